package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class TargetState {
    public static boolean hasTarget;
    public static int pendingAction;
}
