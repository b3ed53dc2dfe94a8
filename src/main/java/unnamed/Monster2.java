/*
 * Implements a kind-9 ObjectChild that stands, moves and chases targets, and picks its
 * sprite-sheet cell from per-state frame tables. Its constructors place it either at a stage
 * creature's position or at a random hit box, and set shared tuning fields such as radius, timer
 * and speedBoost. stopFinished chases an entry from the target list, using speedBoost as a brake
 * near the target and as a build-up away from it. idle2 runs behaviors 1 and 2 and switches
 * behavior by distance and chance. onUpdate works out offsetX and offsetY before the inherited
 * update, and drawOverlay reads them to draw the body and, while highlighted, a HUD cell.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * ObjectChild with type code 9. It stores its own sprite-sheet offsets and a move state that lifts
 * its marker.
 */
public final class Monster2 extends ObjectChild {

    /**
     * Written twice per onUpdate, first as the frame-table entry divided by 3 and then as the raw
     * entry; only onUpdate's own offset math reads it.
     */
    private int frame;
    /**
     * Row of frameData2 chosen from getWidth, falling back to 0 when it is past the last row.
     */
    private int frameIndex;
    /**
     * Set to 0 for action 3 or 9 and to 6 otherwise. drawOverlay subtracts it from the Y passed to
     * drawImage, so a state of 6 draws that image 6 units above one of 0.
     */
    private byte moveState = 0;

    /**
     * Source corner of the body cell in the sprite image, set by onUpdate and read by drawOverlay;
     * any -1 result is reset to 0.
     */
    private int offsetX = 0;
    private int offsetY = 0;

    /**
     * Anchor, position and target all start at the stage creature's position, and originX takes
     * its team. The stage is kept as the spawn point that idle2 checks.
     */
    public Monster2(Creature2 stage, short id, byte direction, byte action, byte type) {
        super(id, direction, action, type);
        this.stage = stage;
        kind = 9;
        originX = Accessors.getTeam(stage);
        anchorX = GuardedAccessors.getPosX(stage);
        anchorY = com.oblano.ShortArrayCipherA.getY(stage);
        posX = GuardedAccessors.getPosX(stage);
        posY = com.oblano.ShortArrayCipherA.getY(stage);
        targetX = GuardedAccessors.getPosX(stage);
        targetY = com.oblano.ShortArrayCipherA.getY(stage);
        clipHeight = -1;
        clipWidth = -1;
        radius = 48;
        mode = 0;
        timer = 4;
        moving = 0;
        this.action = 0;
        pauseTimer = GuardedAccessors.randomBetween(200, 250);
        variant = 0;
        energy = 10;
        tickCounter = 0;
        speedBoost = 50;
        if (action == 3 || action == 9) {
            moveState = 0;
        } else {
            moveState = 6;
        }
    }
    /**
     * Builds a monster with no stage, so idle2 takes the player-distance branch instead of the
     * spawn-point checks. originX takes the passed value and variant is 3 instead of 0.
     */
    public Monster2(short id, int finished, byte direction, byte action, byte type) {
        super(id, direction, action, type);
        this.stage = null;
        kind = 9;
        this.originX = finished;
        // Start at a randomly picked hit box; both axes come from that one box
        Unit3 start = getHitBoxes(this)[CallGuards.getRandomIndex(getHitBoxes(this).length)];
        int targetXValue = com.oblano.Accessors.getTemplateId(start);
        int targetYValue = Accessors.getY(start);
        anchorX = targetXValue;
        anchorY = targetYValue;
        posX = targetXValue;
        posY = targetYValue;
        targetX = targetXValue;
        targetY = targetYValue;
        clipHeight = -1;
        clipWidth = -1;
        radius = 48;
        mode = 0;
        timer = 4;
        moving = 0;
        this.action = 0;
        pauseTimer = GuardedAccessors.randomBetween(200, 250);
        variant = 3;
        energy = 10;
        tickCounter = 0;
        speedBoost = 50;
        if (action == 3 || action == 9) {
            moveState = 0;
        } else {
            moveState = 6;
        }
    }

