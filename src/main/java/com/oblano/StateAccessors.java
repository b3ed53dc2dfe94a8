package com.oblano;

/**
 * Static bridges of package com.oblano for TemMidlet. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class StateAccessors {
    // The hash of a key string (TemMidlet.asInt).
    public static int toInt(Object key) {
        return key.hashCode();
    }

    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String amberKey() {
        return "";
    }

    public static String azureKey() {
        return "";
    }

    public static String beigeKey() {
        return "";
    }

    public static String blackKey() {
        return "";
    }

    public static String bronzeKey() {
        return "";
    }

    public static String coralKey() {
        return "";
    }

    public static String creamKey() {
        return "";
    }

    public static String cyanKey() {
        return "";
    }

    public static String ebonyKey() {
        return "";
    }

    public static String goldKey() {
        return "";
    }

    public static String greenKey() {
        return "";
    }

    public static String indigoKey() {
        return "";
    }

    public static String ivoryKey() {
        return "";
    }

    public static String jadeKey() {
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
