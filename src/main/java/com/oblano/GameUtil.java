package com.oblano;

import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.Sprite2;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano for WaveController, StartScreen and Tower. The key getters
 * at the end stand for constant key strings that no copy of the program holds; they hand back an
 * empty string, so the keys they feed are not derived.
 */
public final class GameUtil {
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static int toInt(Object text) {
        return Integer.parseInt((String) text);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static byte[] readRecord(Object name) {
        return TemMidlet.loadRecord((String) name);
    }

    public static Image2 getImage(Object page) {
        return ((Sprite2) page).image;
    }

    public static Unit2 getPlayer() {
        return GameWorld.heroUnit;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getGuardFlag() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String getCaptionLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getCaptionOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
