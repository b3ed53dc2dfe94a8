package com.oblano;

import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GameSession;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Trig;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano for GameWorld. The key getters at the end stand for constant
 * key strings that no copy of the program holds; they hand back an empty string, so the keys they
 * feed are not derived.
 */
public final class StateAccess {
    public static int randomInt(int bound) {
        return Trig.randomInt(bound);
    }

    public static int randomRange(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static String loginLabel() {
        return ClientText.loginLabel;
    }

    // The running session's status line, drawn beside the minimap.
    public static String statusText() {
        return GameSession.current.statusText;
    }

    public static Unit2 player() {
        return GameWorld.heroUnit;
    }

    public static int ticks() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String seedBasil() {
        return "";
    }

    public static String seedChicory() {
        return "";
    }

    public static String seedDaisy() {
        return "";
    }

    public static String seedElder() {
        return "";
    }

    public static String seedElm() {
        return "";
    }

    public static String seedFern() {
        return "";
    }

    public static String seedGinkgo() {
        return "";
    }

    public static String seedIvy() {
        return "";
    }

    public static String seedLime() {
        return "";
    }

    public static String seedMagnolia() {
        return "";
    }

    public static String seedOlive() {
        return "";
    }

    public static String seedPoplar() {
        return "";
    }

    public static String seedSumac() {
        return "";
    }

    public static String seedThyme() {
        return "";
    }

    // Hidden string: the stored chars are handed back as they stand, with no key applied.
    private static String asStored(short[] data) {
        char[] chars = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            chars[i] = (char) data[i];
        }
        return new String(chars);
    }
}
