package com.oblano;

/**
 * Static bridges of package com.oblano for Item4 and BattlePanel. The key getters at the end stand
 * for constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class PlayerStatics {
    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static String[] wrapText(Object font, Object text, int width) {
        return ((unnamed.Font) font).wrapText((String) text, width);
    }

    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String auxiliaryListMask() {
        return "";
    }

    public static String auxiliaryListSeed() {
        return "";
    }

    public static String countEntryAltSeed() {
        return "";
    }

    public static String countEntrySalt() {
        return "";
    }

    public static String countRatioMask() {
        return "";
    }

    public static String countRatioSalt() {
        return "";
    }

    public static String debugSalt() {
        return "";
    }

    public static String defaultMessageMask() {
        return "";
    }

    public static String speechTitleMask() {
        return "";
    }

    public static String speechTitleSeed() {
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
