package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The English tutorial on MicroEmulator's default (touch) device, by taps: the answer to the
 * server's question, Accept in the tutorial's list, and section 0's dialogs by their Continue,
 * with the table's touch line where the keypad one is blank, up to the marker the player is to
 * walk to. Then the fight lesson's end: its touch lines point at the world's MENU control, a tap on
 * which opens the status screen the inventory lesson starts on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TouchTutorialTest {
    @Test
    public void sectionZeroGoesOnByTaps() throws Exception {
        RunningGame.touch = true;
        RunningGame.entered("toucher", "Toucher");
        TutorialScreen t = GameWorld.tutorial;
        RunningGame.await(() -> t.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        tapButtonOf(GameController.currentScreen);
        TutorialTest.until(() -> t.isAt(0, -1), () -> { });
        // Accept, the list's first row.
        ListMenu2 list = GameController.aboutScreen;
        RunningGame.await(() -> list.enabled);
        // Again while the list stays open (a tap released as a frame ends is not seen).
        TutorialTest.until(() -> !t.isAt(0, -1), () -> {
            RunningGame.frames(2);
            if (list.enabled && t.isAt(0, -1)) {
                RunningGame.tap(ListMenu2.drawXOf(list) + 10, ListMenu2.drawYOf(list) + ListMenu2.rowHeightOf(list) / 2);
            }
        });
        for (int step = 0; step <= 4; step++) {
            int s = step;
            RunningGame.await(() -> t.isAt(0, s) && GameController.currentDialog != null);
            if (step == 3) {
                assertTrue(RunningGame.shows(ClientText.touchTutorialTexts[0][3]));
            }
            // Again while the step and its box stay: a tap released as a frame ends is not seen (the
            // frame's tap flag lasts one frame), and a tap seen late must not reach the next box.
            TutorialTest.until(() -> !t.isAt(0, s), () -> {
                Object box = GameController.currentDialog;
                RunningGame.frames(2);
                if (box != null && box == GameController.currentDialog && t.isAt(0, s)) {
                    Button button = (Button) GameMenuScreen.commandsOf(box).getItem(0);
                    RunningGame.tap(button.posX, button.posY);
                }
            });
        }
        RunningGame.await(() -> t.isAt(0, 5) && t.textBox != null && GameController.currentDialog == null);
    }

    // From (1, 7), as a kept state comes back (walking and the kills have no taps: see README).
    @Test
    public void thenMenuLeadsFromTheFightLessonToTheInventory() throws Exception {
        TutorialScreen t = GameWorld.tutorial;
        t.readState(new byte[] {1, 7});
        RunningGame.await(() -> t.isAt(1, 7) && GameController.currentDialog != null);
        tapButtonOf(GameController.currentDialog);
        RunningGame.await(() -> t.isAt(1, 8) && RunningGame.shows(ClientText.touchTutorialTexts[1][8]));
        tapButtonOf(GameController.currentDialog);
        RunningGame.await(() -> t.isAt(1, 9) && t.textBox != null && t.textBox.x == Config.places()[0][0]);
        RunningGame.tap(Config.places()[0][0], Config.places()[0][1]);
        RunningGame.await(() -> t.isAt(2, 0) && GameController.activeSession == GameController.shopScreen);
    }

    // A tap on the box's button where it is drawn (two frames first: drawing places it).
    static void tapButtonOf(Object box) throws InterruptedException {
        RunningGame.frames(2);
        Button button = (Button) GameMenuScreen.commandsOf(box).getItem(0);
        RunningGame.tap(button.posX, button.posY);
    }
}
