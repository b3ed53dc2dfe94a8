package unnamed;

/**
 * One tile sheet of Trig's tile grid: its image and, for 4 rows of 8 cells, the six values read
 * from the tile file in this order: kind, style, x offset, y offset, flags and layer. game/ calls
 * it TileData too; no copy holds the class.
 */
public final class TileData
{
    public Image2 image;
    public byte[][] kinds = new byte[4][8];
    public byte[][] styles = new byte[4][8];
    public short[][] offsetsX = new short[4][8];
    public short[][] offsetsY = new short[4][8];
    public byte[][] flags = new byte[4][8];
    public byte[][] layers = new byte[4][8];
}
