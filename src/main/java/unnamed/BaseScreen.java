package unnamed;

public class BaseScreen
{
    public static MotionState primaryMotion;
    public static MotionState secondaryMotion;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
