package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class SceneState {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guardLevel() {
        return -1;
    }

    public static int frameTick() {
        return GameController.tickCounter;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String framePrefixSeed() {
        return "";
    }

    // The pickup image (game GameScreen4.renderPickups); GameScene loads it as cursorImage.
    public static Image2 pickupImage() {
        return GameScene.cursorImage;
    }
}
