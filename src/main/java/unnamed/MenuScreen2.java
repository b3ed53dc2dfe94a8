package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

final public class MenuScreen extends Screen {

	// encoded text table, decoded piecewise by the decode helpers
	private static short[] keyTable;
	private int margin;
	private int selectedIndex4;
	private int scrollRange;
	private int scrollOffset;
	private int rowHeight3 = 20;
	private int headerOffset = 0;
	private int contentX = 30;
	private Button firstSlot;
	private Button secondSlot;
	private Button thirdSlot;
	private Button fourthSlot;
	private int cooldown = 0;
	private PopupMenu popup;
	private Tracker panel;
	private String title4 = ValueAccessors.emptyText();

	static {
		Static.regClass(99);
		cinitclone();
	}

	public static void cinitclone() {
		keyTable = new short[]{2938, 3210, 1298, 2603, 1896, 998, 1997, 2694, 1185, 2674, 2056, 1674, 2889, 2484, 2581, 504,
				1781, 937, 1447, 2290, 2950, 2365, 1326, 1869, 1089, 802, 1732, 2872, 1545, 1378, 1342, 2496, 3165,
				2793, 2029, 1530, 1111, 2877, 924, 3102, 1962, 388, 428, 1167, 439, 1014, 1954, 1916, 2952, 2868, 2106,
				1316, 3150, 2580, 1374, 3162, 3136, 2292, 3133, 412, 594, 584, 2530, 2537, 2769, 2833, 3016, 3008, 2803,
				2810};
	}

	/**
	 * Rows are 20 pixels high, 22 when Settings.isSupported(), and 18 on screens 200 or less tall;
	 * headerOffset then grows the icon by rowHeight-20 (-2, 0 or 2).
	 */
	public MenuScreen(String title) {
		align = (byte) 2;
		this.title = title;
		if (Settings.isSupported()) {
			rowHeight3 = 22;
		}
		if (StaticAccessors.getScreenHeight() <= 200) {
			rowHeight3 = 18;
		}
		// headerOffset has to be computed after rowHeight3 is final, because every box size and
		// tap area depends on it.
		headerOffset = getRowHeight(this) - 20;
		cursorX = Assets.getBaseX(this) + ValueAccessors.getPadding() + FieldAccessor.getIndent() * 3;
		cursorY = StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getPadding();
		margin = IntCodec.getPanelWidth() / 4;
		ValueGuards.initLayout(this);
		overlay = new Button(Settings.getAgentName(), -1, this);
		if (Settings.isSupported()) {
			// On touch devices the back button, created with id -1, gets another label.
			getBaseSlot(this).text = ValueAccessors.getAltLabel();
		}
		// The slot ids (0 to 3) are the type values that onTouch switches on.
		firstSlot = new Button(ValueGate.getSelectLabel(), 0, this);
		fourthSlot = new Button(StaticAccessors.blankLabel(), 3, this);
		secondSlot = new Button(StaticAccessors.blankLabel(), 1, this);
		thirdSlot = new Button(StaticAccessors.blankLabel(), 2, this);
	}

