package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * An image slot (id 90; the other copies call it ImageUtil) plus the image helpers. A slot is handed
 * out at once and its image may arrive later (a queued request fills {@link #image}), so callers
 * test the image before drawing. The static helpers measure a platform Image.
 */
public final class Image2
{
    /** The platform image; null until it is loaded or received. */
    public Image image;

    /**
     * Blank placeholders by size ("w:h"), shared so that every missing picture of one size costs a
     * single image.
     */
    private static Hashtable blanks;

    static {
        Static.regClass(90);
        cinitclone();
    }

    public static void cinitclone()
    {
        blanks = new Hashtable();
    }

    public static void clears()
    {
        blanks = null;
    }

    public static int widthOf(Image img)
    {
        return img.getWidth();
    }

    public static int heightOf(Image img)
    {
        return img.getHeight();
    }

    public static int getWidth(Image img)
    {
        return img.getWidth();
    }

    public static int getHeight(Image img)
    {
        return img.getHeight();
    }

    public static int width(Image img)
    {
        return img.getWidth();
    }

    public static int height(Image img)
    {
        return img.getHeight();
    }

    /**
     * The size of a square icon: its width (Trig stores it as the tile's icon size).
     */
    public static int measure(Image img)
    {
        return img.getWidth();
    }

    /**
     * Loads the art stored under the resource name. Returns null when there is none, so the caller
     * can try its fallback (PageLoader asks the server for the page then).
     */
    public static Image2 load(String name)
    {
        Image img = readResource(name);
        if (img == null) {
            return null;
        }
        Image2 result = new Image2();
        result.image = img;
        return result;
    }

    /**
     * Loads the art stored under the resource name; where the name finds no art (no copy ships the
     * art, and hidden names stay encoded) the slot gets a blank image of the size the caller draws.
     */
    public static Image2 load(String name, int width, int height)
    {
        Image2 result = new Image2();
        result.image = readResource(name);
        if (result.image == null) {
            result.image = blank(width, height);
        }
        return result;
    }

    /**
     * A blank (white, as MIDP makes new mutable images) image of the given size. Sizes below 1 are
     * raised to 1, since MIDP refuses empty images.
     */
    public static Image blank(int width, int height)
    {
        if (width < 1) {
            width = 1;
        }
        if (height < 1) {
            height = 1;
        }
        if (blanks == null) {
            blanks = new Hashtable();
        }
        String key = width + ":" + height;
        Image img = (Image) blanks.get(key);
        if (img == null) {
            img = Image.createImage(width, height);
            blanks.put(key, img);
        }
        return img;
    }

    /** The resource's image, or null when the name is null or finds nothing. */
    private static Image readResource(String name)
    {
        if (name == null) {
            return null;
        }
        // Resource names are absolute in the jar.
        String path = name.startsWith("/") ? name : "/" + name;
        try {
            return Image.createImage(path);
        } catch (Exception e) {
            // IOException for a missing or unreadable file; some hosts throw a runtime exception.
            return null;
        }
    }
}
