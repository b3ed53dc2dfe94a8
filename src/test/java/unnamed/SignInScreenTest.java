package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;

/**
 * The sign-in screen's own jobs (no server), with the game running headless and the keys sent to
 * its canvas as the phone sends them. The records are kept in memory, so the game starts with
 * none. Links and quitting are recorded, not carried out; quitting runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SignInScreenTest {
    static final int LEFT = -6, RIGHT = -7, DOWN = -2, FIRE = -5;
    static final List<String> requests = new ArrayList<>();
    static boolean quit;

    @BeforeClass
    public static void startTheGame() throws Exception {
        RunningGame.start();
        RunningGame.await(() -> GameController.activeSession instanceof Viewport);
        // The record the start writes counts as a saved sign-in, so the screen opens the
        // connection; with no server listening it fails and shows the game's message.
        RunningGame.await(() -> GameController.currentDialog != null);
        MicroEmulator emulator = MIDletBridge.getMicroEmulator();
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(MicroEmulator.class.getClassLoader(),
                new Class<?>[] {MicroEmulator.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "platformRequest": return requests.add((String) args[0]);
                        case "notifyDestroyed": quit = true; return null;
                        case "destroyMIDletContext": return null;
                        default: return method.invoke(emulator, args);
                    }
                }));
    }

    @Before
    public void onTheSignInScreen() throws Exception {
        GameController.clearDialog();
        GameController.aboutScreen.deactivate();
        GameController.titleScreen.onSizeChanged(2, -1);
        Viewport.primaryField.setDisplayText("");
        RunningGame.frames(2);
    }

    @Test
    public void aStartWithoutRecordsKeepsTheDefaults() {
        assertFalse(GameController.savedFlagSet);
        assertFalse(Config.typing);
    }

    @Test
    public void theMenuListsItsEntriesAndTheRightSoftKeyClosesIt() throws Exception {
        RunningGame.press(LEFT);
        ObjectList items = ListMenu2.itemListOf(GameController.aboutScreen);
        byte[] ids = new byte[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((Button) items.getItem(i)).category;
        }
        assertArrayEquals(new byte[] {5, 6, 7, 23, 8, 25, -1}, ids);
        RunningGame.press(RIGHT);
        assertFalse(GameController.aboutScreen.enabled);
    }

    @Test
    public void theSignInFormTakesTypedKeysAndBackReturns() throws Exception {
        RunningGame.press(LEFT);
        pick(5, -1);
        assertEquals(1, GameController.titleScreen.phase);
        RunningGame.press('a');
        RunningGame.press('b');
        RunningGame.press('1');
        assertEquals("ab1", Viewport.primaryField.getText());
        RunningGame.press(DOWN);
        assertTrue(Viewport.secondaryField.focused);
        RunningGame.press(RIGHT);
        assertEquals(0, GameController.titleScreen.phase);
    }

    @Test
    public void backspaceOnAnEmptyFieldLeavesItEmpty() throws Exception {
        RunningGame.press(LEFT);
        pick(5, -1);
        RunningGame.press(-8);
        assertEquals("", Viewport.primaryField.getText());
    }

    @Test
    public void keysWithTheMenuClosedOpenNothing() throws Exception {
        RunningGame.press(FIRE);
        RunningGame.press(DOWN);
        assertFalse(GameController.aboutScreen.enabled);
        assertNull(GameController.currentDialog);
        assertEquals(0, GameController.titleScreen.phase);
    }

    @Test
    public void theServerDialogListsTheServersAndAChoiceSetsTheIndex() throws Exception {
        RunningGame.press(LEFT);
        pick(6, -1);
        Dialog dialog = (Dialog) GameController.currentDialog;
        assertEquals(StringTable4.primaryStrings.length, Dialog.getPanel(dialog).size());
        RunningGame.press(DOWN);
        RunningGame.press(FIRE);
        assertNull(GameController.currentDialog);
        assertEquals(1, GameController.difficulty);
    }

    @Test
    public void infoAndTheBannerReachThePlatformRequest() throws Exception {
        RunningGame.press(LEFT);
        pick(7, -1);
        RunningGame.press(LEFT);
        pick(23, -1);
        assertEquals(2, requests.size());
    }

    @Test
    public void lowGraphicsTogglesAndIsSavedForTheNextStart() throws Exception {
        RunningGame.press(LEFT);
        pick(8, -1);
        assertTrue(GameController.savedFlagSet);
        // Hidden record names read as empty: the start reads the flag back from the record "".
        assertEquals(1, com.oblano.TemMidlet.loadRecord("")[0]);
    }

    @Test
    public void theTextsFollowTheLanguagePickedInItsMenu() throws Exception {
        RunningGame.press(LEFT);
        pick(25, -1);
        pick(24, 2);
        assertEquals("Kembali", ClientText.backLabel);
        assertEquals(ClientText.language, Viewport.getLanguageButton(GameController.titleScreen).label);
    }

    @Test
    public void theExitPromptsSecondButtonReturnsToTheSignInScreen() throws Exception {
        RunningGame.press(LEFT);
        pick(-1, -1);
        RunningGame.press(-4);
        RunningGame.press(FIRE);
        assertNull(GameController.currentDialog);
        assertFalse(quit);
        assertEquals(0, GameController.titleScreen.phase);
    }

    @Test
    public void yesOnTheExitPromptEndsTheGame() throws Exception {
        RunningGame.press(LEFT);
        pick(-1, -1);
        assertEquals(2, GameMenuScreen.commandsOf(GameController.currentDialog).size());
        RunningGame.display().keyPressed(FIRE);
        RunningGame.await(() -> quit);
    }

    @Test
    public void formStandsOnTheFramedPanel() throws Exception {
        // Runs before the low graphics test: the panel's rim is filled in the panel's first colour.
        RunningGame.press(LEFT);
        pick(5, -1);
        javax.microedition.lcdui.Image frame = javax.microedition.lcdui.Image.createImage(com.oblano.MainCanvas.width, com.oblano.MainCanvas.height);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = frame.getGraphics();
        GameController.titleScreen.drawOverlay(painter);
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getRGB(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> p == Panel.colors[0]));
    }

    // Typed in the form, r acts as the digit 1 (a keyboard is known once a letter is typed); once
    // released it no longer holds that key.
    @Test
    public void typedLettersAreNotHeldAfterTheirRelease() throws Exception {
        RunningGame.press(LEFT);
        pick(5, -1);
        RunningGame.press('a');
        RunningGame.press('r');
        assertFalse(GameController.heldKeys[21]);
    }

    // Dashes between letters typed on a keyboard (a letter shows there is one): the second dash
    // is no second tap of the first, so each stays (it turned the letter before it into '_').
    @Test
    public void typedDashesBetweenLettersStay() throws Exception {
        RunningGame.press(LEFT);
        pick(5, -1);
        RunningGame.press('a');
        RunningGame.press('-');
        RunningGame.press('b');
        RunningGame.press('-');
        assertEquals("a-b-", Viewport.primaryField.getText());
    }

    // On a keypad (no keyboard known), a digit pressed at the field's limit types nothing, so
    // pressing it again is no second tap: the letter already there stays.
    @Test
    public void aDigitPressedTwiceAtTheLimitLeavesTheText() throws Exception {
        openTheFormOnTheKeypad();
        Viewport.primaryField.setMaxLength(1);
        RunningGame.press('3');
        RunningGame.press('2');
        RunningGame.press('2');
        Viewport.primaryField.setMaxLength(500);
        assertEquals("d", Viewport.primaryField.getText());
    }

    // A deleted letter's key is no longer pending: pressing it again types a new letter in place
    // of changing the one before the cursor.
    @Test
    public void aDigitAfterADeleteTypesANewLetter() throws Exception {
        openTheFormOnTheKeypad();
        RunningGame.press('2');
        RunningGame.press('3');
        RunningGame.press(-8);
        RunningGame.press('3');
        assertEquals("ad", Viewport.primaryField.getText());
    }

    // Opens the form as a keypad without a keyboard. The keypad's letter groups are hidden strings
    // that read as empty here: keys 2 and 3 get a phone's letters.
    private static void openTheFormOnTheKeypad() throws Exception {
        RunningGame.press(LEFT);
        pick(5, -1);
        InputField.typing = false;
        InputField.getKeyLabels()[2] = "abc2";
        InputField.getKeyLabels()[3] = "def3";
    }

    // Moves the menu's highlight onto the entry with this id and variant and fires it.
    private static void pick(int id, int variant) throws Exception {
        ListMenu2 menu = GameController.aboutScreen;
        for (int i = 0; ListMenu2.hoverIndexOf(menu) < 0 || ((Button) ListMenu2.itemListOf(menu)
                .getItem(ListMenu2.hoverIndexOf(menu))).category != id
                || ((Button) ListMenu2.itemListOf(menu).getItem(ListMenu2.hoverIndexOf(menu))).variant != variant; i++) {
            assertTrue("no entry " + id, i < 10);
            RunningGame.press(DOWN);
        }
        RunningGame.press(FIRE);
    }
}
