package unnamed;

/**
 * Class id 83. No copy holds it and the build uses it only through Static (cinitclone and clears); the other copies name the id ActionHandler.
 */
public final class OptionMenu
{
    static {
        Static.regClass(83);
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
