/*
 * Manages one network connection. connect prints a status line and, if not yet connected, starts a
 * thread running a GameStarter for the host and port. Packets are queued on the MessagePump's
 * Vector through enqueue, or written at once through send, which frames each one in writeMessage.
 * While cCon is set, each framed byte is XORed with a rolling key from ShortArrayCipherA,
 * advancing sendKeyIndex; xorWithKey keeps its own keyIndex, so the two directions track separate
 * key positions. reset, reached through disconnect or resetConnection, clears flags and indexes
 * and closes callback, output and input, while a single shared instance lives from cinitclone
 * until clears.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class NetConnection {

    /**
     * Encoded table handed out by getKeyTable and read by decodeString and decodeString2 in
     * connect; clears sets it to null.
     */
    private static short[] encodedStrings;
    public static boolean ready;
    public static int count;
    private static NetConnection instance;
    public EventHandler handler;
    private final MessagePump sender;
    private DataOutputStream dOut;
    private Config2 callback;
    private Thread thread;
    public DataInputStream dIn;
    public Thread dT;
    public int counter;
    public boolean closed;
    public boolean connected;
    /**
     * When true, writeMessage keys every frame byte; connect and reset both set it false, so a new
     * connection starts with unkeyed frames.
     */
    boolean cCon;
    public byte[] data;
    /**
     * Running total of bytes written, grown by payload length plus 5 per frame; because
     * writeMessage rebuilds it from getBytesSent, a guard that makes that return 0 restarts the
     * total from the current frame.
     */
    private int byteSum;
    long time;

    private byte keyIndex;
    private byte sendKeyIndex;

    static {
        Static.regClass(52);
        // Builds the string table and the shared instance; clears undoes both.
        cinitclone();
    }

    public NetConnection() {
        // The pump is created with this connection, so its queue and this object live and die
        // together.
        sender = new MessagePump(this);
        data = null;
    }

    public static NetConnection getConnection() {
        return getInstance();
    }

    // XORs the byte with the next key byte, wrapping the key index at the key length.
    private byte encryptByte(byte xorVal) {
        byte[] key = ShortArrayCipherA.getKey(this);
        byte index = getSendKeyIndex(this);
        sendKeyIndex = (byte) (index + 1);
        // Masking both operands with 255 keeps the XOR to eight bits; key byte 0x5A with value
        // 0x0F gives 0x55.
        byte r = (byte) (key[index] & 255 ^ 255 & xorVal);

        // With a 4-byte key and index 3, the byte uses key[3], the index becomes 4, and 4 % 4
        // brings it back to 0 for the next call.
        if (getSendKeyIndex(this) >= ShortArrayCipherA.getKey(this).length)
            sendKeyIndex = (byte) (getSendKeyIndex(this) % ShortArrayCipherA.getKey(this).length);
        return r;
    }

    // Same XOR scheme as encryptByte, but advancing a separate key index.
    static byte xorWithKey(NetConnection connection, byte value) {
        byte[] key = ShortArrayCipherA.getKey(connection);
        byte index = getKeyIndex(connection);
        // The index is advanced before the wrap check, so key reads stay in range only while it
        // starts below the key length, as reset's zeroing ensures.
        connection.keyIndex = (byte) (index + 1);
        byte r = (byte) (key[index] & 255 ^ 255 & value);

        if (getKeyIndex(connection) >= ShortArrayCipherA.getKey(connection).length)
            connection.keyIndex = (byte) (getKeyIndex(connection) % ShortArrayCipherA.getKey(connection).length);
        return r;
    }

    static Config2 fetchCallback(NetConnection connection) {
        return getCallback(connection);
    }

    static MessagePump fetchQueue(NetConnection connection) {
        return getQueue(connection);
    }

    static void send(NetConnection connection, Packet2 message) {
        sendMessage(connection, message);
    }

    /**
     * Goes through resetObject, which runs reset only when CallGuards.guard() is non-negative.
     */
    static void resetConnection(NetConnection connection) {
        resetObject(connection);
    }

    // On the connection's lock, as writeMessage: a dropped connection's sender may be keying a
    // message when a sign-in again resets the key; it finishes first, and a later one is unkeyed.
    private synchronized void reset() {
        data = null;
        cCon = false;
        // Both key positions return to 0, so the first keyed byte of the next session uses the
        // key's first byte.
        keyIndex = 0;
        sendKeyIndex = 0;

        // Each resource is closed and nulled only if present, so a second call closes nothing; an
        // exception is printed and the steps after it are skipped.
        try {
            connected = false;
            closed = false;
            if (getCallback(this) != null) {
                ObfuscatedHelpers.closeMessage(getCallback(this));
                callback = null;
            }
            if (getOutput(this) != null) {
                ObfuscatedHelpers.closeOutput(getOutput(this));
                dOut = null;
            }
            if (GuardedAccessors.getInput(this) != null) {
                ShortArrayCipherA.closeInput(GuardedAccessors.getInput(this));
                dIn = null;
            }
            dT = null;
            ShortArrayCipherA.collectGarbage();
        } catch (Exception e) {
            FieldAccessHelper.printStack(e);
        }
    }

    public static String decodeString(Object data, int offset, int length, int seed) {
        // Returns null when Accessors.guard() is positive instead of decoding.
        return Accessors.guard() > 0 ? null : Accessors.decode((short[]) data, offset, length, seed);
    }

    public static MessagePump getQueue(Object instance) {
        return Checks.guard() > 0 ? null : ((NetConnection) instance).sender;
    }

    public final void setHandler(EventHandler handler) {
        this.handler = handler;
    }

    public static int getBytesSent(Object instance) {
        return FieldAccessHelper.getFlag() < 0 ? ((NetConnection) instance).byteSum : 0;
    }

    public static void cinitclone() {
        encodedStrings = new short[]{686, 686, 686, 686, 686, 686, 686, 686, 686, 686, 686, 686, 714, 723, 675, 747, 748, 752, 759, 697, 1101, 1101, 1040, 1039, 1042, 1044, 1114};
        instance = new NetConnection();
        count = 0;
    }

    public static String decodeString2(Object data, int offset, int length, int seed) {
        return ObfuscatedHelpers.getMode() < 0 ? ObfuscatedHelpers.decode((short[]) data, offset, length, seed) : null;
    }

    public static Vector getMessages(Object instance) {
        // Takes the MessagePump, not the connection, and yields its queue only when the guard is
        // positive.
        return GuardedAccessors.guard() > 0 ? ((MessagePump) instance).queue : null;
    }

    public static DataOutputStream getOutput(Object instance) {
        return FieldAccessHelper.getFlag() <= 0 ? ((NetConnection) instance).dOut : null;
    }

    // Frame layout: type byte, two-byte length, payload.
    private void writeMessage(Packet2 newEvent) {
        // Same lock as reset, so a frame is never interleaved with the streams being closed or the
        // key indexes being zeroed.
        synchronized (this) {
            byte[] outgoing = ObfuscatedHelpers.getPayload(newEvent);
            try {
                // The type byte is keyed first, then the length bytes, then the payload; the key
                // index advances per byte, so the reader must undo them in exactly this order.
                if (isEncrypted(this))
                    Bounds.writeValue(getOutput(this), encrypt(this, CallGuards.getPacketType(newEvent)));
                else
                    Bounds.writeValue(getOutput(this), CallGuards.getPacketType(newEvent));

                // A null payload still sends a length, as two zero bytes, so every frame has a
                // type and a length.
                if (outgoing != null) {
                    int contentLength = outgoing.length;
                    if (isEncrypted(this)) {
                        // High byte first: a 300-byte payload sends 0x01 then 0x2C, each XORed
                        // with the next key byte.
                        Bounds.writeValue(getOutput(this), encrypt(this, (byte) (contentLength >> 8)));
                        Bounds.writeValue(getOutput(this), encrypt(this, (byte) contentLength));
                    } else
                        ObfuscatedHelpers.writeShort2(getOutput(this), contentLength);

                    // Keying writes back into the array returned by getPayload rather than into a
                    // separate buffer.
                    if (isEncrypted(this))
                        for (int i = 0; i < outgoing.length; i++)
                            outgoing[i] = encrypt(this, outgoing[i]);

                    ObfuscatedHelpers.writeBytes(getOutput(this), outgoing);
                    byteSum = getBytesSent(this) + (outgoing.length + 5);
                } else {
                    if (isEncrypted(this)) {
                        Bounds.writeValue(getOutput(this), encrypt(this, (byte) 0));
                        Bounds.writeValue(getOutput(this), encrypt(this, (byte) 0));
                    } else
                        ObfuscatedHelpers.writeShort2(getOutput(this), 0);
                    byteSum = getBytesSent(this) + 5;
                }

                // An IOException here or earlier is only printed; the key index keeps any advance
                // made before it.
                ObfuscatedHelpers.flushStream(getOutput(this));

            } catch (IOException ex) {
                FieldAccessHelper.printStack(ex);
            }
        }
    }

    public static byte encrypt(Object instance, byte value) {
        // When the guard is not negative this returns 0 and the key index does not move.
        return Checks.guard() < 0 ? ((NetConnection) instance).encryptByte(value) : 0;
    }

    public static boolean isEncrypted(Object instance) {
        return CallGuards.guard() >= 0 && ((NetConnection) instance).cCon;
    }

    public static NetConnection getInstance() {
        return ObfuscatedHelpers.getMode() < 0 ? instance : null;
    }

    public static void sendMessage(Object conn, Object message) {
        if (CallGuards.guard() >= 0)
            ((NetConnection) conn).writeMessage((Packet2) message);
    }

    public static byte getSendKeyIndex(Object instance) {
        return Accessors.guard() < 0 ? ((NetConnection) instance).sendKeyIndex : 0;
    }

    static void setOutput(NetConnection connection, DataOutputStream outputStream) {
        connection.dOut = outputStream;
    }

    public static Thread getSenderThread(Object object) {
        return GuardedAccessors.guard() >= 0 ? ((NetConnection) object).thread : null;
    }

    public static short[] getKeyTable() {
        return FieldAccess.getGuardValue() >= 0 ? encodedStrings : null;
    }

    public static void resetObject(Object instance) {
        if (CallGuards.guard() >= 0) ((NetConnection) instance).reset();
    }

    public final void connect(String host, int port) {
        PrintStream ds = ShortArrayCipherA.getOut();
        short[] s = getKeyTable();
        int i = getLimit(ObfuscatedHelpers.getSeed());
        // Builds a status line from decoded text, the host and the port, and prints it before any
        // connection attempt.
        StringBuffer buffer = GuardedAccessors.append(new StringBuffer(
                decodeString(s, 0x1ab2e5 ^ getLimit(ObfuscatedHelpers.getSeed()), 0x1aaf11 ^ getLimit(FieldAccessHelper.getSeed()), 0x1ab1c1 ^ i)), host);
        short[] s1 = getKeyTable();
        int l = getLimit(Assets.getSeed());
        FieldAccessHelper.printLn(ds, FieldAccessHelper.toText(Texts.appendNumber(GuardedAccessors.append(buffer,
                decodeString2(s1, 0x1aaf8c ^ getLimit(ObfuscatedHelpers.getAltSeed()), 0x1aab38 ^ getLimit(FieldAccessHelper.getSeed()), 0x1ac624 ^ l)), port)));

        // Only an unconnected connection whose FieldAccessHelper flag is false starts a thread;
        // otherwise the call only prints.
        if (!CallGuards.isConnected(this) && !FieldAccessHelper.getBoolF(this)) {
            MessagePump queue = getQueue(this);
            // Messages left from an earlier session are dropped so they are not sent on the new
            // one.
            if (getMessages(queue) != null)
                ObfuscatedHelpers.clearVector(getMessages(queue));

            cCon = false;
            callback = null;
            // The field is assigned before getSenderThread reads it back to start it.
            thread = new Thread(new GameStarter(this, host, port));
            FieldAccess.startThread(getSenderThread(this));
        }
    }

    public static int getLimit(Object server) {
        // Yields the identity hash of its argument only when Accessors.guard() is at most 0, else
        // 0.
        return Accessors.guard() <= 0 ? com.oblano.Accessors.identityHash(server) : 0;
    }

    public static byte getKeyIndex(Object instance) {
        return Checks.guard() < 0 ? ((NetConnection) instance).keyIndex : 0;
    }

    public final boolean isConnected() {
        return CallGuards.isConnected(this);
    }

    public static Config2 getCallback(Object object) {
        return FieldAccess.getGuardValue() > 0 ? ((NetConnection) object).callback : null;
    }

    static void setCallback(NetConnection mlh, Config2 messageListener) {
        mlh.callback = messageListener;
    }

    // The session settings of a connection (GameStarter, StarterWatcher): the same callback field.
    static Config2 getSession(NetConnection c) {
        return c.callback;
    }

    static void setSession(NetConnection c, Config2 config) {
        c.callback = config;
    }

    public final void disconnect() {
        resetObject(this);
    }

    public static void clears() {
        // Afterwards getInstance and getKeyTable return null until cinitclone runs again.
        ready = false;
        count = 0;
        instance = null;
        encodedStrings = null;
    }

    // The send queue is a Vector (MessagePump.queue): its bridge is addElement (app copy: addVectorElement).
    public final void enqueue(Packet2 event) {
        // Reaches the Vector through getQueue then getMessages, so both of their guards must pass
        // for the packet to land on it.
        GuardedAccessors.addElement(getMessages(getQueue(this)), event);
    }

}
