/*
 * Keeps an animated marker tied to a GameObject: spawn reads the source's base Y value, picks one
 * of four image sheets with their sizes and offsets, and adds the sprite to the registry returned
 * by FieldReader.spriteRegistry. Each tick updateFrame steps through a byte table of frame numbers
 * while the source moves and follows its position. drawFront paints the main sheet and drawBack a
 * shared alternate animation, both placed from the stored draw point and offsets. Fields are read
 * through static getters that return the field only when an outside state check passes, and 0,
 * false or null otherwise. An exception while drawing clears all three flags, which stops both
 * layers and the animation.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Animated sprite attached to a game object, drawn as a front and a back layer.
 */

public final class Sprite {
    /**
     * Built during class setup from a decoded name; clears sets it to null.
     */
    public static ObjectList texturePool;
    public static boolean initialized;
    private Animation frameSet;
    private Animation altFrameSet;
    /**
     * Read through isVisible, this gates drawFront.
     */
    private boolean visible = true;
    /**
     * Read through isFlipped, this gates all of updateFrame.
     */
    private boolean flipped = false;
    /**
     * Read through isIdle, this gates drawBack; updateState always leaves it true.
     */
    private boolean idle = true;
    private int drawX;
    private int drawY;
    /**
     * -1 until the first draw, which then loads both offsetX and offsetY from the source.
     */
    private int offsetX;
    private int offsetY;
    private int width;
    private int height;
    private int frameIndex;
    /**
     * Selects which animation set is loaded on spawn (89 to 92).
     */
    private int baseY;
    /**
     * Holds the main animation's full width from spawn; drawFront divides it by 2 to center the
     * frame.
     */
    private int halfWidth;
    private int halfHeight;
    private int yShift;
    private int xShift;
    /**
     * Negative height of the alternate animation, 2 pixels more for base 89, added to drawY so the
     * back layer sits above the draw point.
     */
    private int yBias;
    private GameObject source;
    /**
     * Frame number for each tick; repeated entries hold a frame for several ticks, e.g. entry 3 of
     * this table shows frame 1.
     */
    private byte[] frames;
    /**
     * All zeros; drawBack reads only entry 0.
     */
    private byte[] altFrames;
    private static short[] encodedKeys;

    static {
        Static.regClass(25);
        cinitclone();
    }

    public static void cinitclone() {
        encodedKeys = new short[]{272, 307, 307, 304, 310, 289, 280, 314, 315, 294, 289, 304, 295, 373, 313, 316, 294, 289, 272, 307, 307, 304, 310, 289, 280, 314, 315, 294,
                289, 304, 295, 481, 427, 424, 424, 481, 425, 511, 508, 502, 480, 446, 416, 425, 1213, 1271, 1268, 1268, 1213, 1269, 1187, 1184,
                1195, 1212, 1250, 1276, 1269, 1196, 1254, 1253, 1253, 1196, 1252, 1202, 1200, 1203, 1197, 1267, 1261, 1252, 3171, 3113, 3114, 3114,
                3171, 3115, 3197, 3199, 3197, 3170, 3132, 3106, 3115};
        // The table is read through getEncodedKeys, so the pool name decodes only if the config
        // state is above zero at class setup.
        short[] ss = getEncodedKeys();
        int h = toHandle(Gate.poolToken());
        texturePool = new ObjectList(decodeAlt(ss, 0x1aaae1 ^ toHandle(ObfuscatedStringConfig.configToken()),
                0x1abe15 ^ toHandle(Assets.textureToken()), 0x1abcb3 ^ h));
        initialized = false;
    }

