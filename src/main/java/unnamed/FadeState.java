package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class FadeState {
    public static int step;
}
