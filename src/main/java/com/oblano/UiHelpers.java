package com.oblano;

import unnamed.TileSprite;
import unnamed.FrameRenderer;
import unnamed.Button;
import unnamed.BaseScreen;
import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.Item2;
import unnamed.MotionState;
import unnamed.Rect;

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

    public static int scrollRange(Object bar) {
        return ((Rect) bar).contentHeight;
    }

    public static String getName(Object item) {
        return ((Item2) item).name;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static void showMenu(Object menu, Object items, int anchor, Object label, boolean compact, Object extraItems) {
        GameUtils.showMenu(menu, items, anchor, label, compact, extraItems);
    }

    public static String attributeLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String deleteMenuLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String firstInputSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String infoThirdSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String statLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String thirdInputSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dropSuffix() {
        return ClientText.dropItemLabel;
    }

    // The drop-all button shares the drop text: no copy holds a text of its own for it.
    public static String dropAllLabel() {
        return ClientText.dropItemLabel;
    }

    // The last part of the bulk button's label; inferred from use.
    public static String panelTitle() {
        return ClientText.itemText;
    }

    // The soft key placed in the middle of the panel's foot in touch mode.
    public static Button getCommandBar(Object screen) {
        return ((FrameRenderer) screen).backdropA;
    }

    public static void place(Object button, int x, int y, Object sprite, String label) {
        ((Button) button).initWithSprite(x, y, (TileSprite) sprite, label);
    }

    // Item2's third value line: its trading value; inferred from use.
    public static int getBonus(Object item2) {
        return ((Item2) item2).trading;
    }
}
