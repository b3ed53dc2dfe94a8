package com.oblano;

import unnamed.Button;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.MotionState;
import unnamed.ObjectList;
import unnamed.TileSprite;

/**
 * Static bridges of package com.oblano for ItemGridScreen. The key getter at the end stands for a
 * constant key string that no copy of the program holds; it hands back an empty string, so the key
 * it feeds is not derived.
 */
public final class ShortArrayCipher {
    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static int getX(Object button) {
        return ((Button) button).posX;
    }

    public static void translate(Object painter, int x, int y) {
        ((GraphicsPainter) painter).graphics.translate(x, y);
    }

    public static boolean[] keysPressed() {
        return GameController.visibleKeys;
    }

    public static void placeButton(Object button, int x, int y, Object sprite, Object label) {
        ((Button) button).initWithSprite(x, y, (TileSprite) sprite, (String) label);
    }

    // The preview tiles of the new-character screen start with a blank name.
    public static String emptyName() {
        return MainKit.emptyText();
    }

    // Sets the camera's extents and start (maxX, maxY, x, y).
    public static void initScroll(Object motion, int maxX, int maxY, int x, int y) {
        ((MotionState) motion).setBounds(maxX, maxY, x, y);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static void setFocused(Object field, boolean focused) {
        ShortArrayCipherA.setFocused(field, focused);
    }

    public static int getPosY(Object entry) {
        return ShortArrayCipherA.getY(entry);
    }

    public static String textSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The one-shot key events of this update (GameController.clearAllKeys clears them).
    public static boolean[] keysReleased() {
        return GameController.visibleKeys;
    }

    public static void drawText(Object painter, String text, int x, int y, int align, int style) {
        unnamed.GuardedAccessors.drawString(painter, text, x, y, align, (byte) style);
    }

    // The class slot of a character-creation preview tile (ItemGridScreen sets attackType to the
    // tile's index when it builds the row); sent with the create request and used as its effect.
    public static byte getSlot(Object tile) {
        return ((unnamed.GameTile) tile).attackType;
    }

    // Draws the tile's body once more at (x, y) with the given facing (the wrap-around copies at
    // both ends of the preview row): the body is drawn at its own position, so the painter is
    // shifted by the difference.
    public static void drawSpriteAt(Object tile, Object painter, int x, int y, byte facing) {
        unnamed.Creature2 creature = (unnamed.Creature2) tile;
        creature.facing = facing;
        int dx = x - creature.posX;
        int dy = y - creature.posY;
        translate(painter, dx, dy);
        creature.drawBodyFrame((GraphicsPainter) painter, -1);
        translate(painter, -dx, -dy);
    }

    // 0: the screen's overlay image is drawn over the soft keys; 1: the plain tiled frame, as the
    // low-graphics flag selects elsewhere (CallGuards.isLowGraphics).
    public static int softKeyLayout() {
        return unnamed.CallGuards.isLowGraphics() ? 1 : 0;
    }
}
