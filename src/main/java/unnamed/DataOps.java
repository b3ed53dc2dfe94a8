package unnamed;

import java.io.DataInputStream;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class DataOps {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int state() {
        return 1;
    }

    public static int readUnsignedByteStream(Object dataInputStream) throws java.io.IOException {
        return ((DataInputStream) dataInputStream).readUnsignedByte();
    }

    public static Section[] groupsOf(Object configLoader) {
        return ((ConfigLoader) configLoader).groups;
    }

    // A config that failed to load is logged (as CallGuards.log).
    public static void report(String text) {
        CallGuards.log(text);
    }
}
