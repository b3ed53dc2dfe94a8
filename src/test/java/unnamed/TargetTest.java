package unnamed;

import static org.junit.Assert.assertFalse;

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

    // The target's name box (FrameRenderer.drawLabelBox) stands in a frame 6 px round it, as every
    // copy draws it (DialogRenderer.drawBackdrop); the backdrop filled the screen round it black.
    @Test
    public void theTargetsNameBoxLeavesTheWorldAroundIt() throws Exception {
        RunningGame.await(() -> GameWorld.selectedObject != null && GameWorld.selectedObject.name.length() > 0);
        Image frame = Image.createImage(MainCanvas.width, MainCanvas.height);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = frame.getGraphics();
        GameController.gameScreen.drawOverlay(painter);
        // The row at the box's height, left of its frame (the box stands at 44, centred, 80 wide).
        int[] row = new int[MainCanvas.width / 2 - 50];
        frame.getRGB(row, 0, row.length, 0, 52, row.length, 1);
        boolean allBlack = true;
        for (int pixel : row) {
            allBlack &= (pixel & 0xFFFFFF) == 0;
        }
        assertFalse(allBlack);
    }
}
