package unnamed;

/**
 * One wrapped line of an entry description with the style of the source line it came from.
 * game/ calls it TextLine and app/ WrappedLine; no copy holds the class.
 */
public final class LabeledText
{
    public String text;
    public byte style;

    public LabeledText(String text, byte style)
    {
        this.text = text;
        this.style = style;
    }
}
