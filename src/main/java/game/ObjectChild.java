/*
 * Defines a game unit that runs a small state machine once per tick from onReset. State 0 picks
 * idle or wander moves, 1 follows a queue of points toward the linked object, 3 re-aims at that
 * object, 4 rests, 2 goes to onFinish, and 6 chases the player. The two factories choose the
 * concrete subclass from a unit-group table. executePhase sends events and floating damage text
 * for the current phase's targets. Most field reads go through static getters that return the
 * field only when a global state check passes, and a zero or null default otherwise.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Inherits frames, movement, velocity, destination and timer fields from BaseSprite and assigns
 * them directly in the methods below.
 */
public class ObjectChild extends BaseSprite
{
    public static Cache defaultTables;
    /**
     * Holds five groups of three rows, each row eight bytes long.
     */
    public static byte[][][] spawnTables;
    public static byte[][][] moveTables;
    public static byte[][][] terrainTables;
    public static byte[][][] attackTables;
    public static byte[][][] sizeTables;
    public static Cache tileData;
    public static byte[] codes;
    public boolean visible2;
    /**
     * Six Sprite values, each pair multiplied by StaticAccessors.scale(); with a scale of 2 the
     * first pair becomes 26 and 24.
     */
    protected Sprite hitBox[] = new Sprite[] {new Sprite(StaticAccessors.scale() * 13, StaticAccessors.scale() * 12), new Sprite(StaticAccessors.scale() * 11, StaticAccessors.scale() * 21), new Sprite(StaticAccessors.scale() * 22, StaticAccessors.scale() * 20), new Sprite(StaticAccessors.scale() * 23, StaticAccessors.scale() * 16), new Sprite(StaticAccessors.scale() * 16, StaticAccessors.scale() * 14), new Sprite(StaticAccessors.scale() * 13, StaticAccessors.scale() * 22)};
    protected boolean finished;
    /**
     * The per-tick state machine dispatches on state2 (0, 1, 2, 3, 4 or 6), and any other value
     * does nothing in that tick.
     */
    protected byte direction3;
    protected byte state2;
    /**
     * Copied from state2 at the end of each onReset, so it holds the state the last tick ended in.
     */
    protected byte prevState;
    /**
     * Selects the branch of executePhase and is set by start.
     */
    protected byte phase;
    /**
     * Counts executePhase calls that took a branch; start resets it to 0.
     */
    protected int counter;
    /**
     * The last path point appended by moveToward, compared with the linked object's newest
     * position to decide whether to append another.
     */
    protected int targetX;
    protected int targetY;
    /**
     * Copied from the linked object's position on every tick in onReset and read back through
     * getLastX and getLastY.
     */
    protected int lastX2;
    protected int lastY2;
    public int speed3;
    /**
     * Kinds 1 and 2 regain 3 per tick while their action is not 0 and energy is below 50, so it
     * can reach 52 (49 becomes 52).
     */
    public short energy;
    public byte level2;
    /**
     * Queue of path points; element 0 is the point steered toward, and onReset removes it once
     * this unit is close.
     */
    protected ItemList label2;
    protected GameObject map;
    private boolean dirty;
    /**
     * Step added to the sway in updateMovement; its sign flips at the ±48 bounds, so it alternates
     * between 6 and -6.
     */
    private int penalty = 6;
    // encoded text table read by the decode helpers
    private static short[] keys;

    /**
     * Creates the path list with a label taken from the key table; each key argument is a constant
     * XOR a hashOf result.
     */
    public ObjectChild ()
    {
        short[] keyTable = loadKeys ();
        int tailKey = hashOf (FieldAccessor.defaultLabelTail ());
        label2 = new ItemList (decodeText (keyTable, 0x1ab31e ^ hashOf (ValueAccessors.defaultLabelHead ()), 0x1ab264 ^ hashOf (IntCodec.defaultLabelMid ()), 0x1ab9d4 ^ tailKey));
    }

