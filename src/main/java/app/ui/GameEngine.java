/*
 * GameEngine keeps the UI's shared state in static fields. cinitclone fills those fields when the
 * class loads, and clears() sets them back to zero, false or null. The constructor reads the
 * screen size to pick layout sizes, reads stored records into hasSaveData, saveSlot and
 * difficulty, then builds the screens and registers a Bootstrap scene. Key and pointer callbacks
 * turn raw events into the FieldReader key arrays and the touch flags. onUpdate and onRender each
 * send their work to whichever popup, menu, dialog, editor or current screen is open, in an order
 * each method sets. The show methods build a window and leave it in overlayScreen or nextScreen,
 * and many helpers return their value only when a getMagic() guard has the sign they test.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

// Core game controller: holds the game state and handles rendering and input.
public final class GameEngine {
    public static boolean isReady;
    public static boolean hasSaveData;
    public static boolean smallScreen;
    public static boolean musicOn;
    /**
     * Set to 0 both at class load and in the constructor.
     */
    public static byte mode;
    public static String title;
    /**
     * Stays -1 from class load unless the constructor finds a stored slot record, in which case it
     * holds that record's first byte.
     */
    public static byte saveSlot;
    /**
     * Starts at 4; the constructor may replace it from a stored record, then the special-build and
     * trial-mode checks, in that order.
     */
    public static byte difficulty;
    /**
     * -1 at class load; the constructor always sets it to 0.
     */
    public static short levelIndex;
    public static long elapsedTime;
    public static int counter;
    public static int[] colorTable;
    public static int[] scoreTable;
    public static long totalScore;
    public static String playerName;
    public static boolean isLoading;
    public static boolean isTouchDown;
    public static boolean isDragging;
    public static boolean isSwiping;
    public static boolean isTapped;
    public static boolean isFinished;
    public static boolean isGameOver;
    public static int viewWidth;
    public static int viewHeight;
    public static int centerX;
    public static int centerY;
    public static Screen currentScreen;
    public static int gridCols;
    public static int gridRows;
    public static int menuHeight;
    public static int scrollOffset;
    public static int touchX;
    public static int touchY;
    public static int pressX;
    public static int pressY;
    public static int frameIndex;
    public static long lastTick;
    public static boolean[] keyPressed;
    public static boolean[] keyReleased;
    private static Bootstrap rootScene;
    private static GameScreen pauseMenu;
    /**
     * Thirty flags, the same length as the key arrays; resetInput clears them through
     * getPressedKeys.
     */
    private static boolean[] pressedKeys;
    /**
     * Character code of the last accepted QWERTY key; onKeyReleased sets it back to 0 on QWERTY
     * devices, so the letter shortcuts only see a key while it is held.
     */
    private static int lastKey;
    /**
     * Only created when StringCodec.isLargeLayout() is true; otherwise it stays null.
     */
    private static ObjectList popupDialog;
    private static boolean needsRedraw;
    /**
     * Time stamp set by playSound. onUpdate compares it with the current time, through
     * getStartTime, to decide when the ten-minute tip is due.
     */
    private static long transitionStart;
    /**
     * Index into StringCodec.getTips() chosen at random in onUpdate; playSound resets it to 0.
     */
    private static int pendingIndex;
    public static GameScreen4 titleScreen;
    public static GameScreen3 mapScreen;
    public static Config shopScreen;
    public static Counters inventoryScreen;
    public static ExtraPanel extraPanel;
    public static ItemMenu menuScreen;
    public static CardPanel battleScreen;
    public static DialogScreen dialogScreen;
    public static StatusScreen statusScreen;
    public static ItemListPanel questScreen;
    public static PendingLoad effectsLayer;
    public static ItemInfoScreen soundPlayer;
    public static Cursor inputHandler;
    public static ItemMenu2 assetCache;
    public static TileMap2 worldState;
    public static GameRenderer camera;
    /**
     * Windows shown on top of the current screen, such as messages, prompts, settings, inventory
     * and ranking; clearOverlay and resetScreens empty it.
     */
    public static Cell overlayScreen;
    /**
     * Windows meant to replace the current screen, such as panels, shop, help and menu lists;
     * resetScreens empties it.
     */
    public static Cell nextScreen;
    /**
     * Table of shorts that the decode helpers read. It is handed out only through
     * getEncodedStrings.
     */
    private static short[] lookupTable;
    public static CommandHandler audioManager;
    public static GameScreen splashMenu;
    public static GameScreen optionsMenu;
    public static GameScreen creditsMenu;
    public static BoardScreen2 saveManager;
    public static BoardLayout fontCache;
    public static SaveWorker resources;
    /**
     * One canvas per engine instance. onRender points it at each frame's graphics before painting.
     */
    private TileCanvas drawContext = new TileCanvas();

    static {
        // Runs once when the class loads: Static.regClass is called first, then cinitclone assigns
        // the fields.
        Static.regClass(100);
        cinitclone();
    }

    /** Class-static initializer. */
    public static void cinitclone() {
        // Each decode call reads this table together with a key, a salt and a seed. Each of those
        // three is a constant XORed with a hashOf result.
        lookupTable = new short[] { 1749, 1737, 1737, 1741, 1671, 1682, 1682, 1750, 1747, 1748, 1754, 1749, 1737,
                1756, 1754, 1752, 1746, 1747, 1745, 1748, 1747, 1752, 1683, 1758, 1746, 1744, 1682, 1742, 1743, 1739,
                1748, 1741, 1682, 3063, 3025, 3037, 3029, 3059, 3025, 3038, 3014, 3025, 3011, 2960, 3036, 3033, 3011,
                3012, 3040, 3039, 3033, 3038, 3012, 638, 612, 582, 611, 622, 2453, 2447, 2480, 2451, 2443, 2488, 2457,
                2442, 2453, 2463, 2457, 820, 814, 788, 819, 825, 824, 805, 783, 824, 814, 625, 619, 593, 630, 636,
                637, 608, 587, 637, 618, 622, 637, 618, 703, 677, 671, 696, 690, 691, 686, 645, 691, 676, 672, 691,
                676, 3050, 3022, 728, 764, 1332, 7127, 1304, 1366, 1301, 1413, 1366, 1307, 1283, 7079, 1304, 1366,
                1310, 7077, 1311, 1366, 1285, 1311, 1304, 1310, 1366, 1282, 7127, 1311, 1366, 1301, 1310, 7073 };
        new StringTable();
        assetCache = new ItemMenu2();
        hasSaveData = false;
        smallScreen = false;
        musicOn = true;
        mode = 0;
        title = FieldReader.defaultTitle();
        saveSlot = -1;
        difficulty = 4;
        levelIndex = -1;
        // Six entries all holding 19129, the same value updateTitle uses as its default label
        // color.
        colorTable = new int[] { 19129, 19129, 19129, 19129, 19129, 19129 };
        // Seven entries, with only index 2 set to 1.
        scoreTable = new int[] { 0, 0, 1, 0, 0, 0, 0 };
        totalScore = 0L;
        // Worked case for the arguments: hashOf returns 0 whenever StringLookup.getMagic() <= 0,
        // so each XOR then passes its constant through unchanged; for example, the key becomes
        // 0x1aaec4. decodeWithAccessors returns null when GuardedAccess.getMagic() > 0, which
        // leaves playerName null.
        short[] strings = getEncodedStrings();
        int seed = hashOf(StringLookup.nameSeed());
        playerName = decodeWithAccessors(strings, 0x1aaec4 ^ hashOf(FieldReader.nameKey()),
                0x1aaedc ^ hashOf(ObjectAccessors.nameSalt()), 0x1aa121 ^ seed);
        isLoading = false;
        isTouchDown = false;
        isDragging = false;
        isSwiping = false;
        isTapped = false;
        isFinished = false;
        isGameOver = false;
        // The grid is 25 columns by 14 rows.
        gridCols = 25;
        gridRows = 14;
        scrollOffset = 0;
        lastTick = 0L;
        // The 30 slots match the 0..29 loops in releaseKeys, releaseHeldKeys and resetInput.
        keyPressed = new boolean[30];
        pressedKeys = new boolean[30];
        keyReleased = new boolean[30];
        needsRedraw = false;
        transitionStart = 0L;
        pendingIndex = 0;
    }

    public GameEngine() {
        mode = 0;
        // The title loaded here replaces the default title set at class load.
        title = StringLookup.loadTitle();
        StringLookup.setMode(0);
        viewWidth = Gate.getCanvasWidth();
        viewHeight = ObfuscatedStringConfig.getCanvasHeight();
        // The centre is half of StringLookup's size, which can differ from viewWidth and
        // viewHeight, since those come from other sources; a 240x320 screen gives centerX 120 and
        // centerY 160.
        centerX = StringLookup.getWidth() / 2;
        centerY = StringLookup.getHeight() / 2;
        ObjectAccessors.init();
        StringCodec.init();
        ObfuscatedStringConfig.init();
        // A screen counts as small when either side is under 200. For example, 176x208 qualifies
        // because 176 < 200. Volume level 2 is forced only when the stored volume setting is 1.
        if (StringLookup.getWidth() < 200 || StringLookup.getHeight() < 200) {
            smallScreen = true;
            if (ObjectAccessors.getVolumeSetting() == 1) {
                GameScreen4.volumeLevel = 2;
            }
            Sprite3.baseWidth = 56;
        }
        // Default menu height is 36. The large-layout test comes first, so a device that reports
        // both large and compact gets 40, not 30.
        menuHeight = 36;
        if (StringCodec.isLargeLayout()) {
            menuHeight = 40;
            short[] strings = getEncodedStrings();
            int seed = hashOf(ObfuscatedStringConfig.popupSeed());
            popupDialog = new ObjectList(decodeWithGuard(strings, 0x1aba66 ^ hashOf(GuardedAccess.popupKey()),
                    0x1abe72 ^ hashOf(ObfuscatedStringConfig.popupSalt()), 0x1ab1b6 ^ seed));
            Sprite3.baseHeight = 30;
            Sprite3.baseWidth = 80;
            GameWindow.colorIndex = 58;
        } else if (ObfuscatedStringConfig.isCompactLayout()) {
            menuHeight = 30;
        }
        resources = new SaveWorker();
        short[] strings = getEncodedStrings();
        int seed = hashOf(StringCodec.shiftSeed());
        // Only whether this record exists matters: any non-null result turns on
        // MultiTapTextField.shiftActive, and its contents are not read.
        if (ObfuscatedStringConfig.loadRecord(decodeWithGate(strings, 0x1ac1b3 ^ hashOf(ObfuscatedStringConfig.shiftKey()),
                0x1ab726 ^ hashOf(FieldReader.shiftSalt()), 0x1acb51 ^ seed)) != null) {
            MultiTapTextField.shiftActive = true;
        }
        // hasSaveData becomes true only when the record's first byte is 1, and false for any other
        // byte. A missing record leaves the class-load value false. Any exception is swallowed and
        // leaves the flag as it was.
        try {
            short[] recordStrings = getEncodedStrings();
            int recordSeed = hashOf(StringLookup.saveSeed());
            byte[] fileBytes = ObfuscatedStringConfig.loadRecord(decodeWithReader(recordStrings,
                    0x1ac61f ^ hashOf(ObjectAccessors.saveKey()), 0x1aba4b ^ hashOf(Gate.saveSalt()),
                    0x1ac094 ^ recordSeed));
            if (fileBytes != null) {
                ByteArrayInputStream stream = new ByteArrayInputStream(fileBytes);
                if (ObjectAccessors.readByte(new DataInputStream(stream)) == 1) {
                    hasSaveData = true;
                } else {
                    hasSaveData = false;
                }
            }
        } catch (Exception exception) {
        }
        // saveSlot takes the record's first byte. If the record is missing or reading fails, it
        // keeps -1.
        try {
            short[] recordStrings = getEncodedStrings();
            int recordSeed = hashOf(Gate.slotSeed());
            byte[] fileBytes = ObfuscatedStringConfig.loadRecord(decodeWithGate(recordStrings,
                    0x1ab22d ^ hashOf(Gate.slotKey()), 0x1abab6 ^ hashOf(GuardedAccessors.slotSalt()),
                    0x1aa458 ^ recordSeed));
            if (fileBytes != null) {
                ByteArrayInputStream stream = new ByteArrayInputStream(fileBytes);
                saveSlot = ObjectAccessors.readByte(new DataInputStream(stream));
            }
        } catch (Exception exception) {
        }
        try {
            levelIndex = 0;
        } catch (Exception exception) {
        }
        // difficulty is reset to 4 before the record is read. An empty record throws on
        // fileBytes[0], which the catch swallows, so the value stays 4.
        difficulty = 4;
        try {
            short[] recordStrings = getEncodedStrings();
            int recordSeed = hashOf(ObjectAccessors.levelSeed());
            byte[] fileBytes = ObfuscatedStringConfig.loadRecord(decodeWithCodec(recordStrings,
                    0x1ac924 ^ hashOf(Gate.levelKey()), 0x1ac985 ^ hashOf(GuardedAccess.levelSalt()),
                    0x1ac05a ^ recordSeed));
            if (fileBytes != null) {
                difficulty = fileBytes[0];
            }
        } catch (Exception exception) {
        }
        // In the special build the default becomes 1, and a second stored record can override it.
        if (StringLookup.isSpecialBuild()) {
            difficulty = 1;
            try {
                short[] recordStrings = getEncodedStrings();
                int recordSeed = hashOf(FieldReader.altLevelSeed());
                byte[] fileBytes = ObfuscatedStringConfig.loadRecord(decodeWithGate(recordStrings,
                        0x1ac1d4 ^ hashOf(StringLookup.altLevelKey()),
                        0x1ac1c7 ^ hashOf(ObfuscatedStringConfig.altLevelSalt()), 0x1ab1d2 ^ recordSeed));
                if (fileBytes != null) {
                    difficulty = fileBytes[0];
                }
            } catch (Exception exception) {
            }
        }
        // Trial mode runs last, so it forces 0 over every value chosen above.
        if (StringCodec.isTrialMode()) {
            difficulty = 0;
        }
        Gate.prepare();
        // Both viewports are created before any screen objects, which are built in the lines after
        // this.
        Screen.frontViewport = new Viewport();
        Screen.backViewport = new Viewport();
        worldState = new TileMap2();
        camera = new GameRenderer();
        titleScreen = new GameScreen4();
        mapScreen = new GameScreen3();
        shopScreen = new Config();
        inventoryScreen = new Counters();
        audioManager = new CommandHandler();
        new GameScreen2();
        splashMenu = new GameScreen();
        pauseMenu = new GameScreen();
        menuScreen = new ItemMenu();
        dialogScreen = new DialogScreen();
        battleScreen = new CardPanel();
        GuardedAccessors.init();
        // The Bootstrap scene is kept in rootScene and registered with StringCodec before
        // StringLookup.start(), so start runs after every screen above exists.
        Bootstrap scene = new Bootstrap();
        rootScene = scene;
        StringCodec.register(scene);
        StringLookup.start();
    }

    public static void refresh() {
        // Resets the selection and home screen, resets StringCodec and FieldReader state, applies
        // settings, then shows the load screen and attaches the active dialog, in that order.
        ObjectAccessors.select(ObjectAccessors.getDefaultSelection());
        Gate.setScreen(StringCodec.getHomeScreen());
        StringCodec.reset();
        FieldReader.reset();
        StringCodec.apply(ObfuscatedStringConfig.getSettings());
        GuardedAccess.show(GuardedAccess.getLoadScreen());
        ObfuscatedStringConfig.attach(StringCodec.getActiveDialog());
    }

    public static void onPointerPressed(int pointerX, int pointerY) {
        // Stored coordinates are raw pointer positions divided by the scale; for example, raw x
        // 300 at scale 2 gives touchX 150.
        touchX = pointerX / FieldReader.getScale();
        touchY = pointerY / FieldReader.getScale();
        // While a popup is open, the event goes to it with the unscaled coordinates, and no tap
        // flag is set.
        if (GuardedAccessors.isPopupOpen()) {
            ObjectAccessors.dispatch(getPopupDialog(), new TouchPoint(pointerX, pointerY));
        } else if (GuardedAccessors.abs(GuardedAccess.getPointerX() - StringLookup.getPressX()) >= 15
                || GuardedAccessors.abs(GuardedAccessors.getPointerY() - ObfuscatedStringConfig.getPressY()) >= 15) {
            isTapped = true;
        }
    }

    public static void showPanel(Piece message) {
        GameWindow listWidget = new GameWindow();
        StringLookup.fillPanel(listWidget, message);
        nextScreen = listWidget;
    }

    /**
     * The history entry is written only for a non-null npc, using its line id cast to short.
     */
    public static void showItemPanel(Monster2 npc, byte message) {
        GameWindow listWidget = new GameWindow();
        ObfuscatedStringConfig.fillItemPanel(listWidget, npc, message);
        nextScreen = listWidget;
        if (npc != null) {
            Gate.record(StringCodec.getHistory(), ObfuscatedStringConfig.getHistoryKind(),
                    (short) ObfuscatedStringConfig.getLineId(npc));
        }
    }

    public static void renderBackground(TileCanvas graphics) {
        // Translating by the negative of the current translation brings the origin back to 0,0.
        // The clip is then set to the full StringLookup screen size.
        FieldReader.translate(graphics, -ObfuscatedStringConfig.getTranslateX(graphics), -Gate.getTranslateY(graphics));
        FieldReader.translate(graphics, 0, 0);
        ObfuscatedStringConfig.setClip(graphics, 0, 0, StringLookup.getWidth(), StringLookup.getHeight());
    }

    public static void showMessage(String text) {
        // Text rejected by GuardedAccessors.isBlocked produces no window, and overlayScreen keeps
        // its previous value.
        if (!GuardedAccessors.isBlocked(text)) {
            GameWindow totalScoreBox = new GameWindow();
            short[] strings = getEncodedStrings();
            int seed = hashOf(StringLookup.messageSeed());
            GuardedAccess.fillMessage(totalScoreBox, text,
                    new Sprite3(decodeWithCodec(strings, 0x1abad4 ^ hashOf(Gate.messageKey()),
                            0x1ac529 ^ hashOf(GuardedAccess.messageSalt()), 0x1aac5e ^ seed), -1),
                    true);
            overlayScreen = totalScoreBox;
        }
    }

    public static void showPrompt(String text, byte position) {
        GameWindow promptBox = new GameWindow();
        short[] strings = getEncodedStrings();
        int seed = hashOf(FieldReader.promptSeed());
        GuardedAccess.fillMessage(promptBox, text,
                new Sprite3(decodeWithLookup(strings, 0x1ac24c ^ hashOf(GuardedAccess.promptKey()),
                        0x1ac52b ^ hashOf(ObjectAccessors.promptSalt()), 0x1abc93 ^ seed), position),
                true);
        overlayScreen = promptBox;
    }

    public static void showChoice(String labels, ObjectList hotspot) {
        short[] strings = getEncodedStrings();
        int seed = hashOf(ObfuscatedStringConfig.choiceSeed());
        // The window is shown when labels does not contain the decoded text (indexOf is -1 or
        // lower) or when the filter is off. The labels are logged in either case, then shown
        // unless blocked.
        if (ObfuscatedStringConfig.indexOf(labels, decodeWithGuard(strings, 0x1aab0c ^ hashOf(ObjectAccessors.choiceKey()),
                0x1ac9f4 ^ hashOf(GuardedAccessors.choiceSalt()), 0x1aaa17 ^ seed)) <= -1
                || !ObjectAccessors.isFilterOn()) {
            GuardedAccess.logText(labels);
            if (!GuardedAccessors.isBlocked(labels)) {
                GameWindow popupWindow = new GameWindow();
                FieldReader.fillChoice(popupWindow, labels, hotspot);
                overlayScreen = popupWindow;
            }
        }
    }

    public static void showNotice(String notice2d, Sprite3 message) {
        GameWindow htpBox = new GameWindow();
        GuardedAccessors.fillNotice(htpBox, notice2d, message);
        overlayScreen = htpBox;
    }

    public static void showTextDialog(String title, String labels) {
        GameWindow listWidget = new GameWindow();
        GuardedAccessors.fillText(listWidget, title, labels);
        overlayScreen = listWidget;
    }

    public static void showSlotDialog(String labels, String notice2d, int hp, int maxHp, byte hotspot) {
        GameWindow listWidget = new GameWindow();
        GuardedAccessors.fillSlot(listWidget, labels, notice2d, hp, maxHp, hotspot);
        nextScreen = listWidget;
    }

    public static void showListDialog(String title, String subtitle, CodedEntry[] dialogHandler, byte width,
            byte height) {
        // A subtitle that trims to nothing, such as "   ", is turned into null before the panel is
        // built; a null subtitle stays null.
        if (subtitle != null && ObfuscatedStringConfig.length(FieldReader.trim(subtitle)) == 0) {
            subtitle = null;
        }
        GameWindow listWidget = new GameWindow();
        // showListPanel configures the window only when ObjectAccessors.getMagic() is 0 or more;
        // otherwise the window is shown unconfigured.
        showListPanel(listWidget, title, dialogHandler, subtitle, width, height);
        overlayScreen = listWidget;
    }

    public static void showMenuScreen(String[] message, Sprite3 effectText, short lineId, short width,
            String bgImage) {
        ChoiceBox box2d = new ChoiceBox();
        // The width argument is not forwarded; -1 is passed in its place.
        FieldReader.fillChoices(box2d, message, effectText, lineId, (short) -1, bgImage);
        nextScreen = box2d;
    }

    public static void showDetailMenu(String[] labels, Sprite3 notice2d, short lineId,
            short width, String bgImage, String[] leftX, byte rightX) {
        // StringLookup.prepareMenu runs before the box is built.
        StringLookup.prepareMenu();
        ChoiceBox box2d = new ChoiceBox();
        GuardedAccessors.fillDetail(box2d, labels, notice2d, lineId, width, bgImage, leftX, rightX);
        nextScreen = box2d;
    }

    public static boolean isTouchedIn(int x, int y, int width, int height) {
        // Needs pointer events or a stylus; the rectangle test itself is done by Gate.isPointerIn.
        return (FieldReader.hasPointerEvents() || ObjectAccessors.hasStylus())
                && Gate.isPointerIn(x, y, width, height);
    }

    public static void onPointerReleased(int pointerX, int pointerY) {
        // A release marks the frame dirty and sets isTouchDown, while clearing the tap, swipe,
        // drag and game-over flags.
        Flags.dirty = true;
        isTouchDown = true;
        isTapped = false;
        isSwiping = false;
        isDragging = false;
        isGameOver = false;
        // isFinished is set only when the game screen is current; onUpdate clears it again at the
        // end of the next frame.
        if (GuardedAccess.getCurrentScreen() == FieldReader.getGameScreen()) {
            isFinished = true;
        }
        // Both the press point and the touch point are set to the same scaled release position.
        pressX = pointerX / FieldReader.getScale();
        pressY = pointerY / FieldReader.getScale();
        touchX = pointerX / FieldReader.getScale();
        touchY = pointerY / FieldReader.getScale();
    }

    public static void playSound(String name) {
        // The time stamp and pendingIndex are reset even when the name is null or empty. So every
        // call restarts the ten-minute tip timer in onUpdate, even one that posts nothing.
        transitionStart = ObfuscatedStringConfig.currentTime();
        pendingIndex = 0;
        if (name == null || ObfuscatedStringConfig.length(name) <= 0) {
            return;
        }
        ObjectAccessors.post(Gate.getQueue(), name);
    }

    public static void showInfoPanel(String text, Sprite3 effectText) {
        GameWindow box = new GameWindow();
        GuardedAccess.fillMessage(box, text, effectText, true);
        overlayScreen = box;
    }

    public static void showTitledPanel(String text, String title) {
        GameWindow box = new GameWindow();
        GuardedAccess.fillTitledMessage(box, text, new Sprite3(FieldReader.getDefaultLabel(), -1), true, title);
        overlayScreen = box;
    }

    public static boolean isMenuScreen() {
        // Compares the current screen with twelve known screens. getMainScreen returns null unless
        // GuardedAccess.getMagic() < 0, so that first test only matches pauseMenu when that guard
        // holds.
        return GuardedAccess.getCurrentScreen() == getMainScreen()
                || GuardedAccess.getCurrentScreen() == StringCodec.getHomeScreen()
                || GuardedAccess.getCurrentScreen() == ObfuscatedStringConfig.getMainMenu()
                || GuardedAccess.getCurrentScreen() == StringCodec.getOptionsScreen()
                || GuardedAccess.getCurrentScreen() == StringCodec.getHelpScreen()
                || GuardedAccess.getCurrentScreen() == StringLookup.getAboutScreen()
                || GuardedAccess.getCurrentScreen() == GuardedAccessors.getRankingScreen()
                || GuardedAccess.getCurrentScreen() == ObfuscatedStringConfig.getSaveScreen()
                || GuardedAccess.getCurrentScreen() == GuardedAccess.getLoadScreen()
                || GuardedAccess.getCurrentScreen() == StringCodec.getShopScreen()
                || GuardedAccess.getCurrentScreen() == Gate.getSettingsScreen()
                || GuardedAccess.getCurrentScreen() == StringCodec.getCreditsScreen();
    }

    public static boolean isKeyTouched(int x, int y, int width, int height) {
        // Same rectangle test as isTouchedIn, but it depends only on
        // ObjectAccessors.isTouchEnabled().
        return ObjectAccessors.isTouchEnabled() && Gate.isPointerIn(x, y, width, height);
    }

    public static void clearHeldKey(int key) {
        isDragging = false;
        isTouchDown = false;
        // Clears only the keysHit entry; the matching keysDown entry stays set.
        FieldReader.getKeysHit()[key] = false;
    }

    public static void onPointerMoved(int pointerX, int pointerY) {
        if (!GuardedAccessors.isPopupOpen() && !ObfuscatedStringConfig.isBusy()) {
            isSwiping = true;
        }
        FieldReader.releaseFocus();
        GuardedAccess.releaseFocus();
        isTouchDown = false;
        isDragging = true;
        isTapped = false;
        // isFinished stays true until onUpdate clears it at the end of the frame, so screens see
        // the move for one update.
        isFinished = true;
        isGameOver = false;
        touchX = pointerX / FieldReader.getScale();
        touchY = pointerY / FieldReader.getScale();
    }

    public static void showSpeech(String text) {
        // Null or empty text is ignored.
        if (text == null || ObfuscatedStringConfig.length(text) <= 0) {
            return;
        }
        // Text too wide for the speech line is posted instead
        if (GuardedAccess.textWidth(Gate.getFont(), text) > 140) {
            if (text != null) {
                if (ObfuscatedStringConfig.length(text) <= 0) {
                    return;
                }
                ObjectAccessors.post(StringLookup.getQueue(), text);
                return;
            }
        } else {
            GuardedAccessors.getHud().message = text;
            GuardedAccessors.getHud().messageTimer = 10;
            GuardedAccessors.getHud().messageOffset = 0;
        }
    }

    public static void showEntry(String text, Sprite3 message) {
        GameWindow totalScoreBox = new GameWindow();
        GuardedAccess.fillMessage(totalScoreBox, text, message, false);
        overlayScreen = totalScoreBox;
    }

    public static boolean isHovering(int x, int y, int width, int height) {
        // Bounds are inclusive on both ends: x 10 with width 20 accepts pointer x from 10 through
        // 30.
        return GuardedAccess.getPointerX() >= x && GuardedAccess.getPointerX() <= x + width &&
                GuardedAccessors.getPointerY() >= y && GuardedAccessors.getPointerY() <= y + height;
    }

    public static void showHelp() {
        GameWindow hlpBox = new GameWindow();
        ObfuscatedStringConfig.fillHelp(hlpBox);
        nextScreen = hlpBox;
    }

    public static void clearPressedKey(int key) {
        isDragging = false;
        isTouchDown = false;
        // The counterpart of clearHeldKey: clears only keysDown and leaves keysHit.
        FieldReader.getKeysDown()[key] = false;
    }

    public static boolean isCursorIn(int x, int y, int width, int height) {
        // Same inclusive test as isHovering, but against the press point rather than the current
        // pointer.
        return StringLookup.getPressX() >= x && StringLookup.getPressX() <= x + width &&
                ObfuscatedStringConfig.getPressY() >= y && ObfuscatedStringConfig.getPressY() <= y + height;
    }

    public static void showCredits() {
        GameWindow totalScoreBox = new GameWindow();
        GuardedAccess.fillCredits(totalScoreBox);
        overlayScreen = totalScoreBox;
    }

    public static boolean isArrowPressed(int direction) {
        // Each direction checks two keysDown slots filled by onKeyPressed. Direction 0 uses 8 (key
        // -2) or 28 (digit '8', 56-28). Direction 1 uses 2 (key -1) or 22 ('2'), direction 2 uses
        // 4 (key -3) or 24 ('4'), and direction 3 uses 6 (key -4) or 26 ('6'). Any other direction
        // returns false.
        switch (direction) {
        case 0:
            if (!FieldReader.getKeysDown()[8]) {
                if (!FieldReader.getKeysDown()[28]) {
                    break;
                }
            }
            return true;
        case 1:
            if (!FieldReader.getKeysDown()[2]) {
                if (!FieldReader.getKeysDown()[22]) {
                    break;
                }
            }
            return true;
        case 2:
            if (!FieldReader.getKeysDown()[4]) {
                if (!FieldReader.getKeysDown()[24]) {
                    break;
                }
            }
            return true;
        case 3:
            if (!FieldReader.getKeysDown()[6]) {
                if (!FieldReader.getKeysDown()[26]) {
                    break;
                }
            }
            return true;
        default:
            break;
        }

        return false;
    }

    public static void showSettings() {
        GameWindow sttBox = new GameWindow();
        StringLookup.fillSettings(sttBox);
        overlayScreen = sttBox;
    }

    public static void showInventory() {
        GameWindow invBox = new GameWindow();
        Gate.fillInventory(invBox);
        overlayScreen = invBox;
    }

    public static void showShop() {
        GameWindow shpBox = new GameWindow();
        StringLookup.fillShop(shpBox);
        nextScreen = shpBox;
    }

    public static void returnToMenu() {
        // Every window is closed first; the menu panel is then opened and also made the next
        // screen.
        GuardedAccessors.closeAll();
        StringLookup.open(StringLookup.getMenuPanel());
        nextScreen = StringLookup.getMenuPanel();
    }

    public static void showRanking() {
        GameWindow rnkBox = new GameWindow();
        Gate.fillRanking(rnkBox);
        overlayScreen = rnkBox;
    }

    public static void resetScreens() {
        overlayScreen = null;
        nextScreen = null;
        FieldReader.releaseFocus();
        GuardedAccess.releaseFocus();
        // A dialog that StringCodec finds (index 0 or more) gets closeDelay 20 rather than being
        // removed here.
        if (StringCodec.indexOf(StringCodec.getActiveDialog()) >= 0) {
            StringCodec.getActiveDialog().closeDelay = 20;
        }
    }

    public static void clearOverlay() {
        overlayScreen = null;
    }

    public static void releaseKeys() {
        isDragging = false;
        isTouchDown = false;
        // Clears all 30 keysHit entries; keysDown is left as it was.
        for (int index = 0; index < 30; index++) {
            FieldReader.getKeysHit()[index] = false;
        }
    }

    public static void releaseHeldKeys() {
        isDragging = false;
        isTouchDown = false;
        // Clears all 30 keysDown entries; keysHit is left as it was.
        for (int index = 0; index < 30; index++) {
            FieldReader.getKeysDown()[index] = false;
        }
    }

    /**
     * Releases focus in both FieldReader and GuardedAccess, clears pressedKeys and resets every
     * touch flag except isGameOver.
     */
    public static void resetInput() {
        FieldReader.releaseFocus();
        GuardedAccess.releaseFocus();
        isTouchDown = false;
        isDragging = false;
        for (int index = 0; index < 30; index++) {
            getPressedKeys()[index] = false;
        }
        isSwiping = false;
        isTapped = false;
        isFinished = false;
        isTouchDown = false;
    }

    public static void updateTitle() {
        if (!GuardedAccessors.isHidden(GuardedAccessors.getTitleLabel())) {
            // The title comes from column 1 of the current language's row.
            String title = FieldReader.getTitles()[StringCodec.getLanguage()][1];
            // Color 19130 is used only when the special build runs with language 1; every other
            // case uses 19129, the value in colorTable.
            int color = (StringLookup.isSpecialBuild() && StringCodec.getLanguage() == 1) ? 19130 : 19129;
            Gate.setLabel(GuardedAccessors.getTitleLabel(), title, color);
        }
    }

    public static int getSeconds() {
        // Milliseconds divided by 1000 and cast to int; 65432 ms gives 65.
        return (int) (ObfuscatedStringConfig.currentTime() / 1000L);
    }

    public static ObjectList getPopupDialog() {
        // Returns the popup only while Constants.getMagic() is 0 or less; otherwise it returns
        // null.
        if (Constants.getMagic() <= 0) {
            return popupDialog;
        }
        return null;
    }

    public static long getStartTime() {
        // A result of 0 turns off the ten-minute tip in onUpdate, so the tip never fires while
        // StringLookup.getMagic() is 0 or less.
        if (StringLookup.getMagic() <= 0) {
            return 0L;
        }
        return transitionStart;
    }

    // The decode wrappers below only delegate when their guard value allows it
    public static String decodeWithAccessors(Object strings, int key, int salt, int seed) {
        // Uses ObjectAccessors.decode when GuardedAccess.getMagic() is 0 or less.
        if (GuardedAccess.getMagic() <= 0) {
            return ObjectAccessors.decode((short[]) strings, key, salt, seed);
        }
        return null;
    }

    public static String decodeWithGuard(Object strings, int key, int salt, int seed) {
        // Uses GuardedAccess.decode when StringLookup.getMagic() is 0 or more.
        if (StringLookup.getMagic() >= 0) {
            return GuardedAccess.decode((short[]) strings, key, salt, seed);
        }
        return null;
    }

    public static GameScreen getMainScreen() {
        return GuardedAccess.getMagic() < 0 ? pauseMenu : null;
    }

    public static int getPendingIndex() {
        // pendingIndex is exposed only while StringCodec.getMagic() is negative; otherwise the
        // result is 0.
        if (StringCodec.getMagic() < 0) {
            return pendingIndex;
        }
        return 0;
    }

    public static int getLastKey() {
        // Returns 0 when StringLookup.getMagic() is 0 or less, which turns off the QWERTY letter
        // shortcuts in onKeyPressed.
        if (StringLookup.getMagic() <= 0) {
            return 0;
        }
        return lastKey;
    }

    public static String decodeWithGate(Object strings, int key, int salt, int seed) {
        // Uses Gate.decode only when GuardedAccess.getMagic() is strictly negative.
        if (GuardedAccess.getMagic() < 0) {
            return Gate.decode((short[]) strings, key, salt, seed);
        }
        return null;
    }

    public static TileCanvas getDrawContext(Object target) {
        // onRender calls this for every paint step, so it paints only when StringLookup.getMagic()
        // is positive. The target must be a GameEngine instance.
        return StringLookup.getMagic() <= 0 ? null : ((GameEngine) target).drawContext;
    }

    public static boolean[] getPressedKeys() {
        // The array is returned only when StringCodec.getMagic() is negative; resetInput writes
        // through this result.
        return StringCodec.getMagic() < 0 ? pressedKeys : null;
    }

    public static String decodeWithReader(Object strings, int key, int salt, int seed) {
        // Uses FieldReader.decode when GuardedAccess.getMagic() is 0 or less.
        if (GuardedAccess.getMagic() <= 0) {
            return FieldReader.decode((short[]) strings, key, salt, seed);
        }
        return null;
    }

    public static short[] getEncodedStrings() {
        // The table is handed out only when Constants.getMagic() is negative; otherwise every
        // decode helper receives null.
        return Constants.getMagic() >= 0 ? null : lookupTable;
    }

    public static void showListPanel(Object listWidget, Object title, Object dialogHandler, Object extra,
            byte width, byte height) {
        // Casts its Object arguments back to the window, strings and entry array before calling
        // setupList.
        if (ObjectAccessors.getMagic() >= 0) {
            ((GameWindow) listWidget).setupList((String) title, (CodedEntry[]) dialogHandler, (String) extra, width,
                    height);
        }
    }

    public static String decodeWithLookup(Object strings, int key, int salt, int seed) {
        // Uses StringLookup.decode only when ObjectAccessors.getMagic() is strictly positive.
        if (ObjectAccessors.getMagic() > 0) {
            return StringLookup.decode((short[]) strings, key, salt, seed);
        }
        return null;
    }

    public static int hashOf(Object text) {
        // Returns 0 when StringLookup.getMagic() is 0 or less, which leaves each XOR constant in
        // the decode calls unchanged.
        return StringLookup.getMagic() <= 0 ? 0 : ObfuscatedStringConfig.hashOf(text);
    }

    public static String decodeWithCodec(Object strings, int key, int salt, int seed) {
        // Uses StringCodec.decode only when ObjectAccessors.getMagic() is strictly positive.
        if (ObjectAccessors.getMagic() > 0) {
            return StringCodec.decode((short[]) strings, key, salt, seed);
        }
        return null;
    }

    public final void onKeyPressed(int key) {
        // On QWERTY devices, lastKey records digits 0x30-0x39, the range 0x41-0x7A (which also
        // covers the symbols between 'Z' and 'a'), and codes 10, 8, 13 and 32.
        if (Gate.hasQwerty() && ((key >= 0x30 && key <= 0x39)
                || (key >= 0x41 && key <= 0x7A)
                || key == 10
                || key == 8
                || key == 13
                || key == 32)) {
            lastKey = key;
        }
        Flags.dirty = true;
        // The key goes to exactly one receiver, the first found of popup, dialog, text editor and
        // current screen.
        if (GuardedAccessors.getPopup() != null) {
            FieldReader.keyPressed(GuardedAccessors.getPopup(), key);
        } else if (ObjectAccessors.getDialog() != null) {
            FieldReader.keyPressed(ObjectAccessors.getDialog(), key);
        } else if (ObjectAccessors.isEditing()) {
            GuardedAccess.keyPressed(FieldReader.getEditor(), key);
        } else {
            ObfuscatedStringConfig.keyPressed(GuardedAccess.getCurrentScreen(), key);
        }
        // On QWERTY keyboards the letters R, T, Y, U and I act as extra keys
        if (Gate.hasQwerty()) {
            // Both cases of each letter map to one slot: r to 21, t to 23, y to 25, u to 27 and i
            // to 29. The 'i' slot is the same as digit '9' (57-28 = 29).
            if (getLastKey() == 0x72 || getLastKey() == 0x52) {
                FieldReader.getKeysDown()[21] = true;
                FieldReader.getKeysHit()[21] = true;
            } else if (getLastKey() == 0x74 || getLastKey() == 0x54) {
                FieldReader.getKeysDown()[23] = true;
                FieldReader.getKeysHit()[23] = true;
            } else if (getLastKey() == 0x79 || getLastKey() == 0x59) {
                FieldReader.getKeysDown()[25] = true;
                FieldReader.getKeysHit()[25] = true;
            } else if (getLastKey() == 0x75 || getLastKey() == 0x55) {
                FieldReader.getKeysDown()[27] = true;
                FieldReader.getKeysHit()[27] = true;
            } else if (getLastKey() == 0x69 || getLastKey() == 0x49) {
                FieldReader.getKeysDown()[29] = true;
                FieldReader.getKeysHit()[29] = true;
            }

        }
        // Negative codes are the device's navigation and soft keys, 48-57 the digits
        switch (key) {
        // Each mapped key sets both keysDown and keysHit. Code 10 shares slot 5 with -5.
        case -7:
            FieldReader.getKeysDown()[13] = true;
            FieldReader.getKeysHit()[13] = true;
            break;
        case -6:
            FieldReader.getKeysDown()[12] = true;
            FieldReader.getKeysHit()[12] = true;
            break;
        case -5:
        case 10:
            FieldReader.getKeysDown()[5] = true;
            FieldReader.getKeysHit()[5] = true;
            break;
        case -4:
            FieldReader.getKeysDown()[6] = true;
            FieldReader.getKeysHit()[6] = true;
            break;
        case -3:
            FieldReader.getKeysDown()[4] = true;
            FieldReader.getKeysHit()[4] = true;
            break;
        case -2:
            FieldReader.getKeysDown()[8] = true;
            FieldReader.getKeysHit()[8] = true;
            break;
        case -1:
            FieldReader.getKeysDown()[2] = true;
            FieldReader.getKeysHit()[2] = true;
            break;
        case 35:
            FieldReader.getKeysDown()[11] = true;
            FieldReader.getKeysHit()[11] = true;
            break;
        case 42:
            FieldReader.getKeysDown()[10] = true;
            FieldReader.getKeysHit()[10] = true;
            break;
        case 48:
        case 49:
        case 50:
        case 51:
        case 52:
        case 53:
        case 54:
        case 55:
        case 56:
        case 57:
            // Digits map to slots 20 through 29: '0' (48) gives 20 and '9' (57) gives 29.
            FieldReader.getKeysDown()[key - 28] = true;
            FieldReader.getKeysHit()[key - 28] = true;
            break;
        default:
            break;
        }
    }

    public final void onRender(Surface graphics) {
        // The canvas gets this frame's graphics before anything is painted.
        getDrawContext(this).graphics = FieldReader.getGraphics(graphics);
        // Paint order: current screen, HUD if visible, open dialog, then one of popup, open menu
        // or editor, then effects. Later layers draw over earlier ones.
        StringLookup.paint(GuardedAccess.getCurrentScreen(), getDrawContext(this));
        if (StringCodec.isHudVisible()) {
            StringCodec.paintHud(GuardedAccessors.getHud(), getDrawContext(this));
            GuardedAccessors.paintHudText(GuardedAccessors.getHud(), getDrawContext(this));
        }
        if (ObjectAccessors.getDialog() != null) {
            StringCodec.paintPopup(ObjectAccessors.getDialog(), getDrawContext(this));
        }
        if (GuardedAccessors.getPopup() != null) {
            StringCodec.paintPopup(GuardedAccessors.getPopup(), getDrawContext(this));
        } else if (ObfuscatedStringConfig.isOpen(GuardedAccessors.getMenu())) {
            Gate.paintMenu(GuardedAccessors.getMenu(), getDrawContext(this));
        } else if (ObjectAccessors.isEditing()) {
            FieldReader.paintEditor(FieldReader.getEditor(), getDrawContext(this));
        }
        Gate.paintEffects(getDrawContext(this));
        // While fading, the whole screen is filled with color 0 on top of everything painted
        // before.
        if (GuardedAccess.getFadeLevel() > 0) {
            ObfuscatedStringConfig.setColor(getDrawContext(this), 0);
            GuardedAccess.fillRect(getDrawContext(this), 0, 0, StringLookup.getWidth(), StringLookup.getHeight());
        }
    }

    public final void onKeyReleased(int key) {
        if (Gate.hasQwerty()) {
            // Clearing lastKey on any release ends the QWERTY letter mapping until the next
            // accepted key.
            lastKey = 0;
        }
        switch (key) {
        // Codes -7, -6, 35, 42 and the digits clear only keysDown, leaving keysHit for releaseKeys
        // or clearHeldKey. Letter slots 21-29 set by QWERTY letters are not cleared here, because
        // those key codes have no case.
        case -7:
            FieldReader.getKeysDown()[13] = false;
            break;
        case -6:
            FieldReader.getKeysDown()[12] = false;
            break;
        case -5:
        case 10:
            FieldReader.getKeysDown()[5] = false;
            FieldReader.getKeysHit()[5] = false;
            break;
        case -4:
            FieldReader.getKeysDown()[6] = false;
            FieldReader.getKeysHit()[6] = false;
            break;
        case -3:
            FieldReader.getKeysDown()[4] = false;
            FieldReader.getKeysHit()[4] = false;
            break;
        case -2:
            FieldReader.getKeysDown()[8] = false;
            FieldReader.getKeysHit()[8] = false;
            break;
        case -1:
            FieldReader.getKeysDown()[2] = false;
            FieldReader.getKeysHit()[2] = false;
            break;
        case 35:
            FieldReader.getKeysDown()[11] = false;
            break;
        case 42:
            FieldReader.getKeysDown()[10] = false;
            break;
        case 48:
        case 49:
        case 50:
        case 51:
        case 52:
        case 53:
        case 54:
        case 55:
        case 56:
        case 57:
            FieldReader.getKeysDown()[key - 28] = false;
            break;
        default:
            break;
        }
    }

    public final void onUpdate() {
        // frameIndex is one past the frame count and wraps to 0 above 10000; for example, a count
        // of 10000 gives 10001, which is stored as 0.
        int frame = StringCodec.getFrameCount() + 1;
        frameIndex = frame;
        if (frame > 10000) {
            frameIndex = 0;
        }
        // lastTick is refreshed only on frame counts divisible by 5, such as 0, 5 and 10.
        if (StringCodec.getFrameCount() % 5 == 0) {
            lastTick = ObfuscatedStringConfig.currentTime();
        }
        if (GuardedAccess.getFadeLevel() > 0) {
            // While fading, scrollOffset is the fade level minus a tenth of the screen height;
            // fade 50 on a 320-high screen gives 50 - 32 = 18.
            scrollOffset = GuardedAccess.getFadeLevel() - (StringLookup.getHeight() / 10);
        }
        if (StringCodec.isHudVisible()) {
            GuardedAccessors.updateHud(GuardedAccessors.getHud());
            StringLookup.updateHud(GuardedAccessors.getHud());
            ObjectAccessors.updateHud(GuardedAccessors.getHud());
            ObfuscatedStringConfig.updateHud(GuardedAccessors.getHud());
        }
        // Only the first open receiver is updated, in this order: popup, open menu, dialog,
        // editor, current screen. Effects and the post-update step run every frame after that.
        if (GuardedAccessors.getPopup() != null) {
            Gate.updatePopup(GuardedAccessors.getPopup());
        } else if (ObfuscatedStringConfig.isOpen(GuardedAccessors.getMenu())) {
            ObfuscatedStringConfig.updateMenu(GuardedAccessors.getMenu());
            StringLookup.updateMenu(GuardedAccessors.getMenu());
        } else if (ObjectAccessors.getDialog() != null) {
            Gate.updatePopup(ObjectAccessors.getDialog());
        } else if (ObjectAccessors.isEditing()) {
            Gate.updateEditor(FieldReader.getEditor());
            ObfuscatedStringConfig.updateEditor(FieldReader.getEditor());
        } else {
            Gate.updateScreen(GuardedAccess.getCurrentScreen());
            GuardedAccess.updateScreen(GuardedAccess.getCurrentScreen());
        }
        Gate.updateEffects();
        GuardedAccess.postUpdate(GuardedAccess.getCurrentScreen());
        // Cleared after the update, so flags set by the pointer callbacks last one frame.
        isFinished = false;
        // scrollY is set to the timer value minus one; when that reaches 0, GameScreen3.paused is
        // cleared.
        if (StringCodec.getScrollTimer() > 0) {
            int remaining = StringCodec.getScrollTimer() - 1;
            GameScreen3.scrollY = remaining;
            if (remaining == 0) {
                GameScreen3.paused = false;
            }
        }
        // After ten minutes, announce a randomly chosen tip
        if (getStartTime() != 0L
                && ObfuscatedStringConfig.currentTime() - getStartTime() >= 10L * 60L * 1000L) {
            pendingIndex = Gate.random(StringCodec.getTips().length);
            GuardedAccessors
                    .announce(GuardedAccessors.asString(ObjectAccessors.append(
                            new StringBuffer(
                                    GuardedAccess.getName(GuardedAccess.getPlayer())),
                            StringCodec.getTips()[getPendingIndex()])));
        }
    }

    public static void clears() {
        // Sets every static field to false, 0 or null, including saveSlot 0 and musicOn false
        // rather than the class-load -1 and true. cinitclone has to run again before the
        // class-load defaults return. The instance drawContext and the FieldReader key arrays are
        // not touched.
        isReady       = false;
        hasSaveData   = false;
        smallScreen   = false;
        musicOn       = false;
        mode          = 0;
        title = null;
        saveSlot      = 0;
        difficulty    = 0;
        levelIndex    = 0;
        elapsedTime   = 0L;
        counter       = 0;
        colorTable = null;
        scoreTable = null;
        totalScore   = 0L;
        playerName    = null;
        isLoading = false;
        isTouchDown = false;
        isDragging = false;
        isSwiping = false;
        isTapped = false;
        isFinished = false;
        isGameOver = false;
        viewWidth       = 0;
        viewHeight      = 0;
        centerX       = 0;
        centerY       = 0;
        currentScreen = null;
        gridCols       = 0;
        gridRows       = 0;
        menuHeight     = 0;
        scrollOffset   = 0;
        touchX        = 0;
        touchY        = 0;
        pressX        = 0;
        pressY        = 0;
        frameIndex     = 0;
        lastTick      = 0L;
        keyPressed = null;
        keyReleased = null;
        rootScene     = null;
        pauseMenu = null;
        pressedKeys = null;
        lastKey      = 0;
        popupDialog  = null;
        needsRedraw = false;
        transitionStart      = 0L;
        pendingIndex        = 0;
        titleScreen = null;
        mapScreen = null;
        shopScreen = null;
        inventoryScreen = null;
        extraPanel = null;
        menuScreen   = null;
        battleScreen = null;
        dialogScreen = null;
        statusScreen = null;
        questScreen = null;
        effectsLayer = null;
        soundPlayer = null;
        inputHandler = null;
        assetCache = null;
        worldState  = null;
        camera = null;
        overlayScreen     = null;
        nextScreen     = null;
        lookupTable = null;
        audioManager  = null;
        splashMenu   = null;
        optionsMenu  = null;
        creditsMenu  = null;
        saveManager  = null;
        fontCache    = null;
        resources   = null;
    }

}
