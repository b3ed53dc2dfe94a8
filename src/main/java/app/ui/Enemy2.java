/*
 * Drives one enemy creature through a per-tick state machine; the enemy is either tied to an
 * owning actor or spawned free at a random waypoint. onUpdate advances the animation frame, runs
 * the base update, copies the owner's position into the position and target fields, bumps timer,
 * and then dispatches on state: 0 wanders, 1 chases along a trail of owner positions, 2 closes in
 * and strikes, 3 heads for the owner, 4 idles. The methods read each other's shared fields through
 * guarded static accessors. render draws the under layer, a marker or icon, the current frame and
 * the over layer.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Enemy2 extends Creature {

    /**
     * Holds the length of animation state 3's frame list for the current direction. onUpdate
     * caches it the first time the value is zero, and stopIfBlocked fires a strike only once
     * actionCounter exceeds it.
     */
    private int frameCount;

    /**
     * Single-entry table that the strike code in stopIfBlocked hands to lookupText; clears() nulls
     * it and cinitclone() assigns it again.
     */
    private static short frames[];

    /**
     * Animation row: 0 when standing and 2 while moving. render and onUpdate replace it with 3
     * when state is 2 and attacking is set.
     */
    private byte animState3;
    /**
     * Direction index for frame lookup. It is 1 when this creature's y is greater than the point
     * it faces and 0 otherwise, unless Assets.getFacing forces it.
     */
    private int facing6;
    private int stance;
    /**
     * Set when the target is within 30, is already being attacked, or has no health left; cleared
     * after the strike resolves.
     */
    private boolean attacking;
    private int actionCounter;
    static {
        // Runs once at class load: registers the class under 91 and fills the frames table.
        Static.regClass(91);
        cinitclone();
    }

    public static void cinitclone() {
        {
            frames = (new short[] {
                2129
            });
        }
    }

    public Enemy2() {
    }

    /**
     * Owner-bound variant: the current, spawn and last positions all start at the owner's
     * position, and level is 0 (free spawns get 3).
     */
    public Enemy2(Actor2 owner, short name, byte level, byte bClass, byte rank) {
        super(name, level, bClass, rank);
        frameCount = 0;
       { 
            this.owner = owner;
            kind = 9;
            tableId = Checks.typeOf(owner);
            posX = Assets.getX(owner);
            posY = FieldReader.readY(owner);
            spawnX = Assets.getX(owner);
            spawnY = FieldReader.readY(owner);
            lastX3 = Assets.getX(owner);
            lastY3 = FieldReader.readY(owner);
            prevX = -1;
            prevY = -1;
            sightRange = 48;
            moveDir = 0;
            actionId = 4;
            mode = 0;
            state = 0;
            moveSpeed = Assets.randomBetween(200, 250);
            this.level = 0;
            attackRange = 10;
            this.rank = 0;
            active = true;
        } 
    }

    /**
     * Free variant with no owner. The x and y come from one randomly picked waypoint.
     */
    public Enemy2(short id, int flag, byte level, byte bClass, byte rank) {
        super(id, level, bClass, rank);
        frameCount = 0;
       { 
            owner = null;
            kind = 9;
            tableId = flag;
            // getPoints reads the waypoints array held by Creature; one entry is picked at random,
            // and its coordinates seed the current, spawn and last positions alike.
            Sprite start = getPoints(this)[Gate.randomIndex(getPoints(this).length)];
            int x = ObfuscatedStringConfig.spawnXOf(start);
            int y = Checks.spawnYOf(start);
            posX = x;
            posY = y;
            spawnX = x;
            spawnY = y;
            lastX3 = x;
            lastY3 = y;
            prevX = -1;
            prevY = -1;
            sightRange = 48;
            moveDir = 0;
            actionId = 4;
            mode = 0;
            animState3 = 0;
            state = 0;
            moveSpeed = Assets.randomBetween(200, 250);
            this.level = 3;
            attackRange = 10;
            this.rank = 0;
            active = true;
        } 
    }

    /**
     * Aims the sprite at (tx, ty). stance is reset to 0 right after the x comparison, so the
     * result depends only on the y comparison and Assets.getFacing: facing 3 gives stance 2,
     * facing 0 or 1 forces facing6 to that value, and facing 2 keeps the y result. Example: own y
     * 50 and ty 30 give facing6 1; with facing 0 it becomes 0.
     */
    private void computeFacingFor(int tx, int ty) {
        facing6 =       (byte)((FieldReader.readY(this) > ty) ? 1 : 0);
        stance =      (byte)(Assets.getX(this) - tx > 0 ? 0 : 2);
        stance = 0;
        if (Assets.getFacing(this) == 3) {
            stance = 2;
        }
        else if (Assets.getFacing(this) != 2) {
            if (Assets.getFacing(this) == 0) {
                facing6 = 0;
            }
            else if (Assets.getFacing(this) == 1) {
                facing6 = 1;
            }
        }
    }

    /**
     * Draws only when the sprite table has a non-empty list for this sprite type. Anything thrown
     * while drawing is swallowed, which leaves the rest of this creature undrawn for the frame.
     */
    @Override
    public final void render(TileCanvas g2) {
        ObjectList d = new ObjectList();
        ObjectList ts;
        // The key is getSpriteType's byte turned into a string. A missing entry falls back to an
        // empty list, so the size check below skips drawing.
        if ((ts = (ObjectList)StringLookup.lookup(Assets.spriteTable(), Strings.asString(Strings.append(new StringBuffer(), getSpriteType(this))))) == null) {
            ts = d;
        }
        if (FieldReader.size(ts) != 0) {
            try {
                TileMap t = (TileMap)StringLookup.elementAt(ts, 0);
                if (t != null) {
                    Checks.drawUnder(this, g2, Assets.getX(this), FieldReader.readY(this));
                    byte state5 = getAnimState2(this);
                    if ( (getMode4(this) == 2) &&  (isAttacking(this))) {
                        state5 = 3;
                    }
                    int actorClass = Assets.getMode(this);
                    ObjectList e = new ObjectList();
                    ObjectList ts2;
                    if ((ts2 = (ObjectList)StringLookup.lookup(Assets.spriteTable(), Strings.asString(Strings.append(new StringBuffer(), getSpriteType(this))))) != null) {
                        e = ts2;
                    }
                    TileMap t2 = (TileMap)StringLookup.elementAt(e, 0);
                    int c;
                    // The status of the list's first entry decides the wounded look; -5 or lower
                    // counts, -4 does not.
                    boolean wounded = (t2 != null) ?
                                 (StringLookup.statusOf(t2) <= -5)
                                : false;
                    if (wounded) {
                        Checks.drawImage(g2, StringLookup.markerImage(), Assets.getX(this), FieldReader.readY(this) - 6, 3);
                        // Wounded sprites are drawn 35 pixels higher, with the marker 6 pixels up.
                        c = 35;
                    }
                    else {
                        if (  (!ObfuscatedStringConfig.hasIcon(this))) {
                            Checks.drawImage(g2, StringLookup.markerImage(), Assets.getX(this), FieldReader.readY(this), 3);
                        }
                        if ( ObfuscatedStringConfig.hasIcon(this)) {
                            Image2 icons = Checks.iconImage();
                            // The icon source y is (ix + iy) * 17. ix flips between 0 and 1 every
                            // two ticks, and iy is 2 when Assets.getMode is nonzero, so the frames
                            // sit at 0/17 or 34/51. Example: tickCount 5 gives 5 / 2 = 2, and 2 %
                            // 2 = 0, so ix is 0.
                            int iy = (actorClass != 0) ? 2 : 0;
                            int ix = (Bounds.tickCount() / 2) % 2;
                            StringLookup.drawRegion(g2,
                                       icons,
                                       0,
                                       ix * 17 + iy * 17,
                                       28,
                                       17,
                                       0,
                                       Assets.getX(this) + 1 + Gate.iconOffsetX(this),
                                       FieldReader.readY(this) + FieldReader.getBodyHeight(this) - 4,
                                       3);
                        }
                        c = 0;
                    }
                    Tile tile =  (Checks.tileFor(getSpriteType(this)));
                    // The frame is drawn only when the list, the tile and its image all exist; the
                    // under layer and marker above are drawn regardless.
                    if ((ObjectList)StringLookup.lookup(Assets.spriteTable(), Strings.asString(Strings.append(new StringBuffer(), getSpriteType(this)))) != null &&
                        tile != null) {
                        if (ObfuscatedStringConfig.imageOf(tile) != null) {
                            Strings.drawFrame(t, g2, Assets.framesFor(t, StringLookup.getFrame(this), state5, getDirection(this)), Assets.getX(this), FieldReader.readY(this) - c, getStance(this), ObfuscatedStringConfig.imageOf(tile));
                        }
                    }
                    FieldReader.drawOver(this, g2, Assets.getX(this), FieldReader.readY(this));
                }
            }
            catch (Exception ex) { }
        }
    }

    /**
     * Every static accessor below casts its argument and returns the field only when its guard
     * test passes, otherwise 0, false or null. A failing guard therefore reads as a zero value,
     * not as the field.
     */
    static public int getStance(Object c) {
        return Bounds.guard() <= 0 ? ((Enemy2)c).stance : 0;
    }

    static public boolean isAttacking(Object c) {
        return Assets.guard() > 0 ? ((Enemy2)c).attacking : false;
    }

    static public byte getAnimState2(Object c) {
        return ObfuscatedStringConfig.guard() > 0 ? ((Enemy2)c).animState3 : 0;
    }

    static public void computeFacing(Object c, int tx, int ty) {
        if (Assets.guard() >= 0) {
            ((Enemy2)c).computeFacingFor(tx, ty);
        }
    }

    /**
     * The trigger methods each forward to one state handler under a guard: invokePrepare runs
     * updateTarget2, resetMovement runs idle, triggerChase runs chase, triggerAttack runs
     * stopIfBlocked, and tickRender runs updateWander.
     */
    static public void invokePrepare(Object c) {
        if (Bounds.guard() < 0) {
            ((Enemy2)c).updateTarget2();
        }
    }

    static public void resetMovement(Object c) {
        if (Gate.peekCount() > 0) {
            ((Creature)c).idle();
        }
    }

    static public void triggerChase(Object c) {
        if (Strings.guard() < 0) {
            ((Enemy2)c).chase();
        }
    }

    static public void triggerAttack(Object c) {
        if (Bounds.guard() < 0) {
            ((Enemy2)c).stopIfBlocked();
        }
    }

    static public void tickRender(Object c) {
        if (StringLookup.guard() > 0) {
            ((Enemy2)c).updateWander();
        }
    }

    static public int getDirection(Object c) {
        return StringLookup.guard() >= 0 ? ((Enemy2)c).facing6 : 0;
    }

    static public byte getMode4(Object c) {
        return ObfuscatedStringConfig.guard() >= 0 ? ((Creature)c).state : 0;
    }

    static public byte getPrevState2(Object c) {
        return Gate.peekCount() > 0 ? ((Creature)c).prevState : 0;
    }

    static public int getFrameCount(Object c) {
        return Bounds.guard() <= 0 ? ((Enemy2)c).frameCount : 0;
    }

    static public Actor2 getTarget(Object c) {
        return Gate.peekCount() >= 0 ? ((Creature)c).owner : null;
    }

    static public int getLastX2(Object c) {
        return Timer.guard() <= 0 ? ((Creature)c).targetX : 0;
    }

    static public int getLastY2(Object c) {
        return Checks.guard() < 0 ? ((Creature)c).targetY : 0;
    }

    static public int getX4(Object c) {
        return Timer.guard() <= 0 ? ((Creature)c).lastX3 : 0;
    }

    static public int getY(Object c) {
        return Assets.guard() >= 0 ? ((Creature)c).lastY3 : 0;
    }

    static public int getActionCounter(Object c) {
        return Checks.guard() <= 0 ? ((Enemy2)c).actionCounter : 0;
    }

    /**
     * The strike text applies this to each key holder and XORs the result with a constant to form
     * the lookupText arguments.
     */
    static public int getRangeValue(Object c) {
        return Timer.guard() < 0 ? ObfuscatedStringConfig.keyOf(c) : 0;
    }

    static public byte getSpriteType(Object c) {
        return Timer.guard() < 0 ? ((Creature)c).direction5 : 0;
    }

    static public byte getActionType(Object c) {
        return Strings.guard() < 0 ? ((Creature)c).subState : 0;
    }

    static public ObjectList getPathList(Object c) {
        return StringLookup.guard() > 0 ? ((Creature)c).pathList : null;
    }

    static public Sprite[] getPoints(Object c) {
        return Timer.guard() < 0 ? ((Creature)c).waypoints : null;
    }

    /**
     * Expects the frames short array as c and passes it, together with the three values, to
     * Bounds.joinChars.
     */
    static public String lookupText(Object c, int flags, int x, int y) {
        return Bounds.guard() <= 0 ? Bounds.joinChars((short[])c, flags, x, y) : null;
    }

    /**
     * State 3: heads for the owner's position. Once it is within 40 of the goal while the owner's
     * mode is not 2, it passes state 0 to Assets.setState.
     */
    @Override
    protected final void updateTarget2() {
        actionId = ObfuscatedStringConfig.getActionId(getTarget(this));
        destX = Assets.getX(getTarget(this));
        destY = FieldReader.readY(getTarget(this));
        computeFacing(this, FieldReader.readX(this), Strings.getDestY(this));
        Strings.startMove(this);
        if ((Checks.distance(Assets.getX(this), FieldReader.readY(this), Strings.getGoalX(this), StringLookup.getGoalY(this)) < 40) &&
            (Assets.getMode(getTarget(this)) != 2)) {
            Assets.setState(this, (byte) 0);
        }
    }

    /**
     * State 2 works on the first target unit; if no actor matches that unit, hasTarget is cleared
     * and state 4 is set. A live target farther than 30 from the offset position means stepping
     * closer; otherwise attacking is set. actionCounter rises on every call, walking included.
     * With frameCount 6, the strike fires on the first call where the counter reaches 7 and
     * attacking is set.
     */
    @Override
    protected final void stopIfBlocked() {
        actionId = 12;
        if (Checks.getTargets(this) != null && FieldReader.size(Checks.getTargets(this)) > 0) {
            Unit3 u2 = (Unit3)StringLookup.elementAt(Checks.getTargets(this), 0);
            Actor2 d;
            if ((d = Strings.findActor(Strings.unitIdOf(u2), Assets.unitGroupOf(u2))) == null) {
                hasTarget = false;
                Assets.setState(this, (byte) 4);
                return;
            }
            if ((((Checks.distance(Assets.getX(this) + ObfuscatedStringConfig.getOffsetX(this), FieldReader.readY(this) + Strings.getOffsetY(this), Assets.getX(d), FieldReader.readY(d)) > 30)) &&
                (!isAttacking(this))) &&
                Gate.healthOf(d)  >0) {
                destX = Assets.getX(d);
                destY = FieldReader.readY(d);
                computeFacing(this, FieldReader.readX(this), Strings.getDestY(this));
                Strings.startMove(this);
                animState3 = 2;
            }
            else {
                attacking = true;
            }
            actionCounter = getActionCounter(this) + 1;
            if ((getActionCounter(this) > getFrameCount(this)) && isAttacking(this)) {
                try {
                    Unit3 u2_2;
                    computeFacing(this, Assets.getX(d), FieldReader.readY(d));
                    // Action type 12 shows an effect and a text over each resolved target; type 11
                    // launches a projectile at each target with the unit's amount negated. Any
                    // other type strikes nothing but still resets.
                    switch (getActionType(this)) {
                    case 12:
                        for (int i = 0; i < FieldReader.size(Checks.getTargets(this)); ++i) {
                            u2_2 = (Unit3)StringLookup.elementAt(Checks.getTargets(this), i);
                            if (u2_2 != null) {
                                Actor2 p2;
                                if ((p2 = Strings.findActor(Strings.unitIdOf(u2_2), Assets.unitGroupOf(u2_2))) != null) {
                                    Bounds.spawnEffect(57, 21, Assets.getX(p2), FieldReader.readY(p2));
                                    short[] sf =  (getFrames());
                                    int type = getRangeValue(Gate.thirdKeyHolder());
                                    Bounds.showText(Strings.asString(Strings.append(new StringBuffer(lookupText(sf,
                                            0x1ab9cc ^ getRangeValue(ObfuscatedStringConfig.firstKeyHolder()),
                                            0x1ac147 ^ getRangeValue(ObfuscatedStringConfig.secondKeyHolder()),
                                            0x1ab1b6 ^ type)), FieldReader.amountOf(u2_2))), Assets.getX(p2), FieldReader.readY(p2) - Bounds.heightOf(p2), 2, Checks.typeOf(p2));
                                }
                            }
                        }
                        break;
                    case 11:
                        for (int i = 0; i < FieldReader.size(Checks.getTargets(this)); ++i) {
                            u2_2 = (Unit3)StringLookup.elementAt(Checks.getTargets(this), i);
                            if (u2_2 != null) {
                                Actor2 p2;
                                if ((p2 = Strings.findActor(Strings.unitIdOf(u2_2), Assets.unitGroupOf(u2_2))) != null) {
                                    Strings.spawnProjectile(15,
                                                     this,
                                                     p2,
                                                     Assets.getX(this),
                                                     FieldReader.readY(this),
                                                     FieldReader.amountOf(u2_2) * -1,
                                                     (short)163,
                                                     163,
                                                     24);
                                }
                            }
                        }
                    }
                }
                catch (Exception e) { }
                // These lines run after the catch as well, so a failed strike still ends the
                // attack instead of leaving attacking set.
                actionCounter = 0;
                attacking = false;
                Assets.setState(this, (byte) 4);
            }
        }
    }

    /**
     * State 0. While walking (Assets.getMode 1), it stops when timer passes the wander time, when
     * randomIndex(16) returns 0, or when it is range or more from the goal. While standing, it
     * starts again after half the wander time or when randomIndex(12) returns 0. Example: with a
     * wander time of 40, walks end at timer 41 and pauses end at 21.
     */
    @Override
    protected final void updateWander() {
        actionId = 1;
        if (Assets.getMode(this) == 1) {
            if ((StringLookup.getTimer(this) > Checks.getWanderTime(this)) ||
                (Gate.randomIndex(16) == 0) ||
                (Checks.distance(Assets.getX(this) + ObfuscatedStringConfig.getOffsetX(this), FieldReader.readY(this) + Strings.getOffsetY(this), Strings.getGoalX(this), StringLookup.getGoalY(this)) >= Bounds.getRange(this))) {
                timer = 0;
                mode = 0;
                animState3 = 0;
                stepX = 0;
                stepY = 0;
            }
        }
        else if (Assets.getMode(this) == 0) {
            stepX = 0;
            stepY = 0;
            if ((StringLookup.getTimer(this) > (Checks.getWanderTime(this) / 2)) ||
                (Gate.randomIndex(12) == 0)) {
                timer = 0;
                mode = 1;
                animState3 = 2;
                moveDir = Gate.randomIndex(4);
                ObfuscatedStringConfig.applyAction(this, ObfuscatedStringConfig.getActionId(this));
            }
        }
        // targetX/targetY are copied from the owner each tick by onUpdate. A moving owner more
        // than 40 away requests state 1; a standing owner more than twice the range away (over 60
        // for range 30) requests state 3.
        if (getTarget(this) != null) {
            if ((Assets.getMode(getTarget(this)) == 1) &&
                (Checks.distance(Assets.getX(this), FieldReader.readY(this), getLastX2(this), getLastY2(this)) > 40)) {
                Assets.setState(this, (byte) 1);
            }
            if ((Assets.getMode(getTarget(this)) == 0) &&
                (Checks.distance(Assets.getX(this), FieldReader.readY(this), getLastX2(this), getLastY2(this)) > (Bounds.getRange(this) << 1))) {
                Assets.setState(this, (byte) 3);
            }
        }
        else {
            // Without an owner, the creature may request state 6 when the player is strictly
            // between 40 and 80 away.
            int distance = Checks.distance(Assets.getX(this), FieldReader.readY(this), Assets.getX(ObfuscatedStringConfig.getPlayer()), FieldReader.readY(ObfuscatedStringConfig.getPlayer()));
            if (distance < 80 &&
                distance > 40 &&
                Gate.randomIndex(6) == 0) {
                Assets.setState(this, (byte) 6);
            }
        }
    }

    /**
     * State 1 builds a trail. When the owner's last position is more than 40 from the last
     * recorded point, that position is appended to the path list and becomes the new recorded
     * point; near the goal, the list is cleared and state 4 is set. The creature heads for the
     * list head, which onUpdate removes once it is within 10 of it, so the points are followed in
     * order.
     */
    @Override
    protected final void chase() {
        actionId = ObfuscatedStringConfig.getActionId(getTarget(this));
        mode = 1;
        if (Checks.distance(getX4(this), getY(this), getLastX2(this), getLastY2(this)) > 40) {
            Sprite point = new Sprite(getLastX2(this), getLastY2(this));
            lastX3 = getLastX2(this);
            lastY3 = getLastY2(this);
            Assets.addPoint(getPathList(this), point);
        }
        else if (Checks.distance(Assets.getX(this), FieldReader.readY(this), Strings.getGoalX(this), StringLookup.getGoalY(this)) < 40) {
            StringLookup.clearList(getPathList(this));
            Assets.setState(this, (byte) 4);
        }
        if (StringLookup.elementAt(getPathList(this), 0) != null) {
            destX = ObfuscatedStringConfig.spawnXOf((Sprite)StringLookup.elementAt(getPathList(this), 0));
            destY = Checks.spawnYOf((Sprite)StringLookup.elementAt(getPathList(this), 0));
            computeFacing(this, FieldReader.readX(this), Strings.getDestY(this));
            Strings.startMove(this);
        }
    }

    /**
     * speed is the step along the facing axis. The other axis gets a jitter from randomOffset(3),
     * and a jitter beyond ±1 shortens the step by 1. Example: speed 3, jitter 2 and facing 2 give
     * stepX -2 and stepY 2. A facing outside 0 to 3 keeps the previous steps.
     */
    @Override
    public final void setDirection(int speed) {
        int jitter = ObfuscatedStringConfig.randomOffset(3);
        int step = speed;
        if (Strings.absValue(jitter) > 1) {
            step = speed - 1;
        }
        switch (Assets.getFacing(this)) {
            case 0:
                stepY = step;
                stepX = jitter;
                break;

            case 1:
                stepY = -step;
                stepX = jitter;
                break;

            case 2:
                stepY = jitter;
                stepX = -step;
                break;

            case 3:
                stepY = jitter;
                stepX = step;
                break;
        }
        // With a zero x offset, the walk stops and timer resets whenever randomIndex(3) returns 0.
        if (ObfuscatedStringConfig.getOffsetX(this) == 0 && Gate.randomIndex(3) == 0) {
            timer = 0;
            mode = 0;
            stepX = 0;
            stepY = 0;
            animState3 = 0;
        }
        if (ObfuscatedStringConfig.getOffsetX(this) > 0) {
            moveDir = 3;
        }
        else {
            moveDir = 2;
        }
        facing6 =      (byte)((FieldReader.readY(this) > Strings.getDestY(this)) ? 1 : 0);
        stance =      (byte)(Assets.getX(this) - FieldReader.readX(this) > 0 ? 0 : 2);
        stance = 0;
        if (Assets.getFacing(this) == 3) {
            stance = 2;
        }
        else if (Assets.getFacing(this) != 2) {
            if (Assets.getFacing(this) == 0) {
                facing6 = 0;
            }
            else if (Assets.getFacing(this) == 1) {
                facing6 = 1;
            }
        }
    }

    /**
     * Each tick advances the frame, runs the base update, follows the owner, counts the tick, and
     * then runs the current state's handler and records the state as the previous one.
     */
    @Override
    public final void onUpdate() {
        ObjectList d = new ObjectList();
        ObjectList ts;
        if ((ts = (ObjectList)StringLookup.lookup(Assets.spriteTable(), Strings.asString(Strings.append(new StringBuffer(), getSpriteType(this))))) == null) {
            ts = d;
        }
        if (FieldReader.size(ts) > 0) {
            TileMap t = (TileMap)StringLookup.elementAt(ts, 0);
            byte s = getAnimState2(this);
            if ((getMode4(this) == 2) &&(isAttacking(this))) {
                s = 3;
            }
            // The frame wraps within the chosen animation: frame 5 of a 6-frame list becomes (5 +
            // 1) % 6 = 0.
            frame = (byte) (
                    (((StringLookup.getFrame(this)) + 1) % ( Bounds.framesOf(Bounds.animationFor(t, s, getDirection(this)))).length));
            // Cached once. While the sprite list is empty it stays 0, so stopIfBlocked strikes as
            // soon as attacking is set.
            if (getFrameCount(this) == 0) {
                frameCount = ( Bounds.framesOf(Bounds.animationFor(t, 3, getDirection(this)))).length;
            }
        }
        try {
            super.onUpdate();
            int level = Checks.tileAt(FieldReader.currentMap(), Assets.getX(this) + ObfuscatedStringConfig.getOffsetX(this), FieldReader.readY(this) + Strings.getOffsetY(this));
            Assets.setTileInfo(this, Bounds.getLayer(this), level);
            if (getTarget(this) != null) {
                // Pops the trail head that chase built once the creature is within 10 of the
                // destination, so the next chase call aims at the next point.
                if (Checks.distance(Assets.getX(this), FieldReader.readY(this), FieldReader.readX(this), Strings.getDestY(this)) <= 10) {
                    FieldReader.removeAt(getPathList(this), 0);
                }
                posX = Assets.getX(getTarget(this));
                posY = FieldReader.readY(getTarget(this));
                targetX = Assets.getX(getTarget(this));
                targetY = FieldReader.readY(getTarget(this));
            }
            timer = StringLookup.getTimer(this) + 1;
            // Only states 0 to 4 have handlers; any other value runs none this tick.
            switch (getMode4(this)) {
            case 0:
                tickRender(this);
                break;

            case 1:
                animState3 = 2;
                triggerChase(this);
                break;

            case 2:
                triggerAttack(this);
                break;

            case 3:
                animState3 = 2;
                invokePrepare(this);
                break;

            case 4:
                animState3 = 0;
                resetMovement(this);
                break;
            }
            if (getMode4(this) != getPrevState2(this)) {
                prevState = getMode4(this);
            }
        }
        catch (Exception e) { }
    }

    static public short[] getFrames() {
        return (Assets.guard() >= 0) ? frames : null;
    }

    static public void clears() {
        frames = null;
    }

}
