package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.oblano.MainCanvas;

import stubs.GameServer;

/**
 * Getting in on MicroEmulator's default (touch) phone by taps alone, with the stand-in listening:
 * the sign-in screen's menu, the sign-in form, the creation screen, the world. The tests run in
 * order, each on the screen the one before left.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TouchSignInTest {

    @BeforeClass
    public static void startOnTheTouchPhone() throws Exception {
        RunningGame.touch = true;
        GameServer.listen(19129);
        RunningGame.start();
        RunningGame.await(() -> GameController.activeSession instanceof Viewport);
    }

    @Test
    public void aTapOnTheSignInScreenLeavesTheGameRunning() throws Exception {
        RunningGame.display().pointerDragged(5, 5);
        RunningGame.tap(5, 5);
        RunningGame.frames(3);
        assertEquals(0, GameController.titleScreen.phase);
    }

    @Test
    public void bTheMenusServerEntryAndAServerRowAreTapped() throws Exception {
        RunningGame.tap(5, MainCanvas.height - 5);
        ListMenu2 menu = GameController.aboutScreen;
        RunningGame.frames(3);
        assertTrue(menu.enabled);
        // Server is the menu's second row.
        RunningGame.tap(ListMenu2.drawXOf(menu) + 20, ListMenu2.drawYOf(menu) + ListMenu2.rowHeightOf(menu) * 3 / 2);
        RunningGame.await(() -> GameController.currentDialog instanceof Dialog);
        Dialog dialog = (Dialog) GameController.currentDialog;
        RunningGame.tap(Dialog.getX(dialog) + 20, Dialog.getY(dialog) + Dialog.getRowHeight(dialog) * 3 / 2);
        RunningGame.await(() -> GameController.currentDialog == null);
        assertEquals(1, GameController.difficulty);
        assertEquals(0, GameController.titleScreen.phase);
    }

    @Test
    public void cTheSignInFormTakesTheNameFromItsEditorAndSignsIn() throws Exception {
        Button signIn = Viewport.getLoginButton(GameController.titleScreen);
        quickTap(signIn.posX + 20, signIn.posY + 10);
        assertEquals(1, GameController.titleScreen.phase);
        type(Viewport.primaryField, "toucher");
        assertEquals("toucher", Viewport.primaryField.getText());
        // Back, and the tap resting on the right soft key, which then stands on Continue, fires
        // nothing more: Continue takes a tap of its own.
        RunningGame.tap(MainCanvas.width - 5, MainCanvas.height - 5);
        RunningGame.frames(10);
        assertEquals(0, GameController.titleScreen.phase);
        assertTrue(GameController.activeSession instanceof Viewport);
        RunningGame.tap(MainCanvas.width - 5, MainCanvas.height - 5);
        RunningGame.await(() -> GameController.activeSession instanceof ItemGridScreen);
        assertTrue(GameServer.accounts.containsKey("toucher"));
    }

    // The phone's Right shows the next class once per press (the name field, which takes the press
    // on the keypad, is not active on the touch phone).
    @Test
    public void dRightOnTheCreationScreenShowsTheNextClass() throws Exception {
        ItemGridScreen screen = GameController.settingsScreen;
        int next = (ItemGridScreen.getSelectedTile(screen) + 1) % 4;
        RunningGame.press(-4);
        assertEquals(next, ItemGridScreen.getSelectedTile(screen));
    }

    @Test
    public void dTheCreationScreensRowsNameAndCreateAnswerTaps() throws Exception {
        ItemGridScreen screen = GameController.settingsScreen;
        int tile = ItemGridScreen.getSelectedTile(screen);
        Button tileRow = (Button) ItemGridScreen.getButtons(screen).getItem(0);
        RunningGame.tap(tileRow.posX, tileRow.posY);
        assertEquals((tile + 1) % 4, ItemGridScreen.getSelectedTile(screen));
        type(ItemGridScreen.getNameField(screen), "tapper");
        RunningGame.tap(5, MainCanvas.height - 5);
        RunningGame.await(() -> GameController.activeSession instanceof GameWorld);
    }

    // Pressed and released between two frames, as a quick click on the emulator's screen.
    private static void quickTap(int x, int y) throws InterruptedException {
        RunningGame.display().pointerPressed(x, y);
        RunningGame.display().pointerReleased(x, y);
        RunningGame.frames(3);
    }

    // A tap on the field opens the phone's editor once; its text comes back with the editor's
    // command (hidden labels read as "", so every command of it is the one that applies).
    private static void type(InputField field, String text) throws InterruptedException {
        quickTap(field.originX + 5, field.originY + 2);
        TextBox editor = (TextBox) RunningGame.display().getCurrent();
        RunningGame.frames(2);
        assertTrue(editor == RunningGame.display().getCurrent());
        editor.setString(text);
        RunningGame.display().commandAction(new Command("", Command.OK, 0), editor);
        RunningGame.frames(2);
    }
}
