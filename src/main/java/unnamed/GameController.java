/*
 * Holds the client's shared state in static fields and runs the canvas callbacks, sending each
 * key, touch, update and render call to whichever popup, overlay, chat box, menu panel or screen
 * is active. The static initializer calls cinitclone, which sets the defaults and fills keyMap,
 * the short table that the readText methods turn into the strings this class needs. The
 * constructor then measures the canvas, picks a layout, reads the saved settings records and
 * creates the screens and panels in a fixed order, ending with StartScreen. The show helpers build
 * a GameMenuScreen or DialogBox and store it in currentDialog or currentScreen, replacing whatever
 * was there. The key handlers set and clear numbered key slots, onUpdate moves the ticks and
 * timers forward, onRender draws the layers, and clears empties the shared state.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * Almost every member is static, so the whole program shares one set of state; an instance exists
 * only for the canvas field and the four callbacks onKeyPressed, onKeyReleased, onUpdate and
 * onRender.
 */
public final class GameController
{
    // Control mode (1: the player moves by taps); read through ShortArrayCipherA.getMode.
    public static int controlMode;

    /**
     * The painter is reused for every frame: onRender points it at the target's graphics first,
     * and every draw call then receives it through getCanvas.
     */
    private GraphicsPainter canvas;

    public static boolean initialized;
    /**
     * True only when the first byte of the saved-flag record is exactly 1. Any other byte sets it
     * false, and a missing record or a read error leaves the false from cinitclone.
     */
    public static boolean savedFlagSet;
    /**
     * Set by the constructor when either canvas side is under 200 pixels. Only clears sets it
     * back.
     */
    public static boolean smallScreen;
    public static boolean enabledFlag;

    public static byte stateCode;
    public static String userName;
    /**
     * -1 after cinitclone, and it stays -1 when the constructor finds no level record.
     */
    public static byte levelIndex;
    /**
     * 4 after cinitclone. The constructor can replace it through the record, alternate-mode and
     * restricted rules.
     */
    public static byte difficulty;
    /**
     * -1 after cinitclone and 0 once the constructor has run.
     */
    public static short score;
    public static long timestamp;
    public static int lives;
    public static int[] scoreTable;

    /**
     * Seven counters, and only the third starts at 1.
     */
    public static int[] counterArray;

    public static long elapsedTime;

    /**
     * Filled in cinitclone by readTextA from keyMap. It can be null, because readTextA returns
     * null whenever ScreenAccessors.guardLevel() is above 0.
     */
    public static String configKey;

    // ========================================================================
    // UI State
    // ========================================================================

    public static boolean pausedFlag;
    /**
     * onTouchUp sets it true. onTouchMove, resetInput and the four key-clearing helpers set it
     * false.
     */
    public static boolean menuOpen;
    /**
     * onTouchMove sets it true. onTouchUp, resetInput and the key-clearing helpers set it false.
     */
    public static boolean dismissFlag;
    /**
     * onTouchMove sets it only when no list is active and no scroll is running. onTouchUp and
     * resetInput clear it.
     */
    public static boolean exitRequested;
    /**
     * onTouchDown sets it when no list is active and the pointer is 15 pixels or more from the
     * press point on either axis. onTouchUp, onTouchMove and resetInput clear it.
     */
    public static boolean touchLocked;
    /**
     * Set by onTouchMove, and by onTouchUp when the current screen is the dialog screen. onUpdate
     * clears it after each frame's screen update, so it lasts until the next update at most.
     */
    public static boolean dialogOpen;
    /**
     * Every touch handler and clears set it false. No method in this class sets it true.
     */
    public static boolean soundMuted;

    public static int screenWidth;
    public static int screenHeight;
    /**
     * Half the canvas size, taken from FieldAccess's canvas size rather than screenWidth and
     * screenHeight. For example, a 240x320 canvas gives 120 and 160.
     */
    public static int centerX;
    public static int centerY;
    public static BaseScreen activeSession;

    // ========================================================================
    // Layout
    // ========================================================================

    public static int lineHeight;
    public static int fontSize;
    /**
     * 36 by default, 40 with the large layout, and 30 when Accessors.isSmallScreen holds. The
     * large layout is tested first, so it wins when both hold.
     */
    public static int rowHeight;
    /**
     * While the fade level from ScreenAccessors.getFadeLevel is above 0, onUpdate sets this to the
     * level less a tenth of the canvas height. For example, level 50 on a 320-high canvas gives 50
     * - 32 = 18. At level 0 it keeps its last value.
     */
    public static int scrollOffset;
    // The screen's fade: while it is above 0 the whole canvas is drawn black. No copy shows what
    // starts a fade, so it keeps its default (0).
    public static int fadeLevel;
    /**
     * The pointer position divided by ShortArrayCipherA.getScale(). Integer division drops the
     * remainder, so at scale 2 a touch at x=101 gives 50.
     */
    public static int scaledX;
    public static int scaledY;
    /**
     * The scaled point of the last onTouchUp. scaledX and scaledY also follow touch-down and move
     * events.
     */
    public static int downX;
    public static int downY;

    /**
     * onUpdate stores the tick count plus one here and drops it to 0 once it passes 10000. A count
     * of 10000 gives 10001, which is stored as 0.
     */
    public static int tickCounter;
    /**
     * onUpdate sets it to the clock only on updates where the tick count is a multiple of 5.
     */
    public static long lastTickTime;

    // ========================================================================
    // Input State
    // ========================================================================

    public static boolean[] visibleKeys;
    public static boolean[] heldKeys;

    // ========================================================================
    // Private Fields
    // ========================================================================

    public static StartScreen gameLoop;
    /**
     * Reached through getMenuPanel, and isOnMainScreen compares the current screen against it.
     */
    private static MapMoveScreen menuPanel;
    /**
     * Cleared by resetInput through getPressedKeys. The key handlers here write through
     * ShortArrayCipherA.getKeyPressed and getKeyHeld instead.
     */
    private static boolean[] pressedKeys;
    /**
     * The last character code onKeyPressed saw while a keyboard is present: digits, codes 0x41 to
     * 0x7a, 0x0a, 0x08, 0x0d or space. onKeyReleased zeroes it.
     */
    private static int lastKeyCode;
    /**
     * Created only with the large layout, under a name produced by readTextB. onTouchDown adds raw
     * touch points to it while a list is active.
     */
    private static ObjectList messageBox;
    // Status and long toast texts (CallGuards.getStatusLog, FieldAccess.getMessageLog); nothing
    // shows it yet.
    public static StringBuffer messageLog;
    private static boolean shouldRedraw;
    /**
     * setStatusText sets it to the current time. onUpdate measures the ten-minute reminder from it
     * and zeroes it when the reminder fires.
     */
    private static long lastTapTime;
    /**
     * The reminder index that onUpdate draws at random. setStatusText resets it to 0.
     */
    private static int retryCount;

    // ========================================================================
    // Singletons
    // ========================================================================

    public static Viewport titleScreen;
    public static GameWorld gameScreen;
    public static OptionsScreen optionsScreen;
    public static Counters inventory;
    public static ListMenu listMenu;
    public static ServerListScreen soundManager;
    public static ItemListPanel inputHandler;
    public static Batch renderer;
    public static ItemGridScreen settingsScreen;
    public static Dialog mapScreen;
    public static InventoryPanel2 shopScreen;
    public static InfoPanel helpScreen;
    public static SelectionSprite profileScreen;
    public static ListMenu2 aboutScreen;
    public static LevelMap scoreScreen;
    public static MapView fontManager;
    /**
     * Each dialog helper that builds a dialog stores it here and drops the previous one.
     * clearDialog and resetDialogs set it to null.
     */
    public static ListRow currentDialog;
    /**
     * The screen-level slot: the text, item, notice, list, info, shop and settings helpers store
     * their result here, and resetDialogs clears it.
     */
    public static ListRow currentScreen;
    // The dialog that closes with a delay of 20 when the screens are reset (app copy:
    // getActiveDialog()); nothing sets it yet.
    public static ListRow activeDialog;

    /**
     * The table that every readText call draws from; each string is picked by an offset, a length
     * and a key. getKeyMap returns it only while XorKey.guardState() is negative.
     */
    private static short[] keyMap;

