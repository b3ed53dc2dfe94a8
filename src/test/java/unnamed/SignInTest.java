package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;

import stubs.GameServer;

/**
 * Signing in as the login screen does (connect, then the login), with the game running headless
 * and the server stand-in (stubs/GameServer.java) on the address set. The test without a server
 * runs first, before the stand-in is started.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SignInTest {
    static ServerSocket server;

    @BeforeClass
    public static void startTheGame() throws Exception {
        System.setProperty("server.address", "socket://localhost:19129");
        if (GameController.titleScreen == null) {
            Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "com.oblano.TemMidlet"});
        }
        await(() -> GameController.titleScreen != null);
    }

    @AfterClass
    public static void stopTheStandIn() throws IOException {
        NetConnection.getInstance().disconnect();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void connectFailureShowsWithoutAServer() throws Exception {
        signIn("walker", "secret");
        await(() -> shows(ClientText.connectFailure));
    }

    @Test
    public void newNameSignsInAndGoesOnToMakingACharacter() throws Exception {
        standIn();
        signIn("walker", "secret");
        await(() -> GameController.activeSession instanceof ItemGridScreen);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersText() throws Exception {
        standIn();
        GameServer.accounts.put("keeper", "secret");
        signIn("keeper", "guess");
        await(() -> shows("Wrong password for keeper."));
    }

    private static void standIn() throws IOException {
        if (server == null) {
            server = GameServer.listen(19129);
        }
    }

    // The name typed and Sign In, as the login screen does it; a connection left from another test
    // is closed first.
    private static void signIn(String name, String password) {
        NetConnection.getInstance().disconnect();
        ScreenHelpers.setValue(GuardedAccessors.loginField(), name);
        FieldAccessHelper.refreshStrings();
        Viewport.requestLogin(name, password);
    }

    private static boolean shows(String text) {
        return GameController.currentDialog instanceof GameMenuScreen
                && String.join(" ", GameMenuScreen.linesOf(GameController.currentDialog)).equals(text);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
