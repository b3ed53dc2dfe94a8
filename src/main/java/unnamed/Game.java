package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Game {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int checkValue() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int getHomeX(Object creature2) {
        return ((Creature2) creature2).homeX;
    }

    public static int getTargetY(Object creature2) {
        return ((Creature2) creature2).targetY;
    }

    /**
     * Hidden-string decoder stand-in: returns the length chars from offset as they stand; the key
     * is not applied.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) data[offset + i];
        }
        return new String(chars);
    }

    public static String infoLabel() {
        return ClientText.infoLabel;
    }

    public static InventoryPanel2 getShopScreen() {
        return GameController.shopScreen;
    }

    public static String chatLabel() {
        return ClientText.chatLabel;
    }

    public static void drawText(Object font, Object graphicsPainter, Object text, int value1, int value2, int value3, boolean flag) {
        ((Font) font).drawText((GraphicsPainter) graphicsPainter, (String) text, value1, value2, value3, flag);
    }

    public static StringBuffer appendValue(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int getTick() {
        return GameController.tickCounter;
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int pointerY() {
        return GameController.scaledY;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String menuMask() {
        return "";
    }

    public static String initMask() {
        return "";
    }

    public static String initSalt() {
        return "";
    }

    public static String menuSeed() {
        return "";
    }

    public static String ellipsisSalt() {
        return "";
    }

    public static String loginMask() {
        return "";
    }

    public static String titleMask() {
        return "";
    }

    public static String plainSeed() {
        return "";
    }

    public static String volumeMask() {
        return "";
    }

    public static String progressSeed() {
        return "";
    }

    public static String toggleMask() {
        return "";
    }

    public static String tailMask() {
        return "";
    }

    public static String daySalt() {
        return "";
    }

    public static String hourSeed() {
        return "";
    }

    public static String starSalt() {
        return "";
    }

    public static String confirmSalt() {
        return "";
    }

    public static String timeoutSeed() {
        return "";
    }

    public static String autoExtraMask() {
        return "";
    }

    public static String keySource() {
        return "";
    }

    public static byte rankOf(Object member) {
        return ((Member) member).rank;
    }

    public static byte getTeam(Object creature2) {
        return ((Creature2) creature2).team;
    }
}
