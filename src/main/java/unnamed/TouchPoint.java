package unnamed;

/**
 * A pointer press as it is queued for an open list: the raw screen point, before any scaling.
 * app/ calls it TouchPoint too; no copy holds the class.
 */
public final class TouchPoint
{
    public int x;
    public int y;

    public TouchPoint(int x, int y)
    {
        this.x = x;
        this.y = y;
    }
}
