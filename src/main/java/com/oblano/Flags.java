package com.oblano;

/**
 * Guard getter of package com.oblano: every comparison of getState() in the build does its
 * work when the value is above 0.
 */
public final class Flags {
    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getState() {
        return 1;
    }
}
