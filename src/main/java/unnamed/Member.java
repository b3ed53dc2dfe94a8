package unnamed;

/**
 * One member of the player's group as the group list shows it: name, level, job (an index into
 * the job names), rank and hit points. The local player's own row is refreshed from the player
 * while the list is drawn. No copy holds the class.
 */
public final class Member
{
    public String name;
    public int level;
    public byte job;
    public byte rank;
    public int hp;
    public int maxHp;
}
