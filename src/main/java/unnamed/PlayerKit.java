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

    // The message writer every send goes through (ObfuscatedHelpers.session reads the same).
    public static PacketWriter session() {
        return PacketWriter.ensureInstance();
    }

    // The trade state is DuelPanel.mode: -1 until the offer is confirmed, then 1 or 2 (DuelPanel's
    // own onSizeChanged compares it the same way before setting it).
    public static byte tradeState(Object duelPanel) {
        return ((DuelPanel) duelPanel).mode;
    }

    // The right soft key (FrameRenderer's three buttons: backdropA left, backdropB right,
    // backdropC centre).
    public static Button rightCommand(Object screen) {
        return ((FrameRenderer) screen).backdropB;
    }

    public static int buttonY(Object button) {
        return ((Button) button).posY;
    }

    // The key string is in no copy; decoders apply no key.
    public static String textSeed() {
        return "";
    }

    // The key string is in no copy; decoders apply no key.
    public static String labelSeed() {
        return "";
    }
}
