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

    public static boolean pointerActive() {
        return UiState.pointerActive;
    }

    public static String bufferText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }
}
