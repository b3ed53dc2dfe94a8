package unnamed;

/**
 * One tab of a tabbed menu screen: the entries it lists, the kind of tab (in the game menu 16 is
 * the item tab and 15 the quit tab), its title, the selected entry (-1 while none is) and its
 * display mode. GameWorld builds the game menu's tabs this way and hands the list to the tab
 * screen.
 */
public final class TimedAction
{
    static
    {
        Static.regClass(78);
        cinitclone();
    }

    public ObjectList entries;
    public byte kind;
    public String title;
    public int selected;
    public byte mode;

    public TimedAction(ObjectList entries, byte kind, String title, int selected, byte mode)
    {
        this.entries = entries;
        this.kind = kind;
        this.title = title;
        this.selected = selected;
        this.mode = mode;
    }

    // No static state; each tab is its own object.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
