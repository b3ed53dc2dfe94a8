package unnamed;

public class XorKey {

    public static int getKey() {
        // The key is built from an identity hash, so its sign, which several getters test, depends
        // on that hash value.
        return 0xffe5491b ^ com.oblano.Accessors.identityHash("\u06e3\u06e5\u06e3");
    }
}
