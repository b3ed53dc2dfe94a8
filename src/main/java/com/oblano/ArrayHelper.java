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

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int level() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String seedAnchor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedBuoy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedCompass() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedDeck() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedEngine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedFerry() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedGalley() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedHull() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedKeel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedLantern() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedMast() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedNavigator() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedOar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedPier() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedRudder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
