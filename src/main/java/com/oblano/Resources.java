package com.oblano;

import unnamed.Image2;
import unnamed.Item4;
import unnamed.Sprite2;
import unnamed.Trig;
import unnamed.Unit;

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

    public static boolean isDead(Object unit) {
        return ((Unit) unit).dead;
    }

    public static String getItemName(Object task) {
        return ((Item4) task).name;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getHashGuard() {
        return 1;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String[] wrapLines(Object font, Object text, int width) {
        return Accessors.wrapText(font, text, width);
    }

    public static String getCounterSource() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getFrameKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getFrameSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getHeaderSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getLockObject() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getMarkerObject() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getModeSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getPrimaryHeaderKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getPrimarySuffixKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getPrimarySuffixSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSecondaryHeaderSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSentinelObject() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getStatDKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String imageSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String soundSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String fileSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String streamSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String packSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
