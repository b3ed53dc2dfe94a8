/*
 * Tracks the position, life and growing radius of a creature. updateState and updatePosition each
 * add one to radius. updateState also loops stepCount and sets dead once radius reaches the limit
 * read through FieldAccessor. updatePosition rebuilds posX and posY from helper offsets. draw
 * picks a strip from the shared Assets animation frames and a cell from stepCount.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class Creature3
{

    public boolean visible;
    /**
     * Starts alive and hidden at the given coordinates; every other field keeps its Java default
     * of zero or null.
     */
    public Creature3(int x, int y)
    {
        dead = false;
        visible = false;
        posX = x;
        posY = y;
    }

    public Creature3()
    {
        dead = false;
        visible = false;
        damage = 0;
    }

    /**
     * Radius grows here as well as in updateState, so a tick that calls both grows it by two.
     */
    public final void updatePosition()
    {
        radius = Bounds.getRadius(this) + 1;
        posX = FieldAccessor.getCreatureX(this) + IntCodec.getWidthOffset(this);
        posY = Checks.getHeightOffset(this) + FieldAccessor.getVerticalStep(this);
    }

    public final void draw(Graphics2 g)
    {
        if(!Bounds.isLocked(this))
        {
            // The extra cell is 1 only when the creature is active and its radius has reached the
            // threshold. For example, stepCount 5 gives cell 2, or 3 with the extra.
            int i = (FieldAccessor.isActive(this) && Bounds.getRadius(this) >= IntCodec.getThreshold(this)) ? 1 : 0;
            StaticAccessors.drawSprite(Assets.getAnimationFrames()[IntCodec.getFrameIndex(this)], (FieldAccessor.getStepCount(this) / 2) + i, FieldAccessor.getCreatureX(this), Checks.getHeightOffset(this), FieldAccessor.getDrawMode(this), 3, g);
        }
    }

    public final void updateState()
    {
        // The whole update, radius growth included, is skipped while the frame index is 0 and the
        // capacity list holds fewer than 10 entries.
        boolean flag = IntCodec.getFrameIndex(this) == 0 && ValueAccessors.size(IntCodec.getCapacity()) < 10;
        if(!flag)
        {
            radius = Bounds.getRadius(this) + 1;
            // The cell is stepCount / 2, so the counter wraps at twice the bound. With bound 3,
            // stepCount runs 0 to 5 and resets when it reaches 6.
            if(Bounds.getIntBound(this) > 1)
            {
                stepCount = FieldAccessor.getStepCount(this) + 1;
                if(FieldAccessor.getStepCount(this) / 2 >= Bounds.getIntBound(this))
                {
                    stepCount = 0;
                }
            }
            // dead is only ever set to true here, never cleared.
            if(Bounds.getRadius(this) >= FieldAccessor.getRadiusLimit(this))
            {
                dead = true;
            }
        }
    }

    /**
     * Drops the static frames array; this class never refills it.
     */
    public static void clears()
    {
        frames = null;
    }
    public int posX;
    public int posY;
    public int width;
    public int height;
    public int speed;
    public ItemList sprite;
    public int health;
    public int damage;
    public int level;
    public String label;
    public int experience;
    public int attackRate;
    public int cooldown;
    public int sightRange;
    public int armor;
    public int radius;
    public int targetIndex;
    public int stepCount;
    public int lifeTicks;
    public boolean dead;
    public int state;
    public static Animation frames[];

    public static  void cinitclone()
    {
    }

    static
    {
        Static.regClass(62);
        cinitclone();
    }
}
