package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Utils {
    public static Image2 markerSheet() {
        return Creature2.markerSheet;
    }

    /** The item a creature holds (drawn over its head; GameTile's menu offers to throw some). */
    public static Item2 heldItemOf(Object creature2) {
        return ((Creature2) creature2).itemEntry;
    }

    public static int abs(int value) {
        return Math.abs(value);
    }

    /** The y of the point the walker heads for next (PathWalker's goal). */
    public static int nextYOf(Object creature) {
        return ((Creature2) creature).goalY;
    }

    /** Tile probe offset below a creature's position (beside com.oblano.Game.offsetXOf). */
    public static int offsetYOf(Object creature) {
        return ((Creature2) creature).dy;
    }

    public static void moveLabel(Object label, int x, int y) {
        ((Label) label).moveTo(x, y);
    }

    public static ObjectList animationsOf(Object tile) {
        return ((GameTile) tile).animations;
    }

    /** The level the game is on (LevelMap.currentLevel), compared with a map's index. */
    public static int currentMap() {
        return LevelMap.currentLevel;
    }

    public static int mapOf(Object map) {
        return ((LevelMap) map).mapIndex;
    }

    public static boolean hideMarker(Object creature) {
        return ((Creature2) creature).hidden;
    }

    /** Starts the frame table of a creature again (Creature2.changeFrame). */
    public static void resetPose(Object creature) {
        ((Creature2) creature).changeFrame();
    }

    public static void drawText(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    public static String keyTable() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String codeIndex() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String codeBase() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    /** GameWorld's move button (command 12), first in GameTile's player menu. */
    public static Button moveEntry(Object world) {
        return ((GameWorld) world).stepButton;
    }

    /** GameWorld's command 0: attack the selected target. */
    public static Button attackEntry(Object world) {
        return ((GameWorld) world).skipButton;
    }

    /** GameWorld's command 20: invite the selected target to the party. */
    public static Button joinEntry(Object world) {
        return ((GameWorld) world).exitButton;
    }

    /** The slot's type index (Item.order), which picks its name, colour and bonus format. */
    public static int typeIndexOf(Object item) {
        return ((Item) item).order;
    }

    /** The title font index of a panel (game Screen's align: the panel's first field, here cellLevel). */
    public static int titleStyleOf(Object panel) {
        return ((InventoryPanel) panel).cellLevel;
    }

    /** A copy of the text (game Screen: ValueAccessors.copyText), kept as the cached title. */
    public static String normalizeText(String text) {
        return new String(text);
    }

    // Compact UI puts the title below the panel's header box, whose top gap is 2 there (game:
    // getHeaderBottom(this), app getTextHeight(this)); inferred from use.
    public static int headerHeightOf(Object panel) {
        return InventoryPanel.getGap(panel);
    }

    // Colour index 5 of InventoryPanel.fontFor: beside noticeFont (entryP), as boldRareFont
    // (entryJ) sits beside boldNoticeFont (entryK); a guess from that order.
    public static Font rareFont() {
        return Font.entryO;
    }

    /** The 15 x 15 slot icon sheet (game: ItemSlot.icon, loaded from the same key constants). */
    public static TileSprite iconSheet() {
        return GameEntry.config;
    }

    // Alerts on the level 3 tab (game: getSecondaryAlertCount); InventoryPanel.secondaryAlerts.
    public static int levelThreeEffectTime() {
        return InventoryPanel.secondaryAlerts;
    }

    /** The monster the pet screen selected (app: getSelectedMonster; GameMenuScreen.selectedPet). */
    public static Monster currentMonster() {
        return GameMenuScreen.selectedPet;
    }

    // Whether the panel shows the selected monster's details (app GameScreen2's boolean in the
    // same field position, isMonsterView); nothing in the build sets it.
    public static boolean showsMonsterInfo(Object panel) {
        return ((InventoryPanel) panel).mouseOver;
    }

    /** The monster's lifetime in minutes (the entry's expireTime, as GameEntry's hint lines use it). */
    public static long lifetimeMinutesOf(Object monster) {
        return ((GameEntry) monster).expireTime;
    }
}