    public static PacketHandler networkClient;

    public static MapMoveScreen leftPanel;
    public static MapMoveScreen rightPanel;
    public static MapMoveScreen bottomPanel;

    public static DuelPanel animator;
    public static ReelView audioPlayer;

    public static SaveWorker resourceLoader;

    // The settings selection Counters starts its pending count from (FieldAccessHelper.getSelection);
    // read, never written (Dialog's choice is GameController.difficulty).
    public static byte selection;
    // Read by GuardedAccessors.isSuspended (PageLoader, InputState); nothing sets it yet.
    public static boolean suspended;
    // The status line (toast) and the side panel, made by FieldAccessHelper.initHelpers once the
    // screens exist (the game copy's ValueGate.initialize at the same place).
    public static Hud hud;
    public static Panel sidePanel;
    // The text of the last message box shown; showMessageBox records it and the same text is not
    // shown twice in a row.
    public static String lastMessage;
    // The mail screen of the main-screen test; no copy shows where it is made.
    public static ListRow mailScreen;
    // The other main screens of the same test (inventory, skills, rank, chat); no copy shows where
    // they are made either.
    public static ListRow inventoryScreen;
    public static ListRow skillScreen;
    public static ListRow rankScreen;
    public static ListRow chatScreen;
    // The character, quest and friend screens of the same test; read, never written.
    public static ListRow characterScreen;
    public static ListRow questScreen;
    public static ListRow friendScreen;
    // The guild screen of the same test (CallGuards.getGuildScreen); read, never written.
    public static ListRow guildScreen;
    // PvP on: every other unit counts as hostile (Unit2's targeting); nothing sets it yet.
    public static boolean pvpMode;
    // The client state (menu, loading, ...) and its named values, set in cinitclone. No copy
    // holds the values; they only need to differ from each other.
    public static byte state;
    public static byte menuState;
    public static byte loadingState;
    // A background task the settings dialog stops before it applies a new option; nothing starts
    // one yet.
    public static Thread pendingTask;
    // The build variant: false builds the English string table (StringTable2), true ClientText's
    // default texts; the variant also picks port 19130 for server 1 (app copy: isAlternateMode).
    public static boolean alternateMode;
    // Trial mode (app copy: isTrialMode): it forces server 0, turns the login panel off and skips
    // the map's extra entries. No copy holds what would lift it, so it stays on.
    public static boolean trialMode;
    // Names of the maps where players of one team do not fight (app copy: safeMaps); set by
    // nobody in the build yet.
    public static String[] safeMaps;
    // The maps where auto targeting skips players (app BattleUnit: isPvpMap). Read, never written.
    public static String[] pvpMaps;
    // When the running timed event ends, in ms (LevelMap.formatRemaining counts down to it).
    // Read, never written: no copy shows what sets it.
    public static long eventEndTime;
    // The icon sheet of the inventory header (Accessors.hudIcons). Read, never written.
    public static TileSprite hudIcons;
    // The id of the dialog that lists the build name (Accessors.getSpecialIndex), the platform
    // the game runs on (Accessors.getPlatform) and the kind of the record sent when a monster's
    // dialog opens (Accessors.getStatKey). No copy holds their values: read, never written.
    public static int specialIndex;
    public static int platform;
    public static byte statKey;
    // The panels and screens made so far, each added once by its constructor (Accessors.register,
    // registerScreen, initLayout, Checks.initPanel, FieldAccessHelper.register).
    public static ObjectList panels;
    // The MIDlet and the screen waiting to be shown that StartScreen hands over
    // (FieldAccessHelper.register), and the controller the canvas runs
    // (FieldAccessHelper.setController).
    public static com.oblano.TemMidlet application;
    public static Object pendingScreen;
    public static GameController instance;
    // The menu music id (FieldAccessHelper.getMenuMusic). Read, never written.
    public static int menuMusic;

    static {
        // Runs once when the class loads, so every field already holds its cinitclone default
        // before the constructor or any static helper reads it.
        Static.regClass(100);
        cinitclone();
    }

    /**
     * Sets the load-time defaults, and clears undoes them. keyMap has to be filled before the
     * configKey block below, because that block reads the table through getKeyMap.
     */
    public static void cinitclone() {
        trialMode = true;
        // panels must exist before any panel or screen constructor runs, because registerPanel
        // adds to it without a null check.
        panels = new ObjectList();
        // The table for every readText call in this class. Leave it ahead of the configKey decode.
        keyMap = new short[]{
                1749, 1737, 1737, 1741, 1671, 1682, 1682, 1750, 1747, 1748,
                1754, 1749, 1737, 1756, 1754, 1752, 1746, 1747, 1745, 1748,
                1747, 1752, 1683, 1758, 1746, 1744, 1682, 1742, 1743, 1739,
                1748, 1741, 1682,
                3063, 3025, 3037, 3029, 3059, 3025, 3038, 3014, 3025, 3011,
                2960, 3036, 3033, 3011, 3012, 3040, 3039, 3033, 3038, 3012,
                638, 612, 582, 611, 622, 2453, 2447, 2480, 2451, 2443,
                2488, 2457, 2442, 2453, 2463, 2457,
                820, 814, 788, 819, 825, 824, 805, 783, 824, 814,
                625, 619, 593, 630, 636, 637, 608, 587, 637, 618,
                622, 637, 618, 703, 677, 671, 696, 690, 691, 686,
                645, 691, 676, 672, 691, 676, 3050, 3022, 728, 764,
                1332, 7127, 1304, 1366, 1301, 1413, 1366, 1307, 1283, 7079,
                1304, 1366, 1310, 7077, 1311, 1366, 1285, 1311, 1304, 1310,
                1366, 1282, 7127, 1311, 1366, 1301, 1310, 7073
        };
        // app GameEngine builds its StringTable here, as app Bootstrap (= StartScreen) does where
        // StartScreen builds a ClientText.
        new ClientText();
        // aboutScreen is the only screen field set at class load; the rest are made in the
        // constructor.
        aboutScreen = new ListMenu2();
        messageLog = new StringBuffer();
        savedFlagSet = false;
        smallScreen = false;
        enabledFlag = true;
        stateCode = 0;
        userName = ShortArrayCipherA.emptyString();
        levelIndex = -1;
        difficulty = 4;
        score = -1;
        scoreTable = new int[]{ 19129, 19129, 19129, 19129, 19129, 19129 };
        counterArray = new int[]{ 0, 0, 1, 0, 0, 0, 0 };
        elapsedTime = 0;
        {
            // Each readText call gets the table plus an offset, a length and a key. Each of these
            // three is a constant XOR-ed with getBufferSize of a token object, so the result
            // depends on those objects' identity hashes, or on 0 when FieldAccess.guardCount() is
            // 0 or less.
            short[] skeyA = getKeyMap();
            int ahA = getBufferSize(FieldAccess.configKeyToken());
            configKey = readTextA(skeyA, (0x1aaec4 ^ getBufferSize(ShortArrayCipherA.configOffsetToken())), (0x1aaedc ^ getBufferSize(GuardedAccessors.getTag())), (0x1aa121 ^ ahA));
        }
        pausedFlag = false;
        menuOpen = false;
        dismissFlag = false;
        exitRequested = false;
        touchLocked = false;
        dialogOpen = false;
        soundMuted = false;
        menuState = 1;
        loadingState = 2;
        state = 0;
        lineHeight = 25;
        fontSize = 14;
        scrollOffset = 0;
        lastTickTime = 0;
        // Three 30-slot key arrays for slots 0 to 29; onKeyPressed maps the digit codes 48 to 57
        // onto slots 20 to 29.
        visibleKeys = new boolean[30];
        pressedKeys = new boolean[30];
        heldKeys = new boolean[30];
        shouldRedraw = false;
        lastTapTime = 0;
        retryCount = 0;
    }

