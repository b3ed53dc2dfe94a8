package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class IntUtil {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return -1;
    }

    public static String getLabel(Object button) {
        return ((Button) button).label;
    }

    public static byte getVariant(Object button) {
        return ((Button) button).variant;
    }

    public static TileSprite getFont() {
        return FrameRenderer.defaultFont;
    }

    public static String[] getFrames(Object animation2) {
        return ((Animation2) animation2).frames;
    }

    public static int textWidth(Object font, Object text) {
        return ((Font) font).measureWidth((String) text);
    }

    // The shown screen, which takes a button's command when nothing else does.
    public static BaseScreen getDefaultTarget() {
        return GameController.activeSession;
    }

    // The key presses are used up once a button has acted on them (app GameEngine.releaseKeys).
    public static void finishAction() {
        GameController.clearAllKeys();
    }

    // A button without a background sprite is drawn as a plain button box.
    public static void drawBackground(Object button, Object painter, int x, int y) {
        ((Button) button).render((GraphicsPainter) painter, x, y);
    }
}
