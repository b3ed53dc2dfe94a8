package com.oblano;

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

    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String deliveryEntryAltSeed() {
        return "";
    }

    public static String deliveryRatioSeed() {
        return "";
    }

    public static String keywordSalt() {
        return "";
    }

    public static String tertiaryListSeed() {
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
