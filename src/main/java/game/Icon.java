/*
 * Draws a 24-pixel-square icon of one of nine kinds at a fixed position, cycling through four
 * cells stacked vertically in the icon's image. The first three-argument construction that finds
 * no shared images loads all nine into the static icons array. Each image name is built from
 * decoded text, then the loop index, then a decoded suffix. Later instances reuse that array.
 * advanceIndex moves the cell on some ticks and draw copies the current cell. Fields are read
 * through static getters that return the field or a default depending on a global state value.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class Icon
{

    private int index;
    private int posX;
    private int posY;
    private byte kind;
    private static ImageUtil icons[];
    private static short iconCodes[];

    /**
     * kind is narrowed to a byte.
     */
    public Icon(int kind, int posX, int posY)
    {
        index = 0;
        this.posX = posX;
        this.posY = posY;
        this.kind = (byte)kind;
        // Loading happens only when getIcons() reports no array. That getter also reports null
        // when IntCodec.getCount() <= 0, and in that case a fresh array replaces the stored one.
        if(getIcons() == null)
        {
            icons = new ImageUtil[9];
            for(int i = 0; i < getIcons().length; i++)
            {
                ImageUtil[] images = getIcons();
                short[] codes = getIconCodes();
                int subtitleCode = getCode(Bounds.getSubtitle());
                // Keys are fixed constants XORed with hashes of strings taken from other classes.
                // Strings.appendIndexed appends i, so the nine names differ only by that index.
                StringBuffer buffer = Strings.appendIndexed(new StringBuffer(decodeText(codes, 0x1ac9a1 ^ getCode(Bounds.getEncodingText()), 0x1ab62f ^ getCode(ValueAccessors.getCountCode()), 0x1ab9fa ^ subtitleCode)), i);
                short[] labelCodes = getIconCodes();
                int schemeCode = getCode(Bounds.getSchemeText());
                // A failed load stays in the array as whatever loadImage returns; draw checks each
                // slot for null.
                images[i] = IntCodec.loadImage(Strings.asString(Assets.combine(buffer, decodeLabel(labelCodes, 0x1aa7d4 ^ getCode(StaticAccessors.getSeedCode2()), 0x1ac1c1 ^ getCode(FieldAccessor.getLabelX()), 0x1abe4d ^ schemeCode))));
            }

        }
    }

    /**
     * Leaves kind and position at 0 and loads no images.
     */
    public Icon()
    {
        index = 0;
    }

    public final void advanceIndex()
    {
        // The cell changes only when getIntMode() is a multiple of 4, and wraps from 3 back to 0.
        if(Bounds.getIntMode() % 4 == 0)
        {
            index = (getIndex(this) + 1) % 4;
        }
    }

    public final void draw(Graphics2 g)
    {
        // Nothing is drawn if images are not loaded, kind is outside the array, or that kind's
        // image is missing.
        if(getIcons() != null && getKind(this) < getIcons().length && getIcons()[getKind(this)] != null)
        {
            // Cells sit vertically, so index 2 reads from source y 48.
            StaticAccessors.drawImageRegion(g, getIcons()[getKind(this)], 0, getIndex(this) * 24, 24, 24, 0, getPosX(this), getPosY(this), 0);
        }
    }

    /**
     * Drops both statics until cinitclone runs again.
     */
    public static void clears()
    {
        icons = null;
        iconCodes = null;
    }

    public static ImageUtil[] getIcons()
    {
        return IntCodec.getCount() <= 0 ? null : icons;
    }

    public static byte getKind(Object hasRef)
    {
        return IntCodec.getCount() >= 0 ? ((Icon)hasRef).kind : 0;
    }

    public static int getPosY(Object hasRef)
    {
        return IntCodec.getCount() > 0 ? ((Icon)hasRef).posY : 0;
    }

    public static int getPosX(Object hasRef)
    {
        return Constants.getMagicNumber() <= 0 ? ((Icon)hasRef).posX : 0;
    }

    public static int getIndex(Object hasRef)
    {
        return IntCodec.getCount() > 0 ? ((Icon)hasRef).index : 0;
    }

    /**
     * Gives 0 when the state code is not positive, otherwise the library hash of the object.
     */
    public static int getCode(Object hasRef)
    {
        return StaticAccessors.getStateCode() <= 0 ? 0 : FieldAccessor.hashCodeOf(hasRef);
    }

    /**
     * Both decoders pass the code table and three keys to a library routine, or return null when
     * their guard value is not negative.
     */
    public static String decodeText(Object hasArray, int key1, int key2, int key3)
    {
        return Bounds.getHashSeed() >= 0 ? null : FieldAccessor.decodeChars((short[])hasArray, key1, key2, key3);
    }

    public static String decodeLabel(Object hasArray, int key1, int key2, int key3)
    {
        return Checks.getCheckState() >= 0 ? null : StaticAccessors.xorToString((short[])hasArray, key1, key2, key3);
    }

    public static short[] getIconCodes()
    {
        return Constants.getMagicNumber() <= 0 ? iconCodes : null;
    }

    /**
     * The code table feeds both halves of every icon name; icons is reset so the next constructor
     * reloads.
     */
    public static  void cinitclone()
    {
        iconCodes = new short[]
        {
            1877, 1806, 1811, 1814, 1823, 1806, 1810, 1819, 1817, 2086,
            2168, 2150, 2159
        };
        icons = null;
    }

    static
    {
        Static.regClass(0);
        cinitclone();
    }
}
