/*
 * An enemy creature that either follows an owning actor or spawns at a random waypoint. It draws
 * itself with a tile image and an icon, runs a two-behavior wander routine and a blocked-path
 * check, and picks its animation cell from a per-frame byte grid before handing off to
 * Creature.onUpdate. The static getters read fields of Creature, Actor3, Enemy or Image only when
 * a guard call passes, and return 0 or null otherwise. onUpdate stores damage, offset and power,
 * and render later reads them through getDamage and getOffset, so render draws with whatever the
 * last update left.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import javax.microedition.lcdui.Image;

// ═══════════════════════════════════════════════════════════════════
// 敌人
// ═══════════════════════════════════════════════════════════════════
public final class Enemy extends Creature {
    /**
     * Vertical lift subtracted from Y when render draws the overlay: 6 for every kind except 3 and
     * 9, which get 0.
     */
    private byte mode6;
    /**
     * Passed to drawTileLabel right after the tile image; set in onUpdate to 0 or the frame width.
     */
    private int damage;
    /**
     * Passed to drawTileLabel after damage; set in onUpdate to the grid cell modulo 3 times the
     * frame height.
     */
    private int offset;
    /**
     * Row of the frame grid chosen from the current mode, reset to 0 when the mode is past the
     * last row.
     */
    private int frame;
    /**
     * Holds the raw grid cell once onUpdate finishes, though it briefly holds that cell divided by
     * 3 while damage is computed.
     */
    private int power;

    /**
     * Copies the owner's sprite index and position into the current, home and last-seen
     * coordinates, so the enemy starts on top of its owner.
     */
    public Enemy(Actor2 owner, short id, byte variant, byte kind, byte level) {
        super(id, variant, kind, level);
      byte[] sizes = new byte[]{(byte)0, (byte)5, (byte)5};
        this.mode6 = 0;
        this.damage = 0;
        this.offset = 0;
        this.owner = owner;
        this.classId = 9;
        this.spriteId = GuardedAccess.getSpriteIndex(owner);
        this.posX = ObjectAccessors.getX(owner);
        this.posY = FieldReader.getY(owner);
        this.homeX = ObjectAccessors.getX(owner);
        this.homeY = FieldReader.getY(owner);
        this.lastX3 = ObjectAccessors.getX(owner);
        this.lastY3 = FieldReader.getY(owner);
      super.boost = -1;
      super.baseX2 = -1;
      super.range = 48;
        this.busy = 0;
      super.state = 4;
        this.hp = 0;
        this.facing = 0;
        // Body frame timer seeded from ObjectAccessors.randomBetween(200, 250), so enemies built
        // together do not share a timer value.
        this.bodyFrameT = ObjectAccessors.randomBetween(200, 250);
        this.idleStartTick = 0;
        super.stepSize = 10;
        this.idleCounter = 0;
      super.height = (short)50;
        if (kind != 3 && kind != 9) {
          this.mode6 = 6;
        } else {
          this.mode6 = 0;
        }

    } 
    /**
     * Ownerless variant: owner stays null, so getLevel returns null and updateWander measures
     * distance to the global target instead of to an owner. idleStartTick starts at 3 here rather
     * than 0.
     */
    public Enemy(short id, int spriteId, byte variant, byte kind, byte level) {
        super(id, variant, kind, level);
      byte[] sizes = new byte[]{(byte)0, (byte)5, (byte)5};
        this.mode6 = 0;
        this.damage = 0;
        this.offset = 0;
        this.owner = null;
        this.classId = 9;
        this.spriteId = spriteId;
        // spawn at a random waypoint
        Piece2 start = getFrames(this)[Gate.nextRandom(getFrames(this).length)];
        int spawnX = ObfuscatedStringConfig.getSpawnX(start);
        int spawnY = GuardedAccess.getSpawnY(start);
        this.posX = spawnX;
        this.posY = spawnY;
        this.homeX = spawnX;
        this.homeY = spawnY;
        this.lastX3 = spawnX;
        this.lastY3 = spawnY;
      super.boost = -1;
      super.baseX2 = -1;
      super.range = 48;
        this.busy = 0;
      super.state = 4;
        this.hp = 0;
        this.facing = 0;
        this.bodyFrameT = ObjectAccessors.randomBetween(200, 250);
        this.idleStartTick = 3;
        super.stepSize = 10;
        this.idleCounter = 0;
      super.height = (short)50;
        if (kind != 3 && kind != 9) {
          this.mode6 = 6;
        } else {
          this.mode6 = 0;
        }

    }

    /**
     * Returns the owner field only when GuardedAccess.guard() is negative, and null otherwise; a
     * null result sends updateWander into its ownerless branch.
     */
    public static Actor2 getLevel(Object creature) {
        return GuardedAccess.guard() < 0 ? ((Creature) creature).owner : null;
    }

    /**
     * onUpdate indexes this result without a null check, so a failed guard there ends in an
     * exception.
     */
    public static byte[][][] getGrid(Object actor) {
        return Gate.guard() >= 0 ? ((Actor3) actor).frameData : null;
    }

    public static int getImageWidth9(Object image) {
        return ObjectAccessors.guard() >= 0 ? Sprite.widthOf((Image) image) : 0;
    }

    public static Piece2[] getFrames(Object creature) {
        return GuardedAccess.guard() < 0 ? ((Creature) creature).waypoints : null;
    }

    /**
     * onUpdate reads this twice: first after power holds the cell divided by 3, then after it
     * holds the raw cell.
     */
    public static int getPower(Object enemy) {
        return GuardedAccess.guard() < 0 ? ((Enemy) enemy).power : 0;
    }

    public static byte getMode3(Object enemy) {
        return GuardedAccess.guard() < 0 ? ((Enemy) enemy).mode6 : 0;
    }

    public static int getDamage(Object enemy) {
        return ObfuscatedStringConfig.guard() > 0 ? ((Enemy) enemy).damage : 0;
    }

    public static int getImageHeight8(Object image) {
        return ObjectAccessors.guard() > 0 ? Sprite.heightOf((Image) image) : 0;
    }

    public static byte getFacing4(Object creature) {
        return GuardedAccess.guard() <= 0 ? ((Creature) creature).facing : 0;
    }

    public static int getAnchorY(Object creature) {
        return Gate.guard() >= 0 ? ((Creature) creature).anchorY : 0;
    }

    public static int getFrame(Object enemy) {
        return GuardCheck.guard() < 0 ? ((Enemy) enemy).frame : 0;
    }

    /**
     * updateWander reads the counter through this getter but writes this.counter directly.
     */
    public static int getCounter(Object actor) {
        return Gate.guard() > 0 ? ((Actor3) actor).counter : 0;
    }

    public static int getBoundsW(Object creature) {
        return ObfuscatedStringConfig.guard() >= 0 ? ((Creature) creature).boundsW : 0;
    }

    public static int getBoundsH(Object creature) {
        return Gate.guard() >= 0 ? ((Creature) creature).boundsH : 0;
    }

    public static int getCount(Object actor) {
        return ObjectAccessors.guard() > 0 ? ((Actor3) actor).count : 0;
    }

    public static byte getState4(Object creature) {
        return GuardedAccessors.guard() <= 0 ? ((Creature) creature).state4 : 0;
    }

    public static int getOffset(Object enemy) {
        return GuardedAccess.guard() < 0 ? ((Enemy) enemy).offset : 0;
    }

    @Override
    public final void render(TileCanvas g) {
        // Any exception thrown partway through ends drawing for this enemy without propagating.
        try {
            GuardedAccess.drawEnemy(this, g, ObjectAccessors.getX(this), FieldReader.getY(this));
            ObfuscatedStringConfig.drawBody(this, g);
            // busy is refreshed only while facing4 is 1 and the direction is 0 or 1.
            if (getFacing4(this) == 1 && (ObjectAccessors.getDirection(this) == 1 || ObjectAccessors.getDirection(this) == 0)) {
                this.busy = FieldReader.nextBusy(this);
            }

            Tile tile = GuardedAccess.getTile(getState4(this));
            if (ObfuscatedStringConfig.getTileImage(tile) != null) {
                // A negative frame width leads to the cell size being measured from the tile
                // image. For example, an image 120 wide and 40 high with a count of 4 gives baseX2
                // 30 and boost 20. Both constructors start these two fields at -1.
                if (ObjectAccessors.getFrameWidth(this) < 0) {
                   super.baseX2 = getImageWidth9(GuardedAccess.getImage(ObfuscatedStringConfig.getTileImage(tile))) / getCount(this);
                   super.boost = getImageHeight8(GuardedAccess.getImage(ObfuscatedStringConfig.getTileImage(tile))) / 2;
                }

                GuardedAccess.drawOverlay(g, StringLookup.getLabelColor(), ObjectAccessors.getX(this) + Gate.getOffsetX2(this), FieldReader.getY(this) - getMode3(this), 3);
                // When powered and health is 0 or below, the tile is drawn 8 below the Y offset
                // and the icon 8 above it. Otherwise the tile is raised by the health value.
                if (ObfuscatedStringConfig.isPowered(this) && Gate.getHealth(this) <= 0) {
                    StringLookup.drawTileLabel(g, ObfuscatedStringConfig.getTileImage(tile), getDamage(this), getOffset(this), ObjectAccessors.getFrameWidth(this), StringCodec.getFrameHeight(this), ObjectAccessors.getDirection(this) > 2 ? 2 : 0, ObjectAccessors.getX(this) + Gate.getOffsetX2(this), FieldReader.getY(this) + FieldReader.getOffsetY(this) + 8, 33);
                    // The icon cell is 28 by 17 at x 0. Its y is 34 or 51 when mode is nonzero and
                    // 0 or 17 when mode is 0, switching every two ticks. For example, mode 1 at
                    // tick 5 gives 34 and at tick 6 gives 51.
                    StringLookup.drawTileLabel(g, GuardedAccess.getIconImage(), 0, (ObjectAccessors.getMode(this) != 0 ? 2 : 0) * 17 + StringCodec.getTick() / 2 % 2 * 17, 28, 17, 0, ObjectAccessors.getX(this) + Gate.getOffsetX2(this), FieldReader.getY(this) + FieldReader.getOffsetY(this) - 8, 3);
                } else {
                    StringLookup.drawTileLabel(g, ObfuscatedStringConfig.getTileImage(tile), getDamage(this), getOffset(this), ObjectAccessors.getFrameWidth(this), StringCodec.getFrameHeight(this), ObjectAccessors.getDirection(this) > 2 ? 2 : 0, ObjectAccessors.getX(this) + Gate.getOffsetX2(this), FieldReader.getY(this) - Gate.getHealth(this), 33);
                }
            }

            // Drawn after the tile, so the overlay and sprite paint over it.
            StringCodec.drawOverlay(this, g);
            FieldReader.drawSprite(this, g, ObjectAccessors.getX(this), FieldReader.getY(this));
        } catch (Exception ignored) {
        }

    } 
    /**
     * Always sets state 12. With a null or empty map it does nothing more. Otherwise it looks up
     * the unit at anchorY and its target, and records that target's position as lastX and lastY.
     */
    @Override
    protected final void stopIfBlocked() {
        super.state = 12;
        if (GuardedAccess.getMap(this) != null && FieldReader.sizeOf(GuardedAccess.getMap(this)) > 0) {
            Unit3 unit;
            Actor2 target;
            if ((target = GuardedAccessors.findTarget(GuardedAccessors.getTargetType(unit = (Unit3)StringLookup.getUnitAt(GuardedAccess.getMap(this), getAnchorY(this))), ObjectAccessors.getTargetId(unit))) != null && Gate.getPathLength(target) > 0) {
          super.lastX = ObjectAccessors.getX(target);
          super.lastY = FieldReader.getY(target);
                GuardedAccessors.faceTarget(this);
                // Distance is measured from the position plus its offsets. Within 30 at health 20,
                // height becomes 5 and the path is kept. At health 15 height becomes 0, and at
                // health 10 height is unchanged; both reset the path and switch to action 4.
                // maxHealth is set to 4 in all three cases.
                if (GuardedAccess.distanceBetween(ObjectAccessors.getX(this) + ObfuscatedStringConfig.getOffsetX(this), FieldReader.getY(this) + GuardedAccessors.getOffsetY(this), ObjectAccessors.getX(target), FieldReader.getY(target)) < 30) {
                    if (Gate.getHealth(this) >= 15) {
                      super.height = (short)(Gate.getHealth(this) - 15);
                    }

              super.maxHealth = 4;
                    if (Gate.getHealth(this) <= 15) {
                        FieldReader.resetPath(this);
                        ObjectAccessors.setAction(this, (byte) 4);
                    }
                } else if (Gate.getHealth(this) <= 50) {
                  super.height = (short)(Gate.getHealth(this) + 5);
                }

            } else {
                // With no usable target or an empty path, the enemy goes inactive and takes action
                // 4.
                this.active = false;
                ObjectAccessors.setAction(this, (byte) 4);
            }
        }

    } 
    @Override
    protected final void updateWander() {
        // Only behaviors 1 and 2 act; any other value leaves every field untouched, including
        // state.
        switch (ObjectAccessors.getBehavior(this)) {
            case 1:
              super.state = 1;
                if (ObjectAccessors.getMode(this) == 1) {
                    // In mode 1, movement and hp are zeroed when the target is beyond sight range,
                    // outside the radius, or Gate.nextRandom(16) rolls 0.
                    if (StringLookup.getDistanceToTarget(this) > GuardedAccess.getSightRange(this) || Gate.nextRandom(16) == 0 || GuardedAccess.distanceBetween(ObjectAccessors.getX(this) + ObfuscatedStringConfig.getOffsetX(this), FieldReader.getY(this) + GuardedAccessors.getOffsetY(this), GuardedAccessors.getTargetX(this), StringLookup.getTargetY(this)) >= StringCodec.getRadius(this)) {
                  super.moveX = 0;
                  super.hp = 0;
                  super.velocityX = 0;
                  super.velocityY = 0;
                    }
                } else if (ObjectAccessors.getMode(this) == 0) {
              super.velocityX = 0;
              super.velocityY = 0;
                    // In mode 0 velocity is always zeroed. A target beyond half the sight range or
                    // a roll of 0 sets hp to 1, picks busy from nextRandom(4) and reapplies the
                    // current facing.
                    if (StringLookup.getDistanceToTarget(this) > GuardedAccess.getSightRange(this) / 2 || Gate.nextRandom(12) == 0) {
                  super.moveX = 0;
                  super.hp = 1;
                        this.busy = Gate.nextRandom(4);
                        ObfuscatedStringConfig.setFacing(this, ObfuscatedStringConfig.getFacing(this));
                    }
                }

                if (getLevel(this) != null) {
                    // boundsW and boundsH are used as the x and y of the point measured against. A
                    // mode 1 owner pulls the enemy into action 1 beyond 40, and a mode 0 owner
                    // pulls it into action 3 beyond twice the radius.
                    if (ObjectAccessors.getMode(getLevel(this)) == 1 && GuardedAccess.distanceBetween(ObjectAccessors.getX(this), FieldReader.getY(this), getBoundsW(this), getBoundsH(this)) > 40) {
                        ObjectAccessors.setAction(this, (byte) 1);
                    }

                    if (ObjectAccessors.getMode(getLevel(this)) == 0 && GuardedAccess.distanceBetween(ObjectAccessors.getX(this), FieldReader.getY(this), getBoundsW(this), getBoundsH(this)) > StringCodec.getRadius(this) << 1) {
                        ObjectAccessors.setAction(this, (byte) 3);
                    }
                } else {
                    // Without an owner, a distance strictly between 40 and 80 from the global
                    // target, for example 60, can start action 6 on a roll of 0 from
                    // nextRandom(6).
                    int distance = GuardedAccess.distanceBetween(ObjectAccessors.getX(this), FieldReader.getY(this), ObjectAccessors.getX(ObfuscatedStringConfig.getTarget()), FieldReader.getY(ObfuscatedStringConfig.getTarget()));
                    if (distance < 80 && distance > 40 && Gate.nextRandom(6) == 0) {
                        ObjectAccessors.setAction(this, (byte) 6);
                    }
                }
                break;
            case 2:
              super.state = 1;
                if (ObjectAccessors.getMode(this) == 1) {
                    // With a distant target and health of 50 or more, counter climbs by one per
                    // call up to 21. The next call, if not powered, stops movement and resets the
                    // counter, and the check below then raises it back to 1 in the same call.
                    // While powered it stays at 21.
                    if ((StringLookup.getDistanceToTarget(this) > GuardedAccess.getSightRange(this) || GuardedAccess.distanceBetween(ObjectAccessors.getX(this) + ObfuscatedStringConfig.getOffsetX(this), FieldReader.getY(this) + GuardedAccessors.getOffsetY(this), GuardedAccessors.getTargetX(this), StringLookup.getTargetY(this)) >= StringCodec.getRadius(this)) && Gate.getHealth(this) >= 50) {
                        if (getCounter(this) > 20 && !ObfuscatedStringConfig.isPowered(this)) {
                      super.moveX = 0;
                      super.velocityX = 0;
                      super.velocityY = 0;
                      super.hp = 0;
                      this.counter = 0;
                        }

                        if (getCounter(this) <= 20) {
                      this.counter = getCounter(this) + 1;
                        }
                    }
                } else if (ObjectAccessors.getMode(this) == 0) {
              super.velocityX = 0;
              super.velocityY = 0;
                    // A non-negative health in mode 0 sets height to health minus 5, and busy is
                    // rerolled on ticks that are multiples of 30.
                    if (Gate.getHealth(this) >= 0) {
                      super.height = (short)(Gate.getHealth(this) - 5);
                    }

                    if (StringCodec.getTick() % 30 == 0) {
                        this.busy = Gate.nextRandom(4);
                    }

                    // hp becomes 1 only when the target is beyond sight range and health is 0 or
                    // below.
                    if (StringLookup.getDistanceToTarget(this) > GuardedAccess.getSightRange(this) && Gate.getHealth(this) <= 0) {
                  super.moveX = 0;
                        ObfuscatedStringConfig.setFacing(this, ObfuscatedStringConfig.getFacing(this));
                  super.hp = 1;
                    }
                }

                // The owner and ownerless rules match behavior 1, except that the owner modes are
                // tested with else-if.
                if (getLevel(this) != null) {
                    if (ObjectAccessors.getMode(getLevel(this)) == 1) {
                        if (GuardedAccess.distanceBetween(ObjectAccessors.getX(this), FieldReader.getY(this), getBoundsW(this), getBoundsH(this)) > 40) {
                            ObjectAccessors.setAction(this, (byte) 1);
                        }
                    } else if (ObjectAccessors.getMode(getLevel(this)) == 0 && GuardedAccess.distanceBetween(ObjectAccessors.getX(this), FieldReader.getY(this), getBoundsW(this), getBoundsH(this)) > StringCodec.getRadius(this) << 1) {
                        ObjectAccessors.setAction(this, (byte) 3);
                    }
                } else {
                    int distance = GuardedAccess.distanceBetween(ObjectAccessors.getX(this), FieldReader.getY(this), ObjectAccessors.getX(ObfuscatedStringConfig.getTarget()), FieldReader.getY(ObfuscatedStringConfig.getTarget()));
                    if (distance < 80 && distance > 40 && Gate.nextRandom(6) == 0) {
                        ObjectAccessors.setAction(this, (byte) 6);
                    }
                }
                break;
            default:
                break;
        }

    } 
    @Override
    public final void onUpdate() {
        // The mode picks the grid row, and any mode past the last row falls back to row 0.
        this.frame = ObjectAccessors.getMode(this);
        if (getFrame(this) > getGrid(this).length - 1) {
            this.frame = 0;
        }

        int frameIndex = ObjectAccessors.getFrameIndex(this);
        byte[][] frames = getGrid(this)[getFrame(this)];
        // Directions above 2 share column 2, the same clamp used in the lookups below. An index
        // past the last frame of that column sets maxHealth to 0, and the lookups below use
        // frame index 0.
        if (frameIndex > frames[ObjectAccessors.getDirection(this) > 2 ? 2 : ObjectAccessors.getDirection(this)].length - 1) {
          super.maxHealth = 0;
          frameIndex = 0;
        }

        // Cells 0 to 2 give damage 0, and cells 3 and up give one frame width. offset then takes
        // the row cell modulo 3. For example, cell 4 with a 24 by 32 frame gives damage 24 and
        // offset 32.
        this.power = getGrid(this)[getFrame(this)][ObjectAccessors.getDirection(this) > 2 ? 2 : ObjectAccessors.getDirection(this)][frameIndex] / 3;
        this.damage = (getPower(this) > 1 ? 1 : getPower(this)) * ObjectAccessors.getFrameWidth(this);
        this.power = getGrid(this)[getFrame(this)][ObjectAccessors.getDirection(this) > 2 ? 2 : ObjectAccessors.getDirection(this)][frameIndex];
        this.offset = getPower(this) % 3 * StringCodec.getFrameHeight(this);
        if (getDamage(this) == -1) {
            this.damage = 0;
        }

        if (getOffset(this) == -1) {
            this.offset = 0;
        }

        // Health of 0 or below forces the first cell, which render also uses in its powered
        // branch.
        if (Gate.getHealth(this) <= 0) {
            this.offset = 0;
            this.damage = 0;
        }

        // This needs a positive Y offset, a nonzero X offset, facing4 of 0 and health of at least
        // 30. It sets maxHealth 3 and velocities of magnitude 3 following the offset signs. For
        // example, an X offset of -5 and a Y offset of 2 give -3 and 3.
        if ((ObfuscatedStringConfig.getOffsetX(this) < 0 && GuardedAccessors.getOffsetY(this) > 0 || ObfuscatedStringConfig.getOffsetX(this) > 0 && GuardedAccessors.getOffsetY(this) > 0)
                && getFacing4(this) == 0 && Gate.getHealth(this) >= 30) {
            super.maxHealth = 3;
            if (ObfuscatedStringConfig.getOffsetX(this) < 0) {
              super.velocityX = -3;
            } else {
              super.velocityX = 3;
            }

            if (GuardedAccessors.getOffsetY(this) < 0) {
              super.velocityY = -3;
            } else {
              super.velocityY = 3;
            }
        }

        // Called last, so the parent update sees the cell and velocity values set above.
        super.onUpdate();
    }
}
