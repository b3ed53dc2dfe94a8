package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class LoginFlags {
    public static boolean loaded;
    public static boolean ready;
}
