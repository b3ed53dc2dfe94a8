package com.oblano;

import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.InventoryPanel;
import unnamed.LevelMap;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for GameWorld. The key getters at the end stand for constant
 * key strings that no copy of the program holds; they hand back an empty string, so the keys they
 * feed are not derived.
 */
public final class ViewAccess {
    public static Object get(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static void clear(Object list) {
        ((ObjectList) list).clearItems();
    }

    public static void insertAt(Object list, Object item, int index) {
        ((ObjectList) list).insertItem(item, index);
    }

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.fillRect(x, y, w, h);
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static int screenHeight() {
        return GameController.screenHeight;
    }

    public static String infoLabel() {
        return ClientText.infoLabel;
    }

    public static String autoLabel() {
        return ClientText.autoLabel;
    }

    public static int[] palette() {
        return InventoryPanel.colors;
    }

    public static int tileSize() {
        return LevelMap.tileSize;
    }

    public static int frameIndex() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String seedAspen() {
        return "";
    }

    public static String seedBamboo() {
        return "";
    }

    public static String seedFig() {
        return "";
    }

    public static String seedFlax() {
        return "";
    }

    public static String seedKelp() {
        return "";
    }

    public static String seedMaple() {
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
