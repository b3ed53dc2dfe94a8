package com.oblano;

import unnamed.ClientText;
import unnamed.InputField;
import unnamed.MenuScreen;
import unnamed.Vector2;

/**
 * Static bridges of package com.oblano for GameScene, MenuScreen, MenuScreen2 and CountdownBar. The
 * key getters at the end stand for constant key strings that no copy of the program holds; they hand
 * back an empty string, so the keys they feed are not derived.
 */
public final class GameCore {
    // The hash of a key string (GameScene.dataLength).
    public static int stringLength(Object key) {
        return key.hashCode();
    }

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static String getCancelLabel() {
        return ClientText.cancelLabel;
    }

    public static float getXOf(Object point) {
        return ((Vector2) point).x;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getGuard() {
        return 1;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guardLevel() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }


    // The screen's text field (app HomeScreen and game MainScreen set up getMenu(this) at the same
    // lines).
    public static InputField asScreen(Object screen) {
        return ((MenuScreen) screen).buffer;
    }

    public static String backgroundSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cursorSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String framePrefixMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String frameSuffixMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String frameSuffixSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static unnamed.Font getFont() {
        return unnamed.Accessors.defaultFont();
    }

    // Sets the colour the next fill uses (game GameScreen4: setColor before the top band's fillRect).
    public static void clearScreen(Object painter, int color) {
        ((unnamed.GraphicsPainter) painter).graphics.setColor(color);
    }

    // The header bar repeated across the top (game GameScreen4: getHeaderImage).
    public static unnamed.Image2 iconImage() {
        return unnamed.GameScene.titleImage;
    }

    // The running session (app HomeScreen: getGameState().lastInput; its locationIndex is
    // GameSession's): MenuScreen keeps the last chat entry in it.
    public static unnamed.GameSession zoneSpec() {
        return unnamed.GameSession.current;
    }

    // The game is leaving (GameWorld.exiting): a failed connection start is then not reported.
    public static boolean isShuttingDown() {
        return unnamed.GameWorld.exiting;
    }
}