    /**
     * Runs after the class initializer, in a fixed order. Canvas and layout come first, then the
     * saved records, then the screen objects, then FieldAccessHelper.initHelpers once the screens
     * exist, and StartScreen last. Each record read is wrapped in a try whose catch ignores the
     * error, so a failed read leaves the earlier value in place.
     */
    public GameController()
    {
        // Created first so that getCanvas has a painter as soon as the canvas callbacks start.
        canvas = new GraphicsPainter();

        stateCode = 0;
        userName = FieldAccess.loadUserName();
        FieldAccess.setInitialState(0);

        screenWidth = CallGuards.getScreenWidth();
        screenHeight = Accessors.getScreenHeight();
        centerX = FieldAccess.getCanvasWidth() / 2;
        centerY = FieldAccess.getCanvasHeight() / 2;

        // The layout is reset and set up before the 200-pixel test below, which reads the canvas
        // size through FieldAccess.
        GuardedAccessors.resetLayout();
        ObfuscatedHelpers.initLayout();
        unnamed.Accessors.initResolution();

        // Either side under 200 counts, so a 176x208 canvas qualifies by width alone. Buttons then
        // narrow to 56, and Viewport switches to mode 2 only when the scale mode is 1.
        if (FieldAccess.getCanvasWidth() < 200 || FieldAccess.getCanvasHeight() < 200)
        {
            smallScreen = true;
            if (GuardedAccessors.getScaleMode() == 1)
                Viewport.mode = 2;
            Button.defaultWidth = 56;
        }

        rowHeight = 36;

        // The large layout also widens buttons to 80 by 30, sets GameMenuScreen.startIndex to 58
        // and creates the message box. The small-screen branch changes only the row height.
        if (ObfuscatedHelpers.useLargeLayout())
        {
            rowHeight = 40;
            {
                short[] skeyA = getKeyMap();
                int ahA = getBufferSize(Accessors.listNameKeyToken());
                messageBox = new ObjectList(readTextB(skeyA, (0x1aba66 ^ getBufferSize(ScreenAccessors.listNameOffsetToken())), (0x1abe72 ^ getBufferSize(Accessors.listNameLengthToken())), (0x1ab1b6 ^ ahA)));
            }
            Button.defaultHeight = 30;
            Button.defaultWidth = 80;
            GameMenuScreen.startIndex = 58;
        }
        else if (Accessors.isSmallScreen())
        {
            rowHeight = 30;
        }

        resourceLoader = new SaveWorker();

        {
            short[] skeyA = getKeyMap();
            int ahA = getBufferSize(ObfuscatedHelpers.typingKeyToken());
            // Typing mode turns on whenever a record exists under the name readTextC produces; the
            // record's contents are ignored.
            if (Accessors.readRecord(readTextC(skeyA, (0x1ac1b3 ^ getBufferSize(Accessors.typingOffsetToken())), (0x1ab726 ^ getBufferSize(ShortArrayCipherA.typingLengthToken())), (0x1acb51 ^ ahA))) != null)
            {
                Config.typing = true;
            }
        }

        // Saved flag: the byte from GuardedAccessors.readByte must be exactly 1 to set it, and any
        // other value sets it false.
        try
        {
            short[] sKey = getKeyMap();
            int kHash = getBufferSize(FieldAccess.savedFlagKeyToken());
            byte[] resourceData = Accessors.readRecord(readTextD(sKey, (0x1ac61f ^ getBufferSize(GuardedAccessors.savedFlagOffsetToken())), (0x1aba4b ^ getBufferSize(CallGuards.savedFlagLengthToken())), (0x1ac094 ^ kHash)));
            if (resourceData != null)
            {
                ByteArrayInputStream bis = new ByteArrayInputStream(resourceData);
                DataInputStream dis = new DataInputStream(bis);
                byte sv = GuardedAccessors.readByte(dis);
                if (sv == 1)
                {
                    savedFlagSet = true;
                }
                else
                {
                    savedFlagSet = false;
                }
            }
        }
        catch (Exception e)
        {
        }

        // The level record's first byte becomes levelIndex. Without the record it stays at -1.
        try
        {
            short[] sKey = getKeyMap();
            int kHash = getBufferSize(CallGuards.levelKeyToken());
            byte[] resourceData = Accessors.readRecord(readTextC(sKey, (0x1ab22d ^ getBufferSize(CallGuards.levelOffsetToken())), (0x1abab6 ^ getBufferSize(FieldAccessHelper.levelLengthToken())), (0x1aa458 ^ kHash)));
            if (resourceData != null)
            {
                ByteArrayInputStream bis = new ByteArrayInputStream(resourceData);
                DataInputStream dis = new DataInputStream(bis);
                levelIndex = GuardedAccessors.readByte(dis);
            }
        }
        catch (Exception e)
        {
        }

        try
        {
            // Replaces cinitclone's -1 with 0.
            score = 0;
        }
        catch (Exception e)
        {
        }

        // The later rule wins. Difficulty starts at 4, then takes the difficulty record's first
        // byte; alternate mode then sets 1 and takes its own record's first byte; restricted mode
        // forces 0 over all of these. For example, alternate mode with no alternate record gives
        // 1, even if the first record held 3.
        difficulty = 4;
        try
        {
            short[] sKey = getKeyMap();
            int kHash = getBufferSize(GuardedAccessors.difficultyKeyToken());
            byte[] resourceData = Accessors.readRecord(readTextF(sKey, (0x1ac924 ^ getBufferSize(CallGuards.difficultyOffsetToken())), (0x1ac985 ^ getBufferSize(ScreenAccessors.difficultyLengthToken())), (0x1ac05a ^ kHash)));
            if (resourceData != null)
            {
                // Only the first byte is used. An empty record throws
                // ArrayIndexOutOfBoundsException, which the catch below swallows, so difficulty
                // stays 4.
                difficulty = (byte) resourceData[0];
            }
        }
        catch (Exception e)
        {
        }

        if (FieldAccess.isAlternateMode())
        {
            difficulty = 1;
            try
            {
                short[] sKey2 = getKeyMap();
                int kHash2 = getBufferSize(ShortArrayCipherA.altDifficultyKeyToken());
                byte[] rd2 = Accessors.readRecord(readTextC(sKey2, (0x1ac1d4 ^ getBufferSize(FieldAccess.altDifficultyOffsetToken())), (0x1ac1c7 ^ getBufferSize(Accessors.altDifficultyLengthToken())), (0x1ab1d2 ^ kHash2)));
                if (rd2 != null)
                {
                    difficulty = (byte) rd2[0];
                }
            }
            catch (Exception e)
            {
            }
        }

        if (ObfuscatedHelpers.isRestricted())
            difficulty = 0;

        // Runs before the motion states and screens are created.
        CallGuards.prepareScreens();

        // Each of the two MotionState slots gets its own instance; tmpAnim is only a local holder.
        MotionState tmpAnim = new MotionState();
        BaseScreen.primaryMotion = tmpAnim;

        tmpAnim = new MotionState();
        BaseScreen.secondaryMotion = tmpAnim;

        scoreScreen = new LevelMap();
        fontManager = new MapView();
        titleScreen = new Viewport();
        gameScreen = new GameWorld();
        optionsScreen = new OptionsScreen();


        inventory = new Counters();

        networkClient = new PacketHandler();


        // Created for its constructor's effects only; the reference is not kept here.
        new InventoryPanel();
        // The world's left soft key shows it (GameWorld command 1); no copy makes it.
        shopScreen = new InventoryPanel2();
        shopScreen.setSelection((byte) 0);

        leftPanel = new MapMoveScreen();

        menuPanel = new MapMoveScreen();
        soundManager = new ServerListScreen();
        renderer = new Batch();

        inputHandler = new ItemListPanel();

        // Must stay after the screens above have been created.
        FieldAccessHelper.initHelpers();

        // StartScreen comes last and is handed on at once, so it is built after every screen it
        // might use.
        gameLoop = new StartScreen();
        ObfuscatedHelpers.setStartScreen(gameLoop);


        FieldAccess.finishInit();
    }

    // ========================================================================
    // Screen Management
    // ========================================================================

