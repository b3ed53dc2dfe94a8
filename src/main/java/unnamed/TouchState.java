package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class TouchState {
    public static boolean clickPending;
    public static boolean dragPending;
    public static boolean menuClosed;
}
