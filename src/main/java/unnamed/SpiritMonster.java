/*
 * Animates a map monster from a sprite sheet of 3 columns by 5 rows, draws it with a name label,
 * and sets its move speed from its distance to a goal. onStep stores the speed values that
 * onUpdate later reads. onUpdate advances animFrame, picks spriteFrame from the idle or walk
 * table, reports the tile ahead, sends a timed notice with talkId and sets moveSpeed. drawOverlay
 * then draws the frame onUpdate chose, working out the frame size on first paint. The static
 * getters return a private field to other classes only when an outside guard check passes, and 0
 * or null otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Image;
import com.oblano.FieldAccess;
import com.oblano.GameCore;
import com.oblano.ShortArrayCipherA;

public final class SpiritMonster extends BaseSprite {
    /**
     * Pace level, set by onStep and raised to frameIndex4 when the goal is 3 to 4 tiles away;
     * onUpdate turns it into moveSpeed.
     */
    private byte stateIndex;
    /**
     * Picks the first index into frameTable3 and the index into yOffsets; only the constructor
     * assigns it, with 2.
     */
    private byte facing4 = 0;

    /**
     * Walk frames, indexed [facing4][direction][step]; each entry is a sheet frame from 1 to 14,
     * repeated so a frame holds for 3 or 4 updates.
     */
    private byte[][][] frameTable3 = {
            {
                    {
                            7, 7, 7, 8, 8, 8, 9, 9, 9, 6,
                            6, 6, 6},
                    {
                            12, 12, 12, 13, 13, 13, 14, 14, 14, 11,
                            11, 11, 11},
                    {
                            2, 2, 2, 3, 3, 3, 4, 4, 4, 1,
                            1, 1, 1},
                    {
                            2, 2, 2, 3, 3, 3, 4, 4, 4, 1,
                            1, 1, 1}
            },
            {
                    {
                            7, 7, 7, 7, 8, 8, 8, 8, 9, 9,
                            9, 9, 6, 6, 6, 6},
                    {
                            12, 12, 12, 12, 13, 13, 13, 13, 14, 14,
                            14, 14, 11, 11, 11, 11},
                    {
                            2, 2, 2, 2, 3, 3, 3, 3, 4, 4,
                            4, 4, 1, 1, 1, 1},
                    {
                            2, 2, 2, 2, 3, 3, 3, 3, 4, 4,
                            4, 4, 1, 1, 1, 1}
            },
            {
                    {
                            7, 7, 7, 7, 8, 8, 8, 8, 9, 9,
                            9, 9, 6, 6, 6, 6},
                    {
                            12, 12, 12, 12, 13, 13, 13, 13, 14, 14,
                            14, 14, 11, 11, 11, 11},
                    {
                            2, 2, 2, 2, 3, 3, 3, 3, 4, 4,
                            4, 4, 1, 1, 1, 1},
                    {
                            2, 2, 2, 2, 3, 3, 3, 3, 4, 4,
                            4, 4, 1, 1, 1, 1}
            }
    };

    /**
     * Idle frames, indexed [direction][step], each row alternating between two sheet frames, such
     * as 10 and 11 for direction 1.
     */
    private byte[][] frameLengths = {
            {
                    5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
                    5, 6, 6, 6, 6, 6, 6, 6, 6, 6,
                    6},
            {
                    10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
                    11, 11, 11, 11, 11, 11, 11, 11, 11, 11
            },
            {
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            },
            {
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
            }
    };

    /**
     * Marker y shift per facing4 value; with facing4 at 2 the marker sits 4 px higher.
     */
    private byte[] yOffsets = {-11, -7, -4};
    /**
     * Number of sheet columns; the sheet width is divided by it.
     */
    private byte startFrame;
    /**
     * Number of sheet rows; the sheet height is divided by it and frame numbers are split by it
     * into column and row.
     */
    private byte frameLimit;
    /**
     * Always one more than the speed last passed to onStep.
     */
    private byte frameIndex4 = 0;
    /**
     * Horizontal nudge for the marker and ride sprite: 2 when facing direction 3, -2 for direction
     * 2, else 0.
     */
    private byte flip = 0;
    private int speed2;
    private int mapId;
    /**
     * Passed to notifyTimer each time the timed notice fires.
     */
    private short talkId;
    private int animTick;
    private int halfHeight;
    // The sheet frame drawn now, picked in onUpdate from the frame tables.
    private byte spriteFrame;

    public SpiritMonster(int id, int type, int variant, String name, int startX, int startY, int mapId, int talkId) {
        speed2 = 14;
        this.entityId = id;
        this.type = type;
        category = (byte) 1;
        this.name = name;
        this.startX = startX;
        this.startY = startY;
        // The -1 sizes mark that drawOverlay must still measure the frames from the sheet.
        frameHeight = -1;
        frameWidth = -1;
        this.mapId = mapId;
        this.talkId = (short) talkId;
        facing4 = 2;
        stepCount = 0;
        animTick = 0;
        startFrame = 3;
        frameLimit = 5;
        // 3 columns times 5 rows gives 15 frames, so drawOverlay accepts spriteFrame values 0 to
        // 14.
        frameCount = getStartFrame(this) * getFrameLimit(this);
        lastEffectTime = GameCore.currentTime();
    }

    @Override
    public final boolean isDead() {
        return true;
    }

    @Override
    public final String getName() {
        return ObfuscatedHelpers.getName(this);
    }

    @Override
    public final void drawOverlay(GraphicsPainter g) {
        Sprite2 spriteSet = com.oblano.Accessors.getSpriteSet((short) GuardedAccessors.getSpriteId(this));
        if (spriteSet != null && !Checks.isHidden(this) && com.oblano.Accessors.getPending(spriteSet) != null) {
            // Recomputed on every paint, so flip follows direction changes at once.
            if (GuardedAccessors.getDirection(this) == 3) flip = 2; else if (GuardedAccessors.getDirection(this) == 2) flip = -2; else flip = 0;
            // Frame size is worked out from the sprite sheet on first paint
            if (Assets.getFrameWidth(this) < 0) {
                // With 3 columns and 5 rows, a 96 by 160 sheet gives 32 by 32 frames.
                frameWidth = getFrameWidth2(Checks.getImage(com.oblano.Accessors.getPending(spriteSet))) / getStartFrame(this);
                frameHeight = getImageWidth3(Checks.getImage(com.oblano.Accessors.getPending(spriteSet))) / getFrameLimit(this);
                halfHeight = Bounds.getFrameHeight(this) / 2;
            }
            // Skips the body when spriteFrame lies outside the sheet's frame count; the label
            // below is still drawn.
            if (spriteFrame >= 0 && spriteFrame < getImageHeight3(this)) {
                // Frames run down each column: frame 8 with 5 rows is column 1, row 3, so srcX is
                // one frame width and srcY three frame heights.
                int column = spriteFrame / getFrameLimit(this);
                int srcX = Assets.getFrameWidth(this) * column;
                int srcY = Bounds.getFrameHeight(this) * (spriteFrame % getFrameLimit(this));
                if (com.oblano.Accessors.isRiding(this)) {
                    // Facing directions above 2 pass 2 as the transform value, other directions
                    // pass 0.
                    FieldAccess.drawRegion(g, com.oblano.Accessors.getPending(spriteSet), srcX, srcY, Assets.getFrameWidth(this), Bounds.getFrameHeight(this), (GuardedAccessors.getDirection(this) > 2 ? 2 : 0), Assets.getX(this), ShortArrayCipherA.getY(this) + ShortArrayCipherA.getElevation(this) - ObfuscatedHelpers.getHeightOffset(this) - Checks.getElevation(this), 33);
                    // Ride strip frames are 28 by 17; animState 0 cycles rows 0 and 1, any other
                    // state rows 2 and 3, switching every 2 ticks, so state 1 at tick 6 reads y
                    // 51.
                    FieldAccess.drawRegion(g, Accessors.getRideSprite(), 0, (GuardedAccessors.getAnimState(this) != 0 ? 2 : 0) * 17 + Bounds.ticks() / 2 % 2 * 17, 28, 17, 0, Assets.getX(this) + getFlip(this), ShortArrayCipherA.getY(this) + ShortArrayCipherA.getElevation(this) - 8, 3);
                } else {
                    // The marker goes under the body, shifted by flip and by the yOffsets entry
                    // for facing4.
                    ObfuscatedHelpers.drawMarker(g, Assets.getX(this) + getFlip(this), ShortArrayCipherA.getY(this) - ObfuscatedHelpers.getHeightOffset(this) + getYOffsets(this)[getFacing2(this)]);
                    FieldAccess.drawRegion(g, com.oblano.Accessors.getPending(spriteSet), srcX, srcY, Assets.getFrameWidth(this), Bounds.getFrameHeight(this), (GuardedAccessors.getDirection(this) > 2 ? 2 : 0), Assets.getX(this), ShortArrayCipherA.getY(this) + ShortArrayCipherA.getElevation(this) - ObfuscatedHelpers.getHeightOffset(this) - Checks.getElevation(this), 33);
                }
            }
        }
        Font font = ScreenAccessors.getFont();
        // When getName matches ShortArrayCipherA.emptyString(), IntCodec.getDisplayName is shown
        // instead.
        String label = ShortArrayCipherA.matches(ObfuscatedHelpers.getName(this), ShortArrayCipherA.emptyString()) ? IntCodec.getDisplayName(this) : ObfuscatedHelpers.getName(this);
        int x = Assets.getX(this);
        int y = ShortArrayCipherA.getY(this);
        int height = Bounds.getFrameHeight(this);
        int lift;
        if (Checks.isHidden(this)) lift = 5; else lift = 0;
        // The label sits 8 px above the frame top, and 5 px more when hidden.
        FieldAccessHelper.drawText(font, g, label, x, y - height - 8 - lift, 2, false);
        super.drawOverlay(g);
    }

    @Override
    public final void onStep(int moveSpeed) {
        // onStep(2) leaves stateIndex 2 and frameIndex4 3 for onUpdate to use.
        this.moveSpeed = moveSpeed;
        this.stateIndex = (byte) moveSpeed;
        frameIndex4 = (byte) (moveSpeed + 1);
    }

    @Override
    public final void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public final void onUpdate() {
        super.onUpdate();
        // animFrame is set one past what getAnimFrame reports, and set back to 0 below once the
        // reported index is past the end of the chosen row.
        animFrame = (byte) (ObfuscatedHelpers.getAnimFrame(this) + 1);
        if (GuardedAccessors.getAnimState(this) == 0) {
            // animState 0 plays the idle row for the current direction.
            if (ObfuscatedHelpers.getAnimFrame(this) > getFrameLengths(this)[GuardedAccessors.getDirection(this)].length - 1) animFrame = 0;
            spriteFrame = (byte) getFrameLengths(this)[GuardedAccessors.getDirection(this)][ObfuscatedHelpers.getAnimFrame(this)];
        } else if (GuardedAccessors.getAnimState(this) == 1) {
            // animState 1 plays the walk row for facing4 and direction; other states leave
            // spriteFrame as it was.
            if (ObfuscatedHelpers.getAnimFrame(this) > getFrameTable(this)[getFacing2(this)][GuardedAccessors.getDirection(this)].length - 1) animFrame = 0;
            spriteFrame = (byte) getFrameTable(this)[getFacing2(this)][GuardedAccessors.getDirection(this)][ObfuscatedHelpers.getAnimFrame(this)];
        }
        // Looks up the tile at the current point plus dx and dy, the tile the monster moves into,
        // and hands it to onTile with the layer.
        int tile = Accessors.tileAt(ShortArrayCipherA.currentMap(), Assets.getX(this) + com.oblano.Accessors.getDx(this), ShortArrayCipherA.getY(this) + FieldAccessHelper.getDy(this));
        GuardedAccessors.onTile(this, ObfuscatedHelpers.getLayer(this), tile);
        // Animation and tile reporting run before this return, so they go on while asleep or busy.
        if (!com.oblano.Accessors.isAwake(this) || GameKit.isBusy(this)) return;
        if (!Assets.isSilent(this)) {
            long now = GameCore.currentTime();
            // The notice fires at most once per 5000 ms, measured from
            // FieldAccess.getLastNoticeTime.
            if (now - FieldAccess.getLastNoticeTime(this) >= 5000L) {
                lastEffectTime = now;
                ShortArrayCipherA.notifyTimer(ObfuscatedHelpers.getActor(), talkId);
            }
        }
        // A standstill resets the step counter.
        if (com.oblano.Accessors.getDx(this) == 0 && FieldAccessHelper.getDy(this) == 0) {
            stepCount = 0;
        }
        // Pace depends on the distance to the goal, measured in tiles
        if (Accessors.distance(Assets.getX(this), ShortArrayCipherA.getY(this), ShortArrayCipherA.getGoalX(this), FieldAccessHelper.getGoalY(this)) >= com.oblano.Toolkit.getTileSize() * 3 && Accessors.distance(Assets.getX(this), ShortArrayCipherA.getY(this), ShortArrayCipherA.getGoalX(this), FieldAccessHelper.getGoalY(this)) <= com.oblano.Toolkit.getTileSize() << 2) stateIndex = getFrameIndex2(this);
        // Inside 3 tiles moveSpeed drops to frameIndex4 minus 1, the onStep speed.
        if (Accessors.distance(Assets.getX(this), ShortArrayCipherA.getY(this), ShortArrayCipherA.getGoalX(this), FieldAccessHelper.getGoalY(this)) < com.oblano.Toolkit.getTileSize() * 3) moveSpeed = (byte) (getFrameIndex2(this) - 1);
        // The else belongs to the inner if: with stateIndex 3, moveSpeed is 3 on most frames and 2
        // on sheet frames 3, 8 and 13.
        if (getStateIndex(this) > 1) if (spriteFrame != 3 && spriteFrame != 8 && spriteFrame != 13) moveSpeed = getStateIndex(this);
        else moveSpeed = getStateIndex(this) - 1;
    }

    /**
     * Returns frameTable3 only when Accessors.guard() is negative, else null.
     */
    public static byte[][][] getFrameTable(Object o) {
        byte[][][] table = null;
        if (Accessors.guard() < 0) table = ((SpiritMonster) o).frameTable3;
        return table;
    }

    /**
     * Despite its name, returns the image height, and only when IntCodec.getLevel() is positive.
     */
    public static int getImageWidth3(Object o) {
        int size = 0;
        if (IntCodec.getLevel() > 0) size = Image2.getHeight((Image) o);
        return size;
    }

    /**
     * Returns the image width when FieldAccessHelper.getFlag() is at most 0, else 0, which would
     * give zero-width frames.
     */
    public static int getFrameWidth2(Object o) {
        int size = 0;
        if (FieldAccessHelper.getFlag() <= 0) size = Image2.getWidth((Image) o);
        return size;
    }

    public static byte getFacing2(Object o) {
        byte facing = 0;
        if (GuardedAccessors.guard() >= 0) facing = ((SpiritMonster) o).facing4;
        return facing;
    }

    public static byte[] getYOffsets(Object o) {
        byte[] yOffsets1 = null;
        if (Accessors.guard() <= 0) yOffsets1 = ((SpiritMonster) o).yOffsets;
        return yOffsets1;
    }

    public static byte getStartFrame(Object o) {
        byte value = 0;
        if (XorKey.guard() < 0) value = ((SpiritMonster) o).startFrame;
        return value;
    }

    public static byte getStateIndex(Object o) {
        byte value = 0;
        if (FieldAccessHelper.getFlag() <= 0) value = ((SpiritMonster) o).stateIndex;
        return value;
    }

    /**
     * Returns the frame count that bounds spriteFrame, or 0 when IntCodec.getLevel() is not
     * positive, which makes drawOverlay skip the body.
     */
    public static int getImageHeight3(Object o) {
        int count = 0;
        if (IntCodec.getLevel() > 0) count = ((BaseSprite) o).frameCount;
        return count;
    }

    public static byte getFlip(Object o) {
        byte value = 0;
        if (ObfuscatedHelpers.getMode() < 0) value = ((SpiritMonster) o).flip;
        return value;
    }

    public static byte[][] getFrameLengths(Object o) {
        byte[][] lengths = null;
        if (FieldAccess.getGuardValue() > 0) lengths = ((SpiritMonster) o).frameLengths;
        return lengths;
    }

    public static byte getFrameIndex2(Object o) {
        byte value = 0;
        if (FieldAccess.getGuardValue() > 0) value = ((SpiritMonster) o).frameIndex4;
        return value;
    }

    /**
     * A 0 from this getter would divide by zero in drawOverlay, so the guard must be positive
     * while the monster is drawn.
     */
    public static byte getFrameLimit(Object o) {
        byte value = 0;
        if (com.oblano.Accessors.guard() > 0) value = ((SpiritMonster) o).frameLimit;
        return value;
    }
}
