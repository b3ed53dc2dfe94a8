package com.oblano;

import unnamed.GraphicsPainter;
import unnamed.Trig;

/**
 * Static bridges of package com.oblano (unnamed.Game is another class) for GameTile and
 * ObjectChild. The key getters at the end stand for constant key strings that no copy of the
 * program holds; they hand back an empty string, so the keys they feed are not derived.
 */
public final class Game {
    // The hash of a key string (GameTile.getLength).
    public static int lengthOf(Object key) {
        return key.hashCode();
    }

    public static int textLength(Object text) {
        return ((String) text).length();
    }

    public static int randomInt(int bound) {
        return Trig.randomInt(bound);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static int activeCount() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static int hashCodeOf(Object o) {
        return o.hashCode();
    }

    public static String hitToken() {
        return "";
    }

    public static String linkToken() {
        return "";
    }

    public static String sessionToken() {
        return "";
    }

    public static String splashToken() {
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

    public static String codeTable() {
        return "";
    }

    public static String tokenBase() {
        return "";
    }
}
