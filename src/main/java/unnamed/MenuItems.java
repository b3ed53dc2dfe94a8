package unnamed;

/**
 * Class id 73. No copy holds it and the build uses it only through Static (cinitclone and clears); the other copies name the id Zone (game) and StaticState8 (app).
 */
public final class MenuItems
{
    static {
        Static.regClass(73);
        cinitclone();
    }

    /** Nothing of this class is static in the build, so there is nothing to set up. */
    public static void cinitclone()
    {
    }

    /** Nothing of this class is static in the build, so there is nothing to reset. */
    public static void clears()
    {
    }
}
