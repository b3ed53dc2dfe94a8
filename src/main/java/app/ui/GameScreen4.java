/*
 * Builds and runs a screen that lays out a panel of Button objects, keeps their labels in step
 * with the text held by Bounds.S(), Strings.dq() and StringLookup.dL(), and reacts to button
 * actions, keys and focus changes. The constructor computes margins and bounds, creates each
 * button with an action number and ends with layoutPanelOf. The overridden d(), f(), e(), g() and
 * a(...) methods then drive refreshLabels, layoutPanel, drawing and the two action switches. The
 * strings this class decodes itself are read from the static packedCharTable, which cinitclone
 * fills and clears() empties. Nearly every accessor and bridge returns its value or acts only when
 * an external counter passes a sign test, and otherwise falls back to null, 0 or false.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class GameScreen4 extends BaseScreen {

	/**
	 * Starts true in cinitclone. The constructor turns it off when StringLookup.aT() or
	 * Bounds.ay() holds, or when Bounds.ck() at index Bounds.U() is non-zero. clears() resets it
	 * to false.
	 */
	public static boolean musicOn;
	/**
	 * Set in the constructor from centerX, rowSpacing and either panelX or leftMargin; the worked
	 * numbers are traced there.
	 */
	public static Rect titleBounds;
	public static Rect subtitleBounds;
	/**
	 * Hold the texts of Bounds.S() and Strings.dq() as captured by restoreSession, or by
	 * readSaveFile when its Assets.d check returns 0. cinitclone seeds both from FieldReader.ae().
	 */
	public static String lastSaveName;
	public static String lastSaveAddress;
	public static int fadeLevel;
	/**
	 * It is 1 after cinitclone and 0 after clears(); nothing else in this class writes it.
	 */
	public static byte volumeLevel;
	public static ImageUtil hoverItem;
	public static String pendingName;
	public static String pendingAddress;
	/**
	 * g() refreshes this from IntCodec.a(2). cinitclone and clears() reset it to 0.
	 */
	public static int scrollOffset;
	/**
	 * Set on each constructor call from Checks.l(IntCodec.ed(), Checks.eb()).
	 */
	public static int screenWidthUnit;

	/**
	 * It becomes 10 when StringLookup.cn() is under 240 at construction, and -15 later in the same
	 * case; updateFocus puts it back to 10. Reads go through getTopMargin, which yields 0 unless
	 * IntCodec.c() is positive.
	 */
	private int topMargin = 0;
	private int leftMargin;

	/**
	 * Vertical step used by the constructor's bounds and by layoutPanel. Nothing in this class
	 * changes it from 10.
	 */
	private int rowSpacing;
	/**
	 * Each layoutPanel call recomputes it. a(Graphics2) uses it for the height of the backdrop
	 * drawn in state 1.
	 */
	private int contentHeight;
	private String[] helpLines;

	/**
	 * Read only through getTitleField, and case 24 of a(int, int) null-checks that result before
	 * setting a label.
	 */
	private Button titleField;
	private Button subtitleField;

	private Button headerField;
	private Button infoField;
	private Button versionField;
	private Button hintField;
	private Button footerField;

	private Button nameField;
	private Button optionField;
	private Button menuField;
	private Button selectField;
	private Button statusField;

	private Button cancelField;
	private Button backField;
	/**
	 * layoutPanel sets both of these: panelHeight to 160 or 140 and panelPadding to 25. Both are
	 * passed to IntCodec.a for each field it places.
	 */
	private int panelPadding;
	private int panelHeight;
	private int panelX;

	/**
	 * Width of the centred panel. The constructor applies a floor of 130 before the bounds and
	 * helpLines read it.
	 */
	private int centerX;

	private boolean visible;

	/**
	 * True after cinitclone. g() sets it false once its load block finishes without an exception,
	 * and its value decides which load path g() takes next time.
	 */
	private static boolean initialized;
	/**
	 * Shared decode source handed out by createCharTable; it is null after clears().
	 */
	private static short[] packedCharTable;

	/**
	 * Action 5 sets this to 1; action 2 and g() set it to 0. Each change is followed by
	 * IntCodec.bk(this).
	 */
	public int mode = 0;

	/**
	 * Computes margins and panel geometry, builds every button with its action number and label,
	 * then lays out the panel. Order matters: leftMargin reads topMargin before topMargin is later
	 * set to -15, and the bounds read centerX only after its 130 floor has been applied.
	 */
	public GameScreen4() {
		rowSpacing = 10;
		visible = true;

		// When StringLookup.cn() is under 240, the top margin starts at 10.
		if (StringLookup.cn() < 240)
			topMargin = 10;

		// Example: br() of 150 and a topMargin of 10 give a leftMargin of 130. getTopMargin
		// contributes 0 when IntCodec.c() is not positive.
		leftMargin = ObfuscatedStringConfig.br() - 30 + getTopMargin(this);

		// Keeps at least 160 below the margin. With cn() at 230 and a leftMargin of 130 the
		// difference is 100, so leftMargin becomes 230 - 160 + 10 + 20 = 100. getLeftMargin reads
		// 0 unless StringLookup.dQ() is positive, in which case the test compares cn() alone.
		if (StringLookup.cn() - getLeftMargin(this) < 160)
			leftMargin = StringLookup.cn() - 160 + getTopMargin(this) + 20;

		// On the Bounds.cG() path the width comes from Checks.du() plus 40 and the vertical anchor
		// from panelX. Otherwise the width is half of StringLookup.cs().
		if (Bounds.cG()) {
			centerX = Checks.du() + 40;
			rowSpacing = 10;
			panelX = ObfuscatedStringConfig.br() - 50;
		} else {
			centerX = StringLookup.cs() / 2;
		}

		screenWidthUnit = Checks.l(IntCodec.ed(), Checks.eb());

		if (StringLookup.aT() || Bounds.ay())
			musicOn = false;
		if (Bounds.ck()[Bounds.U()] != 0)
			musicOn = false;
		// Floor for narrow screens: a centerX of 100 (from a cs() of 200) is replaced by
		// Checks.du() / 2 + 130.
		if (getCenterX(this) < 130)
			centerX = Checks.du() / 2 + 130;
		// Both rectangles start at du() - centerX/2 + 15 and are centerX - 30 wide; with du() at
		// 120 and centerX at 160 that gives x 55 and width 130. The title sits one and a half rows
		// below the top reference (15 for a rowSpacing of 10). The subtitle sits two and a half
		// rows plus StringLookup.bc(Bounds.S()) below it. Only the cG path passes a fourth
		// argument, 40, for the subtitle.
		if (Bounds.cG()) {
			titleBounds = new Rect(Checks.du() - getCenterX(this) / 2 + 15,
					getPanelX(this) + getRowSpacing(this) + getRowSpacing(this) / 2, getCenterX(this) - 30);
			subtitleBounds = new Rect(Checks.du() - getCenterX(this) / 2 + 15,
					getPanelX(this) + getRowSpacing(this) * 2 + getRowSpacing(this) / 2
							+ StringLookup.bc(Bounds.S()),
					getCenterX(this) - 30, 40);
		} else {
			titleBounds = new Rect(Checks.du() - getCenterX(this) / 2 + 15,
					getLeftMargin(this) + getRowSpacing(this) + getRowSpacing(this) / 2, getCenterX(this) - 30);
			subtitleBounds = new Rect(Checks.du() - getCenterX(this) / 2 + 15,
					getLeftMargin(this) + getRowSpacing(this) * 2 + getRowSpacing(this) / 2
							+ StringLookup.bc(Bounds.S()),
					getCenterX(this) - 30);
		}
		Strings.w(Bounds.S(), Checks.g());
		Strings.w(Strings.dq(), IntCodec.eg());
		Checks.d(Strings.dq(), 2);

		// FieldReader.a(Bounds.S(), true) runs here only outside the cG path. updateFocus and e()
		// later call it with both true and false.
		if (!Bounds.cG()) {
			FieldReader.a(Bounds.S(), true);
		}

		// Buttons built with two arguments carry actions 0 to 4, which are the cases of b(int,
		// int). Those built with this carry -1, 5 to 9 and 23, which are handled in a(int, int).
		headerField = new Button(Strings.ch(), 0);
		optionField = new Button(ObfuscatedStringConfig.bv(), 1);
		selectField = new Button(ObfuscatedStringConfig.bv(), 1);
		// Each decoded label takes a fresh createCharTable() result and three constants XORed with
		// hashOf values. When StringLookup.dQ() is negative, every hashOf is 0 and the constants
		// pass through unchanged.
		short[] table = createCharTable();
		int key = hashOf(Assets.cC());
		menuField = new Button(
				decodeLabel(table, 0x1aaf08 ^ hashOf(IntCodec.n()), 0x1ac50d ^ hashOf(Bounds.k()), 0x1ab03a ^ key),
				2);
		footerField = new Button(StringLookup.dS(), 3);
		statusField = new Button(Strings.ch(), 4);
		nameField = new Button(ObfuscatedStringConfig.ao(), 5, this);
		// The hint label is built from Checks.bp(Assets.bP()), a decoded piece, and the first
		// entry of the FieldReader.cU() row indexed by Bounds.U(), all passed through Assets.k and
		// Strings.V. refreshLabels rebuilds the same shape.
		StringBuffer buffer = new StringBuffer(Checks.bp(Assets.bP()));
		short[] hintTable = createCharTable();
		int hintKey = hashOf(Assets.eu());
		hintField = new Button(Strings.V(Assets.k(Assets.k(buffer,
				decodeDefault(hintTable, 0x1ab34a ^ hashOf(Assets.d()), 0x1ab33d ^ hashOf(Checks.ba()),
						0xdf52 ^ hintKey)),
				FieldReader.cU()[Bounds.U()][0])), 6, this);
		cancelField = new Button(StringLookup.bu(), 7, this);
		backField = new Button(StringLookup.G(), 8, this);
		versionField = new Button(FieldReader.dS(), 9, this);
		subtitleField = new Button(Checks.eb(), 23, this);
		StringBuffer infoBuffer = new StringBuffer(Checks.bp(Bounds.cl()));
		short[] infoTable = createCharTable();
		int infoKey = hashOf(StringLookup.dy());
		infoField = new Button(Strings.V(Assets.k(infoBuffer,
				decodeHint(infoTable, 0x1aaeda ^ hashOf(IntCodec.bs()), 0x1ab644 ^ hashOf(Bounds.cW()),
						0x1ac084 ^ infoKey))),
				-1, this);
		// This runs after leftMargin is fixed, so the -15 affects only later reads of topMargin.
		if (StringLookup.cn() < 240)
			topMargin = -15;
		// helpLines depends on centerX, so it is computed after the floor above. resetLayout
		// recomputes it the same way.
		helpLines = ObfuscatedStringConfig.b(IntCodec.do_(), IntCodec.J(), getCenterX(this) - 20);
		// Final layout pass. layoutPanelOf runs layoutPanel only while Strings.am() is not
		// positive.
		layoutPanelOf(this, false);
	}

	/**
	 * Has two outcomes. In the first, the text of Bounds.S() is the identical String object to a
	 * decoded entry, and FieldReader.r returns true for the text of Strings.dq() against another
	 * decoded entry. It then stores a decoded value in GameSettings.o, passes a decoded message to
	 * Strings.aO and returns. In every other case it passes newName, newAddress, StringLookup.a()
	 * and three decoded strings to StringLookup.a with two -1 markers.
	 */
	private static void saveProgress(String newName, String newAddress) {
		String current = StringLookup.ao(Strings.i(Bounds.S()));
		short[] table = createCharTable();
		int key = hashOf(Bounds.cr());
		if (current == decodeName(table, 0x1aabc4 ^ hashOf(Bounds.a()), 0x1aa81b ^ hashOf(Assets.aQ()),
				0x1ac351 ^ key)) {
			String password = Strings.i(Strings.dq());
			short[] passwordTable = createCharTable();
			int passwordKey = hashOf(IntCodec.ad());
			if (FieldReader.r(password, decodeLabel(passwordTable, 0x1aab3d ^ hashOf(Checks.bm()),
					0x1aa7fb ^ hashOf(Checks.bW()), 0x1aacce ^ passwordKey))) {
				short[] settingTable = createCharTable();
				int settingKey = hashOf(ObfuscatedStringConfig.bt());
				GameSettings.o = decodeTitle(settingTable, 0x1ab68c ^ hashOf(Strings.bA()),
						0x1ac574 ^ hashOf(Checks.cd()), 0x1aa416 ^ settingKey);
				short[] messageTable = createCharTable();
				int messageKey = hashOf(Checks.U());
				Strings.aO(decodeTitle(messageTable, 0xdcfd ^ hashOf(Bounds.X()), 0x1ac97f ^ hashOf(IntCodec.r()),
						0x1aaeca ^ messageKey));
				return;
			}
		}
		// Fallback path, also reached when the first test passes but FieldReader.r returns false.
		Profile profile = Bounds.aV();
		String version = StringLookup.a();
		short[] nameTable = createCharTable();
		int nameKey = hashOf(Checks.U());
		String name = decodeTitle(nameTable, 0x6bf ^ hashOf(FieldReader.S()), 0x1ab341 ^ hashOf(Bounds.bL()),
				0x1aae4b ^ nameKey);
		short[] hostTable = createCharTable();
		int hostKey = hashOf(Bounds.bw());
		String host = decodeMessage(hostTable, 0x1ab2bc ^ hashOf(Checks.aa()), 0x1ac5a7 ^ hashOf(Checks.bh()),
				0x1ac768 ^ hostKey);
		short[] cityTable = createCharTable();
		int cityKey = hashOf(Checks.bE());
		String city = decodeTitle(cityTable, 0x1ac515 ^ hashOf(IntCodec.dC()), 0x1ab62a ^ hashOf(FieldReader.M()),
				0x1abd83 ^ cityKey);
		StringLookup.a(profile, newName, newAddress, version, name, host, city, -1, (byte) -1);
		// The follow-up call with 61 runs only when FieldReader.cb() or Checks.cv() is null after
		// the StringLookup.a call.
		if (FieldReader.cb() == null || Checks.cv() == null) {
			FieldReader.b(Bounds.aV(), (byte) 61);
		}
	}

	/**
	 * Passes a decoded string and a one-element array holding Bounds.U() to Bounds.l. Any
	 * exception is discarded, so callers get no sign of failure.
	 */
	public static void loadGame() {
		try {
			byte volume = Bounds.U();
			short[] table = createCharTable();
			int key = hashOf(ObfuscatedStringConfig.e());
			Bounds.l(decodeSpan(table, 0xdc1a ^ hashOf(IntCodec.dE()), 0x1ac8e7 ^ hashOf(ObfuscatedStringConfig.ad()),
					0x1abb87 ^ key), new byte[] { volume });
		} catch (Exception ignored) {
		}
	}

	/**
	 * Writes the texts of Bounds.S() and Strings.dq(), in that order, into an in-memory stream. It
	 * then hands the resulting bytes, via IntCodec.bm, to Bounds.l with a decoded string. Both
	 * writes must come before the bm call for the bytes to contain them. An exception at any step
	 * skips the rest, including Bounds.aE(out), and is discarded.
	 */
	public static void saveGame() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(buffer);
		try {
			ObfuscatedStringConfig.p(out, Strings.i(Bounds.S()));
			ObfuscatedStringConfig.p(out, Strings.i(Strings.dq()));
			short[] table = createCharTable();
			int key = hashOf(Bounds.R());
			Bounds.l(decodeSpan(table, 0x1aae99 ^ hashOf(Checks.bJ()), 0x1aa78d ^ hashOf(IntCodec.e()),
					0x1aa2b6 ^ key), IntCodec.bm(buffer));
			Bounds.aE(out);
		} catch (Exception ignored) {
		}
	}

	/**
	 * Creates one action-24 Button per entry of Assets.ek(), passing the entry's index as the
	 * extra argument. Case 24 of a(int, int) branches on parentRequest values 0 to 2. Action 25
	 * reaches this method through rebuildAll.
	 */
	private void buildButtons() {
		ItemList buttons = new ItemList();
		for (int i = 0; i < Assets.ek().length; i++) {
			Assets.c(buttons, new Button(Assets.ek()[i], 24, i, this));
		}
		IntCodec.a(Strings.cE(), buttons, 2, ObfuscatedStringConfig.bI(), false, null);
	}

	/**
	 * Puts every label back to its base value, then lets refreshAll rebuild the text-dependent
	 * ones; calling refreshAll first would let this reset overwrite them. The footer label is
	 * reset only outside the cG path, which matches updateFocus using the footer only there.
	 */
	public final void resetLayout() {
		Strings.w(Bounds.S(), Checks.g());
		Strings.w(Strings.dq(), IntCodec.eg());
		StringLookup.Q(Bounds.S()).label = FieldReader.dQ();
		StringLookup.Q(Strings.dq()).label = FieldReader.dQ();
		getHeaderField(this).label = Strings.ch();
		getOptionField(this).label = ObfuscatedStringConfig.bv();
		getSelectField(this).label = ObfuscatedStringConfig.bv();
		getStatusField(this).label = Strings.ch();
		Button menu = getMenuField(this);
		short[] table = createCharTable();
		int key = hashOf(ObfuscatedStringConfig.da());
		menu.label = decodeCaption(table, 0x1aa7bc ^ hashOf(FieldReader.dp()), 0x1abe23 ^ hashOf(Checks.dn()),
				0x1ac64f ^ key);
		if (!Bounds.cG())
			getFooterField(this).label = StringLookup.dS();
		getInfoField(this).label = Bounds.cl();
		getCancelField(this).label = StringLookup.bu();
		getBackField(this).label = StringLookup.G();
		getVersionField(this).label = FieldReader.dS();
		refreshAll(this);
		helpLines = ObfuscatedStringConfig.b(IntCodec.do_(), IntCodec.J(), getCenterX(this) - 20);
	}

	static {
		Static.regClass(13);
		// cinitclone has to fill the table before createCharTable can return anything usable,
		// which is why it runs in the static initialiser.
		cinitclone();
	}

	/**
	 * Rebuilds the static state that clears() wipes: the table, initialized, musicOn, the
	 * save-name pair, and the fade and volume levels.
	 */
	public static void cinitclone() {
		// Encoded string table; entries are decoded on demand by the decode helpers below.
		packedCharTable = new short[] {
				3116, 3107, 3109, 3181, 3097, 3135, 3232, 1270, 1256, 1213, 1235, 1274, 1151,
				1267, 1238, 1248, 1271, 1267, 1248, 1271, 714, 718, 809, 819, 685, 714, 748,
				736, 744, 2708, 2719, 2713, 2713, 2688, 1982, 1970, 1952, 1959, 1974, 1953,
				2808, 2788, 2788, 2784, 2730, 2751, 2751, 2808, 2809, 2805, 2784, 2787, 2809,
				2815, 2814, 2812, 2809, 2814, 2805, 2750, 2803, 2815, 2813, 2751, 2787, 2786,
				2790, 2809, 2784, 2722, 2751, 2449, 2484, 2549, 2481, 2490, 2492, 2549, 2492,
				2469, 2549, 2465, 2493, 2484, 2491, 2493, 2549, 2486, 2490, 2491, 2482, 2404,
				1747, 1941, 3109, 3107, 3125, 3106, 3087, 3104, 3121, 3107, 3107, 488, 498, 456,
				495, 485, 484, 505, 466, 484, 499, 503, 484, 499, 2112, 2118, 2128, 2119, 2154,
				2117, 2132, 2118, 2118, 1401, 1404, 1403, 1397, 1402, 1382, 1395, 1383, 1382,
				1405, 515, 537, 1970, 1960, 755, 745, 676, 676, 676, 1165, 1175, 2332, 2310,
				1922, 1944, 2878, 2852, 2401, 2401, 2401, 1285, 1311, 952, 930, 1124, 1120,
				1908, 1902, 1876, 1907, 1913, 1912, 1893, 1870, 1912, 1903, 1899, 1912, 1903,
				602, 604, 586, 605, 624, 607, 590, 604, 604, 939, 3243, 1011, 992, 1015, 1014,
				1004, 1002, 1003, 959, 933, 821, 822, 826, 824, 821, 774, 810, 828, 811, 815,
				828, 811, 541, 539, 525, 538, 567, 536, 521, 539, 539, 683, 685, 699, 684, 641,
				686, 703, 685, 685, 2581, 2569, 2569, 2573, 2631, 2642, 2642, 2582, 2574, 2588,
				2569, 2575, 2580, 2588, 2578, 2579, 2577, 2580, 2579, 2584, 2643, 2580, 2579,
				2585, 2578, 2579, 2588, 2586, 2588, 2643, 2590, 2578, 2576, 2642, 2587, 2578,
				2575, 2568, 2576, 2642, 2588, 2573, 2573, 2642, 2580, 2579, 2585, 2584, 2565,
				2643, 2573, 2581, 2573, 2626, 2587, 2578, 2575, 2624, 2584, 2571, 2584, 2579,
				2569, 2651, 2585, 2578, 2624, 2590, 2581, 2588, 2579, 2586, 2584, 2573, 2588,
				2574, 2574, 2968, 2948, 2948, 2944, 3018, 3039, 3039, 2966, 2975, 2946, 2949,
				2973, 3038, 2971, 2974, 2969, 2967, 2968, 2948, 2961, 2967, 2965, 2975, 2974,
				2972, 2969, 2974, 2965, 3038, 2963, 2975, 2973, 3039, 2961, 2944, 2944, 3039,
				2969, 2974, 2964, 2965, 2952, 3038, 2944, 2968, 2944, 3023, 2966, 2975, 2946,
				3021, 2965, 2950, 2965, 2974, 2948, 3030, 2964, 2975, 3021, 2946, 2965, 2947,
				2965, 2948, 2944, 2961, 2947, 2947, 3030, 2972, 2961, 2974, 2967, 3021, 2965,
				2974, 2235, 2215, 2215, 2211, 2281, 2300, 2300, 2232, 2237, 2234, 2228, 2235,
				2215, 2226, 2237, 2231, 2238, 2226, 2228, 2234, 2224, 2301, 2224, 2236, 2238,
				2300, 2229, 2236, 2209, 2214, 2238, 2300, 2226, 2211, 2211, 2300, 2234, 2237,
				2231, 2230, 2219, 2301, 2211, 2235, 2211, 2284, 2229, 2236, 2209, 2286, 2230,
				2213, 2230, 2237, 2215, 2293, 2231, 2236, 2286, 2209, 2230, 2208, 2230, 2215,
				2211, 2226, 2208, 2208, 2173, 2145, 2145, 2149, 2095, 2106, 2106, 2163, 2170,
				2151, 2144, 2168, 2107, 2174, 2171, 2172, 2162, 2173, 2145, 2164, 2162, 2160,
				2170, 2171, 2169, 2172, 2171, 2160, 2107, 2166, 2170, 2168, 2106, 2164, 2149,
				2149, 2106, 2172, 2171, 2161, 2160, 2157, 2107, 2149, 2173, 2149, 2090, 2163,
				2170, 2151, 2088, 2160, 2147, 2160, 2171, 2145, 2099, 2161, 2170, 2088, 2151,
				2160, 2150, 2160, 2145, 2149, 2164, 2150, 2150, 2099, 2169, 2164, 2171, 2162,
				2088, 2150, 2145, 2170, 2151, 2160, 2139, 2113, 2174, 2141, 2117, 2166, 2135,
				2116, 2139, 2129, 2135, 2371, 1388, 1392, 1392, 1396, 1342, 1323, 1323, 1392,
				1377, 1381, 1385, 1387, 1382, 1389, 1322, 1383, 1387, 1385, 1323,
				1392, 1377, 1398, 1385, 1399, 1322, 1388, 1392, 1385
		};
		// With this true and Strings.am() negative, isInitialized() reports true and g() takes its
		// settings-and-session path.
		initialized = true;
		musicOn = true;
		lastSaveName = FieldReader.ae();
		lastSaveAddress = FieldReader.ae();
		fadeLevel = 0;
		volumeLevel = 1;

		// Decodes a few table entries up front; the results are not kept.
		short[] firstTable = createCharTable();
		int firstKey = hashOf(StringLookup.P());
		decodeLabel(firstTable, 0x1abd86 ^ hashOf(ObfuscatedStringConfig.ea()), 0x1ac1a3 ^ hashOf(Assets.n()),
				0x1aba2f ^ firstKey);

		short[] secondTable = createCharTable();
		int secondKey = hashOf(ObfuscatedStringConfig.dD());
		decodeLabel(secondTable, 0x1ac943 ^ hashOf(ObfuscatedStringConfig.dw()), 0x1aa73a ^ hashOf(Bounds.E()),
				0x1ab399 ^ secondKey);

		short[] thirdTable = createCharTable();
		int thirdKey = hashOf(ObfuscatedStringConfig.dS());
		decodeSpan(thirdTable, 0x1aaf2e ^ hashOf(FieldReader.aw()), 0xdc86 ^ hashOf(IntCodec.cf()),
				0x1acd8c ^ thirdKey);

		pendingAddress = null;
		scrollOffset = 0;
	}

	/**
	 * Static bridges like this one take the screen as an Object and cast it, so a non-GameScreen4
	 * argument throws ClassCastException once the guard passes. Each bridge acts only when its
	 * external counter passes its sign test.
	 */
	public static void layoutPanelOf(Object obj, boolean flag) {
		if (Strings.am() <= 0)
			((GameScreen4) obj).layoutPanel(flag);
	}

	/**
	 * Drops all static state to null, 0 or false. Afterwards createCharTable yields null until
	 * cinitclone runs again.
	 */
	public static void clears() {
		musicOn = false;
		titleBounds = null;
		subtitleBounds = null;
		lastSaveName = null;
		lastSaveAddress = null;
		fadeLevel = 0;
		volumeLevel = 0;
		hoverItem = null;
		pendingName = null;
		pendingAddress = null;
		scrollOffset = 0;
		screenWidthUnit = 0;
		initialized = false;
		packedCharTable = null;
	}

	/**
	 * When IntCodec.c() is not negative, this returns the shared array itself rather than a copy;
	 * otherwise it returns null. Every decode call reads this same array, so callers must leave it
	 * unchanged.
	 */
	public static short[] createCharTable() {
		return IntCodec.c() >= 0 ? packedCharTable : null;
	}

	/**
	 * The decode helpers differ only in their guard and their target. Each one forwards the table
	 * and three ints to a different class's a(...) method, or returns null when its guard fails.
	 */
	public static String decodeMessage(Object data, int startOffset, int length, int charCode) {
		return Checks.dI() <= 0 ? IntCodec.a((short[]) data, startOffset, length, charCode) : null;
	}

	public static Button getVersionField(Object obj) {
		return Bounds.dE() < 0 ? ((GameScreen4) obj).versionField : null;
	}

	public static String decodeCaption(Object data, int startOffset, int length, int charCode) {
		return IntCodec.c() > 0 ? Checks.a((short[]) data, startOffset, length, charCode) : null;
	}

	public static String decodeTitle(Object data, int startOffset, int length, int charCode) {
		return Bounds.dE() <= 0 ? Bounds.a((short[]) data, startOffset, length, charCode) : null;
	}

	public static int hashOf(Object obj) {
		return StringLookup.dQ() < 0 ? 0 : ObfuscatedStringConfig.bu(obj);
	}

	public static String decodeSpan(Object data, int startOffset, int length, int charCode) {
		return Assets.bk() >= 0 ? Strings.a((short[]) data, startOffset, length, charCode) : null;
	}

	/**
	 * Returns 0 unless Timer.a() is negative. layoutPanel reads contentHeight back through this
	 * accessor, so when the guard fails its additions start from 0.
	 */
	public static int getContentHeight(Object obj) {
		return Timer.a() < 0 ? ((GameScreen4) obj).contentHeight : 0;
	}

	public static boolean isInitialized() {
		return Strings.am() < 0 ? initialized : false;
	}

	public static Button getHeaderField(Object obj) {
		return Assets.bk() > 0 ? ((GameScreen4) obj).headerField : null;
	}

	public static String decodeDefault(Object data, int startOffset, int length, int charCode) {
		return Bounds.dE() < 0 ? ObfuscatedStringConfig.a((short[]) data, startOffset, length, charCode) : null;
	}

	public static int getPanelHeight(Object obj) {
		return Assets.bk() > 0 ? ((GameScreen4) obj).panelHeight : 0;
	}

	public static int getPanelPadding(Object obj) {
		return Bounds.dE() <= 0 ? ((GameScreen4) obj).panelPadding : 0;
	}

	/**
	 * Inverted guard: this returns panelX only when Checks.dI() is negative.
	 */
	public static int getPanelX(Object obj) {
		return Checks.dI() >= 0 ? 0 : ((GameScreen4) obj).panelX;
	}

	public static Button getSubtitleField(Object obj) {
		return StringLookup.dQ() >= 0 ? ((GameScreen4) obj).subtitleField : null;
	}

	public static void rebuildAll(Object obj) {
		if (StringLookup.dQ() >= 0)
			((GameScreen4) obj).buildButtons();
	}

	public static Button getFooterField(Object obj) {
		return StringLookup.dQ() >= 0 ? ((GameScreen4) obj).footerField : null;
	}

	public static String decodeHint(Object data, int startOffset, int length, int charCode) {
		return Bounds.dE() < 0 ? StringLookup.a((short[]) data, startOffset, length, charCode) : null;
	}

	public static int getLeftMargin(Object obj) {
		return StringLookup.dQ() > 0 ? ((GameScreen4) obj).leftMargin : 0;
	}

	public static String decodeName(Object data, int startOffset, int length, int charCode) {
		return Strings.am() <= 0 ? FieldReader.a((short[]) data, startOffset, length, charCode) : null;
	}

	public static Button getOptionField(Object obj) {
		return Assets.bk() > 0 ? ((GameScreen4) obj).optionField : null;
	}

	public static Button getSelectField(Object obj) {
		return StringLookup.dQ() >= 0 ? ((GameScreen4) obj).selectField : null;
	}

	/**
	 * Casts both arguments to String; null passes through, while other types throw
	 * ClassCastException. The whole call is skipped unless Timer.a() is negative.
	 */
	public static void saveProgressOf(Object obj, Object obj1) {
		if (Timer.a() < 0)
			saveProgress((String) obj, (String) obj1);
	}

	public static void refreshAll(Object obj) {
		if (ObfuscatedStringConfig.cw() > 0)
			((GameScreen4) obj).refreshLabels();
	}

	public static String decodeLabel(Object data, int startOffset, int length, int charCode) {
		return Bounds.dE() <= 0 ? Assets.a((short[]) data, startOffset, length, charCode) : null;
	}

	public static Button getTitleField(Object obj) {
		return Bounds.dE() < 0 ? ((GameScreen4) obj).titleField : null;
	}

	/**
	 * Inverted guard, as in getPanelX: this returns menuField only when Bounds.dE() is negative.
	 */
	public static Button getMenuField(Object obj) {
		return Bounds.dE() >= 0 ? null : ((GameScreen4) obj).menuField;
	}

	public static int getTopMargin(Object obj) {
		return IntCodec.c() > 0 ? ((GameScreen4) obj).topMargin : 0;
	}

	public static Button getHintField(Object obj) {
		return Timer.a() < 0 ? ((GameScreen4) obj).hintField : null;
	}

	public static Button getNameField(Object obj) {
		return ObfuscatedStringConfig.cw() >= 0 ? ((GameScreen4) obj).nameField : null;
	}

	public static Button getBackField(Object obj) {
		return Bounds.dE() < 0 ? ((GameScreen4) obj).backField : null;
	}

	/**
	 * Returns false whenever Bounds.dE() is positive, whatever the visible field holds, and that
	 * skips the panel drawing in a(Graphics2).
	 */
	public static boolean isVisible(Object obj) {
		return Bounds.dE() <= 0 ? ((GameScreen4) obj).visible : false;
	}

	public static Button getStatusField(Object obj) {
		return StringLookup.dQ() > 0 ? ((GameScreen4) obj).statusField : null;
	}

	public static int getCenterX(Object obj) {
		return ObfuscatedStringConfig.cw() > 0 ? ((GameScreen4) obj).centerX : 0;
	}

	public static Button getInfoField(Object obj) {
		return IntCodec.c() >= 0 ? ((GameScreen4) obj).infoField : null;
	}

	public static Button getCancelField(Object obj) {
		return Assets.bk() >= 0 ? ((GameScreen4) obj).cancelField : null;
	}

	public static int getRowSpacing(Object obj) {
		return Bounds.dE() <= 0 ? ((GameScreen4) obj).rowSpacing : 0;
	}

	private void refreshLabels() {
		String hintLabel = Checks.i(getHintField(this));
		StringBuffer buffer = new StringBuffer(Checks.bp(Assets.bP()));
		short[] table = createCharTable();
		int key = hashOf(ObfuscatedStringConfig.dm());
		// The hint label is compared with one freshly built value and, when it is not identical,
		// replaced by a second freshly built value of the same shape.
		if (hintLabel != Strings.V(Assets.k(Assets.k(buffer,
				decodeSpan(table, 0x1ac5a9 ^ hashOf(Assets.dk()), 0x6e4 ^ hashOf(ObfuscatedStringConfig.a()),
						0x1ab8dd ^ key)),
				FieldReader.cU()[Bounds.U()][0]))) {
			Button hint = getHintField(this);
			StringBuffer hintBuffer = new StringBuffer(Checks.bp(Assets.bP()));
			short[] hintTable = createCharTable();
			int hintKey = hashOf(Bounds.cN());
			hint.label = Strings.V(Assets.k(Assets.k(hintBuffer,
					decodeTitle(hintTable, 0x1ac5ee ^ hashOf(IntCodec.df()), 0x1ac1c1 ^ hashOf(FieldReader.Y()),
							0x1aa028 ^ hintKey)),
					FieldReader.cU()[Bounds.U()][0]));
		}
		// On the cG path, a positive bS for Bounds.S() puts Bounds.dD() on the name field and
		// writes one shared text to both the header and the status field.
		if (Bounds.cG()) {
			if (ObfuscatedStringConfig.bS(Strings.i(Bounds.S())) > 0) {
				if (Checks.i(getNameField(this)) != Bounds.dD())
					getNameField(this).label = Bounds.dD();
				if (ObfuscatedStringConfig.bS(Strings.i(Bounds.S())) > 13) {
					String headerText;
					if (!FieldReader.r(Strings.i(Bounds.S()), Bounds.dT())) {
						StringBuffer prefixBuffer = new StringBuffer(Checks.bp(Strings.ch()));
						short[] prefixTable = createCharTable();
						int prefixKey = hashOf(Strings.bR());
						StringBuffer labelBuffer = Assets.k(Assets.k(prefixBuffer,
								decodeCaption(prefixTable, 0xdc10 ^ hashOf(StringLookup.b()),
										0x1ac16e ^ hashOf(ObfuscatedStringConfig.bZ()), 0x1aa530 ^ prefixKey)),
								Assets.a(Strings.i(Bounds.S()), 0, 12));
						short[] suffixTable = createCharTable();
						int suffixKey = hashOf(StringLookup.q());
						headerText = Strings.V(Assets.k(labelBuffer,
								decodeHint(suffixTable, 0x1aab10 ^ hashOf(StringLookup.bw()),
										0x1abe4b ^ hashOf(IntCodec.bk()), 0x1ac7e0 ^ suffixKey)));
					} else {
						headerText = ObfuscatedStringConfig.bv();
					}
					if (Checks.i(getHeaderField(this)) != headerText)
						getHeaderField(this).label = headerText;
					if (Checks.i(getStatusField(this)) != headerText)
						getStatusField(this).label = headerText;
				} else {
					String headerLabel = Checks.i(getHeaderField(this));
					StringBuffer headerBuffer = new StringBuffer(Checks.bp(Strings.ch()));
					short[] headerTable = createCharTable();
					int headerKey = hashOf(StringLookup.av());
					if (headerLabel != Strings.V(Assets.k(Assets.k(headerBuffer,
							decodeDefault(headerTable, 0x1aabd0 ^ hashOf(ObfuscatedStringConfig.di()),
									0xdbe1 ^ hashOf(Strings.h()), 0x1aa34c ^ headerKey)),
							Strings.i(Bounds.S())))) {
						Button header = getHeaderField(this);
						StringBuffer newHeaderBuffer = new StringBuffer(Checks.bp(Strings.ch()));
						short[] newHeaderTable = createCharTable();
						int newHeaderKey = hashOf(StringLookup.dT());
						header.label = Strings.V(Assets.k(Assets.k(newHeaderBuffer,
								decodeHint(newHeaderTable, 0x1aabb4 ^ hashOf(StringLookup.bA()),
										0x1ab2a3 ^ hashOf(Strings.dy()), 0x1aa781 ^ newHeaderKey)),
								Strings.i(Bounds.S())));
						Button status = getStatusField(this);
						StringBuffer statusBuffer = new StringBuffer(Checks.bp(Strings.ch()));
						short[] statusTable = createCharTable();
						int statusKey = hashOf(IntCodec.dF());
						status.label = Strings.V(Assets.k(Assets.k(statusBuffer,
								decodeHint(statusTable, 0x1abd39 ^ hashOf(IntCodec.bO()),
										0x1ab66b ^ hashOf(StringLookup.ay()), 0x1abd38 ^ statusKey)),
								Strings.i(Bounds.S())));
					}
				}
			} else if (ObfuscatedStringConfig.bS(StringLookup.dL()) > 0) {
				if (Checks.i(getNameField(this)) != Bounds.dD())
					getNameField(this).label = Bounds.dD();
			} else if (Checks.i(getNameField(this)) != ObfuscatedStringConfig.ao())
				getNameField(this).label = ObfuscatedStringConfig.ao();
		} else if (ObfuscatedStringConfig.bS(Strings.i(Bounds.S())) > 0) {
			// Outside the cG path only the name field changes. Above 8 it embeds Assets.a(text, 0,
			// 8) between a decoded prefix and suffix: a bS of 12 takes this branch, while a bS of
			// 8 embeds the full text below.
			if (ObfuscatedStringConfig.bS(Strings.i(Bounds.S())) > 8) {
				StringBuffer nameBuffer = new StringBuffer(Checks.bp(Checks.g()));
				short[] nameTable = createCharTable();
				int nameKey = hashOf(IntCodec.dw());
				StringBuffer labelBuffer = Assets.k(Assets.k(nameBuffer,
						decodeDefault(nameTable, 0x1ab62b ^ hashOf(FieldReader.dN()), 0x1ac14d ^ hashOf(Bounds.da()),
								0x1acec0 ^ nameKey)),
						Assets.a(Strings.i(Bounds.S()), 0, 8));
				short[] suffixTable = createCharTable();
				int suffixKey = hashOf(FieldReader.cz());
				String nameFieldLabel = Strings.V(Assets.k(labelBuffer,
						decodeMessage(suffixTable, 0x1abe05 ^ hashOf(IntCodec.cN()), 0x1ac5c9 ^ hashOf(Checks.ap()),
								0xd2a7 ^ suffixKey)));
				if (Checks.i(getNameField(this)) != nameFieldLabel)
					getNameField(this).label = nameFieldLabel;
			} else {
				String nameLabel = Checks.i(getNameField(this));
				StringBuffer nameBuffer = new StringBuffer(Checks.bp(Checks.g()));
				short[] nameTable = createCharTable();
				int nameKey = hashOf(Checks.dN());
				if (nameLabel != Strings.V(Assets.k(Assets.k(nameBuffer,
						decodeSpan(nameTable, 0x1ab6b3 ^ hashOf(Checks.dE()), 0x1ab6c6 ^ hashOf(FieldReader.eh()),
								0x1ab3bd ^ nameKey)),
						Strings.i(Bounds.S())))) {
					Button name = getNameField(this);
					StringBuffer newNameBuffer = new StringBuffer(Checks.bp(Checks.g()));
					short[] newNameTable = createCharTable();
					int newNameKey = hashOf(Bounds.ba());
					name.label = Strings.V(Assets.k(Assets.k(newNameBuffer,
							decodeDefault(newNameTable, 0x1ac1f0 ^ hashOf(Bounds.dW()), 0x1ac5e1 ^ hashOf(Checks.u()),
									0x1aca28 ^ newNameKey)),
							Strings.i(Bounds.S())));
				}
			}
		} else if (ObfuscatedStringConfig.bS(StringLookup.dL()) > 0) {
			// Uses the same fallbacks as the cG path.
			if (Checks.i(getNameField(this)) != Bounds.dD())
				getNameField(this).label = Bounds.dD();
		} else if (Checks.i(getNameField(this)) != ObfuscatedStringConfig.ao()) {
			getNameField(this).label = ObfuscatedStringConfig.ao();
		}
	}

	@Override
	public final void b(int action, int parentRequest) {
		switch (action) {
		case 0:
			Strings.V();
			saveProgressOf(Strings.i(Bounds.S()), Strings.i(Strings.dq()));
			// Clears Cursor.b, Cursor.c_7, Cursor.a and Settings.q after the save call. Actions 5
			// and 6 in a(int, int) clear the same four.
			Cursor.b = 0L;
			Cursor.c_7 = false;
			Cursor.a = false;
			Settings.q = false;
			break;

		case 1: {
			Strings.V();
			short[] table = createCharTable();
			int key = hashOf(IntCodec.cz());
			String loginName = decodeDefault(table, 0x1ac5db ^ hashOf(Checks.eq()), 0x1ac1e5 ^ hashOf(Assets.h()),
					0x1aab81 ^ key);
			short[] passwordTable = createCharTable();
			int passwordKey = hashOf(Strings.cq());
			saveProgressOf(loginName, decodeTitle(passwordTable, 0x1ab2fd ^ hashOf(IntCodec.bB()),
					0x1aa783 ^ hashOf(StringLookup.di()), 0x1ab130 ^ passwordKey));
			break;
		}

		// Returns to mode 0; action 5 is the way into mode 1.
		case 2:
			mode = 0;
			IntCodec.bk(this);
			break;

		// Builds a list for FieldReader.a. When bD(this) is 0 it adds the back button, preceded by
		// name, hint, cancel and subtitle outside the cG path. The info button is added in every
		// case.
		case 3: {
			ItemList buttons = new ItemList();
			if (ObfuscatedStringConfig.bD(this) == 0) {
				if (!Bounds.cG()) {
					Assets.c(buttons, getNameField(this));
					Assets.c(buttons, getHintField(this));
					Assets.c(buttons, getCancelField(this));
					Assets.c(buttons, getSubtitleField(this));
				}
				// The back label's prefix follows IntCodec.br(), the same value that action 8
				// negates into GameSettings.b.
				if (IntCodec.br()) {
					getBackField(this).label = Strings.V(Assets.k(
							new StringBuffer(Checks.bp(IntCodec.bQ())),
							StringLookup.G()));
				} else {
					getBackField(this).label = Strings.V(Assets.k(
							new StringBuffer(Checks.bp(Bounds.dA())),
							StringLookup.G()));
				}

				Assets.c(buttons, getBackField(this));
			}
			Assets.c(buttons, getInfoField(this));

			FieldReader.a(Strings.cE(), buttons, 2, IntCodec.dM(), false, null);
			break;
		}

		case 4:
			Strings.V();
			saveProgressOf(StringLookup.dL(), ObfuscatedStringConfig.bm());
			break;

		default:
			break;
		}
	}

	/**
	 * Adds nothing to the base class behaviour.
	 */
	@Override
	public final void c(int mouseX, int mouseY) {
		super.c(mouseX, mouseY);
	}

	/**
	 * Each call runs StringLookup.m, updates the fade level, then either refreshes labels or calls
	 * IntCodec.Q on both text objects depending on bD(this). It then sets visibility from ah and
	 * calls Strings.dY() last.
	 */
	@Override
	public final void d() {
		StringLookup.m(Bounds.as());

		// fadeLevel follows Bounds.t() plus 4, capped at 20. A t of 5 gives 9, and a t of 18 gives
		// 22, which is clamped to 20. At a t of 20 or more the value is left as it was.
		if (Bounds.t() < 20) {
			fadeLevel = Bounds.t() + 4;
			if (fadeLevel > 20) {
				fadeLevel = 20;
			}
		}

		// Labels are refreshed only while bD(this) is 0, the state in which a(Graphics2) draws the
		// name and hint fields.
		if (ObfuscatedStringConfig.bD(this) == 0) {
			refreshAll(this);
		} else {
			IntCodec.Q(Bounds.S());
			IntCodec.Q(Strings.dq());
		}

		if (ObfuscatedStringConfig.ah(Strings.cE())) {
			visible = false;
		} else {
			visible = true;
		}
		Strings.dY();
	}

	/**
	 * Outside state 0 this calls IntCodec.bD on both text objects. It then passes the current
	 * state's buttons to StringLookup.l: cancel in state 1, hint and name in state 0. super.f()
	 * runs last.
	 */
	@Override
	public final void f() {
		if (ObfuscatedStringConfig.bD(this) != 0) {
			IntCodec.bD(Bounds.S());
			IntCodec.bD(Strings.dq());
		}

		if (ObfuscatedStringConfig.bD(this) == 1) {
			StringLookup.l(getCancelField(this));
		} else if (ObfuscatedStringConfig.bD(this) == 0) {
			StringLookup.l(getHintField(this));
			StringLookup.l(getNameField(this));
		}
		super.f();
	}

	/**
	 * Sets the inherited as and au fields and the FieldReader.a flags of Bounds.S() and
	 * Strings.dq() for the state reported by bD(this). State 2 clears as and au; any other value
	 * changes nothing.
	 */
	public final void updateFocus() {
		switch (ObfuscatedStringConfig.bD(this)) {

		case 0:
			if (StringLookup.cn() < 240) {
				topMargin = 10;
			}

			FieldReader.a(Bounds.S(), false);
			FieldReader.a(Strings.dq(), false);

			if (!Bounds.cG()) {
				as = getFooterField(this);
			} else {
				as = null;
			}

			// au goes to the first that applies: the header when Bounds.S() has a positive bS, the
			// status field when StringLookup.dL() does, and otherwise the option field.
			// restoreSession uses the same order without the header step.
			if (ObfuscatedStringConfig.bS(Strings.i(Bounds.S())) > 0) {
				au = getHeaderField(this);
			} else if (ObfuscatedStringConfig.bS(StringLookup.dL()) > 0) {
				au = getStatusField(this);
			} else {
				au = getOptionField(this);
			}
			break;

		case 1:
			if (!Bounds.cG()) {
				FieldReader.a(Bounds.S(), true);
				FieldReader.a(Strings.dq(), false);
			}
			as = getSelectField(this);
			au = getMenuField(this);

			// Entering state 1 re-runs the layout and resets fadeLevel to 0.
			layoutPanelOf(this, false);
			if (StringLookup.cn() < 240) {
				topMargin = 10;
			}
			fadeLevel = 0;
			break;

		case 2:
			as = null;
			au = null;
			break;

		default:
			break;
		}
	}

	/**
	 * Positions the fields from contentHeight and two baselines: y, measured from leftMargin, and
	 * panelY, measured from panelX. Each baseline is clamped so that it plus half of Assets.Y()
	 * stays within StringLookup.cn().
	 */
	private void layoutPanel(boolean flag) {
		// Example: a bc of 12 and a rowSpacing of 10 give 24 + 40 = 64. With Assets.Y() at 20, the
		// cG path adds 23 for 87; the other path adds br()/8, which is 40 for a br() of 320. When
		// getContentHeight returns 0 because Timer.a() is not negative, the 64 is dropped.
		contentHeight = (StringLookup.bc(Bounds.S()) << 1) + (getRowSpacing(this) << 2);
		if (Bounds.cG()) {
			contentHeight = getContentHeight(this) + (Assets.Y() + 3);
		} else {
			contentHeight = getContentHeight(this) + ObfuscatedStringConfig.br() / 8;
		}
		// Example: a leftMargin of 100, contentHeight 87, Y 20 and rowSpacing 10 give y = 100 + 87
		// - 10 - 10 = 167. With cn() at 170, 167 + 10 exceeds it, so y becomes 160.
		int y = getLeftMargin(this) + getContentHeight(this) - Assets.Y() / 2 - getRowSpacing(this);
		if (Assets.Y() / 2 + y > StringLookup.cn()) {
			y = StringLookup.cn() - Assets.Y() / 2;
		}

		int panelMarginY = getPanelX(this) + getContentHeight(this) - Assets.Y() / 2 - getRowSpacing(this);
		int panelY = panelMarginY;
		if (Assets.Y() / 2 + panelMarginY > StringLookup.cn()) {
			panelY = StringLookup.cn() - Assets.Y() / 2;
		}

		panelHeight = 160;
		panelPadding = 25;

		if (Bounds.cG()) {
			FieldReader.a(getMenuField(this), Checks.du() - Bounds.am() / 2 - 5, panelY, null,
					Checks.i(getMenuField(this)));
			int fieldX = Assets.G(Strings.dq());
			int fieldWidth = FieldReader.aF(Strings.dq());
			int halfTextWidth = ObfuscatedStringConfig.l(FieldReader.af()) / 2;
			FieldReader.a(getCancelField(this), fieldX + fieldWidth - halfTextWidth - 10, panelY - 37,
					FieldReader.af(), Checks.i(getCancelField(this)));
			ObfuscatedStringConfig.d(getCancelField(this), FieldReader.af(), 2, 0);

			FieldReader.a(getSelectField(this), Checks.du() + Bounds.am() / 2 + 5, panelY, null,
					Checks.i(getSelectField(this)));

			IntCodec.a(getStatusField(this), Checks.du() - getPanelHeight(this) / 2, y - 80, null,
					Checks.i(getStatusField(this)), getPanelHeight(this), getPanelPadding(this));
			IntCodec.a(getHeaderField(this), Checks.du() - getPanelHeight(this) / 2, y - 80, null,
					Checks.i(getHeaderField(this)), getPanelHeight(this), getPanelPadding(this));
			IntCodec.a(getOptionField(this), Checks.du() - getPanelHeight(this) / 2, y - 80, null,
					Checks.i(getOptionField(this)), getPanelHeight(this), getPanelPadding(this));
			IntCodec.a(getNameField(this), Checks.du() - getPanelHeight(this) / 2, y - 45, null,
					Checks.i(getNameField(this)), getPanelHeight(this), getPanelPadding(this));
			IntCodec.a(getHintField(this), Checks.du() - getPanelHeight(this) / 2, y - 10, null,
					Checks.i(getHintField(this)), getPanelHeight(this), getPanelPadding(this));
			// Returning here means the 140 value and the second placement below apply only outside
			// the cG path.
			return;
		}

		panelHeight = 140;

		IntCodec.a(getNameField(this), Checks.du() - getPanelHeight(this) / 2, y - 60, null,
				Checks.i(getNameField(this)), getPanelHeight(this), getPanelPadding(this));
		IntCodec.a(getHintField(this), Checks.du() - getPanelHeight(this) / 2, y - 20, null,
				Checks.i(getHintField(this)), getPanelHeight(this), getPanelPadding(this));
	}

	@Override
	public final void a(Graphics2 graphics) {
		Checks.bc(graphics);
		FieldReader.W(graphics);
		if (isVisible(this)) {
			if (ObfuscatedStringConfig.bD(this) != 1) {
				if (IntCodec.cR() != null) {
					// Example with a br() of 320: the image is drawn at 160 on the cG path and at
					// 320 - 60 - 40 = 220 otherwise.
					if (Bounds.cG()) {
						Checks.b(graphics, IntCodec.cR(), Checks.du(),
								ObfuscatedStringConfig.br() - ObfuscatedStringConfig.br() / 2, 3);
					} else {
						Checks.b(graphics, IntCodec.cR(), Checks.du(),
								ObfuscatedStringConfig.br() - 60 - ObfuscatedStringConfig.br() / 8, 3);
					}
				}
			}

			Bounds.aI(graphics);
			switch (ObfuscatedStringConfig.bD(this)) {
			case 0:
				Checks.b(getNameField(this), graphics, FieldReader.bA(getNameField(this)),
						Bounds.ao(getNameField(this)));
				Checks.b(getHintField(this), graphics, FieldReader.bA(getHintField(this)),
						Bounds.ao(getHintField(this)));
				ObfuscatedStringConfig.a(getNameField(this), graphics, FieldReader.bA(getNameField(this)),
						Bounds.ao(getNameField(this)) - 6, 2);
				ObfuscatedStringConfig.a(getHintField(this), graphics, FieldReader.bA(getHintField(this)),
						Bounds.ao(getHintField(this)) - 6, 2);
				break;

			// The state 1 backdrop spans centerX starting from du() - centerX/2. It begins 5 above
			// panelX on the cG path, or 5 above leftMargin otherwise, and is contentHeight + 5
			// tall, which lines it up with the constructor's bounds.
			case 1:
				if (Bounds.cG()) {
					Assets.a(graphics, Checks.du() - getCenterX(this) / 2, getPanelX(this) - 5, getCenterX(this),
							getContentHeight(this) + 5, true, (byte) 14);
				} else {
					Assets.a(graphics, Checks.du() - getCenterX(this) / 2, getLeftMargin(this) - 5,
							getCenterX(this), getContentHeight(this) + 5, true, (byte) 14);
				}
				StringLookup.e(Bounds.S(), graphics);
				StringLookup.e(Strings.dq(), graphics);
				Strings.b(getCancelField(this), graphics, FieldReader.bA(getCancelField(this)),
						Bounds.ao(getCancelField(this)) - 6, 3, 1);
				break;

			default:
				break;
			}
		}

		// Drawn whether or not the screen is visible: a decoded prefix joined with
		// StringLookup.a(), placed at x cs() - 2 and y 2.
		IntCodec.a(graphics);
		GameFont font = IntCodec.ed();
		short[] table = createCharTable();
		int key = hashOf(IntCodec.bp());
		Strings.a(font, graphics,
				Strings.V(Assets.k(
						new StringBuffer(decodeDefault(table, 0x1ab7bb ^ hashOf(FieldReader.w()),
								0x1ac98e ^ hashOf(IntCodec.k()), 0x1ac6c0 ^ key)),
						StringLookup.a())),
				StringLookup.cs() - 2, 2, 1, false);
		// FieldReader.r() chooses between two extra drawings; any value other than 0 or 1 draws
		// neither.
		if (FieldReader.r() == 0) {
			Checks.b(graphics, Assets.dU(), 0, 0, 0);
		} else if (FieldReader.r() == 1) {
			Bounds.o(graphics);
		}
		if (Assets.cx()) {
			Strings.a(IntCodec.ed(), graphics, Checks.eb(), StringLookup.cs(), 15, 1, false);
			ObfuscatedStringConfig.f(graphics, 16514362);
			Checks.a(graphics, StringLookup.cs() - Bounds.cq(), 25, Bounds.cq(), 1);
		}

		super.a(graphics);
	}

	/**
	 * Sends the key to at most one object: the first of Bounds.S() and Strings.dq() for which
	 * Bounds.ag is true. The base class then receives the key as well.
	 */
	@Override
	public final void a(int keyCode) {
		if (Bounds.ag(Bounds.S())) {
			IntCodec.e(Bounds.S(), keyCode);
		} else if (Bounds.ag(Strings.dq())) {
			IntCodec.e(Strings.dq(), keyCode);
		}
		super.a(keyCode);
	}

	/**
	 * Handles actions -1, 5 to 10 and 21 to 25. super.a receives every action afterwards, whether
	 * or not it was handled here.
	 */
	@Override
	public final void a(int action, int parentRequest) {
		switch (action) {
		// The info button's action opens a follow-up holding a Button for action 10, which case 10
		// handles.
		case -1:
			ObfuscatedStringConfig.a(Bounds.cO(),
					new Button(Bounds.cl(), 10, this));
			break;

		case 5:
			mode = 1;
			IntCodec.bk(this);
			Cursor.b = 0L;
			Cursor.c_7 = false;
			Cursor.a = false;
			Settings.q = false;
			break;

		// The new Dialog is stored in GameSettings.W before it is passed to Bounds.P.
		case 6: {
			Dialog dialog = new Dialog();
			GameSettings.W = dialog;
			Bounds.P(dialog);
			Cursor.b = 0L;
			Cursor.c_7 = false;
			Cursor.a = false;
			Settings.q = false;
			break;
		}

		// Picks one decoded string by the first test that holds: StringLookup.aT(), then
		// Bounds.U() equal to 2, then Bounds.ay(), and otherwise a default. The chosen string goes
		// to IntCodec.b together with Assets.H().
		case 7: {
			String copyText;
			if (StringLookup.aT()) {
				short[] table = createCharTable();
				int key = hashOf(Strings.de());
				copyText = decodeDefault(table, 0x1ab3bc ^ hashOf(Assets.d()), 0xdc52 ^ hashOf(Assets.dy()),
						0x1acf95 ^ key);
			} else if (Bounds.U() == 2) {
				short[] table = createCharTable();
				int key = hashOf(StringLookup.cx());
				copyText = decodeDefault(table, 0x1abbcc ^ hashOf(Strings.B()), 0x1ac9e8 ^ hashOf(FieldReader.bg()),
						0x1acdd6 ^ key);
			} else if (Bounds.ay()) {
				short[] table = createCharTable();
				int key = hashOf(FieldReader.ct());
				copyText = decodeMessage(table, 0x1ab770 ^ hashOf(ObfuscatedStringConfig.cz()),
						0x1aaf44 ^ hashOf(StringLookup.T()), 0x1acd76 ^ key);
			} else {
				short[] table = createCharTable();
				int key = hashOf(ObfuscatedStringConfig.di());
				copyText = decodeSpan(table, 0x1ab2bf ^ hashOf(Assets.c()), 0x1ac270 ^ hashOf(StringLookup.cP()),
						0x1aa355 ^ key);
			}
			IntCodec.b(Assets.H(), copyText);
			break;
		}

		// Sets GameSettings.b to the negation of IntCodec.br() and stores it as byte 1 or 0
		// through Bounds.l. Failures go to Strings.ap instead of escaping.
		case 8: {
			GameSettings.b = !IntCodec.br();

			byte volume = (byte) (GameSettings.b ? 1 : 0);

			try {
				short[] table = createCharTable();
				int key = hashOf(Strings.dc());
				Bounds.l(decodeTitle(table, 0x1ab0c9 ^ hashOf(StringLookup.bR()),
						0x1aaf09 ^ hashOf(ObfuscatedStringConfig.bj()), 0x1acd90 ^ key),
						new byte[] { volume });
			} catch (Exception exception) {
				Strings.ap(exception);
			}

			break;
		}

		case 9:
			ObfuscatedStringConfig.bB();
			break;

		case 10:
			Checks.ca();
			break;

		// Pairs a built message with a Button for action 22, which the next case handles.
		case 21: {
			StringBuffer buffer = Assets.k(new StringBuffer(Checks.bp(IntCodec.O())), StringLookup.a());
			short[] table = createCharTable();
			int key = hashOf(StringLookup.n());
			ObfuscatedStringConfig.a(
					Strings.V(Assets.k(Assets.k(buffer,
							decodeLabel(table, 0x1aa5f9 ^ hashOf(StringLookup.bY()),
									0x1ac92c ^ hashOf(FieldReader.cX()), 0x1abfb4 ^ key)),
							Checks.cY())),
					new Button(Checks.m(), 22, this));
			break;
		}

		case 22: {
			short[] table = createCharTable();
			int key = hashOf(Checks.U());
			Strings.aH(decodeHint(table, 0x1ab09d ^ hashOf(Strings.eh()), 0x1ac599 ^ hashOf(Checks.z()),
					0x1aa21b ^ key));
			break;
		}

		case 23:
			ObfuscatedStringConfig.q(Assets.cJ(), FieldReader.dj());
			break;

		// A parentRequest of 0 turns Music.a and Sound.a off and sets GameSettings.h to 5. A value
		// of 1 enables Music.a and sets h to 1. A value of 2 enables Sound.a and sets h to 0.
		// Platform.c_7 takes the request value in each of these cases. Any other value skips them
		// all but still runs the refresh steps below.
		case 24:
			if (parentRequest == 0) {
				Platform.a = StringLookup.cB();
				new ClientStrings();

				Music.a = false;
				Sound.a = false;
				GameSettings.h = 5;
				Platform.c_7 = 0;
			}

			if (parentRequest == 1) {
				Music.a = true;
				Sound.a = false;
				ObfuscatedStringConfig.I();

				Platform.c_7 = 1;
				GameSettings.h = 1;
			}

			if (parentRequest == 2) {
				Sound.a = true;
				Music.a = false;
				Bounds.cm();

				Platform.c_7 = 2;
				GameSettings.h = 0;
			}

			StringLookup.cl();
			FieldReader.bE();

			refreshAll(this);

			if (getTitleField(this) != null)
				getTitleField(this).label = ObfuscatedStringConfig.bI();
			break;

		case 25:
			rebuildAll(this);
			break;

		default:
			break;
		}

		super.a(action, parentRequest);
	}

	/**
	 * FieldReader.D() entries 8 and 2 do the same swap between Bounds.S() and Strings.dq() and
	 * differ only in the value passed to Assets.b; entry 8 wins when both are set. On the cG path
	 * only the flag-off calls run, so the swap does not switch the other object on.
	 */
	@Override
	public final void e() {
		if (FieldReader.D()[8]) {
			if (Bounds.ag(Bounds.S())) {
				FieldReader.a(Bounds.S(), false);

				if (!Bounds.cG()) {
					FieldReader.a(Strings.dq(), true);
				}
			} else if (Bounds.ag(Strings.dq())) {

				if (!Bounds.cG()) {
					FieldReader.a(Bounds.S(), true);
				}

				FieldReader.a(Strings.dq(), false);
			}
			Assets.b(8);

		} else if (FieldReader.D()[2]) {
			if (Bounds.ag(Bounds.S())) {
				FieldReader.a(Bounds.S(), false);

				if (!Bounds.cG()) {
					FieldReader.a(Strings.dq(), true);
				}
			} else if (Bounds.ag(Strings.dq())) {

				if (!Bounds.cG()) {
					FieldReader.a(Bounds.S(), true);
				}

				FieldReader.a(Strings.dq(), false);
			}

			Assets.b(2);
		}

		// Outside the cG path, the inherited at field follows whichever object Bounds.ag reports,
		// or becomes null when neither does.
		if (!Bounds.cG()) {
			if (Bounds.ag(Bounds.S())) {
				at = Bounds.bF(Bounds.S());
			} else if (Bounds.ag(Strings.dq())) {
				at = Bounds.bF(Strings.dq());
			} else {
				at = null;
			}
		}

		super.e();
	}

	/**
	 * Loads stored data, then resets to mode 0. When isInitialized() is false, bytes for one
	 * decoded key only decide whether Bounds.e() runs. Otherwise, settings bytes go to Assets.w,
	 * and a second set of bytes, when present, triggers Bounds.e() and the same saveProgressOf
	 * choice that restoreSession makes. An exception in this block returns before the reset.
	 */
	@Override
	public final void g() {
		try {
			StringLookup.aj();
			scrollOffset = IntCodec.a(2);
			super.g();
			if (!isInitialized()) {
				short[] table = createCharTable();
				int key = hashOf(IntCodec.bA());
				byte[] data = ObfuscatedStringConfig.al(decodeTitle(table,
						0x1ac172 ^ hashOf(ObfuscatedStringConfig.cj()),
						0x1abdcc ^ hashOf(ObfuscatedStringConfig.bf()), 0x1aa81b ^ key));
				// Only the null test on data matters here; the bytes themselves are not passed on.
				if (data != null) {
					try {
						Bounds.e();
					} catch (IOException ex) {
						Strings.ap(ex);
					}
				}
			} else {
				short[] settingsTable = createCharTable();
				int settingsKey = hashOf(StringLookup.dN());
				byte[] settings = ObfuscatedStringConfig.al(decodeDefault(settingsTable,
						0x1aab1c ^ hashOf(ObfuscatedStringConfig.ca()),
						0x1abad3 ^ hashOf(ObfuscatedStringConfig.dM()), 0x1aac58 ^ settingsKey));
				if (settings != null) {
					ByteArrayInputStream stream = new ByteArrayInputStream(settings);
					DataInputStream dataInputStream = new DataInputStream(stream);
					try {
						Assets.w(dataInputStream);
					} catch (IOException ex) {
						Strings.ap(ex);
					}
				}
				short[] table = createCharTable();
				int key = hashOf(Strings.e());
				byte[] data = ObfuscatedStringConfig.al(decodeDefault(table, 0x1ac529 ^ hashOf(IntCodec.Q()),
						0x1ab337 ^ hashOf(Checks.bp()), 0x1aa56a ^ key));
				if (data != null) {
					try {
						Bounds.e();
					} catch (IOException ex) {
						Strings.ap(ex);
					}
					Strings.V();
					// StringLookup.dL() with bm() takes priority. The current texts are used only
					// when dL() has no positive bS.
					if (ObfuscatedStringConfig.bS(StringLookup.dL()) > 0) {
						saveProgressOf(StringLookup.dL(), ObfuscatedStringConfig.bm());
					} else if (ObfuscatedStringConfig.bS(Strings.i(Bounds.S())) > 0) {
						saveProgressOf(Strings.i(Bounds.S()), Strings.i(Strings.dq()));
					}
				}
			}
		} catch (Exception exception) {
			return;
		}
		// Reached only after a load block with no exception. It clears initialized, so the next
		// call takes the first path, then enters mode 0.
		try {
			initialized = false;
			mode = 0;
			IntCodec.bk(this);
		} catch (Exception exception) {
		}
	}

	/**
	 * Reads two values from the stored bytes, in order, into Bounds.S() and then Strings.dq();
	 * swapping the reads would swap their contents. When Assets.d of the name against a decoded
	 * value returns 0, the texts are copied to lastSaveName and lastSaveAddress and both objects
	 * are reset to FieldReader.ae(). An IOException from the reads reaches the caller.
	 */
	public static void readSaveFile() throws IOException {
		short[] table = createCharTable();
		int key = hashOf(FieldReader.Y());
		byte bytes[] = ObfuscatedStringConfig.al(decodeDefault(table, 0x1aafed ^ hashOf(Bounds.ap()),
				0x1aa7f2 ^ hashOf(StringLookup.av()), 0x1ac9f6 ^ key));
		if (bytes != null) {
			DataInputStream dataInputStream = new DataInputStream(
					new ByteArrayInputStream(bytes));
			Assets.i(Bounds.S(), Bounds.aZ(dataInputStream));
			Assets.i(Strings.dq(), Bounds.aZ(dataInputStream));
			String saveName = Strings.i(Bounds.S());
			String saveAddress = saveName;
			// When bS of the name is 10 or more, Assets.a(name, 0, 10) goes into the comparison
			// instead of the whole name.
			if (ObfuscatedStringConfig.bS(saveName) >= 10) {
				saveAddress = Assets.a(saveName, 0, 10);
			}
			short[] stampTable = createCharTable();
			int stampKey = hashOf(FieldReader.s());
			String dateStamp = decodeCaption(stampTable, 0x1ac5ba ^ hashOf(Assets.dd()),
					0x1abaac ^ hashOf(StringLookup.ct()), 0x1ab3f7 ^ stampKey);

			if (Assets.d(saveAddress, dateStamp) == 0) {
				lastSaveName = Strings.i(Bounds.S());
				lastSaveAddress = Strings.i(Strings.dq());
				Assets.i(Bounds.S(), FieldReader.ae());
				Assets.i(Strings.dq(), FieldReader.ae());
			}
		}
	}

	/**
	 * Saves the current texts and points au at the status or option field, then compares the first
	 * stored byte with expected. Missing data counts as a match: with expected 3 and no bytes,
	 * stored becomes 3 and the method goes on, while bytes starting with 5 stop it. On a match,
	 * stored session bytes trigger Bounds.e() and the saveProgressOf choice used in g().
	 * Exceptions end the method quietly.
	 */
	public final void restoreSession(byte expected) {
		byte[] data;
		try {
			lastSaveName = Strings.i(Bounds.S());
			lastSaveAddress = Strings.i(Strings.dq());
			if (ObfuscatedStringConfig.bS(StringLookup.dL()) > 0) {
				au = getStatusField(this);
			} else {
				au = getOptionField(this);
			}
			short[] table = createCharTable();
			int key = hashOf(Assets.cH());
			data = ObfuscatedStringConfig.al(decodeSpan(table, 0x1ab947 ^ hashOf(IntCodec.bU()),
					0x1ab6d1 ^ hashOf(Checks.E()), 0x1aa87d ^ key));
		} catch (Exception exception) {
			return;
		}
		byte stored;
		if (data != null) {
			stored = data[0];
		} else {
			stored = expected;
		}
		if (stored == expected) {
			byte[] session;
			try {
				short[] table = createCharTable();
				int key = hashOf(IntCodec.df());
				session = ObfuscatedStringConfig.al(decodeSpan(table, 0x1ab68d ^ hashOf(Checks.cH()),
						0x1ac58f ^ hashOf(IntCodec.ds()), 0x1ac748 ^ key));
			} catch (Exception exception) {
				return;
			}
			if (session != null) {
				try {
					try {
						Bounds.e();
					} catch (IOException ex) {
						Strings.ap(ex);
					}
					Strings.V();
					if (ObfuscatedStringConfig.bS(StringLookup.dL()) > 0) {
						saveProgressOf(StringLookup.dL(), ObfuscatedStringConfig.bm());
					} else if (ObfuscatedStringConfig.bS(Strings.i(Bounds.S())) > 0) {
						saveProgressOf(Strings.i(Bounds.S()), Strings.i(Strings.dq()));
					}
				} catch (Exception exception) {
				}
			}
		}
	}
}
