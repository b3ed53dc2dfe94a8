package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stubs.GameServer;

/**
 * A trade between the game's hero (Trader, headless, on the stand-in) and a second connection made
 * here (Partner): asked by the partner and accepted in the request tab, items put in, both locked
 * and confirmed, the items change hands; then a trade cancelled, which changes nothing.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TradeTest {
    static Socket other;
    static DataInputStream in;
    static byte[] key;
    static int readIndex, writeIndex;

    @BeforeClass
    public static void twoPlayers() throws Exception {
        RunningGame.start();
        GameServer.listen(19129);
        RunningGame.signIn("trader", "secret");
        RunningGame.await(() -> GameController.activeSession instanceof ItemGridScreen);
        RunningGame.create("Trader");
        RunningGame.await(() -> GameWorld.heroUnit != null);
        other = new Socket("localhost", 19129);
        other.setSoTimeout(5000);
        in = new DataInputStream(other.getInputStream());
        other.getOutputStream().write(new byte[] {-40, 0, 0});
        key = next(-40);
        send(1, "partner", "secret");
        send(14, (byte) 0, "Partner", (byte) 0, (byte) 8, (byte) 0);
        while (next(4)[0] != 2) {
        }
        // The hero's bag, from the stand-in's items message.
        RunningGame.await(() -> Unit2.inventory != null && Unit2.inventory.size() > 0);
    }

    @Test
    public void a_askedTradeIsAcceptedAndTheOffersChangeHands() throws Exception {
        send(36, (byte) 0, "Trader");
        // The request tab (the only tab) and its Accept.
        RunningGame.await(() -> ServerListScreen.itemList.size() == 1);
        GameController.soundManager.onShow();
        GameController.soundManager.onKeyEvent(3, 0);
        assertEquals("Trader", sub(0).readUTF());
        DuelPanel trade = panel();
        assertEquals("Partner", trade.title);
        // The select key puts in the bag's first item, the sword.
        trade.onSizeChanged(7, 0);
        DataInputStream put = sub(2);
        assertEquals(1, put.readShort());
        send(36, (byte) 2, (byte) 4, (short) 3);
        RunningGame.await(() -> DuelPanel.getCellGrid()[1][0] != null && DuelPanel.getCellGrid()[1][0].code == 3);
        // The options menu's accept entry locks the offer; the partner locks; both confirm.
        ListMenu2.select(DuelPanel.getAcceptButton(trade));
        sub(4);
        send(36, (byte) 4);
        RunningGame.await(() -> trade.mode == 2);
        send(36, (byte) 5);
        trade.onKeyEvent(1, 0);
        sub(5);
        RunningGame.await(() -> trade.closing);
        RunningGame.await(() -> ((Item6) Unit2.inventory.getItem(Unit2.inventory.size() - 1)).code == 3);
        assertTrue(((Item6) Unit2.inventory.getItem(0)).code != 1);
    }

    @Test
    public void b_cancelledTradeLeavesBothAsTheyWere() throws Exception {
        // The partner asks and the hero asks back, which opens the trade.
        send(36, (byte) 0, "Trader");
        RunningGame.await(() -> GameServer.pending.size() == 1);
        SceneAccess.sendTrade(PlayerKit.session(), (byte) 0, "Partner", (byte) 0, (short) 0, 0);
        DuelPanel trade = panel();
        send(36, (byte) 2, (byte) 3, (short) 1);
        RunningGame.await(() -> DuelPanel.getCellGrid()[1][0] != null);
        // Back cancels it for both.
        trade.onSizeChanged(8, 0);
        sub(6);
        RunningGame.await(() -> trade.closing);
        assertTrue(GameServer.trades.isEmpty());
        assertEquals(3, ((Item6) Unit2.inventory.getItem(Unit2.inventory.size() - 1)).code);
    }

    // The next trade message of that sub the partner gets, after its sub byte.
    private static DataInputStream sub(int sub) throws IOException {
        DataInputStream body;
        while ((body = body(36)).readByte() != sub) {
        }
        return body;
    }

    private static DuelPanel panel() throws InterruptedException {
        RunningGame.await(() -> Unit2.activeDialog != null && !Unit2.activeDialog.closing);
        return Unit2.activeDialog;
    }

    private static void send(int type, Object... values) throws IOException {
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
        other.getOutputStream().write(frame);
    }

    // The body of the next message of that type the other player gets (others are skipped).
    private static byte[] next(int type) throws IOException {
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

    private static DataInputStream body(int type) throws IOException {
        return new DataInputStream(new ByteArrayInputStream(next(type)));
    }

    private static byte read() throws IOException {
        byte b = in.readByte();
        return key == null ? b : (byte) (b ^ key[readIndex++ % key.length]);
    }
}
