package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class UiState {
    public static long lastReconnect;
    public static Request pendingRequest;
    public static Dialog primaryDialog;
    public static Dialog secondaryDialog;
}
