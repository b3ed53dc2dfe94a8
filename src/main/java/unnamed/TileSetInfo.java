package unnamed;

/**
 * The tile sheet a TileLayer draws from, as the tile set lookup hands it back: its image stays
 * null until the sheet has arrived, and layers skip their cells until then. game/ calls it
 * TileSetInfo too, app/ SpriteSheet; no copy holds the class.
 */
public final class TileSetInfo
{
    public Image2 image;

    /**
     * The tile sets that have arrived, by tile set id and rank (GuardedAccessors.findTileSet);
     * nothing in the build stores one yet, so layers skip their cells.
     */
    public static java.util.Hashtable sets = new java.util.Hashtable();
}
