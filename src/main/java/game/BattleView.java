/*
 * Drives a card-battle screen with a scrollable hand grid, two rows of nine field slots (local row
 * 0, opponent row 1), player name labels, amount labels, speech avatars and a delayed card-info
 * popup. initialize must run before paint, onUpdate or onDrag: it creates the buttons, the slot
 * arrays and the board geometry that all of them read. Keys and pointer drags move focusIndex
 * through the hand or hoverIndex through the opponent row, and onField records which of the two
 * has focus. toggleCard changes the local row and reports each change through sendMessage, while
 * the static applySlotChange applies changes for either row. Almost every read goes through static
 * helpers that return the field only while a global flag check holds, and otherwise return 0, null
 * or false.
 */
package game;

import com.lorranix.FieldAccessor;
import game.com.oblano.GameAccessors;
import com.lorranix.StaticAccessors;

/**
 * Screen showing the hand and both rows of field slots.
 */
public final class BattleView extends BaseScreen {
	/**
	 * Heading text; initialize overwrites it with the title it is given.
	 */
	public String title = GameAccessors.emptyText();

	/**
	 * Board width in pixels, set to eight cells in initialize and read through getCardWidth.
	 */
	private int slotSize;
	
	/**
	 * Lookup table that buildName, buildText and buildLabel read to produce label strings; it is
	 * filled by cinitclone and released by clears.
	 */
	private static short[] textBytes;

	/**
	 * One entry per local field slot, holding the hand index of the card placed in that slot, or
	 * -1 when the slot is empty; paint outlines those hand cells.
	 */
	private static int[] slotStates;
	
	/**
	 * Field cards indexed as [row][slot], with row 0 for the local player and row 1 for the
	 * opponent, and nine slots per row laid out three by three.
	 */
	private static Item3[][] slots;
	
	/**
	 * Speech avatars, one per player index; refresh creates them from pending names and removes
	 * them once they expire.
	 */
	private Avatar[] avatars = new Avatar[2];
	
	private Button leftPanel;
	
	private Button rightPanel;
	
	private Button centerPanel;
	
	public Button menuPanel;
	
	private PopupMenu playerCards;
	
	private PopupMenu enemyCards;
	
	/**
	 * Scroll tracker over the hand grid; refresh and onDrag use it instead of the hand mover when
	 * Settings.isSupported() holds.
	 */
	private Tracker overlay;
		
	/**
	 * Vertical scroller for the hand grid; its scroll value shifts both drawing and pointer hit
	 * tests.
	 */
	private Mover hand;
			
	private int focusIndex; //focus card index in hand
	
	private int hoverIndex; //hover card index on field
	
	public int selectedSlot = -1;
	
	private int columns; //number of cells in the hand grid
	
	/**
	 * Board height in pixels: nine cells plus half the header, or eight cells plus 6 in compact
	 * mode.
	 */
	private int boardY;
	
	/**
	 * Left edge of the board, chosen so the board is centred horizontally on the screen.
	 */
	private int boardX;
	
	/**
	 * Top of the board area despite the name; every row and label is placed below this y.
	 */
	private int boardBottom;
	
	/**
	 * Set when the normal layout would start above the screen top; compact layout drops the header
	 * tab and uses a shorter board.
	 */
	private boolean compact = false;
	
	public int[] slotIds = new int[2];
	
	public byte turnPhase = -1; //indicates the current turn phase
	
	private boolean onField = false; //whether player navigating hand or field
	
	/**
	 * Popup that holds the title, description, effects and icon of the focused or hovered card.
	 */
	private Screen cardInfo; //for displaying card details
	
	public String[] playerNames = new String[2];
	
	static {
		// Static setup registers the class and then fills the text table, so the table exists
		// before any label is built.
		Static.regClass(34);
		cinitclone();
	}
	
	/**
	 * Refills the text table; clears nulls it, so this must run again before any label is drawn
	 * after a clear.
	 */
	public static void cinitclone() {
		textBytes = new short[] {400, 423, 427, 397, 417, 439, 446, 446, 397, 417, 433, 416, 498, 447, 439, 444, 423, 381, 368, 287, 315, 368, 381, 1439, 1426, 1533, 1497, 1426,
				1439, 3245, 3241, 910, 906};	
	}
	
	/**
	 * Default constructor.
	 */
	public BattleView() {
		// The hand mover exists from construction, but its scroll range is set only in initialize.
		hand = new Mover();
	}
	
	/**
	 * Adds the card to the local field row if it is absent, or removes it if it is present; a null
	 * card empties the whole row without sending anything.
	 */
	private void toggleCard (Item3 data) {
		if (data == null) {
			// The null case clears only the slots; slotStates keeps its entries.
			for (int i=0; i<getSlots()[0].length; i++) {
				getSlots()[0][i] = null;
			}
		
			return;
		}
		
		// Two cards count as the same when both getShortField and getItemId match, so another copy
		// with a different short field is treated as a separate card.
		for (int i=0; i<getSlots()[0].length; i++) {
			if (getSlots()[0][i] != null && Settings.getShortField(getSlots()[0][i]) == Settings.getShortField(data) && FieldAccessor.getItemId(getSlots()[0][i]) == FieldAccessor.getItemId(data)) {				
				ValueAccessors.sendMessage(Settings.connection(), (byte)3, 
						GameAccessors.emptyText(), (byte)Settings.getShortField(data), 
						(short)FieldAccessor.getItemId(data), 0);

				// Removal sends action 3 first, then frees both the slot and its hand link, so the
				// hand outline is no longer drawn.
				getSlots()[0][i] = null;
				getSlotStates()[i] = -1;

				return;
			}
		}
			
		// Placement fills the first free slot in index order; when all nine are taken, nothing is
		// sent and the card is not placed.
		for (int i=0; i<getSlots()[0].length; i++) {
			if (getSlots()[0][i] == null) {
				getSlots()[0][i] = data;
				ValueAccessors.sendMessage(Settings.connection(), (byte)2, 
						GameAccessors.emptyText(), (byte)Settings.getShortField(data), 
						(short)FieldAccessor.getItemId(data), 0);
				
				// Records which hand cell the card came from, so paint can outline it in the hand
				// grid.
				getSlotStates()[i] = getFocusIndex(this);
				return;
			}
		}
	}
	
	/**
	 * Applies a slot change to the row chosen by playerId, which must be 0 or 1; action 3 removes
	 * a matching card, action 2 adds one, and other actions are ignored.
	 */
	public static void applySlotChange(Item3 data, byte action, byte playerId) {
		// A null card clears the opponent row (row 1) whatever action and playerId are passed.
		if (data == null) {
			for (int i=0; i<getSlots()[1].length; i++) {
				getSlots()[1][i] = null;
			}
			
			return;
		}
		
		// Matching uses the same short-field and item-id pair as toggleCard, and only the first
		// match is removed.
		if (action == 3) {				
			for (int i=0; i<getSlots()[playerId].length; i++) {
				if (getSlots()[playerId][i] != null && Settings.getShortField(getSlots()[playerId][i]) == Settings.getShortField(data) && FieldAccessor.getItemId(getSlots()[playerId][i]) == FieldAccessor.getItemId(data)) {				
					getSlots()[playerId][i] = null;
					
					// slotStates follows the local row only, so it is reset only when playerId is
					// 0.
					if (playerId == 0) {
						getSlotStates()[i] = -1;
					}
					
					return;
				}
			}
		} else if (action == 2) {	
			// Adding neither sends a message nor sets a slotStates link, unlike toggleCard.
			for (int i=0; i<getSlots()[playerId].length; i++) {
				if (getSlots()[playerId][i] == null) {
					getSlots()[playerId][i] = data;

					return;
				}
			}				
		}	
	}
	
