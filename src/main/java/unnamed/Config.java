package unnamed;

import java.util.Vector;

/**
 * Settings flags shared by the screens, and the layout of the in-game HUD (GameWorld.screens):
 * named widgets, each with the place it is put at when the layout is applied.
 */
public final class Config
{
    static
    {
        Static.regClass(19);
        cinitclone();
    }

    /** Set at start-up when the typing-mode record exists. */
    public static boolean typing;
    /** Entries still waiting in the list panel; opening the panel resets it to 0. */
    public static int pending;
    /** Sound cue asked for by the last effect, e.g. 103 for a burning tile. */
    public static int cue;
    /** Auto-play mode; toggled from the game menu and saved with the settings. */
    public static boolean autoMode;
    /** Option toggled from the item list menu; true while its dialog is not open. */
    public static boolean optionEnabled;
    // The last three fields of the login message (GuardedAccessors.getByteSetting,
    // getShortSetting, getStringSetting; app copy: loginFlag, loginCode, loginText). No copy shows
    // what sets them.
    public static byte loginFlag;
    public static short loginCode;
    public static String loginText;
    /** Set when a touch ends or a key is released, so the input is looked at again. */
    public static boolean dirty;
    public static int[] table;
    public static int[][] grid;

    private final Vector names;
    private final Vector widgets;
    private final Vector rects;

    public Config()
    {
        names = new Vector();
        widgets = new Vector();
        rects = new Vector();
    }

    /**
     * Guard value tested in front of the ItemListMenu accessors (< 0 and <= 0 both let them
     * through), so it is negative.
     */
    public static int guardState()
    {
        return -1;
    }

    /**
     * Adds a widget under a name with its place and size. A name already in the layout keeps its
     * slot and takes the new widget and place.
     */
    public final void addWidget(String name, Widget widget, int x, int y, int width, int height)
    {
        int[] rect = new int[] { x, y, width, height };
        int index = names.indexOf(name);
        if (index >= 0)
        {
            widgets.setElementAt(widget, index);
            rects.setElementAt(rect, index);
        }
        else
        {
            names.addElement(name);
            widgets.addElement(widget);
            rects.addElement(rect);
        }
    }

    /**
     * Moves every widget of the layout to its place, in the order they were added.
     */
    public final void apply()
    {
        for (int i = 0; i < widgets.size(); i++)
        {
            Widget widget = (Widget) widgets.elementAt(i);
            int[] rect = (int[]) rects.elementAt(i);
            if (widget != null)
            {
                widget.moveTo(rect[0], rect[1]);
            }
        }
    }

    public static void cinitclone()
    {
        typing = false;
        pending = 0;
        cue = 0;
        autoMode = false;
        optionEnabled = false;
        loginFlag = 0;
        loginCode = 0;
        loginText = "";
        dirty = false;
        table = null;
        grid = null;
    }

    public static void clears()
    {
        typing = false;
        pending = 0;
        cue = 0;
        autoMode = false;
        optionEnabled = false;
        loginFlag = 0;
        loginCode = 0;
        loginText = null;
        dirty = false;
        table = null;
        grid = null;
    }
}