    /**
     * Records units, direction and level, starts unfinished with a new UnitMover, and picks the
     * animation frames by kind.
     */
    public ObjectChild (short type, byte units, byte dir, byte lvl)
    {
        short[] keyTable = loadKeys ();
        int tailKey = hashOf (Checks.unitLabelTail ());
        label2 = new ItemList (decodeName (keyTable, 0x1ab2ce ^ hashOf (IntCodec.unitLabelHead ()), 0x1aaf0f ^ hashOf (Assets.unitLabelMid ()), 0x1abd72 ^ tailKey));
        this.units = units;
        direction3 = dir;
        finished = false;
        mover = new UnitMover ();
        level2 = lvl;

        // Kinds 0, 1 and 2 each get their own frame set; any other kind keeps the inherited
        // frames.
        switch (Assets.kindOf (this))
        {
            case 0:
                frames = StaticAccessors.firstKindFrames ();

                break;

            case 1:
                frames = FieldAccessor.secondKindFrames ();

                break;

            case 2:
                frames = Assets.thirdKindFrames ();

                break;
        }
    }

    /**
     * Maps unitType through Checks.unitGroups(): group 0 gives a Tower, 1 or 2 a Monster, 3 an
     * Enemy2, and any other group returns null. A unitType outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ObjectChild createOnMap (GameObject gameMap, short unitType, byte units, byte level)
    {
        ObjectChild gameObject = null;
        byte unitGroup = Checks.unitGroups ()[unitType];

        switch (unitGroup)
        {
            case 0:
                gameObject = new Tower (gameMap, unitType, units, level, unitGroup);

                break;

            case 1:
                gameObject = new Monster (gameMap, unitType, units, level, unitGroup);

                break;

            case 2:
                gameObject = new Monster (gameMap, unitType, units, level, unitGroup);

                break;

            case 3:
                gameObject = new Enemy2 (gameMap, unitType, units, level, unitGroup);

                break;
        }

        return gameObject;
    }

    /**
     * Same group-to-class choice as createOnMap, but without a linked object and passing the spawn
     * state on to the subclass.
     */
    public static ObjectChild createAt (short unitType, int units, byte level, byte spawnState)
    {
        ObjectChild gameObject = null;
        byte unitGroup = Checks.unitGroups ()[unitType];

        switch (unitGroup)
        {
            case 0:
                gameObject = new Tower (unitType, units, level, spawnState, unitGroup);

                break;

            case 1:
                gameObject = new Monster (unitType, units, level, spawnState, unitGroup);

                break;

            case 2:
                gameObject = new Monster (unitType, units, level, spawnState, unitGroup);

                break;

            case 3:
                gameObject = new Enemy2 (unitType, units, level, spawnState, unitGroup);

                break;
        }

        return gameObject;
    }

    public final void setState (byte state)
    {
        state2 = state;
    }

    /**
     * Drops every static table so it can be collected; loadKeys and table readers see null until
     * cinitclone runs again.
     */
    public static void clears ()
    {
        defaultTables = null;
        spawnTables = null;
        moveTables = null;
        terrainTables = null;
        attackTables = null;
        sizeTables = null;
        tileData = null;
        codes = null;
        keys = null;
    }

    /**
     * State 3 takes the linked object's move mode and position as the destination, turns toward
     * it, and returns to state 0 within 40 of the goal, unless the linked object's action is 2.
     */
    protected void prepare ()
    {
        moveMode = FieldAccessor.moveModeOf (getMap (this));
        destX = Assets.xOf (getMap (this));
        destY = ValueAccessors.yOf (getMap (this));
        Strings.updateHeading (this);

        if (Checks.distance (Assets.xOf (this), ValueAccessors.yOf (this), Strings.goalX (this), StaticAccessors.goalY (this)) < 40 && Assets.actionOf (getMap (this)) != 2)
        {
            state2 = 0;
        }
    }

    /**
     * Hands out the key table only while StaticAccessors.staticState() is positive, otherwise
     * null.
     */
    public static short[] loadKeys ()
    {
        return StaticAccessors.staticState () > 0 ? keys : null;
    }

    /**
     * Returns the token hash while Strings.stringsState() is zero or negative, and 0 when it is
     * positive.
     */
    public static int hashOf (Object obj)
    {
        return Strings.stringsState () <= 0 ? FieldAccessor.tokenHash (obj) : 0;
    }

