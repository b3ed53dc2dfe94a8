package unnamed;

/**
 * Listener a connection reports to (NetConnection.handler). The build only sets it and tests it
 * for null, so it has no members of its own.
 */
public final class EventHandler
{
    static
    {
        Static.regClass(10);
        cinitclone();
    }

    // No static state to set up or reset.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
