package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

// A creature in the game world: per-tick state update, dodging and the drawing of its overhead labels.
public class Creature2 extends Entity {

    public static String[] labels;
    public static byte facing;
    public static byte direction;
    public static int sharedCounter;
    public static ImageUtil attackSprite;
    public static ImageUtil hurtSprite;
    private static byte animationStep;
    private static byte[] colorIndex;
    private static short[] offsetTable;

    public int height;
    public int defense;
    public int attackBonus;
    public int energy;
    public int actionTimer;
    public short sizeX;
    public short sizeY;
    public long startTime;
    public long endTime;
    public int targetId;
    public boolean following;
    public boolean removing;
    public boolean stunned;
    public long lastSpecialTime;
    public byte kind;
    public byte state;
    public byte variant;
    public String caption;
    public String pendingDialog;
    public int attackState;
    public int phaseCounter;
    public int stepCounter;
    public long lastAttackTime;
    public long lastMoveTime;
    public long lastRestTime;
    public long lastDodgeTime;
    public long lastPotionTime;
    public int followTimer;
    public int frameCounter;
    public int actionPhase;
    public int homeX;
    public int homeY;
    public boolean blocking;
    public ItemList action;
    public boolean moving;
    public int gateIndex;
    public boolean locked;
    public boolean animating;
    public boolean expired;
    public boolean checkPending;
    public short[] coords;
    public ItemEntry route;
    public boolean alive;
    public Avatar bubble;
    private int cellIndex;
    private int tickCount;
    private boolean grounded;
    private boolean healthy;
    private int recoil;
    private int gridSize;
    private byte layer;
    public boolean suppressed;
    public boolean engaged;
    public int dropX;
    public int dropY;
    private int comboCount;
    private int comboTimer;
    private int chatTimer;
    private byte armor;
    private int ammo;
    private Animation owner;
    private int anchorCount;
    private int damageRoll;
    private int critRoll;
    private byte blinkFrame;
    private byte[][] attackDamageTable;
    private byte[][] animationSets;
    public Projectile target=null;
    public int homeX2;
    public int homeY2;
    public int deltaX;
    public int deltaY;
    public int lastX;
    public int lastY;
    public int liftOffset;
    public int sinkLevel;