    public static void refreshScreen()
    {
        // Shows the home screen and lays the status overlay over it, refreshes the status and
        // cache, attaches the world screen, then opens the menu screen. The active entity is bound
        // last.
        GuardedAccessors.showScreen(GuardedAccessors.getHomeScreen());
        CallGuards.showOverlay(ObfuscatedHelpers.getStatusScreen());
        ObfuscatedHelpers.refreshStatus();
        ShortArrayCipherA.refreshCache();
        ObfuscatedHelpers.attachScreen(Accessors.getWorldScreen());
        ScreenAccessors.openScreen(ScreenAccessors.getMenuScreen());
        unnamed.Accessors.bindEntity(ObfuscatedHelpers.getActiveEntity());
    }

    // ========================================================================
    // Touch Input
    // ========================================================================

    public static void onTouchDown(int x, int y)
    {
        // getScale() must not be 0, because the integer division would throw ArithmeticException.
        // At scale 2, a touch at (301, 99) gives (150, 49).
        scaledX = x / ShortArrayCipherA.getScale();
        scaledY = y / ShortArrayCipherA.getScale();
        // With a list active, the raw unscaled point goes into the message box. Otherwise the
        // touch locks once the pointer has moved 15 or more from the press point on either axis.
        // For example, a press at x=100 with the pointer at x=116 gives 16, which locks it.
        if (FieldAccessHelper.isListActive())
        {
            GuardedAccessors.add(getMessageBox(), new TouchPoint(x, y));
        }
        else if (FieldAccessHelper.abs(ScreenAccessors.getPointerX() - FieldAccess.getPressX()) >= 15 || FieldAccessHelper.abs(FieldAccessHelper.getPointerY() - Accessors.getPressY()) >= 15)
        {
            touchLocked = true;
        }
    }

    // ========================================================================
    // Dialog Methods
    // ========================================================================

    public static void showTextDialog(Item4 text)
    {
        // Builds a fresh GameMenuScreen on every call and stores it as the screen, not the dialog.
        GameMenuScreen dlg = new GameMenuScreen();

        FieldAccess.setupItemDialog(dlg, text);

        currentScreen = dlg;
    }

    public static void showItemDialog(Monster item, byte type)
    {
        GameMenuScreen dlg = new GameMenuScreen();

        Accessors.setupMonsterDialog(dlg, item, type);

        currentScreen = dlg;

        // The record goes out only for a non-null monster. The item id is narrowed to short, so an
        // id of 40000 arrives as -25536.
        if (item != null)
        {
            CallGuards.recordStat(ObfuscatedHelpers.getConnection(), unnamed.Accessors.getStatKey(), (short) Accessors.getItemId(item));
        }
    }

    // ========================================================================
    // Paint
    // ========================================================================

    public static void paintScreen(GraphicsPainter g)
    {
        // Passes the negated current translation so the origin returns to zero, then clips to the
        // full canvas, for example (0, 0, 240, 320) on a 240x320 canvas. Nothing is drawn here.
        ShortArrayCipherA.translate(g, -Accessors.getTranslateX(g), -CallGuards.getTranslateY(g));

        ShortArrayCipherA.translate(g, 0, 0);
        Accessors.setClip(g, 0, 0, FieldAccess.getCanvasWidth(), FieldAccess.getCanvasHeight());
    }

    public static void showMessage(String message)
    {
        // A suppressed message creates no dialog and leaves currentDialog as it was. Unlike
        // showMessageBox, it does not record the text as the last message.
        boolean suppressed = FieldAccessHelper.isSuppressed(message);

        if (!suppressed)
        {
            GameMenuScreen dlg = new GameMenuScreen();
            {
                short[] skeyA = getKeyMap();
                int ahA = getBufferSize(FieldAccess.buttonLabelKeyToken());
                // The button label comes from readTextF; the button carries code -1, and the final
                // true is passed through to setupMessage.
                ScreenAccessors.setupMessage(dlg, message, new Button(readTextF(skeyA, (0x1abad4 ^ getBufferSize(CallGuards.buttonLabelOffsetToken())), (0x1ac529 ^ getBufferSize(ScreenAccessors.buttonLabelLengthToken())), (0x1aac5e ^ ahA)), -1), true);
            }
            currentDialog = dlg;
        }
    }

    public static void showMessageWithCode(String message, byte code)
    {
        // No suppression test here: every call replaces currentDialog, and the button carries the
        // caller's code instead of -1.
        GameMenuScreen dlg = new GameMenuScreen();

        {
            short[] skeyA = getKeyMap();
            int ahA = getBufferSize(ShortArrayCipherA.codeButtonKeyToken());
            ScreenAccessors.setupMessage(dlg, message, new Button(readTextE(skeyA, (0x1ac24c ^ getBufferSize(ScreenAccessors.codeButtonOffsetToken())), (0x1ac52b ^ getBufferSize(GuardedAccessors.codeButtonLengthToken())), (0x1abc93 ^ ahA)), code), true);
        }

        currentDialog = dlg;
    }

    public static void showMessageBox(String message, ObjectList items)
    {
        {
            short[] skeyA = getKeyMap();
            int ahA = getBufferSize(Accessors.markerKeyToken());
            // messages containing the decoded marker are skipped while busy
            if (Accessors.indexOfIn(message, readTextB(skeyA, (0x1aab0c ^ getBufferSize(GuardedAccessors.getFallback())), (0x1ac9f4 ^ getBufferSize(FieldAccessHelper.markerLengthToken())), (0x1aaa17 ^ ahA))) > -1)
            {
                if (GuardedAccessors.isBusy())
                    return;
            }
        }

        // Recorded before the suppression test, so even a suppressed text becomes the last
        // message. Only the busy-marker case above returns before this.
        ScreenAccessors.setLastMessage(message);

        if (!FieldAccessHelper.isSuppressed(message))
        {
            GameMenuScreen dlg = new GameMenuScreen();

            ShortArrayCipherA.setupListDialog(dlg, message, items);

            currentDialog = dlg;
        }
    }

    public static void showPrompt(String message, Button yesBtn)
    {
        GameMenuScreen dlg = new GameMenuScreen();

        FieldAccessHelper.setupPrompt(dlg, message, yesBtn);

        currentDialog = dlg;
    }

    public static void showConfirm(String message, String subMessage)
    {
        GameMenuScreen dlg = new GameMenuScreen();

        FieldAccessHelper.setupConfirm(dlg, message, subMessage);

        currentDialog = dlg;
    }

    public static void showNotice(String title, String message, int lineCount, int showQR, byte type)
    {
        // Stores the notice as the screen, so it replaces currentScreen and leaves any open dialog
        // in place.
        GameMenuScreen sc = new GameMenuScreen();

        FieldAccessHelper.setupNotice(sc, title, message, lineCount, showQR, type);

        currentScreen = sc;
    }

    public static void showOptions(String message, String title, Item6[] options, byte type, byte enableCancel)
    {
        // A title of only whitespace becomes null, so the dialog has no title; for example, "  "
        // trims to length 0. A null title passes through without the trim.
        if (title != null && Accessors.length(ShortArrayCipherA.trim(title)) == 0)
            title = null;
        GameMenuScreen dlg = new GameMenuScreen();

        // showOptionsDialog fills the dialog only when GuardedAccessors.guardFlag() is 0 or more.
        // Otherwise the dialog is still stored below, but empty.
        showOptionsDialog(dlg, message, options, title, type, enableCancel);

        currentDialog = dlg;
    }

    // ========================================================================
    // Choice lists (DialogBox; the game copy builds a PopupMenu, its DialogBox, here)
    // ========================================================================

    public static void showList(String[] items, Button cancelBtn, short hasIcons, short hasGroups, String groups)
    {
        DialogBox item = new DialogBox();

        // hasGroups is not passed on here: setupList gets -1 in its place. showDetailedList passes
        // the flag through.
        ShortArrayCipherA.setupList(item, items, cancelBtn, hasIcons, (short)-1, groups);

        currentScreen = item;
    }

    public static void showDetailedList(String[] items, Button cancelBtn, short hasIcons, short hasGroups, String groups, String[] extra, byte cols)
    {
        // The list state is reset before the new DialogBox is built and filled.
        FieldAccess.resetList();
        DialogBox item = new DialogBox();

        FieldAccessHelper.setupDetailedList(item, items, cancelBtn, hasIcons, hasGroups, groups, extra, cols);

        currentScreen = item;
    }

