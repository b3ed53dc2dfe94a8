/*
 * An inventory panel for the selected hero. The constructor lays out a square panel centered on
 * screen, with a grid of item slots in its lower third, and creates the soft-key and menu buttons.
 * onTick (keys) and onFrame (pointer) move selectedSlot and look up the item stored under the key
 * "scrollState + slot". onUpdate counts hover ticks and, once they reach the hover delay, fills
 * the shared viewState with that item's details, which onDraw then renders. Each instance field is
 * read through a static accessor that casts an Object and returns the field only when a guard
 * value has the required sign, otherwise 0 or null.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * The soft-key slots centerSoftKey, leftSoftKey and rightSoftKey are inherited from BaseScreen;
 * setMode, onSelect and the constructor reassign them to decide which buttons the soft keys show.
 */
public final class InventoryScreen extends BaseScreen
{
	/**
	 * getDefaultMode returns this field, not defaultMode; it is set to 1 by cinitclone and
	 * compared against in setMode and setupItemView.
	 */
	private static byte mode;
	public static SkillUnit cache;
	public static Creature2 state;
	public static Hud registry;
	public static byte modeFlag;
	public static byte defaultMode;
	// encoded strings, read through the decode* helpers
	private static short[] encodedTable;

	/**
	 * Written only by setMode, which keeps the requested value only when it equals
	 * getDefaultMode() and stores 0 otherwise.
	 */
	private byte currentMode;
	private int itemSize;
	/**
	 * Offset added to the slot index to form the inventory key: 0 shows the first page, 12 the
	 * second (set by onSelect targets 2 and 1). Comparisons against 12 also pick between the list
	 * and tab buttons.
	 */
	private int scrollState = 0;
	/**
	 * When non-null, onUpdate runs its hover-detail logic for this item.
	 */
	private Entity selectedItem;
	private int originX;
	private int originY;
	/**
	 * Edge length in pixels of the square panel: 180, or 160 on small screens.
	 */
	private int panelSize;
	/**
	 * Together with rows this gives a 6 by 2 grid. rows is read only by the pointer hit test in
	 * onFrame; drawing and key movement use StaticAccessors.getSlotCount instead.
	 */
	private int columns;
	private int rows;
	/**
	 * Vertical step in pixels between text lines in onDraw.
	 */
	private int textY;
	/**
	 * Cursor index within the visible page; -1 means no slot is selected (touch entry, or moving
	 * left past slot 0).
	 */
	private int selectedSlot;
	/**
	 * Left x of the slot grid, chosen so the grid is horizontally centered in the panel.
	 */
	private int columnsX;
	/**
	 * Top y of the slot grid, two thirds of the way down the panel.
	 */
	private int bottomY;
	private Button backButton;
	private Button closeButton;
	private Button menuButton;
	private Button helpButton;
	private Button okButton;
	private Button slotButton;
	private Button itemButton;
	private Button cancelButton;
	private Button pageButton;
	private Button tabButton;
	private Button listButton;
	/**
	 * Detail popup state, filled by onUpdate and setupItemView and drawn by onDraw after the hover
	 * delay.
	 */
	private Screen viewState = new Screen();

	static
	{
		// Registers the class with id 80 before the static fields are filled in.
		Static.regClass(80);
		cinitclone();
	}

	public static void cinitclone()
	{
		encodedTable = new short[] { 875, 844, 836, 845, 893, 877, 854, 842, 839, 848, 893, 882, 846, 835, 859, 839,
			848, 770, 847, 839, 844, 855, 875, 883, 793, 771, 2685, 2059, 2077, 2070, 2076, 2136, 2074, 2061, 2049,
			2136, 2078, 2073, 2059, 2060, 2065, 2071, 2070, 2136, 2065, 2060, 2077, 2069, 2136, 2060, 2071, 2136, 2059,
			2062, 2136, 1331 };
		cache = new SkillUnit();
		state = new Creature2();
		registry = new Hud();
		modeFlag = (byte) 0;
		// With mode equal to 1, setMode(1) is the call that enters the item mode with the item
		// button on the center soft key.
		mode = (byte) 1;
		defaultMode = (byte) 100;
	}

