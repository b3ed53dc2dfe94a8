package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class GameMath {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guardLevel() {
        return 1;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int randomBetween(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String titleSeed() {
        return "";
    }

    public static String titleMask() {
        return "";
    }

    public static String logoSeed() {
        return "";
    }

    public static String frameSuffixSeed() {
        return "";
    }

    public static StringBuffer appendString(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    // The connection's reader thread (GameStarter makes it and starts it here).
    public static Thread threadOf(Object connection) {
        return ((NetConnection) connection).dT;
    }

    // The tile repeated over the grid (game GameScreen4: tileSheet).
    public static Image2 tileImage() {
        return GameScene.bgImage;
    }
}
