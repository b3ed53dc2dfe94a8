package unnamed;

import com.oblano.EntityAccessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;
import javax.microedition.lcdui.Image;

/**
 * Fixed defense tower that auto-targets enemies.
 */
public final class Turret extends ObjectChild {
    // Size of one frame of the turret sprite, measured on the first draw.
    // The shared slots object the turret hands to each target it locks (created on first use);
    // it hides Creature2's short[] slots, which are another thing.
    public ObjectSlots slots;
    public int frameWidth;
    public int frameHeight;
    // The base drawn under every turret, 28 x 17 frames (CallGuards.getBadgeImage). No copy shows
    // what loads it.
    public static Image2 baseImage;

    // ========== Constructors ==========
    /**
     * Creates a turret built by owner.
     * @param owner     the builder
     */
    public Turret(Creature2 owner, short tx, byte ty, byte type, byte attackDelay) {
        // Both constructors set the same fields; kind 9 and the sentinel values below are what the
        // shared ObjectChild logic reads, so a change here has to be made in both constructors.
        super(tx, ty, type, attackDelay);

        this.stage = owner;
        kind = (byte) 9;
        // originX holds the builder's team, as the constructor below takes it directly.
        originX = Accessors.getTeam(owner);

        // The position is taken from the builder.
        anchorX = GuardedAccessors.getDR(owner);
        anchorY = ShortArrayCipherA.getY(owner);
        posX = GuardedAccessors.getDR(owner);
        posY = ShortArrayCipherA.getY(owner);
        targetX = GuardedAccessors.getDR(owner);
        targetY = ShortArrayCipherA.getY(owner);

        // -1 marks the frame size as not yet known; drawOverlay computes it from the sprite image
        // on the first draw where the width reads negative.
        frameHeight = -1;
        frameWidth = -1;
        health = 60;
        mode = 0;
        timer = 4;
        step = 0;
        action = (byte) 0;

        // Idle time is drawn once from the 50..70 range at construction.
        pauseTimer = GuardedAccessors.randomBetween(50, 70);
        variant = 0;
        energy = 30;
        cooldown = 0;
    }

    /**
     * Creates a turret with no builder; its position is taken from one of its own hit boxes,
     * picked at random.
     */
    public Turret(short tx, int originX, byte ty, byte type, byte attackDelay) {
        super(tx, ty, type, attackDelay);

        stage = null;
        kind = (byte) 9;
        this.originX = originX;

        // Both axes come from one randomly picked hit box. An empty hit box list gives the random
        // draw a bound of zero, and Random.nextInt throws.
        Unit3 start = getFrames(this)[CallGuards.getRandomIndex(getFrames(this).length)];
        int unitX = EntityAccessors.getUnitX(start);
        int unitY = Accessors.getUnitY(start);
        anchorX = unitX;
        anchorY = unitY;
        posX = unitX;
        posY = unitY;
        targetX = unitX;
        targetY = unitY;

        frameHeight = -1;
        frameWidth = -1;
        health = 120;
        mode = 0;
        timer = 4;
        step = 0;
        action = (byte) 0;

        pauseTimer = GuardedAccessors.randomBetween(50, 70);
        // Unlike the owned turret, this one starts with three bursts acquired, a reset time of 200
        // instead of 30, and double the health.
        variant = 3;
        energy = 200;
        cooldown = 0;
    }

    // ========== ObjectChild drawing hook ==========

