package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class QuestStatics {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return -1;
    }

    public static short[] requiredOf(Object item4) {
        return ((Item4) item4).required;
    }

    public static int typeOf(Object gameEntry) {
        return ((GameEntry) gameEntry).type;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String secondaryListSalt() {
        return "";
    }

    public static String countRatioSeed() {
        return "";
    }

    public static String countHeaderMask() {
        return "";
    }

    public static String deliveryEntrySalt() {
        return "";
    }

    public static String deliveryRatioMask() {
        return "";
    }

    public static String deliveryHeaderSeed() {
        return "";
    }

    public static String keywordMask() {
        return "";
    }

    // The second task list (game Record: secondRecordList = secondaryTag).
    public static ObjectList extraTaskList() {
        return Item4.secondaryList;
    }

    public static String textOf(short value) {
        return String.valueOf(value);
    }

    public static PacketWriter session() {
        return ObfuscatedHelpers.session();
    }

    // Whether a pop-up has finished showing (its done flag).
    public static boolean isDismissed(Object popup) {
        return ((Animation2) popup).done;
    }
}
