/*
 * Defines a monster actor that picks a static frame table when it is built, then each tick chases,
 * faces or holds near a target and draws the matching sprite cell. The constructor stores a table
 * reference in frameData according to kind. render indexes that table by state, by min(getBS, 2)
 * and by getDT to get a frame number, which it turns into source offsets in the tile image.
 * updateTarget sets the goal position (lastX/lastY) and direction, steerToTarget turns the gap to
 * the goal into per-step offsets, and onUpdate runs a five-second timer and tile checks.
 * cinitclone fills the tables from the class initializer and clears drops them, so table-based
 * kinds built after clears get null frame data.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import javax.microedition.lcdui.Image;

public final class Monster extends Actor3 {

	/**
	 * True only when IntCodec.getActionCode reports 16. The same code makes render skip the grid
	 * layout and makes onUpdate skip releasing or stopping the monster.
	 */
	private boolean isActionSixteen() {
        int t = IntCodec.getActionCode(this);
        if ((t == 16))
            return true;
        else
            return false;
	}
   
    
    
    /**
     * The x and y arguments become both the current field values and the home position. kind
     * selects the frame table and a few stats in the switch below. Any kind not listed leaves
     * frameData as Actor3 set it.
     */
    public Monster(int timer, int counter, int kind, String name, int x, int y, int anchor, int animIndex)
    {
        classId = 1;
        frameCountTotal = kind;
        interactionTimer = timer;
        animCounter = counter;
        fieldData = x;
        worldPriority = y;
        homeX = x;
        homeY = y;
        displayName = name;
        anchorX2 = anchor;
        armor2 = anchor;
        animIndex2 = (short)animIndex;
        animIndexA = 1;
        direction = 0;
        attackPower = 5;
        drawHeight = -1;
        anchorY = -1;
        offsetY2 = 3;
        spawnCount = 60;
        // Sets defaults that every kind starts from: attackPower 5 (read back by getFrameCount as
        // the divisor for sprite height), bufE 50, and drawHeight and anchorY at -1. The -1 values
        // are overwritten from the image size in render.
        bodyFrameT = Assets.getC1FromInts(50, 70);
        bufE = 50;
        actionState = 0;
        anchorX = -2;
        switch(kind)
        {
        default:
            break;

        // These kinds get attackPower 1 and their own fresh 5×3×6 table. Because it is all zeros,
        // render always draws frame 0, whatever state or step the monster is in.
        case 12: // '\f'
        case 16: // '\020'
        case 18: // '\022'
            attackPower = 1;
            frameData = (new byte[][][] {
                new byte[][] {
                    new byte[6], new byte[6], new byte[6]
                }, new byte[][] {
                    new byte[6], new byte[6], new byte[6]
                }, new byte[][] {
                    new byte[6], new byte[6], new byte[6]
                }, new byte[][] {
                    new byte[6], new byte[6], new byte[6]
                }, new byte[][] {
                    new byte[6], new byte[6], new byte[6]
                }
            });
            break;

        case 1: // '\001'
            frameData = getIdleFrames();
            break;

        case 2: // '\002'
            frameData = getBaseFrames();
            break;

        case 0: // '\0'
        {
            // Kind 0 uses the 12-step jump table when the type code from Assets.getUInt is 101, 83
            // or 84, and the 6-step attack table for every other type.
            int type = Assets.getUInt(this);
            boolean special = false;
            if((type == 101) || (type == 83) || (type == 84))
                special = true;
            if(!special)
                frameData = getAttackFrames();
            else
                frameData = getJumpFrames();
            break;
        }

        // Kinds 4 and 9 share the attack table and set animIndexA to 0. Kinds 6 and 9 raise bufE
        // from 50 to 80.
        case 4: // '\004'
            animIndexA = 0;
            frameData = getAttackFrames();
            break;

        case 6: // '\006'
            bufE = 80;
            frameData = getAttackFrames();
            break;

        case 9: // '\t'
            animIndexA = 0;
            frameData = getAttackFrames();
            bufE = 80;
            break;

        case 17: // '\021'
            frameData = getDeathFrames();
            break;
        }
        // interval is stamped last with the current time. onUpdate compares against a start tick
        // to trigger its five-second refresh.
        interval = ObfuscatedStringConfig.currentTime();
    }

    /**
     * Each static accessor below returns its value only when a global check passes, and returns 0
     * or null otherwise. Here stunTimer2 is returned only while Assets.getBkInt is positive.
     * render subtracts it from the draw y.
     */
    public static int getFrameIndex(Object obj) {
        if(Assets.getBkInt() > 0) {
            return ((Actor3)obj).stunTimer2;
        }
        return 0;
    }

    /**
     * Returns attackPower, which render uses as the number of rows the image is split into. With
     * the default of 5, a 100-pixel-high image gives anchorY 20; kinds 12/16/18 (attackPower 1)
     * use the full height.
     */
    public static int getFrameCount(Object obj) {
        if(StringLookup.getCheckValue() >= 0) {
            return ((Actor3)obj).attackPower;
        }
        return 0;
    }

    /**
     * The jump table is returned only while Timer.getMagic is negative. Otherwise kind-0 monsters
     * of types 101/83/84 receive null.
     */
    public static byte[][][] getJumpFrames() {
        if(Timer.getMagic() < 0) {
            return jumpFrames;
        }
        return null;
    }

    
    /**
     * Casts obj to Monster, so it must only be called with Monster instances. Outside the
     * Timer.getMagic gate it reports false.
     */
    public static boolean isStateSixteen(Object obj) {
        if(Timer.getMagic() < 0) {
            return ((Monster)obj).isActionSixteen();
        }
        return false;
    }
    
    public static byte[][][] getBaseFrames() {
        if (StringLookup.getCheckValue() >= 0)
        {
            return baseFrames;
        }
        return null;
    }

    /**
     * render reads frameData through this accessor, not directly. The table it indexes therefore
     * depends on Assets.getBkInt being positive at draw time.
     */
    public static byte[][][] getFrames(Object obj) {
        if(Assets.getBkInt() > 0) {
            return ((Actor3)obj).frameData;
        }
        return null;
    }

    public static byte[][][] getIdleFrames() {
        if(ObfuscatedStringConfig.getCheckLevel() >= 0) {
            return idleFrames;
        }
        return null;
    }

    public static byte[][][] getAttackFrames() {
        if (Assets.getBkInt() > 0) {
            return attackFrames;
        }
        return null;
    }

    public static byte[][][] getDeathFrames() {
        if(Bounds.getCheckCount() <= 0) {
            return deathFrames;
        }
        return null;
    }
    
    /**
     * Yields 0 unless Strings.getMagicInt is zero or negative. A 0 width makes drawHeight 0 in
     * render.
     */
    public static int getImageWidth5(Object obj) {
    	int w = 0;
        if(Strings.getMagicInt() <= 0) {
        	w = Image2.widthOf((Image)obj);
        };
        return w;
    }

    /**
     * Same pattern as the width accessor, but gated by Bounds.getCheckCount being zero or
     * negative.
     */
    public static int getImageHeight5(Object obj) {
    	int h = 0;
        if(Bounds.getCheckCount() <= 0) {
        	h = Image2.heightOf((Image)obj);
        };
        return h;
    }

 
    
    
    
    /**
     * Action code 12 is reported through isFlying2 and code 13 through isSwimming. Code 16 is
     * tested separately by isActionSixteen.
     */
    @Override
    public final boolean isFlying2()
    {
        return IntCodec.getActionCode(this) == 12;
    }

    @Override
    public final boolean isSwimming()
    {
        return IntCodec.getActionCode(this) == 13;
    }

    /**
     * Does nothing for type 103 monsters with the StringLookup flag set, for team 5, or when
     * getBoolBu or isLocked holds. Otherwise it takes one of three paths. It holds position facing
     * the target when hidden, follows the first unit in the owner list when that list is
     * non-empty, or chases its own target.
     */
    @Override
    public final void updateTarget()
    {
        if((!StringLookup.isFlagSet(this) || (Assets.getUInt(this) != 103)) && ObfuscatedStringConfig.getTeam(this) != 5 && !Strings.getBoolBu(this) && !Checks.isLocked(this)) {
            if(Checks.isHidden(this))
            {
                // Target lookup uses type byte 0. A missing target deselects the monster, and a
                // target in state 4 leaves everything unchanged.
                GameObject target = Strings.invokeCrS(IntCodec.getTargetOf(this), (byte)0);
                if(target == null)
                {
                    isSelected = false;
                    return;
                }
                if(Assets.getState(target) == 4)
                    return;
                // lastX/lastY briefly take the target position but are then set to the monster's
                // own position. Together with zeroed offsets, the net effect is that the monster
                // stays where it is.
                lastX = Assets.getDR(target);
                lastY = FieldReader.getYOf(target);
                offsetX2 = offsetY = healthPoints = 0;
                lastX = Assets.getDR(this);
                lastY = FieldReader.getYOf(this);
                // When IntCodec.randomBelow(30) returns 0, bufF is set to 20.
                if(IntCodec.randomBelow(30) == 0)
                    bufF = 20;
                // Faces toward the target on x. Direction 2 is used when the target has the
                // smaller x, and 3 otherwise. This matches the direction codes steerToTarget sets
                // when moving toward negative or positive x.
                if(Assets.getDR(this) > Assets.getDR(target))
                    direction = 2;
                else
                    direction = 3;
                return;
            }
            // The owner-list path only inspects element 0, and only after checking the list is
            // non-null and has a size above zero.
            if(Checks.getOwnerList(this) != null && FieldReader.sizeOf(Checks.getOwnerList(this)) > 0 && !Checks.isHidden(this)) {
                Unit4 unit = (Unit4)StringLookup.getFirst(Checks.getOwnerList(this), 0);
                // If more time than Checks.getWaitTime has passed since the monster's tick, the
                // unit's short value and time value are copied over. The step is then finished and
                // reset without looking at the target at all.
                if(Strings.getLongK() - IntCodec.getTickOf(this) > Checks.getWaitTime(this))
                {
                    rangeY = Strings.getShortA(unit);
                    unit.timeValue = ObfuscatedStringConfig.getTimeValue(this);
                    Strings.finishStep(this);
                    ObfuscatedStringConfig.reset(this);
                    return;
                }
                // The object is looked up by the unit's short value and target type. A state-4
                // object makes the monster step back here, whereas the own-target path simply
                // waits.
                GameObject obj = Strings.invokeCrS(Strings.getShortA(unit), Assets.getTargetType(unit));
                if(obj == null)
                {
                    isSelected = false;
                    return;
                }
                if(Assets.getState(obj) == 4)
                {
                    Bounds.stepBack(this);
                    return;
                }
                lastX = Assets.getDR(obj);
                lastY = FieldReader.getYOf(obj);
                // The range comes from the unit's slot, and the distance is measured from the
                // monster's offset point (x plus getOffsetX, y plus getYOffset). Reaching range
                // finishes the step exactly as a timeout does, except that timeValue is not
                // copied.
                int range = Assets.getDCounter(IntCodec.getSlot(unit));
                int distance = Checks.distanceBetween(Assets.getDR(this) + ObfuscatedStringConfig.getOffsetX(this), FieldReader.getYOf(this) + Strings.getYOffset(this), Assets.getDR(obj), FieldReader.getYOf(obj));
                if(distance <= range)
                {
                    rangeY = Strings.getShortA(unit);
                    Strings.finishStep(this);
                    ObfuscatedStringConfig.reset(this);
                    return;
                }
                // Out of range, the monster steps back only if its position differs from the
                // recorded goal by 4 or more on either axis, as measured by Strings.computeLE.
                // Otherwise it keeps moving.
                if(Strings.computeLE(Assets.getDR(this) - FieldReader.getXOf(this)) >= 4 || Strings.computeLE(FieldReader.getYOf(this) - Strings.getIntDZ(this)) >= 4)
                    Bounds.stepBack(this);
                return;
            }
            GameObject target = Strings.invokeCrS(IntCodec.getTargetOf(this), (byte)0);
            if(target == null)
            {
                isSelected = false;
                return;
            }
            if(Assets.getState(target) == 4)
                return;
            lastX = Assets.getDR(target);
            lastY = FieldReader.getYOf(target);
            // The own-target path uses IntCodec.getAttackRange instead of a unit slot. Inside that
            // range it stops and faces the target as in the hidden case.
            int distance = Checks.distanceBetween(Assets.getDR(this) + ObfuscatedStringConfig.getOffsetX(this), FieldReader.getYOf(this) + Strings.getYOffset(this), Assets.getDR(target), FieldReader.getYOf(target));
            if(distance <= IntCodec.getAttackRange(this))
            {
                offsetX2 = offsetY = healthPoints = 0;
                lastX = Assets.getDR(this);
                lastY = FieldReader.getYOf(this);
                if(IntCodec.randomBelow(30) == 0)
                    bufF = 20;
                if(Assets.getDR(this) > Assets.getDR(target))
                    direction = 2;
                else
                    direction = 3;
            } else
            if(Strings.computeLE(Assets.getDR(this) - FieldReader.getXOf(this)) >= 4 || Strings.computeLE(FieldReader.getYOf(this) - Strings.getIntDZ(this)) >= 4)
                Bounds.stepBack(this);
        }
    }

    /**
     * Nothing is drawn for action code 18, while trading, or for types 103/149 when getMField is
     * 1. In every other case the sprite, shadow, body, bar, overlay and labels are drawn in that
     * order, followed by the Actor3 rendering.
     */
    @Override
    public final void render(Graphics2 g)
    {
        byte barWidth = 20;
        if(((Assets.getMField(this) == 1) && (((Assets.getUInt(this) == 103) || (Assets.getUInt(this) == 149)))) || (IntCodec.getActionCode(this) == 18) || Checks.isTrading(this))
            return;
        Checks.drawSprite(this, g, Assets.getDR(this), FieldReader.getYOf(this));
        ObfuscatedStringConfig.drawShadow(this, g);
        // The tile image is chosen by the monster's type code, truncated to short.
        Tile tile = ObfuscatedStringConfig.getTile((short)Assets.getUInt(this));
        int y = Assets.getState(this);
        // All tables have five state entries, so any state above 4 falls back to entry 0.
        if(y > getFrames(this).length - 1)
            y = 0;
        int x = Assets.getDT(this);
        byte raw[][] = getFrames(this)[y];
        // The row within a state is getBS clamped to at most 2, since each state has exactly three
        // rows.
        int index = 0;
        if(Assets.getBS(this) > 2)
            index = 2;
        else
            index = Assets.getBS(this);
        if(x > raw[index].length - 1)
            currentFrame = 0;
        if(ObfuscatedStringConfig.getImageFor(tile) != null)
        {
            // Sprite dimensions are computed only while Assets.getDW is negative. For grid sprites
            // (type above 92, action not 16), anchorY is a third of the image height and
            // drawHeight is half the width; a 90×64 image gives 30 and 32. Other sprites use
            // height / attackPower and the full width.
            if(Assets.getDW(this) < 0)
            {
                if(Assets.getUInt(this) > 92 && IntCodec.getActionCode(this) != 16)
                {
                    anchorY = getImageHeight5(Checks.getImage(ObfuscatedStringConfig.getImageFor(tile))) / 3;
                    drawHeight = getImageWidth5(Checks.getImage(ObfuscatedStringConfig.getImageFor(tile))) / 2;
                } else
                {
                    anchorY = getImageHeight5(Checks.getImage(ObfuscatedStringConfig.getImageFor(tile))) / getFrameCount(this);
                    drawHeight = getImageWidth5(Checks.getImage(ObfuscatedStringConfig.getImageFor(tile)));
                }
            }
            // For strip sprites the frame number times Bounds.getScaleX is the source y. For
            // example, frame 3 with scale 24 gives srcY 72 and srcX 0.
            int srcY = getFrames(this)[y][index = Assets.getBS(this) <= 2 ? Assets.getBS(this) : 2][Assets.getDT(this)] * Bounds.getScaleX(this);
            int srcX = 0;
            if(Assets.getUInt(this) > 92 && IntCodec.getActionCode(this) != 16)
            {
                // frames above 92 (except action code 16) are laid out in a grid: column = frame / 3, row = frame % 3
                srcX = Assets.getDW(this) * (getFrames(this)[y][index][Assets.getDT(this)] / 3);
                // For example, frame 5 in the grid layout gives column 1 and row 2. srcX is then
                // one getDW step, and srcY is two scale steps.
                srcY = Bounds.getScaleX(this) * (getFrames(this)[y][index][Assets.getDT(this)] % 3);
            }
            FieldReader.drawBody(this, g, Assets.getDR(this), FieldReader.getYOf(this));
            // Both branches make the same drawFrame call. The facing-left branch additionally
            // resets direction to 0. index is reused here as 2 when getBS exceeds 2 and 0
            // otherwise, rather than as the row number.
            if(ObfuscatedStringConfig.isFacingLeft(this))
            {
                direction = 0;
                Image2 type = ObfuscatedStringConfig.getImageFor(tile);
                int magic = Assets.getDW(this);
                int stamp = Bounds.getScaleX(this);
                index = Assets.getBS(this) > 2 ? 2 : 0;
                // The draw y is the ground y minus the height offset, plus the z offset, minus
                // stunTimer2 when that accessor's gate passes.
                StringLookup.drawFrame(g, type, srcX, srcY, magic, stamp, index, Assets.getDR(this), (FieldReader.getYOf(this) - Checks.getHeightOffset(this) + FieldReader.getOffsetZ(this)) - getFrameIndex(this), 33);
            } else
            {
                Image2 object = ObfuscatedStringConfig.getImageFor(tile);
                int sourceStartY = Assets.getDW(this);
                int stamp2 = Bounds.getScaleX(this);
                index = Assets.getBS(this) > 2 ? 2 : 0;
                StringLookup.drawFrame(g, object, srcX, srcY, sourceStartY, stamp2, index, Assets.getDR(this), (FieldReader.getYOf(this) - Checks.getHeightOffset(this) + FieldReader.getOffsetZ(this)) - getFrameIndex(this), 33);
            }
            // The marker is drawn only at zero height offset. Its source y is (state 0 ? 0 : 2) ×
            // 17 plus an alternating 0 or 17 that flips every two frame ticks. For example, state
            // 1 at tick 6 gives 34 + (3 % 2) × 17 = 51.
            if(ObfuscatedStringConfig.isMarked(this) && Checks.getHeightOffset(this) == 0)
                StringLookup.drawFrame(g, Checks.getEffectImage(), 0, ((y == 0) ? 0 : 2) * 17 + Bounds.getFrameTick() / 2 % 2 * 17, 28, 17, 0, Assets.getDR(this) + 1, FieldReader.getYOf(this) + FieldReader.getOffsetZ(this) - 4, 3);
            // isAllowingDuel follows whether a tile image was found this frame. It is set true
            // after drawing and false when there is no image.
            isAllowingDuel = true;
        } else
        {
            isAllowingDuel = false;
        }
        // The bar is placed above the sprite: the line height, height offset, one scale step and
        // the 20-pixel barWidth are all subtracted from y.
        Assets.invokeCB(this, g, Assets.getDR(this) - 1, (((FieldReader.getYOf(this) - Bounds.getLineHeight(this)) - Checks.getHeightOffset(this)) + FieldReader.getOffsetZ(this)) - Bounds.getScaleX(this) - barWidth, 2);
        FieldReader.drawOverlay(this, g, Assets.getDR(this), FieldReader.getYOf(this));
        Bounds.drawLabels(this, g);
        super.render(g);
    }

    @Override
    public final void onUpdate()
    {
        // Actor3's update runs first, so the state checks below see this tick's values.
        super.onUpdate();
        if(!Assets.getDc(this))
        {
            // At least 5000 ms after the start tick, interval is restamped and the shared timer
            // source is set from the monster's timestamp. This only happens when Assets.getDc is
            // false.
            long l = ObfuscatedStringConfig.currentTime();
            if(l - StringLookup.getStartTick(this) >= 5000L)
            {
                interval = l;
                FieldReader.setTimer(Bounds.getTimerSource(), (short)Checks.getTimeStamp(this));
            }
        }
        StringLookup.updateLast(this);
        if(ObfuscatedStringConfig.isActive(this))
        {
            IntCodec.refreshState(this);
            // Cooldown handling only runs outside states 2, 3 and 4. The trailing else pairs with
            // the cooldown/frozen test: a monster with no cooldown, or one that is frozen, is
            // stopped, provided it is not hidden, facing left, idle, busy or in action 16.
            if(Assets.getState(this) != 4 && Assets.getState(this) != 3 && Assets.getState(this) != 2)
                if(IntCodec.hasCooldown(this) && !ObfuscatedStringConfig.isFrozen(this))
                {
                    // With the timer still positive, the timer is reset only for a visible,
                    // non-left-facing, non-idle monster. Once the timer has run out, the monster
                    // is released under the same checks plus not busy and not action 16.
                    if(IntCodec.getTimerOf(this) > 0)
 {
                        if(!Checks.isHidden(this) && !ObfuscatedStringConfig.isFacingLeft(this) && !StringLookup.isIdleState(this))
                            IntCodec.resetTimer(this);
                    } else
                    if (!ObfuscatedStringConfig.isFacingLeft(this) && !StringLookup.isIdleState(this) && !FieldReader.isBusyFlag(this) && !isStateSixteen(this)) {
                        StringLookup.release(this);
                    }
                 }
                else 
                   if(!Checks.isHidden(this) && !ObfuscatedStringConfig.isFacingLeft(this) && !StringLookup.isIdleState(this) && !FieldReader.isBusyFlag(this) && !isStateSixteen(this))
                       IntCodec.stopMovement(this);
            // The tile is sampled at the monster's offset point and passed with the map id
            // whenever the monster is not hidden, facing left, idle or busy. This happens
            // regardless of state.
            int tileId = Checks.getTileAt(FieldReader.getDisplayCount(), Assets.getDR(this) + ObfuscatedStringConfig.getOffsetX(this), FieldReader.getYOf(this) + Strings.getYOffset(this));
            if(!Checks.isHidden(this) && !ObfuscatedStringConfig.isFacingLeft(this) && !StringLookup.isIdleState(this) && !FieldReader.isBusyFlag(this))
                Assets.invokeCgG(this, Bounds.getMapId(this), tileId);
        }
    }

    /**
     * Moves one axis at a time, x before y, by a step of getSpeed + getSpeedBonus toward the goal
     * from FieldReader.getXOf and Strings.getIntDZ. With speed 3 and bonus 1, a monster at x 50
     * with goal x 40 gets offsetX2 -4 and direction 2.
     */
    @Override
    public final void steerToTarget()
    {
        if(ObfuscatedStringConfig.isActive(this) && !Strings.getBoolBu(this))
        {
            if(!FieldReader.isBlocked(this))
            {
            	// x is handled while the x gap exceeds one step. The other axis offset is zeroed
            	// so the move is straight. healthPoints is set to 1 and manaPoints copies getBS.
            	if (Strings.computeLE(Assets.getDR(this) - FieldReader.getXOf(this)) > (ObfuscatedStringConfig.getSpeed(this) + IntCodec.getSpeedBonus(this)))
                {
                    offsetY = 0;
                    healthPoints = 1;
                    if (Strings.computeLE(Assets.getDR(this) - FieldReader.getXOf(this)) > (ObfuscatedStringConfig.getSpeed(this) + IntCodec.getSpeedBonus(this))) {
                        if (Assets.getDR(this) > FieldReader.getXOf(this))
                        {
                            offsetX2 = -(ObfuscatedStringConfig.getSpeed(this) + IntCodec.getSpeedBonus(this));
                            manaPoints = Assets.getBS(this);
                            direction = 2;
                        } else
                        {
                            offsetX2 = ObfuscatedStringConfig.getSpeed(this) + IntCodec.getSpeedBonus(this);
                            manaPoints = Assets.getBS(this);
                            direction = 3;
                        }
                    } else
                    {
                        offsetX2 = FieldReader.getXOf(this) - Assets.getDR(this);
                    }
                } else if(Strings.computeLE(FieldReader.getYOf(this) - Strings.getIntDZ(this)) > ObfuscatedStringConfig.getSpeed(this) + IntCodec.getSpeedBonus(this))
                {
                    offsetX2 = 0;
                    healthPoints = 1;
                    if(Strings.computeLE(FieldReader.getYOf(this) - Strings.getIntDZ(this)) > ObfuscatedStringConfig.getSpeed(this) + IntCodec.getSpeedBonus(this))
                    {
                        if(FieldReader.getYOf(this) > Strings.getIntDZ(this))
                        {
                            offsetY = -(ObfuscatedStringConfig.getSpeed(this) + IntCodec.getSpeedBonus(this));
                            manaPoints = Assets.getBS(this);
                            direction = 1;
                        } else
                        {
                            offsetY = ObfuscatedStringConfig.getSpeed(this) + IntCodec.getSpeedBonus(this);
                            manaPoints = Assets.getBS(this);
                            direction = 0;
                        }
                    } else
                    {
                        offsetY = Strings.getIntDZ(this) - FieldReader.getYOf(this);
                    }
                } else
                {
                    // Within one step on both axes the monster has arrived. If isCJ1 holds, it
                    // triggers effect 43 at its position, sets the global Config.delay to 10 and
                    // sets blockedFlag, then zeroes both offsets.
                    if(Assets.isCJ1(this))
                    {
                        Assets.invokeCsStatic(43, Assets.getDR(this), FieldReader.getYOf(this));
                        Config.delay = 10;
                        blockedFlag = true;
                    }
                    offsetY = offsetX2 = 0;
                    // Types 103 and 149 with getMField 0 also trigger effect 54 twenty pixels
                    // above the monster and set interaction to 1.
                    if((Assets.getUInt(this) == 103) || (Assets.getUInt(this) == 149))
                        if(Assets.getMField(this) == 0)
{
                            Assets.invokeCsStatic(54, Assets.getDR(this), FieldReader.getYOf(this) - 20);
                            interaction = 1;
                        }
                }
            }
        } else
        {
            // When inactive or getBoolBu holds, the goal is set to the current position so later
            // steering produces no movement.
            lastX = Assets.getDR(this);
            lastY = FieldReader.getYOf(this);
        }
    }


    
    // ================================================================================ //
    // Consts
    // ================================================================================ //
	
    static {Static.regClass(63); cinitclone();}
    
    /**
     * Called from the static initializer after the class registers itself. Each table has five
     * state entries of three rows; row lengths are 8 for base, 6 for attack and idle, and 12 for
     * jump and death. Entries are frame numbers that render scales or splits into grid cells.
     * Monsters hold references to these arrays, so a change here affects all monsters sharing a
     * table.
     */
    public static void cinitclone() {
        baseFrames = (new byte[][][]{
            
        new byte[][] {
            new byte[] {
                0, 0, 0, 0, 0, 0, 0, 0
            }, new byte[] {
                0, 0, 0, 0, 0, 0, 0, 0
            }, new byte[] {
                0, 0, 0, 0, 0, 0, 0, 0
            }
        }, 
        new byte[][] {
            new byte[] {
                0, 0, 1, 1, 0, 0, 2, 2
            }, new byte[] {
                1, 1, 0, 0, 2, 2, 0, 0
            }, new byte[] {
                2, 2, 0, 0, 1, 1, 0, 0
            }
        }, 
        new byte[][] {
            new byte[] {
                2, 2, 2, 3, 3, 3
            }, new byte[] {
                2, 2, 2, 3, 3, 3
            }, new byte[] {
                2, 2, 2, 3, 3, 3
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4
            }
        }
    });

        attackFrames = (new byte[][][]{
        new byte[][] {
            new byte[] {
                0, 0, 0, 0, 0, 0
            }, new byte[] {
                0, 0, 0, 0, 0, 0
            }, new byte[] {
                0, 0, 0, 0, 0, 0
            }
        }, 
        new byte[][] {
            new byte[] {
                0, 0, 1, 1, 2, 2
            }, new byte[] {
                1, 1, 0, 0, 2, 2
            }, new byte[] {
                2, 2, 0, 0, 1, 1
            }
        }, 
        new byte[][] {
            new byte[] {
                2, 2, 2, 3, 3, 3
            }, new byte[] {
                2, 2, 2, 3, 3, 3
            }, new byte[] {
                2, 2, 2, 3, 3, 3
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4
            }
        }
    });

        idleFrames = (new byte[][][]{
        new byte[][] {
            new byte[] {
                0, 0, 0, 0, 0, 0
            }, new byte[] {
                0, 0, 0, 0, 0, 0
            }, new byte[] {
                0, 0, 0, 0, 0, 0
            }
        }, 
        new byte[][] {
            new byte[] {
                1, 1, 1, 0, 0, 0
            }, new byte[] {
                1, 1, 1, 0, 0, 0
            }, new byte[] {
                1, 1, 1, 0, 0, 0
            }
        }, 
        new byte[][] {
            new byte[] {
                2, 2, 2, 3, 3, 3
            }, new byte[] {
                2, 2, 2, 3, 3, 3
            }, new byte[] {
                2, 2, 2, 3, 3, 3
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4
            }
        }
    });

        jumpFrames = (new byte[][][]{
        new byte[][] {
            new byte[] {
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            }, new byte[] {
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            }, new byte[] {
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
            }
        }, 
        new byte[][] {
            new byte[] {
                0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2
            }, new byte[] {
                1, 1, 1, 1, 0, 0, 0, 0, 2, 2, 2, 2
            }, new byte[] {
                2, 2, 2, 2, 0, 0, 0, 0, 1, 1, 1, 1
            }
        }, 
        new byte[][] {
            new byte[] {
                2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3
            }, new byte[] {
                2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3
            }, new byte[] {
                2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }
        }
    });

        deathFrames = (new byte[][][]{
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4
            }
        }, 
        new byte[][] {
            new byte[] {
                0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3
            }, new byte[] {
                0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3
            }, new byte[] {
                0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4
            }
        }, 
        new byte[][] {
            new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }, new byte[] {
                4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4
            }
        }
    });
    }

    /**
     * After this, every table accessor returns null and new monsters of the table-based kinds
     * store null frameData. Calling cinitclone again rebuilds the tables.
     */
    public static void clears() {
        baseFrames = null;
        attackFrames = null;
        idleFrames = null;
        jumpFrames = null;
        deathFrames = null;
    }

    /**
     * Shared by every Monster of the matching kind. The constructor stores the reference rather
     * than a copy.
     */
    private static byte[][][] baseFrames;
    private static byte[][][] attackFrames;
    private static byte[][][] idleFrames;
    private static byte[][][] jumpFrames;
    private static byte[][][] deathFrames;

}
