package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.oblano.MainCanvas;

import stubs.GameServer;

/**
 * The world on MicroEmulator's default (touch) phone, against the stand-in, by taps as the phone
 * delivers them: the menu bar's entries, each opening its page of the player's menu with what the
 * server sent, and the death screen's soft keys.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TouchWorldTest {
    @BeforeClass
    public static void enterWorld() throws Exception {
        RunningGame.touch = true;
        RunningGame.entered("toucher", "Toucher");
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        GameWorld.tutorial.onKeyEvent(1, 0);
        GameController.currentScreen.onSizeChanged(2, 0);
        // The hero stands by the map's monsters: it outlives the menu tests.
        GameServer.heroes.get("toucher").hp = 1000000;
    }

    // The menu bar laid out (nothing on a touch phone opens it: '#' is for keypads), dragged until
    // the entry shows, and the entry tapped above the soft keys' strip.
    static void tapBarEntry(int id) throws Exception {
        GameController.aboutScreen.setupMainMenu();
        ObjectList items = ListMenu2.itemListOf(GameController.aboutScreen);
        RunningGame.await(() -> ((Button) items.getItem(items.size() - 1)).posX > 0);
        Button entry = null;
        for (int i = 0; i < items.size(); i++) {
            entry = ((Button) items.getItem(i)).category == id ? (Button) items.getItem(i) : entry;
        }
        int right = ListMenu2.drawXOf(GameController.aboutScreen) + ListMenu2.panelWidthOf(GameController.aboutScreen) - 10;
        for (int k = 0; k < 8 && entry.posX - ListMenu2.getSpacing() > right; k++) {
            RunningGame.display().pointerPressed(right, entry.posY - 15);
            RunningGame.frames(1);
            for (int x = right - 5; x >= right - 40; x -= 5) {
                RunningGame.display().pointerDragged(x, entry.posY - 15);
                RunningGame.frames(1);
            }
            RunningGame.display().pointerReleased(right - 40, entry.posY - 15);
            RunningGame.frames(15);
        }
        RunningGame.tap(entry.posX - ListMenu2.getSpacing(), entry.posY - 15);
    }

    // The menu screen shows over the world on the page of the given class.
    static InventoryPanel opens(Class<?> page) throws Exception {
        MapMoveScreen menu = GameController.getMenuPanel();
        RunningGame.await(() -> GameController.activeSession == menu && page.isInstance(MapMoveScreen.getCurrentOf(menu)));
        // The page keeps the game running while it shows.
        RunningGame.frames(5);
        return MapMoveScreen.getCurrentOf(menu);
    }

    static void back() throws Exception {
        CallGuards.press(MapMoveScreen.getScreen());
        RunningGame.await(() -> GameController.activeSession instanceof GameWorld);
    }

    @Test
    public void b_theEquipmentEntryShowsTheWornItemsStats() throws Exception {
        tapBarEntry(4);
        opens(DungeonScreen.class);
        // The worn leather armour's defence (stat type 1), as the server totals it.
        assertEquals("4", GameWorld.heroUnit.labels[1]);
        // The page draws each worn item with its badge (their counts are above 0).
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = Image.createImage(MainCanvas.width, MainCanvas.height).getGraphics();
        for (Enumeration<?> worn = Hud.getEquipped().elements(); worn.hasMoreElements();) {
            GameEntry item = (GameEntry) worn.nextElement();
            assertTrue(item.count > 0);
            item.draw(painter, 20, 20, 20, 0, 0);
        }
        // The tap that opened the page rests on its slot grid, which picks a slot and says the bag
        // has no item for it (a pointer hit test without a tap; see the report).
        GameController.currentDialog = null;
        back();
    }

    @Test
    public void c_theSkillsEntryShowsTheSkillTree() throws Exception {
        tapBarEntry(5);
        assertEquals(GameWorld.heroUnit.statBar, opens(ItemPanel.class));
        assertEquals(GameServer.heroes.get("toucher").skillPoints, ItemPanel.availablePoints);
        back();
    }

    // A quest with two objectives, tapped in the quest log: its popup shows the quest's text, then
    // each objective in turn.
    @Test
    public void d_theQuestLogsPopupShowsEveryObjective() throws Exception {
        Item4 quest = new Item4(2, true, "Two hunts", "Hunt.", (byte) 0, "Hunt", 10, new short[] {1, 2}, new short[] {2, 3}, new short[] {5, 7});
        Item4.tertiaryList.addItem(quest);
        tapBarEntry(7);
        InventoryPanel log = opens(BattlePanel.class);
        int row = BattlePanel.getRowHeight(log);
        RunningGame.tap(BattlePanel.getOriginX(log) + 20, BattlePanel.getOriginY(log) + 4 + row * 2 + row / 2);
        RunningGame.await(() -> BattlePanel.getSelectedItem(log) == quest);
        String shown = String.join("", log.labels);
        Item4.tertiaryList.removeItem(quest);
        back();
        String[] names = Accessors.attributeNames();
        assertTrue(shown.startsWith("Hunt."));
        assertTrue(shown.indexOf(names[1]) > 0 && shown.indexOf(names[2]) > shown.indexOf(names[1]) && shown.endsWith("7"));
    }

    @Test
    public void d_theQuestsEntryShowsTheQuestLog() throws Exception {
        tapBarEntry(7);
        opens(BattlePanel.class);
        assertEquals(1, Item4.tertiaryList.size());
        back();
    }

    // The settings entry is the world's settings command: with no account name kept it asks the
    // server and shows its notice.
    @Test
    public void e_theSettingsEntryOpensTheSettingsCommand() throws Exception {
        tapBarEntry(6);
        RunningGame.await(() -> GameController.currentScreen instanceof GameMenuScreen);
        GameController.currentScreen = null;
    }

    // Dead, the MENU control shows the tab screen over the world; its back (the centre soft key)
    // returns to the world.
    @Test
    public void f_aDeadHerosMenuShowsItsTabs() throws Exception {
        GameServer.heroes.get("toucher").hp = 1;
        RunningGame.await(() -> GameWorld.heroUnit.state == 4 && GameController.activeSession.backdropB != null);
        RunningGame.tap(Config.places()[0][0], Config.places()[0][1]);
        RunningGame.await(() -> GameController.activeSession == GameController.bottomPanel);
        RunningGame.frames(3);
        RunningGame.tap(MainCanvas.width / 2, MainCanvas.height - 5);
        RunningGame.await(() -> GameController.activeSession instanceof GameWorld);
    }

    // Dead, the right soft key asks to go home; a tap on it, then on the question's button.
    @Test
    public void f_theDeathScreensSoftKeysTakeTaps() throws Exception {
        GameServer.heroes.get("toucher").hp = 1;
        RunningGame.await(() -> GameWorld.heroUnit.state == 4 && GameController.activeSession.backdropB != null);
        RunningGame.tap(MainCanvas.width - 5, MainCanvas.height - 5);
        RunningGame.await(() -> GameController.currentDialog instanceof GameMenuScreen);
        Button yes = (Button) GameMenuScreen.commandsOf(GameController.currentDialog).getItem(0);
        RunningGame.tap(yes.posX, yes.posY);
        RunningGame.await(() -> GameWorld.heroUnit.state == 0 && GameWorld.heroUnit.currentHealth > 1);
    }

    // The title entry is the world's help button (command 21): the help text, closed by its button.
    @Test
    public void g_theTitleEntryOpensTheHelp() throws Exception {
        tapBarEntry(8);
        RunningGame.await(() -> RunningGame.shows(ClientText.helpText.replace('\n', ' ')));
        Button close = (Button) GameMenuScreen.commandsOf(GameController.currentDialog).getItem(0);
        RunningGame.tap(close.posX, close.posY);
        RunningGame.await(() -> GameController.currentDialog == null);
    }
}
