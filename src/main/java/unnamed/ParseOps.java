package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ParseOps {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int hashGate() {
        return 1;
    }

    // The image stored under this resource name.
    public static Image2 getRFromString(String name) {
        return Image2.load(name);
    }
}