	public InventoryScreen()
	{
		panelSize = 180;
		itemSize = ValueAccessors.getCellSize();

		if (FieldAccessor.isSmallScreen())
		{
			panelSize = 160;
		}

		textY = 12;
		columns = 6;
		rows = 2;

		// Centers the panel: with a center x of 120 and a panel size of 180, originX is 120 - 90 =
		// 30.
		originX = Checks.getCenterX() - getPanelSize(this) / 2;
		originY = FieldAccessor.getCenterY() - getPanelSize(this) / 2;

		if (!Settings.isTouchScreen())
		{
			// Without a touch screen, the panel is raised by half the soft-key bar height so the
			// bar does not cover its bottom.
			originY = getOriginY(this) - Assets.getSoftKeyBarHeight() / 2;
		}

		// Example: originX 30, panel 180, 6 columns, item size 24 gives 30 + 90 - 72 = 48.
		columnsX = getOriginX(this) + getPanelSize(this) / 2
			- getColumns(this) * getItemSize(this) / 2;

		// The division happens before the shift, so a panel of 160 gives 53 << 1 = 106, and a
		// panel of 180 gives 120.
		bottomY = getOriginY(this)
			+ ((getPanelSize(this) / 3) << 1);

		// The second argument is a numeric id; -1 and 0 to 4 are the same values onCommand and
		// onAction switch on.
		backButton = new Button(ValueAccessors.getBackButtonText(), -1);
		closeButton = new Button(StaticAccessors.getCloseButtonText(), 0);
		menuButton = new Button(Strings.getMenuButtonText(), 0);
		helpButton = new Button(StaticAccessors.getHelpButtonText(), 1);
		okButton = new Button(Assets.getOkButtonText(), 2);
		slotButton = new Button(Assets.getSlotButtonText(), 3);
		cancelButton = new Button(Settings.getCancelButtonText(), 4);
		itemButton = new Button(Assets.getItemButtonText(), 1);

		if (Settings.isTouchScreen())
		{
			// On touch, the item button sits centered below the panel and the back button becomes
			// a close icon near the panel's top-right corner.
			ValueAccessors.placeButton(getItemButton(this), getOriginX(this) + getPanelSize(this) / 2,
				getOriginY(this) + getPanelSize(this) + Assets.getSoftKeyBarHeight() / 2, null,
				Checks.getButtonSize(getItemButton(this)));
			ValueAccessors.placeButton(getBackButton(this), getOriginX(this) + getPanelSize(this) - 12,
				getOriginY(this) + 10, Strings.getCloseIcon(), ValueAccessors.getEmptyValue());
		}

		// control buttons
		pageButton = new Button(Strings.getPageButtonText(), 0, this);
		// The three-argument buttons receive this screen; their ids 0 to 2 are the cases onSelect
		// handles.
		listButton = new Button(ValueAccessors.getListButtonText(), 1, this);
		tabButton = new Button(StaticAccessors.getTabButtonText(), 2, this);

		if (Settings.isTouchScreen())
		{
			// The list and tab buttons share one position; onDraw and onUpdate only ever handle
			// one of them, chosen by scrollState.
			ValueAccessors.placeButton(getListButton(this), getOriginX(this) + Settings.getButtonWidth() / 2,
				getBottomY(this) - Assets.getSoftKeyBarHeight() / 2, Checks.getTabIcon(),
				Checks.getButtonSize(getListButton(this)));
			ValueAccessors.placeButton(getTabButton(this), getOriginX(this) + Settings.getButtonWidth() / 2,
				getBottomY(this) - Assets.getSoftKeyBarHeight() / 2, Checks.getTabIcon(),
				Checks.getButtonSize(getTabButton(this)));
		}

		/* touch screen */
		if (!Settings.isTouchScreen())
		{
			// Key-driven devices start with the list button on the center key; onSelect swaps it
			// for the tab button and back.
			centerSoftKey = getListButton(this);
		}
	}

	/**
	 * Sizes the detail popup for item. entryCount starts at 2 and grows by the lengths of the
	 * label and extra-label arrays, so 3 labels and 1 extra label give 6 entries.
	 */
	private void setupItemView(Entity item)
	{
		int entryCount = 2;

		getViewState(this).labels = IntCodec.getLabels(item);
		getViewState(this).background = Settings.getBackground(item);
		getViewState(this).costs = Assets.getCosts(item);

		if (IntCodec.getLabels(item) != null)
		{
			entryCount = IntCodec.getLabels(item).length + 2;
		}
		if (Assets.getExtraLabels(item) != null)
		{
			entryCount += Assets.getExtraLabels(item).length;
		}
		// anchorX is used as a vertical coordinate here: it places the popup just below the
		// cursor's row. Cursor 7, 6 columns, item size 24, bottomY 150 gives (1 + 1) * 24 + 150 =
		// 198.
		getViewState(this).anchorX = (getCursor(this) / getColumns(this) + 1) * getItemSize(this)
			+ getBottomY(this);

		if (Settings.isTouchScreen())
		{
			// Pulls the popup up so that all entries fit above the screen bottom. With a screen
			// height of 320, line height 15 and 6 entries, anchorX becomes at most 230.
			if (FieldAccessor.getAnchorX(getViewState(this))
				+ FieldAccessor.getLineHeight() * entryCount > StaticAccessors.getScreenHeight())
			{
				getViewState(this).anchorX = StaticAccessors.getScreenHeight()
					- FieldAccessor.getLineHeight() * entryCount;
			}
		} else
		{
			// Same clamp for key devices, but the soft-key bar height is taken off the usable
			// height.
			if (FieldAccessor.getAnchorX(getViewState(this))
				+ FieldAccessor.getLineHeight() * entryCount > StaticAccessors.getScreenHeight()
				- Assets.getSoftKeyBarHeight())
			{
				getViewState(this).anchorX = StaticAccessors.getScreenHeight() - Assets.getSoftKeyBarHeight()
					- FieldAccessor.getLineHeight() * entryCount;
			}
		}

		// In the item mode on touch, the popup is also kept inside the panel's bottom edge.
		if (getMode(this) == getDefaultMode())
		{
			if (Settings.isTouchScreen() && FieldAccessor.getAnchorX(getViewState(this))
				+ FieldAccessor.getLineHeight() * entryCount > getOriginY(this) + getPanelSize(this))
			{
				getViewState(this).anchorX = getOriginY(this)
					+ getPanelSize(this) - FieldAccessor.getLineHeight() * entryCount;
			}
		}

		// Content taller than the maximum tooltip height gets a scrolling Tracker whose last
		// argument is the overflow. For example, 6 entries at line height 15 need 105; with a
		// maximum of 90 the overflow is 15.
		getViewState(this).tooltip = null;
		if ((entryCount + 1) * FieldAccessor.getLineHeight() > Strings.getMaxTooltipHeight())
		{
			getViewState(this).tooltip = new Tracker(ValueAccessors.getAnchorY(getViewState(this)),
				FieldAccessor.getAnchorX(getViewState(this)), Strings.getWidth(getViewState(this)),
				Strings.getMaxTooltipHeight(), 0, 0,
				(entryCount + 1) * FieldAccessor.getLineHeight() - Strings.getMaxTooltipHeight());
		}

		// Use type 1 attaches the page button as a pending overlay and widens itemCount by half a
		// button width. Any other type clears the overlay and resets the scroll offsets to 0.
		if (Checks.getUseType(item) == 1)
		{
			getViewState(this).itemCount = Strings.getWidth(getViewState(this)) + Settings.getButtonWidth() / 2;
			getViewState(this).pendingOverlay = getPageButton(this);
		} else
		{
			getViewState(this).pendingOverlay = null;
			getViewState(this).scrollOffsetX = 0;
			getViewState(this).scrollOffsetY = 0;
		}
	}

