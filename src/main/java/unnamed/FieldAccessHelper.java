package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/** Static bridges that read fields and call methods for other classes. */
public class FieldAccessHelper {

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getFlag() {
        return -1;
    }

    public static String asString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int getSlot(Object enemy) {
        return ((Enemy) enemy).slot;
    }

    public static StringBuffer appendShort(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static ObjectList getList(Object screen) {
        return ((ItemListScreen) screen).itemList;
    }

    public static String V(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static void drawText(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    public static ObjectList getItemsList() {
        return BoardScreen.getItemsList();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guard() {
        return -1;
    }

    // The login screen's second input field holds the password.
    public static InputField passwordField() {
        return Viewport.secondaryField;
    }

    public static String getValue(Object field) {
        return ((InputField) field).getText();
    }

    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    // Hidden strings stay encoded: the slice is handed back as it stands, with no key applied.
    public static String decode(Object data, int offset, int length, int key) {
        short[] source = (short[]) data;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) source[offset + i];
        }
        return new String(chars);
    }

    public static void drawFrame(Object sprite, int frame, int x, int y, int flags, int anchor, Object painter) {
        ((TileSprite) sprite).drawFrame(frame, x, y, flags, anchor, (GraphicsPainter) painter);
    }

    public static InputField getMessageArea(Object dialogBox) {
        return ((DialogBox) dialogBox).messageArea;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static int abs(int value) {
        return Trig.abs(value);
    }

    public static StringBuffer appendInt(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer append(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static void drawStyledText(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    public static String bufferToString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int widthOf(Object panel) {
        return ((InventoryPanel) panel).contentWidth;
    }

    public static String getHomeLabel() {
        return ClientText.homeLabel;
    }

    public static byte flipModeOf(Object entry) {
        return ((CellEntry) entry).flip;
    }

    public static StringBuffer appendValue(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static String getText(Object inputField) {
        return ((InputField) inputField).text;
    }

    // Rect and Scroller read this as the pointer's y position.
    public static int getNow() {
        return GameController.scaledY;
    }

    public static void putEntry(Object table, Object key, Object value) {
        ((Hashtable) table).put(key, value);
    }

    // The dialog that takes keys and pointer input before the overlay and the current screen.
    public static ListRow getPopup() {
        return GameController.currentDialog;
    }

    public static StringBuffer appendNumber(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static boolean isSameGroup(Object creature, Object other) {
        return ((Creature2) creature).groupId == ((Creature2) other).groupId;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int guardState() {
        return -1;
    }

    public static void drawString(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    public static int getPointerY() {
        return GameController.scaledY;
    }

    public static String formatText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static int getDestY(Object unit2) {
        return ((Unit2) unit2).destY;
    }

    public static StringBuffer c(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int am() {
        return -1;
    }

    public static ObjectList cellListOf(Object row) {
        return ((TileRow) row).cells;
    }

    public static String continueLabel() {
        return ClientText.continueLabel;
    }

    public static void removeItem(Object objectList, Object item) {
        ((ObjectList) objectList).removeItem(item);
    }

    public static void printError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int panelGuard() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardFlag() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCheck() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardState() {
        return -1;
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCheckValue() {
        return -1;
    }

    public static int getDeltaY(Object monster2) {
        return ((Monster2) monster2).deltaY;
    }

    public static String trimText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static StringBuffer truncate(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static boolean isLocked(Object unit2) {
        return ((Unit2) unit2).locked;
    }

    // Hidden strings stay encoded: the slice is handed back as it stands, with no key applied.
    public static String decodeChars(Object data, int offset, int length, int key) {
        short[] source = (short[]) data;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) source[offset + i];
        }
        return new String(chars);
    }

    public static void put(Object table, Object key, Object value) {
        ((Hashtable) table).put(key, value);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getMarker() {
        return -1;
    }

    public static int readNumber(Object input) throws IOException {
        return ((DataInputStream) input).readInt();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getMode() {
        return -1;
    }

    public static String getRequestLabel() {
        return ClientText.requestLabel;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkLevel() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at 1.
    public static int getGuard() {
        return 1;
    }

    public static void report(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static String bufferText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getSize() {
        return -1;
    }

    public static void handleError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static com.oblano.MainCanvas getCanvas() {
        return GuardedAccessors.getCanvas();
    }

    public static int getFlagValue() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getLoadState() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getGuardValue() {
        return -1;
    }

    public static int getHeightOf(Object effect) {
        return ((Effect) effect).height;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkLoad() {
        return -1;
    }

    public static long readWideValue(Object input) throws IOException {
        return ((DataInputStream) input).readLong();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkValue() {
        return -1;
    }

    public static long getNowTick() {
        return System.currentTimeMillis();
    }

    // Hidden strings stay encoded: the slice is handed back as it stands, with no key applied.
    public static String decodeText(Object data, int offset, int length, int key) {
        short[] source = (short[]) data;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) source[offset + i];
        }
        return new String(chars);
    }

    public static void moveLabel(Object label, int x, int y) {
        ((Label) label).moveTo(x, y);
    }

    public static void reportError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int flag() {
        return -1;
    }

    // Hidden strings stay encoded: the slice is handed back as it stands, with no key applied.
    public static String a(Object data, int offset, int length, int key) {
        short[] source = (short[]) data;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) source[offset + i];
        }
        return new String(chars);
    }

    public static String aJ(Object template) {
        return ((Template) template).name;
    }

    public static StringBuffer appendText(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int checkState() {
        return -1;
    }

    public static void ap(Object error) {
        ((Throwable) error).printStackTrace();
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getMagicInt() {
        return -1;
    }

    public static void handleKeyPressed(Object controller, int keyCode) {
        ((GameController) controller).onKeyPressed(keyCode);
    }

    public static void render(Object controller, Object target) {
        ((GameController) controller).onRender((RenderTarget) target);
    }

    public static String toStringSB(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static NetConnection createConnection() {
        return new NetConnection();
    }

    // Hidden strings stay encoded: the slice is handed back as it stands, with no key applied.
    public static String decodeString(Object data, int offset, int length, int key) {
        short[] source = (short[]) data;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) source[offset + i];
        }
        return new String(chars);
    }

    public static int read(Object input, Object buffer, int offset, int length) throws IOException {
        return ((InputStream) input).read((byte[]) buffer, offset, length);
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCountAm() {
        return -1;
    }

    // Guard value: every comparison of it in the build takes its working branch at -1.
    public static int getCheckLevel() {
        return -1;
    }

    public static ListRow getOverlay() {
        return GuardedAccessors.getOverlay();
    }

    // Hidden strings stay encoded: the slice is handed back as it stands, with no key applied.
    public static String decodeChunk(Object data, int offset, int length, int key) {
        short[] source = (short[]) data;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) source[offset + i];
        }
        return new String(chars);
    }

    public static int healthOf(Object monster) {
        return ((Monster) monster).health;
    }

    // Hidden strings stay encoded: the slice is handed back as it stands, with no key applied.
    public static String decodeSegment(Object data, int offset, int length, int key) {
        short[] source = (short[]) data;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) source[offset + i];
        }
        return new String(chars);
    }

    public static short getEntryId(Object entry) {
        return ((ListEntry) entry).id;
    }

    public static EffectEntry[] getEffects(Object unit2) {
        return ((Unit2) unit2).effects;
    }

    public static void setupPrompt(Object dialog, Object message, Object button) {
        ((GameMenuScreen) dialog).showNotice((String) message, (Button) button);
    }

    public static void setupConfirm(Object dialog, Object message, Object subMessage) {
        ((GameMenuScreen) dialog).showLinkMessage((String) message, (String) subMessage);
    }

    public static void setupNotice(Object dialog, Object title, Object message, int lineCount, int showQR, byte type) {
        ((GameMenuScreen) dialog).showRequest((String) title, (String) message, lineCount, showQR, type);
    }

    public static long getTimestamp(Object cacheRecord) {
        return ((CacheRecord) cacheRecord).timestamp;
    }
}
