package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Render {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int checkValue() {
        return 1;
    }

    public static Image2 cursorImage() {
        return GameScene.cursorImage;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static TileSprite[] icons() {
        return ListEntry.icons;
    }

    public static GameWorld gameScreen() {
        return GameController.gameScreen;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String endSeed() {
        return "";
    }

    public static String loginSalt() {
        return "";
    }

    public static String deviceMask() {
        return "";
    }

    public static String extraMask() {
        return "";
    }

    public static String titleSalt() {
        return "";
    }

    public static String plainSalt() {
        return "";
    }

    public static String petSeed() {
        return "";
    }

    public static String leaderSeed() {
        return "";
    }

    public static String percentSalt() {
        return "";
    }

    public static String hourSalt() {
        return "";
    }

    public static String starMask() {
        return "";
    }

    public static String singleSalt() {
        return "";
    }

    public static String tipSalt() {
        return "";
    }

    public static String appearanceSalt() {
        return "";
    }

    public static String kickMask() {
        return "";
    }

    public static String kickSalt() {
        return "";
    }

    public static String autoExtraSeed() {
        return "";
    }

    public static String autoExtraSalt() {
        return "";
    }

    public static String backupDeviceMask() {
        return "";
    }

    public static int hpOf(Object gameEntry) {
        return ((GameEntry) gameEntry).hp;
    }

    // A group is Unit2.target (an ItemMenu): its label is the leader's name.
    public static String leaderName(Object group) {
        return ((ItemMenu) group).label;
    }

    public static Font plainFont() {
        return CallGuards.getNormalFont();
    }

    public static String playerName(Object unit2) {
        return ((Unit2) unit2).name;
    }

    // The dialog's soft key buttons (FrameRenderer.drawItemSlots); the listed commands are drawn
    // by GameMenuScreen itself. A guess from use: no copy holds GameMenuScreen.
    public static void drawCommands(Object screen, Object painter) {
        ((FrameRenderer) screen).drawItemSlots((GraphicsPainter) painter);
    }

    // When the next automatic reconnect is due.
    public static long reconnectAt() {
        return Reconnect.nextTime;
    }

    // The pet's wrapped description lines (GameEntry.textLines).
    public static String[] linesOf(Object entry) {
        return ((GameEntry) entry).textLines;
    }

    // The dialog frame's palette (GameMenuScreen is a FrameRenderer); entry 4 is the divider colour.
    public static int[] palette() {
        return FrameRenderer.paletteColors;
    }
}
