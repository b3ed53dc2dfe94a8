package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class BaseObject {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getStateValue() {
        return 1;
    }

    public static int rangeOf(Object objectChild) {
        return ((ObjectChild) objectChild).range;
    }

    public static boolean isLocked(Object creature2) {
        return ((Creature2) creature2).locked;
    }

    public static int randomInt(int bound) {
        return Trig.randomInt(bound);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String labelToken() {
        return "";
    }

    public static String getStatusText() {
        return "";
    }

    public static String rowToken() {
        return "";
    }

    public static int boostOf(Object objectChild) {
        return ((ObjectChild) objectChild).speedBoost;
    }
}
