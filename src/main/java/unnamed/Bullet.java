package unnamed;

/**
 * A rising bubble of a type 9 effect (Room): Creature2 places it at a start point with a target
 * point above it and a speed, steps it once a frame and drops it once its age reaches its
 * lifetime. No copy holds the class (the game copy of Creature2 calls it Bullet); its members are
 * worked out from that loop. It has no static block.
 */
public final class Bullet
{
    // Size 16, 12 or 9 (the larger the rise, the smaller and faster); variant 0 to 2.
    public int size;
    public int variant;
    public boolean flipped;
    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int velocityX;
    public int velocityY;
    // Frames since it was placed, and the frames it takes to reach its target.
    public int age;
    public int lifetime;
    public TileSprite sprite;

    public final void place(int x, int y, int targetX, int targetY, int velocityX, int velocityY, TileSprite sprite)
    {
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.sprite = sprite;
        this.age = 0;
        // Rounded up, so a rise of 7 at speed 4 lasts 2 frames.
        if (velocityY != 0)
        {
            lifetime = (Math.abs(targetY - y) + Math.abs(velocityY) - 1) / Math.abs(velocityY);
        }
        else if (velocityX != 0)
        {
            lifetime = (Math.abs(targetX - x) + Math.abs(velocityX) - 1) / Math.abs(velocityX);
        }
        else
        {
            lifetime = 0;
        }
    }

    public final void update()
    {
        x += velocityX;
        y += velocityY;
        ++age;
    }
}
