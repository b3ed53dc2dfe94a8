/*
 * Runs a square panel screen for the current target creature: drawOverlay paints the parent
 * screen, the target's portrait, name and details, and a grid of inventory cells, while
 * handleSlotClick (keys) and handleDrag (pointer) move a cursor over the grid. Each cell's entry
 * is fetched from the inventory table by the decimal string of cell index plus scrollOffset, so
 * setting scrollOffset to 0 or 12 flips between two pages of twelve. Moving the cursor resets
 * InventoryPanel.counter and stores selectedItem; onUpdate then counts ticks and, at the tooltip
 * delay, fills the shared menuState through buildItemMenu, which drawOverlay shows once the count
 * passes the delay. onSizeChanged, onPointerMoved and onKeyEvent each switch on an id matching the
 * ids the constructor gives its buttons. cinitclone sets the static fields from the static block,
 * and clears empties them.
 */
package unnamed;

import java.util.Hashtable;

public final class InventoryPanel2 extends BaseScreen
{
	// Inventory entries keyed by slot number as text; read through com.oblano.ShortArrayCipherA.
	public static Hashtable inventory;
	/**
	 * Side length of the panel in pixels; the panel is square, since drawOverlay passes this one
	 * value as both width and height. Small screens use 160 instead.
	 */
	private static final int BASE_PANEL_HEIGHT = 180;

	/**
	 * Set to 1 by cinitclone; setSelection compares its argument with this value to pick the
	 * layout that includes the tooltip button.
	 */
	private static byte stateCode;
	public static Monster renderer;
	// The creature the screen shows (CallGuards.getCurrentTarget); the server's answer to the
	// request the world sends as it opens the screen (59) fills it.
	public static Creature2 inputHandler;
	public static Hashtable soundPlayer;
	public static byte resetValue;
	public static byte limit;
	// Slots on one page (page two starts at key 12).
	public static byte slotCount;
	private static short[] keyTable;

	/**
	 * Either getStateCode() or 0, because setSelection stores 0 for every other mode;
	 * onSizeChanged offers the upgrade button only while this is 0.
	 */
	public byte selection;
	/**
	 * Side of one square grid cell, taken from ShortArrayCipherA.getCellSize() and used for both
	 * the x and the y step of the grid.
	 */
	private int columnWidth;
	/**
	 * Either 0 (first page) or 12 (second page), set in onKeyEvent; it is added to the cell index
	 * to build the inventory key, so cell 3 on page two reads key "15".
	 */
	private int scrollOffset = 0;
	/**
	 * Entry under the cursor, refreshed whenever the cursor moves; onUpdate only counts tooltip
	 * ticks while this is non-null.
	 */
	private GameEntry selectedItem;
	/**
	 * Left edge of the panel: screen centre x minus half the panel side.
	 */
	private int panelLeft;
	private int panelTop;
	private int panelHeight;
	private int columns;
	private int visibleRows;
	private int lineHeight;
	/**
	 * Index of the highlighted cell, from -1 (no cell, the touch-mode start) up to slotCount - 1;
	 * drawOverlay skips the highlight when it is negative.
	 */
	private int cursor;
	/**
	 * Left edge of the cell grid, chosen so the grid of columns cells is centred under the panel's
	 * middle.
	 */
	private int labelLeft;
	/**
	 * Top edge of the cell grid, two thirds of the way down the panel.
	 */
	private int labelTop;
	private Button backButton;
	private Button optionsButton;
	private Button toolbarButton;
	private Button mainButton;
	private Button infoButton;
	private Button slotButton;
	private Button tooltip;
	private Button upgradeButton;
	private Button actionButton;
	private Button previousPageButton;
	private Button nextPageButton;
	/**
	 * Menu shared by the tooltip and item-option display; buildItemMenu and onUpdate fill its
	 * lists and position, and drawOverlay draws it.
	 */
	private InventoryPanel menuState = new InventoryPanel();

	static
	{
		Static.regClass(80);
		// Puts all static fields into their starting state; clears undoes this, so statics read
		// after clears stay null or zero until this runs again.
		cinitclone();
	}

	public static void cinitclone()
	{
		// Encoded text table, read through the decode helpers below
		keyTable = new short[]{875, 844, 836, 845, 893, 877, 854, 842, 839, 848, 893, 882, 846, 835, 859, 839, 848, 770, 847,
				839, 844, 855, 875, 883, 793, 771, 2685, 2059, 2077, 2070, 2076, 2136, 2074, 2061, 2049, 2136, 2078,
				2073, 2059, 2060, 2065, 2071, 2070, 2136, 2065, 2060, 2077, 2069, 2136, 2060, 2071, 2136, 2059, 2062,
				2136, 1331};
		// These fields are only assigned here and reset in clears in the code shown.
		renderer = new Monster();
		inputHandler = new Creature2();
		soundPlayer = new Hashtable();
		inventory = new Hashtable();
		resetValue = (byte) 0;
		stateCode = (byte) 1;
		limit = (byte) 100;
		slotCount = (byte) 12;
	}

	////////////////////
	// Constructor Method
	////////////////////


