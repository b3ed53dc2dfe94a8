package com.oblano;

import unnamed.Button;
import unnamed.CallGuards;
import unnamed.ClientText;
import unnamed.DuelPanel;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GraphicsPainter;
import unnamed.InventoryPanel;
import unnamed.Item6;
import unnamed.ObjectList;
import unnamed.Rect;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano for DuelPanel and BattlePanel. The key getters at the end
 * stand for constant key strings that no copy of the program holds; they hand back an empty string,
 * so the keys they feed are not derived.
 */
public final class DataKit {
    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int keyOf(Object key) {
        return key.hashCode();
    }

    public static int length(Object text) {
        return ((String) text).length();
    }

    public static void drawRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.drawRect(x, y, w, h);
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static int centerY() {
        return GameController.centerY;
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static String cancelLabel() {
        return ClientText.cancelLabel;
    }

    public static String chatLabel() {
        return ClientText.chatLabel;
    }

    public static String titleOf(Object panel) {
        return ((DuelPanel) panel).title;
    }

    public static int itemId(Object item) {
        return ((GameEntry) item).code;
    }

    // Frames spent waiting for the item's details (see InventoryPanel2).
    public static int requestTicks(Object item) {
        return ((GameEntry) item).width;
    }

    public static int panelY(Object panel) {
        return ((InventoryPanel) panel).posY;
    }

    public static void updateBar(Object bar) {
        ((Rect) bar).update();
    }

    public static int barHeight(Object bar) {
        return ((Rect) bar).height;
    }

    public static int barValue(Object bar) {
        return ((Rect) bar).position;
    }

    public static byte levelOf(Object item) {
        return ((Item6) item).level;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int dataState() {
        return 1;
    }

    public static Unit2 localPlayer() {
        return StateAccess.player();
    }

    public static unnamed.Font titleFont() {
        return CallGuards.getTitleFont();
    }

    public static void drawFrame(Object painter, int x, int y, int width, int height, int style) {
        Utils.drawFrame(painter, x, y, width, height, style);
    }

    public static String labelSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String textSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // Members no copy shows are worked out from their callers.

    // The player's bag (Accessors.findObject searches the same list).
    public static ObjectList inventory() {
        return Unit2.inventory;
    }

    // A yes/no question whose yes button reports back to the screen.
    public static void showDialog(Object text, Object yesButton) {
        GameController.showPrompt((String) text, (Button) yesButton);
    }

    public static void drawButton(Object button, Object painter, int x, int y) {
        ((Button) button).draw((GraphicsPainter) painter, x, y);
    }

    // The names' font (game BattleView: labelFont; Font's fourth entry).
    public static unnamed.Font nameFont() {
        return CallGuards.getNormalFont();
    }

    // With the device font (bitmap fonts off) the lower captions are lifted by 2 px; the game copy
    // calls this hasTallFont.
    public static boolean isCompactFont() {
        return !unnamed.Font.enabled;
    }

    // The prompt of the chat message dialog; the partner's name is appended to it.
    public static String messagePrompt() {
        return ClientText.messageText;
    }
}
