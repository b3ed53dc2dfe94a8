package unnamed;

/**
 * A request the game menu registers while a screen it opened is waiting (UiState.pendingRequest;
 * GameMenuScreen's pet command makes one with status 0). TutorialScreen hides its dialog while one
 * is pending. No copy holds the class; its one field is the one GameMenuScreen writes.
 */
public final class Request {
    public int status;
}
