package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stubs.GameServer;

/**
 * The world's touch controls on MicroEmulator's default (touch) phone, by taps against the
 * stand-in: MENU in the top left corner opens the status screen (a keypad's left soft key), the
 * target control moves the target to the next creature in reach (a keypad's '0'); a trade opens
 * with its chat box shut (its chat button takes only a tap released on it).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TouchHudTest {
    static OtherPlayer other;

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
        other = new OtherPlayer("bystander", "Bystander");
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

    @Test
    public void c_aTradeOpensWithItsChatBoxShut() throws Exception {
        other.send(36, (byte) 0, "Tapper");
        RunningGame.await(() -> GameServer.pending.size() == 1);
        SceneAccess.sendTrade(PlayerKit.session(), (byte) 0, "Bystander", (byte) 0, (short) 0, 0);
        RunningGame.await(() -> GameController.activeSession == GameController.animator);
        RunningGame.frames(3);
        assertNull(GameController.currentDialog);
    }
}
