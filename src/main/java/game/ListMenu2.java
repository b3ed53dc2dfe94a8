/*
 * Builds, lays out, paints and drives a menu panel in several forms: a bottom bar of icon buttons
 * (initialize), vertical lists (openList, openMenu, openModalMenu), a horizontal strip (openMenu
 * with state -1) and a text dialog with buttons (openDialog). Each open method first clears the
 * active flag and selection state, fills itemList, then derives rowHeight, contentWidth,
 * contentHeight, maxRows and scrollOffset from the screen size and text widths. On a normal return
 * it sets active and calls resetOnIdle to clear the drag history. Each frame, handleInput turns
 * keys, pad and pointer into selection and scroll changes, animate eases the drawn scroll toward
 * its goal and fires a chosen row, and paint draws the branch that matches Assets.getInputMode().
 * The scroll positions, the active, visible and fromTop flags and the string table are static, so
 * every instance shares them, and every field read goes through a static getter that returns the
 * field only when some flowState check passes.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Ends handleInput, animate and onTouch by calling PanelPainter's onTick, updateHover and onTouch,
 * and stores the back or close button in the inherited backCanvas field.
 */
public final class ListMenu2 extends PanelPainter {

	public static boolean loaded;
	/**
	 * Set to 2 by initialize, 0 by the list and menu openers and 1 by openDialog, and reset to 0
	 * by clears.
	 */
	public static byte mode;
	/**
	 * When the menu has a header row (fromTop), this is the element of backItems at hoverIndex; it
	 * is refreshed whenever hoverIndex changes.
	 */
	public static GameObject selectedCard;
	/**
	 * Copy of the value argument of openDialog, which also becomes anchorY.
	 */
	public static int savedIndex;
	/**
	 * Scroll goal in pixels; input code clamps it to 0..scrollOffset, and animate moves
	 * scrollTarget toward it.
	 */
	private static int scrollPos;
	/**
	 * Scroll amount actually used for drawing and hit tests; a drag may push it past either end,
	 * and animate eases it back to scrollPos once the drag ends.
	 */
	private static int scrollTarget;
	/**
	 * Largest legal scroll, i.e. the overflowing rows or cells times their size; zero when
	 * everything fits.
	 */
	private static int scrollOffset;
	/**
	 * Set to 50 when the horizontal strip opens and halved on each animate call until it reaches 0
	 * (50, 25, 12, 6, 3, 1, 0).
	 */
	private static int scrollSpeed;
	/**
	 * Encoded table handed to the decode helpers; base, offset and length into it are formed by
	 * XOR of constants with keyOf values.
	 */
	private static short[] dataTable;
	/**
	 * True only when openMenu is called with fromTop2; enables the header row that cycles through
	 * backItems, its arrow keys and tap zones.
	 */
	private static boolean fromTop;
	/**
	 * Read by isMenuVisible; initStatics sets it true and clears sets it false, and while false
	 * handleInput does nothing and paint stops after the title.
	 */
	private static boolean visible;
	/**
	 * False while an open method rebuilds the menu; paint draws nothing and animate stops after
	 * the width animation while it is false.
	 */
	private static boolean active;
	/**
	 * Items cycled by the header row; openMenu returns early if fromTop is set and this list is
	 * null or empty.
	 */
	private ItemList backItems;
	private int anchorX;
	private int anchorY;
	/**
	 * Dialog argument passed with anchorY to Strings.findObject in paint.
	 */
	private byte kind;
	/**
	 * Sign drives the bubble width animation in animate: positive grows scroll, negative shrinks
	 * it and closes the menu at zero; the magnitude only counts ticks.
	 */
	private byte state;
	/**
	 * Current bubble width in input mode 2, stepped by contentHeight per animate tick between 0
	 * and contentWidth.
	 */
	private int scroll;
	/**
	 * Number of 40-pixel icon cells that fit in the bottom bar, capped at the item count.
	 */
	private int visibleRows;
	/**
	 * Set true only by openModalMenu; while true a tap outside the panel does not close it and the
	 * close button is not drawn.
	 */
	private boolean pending;
	/**
	 * Dialog argument passed to Strings.drawFrame when the text frame is painted.
	 */
	private int extra;
	/**
	 * Taken from StaticAccessors.isSideLayout; places the bar at x = 20 instead of centring it,
	 * and picks the left-anchored bubble in mode-2 painting.
	 */
	private boolean hidden;
	private Button label;
	private Button header;
	/**
	 * Left x of the first dialog button column, chosen so one or two columns sit centred in the
	 * panel.
	 */
	private int centerX;
	/**
	 * Horizontal gap between the two dialog button columns: 0 for a single button, 20 otherwise.
	 */
	private int offsetX;
	private int contentWidth;
	/**
	 * Frames counted while a drag is held; more than 5 frames with the pointer still at its start
	 * point counts as a long press.
	 */
	private int idleFrames;
	/**
	 * Pointer coordinate where the current drag began (y in handleInput, x in processTouch); set
	 * to -1000 after a long press or tap selects a row so the long-press test cannot fire again.
	 */
	private int posY;
	/**
	 * Last three pointer samples, newest at index 0; the fling speed on release is computed from
	 * them, so the length must stay 3.
	 */
	private int[] history;
	private boolean dragging;
	/**
	 * True when a drag starts while a fling is still moving; such a touch only stops the fling and
	 * cannot select a row.
	 */
	private boolean released;
	/**
	 * Countdown in animate frames; when it drops from 1 to 0 the selected row is activated.
	 */
	private int phase;
	/**
	 * Fling speed in hundredths of a pixel per frame; animate adds velocity / 100 to scrollPos and
	 * decays it by 9/10.
	 */
	private int velocity;
	/**
	 * Distance from scrollTarget to scrollPos times 4, added to subTick on each easing step.
	 */
	private int accel;
	/**
	 * Fixed-point easing accumulator whose low 4 bits carry the fraction left over from the
	 * previous step.
	 */
	private int subTick;
	private ItemList itemList;
	/**
	 * Highlighted row or cell; -1 means none, which touch layouts use after opening.
	 */
	private int selectedIndex;
	/**
	 * Index into backItems shown in the header row.
	 */
	private int hoverIndex;
	/**
	 * Left edge of the list area; the title and header are drawn relative to it.
	 */
	private int drawX;
	/**
	 * Top of the list area; rows are laid out from here downward, and row hit tests subtract it
	 * from the pointer.
	 */
	private int drawY;
	private int rowHeight;
	private int contentHeight;
	/**
	 * Top y used when painting the panel; animate slides it up toward drawY whenever it lies
	 * below.
	 */
	private int viewTop;
	/**
	 * Vertical space reserved above the list for the title, plus one row when the header row is
	 * shown.
	 */
	private int columnGap;
	/**
	 * Layout form: -1 horizontal strip, 0 bottom-left, 1 bottom-right, 2 and 4 centred, 3
	 * top-left; paint also chooses row alignment from it.
	 */
	private int menuType;
	/**
	 * Rows shown before the list scrolls.
	 */
	private int maxRows;
	private String title;
	/**
	 * Dialog text wrapped to the panel width; its length sets the dialog height.
	 */
	private String[] wrappedLines;
	/**
	 * Set true by each opener and false when a row is chosen, a touch action runs or dismiss is
	 * called.
	 */
	public boolean refresh;
	public Animation2 frame;

	static {
		Static.regClass(121);
		initStatics();
	}

	public ListMenu2() {
		title = ValueAccessors.getDefaultTitle();
		state = 0;
		pending = false;
		hidden = false;
		// Three slots to match the three-sample fling formula in handleInput and processTouch.
		history = new int[3];
	}

	/**
	 * Builds the bottom icon bar: 40-pixel square cells, the number of visible cells fixed by the
	 * screen width and the rest reachable by scrolling.
	 */
	public final void initialize() {
		hidden = StaticAccessors.isSideLayout();
		state = 1;
		active = false;
		pending = false;
		phase = 0;
		backCanvas = null;
		mode = 2;
		hoverIndex = 0;
		title = ValueAccessors.getDefaultTitle();
		loaded = false;
		fromTop = false;
		selectedIndex = 0;
		contentWidth = StaticAccessors.getScreenWidth() - 40;
		refresh = true;
		rowHeight = 40;
		scrollPos = 0;
		scrollTarget = 0;
		scroll = 0;
		contentHeight = 40;
		// Cells that fit: with a 320-pixel screen, (320 - 40) / 40 = 7; the byte cast keeps the
		// value small.
		visibleRows = (byte) (getContentWidth(this) / getContentHeight(this));
		// The list's initial content is decoded from the shared table at a base, offset and length
		// each formed by XOR with a keyOf result.
		short[] itemTable = getDataTable();
		int itemKey = keyOf(IntCodec.menuLengthSeed());
		itemList = new ItemList(
				decodeItem(itemTable, 0x1ab6a1 ^ keyOf(Checks.menuBaseSeed()), 0x1ac926 ^ keyOf(Bounds.menuOffsetSeed()),
						0x1ac253 ^ itemKey));
		Button historyBtn = new Button(Strings.getHistoryLabel(), 3, 2, this);
		Button backBtn = new Button(StaticAccessors.getBackLabel(), 4, 4, this);
		Button settingsBtn = new Button(ValueAccessors.getSettingsLabel(), 5, 3, this);
		Button musicBtn = new Button(Checks.getMusicLabel(), 6, 0, this);
		Button helpBtn = new Button(ValueAccessors.getHelpLabel(), 7, 1, this);
		short[] headerTable = getDataTable();
		int headerKey = keyOf(StaticAccessors.headerLengthSeed());
		header = new Button(
				decodeName(headerTable, 0x1ab244 ^ keyOf(StaticAccessors.headerBaseSeed()),
						0x1ac225 ^ keyOf(FieldAccessor.headerOffsetSeed()), 0xdd30 ^ headerKey),
				14, 10, this);
		// The label button's text joins the label of IntCodec.currentValue(), a decoded piece and
		// Checks.getSuffix().
		StringBuffer diffBuf = new StringBuffer(Checks.toLabel(IntCodec.currentValue()));
		short[] labelTable = getDataTable();
		int labelKey = keyOf(FieldAccessor.labelLengthSeed());
		label = new Button(Strings.bufferText(Assets.append(Assets.append(diffBuf,
				decodeItem(labelTable, 0x1abe1a ^ keyOf(ValueAccessors.labelBaseSeed()),
						0x1ab2c0 ^ keyOf(Assets.labelOffsetSeed()), 0xfd1 ^ labelKey)),
				Checks.getSuffix())), 8, 5, this);
		Button arcadeBtn = new Button(Bounds.getArcadeLabel(), 11, 9, this);
		Button comboBtn = new Button(Strings.getComboLabel(), 12, 8, this);
		// Bar order: header, music, help, the optional promo and rate buttons, history, settings,
		// arcade, back, label, combo, so 9 to 11 cells.
		Assets.addItem(getItemList(this), getHeader(this));
		Assets.addItem(getItemList(this), musicBtn);
		Assets.addItem(getItemList(this), helpBtn);
		// The promo button appears only when the profile has a promo, and the rate button only
		// when a rate target exists.
		if (Strings.findPromo(FieldAccessor.getProfile()) != null) {
			Button promoBtn = new Button(ValueAccessors.getPromoLabel(), 9, 6, this);
			Assets.addItem(getItemList(this), promoBtn);
		}
		if (Checks.getRateTarget() != null) {
			Button rateBtn = new Button(Assets.getRateLabel(), 10, 7, this);
			Assets.addItem(getItemList(this), rateBtn);
		}
		Assets.addItem(getItemList(this), historyBtn);
		Assets.addItem(getItemList(this), settingsBtn);
		Assets.addItem(getItemList(this), arcadeBtn);
		Assets.addItem(getItemList(this), backBtn);
		Assets.addItem(getItemList(this), getLabel(this));
		Assets.addItem(getItemList(this), comboBtn);
		// A short bar shrinks to its item count so no empty cells are drawn.
		if (getVisibleRows(this) > ValueAccessors.sizeOf(getItemList(this))) {
			visibleRows = ValueAccessors.sizeOf(getItemList(this));
		}
		// Width becomes whole cells, e.g. 7 × 40 = 280.
		contentWidth = getVisibleRows(this) * getContentHeight(this);
		scrollOffset = 0;
		if (!isHidden(this)) {
			drawX = Checks.getCenterX() - getContentWidth(this) / 2;
		} else {
			drawX = 20;
		}
		drawY = StaticAccessors.getScreenHeight() - 40;
		viewTop = getDrawY(this);
		if (Bounds.isTouchLayout()) {
			selectedIndex = -1;
		}
		active = true;
		// Each icon is centred in its cell: cell i spans drawX + 40·i to drawX + 40·(i + 1), so
		// its centre is drawX + 20 + 40·i.
		for (int i = 0; i < ValueAccessors.sizeOf(getItemList(this)); i++) {
			Button item = (Button) StaticAccessors.itemAt(getItemList(this), i);
			Strings.placeIcon(item,
					getDrawX(this) + getContentHeight(this) / 2 + getContentHeight(this) * i,
					getDrawY(this) + getContentHeight(this) / 2,
					Bounds.getIcons()[Checks.getId(item)], Checks.getText(item), 0, -32);
		}
		// Hidden cells scroll: 11 items with 7 visible gives (11 - 7) × 40 = 160 pixels of scroll.
		scrollOffset = (ValueAccessors.sizeOf(getItemList(this)) - getVisibleRows(this)) * getContentHeight(this);
		// No cell is highlighted after opening, on any layout.
		selectedIndex = -1;
		resetOnIdle(this);
	}

