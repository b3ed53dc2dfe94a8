package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stubs.GameServer;

/**
 * A new character's tutorial against the stand-in, with the game running headless: it starts at
 * its first step, the reply to the server's question moves it on and the server keeps the step;
 * a kept negative step reads back as it was saved.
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
        ((GameMenuScreen) GameController.currentScreen).onSizeChanged(2, 0);
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -3));
        assertTrue(GameServer.heroes.get("learner").saved.get((byte) 1)[1] == -4);
        GameWorld.tutorial.readState(new byte[] {0, -3});
        assertTrue(GameWorld.tutorial.isAt(0, -3));
    }
}
