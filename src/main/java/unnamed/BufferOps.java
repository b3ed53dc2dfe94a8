package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class BufferOps {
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

    public static StringBuffer appendStr(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }
}
