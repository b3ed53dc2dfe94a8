package unnamed;

/**
 * What Scroller.computeStep returns for one frame: whether the release was a click, and whether a
 * drag is still going on (game/Scroller.java returns the same two fields as a ScrollResult). app
 * calls id 18 Message, but that class is the socket wrapper (Config2) and has neither field.
 */
public final class Message
{
    public boolean clicked;
    public boolean dragging;
}
