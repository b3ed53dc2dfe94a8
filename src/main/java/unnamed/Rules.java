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

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String getFloatingText(Object creature2) {
        return ((Creature2) creature2).floatingText;
    }
}
