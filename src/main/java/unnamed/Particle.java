package unnamed;

/**
 * A weather or ambient particle of GameWorld: where it is (x, y and height z), how long it lives,
 * how it falls and which frame it shows; ambient particles also carry a colour, a text and the
 * step they move by per frame. No copy holds the class.
 */
public final class Particle
{
    public byte kind;
    public int x;
    public int y;
    public int z;
    public int width;
    public int lifetime;
    public int speed;
    public boolean falling;
    public int delay;
    public int frame;
    public int colorIndex;
    public int color;
    public int frameX;
    public int frameY;
    public int frameStepX;
    public int frameStepY;
    public int screenX;
    public int screenY;
    public String text;
}
