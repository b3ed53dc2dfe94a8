package unnamed;

/**
 * Base of the short-lived world objects (Enemy, AnimatedEffect, Projectile; GameWorld calls
 * them effects): what kind it is, where it is, the sprites and frame count it is drawn with, and
 * when it is finished. Each is moved through update, updatePosition and updateAnimation and drawn
 * through draw and drawOverlay; a subclass overrides the ones it needs, the others do nothing. No copy holds the class (app/ calls the
 * base of its Effect Entity3).
 */
public class GameObject
{
    public int kind;
    public int x;
    public int y;
    public int width;
    public int height;
    public int level;
    public byte variant;
    public int slot;
    public int phase;
    public TileSprite sprite;
    public TileSprite overlaySprite;
    public TileSprite extraSprite;
    public int frameCount;
    public int frameOffset;
    public boolean finished;
    public boolean paused;
    // The creature a status effect sits on (StateAccess.attach sets it).
    public Creature2 target;

    public void update()
    {
    }

    public void updatePosition()
    {
    }

    public void updateAnimation()
    {
    }

    public void draw(GraphicsPainter g)
    {
    }

    public void drawOverlay(GraphicsPainter g)
    {
    }
}
