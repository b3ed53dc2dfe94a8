package com.oblano;

import unnamed.BaseSprite;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano (unnamed.Tools is another class) for BaseSprite.
 */
public final class Tools {
    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static void clearList(Object list) {
        ((ObjectList) list).clearItems();
    }

    public static int getHomeY(Object sprite) {
        return ((BaseSprite) sprite).homeY;
    }

    public static int getEffectTimer(Object sprite) {
        return ((BaseSprite) sprite).effectTimer;
    }

    public static int getStepCount(Object sprite) {
        return ((BaseSprite) sprite).stepCount;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int gate() {
        return 1;
    }

    public static int getCellSize() {
        return ViewAccess.tileSize();
    }
}
