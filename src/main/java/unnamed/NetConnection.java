package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

public final class Connection2 {

    private static short[] encodedStrings;
    public static boolean ready;
    public static int count;
    private static Connection2 instance;
    public AppHolder handler;
    private final MessageSender sender;
    private DataOutputStream dOut;
    private Message callback;
    private Thread thread;
    public DataInputStream dIn;
    public Thread dT;
    public int counter;
    public boolean closed;
    public boolean connected;
    boolean cCon;
    public byte[] data;
    private int byteSum;
    long time;

    private byte keyIndex;
    private byte sendKeyIndex;

    static {
        Static.regClass(52);
        cinitclone();
    }

    public Connection2() {
        sender = new MessageSender(this);
        data = null;
    }

    public static Connection2 getConnection() {
        return getInstance();
    }

    // XORs the byte with the next key byte, wrapping the key index at the key length.
    private byte encryptByte(byte xorVal) {
        byte[] key = FieldReader.getKey(this);
        byte index = getSendKeyIndex(this);
        sendKeyIndex = (byte) (index + 1);
        byte r = (byte) (key[index] & 255 ^ 255 & xorVal);

        if (getSendKeyIndex(this) >= FieldReader.getKey(this).length)
            sendKeyIndex = (byte) (getSendKeyIndex(this) % FieldReader.getKey(this).length);
        return r;
    }

    // Same XOR scheme as encryptByte, but advancing a separate key index.
    static byte xorWithKey(Connection2 connection, byte value) {
        byte[] key = FieldReader.getKey(connection);
        byte index = getKeyIndex(connection);
        connection.keyIndex = (byte) (index + 1);
        byte r = (byte) (key[index] & 255 ^ 255 & value);

        if (getKeyIndex(connection) >= FieldReader.getKey(connection).length)
            connection.keyIndex = (byte) (getKeyIndex(connection) % FieldReader.getKey(connection).length);
        return r;
    }

    static Message fetchCallback(Connection2 connection) {
        return getCallback(connection);
    }

    static MessageSender fetchQueue(Connection2 connection) {
        return getQueue(connection);
    }

    static void send(Connection2 connection, PacketReader message) {
        sendMessage(connection, message);
    }

    static void resetConnection(Connection2 connection) {
        resetObject(connection);
    }

    private void reset() {
        data = null;
        keyIndex = 0;
        sendKeyIndex = 0;

        try {
            connected = false;
            closed = false;
            if (getCallback(this) != null) {
                StringCodec.closeMessage(getCallback(this));
                callback = null;
            }
            if (getOutput(this) != null) {
                StringCodec.closeOutput(getOutput(this));
                dOut = null;
            }
            if (ObjectAccessors.getInput(this) != null) {
                FieldReader.closeInput(ObjectAccessors.getInput(this));
                dIn = null;
            }
            dT = null;
            FieldReader.collectGarbage();
        } catch (Exception e) {
            GuardedAccessors.printStack(e);
        }
    }

    public static String decodeString(Object data, int offset, int length, int seed) {
        return GuardedAccess.getGuard() > 0 ? null : GuardedAccess.decode((short[]) data, offset, length, seed);
    }

    public static MessageSender getQueue(Object instance) {
        return Constants.getMagic() > 0 ? null : ((Connection2) instance).sender;
    }

    public final void setHandler(AppHolder handler) {
        this.handler = handler;
    }

    public static int getBytesSent(Object instance) {
        return GuardedAccessors.getMagicInt() < 0 ? ((Connection2) instance).byteSum : 0;
    }

    public static void cinitclone() {
        encodedStrings = new short[]{686, 686, 686, 686, 686, 686, 686, 686, 686, 686, 686, 686, 714, 723, 675, 747, 748, 752, 759, 697, 1101, 1101, 1040, 1039, 1042, 1044, 1114};
        instance = new Connection2();
        count = 0;
    }

    public static String decodeString2(Object data, int offset, int length, int seed) {
        return StringCodec.getGuard() < 0 ? StringCodec.decode((short[]) data, offset, length, seed) : null;
    }

    public static Vector getMessages(Object instance) {
        return ObjectAccessors.getGuardInt() > 0 ? ((MessageSender) instance).pending : null;
    }

    public static DataOutputStream getOutput(Object instance) {
        return GuardedAccessors.getMagicInt() <= 0 ? ((Connection2) instance).dOut : null;
    }

