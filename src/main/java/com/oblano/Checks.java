package com.oblano;

import unnamed.GameSession;

/**
 * Static bridges of package com.oblano (unnamed.Checks is another class): a guard getter, whose
 * every comparison in the build does its work when the value is above 0, and the hash of a key
 * string, and the bot route kept by GameSession.
 */
public final class Checks {
    // The route planned by ItemCache's bot.
    public static short[] lastRoute() {
        return GameSession.route;
    }

    public static int getState() {
        return 1;
    }

    public static int keyOf(Object o) {
        return o.hashCode();
    }
}
