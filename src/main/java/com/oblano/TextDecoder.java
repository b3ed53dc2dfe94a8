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
        return asStored(data);
    }

    // Hidden string: the stored chars are handed back as they stand, with no key applied.
    private static String asStored(short[] data) {
        char[] chars = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            chars[i] = (char) data[i];
        }
        return new String(chars);
    }
}
