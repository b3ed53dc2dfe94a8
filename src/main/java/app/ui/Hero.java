/*
 * Draws and animates a map actor from a sprite sheet of maxTicks columns by speed rows (3 by 5
 * here), and labels it with its name. The constructor fills two frame tables and sets frameCount
 * to 15. paint measures frame sizes from the loaded image on first use, then draws the current
 * sprite frame, mirrored by transform for directions above 2, with either a shadow or a blinking
 * indicator. onUpdate steps animIndex through the table for the current mode and direction and
 * records the tile ahead. For a follower it also sets frame and moveSpeed by distance to the
 * destination, using fields that onTick sets as well.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import javax.microedition.lcdui.Image;

/**
 * Animated map actor drawn from a sprite sheet, with a name label above it.
 */
public final class Hero extends Actor3 {
    /**
     * Set by onTick, and by onUpdate for a follower; when above 1 it drives moveSpeed.
     */
    private byte frame;
    /**
     * Mode-1 animation frames, indexed [variant][direction][animIndex]; onUpdate wraps animIndex
     * at each row's length.
     */
    private byte[][][] frames;
    /**
     * Mode-0 animation frames, indexed [direction][animIndex].
     */
    private byte[][] frameTable;
    /**
     * Shadow offset indexed by variant; variant 2 picks -4.
     */
    private byte[] offsets;
    private byte variant = 0;
    /**
     * onTick stores value + 1 here. For a follower, onUpdate copies it into frame, or uses it less
     * one as moveSpeed near the destination.
     */
    private byte direction4;
    /**
     * Sheet columns: image width divided by this gives frame width.
     */
    private byte maxTicks;
    /**
     * Sheet rows: frame index f sits at column f / speed and row f % speed.
     */
    private byte speed;
    /**
     * Sideways shift of shadow and indicator, set in paint: +2 for direction 3, -2 for direction
     * 2, else 0.
     */
    private byte offsetSign;

    public Hero(
            int entityId,
            int typeId,
            int ignored,
            String name,
            int spawnX,
            int spawnY,
            int spriteId,
            int imageId
    ) {
        // These rows fill frames[variant][direction]; onUpdate reads each row in order and wraps
        // at its end.
        byte[] row1 = new byte[]{7, 7, 7, 8, 8, 8, 9, 9, 9, 6, 6, 6, 6};
        byte[] row2 = new byte[]{2, 2, 2, 3, 3, 3, 4, 4, 4, 1, 1, 1, 1};
        byte[][] table1 = new byte[][]{row1, new byte[]{12, 12, 12, 13, 13, 13, 14, 14, 14, 11, 11, 11, 11}, row2, new byte[]{2, 2, 2, 3, 3, 3, 4, 4, 4, 1, 1, 1, 1}};
        byte[] row3 = new byte[]{7, 7, 7, 7, 8, 8, 8, 8, 9, 9, 9, 9, 6, 6, 6, 6};
        byte[] row4 = new byte[]{2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 1, 1, 1, 1};
        byte[] row5 = new byte[]{2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 1, 1, 1, 1};
        byte[] row6 = new byte[]{2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 1, 1, 1, 1};
        byte[][] table2 = new byte[][]{new byte[]{7, 7, 7, 7, 8, 8, 8, 8, 9, 9, 9, 9, 6, 6, 6, 6}, new byte[]{12, 12, 12, 12, 13, 13, 13, 13, 14, 14, 14, 14, 11, 11, 11, 11}, row6, new byte[]{2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 1, 1, 1, 1}};
        this.frames = new byte[][][]{table1, new byte[][]{row3, new byte[]{12, 12, 12, 12, 13, 13, 13, 13, 14, 14, 14, 14, 11, 11, 11, 11}, row4, row5}, table2};
        byte[] flagRow1 = new byte[20];
        flagRow1[10] = 1;
        flagRow1[11] = 1;
        flagRow1[12] = 1;
        flagRow1[13] = 1;
        flagRow1[14] = 1;
        flagRow1[15] = 1;
        flagRow1[16] = 1;
        flagRow1[17] = 1;
        flagRow1[18] = 1;
        flagRow1[19] = 1;
        byte[] flagRow2 = new byte[20];
        flagRow2[10] = 1;
        flagRow2[11] = 1;
        flagRow2[12] = 1;
        flagRow2[13] = 1;
        flagRow2[14] = 1;
        flagRow2[15] = 1;
        flagRow2[16] = 1;
        flagRow2[17] = 1;
        flagRow2[18] = 1;
        flagRow2[19] = 1;
        // One row per direction, read by onUpdate in mode 0.
        this.frameTable = new byte[][]{new byte[]{5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6}, new byte[]{10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11}, flagRow1, flagRow2};
        this.offsets = new byte[]{-11, -7, -4};
        this.direction4 = 0;
        this.offsetSign = 0;
        this.kind = 14;
        this.entityId = entityId;
        this.typeId = typeId;
        this.status = 1;
        this.name = name;
        this.spawnX = spawnX;
        this.spawnY = spawnY;
        // -1 makes the first paint with a loaded image measure the frame sizes.
        this.frameHeight = -1;
        this.frameWidth = -1;
        this.spriteId = spriteId;
        this.imageId = (short) imageId;
        this.variant = 2;
        this.walkState = 0;
        this.phase = 0;
        this.maxTicks = 3;
        this.speed = 5;
        // frameCount comes from the two getters after their fields are set: 3 * 5 gives 15 frames.
        this.frameCount = getMaxTicks(this) * getSpeed(this);
        // Starts the sound timer, so a follower waits the full interval before its first sound.
        this.lastSoundTime = ObfuscatedStringConfig.currentTime();
    }

