package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

// 游戏动画单位
public final class Unit2 extends BaseSprite {
    private byte animState;

    private PageCache view;

    /**
     * This also scales the ring drawn in paint: offset = cos*height2/1024. With a unit value of
     * 1024 and height2 120, the offset is 120 pixels.
     */
    private int height2; // 环绕半径

    private byte frameCounter;

    private int[] angles;

    private long timestamp;

    private Animation healthBar;


    public Unit2(int ownerId, int state, int slot, String name, int x, int y, int col, int frame) {
        timestamp = 0;
        animState = -1;
        frameCounter = 0;
        // There are twelve angles spaced 30 degrees apart, which gives an evenly spaced ring.
        // onReset advances each by one degree per reset while the unit is drawable.
        angles = new int[]{0, 30, 60, 90, 120, 150, 180, 210, 240, 270, 300, 330};
        unitKind = (byte) 1;
        cooldown = 13;
        this.ownerId = ownerId;
        this.state = state;
        posX = x;
        posY = y;
        spawnX = x;
        spawnY = y;
        this.name = name;
        this.col = col;
        row = col;
        this.frame = (short) frame;
        radius = 1;
        stepIndex = 0;
        stepCount = 5;
        targetIndex = -1;
        lastTarget = -1;
        boundsC = 3;
        healthBar = new Animation(1);
        height2 = 120;
        hitPoints2 = 60;
        startDelay = ValueAccessors.randomBetween(50, 70);

        maxHealth = 50;
        baseX = 0;
        baseY = -2;
        lastTick = FieldAccessor.currentTime();

        // Only type 110 gets a view here. Other types keep view null, and paint skips it.
        if (ValueAccessors.getTypeId(this) == 110) {
            animState = 52;
            height2 = 120;
            view = new PageCache(getAnimState(this), x, y, 0, 0, 1, 0);
        }

    }

    /**
     * Like the getters below, this returns the field only when the named global value has the
     * expected sign. Otherwise it returns null or 0, and callers guard against that.
     */
    public static Animation getHealthBar(Object obj) {
        return ValueGuards.getGuardValue() < 0 ? ((Unit2) obj).healthBar : null;
    }

    public static byte getAnimState(Object obj) {
        return FieldAccessor.getCheckValue() > 0 ? ((Unit2) obj).animState : 0;
    }

    public static long getTimestamp(Object obj) {
        return Settings.getHashSeed() < 0 ? ((Unit2) obj).timestamp : 0L;
    }

    public static byte getFrameCounter(Object obj) {
        return Settings.getHashSeed() < 0 ? ((Unit2) obj).frameCounter : 0;
    }

    public static int[] getAngles(Object obj) {
        return ValueGuards.getGuardValue() < 0 ? ((Unit2) obj).angles : null;
    }

    public static PageCache getView(Object obj) {
        return Constants.getMagicNumber() < 0 ? ((Unit2) obj).view : null;
    }

    public static int getHeight2(Object obj) {
        return ValueGuards.getGuardValue() < 0 ? ((Unit2) obj).height2 : 0;
    }


    @Override
    public final void updateAnimation3() {
    }

    @Override
    public final void applyDelta(int newState, int newHeight, short newFrame) {
        animState = (byte) newState; // 状态
        // The view is rebuilt from the new animState, so the field must be assigned before this
        // line.
        view = new PageCache(getAnimState(this), ValueAccessors.getX(this), game.com.oblano.ValueAccessors.getY(this), 0, 0, 1, 0);
        height2 = newHeight;
        frame = newFrame;
    }

    @Override
    public final void onTime(long time) {
        timestamp = time;
    }