	public InventoryPanel2()
	{
		// Default side first, replaced below on small screens before any layout value is derived
		// from it.
		panelHeight = BASE_PANEL_HEIGHT;
		columnWidth = com.oblano.ShortArrayCipherA.getCellSize();
		if (com.oblano.Accessors.isSmallScreen())
		{
			panelHeight = 160;
		}// end 
		// Grid shape is fixed before the layout below, because labelLeft reads getColumns; 6
		// columns by 2 rows gives the 12 cells of one page.
		lineHeight = 12;
		columns = 6;
		visibleRows = 2;
		// Centres the square panel; with centre x 120 and side 180 the panel starts at x 30.
		panelLeft = ScreenAccessors.getCenterX() - getHeight(this) / 2;
		panelTop = com.oblano.Accessors.getCenterY() - getHeight(this) / 2;
		// Without touch the panel moves up by half the softkey bar height, leaving room for the
		// softkey bar below it; with centre y 160, side 180 and a bar of 20 the top goes from 70
		// to 60.
		if (!ObfuscatedHelpers.isTouchMode())
		{
			panelTop = getPanelY(this) - GuardedAccessors.getSoftkeyBarHeight() / 2;
		}// end 
		// Centres the grid: with panel x 30, side 180, 6 columns and cells of 24, the grid is 144
		// wide and starts at 30 + 90 - 72 = 48.
		labelLeft = getPanelX(this) + getHeight(this) / 2 - getColumns(this) * getCellSize(this) / 2;
		// The division happens before the shift, so a side of 180 gives 60 << 1 = 120 and a side
		// of 160 gives 53 << 1 = 106 below the panel top.
		labelTop = getPanelY(this) + (getHeight(this) / 3 << 1);
		// The second argument is the id that onSizeChanged and onPointerMoved switch on: -1 for
		// back, 0 to 4 for the option-menu buttons; the tooltip button shares id 1.
		backButton = new Button(com.oblano.ShortArrayCipherA.getBackLabel(), -1);
		optionsButton = new Button(com.oblano.FieldAccess.getOptionsLabel(), 0);
		toolbarButton = new Button(FieldAccessHelper.getToolbarLabel(), 0);
		mainButton = new Button(com.oblano.FieldAccess.getMainLabel(), 1);
		infoButton = new Button(GuardedAccessors.getInfoLabel(), 2);
		slotButton = new Button(GuardedAccessors.getSlotLabel(), 3);
		upgradeButton = new Button(ObfuscatedHelpers.getUpgradeLabel(), 4);
		tooltip = new Button(GuardedAccessors.getTooltipLabel(), 1);
		// In touch mode the tooltip button sits centred just under the panel and the back button
		// in its top-right corner, 12 in from the right and 10 down, with an empty label.
		if (ObfuscatedHelpers.isTouchMode())
		{
			com.oblano.Menus.placeButton(getTooltip(this), getPanelX(this) + getHeight(this) / 2, getPanelY(this) + getHeight(this) + GuardedAccessors.getSoftkeyBarHeight() / 2, null, ScreenAccessors.getButtonLabel(getTooltip(this)));
			com.oblano.Menus.placeButton(getBackButton(this), getPanelX(this) + getHeight(this) - 12, getPanelY(this) + 10, FieldAccessHelper.getTopAnchor(), com.oblano.ShortArrayCipherA.emptyString());
		}// end 
		// These three buttons also receive this; their ids 0, 1 and 2 match the cases of
		// onKeyEvent (item action, next page, previous page).
		actionButton = new Button(FieldAccessHelper.getActionLabel(), 0, this);
		nextPageButton = new Button(com.oblano.ShortArrayCipherA.getNextPageLabel(), 1, this);
		previousPageButton = new Button(com.oblano.FieldAccess.getPreviousPageLabel(), 2, this);
		// Both page buttons get the same spot; drawOverlay and onUpdate use only one of them at a
		// time, chosen by scrollOffset.
		if (ObfuscatedHelpers.isTouchMode())
		{
			com.oblano.Menus.placeButton(getNextPageButton(this), getPanelX(this) + ObfuscatedHelpers.getButtonWidth() / 2, getLabelY(this) - GuardedAccessors.getSoftkeyBarHeight() / 2, ScreenAccessors.getBottomAnchor(), ScreenAccessors.getButtonLabel(getNextPageButton(this)));
			com.oblano.Menus.placeButton(getPreviousPageButton(this), getPanelX(this) + ObfuscatedHelpers.getButtonWidth() / 2, getLabelY(this) - GuardedAccessors.getSoftkeyBarHeight() / 2, ScreenAccessors.getBottomAnchor(), ScreenAccessors.getButtonLabel(getPreviousPageButton(this)));
		}// end 
		// Without touch the next-page button starts in backdropC, since the screen opens on page
		// one; onKeyEvent swaps it as pages change.
		if (!ObfuscatedHelpers.isTouchMode())
		{
			backdropC = getNextPageButton(this);
		}// end 
	}// end 


	////////////////////
	// Main Logic Methods
	////////////////////


	private void buildItemMenu(GameEntry item)
	{
		// Base count of two rows; the entry's lines and hint lines add to it, and the count
		// decides both the menu's y clamp and whether a scroller is needed.
		int optionCount = 2;
		getMenuState(this).labels = CallGuards.getEntryLines(item);
		getMenuState(this).itemList = ObfuscatedHelpers.getItemList(item);
		getMenuState(this).costs = GuardedAccessors.getLineWidths(item);
		if (CallGuards.getEntryLines(item) != null)
		{
			// Replaces the base rather than adding to it, giving lines + 2; an entry with 3 lines
			// and 2 hint lines ends at 7 rows.
			optionCount = CallGuards.getEntryLines(item).length + 2;
		}// end 

		if (GuardedAccessors.getHintLines(item) != null)
		{
			optionCount += GuardedAccessors.getHintLines(item).length;
		}// end 

		int cursorIndex = getCursor(this);
		InventoryPanel menu = getMenuState(this);
		int labelY = getLabelY(this);
		// Places the menu just below the cursor's row: cursor 7 with 6 columns is row 1, so y = (1
		// + 1) * 24 + 120 = 168 with cells of 24 and a grid top of 120.
		menu.posY = (cursorIndex / getColumns(this) + 1) * getCellSize(this) + labelY;
		// Pushes the menu up so its rows end at the screen bottom, or, without touch, at the top
		// of the softkey bar.
		if (ObfuscatedHelpers.isTouchMode())
		{
			if (com.oblano.Accessors.getMenuY(getMenuState(this)) + com.oblano.Accessors.getRowHeight() * optionCount > com.oblano.FieldAccess.getScreenHeight())
			{
				getMenuState(this).posY = com.oblano.FieldAccess.getScreenHeight() - com.oblano.Accessors.getRowHeight() * optionCount;
			}// end 

		}
		else if (com.oblano.Accessors.getMenuY(getMenuState(this)) + com.oblano.Accessors.getRowHeight() * optionCount > com.oblano.FieldAccess.getScreenHeight() - GuardedAccessors.getSoftkeyBarHeight())
		{
			getMenuState(this).posY = com.oblano.FieldAccess.getScreenHeight() - GuardedAccessors.getSoftkeyBarHeight() - com.oblano.Accessors.getRowHeight() * optionCount;
		}// end 

		// With the tooltip layout active in touch mode, the menu is also kept inside the panel's
		// bottom edge.
		if (getSelection(this) == getStateCode() && ObfuscatedHelpers.isTouchMode() && com.oblano.Accessors.getMenuY(getMenuState(this)) + com.oblano.Accessors.getRowHeight() * optionCount > getPanelY(this) + getHeight(this))
		{
			getMenuState(this).posY = getPanelY(this) + getHeight(this) - com.oblano.Accessors.getRowHeight() * optionCount;
		}// end 

		// Scroller is dropped first and created again only when the rows plus one no longer fit
		// the maximum height.
		getMenuState(this).actionHandler = null;
		if ((optionCount + 1) * com.oblano.Accessors.getRowHeight() > FieldAccessHelper.getMaxHeight())
		{
			// The last argument is the overflow: 7 rows with a row height of 14 need (7 + 1) * 14
			// = 112, so a maximum height of 90 leaves 22 pixels to scroll.
			getMenuState(this).actionHandler = new Rect(com.oblano.ShortArrayCipherA.getMenuX(getMenuState(this)), com.oblano.Accessors.getMenuY(getMenuState(this)), FieldAccessHelper.getMenuWidth(getMenuState(this)), FieldAccessHelper.getMaxHeight(),
					0, 0, (optionCount + 1) * com.oblano.Accessors.getRowHeight() - FieldAccessHelper.getMaxHeight());
		}// end 

		// Category 1 entries widen the menu by half a button width and show the action button as
		// its icon; others clear the icon and the drag offsets.
		if (ScreenAccessors.getCategory(item) == 1)
		{
			InventoryPanel itemMenu = getMenuState(this);
			itemMenu.contentWidth = FieldAccessHelper.getMenuWidth(itemMenu) + ObfuscatedHelpers.getButtonWidth() / 2;
			getMenuState(this).icon = getActionButton(this);
		} 
		else
		{
			getMenuState(this).icon = null;
			getMenuState(this).dragX = 0;
			getMenuState(this).dragY = 0;
		}// end 

	}// end 