    /**
     * Each static accessor casts its argument and returns the field only when a helper's
     * guardValue() passes the sign test shown, else 0 or null.
     */
    public static byte getSpeed(Object obj) {
        return ObfuscatedStringConfig.guardValue() > 0 ? ((Hero) obj).speed : 0;
    }

    public static byte getOffsetSign(Object obj) {
        return Bounds.guardValue() < 0 ? ((Hero) obj).offsetSign : 0;
    }

    public static byte[][] getFrameTable(Object obj) {
        return StringLookup.guardValue() > 0 ? ((Hero) obj).frameTable : null;
    }

    /**
     * Takes an image rather than an actor and returns its width through Image2.widthOf.
     */
    public static int getImageWidth6(Object obj) {
        return IntCodec.guardValue() > 0 ? Image2.widthOf((Image) obj) : 0;
    }

    public static byte[] getOffsets(Object obj) {
        return Checks.guardValue() <= 0 ? ((Hero) obj).offsets : null;
    }

    public static int getFrameCountOf(Object obj) {
        return IntCodec.guardValue() > 0 ? ((Actor3) obj).frameCount : 0;
    }

    public static byte getVariant(Object obj) {
        return Assets.guardValue() >= 0 ? ((Hero) obj).variant : 0;
    }

    public static int getImageHeight6Of(Object obj) {
        return Strings.guardValue() <= 0 ? Image2.heightOf((Image) obj) : 0;
    }

    public static byte getFrame(Object obj) {
        return Strings.guardValue() <= 0 ? ((Hero) obj).frame : 0;
    }

    public static byte getMaxTicks(Object obj) {
        return GuardState.guardValue() < 0 ? ((Hero) obj).maxTicks : 0;
    }

    public static byte[][][] getFrames(Object obj) {
        return Checks.guardValue() < 0 ? ((Hero) obj).frames : null;
    }

