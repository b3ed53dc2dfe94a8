package unnamed;

/**
 * One tab of the world's tab screen: the items it lists, its kind, its label, a value (-1 for
 * none) and a flag. No copy holds the class.
 */
public final class MenuTab
{
    public ObjectList items;
    public byte kind;
    public String label;
    public int value;
    public byte flag;

    public MenuTab(ObjectList items, byte kind, String label, int value, byte flag)
    {
        this.items = items;
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.flag = flag;
    }
}
