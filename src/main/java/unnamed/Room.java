package unnamed;

/**
 * A buff shared by the player's party. Its bonus stats are added, per stat type, to the player's
 * own values on the stats page.
 */
public final class Room
{
    static
    {
        Static.regClass(29);
        cinitclone();
    }

    public Stat[] bonusStats;

    public Room(Stat[] bonusStats)
    {
        this.bonusStats = bonusStats;
    }

    // No static state; the buffs are held in the player's party buff list.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
