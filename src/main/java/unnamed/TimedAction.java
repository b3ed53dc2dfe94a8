package unnamed;

/**
 * One tab of a tabbed menu screen: the items it lists, the kind of tab (in the game menu 16 is
 * the item tab and 15 the quit tab), its label, a value (-1 for none) and a flag. GameWorld
 * builds the game menu's tabs this way and hands the list to the tab screen. It is one of the
 * pages a MapMoveScreen holds (the first of the player's menu; app BattleMenu puts its id 78,
 * MapScreen, in a page screen's list), so it is an InventoryPanel.
 */
public final class TimedAction extends InventoryPanel
{
    static
    {
        Static.regClass(78);
        cinitclone();
    }

    public ObjectList items;
    public byte kind;
    public String label;
    public int value;
    public byte flag;
    /** The creature a tab acts on (the pet's set-exp tab gets the current target); may be null. */
    public Creature2 target;

    public TimedAction(ObjectList items, byte kind, String label, int value, byte flag)
    {
        this.items = items;
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.flag = flag;
    }

    // No static state; each tab is its own object.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
