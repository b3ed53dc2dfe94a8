package com.oblano;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Image;

import unnamed.Button;
import unnamed.ClientText;
import unnamed.Container;
import unnamed.FrameRenderer;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano used by unnamed/ListMenu2, ItemCache and Dialog (which
 * import this class): each reads a field, calls a method or hands on a value. The key getters
 * stand for constant key strings that no copy of the program holds; they hand back an empty
 * string, so the keys they feed are not derived.
 */
public final class Painter {

    // Guard value: every comparison of it in the build (&gt; 0, &gt;= 0) does its work at 1.
    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int start, int length, int key) {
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

    /** The listener a menu button reports to, or null for the default one. */
    public static Container targetOf(Object button) {
        return ((Button) button).listener;
    }

    /** Pointer update of one menu button. */
    public static void updateButton(Object button) {
        ((Button) button).handleInput();
    }

    /** The framed box behind the menu. */
    public static void drawFrame(Object painter, int x, int y, int width, int height, int style) {
        FrameRenderer.drawFramedBox((GraphicsPainter) painter, x, y, width, height, style);
    }

    /** Draws a region of a platform image (bars, arrows, tabs of the menu). */
    public static void drawRegion(Object painter, Object image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        ((GraphicsPainter) painter).graphics.drawRegion((Image) image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    public static void drawText(Object painter, Object text, int x, int y, int anchor) {
        FieldAccess.drawText(painter, text, x, y, anchor);
    }

    /** Hands the link to the platform (browser); a refused request is only logged. */
    public static void openLink(Object url) {
        try {
            TemMidlet.requestPlatform(TemMidlet.instance, url);
        } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String equipmentLabel() {
        return ClientText.equipmentText;
    }

    public static String token() {
        return "";
    }

    public static String marker() {
        return "";
    }
}
