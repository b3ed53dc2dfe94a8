package unnamed;

/**
 * Guard getters: every comparison of them in the build (&lt; 0 and &lt;= 0) does its work when the
 * value is below 0.
 */
public final class Guard {
    public static int level() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int getKey() {
        return -1;
    }
}
