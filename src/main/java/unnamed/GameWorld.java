/*
 * Runs the main game world screen and holds the world's shared static state: lists of effects,
 * floating texts, particles, projectiles and waves, plus flags that other screens read and write.
 * The static initializer (cinitclone) builds that state and clears() empties it again, so
 * cinitclone must have run before any list accessor is used. Game code fills the lists through the
 * static helpers (post, addText, spawnParticle, launchProjectile, addWave and the effect queues).
 * On each update, onUpdate advances and prunes every list and moves the camera and minimap, and
 * drawOverlay paints the result in layers from backdrop up to HUD. findPath runs a step-numbered
 * grid search over the current map, and onKeyEvent and onSizeChanged turn button action codes into
 * menus, settings changes and session requests.
 */
package unnamed;

import com.oblano.CoreAccess;
import com.oblano.StateAccess;
import com.oblano.ViewAccess;
import java.util.Hashtable;

public final class GameWorld extends BaseScreen {
	/**
	 * Reset to 0 after an attack is issued from onKeyEvent case 0. While UnitAccess.selectTimer()
	 * is positive, onUpdate sets it to that timer minus one.
	 */
	public static byte phase;

	/**
	 * Cleared by show() each time the screen is shown, and by clears().
	 */
	public static boolean paused;

	public static boolean dirty;

	public static int mode;

	public static int level;

	public static int score;

	public static int lives;

	public static int timer;

	public static String playerName;

	public static long startTime;

	public static long deadline;

	public static ObjectList bannerItems;

	public static boolean ready;

	public static ObjectList hudItems;

	public static boolean finished;

	public static boolean exiting;

	public static boolean muted;

	public static boolean pendingRestart;

	// Notice lines drawn at the right edge under the minimap (CoreAccess.noticeLines).
	public static String[] labels;

	public static int offset;

	/**
	 * Level object under consideration at the current step of the paint merge. During the merge it
	 * holds either the next entry of WorldAccess.levelObjects() or the value of zoneB(). It is
	 * read back through zoneA(), which yields it only while GameAccess.cycle() is negative.
	 */
	private static Entity2 zoneA;

	/**
	 * Placeholder level object for the paint merge. Its baseY is set to 10000 at the start of
	 * every merge, so once the real level objects run out the creatures still win every
	 * comparison. It is read through zoneB(), which yields it only while Counter.value() is
	 * negative.
	 */
	private static Entity2 zoneB;

	/**
	 * Horizontal screen-shake offset for the current paint. drawOverlay zeroes it first, then
	 * gives it randomRange(0, 2) only while the shake time is between 1 and 100.
	 */
	private static int scrollTicks;

	/**
	 * Vertical screen-shake offset for the current paint. drawOverlay zeroes it first, then gives
	 * it randomInt(3) whenever the shake time is positive.
	 */
	private static int scrollFrame;

	/**
	 * 2x3 table used by spawnSpread: row 0 holds x offsets {-72, 0, 120} and row 1 holds y offsets
	 * {144, 192, 120}, one column per spawned effect.
	 */
	private static short[][] offsets;

	/**
	 * Set to null by onUpdate once WorldAccess.isFinished reports the bar as finished. While it is
	 * present, drawOverlay draws it at (screenWidth/2 - 31, screenHeight - 30).
	 */
	public static CountdownBar countdownBar;

	public static ObjectList visibleItems;

	/**
	 * Floating texts and effects drawn over the world. addText and its variants insert new texts
	 * ahead of the first live overlay entry. onUpdate advances non-overlay entries and drops null
	 * or finished ones, and drawOverlay draws only visible, unfinished non-overlay entries.
	 */
	private static ObjectList pendingItems;

	/**
	 * Particles that spawnParticle does not put into UnitAccess.particles(). onUpdate advances
	 * them and removes them once faded, and drawOverlay paints them right after the main particle
	 * list.
	 */
	private static ObjectList pendingItems2;

	/**
	 * Time of the last flushSaves call. On non-touch devices onUpdate flushes again once more than
	 * 300 seconds (currentTime difference / 1000) have passed since this stamp.
	 */
	private static long savedTime;

	/**
	 * Warning counter. raiseWarnings adds one only while the count is 3 or less, so it stops at 4.
	 * onUpdate takes one away every 30th frame while it is positive. Both paths read it through
	 * warnings(), which returns 0 unless GameAccess.cycle() is negative.
	 */
	private static int warnings;

	/**
	 * Projectiles queued by launchProjectile. onUpdate advances them from last to first and
	 * removes finished ones, and drawOverlay draws them after the creatures. It is read through
	 * messages(), which yields null unless StateAccess.ticks() is positive.
	 */
	private static ObjectList messages;

	public static short[] waypoints;

	public static Unit2 heroUnit;

	public static ObjectChild focusCreature;

	/**
	 * Set to null by onUpdate when the object returned by ViewAccess.selected() has been flagged
	 * removed.
	 */
	public static Creature2 selectedObject;

	public static ObjectList unitsA;

	public static ObjectList unitsB;

	public static ObjectList unitsC;

	public static ObjectList unitsD;

	public static Hashtable cacheA;

	public static Hashtable cacheB;

	public static ObjectList itemsE;

	public static TutorialScreen tutorial;

	public static Config screens;

	/**
	 * Shared short table handed out by codeTable(). Each decodeWith* call receives it together
	 * with three keys. clears() drops it, after which the decode calls have no table until
	 * cinitclone runs again.
	 */
	private static short[] codeWords;

	// Effects drawn under the creatures (CoreAccess.addEffect adds to it); visibleItems holds the
	// ones drawn over them.
	public static ObjectList secondaryEffects;

	// Timed popups (TimedLabel): drawn and ticked every frame, dropped once expired.
	public static ObjectList popups;

	public static ObjectList groundItems;

	public static ObjectList pendingDrops;

	public static ObjectList trails;

	public static ObjectList ambientParticles;

	public static ObjectList queuedCommands;

	// The unread mail count and its icon (the notice lines are in labels).
	public static int unreadMail;

	public static Image2 mailIcon;

	// Weather of the current map: 3 and 8 spawn particles, 9 tints the whole view.
	public static int weather;

	// Map ids on which the map warning is not shown (null = none).
	public static short[] restrictedMaps;

	// ItemListMenu's two option toggles.
	public static boolean primaryOption;

	public static boolean secondaryOption;

	// The quest offered to the player, waiting for acceptance (null when none).
	public static Item4 pendingQuest;

	// Camera mode: FOLLOW_MODE centres on the map, any other value tracks the player.
	public static int cameraMode;

	public static final int FOLLOW_MODE = 1;

	// The player's companion (drawn beside the player, kept when the world stops).
	public static Creature2 companion;

	// Action codes posted once per target (UnitAccess.isSplitType), maps whose players share
	// effects (PlayerAccess.isSharedMap) and the arena flag: null / false until a map sets them.
	public static short[] splitTypes;

	public static short[] sharedMaps;

	public static boolean arenaMode;

	// Layout mode of the world menu (2 leaves the HUD visible) and the key hint toggle.
	public static int menuMode;

	public static boolean hintsEnabled;

	// The backdrop frame shown; updated once per world frame.
	public static int backdropFrame;

	// Image drawn over the HUD at (5, 46) while set.
	public Image2 overlay;

	// The name-entry text field menu command 15 opens (PlayerAccess.nameInput); like MenuScreen.buffer it is made with the screen.
	public InputField nameField = new InputField();

	/**
	 * Each button below gets an action code when it is built in the constructor. Buttons built
	 * with this screen as an argument carry codes that onKeyEvent switches on. Buttons built
	 * without it carry codes that onSizeChanged switches on.
	 */
	public Button menuButton;

	public Button exitButton;

	public Button stopButton;

	public Button loadButton;

	public Button saveButton;

	public Button quitButton;

	public Button resumeButton;

	/**
	 * Index into WorldAccess.levelObjects() for the paint merge; restarts at 0 every paint.
	 */
	private int pendingIndex;

	/**
	 * Creature considered at the current merge step: the next creature, or cursorObject once all
	 * creatures have been taken.
	 */
	private Creature2 focusObject;

	/**
	 * Placeholder creature used once the creature list is exhausted during the paint merge. Its
	 * posY is set to 10000 each paint so that the remaining level objects are drawn ahead of it.
	 */
	private Creature2 cursorObject;

	/**
	 * Rows for the list behind action 26. onKeyEvent sends the id of the ListEntry at the chosen
	 * index.
	 */
	private ObjectList messageList;

	/**
	 * Column offset between path-grid x and map tile x in findPath. findPath sets it to 0 before
	 * use, so grid and tile columns coincide there.
	 */
	private int rowOffset;

	/**
	 * Row offset between path-grid y and map tile y in findPath; also set to 0 before each search.
	 */
	private int colOffset;

	public int slotX;

	public int slotY;

	public int slotW;

	public int slotH;

	public int slotIndex;

	public boolean active = false;

	public Sprite sprite;

	private Button hintButton;

	private Button sideButton;

	private Button topButton;

	private Button backButton;

	private Button sideButton2;

	private Button infoButton;

	private Button helpButton;

	private Button bottomButton;

	/**
	 * Index into GameAccess.creatures() for the paint merge; restarts at 0 every paint.
	 */
	private int tickIndex;

	public Button turnButton;

	public Button skipButton;

	public Button musicButton;

	public Button soundButton;

	public Button tradeButton;

	public Button levelButton;

	public Button boardButton;

	public Button scoreButton;

	public Button stepButton;

	public Button settingsButton;

	public Button shopButton;

	public Button craftButton;

	static {
		Static.regClass(20);
		// cinitclone holds all static set-up, so clears() followed by cinitclone returns the
		// static state to its starting values.
		GameWorld.cinitclone();
	}

	/**
	 * Creates every static list, flag and table the world uses. Several ObjectLists are built from
	 * a String that one of the decodeWith* wrappers produces from codeWords. The rest start empty,
	 * false, zero or null. The order matters only in that codeWords must be assigned before the
	 * first codeTable() call.
	 */
	public static void cinitclone() {
		codeWords = new short[] { 2092, 2103, 2103, 2104, 2100, 2108, 749, 715,
				711, 719, 761, 713, 728, 650, 764, 719, 713, 740, 735, 711,
				1568, 1542, 1546, 1538, 1588, 1540, 1557, 1607, 1585, 1538,
				1540, 1559, 1547, 1542, 1566, 1538, 1557, 1556, 2940, 2906,
				2902, 2910, 2920, 2904, 2889, 2843, 2925, 2910, 2904, 2930,
				2901, 2909, 2900, 2920, 2910, 2889, 2893, 2910, 2889, 391, 417,
				429, 421, 403, 419, 434, 480, 429, 421, 430, 437, 3309, 3275,
				3271, 3279, 3321, 3273, 3288, 3210, 3292, 3279, 3273, 3311,
				3276, 3276, 3299, 3268, 3303, 3275, 3290, 1358, 1384, 1380,
				1388, 1370, 1386, 1403, 1321, 1407, 1388, 1386, 1370, 1405,
				1388, 1401, 3289, 3327, 3315, 3323, 3277, 3325, 3308, 3262,
				3304, 3323, 3325, 3273, 3323, 3327, 3306, 3318, 3323, 3308,
				2661, 2628, 2634, 2629, 2649, 2573, 2664, 2635, 2635, 2632,
				2638, 2649, 2668, 2648, 2649, 2626, 2384, 2413, 2409, 2401,
				2181, 2211, 2223, 2215, 2193, 2209, 2224, 2274, 2223, 2215,
				2220, 2231, 2220, 2213, 2231, 2211, 2668, 2676, 2656, 1163,
				1197, 1185, 1193, 1183, 1199, 1214, 1260, 1210, 1193, 1199,
				1279, 1022, 984, 980, 988, 1002, 986, 971, 921, 975, 988, 986,
				1463, 1425, 1437, 1429, 1443, 1427, 1410, 1488, 1414, 1429,
				1427, 1412, 1439, 1410, 1906, 1876, 1880, 1872, 1894, 1878,
				1863, 1813, 1859, 1872, 1878, 1799, 519, 561, 568, 568, 3102,
				3097, 3089, 3096, 335, 333, 342, 2663, 2625, 2637, 2629, 2675,
				2627, 2642, 2560, 2637, 2629, 2638, 2645, 2638, 2631, 2645,
				2625, 2578, 1410, 1444, 1448, 1440, 1430, 1446, 1463, 1509,
				1451, 1440, 1458, 1459, 1440, 1446, 1077, 1043, 1055, 1047,
				1057, 1041, 1024, 1106, 1055, 1047, 1052, 1031, 1089, 1413,
				2593, 1581, 1563, 1554, 1554, 955, 956, 948, 957, 2635, 2669,
				2657, 2665, 2655, 2671, 2686, 2604, 2657, 2665, 2658, 2681,
				2200, 2238, 2226, 2234, 2188, 2236, 2221, 2303, 2226, 2234,
				2225, 2218, 2236, 2231, 2238, 2219, 1819, 1853, 1841, 1849,
				1807, 1855, 1838, 1916, 1841, 1849, 1842, 1833, 1903, };
		offset = -32059;
		// Each decode below follows one pattern. The table comes from codeTable(), which is null
		// unless ViewAccess.frameIndex() is positive. Two keys are constants XORed with
		// identityKey of a seed object, and the third XORs a constant with the key from the line
		// before. The choice of decodeWith* wrapper only picks which helper class decodes and
		// which guard applies.
		short[] table = GameWorld.codeTable();
		int key = GameWorld.identityKey(GameAccess.seedAlder());
		heroUnit = new Unit2(0, (byte) 0, GameWorld.decodeWithPlayer(table, 0x1aaac1 ^ GameWorld.identityKey(WorldAccess.seedBirch()), 0x1ac58c ^ GameWorld.identityKey(PlayerAccess.seedCedar()), 0xd4da ^ key), 0, 0);
		focusCreature = null;
		selectedObject = null;
		table = GameWorld.codeTable();
		key = GameWorld.identityKey(StateAccess.seedElm());
		pendingItems = new ObjectList(GameWorld.decodeWithCore(table, 0x1ab60e ^ GameWorld.identityKey(CoreAccess.seedFir()), 0x1ab68c ^ GameWorld.identityKey(GameAccess.seedHazel()), 0x1aa97d ^ key));
		table = GameWorld.codeTable();
		key = GameWorld.identityKey(GameAccess.seedJuniper());
		unitsA = new ObjectList(GameWorld.decodeWithScene(table, 0x1ab315 ^ GameWorld.identityKey(SceneAccess.seedLarch()), 0x1ac155 ^ GameWorld.identityKey(ViewAccess.seedMaple()), 0xda07 ^ key));
		table = GameWorld.codeTable();
		key = GameWorld.identityKey(WorldAccess.seedOak());
		unitsB = new ObjectList(GameWorld.decodeWithPlayer(table, 0x1aba02 ^ GameWorld.identityKey(CoreAccess.seedPine()), 0x1aa78b ^ GameWorld.identityKey(WorldAccess.seedRowan()), 0x1ab864 ^ key));
		table = GameWorld.codeTable();
		key = GameWorld.identityKey(GameAccess.seedSpruce());
		unitsC = new ObjectList(GameWorld.decodeWithPlayer(table, 0xdcda ^ GameWorld.identityKey(CoreAccess.seedWillow()), 0x1aae84 ^ GameWorld.identityKey(CoreAccess.seedYew()), 0x1ac423 ^ key));
		table = GameWorld.codeTable();
		key = GameWorld.identityKey(GameAccess.seedAsh());
		pendingItems2 = new ObjectList(GameWorld.decodeWithPlayer(table, 0x1ac664 ^ GameWorld.identityKey(CoreAccess.seedBeech()), 0x1ab6cf ^ GameWorld.identityKey(GameAccess.seedCherry()), 0x1abaae ^ key));
		table = GameWorld.codeTable();
		key = GameWorld.identityKey(UnitAccess.seedDogwood());
		unitsD = new ObjectList(GameWorld.decodeWithPlayer(table, 0x1aa77d ^ GameWorld.identityKey(SceneAccess.seedEbony()), 0x1ac9ce ^ GameWorld.identityKey(ViewAccess.seedFig()), 0x1aa20c ^ key));
		cacheA = new Hashtable();
		cacheB = new Hashtable();
		table = GameWorld.codeTable();
		key = GameWorld.identityKey(StateAccess.seedGinkgo());
		itemsE = new ObjectList(GameWorld.decodeWithScene(table, 0x1ac5ad ^ GameWorld.identityKey(UnitAccess.seedHolly()), 0x1aae97 ^ GameWorld.identityKey(StateAccess.seedIvy()), 0x1aba16 ^ key));
		secondaryEffects = new ObjectList();
		popups = new ObjectList();
		groundItems = new ObjectList();
		pendingDrops = new ObjectList();
		trails = new ObjectList();
		ambientParticles = new ObjectList();
		queuedCommands = new ObjectList();
		unreadMail = 0;
		weather = 0;
		restrictedMaps = null;
		primaryOption = false;
		secondaryOption = false;
		pendingQuest = null;
		cameraMode = 0;
		companion = null;
		splitTypes = null;
		sharedMaps = null;
		arenaMode = false;
		menuMode = 0;
		hintsEnabled = true;
		backdropFrame = 0;
		tutorial = new TutorialScreen();
		screens = new Config();
		phase = (byte) 0;
		paused = false;
		dirty = false;
		warnings = 0;
		playerName = CoreAccess.emptyText();
		startTime = 0L;
		// deadline starts at -1 here, while clears() sets it to 0.
		deadline = -1L;
		table = GameWorld.codeTable();
		key = GameWorld.identityKey(UnitAccess.seedJasmine());
		bannerItems = new ObjectList(GameWorld.decodeWithUnit(table, 0x1ac5b3 ^ GameWorld.identityKey(CoreAccess.seedKapok()), 0x1ab2ee ^ GameWorld.identityKey(PlayerAccess.seedLaurel()), 0x1ab0ad ^ key));
		ready = false;
		messages = new ObjectList();
		table = GameWorld.codeTable();
		key = GameWorld.identityKey(StateAccess.seedMagnolia());
		hudItems = new ObjectList(GameWorld.decodeWithPlayer(table, 0x1ab2ce ^ GameWorld.identityKey(UnitAccess.seedNutmeg()), 0x1ac1cf ^ GameWorld.identityKey(StateAccess.seedOlive()), 0x1ab37b ^ key));
		finished = false;
		exiting = false;
		muted = false;
		pendingRestart = false;
		visibleItems = new ObjectList();
		zoneB = new Entity2();
		scrollTicks = 0;
		scrollFrame = 0;
		// The middle entry of the first row is left at the array default of 0.
		short[] firstRow = new short[3];
		firstRow[0] = (short) -72;
		firstRow[2] = (short) 120;
		// Row 0 is read as x offsets and row 1 as y offsets. For a creature at (100, 50),
		// spawnSpread aims its three effects at (28, 194), (100, 242) and (220, 170).
		offsets = new short[][] { firstRow, { 144, 192, 120 } };
	}

