package com.oblano;

import unnamed.Creature2;
import unnamed.BaseSprite;
import unnamed.GameWorld;
import unnamed.Image2;
import unnamed.Sprite2;
import unnamed.Trig;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano (unnamed.Common is another class) for BaseSprite.
 */
public final class Common {
    public static int keyOf(Object key) {
        return key.hashCode();
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    public static int getSpeed(Object sprite) {
        return ((BaseSprite) sprite).speed;
    }

    public static Unit2 getPlayer() {
        return GameWorld.heroUnit;
    }

    public static int getBehavior(Object sprite) {
        return ((BaseSprite) sprite).behavior;
    }

    public static int getVelocityX(Object sprite) {
        return ((BaseSprite) sprite).velocityX;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int gate() {
        return 1;
    }

    public static Image2 getIcon(Object entry) {
        return ((Sprite2) entry).image;
    }

    // Walk along the facing at this speed (Creature2.randomizeDirection, game setMovement).
    public static void step(Object creature, int speed) {
        ((Creature2) creature).randomizeDirection(speed);
    }

    // The first order is done (Logic.getOrders: BaseSprite.targetTile).
    public static void removeFirstOrder(Object sprite) {
        ((BaseSprite) sprite).targetTile.removeAt(0);
    }

    public static boolean isReturning(Object sprite) {
        return ((BaseSprite) sprite).returning;
    }

    // The id the server knows the creature by (GameWorld.findByKind).
    public static short getId(Object creature) {
        return ((Creature2) creature).index;
    }

    // The creature type's sprite page; PageLoader.getPage is the plain page loader.
    public static Sprite2 getCreatureInfo(short type) {
        return unnamed.PageLoader.getPage(type);
    }
}
