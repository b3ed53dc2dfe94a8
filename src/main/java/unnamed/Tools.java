package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Tools {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getFlagMask() {
        return 1;
    }

    public static int checkValue() {
        return -1;
    }

    public static int typeOf(Object gameEntry) {
        return ((GameEntry) gameEntry).type;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeCipherQ(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int hpOf(Object gameEntry) {
        return ((GameEntry) gameEntry).hp;
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String labelKeySeed() {
        return "";
    }

    public static String headingLengthSeed() {
        return "";
    }

    public static String displayNameOf(Object creature2) {
        return ((Creature2) creature2).displayName;
    }
}