	/**
	 * Action codes given here: 0, 1, 2, 3, 5, 7, 14 and 15 go to buttons built without the screen
	 * argument, matching the cases of onSizeChanged. The codes given with this screen (0, 1, 4, 6,
	 * 8, 10, 12, 15-22, 25, 27, 28, 30, 31) match the cases of onKeyEvent. The unnamed code-25
	 * button is not kept in a field; action 25 adds a wave.
	 */
	public GameWorld() {
		cursorObject = new Creature2();
		short[] table = GameWorld.codeTable();
		int key = GameWorld.identityKey(StateAccess.seedPoplar());
		messageList = new ObjectList(GameWorld.decodeWithWorld(table, 0x1aaf93 ^ GameWorld.identityKey(UnitAccess.seedQuince()), 0x1ac918 ^ GameWorld.identityKey(CoreAccess.seedRedwood()), 0x1aa644 ^ key));
		musicButton = new Button(ViewAccess.musicLabel(), 0);
		soundButton = new Button(CoreAccess.emptyText(), 1);
		tradeButton = new Button(WorldAccess.tradeLabel(), 2);
		levelButton = new Button(SceneAccess.levelLabel(), 3);
		sideButton = new Button(CoreAccess.sideLabel(), 5);
		scoreButton = new Button(SceneAccess.scoreLabel(), 7);
		short[] table_1 = GameWorld.codeTable();
		int key_1 = GameWorld.identityKey(StateAccess.seedSumac());
		new Button(GameWorld.decodeWithState(table_1, 0x1aae1b ^ GameWorld.identityKey(CoreAccess.seedTeak()), 0x1aa7f4 ^ GameWorld.identityKey(UnitAccess.seedVine()), 0x1acbc4 ^ key_1), 25, this);
		topButton = new Button(StateAccess.topLabel(), 14);
		stopButton = new Button(StateAccess.stopLabel(), 15);
		skipButton = new Button(SceneAccess.skipLabel(), 0, this);
		turnButton = new Button(ViewAccess.turnLabel(), 1, this);
		hintButton = new Button(PlayerAccess.hintLabel(), 4, this);
		boardButton = new Button(SceneAccess.boardLabel(), 6, this);
		shopButton = new Button(CoreAccess.shopLabel(), 8, this);
		craftButton = new Button(ViewAccess.craftLabel(), 10, this);
		stepButton = new Button(CoreAccess.stepLabel(), 12, this);
		settingsButton = new Button(CoreAccess.settingsLabel(), 15, this);
		backButton = new Button(CoreAccess.backLabel(), 16, this);
		menuButton = new Button(GameAccess.menuLabel(), 17, this);
		sideButton2 = new Button(GameAccess.side2Label(), 18, this);
		infoButton = new Button(ViewAccess.infoLabel(), 19, this);
		exitButton = new Button(PlayerAccess.exitLabel(), 20, this);
		helpButton = new Button(WorldAccess.helpLabel(), 21, this);
		bottomButton = new Button(CoreAccess.emptyText(), 22, this);
		saveButton = new Button(CoreAccess.emptyText(), 27, this);
		loadButton = new Button(StateAccess.loadLabel(), 28, this);
		quitButton = new Button(CoreAccess.quitLabel(), 30, this);
		resumeButton = new Button(CoreAccess.emptyText(), 31, this);
	}

	public static Entity2 newObject(String s, String s1) {
		// Uses only the second argument: the sprite is built from s1, and s is not read.
		return new AnimatedSprite(s1);
	}

	/**
	 * Creates the shared world screen on first use and stores it in GameController.gameScreen.
	 */
	public static GameWorld instance() {
		if (PlayerAccess.world() == null) {
			GameController.gameScreen = new GameWorld();
		}

		return PlayerAccess.world();
	}

	/**
	 * Linear scan of GameAccess.creatures() for the first non-null creature of kind 0 whose id
	 * equals code. Returns null when there is no match or the list is empty.
	 */
	public static Creature2 findPrimary(short code) {
		Creature2 result;
		for (int index = 0; index < CoreAccess.size(GameAccess.creatures()); index++) {
			Creature2 candidate = (Creature2) ViewAccess.get(GameAccess.creatures(), index);

			if ((candidate != null) && (PlayerAccess.kindOf(candidate) == 0)
					&& (GameAccess.idOf(candidate) == code)) {
				result = candidate;

				return result;
			}
		}

		result = null;

		return result;
	}

	/**
	 * Same scan as findPrimary, but the kind to match is given by the caller. The first match in
	 * list order wins, so duplicate ids resolve to the earliest creature.
	 */
	public static Creature2 findByKind(short code, byte kind) {
		Creature2 result;
		for (int index = 0; index < CoreAccess.size(GameAccess.creatures()); index++) {
			Creature2 candidate = (Creature2) ViewAccess.get(GameAccess.creatures(), index);

			if ((candidate != null) && (PlayerAccess.kindOf(candidate) == kind)
					&& (GameAccess.idOf(candidate) == code)) {
				result = candidate;

				return result;
			}
		}

		result = null;

		return result;
	}

	/**
	 * Wraps the parameters in a WaveSpawner and adds it to the wave list. onUpdate drops the wave
	 * again according to its kind.
	 */
	public static void addWave(byte kind, boolean flag, int x, int y) {
		WaveSpawner wave = new WaveSpawner(kind, flag, x, y);
		SceneAccess.add(UnitAccess.waves(), wave);
	}

	/**
	 * The argument is not read. The increment happens only while warnings() is 3 or less, so
	 * repeated calls stop at 4.
	 */
	public static void raiseWarnings(int unused) {
		if (GameWorld.warnings() <= 3) {
			warnings = GameWorld.warnings() + 1;
		}
	}

	/**
	 * Fans three ActionEffects out from 12 pixels below the creature's y toward the offsets table.
	 * The effect direction byte depends on position: x up to 216 gives 0, x from 384 gives 1, and
	 * creatures between 217 and 383 get no effect. The kind argument is not read.
	 */
	public static void spawnSpread(int index, byte kind) {
		Creature2 creature = WorldAccess.findCreature(index, (byte) 1);

		if (SceneAccess.xOf(creature) <= 216) {
			for (int i = 0; i < 3; i++) {
				CoreAccess.addEffect(new ActionEffect(SceneAccess.xOf(creature), CoreAccess.yOf(creature) + 12,
						SceneAccess.xOf(creature) + GameWorld.offsets()[0][i],
						CoreAccess.yOf(creature) + GameWorld.offsets()[1][i], (byte) 0));
			}
		} else if (SceneAccess.xOf(creature) >= 384) {
			for (int i = 0; i < 3; i++) {
				CoreAccess.addEffect(new ActionEffect(SceneAccess.xOf(creature), CoreAccess.yOf(creature) + 12,
						SceneAccess.xOf(creature) + GameWorld.offsets()[0][i],
						CoreAccess.yOf(creature) + GameWorld.offsets()[1][i], (byte) 1));
			}
		}
	}

	/**
	 * Builds a one-target list: a new ObjectList from a decoded string, holding an ActorRef for
	 * (targetId, targetKind) placed at (targetX, targetY). It then posts an ActionEffect of type x
	 * whose actor is (y, actorKind), with flag 0. Here y is the actor's id, not a coordinate.
	 */
	public static void queueTargetedEffect(int x, int y, byte actorKind, int targetId, byte targetKind, int targetX, int targetY) {
		short[] table = GameWorld.codeTable();
		int key = GameWorld.identityKey(GameAccess.seedWalnut());
		ObjectList list = new ObjectList(GameWorld.decodeWithGame(table, 0x1aa77b ^ GameWorld.identityKey(PlayerAccess.seedAlmond()), 0x1ab673 ^ GameWorld.identityKey(ViewAccess.seedBamboo()), 0x1aacd5 ^ key));
		ActorRef item = new ActorRef((short) targetId, targetKind);
		CoreAccess.setPosition(item, targetX, targetY);
		SceneAccess.add(list, item);
		GameWorld.post(new ActionEffect(x, new ActorRef((short) y, actorKind), list, 0));
	}

	/**
	 * Like queueTargetedEffectFlagged, except that the effect is always type 68, the actor's kind
	 * is fixed to 0, and the single target is placed at (0, targetY). The given flag is passed
	 * through.
	 */
	public static void queueFixedEffect(int x, int y, byte actorKind, int targetId, byte targetKind, int targetX, int targetY, byte flag) {
		short[] table = GameWorld.codeTable();
		int key = GameWorld.identityKey(UnitAccess.seedCypress());
		ObjectList list = new ObjectList(GameWorld.decodeWithScene(table, 0x1abd62 ^ GameWorld.identityKey(SceneAccess.seedDate()), 0x1aab0e ^ GameWorld.identityKey(StateAccess.seedElder()), 0x1acb71 ^ key));
		ActorRef item = new ActorRef((short) targetId, targetKind);
		CoreAccess.setPosition(item, 0, targetY);
		SceneAccess.add(list, item);
		GameWorld.post(new ActionEffect(68, new ActorRef((short) y, (byte) 0), list, flag));
	}

	/**
	 * In arena mode on a shared map, effects from actors other than the player raise
	 * ActionEffect.burst by one while it is 3 or less, so it tops out at 4. Dispatch happens in
	 * both branches; only the burst count differs.
	 */
	public static void queueGroupEffect(int x, int y, byte actorKind, ObjectList list) {
		ActorRef item = new ActorRef((short) y, actorKind);

		if (StateAccess.isArenaMode()
				&& PlayerAccess.isSharedMap(WorldAccess.mapIdOf(CoreAccess.currentMap()))) {
			if ((y != GameAccess.idOf(StateAccess.player())) && (CoreAccess.effectBurst() <= 3)) {
				ActionEffect.burst = (byte) (CoreAccess.effectBurst() + 1);
			}

			GameWorld.dispatch(x, item, list);
		} else {
			GameWorld.dispatch(x, item, list);
		}
	}

	/**
	 * The actor's kind is always 1. For a type that UnitAccess.isSplitType accepts, one effect is
	 * posted per target, each with its own one-element list. A three-target list therefore yields
	 * three effects of type x. Any other type gets a single effect carrying the whole list.
	 */
	public static void queueEffectPerTarget(int x, int y, byte actorKind, ObjectList list, byte flag) {
		ActorRef item = new ActorRef((short) y, (byte) 1);

		if (!UnitAccess.isSplitType(x)) {
			GameWorld.post(new ActionEffect(x, item, list, flag));
		} else {
			for (int i = 0; i < CoreAccess.size(list); i++) {
				short[] table = GameWorld.codeTable();
				int key = GameWorld.identityKey(StateAccess.seedFern());
				ObjectList list_1 = new ObjectList(GameWorld.decodeWithScene(table, 0x1ab2dc ^ GameWorld.identityKey(PlayerAccess.seedGorse()), 0x1aab2b ^ GameWorld.identityKey(GameAccess.seedHeather()), 0x1ab87a ^ key));
				SceneAccess.add(list_1, (ActorRef) ViewAccess.get(list, i));
				GameWorld.post(new ActionEffect(x, item, list_1, flag));
			}
		}
	}

	public static void queueEffectExtra(int x, int y, byte actorKind, ObjectList list, byte flag, int extra) {
		ActionEffect event = new ActionEffect(x, new ActorRef((short) y, actorKind), list, flag);
		// extra is a time in ms (PathWalker passes 300-600): the effect's duration.
		event.duration = extra;
		GameWorld.post(event);
	}

	public static void queueEffectExtraValue(int x, int y, byte actorKind, ObjectList list, int extra, int value) {
		ActionEffect event = new ActionEffect(x, new ActorRef((short) y, actorKind), list, value);
		// extra is a time in ms (PathWalker passes 300-600): the effect's duration.
		event.duration = extra;
		GameWorld.post(event);
	}

	/**
	 * Posts an Enemy built from the three coordinates; post drops it while UnitAccess.tick() is
	 * negative.
	 */
	public static void addPointEffect(int x, int y, int z) {
		GameWorld.post(new Enemy(x, y, z));
	}

	/**
	 * Posts an Enemy whose first argument is always 57, with y, z and w passed through.
	 */
	public static void addPointEffect57(int x, int y, int z, int w) {
		GameWorld.post(new Enemy(57, y, z, w));
	}

	/**
	 * Posts an Enemy whose last argument is always -1, whatever flag is given.
	 */
	public static void addPointEffectFlagged(int x, int y, int z, int w, byte flag) {
		GameWorld.post(new Enemy(x, y, z, w, (byte) -1));
	}

	/**
	 * Posts an ActionEffect built from the position, duration-like values, actor id and kind, with
	 * no target list.
	 */
	public static void addEffectAt(int x, int y, int z, int w, short s, byte kind) {
		GameWorld.post(new ActionEffect(x, y, z, w, s, kind));
	}

	/**
	 * Reuses a live effect when possible. The first unfinished effect of the same type whose
	 * target has id actorId gets the new duration, stops moving, takes the new target point and
	 * gains one status flag: 101 frozen, 102 stunned, 107 silenced, 103 rooted, any other type
	 * poisoned. Only when no such effect exists is a new one created, attached to attachId with
	 * kind 1, and added. The flag argument is not read.
	 */
	public static void updateOrAddEffect(int type, int targetX, int targetY, int duration, short actorId, byte kind, short attachId, boolean flag) {
		for (int i = 0; i < CoreAccess.size(com.oblano.ShortArrayCipherA.effects()); i++) {
			GameObject event = (GameObject) ViewAccess.get(com.oblano.ShortArrayCipherA.effects(), i);

			if ((event != null) && !ViewAccess.isFinished(event)
					&& (SceneAccess.typeOf(event) == type) && (ViewAccess.targetOf(event) != null)
					&& (GameAccess.idOf(ViewAccess.targetOf(event)) == actorId)) {
				PlayerAccess.setDuration(event, (short) duration);
				ViewAccess.targetOf(event).velocityX = 0;
				ViewAccess.targetOf(event).velocityY = 0;
				ViewAccess.targetOf(event).targetX = targetX;
				ViewAccess.targetOf(event).targetY = targetY;

				// Status flags are set only on this reuse path. The new effect created below gets
				// none from this method.
				if (type == 101) {
					ViewAccess.targetOf(event).frozen = true;
				} else if (type == 102) {
					ViewAccess.targetOf(event).stunned = true;
				} else if (type == 107) {
					ViewAccess.targetOf(event).silenced = true;
				} else if (type == 103) {
					ViewAccess.targetOf(event).rooted = true;
				} else {
					ViewAccess.targetOf(event).poisoned = true;
				}

				return;
			}
		}

		// Reached only after the scan finds no matching effect, so at most one live effect per
		// (type, actor) pair comes from this method.
		ActionEffect created = new ActionEffect(type, targetX, targetY, duration, actorId, kind);
		StateAccess.attach(created, attachId, (byte) 1);
		CoreAccess.addEffect(created);
	}

	/**
	 * Posts an Enemy whose first argument is always 47, carrying the long l as its last value.
	 */
	public static void addTimedPointEffect(int x, int y, int z, long l) {
		GameWorld.post(new Enemy(47, y, z, l));
	}

