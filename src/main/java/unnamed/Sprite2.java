package unnamed;

/**
 * One cached image page, as the PageLoader lookups keep them: the image (null while the key gave
 * nothing), how many lookups found it without an image, and when it was last read, in seconds.
 * The build calls this class Sprite2 and, in a few files, CacheEntry; game/ calls it CacheEntry
 * and app/ Tile. It has no static block in any copy.
 */
public final class Sprite2
{
    public Image2 image;
    public int accessCount;
    // In seconds, except that a hit in Creature2.lookupDefinition stores GameCore.currentTime(),
    // in milliseconds.
    public long lastAccess;
    // Creature2.lookupDefinition: the id a definition is cached under, and its load state (set
    // to 113 when the entry is made).
    public int id;
    public int loadState;
    // A worn definition makes its creature armoured (com.oblano.Accessors.isWorn).
    public boolean worn;

    public Sprite2()
    {
    }

    public Sprite2(int id)
    {
        this.id = id;
    }
}
