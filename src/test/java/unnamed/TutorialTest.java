package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stubs.GameServer;

/**
 * A new character's tutorial against the stand-in, with the game running headless: it starts at
 * its first step, the reply to the server's question runs the next step, which walks the hero its
 * route and tells the server; a kept negative step reads back as it was saved. Then, by keys, its
 * sections: Accept, the dialogs, the walk to the marker, and the fight lesson's kills up to the
 * step that sends the player to the inventory, where the status screen starts the next section;
 * and the last dialog's Continue ending it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TutorialTest {
    @BeforeClass
    public static void createTheHero() throws Exception {
        RunningGame.entered("learner", "Learner");
    }

    @Test
    public void a_newCharacterIsLedThroughTheIntro() throws Exception {
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        int y = GameWorld.heroUnit.posY;
        ((GameMenuScreen) GameController.currentScreen).onSizeChanged(2, 0);
        RunningGame.await(() -> GameWorld.heroUnit.posY > y + 100);
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -3));
        assertTrue(GameServer.heroes.get("learner").saved.get((byte) 2)[0] == 0);
        GameWorld.tutorial.readState(new byte[] {0, -3});
        assertTrue(GameWorld.tutorial.isAt(0, -3));
    }

    // With the Indonesian texts (the English table has no line for step (0, 3), where a keypad then
    // has no dialog to continue from); the fight lesson's last line wraps in its 80 px box.
    @Test
    public void b_theSectionsGoOnByTheKeys() throws Exception {
        new ClientTextInitializer();
        TutorialScreen t = GameWorld.tutorial;
        until(() -> t.isAt(0, -1), () -> { });
        // Accept: the step's list (setupWithOptions, mode 0) starts on it and fire picks it.
        RunningGame.press(-5);
        until(() -> t.sectionIndex == 1, () -> RunningGame.press(!t.isAt(0, 5) ? -5
                : Math.abs(t.textBox.x - GameWorld.heroUnit.posX) >= 10 ? (t.textBox.x > GameWorld.heroUnit.posX ? -4 : -3)
                : t.textBox.y > GameWorld.heroUnit.posY ? -2 : -1));
        // The fight lesson: fire continues its dialogs and hits the nearest wolf cub; the stand-in
        // moves it past each wait for a kill. Out of reach the hero walks toward its target (a cub
        // back after a kill stands where it was), with none toward the nearest cub the game shows
        // (one wandering rows off the hero's never comes in reach of a walk along the row), or left.
        until(() -> t.isAt(1, 9), () -> {
            Creature2 hero = GameWorld.heroUnit, cub = GameWorld.selectedObject != null ? GameWorld.selectedObject : nearestCub();
            RunningGame.press(GameController.currentDialog != null ? -5
                    : cub == null ? -3
                    : Math.abs(cub.posX - hero.posX) > 40 ? (cub.posX > hero.posX ? -4 : -3)
                    : GameWorld.selectedObject == null ? (cub.posY > hero.posY ? -2 : -1) : -5);
        });
        assertArrayEquals(new byte[] {1, 9}, GameServer.heroes.get("learner").saved.get((byte) 1));
        // The left soft key opens the status screen the step points at, and the inventory
        // lesson starts.
        RunningGame.await(() -> t.textBox != null && t.textBox.height > 0);
        RunningGame.press(-6);
        RunningGame.await(() -> t.isAt(2, 0) && GameController.activeSession == GameController.shopScreen
                && RunningGame.shows(ClientText.keypadTutorialTexts[2][0]));
        // From the last dialog (as a kept state comes back), Continue ends it and leaves the
        // player in the world with the end kept.
        t.readState(new byte[] {9, 6});
        until(() -> t.sectionIndex == -1, () -> RunningGame.press(-5));
        assertArrayEquals(new byte[] {-1, 0}, GameServer.heroes.get("learner").saved.get((byte) 1));
    }

    // The living wolf cub (the stand-in's 1004 and 1005) nearest the hero, or null.
    static Creature2 nearestCub() {
        Creature2 hero = GameWorld.heroUnit, nearest = null;
        for (short id = 1004; id <= 1005; id++) {
            Creature2 cub = GameWorld.findByKind(id, (byte) 1);
            if (cub != null && cub.currentHealth > 0 && (nearest == null || Creature2.tileDistance(cub.posX, cub.posY, hero.posX, hero.posY)
                    < Creature2.tileDistance(nearest.posX, nearest.posY, hero.posX, hero.posY))) {
                nearest = cub;
            }
        }
        return nearest;
    }

    interface Step {
        void run() throws Exception;
    }

    static void until(BooleanSupplier done, Step step) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            step.run();
            Thread.sleep(60);
        }
        assertTrue(done.getAsBoolean());
    }
}
