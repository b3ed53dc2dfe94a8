package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import javax.microedition.lcdui.Image;

/**
 * Non-player character that plays walk frames from tables indexed by facing and direction, and
 * sets its pace from the distance to its goal.
 */
public final class Actor extends Mob {
    private byte stateIndex;
    private byte facing4 = 0;

    /**
     * Indexed as [facing][direction][animFrame]; the values are frame numbers in the sprite sheet.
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
     * Indexed as [direction][animFrame] and used while action is 0.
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
     * Marker offset per facing; facing values above 2 would run past the end.
     */
    private byte[] yOffsets = {-11, -7, -4};
    private byte startFrame;
    private byte frameLimit;
    private byte frameIndex4 = 0;
    private byte flip = 0;

    public Actor(int id, int type, int variant, String name, int startX, int startY, int mapId, int talkId) {
        speed2 = 14;
        this.id = id;
        this.type = type;
        status = (byte) 1;
        this.name = name;
        this.startX = startX;
        this.startY = startY;
        frameHeight = -1;
        frameWidth = -1;
        this.mapId = mapId;
        this.talkId = (short) talkId;
        facing4 = 2;
        stepCount = 0;
        animTick = 0;
        startFrame = 3;
        frameLimit = 5;
        // Total frames in the sheet: 3 columns by 5 rows gives 15.
        frameCount = getStartFrame(this) * getFrameLimit(this);
        lastNoticeTime = FieldAccessor.currentTime();
    }

    @Override
    public final boolean isDead() {
        // Always reports true.
        return true;
    }

    @Override
    public final String getName() {
        return FieldAccessor.getName(this);
    }

    @Override
    public final void paint(Graphics2 g) {
        Actor2 spriteSet = FieldAccessor.getSpriteSet((short) Assets.getSpriteId(this));
        if (spriteSet != null && !Checks.isHidden(this) && FieldAccessor.getImage(spriteSet) != null) {
            if (Assets.getDirection(this) == 3) flip = 2; else if (Assets.getDirection(this) == 2) flip = -2; else flip = 0;
            // Frame size is worked out from the sprite sheet on first paint
            if (Assets.getFrameWidth(this) < 0) {
                // Width splits into startFrame columns and height into frameLimit rows; a 48 by
                // 100 sheet gives 16 by 20 frames.
                frameWidth = getFrameWidth2(Checks.toImage(FieldAccessor.getImage(spriteSet))) / getStartFrame(this);
                frameHeight = getImageWidth3(Checks.toImage(FieldAccessor.getImage(spriteSet))) / getFrameLimit(this);
                halfHeight = Settings.getFrameHeight(this) / 2;
            }
            // Frame numbers fill each column top to bottom: with 5 rows, frame 7 is column 1, row
            // 2.
            if (FieldAccessor.getFrame(this) >= 0 && FieldAccessor.getFrame(this) < getImageHeight3(this)) {
                int column = FieldAccessor.getFrame(this) / getFrameLimit(this);
                int srcX = Assets.getFrameWidth(this) * column;
                int srcY = Settings.getFrameHeight(this) * (FieldAccessor.getFrame(this) % getFrameLimit(this));
                if (FieldAccessor.isRiding(this)) {
                    // Directions above 2 draw mirrored; anchor 33 aligns the sprite's bottom and
                    // horizontal centre on the position.
                    StaticAccessors.drawRegion(g, FieldAccessor.getImage(spriteSet), srcX, srcY, Assets.getFrameWidth(this), Settings.getFrameHeight(this), (Assets.getDirection(this) > 2 ? 2 : 0), Assets.getX(this), ValueAccessors.getY(this) + ValueAccessors.getElevation(this) - Settings.getHeightOffset(this) - Checks.getLift(this), 33);
                    // The ride strip uses 17 pixel rows: row 0 or 1 from the tick, plus 2 when
                    // action is not 0.
                    StaticAccessors.drawRegion(g, Checks.getRideSprite(), 0, (Assets.getAction(this) != 0 ? 2 : 0) * 17 + Settings.getTick() / 2 % 2 * 17, 28, 17, 0, Assets.getX(this) + getFlip(this), ValueAccessors.getY(this) + ValueAccessors.getElevation(this) - 8, 3);
                } else {
                    Settings.drawMarker(g, Assets.getX(this) + getFlip(this), ValueAccessors.getY(this) - Settings.getHeightOffset(this) + getYOffsets(this)[getFacing2(this)]);
                    StaticAccessors.drawRegion(g, FieldAccessor.getImage(spriteSet), srcX, srcY, Assets.getFrameWidth(this), Settings.getFrameHeight(this), (Assets.getDirection(this) > 2 ? 2 : 0), Assets.getX(this), ValueAccessors.getY(this) + ValueAccessors.getElevation(this) - Settings.getHeightOffset(this) - Checks.getLift(this), 33);
                }
            }
        }
        TextStyle font = Checks.getFont();
        // A name equal to the default name is shown as the display name.
        String label = ValueAccessors.sameText(FieldAccessor.getName(this), ValueAccessors.getDefaultName()) ? ValueAccessors2.getDisplayName(this) : FieldAccessor.getName(this);
        int x = Assets.getX(this);
        int y = ValueAccessors.getY(this);
        int height = Settings.getFrameHeight(this);
        int lift;
        if (Checks.isHidden(this)) lift = 5; else lift = 0;
        // The label sits 8 pixels above the frame, and 5 more when hidden.
        Strings.drawText(font, g, label, x, y - height - 8 - lift, 2, false);
        super.paint(g);
    }

