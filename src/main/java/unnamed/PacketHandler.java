package unnamed;

import java.util.Vector;

/**
 * Takes the messages the server sends and hands them to the game on the game's own thread. The
 * connection's reader thread adds each message as it arrives (receive); the game loop calls
 * process once per frame, which dispatches the waiting messages in arrival order. One handler is
 * kept in GameController.networkClient.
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

    private final Vector inbox;

    public PacketHandler()
    {
        inbox = new Vector();
    }

    /**
     * Called on the reader thread for every message read; the message waits for process.
     */
    public final void receive(Packet2 packet)
    {
        synchronized (inbox)
        {
            inbox.addElement(packet);
        }
    }

    /**
     * Dispatches every message waiting, oldest first. Messages that arrive meanwhile wait for the
     * next call, so one frame never runs on without end.
     */
    public final void process()
    {
        int waiting;
        synchronized (inbox)
        {
            waiting = inbox.size();
        }
        for (int i = 0; i < waiting; i++)
        {
            Packet2 packet;
            synchronized (inbox)
            {
                if (inbox.size() == 0)
                {
                    return;
                }
                packet = (Packet2) inbox.elementAt(0);
                inbox.removeElementAt(0);
            }
            dispatch(packet);
        }
    }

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

    // The handler keeps no static state; its queue belongs to the instance.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