	/**
	 * Opens a centred list (menuType 2) whose rows are new buttons holding the text of the given
	 * items; the type argument is not read.
	 */
	public final void openList(ItemList items, int type, int anchorX, int anchorY, String title) {
		// Width starts at 120 and grows to fit the title plus 30 and each row text plus 20, then
		// is capped at the screen width.
		int maxWidth = 120;
		active = false;
		pending = false;
		phase = 0;
		backCanvas = null;
		this.frame = null;
		fromTop = false;
		backItems = null;
		this.title = title;
		loaded = false;
		mode = 0;
		selectedIndex = 0;
		this.anchorX = anchorX;
		this.anchorY = anchorY;
		menuType = 2;
		refresh = true;
		short[] listTable = getDataTable();
		int listKey = keyOf(Strings.listLengthSeed());
		itemList = new ItemList(decodeText(listTable, 0x1ac17c ^ keyOf(Assets.listBaseSeed()),
				0x1abda5 ^ keyOf(Strings.listOffsetSeed()), 0x1ace7b ^ listKey));
		rowHeight = Checks.getLineHeight();
		if (Bounds.isTouchLayout()) {
			rowHeight = 32;
		}
		// Three quarters of the screen height in rows, minus one for the title: with height 320
		// and 32-pixel rows, 240 / 32 = 7, minus 1 gives 6, and touch layouts add it back to 7.
		maxRows = StaticAccessors.getScreenHeight() / 4 * 3 / getRowHeight(this) - 1;
		if (Bounds.isTouchLayout()) {
			maxRows = getMaxRows(this) + 1;
		}
		contentWidth = StaticAccessors.getScreenWidth() / 3;
		columnGap = getRowHeight(this);
		if (120 < Checks.textWidth(FieldAccessor.getBoldFont(), title) + 30) {
			maxWidth = Checks.textWidth(FieldAccessor.getBoldFont(), title) + 30;
		}
		for (int i = 0; i < ValueAccessors.sizeOf(items); i++) {
			Button item = (Button) StaticAccessors.itemAt(items, i);
			// Each copy gets id 2 and this menu as owner.
			Button histItem = new Button(Checks.getText(item), 2, this);
			int w = Checks.textWidth(FieldAccessor.getBoldFont(), Checks.getText(item)) + 20;
			if (w > maxWidth) {
				maxWidth = w;
			}
			Assets.addItem(getItemList(this), histItem);
		}
		Button backBtn;
		if (Bounds.isTouchLayout()) {
			backBtn = new Button(ValueAccessors.getCloseLabel(), 1, this);
		} else {
			backBtn = new Button(Bounds.getBackLabel(), 1, this);
		}
		contentWidth = maxWidth;
		if (getContentWidth(this) > StaticAccessors.getScreenWidth()) {
			contentWidth = StaticAccessors.getScreenWidth();
		}
		// A long list is cut to maxRows plus 8 pixels of border: 10 rows of 32 with maxRows 7
		// gives height 232 and scrollOffset (10 - 7) × 32 = 96.
		if (ValueAccessors.sizeOf(getItemList(this)) > getMaxRows(this)) {
			contentHeight = getMaxRows(this) * getRowHeight(this) + 8;
			scrollOffset = (ValueAccessors.sizeOf(getItemList(this)) - getMaxRows(this)) * getRowHeight(this);
		} else {
			contentHeight = ValueAccessors.sizeOf(getItemList(this)) * getRowHeight(this) + 8;
			scrollOffset = 0;
		}
		scrollPos = 0;
		scrollTarget = 0;
		// layoutItems needs contentWidth and contentHeight already set, since it centres on them.
		relayout(this);
		viewTop = getDrawY(this);
		// On touch layouts the close button sits 11 pixels in from the right edge, inside the
		// title band above the list.
		if (Bounds.isTouchLayout()) {
			ValueAccessors.placeButton(backBtn,
					getDrawX(this) + getContentWidth(this) - 11,
					getDrawY(this) - getColumnGap(this) + Checks.getLineHeight() / 2 - 2,
					Strings.getCloseIcon(), ValueAccessors.getDefaultTitle());
		}
		backCanvas = backBtn;
		if (Bounds.isTouchLayout()) {
			selectedIndex = -1;
		}
		active = true;
		resetOnIdle(this);
	}

	/**
	 * Opens a vertical menu or, when state is -1, a horizontal strip; fromTop2 adds the header row
	 * that cycles through backItems.
	 */
	public final void openMenu(ItemList items, int state, String title, boolean fromTop2, ItemList backItems) {
		active = false;
		pending = false;
		phase = 0;
		frame = null;
		backCanvas = null;
		mode = 0;
		fromTop = fromTop2;
		this.backItems = backItems;
		hoverIndex = 0;
		// A header menu with nothing to cycle, or an empty item list, returns before active is set
		// again, so nothing is drawn.
		if (isFromTop() && (getBackItems(this) == null || ValueAccessors.sizeOf(getBackItems(this)) == 0)) {
			return;
		}
		this.title = title;
		loaded = false;
		selectedIndex = 0;
		menuType = state;
		if (items == null || ValueAccessors.sizeOf(items) == 0) {
			return;
		}
		// The caller's ItemList object becomes itemList itself, so the close button added below is
		// added to that same object.
		itemList = items;
		refresh = true;
		// Strip form: 60-pixel square cells laid out left to right, labels longer than 52 pixels
		// shortened into shortLabel.
		if (state == -1) {
			Assets.addItem(getItemList(this), new Button(ValueAccessors.getCloseLabel(), 1, this));
			columnGap = 0;
			rowHeight = 60;
			contentHeight = 60;
			for (int i = 0; i < ValueAccessors.sizeOf(items); i++) {
				Button agent = (Button) StaticAccessors.itemAt(items, i);
				if (Checks.textWidth(IntCodec.getItemFont(), Checks.getText(agent)) > getRowHeight(this) - 8) {
					agent.shortLabel = FieldAccessor.truncate(FieldAccessor.getItemFont(), Checks.getText(agent),
							getRowHeight(this) - 8);
				}
			}
			// Strip width is cells times 60 minus 1, capped at screen width - 2 and kept at x >=
			// 1.
			contentWidth = ValueAccessors.sizeOf(items) * getRowHeight(this) - 1;
			if (getContentWidth(this) > StaticAccessors.getScreenWidth() - 2) {
				contentWidth = StaticAccessors.getScreenWidth() - 2;
			}
			drawX = Checks.getCenterX() - getContentWidth(this) / 2;
			if (getDrawX(this) < 1) {
				drawX = 1;
			}
			// The strip sits one text line plus one pixel above the bottom; touch layouts raise it
			// 3 pixels and the later +27 lowers every layout.
			drawY = StaticAccessors.getScreenHeight() - getContentHeight(this) - (Checks.getLineHeight() + 1);
			if (Bounds.isTouchLayout()) {
				drawY = getDrawY(this) - 3;
			}
			drawY = getDrawY(this) + 27;
			viewTop = getDrawY(this);
			// Strip overflow: 8 cells of 60 on a 320-wide screen give 480 - 320 = 160; a strip
			// that fits gives 0.
			int overflow = ValueAccessors.sizeOf(getItemList(this)) * getRowHeight(this)
					- StaticAccessors.getScreenWidth();
			scrollOffset = overflow;
			if (overflow < 0) {
				scrollOffset = 0;
			}
			scrollPos = 0;
			scrollTarget = 0;
			scrollSpeed = 50;
		} else {
			if (isFromTop()) {
				// The header starts on the first back item.
				selectedCard = (GameObject) StaticAccessors.itemAt(getBackItems(this), 0);
			}
			rowHeight = Checks.getLineHeight();
			if (Bounds.isTouchLayout()) {
				rowHeight = 32;
			}
			int rows = StaticAccessors.getScreenHeight() / 4 * 3 / getRowHeight(this);
			// The header row costs one more row: with 7 rows available a header menu keeps 5, a
			// plain one 6.
			maxRows = rows - (fromTop2 ? 2 : 1);
			if (Bounds.isTouchLayout()) {
				maxRows = getMaxRows(this) + 1;
			}
			contentWidth = StaticAccessors.getScreenWidth() / 3;
			if (getContentWidth(this) < Checks.textWidth(FieldAccessor.getBoldFont(), title) + 30) {
				contentWidth = Checks.textWidth(FieldAccessor.getBoldFont(), title) + 30;
			}
			columnGap = Checks.getLineHeight();
			// The title band grows by one row so the header row fits above the list.
			if (fromTop2) {
				columnGap = getColumnGap(this) + getRowHeight(this);
			}
			int w = 120;
			// Header menus pad row text by 50 pixels instead of 30 when sizing the width.
			int btnX = fromTop2 ? 50 : 30;
			for (int i = 0; i < ValueAccessors.sizeOf(items); i++) {
				Button agent = (Button) StaticAccessors.itemAt(items, i);
				int itemW = Checks.textWidth(FieldAccessor.getBoldFont(), Checks.getText(agent)) + btnX;
				if (itemW > w) {
					w = itemW;
				}
			}
			if (getContentWidth(this) < w) {
				contentWidth = w;
			}
			if (getContentWidth(this) > StaticAccessors.getScreenWidth()) {
				contentWidth = StaticAccessors.getScreenWidth();
			}
			scrollPos = 0;
			scrollTarget = 0;
			Button backBtn;
			if (Bounds.isTouchLayout()) {
				backBtn = new Button(ValueAccessors.getCloseLabel(), 1, this);
			} else {
				backBtn = new Button(Bounds.getBackLabel(), 1, this);
			}
			// Same height and scroll rule as in openList.
			if (ValueAccessors.sizeOf(items) > getMaxRows(this)) {
				contentHeight = getMaxRows(this) * getRowHeight(this) + 8;
				scrollOffset = (ValueAccessors.sizeOf(items) - getMaxRows(this)) * getRowHeight(this);
			} else {
				contentHeight = ValueAccessors.sizeOf(items) * getRowHeight(this) + 8;
				scrollOffset = 0;
			}
			relayout(this);
			viewTop = getDrawY(this);
			if (Bounds.isTouchLayout()) {
				ValueAccessors.placeButton(backBtn,
						getDrawX(this) + getContentWidth(this) - 11,
						getDrawY(this) - getColumnGap(this) + Checks.getLineHeight() / 2 - 2,
						Strings.getCloseIcon(), ValueAccessors.getDefaultTitle());
			}
			backCanvas = backBtn;
		}
		if (Bounds.isTouchLayout()) {
			selectedIndex = -1;
		}
		active = true;
		resetOnIdle(this);
	}

