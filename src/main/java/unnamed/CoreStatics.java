package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class CoreStatics {
    public static TileSprite defaultFont() {
        return FrameRenderer.defaultFont;
    }

    public static String valueOf(Object text) {
        return String.valueOf(text);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String primaryListSalt() {
        return "";
    }

    public static String countEntryAltSalt() {
        return "";
    }

    public static String countHeaderSalt() {
        return "";
    }

    public static String debugSeed() {
        return "";
    }

    public static String deliveryEntryAltSalt() {
        return "";
    }

    public static String deliveryEntryAltMask() {
        return "";
    }

    public static String deliveryRatioAltSeed() {
        return "";
    }

    public static String replyTitleSeed() {
        return "";
    }

    public static String replyTitleMask() {
        return "";
    }

    public static String defaultMessageSalt() {
        return "";
    }

    // A toast line (GameController.showToast).
    public static void showNotice(String text) {
        GameController.showToast(text);
    }

    public static int idOf(Object item4) {
        return ((Item4) item4).id_;
    }

    // The speaker's id the task dialog is opened with (game Record: Checks.actorId of the player).
    public static int speakerOf(Object creature2) {
        return ((Creature2) creature2).index;
    }
}
