package com.oblano;

import unnamed.GraphicsPainter;
import unnamed.ObjectList;

/**
 * Static bridges the build calls on com.oblano.CoreAccess: each one casts its Object argument
 * once and reads a field, calls a method or hands on a value. No copy of the program holds this
 * class, so each member is written from what its callers do with it.
 */
public class CoreAccess {

    /** Number of entries in an ObjectList. */
    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String emptyText() {
        return "";
    }

    public static boolean textEquals(Object text, Object other) {
        return ((String) text).equals(other);
    }

    /** Moves the painter's origin by dx, dy (scaled by the painter). */
    public static void translate(Object painter, int dx, int dy) {
        ((GraphicsPainter) painter).translateTo(dx, dy);
    }
}
