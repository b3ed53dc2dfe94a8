package unnamed;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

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
        RunningGame.start();
    }

    @Test
    public void connectFailureShowsWithoutAServer() throws Exception {
        signIn("walker", "secret");
        RunningGame.await(() -> RunningGame.shows(ClientText.connectFailure));
    }

    @Test
    public void newNameSignsInAndGoesOnToMakingACharacter() throws Exception {
        standIn();
        signIn("walker", "secret");
        RunningGame.await(() -> GameController.activeSession instanceof ItemGridScreen);
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersText() throws Exception {
        standIn();
        GameServer.accounts.put("keeper", "secret");
        signIn("keeper", "guess");
        RunningGame.await(() -> RunningGame.shows("Wrong password for keeper."));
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
        RunningGame.signIn(name, password);
    }
}
