package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class GameKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return -1;
    }

    public static String characterLabel() {
        return ClientText.characterLabel;
    }

    public static String exitLabel() {
        return ClientText.exitLabel;
    }

    public static int pointerY() {
        return GameController.scaledY;
    }

    public static int abs(int value) {
        return Math.abs(value);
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

    public static void drawString(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }
}