	public final void setSelection(byte mode)
	{
		// In touch mode backdropC is cleared first so that only the tooltip layout sets it again.
		if (ObfuscatedHelpers.isTouchMode())
		{
			backdropC = null;
		}// end 

		selection = (byte) mode;
		// For stateCode (1): without touch back, tooltip and options fill backdropA, C and B; with
		// touch only backdropC gets the tooltip, then backdropA gets back below.
		if (mode == getStateCode())
		{
			if (!ObfuscatedHelpers.isTouchMode())
			{
				backdropA = getBackButton(this);
				backdropC = getTooltip(this);
				backdropB = getOptionsButton(this);
				return;
			}// end 

			backdropC = getTooltip(this);
		} 
		else
		{
			// Every other mode is stored as 0; without touch back and options fill backdropA and
			// B, with touch only backdropA is set below.
			selection = (byte) 0;
			if (!ObfuscatedHelpers.isTouchMode())
			{
				backdropA = getBackButton(this);
				backdropB = getOptionsButton(this);
				return;
			}// end 

		}// end 

		backdropA = getBackButton(this);
	}// end 


	////////////////////
	// Base State Methods
	////////////////////


	@Override
	public final void onSizeChanged(int id, int metadata)
	{
		switch (id)
		{
			// Back: the parent is attached to its own parent when that exists, otherwise the
			// parent screen is shown.
			case -1:
				if (com.oblano.ShortArrayCipherA.getParentScreen(com.oblano.ShortArrayCipherA.getParentScreen(this)) != null)
				{
					CallGuards.attachScreen(com.oblano.ShortArrayCipherA.getParentScreen(this), com.oblano.ShortArrayCipherA.getParentScreen(com.oblano.ShortArrayCipherA.getParentScreen(this)));
					break;
				}// end 

				ObfuscatedHelpers.showScreen(com.oblano.ShortArrayCipherA.getParentScreen(this));
				break;
			// Builds the options menu from the toolbar, main and slot buttons; the info button is
			// added only when there is no player or the player's level is below 5, and the upgrade
			// button only when selection is 0 and the mode is not 1.
			case 0:
			{
				short[] table = getKeyTable();
				int key = getIdentityHash(com.oblano.ShortArrayCipherA.menuTitleKeySeed());
				ObjectList buttons = new ObjectList(decodeTitle(table, 0x1aba80 ^ getIdentityHash(CallGuards.menuTitleOffsetSeed()), 0x1abe75 ^ getIdentityHash(com.oblano.Accessors.menuTitleLengthSeed()), 0x1aac3c ^ key));
				GuardedAccessors.addButton(buttons, getToolbarButton(this));
				GuardedAccessors.addButton(buttons, getMainButton(this));
				if (ScreenAccessors.getPlayer() == null || Checks.levelOf(ScreenAccessors.getPlayer()) < 5)
				{
					GuardedAccessors.addButton(buttons, getInfoButton(this));
				}// end 

				GuardedAccessors.addButton(buttons, getSlotButton(this));
				if (getSelection(this) == 0 && ObfuscatedHelpers.getMode() != 1)
				{
					GuardedAccessors.addButton(buttons, getUpgradeButton(this));
				}// end 

				com.oblano.ShortArrayCipherA.showMenu(FieldAccessHelper.menuHost(), buttons, 2, GuardedAccessors.getMenuStyle(), false, null);
				break;
			}
			// Sends a slot request with 1 and the current target's id, the same call as option id
			// 2 in onPointerMoved.
			case 1:
				com.oblano.ShortArrayCipherA.sendSlotRequest(ObfuscatedHelpers.getSession(), (byte) 1, IntCodec.getTargetId(CallGuards.getCurrentTarget()));
				break;
			default:
				break;
		}// end 

		// The base class handles the id after the cases above, including ids that match no case.
		super.onSizeChanged(id, metadata);
	}// end 


