/*
 * A creature of kind 9 that draws itself from a sprite entry looked up by its kind and chooses its
 * next action from its distance to a target, to a map creature or to the player. Either
 * constructor sets the home, target and spawn coordinates, from a map creature's position or from
 * randomly picked sequence entries. onReset turns the current frame-table cell into the
 * velocityX/velocityY sprite-sheet offsets that paint later passes to drawFrame, then defers to
 * the superclass. The static getters read fields off an Object only when a value from another
 * class passes a sign test, and otherwise return 0 or null.
 */
package game;

import com.lorranix.FieldAccessor;
import game.com.oblano.Possibility;
import com.lorranix.StaticAccessors;
import javax.microedition.lcdui.Image;

public final class Monster extends Creature
{
    /**
     * Row of the frame table, taken from the phase in onReset and set back to 0 when it runs past
     * the last row.
     */
    private int          frameIndex5;
    /**
     * First frame coordinate handed to drawFrame in paint; derived in onReset from the current
     * frame cell and the step.
     */
    private int          velocityX;
    /**
     * Second frame coordinate handed to drawFrame; derived in onReset from the cell modulo 3 times
     * getIntCount.
     */
    private int          velocityY;
    /**
     * Scratch value in onReset: it first holds the cell divided by 3, then the raw cell.
     */
    private int          damage;
    /**
     * Vertical lift subtracted from y when paint draws the icon; the constructors pick 0 or 6 from
     * n3.
     */
    private byte         mode3           = 0;
    
    /**
     * Anchors every coordinate pair (health/spawnY, homeX2/homeY2, targetX/targetY) at the given
     * map creature's position and keeps that creature so pickAction can follow it.
     */
    public Monster(final Creature2 map, final short n, final byte n2, final byte n3, final byte n4) {
        super(n, n2, n3, n4);
        final byte[] speeds = new byte[3];
        speeds[1] = 5;
        speeds[2] = 5;
        this.velocityX = 0;
        this.velocityY = 0;
        this.map = map;
        this.kind = 9;
        this.goalIndex = ValueGuards.findGoal(map);
        this.health = ValueAccessors.getX(map);
        this.spawnY = Possibility.getY(map);
        this.homeX2 = ValueAccessors.getX(map);
        this.homeY2 = Possibility.getY(map);
        this.targetX = ValueAccessors.getX(map);
        this.targetY = Possibility.getY(map);
        this.baseDamage = -1;
        this.attackRange = -1;
        this.hitPoints2 = 48;
        this.attackState = 0;
        this.boundsC = 4;
        this.counterA = 0;
        this.state2 = 0;
        this.sprite = ValueAccessors.randomRange(200, 250);
        this.cooldown = 0;
        this.height = 10;
        this.armor = 0;
        this.energy = 50;
        // n3 values 3 and 9 draw the icon at the creature's own y; any other value raises it by 6.
        if (n3 == 3 || n3 == 9) {
            this.mode3 = 0;
        }
        else {
            this.mode3 = 6;
        }
    }
    
    /**
     * Leaves map null, so getMap2 yields null and pickAction measures against the player instead
     * of a map creature; cooldown starts at 3 rather than 0.
     */
    public Monster(final short n, final int goalIndex, final byte n2, final byte n3, final byte n4) {
        super(n, n2, n3, n4);
        final byte[] speeds = new byte[3];
        speeds[1] = 5;
        speeds[2] = 5;
        this.velocityX = 0;
        this.velocityY = 0;
        this.map = null;
        this.kind = 9;
        this.goalIndex = goalIndex;
        // The x and the y come from two separate random picks of the sequence array, so they may
        // belong to different entries.
        final int spawnX = FieldAccessor.getSpawnX(getSequences(this)[ValueAccessors2.randomInt(getSequences(this).length)]);
        final int spriteDamage = ValueGuards.getSpriteDamage(getSequences(this)[ValueAccessors2.randomInt(getSequences(this).length)]);
        this.health = spawnX;
        this.spawnY = spriteDamage;
        this.homeX2 = spawnX;
        this.homeY2 = spriteDamage;
        this.targetX = spawnX;
        this.targetY = spriteDamage;
        this.baseDamage = -1;
        this.attackRange = -1;
        this.hitPoints2 = 48;
        this.attackState = 0;
        this.boundsC = 4;
        this.counterA = 0;
        this.state2 = 0;
        this.sprite = ValueAccessors.randomRange(200, 250);
        this.cooldown = 3;
        this.height = 10;
        this.armor = 0;
        this.energy = 50;
        if (n3 == 3 || n3 == 9) {
            this.mode3 = 0;
        }
        else {
            this.mode3 = 6;
        }
    }
    
