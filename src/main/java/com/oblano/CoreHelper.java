package com.oblano;

import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for StringTable4. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class CoreHelper {
    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static String substringFrom(Object text, int start) {
        return ((String) text).substring(start);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String seedComet() {
        return "";
    }

    public static String seedEclipse() {
        return "";
    }

    public static String seedGalaxy() {
        return "";
    }

    public static String seedHalo() {
        return "";
    }

    public static String seedMeteor() {
        return "";
    }

    public static String seedNebula() {
        return "";
    }

    public static String seedOrbit() {
        return "";
    }

    public static String seedPulsar() {
        return "";
    }

    public static String seedQuasar() {
        return "";
    }

    public static String seedRocket() {
        return "";
    }

    public static String seedSolstice() {
        return "";
    }

    public static String seedTwilight() {
        return "";
    }

    public static String seedUniverse() {
        return "";
    }

    public static String seedVortex() {
        return "";
    }

    public static String seedZenith() {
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
