package com.oblano;

import unnamed.Button;
import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for ListMenu2 and BattleScreen. The key getter at the end
 * stands for a constant key string that no copy of the program holds; it hands back an empty
 * string, so the key it feeds is not derived.
 */
public final class Menus {
    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static void translate(Object painter, int x, int y) {
        ((GraphicsPainter) painter).graphics.translate(x, y);
    }

    public static int xOf(Object button) {
        return ((Button) button).posX;
    }

    public static boolean[] heldKeys() {
        return GameController.heldKeys;
    }

    public static boolean[] pressedKeys() {
        return GameController.getPressedKeys();
    }

    public static String closeLabel() {
        return ClientText.closeLabel;
    }

    public static String partyLabel() {
        return ClientText.partyLabel;
    }

    public static String questsLabel() {
        return ClientText.questsLabel;
    }

    public static String skillsLabel() {
        return ClientText.skillsLabel;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String token() {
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
