package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.microemu.app.Headless;

/**
 * The game as the tests that start the MIDlet run it: headless in this JVM, its records in memory,
 * its server address on the stand-in's port; and the steps a player takes to get in.
 */
final class RunningGame {
    static void start() throws Exception {
        System.setProperty("server.address", "socket://localhost:19129");
        Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "--device", "org/microemu/device/default/keypad.xml", "com.oblano.TemMidlet"});
        await(() -> GameController.titleScreen != null);
    }

    // The name typed in the sign-in form, then the login the sign-in screen sends.
    static void signIn(String name, String password) {
        ScreenHelpers.setValue(GuardedAccessors.loginField(), name);
        FieldAccessHelper.refreshStrings();
        Viewport.requestLogin(name, password);
    }

    // The name typed in the create screen and its confirm command.
    static void create(String name) {
        ItemGridScreen screen = GameController.settingsScreen;
        ScreenHelpers.setValue(ItemGridScreen.getNameField(screen), name);
        FieldAccessHelper.refreshStrings();
        screen.onSizeChanged(0, 0);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
