package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Toolkit {
    // A filled area in the given colour (GraphicsPainter.drawAtLayer: set colour, fill).
    public static void fillArea(Object painter, int x, int y, int w, int h, int color) {
        ((GraphicsPainter) painter).drawAtLayer(x, y, w, h, color);
    }

    // The tile GraphicsPainter.tileRegion repeats: the renderer's background (Batch.background);
    // inferred from use.
    public static Image2 getTileImage() {
        return Batch.background;
    }

    // The bot's target point (Accessors.getTargetX reads Unit2.targetX).
    public static int getTargetY() {
        return Unit2.targetY;
    }
}
