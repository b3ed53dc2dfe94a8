/*
 * Holds the per-object movement, animation and action state for a game entity, plus a set of
 * static fields that all instances share and that clears() resets. Each movement method compares
 * the object's current position with its anchor position (the x values from Assets.getX and
 * ValueAccessors.getAnchorX, the y values from ValueAccessors.getAnchorY and Strings.getBoundY).
 * The per-tick threshold for that comparison is speed plus reach. These methods write the result
 * into deltaX, deltaY, moveState and attackState. updateAnimation and updateCooldown advance frame
 * and action counters according to the current stage or phase. Several methods walk the object's
 * lists by index, skip null entries, and step the index back after a removal.
 */
package game;

public class GameObject extends Entity {

    /**
     * Every static field from here through offsetTable is shared by all instances, and clears()
     * sets each one back to null or zero.
     */
    public static String[] labels;
    public static byte facing;
    public static byte modeFlag;
    public static int cachedWidth;
    public static int cachedHeight;
    public static ItemList sharedItems;
    public static String label;
    public static byte animPhase;
    public static short[] offsets;
    public static ImageUtil idleSprite;
    public static ImageUtil iconImage;
    public static ImageUtil attackSprite;
    public static ImageUtil hurtSprite;
    public static ImageUtil deathSprite;
    public static ImageUtil castSprite;
    private static byte sharedFlag;
    private static byte[] paletteData;
    private static byte[][] frameTable;
    private static Cache paletteRef;
    private static byte[] dataBuffer;
    public static Tile[][][] animFrames;
    public static Animation[] effects;
    private static byte[] cacheBytes;
    private static byte[] colorIndex;
    private static short[] offsetTable;
    /**
     * arrivedX and arrivedY hold the position where updateChase last found the object within one
     * step of its anchor.
     */
    public int arrivedY;
    public int baseY;
    public int actionTimer;
    public int ammo;
    public int armor;
    public long experience;
    int stepCount;
    public boolean active;
    public byte heading;
    /**
     * The movement methods set this to 1 while a step is under way; arrival, release and
     * clearDelta set it to 0, and reset() sets it to 2.
     */
    public int moveState;
    /**
     * The movement methods set this to 2 or 3 for negative or positive x steps, and to 1 or 0 for
     * negative or positive y steps.
     */
    public int attackState;
    public int moveStartFrame;
    /**
     * updateChase sets this to the spin count plus one after a collision, using 25 once the spin
     * count reaches 10.
     */
    public int blinkTimer;
    public boolean eventFired;
    public int idleTimer;
    public int actionState;
    public int currentFrame;
    public ItemList action;
    public int pauseTicks;
    public boolean alive;
    private int cellIndex;
    private int cooldown;
    private int wanderFlag;
    private boolean ready;
    private int[][][] animTable;
    private int gridSize;
    private int reserveAmmo;
    private byte bodyFrame;
    private byte subFrame;
    /**
     * updateAnimation fills this from the sprite index or from the per-frame data of the current
     * stage.
     */
    private int chatOffsetY;
    /**
     * release() clears this together with moveState, but only when the stage is not 2 or 4.
     */
    public int pendingStep;
    public byte selectedSlot;
    private int chatTimer;
    private byte stageFrame;
    private int gateIndex;
    private int anchorCount;
    private byte[][] animationSets;
    public Projectile target = null;
    public int homeX;
    public int homeY;
    public int nextFrame;
    /**
     * deltaX and deltaY are the per-tick displacement; every movement, stop and reset method in
     * this class writes them.
     */
    public int deltaX;
    public int deltaY;
    public int lastX;
    public int lastY;
    public int pathIndex;
    public int arrivedX;

