package unnamed;

/**
 * A text that rises from a point of the world and is gone after a number of frames (damage
 * numbers and the like). Its kind picks its font and how it rises and is drawn; kind 8 takes a
 * style of its own. GameWorld keeps it among its effects (game copy: Effect).
 */
public final class FloatingText extends GameObject
{
    /** The colour each of kinds 3, 4, 6, 7 and 9 is drawn in, by kind. */
    private static final byte[] COLOURS = {0, 0, 0, 5, 1, 0, 4, 2, 0, 6};

    public String text;
    private boolean special;
    private int timeout;
    private int age;
    private int velocityY;
    private Font handler;

    public FloatingText(String text, int x, int y, int kind)
    {
        this.text = text;
        this.x = x;
        this.y = com.oblano.Display.randomDirection(5) + y;
        this.kind = kind;
        handler = Accessors.defaultFont();
        // Negative kinds take the font of the colour index -kind.
        if (kind >= 0)
        {
            switch (kind)
            {
            // No copy holds the fonts of kinds 1, 5, 10 and 11: the font of that colour index.
            case 1:
            case 5:
            case 8:
            case 10:
            case 11:
                handler = GuardedAccessors.getFont(kind);
                break;
            // These kinds rise faster and slow down each frame.
            case 2:
            case 6:
            case 7:
            case 9:
                special = true;
                break;
            }
        }
        else
        {
            handler = GuardedAccessors.getFont(-kind);
        }
        if (special)
        {
            velocityY = -GameMath.randomBetween(11, 14);
            timeout = GameMath.randomBetween(20, 25);
        }
        else
        {
            velocityY = -GameMath.randomBetween(2, 4);
            timeout = GameMath.randomBetween(24, 32);
        }
    }

    /** Always a fast-rising text; style picks the font for kind 8 or for a negative kind. */
    public FloatingText(String text, int x, int y, int kind, int style)
    {
        this.text = text;
        this.x = x;
        this.y = com.oblano.Display.randomDirection(5) + y;
        this.kind = kind;
        handler = Accessors.defaultFont();
        velocityY = -GameMath.randomBetween(11, 14);
        special = true;
        timeout = GameMath.randomBetween(20, 25);
        if (kind == 8 || kind < 0)
        {
            handler = GuardedAccessors.getFont(kind < 0 ? -style : style);
        }
    }

    public final void update()
    {
        age++;
        // The fast kinds slow down by 1 a frame, then fall.
        if (special)
        {
            velocityY++;
        }
        // The game copy's base moves the text by its speed here; GameObject keeps no speed.
        y += velocityY;
        if (age >= timeout)
        {
            finished = true;
        }
    }

    public final void draw(GraphicsPainter g)
    {
        switch (kind)
        {
        case 2:
            FrameRenderer.drawShadowedText(g, text, x, y, 2);
            break;
        case 3:
        case 4:
        case 6:
        case 7:
        case 9:
            FrameRenderer.drawColoredText(g, text, x, y, 2, COLOURS[kind]);
            break;
        default:
            handler.drawText(g, text, x, y, 2, false);
            break;
        }
    }
}
