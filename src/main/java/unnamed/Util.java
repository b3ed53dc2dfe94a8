package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Util {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int checkValue() {
        return 1;
    }

    public static int getModeFlag() {
        return -1;
    }

    public static Slot2[] slots() {
        return BattleScreen.slots;
    }

    public static String substring(Object text, int value1, int value2) {
        return ((String) text).substring(value1, value2);
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars (the whole table, no key).
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String selectLabel() {
        return ClientText.selectLabel;
    }

    public static String yesLabel() {
        return ClientText.yesLabel;
    }

    public static String openLabel() {
        return ClientText.openLabel;
    }

    public static String useLabel() {
        return ClientText.useLabel;
    }

    public static void add(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    public static int buttonHeight() {
        return Button.defaultHeight;
    }

    public static void releaseKey(int keyCode) {
        GameController.clearKeyPressed(keyCode);
    }

    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String loginSeed() {
        return "";
    }

    public static String titleSeed() {
        return "";
    }

    public static String tailSalt() {
        return "";
    }

    public static String autoSeed() {
        return "";
    }

    public static String suffixMask() {
        return "";
    }

    public static String cutMask() {
        return "";
    }

    public static String endMask() {
        return "";
    }

    public static String petMask() {
        return "";
    }

    public static String memberSalt() {
        return "";
    }

    public static String closeSalt() {
        return "";
    }

    public static String growthMask() {
        return "";
    }

    public static String tipMask() {
        return "";
    }

    public static String scrollSalt() {
        return "";
    }

    public static String itemsSeed() {
        return "";
    }

    public static String itemsSalt() {
        return "";
    }

    public static String petMenuMask() {
        return "";
    }

    public static String moreMask() {
        return "";
    }

    public static String timeoutSalt() {
        return "";
    }

    public static String backupExtraSeed() {
        return "";
    }

    public static String getStringRefB() {
        return "";
    }

    public static String getStringRef() {
        return "";
    }

    public static String getTextRefC() {
        return "";
    }

    public static StringBuffer appendCount(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static int maxHpOf(Object member) {
        return ((Member) member).maxHp;
    }

    public static String toStringOf(Object stringBuffer) {
        return ((StringBuffer) stringBuffer).toString();
    }

    public static int anchorYOf(Object objectChild) {
        return ((ObjectChild) objectChild).anchorY;
    }

    // The login screen (Viewport, id 13: it handles the login cases).
    public static Viewport loginScreen() {
        return GameController.titleScreen;
    }

    // The server list screen (GameController.soundManager is the ServerListScreen, id 79).
    public static ServerListScreen serverScreen() {
        return GameController.soundManager;
    }

    // GameMenuScreen's text scroll state is a MotionState; its offset is targetY.
    public static int scrollOffsetOf(Object state) {
        return ((MotionState) state).targetY;
    }

    // The x of the point the creature walks to (game ObjectChild compares goalX, app Creature
    // destX, at the same line; Label.goalYOf reads destY).
    public static int getSpanOf(Object creature) {
        return ((ObjectChild) creature).destX;
    }

    // The kind of the object a hit came from (HitRecord keeps sourceKind beside targetId).
    public static byte getSourceOf(Object hit) {
        return ((HitRecord) hit).sourceKind;
    }

    // The time a mode starts (game ObjectChild.start stores the current time at the same line).
    public static long createBuffer() {
        return System.currentTimeMillis();
    }

    public static String groupTitle() {
        return ClientText.partyLabel;
    }

    public static String leaveLabel() {
        return ClientText.leavingLabel;
    }

    public static int compare(Object text, Object other) {
        return ((String) text).compareTo((String) other);
    }

    public static boolean isConnected() {
        return NetConnection.getInstance().isConnected();
    }
}
