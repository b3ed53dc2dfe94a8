package com.oblano;

import unnamed.Image2;
import unnamed.Sprite2;
import unnamed.Trig;

/**
 * Static bridges of package com.oblano for Unit and Item3. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class Resources {
    public static Image2 getImage(Object page) {
        return ((Sprite2) page).image;
    }

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static int randomOffset(int bound) {
        return Trig.randomInt(bound);
    }

    public static int getHashGuard() {
        return 1;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String getCounterSource() {
        return "";
    }

    public static String getFrameKey() {
        return "";
    }

    public static String getFrameSeed() {
        return "";
    }

    public static String getHeaderSalt() {
        return "";
    }

    public static String getLockObject() {
        return "";
    }

    public static String getMarkerObject() {
        return "";
    }

    public static String getModeSeed() {
        return "";
    }

    public static String getPrimaryHeaderKey() {
        return "";
    }

    public static String getPrimarySuffixKey() {
        return "";
    }

    public static String getPrimarySuffixSalt() {
        return "";
    }

    public static String getSecondaryHeaderSeed() {
        return "";
    }

    public static String getSentinelObject() {
        return "";
    }

    public static String getStatDKey() {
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
