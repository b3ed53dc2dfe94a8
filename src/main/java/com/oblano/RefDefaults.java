package com.oblano;

import unnamed.Button;
import unnamed.FrameRenderer;
import unnamed.GraphicsPainter;
import unnamed.TileSprite;

/**
 * Static bridges of package com.oblano for Button and BattleScreen.
 */
public final class RefDefaults {
    // The screen a button reports to (new Button(label, id, screen)).
    public static FrameRenderer getReceiver(Object button) {
        return ((Button) button).icon;
    }

    public static void drawFrame(Object sprite, int frame, int x, int y, int flags, int anchor, Object painter) {
        ((TileSprite) sprite).drawFrame(frame, x, y, flags, anchor, (GraphicsPainter) painter);
    }

    // A button's background: a framed box, style 1 enabled and 2 disabled.
    public static void drawButton(Object painter, int x, int y, int width, int height, int style) {
        Utils.drawFrame(painter, x, y, width, height, style);
    }
}
