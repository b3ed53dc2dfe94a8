package com.oblano;

import unnamed.GameController;

/**
 * Static bridges of package com.oblano for MainCanvas and Creature2. The key getter at the end stands
 * for a constant key string that no copy of the program holds; it hands back an empty string, so the
 * key it feeds is not derived.
 */
public final class Device {
    public static long now() {
        return System.currentTimeMillis();
    }

    public static String toText(long value) {
        return String.valueOf(value);
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    // Read while MainCanvas is being built, right after it has stored the canvas height in pixels.
    public static int getScreenHeight() {
        return MainCanvas.height;
    }

    public static void handleKeyReleased(Object controller, int keyCode) {
        ((GameController) controller).onKeyReleased(keyCode);
    }

    public static void handlePointerDragged(int x, int y) {
        // GameController's drag body is onTouchDown (game/GameScreen5: pointerDragged).
        GameController.onTouchDown(x, y);
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getFlag() {
        return 1;
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String startSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
