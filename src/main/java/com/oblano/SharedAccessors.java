package com.oblano;

import unnamed.Button;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.MotionState;

/**
 * Static bridges of package com.oblano for ItemGridScreen. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class SharedAccessors {
    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static void drawButton(Object button, Object painter, int x, int y) {
        ((Button) button).draw((GraphicsPainter) painter, x, y);
    }

    public static int centerY() {
        return GameController.centerY;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guard() {
        return 1;
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static MotionState camera() {
        return ShortArrayCipherA.getCamera();
    }

    public static String decodeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String decodeSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The names of the tiles the player picks from (character classes); inferred from use.
    public static String[] tileNames() {
        return unnamed.ClientText.classNames;
    }

    public static unnamed.Font font() {
        return unnamed.Accessors.defaultFont();
    }

    // The creature body; mode -1 draws no bars (Creature2.drawBodyFrame).
    public static void drawSprite(Object creature, Object painter, int mode) {
        ((unnamed.Creature2) creature).drawBodyFrame((GraphicsPainter) painter, mode);
    }

    // The account's characters: the entries of the character list screen (ServerListScreen,
    // GameController.soundManager, whose scroller GuardedAccessors.currentResource steps).
    // Inferred from the creation screen's back command.
    public static unnamed.ObjectList characterList() {
        return unnamed.ServerListScreen.itemList;
    }

    // The screen character creation returns to: the character list screen.
    public static unnamed.ServerListScreen previousScreen() {
        return unnamed.GameController.soundManager;
    }

    public static void goTo(Object screen) {
        ((unnamed.BaseScreen) screen).show();
    }
}
