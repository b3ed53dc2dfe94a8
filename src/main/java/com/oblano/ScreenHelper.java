package com.oblano;

import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.InventoryPanel;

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

    public static int getCounter() {
        return 1;
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String keyHolder() {
        return "";
    }

    public static String seedHolder() {
        return "";
    }
}
