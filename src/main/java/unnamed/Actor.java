package unnamed;

/**
 * A marker on the map view: the unit id it stands for, its point and the marker type that picks
 * its icon (8 for a unit shown by addSprite, else the unit's status). app/ calls it EventRecord;
 * no copy holds the class.
 */
public final class Actor
{
    public int id;
    public int x;
    public int y;
    public int markerType;

    public Actor(int id, int x, int y)
    {
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
