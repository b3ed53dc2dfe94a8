package unnamed;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.oblano.MainCanvas;

/**
 * The menu screen (MapMoveScreen, GameController.menuPanel) as the player's menu opens it, the game
 * running headless against the stand-in: the menu bar's character entry puts the menu's pages on
 * it and shows it over the world, its current page is the first, and its back command returns;
 * Down shows the points page, whose rows spend attribute points through a confirm box its yes closes.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapScreenTest {
    @BeforeClass
    public static void enterWorld() throws Exception {
        RunningGame.entered("mapper", "Mapper");
        RunningGame.await(() -> GameController.currentScreen != null);
        GameController.currentScreen.onSizeChanged(11, 0);
        GameWorld.tutorial.onKeyEvent(1, 0);
    }

    // '#' opens the menu bar, whose character entry shows the menu screen on its first page.
    static MapMoveScreen openCharacterEntry() throws Exception {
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
        return menu;
    }

    @Test
    public void a_theCharacterEntryShowsTheMenuPagesOnTheMenuScreen() throws Exception {
        openCharacterEntry();
        RunningGame.frames(3);
        CallGuards.press(MapMoveScreen.getScreen());
        RunningGame.await(() -> GameController.activeSession instanceof GameWorld);
    }

    // Down shows the points page: it draws the attribute rows, and a row's select, the count asked
    // and the yes of the confirm box shown spend that many points on that attribute once and close
    // the box.
    @Test
    public void b_downShowsThePointsPageWhoseRowsSpendPoints() throws Exception {
        MapMoveScreen menu = openCharacterEntry();
        RunningGame.press(-2);
        RunningGame.await(() -> MapMoveScreen.getCurrentOf(menu) instanceof MenuScreen2 && MenuScreen2.availablePoints == 5);
        MenuScreen2 page = (MenuScreen2) MapMoveScreen.getCurrentOf(menu);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = Image.createImage(MainCanvas.width, MainCanvas.height).getGraphics();
        page.drawOverlay(painter);
        CallGuards.press(MenuScreen2.getFirstSlot(page));
        ScreenHelpers.setValue(FieldAccessHelper.getInputField(MenuScreen2.getPopup(page)), "2");
        CallGuards.press(MenuScreen2.getFourthSlot(page));
        CallGuards.press(GameMenuScreen.commandsOf(GameController.currentDialog).getItem(0));
        RunningGame.await(() -> MenuScreen2.availablePoints == 3 && MenuScreen2.priceTable[0][0] == 2
                && GameController.currentDialog == null);
    }
}
