package unnamed;

/**
 * Listener a connection reports to (NetConnection.handler). TemMidlet makes the one instance when
 * none is current and attaches it to the connection; the build only sets it and tests it for null,
 * so it has no other members.
 */
public final class EventHandler
{
    public static EventHandler instance;
    // A nested context and the animation it leases (game copy: isNested/leaseOf; resetContext clears both).
    public boolean nested;
    public Animation2 lease;

    static
    {
        Static.regClass(10);
        cinitclone();
    }

    public static void cinitclone()
    {
        instance = null;
    }

    public static void clears()
    {
        instance = null;
    }
}
