package com.oblano;

import unnamed.BaseScreen;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.InventoryPanel;
import unnamed.MotionState;
import unnamed.Rect;

/**
 * Static bridges of package com.oblano for DialogBox. The key getters at the end stand for constant
 * key strings that no copy of the program holds; they hand back an empty string, so the keys they
 * feed are not derived.
 */
public final class ScreenHelper {
    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static int getCenterY() {
        return GameController.centerY;
    }

    public static boolean isCompact() {
        return InventoryPanel.compact;
    }

    public static String[] wrapText(Object font, Object text, int width) {
        return ((unnamed.Font) font).wrapText((String) text, width);
    }

    public static void dragScrollBar(Object bar) {
        ((Rect) bar).update();
    }

    public static int getScrollPosition(Object bar) {
        return ((Rect) bar).position;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getCounter() {
        return 1;
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    // A dialog scrolls with the second MotionState, so the screen under it keeps its own scroll
    // (GameController makes the two apart so they never share state).
    public static MotionState getScroller() {
        return BaseScreen.secondaryMotion;
    }

    public static String keyHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The platform id GameController.platform keeps when nothing sets it (0): the default one.
    public static int getDefaultPlatform() {
        return 0;
    }
}
