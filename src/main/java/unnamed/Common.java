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
        return ClientText.cancelLabel;
    }

    public static String toStringValue(Object stringBuffer) {
        return ((StringBuffer) stringBuffer).toString();
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars (the whole table, no key).
    public static String decodeCipher(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars (the whole table, no key).
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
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
