package unnamed;

/**
 * One slot of the player's bars. As a quick-bar slot it holds the skill or item id, the slot kind
 * (0 for a skill, the potion kind for an item) and the item kind (0 or 1); three rows of five are
 * kept and saved as a short followed by two bytes per slot. As a skill or item timer it holds the
 * milliseconds of cooldown remaining, the full cooldown and whether the skill is ready. stamp is
 * the time the slot was last updated: timers count down by the wall-clock time since it, and the
 * potion slot being rebuilt is started afresh when its stamp is not the current one.
 */
public final class Ranking
{
    static
    {
        Static.regClass(17);
        cinitclone();
    }

    public short id;
    public byte kind;
    public byte flag;
    public long stamp;
    public int remaining;
    public int duration;
    public boolean ready;

    public Ranking()
    {
    }

    /**
     * Fills the quick-bar slot in the saved field order: id, kind, flag.
     */
    public final void set(short id, byte kind, byte flag)
    {
        this.id = id;
        this.kind = kind;
        this.flag = flag;
    }

    // The class keeps no static state; the slots live in the tables of their owners.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
