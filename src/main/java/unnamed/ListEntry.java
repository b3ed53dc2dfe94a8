package unnamed;

/**
 * One entry of a list the client sends or shows (class id 33). PacketWriter.writeSwitchPayload
 * writes each entry of its list as id (short), value (int), quantity (short) and flag (byte); the
 * other copies read the same four through getItemId, getItemValue, getItemQuantity and
 * getItemFlag. The accessor classes read url, flags, index and mode, and the icons shared by every
 * entry.
 */
public final class ListEntry
{
    /** Icons drawn beside the entries; one set for all lists. */
    public static TileSprite[] icons;

    public short id;
    public int value;
    public short quantity;
    public byte flag;

    public String url;
    public int flags;
    public int index;
    public int mode;

    static {
        Static.regClass(33);
        cinitclone();
    }

    /** No icons until ResourceLoader loads them. */
    public static void cinitclone()
    {
        icons = null;
    }

    public static void clears()
    {
        icons = null;
    }
}
