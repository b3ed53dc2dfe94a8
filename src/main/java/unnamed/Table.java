package unnamed;

/**
 * Class id 27. No copy holds it and the build uses it only through Static (cinitclone and clears); the other copies name the id Marks (game) and StaticState2 (app).
 */
public final class Table
{
    static {
        Static.regClass(27);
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
