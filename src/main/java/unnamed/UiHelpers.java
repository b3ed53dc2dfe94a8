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

    // The Info row's screen (ItemListMenu case 15), written from that caller's name only: no copy
    // shows what the row opens; helpScreen, the one InfoPanel field, is made by nothing (README).
    public static InfoPanel infoScreen() {
        return GameController.helpScreen;
    }

    // A command goes to the screen's key handler (FieldAccessHelper.postCommand does the same).
    public static void dispatch(Object screen, int command, int argument) {
        ((FrameRenderer) screen).onKeyEvent(command, argument);
    }

    // The selection bar is a plain rounded box while the low-graphics flag is on (the flag the
    // CallGuards.isLowGraphics readers share), else it is tiled from image pieces.
    public static boolean roundedHighlight() {
        return GameController.savedFlagSet;
    }

    // The frame pieces (index 8: the 24x20 selection bar piece ItemListMenu tiles).
    public static Image2[] images() {
        return FrameRenderer.frameImages;
    }

    // Makes the creature the selected world object before its screen is shown.
    public static void select(Object creature) {
        GameWorld.selectedObject = (Creature2) creature;
    }

    // The screen that takes the return command after a request is sent: the menu host.
    public static ListMenu2 messageQueue() {
        return FieldAccessHelper.menuHost();
    }

    // Opens the dialog as a text prompt (DialogBox.openTextPrompt, as CallGuards.showDialog).
    public static void showInput(Object dialog, String title, Button okButton, boolean flag, String caption) {
        ((DialogBox) dialog).openTextPrompt(title, okButton, flag, caption);
    }

    // The rename confirmation shows the cost label and the cost.
    public static String nameText() {
        return ClientText.costText2;
    }

    public static int nameValue() {
        return ItemListMenu.renameCost;
    }
}
