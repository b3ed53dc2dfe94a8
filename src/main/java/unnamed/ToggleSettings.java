/*
 * Shows an overlay screen whose state is all static. Static init loads one image from a decoded
 * path. drawHud writes a title at half the screen width plus text lines at fixed y positions.
 * drawFrame draws a close icon near the right edge. handleClick clears
 * GameController.exitRequested and selects an item when the pointer is pressed in a 24x24 box
 * starting 12 px left of that icon. drawItems draws a panel for every creature whose key contains
 * a fixed needle, passing the player's home coordinates. clears resets the statics.
 */
package unnamed;

import com.oblano.Engine;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;


public class ToggleSettings
{

    /**
     * Holds the image loaded in cinitclone; clears nulls it.
     */
    public static Image2 getScore;
    public static boolean ready;
    // The resource line of the overlay (ObfuscatedHelpers.getResourcePath); nothing sets it.
    public static String resourcePath;
    private static short codes[];

    public ToggleSettings()
    {
    }

    /**
     * One code table serves both the image path decoded here with decodeLabel and a HUD line
     * decoded with decodeText under a different key set.
     */
    public static void cinitclone()
    {
        codes = new short[]
        {
            2502, 2432, 2439, 2461, 2444, 2459, 2447, 2440, 2442, 2444,
            2502, 2440, 2460, 2461, 2438, 2439, 2444, 2503, 2432, 2436,
            2446, 1997, 2001, 1997, 2006
        };
        ready = false;
        short[] data = getCodes();
        int key = getTotal(com.oblano.Accessors.getImageKey());
        // loads the image named by the encoded path
        getScore = Support.loadImage(decodeLabel(data, 0x1aa7d9 ^ getTotal(ObfuscatedHelpers.getImageSeed()), 0x1ab691 ^ getTotal(FieldAccess.getImageSalt()), 0x1aa6eb ^ key));
    }

    public static void drawHud(GraphicsPainter g)
    {
        FieldAccessHelper.drawStyledText(Accessors.getDefaultFont(), g, FieldAccess.getHudTitle(), FieldAccess.screenWidth() / 2, 10, 2, false);
        Font font = Accessors.getDefaultFont();
        short[] data = getCodes();
        int key = getTotal(FieldAccessHelper.getSecretKey());
        // Second HUD line, decoded from the same codes table, drawn at y 44.
        FieldAccessHelper.drawStyledText(font, g, decodeText(data, 0x1ab68a ^ getTotal(CallGuards.getPrimaryKey()), 0x1aa7b8 ^ getTotal(Accessors.getSecondaryKey()), 0x1aad7a ^ key), 5, 44, 0, false);
        FieldAccessHelper.drawStyledText(Accessors.getDefaultFont(), g, ShortArrayCipherA.getInfoText(), 5, 54, 0, false);
        // The lines at y 64, 94, 104 and 114 appear only when the engine reports enabled, and y 74
        // to 84 stays empty.
        if(Engine.isEnabled())
        {
            FieldAccessHelper.drawStyledText(Accessors.getDefaultFont(), g, FieldAccess.getSubtitleText(), 5, 64, 0, false);
            FieldAccessHelper.drawStyledText(Accessors.getDefaultFont(), g, ObfuscatedHelpers.getResourcePath(), 5, 94, 0, false);
            FieldAccessHelper.drawStyledText(Accessors.getDefaultFont(), g, ShortArrayCipherA.getExtraText(), 5, 104, 0, false);
            FieldAccessHelper.drawStyledText(Accessors.getDefaultFont(), g, CallGuards.getBannerText(), 5, 114, 0, false);
        }
    }

    public static void handleClick()
    {
        // The box shares drawFrame's y. With screen width 240, row offset 2 and row height 30, the
        // icon sits at x 224, y 80 and the box covers x 212 to 235, y 80 to 103.
        if(Assets.isPointerPressed() && GameController.isWithinBounds(FieldAccess.screenWidth() - 16 - 12, FieldAccess.getRowOffset(FieldAccess.getScreenHeight()) * Accessors.getRowHeight() + 20, 24, 24))
        {
            GameController.exitRequested = false;
            FieldAccess.selectItem(FieldAccess.getSelectedKey());
        }
    }

    public static void drawItems(GraphicsPainter g)
    {
        // Nothing is drawn until GuardedAccessors reports loaded.
        if(GuardedAccessors.isLoaded())
        {
            for(int i = 0; i < ShortArrayCipherA.size(Accessors.getCreatures()); i++)
            {
                Creature2 item = (Creature2)FieldAccess.elementAt(Accessors.getCreatures(), i);
                // A result above -1 means the needle occurs in the creature's key.
                if(com.oblano.Accessors.indexOfIn(CallGuards.getKeyOf(item), ShortArrayCipherA.getNeedle()) > -1)
                {
                    // Every match gets a panel at its own frame name and offset but with the same
                    // player coordinates.
                    ObfuscatedHelpers.drawPanel(g, GuardedAccessors.getFrameName(item), ShortArrayCipherA.getOffsetValue(item), getScoreOf(com.oblano.Accessors.player()), getRows(com.oblano.Accessors.player()));
                }
            }

        }
    }

    public static void drawFrame(GraphicsPainter g)
    {
        Ui.drawIcon(Game.closeIcon(), g, (FieldAccess.screenWidth() - 16), (FieldAccess.getRowOffset(FieldAccess.getScreenHeight()) * Accessors.getRowHeight()) + 20, 1);
    }

    /**
     * Treats the object as a BossMonster and returns its homeX2, or 0 when the guard value is
     * negative; getRows does the same with homeY2.
     */
    public static int getScoreOf(Object hasRef)
    {
        return FieldAccess.getGuardValue() >= 0 ? ((BossMonster)hasRef).homeX2 : 0;
    }

    public static String decodeText(Object hasArray, int key1, int key2, int key3)
    {
        return CallGuards.guard() <= 0 ? null : Globals.decodeChars((short[])hasArray, key1, key2, key3);
    }

    public static String decodeLabel(Object hasArray, int key1, int key2, int key3)
    {
        return GuardedAccessors.guard() >= 0 ? Screen.xorToString((short[])hasArray, key1, key2, key3) : null;
    }

    public static short[] getCodes()
    {
        return ObfuscatedHelpers.getMode() >= 0 ? null : codes;
    }

    public static int getRows(Object hasRef)
    {
        return XorKey.guard() <= 0 ? ((BossMonster)hasRef).homeY2 : 0;
    }

    /**
     * Gives the identity hash, or 0 when the mode is positive.
     */
    public static int getTotal(Object hasRef)
    {
        return ObfuscatedHelpers.getMode() > 0 ? 0 : com.oblano.Accessors.identityHash(hasRef);
    }

    /**
     * After this, the image and code table stay null until cinitclone runs again.
     */
    public static void clears()
    {
        getScore = null;
        ready = false;
        codes = null;
    }

    /**
     * Registers class id 41, then cinitclone loads the image.
     */
    static
    {
        Static.regClass(41);
        cinitclone();
    }
}