    @Override
    public final void paint(final TileGraphics tileGraphics) {
        // Any exception thrown while drawing is swallowed, so a failing layer ends painting for
        // this frame and leaves the later layers undrawn.
        try {
            ValueGuards.drawActor(this, tileGraphics, ValueAccessors.getX(this), Possibility.getY(this));
            FieldAccessor.drawEffects(this, tileGraphics);
            // While state2 is 1 and the animation phase is 0 or 1, attackState is refreshed every
            // frame.
            if (getState2(this) == 1 && (ValueAccessors.getAnimPhase(this) == 1 || ValueAccessors.getAnimPhase(this) == 0)) {
                this.attackState = Possibility.getAttackState(this);
            }
            // The sprite entry is chosen by the value getKind returns; with no sprite, only the
            // actor, its effects and the overlays get drawn.
            final Stage2 lookupEntry = ValueGuards.lookupEntry(getKind(this));
            if (FieldAccessor.getSprite(lookupEntry) != null) {
                // While the step is negative, attackRange becomes image width divided by
                // getLevelIndex2 (a 96-pixel image with 4 gives 24) and baseDamage half the image
                // height. A zero divisor throws ArithmeticException, which the catch absorbs.
                if (ValueAccessors.getStep(this) < 0) {
                    this.attackRange = getImageWidth4(ValueGuards.getImage(FieldAccessor.getSprite(lookupEntry))) / getLevelIndex2(this);
                    this.baseDamage = getImageHeight4(ValueGuards.getImage(FieldAccessor.getSprite(lookupEntry))) / 2;
                }
                // The icon sits at the sprite's x offset, lifted by mode3.
                ValueGuards.drawIcon(tileGraphics, StaticAccessors.getScreen(), ValueAccessors.getX(this) + ValueAccessors2.getSpriteOffsetX(this), Possibility.getY(this) - getMode(this), 3);
                // A flying creature with health at or below zero is drawn below its position,
                // shifted down by sprite height plus 8, with a 28x17 frame from the shared image 8
                // pixels above that.
                if (FieldAccessor.isFlying(this) && ValueAccessors2.getHealth(this) <= 0) {
                    // The transform argument is 2 when the animation phase exceeds 2 and 0
                    // otherwise; the same rule caps the column index in onReset.
                    StaticAccessors.drawFrame(tileGraphics, FieldAccessor.getSprite(lookupEntry), getVelocityX(this), getVelocityY(this), ValueAccessors.getStep(this), Settings.getIntCount(this), (ValueAccessors.getAnimPhase(this) > 2) ? 2 : 0, ValueAccessors.getX(this) + ValueAccessors2.getSpriteOffsetX(this), Possibility.getY(this) + Possibility.getSpriteHeight(this) + 8, 33);
                    final ImageUtil sharedImage = ValueGuards.getSharedImage();
                    // The row pair starts at 0 or 2 by phase, and (getIntMode / 2) % 2 alternates
                    // it every two ticks: phase nonzero with mode 6 gives row 3, y offset 51.
                    final int n = (ValueAccessors.getPhase(this) != 0) ? 2 : 0;
                    StaticAccessors.drawFrame(tileGraphics, sharedImage, 0, (n + Settings.getIntMode() / 2 % 2) * 17, 28, 17, 0, ValueAccessors.getX(this) + ValueAccessors2.getSpriteOffsetX(this), Possibility.getY(this) + Possibility.getSpriteHeight(this) - 8, 3);
                }
                else {
                    // Otherwise the sprite is raised above the position by the current health
                    // value.
                    StaticAccessors.drawFrame(tileGraphics, FieldAccessor.getSprite(lookupEntry), getVelocityX(this), getVelocityY(this), ValueAccessors.getStep(this), Settings.getIntCount(this), (ValueAccessors.getAnimPhase(this) > 2) ? 2 : 0, ValueAccessors.getX(this) + ValueAccessors2.getSpriteOffsetX(this), Possibility.getY(this) - ValueAccessors2.getHealth(this), 33);
                }
            }
            // Cell effects and the overlay are drawn after the sprite so they appear on top of it.
            Settings.applyToCell(this, tileGraphics);
            Possibility.drawOverlay(this, tileGraphics, ValueAccessors.getX(this), Possibility.getY(this));
        }
        catch (Exception ex) {}
    }
    
