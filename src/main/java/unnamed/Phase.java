package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Phase {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int current() {
        return -1;
    }
}
