package unnamed;

/**
 * One slot of an entry, built from a template slot value: its place among the slots, which
 * Trig.selectionSort orders by, and the value itself. game/ calls it Attribute and app/ Glyph; no
 * copy holds the class.
 */
public final class Item
{
    public int order;
    public int value;
    /** The slot's bonus (app Glyph's third field), shown after the value; 0 until a reader sets it. */
    public int bonus;
    /**
     * Slot formats a GameEntry leaves out of its listed lines (CallGuards.hiddenFormats; app
     * Gate.hiddenFormats). No copy holds the values; empty, no format is left out.
     */
    public static byte[] hiddenFormats = new byte[0];

    public Item(int order, int value)
    {
        this.order = order;
        this.value = value;
    }
}