    @Override
    public final void onStep(int moveSpeed) {
        this.moveSpeed = moveSpeed;
        this.stateIndex = (byte) moveSpeed;
        frameIndex4 = (byte) (moveSpeed + 1);
    }

    @Override
    public final void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public final void onReset() {
        super.onReset();
        // Advances first and wraps to 0 past the end, so the index read just below is the value
        // from before this call.
        animFrame = (byte) (Settings.getAnimFrame(this) + 1);
        if (Assets.getAction(this) == 0) {
            if (Settings.getAnimFrame(this) > getFrameLengths(this)[Assets.getDirection(this)].length - 1) animFrame = 0;
            spriteFrame = (byte) getFrameLengths(this)[Assets.getDirection(this)][Settings.getAnimFrame(this)];
        } else if (Assets.getAction(this) == 1) {
            if (Settings.getAnimFrame(this) > getFrameTable(this)[getFacing2(this)][Assets.getDirection(this)].length - 1) animFrame = 0;
            spriteFrame = (byte) getFrameTable(this)[getFacing2(this)][Assets.getDirection(this)][Settings.getAnimFrame(this)];
        }
        int tile = Checks.getTileAt(ValueAccessors.getMap(), Assets.getX(this) + FieldAccessor.getDx(this), ValueAccessors.getY(this) + Strings.getDy(this));
        Assets.onTile(this, Settings.getLayer(this), tile);
        if (!FieldAccessor.isAwake(this) || Strings.isBusy(this)) return;
        if (!Assets.isSilent(this)) {
            long now = FieldAccessor.currentTime();
            // The talk sound plays at most once every 5000 ms.
            if (now - StaticAccessors.getLastNoticeTime(this) >= 5000L) {
                lastNoticeTime = now;
                ValueAccessors.play(Settings.getSoundPlayer(), (short) Checks.getTalkId(this));
            }
        }
        if (FieldAccessor.getDx(this) == 0 && Strings.getDy(this) == 0) {
            stepCount = 0;
        }
        // Pace depends on the distance to the goal, measured in tiles
        if (Checks.distance(Assets.getX(this), ValueAccessors.getY(this), ValueAccessors.getGoalX(this), Strings.getGoalY(this)) >= StaticAccessors.getTileSize() * 3 && Checks.distance(Assets.getX(this), ValueAccessors.getY(this), ValueAccessors.getGoalX(this), Strings.getGoalY(this)) <= StaticAccessors.getTileSize() << 2) stateIndex = getFrameIndex2(this);
        // Within 3 tiles, pace drops to one below frameIndex4.
        if (Checks.distance(Assets.getX(this), ValueAccessors.getY(this), ValueAccessors.getGoalX(this), Strings.getGoalY(this)) < StaticAccessors.getTileSize() * 3) moveSpeed = (byte) (getFrameIndex2(this) - 1);
        // Frames 3, 8 and 13 use the slower pace stateIndex minus 1; any other frame uses
        // stateIndex when it is above 1.
        if (getStateIndex(this) > 1) if (FieldAccessor.getFrame(this) != 3 && FieldAccessor.getFrame(this) != 8 && FieldAccessor.getFrame(this) != 13) moveSpeed = getStateIndex(this);
        else moveSpeed = getStateIndex(this) - 1;
    }

    public static byte[][][] getFrameTable(Object o) {
        byte[][][] table = null;
        if (Checks.flagValue() < 0) table = ((Actor) o).frameTable3;
        return table;
    }

    /**
     * Despite the name, this returns the image height and is used to size frame rows.
     */
    public static int getImageWidth3(Object o) {
        int size = 0;
        if (ValueAccessors2.flagValue() > 0) size = ImageUtil.getHeight((Image) o);
        return size;
    }

    /**
     * Returns the image width and is used to size frame columns.
     */
    public static int getFrameWidth2(Object o) {
        int size = 0;
        if (Strings.flagValue() <= 0) size = ImageUtil.getWidth((Image) o);
        return size;
    }

    public static byte getFacing2(Object o) {
        byte facing = 0;
        if (Assets.flagValue() >= 0) facing = ((Actor) o).facing4;
        return facing;
    }

    public static byte[] getYOffsets(Object o) {
        byte[] yOffsets1 = null;
        if (Checks.flagValue() <= 0) yOffsets1 = ((Actor) o).yOffsets;
        return yOffsets1;
    }

    public static byte getStartFrame(Object o) {
        byte value = 0;
        if (Constants.flagValue() < 0) value = ((Actor) o).startFrame;
        return value;
    }

    public static byte getStateIndex(Object o) {
        byte value = 0;
        if (Strings.flagValue() <= 0) value = ((Actor) o).stateIndex;
        return value;
    }

    /**
     * Returns the total frame count of the Mob, not an image dimension.
     */
    public static int getImageHeight3(Object o) {
        int count = 0;
        if (ValueAccessors2.flagValue() > 0) count = ((Mob) o).frameCount;
        return count;
    }

    public static byte getFlip(Object o) {
        byte value = 0;
        if (Settings.flagValue() < 0) value = ((Actor) o).flip;
        return value;
    }

    public static byte[][] getFrameLengths(Object o) {
        byte[][] lengths = null;
        if (StaticAccessors.flagValue() > 0) lengths = ((Actor) o).frameLengths;
        return lengths;
    }

    public static byte getFrameIndex2(Object o) {
        byte value = 0;
        if (StaticAccessors.flagValue() > 0) value = ((Actor) o).frameIndex4;
        return value;
    }

    public static byte getFrameLimit(Object o) {
        byte value = 0;
        if (FieldAccessor.flagValue() > 0) value = ((Actor) o).frameLimit;
        return value;
    }
}
