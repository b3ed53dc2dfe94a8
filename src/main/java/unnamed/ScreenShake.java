package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class ScreenShake {
    public static int ticks;
}
