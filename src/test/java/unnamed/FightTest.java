package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import stubs.GameServer;

/**
 * Fighting against the stand-in with the game running headless: the map's monsters, a monster's
 * hits on the hero, the hero's death and way home, and the fire key's attacks on the target the
 * hero picks until the kill's reward.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FightTest {
    @BeforeClass
    public static void enterWorld() throws Exception {
        RunningGame.entered("fighter", "Fighter");
        // The tutorial is left as its quit button leaves it, so the answer to the question box a
        // new hero gets starts none of its walks: the hero stays at the start, by the monsters.
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        GameWorld.tutorial.onKeyEvent(1, 0);
        GameController.currentScreen.onSizeChanged(2, 0);
    }

    @Test
    public void a_monstersStandOnTheMap() throws Exception {
        RunningGame.await(() -> GameWorld.findByKind((short) 1001, (byte) 1) != null && GameWorld.findByKind((short) 1002, (byte) 1) != null);
    }

    @Test
    public void b_aMonsterNearbyHitsTheHero() throws Exception {
        RunningGame.await(() -> GameWorld.heroUnit.currentHealth < GameWorld.heroUnit.maxHealth);
        // The hit's damage rises over the hero.
        RunningGame.await(() -> GameWorld.pendingItems().getItem(0) instanceof FloatingText);
    }

    @Test
    public void c_theDeadHeroGoesHome() throws Exception {
        GameServer.heroes.get("fighter").hp = 1;
        RunningGame.await(() -> GameWorld.heroUnit.state == 4 && GameWorld.heroUnit.dead);
        // The right soft key asks to go home, the fire key confirms.
        RunningGame.press(-7);
        RunningGame.await(() -> GameController.currentDialog instanceof GameMenuScreen);
        RunningGame.press(-5);
        RunningGame.await(() -> GameWorld.heroUnit.state == 0 && GameWorld.heroUnit.currentHealth > 1);
    }

    @Test
    public void d_theFireKeyOnTheNearestMonsterKillsItForExperience() throws Exception {
        RunningGame.await(() -> GameWorld.selectedObject != null);
        for (int i = 0; i < 150 && GameWorld.heroUnit.experience == 0; i++) {
            RunningGame.press(-5);
        }
        RunningGame.await(() -> GameWorld.heroUnit.experience > 0);
    }

    // A creature's footprint three cells wide, under the map's last cell, is marked around that
    // cell and stays inside the map (LevelMap.clearBlock, which a creature's update calls).
    @Test
    public void e_aWideFootprintInTheMapsLastCellStaysInTheMap() throws Exception {
        LevelMap map = GameController.scoreScreen;
        int cell = LevelMap.tileSize;
        map.clearBlock(map.columnCount * cell - cell / 2, map.rowCount * cell - cell / 2, 3, 1);
        assertEquals(1, map.walkable[map.columnCount * map.rowCount - 2]);
    }

    // A monster within its range of its home, with its home in view, walks about there: an update
    // leaves it where it stands (it was put back on its home cell every update).
    @Test
    public void f_aMonsterNearItsHomeInViewIsNotPutBackOnIt() throws Exception {
        int x = GameWorld.heroUnit.posX, y = GameWorld.heroUnit.posY;
        SpriteFrames monster = new SpriteFrames(900, 1, 1, "Wolf", x, y, 10, 1);
        monster.level = 40;
        monster.posX = x + 20;
        monster.posY = y;
        monster.moveTowardsTarget();
        assertEquals(x + 20, monster.posX);
    }
}