	/**
	 * Refreshes the info popup text and places it vertically next to the focused cell, adding a
	 * scroll tracker when the content is taller than the allowed height.
	 */
	private void updateInfo (Item3 data) {
		// Line count starts at 1 for the title; with a description it becomes wrapped lines + 1,
		// and each effect adds one more.
		int extraItems = 1;
		
		getCardInfo(this).description = ValueAccessors2.getDescription(data);
		getCardInfo(this).detailText = ValueAccessors.getDetailText(data);

		if (ValueAccessors2.getDescription(data) != null) {
			// Uses the popup's own wrapped lines, which depend on the description set just above.
			extraItems = ValueAccessors2.getWrappedLines(getCardInfo(this)).length + 1;
		}
		
		if (ValueAccessors.getEffects(data) != null) {
			extraItems += ValueAccessors.getEffects(data).length;
		}
		
		// Hand cells are counted from index 0; on the field the hover index gets +9 so that fi / 3
		// lands three rows lower, on the opponent row.
		int fi = getFocusIndex(this), trayPos = 0;
		
		if (isOnField(this)) {
			// Example: hover 4 gives fi 13, so fi / 3 + 1 = 5 cells down; hand focus 4 gives 4 / 3
			// + 1 = 2 cells down.
			fi = getHoverIndex(this) + 9;
			
			trayPos = ValueGuards.getScroll(getHand(this));
		}
		
		// The popup bottom lines up with the lower edge of the cell row, and the text height
		// (lineHeight * extraItems) is subtracted so the popup extends upward from there.
		getCardInfo(this).top = trayPos + ((fi / 3 + 1) * GameAccessors.cellSize() - FieldAccessor.lineHeight() * extraItems + getBoardBottom(this) + ValueGuards.headerHeight());
		
		// Keeps the popup at least 3 pixels below the current scroll top, so tall text is not
		// drawn above the visible area.
		if (FieldAccessor.getTop(getCardInfo(this)) - ValueGuards.getScroll(getHand(this)) < 3) {
			getCardInfo(this).top = ValueGuards.getScroll(getHand(this)) + 3;
		}
		
		// Drops any earlier tracker, so the scroll range always matches the current text.
		getCardInfo(this).scroller = null;
		
		// Example: with 10 lines of content and lineHeight 12, the content is 132 pixels; if the
		// maximum is 100, the tracker can scroll through the 32 pixels that overflow.
		if ((extraItems + 1) * FieldAccessor.lineHeight() > ValueGate.maxInfoHeight()) {
			getCardInfo(this).scroller = new Tracker(GameAccessors.getLeft(getCardInfo(this)), FieldAccessor.getTop(getCardInfo(this)), ValueGate.getWidth(getCardInfo(this)), ValueGate.maxInfoHeight(), 
					0, 0, (extraItems + 1) * FieldAccessor.lineHeight() - ValueGate.maxInfoHeight());
		}
	}
	
	/**
	 * Acts on the focused hand card: a card with zero uses shows the unusable message, and any
	 * other card toggles its place on the local field row.
	 */
	private void selectCard () {
		Item3 sc = ((Item3)StaticAccessors.elementAt(FieldAccessor.handItems(), getFocusIndex(this)));
		
		if (ValueGuards.getUses(sc) == 0) {
			ValueGate.showMessage(Settings.unusableText());
		} else {
			toggleCardOn(this, sc);
		}
	}
	
	/**
	 * Command 6 opens the menu, 7 selects the focused card, 8 sends message type 6, and 9 shows a
	 * list of the panel buttons; commands are refreshed before the base handler runs.
	 */
	@Override
	public final void onCommand(int comId, int comIndex) {
		switch (comId) {
		case 6: {
			FieldAccessor.showMenu(ValueAccessors2.menuScreen(), new Button(ValueAccessors.menuLabel(), 1, this));
		}
		break;
		
		case 7: {
			selectIfReady(this);
		}
		break;
		
		case 8: {
			ValueAccessors.sendMessage(Settings.connection(), (byte)6, 
					GameAccessors.emptyText(), (byte)0, (short)0, 0);
		}
		break;
		
		// The list title comes from the text table, using offset, length and seed values taken
		// from getItemCount results.
		case 9: {
			short[] tb = getTextBytes();
			int key = getItemCount(StaticAccessors.listTitleSeed());
			
			ObjectList ol = new ObjectList(buildName(tb, 
					0x1ab9e4 ^ getItemCount(StaticAccessors.listTitleOffset()), 
					0x1ac235 ^ getItemCount(FieldAccessor.listTitleLength()), 
					0x1aaed2 ^ key));
			
			ValueAccessors.addButton(ol, getRightPanel(this));
			ValueAccessors.addButton(ol, getLeftPanel(this));

			// The centre panel is added to the list only when Settings.isSupported() is false;
			// otherwise it is drawn and pressed on the board.
			if (!Settings.isSupported()) {
				ValueAccessors.addButton(ol, getCenterPanel(this));
			}
			
			GameAccessors.showList(ValueGate.display(), ol, 2, 
					ValueAccessors.selectLabel(), false, null);
		}
		break;
		}

		// Runs for every command, including unknown ids, before the base class gets the same
		// command.
		GameAccessors.refreshCommands();
		
		super.onCommand(comId, comIndex);
	}
	