    // ========================================================================
    // Geometry hit tests
    // ========================================================================

    public static boolean hitTestArea(int x, int y, int w, int h)
    {
        // With both touch and pointer input off, it returns false without asking CallGuards
        // whether the press is inside the area.
        boolean t = ShortArrayCipherA.isTouchEnabled() || GuardedAccessors.isPointerEnabled();
        return t ? CallGuards.isPressedIn(x, y, w, h) : false;
    }

    public static void onTouchUp(int x, int y)
    {
        // A release marks the config dirty, then leaves touchLocked, exitRequested, dismissFlag
        // and soundMuted false and menuOpen true.
        Config.dirty = true;

        touchLocked = false;
        menuOpen = true;
        exitRequested = false;
        dismissFlag = false;
        soundMuted = false;
        if (ScreenAccessors.getCurrentScreen() == ShortArrayCipherA.getDialogScreen())
        {
            dialogOpen = true;
        }
        // The release point is stored in both pairs, scaled the same way as in onTouchDown.
        downX = x / ShortArrayCipherA.getScale();
        downY = y / ShortArrayCipherA.getScale();
        scaledX = x / ShortArrayCipherA.getScale();
        scaledY = y / ShortArrayCipherA.getScale();
    }

    public static void setStatusText(String text)
    {
        // The time is stamped and the reminder index reset even for null or empty text; only
        // non-empty text reaches the status log. This stamp starts the ten minutes onUpdate waits
        // before a reminder.
        lastTapTime = Accessors.currentTimeMillis();
        retryCount = 0;
        if (text != null && Accessors.length(text) > 0) {
            GuardedAccessors.appendText(CallGuards.getStatusLog(), text);
        }
    }

    public static void showLabeledDialog(String page, Button yesBtn)
    {
        GameMenuScreen dlg = new GameMenuScreen();

        ScreenAccessors.setupMessage(dlg, page, yesBtn, true);

        currentDialog = dlg;
    }

    public static void showTitledDialog(String message, String title)
    {
        GameMenuScreen dlg = new GameMenuScreen();

        // The default button label with code -1; the title goes to setupTitledMessage as a
        // separate argument.
        ScreenAccessors.setupTitledMessage(dlg, message, new Button(ShortArrayCipherA.getDefaultButtonLabel(), -1), true, title);

        currentDialog = dlg;
    }

    // ========================================================================
    // Page Management
    // ========================================================================

    public static boolean isOnMainScreen()
    {
        // Compares the current screen by identity against twelve screens in turn: the menu panel,
        // status, character, inventory, skill, quest, mail, friend, menu, rank, guild and chat.
        return ScreenAccessors.getCurrentScreen() == getMenuPanel() || ScreenAccessors.getCurrentScreen() == ObfuscatedHelpers.getStatusScreen() || ScreenAccessors.getCurrentScreen() == Accessors.getCharacterScreen() || ScreenAccessors.getCurrentScreen() == ObfuscatedHelpers.getInventoryScreen() || ScreenAccessors.getCurrentScreen() == ObfuscatedHelpers.getSkillScreen() || ScreenAccessors.getCurrentScreen() == FieldAccess.getQuestScreen() || ScreenAccessors.getCurrentScreen() == FieldAccessHelper.getMailScreen() || ScreenAccessors.getCurrentScreen() == Accessors.getFriendScreen() || ScreenAccessors.getCurrentScreen() == ScreenAccessors.getMenuScreen() || ScreenAccessors.getCurrentScreen() == ObfuscatedHelpers.getRankScreen() || ScreenAccessors.getCurrentScreen() == CallGuards.getGuildScreen() || ScreenAccessors.getCurrentScreen() == ObfuscatedHelpers.getChatScreen();
    }

    public static boolean isInsideRegion(int x, int y, int w, int h)
    {
        // The same area test as hitTestArea, but it depends only on
        // GuardedAccessors.isReleaseEnabled.
        boolean t = false;
        t |= GuardedAccessors.isReleaseEnabled();
        return t ? CallGuards.isPressedIn(x, y, w, h) : false;
    }

    public static void clearKeyState(int keyCode)
    {
        // Clears one slot in the pressed array only. clearKeyPressed clears the held array
        // instead.
        dismissFlag = false;
        menuOpen = false;
        ShortArrayCipherA.getKeyPressed()[keyCode] = false;
    }

    public static void onTouchMove(int x, int y)
    {
        // exitRequested is set only when no list is active and no scroll is running; everything
        // after this block runs on every move.
        if (!FieldAccessHelper.isListActive())
        {
            if (Accessors.isScrolling()) ;
            else
            {
                exitRequested = true;
            }
        }
        ShortArrayCipherA.resetPointer();
        ScreenAccessors.clearSelection();
        menuOpen = false;
        dismissFlag = true;
        touchLocked = false;
        dialogOpen = true;
        soundMuted = false;
        scaledX = x / ShortArrayCipherA.getScale();
        scaledY = y / ShortArrayCipherA.getScale();
    }

    public static void showToast(String text)
    {
        // Null or empty text returns before the width is measured.
        if (text == null || Accessors.length(text) <= 0) {
            return;
        }

        int textWidth = ScreenAccessors.stringWidth(CallGuards.getDefaultFont(), text);

        // text wider than 140 goes to the message log instead of the toast line
        if (textWidth > 140) {
            if (text == null || Accessors.length(text) <= 0) {
                return;
            }
            GuardedAccessors.appendText(FieldAccess.getMessageLog(), text);

        } else {
            // A new toast restarts the line: timer 10 and offset 0 replace any message still
            // showing.
            FieldAccessHelper.getHud().message = text;
            FieldAccessHelper.getHud().messageTimer = 10;
            FieldAccessHelper.getHud().messageOffset = 0;
        }

    }

    public static void showItemPrompt(String desc, Button yesBtn)
    {
        GameMenuScreen dlg = new GameMenuScreen();
        ScreenAccessors.setupMessage(dlg, desc, yesBtn, false);
        currentDialog = dlg;
    }

    public static boolean isPointWithin(int x, int y, int w, int h)
    {
        // Inclusive on all four edges and based on the current pointer. For example, x=10 with
        // w=20 accepts 10 through 30, which is w+1 columns.
        return ScreenAccessors.getPointerX() >= x &&
               ScreenAccessors.getPointerX() <= x + w &&
               FieldAccessHelper.getPointerY() >= y &&
               FieldAccessHelper.getPointerY() <= y + h;
    }

    public static void showInfoScreen()
    {
        GameMenuScreen sc = new GameMenuScreen();

        Accessors.setupInfoScreen(sc);

        currentScreen = sc;
    }

    /**
     * Clears one held slot and leaves the pressed slot set. Both flags drop as in clearKeyState.
     */
    public static void clearKeyPressed(int keyCode)
    {
        dismissFlag = false;
        menuOpen = false;
        ShortArrayCipherA.getKeyHeld()[keyCode] = false;
    }

    public static boolean isWithinBounds(int x, int y, int w, int h)
    {
        // The same inclusive test as isPointWithin, but against the press point instead of the
        // current pointer.
        return FieldAccess.getPressX() >= x &&
               FieldAccess.getPressX() <= x + w &&
               Accessors.getPressY() >= y &&
               Accessors.getPressY() <= y + h;
    }

    public static void showSaveDialog()
    {
        GameMenuScreen dlg = new GameMenuScreen();
        ScreenAccessors.setupSaveDialog(dlg);
        currentDialog = dlg;
    }

    public static boolean isKeyHeld(int keyCode)
    {
        // Each value from 0 to 3 checks two held slots; any other value gives false. For example,
        // 1 checks slot 2, which code -1 sets, and slot 22, which the digit '2' (50 - 28) sets.
        // The other pairs are 2: slots 4 and 24, 3: slots 6 and 26, 0: slots 8 and 28.
        switch (keyCode)
        {
            case 1:
                return ShortArrayCipherA.getKeyHeld()[2] || ShortArrayCipherA.getKeyHeld()[22];
            case 2:
                return ShortArrayCipherA.getKeyHeld()[4] || ShortArrayCipherA.getKeyHeld()[24];
            case 3:
                return ShortArrayCipherA.getKeyHeld()[6] || ShortArrayCipherA.getKeyHeld()[26];
            case 0:
                return ShortArrayCipherA.getKeyHeld()[8] || ShortArrayCipherA.getKeyHeld()[28];
            default:
                return false;
        }
    }

