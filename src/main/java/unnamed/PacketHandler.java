package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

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

    /** The login (PacketWriter.writeLoginFields) and the server's answer to it. */
    private static final byte LOGIN = 1;

    /**
     * Applies one message by its type. The answer to the connect message marks the session ready.
     * The body is read in the order the server writes it.
     */
    public final void dispatch(Packet2 packet)
    {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(packet.toBytes()));
        try
        {
            switch (packet.type)
            {
                case CONNECTED:
                    GameSession.ready = true;
                    break;
                case LOGIN:
                    handleEnter(in);
                    break;
                default:
                    break;
            }
        }
        catch (IOException e)
        {
            FieldAccessHelper.logError(e);
        }
    }

    /**
     * The login answer: byte 0 signs in, and the game goes on to making a character
     * (ItemGridScreen, which GameController keeps as settingsScreen, over the moving background
     * its update steps: GameScene); any other byte refuses, and the server's text shows in the
     * message box. Either way the box waiting for the answer goes.
     */
    private static void handleEnter(DataInputStream in) throws IOException
    {
        GameController.clearDialog();
        if (in.readByte() == 0)
        {
            GameScene.setup();
            GameController.settingsScreen = new ItemGridScreen();
            GameController.settingsScreen.show();
        }
        else
        {
            GameController.showMessage(in.readUTF());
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
