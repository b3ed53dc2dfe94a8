package unnamed;

import org.junit.Test;

/**
 * The menu screen (MapMoveScreen, GameController.menuPanel) as the player's menu opens it, the game
 * running headless against the stand-in: the menu bar's character entry puts the menu's pages on
 * it and shows it over the world, its current page is the first, and its back command returns.
 */
public class MapScreenTest {
    @Test
    public void theCharacterEntryShowsTheMenuPagesOnTheMenuScreen() throws Exception {
        RunningGame.entered("mapper", "Mapper");
        RunningGame.await(() -> GameController.currentScreen != null);
        GameController.currentScreen.onSizeChanged(11, 0);
        GameWorld.tutorial.onKeyEvent(1, 0);
        RunningGame.press('#');
        RunningGame.await(() -> GameController.aboutScreen.enabled && ListMenu2.itemListOf(GameController.aboutScreen).size() > 5);
        ObjectList items = ListMenu2.itemListOf(GameController.aboutScreen);
        for (int i = 0; i < items.size(); i++) {
            if (((Button) items.getItem(i)).category == 3) {
                RenderKit.open(items.getItem(i));
            }
        }
        MapMoveScreen menu = GameController.getMenuPanel();
        RunningGame.await(() -> GameController.activeSession == menu && menu.style.size() == 7
                && MapMoveScreen.getCurrentOf(menu) instanceof TimedAction && menu.style.getItem(1) instanceof MenuScreen2);
        RunningGame.frames(3);
        CallGuards.press(MapMoveScreen.getScreen());
        RunningGame.await(() -> GameController.activeSession instanceof GameWorld);
    }
}
