/*
 * Plays a looping sprite animation at an offset from a given point, in one of three patterns
 * selected by direction 0, 1 or 2. The constructor fixes the offsets and sets nextTick to the
 * current time, so advanceFrame and renderAt act from their first call. advanceFrame steps
 * counterA, and for directions 0 and 2 also counterB, through the direction's shared frame table.
 * Each time counterA wraps, nextTick is pushed a random multiple of 1000 ahead. Until that time
 * passes, neither method does anything, so the animation pauses and nothing is drawn.
 */
package unnamed;

public final class FrameAnimator {
    /**
     * spriteId and baseX are passed to drawRegion as the region's size, and baseX also scales the
     * source offset. Both are filled from the bounds table on the first draw. repeat is the random
     * pause multiplier, and flip picks which side direction 0 draws on.
     */
    private int index, spriteId, baseX, offsetX, offsetY, flip, repeat;
    private long nextTick;
    /**
     * counterA and counterB index the frame table; valueA and valueB hold the entries they last
     * read.
     */
    private byte direction, counterA, counterB, valueA, valueB;
    private static byte[][] frameTables;
    // Sprite id and base x of each animator index (ObfuscatedHelpers.getBounds).
    public static int[][] bounds;

    static {
        Static.regClass(32);
        cinitclone();
    }

