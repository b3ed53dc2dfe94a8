package com.oblano;

/**
 * Static bridge of package com.oblano: the decoder of the stored texts of ConfigLoader.
 */
public final class Decoder {
    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }
}
