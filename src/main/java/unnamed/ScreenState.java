package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class ScreenState {
    public static boolean pointerPending;
}