	/**
	 * Accessor pattern used throughout the file: cast the Object and return the field only while
	 * the guard is negative, otherwise null. The getters below differ only in which guard they
	 * read and which sign passes.
	 */
	public static Button getCancelButton(Object o)
	{
		if (Strings.guardValue() < 0)
		{
			return ((InventoryScreen) o).cancelButton;
		} else
		{
			return null;
		}
	}

	public static Button getTabButton(Object o)
	{
		if (IntCodec.guardValue() > 0)
		{
			return ((InventoryScreen) o).tabButton;
		} else
		{
			return null;
		}
	}

	/**
	 * Returns null when the guard is positive. Otherwise it hands the table and the three ints to
	 * IntCodec.xorShortsToString. Callers build each int by XORing a constant with a
	 * hashCodeOfSafe result.
	 */
	public static String decodeLabel(Object table, int xorValue, int decrSize, int decrMask)
	{
		if (Settings.guardValue() > 0)
			return null;
		return IntCodec.xorShortsToString((short[]) table, xorValue, decrSize, decrMask);
	}

	public static Button getMenuButton(Object o)
	{
		if (Checks.guardValue() < 0)
		{
			return ((InventoryScreen) o).menuButton;
		} else
		{
			return null;
		}
	}

	public static int getColumns(Object o)
	{
		if (StaticAccessors.guardValue() > 0)
		{
			return ((InventoryScreen) o).columns;
		} else
		{
			return 0;
		}
	}

	public static int getOriginY(Object o)
	{
		if (Strings.guardValue() < 0)
		{
			return ((InventoryScreen) o).originY;
		} else
		{
			return 0;
		}
	}

	public static int getBottomY(Object o)
	{
		if (FieldAccessor.guardValue() > 0)
		{
			return ((InventoryScreen) o).bottomY;
		} else
		{
			return 0;
		}
	}

	// current item cursor position
	public static int getCursor(Object o)
	{
		if (Magic.guardValue() <= 0)
		{
			return ((InventoryScreen) o).selectedSlot;
		} else
		{
			return 0;
		}
	}

	public static Button getItemButton(Object o)
	{
		if (Checks.guardValue() <= 0)
		{
			return ((InventoryScreen) o).itemButton;
		} else
		{
			return null;
		}
	}

	public static int getPanelSize(Object o)
	{
		if (IntCodec.guardValue() > 0)
		{
			return ((InventoryScreen) o).panelSize;
		} else
		{
			return 0;
		}
	}

	public static int getItemSize(Object o)
	{
		if (Assets.guardValue() >= 0)
		{
			return ((InventoryScreen) o).itemSize;
		} else
		{
			return 0;
		}
	}

	public static Button getHelpButton(Object o)
	{
		if (Checks.guardValue() <= 0)
		{
			return ((InventoryScreen) o).helpButton;
		} else
		{
			return null;
		}
	}

	public static int getScrollState(Object o)
	{
		if (Strings.guardValue() <= 0)
		{
			return ((InventoryScreen) o).scrollState;
		} else
		{
			return 0;
		}
	}

	public static int getColumnsX(Object o)
	{
		if (FieldAccessor.guardValue() >= 0)
		{
			return ((InventoryScreen) o).columnsX;
		} else
		{
			return 0;
		}
	}

	public static byte getMode(Object o)
	{
		if (IntCodec.guardValue() >= 0)
		{
			return ((InventoryScreen) o).currentMode;
		} else
		{
			return 0;
		}
	}

	/**
	 * Unlike decodeLabel, this one returns null when its guard is zero or below, and uses
	 * StaticAccessors.xorToString.
	 */
	public static String decodeTitle(Object table, int xorValue, int decrSize, int decrMask)
	{
		if (StaticAccessors.guardValue() <= 0)
			return null;
		return StaticAccessors.xorToString((short[]) table, xorValue, decrSize, decrMask);
	}

	/**
	 * Static bridge to the private setupItemView, so onUpdate can reach it. The call runs only
	 * while the Checks guard is negative.
	 */
	public static void applyItemView(Object screen, Object item)
	{
		if (Checks.guardValue() < 0)
		{
			((InventoryScreen) screen).setupItemView((Entity) item);
		}
	}

	// inventory slots
	public static int getRows(Object o)
	{
		if (Checks.guardValue() < 0)
		{
			return ((InventoryScreen) o).rows;
		} else
		{
			return 0;
		}
	}

	/**
	 * Returns 0 whenever the Magic guard is positive, in which case each decode key becomes its
	 * constant XOR 0.
	 */
	public static int hashCodeOfSafe(Object o)
	{
		if (Magic.guardValue() <= 0)
		{
			return FieldAccessor.hashCodeOf(o);
		} else
		{
			return 0;
		}
	}

