package unnamed;

/**
 * Class id 56. No copy holds it. The other copies name the id Theme (game) and StaticState5 (app),
 * and the build reads a Theme's palette (GuardedAccessors.getThemePalette), so Theme is this class.
 */
public final class ScreenFrame
{
    /** The colours the frame is drawn in. */
    public Palette palette;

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
