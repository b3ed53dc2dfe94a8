package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class GameAccess {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int cycle() {
        return -1;
    }

    public static String minimap() {
        return ClientText.miniMap;
    }

    // The shown screen; GameController.currentScreen is the second dialog slot.
    public static BaseScreen currentScreen() {
        return GameController.activeSession;
    }

    public static CountdownBar countdownBar() {
        return GameWorld.countdownBar;
    }

    public static String[] titles() {
        return BattleScreen.titles;
    }

    public static String menuLabel() {
        return ClientText.menuLabel;
    }

    /**
     * Hidden-string decoder stand-in: returns the length chars from offset as they stand; the key
     * is not applied.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) data[offset + i];
        }
        return new String(chars);
    }

    public static Button loadButtonOf(Object gameWorld) {
        return ((GameWorld) gameWorld).loadButton;
    }

    public static boolean isDragging() {
        return BoardScreen.dragging;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedAlder() {
        return "";
    }

    public static String seedHazel() {
        return "";
    }

    public static String seedJuniper() {
        return "";
    }

    public static String seedSpruce() {
        return "";
    }

    public static String seedAsh() {
        return "";
    }

    public static String seedCherry() {
        return "";
    }

    public static String seedWalnut() {
        return "";
    }

    public static String seedHeather() {
        return "";
    }

    public static String seedSage() {
        return "";
    }

    public static String seedMint() {
        return "";
    }

    public static String seedVetch() {
        return "";
    }

    public static FrameAnimator effectOf(Object creature2) {
        return ((Creature2) creature2).effect;
    }

    public static int frameYOf(Object particle) {
        return ((Particle) particle).frameY;
    }
}
