package unnamed;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;

import stubs.GameServer;

/**
 * Making a character and playing on the map against the stand-in, with the game running headless:
 * the create screen's request, the world the server's answer opens, and the server's rules for
 * names, steps and exits as the client sees them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldTest {
    static ServerSocket server;

    @BeforeClass
    public static void signIn() throws Exception {
        System.setProperty("server.address", "socket://localhost:19129");
        server = GameServer.listen(19129);
        Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "com.oblano.TemMidlet"});
        await(() -> GameController.titleScreen != null);
        ScreenHelpers.setValue(GuardedAccessors.loginField(), "walker");
        FieldAccessHelper.refreshStrings();
        Viewport.requestLogin("walker", "secret");
        await(() -> GameController.activeSession instanceof ItemGridScreen);
    }

    @Test
    public void a_takenNameIsRefused() throws Exception {
        GameServer.Hero other = new GameServer.Hero();
        other.name = "Keeper";
        GameServer.heroes.put("keeper", other);
        create("keeper");
        await(() -> GameController.currentDialog instanceof GameMenuScreen
                && String.join(" ", GameMenuScreen.linesOf(GameController.currentDialog)).equals("The name keeper is taken."));
    }

    @Test
    public void b_createdCharacterStandsOnTheMap() throws Exception {
        create("Wanderer");
        await(() -> GameController.activeSession instanceof GameWorld && GameWorld.heroUnit != null
                && "Wanderer".equals(GameWorld.heroUnit.name) && GameWorld.unitsA.indexOf(GameWorld.heroUnit) >= 0
                && GameController.scoreScreen.rowCount == 25 && GameWorld.heroUnit.posX == 3 * 24 + 12);
    }

    @Test
    public void c_stepIntoAWallIsSentBack() throws Exception {
        GameWorld.heroUnit.posX = 4 * 24 + 12;
        PacketWriter.ensureInstance().writeTwoShorts((short) (4 * 24 + 12), (short) (3 * 24 + 12));
        await(() -> GameWorld.heroUnit.posX == 3 * 24 + 12);
    }

    @Test
    public void d_stepOntoTheExitGoesToTheOtherMap() throws Exception {
        PacketWriter.ensureInstance().writeTwoShorts((short) (5 * 24), (short) (5 * 24));
        PacketWriter.ensureInstance().writeTwoShorts((short) (7 * 24), (short) (5 * 24));
        PacketWriter.ensureInstance().writeTwoShorts((short) (9 * 24), (short) (5 * 24));
        PacketWriter.ensureInstance().writeTwoShorts((short) (10 * 24), (short) (5 * 24));
        await(() -> GameController.scoreScreen.mapIndex == 1 && GameController.scoreScreen.rowCount == 8
                && GameWorld.heroUnit.posX == 2 * 24 + 12);
    }

    // The name typed in the create screen and its confirm command.
    private static void create(String name) throws Exception {
        ItemGridScreen screen = GameController.settingsScreen;
        ScreenHelpers.setValue(ItemGridScreen.getNameField(screen), name);
        FieldAccessHelper.refreshStrings();
        screen.onSizeChanged(0, 0);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
