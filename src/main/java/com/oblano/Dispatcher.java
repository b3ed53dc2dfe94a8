package com.oblano;

/**
 * Static bridges of package com.oblano for Item6 and DataTables. The key getters at the end stand
 * for constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class Dispatcher {
    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static int hashMode() {
        return 1;
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String groupKeySeed() {
        return "";
    }

    public static String headingKeySeed() {
        return "";
    }

    public static String nameKeySeed() {
        return "";
    }

    public static String nameLengthSeed() {
        return "";
    }

    public static String tensOffsetSeed() {
        return "";
    }

    public static String unitsKeySeed() {
        return "";
    }
}
