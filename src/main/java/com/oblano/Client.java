package com.oblano;

import java.lang.reflect.Array;

import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for GameMenuScreen. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class Client {
    public static void clear(Object list) {
        ((ObjectList) list).clearItems();
    }

    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static Object newArray(Object type, Object dimensions) {
        return Array.newInstance((Class) type, (int[]) dimensions);
    }

    public static void drawRegion(Object painter, Object image, int sx, int sy, int sw, int sh, int transform, int dx, int dy,
            int anchor) {
        ((GraphicsPainter) painter).graphics.drawRegion(((Image2) image).image, sx, sy, sw, sh, transform, dx, dy, anchor);
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static int screenHeight() {
        return GameController.screenHeight;
    }

    public static int checkValue() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String ctorSalt() {
        return "";
    }

    public static String dotMask() {
        return "";
    }

    public static String initSeed() {
        return "";
    }

    public static String itemsMask() {
        return "";
    }

    public static String kickSeed() {
        return "";
    }

    public static String levelMask() {
        return "";
    }

    public static String menuSalt() {
        return "";
    }

    public static String moreSalt() {
        return "";
    }

    public static String optionSalt() {
        return "";
    }

    public static String percentSeed() {
        return "";
    }

    public static String progressMask() {
        return "";
    }

    public static String scrollMask() {
        return "";
    }

    public static String secondMask() {
        return "";
    }

    public static String suffixSalt() {
        return "";
    }

    public static String tipSeed() {
        return "";
    }

    public static String volumeSeed() {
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
