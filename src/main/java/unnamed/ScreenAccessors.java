package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ScreenAccessors {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int screenGuard() {
        return -1;
    }

    public static int guardLevel() {
        return -1;
    }

    // The shown screen; GameController.currentScreen is the second dialog slot.
    public static BaseScreen getCurrentScreen() {
        return GameController.activeSession;
    }

    public static int getCenterX() {
        return GameController.centerX;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String xorToString(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int getPointerX() {
        return GameController.scaledX;
    }

    // The default text font (font index 0): every caller draws text with it as a Font.
    public static Font getFont() {
        return Accessors.defaultFont();
    }

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).drawScaledLine(x, y, w, h);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String prefixKeySeed() {
        return "";
    }

    public static String listNameOffsetToken() {
        return "";
    }

    public static String difficultyLengthToken() {
        return "";
    }

    public static String buttonLabelLengthToken() {
        return "";
    }

    public static String codeButtonOffsetToken() {
        return "";
    }

    // The shown screen's key hook.
    public static void animateScreen(Object screen) {
        ((FrameRenderer) screen).handleSlotClick();
    }

    // The shown screen's pointer hook.
    public static void finishFrame(Object screen) {
        ((FrameRenderer) screen).handleDrag();
    }

    // The screen below an open one keeps running its frame work.
    public static void updateScreen(Object screen) {
        ((FrameRenderer) screen).onUpdate();
    }

    // The panel's scroll bar (InventoryPanel.actionHandler, as GraphicsUtils.getScroll).
    public static Rect getScroller(Object panel) {
        return ((InventoryPanel) panel).actionHandler;
    }

    // A message box with the given command (GameMenuScreen's only (String, Button, boolean)
    // setup; the flag leaves the close command out).
    public static void setupMessage(Object dialog, Object text, Object command, boolean withoutClose) {
        ((GameMenuScreen) dialog).showConfirm((String) text, (Button) command, withoutClose);
    }

    // The titled, scrolling message box.
    public static void setupTitledMessage(Object dialog, Object text, Object command, boolean flag, Object title) {
        ((GameMenuScreen) dialog).showScrollText((String) text, (Button) command, flag, (String) title);
    }

    public static int stringWidth(Object font, Object text) {
        return ((Font) font).measureWidth((String) text);
    }

    public static String getButtonLabel(Object button) {
        return ((Button) button).label;
    }

    // Frames the pointer has rested on the same entry: InventoryPanel.counter (the screens zero
    // it when the entry changes; the tooltip shows once it passes the tooltip delay).
    public static int getHoverTicks() {
        return InventoryPanel.counter;
    }

    // Drops the focused slot of the panels (app GameEngine: the second releaseFocus beside the
    // pointer reset, which clears InventoryPanel.counter).
    public static void clearSelection() {
        InventoryPanel.focusIndex = 0;
    }

    // The screen's fade (GameController.fadeLevel); the sign-in screen's own counter
    // (Viewport.tickBudget) climbs to 20 and stays, so it is not this one.
    public static int getFadeLevel() {
        return GameController.fadeLevel;
    }

    public static TileSprite getBottomAnchor() {
        return FrameRenderer.defaultFont;
    }

    public static Unit2 getPlayer() {
        return com.oblano.Accessors.player();
    }

    public static Unit2 getLocalPlayer() {
        return com.oblano.Accessors.player();
    }

    public static short getTargetIndex(Object creature2) {
        return ((Creature2) creature2).index;
    }

    public static String getTargetName(Object creature2) {
        return ((Creature2) creature2).displayName;
    }

    // The other main screen GameController makes beside the menu panel; the main-screen test
    // compares with both.
    public static MapMoveScreen getMenuScreen() {
        return GameController.leftPanel;
    }

    public static int getCategory(Object entry) {
        return ((GameEntry) entry).kindByte;
    }

    public static int getFontHeight() {
        return Accessors.getFontHeight();
    }

    public static void setLastMessage(String message) {
        GameController.lastMessage = message;
    }

    // The options dialog with its save command (id 5).
    public static void setupSaveDialog(Object dialog) {
        ((GameMenuScreen) dialog).showSettings();
    }

    // A key goes to the open HUD chat line's text field (GuardedAccessors.isChatOpen).
    public static void chatKeyPressed(Object chatBox, int keyCode) {
        ((MenuScreen) chatBox).buffer.handleKey(keyCode);
    }

    public static void openScreen(Object screen) {
        ((BaseScreen) screen).show();
    }

    // The text as a string (the start of a "text + ..." concatenation).
    public static String getText(String text) {
        return String.valueOf(text);
    }

    // The reminder starts with the player's name.
    public static String describe(Object creature2) {
        return String.valueOf(((Creature2) creature2).displayName);
    }
}
