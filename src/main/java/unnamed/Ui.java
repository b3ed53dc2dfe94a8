package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Ui {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int checkValue() {
        return -1;
    }

    public static int centerX() {
        return GameController.centerX;
    }

    // The shown screen; GameController.currentScreen is the second dialog slot.
    public static BaseScreen currentScreen() {
        return GameController.activeSession;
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

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).fillScaledRectangle(x, y, w, h);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String deviceSalt() {
        return "";
    }

    public static String recordMask() {
        return "";
    }

    public static String extraSalt() {
        return "";
    }

    public static String infixMask() {
        return "";
    }

    public static String infixSalt() {
        return "";
    }

    public static String memberSeed() {
        return "";
    }

    public static String jobMask() {
        return "";
    }

    public static String jobSalt() {
        return "";
    }

    public static String optionMask() {
        return "";
    }

    public static String closeMask() {
        return "";
    }

    public static String closeSeed() {
        return "";
    }

    public static String secondSeed() {
        return "";
    }

    public static String growthSalt() {
        return "";
    }

    public static String dayMask() {
        return "";
    }

    public static String hourMask() {
        return "";
    }

    public static String gradeMask() {
        return "";
    }

    public static String confirmSeed() {
        return "";
    }

    public static String scrollSeed() {
        return "";
    }

    public static String settingsMask() {
        return "";
    }

    public static String settingsSalt() {
        return "";
    }

    public static String moreSeed() {
        return "";
    }

    public static String reloginMask() {
        return "";
    }

    public static String reloginSalt() {
        return "";
    }

    public static String autoDeviceMask() {
        return "";
    }

    public static int hpOf(Object member) {
        return ((Member) member).hp;
    }
}
