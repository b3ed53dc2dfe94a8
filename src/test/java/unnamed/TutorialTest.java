package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.microemu.app.Headless;

import stubs.GameServer;

/**
 * A new character's tutorial against the stand-in, with the game running headless: it starts at
 * its first step, the reply to the server's question moves it on and the server keeps the step;
 * a kept negative step reads back as it was saved.
 */
public class TutorialTest {
    @Test
    public void newCharacterIsLedThroughTheIntro() throws Exception {
        System.setProperty("server.address", "socket://localhost:19129");
        GameServer.listen(19129);
        Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "com.oblano.TemMidlet"});
        await(() -> GameController.titleScreen != null);
        ScreenHelpers.setValue(GuardedAccessors.loginField(), "learner");
        FieldAccessHelper.refreshStrings();
        Viewport.requestLogin("learner", "secret");
        await(() -> GameController.activeSession instanceof ItemGridScreen);
        Thread.sleep(1000);
        ScreenHelpers.setValue(ItemGridScreen.getNameField(GameController.settingsScreen), "Learner");
        FieldAccessHelper.refreshStrings();
        GameController.settingsScreen.onSizeChanged(0, 0);
        await(() -> GameWorld.tutorial.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        ((GameMenuScreen) GameController.currentScreen).onSizeChanged(2, 0);
        await(() -> GameWorld.tutorial.isAt(0, -3));
        assertTrue(GameServer.heroes.get("learner").saved.get((byte) 1)[1] == -4);
        GameWorld.tutorial.readState(new byte[] {0, -3});
        assertTrue(GameWorld.tutorial.isAt(0, -3));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