    @Override
    public void onReset() {
        homeX2=Assets.getPosX(this) + FieldAccessor.getOffsetX(this);
        homeY2=ValueAccessors.getY(this) + Strings.getShakeX(this);
        if(isCountdownActive(this)) {
            actionTimer=Assets.getHp(this) + getArmorValue(this);
            cellIndex=getArmorValue(this) + getPenaltyValue(this);
            // If hp exceeds the maximum, the action timer is capped at the maximum. Hp of zero or
            // below clears the timer and marks the creature unhealthy.
            if(Assets.getHp(this) > getMaxHp(this)) {
                actionTimer=getMaxHp(this);
                cellIndex=-5;
                recoil=-2;
            }

            if(Assets.getHp(this) <= 0) {
                actionTimer=0;
                healthy=false;
            }
        }

        if(ValueAccessors.isReady(this) && ValueAccessors.isReady(this)) {
            if(Checks.getKindCode(this) == Checks.getKindCode(FieldAccessor.getLocalPlayer())) {
                StaticAccessors.resetState();
                coords=null;
            }

            deltaX=0;
            deltaY=0;
            boolean landed=false;
            // move halfway towards the bottom each tick
            int halfDrop=ValueAccessors.getBottom(this) - ValueAccessors.getY(this) >> 1;
            homeY2=ValueAccessors.getY(this) + halfDrop;
            // A gap of zero or less counts as landed. The fall always ends once the remaining
            // distance halves to nothing.
            if(halfDrop <= 0) {
                homeY2=ValueAccessors.getBottom(this);
                landed=true;
            }

            if(landed) {
                deltaX=0;
                deltaY=0;
                attackState=0;
                lastX=Assets.getPosX(this);
                lastY=ValueAccessors.getY(this);
                dropX=ValueAccessors.getY(this);
                dropX=ValueAccessors.getY(this);
                homeX=Assets.getPosX(this);
                homeY=ValueAccessors.getY(this);
                engaged=false;
            } else {
                if(Checks.getTargetCount(ValueAccessors.getLevelData(), Assets.getPosX(this), ValueAccessors.getY(this)) == 2 && !isAllied(this)) {
                    alive=true;
                    sinkLevel=3;
                }

                if(Bounds.getFrameCounter() % 2 == 0) {
                    Assets.spawnEffect(9, Assets.getPosX(this), ValueAccessors.getY(this));
                    Assets.spawnEffect(46, Assets.getPosX(this), ValueAccessors.getY(this) - 2);
                }
            }
        }

        // A positive lift takes priority over shift. Otherwise a shift below 3 overrides the
        // earlier assignments and sets the offset back to 0, which includes every negative shift.
        if(getLift(this) > 0) {
            liftOffset=getLift(this);
            comboTimer=getEnergyLevel(this) + 1;
            if(getEnergyLevel(this) > 30) {
                comboCount=30;
            }
        } else {
            if(Checks.getShift(this) > 0) {
                chatTimer=getFramesSince(this) - 2;
                liftOffset=Checks.getShift(this) + getFramesSince(this);
            }

            if(Checks.getShift(this) < 0) {
                liftOffset=-Checks.getShift(this);
                chatTimer=0;
            }

            if(Checks.getShift(this) < 3) {
                liftOffset=0;
            }

            comboTimer=0;
        }

        if(IntCodec.getSpeech(this) != null) {
            Strings.drawText(IntCodec.getSpeech(this), Assets.getPosX(this), ValueAccessors.getY(this) - Bounds.getHeightOf(this) - 30);
            if((this != FieldAccessor.getLocalPlayer() || IntCodec.getTarget(FieldAccessor.getLocalPlayer()) == null) && ValueAccessors.isLabelEmpty(IntCodec.getSpeech(this))) {
                bubble=null;
            }
        }

        if(IntCodec.isFollowing(this)) {
            // The follow timer counts up each tick while following. Following ends once the stored
            // timer value passes 40. The moving gate below uses the same limit of 40.
            followTimer=StaticAccessors.getTimerValue(this) + 1;
            if(StaticAccessors.getTimerValue(this) > 40) {
                followTimer=0;
                following=false;
            }
        }

        // Finished tiles are removed in place and the index is stepped back. This keeps the
        // element that shifts into the freed slot from being skipped. The same pattern is used in
        // the child loops below.
        for(int i=0; i < ValueAccessors.length(Checks.getFrames(this)); ++i) {
            Tile tile=(Tile)StaticAccessors.getAt(Checks.getFrames(this), i);
            if(!FieldAccessor.isFinished(tile)) {
                if(FieldAccessor.getTileType(tile) == 4) {
                    if(IntCodec.nextInt(2) == 0) {
                        Sprite sprite=new Sprite();
                        sprite.x=FieldAccessor.random(16);
                        sprite.y=FieldAccessor.random(10);
                        if(IntCodec.getDepthOf(tile) == 3) {
                            sprite.speedX=FieldAccessor.random(3);
                            sprite.speedY=FieldAccessor.random(2);
                        }

                        Assets.addChild(getChildList(tile), sprite);
                    }

                    // Sprites are removed once their count reaches 3. The --j before ++j revisits
                    // the same index after the removal.
                    int j=0;
                    while(j < ValueAccessors.length(getChildList(tile))) {
                        Sprite child=(Sprite)StaticAccessors.getAt(getChildList(tile), j);
                        StaticAccessors.advance(child);
                        if(Bounds.getSomeCount(child) >= 3) {
                            Strings.removeElement(getChildList(tile), child);
                            --j;
                        }

                        ++j;
                    }
                } else if(FieldAccessor.getTileType(tile) == 9) {
                    if(Bounds.getFrameCounter() % 2 == 0) {
                        // On every second frame, one to four rising bullets are spawned. A larger
                        // rise gives a smaller, faster bullet: rise 3 to 5 gives size 16 at speed
                        // 2, rise 6 to 8 gives size 12 at speed 4, and rise 9 to 12 gives size 9
                        // at speed 5.
                        int count=Assets.randomRange(1, 4);
                        for(int k=0; k < count; ++k) {
                            Bullet bullet=new Bullet();
                            int rise=Assets.randomRange(3, 12);
                            int speed;
                            if(rise <= 5) {
                                bullet.size=16;
                                speed=2;
                            } else if(rise <= 8) {
                                bullet.size=12;
                                speed=4;
                            } else {
                                bullet.size=9;
                                speed=5;
                            }

                            boolean flipped;
                            // About one bullet in five is spawned flipped, assuming nextInt(5) is
                            // uniform over 0 to 4.
                            if(IntCodec.nextInt(5) == 0) {
                                flipped=true;
                            } else {
                                flipped=false;
                            }

                            bullet.flipped=flipped;
                            int startX=getWidthValue(tile) + FieldAccessor.random(15);
                            int startY=getSourceId(tile) - FieldAccessor.random(10);
                            StaticAccessors.placeBullet(bullet, startX, startY, startX, startY - rise, 0, -speed, Checks.getBulletSprite(bullet));
                            bullet.variant=IntCodec.nextInt(3);
                            Assets.addChild(getChildList(tile), bullet);
                        }
                    }

                    int j=0;
                    while(j < ValueAccessors.length(getChildList(tile))) {
                        Bullet child=(Bullet)StaticAccessors.getAt(getChildList(tile), j);
                        Assets.updateChild(child);
                        if(IntCodec.getAgeOfBullet(child) >= FieldAccessor.getLifetime(child)) {
                            Strings.removeElement(getChildList(tile), child);
                            --j;
                        }

                        ++j;
                    }
                } else if(FieldAccessor.getTileType(tile) > 10 && FieldAccessor.getTileType(tile) < 15) {
                    // Tile types 11 to 14 loop their frame index and wrap to 0 past the last entry
                    // of the frame table. They finish when their stored time has passed.
                    tile.frame=(byte)(Bounds.getFrameIndex(tile) + 1);
                    if(Bounds.getFrameIndex(tile) > Bounds.getFrameTable(tile).length - 1) {
                        tile.frame=0;
                    }

                    if(getNodeCount(tile) - FieldAccessor.getTime() < 0L) {
                        tile.finished=true;
                    }
                }

                // Tile types below 11 check their lifetime only on every tenth frame, so they can
                // outlive it by up to nine frames.
                if(Bounds.getFrameCounter() % 10 == 0 && FieldAccessor.getTileType(tile) < 11 && Strings.getTimeMillis() - getTickStampLong(tile) > getTickStamp(tile)) {
                    tile.finished=true;
                }

                // A queued status is copied into the current one and the queue is cleared, so it
                // is applied only once.
                if(ValueAccessors.getStatus(tile) != null) {
                    tile.status=ValueAccessors.getStatus(tile);
                    tile.nextStatus=null;
                }
            }

            if(FieldAccessor.isFinished(tile)) {
                Strings.removeElement(Checks.getFrames(this), tile);
                --i;
            }
        }

        if(ValueAccessors.isMoving(this)) {
            gateIndex=Checks.getCounter(this) + 1;
            if(Checks.getCounter(this) > 40) {
                moving=false;
                gateIndex=0;
            }
        }

        if(IntCodec.getPendingDialog(this) != null) {
            ValueAccessors.applyChild(this, IntCodec.getPendingDialog(this), true);
            pendingDialog=null;
        }

        if(Strings.getPendingText(this) != null && Strings.isEmptyText(Strings.getPendingText(this))) {
            route=null;
        }

        // Each timed state below freezes movement, since deltas are zeroed and the last position
        // is pinned to the current one. The state ends when the creature is done or its end stamp
        // is earlier than the current time. The time it ended is then recorded.
        if(Checks.isExpired(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            actionPhase=0;
            if(Checks.isDone(this) || Strings.getEndTime(this) - FieldAccessor.getTime() < 0L) {
                expired=false;
                lastAttackTime=FieldAccessor.getTime();
            }
        }

        if(Bounds.isAnimating(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            if(Checks.isDone(this) || Checks.getTimerStamp(this) - FieldAccessor.getTime() < 0L) {
                animating=false;
                lastMoveTime=FieldAccessor.getTime();
            }
        }

        if(Checks.isStunned(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            // The stun projectile is created only when the timeline is empty. Otherwise the
            // existing one is advanced.
            if(ValueAccessors.getTimeline(this) == null) {
                target=new Projectile(51, Assets.getPosX(this), ValueAccessors.getY(this), 0, 0, 0, 0);
            }

            if(ValueAccessors.getTimeline(this) != null) {
                IntCodec.updateProjectile(ValueAccessors.getTimeline(this));
            }

            if(Checks.isDone(this) || Assets.getStampLong(this) - FieldAccessor.getTime() < 0L) {
                stunned=false;
                lastPotionTime=FieldAccessor.getTime();
                Assets.spawnEffect(15, Assets.getPosX(this), ValueAccessors.getY(this));
                target=null;
            }
        }

        if(Strings.shouldRemove(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            if(Checks.isDone(this) || Checks.getEndStamp(this) - FieldAccessor.getTime() < 0L) {
                removing=false;
                lastSpecialTime=FieldAccessor.getTime();
            }
        }

        if(IntCodec.needsCheck(this)) {
            deltaX=0;
            deltaY=0;
            lastX=Assets.getPosX(this);
            lastY=ValueAccessors.getY(this);
            if(Checks.isDone(this) || FieldAccessor.getCheckTime(this) - FieldAccessor.getTime() < 0L) {
                checkPending=false;
                lastRestTime=FieldAccessor.getTime();
            }
        }

        // Suppression is compared in whole seconds. Integer division lets it clear up to just
        // under one second before the start time is reached.
        if(Assets.isSuppressed(this) && (Checks.isDone(this) || (StaticAccessors.getStartTime(this) - FieldAccessor.getTime()) / 1000L <= 0L)) {
            suppressed=false;
            lastDodgeTime=FieldAccessor.getTime();
        }

        if(Bounds.hasTarget(this) && Assets.getPhase(this) != 0) {
            phaseCounter=0;
        }

        if(StaticAccessors.getSelectionIndex(this) == -1 && FieldAccessor.getLabelOffset(this) != 0) {
            clearPending(this);
        }

        FieldAccessor.updateEffects(this);

        // Removal here does not step the index back, so an element that shifts into a removed slot
        // waits until the next tick to be updated.
        for(int j=0; j < ValueAccessors.length(ValueAccessors.getObjectList1(this)); ++j) {
            Projectile projectile=(Projectile)StaticAccessors.getAt(ValueAccessors.getObjectList1(this), j);
            if(projectile != null) {
                IntCodec.updateProjectile(projectile);
                if(Strings.isDead(projectile)) {
                    Strings.removeElement(ValueAccessors.getObjectList1(this), projectile);
                }
            }
        }

        for(int j=0; j < ValueAccessors.length(ValueAccessors.getObjectList2(this)); ++j) {
            Projectile projectile=(Projectile)StaticAccessors.getAt(ValueAccessors.getObjectList2(this), j);
            if(projectile != null) {
                IntCodec.updateProjectile(projectile);
                if(Strings.isDead(projectile)) {
                    Strings.removeElement(ValueAccessors.getObjectList2(this), projectile);
                }
            }
        }

        if(StaticAccessors.getActiveTarget() != null) {
            if(StaticAccessors.getTargetDistance(StaticAccessors.getActiveTarget()) > 0 && !StaticAccessors.isPaused() && Bounds.getKindOf(StaticAccessors.getActiveTarget()) != 10) {
                // The step is damage times 10 divided by distance, capped at 9. Damage 30 at
                // distance 50 gives 6. The distance check above keeps the division from dividing
                // by zero.
                byte step=(byte)(int)(IntCodec.getDamageOf(StaticAccessors.getActiveTarget()) * 10L / StaticAccessors.getTargetDistance(StaticAccessors.getActiveTarget()));
                animationStep=step;
                if(step > 9) {
                    animationStep=9;
                }
            }

            // This assignment runs whenever a target exists, so it replaces the step computed
            // above. Target kinds 3 and 4 then force the step to 0.
            animationStep=(byte)Strings.clampTo(getSeedByte() - 9);
            if(Bounds.getKindOf(StaticAccessors.getActiveTarget()) == 3 || Bounds.getKindOf(StaticAccessors.getActiveTarget()) == 4) {
                animationStep=0;
            }
        }

        // The blink frame advances on every second frame. A facing value above 4 resets it to 0.
        if(Bounds.getFrameCounter() % 2 == 0) {
            blinkFrame=(byte)(getFacingByte(this) + 1);
        }

        if(getFacingByte(this) > 4) {
            blinkFrame=0;
        }

        // the three combo slots play in turns, separated by pauses of one frame duration each
        anchorCount=getAnchorCount(this) + 1;
        // The cycle runs on anchorCount in six windows of one frame duration each: slot 0 in [0,
        // d), slot 1 in [2d, 3d), slot 2 in [4d, 5d), and the counter wraps at 6d. With d = 5,
        // slot 0 plays on counts 0 to 4, slot 1 on 10 to 14, slot 2 on 20 to 24, and the count
        // resets at 30.
        if(getAnchorCount(this) < getFrameDuration(this)) {
            // A slot value of -1 marks an empty slot; the owner is cleared instead of indexing the
            // animation table with -1.
            if(Strings.getComboSlots(this)[0] == -1) {
                if(getOwner(this) != null) {
                    owner=null;
                }
                if(getFacingByte(this) != 0) {
                    blinkFrame=0;
                }
            } else {
                owner=Assets.getAnimations()[Strings.getComboSlots(this)[0]];
            }
        } else if(getAnchorCount(this) >= getFrameDuration(this) << 1 && getAnchorCount(this) < getFrameDuration(this) * 3) {
            if(Strings.getComboSlots(this)[1] == -1) {
                if(getOwner(this) != null) {
                    owner=null;
                }
                if(getFacingByte(this) != 0) {
                    blinkFrame=0;
                }
            } else {
                owner=Assets.getAnimations()[Strings.getComboSlots(this)[1]];
            }
        } else if(getAnchorCount(this) >= getFrameDuration(this) << 2 && getAnchorCount(this) < getFrameDuration(this) * 5) {
            if(Strings.getComboSlots(this)[2] == -1) {
                if(getOwner(this) != null) {
                    owner=null;
                }
                if(getFacingByte(this) != 0) {
                    blinkFrame=0;
                }
            } else {
                owner=Assets.getAnimations()[Strings.getComboSlots(this)[2]];
            }
        } else if(getAnchorCount(this) >= getFrameDuration(this) * 6) {
            anchorCount=0;
            if(getOwner(this) != null) {
                owner=null;
            }
            if(getFacingByte(this) != 0) {
                blinkFrame=0;
            }
        } else {
            if(getOwner(this) != null) {
                owner=null;
            }
            if(getFacingByte(this) != 0) {
                blinkFrame=0;
            }
        }

        // The damage and crit rolls are taken only for the slot whose animation currently owns the
        // creature. The -1 check must come first, because the animation table is indexed by the
        // slot value.
        if(Strings.getComboSlots(this)[0] != -1 && getOwner(this) == Assets.getAnimations()[Strings.getComboSlots(this)[0]]) {
            damageRoll=getDamageRolls(this)[Strings.getComboSlots(this)[0]][Assets.getPhase(this)];
            // Attack mode 1 adds one to the crit roll from the table. Every other mode uses the
            // table value unchanged.
            if(StaticAccessors.getAttackMode(this) == 1) {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[0]][Assets.getPhase(this)] + 1;
            } else {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[0]][Assets.getPhase(this)];
            }
        }

        if(Strings.getComboSlots(this)[1] != -1 && getOwner(this) == Assets.getAnimations()[Strings.getComboSlots(this)[1]]) {
            damageRoll=getDamageRolls(this)[Strings.getComboSlots(this)[1]][Assets.getPhase(this)];
            if(StaticAccessors.getAttackMode(this) == 1) {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[1]][Assets.getPhase(this)] + 1;
            } else {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[1]][Assets.getPhase(this)];
            }
        }

        if(Strings.getComboSlots(this)[2] != -1 && getOwner(this) == Assets.getAnimations()[Strings.getComboSlots(this)[2]]) {
            damageRoll=getDamageRolls(this)[Strings.getComboSlots(this)[2]][Assets.getPhase(this)];
            if(StaticAccessors.getAttackMode(this) == 1) {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[2]][Assets.getPhase(this)] + 1;
            } else {
                critRoll=getCritRolls(this)[Strings.getComboSlots(this)[2]][Assets.getPhase(this)];
            }
        }
    }

    public final void beginAttack(int totalTime) {
        actionPhase=1;
        frameCounter=0;
    }

    public final void tryDodge(int x, int angleX) {
        boolean toggled=false;
        if(!ValueAccessors.isReady(this) && !Strings.shouldRemove(this) && !Checks.isStunned(this)) {
            // A dodge is taken only when the creature is not ready, not being removed and not
            // stunned. A sideways angle of ±1 at a depth below 12 toggles grounded and raises the
            // step counter, which is capped at 25 from depth 10 up. Any other angle, or a depth of
            // 12 or more, resets sinking and lowers the step by one.
            if(angleX != 1 && angleX != -1 || StaticAccessors.getDepth(this) >= 12) {
                alive=false;
                sinkLevel=0;
                if(StaticAccessors.getDepth(this) > 0) {
                    stepCounter=StaticAccessors.getDepth(this) - 1;
                }

                // Angle 2 on a creature that is not allied starts sinking at level 3. It pushes
                // the creature back along each axis that has a nonzero offset, by reach plus range
                // minus x, with the sign following that offset.
                if(angleX == 2 && !isAllied(this)) {
                    alive=true;
                    sinkLevel=3;
                    if(Strings.getShakeX(this) != 0) {
                        if(Strings.getShakeX(this) > 0) {
                            deltaY=FieldAccessor.getReach(this) + IntCodec.getRange(this) - x;
                        } else {
                            deltaY=-(FieldAccessor.getReach(this) + IntCodec.getRange(this)) + x;
                        }
                    }

                    if(FieldAccessor.getOffsetX(this) != 0) {
                        if(FieldAccessor.getOffsetX(this) > 0) {
                            deltaX=FieldAccessor.getReach(this) + IntCodec.getRange(this) - x;
                        } else {
                            deltaX=-(FieldAccessor.getReach(this) + IntCodec.getRange(this)) + x;
                        }
                    }
                }
            } else {
                alive=false;
                sinkLevel=0;
                deltaX=0;
                deltaY=0;
                if(!isGrounded(this)) {
                    toggled=true;
                }

                grounded=toggled;
                stepCounter=StaticAccessors.getDepth(this) + 1;
                if(StaticAccessors.getDepth(this) >= 10) {
                    stepCounter=25;
                }
            }
        }
    }

    public void draw(Graphics2 g) {
        if(!IntCodec.isBusy() && StaticAccessors.getActiveTarget() != null && !StaticAccessors.isPaused()) {
            Creature2 c=StaticAccessors.getActiveTarget();
            int x=Assets.getPosX(c);
            int y=ValueAccessors.getY(c) - Bounds.getWidthOf(c) - Checks.getShift(c)
                    + ValueAccessors.getOffsetYOf(c) - Bounds.getHeightOf(c);

            int offsetY;
            boolean showLabel;
            // Team 1 shifts the row icon down by 5 and hides the label when its row is above 0.
            // All other teams always show the label with no shift.
            if(FieldAccessor.getTeam(this) == 1) {
                showLabel=true;
                if(Checks.getRowOf(this) > 0) {
                    showLabel=false;
                }
                offsetY=5;
            } else {
                offsetY=0;
                showLabel=true;
            }

            Font font=FieldAccessor.getDefaultFont();
            if(Bounds.getKindOf(this) == 3) {
                font=Assets.getItemAt((int)ValueAccessors.getItemType(this));
            }

            if(Bounds.getKindOf(this) == 2 && IntCodec.getSpeech(this) == null) {
                // The panel bobs through four vertical positions, advancing once every two frames.
                IntCodec.drawPanel(Assets.getEffectSheet(), Assets.getSprite(this), x - 6,
                        y - 18 - 18 - 4 + Bounds.getFrameCounter() / 2 % 4, 0, g);
            }

            if(IntCodec.getSelectionIndexOf(this) == -1) {
                String name=Strings.toText(new StringBuffer(Checks.getNameOf(IntCodec.getNameSource(this))));
                // A stunned creature's labels are drawn 5 pixels higher.
                int i=FieldAccessor.getLabelOffset(this) + (Checks.isStunned(this) ? 5 : 0);
                Strings.drawLabel(font, g, name, x, y - 18 - i - Assets.getHp(this), 2, false);
            }

            int iconOffset=0;
            int labelHeight;
            if(Bounds.getKindOf(this) == 0 && FieldAccessor.getTeam(this) == 1
                    && showLabel && !FieldAccessor.isNameHidden(this)) {
                String text=Checks.getLabelText();
                int i=FieldAccessor.getLabelOffset(this);
                int k=Checks.isStunned(this) ? 5 : 0;
                // The extra team label takes 10 pixels above the 18-pixel name line. Icons below
                // it are pushed up by the same 10.
                labelHeight=18 + 10;
                Strings.drawLabel(font, g, text, x, y - labelHeight - i - k - Assets.getHp(this), 2, false);
                iconOffset=10;
            } else {
                labelHeight=18;
            }

            if(Checks.getTarget() != null && Checks.isFriendly(c)) {
                iconOffset=5;
            }

            if(Strings.getPendingText(this) != null && FieldAccessor.getTeam(c) != 1) {
                Assets.drawStatusIcon(this, g, x, y - labelHeight - 8 - iconOffset - FieldAccessor.getLabelOffset(this) - Assets.getHp(this), 2);
                // Each drawn status icon raises the next icon by 16 pixels.
                iconOffset += 16;
            }

            if(Checks.getRowOf(c) >= 0 && Bounds.getKindOf(c) == 0 && !Strings.isHidden(this)) {
                StaticAccessors.drawIcon(Strings.getLabelIcon(),
                        Checks.getRowOf(this) * 3 + Bounds.getFrameCounter() / 3 % 3, x,
                        y - (iconOffset + 20) + offsetY - FieldAccessor.getLabelOffset(this) - Assets.getHp(this), 0, 33, g);
            }
        }
    }
}
