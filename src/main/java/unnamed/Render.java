package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Render {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int checkValue() {
        return 1;
    }

    public static Image2 cursorImage() {
        return GameScene.cursorImage;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static TileSprite[] icons() {
        return ListEntry.icons;
    }

    public static GameWorld gameScreen() {
        return GameController.gameScreen;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String endSeed() {
        return "";
    }

    public static String loginSalt() {
        return "";
    }

    public static String deviceMask() {
        return "";
    }

    public static String extraMask() {
        return "";
    }

    public static String titleSalt() {
        return "";
    }

    public static String plainSalt() {
        return "";
    }

    public static String petSeed() {
        return "";
    }

    public static String leaderSeed() {
        return "";
    }

    public static String percentSalt() {
        return "";
    }

    public static String hourSalt() {
        return "";
    }

    public static String starMask() {
        return "";
    }

    public static String singleSalt() {
        return "";
    }

    public static String tipSalt() {
        return "";
    }

    public static String appearanceSalt() {
        return "";
    }

    public static String kickMask() {
        return "";
    }

    public static String kickSalt() {
        return "";
    }

    public static String autoExtraSeed() {
        return "";
    }

    public static String autoExtraSalt() {
        return "";
    }

    public static String backupDeviceMask() {
        return "";
    }

    public static int hpOf(Object gameEntry) {
        return ((GameEntry) gameEntry).hp;
    }

    // A group is Unit2.target (an ItemMenu): its label is the leader's name.
    public static String leaderName(Object group) {
        return ((ItemMenu) group).label;
    }

    public static Font plainFont() {
        return CallGuards.getNormalFont();
    }

    public static String playerName(Object unit2) {
        return ((Unit2) unit2).name;
    }

    // The dialog's soft key buttons (FrameRenderer.drawItemSlots); the listed commands are drawn
    // by GameMenuScreen itself. A guess from use: no copy holds GameMenuScreen.
    public static void drawCommands(Object screen, Object painter) {
        ((FrameRenderer) screen).drawItemSlots((GraphicsPainter) painter);
    }

    // When the next automatic reconnect is due.
    public static long reconnectAt() {
        return Reconnect.nextTime;
    }

    // The pet's wrapped description lines (GameEntry.textLines).
    public static String[] linesOf(Object entry) {
        return ((GameEntry) entry).textLines;
    }

    // The dialog frame's palette (GameMenuScreen is a FrameRenderer); entry 4 is the divider colour.
    public static int[] palette() {
        return FrameRenderer.paletteColors;
    }

    // "Delete": the member menu's remove entry and the remove question start with it. A guess
    // from use: no string table holds a group-remove text.
    public static String removePrefix() {
        return ClientText.deleteLabel;
    }

    // A scroll bar at the right edge of the dialog's scroll area on keypad devices: the track,
    // then a thumb placed by position over contentHeight. Inferred from use: no copy draws it.
    public static void drawScrollBar(Object screen, Object painter) {
        Rect area = GameMenuScreen.scrollerOf(screen);
        if (area == null || area.contentHeight <= 0 || area.height <= 0) {
            return;
        }
        GraphicsPainter g = (GraphicsPainter) painter;
        int x = area.x + area.width - 4;
        int thumb = area.height * area.height / (area.height + area.contentHeight);
        if (thumb < 6) {
            thumb = 6;
        }
        g.setColorIndex(FrameRenderer.getShadeColors() != null ? FrameRenderer.getShadeColors()[3] : 0);
        g.drawScaledLine(x, area.y, 3, area.height);
        g.setColorIndex(-1);
        g.drawScaledLine(x, area.y + area.position * (area.height - thumb) / area.contentHeight, 3, thumb);
    }

    // The pet's age in hours. Read, never written: no copy fills it.
    public static int ageOf(Object monster) {
        return ((Monster) monster).age;
    }

    // The screen the game runs on (the menus and the exit command are put on it).
    public static BaseScreen mainScreen() {
        return GameController.activeSession;
    }

    // Tells the server which action of the request was picked: PacketWriter's one-byte message.
    public static void sendAction(Object writer, byte action) {
        ((PacketWriter) writer).writeByte(action);
    }

    // The flat header style (the same flag DuelPanel tests before it draws its header).
    public static boolean hasHeaderImage() {
        return CallGuards.isFlatStyle();
    }

    // The header strips (FrameRenderer's frame images; DuelPanel draws strip 2 the same way).
    public static Image2[] images() {
        return FrameRenderer.frameImages;
    }

    // The item's icon frame; 0 is an empty slot. A guess from use: the entry's frame.
    public static int iconOf(Object item6) {
        return ((GameEntry) item6).frame;
    }

    // Puts the menu's tabs on the tabbed screen (GameWorld does the same with UnitAccess.setTabs).
    public static void attachMenu(Object dialog, Object menu) {
        ((Dialog) dialog).setTabs((ObjectList) menu);
    }
}
