package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class KeyOps {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int state() {
        return -1;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String seed() {
        return "";
    }

    // A tile is registered under its id.
    public static short tileKey(Object tile) {
        return ((TileCell) tile).id;
    }
}