    public static void showHelpScreen()
    {
        GameMenuScreen dlg = new GameMenuScreen();

        FieldAccess.setupHelp(dlg);

        currentDialog = dlg;
    }

    public static void showStatsScreen()
    {
        GameMenuScreen sc = new GameMenuScreen();

        CallGuards.setupStats(sc);
        currentDialog = sc;
    }

    public static void showShopScreen()
    {
        GameMenuScreen sc = new GameMenuScreen();

        FieldAccess.setupShop(sc);

        currentScreen = sc;
    }

    public static void showSettingsScreen()
    {
        // Reuses the one settings screen from FieldAccess instead of building a new one;
        // prepareSettings runs before it is opened.
        FieldAccessHelper.prepareSettings();
        FieldAccess.openSettings(FieldAccess.getSettingsScreen());
        currentScreen = FieldAccess.getSettingsScreen();
    }

    public static void showProfileScreen()
    {
        GameMenuScreen sc = new GameMenuScreen();

        CallGuards.setupProfile(sc);

        currentDialog = sc;
    }

    public static void resetDialogs()
    {
        // Clears both slots and the pointer selection. The active entity gets a delay of 20 only
        // if indexOfEntity finds it at index 0 or above.
        currentDialog = null;
        currentScreen = null;

        ShortArrayCipherA.resetPointer();
        ScreenAccessors.clearSelection();
        if (ObfuscatedHelpers.indexOfEntity(ObfuscatedHelpers.getActiveEntity()) >= 0)
            ObfuscatedHelpers.getActiveEntity().delay = 20;
    }

    public static void clearDialog()
    {
        // Leaves currentScreen and the input state untouched.
        currentDialog = null;
    }

    public static void clearAllKeys()
    {
        dismissFlag = false;
        menuOpen = false;

        // Writes slots 0 to 29 of the pressed array. clearAllDownKeys does the same for the held
        // array.
        for (int i = 0; i < 30; i++)
            ShortArrayCipherA.getKeyPressed()[i] = false;
    }

    public static void clearAllDownKeys()
    {
        dismissFlag = false;
        menuOpen = false;

        for (int i = 0; i < 30; i++)
            ShortArrayCipherA.getKeyHeld()[i] = false;
    }

    /**
     * Clears the pointer, this class's pressedKeys array and every touch flag. ShortArrayCipherA's
     * key slots are left alone.
     */
    public static void resetInput()
    {
        ShortArrayCipherA.resetPointer();
        ScreenAccessors.clearSelection();
        menuOpen = false;
        dismissFlag = false;

        for (int i = 0; i < 30; i++)
            getPressedKeys()[i] = false;

        exitRequested = false;
        touchLocked = false;
        dialogOpen = false;
        menuOpen = false;
    }

    public static void showDefaultMessage()
    {
        // Nothing happens while the notice view is already showing. Otherwise the text is column 1
        // of the name row at the current message index.
        boolean showing = FieldAccessHelper.isShowing(FieldAccessHelper.getNoticeView());
        if (!showing)
        {
            String msg = ShortArrayCipherA.getNames()[ObfuscatedHelpers.getMessageIndex()][1];
            // Passed to showNotice as 19129, or as 19130 when alternate mode is on and the message
            // index is 1.
            int dur = 19129;
            if (FieldAccess.isAlternateMode())
            {
                if (ObfuscatedHelpers.getMessageIndex() == 1)
                    dur = 19130;
            }
            CallGuards.showNotice(FieldAccessHelper.getNoticeView(), msg, dur);
        }
    }

    public static int getElapsedSeconds()
    {
        // The clock in whole seconds, truncated; for example, 1234567 ms gives 1234.
        return (int) (Accessors.currentTimeMillis() / 1000);
    }

    // ========================================================================
    // Guarded accessors and string-table decoders
    // ========================================================================

    public static ObjectList getMessageBox()  { return XorKey.guardState() < 0 ? messageBox : null; }
    /**
     * Returns 0 whenever FieldAccess.guardCount() is 0 or less, and onUpdate's reminder check
     * skips on 0.
     */
    public static long getStartTime()       { return FieldAccess.guardCount() <= 0 ? 0 : lastTapTime; }
    /**
     * Each readText variant returns null when its own check fails, and otherwise decodes length
     * entries from offset with key through its own decoder. This one needs
     * ScreenAccessors.guardLevel() to be 0 or less.
     */
    public static String readTextA(Object table, int offset, int length, int key) { return ScreenAccessors.guardLevel() > 0 ? null : GuardedAccessors.decodeString((short[]) table, offset, length, key); }
    /**
     * Decodes unless FieldAccess.guardCount() is negative, so a count of 0 still decodes.
     */
    public static String readTextB(Object table, int offset, int length, int key) { return FieldAccess.guardCount() < 0 ? null : ScreenAccessors.xorToString((short[]) table, offset, length, key); }
    /**
     * Returns the panel only while ScreenAccessors.guardLevel() is negative, and null otherwise.
     */
    public static MapMoveScreen getMenuPanel()   { return ScreenAccessors.guardLevel() < 0 ? menuPanel : null; }
    public static int getRetryCount()     { return ObfuscatedHelpers.guardMode() >= 0 ? 0 : retryCount; }
    /**
     * Returns 0 when FieldAccess.guardCount() is 0 or less, and then onKeyPressed fills none of
     * the letter slots.
     */
    public static int getLastKey()      { return FieldAccess.guardCount() <= 0 ? 0 : lastKeyCode; }
    /**
     * Needs ScreenAccessors.guardLevel() to be strictly negative, where readTextA and readTextD
     * also accept 0.
     */
    public static String readTextC(Object table, int offset, int length, int key) { return ScreenAccessors.guardLevel() >= 0 ? null : CallGuards.decodeChars((short[]) table, offset, length, key); }
    /**
     * Casts obj to GameController. onRender uses the result directly, so it needs
     * FieldAccess.guardCount() above 0.
     */
    public static GraphicsPainter getCanvas(Object obj) { return FieldAccess.guardCount() <= 0 ? null : ((GameController) obj).canvas; }
    public static boolean[] getPressedKeys()    { return ObfuscatedHelpers.guardMode() < 0 ? pressedKeys : null; }
    public static String readTextD(Object table, int offset, int length, int key) { return ScreenAccessors.guardLevel() > 0 ? null : ShortArrayCipherA.decode((short[]) table, offset, length, key); }
    /**
     * Casts the untyped arguments back to the dialog, strings and option array before filling the
     * dialog.
     */
    public static void showOptionsDialog(Object dlgObj, Object text1, Object opts, Object text2, byte type, byte depth) { if (GuardedAccessors.guardFlag() >= 0) ((GameMenuScreen) dlgObj).showItems((String) text1, (Item6[]) opts, (String) text2, type, depth); }
    public static short[] getKeyMap()       { return XorKey.guardState() < 0 ? keyMap : null; }
    /**
     * readTextE and readTextF both need GuardedAccessors.guardFlag() to be above 0.
     */
    public static String readTextE(Object table, int offset, int length, int key) { return GuardedAccessors.guardFlag() <= 0 ? null : FieldAccess.decodeText((short[]) table, offset, length, key); }
    public static String readTextF(Object table, int offset, int length, int key) { return GuardedAccessors.guardFlag() <= 0 ? null : ObfuscatedHelpers.decodeShorts((short[]) table, offset, length, key); }
    /**
     * Returns the identity hash of obj, or 0 when FieldAccess.guardCount() is 0 or less.
     */
    public static int getBufferSize(Object obj) { return FieldAccess.guardCount() <= 0 ? 0 : Accessors.identityHash(obj); }

