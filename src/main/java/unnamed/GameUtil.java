package unnamed;

import java.io.DataOutputStream;

import javax.microedition.lcdui.Image;

import java.io.DataInputStream;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class GameUtil {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getMask() {
        return -1;
    }

    public static void readFully(Object dataInputStream, byte[] values) throws java.io.IOException {
        ((DataInputStream) dataInputStream).readFully(values);
    }

    public static Image imageOf(Object image2) {
        return ((Image2) image2).image;
    }

    public static short offsetX(Object cellEntry) {
        return ((CellEntry) cellEntry).offsetX;
    }

    public static int sin(int angle) {
        return Trig.sin(angle);
    }

    public static int normalizeAngle(int angle) {
        return Trig.normalizeAngle(angle);
    }

    // The name colour of a snapshot item (Item6's primary value, the fifth argument BattleScreen's
    // createGameObject hands on).
    public static int colorOf(Item6 item) {
        return item.primaryValue;
    }

    // For a creature the last argument of the floating text is its owner id (GameWorld.addTextFor
    // compares it with the local player's id).
    public static short colorOf(Creature2 creature) {
        return creature.index;
    }

    public static void prepare(GraphicsPainter painter) {
        CallGuards.resetClip(painter);
    }

    public static int bodyHeight(Object creature) {
        return ((Creature2) creature).height;
    }

    public static int velocityX(Object slot) {
        return ((Slot2) slot).minY;
    }

    public static int velocityY(Object slot) {
        return ((Slot2) slot).maxX;
    }

    public static short sourceX(Object tile) {
        return ((TileCell) tile).srcX;
    }

    // The flight direction of an angle (degrees, 0 east, counter-clockwise, as Trig.atan2 gives
    // it): eight 45-degree sectors centred on 0 E, 1 NE, 2 N, 3 NW, 4 W, 5 SW, 6 S, 7 SE.
    // Projectile keeps it in Slot2.level and looks its sprite transform up in ViewUtil.frameTable.
    public static int getTable(int angle) {
        return (Trig.normalizeAngle(angle) + 22) % 360 / 45;
    }
}
