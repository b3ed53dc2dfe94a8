package unnamed;

/**
 * Shared state its callers set and clear between frames.
 */
public class PlayState {
    public static boolean inGame;
}
