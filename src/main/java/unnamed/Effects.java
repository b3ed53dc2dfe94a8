package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class Effects {
    public static int timer;
}
