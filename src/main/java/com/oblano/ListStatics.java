package com.oblano;

import unnamed.Item4;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for Item4. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class ListStatics {
    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static short[] targetIdsOf(Object task) {
        return ((Item4) task).targetIds;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String deliveryEntryAltSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String deliveryRatioSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keywordSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tertiaryListSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
