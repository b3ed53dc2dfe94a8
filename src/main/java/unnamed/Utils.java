package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Utils {
    public static Image2 markerSheet() {
        return Creature2.markerSheet;
    }

    public static short heldItemOf(Object creature2) {
        return ((Creature2) creature2).heldItem;
    }

    public static int abs(int value) {
        return Math.abs(value);
    }
}