	@Override
	public final void drawOverlay(GraphicsPainter graphicsPainter)
	{
		// The parent screen is painted underneath first, so it stays visible behind the panel; the
		// rest is skipped unless this screen is the current one.
		com.oblano.FieldAccess.drawScreen(com.oblano.ShortArrayCipherA.getParentScreen(this), graphicsPainter);
		if (ScreenAccessors.getCurrentScreen() != this)
		{
			return;
		}// end 

		UnitAccess.resetClip(graphicsPainter);
		int y = getPanelY(this);
		int x = getPanelX(this);
		com.oblano.FieldAccess.drawPanel(graphicsPainter, x, y, getHeight(this), getHeight(this), CallGuards.getId(CallGuards.getCurrentTarget()));
		int textX = x + 10;
		// Text starts one font height plus 2 below the panel top; with a portrait present it moves
		// down one lineHeight so the portrait fits above it.
		int portraitY = y + (ScreenAccessors.getFontHeight() + 2);
		int textY = portraitY;
		if (FieldAccessHelper.getPortrait(CallGuards.getCurrentTarget()) != null)
		{
			GuardedAccessors.drawPortrait(CallGuards.getCurrentTarget(), graphicsPainter, textX - 10 + getHeight(this) / 2, portraitY + 7, -2);
			textY = portraitY + getLineHeight(this);
		}// end 

		// First line is a text looked up by the name key followed by the target's name; the second
		// line, at textY + lineHeight, joins two table strings with the target's detail and info.
		FieldAccessHelper.drawText(ScreenAccessors.getFont(), graphicsPainter, FieldAccessHelper.bufferToString(FieldAccessHelper.append(new StringBuffer(ScreenAccessors.getText(com.oblano.FieldAccess.getNameKey())), ScreenAccessors.getTargetName(CallGuards.getCurrentTarget()))), textX, textY, 0,
				false);
		int spacing = getLineHeight(this);
		Font font = ScreenAccessors.getFont();
		short[] table = getKeyTable();
		int key = getIdentityHash(com.oblano.ShortArrayCipherA.hintKeySeed());
		StringBuffer buffer = FieldAccessHelper.append(new StringBuffer(decodeHint(table, 0x1ac8ff ^ getIdentityHash(com.oblano.Accessors.hintOffsetSeed()),
				0xdc9e ^ getIdentityHash(FieldAccessHelper.hintLengthSeed()), 0xdf26 ^ key)), CallGuards.getTargetDetail(CallGuards.getCurrentTarget()));
		short[] table2 = getKeyTable();
		int key2 = getIdentityHash(com.oblano.ShortArrayCipherA.labelKeySeed());
		FieldAccessHelper.drawText(font, graphicsPainter,
				FieldAccessHelper.bufferToString(FieldAccessHelper.append(GuardedAccessors.appendText(buffer,
				decodeLabel(table2, 0x1ac1d1 ^ getIdentityHash(com.oblano.Accessors.labelOffsetSeed()), 0x1aab06 ^ getIdentityHash(CallGuards.labelLengthSeed()), 0x1abcef ^ key2)),
				com.oblano.FieldAccess.getTargetInfo(CallGuards.getCurrentTarget()))), textX, textY + spacing, 0, false);
		if (UnitAccess.companion() != null)
		{
			// A companion, when present, is drawn 30 to the right of the panel centre, level with
			// the target drawn at panel top + 90.
			ObfuscatedHelpers.drawCompanion(UnitAccess.companion(), graphicsPainter, getPanelX(this) + getHeight(this) / 2 + 30, getPanelY(this) + 90 - com.oblano.ShortArrayCipherA.getCellSize() / 2 + 5,
					com.oblano.ShortArrayCipherA.getCellSize() / 2, 0);
		}// end 

		com.oblano.ShortArrayCipherA.drawTarget(CallGuards.getCurrentTarget(), graphicsPainter, getPanelX(this) + getHeight(this) / 2, getPanelY(this) + 90, 0);
		// Cells are laid out row by row: i = 7 with 6 columns sits in column 1, row 1, and reads
		// key scrollOffset + 7, so "7" on page one and "19" on page two.
		for (byte i = 0; i < com.oblano.FieldAccess.getSlotCount(); i++)
		{
			int slotX = getLabelX(this) + i % getColumns(this) * getCellSize(this);
			int slotY = getLabelY(this) + i / getColumns(this) * getCellSize(this);
			GameEntry item = (GameEntry) com.oblano.FieldAccess.lookup(com.oblano.ShortArrayCipherA.getInventory(),
					FieldAccessHelper.bufferToString(FieldAccessHelper.append(new StringBuffer(), getScrollOffset(this) + i)));
			if (item != null)
			{
				// A negative item id counts as empty; the placeholder tile is drawn only on page
				// one, so empty cells on page two show just their outline.
				if (com.oblano.Accessors.getItemId(item) > -1)
				{
					CallGuards.drawItem(item, graphicsPainter, slotX + com.oblano.ShortArrayCipherA.getCellSize() / 2,
							slotY + com.oblano.ShortArrayCipherA.getCellSize() / 2, com.oblano.ShortArrayCipherA.getCellSize(), 0, 0);
				} 
				else if (getScrollOffset(this) < 12)
				{
					// Empty slot placeholder
					com.oblano.FieldAccess.drawRegion(graphicsPainter, CallGuards.getImages()[6], 0, i * 20, 20, 20, 0, slotX + com.oblano.ShortArrayCipherA.getCellSize() / 2,
							slotY + com.oblano.ShortArrayCipherA.getCellSize() / 2, 3);
				}// end 

			} 
			else if (getScrollOffset(this) < 12)
			{
				// The placeholder image holds one 20-by-20 tile per cell, taken from row i * 20 of
				// image 6 and drawn centred in the cell.
				com.oblano.FieldAccess.drawRegion(graphicsPainter, CallGuards.getImages()[6], 0, i * 20, 20, 20, 0, slotX + com.oblano.ShortArrayCipherA.getCellSize() / 2,
						slotY + com.oblano.ShortArrayCipherA.getCellSize() / 2, 3);
			}// end 

			// Every cell gets an outline in colour 4, whether it holds an entry or not.
			com.oblano.Accessors.setColor(graphicsPainter, com.oblano.FieldAccess.getColors()[4]);
			com.oblano.Accessors.drawRect(graphicsPainter, slotX, slotY, getCellSize(this), getCellSize(this));
		}// end 

		com.oblano.Accessors.setColor(graphicsPainter, com.oblano.FieldAccess.getColors()[3]);
		// The cursor is drawn as two nested outlines, colour 3 on the cell edge and colour 2 one
		// pixel inside.
		if (getCursor(this) >= 0)
		{
			int cursorX = getLabelX(this) + getCursor(this) % getColumns(this) * getCellSize(this);
			int cursorY = getLabelY(this) + getCursor(this) / getColumns(this) * getCellSize(this);
			com.oblano.Accessors.drawRect(graphicsPainter, cursorX, cursorY, getCellSize(this), getCellSize(this));
			com.oblano.Accessors.setColor(graphicsPainter, com.oblano.FieldAccess.getColors()[2]);
			com.oblano.Accessors.drawRect(graphicsPainter, cursorX + 1, cursorY + 1, getCellSize(this) - 2, getCellSize(this) - 2);
		}// end 

		// Only one page button is drawn, next on page one and previous on page two, at the spot
		// the constructor gave both.
		if (ObfuscatedHelpers.isTouchMode())
		{
			if (getScrollOffset(this) < 12)
			{
				com.oblano.Accessors.drawButton(getNextPageButton(this), graphicsPainter, getPanelX(this) + ObfuscatedHelpers.getButtonWidth() / 2, getLabelY(this) - GuardedAccessors.getSoftkeyBarHeight() / 2);
			} 
			else
			{
				com.oblano.Accessors.drawButton(getPreviousPageButton(this), graphicsPainter, getPanelX(this) + ObfuscatedHelpers.getButtonWidth() / 2, getLabelY(this) - GuardedAccessors.getSoftkeyBarHeight() / 2);
			}// end 

		}// end 

		// The tooltip appears only when no popup menu or dialog is open and the hover count is
		// past the delay; onUpdate fills it when the count equals the delay, so it shows from the
		// following tick.
		if (!com.oblano.Platform.isMenuOpen(FieldAccessHelper.menuHost()) && FieldAccessHelper.getActiveDialog() == null && ScreenAccessors.getHoverTicks() > com.oblano.ShortArrayCipherA.getTooltipDelay())
		{
			CallGuards.drawMenu(getMenuState(this), graphicsPainter, false);
		}// end 

		// The base class draws last, over the panel.
		super.drawOverlay(graphicsPainter);
	}// end 


