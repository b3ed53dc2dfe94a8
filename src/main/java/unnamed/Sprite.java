/*
 * Draws an animated overlay and a shadow attached to a creature. spawn picks one of four kinds
 * from the value Assets.getHeight reports for the creature (89 to 92), loads its image, shadow and
 * offsets, and adds the sprite to ShortArrayCipherA.spriteList. Each update follows the creature's
 * position and steps through a frame cycle while its health is above zero, and calls refresh when
 * it has died or the session has run too long. drawFrame and drawShadow turn the stored origin and
 * offsets into screen positions; an exception in either one switches the sprite off.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class Sprite {
    /**
     * Built in cinitclone from a string decoded out of keys; clears sets it to null.
     */
    public static ObjectList loader;
    public static boolean ready;
    private static short[] keys;
    private boolean visible;
    private boolean active;
    private boolean idle;
    private int originX;
    private int originY;
    private int offsetX;
    private int offsetY;
    private int cellWidth;
    private int cellHeight;
    private int frameIndex;
    private int angle;
    private int textWidth;
    private int textOffset;
    private int textOffsetY;
    private int cellOffset;
    private int baseOffset;
    private TileSprite image;
    private TileSprite shadow;
    // The shadow of each attachment kind (IntCodec.shadowImages); nothing fills it in the build.
    public static TileSprite[] shadows;
    private Creature2 target;
    /**
     * Maps frameIndex to an image frame, so each frame is shown for several updates; the
     * constructor fills it with {0,0,1,1,2,2,3,3}.
     */
    private byte[] frameCycle;
    // Selects the quicker eight-entry frame cycle (Assets.shortCycle); no copy shows what sets it.
    public static boolean fastCycle;
    /**
     * Created zero-filled and written nowhere in this class, so drawShadow reads frame 0 from it.
     */
    private byte[] frameIndices;
    
    static {
	Static.regClass(25);
	cinitclone();
    }

    /**
     * With active false and no image or shadow, a sprite made here and not set up by spawn is
     * neither updated nor drawn.
     */
    public Sprite() {
        visible = true;
        active = false;
        idle = true;
        byte[] array = new byte[8];
        array[2] = (array[3] = 1);
        array[4] = (array[5] = 2);
        array[6] = (array[7] = 3);
        frameCycle = array;
        frameIndices = new byte[8];
    }

    /**
     * Builds the sprite, but adds it to the sprite list only when Strings.isShown accepts the
     * target; for a value other than 89 to 92, image and shadow stay null and the draw methods
     * skip them.
     */
    public static void spawn(final BaseSprite guy) {
        final Sprite s = new Sprite();
        s.angle = Assets.getHeight(guy);
        s.target = guy;
        if (Strings.isShown(getTarget(s))) {
            if (getAngle(s) == 89) {
                final short[] k = getKeysArray();
                final int key = toInt(Checks.cipherSalt());
                s.image = new TileSprite(IntCodec.loadImage(decodeA(k, 0x1AAEFB ^ toInt(Strings.cipherKey()), 0x1ABE04 ^ toInt(ShortArrayCipherA.cipherSalt()), 0x1AC8A2 ^ key)), 53, 49);
                s.shadow = IntCodec.shadowImages()[0];
                s.offsetX = -3;
                s.offsetY = 70;
                s.cellOffset = 0;
                // Puts the top of the shadow its full height above originY; this kind moves it up
                // 2 more pixels.
                s.baseOffset = -ShortArrayCipherA.heightOf(getShadow(s)) - 2;
            } else if (getAngle(s) == 90) {
                final short[] k = getKeysArray();
                final int key = toInt(Strings.cipherSalt());
                s.image = new TileSprite(IntCodec.loadImage(decodeA(k, 0x1AAEA5 ^ toInt(Strings.cipherMask()), 0xDC2E ^ toInt(Strings.cipherShift()), 0x1AC571 ^ key)), 44, 44);
                s.shadow = IntCodec.shadowImages()[1];
                s.offsetX = 0;
                s.offsetY = 30;
                s.cellOffset = 0;
                s.baseOffset = -ShortArrayCipherA.heightOf(getShadow(s));
            } else if (getAngle(s) == 91) {
                final short[] k = getKeysArray();
                final int key = toInt(FieldAccess.cipherKey());
                s.image = new TileSprite(IntCodec.loadImage(decodeC(k, 0x1AC534 ^ toInt(Bounds.cipherKey()), 0x1AB32E ^ toInt(Assets.cipherSalt()), 0x1ACDCB ^ key)), 50, 51);
                s.shadow = IntCodec.shadowImages()[2];
                s.offsetX = 0;
                s.offsetY = 20;
                s.cellOffset = 5;
                s.baseOffset = -ShortArrayCipherA.heightOf(getShadow(s));
            } else if (getAngle(s) == 92) {
                final short[] k = getKeysArray();
                final int key = toInt(Checks.cipherMask());
                s.image = new TileSprite(IntCodec.loadImage(decodeD(k, 0x1AB2F8 ^ toInt(IntCodec.cipherSalt()), 0x1AC941 ^ toInt(Assets.cipherMask()), 0x1AAB97 ^ key)), 40, 40);
                s.shadow = IntCodec.shadowImages()[3];
                s.offsetX = 22;
                s.offsetY = 22;
                s.cellOffset = 5;
                s.baseOffset = -ShortArrayCipherA.heightOf(getShadow(s));
            }
            // Takes a first snapshot of the target's position; update refreshes it on each tick
            // while the target is alive.
            s.originX = Assets.xOf(guy);
            s.originY = ShortArrayCipherA.getY(guy);
            s.cellHeight = -1;
            // A negative cellWidth makes the first drawFrame or drawShadow call fetch the target's
            // width and height.
            s.cellWidth = -1;
            s.cellHeight = Bounds.heightOf(guy);
            s.textWidth = Accessors.widthOf(getImage(s));
            s.textOffset = ShortArrayCipherA.heightOf(getImage(s));
            s.visible = true;
            s.active = true;
            s.idle = false;
            s.frameIndex = 0;
            s.textOffsetY = 0;
            new TileSprite(68);
            Assets.add(ShortArrayCipherA.spriteList(), s);
        }
    }

    /**
     * Hides the sprite in two steps. A sprite from spawn starts with idle false, so the first call
     * only sets idle to true, which turns on drawShadow; a second call then clears visible and
     * stops drawFrame.
     */
    private void refreshVisibility() {
        if (isIdle(this)) {
            visible = false;
        }
        if (!isIdle(this)) {
            idle = true;
        }
    }

    public final void update() {
        if (isActive(this)) {
            // The short cycle holds each of the four frames for two updates and the long cycle
            // holds each for three.
            if (Assets.shortCycle()) {
                if (getFrameCycle(this) != new byte[8]) {
                    frameCycle = new byte[] { 0, 0, 1, 1, 2, 2, 3, 3 };
                }
            } else if (getFrameCycle(this) != new byte[12]) {
                frameCycle = new byte[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3 };
            }
            // Brings frameIndex back into range when the cycle has just become shorter, e.g. index
            // 10 left over from the 12-entry cycle would overrun the 8-entry one.
            if (getFrameIndex(this) > getFrameCycle(this).length - 1) {
                frameIndex = 0;
            }
            if (IntCodec.healthOf(getTarget(this)) > 0) {
                // Advances and wraps the frame: with 12 entries, index 11 becomes 12, which is
                // past the last entry (11), so it returns to 0.
                frameIndex = getFrameIndex(this) + 1;
                if (getFrameIndex(this) > getFrameCycle(this).length - 1) {
                    frameIndex = 0;
                }
                originX = Assets.xOf(getTarget(this));
                originY = ShortArrayCipherA.getY(getTarget(this));
            } else {
                // A target with zero or negative health stops following and moves on toward
                // hiding.
                refresh(this);
            }
            // Also refreshes once more than 2,700,000 ms have passed since the start time.
            if (GuardedAccessors.getSessionStartTime() != 0L && Accessors.now() - GuardedAccessors.getSessionStartTime() > 2700000L) {
                refresh(this);
            }
        }
    }

    /**
     * Draws at x = originX - textWidth / 2 + offsetX, centring the image on the target; e.g.
     * originX 100, width 44 and offsetX 0 give x 78. y lifts the image above the target by its
     * height plus the image height, then shifts it by offsetY.
     */
    public final void drawFrame(final GraphicsPainter surface) {
        try {
            if (isVisible(this) && getImage(this) != null) {
                if (getCellWidth(this) < 0) {
                    cellWidth = Assets.widthOf(getTarget(this));
                    cellHeight = Bounds.heightOf(getTarget(this));
                }
                IntCodec.draw(getImage(this), getFrameCycle(this)[getFrameIndex(this)], getOriginX(this) - getTextWidth(this) / 2 + getOffsetX(this), getOriginY(this) - getCellHeight(this) - getTextOffset(this) + getOffsetY(this), 0, surface);
            }
        } catch (Exception ex) {
            visible = false;
            active = false;
            idle = false;
        }
    }

    /**
     * Draws only while idle is true, so the shadow appears once refresh has run or for a sprite
     * that has never been spawned.
     */
    public final void drawShadow(final GraphicsPainter surface) {
        try {
            if (isIdle(this) && getShadow(this) != null) {
                if (getCellWidth(this) < 0) {
                    cellWidth = Assets.widthOf(getTarget(this));
                    cellHeight = Bounds.heightOf(getTarget(this));
                }
                // Centres on the target's cell width plus cellOffset; y applies the baseOffset
                // worked out in spawn.
                IntCodec.draw(getShadow(this), getFrameIndices(this)[0], getOriginX(this) - getCellWidth(this) / 2 + getCellOffset(this), getOriginY(this) + getBaseOffset(this), 0, surface);
            }
        } catch (Exception ex) {
            visible = false;
            active = false;
            idle = false;
        }
    }

    public static void clears() {
        loader = null;
        ready = false;
        keys = null;
    }

    /**
     * keys must be assigned before decodeB runs, because getKeysArray reads the static field.
     */
    public static void cinitclone() {
        keys = new short[] { 272, 307, 307, 304, 310, 289, 280, 314, 315, 294, 289, 304, 295, 373, 313, 316, 294, 289, 272, 307, 307, 304, 310, 289, 280, 314, 315, 294, 289, 304, 295, 481, 427, 424, 424, 481, 425, 511, 508, 502, 480, 446, 416, 425, 1213, 1271, 1268, 1268, 1213, 1269, 1187, 1184, 1195, 1212, 1250, 1276, 1269, 1196, 1254, 1253, 1253, 1196, 1252, 1202, 1200, 1203, 1197, 1267, 1261, 1252, 3171, 3113, 3114, 3114, 3171, 3115, 3197, 3199, 3197, 3170, 3132, 3106, 3115 };
        final short[] k = getKeysArray();
        final int key = toInt(IntCodec.cipherKey());
        loader = new ObjectList(decodeB(k, 0x1AAAE1 ^ toInt(Accessors.cipherKey()), 0x1ABE15 ^ toInt(Assets.cipherKey()), 0x1ABCB3 ^ key));
        ready = false;
    }

    public static short[] getKeysArray() {
        return (Accessors.guard() > 0) ? keys : null;
    }

    /**
     * Both the guard check and the field must be true, so a failed guard reads as not visible.
     */
    public static boolean isVisible(final Object o) {
        return IntCodec.guard() > 0 && ((Sprite)o).visible;
    }

    public static TileSprite getImage(final Object o) {
        return (Assets.guard() >= 0) ? ((Sprite)o).image : null;
    }

    public static int getBaseOffset(final Object o) {
        return (FieldAccess.guard() > 0) ? ((Sprite)o).baseOffset : 0;
    }

    public static int getTextWidth(final Object o) {
        return (FieldAccess.guard() > 0) ? ((Sprite)o).textWidth : 0;
    }

    public static int getTextOffset(final Object o) {
        return (Strings.guard() < 0) ? ((Sprite)o).textOffset : 0;
    }

    public static int getCellOffset(final Object o) {
        return (Accessors.guard() >= 0) ? ((Sprite)o).cellOffset : 0;
    }

    public static boolean isIdle(final Object o) {
        return FieldAccess.guard() >= 0 && ((Sprite)o).idle;
    }

    public static int getOriginY(final Object o) {
        return (Bounds.guard() < 0) ? ((Sprite)o).originY : 0;
    }

    public static int getCellHeight(final Object o) {
        return (Accessors.guard() >= 0) ? ((Sprite)o).cellHeight : 0;
    }

    public static TileSprite getShadow(final Object o) {
        return (FieldAccess.guard() >= 0) ? ((Sprite)o).shadow : null;
    }

    public static int getAngle(final Object o) {
        return (Strings.guard() < 0) ? ((Sprite)o).angle : 0;
    }

    public static int getOriginX(final Object o) {
        return (Accessors.guard() >= 0) ? ((Sprite)o).originX : 0;
    }

    public static Creature2 getTarget(final Object o) {
        return (IntCodec.guard() >= 0) ? ((Sprite)o).target : null;
    }

    public static int getCellWidth(final Object o) {
        return (Bounds.guard() <= 0) ? ((Sprite)o).cellWidth : 0;
    }

    public static boolean isActive(final Object o) {
        return IntCodec.guard() > 0 && ((Sprite)o).active;
    }

    public static int getOffsetY(final Object o) {
        return (Assets.guard() >= 0) ? ((Sprite)o).offsetY : 0;
    }

    public static int getFrameIndex(final Object o) {
        return (Accessors.guard() >= 0) ? ((Sprite)o).frameIndex : 0;
    }

    public static int getOffsetX(final Object o) {
        return (Accessors.guard() > 0) ? ((Sprite)o).offsetX : 0;
    }

    public static byte[] getFrameIndices(final Object o) {
        return (Assets.guard() > 0) ? ((Sprite)o).frameIndices : null;
    }

    public static byte[] getFrameCycle(final Object o) {
        return (Checks.guard() <= 0) ? ((Sprite)o).frameCycle : null;
    }

    /**
     * Runs refreshVisibility only when the guard check passes, and does nothing otherwise.
     */
    public static void refresh(final Object o) {
        if (Strings.guard() < 0) {
            ((Sprite)o).refreshVisibility();
        }
    }

    /**
     * decodeA to decodeD each forward keys and the three offsets to a different decoder, and
     * return null when their guard check fails.
     */
    public static String decodeA(final Object o, final int n, final int n2, final int n3) {
        return (Strings.guard() <= 0) ? Assets.decode((short[])o, n, n2, n3) : null;
    }

    public static int toInt(final Object o) {
        return (Assets.guard() >= 0) ? Accessors.hashOf(o) : 0;
    }

    public static String decodeB(final Object o, final int n, final int n2, final int n3) {
        return (Bounds.guard() < 0) ? Checks.xorToString((short[])o, n, n2, n3) : null;
    }

    public static String decodeC(final Object o, final int n, final int n2, final int n3) {
        return (Bounds.guard() < 0) ? Bounds.decode((short[])o, n, n2, n3) : null;
    }

    public static String decodeD(final Object o, final int n, final int n2, final int n3) {
        return (FieldAccess.guard() >= 0) ? Accessors.decode((short[])o, n, n2, n3) : null;
    }
}
