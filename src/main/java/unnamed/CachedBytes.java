package unnamed;

/**
 * The frame data of one animation sheet as AnimatedSprite keeps it in the shared byte cache: the
 * sheet id, the bytes (null until they arrive) and when the entry was stored, in seconds. No copy
 * holds the class.
 */
public final class CachedBytes
{
    public int id;
    public byte[] data;
    public long storedAt;

    public CachedBytes(int id)
    {
        this.id = id;
    }
}
