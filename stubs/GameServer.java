package stubs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/*
 * A stand-in for the game's server (no copy of the program holds the real one), to play and test
 * the game on this machine: java stubs/GameServer.java listens on localhost:19129, the port the
 * game picks (19130, which it would pick for its second server in its other build variant, is
 * never picked in this build). It keeps its accounts in memory and some state per connection, and
 * answers each request from the request and that state.
 *
 * Frames, both ways: type byte, two-byte length, body. The connect message and its answer are
 * plain; after them every byte is XORed with the key of the answer, one running key index per
 * direction (NetConnection, MessagePump and Worker do the same on the game's side).
 *
 * Messages (type: body, sender):
 *  -40: none, client: connect (GameStarter)
 *  -40: the key bytes, fresh random per connection, server: answer to connect
 *    1: name, password, version and settings (PacketWriter.writeLoginFields), client: login
 *    1: byte 0 (signed in) or byte 1 and the refusal's text (UTF), server: answer to login
 */
public class GameServer {
    /** The accounts: name and password. A login with a new name makes one. */
    public static final Map<String, String> accounts = new HashMap<>();
    static final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        listen(19129);
        System.out.println("Game server stand-in listening on localhost:19129");
    }

    /** Serves each connection to the port on its own thread until the socket is closed. */
    public static ServerSocket listen(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        new Thread(() -> {
            try {
                while (true) {
                    new Thread(new Connection(server.accept())).start();
                }
            } catch (IOException closed) {
            }
        }).start();
        return server;
    }

    /** One client: its key, the key index of each direction and the account signed in on it. */
    static class Connection implements Runnable {
        final Socket socket;
        DataInputStream in;
        DataOutputStream out;
        byte[] key;
        int readIndex;
        int writeIndex;
        String account;

        Connection(Socket socket) {
            this.socket = socket;
        }

        public void run() {
            try (Socket s = socket) {
                in = new DataInputStream(s.getInputStream());
                out = new DataOutputStream(s.getOutputStream());
                while (true) {
                    byte type = read();
                    byte[] body = new byte[(read() & 255) << 8 | read() & 255];
                    for (int i = 0; i < body.length; i++) {
                        body[i] = read();
                    }
                    dispatch(type, new DataInputStream(new ByteArrayInputStream(body)));
                }
            } catch (IOException closed) {
            }
        }

        /** Answers one request by its type; a type the stand-in does not know goes unanswered. */
        void dispatch(byte type, DataInputStream body) throws IOException {
            switch (type) {
                case -40:
                    connect();
                    break;
                case 1:
                    login(body.readUTF(), body.readUTF());
                    break;
                default:
                    break;
            }
        }

        void connect() throws IOException {
            byte[] fresh = new byte[8];
            random.nextBytes(fresh);
            send(-40, fresh);
            key = fresh;
        }

        void login(String name, String password) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream answer = new DataOutputStream(bytes);
            String refusal = null;
            synchronized (accounts) {
                String known = accounts.get(name);
                if (name.trim().isEmpty()) {
                    refusal = "Enter an account name.";
                } else if (known == null) {
                    accounts.put(name, password);
                } else if (!known.equals(password)) {
                    refusal = "Wrong password for " + name + ".";
                }
            }
            if (refusal == null) {
                account = name;
                answer.writeByte(0);
            } else {
                answer.writeByte(1);
                answer.writeUTF(refusal);
            }
            send(1, bytes.toByteArray());
        }

        void send(int type, byte[] body) throws IOException {
            write(type);
            write(body.length >> 8);
            write(body.length);
            for (byte b : body) {
                write(b);
            }
            out.flush();
        }

        byte read() throws IOException {
            byte b = in.readByte();
            if (key == null) {
                return b;
            }
            return (byte) (b ^ key[readIndex++ % key.length]);
        }

        void write(int b) throws IOException {
            out.write(key == null ? b : b ^ key[writeIndex++ % key.length]);
        }
    }
}
