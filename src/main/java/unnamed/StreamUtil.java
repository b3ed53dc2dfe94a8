package unnamed;

import java.io.DataInputStream;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class StreamUtil {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int check() {
        return 1;
    }

    public static int readField(Object dataInputStream) throws java.io.IOException {
        return ((DataInputStream) dataInputStream).read();
    }

    public static int getLastId(Object projectile) {
        return ((Projectile) projectile).lastId;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String startToken() {
        return "";
    }

    // A projectile flight state's speed (Slot2.kind).
    public static int speedOf(Object slot2) {
        return ((Slot2) slot2).kind;
    }
}
