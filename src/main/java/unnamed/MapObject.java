package unnamed;

/**
 * A timed object standing on the map (GameWorld's map object list, CoreAccess.mapObjects()). No
 * copy holds this class; it is written from GameWorld's use: drawn in two parts around the
 * creatures (back before them, front after them) at its own position, updated every frame and
 * removed once expired.
 */
public final class MapObject {
    public int x;
    public int y;
    public Image2 back;
    public Image2 front;
    // Frames left; the object expires when it reaches 0 (a negative count never expires).
    public int ticks;


    public final void update() {
        if (ticks > 0) {
            ticks--;
        }
    }

    public final boolean isExpired() {
        return ticks == 0;
    }

    public final void drawBack(GraphicsPainter g, int px, int py) {
        if (back != null) {
            g.drawSprite(back, px, py, 33);
        }
    }

    public final void drawFront(GraphicsPainter g, int px, int py) {
        if (front != null) {
            g.drawSprite(front, px, py, 33);
        }
    }
}