    public static byte getDirectionOf(Object obj) {
        return StringLookup.guardValue() > 0 ? ((Hero) obj).direction4 : 0;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final String getName() {
        return ObfuscatedStringConfig.nameOf(this);
    }

    @Override
    public final void paint(Graphics2 g) {
        ImageHolder holder = ObfuscatedStringConfig.getImageHolder((short) Assets.getImageId(this));
        // Only the label is drawn unless the holder exists, the actor is not obscured and its
        // image is loaded.
        if (holder != null && !Checks.isObscured(this) && ObfuscatedStringConfig.getImage(holder) != null) {
            if (Assets.getDirection(this) == 3) {
                this.offsetSign = 2;
            } else if (Assets.getDirection(this) == 2) {
                this.offsetSign = -2;
            } else {
                this.offsetSign = 0;
            }

            // Sizes are measured once: a 96 by 160 sheet gives 32 by 32 frames and halfHeight 16.
            if (Assets.getFrameWidth(this) < 0) {
                this.frameWidth = getImageWidth6(Checks.toImage(ObfuscatedStringConfig.getImage(holder))) / getMaxTicks(this);
                this.frameHeight = getImageHeight6Of(Checks.toImage(ObfuscatedStringConfig.getImage(holder))) / getSpeed(this);
                this.halfHeight = Bounds.getFrameHeight(this) / 2;
            }

            // Frames outside 0..frameCount-1 are skipped. Example: frame 7 with 5 rows gives
            // column 1 and row 2, so the source is (frameWidth, 2 * frameHeight).
            if (ObfuscatedStringConfig.getFrame(this) >= 0 && ObfuscatedStringConfig.getFrame(this) < getFrameCountOf(this)) {
                int column = ObfuscatedStringConfig.getFrame(this) / getSpeed(this);
                int srcX = Assets.getFrameWidth(this) * column;
                byte current = ObfuscatedStringConfig.getFrame(this);
                byte rows = getSpeed(this);
                int srcY = Bounds.getFrameHeight(this) * (current % rows);
                // With an indicator, the actor is drawn without a shadow and a 28 by 17 indicator
                // strip follows. Otherwise a shadow is drawn first.
                if (ObfuscatedStringConfig.hasIndicator(this)) {
                    Image2 image = ObfuscatedStringConfig.getImage(holder);
                    int width = Assets.getFrameWidth(this);
                    int height = Bounds.getFrameHeight(this);
                    int transform;
                    if (Assets.getDirection(this) > 2) {
                        transform = 2;
                    } else {
                        transform = 0;
                    }

                    int x = Assets.getX(this);
                    int y = FieldReader.getY(this);
                    int anchorY = Bounds.getAnchorY(this);
                    int lift = Checks.getLift(this);
                    StringLookup.drawRegion(g, image, srcX, srcY, width, height, transform, x,
                            FieldReader.getBaseY(this) + (y - anchorY - lift), 33);
                    Image2 indicator = Checks.indicatorImage();
                    int row;
                    // Mode 0 uses strips 0 and 1, any other mode strips 2 and 3. ticks / 2 % 2
                    // swaps within the pair every two ticks, so a non-zero mode reads source y 34
                    // or 51.
                    if (Assets.getMode(this) != 0) {
                        row = 2;
                    } else {
                        row = 0;
                    }

                    StringLookup.drawRegion(g, indicator, 0, row * 17 + Bounds.ticks() / 2 % 2 * 17, 28, 17, 0,
                            Assets.getX(this) + getOffsetSign(this),
                            FieldReader.getY(this) + FieldReader.getBaseY(this) - 8, 3);
                } else {
                    // The shadow sits at the shifted x, and at y less the anchor plus the
                    // variant's offset (-4 for variant 2).
                    Bounds.drawShadow(g, Assets.getX(this) + getOffsetSign(this),
                            FieldReader.getY(this) - Bounds.getAnchorY(this) + getOffsets(this)[getVariant(this)]);
                    Image2 image = ObfuscatedStringConfig.getImage(holder);
                    int width = Assets.getFrameWidth(this);
                    int height = Bounds.getFrameHeight(this);
                    int transform;
                    if (Assets.getDirection(this) > 2) {
                        transform = 2;
                    } else {
                        transform = 0;
                    }

                    int x = Assets.getX(this);
                    int y = FieldReader.getY(this);
                    int anchorY = Bounds.getAnchorY(this);
                    int lift = Checks.getLift(this);
                    StringLookup.drawRegion(g, image, srcX, srcY, width, height, transform, x,
                            FieldReader.getBaseY(this) + (y - anchorY - lift), 33);
                }
            }
        }

        GameFont font = Checks.font();
        String label;
        // A name equal to the default is replaced by the display name.
        if (FieldReader.sameText(ObfuscatedStringConfig.nameOf(this), FieldReader.defaultName())) {
            label = IntCodec.displayName(this);
        } else {
            label = ObfuscatedStringConfig.nameOf(this);
        }

        int raise;
        // The label sits 8 pixels above the frame height over y, and 5 more when obscured.
        if (Checks.isObscured(this)) {
            raise = 5;
        } else {
            raise = 0;
        }

        Strings.drawText(font, g, label, Assets.getX(this), FieldReader.getY(this) - Bounds.getFrameHeight(this) - 8 - raise, 2, false);
        super.paint(g);
    }

    @Override
    public final void onTick(int value) {
        // The same value feeds moveSpeed and frame, and direction4 gets it plus one.
        this.moveSpeed = value;
        this.frame = (byte) value;
        this.direction4 = (byte) (value + 1);
    }

    @Override
    public final void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public final void onUpdate() {
        super.onUpdate();
        // animIndex advances once per update. In modes 0 and 1 it wraps to 0 past the row end and
        // picks animFrame; in other modes it still advances, but animFrame is left as is.
        this.animIndex = (byte) (Bounds.getAnimIndex(this) + 1);
        if (Assets.getMode(this) == 0) {
            // Example: in a row of 16, animIndex 16 is past index 15, so it resets to 0 and row[0]
            // becomes animFrame.
            if (Bounds.getAnimIndex(this) > getFrameTable(this)[Assets.getDirection(this)].length - 1) {
                this.animIndex = 0;
            }

            this.animFrame = getFrameTable(this)[Assets.getDirection(this)][Bounds.getAnimIndex(this)];
        } else if (Assets.getMode(this) == 1) {
            if (Bounds.getAnimIndex(this) > getFrames(this)[getVariant(this)][Assets.getDirection(this)].length - 1) {
                this.animIndex = 0;
            }

            this.animFrame = getFrames(this)[getVariant(this)][Assets.getDirection(this)][Bounds.getAnimIndex(this)];
        }

        // The tile is read one step ahead, at position plus the current delta, and stored on the
        // actor's layer.
        int tile = Checks.getTileAt(FieldReader.currentMap(), Assets.getX(this) + ObfuscatedStringConfig.getDeltaX(this),
                FieldReader.getY(this) + Strings.getDeltaY(this));
        Assets.setTile(this, Bounds.getLayer(this), tile);
        // For a follower that is not stopped, its sound plays at most once per 5000 units of
        // currentTime, unless it is silent.
        if (ObfuscatedStringConfig.isFollower(this) && !Strings.isStopped(this)) {
            if (!Assets.isSilent(this)) {
                long now = ObfuscatedStringConfig.currentTime();
                if (now - StringLookup.getLastSoundTime(this) >= 5000L) {
                    this.lastSoundTime = now;
                    FieldReader.playSound(Bounds.soundPlayer(), (short) Checks.getSoundId(this));
                }
            }

            if (ObfuscatedStringConfig.getDeltaX(this) == 0 && Strings.getDeltaY(this) == 0) {
                this.walkState = 0;
            }

            // Distance sets the pose. Between 3 and 4 tiles inclusive, frame takes direction4;
            // under 3 tiles, moveSpeed becomes direction4 - 1. With tileSize 16 the bands are 48
            // to 64 and below 48.
            if (Checks.distance(Assets.getX(this), FieldReader.getY(this), FieldReader.getDestX(this), Strings.getDestY(this)) >= StringLookup.tileSize() * 3
                    && Checks.distance(Assets.getX(this), FieldReader.getY(this), FieldReader.getDestX(this), Strings.getDestY(this)) <= StringLookup.tileSize() << 2) {
                this.frame = getDirectionOf(this);
            }

            if (Checks.distance(Assets.getX(this), FieldReader.getY(this), FieldReader.getDestX(this), Strings.getDestY(this)) < StringLookup.tileSize() * 3) {
                this.moveSpeed = (byte) (getDirectionOf(this) - 1);
            }

            // When frame is above 1, moveSpeed follows it, but is one less while the sprite frame
            // is 3, 8 or 13.
            if (getFrame(this) > 1) {
                if (ObfuscatedStringConfig.getFrame(this) != 3 && ObfuscatedStringConfig.getFrame(this) != 8
                        && ObfuscatedStringConfig.getFrame(this) != 13) {
                    this.moveSpeed = getFrame(this);
                } else {
                    this.moveSpeed = getFrame(this) - 1;
                }
            }
        }
    }
}
