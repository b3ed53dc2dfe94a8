package com.oblano;

import unnamed.BaseScreen;
import unnamed.GameController;
import unnamed.GraphicsPainter;

/**
 * Static bridges of package com.oblano for CountdownBar and MenuScreen.
 */
public final class GraphicsUtil {
    public static int getScreenWidth() {
        return GameController.screenWidth;
    }

    public static int getScreenHeight() {
        return GameController.screenHeight;
    }

    public static void paintScreen(Object screen, Object painter) {
        ((BaseScreen) screen).drawOverlay((GraphicsPainter) painter);
    }
}
