package unnamed;

/**
 * An effect that lasts on a creature, such as a buff of the player's party. Its bonus stats are
 * added, per stat type, to the player's own values on the stats page. While it runs, its
 * creature advances its animation frame, applies a status queued in nextStatus once, and drops
 * it when finished is set.
 */
public final class Room
{
    static
    {
        Static.regClass(29);
        cinitclone();
    }

    public Item[] bonusStats;
    public byte frame;
    public boolean finished;
    public String status;
    public String nextStatus;
    // Read by Creature2's effect loop: types 4 and 9 keep their sparkles / rising bullets in
    // children, bullets start at (x + rnd, y - rnd), types 11 to 14 finish at endTime, types
    // below 11 finish lifetime ms after startTime (all times in ms).
    public ObjectList children = new ObjectList();
    public int x;
    public int y;
    public long endTime;
    public long startTime;
    public long lifetime;
    // The effect type the loop above tests (com.oblano.Accessors.getTileType).
    public int type;
    // The effect's depth (CallGuards.getDepthOf; 3 makes the sparkles drift); nothing sets it yet.
    public int depth;
    // The frame sequence of a looping effect (types 11 to 14; ObfuscatedHelpers.getFrameTable).
    public byte[] frames;

    // No static state; the effects are held in the lists of their creatures.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
