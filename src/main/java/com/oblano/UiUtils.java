package com.oblano;

import unnamed.GameController;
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

    public static int getScreenWidth() {
        return GameController.screenWidth;
    }

    public static int getScreenHeight() {
        return GameController.screenHeight;
    }

    public static int getCheckLevel() {
        return 1;
    }

    public static String itemMenuShiftSeed() {
        return "";
    }

    public static String itemNumberEndSeed() {
        return "";
    }

    public static String levelNameShiftSeed() {
        return "";
    }

    public static String levelNumberStartSeed() {
        return "";
    }

    public static String listTitleStartSeed() {
        return "";
    }

    public static String rankMenuShiftSeed() {
        return "";
    }
}