	/**
	 * Builds the price text for the selected category and amount; the base kind (getKind) chooses
	 * which extra terms are added, and a selection outside 0..3 returns the empty text.
	 */
	private String buildLabel(int amount) {
		String label = ValueAccessors.emptyText();
		switch (getSelectedIndex(this)) {
		case 0: {
			StringBuffer buffer = new StringBuffer(ValueGuards.toText(label));
			short[] table = getTable();
			int seed = keyOf(Settings.seedAmber());
			StringBuffer buffer1 = new StringBuffer(ValueGuards.toText(ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer,
					decodeEighth(table, 0x1aae87 ^ keyOf(ValueGate.seedAmber()), 0x1abe23 ^ keyOf(ValueAccessors.seedAmber()), 0x1ab577 ^ seed)),
					ValueGate.textAmber()), formatPriceChecked(2, amount)))));
			short[] table1 = getTable();
			int seed1 = keyOf(ValueGate.seedBasalt());
			String prefix = ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer1,
					decodeFifth(table1, 0x1aa75c ^ keyOf(ValueGuards.seedAmber()), 0x1aa742 ^ keyOf(FieldAccessor.seedAmber()), 0x1ac527 ^ seed1)),
					ValueGuards.textAmber()), formatPriceChecked(20, amount)));
			if (ValueAccessors.getKind(FieldAccessor.getCurrentBase()) == 0) {
				StringBuffer buffer2 = new StringBuffer(ValueGuards.toText(prefix));
				short[] table2 = getTable();
				int seed2 = keyOf(FieldAccessor.seedBasalt());
				StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
						decodeThird(table2, 0x1aaea2 ^ keyOf(IntCodec.seedAmber()), 0x1abdab ^ keyOf(ValueGate.seedCobalt()), 0xd93a ^ seed2)), IntCodec.textAmber());
				short[] table3 = getTable();
				int seed3 = keyOf(ValueAccessors.seedBasalt());
				StringBuffer buffer4 = new StringBuffer(ValueGuards.toText(ValueGate.asString(ValueGate.appendInt(Assets.append(buffer3,
						decodeSixth(table3, 0x1aa79c ^ keyOf(Settings.seedBasalt()), 0x1aaec4 ^ keyOf(ValueAccessors.seedCobalt()), 0x1abce2 ^ seed3)),
						amount * 4))));
				short[] table4 = getTable();
				int seed4 = keyOf(ValueGuards.seedBasalt());
				StringBuffer buffer5 = Assets.append(Assets.append(buffer4,
						decodeFifth(table4, 0x1abe61 ^ keyOf(Assets.seedAmber()), 0x1aa71f ^ keyOf(Settings.seedCobalt()), 0x1abd26 ^ seed4)), Assets.textAmber());
				short[] table5 = getTable();
				int seed5 = keyOf(ValueGuards.seedCobalt());
				label = ValueGate.asString(ValueGate.appendInt(Assets.append(buffer5,
						decodeFifth(table5, 0x1ac622 ^ keyOf(ValueAccessors.seedDune()), 0xdcdb ^ keyOf(Assets.seedBasalt()), 0xdf10 ^ seed5)),
						amount * 4));
				break;
			}
			label = prefix;
			if (ValueAccessors.getKind(FieldAccessor.getCurrentBase()) == 1) {
				StringBuffer buffer2 = new StringBuffer(ValueGuards.toText(prefix));
				short[] table2 = getTable();
				int seed2 = keyOf(Assets.seedCobalt());
				StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
						decodeFirst(table2, 0x1ac224 ^ keyOf(Settings.seedDune()), 0x1aa701 ^ keyOf(ValueGate.seedDune()), 0x1acec8 ^ seed2)), IntCodec.textAmber());
				short[] table3 = getTable();
				int seed3 = keyOf(ValueGuards.seedDune());
				StringBuffer buffer4 = new StringBuffer(ValueGuards.toText(ValueGate.asString(ValueGate.appendInt(Assets.append(buffer3,
						decodeSecond(table3, 0x1aba78 ^ keyOf(FieldAccessor.seedCobalt()), 0x1aab9b ^ keyOf(ValueGuards.seedEmber()), 0xd6e9 ^ seed3)),
						amount * 4))));
				short[] table4 = getTable();
				int seed4 = keyOf(IntCodec.seedBasalt());
				StringBuffer buffer5 = Assets.append(Assets.append(buffer4,
						decodeFifth(table4, 0x1ab32c ^ keyOf(IntCodec.seedCobalt()), 0x1abdab ^ keyOf(ValueGate.seedCobalt()), 0x1acd6c ^ seed4)), ValueGuards.textBasalt());
				short[] table5 = getTable();
				int seed5 = keyOf(ValueGate.seedEmber());
				label = ValueGate.asString(ValueGate.appendInt(Assets.append(buffer5,
						decodeSeventh(table5, 0x1ac58a ^ keyOf(StaticAccessors.seedAmber()), 0x1aba23 ^ keyOf(IntCodec.seedDune()), 0x1acb32 ^ seed5)),
						amount * 4));
			}
			break;
		}
		case 1: {
			StringBuffer buffer = new StringBuffer(ValueGuards.toText(label));
			short[] table = getTable();
			int seed = keyOf(FieldAccessor.seedDune());
			StringBuffer buffer1 = new StringBuffer(ValueGuards.toText(ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer,
					decodeSeventh(table, 0x1abe89 ^ keyOf(ValueAccessors.seedEmber()), 0x1aab7b ^ keyOf(ValueAccessors.seedFern()),
					0x1ab1e9 ^ seed)), FieldAccessor.textAmber()), formatPriceChecked(2, amount)))));
			short[] table1 = getTable();
			int seed1 = keyOf(ValueGuards.seedFern());
			String prefix = ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer1,
					decodeEighth(table1, 0x1aaecf ^ keyOf(ValueAccessors.seedGranite()), 0x1ac5a8 ^ keyOf(Assets.seedDune()), 0x5f ^ seed1)),
					Assets.textBasalt()), formatPriceChecked(10, amount)));
			if (ValueAccessors.getKind(FieldAccessor.getCurrentBase()) == 3) {
				StringBuffer buffer2 = new StringBuffer(ValueGuards.toText(prefix));
				short[] table2 = getTable();
				int seed2 = keyOf(Settings.seedEmber());
				StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
						decodeFifth(table2, 0x1aaf28 ^ keyOf(Assets.seedEmber()), 0x1ab24b ^ keyOf(IntCodec.seedEmber()), 0x1ab802 ^ seed2)), Assets.textBasalt());
				short[] table3 = getTable();
				int seed3 = keyOf(Assets.seedFern());
				label = ValueGate.asString(ValueGate.appendInt(Assets.append(buffer3,
						decodeSeventh(table3, 0x1aaace ^ keyOf(Settings.seedFern()), 0x1ac1a5 ^ keyOf(Assets.seedGranite()), 0x1abf7b ^ seed3)),
						amount * 22));
				break;
			}
			if (ValueAccessors.getKind(FieldAccessor.getCurrentBase()) == 1) {
				StringBuffer buffer2 = new StringBuffer(ValueGuards.toText(prefix));
				short[] table2 = getTable();
				int seed2 = keyOf(FieldAccessor.seedEmber());
				StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
						decodeThird(table2, 0x1abe49 ^ keyOf(Assets.seedHarbor()), 0x1aaf60 ^ keyOf(FieldAccessor.seedFern()), 0x1aa11a ^ seed2)),
						Assets.textBasalt());
				short[] table3 = getTable();
				int seed3 = keyOf(ValueAccessors.seedHarbor());
				label = ValueGate.asString(ValueGate.appendInt(Assets.append(buffer3,
						decodeEighth(table3, 0x1abd86 ^ keyOf(FieldAccessor.seedGranite()),
						0x1ac605 ^ keyOf(StaticAccessors.seedBasalt()), 0x1ab7f5 ^ seed3)), amount * 22));
				break;
			}
			StringBuffer buffer2 = new StringBuffer(ValueGuards.toText(prefix));
			short[] table2 = getTable();
			int seed2 = keyOf(Assets.seedIvory());
			StringBuffer buffer3 = Assets.append(Assets.append(buffer2,
					decodeFifth(table2, 0x1ab616 ^ keyOf(ValueGuards.seedGranite()), 0x1ac5c8 ^ keyOf(Assets.seedJade()), 0x1acf18 ^ seed2)), Assets.textBasalt());
			short[] table3 = getTable();
			int seed3 = keyOf(FieldAccessor.seedHarbor());
			label = ValueGate.asString(ValueGate.appendInt(Assets.append(buffer3,
					decodeEighth(table3, 0x1aabac ^ keyOf(Assets.seedKelp()), 0x1ac1eb ^ keyOf(ValueAccessors.seedIvory()), 0x1acb68 ^ seed3)),
					amount * 20));
			break;
		}
		case 2: {
			StringBuffer buffer = new StringBuffer(ValueGuards.toText(label));
			short[] table = getTable();
			int seed = keyOf(FieldAccessor.seedIvory());
			String prefix = ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer,
					decodeSeventh(table, 0x1aabaf ^ keyOf(Assets.seedKelp()), 0x1ac146 ^ keyOf(StaticAccessors.seedCobalt()), 0x1ac4e3 ^ seed)),
					StaticAccessors.textAmber()), formatPriceChecked(2, amount)));
			if (ValueAccessors.getKind(FieldAccessor.getCurrentBase()) == 0) {
				StringBuffer buffer1 = new StringBuffer(ValueGuards.toText(prefix));
				short[] table1 = getTable();
				int seed1 = keyOf(ValueGuards.seedHarbor());
				StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
						decodeThird(table1, 0x1ac9d3 ^ keyOf(ValueGate.seedFern()), 0xdbe3 ^ keyOf(ValueAccessors.seedJade()), 0x1aaffc ^ seed1)),
						ValueGate.textBasalt());
				short[] table2 = getTable();
				int seed2 = keyOf(ValueGuards.seedIvory());
				label = ValueGate.asString(ValueGate.appendInt(Assets.append(buffer2,
						decodeFifth(table2, 0x1ac15c ^ keyOf(FieldAccessor.seedJade()), 0x1ab6a6 ^ keyOf(FieldAccessor.seedKelp()),
						0x1ab897 ^ seed2)), amount * 320));
				break;
			}
			if (ValueAccessors.getKind(FieldAccessor.getCurrentBase()) == 2) {
				StringBuffer buffer1 = new StringBuffer(ValueGuards.toText(prefix));
				short[] table1 = getTable();
				int seed1 = keyOf(ValueAccessors.seedKelp());
				StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
						decodeFirst(table1, 0x1ac992 ^ keyOf(IntCodec.seedFern()), 0x1ac5e2 ^ keyOf(ValueGuards.seedJade()), 0x1aaeaa ^ seed1)), ValueGate.textBasalt());
				short[] table2 = getTable();
				int seed2 = keyOf(FieldAccessor.seedLumen());
				StringBuffer buffer3 = new StringBuffer(ValueGuards.toText(ValueGate.asString(ValueGate.appendInt(Assets.append(buffer2,
						decodeFifth(table2, 0x1ab348 ^ keyOf(StaticAccessors.seedDune()), 0x1aa7db ^ keyOf(ValueGate.seedGranite()), 0x1ab3e5 ^ seed2)),
						amount * 310))));
				short[] table3 = getTable();
				int seed3 = keyOf(Settings.seedHarbor());
				StringBuffer buffer4 = Assets.append(Assets.append(buffer3,
						decodeFirst(table3, 0x1ab251 ^ keyOf(FieldAccessor.seedMaple()),
						0x1aba9f ^ keyOf(StaticAccessors.seedEmber()), 0x1ab1c0 ^ seed3)), IntCodec.textBasalt());
				short[] table4 = getTable();
				int seed4 = keyOf(FieldAccessor.seedNickel());
				label = ValueGate.asString(ValueGate.appendInt(Assets.append(buffer4,
						decodeSixth(table4, 0x1abe38 ^ keyOf(FieldAccessor.seedOnyx()),
						0x1aba66 ^ keyOf(StaticAccessors.seedFern()), 0x1ab260 ^ seed4)), amount * 1));
				break;
			}
			StringBuffer buffer1 = new StringBuffer(ValueGuards.toText(prefix));
			short[] table1 = getTable();
			int seed1 = keyOf(IntCodec.seedGranite());
			StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
					decodeFourth(table1, 0xdc39 ^ keyOf(Settings.seedGranite()), 0x1aa705 ^ keyOf(ValueGuards.seedHarbor()), 0x1aa835 ^ seed1)), ValueGate.textBasalt());
			short[] table2 = getTable();
			int seed2 = keyOf(ValueAccessors.seedLumen());
			String withBonus = ValueGate.asString(ValueGate.appendInt(Assets.append(buffer2,
					decodeFourth(table2, 0xdc78 ^ keyOf(ValueAccessors.seedMaple()), 0x1aaea3 ^ keyOf(Assets.seedLumen()), 0x1aad0f ^ seed2)),
					amount * 300));
			// Kind 2 ends up with both the 300-per-unit line and an extra price of 5 per unit.
			label = withBonus;
			if (ValueAccessors.getKind(FieldAccessor.getCurrentBase()) == 2) {
				StringBuffer buffer3 = new StringBuffer(ValueGuards.toText(withBonus));
				short[] table3 = getTable();
				int seed3 = keyOf(Settings.seedIvory());
				label = ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer3,
						decodeSixth(table3, 0x1aabfb ^ keyOf(ValueAccessors.seedLumen()), 0x1abdc7 ^ keyOf(Settings.seedJade()), 0x1ab975 ^ seed3)),
						FieldAccessor.textBasalt()), formatPriceChecked(5, amount)));
			}
			break;
		}
		case 3: {
			StringBuffer buffer = new StringBuffer(ValueGuards.toText(label));
			short[] table = getTable();
			int seed = keyOf(Assets.seedMaple());
			String prefix = ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer,
					decodeFirst(table, 0x1ac1bf ^ keyOf(Settings.seedKelp()), 0x1ab625 ^ keyOf(Settings.seedLumen()), 0x1ac463 ^ seed)),
					StaticAccessors.textBasalt()), formatPriceChecked(2, amount)));
			if (ValueAccessors.getKind(FieldAccessor.getCurrentBase()) == 2) {
				StringBuffer buffer1 = new StringBuffer(ValueGuards.toText(prefix));
				short[] table1 = getTable();
				int seed1 = keyOf(ValueAccessors.seedNickel());
				StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
						decodeFifth(table1, 0x1aa7e4 ^ keyOf(ValueGate.seedHarbor()), 0x1ac21e ^ keyOf(ValueAccessors.seedOnyx()), 0x1ab7e0 ^ seed1)),
						IntCodec.textBasalt());
				short[] table2 = getTable();
				int seed2 = keyOf(ValueAccessors.seedPebble());
				StringBuffer buffer3 = new StringBuffer(ValueGuards.toText(ValueGate.asString(ValueGate.appendInt(Assets.append(buffer2,
						decodeThird(table2, 0xdce0 ^ keyOf(ValueGuards.seedKelp()), 0x1aa79a ^ keyOf(ValueGuards.seedLumen()), 0x1aab91 ^ seed2)), amount * 11))));
				short[] table3 = getTable();
				int seed3 = keyOf(ValueGate.seedFern());
				StringBuffer buffer4 = Assets.append(Assets.append(buffer3,
						decodeFirst(table3, 0x1abe40 ^ keyOf(Settings.seedMaple()), 0x1abe04 ^ keyOf(ValueGate.seedIvory()), 0x1ac00a ^ seed3)), IntCodec.textAmber());
				short[] table4 = getTable();
				int seed4 = keyOf(Assets.seedNickel());
				StringBuffer buffer5 = new StringBuffer(ValueGuards.toText(ValueGate.asString(ValueGate.appendInt(Assets.append(buffer4,
						decodeFirst(table4, 0x1aa7d9 ^ keyOf(ValueGate.seedHarbor()), 0x1aa7fe ^ keyOf(ValueAccessors.seedQuartz()), 0x1aa309 ^ seed4)),
						amount * 4))));
				short[] table5 = getTable();
				int seed5 = keyOf(ValueAccessors.seedRidge());
				StringBuffer buffer6 = Assets.append(Assets.append(buffer5,
						decodeFourth(table5, 0x1aab26 ^ keyOf(IntCodec.seedHarbor()), 0x1aa77a ^ keyOf(ValueAccessors.seedSlate()), 0x1aa5fd ^ seed5)),
						FieldAccessor.textCobalt());
				short[] table6 = getTable();
				int seed6 = keyOf(Settings.seedNickel());
				StringBuffer buffer7 = new StringBuffer(ValueGuards.toText(ValueGate.asString(ValueGate.appendInt(Assets.append(buffer6,
						decodeSecond(table6, 0x1aaf83 ^ keyOf(FieldAccessor.seedPebble()),
						0x1ab9e5 ^ keyOf(StaticAccessors.seedGranite()), 0x1aa85f ^ seed6)), amount * 4))));
				short[] table7 = getTable();
				int seed7 = keyOf(Assets.seedOnyx());
				StringBuffer buffer8 = new StringBuffer(ValueGuards.toText(ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer7,
						decodeFirst(table7, 0x1abdc1 ^ keyOf(Settings.seedOnyx()), 0x1aaf9b ^ keyOf(FieldAccessor.seedQuartz()), 0x1aaaf3 ^ seed7)),
						IntCodec.textAmber()), formatPriceChecked(18, amount)))));
				short[] table8 = getTable();
				int seed8 = keyOf(Settings.seedEmber());
				label = ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer8,
						decodeFifth(table8, 0xdcfc ^ keyOf(ValueGate.seedJade()), 0x1aa7f8 ^ keyOf(ValueGate.seedHarbor()), 0x1ab71c ^ seed8)),
						FieldAccessor.textCobalt()), formatPriceChecked(18, amount)));
				break;
			}
			if (ValueAccessors.getKind(FieldAccessor.getCurrentBase()) == 3) {
				StringBuffer buffer1 = new StringBuffer(ValueGuards.toText(prefix));
				short[] table1 = getTable();
				int seed1 = keyOf(StaticAccessors.seedHarbor());
				StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
						decodeSixth(table1, 0x1ac143 ^ keyOf(Settings.seedPebble()), 0x1aaafe ^ keyOf(ValueGate.seedKelp()), 0x1ab156 ^ seed1)), IntCodec.textBasalt());
				short[] table2 = getTable();
				int seed2 = keyOf(Assets.seedPebble());
				StringBuffer buffer3 = new StringBuffer(ValueGuards.toText(ValueGate.asString(ValueGate.appendInt(Assets.append(buffer2,
						decodeEighth(table2, 0x1aabc6 ^ keyOf(ValueAccessors.seedLumen()), 0x1ab643 ^ keyOf(ValueGuards.seedMaple()), 0xdff6 ^ seed2)),
						amount * 11))));
				short[] table3 = getTable();
				int seed3 = keyOf(ValueGuards.seedNickel());
				StringBuffer buffer4 = Assets.append(Assets.append(buffer3,
						decodeSecond(table3, 0x1abda9 ^ keyOf(Assets.seedQuartz()), 0x1ac506 ^ keyOf(ValueGate.seedLumen()), 0x1aa350 ^ seed3)), IntCodec.textAmber());
				short[] table4 = getTable();
				int seed4 = keyOf(ValueGuards.seedOnyx());
				StringBuffer buffer5 = new StringBuffer(ValueGuards.toText(ValueGate.asString(ValueGate.appendInt(Assets.append(buffer4,
						decodeFourth(table4, 0x1aaf14 ^ keyOf(ValueGate.seedMaple()), 0x1ac243 ^ keyOf(Assets.seedRidge()), 0x1aa07c ^ seed4)), amount * 4))));
				short[] table5 = getTable();
				int seed5 = keyOf(ValueGuards.seedPebble());
				StringBuffer buffer6 = Assets.append(Assets.append(buffer5,
						decodeFourth(table5, 0x1abda3 ^ keyOf(FieldAccessor.seedRidge()), 0x1ab263 ^ keyOf(Settings.seedQuartz()), 0x1abb0f ^ seed5)),
						FieldAccessor.textDune());
				short[] table6 = getTable();
				int seed6 = keyOf(Assets.seedSlate());
				StringBuffer buffer7 = new StringBuffer(ValueGuards.toText(ValueGate.asString(ValueGate.appendInt(Assets.append(buffer6,
						decodeEighth(table6, 0x1ac903 ^ keyOf(Settings.seedRidge()), 0x1aa75c ^ keyOf(ValueGuards.seedAmber()), 0xdd7c ^ seed6)), amount * 4))));
				short[] table7 = getTable();
				int seed7 = keyOf(ValueGate.seedNickel());
				StringBuffer buffer8 = new StringBuffer(ValueGuards.toText(ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer7,
						decodeSixth(table7, 0xdc55 ^ keyOf(ValueGate.seedOnyx()), 0x1ac98b ^ keyOf(Settings.seedSlate()), 0x1ab94f ^ seed7)), IntCodec.textAmber()),
						formatPriceChecked(18, amount)))));
				short[] table8 = getTable();
				int seed8 = keyOf(Assets.seedTundra());
				label = ValueGate.asString(Assets.append(Assets.append(Assets.append(buffer8,
						decodeFourth(table8, 0x1ac1e9 ^ keyOf(FieldAccessor.seedSlate()), 0x1aba08 ^ keyOf(IntCodec.seedIvory()), 0x1aa6c2 ^ seed8)),
						FieldAccessor.textDune()), formatPriceChecked(18, amount)));
				break;
			}
			StringBuffer buffer1 = new StringBuffer(ValueGuards.toText(prefix));
			short[] table1 = getTable();
			int seed1 = keyOf(StaticAccessors.seedIvory());
			StringBuffer buffer2 = Assets.append(Assets.append(buffer1,
					decodeThird(table1, 0x1ac54a ^ keyOf(IntCodec.seedJade()), 0x1abe05 ^ keyOf(ValueAccessors.seedTundra()), 0x1aa41c ^ seed1)),
					IntCodec.textBasalt());
			short[] table2 = getTable();
			int seed2 = keyOf(Assets.seedUmber());
			label = ValueGate.asString(ValueGate.appendInt(Assets.append(buffer2,
					decodeThird(table2, 0x1ac902 ^ keyOf(IntCodec.seedKelp()), 0x1ab2e3 ^ keyOf(ValueAccessors.seedUmber()), 0x1aba4d ^ seed2)),
					amount * 10));
			break;
		}
		default:
			break;
		}
		return label;
	}

	/**
	 * price*amount counts hundredths: an even total such as 2*50=100 gives "1" only; a multiple of
	 * ten such as 2*15=30 gives 0 and 3; anything else such as 2*7=14 gives 0, 1 and 4, each part
	 * set apart by decoded text.
	 */
	private static String formatPrice(int price, int amount) {
		// The int product is not checked for overflow.
		int total = price * amount;
		String text;
		if (total % 100 == 0) {
			short[] table = getTable();
			int seed = keyOf(ValueAccessors.seedViolet());
			StringBuffer buffer = ValueGate.appendInt(new StringBuffer(decodeSixth(table, 0x1abdcb ^ keyOf(FieldAccessor.seedTundra()),
					0x1ac9c1 ^ keyOf(ValueGate.seedFern()), 0x1ace5f ^ seed)), total / 100);
			short[] table1 = getTable();
			int seed1 = keyOf(IntCodec.seedLumen());
			text = ValueGate.asString(Assets.append(buffer, decodeFirst(table1, 0x1ab637 ^ keyOf(Settings.seedTundra()), 0xdcdf ^ keyOf(IntCodec.seedMaple()), 0x1aa40d ^ seed1)));
		} else if (total % 10 == 0) {
			short[] table = getTable();
			int seed = keyOf(Settings.seedOnyx());
			StringBuffer buffer = ValueGate.appendInt(new StringBuffer(decodeFourth(table, 0x1ab6b5 ^ keyOf(StaticAccessors.seedJade()),
					0x1ab2e2 ^ keyOf(ValueGate.seedPebble()), 0x1ab6fd ^ seed)), total / 100);
			short[] table1 = getTable();
			int seed1 = keyOf(ValueAccessors.seedFern());
			StringBuffer buffer1 = ValueGate.appendInt(Assets.append(buffer,
					decodeFourth(table1, 0xdcb0 ^ keyOf(ValueGate.seedQuartz()), 0x1ab2c6 ^ keyOf(StaticAccessors.seedKelp()), 0x1aa36e ^ seed1)),
					total % 100 / 10);
			short[] table2 = getTable();
			int seed2 = keyOf(ValueAccessors.seedWillow());
			text = ValueGate.asString(Assets.append(buffer1, decodeSeventh(table2, 0x1aa82b ^ keyOf(Assets.seedViolet()), 0x1ab6a0 ^ keyOf(ValueGuards.seedRidge()), 0x1aa206 ^ seed2)));
		} else {
			short[] table = getTable();
			int seed = keyOf(FieldAccessor.seedUmber());
			StringBuffer buffer = ValueGate.appendInt(new StringBuffer(decodeSixth(table, 0x1abe49 ^ keyOf(IntCodec.seedNickel()), 0x1aa71e ^ keyOf(ValueGuards.seedQuartz()), 0x1aa346 ^ seed)),
					total / 100);
			short[] table1 = getTable();
			int seed1 = keyOf(ValueAccessors.seedQuartz());
			StringBuffer buffer1 = ValueGate.appendInt(ValueGate.appendInt(Assets.append(buffer,
					decodeFifth(table1, 0x1ac597 ^ keyOf(ValueGate.seedRidge()), 0x1abaa3 ^ keyOf(StaticAccessors.seedLumen()), 0x1aadc5 ^ seed1)),
					total % 100 / 10), total % 10);
			short[] table2 = getTable();
			int seed2 = keyOf(ValueGate.seedSlate());
			text = ValueGate.asString(Assets.append(buffer1,
					decodeSeventh(table2, 0x1abe3c ^ keyOf(Assets.seedWillow()), 0x1ac16d ^ keyOf(FieldAccessor.seedViolet()), 0x1ac4b3 ^ seed2)));
		}
		return text;
	}

	public static Tracker getPanel(Object obj) {
		Tracker panel;
		if (Assets.guardLevel() >= 0) {
			panel = ((MenuScreen) obj).panel;
		} else {
			panel = null;
		}
		return panel;
	}

	public static short[] getTable() {
		short[] table;
		if (StaticAccessors.guardLevel() > 0) {
			table = MenuScreen.keyTable;
		} else {
			table = null;
		}
		return table;
	}

	public static int getLayoutY(Object obj) {
		int y;
		if (GuardState.level() <= 0) {
			y = ((Screen) obj).cursorY;
		} else {
			y = 0;
		}
		return y;
	}

	public static String decodeFirst(Object table, int k, int s, int m) {
		String text;
		if (IntCodec.guardLevel() >= 0) {
			text = IntCodec.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeSecond(Object table, int k, int s, int m) {
		String text;
		if (ValueGate.guardLevel() <= 0) {
			text = StaticAccessors.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static Button getFirstSlot(Object obj) {
		Button slot;
		if (FieldAccessor.guardLevel() > 0) {
			slot = ((MenuScreen) obj).firstSlot;
		} else {
			slot = null;
		}
		return slot;
	}

	public static Button getSecondSlot(Object obj) {
		Button slot;
		if (FieldAccessor.guardLevel() > 0) {
			slot = ((MenuScreen) obj).secondSlot;
		} else {
			slot = null;
		}
		return slot;
	}

	public static Button getThirdSlot(Object obj) {
		Button slot;
		if (ValueGuards.guardLevel() <= 0) {
			slot = ((MenuScreen) obj).thirdSlot;
		} else {
			slot = null;
		}
		return slot;
	}

	public static String decodeThird(Object table, int k, int s, int m) {
		String text;
		if (IntCodec.guardLevel() > 0) {
			text = ValueAccessors.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static int getScrollOffset(Object obj) {
		int offset;
		if (StaticAccessors.guardLevel() > 0) {
			offset = ((MenuScreen) obj).scrollOffset;
		} else {
			offset = 0;
		}
		return offset;
	}

	public static String decodeFourth(Object table, int k, int s, int m) {
		String text;
		if (IntCodec.guardLevel() >= 0) {
			text = Assets.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static int getMargin(Object obj) {
		int margin;
		if (Assets.guardLevel() >= 0) {
			margin = ((MenuScreen) obj).margin;
		} else {
			margin = 0;
		}
		return margin;
	}

	public static int getContentX(Object obj) {
		int x;
		if (ValueGuards.guardLevel() < 0) {
			x = ((MenuScreen) obj).contentX;
		} else {
			x = 0;
		}
		return x;
	}

	public static int getCooldown(Object obj) {
		int cooldown;
		if (StaticAccessors.guardLevel() >= 0) {
			cooldown = ((MenuScreen) obj).cooldown;
		} else {
			cooldown = 0;
		}
		return cooldown;
	}

	public static int getSelectedIndex(Object obj) {
		int index;
		if (Assets.guardLevel() > 0) {
			index = ((MenuScreen) obj).selectedIndex4;
		} else {
			index = 0;
		}
		return index;
	}

	public static String decodeFifth(Object table, int k, int s, int m) {
		String text;
		if (IntCodec.guardLevel() >= 0) {
			text = Settings.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static String getTitle(Object obj) {
		String title;
		if (ValueGate.guardLevel() <= 0) {
			title = ((MenuScreen) obj).title4;
		} else {
			title = null;
		}
		return title;
	}

	public static Button getFourthSlot(Object obj) {
		Button slot;
		if (ValueGate.guardLevel() <= 0) {
			slot = ((MenuScreen) obj).fourthSlot;
		} else {
			slot = null;
		}
		return slot;
	}

	public static int keyOf(Object obj) {
		int key;
		if (Settings.guardLevel() <= 0) {
			key = FieldAccessor.hashKey(obj);
		} else {
			key = 0;
		}
		return key;
	}

	public static int getRowHeight(Object obj) {
		int height;
		if (FieldAccessor.guardLevel() > 0) {
			height = ((MenuScreen) obj).rowHeight3;
		} else {
			height = 0;
		}
		return height;
	}

	public static int getHeaderOffset(Object obj) {
		int offset;
		if (IntCodec.guardLevel() >= 0) {
			offset = ((MenuScreen) obj).headerOffset;
		} else {
			offset = 0;
		}
		return offset;
	}

	public static String decodeSixth(Object table, int k, int s, int m) {
		String text;
		if (Assets.guardLevel() >= 0) {
			text = FieldAccessor.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static String decodeSeventh(Object table, int k, int s, int m) {
		String text;
		if (StaticAccessors.guardLevel() > 0) {
			text = ValueGate.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static String formatPriceChecked(int price, int amount) {
		String text;
		if (Assets.guardLevel() > 0) {
			text = formatPrice(price, amount);
		} else {
			text = null;
		}
		return text;
	}

	public static PopupMenu getPopup(Object obj) {
		PopupMenu popup;
		if (IntCodec.guardLevel() > 0) {
			popup = ((MenuScreen) obj).popup;
		} else {
			popup = null;
		}
		return popup;
	}

	public static String decodeEighth(Object table, int k, int s, int m) {
		String text;
		if (StaticAccessors.guardLevel() >= 0) {
			text = ValueGuards.decode((short[]) table, k, s, m);
		} else {
			text = null;
		}
		return text;
	}

	public static Button getBaseSlot(Object obj) {
		Button slot;
		if (Assets.guardLevel() > 0) {
			slot = ((Screen) obj).overlay;
		} else {
			slot = null;
		}
		return slot;
	}

	public static String getLabel(Object obj, int amount) {
		String label;
		if (StaticAccessors.guardLevel() > 0) {
			label = ((MenuScreen) obj).buildLabel(amount);
		} else {
			label = null;
		}
		return label;
	}

	public static int getLayoutX(Object obj) {
		int x;
		if (GuardState.level() < 0) {
			x = ((Screen) obj).cursorX;
		} else {
			x = 0;
		}
		return x;
	}

	public static int getScrollRange(Object obj) {
		int range;
		if (Settings.guardLevel() <= 0) {
			range = ((MenuScreen) obj).scrollRange;
		} else {
			range = 0;
		}
		return range;
	}

	@Override
	public final void open() {
		int i = 0;
		int layoutY = getLayoutY(this);
		int lineHeight = FieldAccessor.getLineHeight();
		int rowHeight = getRowHeight(this);
		int length = ValueAccessors.getCategoryNames().length;
		// Height left for the slot list: the menu height minus the header line, 2 pixels of
		// spacing and one row per category.
		int listHeight = Settings.getMenuHeight() - (FieldAccessor.getLineHeight() + 2 + getRowHeight(this) * ValueAccessors.getCategoryNames().length);
		// Scroll range is how far the full slot list (one line per slot plus 5 pixels) overflows
		// that height; it goes negative when the list fits, and is clamped below.
		scrollRange = ValueGuards.getSlots(FieldAccessor.getCurrentBase()).length * FieldAccessor.getLineHeight() - listHeight + 5;
		// The panel starts right under the category rows: header line plus 4, then rowHeight times
		// the number of categories, then 2.
		panel = new Tracker(getLayoutX(this), layoutY + 4 + lineHeight + rowHeight * length + 2, IntCodec.getPanelWidth(), listHeight, 0, 0, getScrollRange(this));
		// With a side panel the list moves into its own column, and its scroll height is worked
		// out from the view height instead.
		if (ValueGuards.getSideWidth() > 0) {
			getPanel(this).x = Settings.getPanelX();
			getPanel(this).y = FieldAccessor.getPanelY() + ValueAccessors.getPadding();
			getPanel(this).width = ValueGuards.getSideWidth();
			getPanel(this).height = Settings.getMenuHeight() - ValueAccessors.getPadding();
			getPanel(this).contentHeight = ValueGuards.getSlots(FieldAccessor.getCurrentBase()).length * FieldAccessor.getLineHeight() - Assets.getViewHeight(this)
					+ ValueAccessors.getPadding() + 10;
		}
		// The clamp comes after the Tracker was built, so the panel can still hold the negative
		// range read above.
		if (getScrollRange(this) < 0) {
			scrollRange = 0;
		}
		ValueAccessors.setupTracker(FieldAccessor.getActiveTracker(), 0, ValueAccessors.getTrackerSpan(getPanel(this)), 0, 0);
		// Soft keys are set only on devices where Settings.isSupported() is false; the right key
		// appears only when something is available.
		if (!Settings.isSupported()) {
			leftSoftKey = getBaseSlot(this);
			if (Assets.getAvailableCount() > 0) {
				rightSoftKey = getFirstSlot(this);
			}
		}
		this.cooldown = 0;
		super.open();
		if (FieldAccessor.isLocked()) {
			// Builds a title from every slot whose type is outside 23..26, each pass starting from
			// the title4 of the last pass, so the text keeps growing.
			for (; i < ValueGuards.getSlots(FieldAccessor.getCurrentBase()).length; i++) {
				Slot slot = ValueGuards.getSlots(FieldAccessor.getCurrentBase())[i];
				// Slot types 23 to 26 are never listed; paint skips the same range and gives those
				// slots no line.
				if (ValueAccessors.getType(slot) < 23 || ValueAccessors.getType(slot) > 26) {
					StringBuffer buffer = Assets.append(new StringBuffer(ValueGuards.toText(getTitle(this))), ValueGate.getSlotNames()[ValueAccessors.getType(slot)]);
					short[] table = getTable();
					int seed = keyOf(ValueAccessors.seedDune());
					StringBuffer buffer1 = Assets.append(Assets.append(buffer,
							decodeFourth(table, 0x1abe50 ^ keyOf(Assets.seedXenon()), 0x1ab340 ^ keyOf(Settings.seedDusk()), 0x1aca47 ^ seed)),
							Settings.formatAmount(Assets.getUnitTable()[ValueAccessors.getType(slot)], Settings.getAmount(slot)));
					short[] table1 = getTable();
					int seed1 = keyOf(ValueGuards.seedBasalt());
					title4 = ValueGate.asString(Assets.append(buffer1, decodeSixth(table1, 0x1ac552 ^ keyOf(ValueGuards.seedSlate()), 0x1abe41 ^ keyOf(ValueGate.seedTundra()), 0x1ab2ba ^ seed1)));
				}
			}
			return;
		}
	}

	@Override
	public final void paint(TileGraphics canvas) {
		int y = getLayoutY(this) + 4;
		int x = getLayoutX(this) + 4;
		// Header line: header text followed by the available count, drawn at the layout corner
		// plus 4 pixels.
		ValueGate.drawText(ValueGuards.getFont(), canvas, ValueGate.asString(ValueGate.appendInt(new StringBuffer(ValueGuards.toText(Assets.getHeaderText())), Assets.getAvailableCount())), x, y, 0, false);
		int top = y + (FieldAccessor.getLineHeight() + 2);
		int row = 0;
		while (true) {
			if (row >= ValueAccessors.getCategoryNames().length) {
				FieldAccessor.setColor(canvas, StaticAccessors.getColors()[3]);
				// The selection frame is drawn only for a category row, in key input mode, and
				// either on non-touch devices or while a tap's cooldown is running.
				if (getSelectedIndex(this) != 4 && (getCooldown(this) > 0 || !Settings.isSupported()) && Settings.getInputMode() == 1) {
					FieldAccessor.drawFrame(canvas, getLayoutX(this) + getMargin(this) - getMargin(this) / 4 + getContentX(this) + 2 - getHeaderOffset(this) / 2,
							getRowHeight(this) * getSelectedIndex(this) + top + getHeaderOffset(this) / 2 - 1, getHeaderOffset(this) + 24, getHeaderOffset(this) + 13);
				}
				int listY = getRowHeight(this) * ValueAccessors.getCategoryNames().length + top;
				if (ValueGuards.getSideWidth() > 0) {
					ValueGate.drawText(FieldAccessor.getDefaultStyle(), canvas, ValueGate.getEmptyNotice(), Settings.getPanelX() + ValueGuards.getSideWidth() / 2,
							FieldAccessor.getPanelY() + ValueAccessors.getPadding() / 4, 2, false);
				}
				int listX;
				if (ValueGuards.getSideWidth() > 0) {
					IntCodec.resetClip(canvas);
					FieldAccessor.setClip(canvas, Settings.getPanelX(), FieldAccessor.getPanelY() + ValueAccessors.getPadding() + 4,
							ValueGuards.getSideWidth(), Assets.getViewHeight(this) - ValueAccessors.getPadding() - 6);
					ValueAccessors.translate(canvas, Settings.getPanelX(), FieldAccessor.getPanelY() + ValueAccessors.getPadding());
					ValueAccessors.translate(canvas, 0, -ValueGuards.getScrollPosition(FieldAccessor.getActiveTracker()));
					listX = 4;
					listY = 4;
				} else {
					// The up arrow shows once the list has scrolled; the down arrow shows until
					// the maximum is reached; the small tick bob moves them 0 to 2 pixels.
					if (!FieldAccessor.isLocked() && getSelectedIndex(this) == 4) {
						// scroll arrows above and below the list
						if (ValueGuards.getScrollPosition(FieldAccessor.getActiveTracker()) > 0) {
							StaticAccessors.drawRegion(canvas, IntCodec.getImages()[7], 0, 0, 13, 8, 0, getLayoutX(this) + IntCodec.getPanelWidth() - 16,
									listY - 2 + Settings.getTick() % 3, 0);
						}
						if (ValueGuards.getScrollPosition(FieldAccessor.getActiveTracker()) < StaticAccessors.getMaxScroll(FieldAccessor.getActiveTracker())) {
							StaticAccessors.drawRegion(canvas, IntCodec.getImages()[7], 0, 8, 13, 8, 0, getLayoutX(this) + IntCodec.getPanelWidth() - 16,
									getLayoutY(this) + Settings.getMenuHeight() - 10 - Settings.getTick() % 3, 0);
						}
					}
					if (!FieldAccessor.isLocked()) {
						FieldAccessor.setClip(canvas, getLayoutX(this), listY - 5, IntCodec.getPanelWidth(), getLayoutY(this) + Settings.getMenuHeight() - listY + 3);
						ValueAccessors.translate(canvas, 0, -ValueGuards.getScrollPosition(FieldAccessor.getActiveTracker()));
					}
					listX = x;
				}
				if (!FieldAccessor.isLocked()) {
					int index = 0;
					int lineY = listY;
					while (index < ValueGuards.getSlots(FieldAccessor.getCurrentBase()).length) {
						Slot slot = ValueGuards.getSlots(FieldAccessor.getCurrentBase())[index];
						int nextY;
						// Skipped slot types leave nextY at lineY, so they take up no vertical
						// space.
						skip: {
							if (ValueAccessors.getType(slot) >= 23) {
								nextY = lineY;
								if (ValueAccessors.getType(slot) <= 26) {
									break skip;
								}
							}
							TextStyle style = Settings.getStyle(ValueGate.getSlotColors()[ValueAccessors.getType(slot)]);
							StringBuffer buffer = new StringBuffer(ValueGuards.toText(ValueGate.getSlotNames()[ValueAccessors.getType(slot)]));
							short[] table = getTable();
							int seed = keyOf(ValueGuards.seedTundra());
							String text = ValueGate.asString(Assets.append(Assets.append(buffer,
									decodeFirst(table, 0x1abe14 ^ keyOf(Settings.seedUmber()), 0x1ac5a8 ^ keyOf(ValueGuards.seedUmber()), 0x1ab088 ^ seed)),
									Settings.formatAmount(Assets.getUnitTable()[ValueAccessors.getType(slot)], Settings.getAmount(slot))));
							ValueGate.drawText(style, canvas, text, listX, lineY, 0, true);
							// sum of this resource carried by the base's tiles
							int extraQuantity = 0;
							if (ValueGuards.getTiles(FieldAccessor.getCurrentBase()) != null) {
								extraQuantity = 0;
								int tileIndex = 0;
								while (tileIndex < ValueAccessors.size(ValueGuards.getTiles(FieldAccessor.getCurrentBase()))) {
									Tile tile = (Tile) StaticAccessors.elementAt(ValueGuards.getTiles(FieldAccessor.getCurrentBase()), tileIndex);
									int tileTotal = extraQuantity;
									if (ValueGuards.getItems(tile) != null) {
										int itemIndex = 0;
										while (true) {
											if (itemIndex >= ValueGuards.getItems(tile).length) {
												tileTotal = extraQuantity;
												break;
											}
											int sum = extraQuantity;
											if (ValueAccessors.getType(slot) == ValueAccessors.getType(ValueGuards.getItems(tile)[itemIndex])) {
												sum = extraQuantity + Settings.getAmount(ValueGuards.getItems(tile)[itemIndex]);
											}
											itemIndex++;
											extraQuantity = sum;
										}
									}
									tileIndex++;
									extraQuantity = tileTotal;
								}
							}
							// A non-zero total is drawn right after the slot text with the gain
							// style if positive and the loss style if negative; zero draws
							// nothing.
							if (extraQuantity != 0) {
								TextStyle style2 = ValueAccessors.getGainStyle();
								String extraStr;
								if (extraQuantity > 0) {
									short[] table1 = getTable();
									int seed1 = keyOf(FieldAccessor.seedWillow());
									extraStr = ValueGate.asString(Assets.append(new StringBuffer(decodeEighth(table1, 0x1ac5b4 ^ keyOf(Settings.seedViolet()), 0x1ac1ab ^ keyOf(Settings.seedWillow()),
											0x1aa326 ^ seed1)), Settings.formatAmount(Assets.getUnitTable()[ValueAccessors.getType(slot)], extraQuantity)));
								} else {
									short[] table1 = getTable();
									int seed1 = keyOf(ValueGuards.seedViolet());
									extraStr = ValueGate.asString(Assets.append(new StringBuffer(decodeFifth(table1, 0x1ab69d ^ keyOf(ValueGuards.seedWillow()), 0x1ab723 ^ keyOf(Settings.seedXenon()),
											0x1aceb5 ^ seed1)), Settings.formatAmount(Assets.getUnitTable()[ValueAccessors.getType(slot)], extraQuantity)));
									style2 = StaticAccessors.getLossStyle();
								}
								int extraWidth = ValueGuards.textWidth(ValueGuards.getFont(), text);
								short[] table1 = getTable();
								int seed1 = keyOf(Settings.seedYarrow());
								ValueGate.drawText(style2, canvas,
										ValueGate.asString(Assets.append(new StringBuffer(decodeSecond(table1, 0x1ac241 ^ keyOf(FieldAccessor.seedXenon()),
										0xdc60 ^ keyOf(Settings.seedZinc()), 0x1acf34 ^ seed1)), extraStr)), listX + extraWidth, lineY, 0, true);
							}
							nextY = lineY + FieldAccessor.getLineHeight();
						}
						index++;
						lineY = nextY;
					}
					// A drawn list returns here, so the empty notice below is drawn only when the
					// base is locked.
					return;
				}
				ValueGate.drawText(FieldAccessor.getDefaultStyle(), canvas, ValueGate.getEmptyNotice(), listX + IntCodec.getPanelWidth() / 2, listY - FieldAccessor.getLineHeight() / 2, 2,
						true);
				return;
			}
			// Category icon x: margin less a quarter of the margin, plus contentX; each row is
			// rowHeight lower than the one before.
			int boxX = getLayoutX(this) + getMargin(this) - getMargin(this) / 4 + getContentX(this);
			int boxY = getRowHeight(this) * row + top + getHeaderOffset(this);
			if (IntCodec.useSimpleGraphics()) {
				ValueAccessors.fillBox(canvas, boxX + 2 - getHeaderOffset(this) / 2, boxY - 1 - getHeaderOffset(this) / 2, getHeaderOffset(this) + 24, getHeaderOffset(this) + 13, 4);
			} else {
				StaticAccessors.drawRegion(canvas, IntCodec.getImages()[12], 0, 0, getHeaderOffset(this) + 24, getHeaderOffset(this) + 13, 0, boxX + 2 - getHeaderOffset(this) / 2,
						boxY - 1 - getHeaderOffset(this) / 2, 0);
			}
			TextStyle style = FieldAccessor.getDefaultStyle();
			StringBuffer sb = new StringBuffer(ValueGuards.toText(ValueAccessors.getCategoryNames()[row]));
			short[] table = getTable();
			int seed = keyOf(Settings.seedAcorn());
			String info = ValueGate.asString(Assets.append(sb,
					decodeSecond(table, 0x1ac5de ^ keyOf(ValueAccessors.seedXenon()), 0x1aa73f ^ keyOf(Settings.seedBramble()), 0x1aab9d ^ seed)));
			int halfOffset = getHeaderOffset(this) / 2;
			int contentShift = getContentX(this);
			int halfMargin = getMargin(this) / 2;
			int lockedShift;
			if (FieldAccessor.isLocked()) {
				lockedShift = 4;
			} else {
				lockedShift = 0;
			}
			// The category name sits left of the icon; a locked base moves it 4 more pixels left.
			ValueGate.drawText(style, canvas, info, boxX - halfOffset - contentShift - halfMargin - lockedShift, boxY, 0, true);
			ValueGate.drawText(FieldAccessor.getDefaultStyle(), canvas, ValueGate.asString(new StringBuffer(Settings.toNumberText(FieldAccessor.getPriceTable()[0][row]))), boxX + 14,
					boxY, 2, true);
			// Row 1 of the price table is an optional bonus, drawn only when above 0, right after
			// the price in column 0.
			if (FieldAccessor.getPriceTable()[1][row] > 0) {
				TextStyle bonusStyle = Settings.getBonusStyle();
				short[] table1 = getTable();
				int seed1 = keyOf(ValueGuards.seedIvory());
				ValueGate.drawText(bonusStyle, canvas,
						ValueGate.asString(ValueGate.appendInt(new StringBuffer(decodeFourth(table1, 0x1ac21e ^ keyOf(ValueGuards.seedXenon()), 0x1ab2a9 ^ keyOf(ValueGuards.seedYarrow()), 0x1ab28d ^ seed1)),
						FieldAccessor.getPriceTable()[1][row])), boxX + 26 + getHeaderOffset(this), boxY, 0, false);
			}
			row++;
		}
	}

	@Override
	public final void refreshSelection() {
		// Both the base class selection and this screen's category index go back to the first row
		// before the base refresh runs.
		selectedIndex = (byte) 0;
		selectedIndex4 = 0;
		super.refreshSelection();
	}

	@Override
	public final void onTouch(int type, int index) {
		short amount = 0;
		switch (type) {
		case -1:
			ValueGate.closeScreen(this);
			break;
		case 0:
			// With exactly one unit available the amount popup is skipped and the player confirms
			// a single purchase straight away.
			if (Assets.getAvailableCount() == 1) {
				FieldAccessor.confirm(ValueGate.asString(Assets.append(Assets.append(Assets.append(new StringBuffer(ValueGuards.toText(ValueGuards.getConfirmPrefix())),
						ValueAccessors.getCategoryNames()[getSelectedIndex(this)]), Assets.getSeparator()), getLabel(this, 1))), getThirdSlot(this));
				break;
			}
			if (Assets.getAvailableCount() > 0) {
				// A fresh popup is made on each request and also published in
				// GameSettings.activePopup, so both places must refer to the same object.
				popup = new PopupMenu();
				PopupMenu pop = getPopup(this);
				StringBuffer sb = Assets.append(new StringBuffer(ValueGuards.toText(FieldAccessor.getAmountPrompt())),
						ValueAccessors.getCategoryNames()[getSelectedIndex(this)]);
				short[] table = getTable();
				int seed = keyOf(ValueGate.seedUmber());
				StringBuffer sb1 = ValueGate.appendInt(Assets.append(Assets.append(sb,
						decodeFifth(table, 0x1ac9a5 ^ keyOf(Assets.seedIvory()), 0x1aaac5 ^ keyOf(Settings.seedCoral()), 0x1aa540 ^ seed)), Settings.getCountPrefix()), Assets.getAvailableCount());
				short[] table1 = getTable();
				int seed1 = keyOf(IntCodec.seedJade());
				IntCodec.showPopup(pop, ValueGate.asString(Assets.append(sb1, decodeThird(table1, 0x1ac9e6 ^ keyOf(ValueGuards.seedZinc()), 0x1abda8 ^ keyOf(ValueGate.seedCobalt()), 0x1acfbd ^ seed1))),
						getFourthSlot(this), true, Settings.getInputConstraint());
				GameSettings.activePopup = getPopup(this);
			}
			break;
		case 1: {
			short count;
			try {
				// Any bad text in the popup field, such as non-digits or a number too large for a
				// short, falls back to 0, and 0 is then dropped without an order.
				count = IntCodec.parseShort(ValueGate.getText(ValueGate.getInputField(getPopup(this))));
			} catch (Exception e) {
				count = 0;
			}
			// Counts below 1 return early and skip super.onTouch; counts above the available
			// number show a message and place nothing.
			if (count >= 1) {
				if (count > Assets.getAvailableCount()) {
					ValueGate.showMessage(ValueGate.asString(ValueGate.appendInt(new StringBuffer(ValueGuards.toText(FieldAccessor.getTooManyText())), Assets.getAvailableCount())));
					break;
				}
				// The order is committed before the tutorial check, so the tutorial only moves on
				// after a real purchase.
				Settings.submitOrder(Settings.getOrderTarget(), (byte) 0, (byte) getSelectedIndex(this), count);
				StaticAccessors.commitChanges();
				// Only tutorial stage 7, step 6 is advanced here; in case 2 the step is raised but
				// advanceTutorial is not called.
				if (Settings.isTutorialStep(Settings.getTutorial(), 7, 6)) {
					GameScreen3 walkthrough = Settings.getTutorial();
					walkthrough.step = FieldAccessor.getStep(walkthrough) + 1;
					StaticAccessors.advanceTutorial(Settings.getTutorial());
				}
				break;
			}
			return;
		}
		case 2:
			Settings.submitOrder(Settings.getOrderTarget(), (byte) 0, (byte) getSelectedIndex(this), (short) 1);
			if (Settings.isTutorialStep(Settings.getTutorial(), 7, 6)) {
				GameScreen3 walkthrough2 = Settings.getTutorial();
				walkthrough2.step = FieldAccessor.getStep(walkthrough2) + 1;
			}
			StaticAccessors.commitChanges();
			break;
		case 3:
			// A parse failure leaves amount at 0, which the check below turns into an early
			// return.
			try {
				amount = IntCodec.parseShort(ValueGate.getText(ValueGate.getInputField(getPopup(this))));
			} catch (Exception e) {
			}
			if (amount >= 1) {
				if (amount > Assets.getAvailableCount()) {
					ValueGate.showMessage(ValueGate.asString(ValueGate.appendInt(new StringBuffer(ValueGuards.toText(FieldAccessor.getTooManyText())), Assets.getAvailableCount())));
					break;
				}
				// The confirm text reads amount, multiply sign, category name, separator and the
				// label for that amount; confirming goes through the second slot.
				FieldAccessor.confirm(ValueGate.asString(Assets.append(Assets.append(Assets.append(Assets.append(new StringBuffer(Settings.toNumberText(amount)), Settings.getMultiplySign()),
						ValueAccessors.getCategoryNames()[getSelectedIndex(this)]), Assets.getSeparator()), getLabel(this, amount))), getSecondSlot(this));
				break;
			}
			return;
		default:
			break;
		}
		super.onTouch(type, index);
	}

	@Override
	public final void onReset() {
		if (Settings.isSupported()) {
			FieldAccessor.applyTracker(getPanel(this));
			IntCodec.syncTracker(getPanel(this));
			FieldAccessor.getActiveTracker().height = FieldAccessor.getTrackerHeight(getPanel(this));
		} else {
			ValueAccessors.clearTracker(FieldAccessor.getActiveTracker());
		}
		if (!Settings.isSupported()) {
			// On devices without touch the right soft key exists only while something is available
			// and a category row (not the list) is selected.
			if (Assets.getAvailableCount() > 0 && getSelectedIndex(this) != 4) {
				if (Assets.getRightSoftKey(this) == null) {
					rightSoftKey = getFirstSlot(this);
				}
			} else if (Assets.getRightSoftKey(this) != null) {
				rightSoftKey = null;
			}
		}
		// Counts the cooldown down once per reset, but pauses while a dialog is open, so the frame
		// stays up until the player is back on this screen.
		if (getCooldown(this) > 0 && ValueGate.getActiveDialog() == null) {
			cooldown = getCooldown(this) - 1;
		}
	}

	@Override
	public final void onTick() {
		if (Settings.getInputMode() == 1) {
			if (getSelectedIndex(this) == 4) {
				if (FieldAccessor.isLocked()) {
					// With the base locked there is no list to scroll, so focus goes back to row 3
					// and an info box with the empty notice is shown instead.
					selectedIndex4 = 3;
					Settings.showInfo(getTitle(this), ValueGate.getEmptyNotice());
				} else if (ValueAccessors.getKeyStates()[2]) {
					scrollOffset = getScrollOffset(this) - FieldAccessor.getLineHeight();
					// Scrolling up past the top hands focus back to the last category row (3),
					// while the offset is still passed on as negative.
					if (getScrollOffset(this) < 0) {
						selectedIndex4 = 3;
					}
					Assets.releaseKey(2);
					ValueGuards.scrollTo(FieldAccessor.getActiveTracker(), 0, getScrollOffset(this));
				} else if (ValueAccessors.getKeyStates()[8]) {
					scrollOffset = getScrollOffset(this) + FieldAccessor.getLineHeight();
					// The offset is clamped to scrollRange so the list can never scroll beyond its
					// last line.
					if (getScrollOffset(this) > getScrollRange(this)) {
						scrollOffset = getScrollRange(this);
					}
					Assets.releaseKey(8);
					ValueGuards.scrollTo(FieldAccessor.getActiveTracker(), 0, getScrollOffset(this));
				}
			} else {
				if (ValueAccessors.getKeyStates()[2]) {
					selectedIndex4 = getSelectedIndex(this) - 1;
					Assets.releaseKey(2);
				} else if (ValueAccessors.getKeyStates()[8]) {
					selectedIndex4 = getSelectedIndex(this) + 1;
					Assets.releaseKey(8);
				} else if (ValueAccessors.getKeyStates()[4] || ValueAccessors.getKeyStates()[6]) {
					selectedIndex = (byte) 0;
					Assets.releaseKey(4);
					Assets.releaseKey(6);
				}
				int lastIndex = ValueAccessors.getCategoryNames().length - 1;
				int maxIndex = lastIndex;
				if (getScrollRange(this) > 0) {
					maxIndex = lastIndex + 1;
				}
				// Wraps the selection within 0..maxIndex; the extra index 4 is reachable only when
				// the slot list is taller than its view, which is what makes scrollRange positive.
				selectedIndex4 = Settings.wrapIndex(getSelectedIndex(this), maxIndex, false);
				// Leaving the list always restarts its scroll at the top, so re-entering index 4
				// begins from offset 0.
				scrollOffset = 0;
			}
		}
		super.onTick();
	}

	@Override
	public final void updateHover() {
		if (Assets.isPointerPressed()) {
			// Only the first four rows are tested, matching the four price cases in buildLabel;
			// the scrolling list (index 4) has no tap box here.
			for (int b = 0; b < 4; b++) {
				int layoutX = getLayoutX(this);
				int marginX = getMargin(this);
				int quarterMargin = getMargin(this) / 4;
				int contentShift = getContentX(this);
				int layoutY = getLayoutY(this);
				int lineHeight = FieldAccessor.getLineHeight();
				int rowHeight = getRowHeight(this);
				int offset = getHeaderOffset(this);
				// The tap box is 8 wider and 8 taller than the drawn frame (headerOffset+32 by
				// headerOffset+21 against +24 by +13) and starts 4 further left and up, so a touch
				// slightly outside the icon still selects the row.
				if (IntCodec.isPointerIn(layoutX + marginX - quarterMargin + contentShift - 2 - getHeaderOffset(this) / 2, layoutY + lineHeight + 4 + rowHeight * b + offset + 2 - 5 - getHeaderOffset(this) / 2, getHeaderOffset(this) + 32,
						getHeaderOffset(this) + 21)) {
					selectedIndex4 = b;
					// The row under the pointer becomes the selection before the first slot's
					// button fires, so the following touch handling reads the row that was tapped.
					IntCodec.triggerButton(getFirstSlot(this));
					GameSettings.pointerHeld = false;
					// Ten reset passes keep the selection frame visible after a tap; onReset
					// counts this down only while no dialog is open.
					cooldown = 10;
					break;
				}
			}
		}
		super.updateHover();
	}

	/**
	 * Drops the text table; every decode helper reads it through getTable, so no label can be
	 * built once this has run.
	 */
	public static void clears() {
		keyTable = null;
	}
}
