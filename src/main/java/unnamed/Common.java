package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Common {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int stateValue() {
        return -1;
    }

    public static String cancelText() {
        return ClientText.cancelText;
    }

    public static String toStringValue(Object stringBuffer) {
        return ((StringBuffer) stringBuffer).toString();
    }

    /**
     * Hidden-string decoder stand-in: returns the length chars from offset as they stand; the key
     * is not applied.
     */
    public static String decodeCipher(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) data[offset + i];
        }
        return new String(chars);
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

    public static int tick() {
        return GameController.tickCounter;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String titleLengthSeed() {
        return "";
    }

    public static int heightOf(Object creature2) {
        return ((Creature2) creature2).height;
    }

    public static StringBuffer appendInt(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static int targetXOf(Object creature2) {
        return ((Creature2) creature2).targetX;
    }
}
