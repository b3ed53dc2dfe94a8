package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class DataStatics {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return 1;
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static String nameOf(Object creature2) {
        return ((Creature2) creature2).name;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String secondaryListMask() {
        return "";
    }

    public static String splitMask() {
        return "";
    }

    public static String wrappedSplitMask() {
        return "";
    }

    public static String deliveryEntrySeed() {
        return "";
    }

    public static String debugMask() {
        return "";
    }

    public static String deliveryHeaderSalt() {
        return "";
    }

    public static String deliveryHeaderMask() {
        return "";
    }

    public static String speechTitleSalt() {
        return "";
    }

    // The first task list (game Record: firstRecordList = primaryTag).
    public static ObjectList taskList() {
        return Item4.primaryList;
    }
}
