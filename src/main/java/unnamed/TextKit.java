package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class TextKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int textState() {
        return -1;
    }

    public static int pointerY() {
        return GameController.scaledY;
    }

    public static void drawText(Object font, Object graphicsPainter, Object text, int value1, int value2, int value3, boolean flag) {
        ((Font) font).drawText((GraphicsPainter) graphicsPainter, (String) text, value1, value2, value3, flag);
    }

    // A tap is pending (GameController.exitRequested, which the release handler sets and the
    // screens that take a tap clear; app ItemListScreen's pointerPressed, game BattleView's).
    public static boolean pointerActive() {
        return GameController.exitRequested;
    }

    public static String bufferText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    // Members no copy shows are worked out from their callers.

    // Applies a trade slot change (DuelPanel.updateSlots; a null item empties the other side's row).
    public static void updateTradeSlots(Object item, byte status, byte team) {
        DuelPanel.updateSlots((Item6) item, status, team);
    }

    public static void placeLabel(Object label, int x, int y) {
        ((Label) label).moveTo(x, y);
    }

    public static int barY(Object bar) {
        return ((Rect) bar).y;
    }

    // The key string is in no copy; decoders apply no key.
    public static String textSeed() {
        return "";
    }
}
