package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.oblano.MainCanvas;

/**
 * A request from a second connection made here (Visitor) while the world runs, the tutorial quit:
 * its tab is shown and the hero's keys and the world's purge go on; the trade it opens draws with
 * an untradable item in the bag.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RequestInWorldTest {
    static OtherPlayer other;

    @BeforeClass
    public static void inTheWorld() throws Exception {
        RunningGame.entered("host", "Hostess");
        other = new OtherPlayer("visitor", "Visitor");
        RunningGame.await(() -> GameController.currentScreen instanceof GameMenuScreen);
        GameController.currentScreen.onSizeChanged(2, 0);
        TutorialTest.until(() -> GameWorld.tutorial.isAt(0, -1), () -> { });
        RunningGame.press(-2);
        RunningGame.press(-5);
        RunningGame.await(() -> GameWorld.tutorial.sectionIndex == -1);
    }

    @Test
    public void a_tradeRequestShowsItsTabAndTheHeroGoesOn() throws Exception {
        other.send(36, (byte) 0, "Hostess");
        RunningGame.await(() -> ServerListScreen.itemList.size() == 1);
        // A request tab (mode 2) keeps the asker's name.
        ScrollableList tab = (ScrollableList) ServerListScreen.itemList.getItem(0);
        assertEquals(2, tab.mode);
        assertEquals("Visitor", tab.originalText);
        // '1' is the first shortcut slot, a potion slot until one is set: the hero looks the potion
        // up in the bag, and the game runs on (press waits for its frames).
        RunningGame.press('1');
    }

    @Test
    public void b_textPurgeRunsWithTheTabShown() {
        // The text part of the world's 200-frame purge: the skills' cached lines.
        SceneAccess.purgeTexts();
    }

    @Test
    public void c_acceptedTradeDrawsWithAnUntradableItem() throws Exception {
        GameController.soundManager.onShow();
        GameController.soundManager.onKeyEvent(3, 0);
        RunningGame.await(() -> Unit2.activeDialog != null && !Unit2.activeDialog.closing);
        // The bag holds the cap, which cannot be traded: its cell gets the locked overlay.
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = Image.createImage(MainCanvas.width, MainCanvas.height).getGraphics();
        Unit2.activeDialog.drawOverlay(painter);
    }
}
