package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * One message: its type byte and the bytes of its body. No copy holds this class (the app copy
 * calls it PacketReader; no Static.java lists it, so it has no id). PacketWriter writes the body
 * through stream (ShortArrayCipherA.getOutputStream); the connection sends the type and then
 * toBytes() (NetConnection.writeMessage); PacketHandler switches on type.
 */
public final class Packet2
{
    public byte type;

    /** The body is written here; it fills bytes. */
    public DataOutputStream stream;

    private final ByteArrayOutputStream bytes;

    public Packet2(byte type)
    {
        this.type = type;
        bytes = new ByteArrayOutputStream();
        stream = new DataOutputStream(bytes);
    }

    /** The body written so far (a copy). */
    public final byte[] toBytes()
    {
        return bytes.toByteArray();
    }
}
