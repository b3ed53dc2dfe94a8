package com.oblano;

/**
 * Static bridges of package com.oblano for the string tables: the hash of a key string and the
 * decoder of the stored texts.
 */
public final class TextDecoder {
    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }
}
