package unnamed;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import com.oblano.MainCanvas;

/**
 * Target cycling with the game running headless against the stand-in: the '0' key moves the
 * hero's target to the next creature within its reach.
 */
public class TargetTest {
    @BeforeClass
    public static void enterWorld() throws Exception {
        RunningGame.entered("cycler", "Cycler");
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        GameWorld.tutorial.onKeyEvent(1, 0);
        GameController.currentScreen.onSizeChanged(2, 0);
    }

    @Test
    public void theZeroKeyPicksTheNextTargetInReach() throws Exception {
        // A second hero stands where this one does, and the wolf comes at them: two in reach. A
        // target that attacks (state 2) is kept, so the key is pressed before the wolf's first hit.
        new OtherPlayer("standby", "Standby");
        RunningGame.await(() -> GameWorld.selectedObject != null && inReach(GameWorld.findByKind((short) 1001, (byte) 1)));
        Creature2 first = GameWorld.selectedObject;
        RunningGame.press(48);
        RunningGame.await(() -> GameWorld.selectedObject != null && GameWorld.selectedObject != first);
    }

    // With another hero as the target, a creature's draw puts the target's row icon over it (the
    // sheet ResourceLoader loads as Creature2.deathSprite); it threw, and the creatures went undrawn.
    @Test
    public void anotherHeroAsTargetIsDrawn() throws Exception {
        new OtherPlayer("watched", "Watched");
        RunningGame.await(() -> otherHero() != null);
        GameWorld.selectedObject = otherHero();
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = Image.createImage(MainCanvas.width, MainCanvas.height).getGraphics();
        GameWorld.heroUnit.draw(painter);
    }

    // With a monster as the target its name is drawn in a box over the world; the modal label box
    // it was drawn in filled the rest of the frame black.
    @Test
    public void aMonsterAsTargetLeavesTheWorldShown() throws Exception {
        RunningGame.await(() -> GameWorld.findByKind((short) 1001, (byte) 1) != null);
        GameWorld.selectedObject = GameWorld.findByKind((short) 1001, (byte) 1);
        Image frame = Image.createImage(MainCanvas.width, MainCanvas.height);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = frame.getGraphics();
        GameController.gameScreen.drawOverlay(painter);
        int[] pixels = new int[MainCanvas.width * 20];
        frame.getRGB(pixels, 0, MainCanvas.width, 0, MainCanvas.height - 20, MainCanvas.width, 20);
        boolean shown = false;
        for (int pixel : pixels) {
            shown |= (pixel & 0xffffff) != 0;
        }
        assertTrue(shown);
    }

    static Creature2 otherHero() {
        for (int i = 0; i < GameWorld.unitsA.size(); i++) {
            Creature2 unit = (Creature2) GameWorld.unitsA.getItem(i);
            if (unit != null && unit.kind == 0 && unit != GameWorld.heroUnit) {
                return unit;
            }
        }
        return null;
    }

    // Within the hero's reach and not attacking.
    static boolean inReach(Creature2 unit) {
        Creature2 hero = GameWorld.heroUnit;
        return unit != null && unit.state != 2 && Creature2.tileDistance(unit.posX, unit.posY, hero.posX, hero.posY) < hero.attackRange;
    }
}
