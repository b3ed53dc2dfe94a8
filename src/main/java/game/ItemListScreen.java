/*
 * Shows a window with a horizontal strip of tabs, one per TextPanel in the shared entry list, and
 * the lines of the selected entry in a clipped, scrollable area below it. The constructor sizes
 * the window from the screen, works out how many tabs fit, and creates the six action buttons in
 * static fields. Selection state (selectedIndex, selectedItem, shortNames) is static and shared.
 * Input handlers change selectedIndex and then call reload, which recomputes the visible tab
 * window, the scroll target and the panel buttons, and rebuilds shortNames. paint draws from that
 * state. Touch mode scrolls through scrollBar, and other modes through scroller. Each field
 * accessor returns its field only while a global check holds, and otherwise returns 0, false or
 * null.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class ItemListScreen extends Widget {

	/**
	 * Sets how many characters an overlong selected title keeps in paint: (lineStep - 1) * 2,
	 * which gives 8 characters at 5 and 6 characters when rows are shorter than 20.
	 */
	private byte lineStep;

	/**
	 * The scroll indicator at the right edge. Its width holds the track height, its height holds a
	 * colour from the size table, barOffset holds the usable travel and barLength holds the thumb
	 * position.
	 */
	private Scroller cursor;

	private ScrollBar scrollBar;

	private Mover scroller;

	/**
	 * Side length of a tab. Tabs advance by lineHeight - 1, so the outlines of neighbouring tabs
	 * share one pixel column.
	 */
	private int lineHeight;

	/**
	 * Index of the first text line paint draws. It is derived from the scroll offset and set on
	 * every paint.
	 */
	private int visibleOffset;

	/**
	 * Index of the last text line paint tries to draw, not a y coordinate.
	 */
	private int lastLineY;

	/**
	 * How many text rows fit below the tab row, plus 5 as a margin for partly visible rows.
	 */
	private int itemsPerPage;

	int gapSize;

	/**
	 * Width of the selected tab. It is three tab sides, capped at 70.
	 */
	private int contentHeight;

	/**
	 * How many tabs the strip shows, counting the wide selected one.
	 */
	private int columnCount;

	/**
	 * firstVisible and lastVisible form the half-open range [firstVisible, lastVisible) of entry
	 * indices shown as tabs.
	 */
	private int firstVisible;

	private int lastVisible;

	/**
	 * Left margin that centres the tab strip inside the window.
	 */
	private int offsetX;

	/**
	 * x of the selected tab, recorded by paint. updateHover measures pointer positions from it, so
	 * it is only meaningful after a paint.
	 */
	private int labelX;

	/**
	 * Set by onReset when a flagged entry lies before firstVisible. paint then flashes the left
	 * arrow.
	 */
	private boolean hasDisabledBelow;

	/**
	 * Set by onReset when a flagged entry lies at or after lastVisible. paint then flashes the
	 * right arrow.
	 */
	private boolean hasDisabledAbove;

	/**
	 * Built once in cinitclone from a string decoded out of keyTable.
	 */
	public static ItemList game;

	/**
	 * The TextPanel at selectedIndex, refreshed by reloadSelection and updateState.
	 */
	public static TextPanel selectedItem;

	public static Button menuPanel;

	private static int selectedIndex;

	/**
	 * Up to four leading characters of each entry title, indexed like the entry list. It must be
	 * rebuilt whenever that list changes.
	 */
	private static String[] shortNames;

	private static short[] keyTable;

	private static Button listPanel;

	private static Button topPanel;

	private static Button infoPanel;

	private static Button sidePanel;

	private static Button bottomPanel;

	/**
	 * The action numbers 0, 1, -1, 2, 3 and 4 passed to the buttons below are the values onTouch
	 * switches on.
	 */
	public ItemListScreen() {

		lineStep = 5;

		cursor = new Scroller();

		scroller = new Mover();

		lineHeight = ValueAccessors.getRowSize();

		gapSize = FieldAccessor.getGapSize();

		// originX is read back through getWidth as the width. It is three quarters of the screen
		// width clamped to 160..240, so a 176-pixel screen gives 132, which becomes 160.
		originX = (StaticAccessors.getScreenWidth() / 4) * 3;

		if (getWidth(this) < 160) {

			originX = 160;

		} else if (getWidth(this) > 240) {

			originX = 240;

		}

		// Height is the screen height minus twice the padding and 16 more, capped at 240. originY
		// is read back through getHeight.
		originY = (StaticAccessors.getScreenHeight() - (Assets.getPadding() << 1)) - 16;

		if (getHeight(this) > 240)
			originY = 240;

		// Rows left after the tab row and two more line heights, divided by row height. For
		// example, height 200, lineHeight 24 and row height 12 give (200 - 72) / 12 + 5 = 15.
		itemsPerPage = ((getHeight(this) - getLineHeight(this) * 3) / FieldAccessor.getRowHeight()) + 5;

		// spacingX and spacingY are the window's top-left corner, placed so the window is centred
		// on the two centre points.
		spacingX = (Checks.getCenterX() - (getWidth(this) / 2));

		spacingY = FieldAccessor.getCenterY() - (getHeight(this) / 2);

		ValueAccessors.setScrollBounds(getScroller(this), 0, 0, 0, 0);

		contentHeight = getLineHeight(this) * 3;

		if (getItemSpan(this) > 70) {

			contentHeight = 70;

		}

		if (getLineHeight(this) < 20) {

			lineStep = 4;

		}

		// Room left after the selected tab and a 20-pixel margin, in steps of lineHeight - 1, plus
		// the selected tab itself. Width 200, lineHeight 24 and span 70 give 110 / 23 + 1 = 5.
		columnCount = ((getWidth(this) - getItemSpan(this) - 20) / (getLineHeight(this) - 1)) + 1;

		// Centres the window on the selection. Unlike reloadSelection, this does not slide the
		// start back when the end is clamped, so the first frame may show fewer than columnCount
		// tabs.
		firstVisible = getSelectedIndex() - (getColumnCount(this) / 2);

		if (getFirstVisible(this) < 0) {

			firstVisible = 0;

		}

		lastVisible = getFirstVisible(this) + getColumnCount(this);

		if (getLastVisible(this) > ValueAccessors.sizeOf(StaticAccessors.getEntryList())) {

			lastVisible = ValueAccessors.sizeOf(StaticAccessors.getEntryList());

		}

		// Centres the strip. With the numbers above, (200 - 4 * 23 - 70) / 2 = 19.
		offsetX = ((getWidth(this) - ((getColumnCount(this) - 1) * (getLineHeight(this) - 1))) - getItemSpan(this)) / 2;

		menuPanel = new Button(FieldAccessor.getMenuIcon(), 0, this);

		listPanel = new Button(Bounds.getPrevIcon(), 1, this);

		topPanel = new Button(StaticAccessors.getBackIcon(), -1, this);

		infoPanel = new Button(StaticAccessors.getNextIcon(), 2, this);

		sidePanel = new Button(Assets.getCloseIcon(), 3, this);

		bottomPanel = new Button(IntCodec.getDismissIcon(), 4, this);

		// The touch scroll area starts one line below the top and is three line heights shorter
		// than the window.
		scrollBar = new ScrollBar(getX(this), getY(this) + getLineHeight(this), getWidth(this), getHeight(this) - (getLineHeight(this) * 3), 0, 0, 0);

		Scroller box = getCursor(this);

		int x = getX(this);

		int w = getWidth(this);

		int y = getY(this);

		int lh = getLineHeight(this);

		// The track runs from 10 pixels below the tab row down to the bottom margin and a further
		// 25 pixels.
		int trackHeight = getHeight(this) - getLineHeight(this) - ValueAccessors.getBottomMargin() - 25;

		int trackColor = StaticAccessors.getSizeTable()[9];

		box.x = x + w - 6;

		box.y = y + lh + 10;

		box.width = trackHeight;

		// Stores a colour in the height field. paint reads it back through getBoxY and passes it
		// to setColor.
		box.height = trackColor;

		// Travel left for the thumb once its own length, one row size, is subtracted.
		box.barOffset = trackHeight - ValueAccessors.getRowSize();

		StaticAccessors.register(this);

	}

	/**
	 * Reassigns each button's icon from the same getters the constructor used. The buttons must
	 * already exist, so this must not run before an ItemListScreen has been constructed.
	 */
	public static void refreshPanels() {

		Assets.getDefaultButton().icon = FieldAccessor.getMenuIcon();

		getListPanel().icon = Bounds.getPrevIcon();

		getTopPanel().icon = StaticAccessors.getBackIcon();

		getInfoPanel().icon = StaticAccessors.getNextIcon();

		getSidePanel().icon = Assets.getCloseIcon();

		getBottomPanel().icon = IntCodec.getDismissIcon();

	}

	/**
	 * The phase lets each entry blink out of step with the others. The fill shows on 4 of every 8
	 * frame ticks, so tick 6 with phase 3 gives 9 % 8 = 1 and the fill is drawn.
	 */
	private void drawBorderedBox(Graphics2 gfx, int x, int y, int w, int h, boolean flash, int phase) {

		// Flashing fill for flagged entries, then an open-bottomed outline
		if ((flash) && ((((Bounds.getFrameTick() + phase) % 8) < 4))) {

			PendingTurn.idleTicks = 10;

			if (IntCodec.isCompactLayout()) {

				ValueAccessors.drawStyledBox(gfx, x + 1, y + 1, w - 2, h - getGap(this) - 1, 3);

			} else {

				StaticAccessors.drawSpriteRegion(gfx, IntCodec.getTileArray()[10], 0, 0, w - 2, h - getGap(this) - 1, 0, x + 1, y + 1, 0);

			}

		}

		// The sides start one pixel down and the top is inset by one pixel on each side, so the
		// corners stay open. No bottom edge is drawn.
		Checks.fillRect(gfx, x, y + 1, 1, h - 1);

		Checks.fillRect(gfx, x + 1, y, w - 2, 1);

		Checks.fillRect(gfx, (x + w) - 1, y + 1, 1, h - 1);

	}

	/**
	 * Linear search in which the first title that compares equal wins. With no match,
	 * selectedIndex is left as it was. No reload happens, so the caller must refresh the derived
	 * state.
	 */
	public static void selectByName(String name) {

		for (int i = 0; i < ValueAccessors.sizeOf(StaticAccessors.getEntryList()); i++) {

			String itemName = getItemText((TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), i));

			int matchResult = Assets.compareStrings(itemName, name);

			if (matchResult == 0) {

				selectedIndex = i;

				break;

			}

		}

	}

	// Keeps at most 80 entries per panel
	public static void trimLists() {

		for (int i = 0; i < ValueAccessors.sizeOf(StaticAccessors.getEntryList()); i++) {

			TextPanel p = (TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), i);

			// The size is read once, so the loop below removes exactly count - 80 entries. With 95
			// entries, indices 0..14 go and the last 80 remain.
			int count = ValueAccessors.sizeOf(Assets.getEntriesOf(p));

			if (count > 80) {

				int removed = 0;

				while (removed < (count - 80)) {

					// Always removes index 0, so the oldest entries at the front go first.
					ValueAccessors.removeAt(Assets.getEntriesOf(p), 0);

					removed++;
				}

				Assets.clearEntries(p);

			}

		}

	}

	/**
	 * The array length follows the entry list at call time. paint indexes it with tab indices, so
	 * an array built before entries were added would be too short for them.
	 */
	private static void buildShortNames() {

		shortNames = new String[ValueAccessors.sizeOf(StaticAccessors.getEntryList())];

		for (int i = 0; i < getShortNames().length; i++) {

			TextPanel p = (TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), i);

			// Titles of four characters or fewer are kept whole. Longer ones are cut to four, so a
			// five-character title loses its last letter.
			if (FieldAccessor.lengthOf(getItemText(p)) <= 4) {

				getShortNames()[i] = getItemText(p);

			} else {

				getShortNames()[i] = Assets.substring(getItemText(p), 0, 4);

			}

		}

	}

	/**
	 * Called through reload after any change to selectedIndex. The steps run in order: it
	 * refreshes selectedItem, picks the action buttons by the record state, clears the blink flag,
	 * points the scroller at the entry's content height, recomputes the tab window and rebuilds
	 * shortNames.
	 */
	private void reloadSelection() {

		selectedItem = (TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), getSelectedIndex());

		if (ValueAccessors.getHeldItem(this) == null) {

			cornerButton = getInfoPanel();

		}

		// State 0 puts the record's buttons in the primary and secondary slots (outside touch
		// mode), state 2 uses the side and bottom panels, and any other state leaves both slots
		// empty.
		if (Assets.getStateOf(StaticAccessors.getSelectedRecord()) == 0) {

			Assets.setDefault(IntCodec.getRecordOf(StaticAccessors.getSelectedRecord()), ValueAccessors.getDefaultColor());

			if (!Bounds.isTouchMode()) {

				ValueAccessors.setEnabled(IntCodec.getRecordOf(StaticAccessors.getSelectedRecord()), true);

				primaryPanel = Assets.getDefaultButton();

				secondaryPanel = Bounds.getSecondaryButton(IntCodec.getRecordOf(StaticAccessors.getSelectedRecord()));

			}

		} else if (Assets.getStateOf(StaticAccessors.getSelectedRecord()) == 2) {

			primaryPanel = getSidePanel();

			secondaryPanel = getBottomPanel();

		} else {

			primaryPanel = null;

			secondaryPanel = null;

		}

		// A positive state marks a flagged entry. Setting it to -1 and clearing dirty stops its
		// tab blinking once it is selected.
		if (getItemFlag(StaticAccessors.getSelectedRecord()) > 0) {

			StaticAccessors.getSelectedRecord().state = (byte) -1;

			StaticAccessors.getSelectedRecord().dirty = false;

		}

		if (getItemValue(StaticAccessors.getSelectedRecord()) > 0) {

			// Aims a quarter of the view height above the content end. A content height of 300
			// with a view height of 200 gives 250, and any negative result is raised to 0.
			int scrollTarget = getItemValue(StaticAccessors.getSelectedRecord()) - (getHeight(this) / 4);

			int clamped = scrollTarget;

			if (clamped < 0) {

				clamped = 0;

			}

			if (!(Bounds.isTouchMode())) {

				ValueAccessors.setScrollBounds(getScroller(this), 0, getItemValue(StaticAccessors.getSelectedRecord()), 0, clamped);

				getScroller(this).targetY = getItemValue(StaticAccessors.getSelectedRecord());

			} else {

				getScrollBar(this).totalHeight = getItemValue(StaticAccessors.getSelectedRecord());

				getScrollBar(this).targetOffset = getItemValue(StaticAccessors.getSelectedRecord());

			}

		} else {

			if (!(Bounds.isTouchMode())) {

				ValueAccessors.setScrollBounds(getScroller(this), 0, 0, 0, 0);

			} else {

				getScrollBar(this).totalHeight = 0;

				getScrollBar(this).targetOffset = 0;

			}

		}

		// Same centring as the constructor, except that when the end is clamped the start slides
		// back to keep columnCount tabs. With 10 entries, 5 columns and selection 9, first becomes
		// 7 and last 12, and then last becomes 10 and first 5.
		firstVisible = getSelectedIndex() - (getColumnCount(this) / 2);

		if (getFirstVisible(this) < 0) {

			firstVisible = 0;

		}

		lastVisible = getFirstVisible(this) + getColumnCount(this);

		if (getLastVisible(this) > ValueAccessors.sizeOf(StaticAccessors.getEntryList())) {

			lastVisible = ValueAccessors.sizeOf(StaticAccessors.getEntryList());

			firstVisible = getLastVisible(this) - getColumnCount(this);

			if (getFirstVisible(this) < 0) {

				firstVisible = 0;

			}

		}

		// Rebuilds shortNames so paint's indices stay in range after list changes.
		updateLists();

		PendingTurn.idleTicks = 10;

	}

	/**
	 * Reads the cursor's width, which holds the indicator height.
	 */
	public static int getBoxTop(Object o) {

		return ((Timer.getTick() <= 0) ? ((Scroller) o).width : 0);

	}

	public static int getOffsetX(Object o) {

		return ((Assets.getState() > 0) ? ((ItemListScreen) o).offsetX : 0);

	}

	public static void drawBoxOn(Object o, Object graphics, int x, int y, int w, int h, boolean flash, int phase) {

		if ((Assets.getState() >= 0)) {

			((ItemListScreen) o).drawBorderedBox((Graphics2) graphics, x, y, w, h, flash, phase);

		}

	}

	/**
	 * Returns hashCodeOf(o) while the check holds, otherwise 0. Callers XOR the result into the
	 * decode arguments.
	 */
	public static int measureText(Object o) {

		return ((Strings.getGuard() < 0) ? FieldAccessor.hashCodeOf(o) : 0);

	}

	public static Button getListPanel() {

		return ((Assets.getState() > 0) ? ItemListScreen.listPanel : null);

	}

	public static int getSelectedIndex() {

		return ((Checks.getGuardValue() <= 0) ? ItemListScreen.selectedIndex : 0);

	}

	public static int getBoxY(Object o) {

		return ((Checks.getGuardValue() < 0) ? ((Scroller) o).height : 0);

	}

	public static Scroller getCursor(Object o) {

		return ((FieldAccessor.getVersionHash() > 0) ? ((ItemListScreen) o).cursor : null);

	}

	public static int getColumnCount(Object o) {

		return ((StaticAccessors.getStateCode() >= 0) ? ((ItemListScreen) o).columnCount : 0);

	}

	public static Mover getScroller(Object o) {

		return ((Timer.getTick() < 0) ? ((ItemListScreen) o).scroller : null);

	}

	public static int getBarLength(Object o) {

		return ((Assets.getState() >= 0) ? ((Scroller) o).barLength : 0);

	}

	public static short[] getKeyTable() {

		return ((Assets.getState() >= 0) ? ItemListScreen.keyTable : null);

	}

	/**
	 * decodeText, decodeName and decodeHint each pass a slice of a short table and a key to a
	 * different decoder, and return null when their check fails.
	 */
	public static String decodeText(Object o, int offset, int length, int key) {

		return ((Assets.getState() > 0) ? Checks.decodeShorts((short[]) o, offset, length, key) : null);

	}

	public static void updateLists() {

		if ((Strings.getGuard() <= 0)) {

			buildShortNames();

		}

	}

	public static int getVisibleOffset(Object o) {

		return ((StaticAccessors.getStateCode() > 0) ? ((ItemListScreen) o).visibleOffset : 0);

	}

	public static void reload(Object o) {

		if ((Timer.getTick() < 0)) {

			((ItemListScreen) o).reloadSelection();

		}

	}

	public static byte getItemFlag(Object o) {

		return ((Strings.getGuard() <= 0) ? ((TextPanel) o).state : 0);

	}

	public static int getGap(Object o) {

		return ((StaticAccessors.getStateCode() > 0) ? ((ItemListScreen) o).gapSize : 0);

	}

	public static String decodeName(Object o, int offset, int length, int key) {

		return ((Bounds.getTimerValue() < 0) ? Assets.decodeChars((short[]) o, offset, length, key) : null);

	}

	public static String getItemLabel(Object o) {

		return ((IntCodec.getGuardLevel() > 0) ? ((TextPanel) o).source : null);

	}

	public static int getLastVisible(Object o) {

		return ((FieldAccessor.getVersionHash() > 0) ? ((ItemListScreen) o).lastVisible : 0);

	}

	public static ScrollBar getScrollBar(Object o) {

		return ((StaticAccessors.getStateCode() > 0) ? ((ItemListScreen) o).scrollBar : null);

	}

	public static int getHeight(Object o) {

		return ((Timer.getTick() < 0) ? ((Widget) o).originY : 0);

	}

	public static int getWidth(Object o) {

		return ((Timer.getTick() <= 0) ? ((Widget) o).originX : 0);

	}

	public static int getBoxX(Object o) {

		return ((StaticAccessors.getStateCode() > 0) ? ((Scroller) o).x : 0);

	}

	public static Button getSidePanel() {

		return ((FieldAccessor.getVersionHash() >= 0) ? ItemListScreen.sidePanel : null);

	}

	public static int getItemSpan(Object o) {

		return ((IntCodec.getGuardLevel() > 0) ? ((ItemListScreen) o).contentHeight : 0);

	}

	public static int getPageHeight(Object o) {

		return ((StaticAccessors.getStateCode() >= 0) ? ((ItemListScreen) o).itemsPerPage : 0);

	}

	public static int getFirstVisible(Object o) {

		return ((Assets.getState() >= 0) ? ((ItemListScreen) o).firstVisible : 0);

	}

	public static boolean hasDisabledBelow(Object o) {

		return ((FieldAccessor.getVersionHash() >= 0) ? ((ItemListScreen) o).hasDisabledBelow : false);

	}

	public static Button getBottomPanel() {

		return ((Assets.getState() > 0) ? ItemListScreen.bottomPanel : null);

	}

	public static int getLabelX(Object o) {

		return ((Bounds.getTimerValue() < 0) ? ((ItemListScreen) o).labelX : 0);

	}

	public static int getBoxBottom(Object o) {

		return ((IntCodec.getGuardLevel() >= 0) ? ((Scroller) o).barOffset : 0);

	}

	public static String getItemText(Object o) {

		return ((Strings.getGuard() < 0) ? ((TextPanel) o).title : null);

	}

	public static int getY(Object o) {

		return ((Assets.getState() > 0) ? ((Widget) o).spacingY : 0);

	}

	public static String decodeHint(Object o, int offset, int length, int key) {

		return ((Strings.getGuard() <= 0) ? ValueAccessors.xorToString((short[]) o, offset, length, key) : null);

	}

	public static String[] getShortNames() {

		return ((StaticAccessors.getStateCode() >= 0) ? ItemListScreen.shortNames : null);

	}

	public static Button getTopPanel() {

		return ((FieldAccessor.getVersionHash() > 0) ? ItemListScreen.topPanel : null);

	}

	public static Button getInfoPanel() {

		return ((Assets.getState() > 0) ? ItemListScreen.infoPanel : null);

	}

	public static byte getLineStep(Object o) {

		return ((FieldAccessor.getVersionHash() >= 0) ? ((ItemListScreen) o).lineStep : 0);

	}

	public static int getLastLineY(Object o) {

		return ((FieldAccessor.getVersionHash() > 0) ? ((ItemListScreen) o).lastLineY : 0);

	}

	public static int getX(Object o) {

		return ((FieldAccessor.getVersionHash() >= 0) ? ((Widget) o).spacingX : 0);

	}

	public static int getBoxYOffset(Object o) {

		return ((Assets.getState() > 0) ? ((Scroller) o).y : 0);

	}

	public static boolean hasDisabledAbove(Object o) {

		return ((FieldAccessor.getVersionHash() >= 0) ? ((ItemListScreen) o).hasDisabledAbove : false);

	}

	/**
	 * Reads the TextPanel's height field, which reloadSelection and adjustScroll treat as the
	 * entry's content length.
	 */
	public static int getItemValue(Object o) {

		return ((FieldAccessor.getVersionHash() > 0) ? ((TextPanel) o).height : 0);

	}

	public static boolean isItemFlagged(Object o) {

		return ((Timer.getTick() <= 0) ? ((TextPanel) o).dirty : false);

	}

	public static int getLineHeight(Object o) {

		return ((Timer.getTick() <= 0) ? ((ItemListScreen) o).lineHeight : 0);

	}

	/**
	 * Advances the scroll by lines rows only when the current position is within a quarter of the
	 * view height of the end. With a height of 200 that margin is 50 pixels, so a reader scrolled
	 * further back is not moved.
	 */
	public final void adjustScroll(int lines) {

		if (Bounds.isTouchMode()) {

			getScrollBar(this).totalHeight = getItemValue(StaticAccessors.getSelectedRecord());

			if ((FieldAccessor.getPosition(getScrollBar(this)) + (getHeight(this) / 4)) > ValueAccessors.getScrollMax(getScrollBar(this))) {

				// A zero maximum means nothing overflows, so the touch bar is not moved.
				if (ValueAccessors.getScrollMax(getScrollBar(this)) > 0) {

					ScrollBar bar = getScrollBar(this);

					bar.targetOffset = StaticAccessors.getScrollDelta(bar) + (FieldAccessor.getRowHeight() * lines);

				}

			}

		} else {

			getScroller(this).totalHeight = getItemValue(StaticAccessors.getSelectedRecord());

			if ((Checks.getScrollOffset(getScroller(this)) + (getHeight(this) / 4)) > StaticAccessors.getTrackLength(getScroller(this))) {

				Mover mover = getScroller(this);

				mover.targetY = Assets.getTargetY(mover) + (FieldAccessor.getRowHeight() * lines);

			}

		}

	}

	@Override
	public final void paint(Graphics2 gfx) {

		IntCodec.beginFrame(gfx);

		// The frame extends 10 pixels beyond each side and reaches above the window by the text
		// height plus 6, making room for the title.
		FieldAccessor.drawFrame(gfx, (getX(this) - 10), (getY(this) - Checks.getTextHeight()) - 6, getWidth(this) + 20, ((getHeight(this) + Checks.getTextHeight()) + 12), 0);

		if (IntCodec.isCompactLayout()) {

			int left = getX(this);

			int top = getY(this);

			ValueAccessors.drawStyledBox(gfx, left, getLineHeight(this) + top, getWidth(this), getHeight(this) - getLineHeight(this), 2);

		} else {

			int height = getHeight(this);

			int rowSize = getLineHeight(this);

			// With width 200, lastColumn is 6, so seven tile columns are drawn and the last is
			// placed at x + 168. It overlaps its neighbour so the tiles end exactly at the right
			// edge.
			int lastColumn = getWidth(this) / 32;

			int lastRow = (height - rowSize) / 32;

			// Background tiles; the last row and column are aligned to the bottom-right edge
			for (int column = 0; column <= lastColumn; column++) {

				for (int row = 0; row <= lastRow; row++) {

					if (column == lastColumn) {

						if (row == lastRow) {

							Checks.drawTile(gfx, IntCodec.getTileArray()[2], (getX(this) + getWidth(this)) - 32, (getY(this) + getHeight(this)) - 32, 0);

						} else {

							Checks.drawTile(gfx, IntCodec.getTileArray()[2], (getX(this) + getWidth(this)) - 32, (getY(this) + getLineHeight(this)) + (row << 5), 0);

						}

					} else if (row == lastRow) {

						Checks.drawTile(gfx, IntCodec.getTileArray()[2], getX(this) + (column << 5), (getY(this) + getHeight(this)) - 32, 0);

					} else {

						Checks.drawTile(gfx, IntCodec.getTileArray()[2], getX(this) + (column << 5), (getY(this) + getLineHeight(this)) + (row << 5), 0);

					}

				}

			}

		}

		String title = Strings.getWindowTitle();

		int titleLeft = getX(this);

		int halfWidth = getWidth(this) / 2;

		int titleTop = getY(this);

		int textHeight = Checks.getTextHeight();

		// The title is centred horizontally and sits above the window top by three quarters of the
		// text height.
		ValueAccessors.drawCenteredText(gfx, title, halfWidth + titleLeft, ((Checks.getTextHeight() / 4) + titleTop) - textHeight, 2, 0);

		int tabX = getX(this) + getOffsetX(this);

		int tabY = getY(this) + getGap(this);

		if (ValueAccessors.sizeOf(StaticAccessors.getEntryList()) > 0 && StaticAccessors.getSelectedRecord() != null) {

			if (getFirstVisible(this) > 0) {

				int arrowFrame;

				// The arrow uses frame 16 on 3 of every 6 frame ticks while a flagged entry is
				// hidden to the left, and frame 0 otherwise.
				if (hasDisabledBelow(this) && (Bounds.getFrameTick() % 6) < 3) {

					arrowFrame = 16;

				} else {

					arrowFrame = 0;

				}

				StaticAccessors.drawSpriteRegion(gfx, IntCodec.getTileArray()[13], 0, arrowFrame, 13, 8, 6, tabX - 6, tabY + (getGap(this) << 1), 3);

			}

			FieldAccessor.setColor(gfx, StaticAccessors.getSizeTable()[7]);

			// Tabs left of the selected one
			for (int index = getFirstVisible(this); index < getSelectedIndex(); index++) {

				TextPanel p = (TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), index);

				drawBoxOn(this, gfx, tabX, tabY, getLineHeight(this), getLineHeight(this), isItemFlagged(p), getItemFlag(p));

				Strings.drawCenteredLabel(IntCodec.getFontForLabel(), gfx, getShortNames()[index], tabX + (getLineHeight(this) / 2), tabY + (getLineHeight(this) / 2) - 7, 2, true);

				tabX += ((getLineHeight(this) - 1));

			}

			// Records the selected tab's left edge for the label drawing below and for
			// updateHover's hit testing.
			labelX = tabX;

			// Skips over the wide selected tab, less one pixel so its outline is shared with the
			// next tab.
			tabX += (getItemSpan(this)) - 1;

			// Tabs right of the selected one
			for (int index = getSelectedIndex() + 1; index < getLastVisible(this); index++) {

				TextPanel p = (TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), index);

				drawBoxOn(this, gfx, tabX, tabY, getLineHeight(this), getLineHeight(this), isItemFlagged(p), getItemFlag(p));

				Strings.drawCenteredLabel(IntCodec.getFontForLabel(), gfx, getShortNames()[index], tabX + (getLineHeight(this) / 2), tabY + (getLineHeight(this) / 2) - 7, 2, true);

				tabX += (getLineHeight(this) - 1);

			}

			if (getLastVisible(this) < ValueAccessors.sizeOf(StaticAccessors.getEntryList())) {

				int arrowFrame;

				if (hasDisabledAbove(this) && (Bounds.getFrameTick() % 6) < 3) {

					arrowFrame = 24;

				} else {

					arrowFrame = 8;

				}

				StaticAccessors.drawSpriteRegion(gfx, IntCodec.getTileArray()[13], 0, arrowFrame, 13, 8, 6, tabX + 7, tabY + (getGap(this) << 1), 3);

			}

			int w = getLabelX(this);

			int labelTop = tabY - 1;

			int labelWidth = getItemSpan(this);

			if (IntCodec.isCompactLayout()) {

				ValueAccessors.drawStyledBox(gfx, w, labelTop, labelWidth, 32, 2);

			} else {

				// A span of 70 gives parts 0..2: the left tile at w, a middle tile at w + 32 and
				// the end tile at w + 38. The end tile overlaps so the box ends at w + 70.
				for (int part = 0; part <= (labelWidth / 32); part++) {

					if (part == 0) {

						Checks.drawTile(gfx, IntCodec.getTileArray()[9], w, labelTop, 0);

					} else if (part == labelWidth / 32) {

						StaticAccessors.drawSpriteRegion(gfx, IntCodec.getTileArray()[9], 0, 0, 32, 32, 2, (w + labelWidth) - 32, labelTop, 0);

					} else {

						Checks.drawTile(gfx, IntCodec.getTileArray()[2], (part << 5) + w, labelTop, 0);

					}

				}

			}

			String label;

			// Shortens the selected title when it does not fit the tab
			if (Checks.textWidth(FieldAccessor.getLabelFont(), getItemText(StaticAccessors.getSelectedRecord())) < (getItemSpan(this) - 4)) {

				label = getItemText(StaticAccessors.getSelectedRecord());

			} else {

				StringBuffer buffer = new StringBuffer(Checks.newBuffer(Assets.substring(getItemText(StaticAccessors.getSelectedRecord()), 0, (getLineStep(this) - 1) << 1)));

				short[] table = getKeyTable();

				int seed = measureText(FieldAccessor.getLabelSeed());

				label = Strings.toStringValue(Assets.appendString(buffer, decodeText(table, 0x1aabce ^ measureText(IntCodec.getKeyLabel()), 0xdcfb ^ measureText(Strings.getNameKey()), 0x1aba64 ^ seed)));

			}

			Font font = FieldAccessor.getLabelFont();

			int selectedLeft = getLabelX(this);

			Strings.drawCenteredLabel(font, gfx, label, (getItemSpan(this) / 2) + selectedLeft, ((tabY + (getLineHeight(this) / 2)) - 7), 2, true);

			tabY += getLineHeight(this);

			int clipLeft = getX(this);

			int clipWidth = getWidth(this);

			int height = getHeight(this);

			int rowSize = getLineHeight(this);

			int footer;

			// Leaves 17 pixels at the bottom when the record is in state 0, because drawItemRecord
			// draws into that band.
			if (Assets.getStateOf(StaticAccessors.getSelectedRecord()) == 0) {

				footer = 17;

			} else {

				footer = 0;

			}

			FieldAccessor.setClip(gfx, clipLeft, tabY, clipWidth, ((height - rowSize - 7) - footer));

			// Shifts drawing up by the scroll offset, so each line is drawn at its content
			// position.
			ValueAccessors.translate(gfx, 0, -Checks.getScrollOffset(getScroller(this)));

			visibleOffset = (Checks.getScrollOffset(getScroller(this)) / FieldAccessor.getRowHeight()) - 2;

			if (getVisibleOffset(this) < 0) {

				visibleOffset = 0;

			}

			lastLineY = getVisibleOffset(this) + getPageHeight(this);

			for (int line = getVisibleOffset(this); line <= getLastLineY(this); line++) {

				// The range can run past the entry's line count, so lines that do not exist are
				// skipped.
				if ((line >= ValueAccessors.sizeOf(Assets.getEntriesOf(StaticAccessors.getSelectedRecord())) || line < 0)) {

					continue;

				}

				Entry entry = (Entry) StaticAccessors.getEntryAt(Assets.getEntriesOf(StaticAccessors.getSelectedRecord()), line);

				Font entryFont = Bounds.getFontOf(Bounds.getLabelOf(entry));

				String text = StaticAccessors.getRecordLabel(entry);

				int entryLeft = getX(this);

				Strings.drawCenteredLabel(entryFont, gfx, text, getGap(this) + entryLeft, ((tabY + 2) + (FieldAccessor.getRowHeight() * line)), 0, true);

			}

			IntCodec.beginFrame(gfx);

			Scroller box;

			// A zero track length means nothing to scroll, and it also guards the division that
			// computes barLength in onReset.
			if (StaticAccessors.getTrackLength(getScroller(this)) > 0) {

				box = getCursor(this);

				FieldAccessor.setColor(gfx, getBoxY(box));

				// Draws a 5-pixel-wide outline with one-pixel rounded ends, spanning x - 3 to x +
				// 1 and the box's stored height. The 3-pixel thumb sits barLength below the top.
				Checks.fillRect(gfx, getBoxX(box) - 2, getBoxYOffset(box) - 1, 3, 1);

				Checks.fillRect(gfx, getBoxX(box) - 3, getBoxYOffset(box), 1, getBoxTop(box) - 1);

				Checks.fillRect(gfx, getBoxX(box) + 1, getBoxYOffset(box), 1, getBoxTop(box) - 1);

				Checks.fillRect(gfx, getBoxX(box) - 2, (getBoxYOffset(box) + getBoxTop(box)) - 1, 3, 1);

				Checks.fillRect(gfx, getBoxX(box) - 2, getBoxYOffset(box) + getBarLength(box), 3, ValueAccessors.getRowSize());

			}

			if (Assets.getStateOf(StaticAccessors.getSelectedRecord()) == 0) {

				StaticAccessors.drawItemRecord(IntCodec.getRecordOf(StaticAccessors.getSelectedRecord()), gfx);

			}

		} else {

			int rowSize = getLineHeight(this);

			Strings.drawCenteredLabel(Checks.getDefaultFont(), gfx, Assets.getPlaceholderText(), (getX(this) + (getWidth(this) / 2)), ((tabY + rowSize) + 2), 2, true);

		}

		super.paint(gfx);

	}

	/**
	 * An existing entry with the same title is updated in place and the method returns early.
	 * Otherwise a new TextPanel is appended. Only the first wrapped line of the message is sent to
	 * the active list.
	 */
	public final void addItem(String name, String prefix, String message, byte kind, boolean select) {

		for (int i = 0; i < ValueAccessors.sizeOf(StaticAccessors.getEntryList()); i++) {

			TextPanel p = (TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), i);

			if (Assets.compareStrings(getItemText(p), name) == 0) {

				// Changes the selection without calling reload, so selectedItem and the tab window
				// keep their old values until the next reload.
				if (select) {

					selectedIndex = i;

				}

				if (FieldAccessor.lengthOf(message) > 0) {

					ValueAccessors.setText(p, Strings.toStringValue(Assets.appendString(new StringBuffer(Checks.newBuffer(prefix)), message)), name);

					// Wraps to two fifths of the list width, for example 80 of 200. A new entry
					// wraps to half the width instead.
					String[] lines = FieldAccessor.wrapText(Checks.getDefaultFont(), message, Bounds.getListWidth(Checks.getActiveList()) / 5 << 1);

					Bounds.addEntry(Checks.getActiveList(), name, (byte) 0, lines[0], 0);

				}

				return;

			}

		}

		TextPanel panel = new TextPanel(name, kind);

		if (kind == 0) {

			// A kind 0 panel gets a title-key prefix. Its text is replaced below when a message is
			// given.
			ValueAccessors.setText(panel, Strings.toStringValue(Assets.appendString(new StringBuffer(Checks.newBuffer(ValueAccessors.getTitleKey())), name)), name);

		}

		if (FieldAccessor.lengthOf(message) > 0) {

			ValueAccessors.setText(panel, Strings.toStringValue(Assets.appendString(new StringBuffer(Checks.newBuffer(prefix)), message)), name);

			String[] lines = FieldAccessor.wrapText(Checks.getDefaultFont(), message, Bounds.getListWidth(Checks.getActiveList()) / 2);

			Bounds.addEntry(Checks.getActiveList(), name, (byte) 0, lines[0], 0);

		}

		Assets.appendEntry(StaticAccessors.getEntryList(), panel);

		// Rebuilds shortNames before reload or paint can index the new last entry.
		updateLists();

		if (select) {

			selectedIndex = ValueAccessors.sizeOf(StaticAccessors.getEntryList()) - 1;

			reload(this);

		}

		// The window is computed from the current selection, which is the new last entry when
		// select is set.
		firstVisible = getSelectedIndex() - (getColumnCount(this) / 2);

		if (getFirstVisible(this) < 0) {

			firstVisible = 0;

		}

		lastVisible = getFirstVisible(this) + getColumnCount(this);

		if (getLastVisible(this) > ValueAccessors.sizeOf(StaticAccessors.getEntryList())) {

			lastVisible = ValueAccessors.sizeOf(StaticAccessors.getEntryList());

			firstVisible = getLastVisible(this) - getColumnCount(this);

			if (getFirstVisible(this) < 0) {

				firstVisible = 0;

			}

		}

	}

	/**
	 * An empty list returns at once. A missing selected record pulls selectedIndex back to 0 if it
	 * is out of range and reloads. A present record is reloaded again. The info panel then takes
	 * the corner slot.
	 */
	public final void updateState() {

		if (ValueAccessors.sizeOf(StaticAccessors.getEntryList()) == 0) {

			return;

		}

		if (StaticAccessors.getSelectedRecord() == null && ValueAccessors.sizeOf(StaticAccessors.getEntryList()) > 0) {

			if (getSelectedIndex() < 0 || getSelectedIndex() >= ValueAccessors.sizeOf(StaticAccessors.getEntryList())) {

				selectedIndex = 0;

			}

			selectedItem = (TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), getSelectedIndex());

			reload(this);

		}

		if (StaticAccessors.getSelectedRecord() != null) {

			reload(this);

		}

		if (Bounds.isTouchMode()) {

			// In touch mode the info button sits just outside the top-right corner, 12 pixels in
			// from the right and 14 pixels above the top.
			ValueAccessors.placeButton(getInfoPanel(), (getX(this) + getWidth(this)) - 12, getY(this) - 14, Strings.getIconSize(), ValueAccessors.getDefaultColor());

		}

		cornerButton = getInfoPanel();

	}

	@Override
	public final void onTouch(int action, int param) {

		switch (action) {

		case 0:

			ValueAccessors.setSelectedValue(StaticAccessors.getSelectedRecord(), IntCodec.toIndex(FieldAccessor.getCurrentChoice()));

			break;

		case -1:

			StaticAccessors.closeList();

			break;

		case 3:

			StaticAccessors.setLabelMode(Bounds.getModeFlag(), (byte) 1, getItemLabel(StaticAccessors.getSelectedRecord()));

			IntCodec.refreshButton(getListPanel());

			break;

		case 4:

			StaticAccessors.setLabelMode(Bounds.getModeFlag(), (byte) 2, getItemLabel(StaticAccessors.getSelectedRecord()));

			IntCodec.refreshButton(getListPanel());

			break;

		case 2: {

			// With one entry left in touch mode, this closes the list and returns without calling
			// super.onTouch.
			if ((Bounds.isTouchMode() && ValueAccessors.sizeOf(StaticAccessors.getEntryList()) == 1)) {

				StaticAccessors.closeList();

				return;

			}

			short[] table = getKeyTable();

			int seed = measureText(Assets.getTitleText());

			ItemList menu = new ItemList(decodeHint(table, 0x1ac1be ^ measureText(IntCodec.getHintKey()), 0x1aaae8 ^ measureText(FieldAccessor.getHintSeed()), 0x1ac6c8 ^ seed));

			// The menu offers the list panel only when an earlier entry exists. It always offers
			// the top panel.
			if (getSelectedIndex() > 0) {

				Assets.appendEntry(menu, getListPanel());

			}

			Assets.appendEntry(menu, getTopPanel());

			ValueAccessors.showWindow(Strings.getWindowHost(), menu, 2, Strings.getWindowTitle(), false, null);

			break;

		}

		case 1:

			// An out-of-range index returns at once, which also skips super.onTouch.
			if (getSelectedIndex() < 0 || getSelectedIndex() >= ValueAccessors.sizeOf(StaticAccessors.getEntryList())) {

				return;

			}

			TextPanel p = (TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), getSelectedIndex());

			if (p != null) {

				Item2 item = FieldAccessor.findItem(getItemText(p), (byte) 0);

				if (item != null) {

					item.flagged = true;

				}

				// Removes the selected entry and steps back one. At index 0 the index stays put,
				// so the next entry slides into place.
				ValueAccessors.removeAt(StaticAccessors.getEntryList(), getSelectedIndex());

				if (getSelectedIndex() > 0) {

					selectedIndex = getSelectedIndex() - 1;

				}

				// Once the list is empty, the selection and the corner and primary buttons are
				// cleared and the top panel remains as the secondary button. shortNames is not
				// rebuilt on this path, and paint does not read it for an empty list.
				if (ValueAccessors.sizeOf(StaticAccessors.getEntryList()) == 0) {

					selectedItem = null;

					cornerButton = null;

					primaryPanel = null;

					secondaryPanel = getTopPanel();

					break;

				}

				reload(this);

			}

			break;

		default:

			break;

		}

		super.onTouch(action, param);

	}

	@Override
	public final void onReset() {

		if (Bounds.isTouchMode()) {

			IntCodec.resetScroller(getScrollBar(this));

			// Copies the touch bar's position into the scroller so paint's translation follows
			// touch scrolling.
			getScroller(this).offsetY = FieldAccessor.getPosition(getScrollBar(this));

		}

		// Both arrow flags are cleared and then recomputed from scratch on each reset.
		hasDisabledBelow = false;

		hasDisabledAbove = false;

		if (ValueAccessors.sizeOf(StaticAccessors.getEntryList()) <= 0 || StaticAccessors.getSelectedRecord() == null) {

			if (StaticAccessors.getSelectedRecord() == null && ValueAccessors.sizeOf(StaticAccessors.getEntryList()) > 0) {

				selectedIndex = 0;

				selectedItem = (TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), getSelectedIndex());

				reload(this);

			}

		} else {

			// Flags flagged entries hidden off either side of the tab strip
			for (int i = 0; i < ValueAccessors.sizeOf(StaticAccessors.getEntryList()); i++) {

				// Only entries outside [firstVisible, lastVisible) are checked. Tabs on screen
				// show their own blink.
				if (!((i < getFirstVisible(this) || i >= getLastVisible(this)))) {

					continue;

				}

				if (isItemFlagged((TextPanel) StaticAccessors.getEntryAt(StaticAccessors.getEntryList(), i)) != false) {

					if (i < getFirstVisible(this)) {

						hasDisabledBelow = true;

					} else {

						hasDisabledAbove = true;

					}

				}

			}

			if (ValueAccessors.sizeOf(StaticAccessors.getEntryList()) == 0) {

				selectedIndex = 0;

			}

			Scroller box;

			if (StaticAccessors.getTrackLength(getScroller(this)) > 0) {

				box = getCursor(this);

				int offset = Checks.getScrollOffset(getScroller(this));

				int track = StaticAccessors.getTrackLength(getScroller(this));

				// Scales the scroll offset to the thumb's travel. An offset of 50 on a track of
				// 200 with a travel of 100 puts the thumb at 25.
				box.barLength = (offset * getBoxBottom(box)) / track;

			}

			if (Bounds.isTouchMode()) {

				FieldAccessor.updateScrollBar(getScrollBar(this));

			} else {

				ValueAccessors.resetScroll(getScroller(this));

				ValueAccessors.resetScroll(getScroller(this));

			}

			if (Assets.getStateOf(StaticAccessors.getSelectedRecord()) == 0) {

				IntCodec.releaseRecord(IntCodec.getRecordOf(StaticAccessors.getSelectedRecord()));

			}

		}

		IntCodec.prepareDraw(this);

		Checks.resetStatus(this);

		super.onReset();

	}

	@Override
	public final void onTick() {

		if (ValueAccessors.sizeOf(StaticAccessors.getEntryList()) > 0 && StaticAccessors.getSelectedRecord() != null) {

			int previousIndex = getSelectedIndex();

			// Key state 4 steps the selection back but not below 0. Key state 6 steps it forward,
			// and the clamp below limits it to the last index.
			if (ValueAccessors.getKeyStates()[4]) {

				if (getSelectedIndex() != 0) {

					selectedIndex = getSelectedIndex() - 1;

				}

				Assets.consumeKey(4);

			} else if (ValueAccessors.getKeyStates()[6]) {

				selectedIndex = getSelectedIndex() + 1;

				Assets.consumeKey(6);

			}

			selectedIndex = Bounds.clampIndex(getSelectedIndex(), ValueAccessors.sizeOf(StaticAccessors.getEntryList()) - 1, true);

			// Key states 2 and 8 scroll by one row, held to the range from 0 to the track length.
			if (ValueAccessors.getKeyStates()[2]) {

				Mover mover = getScroller(this);

				mover.targetY = Assets.getTargetY(mover) - FieldAccessor.getRowHeight();

				if (Assets.getTargetY(getScroller(this)) < 0) {

					getScroller(this).targetY = 0;

				}

				Assets.consumeKey(2);

			} else if (ValueAccessors.getKeyStates()[8]) {

				Mover mover = getScroller(this);

				mover.targetY = Assets.getTargetY(mover) + FieldAccessor.getRowHeight();

				if (Assets.getTargetY(getScroller(this)) > StaticAccessors.getTrackLength(getScroller(this))) {

					getScroller(this).targetY = StaticAccessors.getTrackLength(getScroller(this));

				}

				Assets.consumeKey(8);

			}

			// Reloads only when the index actually moved, so holding a key at either end does not
			// rebuild the state.
			if (!(previousIndex == getSelectedIndex())) {

				reload(this);

			}

		}

		super.onTick();

	}

	@Override
	public final void updateHover() {

		if (ValueAccessors.sizeOf(StaticAccessors.getEntryList()) > 0 && StaticAccessors.getSelectedRecord() != null) {

			if (Assets.getStateOf(StaticAccessors.getSelectedRecord()) == 0) {

				IntCodec.hoverRecord(IntCodec.getRecordOf(StaticAccessors.getSelectedRecord()));

			}

			if (Assets.isPointerDown()) {

				int left = getX(this);

				int top = getY(this);

				int tabsLeft = getOffsetX(this) + left;

				int columns = getColumnCount(this);

				int rowSize = getLineHeight(this);

				// Right edge of the strip: every narrow tab's step plus the selected tab's width.
				int tabsRight = tabsLeft + ((columns - 1) * (rowSize - 1)) + getItemSpan(this);

				int current = getSelectedIndex();

				int target = current;

				// Taps on a tab select it; taps past the strip page by a full row of tabs
				if (IntCodec.isInside(getX(this), top, getWidth(this), getLineHeight(this))) {

					if (Checks.getPointerX() < getLabelX(this) && Checks.getPointerX() > tabsLeft) {

						// Measures from labelX in tab steps, and Java division truncates toward
						// zero. With labelX 100 and step 23, x = 80 gives -20 / 23 = 0, so the
						// target is the previous tab, and x = 60 gives -1, so the target is two
						// tabs back.
						target = getSelectedIndex() + ((Checks.getPointerX() - getLabelX(this)) / (getLineHeight(this) - 1)) - 1;

						PendingTurn.idleTicks = 10;

					} else if (Checks.getPointerX() > getLabelX(this) + getItemSpan(this) && Checks.getPointerX() < tabsRight) {

						target = getSelectedIndex() + ((Checks.getPointerX() - getLabelX(this) - getItemSpan(this)) / (getLineHeight(this) - 1)) + 1;

					} else if (Checks.getPointerX() < tabsLeft) {

						// Taps left of the strip page back a whole strip, and taps right of it
						// page forward, by columnCount entries.
						target = getSelectedIndex() - getColumnCount(this);

					} else if (Checks.getPointerX() > tabsRight) {

						target = getSelectedIndex() + getColumnCount(this);

					}

				}

				int clamped = Bounds.clampIndex(target, ValueAccessors.sizeOf(StaticAccessors.getEntryList()) - 1, false);

				// Only a real change reloads, so repeated presses on the current tab do nothing.
				if (!(clamped == getSelectedIndex())) {

					selectedIndex = clamped;

					reload(this);

					GameSettings.cancelled = false;

					PendingTurn.idleTicks = 10;

				}

			}

		}

		super.updateHover();

	}

	@Override
	public final void onKey(int key) {

		// Keys reach the record only when an entry is selected and its state is 0.
		if (ValueAccessors.sizeOf(StaticAccessors.getEntryList()) > 0 && StaticAccessors.getSelectedRecord() != null) {

			if (Assets.getStateOf(StaticAccessors.getSelectedRecord()) == 0) {

				IntCodec.dispatchKey(IntCodec.getRecordOf(StaticAccessors.getSelectedRecord()), key);

			}

		}

		super.onKey(key);

	}

	/**
	 * Drops all static state, including keyTable and game. cinitclone must run again before
	 * getKeyTable or game are used.
	 */
	public static void clears() {

		game = null;

		selectedItem = null;

		menuPanel = null;

		selectedIndex = 0;

		shortNames = null;

		keyTable = null;

		listPanel = null;

		topPanel = null;

		infoPanel = null;

		sidePanel = null;

		bottomPanel = null;

	}

	static {

		Static.regClass(79);

		cinitclone();

	}

	/**
	 * keyTable has to be assigned first, because the decodeName call that builds game reads it
	 * through getKeyTable.
	 */
	public static void cinitclone() {

		keyTable = new short[] { 2149, 2139, 2127, 2155, 2112, 2121, 2140, 2056, 2142, 2125, 2123, 2155, 2112, 2121, 2140, 2172, 2121, 2122, 1130, 1130, 1216, 1278, 1258, 1230, 1253, 1260, 1273, 1197, 1248, 1256, 1251, 1272 };

		selectedIndex = 0;

		short[] table = getKeyTable();

		int hash = measureText(Assets.getSeedA());

		game = new ItemList(decodeName(table, 0x1aaae7 ^ measureText(Assets.getSeedB()), 0x1aaeef ^ measureText(Assets.getSeedC()), 0x1ac98c ^ hash));

	}

}