    // frame sequences, one table per direction
    public static void cinitclone() {
        // The three tables have 29, 24 and 20 entries and are indexed by direction. Each entry is
        // multiplied by baseX to give the source offset of a cell.
        frameTables = new byte[3][];
        frameTables[0] = new byte[]{0, 1, 2, 3, 4, 3, 2, 1, 0, 1, 2, 3, 4, 3, 2, 1,
                0, 1, 2, 3, 4, 3, 2, 1, 0, 1, 2, 3, 4};
        frameTables[1] = new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3,
                0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3};
        frameTables[2] = new byte[]{0, 0, 1, 1, 2, 2, 1, 3, 3, 3,
                0, 0, 1, 1, 2, 2, 1, 3, 3, 3};
    }

    public FrameAnimator(byte direction, int index) {
        this.index = index;
        this.direction = direction;
        nextTick = com.oblano.Accessors.now();
        // Direction 0 offsets by (5, -25), direction 1 by (0, -12) and direction 2 by (5, 0); any
        // other direction leaves the offsets at 0. The repeat set here lasts only until counterA
        // first wraps.
        switch (getDirection(this)) {
            case 0:
                offsetX = 5;
                offsetY = -25;
                repeat = 1;
                break;
            case 1:
                offsetX = 0;
                offsetY = -12;
                repeat = 2;
                break;
            case 2:
                offsetX = 5;
                offsetY = 0;
                repeat = 3;
                break;
        }
    }

    public final void advanceFrame() {
        // The test subtracts and compares the result with zero instead of comparing the two times
        // directly.
        if (getNextTick(this) - com.oblano.Accessors.now() < 0) {
            switch (getDirection(this)) {
                case 0:
                    // Direction 0 advances counterA on even ticks and counterB every fourth tick,
                    // so B runs at half A's rate over the same 29 entries. The wrap test sits
                    // outside the guarded increment, so an index is reset before it is read.
                    if (ObfuscatedHelpers.getTicks() % 2 == 0)
                        counterA = (byte) (getCounterA(this) + 1);
                    if (getCounterA(this) > getFrameTables()[getDirection(this)].length - 1) {
                        counterA = 0;
                        // On a wrap, nextTick moves repeat * 1000 past now; repeat 3, for example,
                        // pauses until now + 3000. An odd repeat sets flip to 1 for the next
                        // cycle.
                        repeat = IntCodec.getRandom(10);
                        nextTick = getRepeat(this) * 1000 + com.oblano.Accessors.now();
                        flip = getRepeat(this) % 2 == 0 ? 0 : 1;
                    }
                    valueA = (byte) getFrameTables()[getDirection(this)][getCounterA(this)];
                    if (ObfuscatedHelpers.getTicks() % 4 == 0)
                        counterB = (byte) (getCounterB(this) + 1);
                    if (getCounterB(this) > getFrameTables()[getDirection(this)].length - 1) {
                        counterB = 0;
                    }
                    valueB = (byte) getFrameTables()[getDirection(this)][getCounterB(this)];
                    break;
                case 1:
                    // Direction 1 advances on every call and has no second counter, so its 24
                    // entries play in 24 calls before the pause.
                    counterA = (byte) (getCounterA(this) + 1);
                    if (getCounterA(this) > getFrameTables()[getDirection(this)].length - 1) {
                        counterA = 0;
                        repeat = IntCodec.getRandom(10);
                        nextTick = getRepeat(this) * 1000 + com.oblano.Accessors.now();
                    }
                    valueA = (byte) getFrameTables()[getDirection(this)][getCounterA(this)];
                    break;
                case 2:
                    // Direction 2 advances counterA on even ticks and counterB on ticks divisible
                    // by 3, so its two copies drift out of step.
                    if (ObfuscatedHelpers.getTicks() % 2 == 0)
                        counterA = (byte) (getCounterA(this) + 1);
                    if (getCounterA(this) > getFrameTables()[getDirection(this)].length - 1) {
                        counterA = 0;
                        repeat = IntCodec.getRandom(10);
                        nextTick = getRepeat(this) * 1000 + com.oblano.Accessors.now();
                    }
                    valueA = (byte) getFrameTables()[getDirection(this)][getCounterA(this)];
                    if (ObfuscatedHelpers.getTicks() % 3 == 0)
                        counterB = (byte) (getCounterB(this) + 1);
                    if (getCounterB(this) > getFrameTables()[getDirection(this)].length - 1) {
                        counterB = 0;
                    }
                    valueB = (byte) getFrameTables()[getDirection(this)][getCounterB(this)];
                    break;
            }
        }
    }

    public final void renderAt(GraphicsPainter e1, int x, int y) {
        Image2 sprite = FieldAccessHelper.getImage(getIndex(this));
        if (sprite != null && Checks.getFrame(sprite) != null) {
            if (getSpriteId(this) == 0 || getBaseX(this) == 0) {
                spriteId = ObfuscatedHelpers.getBounds()[getIndex(this)][0];
                baseX = ObfuscatedHelpers.getBounds()[getIndex(this)][1];
            }
            // Drawing uses the same time gate as advanceFrame, so the animator is not drawn during
            // the pause.
            if (getNextTick(this) - com.oblano.Accessors.now() < 0) {
                switch (getDirection(this)) {
                    case 0:
                        // Direction 0 draws a single copy: valueA at x + offsetX when flip is 0,
                        // otherwise valueB at x - offsetX. Direction 2 draws both copies, one on
                        // each side.
                        if (getFlip(this) == 0)
                            com.oblano.FieldAccess.drawRegion(e1, sprite, 0, getBaseX(this) * getValueA(this), getSpriteId(this),
                                    getBaseX(this), 0, x + getOffsetX(this), y + getOffsetY(this), 3);
                        else
                            com.oblano.FieldAccess.drawRegion(e1, sprite, 0, getBaseX(this) * getValueB(this), getSpriteId(this),
                                    getBaseX(this), 0, x - getOffsetX(this), y + getOffsetY(this), 3);
                        break;
                    case 1:
                        com.oblano.FieldAccess.drawRegion(e1, sprite, 0, getBaseX(this) * getValueA(this), getSpriteId(this),
                                getBaseX(this), 0, x + getOffsetX(this), y + getOffsetY(this), 3);
                        break;
                    case 2:
                        com.oblano.FieldAccess.drawRegion(e1, sprite, 0, getBaseX(this) * getValueA(this), getSpriteId(this),
                                getBaseX(this), 0, x + getOffsetX(this), y + getOffsetY(this), 3);
                        com.oblano.FieldAccess.drawRegion(e1, sprite, 0, getBaseX(this) * getValueB(this), getSpriteId(this),
                                getBaseX(this), 0, x - getOffsetX(this), y + getOffsetY(this), 3);
                        break;
                }
            }
        }
    }

    /**
     * After this call, cinitclone must run again before any animator advances, because
     * advanceFrame indexes the tables.
     */
    public static void clears() {
        frameTables = null;
    }

    /**
     * Each accessor returns its field when its guard comparison holds, and otherwise 0 (null for
     * getFrameTables).
     */
    public static byte getDirection(Object object) {
        return (byte) (GuardedAccessors.getBytesCount() > 0 ? ((FrameAnimator) object).direction : 0);
    }

    public static int getFlip(Object object) {
        return (int) (FieldAccessHelper.getSize() <= 0 ? ((FrameAnimator) object).flip : 0);
    }

    public static int getSpriteId(Object object) {
        return (int) (com.oblano.FieldAccess.getQueueState() >= 0 ? ((FrameAnimator) object).spriteId : 0);
    }

    public static byte[][] getFrameTables() {
        return (byte[][]) (ObfuscatedHelpers.getLimitState() < 0 ? FrameAnimator.frameTables : null);
    }

    public static byte getCounterA(Object object) {
        return (byte) (IntCodec.getLevel() > 0 ? ((FrameAnimator) object).counterA : 0);
    }

    public static byte getValueB(Object object) {
        return (byte) (FieldAccessHelper.getSize() < 0 ? ((FrameAnimator) object).valueB : 0);
    }

    public static int getOffsetY(Object object) {
        return (int) (GuardedAccessors.getBytesCount() > 0 ? ((FrameAnimator) object).offsetY : 0);
    }

    public static int getBaseX(Object object) {
        return (int) (com.oblano.FieldAccess.getQueueState() >= 0 ? ((FrameAnimator) object).baseX : 0);
    }

    public static int getIndex(Object object) {
        return (int) (XorKey.getKey() < 0 ? ((FrameAnimator) object).index : 0);
    }

    public static int getRepeat(Object object) {
        return (int) (XorKey.getKey() <= 0 ? ((FrameAnimator) object).repeat : 0);
    }

    public static int getOffsetX(Object object) {
        return (int) (Checks.getLimitRange() < 0 ? ((FrameAnimator) object).offsetX : 0);
    }

    public static byte getCounterB(Object object) {
        return (byte) (com.oblano.Accessors.getFrameCount() >= 0 ? ((FrameAnimator) object).counterB : 0);
    }

    public static long getNextTick(Object object) {
        return (long) (GuardedAccessors.getBytesCount() > 0 ? ((FrameAnimator) object).nextTick : 0);
    }

    public static byte getValueA(Object object) {
        return (byte) (ObfuscatedHelpers.getLimitState() < 0 ? ((FrameAnimator) object).valueA : 0);
    }


}
