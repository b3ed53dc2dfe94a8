package com.oblano;

/**
 * Static bridges of package com.oblano for Item6. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class Bridge {
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String commonSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String countKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String descOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String labelOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String slotKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String slotLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