	/**
	 * Expands compound action types 116-123 into component effects. 119 becomes 114 and 115; 117
	 * becomes 20 and 91; 116 becomes 53 and 77. 118, 121 and 123 post one whole-list effect (65,
	 * 34, 60) and then one effect per target (62, 55, 49). 122 and 120 post the per-target effects
	 * (51, 54) before the whole-list effect (66, 11). Any other type is posted as is, subject to
	 * the limit in the last branch.
	 */
	private static void dispatchEffect(int x, ActorRef item, ObjectList list) {
		if (x == 119) {
			GameWorld.post(new ActionEffect(114, item, list, 0));
			GameWorld.post(new ActionEffect(115, item, list, 0));
		} else if (x == 118) {
			GameWorld.post(new ActionEffect(65, item, list, 0));

			// The one-element list is reused: for each non-null target it is filled with that
			// target, posted with the effect, and then emptied again.
			ObjectList list_1 = new ObjectList();

			for (int i = 0; i < CoreAccess.size(list); i++) {
				ActorRef item_1 = (ActorRef) ViewAccess.get(list, i);

				if (item_1 != null) {
					SceneAccess.add(list_1, item_1);
					GameWorld.post(new ActionEffect(62, item, list_1, 0));
					ViewAccess.clear(list_1);
				}
			}
		} else if (x == 117) {
			GameWorld.post(new ActionEffect(20, item, list, 0));
			GameWorld.post(new ActionEffect(91, item, list, 0));
		} else if (x == 116) {
			GameWorld.post(new ActionEffect(53, item, list, 0));
			GameWorld.post(new ActionEffect(77, item, list, 0));
		} else if (x == 123) {
			GameWorld.post(new ActionEffect(60, item, list, 0));

			ObjectList list_1 = new ObjectList();

			for (int i = 0; i < CoreAccess.size(list); i++) {
				ActorRef item_1 = (ActorRef) ViewAccess.get(list, i);

				if (item_1 != null) {
					SceneAccess.add(list_1, item_1);
					GameWorld.post(new ActionEffect(49, item, list_1, 0));
					ViewAccess.clear(list_1);
				}
			}
		} else if (x == 122) {
			ObjectList list_1 = new ObjectList();
			for (int i = 0; i < CoreAccess.size(list); i++) {
				ActorRef item_1 = (ActorRef) ViewAccess.get(list, i);
				if (item_1 != null) {
					SceneAccess.add(list_1, item_1);
					GameWorld.post(new ActionEffect(51, item, list_1, 0));
					ViewAccess.clear(list_1);
				}
			}
			GameWorld.post(new ActionEffect(66, item, list, 0));
		} else if (x == 121) {
			GameWorld.post(new ActionEffect(34, item, list, 0));

			ObjectList list_1 = new ObjectList();

			for (int i = 0; i < CoreAccess.size(list); i++) {
				ActorRef item_1 = (ActorRef) ViewAccess.get(list, i);

				if (item_1 != null) {
					SceneAccess.add(list_1, item_1);
					GameWorld.post(new ActionEffect(55, item, list_1, 0));
					ViewAccess.clear(list_1);
				}
			}
		} else if (x == 120) {
			ObjectList list_1 = new ObjectList();

			for (int i = 0; i < CoreAccess.size(list); i++) {
				ActorRef item_1 = (ActorRef) ViewAccess.get(list, i);

				if (item_1 != null) {
					SceneAccess.add(list_1, item_1);
					GameWorld.post(new ActionEffect(54, item, list_1, 0));
					ViewAccess.clear(list_1);
				}
			}

			GameWorld.post(new ActionEffect(11, item, list, 0));
		} else if ((!StateAccess.isOnline())
				&& !PlayerAccess.isSharedMap(WorldAccess.mapIdOf(CoreAccess.currentMap()))) {
			GameWorld.post(new ActionEffect(x, item, list, 0));
		} else if (WorldAccess.actorIdOf(item) == GameAccess.idOf(StateAccess.player())) {
			GameWorld.post(new ActionEffect(x, item, list, 0));
		} else {
			// Effects from other players are dropped once the list they would join already holds
			// more than 20 entries. Layer -1 is checked against the primary effects list, any
			// other layer against the secondary list, matching where enqueue sends them.
			ActionEffect created = new ActionEffect(x, item, list, 0);

			if (GameAccess.layerOf(created) == -1) {
				if (CoreAccess.size(com.oblano.ShortArrayCipherA.effects()) <= 20) {
					GameWorld.post(created);
				}
			} else if (CoreAccess.size(SceneAccess.secondaryEffects()) <= 20) {
				GameWorld.post(created);
			}
		}
	}

	/**
	 * Initialises the projectile with 15 and the given coordinates and creatures, then stores
	 * offsetX in lastId and offsetY in targetId. It joins the list that onUpdate advances and
	 * drawOverlay draws.
	 */
	public static void launchProjectile(int x, Creature2 c1, Creature2 c2, int x2, int y2, int z2, short s, int offsetX, int offsetY) {
		Projectile projectile = new Projectile();
		UnitAccess.initProjectile(projectile, 15, x2, y2, z2, s, c1, c2);
		projectile.lastId = offsetX;
		projectile.targetId = offsetY;
		SceneAccess.add(GameWorld.messages(), projectile);
	}

	/**
	 * Layer -1 effects go through addImmediateEffect; every other layer goes through addEffect.
	 */
	private static void enqueue(GameObject event) {
		if (GameAccess.layerOf(event) != -1) {
			CoreAccess.addEffect(event);
		} else {
			CoreAccess.addImmediateEffect(event);
		}
	}

	/**
	 * Inserts the text just before the first live overlay in pendingItems, so overlays stay after
	 * all texts. For [text, text, overlay] the index is 2 and the text lands before the overlay.
	 * With no live overlay the index equals the size and the text is appended.
	 */
	public static void addText(String s, int x, int y, int color) {
		FloatingText entry = new FloatingText(s, x, y, color);
		int index = GameWorld.insertIndexOf(GameWorld.pendingItems());

		if (index == CoreAccess.size(GameWorld.pendingItems())) {
			SceneAccess.add(GameWorld.pendingItems(), entry);
		} else {
			ViewAccess.insertAt(GameWorld.pendingItems(), entry, index);
		}
	}

	/**
	 * When online, only texts whose ownerId is the player's id are shown. Offline, every text is
	 * shown. Placement follows addText.
	 */
	public static void addTextFor(String s, int x, int y, int color, int ownerId) {
		if ((!StateAccess.isOnline())
				|| (ownerId == GameAccess.idOf(StateAccess.player()))) {
			FloatingText entry = new FloatingText(s, x, y, color);
			int index = GameWorld.insertIndexOf(GameWorld.pendingItems());

			if (index == CoreAccess.size(GameWorld.pendingItems())) {
				SceneAccess.add(GameWorld.pendingItems(), entry);
			} else {
				ViewAccess.insertAt(GameWorld.pendingItems(), entry, index);
			}
		}
	}

	/**
	 * Same owner filter and placement as addTextFor. The FloatingText gets 8 and style in place of
	 * the colour argument.
	 */
	public static void addTextForStyled(String s, int x, int y, int color, int style, int ownerId) {
		if ((!StateAccess.isOnline())
				|| (ownerId == GameAccess.idOf(StateAccess.player()))) {
			FloatingText entry = new FloatingText(s, x, y, 8, style);
			int index = GameWorld.insertIndexOf(GameWorld.pendingItems());

			if (index == CoreAccess.size(GameWorld.pendingItems())) {
				SceneAccess.add(GameWorld.pendingItems(), entry);
			} else {
				ViewAccess.insertAt(GameWorld.pendingItems(), entry, index);
			}
		}
	}

	/**
	 * Appends without any duplicate check, so the same creature can end up in the list twice.
	 */
	public static void addCreature(Creature2 c) {
		SceneAccess.add(GameAccess.creatures(), c);
	}

	/**
	 * Returns the index of the first entry that is an overlay and not finished, or the list size
	 * when there is none. An empty list gives 0, which addText treats as an append.
	 */
	private static int firstInsertIndex(ObjectList list) {
		int size = CoreAccess.size(list);

		for (int i = 0; i < CoreAccess.size(list); i++) {
			GameObject event = (GameObject) ViewAccess.get(list, i);

			if (CoreAccess.isOverlay(event) && !ViewAccess.isFinished(event)) {
				size = i;
				break;
			}
		}

		return size;
	}

	/**
	 * Returns the first non-null creature that UnitAccess.matches pairs with c, or null when there
	 * is none.
	 */
	public static Creature2 findMatching(Creature2 c) {
		Creature2 result;
		for (int index = 0; index < CoreAccess.size(GameAccess.creatures()); index++) {
			Creature2 candidate = (Creature2) ViewAccess.get(GameAccess.creatures(), index);

			if ((candidate != null) && UnitAccess.matches(candidate, c)) {
				result = candidate;
				return result;
			}
		}

		result = null;

		return result;
	}

	/**
	 * Same scan as findPrimary, but for creatures of kind 1.
	 */
	public static Creature2 findSecondary(short s) {
		Creature2 result;
		for (int index = 0; index < CoreAccess.size(GameAccess.creatures()); index++) {
			Creature2 candidate = (Creature2) ViewAccess.get(GameAccess.creatures(), index);

			if ((candidate != null) && (PlayerAccess.kindOf(candidate) == 1)
					&& (GameAccess.idOf(candidate) == s)) {
				result = candidate;

				return result;
			}
		}

		result = null;

		return result;
	}

	/**
	 * Builds a one-target list like queueTargetedEffect and posts an effect of type x with actor
	 * (y, actorKind), passing the given flag instead of 0.
	 */
	public static void queueTargetedEffectFlagged(int x, int y, byte actorKind, int targetId, byte targetKind, int targetX, int targetY, byte flag) {
		short[] table = GameWorld.codeTable();
		int key = GameWorld.identityKey(WorldAccess.seedIris());
		ObjectList list = new ObjectList(GameWorld.decodeWithScene(table, 0x1ac6c4 ^ GameWorld.identityKey(WorldAccess.seedJade()), 0x1aa7b3 ^ GameWorld.identityKey(ViewAccess.seedKelp()), 0x1aa035 ^ key));
		ActorRef item = new ActorRef((short) targetId, targetKind);
		CoreAccess.setPosition(item, targetX, targetY);
		SceneAccess.add(list, item);
		GameWorld.post(new ActionEffect(x, new ActorRef((short) y, actorKind), list, flag));
	}

	/**
	 * Does nothing on low detail or unless the weather type is 3 or 8. Kind-0 particles get a life
	 * of 28-43, speed 1, falling set, and a delay around half their width (width/2 - 5 to width/2
	 * + 6). Kind-1 particles are discarded. Direction picks the start frame: 1 gives 0, 0 gives 3,
	 * 2 gives 6, 3 gives 5; other values keep the default.
	 */
	public static void spawnParticle(final int x, final int y, final int z, final int direction) {
		if ((UnitAccess.isLowDetail())
				|| ((WorldAccess.weatherType() != 3) && (WorldAccess.weatherType() != 8))) {
			return;
		}

		Particle particle = new Particle();
		particle.x = x;
		particle.y = y;
		particle.z = z;
		particle.lifetime = 40;

		if (UnitAccess.kindOf(particle) == 0) {
			particle.lifetime = SceneAccess.randomBetween(28, 43);
			particle.speed = 1;
			particle.falling = true;
			particle.delay = SceneAccess.randomBetween(StateAccess.widthOf(particle) / 2 - 5,
					StateAccess.widthOf(particle) / 2 + 6);
		} else if (UnitAccess.kindOf(particle) == 1) {
			return;
		}

		if (direction == 1) {
			particle.frame = 0;
		} else if (direction == 0) {
			particle.frame = 3;
		} else if (direction == 2) {
			particle.frame = 6;
		} else if (direction == 3) {
			particle.frame = 5;
		}

		// Kind 0 joins the main particle list; any other kind that got this far goes to
		// pendingItems2.
		if (UnitAccess.kindOf(particle) == 0) {
			SceneAccess.add(UnitAccess.particles(), particle);
		} else {
			SceneAccess.add(GameWorld.pendingItems2(), particle);
		}
	}

	/**
	 * Returns the first non-null creature with the given id, whatever its kind, or null.
	 */
	public static Creature2 findById(short s) {
		Creature2 result;
		for (int index = 0; index < CoreAccess.size(GameAccess.creatures()); index++) {
			Creature2 candidate = (Creature2) ViewAccess.get(GameAccess.creatures(), index);

			if ((candidate != null) && (GameAccess.idOf(candidate) == s)) {
				result = candidate;

				return result;
			}
		}

		result = null;

		return result;
	}

	public static boolean isBlockedCell(int x, int y) {
		// A cell counts as blocked only when the current map's tile value there is exactly 2.
		return GameAccess.tileAt(CoreAccess.currentMap(), x, y) == 2;
	}

	/**
	 * Closes menus, clears the queued commands and pending drops, then builds a two-tab list:
	 * TimedAction 16 on the tab items and TimedAction 15 on a decoded list labelled with the quit
	 * label. A fresh MapMoveScreen becomes the bottom panel with its cursor at 0, and the tab
	 * screen gets the list and is parented to the world screen.
	 */
	public static void prepareTurn() {
		ViewAccess.closeMenus();
		ViewAccess.clear(UnitAccess.queuedCommands());
		ViewAccess.clear(CoreAccess.pendingDrops());

		short[] table = GameWorld.codeTable();
		int key = GameWorld.identityKey(StateAccess.seedLime());
		ObjectList list = new ObjectList(GameWorld.decodeWithWorld(table, 0x1aaa3b ^ GameWorld.identityKey(CoreAccess.seedMoss()), 0x1ac50c ^ GameWorld.identityKey(PlayerAccess.seedNettle()), 0xde94 ^ key));
		SceneAccess.add(list, new TimedAction(
				StateAccess.tabItems(), (byte) 16, UnitAccess.tabLabel(), -1, (byte) 0));

		table = GameWorld.codeTable();
		key = GameWorld.identityKey(PlayerAccess.seedOrchid());
		SceneAccess.add(list, new TimedAction(new ObjectList(GameWorld.decodeWithCore(table, 0x1aabea ^ GameWorld.identityKey(PlayerAccess.seedPalm()), 0x1ac8e3 ^ GameWorld.identityKey(WorldAccess.seedReed()), 0x1aa3eb ^ key)), (byte) 15, CoreAccess.quitLabel(), -1, (byte) 0));

		MapMoveScreen mapScreen = new MapMoveScreen();
		GameController.bottomPanel = mapScreen;
		mapScreen.cursor = 0;
		UnitAccess.setTabs(PlayerAccess.tabScreen(), list);
		PlayerAccess.tabScreen().setParent(StateAccess.worldScreen());
	}

	/**
	 * Bounds are inclusive on both edges. With cameraX 100 and screen width 240, x = 340 is on
	 * screen and x = 341 is not.
	 */
	public static boolean isOnScreen(int x, int y) {
		if ((x >= SceneAccess.cameraX(WorldAccess.camera()))
				&& (x <= SceneAccess.cameraX(WorldAccess.camera()) + ViewAccess.screenWidth())
				&& (y >= GameAccess.cameraY(WorldAccess.camera()))
				&& (y <= GameAccess.cameraY(WorldAccess.camera()) + ViewAccess.screenHeight())) {
			return true;
		}

		return false;
	}

	public static void clearWorldLists() {
		ViewAccess.clear(WorldAccess.levelObjects());
		ViewAccess.clear(UnitAccess.particles());
		ViewAccess.clear(CoreAccess.mapObjects());
	}

	/**
	 * Every creature except the player and the companion is flagged removed and loses its status
	 * flags; onUpdate then drops them from the list. The player stays but loses its target and
	 * status flags. The effect, particle, wave, trail, prop and map-object lists are emptied, and
	 * SessionState.active is cleared.
	 */
	public static void stopAll() {
		for (int index = 0; index < CoreAccess.size(GameAccess.creatures()); index++) {
			Creature2 creature = (Creature2) ViewAccess.get(
					GameAccess.creatures(), index);

			if ((creature != StateAccess.player())
					&& (creature != UnitAccess.companion())) {
				creature.removed = true;
				creature.poisoned = false;
				creature.burning = false;
				creature.frozen = false;
				creature.stunned = false;
				creature.blinded = false;
				creature.silenced = false;
				creature.rooted = false;
			}
		}

		ViewAccess.clear(GameWorld.pendingItems());
		ViewAccess.clear(UnitAccess.particles());
		ViewAccess.clear(CoreAccess.mapObjects());
		ViewAccess.clear(com.oblano.ShortArrayCipherA.effects());
		ViewAccess.clear(SceneAccess.secondaryEffects());
		ViewAccess.clear(UnitAccess.waves());
		StateAccess.player().target = null;
		ViewAccess.clear(GameAccess.trails());
		ViewAccess.clear(ViewAccess.props());
		StateAccess.player().poisoned = false;
		StateAccess.player().frozen = false;
		StateAccess.player().stunned = false;
		StateAccess.player().burning = false;
		StateAccess.player().blinded = false;
		StateAccess.player().silenced = false;
		StateAccess.player().rooted = false;
		SessionState.active = false;
	}

