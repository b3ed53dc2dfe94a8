package com.oblano;

import java.lang.reflect.Array;

import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for StringTable4. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class ArrayHelper {
    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static Object newArray(Object type, Object dimensions) {
        return Array.newInstance((Class) type, (int[]) dimensions);
    }

    public static int level() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String seedAnchor() {
        return "";
    }

    public static String seedBuoy() {
        return "";
    }

    public static String seedCompass() {
        return "";
    }

    public static String seedDeck() {
        return "";
    }

    public static String seedEngine() {
        return "";
    }

    public static String seedFerry() {
        return "";
    }

    public static String seedGalley() {
        return "";
    }

    public static String seedHull() {
        return "";
    }

    public static String seedKeel() {
        return "";
    }

    public static String seedLantern() {
        return "";
    }

    public static String seedMast() {
        return "";
    }

    public static String seedNavigator() {
        return "";
    }

    public static String seedOar() {
        return "";
    }

    public static String seedPier() {
        return "";
    }

    public static String seedRudder() {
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
