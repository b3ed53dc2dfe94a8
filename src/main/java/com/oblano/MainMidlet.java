package com.oblano;

import unnamed.Button;
import unnamed.GraphicsPainter;
import unnamed.ItemListPanel;
import unnamed.ItemListener;

/**
 * Static bridges of package com.oblano for ItemListPanel. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class MainMidlet {
    public static void setColorValue(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static void fillRegion(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static void drawButtonAt(Object button, Object painter, int x, int y) {
        ((Button) button).draw((GraphicsPainter) painter, x, y);
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int checkReady() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int identityHashCode(Object o) {
        return o.hashCode();
    }

    public static ItemListener lookupEntry(String key, byte kind) {
        return ItemListPanel.findEntry(key, kind);
    }

    public static int getScrollOffset(Object rect) {
        return Accessors.scrollValue(rect);
    }

    public static void refreshScroll(Object rect) {
        Accessors.updateScrollBar(rect);
    }

    public static String getCipherKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getMaskKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getMixKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSaltKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getShiftKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The entry labels of ItemListPanel are drawn in the default font (index 0).
    public static unnamed.Font getLabelFont() {
        return unnamed.Accessors.defaultFont();
    }

    // Suffix of the kind-2 request prompt ("<name> wants to trade with you..."): inferred from
    // the request texts nothing else reads; kind 1 and 3 have their own suffix getters.
    public static String getPromptSuffix() {
        return unnamed.ClientText.tradeRequestSuffix;
    }

    // Third answer of a kind-4 request (command value 0, beside confirm 1 and reject 2).
    public static String getExtraLabel() {
        return unnamed.ClientText.cancelLabel;
    }

    // The Y the entry panel is centred on: the screen's centre line (as getCenterX for X).
    public static int getPanelTopY() {
        return unnamed.GameController.centerY;
    }
}
