package com.oblano;

import javax.microedition.io.ConnectionNotFoundException;

import unnamed.Button;
import unnamed.ClientText;
import unnamed.FrameRenderer;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.ObjectList;
import unnamed.Image2;
import unnamed.InventoryPanel;
import unnamed.ListMenu2;
import unnamed.Animation2;
import unnamed.CallGuards;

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

    /** The screen a menu button reports to (the receiver it was built with, as a press sends it). */
    public static FrameRenderer targetOf(Object button) {
        return ((Button) button).icon;
    }

    /** Pointer update of one menu button. */
    public static void updateButton(Object button) {
        ((Button) button).handleInput();
    }

    /** The framed box behind the menu. */
    public static void drawFrame(Object painter, int x, int y, int width, int height, int style) {
        FrameRenderer.drawFramedBox((GraphicsPainter) painter, x, y, width, height, style);
    }

    /** Draws a region of an image (bars, arrows, tabs of the menu). */
    public static void drawRegion(Object painter, Object image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSpriteRegion((Image2) image, srcX, srcY, width, height, transform, x, y, anchor);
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

    // The main menu bar is docked at the left edge instead of centred (ListMenu2.sideAligned).
    public static boolean isSideAligned() {
        return ListMenu2.sideAligned;
    }

    // The selected row's bar.
    public static void fillHighlight(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).drawScaledLine(x, y, w, h);
    }

    // The panel images ResourceLoader loads by index (IntCodec.Y()); 4 is the tab of the main menu bar.
    public static Image2[] tabImages() {
        return InventoryPanel.sprites;
    }

    // Lays a message out into a text popup: its lines wrapped to the width in the plain font,
    // shown from the given line on, at x, y in the colour. No copy holds the body; written from
    // the popup's fields and ListMenu2's use (updatePopup reveals the rest, drawPopup draws it).
    public static void layoutText(Object popup, Object text, int firstLine, int x, int y, int width, int color) {
        Animation2 box = (Animation2) popup;
        box.frames = CallGuards.getNormalFont().wrapText((String) text, width);
        box.frameIndex = firstLine;
        box.x = x;
        box.y = y;
        box.width = width;
        box.color = color;
        box.done = false;
    }

    // Menu bar entry 4: the character entry (command 3 of the menu bar, GameController.aboutScreen)
    // opens the player's menu; the menu screen shows its equipment page (DungeonScreen, the third
    // of Unit2.refreshTimer's pages).
    public static unnamed.Button createEquipment(Object player) {
        GameController.getMenuPanel().cursor = 2;
        return new unnamed.Button(equipmentLabel(), 3, unnamed.GameController.aboutScreen);
    }
}
