package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class RenderKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return 1;
    }

    public static void consumeKey(int keyCode) {
        GameController.clearKeyState(keyCode);
    }

    // The clip goes back to the whole canvas.
    public static void resetClip(Object painter) {
        ((GraphicsPainter) painter).graphics.setClip(0, 0, com.oblano.TemMidlet.appData.getWidth(), com.oblano.TemMidlet.appData.getHeight());
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String token() {
        return "";
    }

    public static String nameOf(Object creature2) {
        return ((Creature2) creature2).name;
    }

    // The list colours: 3 the highlighted cell of the strip, 4 the row separators.
    public static int[] colors() {
        return InventoryPanel.getColors();
    }

    // Whether the press point lies in the rectangle (pointer input enabled).
    public static boolean isTapInside(int x, int y, int w, int h) {
        return GameController.isInsideRegion(x, y, w, h);
    }

    // Whether the press point lies in the rectangle (touch or pointer input enabled).
    public static boolean isPressInside(int x, int y, int w, int h) {
        return GameController.hitTestArea(x, y, w, h);
    }

    // The panel images: 1 the 32 px title bar tile, 7 the selector arrows.
    public static Image2[] images() {
        return InventoryPanel.sprites;
    }

    // The profile entry (action 8) is labelled with the local player's name (app ItemMenu2 builds
    // the same label from nameOf(localPlayer())).
    public static String appVersion() {
        return GameWorld.heroUnit.name;
    }

    public static Font smallFont() {
        return CallGuards.getSmallFont();
    }

    public static Font bodyFont() {
        return CallGuards.getNormalFont();
    }

    // Runs a menu button's command (as ListMenu2 does for a confirmed row).
    public static void open(Object button) {
        ListMenu2.select(button);
    }

    // The plain look: single-colour frames instead of tiles.
    public static boolean usesSolidFill() {
        return CallGuards.useSimpleFrames();
    }

    // The tutorial pointer (as IntCodec.arrowImage).
    public static Image2 pointerImage() {
        return FrameRenderer.fillImageU;
    }

    // The frame's base overlay (soft keys and close button) over the list (app: drawOverlay).
    public static void drawScroller(Object menu, Object painter) {
        ((FrameRenderer) menu).drawOverlay((GraphicsPainter) painter);
    }

    // A button label split into lines (game Button.lines), or null for a one-line label.
    public static String[] linesOf(Object button) {
        return ((Button) button).names;
    }

    // A menu entry with no receiver goes to the screen's menu hook (DuelPanel and InventoryPanel2
    // handle their menus' entries there).
    public static void dispatch(Object screen, int command, int value) {
        ((FrameRenderer) screen).onPointerMoved(command, value);
    }
}
