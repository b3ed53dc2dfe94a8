package unnamed;

import org.junit.BeforeClass;
import org.junit.Test;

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

    // Within the hero's reach and not attacking.
    static boolean inReach(Creature2 unit) {
        Creature2 hero = GameWorld.heroUnit;
        return unit != null && unit.state != 2 && Creature2.tileDistance(unit.posX, unit.posY, hero.posX, hero.posY) < hero.attackRange;
    }
}
