package unnamed;

public final class Unit3 {
    // Drawn mirrored (com.oblano.Accessors.isMirrored); no copy shows it.
    public boolean flipped;
    // Not drawn while set (render asks ObfuscatedHelpers.isHidden; app Sprite.render asks
    // Bounds.isSpriteHidden); no copy shows what sets it, so it stays false.
    public boolean hidden;
    public int x, y;
    public boolean finished = false, active = false;
    public int frame, offsetY, pauseTicks = 0, pathDelay, speed, depth,
            stepCount, spriteIndex, timer, phase, cooldown, radius, zIndex, tileX, tileY, mode;
    // Motion of a particle or shot that Enemy drives: velocity, target point, age in frames, how
    // long it lasts, which variant it draws and whether it blinks.
    public int vx, vy, targetX, targetY, age, duration, variant, blink;
    // Size and state of the marker or text bubble that TutorialScreen shows with this class.
    public int width, height, pass, content, pointer;
    // Weather particle of WaveSpawner: its speed on each axis and which tile of the sheet it shows.
    public int speedX, speedY, ticks, size, direction;
    // A ReelView cloud's drift per update (negative: it moves left); ReelView sets it.
    public int drift;
    public byte tile;
    public static TileSprite[] frames;
    public ObjectList animation;
    public String label;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() { frames = null; }

    public Unit3() {
    }

    /**
     * Only the position is set; every other field keeps its default until assigned.
     */
    public Unit3(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void updatePosition() {
        frame = ObfuscatedHelpers.getFrameIndex(this) + 1;
        x = com.oblano.Accessors.getX(this) + IntCodec.getWidthOf(this);
        y = Checks.getY(this) + com.oblano.Accessors.getHeightOf(this);
    }

    public final void render(GraphicsPainter e1) {
        if (!ObfuscatedHelpers.isHidden(this)) {
            // The reversed offset of 1 applies only to mirrored units past their phase frame.
            int isReversed = (int) (com.oblano.Accessors.isMirrored(this) && ObfuscatedHelpers.getFrameIndex(this) >= IntCodec.getPhaseOf(this) ? 1 : 0);

            com.oblano.FieldAccess.drawSprite(GuardedAccessors.getFrames()[IntCodec.getMode(this)], isReversed + com.oblano.Accessors.getWidth(this) / 2,
                    com.oblano.Accessors.getX(this), Checks.getY(this),
                    com.oblano.Accessors.getOffset(this), 3, e1);
        }
    }


    public final void onUpdate() {
        // Mode 0 waits until the time value reaches 10; any other mode updates at once.
        boolean keyCheck = IntCodec.getMode(this) != 0 || com.oblano.ShortArrayCipherA.size(IntCodec.getKey()) >= 10;

        if (keyCheck) {
            frame = ObfuscatedHelpers.getFrameIndex(this) + 1;

            // pathDelay is one more than the width, but drops to 0 when half the width already
            // reaches the count; e.g. width 6 and count 3 gives 0.
            if (ObfuscatedHelpers.getCount(this) > 1) {
                pathDelay = com.oblano.Accessors.getWidth(this) + 1;
                if (com.oblano.Accessors.getWidth(this) / 2 >= ObfuscatedHelpers.getCount(this))
                    pathDelay = 0;
            }

            // Once the frame index reaches the limit the unit is marked finished; nothing here
            // clears the flag again.
            if (ObfuscatedHelpers.getFrameIndex(this) >= com.oblano.Accessors.getLimit(this)) {
                finished = true;
            }
        }
    }
}