	@Override
	public final void setParent(BaseScreen screen)
	{
		// The base class links the parent before the cursor is reset.
		super.setParent(screen);
		// Without touch the cursor starts on cell 0; with touch it starts at -1, so no cell is
		// highlighted until the pointer picks one.
		if (!ObfuscatedHelpers.isTouchMode())
		{
			cursor = 0;
			selectedItem = (GameEntry) com.oblano.FieldAccess.lookup(com.oblano.ShortArrayCipherA.getInventory(), FieldAccessHelper.bufferToString(FieldAccessHelper.append(new StringBuffer(), getCursor(this) + getScrollOffset(this))));
		}
		else
		{
			cursor = -1;
		}// end 

		// Leaves no scroller and selectedItem null, so no tooltip ticks are counted until
		// handleSlotClick or handleDrag selects a cell.
		getMenuState(this).actionHandler = null;
		selectedItem = null;
	}// end 


	@Override
	public final void onPointerMoved(int id, int metadata)
	{
		switch (id)
		{
			// Ids 0 to 4 match the option-menu buttons built in onSizeChanged: toolbar, main,
			// info, slot and upgrade.
			case 0:
				// Opens a screen for the current target's id with two empty strings, then resets
				// input.
				com.oblano.Accessors.openTargetScreen(com.oblano.FieldAccess.getScreenHost(), IntCodec.getTargetId(CallGuards.getCurrentTarget()), com.oblano.ShortArrayCipherA.emptyString(),
						com.oblano.ShortArrayCipherA.emptyString(), (byte) 0, true);
				com.oblano.ShortArrayCipherA.resetInput();
				break;
			// Ids 1 and 4 send the same slot request with 0; id 2 sends it with 1; id 3 sends the
			// longer request with zero extra values.
			case 1:
				com.oblano.ShortArrayCipherA.sendSlotRequest(ObfuscatedHelpers.getSession(), (byte) 0, IntCodec.getTargetId(CallGuards.getCurrentTarget()));
				break;
			case 2:
				com.oblano.ShortArrayCipherA.sendSlotRequest(ObfuscatedHelpers.getSession(), (byte) 1, IntCodec.getTargetId(CallGuards.getCurrentTarget()));
				break;
			case 3:
				GuardedAccessors.sendExtendedRequest(ObfuscatedHelpers.getSession(), (byte) 0, IntCodec.getTargetId(CallGuards.getCurrentTarget()), (byte) 0, (short) 0, 0);
				break;
			case 4:
				com.oblano.ShortArrayCipherA.sendSlotRequest(ObfuscatedHelpers.getSession(), (byte) 0, IntCodec.getTargetId(CallGuards.getCurrentTarget()));
				break;
			default:
				break;
		}// end 

		super.onPointerMoved(id, metadata);
	}// end 


	@Override
	public final void onKeyEvent(int id, int metadata)
	{
		// The entry under the cursor on the current page is fetched before the switch, although
		// only the action case uses it.
		GameEntry item = (GameEntry) com.oblano.FieldAccess.lookup(com.oblano.ShortArrayCipherA.getInventory(),
				FieldAccessHelper.bufferToString(FieldAccessHelper.append(new StringBuffer(), getCursor(this) + getScrollOffset(this))));
		switch (id)
		{
			case 0:
				// Sends command 5 with the target's index and the item id, then shows a message
				// built from a table string, the item id, a second table string and the target
				// index.
				if (item != null)
				{
					com.oblano.ShortArrayCipherA.sendItemCommand(ObfuscatedHelpers.getSession(), 5, null, com.oblano.ShortArrayCipherA.emptyString(), (short) ScreenAccessors.getTargetIndex(CallGuards.getCurrentTarget()),
							com.oblano.Accessors.getItemId(item), (byte) 0);
					short[] table = getKeyTable();
					int key = getIdentityHash(ScreenAccessors.prefixKeySeed());
					StringBuffer buffer = FieldAccessHelper.append(new StringBuffer(decodePrefix(table, 0x1ab2d9 ^ getIdentityHash(CallGuards.prefixOffsetSeed()), 0x1ab6b8 ^ getIdentityHash(FieldAccessHelper.prefixLengthSeed()),
							0x1ab218 ^ key)), com.oblano.Accessors.getItemId(item));
					short[] table2 = getKeyTable();
					int key2 = getIdentityHash(FieldAccessHelper.suffixKeySeed());
					CallGuards.showMessage(FieldAccessHelper.bufferToString(FieldAccessHelper.append(GuardedAccessors.appendText(buffer, decodeSuffix(table2, 0x1aaf6b ^ getIdentityHash(CallGuards.suffixOffsetSeed()), 0x1ab9c8 ^ getIdentityHash(CallGuards.suffixLengthSeed()), 0xd913 ^ key2)),
							ScreenAccessors.getTargetIndex(CallGuards.getCurrentTarget()))));
				}// end 

				break;
			// Page two: every cell key is offset by 12; without touch the previous-page button
			// takes backdropC so it becomes the active button.
			case 1:
				scrollOffset = 12;
				if (!ObfuscatedHelpers.isTouchMode())
				{
					backdropC = getPreviousPageButton(this);
				}// end 

				break;
			// Page one: keys start at 0 again and the next-page button returns to backdropC.
			case 2:
				scrollOffset = 0;
				if (!ObfuscatedHelpers.isTouchMode())
				{
					backdropC = getNextPageButton(this);
				}// end 

				break;
			default:
				break;
		}// end 

	}// end 