    @Override
    protected final void onFinish() {
        // boundsC is set to 12 even when the owner check below fails.
        this.boundsC = 12;
        // Uses the owner's entry at getSpriteIndex as a waypoint and asks for the nearest creature
        // to it.
        if (ValueGuards.getOwner(this) != null && Possibility.getListSize(ValueGuards.getOwner(this)) > 0) {
            final Waypoint waypoint = (Waypoint)StaticAccessors.getEntryAt(ValueGuards.getOwner(this), getSpriteIndex(this));
            final Creature2 findNearest = ValueGate.findNearest(ValueGate.getWaypointSource(waypoint), ValueAccessors.getWaypointIndex(waypoint));
            if (findNearest != null && ValueAccessors2.getTargetCount(findNearest) > 0) {
                // Records the nearest creature's position in lastX/lastY before clearing the
                // current target.
                this.lastX = ValueAccessors.getX(findNearest);
                this.lastY = Possibility.getY(findNearest);
                ValueGate.clearTarget(this);
                // Distance is measured from the projected position, current position plus deltas.
                // Within 30, health 20 gives energy 5 and nextFrame 4. Health is read again after
                // that assignment, and only at 15 or below is the path cleared and action 4 set.
                if (ValueGuards.paste(ValueAccessors.getX(this) + FieldAccessor.getDeltaX(this), Possibility.getY(this) + ValueGate.getDeltaY(this), ValueAccessors.getX(findNearest), Possibility.getY(findNearest)) < 30) {
                    if (ValueAccessors2.getHealth(this) >= 15) {
                        this.energy = (short)(ValueAccessors2.getHealth(this) - 15);
                    }
                    this.nextFrame = 4;
                    if (ValueAccessors2.getHealth(this) <= 15) {
                        Possibility.clearPath(this);
                        ValueAccessors.setAction(this, (byte)4);
                    }
                }
                else if (ValueAccessors2.getHealth(this) <= 50) {
                    this.energy = (short)(ValueAccessors2.getHealth(this) + 5);
                }
            }
            else {
                // With no usable nearest creature the flag is cleared and action 4 is set.
                this.flagL = false;
                ValueAccessors.setAction(this, (byte)4);
            }
        }
    }
    
    @Override
    public final void onReset() {
        // Selects the frame-table row from the phase; the column is the animation phase capped at
        // 2 throughout this method.
        this.frameIndex5 = ValueAccessors.getPhase(this);
        if (getFrameIndex3(this) > getFrameData(this).length - 1) {
            this.frameIndex5 = 0;
        }
        // When the cell index has passed the column's last entry, nextFrame is set to 0; the reads
        // below still use the current cell index.
        if (ValueAccessors.getCellIndex(this) > getFrameData(this)[getFrameIndex3(this)][(ValueAccessors.getAnimPhase(this) > 2) ? 2 : ValueAccessors.getAnimPhase(this)].length - 1) {
            this.nextFrame = 0;
        }
        // The cell divided by 3 is capped at 1 from above only: cell 7 gives 2, capped to 1, so
        // velocityX equals the step; cell 2 gives 0.
        this.damage = getFrameData(this)[getFrameIndex3(this)][(ValueAccessors.getAnimPhase(this) > 2) ? 2 : ValueAccessors.getAnimPhase(this)][ValueAccessors.getCellIndex(this)] / 3;
        this.velocityX = ((getDamage(this) > 1) ? 1 : getDamage(this)) * ValueAccessors.getStep(this);
        this.damage = getFrameData(this)[getFrameIndex3(this)][(ValueAccessors.getAnimPhase(this) > 2) ? 2 : ValueAccessors.getAnimPhase(this)][ValueAccessors.getCellIndex(this)];
        // Uses the raw cell modulo 3: cell 7 with getIntCount 16 gives 16; negative cells keep
        // their sign under Java's %.
        this.velocityY = getDamage(this) % 3 * Settings.getIntCount(this);
        // A computed -1 on either axis is drawn as 0.
        if (getVelocityX(this) == -1) {
            this.velocityX = 0;
        }
        if (getVelocityY(this) == -1) {
            this.velocityY = 0;
        }
        // Health at or below zero pins the frame at origin on both axes.
        if (ValueAccessors2.getHealth(this) <= 0) {
            this.velocityX = (this.velocityY = 0);
        }
        // The condition reduces to deltaX nonzero and deltaY positive, with state2 0 and health at
        // least 30; each delta is then set to 3 with its sign.
        if (((FieldAccessor.getDeltaX(this) < 0 && ValueGate.getDeltaY(this) > 0) || (FieldAccessor.getDeltaX(this) > 0 && ValueGate.getDeltaY(this) > 0)) && getState2(this) == 0 && ValueAccessors2.getHealth(this) >= 30) {
            this.nextFrame = 3;
            if (FieldAccessor.getDeltaX(this) < 0) {
                this.deltaX = -3;
            }
            else {
                this.deltaX = 3;
            }
            if (ValueGate.getDeltaY(this) < 0) {
                this.deltaY = -3;
            }
            else {
                this.deltaY = 3;
            }
        }
        // Runs last, so the superclass sees the velocities, nextFrame and deltas set above.
        super.onReset();
    }
    