    /**
     * Decodes through FieldAccessor only when IntCodec.codecState() is positive; decodeName below
     * uses the same gate with the Strings decoder.
     */
    public static String decodeText (Object arr, int a, int b, int c)
    {
        return IntCodec.codecState () > 0 ? FieldAccessor.decode ((short[])arr, a, b, c) : null;
    }

    public static String decodeName (Object arr, int a, int b, int c)
    {
        return IntCodec.codecState () > 0 ? Strings.decode ((short[])arr, a, b, c) : null;
    }

    /**
     * State 2 waits until onReset has set finished, which happens when an action 2 or 3 animation
     * runs past its last frame. It then clears the flag and moves to rest (state 4).
     */
    protected void onFinish ()
    {
        if (isFinished (this))
        {
            finished = false;
            state2 = 4;
        }
    }

    /**
     * State 0 first updates its own motion, then decides whether to leave the state based on the
     * linked object or, without one, the player.
     */
    protected void pickAction ()
    {
        moveMode = 1;

        // While moving (action 1), stops when the state timer exceeds its limit, when
        // IntCodec.random(16) yields 0, or when the offset position is at least rangeOf away from
        // the goal.
        if (Assets.actionOf (this) == 1)
        {
            if (StaticAccessors.stateTimerOf (this) > Checks.timerLimitOf (this) || IntCodec.random (16) == 0 || Checks.distance (Assets.xOf (this) + FieldAccessor.offsetX (this), ValueAccessors.yOf (this) + Strings.offsetY (this), Strings.goalX (this), StaticAccessors.goalY (this)) >= Bounds.rangeOf (this))
            {
                stateTimer = 0;
                moving = 0;
                velocityX = 0;
                velocityY = 0;
            }
        }
        else if (Assets.actionOf (this) == 0)
        {
            velocityX = 0;
            velocityY = 0;

            if (StaticAccessors.stateTimerOf (this) > Checks.timerLimitOf (this) / 2 || IntCodec.random (12) == 0)
            {
                stateTimer = 0;
                moving = 1;
                facing = IntCodec.random (4);
                FieldAccessor.applyMoveMode (this, FieldAccessor.moveModeOf (this));
            }
        }

        if (getMap (this) != null)
        {
            if (Assets.actionOf (getMap (this)) == 1 && Checks.distance (Assets.xOf (this), ValueAccessors.yOf (this), getLastX (this), getLastY (this)) > 40)
            {
                state2 = 1;
            }

            // The leash is twice the range: with rangeOf 30, state 3 starts beyond a distance of
            // 60.
            if (Assets.actionOf (getMap (this)) == 0 && Checks.distance (Assets.xOf (this), ValueAccessors.yOf (this), getLastX (this), getLastY (this)) > Bounds.rangeOf (this) << 1)
            {
                state2 = 3;
            }
        }
        else
        {
            // With no linked object, wanders toward the player only from a band between 40 and 80
            // away, on a roll of random(6) yielding 0.
            int distance = Checks.distance (Assets.xOf (this), ValueAccessors.yOf (this), Assets.xOf (FieldAccessor.player ()), ValueAccessors.yOf (FieldAccessor.player ()));

            if (distance < 80 && distance > 40 && IntCodec.random (6) == 0)
            {
                state2 = 6;
            }
        }
    }

    /**
     * State 1 steers along the path queue, which is fed from the linked object's recorded
     * position.
     */
    protected void moveToward ()
    {
        moveMode = FieldAccessor.moveModeOf (getMap (this));
        moving = 1;

        // A new point is added only when the linked object has moved more than 40 from the last
        // added point. If Checks.distance reports 50, one point is appended; if it reports 30,
        // none is.
        if (Checks.distance (getTargetX (this), getTargetY (this), getLastX (this), getLastY (this)) > 40)
        {
            Sprite point = new Sprite (getLastX (this), getLastY (this));
            targetX = getLastX (this);
            targetY = getLastY (this);
            Assets.addTo (getLabel (this), point);
        }
        else if (Checks.distance (Assets.xOf (this), ValueAccessors.yOf (this), Strings.goalX (this), StaticAccessors.goalY (this)) < 40)
        {
            StaticAccessors.clearList (getLabel (this));
            state2 = 4;
        }

        // Steers toward the oldest queued point rather than the newest, so the unit retraces the
        // linked object's route.
        if (StaticAccessors.elementAt (getLabel (this), 0) != null)
        {
            destX = FieldAccessor.pointX ((Sprite)StaticAccessors.elementAt (getLabel (this), 0));
            destY = Checks.pointY ((Sprite)StaticAccessors.elementAt (getLabel (this), 0));
            Strings.updateHeading (this);
        }
    }

