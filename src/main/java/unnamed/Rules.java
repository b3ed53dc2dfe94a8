package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Rules {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getFlagMask() {
        return 1;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // The speech label over the creature (game Unit3/Record: bubble).
    public static Label getFloatingText(Object creature2) {
        return ((Creature2) creature2).bubble;
    }

    // The name queued to be said once (game Unit3: nameD, cleared after use).
    public static String getCachedName(Object creature2) {
        return ((Creature2) creature2).pendingText;
    }

    // The third of Item4's four task lists (game Record.tertiaryTag).
    public static ObjectList getSupplies() {
        return Item4.tertiaryList;
    }

    public static int randomBelow(int bound) {
        return Trig.randomInt(bound);
    }

    // Starts the task (game: selectPlayer, app: selectPiece).
    public static void invokeTc(Object item4) {
        ((Item4) item4).activate();
    }
}
