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

    // No static state of its own; the current cell is held in Unit2.owner.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
