package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.app.Headless;

import stubs.GameServer;

/**
 * Fighting against the stand-in with the game running headless: the map's monsters, a monster's
 * hits on the hero, a kill's reward, and the hero's death and way home.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FightTest {
    @BeforeClass
    public static void enterWorld() throws Exception {
        System.setProperty("server.address", "socket://localhost:19129");
        GameServer.listen(19129);
        Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory", "com.oblano.TemMidlet"});
        await(() -> GameController.titleScreen != null);
        ScreenHelpers.setValue(GuardedAccessors.loginField(), "fighter");
        FieldAccessHelper.refreshStrings();
        Viewport.requestLogin("fighter", "secret");
        await(() -> GameController.activeSession instanceof ItemGridScreen);
        ScreenHelpers.setValue(ItemGridScreen.getNameField(GameController.settingsScreen), "Fighter");
        FieldAccessHelper.refreshStrings();
        GameController.settingsScreen.onSizeChanged(0, 0);
        // The question box a new hero gets is answered, and the tutorial is left as its quit
        // button leaves it, before its walks and menu, so the world runs its frames.
        await(() -> GameController.currentScreen instanceof GameMenuScreen);
        GameController.currentScreen.onSizeChanged(2, 0);
        await(() -> GameWorld.tutorial.isAt(0, -4));
        GameWorld.tutorial.onKeyEvent(1, 0);
    }

    @Test
    public void a_monstersStandOnTheMap() throws Exception {
        await(() -> GameWorld.findByKind((short) 1001, (byte) 1) != null && GameWorld.findByKind((short) 1002, (byte) 1) != null);
    }

    @Test
    public void b_aMonsterNearbyHitsTheHero() throws Exception {
        await(() -> GameWorld.heroUnit.currentHealth < GameWorld.heroUnit.maxHealth);
    }

    @Test
    public void c_theDeadHeroGoesHome() throws Exception {
        GameServer.heroes.get("fighter").hp = 1;
        await(() -> GameWorld.heroUnit.state == 4 && GameWorld.heroUnit.dead);
        GameWorld.heroUnit.onKeyEvent(3, 0);
        await(() -> GameWorld.heroUnit.state == 0 && GameWorld.heroUnit.currentHealth > 1);
    }

    @Test
    public void d_aKillGivesExperience() throws Exception {
        for (int i = 0; i < 100 && GameWorld.findByKind((short) 1001, (byte) 1) != null; i++) {
            ObjectList targets = new ObjectList();
            targets.addItem(new ActorRef((short) 1001, (byte) 1));
            PacketWriter.ensureInstance().writeListByte(targets, (byte) 0);
            Thread.sleep(100);
        }
        await(() -> GameWorld.heroUnit.experience == 10);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
