package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class Reconnect {
    public static boolean active;
    public static long nextTime;
    public static boolean pending;
}