    /**
     * The children are drawn only when Strings.isReady holds or the global tick state is anything
     * other than 1. Each child is drawn at x, with y raised by this object's elevation.
     */
    public final void renderChildren(Graphics2 graphics, int x, int y) {
        if (Strings.isReady(this) || com.lorranix.StaticAccessors.getTickState() != 1) {
            // The list size is read again on every pass, so the loop bound follows the list if it
            // changes during the loop.
            for (int index = 0; index < game.com.oblano.ValueAccessors.size(game.com.oblano.ValueAccessors.getList(this)); index++) {
                Projectile projectile = (Projectile) com.lorranix.StaticAccessors.elementAt(game.com.oblano.ValueAccessors.getList(this), index);
                if (projectile != null) {
                    com.lorranix.FieldAccessor.renderAt(projectile, graphics, x, y - com.lorranix.FieldAccessor.getElevation(this));
                }
            }
        }
    }

    /**
     * Removes every entry in the item list whose kind code equals kind, and keeps entries of any
     * other kind.
     */
    public final void removeMatching(int kind) {
        int index;
        Sprite2 sprite;
        for (index = 0; index < game.com.oblano.ValueAccessors.size(getItemList(this)); index++) {
            sprite = (Sprite2) com.lorranix.StaticAccessors.elementAt(getItemList(this), index);
            if (sprite != null && getKindCode(sprite) == kind) {
                Strings.removeItem(getItemList(this), sprite);
                // The following entry shifts down into the freed slot, so the index steps back to
                // test it. For example, with two matching entries at 0 and 1, removing the first
                // moves the second to 0, and the loop checks 0 again.
                index--;
            }
        }

    }

    /**
     * Restarts the delay for the first Cooldown whose id matches. If no entry matches, a new
     * Cooldown for that id is appended instead.
     */
    public final void setDelayFor(int id, int seconds) {
        for (int index = 0; index < game.com.oblano.ValueAccessors.size(Checks.getSlotList(this)); index++) {
            Cooldown entry = (Cooldown) com.lorranix.StaticAccessors.elementAt(Checks.getSlotList(this), index);
            if (entry != null && com.lorranix.FieldAccessor.getCooldownId(entry) == id) {
                // The 1000L forces long arithmetic, so a large seconds value cannot overflow int.
                // For example, 5 seconds gives 5000 added to getTime().
                entry.expiry = seconds * 1000L + com.lorranix.FieldAccessor.getTime();

                // Only the first matching entry is updated; any later duplicates with the same id
                // keep their old expiry.
                return;
            }
        }

        Cooldown created = new Cooldown(id, seconds);
        Assets.addEntry(Checks.getSlotList(this), created);
    }

    /**
     * Empty here; because the method is not final, subclasses can draw their own overlay.
     */
    public void paintOverlay(Graphics2 graphics, int x, int y) {
    }

    /**
     * Stores the requested target in lastX and lastY. The deltas themselves are derived from the
     * gap between the current and anchor positions, not from the arguments.
     */
    public final void computeStep(int targetX, int targetY) {
        this.lastX = targetX;
        this.lastY = targetY;
        int dx = game.com.oblano.ValueAccessors.getAnchorX(this) - Assets.getX(this);
        // Note the sign order: dx is anchor minus current position, while dy is current minus
        // anchor.
        int dy = Strings.getBoundY(this) - game.com.oblano.ValueAccessors.getAnchorY(this);
        // A zero gap on either axis is replaced by 1 before ValueAccessors.divide is called with
        // both values.
        if (dy == 0) {
            dy = 1;
        }

        if (dx == 0) {
            dx = 1;
        }

        // number of steps needed when moving at the current speed
        int steps = game.com.oblano.ValueAccessors.divide(dx, dy);
        steps /= com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this);
        // The step count is floored at 1 so the divisions below never divide by zero. For example,
        // if divide gives 40 and speed plus reach is 8, steps is 5; with dx of 30, deltaX becomes
        // 6.
        if (steps == 0) {
            steps = 1;
        }

        this.deltaX = dx / steps;
        this.deltaY = dy / steps;
        // When the object's extent is larger than the remaining gap, the whole gap is covered in a
        // single step instead of a fraction of it.
        if (Strings.magnitude(com.lorranix.FieldAccessor.getExtentX(this)) > Strings.magnitude(dx)) {
            this.deltaX = dx;
        }