	/**
	 * Returns false when the current map's id appears in the restricted list. Returns true when
	 * the list is null or the id is absent.
	 */
	private static boolean isMapUnrestricted() {
		if (ViewAccess.restrictedMaps() != null) {
			for (int i = 0; i < ViewAccess.restrictedMaps().length; i++) {
				if (ViewAccess.restrictedMaps()[i] == WorldAccess.mapIdOf(CoreAccess.currentMap())) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * The time is stamped before the three saves, so the 300-second interval in onUpdate counts
	 * from the start of this flush.
	 */
	private static void flushSaves() {
		savedTime = WorldAccess.currentTime();
		StateAccess.save(UnitAccess.settingsRecord());
		StateAccess.save(ViewAccess.progressRecord());
		StateAccess.save(StateAccess.inventoryRecord());
	}

	/**
	 * Guarded accessor: returns the list only while StateAccess.ticks() is positive, otherwise
	 * null. Callers pass the result straight to size, get and add.
	 */
	public static ObjectList messages() {
		ObjectList result;
		if (StateAccess.ticks() > 0) {
			result = GameWorld.messages;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Posting is a no-op when tick is negative. The argument must be a GameObject.
	 */
	public static void post(Object o) {
		// Every static effect helper funnels through here, so nothing reaches the effect lists
		// while UnitAccess.tick() is negative.
		if (UnitAccess.tick() >= 0) {
			GameWorld.enqueue((GameObject) o);
		}
	}

	/**
	 * Returns colOffset while Counter.value() is zero or below, otherwise 0; findPath reads the
	 * offset only through this.
	 */
	public static int colOffsetOf(Object o) {
		int result;
		if (Counter.value() <= 0) {
			result = ((GameWorld) o).colOffset;
		} else {
			result = 0;
		}

		return result;
	}

	/**
	 * Passes the table and keys to StateAccess.decode only while PlayerAccess.phaseValue() is
	 * negative, otherwise returns null.
	 */
	public static String decodeWithState(Object o, int i1, int i2, int i3) {
		String result;
		if (PlayerAccess.phaseValue() < 0) {
			result = StateAccess.decode((short[]) o, i1, i2, i3);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns rowOffset while ViewAccess.frameIndex() is zero or above, otherwise 0.
	 */
	public static int rowOffsetOf(Object o) {
		int result;
		if (ViewAccess.frameIndex() >= 0) {
			result = ((GameWorld) o).rowOffset;
		} else {
			result = 0;
		}

		return result;
	}

	/**
	 * Returns the screen's sideButton2 only while StateAccess.ticks() is positive. The option
	 * menus set its label through this, so they need a non-null result.
	 */
	public static Button sideButton2Of(Object o) {
		Button result;
		if (StateAccess.ticks() > 0) {
			result = ((GameWorld) o).sideButton2;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns the back button while StateAccess.ticks() is zero or above; used by the option menus
	 * to set its check mark.
	 */
	public static Button backButtonOf(Object o) {
		Button result;
		if (StateAccess.ticks() >= 0) {
			result = ((GameWorld) o).backButton;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns the offsets table while UnitAccess.tick() is zero or above; spawnSpread indexes the
	 * result directly.
	 */
	public static short[][] offsets() {
		short[][] result;
		if (UnitAccess.tick() >= 0) {
			result = GameWorld.offsets;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns firstInsertIndex of the list while SceneAccess.frameCount() is zero or above,
	 * otherwise 0. A 0 makes addText insert at the front of a non-empty list.
	 */
	public static int insertIndexOf(Object o) {
		int result;
		if (SceneAccess.frameCount() >= 0) {
			result = GameWorld.firstInsertIndex((ObjectList) o);
		} else {
			result = 0;
		}

		return result;
	}

	/**
	 * Returns codeWords only while ViewAccess.frameIndex() is positive, otherwise null. Every
	 * decode call site obtains its table here.
	 */
	public static short[] codeTable() {
		short[] result;
		if (ViewAccess.frameIndex() > 0) {
			result = GameWorld.codeWords;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns cursorObject only while PlayerAccess.phaseValue() is negative. The paint merge
	 * writes posY through this result.
	 */
	public static Creature2 cursorObjectOf(Object o) {
		Creature2 result;
		if (PlayerAccess.phaseValue() < 0) {
			result = ((GameWorld) o).cursorObject;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns pendingItems only while UnitAccess.tick() is positive, otherwise null.
	 */
	public static ObjectList pendingItems() {
		ObjectList result;
		if (UnitAccess.tick() > 0) {
			result = GameWorld.pendingItems;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Runs dispatchEffect only while StateAccess.ticks() is zero or above; otherwise the request
	 * is dropped.
	 */
	public static void dispatch(int x, Object o, Object o1) {
		if (StateAccess.ticks() >= 0) {
			GameWorld.dispatchEffect(x, (ActorRef) o, (ObjectList) o1);
		}
	}

	public static Button hintButtonOf(Object o) {
		Button result;
		if (UnitAccess.tick() > 0) {
			result = ((GameWorld) o).hintButton;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns pendingIndex while WorldAccess.stage() is negative, otherwise 0; the paint merge
	 * reads and advances the index through this.
	 */
	public static int pendingIndexOf(Object o) {
		int result;
		if (WorldAccess.stage() < 0) {
			result = ((GameWorld) o).pendingIndex;
		} else {
			result = 0;
		}

		return result;
	}

	public static Button sideButtonOf(Object o) {
		Button result;
		if (PlayerAccess.phaseValue() <= 0) {
			result = ((GameWorld) o).sideButton;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns tickIndex while UnitAccess.tick() is zero or above, otherwise 0; the paint merge
	 * reads and advances the index through this.
	 */
	public static int tickIndexOf(Object o) {
		int result;
		if (UnitAccess.tick() >= 0) {
			result = ((GameWorld) o).tickIndex;
		} else {
			result = 0;
		}

		return result;
	}

	/**
	 * Returns focusObject while PlayerAccess.phaseValue() is zero or below; the merge compares and
	 * draws the creature it returns.
	 */
	public static Creature2 focusObjectOf(Object o) {
		Creature2 result;
		if (PlayerAccess.phaseValue() <= 0) {
			result = ((GameWorld) o).focusObject;
		} else {
			result = null;
		}

		return result;
	}

	public static Button topButtonOf(Object o) {
		Button result;
		if (PlayerAccess.phaseValue() < 0) {
			result = ((GameWorld) o).topButton;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns the vertical shake offset while SceneAccess.frameCount() is zero or above;
	 * drawOverlay translates by it.
	 */
	public static int scrollFrame() {
		int result;
		if (SceneAccess.frameCount() >= 0) {
			result = GameWorld.scrollFrame;
		} else {
			result = 0;
		}

		return result;
	}

	/**
	 * Returns pendingItems2 while SceneAccess.frameCount() is zero or above, otherwise null.
	 */
	public static ObjectList pendingItems2() {
		ObjectList result;
		if (SceneAccess.frameCount() >= 0) {
			result = GameWorld.pendingItems2;
		} else {
			result = null;
		}

		return result;
	}

	public static Button bottomButtonOf(Object o) {
		Button result;
		if (ViewAccess.frameIndex() >= 0) {
			result = ((GameWorld) o).bottomButton;
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns the warning count only while GameAccess.cycle() is negative, otherwise 0. Both
	 * raiseWarnings and the decay in onUpdate go through it.
	 */
	public static int warnings() {
		int result;
		if (GameAccess.cycle() < 0) {
			result = GameWorld.warnings;
		} else {
			result = 0;
		}

		return result;
	}

	public static String decodeWithWorld(Object o, int i1, int i2, int i3) {
		String result;
		if (SceneAccess.frameCount() >= 0) {
			result = WorldAccess.decode((short[]) o, i1, i2, i3);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns zoneA only while GameAccess.cycle() is negative. A null result makes the paint merge
	 * skip its level-object comparison and advance pendingIndex with each creature.
	 */
	public static Entity2 zoneA() {
		Entity2 result;
		if (GameAccess.cycle() < 0) {
			result = GameWorld.zoneA;
		} else {
			result = null;
		}

		return result;
	}

	public static Button infoButtonOf(Object o) {
		Button result;
		if (StateAccess.ticks() >= 0) {
			result = ((GameWorld) o).infoButton;
		} else {
			result = null;
		}

		return result;
	}

	public static String decodeWithView(Object o, int i1, int i2, int i3) {
		String result;
		if (SceneAccess.frameCount() >= 0) {
			result = ViewAccess.decode((short[]) o, i1, i2, i3);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns the zoneB placeholder only while Counter.value() is negative, otherwise null.
	 */
	public static Entity2 zoneB() {
		Entity2 result;
		if (Counter.value() < 0) {
			result = GameWorld.zoneB;
		} else {
			result = null;
		}

		return result;
	}

	public static Button helpButtonOf(Object o) {
		Button result;
		if (GameAccess.cycle() < 0) {
			result = ((GameWorld) o).helpButton;
		} else {
			result = null;
		}

		return result;
	}

	public static String decodeWithPlayer(Object o, int i1, int i2, int i3) {
		String result;
		if (GameAccess.cycle() < 0) {
			result = PlayerAccess.decode((short[]) o, i1, i2, i3);
		} else {
			result = null;
		}

		return result;
	}

	public static long savedTime() {
		long result;
		if (WorldAccess.stage() <= 0) {
			result = GameWorld.savedTime;
		} else {
			result = 0L;
		}

		return result;
	}

	/**
	 * Returns StateAccess.identityHash of the object while GameAccess.cycle() is zero or below,
	 * otherwise 0. Every decode key is built by XORing a constant with this value.
	 */
	public static int identityKey(Object o) {
		int result;
		if (GameAccess.cycle() <= 0) {
			result = StateAccess.identityHash(o);
		} else {
			result = 0;
		}

		return result;
	}

	public static String decodeWithCore(Object o, int i1, int i2, int i3) {
		String result;
		if (Counter.value() <= 0) {
			result = CoreAccess.decodeChars((short[]) o, i1, i2, i3);
		} else {
			result = null;
		}

		return result;
	}

	public static String decodeWithScene(Object o, int i1, int i2, int i3) {
		String result;
		if (SceneAccess.frameCount() > 0) {
			result = SceneAccess.decode((short[]) o, i1, i2, i3);
		} else {
			result = null;
		}

		return result;
	}

	public static ObjectList messageListOf(Object o) {
		ObjectList result;
		if (SceneAccess.frameCount() > 0) {
			result = ((GameWorld) o).messageList;
		} else {
			result = null;
		}

		return result;
	}

	public static String decodeWithGame(Object o, int i1, int i2, int i3) {
		String result;
		if (Counter.value() < 0) {
			result = GameAccess.decode((short[]) o, i1, i2, i3);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Runs isMapUnrestricted only while WorldAccess.stage() is negative, otherwise reports false,
	 * which keeps the map warning from being drawn.
	 */
	public static boolean mapUnrestricted() {
		boolean result;
		if (WorldAccess.stage() < 0) {
			result = GameWorld.isMapUnrestricted();
		} else {
			result = false;
		}

		return result;
	}

	public static String decodeWithUnit(Object o, int i1, int i2, int i3) {
		String result;
		if (ViewAccess.frameIndex() >= 0) {
			result = UnitAccess.decode((short[]) o, i1, i2, i3);
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns the horizontal shake offset only while SceneAccess.frameCount() is positive,
	 * otherwise 0.
	 */
	public static int scrollTicks() {
		int result;
		if (SceneAccess.frameCount() > 0) {
			result = GameWorld.scrollTicks;
		} else {
			result = 0;
		}

		return result;
	}

	/**
	 * Saves only while UnitAccess.tick() is positive. leave() and the 300-second autosave in
	 * onUpdate both call this.
	 */
	public static void flush() {
		if (UnitAccess.tick() > 0) {
			GameWorld.flushSaves();
		}
	}

	@Override
	public final void onPointerMoved(int action, int value) {
		// Action 2 parents the status screen to this screen; every action, 2 included, is then
		// passed to the base class.
		switch (action) {
		case 2:
			StateAccess.statusScreen().setParent(this);

			break;
		default:
			break;
		}

		super.onPointerMoved(action, value);
	}

	@Override
	public final void drawOverlay(GraphicsPainter graphics) {
		// First stage: everything beneath the creatures. An exception here is logged and ends the
		// whole paint for this frame, since the later stages would draw on a half-translated
		// canvas.
		try {
			scrollTicks = 0;
			scrollFrame = 0;

			// Above 100 only the vertical offset jitters, by randomInt(3). From 1 to 100 the
			// horizontal offset also takes randomRange(0, 2). In both cases ScreenShake.ticks is
			// then set to one less than shakeTime().
			if (UnitAccess.shakeTime() > 0) {
				if (UnitAccess.shakeTime() > 100) {
					scrollFrame = StateAccess.randomInt(3);

					if (UnitAccess.shakeTime() == 101) {
						ScreenShake.ticks = 0;
					}
				} else {
					scrollFrame = StateAccess.randomInt(3);
					scrollTicks = StateAccess.randomRange(0, 2);
				}

				ScreenShake.ticks = UnitAccess.shakeTime() - 1;
			}

			// The shake offset is applied first and the negated camera position second, so the
			// rest of the paint uses world coordinates.
			CoreAccess.translate(graphics, scrollTicks(), scrollFrame());

			CoreAccess.translate(graphics, -SceneAccess.cameraX(WorldAccess.camera()),
					-GameAccess.cameraY(WorldAccess.camera()));

			if (UnitAccess.backdrop() != null) {
				CoreAccess.drawBackdrop(UnitAccess.backdrop(), graphics);
			}

			// Weather 9 fills the visible rectangle with one colour. The rectangle is given in
			// world coordinates because the camera translation is already in place.
			if (WorldAccess.weatherType() == 9) {
				StateAccess.setColor(graphics, 367554);

				ViewAccess.fillRect(graphics, SceneAccess.cameraX(WorldAccess.camera()),
						GameAccess.cameraY(WorldAccess.camera()), ViewAccess.screenWidth(),
						ViewAccess.screenHeight());
			}

			CoreAccess.drawMap(CoreAccess.currentMap(), graphics);
			GameAccess.drawUnderlay(WorldAccess.hud(), graphics);

			// A full fill covers the whole map, its width and height in tiles each times 24.
			// Otherwise a positive fill width selects a single rectangle at the screen's fill
			// position and size.
			if (ViewAccess.fillsAll(this)) {
				CoreAccess.fillColoredRect(graphics, 0, 0, UnitAccess.mapWidth(CoreAccess.currentMap()) * 24,
						GameAccess.mapHeight(CoreAccess.currentMap()) * 24, ViewAccess.fillColorOf(this));
			} else if (PlayerAccess.fillWidthOf(this) > 0) {
				CoreAccess.fillColoredRect(graphics, CoreAccess.fillXOf(this), UnitAccess.fillYOf(this),
						PlayerAccess.fillWidthOf(this), PlayerAccess.fillHeightOf(this),
						ViewAccess.fillColorOf(this));
			}

			// Map objects are split into a back half drawn here and a front half drawn after the
			// creatures, so creatures can stand between the two.
			for (int i = 0; i < CoreAccess.size(CoreAccess.mapObjects()); i++) {
				MapObject mapObject = (MapObject) ViewAccess.get(CoreAccess.mapObjects(), i);

				if (mapObject != null) {
					SceneAccess.drawBack(mapObject, graphics, SceneAccess.mapObjectX(mapObject),
							SceneAccess.mapObjectY(mapObject));
				}
			}

			for (int i = 0; i < CoreAccess.size(ViewAccess.groundItems()); i++) {
				CoreAccess.drawGroundItem((GroundItem) ViewAccess.get(ViewAccess.groundItems(), i), graphics);
			}

			for (int i = 0; i < CoreAccess.size(UnitAccess.particles()); i++) {
				PlayerAccess.drawParticle((Particle) ViewAccess.get(UnitAccess.particles(), i), graphics);
			}

			for (int i = 0; i < CoreAccess.size(GameWorld.pendingItems2()); i++) {
				PlayerAccess.drawParticle((Particle) ViewAccess.get(GameWorld.pendingItems2(), i), graphics);
			}

			// The hotbar is drawn under the creatures only while the tutorial section is zero or
			// more, no menu, dialog or popup is showing, nothing is busy, and this screen is the
			// current world screen.
			if (Bounds.sectionOf(Bounds.tutorial()) >= 0
					&& !StateAccess.isShowing(WorldAccess.menu())
					&& WorldAccess.dialog() == null
					&& GameAccess.currentScreen() == this
					&& !SceneAccess.isBusy()
					&& SceneAccess.popup() == null
					&& GameAccess.currentScreen() == PlayerAccess.world()) {
				StateAccess.drawHotbar(Bounds.tutorial(), graphics);
			}

			// The flash frame counts down with the flash: frame = (4 - flashTicks / 2) mod the
			// sprite's frame count. flashTicks 6 on a 5-frame sprite gives frame 1, and flashTicks
			// 8 gives frame 0.
			if (PlayerAccess.isTouch() && CoreAccess.flashTicks() > 0
					&& GameAccess.effectOf(StateAccess.player()) != null
					&& SceneAccess.flashX() >= 0) {
				ViewAccess.drawFrame(WorldAccess.flashSprite(),
						(4 - CoreAccess.flashTicks() / 2) % PlayerAccess.frameCountOf(WorldAccess.flashSprite()),
						SceneAccess.flashX(), WorldAccess.flashY(), 0, 3, graphics);
			}

			// Secondary effects are drawn here, under the creatures; the primary effects list is
			// drawn after them.
			StateAccess.drawEffects(SceneAccess.secondaryEffects(), graphics);

			for (int i = 0; i < CoreAccess.size(CoreAccess.arrows()); i++) {
				WorldAccess.drawArrow((Arrow) ViewAccess.get(CoreAccess.arrows(), i), graphics);
			}

			StateAccess.drawForeground(graphics);
		} catch (Exception e) {
			WorldAccess.logError(e);

			return;
		}

		// creatures and level objects are drawn interleaved by their base line
		try {
			// Both merge indices restart at 0, and the two placeholders are pushed far down
			// (10000). Once one list is used up, the other list's entries are the ones drawn.
			tickIndex = 0;
			pendingIndex = 0;
			GameWorld.cursorObjectOf(this).posY = 10000;
			GameWorld.zoneB().baseY = 10000;

			// Each step compares the next creature with the next level object. If the level
			// object's baseY plus one tile is at or above the creature's bottom edge (y + height),
			// the object is drawn first. A creature with bottom 130 against an object with baseY
			// 100 and 24-pixel tiles gives 130 >= 124, so the object is drawn first.
			while (GameWorld.tickIndexOf(this) < CoreAccess.size(GameAccess.creatures())
					|| GameWorld.pendingIndexOf(this) < CoreAccess.size(WorldAccess.levelObjects())) {
				focusObject = GameWorld.cursorObjectOf(this);
				zoneA = GameWorld.zoneB();

				if (GameWorld.tickIndexOf(this) < CoreAccess.size(GameAccess.creatures())) {
					focusObject = (Creature2) ViewAccess.get(GameAccess.creatures(), GameWorld.tickIndexOf(this));
				}

				if (GameWorld.pendingIndexOf(this) < CoreAccess.size(WorldAccess.levelObjects())) {
					zoneA = (Entity2) ViewAccess.get(WorldAccess.levelObjects(), GameWorld.pendingIndexOf(this));
				}

				if (GameWorld.zoneA() != null
						&& CoreAccess.yOf(GameWorld.focusObjectOf(this)) + PlayerAccess.heightOf(GameWorld.focusObjectOf(this))
								>= SceneAccess.baseYOf(GameWorld.zoneA()) + ViewAccess.tileSize()) {
					// The object's index advances even when it is not drawable, so the merge
					// cannot stall on it.
					if (GameAccess.isDrawable(GameWorld.zoneA()) && GameWorld.zoneA() != null) {
						GameAccess.drawLevelObject(GameWorld.zoneA(), graphics);
					}

					pendingIndex = GameWorld.pendingIndexOf(this) + 1;

					continue;
				}

				// Dying or removed creatures keep their place in the merge but are not drawn. A
				// companion with a sprite is drawn right after its owner.
				if (CoreAccess.isVisible(GameWorld.focusObjectOf(this))
						&& !GameAccess.isDying(GameWorld.focusObjectOf(this))
						&& !ViewAccess.isRemoved(GameWorld.focusObjectOf(this))) {
					ViewAccess.drawCreature(GameWorld.focusObjectOf(this), graphics);

					if (UnitAccess.companionOf(GameWorld.focusObjectOf(this)) != null
							&& UnitAccess.spriteOf(UnitAccess.companionOf(GameWorld.focusObjectOf(this))) != null) {
						GameAccess.drawCompanion(UnitAccess.companionOf(GameWorld.focusObjectOf(this)), graphics);
					}
				}

				tickIndex = GameWorld.tickIndexOf(this) + 1;

				// With no level object to compare, pendingIndex moves with each creature, so the
				// loop condition on both indices still ends.
				if (GameWorld.zoneA() == null) {
					pendingIndex = GameWorld.pendingIndexOf(this) + 1;
				}
			}
		} catch (Exception e) {
			try {
				WorldAccess.logError(e);
			} catch (Exception e1) {
				WorldAccess.logError(e1);

				return;
			}
		}

		// Foreground stage: projectiles, front halves of map objects, arrow tops, ambient
		// particles, selection, effects, props, texts, waves and weather, followed by the HUD.
		try {
			for (int i = 0; i < CoreAccess.size(GameWorld.messages()); i++) {
				Projectile projectile = (Projectile) ViewAccess.get(GameWorld.messages(), i);

				if (projectile != null) {
					ViewAccess.drawProjectile(projectile, graphics);
				}
			}

			for (int i = 0; i < CoreAccess.size(CoreAccess.mapObjects()); i++) {
				MapObject mapObject = (MapObject) ViewAccess.get(CoreAccess.mapObjects(), i);

				if (mapObject != null) {
					UnitAccess.drawFront(mapObject, graphics, SceneAccess.mapObjectX(mapObject),
							SceneAccess.mapObjectY(mapObject));
				}
			}

			for (int i = 0; i < CoreAccess.size(CoreAccess.arrows()); i++) {
				CoreAccess.drawArrowTop((Arrow) ViewAccess.get(CoreAccess.arrows(), i), graphics);
			}

			for (int i = 0; i < CoreAccess.size(PlayerAccess.ambientParticles()); i++) {
				Particle particle = (Particle) ViewAccess.get(PlayerAccess.ambientParticles(), i);
				Sprite sheet = UnitAccess.particleSheet();
				// Ambient particles step through six positions: offset = (frameCounter % 6) * step
				// + base frame. With frameCounter 14, stepX 12 and frameX 0 the region is taken at
				// x = 24. Their text moves by the same per-step amount.
				int color = ViewAccess.palette()[StateAccess.colorIndexOf(particle)];
				int frameX = StateAccess.frameXOf(particle);
				int tick = PlayerAccess.frameCounter();
				int stepX = UnitAccess.frameStepXOf(particle);
				int frameY = GameAccess.frameYOf(particle);
				ViewAccess.drawRegion(graphics, sheet, 0, 0, 12, 16, color, tick % 6 * stepX + frameX,
						PlayerAccess.frameCounter() % 6 * StateAccess.frameStepYOf(particle) + frameY, 3);
				ViewAccess.drawText(graphics, SceneAccess.textOf(particle),
						StateAccess.screenXOf(particle) + PlayerAccess.frameCounter() % 6 * UnitAccess.frameStepXOf(particle),
						SceneAccess.screenYOf(particle) + PlayerAccess.frameCounter() % 6 * StateAccess.frameStepYOf(particle),
						PlayerAccess.colorOf(particle));
			}

			// Creatures of kind 1 get no selection marker even when selected.
			if (ViewAccess.selected() != null && PlayerAccess.kindOf(ViewAccess.selected()) != 1) {
				ViewAccess.drawSelection(ViewAccess.selected(), graphics);
			}

			// The count is taken before the effects and props are drawn, so the text loop below
			// walks only the entries present at this point.
			int count = CoreAccess.size(GameWorld.pendingItems());
			StateAccess.drawEffects(com.oblano.ShortArrayCipherA.effects(), graphics);

			if (CoreAccess.size(ViewAccess.props()) > 0) {
				for (int i = 0; i < CoreAccess.size(ViewAccess.props()); i++) {
					AnimatedSprite prop = (AnimatedSprite) ViewAccess.get(ViewAccess.props(), i);

					if (prop != null) {
						CoreAccess.drawProp(prop, graphics);
					}
				}
			}

			for (int i = 0; i < count; i++) {
				GameObject event = (GameObject) ViewAccess.get(GameWorld.pendingItems(), i);

				// Texts are drawn only when their position passes a 10x10 bounds check, they are
				// unfinished, and they are not overlays.
				if (Entity2.isInBounds(StateAccess.effectX(event), UnitAccess.effectY(event), 10, 10)
						&& !ViewAccess.isFinished(event)
						&& !CoreAccess.isOverlay(event)) {
					PlayerAccess.drawEffect(event, graphics);
				}
			}

			for (int i = 0; i < CoreAccess.size(UnitAccess.waves()); i++) {
				CoreAccess.drawWave((WaveSpawner) ViewAccess.get(UnitAccess.waves(), i), graphics);
			}

			PlayerAccess.drawWeather(graphics);
			UnitAccess.resetClip(graphics);

			// The skip button floats over its target only while the select timer runs; onUpdate
			// moves it there.
			if (UnitAccess.selectTimer() > 0 && PlayerAccess.skipButtonOf(this) != null) {
				StateAccess.drawButton(PlayerAccess.skipButtonOf(this), graphics,
						CoreAccess.buttonXOf(PlayerAccess.skipButtonOf(this)),
						PlayerAccess.buttonYOf(PlayerAccess.skipButtonOf(this)));
			}

			// The HUD is drawn when the world menu is hidden or uses menu mode 2, and when there
			// is no dialog or the dialog is allowed: tutorial section 5 before step 8, or sections
			// 0-1 on touch. This screen must also be the current world screen, with nothing busy
			// and no popup.
			if ((!StateAccess.isShowing(WorldAccess.menu()) || SceneAccess.menuMode() == 2)
					&& (WorldAccess.dialog() == null
							|| Bounds.sectionOf(Bounds.tutorial()) == 5
									&& com.oblano.Accessors.stepOf(Bounds.tutorial()) < 8
							|| PlayerAccess.isTouch()
									&& (Bounds.sectionOf(Bounds.tutorial()) == 0
											|| Bounds.sectionOf(Bounds.tutorial()) == 1))
					&& GameAccess.currentScreen() == this && !SceneAccess.isBusy() && SceneAccess.popup() == null
					&& GameAccess.currentScreen() == PlayerAccess.world()) {
				// Minimap, level box, bars, HUD, chat, log and mail are skipped entirely while the
				// player is riding.
				if (UnitAccess.ridingOf(StateAccess.player()) == null) {
					if (PlayerAccess.isTouch()) {
						// The origin moves to the minimap corner: top right on touch, bottom right
						// otherwise with 3 and 23 pixel margins. For a 240-wide screen and a
						// 40-wide minimap at scale 1, x is 200 on touch and 197 otherwise.
						CoreAccess.translate(graphics,
								ViewAccess.screenWidth()
										- CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale(), 0);
					} else {
						CoreAccess.translate(graphics,
								ViewAccess.screenWidth()
										- CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale() - 3,
								ViewAccess.screenHeight() - 23
										- ViewAccess.minimapHeight(GameAccess.minimap()) * GameAccess.minimapScale());
					}

					if (PlayerAccess.isTouch()) {
						// On touch, the level box is shown only when not locked and not online.
						if (!UnitAccess.isLocked() && !StateAccess.isOnline()) {
							ViewAccess.drawPanel(graphics,
									CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale() - 40,
									ViewAccess.minimapHeight(GameAccess.minimap()) * GameAccess.minimapScale() - 19,
									40, 35, 1);
							WorldAccess.drawString(StateAccess.largeFont(), graphics,
									WorldAccess.toText(WorldAccess.append(
											new StringBuffer(GameAccess.plainText(PlayerAccess.levelText())),
											StateAccess.levelSuffix())),
									CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale() - 37 + 17,
									ViewAccess.minimapHeight(GameAccess.minimap()) * GameAccess.minimapScale() + 3,
									2, false);
						}

						// Maps with a timer show the formatted time; other maps show the status
						// text. Either is skipped when empty.
						if (GameAccess.hasTimer(WorldAccess.hud(), WorldAccess.mapIdOf(CoreAccess.currentMap()))) {
							StateAccess.useSmallFont(graphics);
							String s = ViewAccess.formatTime(ViewAccess.timer());

							if (!CoreAccess.textEquals(s, CoreAccess.emptyText())) {
								// Relative to the minimap origin, the 36-wide box lands at
								// screenWidth/2 - 18 in absolute terms, centred on the screen. On
								// a 240-wide screen it spans x = 102 to 138, and the time text is
								// drawn at x = 120.
								CoreAccess.fillBox(graphics,
										CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale()
												- ViewAccess.screenWidth() / 2 - 18,
										ViewAccess.minimapHeight(GameAccess.minimap()) * GameAccess.minimapScale() - 38,
										36, 17);
								ViewAccess.drawText(graphics, s,
										CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale()
												- ViewAccess.screenWidth() / 2,
										ViewAccess.minimapHeight(GameAccess.minimap()) * GameAccess.minimapScale() - 35,
										2);
							}
						} else {
							String s = StateAccess.statusText();

							if (!CoreAccess.textEquals(s, CoreAccess.emptyText())) {
								WorldAccess.drawString(GameAccess.smallFont(), graphics, s,
										CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale() - 42,
										ViewAccess.minimapHeight(GameAccess.minimap()) * GameAccess.minimapScale() + 3,
										1, false);
							}
						}
					} else if (StateAccess.isLandscape()) {
						WorldAccess.drawString(UnitAccess.titleFont(), graphics,
								WorldAccess.toText(WorldAccess.append(
										new StringBuffer(GameAccess.plainText(PlayerAccess.levelText())),
										StateAccess.levelSuffix())), 14, -13, 2, false);

						if (GameAccess.hasTimer(WorldAccess.hud(), WorldAccess.mapIdOf(CoreAccess.currentMap()))) {
							StateAccess.useSmallFont(graphics);
							String s = ViewAccess.formatTime(ViewAccess.timer());

							if (!CoreAccess.textEquals(s, CoreAccess.emptyText())) {
								ViewAccess.drawText(graphics, s, 14, -30, 1);
							}
						} else {
							String s = StateAccess.statusText();

							if (!CoreAccess.textEquals(s, CoreAccess.emptyText())) {
								WorldAccess.drawString(GameAccess.smallFont(), graphics, s, 14, -30, 1, false);
							}
						}
					} else {
						ViewAccess.drawPanel(graphics,
								CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale() - 37,
								-17, 40, 35, 1);
						WorldAccess.drawString(StateAccess.largeFont(), graphics,
								WorldAccess.toText(WorldAccess.append(
										new StringBuffer(GameAccess.plainText(PlayerAccess.levelText())),
										StateAccess.levelSuffix())),
								CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale() - 34 + 17,
								-14, 2, false);

						if (GameAccess.hasTimer(WorldAccess.hud(), WorldAccess.mapIdOf(CoreAccess.currentMap()))) {
							StateAccess.useSmallFont(graphics);
							String s = ViewAccess.formatTime(ViewAccess.timer());

							if (!CoreAccess.textEquals(s, CoreAccess.emptyText())) {
								ViewAccess.drawText(graphics, s,
										CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale() - 39,
										-14, 1);
							}
						} else {
							String s = StateAccess.statusText();

							if (!CoreAccess.textEquals(s, CoreAccess.emptyText())) {
								WorldAccess.drawString(GameAccess.smallFont(), graphics, s,
										CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale() - 39,
										-14, 1, false);
							}
						}
					}

					WorldAccess.drawMinimap(GameAccess.minimap(), graphics);
					UnitAccess.resetClip(graphics);
					UnitAccess.drawBars(WorldAccess.hud(), graphics,
							ViewAccess.screenWidth()
									- CoreAccess.minimapWidth(GameAccess.minimap()) * GameAccess.minimapScale() + 21,
							0);

					if (StateAccess.player() != null && !StateAccess.isArenaMode()) {
						// Creature2 state 4 blanks the whole screen with a filled box instead of the
						// hurt tint. Arena mode shows neither.
						if (SceneAccess.stateOf(StateAccess.player()) == 4) {
							CoreAccess.fillBox(graphics, 0, 0, ViewAccess.screenWidth(), ViewAccess.screenHeight());
						} else if (ViewAccess.isHurt(StateAccess.player())) {
							UnitAccess.drawTint(graphics, UnitAccess.tintOf(StateAccess.player()));
						}
					}

					Config hud = WorldAccess.hud();
					boolean full;

					// The HUD is drawn in its full form only in portrait.
					if (StateAccess.isLandscape()) {
						full = false;
					} else {
						full = true;
					}

					GameAccess.drawHud(hud, graphics, 0, 0, full, GameAccess.smallFont());
					WorldAccess.drawStatus(WorldAccess.hud(), graphics, 0, 0);
					WorldAccess.drawInfo(WorldAccess.hud(), graphics, ViewAccess.screenWidth() / 2 + 20, 0);
					StateAccess.drawPortrait(WorldAccess.hud(), graphics);

					// On-screen controls are drawn only on non-touch devices, and not while the
					// player is in state 4.
					if (!PlayerAccess.isTouch() && SceneAccess.stateOf(StateAccess.player()) != 4) {
						GameAccess.drawControls(WorldAccess.hud(), graphics);
					}

					PlayerAccess.drawChat(WorldAccess.hud(), graphics);

					// The log is hidden while the world menu is showing.
					if (!StateAccess.isShowing(WorldAccess.menu())) {
						GameAccess.drawLog(WorldAccess.hud(), graphics);
					}

					// The mail icon appears only with unread mail. Counts above 20 replace the
					// number with a fixed string taken from the code table.
					if (CoreAccess.unreadCount() > 0) {
						GameAccess.drawImage(graphics, CoreAccess.mailIcon(), ViewAccess.mailX(), GameAccess.mailY(), 0);
						String s = WorldAccess.toText(new StringBuffer(PlayerAccess.numberText(CoreAccess.unreadCount())));

						if (CoreAccess.unreadCount() > 20) {
							short[] table = GameWorld.codeTable();
							int key = GameWorld.identityKey(GameAccess.seedSage());
							s = GameWorld.decodeWithUnit(table, 0x1aabe4 ^ GameWorld.identityKey(StateAccess.seedThyme()),
									0xdca1 ^ GameWorld.identityKey(WorldAccess.seedTulip()), 0x1aaa62 ^ key);
						}

						ViewAccess.drawText(graphics, s, ViewAccess.mailX() + 17, GameAccess.mailY() - 1, 0);
					}
				}

				UnitAccess.resetClip(graphics);

				// Touch controls or key hints are drawn only when no HUD panel is active, hints
				// are enabled, and the world menu is hidden.
				if (WorldAccess.activePanel(WorldAccess.hud()) == null && CoreAccess.hintsEnabled()
						&& !StateAccess.isShowing(WorldAccess.menu())) {
					if (PlayerAccess.isTouch()) {
						UnitAccess.drawTouchControls(this, graphics);
					} else {
						UnitAccess.drawKeyHints(this, graphics);
					}
				}

				// The overlay image is drawn at the fixed point (5, 46) whenever one is set.
				if (UnitAccess.overlayOf(this) != null) {
					GameAccess.drawImage(graphics, UnitAccess.overlayOf(this), 5, 46, 0);
				}
			}

			UnitAccess.resetClip(graphics);

			// With no menu open and no keyboard shown, the hotbar labels also require the hotbar
			// not to be hidden. Otherwise the hidden flag is ignored and only the usual screen
			// checks apply.
			if (!WorldAccess.isMenuOpen() && !ViewAccess.isKeyboardShown()) {
				if (!SceneAccess.isHotbarHidden() && Bounds.sectionOf(Bounds.tutorial()) >= 0
						&& !StateAccess.isShowing(WorldAccess.menu())
						&& WorldAccess.dialog() == null && !SceneAccess.isBusy()
						&& SceneAccess.popup() == null && GameAccess.currentScreen() == PlayerAccess.world()) {
					SceneAccess.drawHotbarLabels(Bounds.tutorial(), graphics);
				}
			} else if (Bounds.sectionOf(Bounds.tutorial()) >= 0
					&& !StateAccess.isShowing(WorldAccess.menu())
					&& WorldAccess.dialog() == null && !SceneAccess.isBusy() && SceneAccess.popup() == null
					&& GameAccess.currentScreen() == PlayerAccess.world()) {
				SceneAccess.drawHotbarLabels(Bounds.tutorial(), graphics);
			}

			StateAccess.drawNotices(graphics);
			UnitAccess.drawTooltip(WorldAccess.hud(), graphics);

			// The map warning is drawn only in game mode 1, and only on maps not in the restricted
			// list.
			if (CoreAccess.gameMode() == 1 && GameWorld.mapUnrestricted()) {
				PlayerAccess.drawMapWarning(graphics);
			}

			for (int i = 0; i < CoreAccess.size(GameAccess.popups()); i++) {
				TimedLabel popup = (TimedLabel) ViewAccess.get(GameAccess.popups(), i);

				if (popup != null) {
					PlayerAccess.drawPopup(popup, graphics);
				}
			}

			// The countdown bar sits 31 pixels left of centre and 30 pixels above the bottom edge.
			if (GameAccess.countdownBar() != null) {
				CoreAccess.drawBar(GameAccess.countdownBar(), graphics,
						ViewAccess.screenWidth() / 2 - 31, ViewAccess.screenHeight() - 30);
			}

			UnitAccess.resetClip(graphics);

			// Notice lines stack under the minimap: y = minimap height * scale + 15 + lineHeight *
			// i. With a 40-pixel minimap at scale 1 and 12-pixel lines they are drawn at y = 55,
			// 67 and so on, with x fixed at screenWidth - 10.
			if (CoreAccess.noticeLines() != null && CoreAccess.noticeLines().length > 0) {
				for (int i = 0; i < CoreAccess.noticeLines().length; i++) {
					ViewAccess.drawText(graphics, CoreAccess.noticeLines()[i], ViewAccess.screenWidth() - 10,
							ViewAccess.minimapHeight(GameAccess.minimap()) * GameAccess.minimapScale() + 15
									+ StateAccess.lineHeight() * i, 1);
				}
			}
		} catch (Exception e) {
			WorldAccess.logError(e);
		}
	}

	/**
	 * Grid search over the current map's pathGrid. It returns null when start and goal are at most
	 * one tile apart, measured in pixels. A found path is an array of cells packed as (x << 8) +
	 * y, ordered from goal back to start. Every other failure returns an all-zero array longer
	 * than maxSteps. The grid is overwritten on each call: 0 free, -1 blocked, 1 start, and larger
	 * values the step at which a cell was reached.
	 */
	public final short[] findPath(int fromX, int fromY, int toX, int toY, int maxSteps) {
		if (GameAccess.distance(
				ViewAccess.tileSize() * fromX,
				ViewAccess.tileSize() * fromY,
				ViewAccess.tileSize() * toX,
				ViewAccess.tileSize() * toY) <= ViewAccess.tileSize()) {
			return null;
		}

		// Both offsets are reset to 0, so grid coordinates equal tile coordinates during the
		// search.
		rowOffset = 0;
		colOffset = 0;

		int startX = fromX - GameWorld.rowOffsetOf(this);
		int startY = fromY - GameWorld.colOffsetOf(this);
		int goalX = toX - GameWorld.rowOffsetOf(this);
		int goalY = toY - GameWorld.colOffsetOf(this);

		for (int gx = 0; gx < GameAccess.pathGrid(CoreAccess.currentMap()).length; gx++) {
			for (int gy = 0; gy < GameAccess.pathGrid(CoreAccess.currentMap())[gx].length; gy++) {
				// Grid cell (gx, gy) maps to tile index (colOffset + gy) * mapWidth + rowOffset +
				// gx. On a 20-wide map, cell (3, 2) reads tile 43.
				int tile = (GameWorld.colOffsetOf(this) + gy)
						* UnitAccess.mapWidth(CoreAccess.currentMap())
						+ (GameWorld.rowOffsetOf(this) + gx);

				if (tile < WorldAccess.tilesOf(CoreAccess.currentMap()).length - 1) {
					// Tiles with value 1 or -1 are walls in the grid (-1); every other tile value
					// is free (0).
					if ((WorldAccess.tilesOf(CoreAccess.currentMap())[tile] != 1)
							&& (WorldAccess.tilesOf(CoreAccess.currentMap())[tile] != -1)) {
						GameAccess.pathGrid(CoreAccess.currentMap())[gx][gy] = (byte) 0;
					} else {
						GameAccess.pathGrid(CoreAccess.currentMap())[gx][gy] = (byte) -1;
					}
				}
			}
		}

		short startCol = (short) startX;
		short startRow = (short) startY;

		// The start gets value 1, so its first neighbours are stamped 2 and each further ring one
		// more.
		GameAccess.pathGrid(CoreAccess.currentMap())[startX][startY] = (byte) 1;

		short step = 2;

		int width = GameAccess.pathGrid(CoreAccess.currentMap()).length;
		int height = GameAccess.pathGrid(CoreAccess.currentMap())[0].length;
		int iterations = 0;
		int curY = startY;
		int curX = startX;

		while (true) {
			int nextIteration = iterations + 1;

			// A search that needs more than 1000 rounds gives up with the failure array.
			if (nextIteration > 1000) {
				return new short[maxSteps + 1];
			}

			int bestX = -1;
			int bestY = -1;

			// All four neighbours are checked in the order +x, -x, +y, -y. Every free one is
			// stamped with the current step, and the one closest to the goal by Manhattan distance
			// becomes the next cell. On a tie the earlier neighbour is kept, because the
			// comparison is strict.
			if ((curX + 1 < width)
					&& (GameAccess.pathGrid(CoreAccess.currentMap())[curX + 1][curY] == 0)) {
				GameAccess.pathGrid(CoreAccess.currentMap())[curX + 1][curY] = (byte) step;
				bestX = curX + 1;
				bestY = curY;
			}

			if ((curX - 1 >= 0)
					&& (GameAccess.pathGrid(CoreAccess.currentMap())[curX - 1][curY] == 0)) {
				GameAccess.pathGrid(CoreAccess.currentMap())[curX - 1][curY] = (byte) step;

				if (bestX != -1) {
					if (WorldAccess.manhattan(bestX, bestY, goalX, goalY) > WorldAccess.manhattan(curX - 1, curY, goalX, goalY)) {
						bestX = curX - 1;
						bestY = curY;
					}
				} else {
					bestX = curX - 1;
					bestY = curY;
				}
			}

			if ((curY + 1 < height)
					&& (GameAccess.pathGrid(CoreAccess.currentMap())[curX][curY + 1] == 0)) {
				GameAccess.pathGrid(CoreAccess.currentMap())[curX][curY + 1] = (byte) step;

				if (bestX != -1) {
					if (WorldAccess.manhattan(bestX, bestY, goalX, goalY) > WorldAccess.manhattan(curX, curY + 1, goalX, goalY)) {
						bestY = curY + 1;
						bestX = curX;
					}
				} else {
					bestY = curY + 1;
					bestX = curX;
				}
			}

			if ((curY - 1 >= 0)
					&& (GameAccess.pathGrid(CoreAccess.currentMap())[curX][curY - 1] == 0)) {
				GameAccess.pathGrid(CoreAccess.currentMap())[curX][curY - 1] = (byte) step;

				if (bestX != -1) {
					if (WorldAccess.manhattan(bestX, bestY, goalX, goalY) > WorldAccess.manhattan(curX, curY - 1, goalX, goalY)) {
						bestY = curY - 1;
						bestX = curX;
					}
				} else {
					bestY = curY - 1;
					bestX = curX;
				}
			}

			int found;

			if (bestX != -1) {
				curX = bestX;
				curY = bestY;
				found = 0;
			} else {
				// With no free neighbour the current cell is moved to (1000, 1000). Its huge
				// distance lets any frontier cell found in the scan below replace it, and found
				// stays -1 if none exists.
				curX = 1000;
				curY = 1000;
				found = -1;
			}

			// pick the frontier cell with the lowest estimated total cost
			short bestStep = step;

			for (short sx = 0; sx < width; sx++) {
				for (short sy = 0; sy < height; sy++) {
					if (GameAccess.pathGrid(CoreAccess.currentMap())[sx][sy] > 1) {
						byte[][] cells = GameAccess.pathGrid(CoreAccess.currentMap());
						boolean frontier;

						if (sx + 1 < cells.length && cells[sx + 1][sy] == 0) {
							frontier = true;
						} else if (sx - 1 >= 0 && cells[sx - 1][sy] == 0) {
							frontier = true;
						} else if (sy + 1 < cells[sx].length && cells[sx][sy + 1] == 0) {
							frontier = true;
						} else if (sy - 1 >= 0 && cells[sx][sy - 1] == 0) {
							frontier = true;
						} else {
							frontier = false;
						}

						// A marked cell with at least one free neighbour replaces the current
						// choice when its step plus its distance to the goal is below the current
						// cell's distance plus bestStep. For a cell stamped 4 and 3 from the goal
						// against a current cell 6 from the goal with bestStep 5, 7 < 11 wins.
						if (frontier
								&& GameAccess.pathGrid(CoreAccess.currentMap())[sx][sy] + WorldAccess.manhattan(sx, sy, goalX, goalY)
										< WorldAccess.manhattan(curX, curY, goalX, goalY) + bestStep) {
							bestStep = (short) GameAccess.pathGrid(CoreAccess.currentMap())[sx][sy];
							found = 0;
							curX = sx;
							curY = sy;
						}
					}
				}
			}

			if ((curX == goalX) && (curY == goalY)) {
				// Grid cells are bytes, so step values of 127 or more cannot be walked back
				// reliably; such paths are reported as failures.
				if (bestStep >= 127) {
					return new short[maxSteps + 1];
				}

				int index = 0;
				// The path holds bestStep entries: index 0 is the goal and the last index is the
				// start. Cell (5, 3) is stored as 5 * 256 + 3 = 1283, so y must stay below 256 to
				// decode cleanly.
				short[] result = new short[bestStep];
				int px = curX;
				int py = curY;

				// walk back along decreasing step values to the start
				while (true) {
					result[index] = (short) ((px << 8) + py);
					int nx;
					int ny;

					// Walk-back looks for a neighbour stamped exactly one less, trying +x, -x, +y
					// and -y in that order. The first match sets the next cell.
					if (px + 1 < width && GameAccess.pathGrid(CoreAccess.currentMap())[px + 1][py]
							== GameAccess.pathGrid(CoreAccess.currentMap())[px][py] - 1) {
						nx = (short) (px + 1);
						ny = py;
					} else if (px - 1 >= 0 && GameAccess.pathGrid(CoreAccess.currentMap())[px - 1][py]
							== GameAccess.pathGrid(CoreAccess.currentMap())[px][py] - 1) {
						nx = (short) (px - 1);
						ny = py;
					} else if (py + 1 < height && GameAccess.pathGrid(CoreAccess.currentMap())[px][py + 1]
							== GameAccess.pathGrid(CoreAccess.currentMap())[px][py] - 1) {
						ny = (short) (py + 1);
						nx = px;
					} else {
						ny = py;
						nx = px;

						if (py - 1 >= 0 && GameAccess.pathGrid(CoreAccess.currentMap())[px][py - 1]
								== GameAccess.pathGrid(CoreAccess.currentMap())[px][py] - 1) {
							ny = (short) (py - 1);
							nx = px;
						}
					}

					// On reaching the start, it fills the final slot itself. The loop then
					// returns, so the start is never written through index.
					if (nx == startCol && ny == startRow) {
						result[bestStep - 1] = (short) ((startX << 8) + startY);

						return result;
					}

					index++;
					py = ny;
					px = nx;
				}
			}

			if (found == 0) {
				// The next round stamps one more than the best frontier step. A step past maxSteps
				// ends the search with a zero array of that step's length.
				step = (short) (bestStep + 1);

				if (step > maxSteps) {
					return new short[step];
				}

				iterations = nextIteration;

				continue;
			}

			// Reached when no neighbour and no frontier cell could be chosen: the goal is
			// unreachable from the marked region.
			return new short[maxSteps + 1];
		}
	}

	@Override
	public final void show() {
		// The three inherited backdrop fields are cleared on every show. Only non-touch devices
		// get the turn button back in backdropA.
		backdropA = null;
		backdropC = null;
		backdropB = null;

		if (!PlayerAccess.isTouch()) {
			backdropA = WorldAccess.turnButtonOf(this);
		}

		// The base show runs before the pause flag and input are reset, so whatever it triggers
		// still sees the previous pause state.
		super.show();
		GameWorld.paused = false;
		ViewAccess.resetInput();
	}

	@Override
	public final void onSizeChanged(int action, int value) {
		// Handles the action codes given to the buttons built without a screen argument. Most
		// cases send a session request naming the selected target and do nothing when no target is
		// selected. Case 5 sends its request with empty text and needs no target, and case 2
		// closes the popup either way. Every action is then passed to the base class.
		switch (action) {
		case 0:
			if (CoreAccess.selectedTarget() != null) {
				ViewAccess.sendTargetRequest(PlayerAccess.session(), (byte) 0,
						UnitAccess.nameOf(CoreAccess.selectedTarget()));
			}

			break;

		case 1:
			if (CoreAccess.selectedTarget() != null) {
				PlayerAccess.sendRequest(PlayerAccess.session(),
						UnitAccess.nameOf(CoreAccess.selectedTarget()), (byte) 0);
			}

			break;

		case 2:
			if (CoreAccess.selectedTarget() != null) {
				StateAccess.openChat(ViewAccess.chatScreen(), UnitAccess.nameOf(CoreAccess.selectedTarget()),
						CoreAccess.emptyText(), CoreAccess.emptyText(), (byte) 0, true);
			}

			SceneAccess.closePopup();

			break;

		case 3:
			if (CoreAccess.selectedTarget() != null) {
				CoreAccess.sendByteText(PlayerAccess.session(), (byte) 1,
						UnitAccess.nameOf(CoreAccess.selectedTarget()));
			}

			break;

		case 5:
			CoreAccess.sendByteText(PlayerAccess.session(), (byte) 0, CoreAccess.emptyText());

			break;

		case 7:
			if (CoreAccess.selectedTarget() != null) {
				SceneAccess.sendTrade(PlayerAccess.session(), (byte) 0,
						UnitAccess.nameOf(CoreAccess.selectedTarget()), (byte) 0, (short) 0, 0);
			}

			break;

		// Builds the world menu. The settings button comes first. When the player's party role is
		// not 0 the shop button follows, and the craft label switches from checked to unchecked.
		// The back, side and info buttons are checked when in a group, trading, or connected. The
		// menu button is added only while the tutorial section is zero or more. The menu opens
		// with layout 2.
		case 14: {
			short[] table = GameWorld.codeTable();
			int key = GameWorld.identityKey(UnitAccess.seedViolet());
			ObjectList list = new ObjectList(GameWorld.decodeWithView(table, 0x1ab223 ^ GameWorld.identityKey(CoreAccess.seedWheat()), 0x1ac9c4 ^ GameWorld.identityKey(UnitAccess.seedYarrow()), 0x1ab6cc ^ key));
			SceneAccess.add(list, CoreAccess.settingsButtonOf(this));
			StringBuffer buffer = new StringBuffer(GameAccess.plainText(UnitAccess.checkedMark()));
			short[] table1 = GameWorld.codeTable();
			int key1 = GameWorld.identityKey(PlayerAccess.seedZinnia());
			String label = WorldAccess.toText(SceneAccess.append(SceneAccess.append(buffer,
					GameWorld.decodeWithScene(table1, 0xdd2c ^ GameWorld.identityKey(WorldAccess.seedAcacia()), 0x1ab242 ^ GameWorld.identityKey(StateAccess.seedBasil()), 0x1abba2 ^ key1)),
					ViewAccess.craftLabel()));

			if (GameAccess.partyRoleOf(StateAccess.player()) != 0) {
				SceneAccess.add(list, SceneAccess.shopButtonOf(this));
				StringBuffer buffer1 = new StringBuffer(GameAccess.plainText(PlayerAccess.uncheckedMark()));
				short[] table2 = GameWorld.codeTable();
				int key2 = GameWorld.identityKey(WorldAccess.seedClover());
				label = WorldAccess.toText(SceneAccess.append(SceneAccess.append(buffer1,
						GameWorld.decodeWithView(table2, 0x1aa6ea ^ GameWorld.identityKey(StateAccess.seedDaisy()), 0x1aaf1c ^ GameWorld.identityKey(ViewAccess.seedFlax()), 0x1aa4e5 ^ key2)),
						ViewAccess.craftLabel()));
			}

			ViewAccess.craftButtonOf(this).label = label;
			SceneAccess.add(list, ViewAccess.craftButtonOf(this));

			if (CoreAccess.groupId() > -1) {
				backButtonOf(this).label = WorldAccess.toText(SceneAccess.append(
						new StringBuffer(GameAccess.plainText(UnitAccess.checkedMark())), CoreAccess.backLabel()));
			} else {
				backButtonOf(this).label = WorldAccess.toText(SceneAccess.append(
						new StringBuffer(GameAccess.plainText(PlayerAccess.uncheckedMark())), CoreAccess.backLabel()));
			}

			SceneAccess.add(list, backButtonOf(this));

			if (GameAccess.activeTrade() != null) {
				sideButton2Of(this).label = WorldAccess.toText(SceneAccess.append(
						new StringBuffer(GameAccess.plainText(UnitAccess.checkedMark())), GameAccess.side2Label()));
			} else {
				sideButton2Of(this).label = WorldAccess.toText(SceneAccess.append(
						new StringBuffer(GameAccess.plainText(PlayerAccess.uncheckedMark())), GameAccess.side2Label()));
			}

			SceneAccess.add(list, sideButton2Of(this));

			if (WorldAccess.isConnected()) {
				infoButtonOf(this).label = WorldAccess.toText(SceneAccess.append(
						new StringBuffer(GameAccess.plainText(UnitAccess.checkedMark())), ViewAccess.infoLabel()));
			} else {
				infoButtonOf(this).label = WorldAccess.toText(SceneAccess.append(
						new StringBuffer(GameAccess.plainText(PlayerAccess.uncheckedMark())), ViewAccess.infoLabel()));
			}

			SceneAccess.add(list, infoButtonOf(this));

			if (Bounds.sectionOf(Bounds.tutorial()) >= 0) {
				SceneAccess.add(list, CoreAccess.menuButtonOf(this));
			}

			com.oblano.GameUtils.showMenu(WorldAccess.menu(), list, 2, StateAccess.topLabel(), false, null);

			break;
		}

		case 15:
			if (CoreAccess.selectedTarget() != null) {
				SceneAccess.sendAction(PlayerAccess.session(), (byte) 10,
						UnitAccess.nameOf(CoreAccess.selectedTarget()));
			}

			break;

		default:
			break;
		}

		super.onSizeChanged(action, value);
	}

	/**
	 * Saves first on non-touch devices, then stops sounds, clears the hotbar, drops the
	 * container's pending data, resets the view and empties the wave list.
	 */
	public final void leave() {
		if (!PlayerAccess.isTouch()) {
			GameWorld.flush();
		}

		GameAccess.stopSounds();
		PlayerAccess.clearHotbar();
		Container.pendingList = null;
		Container.pendingName = null;
		Container.pendingItems = null;
		Container.pendingText = null;
		ViewAccess.resetView();
		ViewAccess.clear(UnitAccess.waves());
	}

	@Override
	public final void onKeyEvent(int action, int value) {
		// Handles the action codes of the buttons built with this screen. Cases 8 and 28 call the
		// base class themselves and return. Case 0 returns without it while input is locked. Every
		// other case falls through to the single base call at the end.
		switch (action) {
		case 0:
			if (!UnitAccess.isLocked()) {
				if (ViewAccess.selected() != null) {
					// A talkable selection opens the talk menu on non-touch devices. An allied
					// kind-0 selection only clears backdropB when the right button is the skip
					// button. Any other selection is attacked: the group is notified when groupId
					// is 1, the player stops moving, and phase is reset.
					if (PlayerAccess.isTalkable(ViewAccess.selected()) && !PlayerAccess.isTouch()) {
						UnitAccess.openDialog(PlayerAccess.talkMenuOf(this));

						break;
					}

					if (WorldAccess.isAlly(StateAccess.player(), ViewAccess.selected())
							&& PlayerAccess.kindOf(ViewAccess.selected()) == 0) {
						if (ObfuscatedHelpers.getRightButton(this) == PlayerAccess.skipButtonOf(this)) {
							backdropB = null;
						}

						break;
					}

					GameAccess.attack(ViewAccess.selected());

					if (CoreAccess.groupId() == 1) {
						PlayerAccess.notifyGroup();
					}

					GameAccess.stopMoving(StateAccess.player());
					phase = (byte) 0;
				}

				break;
			}

			return;

		case 1:
			ViewAccess.closeMenus();

			// A dead player gets the same two-tab map-move screen that prepareTurn builds. A
			// living player gets the status screen, and code 59 is sent to the session.
			if (PlayerAccess.isDead(StateAccess.player())) {
				ViewAccess.closeMenus();
				short[] table = GameWorld.codeTable();
				int key = GameWorld.identityKey(SceneAccess.seedGarlic());
				ObjectList list = new ObjectList(GameWorld.decodeWithPlayer(table, 0x1ab72b ^ GameWorld.identityKey(PlayerAccess.seedHops()), 0x1aa758 ^ GameWorld.identityKey(UnitAccess.seedLotus()), 0x1ab4da ^ key));
				SceneAccess.add(list, new TimedAction(StateAccess.tabItems(), (byte) 16, UnitAccess.tabLabel(), -1, (byte) 0));
				short[] table1 = GameWorld.codeTable();
				int key1 = GameWorld.identityKey(GameAccess.seedMint());
				SceneAccess.add(list, new TimedAction(new ObjectList(GameWorld.decodeWithState(table1, 0x1ab612 ^ GameWorld.identityKey(CoreAccess.seedOat()), 0xdc25 ^ GameWorld.identityKey(SceneAccess.seedPepper()),
						0x1ac1d1 ^ key1)), (byte) 15, CoreAccess.quitLabel(), -1, (byte) 0));
				MapMoveScreen mapScreen = new MapMoveScreen();
				GameController.bottomPanel = mapScreen;
				mapScreen.cursor = 0;
				UnitAccess.setTabs(PlayerAccess.tabScreen(), list);
				PlayerAccess.tabScreen().setParent(StateAccess.worldScreen());

				break;
			}

			StateAccess.statusScreen().setParent(PlayerAccess.world());
			CoreAccess.sendCode(PlayerAccess.session(), (byte) 59);

			// Tutorial step (1, 9) also zeroes the status screen's selection and ends the case.
			// Step (6, 2) only resets and refreshes the hotbar.
			if (Bounds.isTutorialStep(Bounds.tutorial(), 1, 9)) {
				StateAccess.statusScreen().selection = 0;
				ViewAccess.resetHotbar(Bounds.tutorial());
				com.oblano.FieldAccess.refresh(Bounds.tutorial());

				break;
			}

			if (Bounds.isTutorialStep(Bounds.tutorial(), 6, 2)) {
				ViewAccess.resetHotbar(Bounds.tutorial());
				com.oblano.FieldAccess.refresh(Bounds.tutorial());
			}

			break;

		case 4:
			SceneAccess.closePopup();

			break;

		case 6:
			if (GameAccess.pendingQuest() != null) {
				GameAccess.acceptQuest();
			}

			break;

		case 8: {
			short[] table = GameWorld.codeTable();
			int key = GameWorld.identityKey(PlayerAccess.seedRose());
			ObjectList list = new ObjectList(GameWorld.decodeWithState(table, 0xdd4a ^ GameWorld.identityKey(PlayerAccess.seedSaffron()), 0x1ac161 ^ GameWorld.identityKey(PlayerAccess.seedTansy()), 0x1abc0f ^ key));

			// Option 0 is listed only when the player's party role is not -1, and it sends choice
			// -1. Every later option sends its own index and gets an icon at index i * 3. With
			// three options and role -1, only choices 1 and 2 appear. Each button uses code 9,
			// which case 9 forwards as a byte.
			for (int i = 0; i < WorldAccess.partyOptions().length; i++) {
				if ((i > 0) || (GameAccess.partyRoleOf(StateAccess.player()) != -1)) {
					String label = WorldAccess.partyOptions()[i];
					int choice;

					if (i == 0) {
						choice = -1;
					} else {
						choice = i;
					}

					Button button = new Button(label, 9, choice, this);

					if (i > 0) {
						StateAccess.setIcon(button, WorldAccess.iconSheet(), 3, i * 3);
					}

					SceneAccess.add(list, button);
				}
			}

			com.oblano.GameUtils.showMenu(WorldAccess.menu(), list, 4, CoreAccess.shopLabel(), false, null);
			super.onKeyEvent(action, value);

			return;
		}

		case 9:
			CoreAccess.sendChoice(PlayerAccess.session(), (byte) value);

			break;

		case 10:
			// With a party role other than 0 a confirm dialog asks first, and its code-24 button
			// sends choice 0. With role 0, choice -1 is sent straight away.
			if (GameAccess.partyRoleOf(StateAccess.player()) != 0) {
				StateAccess.showConfirm(CoreAccess.dialogScreen(), new Button(PlayerAccess.uncheckedMark(), 24, this));

				break;
			}

			CoreAccess.sendChoice(PlayerAccess.session(), (byte) -1);

			break;

		case 13:
			StateAccess.sendSelection(PlayerAccess.session(), (byte) value);

			break;

		case 15:
			// Logged-out players trigger a request with code 4 and a login notice. Logged-in
			// players get the name field filled with their name and reset, with the settings label
			// as title and mode2 99.
			if (!StateAccess.isLoggedIn()) {
				ViewAccess.sendTargetRequest(PlayerAccess.session(), (byte) 4, CoreAccess.emptyText());
				WorldAccess.showNotice(PlayerAccess.noticeScreen(), new Button(StateAccess.loginLabel(), -1));

				break;
			}

			PlayerAccess.nameInput().text = StateAccess.playerName();
			PlayerAccess.nameInput().flags = (byte) 0;
			ViewAccess.clearInput(PlayerAccess.nameInput());
			GameAccess.resetCursor(PlayerAccess.nameInput());
			SceneAccess.resetLimits(PlayerAccess.nameInput());
			SceneAccess.resetFilter(PlayerAccess.nameInput());
			PlayerAccess.nameInput().title = CoreAccess.settingsLabel();
			PlayerAccess.nameInput().mode2 = 99;
			UnitAccess.showInput(PlayerAccess.nameInput(), this);

			break;

		case 16:
			// In a group, the party mode is set to -1 and solo mode is cleared. Outside a group,
			// party mode is 0 and solo mode is set.
			if (CoreAccess.groupId() > -1) {
				Unit2.partyMode = (byte) -1;
				Unit2.soloMode = false;

				break;
			}

			Unit2.partyMode = (byte) 0;
			Unit2.soloMode = true;

			break;

		case 17:
			// Clears the tutorial text box and section, refreshes it, and saves the hotbar state.
			Bounds.tutorial().textBox = null;
			Bounds.tutorial().sectionIndex = -1;
			Bounds.tutorial().itemIndex = 0;
			com.oblano.FieldAccess.refresh(Bounds.tutorial());
			StateAccess.saveHotbar(Bounds.tutorial());

			break;

		case 18:
			if (GameAccess.activeTrade() != null) {
				GameAccess.activeTrade().closing = true;

				break;
			}

			UnitAccess.openTrade();

			break;

		case 19:
			if (WorldAccess.isConnected()) {
				Unit2.connected = false;
				PlayerAccess.closeSession();

				break;
			}

			ViewAccess.connect();

			break;

		case 20:
			if (CoreAccess.selectedTarget() != null) {
				WorldAccess.sendInvite(PlayerAccess.session(), (byte) 0,
						UnitAccess.nameOf(CoreAccess.selectedTarget()));
			}

			break;

		case 21:
			CoreAccess.openGuide();

			break;

		case 22: {
			boolean enabled;

			// Flips the auto mode and persists the settings at once.
			if (SceneAccess.isAutoMode()) {
				enabled = false;
			} else {
				enabled = true;
			}

			Config.autoMode = enabled;
			SceneAccess.saveSettings();

			break;
		}

		case 24:
			CoreAccess.sendChoice(PlayerAccess.session(), (byte) 0);
			ViewAccess.closeMenus();

			break;

		case 25:
			GameWorld.addWave((byte) 0, false, -4, 300);

			break;

		case 26:
			// Only values from 0 to size - 1 are used, so out-of-range rows send nothing.
			if ((value >= 0)
					&& (value <= CoreAccess.size(GameWorld.messageListOf(this)) - 1)) {
				// The message list holds ListEntry rows (their id is what is sent).
				ListEntry entry = (ListEntry) ViewAccess.get(GameWorld.messageListOf(this), value);

				if (entry != null) {
					CoreAccess.sendShort(PlayerAccess.session(), (short) StateAccess.entryIdOf(entry));
				}
			}

			break;

		case 27:
			SceneAccess.sendMove(PlayerAccess.session(), (short) -56, (byte) 0, (byte) 0);

			break;

		case 28: {
			short[] table = GameWorld.codeTable();
			int key = GameWorld.identityKey(GameAccess.seedVetch());
			ObjectList list = new ObjectList(GameWorld.decodeWithGame(table, 0x1ac04a ^ GameWorld.identityKey(SceneAccess.seedSorrel()), 0x1ac5f9 ^ GameWorld.identityKey(StateAccess.seedChicory()), 0x1acd5b ^ key));

			// Each title gets a button with code 29 and its index as value; case 29 uses that
			// index to pick the title to set and send.
			for (int i = 0; i < GameAccess.titles().length; i++) {
				SceneAccess.add(list, new Button(GameAccess.titles()[i], 29, i, this));
			}

			com.oblano.GameUtils.showMenu(WorldAccess.menu(), list, 4, StateAccess.loadLabel(), false, null);
			super.onKeyEvent(action, value);

			return;
		}

		case 29:
			StateAccess.player().title = GameAccess.titles()[value];
			CoreAccess.sendName(PlayerAccess.session(), GameAccess.titles()[value]);

			break;

		case 30:
			if ((ViewAccess.selected() != null) && (PlayerAccess.isTalkable(ViewAccess.selected()))) {
				CoreAccess.sendMessage(PlayerAccess.session(), 1, null, CoreAccess.emptyText(),
						(short) GameAccess.idOf(ViewAccess.selected()), 0, (byte) 0);
			}

			break;

		case 31:
			if ((ViewAccess.selected() != null) && (SceneAccess.isTradable(ViewAccess.selected()))) {
				// The sent value is the selected object's id plus 1000: id 7 sends 1007.
				ViewAccess.sendShortRequest(PlayerAccess.session(), (byte) 0,
						(short) (GameAccess.idOf(ViewAccess.selected()) + 1000));
			}

			break;

		default:
			break;
		}

		super.onKeyEvent(action, value);
	}

	/**
	 * Puts the plain label text back on every button, without the check-mark prefixes that the
	 * option menus add.
	 */
	public final void refreshLabels() {
		WorldAccess.musicButtonOf(this).label = ViewAccess.musicLabel();
		CoreAccess.soundButtonOf(this).label = CoreAccess.emptyText();
		WorldAccess.tradeButtonOf(this).label = WorldAccess.tradeLabel();
		WorldAccess.levelButtonOf(this).label = SceneAccess.levelLabel();
		sideButtonOf(this).label = CoreAccess.sideLabel();
		CoreAccess.scoreButtonOf(this).label = SceneAccess.scoreLabel();

		topButtonOf(this).label = StateAccess.topLabel();

		CoreAccess.stopButtonOf(this).label = StateAccess.stopLabel();
		PlayerAccess.skipButtonOf(this).label = SceneAccess.skipLabel();
		WorldAccess.turnButtonOf(this).label = ViewAccess.turnLabel();
		hintButtonOf(this).label = PlayerAccess.hintLabel();
		StateAccess.boardButtonOf(this).label = SceneAccess.boardLabel();
		SceneAccess.shopButtonOf(this).label = CoreAccess.shopLabel();
		ViewAccess.craftButtonOf(this).label = ViewAccess.craftLabel();
		SceneAccess.stepButtonOf(this).label = CoreAccess.stepLabel();
		CoreAccess.settingsButtonOf(this).label = CoreAccess.settingsLabel();
		backButtonOf(this).label = CoreAccess.backLabel();

		CoreAccess.menuButtonOf(this).label = GameAccess.menuLabel();
		sideButton2Of(this).label = GameAccess.side2Label();
		infoButtonOf(this).label = ViewAccess.infoLabel();
		CoreAccess.exitButtonOf(this).label = PlayerAccess.exitLabel();
		helpButtonOf(this).label = WorldAccess.helpLabel();
		bottomButtonOf(this).label = CoreAccess.emptyText();
		PlayerAccess.saveButtonOf(this).label = CoreAccess.emptyText();
		GameAccess.loadButtonOf(this).label = StateAccess.loadLabel();
	}

	@Override
	public final void onUpdate() {
		// One try covers the whole update, so an exception skips the rest of this frame's update
		// and is logged. Lists that remove entries while walking forward step i back by one so the
		// entry that shifts into slot i is not skipped.
		try {
			UnitAccess.beginUpdate();

			for (int i = 0; i < CoreAccess.size(CoreAccess.mapObjects()); i++) {
				MapObject mapObject = (MapObject) ViewAccess.get(CoreAccess.mapObjects(), i);

				if (mapObject != null) {
					StateAccess.updateMapObject(mapObject);

					if (CoreAccess.isExpired(mapObject)) {
						WorldAccess.remove(CoreAccess.mapObjects(), mapObject);
						i--;
					}
				}
			}

			for (int i = 0; i < CoreAccess.size(GameWorld.pendingItems2()); i++) {
				Particle particle = (Particle) ViewAccess.get(GameWorld.pendingItems2(), i);
				WorldAccess.updateParticle(particle);

				if (PlayerAccess.isFaded(particle)) {
					WorldAccess.remove(GameWorld.pendingItems2(), particle);
					i--;
				}
			}

			for (int i = 0; i < CoreAccess.size(UnitAccess.particles()); i++) {
				Particle particle = (Particle) ViewAccess.get(UnitAccess.particles(), i);
				WorldAccess.updateParticle(particle);

				if (PlayerAccess.isFaded(particle)) {
					WorldAccess.remove(UnitAccess.particles(), particle);
					i--;
				}
			}

			for (int i = 0; i < CoreAccess.size(GameAccess.popups()); i++) {
				TimedLabel popup = (TimedLabel) ViewAccess.get(GameAccess.popups(), i);
				WorldAccess.updatePopup(popup);

				if (UnitAccess.isClosed(popup)) {
					WorldAccess.remove(GameAccess.popups(), popup);
				}
			}

			if (GameAccess.countdownBar() != null) {
				UnitAccess.updateBar(GameAccess.countdownBar());

				if (WorldAccess.isFinished(GameAccess.countdownBar())) {
					GameWorld.countdownBar = null;
				}
			}

			for (int i = 0; i < CoreAccess.size(ViewAccess.groundItems()); i++) {
				StateAccess.updateGroundItem((GroundItem) ViewAccess.get(ViewAccess.groundItems(), i));
			}

			if (Bounds.sectionOf(Bounds.tutorial()) >= 0) {
				PlayerAccess.updateHotbar(Bounds.tutorial());
			}

			if (CoreAccess.flashTicks() > 0) {
				Unit2.flashFrame = CoreAccess.flashTicks() - 1;
			}

			if (UnitAccess.backdrop() != null) {
				SceneAccess.updateBackdrop(UnitAccess.backdrop());
			}

			for (int i = 0; i < CoreAccess.size(WorldAccess.levelObjects()); i++) {
				Entity2 levelObject = (Entity2) ViewAccess.get(WorldAccess.levelObjects(), i);

				if (GameAccess.stateOf(levelObject) == 1) {
					WorldAccess.activate(levelObject);
				}
			}

			// A creature is updated only when it is neither dying nor removed, and its depth is
			// then stored as its bottom edge (y + height) for the depth sort below. Null and
			// removed creatures are taken out of the list here.
			for (int i = 0; i < CoreAccess.size(GameAccess.creatures()); i++) {
				Creature2 creature = (Creature2) ViewAccess.get(GameAccess.creatures(), i);

				// Dying creatures are not updated. They count dyingTicks up and are flagged
				// removed on the fifth frame, which hides them from paint.
				if (GameAccess.isDying(creature) && !ViewAccess.isRemoved(creature)) {
					creature.dyingTicks = WorldAccess.deathTicksOf(creature) + 1;

					if (WorldAccess.deathTicksOf(creature) >= 5) {
						creature.removed = true;
					}
				} else if (creature != null && !ViewAccess.isRemoved(creature)) {
					StateAccess.updateCreature(creature);
					creature.depth = CoreAccess.yOf(creature) + PlayerAccess.heightOf(creature);
				} else {
					CoreAccess.removeAt(GameAccess.creatures(), i);
					i--;
				}
			}

			// Projectiles are walked from last to first, so removeAt never shifts an entry that is
			// still to be visited.
			for (int i = CoreAccess.size(GameWorld.messages()) - 1; i >= 0; i--) {
				Projectile projectile = (Projectile) ViewAccess.get(GameWorld.messages(), i);
				WorldAccess.updateProjectile(projectile);

				if (UnitAccess.isDone(projectile)) {
					CoreAccess.removeAt(GameWorld.messages(), i);
				}
			}

			CoreAccess.sortByDepth(GameAccess.creatures());

			// Every 50th frame, kind-0 creatures within 20 pixels of each other on both axes are
			// flagged as overlapping. Creatures at (100, 100) and (115, 118) are both flagged.
			if (PlayerAccess.frameCounter() % 50 == 0) {
				for (int i = 0; i < CoreAccess.size(GameAccess.creatures()) - 1; i++) {
					((Creature2) ViewAccess.get(GameAccess.creatures(), i)).overlapping = false;
				}

				for (int i = 0; i < CoreAccess.size(GameAccess.creatures()) - 1; i++) {
					Creature2 creature = (Creature2) ViewAccess.get(GameAccess.creatures(), i);

					if (creature != null && PlayerAccess.kindOf(creature) == 0) {
						for (int j = i + 1; j < CoreAccess.size(GameAccess.creatures()); j++) {
							Creature2 other = (Creature2) ViewAccess.get(GameAccess.creatures(), j);

							if (PlayerAccess.kindOf(other) == 0 && other != null
									&& WorldAccess.abs(SceneAccess.xOf(creature) - SceneAccess.xOf(other)) <= 20
									&& WorldAccess.abs(CoreAccess.yOf(creature) - CoreAccess.yOf(other)) <= 20) {
								creature.overlapping = true;
								other.overlapping = true;
							}
						}
					}
				}
			}

			for (int i = 0; i < CoreAccess.size(GameWorld.pendingItems()); i++) {
				GameObject event = (GameObject) ViewAccess.get(GameWorld.pendingItems(), i);

				if (event != null && !ViewAccess.isFinished(event)) {
					if (!CoreAccess.isOverlay(event)) {
						StateAccess.updateEffect(event);
					}
				} else {
					WorldAccess.remove(GameWorld.pendingItems(), event);
					i--;
				}
			}

			// The camera has three modes. Follow mode centres on the middle of the map. Otherwise
			// it follows the pointer drag or the player. While riding it follows the mount's
			// owner.
			if (StateAccess.cameraMode() == WorldAccess.followMode()) {
				GameAccess.centerOn(WorldAccess.camera(), SceneAccess.maxX(WorldAccess.camera()) / 2,
						ViewAccess.maxY(WorldAccess.camera()) / 2);
			} else if (UnitAccess.ridingOf(StateAccess.player()) == null) {
				if (GameAccess.isDragging()) {
					MotionState camera = WorldAccess.camera();
					// A drag places the camera at pointer minus drag origin, clamped to the range
					// 0 to max on each axis. A pointer at 50 with origin 80 gives -30, which
					// becomes 0. Position and target are both set, so the camera stands exactly
					// there.
					int x = CoreAccess.pointerX() - WorldAccess.dragOriginX();
					int y = WorldAccess.pointerY() - ViewAccess.dragOriginY();

					if (x < 0) {
						x = 0;
					}

					if (x > SceneAccess.maxX(camera)) {
						x = SceneAccess.maxX(camera);
					}

					if (y < 0) {
						y = 0;
					}

					if (y > ViewAccess.maxY(camera)) {
						y = ViewAccess.maxY(camera);
					}

					camera.posX = x;
					camera.posY = y;
					camera.targetX = x;
					camera.targetY = y;
				} else {
					GameAccess.centerOn(WorldAccess.camera(),
							SceneAccess.xOf(StateAccess.player()) - GameAccess.halfViewWidth(),
							CoreAccess.yOf(StateAccess.player()) - StateAccess.halfViewHeight());
				}
			} else {
				Creature2 owner = WorldAccess.findCreature(WorldAccess.ownerIdOf(UnitAccess.ridingOf(StateAccess.player())),
						(byte) 2);

				if (owner != null) {
					// With an owner found, the camera takes the player's x and the owner's y,
					// raised by a further quarter of the half view height. A half height of 160
					// gives an offset of 200.
					GameAccess.centerOn(WorldAccess.camera(),
							SceneAccess.xOf(StateAccess.player()) - GameAccess.halfViewWidth(),
							CoreAccess.yOf(owner) - StateAccess.halfViewHeight() - StateAccess.halfViewHeight() / 4);
				} else {
					GameAccess.centerOn(WorldAccess.camera(),
							SceneAccess.xOf(StateAccess.player()) - GameAccess.halfViewWidth(),
							CoreAccess.yOf(StateAccess.player()) - StateAccess.halfViewHeight());
				}
			}

			CoreAccess.updateView(WorldAccess.camera());

			// The minimap is centred on the player's tile: (x / tileSize - minimapWidth / 2) *
			// scale. A player at x 480 with 24-pixel tiles and a 40-wide minimap gives 0.
			GameAccess.centerOn(PlayerAccess.minimapView(GameAccess.minimap()),
					(SceneAccess.xOf(StateAccess.player()) / ViewAccess.tileSize()
							- CoreAccess.minimapWidth(GameAccess.minimap()) / 2) * GameAccess.minimapScale(),
					(CoreAccess.yOf(StateAccess.player()) / ViewAccess.tileSize()
							- ViewAccess.minimapHeight(GameAccess.minimap()) / 2) * GameAccess.minimapScale());

			CoreAccess.updateView(PlayerAccess.minimapView(GameAccess.minimap()));

			boolean wavesSeen = false;

			for (int i = 0; i < CoreAccess.size(UnitAccess.waves()); i++) {
				WaveSpawner wave = (WaveSpawner) ViewAccess.get(UnitAccess.waves(), i);

				UnitAccess.updateWave(wave);

				// Kind-4 waves end when over. Kind-5 waves end when over and empty. Any other kind
				// ends as soon as it has no members.
				if (ViewAccess.kindOf(wave) == 4) {
					if (StateAccess.isOver(wave)) {
						WorldAccess.remove(UnitAccess.waves(), wave);
						i--;
					}
				} else if (ViewAccess.kindOf(wave) == 5) {
					if (StateAccess.isOver(wave) && CoreAccess.size(SceneAccess.membersOf(wave)) == 0) {
						WorldAccess.remove(UnitAccess.waves(), wave);
						i--;
					}
				} else if (CoreAccess.size(SceneAccess.membersOf(wave)) == 0) {
					WorldAccess.remove(UnitAccess.waves(), wave);
					i--;
				}

				wavesSeen = true;
			}

			// Waves are refreshed whenever the list held at least one wave at the start of the
			// loop, even if all of them were removed.
			if (wavesSeen) {
				PlayerAccess.refreshWaves();
			}

			// Every 200th frame the sound, image, text, font, animation and tile caches are
			// purged.
			if (PlayerAccess.frameCounter() % 200 == 0) {
				WorldAccess.purgeSounds();
				CoreAccess.trimCaches();
				WorldAccess.purgeImages();
				SceneAccess.purgeTexts();
				WorldAccess.purgeFonts();
				GameAccess.purgeAnimations();
				ViewAccess.purgeTiles();
			}

			if ((ViewAccess.selected() != null) && (ViewAccess.isRemoved(ViewAccess.selected()))) {
				selectedObject = null;
			}

			if (GameAccess.activeTrade() != null && CoreAccess.isClosed(GameAccess.activeTrade())) {
				Unit2.activeDialog = null;
				PlayerAccess.closeSession();
			}

			// While the select timer runs, the skip button is kept 30 pixels above its target's
			// head. phase is reset when the target is gone and then takes the timer minus one.
			if (UnitAccess.selectTimer() > 0) {
				if (PlayerAccess.skipButtonOf(this) != null) {
					Creature2 target = WorldAccess.findCreature(ViewAccess.targetIdOf(PlayerAccess.skipButtonOf(this)),
							(byte) 0);

					if (target == null) {
						phase = (byte) 0;
					} else {
						SceneAccess.moveButton(
								PlayerAccess.skipButtonOf(this),
								SceneAccess.xOf(target) - SceneAccess.cameraX(WorldAccess.camera()),
								CoreAccess.yOf(target) - GameAccess.cameraY(WorldAccess.camera())
										- PlayerAccess.heightOf(target) - 30);
					}
				}

				phase = (byte) (UnitAccess.selectTimer() - 1);
			}

			// Autosave applies to non-touch devices only, once more than 300 seconds have passed
			// since the last flush.
			if ((!PlayerAccess.isTouch()) && ((WorldAccess.currentTime() - GameWorld.savedTime()) / 1000L > 300L)) {
				GameWorld.flush();
			}

			if (GameWorld.warnings() > 0 && PlayerAccess.frameCounter() % 30 == 0) {
				warnings = GameWorld.warnings() - 1;
			}

			StateAccess.updateEffects(com.oblano.ShortArrayCipherA.effects());
			StateAccess.updateEffects(SceneAccess.secondaryEffects());

			if (CoreAccess.size(ViewAccess.props()) > 0) {
				for (int i = 0; i < CoreAccess.size(ViewAccess.props()); i++) {
					AnimatedSprite prop = (AnimatedSprite) ViewAccess.get(ViewAccess.props(), i);

					if (WorldAccess.isGone(prop)) {
						WorldAccess.remove(ViewAccess.props(), prop);
					}

					if (prop != null) {
						UnitAccess.updateProp(prop);
					}
				}
			}

			WorldAccess.updateChat();

			for (int i = 0; i < CoreAccess.size(CoreAccess.arrows()); i++) {
				PlayerAccess.updateArrow((Arrow) ViewAccess.get(CoreAccess.arrows(), i));
			}
		} catch (Exception e) {
			WorldAccess.logError(e);
		}
	}

	@Override
	public final void handleSlotClick() {
		// The base slot click is skipped while an overlay is active; the player is refreshed
		// either way.
		if (!GameAccess.isOverlayActive()) {
			super.handleSlotClick();
		}

		if (StateAccess.player() != null) {
			WorldAccess.refreshCreature(StateAccess.player());
		}
	}

	@Override
	public final void handleDrag() {
		// Only touch devices react to drags. The skip button is hidden first, and the HUD is
		// attached again after the base drag.
		if (PlayerAccess.isTouch()) {
			if (UnitAccess.selectTimer() > 0 && PlayerAccess.skipButtonOf(this) != null) {
				ViewAccess.hideButton(PlayerAccess.skipButtonOf(this));
			}

			super.handleDrag();

			PlayerAccess.attachHud(WorldAccess.hud());
		}
	}

	/**
	 * Builds the options menu from the world screen's buttons. The back, side and info buttons are
	 * checked when in a group, trading, or connected. Help is added unmarked. The bottom button's
	 * label starts unchecked and gets the check mark when auto mode is on. The menu opens with
	 * layout 2 and the options title.
	 */
	public final void openOptions() {
		short[] table = GameWorld.codeTable();
		int key = GameWorld.identityKey(SceneAccess.seedLinden());
		ObjectList list = new ObjectList(GameWorld.decodeWithState(
				table, 0x1ab37b ^ GameWorld.identityKey(ViewAccess.seedAspen()), 0x1ac62e ^ GameWorld.identityKey(CoreAccess.seedBeech()), 0x1aa8dd ^ key));

		if (CoreAccess.groupId() > -1) {
			backButtonOf(StateAccess.worldScreen()).label = WorldAccess.toText(SceneAccess.append(
					new StringBuffer(GameAccess.plainText(UnitAccess.checkedMark())), CoreAccess.backLabel()));
		} else {
			backButtonOf(StateAccess.worldScreen()).label = WorldAccess.toText(SceneAccess.append(
					new StringBuffer(GameAccess.plainText(PlayerAccess.uncheckedMark())), CoreAccess.backLabel()));
		}

		SceneAccess.add(list, backButtonOf(StateAccess.worldScreen()));

		if (GameAccess.activeTrade() != null) {
			sideButton2Of(StateAccess.worldScreen()).label = WorldAccess.toText(SceneAccess.append(
					new StringBuffer(GameAccess.plainText(UnitAccess.checkedMark())), GameAccess.side2Label()));
		} else {
			sideButton2Of(StateAccess.worldScreen()).label = WorldAccess.toText(SceneAccess.append(
					new StringBuffer(GameAccess.plainText(PlayerAccess.uncheckedMark())), GameAccess.side2Label()));
		}

		SceneAccess.add(list, sideButton2Of(StateAccess.worldScreen()));

		if (WorldAccess.isConnected()) {
			infoButtonOf(StateAccess.worldScreen()).label = WorldAccess.toText(SceneAccess.append(
					new StringBuffer(GameAccess.plainText(UnitAccess.checkedMark())), ViewAccess.infoLabel()));
		} else {
			infoButtonOf(StateAccess.worldScreen()).label = WorldAccess.toText(SceneAccess.append(
					new StringBuffer(GameAccess.plainText(PlayerAccess.uncheckedMark())), ViewAccess.infoLabel()));
		}

		SceneAccess.add(list, infoButtonOf(StateAccess.worldScreen()));

		SceneAccess.add(list, helpButtonOf(StateAccess.worldScreen()));
		bottomButtonOf(this).label = WorldAccess.toText(SceneAccess.append(
				new StringBuffer(GameAccess.plainText(PlayerAccess.uncheckedMark())),
				ViewAccess.autoLabel()));

		if (SceneAccess.isAutoMode()) {
			bottomButtonOf(this).label = WorldAccess.toText(SceneAccess.append(
					new StringBuffer(GameAccess.plainText(UnitAccess.checkedMark())),
					ViewAccess.autoLabel()));
		}

		SceneAccess.add(list, bottomButtonOf(StateAccess.worldScreen()));

		com.oblano.GameUtils.showMenu(WorldAccess.menu(), list, 2, WorldAccess.optionsTitle(),
				false, null);
	}

	@Override
	public final boolean isOpaque() {
		// The world screen always reports itself opaque.
		return true;
	}

	/**
	 * Resets every static field to zero, false or null. Unlike cinitclone, it leaves all lists and
	 * the code table null, sets deadline to 0 and turns hints off. cinitclone must run again
	 * before any static helper or accessor can use the lists.
	 */
	public static void clears() {
		phase = 0;
		paused = false;
		dirty = false;
		mode = 0;
		level = 0;
		score = 0;
		lives = 0;
		timer = 0;
		playerName = null;
		startTime = 0L;
		deadline = 0L;
		bannerItems = null;
		ready = false;
		hudItems = null;
		finished = false;
		exiting = false;
		muted = false;
		pendingRestart = false;
		labels = null;
		offset = 0;
		zoneA = null;
		zoneB = null;
		scrollTicks = 0;
		scrollFrame = 0;
		offsets = null;
		secondaryEffects = null;
		popups = null;
		groundItems = null;
		pendingDrops = null;
		trails = null;
		ambientParticles = null;
		queuedCommands = null;
		unreadMail = 0;
		mailIcon = null;
		weather = 0;
		restrictedMaps = null;
		primaryOption = false;
		secondaryOption = false;
		pendingQuest = null;
		cameraMode = 0;
		companion = null;
		splitTypes = null;
		sharedMaps = null;
		arenaMode = false;
		menuMode = 0;
		hintsEnabled = false;
		backdropFrame = 0;
		countdownBar = null;
		visibleItems = null;
		pendingItems = null;
		pendingItems2 = null;
		savedTime = 0L;
		warnings = 0;
		messages = null;
		waypoints = null;
		heroUnit = null;
		focusCreature = null;
		selectedObject = null;
		unitsA = null;
		unitsB = null;
		unitsC = null;
		unitsD = null;
		cacheA = null;
		cacheB = null;
		itemsE = null;
		tutorial = null;
		screens = null;
		codeWords = null;
	}
}
