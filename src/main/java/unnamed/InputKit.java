package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class InputKit {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return 1;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String guildLabel() {
        return ClientText.guildLabel;
    }

    public static void add(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    public static int buttonHeight() {
        return Button.defaultHeight;
    }

    public static void releaseKey(int keyCode) {
        GameController.clearKeyPressed(keyCode);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String token() {
        return "";
    }

    public static String marker() {
        return "";
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    // The menu's mode (ListMenu2.mode): 0 list or strip, 1 header dialog, 2 main menu bar.
    public static int inputMode() {
        return ListMenu2.mode;
    }

    // A tap is pending (GameController's release handler sets exitRequested; taps handled by a
    // menu clear it).
    public static boolean wasTapped() {
        return GameController.exitRequested;
    }

    // The pointer gesture was given up (set when a menu closes, cleared on the next press).
    public static boolean isPointerCancelled() {
        return GameController.soundMuted;
    }

    // The button's own handler (game Button.attachment); a button without one is dispatched.
    public static Container actionOf(Object button) {
        return ((Button) button).listener;
    }

    public static void fillRoundRect(Object painter, int x, int y, int w, int h, int arcW, int arcH) {
        ((GraphicsPainter) painter).drawScaledRectangle(x, y, w, h, arcW, arcH);
    }

    // The players of the sounds (as FieldAccessHelper.sounds).
    public static java.util.Hashtable soundPlayer() {
        return InventoryPanel2.soundPlayer;
    }

    // The dialog answer: the dialog's id, its kind and the chosen row (PacketWriter's short, byte,
    // byte message 52, as Data.sendReply); which message the server expects is a guess.
    public static void sendChoice(Object packetWriter, short id, byte kind, byte row) {
        ((PacketWriter) packetWriter).writeShortTwoBytes(id, kind, row);
    }

    // Menu bar entry 5: the character entry (command 3 of the menu bar, GameController.aboutScreen)
    // opens the player's menu; the menu screen shows its skill tree (the player's statBar, the
    // fourth of Unit2.refreshTimer's pages).
    public static Button createSkills(Object player) {
        GameController.getMenuPanel().cursor = 3;
        return new Button(com.oblano.Menus.skillsLabel(), 3, GameController.aboutScreen);
    }
}
