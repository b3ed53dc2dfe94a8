package unnamed;

/**
 * One pending record write of the SaveWorker queue: the store name and the bytes to keep under
 * it. game/ calls it QueuedRequest; no copy holds the class.
 */
public final class Entry
{
    public String name;
    public byte[] data;
}
