package unnamed;

/**
 * One source rectangle of a tile sheet, read as five unsigned bytes in constructor order. The
 * draw code reads srcX, srcY, width and height. game/ calls it TileCell too, app/ TileInfo; no
 * copy holds the class.
 */
public final class TileCell
{
    public short id;
    public short srcX;
    public short srcY;
    public short width;
    public short height;

    public TileCell(int id, int srcX, int srcY, int width, int height)
    {
        this.id = (short) id;
        this.srcX = (short) srcX;
        this.srcY = (short) srcY;
        this.width = (short) width;
        this.height = (short) height;
    }
}
