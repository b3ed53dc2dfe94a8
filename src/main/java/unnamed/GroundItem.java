package unnamed;

/**
 * An item lying on the ground (GameWorld's ground item list, ViewAccess.groundItems()). No copy
 * holds this class; it is written from GameWorld's use: drawn under the particles and updated
 * every frame (it bobs while it lies there).
 */
public final class GroundItem {
    public short id;
    public int x;
    public int y;
    public Image2 icon;
    public int ticks;


    public final void update() {
        ticks++;
    }

    public final void draw(GraphicsPainter g) {
        if (icon != null) {
            // Bobs one pixel up every other 8 frames.
            g.drawSprite(icon, x, y - (ticks / 8) % 2, 33);
        }
    }
}
