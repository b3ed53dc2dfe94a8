/*
 * Defines a Mob subclass whose instances choose a shared animation table by kind when built, then
 * on each step decide what to do in onReset and patrol, move toward a target point one axis at a
 * time in updateMovement, and draw the chosen sprite frame in paint. The static initializer builds
 * five frame tables through cinitclone, and clears can release them. Units store references to
 * these tables, not copies. paint works out the frame size from the cached sprite image the first
 * time it draws, using frameCount and the -1 markers set in the constructor. Each static getter
 * returns its value only when a separate guard check passes, and otherwise returns 0, false or
 * null.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import javax.microedition.lcdui.Image;

public final class Unit extends Mob {
    /**
     * Shared table indexed [animation state][facing row][frame step]; its rows hold 8 entries,
     * except state 2, whose rows hold 6. cinitclone fills it and clears sets it to null.
     */
    private static byte[][][] runFrames;
    /**
     * Shared table with 6 entries per row. Kinds 4, 6 and 9 use it, and so does kind 0 unless its
     * type id is 101, 83 or 84.
     */
    private static byte[][][] idleFrames;
    /**
     * Shared table with 6 entries per row, used by kind 1.
     */
    private static byte[][][] jumpFrames;
    /**
     * Shared table with 12 entries per row, used by kind 0 when the type id is 101, 83 or 84.
     */
    private static byte[][][] attackFrames;
    /**
     * Shared table with 12 entries per row, used by kind 17.
     */
    private static byte[][][] hurtFrames;

    /**
     * Both posX and homeX take speedA, and both property2 and homeY take directionA, so the unit
     * starts at its home point. originX and anchorX likewise both start at originXA.
     */
    public Unit(int npcIdA, int stateA, int kindA, String nameA, int speedA, int directionA, int originXA, int targetIdA) {
        this.variant = 1;
        this.up = kindA;
        this.VID = npcIdA;
        this.state = stateA;
        this.posX = speedA;
        this.property2 = directionA;
        this.homeX = speedA;
        this.homeY = directionA;
        this.name = nameA;
        this.originX = originXA;
        this.anchorX = originXA;
        // The cast to short keeps only the low 16 bits, so a targetIdA outside the short range
        // wraps around.
        this.targetError = (short) (short) targetIdA;
        this.layer = 1;
        this.direction = 0;
        // paint divides the image height by frameCount for narrow sprites. With the default of 5,
        // a 60-pixel-tall image gives 12-pixel frames.
        this.frameCount = 5;
        // -1 for width and height tells paint that the frame size has not been measured yet. paint
        // measures it on the first draw that has an image.
        this.frameHeight = -1;
        this.frameWidth = -1;
        this.alertLevel = 3;
        this.hitPoints2 = 60;
        // Starting hit points vary per unit within the range that Assets.randomRange(50, 70)
        // returns.
        this.hitPoints = Assets.randomRange(50, 70);
        this.scanTimer = 50;
        this.phase = 0;
        this.chaseForce = -2;
        // kindA chooses the frame table. Kinds not listed here (for example 3, 5 or 7) get no
        // frameArray from this constructor. A unit built after clears() and before cinitclone()
        // runs again receives null from these getters.
        switch (kindA) {
            case 0:
                int caseA = Assets.getTypeId(this);
                boolean isNpc;
                // The type id is read here, after the identifying fields above have already been
                // assigned on this instance.
                if (caseA == 101 || caseA == 83 || caseA == 84) {
                    isNpc = true;
                } else {
                    isNpc = false;
                }
                if (!isNpc) {
                    this.frameArray = getIdleFrames();
                } else {
                    this.frameArray = getAttackFrames();
                }
                break;
            case 1:
                this.frameArray = getJumpFrames();
                break;
            case 2:
                this.frameArray = getRunFrames();
                break;
            case 4:
                // Kinds 4 and 9 also move the unit to layer 0. Kinds 6 and 9 raise scanTimer from
                // 50 to 80.
                this.layer = 0;
                this.frameArray = getIdleFrames();
                break;
            case 6:
                this.scanTimer = 80;
                this.frameArray = getIdleFrames();
                break;
            case 9:
                this.layer = 0;
                this.frameArray = getIdleFrames();
                this.scanTimer = 80;
                break;
            case 12:
            case 16:
            case 18:
                // Kinds 12, 16 and 18 get their own all-zero table of 5 states by 3 rows by 6
                // steps, so every lookup selects frame 0. frameCount 1 makes paint treat the whole
                // image height as one frame.
                this.frameArray = new byte[][][]{{new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}};
                this.frameCount = 1;
                break;
            case 17:
                this.frameArray = getHurtFrames();
                break;
        }
        // Stamps getId with the same clock that onReset later uses for its notification throttle.
        this.getId = FieldAccessor.now();
    }

    /**
     * True only for category 16. Through isRangedOf, this holds back approach and wander in
     * onReset.
     */
    private boolean computeHandOffset() {
        boolean isUpper;
        if (IntCodec.getCategory(this) == 16) {
            isUpper = true;
        } else {
            isUpper = false;
        }
        return isUpper;
    }

    /**
     * Returns the mob's shield when Assets.guard() is positive, otherwise 0. paint subtracts the
     * result from the draw y.
     */
    public static int getShield(Object argA) {
        int value;
        if (Assets.guard() > 0) {
            value = ((Mob) argA).shield;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns frameCount when StaticAccessors.guard() is non-negative, otherwise 0. paint divides
     * by this value.
     */
    public static int getFrameCount(Object argA) {
        int value;
        if (StaticAccessors.guard() >= 0) {
            value = ((Mob) argA).frameCount;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns the shared table itself, not a copy, when Timer.guard() is negative, otherwise null.
     * Changing the returned arrays changes them for every unit that uses them.
     */
    public static byte[][][] getAttackFrames() {
        byte[][][] bTable;
        if (Timer.guard() < 0) {
            bTable = Unit.attackFrames;
        } else {
            bTable = null;
        }
        return bTable;
    }

    /**
     * Static, but onReset calls it as this.isRangedOf(this). When Timer.guard() is not negative it
     * returns false, and then approach and wander are not held back.
     */
    public static boolean isRangedOf(Object argA) {
        boolean result;
        if (Timer.guard() < 0) {
            result = ((Unit) argA).computeHandOffset();
        } else {
            result = false;
        }
        return result;
    }

    public static byte[][][] getRunFrames() {
        byte[][][] bTable;
        if (StaticAccessors.guard() >= 0) {
            bTable = Unit.runFrames;
        } else {
            bTable = null;
        }
        return bTable;
    }

    /**
     * Returns the instance's own frameArray. paint calls this repeatedly and relies on it being
     * non-null and having at least one state.
     */
    public static byte[][][] getFrames(Object argA) {
        byte[][][] bTable;
        if (Assets.guard() > 0) {
            bTable = ((Mob) argA).frameArray;
        } else {
            bTable = null;
        }
        return bTable;
    }

    public static byte[][][] getJumpFrames() {
        byte[][][] bTable;
        if (FieldAccessor.guard() >= 0) {
            bTable = Unit.jumpFrames;
        } else {
            bTable = null;
        }
        return bTable;
    }

    public static byte[][][] getIdleFrames() {
        byte[][][] bTable;
        if (Assets.guard() > 0) {
            bTable = Unit.idleFrames;
        } else {
            bTable = null;
        }
        return bTable;
    }

    public static byte[][][] getHurtFrames() {
        byte[][][] bTable;
        if (Bounds.guard() <= 0) {
            bTable = Unit.hurtFrames;
        } else {
            bTable = null;
        }
        return bTable;
    }

    /**
     * Takes Object so callers can pass the result of Checks.toImage directly. The result is 0 when
     * Strings.guard() is positive, and paint then stores a frame width of 0.
     */
    public static int getImageWidth2(Object argA) {
        int value;
        if (Strings.guard() <= 0) {
            value = ImageUtil.getWidth((Image) argA);
        } else {
            value = 0;
        }
        return value;
    }

    public static int getImageHeight2(Object argA) {
        int value;
        if (Bounds.guard() <= 0) {
            value = ImageUtil.getHeight((Image) argA);
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * True only when the category is 12.
     */
    @Override
    public final boolean canPass() {
        boolean isUpper;
        if (IntCodec.getCategory(this) == 12) {
            isUpper = true;
        } else {
            isUpper = false;
        }
        return isUpper;
    }

    /**
     * True only when the category is 13.
     */
    @Override
    public final boolean isFlying2() {
        boolean isUpper;
        if (IntCodec.getCategory(this) == 13) {
            isUpper = true;
        } else {
            isUpper = false;
        }
        return isUpper;
    }

    /**
     * Runs only when the unit is not (busy with type id 103), its action state is not 5, and it is
     * neither stunned nor dead. An aggressive unit just stops and faces its target. Otherwise it
     * follows its first waypoint if it has one, or else closes on the target given by its target
     * id.
     */
    @Override
    public final void patrol() {
        if (!StaticAccessors.isBusy(this) || Assets.getTypeId(this) != 103) {
            if (FieldAccessor.getActionState(this) != 5) {
                if (!Strings.isStunned(this)) {
                    if (!Checks.isDead(this)) {
                        if (!Checks.isAggressive(this)) {
                            // Inside the non-aggressive branch the isAggressive test here is
                            // always false, so the direct-target path runs exactly when the
                            // waypoint list is null or empty.
                            if (Checks.getWaypoints(this) == null || ValueAccessors.size(Checks.getWaypoints(this)) <= 0 || Checks.isAggressive(this)) {
                                Npc targetA = Strings.findNpc(IntCodec.getTargetId(this), (byte) 0);
                                if (targetA == null) {
                                    // A missing target clears isTouched. A target whose anim state
                                    // is 4 is left alone on this path and nothing changes.
                                    this.isTouched = false;
                                } else if (Assets.getAnimState(targetA) != 4) {
                                    this.nextX = Assets.getX(targetA);
                                    this.nextY = ValueAccessors.getY(targetA);
                                    // Distance is measured from the unit's offset point (position
                                    // plus offsets) to the target's position. Within attack range
                                    // the unit stops, so nextX/nextY are overwritten with its own
                                    // position right after being set to the target's.
                                    if (Checks.distance(Assets.getX(this) + FieldAccessor.getOffsetX(this), ValueAccessors.getY(this) + Strings.getOffsetY(this), Assets.getX(targetA), ValueAccessors.getY(targetA)) <= IntCodec.getAttackRange(this)) {
                                        this.visualDx = 0;
                                        this.visualDy = 0;
                                        this.moveState = 0;
                                        this.nextX = Assets.getX(this);
                                        this.nextY = ValueAccessors.getY(this);
                                        // About one call in 30 sets slotFrame to 20 while standing
                                        // in range.
                                        if (IntCodec.random(30) == 0) {
                                            this.slotFrame = 20;
                                        }
                                        // The unit faces the target along x only: direction 2 when
                                        // the target is at a smaller x, 3 otherwise. A target
                                        // directly above or below gets 3.
                                        if (Assets.getX(this) > Assets.getX(targetA)) {
                                            this.direction = 2;
                                        } else {
                                            this.direction = 3;
                                        }
                                    } else if (Strings.abs(Assets.getX(this) - ValueAccessors.getTargetX(this)) >= 4 || Strings.abs(ValueAccessors.getY(this) - Strings.getTargetY(this)) >= 4) {
                                        Bounds.finishObject(this);
                                    }
                                }
                            } else {
                                // Only element 0 of the waypoint list is read. advanceWaypoint is
                                // expected to move on to the next one.
                                Waypoint targetA = (Waypoint) StaticAccessors.elementAt(Checks.getWaypoints(this), 0);
                                // When the wait at this waypoint has run out, the unit takes the
                                // waypoint's target as patrolTarget, writes its own slot into the
                                // waypoint and moves on, whether or not it reached the target.
                                if (Strings.currentTick() - IntCodec.getWaitStart(this) > Checks.getWaitDuration(this)) {
                                    this.patrolTarget = Strings.getWaypointTarget(targetA);
                                    targetA.slot = FieldAccessor.getSlot(this);
                                    Strings.advanceWaypoint(this);
                                    FieldAccessor.resetPath(this);
                                } else {
                                    Npc targetB = Strings.findNpc(Strings.getWaypointTarget(targetA), Assets.getTargetType(targetA));
                                    if (targetB == null) {
                                        this.isTouched = false;
                                    } else if (Assets.getAnimState(targetB) != 4) {
                                        this.nextX = Assets.getX(targetB);
                                        this.nextY = ValueAccessors.getY(targetB);
                                        // The waypoint radius is scaled by Assets.scaleRange
                                        // before being compared with the same offset-point
                                        // distance used for attack range.
                                        int range = Assets.scaleRange(IntCodec.getRadius(targetA));
                                        int distance = Checks.distance(Assets.getX(this) + FieldAccessor.getOffsetX(this), ValueAccessors.getY(this) + Strings.getOffsetY(this), Assets.getX(targetB), ValueAccessors.getY(targetB));
                                        if (distance > range) {
                                            if (Strings.abs(Assets.getX(this) - ValueAccessors.getTargetX(this)) < 4) {
                                                if (Strings.abs(ValueAccessors.getY(this) - Strings.getTargetY(this)) >= 4) {
                                                    Bounds.finishObject(this);
                                                }
                                            } else {
                                                Bounds.finishObject(this);
                                            }
                                        } else {
                                            // Reaching the target within range also advances, but
                                            // unlike the timeout path it leaves waypoint.slot
                                            // unchanged.
                                            this.patrolTarget = Strings.getWaypointTarget(targetA);
                                            Strings.advanceWaypoint(this);
                                            FieldAccessor.resetPath(this);
                                        }
                                    } else {
                                        // Here a target with anim state 4 ends with finishObject,
                                        // while on the direct-target paths it is simply ignored.
                                        Bounds.finishObject(this);
                                    }
                                }
                            }
                        } else {
                            Npc targetA = Strings.findNpc(IntCodec.getTargetId(this), (byte) 0);
                            if (targetA == null) {
                                this.isTouched = false;
                            } else if (Assets.getAnimState(targetA) != 4) {
                                this.nextX = Assets.getX(targetA);
                                this.nextY = ValueAccessors.getY(targetA);
                                this.visualDx = 0;
                                this.visualDy = 0;
                                this.moveState = 0;
                                this.nextX = Assets.getX(this);
                                this.nextY = ValueAccessors.getY(this);
                                if (IntCodec.random(30) == 0) {
                                    this.slotFrame = 20;
                                }
                                if (Assets.getX(this) > Assets.getX(targetA)) {
                                    this.direction = 2;
                                } else {
                                    this.direction = 3;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void paint(Graphics2 graphicsA) {
        // Skips drawing when the mode is 1 and the type id is 103 or 149, when the category is 18,
        // or when the unit is hidden.
        if ((Assets.getMode(this) != 1 || Assets.getTypeId(this) != 103 && Assets.getTypeId(this) != 149) && IntCodec.getCategory(this) != 18 && !Checks.isHidden(this)) {
            Checks.drawUnder(this, graphicsA, Assets.getX(this), ValueAccessors.getY(this));
            FieldAccessor.drawEffects(this, graphicsA);
            CacheEntry entry = FieldAccessor.getCacheEntry((short) Assets.getTypeId(this));
            int animState = Assets.getAnimState(this);
            // An anim state beyond the table falls back to state 0. For example, state 5 on a
            // 5-state table draws state 0.
            if (animState > getFrames(this).length - 1) {
                animState = 0;
            }
            int frameIndex = Assets.getFrameIndex(this);
            byte[][] frameSet = getFrames(this)[animState];
            int row;
            // Facings above 2 reuse row 2. The draw below mirrors that row by passing transform 2
            // instead of 0.
            if (Assets.getFacing(this) > 2) {
                row = 2;
            } else {
                row = Assets.getFacing(this);
            }
            // When the step index is past the row's end, only currentFrame is reset. The lookups
            // below read the index again through Assets.getFrameIndex.
            if (frameIndex > frameSet[row].length - 1) {
                this.currentFrame = 0;
            }
            if (FieldAccessor.getImage(entry) != null) {
                if (Assets.getFrameWidth(this) < 0) {
                    // Type ids above 92 (except category 16) treat the image as two frames wide
                    // and three tall. Others treat it as one column of frameCount frames. For
                    // example, a 40x60 image gives 20x20 in the first case and 40x12 with
                    // frameCount 5.
                    if (Assets.getTypeId(this) > 92 && IntCodec.getCategory(this) != 16) {
                        this.frameHeight = getImageHeight2(Checks.toImage(FieldAccessor.getImage(entry))) / 3;
                        this.frameWidth = getImageWidth2(Checks.toImage(FieldAccessor.getImage(entry))) / 2;
                    } else {
                        this.frameHeight = getImageHeight2(Checks.toImage(FieldAccessor.getImage(entry))) / getFrameCount(this);
                        this.frameWidth = getImageWidth2(Checks.toImage(FieldAccessor.getImage(entry)));
                    }
                }
                int sourceX;
                // The table entry is the frame number on the sheet. In the single-column layout it
                // is multiplied by Bounds.getIntCount to get the source y.
                int sourceY = getFrames(this)[animState][Assets.getFacing(this) > 2 ? 2 : Assets.getFacing(this)][Assets.getFrameIndex(this)] * Bounds.getIntCount(this);
                if (Assets.getTypeId(this) > 92) {
                    // Wide sprites lay frames out in a grid of three columns
                    int column = getFrames(this)[animState][Assets.getFacing(this) > 2 ? 2 : Assets.getFacing(this)][Assets.getFrameIndex(this)] / 3;
                    int offsetX = Assets.getFrameWidth(this) * column;
                    byte frame = getFrames(this)[animState][Assets.getFacing(this) > 2 ? 2 : Assets.getFacing(this)][Assets.getFrameIndex(this)];
                    // For example, entry 5 gives column 5 / 3 = 1, so sourceX is one frame width,
                    // and row 5 % 3 = 2, so sourceY is twice the count. Entries 0 to 5 fill a
                    // two-column, three-row sheet.
                    sourceY = Bounds.getIntCount(this) * (frame % 3);
                    sourceX = offsetX;
                } else {
                    sourceX = 0;
                }
                ValueAccessors.drawBase(this, graphicsA, Assets.getX(this), ValueAccessors.getY(this));
                // Casting forces direction to 0 before drawing. The draw call itself is the same
                // in both branches.
                if (FieldAccessor.isCasting(this)) {
                    this.direction = 0;
                    // The draw y is lowered by lift and shield and shifted by the y offset, so a
                    // lifted or shielded unit is drawn higher.
                    StaticAccessors.drawRegion(graphicsA, FieldAccessor.getImage(entry), sourceX, sourceY, Assets.getFrameWidth(this), Bounds.getIntCount(this), Assets.getFacing(this) > 2 ? 2 : 0, Assets.getX(this), ValueAccessors.getY(this) - Checks.getLift(this) + ValueAccessors.getYOffset(this) - getShield(this), 33);
                } else {
                    StaticAccessors.drawRegion(graphicsA, FieldAccessor.getImage(entry), sourceX, sourceY, Assets.getFrameWidth(this), Bounds.getIntCount(this), Assets.getFacing(this) > 2 ? 2 : 0, Assets.getX(this), ValueAccessors.getY(this) - Checks.getLift(this) + ValueAccessors.getYOffset(this) - getShield(this), 33);
                }
                // The marker is drawn only when the unit has one and is not lifted.
                if (FieldAccessor.hasMarker(this) && Checks.getLift(this) == 0) {
                    ImageUtil markerImage = Checks.getMarkerImage();
                    int markerRow = animState != 0 ? 2 : 0;
                    // Marker rows are 17 pixels tall: state 0 uses rows 0 and 1, other states use
                    // rows 2 and 3, switching every two counts of Bounds.getIntMode(). For
                    // example, mode 2 or 3 in state 0 gives source y 17.
                    StaticAccessors.drawRegion(graphicsA, markerImage, 0, markerRow * 17 + Bounds.getIntMode() / 2 % 2 * 17, 28, 17, 0, Assets.getX(this) + 1, ValueAccessors.getY(this) + ValueAccessors.getYOffset(this) - 4, 3);
                }
                // visibleNow is true only on frames where the cached image existed and the sprite
                // was drawn.
                this.visibleNow = true;
            } else {
                this.visibleNow = false;
            }
            // The overlay, status and cell drawing, and the superclass paint, run even when the
            // image is missing.
            Assets.drawOverlay(this, graphicsA, Assets.getX(this) - 1, ValueAccessors.getY(this) - Bounds.getIntLength(this) - Checks.getLift(this) + ValueAccessors.getYOffset(this) - Bounds.getIntCount(this) - 20, 2);
            ValueAccessors.drawStatus(this, graphicsA, Assets.getX(this), ValueAccessors.getY(this));
            Bounds.applyToCell(this, graphicsA);
            super.paint(graphicsA);
        }
    }

    /**
     * Runs the superclass reset first, then a throttled notification, a status update, and, for
     * active units, the choice to attack, approach or wander, followed by turning toward the
     * player.
     */
    @Override
    public final void onReset() {
        super.onReset();
        if (!Assets.isSilent(this)) {
            long currentTime = FieldAccessor.now();
            // Posts at most one notification per 5000 clock units: the event is sent only when at
            // least that much time has passed since the last notify time, and getId is stamped
            // with the current time.
            if (currentTime - StaticAccessors.getLastNotifyTime(this) >= 5000) {
                this.getId = currentTime;
                ValueAccessors.postEvent(Bounds.getDefaultTimer(), (short) Checks.getNotifyId(this));
            }
        }
        StaticAccessors.updateStatus(this);
        if (FieldAccessor.isActive(this) == true) {
            IntCodec.tick(this);
            // No new action is chosen while the anim state is 2, 3 or 4.
            if (Assets.getAnimState(this) != 4 && Assets.getAnimState(this) != 3 && Assets.getAnimState(this) != 2) {
                if (IntCodec.isAlerted(this) && !FieldAccessor.isRetreating(this)) {
                    // An alerted, non-retreating unit tries to attack while its cooldown value is
                    // above 0, and otherwise approaches. When isRangedOf is true, approach and
                    // wander are skipped, but tryAttack still runs.
                    if (IntCodec.getCooldown(this) > 0) {
                        if (!Checks.isAggressive(this) && !FieldAccessor.isCasting(this) && !StaticAccessors.isHit(this)) {
                            IntCodec.tryAttack(this);
                        }
                    } else if (!FieldAccessor.isCasting(this) && !StaticAccessors.isHit(this) && !ValueAccessors.isKnockedBack(this) && !this.isRangedOf(this)) {
                        StaticAccessors.approach(this);
                    }
                } else if (!Checks.isAggressive(this) && !FieldAccessor.isCasting(this) && !StaticAccessors.isHit(this) && !ValueAccessors.isKnockedBack(this) && !this.isRangedOf(this)) {
                    IntCodec.wander(this);
                }
            }
            // The facing is computed from the player to the unit's offset point and applied only
            // when the unit is not aggressive, casting, hit or knocked back.
            int facing = Checks.getDirectionTo(ValueAccessors.getPlayer(), Assets.getX(this) + FieldAccessor.getOffsetX(this), ValueAccessors.getY(this) + Strings.getOffsetY(this));
            if (!Checks.isAggressive(this)) {
                if (!FieldAccessor.isCasting(this)) {
                    if (!StaticAccessors.isHit(this) && !ValueAccessors.isKnockedBack(this)) {
                        Assets.face(this, Bounds.getIntOrdinal(this), facing);
                    }
                }
            }
        }
    }

    /**
     * Moves along x first and only turns to y once x is within one step. For example, at x=100
     * with target 90, speed 3 and bonus 1, the step is 4, so visualDx is -4 and direction is 2.
     */
    @Override
    public final void updateMovement() {
        if (FieldAccessor.isActive(this) == true && !Strings.isStunned(this)) {
            if (!ValueAccessors.isBlocked(this)) {
                // The step is speed plus bonus. A gap of exactly one step on both axes counts as
                // arrived, so the last few units are not closed here.
                if (Strings.abs(Assets.getX(this) - ValueAccessors.getTargetX(this)) > FieldAccessor.getSpeed(this) + IntCodec.getSpeedBonus(this)) {
                    this.visualDy = 0;
                    this.moveState = 1;
                    if (Strings.abs(Assets.getX(this) - ValueAccessors.getTargetX(this)) > FieldAccessor.getSpeed(this) + IntCodec.getSpeedBonus(this)) {
                        if (Assets.getX(this) > ValueAccessors.getTargetX(this)) {
                            this.visualDx = -(FieldAccessor.getSpeed(this) + IntCodec.getSpeedBonus(this));
                            this.startFrame = Assets.getFacing(this);
                            this.direction = 2;
                            return;
                        } else {
                            this.visualDx = FieldAccessor.getSpeed(this) + IntCodec.getSpeedBonus(this);
                            this.startFrame = Assets.getFacing(this);
                            this.direction = 3;
                            return;
                        }
                    } else {
                        this.visualDx = ValueAccessors.getTargetX(this) - Assets.getX(this);
                        return;
                    }
                } else if (Strings.abs(ValueAccessors.getY(this) - Strings.getTargetY(this)) > FieldAccessor.getSpeed(this) + IntCodec.getSpeedBonus(this)) {
                    this.visualDx = 0;
                    this.moveState = 1;
                    if (Strings.abs(ValueAccessors.getY(this) - Strings.getTargetY(this)) > FieldAccessor.getSpeed(this) + IntCodec.getSpeedBonus(this)) {
                        // Direction 1 is set when moving toward a smaller y and 0 toward a larger
                        // y, matching the x case where 2 means toward a smaller x and 3 toward a
                        // larger x.
                        if (ValueAccessors.getY(this) > Strings.getTargetY(this)) {
                            this.visualDy = -(FieldAccessor.getSpeed(this) + IntCodec.getSpeedBonus(this));
                            this.startFrame = Assets.getFacing(this);
                            this.direction = 1;
                            return;
                        } else {
                            this.visualDy = FieldAccessor.getSpeed(this) + IntCodec.getSpeedBonus(this);
                            this.startFrame = Assets.getFacing(this);
                            this.direction = 0;
                            return;
                        }
                    } else {
                        this.visualDy = Strings.getTargetY(this) - ValueAccessors.getY(this);
                        return;
                    }
                } else {
                    // On arrival, a unit with an arrival effect spawns effect 43 at its position,
                    // sets the shared Config.counter to 10 and sets enabledB.
                    if (Assets.hasArrivalEffect(this)) {
                        Assets.spawnEffect(43, Assets.getX(this), ValueAccessors.getY(this));
                        Config.counter = 10;
                        this.enabledB = true;
                    }
                    this.visualDx = 0;
                    this.visualDy = 0;
                    // Type ids 103 and 149 in mode 0 also spawn effect 54 20 units above the unit
                    // and set flagByte to 1 each time they are found at the target.
                    if (Assets.getTypeId(this) == 103 || Assets.getTypeId(this) == 149) {
                        if (Assets.getMode(this) == 0) {
                            Assets.spawnEffect(54, Assets.getX(this), ValueAccessors.getY(this) - 20);
                            this.flagByte = 1;
                        }
                    }
                }
                return;
            }
        } else {
            // An inactive or stunned unit pins nextX/nextY to its current position. A blocked unit
            // keeps its previous values, because nothing here runs for it.
            this.nextX = Assets.getX(this);
            this.nextY = ValueAccessors.getY(this);
        }
    }

    /**
     * Drops the shared tables. Units already built keep their references, but the getters return
     * null until cinitclone runs again.
     */
    public static void clears() {
        Unit.runFrames = null;
        Unit.idleFrames = null;
        Unit.jumpFrames = null;
        Unit.attackFrames = null;
        Unit.hurtFrames = null;
    }

    static {
        // Registers the class and then builds the frame tables, so the tables exist before any
        // constructor runs.
        Static.regClass(63);
        Unit.cinitclone();
    }

    /**
     * Builds each of the five tables as 5 states by 3 facing rows. Row lengths are 8 for run (6 in
     * state 2), 6 for idle and jump, and 12 for attack and hurt. Some rows are separate arrays
     * with the same contents, not shared references.
     */
    public static void cinitclone() {
        byte[] run00 = new byte[8];
        byte[] run01 = new byte[8];
        byte[] run02 = new byte[8];
        byte[] run10 = new byte[8];
        run10[2] = 1;
        run10[3] = 1;
        run10[6] = 2;
        run10[7] = 2;
        byte[] run11 = new byte[8];
        run11[0] = 1;
        run11[1] = 1;
        run11[4] = 2;
        run11[5] = 2;
        byte[] run12 = new byte[8];
        run12[0] = 2;
        run12[1] = 2;
        run12[4] = 1;
        run12[5] = 1;
        byte[][] run2 = new byte[][]{{2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}};
        byte[] run31 = new byte[]{4, 4, 4, 4, 4, 4, 4, 4};
        byte[] run32 = new byte[]{4, 4, 4, 4, 4, 4, 4, 4};
        byte[] run40 = new byte[]{4, 4, 4, 4, 4, 4, 4, 4};
        Unit.runFrames = new byte[][][]{{run00, run01, run02}, {run10, run11, run12}, run2, {{4, 4, 4, 4, 4, 4, 4, 4}, run31, run32}, {run40, {4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4}}};
        byte[] idle00 = new byte[6];
        byte[] idle01 = new byte[6];
        byte[] idle02 = new byte[6];
        byte[] idle10 = new byte[6];
        idle10[2] = 1;
        idle10[3] = 1;
        idle10[4] = 2;
        idle10[5] = 2;
        byte[] idle11 = new byte[6];
        idle11[0] = 1;
        idle11[1] = 1;
        idle11[4] = 2;
        idle11[5] = 2;
        byte[] idle12 = new byte[6];
        idle12[0] = 2;
        idle12[1] = 2;
        idle12[4] = 1;
        idle12[5] = 1;
        byte[][] idle2 = new byte[][]{{2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}};
        byte[][] idle3 = new byte[][]{{4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}};
        byte[] idle41 = new byte[]{4, 4, 4, 4, 4, 4};
        Unit.idleFrames = new byte[][][]{{idle00, idle01, idle02}, {idle10, idle11, idle12}, idle2, idle3, {{4, 4, 4, 4, 4, 4}, idle41, {4, 4, 4, 4, 4, 4}}};
        byte[][] jump0 = new byte[][]{new byte[6], new byte[6], new byte[6]};
        byte[] jump10 = new byte[6];
        jump10[0] = 1;
        jump10[1] = 1;
        jump10[2] = 1;
        byte[] jump11 = new byte[6];
        jump11[0] = 1;
        jump11[1] = 1;
        jump11[2] = 1;
        byte[] jump12 = new byte[6];
        jump12[0] = 1;
        jump12[1] = 1;
        jump12[2] = 1;
        byte[] jump20 = new byte[]{2, 2, 2, 3, 3, 3};
        byte[] jump21 = new byte[]{2, 2, 2, 3, 3, 3};
        byte[] jump22 = new byte[]{2, 2, 2, 3, 3, 3};
        byte[][] jump3 = new byte[][]{{4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}};
        byte[] jump41 = new byte[]{4, 4, 4, 4, 4, 4};
        byte[] jump42 = new byte[]{4, 4, 4, 4, 4, 4};
        byte[][] jump4 = new byte[][]{{4, 4, 4, 4, 4, 4}, jump41, jump42};
        Unit.jumpFrames = new byte[][][]{jump0, {jump10, jump11, jump12}, {jump20, jump21, jump22}, jump3, jump4};
        byte[] attack00 = new byte[12];
        byte[] attack01 = new byte[12];
        byte[] attack02 = new byte[12];
        byte[] attack10 = new byte[12];
        attack10[4] = 1;
        attack10[5] = 1;
        attack10[6] = 1;
        attack10[7] = 1;
        attack10[8] = 2;
        attack10[9] = 2;
        attack10[10] = 2;
        attack10[11] = 2;
        byte[] attack11 = new byte[12];
        attack11[0] = 1;
        attack11[1] = 1;
        attack11[2] = 1;
        attack11[3] = 1;
        attack11[8] = 2;
        attack11[9] = 2;
        attack11[10] = 2;
        attack11[11] = 2;
        byte[] attack12 = new byte[12];
        attack12[0] = 2;
        attack12[1] = 2;
        attack12[2] = 2;
        attack12[3] = 2;
        attack12[8] = 1;
        attack12[9] = 1;
        attack12[10] = 1;
        attack12[11] = 1;
        byte[][] attack2 = new byte[][]{{2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}};
        byte[][] attack3 = new byte[][]{{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}};
        byte[] attack40 = new byte[]{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        byte[] attack42 = new byte[]{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        Unit.attackFrames = new byte[][][]{{attack00, attack01, attack02}, {attack10, attack11, attack12}, attack2, attack3, {attack40, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, attack42}};
        byte[] hurt00 = new byte[]{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4};
        byte[] hurt01 = new byte[]{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4};
        byte[] hurt02 = new byte[]{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4};
        byte[] hurt10 = new byte[12];
        hurt10[3] = 1;
        hurt10[4] = 1;
        hurt10[5] = 1;
        hurt10[6] = 2;
        hurt10[7] = 2;
        hurt10[8] = 2;
        hurt10[9] = 3;
        hurt10[10] = 3;
        hurt10[11] = 3;
        byte[] hurt11 = new byte[12];
        hurt11[3] = 1;
        hurt11[4] = 1;
        hurt11[5] = 1;
        hurt11[6] = 2;
        hurt11[7] = 2;
        hurt11[8] = 2;
        hurt11[9] = 3;
        hurt11[10] = 3;
        hurt11[11] = 3;
        byte[] hurt12 = new byte[12];
        hurt12[3] = 1;
        hurt12[4] = 1;
        hurt12[5] = 1;
        hurt12[6] = 2;
        hurt12[7] = 2;
        hurt12[8] = 2;
        hurt12[9] = 3;
        hurt12[10] = 3;
        hurt12[11] = 3;
        byte[] hurt20 = new byte[]{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        byte[] hurt22 = new byte[]{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        byte[] hurt32 = new byte[]{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4};
        byte[][] hurt4 = new byte[][]{{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}};
        Unit.hurtFrames = new byte[][][]{{hurt00, hurt01, hurt02}, {hurt10, hurt11, hurt12}, {hurt20, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, hurt22}, {{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, hurt32}, hurt4};
    }
}
