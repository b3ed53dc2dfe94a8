package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Common {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int stateValue() {
        return -1;
    }

    public static String cancelText() {
        return ClientText.cancelLabel;
    }

    public static String toStringValue(Object stringBuffer) {
        return ((StringBuffer) stringBuffer).toString();
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decodeCipher(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars, which returns no text.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int tick() {
        return GameController.tickCounter;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String titleLengthSeed() {
        return "";
    }

    public static int heightOf(Object creature2) {
        return ((Creature2) creature2).height;
    }

    public static StringBuffer appendInt(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static int targetXOf(Object creature2) {
        return ((Creature2) creature2).targetX;
    }

    /**
     * The npc quest lists of Item4, in its order: quests an npc offers (matched by giver), then
     * the three lists matched by target npc (MapView's marker loops read the same lists).
     */
    public static ObjectList allies() {
        return Item4.primaryList;
    }

    public static ObjectList reserves() {
        return Item4.auxiliaryList;
    }

    /** A creature's jump height, taken off the y of its name line. */
    public static int baseOffsetOf(Object creature) {
        return ((Creature2) creature).jumpOffset;
    }

    /** The walker that carries out a creature's attacks (PathWalker.begin / reset). */
    public static PathWalker battleOf(Object creature) {
        return ((Creature2) creature).walker;
    }

    // No copy shows a separate outline drawing: the body frames in that mode stand in for it.
    public static void drawOutlined(Object creature, Object painter, int mode) {
        ((Creature2) creature).drawBodyFrame((GraphicsPainter) painter, mode);
    }

    /** The name font of a creature of that kind (as Creature2.draw picks it). */
    public static Font fontFor(int kind) {
        return InventoryPanel.iconFor(kind);
    }

    /** The game mode (Unit2.mode); modes 1 and 2 leave the options entry out of the tile menu. */
    public static byte gameMode() {
        return Unit2.mode;
    }

    public static Hud hud() {
        return FieldAccessHelper.getHud();
    }

    public static boolean isConcealed(Object creature) {
        return ((Creature2) creature).suppressed;
    }

    /** A tall creature's name line sits 6 pixels higher on compact screens. */
    public static boolean isElevated(Object creature) {
        return ((Creature2) creature).tall;
    }

    /** An npc the player can deal with (Creature2.trader): hitting it opens its own menu. */
    public static boolean isOwned(Object creature) {
        return ((Creature2) creature).trader;
    }

    /** The kind byte of a held item (126 and 127 are throwable). */
    public static byte itemKind(Object item) {
        return ((Item2) item).width;
    }

    /** A creature's draw mode: 0 plain, 2 with an icon over its head (inferred from GameTile). */
    public static byte modeOf(Object creature) {
        return ((Creature2) creature).stance;
    }

    public static byte mountFlagOf(Object creature) {
        return ((Creature2) creature).mark;
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static String keyIndex() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tokenIndex() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    /** Name of each reward item type ("Items ", "MP,HP ", "Gold "). */
    public static String[] namesTable() {
        return ClientText.itemTypes;
    }

    /** Key of each reward item type. Read, never written: no copy holds its values. */
    public static int[] typeKeys;

    public static int[] labelsTable() {
        return typeKeys;
    }
}
