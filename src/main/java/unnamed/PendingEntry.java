package unnamed;

/**
 * A slot of an entry waiting in a list: the item id it holds and its index among the slots.
 * No copy holds the class.
 */
public final class PendingEntry
{
    public int itemId;
    public int index;

    public PendingEntry(int itemId, int index)
    {
        this.itemId = itemId;
        this.index = index;
    }
}
