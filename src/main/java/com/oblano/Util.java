package com.oblano;

import unnamed.BaseSprite;
import unnamed.Creature2;
import unnamed.GameController;
import unnamed.LevelMap;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano (unnamed.Util is another class) for BaseSprite.
 */
public final class Util {
    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static int getTargetX(Object sprite) {
        return ((BaseSprite) sprite).targetX;
    }

    public static LevelMap getMap() {
        return GameController.scoreScreen;
    }

    public static int getY(Object sprite) {
        return ((Creature2) sprite).posY;
    }

    public static boolean isPaused(Object sprite) {
        return ((BaseSprite) sprite).paused;
    }

    public static boolean isBlocked(Object sprite) {
        return ((BaseSprite) sprite).blocked;
    }
}
