package com.oblano;

import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for Trig. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class Forwarders {
    public static float abs(float value) {
        return Math.abs(value);
    }

    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String imageSuffixSeedSalt() {
        return "";
    }

    public static String keySeedSalt() {
        return "";
    }

    public static String partitionSeedSalt() {
        return "";
    }

    public static String sortErrorBlockSalt() {
        return "";
    }

    public static String tileFolderThreeSizeSalt() {
        return "";
    }

    public static String tileImageSuffixSeedSalt() {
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
