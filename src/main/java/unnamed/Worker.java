package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The connection's reader (NetConnection.dT, made by GameStarter and started beside the sender).
 * It reads each message the server sends in the frame NetConnection.writeMessage writes: type
 * byte, two-byte length, body. Until the server has answered the connect message (type -40) with
 * the key bytes, frames are plain; after that every byte is XORed with the key
 * (NetConnection.xorWithKey), as the sender does. Each message goes to the game's PacketHandler.
 * The reader ends when the connection closes or a read fails; a failed read of a connection still
 * open (a drop) hands on to GameMenuScreen's reconnect.
 */
final class Worker implements Runnable {
    private static final byte CONNECTED = -40;

    private final NetConnection owner;

    Worker(NetConnection owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            DataInputStream in = owner.dIn;
            while (owner.isConnected()) {
                byte type = next(in);
                int length = (next(in) & 255) << 8 | next(in) & 255;
                byte[] body = new byte[length];
                in.readFully(body);
                if (NetConnection.isEncrypted(owner)) {
                    for (int i = 0; i < length; i++) {
                        body[i] = NetConnection.xorWithKey(owner, body[i]);
                    }
                } else if (type == CONNECTED && length > 0) {
                    // The answer to the connect message carries the key for both directions.
                    owner.data = body;
                    owner.cCon = true;
                }
                Packet2 packet = new Packet2(type);
                packet.stream.write(body);
                GameController.networkClient.dispatch(packet);
            }
        } catch (IOException e) {
            FieldAccessHelper.logError(e);
            // A drop (the connection was not closed here, NetConnection.reset clears connected
            // first) shows the waiting notice whose button (id 0) signs in again.
            if (owner.isConnected()) {
                WorldAccess.showNotice(PlayerAccess.noticeScreen(), new Button(Ui.reconnectLabel(), 0));
            }
        }
    }

    private byte next(DataInputStream in) throws IOException {
        byte value = in.readByte();
        return NetConnection.isEncrypted(owner) ? NetConnection.xorWithKey(owner, value) : value;
    }
}
