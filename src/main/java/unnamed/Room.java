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

    // No static state; the effects are held in the lists of their creatures.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
