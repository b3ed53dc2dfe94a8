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

    /**
     * The display options GameTile.drawOverlay picks its look by. Read, never written: no copy
     * shows the settings entry that sets them.
     */
    public static boolean outline;
    public static boolean shadow;

    public static boolean showOutline() {
        return outline;
    }

    public static boolean showShadow() {
        return shadow;
    }

    /** The sign text an npc offers as the first entry of its menu. */
    public static String actionTextOf(Object creature) {
        return ((Creature2) creature).caption;
    }

    /** A creature's shift, taken off the y of its name line. */
    public static int bobOf(Object creature) {
        return ((Creature2) creature).shiftY;
    }

    /** The effect a mode-2 creature shows in place of its body (-1: none). */
    public static byte effectIdOf(Object creature) {
        return ((Creature2) creature).actionType;
    }

    /** A stunned creature's labels are drawn 5 pixels higher. */
    public static boolean isCrouched(Object creature) {
        return ((Creature2) creature).stunned;
    }

    /** A creature that has lost hit points shows its hp bar. */
    public static boolean isDamaged(Object creature) {
        return ((Creature2) creature).hitPoints < ((Creature2) creature).maxHp;
    }

    public static boolean isSelected(Object creature) {
        return ((Creature2) creature).selected;
    }

    public static int labelColorOf(Object creature) {
        return ((Creature2) creature).colorIndex;
    }

    public static boolean sameMap(int map, int other) {
        return map == other;
    }

    /** The creature the player has selected as target. */
    public static Creature2 selection() {
        return com.oblano.FieldAccess.getActiveTarget();
    }

    /** The second name line of a team-1 creature (as Creature2.draw draws it). */
    public static String statusText() {
        return ClientText.labelText;
    }

    /** A reward entry given its text stores it as is (GameEntry.setText). */
    public static void assignText(Object entry, String text) {
        ((GameEntry) entry).setText(text);
    }

    /** Adds a creature's own action entries, from the given one on, to a menu's entry list. */
    public static void appendActions(Object list, Object creature, int first) {
        ObjectList actions = ((Creature2) creature).action;
        for (int i = first; i < actions.size(); i++) {
            ((ObjectList) list).addItem(actions.getItem(i));
        }
    }

    /** The width of a text in a font. */
    public static int computeLength(Object font, String text) {
        return ((Font) font).measureWidth(text);
    }
}