	/**
	 * Draws the parent screen, then this screen only while it is the active one: the board frame,
	 * labels, hand grid, slot rows, focus outlines, the card-info popup and the avatars, in that
	 * order.
	 */
	@Override
	public final void paint (TileGraphics g) {
		// The parent is drawn even when this screen is not active, so the backdrop stays visible
		// behind other screens.
		if (GameAccessors.getParentScreen(this) != null) {
			StaticAccessors.paintScreen(GameAccessors.getParentScreen(this), g);
		}
		
		if (ValueGuards.activeScreen() != this) {
			return;
		}
		
		ValueAccessors2.resetClip(g);
		
		// boardLeftPos is one cell in from the board edge; field rows use columns 0 to 2 from
		// there, and the hand grid uses columns 3 to 5.
		int trayPos = getBoardBottom(this);
		int boardLeftPos = getBoardX(this) + GameAccessors.cellSize();
		// Starts at the board top; in the non-compact layout it moves down by the header height
		// after the tab is drawn.
		int playerPos = trayPos;
		
		//draw board
		FieldAccessor.drawBackground(g, getBoardX(this), 
				getBoardBottom(this), 
				getCardWidth(this), 
				getBoardY(this), 0);
		
		// In compact mode the header tab is not drawn, which is what lets the compact layout fit.
		if (!isCompact(this)) {
			if (ValueAccessors2.useSimpleFrames()) {
				GameAccessors.drawFrame(g, ValueGuards.screenCenterX() - 32, trayPos + 8, 64, 14, 2); 
			} else {
				for (int a = 0; a < 2; a++) {
					StaticAccessors.drawRegion(g, 
							ValueAccessors2.frameImages()[2], 
							0, 
							0, 
							32, 
							14, 0, 
							+ (32 * a
							+ (ValueGuards.screenCenterX() - 32)), 
							trayPos + 8, 0);
				}
			}
			
			ValueGate.drawText(FieldAccessor.tabFont(), g, ValueAccessors.menuLabel(), ValueGuards.screenCenterX(), trayPos + 9, 2, true);
				
			playerPos = getBoardBottom(this) + ValueGuards.headerHeight();
		}
		
		// The centre panel is drawn on the board only when Settings.isSupported() holds and
		// getByteCode is not 2; onDrag uses the same test for pointer handling.
		if (Settings.isSupported() && Settings.getByteCode(this) != 2) {
			FieldAccessor.drawButton(getCenterPanel(this), 
					g, 
					GameAccessors.getButtonX(getCenterPanel(this)),
					Settings.getButtonY(getCenterPanel(this)));
		}
		
		//draw card locations
		FieldAccessor.setColor(g, -4478311);
		
		// Draws two 3-by-6-cell grid areas, the hand on the right and the field on the left, then
		// an outline around the whole 6-by-6 block.
		ValueGuards.drawGrid(g, 
				(boardLeftPos + GameAccessors.cellSize() * 3), 
				(playerPos + GameAccessors.cellSize()), 
				(GameAccessors.cellSize() * 3), 
				(GameAccessors.cellSize() * 6), (byte)2);
		
		ValueGuards.drawGrid(g, 
				(boardLeftPos), 
				(playerPos + GameAccessors.cellSize()), 
				(GameAccessors.cellSize() * 3), 
				(GameAccessors.cellSize() * 6), (byte)1);
		
		FieldAccessor.drawRect(g, (boardLeftPos), 
				(GameAccessors.cellSize() + playerPos), 
				(GameAccessors.cellSize() * 6), 
				(GameAccessors.cellSize() * 6));
		
		//draw labels
		FieldAccessor.setColor(g, -4478311);
		
		// A tall font would push the lower labels down, so they are raised by 2 pixels.
		int yOffset = 0;
		
		if (FieldAccessor.hasTallFont()) {
			yOffset = 2;
		}
		
		//draw player title
		ValueGate.drawText(FieldAccessor.labelFont(), g, ValueAccessors2.getPlayerName(FieldAccessor.localPlayer()), (boardLeftPos + (isCompact(this) ? 5 : 0)),
				(playerPos + GameAccessors.cellSize() / 4), 0, true);
		//end draw player title

		if (GameAccessors.getTurnSide(this) == 0) {
			// The turn marker is drawn beside the local name when getTurnSide is 0, and beside the
			// opponent name when it is 1.
			GameFont font = ValueAccessors2.smallFont();
			short[] tb = getTextBytes();
			int key = getItemCount(ValueAccessors2.sideLabelSeed());
			
			ValueGate.drawText(font, g, buildText(tb, 
					(0x1ac9f5 ^ getItemCount(ValueGate.sideLabelOffset())), 
					(0x1aaec3 ^ getItemCount(GameAccessors.sideLabelLength())), 
					(0x1ac878 ^ key)), 
					(boardLeftPos + GameAccessors.cellSize() * 3),
					(playerPos + GameAccessors.cellSize() / 4), 2, true);
		}

		ValueGate.drawText(FieldAccessor.labelFont(),
				g, FieldAccessor.getOpponentName(this), (boardLeftPos), (playerPos + GameAccessors.cellSize() / 4) + GameAccessors.cellSize() * 7 - yOffset, 0, true);

		if (GameAccessors.getTurnSide(this) == 1) {
			GameFont font = ValueAccessors2.smallFont();
			short[] tb = getTextBytes();
			int key = getItemCount(ValueAccessors2.bottomLabelSeed());
			
			ValueGate.drawText(font, g, buildText(tb, 
					(0x1aaf6d ^ getItemCount(ValueGuards.bottomLabelOffset())), 
					(0x1aae8c ^ getItemCount(FieldAccessor.bottomLabelLength())), 
					(0xd973 ^ key)), 
					(boardLeftPos + GameAccessors.cellSize() * 3),
					(playerPos + GameAccessors.cellSize() / 4) + GameAccessors.cellSize() * 7 - yOffset, 2, true);
		}
		
		// Amount labels are right-aligned at the far edge of the grid and shown only when the
		// amount is above zero: index 0 on the top line, index 1 on the bottom line.
		if (Settings.getAmounts(this)[0] > 0) {
			GameFont font = ValueAccessors2.valueFont();
			StringBuffer buffer = new StringBuffer(Settings.formatInt(Settings.getAmounts(this)[0]));
			short[] tb = getTextBytes();
			int key = getItemCount(Settings.getFormatName());
			
			ValueGate.drawText(font,
					g, ValueGate.asString(ValueAccessors.append(buffer, 
							buildLabel(tb, 
									0x1ac958 ^ getItemCount(GameAccessors.amountSuffixOffset()), 
									0x1ab323 ^ getItemCount(ValueGuards.amountSuffixLength()), 
									0x1aceec ^ key))), 
							(boardLeftPos + GameAccessors.cellSize() * 6), (playerPos + 
							GameAccessors.cellSize() / 4), 1, true);
		}	

		if (Settings.getAmounts(this)[1] > 0) {
			GameFont font = ValueAccessors2.valueFont();
			StringBuffer buffer = new StringBuffer(Settings.formatInt(Settings.getAmounts(this)[1]));
			short[] tb = getTextBytes();
			int key = getItemCount(StaticAccessors.valueLabelSeed());
			
			ValueGate.drawText(font,
					g, ValueGate.asString(ValueAccessors.append(buffer, 
							buildText(tb, 
									0xdc83 ^ getItemCount(FieldAccessor.valueLabelOffset()), 
									0x1ac16f ^ getItemCount(Settings.getSearchLabel()), 
									0x1abe4b ^ key))), 
									(boardLeftPos + GameAccessors.cellSize() * 6), (playerPos + 
									GameAccessors.cellSize() / 4) + GameAccessors.cellSize() * 7 - yOffset, 1, true);
		}	
		//end draw labels
		
		FieldAccessor.fillRect(g, (boardLeftPos), (GameAccessors.cellSize() + playerPos), (GameAccessors.cellSize() * 6), (GameAccessors.cellSize() * 6));
		
		//draw hand and board cards and target card region indicators
		GameAccessors.translate(g, 0, -ValueGuards.getScroll(getHand(this)));

		// Hand cards, zero-use markers and slot links are drawn only when getByteCode is -1 or 0.
		if (Settings.getByteCode(this) == -1 || Settings.getByteCode(this) == 0) {
			for (int i = 0; i < GameAccessors.sizeOf(FieldAccessor.handItems()); i++) {
				Item3 card = ((Item3)StaticAccessors.elementAt(FieldAccessor.handItems(), i));
				
				// Cards whose short field is 7 draw the item looked up by their item id instead;
				// if that item is not yet known, it is requested and this frame skips the card.
				if (Settings.getShortField(card) == 7) {
					Item3 duffTarget = ValueGuards.findItem(FieldAccessor.getItemId(card));
					
					if (duffTarget != null) {
						
						FieldAccessor.drawItem(duffTarget, g, boardLeftPos + GameAccessors.cellSize() * 3 +
								GameAccessors.cellSize() / 2 + (i % 3 * GameAccessors.cellSize()) , 
								playerPos + GameAccessors.cellSize() + GameAccessors.cellSize() / 2 
								+ (i / 3 * GameAccessors.cellSize()), GameAccessors.cellSize(), 0, 0);
					} else {
						ValueAccessors.requestItem(FieldAccessor.getItemId(card));
					}
				} else {
					// Example: with cell 20, hand index 4 sits in column 1, row 1, centred at
					// boardLeftPos + 60 + 10 + 20 and playerPos + 20 + 10 + 20.
					FieldAccessor.drawItem(card, g, boardLeftPos + GameAccessors.cellSize() * 3 +
							GameAccessors.cellSize() / 2 + (i % 3 * GameAccessors.cellSize()) , 
							playerPos + GameAccessors.cellSize() + GameAccessors.cellSize() / 2 
							+ (i / 3 * GameAccessors.cellSize()), GameAccessors.cellSize(), 0, 0);
				}
				
				// A marker sprite covers each card with zero uses, matching the unusable check in
				// selectCard.
				if (ValueGuards.getUses(card) == 0) {
					StaticAccessors.drawRegion(g, GameAccessors.markerSprite(), 0, 0, GameAccessors.cellSize() - 1, GameAccessors.cellSize() - 1, 0, 
							GameAccessors.cellSize() * 3 + boardLeftPos
							+ (GameAccessors.cellSize() / 2
							+ (i % 3 * GameAccessors.cellSize())), 
							playerPos + GameAccessors.cellSize() + GameAccessors.cellSize() / 2 
							+ (i / 3 * GameAccessors.cellSize()), 3);
				}
			}

			FieldAccessor.setColor(g, -2737107);

			// Outlines each hand cell whose card has been placed on the field; slots with -1 are
			// skipped.
			for (int i = 0; i < getSlotStates().length; i++) {
				if (getSlotStates()[i] < 0) {
					continue;
				} 

				FieldAccessor.drawRect(g, GameAccessors.cellSize() * 3 +
						(boardLeftPos) + ((getSlotStates()[i] % 3) * GameAccessors.cellSize()) + 3,
						GameAccessors.cellSize() + (playerPos) + ((getSlotStates()[i] / 3) * GameAccessors.cellSize()) 
						+ 3, GameAccessors.cellSize() - 6, GameAccessors.cellSize() - 6);
			}
		}
		
		FieldAccessor.setColor(g, -4478311);
		
		// The outline height is columns / 3 rows, and initialize sets columns to at least 18, so
		// at least six rows are framed.
		FieldAccessor.drawRect(g, (boardLeftPos) +
				GameAccessors.cellSize() * 3 
				+GameAccessors.cellSize(),
				GameAccessors.cellSize() + (playerPos),
				GameAccessors.cellSize(), GameAccessors.cellSize() * (getColumns(this) / 3));
		
		// Horizontal row lines across the hand grid, one per row plus a closing line.
		for (int r = 0; r < ((getColumns(this) / 3) + 1); r++) {
			//draw card target regions
			Settings.drawLine(g, GameAccessors.cellSize() * 3 +
					(boardLeftPos), 
					GameAccessors.cellSize() + (playerPos) + GameAccessors.cellSize() * r,
					GameAccessors.cellSize() * 3 +
					(boardLeftPos) + GameAccessors.cellSize() * 3 , 
					GameAccessors.cellSize() + (playerPos) + (GameAccessors.cellSize()) * r);
		}		
		
		FieldAccessor.setColor(g, -1);
		
		// The white focus box is drawn only while the hand has focus, getByteCode is below 1 and a
		// card is focused; a focus of -1 draws nothing.
		if (!isOnField(this) && Settings.getByteCode(this) < 1 && getFocusIndex(this) >= 0) { //draw hand card focus
			FieldAccessor.drawRect(g, GameAccessors.cellSize() * ((getFocusIndex(this) % 3) + 3) + (boardLeftPos) + 1,
					GameAccessors.cellSize() * ((getFocusIndex(this) / 3) + 1) + (playerPos) + 1, GameAccessors.cellSize() - 2, GameAccessors.cellSize() - 2);
		} 
		
		//end draw cards and target card region indicators
			
		//draw both rows of field slots
		ValueAccessors2.resetClip(g);
		
		// Each pass draws local slot i and opponent slot i, with the same column and row offsets.
		for (int i=0; i<getSlots()[0].length; i++) {
			int halfBw = GameAccessors.cellSize() / 2,
					halfBh = GameAccessors.cellSize() / 2;
							
			// Local slots start one cell below playerPos, for example slot 5 is in column 2, row
			// 1.
			int bx = (halfBw) + boardLeftPos + ((i % 3) *
							GameAccessors.cellSize()),
					by = GameAccessors.cellSize() + (halfBh) + playerPos + ((i / 3) * 
							GameAccessors.cellSize());
			
			if (getSlots()[0][i] != null) {
				if (Settings.getShortField(getSlots()[0][i]) == 7) {
					Item3 duffTarget = ValueGuards.findItem(FieldAccessor.getItemId(getSlots()[0][i]));
					
					if (duffTarget != null) {
						// For short field 7, the looked-up item's icon and effect are copied onto
						// the slot card once; the null-effect check keeps this from repeating on
						// every frame.
						if (ValueGuards.getEffect(getSlots()[0][i]) == null) {
							getSlots()[0][i].icon = StaticAccessors.getImage(duffTarget);
							ValueGuards.setEffect(getSlots()[0][i], ValueGuards.getEffect(duffTarget));
							getSlots()[0][i].effect = ValueGuards.getEffect(duffTarget);
						}
					} else {
						ValueAccessors.requestItem(FieldAccessor.getItemId(getSlots()[0][i]));
					}
					
					FieldAccessor.drawItem(getSlots()[0][i], g, bx, by, GameAccessors.cellSize(), 0, 0);
				} else {
					FieldAccessor.drawItem(getSlots()[0][i], g, bx, by, GameAccessors.cellSize(), 0, 0);
				}
			}
			
			// The local slots are outlined in the highlight colour when getByteCode is above 0.
			if (Settings.getByteCode(this) > 0) {
				FieldAccessor.setColor(g, -2737107);

				FieldAccessor.drawRect(g, bx - GameAccessors.cellSize() / 2 + 1, by - GameAccessors.cellSize() / 2 + 1,
						GameAccessors.cellSize() - 2, GameAccessors.cellSize() - 2);
			}
			
			// Opponent slots start four cells below playerPos, one empty row below the local rows.
			int ex = (halfBw) + boardLeftPos + ((i % 3) *
							GameAccessors.cellSize()),
					ey = (halfBh) + (playerPos + GameAccessors.cellSize() * 4) + ((i / 3) * 
							GameAccessors.cellSize());
			
			if (getSlots()[1][i] != null) {
				if (Settings.getShortField(getSlots()[1][i]) == 7) {
					Item3 duffTarget = ValueGuards.findItem(FieldAccessor.getItemId(getSlots()[1][i]));
					
					if (duffTarget != null) {
						if (ValueGuards.getEffect(getSlots()[1][i]) == null) {
							getSlots()[1][i].icon = StaticAccessors.getImage(duffTarget);
							getSlots()[1][i].effect = ValueGuards.getEffect(duffTarget);
							ValueGuards.setEffect(getSlots()[1][i], ValueGuards.getEffect(duffTarget));
						}
					} else {
						ValueAccessors.requestItem(FieldAccessor.getItemId(getSlots()[1][i]));
					}					
					
					FieldAccessor.drawItem(getSlots()[1][i], g, ex, ey, GameAccessors.cellSize(), 0, 0);
				} else {
					FieldAccessor.drawItem(getSlots()[1][i], g, ex, ey, GameAccessors.cellSize(), 0, 0);
				}
			}
			
			// The opponent slots are outlined when getByteCode is 0 or 2.
			if (Settings.getByteCode(this) == 0 || Settings.getByteCode(this) == 2) {
				FieldAccessor.setColor(g, -2737107);

				FieldAccessor.drawRect(g, ex - GameAccessors.cellSize() / 2 + 1, ey - GameAccessors.cellSize() / 2 + 1,
						GameAccessors.cellSize() - 2, GameAccessors.cellSize() - 2);
			}
		}
		
		FieldAccessor.setColor(g, -4478311);
		
		// Frame lines for the field area, one every two cells down from the first slot row.
		for (int row = 0; row < 3; row++) {
			int extra = 0;
			
			if (row == 3) {
				extra = 3;
			}
			
			FieldAccessor.drawRect(g, boardLeftPos, (GameAccessors.cellSize() << 1) * row + (GameAccessors.cellSize() + playerPos),
					(extra + 3) * GameAccessors.cellSize(), GameAccessors.cellSize());
		}
		
		FieldAccessor.drawRect(g, GameAccessors.cellSize() + boardLeftPos, GameAccessors.cellSize() + playerPos,
				GameAccessors.cellSize(), GameAccessors.cellSize() * 6);
		
		FieldAccessor.setColor(g, 0);
		
		// Black one-pixel bars: a vertical divider between the field and the hand, and a
		// horizontal one between the local and opponent rows.
		ValueGuards.fillBar(g, GameAccessors.cellSize() * 3 + boardLeftPos, GameAccessors.cellSize() + playerPos + 1,
				1, GameAccessors.cellSize() * 6 - 1);
		ValueGuards.fillBar(g, boardLeftPos + 1, (GameAccessors.cellSize() << 2) + playerPos,
				GameAccessors.cellSize() * 3, 1);
		
		FieldAccessor.setColor(g, -1);

		//draw enemy focus
		if (isOnField(this) && getHoverIndex(this) >= 0) {
			// The hover box uses row hoverIndex / 3 + 4, which matches the opponent slot
			// positions.
			FieldAccessor.drawRect(g, GameAccessors.cellSize() * ((getHoverIndex(this) % 3)) + (boardLeftPos) + 1,
							GameAccessors.cellSize() * ((getHoverIndex(this) / 3) + 4) + (playerPos) + 1, GameAccessors.cellSize() - 2, GameAccessors.cellSize() - 2);
		}
			
		// The info popup is drawn only when no dialog is open, the display is not busy and the
		// hover count has passed the delay.
		if (!FieldAccessor.isBusy(ValueGate.display()) && ValueGate.activeDialog() == null) {
			if (ValueGuards.hoverTicks() > GameAccessors.hoverDelay()) {
				GameAccessors.translate(g, 0, -ValueGuards.getScroll(getHand(this)));
				
				ValueAccessors2.drawInfo(getCardInfo(this), g, false);
			}
		}
		
		ValueAccessors2.resetClip(g);

		ValueAccessors2.resetClip(g);
		
		// Null avatar entries are skipped; refresh removes expired ones.
		for (int i=0; i<getAvatars(this).length; i++) {
			if (getAvatars(this)[i] == null) 
				continue;
			
			ValueGuards.drawAvatar(getAvatars(this)[i], g);
		}
		
		super.paint(g);
	}
	
