package com.oblano;

/**
 * Static bridges of package com.oblano for TemMidlet. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string (except where a getter's own comment says otherwise), so the
 * keys they feed are not derived.
 */
public final class StateAccessors {
    // The hash of a key string (TemMidlet.asInt).
    public static int toInt(Object key) {
        return key.hashCode();
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guard() {
        return 1;
    }

    // The application's event handler, made by TemMidlet when none is current.
    public static unnamed.EventHandler currentContext() {
        return unnamed.EventHandler.instance;
    }

    // deleteAllRecords asks this for each record store of the suite: all of them go.
    public static boolean shouldDelete(String name) {
        return name != null;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String amberKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String azureKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String beigeKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String blackKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bronzeKey() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e0\u06e8\u06db";
    }

    public static String coralKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String creamKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cyanKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ebonyKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String goldKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String greenKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String indigoKey() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e0\u06e7\u06d5";
    }

    public static String ivoryKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String jadeKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
