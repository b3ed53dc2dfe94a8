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

    // On the keypad's creation screen Right shows the next class, and the name typed around it
    // goes on where it was. Runs before another sign-in's dropped connection can show its notice.
    @Test
    public void creationScreenTakesRightAsTheNextClass() throws Exception {
        standIn();
        ItemGridScreen before = GameController.settingsScreen;
        signIn("roamer", "secret");
        RunningGame.await(() -> GameController.settingsScreen != before && GameController.activeSession == GameController.settingsScreen);
        ItemGridScreen screen = GameController.settingsScreen;
        int next = (ItemGridScreen.getSelectedTile(screen) + 1) % 4;
        RunningGame.press('a');
        RunningGame.press(-4);
        RunningGame.press('b');
        RunningGame.await(() -> ItemGridScreen.getSelectedTile(screen) == next
                && "ab".equals(ItemGridScreen.getNameField(screen).getText()));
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
