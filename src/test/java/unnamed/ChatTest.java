package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.oblano.MainCanvas;

import stubs.GameServer;

/**
 * Talking to another player, with the game running headless and signed in to the stand-in, and a
 * second connection made here as the other player (Friendly): lines for everyone, lines for one,
 * and an invitation declined and accepted in the chat window's request tab.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChatTest {
    static OtherPlayer other;

    @BeforeClass
    public static void twoPlayers() throws Exception {
        RunningGame.entered("talker", "Talker");
        // The sign-in screen keeps what was typed for a later sign-in again (Viewport.loadGame).
        Viewport.savedFirst = "talker";
        Viewport.savedSecond = "secret";
        other = new OtherPlayer("friend", "Friendly");
    }

    @Test
    public void a_hudLineSendsTheTypedLineWithItsSoftKey() throws Exception {
        // The question box a new hero gets is answered; then '*' opens the line.
        RunningGame.await(() -> GameController.currentScreen instanceof GameMenuScreen);
        GameController.currentScreen.onSizeChanged(2, 0);
        RunningGame.press('*');
        RunningGame.await(() -> MenuScreen.active);
        for (char c : "hello".toCharArray()) {
            RunningGame.press(c);
        }
        RunningGame.press(-7);
        DataInputStream line = other.body(27);
        assertEquals("Talker", line.readUTF());
        assertEquals("hello", line.readUTF());
        RunningGame.await(() -> !MenuScreen.active);
        assertTrue(lines(ObfuscatedHelpers.getTitle()).contains("Talkerhello"));
    }

    // The sent line's entry is emptied (the field's own setText), so the next '*' opens it empty.
    @Test
    public void ab_theNextLineOpensEmpty() throws Exception {
        RunningGame.press('*');
        RunningGame.await(() -> MenuScreen.active);
        assertEquals("", MenuScreen.getInstance().buffer.getText());
    }

    // The line left open above, drawn: a field at the bottom (its clip filled the whole frame in
    // the field's colour, and the translation it restores came back shifted); command 0 closes it.
    @Test
    public void ac_theOpenLineLeavesTheFrameAboveIt() throws Exception {
        Image frame = Image.createImage(MainCanvas.width, MainCanvas.height);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = frame.getGraphics();
        MenuScreen.getInstance().drawOverlay(painter);
        InputField line = MenuScreen.getInstance().buffer;
        int[] above = new int[1], inside = new int[1];
        frame.getRGB(above, 0, 1, 0, 0, 1, 1);
        frame.getRGB(inside, 0, 1, line.originX + line.capacity / 2, line.originY + 4, 1, 1);
        assertEquals(0xC09860, inside[0] & 0xFFFFFF);
        assertNotEquals(0xC09860, above[0] & 0xFFFFFF);
        assertEquals(0, painter.graphics.getTranslateX());
        MenuScreen.getInstance().onSizeChanged(0, 0);
        assertTrue(!MenuScreen.active);
    }

    @Test
    public void b_anotherPlayersLineShowsInTheWorldTab() throws Exception {
        other.send(27, "hello all");
        RunningGame.await(() -> lines(ObfuscatedHelpers.getTitle()).contains("Friendlyhello all"));
    }

    // A line sent shows in the world tab at once; a blank one neither goes out nor shows (the
    // stand-in would drop it too, so the tab tells).
    @Test
    public void c_anEmptyLineIsNotSent() throws Exception {
        String before = lines(ObfuscatedHelpers.getTitle());
        PacketWriter.ensureInstance().writeIfValid("   ");
        assertEquals(before, lines(ObfuscatedHelpers.getTitle()));
    }

    @Test
    public void d_declinedInvitationMakesNoParty() throws Exception {
        other.send(49, "Talker", (byte) 0);
        RunningGame.await(() -> lines("").contains("Friendly: " + ClientText.joinGroupQuestion));
        // The chat window opens on its first tab (the world's); key 6 moves right to the request
        // tab, the last one (one more would wrap to the first).
        GameController.soundManager.onShow();
        for (int i = 1; i < ServerListScreen.itemList.size(); i++) {
            com.oblano.ShortArrayCipherA.getKeys()[6] = true;
            GameController.soundManager.handleSlotClick();
        }
        GameController.soundManager.onKeyEvent(4, 0);
        RunningGame.await(() -> GameServer.pending.isEmpty());
        assertNull(Unit2.target);
    }

    @Test
    public void e_acceptedInvitationMakesAPartyOfBoth() throws Exception {
        other.send(49, "Talker", (byte) 0);
        RunningGame.await(() -> !GameServer.pending.isEmpty());
        GameController.soundManager.onKeyEvent(3, 0);
        RunningGame.await(() -> Unit2.target != null && Unit2.target.list.size() == 2);
    }

    @Test
    public void f_lineForOnePlayerOpensATabThatAnswersThem() throws Exception {
        other.send(34, "Talker", "psst");
        RunningGame.await(() -> lines("Friendly").contains("Friendlypsst"));
        ServerListScreen.selectEntry("Friendly");
        ServerListScreen.refreshSelection(GameController.soundManager);
        ScreenHelpers.setValue(IntCodec.getTextBox(ServerListScreen.currentList), "back to you");
        FieldAccessHelper.refreshStrings();
        GameController.soundManager.onKeyEvent(0, 0);
        DataInputStream line = other.body(34);
        assertEquals("Talker", line.readUTF());
        assertEquals("back to you", line.readUTF());
    }

    // The world tab selected, Right held while two frames pass moves the selection one tab.
    @Test
    public void g_rightHeldOverTwoFramesMovesOneTab() throws Exception {
        ServerListScreen.selectEntry(ObfuscatedHelpers.getTitle());
        ServerListScreen.refreshSelection(GameController.soundManager);
        com.oblano.ShortArrayCipherA.getKeys()[6] = true;
        GameController.soundManager.handleSlotClick();
        GameController.soundManager.handleSlotClick();
        assertEquals(1, ServerListScreen.getSelectedIndex());
    }

    @Test
    public void h_droppedConnectionSignsInAgainWithTheReconnectButton() throws Exception {
        NetConnection.getInstance().dIn.close();
        RunningGame.await(() -> GameController.currentScreen instanceof GameMenuScreen && GameMenuScreen.showWaitingOf(GameController.currentScreen));
        GameController.currentScreen.onSizeChanged(0, 0);
        // The other player sees the hero placed again.
        other.awaitHero();
    }

    // A chat opened with a player who has no tab yet (the party menu's chat command), the world
    // tab selected: the new tab is selected and shown.
    @Test
    public void i_chatWithANewPlayerShowsTheirNewTab() throws Exception {
        ServerListScreen.selectEntry(ObfuscatedHelpers.getTitle());
        ServerListScreen.refreshSelection(GameController.soundManager);
        com.oblano.Data.openChat(GameController.soundManager, "Newcomer", "", "", (byte) 0, true);
        assertEquals(ServerListScreen.itemList.size() - 1, ServerListScreen.getSelectedIndex());
        assertEquals("Newcomer", ServerListScreen.currentList.text);
    }

    // The lines of the chat window's tabs of that name (a line wraps at a space).
    private static String lines(String tab) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < ServerListScreen.itemList.size(); i++) {
            ScrollableList list = (ScrollableList) ServerListScreen.itemList.getItem(i);
            for (int j = 0; list.text.equals(tab) && j < list.style.size(); j++) {
                all.append(((LabeledText) list.style.getItem(j)).text).append(' ');
            }
        }
        return all.toString();
    }

    // A word wider than the window, with no space to wrap at, goes on in the next line with no
    // letter lost.
    @Test
    public void i_aWordWiderThanTheWindowKeepsEveryLetter() throws Exception {
        String word = "abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyz";
        other.send(27, word);
        RunningGame.await(() -> lines(ObfuscatedHelpers.getTitle()).replace(" ", "").contains("Friendly" + word));
    }
}
