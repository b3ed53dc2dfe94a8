package unnamed;

import static org.junit.Assert.assertArrayEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

import com.oblano.MainCanvas;

/**
 * A screen draws where it stands whatever translation an earlier drawing left on the graphics (the
 * world's camera, when its drawing stops early): it goes back to the screen's origin and whole clip
 * first (UnitAccess.resetClip, game GameScreen5.resetGraphics). Here the tutorial's first question
 * over the world.
 */
public class DrawInPlaceTest {
    @Test
    public void aDialogDrawsInPlaceOverALeftTranslation() throws Exception {
        RunningGame.entered("placer", "Placer");
        RunningGame.await(() -> GameWorld.tutorial.isAt(0, -5) && GameController.currentScreen instanceof GameMenuScreen);
        // Low graphics (the sign-in menu's option): frames in plain colours, where the art is blank.
        GameController.savedFlagSet = true;
        assertArrayEquals(drawn(0, 0), drawn(-176, -196));
    }

    // The dialog drawn on a blank frame whose graphics were left translated by (x, y).
    private static int[] drawn(int x, int y) {
        Image frame = Image.createImage(MainCanvas.width, MainCanvas.height);
        GraphicsPainter painter = new GraphicsPainter();
        painter.graphics = frame.getGraphics();
        painter.graphics.translate(x, y);
        GameController.currentScreen.drawOverlay(painter);
        int[] pixels = new int[MainCanvas.width * MainCanvas.height];
        frame.getRGB(pixels, 0, MainCanvas.width, 0, 0, MainCanvas.width, MainCanvas.height);
        return pixels;
    }
}
