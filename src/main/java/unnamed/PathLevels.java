package unnamed;

/**
 * Class registered under id 128. Nothing in the build calls it by this name, so it has no
 * members beyond its static setup.
 */
public final class PathLevels
{
    static
    {
        Static.regClass(128);
        cinitclone();
    }

    // No static state to set up or reset.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
