package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ModEngine {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int check() {
        return -1;
    }

    public static int getType(Object gameEntry) {
        return ((GameEntry) gameEntry).type;
    }

    public static String backLabel() {
        return ClientText.backLabel;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // MainCanvas stores the canvas's pointer support in GameController.initialized.
    public static boolean isTouchScreen() {
        return GameController.initialized;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String anchor() {
        return "";
    }

    public static String marker() {
        return "";
    }

    public static String token() {
        return "";
    }

    public static String sentinel() {
        return "";
    }

    public static String stamp() {
        return "";
    }

    public static void drawTooltip(Object dungeonScreen, Object graphicsPainter, boolean flag) {
        ((InventoryPanel) dungeonScreen).drawTooltip((GraphicsPainter) graphicsPainter, flag);
    }

    // Members no copy shows are worked out from their callers; a comment says
    // what each is inferred from where it is not a plain field read.

    // The portrait column's width in DungeonScreen (app BattleMenu: getGap). Inferred: the
    // portrait is drawn one panel cell wide.
    public static int portraitWidth() {
        return InventoryPanel.cellSize;
    }

    // A stat line's value (Item: order is the stat type, value its amount).
    public static int statValue(Object stat) {
        return ((Item) stat).value;
    }

    // The equipment slot an entry fits; 14 marks a pet. Inferred from use: the entry's kind byte
    // (Bounds.kindOf reads the same).
    public static int getCategory(Object entry) {
        return ((GameEntry) entry).kindByte;
    }

    // The class an item is made for; above 3 any class may wear it. Inferred from use: the
    // entry's first attribute byte.
    public static int getClassReq(Object entry) {
        return ((GameEntry) entry).attrA;
    }

    // Left edge of the side (info) panel on large screens (InventoryPanel.panelLeft; app
    // GameScreen2.infoX in the same static order).
    public static int infoPanelX() {
        return InventoryPanel.panelLeft;
    }

    // The message writer the equip and preview requests go through (app: getSaveTarget).
    public static PacketWriter getHero() {
        return PacketWriter.ensureInstance();
    }

    // The page screen the pet's action tab opens on: the MapMoveScreen DungeonScreen has just made
    // and stored (app BattleMenu: GameEngine.creditsMenu, the third of its three page screens).
    public static MapMoveScreen getMenu() {
        return GameController.bottomPanel;
    }

    // The height DungeonScreen divides into twelve layout rows: the list height InventoryPanel
    // works out (whole tiles less one; app: getLayoutWidth, a guess from use).
    public static int canvasHeight() {
        return InventoryPanel.scrollHeight;
    }
}
