package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stubs.GameServer;

/**
 * A new character's tutorial against the stand-in, with the game running headless: it starts at
 * its first step, the reply to the server's question runs the next step, which walks the hero its
 * route and tells the server; a kept negative step reads back as it was saved.
 */
public class TutorialTest {
    @Test
    public void newCharacterIsLedThroughTheIntro() throws Exception {
        RunningGame.start();
        GameServer.listen(19129);
        RunningGame.signIn("learner", "secret");
        RunningGame.await(() -> GameController.activeSession instanceof ItemGridScreen);
        Thread.sleep(1000);
        RunningGame.create("Learner");
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        int y = GameWorld.heroUnit.posY;
        ((GameMenuScreen) GameController.currentScreen).onSizeChanged(2, 0);
        RunningGame.await(() -> GameWorld.heroUnit.posY > y + 100);
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -3));
        assertTrue(GameServer.heroes.get("learner").saved.get((byte) 2)[0] == 0);
        GameWorld.tutorial.readState(new byte[] {0, -3});
        assertTrue(GameWorld.tutorial.isAt(0, -3));
    }
}
