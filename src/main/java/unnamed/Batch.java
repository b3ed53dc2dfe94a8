package unnamed;

/**
 * Class id 57; game/Static.java names the id Renderer, and the build makes one per Unit2
 * (new Batch()). Its drawing members are left out: their only callers were
 * GuardedAccessors.render and renderItem, which nothing calls and whose items (Item, an
 * attribute slot) have no drawing of their own (README).
 */
public final class Batch
{
    /** Drawn under every batch; none until a screen sets it. */
    public static Image2 background;

    static {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone()
    {
        background = null;
    }

    public static void clears()
    {
        background = null;
    }
}
