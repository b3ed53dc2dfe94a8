package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ModEngine {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int check() {
        return -1;
    }

    public static int getType(Object gameEntry) {
        return ((GameEntry) gameEntry).type;
    }

    public static String backLabel() {
        return ClientText.backLabel;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isTouchScreen() {
        return GameController.initialized;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String anchor() {
        return "";
    }

    public static String marker() {
        return "";
    }

    public static String token() {
        return "";
    }

    public static String sentinel() {
        return "";
    }

    public static String stamp() {
        return "";
    }

    public static void drawTooltip(Object dungeonScreen, Object graphicsPainter, boolean flag) {
        ((InventoryPanel) dungeonScreen).drawTooltip((GraphicsPainter) graphicsPainter, flag);
    }
}
