package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import stubs.GameServer;

/**
 * The game as the tests that start the MIDlet run it: headless in this JVM, its records in memory,
 * its server address on the stand-in's port; and the steps a player takes to get in.
 */
final class RunningGame {
    // Set before start: MicroEmulator's default (touch) device instead of the keypad one.
    static boolean touch;

    static void start() throws Exception {
        System.setProperty("server.address", "socket://localhost:19129");
        Headless.main(touch ? new String[] {"--usesystemclassloader", "--rms", "memory", "com.oblano.TemMidlet"}
                : new String[] {"--usesystemclassloader", "--rms", "memory", "--device", "org/microemu/device/default/keypad.xml", "com.oblano.TemMidlet"});
        await(() -> GameController.titleScreen != null);
    }

    // Started, the stand-in listening, signed in to a new account: the create screen is open.
    static void signedIn(String account) throws Exception {
        start();
        GameServer.listen(19129);
        signIn(account, "secret");
        await(() -> GameController.activeSession instanceof ItemGridScreen);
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

    // Signed in and the named hero created: the hero is in the world.
    static void entered(String account, String name) throws Exception {
        signedIn(account);
        create(name);
        await(() -> GameWorld.heroUnit != null);
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(MIDletBridge.getCurrentMIDlet()).getDisplayAccess();
    }

    // A key as the phone sends it to the canvas: pressed, two frames, released, two frames.
    static void press(int key) throws InterruptedException {
        display().keyPressed(key);
        frames(2);
        display().keyReleased(key);
        frames(2);
    }

    // A tap as MicroEmulator delivers it to the canvas: pressed, two frames, released, two frames.
    static void tap(int x, int y) throws InterruptedException {
        display().pointerPressed(x, y);
        frames(2);
        display().pointerReleased(x, y);
        frames(2);
    }

    static void frames(int count) throws InterruptedException {
        int start = GameController.tickCounter;
        await(() -> GameController.tickCounter - start >= count || GameController.tickCounter < start);
    }

    // A message dialog showing this text.
    static boolean shows(String text) {
        return GameController.currentDialog instanceof GameMenuScreen
                && String.join(" ", GameMenuScreen.linesOf(GameController.currentDialog)).equals(text);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
