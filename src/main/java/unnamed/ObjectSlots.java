package unnamed;

/**
 * A fixed number of object slots. A turret creates one with two slots and hands the same object
 * to every target it locks, so all its shots share it.
 */
public final class ObjectSlots
{
    static
    {
        Static.regClass(72);
        cinitclone();
    }

    public final Object[] slots;

    public ObjectSlots(byte count)
    {
        slots = new Object[count];
    }

    // No static state.
    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
