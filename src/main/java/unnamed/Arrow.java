package unnamed;

/**
 * A pointer arrow in the world (GameWorld's arrow list, CoreAccess.arrows()). No copy holds this
 * class; it is written from GameWorld's use: each frame it is updated, drawn once under the
 * effects (its shadow) and once over the creatures (its head).
 */
public final class Arrow {
    public int x;
    public int y;
    public int color;
    // Bob offset, stepped by update: 0..5 and back to 0.
    public int bob;


    public final void update() {
        bob = (bob + 1) % 6;
    }

    /** The shadow under the arrow, on the ground line. */
    public final void drawShadow(GraphicsPainter g) {
        g.resetColor(0);
        g.fillScaledRectangle(x - 3, y - 1, 6, 2);
    }

    /** The arrow head, pointing down at (x, y), raised by the bob offset. */
    public final void draw(GraphicsPainter g) {
        g.resetColor(color);
        g.fillScaledTriangle(x - 5, y - 10 - bob, x + 5, y - 10 - bob, x, y - 3 - bob);
    }
}