	/**
	 * Builds buttons, slot state, the layout and the scroll ranges for a fresh battle; all other
	 * methods rely on what it sets.
	 */
	public final void initialize(String title) {
		StaticAccessors.preparePlayer(FieldAccessor.localPlayer());
		
		/* Create menu items. */
		menuPanel = new Button(ValueAccessors.menuLabel(), 6);

		leftPanel = new Button(GameAccessors.leftButtonLabel(), 0);
		rightPanel = new Button(StaticAccessors.rightButtonLabel(), 1);
		centerPanel = new Button(FieldAccessor.confirmLabel(), 3, this);
		
		if (!Settings.isSupported()) {
			selectButton = new Button(ValueAccessors.selectLabel(), 7);
		}
		
		listButton = new Button(StaticAccessors.listLabel(), 9);		
		passButton = new Button(FieldAccessor.passLabel(), 8);
		
		// The board is eight cells wide: one margin cell, three field columns, three hand columns
		// and one more cell.
		slotSize = (GameAccessors.cellSize() << 3);
				
		// Every local slot starts unlinked (-1) so that no hand outline is drawn.
		slotStates = new int[9];
		
		for (int i=0; i<getSlotStates().length; i++) {
			getSlotStates()[i] = -1;
		}
		
		// Two rows of nine slots, matching the nine-cell bounds used by the field hit tests and
		// the hover clamp.
		slots = new Item3[2][];
		
		for (int i=0; i<getSlots().length; i++) {
			getSlots()[i] = new Item3[9];
		}
		
		Settings.getAmounts(this)[0] = 0;
		Settings.getAmounts(this)[1] = 0;

		playerCards = new PopupMenu();
		enemyCards = new PopupMenu();
				
		getAvatars(this)[0] = null;
		getAvatars(this)[1] = null;
						
		// Passing null clears the local row through toggleCard when the stepFlag check holds.
		toggleCardOn(this, null);
		
		ValueGate.changeSlot(null, (byte) 0, (byte)0);
			
		this.title = title;
		
		focusIndex = 0;
		hoverIndex = 0;
		columns = GameAccessors.sizeOf(FieldAccessor.handItems());
		
		// Example: cell 20, header 20 and centre y 100 give boardY 192 and boardBottom 100 - 10 -
		// 96 + 2 = -4, which switches to compact mode.
		boardY = GameAccessors.cellSize() * 9 + (((ValueGuards.headerHeight() / 2) + 2));
		boardX = ValueGuards.screenCenterX() - (getCardWidth(this) / 2);
		boardBottom = FieldAccessor.screenCenterY() - ValueGuards.headerHeight() / 2 - (getBoardY(this) / 2) + 2;

		// Continuing that example in compact mode with the 20-pixel offset: boardY = 166 and
		// boardBottom = 100 - 83 - 10 = 7.
		if (getBoardBottom(this) < 0) {
			boardY = ((GameAccessors.cellSize() << 3) + 6);
			
			int offset = ValueAccessors.footerHeight();

			if (Settings.isSupported()) {
				offset = 20;
			}

			boardBottom = FieldAccessor.screenCenterY() - getBoardY(this) / 2 - offset / 2;
			
			compact = true;
		}
		
		// Scroll range is the rows beyond the six visible: 25 hand cards give (24 / 3 - 5) * cell
		// = 3 cells; for small hands the value is zero or negative.
		GameAccessors.setupMover(getHand(this), 0, (((getColumns(this) - 1) / 3) - 6 + 1) * GameAccessors.cellSize(), 0, 0);
		
		overlay = new Tracker(getBoardX(this) + (GameAccessors.cellSize() << 2) - GameAccessors.cellSize() / 2,
				getBoardBottom(this) + ValueGuards.headerHeight() + GameAccessors.cellSize() - GameAccessors.cellSize() / 2,
				(GameAccessors.cellSize() << 2), (GameAccessors.cellSize() * 6), 0, 0,
				StaticAccessors.getContentHeight(getHand(this))); 
		
		// Raised to 18 only after the mover is set up, so the scroll range uses the real hand size
		// while the grid outline always shows at least six rows.
		if (getColumns(this) < 18) {
			columns = 18;
		}
				
		turnPhase = -1;
		cardInfo = new Screen();	
		Screen.pageIndex = 0;
		
		ValueAccessors.register(this);
		
		if (Settings.isSupported()) {
			Canvas2 icon = new Canvas2(StaticAccessors.icons()[1], 25, 25);
			
			if (isCompact(this)) {
				GameAccessors.placeButton(getCenterPanel(this),
						getBoardX(this) + 15, getBoardBottom(this) + ValueGuards.headerHeight() / 2 + 1,
						icon, GameAccessors.emptyText());
			} else {
				GameAccessors.placeButton(getCenterPanel(this),
						getBoardX(this) + getCardWidth(this) - 25, getBoardBottom(this) + 20,
						icon, GameAccessors.emptyText());
			}
		}
	}

