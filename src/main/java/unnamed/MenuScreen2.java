/*
 * Draws a screen for spending the available points (Assets.getAvailableCount) across attribute
 * rows and sends the chosen spend to the server. drawOverlay paints a header with that count, one
 * boxed row per category name with its value and bonus from priceTable, and below them a
 * scrollable list of the player's slots with the extra amounts held in the base's tiles. Keys in
 * handleSlotClick and pointer presses in handleDrag set selectedIndex4. onKeyEvent then runs the
 * spend flow: a direct confirm when one point is left, otherwise an amount popup, a limit check
 * and a confirm whose text comes from buildLabel, ending in Bounds.sendRequest. onShow builds
 * panel and scrollRange, which drawing, scrolling and onUpdate read. Fixed text pieces are decoded
 * from keyTable by eight wrapper helpers, each key being a constant XORed with keyOf of a seed
 * object.
 */
package unnamed;

import com.oblano.DialogRenderer;
import com.oblano.FieldAccess;
import com.oblano.Gfx;
import com.oblano.Menus;
import com.oblano.ShortArrayCipherA;


/**
 * Extends InventoryPanel and sets its cursorX, cursorY, ownerCard, backdropA, backdropB,
 * selectedIndex and label. The instance methods read their own fields back through the static get*
 * helpers below, so a failed guard in a helper turns a field into 0 or null at that point.
 */
final public class MenuScreen2 extends InventoryPanel {
	// The attributes by row: [0] each one's value, [1] its bonus (drawn when above 0); the server's
	// hero numbers (type 22) set it (no copy holds the field); read through com.oblano.Accessors.getPriceTable.
	public static int[][] priceTable;
	// The hero's free attribute points; the server's hero numbers (type 22) set it (no copy holds the field).
	public static int availablePoints;

	// encoded text table, decoded piecewise by the decode helpers
	private static short[] keyTable;
	/**
	 * A quarter of the board width, set once in the constructor. The row boxes start margin -
	 * margin/4 to the right of the layout x, and the category names are pulled a further margin/2
	 * to the left of the box.
	 */
	private int margin;
	/**
	 * The focused row: 0 up to the last category index for the attribute rows, and 4 for the item
	 * list under them. buildLabel, the confirm texts and the request sent in onKeyEvent all take
	 * it as the category.
	 */
	private int selectedIndex4;
	/**
	 * How far the item list can scroll, in pixels: slot count times line height, minus the list's
	 * visible height, plus 5. It is computed in onShow and set to 0 when the list fits.
	 */
	private int scrollRange;
	/**
	 * Keyboard scroll position of the item list. handleSlotClick moves it by one line height per
	 * key press, caps it at scrollRange and resets it to 0 whenever focus is on a row.
	 */
	private int scrollOffset;
	/**
	 * Vertical step between attribute rows: 20 by default, 22 on the wide layout and 18 on screens
	 * 200 pixels tall or less.
	 */
	private int rowHeight3 = 20;
	/**
	 * rowHeight3 minus 20, so 0, 2 or -2. It is added to the size and position of the row boxes so
	 * they follow the row spacing.
	 */
	private int headerOffset = 0;
	/**
	 * Fixed 30 pixel shift of the row boxes to the right. The category names are moved left by the
	 * same amount, so they stay clear of the box.
	 */
	private int contentX = 30;
	/**
	 * Button with id 0 and the select label. onShow and onUpdate put it in backdropA, and
	 * handleDrag triggers it when a row is pressed; id 0 is the onKeyEvent case that starts the
	 * spend flow.
	 */
	private Button firstSlot;
	/**
	 * Button with id 1. It is attached to the confirm opened in case 3 of onKeyEvent, and case 1
	 * is the one that sends the typed amount.
	 */
	private Button secondSlot;
	/**
	 * Button with id 2. It is attached to the confirm shown when exactly one point is available,
	 * and case 2 sends a count of 1.
	 */
	private Button thirdSlot;
	/**
	 * Button with id 3. It is handed to the amount popup, and case 3 checks the typed amount
	 * before opening the confirm.
	 */
	private Button fourthSlot;
	/**
	 * Ticks left during which the selection frame shows on the wide layout after a pointer press.
	 * handleDrag sets it to 10, onUpdate lowers it, and onShow and the field start clear it to 0.
	 */
	private int cooldown = 0;
	/**
	 * Amount dialog, created anew each time case 0 of onKeyEvent runs with more than one point.
	 * Cases 1 and 3 read its input field, and it is also stored as GameController.currentDialog.
	 */
	private DialogBox popup;
	/**
	 * Scroll area of the item list, replaced on every onShow and null before the first one. On the
	 * wide layout onUpdate feeds it to the scroll bar and the tracker.
	 */
	private Rect panel;
	/**
	 * Resource summary text. onShow builds it only when Checks.isLocked(), and handleSlotClick
	 * shows it in an info box.
	 */
	private String title4 = ShortArrayCipherA.emptyString();

	static {
		// Passes 99 to Static.regClass, then fills keyTable so the decode helpers have a table
		// from class load on.
		Static.regClass(99);
		cinitclone();
	}

	/**
	 * Assigns a new array to keyTable. Apart from clears, which sets it to null, this is the only
	 * place that sets the table.
	 */
	public static void cinitclone() {
		keyTable = new short[]{2938, 3210, 1298, 2603, 1896, 998, 1997, 2694, 1185, 2674, 2056, 1674, 2889, 2484, 2581, 504,
				1781, 937, 1447, 2290, 2950, 2365, 1326, 1869, 1089, 802, 1732, 2872, 1545, 1378, 1342, 2496, 3165,
				2793, 2029, 1530, 1111, 2877, 924, 3102, 1962, 388, 428, 1167, 439, 1014, 1954, 1916, 2952, 2868, 2106,
				1316, 3150, 2580, 1374, 3162, 3136, 2292, 3133, 412, 594, 584, 2530, 2537, 2769, 2833, 3016, 3008, 2803,
				2810};
	}

	/**
	 * Sets sizes, position and the five buttons. Order matters here: headerOffset is taken from
	 * rowHeight3 only after both screen checks, and ownerCard's label is changed only after
	 * initLayout and the button's creation.
	 */
	public MenuScreen2(String title) {
		cellLevel = (byte) 2;
		this.label = title;
		// The two size checks run in this order, so a wide layout on a screen 200 pixels tall or
		// less ends at 18, not 22.
		if (ObfuscatedHelpers.isWideLayout()) {
			rowHeight3 = 22;
		}
		if (FieldAccess.screenHeight() <= 200) {
			rowHeight3 = 18;
		}
		// Example: rowHeight3 of 18 gives headerOffset -2, which makes the row boxes 22 by 11
		// pixels instead of 24 by 13.
		headerOffset = getRowHeight(this) - 20;
		// The layout corner sits one cell size plus three margins right of the base x, and one
		// fifth of the screen height plus one cell size down.
		cursorX = GuardedAccessors.getBaseX(this) + ShortArrayCipherA.getCellSize() + com.oblano.Accessors.margin() * 3;
		cursorY = FieldAccess.screenHeight() / 5 + 0 + ShortArrayCipherA.getCellSize();
		margin = CallGuards.getBoardWidth() / 4;
		Accessors.initLayout(this);
		// ownerCard gets id -1, the case in onKeyEvent that closes the screen.
		ownerCard = new Button(ObfuscatedHelpers.backLabel(), -1, this);
		if (ObfuscatedHelpers.isWideLayout()) {
			getBaseSlot(this).label = ShortArrayCipherA.getAltLabel();
		}
		// The four slot buttons get ids 0 to 3 whatever order they are created in; each id is the
		// number of one onKeyEvent case.
		firstSlot = new Button(FieldAccessHelper.getSelectLabel(), 0, this);
		fourthSlot = new Button(FieldAccess.blankLabel(), 3, this);
		secondSlot = new Button(FieldAccess.blankLabel(), 1, this);
		thirdSlot = new Button(FieldAccess.blankLabel(), 2, this);
	}

