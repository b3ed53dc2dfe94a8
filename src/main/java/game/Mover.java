/*
 * Eases a position toward a target point inside a box from 0 to maxX and maxY. Each move call sets
 * a per-axis velocity of twice the remaining gap and adds it to a sixteenths accumulator. The
 * position then advances by the whole part, so about one eighth of the gap closes per call.
 * setBounds fixes the limits and starts at rest; setTarget only changes the goal.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class Mover {
    /**
     * Upper limits, never stored below 0 by setBounds.
     */
    public int maxX;
    public int maxY;
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    private int velX;
    private int velY;
    /**
     * Sixteenths carried between calls, 0 to 15 after each step.
     */
    private int subX;
    private int subY;

    public static int getVelY(final Object o) {
        int velY = 0;
        if (IntCodec.flag() > 0) {
            velY = ((Mover)o).velY;
        }
        return velY;
    }

    public static int getSubX(final Object o) {
        int subX = 0;
        if (FieldAccessor.flag() > 0) {
            subX = ((Mover)o).subX;
        }
        return subX;
    }

    public static int getVelX(final Object o) {
        int velX = 0;
        if (FieldAccessor.flag() >= 0) {
            velX = ((Mover)o).velX;
        }
        return velX;
    }

    public static int getSubY(final Object o) {
        int subY = 0;
        if (IntCodec.flag() > 0) {
            subY = ((Mover)o).subY;
        }
        return subY;
    }

    public final void setTarget(final int targetX, final int targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
    }

    public final void move() {
        // While the player is locked nothing moves. The exception is stage 19 with posY above 0,
        // where targetY is forced to 0 so y keeps easing toward it.
        if (FieldAccessor.isLocked(FieldAccessor.getPlayer())) {
            if (Strings.getStage(ValueAccessors.getWorld()) != 19 || Checks.getPosY(this) == 0) {
                return;
            }
            this.targetY = 0;
        }
        // positions move in 1/16 steps, the remainder is kept in subX and subY
        if (Assets.getPosX(this) != Assets.getTargetX(this)) {
            // Shift binds looser than minus, so this is twice the gap. Example: posX 0, targetX
            // 100, subX 0 gives posX 12 and subX 8; the next call has 176 + 8 = 184, giving posX
            // 23. Downward the shift floors: -200 >> 4 is -13, leaving subX 8.
            this.velX = Assets.getTargetX(this) - Assets.getPosX(this) << 1;
            this.subX = getSubX(this) + getVelX(this);
            this.posX = Assets.getPosX(this) + (getSubX(this) >> 4);
            this.subX = getSubX(this) & 0xF;
            if (Assets.getPosX(this) < 0) {
                this.posX = 0;
            }
            if (Assets.getPosX(this) > Assets.getMaxX(this)) {
                this.posX = Assets.getMaxX(this);
            }
        }
        if (Checks.getPosY(this) != Assets.getTargetY(this)) {
            this.velY = Assets.getTargetY(this) - Checks.getPosY(this) << 1;
            this.subY = getSubY(this) + getVelY(this);
            this.posY = Checks.getPosY(this) + (getSubY(this) >> 4);
            this.subY = getSubY(this) & 0xF;
            if (Checks.getPosY(this) < 0) {
                this.posY = 0;
            }
            if (Checks.getPosY(this) > StaticAccessors.getMaxY(this)) {
                this.posY = StaticAccessors.getMaxY(this);
            }
        }
    }

    /**
     * Same easing as move, but with no lock check and no x clamp; only y stays within 0 and maxY.
     */
    public final void moveUnclamped() {
        if (Assets.getPosX(this) != Assets.getTargetX(this)) {
            this.velX = Assets.getTargetX(this) - Assets.getPosX(this) << 1;
            this.subX = getSubX(this) + getVelX(this);
            this.posX = Assets.getPosX(this) + (getSubX(this) >> 4);
            this.subX = getSubX(this) & 0xF;
        }
        if (Checks.getPosY(this) != Assets.getTargetY(this)) {
            this.velY = Assets.getTargetY(this) - Checks.getPosY(this) << 1;
            this.subY = getSubY(this) + getVelY(this);
            this.posY = Checks.getPosY(this) + (getSubY(this) >> 4);
            this.subY = getSubY(this) & 0xF;
            if (Checks.getPosY(this) < 0) {
                this.posY = 0;
            }
            if (Checks.getPosY(this) > StaticAccessors.getMaxY(this)) {
                this.posY = StaticAccessors.getMaxY(this);
            }
        }
    }

    /**
     * The raw limits still bound the start, so x 10 with maxX -3 becomes -3 and then 0. Example:
     * maxX 100 with x 150 starts at 100, and x -5 starts at 0. Nothing moves until setTarget.
     */
    public final void setBounds(final int maxX, final int maxY, final int x, final int y) {
        this.maxX = maxX;
        this.maxY = maxY;
        if (StaticAccessors.getMaxY(this) < 0) {
            this.maxY = 0;
        }
        if (Assets.getMaxX(this) < 0) {
            this.maxX = 0;
        }
        int limitedX = maxX;
        if (x <= maxX) {
            limitedX = x;
        }
        int startX = limitedX;
        if (limitedX < 0) {
            startX = 0;
        }
        int limitedY = maxY;
        if (y <= maxY) {
            limitedY = y;
        }
        int startY = limitedY;
        if (limitedY < 0) {
            startY = 0;
        }
        this.posX = startX;
        this.posY = startY;
        this.targetX = startX;
        this.targetY = startY;
    }
}