    public final void clearPath ()
    {
        StaticAccessors.clearList (getLabel (this));
    }

    /**
     * Stops velocity, but kinds 1 and 2 keep the moving flag at 1. It then leaves rest when the
     * linked object idles (state 0) or is more than 40 away while moving (state 1).
     */
    protected final void rest ()
    {
        velocityX = 0;
        velocityY = 0;

        if (Assets.kindOf (this) == 1 || Assets.kindOf (this) == 2)
        {
            moving = 1;
        }
        else
        {
            moving = 0;
        }

        if (getMap (this) != null)
        {
            if (Assets.actionOf (getMap (this)) == 0)
            {
                StaticAccessors.clearList (getLabel (this));
                state2 = 0;
            }
            else if (Assets.actionOf (getMap (this)) == 1 && Checks.distance (Assets.xOf (this), ValueAccessors.yOf (this), Strings.goalX (this), StaticAccessors.goalY (this)) > 40)
            {
                StaticAccessors.clearList (getLabel (this));
                state2 = 1;
            }
        }
    }

    /**
     * Does nothing with an empty or null target list. Each branch other than 10 and unlisted
     * phases raises the counter once per call, not once per target.
     */
    public final void executePhase ()
    {
        if (Checks.targetsOf (this) != null && ValueAccessors.sizeOf (Checks.targetsOf (this)) > 0)
        {
            switch (getPhase (this))
            {
                // Plays effect 10 at this unit. Each target whose unit is found and has positive
                // damage gets floating text above the unit's head, and every target is then sent
                // alone in event 89.
                case 0:
                    Assets.playEffect (10, Assets.xOf (this), ValueAccessors.yOf (this));

                    for (int i = 0; i < ValueAccessors.sizeOf (Checks.targetsOf (this)); i++)
                    {
                        Waypoint waypoint = (Waypoint)StaticAccessors.elementAt (Checks.targetsOf (this), i);
                        GameObject unit = Strings.findUnit (Strings.unitIdOf (waypoint), Assets.unitKindOf (waypoint));

                        if (unit != null)
                        {
                            if (ValueAccessors.damageOf (waypoint) > 0)
                            {
                                short[] textKeys = loadKeys ();
                                int textTail = hashOf (FieldAccessor.strikeTextTail ());
                                // The decoded prefix is followed by the damage value, and the text
                                // is placed at the unit's x and at its y minus its height.
                                Bounds.showText (Strings.textOf (Strings.append (new StringBuffer (decodeName (textKeys, 0x1ac973 ^ hashOf (IntCodec.strikeTextHead ()), 0x1ac588 ^ hashOf (Checks.strikeTextMid ()), 0x1ab565 ^ textTail)), ValueAccessors.damageOf (waypoint))), Assets.xOf (unit), ValueAccessors.yOf (unit) - Bounds.heightOf (unit), 0, Checks.teamOf (getMap (this)));
                            }
                        }

                        short[] listKeys = loadKeys ();
                        int listTail = hashOf (FieldAccessor.strikeListTail ());
                        ItemList hitList = new ItemList (decodeTitle (listKeys, 0x1aaf46 ^ hashOf (ValueAccessors.strikeListHead ()), 0x1aa7f3 ^ hashOf (Strings.strikeListMid ()), 0x1abf40 ^ listTail));
                        Assets.addTo (hitList, waypoint);
                        Bounds.dispatch (89, Checks.teamOf (getMap (this)), Bounds.factionOf (getMap (this)), hitList);
                    }

                    counter = getCounter (this) + 1;

                    break;

                // Same as phase 0 but with effect 51 drawn 8 pixels higher and event 92.
                case 1:
                    Assets.playEffect (51, Assets.xOf (this), ValueAccessors.yOf (this) - 8);

                    for (int i = 0; i < ValueAccessors.sizeOf (Checks.targetsOf (this)); i++)
                    {
                        Waypoint waypoint = (Waypoint)StaticAccessors.elementAt (Checks.targetsOf (this), i);
                        GameObject unit = Strings.findUnit (Strings.unitIdOf (waypoint), Assets.unitKindOf (waypoint));

                        if (unit != null)
                        {
                            if (ValueAccessors.damageOf (waypoint) > 0)
                            {
                                short[] textKeys = loadKeys ();
                                int textTail = hashOf (Assets.burstTextTail ());
                                Bounds.showText (Strings.textOf (Strings.append (new StringBuffer (decodeTitle (textKeys, 0x1ac1e1 ^ hashOf (Assets.burstTextHead ()), 0x1ab660 ^ hashOf (Strings.burstTextMid ()), 0x1aa3de ^ textTail)), ValueAccessors.damageOf (waypoint))), Assets.xOf (unit), ValueAccessors.yOf (unit) - Bounds.heightOf (unit), 0, Checks.teamOf (getMap (this)));
                            }
                        }

                        short[] listKeys = loadKeys ();
                        int listTail = hashOf (ValueAccessors.burstListTail ());
                        ItemList hitList = new ItemList (decodeMessage (listKeys, 0x1ab6e2 ^ hashOf (ValueAccessors.burstListHead ()), 0x1ab64d ^ hashOf (Bounds.burstListMid ()), 0x1acfcc ^ listTail));
                        Assets.addTo (hitList, waypoint);
                        Bounds.dispatch (92, Checks.teamOf (getMap (this)), Bounds.factionOf (getMap (this)), hitList);
                    }

                    counter = getCounter (this) + 1;

                    break;

                // Phases 2 to 4 send the whole target list in one event: 50 with faction 9, 91 and
                // 90 with this unit's faction.
                case 2:
                    Bounds.dispatch (50, Checks.teamOf (this), (byte)9, Checks.targetsOf (this));
                    counter = getCounter (this) + 1;

                    break;

                case 3:
                    Bounds.dispatch (91, Checks.teamOf (this), Bounds.factionOf (this), Checks.targetsOf (this));
                    counter = getCounter (this) + 1;

                    break;

                case 4:
                    Bounds.dispatch (90, Checks.teamOf (this), Bounds.factionOf (this), Checks.targetsOf (this));
                    counter = getCounter (this) + 1;

                    break;

                // Spawns effect 81 twenty pixels above the unit with a value of 200.
                case 5:
                    ValueAccessors.spawnEffect (81, Assets.xOf (this), ValueAccessors.yOf (this) - 20, 200, (short)0, (byte)0);
                    counter = getCounter (this) + 1;

                    break;

                // Shows only the damage text for each target, sends no event and leaves the
                // counter unchanged.
                case 10:

                    for (int i = 0; i < ValueAccessors.sizeOf (Checks.targetsOf (this)); i++)
                    {
                        Waypoint waypoint = (Waypoint)StaticAccessors.elementAt (Checks.targetsOf (this), i);
                        GameObject unit = Strings.findUnit (Strings.unitIdOf (waypoint), Assets.unitKindOf (waypoint));

                        if (unit != null)
                        {
                            if (ValueAccessors.damageOf (waypoint) > 0)
                            {
                                short[] textKeys = loadKeys ();
                                int textTail = hashOf (Strings.splashTextTail ());
                                Bounds.showText (Strings.textOf (Strings.append (new StringBuffer (decodeText (textKeys, 0x1aaf30 ^ hashOf (Bounds.splashTextHead ()), 0x1ac5c2 ^ hashOf (FieldAccessor.splashTextMid ()), 0x1ac8e4 ^ textTail)), ValueAccessors.damageOf (waypoint))), Assets.xOf (unit), ValueAccessors.yOf (unit) - Bounds.heightOf (unit), 0, Checks.teamOf (getMap (this)));
                            }
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Decodes only while Timer.timerState() is negative; decodeTitle below requires Accessor state
     * of zero or more.
     */
    public static String decodeMessage (Object arr, int a, int b, int c)
    {
        return Timer.timerState () < 0 ? ValueAccessors.decode ((short[])arr, a, b, c) : null;
    }

    public static String decodeTitle (Object arr, int a, int b, int c)
    {
        return FieldAccessor.accessorState () >= 0 ? Checks.decode ((short[])arr, a, b, c) : null;
    }

    /**
     * Begins a phase: records the phase and the start time, marks the unit active, and zeroes the
     * counter and dirty flag. Any exception is passed to Strings.report.
     */
    public final void start (byte state)
    {
        try
        {
            phase = state;
            active = true;
            startTime = Strings.currentTime ();
            counter = 0;
            dirty = false;
        }
        catch (Exception ex)
        {
            Strings.report (ex);
        }
    }

    /**
     * Hostility is judged from the linked object, so a linked unit shares that object's enemies.
     */
    @Override
    public final boolean isEnemyOf (GameObject other)
    {
        return Assets.isHostile (getMap (this), other);
    }

    /**
     * Per-tick update: advance the animation, update depth, sync with the linked object, age the
     * state timer, regenerate energy, then run the handler for the current state.
     */
    @Override
    public void onReset ()
    {
        try
        {
            super.onReset ();
            frame = Assets.frameOf (this) + 1;
            int lastFrame = Assets.frameOf (this);
            // The frame table is indexed by action and then by direction row.
            byte[][] frameGroup = getTable (this)[Assets.actionOf (this)];
            // Each action has three direction rows, so directions above 2 reuse row 2; direction 3
            // reads row 2.
            int lim = Assets.directionOf (this) > 2 ? 2 : Assets.directionOf (this);

            // Past the last entry of the row the animation wraps to 0. A row of 8 entries wraps
            // once the value read exceeds 7.
            if (lastFrame > frameGroup[lim].length - 1)
            {
                frame = 0;

                // Actions 2 and 3 play once: on wrap the unit stops and sets finished for state 2
                // to pick up.
                if (Assets.actionOf (this) == 3 || Assets.actionOf (this) == 2)
                {
                    moving = 0;
                    velocityX = 0;
                    velocityY = 0;
                    finished = true;
                }
            }

            // Depth follows the tile under the offset position, not the raw position.
            int tileHeight = Checks.tileAt (ValueAccessors.tileMap (), Assets.xOf (this) + FieldAccessor.offsetX (this), ValueAccessors.yOf (this) + Strings.offsetY (this));
            Assets.updateDepth (this, Bounds.depthOf (this), tileHeight);

            if (getMap (this) != null)
            {
                // Pops the head of the path once within 10 of the anchor, so moveToward then
                // steers to the next point.
                if (Checks.distance (Assets.xOf (this), ValueAccessors.yOf (this), ValueAccessors.anchorX (this), Strings.anchorY (this)) <= 10)
                {
                    ValueAccessors.removeAt (getLabel (this), 0);
                }

                // The linked object's position is stored both as focus and as the last-seen point
                // used by the state handlers.
                focusX = Assets.xOf (getMap (this));
                focusY = ValueAccessors.yOf (getMap (this));
                lastX2 = Assets.xOf (getMap (this));
                lastY2 = ValueAccessors.yOf (getMap (this));
            }

            stateTimer = StaticAccessors.stateTimerOf (this) + 1;

            if (Assets.kindOf (this) == 1 || Assets.kindOf (this) == 2)
            {
                if (Assets.actionOf (this) != 0 && IntCodec.energyOf (this) < 50)
                {
                    energy = (short)(IntCodec.energyOf (this) + 3);
                }
            }

            // Each handler is called through a static helper that runs it only when its own global
            // state check passes.
            switch (getState (this))
            {
                case 0:
                    callPickAction (this);

                    break;

                case 1:
                    callMoveToward (this);

                    break;

                case 4:
                    callRest (this);

                    break;

                case 3:
                    callPrepare (this);

                    break;

                case 2:
                    callOnFinish (this);

                    break;

                // State 6 chases the player in move mode 3 and falls back to state 0 within 40 of
                // the anchor.
                case 6:
                    moveMode = 3;
                    moving = 1;

                    destX = Assets.xOf (FieldAccessor.player ());
                    destY = ValueAccessors.yOf (FieldAccessor.player ());
                    Strings.updateHeading (this);

                    if (Checks.distance (Assets.xOf (this), ValueAccessors.yOf (this), ValueAccessors.anchorX (this), Strings.anchorY (this)) < 40)
                    {
                        state2 = 0;
                    }

                    break;
            }

            if (getState (this) != getPrevState (this))
            {
                prevState = getState (this);
            }
        }
        catch (Exception ex)
        {
        }
    }

/**
 * Returns counter while FieldAccessor.accessorState() is positive, otherwise 0; the getters below
 * follow the same pattern with their own checks.
 */
public static int getCounter (Object o)
    {
        return   (FieldAccessor.accessorState () > 0)? 
        		( (ObjectChild) o ).counter: 

        		0;
    }

public static byte getPhase (Object o)
    {
        return   (Timer.timerState () <= 0)? 
        		( (ObjectChild) o ).phase: 

        		(byte) 0;
    }

public static boolean isFinished (Object o)
    {
        return   (Strings.stringsState () < 0)? 
        		( (ObjectChild) o ).finished: 

        		false;
    }

/**
 * After base movement, sways the speed back and forth unless in state 3, halted, or the linked
 * object's direction is other than 0 or 1.
 */
@Override
public final void updateMovement ()
    {
        super.updateMovement ();

        if (getState (this) != 3 && (Assets.directionOf (getMap (this)) == 1 || Assets.directionOf (getMap (this)) == 0) && !IntCodec.isHalted (this))
        {
            // Speed is the current sway plus the step; facing 3 marks a positive step and 2 a
            // negative one.
            speed3 = IntCodec.swayOf (this) + getPenalty (this);

            if (getPenalty (this) > 0)
            {
                facing = 3;
            }

            if (getPenalty (this) < 0)
            {
                facing = 2;
            }

            // reverse the sway once it passes 48 in either direction
            if (IntCodec.swayOf (this) + getPenalty (this) >= 48 && getPenalty (this) > 0 || IntCodec.swayOf (this) + getPenalty (this) < -48 && getPenalty (this) < 0)
            {
                // With a sway of 44 and a step of 6 the sum reaches 50, which is at least 48, so
                // the step becomes -6.
                penalty = -getPenalty (this);
            }
        }
    }

public static int getPenalty (Object o)
    {
        return   (FieldAccessor.accessorState () > 0)? 
        		( (ObjectChild) o ).penalty: 

        		0;
    }

/**
 * Runs rest only when StaticAccessors.staticState() is zero or more.
 */
public static void callRest (Object o)
    {
    	if (StaticAccessors.staticState () >= 0) 
    		((ObjectChild) o).rest (); 

    }

/**
 * Runs onFinish only while IntCodec.codecState() is positive; callPrepare uses the same check.
 */
public static void callOnFinish (Object o)
    {
        if (IntCodec.codecState () > 0)
        {
            ((ObjectChild) o).onFinish ();
        }
    }

/**
 * Runs pickAction only while Timer.timerState() is negative; callMoveToward uses the same check.
 */
public static void callPickAction (Object o)
    {
    	if (Timer.timerState () < 0)
    		((ObjectChild) o).pickAction (); 

    }

public static ItemList getLabel (Object o)
    {
        return                Timer.timerState () < 0 ? ((ObjectChild) o).label2 : null;
    }

public static void callPrepare (Object o)
    {
        if (IntCodec.codecState () > 0)
        {
            ((ObjectChild) o).prepare ();
        }
    }

public static int getTargetX (Object o)
    {
        return   (Strings.stringsState () < 0)? 
        		( (ObjectChild) o ).targetX: 

        		0;
    }

/**
 * Returns the linked object while Checks.checksState() is zero or negative, otherwise null, which
 * the state handlers treat as having no linked object.
 */
public static GameObject getMap (Object o)
    {
        return                Checks.checksState () <= 0 ? ((ObjectChild) o).map : null;
    }

public static int getTargetY (Object o)
    {
        return   (Timer.timerState () < 0)? 
        		( (ObjectChild) o ).targetY: 

        		0;
    }

public static int getLastX (Object o)
    {
        return   (Bounds.boundsState () < 0)? 
        		( (ObjectChild) o ).lastX2: 

        		0;
    }

public static int getLastY (Object o)
    {
        return   (StaticAccessors.staticState () > 0)? 
        		( (ObjectChild) o ).lastY2: 

        		0;
    }

public static void callMoveToward (Object o)
    {
    	if (Timer.timerState () < 0) 
    		((ObjectChild) o).moveToward (); 

    }

/**
 * A positive Bounds.boundsState() makes this read 0, which sends onReset to state 0.
 */
public static byte getState (Object o)
    {
        return   (Bounds.boundsState () <= 0)? 
        		( (ObjectChild) o ).state2: 

        		(byte) 0;
    }

public static byte getPrevState (Object o)
    {
        return   (Assets.assetsState () > 0)? 
        		( (ObjectChild) o ).prevState: 

        		(byte) 0;
    }

/**
 * Reads the inherited frames through a BaseSprite cast, only while Bounds.boundsState() is
 * negative.
 */
public static byte[][][] getTable (Object o)
    {
        return                Bounds.boundsState () < 0 ? ((BaseSprite) o).frames : null;
    }
    static { Static.regClass(95); cinitclone(); }
/**
 * Runs from the static initializer after Static.regClass(95), so the tables exist before any
 * constructor reads the keys; calling it again after clears rebuilds them.
 */
public static void cinitclone() {
keys = new short[]{2917, 2896, 2881, 2837, 2882, 2900, 2892, 2917, 2906, 2908, 2907, 2881, 1860, 1905, 1888, 1844, 1891, 1909, 1901, 1860, 1915, 1917, 1914, 1888, 936, 1757, 1768, 1785, 1709, 1785, 1772, 1791, 1770, 1768, 1785, 3187, 1781, 1728, 1745, 1669, 1745, 1732, 1751, 1730, 1728, 1745, 1687, 2761};
defaultTables = new Cache();
spawnTables = new byte[][][]{
{{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}},
{{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}},
{{2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}},
{{2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}, {2, 2, 2, 2, 2, 3, 3, 3}},
{{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}}};
// Five groups of three identical eight-entry rows.
moveTables = new byte[][][]{
{{0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}, {0, 0, 0, 0, 1, 1, 1, 1}},
{{2, 2, 2, 3, 3, 3, 4, 4}, {2, 2, 2, 3, 3, 3, 4, 4}, {2, 2, 2, 3, 3, 3, 4, 4}},
{{5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}},
{{5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}},
{{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}}};
// Rows here differ in length, from six to ten entries, so an index valid in one row can be out of
// range in another.
terrainTables = new byte[][][]{
{{2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
{{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
{{5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5}},
{{5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5, 1, 1}},
{{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}}};
// these rows are built but never stored
byte[][] spareTwoRows = {{2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}};
byte[][] spareFiveRows = {{5, 5, 5, 5, 5, 5, 1, 1}, {5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5}};
byte[] spareFiveShort = {5, 5, 5, 5, 5, 5};
byte[] spareFiveLong = {5, 5, 5, 5, 5, 5, 1, 1};
byte[] spareFiveLongCopy = {5, 5, 5, 5, 5, 5, 1, 1};
byte[][] spareSixRows = {{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}};
// Group 0 has five-entry rows and group 3 starts with an eleven-entry row, so row lengths must be
// checked before indexing.
attackTables = new byte[][][]{
{{1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}},
{{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
{{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
{{5, 2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {5, 5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5, 5}},
{{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}}};
// Holds the same values as attackTables but as separate arrays, so writing to one leaves the other
// unchanged.
sizeTables = new byte[][][]{
{{1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}, {1, 1, 1, 1, 1}},
{{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
{{2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {2, 2, 2, 3, 3, 3, 4, 4, 3, 3}},
{{5, 2, 2, 2, 3, 3, 3, 4, 4, 3, 3}, {5, 5, 5, 5, 5, 5, 5}, {5, 5, 5, 5, 5, 5, 5}},
{{6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}, {6, 6, 6, 6, 6, 6, 6, 6}}};
tileData = new Cache();
// Six entries, each 0, 1 or 2.
codes = new byte[]{2, 1, 0, 2, 0, 1};
}
}
