package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class UiHelpers {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guardState() {
        return 1;
    }

    public static String useLabel() {
        return ClientText.useLabel;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String autoDecryptShort(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String detailKeySeed() {
        return "";
    }

    public static String renameKeySeed() {
        return "";
    }

    public static String fieldOffsetSeed() {
        return "";
    }

    public static String fieldLengthSeed() {
        return "";
    }

    public static String confirmOffsetSeed() {
        return "";
    }

    // The framed box width (IntCodec.panelWidth reads the same).
    public static int panelWidth() {
        return MapMoveScreen.panelWidth;
    }

    // The list view's selected row (ItemListMenu resets the same field, frameIndex, to -1).
    public static int selectedRow(Object layout) {
        return ((Actor2) layout).frameIndex;
    }

    public static String equipLabel() {
        return ClientText.equipLabel;
    }

    public static String offText() {
        return ClientText.offLabel;
    }

    // The label of the inspect command (type 7's text starts with it); inferred from use.
    public static String inspectLabel() {
        return ClientText.infoLabel;
    }

    // The item information screen (GameController.helpScreen is the one InfoPanel).
    public static InfoPanel infoScreen() {
        return GameController.helpScreen;
    }

    // A command goes to the screen's key handler (FieldAccessHelper.postCommand does the same).
    public static void dispatch(Object screen, int command, int argument) {
        ((FrameRenderer) screen).onKeyEvent(command, argument);
    }
}
