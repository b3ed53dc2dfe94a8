package unnamed;

/**
 * Flight state of a Projectile: the point it is at (count, index), its heading in degrees
 * (minX), its speed (kind), its step per frame (minY, maxX), the frame it shows (size), a level,
 * a tick counter (tag), whether it has arrived (active) and the creature it flies at. game/ calls
 * it Session; no copy holds the class. The field names are the ones Projectile writes.
 */
public final class Slot2
{
    public int count;
    public int index;
    public int minX;
    public short kind;
    public int minY;
    public int maxX;
    public int level;
    public int size;
    public int tag;
    public boolean active;
    public Creature2 target;
}
