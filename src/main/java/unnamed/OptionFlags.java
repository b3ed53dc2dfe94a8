package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class OptionFlags {
    public static boolean soundEnabled;
}
