package unnamed;

/**
 * The chat channel GameMenuScreen turns on when a chat request is accepted (Ui.setChannel). No
 * copy holds the class; it is written from its callers with only what they use.
 */
public final class Channel {
    public static Channel instance = new Channel();

    public boolean enabled;
}