	/**
	 * Opens a dialog: wrapped text above up to two columns of buttons, centred near the bottom of
	 * the screen.
	 */
	public final void openDialog(ItemList items, String text, int value, byte kind, boolean keepButtons, int extra) {
		active = false;
		this.pending = false;
		phase = 0;
		backCanvas = null;
		mode = 1;
		hoverIndex = 0;
		title = text;
		loaded = false;
		fromTop = false;
		anchorY = value;
		savedIndex = value;
		this.kind = (byte) kind;
		this.extra = extra;
		selectedIndex = 0;
		// With no items, the button list is decoded from the shared table.
		if (items != null && ValueAccessors.sizeOf(items) != 0) {
			itemList = items;
		} else {
			short[] dialogTable = getDataTable();
			int dialogKey = keyOf(Checks.dialogLengthSeed());
			itemList = new ItemList(decodeHint(dialogTable, 0x1ab640 ^ keyOf(Strings.dialogBaseSeed()),
					0x1abe6f ^ keyOf(FieldAccessor.dialogOffsetSeed()), 0x1ab62e ^ dialogKey));
		}
		refresh = true;
		rowHeight = Checks.getLineHeight();
		if (Bounds.isTouchLayout()) {
			rowHeight = 32;
		}
		maxRows = 0;
		// Width is the screen width - 10, capped at 300; text wraps 20 pixels narrower.
		contentWidth = StaticAccessors.getScreenWidth() - 10;
		if (getContentWidth(this) > 300) {
			contentWidth = 300;
		}
		wrappedLines = FieldAccessor.wrapText(IntCodec.getDialogFont(), text, getContentWidth(this) - 20);
		columnGap = Checks.getLineHeight();
		scrollPos = 0;
		scrollTarget = 0;
		// buttons holds the wrapped line count; without keepButtons a close button is added,
		// otherwise a single line is counted as two so the dialog is not too short.
		int buttons = getWrappedLines(this).length;
		if (!keepButtons) {
			Assets.addItem(getItemList(this), new Button(ValueAccessors.getCloseLabel(), 1, this));
		} else if (buttons == 1) {
			buttons = 2;
		}
		// Height is lines + 2 text rows plus one button row per pair: 3 lines of 14 and 3 buttons
		// of height 20 give 5 × 14 + 2 × 25 + 5 = 125.
		contentHeight = (buttons + 2) * FieldAccessor.getTextHeight()
				+ ((ValueAccessors.sizeOf(getItemList(this)) - 1) / 2 + 1) * (Assets.getButtonHeight() + 5) + 5;
		scrollOffset = 0;
		drawX = Checks.getCenterX() - getContentWidth(this) / 2;
		// Bottom of the dialog sits 10 pixels above the screen bottom.
		drawY = StaticAccessors.getScreenHeight() - getContentHeight(this) - 10;
		viewTop = getDrawY(this);
		frame = new Animation2();
		Animation2 textFrame = FieldAccessor.getFrame(this);
		int textX = getDrawX(this);
		int textY = getDrawY(this);
		StaticAccessors.layoutText(textFrame, text, 0,
				textX + 10,
				FieldAccessor.getTextHeight() + (textY + 10),
				getContentWidth(this) - 20, Checks.getDialogColor());
		// One button is centred; otherwise centerX is set so two columns of button width with a
		// 20-pixel gap sit centred in the panel.
		int total = ValueAccessors.sizeOf(getItemList(this));
		if (total == 1) {
			centerX = getDrawX(this) + getContentWidth(this) / 2;
			offsetX = 0;
		} else {
			offsetX = 20;
			centerX = getDrawX(this) + getContentWidth(this) / 2
					- getOffsetX(this) / 2 - Bounds.getButtonWidth() / 2;
		}
		// Button i goes in column i % 2 and row i / 2, with rows stacked up from near the panel
		// bottom.
		for (int i = 0; i < total; i++) {
			Button item = (Button) StaticAccessors.itemAt(getItemList(this), i);
			// The third of exactly three buttons sits alone on the second row at the panel centre.
			if (total == 3 && i == 2) {
				ValueAccessors.placeButton(item,
						getDrawX(this) + getContentWidth(this) / 2,
						getDrawY(this) + getContentHeight(this) - Assets.getButtonHeight()
								- (total - 1) / 2 * (Assets.getButtonHeight() + 5) + 7
								+ i / 2 * (Assets.getButtonHeight() + 5),
						null, Checks.getText(item));
			} else {
				ValueAccessors.placeButton(item,
						getCenterX(this) + i % 2 * (Bounds.getButtonWidth() + getOffsetX(this)),
						getDrawY(this) + getContentHeight(this) - Assets.getButtonHeight()
								- (total - 1) / 2 * (Assets.getButtonHeight() + 5) + 7
								+ i / 2 * (Assets.getButtonHeight() + 5),
						null, Checks.getText(item));
			}
			// The first button starts with selected set.
			if (i == 0) {
				item.selected = true;
			}
		}
		if (Bounds.isTouchLayout()) {
			selectedIndex = -1;
		}
		active = true;
		resetOnIdle(this);
	}

