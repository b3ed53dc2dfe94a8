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

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String seedAria() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedBallad() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedCanon() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedDirge() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedEtude() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedFugue() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedGavotte() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedHymn() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedIdyll() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedJingle() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedLullaby() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedMadrigal() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedNocturne() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedOde() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedPrelude() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
