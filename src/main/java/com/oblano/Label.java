package com.oblano;

import unnamed.GraphicsPainter;
import unnamed.ObjectChild;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for ObjectChild, BattleScreen and BattlePanel (unnamed.Label,
 * class id 122, is another class).
 */
public final class Label {
    public static int getScale() {
        return GraphicsPainter.unitScale;
    }

    public static void flushItems(Object list) {
        ((ObjectList) list).clearItems();
    }

    public static Object getItemAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    // The point the creature is heading for.
    public static int goalYOf(Object creature) {
        return ((ObjectChild) creature).destY;
    }

    public static int getTicksOf(Object creature) {
        return ((ObjectChild) creature).ticks;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getFlagBase() {
        return 1;
    }

    public static int[][][] defaultAnimTable() {
        return unnamed.ObjectChild.defaultAnims;
    }
}
