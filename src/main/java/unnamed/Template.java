package unnamed;

/**
 * Definition of an entry looked up by id: its name, rank, hit points and one value per slot.
 * GameEntry.loadTemplate copies these and builds one Item per slot value.
 */
public final class Template
{
    static
    {
        Static.regClass(36);
        cinitclone();
    }

    public int id;
    public String name;
    public int rank;
    public int hp;
    public int[] slots;
    // The potion kind (0 hp, 1 mana) Unit2 reads through CallGuards.getItemSlot; nothing fills it yet.
    public int kind;

    /**
     * The templates received so far, keyed by the decimal text of their id (as the sprite caches
     * are keyed). Filled where a template arrives; read by Accessors.findTemplate.
     */
    public static java.util.Hashtable table;

    public static void cinitclone()
    {
        table = new java.util.Hashtable();
    }

    public static void clears()
    {
        table = null;
    }
}
