package unnamed;

/**
 * Static bridges of package unnamed for Item6, GameTile and StringTable5: each reads a field,
 * calls a method or hands on a value. The key getters stand for constant key strings that no copy
 * of the program holds; they hand back an empty string, so the keys they feed are not derived.
 */
public class Shared {

    // Guard value: every comparison of it in the build (&lt; 0, &lt;= 0) does its work at -1.
    public static int getMask() {
        return -1;
    }

    public static String xorToString(short[] data, int start, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    public static String asText(Object text) {
        return String.valueOf(text);
    }

    public static String emptyString() {
        return ClientText.emptyText;
    }

    /** The item slots of an entry (null when it has none). */
    public static Item[] itemsOf(Object entry) {
        return ((GameEntry) entry).slots;
    }

    /** Quick-bar rankings of the hero, one row per slot set. */
    public static Ranking[][] rankTable() {
        return Unit2.slotGrid;
    }

    /** The slot set the hero uses now. */
    public static int rankIndex() {
        return Unit2.getCurrentSlot();
    }

    public static int currentTick() {
        return GameController.tickCounter;
    }

    /** Text of a label bubble. */
    public static String labelText(Object label) {
        return ((Label) label).text;
    }

    public static void drawLabel(Object label, Object painter) {
        ((Label) label).draw((GraphicsPainter) painter);
    }

    /** Team byte of a creature. */
    public static byte teamOf(Object creature) {
        return ((Creature2) creature).team;
    }

    /** Clears the pointer, the selection and every pressed key. */
    public static void resetInput() {
        GameController.resetInput();
    }

    public static void fillRect(Object painter, int x, int y, int width, int height) {
        Accessors.fillRect(painter, x, y, width, height);
    }

    /** Index of the map tile under a point. */
    public static int tileAt(Object map, int x, int y) {
        return ((LevelMap) map).tileIndexAt(x, y);
    }

    public static String labelLengthSeed() {
        return "";
    }

    public static String groupLengthSeed() {
        return "";
    }

    public static String tensKeySeed() {
        return "";
    }

    public static String headingOffsetSeed() {
        return "";
    }

    public static String keyBase() {
        return "";
    }
}
