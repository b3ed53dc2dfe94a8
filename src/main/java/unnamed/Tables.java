package unnamed;

/**
 * Static bridges of package unnamed for Item3: each reads a field, calls a method or hands on a
 * value. The key getters stand for constant key strings that no copy of the program holds; they
 * hand back an empty string, so the keys they feed are not derived.
 */
public class Tables {

    // Guard value: every comparison of it in the build (&lt; 0) does its work at -1.
    public static int getTableGuard() {
        return -1;
    }

    public static String decodeChars(short[] data, int start, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    /** The game's frame counter; Item3 steps its 12-frame icon animation by it. */
    public static int getFrameCounter() {
        return GameController.tickCounter;
    }

    public static String getSecondarySuffixKey() {
        return "";
    }

    public static String getModeSalt() {
        return "";
    }

    public static String getStatBKey() {
        return "";
    }

    public static String getStatESeed() {
        return "";
    }

    public static String getStatFKey() {
        return "";
    }
}
