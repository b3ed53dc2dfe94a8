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

    public static String getDefaultName() {
        return ShortArrayCipherA.emptyString();
    }

    // A summoned creature whose lifetime is over leaves the world.
    public static void dismiss(Object creature) {
        ((Creature2) creature).removed = true;
    }

    // Where the leader stands (found by id with kind 0); without one the creature keeps its own
    // place.
    public static int getLeaderX(Object sprite) {
        Creature2 leader = unnamed.Game.findCreature(((BaseSprite) sprite).leaderId, (byte) 0);
        return leader != null ? leader.posX : ((BaseSprite) sprite).posX;
    }

    // Walk along the facing at this speed (Creature2.randomizeDirection, game setMovement).
    public static void moveBy(Object creature, int speed) {
        ((Creature2) creature).randomizeDirection(speed);
    }

    // The level of an order's skill, handed to Logic.castSkill.
    public static int getSkillLevel(Object item3) {
        return ((unnamed.Item3) item3).level;
    }
}
