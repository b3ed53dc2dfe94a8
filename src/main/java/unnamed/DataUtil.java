package unnamed;

import java.io.DataInputStream;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class DataUtil {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int check() {
        return 1;
    }

    public static byte readByte2(Object dataInputStream) throws java.io.IOException {
        return ((DataInputStream) dataInputStream).readByte();
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    public static void addElement(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    // A creature's x (GuardedAccessors.getDR reads the same).
    public static int getDR(Object creature2) {
        return ((Creature2) creature2).posX;
    }

    public static int cos(int angle) {
        return Trig.cos(angle);
    }

    // The cell entries of a frame row.
    public static ObjectList getHandle(Object row) {
        return ((TileRow) row).cells;
    }
}
