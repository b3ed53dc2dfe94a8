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
}
