package com.oblano;

import unnamed.Creature2;
import unnamed.GameWorld;
import unnamed.ObjectList;
import unnamed.Unit;

/**
 * Static bridges of package com.oblano for Unit. (game/Static.java names class id 67 Stage; this
 * bridge is no such class: unnamed.WaveController holds id 67.)
 */
public final class Stage {
    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static int getY(Object unit) {
        return ((Creature2) unit).posY;
    }

    public static boolean isVisible(Object unit) {
        return ((Unit) unit).visible;
    }

    // A timed effect at a point (GameWorld.addEffectAt: an ActionEffect of that kind).
    public static void spawnEffect(int kind, int x, int y, int duration, short actorId, byte actorKind) {
        GameWorld.addEffectAt(kind, x, y, duration, actorId, actorKind);
    }
}
