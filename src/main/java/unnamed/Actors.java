package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Actors {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int checkValue() {
        return 1;
    }

    // The creature's action (0 idle, 1 walking, 2 and 3 play once), as game Assets.actionOf; its
    // only callers (ObjectChild) pass creatures, never a GameEntry.
    public static int getWidth(Object creature2) {
        return ((Creature2) creature2).state;
    }

    public static byte kindOf(Object creature2) {
        return ((Creature2) creature2).kind;
    }

    public static short frameOf(Object creature2) {
        return ((Creature2) creature2).frame;
    }

    public static void addItem(Object objectList, Object sprite) {
        ((ObjectList) objectList).addItem(sprite);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String fallbackToken() {
        return "";
    }

    public static String bonusToken() {
        return "";
    }

    public static String scoreToken() {
        return "";
    }

    public static short targetIdOf(Object hitRecord) {
        return ((HitRecord) hitRecord).targetId;
    }

    public static int xOf(Object creature) {
        return ((Creature2) creature).posX;
    }

    public static void playEffect(int type, int x, int y) {
        GameWorld.addPointEffect(type, x, y);
    }

    // The creature's action state (0 idle, 1 walking, 2 attacking, ...), which picks the animation
    // row.
    public static byte poseOf(Object creature2) {
        return ((Creature2) creature2).state;
    }

    public static int[][][] specialAnimTable() {
        return ObjectChild.specialAnims;
    }

    // Whether other is an enemy of the stage (leader) an object follows (game copy: Assets.isHostile).
    public static boolean canAct(Object creature2, Object other) {
        return ((Creature2) creature2).isEnemyOf((Creature2) other);
    }

    // Game copy: Assets.updateDepth(this, state, tile) after each step; no copy shows the body.
    // Inferred: the map cell under the foot point becomes the draw layer; what the state argument
    // selects is in no copy, so it is not used.
    public static void applyStep(Object creature2, int state, int tileIndex) {
        ((Creature2) creature2).drawLayer = tileIndex;
    }
}
