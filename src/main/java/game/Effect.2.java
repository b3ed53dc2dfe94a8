/*
 * Animates a small decoration of kind 0, 1 or 2 from the kind's row in the FRAMES table. The
 * constructor sets speed, offsetX and timer per kind. Once the deadline has passed, advanceFrame
 * steps a frame index and, for kinds 0 and 2, a separate column index through that row at rates
 * tied to Bounds.getIntMode. When the frame runs past the end of the row it starts a random pause
 * of timer seconds. drawAnimation uses the same deadline test, so the effect is invisible during a
 * pause, and otherwise draws one or two strips of a per-level image shifted left and right by
 * speed. Fields are read through static getters that return the field or a default depending on a
 * global state value.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

public final class Effect
{

    /**
     * deadline starts at the current time, so the effect is live at once. The per-kind timer is
     * only a starting value and is replaced at the first wrap of the row. Any kind other than 0, 1
     * or 2 leaves speed, offsetX and timer at 0.
     */
    public Effect(byte kind, int level)
    {
        deadline = FieldAccessor.currentTime();
        this.level = level;
        this.kind = kind;
        switch(getKind(this))
        {
        case 0:
            speed = 5;
            offsetX = -25;
            timer = 1;
            break;

        case 1:
            speed = 0;
            offsetX = -12;
            timer = 2;
            break;

        case 2:
            speed = 5;
            offsetX = 0;
            timer = 3;
            break;
        }
    }

    public final void advanceFrame()
    {
        // Nothing changes until the current time has passed the deadline strictly, so a pause
        // freezes both indices.
        if(getDeadline(this) - FieldAccessor.currentTime() < 0L)
        {
            switch(getKind(this))
            {
            case 0:
                // Kind 0 steps frame only when getIntMode() is even, and column only when it is a
                // multiple of 4.
                if(Bounds.getIntMode() % 2 == 0)
                {
                    frame = (byte)(getFrame(this) + 1);
                }
                // Past the end of the row (row 0 has 29 entries, so at frame 29) the frame returns
                // to 0 and a pause of timer * 1000 ms starts. count becomes 1 for an odd timer.
                // For example, timer 3 gives deadline now + 3000 and count 1, so drawAnimation
                // draws the tail strip instead of the sprite strip.
                if(getFrame(this) > getFrameTable()[getKind(this)].length - 1)
                {
                    frame = 0;
                    timer = IntCodec.randomUpTo(10);
                    deadline = getTimer(this) * 1000 + FieldAccessor.currentTime();
                    count = getTimer(this) % 2 != 0 ? 1 : 0;
                }
                // sprite holds the table value at the frame position, not the position itself;
                // drawAnimation multiplies it by index to get a source y.
                sprite = (byte)getFrameTable()[getKind(this)][getFrame(this)];
                if(Bounds.getIntMode() % 4 == 0)
                {
                    column = (byte)(getColumn(this) + 1);
                }
                // The column wraps on its own and never starts a pause.
                if(getColumn(this) > getFrameTable()[getKind(this)].length - 1)
                {
                    column = 0;
                }
                tail = (byte)getFrameTable()[getKind(this)][getColumn(this)];
                break;

            case 1:
                // Kind 1 steps on every call past the deadline and has no tail strip.
                frame = (byte)(getFrame(this) + 1);
                if(getFrame(this) > getFrameTable()[getKind(this)].length - 1)
                {
                    frame = 0;
                    timer = IntCodec.randomUpTo(10);
                    deadline = getTimer(this) * 1000 + FieldAccessor.currentTime();
                }
                sprite = (byte)getFrameTable()[getKind(this)][getFrame(this)];
                break;

            // Kind 2 matches kind 0 except that column steps when getIntMode() is a multiple of 3
            // and count is left unchanged.
            case 2:
                if(Bounds.getIntMode() % 2 == 0)
                {
                    frame = (byte)(getFrame(this) + 1);
                }
                if(getFrame(this) > getFrameTable()[getKind(this)].length - 1)
                {
                    frame = 0;
                    timer = IntCodec.randomUpTo(10);
                    deadline = getTimer(this) * 1000 + FieldAccessor.currentTime();
                }
                sprite = (byte)getFrameTable()[getKind(this)][getFrame(this)];
                if(Bounds.getIntMode() % 3 == 0)
                {
                    column = (byte)(getColumn(this) + 1);
                }
                if(getColumn(this) > getFrameTable()[getKind(this)].length - 1)
                {
                    column = 0;
                }
                tail = (byte)getFrameTable()[getKind(this)][getColumn(this)];
                break;
            }
        }
    }

    public final void drawAnimation(Graphics2 g, int x, int y)
    {
        // Nothing is drawn while the level has no image or the image has no pixel data.
        ImageUtil image = Strings.lookupImage(getLevel(this));
        if(image == null || Checks.getPixels(image) == null)
        {
            return;
        }
        // Both sizes are read once from the level's row of the Bounds byte table, when either is
        // still 0. height is passed as the region width and index as the region height, and index
        // also scales the strip number. For example, index 16 with sprite 3 gives source y 48.
        if(getHeight(this) == 0 || getIndex(this) == 0)
        {
            height = Bounds.getByteTable()[getLevel(this)][0];
            index = Bounds.getByteTable()[getLevel(this)][1];
        }
        if(getDeadline(this) - FieldAccessor.currentTime() < 0L)
        {
            switch(getKind(this))
            {
            case 0:
                // Kind 0 draws a single strip: the sprite strip at x + speed when count is 0,
                // otherwise the tail strip at x - speed.
                if(getCount(this) == 0)
                {
                    StaticAccessors.drawImageRegion(g, image, 0, getSprite(this) * getIndex(this), getHeight(this), getIndex(this), 0, x + getSpeed(this), y + getOffsetX(this), 3);
                } else
                {
                    StaticAccessors.drawImageRegion(g, image, 0, getTail(this) * getIndex(this), getHeight(this), getIndex(this), 0, x - getSpeed(this), y + getOffsetX(this), 3);
                }
                break;

            case 1:
                StaticAccessors.drawImageRegion(g, image, 0, getSprite(this) * getIndex(this), getHeight(this), getIndex(this), 0, x + getSpeed(this), y + getOffsetX(this), 3);
                break;

            case 2:
                // Kind 2 draws both strips, mirrored about x by speed.
                StaticAccessors.drawImageRegion(g, image, 0, getSprite(this) * getIndex(this), getHeight(this), getIndex(this), 0, x + getSpeed(this), y + getOffsetX(this), 3);
                StaticAccessors.drawImageRegion(g, image, 0, getTail(this) * getIndex(this), getHeight(this), getIndex(this), 0, x - getSpeed(this), y + getOffsetX(this), 3);
                break;
            }
        }
    }

    /**
     * Each getter below returns its field or a fixed default depending on a global state value.
     * For example, getKind yields 0 whenever Assets.getLoadState() <= 0, which sends every switch
     * into the kind 0 branch. getFrameTable hands out FRAMES only while Bounds.getHashSeed() is
     * negative.
     */
    public static byte getKind(Object hasRef)
    {
        return Assets.getLoadState() <= 0 ? 0 : ((Effect)hasRef).kind;
    }

    public static int getCount(Object hasRef)
    {
        return Strings.getTextState() <= 0 ? ((Effect)hasRef).count : 0;
    }

    public static int getHeight(Object hasRef)
    {
        return StaticAccessors.getStateCode() >= 0 ? ((Effect)hasRef).height : 0;
    }

    public static byte[][] getFrameTable()
    {
        return Bounds.getHashSeed() >= 0 ? null : FRAMES;
    }

    public static int getIndex(Object hasRef)
    {
        return StaticAccessors.getStateCode() >= 0 ? ((Effect)hasRef).index : 0;
    }

    public static byte getFrame(Object hasRef)
    {
        return IntCodec.getCount() <= 0 ? 0 : ((Effect)hasRef).frame;
    }

    public static byte getTail(Object hasRef)
    {
        return Strings.getTextState() < 0 ? ((Effect)hasRef).tail : 0;
    }

    public static int getOffsetX(Object hasRef)
    {
        return Assets.getLoadState() <= 0 ? 0 : ((Effect)hasRef).offsetX;
    }

    public static int getLevel(Object hasRef)
    {
        return Constants.getMagicNumber() >= 0 ? 0 : ((Effect)hasRef).level;
    }

    public static int getTimer(Object hasRef)
    {
        return Constants.getMagicNumber() <= 0 ? ((Effect)hasRef).timer : 0;
    }

    public static int getSpeed(Object hasRef)
    {
        return Checks.getCheckState() >= 0 ? 0 : ((Effect)hasRef).speed;
    }

    public static byte getColumn(Object hasRef)
    {
        return FieldAccessor.getVersionHash() >= 0 ? ((Effect)hasRef).column : 0;
    }

    public static long getDeadline(Object hasRef)
    {
        return Assets.getLoadState() <= 0 ? 0L : ((Effect)hasRef).deadline;
    }

    public static byte getSprite(Object hasRef)
    {
        return Bounds.getHashSeed() < 0 ? ((Effect)hasRef).sprite : 0;
    }

    /**
     * Drops FRAMES; cinitclone builds it again.
     */
    public static void clears()
    {
        FRAMES = null;
    }
    private byte frame;
    private byte column;
    private byte sprite;
    private byte tail;
    private int timer;
    private int offsetX;
    private int count;
    private int speed;
    private int height;
    private int index;
    private byte kind;
    private int level;
    private long deadline;
    private static byte FRAMES[][];

    /**
     * Builds three rows of 29, 24 and 20 entries, indexed by kind. The row lengths set where
     * advanceFrame wraps.
     */
    public static  void cinitclone()
    {
        FRAMES = new byte[][] {
            new byte[] {
                0, 1, 2, 3, 4, 3, 2, 1, 0, 1,
                2, 3, 4, 3, 2, 1, 0, 1, 2, 3,
                4, 3, 2, 1, 0, 1, 2, 3, 4
            }, new byte[] {
                0, 0, 0, 1, 1, 1, 2, 2, 2, 3,
                3, 3, 0, 0, 0, 1, 1, 1, 2, 2,
                2, 3, 3, 3
            }, new byte[] {
                0, 0, 1, 1, 2, 2, 1, 3, 3, 3,
                0, 0, 1, 1, 2, 2, 1, 3, 3, 3
            }
        };
    }

    /**
     * Registers class id 32 before building the frame table.
     */
    static
    {
        Static.regClass(32);
        cinitclone();
    }
}
