package unnamed;

/**
 * Effect class registered under id 30. Nothing in the build calls it by this name, so it has no
 * members beyond its static setup.
 */
public final class Effect2
{
    static
    {
        Static.regClass(30);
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
