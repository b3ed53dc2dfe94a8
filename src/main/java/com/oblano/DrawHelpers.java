package com.oblano;

import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.Image2;

/**
 * Static bridges of package com.oblano for InfoPanel. The key getters at the end stand for constant
 * key strings that no copy of the program holds; they hand back an empty string, so the keys they
 * feed are not derived.
 */
public final class DrawHelpers {
    public static void drawRegion(Object painter, Object image, int sx, int sy, int sw, int sh, int transform, int dx, int dy,
            int anchor) {
        ((GraphicsPainter) painter).graphics.drawRegion(((Image2) image).image, sx, sy, sw, sh, transform, dx, dy, anchor);
    }

    public static int parseNumber(Object text) {
        return Integer.parseInt((String) text);
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static int screenHeight() {
        return GameController.screenHeight;
    }

    public static String okLabel() {
        return ClientText.okLabel;
    }

    public static String menuLabel() {
        return ClientText.menuLabel;
    }

    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String commandMenuLengthKey() {
        return "";
    }

    public static String commandMenuSeedKey() {
        return "";
    }

    public static String equipLabelStartKey() {
        return "";
    }

    public static String infoFirstStartKey() {
        return "";
    }

    public static String infoFourthSeedKey() {
        return "";
    }

    public static String rangeLengthKey() {
        return "";
    }

    public static String thirdInputStartKey() {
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
