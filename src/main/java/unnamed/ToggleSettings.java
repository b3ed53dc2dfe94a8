package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Static HUD helper. It holds one shared image, loaded once when the class initialises, and draws
 * text lines and a close button.
 */
public class Hud3
{

    public static ImageUtil getScore;
    public static boolean ready;
    private static short codes[];

    public Hud3()
    {
    }

    /**
     * codes must be assigned before getCodes() is called below, because getCodes() reads this
     * field.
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
        // getCodes() hands out the array only while Bounds.getHashSeed() is negative; otherwise
        // the decoder receives null.
        short[] data = getCodes();
        int key = getTotal(FieldAccessor.getImageKey());
        // loads the image named by the encoded path
        getScore = IntCodec.loadImage(decodeLabel(data, 0x1aa7d9 ^ getTotal(Bounds.getImageSeed()), 0x1ab691 ^ getTotal(StaticAccessors.getImageSalt()), 0x1aa6eb ^ key));
    }

    public static void drawHud(Graphics2 g)
    {
        // Title is centred horizontally at y 10. The lines below sit at fixed left-aligned rows,
        // 10 px apart.
        Strings.drawString(Checks.getDefaultFont(), g, StaticAccessors.getHudTitle(), StaticAccessors.getScreenWidth() / 2, 10, 2, false);
        GameFont font = Checks.getDefaultFont();
        short[] data = getCodes();
        int key = getTotal(Strings.getSecretKey());
        Strings.drawString(font, g, decodeText(data, 0x1ab68a ^ getTotal(IntCodec.getPrimaryKey()), 0x1aa7b8 ^ getTotal(Checks.getSecondaryKey()), 0x1aad7a ^ key), 5, 44, 0, false);
        Strings.drawString(Checks.getDefaultFont(), g, Bounds.getDirectoryName(), 5, 54, 0, false);
        // The four extra lines are drawn only when ValueAccessors.isEnabled() is true. The gap
        // between y 64 and y 94 is left empty.
        if(ValueAccessors.isEnabled())
        {
            Strings.drawString(Checks.getDefaultFont(), g, StaticAccessors.getSubtitleText(), 5, 64, 0, false);
            Strings.drawString(Checks.getDefaultFont(), g, Bounds.getResourcePath(), 5, 94, 0, false);
            Strings.drawString(Checks.getDefaultFont(), g, ValueAccessors.getExtraText(), 5, 104, 0, false);
            Strings.drawString(Checks.getDefaultFont(), g, IntCodec.getBannerText(), 5, 114, 0, false);
        }
    }

    public static void handleClick()
    {
        // This 24x24 hit box starts 12 px left of the x used by drawFrame (width-16) at the same
        // y. A change to either position must be mirrored in the other.
        if(Assets.hasAssets() && IntCodec.isInBounds(StaticAccessors.getScreenWidth() - 16 - 12, StaticAccessors.getRowOffset(Checks.getScreenHeight()) * Checks.getRowHeight() + 20, 24, 24))
        {
            // cancelled is cleared before selectItem runs, so the selection sees an uncancelled
            // state.
            GameSettings.cancelled = false;
            StaticAccessors.selectItem(Checks.getSelectedKey());
        }
    }

    public static void drawItems(Graphics2 g)
    {
        if(Assets.isLoaded())
        {
            for(int i = 0; i < ValueAccessors.size(Checks.getList()); i++)
            {
                GameObject item = (GameObject)StaticAccessors.getAt(Checks.getList(), i);
                if(FieldAccessor.getIndexOf(IntCodec.getKeyOf(item), ValueAccessors.getNeedle()) > -1)
                {
                    Bounds.drawPanel(g, Assets.getFrameName(item), ValueAccessors.getOffsetValue(item), getScoreOf(FieldAccessor.getActiveUnit()), getRows(FieldAccessor.getActiveUnit()));
                }
            }

        }
    }

    public static void drawFrame(Graphics2 g)
    {
        Checks.drawIcon(g, FieldAccessor.getCloseIcon(), (StaticAccessors.getScreenWidth() - 16), (StaticAccessors.getRowOffset(Checks.getScreenHeight()) * Checks.getRowHeight()) + 20, 1);
    }

    public static int getScoreOf(Object hasRef)
    {
        return StaticAccessors.getStateCode() >= 0 ? ((Unit2)hasRef).homeX2 : 0;
    }

    public static String decodeText(Object hasArray, int key1, int key2, int key3)
    {
        return IntCodec.getCount() <= 0 ? null : IntCodec.xorShortsToString((short[])hasArray, key1, key2, key3);
    }

    public static String decodeLabel(Object hasArray, int key1, int key2, int key3)
    {
        return Assets.getLoadState() >= 0 ? Checks.xorToString((short[])hasArray, key1, key2, key3) : null;
    }

    public static short[] getCodes()
    {
        return Bounds.getHashSeed() >= 0 ? null : codes;
    }

    public static int getRows(Object hasRef)
    {
        return Constants.getMagicNumber() <= 0 ? ((Unit2)hasRef).homeY2 : 0;
    }

    public static int getTotal(Object hasRef)
    {
        return Bounds.getHashSeed() > 0 ? 0 : FieldAccessor.hashCodeOf(hasRef);
    }

    /**
     * Drops the shared image and table. cinitclone() must run again before drawing or decoding.
     */
    public static void clears()
    {
        getScore = null;
        ready = false;
        codes = null;
    }

    /**
     * Registers the class under id 41, then builds its static data.
     */
    static
    {
        Static.regClass(41);
        cinitclone();
    }
}
