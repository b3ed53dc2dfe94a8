package unnamed;

/**
 * A text that is shown a piece at a time in a box (menu popups, subtitles): the pieces it was
 * laid out into, the one showing now, where the box is, how wide, in which colour, and whether
 * it is done. No copy holds the class (app/ calls it Animation2 too).
 */
public final class Animation2
{
    public String[] frames;
    public int frameIndex;
    public int x;
    public int y;
    public int width;
    public int color;
    public boolean done;
}