    @Override
    public final void paint(Graphics2 canvas) {
        if (getView(this) != null) {
            game.com.oblano.ValueAccessors.drawView(getView(this), canvas);
        }

        // 同公会或同一拥有者时才显示
        boolean drawable = false;
        // If the unit belongs to a guild, it is shown only when the player has a guild with the
        // same id. A unit with no guild is shown only when its owner name equals the player's
        // name.
        if (ValueGate.getGuild(this) != null ? ValueGate.getGuild(FieldAccessor.getPlayer()) == null ? false : FieldAccessor.getGuildId(ValueGate.getGuild(this)) == FieldAccessor.getGuildId(ValueGate.getGuild(FieldAccessor.getPlayer())) : game.com.oblano.ValueAccessors.stringEquals(FieldAccessor.getOwnerName(this), ValueAccessors2.getPlayerName(FieldAccessor.getPlayer()))) {
            drawable = true;
        }

        if (drawable) {
            ValueAccessors.drawBody(this, canvas, ValueAccessors.getX(this) - 1, game.com.oblano.ValueAccessors.getY(this) - Settings.getTopOffset(this) - ValueGuards.getVerticalOffset(this) + game.com.oblano.ValueAccessors.getHeightOffset(this) - Settings.getBottomOffset(this) - 20, 2);

            // The time left is the stored timestamp minus the current time. An empty result
            // suppresses the timer text.
            String time = ValueGuards.formatDuration(getTimestamp(this) - FieldAccessor.currentTime());
            if (!game.com.oblano.ValueAccessors.stringEquals(time, game.com.oblano.ValueAccessors.emptyString())) {
                ValueGate.drawString(ValueAccessors2.getFont(), canvas, time, ValueAccessors.getX(this), game.com.oblano.ValueAccessors.getY(this) - Settings.getTopOffset(this) - ValueGuards.getVerticalOffset(this) + game.com.oblano.ValueAccessors.getHeightOffset(this) - Settings.getBottomOffset(this) - 40, 3, false);
            }

            ValueGate.drawString(ValueAccessors2.getFont(), canvas, ValueGate.bufferToString(ValueGate.appendInt(new StringBuffer(ValueGuards.getText(StaticAccessors.getLevelTextId())), ValueGuards.getLevel(this))), ValueAccessors.getX(this), game.com.oblano.ValueAccessors.getY(this) - Settings.getTopOffset(this) - ValueGuards.getVerticalOffset(this) + game.com.oblano.ValueAccessors.getHeightOffset(this) - Settings.getBottomOffset(this) - 55, 3, false);

            // 按角度在单位周围画一圈动画
            for (int p = 0; p < getAngles(this).length; p++) {
                if (getHealthBar(this) != null) {
                    // frameCounter runs from 0 to 10, and halving it makes each animation frame
                    // hold for two resets. The modulo keeps the index within the animation's frame
                    // count.
                    ValueGate.drawFrame(getHealthBar(this), getFrameCounter(this) / 2 % Settings.getFrameCount(getHealthBar(this)), ((ValueAccessors.cosFixed(getAngles(this)[p]) * getHeight2(this) / 1024) + ValueAccessors.getX(this) + 2), ((ValueGuards.sinFixed(getAngles(this)[p]) * getHeight2(this) / 1024) + game.com.oblano.ValueAccessors.getY(this)), 0, 3, canvas);
                }
            }
        }

    }

    @Override
    public final void onReset() {
        super.onReset();

        if (!ValueAccessors.isInactive(this)) {
            long tick = FieldAccessor.currentTime();
            // The timer is notified at most once every 5000 time units while the unit is active.
            if (tick - StaticAccessors.getLastTick(this) >= 5000) {
                lastTick = tick;
                game.com.oblano.ValueAccessors.notifyTimer(Settings.getDefaultTimer(), (short) ValueGuards.getEntityId(this));
            }
        }

        StaticAccessors.updateState(this);


        // This wraps back to 0 after passing 10, so the counter stays within 0-10 and the byte
        // cannot overflow.
        frameCounter = (byte) (getFrameCounter(this) + 1);
        if (getFrameCounter(this) > 10) {
            frameCounter = 0;
        }

        if (getView(this) != null) {
            ValueAccessors2.updateView(getView(this));
        }

        boolean drawable = false;
        // This uses the same visibility rule as paint. The ring only rotates while the unit is
        // drawable.
        if (ValueGate.getGuild(this) != null ? ValueGate.getGuild(FieldAccessor.getPlayer()) == null ? false : FieldAccessor.getGuildId(ValueGate.getGuild(this)) == FieldAccessor.getGuildId(ValueGate.getGuild(FieldAccessor.getPlayer())) : game.com.oblano.ValueAccessors.stringEquals(FieldAccessor.getOwnerName(this), ValueAccessors2.getPlayerName(FieldAccessor.getPlayer()))) {
            drawable = true;
        }

        if (drawable) {
            baseY = 10;

            for (int u = 0; u < getAngles(this).length; u++) {
                getAngles(this)[u]++;
                // Each angle wraps at 360 back to 0 to keep it inside one turn.
                if (getAngles(this)[u] >= 360) {
                    getAngles(this)[u] = 0;
                }
            }
        }

    }

    @Override
    public final void withAxOffset(int value) {
        // Casting to byte first keeps only the low 8 bits with their sign. For example, 200
        // becomes -56.
        frame = (short) (byte) value;

        if (ValueAccessors.getTypeId(this) == 110) {
            // Level 1 is tested separately from the 2-4 chain. A level outside 1-4 keeps the
            // previous animState and height2 but still rebuilds the view.
            if (ValueGuards.getLevel(this) == 1) {
                animState = 52;
                height2 = 120;
            }

            if (ValueGuards.getLevel(this) == 2) {
                animState = 53;
                height2 = 130;
            } else if (ValueGuards.getLevel(this) == 3) {
                animState = 54;
                height2 = 140;
            } else if (ValueGuards.getLevel(this) == 4) {
                animState = 55;
                height2 = 150;
            }

            view = new PageCache(getAnimState(this), ValueAccessors.getX(this), game.com.oblano.ValueAccessors.getY(this), 0, 0, 1, 0);
        }
    }

    @Override
    public final boolean isFlying() {
        return true;
    }


    @Override
    public final void updateMovement() {
    }

    @Override
    public final void moveHorizontal() {
    }

    @Override
    public final void moveVertical() {
    }

    @Override
    public final void moveAlongAxes() {
    }


}