	public static Entity getSelectedItem(Object o)
	{
		if (Settings.guardValue() < 0)
		{
			return ((InventoryScreen) o).selectedItem;
		} else
		{
			return null;
		}
	}

	public static int getOriginX(Object o)
	{
		if (Magic.guardValue() <= 0)
		{
			return ((InventoryScreen) o).originX;
		} else
		{
			return 0;
		}
	}

	public static int getTextY(Object o)
	{
		if (FieldAccessor.guardValue() >= 0)
		{
			return ((InventoryScreen) o).textY;
		} else
		{
			return 0;
		}
	}

	public static short[] getEncodedTable()
	{
		if (Strings.guardValue() < 0)
		{
			return encodedTable;
		} else
		{
			return null;
		}
	}

	public static Button getBackButton(Object o)
	{
		if (FieldAccessor.guardValue() > 0)
		{
			return ((InventoryScreen) o).backButton;
		} else
		{
			return null;
		}
	}

	public static Button getSlotButton(Object o)
	{
		if (Assets.guardValue() >= 0)
		{
			return ((InventoryScreen) o).slotButton;
		} else
		{
			return null;
		}
	}

	public static String decodeHint(Object table, int xorValue, int decrSize, int decrMask)
	{
		if (IntCodec.guardValue() < 0)
			return null;
		return Strings.decodeShorts((short[]) table, xorValue, decrSize, decrMask);
	}

	public static Button getCloseButton(Object o)
	{
		if (Magic.guardValue() <= 0)
		{
			return ((InventoryScreen) o).closeButton;
		} else
		{
			return null;
		}
	}

	/**
	 * Returns null when the Strings guard is positive; onUpdate checks for that before its final
	 * updateView call.
	 */
	public static Screen getViewState(Object o)
	{
		if (Strings.guardValue() <= 0)
		{
			return ((InventoryScreen) o).viewState;
		} else
		{
			return null;
		}
	}

	public static String decodeFooter(Object table, int xorValue, int decrSize, int decrMask)
	{
		if (FieldAccessor.guardValue() <= 0)
			return null;
		return Assets.decodeShorts((short[]) table, xorValue, decrSize, decrMask);
	}

	public static Button getListButton(Object o)
	{
		if (StaticAccessors.guardValue() > 0)
		{
			return ((InventoryScreen) o).listButton;
		} else
		{
			return null;
		}
	}

	public static Button getOkButton(Object o)
	{
		if (FieldAccessor.guardValue() > 0)
		{
			return ((InventoryScreen) o).okButton;
		} else
		{
			return null;
		}
	}

	public static Button getPageButton(Object o)
	{
		if (Strings.guardValue() <= 0)
		{
			return ((InventoryScreen) o).pageButton;
		} else
		{
			return null;
		}
	}

	/**
	 * Reads mode (1 after cinitclone, 0 after clears), not defaultMode.
	 */
	public static byte getDefaultMode()
	{
		if (Strings.guardValue() <= 0)
		{
			return mode;
		} else
		{
			return 0;
		}
	}

	public static String decodeCaption(Object table, int xorValue, int decrSize, int decrMask)
	{
		if (StaticAccessors.guardValue() <= 0)
			return null;
		return ValueAccessors.decodeShorts((short[]) table, xorValue, decrSize, decrMask);
	}

	/**
	 * On touch, the center key is cleared first, so a non-default mode leaves no center key there.
	 */
	public final void setMode(byte newMode)
	{
		// touchscreen
		if (Settings.isTouchScreen())
		{
			centerSoftKey = null;
		}

		currentMode = (byte) newMode;

		// Example: with mode 1, setMode(1) keeps currentMode 1 and puts the item button on the
		// center key. setMode(5) stores 0 and sets only the back and close keys.
		if (newMode == getDefaultMode())
		{
			if (!Settings.isTouchScreen())
			{
				rightSoftKey = getBackButton(this);
				centerSoftKey = getItemButton(this);
				leftSoftKey = getCloseButton(this);
			} else
			{
				centerSoftKey = getItemButton(this);
				rightSoftKey = getBackButton(this);
			}
		} else
		{
			currentMode = 0;
			if (!Settings.isTouchScreen())
			{
				rightSoftKey = getBackButton(this);
				leftSoftKey = getCloseButton(this);
			} else
			{
				rightSoftKey = getBackButton(this);
			}
		}
	}

	@Override
	public final void onCommand(int target, int command)
	{
		switch (target)
		{
		// Back: if there is a grandparent, the parent is opened together with it; otherwise the
		// parent is opened alone.
		case -1:
			if (ValueAccessors.getParent(ValueAccessors.getParent(this)) != null)
			{
				IntCodec.openScreen(ValueAccessors.getParent(this),
					ValueAccessors.getParent(ValueAccessors.getParent(this)));
			} else
			{
				Settings.openScreen(ValueAccessors.getParent(this));
			}
			break;

		case 0:
		{
			short[] table = getEncodedTable();
			int titleMask = hashCodeOfSafe(ValueAccessors.getMenuTitleMaskSource());
			// The menu caption is decoded from the shared table using three keys, each a constant
			// XORed with a hash code.
			ItemList list = new ItemList(decodeCaption(table,
				0x1aba80 ^ hashCodeOfSafe(IntCodec.getMenuTitleXorSource()),
				0x1abe75 ^ hashCodeOfSafe(FieldAccessor.getMenuTitleSizeSource()), 0x1aac3c ^ titleMask));

			Assets.addOption(list, getMenuButton(this));
			Assets.addOption(list, getHelpButton(this));

			// The ok option is offered only when there is no owner, or the owner's level is below
			// 5.
			if (Checks.getOwner() == null
				|| ValueAccessors.getLevel(StaticAccessors.getStats(Checks.getOwner())) < 5)
			{
				Assets.addOption(list, getOkButton(this));
			}

			Assets.addOption(list, getSlotButton(this));

			// The cancel option appears only in mode 0 and when the play mode is not 1.
			if (getMode(this) == 0 && Settings.getPlayMode() != 1)
			{
				Assets.addOption(list, getCancelButton(this));
			}

			ValueAccessors.showMenu(Strings.getDisplay(), list, 2, Assets.getMenuStyle(), false, null);
			break;
		}

		case 1:
			// Sends command byte 1 with the selected hero's id.
			Strings.sendCommand(Settings.getConnection(), (byte) 1,
				IntCodec.getId(IntCodec.getSelectedHero()));
			break;

		default:
			break;
		}

		// The base handler runs after every case, including the default.
		super.onCommand(target, command);
	}