    // Frame layout: type byte, two-byte length, payload.
    private void writeMessage(PacketReader newEvent) {
        synchronized (this) {
            byte[] outgoing = StringCodec.getPayload(newEvent);
            try {
                if (isEncrypted(this))
                    StringCodec.writeByte2(getOutput(this), encrypt(this, Gate.getType(newEvent)));
                else
                    StringCodec.writeByte2(getOutput(this), Gate.getType(newEvent));

                if (outgoing != null) {
                    int contentLength = outgoing.length;
                    if (isEncrypted(this)) {
                        StringCodec.writeByte2(getOutput(this), encrypt(this, (byte) (contentLength >> 8)));
                        StringCodec.writeByte2(getOutput(this), encrypt(this, (byte) contentLength));
                    } else
                        StringCodec.writeShort2(getOutput(this), contentLength);

                    if (isEncrypted(this))
                        for (int i = 0; i < outgoing.length; i++)
                            outgoing[i] = encrypt(this, outgoing[i]);

                    GuardedAccessors.writeBytes(getOutput(this), outgoing);
                    byteSum = getBytesSent(this) + (outgoing.length + 5);
                } else {
                    StringCodec.writeShort2(getOutput(this), 0);
                    byteSum = getBytesSent(this) + 5;
                }

                Gate.flushStream(getOutput(this));

            } catch (IOException ex) {
                GuardedAccessors.printStack(ex);
            }
        }
    }

    public static byte encrypt(Object instance, byte value) {
        return Constants.getMagic() < 0 ? ((Connection2) instance).encryptByte(value) : 0;
    }

    public static boolean isEncrypted(Object instance) {
        return Gate.getGuard() >= 0 && ((Connection2) instance).cCon;
    }

    public static Connection2 getInstance() {
        return StringCodec.getGuard() < 0 ? instance : null;
    }

    public static void sendMessage(Object conn, Object message) {
        if (Gate.getGuard() >= 0)
            ((Connection2) conn).writeMessage((PacketReader) message);
    }

    public static byte getSendKeyIndex(Object instance) {
        return GuardedAccess.getGuard() < 0 ? ((Connection2) instance).sendKeyIndex : 0;
    }

    static void setOutput(Connection2 connection, DataOutputStream outputStream) {
        connection.dOut = outputStream;
    }

    public static Thread getSenderThread(Object object) {
        return ObjectAccessors.getGuardInt() >= 0 ? ((Connection2) object).thread : null;
    }

    public static short[] getKeyTable() {
        return StringLookup.getGuard() >= 0 ? encodedStrings : null;
    }

    public static void resetObject(Object instance) {
        if (Gate.getGuard() >= 0) ((Connection2) instance).reset();
    }

    public final void connect(String host, int port) {
        PrintStream ds = FieldReader.getOut();
        short[] s = getKeyTable();
        int i = getLimit(StringCodec.getSeed());
        StringBuffer buffer = ObjectAccessors.appendStringObj(new StringBuffer(
                decodeString(s, 0x1ab2e5 ^ getLimit(StringLookup.getSeed()), 0x1aaf11 ^ getLimit(GuardedAccess.getSeed()), 0x1ab1c1 ^ i)), host);
        short[] s1 = getKeyTable();
        int l = getLimit(FieldReader.getSeed());
        GuardedAccessors.printLn(ds, GuardedAccessors.toStringSB(GuardedAccessors.appendSBb(ObjectAccessors.appendStringObj(buffer,
                decodeString2(s1, 0x1aaf8c ^ getLimit(StringCodec.getAltSeed()), 0x1aab38 ^ getLimit(ObfuscatedStringConfig.getSeed()), 0x1ac624 ^ l)), port)));

        if (!Gate.isConnected(this) && !GuardedAccessors.getBoolF(this)) {
            MessageSender queue = getQueue(this);
            if (getMessages(queue) != null)
                StringCodec.clearVector(getMessages(queue));

            cCon = false;
            callback = null;
            thread = new Thread(new Worker(this, host, port));
            StringLookup.startThread(getSenderThread(this));
        }
    }

    public static int getLimit(Object server) {
        return GuardedAccess.getGuard() <= 0 ? ObfuscatedStringConfig.toSeed(server) : 0;
    }

    public static byte getKeyIndex(Object instance) {
        return Constants.getMagic() < 0 ? ((Connection2) instance).keyIndex : 0;
    }

    public final boolean isConnected() {
        return Gate.isConnected(this);
    }

    public static Message getCallback(Object object) {
        return StringLookup.getGuard() > 0 ? ((Connection2) object).callback : null;
    }

    static void setCallback(Connection2 mlh, Message messageListener) {
        mlh.callback = messageListener;
    }

    public final void disconnect() {
        resetObject(this);
    }

    public static void clears() {
        ready = false;
        count = 0;
        instance = null;
        encodedStrings = null;
    }

    public final void enqueue(PacketReader event) {
        ObjectAccessors.addVectorElement(getMessages(getQueue(this)), event);
    }

}
