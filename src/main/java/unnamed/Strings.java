package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Strings {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getState() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getGuardValue() {
        return -1;
    }

    public static boolean enabledFlag() {
        return GameController.enabledFlag;
    }

    public static int getDestY(Object creature2) {
        return ((Creature2) creature2).destY;
    }

    public static String bufferToString(Object stringBuffer) {
        return ((StringBuffer) stringBuffer).toString();
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static StringBuffer appendInt(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static boolean isDead(Object creature2) {
        return ((Creature2) creature2).dead;
    }

    public static void drawText(Object font, Object graphicsPainter, Object text, int value1, int value2, int value3, boolean flag) {
        ((Font) font).drawText((GraphicsPainter) graphicsPainter, (String) text, value1, value2, value3, flag);
    }

    public static boolean readyFlag() {
        return StringTable4.readyFlag;
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static StringBuffer append(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string (except where its own comment says otherwise); the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedFlint() {
        return "";
    }

    public static String seedGrove() {
        return "";
    }

    public static String seedAmber() {
        return "";
    }

    public static String seedBirch() {
        return "";
    }

    public static String seedCedar() {
        return "";
    }

    public static String seedDelta() {
        return "";
    }

    public static String seedEmber() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e4\u06e6\u06e1";
    }

    public static String seedHarbor() {
        return "";
    }

    public static String seedIvory() {
        return "";
    }

    public static String seedJasper() {
        return "";
    }

    public static String seedKestrel() {
        return "";
    }

    public static String seedLumen() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e7\u06df\u06de";
    }

    public static String seedMarble() {
        return "";
    }

    public static String seedNectar() {
        return "";
    }

    public static String seedOnyx() {
        return "";
    }

    public static String seedPebble() {
        return "";
    }

    public static String seedQuartz() {
        return "";
    }

    public static String seedRaven() {
        return "";
    }

    public static String seedSlate() {
        return "";
    }

    public static String seedThistle() {
        return "";
    }

    public static String cipherKey() {
        return "";
    }

    public static String cipherSalt() {
        return "";
    }

    public static String cipherMask() {
        return "";
    }

    public static String cipherShift() {
        return "";
    }

    public static String promptMaskKey() {
        return "";
    }

    public static String promptEndKey() {
        return "";
    }

    public static String tapMaskKey() {
        return "";
    }

    public static String tapStartKey() {
        return "";
    }

    public static String itemsMaskKey() {
        return "";
    }

    public static String labelMaskKey() {
        return "";
    }

    public static String labelEndKey() {
        return "";
    }

    public static String getSeedH() {
        return "";
    }

    public static String getSeedP() {
        return "";
    }

    public static String asString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static Request pendingRequest() {
        return UiState.pendingRequest;
    }

    public static int currentLevelId() {
        return LevelMap.currentLevel;
    }

    public static StringBuffer c(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static int getTargetOf(Object item5) {
        return ((Item5) item5).targetId;
    }

    public static Creature2 findObject(int id, byte group) {
        return Creature2.findNpc(id, group);
    }

    public static void finishTask(Object creature2) {
        ((Creature2) creature2).tasks.removeAt(0);
    }

    public static String D() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String F() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String T() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String X() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aF() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aI() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aP() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aR() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aU() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aZ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ae() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ah() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String at() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bF() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bV() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ba() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bd() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06df\u06e0\u06f2";
    }

    public static String bl() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bp() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cR() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cm() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String co() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cr() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cx() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dH() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dS() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dW() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dh() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dj() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dl() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ds() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dv() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dx() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06e3\u06f2";
    }

    public static String ef() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ej() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String en() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ep() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeySource() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String h() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameKeyOwner() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String q() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String textKeyOwner() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static void logException(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static void printError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static String V(Object stringBuffer) {
        return ((StringBuffer) stringBuffer).toString();
    }

    public static int getCenterOffsetY(Object creature2) {
        return ((Creature2) creature2).velocityY;
    }

    public static int[] collisionOf(Object levelMap) {
        return ((LevelMap) levelMap).walkable;
    }

    public static MotionState camera() {
        return BaseScreen.primaryMotion;
    }

    public static MotionState getCameraTarget() {
        return BaseScreen.primaryMotion;
    }

    public static int infoHeight() {
        return InventoryPanel.usableHeight;
    }

    // The pop-up menu host the option lists open on (FieldAccessHelper.menuHost()).
    public static ListMenu2 getDisplay() {
        return GameController.aboutScreen;
    }

    public static ListMenu2 canvas() {
        return GameController.aboutScreen;
    }

    // The scroll bar's top edge (ItemPanel tests the pointer against the bar's rectangle).
    public static int scrollBarY(Object rect) {
        return ((Rect) rect).y;
    }

    // The text typed into the dialog's input field (ItemPanel reads an amount from it).
    public static String inputText(Object dialogBox) {
        return ((DialogBox) dialogBox).messageArea.getText();
    }

    public static String trimmed(Object text) {
        return ((String) text).trim();
    }

    // The lead of LevelMap's remaining-time text ("Time remain: ").
    public static String timeLabel() {
        return ClientText.timeRemain;
    }

    // Sprite.spawn makes a creature's effect sprite only while the creature is shown.
    public static boolean isShown(Object creature) {
        return ((Creature2) creature).visible;
    }

    // Label of the skill tree's "set as hotkey" buttons (one per slot name / set number).
    public static String setLabel() {
        return ClientText.setHotkey;
    }

    // Title of the chat screen's command menu.
    public static String getTitle() {
        return ClientText.chatLabel;
    }

    // The skill tree's command 0 adds a point to the selected skill.
    public static String leftButtonLabel() {
        return ClientText.addPointLabel;
    }

    // Confirmation before one point is spent on the skill named after it.
    public static String confirmPrefix() {
        return ClientText.addOnePointPrompt;
    }

    // The level's tile loop stops once drawing is no longer wanted (app Config: isDrawing): while
    // the game is suspended.
    public static boolean renderEnabled() {
        return !GameController.suspended;
    }

    public static long eventEndTime() {
        return GameController.eventEndTime;
    }

    // The game's own (non-English) text table is in use: GameController.alternateMode picks
    // ClientText's default texts over StringTable2. Inferred from ListMenu's use.
    public static boolean isNativeLocale() {
        return GameController.alternateMode;
    }

    // Width of the panel's info area, which starts at its posX (ShortArrayCipherA.infoX).
    public static int infoWidth(Object panel) {
        return ((InventoryPanel) panel).contentWidth;
    }
    // The enemies still to beat on the map (app MenuScreen: getPendingCount(level)); the tutorial
    // goes on at 0 and sends it with event 51.
    public static int stateOf(Object levelMap) {
        return ((LevelMap) levelMap).state;
    }

    // The marker sheet drawn at the tutorial's spot (app: Strings.getMarkerSheet()); inferred as
    // the cursor sheet, drawn the same way.
    public static TileSprite pointerAnimation() {
        return Screens.cursor;
    }

    // The map button the tutorial's dialog points at (app: getButtonX/getButtonY); inferred as
    // the bottom centre of the screen.
    public static int mapCenterX() {
        return GameController.centerX;
    }

    public static int mapBottom() {
        return GameController.screenHeight;
    }

    // The hint box stands above the bottom edge (TutorialScreen takes hintOffset off it).
    public static int hintBottom() {
        return GameController.screenHeight;
    }

    // The shop screen (app MenuScreen: isOpen(getShop()) at the same test).
    public static BaseScreen currentArea() {
        return GameController.shopScreen;
    }

    // A pending command of the poller (code, x, y) goes to the server (app PollingWorker:
    // executeCommand(code, x, y)); no copy shows the sender, the (byte, short, short) one is used.
    public static void dispatch(int code, int x, int y) {
        ObfuscatedHelpers.getConnection().writeByteTwoShorts((byte) code, (short) x, (short) y);
    }
}