    @Override
    protected final void stopFinished() {
        // Timer becomes 12 even when there is no target list, before the early return.
        timer = 12;
        if (Accessors.getTargets(this) == null || com.oblano.ShortArrayCipherA.getCount(Accessors.getTargets(this)) <= 0) {
            return;
        }
        // The list entry is chosen by the step field through getTileY, and the entry's state and
        // index select the target creature.
        Item5 entry = (Item5) com.oblano.FieldAccess.getTargetList(Accessors.getTargets(this), getTileY(this));
        Creature2 target = FieldAccessHelper.findTarget(FieldAccessHelper.getStateOf(entry), GuardedAccessors.getIndexValue(entry));
        if (target != null && CallGuards.getHealth(target) > 0) {
            goalX = GuardedAccessors.getPosX(target);
            goalY = com.oblano.ShortArrayCipherA.getY(target);
            FieldAccessHelper.refreshTarget(this);
            // Distance runs from this monster's position plus its delta to the target. Within 30,
            // speedBoost drops by 15 per call while it is at least 15, and the target counts as
            // reached once speedBoost is at most 15. From 50 it goes 35, 20, 5, so the third call
            // reaches the target; from 10 it stays at 10 and the target is reached at once.
            if (Accessors.distanceBetween(GuardedAccessors.getPosX(this) + com.oblano.Accessors.getDeltaX(this), com.oblano.ShortArrayCipherA.getY(this) + FieldAccessHelper.getDeltaY(this), GuardedAccessors.getPosX(target), com.oblano.ShortArrayCipherA.getY(target)) < 30) {
                if (CallGuards.getSpeedBoost(this) >= 15) {
                    speedBoost = (short)(CallGuards.getSpeedBoost(this) - 15);
                }
                animState = 4;
                if (CallGuards.getSpeedBoost(this) <= 15) {
                    com.oblano.ShortArrayCipherA.onTargetReached(this);
                    GuardedAccessors.setBehavior(this, (byte)4);
                }
            } else if (CallGuards.getSpeedBoost(this) <= 50) {
                speedBoost = (short)(CallGuards.getSpeedBoost(this) + 5);
            }
        } else {
            // A missing or dead target clears hasTarget and switches to behavior 4 without
            // touching the goal.
            hasTarget = false;
            GuardedAccessors.setBehavior(this, (byte)4);
        }
    }
    @Override
    protected final void idle2() {
        // Only behaviors 1 and 2 are handled; any other value leaves the monster untouched, timer
        // included.
        switch (GuardedAccessors.getBehavior(this)) {
            case 1: {
                timer = 1;
                // With getWidth 1 the monster stops once it has stepped past its range, on a
                // 1-in-16 draw, or when its moved position is at least the hit radius from the aim
                // point. With 0 it stands still until it passes half its range or wins a 1-in-12
                // draw, then moves in one of four random directions and restarts its route.
                if (GuardedAccessors.getWidth(this) == 1) {
                    if (com.oblano.FieldAccess.getStepCount(this) > Accessors.getRange(this) || CallGuards.getRandomIndex(16) == 0 || Accessors.distanceBetween(GuardedAccessors.getPosX(this) + com.oblano.Accessors.getDeltaX(this), com.oblano.ShortArrayCipherA.getY(this) + FieldAccessHelper.getDeltaY(this), FieldAccessHelper.getAimX(this), com.oblano.FieldAccess.getAimY(this)) >= ObfuscatedHelpers.getHitRadius(this)) {
                        ticks = 0;
                        moving = 0;
                        velocityX = 0;
                        velocityY = 0;
                    }
                } else if (GuardedAccessors.getWidth(this) == 0) {
                    velocityX = 0;
                    velocityY = 0;
                    if (com.oblano.FieldAccess.getStepCount(this) > Accessors.getRange(this) / 2 || CallGuards.getRandomIndex(12) == 0) {
                        ticks = 0;
                        moving = 1;
                        direction = (byte) CallGuards.getRandomIndex(4);
                        com.oblano.Accessors.setRoute(this, com.oblano.Accessors.getRoute(this));
                    }
                }
                // With a spawn point, the leader position decides the behavior. More than 40 away
                // switches to 1 when the spawn point's width is 1, more than twice the hit radius
                // switches to 3 when it is 0, and the player check below is skipped.
                if (getSpawnPoint(this) != null) {
                    if (GuardedAccessors.getWidth(getSpawnPoint(this)) == 1 && Accessors.distanceBetween(GuardedAccessors.getPosX(this), com.oblano.ShortArrayCipherA.getY(this), getHitWidth(this), getHitHeight(this)) > 40) {
                        GuardedAccessors.setBehavior(this, (byte)1);
                    }
                    if (GuardedAccessors.getWidth(getSpawnPoint(this)) == 0 && Accessors.distanceBetween(GuardedAccessors.getPosX(this), com.oblano.ShortArrayCipherA.getY(this), getHitWidth(this), getHitHeight(this)) > (ObfuscatedHelpers.getHitRadius(this) << 1)) {
                        GuardedAccessors.setBehavior(this, (byte)3);
                    }
                    break;
                }
                // Without a spawn point, a player strictly between 40 and 80 away gives a 1-in-6
                // chance per call of starting behavior 6.
                int distance = Accessors.distanceBetween(GuardedAccessors.getPosX(this), com.oblano.ShortArrayCipherA.getY(this), GuardedAccessors.getPosX(com.oblano.Accessors.player()), com.oblano.ShortArrayCipherA.getY(com.oblano.Accessors.player()));
                if (distance < 80 && distance > 40 && CallGuards.getRandomIndex(6) == 0) {
                    GuardedAccessors.setBehavior(this, (byte)6);
                }
                break;
            }
            case 2: {
                timer = 1;
                if (GuardedAccessors.getWidth(this) == 1) {
                    // Stopping also needs speedBoost of at least 50, and it waits on frameCounter,
                    // which counts up by one per call until it passes 20. The monster then halts
                    // and resets the counter only when not highlighted; a highlighted monster
                    // keeps moving.
                    if ((com.oblano.FieldAccess.getStepCount(this) > Accessors.getRange(this) || Accessors.distanceBetween(GuardedAccessors.getPosX(this) + com.oblano.Accessors.getDeltaX(this), com.oblano.ShortArrayCipherA.getY(this) + FieldAccessHelper.getDeltaY(this), FieldAccessHelper.getAimX(this), com.oblano.FieldAccess.getAimY(this)) >= ObfuscatedHelpers.getHitRadius(this)) && CallGuards.getSpeedBoost(this) >= 50) {
                        if (getRunCounter(this) > 20 && !com.oblano.Accessors.isHighlighted(this)) {
                            ticks = 0;
                            velocityX = 0;
                            velocityY = 0;
                            moving = 0;
                            frameCounter = 0;
                        }
                        if (getRunCounter(this) <= 20) {
                            frameCounter = getRunCounter(this) + 1;
                        }
                    }
                } else if (GuardedAccessors.getWidth(this) == 0) {
                    velocityX = 0;
                    velocityY = 0;
                    // While standing, speedBoost drains by 5 per call as long as it is
                    // non-negative, so it can end at -5. Movement resumes only after the range is
                    // passed and speedBoost is 0 or below.
                    if (CallGuards.getSpeedBoost(this) >= 0) {
                        speedBoost = (short)(CallGuards.getSpeedBoost(this) - 5);
                    }
                    // Facing is re-rolled whenever the global tick count is a multiple of 30.
                    if (ObfuscatedHelpers.getTickCount() % 30 == 0) {
                        direction = (byte) CallGuards.getRandomIndex(4);
                    }
                    if (com.oblano.FieldAccess.getStepCount(this) > Accessors.getRange(this) && CallGuards.getSpeedBoost(this) <= 0) {
                        ticks = 0;
                        com.oblano.Accessors.setRoute(this, com.oblano.Accessors.getRoute(this));
                        moving = 1;
                    }
                }
                if (getSpawnPoint(this) != null) {
                    // Unlike behavior 1, a width-1 spawn point ends the checks here whether or not
                    // the distance exceeds 40.
                    if (GuardedAccessors.getWidth(getSpawnPoint(this)) == 1) {
                        if (Accessors.distanceBetween(GuardedAccessors.getPosX(this), com.oblano.ShortArrayCipherA.getY(this), getHitWidth(this), getHitHeight(this)) > 40) {
                            GuardedAccessors.setBehavior(this, (byte)1);
                        }
                        break;
                    }
                    if (GuardedAccessors.getWidth(getSpawnPoint(this)) == 0 && Accessors.distanceBetween(GuardedAccessors.getPosX(this), com.oblano.ShortArrayCipherA.getY(this), getHitWidth(this), getHitHeight(this)) > (ObfuscatedHelpers.getHitRadius(this) << 1)) {
                        GuardedAccessors.setBehavior(this, (byte)3);
                    }
                    break;
                }
                int distance = Accessors.distanceBetween(GuardedAccessors.getPosX(this), com.oblano.ShortArrayCipherA.getY(this), GuardedAccessors.getPosX(com.oblano.Accessors.player()), com.oblano.ShortArrayCipherA.getY(com.oblano.Accessors.player()));
                if (distance < 80 && distance > 40 && CallGuards.getRandomIndex(6) == 0) {
                    GuardedAccessors.setBehavior(this, (byte)6);
                }
                break;
            }
        }
    }
    @Override
    public final void onUpdate() {
        // Facings above 2 are clamped to 2 for every table lookup below.
        int maxFacing = 2;
        frameIndex = GuardedAccessors.getWidth(this);
        if (getFrameIndex(this) > getFrames(this).length - 1) {
            frameIndex = 0;
        }
        // frameStep indexes the current facing's row. frameIndex is refreshed from getWidth first
        // so that the row matches the current state.
        int frameStep = Creature2.getAnimItem(this);
        byte[][] checkRow = getFrames(this)[getFrameIndex(this)];
        int checkFacing;
        if (GuardedAccessors.getFacing(this) > maxFacing) {
            checkFacing = maxFacing;
        } else {
            checkFacing = GuardedAccessors.getFacing(this);
        }
        // A step past the end of the row resets the animation state; the lookups below then use
        // step 0.
        if (frameStep > checkRow[checkFacing].length - 1) {
            animState = 0;
            frameStep = 0;
        }
        byte[][] scaledRow = getFrames(this)[getFrameIndex(this)];
        int scaledFacing;
        if (GuardedAccessors.getFacing(this) > maxFacing) {
            scaledFacing = maxFacing;
        } else {
            scaledFacing = GuardedAccessors.getFacing(this);
        }
        // Each table entry gives both cell coordinates. entry / 3, capped at 1, picks the column
        // scaled by clipWidth, and entry % 3 picks the row scaled by getHalfWidth. An entry of 4
        // gives column 1 and row 1, 7 gives column 1 (2 capped) and row 1, and 0 gives the
        // top-left cell.
        frame = scaledRow[scaledFacing][frameStep] / 3;
        int clampedFrame;
        if (getFrame(this) > 1) {
            clampedFrame = 1;
        } else {
            clampedFrame = getFrame(this);
        }
        offsetX = clampedFrame * BaseSprite.getClipWidth(this);
        byte[][] frameRow = getFrames(this)[getFrameIndex(this)];
        int frameFacing;
        if (GuardedAccessors.getFacing(this) > maxFacing) {
            frameFacing = maxFacing;
        } else {
            frameFacing = GuardedAccessors.getFacing(this);
        }
        frame = frameRow[frameFacing][frameStep];
        offsetY = getFrame(this) % 3 * ObfuscatedHelpers.getHalfWidth(this);
        if (getOffsetX(this) == -1) {
            offsetX = 0;
        }
        if (getOffsetYValue(this) == -1) {
            offsetY = 0;
        }
        // A speedBoost of 0 or less always selects the top-left cell, overriding the table.
        if (CallGuards.getSpeedBoost(this) <= 0) {
            offsetY = 0;
            offsetX = 0;
        }
        // Both alternatives need a positive deltaY and a nonzero deltaX. With action 0 and
        // speedBoost of at least 30, the monster enters animState 3 and moves 3 per axis, with
        // velocityX taking deltaX's sign.
        if ((com.oblano.Accessors.getDeltaX(this) < 0 && FieldAccessHelper.getDeltaY(this) > 0 || com.oblano.Accessors.getDeltaX(this) > 0 && FieldAccessHelper.getDeltaY(this) > 0) && getDirection(this) == 0 && CallGuards.getSpeedBoost(this) >= 30) {
            animState = 3;
            if (com.oblano.Accessors.getDeltaX(this) < 0) {
                velocityX = -3;
            } else {
                velocityX = 3;
            }
            if (FieldAccessHelper.getDeltaY(this) < 0) {
                velocityY = -3;
            } else {
                velocityY = 3;
            }
        }
        // The inherited update runs last, after velocity and animation state are adjusted here.
        super.onUpdate();
    }

