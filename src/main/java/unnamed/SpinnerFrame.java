package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class SpinnerFrame {
    public static int frameWidth;
    public static int frameHeight;
}
