package com.oblano;

import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.ObjectList;

/**
 * Static bridges the build calls on com.oblano.Core: each one casts its Object argument once and
 * reads a field, calls a method or hands on a value. No copy of the program holds this class, so
 * each member is written from what its callers do with it.
 */
public class Core {

    /** Number of entries in an ObjectList. */
    public static int sizeOf(Object list) {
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
}
