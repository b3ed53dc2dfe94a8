package unnamed;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stubs.GameServer;

/**
 * Making a character and playing on the map against the stand-in, with the game running headless:
 * the create screen's request, the world the server's answer opens, and the server's rules for
 * names, steps and exits as the client sees them.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldTest {
    @BeforeClass
    public static void signIn() throws Exception {
        RunningGame.signedIn("walker");
    }

    @Test
    public void a_takenNameIsRefused() throws Exception {
        GameServer.Hero other = new GameServer.Hero();
        other.name = "Keeper";
        GameServer.heroes.put("keeper", other);
        RunningGame.create("keeper");
        RunningGame.await(() -> RunningGame.shows("The name keeper is taken."));
    }

    @Test
    public void b_createdCharacterStandsOnTheMap() throws Exception {
        RunningGame.create("Wanderer");
        RunningGame.await(() -> GameController.activeSession instanceof GameWorld && GameWorld.heroUnit != null
                && "Wanderer".equals(GameWorld.heroUnit.name) && GameWorld.unitsA.indexOf(GameWorld.heroUnit) >= 0
                && GameController.scoreScreen.rowCount == 25 && GameWorld.heroUnit.posX == 3 * 24 + 12);
    }

    @Test
    public void c_stepIntoAWallIsSentBack() throws Exception {
        GameWorld.heroUnit.posX = 4 * 24 + 12;
        PacketWriter.ensureInstance().writeTwoShorts((short) (4 * 24 + 12), (short) (3 * 24 + 12));
        RunningGame.await(() -> GameWorld.heroUnit.posX == 3 * 24 + 12);
    }

    @Test
    public void d_stepOntoTheExitGoesToTheOtherMap() throws Exception {
        PacketWriter.ensureInstance().writeTwoShorts((short) (5 * 24), (short) (5 * 24));
        PacketWriter.ensureInstance().writeTwoShorts((short) (7 * 24), (short) (5 * 24));
        PacketWriter.ensureInstance().writeTwoShorts((short) (9 * 24), (short) (5 * 24));
        PacketWriter.ensureInstance().writeTwoShorts((short) (10 * 24), (short) (5 * 24));
        RunningGame.await(() -> GameController.scoreScreen.mapIndex == 1 && GameController.scoreScreen.rowCount == 8
                && GameWorld.heroUnit.posX == 2 * 24 + 12);
    }

    // '#' on the keypad device lays out the menu bar; the bar takes only the pointer (updateMenu,
    // mode 2), so its logout entry is picked as a tap picks it and waits for the server's answer.
    @Test
    public void e_theMenuBarLogsOut() throws Exception {
        GameController.currentScreen.onSizeChanged(11, 0);
        GameWorld.tutorial.onKeyEvent(1, 0);
        RunningGame.press('#');
        RunningGame.await(() -> GameController.aboutScreen.enabled && ListMenu2.itemListOf(GameController.aboutScreen).size() > 5);
        ObjectList items = ListMenu2.itemListOf(GameController.aboutScreen);
        RunningGame.await(() -> ((Button) com.oblano.Painter.elementAt(items, items.size() - 1)).posX > 0);
        for (int i = 0; i < items.size(); i++) {
            if (((Button) com.oblano.Painter.elementAt(items, i)).category == 11) {
                RenderKit.open(com.oblano.Painter.elementAt(items, i));
            }
        }
        RunningGame.await(() -> GameController.activeSession == GameController.titleScreen);
    }
}
