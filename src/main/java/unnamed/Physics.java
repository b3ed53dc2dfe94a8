package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Physics {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getMask() {
        return -1;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String typeToken() {
        return "";
    }

    public static String rangeToken() {
        return "";
    }

    public static int distanceOf(int x1, int y1, int x2, int y2) {
        return Creature2.tileDistance(x1, y1, x2, y2);
    }

    // The hits of the current effect (HitRecord entries): BaseSprite's one instance list, which
    // holds the queued orders as well (game ObjectChild.targetsOf / Mob.target3).
    public static ObjectList getTargetList(Object sprite) {
        return ((BaseSprite) sprite).targetTile;
    }

    // The id the server knows the creature by (GameWorld.findByKind matches it with its kind).
    public static short getCallerRef(Object creature2) {
        return ((Creature2) creature2).index;
    }

    // Type to class index (0 Turret, 1 and 2 Monster2, 3 Enemy2): game ObjectChild.codes.
    public static byte[] getTypeTable() {
        return ObjectChild.flags5;
    }

    // The idle ticks before a wanderer stops (Enemy2 makes the same test with Accessors.getRange).
    public static int maxTicksOf(Object objectChild) {
        return ((ObjectChild) objectChild).range;
    }

    public static int getSpriteY(Object sprite) {
        return Sprite.getOriginY(sprite);
    }

    public static int getTileIndexAt(Object map, int x, int y) {
        return ((LevelMap) map).tileIndexOf(x, y);
    }
}