	@Override
	public final void onDraw(TileGraphics g)
	{
		// The parent screen is drawn first so this panel overlays it; everything else is drawn
		// only while this is the current screen.
		StaticAccessors.drawScreen(ValueAccessors.getParent(this), g);
		if (Checks.getCurrentScreen() == this)
		{
			IntCodec.drawBackground(g);

			int y = getOriginY(this);
			int x = getOriginX(this);

			// panel background
			StaticAccessors.fillPanel(g, x, y, getPanelSize(this), getPanelSize(this),
				IntCodec.getId(IntCodec.getSelectedHero()));

			// draw label
			x += 10;

			y += Checks.getHeaderHeight() + 2;

			// A hero with an avatar gets it drawn centered at the top, and the text below moves
			// down one textY.
			if (Strings.getAvatar(IntCodec.getSelectedHero()) != null)
			{
				Assets.drawAvatar(IntCodec.getSelectedHero(), g,
					x - 10 + getPanelSize(this) / 2, y + 7, -2);

				y += getTextY(this);
			}

			Strings.drawText(Checks.getFont(), g,
				Strings.toText(Strings.append(new StringBuffer(Checks.getText(
					StaticAccessors.getNameLabelId())), Checks.getName(IntCodec.getSelectedHero()))),
				x, y, 0, false);

			y += getTextY(this);
			Font font = Checks.getFont();
			short[] labelTable = getEncodedTable();
			int labelMask = hashCodeOfSafe(ValueAccessors.getStatusLabelMaskSource());
			// The status line is built from a decoded label, the status value, a decoded suffix
			// and the status limit, then drawn one textY below the name.
			StringBuffer buffer = Strings.append(new StringBuffer(decodeLabel(labelTable,
				0x1ac8ff ^ hashCodeOfSafe(FieldAccessor.getStatusLabelXorSource()),
				0xdc9e ^ hashCodeOfSafe(Strings.getStatusLabelSizeSource()), 0xdf26 ^ labelMask)),
				IntCodec.getStatusValue(IntCodec.getSelectedHero()));
			short[] suffixTable = getEncodedTable();
			int suffixMask = hashCodeOfSafe(ValueAccessors.getStatusSuffixMaskSource());
			Strings.drawText(font, g,
				Strings.toText(Strings.append(Assets.appendText(buffer,
					decodeHint(suffixTable,
						0x1ac1d1 ^ hashCodeOfSafe(FieldAccessor.getStatusSuffixXorSource()),
						0x1aab06 ^ hashCodeOfSafe(IntCodec.getStatusSuffixSizeSource()),
						0x1abcef ^ suffixMask)),
					StaticAccessors.getStatusLimit(IntCodec.getSelectedHero()))), x, y, 0, false);

			// The companion is drawn 30 px right of the panel center at the portrait's height, at
			// half cell size.
			if (Strings.getCompanion() != null)
			{
				Settings.drawCompanion(Strings.getCompanion(), g, getOriginX(this) + getPanelSize(this) / 2 + 30,
					getOriginY(this) + 90 - ValueAccessors.getCellSize() / 2 + 5,
					ValueAccessors.getCellSize() / 2, 0);
			}

			ValueAccessors.drawPortrait(IntCodec.getSelectedHero(), g,
				getOriginX(this) + getPanelSize(this) / 2, getOriginY(this) + 90, 0);

			for (byte slot = 0; slot < StaticAccessors.getSlotCount(); slot++)
			{
				// Slot 7 with 6 columns sits in column 1, row 1, so it is drawn one itemSize right
				// of columnsX and one below bottomY.
				int slotX = getColumnsX(this) + slot % getColumns(this) * getItemSize(this);
				int slotY = getBottomY(this) + slot / getColumns(this) * getItemSize(this);

				// draw item
				Entity item = (Entity) StaticAccessors.lookup(ValueAccessors.getInventory(),
					Strings.toText(Strings.append(new StringBuffer(), getScrollState(this) + slot)));
				if (item == null)
				{
					// Empty slots show a 20 by 20 placeholder cut from image 6 at y = slot * 20,
					// but only on the first page.
					if (getScrollState(this) < 12)
					{
						StaticAccessors.drawRegion(g, IntCodec.getImages()[6], 0, slot * 20, 20, 20, 0,
							slotX + ValueAccessors.getCellSize() / 2,
							slotY + ValueAccessors.getCellSize() / 2,
							3);
					}
				} else
				{
					// An item whose id is -1 is drawn like an empty slot.
					if (FieldAccessor.getItemId(item) > -1)
					{
						ValueAccessors.drawItem(item, g,
							slotX + ValueAccessors.getCellSize() / 2,
							slotY + ValueAccessors.getCellSize() / 2,
							ValueAccessors.getCellSize(), 0, 0);

					} else if (getScrollState(this) < 12)
					{
						StaticAccessors.drawRegion(g, IntCodec.getImages()[6], 0, slot * 20, 20, 20, 0,
							slotX + ValueAccessors.getCellSize() / 2,
							slotY + ValueAccessors.getCellSize() / 2,
							3);
					}
				}

				// draw box
				FieldAccessor.setColor(g, StaticAccessors.getColors()[4]);
				FieldAccessor.drawRect(g, slotX, slotY, getItemSize(this), getItemSize(this));
			}

			FieldAccessor.setColor(g, StaticAccessors.getColors()[3]);

			// draw selected item rect
			if (getCursor(this) >= 0)
			{
				int cursorX = getColumnsX(this) + getCursor(this) % getColumns(this) * getItemSize(this);
				int cursorY = getBottomY(this) + getCursor(this) / getColumns(this) * getItemSize(this);

				FieldAccessor.drawRect(g, cursorX, cursorY, getItemSize(this), getItemSize(this));

				FieldAccessor.setColor(g, StaticAccessors.getColors()[2]);
				FieldAccessor.drawRect(g, cursorX + 1, cursorY + 1, getItemSize(this) - 2,
					getItemSize(this) - 2);
			}

			// draw buttons
			if (Settings.isTouchScreen())
			{
				if (getScrollState(this) < 12)
				{
					FieldAccessor.drawButton(getListButton(this), g,
						getOriginX(this) + Settings.getButtonWidth() / 2,
						getBottomY(this) - Assets.getSoftKeyBarHeight() / 2);
				} else
				{
					FieldAccessor.drawButton(getTabButton(this), g,
						getOriginX(this) + Settings.getButtonWidth() / 2,
						getBottomY(this) - Assets.getSoftKeyBarHeight() / 2);
				}
			}

			// The detail popup is drawn only when the display is idle, no dialog is open and the
			// hover ticks have passed the delay.
			if (!FieldAccessor.isBusy(Strings.getDisplay()) && Strings.getActiveDialog() == null
				&& Checks.getHoverTicks() > ValueAccessors.getHoverDelay())
			{
				IntCodec.drawView(getViewState(this), g, false);
			}
			super.onDraw(g);
		}
	}

