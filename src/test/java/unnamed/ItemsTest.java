package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import com.oblano.MainCanvas;

/**
 * Items against the stand-in with the game running headless: the hero's bag, equipping on the
 * equipment page, its stat lines, an item's details, a potion, and the target panel showing
 * another hero's items.
 */
public class ItemsTest {
    @BeforeClass
    public static void enterWorld() throws Exception {
        RunningGame.entered("items", "Itemist");
        RunningGame.await(() -> GameController.currentScreen instanceof GameMenuScreen);
        GameController.currentScreen.onSizeChanged(2, 0);
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -4));
        GameWorld.tutorial.onKeyEvent(1, 0);
        RunningGame.await(() -> Accessors.findObject(3) != null);
    }

    @Test
    public void theBagAndTheWornItemsArrive() {
        assertEquals(3, Accessors.findObject(3).count);
        assertEquals("Leather armour", ((GameEntry) InventoryPanel2.inventory.get("1")).name);
    }

    @Test
    public void theEquipmentPageEquipsFromTheBag() throws Exception {
        // The page as Unit2.refreshTimer makes it, on a keypad device: select the weapon slot, equip.
        DungeonScreen page = new DungeonScreen(CallGuards.getStatsLabel());
        page.onShow();
        page.onKeyEvent(0, 0);
        page.onKeyEvent(1, 0);
        RunningGame.await(() -> InventoryPanel2.inventory.get("0") != null && Accessors.findObject(1) == null);
    }

    @Test
    public void theEquipmentPageDrawsTheWornStats() throws Exception {
        // The page gathers the worn items' stats as it updates, and draws a line for each with the
        // stat tables the items came with (each stat type's name, format and style).
        DungeonScreen page = new DungeonScreen(CallGuards.getStatsLabel());
        page.onShow();
        page.onUpdate();
        assertTrue(GameWorld.heroUnit.statSlots.length > 0);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = Image.createImage(MainCanvas.width, MainCanvas.height).getGraphics();
        page.drawOverlay(painter);
    }

    @Test
    public void anItemsDetailsArrive() throws Exception {
        GuardedAccessors.sendItemInfoRequest(ObfuscatedHelpers.getSession(), (byte) 0, (byte) 3);
        RunningGame.await(() -> Accessors.findObject(3).textLines != null);
        assertEquals("Health potion", Accessors.findObject(3).textLines[0]);
    }

    @Test
    public void aPotionIsUsedUp() throws Exception {
        com.oblano.ShortArrayCipherA.useItem(ObfuscatedHelpers.getConnection(), (short) 4);
        RunningGame.await(() -> Accessors.findObject(4).count == 1);
    }

    @Test
    public void theLeftSoftKeyKeepsAnotherHeroAsTheTarget() throws Exception {
        OtherPlayer other = new OtherPlayer("other", "Otherone");
        RunningGame.await(() -> GameWorld.findPrimary((short) 2) != null);
        GameWorld.selectedObject = GameWorld.findPrimary((short) 2);
        GameWorld.instance().onKeyEvent(1, 0);
        RunningGame.await(() -> GameController.activeSession == GameController.shopScreen);
        Thread.sleep(500);
        assertEquals(GameWorld.findPrimary((short) 2), GameWorld.selectedObject);
        other.close();
    }
}
