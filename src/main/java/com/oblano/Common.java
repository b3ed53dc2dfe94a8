package com.oblano;

import unnamed.BaseSprite;
import unnamed.Trig;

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

    public static int gate() {
        return 1;
    }
}
