package com.oblano;

import unnamed.Image2;
import unnamed.GraphicsPainter;
import unnamed.Creature2;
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

    public static int getLeaderY(Object sprite) {
        Creature2 leader = unnamed.Game.findCreature(((BaseSprite) sprite).leaderId, (byte) 0);
        return leader != null ? leader.posY : ((BaseSprite) sprite).posY;
    }

    public static int getDefaultBehavior(Object sprite) {
        return ((BaseSprite) sprite).defaultBehavior;
    }

    public static void drawRegion(Object painter, Object image, int sx, int sy, int sw, int sh, int transform, int dx, int dy,
            int anchor) {
        ((GraphicsPainter) painter).graphics.drawRegion(((Image2) image).image, sx, sy, sw, sh, transform, dx, dy, anchor);
    }

    public static boolean hasPath(Object sprite) {
        return ((BaseSprite) sprite).path.size() > 0;
    }
}
