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

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Clears the pressed flag DuelPanel reads (MainKit.keys).
    public static void releaseKey(int keyCode) {
        GameController.clearKeyState(keyCode);
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    // The centre soft key of a screen (FrameRenderer's third command button).
    public static Button centerCommand(Object screen) {
        return ((FrameRenderer) screen).backdropC;
    }

    // Members no copy shows are worked out from their callers.

    public static void addOption(Object list, Object button) {
        ((ObjectList) list).addItem(button);
    }

    // The open trade: the trade messages reach it through Unit2.activeDialog (UnitAccess.openTrade
    // sets the same when it opens the panel).
    public static void registerScreen(Object duelPanel) {
        Unit2.activeDialog = (DuelPanel) duelPanel;
    }

    public static String notEnoughMessage() {
        return ClientText.notEnoughMoney;
    }

    public static int barWidth(Object bar) {
        return ((Rect) bar).width;
    }
}
