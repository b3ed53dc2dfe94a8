package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class DialogState {
    public static boolean open;
}
