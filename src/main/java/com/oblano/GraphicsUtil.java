package com.oblano;

import unnamed.GameController;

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
}