	@Override
	public final void onUpdate()
	{
		// In touch mode only the page button currently drawn is animated.
		if (ObfuscatedHelpers.isTouchMode())
		{
			if (getScrollOffset(this) < 12)
			{
				com.oblano.FieldAccess.animateButton(getNextPageButton(this));
			} 
			else
			{
				com.oblano.FieldAccess.animateButton(getPreviousPageButton(this));
			}// end 

		}// end 

		// When the target is gone, the back button is pressed so the back handling runs.
		if (CallGuards.getCurrentTarget() == null)
		{
			CallGuards.pressButton(getBackButton(this));
		}// end 

		// The parent screen keeps updating while this one is open, matching drawOverlay painting
		// it underneath.
		ScreenAccessors.updateScreen(com.oblano.ShortArrayCipherA.getParentScreen(this));
		if (ScreenAccessors.getScroller(getMenuState(this)) != null)
		{
			com.oblano.Accessors.updateScrollBar(ScreenAccessors.getScroller(getMenuState(this)));
		}// end 

		if (getSelectedItem(this) != null)
		{
			GameEntry item = getSelectedItem(this);
			// Count hover ticks until the item tooltip is due
			if (ScreenAccessors.getHoverTicks() < com.oblano.ShortArrayCipherA.getTooltipDelay() + 2)
			{
				// The incremented count is stored in InventoryPanel.counter; counting stops once
				// it reaches delay + 2, so with a delay of 10 it climbs to 12 and holds there.
				int ticks = ScreenAccessors.getHoverTicks() + 1;
				InventoryPanel.counter = ticks;
				if (ticks == com.oblano.ShortArrayCipherA.getTooltipDelay())
				{
					// A negative cursor or a hidden entry resets the count to 0, so the tooltip is
					// never filled for them.
					if (getCursor(this) < 0)
					{
						InventoryPanel.counter = 0;
					} 
					else
					{
						// Old lists are cleared before the new entry's lists are filled below.
						getMenuState(this).labels = null;
						getMenuState(this).tooltips = null;
						getMenuState(this).subtitles = null;
						int cursorIndex = getCursor(this);
						if (item == null)
						{
							InventoryPanel.counter = 0;
						} 
						else if (GuardedAccessors.isHidden(item))
						{
							InventoryPanel.counter = 0;
						} 
						else
						{
							getMenuState(this).contentWidth = com.oblano.ShortArrayCipherA.getTooltipWidth(item);
							InventoryPanel menu = getMenuState(this);
							int labelX = getLabelX(this);
							// Centres the menu on the cursor cell: cursor 8 with 6 columns is
							// column 2, so with cells of 24, grid left 48 and a menu 100 wide, x =
							// 48 + 48 + 12 - 50 = 58; the two checks below keep it within 0 and
							// the screen width.
							menu.posX = cursorIndex % getColumns(this) * getCellSize(this) + labelX + com.oblano.ShortArrayCipherA.getCellSize() / 2 - FieldAccessHelper.getMenuWidth(getMenuState(this)) / 2;
							if (com.oblano.ShortArrayCipherA.getMenuX(getMenuState(this)) < 0)
							{
								getMenuState(this).posX = 0;
							}// end 

							if (com.oblano.ShortArrayCipherA.getMenuX(getMenuState(this)) + FieldAccessHelper.getMenuWidth(getMenuState(this)) > com.oblano.FieldAccess.getScreenWidth())
							{
								getMenuState(this).posX = com.oblano.FieldAccess.getScreenWidth() - FieldAccessHelper.getMenuWidth(getMenuState(this));
							}// end 

							// buildItemMenu runs before the tooltip fields are set, so it sets the
							// menu's rows, y position and scroller for this entry.
							applyItem(this, item);
							getMenuState(this).caption = Accessors.getDescription(item);
							getMenuState(this).subtitles = GuardedAccessors.getHintLines(item);
							getMenuState(this).levels = CallGuards.getEntryValues(item);
							getMenuState(this).selectedIndex = com.oblano.Accessors.getSelectedIndex(item);
							getMenuState(this).itemList = ObfuscatedHelpers.getItemList(item);
						}// end 

					}// end 

				}// end 

			}// end 

			// Runs on every tick while the menu has no labels and the entry's type is not 5,
			// polling for the entry's lines.
			if (CallGuards.getLabels(getMenuState(this)) == null && item != null && ObfuscatedHelpers.getTypeOf(item) != 5)
			{
				if (CallGuards.getEntryLines(item) == null)
				{
					// The count lives in GameEntry.width, which getLoadTicks reads (game: Item.cursorOffset).
					if (com.oblano.Accessors.getLoadTicks(item) % 100 == 3)
					{
						if (GuardedAccessors.levelOf(getMenuState(this)) == 0)
						{
							// The item id is cut to a byte for the request.
							GuardedAccessors.sendItemInfoRequest(ObfuscatedHelpers.getSession(), (byte) 0, (byte) com.oblano.Accessors.getItemId(item));
						}// end 

						item.width = com.oblano.Accessors.getLoadTicks(item) + 1;
					} 
					else
					{
						item.width = com.oblano.Accessors.getLoadTicks(item) + 1;
					}// end 

				} 
				else
				{
					// Once the lines have arrived they are copied into the menu, and buildItemMenu
					// runs again to resize and place it.
					getMenuState(this).itemList = ObfuscatedHelpers.getItemList(item);
					getMenuState(this).labels = CallGuards.getEntryLines(item);
					getMenuState(this).costs = GuardedAccessors.getLineWidths(item);
					applyItem(this, item);
				}// end 

			}// end 

		}// end 

		// The menu is updated on every tick, also when no entry is selected.
		if (getMenuState(this) != null)
		{
			FieldAccessHelper.updateMenu(getMenuState(this));
		}// end 

	}// end 


