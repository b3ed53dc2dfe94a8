package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Ui {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int checkValue() {
        return -1;
    }

    public static int centerX() {
        return GameController.centerX;
    }

    // The shown screen; GameController.currentScreen is the second dialog slot.
    public static BaseScreen currentScreen() {
        return GameController.activeSession;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // drawScaledLine fills the scaled rectangle (fillScaledRectangle sets the clip instead).
    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).drawScaledLine(x, y, w, h);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String deviceSalt() {
        return "";
    }

    public static String recordMask() {
        return "";
    }

    public static String extraSalt() {
        return "";
    }

    public static String infixMask() {
        return "";
    }

    public static String infixSalt() {
        return "";
    }

    public static String memberSeed() {
        return "";
    }

    public static String jobMask() {
        return "";
    }

    public static String jobSalt() {
        return "";
    }

    public static String optionMask() {
        return "";
    }

    public static String closeMask() {
        return "";
    }

    public static String closeSeed() {
        return "";
    }

    public static String secondSeed() {
        return "";
    }

    public static String growthSalt() {
        return "";
    }

    public static String dayMask() {
        return "";
    }

    public static String hourMask() {
        return "";
    }

    public static String gradeMask() {
        return "";
    }

    public static String confirmSeed() {
        return "";
    }

    public static String scrollSeed() {
        return "";
    }

    public static String settingsMask() {
        return "";
    }

    public static String settingsSalt() {
        return "";
    }

    public static String moreSeed() {
        return "";
    }

    public static String reloginMask() {
        return "";
    }

    public static String reloginSalt() {
        return "";
    }

    public static String autoDeviceMask() {
        return "";
    }

    public static int hpOf(Object member) {
        return ((Item2) member).trading;
    }

    public static int textWidth(Object font, Object text) {
        return ((Font) font).measureWidth((String) text);
    }

    // Title bars are one panel cell high (Accessors.titleHeight reads the same).
    public static int titleHeight() {
        return InventoryPanel.cellSize;
    }

    // The player's group: Unit2.target (app BattleUnit keeps its Party in the same static, and
    // walks its members list; the class is ItemMenu, id 130 = game ItemList: list, name).
    public static ItemMenu currentGroup() {
        return Unit2.target;
    }

    public static Font normalFont() {
        return CallGuards.getNormalFont();
    }

    // The text scroll state of GameMenuScreen is a MotionState; its offset is targetY.
    public static int scrollOffset(Object state) {
        return ((MotionState) state).targetY;
    }

    // Makes the screen the shown one.
    public static void switchTo(Object screen) {
        ((BaseScreen) screen).show();
    }

    public static String captionOf(Object button) {
        return ((Button) button).label;
    }

    public static String textOf(Object text) {
        return String.valueOf(text);
    }

    // The option names of each appearance row (ClientText.appearanceOptionNames: one String[] per
    // row, indexed by the choice).
    public static String[][] appearanceOptions() {
        return ClientText.appearanceOptionNames;
    }

    // The soft-key bar height under a dialog (app GameEngine calls the same 36/40/30 value
    // menuHeight).
    public static int footerHeight() {
        return GameController.rowHeight;
    }

    // Member rows the group dialog was last laid out for (update compares it with the group size).
    public static int rowCount() {
        return GameMenuScreen.memberCount;
    }

    public static String reconnectLabel() {
        return ClientText.retryLabel;
    }

    public static String[] statLabels() {
        return ClientText.statNames;
    }

    // The number of quick-use slots in the slot dialog (Util.slots()).
    public static int slotCount() {
        return GameMenuScreen.grid.length;
    }

    // The pet's skills: its slot items (Monster keeps the one of type 6 or lower as carriedItem,
    // the element; the pet panel lists the ones above 6).
    public static Item[] skillsOf(Object monster) {
        return ((GameEntry) monster).slots;
    }

    // The player's target, dialog and selection are dropped when the session ends or is
    // renewed (Unit2.resetTarget). Inferred from use.
    public static void storePlayer(Object unit) {
        ((Unit2) unit).resetTarget();
    }

    public static void clearPlayer(Object unit) {
        ((Unit2) unit).resetTarget();
    }

    // The second thing a login needs from the server before it asks again with request 61
    // (Viewport's login tests NetConnection.getInstance() at the same place).
    public static NetConnection mapData() {
        return NetConnection.getInstance();
    }

    // The quick-bar slots by profile (Unit2.slotGrid) and the profile in use (Unit2.flagX, as
    // Accessors.getSlotGrid/getActiveRow read them).
    public static Ranking[][] bindings() {
        return Unit2.slotGrid;
    }

    public static byte bindingProfile() {
        return Unit2.flagX;
    }

    // The slot id the settings dialog puts back in slots 3 and 4. Read, never written: no copy
    // holds the value.
    public static short defaultBinding() {
        return GameMenuScreen.defaultBinding;
    }

    // The pet's growth in tenths (57 is shown 5.7). Read, never written: no copy fills it.
    public static int growthOf(Object monster) {
        return ((Monster) monster).growth;
    }

    // The player info dialog's details command.
    public static String profileLabel() {
        return ClientText.characterLabel;
    }

    // Touch screens show no keypad focus on the dialog's commands (Util.updateDialog sets it on
    // keypad devices).
    public static void updateCommands(Object screen) {
        GameMenuScreen dialog = (GameMenuScreen) screen;
        if (Logic.isTouchScreen() && GameMenuScreen.commandsOf(dialog) != null) {
            for (int i = 0; i < com.oblano.Core.sizeOf(GameMenuScreen.commandsOf(dialog)); i++) {
                ((Button) com.oblano.Client.elementAt(GameMenuScreen.commandsOf(dialog), i)).hovered = false;
            }
        }
    }

    // Frame 0 of the icon sprite at (x, y).
    public static void drawIcon(Object tileSprite, Object painter, int x, int y, int anchor) {
        ((TileSprite) tileSprite).drawFrame(0, x, y, 0, anchor, (GraphicsPainter) painter);
    }

    // Turns the chat channel on or off (accepting a chat request turns it on).
    public static void setChannel(Object channel, boolean enabled) {
        ((Channel) channel).enabled = enabled;
    }

    // Gives the screen a back soft key (id -1; FrameRenderer.backdropB, the right one).
    public static void attachCommand(Object screen, Object button) {
        ((FrameRenderer) screen).backdropB = (Button) button;
    }
}
