/*
 * Boss-style flying unit that stays where it spawned and is drawn as an AnimatedSprite. Viewers
 * who share its guild, or who match its owner's name when it has no guild, also see a label, a
 * countdown, a level line and a ring of twelve health-bar sprites orbiting it. The constructor and
 * handleEvent choose animState and the orbit radius height2 from the level when Assets.getHeight
 * is 110, and each time they rebuild the view; applyDelta sets both values directly. tick stores
 * the countdown's end time, and onUpdate advances the frameCounter and angles that drawOverlay
 * reads.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.GameCore;
import com.oblano.ShortArrayCipherA;


// 游戏动画单位
public final class BossMonster extends BaseSprite {
    // The owner's name (com.oblano.Accessors.getOwnerName); no copy shows it.
    public String ownerName;
    /**
     * Animation id handed to AnimatedSprite; it stays -1 until a height-110 setup or applyDelta
     * sets it, and handleEvent moves it through 52 to 55 for levels 1 to 4.
     */
    private byte animState;

    /**
     * Null unless Assets.getHeight was 110 at construction or a later event rebuilt it, so
     * drawOverlay and onUpdate both test it before use.
     */
    private AnimatedSprite view;

    /**
     * handleEvent sets it to 120, 130, 140 or 150 for levels 1 to 4.
     */
    private int height2; // 环绕半径

    /**
     * Cycles from 0 to 10 in onUpdate; halved, it picks the frame of each ring sprite.
     */
    private byte frameCounter;

    /**
     * Twelve angles in degrees, 30 apart. onUpdate adds one to every angle, so the spacing holds
     * as the ring turns.
     */
    private int[] angles;

    /**
     * End time of the countdown; drawOverlay shows this value minus the current time.
     */
    private long timestamp;

    private int stepIndex;

    private int targetIndex;

    private int lastTarget;

    private int hitPoints2;

    private int startDelay;

    /**
     * Tile sprite drawn once at every angle of the ring.
     */
    private TileSprite healthBar;


    /**
     * Seeds both spawn and position from x and y, and puts col into both statBase and statValue.
     * lastEffectTime starts at the current time, so the first 5000 ms notice in onUpdate waits a
     * full period. startDelay is drawn from GuardedAccessors.randomBetween(50, 70).
     */
    public BossMonster(int ownerId, int state, int slot, String name, int x, int y, int col, int frame) {
        timestamp = 0;
        animState = -1;
        frameCounter = 0;
        angles = new int[]{0, 30, 60, 90, 120, 150, 180, 210, 240, 270, 300, 330};
        category = (byte) 1;
        cooldown = 13;
        this.entityId = ownerId;
        this.state = (byte) state;
        posX = x;
        posY = y;
        spawnX = x;
        spawnY = y;
        this.name = name;
        statBase = col;
        statValue = col;
        this.frame = (short) frame;
        radius = 1;
        stepIndex = 0;
        stepCount = 5;
        targetIndex = -1;
        lastTarget = -1;
        delayTicks = 3;
        healthBar = new TileSprite(1);
        height2 = 120;
        hitPoints2 = 60;
        startDelay = GuardedAccessors.randomBetween(50, 70);

        maxHealth = 50;
        baseX = 0;
        baseY = -2;
        lastEffectTime = GameCore.currentTime();

        // Only a unit of height 110 gets a view at spawn, starting at animState 52 with radius
        // 120. Any other height keeps view null and animState -1.
        if (Assets.getHeight(this) == 110) {
            animState = 52;
            height2 = 120;
            view = new AnimatedSprite(getAnimState(this), x, y, 0, 0, 1, 0);
        }

    }

    /**
     * Each getter below returns its field when its guard check holds, and null or 0 otherwise;
     * drawOverlay and onUpdate read state only through these getters.
     */
    public static TileSprite getHealthBar(Object obj) {
        return Accessors.guard() < 0 ? ((BossMonster) obj).healthBar : null;
    }

    public static byte getAnimState(Object obj) {
        return com.oblano.Accessors.guard() > 0 ? ((BossMonster) obj).animState : 0;
    }

    public static long getTimestamp(Object obj) {
        return ObfuscatedHelpers.getMode() < 0 ? ((BossMonster) obj).timestamp : 0L;
    }

    public static int getFrameCounter(Object obj) {
        return ObfuscatedHelpers.getMode() < 0 ? ((BossMonster) obj).frameCounter : 0;
    }

    public static int[] getAngles(Object obj) {
        return Accessors.guard() < 0 ? ((BossMonster) obj).angles : null;
    }

    public static AnimatedSprite getView(Object obj) {
        return XorKey.guard() < 0 ? ((BossMonster) obj).view : null;
    }

    public static int getHeight2(Object obj) {
        return Accessors.guard() < 0 ? ((BossMonster) obj).height2 : 0;
    }


    @Override
    public final void changeFrame() {
    }

    @Override
    public final void applyDelta(int newState, int newHeight, short newFrame) {
        // applyDelta replaces the state without looking at the level.
        animState = (byte) newState; // 状态
        // Built after animState is assigned, because getAnimState reads the field; the view is
        // placed at the unit's current position.
        view = new AnimatedSprite(getAnimState(this), Assets.getX(this), ShortArrayCipherA.getY(this), 0, 0, 1, 0);
        height2 = newHeight;
        frame = newFrame;
    }

    @Override
    public final void tick(long time) {
        timestamp = time;
    }

    @Override
    public final void drawOverlay(GraphicsPainter canvas) {
        if (getView(this) != null) {
            ShortArrayCipherA.drawView(getView(this), canvas);
        }

        // 同公会或同一拥有者时才显示
        boolean drawable = false;
        // A unit with a guild is shown only when the player also has a guild with the same id. A
        // unit without a guild is shown only when its owner name matches the player's name.
        if (FieldAccessHelper.getGuild(this) != null ? FieldAccessHelper.getGuild(com.oblano.Accessors.player()) == null ? false : com.oblano.Accessors.getGuildId(FieldAccessHelper.getGuild(this)) == com.oblano.Accessors.getGuildId(FieldAccessHelper.getGuild(com.oblano.Accessors.player())) : ShortArrayCipherA.matches(com.oblano.Accessors.getOwnerName(this), CallGuards.getName(com.oblano.Accessors.player()))) {
            drawable = true;
        }

        if (drawable) {
            // The label, the countdown and the level line share one base y, raised by 20, 40 and
            // 55 px respectively; the label is also shifted 1 px left.
            Assets.drawLabel(this, canvas, Assets.getX(this) - 1, ShortArrayCipherA.getY(this) - ObfuscatedHelpers.getTopOffset(this) - Accessors.getVerticalOffset(this) + ShortArrayCipherA.getHeightOffset(this) - ObfuscatedHelpers.getBottomOffset(this) - 20, 2);

            String time = Accessors.formatDuration(getTimestamp(this) - GameCore.currentTime());
            // The countdown is skipped when the formatted remaining time matches the empty text.
            if (!ShortArrayCipherA.matches(time, ShortArrayCipherA.getEmptyText())) {
                FieldAccessHelper.drawString(IntCodec.getFont(), canvas, time, Assets.getX(this), ShortArrayCipherA.getY(this) - ObfuscatedHelpers.getTopOffset(this) - Accessors.getVerticalOffset(this) + ShortArrayCipherA.getHeightOffset(this) - ObfuscatedHelpers.getBottomOffset(this) - 40, 3, false);
            }

            // The level line is the level text looked up by its id, with the unit's level
            // appended.
            FieldAccessHelper.drawString(IntCodec.getFont(), canvas, Strings.V(Strings.c(new StringBuffer(Accessors.getText(FieldAccess.getLevelTextId())), Accessors.getLevel(this))), Assets.getX(this), ShortArrayCipherA.getY(this) - ObfuscatedHelpers.getTopOffset(this) - Accessors.getVerticalOffset(this) + ShortArrayCipherA.getHeightOffset(this) - ObfuscatedHelpers.getBottomOffset(this) - 55, 3, false);

            // 按角度在单位周围画一圈动画
            for (int p = 0; p < getAngles(this).length; p++) {
                if (getHealthBar(this) != null) {
                    // Each sprite is offset from the unit by cosFixed and sin of its angle times
                    // height2, divided by 1024, plus 2 px to the right. The frame is frameCounter
                    // / 2 modulo the frame count: a counter of 9 with 4 frames gives 4 % 4 = 0.
                    FieldAccessHelper.drawFrame(getHealthBar(this), getFrameCounter(this) / 2 % Bounds.frameCountOf(getHealthBar(this)), ((Assets.cosFixed(getAngles(this)[p]) * getHeight2(this) / 1024) + Assets.getX(this) + 2), ((Accessors.sin(getAngles(this)[p]) * getHeight2(this) / 1024) + ShortArrayCipherA.getY(this)), 0, 3, canvas);
                }
            }
        }

    }

    @Override
    public final void onUpdate() {
        super.onUpdate();

        if (!Assets.isInactive(this)) {
            long tick = GameCore.currentTime();
            // While the unit is active, a notice fires once 5000 ms have passed since the last
            // one. For example, with the last notice at 10000, a tick at 14999 waits and a tick at
            // 15000 fires and resets the time.
            if (tick - FieldAccess.getLastEffectTime(this) >= 5000) {
                lastEffectTime = tick;
                // The entity id is narrowed to a short for the notice.
                ShortArrayCipherA.notifyTimer(ObfuscatedHelpers.getActor(), (short) GuardedAccessors.getEntityId(this));
            }
        }

        FieldAccess.updateState(this);


        // A counter at 10 becomes 11 and is reset to 0, giving eleven steps per cycle.
        frameCounter = (byte) (getFrameCounter(this) + 1);
        if (getFrameCounter(this) > 10) {
            frameCounter = 0;
        }

        if (getView(this) != null) {
            IntCodec.updateView(getView(this));
        }

        boolean drawable = false;
        // Same visibility test as drawOverlay, so the ring turns and baseY becomes 10 only for
        // viewers who can see it.
        if (FieldAccessHelper.getGuild(this) != null ? FieldAccessHelper.getGuild(com.oblano.Accessors.player()) == null ? false : com.oblano.Accessors.getGuildId(FieldAccessHelper.getGuild(this)) == com.oblano.Accessors.getGuildId(FieldAccessHelper.getGuild(com.oblano.Accessors.player())) : ShortArrayCipherA.matches(com.oblano.Accessors.getOwnerName(this), CallGuards.getName(com.oblano.Accessors.player()))) {
            drawable = true;
        }

        if (drawable) {
            baseY = 10;

            for (int u = 0; u < getAngles(this).length; u++) {
                // An angle of 359 steps to 360 and wraps to 0.
                getAngles(this)[u]++;
                if (getAngles(this)[u] >= 360) {
                    getAngles(this)[u] = 0;
                }
            }
        }

    }

    @Override
    public final void handleEvent(int value) {
        // The value is narrowed to a byte first, so 200 becomes -56 before it is widened to a
        // short.
        frame = (short) (byte) value;

        // Levels 1 to 4 pick animState 52 to 55 and radius 120 to 150. Any other level keeps the
        // current pair, but the view is still rebuilt at the current position.
        if (Assets.getHeight(this) == 110) {
            if (Accessors.getLevel(this) == 1) {
                animState = 52;
                height2 = 120;
            }

            if (Accessors.getLevel(this) == 2) {
                animState = 53;
                height2 = 130;
            } else if (Accessors.getLevel(this) == 3) {
                animState = 54;
                height2 = 140;
            } else if (Accessors.getLevel(this) == 4) {
                animState = 55;
                height2 = 150;
            }

            view = new AnimatedSprite(getAnimState(this), Assets.getX(this), ShortArrayCipherA.getY(this), 0, 0, 1, 0);
        }
    }

    @Override
    public final boolean isFlying() {
        // Always reports the unit as flying.
        return true;
    }


    /**
     * None of the four movement steps changes the position here, so the unit keeps its
     * coordinates.
     */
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
