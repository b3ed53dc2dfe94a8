package com.oblano;

/**
 * Static bridge of package com.oblano: the decoder of the stored texts of ConfigLoader.
 */
public final class Decoder {
    public static String decode(short[] data, int offset, int length, int key) {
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