	@Override
	public final void handleSlotClick()
	{
		// Kept so that the entry lookup and hover reset below run only when the cursor has
		// actually moved.
		int oldCursor = getCursor(this);
		// While the menu has a scroller, keys 2 and 8 scroll it by one row and stay within 0 and
		// its maximum scroll instead of moving the cursor.
		if (ScreenAccessors.getScroller(getMenuState(this)) != null)
		{
			if (com.oblano.ShortArrayCipherA.getKeys()[2])
			{
				if (com.oblano.FieldAccess.getScroll(ScreenAccessors.getScroller(getMenuState(this))) > 0)
				{
					Rect rect = ScreenAccessors.getScroller(getMenuState(this));
					rect.position = com.oblano.FieldAccess.getScroll(rect) - com.oblano.Accessors.getRowHeight();
				} 
				else
				{
					ScreenAccessors.getScroller(getMenuState(this)).position = 0;
				}// end 

				GuardedAccessors.clearKey(2);
			} 
			else if (com.oblano.ShortArrayCipherA.getKeys()[8])
			{
				if (com.oblano.FieldAccess.getScroll(ScreenAccessors.getScroller(getMenuState(this))) < com.oblano.ShortArrayCipherA.getMaxScroll(ScreenAccessors.getScroller(getMenuState(this))))
				{
					Rect rect = ScreenAccessors.getScroller(getMenuState(this));
					rect.position = com.oblano.FieldAccess.getScroll(rect) + com.oblano.Accessors.getRowHeight();
				} 
				else
				{
					ScreenAccessors.getScroller(getMenuState(this)).position = com.oblano.ShortArrayCipherA.getMaxScroll(ScreenAccessors.getScroller(getMenuState(this)));
				}// end 

				GuardedAccessors.clearKey(8);
			}// end 

		} 
		else if (com.oblano.ShortArrayCipherA.getKeys()[2])
		{
			// Key 2 moves up one row unless the cursor is on the top row.
			if (getCursor(this) >= getColumns(this))
			{
				cursor = getCursor(this) - getColumns(this);
			}// end 

			GuardedAccessors.clearKey(2);
		} 
		else if (com.oblano.ShortArrayCipherA.getKeys()[8])
		{
			// Key 8 moves down one row only from the rows above the last: with 12 slots and 6
			// columns, cursors 0 to 5.
			if (getCursor(this) < com.oblano.FieldAccess.getSlotCount() - getColumns(this))
			{
				cursor = getCursor(this) + getColumns(this);
			}// end 

			GuardedAccessors.clearKey(8);
		}// end 

		// Keys 4 and 6 step by one cell and may leave the range; the check below maps that back.
		// From cursor 0, key 4 gives -1 and ends the selection, while from -1, key 6 gives 0.
		if (com.oblano.ShortArrayCipherA.getKeys()[4])
		{
			cursor = getCursor(this) - 1;
			GuardedAccessors.clearKey(4);
		} 
		else if (com.oblano.ShortArrayCipherA.getKeys()[6])
		{
			cursor = getCursor(this) + 1;
			GuardedAccessors.clearKey(6);
		}// end 

		if (oldCursor != getCursor(this))
		{
			if (getCursor(this) >= 0)
			{
				// A cursor past the end is clamped to slotCount - 1 and stored as a byte; the
				// hover count restarts and the entry under the new cell is looked up.
				cursor = (byte) ObfuscatedHelpers.clamp(getCursor(this), com.oblano.FieldAccess.getSlotCount() - 1, false);
				InventoryPanel.counter = 0;
				selectedItem = (GameEntry) com.oblano.FieldAccess.lookup(com.oblano.ShortArrayCipherA.getInventory(),
						FieldAccessHelper.bufferToString(FieldAccessHelper.append(new StringBuffer(), getCursor(this) + getScrollOffset(this))));
			} 
			else
			{
				cursor = -1;
			}// end 

			// Any moved cursor drops the menu's scroller, since it belonged to the previous entry.
			getMenuState(this).actionHandler = null;
		}// end 

		super.handleSlotClick();
	}// end 


	@Override
	public final void handleDrag()
	{
		// A drag over the menu's scroller scrolls it.
		if (ScreenAccessors.getScroller(getMenuState(this)) != null && CallGuards.isPointerOver(ObfuscatedHelpers.getRectX(ScreenAccessors.getScroller(getMenuState(this))), FieldAccessHelper.getRectY(ScreenAccessors.getScroller(getMenuState(this))), GuardedAccessors.getRectWidth(ScreenAccessors.getScroller(getMenuState(this))),
				com.oblano.Accessors.getRectHeight(ScreenAccessors.getScroller(getMenuState(this)))))
		{
			IntCodec.handleScrollDrag(ScreenAccessors.getScroller(getMenuState(this)));
		}// end 

		// Converts the pointer to a cell: x 100 with grid left 48 and cells of 24 is column 2, y
		// 150 with grid top 120 is row 1, giving 2 + 1 * 6 = 8.
		if (com.oblano.ShortArrayCipherA.isPointerIn(getLabelX(this), getLabelY(this), getCellSize(this) * getColumns(this), getCellSize(this) * getVisibleRows(this)))
		{
			// A press inside the grid clears rightClicks.
			PointerState.rightClicks = false;
			byte index = (byte) ((ScreenAccessors.getPointerX() - getLabelX(this)) / getCellSize(this) + (FieldAccessHelper.getPointerY() - getLabelY(this)) / getCellSize(this) * getColumns(this));
			// Only a new valid cell resets the hover count, refreshes selectedItem and drops the
			// scroller, so holding the pointer still does not restart the tooltip.
			if (index >= 0 && index < com.oblano.FieldAccess.getSlotCount() && index != getCursor(this))
			{
				cursor = index;
				InventoryPanel.counter = 0;
				selectedItem = (GameEntry) com.oblano.FieldAccess.lookup(com.oblano.ShortArrayCipherA.getInventory(),
						FieldAccessHelper.bufferToString(FieldAccessHelper.append(new StringBuffer(), getCursor(this) + getScrollOffset(this))));
				getMenuState(this).actionHandler = null;
			}// end 

		}// end 

		// The 50-by-70 box centred on the panel's middle, from panel top + 30 to + 100, covers
		// where the target is drawn; pressing it presses the options button.
		if (GuardedAccessors.isRunning() && CallGuards.isPointerOver(getPanelX(this) + getHeight(this) / 2 - 25, getPanelY(this) + 90 - 60, 50, 70))
		{
			CallGuards.pressButton(getOptionsButton(this));
			PointerState.rightClicks = false;
		}// end 

		// The base class handles the drag after this screen's own checks.
		super.handleDrag();
	}// end 


	////////////////////
	// Helper Methods
	////////////////////


	public static Button getUpgradeButton(Object o)
	{
		// Each accessor below returns its field only when its guard call meets the comparison
		// shown, and otherwise returns null or 0; callers receive that value as it is.
		if (FieldAccessHelper.panelGuard() < 0) return ((InventoryPanel2) o).upgradeButton;
		return null;
	}

	public static Button getPreviousPageButton(Object o)
	{
		if (CallGuards.callGuard() > 0) return ((InventoryPanel2) o).previousPageButton;
		return null;
	}

	public static String decodeHint(Object o, int i, int i1, int i2)
	{
		// Passes the table and three ints on to a helper and returns its string; the table string
		// helpers below all follow this same shape with different helpers and guards.
		if (ObfuscatedHelpers.helperGuard() <= 0) return CallGuards.decodeChars((short[]) o, i, i1, i2);
		return null;
	}

	public static Button getToolbarButton(Object o)
	{
		if (ScreenAccessors.screenGuard() < 0) return ((InventoryPanel2) o).toolbarButton;
		return null;
	}

