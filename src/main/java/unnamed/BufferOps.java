package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class BufferOps {
    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static StringBuffer appendStr(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    // When the cache entry was last used (ms).
    public static long getLongB(Object entry) {
        return ((SessionCache2) entry).lastAccess;
    }

    // A (type, id) resource request, as the image requests (GuardedAccessors.sendRequest):
    // SessionCache2 asks for a player's missing image with type 110.
    public static void sendTS(Object writer, byte type, short id) {
        ((PacketWriter) writer).writeByteShortB(type, id);
    }
}
