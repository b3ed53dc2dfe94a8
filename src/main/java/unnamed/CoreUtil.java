package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class CoreUtil {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int check() {
        return -1;
    }

    public static StringBuffer append(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static byte flipOf(Object cellEntry) {
        return ((CellEntry) cellEntry).flip;
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String keyToken() {
        return "";
    }

    public static Creature2 getTarget(Object slot2) {
        return ((Slot2) slot2).target;
    }

    public static String bufferToString(Object stringBuffer) {
        return ((StringBuffer) stringBuffer).toString();
    }

    public static void printStackTrace(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }

    // The frame the flight state shows (Slot2.size, set from the direction's frame table).
    public static int frameOf(Object slot) {
        return ((Slot2) slot).size;
    }

    public static void println(Object stream, String text) {
        ((java.io.PrintStream) stream).println(text);
    }

    // A layout's own length: the number of its key frames; inferred from use.
    public static int layoutLength(Object layout) {
        return ((Layout) layout).keyFrames.length;
    }

    // One frame of the sheet, drawn with the given transform (com.oblano.FieldAccess.drawSprite
    // has the same shape).
    public static void drawSprite(Object sprite, int frame, int x, int y, int transform, int anchor, Object painter) {
        ((TileSprite) sprite).drawFrame(frame, x, y, transform, anchor, (GraphicsPainter) painter);
    }
}
