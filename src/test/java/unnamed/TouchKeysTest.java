package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * The options dialog (GameController.showSaveDialog, ItemListMenu's type 6) on MicroEmulator's
 * default (touch) device: a tap on its first volume row raises that volume and is taken by the
 * dialog, so no tap stays pending for the screens below it (the menus' and the trade panel's).
 */
public class TouchKeysTest {
    @Test
    public void aTapOnTheOptionsVolumeRowIsTakenByTheDialog() throws Exception {
        TouchWorldTest.enterWorld();
        GameController.showSaveDialog();
        GameMenuScreen options = (GameMenuScreen) GameController.currentDialog;
        RunningGame.frames(2);
        int volume = Util.volumes()[0];
        int x = GameMenuScreen.xOf(options) + 20 + Ui.textWidth(Render.plainFont(), com.oblano.Core.volumeLabels()[0]);
        int y = GameMenuScreen.yOf(options) + GameMenuScreen.rowHeightOf(options) + 11;
        RunningGame.tap(x + 20, y + 5);
        assertEquals(volume < 90 ? volume + 10 : 10, Util.volumes()[0]);
        assertFalse(InputKit.wasTapped());
    }
}
