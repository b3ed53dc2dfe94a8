package unnamed;

/**
 * Class id 57. No copy holds it and the build uses it only through Static (cinitclone and clears); the other copies name the id Renderer (game) and StaticState6 (app).
 */
public final class Batch
{
    static {
        Static.regClass(57);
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