    /**
     * Draws the turret.
     */
    @Override
    public final void drawOverlay(GraphicsPainter g) {
        try {
            Accessors.drawBase(this, g, GuardedAccessors.getDR(this), ShortArrayCipherA.getY(this));
            EntityAccessors.drawEffects(this, g);
            // The animation for the current state.
            Sprite2 currentAnim = Accessors.lookupSprite(getState(this));

            if (getFireDelay(this) == 1 && (GuardedAccessors.getBS(this) == 1 || GuardedAccessors.getBS(this) == 0)) {
                action = ShortArrayCipherA.nextDelay(this);
            }

            // The frame data row, kept in range.
            int fi = GuardedAccessors.getWidth(this);
            // An out-of-range row index falls back to row 0 instead of throwing.
            if (fi > getFrameData2(this).length - 1) {
                fi = 0;
            }
            int fj = Creature2.getAnimItem(this);
            // The column index is capped at 2. If the frame index is past the end of that column
            // it is reset to 0, but the local fj is left unchanged.
            if (fj > getFrameData2(this)[fi][GuardedAccessors.getBS(this) > 2 ? 2 : GuardedAccessors.getBS(this)].length - 1) {
                frameIndex = 0; // keeps the frame index in range
            }
            if (EntityAccessors.getImage(currentAnim) != null) {
                if (GuardedAccessors.getDW(this) < 0) {
                    // Frame size is the sheet width split over the shot count and the height split
                    // over two rows. For example, a 96x40 sheet with 3 shots gives 32x20 frames. A
                    // shot count of 0 throws here, and the catch below swallows the error.
                    frameWidth = getImageWidth14(Accessors.imageOf(EntityAccessors.getImage(currentAnim))) / getShotCount(this);
                    frameHeight = getImageHeight13(Accessors.imageOf(EntityAccessors.getImage(currentAnim))) / 2;
                }

                // Frame position in the sheet: the column is the frame value / 3, the row the
                // frame value % 3.
                int offX = GuardedAccessors.getDW(this) * (getFrameData2(this)[fi][GuardedAccessors.getBS(this) > 2 ? 2 : GuardedAccessors.getBS(this)][Creature2.getAnimItem(this)] / 3); // column offset
                int offY = ObfuscatedHelpers.getAA(this) * (getFrameData2(this)[fi][GuardedAccessors.getBS(this) > 2 ? 2 : GuardedAccessors.getBS(this)][Creature2.getAnimItem(this)] % 3); // row offset

                if (EntityAccessors.isCachedFlag(this)) {
                    // The base badge uses rows 0-1 for frame row 0 and rows 2-3 otherwise.
                    // tick()/2%2 alternates between the pair every two ticks, and each row is 17
                    // pixels tall.
                    int off = fi != 0 ? 2 : 0;
                    FieldAccess.drawRegion(g, EntityAccessors.getImage(currentAnim), // the gun
                            offX, offY,
                            GuardedAccessors.getDW(this),
                            ObfuscatedHelpers.getAA(this),
                            GuardedAccessors.getBS(this) > 2 ? 2 : 0,
                            CallGuards.getIntC(this) + GuardedAccessors.getDR(this),
                            ShortArrayCipherA.getY(this) + ShortArrayCipherA.getOwnerX(this) + 4,
                            33);
                    FieldAccess.drawRegion(g, CallGuards.getBadgeImage(), // the base
                            0, ObfuscatedHelpers.tick() / 2 % 2 * 17 + off * 17, 28, 17,
                            0, CallGuards.getIntC(this) + (GuardedAccessors.getDR(this) + 1),
                            ShortArrayCipherA.getY(this) + ShortArrayCipherA.getOwnerX(this) - 4,
                            3);
                } else {
                    FieldAccess.drawRegion(g, EntityAccessors.getImage(currentAnim), // source image
                            offX, offY, // source x, y
                            GuardedAccessors.getDW(this), ObfuscatedHelpers.getAA(this), // width, height
                            GuardedAccessors.getBS(this) > 2 ? 2 : 0,
                            CallGuards.getIntC(this) + GuardedAccessors.getDR(this), ShortArrayCipherA.getY(this),
                            33);
                }
            }

            ObfuscatedHelpers.drawOverlayExtra(this, g);

            ShortArrayCipherA.drawOverlay(this, g, GuardedAccessors.getDR(this), ShortArrayCipherA.getY(this));
        } catch (Exception e2) {
            FieldAccessHelper.logError(e2);
            FieldAccess.printStack(e2);
        }
    }

    // ========== ObjectChild behaviour hook ==========

