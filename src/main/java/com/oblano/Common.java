package com.oblano;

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
}
