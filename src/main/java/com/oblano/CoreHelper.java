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
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String seedComet() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedEclipse() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedGalaxy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedHalo() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedMeteor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedNebula() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedOrbit() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedPulsar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedQuasar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedRocket() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedSolstice() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedTwilight() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedUniverse() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedVortex() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedZenith() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // Where StringTable4 logs to.
    public static java.io.PrintStream logTarget() {
        return System.out;
    }

    // Rebuilds the lookup tables of StringTable4 (app LookupTables.execute at this place; as
    // FieldAccess.defaultStrings does before it reads them).
    public static void update() {
        unnamed.StringTable4.cinitclone();
    }
}
