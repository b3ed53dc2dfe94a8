package unnamed;

/**
 * One named entry of an ItemMenu list: the three values it is added with, and the damage,
 * durability, trading and money values that updateItem writes. game/ItemList.java builds it as
 * Item2 too (app/ calls it Creature3); no copy holds the class.
 */
public final class Item2
{
    public String name;
    public short x;
    public int y;
    public byte width;
    public int damage;
    public int durability;
    public int trading;
    public int money;
    // Sprite ids of the item's icon (InfoPanel) and its emblem (ItemListScreen).
    public short iconId;
    public short emblemId;
    // A guild entry's count text (after its name) and description line (ItemListScreen mode 3).
    public String countText;
    public String description;
    // The map a group member stands on (SelectionSprite marks members on the current map); read
    // through com.oblano.ShortArrayCipherA.getItemMapId, never written yet.
    public short mapId;

    public Item2(String name, short x, int y, byte width)
    {
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
    }
}
