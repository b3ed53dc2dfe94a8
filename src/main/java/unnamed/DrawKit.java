package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class DrawKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int renderState() {
        return 1;
    }

    public static void drawTooltip(Object inventoryPanel, Object graphicsPainter, boolean flag) {
        ((InventoryPanel) inventoryPanel).drawTooltip((GraphicsPainter) graphicsPainter, flag);
    }

    // The clip goes back to the whole canvas.
    public static void resetClip(Object painter) {
        ((GraphicsPainter) painter).graphics.setClip(0, 0, com.oblano.TemMidlet.appData.getWidth(), com.oblano.TemMidlet.appData.getHeight());
    }

    // The screen opens over the one that was showing.
    public static void refresh(Object screen, Object previous) {
        ((BaseScreen) screen).setParent((BaseScreen) previous);
    }
}
