package unnamed;

/**
 * A text that GameWorld shows over the world at a point (damage numbers and the like), in a
 * colour, or in colour 8 with a style. No copy holds the class.
 */
public final class FloatingText
{
    public String text;
    public int x;
    public int y;
    public int color;
    public int style;

    public FloatingText(String text, int x, int y, int color)
    {
        this.text = text;
        this.x = x;
        this.y = y;
        this.color = color;
    }

    public FloatingText(String text, int x, int y, int color, int style)
    {
        this(text, x, y, color);
        this.style = style;
    }
}
