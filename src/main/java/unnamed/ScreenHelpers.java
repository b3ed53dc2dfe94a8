package unnamed;

import java.io.DataInputStream;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ScreenHelpers {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guardState() {
        return 1;
    }

    public static String substring(Object text, int value1, int value2) {
        return ((String) text).substring(value1, value2);
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // The screen frame image, as GuardedAccessors.overlayImage.
    public static Image2 overlayImage() {
        return Screens.frameImage;
    }

    public static int readSettings(Object dataInputStream) throws java.io.IOException {
        return ((DataInputStream) dataInputStream).read();
    }

    public static void add(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    // Clears the key's press (the state keyStates() reads), so one press acts once.
    public static void releaseKey(int keyCode) {
        GameController.clearKeyState(keyCode);
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String dialogSuffixOffset() {
        return "";
    }

    public static String initPrimerCount() {
        return "";
    }

    public static String backLabelKey() {
        return "";
    }

    public static String dialogSuffixKey() {
        return "";
    }

    public static String reservedNameCount() {
        return "";
    }

    public static String namePrefixOffset() {
        return "";
    }

    public static String dialogCompareOffset() {
        return "";
    }

    public static String indexLookupKey() {
        return "";
    }

    public static String quickLoginNameCount() {
        return "";
    }

    public static String restrictedTargetCount() {
        return "";
    }

    public static String defaultTargetOffset() {
        return "";
    }

    public static int softKeyHeight() {
        return Button.defaultHeight;
    }

    public static void setValue(Object inputField, String text) {
        ((InputField) inputField).setDisplayText(text);
    }

    public static int fieldX(Object inputField) {
        return ((InputField) inputField).originX;
    }

    public static int compare(String first, String second) {
        return first.compareTo(second);
    }

    // The sign-in form's panel: the framed panel (FrameRenderer.drawPanelBorder, game Entity's
    // drawRoundedPanel), the one drawing that takes this flag and style, as GuardedAccessors.drawRect.
    public static void drawPanel(Object painter, int x, int y, int w, int h, boolean filled, byte style) {
        FrameRenderer.drawPanelBorder((GraphicsPainter) painter, x, y, w, h, filled, style);
    }

    // The MIDlet, which opens the banner's address (Platform.openBanner: launchUrl).
    public static com.oblano.TemMidlet bannerHost() {
        return com.oblano.TemMidlet.instance;
    }

    public static com.oblano.TemMidlet display() {
        return com.oblano.TemMidlet.instance;
    }

    // The language menu's entries, one per text table (Viewport command 24 switches to table
    // 0, 1 or 2). No copy holds these names (app GameScreen4: Assets.ek()): like ClientText's
    // unfilled texts, each is "".
    private static final String[] LANGUAGE_NAMES = {"", "", ""};

    public static String[] languageNames() {
        return LANGUAGE_NAMES;
    }

    // The server entry's label; the current server's name follows it (Viewport command 6 opens
    // the server list).
    public static String dialogLabel() {
        return ClientText.serverLabel;
    }

    // The banner line shows while there is an address for it to open (Viewport.bannerUrl, which
    // command 23 opens; read, never written).
    public static boolean showBanner() {
        return Viewport.bannerUrl != null;
    }
}
