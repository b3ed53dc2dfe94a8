package unnamed;

/**
 * The three appearance choices picked in the game menu's appearance dialog (Notice.appearance).
 * No copy holds the class; it is written from its caller with only what it uses.
 */
public final class Appearance {
    public byte first;
    public byte second;
    public byte third;

    public Appearance(byte first, byte second, byte third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