        if (Strings.magnitude(Strings.getExtentY(this)) > Strings.magnitude(dy)) {
            this.deltaY = dy;
        }

        this.stepCount = steps;
    }

    /**
     * Draws each non-null FrameAnimation in the child list at this object's x and anchor y; an
     * empty list skips the loop entirely.
     */
    public final void renderLinked(Graphics2 graphics) {
        if (game.com.oblano.ValueAccessors.size(Strings.getChildList(this)) > 0) {
            for (int index = 0; index < game.com.oblano.ValueAccessors.size(Strings.getChildList(this)); index++) {
                FrameAnimation child = (FrameAnimation) com.lorranix.StaticAccessors.elementAt(Strings.getChildList(this), index);
                if (child != null) {
                    Assets.drawElement(child, graphics, Assets.getX(this), game.com.oblano.ValueAccessors.getAnchorY(this));
                }
            }

        }
    }

    /**
     * Builds the label text by decoding values from the sheet with three keys. Each key combines a
     * fixed constant with a range value, and buildName then turns the decoded text into the
     * displayed name.
     */
    public final void drawLabel(Graphics2 graphics, int x, int y) {
        short[] sheet = getSheetShorts();
        int key = getRangeValue(com.lorranix.FieldAccessor.getTextKey());
        String decoded = decodeLabelText(sheet, 0x1abd33 ^ getRangeValue(com.lorranix.FieldAccessor.getTextSalt()), 0x1abe27 ^ getRangeValue(Checks.getSeedValue()), 0x1ac45c ^ key);
        String text = IntCodec.buildName(this, decoded);
        // When a pending label exists, a badge is drawn at a fixed x of 58 and 6 below y, and the
        // text is moved 16 to the right to make room for it.
        if (Strings.getPendingLabel(this) != null) {
            x += 16;
            Assets.drawBadge(this, graphics, 58, y + 6, -1);
        }

        // The text is lifted above y by both the label offset and the height offset, so taller
        // objects get their label drawn higher.
        Strings.drawTextLine(com.lorranix.FieldAccessor.getFont(), graphics, text, x, y - com.lorranix.FieldAccessor.getLabelOffset(this) - Assets.getHeightOffset(this), 0, true);
    }

    /**
     * Empty here; subclasses can override it to react to damage.
     */
    public void onHit(int damage, int type) {
    }

    /**
     * True exactly when the type id is 11, 12 or 13.
     */
    public final boolean isRangedUnit() {
        return Checks.getTypeId(this) == 12 || Checks.getTypeId(this) == 13 || Checks.getTypeId(this) == 11;
    }

    /**
     * Returns false by default; because the method is not final, subclasses can report true.
     */
    public boolean isFlying() {
        return false;
    }

    /**
     * Sets the armor, cell, grid and reserve-ammo fields to fixed starting values and marks the
     * object ready.
     */
    public final void resetState() {
        this.ready = true;
        this.armor = 0;
        this.cellIndex = 10;
        this.gridSize = 5;
        this.reserveAmmo = 72;
    }

    /**
     * Returns false while the object is dead, frozen, stuck or blocked. It also returns false if
     * any non-null projectile in the effects list or the main list is still running, or if any
     * item-list sprite reports itself dead. With all lists empty and none of the four conditions
     * set, it returns true.
     */
    public final boolean isIdle() {
        if (!Checks.isDead(this) && !Bounds.isFrozen(this) && !IntCodec.isStuck(this) && !Checks.isBlocked(this)) {
            int index;
            Projectile projectile;
            int count;
            // This size is read once before the loop; the loop over the main list below reads its
            // size again on each pass.
            if ((count = game.com.oblano.ValueAccessors.size(game.com.oblano.ValueAccessors.getEffectsList(this))) > 0) {
                for (index = 0; index < count; index++) {
                    projectile = (Projectile) com.lorranix.StaticAccessors.elementAt(game.com.oblano.ValueAccessors.getEffectsList(this), index);
                    if (projectile != null && com.lorranix.StaticAccessors.isRunning(projectile)) {
                        return false;
                    }
                }
            }

            if (game.com.oblano.ValueAccessors.size(game.com.oblano.ValueAccessors.getList(this)) > 0) {
                for (index = 0; index < game.com.oblano.ValueAccessors.size(game.com.oblano.ValueAccessors.getList(this)); index++) {
                    projectile = (Projectile) com.lorranix.StaticAccessors.elementAt(game.com.oblano.ValueAccessors.getList(this), index);
                    if (projectile != null && com.lorranix.StaticAccessors.isRunning(projectile)) {
                        return false;
                    }
                }
            }

            for (int itemIndex = 0; itemIndex < game.com.oblano.ValueAccessors.size(getItemList(this)); itemIndex++) {
                Sprite2 sprite = (Sprite2) com.lorranix.StaticAccessors.elementAt(getItemList(this), itemIndex);
                if (sprite != null && Strings.isDeadSprite(sprite)) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Updates every sprite in the item list and removes those that report completion after the
     * update.
     */
    public final void clearDeadTargets() {
        int count;
        if ((count = game.com.oblano.ValueAccessors.size(getItemList(this))) > 0) {
            for (int index = 0; index < count; index++) {
                Sprite2 sprite = (Sprite2) com.lorranix.StaticAccessors.elementAt(getItemList(this), index);
                if (sprite != null) {
                    com.lorranix.FieldAccessor.update(sprite);
                    if (game.com.oblano.ValueAccessors.isComplete(sprite)) {
                        Strings.removeItem(getItemList(this), sprite);
                        index--;
                        // Both index and count step back because count was cached before the loop.
                        // For example, with count 3, removing entry 0 sets index to -1 and count
                        // to 2, so the next pass checks the two remaining entries.
                        count--;
                    }
                }
            }

        }
    }

    public final void updateAnimation() {
        // Stage 0 plays the base frame bytes. Stage 1 plays movement frames, stage 2 advances the
        // stage frame and follows a path holder, and stage 4 resets targeting and may queue random
        // actions. Stage 3 and any other value do nothing.
        switch (Assets.getStage(this)) {
            case 0:
                // nextFrame wraps to 0 once the current index has passed the last frame. For
                // example, with 4 frames, an index of 4 gives 0.
                this.nextFrame = Assets.getFrameIndex(this) + 1;
                if (Assets.getFrameIndex(this) > getAnimBytes(this).length - 1) {
                    this.nextFrame = 0;
                }

                this.currentFrame = getAnimBytes(this)[Assets.getFrameIndex(this)];
                this.chatOffsetY = com.lorranix.StaticAccessors.getSpriteIndex(this);
                break;
            case 1:
                this.nextFrame = Assets.getFrameIndex(this) + 1;
                // A slot value other than -1 selects the sprite data; otherwise the frame sequence
                // is used. The same choice decides both the wrap length here and the frame source
                // further down.
                if (com.lorranix.StaticAccessors.getSlot(this) != -1) {
                    if (Assets.getFrameIndex(this) > getSpriteData().length - 1) {
                        this.nextFrame = 0;
                    }
                } else if (Assets.getFrameIndex(this) > Strings.getFrameSequence(this).length - 1) {
                    this.nextFrame = 0;
                }

                // With no extent on either axis and no target, the object falls back to moveState
                // 0, and the frame restarts at 0.
                if (com.lorranix.FieldAccessor.getExtentX(this) == 0 && Strings.getExtentY(this) == 0 && Checks.getTarget(this) == null) {
                    this.moveState = 0;
                    IntCodec.nextInt(4);
                    this.nextFrame = 0;
                }

                if (com.lorranix.StaticAccessors.getSlot(this) != -1) {
                    this.chatOffsetY = getSpriteData()[Assets.getFrameIndex(this)];
                    this.currentFrame = 3;
                } else {
                    this.currentFrame = Strings.getFrameSequence(this)[Assets.getFrameIndex(this)];
                }

                // A trail effect of kind 56 is spawned at the object's position only on ticks
                // where nextTick() is a multiple of 5, and only while the trail is enabled and not
                // hidden.
                if (com.lorranix.FieldAccessor.hasTrail(this) && !com.lorranix.FieldAccessor.isTrailHidden(this) && Bounds.nextTick() % 5 == 0) {
                    com.lorranix.FieldAccessor.spawnEffect(56, Assets.getX(this), game.com.oblano.ValueAccessors.getAnchorY(this), Assets.getAnimAnchor(this), (byte) -1);
                }
                break;
            case 2:
                // A path holder, when present, first has this object's owner cleared and is then
                // linked to this object.
                if (IntCodec.getPathHolder(this) != null) {
                    Strings.clearOwner(Bounds.getOwner(this));
                    Strings.linkTo(IntCodec.getPathHolder(this), this);
                }

                this.stageFrame = (byte) (getStateByte(this) + 1);
                if (getStateByte(this) > getAnimBytes(this).length - 1) {
                    this.stageFrame = 0;
                }

                // Case 2 has no break, so control runs on into case 3 and default, which only
                // break.
                this.chatOffsetY = getAnimBytes(this)[getStateByte(this)];
            case 3:
            default:
                break;
            case 4:
                if (com.lorranix.StaticAccessors.getCurrentIndex(this) != -1) {
                    this.selectedSlot = -1;
                }

                // When the level value is 0, wanderFlag becomes 1 whenever nextInt(20) returns 0.
                // At any other level, it is cleared whenever nextInt(3) returns 0.
                if (getLevelValue(this) == 0) {
                    if (IntCodec.nextInt(20) == 0) {
                        this.wanderFlag = 1;
                    }
                } else if (IntCodec.nextInt(3) == 0) {
                    this.wanderFlag = 0;
                }

                this.active = false;
                this.target = null;
                // Unless skipping is set, action 69 is queued at the object's own grid cell when
                // nextInt(50) returns 0. When nextInt(10) then also returns 0, a second copy is
                // queued.
                if (!IntCodec.isSkipping() && IntCodec.nextInt(50) == 0) {
                    game.com.oblano.ValueAccessors.queueAction(69, Checks.getGridX(this), Bounds.getGridY(this), Checks.getGridX(this), Bounds.getGridY(this), 0, 0);
                    if (IntCodec.nextInt(10) == 0) {
                        game.com.oblano.ValueAccessors.queueAction(69, Checks.getGridX(this), Bounds.getGridY(this), Checks.getGridX(this), Bounds.getGridY(this), 0, 0);
                    }
                }
        }

    }

    /**
     * Chooses actionState and refills cooldown from the HP threshold and the current phase and
     * phase counter. HP below the threshold forces state 3 before any phase check is made.
     */
    public final void updateCooldown() {
        if (IntCodec.getHpValue(this) < Assets.getThreshold(this)) {
            this.actionState = 3;
        } else {
            if (Assets.getPhaseValue(this) == 3) {
                this.actionState = Strings.pickStateIndex(this);
            }

            // A phase of -1 leaves idleTimer and the state untouched; any other phase sets
            // idleTimer to the phase counter plus one.
            if (Assets.getPhaseValue(this) != -1) {
                this.idleTimer = Assets.getPhaseCounter(this) + 1;
                // Phases 3 and above, except 4 and 5, hold their state until the counter reaches
                // the frame count. At that point idleTimer and actionState both return to 0.
                if (Assets.getPhaseValue(this) >= 3 && Assets.getPhaseValue(this) != 4 && Assets.getPhaseValue(this) != 5) {
                    if (Assets.getPhaseCounter(this) >= getFrameCount(this)) {
                        this.idleTimer = 0;
                        this.actionState = 0;
                    }
                } else {
                    if (Assets.getPhaseValue(this) == 4 && Assets.getPhaseCounter(this) > 2) {
                        this.actionState = 5;
                    }

                    // Phase 2 waits for a counter of 8, while the remaining phases in this branch
                    // wait for 3. Both then pick a new state and a cooldown drawn between 30 and
                    // 80 at difficulty below 2, or between 10 and 60 otherwise.
                    if (Assets.getPhaseValue(this) == 2) {
                        if (Assets.getPhaseCounter(this) >= 8) {
                            this.idleTimer = 0;
                            this.actionState = Strings.pickStateIndex(this);
                            if (game.com.oblano.ValueAccessors.getDifficulty(this) < 2) {
                                this.cooldown = Assets.randomRange(30, 80);
                            } else {
                                this.cooldown = Assets.randomRange(10, 60);
                            }
                        }
                    } else if (Assets.getPhaseCounter(this) >= 3) {
                        this.idleTimer = 0;
                        this.actionState = Strings.pickStateIndex(this);
                        if (game.com.oblano.ValueAccessors.getDifficulty(this) < 2) {
                            this.cooldown = Assets.randomRange(30, 80);
                        } else {
                            this.cooldown = Assets.randomRange(10, 60);
                        }
                    }
                }
            }

        }
    }

    public void updateMovement() {
        // When the object cannot move or is disabled, only the current position is recorded into
        // lastX and lastY.
        if (com.lorranix.FieldAccessor.canMove(this) && !Strings.isDisabled(this)) {
            if (game.com.oblano.ValueAccessors.isInactive(this)) {
                return;
            }

            // The x axis is settled first, and the y axis is moved only once x is within one step
            // of the anchor. For example, with a step of 4, x of 100 and anchor x of 90, deltaX
            // becomes -4 and attackState becomes 2.
            if (Strings.magnitude(Assets.getX(this) - game.com.oblano.ValueAccessors.getAnchorX(this)) > com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                this.deltaY = 0;
                this.moveState = 1;
                if (Strings.magnitude(Assets.getX(this) - game.com.oblano.ValueAccessors.getAnchorX(this)) > com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                    if (Assets.getX(this) > game.com.oblano.ValueAccessors.getAnchorX(this)) {
                        this.deltaX = -(com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this));
                        this.moveStartFrame = Assets.getAnimAnchor(this);
                        this.attackState = 2;
                    } else {
                        this.deltaX = com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this);
                        this.moveStartFrame = Assets.getAnimAnchor(this);
                        this.attackState = 3;
                    }
                } else {
                    this.deltaX = game.com.oblano.ValueAccessors.getAnchorX(this) - Assets.getX(this);
                }
            } else if (Strings.magnitude(game.com.oblano.ValueAccessors.getAnchorY(this) - Strings.getBoundY(this)) > com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                this.deltaX = 0;
                this.moveState = 1;
                if (Strings.magnitude(game.com.oblano.ValueAccessors.getAnchorY(this) - Strings.getBoundY(this)) > com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                    // Here a larger anchor y gives a negative deltaY, so y is stepped in the
                    // opposite sense to the x branch above.
                    if (game.com.oblano.ValueAccessors.getAnchorY(this) > Strings.getBoundY(this)) {
                        this.deltaY = -(com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this));
                        this.moveStartFrame = Assets.getAnimAnchor(this);
                        this.attackState = 1;
                    } else {
                        this.deltaY = com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this);
                        this.moveStartFrame = Assets.getAnimAnchor(this);
                        this.attackState = 0;
                    }
                } else {
                    this.deltaY = Strings.getBoundY(this) - game.com.oblano.ValueAccessors.getAnchorY(this);
                }
            } else {
                // Once both axes are within one step, a pending event fires as event 43 at the
                // object's position, Config.counter is set to 10, and eventFired is set. Movement
                // then stops.
                if (Assets.shouldFireEvent(this)) {
                    Assets.emitEvent(43, Assets.getX(this), game.com.oblano.ValueAccessors.getAnchorY(this));
                    Config.counter = 10;
                    this.eventFired = true;
                }

                this.deltaX = 0;
                this.deltaY = 0;
            }
        } else {
            this.lastX = Assets.getX(this);
            this.lastY = game.com.oblano.ValueAccessors.getAnchorY(this);
        }

    }

    public final void updateChase() {
        // Nothing happens when the object already sits on its anchor or is inactive.
        if (Assets.getX(this) == game.com.oblano.ValueAccessors.getAnchorX(this) && game.com.oblano.ValueAccessors.getAnchorY(this) == Strings.getBoundY(this)) {
            ;
        } else if (game.com.oblano.ValueAccessors.isInactive(this)) {
            ;
        } else {
            int collision;
            // With collision checks on, the cell at the position after adding the extent is
            // tested. A code of 1 or -1 halts the object, marks it not alive, and stores the
            // anchor as its home.
            if (com.lorranix.FieldAccessor.checksCollision(this) && ((collision = Checks.getCollisionCode(game.com.oblano.ValueAccessors.getCollisionMap(), Assets.getX(this) + com.lorranix.FieldAccessor.getExtentX(this), game.com.oblano.ValueAccessors.getAnchorY(this) + Strings.getExtentY(this))) == 1 || collision == -1)) {
                this.alive = false;
                this.pathIndex = 0;
                this.deltaX = 0;
                this.deltaY = 0;
                this.homeX = game.com.oblano.ValueAccessors.getAnchorX(this);
                this.homeY = Strings.getBoundY(this);
                // For example, a spin count of 3 gives a blink timer of 4, while a count of 10 or
                // more gives 25.
                this.blinkTimer = com.lorranix.StaticAccessors.getSpinCount(this) + 1;
                if (com.lorranix.StaticAccessors.getSpinCount(this) >= 10) {
                    this.blinkTimer = 25;
                }

                Assets.emitEvent(35, Assets.getX(this), game.com.oblano.ValueAccessors.getAnchorY(this) - 20);
            }

            // Arrival within one step on both axes records the position and stops movement, except
            // during stages 2, 3 and 4, which return with nothing changed. Otherwise the path is
            // reset.
            if (Strings.magnitude(Assets.getX(this) - game.com.oblano.ValueAccessors.getAnchorX(this)) <= com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this) && Strings.magnitude(game.com.oblano.ValueAccessors.getAnchorY(this) - Strings.getBoundY(this)) <= com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                if (Assets.getStage(this) == 2 || Assets.getStage(this) == 3 || Assets.getStage(this) == 4) {
                    return;
                }

                this.arrivedX = Assets.getX(this);
                this.arrivedY = game.com.oblano.ValueAccessors.getAnchorY(this);
                this.lastX = Assets.getX(this);
                this.lastY = game.com.oblano.ValueAccessors.getAnchorY(this);
                this.deltaX = 0;
                this.deltaY = 0;
                this.moveState = 0;
                IntCodec.nextInt(4);
            } else {
                Bounds.resetPath(this);
            }

        }
    }

    /**
     * Unlike updateMovement, this uses >= for the threshold, and a tie where x equals the anchor
     * steps negative. Inside one step, deltaX covers the exact remainder: with a step of 4, x of
     * 92 and anchor 90, deltaX is -2.
     */
    public void moveHorizontal() {
        if (!game.com.oblano.ValueAccessors.isInactive(this)) {
            this.deltaY = 0;
            this.moveState = 1;
            if (Strings.magnitude(Assets.getX(this) - game.com.oblano.ValueAccessors.getAnchorX(this)) >= com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                if (Assets.getX(this) >= game.com.oblano.ValueAccessors.getAnchorX(this)) {
                    this.deltaX = -(com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this));
                    this.attackState = 2;
                } else {
                    this.deltaX = com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this);
                    this.attackState = 3;
                }
            } else {
                this.deltaX = game.com.oblano.ValueAccessors.getAnchorX(this) - Assets.getX(this);
            }

        }
    }

    /**
     * This mirrors moveHorizontal for y. Inside one step, deltaY is set to the exact remainder,
     * bound y minus anchor y.
     */
    public void moveVertical() {
        if (!game.com.oblano.ValueAccessors.isInactive(this)) {
            this.deltaX = 0;
            this.moveState = 1;
            if (Strings.magnitude(game.com.oblano.ValueAccessors.getAnchorY(this) - Strings.getBoundY(this)) >= com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                if (game.com.oblano.ValueAccessors.getAnchorY(this) > Strings.getBoundY(this)) {
                    this.deltaY = -(com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this));
                    this.attackState = 1;
                } else {
                    this.deltaY = com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this);
                    this.attackState = 0;
                }
            } else {
                this.deltaY = Strings.getBoundY(this) - game.com.oblano.ValueAccessors.getAnchorY(this);
            }

        }
    }

    /**
     * When the group is active, the x axis is closed first; otherwise the y axis goes first. Both
     * axes within one step stops movement.
     */
    public void moveAlongAxes() {
        if (!game.com.oblano.ValueAccessors.isInactive(this)) {
            if (isGroupActive(this)) {
                if (Strings.magnitude(Assets.getX(this) - game.com.oblano.ValueAccessors.getAnchorX(this)) >= com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                    Checks.stepHorizontal(this);
                } else if (Strings.magnitude(game.com.oblano.ValueAccessors.getAnchorY(this) - Strings.getBoundY(this)) >= com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                    Assets.stepTowardY(this);
                } else {
                    this.deltaX = 0;
                    this.deltaY = 0;
                }
            } else if (Strings.magnitude(game.com.oblano.ValueAccessors.getAnchorY(this) - Strings.getBoundY(this)) >= com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                Assets.stepTowardY(this);
            } else if (Strings.magnitude(Assets.getX(this) - game.com.oblano.ValueAccessors.getAnchorX(this)) >= com.lorranix.FieldAccessor.getSpeed(this) + IntCodec.getReach(this)) {
                Checks.stepHorizontal(this);
            } else {
                this.deltaX = 0;
                this.deltaY = 0;
            }

        }
    }

    /**
     * Records the current position and zeroes the deltas without touching moveState, unlike
     * release().
     */
    public final void stopMoving() {
        this.lastX = Assets.getX(this);
        this.lastY = game.com.oblano.ValueAccessors.getAnchorY(this);
        this.deltaX = 0;
        this.deltaY = 0;
    }

    /**
     * This is overridable; it restarts the frame at 0 and puts moveState at 2 with no pause ticks.
     */
    public void reset() {
        this.nextFrame = 0;
        this.moveState = 2;
        this.pauseTicks = 0;
        this.deltaX = 0;
        this.deltaY = 0;
    }

    public void onIdle() {
    }

    /**
     * The deltas and recorded position are always reset, but moveState and pendingStep are cleared
     * only outside stages 2 and 4.
     */
    public final void release() {
        this.deltaY = 0;
        this.deltaX = 0;
        this.lastX = Assets.getX(this);
        this.lastY = game.com.oblano.ValueAccessors.getAnchorY(this);
        if (Assets.getStage(this) != 2 && Assets.getStage(this) != 4) {
            this.moveState = 0;
            this.pendingStep = 0;
        }

    }

    /**
     * moveState drops to 0 only in stage 1; other stages keep their state while the deltas are
     * zeroed.
     */
    public final void clearDelta() {
        this.deltaY = 0;
        this.deltaX = 0;
        if (Assets.getStage(this) == 1) {
            this.moveState = 0;
        }

    }

    /**
     * Instance fields are left as they are. Any code that reads the static arrays or images after
     * this call sees null until they are filled again.
     */
    public static void clears() {
        labels = null;
        facing = 0;
        modeFlag = 0;
        cachedWidth = 0;
        cachedHeight = 0;
        sharedItems = null;
        label = null;
        animPhase = 0;
        offsets = null;
        idleSprite = null;
        iconImage = null;
        attackSprite = null;
        hurtSprite = null;
        deathSprite = null;
        castSprite = null;
        sharedFlag = 0;
        paletteData = null;
        frameTable = null;
        paletteRef = null;
        dataBuffer = null;
        animFrames = null;
        effects = null;
        cacheBytes = null;
        colorIndex = null;
        offsetTable = null;
    }
}
