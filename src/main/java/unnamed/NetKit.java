package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class NetKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int queueState() {
        return 1;
    }

    public static String tradeLabel() {
        return ClientText.tradeLabel;
    }

    public static String selectLabel() {
        return ClientText.selectLabel;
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

    public static void releaseKey(int keyCode) {
        GameController.clearKeyPressed(keyCode);
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    // The centre soft key of a screen (FrameRenderer's third command button).
    public static Button centerCommand(Object screen) {
        return ((FrameRenderer) screen).backdropC;
    }
}
