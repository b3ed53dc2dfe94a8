package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class SessionState {
    public static boolean active;
    public static long elapsedTime;
    public static boolean timerRunning;
    public static boolean timerStarted;
}
