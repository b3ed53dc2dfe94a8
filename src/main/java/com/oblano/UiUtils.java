package com.oblano;

import unnamed.BaseScreen;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.MotionState;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for ItemListScreen and Dialog. The key getters at the end
 * stand for constant key strings that no copy of the program holds; they hand back an empty string,
 * so the keys they feed are not derived.
 */
public final class UiUtils {
    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    // The scroller's y extent, the range the list scroll bar covers.
    public static int getScrollMax(Object scroller) {
        return ((MotionState) scroller).maxY;
    }

    public static int getScreenWidth() {
        return GameController.screenWidth;
    }

    public static int getScreenHeight() {
        return GameController.screenHeight;
    }

    public static void paintScreen(Object screen, Object painter) {
        ((BaseScreen) screen).drawOverlay((GraphicsPainter) painter);
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getCheckLevel() {
        return 1;
    }

    public static String itemMenuShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String itemNumberEndSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String levelNameShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String levelNumberStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String listTitleStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String rankMenuShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
