package com.oblano;

import unnamed.Item;
import unnamed.Item6;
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

    public static int orderOf(Object item) {
        return ((Item) item).order;
    }

    public static int rank(Object entry) {
        return ((Item6) entry).rank;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String imageSuffixSeedSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keySeedSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String partitionSeedSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String sortErrorBlockSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tileFolderThreeSizeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tileImageSuffixSeedSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