    @Override
    protected final void pickAction() {
        // Only actions 1 and 2 are handled; any other action leaves the creature unchanged here.
        switch (ValueAccessors.getAction(this)) {
            case 1: {
                this.boundsC = 1;
                if (ValueAccessors.getPhase(this) == 1) {
                    // In phase 1, movement stops when the target is out of range, when
                    // randomInt(16) returns 0, or when the projected position is at least
                    // getIntLevel from the target.
                    if (StaticAccessors.getDistance(this) > ValueGuards.getRange(this) || ValueAccessors2.randomInt(16) == 0 || ValueGuards.paste(ValueAccessors.getX(this) + FieldAccessor.getDeltaX(this), Possibility.getY(this) + ValueGate.getDeltaY(this), ValueGate.getTargetX(this), StaticAccessors.getTargetY(this)) >= Settings.getIntLevel(this)) {
                        this.rotation = 0;
                        this.counterA = 0;
                        this.deltaX = 0;
                        this.deltaY = 0;
                    }
                }
                else if (ValueAccessors.getPhase(this) == 0) {
                    // In phase 0 the deltas are zeroed; once beyond half the range or on
                    // randomInt(12) returning 0, counterA becomes 1 and attackState is re-rolled.
                    this.deltaY = (this.deltaX = 0);
                    if (StaticAccessors.getDistance(this) > ValueGuards.getRange(this) / 2 || ValueAccessors2.randomInt(12) == 0) {
                        this.rotation = 0;
                        this.counterA = 1;
                        this.attackState = ValueAccessors2.randomInt(4);
                        FieldAccessor.setFacing(this, FieldAccessor.getFacing(this));
                    }
                }
                // With a map creature, a phase of 1 for it switches to action 1 past 40 from
                // lastX2/lastY2; a phase of 0 switches to action 3 past twice getIntLevel (level
                // 25 means 50).
                if (getMap2(this) != null) {
                    if (ValueAccessors.getPhase(getMap2(this)) == 1 && ValueGuards.paste(ValueAccessors.getX(this), Possibility.getY(this), getOffsetX3(this), getOffsetY3(this)) > 40) {
                        ValueAccessors.setAction(this, (byte)1);
                    }
                    if (ValueAccessors.getPhase(getMap2(this)) == 0 && ValueGuards.paste(ValueAccessors.getX(this), Possibility.getY(this), getOffsetX3(this), getOffsetY3(this)) > (Settings.getIntLevel(this) << 1)) {
                        ValueAccessors.setAction(this, (byte)3);
                    }
                }
                else {
                    // Without one, a player distance strictly between 40 and 80, plus randomInt(6)
                    // returning 0, switches to action 6.
                    final int paste = ValueGuards.paste(ValueAccessors.getX(this), Possibility.getY(this), ValueAccessors.getX(FieldAccessor.getPlayer()), Possibility.getY(FieldAccessor.getPlayer()));
                    if (paste < 80 && paste > 40 && ValueAccessors2.randomInt(6) == 0) {
                        ValueAccessors.setAction(this, (byte)6);
                    }
                }
                break;
            }
            case 2: {
                this.boundsC = 1;
                if (ValueAccessors.getPhase(this) == 1) {
                    // Unlike action 1, stopping here also needs health of at least 50.
                    if ((StaticAccessors.getDistance(this) > ValueGuards.getRange(this) || ValueGuards.paste(ValueAccessors.getX(this) + FieldAccessor.getDeltaX(this), Possibility.getY(this) + ValueGate.getDeltaY(this), ValueGate.getTargetX(this), StaticAccessors.getTargetY(this)) >= Settings.getIntLevel(this)) && ValueAccessors2.getHealth(this) >= 50) {
                        // lifeTicks counts up to 21 while the condition holds; at 21 a non-flying
                        // creature stops and restarts at 0, while a flying one stays at 21.
                        if (getCounter2(this) > 20 && !FieldAccessor.isFlying(this)) {
                            this.rotation = 0;
                            this.deltaX = 0;
                            this.deltaY = 0;
                            this.counterA = 0;
                            this.lifeTicks = 0;
                        }
                        if (getCounter2(this) <= 20) {
                            this.lifeTicks = getCounter2(this) + 1;
                        }
                    }
                }
                else if (ValueAccessors.getPhase(this) == 0) {
                    this.deltaX = 0;
                    this.deltaY = 0;
                    // In phase 0, energy drops to health minus 5 whenever health is zero or more.
                    if (ValueAccessors2.getHealth(this) >= 0) {
                        this.energy = (short)(ValueAccessors2.getHealth(this) - 5);
                    }
                    // attackState is re-rolled only on ticks where getIntMode is a multiple of 30.
                    if (Settings.getIntMode() % 30 == 0) {
                        this.attackState = ValueAccessors2.randomInt(4);
                    }
                    // Out of range with health at or below zero, counterA becomes 1 and facing is
                    // re-applied.
                    if (StaticAccessors.getDistance(this) > ValueGuards.getRange(this) && ValueAccessors2.getHealth(this) <= 0) {
                        this.rotation = 0;
                        FieldAccessor.setFacing(this, FieldAccessor.getFacing(this));
                        this.counterA = 1;
                    }
                }
                // The same map-creature and player checks as action 1, but the phase-0 test is an
                // else branch.
                if (getMap2(this) != null) {
                    if (ValueAccessors.getPhase(getMap2(this)) == 1) {
                        if (ValueGuards.paste(ValueAccessors.getX(this), Possibility.getY(this), getOffsetX3(this), getOffsetY3(this)) > 40) {
                            ValueAccessors.setAction(this, (byte)1);
                        }
                    }
                    else if (ValueAccessors.getPhase(getMap2(this)) == 0 && ValueGuards.paste(ValueAccessors.getX(this), Possibility.getY(this), getOffsetX3(this), getOffsetY3(this)) > (Settings.getIntLevel(this) << 1)) {
                        ValueAccessors.setAction(this, (byte)3);
                    }
                }
                else {
                    final int paste2 = ValueGuards.paste(ValueAccessors.getX(this), Possibility.getY(this), ValueAccessors.getX(FieldAccessor.getPlayer()), Possibility.getY(FieldAccessor.getPlayer()));
                    if (paste2 < 80 && paste2 > 40 && ValueAccessors2.randomInt(6) == 0) {
                        ValueAccessors.setAction(this, (byte)6);
                    }
                }
                break;
            }
        }
    }
    
