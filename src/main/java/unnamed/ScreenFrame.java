package unnamed;

/**
 * Class id 56. No copy holds it. The other copies name the id Theme (game) and StaticState5 (app).
 * The build reads none of its members, so it holds only the static block.
 */
public final class ScreenFrame
{
    static {
        Static.regClass(56);
        cinitclone();
    }

    /** The frame's state is per instance; nothing of it is static, so there is nothing to set up. */
    public static void cinitclone()
    {
    }

    /** The frame's state is per instance; nothing of it is static, so there is nothing to reset. */
    public static void clears()
    {
    }
}
