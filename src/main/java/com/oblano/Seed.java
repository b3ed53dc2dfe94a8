package com.oblano;

/**
 * Static bridges of package com.oblano: a guard getter, whose every comparison in the build does
 * its work when the value is above 0, and the hash of a key string.
 */
public final class Seed {
    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int read() {
        return 1;
    }

    public static int hash(Object o) {
        return o.hashCode();
    }
}
