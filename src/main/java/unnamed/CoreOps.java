package unnamed;

import java.util.Hashtable;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class CoreOps {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int stringGate() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static StringBuffer appendInt(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static Image2 sessionOf(Object sessionCache2) {
        return ((SessionCache2) sessionCache2).session;
    }

    public static StringBuffer append(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String saltSeed() {
        return "";
    }

    public static String tailStartSeed() {
        return "";
    }

    public static String asString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static Object putEntry(Object hashtable, Object text, Object sessionCache2) {
        return ((Hashtable) hashtable).put(text, sessionCache2);
    }

    public static Object removeEntry(Object hashtable, Object text) {
        return ((Hashtable) hashtable).remove(text);
    }

    public static String text(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static void put(Object table, String key, Object tileCell) {
        ((java.util.Hashtable) table).put(key, tileCell);
    }
}
