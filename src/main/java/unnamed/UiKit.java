package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class UiKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int layoutState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static int centerX() {
        return GameController.centerX;
    }

    public static String labelOf(Object button) {
        return ((Button) button).label;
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

    // The shown screen; GameController.currentScreen is the second dialog slot.
    public static BaseScreen currentScreen() {
        return GameController.activeSession;
    }

    public static String settingsLabel() {
        return ClientText.settingsLabel;
    }

    public static String equipLabel() {
        return ClientText.equipLabel;
    }

    public static TileSprite defaultFont() {
        return FrameRenderer.defaultFont;
    }

    public static int pointerX() {
        return GameController.scaledX;
    }

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).fillScaledRectangle(x, y, w, h);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String token() {
        return "";
    }

    public static String marker() {
        return "";
    }

    public static String anchor() {
        return "";
    }

    public static String stamp() {
        return "";
    }

    // The tooltip's scroll bar is the panel's action handler.
    public static Rect tooltipScrollBar(Object panel) {
        return ((InventoryPanel) panel).actionHandler;
    }
}