    public Sprite() {
        this.frames = new byte[]{(byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 2, (byte) 2, (byte) 3, (byte) 3};
        this.altFrames = new byte[8];
    }

    /**
     * Creates a sprite for the source and registers it.
     *
     * @param source the object the sprite follows
     */
    public static void spawn(Actor3 source) {
        Sprite sprite = new Sprite();
        sprite.baseY = Assets.baseYOf(source);
        sprite.source = source;
        // Nothing is loaded or registered when the source is not active.
        if (Strings.isActive(getSource(sprite))) {
            // Each base value loads its own sheet with a frame width and height (here 53 by 49),
            // one shared alternate animation and its draw adjustments; any other value leaves
            // frameSet and altFrameSet null, so neither draw method paints.
            if (getBaseY(sprite) == 89) {
                short[] ss = getEncodedKeys();
                int h = toHandle(Checks.frameToken());
                sprite.frameSet = new Animation(Gate.loadImage(decodeText(ss, 0x1aaefb ^ toHandle(Strings.headToken()),
                        0x1abe04 ^ toHandle(FieldReader.sharedToken()), 0x1ac8a2 ^ h)), 53, 49);
                sprite.altFrameSet = Gate.altAnimations()[0];
                sprite.width = -3;
                sprite.height = 70;
                sprite.xShift = 0;
                sprite.yBias = -FieldReader.heightOf(getAltFrameSet(sprite)) - 2;
            } else if (getBaseY(sprite) == 90) {
                short[] ss = getEncodedKeys();
                int h = toHandle(Strings.tailToken());
                sprite.frameSet = new Animation(Gate.loadImage(decodeText(ss, 0x1aaea5 ^ toHandle(Strings.leadToken()),
                        0xdc2e ^ toHandle(Strings.bodyToken()), 0x1ac571 ^ h)), 44, 44);
                sprite.altFrameSet = Gate.altAnimations()[1];
                sprite.width = 0;
                sprite.height = 30;
                sprite.xShift = 0;
                sprite.yBias = -FieldReader.heightOf(getAltFrameSet(sprite));
            } else if (getBaseY(sprite) == 91) {
                short[] ss = getEncodedKeys();
                int h = toHandle(StringLookup.lookupToken());
                // This case decodes through decodeName, which calls Bounds.decode instead of the
                // Assets.decode used by decodeText.
                sprite.frameSet = new Animation(Gate.loadImage(decodeName(ss, 0x1ac534 ^ toHandle(Bounds.cornerToken()),
                        0x1ab32e ^ toHandle(Assets.spriteToken()), 0x1acdcb ^ h)), 50, 51);
                sprite.altFrameSet = Gate.altAnimations()[2];
                sprite.width = 0;
                sprite.height = 20;
                sprite.xShift = 5;
                sprite.yBias = -FieldReader.heightOf(getAltFrameSet(sprite));
            } else if (getBaseY(sprite) == 92) {
                short[] ss = getEncodedKeys();
                int h = toHandle(Checks.layerToken());
                sprite.frameSet = new Animation(Gate.loadImage(decodeLabel(ss, 0x1ab2f8 ^ toHandle(Gate.markerToken()),
                        0x1ac941 ^ toHandle(Assets.sheetToken()), 0x1aab97 ^ h)), 40, 40);
                sprite.altFrameSet = Gate.altAnimations()[3];
                sprite.width = 22;
                sprite.height = 22;
                sprite.xShift = 5;
                sprite.yBias = -FieldReader.heightOf(getAltFrameSet(sprite));
            }
            sprite.drawX = Assets.positionX(source);
            sprite.drawY = FieldReader.positionY(source);
            // offsetY is overwritten two lines down, while offsetX stays -1 so the first draw
            // fetches both offsets from the source.
            sprite.offsetY = -1;
            sprite.offsetX = -1;
            sprite.offsetY = Bounds.offsetYOf(source);
            sprite.halfWidth = ObfuscatedStringConfig.widthOf(getFrameSet(sprite));
            sprite.halfHeight = FieldReader.heightOf(getFrameSet(sprite));
            sprite.visible = true;
            // flipped enables updateFrame, while idle false keeps drawBack off until updateState
            // runs.
            sprite.flipped = true;
            sprite.idle = false;
            sprite.frameIndex = 0;
            sprite.yShift = 0;
            new Animation(68);
            Assets.addSprite(FieldReader.spriteRegistry(), sprite);
        }
    }

    /**
     * Called through refresh. When isIdle reads true, visible turns false and idle stays true;
     * when it reads false, only idle turns true. Either way drawBack is enabled afterwards, and a
     * hidden front layer stays hidden.
     */
    private void updateState() {
        if (isIdle(this)) {
            this.visible = false;
        }
        if (!isIdle(this)) {
            this.idle = true;
        }
    }

    public static int getBaseY(Object sprite) {
        return Strings.stringsState() < 0 ? ((Sprite) sprite).baseY : 0;
    }

    public static boolean isFlipped(Object sprite) {
        return Gate.gateState() > 0 ? ((Sprite) sprite).flipped : false;
    }

    public static byte[] getFrames(Object sprite) {
        return Checks.checksState() <= 0 ? ((Sprite) sprite).frames : null;
    }

    public static String decodeText(Object data, int offset, int count, int key) {
        return Strings.stringsState() <= 0 ? Assets.decode((short[]) data, offset, count, key) : null;
    }

    public static byte[] getAltFrames(Object sprite) {
        return Assets.assetsState() > 0 ? ((Sprite) sprite).altFrames : null;
    }

    public static String decodeAlt(Object data, int offset, int count, int key) {
        return Bounds.boundsState() < 0 ? Checks.decode((short[]) data, offset, count, key) : null;
    }

    public static int getYBias(Object sprite) {
        return StringLookup.lookupState() > 0 ? ((Sprite) sprite).yBias : 0;
    }

    public static GameObject getSource(Object sprite) {
        return Gate.gateState() >= 0 ? ((Sprite) sprite).source : null;
    }

    public static Animation getAltFrameSet(Object sprite) {
        return StringLookup.lookupState() >= 0 ? ((Sprite) sprite).altFrameSet : null;
    }

    public static int toHandle(Object value) {
        return Assets.assetsState() >= 0 ? ObfuscatedStringConfig.handleOf(value) : 0;
    }

    public static int getHeight(Object sprite) {
        return Assets.assetsState() >= 0 ? ((Sprite) sprite).height : 0;
    }

    public static int getOffsetY(Object sprite) {
        return ObfuscatedStringConfig.configState() >= 0 ? ((Sprite) sprite).offsetY : 0;
    }

    public static int getDrawX(Object sprite) {
        return ObfuscatedStringConfig.configState() >= 0 ? ((Sprite) sprite).drawX : 0;
    }

    public static boolean isIdle(Object sprite) {
        return StringLookup.lookupState() >= 0 ? ((Sprite) sprite).idle : false;
    }

    public static int getHalfWidth(Object sprite) {
        return StringLookup.lookupState() > 0 ? ((Sprite) sprite).halfWidth : 0;
    }

    public static Animation getFrameSet(Object sprite) {
        return Assets.assetsState() >= 0 ? ((Sprite) sprite).frameSet : null;
    }

    public static short[] getEncodedKeys() {
        return ObfuscatedStringConfig.configState() > 0 ? encodedKeys : null;
    }

    public static boolean isVisible(Object sprite) {
        return Gate.gateState() > 0 ? ((Sprite) sprite).visible : false;
    }

    public static int getDrawY(Object sprite) {
        return Bounds.boundsState() < 0 ? ((Sprite) sprite).drawY : 0;
    }

    public static int getXShift(Object sprite) {
        return ObfuscatedStringConfig.configState() >= 0 ? ((Sprite) sprite).xShift : 0;
    }

    public static String decodeName(Object data, int offset, int count, int key) {
        return Bounds.boundsState() < 0 ? Bounds.decode((short[]) data, offset, count, key) : null;
    }

    /**
     * updateState runs only when the strings state is below zero; otherwise the call does nothing.
     */
    public static void refresh(Object sprite) {
        if (Strings.stringsState() < 0) {
            ((Sprite) sprite).updateState();
        }
    }

    public static int getHalfHeight(Object sprite) {
        return Strings.stringsState() < 0 ? ((Sprite) sprite).halfHeight : 0;
    }

    public static int getOffsetX(Object sprite) {
        return Bounds.boundsState() <= 0 ? ((Sprite) sprite).offsetX : 0;
    }

    public static String decodeLabel(Object data, int offset, int count, int key) {
        return StringLookup.lookupState() >= 0 ? ObfuscatedStringConfig.decode((short[]) data, offset, count, key) : null;
    }

    public static int getWidth(Object sprite) {
        return ObfuscatedStringConfig.configState() > 0 ? ((Sprite) sprite).width : 0;
    }

    public static int getFrameIndex(Object sprite) {
        return ObfuscatedStringConfig.configState() >= 0 ? ((Sprite) sprite).frameIndex : 0;
    }

    /**
     * Picks the frame sequence, advances the frame while the source reports a positive value,
     * and refreshes the state once more than 2,700,000 ms have passed since the recorded time.
     */
    public final void updateFrame() {
        if (isFlipped(this)) {
            // The short cycle shows each of the four frames for two ticks; the other table shows
            // each frame for three ticks.
            if (Assets.useShortCycle()) {
                byte[] expected = new byte[]{(byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 2, (byte) 2, (byte) 3, (byte) 3};
                if (getFrames(this) != expected) {
                    this.frames = new byte[]{(byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 2, (byte) 2, (byte) 3, (byte) 3};
                }
                // Switching from the 12-entry table to this 8-entry one can leave the index past
                // the end, e.g. 10 > 7, so it wraps to 0.
                if (this.frameIndex > this.frames.length - 1) {
                    this.frameIndex = 0;
                }
            } else {
                byte[] expected = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, (byte) 2, (byte) 2, (byte) 2, (byte) 3, (byte) 3, (byte) 3};
                if (getFrames(this) != expected) {
                    this.frames = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1, (byte) 1, (byte) 2, (byte) 2, (byte) 2, (byte) 3, (byte) 3, (byte) 3};
                }
            }
            // Frames advance and the draw point follows the source only while its speed is
            // positive; a stopped source triggers refresh instead.
            if (Gate.speedOf(getSource(this)) > 0) {
                this.frameIndex = getFrameIndex(this) + 1;
                // With 12 entries, index 11 + 1 = 12 exceeds 11 and wraps to 0.
                if (getFrameIndex(this) > getFrames(this).length - 1) {
                    this.frameIndex = 0;
                }
                this.drawX = Assets.positionX(getSource(this));
                this.drawY = FieldReader.positionY(getSource(this));
            } else {
                refresh(this);
            }
            // 2,700,000 ms is 45 minutes; a last input time of 0 skips this check.
            if (StringLookup.lastInputTime() != 0L && ObfuscatedStringConfig.currentTime() - StringLookup.lastInputTime() > 2700000L) {
                refresh(this);
            }
        }
    }

    public final void drawFront(TileCanvas canvas) {
        try {
            if (isVisible(this) && getFrameSet(this) != null) {
                if (getOffsetX(this) < 0) {
                    this.offsetX = Assets.offsetXOf(getSource(this));
                    this.offsetY = Bounds.offsetYOf(getSource(this));
                }
                // x centers the frame on drawX, y lifts it by the offset and frame height; e.g.
                // drawX 100, halfWidth 44, width 0 gives 78, and drawY 200, offsetY 10, halfHeight
                // 44, height 30 gives 176.
                Gate.drawFrame(getFrameSet(this), getFrames(this)[getFrameIndex(this)], getDrawX(this) - getHalfWidth(this) / 2 + getWidth(this), getDrawY(this) - getOffsetY(this) - getHalfHeight(this) + getHeight(this), 0, canvas);
            }
        } catch (Exception e) {
            // Any failure, such as a frame index outside the table, turns off both layers and the
            // animation.
            this.visible = false;
            this.flipped = false;
            this.idle = false;
        }
    }

    public final void drawBack(TileCanvas canvas) {
        try {
            if (isIdle(this) && getAltFrameSet(this) != null) {
                if (getOffsetX(this) < 0) {
                    this.offsetX = Assets.offsetXOf(getSource(this));
                    this.offsetY = Bounds.offsetYOf(getSource(this));
                }
                // x subtracts half the source's offsetX and adds xShift, y adds yBias; e.g. drawX
                // 100, offsetX 20, xShift 5 gives x = 95.
                Gate.drawFrame(getAltFrameSet(this), getAltFrames(this)[0], getDrawX(this) - getOffsetX(this) / 2 + getXShift(this), getDrawY(this) + getYBias(this), 0, canvas);
            }
        } catch (Exception e) {
            this.visible = false;
            this.flipped = false;
            this.idle = false;
        }
    }

    /**
     * Resets the class setup; getEncodedKeys returns null and the pool is gone until cinitclone
     * runs again.
     */
    public static void clears() {
        texturePool = null;
        initialized = false;
        encodedKeys = null;
    }

}
