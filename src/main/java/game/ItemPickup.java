/*
 * Represents a pickup that does not move. The constructor fills BaseSprite fields with a fixed
 * kind and type code, home coordinates, a name, a timer also copied into health, and a random
 * value between 50 and 70. Every movement and animation hook is empty and isFlying2 reports true.
 * paint draws a cached image at the sprite's frame name and offset unless it is hidden. onReset
 * runs the base reset, then sends an event carrying a count at most once per 5000 ms, and always
 * advances.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class ItemPickup extends BaseSprite
{

    /**
     * The third parameter is not stored. x and y go into the home fields and also into colorIndex2
     * and offsetTable. frame passes through a byte cast, so 200 becomes -56.
     */
    public ItemPickup(int goalIndex, int bodyFrame, int ignored, String name, int x, int y, int actionTimer, int frame)
    {
        kind = 1;
        typeCode = 13;
        this.goalIndex = goalIndex;
        this.bodyFrame = bodyFrame;
        colorIndex2 = x;
        offsetTable = y;
        homeX2 = x;
        homeY2 = y;
        displayName = name;
        this.actionTimer = actionTimer;
        health = actionTimer;
        this.frame = (short)(byte)frame;
        quantity = 1;
        attackState = 0;
        grounded = 5;
        attackRange = -1;
        baseDamage = -1;
        boundsMode = 3;
        hitPoints2 = 60;
        randomValue = Assets.randomInRange(50, 70);
        dataBuffer = 50;
        baseX = 0;
        baseY = -2;
        // stamp starts at the creation time and is set again whenever onReset sends.
        stamp = FieldAccessor.currentTime();
    }

    @Override
    public final boolean isFlying2()
    {
        return true;
    }

    @Override
    public final void updateAnimation3()
    {
    }

    @Override
    public final void paint(Graphics2 g)
    {
        if(!Checks.isHidden(this))
        {
            // The cache key is the sprite code cut to a short; the draw is skipped if the entry or
            // its image is missing.
            CacheEntry entry = FieldAccessor.getCacheEntry((short)Assets.getSpriteCode(this));
            if(entry != null && FieldAccessor.getEntryImage(entry) != null)
            {
                Checks.drawIcon(g, FieldAccessor.getEntryImage(entry), Assets.getFrameName(this), ValueAccessors.getOffsetValue(this), 33);
            }
        }
    }

    @Override
    public final void onReset()
    {
        super.onReset();
        // A disabled pickup sends nothing, but StaticAccessors.advance still runs below.
        if(!Assets.isDisabled(this))
        {
            long now = FieldAccessor.currentTime();
            // With a last time of 1000, a call at 5999 sends nothing and a call at 6000 sends.
            if(now - StaticAccessors.getLastTime(this) >= 5000L)
            {
                stamp = now;
                ValueAccessors.sendEvent(Bounds.getDefaultTimer(), (short)Checks.getCount(this));
            }
        }
        StaticAccessors.advance(this);
    }

    @Override
    public final void updateMovement()
    {
    }

    @Override
    public final void moveHorizontal()
    {
    }

    @Override
    public final void moveVertical()
    {
    }

    @Override
    public final void moveAlongAxes()
    {
    }
}