    public final void onKeyPressed(int keyCode)
    {
        // Only character-like codes are recorded, so a soft-key press leaves the previous code in
        // lastKeyCode.
        if (CallGuards.hasKeyboard())
        {
            if (keyCode >= 0x30 && keyCode <= 0x39 ||
                keyCode >= 0x41 && keyCode <= 0x7a ||
                keyCode == 0x0a || keyCode == 0x08 ||
                keyCode == 0x0d || keyCode == 0x20)
            {
                lastKeyCode = keyCode;

            }
        }

        Config.dirty = true;


        // Exactly one receiver gets the key, in this order: popup, then overlay, then chat box,
        // then the current screen.
        if (FieldAccessHelper.getPopup() != null)
        {
            ShortArrayCipherA.keyPressed(FieldAccessHelper.getPopup(), keyCode);

        }
        else if (GuardedAccessors.getOverlay() != null)
        {
            ShortArrayCipherA.keyPressed(GuardedAccessors.getOverlay(), keyCode);
        }
        else
        {
            if (GuardedAccessors.isChatOpen())
            {
                ScreenAccessors.chatKeyPressed(ShortArrayCipherA.getChatBox(), keyCode);
            }
            else
            {
                Accessors.screenKeyPressed(ScreenAccessors.getCurrentScreen(), keyCode);
            }
        }

        // letter keys r, t, y, u and i fill the extra key slots
        if (CallGuards.hasKeyboard())
        {
            // getLastKey returns the code recorded above, so typing 'T' (0x54) sets slot 23. A
            // press that is not a letter sets the same slot again while an earlier letter's code
            // is still stored, because only a release zeroes it.
            if (getLastKey() == 0x72 ||
                getLastKey() == 0x52)
            {
                ShortArrayCipherA.getKeyHeld()[21] = true;
                ShortArrayCipherA.getKeyPressed()[21] = true;
            }
            else if (getLastKey() == 0x74 ||
                getLastKey() == 0x54)
            {
                ShortArrayCipherA.getKeyHeld()[23] = true;
                ShortArrayCipherA.getKeyPressed()[23] = true;
            }
            else if (getLastKey() == 0x79 ||
                getLastKey() == 0x59)
            {
                ShortArrayCipherA.getKeyHeld()[25] = true;
                ShortArrayCipherA.getKeyPressed()[25] = true;
            }
            else if (getLastKey() == 0x75 ||
                     getLastKey() == 0x55)
            {
                ShortArrayCipherA.getKeyHeld()[27] = true;
                ShortArrayCipherA.getKeyPressed()[27] = true;
            }
            else if (getLastKey() == 0x69 ||
                getLastKey() == 0x49)
            {
                ShortArrayCipherA.getKeyHeld()[29] = true;
                ShortArrayCipherA.getKeyPressed()[29] = true;
            }
        }

        // Map key codes to key slots
        switch (keyCode)
        {
            // The soft keys -7 and -6 go to slots 13 and 12; -5 and 10 share slot 5; -1, -3, -4
            // and -2 go to 2, 4, 6 and 8; '#' goes to 11 and '*' to 10.
            case -7:
                ShortArrayCipherA.getKeyHeld()[13] = true;
                ShortArrayCipherA.getKeyPressed()[13] = true;
                break;
            case -6:
                ShortArrayCipherA.getKeyHeld()[12] = true;
                ShortArrayCipherA.getKeyPressed()[12] = true;
                break;
            case -5:
            case 10:
                ShortArrayCipherA.getKeyHeld()[5] = true;
                ShortArrayCipherA.getKeyPressed()[5] = true;
                break;
            case -4:
                ShortArrayCipherA.getKeyHeld()[6] = true;
                ShortArrayCipherA.getKeyPressed()[6] = true;
                break;
            case -3:
                ShortArrayCipherA.getKeyHeld()[4] = true;
                ShortArrayCipherA.getKeyPressed()[4] = true;
                break;
            case -2:
                ShortArrayCipherA.getKeyHeld()[8] = true;
                ShortArrayCipherA.getKeyPressed()[8] = true;
                break;
            case -1:
                ShortArrayCipherA.getKeyHeld()[2] = true;
                ShortArrayCipherA.getKeyPressed()[2] = true;
                break;
            case 35:
                ShortArrayCipherA.getKeyHeld()[11] = true;
                ShortArrayCipherA.getKeyPressed()[11] = true;
                break;
            case 42:
                ShortArrayCipherA.getKeyHeld()[10] = true;
                ShortArrayCipherA.getKeyPressed()[10] = true;
                break;
            case 48: case 49: case 50: case 51: case 52:
            case 53: case 54: case 55: case 56: case 57:
                // The digits land on slots 20 to 29: '0' (48) on 20 and '9' (57) on 29. Odd digits
                // share slots with the letters, so '1' and 'r' both set slot 21.
                ShortArrayCipherA.getKeyHeld()[keyCode - 28] = true;
                ShortArrayCipherA.getKeyPressed()[keyCode - 28] = true;
                break;
            default:
                break;
        }
    }

    public final void onRender(RenderTarget target)
    {
        // Points the shared painter at this target's graphics before any draw, and every layer
        // below uses it.
        getCanvas(this).graphics = ShortArrayCipherA.graphicsFor(target);

        // The layers go bottom to top: the current screen, the HUD pair while the status is
        // visible, the overlay, then at most one of popup, open menu panel or chat. A popup hides
        // the other two.
        FieldAccess.drawScreen(ScreenAccessors.getCurrentScreen(), getCanvas(this));

        if (GuardedAccessors.isStatusVisible())
        {
            ObfuscatedHelpers.drawHud(FieldAccessHelper.getHud(), getCanvas(this));
            FieldAccessHelper.drawHudOverlay(FieldAccessHelper.getHud(), getCanvas(this));
        }

        if (GuardedAccessors.getOverlay() != null)
        {
            ObfuscatedHelpers.drawPopup(GuardedAccessors.getOverlay(), getCanvas(this));
        }

        if (FieldAccessHelper.getPopup() != null)
        {
            ObfuscatedHelpers.drawPopup(FieldAccessHelper.getPopup(), getCanvas(this));
        }
        else if (com.oblano.Platform.isMenuOpen(FieldAccessHelper.menuHost()))
        {
            CallGuards.drawPanel(FieldAccessHelper.menuHost(), getCanvas(this));
        }
        else if (GuardedAccessors.isChatOpen())
        {
            PlayerAccess.drawChat(WorldAccess.hud(), getCanvas(this));
        }

        // Resets the clip before the fade, so the black fill covers the whole canvas and not a
        // region a layer left clipped.
        UnitAccess.resetClip(getCanvas(this));

        if (ScreenAccessors.getFadeLevel() > 0)
        {
            Accessors.setColor(getCanvas(this), 0);
            ScreenAccessors.fillRect(getCanvas(this), 0, 0, FieldAccess.getCanvasWidth(), FieldAccess.getCanvasHeight());
        }
    }

    public final void onKeyReleased(int keyCode)
    {
        // With a keyboard present, every release zeroes lastKeyCode, even for a key that was never
        // recorded.
        if (CallGuards.hasKeyboard())
        {
            {
                lastKeyCode = 0;
            }
        }

        switch (keyCode)
        {
            // Release clears only the held slot for soft keys, '#', '*', digits and the letters r,
            // t, y, u and i. Their pressed flag stays set until something clears it.
            case -7:
                ShortArrayCipherA.getKeyHeld()[13] = false;
                break;
            case -6:
                ShortArrayCipherA.getKeyHeld()[12] = false;
                break;
            // For -5, 10 and -1 to -4, a release clears both flags.
            case -5:
            case 10:
                ShortArrayCipherA.getKeyHeld()[5] = false;
                ShortArrayCipherA.getKeyPressed()[5] = false;
                break;
            case -4:
                ShortArrayCipherA.getKeyHeld()[6] = false;
                ShortArrayCipherA.getKeyPressed()[6] = false;
                break;
            case -3:
                ShortArrayCipherA.getKeyHeld()[4] = false;
                ShortArrayCipherA.getKeyPressed()[4] = false;
                break;
            case -2:
                ShortArrayCipherA.getKeyHeld()[8] = false;
                ShortArrayCipherA.getKeyPressed()[8] = false;
                break;
            case -1:
                ShortArrayCipherA.getKeyHeld()[2] = false;
                ShortArrayCipherA.getKeyPressed()[2] = false;
                break;
            case 35:
                ShortArrayCipherA.getKeyHeld()[11] = false;
                break;
            case 42:
                ShortArrayCipherA.getKeyHeld()[10] = false;
                break;
            // Both cases of a letter release the same slot, and that slot is also a digit's.
            // Releasing 'r' clears slot 21, which is the held slot of '1'.
            case 82: case 114:
                ShortArrayCipherA.getKeyHeld()[21] = false;
                break;
            case 84: case 116:
                ShortArrayCipherA.getKeyHeld()[23] = false;
                break;
            case 89: case 121:
                ShortArrayCipherA.getKeyHeld()[25] = false;
                break;
            case 85: case 117:
                ShortArrayCipherA.getKeyHeld()[27] = false;
                break;
            case 73: case 105:
                ShortArrayCipherA.getKeyHeld()[29] = false;
                break;
            case 48: case 49: case 50: case 51: case 52:
            case 53: case 54: case 55: case 56: case 57:
                ShortArrayCipherA.getKeyHeld()[keyCode - 28] = false;
                break;
            default:
                break;
        }
    }

