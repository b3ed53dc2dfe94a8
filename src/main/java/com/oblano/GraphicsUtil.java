package com.oblano;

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

    // A screen, or MenuScreen's text field (an InputField, a FrameRenderer too).
    public static void paintScreen(Object screen, Object painter) {
        ((unnamed.FrameRenderer) screen).drawOverlay((GraphicsPainter) painter);
    }

    public static void drawBar(Object painter, Object image, int sx, int sy, int sw, int sh, int transform, int dx, int dy,
            int anchor) {
        ((GraphicsPainter) painter).graphics.drawRegion(((unnamed.Image2) image).image, sx, sy, sw, sh, transform, dx, dy, anchor);
    }

    // The bar's fill strip comes from the same sheet as its frame (CountdownBar.frameImage, rows
    // from y 7 on); CountdownBar keeps no other image.
    public static unnamed.Image2 getFillColor() {
        return unnamed.CountdownBar.frameImage;
    }
}