	@Override
	public final void onEnter(BaseScreen previous)
	{
		super.onEnter(previous);

		/* touch screen */
		if (!Settings.isTouchScreen())
		{
			selectedSlot = 0;
			selectedItem = (Entity) StaticAccessors.lookup(ValueAccessors.getInventory(),
				Strings.toText(Strings.append(new StringBuffer(),
					getCursor(this) + getScrollState(this))));
		} else
		{
			selectedSlot = -1;
		}

		getViewState(this).tooltip = null;

		selectedItem = null;
	}

	@Override
	public final void onAction(int target, int command)
	{
		switch (target)
		{
		case 0:
			// Target 0 requests an action for the selected hero with empty values, then refreshes.
			FieldAccessor.requestAction(StaticAccessors.getGameState(),
				IntCodec.getId(IntCodec.getSelectedHero()),
				ValueAccessors.getEmptyValue(), ValueAccessors.getEmptyValue(),
				(byte) 0, true);
			Assets.refresh();
			break;

		case 1:
			// Targets 1 to 4 each send a command tagged with the selected hero's id, through
			// different helpers and command bytes.
			StaticAccessors.sendCommand(Settings.getConnection(), (byte) 0,
				IntCodec.getId(IntCodec.getSelectedHero()));
			break;

		case 2:
			ValueAccessors.sendCommand(Settings.getConnection(), (byte) 1,
				IntCodec.getId(IntCodec.getSelectedHero()));
			break;

		case 3:
			Assets.sendItemCommand(Settings.getConnection(), (byte) 0,
				IntCodec.getId(IntCodec.getSelectedHero()), (byte) 0, (short) 0, 0);
			break;

		case 4:
			Strings.sendCommand(Settings.getConnection(), (byte) 0,
				IntCodec.getId(IntCodec.getSelectedHero()));
			break;

		default:
			break;
		}

		super.onAction(target, command);
	}

