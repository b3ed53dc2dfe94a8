package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * A second player on the stand-in, made by the tests from the stand-in's frames (type, two-byte
 * length, body, XORed with the key of the connect answer once it has come).
 */
final class OtherPlayer {
    private final Socket socket;
    private final DataInputStream in;
    private byte[] key;
    private int readIndex, writeIndex;

    // Connects, signs in to the account and creates the named hero, placed where the game's hero is.
    OtherPlayer(String account, String name) throws IOException {
        socket = new Socket("localhost", 19129);
        socket.setSoTimeout(5000);
        in = new DataInputStream(socket.getInputStream());
        socket.getOutputStream().write(new byte[] {-40, 0, 0});
        key = next(-40);
        send(1, account, "secret");
        send(14, (byte) 0, name, (byte) 0, (byte) 8, (byte) 0);
        awaitHero();
    }

    // Waits until the game's hero appears on this player's map (4, kind 2).
    void awaitHero() throws IOException {
        while (next(4)[0] != 2) {
        }
    }

    void send(int type, Object... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (Object v : values) {
            if (v instanceof Byte) {
                out.writeByte((Byte) v);
            } else if (v instanceof Short) {
                out.writeShort((Short) v);
            } else {
                out.writeUTF((String) v);
            }
        }
        byte[] body = bytes.toByteArray();
        byte[] frame = new byte[body.length + 3];
        frame[0] = (byte) type;
        frame[1] = (byte) (body.length >> 8);
        frame[2] = (byte) body.length;
        System.arraycopy(body, 0, frame, 3, body.length);
        for (int i = 0; i < frame.length; i++) {
            frame[i] ^= key[writeIndex++ % key.length];
        }
        socket.getOutputStream().write(frame);
    }

    // The body of the next message of that type this player gets (others are skipped).
    byte[] next(int type) throws IOException {
        while (true) {
            byte t = read();
            byte[] body = new byte[(read() & 255) << 8 | read() & 255];
            for (int i = 0; i < body.length; i++) {
                body[i] = read();
            }
            if (t == type) {
                return body;
            }
        }
    }

    DataInputStream body(int type) throws IOException {
        return new DataInputStream(new ByteArrayInputStream(next(type)));
    }

    void close() throws IOException {
        socket.close();
    }

    private byte read() throws IOException {
        byte b = in.readByte();
        return key == null ? b : (byte) (b ^ key[readIndex++ % key.length]);
    }
}
