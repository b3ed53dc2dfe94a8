package com.oblano;

import unnamed.ClientText;
import unnamed.DuelPanel;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GraphicsPainter;
import unnamed.InventoryPanel;

/**
 * Static bridges of package com.oblano for DuelPanel and BattlePanel. The key getters at the end
 * stand for constant key strings that no copy of the program holds; they hand back an empty string,
 * so the keys they feed are not derived.
 */
public final class DataKit {
    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    // Hidden string: the stored chars are handed back as they stand, with no key applied.
    private static String asStored(short[] data) {
        char[] chars = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            chars[i] = (char) data[i];
        }
        return new String(chars);
    }

    public static int keyOf(Object key) {
        return key.hashCode();
    }

    public static int length(Object text) {
        return ((String) text).length();
    }

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.fillRect(x, y, w, h);
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static int centerY() {
        return GameController.centerY;
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static String cancelLabel() {
        return ClientText.cancelLabel;
    }

    public static String chatLabel() {
        return ClientText.chatLabel;
    }

    public static String titleOf(Object panel) {
        return ((DuelPanel) panel).title;
    }

    public static int itemId(Object item) {
        return ((GameEntry) item).code;
    }

    // Frames spent waiting for the item's details (see InventoryPanel2).
    public static int requestTicks(Object item) {
        return ((GameEntry) item).width;
    }

    public static int panelY(Object panel) {
        return ((InventoryPanel) panel).posY;
    }

    public static int dataState() {
        return 1;
    }

    public static String labelSeed() {
        return "";
    }

    public static String nameSeed() {
        return "";
    }

    public static String textSeed() {
        return "";
    }
}
