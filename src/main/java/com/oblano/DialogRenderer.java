package com.oblano;

import unnamed.GraphicsPainter;

/**
 * Static bridges of package com.oblano for FrameRenderer, Counters and BattlePanel.
 */
public final class DialogRenderer {
    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static void drawRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.drawRect(x, y, w, h);
    }

    public static void drawButton(Object button, Object painter, int x, int y) {
        Gfx.drawButton(button, painter, x, y);
    }
}
