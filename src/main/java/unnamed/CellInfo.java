package unnamed;

/**
 * Limits of the map cell the player stands in (Unit2.owner): which owner type may use kind 4
 * objects here (0 accepts any) and the lowest subtype a kind 3 object needs (-1 forbids them).
 */
public final class CellInfo
{
    static
    {
        Static.regClass(50);
        cinitclone();
    }

    public byte ownerType;
    public byte minLevel;

    // The owner types kind 4 objects ask for: subtype 0 needs the human type, subtype 1 the
    // monster type (0 accepts any). Inferred from use: the two types after 0.
    public static byte humanType;
    public static byte monsterType;

    // The current cell itself is held in Unit2.owner.
    public static void cinitclone()
    {
        humanType = 1;
        monsterType = 2;
    }

    public static void clears()
    {
        humanType = 0;
        monsterType = 0;
    }
}
