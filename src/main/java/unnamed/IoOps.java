package unnamed;

import java.io.DataInputStream;
import java.util.Hashtable;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class IoOps {
    public static byte readByte2(Object dataInputStream) throws java.io.IOException {
        return ((DataInputStream) dataInputStream).readByte();
    }

    public static Hashtable entriesOf(Object configLoader) {
        return ((ConfigLoader) configLoader).entries;
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String firstSeed() {
        return "";
    }

    public static String secondSeed() {
        return "";
    }

    public static Cell[] slotsOf(Object section) {
        return ((Section) section).slots;
    }

    public static java.io.InputStream openResource(String path) {
        return Assets.openStream(path);
    }
}