	/**
	 * Per-frame input: moves the selection, starts scrolling and closes or activates; it does
	 * nothing unless the menu is visible and FieldAccessor.isOnTop reports it on top.
	 */
	public final void handleInput() {
		if (!isMenuVisible() || !FieldAccessor.isOnTop(this)) {
			return;
		}
		boolean handled = false;
		// Header menus: key 2 moves the selection back and key 8 forward, both wrapping; keys 4
		// and 6 change hoverIndex, clamped by Bounds.clamp to the back item range.
		if (isFromTop()) {
			if (ValueAccessors.getKeys()[2]) {
				selectedIndex = getSelectedIndex(this) - 1;
				if (getSelectedIndex(this) < 0) {
					selectedIndex = ValueAccessors.sizeOf(getItemList(this)) - 1;
				}
				// Each key is released after use so a held key moves only one step.
				IntCodec.releaseKey(2);
				handled = true;
			} else if (ValueAccessors.getKeys()[8]) {
				selectedIndex = getSelectedIndex(this) + 1;
				if (getSelectedIndex(this) > ValueAccessors.sizeOf(getItemList(this)) - 1) {
					selectedIndex = 0;
				}
				IntCodec.releaseKey(8);
				handled = true;
			}
			int prevHoverIdx = getHoverIndex(this);
			if (ValueAccessors.getKeys()[4]) {
				hoverIndex = getHoverIndex(this) - 1;
				IntCodec.releaseKey(4);
			}
			if (ValueAccessors.getKeys()[6]) {
				hoverIndex = getHoverIndex(this) + 1;
				IntCodec.releaseKey(6);
			}
			hoverIndex = Bounds.clamp(getHoverIndex(this),
					ValueAccessors.sizeOf(getBackItems(this)) - 1, true);
			if (getHoverIndex(this) != prevHoverIdx) {
				selectedCard = (GameObject) StaticAccessors.itemAt(getBackItems(this),
						getHoverIndex(this));
			}
		} else if (Assets.getInputMode() == 1) {
			int prevSelectedIdx = getSelectedIndex(this);
			if (ValueAccessors.getPadKeys()[4] || ValueAccessors.getPadKeys()[2]) {
				selectedIndex = getSelectedIndex(this) - 1;
				Assets.releasePad(4);
				Assets.releasePad(2);
			} else if (ValueAccessors.getPadKeys()[6] || ValueAccessors.getPadKeys()[8]) {
				selectedIndex = getSelectedIndex(this) + 1;
				Assets.releasePad(6);
				Assets.releasePad(8);
			}
			selectedIndex = Bounds.clamp(getSelectedIndex(this),
					ValueAccessors.sizeOf(getItemList(this)) - 1, false);
			// The selected flags of the buttons are rewritten only when the index has changed.
			if (prevSelectedIdx != getSelectedIndex(this)) {
				for (int i = 0; i < ValueAccessors.sizeOf(getItemList(this)); i++) {
					Button item = (Button) StaticAccessors.itemAt(getItemList(this), i);
					if (i == getSelectedIndex(this)) {
						item.selected = true;
					} else {
						item.selected = false;
					}
				}
			}
			if (ValueAccessors.getPadKeys()[5]) {
				Assets.releasePad(5);
				if (getSelectedIndex(this) < ValueAccessors.sizeOf(getItemList(this)) && getSelectedIndex(this) >= 0) {
					IntCodec.openItem((Button) StaticAccessors.itemAt(getItemList(this),
							getSelectedIndex(this)));
				}
			}
		} else if (Assets.getInputMode() == 0) {
			if (ValueAccessors.getKeys()[2] || ValueAccessors.getKeys()[4]) {
				selectedIndex = getSelectedIndex(this) - 1;
				if (getSelectedIndex(this) < 0) {
					selectedIndex = ValueAccessors.sizeOf(getItemList(this)) - 1;
				}
				IntCodec.releaseKey(2);
				IntCodec.releaseKey(4);
				handled = true;
			} else if (ValueAccessors.getKeys()[8] || ValueAccessors.getKeys()[6]) {
				selectedIndex = getSelectedIndex(this) + 1;
				if (getSelectedIndex(this) > ValueAccessors.sizeOf(getItemList(this)) - 1) {
					selectedIndex = 0;
				}
				IntCodec.releaseKey(6);
				IntCodec.releaseKey(8);
				handled = true;
			}
		}
		if (handled) {
			// keep the selected row in view
			if (getMenuType(this) == -1) {
				scrollPos = getSelectedIndex(this) * getRowHeight(this)
						+ getRowHeight(this) - StaticAccessors.getScreenWidth() / 2;
			} else {
				// Vertical: (index + 1) × rowHeight - contentHeight / 2, so index 8 with 32-pixel
				// rows and height 232 asks for 288 - 116 = 172, clamped to 96.
				scrollPos = (getSelectedIndex(this) + 1) * getRowHeight(this)
						- getContentHeight(this) / 2;
			}
			if (getScrollPos() > getScrollOffset()) {
				scrollPos = getScrollOffset();
			}
			if (getScrollPos() < 0) {
				scrollPos = 0;
			}
			// At the first or last item the drawn scroll jumps straight to the goal instead of
			// easing, so a wrap between ends does not glide across the whole list.
			if (getSelectedIndex(this) == ValueAccessors.sizeOf(getItemList(this)) - 1
					|| getSelectedIndex(this) == 0) {
				scrollTarget = getScrollPos();
			}
		}
		if (Assets.getInputMode() == 0) {
			if (getMenuType(this) == -1) {
				updateTouch(this);
			} else {
				// Keys 5 and 12 both close the menu and then activate the selected row.
				if (ValueAccessors.getKeys()[5]) {
					ValueAccessors.playSelectSound();
					Checks.confirmFeedback();
					ValueAccessors.closeMenu(this);
					activateButton((Button) StaticAccessors.itemAt(getItemList(this), getSelectedIndex(this)));
				} else if (ValueAccessors.getKeys()[12]) {
					ValueAccessors.playSelectSound();
					Checks.confirmFeedback();
					ValueAccessors.closeMenu(this);
					activateButton((Button) StaticAccessors.itemAt(getItemList(this), getSelectedIndex(this)));
				}
				// Tap zones are 28-pixel squares centred 13 pixels inside the left and right edges
				// of the header row; they step hoverIndex down or up.
				if (Assets.wasTapped() && isFromTop()) {
					int prevHoverIdx = getHoverIndex(this);
					if (IntCodec.isTapped(
							getDrawX(this) + 13 - 14,
							getViewTop(this) - getColumnGap(this) + Checks.getLineHeight()
									+ getRowHeight(this) / 2 - 14,
							28, 28)) {
						hoverIndex = getHoverIndex(this) - 1;
						GameSettings.cancelled = false;
					}
					if (IntCodec.isTapped(
							getDrawX(this) + getContentWidth(this) - 13 - 14,
							getViewTop(this) - getColumnGap(this) + Checks.getLineHeight()
									+ getRowHeight(this) / 2 - 14,
							28, 28)) {
						hoverIndex = getHoverIndex(this) + 1;
						GameSettings.cancelled = false;
					}
					hoverIndex = Bounds.clamp(getHoverIndex(this),
							ValueAccessors.sizeOf(getBackItems(this)) - 1, true);
					if (getHoverIndex(this) != prevHoverIdx) {
						selectedCard = (GameObject) StaticAccessors.itemAt(getBackItems(this),
								getHoverIndex(this));
					}
				}
				// vertical drag scrolling; a short tap selects the row under the pointer
				if (ValueAccessors.isPointerDown()) {
					// A press inside the list starts a drag and fills all history slots with the
					// start y, so the first fling sample sees no motion.
					if (!isDragging(this) && IntCodec.isPressedIn(
							getDrawX(this), getDrawY(this),
							getContentWidth(this), getContentHeight(this))) {
						for (int i = 0; i < getHistory(this).length; i++) {
							getHistory(this)[i] = Strings.getPointerY();
						}
						posY = Strings.getPointerY();
						dragging = true;
						// A press during a fling stops it, and released makes this touch unable to
						// select.
						released = getVelocity(this) != 0;
						velocity = 0;
					} else if (isDragging(this)) {
						idleFrames = getIdleFrames(this) + 1;
						// Long press: after more than 5 held frames at the start y, the row under
						// the pointer is chosen; scrollPos 96, pointer y 150, drawY 50 and
						// 32-pixel rows give (96 + 150 - 50) / 32 = 6.
						if (getIdleFrames(this) > 5 && getPosY(this) == Strings.getPointerY() && !isReleased(this)) {
							posY = -1000;
							selectedIndex = (getScrollPos() + Strings.getPointerY() - getDrawY(this))
									/ getRowHeight(this);
						}
						int diff = Strings.getPointerY() - getHistory(this)[0];
						// Any motion drops a long-press selection.
						if (diff != 0 && getSelectedIndex(this) != -1) {
							selectedIndex = -1;
						}
						for (int i = getHistory(this).length - 1; i > 0; i--) {
							getHistory(this)[i] = getHistory(this)[i - 1];
						}
						getHistory(this)[0] = Strings.getPointerY();
						// scrollPos stays clamped while scrollTarget follows the finger freely,
						// which lets the drawn list overshoot an end and spring back after
						// release.
						scrollPos = getScrollPos() - diff;
						if (scrollPos < 0) {
							scrollPos = 0;
						}
						if (getScrollPos() > getScrollOffset()) {
							scrollPos = getScrollOffset();
						}
						// dragging past either end moves at half speed
						if (getScrollTarget() < 0 || getScrollTarget() > getScrollOffset()) {
							diff /= 2;
						}
						scrollTarget = getScrollTarget() - diff;
					}
				}
				// On release, a short tap picks a row, a long-press pick is confirmed, or the list
				// flings or springs back.
				if (Bounds.isPointerReleased() && isDragging(this)) {
					int pointerY = Strings.getPointerY();
					int lastY = getHistory(this)[0];
					GameSettings.hovering = false;
					// A tap moved under 20 pixels since the last sample and since the press, did
					// not stop a fling, and Assets.wasTapped reports a tap; phase 1 makes animate
					// activate the row on its next call.
					if (Strings.abs(pointerY - lastY) < 20
							&& Strings.abs(Strings.getPointerY() - getPosY(this)) < 20
							&& !isReleased(this) && Assets.wasTapped()) {
						velocity = 0;
						scrollPos = getScrollTarget();
						posY = -1000;
						int idx = (getScrollPos() + Strings.getPointerY() - getDrawY(this))
								/ getRowHeight(this);
						selectedIndex = idx;
						idleFrames = 0;
						phase = 1;
					} else if (getSelectedIndex(this) != -1 && getIdleFrames(this) > 5) {
						idleFrames = 0;
						phase = 1;
					} else if (getSelectedIndex(this) == -1 && !isReleased(this)) {
						// Past an end, the goal is reset to that end so animate eases the list
						// back.
						if (getScrollTarget() < 0) {
							scrollPos = 0;
						} else if (getScrollTarget() > getScrollOffset()) {
							scrollPos = getScrollOffset();
						} else {
							// The three differences sum to pointer y minus the oldest sample;
							// beyond ±10 the fling is ±1000, i.e. 10 pixels per frame against the
							// drag direction of motion so content keeps moving with the finger.
							int swing = Strings.getPointerY() - getHistory(this)[0]
									+ (getHistory(this)[0] - getHistory(this)[1])
									+ (getHistory(this)[1] - getHistory(this)[2]);
							int v = 0;
							if (swing > 10) {
								v = 10;
							} else if (swing < -10) {
								v = -10;
							}
							velocity = -v * 100;
						}
					}
					dragging = false;
					idleFrames = 0;
					GameSettings.hovering = false;
				}
				// A lost pointer ends the drag without the release handling.
				if (Assets.isPointerLost() && isDragging(this)) {
					dragging = false;
				}
			}
			// A tap outside the panel, widened 5 pixels each side and including the title band,
			// closes the menu unless it is pending.
			if (Assets.wasTapped() && !IntCodec.isTapped(
					getDrawX(this) - 5,
					getViewTop(this) - 5 - getColumnGap(this),
					getContentWidth(this) + 10,
					getContentHeight(this) + 10 + getColumnGap(this))
					&& !isPending(this)) {
				ValueAccessors.closeMenu(this);
			}
		} else if (Assets.getInputMode() == 2) {
			// Input mode 2: a tap outside sets state to -1, which starts the shrink animation that
			// ends by closing the menu.
			updateTouch(this);
			if (Assets.wasTapped() && !IntCodec.isTapped(
					getDrawX(this) - 5,
					getDrawY(this) - 5,
					getContentWidth(this) + 10,
					getContentHeight(this) + 10)) {
				state = -1;
			}
		}
		super.onTick();
	}