	/**
	 * Drops the shared static arrays; cinitclone and initialize must run again before this screen
	 * is used.
	 */
	public static void clears() {
		slotStates = null;
		slots = null;
		textBytes = null;
	}
	
	/**
	 * Attach this component to a container.
	 * 
	 * @param parent the container screen
	 */
	@Override
	public final void attachTo(BaseScreen parent) {
		// Keeps the given parent but attaches the base screen to that parent's own parent.
		this.parent = parent;
		// Clears any info tracker, so a reattached screen starts without a stale scroll range.
		super.attachTo(GameAccessors.getParentScreen(parent));
		
		getCardInfo(this).scroller = null;
	}
	
	@Override
	public final void onShow() {
		// Passes this screen and the current active screen to setActive when the screen is shown.
		ValueAccessors2.setActive(this, ValueGuards.activeScreen());
	}
	
	@Override
	public final void onMenuSelect(int tag, int index) {	
		// Menu tag 0 ends the current phase and sends message type 4; tag 1 opens the amount entry
		// popup.
		switch (tag) {
		case 0: {			
			// getByteCode -1 moves turnPhase to 1 and 0 moves it to 2; in both cases the list and
			// select buttons are dropped, and other values leave turnPhase unchanged.
			if (Settings.getByteCode(this) == -1) {
				turnPhase = 1;
				listButton = null;
				selectButton = null;
			} else if (Settings.getByteCode(this) == 0) {
				turnPhase = 2;
				listButton = null;
				selectButton = null;
			}
				
			ValueAccessors.sendMessage(Settings.connection(), (byte)4, 
					GameAccessors.emptyText(), (byte)0, (short)0, 0);
			
			Screen.pageIndex = 0;
		}
		break;
		
		// The OK button returns dialog tag 0, which is handled in onDialogResult.
		case 1: {
			ValueAccessors2.openPopup(getPlayerCards(this), ValueAccessors2.amountPrompt(), new Button(StaticAccessors.dialogOkLabel(), 0, this), true, ValueAccessors.menuLabel());
			GameScreen5.dialog = getPlayerCards(this);
		}
		break;
		}
	}
	
	@Override
	public final void onDialogResult(int tag, int value) {	
		// Dialog tag 0 submits an amount, 1 sends message type 5, 2 submits a name and 3 opens the
		// name popup.
		switch(tag) {
		case 0: {
			int c = 0;
			
			// Text that does not parse leaves c at 0, so zero is stored and sent.
			try {
				c = StaticAccessors.parseInt(ValueGate.getText(ValueGate.getField(getPlayerCards(this))));
			} catch (Exception e) { }
			
			// Negative values do nothing and keep the dialog open; values above the local player's
			// maximum show an error and keep it open too.
			if (c >= 0) {
				if (c <= Settings.getMaxAmount(FieldAccessor.localPlayer())) {
					Settings.getAmounts(this)[0] = c;
					
					ValueAccessors.sendMessage(Settings.connection(), (byte)7,
							GameAccessors.emptyText(), (byte)0, (short)0, c);
					
					StaticAccessors.closeDialog();
				} else {
					ValueGate.showMessage(ValueAccessors.invalidAmountText());
				}
			}
		}
		break;
		
		case 1: {
			ValueAccessors.sendMessage(Settings.connection(), (byte)5,
					GameAccessors.emptyText(), (byte)0, (short)0, 0);
		
			StaticAccessors.closeDialog();
		}
		break;
		
		// Empty or null input is ignored; otherwise the text is sent as message type 9 and the
		// field is cleared.
		case 2: {
			String s = ValueGate.getText(ValueGate.getField(getEnemyCards(this)));

			if (s != null && FieldAccessor.lengthOf(s) != 0) {
				ValueAccessors.sendMessage(Settings.connection(), (byte)9, s, (byte)0, (short)0, 0);
				// Stores the text as pending name 0, which refresh shows on the first avatar and
				// then clears.
				StaticAccessors.getPlayerNames(this)[0] = s;
				
				ValueAccessors.setText(ValueGate.getField(getEnemyCards(this)), GameAccessors.emptyText());
			}
		}
		break;
			
		// The prompt text is followed by the current opponent name, and the confirm button returns
		// tag 2.
		case 3: {
			ValueAccessors2.openPopup(getEnemyCards(this), ValueGate.asString(ValueAccessors.append(new StringBuffer(ValueGuards.textFor(FieldAccessor.renamePrompt())), FieldAccessor.getOpponentName(this))), new Button(FieldAccessor.confirmLabel(), 2, this), false, ValueAccessors.menuLabel());
			GameScreen5.dialog = getEnemyCards(this);
		}
		break;
	
		}	
	}
	
	@Override
	public final void refresh() {
		// Per-frame step: updates the parent and the trackers, removes expired avatars and turns
		// pending names into avatar text.
		ValueGuards.updateScreen(GameAccessors.getParentScreen(this));
		
		if (ValueGuards.getTracker(getCardInfo(this)) != null) {
			FieldAccessor.updateTracker(ValueGuards.getTracker(getCardInfo(this)));
		}
				
		if (Settings.isSupported()) {
			FieldAccessor.updateTracker(getOverlay(this));
		} else {
			GameAccessors.updateMover(getHand(this));		
		}
		
		// An expired avatar is set to null, so paint skips it and a later name creates a new one.
		for (int i=0; i<getAvatars(this).length; i++) {
			if (getAvatars(this)[i] == null) {
				continue;
			}
						
			if (GameAccessors.isExpired(getAvatars(this)[i])) {
				getAvatars(this)[i] = null;
			}
		}
		
		// Each pending name is shown once and then set to null at the end of the loop, so it is
		// not handled twice.
		for (int i=0; i<StaticAccessors.getPlayerNames(this).length; i++) {
			if (StaticAccessors.getPlayerNames(this)[i] == null) {
				continue;
			}
			
			byte id = (byte)i;
			
			String d = StaticAccessors.getPlayerNames(this)[i];
			
			if (d != null && FieldAccessor.lengthOf(d) != 0) {
				if (getAvatars(this)[id] == null) {
					getAvatars(this)[id] = new Avatar();
				}
				
				GameAccessors.setAvatarText(getAvatars(this)[id], d, true); 
			
				// Same vertical base as in paint: the board top, plus the header height outside
				// compact mode.
				int bottom = getBoardBottom(this);
				
				if (!isCompact(this)) {
					bottom = getBoardBottom(this) + ValueGuards.headerHeight();
				}

				int left = getBoardX(this) + GameAccessors.cellSize();
				
				// Avatar 0 faces direction 1 and sits one cell plus its own height below the base;
				// avatar 1 sits seven cells down, on the opponent label line.
				if (id == 0) {
					getAvatars(this)[id].direction = 1;
					
					ValueGate.moveAvatar(getAvatars(this)[id], left + GameAccessors.cellSize(), 
							bottom + GameAccessors.cellSize() + GameAccessors.getHeight(getAvatars(this)[id]));
				} else {
					ValueGate.moveAvatar(getAvatars(this)[id], left + GameAccessors.cellSize(), 
							bottom + GameAccessors.cellSize() * 7);
				}
			}
			
			StaticAccessors.getPlayerNames(this)[i] = null;
		}
	}
	
