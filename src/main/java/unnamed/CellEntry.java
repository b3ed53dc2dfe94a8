package unnamed;

/**
 * One placed cell of a frame row in TileLayer and SpriteData: its offset from the frame origin
 * and the index of the TileCell it draws. The stream gives two shorts and a byte for the
 * constructor, then the flip byte (1 mirrors the cell) and the layer byte (0 is the background
 * list of the row). game/ calls it CellEntry too; no copy holds the class.
 */
public final class CellEntry
{
    public short offsetX;
    public short offsetY;
    public byte cellIndex;
    public byte flip;
    public byte layer;

    public CellEntry(short offsetX, short offsetY, byte cellIndex)
    {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.cellIndex = cellIndex;
    }
}