	/**
	 * Draws the panel for the current input mode; nothing is drawn while the shared active flag is
	 * false.
	 */
	public final void paint(Graphics2 g) {
		IntCodec.resetClip(g);
		if (!isActive()) {
			return;
		}
		// Mode 1: dialog panel; the object name, text frame and buttons are drawn only if
		// Strings.findObject finds an object for anchorY and kind.
		if (Assets.getInputMode() == 1) {
			int ox = getDrawX(this);
			int oy = getDrawY(this);
			StaticAccessors.drawPanel(g,
					getDrawX(this), getViewTop(this),
					getContentWidth(this), getContentHeight(this), 12);
			GameObject obj = Strings.findObject(getAnchorY(this), getKind(this));
			if (obj != null) {
				FieldAccessor.drawObject(obj, g,
						getDrawX(this) + getContentWidth(this) - 10,
						getDrawY(this));
				StaticAccessors.drawString(g, IntCodec.getName(obj),
						ox + 6 + 10, oy + 8, 0);
				if (FieldAccessor.getFrame(this) != null) {
					Strings.drawFrame(FieldAccessor.getFrame(this), g,
							getExtra(this));
				}
				IntCodec.resetClip(g);
				for (int i = 0; i < ValueAccessors.sizeOf(getItemList(this)); i++) {
					Button item = (Button) StaticAccessors.itemAt(getItemList(this), i);
					FieldAccessor.drawButton(item, g,
							ValueAccessors.getButtonX(item), Bounds.getButtonY(item));
				}
			}
		} else if (Assets.getInputMode() == 0) {
			// Mode 0: outer panel 6 pixels larger on each side and covering the title band, then
			// the list frame and the centred title.
			StaticAccessors.drawPanel(g,
					getDrawX(this) - 6,
					getViewTop(this) - getColumnGap(this) - 6,
					getContentWidth(this) + 12,
					getContentHeight(this) + getColumnGap(this) + 12, 0);
			Checks.drawFrame(g,
					getDrawX(this), getViewTop(this),
					getContentWidth(this), getContentHeight(this), (byte) 2);
			Font titleFont = FieldAccessor.getPlainFont();
			String titleStr = getTitle(this);
			int textX = getDrawX(this) + getContentWidth(this) / 2;
			int textY = getViewTop(this) - getColumnGap(this)
					+ Checks.getLineHeight() / 4;
			Strings.drawText(titleFont, g, titleStr, textX,
					textY, 2, true);
			if (isFromTop()) {
				if (IntCodec.isLowDetail()) {
					ValueAccessors.fillBar(g,
							getDrawX(this),
							getDrawY(this) - getColumnGap(this) + Checks.getLineHeight() + 2,
							getContentWidth(this),
							getRowHeight(this) - 4, 1);
				} else {
					// Header background made of 32-pixel tiles; the last tile is aligned to the
					// right edge so a width such as 150 gets tiles at 0, 32, 64 and 96 plus one at
					// 118.
					for (int i = 0; i <= getContentWidth(this) / 32; i++) {
						if (i < getContentWidth(this) / 32) {
							StaticAccessors.drawRegion(g,
									IntCodec.getTiles()[1], 0, 0, 32,
									getRowHeight(this) - 4, 0,
									(i << 5) + getDrawX(this),
									getViewTop(this) - getColumnGap(this) + Checks.getLineHeight() + 2, 0);
						} else {
							StaticAccessors.drawRegion(g,
									IntCodec.getTiles()[1], 0, 0, 32,
									getRowHeight(this) - 4, 0,
									getDrawX(this) + getContentWidth(this) - 32,
									getViewTop(this) - getColumnGap(this) + Checks.getLineHeight() + 2, 0);
						}
					}
				}
				// Arrows appear only when there is more than one back item, shifting by the tick
				// modulo 3 to wobble.
				if (ValueAccessors.sizeOf(getBackItems(this)) > 1) {
					StaticAccessors.drawRegion(g,
							IntCodec.getTiles()[7], 0, 16, 13, 8, 6,
							getDrawX(this) + 8 - Bounds.getTick() % 3,
							getViewTop(this) - getColumnGap(this) + Checks.getLineHeight()
									+ getRowHeight(this) / 2,
							3);
					StaticAccessors.drawRegion(g,
							IntCodec.getTiles()[7], 0, 24, 13, 8, 6,
							getDrawX(this) + getContentWidth(this) - 8 + Bounds.getTick() % 3,
							getViewTop(this) - getColumnGap(this) + Checks.getLineHeight()
									+ getRowHeight(this) / 2,
							3);
				}
				ValueAccessors.drawLabel(g,
						IntCodec.getName(ValueAccessors.getCurrentObject()),
						getDrawX(this) + getContentWidth(this) / 2 + 13,
						getViewTop(this) - getColumnGap(this) + Checks.getLineHeight()
								+ getRowHeight(this) / 4 + 3,
						2, 2);
				int labelHalfW = Checks.textWidth(FieldAccessor.getPlainFont(),
						IntCodec.getName(ValueAccessors.getCurrentObject())) / 2;
				// The icon sits left of the centred name, half the name width plus 3 pixels from
				// the centre.
				ValueAccessors.drawIcon(ValueAccessors.getCurrentObject(), g,
						getDrawX(this) + getContentWidth(this) / 2 - (labelHalfW + 1) - 2,
						getViewTop(this) - getColumnGap(this) + Checks.getLineHeight()
								+ getRowHeight(this) / 4 + 8);
			}
			// When the menu is not visible only the frame, title and header are drawn.
			if (!isMenuVisible()) {
				return;
			}
			if (getMenuType(this) != -1) {
				FieldAccessor.setClip(g,
						getDrawX(this) + 3, getDrawY(this) + 3,
						getContentWidth(this) - 6,
						getContentHeight(this) - 6);
				// Rows are drawn in scrolled space: clipped 3 pixels inside the frame and shifted
				// up by the drawn scroll.
				ValueAccessors.translate(g, 0, -getScrollTarget());
				FieldAccessor.setColor(g, IntCodec.getColors()[4]);
				// Types 2 and 4 get a 1-pixel divider under every row but the last.
				if (getMenuType(this) == 2 || getMenuType(this) == 4) {
					for (int i = 0; i < ValueAccessors.sizeOf(getItemList(this)) - 1; i++) {
						FieldAccessor.setColor(g, IntCodec.getColors()[4]);
						Checks.fillRect(g,
								getDrawX(this) + 8,
								getDrawY(this) + 3 + getRowHeight(this)
										+ getRowHeight(this) * i,
								getContentWidth(this) - 16, 1);
					}
				}
				// only the rows around the visible window are drawn
				int startIdx = getScrollTarget() / getRowHeight(this) - 1;
				// Rows from one above to one past the window: scroll 96 with 32-pixel rows and
				// maxRows 7 gives rows 2 to 10; with 10 items the end is cut to 10 and the start
				// becomes 1.
				if (startIdx < 0) {
					startIdx = 0;
				}
				int endIdx = getMaxRows(this) + startIdx + 2;
				if (endIdx > ValueAccessors.sizeOf(getItemList(this))) {
					endIdx = ValueAccessors.sizeOf(getItemList(this));
					startIdx = endIdx - getMaxRows(this) - 2;
					if (startIdx < 0) {
						startIdx = 0;
					}
				}
				// The highlight is in scrolled coordinates, so it moves with its row.
				if (getSelectedIndex(this) > -1) {
					StaticAccessors.fillRect(g,
							getDrawX(this) + 3,
							getDrawY(this) + 3
									+ getSelectedIndex(this) * getRowHeight(this),
							getContentWidth(this) - 6,
							getRowHeight(this) + 1);
				}
				for (int i = startIdx; i < endIdx; i++) {
					Button item = (Button) StaticAccessors.itemAt(getItemList(this), i);
					// Row text is centred for type 2, left-aligned at 6 pixels for 0 and 3,
					// right-aligned at 6 pixels for 1 and left at 10 pixels for 4.
					if (getMenuType(this) == 2) {
						Strings.drawItem(item, g,
								getDrawX(this) + getContentWidth(this) / 2,
								getDrawY(this) + 6 + getRowHeight(this) / 4
										+ getRowHeight(this) * i,
								2);
					} else if (getMenuType(this) == 0 || getMenuType(this) == 3) {
						Strings.drawItem(item, g,
								getDrawX(this) + 6,
								getDrawY(this) + 6 + getRowHeight(this) / 4
										+ getRowHeight(this) * i,
								0);
					} else if (getMenuType(this) == 1) {
						Strings.drawItem(item, g,
								getDrawX(this) + getContentWidth(this) - 6,
								getDrawY(this) + 6 + getRowHeight(this) / 4
										+ getRowHeight(this) * i,
								1);
					} else if (getMenuType(this) == 4) {
						Strings.drawItem(item, g,
								getDrawX(this) + 10,
								getDrawY(this) + 6 + getRowHeight(this) / 4
										+ getRowHeight(this) * i,
								0);
					}
				}
				IntCodec.resetClip(g);
				// While a tutorial step maps to a row, a 70-pixel bubble is drawn left of the
				// panel and a pointer bobs by the tick / 2 modulo 4 beside that row.
				if (Bounds.stepIndex(Bounds.getTutorialStep()) >= 0 && FieldAccessor.isTutorialActive()) {
					int row = FieldAccessor.stepRow(Bounds.getTutorialStep());
					if (row >= 0) {
						Bounds.drawBubble(g,
								getDrawX(this) - 6 - 70,
								getDrawY(this) + 16
										+ getRowHeight(this) * row - FieldAccessor.getTextHeight(),
								70, FieldAccessor.getTextHeight(), -1, FieldAccessor.getTutorialText());
						StaticAccessors.drawRegion(g,
								IntCodec.getPointer(), 0, 0, 12, 16, 4,
								getDrawX(this) + 4 + Bounds.getTick() / 2 % 4,
								getDrawY(this) + 14 + row * getRowHeight(this),
								10);
					}
				}
				if (!isPending(this)) {
					IntCodec.drawCloseButton(this, g);
				}
				return;
			}
			// Strip: each cell is rowHeight wide, the selected one drawn as a rounded rectangle.
			FieldAccessor.setClip(g,
					getDrawX(this) + 2, getViewTop(this) + 2,
					getContentWidth(this) - 4,
					getContentHeight(this) - 4);
			ValueAccessors.translate(g, -getScrollTarget(), 0);
			for (int i = 0; i < ValueAccessors.sizeOf(getItemList(this)); i++) {
				if (i == getSelectedIndex(this)) {
					FieldAccessor.setColor(g, IntCodec.getColors()[3]);
					Assets.fillRoundRect(g,
							getDrawX(this) + getRowHeight(this) * i + 3,
							getViewTop(this) + 3,
							getRowHeight(this) - 8,
							getContentHeight(this) - 6, 6, 6);
				}
				String[] lines = IntCodec
						.splitLabel((Button) StaticAccessors.itemAt(getItemList(this), i));
				// With no split lines the whole button text is used as one line.
				if (lines == null) {
					lines = new String[] {
							Checks.getText((Button) StaticAccessors.itemAt(getItemList(this), i)) };
				}
				int startY = getViewTop(this)
						+ (getContentHeight(this) - lines.length * 14) / 2 + 1;
				for (int j = 0; j < lines.length; j++) {
					if (i == getSelectedIndex(this)) {
						Strings.drawText(FieldAccessor.getBoldFont(), g, lines[j],
								getDrawX(this) + getRowHeight(this) * i
										+ getRowHeight(this) / 2 - 1,
								startY + j * 14, 2, true);
					} else {
						Strings.drawText(FieldAccessor.getPlainFont(), g, lines[j],
								getDrawX(this) + getRowHeight(this) * i
										+ getRowHeight(this) / 2 - 1,
								startY + j * 14, 2, true);
					}
				}
			}
		} else if (Assets.getInputMode() == 2) {
			// Mode 2: a speech bubble whose width is scroll, made of end caps and 40-pixel border
			// segments; hidden anchors it at drawX, otherwise it is centred on the panel.
			if (isHidden(this)) {
				StaticAccessors.drawRegion(g,
						StaticAccessors.getFrames()[4], 0, 0, 20, 16, 0,
						getDrawX(this) - 20,
						getDrawY(this) + getContentHeight(this) - 16, 0);
				StaticAccessors.drawRegion(g,
						StaticAccessors.getFrames()[4], 20, 0, 20, 16, 0,
						getDrawX(this) + getScroll(this),
						getDrawY(this) + getContentHeight(this) - 16, 0);
				// A bubble exactly one segment wide is drawn as two 20-pixel halves.
				if (getScroll(this) == getContentHeight(this)) {
					StaticAccessors.drawRegion(g,
							FieldAccessor.getBorder(), 20, 0, 20, 40, 2,
							getDrawX(this), getDrawY(this), 0);
					StaticAccessors.drawRegion(g,
							FieldAccessor.getBorder(), 20, 0, 20, 40, 0,
							getDrawX(this) + 20, getDrawY(this), 0);
				} else {
					// Wider bubbles step by contentHeight: first segment at 0, closing segment
					// when the next step would reach scroll, middle pieces otherwise.
					for (int i = 0; i < getScroll(this); i += getContentHeight(this)) {
						if (i == 0) {
							StaticAccessors.drawRegion(g,
									FieldAccessor.getBorder(), 0, 0, 40, 40, 2,
									getDrawX(this), getDrawY(this), 0);
						} else if (getContentHeight(this) + i >= getScroll(this)) {
							StaticAccessors.drawRegion(g,
									FieldAccessor.getBorder(), 0, 0, 40, 40, 0,
									getDrawX(this) + i, getDrawY(this), 0);
						} else {
							StaticAccessors.drawRegion(g,
									FieldAccessor.getBorder(), 0, 20, 40, 40, 0,
									getDrawX(this) + i, getDrawY(this), 0);
						}
					}
				}
				// Buttons are clipped 5 pixels inside the bubble edges so they are revealed as it
				// grows.
				FieldAccessor.setClip(g,
						getDrawX(this) + 5, getDrawY(this) - 20,
						getScroll(this) - 10, getContentHeight(this) + 20);
			} else {
				StaticAccessors.drawRegion(g,
						StaticAccessors.getFrames()[4], 0, 0, 20, 16, 0,
						getDrawX(this) + getContentWidth(this) / 2
								- getScroll(this) / 2 - 20,
						getDrawY(this) + getContentHeight(this) - 16, 0);
				StaticAccessors.drawRegion(g,
						StaticAccessors.getFrames()[4], 20, 0, 20, 16, 0,
						getDrawX(this) + getContentWidth(this) / 2
								+ getScroll(this) / 2,
						getDrawY(this) + getContentHeight(this) - 16, 0);
				if (getScroll(this) == getContentHeight(this)) {
					StaticAccessors.drawRegion(g,
							FieldAccessor.getBorder(), 20, 0, 20, 40, 2,
							getDrawX(this) + getContentWidth(this) / 2 - 20,
							getDrawY(this), 0);
					StaticAccessors.drawRegion(g,
							FieldAccessor.getBorder(), 20, 0, 20, 40, 0,
							getDrawX(this) + getContentWidth(this) / 2,
							getDrawY(this), 0);
				} else {
					for (int i = 0; i < getScroll(this); i += getContentHeight(this)) {
						if (i == 0) {
							StaticAccessors.drawRegion(g,
									FieldAccessor.getBorder(), 0, 0, 40, 40, 2,
									getDrawX(this) + getContentWidth(this) / 2
											- getScroll(this) / 2 + i,
									getDrawY(this), 0);
						} else if (getContentHeight(this) + i >= getScroll(this)) {
							StaticAccessors.drawRegion(g,
									FieldAccessor.getBorder(), 0, 0, 40, 40, 0,
									getDrawX(this) + getContentWidth(this) / 2
											- getScroll(this) / 2 + i,
									getDrawY(this), 0);
						} else {
							StaticAccessors.drawRegion(g,
									FieldAccessor.getBorder(), 0, 20, 40, 40, 0,
									getDrawX(this) + getContentWidth(this) / 2
											- getScroll(this) / 2 + i,
									getDrawY(this), 0);
						}
					}
				}
				FieldAccessor.setClip(g,
						getDrawX(this) + getContentWidth(this) / 2
								- getScroll(this) / 2 + 5,
						getDrawY(this) - 20,
						getScroll(this) - 10, getContentHeight(this) + 20);
			}
			ValueAccessors.translate(g, -getScrollTarget(), 0);
			for (int i = 0; i < ValueAccessors.sizeOf(getItemList(this)); i++) {
				Button item = (Button) StaticAccessors.itemAt(getItemList(this), i);
				FieldAccessor.drawButton(item, g,
						ValueAccessors.getButtonX(item), Bounds.getButtonY(item));
			}
			// Button text is drawn after the clip is reset, with the scroll shift applied again.
			IntCodec.resetClip(g);
			ValueAccessors.translate(g, -getScrollTarget(), 0);
			for (int i = 0; i < ValueAccessors.sizeOf(getItemList(this)); i++) {
				Button item = (Button) StaticAccessors.itemAt(getItemList(this), i);
				Checks.drawButtonText(item, g,
						ValueAccessors.getButtonX(item), Bounds.getButtonY(item), 2);
			}
		}
	}

