/*
 * Runs a two-party trade screen. The right half shows the player's inventory as a scrolling
 * three-column grid. The left half shows two 3×3 offer grids: the player's own offer (slots[0]) on
 * top and the partner's offer (slots[1]) below, with money offers and chat bubbles beside them.
 * open() must run before anything else, because it builds the buttons, allocates the static slot
 * arrays and computes the layout fields that paint, handleInput, update and renderHover read.
 * Keyboard or pointer input moves one of two cursors: cursorIndex in the inventory, or cursorRow
 * in the partner grid while targeting is set. A hover tick count shared through
 * GameScreen2.counter decides when an item tooltip is filled in. Local changes to the own offer go
 * out as Assets.sendTradeMessage codes, and updateSlotAt applies changes that come in.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class BoardScreen2 extends BaseScreen
{
	public String title = FieldReader.emptyText();
	public int selectedIndex = -1;
	public int[] slotCounts = new int[2];
	/**
	 * Trade state, starting at -1 and reset to -1 by open. onMenuEvent action 0 moves it from -1
	 * to 1 or from 0 to 2. paint, update and handleInput read it through Bounds.getTradeState to
	 * decide what is drawn and clickable.
	 */
	public byte state = (byte)-1;
	public Button  menuButton;
	
	public String[]     labels;
	/**
	 * For each of the nine own-offer slots, the inventory index the item was taken from, or -1
	 * when the slot is free. It is static, so it is shared by every instance. paint marks the
	 * inventory cells listed here.
	 */
	private static int[]      slotIds;
	/**
	 * Window width, set to 8 cells by open. With a 20-pixel cell this gives 160.
	 */
	private int            cellWidth;
	/**
	 * Inventory cursor. -1 means nothing is selected, and update can clamp it to one past the last
	 * inventory entry.
	 */
	private int            cursorIndex;
	/**
	 * Cursor over the partner's 3×3 grid (0..8), used while targeting is true. handleInput sets it
	 * to -1 when the pointer misses a cell.
	 */
	private int            cursorRow;
	/**
	 * Number of inventory cells the grid is drawn for. open sets it to the inventory size and then
	 * raises it to at least 18, which is six rows of three.
	 */
	private int            slotCount;
	/**
	 * Vertical extent of the window, passed as drawWindow's height. Soft keys sit at offsetY plus
	 * this value.
	 */
	private int            panelTop;
	private int            panelLeft;
	/**
	 * Window top, returned by getOffsetY. When the first computation in open is negative, the
	 * layout switches to compact.
	 */
	private int            panelY;
	/**
	 * True while the cursor is in the partner's grid rather than the inventory. update forces it
	 * on once the trade state reaches 1.
	 */
	private boolean targeting = false;
	/**
	 * Tooltip data for the hovered item: name, description, position, and an optional scroll panel
	 * used when the text is too tall.
	 */
	private GameScreen2   hoverState;
	private Viewport       viewState  = new Viewport();
	private Button         topButton;
	private Button         backButton;
	private Button         bottomButton;
	private ChoiceBox   nextButton;
	private ChoiceBox   prevButton;
	private Panel          infoPanel;
	/**
	 * Chat bubbles. Index 0 is drawn near the own offer and index 1 near the partner's offer.
	 * onExit rebuilds them from the pending label strings.
	 */
	private Label[]        panels     = new Label[2];
	private boolean             compact    = false;
	/**
	 * Two rows of nine item slots, shared by all instances because the field is static. Row 0 is
	 * the own offer and row 1 is the partner's.
	 */
	private static GameObject2[][] slots;
	private static short[] keyTable;
	
	/**
	 * Registers the class first, then fills keyTable, so the decode helpers have their table as
	 * soon as the class loads.
	 */
	static
	{
		Static.regClass(34);
		cinitclone();
	}
	
	/**
	 * Can be called again to restore keyTable after clears() has set it to null.
	 */
	public static void cinitclone()
	{
		// Encoded text read by decodeString, decodeLabel and decodeText
		keyTable = new short[] {400, 423, 427, 397, 417, 439, 446, 446, 397, 417, 433, 416, 498, 447, 439, 444, 423, 381, 368, 287, 315, 368, 381, 1439, 1426, 1533, 1497, 
		1426, 1439, 3245, 3241, 910, 906};
	}
	
	/**
	 * Two pending chat strings: index 0 for the own side and index 1 for the partner.
	 */
	public BoardScreen2()
	{
		labels = new String[2];
	}
	
	// Takes the item out of the own offer if it is already there, otherwise puts it into the first free slot
	private void placeTile(GameObject2 item)
	{
		// A null item clears the own slots but leaves slotIds untouched. open resets slotIds
		// separately beforehand.
		if (item == null)
		{
			for (int i = 0; i < getSlots()[0].length; i++)
				getSlots()[0][i] = null;
		}
		else
		{
			boolean removed = false;
			
			for (int index = 0; index < getSlots()[0].length; ++index)
			{
				// An item matches only when both its type and its item id are equal, so two
				// entries with the same id but different types are treated as different items.
				if (getSlots()[0][index] != null && Bounds.getType(getSlots()[0][index]) == Bounds.getType(item) && ObfuscatedStringConfig.getItemId(getSlots()[0][index]) == ObfuscatedStringConfig.getItemId(item))
				{
					// Code 3 tells the session the item was withdrawn. The type and id are
					// narrowed to byte and short for the message.
					Assets.sendTradeMessage(Bounds.getSession(), (byte)3, 
							FieldReader.emptyText(), 
							(byte)Bounds.getType(item), 
							(short)ObfuscatedStringConfig.getItemId(item), 
							0);
					getSlots()[0][index] = null;
					getSlotIds()[index] = -1;
					removed = true;
					break;
				}
			}
			
			// When all nine slots are occupied, the item is not placed and no message is sent.
			if (!removed)
			{
				for (int index = 0; index < getSlots()[0].length; ++index)
				{
					if (getSlots()[0][index] == null)
					{
						getSlots()[0][index] = item;
						Assets.sendTradeMessage(Bounds.getSession(), (byte)2, 
								FieldReader.emptyText(), 
								(byte)Bounds.getType(item), 
								(short)ObfuscatedStringConfig.getItemId(item), 0);
						// Records which inventory cell the item came from, so paint can mark that
						// cell as already offered.
						getSlotIds()[index] = getCursorIndex(this);
						break;
					}
				}
			}
		}
	}
	
	// Applies an add (2) or remove (3) to one side's slots; a null item clears the other side's slots
	public static void updateSlotAt(GameObject2 item, byte action, byte side)
	{
		// When the item is null, the action and side are ignored and only the partner's row is
		// emptied.
		if (item == null)
		{
			for (int index = 0; index < getSlots()[1].length; ++index)
				getSlots()[1][index] = null;
		}
		
		else if (action == 3)
		{
			// side is used directly as the row index, so it must be 0 or 1. Only the first
			// matching slot is cleared.
			for (int index = 0; index < getSlots()[side].length; ++index)
			{
				if (getSlots()[side][index] != null && Bounds.getType(getSlots()[side][index]) == Bounds.getType(item) && ObfuscatedStringConfig.getItemId(getSlots()[side][index]) == ObfuscatedStringConfig.getItemId(item))
				{
					getSlots()[side][index] = null;
					
					// Only the own side tracks source inventory cells, so slotIds is reset only
					// when side is 0.
					if (side == 0)
						getSlotIds()[index] = -1;
					
					return;
				}
			}
		}
		 
		else if (action == 2)
		{
			// Adds into the first free slot. When the row is full, the item is dropped without
			// notice, and action codes other than 2 and 3 do nothing.
			for (int index = 0; index < getSlots()[side].length; ++index)
			{
				if (getSlots()[side][index] == null)
				{
					getSlots()[side][index] = item;
					return;
				}
			}
		}
	}
	
	/**
	 * Positions the soft keys below the window, only in touch mode. In compact layout they sit 10
	 * pixels lower and use the key icon. When all three keys exist, the side keys sit a fixed 66
	 * (compact) or 80 pixels from the centre. Otherwise each present key is placed on its own: at
	 * a quarter of cellWidth (compact, e.g. 160/4 = 40) or 50 pixels.
	 */
	public final void renderHover()
	{
		if (Bounds.isTouchMode())
		{
			if (isCompact(this))
			{
				if (FieldReader.getLeftKey(this) != null && Assets.getMiddleKey(this) != null && Bounds.getRightKey(this) != null)
				{
					FieldReader.placeSoftKey(Assets.getMiddleKey(this), Checks.getCenterX(), getOffsetY(this) + getPanelTop(this) + 10, Checks.getKeyIcon(), Checks.getLabel(Assets.getMiddleKey(this)));
					FieldReader.placeSoftKey(FieldReader.getLeftKey(this), Checks.getCenterX() - 66, getOffsetY(this) + getPanelTop(this) + 10, Checks.getKeyIcon(), Checks.getLabel(FieldReader.getLeftKey(this)));
					FieldReader.placeSoftKey(Bounds.getRightKey(this), Checks.getCenterX() + 66, getOffsetY(this) + getPanelTop(this) + 10, Checks.getKeyIcon(), Checks.getLabel(Bounds.getRightKey(this)));
				}
				
				else
				{
					if (FieldReader.getLeftKey(this) != null)
						FieldReader.placeSoftKey(FieldReader.getLeftKey(this), Checks.getCenterX() - getCellWidth(this) / 4, getOffsetY(this) + getPanelTop(this) + 10, Checks.getKeyIcon(), Checks.getLabel(FieldReader.getLeftKey(this)));
					if (Assets.getMiddleKey(this) != null)
						FieldReader.placeSoftKey(Assets.getMiddleKey(this), Checks.getCenterX(), getOffsetY(this) + getPanelTop(this) + 10, Checks.getKeyIcon(), Checks.getLabel(Assets.getMiddleKey(this)));
					if (Bounds.getRightKey(this) != null)
						FieldReader.placeSoftKey(Bounds.getRightKey(this), Checks.getCenterX() + getCellWidth(this) / 4, getOffsetY(this) + getPanelTop(this) + 10, Checks.getKeyIcon(), Checks.getLabel(Bounds.getRightKey(this)));
				}
			}
			
			else
			{
				if (FieldReader.getLeftKey(this) != null && Assets.getMiddleKey(this) != null && Bounds.getRightKey(this) != null)
				{
					FieldReader.placeSoftKey(Assets.getMiddleKey(this), Checks.getCenterX(), getOffsetY(this) + getPanelTop(this), null, Checks.getLabel(Assets.getMiddleKey(this)));
					FieldReader.placeSoftKey(FieldReader.getLeftKey(this), Checks.getCenterX() - 80, getOffsetY(this) + getPanelTop(this), null, Checks.getLabel(FieldReader.getLeftKey(this)));
					FieldReader.placeSoftKey(Bounds.getRightKey(this), Checks.getCenterX() + 80, getOffsetY(this) + getPanelTop(this), null, Checks.getLabel(Bounds.getRightKey(this)));
				}
				
				else
				{
					if (FieldReader.getLeftKey(this) != null)
						FieldReader.placeSoftKey(FieldReader.getLeftKey(this), Checks.getCenterX() - 50, getOffsetY(this) + getPanelTop(this), null, Checks.getLabel(FieldReader.getLeftKey(this)));
					if (Assets.getMiddleKey(this) != null)
						FieldReader.placeSoftKey(Assets.getMiddleKey(this), Checks.getCenterX(), getOffsetY(this) + getPanelTop(this), null, Checks.getLabel(Assets.getMiddleKey(this)));
					if (Bounds.getRightKey(this) != null)
						FieldReader.placeSoftKey(Bounds.getRightKey(this), Checks.getCenterX() + 50, getOffsetY(this) + getPanelTop(this), null, Checks.getLabel(Bounds.getRightKey(this)));
				}
			}
		}
	}
	
	@Override
	public final void onMenuAction(int action, int arg)
	{
		// Action 6 opens a dialog, 7 places or removes the inventory item under the cursor, 8
		// sends trade code 6, and 9 builds the options list. Every action closes the menu and then
		// passes through to the base class.
		switch (action)
		{
		case 6:
			ObfuscatedStringConfig.showDialog(IntCodec.getDialogHost(), new Button(Assets.screenTitle(), 1, this));
			break;
		case 7:
			onTileClickFor(this);
			break;
		case 8:
			Assets.sendTradeMessage(Bounds.getSession(), (byte)6, FieldReader.emptyText(), (byte)0, (short)0, 0);
			break;
		case 9:
			short[] keys = BoardScreen2.getKeyTable();
			int j = getItemKind(StringLookup.seedKey());
			// The list title is text decoded from keyTable. Each key argument is a constant XORed
			// with a hash value from getItemKind.
			ItemList list = new ItemList(decodeString(keys, 1751524 ^ getItemKind(StringLookup.maskKey()), 1753653 ^ getItemKind(ObfuscatedStringConfig.saltKey()), 1748690 ^ j));
			Assets.addOption(list, getBackButton(this));
			Assets.addOption(list, getTopButton(this));
			
			// The bottom button is offered in the list only without touch, because in touch mode
			// it is drawn and handled on screen.
			if (!Bounds.isTouchMode())
				Assets.addOption(list, getBottomButton(this));
			
			FieldReader.showList(Strings.getMenu(), list, 2, Assets.selectText(), false, null);
			break;
		}
		
		FieldReader.closeMenu();
		super.onMenuAction(action, arg);
	}
	
	@Override
	public final void paint(Graphics2 g)
	{
		// The parent screen is painted first so this window overlays it. The rest is drawn only
		// while this screen is the current one.
		if (FieldReader.getParentScreen(this) != null)
			StringLookup.paintScreen(FieldReader.getParentScreen(this), g);
		
		if (Checks.getCurrentScreen() == this)
		{
			IntCodec.resetClip(g);
			// left is one cell in from the window edge. The inventory grid starts 3 cells further
			// right, and the offer grids start at left.
			int top = getOffsetY(this);
			int left = getPanelLeft(this) + FieldReader.cellSize();
			ObfuscatedStringConfig.drawWindow(g, getPanelLeft(this), getOffsetY(this), getCellWidth(this), getPanelTop(this), 0);
			int gridTop = top;
			
			// Outside compact layout, a title frame is drawn and the grid moves down by the header
			// height. Compact layout starts the grid at the window top.
			if (!isCompact(this))
			{
				if (IntCodec.useTitleFrame())
					FieldReader.drawTitleFrame(g, Checks.getCenterX() - 32, top + 8, 64, 14, 2);
				else
					for (int part = 0; part < 2; ++part)
						StringLookup.drawRegion(g, IntCodec.getFrames()[2], 0, 0, 32, 14, 0, (part << 5) + (Checks.getCenterX() - 32), top + 8, 0);
				
				Strings.drawString(ObfuscatedStringConfig.getTitleFont(), g, Assets.screenTitle(), Checks.getCenterX(), top + 9, 2, true);
				gridTop = getOffsetY(this) + Checks.getHeaderHeight();
			}
			
			if (Bounds.isTouchMode() && Bounds.getTradeState(this) != 2)
				ObfuscatedStringConfig.drawButton(getBottomButton(this), g, FieldReader.getButtonX(getBottomButton(this)), Bounds.getButtonY(getBottomButton(this)));
			
			ObfuscatedStringConfig.setColor(g, -4478311);
			Checks.drawShaded(g, left + FieldReader.cellSize() * 3, gridTop + FieldReader.cellSize(), FieldReader.cellSize() * 3, FieldReader.cellSize() * 6, (byte)2);
			Checks.drawShaded(g, left, gridTop + FieldReader.cellSize(), FieldReader.cellSize() * 3, FieldReader.cellSize() * 6, (byte)1);
			ObfuscatedStringConfig.fillRect(g, left, gridTop + FieldReader.cellSize(), FieldReader.cellSize() * 6, FieldReader.cellSize() * 6);
			ObfuscatedStringConfig.setColor(g, -4478311);
			// With the compact font, the bottom text row is raised by 2 pixels.
			int lineShift = ObfuscatedStringConfig.isCompactFont() ? 2 : 0;
			Strings.drawString(ObfuscatedStringConfig.getSmallFont(), g, IntCodec.getName(ObfuscatedStringConfig.getPlayer()), left + (isCompact(this) ? 5 : 0), gridTop + FieldReader.cellSize() / 4, 0, true);
			
			// A side marker is drawn next to whichever party's name getSide reports: the top row
			// for 0, the bottom row for 1.
			if (FieldReader.getSide(this) == 0)
			{
				short[] keys = BoardScreen2.getKeyTable();
				int j = getItemKind(IntCodec.shiftKey());
				Strings.drawString(IntCodec.getBoldFont(), g, decodeLabel(keys, 1755637 ^ getItemKind(Strings.hintKey()), 1748675 ^ getItemKind(FieldReader.pepperKey()), 1755256 ^ j), left + FieldReader.cellSize() * 3, gridTop + FieldReader.cellSize() / 4, 2, true);
			}
			
			Strings.drawString(ObfuscatedStringConfig.getSmallFont(), g, ObfuscatedStringConfig.getTitle(this), left, FieldReader.cellSize() / 4 + gridTop + FieldReader.cellSize() * 7 - lineShift, 0, true);
			
			if (FieldReader.getSide(this) == 1)
			{
				short[] keys = BoardScreen2.getKeyTable();
				int j = getItemKind(IntCodec.spinKey());
				Strings.drawString(IntCodec.getBoldFont(), g, decodeLabel(keys, 1748845 ^ getItemKind(Checks.twistKey()), 1748620 ^ getItemKind(ObfuscatedStringConfig.stampKey()), 55667 ^ j), left + FieldReader.cellSize() * 3, FieldReader.cellSize() / 4 + gridTop + FieldReader.cellSize() * 7 - lineShift, 2, true);
			}
			
			// Money offers are drawn right-aligned at the sixth cell: own amount on the top row,
			// partner amount on the bottom row, each followed by a decoded suffix.
			if (Bounds.getOffers(this)[0] > 0)
			{
				short[] keys = BoardScreen2.getKeyTable();
				int j = getItemKind(Bounds.baseKey());
				StringBuffer buffer = new StringBuffer(Bounds.formatAmount(Bounds.getOffers(this)[0]));
				Strings.drawString(IntCodec.getNumberFont(), g, Strings.toText(Assets.append(buffer, decodeText(keys, 1755480 ^ getItemKind(FieldReader.nonceKey()), 1749795 ^ getItemKind(Checks.offsetKey()), 1756908 ^ j))), left + FieldReader.cellSize() * 6, gridTop + FieldReader.cellSize() / 4, 1, true);
			}
			
			if (Bounds.getOffers(this)[1] > 0)
			{
				short[] keys = BoardScreen2.getKeyTable();
				int j = getItemKind(StringLookup.tagKey());
				StringBuffer buffer = new StringBuffer(Bounds.formatAmount(Bounds.getOffers(this)[1]));
				Strings.drawString(IntCodec.getNumberFont(), g, Strings.toText(Assets.append(buffer, decodeLabel(keys, 56451 ^ getItemKind(ObfuscatedStringConfig.markerKey()), 1753455 ^ getItemKind(Bounds.rotorKey()), 1752651 ^ j))), left + FieldReader.cellSize() * 6, FieldReader.cellSize() / 4 + gridTop + FieldReader.cellSize() * 7 - lineShift, 1, true);
			}
			
			// Clips to the 3×6-cell inventory area and shifts drawing up by the viewport scroll,
			// so rows beyond six are reached by scrolling.
			ObfuscatedStringConfig.setClip(g, left, gridTop + FieldReader.cellSize(), FieldReader.cellSize() * 6, FieldReader.cellSize() * 6);
			FieldReader.translate(g, 0, -Checks.getScrollY(getViewState(this)));
			// The inventory is drawn only while the trade state is -1 or 0, so it disappears once
			// the trade moves to 1 or 2.
			boolean showInventory = Bounds.getTradeState(this) == -1 || Bounds.getTradeState(this) == 0;
			
			if (showInventory)
			{
				int index;
				GameObject2 nextItem;
				
				// Inventory entry i goes in column i % 3 and row i / 3. For example, index 7 is
				// drawn in column 1, row 2, at cell centres offset by half a cell.
				for (index = 0; index < FieldReader.sizeOf(ObfuscatedStringConfig.getInventory()); ++index)
				{
					nextItem = (GameObject2)StringLookup.elementAt(ObfuscatedStringConfig.getInventory(), index);
					
					// Type 7 entries are drawn from the item that Checks.findItem returns. If that
					// item is not available yet, it is requested and nothing is drawn for the
					// entry this frame.
					if (Bounds.getType(nextItem) == 7)
					{
						GameObject2 nestedItem = Checks.findItem(ObfuscatedStringConfig.getItemId(nextItem));
						
						if (nestedItem != null)
							ObfuscatedStringConfig.drawItem(nestedItem, g, left + FieldReader.cellSize() * 3 + FieldReader.cellSize() / 2 + index % 3 * FieldReader.cellSize(), gridTop + FieldReader.cellSize() + FieldReader.cellSize() / 2 + index / 3 * FieldReader.cellSize(), FieldReader.cellSize(), 0, 0);
						else
							Assets.requestItem(ObfuscatedStringConfig.getItemId(nextItem));
						
					}
					
					else
						ObfuscatedStringConfig.drawItem(nextItem, g, left + FieldReader.cellSize() * 3 + FieldReader.cellSize() / 2 + index % 3 * FieldReader.cellSize(), gridTop + FieldReader.cellSize() + FieldReader.cellSize() / 2 + index / 3 * FieldReader.cellSize(), FieldReader.cellSize(), 0, 0);
					
					// A count of 0 draws the lock icon. onTileClick refuses to offer such entries.
					if (Checks.getCount(nextItem) == 0)
						StringLookup.drawRegion(g, FieldReader.getLockIcon(), 0, 0, FieldReader.cellSize() - 1, FieldReader.cellSize() - 1, 0, left + FieldReader.cellSize() * 3 + FieldReader.cellSize() / 2 + index % 3 * FieldReader.cellSize(), gridTop + FieldReader.cellSize() + FieldReader.cellSize() / 2 + index / 3 * FieldReader.cellSize(), 3);
				}
				
				ObfuscatedStringConfig.setColor(g, -2737107);
				
				// Fills each inventory cell that slotIds records as already offered, inset by 3
				// pixels on each side.
				for (index = 0; index < getSlotIds().length; ++index)
				{
					if (getSlotIds()[index] >= 0)
						ObfuscatedStringConfig.fillRect(g, left + FieldReader.cellSize() * 3 + getSlotIds()[index] % 3 * FieldReader.cellSize() + 3, gridTop + FieldReader.cellSize() + getSlotIds()[index] / 3 * FieldReader.cellSize() + 3, FieldReader.cellSize() - 6, FieldReader.cellSize() - 6);
				}
			}
			
			ObfuscatedStringConfig.setColor(g, -4478311);
			ObfuscatedStringConfig.fillRect(g, left + (FieldReader.cellSize() << 2), gridTop + FieldReader.cellSize(), FieldReader.cellSize(), FieldReader.cellSize() * (getSlotCount(this) / 3));
			
			int row;
			GameObject2 item;
			
			// Draws slotCount / 3 + 1 horizontal grid lines. With the minimum 18 cells this gives
			// 7 lines bounding 6 rows.
			for (row = 0; row < getSlotCount(this) / 3 + 1; ++row)
				Bounds.drawLine(g, left + FieldReader.cellSize() * 3, gridTop + FieldReader.cellSize() + FieldReader.cellSize() * row, left + FieldReader.cellSize() * 3 + FieldReader.cellSize() * 3, gridTop + FieldReader.cellSize() + FieldReader.cellSize() * row);
			
			ObfuscatedStringConfig.setColor(g, -1);
			
			// The inventory cursor is shown only when not targeting, the trade state is below 1,
			// and a cell is selected.
			if (!isTargeting(this) && Bounds.getTradeState(this) < 1 && getCursorIndex(this) >= 0)
				ObfuscatedStringConfig.fillRect(g, left + FieldReader.cellSize() * (getCursorIndex(this) % 3 + 3) + 1, gridTop + FieldReader.cellSize() * (getCursorIndex(this) / 3 + 1) + 1, FieldReader.cellSize() - 2, FieldReader.cellSize() - 2);
			
			// The clip is reset before the offer grids because they sit outside the scrolled
			// inventory area.
			IntCodec.resetClip(g);
			
			// The own-offer cell for slot r is at column r % 3, row r / 3 from the grid top. The
			// partner cell uses the same column and row but starts four cells lower.
			for (row = 0; row < BoardScreen2.getSlots()[0].length; ++row)
			{
				int cellX = FieldReader.cellSize() / 2 + left + row % 3 * FieldReader.cellSize();
				int cellY = FieldReader.cellSize() + gridTop + FieldReader.cellSize() / 2 + row / 3 * FieldReader.cellSize();
				
				if (BoardScreen2.getSlots()[0][row] != null)
				{
					if (Bounds.getType(BoardScreen2.getSlots()[0][row]) == 7)
					{
						item = Checks.findItem(ObfuscatedStringConfig.getItemId(BoardScreen2.getSlots()[0][row]));
						
						if (item != null)
						{
							// A type 7 slot without a sprite copies the icon and sprite from the
							// item that Checks.findItem returns, so later frames draw it directly.
							if (Checks.getSprite(BoardScreen2.getSlots()[0][row]) == null)
							{
								BoardScreen2.getSlots()[0][row].icon = StringLookup.getIcon(item);
								Checks.setSprite(BoardScreen2.getSlots()[0][row], Checks.getSprite(item));
								BoardScreen2.getSlots()[0][row].sprite = Checks.getSprite(item);
							}
						}
						
						else
							Assets.requestItem(ObfuscatedStringConfig.getItemId(BoardScreen2.getSlots()[0][row]));
						
						ObfuscatedStringConfig.drawItem(BoardScreen2.getSlots()[0][row], g, cellX, cellY, FieldReader.cellSize(), 0, 0);
					}
					
					else
						ObfuscatedStringConfig.drawItem(BoardScreen2.getSlots()[0][row], g, cellX, cellY, FieldReader.cellSize(), 0, 0);
				}
				
				// Once the trade state is above 0, every own-offer cell is overlaid, marking the
				// own offer as fixed.
				if (Bounds.getTradeState(this) > 0)
				{
					ObfuscatedStringConfig.setColor(g, -2737107);
					ObfuscatedStringConfig.fillRect(g, cellX - FieldReader.cellSize() / 2 + 1, cellY - FieldReader.cellSize() / 2 + 1, FieldReader.cellSize() - 2, FieldReader.cellSize() - 2);
				}
				
				cellX = FieldReader.cellSize() / 2 + left + row % 3 * FieldReader.cellSize();
				cellY = (FieldReader.cellSize() << 2) + gridTop + FieldReader.cellSize() / 2 + row / 3 * FieldReader.cellSize();
				
				if (BoardScreen2.getSlots()[1][row] != null)
				{
					if (Bounds.getType(BoardScreen2.getSlots()[1][row]) == 7)
					{
						item = Checks.findItem(ObfuscatedStringConfig.getItemId(BoardScreen2.getSlots()[1][row]));
						
						if (item != null)
						{
							if (Checks.getSprite(BoardScreen2.getSlots()[1][row]) == null)
							{
								BoardScreen2.getSlots()[1][row].icon = StringLookup.getIcon(item);
								BoardScreen2.getSlots()[1][row].sprite = Checks.getSprite(item);
								Checks.setSprite(BoardScreen2.getSlots()[1][row], Checks.getSprite(item));
							}
						}
						
						else
							Assets.requestItem(ObfuscatedStringConfig.getItemId(BoardScreen2.getSlots()[1][row]));
						
						ObfuscatedStringConfig.drawItem(BoardScreen2.getSlots()[1][row], g, cellX, cellY, FieldReader.cellSize(), 0, 0);
					}
					
					else
						ObfuscatedStringConfig.drawItem(BoardScreen2.getSlots()[1][row], g, cellX, cellY, FieldReader.cellSize(), 0, 0);
				}
				
				// The partner's cells are overlaid while the trade state is 0 or 2.
				if (Bounds.getTradeState(this) == 0 || Bounds.getTradeState(this) == 2)
				{
					ObfuscatedStringConfig.setColor(g, -2737107);
					ObfuscatedStringConfig.fillRect(g, cellX - FieldReader.cellSize() / 2 + 1, cellY - FieldReader.cellSize() / 2 + 1, FieldReader.cellSize() - 2, FieldReader.cellSize() - 2);
				}
			}
			
			ObfuscatedStringConfig.setColor(g, -4478311);
			ObfuscatedStringConfig.fillRect(g, left + FieldReader.cellSize(), gridTop + FieldReader.cellSize(), FieldReader.cellSize(), FieldReader.cellSize() * 6);
			
			for (row = 0; row < 3; ++row)
				ObfuscatedStringConfig.fillRect(g, left, FieldReader.cellSize() + gridTop + FieldReader.cellSize() * 2 * row, FieldReader.cellSize() * (3 + (row == 3 ? 3 : 0)), FieldReader.cellSize());
			
			ObfuscatedStringConfig.setColor(g, 0);
			Checks.drawBar(g, left + FieldReader.cellSize() * 3, gridTop + FieldReader.cellSize() + 1, 1, FieldReader.cellSize() * 6 - 1);
			Checks.drawBar(g, left + 1, gridTop + (FieldReader.cellSize() << 2), FieldReader.cellSize() * 3, 1);
			ObfuscatedStringConfig.setColor(g, -1);
			
			// The partner-grid cursor is drawn four rows down, so cursorRow 4 lands in column 1,
			// row 5 of the grid.
			if (isTargeting(this) && getCursorRow(this) >= 0)
				ObfuscatedStringConfig.fillRect(g, left + FieldReader.cellSize() * (getCursorRow(this) % 3) + 1, gridTop + FieldReader.cellSize() * (getCursorRow(this) / 3 + 4) + 1, FieldReader.cellSize() - 2, FieldReader.cellSize() - 2);
			
			// The tooltip appears only when no menu or popup is open and the hover ticks have
			// passed the tooltip delay.
			if (!ObfuscatedStringConfig.isVisible(Strings.getMenu()) && Strings.getPopup() == null && Checks.getHoverTicks() > FieldReader.getTooltipDelay())
			{
				FieldReader.translate(g, 0, -Checks.getScrollY(getViewState(this)));
				IntCodec.drawTooltip(getHoverState(this), g, false);
			}
			
			IntCodec.resetClip(g);
			IntCodec.resetClip(g);
			
			// Chat bubbles are painted last so they lie over the grids, then the base class draws
			// its own layer.
			for (row = 0; row < getPanels(this).length; ++row)
			{
				if (getPanels(this)[row] != null)
					Checks.paintLabel(getPanels(this)[row], g);
			}
			
			super.paint(g);
		}
	}
	
	/**
	 * Rebuilds all per-trade state. It must run before the screen is painted or updated, because
	 * the layout fields and the static slot arrays are created here.
	 */
	public final void open(String title)
	{
		StringLookup.refreshPlayer(ObfuscatedStringConfig.getPlayer());
		menuButton = new Button(Assets.screenTitle(), 6);
		topButton = new Button(FieldReader.topButtonText(), 0);
		backButton = new Button(StringLookup.backButtonText(), 1);
		bottomButton = new Button(ObfuscatedStringConfig.sendText(), 3, this);
		
		// A select button exists only without touch. In touch mode a second tap on a cell does the
		// same thing (see handleInput).
		if (!Bounds.isTouchMode())
			selectButton = new Button(Assets.selectText(), 7);
		
		optionsButton = new Button(StringLookup.optionsText(), 9);
		readyButton = new Button(ObfuscatedStringConfig.readyText(), 8);
		cellWidth = FieldReader.cellSize() << 3;
		// Static arrays are reallocated on every open, which discards any offer from a previous
		// trade.
		slotIds = new int[9];
		
		for (int i = 0; i < getSlotIds().length; i++)
			getSlotIds()[i] = -1;
		
		slots = new GameObject2[2][];
		
		for (int i = 0; i < getSlots().length; i++)
		{
			getSlots()[i] = new GameObject2[9];
		}
		
		Bounds.getOffers(this)[0] = 0;
		Bounds.getOffers(this)[1] = 0;
		nextButton = new ChoiceBox();
		prevButton = new ChoiceBox();
		getPanels(this)[0] = null;
		getPanels(this)[1] = null;
		// Clears the own offer through the guarded wrapper. The slots were just allocated, so this
		// only nulls them again.
		placeTileFor(this, null);
		Strings.applySlotChange(null, (byte)0, (byte)0);
		this.title = title;
		cursorIndex = 0;
		cursorRow = 0;
		slotCount = FieldReader.sizeOf(ObfuscatedStringConfig.getInventory());
		// Normal layout: with a 20-pixel cell, 30-pixel header and 320-pixel screen, panelTop =
		// 180 + 15 + 2 = 197, and panelY = 320 - 15 - 98 + 2 = 209.
		panelTop = FieldReader.cellSize() * 9 + Checks.getHeaderHeight() / 2 + 2;
		panelLeft = Checks.getCenterX() - getCellWidth(this) / 2;
		panelY = ObfuscatedStringConfig.getScreenHeight() - Checks.getHeaderHeight() / 2 - getPanelTop(this) / 2 + 2;
		
		// A negative window top means the screen is too short. For example, a 100-pixel screen
		// gives 100 - 15 - 98 + 2 = -11. The window then shrinks to 8 cells plus 6 and is
		// re-centred above the bar, and compact layout is used.
		if (getOffsetY(this) < 0)
		{
			panelTop = (FieldReader.cellSize() << 3) + 6;
			int barHeight = Assets.getBarHeight();
			if (Bounds.isTouchMode())
				barHeight = 20;
			panelY = ObfuscatedStringConfig.getScreenHeight() - getPanelTop(this) / 2 - barHeight / 2;
			compact = true;
		}
		
		// The scroll range is derived from the real inventory size before it is raised to 18. For
		// example, 25 items give ((24 / 3) - 6 + 1) = 3 rows, or 60 pixels with 20-pixel cells.
		FieldReader.setupViewport(getViewState(this), 0, ((getSlotCount(this) - 1) / 3 - 6 + 1) * FieldReader.cellSize(), 0, 0);
		// The info panel covers the inventory grid. In touch mode, handleInput copies its scroll
		// offset into the viewport.
		infoPanel = new Panel(getPanelLeft(this) + (FieldReader.cellSize() << 2) - FieldReader.cellSize() / 2, getOffsetY(this) + Checks.getHeaderHeight() + FieldReader.cellSize() - FieldReader.cellSize() / 2, FieldReader.cellSize() << 2, FieldReader.cellSize() * 6, 0, 0, StringLookup.getContentHeight(getViewState(this)));
		
		if (getSlotCount(this) < 18)
			slotCount = 18;
		
		state = -1;
		hoverState = new GameScreen2();
		// Resets the shared hover tick count so no tooltip shows until the delay has passed again.
		GameScreen2.counter = 0;
		Assets.register(this);
		
		// In touch mode the bottom button becomes a 25×25 icon key: top-left under the header in
		// compact layout, otherwise near the top-right corner.
		if (Bounds.isTouchMode())
		{
			Image image = new Image(StringLookup.getIcons()[1], 25, 25);
			
			if (isCompact(this))
				FieldReader.placeSoftKey(getBottomButton(this), getPanelLeft(this) + 15, getOffsetY(this) + Checks.getHeaderHeight() / 2 + 1, image, FieldReader.emptyText());
			else 
				FieldReader.placeSoftKey(getBottomButton(this), getPanelLeft(this) + getCellWidth(this) - 25, getOffsetY(this) + 20, image, FieldReader.emptyText());
		}
	}
	@Override
	public final void attach(BaseScreen parent)
	{
		// Keeps the given parent, but attaches the base class to the screen that
		// FieldReader.getParentScreen reports for it. Any open tooltip scroll panel is dropped.
		this.screen = parent;
		super.attach(FieldReader.getParentScreen(screen));
		getHoverState(this).scrollPanel = null;
	}
	
	@Override
	public final void onEnter()
	{
		IntCodec.switchScreen(this, Checks.getCurrentScreen());
	}
	
	@Override
	public final void onMenuEvent(int action, int arg)
	{
		// Action 0 confirms the trade step: from state -1 to 1, or from 0 to 2. It removes the
		// options and select buttons and sends trade code 4 in every state. Action 1 opens the
		// money-amount input on nextButton.
		switch (action)
		{
		case 0:
			if (Bounds.getTradeState(this) == -1)
			{
				state = (byte)1;
				optionsButton = null;
				selectButton = null;
			}
			 
			else if (Bounds.getTradeState(this) == 0)
			{
				state = (byte)2;
				optionsButton = null;
				selectButton = null;
			}
			
			Assets.sendTradeMessage(Bounds.getSession(), (byte)4, 
					FieldReader.emptyText(), 
					(byte)0, 
					(short)0, 
					0);
			GameScreen2.counter = 0;
			break;
		case 1:
			IntCodec.openInput(getNextButton(this), IntCodec.amountPrompt(), new Button(StringLookup.okText(), 0, this), true, Assets.screenTitle());
			GameSettings.overlayScreen = getNextButton(this);
			break;
		}
	}
	
	@Override
	public final void onPanelEvent(int action, int arg)
	{
		String s;
		
		switch (action)
		{
		// A missing or unparsable number becomes 0, and negative values are ignored. The amount
		// must not exceed the player's money. For example, with 500 money, entering 600 shows a
		// message and leaves the offer unchanged.
		case 0:
			int k;
			
			try
			{
				k = StringLookup.parseNumber(Strings.getText(Strings.getTextField(getNextButton(this))));
			}
			
			catch (Exception exception) { k = 0; }
			if (k >= 0)
			{
				if (k <= Bounds.getMoney(ObfuscatedStringConfig.getPlayer()))
				{
					// The own money offer is stored locally and sent with code 7, then the offer
					// display is refreshed.
					Bounds.getOffers(this)[0] = k;
					Assets.sendTradeMessage(Bounds.getSession(), (byte)7, 
							FieldReader.emptyText(), 
							(byte)0, 
							(short)0, 
							k);
					StringLookup.refreshOffer();
				}
				
				else
					Strings.showMessage(Assets.notEnoughMoneyText());
			}
			break;
		case 1:
			Assets.sendTradeMessage(Bounds.getSession(), (byte)5, 
					FieldReader.emptyText(), 
					(byte)0, 
					(short)0, 
					0);
			StringLookup.refreshOffer();
			break;
		// A non-empty chat line is sent with code 9 and stored as the pending own label. onExit
		// turns it into a bubble. The input field is then emptied.
		case 2:
			s = Strings.getText(Strings.getTextField(getPrevButton(this)));
			
			if (s != null && ObfuscatedStringConfig.textLength(s) != 0)
			{
				Assets.sendTradeMessage(Bounds.getSession(), (byte)9, s, (byte)0, (short)0, 0);
				StringLookup.getLabels(this)[0] = s;
				Assets.setText(Strings.getTextField(getPrevButton(this)), FieldReader.emptyText());
			}
			
			break;
		// Opens the chat input, with a prompt that ends in this screen's title. Its send button
		// uses action 2.
		case 3:
			IntCodec.openInput(getPrevButton(this), Strings.toText(Assets.append(new StringBuffer(Checks.getText(ObfuscatedStringConfig.promptTextId())), ObfuscatedStringConfig.getTitle(this))), new Button(ObfuscatedStringConfig.sendText(), 2, this), false, Assets.screenTitle());
			
			GameSettings.overlayScreen = getPrevButton(this);
			break;
		}
	}
	
	@Override
	public final void onExit()
	{
		Checks.restoreScreen(FieldReader.getParentScreen(this));
		
		// Any tooltip scroll panel is disposed so it does not outlive the screen.
		if (Checks.getScrollPanel(getHoverState(this)) != null)
			ObfuscatedStringConfig.disposePanel(Checks.getScrollPanel(getHoverState(this)));
		
		if (Bounds.isTouchMode())
			ObfuscatedStringConfig.disposePanel(getInfoPanel(this));
		else
			FieldReader.updateViewport(getViewState(this));
		
		// Expired bubbles are removed before new ones are built, so a still-live bubble can be
		// reused below.
		for (int i = 0; i < getPanels(this).length; i++)
		{
			if (getPanels(this)[i] != null)
			{
				if (FieldReader.isExpired(getPanels(this)[i]))
					getPanels(this)[i] = null;
			}
		}
		
		// Each pending chat string becomes a bubble: index 0 anchored near the own grid, index 1
		// at row 7 near the partner's name. The string is then cleared so it is shown only once.
		for (int i = 0; i < StringLookup.getLabels(this).length; i++)
		{
			if (StringLookup.getLabels(this)[i] == null)
				continue;
			
			byte b = (byte)i;
			String s = StringLookup.getLabels(this)[i];
			
			if (s != null && ObfuscatedStringConfig.textLength(s) != 0)
			{
				if (getPanels(this)[b] == null)
					getPanels(this)[b] = new Label();
				
				FieldReader.setLabelText(getPanels(this)[b], s, true);
				int top = getOffsetY(this);
				
				if (!isCompact(this))
					top = getOffsetY(this) + Checks.getHeaderHeight();
				
				int left = getPanelLeft(this) + FieldReader.cellSize();
				
				if (b == 0)
				{
					getPanels(this)[b].anchor = 1;
					Strings.moveLabel(getPanels(this)[b], left + FieldReader.cellSize(), top + FieldReader.cellSize() + FieldReader.getLabelHeight(getPanels(this)[b]));
				}

				else
					Strings.moveLabel(getPanels(this)[b], left + FieldReader.cellSize(), top + FieldReader.cellSize() * 7);
			}
			
			StringLookup.getLabels(this)[i] = null;
		}
	}
	
	@Override
	public final void update()
	{
		// From trade state 1 onwards the inventory is hidden, so the cursor is kept in the
		// partner's grid.
		if (Bounds.getTradeState(this) >= 1)
			targeting = true;
		
		int originalRow;
		
		// Key slots 2, 8, 4 and 6 act as up, down, left and right. While a tooltip scroll panel
		// exists, up and down scroll it by one line height, clamped to 0..max, instead of moving
		// the cursor.
		if (isTargeting(this))
		{
			originalRow = getCursorRow(this);
			
			if (Checks.getScrollPanel(getHoverState(this)) != null)
			{
				if (FieldReader.getPressedKeys()[2])
				{
					if (StringLookup.getScroll(Checks.getScrollPanel(getHoverState(this))) > 0)
						Checks.getScrollPanel(getHoverState(this)).scroll = StringLookup.getScroll(Checks.getScrollPanel(getHoverState(this))) - ObfuscatedStringConfig.getLineHeight();
					
					else
						Checks.getScrollPanel(getHoverState(this)).scroll = 0;
					
					Assets.releaseKey(2);
				}
				
				else if (FieldReader.getPressedKeys()[8])
				{
					if (StringLookup.getScroll(Checks.getScrollPanel(getHoverState(this))) < FieldReader.getMaxScroll(Checks.getScrollPanel(getHoverState(this))))
						Checks.getScrollPanel(getHoverState(this)).scroll = StringLookup.getScroll(Checks.getScrollPanel(getHoverState(this))) + ObfuscatedStringConfig.getLineHeight();
					
					else
						Checks.getScrollPanel(getHoverState(this)).scroll = FieldReader.getMaxScroll(Checks.getScrollPanel(getHoverState(this)));
					
					Assets.releaseKey(8);
				}
			}
			
			else if (FieldReader.getPressedKeys()[2])
			{
				cursorRow = getCursorRow(this) - 3;
				Assets.releaseKey(2);
			}
			 
			else if (FieldReader.getPressedKeys()[8])
			{
				cursorRow = getCursorRow(this) + 3;
				Assets.releaseKey(8);
			}
			
			if (FieldReader.getPressedKeys()[4])
			{
				cursorRow = getCursorRow(this) - 1;
				Assets.releaseKey(4);
			}
			 
			else if (FieldReader.getPressedKeys()[6])
			{
				// Pressing right from column 2 of the partner grid moves into the inventory, but
				// only while the trade state is below 1.
				if (getCursorRow(this) % 3 == 2 && Bounds.getTradeState(this) < 1)
				{
					targeting = false;
					GameScreen2.counter = 0;
				}
				
				else
					cursorRow = getCursorRow(this) + 1;
				
				Assets.releaseKey(6);
			}
			
			// The cursor is passed through Bounds.wrap with 8, the last cell of the 3×3 grid. Any
			// change closes the tooltip and restarts its delay.
			cursorRow = Bounds.wrap(getCursorRow(this), 8, false);
			
			if (getCursorRow(this) != originalRow)
			{
				GameScreen2.counter = 0;
				getHoverState(this).scrollPanel = null;
			}
		}
		 
		else
		{
			originalRow = getCursorIndex(this);
			
			if (Checks.getScrollPanel(getHoverState(this)) != null)
			{
				if (FieldReader.getPressedKeys()[2])
				{
					if (StringLookup.getScroll(Checks.getScrollPanel(getHoverState(this))) > 0)
						Checks.getScrollPanel(getHoverState(this)).scroll = StringLookup.getScroll(Checks.getScrollPanel(getHoverState(this))) - ObfuscatedStringConfig.getLineHeight();
					
					else
						Checks.getScrollPanel(getHoverState(this)).scroll = 0;
					
					Assets.releaseKey(2);
				}
				
				else if (FieldReader.getPressedKeys()[8])
				{
					if (StringLookup.getScroll(Checks.getScrollPanel(getHoverState(this))) < FieldReader.getMaxScroll(Checks.getScrollPanel(getHoverState(this))))
						Checks.getScrollPanel(getHoverState(this)).scroll = StringLookup.getScroll(Checks.getScrollPanel(getHoverState(this))) + ObfuscatedStringConfig.getLineHeight();
					
					else
						Checks.getScrollPanel(getHoverState(this)).scroll = FieldReader.getMaxScroll(Checks.getScrollPanel(getHoverState(this)));
					
					Assets.releaseKey(8);
				}
			}
			
			else if (FieldReader.getPressedKeys()[2])
			{
				cursorIndex = getCursorIndex(this) - 3;
				Assets.releaseKey(2);
			}
			 
			else if (FieldReader.getPressedKeys()[8])
			{
				cursorIndex = getCursorIndex(this) + 3;
				Assets.releaseKey(8);
			}
			
			// Pressing left from column 0 of the inventory moves into the partner grid.
			if (FieldReader.getPressedKeys()[4])
			{
				if (getCursorIndex(this) % 3 == 0)
				{
					targeting = true;
					GameScreen2.counter = 0;
				}
				
				else
					cursorIndex = getCursorIndex(this) - 1;
				
				Assets.releaseKey(4);
			}
			 
			else if (FieldReader.getPressedKeys()[6])
			{
				cursorIndex = getCursorIndex(this) + 1;
				Assets.releaseKey(6);
			}
			
			// Without touch, the cursor is wrapped to the inventory range first. The clamp that
			// follows applies in both modes. For example, with 10 items in touch mode, moving down
			// from 9 gives 12, which is clamped to 10.
			if (!Bounds.isTouchMode())
				cursorIndex = Bounds.wrap(getCursorIndex(this), FieldReader.sizeOf(ObfuscatedStringConfig.getInventory()) - 1, false);
			
			if (getCursorIndex(this) < -1)
				cursorIndex = -1;
			else if (getCursorIndex(this) > FieldReader.sizeOf(ObfuscatedStringConfig.getInventory()) - 1)
				cursorIndex = FieldReader.sizeOf(ObfuscatedStringConfig.getInventory());
			
			// Scrolls so the cursor row sits three rows below the top. Index 12 is row 4, so the
			// viewport moves to (4 - 3) cells.
			if (getCursorIndex(this) != originalRow && getCursorIndex(this) >= 0)
			{
				Checks.scrollTo(getViewState(this), 0, (getCursorIndex(this) / 3 - 3) * FieldReader.cellSize());
				GameScreen2.counter = 0;
			}
		}
		
		originalRow = getCursorIndex(this);
		
		if (isTargeting(this))
			originalRow = getCursorRow(this);
		
		Item item;
		
		// The hovered item comes from the inventory while the cursor is there, otherwise from the
		// partner's offer at cursorRow.
		if (!isTargeting(this))
			item = (GameObject2)StringLookup.elementAt(ObfuscatedStringConfig.getInventory(), originalRow);
		
		else
			item = getSlots()[1][originalRow];
		
		// The tick count stops rising two ticks past the delay. The tooltip is filled only on the
		// tick that equals the delay. A null or hidden item resets the count so no tooltip
		// appears.
		if (Checks.getHoverTicks() < FieldReader.getTooltipDelay() + 2)
		{
			int ticks = Checks.getHoverTicks() + 1;
			GameScreen2.counter = ticks;
			
			if (ticks == FieldReader.getTooltipDelay())
			{
				getHoverState(this).description = null;
				getHoverState(this).subtitle = null;
				getHoverState(this).extraLines = null;
				
				if (item == null)
					GameScreen2.counter = 0;
				 
				else if (Assets.isHidden(item))
					GameScreen2.counter = 0;
				 
				else
				{
					getHoverState(this).itemName = FieldReader.getItemName(item);
					
					// For the partner grid, the tooltip opens right of the offer column, clamped 3
					// pixels from the right screen edge. For the inventory it opens to the left,
					// no closer than 3 pixels to the left edge.
					if (isTargeting(this))
					{
						getHoverState(this).tooltipX = getPanelLeft(this) + (FieldReader.cellSize() << 2) + 3;
						
						if (FieldReader.getTooltipX(getHoverState(this)) + Strings.getTooltipWidth(getHoverState(this)) > StringLookup.getScreenWidth() - 3)
							getHoverState(this).tooltipX = StringLookup.getScreenWidth() - 3 - Strings.getTooltipWidth(getHoverState(this));
					}
					 
					else
					{
						getHoverState(this).tooltipX = getPanelLeft(this) + (FieldReader.cellSize() << 2) - Strings.getTooltipWidth(getHoverState(this)) - 3;
						
						if (FieldReader.getTooltipX(getHoverState(this)) < 3)
							getHoverState(this).tooltipX = 3;
					}
					
					showTooltipFor(this, item);
					getHoverState(this).itemIcon = StringLookup.getIcon(item);
					getHoverState(this).extraLines = Assets.getExtraLines(item);
					getHoverState(this).itemColor = IntCodec.getItemColor(item);
					getHoverState(this).itemLevel = ObfuscatedStringConfig.getItemLevel(item);
				}
			}
		}
		 
		// While the item has no description, each frame increments its view count. A query is sent
		// when the count modulo 100 is 3 and the hover query state is 0. From 0, that is the
		// fourth frame, then again at 103.
		if (IntCodec.getTooltipLines(getHoverState(this)) == null && item != null)
		{
			if (Bounds.getType(item) == 5)
			{}
			else if (IntCodec.getDescription(item) == null)
			{
				if (ObfuscatedStringConfig.getViewCount(item) % 100 != 3)
					item.viewCount = ObfuscatedStringConfig.getViewCount(item) + 1;
				
				else
				{
					if (Assets.getQueryState(getHoverState(this)) == 0)
						Assets.sendItemQuery(Bounds.getSession(), (byte)0, (byte)ObfuscatedStringConfig.getItemId(item));
					item.viewCount = ObfuscatedStringConfig.getViewCount(item) + 1;
				}
			}
			 
			else
			{
				getHoverState(this).description = IntCodec.getDescription(item);
				getHoverState(this).lineStyles = Assets.getLineStyles(item);
				showTooltipFor(this, item);
			}
		}
		
		super.update();
	}
	
	@Override
	public final void handleInput()
	{
		// Here gridTop already includes one cell (offsetY plus a cell), so it lines up with
		// paint's gridTop plus a cell.
		int left = getPanelLeft(this) + FieldReader.cellSize();
		int top = getOffsetY(this) + FieldReader.cellSize();
		int gridTop = top;
		boolean handled = false;
		
		if (!isCompact(this))
			gridTop = top + Checks.getHeaderHeight();
		
		// A visible tooltip scroll panel takes the pointer first when the pointer is inside it.
		// The grids are then skipped for this frame.
		if (Checks.getScrollPanel(getHoverState(this)) != null)
		{
			if (IntCodec.isPointerInRect(Bounds.getPanelX(Checks.getScrollPanel(getHoverState(this))), Strings.getPanelY(Checks.getScrollPanel(getHoverState(this))), Assets.getPanelWidth(Checks.getScrollPanel(getHoverState(this))), ObfuscatedStringConfig.getPanelHeight(Checks.getScrollPanel(getHoverState(this)))))
			{
				IntCodec.handlePanelInput(Checks.getScrollPanel(getHoverState(this)));
				handled = true;
			}
		}
		
		if (!handled)
		{
			if (Strings.wasPointerDragged())
				GameScreen2.counter = 0;
			
			if (Bounds.isTouchMode())
			{
				IntCodec.handlePanelInput(getInfoPanel(this));
				getViewState(this).offset = ObfuscatedStringConfig.getScrollOffset(getInfoPanel(this));
			}
			
			// The inventory is clickable only while the trade state is below 1. For example, with
			// 20-pixel cells, 40 pixels of scroll, a pointer 25 pixels into the grid and 30 pixels
			// below its top, the index is 1 + ((40 + 30) / 20) * 3 = 10.
			if (Bounds.getTradeState(this) < 1 && FieldReader.isPointerIn(left + FieldReader.cellSize() * 3, gridTop, FieldReader.cellSize() * 3, FieldReader.cellSize() * 6))
			{
				int column = (Checks.getPointerX() - (left + FieldReader.cellSize() * 3)) / FieldReader.cellSize();
				int index = (column + (Checks.getScrollY(getViewState(this)) + Strings.getPointerY() - gridTop) / FieldReader.cellSize() * 3);
				int count = FieldReader.sizeOf(ObfuscatedStringConfig.getInventory());
				
				if (isTargeting(this))
					cursorIndex = -1;
				
				targeting = false;
				
				if (index >= 0 && index < count)
				{
					GameSettings.isSwiping = false;
					
					// Tapping the already selected cell adds or removes that item from the own
					// offer. Tapping another cell only moves the cursor.
					if (index == getCursorIndex(this))
						onTileClickFor(this);
					 
					else
					{
						cursorIndex = index;
						GameScreen2.counter = 0;
						getHoverState(this).scrollPanel = null;
					}
				}
				 
				else
				{
					cursorIndex = -1;
					GameScreen2.counter = 0;
					getHoverState(this).scrollPanel = null;
				}
				
				GameSettings.isSwiping = false;
			}
			 
			else if (FieldReader.isPointerIn(left, gridTop + FieldReader.cellSize() * 3, FieldReader.cellSize() * 3, FieldReader.cellSize() * 3))
			{
				int column = (Checks.getPointerX() - left) / FieldReader.cellSize();
				int index = (column + (Strings.getPointerY() - (gridTop + FieldReader.cellSize() * 3)) / FieldReader.cellSize() * 3);
				
				if (!isTargeting(this))
					GameScreen2.counter = 0;
				
				targeting = true;
				
				if (index >= 0 && index < 9)
				{
					GameSettings.isSwiping = false;
					
					if (index != getCursorRow(this))
					{
						cursorRow = index;
						GameScreen2.counter = 0;
					}
				}
				 
				else
				{
					cursorRow = -1;
					GameScreen2.counter = 0;
				}
				
				GameSettings.isSwiping = false;
			}
		}
		
		// The on-screen send button receives input only in touch mode and until the trade state is
		// 2.
		if (Bounds.isTouchMode() && Bounds.getTradeState(this) != 2)
			StringLookup.handleButtonInput(getBottomButton(this));
		
		super.handleInput();
	}
	/**
	 * Like the other accessors below, this returns the field only when the guard comparison holds,
	 * otherwise a zero, false or null default.
	 */
	public static int getOffsetY(Object object) {
		if (Assets.guard() >= 0) {
			return ((BoardScreen2) object).panelY;
		}
		return 0;
	}
	public static int getPanelLeft(Object object) {
		if (Checks.guard() <= 0) {
			return ((BoardScreen2) object).panelLeft;
		}
		return 0;
	}
	public static GameScreen2 getHoverState(Object object) {
		if (Gate.guard() <= 0) {
			return ((BoardScreen2) object).hoverState;
		}
		return null;
	}
	/**
	 * Decodes a string from the given short table and the three keys through Assets.decode.
	 * decodeText and decodeLabel do the same through other decoders.
	 */
	public static String decodeString(Object object, int i, int j, int k) {
		if(Checks.guard() < 0) {
			return Assets.decode((short[]) object, i, j, k);
		}
		return null;
	}
	public static ChoiceBox getNextButton(Object object) {
		if (Bounds.guard() <= 0) {
			return ((BoardScreen2) object).nextButton;
		}
		return null;
	}
	public static Button getTopButton(Object object) {
		if (Bounds.guard() <= 0) {
			return ((BoardScreen2) object).topButton;
		}
		return null;
	}
	/**
	 * Unlike the instance accessors, this requires IntCodec.guard() to be strictly positive before
	 * returning the table.
	 */
	public static short[] getKeyTable() {
		if (IntCodec.guard() > 0) {
			return keyTable;
		}
		return null;
	}
	public static String decodeText(Object object, int i, int j, int k) {
		if (StringLookup.guard() >= 0) {
			return StringLookup.decode((short[]) object, i, j, k);
		}
		return null;
	}
	public static Panel getInfoPanel(Object object) {
		if (Strings.guard() < 0) {
			return ((BoardScreen2) object).infoPanel;
		}
		return null;
	}
	public static Viewport getViewState(Object object) {
		if (Checks.guard() <= 0) {
			return ((BoardScreen2) object).viewState;
		}
		return null;
	}
	public static int getCellWidth(Object object) {
		if (Assets.guard() > 0) {
			return ((BoardScreen2) object).cellWidth;
		}
		return 0;
	}
	public static GameObject2[][] getSlots() {
		if(Strings.guard() <= 0) {
			return slots;
		}
		return null;
	}
	public static Button getBottomButton(Object object) {
		if (Checks.guard() < 0) {
			return ((BoardScreen2) object).bottomButton;
		}
		return null;
	}
	public static int getSlotCount(Object object) {
		if (StringLookup.guard() >= 0) {
			return ((BoardScreen2) object).slotCount;
		}
		return 0;
	}
	public static Button getBackButton(Object object) {
		if(IntCodec.guard() >= 0) {
			return ((BoardScreen2) object).backButton;
		}
		return null;
	}
	public static int getItemKind(Object object) {
		if(Bounds.guard() <= 0) {
			return ObfuscatedStringConfig.hashOf(object);
		}
		return 0;
	}