    @Override
    public final void drawOverlay(GraphicsPainter painter) {
        int bonusFlag = 2;
        // Any exception in a draw step is swallowed, which skips the remaining steps for this
        // call.
        try {
            Accessors.drawBase(this, painter, GuardedAccessors.getPosX(this), com.oblano.ShortArrayCipherA.getY(this));
            com.oblano.Accessors.drawBody(this, painter);
            // mode is picked again only while action is 1 and facing is 0 or 1.
            if (getDirection(this) == 1 && (GuardedAccessors.getFacing(this) == 1 || GuardedAccessors.getFacing(this) == 0)) {
                mode = com.oblano.ShortArrayCipherA.pickMode(this);
            }
            // The sprite is looked up by the direction field, which getKind returns.
            Sprite2 sprite = Accessors.lookupSprite(getKind(this));
            if (com.oblano.Accessors.getImage(sprite) != null) {
                // Clip size is computed once, from the first loaded image, because both sizes
                // start at -1. Width is the image width divided by lifeSteps via getScale, and
                // height is half the image height.
                if (BaseSprite.getClipWidth(this) < 0) {
                    clipWidth = getImageWidth(Accessors.toImage(com.oblano.Accessors.getImage(sprite))) / getScale(this);
                    clipHeight = getImageHeight(Accessors.toImage(com.oblano.Accessors.getImage(sprite))) / 2;
                }
                Accessors.drawImage(painter, com.oblano.FieldAccess.getFont(), GuardedAccessors.getPosX(this) + ObfuscatedHelpers.getDrawOffsetX(this), com.oblano.ShortArrayCipherA.getY(this) - getState(this), 3);
                // The highlighted view with no speedBoost draws the body at Y plus extentY plus 8,
                // then a 28 by 17 HUD cell at Y plus extentY minus 8.
                if (com.oblano.Accessors.isHighlighted(this) && CallGuards.getSpeedBoost(this) <= 0) {
                    Image2 image = com.oblano.Accessors.getImage(sprite);
                    int offsetX = getOffsetX(this);
                    int offsetY = getOffsetYValue(this);
                    int frameWidth = BaseSprite.getClipWidth(this);
                    int halfWidth = ObfuscatedHelpers.getHalfWidth(this);
                    int flip;
                    // Facings above 2 pass flip 2 to drawRegion, others pass 0.
                    if (GuardedAccessors.getFacing(this) > 2) {
                        flip = 2;
                    } else {
                        flip = 0;
                    }
                    int baseX = GuardedAccessors.getPosX(this);
                    com.oblano.FieldAccess.drawRegion(painter, image, offsetX, offsetY, frameWidth, halfWidth, flip, baseX + ObfuscatedHelpers.getDrawOffsetX(this), com.oblano.ShortArrayCipherA.getY(this) + com.oblano.ShortArrayCipherA.getExtentY(this) + 8, 33);
                    Image2 hudImage = Accessors.getHudImage();
                    int hudOffsetX = 0;
                    int hudOffsetY;
                    int pad;
                    if (GuardedAccessors.getWidth(this) != 0) {
                        pad = bonusFlag;
                    } else {
                        pad = 0;
                    }
                    int phase;
                    int tick = ObfuscatedHelpers.getTickCount();
                    phase = tick / 2;
                    int baseX2 = GuardedAccessors.getPosX(this);
                    // The HUD row alternates every two ticks between two 17-high cells, offset by
                    // two cells when getWidth is nonzero. At tick 6 with a nonzero width, phase is
                    // 3, giving 2*17 + 17 = 51, and tick 4 gives 34; with width 0 the rows are 0
                    // and 17.
                    hudOffsetY = pad * 17 + phase % 2 * 17;
                    int hudFlip;
                    int clipW;
                    int clipH;
                    clipW = 28;
                    clipH = 17;
                    hudFlip = 0;
                    int x = baseX2 + ObfuscatedHelpers.getDrawOffsetX(this);
                    int y = com.oblano.ShortArrayCipherA.getY(this) + com.oblano.ShortArrayCipherA.getExtentY(this) - 8;
                    int anchor = 3;

                    com.oblano.FieldAccess.drawRegion(painter, hudImage, hudOffsetX, hudOffsetY, clipW, clipH, hudFlip, x, y, anchor);
                } else {
                    Image2 image = com.oblano.Accessors.getImage(sprite);
                    int offsetX = getOffsetX(this);
                    int offsetY = getOffsetYValue(this);
                    int frameWidth = BaseSprite.getClipWidth(this);
                    int halfWidth = ObfuscatedHelpers.getHalfWidth(this);
                    int flip;
                    if (GuardedAccessors.getFacing(this) > 2) {
                        flip = 2;
                    } else {
                        flip = 0;
                    }
                    int baseX = GuardedAccessors.getPosX(this);
                    // Here the body's Y is reduced by speedBoost, so the drawn position shifts
                    // with the speed build-up.
                    com.oblano.FieldAccess.drawRegion(painter, image, offsetX, offsetY, frameWidth, halfWidth, flip, baseX + ObfuscatedHelpers.getDrawOffsetX(this), com.oblano.ShortArrayCipherA.getY(this) - CallGuards.getSpeedBoost(this), 33);
                }
            }
            ObfuscatedHelpers.drawHud(this, painter);
            com.oblano.ShortArrayCipherA.drawTarget(this, painter, GuardedAccessors.getPosX(this), com.oblano.ShortArrayCipherA.getY(this));
        } catch (Exception ignored) {}
    }