	@Override
	public final void onUpdate() {
		// A getByteCode of 1 or more forces field navigation; the hand cannot take focus then.
		if (Settings.getByteCode(this) >= 1) {
			onField = true;
		}
		
		if (isOnField(this)) {
			int lfi = getHoverIndex(this);
			
			// While the info popup has a tracker, key 2 and key 8 scroll its text by one line,
			// limited to the range 0 to the maximum offset, instead of moving the hover.
			if (ValueGuards.getTracker(getCardInfo(this)) != null) {				
				if (GameAccessors.keyStates()[2]) {
					if (StaticAccessors.getScrollOffset(ValueGuards.getTracker(getCardInfo(this))) > 0) {
						Tracker tracker = ValueGuards.getTracker(getCardInfo(this));
						tracker.targetX = (StaticAccessors.getScrollOffset(tracker) - FieldAccessor.lineHeight());
					} else {
						ValueGuards.getTracker(getCardInfo(this)).targetX = 0;
					}
					
					ValueAccessors.releaseKey(2);
				} else if (GameAccessors.keyStates()[8]) {
					if (StaticAccessors.getScrollOffset(ValueGuards.getTracker(getCardInfo(this))) < GameAccessors.getMaxOffset(ValueGuards.getTracker(getCardInfo(this)))) {
						Tracker tracker = ValueGuards.getTracker(getCardInfo(this));
						tracker.targetX = (StaticAccessors.getScrollOffset(tracker) + FieldAccessor.lineHeight());
					} else {
						ValueGuards.getTracker(getCardInfo(this)).targetX = GameAccessors.getMaxOffset(ValueGuards.getTracker(getCardInfo(this)));
					}
					
					ValueAccessors.releaseKey(8);
				}
			} else {		
				// Without a tracker, key 2 and key 8 move one row up or down (±3); keys 4 and 6
				// move one column.
				if (GameAccessors.keyStates()[2]) {
					hoverIndex = getHoverIndex(this) - 3;
					
					ValueAccessors.releaseKey(2);
				} else if (GameAccessors.keyStates()[8]) {
					hoverIndex = getHoverIndex(this) + 3;
					
					ValueAccessors.releaseKey(8);
				}
			}
			
			// Left and right move only within indices, so leaving column 0 to the left wraps to
			// the previous row before the clamp.
			if (GameAccessors.keyStates()[4]) {
				hoverIndex = getHoverIndex(this) - 1;
				
				ValueAccessors.releaseKey(4);
			} else if (GameAccessors.keyStates()[6]) {
				// From the right-hand column, key 6 returns focus to the hand, unless getByteCode
				// is 1 or more.
				if (getHoverIndex(this) % 3 == 2 && Settings.getByteCode(this) < 1) {
					onField = false;
					
					Screen.pageIndex = 0;
				} else {
					hoverIndex = getHoverIndex(this) + 1;
				}
				
				ValueAccessors.releaseKey(6);
			}
			
			// Keeps hover within the nine opponent slots, with 8 passed as the upper bound.
			hoverIndex = Settings.clampIndex(getHoverIndex(this), 8, false);

			if (getHoverIndex(this) != lfi) {
				Screen.pageIndex = 0;
				
				getCardInfo(this).scroller = null;
			}
		} else {
			int lfi = getFocusIndex(this);
			
			// Same info-scroll handling as the field branch, applied while the hand has focus.
			if (ValueGuards.getTracker(getCardInfo(this)) != null) {				
				if (GameAccessors.keyStates()[2]) {
					if (StaticAccessors.getScrollOffset(ValueGuards.getTracker(getCardInfo(this))) > 0) {
						Tracker tracker = ValueGuards.getTracker(getCardInfo(this));
						tracker.targetX = (StaticAccessors.getScrollOffset(tracker) - FieldAccessor.lineHeight());
					} else {
						ValueGuards.getTracker(getCardInfo(this)).targetX = 0;
					}
					
					ValueAccessors.releaseKey(2);
				} else if (GameAccessors.keyStates()[8]) {
					if (StaticAccessors.getScrollOffset(ValueGuards.getTracker(getCardInfo(this))) < GameAccessors.getMaxOffset(ValueGuards.getTracker(getCardInfo(this)))) {
						Tracker tracker = ValueGuards.getTracker(getCardInfo(this));
						tracker.targetX = (StaticAccessors.getScrollOffset(tracker) + FieldAccessor.lineHeight());
					} else {
						ValueGuards.getTracker(getCardInfo(this)).targetX = GameAccessors.getMaxOffset(ValueGuards.getTracker(getCardInfo(this)));
					}
					
					ValueAccessors.releaseKey(8);
				}
			} else {		
				if (GameAccessors.keyStates()[2]) {
					focusIndex = getFocusIndex(this) - 3;
					
					ValueAccessors.releaseKey(2);
				} else if (GameAccessors.keyStates()[8]) {
					focusIndex = getFocusIndex(this) + 3;
					
					ValueAccessors.releaseKey(8);
				}
			}
			
			// From the left column, key 4 moves focus to the opponent row and restarts the hover
			// count.
			if (GameAccessors.keyStates()[4]) {
				if (getFocusIndex(this) % 3 == 0) {
					onField = true;
					
					Screen.pageIndex = 0;
				} else {
					focusIndex = getFocusIndex(this) - 1;
				}
				
				ValueAccessors.releaseKey(4);
			} else if (GameAccessors.keyStates()[6]) {
				focusIndex = getFocusIndex(this) + 1;
				
				ValueAccessors.releaseKey(6);
			}
		
			// The index is clamped to the hand size only when Settings.isSupported() is false; the
			// next check still keeps it within -1 to size.
			if (!Settings.isSupported()) {
				focusIndex = Settings.clampIndex(getFocusIndex(this), GameAccessors.sizeOf(FieldAccessor.handItems()) - 1, false);
			}
			
			// The allowed range is -1 (no focus) to the hand size; an empty hand allows only -1
			// and 0.
			if (getFocusIndex(this) < -1) {
				focusIndex = -1;
			} else if (getFocusIndex(this) > GameAccessors.sizeOf(FieldAccessor.handItems()) - 1) {
				focusIndex = GameAccessors.sizeOf(FieldAccessor.handItems());
			}
			
			// Scrolls so that the focused row sits three rows below the top; for example, focus 12
			// is row 4, giving one cell of scroll.
			if (getFocusIndex(this) != lfi && getFocusIndex(this) >= 0) {
				ValueGuards.scrollTo(getHand(this), 0, ((getFocusIndex(this) / 3) - 3) * GameAccessors.cellSize());
				
				Screen.pageIndex = 0;
			} 
		}

		int fi = getFocusIndex(this);
		
		if (isOnField(this)) {
			fi = getHoverIndex(this);
		}

		// The popup source is the hand card under focus or, on the field, the opponent slot under
		// hover.
		Entity obj = null;
		
		if (!isOnField(this)) {
			obj = (Item3)StaticAccessors.elementAt(FieldAccessor.handItems(), fi);
		} else {
			obj = getSlots()[1][fi];
		}
		
		// Screen.pageIndex is set to hoverTicks() + 1 until it passes the delay by 2; the resets
		// to 0 elsewhere restart it.
		if (ValueGuards.hoverTicks() < GameAccessors.hoverDelay() + 2) {
			int ticks = ValueGuards.hoverTicks() + 1;
			Screen.pageIndex = ticks;
		
			// The popup content is loaded only when the count equals the delay exactly, so it is
			// built once per hover.
			if (ticks == GameAccessors.hoverDelay()) {
				getCardInfo(this).description = null; 
				getCardInfo(this).extra = null;
				getCardInfo(this).effects = null;
				
				// A null or hidden card resets the count to 0, so no popup opens for it.
				if (obj == null) {
					Screen.pageIndex = 0;
				} else if (ValueAccessors.isHidden(obj)) {
					Screen.pageIndex = 0;
				} else {
					getCardInfo(this).title = GameAccessors.getTitle(obj);

					// For field cards the popup goes right of the board middle, limited by the
					// screen right edge; for hand cards it goes to the left, no nearer than 3
					// pixels to the left edge.
					if (isOnField(this)) {
						getCardInfo(this).left = getBoardX(this) + (GameAccessors.cellSize() << 2) + 3;
	
						if (GameAccessors.getLeft(getCardInfo(this)) + ValueGate.getWidth(getCardInfo(this)) > StaticAccessors.screenWidth() - 3) {
							getCardInfo(this).left = StaticAccessors.screenWidth() - 3 - ValueGate.getWidth(getCardInfo(this));
						}
					} else {
						getCardInfo(this).left = getBoardX(this) + (GameAccessors.cellSize() << 2) - ValueGate.getWidth(getCardInfo(this)) - 3;
		
						if (GameAccessors.getLeft(getCardInfo(this)) < 3) {
							getCardInfo(this).left = 3;
						}
					}
	
					updateCardInfo(this, obj);
					
					getCardInfo(this).icon = StaticAccessors.getImage(obj);
					getCardInfo(this).effects = ValueAccessors.getEffects(obj);

					getCardInfo(this).category = ValueAccessors2.getCategory(obj);
					
					getCardInfo(this).subtitle = FieldAccessor.getSubtitle(obj);
				}
			}
		}
			
		// When no description is loaded yet, obj's counter is raised by one on each update, and a
		// notice is sent only when counter % 100 == 3 and the popup has no notices.
		if (ValueAccessors2.getWrappedLines(getCardInfo(this)) == null && obj != null && Settings.getShortField(obj) != 5) {
			if (ValueAccessors2.getDescription(obj) == null) {
				// Example: counters 3, 103 and 203 are the only values in 0 to 299 that can send
				// the notice.
				if (FieldAccessor.getCounter(obj) % 100 == 3) {
					if (ValueAccessors.getNoticeCount(getCardInfo(this)) == 0) {
						ValueAccessors.sendItemNotice(Settings.connection(), (byte)0,
								(byte)FieldAccessor.getItemId(obj));
					}
					
					obj.counter = FieldAccessor.getCounter(obj) + 1;
				} else {
					obj.counter = FieldAccessor.getCounter(obj) + 1;
				}
			} else {
				getCardInfo(this).description = ValueAccessors2.getDescription(obj);
				getCardInfo(this).detailText = ValueAccessors.getDetailText(obj);
				
				updateCardInfo(this, obj);
			}
		} 
		
		super.onUpdate();
	}
	
