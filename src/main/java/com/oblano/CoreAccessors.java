package com.oblano;

import unnamed.GameController;
import unnamed.TutorialScreen;

/**
 * Static bridges of package com.oblano for MapMoveScreen and ScrollableList. The key getter at the
 * end stands for a constant key string that no copy of the program holds; it hands back an empty
 * string, so the key it feeds is not derived.
 */
public final class CoreAccessors {
    public static int textLength(Object text) {
        return ((String) text).length();
    }

    public static int getLineHeight() {
        return GameController.lineHeight;
    }

    public static int getItemIndex(Object screen) {
        return ((TutorialScreen) screen).itemIndex;
    }

    public static String[] wrapText(Object font, Object text, int width) {
        return ((unnamed.Font) font).wrapText((String) text, width);
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getSign() {
        return 1;
    }

    public static String xorToString(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String getDefaultKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // True while the overlay screen blocks the one below (game GameScreen2: isActive of the
    // overlay; the same flag DialogRenderer.availableIn reads).
    public static boolean isActive(Object screen) {
        return screen != null && ((unnamed.ListRow) screen).blocked;
    }

    // The list drawer the menu entries go through (game GameScreen2: getInputHandler).
    public static unnamed.ItemListPanel getContext() {
        return unnamed.GameController.inputHandler;
    }

    // The home screen the return path falls back to.
    public static unnamed.GameWorld getRootScreen() {
        return unnamed.GameController.gameScreen;
    }

    // The margin round a row's hit box (game GameScreen2: getMargin = PopupMenu.margin).
    public static int getRowPadding() {
        return unnamed.DialogBox.getGap();
    }

    // The status line (as unnamed.FieldAccessHelper.getHud).
    public static unnamed.Hud getHud() {
        return GameController.hud;
    }
}