    /**
     * idle2 treats a null result, from no stage or a failing guard, as having no spawn point.
     */
    public static Creature2 getSpawnPoint(Object o) { return Accessors.getMask()<0 ? ((ObjectChild)o).stage : null; }

    public static byte[][][] getFrames(Object o) { return CallGuards.getFlagMask()>=0 ? ((BaseSprite)o).frameData2 : null; }

    public static int getImageWidth(Object o) { return GuardedAccessors.computeHash()>=0 ? Image2.width((Image)o) : 0; }

    public static Unit3[] getHitBoxes(Object o) { return Accessors.getMask()<0 ? ((ObjectChild)o).hitBoxes : null; }

    public static int getFrame(Object o) { return Accessors.getMask()<0 ? ((Monster2)o).frame : 0; }

    public static byte getState(Object o) { return Accessors.getMask()<0 ? ((Monster2)o).moveState : 0; }

    public static int getOffsetX(Object o) { return com.oblano.Accessors.getLabelFlag()>0 ? ((Monster2)o).offsetX : 0; }

    public static int getImageHeight(Object o) { return GuardedAccessors.computeHash()>0 ? Image2.height((Image)o) : 0; }

    /**
     * getDirection reads the action field, not direction.
     */
    public static byte getDirection(Object o) { return Accessors.getMask()<=0 ? ((ObjectChild)o).action : 0; }

