package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Walking in the world with the game running headless, signed in to the server stand-in: the
 * hero stands on a 4 x 3 map and the arrow keys reach it through the canvas and the world screen.
 */
public class WorldMoveTest {
    static final int RIGHT_ARROW = -4;
    Unit2 hero;

    @BeforeClass
    public static void startTheGame() throws Exception {
        RunningGame.signedIn("walker");
    }

    // The hero in cell (1, 1) of an open map, the world screen shown with no loading going on.
    @Before
    public void inTheWorld() throws Exception {
        GameController.scoreScreen.readLevelData(new byte[] {3, 4, (byte) Strings.currentLevelId(),
                1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1});
        hero = new Unit2(7, (byte) 0, "walker", 36, 36);
        hero.posX = hero.posY = 36;
        hero.speed = 4;
        hero.currentHealth = hero.maxHp = 10;
        GameWorld.heroUnit = hero;
        GameWorld.addCreature(hero);
        GameWorld.instance().show();
        GameController.state = 0;
    }

    @Test
    public void theRightArrowWalksTheHeroAndItsPlaceIsSent() throws Exception {
        RunningGame.press(RIGHT_ARROW);
        assertTrue(hero.posX > 36);
        assertEquals(36, hero.posY);
        assertEquals(3, hero.facingDir);
        assertTrue(Unit2.getLastAttackTime(hero) > 0);
    }

    @Test
    public void aBlockedCellStopsTheStep() throws Exception {
        GameController.scoreScreen.walkable[2 + 1 * 4] = 2;
        hero.posX = 44;
        RunningGame.press(RIGHT_ARROW);
        assertEquals(44, hero.posX);
    }

    // By the map's left edge the view stops at the edge, as it does at the top: it went on past
    // it and showed what lies left of the map.
    @Test
    public void theViewStopsAtTheMapsLeftEdge() throws Exception {
        RunningGame.frames(10);
        assertEquals(0, WorldAccess.camera().posX);
    }
}
