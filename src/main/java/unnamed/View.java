package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class View {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guardMode() {
        return -1;
    }

    public static int getCheckValue() {
        return -1;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String smallSpriteCipherKey() {
        return "";
    }

    public static int getY(Object unit3) {
        return ((Unit3) unit3).y;
    }

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).drawScaledLine(x, y, w, h);
    }

    public static int getCameraY(Object camera) {
        return ((MotionState) camera).posY;
    }

    // The margin kept round the view and the map box (game ParticleEmitter: PopupMenu.getMargin).
    public static int horizontalMargin() {
        return DialogBox.getGap();
    }

    // The pop-up menu host (the one ListMenu2 GameController keeps).
    public static ListMenu2 getScreen() {
        return GameController.aboutScreen;
    }

    public static void moveTo(Object label, int x, int y) {
        ((Label) label).moveTo(x, y);
    }
}