    /**
     * Returns the creature's map only while ValueGuards.getDelta is negative; otherwise null.
     */
    public static Creature2 getMap2(final Object x) {
        Creature2 map = null;
        if (ValueGuards.getDelta() < 0) {
            map = ((Creature)x).map;
        }
        return map;
    }
    
    /**
     * Returns the Mob pathGrid used as the frame table only while getSignValue is at least zero.
     */
    public static byte[][][] getFrameData(final Object x) {
        byte[][][] pathGrid = null;
        if (ValueAccessors2.getSignValue() >= 0) {
            pathGrid = ((Mob)x).pathGrid;
        }
        return pathGrid;
    }
    
    /**
     * Image width when getFrameCount is zero or more; otherwise 0.
     */
    public static int getImageWidth4(final Object x) {
        int width = 0;
        if (ValueAccessors.getFrameCount() >= 0) {
            width = ImageUtil.getWidth((Image)x);
        }
        return width;
    }
    
    /**
     * Returns the hitBox array the second constructor draws coordinates from, only while getDelta
     * is negative.
     */
    public static Creature3[] getSequences(final Object x) {
        Creature3[] hitBox = null;
        if (ValueGuards.getDelta() < 0) {
            hitBox = ((Creature)x).hitBox;
        }
        return hitBox;
    }
    
