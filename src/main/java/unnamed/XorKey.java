package unnamed;

public class XorKey {

    public static int getKey() {
        // The key is built from an identity hash, so its sign, which several getters test, depends
        // on that hash value.
        return 0xffe5491b ^ com.oblano.Accessors.identityHash("\u06e3\u06e5\u06e3");
    }

    // Guard values: -1 makes every comparison of guard() and state() in the build take its working
    // branch.
    public static int guard() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    /**
     * Guard value. GameController.getKeyMap and getMessageBox need it below zero.
     */
    public static int guardState() {
        return -1;
    }
}
