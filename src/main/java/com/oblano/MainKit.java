package com.oblano;

import unnamed.BaseScreen;
import unnamed.Button;
import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.InventoryPanel;
import unnamed.MotionState;
import unnamed.ObjectList;
import unnamed.Rect;
import unnamed.TileSprite;

/**
 * Static bridges of package com.oblano for DuelPanel and its neighbours. The key getters at the
 * end stand for constant key strings that no copy of the program holds; they hand back an empty
 * string, so the keys they feed are not derived.
 */
public final class MainKit {
    public static String emptyText() {
        return ClientText.emptyText;
    }

    public static String acceptLabel() {
        return ClientText.acceptLabel;
    }

    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static BaseScreen parentOf(Object screen) {
        return ((BaseScreen) screen).parent;
    }

    public static void repaint() {
        TemMidlet.appData.repaint();
    }

    public static void translate(Object painter, int x, int y) {
        ((GraphicsPainter) painter).graphics.translate(x, y);
    }

    public static boolean isExpired(Object label) {
        return ((unnamed.Label) label).isExpired();
    }

    public static void setLabelText(Object label, Object text, boolean timed) {
        ((unnamed.Label) label).setText((String) text, timed);
    }

    public static int labelHeight(Object label) {
        return ((unnamed.Label) label).height;
    }

    public static void initScroll(Object motion, int maxX, int maxY, int x, int y) {
        ((MotionState) motion).setBounds(maxX, maxY, x, y);
    }

    public static void updateScroll(Object motion) {
        ((MotionState) motion).update();
    }

    public static byte cellSize() {
        return InventoryPanel.cellSize;
    }

    public static boolean[] keys() {
        return GameController.visibleKeys;
    }

    public static void placeCommand(Object button, int x, int y, Object sprite, Object label) {
        ((Button) button).initWithSprite(x, y, (TileSprite) sprite, (String) label);
    }

    public static int maxScroll(Object bar) {
        return ((Rect) bar).contentHeight;
    }

    public static int buttonX(Object button) {
        return ShortArrayCipherA.getX(button);
    }

    // The left soft key (FrameRenderer.backdropA).
    public static Button leftCommand(Object screen) {
        return ShortArrayCipherA.getLeftButton(screen);
    }

    public static int panelX(Object panel) {
        return ((InventoryPanel) panel).posX;
    }

    public static boolean pointerIn(int x, int y, int width, int height) {
        return GameUtils.isPointerIn(x, y, width, height);
    }

    public static String labelSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // Members no copy shows are worked out from their callers.

    // Which row the trade status text stands on (0 the local one, 1 the other side's):
    // DuelPanel.selectedIndex, -1 (no status) until set.
    public static int selection(Object duelPanel) {
        return ((unnamed.DuelPanel) duelPanel).selectedIndex;
    }

    // The overlay drawn over an untradeable inventory cell: the cell overlay ResourceLoader loads
    // (InventoryPanel.overlaySprite, read nowhere else; a guess from use).
    public static unnamed.Image2 lockedImage() {
        return InventoryPanel.overlaySprite;
    }
}