	/**
	 * Opens a centred list with pending set, so outside taps do not close it and no close button
	 * is drawn; the last two arguments are not read.
	 */
	public final void openModalMenu(ItemList items, int type, String title, boolean withTabs, ItemList tabs) {
		pending = true;
		active = false;
		phase = 0;
		this.frame = null;
		backCanvas = null;
		mode = 0;
		fromTop = false;
		backItems = null;
		hoverIndex = 0;
		if (isFromTop() && (getBackItems(this) == null || ValueAccessors.sizeOf(getBackItems(this)) == 0)) {
			return;
		}
		this.title = title;
		loaded = false;
		selectedIndex = 0;
		menuType = 2;
		// An empty list returns early and leaves the menu inactive.
		if (ValueAccessors.sizeOf(items) == 0) {
			return;
		}
		itemList = items;
		refresh = true;
		if (isFromTop()) {
			selectedCard = (GameObject) StaticAccessors.itemAt(getBackItems(this), 0);
		}
		rowHeight = Checks.getLineHeight();
		if (Bounds.isTouchLayout()) {
			rowHeight = 32;
		}
		// Same row budget as openList: 3/4 of the screen in rows minus one.
		maxRows = StaticAccessors.getScreenHeight() / 4 * 3 / getRowHeight(this) - 1;
		if (Bounds.isTouchLayout()) {
			maxRows = getMaxRows(this) + 1;
		}
		contentWidth = StaticAccessors.getScreenWidth() / 3;
		if (getContentWidth(this) < Checks.textWidth(FieldAccessor.getBoldFont(), title) + 30) {
			contentWidth = Checks.textWidth(FieldAccessor.getBoldFont(), title) + 30;
		}
		columnGap = Checks.getLineHeight();
		int w = 120;
		for (int i = 0; i < ValueAccessors.sizeOf(items); i++) {
			Button item = (Button) StaticAccessors.itemAt(items, i);
			int itemW = Checks.textWidth(FieldAccessor.getBoldFont(), Checks.getText(item)) + 30;
			if (itemW > w) {
				w = itemW;
			}
		}
		if (getContentWidth(this) < w) {
			contentWidth = w;
		}
		if (getContentWidth(this) > StaticAccessors.getScreenWidth()) {
			contentWidth = StaticAccessors.getScreenWidth();
		}
		scrollPos = 0;
		scrollTarget = 0;
		Button backBtn;
		if (Bounds.isTouchLayout()) {
			backBtn = new Button(ValueAccessors.getCloseLabel(), 1, this);
		} else {
			backBtn = new Button(Bounds.getBackLabel(), 1, this);
		}
		// Same height and scroll rule as in openList.
		if (ValueAccessors.sizeOf(items) > getMaxRows(this)) {
			contentHeight = getMaxRows(this) * getRowHeight(this) + 8;
			scrollOffset = (ValueAccessors.sizeOf(items) - getMaxRows(this)) * getRowHeight(this);
		} else {
			contentHeight = ValueAccessors.sizeOf(items) * getRowHeight(this) + 8;
			scrollOffset = 0;
		}
		relayout(this);
		viewTop = getDrawY(this);
		if (Bounds.isTouchLayout()) {
			ValueAccessors.placeButton(backBtn,
					getDrawX(this) + getContentWidth(this) - 11,
					getDrawY(this) - getColumnGap(this) + Checks.getLineHeight() / 2 - 2,
					Strings.getCloseIcon(), ValueAccessors.getDefaultTitle());
		}
		backCanvas = backBtn;
		if (Bounds.isTouchLayout()) {
			selectedIndex = -1;
		}
		active = true;
		resetOnIdle(this);
	}

	/**
	 * Ends the menu's choice state: clears refresh and pending and sets the shared GameSettings
	 * flags.
	 */
	public final void dismiss() {
		refresh = false;
		pending = false;
		GameSettings.cancelled = false;
		GameSettings.hovering = false;
		GameSettings.locked = true;
	}

	/**
	 * Per-frame update: bubble width animation, fling, scroll easing, button updates, the panel
	 * slide, the strip speed decay and the delayed activation.
	 */
	public final void animate() {
		// open (state > 0) and close (state < 0) animation of the bubble width
		if (getState(this) > 0) {
			state = (byte) (getState(this) + 1);
			// Opening grows scroll by contentHeight per tick up to contentWidth: width 280 and
			// height 40 take 7 ticks, then state returns to 0.
			if (getScroll(this) < getContentWidth(this)) {
				scroll = getScroll(this) + getContentHeight(this);
				if (getScroll(this) >= getContentWidth(this)) {
					scroll = getContentWidth(this);
					state = 0;
				}
			}
		} else if (getState(this) < 0) {
			state = (byte) (getState(this) - 1);
			// Closing shrinks scroll the same way and calls ValueAccessors.closeMenu when it
			// reaches 0.
			if (getScroll(this) > 0) {
				scroll = getScroll(this) - getContentHeight(this);
				if (getScroll(this) <= 0) {
					scroll = 0;
					state = 0;
					ValueAccessors.closeMenu(this);
				}
			}
		}
		if (!isActive()) {
			return;
		}
		// Fling: velocity 1000 moves 10 pixels, then decays 900, 810, 729, and so on; below 100 in
		// magnitude it stops. The drawn scroll follows directly only while inside the range.
		if (getVelocity(this) != 0 && !isDragging(this)) {
			scrollPos = getScrollPos() + getVelocity(this) / 100;
			if (scrollPos < 0) {
				scrollPos = 0;
			} else if (getScrollPos() > getScrollOffset()) {
				scrollPos = getScrollOffset();
			} else {
				scrollTarget = getScrollPos();
			}
			velocity = getVelocity(this) * 9 / 10;
			if (getVelocity(this) < 100 && getVelocity(this) > -100) {
				velocity = 0;
			}
		}
		if (getScrollTarget() != getScrollPos() && !isDragging(this)) {
			// ease towards scrollPos in 1/16 steps, keeping the remainder in subTick
			accel = getScrollPos() - getScrollTarget() << 2;
			subTick = getSubTick(this) + getAccel(this);
			scrollTarget = getScrollTarget() + (getSubTick(this) >> 4);
			subTick = getSubTick(this) & 0xf;
		}
		if (Assets.getInputMode() == 1) {
			if (FieldAccessor.getFrame(this) != null) {
				Bounds.advanceFrame(FieldAccessor.getFrame(this));
			}
			for (int i = 0; i < ValueAccessors.sizeOf(getItemList(this)); i++) {
				StaticAccessors.updateButton((Button) StaticAccessors.itemAt(getItemList(this), i));
			}
		} else if (Assets.getInputMode() == 2) {
			// Buttons follow the drawn scroll only when Strings.isBusy is false and the width
			// animation has finished.
			if (!Strings.isBusy() && getState(this) == 0) {
				for (int i = 0; i < ValueAccessors.sizeOf(getItemList(this)); i++) {
					FieldAccessor.scrollButton((Button) StaticAccessors.itemAt(getItemList(this), i),
							getScrollTarget(), 0);
				}
			}
		}
		// The panel top halves its distance to drawY each tick, at least one pixel: 20, 10, 5, 3,
		// 2, 1.
		if (getViewTop(this) > getDrawY(this)) {
			int step = getViewTop(this) - getDrawY(this) >> 1;
			int move = step;
			if (step < 1) {
				move = 1;
			}
			viewTop = getViewTop(this) - move;
		}
		if (getScrollSpeed() != 0) {
			int speed = getScrollSpeed() >> 1;
			scrollSpeed = speed;
			if (speed < 0) {
				scrollSpeed = 0;
			}
		}
		// Row activation waits for phase to reach 0, and only an index inside the list is
		// activated.
		if (getPhase(this) > 0) {
			phase = getPhase(this) - 1;
			if (getPhase(this) == 0) {
				refresh = false;
				if (getSelectedIndex(this) >= 0 && getSelectedIndex(this) < ValueAccessors.sizeOf(getItemList(this))) {
					activateButton((Button) StaticAccessors.itemAt(getItemList(this),
							getSelectedIndex(this)));
					ValueAccessors.playSelectSound();
					Checks.confirmFeedback();
					GameSettings.locked = true;
					GameSettings.cancelled = false;
				}
			}
		}
		super.updateHover();
	}

