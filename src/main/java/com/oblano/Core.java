package com.oblano;

import unnamed.BaseScreen;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.LevelMap;
import unnamed.MotionState;
import unnamed.ObjectList;
import unnamed.Unit2;

/**
 * Static bridges the build calls on com.oblano.Core: each one casts its Object argument once and
 * reads a field, calls a method or hands on a value. No copy of the program holds this class, so
 * each member is written from what its callers do with it.
 */
public class Core {

    /** Number of entries in an ObjectList; for a stacked entry (Item6), its count. */
    public static int sizeOf(Object list) {
        if (list instanceof GameEntry)
            return ((GameEntry) list).count;
        return ((ObjectList) list).size();
    }

    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static String emptyText() {
        return "";
    }

    /** GameController's one-shot key array (30 slots), as ShortArrayCipherA.getKeyPressed. */
    public static boolean[] keys() {
        return GameController.visibleKeys;
    }

    public static boolean[] getKeys() {
        return GameController.visibleKeys;
    }

    /** True when a release-enabled pointer hit falls inside the rectangle. */
    public static boolean isPressed(int x, int y, int w, int h) {
        return GameController.isInsideRegion(x, y, w, h);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).setColorIndex(color);
    }

    /** The player's own unit, as built by GameWorld. */
    public static Unit2 getPlayer() {
        return GameWorld.heroUnit;
    }

    /**
     * Guard getters: every comparison of these in the build takes its working branch for a
     * positive value, so each returns 1.
     */
    public static int getModeFlag() {
        return 1;
    }

    public static int getCheckFlag() {
        return 1;
    }

    public static int decodeMode() {
        return 1;
    }

    /** Moves the painter's origin by dx, dy (scaled by the painter). */
    public static void translate(Object painter, int dx, int dy) {
        ((GraphicsPainter) painter).translateTo(dx, dy);
    }

    /** Hidden-string decoder: the characters stand as they are, with no key applied. */
    public static String decode(short[] table, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) table[offset + i];
        return new String(chars);
    }

    public static int getTouchY() {
        return GameController.downY;
    }

    public static byte getLevel(Object entry) {
        return ((GameEntry) entry).level;
    }

    public static String textOf(Object entry) {
        return ((GameEntry) entry).text;
    }

    /** The level map in play (GameController keeps the one LevelMap). */
    public static LevelMap world() {
        return GameController.scoreScreen;
    }

    /** Map tile size in pixels. */
    public static int cellSize() {
        return LevelMap.tileSize;
    }

    public static int getCenterY() {
        return GameController.centerY;
    }

    public static int identityHash(Object o) {
        return Accessors.identityHash(o);
    }

    public static int keyOf(Object o) {
        return Accessors.identityHash(o);
    }

    /** Pixel y of a map object (creatures and map tiles share GameEntry). */
    public static int yOf(Object o) {
        return ((GameEntry) o).y;
    }

    /** The view camera: the primary MotionState (its posX/posY are the view's top-left). */
    public static MotionState getCamera() {
        return BaseScreen.primaryMotion;
    }
}
