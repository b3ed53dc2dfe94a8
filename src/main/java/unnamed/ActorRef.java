package unnamed;

/**
 * Names one actor of the world by id and kind, with the point it is at; GameWorld hands lists of
 * them to the action effects it posts. No copy holds the class.
 */
public final class ActorRef
{
    public short id;
    public byte kind;
    public int x;
    public int y;

    public ActorRef(short id, byte kind)
    {
        this.id = id;
        this.kind = kind;
    }
}
