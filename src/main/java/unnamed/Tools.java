package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Tools {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getFlagMask() {
        return 1;
    }

    public static int checkValue() {
        return -1;
    }

    /** The type of an entry or of a creature (GameTile asks it of itself). */
    public static int typeOf(Object entry) {
        if (entry instanceof Creature2)
            return ((Creature2) entry).type;
        return ((GameEntry) entry).type;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeCipherQ(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    /** A creature's hit points, beside Engine.maxHpOf (its maxHp). */
    public static int hpOf(Object creature) {
        return ((Creature2) creature).hitPoints;
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String labelKeySeed() {
        return "";
    }

    public static String headingLengthSeed() {
        return "";
    }

    public static String displayNameOf(Object creature2) {
        return ((Creature2) creature2).displayName;
    }

    /** The npc quest lists, as Common.allies: the third (quests in progress, by target npc). */
    public static ObjectList enemies() {
        return Item4.tertiaryList;
    }

    public static String numStr(int value) {
        return String.valueOf(value);
    }

    /** A mode-2 creature with an effect set shows the effect in place of its body. */
    public static void drawEffect(Object creature, Object painter) {
        Creature2 c = (Creature2) creature;
        c.effect.renderAt((GraphicsPainter) painter, c.posX, c.posY);
    }

    /** Opens the dialog of a quest picked from an npc's list. */
    public static void targetPlayer(Object quest) {
        GameController.showTextDialog((Item4) quest);
    }

    /** Extra reach of a creature's attack, added to its attack range. */
    public static int bonusReachOf(Object creature) {
        return ((Creature2) creature).radius;
    }

    /** Index of the creature in the selection (-1 when it is not selected). */
    public static short leaderIdOf(Object creature) {
        return ((Creature2) creature).index;
    }

    /** What the creature carries over its head (its speech bubble; the icon shows without one). */
    public static Label mountOf(Object creature) {
        return ((Creature2) creature).bubble;
    }

    /** The path entries a creature's next attack is made on (PathWalker.begin's path). */
    public static ObjectList weaponOf(Object creature) {
        return ((Creature2) creature).pendingTargets;
    }

    public static String tokenTable() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    /** A frame of an icon sheet. */
    public static void drawIcon(Object sheet, int frame, int x, int y, int flags, Object painter) {
        ((TileSprite) sheet).drawFrame(frame, x, y, flags, 0, (GraphicsPainter) painter);
    }

    /** While the session is paused no creature labels or status icons are drawn. */
    public static boolean hideUi() {
        return GameSession.paused;
    }

    /** The amount a reward item carries (Item.value), shown after its type's suffix. */
    public static int extraOf(Object item) {
        return ((Item) item).value;
    }

    /** A reward item's line ending: its type's suffix followed by its amount. */
    public static String joinNames(Object suffix, int amount) {
        return new StringBuffer((String) suffix).append(amount).toString();
    }

    // The tile's per-frame timer: its pause runs down by one each update while it is positive, as
    // BaseSprite's update does for the same Creature2 field.
    public static void updateTimers(Object tile) {
        GameTile gameTile = (GameTile) tile;
        if (gameTile.pauseTimer > 0) {
            gameTile.pauseTimer = gameTile.pauseTimer - 1;
        }
    }
}
