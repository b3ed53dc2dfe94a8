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

    // Label of the button that moves a task dialog on (game Record: Checks.buttonStyle); inferred
    // from use, no copy shows the string.
    public static String screen() {
        return ClientText.continueLabel;
    }

    // Opens the request box for the task's answer (GameController.showNotice ->
    // GameMenuScreen.showRequest(text, name, id, type, flag), the same five values in the same
    // order); its reply command then sends (short) id, flag, (byte) type through Data.sendReply,
    // the message type-3 tasks send at once (PlayerStatics.sendQuestReply).
    public static void sendReply(String reply, String name, int id, int mode, byte flag) {
        GameController.showNotice(reply, name, id, mode, flag);
    }
}
