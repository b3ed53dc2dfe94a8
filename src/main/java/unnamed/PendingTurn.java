package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class PendingTurn {
    public static int cooldown;
    public static int repeatDelay;
}
