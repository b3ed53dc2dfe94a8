package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class PlayerCard {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guardState() {
        return -1;
    }

    public static String noLabel() {
        return ClientText.noLabel;
    }

    public static Creature2 selectedItem() {
        return ListMenu2.selectedItem;
    }

    public static int rowHeight() {
        return GameController.rowHeight;
    }

    public static String labelOf(Object button) {
        return ((Button) button).label;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeXor(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).drawScaledLine(x, y, w, h);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String prefixOffsetSeed() {
        return "";
    }

    public static String titleOffsetSeed() {
        return "";
    }

    public static String detailLengthSeed() {
        return "";
    }

    public static String wieldKeySeed() {
        return "";
    }

    public static String screenKeySeed() {
        return "";
    }

    public static String nameKeySeed() {
        return "";
    }

    public static String fieldKeySeed() {
        return "";
    }

    public static String confirmLengthSeed() {
        return "";
    }

    public static String valueOf(Object text) {
        return String.valueOf(text);
    }

    public static byte levelOf(Object creature2) {
        return ((Creature2) creature2).level;
    }

    // The screen shown now (GameController.activeSession).
    public static BaseScreen activeScreen() {
        return ScreenAccessors.getCurrentScreen();
    }

    // A button's second value (the index or argument it reports with its command).
    public static int argumentOf(Object button) {
        return ((Button) button).variant;
    }

    // The two account options ItemListMenu's types 41 to 44 switch (app MenuScreen2: isLocked and
    // the secondary flag).
    public static boolean isLoggedIn() {
        return GameWorld.primaryOption;
    }

    public static boolean isGuest() {
        return GameWorld.secondaryOption;
    }

    // The options dialog (type 6): the settings dialog GameController.showSaveDialog opens.
    public static void showOptions() {
        GameController.showSaveDialog();
    }

    public static String onText() {
        return ClientText.onLabel;
    }

    public static String confirmTitle() {
        return ClientText.confirmText;
    }

    // Label of ItemListMenu's row 13, which opens the selected character's info
    // (case 13: select + showScreen of ListMenu2.selectedItem).
    public static String itemActionLabel() {
        return ClientText.showInfoLabel;
    }

    // The companion that follows the player; its option row is offered only while there is one.
    public static Creature2 companion() {
        return GameWorld.companion;
    }

    // Nonzero while the unit has an equipment slot in use: the menu then offers the wield text
    // instead of the inspect text (inferred from that choice; app MenuScreen2: getStatus(session)).
    public static int requirementOf(Object unit) {
        return ((Creature2) unit).equipmentSlot;
    }

    // Logging out flags the current unit as leaving the world before the world is rebuilt
    // (app MenuScreen2 case 4: setFlag(session)); Creature2.removing is that flag.
    public static void saveState(Object unit) {
        ((Creature2) unit).removing = true;
    }

    public static void clear(Object table) {
        ((java.util.Hashtable) table).clear();
    }
}
