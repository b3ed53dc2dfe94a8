package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class PointerState {
    public static boolean moved;
    public static boolean rightClicks;
}
