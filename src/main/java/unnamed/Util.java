package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Util {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int checkValue() {
        return 1;
    }

    public static int getModeFlag() {
        return -1;
    }

    // The quick-use slots of the slot dialog (GameMenuScreen kind 3), each {stock index, enabled
    // flag, icon index}: GameMenuScreen's int[][] static. Read, never written: no copy fills it.
    public static int[][] slots() {
        return GameMenuScreen.grid;
    }

    public static String substring(Object text, int value1, int value2) {
        return ((String) text).substring(value1, value2);
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String selectLabel() {
        return ClientText.selectLabel;
    }

    public static String yesLabel() {
        return ClientText.yesLabel;
    }

    public static String openLabel() {
        return ClientText.openLabel;
    }

    public static String useLabel() {
        return ClientText.useLabel;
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

    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String loginSeed() {
        return "";
    }

    public static String titleSeed() {
        return "";
    }

    public static String tailSalt() {
        return "";
    }

    public static String autoSeed() {
        return "";
    }

    public static String suffixMask() {
        return "";
    }

    public static String cutMask() {
        return "";
    }

    public static String endMask() {
        return "";
    }

    public static String petMask() {
        return "";
    }

    public static String memberSalt() {
        return "";
    }

    public static String closeSalt() {
        return "";
    }

    public static String growthMask() {
        return "";
    }

    public static String tipMask() {
        return "";
    }

    public static String scrollSalt() {
        return "";
    }

    public static String itemsSeed() {
        return "";
    }

    public static String itemsSalt() {
        return "";
    }

    public static String petMenuMask() {
        return "";
    }

    public static String moreMask() {
        return "";
    }

    public static String timeoutSalt() {
        return "";
    }

    public static String backupExtraSeed() {
        return "";
    }

    public static String getStringRefB() {
        return "";
    }

    public static String getStringRef() {
        return "";
    }

    public static String getTextRefC() {
        return "";
    }

    public static StringBuffer appendCount(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static int maxHpOf(Object member) {
        return ((Item2) member).money;
    }

    public static String toStringOf(Object stringBuffer) {
        return ((StringBuffer) stringBuffer).toString();
    }

    public static int anchorYOf(Object objectChild) {
        return ((ObjectChild) objectChild).anchorY;
    }

    // The login screen (Viewport, id 13: it handles the login cases).
    public static Viewport loginScreen() {
        return GameController.titleScreen;
    }

    // The server list (GameController.soundManager is the ServerListScreen, id 79). It is a dialog
    // over the screens, so the shown screen is compared with it as a FrameRenderer.
    public static FrameRenderer serverScreen() {
        return GameController.soundManager;
    }

    // GameMenuScreen's text scroll state is a MotionState; its offset is targetY.
    public static int scrollOffsetOf(Object state) {
        return ((MotionState) state).targetY;
    }

    // The x of the point the creature walks to (game ObjectChild compares goalX, app Creature
    // destX, at the same line; Label.goalYOf reads destY).
    public static int getSpanOf(Object creature) {
        return ((ObjectChild) creature).destX;
    }

    // The kind of the object a hit came from (HitRecord keeps sourceKind beside targetId).
    public static byte getSourceOf(Object hit) {
        return ((HitRecord) hit).sourceKind;
    }

    // The time a mode starts (game ObjectChild.start stores the current time at the same line).
    public static long createBuffer() {
        return System.currentTimeMillis();
    }

    public static String groupTitle() {
        return ClientText.partyLabel;
    }

    public static String leaveLabel() {
        return ClientText.leavingLabel;
    }

    public static int compare(Object text, Object other) {
        return ((String) text).compareTo((String) other);
    }

    public static boolean isConnected() {
        return NetConnection.getInstance().isConnected();
    }

    // Music and sound volume in percent, changed in steps of 10 by the sound settings dialog
    // (GameMenuScreen kind 4). They are GameMenuScreen's int pair that starts at {50, 50}.
    public static int[] volumes() {
        return GameMenuScreen.defaultPair;
    }

    // After the chat screen is opened its keys and pointer are cleared (app copy: resetInput).
    public static void refresh() {
        GameController.resetInput();
    }

    // Turns the object toward its destination: the larger axis decides, as
    // Creature2.setFaceDirection does (2 left, 3 right, 1 up, 0 down). The game copy calls
    // updateHeading at this place.
    public static void refreshText(Object objectChild) {
        ObjectChild child = (ObjectChild) objectChild;
        int dx = child.posX - child.destX;
        int dy = child.posY - child.destY;
        if (Math.abs(dx) > Math.abs(dy)) {
            child.direction = (byte) (dx > 0 ? 2 : 3);
        } else {
            child.direction = (byte) (dy > 0 ? 1 : 0);
        }
    }

    // Shown when a slot is turned on while its stock is 0.
    public static String noStockText() {
        return ClientText.noAppropriateItem;
    }

    // The dialog's frame and background: the framed panel (FrameRenderer.drawPanelBorder, game
    // Entity's drawRoundedPanel), as ScreenHelpers.drawPanel.
    public static void drawPanel(Object painter, int x, int y, int w, int h, boolean filled, byte style) {
        FrameRenderer.drawPanelBorder((GraphicsPainter) painter, x, y, w, h, filled, style);
    }

    // The pet's id, shown after the name label.
    // A guess from use: the Monster's type (its first constructor argument).
    public static int petIdOf(Object monster) {
        return ((GameEntry) monster).type;
    }

    // The description of each skill type, by type index. Read, never written: no copy fills it.
    public static String[] skillTexts() {
        return GameMenuScreen.skillTexts;
    }

    // The star level of a pet's element (the slot item's bonus).
    public static int levelValueOf(Object item) {
        return ((Item) item).bonus;
    }

    // The font of a colour index (InventoryPanel.iconFor).
    public static Font fontForColor(int color) {
        return InventoryPanel.iconFor(color);
    }

    // Keypad focus: only the selected command is shown hovered (as GameMenuScreen.handleSlotClick
    // sets it when the selection moves). Inferred from use: no copy holds GameMenuScreen.
    public static void updateDialog(Object screen) {
        GameMenuScreen dialog = (GameMenuScreen) screen;
        if (!Logic.isTouchScreen() && GameMenuScreen.commandsOf(dialog) != null) {
            for (int i = 0; i < com.oblano.Core.sizeOf(GameMenuScreen.commandsOf(dialog)); i++) {
                ((Button) com.oblano.Client.elementAt(GameMenuScreen.commandsOf(dialog), i)).hovered = i == GameMenuScreen.selectedCommandOf(dialog);
            }
        }
    }
}
