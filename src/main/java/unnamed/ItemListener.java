package unnamed;

/**
 * One entry of the ItemListPanel lists: its id, kind and key, the text shown for it, the value
 * and state set when it is added or updated, and the removed flag that lets the next stale sweep
 * take it out. game/ calls it Item2 and app/ Entry2; no copy holds the class. It is the receiver
 * of its own action buttons (ItemListPanel builds them with the entry), as in every copy.
 */
public final class ItemListener extends FrameRenderer
{
    public int id;
    public byte kind;
    public String key;
    public String text;
    public int value;
    public byte state;
    public boolean removed;

    public ItemListener(int id, byte kind, String key, String text)
    {
        this.id = id;
        this.kind = kind;
        this.key = key;
        this.text = text;
    }
}
