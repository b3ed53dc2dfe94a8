package unnamed;

import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import com.oblano.MainCanvas;

/**
 * The status screen from the world, headless against the stand-in: with no target chosen, the
 * left soft key opens it, it shows the hero the server sends back for it and draws, and its back
 * key returns to the world.
 */
public class StatusScreenTest {
    @BeforeClass
    public static void enterWorld() throws Exception {
        RunningGame.entered("status", "Statusman");
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        GameWorld.tutorial.onKeyEvent(1, 0);
        GameController.currentScreen.onSizeChanged(2, 0);
        RunningGame.await(() -> GameController.activeSession == GameController.gameScreen && GameController.currentDialog == null);
    }

    @Test
    public void theLeftSoftKeyShowsTheHeroAndBackReturns() throws Exception {
        assertNull(GameWorld.selectedObject);
        RunningGame.press(-6);
        RunningGame.await(() -> GameController.activeSession == GameController.shopScreen
                && "Statusman".equals(CallGuards.getId(CallGuards.getCurrentTarget())));
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = Image.createImage(MainCanvas.width, MainCanvas.height).getGraphics();
        GameController.shopScreen.drawOverlay(painter);
        RunningGame.press(-6);
        RunningGame.await(() -> GameController.activeSession == GameController.gameScreen);
    }
}
