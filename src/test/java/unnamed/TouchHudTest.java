package unnamed;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The world's touch controls on MicroEmulator's default (touch) phone, by taps against the
 * stand-in: MENU in the top left corner opens the status screen (a keypad's left soft key), the
 * target control moves the target to the next creature in reach (a keypad's '0').
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TouchHudTest {
    @BeforeClass
    public static void enterWorld() throws Exception {
        RunningGame.touch = true;
        RunningGame.entered("tapper", "Tapper");
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        GameWorld.tutorial.onKeyEvent(1, 0);
        GameController.currentScreen.onSizeChanged(2, 0);
        RunningGame.await(() -> GameController.activeSession == GameController.gameScreen && GameController.currentDialog == null);
    }

    @Test
    public void a_theTargetControlPicksTheNextTargetInReach() throws Exception {
        // A second hero stands where this one does, and the wolf comes at them: two in reach.
        new OtherPlayer("bystander", "Bystander");
        RunningGame.await(() -> GameWorld.selectedObject != null && TargetTest.inReach(GameWorld.findByKind((short) 1001, (byte) 1)));
        Creature2 first = GameWorld.selectedObject;
        RunningGame.tap(Config.places()[3][0], Config.places()[3][1]);
        RunningGame.await(() -> GameWorld.selectedObject != null && GameWorld.selectedObject != first);
    }

    @Test
    public void b_menuOpensTheStatusScreen() throws Exception {
        RunningGame.tap(Config.places()[0][0], Config.places()[0][1]);
        RunningGame.await(() -> GameController.activeSession == GameController.shopScreen);
    }
}
