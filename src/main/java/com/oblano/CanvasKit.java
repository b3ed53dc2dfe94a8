package com.oblano;

import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for DuelPanel and BattleScreen. The key getters at the end
 * stand for constant key strings that no copy of the program holds; they hand back an empty string,
 * so the keys they feed are not derived.
 */
public final class CanvasKit {
    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static int parseInt(Object text) {
        return Integer.parseInt((String) text);
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static String okLabel() {
        return ClientText.okLabel;
    }

    public static String nameOf(Object item) {
        return ((GameEntry) item).name;
    }

    public static int canvasState() {
        return 1;
    }

    public static String labelSeed() {
        return "";
    }

    public static String nameSeed() {
        return "";
    }

    public static String textSeed() {
        return "";
    }
}