    /**
     * Reads damage only while getDelta is negative; otherwise 0.
     */
    public static int getDamage(final Object x) {
        int damage = 0;
        if (ValueGuards.getDelta() < 0) {
            damage = ((Monster)x).damage;
        }
        return damage;
    }
    
    /**
     * Reads mode3 only while getDelta is negative; otherwise 0.
     */
    public static byte getMode(final Object x) {
        byte mode3 = 0;
        if (ValueGuards.getDelta() < 0) {
            mode3 = ((Monster)x).mode3;
        }
        return mode3;
    }
    
    /**
     * Reads velocityX only while getVersionHash is positive; otherwise 0.
     */
    public static int getVelocityX(final Object x) {
        int velocityX = 0;
        if (FieldAccessor.getVersionHash() > 0) {
            velocityX = ((Monster)x).velocityX;
        }
        return velocityX;
    }
    
    /**
     * Image height only when getFrameCount is strictly positive; otherwise 0.
     */
    public static int getImageHeight4(final Object x) {
        int height = 0;
        if (ValueAccessors.getFrameCount() > 0) {
            height = ImageUtil.getHeight((Image)x);
        }
        return height;
    }
    
    /**
     * Reads state2 while getDelta is zero or negative.
     */
    public static byte getState2(final Object x) {
        byte state2 = 0;
        if (ValueGuards.getDelta() <= 0) {
            state2 = ((Creature)x).state2;
        }
        return state2;
    }
    
    /**
     * Returns counter, used by onFinish to index the owner's entries, while getSignValue is zero
     * or more.
     */
    public static int getSpriteIndex(final Object x) {
        int counter = 0;
        if (ValueAccessors2.getSignValue() >= 0) {
            counter = ((Creature)x).counter;
        }
        return counter;
    }
    
    /**
     * Returns frameIndex5 only while getMagicNumber is negative; otherwise row 0.
     */
    public static int getFrameIndex3(final Object x) {
        int frameIndex5 = 0;
        if (Constants.getMagicNumber() < 0) {
            frameIndex5 = ((Monster)x).frameIndex5;
        }
        return frameIndex5;
    }
    
    /**
     * Returns lifeTicks only while getSignValue is strictly positive.
     */
    public static int getCounter2(final Object x) {
        int lifeTicks = 0;
        if (ValueAccessors2.getSignValue() > 0) {
            lifeTicks = ((Mob)x).lifeTicks;
        }
        return lifeTicks;
    }
    
    /**
     * Returns lastX2 while getVersionHash is zero or more.
     */
    public static int getOffsetX3(final Object x) {
        int lastX2 = 0;
        if (FieldAccessor.getVersionHash() >= 0) {
            lastX2 = ((Creature)x).lastX2;
        }
        return lastX2;
    }
    
    /**
     * Returns lastY2 while getSignValue is zero or more.
     */
    public static int getOffsetY3(final Object x) {
        int lastY2 = 0;
        if (ValueAccessors2.getSignValue() >= 0) {
            lastY2 = ((Creature)x).lastY2;
        }
        return lastY2;
    }
    
    /**
     * Returns stepCount, the divisor paint uses for attackRange, only when getFrameCount is
     * positive.
     */
    public static int getLevelIndex2(final Object x) {
        int stepCount = 0;
        if (ValueAccessors.getFrameCount() > 0) {
            stepCount = ((Mob)x).stepCount;
        }
        return stepCount;
    }
    
    /**
     * Returns direction3, the key paint uses to look up the sprite entry, while getPhaseCount is
     * zero or less.
     */
    public static byte getKind(final Object x) {
        byte direction3 = 0;
        if (ValueGate.getPhaseCount() <= 0) {
            direction3 = ((Creature)x).direction3;
        }
        return direction3;
    }
    
    /**
     * Reads velocityY only while getDelta is negative; otherwise 0.
     */
    public static int getVelocityY(final Object x) {
        int velocityY = 0;
        if (ValueGuards.getDelta() < 0) {
            velocityY = ((Monster)x).velocityY;
        }
        return velocityY;
    }
}
