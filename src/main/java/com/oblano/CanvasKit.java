package com.oblano;

import unnamed.BaseScreen;
import unnamed.ClientText;
import unnamed.DuelPanel;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GraphicsPainter;
import unnamed.ObjectList;
import unnamed.Rect;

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

    public static int scrollPos(Object bar) {
        return ((Rect) bar).position;
    }

    public static void paintScreen(Object screen, Object painter) {
        ((BaseScreen) screen).drawOverlay((GraphicsPainter) painter);
    }

    public static String[] messages(Object panel) {
        return ((DuelPanel) panel).messages;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int canvasState() {
        return 1;
    }

    // The scroll range of a MotionState (DuelPanel's own scrollState).
    public static int scrollRange(Object motion) {
        return ViewAccess.maxY(motion);
    }

    public static void closeDialog() {
        GameController.clearDialog();
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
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

    // The soft command that opens the gold amount input (DuelPanel's command 1).
    public static String amountLabel() {
        return ClientText.goldText;
    }

    // The soft key that opens the trade's option list (DuelPanel's command 9).
    public static String optionsLabel() {
        return ClientText.menuLabel;
    }

    // The pointer on the button: a release on it runs its command (game BattleView:
    // handleButtonPointer, as Display.updateButton).
    public static void handleTouch(Object button) {
        ((unnamed.Button) button).handleInput();
    }
}
