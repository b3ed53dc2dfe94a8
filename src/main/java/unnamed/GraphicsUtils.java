package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class GraphicsUtils {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int check() {
        return -1;
    }

    // A party buff's stat bonuses: stat lines (Item: order the stat type, value the amount), as
    // DungeonScreen reads them with Core.statType and ModEngine.statValue. Room.bonusStats holds
    // them as Item[]; the Stat[] type written here before stood for no class.
    public static Item[] getBonusStats(Object room) {
        return ((Room) room).bonusStats;
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int pointerX() {
        return GameController.scaledX;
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

    public static String stamp() {
        return "";
    }

    public static int getTicks() {
        return ScreenShake.ticks;
    }

    // The info panel's scroll area: DungeonScreen keeps it in actionHandler (set when the side
    // panel's lines overflow; DuelPanel's tooltip scroll bar is the same field).
    public static Rect getScroll(Object panel) {
        return ((InventoryPanel) panel).actionHandler;
    }

    // The side (info) panel's width, 0 when the screen has none (Accessors.getSideWidth reads
    // the same).
    public static int infoPanelWidth() {
        return InventoryPanel.panelWidth;
    }

    // The lines under the text of a panel's tooltip: DungeonScreen fills subtitles from the
    // entry, and InventoryPanel.drawTooltip counts and draws them (Accessors.subtitlesOf).
    public static String[] getExtraLines(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).subtitles;
    }

    public static Font smallFont() {
        return CallGuards.getSmallFont();
    }

    public static void drawImage(Object painter, Object image, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
    }

    // The soft-key bar is one button high (GuardedAccessors.softKeyBarHeight reads the same).
    public static int softKeyBarHeight() {
        return Button.defaultHeight;
    }

    // Members no copy shows are worked out from their callers.

    // The buffs on the player (Room entries, each with its stat bonuses).
    public static ObjectList getPartyBuffs(Object player) {
        return ((Unit2) player).effects;
    }

    // The player's stat lines (Accessors.getSlots reads the same list).
    public static Item[] getPlayerStats(Object player) {
        return ((Unit2) player).statSlots;
    }

    public static int getScrollY(Object motion) {
        return ((MotionState) motion).posY;
    }

    // The player's rank, drawn beside the rank icon.
    public static int getRank() {
        return com.oblano.Engine.getPlayer().rank;
    }

    // Stat and attribute names are table texts as they stand.
    public static String getText(Object text) {
        return (String) text;
    }
}
