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
}
