package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Rules {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getFlagMask() {
        return 1;
    }

    /**
     * Hidden-string decoder stand-in: returns the length chars from offset as they stand; the key
     * is not applied.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) data[offset + i];
        }
        return new String(chars);
    }

    public static String getFloatingText(Object creature2) {
        return ((Creature2) creature2).floatingText;
    }
}