	/**
	 * Runs the action for the touched button id, e.g. 0 activates the selected row, 1 closes the
	 * menu and 2 sends the selection; a tap sound plays first and PanelPainter's handler runs
	 * last.
	 */
	@Override
	public final void onTouch(int button, int type) {
		FieldAccessor.playTap();
		switch (button) {
		case 2: {
			// The casts narrow the values: anchorY to 16 bits and anchorX and the selected index
			// to 8 bits, so a selected index of -1 is sent as -1 and an anchorX of 300 as 44.
			Assets.sendSelection(Bounds.getSession(),
					(short) getAnchorY(this),
					(byte) getAnchorX(this),
					(byte) getSelectedIndex(this));
			refresh = false;
			GameSettings.cancelled = false;
			break;
		}
		case 3:
			refresh = false;
			Strings.openDetails(FieldAccessor.getContext());
			break;
		case 4:
			refresh = false;
			IntCodec.openItem(StaticAccessors.getInfoItem(FieldAccessor.getContext()));
			break;
		case 5:
			refresh = false;
			IntCodec.openItem(Assets.getStatsItem(FieldAccessor.getContext()));
			break;
		case 0:
			refresh = false;
			activateButton((Button) StaticAccessors.itemAt(getItemList(this), getSelectedIndex(this)));
			break;
		case 1:
			ValueAccessors.closeMenu(this);
			break;
		case 6:
			refresh = false;
			IntCodec.openItem(Strings.getOptionsItem());
			break;
		case 7:
			IntCodec.openItem(ValueAccessors.getHelpItem(FieldAccessor.getContext()));
			break;
		case 8:
			IntCodec.openItem(Strings.getCreditsItem());
			break;
		case 9:
			IntCodec.openItem(Strings.getExtrasItem());
			break;
		case 10:
			IntCodec.openItem(FieldAccessor.getShopItem(FieldAccessor.getContext()));
			break;
		case 11:
			ValueAccessors.sendCommand(Bounds.getSession(), (byte) 200);
			Strings.showWaiting(Bounds.getTarget());
			break;
		// Resets the profile, clears the store, applies defaults and replaces
		// GameSession.leftPanel with a new Unit2 whose text is decoded from the shared table.
		case 12: {
			Checks.resetProfile(FieldAccessor.getProfile());
			Strings.clearData(Strings.getStore());
			Checks.applyDefaults(Assets.getDefaults());
			short[] unitTable = getDataTable();
			int unitKey = keyOf(Checks.unitLengthSeed());
			GameSession.leftPanel = new Unit2(0, (byte) 0,
					decodeTitle(unitTable, 0x1aaed4 ^ keyOf(Bounds.unitBaseSeed()),
							0x1aaf23 ^ keyOf(Bounds.unitOffsetSeed()),
							0x1ac3a4 ^ unitKey),
					0, 0);
			break;
		}
		case 14:
			StaticAccessors.showScreen(Checks.getStartScreen());
			break;
		default:
			break;
		}
		super.onTouch(button, type);
	}

	/**
	 * Fills the static defaults; the table holds encoded data read only through the decode
	 * helpers.
	 */
	public static void initStatics() {
		dataTable = new short[] {
				1874, 1914, 1905, 1898, 1837, 1855, 1906, 1914, 1905, 1898, 1878,
				1899, 1914, 1906, 1900, 388, 408, 388, 415,
				2333, 2865, 2841, 2834, 2825, 2894, 2908, 2833, 2841, 2834,
				2825, 2869, 2824, 2841, 2833, 2894,
				3326, 3286, 3293, 3270, 3201, 3219, 3294, 3286, 3293, 3270,
				3322, 3271, 3286, 3294, 3200,
				1659, 1632, 1632, 1647, 1635, 1643
		};
		loaded = false;
		fromTop = false;
		visible = true;
		active = true;
		selectedCard = null;
	}

	/**
	 * Resets every static field, including the table; decode calls receive a null table until
	 * initStatics runs again.
	 */
	public static void clears() {
		loaded = false;
		mode = 0;
		selectedCard = null;
		savedIndex = 0;
		scrollPos = 0;
		scrollTarget = 0;
		scrollOffset = 0;
		scrollSpeed = 0;
		dataTable = null;
		fromTop = false;
		visible = false;
		active = false;
	}

	/**
	 * Does nothing for null; if Assets.findHandler returns null, sends the button's command and id
	 * to its own target or, lacking one, to Checks.getDefaultTarget(); GameSettings.cancelled is
	 * cleared for any non-null button.
	 */
	private static void activateItem(final Button agent) {
		if (agent == null) {
			return;
		}
		if (Assets.findHandler(agent) == null) {
			if (StaticAccessors.getTarget(agent) != null) {
				FieldAccessor.dispatch(StaticAccessors.getTarget(agent), FieldAccessor.getCommand(agent),
						Checks.getId(agent));
			} else {
				IntCodec.dispatch(Checks.getDefaultTarget(), FieldAccessor.getCommand(agent),
						Checks.getId(agent));
			}
		}
		GameSettings.cancelled = false;
	}

	/**
	 * Clears drag, fling and activation state so a fresh menu does not inherit a half-finished
	 * gesture; every open method calls it last through resetOnIdle.
	 */
	private void resetHistory() {
		for (int i = 0; i < getHistory(this).length; i++) {
			getHistory(this)[i] = 0;
		}
		idleFrames = 0;
		posY = 0;
		dragging = false;
		released = false;
		phase = 0;
		velocity = 0;
	}

	/**
	 * Positions vertical lists by menuType: type 2 on a 320-high screen with height 232 and
	 * 32-pixel rows gets drawY = 160 - 116 - 2 + 16 + 6 = 64. Type -1 is positioned by openMenu
	 * instead.
	 */
	private void layoutItems() {
		switch (getMenuType(this)) {
		case 0:
			drawX = 2;
			// Bottom-anchored lists leave one text line and 2 pixels below them; touch layouts
			// move them down by that line.
			drawY = StaticAccessors.getScreenHeight() - Checks.getLineHeight() - getContentHeight(this) - 2;
			if (Bounds.isTouchLayout()) {
				drawY = getDrawY(this) + Checks.getLineHeight();
			}
			break;
		case 1:
			drawX = StaticAccessors.getScreenWidth() - getContentWidth(this) - 2;
			drawY = StaticAccessors.getScreenHeight() - Checks.getLineHeight() - getContentHeight(this) - 2;
			if (Bounds.isTouchLayout()) {
				drawY = getDrawY(this) + Checks.getLineHeight();
			}
			break;
		case 4:
		case 2:
			drawX = Checks.getCenterX() - getContentWidth(this) / 2;
			drawY = StaticAccessors.getScreenHeight() / 2 - getContentHeight(this) / 2 - 2
					+ getRowHeight(this) / 2 + 6;
			break;
		case 3:
			drawX = 2;
			drawY = 2;
			break;
		default:
			break;
		}
	}

	/**
	 * Horizontal version of the drag code in handleInput for the strip and bubble, using pointer x
	 * and rowHeight as the cell width; a tap needs no Assets.wasTapped report here.
	 */
	private void processTouch() {
		// horizontal drag scrolling; a short tap selects the item under the pointer
		if (ValueAccessors.isPointerDown()) {
			if (!isDragging(this) && IntCodec.isPressedIn(
					getDrawX(this), getDrawY(this),
					getContentWidth(this), getContentHeight(this))) {
				for (int i = 0; i < getHistory(this).length; i++) {
					getHistory(this)[i] = Checks.getPointerX();
				}
				posY = Checks.getPointerX();
				dragging = true;
				released = getVelocity(this) != 0;
				velocity = 0;
			} else if (isDragging(this)) {
				idleFrames = getIdleFrames(this) + 1;
				// Long press picks the cell under the pointer: scroll 200, pointer x 100, drawX 1
				// and 60-pixel cells give (200 + 100 - 1) / 60 = 4.
				if (getIdleFrames(this) > 5 && getPosY(this) == Checks.getPointerX() && !isReleased(this)) {
					posY = -1000;
					selectedIndex = (getScrollPos() + Checks.getPointerX() - getDrawX(this))
							/ getRowHeight(this);
				}
				int diff = Checks.getPointerX() - getHistory(this)[0];
				if (diff != 0 && getSelectedIndex(this) != -1) {
					selectedIndex = -1;
				}
				for (int i = getHistory(this).length - 1; i > 0; i--) {
					getHistory(this)[i] = getHistory(this)[i - 1];
				}
				getHistory(this)[0] = Checks.getPointerX();
				scrollPos = getScrollPos() - diff;
				if (scrollPos < 0) {
					scrollPos = 0;
				}
				if (getScrollPos() > getScrollOffset()) {
					scrollPos = getScrollOffset();
				}
				// dragging past either end moves at half speed
				if (getScrollTarget() < 0 || getScrollTarget() > getScrollOffset()) {
					diff /= 2;
				}
				scrollTarget = getScrollTarget() - diff;
			}
		}
		if (Bounds.isPointerReleased() && isDragging(this)) {
			int pointerX = Checks.getPointerX();
			int lastX = getHistory(this)[0];
			GameSettings.hovering = false;
			if (Strings.abs(pointerX - lastX) < 20
					&& Strings.abs(Checks.getPointerX() - getPosY(this)) < 20 && !isReleased(this)) {
				velocity = 0;
				scrollPos = getScrollTarget();
				posY = -1000;
				int idx = (getScrollPos() + Checks.getPointerX() - getDrawX(this))
						/ getRowHeight(this);
				selectedIndex = idx;
				idleFrames = 0;
				phase = 1;
			} else if (getSelectedIndex(this) != -1 && getIdleFrames(this) > 5) {
				idleFrames = 0;
				phase = 1;
			} else if (getSelectedIndex(this) == -1 && !isReleased(this)) {
				if (getScrollTarget() < 0) {
					scrollPos = 0;
				} else if (getScrollTarget() > getScrollOffset()) {
					scrollPos = getScrollOffset();
				} else {
					// Same fling rule as the vertical drag: the sum equals pointer x minus the
					// oldest sample, and beyond ±10 the fling becomes ∓1000.
					int swing = Checks.getPointerX() - getHistory(this)[0]
							+ (getHistory(this)[0] - getHistory(this)[1])
							+ (getHistory(this)[1] - getHistory(this)[2]);
					int v = 0;
					if (swing > 10) {
						v = 10;
					} else if (swing < -10) {
						v = -10;
					}
					velocity = -v * 100;
				}
			}
			dragging = false;
			idleFrames = 0;
			GameSettings.hovering = false;
		}
		if (Assets.isPointerLost() && isDragging(this)) {
			dragging = false;
		}
	}

