package unnamed;

import java.io.DataInputStream;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Bridge {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guardLevel() {
        return -1;
    }

    public static StringBuffer appendInt(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string (except where its own comment says otherwise); the offsets and keys its callers build from it do not match the hidden tables.
    public static String logoSalt() {
        return "";
    }

    public static String framePrefixSalt() {
        return "";
    }

    public static String backgroundMask() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e7\u06e3\u06dc";
    }

    public static String cursorMask() {
        return "";
    }

    public static String tilesSeed() {
        return "";
    }

    public static String tilesMask() {
        return "";
    }

    public static float getYOf(Object vector2) {
        return ((Vector2) vector2).y;
    }

    public static DataInputStream openInput(Object config2) {
        return ((Config2) config2).openInput();
    }

    public static String bufferToString(Object stringBuffer) {
        return ((StringBuffer) stringBuffer).toString();
    }

    // A connection whose start failed is closed again (NetConnection.disconnect resets it).
    public static void releaseOwner(Object connection) {
        ((NetConnection) connection).disconnect();
        GameController.showMessage(ClientText.connectFailure);
    }
}
