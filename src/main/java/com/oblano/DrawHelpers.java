package com.oblano;

import unnamed.BaseScreen;
import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.MotionState;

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

    // How far the text can scroll down (the scroller's y extent); 0 when it all fits.
    public static int getMaxOffset(Object scroller) {
        return ((MotionState) scroller).maxY;
    }

    public static String okLabel() {
        return ClientText.okLabel;
    }

    public static String menuLabel() {
        return ClientText.menuLabel;
    }

    public static void paintScreen(Object screen, Object painter) {
        ((BaseScreen) screen).drawOverlay((GraphicsPainter) painter);
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String commandMenuLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String commandMenuSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String equipLabelStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String infoFirstStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String infoFourthSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String rangeLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String thirdInputStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getDescription(Object item2) {
        return ((unnamed.Item2) item2).description;
    }

    public static void drawCentered(Object painter, String text, int x, int y, int anchor) {
        unnamed.FieldAccessHelper.drawText(unnamed.Accessors.defaultFont(), painter, text, x, y, anchor, true);
    }

    // A framed box with its title bar (the same box com.oblano.FieldAccess.drawPanel draws).
    public static void drawPanel(Object painter, int x, int y, int w, int h, String title) {
        unnamed.FrameRenderer.drawLabelBox((GraphicsPainter) painter, x, y, w, h, title);
    }

    // Text before the item's grade on the info panel ("Level " + grade).
    public static String infoPrefix() {
        return ClientText.levelPrefix;
    }

    // The value shown after the first stat name (ClientText.statNames[0]): the item's damage
    // (inferred from the stat order; Item2 declares damage first of its stats).
    public static String getStatText(Object item2) {
        return String.valueOf(((unnamed.Item2) item2).damage);
    }

    // Opening the info panel over a screen drops any input dialog left open there.
    public static void clearInput() {
        GameController.currentDialog = null;
    }

    public static String dropInputTitle() {
        return ClientText.dropItemLabel;
    }

    public static String infoTitle() {
        return ClientText.infoLabel;
    }
}
