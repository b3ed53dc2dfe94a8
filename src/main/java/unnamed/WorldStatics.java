package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class WorldStatics {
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

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String primaryListMask() {
        return "";
    }

    public static String secondaryListSeed() {
        return "";
    }

    public static String auxiliaryListSalt() {
        return "";
    }

    public static String splitSalt() {
        return "";
    }

    public static String countEntrySeed() {
        return "";
    }

    public static String countRatioAltSalt() {
        return "";
    }

    public static String countRatioAltMask() {
        return "";
    }

    public static String keywordSeed() {
        return "";
    }

    public static StringBuffer appendInt(Object stringBuffer, short value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static StringBuffer appendInt(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static boolean textEquals(Object text1, Object text2) {
        return ((String) text1).equals((String) text2);
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }
}
