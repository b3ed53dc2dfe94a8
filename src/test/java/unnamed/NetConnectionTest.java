package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.junit.Test;

/** The connection's frames: what the server sends is read by the reader, what the game sends is written keyed. */
public class NetConnectionTest {
    @Test
    public void theConnectAnswerKeysBothDirections() throws Exception {
        byte[] key = {5, 9, 12};
        PipedOutputStream wire = new PipedOutputStream();
        DataOutputStream server = new DataOutputStream(wire);
        NetConnection connection = new NetConnection();
        connection.dIn = new DataInputStream(new PipedInputStream(wire));
        connection.connected = true;
        GameController.networkClient = new PacketHandler();
        Thread reader = new Thread(new Worker(connection));
        reader.start();
        // The server's answer to the connect message (type -40), plain, carrying the key.
        server.writeByte(-40);
        server.writeShort(key.length);
        server.write(key);
        server.flush();
        while (!GameSession.ready) {
            Thread.sleep(5);
        }
        // The game closes the connection (as NetConnection.reset does), so its end is no drop.
        connection.connected = false;
        wire.close();
        reader.join();

        assertTrue(GameSession.ready);
        // From now on a message leaves as type, two length bytes and body, each XORed with the key.
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        NetConnection.setOutput(connection, new DataOutputStream(sent));
        Packet2 packet = new Packet2((byte) 3);
        packet.stream.writeByte(10);
        NetConnection.sendMessage(connection, packet);
        assertArrayEquals(new byte[] {3 ^ 5, 0 ^ 9, 1 ^ 12, 10 ^ 5}, sent.toByteArray());
    }
}