    /**
     * The turret's behaviour: it takes the target at the current burst index; out of range it
     * moves closer, otherwise it locks the target once the cooldown has run out.
     */
    @Override
    protected final void stopFinished() {
        // Slots are created lazily with two entries. They are handed to the locked target below.
        if (EntityAccessors.getSlots(this) == null) {
            slots = new ObjectSlots((byte) 2);
        }
        timer = 9;

        if (Accessors.getTarget(this) != null && ShortArrayCipherA.sizeOf(Accessors.getTarget(this)) > 0) {
            Item5 ct = (Item5) FieldAccess.getItemAt(Accessors.getTarget(this), getBurstIndex(this));
            Creature2 g = FieldAccessHelper.findTarget(
                    FieldAccessHelper.getTargetX(ct),
                    GuardedAccessors.getIndexValue(ct)
            );
            // When no creature is found, the turret is deactivated (Creature2.active, as game's
            // Tower does) and neither moves nor fires this tick.
            if (g == null) {
                active = false;
            } else if (Accessors.distance(GuardedAccessors.getDR(this) + EntityAccessors.getSpawnX(this),
                    ShortArrayCipherA.getY(this) + FieldAccessHelper.getTopMargin(this),
                    GuardedAccessors.getDR(g), ShortArrayCipherA.getY(g)) > CallGuards.getRangeTable(this)
                    && CallGuards.getIntAI(g) > 0) {
                destX = GuardedAccessors.getDR(g);
                destY = ShortArrayCipherA.getY(g);
                FieldAccessHelper.moveToTarget(this);
            } else if (FieldAccessHelper.getNowTick() - lastShotTime > Accessors.getCooldownLimit(this)) {
                // Lock the target.
                targetX = FieldAccessHelper.getTargetX(ct);
                ct.slots = EntityAccessors.getSlots(this);
                FieldAccessHelper.stopTarget(this);
                ShortArrayCipherA.clearTarget(this);
                cooldown = 200;
                lastShotTime = FieldAccessHelper.getNowTick();
                // In mode 2 the burst ends once the index reaches the last target. In mode 5 it
                // ends at index 3. Either way, action 4 is set and the index is reset to 0.
                if (getFacing(this) == 2) {
                    if (getBurstIndex(this) >= ShortArrayCipherA.sizeOf(Accessors.getTarget(this)) - 1) {
                        finished = false;
                        GuardedAccessors.setAction(this, (byte) 4);
                        step = 0;
                    }
                } else if (getFacing(this) == 5 && getBurstIndex(this) == 3) {
                    finished = false;
                    GuardedAccessors.setAction(this, (byte) 4);
                    step = 0;
                }
            }
        }
    }

    // ========== Static accessors (image sizes and fields) ==========
    public static int getImageWidth14(Object o) {
        return EntityAccessors.probeState() >= 0 ? Image2.getWidth((Image) o) : 0;
    }

    public static byte getFacing(Object t) {
        return FieldAccessHelper.checkLevel() <= 0 ? ((ObjectChild) t).mode : 0;
    }

    public static int getBurstIndex(Object t) {
        return CallGuards.getFlagMask() > 0 ? ((ObjectChild) t).step : 0;
    }

    public static int getShotCount(Object t) {
        return FieldAccess.getFlagBase() >= 0 ? ((BaseSprite) t).lifeSteps : 0;
    }

    public static byte getFireDelay(Object t) {
        return GuardedAccessors.computeHash() > 0 ? ((ObjectChild) t).action : 0;
    }

    public static byte getState(Object t) {
        return CallGuards.getFlagMask() >= 0 ? ((ObjectChild) t).direction : 0;
    }

    public static int getImageHeight13(Object o) {
        return GuardedAccessors.computeHash() >= 0 ? Image2.getHeight((Image) o) : 0;
    }

    public static Unit3[] getFrames(Object t) {
        return GuardedAccessors.computeHash() >= 0 ? ((ObjectChild) t).hitBoxes : null;
    }

    public static byte[][][] getFrameData2(Object t) {
        return GuardedAccessors.computeHash() > 0 ? ((BaseSprite) t).frameData2 : null;
    }
}
