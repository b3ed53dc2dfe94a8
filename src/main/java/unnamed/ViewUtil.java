package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ViewUtil {
    public static short offsetY(Object cellEntry) {
        return ((CellEntry) cellEntry).offsetY;
    }

    public static byte[] dataOf(Object frameMap) {
        return ((FrameMap) frameMap).data;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String startToken() {
        return "";
    }

    public static String lengthToken() {
        return "";
    }

    public static String sizeToken() {
        return "";
    }

    public static int xOf(Object slot) {
        return ((Slot2) slot).count;
    }

    // The height the owner's floating text sits above it (GameHelpers.getHeight reads the same).
    public static int labelOffset(Object creature) {
        return ((Creature2) creature).height;
    }

    // The impact effect (game Tank: Bounds.spawnEffect(57, impactId, x, y)).
    public static void sendEvent(int type, int id, int x, int y) {
        GameWorld.addPointEffect57(type, id, x, y);
    }

    // Floating text; online it is shown only when the owner is the local player.
    public static void showText(String text, int x, int y, int color, int ownerId) {
        GameWorld.addTextFor(text, x, y, color, ownerId);
    }

    // The sprite transform for each flight direction of GameUtil.getTable (0 E ... 7 SE); the
    // projectile image points east and is drawn with frame 0 and this transform
    // (CoreUtil.drawSprite). MIDP turns only in 90-degree steps, so a diagonal uses the
    // transform of its horizontal neighbour.
    private static final int[] DIRECTION_TRANSFORMS = {
        javax.microedition.lcdui.game.Sprite.TRANS_NONE,
        javax.microedition.lcdui.game.Sprite.TRANS_NONE,
        javax.microedition.lcdui.game.Sprite.TRANS_ROT270,
        javax.microedition.lcdui.game.Sprite.TRANS_MIRROR,
        javax.microedition.lcdui.game.Sprite.TRANS_MIRROR,
        javax.microedition.lcdui.game.Sprite.TRANS_MIRROR,
        javax.microedition.lcdui.game.Sprite.TRANS_ROT90,
        javax.microedition.lcdui.game.Sprite.TRANS_NONE
    };

    public static int[] frameTable() {
        return DIRECTION_TRANSFORMS;
    }
}
