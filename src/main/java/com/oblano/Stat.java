package com.oblano;

import unnamed.BaseSprite;
import unnamed.Creature2;
import unnamed.Enemy2;
import unnamed.GameWorld;
import unnamed.Image2;
import unnamed.Sprite2;
import unnamed.Trig;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano used by Enemy2, MotionState, MessagePump and Creature2
 * (which import this class): each reads a field, calls a method or hands on a value. The key
 * getters stand for constant key strings that no copy of the program holds; they hand back an
 * empty string, so the keys they feed are not derived.
 */
public final class Stat {

    // Guard value: every comparison of it in the build (&gt; 0, &gt;= 0) does its work at 1.
    public static int flag() {
        return 1;
    }

    /** Hash of a key object (Enemy2.getSpeed hands its decode keys through here). */
    public static int getSpeed(Object key) {
        return Resources.identityHash(key);
    }

    public static String getPlayer() {
        return "";
    }

    public static String getPersonality() {
        return "";
    }

    /** The player's own hero. */
    public static Unit2 getHero() {
        return GameWorld.heroUnit;
    }

    public static int getMoveSpeed(Object creature) {
        return ((Creature2) creature).speed;
    }

    /** Sets the walking velocity from a speed in a random direction (Enemy2.randomizeDirection). */
    public static void applySpeed(Object enemy, int speed) {
        ((Enemy2) enemy).randomizeDirection(speed);
    }

    /** Horizontal offset of a sprite's foot point. */
    // Only BaseSprite keeps a sideways offset; every other creature (the hero, Creature2) has none.
    public static int getOffsetX(Object sprite) {
        return sprite instanceof BaseSprite ? BaseSprite.getOffsetX(sprite) : 0;
    }

    public static Image2 getImage(Object sprite) {
        return ((Sprite2) sprite).image;
    }

    /** A non-zero draw from -(bound - 1) to bound - 1, e.g. -2, -1, 1 or 2 for 3. */
    public static int randomOffset(int bound) {
        return Trig.randomNonZero(bound);
    }

    public static int getPointX(Object unit3) {
        return ((unnamed.Unit3) unit3).x;
    }

    public static boolean isMounted(Object enemy) {
        return ((Enemy2) enemy).mounted;
    }

    // The hero is between maps (MotionState.update then pulls the camera to row 0 on map type
    // 0x13). No copy holds the state: Unit2.transitioning, read, never written.
    public static boolean isTransitioning(Object unit) {
        return ((Unit2) unit).transitioning;
    }
}
