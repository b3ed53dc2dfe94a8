package unnamed;

/**
 * The player's group (party): its members as Member entries, which GameMenuScreen lists. No copy
 * holds the class; app's BattleUnit walks the same members list of the group it calls Party.
 */
public final class Group
{
    public ObjectList members;
    /** Name of the member who leads the group (GameMenuScreen compares it with the player's). */
    public String leaderName;
}
