package unnamed;

/**
 * Applies the messages the server sends. The connection's reader thread (Worker) hands each one
 * to dispatch as it arrives. One handler is kept in GameController.networkClient.
 */
public final class PacketHandler
{
    static
    {
        Static.regClass(26);
        cinitclone();
    }

    /**
     * The type of the message a connection sends first (GameStarter); the server answers it with a
     * message of the same type once the connection is up.
     */
    private static final byte CONNECTED = -40;

    /**
     * Applies one message. The answer to the connect message marks the session ready.
     */
    public final void dispatch(Packet2 packet)
    {
        if (packet.type == CONNECTED)
        {
            GameSession.ready = true;
        }
    }

    // The handler keeps no static state.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
