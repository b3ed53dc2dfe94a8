package unnamed;

/**
 * An effect that GameWorld posts for an action: the action code (kept in kind), the actor that
 * acts and the actors it reaches, or a flight from one point to another, or a timed status on an
 * actor. GameWorld reads it back through its accessors. No copy holds the class.
 */
public final class ActionEffect extends GameObject
{
    /**
     * How many effects of other actors arrived in a row on a shared arena map; GameWorld raises it
     * up to 4.
     */
    public static byte burst;

    public ActorRef source;
    public ObjectList targets;
    public int flag;
    public int targetX;
    public int targetY;
    public byte direction;
    public int duration;
    public short actorId;
    public byte actorKind;

    /** An action of source on every actor in targets. */
    public ActionEffect(int kind, ActorRef source, ObjectList targets, int flag)
    {
        this.kind = kind;
        this.source = source;
        this.targets = targets;
        this.flag = flag;
    }

    /** A flight from (x, y) to (targetX, targetY), facing direction. */
    public ActionEffect(int x, int y, int targetX, int targetY, byte direction)
    {
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.direction = direction;
    }

    /** A status of the given kind on actor actorId for duration, moving it to (targetX, targetY). */
    public ActionEffect(int kind, int targetX, int targetY, int duration, short actorId, byte actorKind)
    {
        this.kind = kind;
        this.targetX = targetX;
        this.targetY = targetY;
        this.duration = duration;
        this.actorId = actorId;
        this.actorKind = actorKind;
    }
}