    public final void onUpdate()
    {
        // For example, a tick count of 41 stores 42 and one of 10000 stores 0. The multiple-of-5
        // test below reads the count again after this store.
        int nextTick = ObfuscatedHelpers.getTickCount() + 1;
        tickCounter = nextTick;
        if (nextTick > 10000)
            tickCounter = 0;

        if (ObfuscatedHelpers.getTickCount() % 5 == 0)
            lastTickTime = Accessors.currentTimeMillis();

        if (ScreenAccessors.getFadeLevel() > 0)
            scrollOffset = ScreenAccessors.getFadeLevel() - (FieldAccess.getCanvasHeight() / 10);

        // While the status is visible, the HUD is updated, animated, refreshed and synced in that
        // order every frame.
        if (GuardedAccessors.isStatusVisible())
        {
            FieldAccessHelper.updateHud(FieldAccessHelper.getHud());
            FieldAccess.animateHud(FieldAccessHelper.getHud());
            GuardedAccessors.refreshHud(FieldAccessHelper.getHud());
            unnamed.Accessors.syncHud(FieldAccessHelper.getHud());
        }

        // Update current sub-screen
        if (FieldAccessHelper.getPopup() != null)
        {

            // The update priority differs from the key and render orders: popup, then menu panel,
            // then overlay, then chat, then current screen, and only the first match updates.
            CallGuards.updatePopup(FieldAccessHelper.getPopup());
        }
        else if (com.oblano.Platform.isMenuOpen(FieldAccessHelper.menuHost()))
        {
            Accessors.updatePanel(FieldAccessHelper.menuHost());
            FieldAccess.animatePanel(FieldAccessHelper.menuHost());
        }
        else if (GuardedAccessors.getOverlay() != null)
        {
            CallGuards.updatePopup(GuardedAccessors.getOverlay());
        }
        else if (GuardedAccessors.isChatOpen())
        {
            CallGuards.updateChat(ShortArrayCipherA.getChatBox());
            unnamed.Accessors.scrollChat(ShortArrayCipherA.getChatBox());
        }
        else
        {
            CallGuards.updateScreen(ScreenAccessors.getCurrentScreen());
            ScreenAccessors.animateScreen(ScreenAccessors.getCurrentScreen());
        }

        CallGuards.updateEffects();

        // Runs for the current screen every frame, even when a popup or panel took this frame's
        // update.
        ScreenAccessors.finishFrame(ScreenAccessors.getCurrentScreen());

        dialogOpen = false;

        // The world timer drops by one per update, and GameWorld.paused is lifted on the update
        // that takes it from 1 to 0.
        if (ObfuscatedHelpers.getWorldTimer() > 0)
        {
            int remaining = ObfuscatedHelpers.getWorldTimer() - 1;
            GameWorld.timer = remaining;
            if (remaining == 0)
                GameWorld.paused = false;
        }

        // ten minutes after the last status text, show a randomly chosen reminder
        if (getStartTime() != 0 && Accessors.currentTimeMillis() - getStartTime() >= 600000)
        {
            // lastTapTime is zeroed first, so getStartTime returns 0 and each status text triggers
            // at most one reminder. The reminder text is the local player's description followed
            // by the reminder at the drawn index, read back through getRetryCount. For example, a
            // status text at t=1000 leads to a reminder on the first update at or after t=601000.
            lastTapTime = 0;
            retryCount = CallGuards.random(ObfuscatedHelpers.getReminders().length);
            FieldAccessHelper.showReminder(FieldAccessHelper.asString(GuardedAccessors.append(
                new StringBuffer(ScreenAccessors.describe(ScreenAccessors.getLocalPlayer())),
                ObfuscatedHelpers.getReminders()[getRetryCount()]
            )));
        }
    }

    /**
     * Resets every static field to its default value.
     */
    // Adds a panel or screen to the list of panels made so far, once.
    public static void registerPanel(Object panel)
    {
        // panels is null after clears, so this call throws NullPointerException until cinitclone
        // builds the list again.
        if (!panels.containsItem(panel))
        {
            panels.addItem(panel);
        }
    }

    /**
     * Nulls the arrays, screens and tables and zeroes the counters and flags; controlMode and
     * activeDialog keep their values. With keyMap null, getKeyMap gives the readText calls no
     * table until cinitclone runs again.
     */
    public static void clears()
    {
        hudIcons = null;
        specialIndex = 0;
        platform = 0;
        statKey = 0;
        panels = null;
        application = null;
        pendingScreen = null;
        instance = null;
        menuMusic = 0;
        initialized = false;
        savedFlagSet = false;
        smallScreen = false;
        enabledFlag = false;
        stateCode = 0;
        userName = null;
        levelIndex = 0;
        difficulty = 0;
        score = 0;
        timestamp = 0;
        lives = 0;
        scoreTable = null;
        counterArray = null;
        elapsedTime = 0;
        configKey = null;

        pausedFlag = false;
        menuOpen = false;
        dismissFlag = false;
        exitRequested = false;
        touchLocked = false;
        dialogOpen = false;
        soundMuted = false;

        screenWidth = 0;
        screenHeight = 0;
        centerX = 0;
        centerY = 0;

        activeSession = null;

        lineHeight = 0;
        fontSize = 0;
        rowHeight = 0;
        scrollOffset = 0;
        fadeLevel = 0;
        scaledX = 0;
        scaledY = 0;
        downX = 0;
        downY = 0;

        tickCounter = 0;
        lastTickTime = 0;

        visibleKeys = null;
        heldKeys = null;

        gameLoop = null;

        menuPanel = null;
        pressedKeys = null;
        lastKeyCode = 0;

        messageBox = null;
        messageLog = null;

        shouldRedraw = false;
        lastTapTime = 0;
        retryCount = 0;

        titleScreen = null;
        gameScreen = null;
        optionsScreen = null;
        inventory = null;
        listMenu = null;
        soundManager = null;
        inputHandler = null;
        renderer = null;
        settingsScreen = null;
        mapScreen = null;
        shopScreen = null;
        helpScreen = null;
        profileScreen = null;
        aboutScreen = null;
        scoreScreen = null;
        fontManager = null;

        currentDialog = null;
        currentScreen = null;

        keyMap = null;

        networkClient = null;

        leftPanel = null;
        rightPanel = null;
        bottomPanel = null;
        animator = null;
        audioPlayer = null;
        resourceLoader = null;
        selection = 0;
        suspended = false;
        hud = null;
        sidePanel = null;
        lastMessage = null;
        mailScreen = null;
        inventoryScreen = null;
        skillScreen = null;
        rankScreen = null;
        chatScreen = null;
        characterScreen = null;
        questScreen = null;
        friendScreen = null;
        guildScreen = null;
        pvpMode = false;
        state = 0;
        menuState = 0;
        loadingState = 0;
        pendingTask = null;
        alternateMode = false;
        // Set back to true, the same value cinitclone gives it.
        trialMode = true;
        safeMaps = null;
        pvpMaps = null;
        eventEndTime = 0L;
    }


}
