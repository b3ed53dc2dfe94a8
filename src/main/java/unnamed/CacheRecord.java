package unnamed;

/**
 * A cached layer record of TileLayer: the stored bytes (null until they arrive) and the time of
 * the last use, which evictStaleEntries compares with now. game/ calls it CacheRecord too; no
 * copy holds the class.
 */
public final class CacheRecord
{
    public byte[] data;
    public long timestamp;
}