	/**
	 * Builds the text of what the amount of points gives the selected attribute; the hero's class
	 * (app copy: characterClass) chooses which extra terms are added, and a selection outside 0..3
	 * returns the empty text.
	 */
	private String buildLabel(int amount) {
		// Starts empty. Each case appends decoded words, separators (textAmber, textBasalt,
		// textCobalt or textDune) and amounts, and rebuilds a StringBuffer from the previous
		// String at each step.
		String label = ShortArrayCipherA.emptyString();
		// The category comes through getSelectedIndex, so it is the row that was focused when the
		// confirm was opened.
		switch (getSelectedIndex(this)) {
		case 0: {
			StringBuffer buffer = new StringBuffer(Accessors.toText(label));
			short[] table = getTable();
			int seed = keyOf(Bounds.seedAmber());
			// This is the common part for category 0: two terms scaled by formatPriceChecked at 2
			// and 20. For an amount of 3 the totals are 6 and 60.
			StringBuffer buffer1 = new StringBuffer(Accessors.toText(TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer,
					decodeEighth(table, 0x1aae87 ^ keyOf(FieldAccessHelper.seedAmber()), 0x1abe23 ^ keyOf(ShortArrayCipherA.seedAmber()), 0x1ab577 ^ seed)),
					CallGuards.textAmber()), formatPriceChecked(2, amount)))));
			short[] table1 = getTable();
			int seed1 = keyOf(FieldAccessHelper.seedBasalt());
			String prefix = TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer1,
					decodeFifth(table1, 0x1aa75c ^ keyOf(Checks.seedAmber()), 0x1aa742 ^ keyOf(Checks.seedAmber()), 0x1ac527 ^ seed1)),
					CallGuards.textAmber()), formatPriceChecked(20, amount)));
			// The hero's class picks the extra terms. Class 0 adds two whole-number terms of
			// amount times 4 and stops here.
			if (com.oblano.Core.getClassId(com.oblano.Accessors.player()) == 0) {
				StringBuffer buffer2 = new StringBuffer(Accessors.toText(prefix));
				short[] table2 = getTable();
				int seed2 = keyOf(com.oblano.Accessors.seedBasalt());
				StringBuffer buffer3 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer2,
						decodeThird(table2, 0x1aaea2 ^ keyOf(IntCodec.seedAmber()), 0x1abdab ^ keyOf(FieldAccessHelper.seedCobalt()), 0xd93a ^ seed2)), CallGuards.textAmber());
				short[] table3 = getTable();
				int seed3 = keyOf(ShortArrayCipherA.seedBasalt());
				StringBuffer buffer4 = new StringBuffer(Accessors.toText(TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer3,
						decodeSixth(table3, 0x1aa79c ^ keyOf(ObfuscatedHelpers.seedBasalt()), 0x1aaec4 ^ keyOf(ShortArrayCipherA.seedCobalt()), 0x1abce2 ^ seed3)),
						amount * 4))));
				short[] table4 = getTable();
				int seed4 = keyOf(Accessors.seedBasalt());
				StringBuffer buffer5 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer4,
						decodeFifth(table4, 0x1abe61 ^ keyOf(Assets.seedAmber()), 0x1aa71f ^ keyOf(ObfuscatedHelpers.seedCobalt()), 0x1abd26 ^ seed4)), CallGuards.textAmber());
				short[] table5 = getTable();
				int seed5 = keyOf(Accessors.seedCobalt());
				label = TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer5,
						decodeFifth(table5, 0x1ac622 ^ keyOf(ShortArrayCipherA.seedDune()), 0xdcdb ^ keyOf(GuardedAccessors.seedBasalt()), 0xdf10 ^ seed5)),
						amount * 4));
				break;
			}
			// The common part is stored before the class-1 test, so any class other than 0 or 1
			// gets only the common part.
			label = prefix;
			// Class 1 adds the same two multiples of 4, but with other decoded words and a
			// textBasalt separator.
			if (com.oblano.Core.getClassId(com.oblano.Accessors.player()) == 1) {
				StringBuffer buffer2 = new StringBuffer(Accessors.toText(prefix));
				short[] table2 = getTable();
				int seed2 = keyOf(GuardedAccessors.seedCobalt());
				StringBuffer buffer3 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer2,
						decodeFirst(table2, 0x1ac224 ^ keyOf(ObfuscatedHelpers.seedDune()), 0x1aa701 ^ keyOf(FieldAccessHelper.seedDune()), 0x1acec8 ^ seed2)), CallGuards.textAmber());
				short[] table3 = getTable();
				int seed3 = keyOf(Accessors.seedDune());
				StringBuffer buffer4 = new StringBuffer(Accessors.toText(TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer3,
						decodeSecond(table3, 0x1aba78 ^ keyOf(com.oblano.Accessors.seedCobalt()), 0x1aab9b ^ keyOf(Checks.seedEmber()), 0xd6e9 ^ seed3)),
						amount * 4))));
				short[] table4 = getTable();
				int seed4 = keyOf(CallGuards.seedBasalt());
				StringBuffer buffer5 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer4,
						decodeFifth(table4, 0x1ab32c ^ keyOf(CallGuards.seedCobalt()), 0x1abdab ^ keyOf(FieldAccessHelper.seedCobalt()), 0x1acd6c ^ seed4)), com.oblano.FieldAccess.textBasalt());
				short[] table5 = getTable();
				int seed5 = keyOf(FieldAccessHelper.seedEmber());
				label = TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer5,
						decodeSeventh(table5, 0x1ac58a ^ keyOf(Strings.seedAmber()), 0x1aba23 ^ keyOf(CallGuards.seedDune()), 0x1acb32 ^ seed5)),
						amount * 4));
			}
			break;
		}
		// Category 1 has a common part scaled at 2 and 10. Classes 3 and 1 add amount times 22 and
		// every other class adds amount times 20; for 5 points that is 110 or 100.
		case 1: {
			StringBuffer buffer = new StringBuffer(Accessors.toText(label));
			short[] table = getTable();
			int seed = keyOf(com.oblano.Accessors.seedDune());
			StringBuffer buffer1 = new StringBuffer(Accessors.toText(TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer,
					decodeSeventh(table, 0x1abe89 ^ keyOf(ShortArrayCipherA.seedEmber()), 0x1aab7b ^ keyOf(ShortArrayCipherA.seedFern()),
					0x1ab1e9 ^ seed)), CallGuards.textAmber()), formatPriceChecked(2, amount)))));
			short[] table1 = getTable();
			int seed1 = keyOf(Accessors.seedFern());
			String prefix = TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer1,
					decodeEighth(table1, 0x1aaecf ^ keyOf(ShortArrayCipherA.seedGranite()), 0x1ac5a8 ^ keyOf(GuardedAccessors.seedDune()), 0x5f ^ seed1)),
					com.oblano.FieldAccess.textBasalt()), formatPriceChecked(10, amount)));
			if (com.oblano.Core.getClassId(com.oblano.Accessors.player()) == 3) {
				StringBuffer buffer2 = new StringBuffer(Accessors.toText(prefix));
				short[] table2 = getTable();
				int seed2 = keyOf(Bounds.seedEmber());
				StringBuffer buffer3 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer2,
						decodeFifth(table2, 0x1aaf28 ^ keyOf(Assets.seedEmber()), 0x1ab24b ^ keyOf(IntCodec.seedEmber()), 0x1ab802 ^ seed2)), com.oblano.FieldAccess.textBasalt());
				short[] table3 = getTable();
				int seed3 = keyOf(Accessors.seedFern());
				label = TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer3,
						decodeSeventh(table3, 0x1aaace ^ keyOf(ObfuscatedHelpers.seedFern()), 0x1ac1a5 ^ keyOf(GuardedAccessors.seedGranite()), 0x1abf7b ^ seed3)),
						amount * 22));
				break;
			}
			if (com.oblano.Core.getClassId(com.oblano.Accessors.player()) == 1) {
				StringBuffer buffer2 = new StringBuffer(Accessors.toText(prefix));
				short[] table2 = getTable();
				int seed2 = keyOf(Checks.seedEmber());
				StringBuffer buffer3 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer2,
						decodeThird(table2, 0x1abe49 ^ keyOf(Assets.seedHarbor()), 0x1aaf60 ^ keyOf(Accessors.seedFern()), 0x1aa11a ^ seed2)),
						com.oblano.FieldAccess.textBasalt());
				short[] table3 = getTable();
				int seed3 = keyOf(ShortArrayCipherA.seedHarbor());
				label = TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer3,
						decodeEighth(table3, 0x1abd86 ^ keyOf(com.oblano.Accessors.seedGranite()),
						0x1ac605 ^ keyOf(FieldAccessHelper.seedBasalt()), 0x1ab7f5 ^ seed3)), amount * 22));
				break;
			}
			StringBuffer buffer2 = new StringBuffer(Accessors.toText(prefix));
			short[] table2 = getTable();
			int seed2 = keyOf(Assets.seedIvory());
			StringBuffer buffer3 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer2,
					decodeFifth(table2, 0x1ab616 ^ keyOf(Accessors.seedGranite()), 0x1ac5c8 ^ keyOf(GuardedAccessors.seedJade()), 0x1acf18 ^ seed2)), com.oblano.FieldAccess.textBasalt());
			short[] table3 = getTable();
			int seed3 = keyOf(Checks.seedHarbor());
			label = TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer3,
					decodeEighth(table3, 0x1aabac ^ keyOf(Accessors.seedKelp()), 0x1ac1eb ^ keyOf(ShortArrayCipherA.seedIvory()), 0x1acb68 ^ seed3)),
					amount * 20));
			break;
		}
		// Category 2 has a common part scaled at 2. Class 0 adds amount times 320, class 2 adds
		// amount times 310 and then the amount itself, and other classes add amount times 300.
		case 2: {
			StringBuffer buffer = new StringBuffer(Accessors.toText(label));
			short[] table = getTable();
			int seed = keyOf(Checks.seedIvory());
			String prefix = TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer,
					decodeSeventh(table, 0x1aabaf ^ keyOf(Accessors.seedKelp()), 0x1ac146 ^ keyOf(FieldAccess.seedCobalt()), 0x1ac4e3 ^ seed)),
					CallGuards.textAmber()), formatPriceChecked(2, amount)));
			if (com.oblano.Core.getClassId(com.oblano.Accessors.player()) == 0) {
				StringBuffer buffer1 = new StringBuffer(Accessors.toText(prefix));
				short[] table1 = getTable();
				int seed1 = keyOf(Checks.seedHarbor());
				StringBuffer buffer2 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer1,
						decodeThird(table1, 0x1ac9d3 ^ keyOf(FieldAccessHelper.seedFern()), 0xdbe3 ^ keyOf(ShortArrayCipherA.seedJade()), 0x1aaffc ^ seed1)),
						com.oblano.FieldAccess.textBasalt());
				short[] table2 = getTable();
				int seed2 = keyOf(Checks.seedIvory());
				label = TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer2,
						decodeFifth(table2, 0x1ac15c ^ keyOf(com.oblano.Accessors.seedJade()), 0x1ab6a6 ^ keyOf(Accessors.seedKelp()),
						0x1ab897 ^ seed2)), amount * 320));
				break;
			}
			if (com.oblano.Core.getClassId(com.oblano.Accessors.player()) == 2) {
				StringBuffer buffer1 = new StringBuffer(Accessors.toText(prefix));
				short[] table1 = getTable();
				int seed1 = keyOf(ShortArrayCipherA.seedKelp());
				StringBuffer buffer2 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer1,
						decodeFirst(table1, 0x1ac992 ^ keyOf(CallGuards.seedFern()), 0x1ac5e2 ^ keyOf(Accessors.seedJade()), 0x1aaeaa ^ seed1)), com.oblano.FieldAccess.textBasalt());
				short[] table2 = getTable();
				int seed2 = keyOf(Checks.seedLumen());
				StringBuffer buffer3 = new StringBuffer(Accessors.toText(TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer2,
						decodeFifth(table2, 0x1ab348 ^ keyOf(FieldAccessHelper.seedDune()), 0x1aa7db ^ keyOf(FieldAccessHelper.seedGranite()), 0x1ab3e5 ^ seed2)),
						amount * 310))));
				short[] table3 = getTable();
				int seed3 = keyOf(Bounds.seedHarbor());
				StringBuffer buffer4 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer3,
						decodeFirst(table3, 0x1ab251 ^ keyOf(Accessors.seedMaple()),
						0x1aba9f ^ keyOf(Strings.seedEmber()), 0x1ab1c0 ^ seed3)), com.oblano.FieldAccess.textBasalt());
				short[] table4 = getTable();
				int seed4 = keyOf(com.oblano.Accessors.seedNickel());
				label = TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer4,
						decodeSixth(table4, 0x1abe38 ^ keyOf(Checks.seedOnyx()),
						0x1aba66 ^ keyOf(FieldAccess.seedFern()), 0x1ab260 ^ seed4)), amount * 1));
				break;
			}
			StringBuffer buffer1 = new StringBuffer(Accessors.toText(prefix));
			short[] table1 = getTable();
			int seed1 = keyOf(CallGuards.seedGranite());
			StringBuffer buffer2 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer1,
					decodeFourth(table1, 0xdc39 ^ keyOf(ObfuscatedHelpers.seedGranite()), 0x1aa705 ^ keyOf(Checks.seedHarbor()), 0x1aa835 ^ seed1)), com.oblano.FieldAccess.textBasalt());
			short[] table2 = getTable();
			int seed2 = keyOf(ShortArrayCipherA.seedLumen());
			String withBonus = TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer2,
					decodeFourth(table2, 0xdc78 ^ keyOf(ShortArrayCipherA.seedMaple()), 0x1aaea3 ^ keyOf(Assets.seedLumen()), 0x1aad0f ^ seed2)),
					amount * 300));
			label = withBonus;
			if (com.oblano.Core.getClassId(com.oblano.Accessors.player()) == 2) {
				StringBuffer buffer3 = new StringBuffer(Accessors.toText(withBonus));
				short[] table3 = getTable();
				int seed3 = keyOf(Bounds.seedIvory());
				label = TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer3,
						decodeSixth(table3, 0x1aabfb ^ keyOf(ShortArrayCipherA.seedLumen()), 0x1abdc7 ^ keyOf(ObfuscatedHelpers.seedJade()), 0x1ab975 ^ seed3)),
						com.oblano.Accessors.textBasalt()), formatPriceChecked(5, amount)));
			}
			break;
		}
		// Category 3 has a common part scaled at 2. Classes 2 and 3 each add amount times 11, 4
		// and 4, then two terms scaled at 18; any other class adds amount times 10.
		case 3: {
			StringBuffer buffer = new StringBuffer(Accessors.toText(label));
			short[] table = getTable();
			int seed = keyOf(Accessors.seedMaple());
			String prefix = TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer,
					decodeFirst(table, 0x1ac1bf ^ keyOf(ObfuscatedHelpers.seedKelp()), 0x1ab625 ^ keyOf(Bounds.seedLumen()), 0x1ac463 ^ seed)),
					FieldAccess.textBasalt()), formatPriceChecked(2, amount)));
			if (com.oblano.Core.getClassId(com.oblano.Accessors.player()) == 2) {
				StringBuffer buffer1 = new StringBuffer(Accessors.toText(prefix));
				short[] table1 = getTable();
				int seed1 = keyOf(ShortArrayCipherA.seedNickel());
				StringBuffer buffer2 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer1,
						decodeFifth(table1, 0x1aa7e4 ^ keyOf(FieldAccessHelper.seedHarbor()), 0x1ac21e ^ keyOf(ShortArrayCipherA.seedOnyx()), 0x1ab7e0 ^ seed1)),
						com.oblano.FieldAccess.textBasalt());
				short[] table2 = getTable();
				int seed2 = keyOf(ShortArrayCipherA.seedPebble());
				StringBuffer buffer3 = new StringBuffer(Accessors.toText(TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer2,
						decodeThird(table2, 0xdce0 ^ keyOf(Accessors.seedKelp()), 0x1aa79a ^ keyOf(Checks.seedLumen()), 0x1aab91 ^ seed2)), amount * 11))));
				short[] table3 = getTable();
				int seed3 = keyOf(FieldAccessHelper.seedFern());
				StringBuffer buffer4 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer3,
						decodeFirst(table3, 0x1abe40 ^ keyOf(ObfuscatedHelpers.seedMaple()), 0x1abe04 ^ keyOf(FieldAccessHelper.seedIvory()), 0x1ac00a ^ seed3)), CallGuards.textAmber());
				short[] table4 = getTable();
				int seed4 = keyOf(GuardedAccessors.seedNickel());
				StringBuffer buffer5 = new StringBuffer(Accessors.toText(TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer4,
						decodeFirst(table4, 0x1aa7d9 ^ keyOf(FieldAccessHelper.seedHarbor()), 0x1aa7fe ^ keyOf(ShortArrayCipherA.seedQuartz()), 0x1aa309 ^ seed4)),
						amount * 4))));
				short[] table5 = getTable();
				int seed5 = keyOf(ShortArrayCipherA.seedRidge());
				StringBuffer buffer6 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer5,
						decodeFourth(table5, 0x1aab26 ^ keyOf(IntCodec.seedHarbor()), 0x1aa77a ^ keyOf(ShortArrayCipherA.seedSlate()), 0x1aa5fd ^ seed5)),
						com.oblano.Accessors.textCobalt());
				short[] table6 = getTable();
				int seed6 = keyOf(ObfuscatedHelpers.seedNickel());
				StringBuffer buffer7 = new StringBuffer(Accessors.toText(TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer6,
						decodeSecond(table6, 0x1aaf83 ^ keyOf(Checks.seedPebble()),
						0x1ab9e5 ^ keyOf(FieldAccess.seedGranite()), 0x1aa85f ^ seed6)), amount * 4))));
				short[] table7 = getTable();
				int seed7 = keyOf(Assets.seedOnyx());
				StringBuffer buffer8 = new StringBuffer(Accessors.toText(TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer7,
						decodeFirst(table7, 0x1abdc1 ^ keyOf(Bounds.seedOnyx()), 0x1aaf9b ^ keyOf(Checks.seedQuartz()), 0x1aaaf3 ^ seed7)),
						CallGuards.textAmber()), formatPriceChecked(18, amount)))));
				short[] table8 = getTable();
				int seed8 = keyOf(Bounds.seedEmber());
				label = TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer8,
						decodeFifth(table8, 0xdcfc ^ keyOf(FieldAccessHelper.seedJade()), 0x1aa7f8 ^ keyOf(FieldAccessHelper.seedHarbor()), 0x1ab71c ^ seed8)),
						com.oblano.Accessors.textCobalt()), formatPriceChecked(18, amount)));
				break;
			}
			if (com.oblano.Core.getClassId(com.oblano.Accessors.player()) == 3) {
				StringBuffer buffer1 = new StringBuffer(Accessors.toText(prefix));
				short[] table1 = getTable();
				int seed1 = keyOf(Strings.seedHarbor());
				StringBuffer buffer2 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer1,
						decodeSixth(table1, 0x1ac143 ^ keyOf(Bounds.seedPebble()), 0x1aaafe ^ keyOf(FieldAccessHelper.seedKelp()), 0x1ab156 ^ seed1)), com.oblano.FieldAccess.textBasalt());
				short[] table2 = getTable();
				int seed2 = keyOf(Assets.seedPebble());
				StringBuffer buffer3 = new StringBuffer(Accessors.toText(TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer2,
						decodeEighth(table2, 0x1aabc6 ^ keyOf(ShortArrayCipherA.seedLumen()), 0x1ab643 ^ keyOf(Accessors.seedMaple()), 0xdff6 ^ seed2)),
						amount * 11))));
				short[] table3 = getTable();
				int seed3 = keyOf(Accessors.seedNickel());
				StringBuffer buffer4 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer3,
						decodeSecond(table3, 0x1abda9 ^ keyOf(Assets.seedQuartz()), 0x1ac506 ^ keyOf(Strings.seedLumen()), 0x1aa350 ^ seed3)), CallGuards.textAmber());
				short[] table4 = getTable();
				int seed4 = keyOf(Checks.seedOnyx());
				StringBuffer buffer5 = new StringBuffer(Accessors.toText(TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer4,
						decodeFourth(table4, 0x1aaf14 ^ keyOf(FieldAccessHelper.seedMaple()), 0x1ac243 ^ keyOf(GuardedAccessors.seedRidge()), 0x1aa07c ^ seed4)), amount * 4))));
				short[] table5 = getTable();
				int seed5 = keyOf(Checks.seedPebble());
				StringBuffer buffer6 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer5,
						decodeFourth(table5, 0x1abda3 ^ keyOf(ObfuscatedHelpers.seedRidge()), 0x1ab263 ^ keyOf(Bounds.seedQuartz()), 0x1abb0f ^ seed5)),
						com.oblano.Accessors.textDune());
				short[] table6 = getTable();
				int seed6 = keyOf(Assets.seedSlate());
				StringBuffer buffer7 = new StringBuffer(Accessors.toText(TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer6,
						decodeEighth(table6, 0x1ac903 ^ keyOf(ObfuscatedHelpers.seedRidge()), 0x1aa75c ^ keyOf(Checks.seedAmber()), 0xdd7c ^ seed6)), amount * 4))));
				short[] table7 = getTable();
				int seed7 = keyOf(FieldAccessHelper.seedNickel());
				StringBuffer buffer8 = new StringBuffer(Accessors.toText(TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer7,
						decodeSixth(table7, 0xdc55 ^ keyOf(Strings.seedOnyx()), 0x1ac98b ^ keyOf(Strings.seedSlate()), 0x1ab94f ^ seed7)), CallGuards.textAmber()),
						formatPriceChecked(18, amount)))));
				short[] table8 = getTable();
				int seed8 = keyOf(GuardedAccessors.seedTundra());
				label = TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer8,
						decodeFourth(table8, 0x1ac1e9 ^ keyOf(Checks.seedSlate()), 0x1aba08 ^ keyOf(IntCodec.seedIvory()), 0x1aa6c2 ^ seed8)),
						com.oblano.Accessors.textDune()), formatPriceChecked(18, amount)));
				break;
			}
			StringBuffer buffer1 = new StringBuffer(Accessors.toText(prefix));
			short[] table1 = getTable();
			int seed1 = keyOf(Strings.seedIvory());
			StringBuffer buffer2 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer1,
					decodeThird(table1, 0x1ac54a ^ keyOf(CallGuards.seedJade()), 0x1abe05 ^ keyOf(ShortArrayCipherA.seedTundra()), 0x1aa41c ^ seed1)),
					com.oblano.FieldAccess.textBasalt());
			short[] table2 = getTable();
			int seed2 = keyOf(Assets.seedUmber());
			label = TextKit.bufferText(Strings.c(GuardedAccessors.appendStr(buffer2,
					decodeThird(table2, 0x1ac902 ^ keyOf(CallGuards.seedKelp()), 0x1ab2e3 ^ keyOf(ShortArrayCipherA.seedUmber()), 0x1aba4d ^ seed2)),
					amount * 10));
			break;
		}
		default:
			break;
		}
		return label;
	}

	/**
	 * Writes price times amount as a value in hundredths in one of three forms, each wrapped in
	 * decoded text: whole hundreds only; hundreds and tenths; or hundreds, tenths and hundredths.
	 */
	private static String formatPrice(int price, int amount) {
		int total = price * amount;
		String text;
		// Example: price 20 and amount 5 give a total of 100, so only the 1 is written.
		if (total % 100 == 0) {
			short[] table = getTable();
			int seed = keyOf(ShortArrayCipherA.seedViolet());
			StringBuffer buffer = Strings.c(new StringBuffer(decodeSixth(table, 0x1abdcb ^ keyOf(ObfuscatedHelpers.seedTundra()),
					0x1ac9c1 ^ keyOf(FieldAccessHelper.seedFern()), 0x1ace5f ^ seed)), total / 100);
			short[] table1 = getTable();
			int seed1 = keyOf(IntCodec.seedLumen());
			text = TextKit.bufferText(GuardedAccessors.appendStr(buffer, decodeFirst(table1, 0x1ab637 ^ keyOf(ObfuscatedHelpers.seedTundra()), 0xdcdf ^ keyOf(CallGuards.seedMaple()), 0x1aa40d ^ seed1)));
		} else if (total % 10 == 0) {
			short[] table = getTable();
			int seed = keyOf(Bounds.seedOnyx());
			StringBuffer buffer = Strings.c(new StringBuffer(decodeFourth(table, 0x1ab6b5 ^ keyOf(FieldAccessHelper.seedJade()),
					0x1ab2e2 ^ keyOf(Strings.seedPebble()), 0x1ab6fd ^ seed)), total / 100);
			short[] table1 = getTable();
			int seed1 = keyOf(ShortArrayCipherA.seedFern());
			StringBuffer buffer1 = Strings.c(GuardedAccessors.appendStr(buffer,
					decodeFourth(table1, 0xdcb0 ^ keyOf(FieldAccessHelper.seedQuartz()), 0x1ab2c6 ^ keyOf(FieldAccess.seedKelp()), 0x1aa36e ^ seed1)),
					total % 100 / 10);
			short[] table2 = getTable();
			int seed2 = keyOf(ShortArrayCipherA.seedWillow());
			text = TextKit.bufferText(GuardedAccessors.appendStr(buffer1, decodeSeventh(table2, 0x1aa82b ^ keyOf(GuardedAccessors.seedViolet()), 0x1ab6a0 ^ keyOf(Accessors.seedRidge()), 0x1aa206 ^ seed2)));
		} else {
			short[] table = getTable();
			int seed = keyOf(Checks.seedUmber());
			StringBuffer buffer = Strings.c(new StringBuffer(decodeSixth(table, 0x1abe49 ^ keyOf(CallGuards.seedNickel()), 0x1aa71e ^ keyOf(Checks.seedQuartz()), 0x1aa346 ^ seed)),
					total / 100);
			short[] table1 = getTable();
			int seed1 = keyOf(ShortArrayCipherA.seedQuartz());
			StringBuffer buffer1 = Strings.c(Strings.c(GuardedAccessors.appendStr(buffer,
					decodeFifth(table1, 0x1ac597 ^ keyOf(FieldAccessHelper.seedRidge()), 0x1abaa3 ^ keyOf(Strings.seedLumen()), 0x1aadc5 ^ seed1)),
					total % 100 / 10), total % 10);
			short[] table2 = getTable();
			int seed2 = keyOf(FieldAccessHelper.seedSlate());
			text = TextKit.bufferText(GuardedAccessors.appendStr(buffer1,
					decodeSeventh(table2, 0x1abe3c ^ keyOf(Assets.seedWillow()), 0x1ac16d ^ keyOf(com.oblano.Accessors.seedViolet()), 0x1ac4b3 ^ seed2)));
		}
		return text;
	}

	/**
	 * This helper, like every static helper down to getScrollRange, returns its value only when
	 * its guard call passes, and otherwise returns null or 0. Here the result stays null until
	 * onShow has built the panel.
	 */
	public static Rect getPanel(Object obj) {
		Rect panel;
		if (GuardedAccessors.guard() >= 0) {
			panel = ((MenuScreen2) obj).panel;
		} else {
			panel = null;
		}
		return panel;
	}

	/**
	 * Supplies keyTable to the decode helpers at each call site in this class. It returns null
	 * after clears() until cinitclone runs again.
	 */
	public static short[] getTable() {
		short[] table;
		if (FieldAccess.getGuardValue() > 0) {
			table = MenuScreen2.keyTable;
		} else {
			table = null;
		}
		return table;
	}

	/**
	 * Reads the cursorY that the constructor set. That value is the top edge for the header, the
	 * rows, the list and handleDrag's hit boxes.
	 */
	public static int getLayoutY(Object obj) {
		int y;
		if (XorKey.guard() <= 0) {
			y = ((InventoryPanel) obj).cursorY;
		} else {
			y = 0;
		}
		return y;
	}

	/**
	 * First of eight wrappers that share the (table, k, s, m) shape. Each passes the table and
	 * three keys to the decode of a different class, and the callers build each key as a constant
	 * XORed with keyOf of a seed object.
	 */
	public static String decodeFirst(Object table, int k, int s, int m) {
		String text;
		if (CallGuards.guard() >= 0) {
			text = CallGuards.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeSecond(Object table, int k, int s, int m) {
		String text;
		if (FieldAccessHelper.getFlag() <= 0) {
			text = FieldAccess.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Gives onShow, onUpdate and handleDrag the id 0 button.
	 */
	public static Button getFirstSlot(Object obj) {
		Button slot;
		if (com.oblano.Accessors.guard() > 0) {
			slot = ((MenuScreen2) obj).firstSlot;
		} else {
			slot = null;
		}
		return slot;
	}

	/**
	 * Gives case 3 of onKeyEvent the id 1 button for its confirm.
	 */
	public static Button getSecondSlot(Object obj) {
		Button slot;
		if (com.oblano.Accessors.guard() > 0) {
			slot = ((MenuScreen2) obj).secondSlot;
		} else {
			slot = null;
		}
		return slot;
	}

	/**
	 * Gives case 0 of onKeyEvent the id 2 button for the one-point confirm.
	 */
	public static Button getThirdSlot(Object obj) {
		Button slot;
		if (Accessors.guard() <= 0) {
			slot = ((MenuScreen2) obj).thirdSlot;
		} else {
			slot = null;
		}
		return slot;
	}

	public static String decodeThird(Object table, int k, int s, int m) {
		String text;
		if (CallGuards.guard() > 0) {
			text = com.oblano.Utils.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * handleSlotClick reads the keyboard scroll position through this helper after each change.
	 */
	public static int getScrollOffset(Object obj) {
		int offset;
		if (FieldAccess.getGuardValue() > 0) {
			offset = ((MenuScreen2) obj).scrollOffset;
		} else {
			offset = 0;
		}
		return offset;
	}

	public static String decodeFourth(Object table, int k, int s, int m) {
		String text;
		if (CallGuards.guard() >= 0) {
			text = GuardedAccessors.decodeChars((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Returns the quarter of the board width that places the row boxes and the hit boxes.
	 */
	public static int getMargin(Object obj) {
		int margin;
		if (GuardedAccessors.guard() >= 0) {
			margin = ((MenuScreen2) obj).margin;
		} else {
			margin = 0;
		}
		return margin;
	}

	/**
	 * Returns the 30 pixel box shift. This helper returns the field when Accessors.guard() is
	 * below 0, while most of the other helpers need 0 or more.
	 */
	public static int getContentX(Object obj) {
		int x;
		if (Accessors.guard() < 0) {
			x = ((MenuScreen2) obj).contentX;
		} else {
			x = 0;
		}
		return x;
	}

	/**
	 * drawOverlay and onUpdate read the cooldown ticks through this helper.
	 */
	public static int getCooldown(Object obj) {
		int cooldown;
		if (FieldAccess.getGuardValue() >= 0) {
			cooldown = ((MenuScreen2) obj).cooldown;
		} else {
			cooldown = 0;
		}
		return cooldown;
	}

	/**
	 * Returns the focused row that buildLabel, the drawing, the key handling and the request all
	 * go by.
	 */
	public static int getSelectedIndex(Object obj) {
		int index;
		if (GuardedAccessors.guard() > 0) {
			index = ((MenuScreen2) obj).selectedIndex4;
		} else {
			index = 0;
		}
		return index;
	}

	public static String decodeFifth(Object table, int k, int s, int m) {
		String text;
		if (CallGuards.guard() >= 0) {
			text = ObfuscatedHelpers.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Returns the locked-state summary built in onShow. It is the title of handleSlotClick's info
	 * box and the starting text each onShow loop appends to.
	 */
	public static String getTitle(Object obj) {
		String title;
		if (FieldAccessHelper.getFlag() <= 0) {
			title = ((MenuScreen2) obj).title4;
		} else {
			title = null;
		}
		return title;
	}

	/**
	 * Gives the amount popup its id 3 button.
	 */
	public static Button getFourthSlot(Object obj) {
		Button slot;
		if (FieldAccessHelper.getFlag() <= 0) {
			slot = ((MenuScreen2) obj).fourthSlot;
		} else {
			slot = null;
		}
		return slot;
	}

	public static int keyOf(Object obj) {
		int key;
		if (ObfuscatedHelpers.getMode() <= 0) {
			key = com.oblano.Accessors.hashKey(obj);
		} else {
			key = 0;
		}
		return key;
	}

	/**
	 * Returns the row spacing used for row positions, listY and the hit boxes.
	 */
	public static int getRowHeight(Object obj) {
		int height;
		if (com.oblano.Accessors.guard() > 0) {
			height = ((MenuScreen2) obj).rowHeight3;
		} else {
			height = 0;
		}
		return height;
	}

	/**
	 * Returns the box size adjustment: it is added to a box's width and height, and half of it
	 * moves the box's corner.
	 */
	public static int getHeaderOffset(Object obj) {
		int offset;
		if (CallGuards.guard() >= 0) {
			offset = ((MenuScreen2) obj).headerOffset;
		} else {
			offset = 0;
		}
		return offset;
	}

	public static String decodeSixth(Object table, int k, int s, int m) {
		String text;
		if (GuardedAccessors.guard() >= 0) {
			text = com.oblano.Accessors.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeSeventh(Object table, int k, int s, int m) {
		String text;
		if (FieldAccess.getGuardValue() > 0) {
			text = FieldAccessHelper.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Lets buildLabel reach the private formatPrice; it returns null when the guard fails.
	 */
	public static String formatPriceChecked(int price, int amount) {
		String text;
		if (GuardedAccessors.guard() > 0) {
			text = formatPrice(price, amount);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Returns the amount dialog whose input cases 1 and 3 parse.
	 */
	public static DialogBox getPopup(Object obj) {
		DialogBox popup;
		if (CallGuards.guard() > 0) {
			popup = ((MenuScreen2) obj).popup;
		} else {
			popup = null;
		}
		return popup;
	}

	public static String decodeEighth(Object table, int k, int s, int m) {
		String text;
		if (FieldAccess.getGuardValue() >= 0) {
			text = Checks.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	/**
	 * Returns the inherited ownerCard, the id -1 button, used for backdropB and for the
	 * wide-layout label.
	 */
	public static Button getBaseSlot(Object obj) {
		Button slot;
		if (GuardedAccessors.guard() > 0) {
			slot = ((InventoryPanel) obj).ownerCard;
		} else {
			slot = null;
		}
		return slot;
	}

	/**
	 * The outside way to reach the private buildLabel. onKeyEvent calls it with 1 or with the
	 * typed amount to build the confirm text.
	 */
	public static String getLabel(Object obj, int amount) {
		String label;
		if (FieldAccess.getGuardValue() > 0) {
			label = ((MenuScreen2) obj).buildLabel(amount);
		} else {
			label = null;
		}
		return label;
	}

	/**
	 * Reads the cursorX that the constructor set. That value is the left edge for the header, the
	 * rows, the list and the hit boxes.
	 */
	public static int getLayoutX(Object obj) {
		int x;
		if (XorKey.guard() < 0) {
			x = ((InventoryPanel) obj).cursorX;
		} else {
			x = 0;
		}
		return x;
	}

	/**
	 * Returns the list's scroll limit. It decides whether focus may move onto the list and caps
	 * downward scrolling.
	 */
	public static int getScrollRange(Object obj) {
		int range;
		if (ObfuscatedHelpers.getMode() <= 0) {
			range = ((MenuScreen2) obj).scrollRange;
		} else {
			range = 0;
		}
		return range;
	}

	@Override
	public final void onShow() {
		// i indexes the slots in the locked-summary loop at the end.
		int i = 0;
		int layoutY = getLayoutY(this);
		int lineHeight = Gfx.lineHeight();
		int rowHeight = getRowHeight(this);
		int length = ShortArrayCipherA.getCategoryNames().length;
		// Height left for the item list under the header line and the category rows. Example: menu
		// height 200, line height 14, row height 20 and 4 categories give 200 - (16 + 80) = 104.
		int listHeight = ObfuscatedHelpers.getMenuHeight() - (Gfx.lineHeight() + 2 + getRowHeight(this) * ShortArrayCipherA.getCategoryNames().length);
		// With 10 slots of 14 pixels and that 104, the result is 140 - 104 + 5 = 41; 5 slots give
		// -29, which is raised to 0 below.
		scrollRange = Accessors.getSlots(com.oblano.Accessors.player()).length * Gfx.lineHeight() - listHeight + 5;
		// The panel's top is layout y + 4 + line height + all rows + 2, the same point drawOverlay
		// uses as listY.
		panel = new Rect(getLayoutX(this), layoutY + 4 + lineHeight + rowHeight * length + 2, CallGuards.getBoardWidth(), listHeight, 0, 0, getScrollRange(this));
		// With a side panel the list moves into it: x, y and size come from the side panel, and
		// the content height is slots times line height minus the view height, plus one cell size
		// and 10.
		if (Accessors.sidePanelWidth() > 0) {
			getPanel(this).x = ObfuscatedHelpers.getPanelX();
			getPanel(this).y = com.oblano.Accessors.sidePanelY() + ShortArrayCipherA.getCellSize();
			getPanel(this).width = Accessors.sidePanelWidth();
			getPanel(this).height = ObfuscatedHelpers.getMenuHeight() - ShortArrayCipherA.getCellSize();
			getPanel(this).contentHeight = Accessors.getSlots(com.oblano.Accessors.player()).length * Gfx.lineHeight() - GuardedAccessors.getViewHeight(this)
					+ ShortArrayCipherA.getCellSize() + 10;
		}
		// When the list fits, the value becomes 0, so handleSlotClick keeps focus off index 4 and
		// caps scrolling at 0.
		if (getScrollRange(this) < 0) {
			scrollRange = 0;
		}
		// The tracker's span is taken from the panel built just above, so this must come after the
		// panel is created.
		ShortArrayCipherA.setupTracker(com.oblano.Accessors.getTileLayer(), 0, ShortArrayCipherA.getTrackerSpan(getPanel(this)), 0, 0);
		// On the narrow layout, onShow sets ownerCard as backdropB, and sets firstSlot as
		// backdropA only while points are available.
		if (!ObfuscatedHelpers.isWideLayout()) {
			backdropB = getBaseSlot(this);
			if (Assets.getAvailableCount() > 0) {
				backdropA = getFirstSlot(this);
			}
		}
		// cooldown is cleared before super.onShow, so a frame from a press on an earlier visit is
		// not drawn.
		this.cooldown = 0;
		super.onShow();
		// When Checks.isLocked(), title4 gets one entry per slot whose ShortArrayCipherA.Q value
		// is outside 23..26. Each entry is the element name, decoded text, the amount formatted
		// with the slot's unit, and closing decoded text.
		if (Checks.isLocked()) {
			for (; i < Accessors.getSlots(com.oblano.Accessors.player()).length; i++) {
				Item slot = Accessors.getSlots(com.oblano.Accessors.player())[i];
				if (ShortArrayCipherA.Q(slot) < 23 || ShortArrayCipherA.Q(slot) > 26) {
					StringBuffer buffer = GuardedAccessors.appendStr(new StringBuffer(Accessors.toText(getTitle(this))), FieldAccessHelper.elementNames()[ShortArrayCipherA.Q(slot)]);
					short[] table = getTable();
					int seed = keyOf(ShortArrayCipherA.seedDune());
					StringBuffer buffer1 = GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer,
							decodeFourth(table, 0x1abe50 ^ keyOf(Assets.seedXenon()), 0x1ab340 ^ keyOf(ObfuscatedHelpers.seedDusk()), 0x1aca47 ^ seed)),
							Tables.formatPair(GuardedAccessors.getUnitTable()[ShortArrayCipherA.Q(slot)], ObfuscatedHelpers.getAmount(slot)));
					short[] table1 = getTable();
					int seed1 = keyOf(Accessors.seedBasalt());
					title4 = TextKit.bufferText(GuardedAccessors.appendStr(buffer1, decodeSixth(table1, 0x1ac552 ^ keyOf(Checks.seedSlate()), 0x1abe41 ^ keyOf(FieldAccessHelper.seedTundra()), 0x1ab2ba ^ seed1)));
				}
			}
			return;
		}
	}

	/**
	 * Draws from top to bottom: the header with the available count, each category row, the
	 * selection frame, then either the slot list or, when Checks.isLocked(), the empty notice. The
	 * rows loop is a while(true), and the last part runs once row passes the last category name.
	 */
	@Override
	public final void drawOverlay(GraphicsPainter canvas) {
		// Text starts 4 pixels in from the layout corner. The rows begin at top, one line height
		// plus 2 pixels under the header.
		int y = getLayoutY(this) + 4;
		int x = getLayoutX(this) + 4;
		TextKit.drawText(CallGuards.getTitleFont(), canvas, TextKit.bufferText(Strings.c(new StringBuffer(Accessors.toText(GuardedAccessors.getHeaderText())), Assets.getAvailableCount())), x, y, 0, false);
		int top = y + (Gfx.lineHeight() + 2);
		int row = 0;
		while (true) {
			if (row >= ShortArrayCipherA.getCategoryNames().length) {
				DialogRenderer.setColor(canvas, FieldAccess.palette()[3]);
				// The frame marks the focused row only for key input (inputMode 1), never while
				// the list has focus (index 4), and on the wide layout only while cooldown is
				// running.
				if (getSelectedIndex(this) != 4 && (getCooldown(this) > 0 || !ObfuscatedHelpers.isWideLayout()) && ObfuscatedHelpers.inputMode() == 1) {
					// The frame uses the same rectangle as the row box drawn below: boxX + 2 -
					// headerOffset/2 across, boxY - 1 - headerOffset/2 down, headerOffset + 24
					// wide and headerOffset + 13 tall.
					com.oblano.Accessors.drawFrame(canvas, getLayoutX(this) + getMargin(this) - getMargin(this) / 4 + getContentX(this) + 2 - getHeaderOffset(this) / 2,
							getRowHeight(this) * getSelectedIndex(this) + top + getHeaderOffset(this) / 2 - 1, getHeaderOffset(this) + 24, getHeaderOffset(this) + 13);
				}
				// listY starts right under the last row, which is the same y onShow gives the
				// panel.
				int listY = getRowHeight(this) * ShortArrayCipherA.getCategoryNames().length + top;
				if (Accessors.sidePanelWidth() > 0) {
					TextKit.drawText(com.oblano.Accessors.getDefaultStyle(), canvas, FieldAccessHelper.getEmptyNotice(), ObfuscatedHelpers.getPanelX() + Accessors.sidePanelWidth() / 2,
							com.oblano.Accessors.sidePanelY() + ShortArrayCipherA.getCellSize() / 4, 2, false);
				}
				int listX;
				// With a side panel, the drawing is clipped to the panel below its header cell,
				// the origin is moved there, and the view is shifted by the tile layer's scroll y.
				// Slots then start at (4, 4) in panel space, whether or not the base is locked.
				if (Accessors.sidePanelWidth() > 0) {
					UnitAccess.resetClip(canvas);
					Gfx.setClip(canvas, ObfuscatedHelpers.getPanelX(), com.oblano.Accessors.sidePanelY() + ShortArrayCipherA.getCellSize() + 4,
							Accessors.sidePanelWidth(), GuardedAccessors.getViewHeight(this) - ShortArrayCipherA.getCellSize() - 6);
					Menus.translate(canvas, ObfuscatedHelpers.getPanelX(), com.oblano.Accessors.sidePanelY() + ShortArrayCipherA.getCellSize());
					Menus.translate(canvas, 0, -Accessors.getScrollY(com.oblano.Accessors.getTileLayer()));
					listX = 4;
					listY = 4;
				} else {
					if (!Checks.isLocked() && getSelectedIndex(this) == 4) {
						// scroll arrows above and below the list
						if (Accessors.getScrollY(com.oblano.Accessors.getTileLayer()) > 0) {
							// Two 13 by 8 pieces of image 7 are used: the upper piece sits just
							// above the list while it is scrolled, the lower one near the menu's
							// bottom while more lies below. Both bob by ticks % 3, that is 0 to 2
							// pixels.
							FieldAccess.drawRegion(canvas, CallGuards.getImages()[7], 0, 0, 13, 8, 0, getLayoutX(this) + CallGuards.getBoardWidth() - 16,
									listY - 2 + Bounds.ticks() % 3, 0);
						}
						if (Accessors.getScrollY(com.oblano.Accessors.getTileLayer()) < com.oblano.UiUtils.getScrollMax(com.oblano.Accessors.getTileLayer())) {
							FieldAccess.drawRegion(canvas, CallGuards.getImages()[7], 0, 8, 13, 8, 0, getLayoutX(this) + CallGuards.getBoardWidth() - 16,
									getLayoutY(this) + ObfuscatedHelpers.getMenuHeight() - 10 - Bounds.ticks() % 3, 0);
						}
					}
					if (!Checks.isLocked()) {
						// The clip runs from 5 pixels above listY down to 2 pixels above layout y
						// + menu height. The scroll y shift then lets scrolled slots draw in
						// place.
						Gfx.setClip(canvas, getLayoutX(this), listY - 5, CallGuards.getBoardWidth(), getLayoutY(this) + ObfuscatedHelpers.getMenuHeight() - listY + 3);
						Menus.translate(canvas, 0, -Accessors.getScrollY(com.oblano.Accessors.getTileLayer()));
					}
					listX = x;
				}
				if (!Checks.isLocked()) {
					int index = 0;
					int lineY = listY;
					while (index < Accessors.getSlots(com.oblano.Accessors.player()).length) {
						Item slot = Accessors.getSlots(com.oblano.Accessors.player())[index];
						int nextY;
						// The labelled block is left early for Q values 23..26. Such slots leave
						// nextY at lineY and take no line, while every other slot is drawn and
						// moves down one line height.
						skip: {
							if (ShortArrayCipherA.Q(slot) >= 23) {
								nextY = lineY;
								if (ShortArrayCipherA.Q(slot) <= 26) {
									break skip;
								}
							}
							Font style = Bounds.getStyle(FieldAccessHelper.getSlotColors()[ShortArrayCipherA.Q(slot)]);
							StringBuffer buffer = new StringBuffer(Accessors.toText(FieldAccessHelper.elementNames()[ShortArrayCipherA.Q(slot)]));
							short[] table = getTable();
							int seed = keyOf(Accessors.seedTundra());
							String text = TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer,
									decodeFirst(table, 0x1abe14 ^ keyOf(ObfuscatedHelpers.seedUmber()), 0x1ac5a8 ^ keyOf(Checks.seedUmber()), 0x1ab088 ^ seed)),
									Tables.formatPair(GuardedAccessors.getUnitTable()[ShortArrayCipherA.Q(slot)], ObfuscatedHelpers.getAmount(slot))));
							TextKit.drawText(style, canvas, text, listX, lineY, 0, true);
							// sum of this resource carried by the base's tiles
							int extraQuantity = 0;
							if (Accessors.getTiles(com.oblano.Accessors.player()) != null) {
								extraQuantity = 0;
								int tileIndex = 0;
								while (tileIndex < ShortArrayCipherA.size(Accessors.getTiles(com.oblano.Accessors.player()))) {
									Room tile = (Room) FieldAccess.elementAt(Accessors.getTiles(com.oblano.Accessors.player()), tileIndex);
									// tileTotal and sum only carry the running total across the
									// loops. Example: for a slot with Q 5 and tiles holding [Q5
									// x3, Q7 x2] and [Q5 x4], the total is 7; a tile whose items
									// are null adds nothing.
									int tileTotal = extraQuantity;
									if (Accessors.getItems(tile) != null) {
										int itemIndex = 0;
										while (true) {
											if (itemIndex >= Accessors.getItems(tile).length) {
												tileTotal = extraQuantity;
												break;
											}
											int sum = extraQuantity;
											if (ShortArrayCipherA.Q(slot) == ShortArrayCipherA.Q(Accessors.getItems(tile)[itemIndex])) {
												sum = extraQuantity + ObfuscatedHelpers.getAmount(Accessors.getItems(tile)[itemIndex]);
											}
											itemIndex++;
											extraQuantity = sum;
										}
									}
									tileIndex++;
									extraQuantity = tileTotal;
								}
							}
							// A positive extra uses the gain style with one decoded prefix, and a
							// negative extra uses the loss style with another. Both are drawn
							// right after the slot line, placed by the line's width measured in
							// the title font.
							if (extraQuantity != 0) {
								Font style2 = ShortArrayCipherA.getGainStyle();
								String extraStr;
								if (extraQuantity > 0) {
									short[] table1 = getTable();
									int seed1 = keyOf(com.oblano.Accessors.seedWillow());
									extraStr = TextKit.bufferText(GuardedAccessors.appendStr(new StringBuffer(decodeEighth(table1, 0x1ac5b4 ^ keyOf(ObfuscatedHelpers.seedViolet()), 0x1ac1ab ^ keyOf(ObfuscatedHelpers.seedWillow()),
											0x1aa326 ^ seed1)), Tables.formatPair(GuardedAccessors.getUnitTable()[ShortArrayCipherA.Q(slot)], extraQuantity)));
								} else {
									short[] table1 = getTable();
									int seed1 = keyOf(Accessors.seedViolet());
									extraStr = TextKit.bufferText(GuardedAccessors.appendStr(new StringBuffer(decodeFifth(table1, 0x1ab69d ^ keyOf(Accessors.seedWillow()), 0x1ab723 ^ keyOf(ObfuscatedHelpers.seedXenon()),
											0x1aceb5 ^ seed1)), Tables.formatPair(GuardedAccessors.getUnitTable()[ShortArrayCipherA.Q(slot)], extraQuantity)));
									style2 = FieldAccess.getLossStyle();
								}
								int extraWidth = Accessors.textWidth(CallGuards.getTitleFont(), text);
								short[] table1 = getTable();
								int seed1 = keyOf(ObfuscatedHelpers.seedYarrow());
								TextKit.drawText(style2, canvas,
										TextKit.bufferText(GuardedAccessors.appendStr(new StringBuffer(decodeSecond(table1, 0x1ac241 ^ keyOf(com.oblano.Accessors.seedXenon()),
										0xdc60 ^ keyOf(ObfuscatedHelpers.seedZinc()), 0x1acf34 ^ seed1)), extraStr)), listX + extraWidth, lineY, 0, true);
							}
							nextY = lineY + Gfx.lineHeight();
						}
						index++;
						lineY = nextY;
					}
					// A drawn list returns here, so the empty notice below is drawn only when the
					// base is pressed.
					return;
				}
				// Reached only when Checks.isLocked(). The notice is centered (anchor 2) at listX
				// plus half the board width, half a line above listY.
				TextKit.drawText(com.oblano.Accessors.getDefaultStyle(), canvas, FieldAccessHelper.getEmptyNotice(), listX + CallGuards.getBoardWidth() / 2, listY - Gfx.lineHeight() / 2, 2,
						true);
				return;
			}
			// A row box sits margin - margin/4 + contentX to the right of the layout x, and
			// rowHeight3 per row below top plus headerOffset.
			int boxX = getLayoutX(this) + getMargin(this) - getMargin(this) / 4 + getContentX(this);
			int boxY = getRowHeight(this) * row + top + getHeaderOffset(this);
			// Simple graphics draw a plain box; otherwise a piece of the same size is cut from
			// image 12.
			if (CallGuards.useSimpleGraphics()) {
				ShortArrayCipherA.drawSimpleBox(canvas, boxX + 2 - getHeaderOffset(this) / 2, boxY - 1 - getHeaderOffset(this) / 2, getHeaderOffset(this) + 24, getHeaderOffset(this) + 13, 4);
			} else {
				FieldAccess.drawRegion(canvas, CallGuards.getImages()[12], 0, 0, getHeaderOffset(this) + 24, getHeaderOffset(this) + 13, 0, boxX + 2 - getHeaderOffset(this) / 2,
						boxY - 1 - getHeaderOffset(this) / 2, 0);
			}
			Font style = com.oblano.Accessors.getDefaultStyle();
			StringBuffer sb = new StringBuffer(Accessors.toText(ShortArrayCipherA.getCategoryNames()[row]));
			short[] table = getTable();
			int seed = keyOf(ObfuscatedHelpers.seedAcorn());
			String info = TextKit.bufferText(GuardedAccessors.appendStr(sb,
					decodeSecond(table, 0x1ac5de ^ keyOf(ShortArrayCipherA.seedXenon()), 0x1aa73f ^ keyOf(ObfuscatedHelpers.seedBramble()), 0x1aab9d ^ seed)));
			int halfOffset = getHeaderOffset(this) / 2;
			int contentShift = getContentX(this);
			int halfMargin = getMargin(this) / 2;
			int lockedShift;
			if (Checks.isLocked()) {
				lockedShift = 4;
			} else {
				lockedShift = 0;
			}
			// The category name sits left of the icon; a pressed base moves it 4 more pixels left.
			TextKit.drawText(style, canvas, info, boxX - halfOffset - contentShift - halfMargin - lockedShift, boxY, 0, true);
			// The row's value from priceTable[0] is centered 14 pixels into the box. A bonus from
			// priceTable[1] that is above 0 is drawn after a decoded prefix, 26 + headerOffset
			// pixels right of boxX.
			TextKit.drawText(com.oblano.Accessors.getDefaultStyle(), canvas, TextKit.bufferText(new StringBuffer(ObfuscatedHelpers.formatInt(com.oblano.Accessors.getPriceTable()[0][row]))), boxX + 14,
					boxY, 2, true);
			if (com.oblano.Accessors.getPriceTable()[1][row] > 0) {
				Font bonusStyle = ObfuscatedHelpers.getBonusStyle();
				short[] table1 = getTable();
				int seed1 = keyOf(Checks.seedIvory());
				TextKit.drawText(bonusStyle, canvas,
						TextKit.bufferText(Strings.c(new StringBuffer(decodeFourth(table1, 0x1ac21e ^ keyOf(Accessors.seedXenon()), 0x1ab2a9 ^ keyOf(Accessors.seedYarrow()), 0x1ab28d ^ seed1)),
						com.oblano.Accessors.getPriceTable()[1][row])), boxX + 26 + getHeaderOffset(this), boxY, 0, false);
			}
			row++;
		}
	}

	/**
	 * Resets both the inherited selectedIndex and the row focus to 0 before the base handling
	 * runs.
	 */
	@Override
	public final void handleClick() {
		selectedIndex = (byte) 0;
		selectedIndex4 = 0;
		super.handleClick();
	}

	/**
	 * Handles the button ids: -1 closes the screen, 0 starts the spend flow, 3 checks a typed
	 * amount and asks for confirmation, 1 sends the typed amount, and 2 sends a single point.
	 * Every path that ends in break passes the event on to super.onKeyEvent. Cases 1 and 3 return
	 * without doing so when the typed amount is below 1.
	 */
	@Override
	public final void onKeyEvent(int type, int index) {
		short amount = 0;
		switch (type) {
		case -1:
			ObfuscatedHelpers.closeScreen(this);
			break;
		case 0:
			// With exactly one point, the confirm shows the category name, a separator and
			// buildLabel's text for 1, and its button is thirdSlot (id 2).
			if (Assets.getAvailableCount() == 1) {
				com.oblano.Accessors.confirm(TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(new StringBuffer(Accessors.toText(Accessors.getConfirmPrefix())),
						ShortArrayCipherA.getCategoryNames()[getSelectedIndex(this)]), Tables.getSeparator()), getLabel(this, 1))), getThirdSlot(this));
				break;
			}
			// With more than one point, a new popup asks for the count, and its text ends with the
			// available count. fourthSlot (id 3) is its button. With 0 points nothing opens, and
			// the event still reaches super.
			if (Assets.getAvailableCount() > 0) {
				popup = new DialogBox();
				DialogBox pop = getPopup(this);
				StringBuffer sb = GuardedAccessors.appendStr(new StringBuffer(Accessors.toText(com.oblano.Accessors.getAmountPrompt())),
						ShortArrayCipherA.getCategoryNames()[getSelectedIndex(this)]);
				short[] table = getTable();
				int seed = keyOf(FieldAccessHelper.seedUmber());
				StringBuffer sb1 = Strings.c(GuardedAccessors.appendStr(GuardedAccessors.appendStr(sb,
						decodeFifth(table, 0x1ac9a5 ^ keyOf(Assets.seedIvory()), 0x1aaac5 ^ keyOf(ObfuscatedHelpers.seedCoral()), 0x1aa540 ^ seed)), ObfuscatedHelpers.getCountPrefix()), Assets.getAvailableCount());
				short[] table1 = getTable();
				int seed1 = keyOf(CallGuards.seedJade());
				CallGuards.showPopup(pop, TextKit.bufferText(GuardedAccessors.appendStr(sb1, decodeThird(table1, 0x1ac9e6 ^ keyOf(Accessors.seedZinc()), 0x1abda8 ^ keyOf(FieldAccessHelper.seedCobalt()), 0x1acfbd ^ seed1))),
						getFourthSlot(this), true, ObfuscatedHelpers.getInputConstraint());
				GameController.currentDialog = getPopup(this);
			}
			break;
		case 1: {
			short count;
			// A missing or non-numeric entry counts as 0, which ends the event with no request.
			try {
				count = CallGuards.parseShort(FieldAccessHelper.getValue(FieldAccessHelper.getInputField(getPopup(this))));
			} catch (Exception e) {
				count = 0;
			}
			if (count >= 1) {
				// A count above the available points shows a message with the limit, sends nothing
				// and leaves the popup open.
				if (count > Assets.getAvailableCount()) {
					IntCodec.showMessage(TextKit.bufferText(Strings.c(new StringBuffer(Accessors.toText(com.oblano.Accessors.getTooManyText())), Assets.getAvailableCount())));
					break;
				}
				// The confirm's box closes (as the skill page's does) before the tutorial check, so
				// a step the tutorial opens stays.
				Bounds.sendRequest(ObfuscatedHelpers.getConnection(), (byte) 0, (byte) getSelectedIndex(this), count);
				FieldAccess.closeDialog();
				if (Bounds.isTutorialStep(ObfuscatedHelpers.getTutorial(), 7, 6)) {
					TutorialScreen walkthrough = ObfuscatedHelpers.getTutorial();
					// On tutorial step (7, 6), the walkthrough's itemIndex is set one past its
					// current step, and then the walkthrough is advanced.
					walkthrough.itemIndex = com.oblano.Accessors.stepOf(walkthrough) + 1;
					FieldAccess.advanceTutorial(ObfuscatedHelpers.getTutorial());
				}
				break;
			}
			return;
		}
		case 2:
			// Sends one point for the focused category. On tutorial step (7, 6) the walkthrough's
			// itemIndex moves one past its current step before the dialog closes.
			Bounds.sendRequest(ObfuscatedHelpers.getConnection(), (byte) 0, (byte) getSelectedIndex(this), (short) 1);
			if (Bounds.isTutorialStep(ObfuscatedHelpers.getTutorial(), 7, 6)) {
				TutorialScreen walkthrough2 = ObfuscatedHelpers.getTutorial();
				walkthrough2.itemIndex = com.oblano.Accessors.stepOf(walkthrough2) + 1;
			}
			FieldAccess.closeDialog();
			break;
		case 3:
			try {
				// A parse failure leaves amount at its starting value of 0, so the event returns
				// below.
				amount = CallGuards.parseShort(FieldAccessHelper.getValue(FieldAccessHelper.getInputField(getPopup(this))));
			} catch (Exception e) {
			}
			if (amount >= 1) {
				if (amount > Assets.getAvailableCount()) {
					IntCodec.showMessage(TextKit.bufferText(Strings.c(new StringBuffer(Accessors.toText(com.oblano.Accessors.getTooManyText())), Assets.getAvailableCount())));
					break;
				}
				// The confirm text is the amount, a multiply sign, the category name, a separator
				// and buildLabel's text for that amount. secondSlot (id 1) answers it, and case 1
				// reads the same popup field again before sending.
				com.oblano.Accessors.confirm(TextKit.bufferText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(GuardedAccessors.appendStr(new StringBuffer(ObfuscatedHelpers.formatInt(amount)), ObfuscatedHelpers.getMultiplySign()),
						ShortArrayCipherA.getCategoryNames()[getSelectedIndex(this)]), Tables.getSeparator()), getLabel(this, amount))), getSecondSlot(this));
				break;
			}
			return;
		default:
			break;
		}
		super.onKeyEvent(type, index);
	}

	@Override
	public final void onUpdate() {
		// On the wide layout the scroll bar, the tracker and the tile layer's maxY follow the
		// panel; on the narrow layout the tracker is cleared instead.
		if (ObfuscatedHelpers.isWideLayout()) {
			com.oblano.Accessors.updateScrollBar(getPanel(this));
			CallGuards.syncTracker(getPanel(this));
			com.oblano.Accessors.getTileLayer().maxY = com.oblano.Accessors.getRectHeight(getPanel(this));
		} else {
			ShortArrayCipherA.clearTracker(com.oblano.Accessors.getTileLayer());
		}
		// On the narrow layout, backdropA is set to firstSlot while points remain and focus is on
		// a row, but only when getRightSoftKey returns null. Otherwise it is cleared, but only
		// when getRightSoftKey returns non-null.
		if (!ObfuscatedHelpers.isWideLayout()) {
			if (Assets.getAvailableCount() > 0 && getSelectedIndex(this) != 4) {
				if (GuardedAccessors.getRightSoftKey(this) == null) {
					backdropA = getFirstSlot(this);
				}
			} else if (GuardedAccessors.getRightSoftKey(this) != null) {
				backdropA = null;
			}
		}
		// cooldown counts down only while no dialog is active, so a press that opens a popup keeps
		// its frame until the popup closes.
		if (getCooldown(this) > 0 && FieldAccessHelper.getActiveDialog() == null) {
			cooldown = getCooldown(this) - 1;
		}
	}

	@Override
	public final void handleSlotClick() {
		// Works only for key input (inputMode 1). Every key it acts on is cleared with clearOne,
		// so the same press is not handled twice.
		if (ObfuscatedHelpers.inputMode() == 1) {
			if (getSelectedIndex(this) == 4) {
				if (Checks.isLocked()) {
					// With the base pressed there is no list to scroll, so focus goes back to row 3
					// and an info box with the empty notice is shown instead.
					selectedIndex4 = 3;
					ObfuscatedHelpers.showInfo(getTitle(this), FieldAccessHelper.getEmptyNotice());
				} else if (ShortArrayCipherA.getKeyPressed()[2]) {
					// Up scrolls back one line height. Once the offset drops below 0, focus goes
					// back to row 3.
					scrollOffset = getScrollOffset(this) - Gfx.lineHeight();
					if (getScrollOffset(this) < 0) {
						selectedIndex4 = 3;
					}
					GuardedAccessors.clearOne(2);
					UiKit.scrollTo(com.oblano.Accessors.getTileLayer(), 0, getScrollOffset(this));
				} else if (ShortArrayCipherA.getKeyPressed()[8]) {
					// Down scrolls one line height, capped at scrollRange. Example: a range of 41
					// with 14 pixel lines goes 14, 28, 41.
					scrollOffset = getScrollOffset(this) + Gfx.lineHeight();
					if (getScrollOffset(this) > getScrollRange(this)) {
						scrollOffset = getScrollRange(this);
					}
					GuardedAccessors.clearOne(8);
					UiKit.scrollTo(com.oblano.Accessors.getTileLayer(), 0, getScrollOffset(this));
				}
			} else {
				if (ShortArrayCipherA.getKeyPressed()[2]) {
					selectedIndex4 = getSelectedIndex(this) - 1;
					GuardedAccessors.clearOne(2);
				} else if (ShortArrayCipherA.getKeyPressed()[8]) {
					selectedIndex4 = getSelectedIndex(this) + 1;
					GuardedAccessors.clearOne(8);
				} else if (ShortArrayCipherA.getKeyPressed()[4] || ShortArrayCipherA.getKeyPressed()[6]) {
					selectedIndex = (byte) 0;
					GuardedAccessors.clearOne(4);
					GuardedAccessors.clearOne(6);
				}
				// The limit passed to wrapIndex is the last row, or one more than that (the list)
				// when scrollRange is above 0. scrollOffset restarts at 0, so the list is entered
				// from its top.
				int lastIndex = ShortArrayCipherA.getCategoryNames().length - 1;
				int maxIndex = lastIndex;
				if (getScrollRange(this) > 0) {
					maxIndex = lastIndex + 1;
				}
				selectedIndex4 = ObfuscatedHelpers.wrapIndex(getSelectedIndex(this), maxIndex, false);
				scrollOffset = 0;
			}
		}
		super.handleSlotClick();
	}

	@Override
	public final void handleDrag() {
		// For each of the four rows, a press inside that row's hit box focuses the row, triggers
		// firstSlot, clears GameController.exitRequested and starts the 10-tick cooldown. Only the
		// first row that matches counts.
		if (Assets.isPointerPressed()) {
			for (int b = 0; b < 4; b++) {
				int layoutX = getLayoutX(this);
				int marginX = getMargin(this);
				int quarterMargin = getMargin(this) / 4;
				int contentShift = getContentX(this);
				int layoutY = getLayoutY(this);
				int lineHeight = Gfx.lineHeight();
				int rowHeight = getRowHeight(this);
				int offset = getHeaderOffset(this);
				// The hit box is the drawn row box grown by 4 pixels on each side. x starts at
				// boxX - 2 - headerOffset/2 against the drawn boxX + 2, y starts 4 above the drawn
				// top, and width and height are each 8 larger (32 and 21 against 24 and 13).
				if (CallGuards.isPointerOver(layoutX + marginX - quarterMargin + contentShift - 2 - getHeaderOffset(this) / 2, layoutY + lineHeight + 4 + rowHeight * b + offset + 2 - 5 - getHeaderOffset(this) / 2, getHeaderOffset(this) + 32,
						getHeaderOffset(this) + 21)) {
					selectedIndex4 = b;
					CallGuards.triggerButton(getFirstSlot(this));
					GameController.exitRequested = false;
					cooldown = 10;
					break;
				}
			}
		}
		super.handleDrag();
	}

	/**
	 * Sets keyTable to null. getTable then hands null to the decode helpers until cinitclone fills
	 * the table again.
	 */
	public static void clears() {
		keyTable = null;
	}
}
