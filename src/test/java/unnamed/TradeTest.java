package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.oblano.MainCanvas;
import com.oblano.MainKit;

import stubs.GameServer;

/**
 * A trade between the game's hero (Trader, headless, on the stand-in) and a second connection made
 * here (Partner): asked by the partner and accepted in the request tab, items put in, both locked
 * and confirmed, the items change hands; then a trade cancelled, which changes nothing; then,
 * the tutorial quit, a trade over the world that, closed, shows the world again.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TradeTest {
    static OtherPlayer other;

    @BeforeClass
    public static void twoPlayers() throws Exception {
        RunningGame.entered("trader", "Trader");
        other = new OtherPlayer("partner", "Partner");
        // The hero's bag, from the stand-in's items message.
        RunningGame.await(() -> Unit2.inventory != null && Unit2.inventory.size() > 0);
    }

    @Test
    public void a_askedTradeIsAcceptedAndTheOffersChangeHands() throws Exception {
        other.send(36, (byte) 0, "Trader");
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
        other.send(36, (byte) 2, (byte) 4, (short) 3);
        RunningGame.await(() -> DuelPanel.getCellGrid()[1][0] != null && DuelPanel.getCellGrid()[1][0].code == 3);
        // The options menu's accept entry locks the offer; the partner locks; both confirm.
        ListMenu2.select(DuelPanel.getAcceptButton(trade));
        sub(4);
        other.send(36, (byte) 4);
        RunningGame.await(() -> trade.mode == 2);
        other.send(36, (byte) 5);
        trade.onKeyEvent(1, 0);
        sub(5);
        RunningGame.await(() -> trade.closing);
        RunningGame.await(() -> ((Item6) Unit2.inventory.getItem(Unit2.inventory.size() - 1)).code == 3);
        assertTrue(((Item6) Unit2.inventory.getItem(0)).code != 1);
    }

    @Test
    public void b_cancelledTradeLeavesBothAsTheyWere() throws Exception {
        // The partner asks and the hero asks back, which opens the trade.
        other.send(36, (byte) 0, "Trader");
        RunningGame.await(() -> GameServer.pending.size() == 1);
        SceneAccess.sendTrade(PlayerKit.session(), (byte) 0, "Partner", (byte) 0, (short) 0, 0);
        DuelPanel trade = panel();
        other.send(36, (byte) 2, (byte) 3, (short) 1);
        RunningGame.await(() -> DuelPanel.getCellGrid()[1][0] != null);
        // Back cancels it for both.
        trade.onSizeChanged(8, 0);
        sub(6);
        RunningGame.await(() -> trade.closing);
        assertTrue(GameServer.trades.isEmpty());
        assertEquals(3, ((Item6) Unit2.inventory.getItem(Unit2.inventory.size() - 1)).code);
    }

    @Test
    public void c_closedTradeShowsTheWorldAgain() throws Exception {
        // The cancel message closed, the tutorial's question answered and its first list quit
        // (Down, fire), so the world runs beneath the trade.
        RunningGame.press(-5);
        RunningGame.await(() -> GameController.currentDialog == null);
        ((GameMenuScreen) GameController.currentScreen).onSizeChanged(2, 0);
        TutorialTest.until(() -> GameWorld.tutorial.isAt(0, -1), () -> { });
        RunningGame.press(-2);
        RunningGame.press(-5);
        RunningGame.await(() -> GameWorld.tutorial.sectionIndex == -1);
        // A trade opened over the world and cancelled by the partner: its message closed, the
        // world shows again.
        other.send(36, (byte) 0, "Trader");
        RunningGame.await(() -> GameServer.pending.size() == 1);
        SceneAccess.sendTrade(PlayerKit.session(), (byte) 0, "Partner", (byte) 0, (short) 0, 0);
        panel();
        other.send(36, (byte) 6);
        RunningGame.await(() -> GameController.currentDialog != null);
        RunningGame.press(-5);
        RunningGame.await(() -> GameController.activeSession == GameController.gameScreen);
    }

    // The next trade message of that sub the partner gets, after its sub byte.
    private static DataInputStream sub(int sub) throws IOException {
        DataInputStream body;
        while ((body = other.body(36)).readByte() != sub) {
        }
        return body;
    }

    private static DuelPanel panel() throws InterruptedException {
        RunningGame.await(() -> Unit2.activeDialog != null && !Unit2.activeDialog.closing);
        return Unit2.activeDialog;
    }

    // The board's cells are outlined (DataKit.drawRect; game BattleView draws each with drawRect,
    // and its 1 px dividers with another bridge): filled, the bag's middle column hid its items.
    @Test
    public void d_theBoardsCellsAreOutlined() throws Exception {
        other.send(36, (byte) 0, "Trader");
        RunningGame.await(() -> GameServer.pending.size() == 1);
        SceneAccess.sendTrade(PlayerKit.session(), (byte) 0, "Partner", (byte) 0, (short) 0, 0);
        DuelPanel trade = panel();
        Image frame = Image.createImage(MainCanvas.width, MainCanvas.height);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = frame.getGraphics();
        trade.drawOverlay(painter);
        int cell = MainKit.cellSize();
        int top = DuelPanel.getTop(trade) + (DuelPanel.isCompact(trade) ? 0 : UiKit.titleHeight());
        // The middle of the bag's middle column, first row, is not the lines' colour.
        int[] pixel = new int[1];
        frame.getRGB(pixel, 0, 1, DuelPanel.getLeft(trade) + cell * 5 + cell / 2, top + cell + cell / 2, 1, 1);
        assertTrue(pixel[0] != -4478311);
        other.send(36, (byte) 6);
    }
}
