package com.oblano;

/**
 * Static bridges of package com.oblano for StringTable4. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class StringHelper {
    public static int indexOf(Object text, Object part) {
        return ((String) text).indexOf((String) part);
    }

    public static int length(Object text) {
        return ((String) text).length();
    }

    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String seedAria() {
        return "";
    }

    public static String seedBallad() {
        return "";
    }

    public static String seedCanon() {
        return "";
    }

    public static String seedDirge() {
        return "";
    }

    public static String seedEtude() {
        return "";
    }

    public static String seedFugue() {
        return "";
    }

    public static String seedGavotte() {
        return "";
    }

    public static String seedHymn() {
        return "";
    }

    public static String seedIdyll() {
        return "";
    }

    public static String seedJingle() {
        return "";
    }

    public static String seedLullaby() {
        return "";
    }

    public static String seedMadrigal() {
        return "";
    }

    public static String seedNocturne() {
        return "";
    }

    public static String seedOde() {
        return "";
    }

    public static String seedPrelude() {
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