    /**
     * getTileY reads the step field, which picks the target-list entry.
     */
    public static int getTileY(Object o) { return CallGuards.getFlagMask()>=0 ? ((ObjectChild)o).step : 0; }

    public static int getFrameIndex(Object o) { return XorKey.getKey()<0 ? ((Monster2)o).frameIndex : 0; }

    public static int getRunCounter(Object o) { return CallGuards.getFlagMask()>0 ? ((BaseSprite)o).frameCounter : 0; }

    /**
     * getHitWidth and getHitHeight read leaderX and leaderY, the point idle2 measures distance to.
     */
    public static int getHitWidth(Object o) { return com.oblano.Accessors.getLabelFlag()>=0 ? ((ObjectChild)o).leaderX : 0; }

    public static int getHitHeight(Object o) { return CallGuards.getFlagMask()>=0 ? ((ObjectChild)o).leaderY : 0; }

    /**
     * getScale reads lifeSteps, the divisor for clipWidth.
     */
    public static int getScale(Object o) { return GuardedAccessors.computeHash()>0 ? ((BaseSprite)o).lifeSteps : 0; }

    /**
     * getKind reads the direction field, used as the sprite lookup key.
     */
    public static byte getKind(Object o) { return FieldAccessHelper.getFlagValue()<=0 ? ((ObjectChild)o).direction : 0; }

    public static int getOffsetYValue(Object o) { return Accessors.getMask()<0 ? ((Monster2)o).offsetY : 0; }
}
