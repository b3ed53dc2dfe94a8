/*
 * Drives one enemy through a mode-based state machine and draws it. onReset advances the animation
 * cycle, looks up the world tile under the offset position, follows the GameObject target if there
 * is one, then dispatches on the mode byte state2: 0 to pickAction, 1 to moveToward, 2 to
 * onFinish, 3 to prepare and 4 to rest. These handlers switch the mode through Assets.setState and
 * set the goal point, the movement deltas, facing5 and heading, which draw then uses to pick and
 * place the animation frame. The static helpers read a field or run a handler only when a global
 * flag check passes; otherwise they yield zero, false or null.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class Enemy2 extends ObjectChild {
    /**
     * Horizontal side passed to drawAnimation. updateFacing and setMovement leave it at 2 only for
     * direction 3 and at 0 for every other direction.
     */
    private int heading;
    /**
     * Vertical facing, 0 or 1. Together with the animation state it selects the frame sequence.
     */
    private int facing5;
    /**
     * Animation state: 0 while resting or stopped, 2 while moving. A chasing enemy in mode 2 is
     * drawn with sequence 3 instead.
     */
    private byte state3;
    /**
     * Counts onFinish calls. Once it exceeds frameCount while chasing, the attack fires and the
     * count returns to 0.
     */
    private int stepCount2;
    /**
     * Length of sequence 3, captured in onReset whenever it reads 0. onFinish uses it as the
     * attack delay.
     */
    private int frameCount;
    /**
     * Set by onFinish when the target is within 30 pixels, is already engaged or has no life left.
     * It is cleared after each attack.
     */
    private boolean chasing;
    /**
     * Table passed to lookupKey for the attack text.
     */
    private static short[] keyCodes;

    static {
        // Runs once at class load, so keyCodes is filled before any instance can attack.
        Static.regClass(91);
        Enemy2.initKeyCodes();
    }

    public static void initKeyCodes() {
        Enemy2.keyCodes = new short[] { 2129 };
    }

    public Enemy2() {
    }

    /**
     * Builds an enemy bound to the GameObject map. Spawn, home and target all start at that
     * object's position, the frame set comes from it, and tier is 0. idleTicks is drawn between
     * 200 and 250.
     */
    public Enemy2(final GameObject map, final short id, final byte tileX, final byte tileY, final byte layer) {
        super(id, tileX, tileY, layer);
        this.frameCount = 0;
        this.map = map;
        this.kindCode = 9;
        this.frameSet = Checks.getFrameSet(map);
        this.spawnX = Assets.xOf(map);
        this.spawnY = ValueAccessors.yOf(map);
        this.homeX = Assets.xOf(map);
        this.homeY = ValueAccessors.yOf(map);
        this.targetX = Assets.xOf(map);
        this.targetY = ValueAccessors.yOf(map);
        this.lastPathX = -1;
        this.lastPathY = -1;
        this.frameHeight = 48;
        this.attackState = 0;
        this.animState = 4;
        this.moveMode = 0;
        this.state2 = 0;
        this.idleTicks = Assets.randomBetween(200, 250);
        this.tier = 0;
        this.stepSize = 10;
        this.cooldownTicks = 0;
        this.visible2 = true;
    }

    /**
     * Builds an enemy with no target, so getTarget returns null and pickAction uses the
     * player-distance rule. getPath must return a non-empty array here, because the start index
     * comes from IntCodec.nextInt over its length. Tier is 3.
     */
    public Enemy2(final short id, final int frameSet, final byte tileX, final byte tileY, final byte layer) {
        super(id, tileX, tileY, layer);
        this.frameCount = 0;
        this.map = null;
        this.kindCode = 9;
        this.frameSet = frameSet;
        // start at a random point of the path
        final Sprite start = getPath(this)[IntCodec.nextInt(getPath(this).length)];
        final int startX = FieldAccessor.pointX(start);
        final int startY = Checks.pointY(start);
        this.spawnX = startX;
        this.spawnY = startY;
        this.homeX = startX;
        this.homeY = startY;
        this.targetX = startX;
        this.targetY = startY;
        this.lastPathX = -1;
        this.lastPathY = -1;
        this.frameHeight = 48;
        this.attackState = 0;
        this.animState = 4;
        this.moveMode = 0;
        this.state3 = 0;
        this.state2 = 0;
        this.idleTicks = Assets.randomBetween(200, 250);
        this.tier = 3;
        this.stepSize = 10;
        this.cooldownTicks = 0;
        this.visible2 = true;
    }

    /**
     * facing5 becomes 1 when the point has a smaller y, otherwise 0. The heading from the x
     * comparison is overwritten: heading ends as 2 only for direction 3. Directions 0 and 1 force
     * facing5 to 0 and 1. Example: enemy at y 50, point at y 80, direction 2 gives facing5 0 and
     * heading 0.
     */
    private void updateFacing(final int x, final int y) {
        byte facing5 = 0;
        if (ValueAccessors.yOf(this) > y) {
            facing5 = 1;
        }
        this.facing5 = facing5;
        byte heading = 2;
        if (Assets.xOf(this) - x > 0) {
            heading = 0;
        }
        this.heading = heading;
        this.heading = 0;
        if (Assets.getDirection(this) == 3) {
            this.heading = 2;
        }
        else if (Assets.getDirection(this) != 2) {
            if (Assets.getDirection(this) == 0) {
                this.facing5 = 0;
            }
            else if (Assets.getDirection(this) == 1) {
                this.facing5 = 1;
            }
        }
    }

    /**
     * Draws only when the frame table holds a non-empty list for this type. The order is base,
     * then marker or icon, then the animation, then the overlay on top. When the first level's
     * depth is -5 or lower, the marker moves 6 pixels up and the animation 35. Any exception, such
     * as a failed cast, ends drawing for this frame.
     */
    @Override
    public final void draw(final Graphics2 graphics2) {
        final ItemList list = new ItemList();
        // The key is the type byte turned into a string. A missing entry falls back to an empty
        // list, which skips drawing.
        ItemList list2 = (ItemList)StaticAccessors.lookup(Assets.getFrameTable(), Strings.asString(Strings.append(new StringBuffer(), getType(this))));
        if (list2 == null) {
            list2 = list;
        }
        if (ValueAccessors.size(list2) != 0) {
            try {
                final Level level = (Level)StaticAccessors.elementAt(list2, 0);
                if (level != null) {
                    Checks.drawBase(this, graphics2, Assets.xOf(this), ValueAccessors.yOf(this));
                    byte anim = getState3(this);
                    if (getMode(this) == 2 && isChasing(this)) {
                        anim = 3;
                    }
                    final int state = Assets.getState(this);
                    ItemList list3 = new ItemList();
                    final ItemList list4 = (ItemList)StaticAccessors.lookup(Assets.getFrameTable(), Strings.asString(Strings.append(new StringBuffer(), getType(this))));
                    if (list4 != null) {
                        list3 = list4;
                    }
                    final Level level2 = (Level)StaticAccessors.elementAt(list3, 0);
                    boolean raised;
                    if (level2 != null && StaticAccessors.getDepth(level2) <= -5) {
                        raised = true;
                    }
                    else {
                        raised = false;
                    }
                    int lift;
                    if (raised) {
                        Checks.drawImage(graphics2, StaticAccessors.getMarkerImage(), Assets.xOf(this), ValueAccessors.yOf(this) - 6, 3);
                        lift = 35;
                    }
                    else {
                        lift = 0;
                        // Unmarked enemies get the marker. Marked ones get a 28 by 17 icon region
                        // instead.
                        if (!FieldAccessor.isMarked(this)) {
                            Checks.drawImage(graphics2, StaticAccessors.getMarkerImage(), Assets.xOf(this), ValueAccessors.yOf(this), 3);
                        }
                        if (FieldAccessor.isMarked(this)) {
                            final ImageUtil icon = Checks.getIcon();
                            int row = 0;
                            if (state != 0) {
                                row = 2;
                            }
                            // Row pair 0 is used for state 0 and row pair 2 for any other state.
                            // The phase flips every two steps of Bounds.getIntMode. Example: state
                            // 1 and getIntMode 7 give phase 3, so the source y is 3 % 2 * 17 + 2 *
                            // 17 = 51.
                            final int phase = Bounds.getIntMode() / 2;
                            final int x = Assets.xOf(this);
                            // the icon alternates between two 17 pixel high rows
                            StaticAccessors.drawImageRegion(graphics2, icon, 0, phase % 2 * 17 + row * 17, 28, 17, 0, IntCodec.getDrawOffset(this) + (x + 1), ValueAccessors.yOf(this) + ValueAccessors.getHeight(this) - 4, 3);
                        }
                    }
                    final CacheEntry entry = Checks.getEntry(getType(this));
                    // The animation needs the frame list, a cache entry for the type and that
                    // entry's data. Without them only base, marker and overlay appear.
                    if ((ItemList)StaticAccessors.lookup(Assets.getFrameTable(), Strings.asString(Strings.append(new StringBuffer(), getType(this)))) != null && entry != null && FieldAccessor.getEntryData(entry) != null) {
                        Strings.drawAnimation(level, graphics2, Assets.getAnimation(level, StaticAccessors.getFrameIndex(this), anim, getFacing3(this)), Assets.xOf(this), ValueAccessors.yOf(this) - lift, getHeading(this), FieldAccessor.getEntryData(entry));
                    }
                    ValueAccessors.drawOverlay(this, graphics2, Assets.xOf(this), ValueAccessors.yOf(this));
                }
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Mode 3 handler, reached through processIdle with state3 already 2. It copies the target's
     * animation state, steers at the target's position and advances. Within 40 pixels of the
     * anchor, and unless the target's state is 2, the mode drops to 0.
     */
    @Override
    protected final void prepare() {
        this.animState = FieldAccessor.getAnimState(getTarget(this));
        this.goalX = Assets.xOf(getTarget(this));
        this.goalY = ValueAccessors.yOf(getTarget(this));
        faceToward(this, ValueAccessors.getGoalX(this), Strings.getGoalY(this));
        Strings.advance(this);
        if (Checks.distance(Assets.xOf(this), ValueAccessors.yOf(this), Strings.getAnchorX(this), StaticAccessors.getAnchorY(this)) < 40 && Assets.getState(getTarget(this)) != 2) {
            Assets.setState(this, (byte)0);
        }
    }

    /**
     * Mode 2 handler, reached through chase, working on the first target-list entry. A missing
     * object clears pathBlocked and sets mode 4. stepCount2 grows on every call, even while
     * approaching, so the attack can fire on the same call that sets chasing.
     */
    @Override
    protected final void onFinish() {
        this.animState = 12;
        if (Checks.getTargets(this) != null && ValueAccessors.size(Checks.getTargets(this)) > 0) {
            final Waypoint waypoint = (Waypoint)StaticAccessors.elementAt(Checks.getTargets(this), 0);
            final GameObject target = Strings.findObject(Strings.getGroup(waypoint), Assets.getIndex(waypoint));
            if (target == null) {
                this.pathBlocked = false;
                Assets.setState(this, (byte)4);
                return;
            }
            // Approach only while more than 30 pixels from the offset position, not yet chasing,
            // and while the target has life. Otherwise switch to chasing.
            if (Checks.distance(Assets.xOf(this) + FieldAccessor.getOffsetX(this), ValueAccessors.yOf(this) + Strings.getOffsetY(this), Assets.xOf(target), ValueAccessors.yOf(target)) > 30 && !isChasing(this) && IntCodec.getLife(target) > 0) {
                this.goalX = Assets.xOf(target);
                this.goalY = ValueAccessors.yOf(target);
                faceToward(this, ValueAccessors.getGoalX(this), Strings.getGoalY(this));
                Strings.advance(this);
                this.state3 = 2;
            }
            else {
                this.chasing = true;
            }
            this.stepCount2 = getStepCount(this) + 1;
            // Example: with frameCount 6, the seventh call since the last reset is the first where
            // stepCount2 exceeds it.
            if (getStepCount(this) > getFrameCount(this) && isChasing(this)) {
                try {
                    faceToward(this, Assets.xOf(target), ValueAccessors.yOf(target));
                    // Attack type 11 maps to case 0 and 12 to case 1. Any other value does nothing
                    // here but still resets below.
                    switch (getAttackType(this) - 11) {
                        case 0: {
                            for (int i = 0; i < ValueAccessors.size(Checks.getTargets(this)); ++i) {
                                final Waypoint waypoint2 = (Waypoint)StaticAccessors.elementAt(Checks.getTargets(this), i);
                                if (waypoint2 != null) {
                                    final GameObject victim = Strings.findObject(Strings.getGroup(waypoint2), Assets.getIndex(waypoint2));
                                    if (victim == null) {
                                        continue;
                                    }
                                    // Each waypoint's amount is negated before effect 15 is
                                    // spawned toward the victim, so 25 becomes -25.
                                    Strings.spawnEffect(15, this, victim, Assets.xOf(this), ValueAccessors.yOf(this), ValueAccessors.getAmount(waypoint2) * -1, (short)163, 163, 24);
                                }
                            }
                            break;
                        }
                        case 1: {
                            for (int j = 0; j < ValueAccessors.size(Checks.getTargets(this)); ++j) {
                                final Waypoint waypoint3 = (Waypoint)StaticAccessors.elementAt(Checks.getTargets(this), j);
                                if (waypoint3 != null) {
                                    final GameObject victim = Strings.findObject(Strings.getGroup(waypoint3), Assets.getIndex(waypoint3));
                                    if (victim == null) {
                                        continue;
                                    }
                                    Bounds.drawRegion(57, 21, Assets.xOf(victim), ValueAccessors.yOf(victim));
                                    final short[] keyCodes = getKeyCodes();
                                    final int hash = getRange(IntCodec.getInstance());
                                    // Shows the key text followed by the waypoint amount above the
                                    // victim. Each range argument is a constant XORed with
                                    // getRange of a token, and getRange is 0 unless Timer.flag()
                                    // is negative.
                                    Bounds.drawString(Strings.asString(Strings.append(new StringBuffer(lookupKey(keyCodes, 0x1AB9CC ^ getRange(FieldAccessor.getFirstToken()), 0x1AC147 ^ getRange(FieldAccessor.getSecondToken()), 0x1AB1B6 ^ hash)), ValueAccessors.getAmount(waypoint3))), Assets.xOf(victim), ValueAccessors.yOf(victim) - Bounds.getIntCount(victim), 2, Checks.getFrameSet(victim));
                                }
                            }
                            break;
                        }
                    }
                }
                catch (Exception ex) {}
                // These resets run even after an exception in the attack, since the catch above is
                // empty and does not return.
                this.stepCount2 = 0;
                this.chasing = false;
                Assets.setState(this, (byte)4);
            }
        }
    }

    /**
     * Mode 0 handler, reached through update. State 1 stops when the tick passes the limit,
     * IntCodec.nextInt(16) returns 0, or the anchor is at least getIntLevel away. State 0 starts
     * moving after half the limit or when nextInt(12) returns 0. The new attackState comes from
     * nextInt(4).
     */
    @Override
    protected final void pickAction() {
        this.animState = 1;
        if (Assets.getState(this) == 1) {
            if (StaticAccessors.getTick(this) > Checks.getMaxTicks(this) || IntCodec.nextInt(16) == 0 || Checks.distance(Assets.xOf(this) + FieldAccessor.getOffsetX(this), ValueAccessors.yOf(this) + Strings.getOffsetY(this), Strings.getAnchorX(this), StaticAccessors.getAnchorY(this)) >= Bounds.getIntLevel(this)) {
                this.nextTick = 0;
                this.moveMode = 0;
                this.state3 = 0;
                this.deltaX = 0;
                this.deltaY = 0;
            }
        }
        else if (Assets.getState(this) == 0) {
            this.deltaX = 0;
            this.deltaY = 0;
            if (StaticAccessors.getTick(this) > Checks.getMaxTicks(this) / 2 || IntCodec.nextInt(12) == 0) {
                this.nextTick = 0;
                this.moveMode = 1;
                this.state3 = 2;
                this.attackState = IntCodec.nextInt(4);
                FieldAccessor.setStringField(this, FieldAccessor.getAnimState(this));
            }
        }
        if (getTarget(this) != null) {
            // lastX2 and lastY2 hold the target position recorded by onReset. Being more than 40
            // pixels from it while the target is in state 1 gives mode 1.
            if (Assets.getState(getTarget(this)) == 1 && Checks.distance(Assets.xOf(this), ValueAccessors.yOf(this), getSpanX(this), getSpanY(this)) > 40) {
                Assets.setState(this, (byte)1);
            }
            // The shift doubles the level, so with getIntLevel 60 a gap over 120 pixels while the
            // target is in state 0 gives mode 3.
            if (Assets.getState(getTarget(this)) == 0 && Checks.distance(Assets.xOf(this), ValueAccessors.yOf(this), getSpanX(this), getSpanY(this)) > Bounds.getIntLevel(this) << 1) {
                Assets.setState(this, (byte)3);
            }
        }
        else {
            final int distance = Checks.distance(Assets.xOf(this), ValueAccessors.yOf(this), Assets.xOf(FieldAccessor.getPlayer()), ValueAccessors.yOf(FieldAccessor.getPlayer()));
            // Mode 6 is set only strictly between 40 and 80 pixels from the player, and only when
            // nextInt(6) returns 0.
            if (distance < 80 && distance > 40 && IntCodec.nextInt(6) == 0) {
                Assets.setState(this, (byte)6);
            }
        }
    }

    /**
     * Mode 1 handler, reached through pursue. When the target has moved more than 40 pixels from
     * targetX and targetY, its position is queued and becomes the new target point, so the queue
     * traces its path. Near the anchor the queue is cleared and the mode becomes 4. Example:
     * target point (100, 100) with the target now at (150, 100) is 50 away, so (150, 100) is
     * queued.
     */
    @Override
    protected final void moveToward() {
        this.animState = FieldAccessor.getAnimState(getTarget(this));
        this.moveMode = 1;
        if (Checks.distance(getX(this), getY(this), getSpanX(this), getSpanY(this)) > 40) {
            final Sprite sprite = new Sprite(getSpanX(this), getSpanY(this));
            this.targetX = getSpanX(this);
            this.targetY = getSpanY(this);
            Assets.addElement(getPending(this), sprite);
        }
        else if (Checks.distance(Assets.xOf(this), ValueAccessors.yOf(this), Strings.getAnchorX(this), StaticAccessors.getAnchorY(this)) < 40) {
            StaticAccessors.removeAll(getPending(this));
            Assets.setState(this, (byte)4);
        }
        if (StaticAccessors.elementAt(getPending(this), 0) != null) {
            this.goalX = FieldAccessor.pointX((Sprite)StaticAccessors.elementAt(getPending(this), 0));
            this.goalY = Checks.pointY((Sprite)StaticAccessors.elementAt(getPending(this), 0));
            faceToward(this, ValueAccessors.getGoalX(this), Strings.getGoalY(this));
            Strings.advance(this);
        }
    }

    /**
     * Moves by speed along the facing axis (0 is +y, 1 is -y, 2 is -x, 3 is +x) and puts a jitter
     * drift on the other axis. A drift whose magnitude exceeds 1 costs one unit of speed. Example:
     * speed 4, direction 3 and such a drift give deltaX 3.
     */
    @Override
    public final void setMovement(final int speed) {
        final int drift = FieldAccessor.jitter(3);
        int step = speed;
        if (Strings.magnitude(drift) > 1) {
            step = speed - 1;
        }
        switch (Assets.getDirection(this)) {
            case 0: {
                this.deltaY = step;
                this.deltaX = drift;
                break;
            }
            case 1: {
                this.deltaY = -step;
                this.deltaX = drift;
                break;
            }
            case 2: {
                this.deltaY = drift;
                this.deltaX = -step;
                break;
            }
            case 3: {
                this.deltaY = drift;
                this.deltaX = step;
                break;
            }
        }
        // With no x offset, nextInt(3) returning 0 cancels the step just chosen and stops the
        // enemy.
        if (FieldAccessor.getOffsetX(this) == 0 && IntCodec.nextInt(3) == 0) {
            this.nextTick = 0;
            this.moveMode = 0;
            this.deltaX = 0;
            this.deltaY = 0;
            this.state3 = 0;
        }
        if (FieldAccessor.getOffsetX(this) > 0) {
            this.attackState = 3;
        }
        else {
            this.attackState = 2;
        }
        // Same facing rules as updateFacing, applied to the goal point.
        byte facing5 = 0;
        if (ValueAccessors.yOf(this) > Strings.getGoalY(this)) {
            facing5 = 1;
        }
        this.facing5 = facing5;
        byte heading = 2;
        if (Assets.xOf(this) - ValueAccessors.getGoalX(this) > 0) {
            heading = 0;
        }
        this.heading = heading;
        this.heading = 0;
        if (Assets.getDirection(this) == 3) {
            this.heading = 2;
        }
        else if (Assets.getDirection(this) != 2) {
            if (Assets.getDirection(this) == 0) {
                this.facing5 = 0;
            }
            else if (Assets.getDirection(this) == 1) {
                this.facing5 = 1;
            }
        }
    }

    /**
     * The frame cycle advances before the try block. After super.onReset the tile, target tracking
     * and mode handler follow, and any exception skips the rest of the call.
     */
    @Override
    public final void onReset() {
        final ItemList list = new ItemList();
        ItemList list2 = (ItemList)StaticAccessors.lookup(Assets.getFrameTable(), Strings.asString(Strings.append(new StringBuffer(), getType(this))));
        if (list2 == null) {
            list2 = list;
        }
        if (ValueAccessors.size(list2) > 0) {
            final Level level = (Level)StaticAccessors.elementAt(list2, 0);
            byte state3 = getState3(this);
            if (getMode(this) == 2 && isChasing(this)) {
                state3 = 3;
            }
            // Wraps to the sequence length: frame 5 of a 6-frame sequence goes back to 0.
            this.cycleIndex = (byte)((StaticAccessors.getFrameIndex(this) + 1) % Bounds.toArray(Bounds.findItem(level, state3, getFacing3(this))).length);
            if (getFrameCount(this) == 0) {
                // The attack delay is the length of the chase sequence for the facing at capture
                // time.
                this.frameCount = Bounds.toArray(Bounds.findItem(level, 3, getFacing3(this))).length;
            }
        }
        try {
            super.onReset();
            final int tile = Checks.tileAt(ValueAccessors.getWorld(), Assets.xOf(this) + FieldAccessor.getOffsetX(this), ValueAccessors.yOf(this) + Strings.getOffsetY(this));
            Assets.setPosition(this, Bounds.getIntOrdinal(this), tile);
            if (getTarget(this) != null) {
                // Pops the queue head within 10 pixels of the goal, so moveToward steers at the
                // next point.
                if (Checks.distance(Assets.xOf(this), ValueAccessors.yOf(this), ValueAccessors.getGoalX(this), Strings.getGoalY(this)) <= 10) {
                    ValueAccessors.removeAt(getPending(this), 0);
                }
                // lastX2 and lastY2 follow the target here. moveToward and pickAction measure
                // their distances against them.
                this.spawnX = Assets.xOf(getTarget(this));
                this.spawnY = ValueAccessors.yOf(getTarget(this));
                this.lastX2 = Assets.xOf(getTarget(this));
                this.lastY2 = ValueAccessors.yOf(getTarget(this));
            }
            this.nextTick = StaticAccessors.getTick(this) + 1;
            // Modes outside 0 to 4 run no handler. Modes 1, 3 and 4 set state3 first so the
            // animation matches.
            switch (getMode(this)) {
                case 0: {
                    update(this);
                    break;
                }
                case 1: {
                    this.state3 = 2;
                    pursue(this);
                    break;
                }
                case 2: {
                    chase(this);
                    break;
                }
                case 3: {
                    this.state3 = 2;
                    processIdle(this);
                    break;
                }
                case 4: {
                    this.state3 = 0;
                    doRest(this);
                    break;
                }
            }
            if (getMode(this) != getLastMode(this)) {
                this.prevState = getMode(this);
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Returns state3 only when FieldAccessor.flag() is positive; otherwise 0, so draw and onReset
     * use sequence 0.
     */
    public static byte getState3(final Object o) {
        byte state3 = 0;
        if (FieldAccessor.flag() > 0) {
            state3 = ((Enemy2)o).state3;
        }
        return state3;
    }

    /**
     * Returns lastY2 only when Checks.flag() is negative, else 0.
     */
    public static int getSpanY(final Object o) {
        int lastY2 = 0;
        if (Checks.flag() < 0) {
            lastY2 = ((ObjectChild)o).lastY2;
        }
        return lastY2;
    }

    public static int getY(final Object o) {
        int targetY = 0;
        if (Assets.flag() >= 0) {
            targetY = ((ObjectChild)o).targetY;
        }
        return targetY;
    }

    /**
     * Returns frameCount only when Bounds.getHashSeed() is zero or less. A 0 result makes onReset
     * recapture it.
     */
    public static int getFrameCount(final Object o) {
        int frameCount = 0;
        if (Bounds.getHashSeed() <= 0) {
            frameCount = ((Enemy2)o).frameCount;
        }
        return frameCount;
    }

    /**
     * Runs moveToward only when Strings.flag() is negative.
     */
    public static void pursue(final Object o) {
        if (Strings.flag() < 0) {
            ((Enemy2)o).moveToward();
        }
    }

    // decodes a text from the key table
    public static String lookupKey(final Object o, final int from, final int to, final int key) {
        // Calls Bounds.decode only when Bounds.getHashSeed() is zero or less, else returns null.
        String s = null;
        if (Bounds.getHashSeed() <= 0) {
            s = Bounds.decode((short[])o, from, to, key);
        }
        return s;
    }

    /**
     * Returns phase only when Strings.flag() is negative. The default 0 matches no attack case.
     */
    public static byte getAttackType(final Object o) {
        byte phase = 0;
        if (Strings.flag() < 0) {
            phase = ((ObjectChild)o).phase;
        }
        return phase;
    }

    public static int getX(final Object o) {
        int targetX = 0;
        if (Timer.flag() <= 0) {
            targetX = ((ObjectChild)o).targetX;
        }
        return targetX;
    }

    /**
     * Returns false unless Assets.flag() is positive, which keeps onFinish from attacking.
     */
    public static boolean isChasing(final Object o) {
        boolean chasing = false;
        if (Assets.flag() > 0) {
            chasing = ((Enemy2)o).chasing;
        }
        return chasing;
    }

    /**
     * Returns 0 unless Timer.flag() is negative, which leaves onFinish's XOR constants unchanged.
     */
    public static int getRange(final Object o) {
        int hashCode = 0;
        if (Timer.flag() < 0) {
            hashCode = FieldAccessor.hashCodeOf(o);
        }
        return hashCode;
    }

    public static void clearKeyCodes() {
        Enemy2.keyCodes = null;
    }

    public static void update(final Object o) {
        if (StaticAccessors.flag() > 0) {
            ((Enemy2)o).pickAction();
        }
    }

    public static void faceToward(final Object o, final int x, final int y) {
        if (Assets.flag() >= 0) {
            ((Enemy2)o).updateFacing(x, y);
        }
    }

    /**
     * Returns hitBox only when Timer.flag() is negative, else null.
     */
    public static Sprite[] getPath(final Object o) {
        Sprite[] hitBox = null;
        if (Timer.flag() < 0) {
            hitBox = ((ObjectChild)o).hitBox;
        }
        return hitBox;
    }

    public static int getHeading(final Object o) {
        int heading = 0;
        if (Bounds.getHashSeed() <= 0) {
            heading = ((Enemy2)o).heading;
        }
        return heading;
    }

    public static int getFacing3(final Object o) {
        int facing5 = 0;
        if (StaticAccessors.flag() >= 0) {
            facing5 = ((Enemy2)o).facing5;
        }
        return facing5;
    }

    /**
     * Needs the seed strictly negative, while getHeading and getFrameCount also accept 0.
     */
    public static void chase(final Object o) {
        if (Bounds.getHashSeed() < 0) {
            ((Enemy2)o).onFinish();
        }
    }

    /**
     * Returns the dispatched mode only when FieldAccessor.flag() is zero or more; otherwise 0,
     * which routes to pickAction.
     */
    public static byte getMode(final Object o) {
        byte state2 = 0;
        if (FieldAccessor.flag() >= 0) {
            state2 = ((ObjectChild)o).state2;
        }
        return state2;
    }

    /**
     * direction3's string form is the frame-table key.
     */
    public static byte getType(final Object o) {
        byte direction3 = 0;
        if (Timer.flag() < 0) {
            direction3 = ((ObjectChild)o).direction3;
        }
        return direction3;
    }

    /**
     * Returns the queue moveToward steers at, only when StaticAccessors.flag() is positive.
     */
    public static ItemList getPending(final Object o) {
        ItemList label2 = null;
        if (StaticAccessors.flag() > 0) {
            label2 = ((ObjectChild)o).label2;
        }
        return label2;
    }

    public static byte getLastMode(final Object o) {
        byte prevState = 0;
        if (IntCodec.flag() > 0) {
            prevState = ((ObjectChild)o).prevState;
        }
        return prevState;
    }

    public static int getSpanX(final Object o) {
        int lastX2 = 0;
        if (Timer.flag() <= 0) {
            lastX2 = ((ObjectChild)o).lastX2;
        }
        return lastX2;
    }

    public static void processIdle(final Object o) {
        if (Bounds.getHashSeed() < 0) {
            ((Enemy2)o).prepare();
        }
    }

    public static void doRest(final Object o) {
        if (IntCodec.flag() > 0) {
            ((ObjectChild)o).rest();
        }
    }

    /**
     * Returns map only when IntCodec.flag() is zero or more. A null result skips target tracking
     * in onReset.
     */
    public static GameObject getTarget(final Object o) {
        GameObject map = null;
        if (IntCodec.flag() >= 0) {
            map = ((ObjectChild)o).map;
        }
        return map;
    }

    public static int getStepCount(final Object o) {
        int stepCount2 = 0;
        if (Checks.flag() <= 0) {
            stepCount2 = ((Enemy2)o).stepCount2;
        }
        return stepCount2;
    }

    public static short[] getKeyCodes() {
        short[] keyCodes = null;
        if (Assets.flag() >= 0) {
            keyCodes = Enemy2.keyCodes;
        }
        return keyCodes;
    }
}
