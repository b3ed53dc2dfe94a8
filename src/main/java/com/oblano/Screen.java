package com.oblano;

import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.ObjectList;
import unnamed.WaveSpawner;

/**
 * Static bridges of package com.oblano used by unnamed/WaveSpawner (which imports this class; the
 * build's screen base is unnamed.BaseScreen): each reads a field, calls a method or hands on a
 * value. The key getters stand for constant key strings that no copy of the program holds; they
 * hand back an empty string, so the keys they feed are not derived.
 */
public final class Screen {

    // Guard value: every comparison of it in the build (&gt; 0, &gt;= 0) does its work at 1.
    public static int guardFlag() {
        return 1;
    }

    public static String decodeString(short[] data, int start, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static int screenHeight() {
        return GameController.screenHeight;
    }

    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    /** Weather type of a spawner (0 to 5). */
    public static int getType(Object spawner) {
        return ((WaveSpawner) spawner).type;
    }

    public static void drawRegion(Object painter, Object image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSpriteRegion((Image2) image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    public static String nameOffsetKey() {
        return "";
    }

    public static String squareSpriteOffsetKey() {
        return "";
    }
}
