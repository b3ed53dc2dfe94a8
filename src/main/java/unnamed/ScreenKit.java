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

    public static int yOf(Object button) {
        return ((Button) button).posY;
    }

    public static int frameCount() {
        return GameController.tickCounter;
    }

    // The pointer has just been released (GameController's release handler sets dismissFlag).
    public static boolean isPointerReleased() {
        return GameController.dismissFlag;
    }

    // The tutorial the menus point into.
    public static TutorialScreen guide() {
        return GameWorld.tutorial;
    }

    // The tutorial's section; below 0 it is not running.
    public static int hintIndex(Object tutorial) {
        return ((TutorialScreen) tutorial).sectionIndex;
    }

    // The tutorial's text bubble with its arrow.
    public static void drawHint(Object painter, int x, int y, int w, int h, int arrow, Object lines) {
        TutorialScreen.drawPanel((GraphicsPainter) painter, x, y, w, h, arrow, (String[]) lines);
    }

    // The main menu icons, indexed by a button's icon number (the list icon set).
    public static TileSprite[] menuIcons() {
        return ListEntry.icons;
    }

    // The game's server connection.
    public static PacketWriter connection() {
        return ObfuscatedHelpers.getConnection();
    }

    public static String waitingText() {
        return ClientText.connectingText;
    }

    // One more line of the text popup each tick; done once every line shows (see
    // Painter.layoutText).
    public static void updatePopup(Object popup) {
        Animation2 box = (Animation2) popup;
        if (box.frameIndex < box.frames.length) {
            box.frameIndex++;
        } else {
            box.done = true;
        }
    }
}
