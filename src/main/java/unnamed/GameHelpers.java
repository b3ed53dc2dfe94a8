package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class GameHelpers {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int flag() {
        return -1;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int getLayer(Object baseSprite) {
        return ((BaseSprite) baseSprite).layer;
    }

    public static int getTick() {
        return GameController.tickCounter;
    }

    public static int getHeight(Object creature2) {
        return ((Creature2) creature2).height;
    }

    // How far the wanderer may stray from home (Monster2 makes the same test with its hit radius).
    public static int getSightRange(Object creature) {
        return ((Creature2) creature).radius;
    }

    // The frame map of one animation state and facing (game Enemy2: findItem(level, state, facing)).
    public static FrameMap getAnimation(Object spriteData, int state, int facing) {
        return ((SpriteData) spriteData).getEntry(state, facing);
    }

    public static byte[] getFrames(Object frameMap) {
        return ((FrameMap) frameMap).data;
    }

    // A type 57 effect on the target (GameWorld.addPointEffect57).
    public static void spawnEffect(int type, int id, int x, int y) {
        GameWorld.addPointEffect57(type, id, x, y);
    }

    // Floating text; online it is shown only when the owner is the local player.
    public static void showText(String text, int x, int y, int color, int ownerId) {
        GameWorld.addTextFor(text, x, y, color, ownerId);
    }

    public static void removeAt(Object vector, int index) {
        ((java.util.Vector) vector).removeElementAt(index);
    }
}
