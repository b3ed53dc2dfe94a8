package com.oblano;

/**
 * Static bridges of package com.oblano for Item6. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class Bridge {
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String commonSeed() {
        return "";
    }

    public static String countKeySeed() {
        return "";
    }

    public static String descOffsetSeed() {
        return "";
    }

    public static String labelOffsetSeed() {
        return "";
    }

    public static String nameOffsetSeed() {
        return "";
    }

    public static String slotKeySeed() {
        return "";
    }

    public static String slotLengthSeed() {
        return "";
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
