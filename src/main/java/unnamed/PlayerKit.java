package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class PlayerKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int sessionState() {
        return -1;
    }

    public static int[] amounts(Object duelPanel) {
        return ((DuelPanel) duelPanel).amounts;
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isTouchScreen() {
        return GameController.initialized;
    }
}
