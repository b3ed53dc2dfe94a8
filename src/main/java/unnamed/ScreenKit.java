package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ScreenKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return -1;
    }

    public static String backLabel() {
        return ClientText.backLabel;
    }

    public static String logoutLabel() {
        return ClientText.logoutLabel;
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isTouchMode() {
        return GameController.initialized;
    }

    public static int buttonWidth() {
        return Button.defaultWidth;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String token() {
        return "";
    }

    public static String marker() {
        return "";
    }

    public static String anchor() {
        return "";
    }

    public static int clampIndex(int value, int max, boolean wrap) {
        return FrameRenderer.clampOrZero(value, max, wrap);
    }
}
