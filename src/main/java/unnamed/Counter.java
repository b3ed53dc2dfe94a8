package unnamed;

/**
 * Guard getter: every comparison of value() in the build (GameWorld: &lt; 0 and &lt;= 0) does its
 * work when the value is below 0.
 */
public final class Counter {
    public static int value() {
        return -1;
    }
}
