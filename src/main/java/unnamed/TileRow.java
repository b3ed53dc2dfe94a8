package unnamed;

/**
 * One frame of a TileLayer or SpriteData: the CellEntry list drawn for it, and the entries whose
 * layer is not 0 (SpriteData passes null there). game/ calls it TileRow too; no copy holds it.
 */
public final class TileRow
{
    public ObjectList cells;
    public ObjectList front;

    public TileRow(ObjectList cells, ObjectList front)
    {
        this.cells = cells;
        this.front = front;
    }
}