	@Override
	public final void onSelect(int target, int command)
	{
		// Looked up before the switch, so case 0 acts on the item at cursor plus page offset,
		// which may be null.
		Entity item = (Entity) StaticAccessors.lookup(ValueAccessors.getInventory(),
			Strings.toText(Strings.append(new StringBuffer(), getCursor(this) + getScrollState(this))));

		switch (target)
		{
		case 0:
			if (item != null)
			{
				// Uses the item: sends action 5 with the hero index and item id, then shows a
				// message built from decoded text, the item id, a decoded suffix and the hero
				// index.
				ValueAccessors.sendAction(Settings.getConnection(), 5, null, ValueAccessors.getEmptyValue(),
					(short) Checks.getHeroIndex(IntCodec.getSelectedHero()), FieldAccessor.getItemId(item),
					(byte) 0);

				short[] messageTable = getEncodedTable();
				int messageMask = hashCodeOfSafe(Checks.getUseMessageMaskSource());
				StringBuffer buffer = Strings.append(new StringBuffer(decodeFooter(messageTable,
					0x1ab2d9 ^ hashCodeOfSafe(IntCodec.getUseMessageXorSource()),
					0x1ab6b8 ^ hashCodeOfSafe(Strings.getUseMessageSizeSource()), 0x1ab218 ^ messageMask)),
					FieldAccessor.getItemId(item));
				short[] suffixTable = getEncodedTable();
				int suffixMask = hashCodeOfSafe(Strings.getUseSuffixMaskSource());
				IntCodec.showMessage(Strings.toText(Strings.append(Assets.appendText(buffer,
					decodeTitle(suffixTable, 0x1aaf6b ^ hashCodeOfSafe(IntCodec.getUseSuffixXorSource()),
						0x1ab9c8 ^ hashCodeOfSafe(IntCodec.getUseSuffixSizeSource()), 0xd913 ^ suffixMask)),
					Checks.getHeroIndex(IntCodec.getSelectedHero()))));
			}
			break;

		case 1:
			// Switches to the second page; key devices then show the tab button on the center key.
			scrollState = 12;

			if (!Settings.isTouchScreen())
			{
				centerSoftKey = getTabButton(this);
			}
			break;

		case 2:
			// Returns to the first page and puts the list button back on the center key.
			scrollState = 0;

			if (!Settings.isTouchScreen())
			{
				centerSoftKey = getListButton(this);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public final void onUpdate()
	{
		/* touch screen */
		if (Settings.isTouchScreen())
		{
			if (getScrollState(this) < 12)
			{
				StaticAccessors.updateButton(getListButton(this));
			} else
			{
				StaticAccessors.updateButton(getTabButton(this));
			}
		}

		// With no selected hero, the back button is pressed so the screen leaves.
		if (IntCodec.getSelectedHero() == null)
		{
			IntCodec.press(getBackButton(this));
		}

		Checks.updateScreen(ValueAccessors.getParent(this));

		// list screen stuff
		if (Checks.getScroller(getViewState(this)) != null)
		{
			FieldAccessor.updateScroller(Checks.getScroller(getViewState(this)));
		}

		if (getSelectedItem(this) != null)
		{
			Entity item = getSelectedItem(this);

			// fill in the item details once the hover delay has passed
			if (Checks.getHoverTicks() < ValueAccessors.getHoverDelay() + 2)
			{
				int ticks = Checks.getHoverTicks() + 1;
				Screen.pageIndex = ticks;

				if (ticks == ValueAccessors.getHoverDelay())
				{
					if (getCursor(this) < 0)
					{
						Screen.pageIndex = 0;
					} else
					{
						getViewState(this).labels = null;
						getViewState(this).descriptions = null;
						getViewState(this).extraLabels = null;

						int index = getCursor(this);

						if (item == null)
						{
							Screen.pageIndex = 0;
						} else if (Assets.isHidden(item))
						{
							Screen.pageIndex = 0;
						} else
						{
							getViewState(this).itemCount = ValueAccessors.getInfoWidth(item);
							// Centers the popup horizontally on the cursor's column, then clamps
							// it to [0, screenWidth - width]. Index 8 with 6 columns is column 2;
							// with size 24, columnsX 48, cell 24 and width 100, that gives 48 + 48
							// + 12 - 50 = 58.
							getViewState(this).anchorY = index % getColumns(this) * getItemSize(this)
								+ getColumnsX(this) + ValueAccessors.getCellSize() / 2
								- Strings.getWidth(getViewState(this)) / 2;

							if (ValueAccessors.getAnchorY(getViewState(this)) < 0)
							{
								getViewState(this).anchorY = 0;
							}

							if (ValueAccessors.getAnchorY(getViewState(this))
								+ Strings.getWidth(getViewState(this)) > StaticAccessors.getScreenWidth())
							{
								getViewState(this).anchorY = StaticAccessors.getScreenWidth()
									- Strings.getWidth(getViewState(this));
							}

							applyItemView(this, item);

							getViewState(this).label = StaticAccessors.getName(item);
							getViewState(this).extraLabels = Assets.getExtraLabels(item);
							getViewState(this).itemIds = IntCodec.getItemIds(item);
							getViewState(this).maxItems = FieldAccessor.getMaxItems(item);
							getViewState(this).background = Settings.getBackground(item);
						}
					}
				}
			}

			// Runs only when the view has no pending action and the item type is not 5.
			if (IntCodec.getPendingAction(getViewState(this)) == null
				&& item != null && Settings.getItemType(item) != 5)
			{
				if (IntCodec.getLabels(item) == null)
				{
					// While the item has no labels, cursorOffset counts up on each update, and at
					// offsets 3, 103, 203 and so on a use command is sent if nothing is pending.
					// The id is cast to byte, so ids above 127 wrap to negative values.
					if (FieldAccessor.getCursorOffset(item) % 100 == 3)
					{
						if (Assets.getPendingCount(getViewState(this)) == 0)
						{
							Assets.sendUseCommand(Settings.getConnection(), (byte) 0,
								(byte) FieldAccessor.getItemId(item));
						}
						item.cursorOffset = FieldAccessor.getCursorOffset(item) + 1;
					} else
					{
						item.cursorOffset = FieldAccessor.getCursorOffset(item) + 1;
					}
				} else
				{
					// Once labels are present, they are copied into the view and the popup is
					// re-laid out.
					getViewState(this).background = Settings.getBackground(item);

					getViewState(this).labels = IntCodec.getLabels(item);

					getViewState(this).costs = Assets.getCosts(item);

					applyItemView(this, item);
				}
			}
		}

		if (getViewState(this) != null)
		{
			Strings.updateView(getViewState(this));
		}
	}

	@Override
	public final void onTick()
	{
		// Snapshot of the cursor, so a change made by any key below can be detected at the end.
		int cursor = getCursor(this);

		// list scroller
		if (Checks.getScroller(getViewState(this)) != null)
		{
			// up
			if (ValueAccessors.getKeys()[2])
			{
				if (StaticAccessors.getScroll(Checks.getScroller(getViewState(this))) > 0)
				{
					Tracker scroller = Checks.getScroller(getViewState(this));
					scroller.targetX = StaticAccessors.getScroll(scroller) - FieldAccessor.getLineHeight();
				} else
				{
					Checks.getScroller(getViewState(this)).targetX = 0;
				}

				// Clearing the key makes each press act once.
				Assets.clearKey(2);
			}
			// down
			else if (ValueAccessors.getKeys()[8])
			{
				if (StaticAccessors.getScroll(Checks.getScroller(getViewState(this)))
					< ValueAccessors.getMaxScroll(Checks.getScroller(getViewState(this))))
				{
					Tracker scroller = Checks.getScroller(getViewState(this));
					scroller.targetX = StaticAccessors.getScroll(scroller) + FieldAccessor.getLineHeight();
				} else
				{
					Checks.getScroller(getViewState(this)).targetX =
						ValueAccessors.getMaxScroll(Checks.getScroller(getViewState(this)));
				}

				Assets.clearKey(8);
			}
		} else
		{
			// up
			if (ValueAccessors.getKeys()[2])
			{
				// Moves up one row only outside the top row: cursor 8 with 6 columns becomes 2,
				// while cursor 3 stays.
				if (getCursor(this) >= getColumns(this))
				{
					selectedSlot = getCursor(this) - getColumns(this);
				}

				Assets.clearKey(2);
			}
			// down
			else if (ValueAccessors.getKeys()[8])
			{
				// Moves down only if a full row lies below: with 12 slots and 6 columns, only
				// cursors 0 to 5 move.
				if (getCursor(this) < StaticAccessors.getSlotCount() - getColumns(this))
				{
					selectedSlot = getCursor(this) + getColumns(this);
				}

				Assets.clearKey(8);
			}
		}

		// left
		if (ValueAccessors.getKeys()[4])
		{
			// Left and right are not bounded here; moving left from slot 0 gives -1, which the
			// block below turns into no selection.
			selectedSlot = getCursor(this) - 1;
			Assets.clearKey(4);
		}
		// right
		else if (ValueAccessors.getKeys()[6])
		{
			selectedSlot = getCursor(this) + 1;
			Assets.clearKey(6);
		}

		if (cursor != getCursor(this))
		{
			if (getCursor(this) >= 0)
			{
				// A valid cursor is passed to clamp with the last slot index as the bound, the
				// hover count is reset and the new item is looked up. Either branch drops the
				// tooltip.
				selectedSlot = (byte) Settings.clamp(getCursor(this), StaticAccessors.getSlotCount() - 1, false);
				Screen.pageIndex = 0;
				selectedItem = (Entity) StaticAccessors.lookup(ValueAccessors.getInventory(),
					Strings.toText(Strings.append(new StringBuffer(), getCursor(this) + getScrollState(this))));
			} else
			{
				selectedSlot = -1;
			}

			getViewState(this).tooltip = null;
		}

		super.onTick();
	}

	@Override
	public final void onFrame()
	{
		// update touch screen list
		if (Checks.getScroller(getViewState(this)) != null
			&& IntCodec.isPointerIn(Settings.getX(Checks.getScroller(getViewState(this))),
				Strings.getY(Checks.getScroller(getViewState(this))),
				Assets.getWidth(Checks.getScroller(getViewState(this))),
				FieldAccessor.getHeight(Checks.getScroller(getViewState(this)))))
		{
			IntCodec.handlePointer(Checks.getScroller(getViewState(this)));
		}

		// item panel clicked
		if (ValueAccessors.isPointerIn(getColumnsX(this), getBottomY(this),
			getItemSize(this) * getColumns(this), getItemSize(this) * getRows(this)))
		{
			GameSettings.pointerPending = false;

			// get cursor depending on pointer position
			byte newCursor = (byte) ((Checks.getPointerX() - getColumnsX(this)) / getItemSize(this)
				+ (Strings.getPointerY() - getBottomY(this)) / getItemSize(this) * getColumns(this));

			// new item
			if (newCursor >= 0 && newCursor < StaticAccessors.getSlotCount() && newCursor != getCursor(this))
			{
				selectedSlot = newCursor;
				Screen.pageIndex = 0;
				selectedItem = (Entity) StaticAccessors.lookup(ValueAccessors.getInventory(),
					Strings.toText(Strings.append(new StringBuffer(), getCursor(this) + getScrollState(this))));
				getViewState(this).tooltip = null;
			}
		}

		// tap on the hero picture
		if (Assets.isPointerPressed() && IntCodec.isPointerIn(getOriginX(this) + getPanelSize(this) / 2 - 25,
			getOriginY(this) + 90 - 60, 50, 70))
		{
			IntCodec.press(getCloseButton(this));
			GameSettings.pointerPending = false;
		}

		super.onFrame();
	}

	/**
	 * Resets every static field to 0 or null; afterwards getDefaultMode returns 0 and the decode
	 * helpers receive a null table until cinitclone runs again.
	 */
	public static void clears()
	{
		mode = 0;
		cache = null;
		state = null;
		registry = null;
		modeFlag = 0;
		defaultMode = 0;
		encodedTable = null;
	}
}
