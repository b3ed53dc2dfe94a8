package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Core {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guardPhase() {
        return -1;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String spriteOffsetKey() {
        return "";
    }

    // The camera's scroll state (Strings.camera and FieldAccessHelper.camera read the same).
    public static MotionState getCamera() {
        return BaseScreen.primaryMotion;
    }

    public static void removeElement(Object list, Object item) {
        ((ObjectList) list).removeItem(item);
    }
}
