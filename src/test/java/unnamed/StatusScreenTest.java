package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import com.oblano.MainCanvas;

/**
 * The status screen from the world, headless against the stand-in: with no target chosen, the
 * left soft key opens it, it shows the hero the server sends back for it and draws (the world left
 * shown round its box), and its back key returns to the world; the cursor on a worn item shows that
 * item's details, and the right soft key's options menu offers the Info row while the hero's level
 * is below 5.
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
        Image frame = Image.createImage(MainCanvas.width, MainCanvas.height);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = frame.getGraphics();
        GameController.shopScreen.drawOverlay(painter);
        // Its label box's backdrop frames it 6 px round: the screen past that is not blacked out.
        int[] corner = new int[1];
        frame.getRGB(corner, 0, 1, 0, 0, 1, 1);
        assertTrue((corner[0] & 0xffffff) != 0);
        RunningGame.press(-6);
        RunningGame.await(() -> GameController.activeSession == GameController.gameScreen);
    }

    @Test
    public void theCursorOnAnItemShowsItsDetails() throws Exception {
        RunningGame.press(-6);
        RunningGame.await(() -> GameController.activeSession == GameController.shopScreen);
        RunningGame.press(-4);
        RunningGame.await(() -> InventoryPanel2.getMenuState(GameController.shopScreen).labels != null);
        RunningGame.press(-6);
        RunningGame.await(() -> GameController.activeSession == GameController.gameScreen);
    }

    @Test
    public void theOptionsKeyOffersInfoBelowLevelFive() throws Exception {
        RunningGame.press(-6);
        RunningGame.await(() -> GameController.activeSession == GameController.shopScreen);
        RunningGame.press(-7);
        RunningGame.await(() -> GameController.aboutScreen.enabled);
        assertTrue(ListMenu2.itemListOf(GameController.aboutScreen).containsItem(InventoryPanel2.getInfoButton(GameController.shopScreen)));
        RunningGame.press(-7);
        RunningGame.press(-6);
        RunningGame.await(() -> GameController.activeSession == GameController.gameScreen);
    }

    // With the cursor on an item, the screen draws the item's details in their box: on this phone,
    // which has no side panel, the pop-up box (InventoryPanel.drawTooltip).
    @Test
    public void anItemsDetailsAreDrawnInABox() throws Exception {
        GameController.savedFlagSet = true; // low graphics: plain frames, where the art is blank
        RunningGame.press(-6);
        RunningGame.press(-4);
        RunningGame.await(() -> ScreenAccessors.getHoverTicks() > com.oblano.ShortArrayCipherA.getTooltipDelay());
        Image frame = Image.createImage(MainCanvas.width, MainCanvas.height);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = frame.getGraphics();
        GameController.shopScreen.drawOverlay(painter);
        InventoryPanel box = InventoryPanel2.getMenuState(GameController.shopScreen);
        int[] row = new int[MainCanvas.width];
        frame.getRGB(row, 0, MainCanvas.width, 0, com.oblano.Gfx.topOf(box) + 1, MainCanvas.width, 1);
        assertEquals(com.oblano.FieldAccess.palette()[2], row[box.posX + 10]);
        // The box is filled to its edge, as the copies fill it: past it the screen shows as left of it.
        assertEquals(row[box.posX - 8], row[box.posX + FieldAccessHelper.widthOf(box) + 1]);
        RunningGame.press(-6);
        RunningGame.await(() -> GameController.activeSession == GameController.gameScreen);
    }
}
