package com.oblano;

import unnamed.BaseScreen;
import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.MotionState;

/**
 * Static bridges of package com.oblano (unnamed.UiHelpers is another class) for InfoPanel. The key
 * getters at the end stand for constant key strings that no copy of the program holds; they hand back
 * an empty string, so the keys they feed are not derived.
 */
public final class UiHelpers {
    public static void translate(Object painter, int x, int y) {
        ((GraphicsPainter) painter).graphics.translate(x, y);
    }

    public static BaseScreen getParent(Object screen) {
        return ((BaseScreen) screen).parent;
    }

    public static void initScroll(Object motion, int maxX, int maxY, int x, int y) {
        ((MotionState) motion).setBounds(maxX, maxY, x, y);
    }

    public static void updateScroll(Object motion) {
        ((MotionState) motion).update();
    }

    public static String emptyText() {
        return ClientText.emptyText;
    }

    public static String backLabel() {
        return ClientText.backLabel;
    }

    public static boolean[] getKeyStates() {
        return GameController.visibleKeys;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String attributeLengthKey() {
        return "";
    }

    public static String deleteMenuLengthKey() {
        return "";
    }

    public static String firstInputSeedKey() {
        return "";
    }

    public static String infoThirdSeedKey() {
        return "";
    }

    public static String statLengthKey() {
        return "";
    }

    public static String thirdInputSeedKey() {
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
