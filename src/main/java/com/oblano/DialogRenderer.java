package com.oblano;

import unnamed.CallGuards;
import unnamed.Font;
import unnamed.GraphicsPainter;
import unnamed.ListMenu2;
import unnamed.ListRow;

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

    // The drop-shadow font: font index 7, which app BoardFrameRenderer's two-colour variant names
    // as the shadow font.
    public static Font getShadowFont() {
        return CallGuards.highlightFont();
    }

    // The plain text font drawn over the shadow (font index 0); inferred from use.
    public static Font getTextFont() {
        return unnamed.Accessors.defaultFont();
    }

    // True while the current dialog is shown over the screen (game Entity.paint: isShowing of the
    // current dialog); with no dialog there is nothing to block.
    public static boolean availableIn(Object screen) {
        return screen != null && ((ListRow) screen).blocked;
    }

    // The alternate soft-key layout (game Screen: useAltLayout); the build keeps it as
    // ListMenu2's wide-layout flag.
    public static boolean useAltLayout() {
        return ListMenu2.isWideLayout();
    }

    public static void drawBackdrop(Object painter, int x, int y, int w, int h, int style) {
        unnamed.FrameRenderer.drawFramedBox((GraphicsPainter) painter, x, y, w, h, style);
    }
}