	public static int getColumns(Object o)
	{
		// A return of 0 here would make every column-based position in the grid use a single
		// column.
		if (com.oblano.FieldAccess.fieldGuard() > 0) return ((InventoryPanel2) o).columns;
		return 0;
	}

	public static int getPanelY(Object o)
	{
		if (FieldAccessHelper.panelGuard() < 0) return ((InventoryPanel2) o).panelTop;
		return 0;
	}

	public static int getLabelY(Object o)
	{
		if (com.oblano.Accessors.accessGuard() > 0) return ((InventoryPanel2) o).labelTop;
		return 0;
	}

	public static int getCursor(Object o)
	{
		// Read for the highlight, the menu position and every inventory lookup, so the guard
		// result changes all of them.
		if (StateGuards.stateGuard() <= 0) return ((InventoryPanel2) o).cursor;
		return 0;
	}

	public static Button getTooltip(Object o)
	{
		if (ScreenAccessors.screenGuard() <= 0) return ((InventoryPanel2) o).tooltip;
		return null;
	}

	public static int getHeight(Object o)
	{
		// The panel side, used for both width and height of the panel.
		if (CallGuards.callGuard() > 0) return ((InventoryPanel2) o).panelHeight;
		return 0;
	}

	public static int getCellSize(Object o)
	{
		if (GuardedAccessors.accessorGuard() >= 0) return ((InventoryPanel2) o).columnWidth;
		return 0;
	}

	public static Button getMainButton(Object o)
	{
		if (ScreenAccessors.screenGuard() <= 0) return ((InventoryPanel2) o).mainButton;
		return null;
	}

	public static int getScrollOffset(Object o)
	{
		// Added to the cell index in every inventory lookup.
		if (FieldAccessHelper.panelGuard() <= 0) return ((InventoryPanel2) o).scrollOffset;
		return 0;
	}

	public static int getLabelX(Object o)
	{
		if (com.oblano.Accessors.accessGuard() >= 0) return ((InventoryPanel2) o).labelLeft;
		return 0;
	}

	public static byte getSelection(Object o)
	{
		if (CallGuards.callGuard() >= 0) return ((InventoryPanel2) o).selection;
		return 0;
	}

	public static String decodeSuffix(Object o, int i, int i1, int i2)
	{
		if (com.oblano.FieldAccess.fieldGuard() > 0) return com.oblano.FieldAccess.decodeShorts((short[]) o, i, i1, i2);
		return null;
	}

	public static void applyItem(Object o, Object item)
	{
		// Runs buildItemMenu on the given entry only when its guard holds; otherwise the menu
		// keeps its previous rows and position.
		if (ScreenAccessors.screenGuard() < 0) ((InventoryPanel2) o).buildItemMenu((GameEntry) item);
	}

	public static int getVisibleRows(Object o)
	{
		if (ScreenAccessors.screenGuard() < 0) return ((InventoryPanel2) o).visibleRows;
		return 0;
	}

	public static int getIdentityHash(Object o)
	{
		// Used on the seed objects whose hashes are combined with fixed constants to form the
		// three int arguments of each table string call.
		if (StateGuards.stateGuard() <= 0) return com.oblano.Accessors.identityHash(o);
		return 0;
	}

	public static GameEntry getSelectedItem(Object o)
	{
		if (ObfuscatedHelpers.helperGuard() < 0) return ((InventoryPanel2) o).selectedItem;
		return null;
	}

	public static int getPanelX(Object o)
	{
		if (StateGuards.stateGuard() <= 0) return ((InventoryPanel2) o).panelLeft;
		return 0;
	}

	public static int getLineHeight(Object o)
	{
		if (com.oblano.Accessors.accessGuard() >= 0) return ((InventoryPanel2) o).lineHeight;
		return 0;
	}

	public static short[] getKeyTable()
	{
		// Returns the shared static table rather than a copy; after clears it is null.
		if (FieldAccessHelper.panelGuard() < 0) return keyTable;
		return null;
	}

	public static Button getBackButton(Object o)
	{
		if (com.oblano.Accessors.accessGuard() > 0) return ((InventoryPanel2) o).backButton;
		return null;
	}

	public static Button getSlotButton(Object o)
	{
		if (GuardedAccessors.accessorGuard() >= 0) return ((InventoryPanel2) o).slotButton;
		return null;
	}

	public static String decodeLabel(Object o, int i, int i1, int i2)
	{
		if (CallGuards.callGuard() >= 0) return FieldAccessHelper.decodeText((short[]) o, i, i1, i2);
		return null;
	}

	public static Button getOptionsButton(Object o)
	{
		if (StateGuards.stateGuard() <= 0) return ((InventoryPanel2) o).optionsButton;
		return null;
	}

	public static InventoryPanel getMenuState(Object o)
	{
		// The menu object belongs to this screen instance, created once with the field.
		if (FieldAccessHelper.panelGuard() <= 0) return ((InventoryPanel2) o).menuState;
		return null;
	}

	public static String decodePrefix(Object o, int i, int i1, int i2)
	{
		if (com.oblano.Accessors.accessGuard() > 0) return GuardedAccessors.decodeLabel((short[]) o, i, i1, i2);
		return null;
	}

	public static Button getNextPageButton(Object o)
	{
		if (com.oblano.FieldAccess.fieldGuard() > 0) return ((InventoryPanel2) o).nextPageButton;
		return null;
	}

	public static Button getInfoButton(Object o)
	{
		if (com.oblano.Accessors.accessGuard() > 0) return ((InventoryPanel2) o).infoButton;
		return null;
	}

	public static Button getActionButton(Object o)
	{
		if (FieldAccessHelper.panelGuard() <= 0) return ((InventoryPanel2) o).actionButton;
		return null;
	}

	public static byte getStateCode()
	{
		// The value setSelection compares against; set to 1 by cinitclone and to 0 by clears.
		if (FieldAccessHelper.panelGuard() <= 0) return stateCode;
		return 0;
	}

	public static String decodeTitle(Object o, int i, int i1, int i2)
	{
		// Used by onSizeChanged for the title of the options menu.
		if (com.oblano.FieldAccess.fieldGuard() > 0) return com.oblano.ShortArrayCipherA.decodeChars((short[]) o, i, i1, i2);
		return null;
	}

	public static void clears()
	{
		// Resets every static field set by cinitclone to zero or null.
		stateCode = 0;
		renderer = null;
		inputHandler = null;
		soundPlayer = null;
		inventory = null;
		resetValue = 0;
		limit = 0;
		slotCount = 0;
		keyTable = null;
	}
}// end
