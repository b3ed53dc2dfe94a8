package unnamed;

/**
 * Base of the message writer PacketWriter (id 7). Each of its write methods opens a message with
 * begin(type) (com.oblano.FieldAccess.beginMessage), writes the body to payload's stream and
 * sends it with send() (FieldAccess.sendMessage). No copy holds this class (game/Profile extends
 * MessageBase, app/ui/PacketWriter extends PacketBase, neither of which stands in its copy); it is
 * not game's Packet, which is id 33 (ListEntry).
 */
public class Packet
{
    /** The message being written; PacketWriter.getBuffer reads it. */
    public Packet2 payload;

    /** Starts a new, empty message of the given type. */
    public final void begin(byte type)
    {
        payload = new Packet2(type);
    }

    /**
     * Hands the message to the connection: it waits in the connection's send queue, which
     * MessagePump writes out (NetConnection.writeMessage) while the connection runs.
     */
    public final void send()
    {
        NetConnection.getConnection().enqueue(payload);
    }
}
