package unnamed;

/**
 * A queued order or record about other actors: the list entries of a path (PathWalker), a task
 * (SpriteFrames), a hit (Enemy2), a shot (Turret) or an item id to send (PacketWriter). Each
 * reader uses its own part of it. game/ calls it Waypoint; no copy holds the class.
 */
public final class Item5
{
    /** The actor an entry names, as a kind and an id. */
    public byte entityType;
    public int entityId;
    /** The actor that owns the entry (the one hit, or the one that finished the task). */
    public byte ownerType;
    public int ownerId;
    /** The target of a task, its group and the distance at which it counts as reached. */
    public int targetId;
    public byte group;
    public int reach;
    public int amount;
    public int targetX;
    public int indexValue;
    public short itemId;
    public ObjectSlots slots;
}
