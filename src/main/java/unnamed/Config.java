package unnamed;

import java.util.Vector;

/**
 * Settings flags shared by the screens, and the layout of the in-game HUD (GameWorld.screens):
 * named widgets, each with the place it is put at when the layout is applied, and on a touch phone
 * the touch controls.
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
    // Ids of the maps that show the world countdown (hasTimer). No copy shows what fills it, so it
    // stays empty: read, never written.
    public short[] timerMaps;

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
     * slot and takes the new widget and place. The widgets are Buttons, the build's class that
     * carries a place (posX, posY); ListRow (other copies' Widget) holds none.
     */
    public final void addWidget(String name, Button widget, int x, int y, int width, int height)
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
     * Moves every widget of the layout to its place, in the order they were added; then, on a
     * touch phone (GameWorld.handleDrag, each frame), a tap on a touch control runs its command.
     */
    public final void apply()
    {
        for (int i = 0; i < widgets.size(); i++)
        {
            Button widget = (Button) widgets.elementAt(i);
            int[] rect = (int[]) rects.elementAt(i);
            if (widget != null)
            {
                widget.posX = rect[0];
                widget.posY = rect[1];
            }
        }
        int[][] at = places();
        if (GameController.isInsideRegion(at[0][0] - 18, at[0][1] - 18, 36, 36))
        {
            CallGuards.press(WorldAccess.turnButtonOf(GameController.gameScreen));
        }
        if (Unit2.spriteA != null && GameController.isInsideRegion(at[3][0] - 18, at[3][1] - 18, 36, 36))
        {
            CallGuards.press(Unit2.spriteA);
        }
    }

    /**
     * The touch controls' centres, which the tutorial's touch lines point at (Accessors.slotPositions):
     * 0 MENU, "in the top left corner" (its lines at (1, 9) and (6, 2) wait for GameWorld's command 1,
     * the status screen, which a keypad has on its left soft key), 1 the chat line, 2 the action bar,
     * 3 the next target (Unit2.spriteA); the tutorial puts the boxes for 2 and 3 to their left, so they
     * stand at the right edge. No copy holds the places. 1 and 2 have no command in any copy: '*' opens
     * the chat line on a keypad only, and nothing changes the action bar (Unit2.flagX).
     */
    public static int[][] places()
    {
        int w = GameController.screenWidth;
        int h = GameController.screenHeight;
        return new int[][] { { 20, 20 }, { 20, h / 2 }, { w - 20, h / 2 - 20 }, { w - 20, h / 2 + 20 } };
    }

    /** The touch controls that have a command, as 36 px boxes at their places (touch phones only). */
    public final void drawTouch(GraphicsPainter g)
    {
        int[][] at = places();
        g.graphics.setColor(0x000000);
        g.graphics.drawRect(at[0][0] - 18, at[0][1] - 18, 36, 36);
        g.graphics.drawRect(at[3][0] - 18, at[3][1] - 18, 36, 36);
    }

    /** Whether the map shows the world countdown (GameWorld draws it by the minimap). No copy holds it. */
    public final boolean hasTimer(int mapId)
    {
        if (timerMaps != null)
        {
            for (int i = 0; i < timerMaps.length; i++)
            {
                if (timerMaps[i] == mapId)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The ring under the selected creature, drawn in map coordinates after the map and before the
     * map objects. No copy holds it.
     */
    public final void drawUnderlay(GraphicsPainter g)
    {
        Creature2 target = GameWorld.selectedObject;
        if (target != null)
        {
            g.graphics.setColor(0xffff00);
            g.graphics.drawArc(target.posX - 10, target.posY - 4, 20, 8, 0, 360);
        }
    }

    /**
     * The status band at the top with the hero's name in the given font: across the whole screen
     * when full, over the left half when not (landscape). No copy holds it.
     */
    public final void drawHud(GraphicsPainter g, int x, int y, boolean full, Font font)
    {
        int width = full ? GameController.screenWidth : GameController.screenWidth / 2;
        FrameRenderer.drawFramedBox(g, x, y, width, 20, 0);
        Unit2 hero = GameWorld.heroUnit;
        if (hero != null && hero.name != null && font != null)
        {
            font.drawText(g, hero.name, x + 42, y + 4, 0, false);
        }
    }

    /**
     * The soft key marks at the bottom corners, shown on key devices only. No copy holds it.
     */
    public final void drawControls(GraphicsPainter g)
    {
        int w = GameController.screenWidth;
        int h = GameController.screenHeight;
        g.graphics.setColor(0xffffff);
        g.graphics.fillTriangle(2, h - 2, 10, h - 2, 2, h - 10);
        g.graphics.fillTriangle(w - 2, h - 2, w - 10, h - 2, w - 2, h - 10);
    }

    /**
     * The last lines of the message log (GameController.messageLog: status and long toast texts)
     * above the bottom of the screen. No copy holds it.
     */
    public final void drawLog(GraphicsPainter g)
    {
        if (GameController.messageLog == null || GameController.messageLog.length() == 0)
        {
            return;
        }
        String[] lines = Font.splitLines(GameController.messageLog.toString(), "\n");
        int shown = 0;
        int y = GameController.screenHeight - 30;
        for (int i = lines.length - 1; i >= 0 && shown < 3; i--)
        {
            if (lines[i] != null && lines[i].length() > 0)
            {
                FrameRenderer.drawShadowedText(g, lines[i], 4, y, 0);
                y -= 14;
                shown++;
            }
        }
    }

    /**
     * The hero's ailments (poisoned, burning, blinded, silenced, rooted) as coloured marks under
     * the status band. No copy holds it.
     */
    public final void drawStatus(GraphicsPainter g, int x, int y)
    {
        Unit2 hero = GameWorld.heroUnit;
        if (hero == null)
        {
            return;
        }
        boolean[] states = { hero.poisoned, hero.burning, hero.blinded, hero.silenced, hero.rooted };
        int[] colors = { 0x00cc00, 0xff6600, 0x888888, 0x6666ff, 0x996633 };
        int markX = x + 42;
        for (int i = 0; i < states.length; i++)
        {
            if (states[i])
            {
                g.graphics.setColor(colors[i]);
                g.graphics.fillRect(markX, y + 22, 6, 6);
                markX += 8;
            }
        }
    }

    /** The hero's level and experience at (x, y). No copy holds it. */
    public final void drawInfo(GraphicsPainter g, int x, int y)
    {
        Unit2 hero = GameWorld.heroUnit;
        if (hero != null)
        {
            FrameRenderer.drawShadowedText(g, String.valueOf(hero.level), x, y + 4, 0);
            FrameRenderer.drawShadowedText(g, String.valueOf(hero.experience), x + 20, y + 4, 0);
        }
    }

    /**
     * The text panel open over the world (a chat or message list), or null; the touch controls
     * and key hints are drawn only without one. No copy holds it.
     */
    public final ScrollableList activePanel()
    {
        return ServerListScreen.activePanel;
    }

    /**
     * The hero's health (red) and energy (blue) bars, filled by the share left, starting at
     * (x, y). No copy holds it.
     */
    public final void drawBars(GraphicsPainter g, int x, int y)
    {
        Unit2 hero = GameWorld.heroUnit;
        if (hero == null)
        {
            return;
        }
        int barWidth = 50;
        int health = hero.maxHealth > 0 ? (int) ((long) barWidth * hero.currentHealth / hero.maxHealth) : 0;
        int energy = hero.maxEnergy > 0 ? (int) ((long) barWidth * hero.energy / hero.maxEnergy) : 0;
        g.graphics.setColor(0x000000);
        g.graphics.fillRect(x, y + 4, barWidth + 2, 6);
        g.graphics.fillRect(x, y + 12, barWidth + 2, 6);
        g.graphics.setColor(0xcc0000);
        g.graphics.fillRect(x + 1, y + 5, Math.max(0, Math.min(barWidth, health)), 4);
        g.graphics.setColor(0x0044cc);
        g.graphics.fillRect(x + 1, y + 13, Math.max(0, Math.min(barWidth, energy)), 4);
    }

    /**
     * The selected creature's name in a filled box at the top centre, over the world, as paint
     * draws the countdown. No copy holds it.
     */
    public final void drawTooltip(GraphicsPainter g)
    {
        Creature2 target = GameWorld.selectedObject;
        if (target != null && target.name != null && target.name.length() > 0)
        {
            FrameRenderer.drawFilledBox(g, GameController.screenWidth / 2 - 40, 44, 80, 16);
            FrameRenderer.drawShadowedText(g, target.name, GameController.screenWidth / 2, 46, 2);
        }
    }

    /** The HUD chat line (MenuScreen) while it is open. No copy holds it. */
    public final void drawChat(GraphicsPainter g)
    {
        if (GuardedAccessors.isChatOpen())
        {
            ((FrameRenderer) com.oblano.ShortArrayCipherA.getChatBox()).drawOverlay(g);
        }
    }

    /** The hero's body in a framed box at the left end of the status band. No copy holds it. */
    public final void drawPortrait(GraphicsPainter g)
    {
        Unit2 hero = GameWorld.heroUnit;
        FrameRenderer.drawFramedBox(g, 2, 2, 36, 36, 0);
        if (hero != null)
        {
            GuardedAccessors.drawPortrait(hero, g, 20, 34, 0);
        }
    }

    /**
     * The world countdown in a filled box at (x, y, w, h), on screens drawn over the world (the
     * minimap screen). No copy holds it.
     */
    public final void paint(GraphicsPainter g, int x, int y, int w, int h)
    {
        FrameRenderer.drawFilledBox(g, x, y, w, h);
        FrameRenderer.drawShadowedText(g, LevelMap.formatMinutes(GameWorld.timer), x + w / 2, y + h / 2 - 6, 2);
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
