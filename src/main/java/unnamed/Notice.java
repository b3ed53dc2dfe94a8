package unnamed;

/**
 * Settings state the game menu changes: whether any quick-use slot is on, that the options were
 * changed, and the appearance picked. No copy holds the class; it is written from its callers
 * (GameMenuScreen) with only what they use.
 */
public final class Notice {
    public static int slotFlag;
    public static boolean optionsChanged;
    public static Appearance appearance;
}
