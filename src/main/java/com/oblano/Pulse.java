package com.oblano;

/**
 * Guard getter of package com.oblano: every comparison of sample() in the build does its work
 * when the value is above 0.
 */
public final class Pulse {
    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int sample() {
        return 1;
    }
}
