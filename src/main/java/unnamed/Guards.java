package unnamed;

/**
 * Guard getter: every comparison of gate() in the build (&lt; 0) does its work when the value is
 * below 0.
 */
public final class Guards {
    public static int gate() {
        return -1;
    }
}
