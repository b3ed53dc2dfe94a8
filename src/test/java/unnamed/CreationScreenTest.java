package unnamed;

import org.junit.Test;

/** The creation screen on the keypad phone, as a new account reaches it from the sign-in. */
public class CreationScreenTest {
    // Right shows the next class, and the name typed around it goes on where it was.
    @Test
    public void rightShowsTheNextClass() throws Exception {
        RunningGame.signedIn("roamer");
        ItemGridScreen screen = GameController.settingsScreen;
        int next = (ItemGridScreen.getSelectedTile(screen) + 1) % 4;
        RunningGame.press('a');
        RunningGame.press(-4);
        RunningGame.press('b');
        RunningGame.await(() -> ItemGridScreen.getSelectedTile(screen) == next
                && "ab".equals(ItemGridScreen.getNameField(screen).getText()));
    }
}
