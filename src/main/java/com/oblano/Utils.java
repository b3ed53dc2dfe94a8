package com.oblano;

import unnamed.BaseScreen;
import unnamed.Button;
import unnamed.GraphicsPainter;
import unnamed.InventoryPanel;
import unnamed.ObjectList;
import unnamed.TileSprite;

/**
 * Static bridges of package com.oblano (unnamed.Utils is another class) for InventoryPanel and its
 * neighbours. The key getters at the end stand for constant key strings that no copy of the program
 * holds; they hand back an empty string, so the keys they feed are not derived.
 */
public final class Utils {
    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static void translate(Object painter, int x, int y) {
        ((GraphicsPainter) painter).graphics.translate(x, y);
    }

    public static int leftOf(Object panel) {
        return ((InventoryPanel) panel).posX;
    }

    // The point the drag started from; 0 until a drag begins.
    public static int anchorYOf(Object panel) {
        return ((InventoryPanel) panel).dragY;
    }

    public static BaseScreen previousScreenOf(Object screen) {
        return ((BaseScreen) screen).parent;
    }

    // The cell size the panels are laid out in.
    public static byte tileSize() {
        return InventoryPanel.cellSize;
    }

    public static void placeButton(Object button, int x, int y, Object sprite, Object label) {
        ((Button) button).initWithSprite(x, y, (TileSprite) sprite, (String) label);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String daysLength() {
        return "";
    }

    public static String elementSuffixSeed() {
        return "";
    }

    public static String firstJoinSeed() {
        return "";
    }

    public static String healthSuffixLength() {
        return "";
    }

    public static String itemListSeed() {
        return "";
    }

    public static String ratingFractionOffset() {
        return "";
    }

    public static String ratingSeed() {
        return "";
    }

    public static String separatorSeed() {
        return "";
    }

    public static String statSuffixOffset() {
        return "";
    }

    public static String timeLeftLength() {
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