	@Override
	public final void onDrag() {
		// bdx is the field column origin and playerPos the top of the first slot row; both match
		// the positions used in paint.
		int bdx = getBoardX(this) + GameAccessors.cellSize()
				, bdy = getBoardBottom(this) + GameAccessors.cellSize()
					, playerPos = bdy;
		
		// Adds the header offset outside compact mode, as in paint and refresh.
		if (!isCompact(this)) {
			playerPos = bdy + ValueGuards.headerHeight();
		}		
		
		boolean hit = false;

		// A drag inside the info popup's tracker scrolls the popup only; the hand and field hit
		// tests are skipped.
		if (ValueGuards.getTracker(getCardInfo(this)) != null) {
			if (ValueAccessors2.isDragIn(Settings.getTrackerX(ValueGuards.getTracker(getCardInfo(this))),
					ValueGate.getTrackerY(ValueGuards.getTracker(getCardInfo(this))),
					ValueAccessors.getTrackerWidth(ValueGuards.getTracker(getCardInfo(this))), FieldAccessor.getTrackerHeight(ValueGuards.getTracker(getCardInfo(this))))) {
				ValueAccessors2.dragTracker(ValueGuards.getTracker(getCardInfo(this)));
				hit = true;
			}
		}
		
		if (!hit) {
			boolean hs = ValueGate.pointerPressed();
			
			if (hs) {
				Screen.pageIndex = 0;
			}
			
			// The hand mover takes its position from the overlay tracker, so both stay at the same
			// scroll.
			if (Settings.isSupported()) {
				ValueAccessors2.dragTracker(getOverlay(this));
				getHand(this).posY = FieldAccessor.getOffset(getOverlay(this));
			}
			
			// Hand hits are handled only when getByteCode is below 1, and they cover the
			// 3-by-6-cell grid right of the field.
			if (Settings.getByteCode(this) < 1 && GameAccessors.isPointerIn(bdx + GameAccessors.cellSize() * 3, playerPos, 
					GameAccessors.cellSize() * 3, GameAccessors.cellSize() * 6)) {		
				// Example: cell 20 and pointer at bdx + 60 + 45, y at playerPos + 30 with no
				// scroll, give xi 2, yi 1 and gi 5.
				int xi = (ValueGuards.pointerX() 
						- (bdx 
								+ (GameAccessors.cellSize() * 3))) / GameAccessors.cellSize();
				int yi = ((ValueGuards.getScroll(getHand(this)) + ValueGate.pointerY()) - playerPos) / GameAccessors.cellSize(); 

				int gi = (yi * 3) + xi;
				
				int ml = GameAccessors.sizeOf(FieldAccessor.handItems());

				// Coming from the field clears the hand focus first, so a single tap cannot select
				// straight away.
				if (isOnField(this)) { // clear the hand focus when coming from the field
					focusIndex = -1;
				}
				
				onField = false; 
				
				if (gi >= 0 && gi < ml) {
					GameScreen5.cancelled = false; 

					// A tap on the card already focused selects it, so picking a card takes two
					// taps.
					if (gi == getFocusIndex(this)) {
						selectIfReady(this);
					} else {
						focusIndex = gi;
						Screen.pageIndex = 0;
						getCardInfo(this).scroller = null;
					}
				} else {
					focusIndex = -1;
					Screen.pageIndex = 0;
					getCardInfo(this).scroller = null;
				}
				

				GameScreen5.cancelled = false;
			} else if (GameAccessors.isPointerIn(bdx, playerPos + GameAccessors.cellSize() * 3, 
					GameAccessors.cellSize() * 3, GameAccessors.cellSize() * 3)) {		
				// The opponent area starts three cells below playerPos, and its index is computed
				// without the hand scroll.
				int xi = (ValueGuards.pointerX() 
						- bdx) / GameAccessors.cellSize();
				int yi = ((ValueGate.pointerY()) - (playerPos + GameAccessors.cellSize() * 3)) / GameAccessors.cellSize(); 

				int gi = (yi * 3) + xi;
				
				// Nine opponent slots; a tap outside them sets hover to -1 and hides the popup.
				int ml = 9;

				if (!isOnField(this)) { 
					Screen.pageIndex = 0;
				}
				
				onField = true;
				
				if (gi >= 0 && gi < ml) {
					GameScreen5.cancelled = false; 

					if (gi != getHoverIndex(this)) {
						hoverIndex = gi;
						Screen.pageIndex = 0;
					}
				} else {
					hoverIndex = -1;
					Screen.pageIndex = 0;
				}
				
				GameScreen5.cancelled = false;
			}
		}
		
		if (Settings.isSupported() && Settings.getByteCode(this) != 2) {
			StaticAccessors.handleButtonPointer(getCenterPanel(this));
		}
		
		super.onDrag();
	}
	