	/**
	 * Field getters such as this one return the field only when their flowState check passes,
	 * otherwise 0, false or null; here the check is Bounds.flowState() < 0.
	 */
	public static int getContentWidth(Object menu) {
		int width;
		if (Bounds.flowState() < 0) {
			width = ((ListMenu2) menu).contentWidth;
		} else {
			width = 0;
		}
		return width;
	}

	public static boolean isDragging(Object menu) {
		boolean isDragging;
		if (IntCodec.flowState() >= 0) {
			isDragging = ((ListMenu2) menu).dragging;
		} else {
			isDragging = false;
		}
		return isDragging;
	}

	public static void resetOnIdle(Object menu) {
		if (Strings.flowState() < 0) {
			((ListMenu2) menu).resetHistory();
		}
	}

	/**
	 * Returns 0 when the check fails, not -1, so callers then see the first row as selected.
	 */
	public static int getSelectedIndex(Object menu) {
		int index;
		if (StaticAccessors.flowState() > 0) {
			index = ((ListMenu2) menu).selectedIndex;
		} else {
			index = 0;
		}
		return index;
	}

	public static int getContentHeight(Object menu) {
		int height;
		if (FlowGuard.state() < 0) {
			height = ((ListMenu2) menu).contentHeight;
		} else {
			height = 0;
		}
		return height;
	}

	/**
	 * Hash of the seed object from FieldAccessor.hashKey, or 0 when Bounds.flowState() is
	 * positive; callers XOR it into table positions and lengths.
	 */
	public static int keyOf(Object source) {
		int key;
		if (Bounds.flowState() <= 0) {
			key = FieldAccessor.hashKey(source);
		} else {
			key = 0;
		}
		return key;
	}

	public static int getAnchorY(Object menu) {
		int value;
		if (FlowGuard.state() <= 0) {
			value = ((ListMenu2) menu).anchorY;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Reads the static visible flag, so every instance gets the same answer.
	 */
	public static boolean isMenuVisible() {
		boolean isVisible;
		if (FlowGuard.state() < 0) {
			isVisible = visible;
		} else {
			isVisible = false;
		}
		return isVisible;
	}

	public static int getIdleFrames(Object menu) {
		int frames;
		if (FlowGuard.state() <= 0) {
			frames = ((ListMenu2) menu).idleFrames;
		} else {
			frames = 0;
		}
		return frames;
	}

	/**
	 * Returns null when the check fails, so the history loops depend on
	 * StaticAccessors.flowState() being non-negative.
	 */
	public static int[] getHistory(Object menu) {
		int[] values;
		if (StaticAccessors.flowState() >= 0) {
			values = ((ListMenu2) menu).history;
		} else {
			values = null;
		}
		return values;
	}

	public static int getExtra(Object menu) {
		int value;
		if (Strings.flowState() < 0) {
			value = ((ListMenu2) menu).extra;
		} else {
			value = 0;
		}
		return value;
	}

	public static Button getLabel(Object menu) {
		Button button;
		if (Strings.flowState() <= 0) {
			button = ((ListMenu2) menu).label;
		} else {
			button = null;
		}
		return button;
	}

	public static int getPosY(Object menu) {
		int value;
		if (Checks.flowState() <= 0) {
			value = ((ListMenu2) menu).posY;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getPhase(Object menu) {
		int value;
		if (FieldAccessor.flowState() >= 0) {
			value = ((ListMenu2) menu).phase;
		} else {
			value = 0;
		}
		return value;
	}

	public static byte getKind(Object menu) {
		byte value;
		if (FlowGuard.state() < 0) {
			value = ((ListMenu2) menu).kind;
		} else {
			value = 0;
		}
		return value;
	}

	public static boolean isReleased(Object menu) {
		boolean isReleased;
		if (Bounds.flowState() < 0) {
			isReleased = ((ListMenu2) menu).released;
		} else {
			isReleased = false;
		}
		return isReleased;
	}

	public static boolean isPending(Object menu) {
		boolean isPending;
		if (Assets.flowState() > 0) {
			isPending = ((ListMenu2) menu).pending;
		} else {
			isPending = false;
		}
		return isPending;
	}

	public static byte getState(Object menu) {
		byte value;
		if (Strings.flowState() < 0) {
			value = ((ListMenu2) menu).state;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Reads the shared active flag, which any instance's opener can clear.
	 */
	public static boolean isActive() {
		boolean isActive;
		if (Bounds.flowState() < 0) {
			isActive = active;
		} else {
			isActive = false;
		}
		return isActive;
	}

	public static Button getHeader(Object menu) {
		Button button;
		if (Assets.flowState() >= 0) {
			button = ((ListMenu2) menu).header;
		} else {
			button = null;
		}
		return button;
	}

	public static int getAnchorX(Object menu) {
		int value;
		if (FlowGuard.state() <= 0) {
			value = ((ListMenu2) menu).anchorX;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getMenuType(Object menu) {
		int value;
		if (StaticAccessors.flowState() >= 0) {
			value = ((ListMenu2) menu).menuType;
		} else {
			value = 0;
		}
		return value;
	}

	public static ItemList getBackItems(Object menu) {
		ItemList items;
		if (IntCodec.flowState() > 0) {
			items = ((ListMenu2) menu).backItems;
		} else {
			items = null;
		}
		return items;
	}

	/**
	 * Reads the shared fromTop flag set by the last openMenu call.
	 */
	public static boolean isFromTop() {
		boolean isFromTop;
		if (IntCodec.flowState() >= 0) {
			isFromTop = fromTop;
		} else {
			isFromTop = false;
		}
		return isFromTop;
	}

	public static int getColumnGap(Object menu) {
		int value;
		if (Assets.flowState() > 0) {
			value = ((ListMenu2) menu).columnGap;
		} else {
			value = 0;
		}
		return value;
	}

	public static boolean isHidden(Object menu) {
		boolean isHidden;
		if (Checks.flowState() < 0) {
			isHidden = ((ListMenu2) menu).hidden;
		} else {
			isHidden = false;
		}
		return isHidden;
	}

	public static ItemList getItemList(Object menu) {
		ItemList items;
		if (Strings.flowState() < 0) {
			items = ((ListMenu2) menu).itemList;
		} else {
			items = null;
		}
		return items;
	}

	public static int getOffsetX(Object menu) {
		int value;
		if (IntCodec.flowState() >= 0) {
			value = ((ListMenu2) menu).offsetX;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getAccel(Object menu) {
		int value;
		if (Strings.flowState() < 0) {
			value = ((ListMenu2) menu).accel;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getHoverIndex(Object menu) {
		int value;
		if (Assets.flowState() >= 0) {
			value = ((ListMenu2) menu).hoverIndex;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getCenterX(Object menu) {
		int value;
		if (Assets.flowState() > 0) {
			value = ((ListMenu2) menu).centerX;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getViewTop(Object menu) {
		int value;
		if (FieldAccessor.flowState() > 0) {
			value = ((ListMenu2) menu).viewTop;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getVisibleRows(Object menu) {
		int value;
		if (Strings.flowState() <= 0) {
			value = ((ListMenu2) menu).visibleRows;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getDrawY(Object menu) {
		int value;
		if (FieldAccessor.flowState() >= 0) {
			value = ((ListMenu2) menu).drawY;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getScrollPos() {
		int value;
		if (IntCodec.flowState() >= 0) {
			value = scrollPos;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getScrollOffset() {
		int value;
		if (Bounds.flowState() < 0) {
			value = scrollOffset;
		} else {
			value = 0;
		}
		return value;
	}

	public static short[] getDataTable() {
		short[] table;
		if (Bounds.flowState() <= 0) {
			table = dataTable;
		} else {
			table = null;
		}
		return table;
	}

	public static String getTitle(Object menu) {
		String text;
		if (FieldAccessor.flowState() > 0) {
			text = ((ListMenu2) menu).title;
		} else {
			text = null;
		}
		return text;
	}

	public static int getVelocity(Object menu) {
		int value;
		if (Checks.flowState() <= 0) {
			value = ((ListMenu2) menu).velocity;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Activates the button only when Checks.flowState() is at most 0, otherwise does nothing.
	 */
	public static void activateButton(Object button) {
		if (Checks.flowState() <= 0) {
			activateItem((Button) button);
		}
	}

	public static int getMaxRows(Object menu) {
		int value;
		if (IntCodec.flowState() >= 0) {
			value = ((ListMenu2) menu).maxRows;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Runs processTouch on the given menu only when Strings.flowState() is at most 0.
	 */
	public static void updateTouch(Object menu) {
		if (Strings.flowState() <= 0) {
			((ListMenu2) menu).processTouch();
		}
	}

	public static int getDrawX(Object menu) {
		int value;
		if (Bounds.flowState() <= 0) {
			value = ((ListMenu2) menu).drawX;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Runs layoutItems only when Strings.flowState() is negative, leaving drawX and drawY
	 * unchanged otherwise.
	 */
	public static void relayout(Object menu) {
		if (Strings.flowState() < 0) {
			((ListMenu2) menu).layoutItems();
		}
	}

	public static int getScrollTarget() {
		int value;
		if (StaticAccessors.flowState() > 0) {
			value = scrollTarget;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getScroll(Object menu) {
		int value;
		if (Strings.flowState() <= 0) {
			value = ((ListMenu2) menu).scroll;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getSubTick(Object menu) {
		int value;
		if (Checks.flowState() <= 0) {
			value = ((ListMenu2) menu).subTick;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getScrollSpeed() {
		int value;
		if (FlowGuard.state() < 0) {
			value = scrollSpeed;
		} else {
			value = 0;
		}
		return value;
	}

	public static String[] getWrappedLines(Object menu) {
		String[] lines;
		if (IntCodec.flowState() > 0) {
			lines = ((ListMenu2) menu).wrappedLines;
		} else {
			lines = null;
		}
		return lines;
	}

	public static int getRowHeight(Object menu) {
		int value;
		if (FlowGuard.state() < 0) {
			value = ((ListMenu2) menu).rowHeight;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * The decode helpers all cast the table argument to short[] and pass base, offset and length
	 * to a decode method; each uses a different library method and flowState check and returns
	 * null when the check fails.
	 */
	public static String decodeName(Object obj, int base, int offset, int length) {
		String text;
		if (Assets.flowState() > 0) {
			text = Checks.decode((short[]) obj, base, offset, length);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeTitle(Object obj, int base, int offset, int length) {
		String text;
		if (IntCodec.flowState() >= 0) {
			text = Assets.decode((short[]) obj, base, offset, length);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeText(Object obj, int base, int offset, int length) {
		String text;
		if (StaticAccessors.flowState() > 0) {
			text = ValueAccessors.decode((short[]) obj, base, offset, length);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeHint(Object obj, int base, int offset, int length) {
		String text;
		if (FlowGuard.state() < 0) {
			text = FieldAccessor.decode((short[]) obj, base, offset, length);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeItem(Object obj, int base, int offset, int length) {
		String text;
		if (FlowGuard.state() < 0) {
			text = StaticAccessors.decode((short[]) obj, base, offset, length);
		} else {
			text = null;
		}
		return text;
	}

}
