package com.oblano;

import unnamed.EventHandler;
import unnamed.NetConnection;

/**
 * Static bridges of package com.oblano used by unnamed/GameScene and GameStarter (which import this
 * class; unnamed.Hud is another bridge class): each reads a field or hands on a value. The key
 * getters stand for constant key strings that no copy of the program holds; they hand back an
 * empty string, so the keys they feed are not derived.
 */
public final class Hud {

    public static String decode(short[] data, int start, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    /** The message handler of a connection, or null once it is gone. */
    public static EventHandler handlerOf(Object connection) {
        return ((NetConnection) connection).handler;
    }

    public static String logoMask() {
        return "";
    }

    public static String tilesSalt() {
        return "";
    }

    // The status line's toast over the title scene, centred on x with its bottom at y (GameScene
    // passes the bottom centre of the screen; app GameScene: paintOverlay at the same point). No
    // copy holds the body; inferred from the toast fields GameController.showToast sets.
    public static void drawOverlay(unnamed.GraphicsPainter painter, int x, int y) {
        unnamed.Hud hud = unnamed.GameController.hud;
        if (hud != null && hud.message != null && hud.messageTimer > 0) {
            unnamed.CallGuards.getSmallFont().drawText(painter, hud.message, x, y - unnamed.GameController.lineHeight - 2 - hud.messageOffset, 2, false);
        }
    }
}