/**
 * Runs placeTile on the given screen only when Checks.guard() is negative. open and onTileClick
 * both route through it.
 */
public static void placeTileFor(Object object, Object item){if(Checks.guard()<0){((BoardScreen2)object).placeTile((GameObject2)item);}}
	public static String decodeLabel(Object object, int i, int j, int k) {
		if (Assets.guard() >= 0) {
			return ObfuscatedStringConfig.decode((short[]) object, i, j, k);
		}
		return null;
	}
	public static int[] getSlotIds() {
		if(Strings.guard() <= 0) {
			return slotIds;
		}
		return null;
	}
	public static int getCursorRow(Object object) {
		if(ObfuscatedStringConfig.guard() > 0) {
			return ((BoardScreen2) object).cursorRow;
		}
		return 0;
	}
	public static ChoiceBox getPrevButton(Object object) {
		if (Assets.guard() >= 0) {
			return ((BoardScreen2) object).prevButton;
		}
		return null;
	}
	public static int getCursorIndex(Object object) {
		if (Bounds.guard() <= 0) {
			return ((BoardScreen2) object).cursorIndex;
		}
		return 0;
	}
	/**
	 * Drops all static arrays. open must run again before the screen is used, and cinitclone
	 * before decoding.
	 */
	public static void clears()
	{
		slotIds = null;
		slots = null;
		keyTable = null;
	}
	public static int getPanelTop(Object object) {
		if (IntCodec.guard() >= 0) {
			return ((BoardScreen2) object).panelTop;
		}
		return 0;
	}
	public static boolean isCompact(Object object) {
		if (Checks.guard() <= 0) {
			return ((BoardScreen2) object).compact;
		}
		return false;
	}
	public static boolean isTargeting(Object object) {
		if (StringLookup.guard() > 0) {
			return ((BoardScreen2) object).targeting;
		}
		return false;
	}
	
	public static Label[] getPanels(Object object){
		if(Bounds.guard() <= 0){
			return ((BoardScreen2) object).panels;
		}
		return null;
	}

	/**
	 * Counts one line for the name plus the description lines and the extra lines. That count is
	 * used to place the tooltip above the hovered cell.
	 */
	private void showTooltip(GameObject2 item)
	{
		int lines = 1;
		getHoverState(this).description = IntCodec.getDescription(item);
		getHoverState(this).lineStyles = Assets.getLineStyles(item);
		
		if (IntCodec.getDescription(item) != null)
			lines += IntCodec.getTooltipLines(getHoverState(this)).length;
		
		if (Assets.getExtraLines(item) != null)
			lines += Assets.getExtraLines(item).length;
		
		int slot = getCursorIndex(this);
		int scrollY = 0;
		
		// In the partner grid, the row is offset by three rows (slot = cursorRow + 9). The
		// viewport scroll is added because paint draws the tooltip after shifting by that scroll.
		if (isTargeting(this))
		{
			slot = getCursorRow(this) + 9;
			scrollY = Checks.getScrollY(getViewState(this));
		}
		
		// For example, cursorRow 4 while targeting gives slot 13 and row 5. The tooltip bottom is
		// 5 cells down, and it rises by lineHeight × lines, plus the window top and header.
		getHoverState(this).tooltipY = scrollY + ((slot / 3 + 1) * FieldReader.cellSize() - ObfuscatedStringConfig.getLineHeight() * lines + getOffsetY(this) + Checks.getHeaderHeight());
		
		// Keeps the tooltip at least 3 pixels below the visible top.
		if (ObfuscatedStringConfig.getTooltipY(getHoverState(this)) - Checks.getScrollY(getViewState(this)) < 3)
			getHoverState(this).tooltipY = Checks.getScrollY(getViewState(this)) + 3;
		
		getHoverState(this).scrollPanel = null;
		
		// Text taller than the maximum tooltip height gets a scroll panel whose range is the
		// excess. For example, 10 lines of 12 pixels give 132 against a maximum of 100, a range of
		// 32.
		if ((lines + 1) * ObfuscatedStringConfig.getLineHeight() > Strings.getMaxTooltipHeight())
			getHoverState(this).scrollPanel = new Panel(FieldReader.getTooltipX(getHoverState(this)), ObfuscatedStringConfig.getTooltipY(getHoverState(this)), Strings.getTooltipWidth(getHoverState(this)), Strings.getMaxTooltipHeight(), 0, 0, (lines + 1) * ObfuscatedStringConfig.getLineHeight() - Strings.getMaxTooltipHeight());
	}
	
	/**
	 * Runs onTileClick on the given screen only when Bounds.guard() is negative.
	 */
	public static void onTileClickFor(Object object)
	{
		if(Bounds.guard() < 0)
		{
			((BoardScreen2)object).onTileClick();
		}
	}
	/**
	 * Acts on the inventory entry under the cursor. A zero count shows the locked message. Any
	 * other entry is added to or removed from the own offer.
	 */
	private void onTileClick()
	{
		GameObject2 item = (GameObject2)StringLookup.elementAt(ObfuscatedStringConfig.getInventory(), 
				getCursorIndex(this));
		
		if (Checks.getCount(item) == 0)
			Strings.showMessage(Bounds.lockedText());
		else{
			placeTileFor(this, item);}
	}
	
	/**
	 * Runs showTooltip on the given screen only when Checks.guard() is at most 0.
	 */
	public static void showTooltipFor(Object object, Object item)
	{
		if(Checks.guard() <= 0){
			((BoardScreen2)object).showTooltip((GameObject2)item);
		}
	}
}