	/**
	 * Draws up to three stat values under the board, only when Settings.isSupported() holds; the
	 * positions depend on the compact layout and on whether all three stats exist.
	 */
	public final void drawHoverStats() {
		if (!Settings.isSupported()) {
			return;
		}
		
		// Compact mode draws 10 pixels lower with the stat font, using offsets of ±66 when all
		// three stats exist and a quarter of the board width otherwise.
		if (isCompact(this)) {
			if (GameAccessors.getLeftStat(this) != null && ValueAccessors.getCenterStat(this) != null && Settings.getRightStat(this) != null) {
				GameAccessors.drawStat(ValueAccessors.getCenterStat(this), 
						ValueGuards.screenCenterX(), getBoardBottom(this) 
						+ getBoardY(this) + 10, ValueGuards.statFont(), ValueGuards.getStatValue(ValueAccessors.getCenterStat(this)));
				
				GameAccessors.drawStat(GameAccessors.getLeftStat(this), 
						ValueGuards.screenCenterX() - 66, getBoardBottom(this) 
						+ getBoardY(this) + 10, ValueGuards.statFont(), ValueGuards.getStatValue(GameAccessors.getLeftStat(this)));
				
				GameAccessors.drawStat(Settings.getRightStat(this), 
						ValueGuards.screenCenterX() + 66, getBoardBottom(this) 
						+ getBoardY(this) + 10, ValueGuards.statFont(), ValueGuards.getStatValue(Settings.getRightStat(this)));		
			} else {
				if (GameAccessors.getLeftStat(this) != null) {
					GameAccessors.drawStat(GameAccessors.getLeftStat(this), 
							ValueGuards.screenCenterX() 
							- (getCardWidth(this) / 4),
							getBoardBottom(this) 
							+ getBoardY(this) + 10, ValueGuards.statFont(), ValueGuards.getStatValue(GameAccessors.getLeftStat(this)));			
				}
				
				if (ValueAccessors.getCenterStat(this) != null) {
					GameAccessors.drawStat(ValueAccessors.getCenterStat(this), 
							ValueGuards.screenCenterX(), getBoardBottom(this) 
							+ getBoardY(this) + 10, ValueGuards.statFont(), ValueGuards.getStatValue(ValueAccessors.getCenterStat(this)));
				}
				
				if (Settings.getRightStat(this) != null) {
					GameAccessors.drawStat(Settings.getRightStat(this), 
							ValueGuards.screenCenterX() 
							+ (getCardWidth(this) / 4),
							getBoardBottom(this) 
							+ getBoardY(this) + 10, ValueGuards.statFont(), ValueGuards.getStatValue(Settings.getRightStat(this)));		
				}
			}	
		} else {
			// The normal layout uses no font and offsets of ±80 when all three stats exist.
			if (GameAccessors.getLeftStat(this) != null && ValueAccessors.getCenterStat(this) != null && Settings.getRightStat(this) != null) {
				GameAccessors.drawStat(ValueAccessors.getCenterStat(this), 
						ValueGuards.screenCenterX(), getBoardBottom(this) 
						+ getBoardY(this), null, ValueGuards.getStatValue(ValueAccessors.getCenterStat(this)));
				
				GameAccessors.drawStat(GameAccessors.getLeftStat(this), 
						ValueGuards.screenCenterX() - 80, getBoardBottom(this) 
						+ getBoardY(this), null, ValueGuards.getStatValue(GameAccessors.getLeftStat(this)));
				
				GameAccessors.drawStat(Settings.getRightStat(this), 
						ValueGuards.screenCenterX() + 80, getBoardBottom(this) 
						+ getBoardY(this), null, ValueGuards.getStatValue(Settings.getRightStat(this)));		
			} else {
				// With fewer than three stats, the present ones are drawn at offsets of ±50 from
				// the centre.
				if (GameAccessors.getLeftStat(this) != null) {
					GameAccessors.drawStat(GameAccessors.getLeftStat(this), 
							ValueGuards.screenCenterX() - 50,
							getBoardBottom(this) 
							+ getBoardY(this), null, ValueGuards.getStatValue(GameAccessors.getLeftStat(this)));			
				}
				
				if (ValueAccessors.getCenterStat(this) != null) {
					GameAccessors.drawStat(ValueAccessors.getCenterStat(this), 
							ValueGuards.screenCenterX(), getBoardBottom(this) 
							+ getBoardY(this), null, ValueGuards.getStatValue(ValueAccessors.getCenterStat(this)));
				}
				
				if (Settings.getRightStat(this) != null) {
					GameAccessors.drawStat(Settings.getRightStat(this), 
							ValueGuards.screenCenterX() + 50,
							getBoardBottom(this) 
							+ getBoardY(this), null, ValueGuards.getStatValue(Settings.getRightStat(this)));		
				}
			}
		}	
	}
	
	/**
	 * Each of the three builders returns the text built from the table only when its flag check
	 * holds, and null otherwise.
	 */
	public static String buildName(Object bytes, int offset, int length, int seed) {
		return ValueGuards.stepFlag() < 0 ? ValueAccessors.xorToString((short[])bytes, offset, length, seed) : null;
	}
	
	public static String buildText(Object bytes, int offset, int length, int seed) {
		return ValueAccessors.readyFlag() >= 0 ? FieldAccessor.decodeChars((short[])bytes, offset, length, seed) : null;
	}
	
	public static String buildLabel(Object bytes, int offset, int length, int seed) {
		return StaticAccessors.loadFlag() >= 0 ? StaticAccessors.xorToString((short[])bytes, offset, length, seed) : null;
	}
	
	/**
	 * The static getters below return the screen's field only when their flag check holds, and
	 * otherwise return 0, null or false; all callers read state through them.
	 */
	public static Tracker getOverlay(Object view) {
		return ValueGate.phaseFlag() < 0 ? ((BattleView)view).overlay : null;
	}
	
	public static int getColumns(Object view) {
		return StaticAccessors.loadFlag() < 0 ? 0 : ((BattleView)view).columns;
	}
	
	/**
	 * Passes only when modeFlag is 0 or less; otherwise the focus reads as 0.
	 */
	public static int getFocusIndex(Object view) {
		return Settings.modeFlag() <= 0 ? ((BattleView)view).focusIndex : 0;
	}
	
	public static int getHoverIndex(Object view) {
		return FieldAccessor.countFlag() > 0 ? ((BattleView)view).hoverIndex : 0;
	}
	
	public static Mover getHand(Object view) {
		return ValueGuards.stepFlag() <= 0 ? ((BattleView)view).hand : null;
	}
	
	public static boolean isOnField(Object view) {
		return StaticAccessors.loadFlag() > 0 ? ((BattleView)view).onField : false;
	}
	
	/**
	 * Gives access to the shared slot rows; clears can set them to null.
	 */
	public static Item3[][] getSlots() {
		return ValueGate.phaseFlag() <= 0 ? slots : null;
	}
	
	public static boolean isCompact(Object view) {
		return ValueGuards.stepFlag() <= 0 ? ((BattleView)view).compact : false;
	}
	
	public static Button getLeftPanel(Object view) {
		return Settings.modeFlag() <= 0 ? ((BattleView)view).leftPanel : null;
	}
	
	public static int getCardWidth(Object view) {
		return ValueAccessors.readyFlag() > 0 ? ((BattleView)view).slotSize : 0;
	}
	
	public static int getBoardY(Object view) {
		return ValueAccessors2.levelFlag() >= 0 ? ((BattleView)view).boardY : 0;
	}
	
	public static int getBoardX(Object view) {
		return ValueGuards.stepFlag() <= 0 ? ((BattleView)view).boardX : 0;
	}
	
	public static int getBoardBottom(Object view) {
		return ValueAccessors.readyFlag() >= 0 ? ((BattleView)view).boardBottom : 0;
	}
	
	public static Button getRightPanel(Object view) {
		return ValueAccessors2.levelFlag() >= 0 ? ((BattleView)view).rightPanel : null;
	}
	
	public static PopupMenu getPlayerCards(Object view) {
		return Settings.modeFlag() <= 0 ? ((BattleView)view).playerCards : null;
	}
	
	public static Button getCenterPanel(Object view) {
		return ValueGuards.stepFlag() < 0 ? ((BattleView)view).centerPanel : null;
	}
	
	public static PopupMenu getEnemyCards(Object view) {
		return ValueAccessors.readyFlag() >= 0 ? ((BattleView)view).enemyCards : null;
	}
	
	public static Avatar[] getAvatars(Object view) {
		return Settings.modeFlag() <= 0 ? ((BattleView)view).avatars : null;
	}

	public static Screen getCardInfo(Object view) {
		return GuardFlags.current() <= 0 ? ((BattleView)view).cardInfo : null;
	}

	/**
	 * Select, toggle and info updates run only when their flag checks hold; otherwise the call
	 * does nothing.
	 */
	public static void selectIfReady(Object view) {
		if (Settings.modeFlag() < 0) {
			((BattleView)view).selectCard();
		}
	}
	
	public static void toggleCardOn(Object view, Object data) {
		if (ValueGuards.stepFlag() < 0) {
			((BattleView)view).toggleCard((Item3)data);
		}
	}
	
	public static void updateCardInfo(Object view, Object data) {
		if (ValueGuards.stepFlag() <= 0) {
			((BattleView)view).updateInfo((Item3)data);
		}
	}
	
	/**
	 * Returns the key of the value from FieldAccessor.keyOf, or 0 when modeFlag is above zero; the
	 * label builders XOR these keys with fixed constants.
	 */
	public static int getItemCount(Object value) {
		return Settings.modeFlag() <= 0 ? FieldAccessor.keyOf(value) : 0;
	}
	
	/**
	 * Gives the table only when levelFlag is above zero; the builders receive null otherwise.
	 */
	public static short[] getTextBytes() {
		return ValueAccessors2.levelFlag() > 0 ? textBytes : null;
	}
	
	public static int[] getSlotStates() {
		return ValueGate.phaseFlag() <= 0 ? slotStates : null;
	}
}
