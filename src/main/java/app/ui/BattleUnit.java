package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Player-side actor whose isPlayer() always answers true. Because nearly all auto-battle,
 * targeting and path bookkeeping sits in static fields, a second instance would share that state
 * with the first instead of getting its own.
 */
public final class BattleUnit extends Actor2 {
    public static int attackCooldown;
    public static int idleTicks;
    public static int layoutSize;
    public static int stepCount;
    public static int autoTimer;
    public static int frameCount;
    public static long lastTick;
    public static boolean playerControlled;
    public static boolean inputLocked;
    public static boolean keyHeld;
    public static boolean positionDirty;
    /**
     * Auto-battle flag written by several paths: 1 when auto battle or auto attack starts, 0 or -1
     * from applyAutoMode and refreshAutoMode depending on isAutoEnabled(), 0 when remainingTurns()
     * reaches zero in auto mode, and -1 when findNearestMonster runs with auto disabled.
     */
    public static byte battleTurn;
    public static byte mode;
    public static EventInfo eventInfo;
    public static Bucket[] buckets;
    public static Bucket[] extraBuckets;
    public static int cursorX;
    public static int cursorY;
    public static int[][] grid;
    public static ShortcutSlot[][] slotPages;
    public static short iconSize;
    public static short rowHeight;
    public static short columnWidth;
    public static byte page;
    public static Button centerPanel;
    public static Button leftPanel;
    public static Button rightPanel;
    public static byte[] flags;
    public static int[] levels;
    public static int[] counts;
    public static int[] timers;
    public static Party pendingTarget;
    public static int pathIndex;
    public static int pathCursor;
    public static int pathLength;
    /**
     * Position recorded when auto battle or auto attack starts; -1 on both axes means no anchor,
     * and applyAutoMode restores that when autoState() is 0.
     */
    public static int anchorX;
    public static int anchorY;
    public static short[] pathNodes;
    /**
     * Set by update once retargetTimer passes 60 while auto-targeting is off; findTarget clears it
     * when its auto-target pass picks a candidate.
     */
    public static boolean retargetRequested;
    /**
     * Written in update: reset to 10 while moving with idleSeconds() under 5, and set to
     * idleSeconds()+1 when auto-targeting is off and the player has been idle more than 5 seconds.
     */
    public static int retargetTimer;
    /**
     * True when auto battle starts from autoState 0, through startAutoAttack, or after a friendly
     * type-0 skill hits a monster; false when startAutoBattle runs from autoState -1.
     */
    public static boolean autoAttacking;
    /**
     * Recomputed every 200 ticks during an event from inventory fullness; while true, update's
     * loot pass refuses kind-3 items and reports the full inventory instead.
     */
    private static boolean spawnPaused;
    /**
     * Index of the shortcut slot last used by the auto-hunt rotation; the next rotation starts at
     * the slot after it, and interactWithTarget reuses it for friendly targets.
     */
    private static byte moveCounter;
    /**
     * Counts consecutive findNearestMonster scans that found no monster and resets to 0 on a hit;
     * in auto mode a value above 100 makes update path the player back home.
     */
    private static short colorStep;
    /**
     * Frames the player has stood still, counted in handleInput. It resets on movement or when a
     * path ends, and update's position sync reads it.
     */
    private static int idleCounter;
    /**
     * Counts frames a trade stays open without the confirm key pressed; handleInput cancels the
     * trade once it passes 100.
     */
    private static int targetX;
    /**
     * Kind of the most recent target, -1 before any. Update's scan only accepts kind 0 or kind 2
     * candidates again once this is 0 or 2, or once mode5 reaches 20.
     */
    private static byte lastTargetType;
    /**
     * Frames spent without a target, capped at 20 and reset to 0 whenever a target exists.
     */
    private static byte mode5;
    // encoded string table, decoded through the decodeVia* helpers
    private static short[] lookupTable;
    /**
     * True while levelFlag is counting down in update, false otherwise.
     */
    public boolean isAttacking;
    public boolean facingRight;
    public int spawnIndex;
    public int initialGold = 1000000;
    public int initialHp = 1000000;
    public String[] texts = new String[5];
    public Frame[] animationFrames;
    public Piece navigator;
    /**
     * Replaced with a fresh MapScreen2 every time openMenu runs.
     */
    public MapScreen2 currentMap;
    /**
     * Countdown set to 4 by setEffect; update decrements it once per frame and keeps isAttacking
     * true while it is above zero.
     */
    private byte levelFlag;
    /**
     * Time of the last position send, not of an attack. The constructor seeds it with now() so the
     * first sync waits 250 ms, and update compares against it to throttle sends.
     */
    private long lastAttackMs;
    /**
     * Created lazily by say() and dropped by clearSpeech(); paint and update only touch it when it
     * is non-null.
     */
    private SpeechBubble speechLabel;
    /**
     * In auto mode, counts frames spent in state 0; past 500 update shows the idle message, clears
     * the cast and calls attack on the player.
     */
    private int idleAnimFrame;
    /**
     * Time of the last auto-skill scan; update compares elapsedTime() against it so the scan runs
     * at most once every few ticks.
     */
    private long lastMoveMs;
    /**
     * Entity-list index of the last chosen target. Update's scan starts from it so that repeated
     * scans rotate through the list instead of always preferring the front.
     */
    private int selectedTargetIndex = 0;

    static {
        Static.regClass(89);
        // All static defaults are assigned in cinitclone, which runs once here on class load.
        // Being public, it can be run again to restore these values after clears() has zeroed
        // them.
        cinitclone();
    }

    public static void cinitclone() {
        lookupTable = new short[]{1090, 1150, 1139, 1131, 1143, 1120, 1074, 1124, 1143, 1137, 1057, 1409, 1469, 1456, 1448, 1460,
                1443, 1521, 1447, 1460, 1458, 1509, 3035, 3047, 3050, 3058, 3054, 3065, 2987, 3069, 3054, 3048, 3006,
                3190, 3146, 3143, 3167, 3139, 3156, 3078, 3152, 3139, 3141, 3088, 2863, 2835, 2846, 2822, 2842, 2829,
                2911, 2903, 2838, 2833, 2838, 2827, 2902, 2911, 2825, 3283, 3311, 3298, 3322, 3302, 3313, 3235, 3310,
                3296, 3310, 3303, 3287, 3302, 3312, 3319, 3060, 3016, 3013, 3037, 3009, 3030, 2948, 3026, 3009, 3015,
                2963, 3138, 3198, 3187, 3179, 3191, 3168, 3122, 3172, 3191, 3185, 2265, 2277, 2280, 2288, 2284, 2299,
                2217, 2303, 2284, 2282, 2225, 2997, 2953, 2948, 2972, 2944, 2967, 3013, 2963, 2944, 2950, 3031, 867,
                854, 854, 770, 787};
        attackCooldown = 0;
        idleTicks = 0;
        layoutSize = 21;
        stepCount = 0;
        autoTimer = 0;
        frameCount = 0;
        playerControlled = false;
        inputLocked = false;
        keyHeld = false;
        positionDirty = true;
        battleTurn = (byte) 1;
        mode = (byte) 0;
        spawnPaused = false;
        // buckets, levels, counts and timers are all sized by bucketCount(), so one index
        // addresses the same entry in each.
        buckets = new Bucket[StringCodec.bucketCount()];
        extraBuckets = new Bucket[3];
        cursorX = 0;
        cursorY = 0;
        grid = ObjectAccessors.newIntGrid(2, 4);
        // Only the outer array is made here; its three rows stay null.
        slotPages = new ShortcutSlot[3][];
        iconSize = (short) 42;
        rowHeight = (short) 20;
        columnWidth = (short) 24;
        page = (byte) 0;
        // Each page from shortcutPages() gets five empty (null) slots. Later code indexes slots 0
        // to 4 on the current page, and auto potions read slot 4 for health and slot 3 for mana.
        for (int i = 0; i < GuardedAccess.shortcutPages().length; i++) {
            GuardedAccess.shortcutPages()[i] = new ShortcutSlot[5];
        }
        levels = new int[StringCodec.bucketCount()];
        counts = new int[StringCodec.bucketCount()];
        timers = new int[StringCodec.bucketCount()];
        // -1 in pathIndex, pathCursor, anchorX and anchorY means none; update sets the path
        // indexes back to -1 whenever it plans a route home.
        pathIndex = -1;
        pathCursor = -1;
        pathLength = 0;
        anchorX = -1;
        anchorY = -1;
        pathNodes = new short[0];
        moveCounter = (byte) 0;
        colorStep = (short) 0;
        idleCounter = 0;
        // -1 matches neither 0 nor 2, so until a target is seen the update scan skips kind 0 and
        // kind 2 candidates until mode5 reaches 20.
        lastTargetType = (byte) -1;
        mode5 = (byte) 0;
        retargetRequested = false;
        retargetTimer = 0;
        autoAttacking = false;
    }

    /**
     * The kind argument is not forwarded; the superclass always receives kind 0. Speeds, ranges
     * and camp values are fixed here. The three static panels are replaced, so the newest instance
     * owns them.
     */
    public BattleUnit(int id, byte kind, String name, int x, int y) {
        super(id, (byte) 0, name, x, y);
        pendingTarget = null;
        direction = (byte) 0;
        moveSpeed = 40;
        hitRadius = 30;
        attackRange = 6;
        name2 = name;
        viewRange = 140;
        // Button ids 0, 1 and 2 are the ids onButton switches on: find target, main menu and
        // popup.
        centerPanel = new Button(GuardedAccess.centerImage(), 0, this);
        Button left = new Button(ObjectAccessors.leftImage(), 1, this);
        leftPanel = left;
        // Soft keys sit half a button in from their edge and 2 px above the bottom: with
        // screenHeight 320 and buttonHeight 20 the y is 320 - 10 - 2 = 308.
        FieldReader.setPosition(left, StringCodec.buttonWidth() / 2, StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2, null, GuardedAccess.labelOf(GuardedAccess.leftButton()));
        Button right = new Button(FieldReader.rightImage(), 2, this);
        rightPanel = right;
        FieldReader.setPosition(right, StringLookup.screenWidth() - StringCodec.buttonWidth() / 2, StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2, null, GuardedAccess.labelOf(Strings.rightButton()));
        statBar = new StatBar();
        titleBar = new TitleBar();
        playerControlled = false;
        turnOrder = 1;
        activeCamp = 2;

        // Every skill cooldown bucket is replaced with a fresh one whose type, the value update
        // counts down, is 0 and whose lastUpdate is now. The first update therefore subtracts
        // almost nothing.
        for (int i = 0; i < StringCodec.skillCooldowns().length; i++) {
            StringCodec.skillCooldowns()[i] = new Bucket();
            StringCodec.skillCooldowns()[i].type = 0;
            StringCodec.skillCooldowns()[i].lastUpdate = ObfuscatedStringConfig.now();
        }

        // Item cooldown buckets get the same reset; index 0 and 1 serve the two potion kinds used
        // by useSlot and the auto potion code.
        for (int i = 0; i < GuardedAccess.itemCooldowns().length; i++) {
            GuardedAccess.itemCooldowns()[i] = new Bucket();
            GuardedAccess.itemCooldowns()[i].type = 0;
            GuardedAccess.itemCooldowns()[i].lastUpdate = ObfuscatedStringConfig.now();
        }

        lastAttackMs = ObfuscatedStringConfig.now();
        spawnIndex = -1;
    }

    /**
     * Only buckets that isStale() reports are cleared, by setting their remaining value to 0;
     * fresh ones keep counting.
     */
    public static void resetCooldowns() {
        for (int i = 0; i < StringCodec.skillCooldowns().length; i++) {
            if (ObfuscatedStringConfig.isStale(StringCodec.skillCooldowns()[i])) {
                StringCodec.skillCooldowns()[i].type = 0;
            }
        }
    }

    /**
     * Returns true and sends a cast through FieldReader.cast when one of four cases matches,
     * otherwise false with nothing sent. No target means a self cast. Mode 2 is an ally cast that
     * may fall back to self, mode 1 an area cast centred on self, and mode 3 a cast on a living,
     * friendly, non-kind-2 target. Each sent cast clears the current path and sets pathTargetX to
     * an actor id.
     */
    private boolean castSkill(int targetMode, int skillId, Actor2 target) {
        boolean cast;
        if (target == null) {
            path = null;
            pathTargetX = GuardedAccess.idOf(this);
            short[] table = getLookupTable();
            int key = keyOf(GuardedAccess.selfCastKey());
            // The list title comes from decodeViaStrings, with offset, length and key each the XOR
            // of a constant and keyOf() of some object. The title is null whenever
            // IntCodec.guardValue() is not positive.
            ItemList list = new ItemList(decodeViaStrings(table, 0x1aa708 ^ keyOf(Strings.selfCastOffset()), 0x1abae9 ^ keyOf(StringCodec.selfCastLength()), 0x1aa3cc ^ key));
            ObjectAccessors.append(list, new TargetRef((short) GuardedAccess.idOf(this), StringCodec.kindOf(this)));
            FieldReader.cast(StringCodec.castStateOf(this), this, list, skillId, (byte) -1);
            cast = true;
        } else if (targetMode == 2) {
            path = null;
            pathTargetX = GuardedAccess.idOf(this);
            short[] table = getLookupTable();
            int key = keyOf(GuardedAccess.allyCastKey());
            ItemList list = new ItemList(decodeViaStrings(table, 0x1aa7b7 ^ keyOf(GuardedAccess.allyCastOffset()), 0x1aa7d5 ^ keyOf(GuardedAccess.selfCastKey()), 0x1ab6f3 ^ key));
            TargetRef ref;
            // The target is used only when it is alive, not kind 2, both factions are nonzero and
            // the target's is not 10, and either side is -1 or both match. Examples: factions 3
            // and 3 use the target, 3 and 5 fall back to self, and 3 and -1 use the target.
            if (ObjectAccessors.stateOf(target) != 4 && StringCodec.kindOf(target) != 2 && GuardedAccess.factionOf(this) != 0 && GuardedAccess.factionOf(target) != 0 && GuardedAccess.factionOf(target) != 10
                    && (GuardedAccess.factionOf(target) == -1 || GuardedAccess.factionOf(this) == -1 || GuardedAccess.factionOf(this) == GuardedAccess.factionOf(target))) {
                ref = new TargetRef((short) GuardedAccess.idOf(target), StringCodec.kindOf(target));
            } else {
                ref = new TargetRef((short) GuardedAccess.idOf(this), StringCodec.kindOf(this));
            }
            ObjectAccessors.append(list, ref);
            FieldReader.cast(StringCodec.castStateOf(this), this, list, skillId, (byte) -1);
            cast = true;
        } else if (targetMode == 1) {
            path = null;
            pathTargetX = GuardedAccess.idOf(this);
            short[] table = getLookupTable();
            int key = keyOf(ObjectAccessors.areaCastKey());
            ItemList list = new ItemList(decodeViaConfig(table, 0x1aa712 ^ keyOf(GuardedAccess.areaCastOffset()), 0x1aaeeb ^ keyOf(StringCodec.areaCastLength()), 0x1acae3 ^ key));
            ObjectAccessors.append(list, new TargetRef((short) GuardedAccess.idOf(this), StringCodec.kindOf(this)));
            FieldReader.cast(StringCodec.castStateOf(this), this, list, skillId, (byte) -1);
            cast = true;
        } else if (targetMode == 3 && ObjectAccessors.stateOf(target) != 4 && StringCodec.kindOf(target) != 2 && Strings.isFriend(this, target)) {
            path = null;
            pathTargetX = GuardedAccess.idOf(target);
            short[] table = getLookupTable();
            int key = keyOf(IntCodec.targetCastKey());
            ItemList list = new ItemList(decodeViaStrings(table, 0x1aab02 ^ keyOf(StringLookup.targetCastOffset()), 0x1ac946 ^ keyOf(ObjectAccessors.targetCastLength()), 0x1acd43 ^ key));
            ObjectAccessors.append(list, new TargetRef((short) GuardedAccess.idOf(target), StringCodec.kindOf(target)));
            FieldReader.cast(StringCodec.castStateOf(this), this, list, skillId, (byte) -1);
            cast = true;
        } else {
            cast = false;
        }
        return cast;
    }

    /**
     * Maps isAutoEnabled() to battleTurn 0 (enabled) or -1 (disabled); applyAutoMode does the same
     * but only when autoState() is not -1.
     */
    public static void refreshAutoMode() {
        if (ObfuscatedStringConfig.isAutoEnabled()) {
            battleTurn = (byte) 0;
        } else {
            battleTurn = (byte) -1;
        }
    }

    /**
     * Runs only when there is no target or the target's status is not 2. The first pass, used when
     * auto-targeting is on, takes the first acceptable entity in list order. Otherwise, or if it
     * finds nothing, a second pass chooses the next hostile candidate after the current target,
     * wrapping round. Either way GameSession.selectedTarget is set and the centre soft key is
     * fixed up.
     */
    private void findTarget() {
        if (StringLookup.target() == null || ObfuscatedStringConfig.statusOf(StringLookup.target()) != 2) {
            // Refreshes battleTurn and, for autoState 0, clears the anchor before any target is
            // chosen.
            updateAutoMode(0);
            if (FieldReader.isAutoTargetOn()) {
                int i = 0;
                while (i < FieldReader.sizeOf(GuardedAccess.entities())) {
                    Actor2 candidate = (Actor2) StringLookup.elementAt(GuardedAccess.entities(), i);
                    // Since && binds tighter than ||, a candidate is skipped if it is a
                    // same-faction kind-0 actor on a safe map, is not pickable, already is the
                    // current target, or lies at or beyond sight range.
                    if (GuardedAccess.contains(Strings.safeMaps(), Strings.mapNameOf(FieldReader.currentMapId())) && GuardedAccess.factionOf(candidate) == GuardedAccess.factionOf(this) && StringCodec.kindOf(candidate) == 0
                            || !StringCodec.isPickable(candidate) || StringLookup.target() != null && candidate == StringLookup.target()
                            || GuardedAccess.distance(ObjectAccessors.xOf(candidate), FieldReader.yOf(candidate), ObjectAccessors.xOf(this),
                            FieldReader.yOf(this)) >= IntCodec.sightOf(this)) {
                        i++;
                        continue;
                    }
                    selectedTargetIndex = i;
                    GameSession.selectedTarget = candidate;
                    if (!StringCodec.isTouchUi()) {
                        // The attack button stays on the centre key only for a kind-2 candidate,
                        // or when the current target is a non-friendly kind-0 actor and PvP rules
                        // allow attacking (faction -1 or 10, or PvP on). In every other case it is
                        // removed if present.
                        if (StringCodec.kindOf(candidate) != 2 && (StringLookup.target() == null
                                || StringCodec.kindOf(StringLookup.target()) != 0 || Strings.isFriend(this, StringLookup.target())
                                || GuardedAccess.factionOf(this) != -1 && GuardedAccess.factionOf(this) != 10 && !Strings.isPvpEnabled())) {
                            if (ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) == StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen())) {
                                ObfuscatedStringConfig.currentScreen().centerKey = null;
                            }
                        } else {
                            ObfuscatedStringConfig.currentScreen().centerKey = StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen());
                        }
                    }
                    retargetRequested = false;
                    return;
                }
            }

            // best is the candidate to choose, currentIndex the position of the current target,
            // and bestIndex the position of best; -1 means not seen.
            Actor2 best = null;
            int currentIndex = -1;
            int bestIndex = -1;
            for (int i = 0; i < FieldReader.sizeOf(GuardedAccess.entities()); i++) {
                Actor2 candidate = (Actor2) StringLookup.elementAt(GuardedAccess.entities(), i);
                // The player is never a candidate; dead actors are only kept if they are kind 0.
                if (candidate != ObfuscatedStringConfig.player() && (ObjectAccessors.stateOf(candidate) != 4 || StringCodec.kindOf(candidate) == 0)) {
                    boolean hostile;
                    // Hostility rules: PvP on or kind 2 makes anything hostile, and so does a
                    // caster faction of -1 or 10. Otherwise a kind-1 subkind-7 or owned actor is
                    // hostile. A kind-0 actor is hostile if its faction is 0 or 10, differs from a
                    // known caster faction, or the caster's faction is 0. All other kinds are not.
                    if (Strings.isPvpEnabled()) {
                        hostile = true;
                    } else if (StringCodec.kindOf(candidate) == 2) {
                        hostile = true;
                    } else if (GuardedAccess.factionOf(this) != -1 && GuardedAccess.factionOf(this) != 10) {
                        if (StringCodec.kindOf(candidate) == 1 && IntCodec.subKindOf(candidate) == 7) {
                            hostile = true;
                        } else if (FieldReader.hasOwner(candidate)) {
                            hostile = true;
                        } else if (StringCodec.kindOf(candidate) == 0) {
                            if (GuardedAccess.factionOf(candidate) == 0 || GuardedAccess.factionOf(candidate) == 10) {
                                hostile = true;
                            } else if (GuardedAccess.factionOf(candidate) != GuardedAccess.factionOf(this) && GuardedAccess.factionOf(candidate) != -1) {
                                hostile = true;
                            } else if (GuardedAccess.factionOf(this) == 0) {
                                hostile = true;
                            } else {
                                hostile = false;
                            }
                        } else {
                            hostile = false;
                        }
                    } else {
                        hostile = true;
                    }

                    // Kinds 9 and 10, ghosts, hidden and invisible actors are excluded. On a PvP
                    // map kind-0 actors are excluded unless they are vendors.
                    if (hostile && StringCodec.kindOf(candidate) != 9 && StringCodec.kindOf(candidate) != 10 && !Strings.isGhost(candidate) && !GuardedAccess.isHidden(candidate) && IntCodec.isVisible(candidate)
                            && (!GuardedAccess.isPvpMap(Strings.mapNameOf(FieldReader.currentMapId())) || StringCodec.kindOf(candidate) != 0 || StringCodec.isVendor(candidate))) {
                        boolean isItem;
                        if (StringCodec.kindOf(candidate) != 4 && StringCodec.kindOf(candidate) != 3 && StringCodec.kindOf(candidate) != 5 && StringCodec.kindOf(candidate) != 7) {
                            isItem = false;
                        } else {
                            isItem = true;
                        }

                        // Item kinds 3, 4, 5 and 7 are not chosen while an event is running.
                        if (!isItem || GuardedAccess.currentEvent() == null) {
                            if (StringLookup.target() != null && candidate == StringLookup.target()) {
                                currentIndex = i;
                            } else if (!(best != null && currentIndex < 0 || GuardedAccess.distance(ObjectAccessors.xOf(candidate), FieldReader.yOf(candidate), ObjectAccessors.xOf(this),
                                    FieldReader.yOf(this)) >= IntCodec.sightOf(this))) {
                                best = candidate;
                                bestIndex = i;
                            }

                            // Example: eligible at indices 2, 5 and 8 with the current target at 5
                            // picks 8. With the target at 8, best stays at 2 and is chosen after
                            // the loop.
                            if (currentIndex >= 0 && bestIndex > currentIndex) {
                                selectedTargetIndex = i;
                                GameSession.selectedTarget = best;
                                if (!StringCodec.isTouchUi()) {
                                    if (StringCodec.kindOf(best) != 2 && (StringCodec.kindOf(StringLookup.target()) != 0
                                            || Strings.isFriend(this, StringLookup.target())
                                            || GuardedAccess.factionOf(this) != -1 && GuardedAccess.factionOf(this) != 10 && !Strings.isPvpEnabled())) {
                                        if (ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) == StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen())) {
                                            ObfuscatedStringConfig.currentScreen().centerKey = null;
                                        }
                                        return;
                                    }
                                    ObfuscatedStringConfig.currentScreen().centerKey = StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen());
                                }
                                return;
                            }
                        }
                    }
                }
            }

            // Reached only when no candidate followed the current target; the fallback becomes the
            // selection, but selectedTargetIndex is left as it was.
            if (best != null) {
                GameSession.selectedTarget = best;
                if (!StringCodec.isTouchUi()) {
                    if (StringCodec.kindOf(best) != 2 && (StringCodec.kindOf(StringLookup.target()) != 0
                            || Strings.isFriend(this, StringLookup.target())
                            || GuardedAccess.factionOf(this) != -1 && GuardedAccess.factionOf(this) != 10 && !Strings.isPvpEnabled())) {
                        if (ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) == StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen())) {
                            ObfuscatedStringConfig.currentScreen().centerKey = null;
                        }
                        return;
                    }
                    ObfuscatedStringConfig.currentScreen().centerKey = StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen());
                }
            }
        }
    }

    /**
     * The value argument is ignored. Nothing changes while autoState() is -1; for any other state
     * battleTurn follows isAutoEnabled(), and state 0 also clears the anchor.
     */
    private static void applyAutoMode(int value) {
        if (FieldReader.autoState() != -1) {
            if (ObfuscatedStringConfig.isAutoEnabled()) {
                battleTurn = (byte) 0;
            } else {
                battleTurn = (byte) -1;
            }
            if (FieldReader.autoState() == 0) {
                anchorX = -1;
                anchorY = -1;
            }
        }
    }

    /**
     * A level below 1 means the skill is not learned. When a real slot index is given, that
     * shortcut is then cleared: slot 2 through resetSlot, others by storing emptyEntry(). Auto
     * callers pass -1 so nothing is cleared. A learned skill is usable once its cooldown has run
     * out, mana covers the cost, rank is not 0 and it is not already being cast.
     */
    private boolean canUseSkill(int skillIndex, int slotIndex) {
        boolean usable = false;
        if (StringCodec.skillLevels()[skillIndex] - 1 < 0) {
            if (slotIndex >= 0) {
                if (slotIndex == 2) {
                    ObjectAccessors.resetSlot(GuardedAccess.shortcutPages()[GuardedAccess.currentPage()][slotIndex], 0, 0, (byte) 0);
                } else {
                    GuardedAccess.shortcutPages()[GuardedAccess.currentPage()][slotIndex].entry = GuardedAccess.emptyEntry();
                }
            }
        } else if (GuardedAccess.remainingOf(StringCodec.skillCooldowns()[skillIndex]) <= 0) {
            // The level table index is level + bonus - 1: level 3 with bonus 1 reads entry 3, the
            // fourth one.
            short cost = Strings.manaCostOf(FieldReader.levelsOf(ObjectAccessors.skillInfo(skillIndex))[StringCodec.skillLevels()[skillIndex] + IntCodec.skillBonus()[skillIndex] - 1]);
            if (IntCodec.manaOf(this) >= cost) {
                // A rank of 0 shows the cannot-cast message and returns false even though cooldown
                // and mana were fine.
                if (StringLookup.rankOf(this) == 0) {
                    GuardedAccess.showMessage(StringCodec.cannotCastMessage());
                } else if (ObfuscatedStringConfig.castingSkillOf(this) != skillIndex) {
                    usable = true;
                }
            }
        }
        return usable;
    }

    /**
     * Each static accessor from here on follows one pattern: read a field or call through only
     * when a particular class's guardValue() passes its comparison, else return 0, false or null.
     * Instance accessors cast their Object argument, so anything but the expected type throws
     * ClassCastException.
     */
    public static byte getOwnerId(Object event) {
        if (GuardedAccess.guardValue() < 0) {
            return ((EventInfo) event).ownerId;
        }
        return 0;
    }

    public static byte getMinLevel(Object event) {
        if (IntCodec.guardValue() >= 0) {
            return ((EventInfo) event).minLevel;
        }
        return 0;
    }

    /**
     * Casts table to short[] and forwards offset, length and key. Returns null unless
     * Constants.guardValue() is negative, and callers pass that null straight into ItemList.
     */
    public static String decodeViaConfig(Object table, int offset, int length, int key) {
        if (Constants.guardValue() < 0) {
            return ObfuscatedStringConfig.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Read by update each frame to decide isAttacking; when the check fails it returns 0, which
     * makes update treat the countdown as finished.
     */
    public static byte getLevelFlag(Object unit) {
        if (StringLookup.guardValue() > 0) {
            return ((BattleUnit) unit).levelFlag;
        }
        return 0;
    }

    /**
     * Used as the starting slot for the auto-hunt rotation and for friendly interactions; 0 is
     * returned when the check fails.
     */
    public static byte getMoveCounter() {
        if (Constants.guardValue() <= 0) {
            return moveCounter;
        }
        return 0;
    }

    /**
     * Variant of the decode helpers that calls StringCodec.decode, only when
     * ObjectAccessors.guardValue() is positive; null otherwise.
     */
    public static String decodeViaCodec(Object table, int offset, int length, int key) {
        if (ObjectAccessors.guardValue() > 0) {
            return StringCodec.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Calls FieldReader.decode when StringLookup.guardValue() is zero or more; used by
     * collectTargets for its list title.
     */
    public static String decodeViaReader(Object table, int offset, int length, int key) {
        if (StringLookup.guardValue() >= 0) {
            return FieldReader.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Read by update while a cast is pending; the attempt counter is rebuilt from this value plus
     * one, so a 0 default restarts the count.
     */
    public static int getCastAttempts(Object actor) {
        if (Constants.guardValue() <= 0) {
            return ((Actor2) actor).castAttempts;
        }
        return 0;
    }

    /**
     * Update's loot pass reads this; when the check fails it reports false, so kind-3 items are
     * not held back.
     */
    public static boolean isSpawnPaused() {
        if (Strings.guardValue() < 0) {
            return spawnPaused;
        }
        return false;
    }

    /**
     * Calls Strings.decode only for a positive IntCodec.guardValue(); castSkill and useSlot use it
     * for list titles.
     */
    public static String decodeViaStrings(Object table, int offset, int length, int key) {
        if (IntCodec.guardValue() > 0) {
            return Strings.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Update's rotating scan starts from this index, clamping it into the entity list first.
     */
    public static int getSelectedTargetIndex(Object unit) {
        if (StringLookup.guardValue() >= 0) {
            return ((BattleUnit) unit).selectedTargetIndex;
        }
        return 0;
    }

    /**
     * Every caller passes this table to one of the decodeVia helpers; null is returned when
     * StringCodec.guardValue() is positive.
     */
    public static short[] getLookupTable() {
        if (StringCodec.guardValue() <= 0) {
            return lookupTable;
        }
        return null;
    }

    /**
     * Static entry to findTarget, used by the centre button (id 0) and by update when the
     * inventory is full while an item is targeted.
     */
    public static void findTargetOf(Object unit) {
        if (Strings.guardValue() <= 0) {
            ((BattleUnit) unit).findTarget();
        }
    }

    /**
     * Hashes an object with hashOf(). Every decode call XORs its constants with these hashes, so
     * offsets, lengths and keys depend on the objects passed. When the check fails the result is 0
     * and the raw constants are used.
     */
    public static int keyOf(Object source) {
        if (Constants.guardValue() <= 0) {
            return ObfuscatedStringConfig.hashOf(source);
        }
        return 0;
    }

    /**
     * Read back by update to advance the auto-mode idle counter; a 0 result restarts that count.
     */
    public static int getIdleAnimFrame(Object unit) {
        if (StringLookup.guardValue() > 0) {
            return ((BattleUnit) unit).idleAnimFrame;
        }
        return 0;
    }

    /**
     * findNearestMonster increments colorStep through this getter, so a failed check makes it
     * restart from 1.
     */
    public static short getColorStep() {
        if (ObjectAccessors.guardValue() > 0) {
            return colorStep;
        }
        return 0;
    }

    /**
     * All internal bubble access goes through this getter. When the check fails the actor behaves
     * as if it had no bubble, even if one exists.
     */
    public static SpeechBubble getSpeechLabel(Object unit) {
        if (Constants.guardValue() < 0) {
            return ((BattleUnit) unit).speechLabel;
        }
        return null;
    }

    public static byte getLastTargetType() {
        if (GuardedAccess.guardValue() < 0) {
            return lastTargetType;
        }
        return 0;
    }

    /**
     * handleInput and update build idleCounter on this value; a 0 default restarts the stand-still
     * count.
     */
    public static int getIdleCounter() {
        if (GuardedAccess.guardValue() <= 0) {
            return idleCounter;
        }
        return 0;
    }

    public static int getTargetX() {
        if (ObjectAccessors.guardValue() > 0) {
            return targetX;
        }
        return 0;
    }

    /**
     * Forwards to applyAutoMode when GuardedAccess.guardValue() is zero or less; the argument is
     * not used there.
     */
    public static void updateAutoMode(int value) {
        if (GuardedAccess.guardValue() <= 0) {
            applyAutoMode(value);
        }
    }

    public static String decodeViaLookup(Object table, int offset, int length, int key) {
        if (StringCodec.guardValue() <= 0) {
            return StringLookup.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Callers pass -1 as slotIndex when no shortcut should be cleared for an unlearned skill.
     */
    public static boolean canUseSkillOf(Object unit, int skillIndex, int slotIndex) {
        if (GuardedAccess.guardValue() <= 0) {
            return ((BattleUnit) unit).canUseSkill(skillIndex, slotIndex);
        }
        return false;
    }

    public static long getLastAttackMs(Object unit) {
        if (StringLookup.guardValue() >= 0) {
            return ((BattleUnit) unit).lastAttackMs;
        }
        return 0L;
    }

    public static byte getMode5() {
        if (GuardedAccess.guardValue() <= 0) {
            return mode5;
        }
        return 0;
    }

    public static long getLastMoveMs(Object unit) {
        if (Strings.guardValue() < 0) {
            return ((BattleUnit) unit).lastMoveMs;
        }
        return 0L;
    }

    /**
     * Casts target to Actor2, so a non-actor argument throws ClassCastException. Returns false
     * without casting when IntCodec.guardValue() is negative.
     */
    public static boolean castSkillOf(Object unit, int targetMode, int skillId, Object target) {
        if (IntCodec.guardValue() >= 0) {
            return ((BattleUnit) unit).castSkill(targetMode, skillId, (Actor2) target);
        }
        return false;
    }

    public static String decodeViaAccess(Object table, int offset, int length, int key) {
        if (GuardedAccess.guardValue() < 0) {
            return GuardedAccess.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    @Override
    public final void clearSpeech() {
        speechLabel = null;
    }

    @Override
    public final boolean hasSpeech() {
        // Answers through getSpeechLabel, so it reports false whenever that getter's check fails.
        return getSpeechLabel(this) != null;
    }

    /**
     * Builds and shows the in-game menu: inventory icon, menu text, info, player status, a
     * separator and command items that share one decoded label list. Touch UIs get only command
     * 11; others get command 7 followed by 11. Each call also replaces currentMap.
     */
    public final void openMenu() {
        IconItem icon = new IconItem(ObfuscatedStringConfig.inventory(), (byte) 0, IntCodec.menuIcon(), -1, (byte) 0);
        short[] table = getLookupTable();
        int key = keyOf(ObjectAccessors.menuTitleKey());
        ItemList menu = new ItemList(decodeViaAccess(table, 0xdced ^ keyOf(IntCodec.menuTitleOffset()), 0x1ac964 ^ keyOf(IntCodec.menuTitleLength()), 0x1ab87e ^ key));
        ObjectAccessors.append(menu, icon);
        ObjectAccessors.append(menu, new TextItem(GuardedAccess.menuItems()));
        ObjectAccessors.append(menu, new InfoItem(IntCodec.menuInfo()));
        currentMap = new MapScreen2(StringLookup.mapData());
        ObjectAccessors.append(menu, StringLookup.statusItemOf(this));
        ObjectAccessors.append(menu, new Separator());
        short[] labelTable = getLookupTable();
        int labelKey = keyOf(Strings.menuLabelKey());
        ItemList label = new ItemList(decodeViaLookup(labelTable, 0x1ab2db ^ keyOf(GuardedAccess.menuLabelOffset()), 0x1aaf30 ^ keyOf(StringCodec.menuLabelLength()), 0x1ab286 ^ labelKey));
        if (StringCodec.isTouchUi()) {
            ObjectAccessors.append(menu, new CommandItem(IntCodec.exitLabel(), label, (byte) 11));
        } else {
            ObjectAccessors.append(menu, new CommandItem(GuardedAccess.autoLabel(), label, (byte) 7));
            ObjectAccessors.append(menu, new CommandItem(IntCodec.exitLabel(), label, (byte) 11));
        }

        IntCodec.showMenu(ObfuscatedStringConfig.menuHost(), menu);
    }

    /**
     * Only runs with auto enabled; otherwise it sets battleTurn to -1. The search radius is one
     * and a half sight ranges, for example 140*3/2 = 210. Only living, unclaimed, non-ghost kind-1
     * actors count. A strictly closer one replaces the current pick, and one with status 2 is
     * taken at any distance and ends the scan at once.
     */
    public final void findNearestMonster() {
        if (ObfuscatedStringConfig.isAutoEnabled()) {
            int nearest = IntCodec.sightOf(this) * 3 / 2;
            Actor2 found = null;

            for (int i = 0; i < FieldReader.sizeOf(GuardedAccess.entities()); i++) {
                Actor2 candidate = (Actor2) StringLookup.elementAt(GuardedAccess.entities(), i);
                if (candidate != null && ObjectAccessors.stateOf(candidate) != 4 && !FieldReader.isClaimed(candidate) && StringCodec.kindOf(candidate) == 1 && !Strings.isGhost(candidate)) {
                    int distance = GuardedAccess.distance(ObjectAccessors.xOf(this), FieldReader.yOf(this), ObjectAccessors.xOf(candidate), FieldReader.yOf(candidate));
                    if (distance < nearest || ObfuscatedStringConfig.statusOf(candidate) == 2) {
                        found = candidate;
                        if (ObfuscatedStringConfig.statusOf(candidate) == 2) {
                            break;
                        }
                        nearest = distance;
                    }
                }
            }

            // A hit resets colorStep. A miss increments it, and update paths home after more than
            // 100 misses.
            if (found != null) {
                Screens.hasTarget = true;
                GameSession.selectedTarget = found;
                colorStep = (short) 0;
                return;
            }
            Screens.hasTarget = false;
            colorStep = (short) (getColorStep() + 1);
            return;
        }
        battleTurn = (byte) -1;
    }

    /**
     * Runs only when the player can be controlled, the game is not loading and chat is closed. An
     * open trade takes over input entirely. Otherwise movement keys, the two toggle keys and the
     * shortcut keys are read, and key 20 can request a pending action.
     */
    public final void handleInput() {
        if (ObfuscatedStringConfig.canControl(this) && ObfuscatedStringConfig.gameState() != Strings.loadingState() && !GuardedAccess.isChatOpen()) {
            if (IntCodec.tradeOf(this) != null) {
                if (!ObfuscatedStringConfig.isPressed(Strings.confirmKey())) {
                    // The counter increases for each frame without the confirm key: on the 101st
                    // such frame the trade is cancelled and the busy flag cleared; pressing
                    // confirm starts the count again.
                    int waited = getTargetX() + 1;
                    targetX = waited;
                    if (waited > 100) {
                        navigator = null;
                        targetX = 0;
                        ObfuscatedStringConfig.currentScreen().centerKey = null;
                        FieldReader.cancelTrade();
                        GameEngine.busy = false;
                    }
                } else {
                    targetX = 0;
                }
            } else {
                // Dead or frozen players skip movement and the toggle keys but still reach the
                // shortcut keys below.
                if (ObjectAccessors.stateOf(this) != 4 && !IntCodec.isFrozen(this)) {
                    if (!Strings.isCasting(this) && !GuardedAccess.isSitting(this) && !StringCodec.isStunned(this) && !FieldReader.isKnockedBack(this) && !GuardedAccess.isHidden(this)
                            && ObjectAccessors.stateOf(this) != 2 && ObjectAccessors.stateOf(this) != 3) {
                        // Both axes are zeroed every frame, so the player moves only while a
                        // direction key is down.
                        directionX = 0;
                        directionY = 0;
                        // Keys are checked in the order 2, 3, 1, 0 and only the first held one
                        // moves the player. Key 2 gives negative x, 3 positive x, 1 negative y and
                        // 0 positive y, and moveState takes the key's number. While mounted, a
                        // direction opens the yes (4) / no (5) dialog that onButton answers
                        // instead.
                        if (StringCodec.isKeyPressed(2)) {
                            if (!StringCodec.isMounted(this)) {
                                action = 1;
                                moveState = 2;
                                directionX = -(ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this));
                                directionY = 0;
                                IntCodec.startWalk(this);
                                updateAutoMode(0);
                            } else {
                                ItemList dialog = new ItemList();
                                ObjectAccessors.append(dialog, new Button(ObjectAccessors.yesLabel(), 4, this));
                                ObjectAccessors.append(dialog, new Button(ObfuscatedStringConfig.noLabel(), 5, this));
                                StringCodec.showDialog(IntCodec.dialogTitle(), dialog);
                            }
                        } else if (StringCodec.isKeyPressed(3)) {
                            if (!StringCodec.isMounted(this)) {
                                action = 1;
                                moveState = 3;
                                directionX = ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this);
                                directionY = 0;
                                IntCodec.startWalk(this);
                                updateAutoMode(0);
                            } else {
                                ItemList dialog = new ItemList();
                                ObjectAccessors.append(dialog, new Button(ObjectAccessors.yesLabel(), 4, this));
                                ObjectAccessors.append(dialog, new Button(ObfuscatedStringConfig.noLabel(), 5, this));
                                StringCodec.showDialog(IntCodec.dialogTitle(), dialog);
                            }
                        } else if (StringCodec.isKeyPressed(1)) {
                            if (!StringCodec.isMounted(this)) {
                                action = 1;
                                moveState = 1;
                                directionY = -(ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this));
                                directionX = 0;
                                IntCodec.startWalk(this);
                                updateAutoMode(0);
                            } else {
                                ItemList dialog = new ItemList();
                                ObjectAccessors.append(dialog, new Button(ObjectAccessors.yesLabel(), 4, this));
                                ObjectAccessors.append(dialog, new Button(ObfuscatedStringConfig.noLabel(), 5, this));
                                StringCodec.showDialog(IntCodec.dialogTitle(), dialog);
                            }
                        } else if (StringCodec.isKeyPressed(0)) {
                            if (!StringCodec.isMounted(this)) {
                                action = 1;
                                moveState = 0;
                                directionY = ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this);
                                directionX = 0;
                                IntCodec.startWalk(this);
                                updateAutoMode(0);
                            } else {
                                ItemList dialog = new ItemList();
                                ObjectAccessors.append(dialog, new Button(ObjectAccessors.yesLabel(), 4, this));
                                ObjectAccessors.append(dialog, new Button(ObfuscatedStringConfig.noLabel(), 5, this));
                                StringCodec.showDialog(IntCodec.dialogTitle(), dialog);
                            }
                        }

                        // A frame with no velocity adds to the stand-still count that update's
                        // position sync reads; any movement resets it.
                        if (ObfuscatedStringConfig.velocityXOf(this) == 0 && Strings.velocityYOf(this) == 0) {
                            idleCounter = getIdleCounter() + 1;
                        } else {
                            idleCounter = 0;
                        }
                    }

                    // Keys 10 and 11 are cleared once handled so one press acts once; neither is
                    // read on touch UIs.
                    if (FieldReader.keysPressed()[10] && !StringCodec.isTouchUi()) {
                        ObjectAccessors.clearKey(10);
                        HomeScreen.toggled = !ObjectAccessors.isToggled();
                    }

                    if (FieldReader.keysPressed()[11] && !StringCodec.isTouchUi()) {
                        ObjectAccessors.clearKey(11);
                        IntCodec.resetMenu(GuardedAccess.quickMenu());
                        Strings.openMenu(GuardedAccess.quickMenu(), GuardedAccess.defaultColor());
                    }
                }

                // Shortcut keys map to slots 0 to 4 in priority order. Slot 2 is triggered by
                // either pressed key 5 or held key 25 and wins over slots 3 and 4.
                if (FieldReader.keysHeld()[21]) {
                    StringCodec.useSlotOf(this, 0, true);
                } else if (FieldReader.keysHeld()[23]) {
                    StringCodec.useSlotOf(this, 1, true);
                } else if (!FieldReader.keysPressed()[5] && !FieldReader.keysHeld()[25]) {
                    if (FieldReader.keysHeld()[27]) {
                        StringCodec.useSlotOf(this, 3, true);
                    } else if (FieldReader.keysHeld()[29]) {
                        StringCodec.useSlotOf(this, 4, true);
                    }
                } else {
                    StringCodec.useSlotOf(this, 2, true);
                }
            }

            // A pending action is requested only with no status-2 target and no open dialogs; key
            // 20 is cleared either way.
            if (FieldReader.keysPressed()[20]) {
                if ((StringLookup.target() == null || ObfuscatedStringConfig.statusOf(StringLookup.target()) != 2) && IntCodec.openDialogs() == 0) {
                    Screens.pendingAction = 1;
                }
                ObjectAccessors.clearKey(20);
            }
        }
    }

    /**
     * Only acts while a skill is being cast: drops the cast and path and makes the current
     * position the destination so the player stops.
     */
    public final void stopCasting() {
        if (ObfuscatedStringConfig.castingSkillOf(this) != -1) {
            castSkillId = -1;
            path = null;
            destX = ObjectAccessors.xOf(this);
            destY = FieldReader.yOf(this);
            goalX = 0;
            goalY = 0;
        }
    }

    /**
     * autoState 0 starts auto attack at the current position. autoState -1 instead marks keys 25
     * and 5 as held, which handleInput reads as slot 2, and starts with autoAttacking false. Any
     * other state changes nothing.
     */
    public void startAutoBattle() {
        if (FieldReader.autoState() == 0) {
            battleTurn = (byte) 1;
            anchorX = ObjectAccessors.xOf(this);
            anchorY = FieldReader.yOf(this);
            autoTimer = 60;
            autoAttacking = true;
        } else if (FieldReader.autoState() == -1) {
            FieldReader.keysHeld()[25] = true;
            FieldReader.keysHeld()[5] = true;
            battleTurn = (byte) 1;
            anchorX = ObjectAccessors.xOf(this);
            anchorY = FieldReader.yOf(this);
            autoTimer = 60;
            autoAttacking = false;
        }
    }

    /**
     * Unconditional form of the autoState-0 branch of startAutoBattle: anchors here with a
     * 60-frame timer.
     */
    public final void startAutoAttack() {
        battleTurn = (byte) 1;
        anchorX = ObjectAccessors.xOf(this);
        anchorY = FieldReader.yOf(this);
        autoTimer = 60;
        autoAttacking = true;
    }

    /**
     * Acts only on a target whose status is not 2, choosing by kind. Pickable targets press the
     * attack button. For kind 0 a friend gets a skill slot, a vendor the trade button and an
     * attackable player the attack marker. Items are picked up, and kind 1 talks, attacks or
     * presses the ally button depending on dialog and owner.
     */
    public final void interactWithTarget() {
        if (StringLookup.target() != null && ObfuscatedStringConfig.statusOf(StringLookup.target()) != 2) {
            if (StringCodec.isPickable(StringLookup.target())) {
                IntCodec.press(StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen()));
                if (FieldReader.autoState() == 1) {
                    StringCodec.resetAuto();
                }

                GameEngine.busy = false;
            } else if (StringCodec.kindOf(StringLookup.target()) == 0) {
                if (Strings.isFriend(this, StringLookup.target())) {
                    // If the remembered slot does not hold a skill (type 0), the first skill slot
                    // on the page becomes the remembered one; with none, the old index is used
                    // anyway.
                    if (IntCodec.typeOf(GuardedAccess.shortcutPages()[GuardedAccess.currentPage()][getMoveCounter()]) != 0) {
                        for (int i = 0; i < GuardedAccess.shortcutPages()[GuardedAccess.currentPage()].length; i++) {
                            if (IntCodec.typeOf(GuardedAccess.shortcutPages()[GuardedAccess.currentPage()][i]) == 0) {
                                moveCounter = (byte) i;
                                if (FieldReader.autoState() == 1) {
                                    StringCodec.resetAuto();
                                }
                                break;
                            }
                        }
                    }

                    StringCodec.useSlotOf(this, getMoveCounter(), false);
                } else if (StringCodec.isVendor(StringLookup.target())) {
                    IntCodec.press(StringCodec.tradeButtonOf(ObfuscatedStringConfig.currentScreen()));
                } else if (GuardedAccess.factionOf(this) == -1 || GuardedAccess.factionOf(this) == 10 || Strings.isPvpEnabled()) {
                    // The attack marker is placed above the target: x = target x - cursor width, y
                    // = target y - cursor height - sprite height - 30; markerTimer keeps it for 60
                    // frames.
                    FieldReader.setPosition(StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen()),
                            ObjectAccessors.xOf(StringLookup.target()) - ObjectAccessors.widthOf(Strings.cursor()),
                            FieldReader.yOf(StringLookup.target()) - GuardedAccess.heightOf(Strings.cursor())
                                    - StringCodec.spriteHeightOf(StringLookup.target()) - 30, StringCodec.defaultAnchor(), FieldReader.emptyText());
                    StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen()).targetId = GuardedAccess.idOf(StringLookup.target());
                    GameSession.markerTimer = (byte) 60;
                }
            } else if (StringCodec.kindOf(StringLookup.target()) == 4 || StringCodec.kindOf(StringLookup.target()) == 3 || StringCodec.kindOf(StringLookup.target()) == 5 || StringCodec.kindOf(StringLookup.target()) == 7) {
                // Marking the item dying after sending the pickup keeps it from being picked again
                // next frame.
                if (!FieldReader.isClaimed(StringLookup.target())) {
                    StringLookup.sendPickup(StringCodec.session(), (short) GuardedAccess.idOf(StringLookup.target()), StringCodec.kindOf(StringLookup.target()));
                    StringLookup.target().isDying = true;
                }
            } else if (StringCodec.kindOf(StringLookup.target()) == 1 && ObjectAccessors.stateOf(StringLookup.target()) != 4) {
                if (ObjectAccessors.hasDialog(StringLookup.target())) {
                    IntCodec.press(GuardedAccess.talkButtonOf(ObfuscatedStringConfig.currentScreen()));
                } else if (!FieldReader.hasOwner(StringLookup.target())) {
                    FieldReader.attack(this);
                } else if (FieldReader.hasOwner(StringLookup.target())) {
                    // An owned monster of the player's own pet-owner name presses the ally button.
                    // Otherwise faction 0 always attacks, 12 attacks only wanted targets, 11 and
                    // 13 only outlaws, and other factions do nothing.
                    if (FieldReader.equalsText(ObjectAccessors.ownerNameOf(StringLookup.target()), IntCodec.nameOf(this))) {
                        IntCodec.press(StringCodec.allyButtonOf(ObfuscatedStringConfig.currentScreen()));
                    } else if (!FieldReader.equalsText(ObjectAccessors.ownerNameOf(StringLookup.target()), IntCodec.nameOf(this))) {
                        if (GuardedAccess.factionOf(this) == 0) {
                            FieldReader.attack(this);
                        } else if (GuardedAccess.factionOf(this) != 11 && GuardedAccess.factionOf(this) != 13) {
                            if (GuardedAccess.factionOf(this) == 12 && FieldReader.isWanted(StringLookup.target())) {
                                FieldReader.attack(this);
                            }
                        } else if (Strings.isOutlaw(StringLookup.target())) {
                            FieldReader.attack(this);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a list that always starts with the primary target and may add more of the same kind
     * near it. An unlearned skill returns just the primary. Extras are gathered up to the level
     * entry's target count, which includes the primary.
     */
    public final ItemList collectTargets(int skillId, Actor2 target) {
        int count = 1;
        short[] table = getLookupTable();
        int seed = keyOf(StringLookup.targetListKey());
        ItemList list = new ItemList(decodeViaReader(table,
                0x1aabf3 ^ keyOf(Strings.targetListOffset()),
                0x1ac60c ^ keyOf(FieldReader.commonKey()),
                0x1aa027 ^ seed));
        ObjectAccessors.append(list, new TargetRef((short) GuardedAccess.idOf(target), StringCodec.kindOf(target)));

        byte kind = StringCodec.kindOf(target);
        SkillInfo desc = ObjectAccessors.skillInfo(skillId);
        if (StringCodec.skillLevels()[ObjectAccessors.skillIndexOf(desc)] == 0) {
            return list;
        }
        // Type-1 skills first turn the cast state to the player's current facing. They collect
        // extras only for kind-0 targets or target mode 3; other kinds return the primary alone.
        if (ObfuscatedStringConfig.skillTypeOf(desc) == 1) {
            StringCodec.castStateOf(this).facing = FieldReader.directionOf(this);
            if (Strings.targetCountOf(FieldReader.levelsOf(desc)[StringCodec.skillLevels()[ObjectAccessors.skillIndexOf(desc)] + IntCodec.skillBonus()[ObjectAccessors.skillIndexOf(desc)] - 1]) <= 0) {
                return list;
            }
            if (kind == 0 || ObjectAccessors.targetModeOf(desc) == 3) {
                for (int k = 0; k < FieldReader.sizeOf(GuardedAccess.entities()); k++) {
                    Actor2 candidate = (Actor2) StringLookup.elementAt(GuardedAccess.entities(), k);
                    // Candidates must differ from the primary, not be the player, match its kind
                    // and be alive. For kind 0, mode 3 requires friends and mode 2 non-friends.
                    if (GuardedAccess.idOf(candidate) != GuardedAccess.idOf(target) && candidate != ObfuscatedStringConfig.player() && kind == StringCodec.kindOf(candidate) && ObjectAccessors.stateOf(candidate) != 4
                            && (kind != 0 || ((ObjectAccessors.targetModeOf(desc) != 3 || Strings.isFriend(this, candidate)) && (ObjectAccessors.targetModeOf(desc) != 2 || !Strings.isFriend(this, candidate))))) {
                        // Range is measured from the primary target, not from the caster.
                        if (GuardedAccess.distance(ObjectAccessors.xOf(target), FieldReader.yOf(target), ObjectAccessors.xOf(candidate), FieldReader.yOf(candidate)) <= GuardedAccess.rangeOf(
                                FieldReader.levelsOf(desc)[StringCodec.skillLevels()[ObjectAccessors.skillIndexOf(desc)] + IntCodec.skillBonus()[ObjectAccessors.skillIndexOf(desc)] - 1])) {
                            ObjectAccessors.append(list, new TargetRef((short) GuardedAccess.idOf(candidate), StringCodec.kindOf(candidate)));
                            count++;
                        }
                        // The limit check runs after every eligible candidate, even one out of
                        // range. With a target count of 3 the list stops at the primary plus two
                        // extras.
                        if (count >= Strings.targetCountOf(FieldReader.levelsOf(desc)[StringCodec.skillLevels()[ObjectAccessors.skillIndexOf(desc)] + IntCodec.skillBonus()[ObjectAccessors.skillIndexOf(desc)] - 1])) {
                            return list;
                        }
                    }
                }
                return list;
            }
            return list;
        }

        // Other skill types only look for extras when the count exceeds 1, and kind-0 extras must
        // be friends.
        if (Strings.targetCountOf(FieldReader.levelsOf(desc)[StringCodec.skillLevels()[ObjectAccessors.skillIndexOf(desc)] + IntCodec.skillBonus()[ObjectAccessors.skillIndexOf(desc)] - 1]) > 1) {
            for (int j = 0; j < FieldReader.sizeOf(GuardedAccess.entities()); j++) {
                Actor2 candidate = (Actor2) StringLookup.elementAt(GuardedAccess.entities(), j);
                if (GuardedAccess.idOf(candidate) != GuardedAccess.idOf(target) && candidate != ObfuscatedStringConfig.player() && kind == StringCodec.kindOf(candidate) && ObjectAccessors.stateOf(candidate) != 4
                        && (kind != 0 || Strings.isFriend(this, candidate))) {
                    if (GuardedAccess.distance(ObjectAccessors.xOf(target), FieldReader.yOf(target), ObjectAccessors.xOf(candidate), FieldReader.yOf(candidate)) <= GuardedAccess.rangeOf(
                            FieldReader.levelsOf(desc)[StringCodec.skillLevels()[ObjectAccessors.skillIndexOf(desc)] + IntCodec.skillBonus()[ObjectAccessors.skillIndexOf(desc)] - 1])) {
                        ObjectAccessors.append(list, new TargetRef((short) GuardedAccess.idOf(candidate), StringCodec.kindOf(candidate)));
                        count++;
                    }
                    if (count >= Strings.targetCountOf(FieldReader.levelsOf(desc)[StringCodec.skillLevels()[ObjectAccessors.skillIndexOf(desc)] + IntCodec.skillBonus()[ObjectAccessors.skillIndexOf(desc)] - 1])) {
                        return list;
                    }
                }
            }
        }

        return list;
    }

    /**
     * The level argument is ignored; update keeps isAttacking true for four frames, with levelFlag
     * going 4, 3, 2, 1.
     */
    public final void setEffect(byte level, boolean facingRight) {
        levelFlag = (byte) 4;
        this.facingRight = facingRight;
    }

    /**
     * Uses shortcut slot slotIndex against the current target; -1 means a fresh empty slot, which
     * as type 0 with entry 0 stands for skill 0. A living player facing a status-2 kind-1 target
     * sends the slot index, from 0 to 5, as a choice instead. Other cases check monster ownership
     * and dialogs, then handle an item slot, a skill slot with no target, a skill or attack
     * against a non-item target, or an item pickup.
     */
    public final void useSlot(int slotIndex, boolean held) {
        StringLookup.hideTooltip();
        if (ObjectAccessors.stateOf(this) != 4 && StringLookup.target() != null && StringCodec.kindOf(StringLookup.target()) == 1 && ObfuscatedStringConfig.statusOf(StringLookup.target()) == 2) {
            if (slotIndex >= 0 && slotIndex <= 5) {
                ObjectAccessors.sendChoice(StringCodec.session(), (byte) slotIndex);
            }
        } else {
            if (StringLookup.target() != null && StringCodec.kindOf(StringLookup.target()) == 1) {
                if (FieldReader.hasOwner(StringLookup.target())) {
                    if (FieldReader.equalsText(ObjectAccessors.ownerNameOf(StringLookup.target()), IntCodec.nameOf(this))) {
                        IntCodec.press(StringCodec.allyButtonOf(ObfuscatedStringConfig.currentScreen()));
                        return;
                    }

                    // Another player's monster is left alone when faction rules forbid it: any
                    // nonzero faction without a PvP pass, faction 11 or 13 against non-outlaws, or
                    // faction 12 against non-wanted.
                    if (!FieldReader.equalsText(ObjectAccessors.ownerNameOf(StringLookup.target()), IntCodec.nameOf(this)) && (GuardedAccess.factionOf(this) != 0
                            && !Strings.hasPvpPass(this) || (GuardedAccess.factionOf(this) == 11 ? !Strings.isOutlaw(StringLookup.target())
                            : GuardedAccess.factionOf(this) == 12 ? !FieldReader.isWanted(StringLookup.target())
                            : GuardedAccess.factionOf(this) == 13 && !Strings.isOutlaw(StringLookup.target())))) {
                        return;
                    }
                }

                if (ObjectAccessors.hasDialog(StringLookup.target())) {
                    IntCodec.press(GuardedAccess.talkButtonOf(ObfuscatedStringConfig.currentScreen()));
                    return;
                }
            }

            ShortcutSlot slot;
            if (slotIndex == -1) {
                slot = new ShortcutSlot();
                ObjectAccessors.resetSlot(slot, 0, 0, (byte) 0);
            } else {
                slot = GuardedAccess.shortcutPages()[GuardedAccess.currentPage()][slotIndex];
            }

            if (IntCodec.typeOf(slot) == ObjectAccessors.itemType()) {
                ItemTemplate template = StringLookup.findTemplate(4, ObfuscatedStringConfig.entryIdOf(slot));
                // Potion kind 0 is refused at full health and kind 1 at full mana, and each needs
                // its own item cooldown finished. A use sets that cooldown to 2000 in now()'s
                // units, which update then counts down.
                if (template != null && IntCodec.potionKindOf(template) < 2) {
                    if (GuardedAccess.remainingOf(GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)]) <= 0
                            && (IntCodec.potionKindOf(template) != 0 || IntCodec.hpOf(this) != StringLookup.maxHpOf(this))
                            && (IntCodec.potionKindOf(template) != 1 || IntCodec.manaOf(this) != StringLookup.maxMpOf(this))) {
                        FieldReader.useItem(StringCodec.session(), (short) ObfuscatedStringConfig.templateIdOf(template));
                        GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)].type = 2000;
                        GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)].duration = 2000;
                        GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)].lastUpdate = ObfuscatedStringConfig.now();
                    }
                } else if (StringLookup.target() != null && StringCodec.kindOf(StringLookup.target()) == 2 && slotIndex == 2) {
                    IntCodec.press(StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen()));
                }
            } else if (StringLookup.target() == null) {
                // With no target, only type-1 skills aimed at mode 1 or 2 are cast, and always on
                // the caster itself.
                if (IntCodec.typeOf(slot) == 0 && canUseSkillOf(this, ObfuscatedStringConfig.entryIdOf(slot), slotIndex)) {
                    SkillInfo info = ObjectAccessors.skillInfo(ObfuscatedStringConfig.entryIdOf(slot));
                    if (ObfuscatedStringConfig.skillTypeOf(info) == 1 && (ObjectAccessors.targetModeOf(info) == 1 || ObjectAccessors.targetModeOf(info) == 2)) {
                        path = null;
                        pathTargetX = GuardedAccess.idOf(this);
                        short[] table = getLookupTable();
                        int key = keyOf(GuardedAccess.slotCastKey());
                        ItemList list = new ItemList(decodeViaCodec(table, 0x1aba5c ^ keyOf(IntCodec.slotCastOffset()), 0x1aa788 ^ keyOf(StringLookup.slotCastLength()),
                                0x1aabcd ^ key));
                        ObjectAccessors.append(list, new TargetRef((short) GuardedAccess.idOf(this), StringCodec.kindOf(this)));
                        FieldReader.cast(StringCodec.castStateOf(this), this, list, ObfuscatedStringConfig.entryIdOf(slot), (byte) -1);
                    }
                }
            } else if (StringCodec.kindOf(StringLookup.target()) != 3 && StringCodec.kindOf(StringLookup.target()) != 4 && StringCodec.kindOf(StringLookup.target()) != 5 && StringCodec.kindOf(StringLookup.target()) != 7) {
                if (StringCodec.kindOf(StringLookup.target()) == 2 && slotIndex == 2) {
                    IntCodec.press(StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen()));
                } else if (ObjectAccessors.stateOf(this) != 2 && ObjectAccessors.stateOf(this) != 4 && IntCodec.tradeOf(this) == null && !IntCodec.isFrozen(this)) {
                    if (IntCodec.typeOf(slot) == 0 && canUseSkillOf(this, ObfuscatedStringConfig.entryIdOf(slot), slotIndex)) {
                        SkillInfo info = ObjectAccessors.skillInfo(ObfuscatedStringConfig.entryIdOf(slot));
                        if (ObfuscatedStringConfig.skillTypeOf(info) == 1) {
                            // A false result falls through to the slot-2 attack handling below
                            // instead of returning.
                            if (castSkillOf(this, ObjectAccessors.targetModeOf(info), ObfuscatedStringConfig.entryIdOf(slot), StringLookup.target())) {
                                return;
                            }
                        } else if (ObfuscatedStringConfig.skillTypeOf(info) == 0 && ObjectAccessors.stateOf(StringLookup.target()) != 4 && StringCodec.kindOf(StringLookup.target()) != 2) {
                            // A friendly target of a type-0 skill gets the cast directly. If it is
                            // a monster while autoState is 0, auto attack also starts anchored at
                            // the current position.
                            if (Strings.isFriend(this, StringLookup.target())) {
                                short skillId = ObfuscatedStringConfig.entryIdOf(slot);
                                path = null;
                                if (StringLookup.target() != null) {
                                    pathTargetX = GuardedAccess.idOf(StringLookup.target());
                                    short[] table = getLookupTable();
                                    int key = keyOf(StringCodec.attackKey());
                                    ItemList list = new ItemList(decodeViaStrings(table, 0x1ab6ba ^ keyOf(FieldReader.attackOffset()),
                                            0x1ac167 ^ keyOf(ObfuscatedStringConfig.attackLength()), 0x1ac044 ^ key));
                                    ObjectAccessors.append(list, new TargetRef((short) GuardedAccess.idOf(StringLookup.target()), StringCodec.kindOf(StringLookup.target())));
                                    FieldReader.cast(StringCodec.castStateOf(this), this, list, skillId, (byte) -1);
                                    GuardedAccess.elapsedTime();
                                    if (StringCodec.kindOf(StringLookup.target()) == 1 && FieldReader.autoState() == 0) {
                                        battleTurn = (byte) 1;
                                        autoAttacking = true;
                                        anchorX = ObjectAccessors.xOf(this);
                                        anchorY = FieldReader.yOf(this);
                                        return;
                                    }
                                }

                                return;
                            }

                            // A kind-1 subkind-7 actor in the player's own guild gets a list sent
                            // with a notice instead of a cast, and auto mode 1 is reset.
                            if (StringCodec.kindOf(StringLookup.target()) == 1 && IntCodec.subKindOf(StringLookup.target()) == 7 && Strings.guildOf(this) != null && Strings.guildOf(StringLookup.target()) != null
                                    && ObfuscatedStringConfig.guildIdOf(Strings.guildOf(this)) == ObfuscatedStringConfig.guildIdOf(Strings.guildOf(StringLookup.target()))) {
                                short[] table = getLookupTable();
                                int key = keyOf(GuardedAccess.tradeKey());
                                ItemList list = new ItemList(decodeViaAccess(table, 0x1ac18c ^ keyOf(GuardedAccess.tradeOffset()), 0x1aab34 ^ keyOf(ObfuscatedStringConfig.tradeLength()),
                                        0x1ace61 ^ key));
                                ObjectAccessors.append(list, new TargetRef((short) GuardedAccess.idOf(StringLookup.target()), StringCodec.kindOf(StringLookup.target())));
                                short[] noticeTable = getLookupTable();
                                int noticeKey = keyOf(ObjectAccessors.tradeMsgKey());
                                IntCodec.showNotice(decodeViaCodec(noticeTable, 0x1ac672 ^ keyOf(FieldReader.commonKey()),
                                        0xdc61 ^ keyOf(FieldReader.tradeMsgLength()), 0x1ab97d ^ noticeKey));
                                ObjectAccessors.sendList(StringCodec.session(), list, (byte) 0);
                                if (FieldReader.autoState() == 1) {
                                    StringCodec.resetAuto();
                                }
                                return;
                            }
                        }
                    }

                    // Slot 2 on a non-friendly kind-0 target opens trade for a vendor, or presses
                    // attack when PvP rules allow.
                    if (StringLookup.target() != null && StringCodec.kindOf(StringLookup.target()) == 0 && slotIndex == 2 && !Strings.isFriend(this, StringLookup.target())) {
                        if (StringCodec.isVendor(StringLookup.target())) {
                            IntCodec.press(StringCodec.tradeButtonOf(ObfuscatedStringConfig.currentScreen()));
                        } else if (GuardedAccess.factionOf(this) == -1 || GuardedAccess.factionOf(this) == 10 || Strings.isPvpEnabled()) {
                            IntCodec.press(StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen()));
                        }
                    }
                } else if (ObjectAccessors.stateOf(this) == 4 && StringCodec.kindOf(StringLookup.target()) == 0 && slotIndex == 2
                        && (GuardedAccess.factionOf(this) == -1 || GuardedAccess.factionOf(this) == 10 || Strings.isPvpEnabled())) {
                    IntCodec.press(StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen()));
                }
            } else if (!FieldReader.isClaimed(StringLookup.target())) {
                StringLookup.sendPickup(StringCodec.session(), (short) GuardedAccess.idOf(StringLookup.target()), StringCodec.kindOf(StringLookup.target()));
                StringLookup.target().isDying = true;
            }
        }
    }

    @Override
    public final void paint(Painter painter) {
        // Body and name are always drawn. The bubble only shows when its text differs from
        // emptyText(), and the clip is reset last.
        ObfuscatedStringConfig.paintBody(this, painter, 100);
        ObfuscatedStringConfig.paintName(this, painter);
        if (getSpeechLabel(this) != null && !FieldReader.equalsText(GuardedAccess.textOf(getSpeechLabel(this)), FieldReader.emptyText())) {
            GuardedAccess.paintBubble(getSpeechLabel(this), painter);
        }
        ObjectAccessors.resetClip(painter);
    }

    public final void clearTargets() {
        pendingTarget = null;
        navigator = null;
        linkedTarget = null;
    }

    /**
     * No target is not hostile and kind 2 always is. A kind-1 target counts only when it and the
     * player both belong to the same guild id, and then only if not a friend. Other kinds are
     * hostile when not friends.
     */
    public final boolean isTargetHostile() {
        if (StringLookup.target() == null) {
            return false;
        } else if (StringCodec.kindOf(StringLookup.target()) == 2) {
            return true;
        } else {
            if (StringCodec.kindOf(StringLookup.target()) == 1) {
                if (Strings.guildOf(StringLookup.target()) == null) {
                    return false;
                }

                if (Strings.guildOf(ObfuscatedStringConfig.player()) == null) {
                    return false;
                }

                if (ObfuscatedStringConfig.guildIdOf(Strings.guildOf(StringLookup.target())) != ObfuscatedStringConfig.guildIdOf(Strings.guildOf(ObfuscatedStringConfig.player()))) {
                    return false;
                }
            }

            return !Strings.isFriend(this, StringLookup.target());
        }
    }

    /**
     * Reuses the bubble when present, sets its text in this actor's speech colour and places it 30
     * px above the sprite top. Update repositions it each frame afterwards.
     */
    @Override
    public final void say(String text) {
        if (getSpeechLabel(this) == null) {
            speechLabel = new SpeechBubble();
        }
        FieldReader.setText(getSpeechLabel(this), text, GuardedAccess.speechColorOf(this));
        Strings.placeBubble(getSpeechLabel(this), ObjectAccessors.xOf(this), FieldReader.yOf(this) - StringCodec.spriteHeightOf(this) - 30);
    }

    @Override
    public final boolean isPlayer() {
        return true;
    }

    /**
     * Ids 0, 1 and 2 come from the constructor's panels, 3 from the popup button, and 4 and 5 from
     * the yes/no dismount dialogs; value is unused.
     */
    @Override
    public final void onButton(int buttonId, int value) {
        switch (buttonId) {
            case 0:
                findTargetOf(this);
                break;
            case 1:
                StringCodec.sendMode(StringCodec.session(), (byte) 1);
                Strings.openScreen(StringCodec.mainMenu());
                break;
            case 2:
                ObfuscatedStringConfig.showPopup(GuardedAccess.popupHost(), new Button(GuardedAccess.labelOf(Strings.rightButton()), 3, this));
                break;
            // Id 3 sends mode 0 and then also closes the dialog like id 5.
            case 3:
                StringCodec.sendMode(StringCodec.session(), (byte) 0);
                // falls through to close the dialog
            case 5:
                StringLookup.closeDialog();
                break;
            case 4:
                FieldReader.sendRequest(StringCodec.session(), 4, null, FieldReader.emptyText(), (short) 0, 0, (byte) 0);
                break;
            default:
                break;
        }
    }

    /**
     * The order of checks decides the result. A marked enemy is always attackable, even when null.
     * PvP on, ghosts, null and a stunned or hidden self then refuse. Sitting or knocked-back
     * targets are accepted before any faction rule, and PK-flagged players have their own rule.
     * After that dead actors are refused, players go through the faction table, and other kinds
     * need remaining turns and no shared guild for subkind 7.
     */
    public final boolean canAttack(Actor2 other) {
        if (GuardedAccess.isMarkedEnemy(other)) {
            return true;
        }
        if (Strings.isGhost(other) || Strings.isPvpEnabled() || other == null || StringCodec.isStunned(this) || GuardedAccess.isHidden(this)) {
            return false;
        }
        if (GuardedAccess.isSitting(other)) {
            return true;
        }
        if (FieldReader.isKnockedBack(other)) {
            return true;
        }
        if (StringCodec.kindOf(other) == 0 && ObfuscatedStringConfig.pkStateOf(other) == 1) {
            // Factions 1 to 9 are teams: two players on the same one never attack each other, and
            // a shared guild with the player also protects.
            if (GuardedAccess.factionOf(other) >= 1 && GuardedAccess.factionOf(other) <= 9 && GuardedAccess.factionOf(this) >= 1 && GuardedAccess.factionOf(this) <= 9
                    && GuardedAccess.factionOf(other) == GuardedAccess.factionOf(this)) {
                return false;
            }
            if (Strings.guildOf(other) != null && Strings.guildOf(ObfuscatedStringConfig.player()) != null
                    && ObfuscatedStringConfig.guildIdOf(Strings.guildOf(other)) == ObfuscatedStringConfig.guildIdOf(Strings.guildOf(ObfuscatedStringConfig.player()))) {
                return false;
            }
            return true;
        }
        if (ObjectAccessors.stateOf(this) == 4 || ObjectAccessors.stateOf(other) == 4) {
            return false;
        }
        if (StringCodec.kindOf(other) == 0) {
            if (GuardedAccess.factionOf(other) >= 1 && GuardedAccess.factionOf(other) <= 9 && GuardedAccess.factionOf(this) >= 1 && GuardedAccess.factionOf(this) <= 9
                    && GuardedAccess.factionOf(other) == GuardedAccess.factionOf(this)) {
                return false;
            }
            // A player with 2000 or more PvP points cannot start an attack on another player.
            if (FieldReader.pvpPointsOf(this) >= 2000) {
                return false;
            }
            // Factions 11 and 13 do not attack each other or themselves, and both attack 12; 12
            // attacks 11 and 13 but not 12.
            if (GuardedAccess.factionOf(this) == 12 && (GuardedAccess.factionOf(other) == 13 || GuardedAccess.factionOf(other) == 11)) {
                return true;
            }
            if (GuardedAccess.factionOf(this) == 12 && GuardedAccess.factionOf(other) == 12) {
                return false;
            }
            if (GuardedAccess.factionOf(this) == 13 && GuardedAccess.factionOf(other) == 12) {
                return true;
            }
            if (GuardedAccess.factionOf(this) == 13) {
                if (GuardedAccess.factionOf(other) == 13) {
                    return false;
                }
                if (GuardedAccess.factionOf(other) == 11) {
                    return false;
                }
            }
            if (GuardedAccess.factionOf(this) == 11 && GuardedAccess.factionOf(other) == 12) {
                return true;
            }
            if (GuardedAccess.factionOf(this) == 11) {
                if (GuardedAccess.factionOf(other) == 11) {
                    return false;
                }
                if (GuardedAccess.factionOf(other) == 13) {
                    return false;
                }
            }
            // Faction 10 may attack exactly the ids in allowedIds(); others fall through to the
            // general rules.
            if (GuardedAccess.factionOf(this) == 10) {
                short id = (short) GuardedAccess.idOf(other);
                for (int i = 0; i < ObfuscatedStringConfig.allowedIds().length; i++) {
                    if (id == ObfuscatedStringConfig.allowedIds()[i]) {
                        return true;
                    }
                }
            }
            // Known, different factions (caster not 10) allow an attack. Otherwise it needs a
            // caster of faction 0 and a target above level 10: faction 0 against a faction -1
            // player of level 15 is allowed, of level 8 refused.
            if (GuardedAccess.factionOf(other) != 0 && GuardedAccess.factionOf(other) != 10) {
                if (GuardedAccess.factionOf(other) != -1 && GuardedAccess.factionOf(this) != -1
                        && GuardedAccess.factionOf(this) != GuardedAccess.factionOf(other)
                        && GuardedAccess.factionOf(this) != 10) {
                    return true;
                }
                return GuardedAccess.levelOf(other) > 10 && GuardedAccess.factionOf(this) == 0;
            }
            return true;
        }
        // Non-player targets need turns left; when none remain the player is told and refused.
        if (ObfuscatedStringConfig.remainingTurns() <= 0) {
            GuardedAccess.showMessage(FieldReader.noActionMessage());
            return false;
        }
        if (StringCodec.kindOf(other) == 1 && IntCodec.subKindOf(other) == 7 && Strings.guildOf(this) != null && Strings.guildOf(other) != null
                && ObfuscatedStringConfig.guildIdOf(Strings.guildOf(this)) == ObfuscatedStringConfig.guildIdOf(Strings.guildOf(other))) {
            return false;
        }
        return true;
    }

    /**
     * Per-frame driver. All work sits inside try/catch, so any exception is logged and the rest of
     * the frame, including the superclass update, is skipped. Steps run in order: target upkeep,
     * auto potions, pending cast, death, soft keys, path following and position sync, event loot,
     * auto-hunt, retarget timers, cooldowns, regen, particles, effects, super.update, attack flag.
     */
    @Override
    public final void update() {
        Actor2 best = null;
        try {
            ObjectAccessors.preUpdate(this);
            // Target upkeep is skipped during a trade, in auto mode 1, and while the target has
            // status 2 or is a ghost.
            if (IntCodec.tradeOf(this) == null && FieldReader.autoState() != 1 && (StringLookup.target() == null
                    || ObfuscatedStringConfig.statusOf(StringLookup.target()) != 2 && !Strings.isGhost(StringLookup.target()))) {
                if (StringLookup.target() != null) {
                    // A target is dropped when it is a dead non-player, an invulnerable monster,
                    // or more than sight+20 away. Targets are picked within sight but kept out to
                    // sight+20: with sight 140, one is lost only beyond 160.
                    if (ObjectAccessors.stateOf(StringLookup.target()) == 4 && StringCodec.kindOf(StringLookup.target()) != 0
                            || GuardedAccess.distance(ObjectAccessors.xOf(StringLookup.target()), FieldReader.yOf(StringLookup.target()), ObjectAccessors.xOf(this),
                            FieldReader.yOf(this)) > IntCodec.sightOf(this) + 20
                            || GuardedAccess.isInvulnerable(StringLookup.target()) && StringCodec.kindOf(StringLookup.target()) == 1) {
                        if (!IntCodec.isLocked()) {
                            GameSession.selectedTarget = null;
                            Screens.hasTarget = false;
                        }
                    } else if (!StringCodec.isTouchUi() && (StringCodec.kindOf(StringLookup.target()) == 2 || StringCodec.kindOf(StringLookup.target()) == 0
                            && !Strings.isFriend(this, StringLookup.target())
                            && ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) != StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen())
                            && (GuardedAccess.factionOf(this) == -1 || GuardedAccess.factionOf(this) == 10 || Strings.isPvpEnabled()))) {
                        ObfuscatedStringConfig.currentScreen().centerKey = StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen());
                    }
                }
                if (StringLookup.target() == null) {
                    if (ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) != null) {
                        ObfuscatedStringConfig.currentScreen().centerKey = null;
                    }
                    int count = FieldReader.sizeOf(GuardedAccess.entities());
                    // An out-of-range start index is clamped to the last entry. For an empty list
                    // this gives -1, but the loop then never runs.
                    if (getSelectedTargetIndex(this) > count - 1 || getSelectedTargetIndex(this) < 0) {
                        selectedTargetIndex = count - 1;
                    }
                    int start = getSelectedTargetIndex(this);
                    int nearest = 1000;
                    int bestPriority = -1;
                    // Visits every entity once starting at the saved index and wrapping, for
                    // example with 10 entities and start 7: 7, 8, 9, 0, … 6.
                    for (int i = 0; i < count; i++) {
                        Actor2 candidate = (Actor2) StringLookup.elementAt(GuardedAccess.entities(), (start + i) % count);
                        int distance;
                        if (candidate != null) {
                            distance = GuardedAccess.distance(ObjectAccessors.xOf(candidate), FieldReader.yOf(candidate), ObjectAccessors.xOf(this),
                                    FieldReader.yOf(this));
                        } else {
                            distance = 0;
                        }
                        int priority;
                        if (distance <= IntCodec.sightOf(this)) {
                            // Priority by kind: players and kind 2 are 0, monsters 1, items 2,
                            // everything else -1. Rejected or out-of-range candidates copy the
                            // current best priority, so bestPriority only changes on acceptance.
                            switch (StringCodec.kindOf(candidate)) {
                                case 0:
                                case 2:
                                    priority = 0;
                                    break;
                                case 1:
                                    priority = 1;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 7:
                                    priority = 2;
                                    break;
                                default:
                                    priority = -1;
                                    break;
                            }
                            // A higher priority wins even when farther away; equal priority needs
                            // a strictly smaller distance. Example: a monster at 50 is taken, an
                            // item at 90 replaces it, and a player at 10 is then refused. Kind 0
                            // and 2 are only accepted after 20 targetless frames or when the last
                            // target was kind 0 or 2.
                            if (GuardedAccess.idOf(candidate) != GuardedAccess.idOf(ObfuscatedStringConfig.player()) && (ObjectAccessors.stateOf(candidate) != 4 || StringCodec.kindOf(candidate) == 0)
                                    && !StringLookup.isPet(candidate) && priority >= bestPriority && (!GuardedAccess.isInvulnerable(candidate) || StringCodec.kindOf(candidate) != 1)
                                    && StringCodec.kindOf(candidate) != 9 && !Strings.isGhost(candidate) && !GuardedAccess.isHidden(candidate) && (distance < IntCodec.sightOf(this) || best != null
                                    && (StringCodec.kindOf(best) == 0 || StringCodec.kindOf(best) == 2) && (StringCodec.kindOf(candidate) == 3 || StringCodec.kindOf(candidate) == 1
                                    || StringCodec.kindOf(candidate) == 4 || StringCodec.kindOf(candidate) == 5 || StringCodec.kindOf(candidate) == 7)) && (distance < nearest || priority > bestPriority)
                                    && (StringCodec.kindOf(candidate) != 0 && StringCodec.kindOf(candidate) != 2 || getMode5() >= 20 || getLastTargetType() == 0 || getLastTargetType() == 2)) {
                                selectedTargetIndex = (start + i) % count;
                                nearest = distance;
                                best = candidate;
                            } else {
                                priority = bestPriority;
                            }
                        } else {
                            priority = bestPriority;
                        }
                        bestPriority = priority;
                    }
                    if (best != null) {
                        // An invisible best candidate is ignored and leaves the selection
                        // unchanged.
                        if (IntCodec.isVisible(best)) {
                            GameSession.selectedTarget = best;
                            if (!StringCodec.isTouchUi()) {
                                if (StringLookup.target() != null && StringCodec.kindOf(StringLookup.target()) == 2
                                        || StringCodec.kindOf(StringLookup.target()) == 0
                                        && !Strings.isFriend(this, StringLookup.target())
                                        && (GuardedAccess.factionOf(this) == -1 || GuardedAccess.factionOf(this) == 10 || Strings.isPvpEnabled())) {
                                    ObfuscatedStringConfig.currentScreen().centerKey = StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen());
                                } else if (ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) == StringCodec.attackButtonOf(ObfuscatedStringConfig.currentScreen())) {
                                    ObfuscatedStringConfig.currentScreen().centerKey = null;
                                }
                                ObfuscatedStringConfig.currentScreen().rightKey = ObjectAccessors.menuButton();
                            }
                        }
                    } else if (StringCodec.rightKeyOf(ObfuscatedStringConfig.currentScreen()) == ObjectAccessors.menuButton()) {
                        ObfuscatedStringConfig.currentScreen().rightKey = null;
                    }
                }
            }
            FieldReader.syncState(this, true);
            // Runs every fifth tick with auto potion on while alive. Health below threshold 0
            // percent uses slot 4 when it holds a kind-0 item, and mana below threshold 1 uses
            // slot 3 with a kind-1 item. Percent is integer: 45 of 120 health gives 45*100/120 =
            // 37.
            if (Strings.isAutoPotionOn() && ObjectAccessors.stateOf(this) != 4 && StringCodec.tick() % 5 == 0) {
                if (IntCodec.hpOf(this) * 100 / StringLookup.maxHpOf(this) < ObjectAccessors.autoPotionThresholds()[0]) {
                    ShortcutSlot slot = GuardedAccess.shortcutPages()[GuardedAccess.currentPage()][4];
                    if (IntCodec.typeOf(slot) == ObjectAccessors.itemType() && StringLookup.slotKindOf(slot) == 0) {
                        ItemTemplate template = StringLookup.findTemplate(4, ObfuscatedStringConfig.entryIdOf(slot));
                        if (template != null && IntCodec.potionKindOf(template) < 2 && GuardedAccess.remainingOf(GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)]) <= 0) {
                            FieldReader.useItem(StringCodec.session(), (short) ObfuscatedStringConfig.templateIdOf(template));
                            GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)].type = 2000;
                            GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)].duration = 2000;
                            GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)].lastUpdate = ObfuscatedStringConfig.now();
                        }
                    }
                }
                if (IntCodec.manaOf(this) * 100 / StringLookup.maxMpOf(this) < ObjectAccessors.autoPotionThresholds()[1]) {
                    ShortcutSlot slot = GuardedAccess.shortcutPages()[GuardedAccess.currentPage()][3];
                    if (slot != null && IntCodec.typeOf(slot) == ObjectAccessors.itemType() && StringLookup.slotKindOf(slot) == 1) {
                        ItemTemplate template = StringLookup.findTemplate(4, ObfuscatedStringConfig.entryIdOf(slot));
                        if (template != null && GuardedAccess.remainingOf(GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)]) <= 0) {
                            FieldReader.useItem(StringCodec.session(), (short) ObfuscatedStringConfig.templateIdOf(template));
                            GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)].type = 2000;
                            GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)].duration = 2000;
                            GuardedAccess.itemCooldowns()[IntCodec.potionKindOf(template)].lastUpdate = ObfuscatedStringConfig.now();
                        }
                    }
                }
            }
            // A pending cast is retried while the player stands within 4 px of the cast point. The
            // attempt counter rises each time, and on the sixth attempt (> 5) the cast is
            // cancelled. When farther away with no path, snapToTarget moves the player.
            if (ObfuscatedStringConfig.castingSkillOf(this) != -1) {
                if (Strings.abs(ObjectAccessors.xOf(this) - StringCodec.castXOf(this)) <= 4
                        && Strings.abs(FieldReader.yOf(this) - StringLookup.castYOf(this)) <= 4) {
                    castAttempts = getCastAttempts(this) + 1;
                    path = null;
                    FieldReader.cast(StringCodec.castStateOf(this), this, IntCodec.pendingTargetsOf(this), ObfuscatedStringConfig.castingSkillOf(this), (byte) -1);
                    if (getCastAttempts(this) > 5) {
                        FieldReader.cancelCast(StringCodec.castStateOf(this));
                        castAttempts = 0;
                        castSkillId = -1;
                    }
                }
                if (GuardedAccess.pathOf(this) == null && (Strings.abs(ObjectAccessors.xOf(this) - StringCodec.castXOf(this)) > 4
                        || Strings.abs(FieldReader.yOf(this) - StringLookup.castYOf(this)) > 4)) {
                    ObjectAccessors.snapToTarget(this);
                }
            } else {
                castAttempts = 0;
            }
            // Death is handled once, on the frame hp reaches 0 while the state is not yet 4.
            // Action 4 is set, the soft-key layout shows its buttons (layout 1 centre, layout 2
            // centre, otherwise both side keys unless locked), and effect 11 plays.
            if (IntCodec.hpOf(this) <= 0 && ObjectAccessors.stateOf(this) != 4) {
                GuardedAccess.onDeath(this);
                action = 4;
                if (StringCodec.softKeyLayout() == 1) {
                    ObfuscatedStringConfig.currentScreen().centerKey = Strings.rightButton();
                    FieldReader.setPosition(Strings.rightButton(), GuardedAccess.centerX(), StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2, null,
                            GuardedAccess.labelOf(Strings.rightButton()));
                } else if (StringCodec.softKeyLayout() == 2) {
                    ObfuscatedStringConfig.currentScreen().centerKey = GuardedAccess.leftButton();
                    FieldReader.setPosition(GuardedAccess.leftButton(), GuardedAccess.centerX(), StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2, null,
                            GuardedAccess.labelOf(GuardedAccess.leftButton()));
                } else if (!IntCodec.isLocked()) {
                    ObfuscatedStringConfig.currentScreen().leftKey = GuardedAccess.leftButton();
                    ObfuscatedStringConfig.currentScreen().rightKey = Strings.rightButton();
                    FieldReader.setPosition(GuardedAccess.leftButton(), StringCodec.buttonWidth() / 2, StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2, null,
                            GuardedAccess.labelOf(GuardedAccess.leftButton()));
                    FieldReader.setPosition(Strings.rightButton(), StringLookup.screenWidth() - StringCodec.buttonWidth() / 2,
                            StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2, null, GuardedAccess.labelOf(Strings.rightButton()));
                }
                ObjectAccessors.spawnEffect(11, ObjectAccessors.xOf(this), FieldReader.yOf(this));
            }
            // Outside trades, soft keys are checked every frame and only changed when they differ.
            // Dead players keep their layout's buttons. Touch UIs remove those buttons once alive,
            // and other UIs restore the menu key on the right and the screen's default left key.
            if (IntCodec.tradeOf(this) == null) {
                if (ObjectAccessors.stateOf(this) == 4 && !IntCodec.isLocked()) {
                    if (StringCodec.softKeyLayout() == 1) {
                        if (ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) != Strings.rightButton()) {
                            ObfuscatedStringConfig.currentScreen().centerKey = Strings.rightButton();
                            FieldReader.setPosition(Strings.rightButton(), GuardedAccess.centerX(), StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2,
                                    null, GuardedAccess.labelOf(Strings.rightButton()));
                        }
                    } else if (StringCodec.softKeyLayout() == 2) {
                        if (ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) != GuardedAccess.leftButton()) {
                            ObfuscatedStringConfig.currentScreen().centerKey = GuardedAccess.leftButton();
                            FieldReader.setPosition(GuardedAccess.leftButton(), GuardedAccess.centerX(), StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2,
                                    null, GuardedAccess.labelOf(GuardedAccess.leftButton()));
                        }
                    } else {
                        if (FieldReader.leftKeyOf(ObfuscatedStringConfig.currentScreen()) != GuardedAccess.leftButton()) {
                            ObfuscatedStringConfig.currentScreen().leftKey = GuardedAccess.leftButton();
                            FieldReader.setPosition(GuardedAccess.leftButton(), StringCodec.buttonWidth() / 2, StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2,
                                    null, GuardedAccess.labelOf(GuardedAccess.leftButton()));
                        }
                        if (StringCodec.rightKeyOf(ObfuscatedStringConfig.currentScreen()) != Strings.rightButton()) {
                            ObfuscatedStringConfig.currentScreen().rightKey = Strings.rightButton();
                            FieldReader.setPosition(Strings.rightButton(), StringLookup.screenWidth() - StringCodec.buttonWidth() / 2,
                                    StringLookup.screenHeight() - ObjectAccessors.buttonHeight() / 2 - 2, null, GuardedAccess.labelOf(Strings.rightButton()));
                        }
                    }
                } else if (StringCodec.isTouchUi()) {
                    if (StringCodec.softKeyLayout() == 1) {
                        if (ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) == Strings.rightButton()) {
                            ObfuscatedStringConfig.currentScreen().centerKey = null;
                        }
                    } else if (StringCodec.softKeyLayout() == 2) {
                        if (ObjectAccessors.centerKeyOf(ObfuscatedStringConfig.currentScreen()) == GuardedAccess.leftButton()) {
                            ObfuscatedStringConfig.currentScreen().centerKey = null;
                        }
                    } else {
                        if (FieldReader.leftKeyOf(ObfuscatedStringConfig.currentScreen()) == GuardedAccess.leftButton()) {
                            ObfuscatedStringConfig.currentScreen().leftKey = null;
                        }
                        if (StringCodec.rightKeyOf(ObfuscatedStringConfig.currentScreen()) == Strings.rightButton()) {
                            ObfuscatedStringConfig.currentScreen().rightKey = null;
                        }
                    }
                } else {
                    if (ObjectAccessors.centerKeyOf(this) == GuardedAccess.leftButton()) {
                        centerKey = null;
                    }
                    if (StringCodec.rightKeyOf(ObfuscatedStringConfig.currentScreen()) == null || StringCodec.rightKeyOf(ObfuscatedStringConfig.currentScreen()) != ObjectAccessors.menuButton()) {
                        ObfuscatedStringConfig.currentScreen().rightKey = ObjectAccessors.menuButton();
                    }
                    if (FieldReader.leftKeyOf(ObfuscatedStringConfig.currentScreen()) != Strings.defaultLeftKeyOf(ObfuscatedStringConfig.currentScreen())) {
                        ObfuscatedStringConfig.currentScreen().leftKey = Strings.defaultLeftKeyOf(ObfuscatedStringConfig.currentScreen());
                    }
                }
            }
            // This block holds path following, sync, loot, auto-hunt, retarget timers and the home
            // check; casting while on a path breaks out and skips all of them for the frame.
            pathing: {
                if (GuardedAccess.pathOf(this) != null) {
                    if (Strings.isCasting(this)) {
                        break pathing;
                    }
                    // A step counts as reached within 6 px on both axes. Past the last node the
                    // path ends and the stand-still count restarts. The last node uses the exact
                    // final point when both coordinates are positive.
                    if (Strings.abs(ObjectAccessors.xOf(this) - FieldReader.stepXOf(this)) <= 6
                            && Strings.abs(FieldReader.yOf(this) - Strings.stepYOf(this)) <= 6) {
                        if (StringCodec.pathStepOf(this) > GuardedAccess.pathOf(this).length - 1) {
                            pathStep = 0;
                            path = null;
                            idleCounter = 0;
                            goalX = 0;
                            goalY = 0;
                        } else {
                            if (StringCodec.pathStepOf(this) == GuardedAccess.pathOf(this).length - 1 && StringCodec.finalXOf(this) > 0
                                    && ObfuscatedStringConfig.finalYOf(this) > 0) {
                                destX = StringCodec.finalXOf(this);
                                destY = ObfuscatedStringConfig.finalYOf(this);
                            } else {
                                // each path node packs the tile column in the high byte and the row in the low byte
                                byte column = (byte) (GuardedAccess.pathOf(this)[StringCodec.pathStepOf(this)] >> 8);
                                byte row = (byte) GuardedAccess.pathOf(this)[StringCodec.pathStepOf(this)];
                                // Nodes aim at tile centres: with tile size 24, node 0x0503 gives
                                // column 5 and row 3, so the destination is (5*24+12, 24*3+12) =
                                // (132, 84). The byte casts are signed, so a column or row above
                                // 127 becomes negative.
                                destX = column * StringLookup.tileSize() + StringLookup.tileSize() / 2;
                                destY = StringLookup.tileSize() * row + StringLookup.tileSize() / 2;
                            }
                            pathStep = StringCodec.pathStepOf(this) + 1;
                        }
                    }
                    StringLookup.followPath(this);
                } else {
                    // Offline, the synced position follows the player each frame and positionDirty
                    // is raised, so nothing appears to need sending.
                    if (!StringLookup.isConnected()) {
                        positionDirty = true;
                        syncX = ObjectAccessors.xOf(this);
                        syncY = FieldReader.yOf(this);
                    }
                    if (GuardedAccess.isChatOpen() && !StringCodec.isKeyHeld(StringCodec.keyboard(), 0, -4) && !StringCodec.isKeyHeld(StringCodec.keyboard(), 0, -2)) {
                        keyHeld = false;
                    }
                }
                // Sends happen at most every 250 ms: while moving (stand-still count 0) or while
                // on a path. After more than 20 still frames, a final send corrects a drift of 5
                // px or more. Nothing is sent offline or when knocked back, but the synced
                // position is updated either way.
                int moved = GuardedAccess.distance(StringLookup.syncedXOf(this), Strings.syncedYOf(this), ObjectAccessors.xOf(this), FieldReader.yOf(this));
                boolean due = ObfuscatedStringConfig.now() - getLastAttackMs(this) > 250L && getIdleCounter() <= 0;
                boolean sync = due;
                if (GuardedAccess.pathOf(this) != null && ObfuscatedStringConfig.now() - getLastAttackMs(this) > 250L) {
                    sync = true;
                }
                if (sync || getIdleCounter() > 20 && moved >= 5 && GuardedAccess.pathOf(this) == null) {
                    if (StringLookup.isConnected() && !FieldReader.isKnockedBack(this)) {
                        ObjectAccessors.sendPosition(StringCodec.session(), (short) ObjectAccessors.xOf(this), (short) FieldReader.yOf(this));
                        lastAttackMs = ObfuscatedStringConfig.now();
                    }
                    syncX = ObjectAccessors.xOf(this);
                    syncY = FieldReader.yOf(this);
                }
                // Loot runs every fifth tick during an event. Because 200 is a multiple of 5, the
                // inventory check below runs on every 200th tick.
                if (GuardedAccess.currentEvent() != null && StringCodec.tick() % 5 == 0) {
                    if (StringCodec.tick() % 200 == 0) {
                        int owned = FieldReader.sizeOf(ObfuscatedStringConfig.inventory());
                        if (isSpawnPaused()) {
                            // Pausing starts when the inventory reaches capacity and lifts when
                            // space frees up. While still full the player is told, and an item
                            // target is replaced by calling findTarget.
                            if (owned < ObfuscatedStringConfig.inventoryCapacity()) {
                                spawnPaused = false;
                            } else {
                                GuardedAccess.showMessage(ObjectAccessors.inventoryFullMessage());
                                if (StringLookup.target() != null && (StringCodec.kindOf(StringLookup.target()) == 4
                                        || StringCodec.kindOf(StringLookup.target()) == 3
                                        || StringCodec.kindOf(StringLookup.target()) == 5
                                        || StringCodec.kindOf(StringLookup.target()) == 7
                                        || StringCodec.kindOf(StringLookup.target()) == 3)) {
                                    findTargetOf(this);
                                }
                            }
                        } else if (owned >= ObfuscatedStringConfig.inventoryCapacity()) {
                            spawnPaused = true;
                        }
                    }
                    // Rules for auto pickup. Kind 3 needs no pause, an event minimum level other
                    // than -1 and a subtype at least that level. Kind 4 subtype 0 or 1 needs a
                    // matching local or party owner id, or owner 0; other subtypes always pass.
                    // Kinds 5 and 7 always pass.
                    for (int i = 0; i < FieldReader.sizeOf(GuardedAccess.entities()); i++) {
                        Actor2 item = (Actor2) StringLookup.elementAt(GuardedAccess.entities(), i);
                        if (item != null && !FieldReader.isClaimed(item)
                                && (StringCodec.kindOf(item) == 4 || StringCodec.kindOf(item) == 3 || StringCodec.kindOf(item) == 5 || StringCodec.kindOf(item) == 7)) {
                            boolean allowed;
                            switch (StringCodec.kindOf(item)) {
                                case 3:
                                    allowed = !isSpawnPaused() && getMinLevel(GuardedAccess.currentEvent()) != -1 && FieldReader.subtypeOf(item) >= getMinLevel(GuardedAccess.currentEvent());
                                    break;
                                case 4:
                                    if (FieldReader.subtypeOf(item) == 0) {
                                        allowed = getOwnerId(GuardedAccess.currentEvent()) == IntCodec.localOwnerId() || getOwnerId(GuardedAccess.currentEvent()) == 0;
                                    } else if (FieldReader.subtypeOf(item) == 1) {
                                        allowed = getOwnerId(GuardedAccess.currentEvent()) == StringLookup.partyOwnerId() || getOwnerId(GuardedAccess.currentEvent()) == 0;
                                    } else if (FieldReader.subtypeOf(item) == 2) {
                                        allowed = true;
                                    } else if (FieldReader.subtypeOf(item) == 6) {
                                        allowed = true;
                                    } else {
                                        allowed = true;
                                    }
                                    break;
                                case 5:
                                case 7:
                                    allowed = true;
                                    break;
                                default:
                                    allowed = false;
                                    break;
                            }
                            // Pickup is only sent for allowed items within sight, yet every
                            // unclaimed item of these kinds seen here is marked dying.
                            if (allowed && GuardedAccess.distance(ObjectAccessors.xOf(this), FieldReader.yOf(this), ObjectAccessors.xOf(item),
                                    FieldReader.yOf(item)) < IntCodec.sightOf(this)) {
                                StringLookup.sendPickup(StringCodec.session(), (short) GuardedAccess.idOf(item), StringCodec.kindOf(item));
                            }
                            item.isDying = true;
                        }
                    }
                }
                // Auto mode 1 with no path: runs out of turns, idle kick, return home, skill use,
                // and a reset on death.
                if (FieldReader.autoState() == 1 && GuardedAccess.pathOf(this) == null) {
                    if (ObfuscatedStringConfig.remainingTurns() <= 0) {
                        battleTurn = (byte) 0;
                    }
                    if (FieldReader.autoState() == 1) {
                        if (ObjectAccessors.stateOf(this) == 0) {
                            idleAnimFrame = getIdleAnimFrame(this) + 1;
                        } else {
                            idleAnimFrame = 0;
                        }
                        if (getIdleAnimFrame(this) > 500) {
                            GuardedAccess.showMessage(ObjectAccessors.idleKickMessage());
                            castSkillId = -1;
                            pathTargetX = -1;
                            castData = null;
                            idleAnimFrame = 0;
                            FieldReader.attack(this);
                        }
                    }
                    // Going home is triggered by straying more than one and a half sight ranges
                    // from home or by over 100 empty monster scans. Home becomes the goal.
                    // findPath works in tile units with a limit of 20, and a result longer than 20
                    // nodes is discarded.
                    if (ObjectAccessors.stateOf(this) != 2 && ObjectAccessors.stateOf(this) != 4 && (GuardedAccess.distance(ObjectAccessors.xOf(this), FieldReader.yOf(this),
                            GuardedAccess.homeX(), StringLookup.homeY()) > IntCodec.sightOf(this) * 3 / 2 || getColorStep() > 100)) {
                        destX = ObjectAccessors.xOf(this);
                        destY = FieldReader.yOf(this);
                        goalX = GuardedAccess.homeX();
                        goalY = StringLookup.homeY();
                        path = IntCodec.findPath(StringCodec.tileMap(), StringCodec.finalXOf(this) / StringLookup.tileSize(),
                                ObfuscatedStringConfig.finalYOf(this) / StringLookup.tileSize(),
                                ObjectAccessors.xOf(this) / StringLookup.tileSize(),
                                FieldReader.yOf(this) / StringLookup.tileSize(), 20);
                        pathIndex = -1;
                        pathCursor = -1;
                        if (GuardedAccess.pathOf(this) != null && GuardedAccess.pathOf(this).length > 20) {
                            path = null;
                        }
                    }
                    // Auto-hunt skill use; break autoSkills ends it as soon as one shortcut has
                    // been used.
                    autoSkills: {
                        if (GuardedAccess.pathOf(this) == null && ObjectAccessors.stateOf(this) != 2 && ObjectAccessors.stateOf(this) != 4 && FieldReader.isAutoHunting()) {
                            long time = GuardedAccess.elapsedTime();
                            Actor2 current = StringLookup.target();
                            // A missing, dead, non-monster, claimed or invulnerable target sends
                            // the player home; an invulnerable one is also deselected.
                            if (current == null || ObjectAccessors.stateOf(current) == 4 || StringCodec.kindOf(current) != 1 || FieldReader.isClaimed(current)
                                    || GuardedAccess.isInvulnerable(current)) {
                                if (current != null && GuardedAccess.isInvulnerable(current)) {
                                    GameSession.selectedTarget = null;
                                }
                                IntCodec.returnHome(this);
                            }
                            if (StringLookup.target() != null && StringCodec.kindOf(StringLookup.target()) == 1
                                    && ObfuscatedStringConfig.statusOf(StringLookup.target()) != 2) {
                                // Mode 1 scans the configured skill list when more than two ticks
                                // have passed. With a tick length of 100, a gap of 250 gives 2 and
                                // waits, while 300 gives 3 and runs. Every enabled, usable type-1
                                // skill fires in the same scan.
                                if (ObjectAccessors.autoSkillMode() == 1 && (time - getLastMoveMs(this)) / StringCodec.tickLength() > 2L) {
                                    lastMoveMs = time;
                                    for (int i = 0; i < GuardedAccess.autoSkillCount(); i++) {
                                        if (ObjectAccessors.autoSkills()[i][1] != 0 && canUseSkillOf(this, ObjectAccessors.autoSkills()[i][0], -1)) {
                                            SkillInfo info = ObjectAccessors.skillInfo(ObjectAccessors.autoSkills()[i][0]);
                                            if (ObfuscatedStringConfig.skillTypeOf(info) == 1) {
                                                castSkillOf(this, ObjectAccessors.targetModeOf(info), ObjectAccessors.autoSkills()[i][0], StringLookup.target());
                                            }
                                        }
                                    }
                                }
                                // Rotation over the shortcut bar: slots after moveCounter first,
                                // then from 0 up to moveCounter. With moveCounter 2 and five slots
                                // the order is 3, 4, 0, 1, 2. The upper bound uses page 0's length
                                // while slots are read from the current page.
                                if (getMoveCounter() < GuardedAccess.shortcutPages()[0].length - 1) {
                                    for (int i = getMoveCounter() + 1; i < GuardedAccess.shortcutPages()[0].length; i++) {
                                        ShortcutSlot slot = GuardedAccess.shortcutPages()[GuardedAccess.currentPage()][i];
                                        if (IntCodec.typeOf(slot) == 0 && canUseSkillOf(this, ObfuscatedStringConfig.entryIdOf(slot), -1)) {
                                            StringCodec.useSlotOf(this, i, false);
                                            moveCounter = (byte) i;
                                            break autoSkills;
                                        }
                                    }
                                }
                                if (getMoveCounter() > 0) {
                                    for (int i = 0; i <= getMoveCounter(); i++) {
                                        ShortcutSlot slot = GuardedAccess.shortcutPages()[GuardedAccess.currentPage()][i];
                                        if (IntCodec.typeOf(slot) == 0 && canUseSkillOf(this, ObfuscatedStringConfig.entryIdOf(slot), -1)) {
                                            StringCodec.useSlotOf(this, i, false);
                                            moveCounter = (byte) i;
                                            break autoSkills;
                                        }
                                    }
                                }
                                // With no usable shortcut skill, skill 0 is tried through the
                                // empty slot -1.
                                if (canUseSkillOf(this, 0, -1)) {
                                    StringCodec.useSlotOf(this, -1, false);
                                }
                            }
                        }
                    }
                    if (ObjectAccessors.stateOf(this) == 4) {
                        StringCodec.resetAuto();
                    }
                }
                // Tracks what the scan above needs: the kind of the last target, and targetless
                // frames capped at 20.
                if (StringLookup.target() != null) {
                    lastTargetType = StringCodec.kindOf(StringLookup.target());
                    mode5 = (byte) 0;
                } else if (getMode5() < 20) {
                    mode5 = (byte) (getMode5() + 1);
                }
                if ((ObfuscatedStringConfig.velocityXOf(this) != 0 || Strings.velocityYOf(this) != 0) && Strings.idleSeconds() < 5) {
                    retargetTimer = 10;
                }
                // Example: with auto-targeting off and idleSeconds() at 60, the timer becomes 61
                // and a retarget is requested.
                if (!FieldReader.isAutoTargetOn() && Strings.idleSeconds() > 5) {
                    int waited = Strings.idleSeconds() + 1;
                    retargetTimer = waited;
                    if (waited > 60) {
                        retargetRequested = true;
                        retargetTimer = 0;
                    }
                }
                // In auto mode, a target more than 240 px from home sends the player back.
                if (FieldReader.autoState() == 1 && StringLookup.target() != null && GuardedAccess.distance(GuardedAccess.homeX(),
                        StringLookup.homeY(), ObjectAccessors.xOf(StringLookup.target()),
                        FieldReader.yOf(StringLookup.target())) > 240) {
                    IntCodec.returnHome(this);
                }
            }
            Strings.updateAnimation(this);
            if (GuardedAccess.party() != null) {
                Party party = GuardedAccess.party();
                for (int i = 0; i < FieldReader.sizeOf(StringLookup.membersOf(party)); i++) {
                    StringLookup.elementAt(StringLookup.membersOf(party), i);
                }
            }
            // Each bucket still above -150 loses the time since its last update and is stamped
            // with now(). Example: 2000 remaining with 1000 elapsed leaves 1000. Buckets at -150
            // or below stop changing until reset.
            for (int i = 0; i < StringCodec.skillCooldowns().length; i++) {
                if (StringCodec.skillCooldowns()[i] != null && GuardedAccess.remainingOf(StringCodec.skillCooldowns()[i]) > -150) {
                    Bucket cooldown = StringCodec.skillCooldowns()[i];
                    cooldown.type = GuardedAccess.remainingOf(cooldown) - (int) (ObfuscatedStringConfig.now() - ObfuscatedStringConfig.lastUpdateOf(StringCodec.skillCooldowns()[i]));
                    StringCodec.skillCooldowns()[i].lastUpdate = ObfuscatedStringConfig.now();
                }
            }
            for (int i = 0; i < GuardedAccess.itemCooldowns().length; i++) {
                if (GuardedAccess.remainingOf(GuardedAccess.itemCooldowns()[i]) > -150) {
                    Bucket cooldown = GuardedAccess.itemCooldowns()[i];
                    cooldown.type = GuardedAccess.remainingOf(cooldown) - (int) (ObfuscatedStringConfig.now() - ObfuscatedStringConfig.lastUpdateOf(GuardedAccess.itemCooldowns()[i]));
                    GuardedAccess.itemCooldowns()[i].lastUpdate = ObfuscatedStringConfig.now();
                }
            }
            IntCodec.updateRegen(this);
            // autoTimer is overwritten with one less than autoDelay() whenever that delay is
            // positive.
            if (StringLookup.autoDelay() > 0) {
                autoTimer = StringLookup.autoDelay() - 1;
            }
            // Every third tick while moving and not frozen, a trail particle spawns. On foot it is
            // type 0, jittered by random(0, 3) on each axis. Swimming or flying gives type 1 at
            // the exact position.
            if ((ObfuscatedStringConfig.velocityXOf(this) != 0 || Strings.velocityYOf(this) != 0) && !IntCodec.isFrozen(this)
                    && StringCodec.tick() % 3 == 0) {
                if (!ObfuscatedStringConfig.isSwimming(this) && !ObfuscatedStringConfig.isFlying(this)) {
                    if (ObjectAccessors.facingOf(this) == 2) {
                        GuardedAccess.spawnParticle(ObjectAccessors.xOf(this) + ObfuscatedStringConfig.random(0, 3),
                                FieldReader.yOf(this) + ObfuscatedStringConfig.random(0, 3), 0,
                                ObjectAccessors.facingOf(this));
                    } else if (ObjectAccessors.facingOf(this) == 3) {
                        GuardedAccess.spawnParticle(ObjectAccessors.xOf(this) + ObfuscatedStringConfig.random(0, 3),
                                FieldReader.yOf(this) + ObfuscatedStringConfig.random(0, 3), 0,
                                ObjectAccessors.facingOf(this));
                    } else {
                        GuardedAccess.spawnParticle(ObjectAccessors.xOf(this) + ObfuscatedStringConfig.random(0, 3),
                                FieldReader.yOf(this) + ObfuscatedStringConfig.random(0, 3), 0,
                                ObjectAccessors.facingOf(this));
                    }
                } else {
                    GuardedAccess.spawnParticle(ObjectAccessors.xOf(this), FieldReader.yOf(this), 1, ObjectAccessors.facingOf(this));
                }
            }
            FieldReader.updateBuffs(this);
            StringLookup.updateEffects(this);
            if (getSpeechLabel(this) != null) {
                Strings.placeBubble(getSpeechLabel(this), ObjectAccessors.xOf(this), FieldReader.yOf(this) - StringCodec.spriteHeightOf(this) - 30);
            }
            // Runs after all of this class's work, so the superclass sees this frame's direction,
            // destination and path.
            super.update();
            // Four frames after setEffect, isAttacking drops back to false.
            if (getLevelFlag(this) > 0) {
                isAttacking = true;
                levelFlag = (byte) (getLevelFlag(this) - 1);
                return;
            }
            isAttacking = false;
        } catch (Exception e) {
            Strings.logError(e);
        }
    }

    /**
     * Drawing at an explicit position does nothing for this actor; paint() does its drawing.
     */
    @Override
    public final void paintAt(Painter painter, int x, int y) {}

    /**
     * The id is truncated to a byte: 300 becomes 44.
     */
    @Override
    public final void addEffect(int effectId, int duration) {
        EffectEntry entry = new EffectEntry((byte) effectId, duration);
        ObjectAccessors.append(Strings.effectsOf(this), entry);
    }

    /**
     * Skill 35 sets every bucket, one per entry of skillIds(), to 2000 and returns. Otherwise the
     * slot must hold skillId, or nothing happens. Cooldown and mana cost then come from the level
     * entry at level + bonus - 1, and type-0 skills are flagged instant.
     */
    public final void startCooldown(int skillId, int slot) {
        // skill 35 puts every skill on cooldown
        if (skillId == 35) {
            for (int i = 0; i < ObjectAccessors.skillIds().length; i++) {
                StringCodec.skillCooldowns()[i].type = 2000;
                StringCodec.skillCooldowns()[i].duration = 2000;
                StringCodec.skillCooldowns()[i].lastUpdate = ObfuscatedStringConfig.now();
            }
            return;
        }
        if (ObjectAccessors.skillIds()[slot] == skillId) {
            SkillLevel level = FieldReader.levelsOf(ObjectAccessors.skillInfo(slot))[StringCodec.skillLevels()[slot] + IntCodec.skillBonus()[slot] - 1];
            StringCodec.skillCooldowns()[slot].type = ObfuscatedStringConfig.cooldownOf(level);
            StringCodec.skillCooldowns()[slot].duration = ObfuscatedStringConfig.cooldownOf(level);
            StringCodec.skillCooldowns()[slot].lastUpdate = ObfuscatedStringConfig.now();
            if (Strings.manaCostOf(level) > 0) {
                // Mana is lowered only for a positive cost, and without a floor.
                mp = IntCodec.manaOf(this) - Strings.manaCostOf(level);
            }
            SkillInfo info = ObjectAccessors.skillInfo(slot);
            if (info != null && ObfuscatedStringConfig.skillTypeOf(info) == 0) {
                StringCodec.skillCooldowns()[slot].instant = true;
            }
        }
    }

    /**
     * Mounted players are stopped and asked through the dismount dialog. Otherwise, when
     * controllable and not casting, the player moves along x first and only then along y, one axis
     * per frame. Knocked-back players are left alone. Uncontrollable or casting players have their
     * destination pinned to their current position.
     */
    @Override
    public final void stepTowardTarget() {
        if (StringCodec.isMounted(this)) {
            destX = ObjectAccessors.xOf(this);
            destY = FieldReader.yOf(this);
            path = null;
            ItemList dialog = new ItemList();
            ObjectAccessors.append(dialog, new Button(ObjectAccessors.yesLabel(), 4, this));
            ObjectAccessors.append(dialog, new Button(ObfuscatedStringConfig.noLabel(), 5, this));
            StringCodec.showDialog(IntCodec.dialogTitle(), dialog);
        } else if (ObfuscatedStringConfig.canControl(this) && !Strings.isCasting(this)) {
            if (!FieldReader.isKnockedBack(this)) {
                if (ObjectAccessors.xOf(this) != FieldReader.stepXOf(this)) {
                    directionY = 0;
                    action = 1;
                    // Full speed while the gap exceeds speed, and exactly the gap when it is
                    // smaller, so the step point is hit without overshoot. With speed 5+1 = 6, x =
                    // 100 and step x = 103, the move is +3. moveState follows handleInput: 2 left,
                    // 3 right, 1 up, 0 down.
                    if (Strings.abs(ObjectAccessors.xOf(this) - FieldReader.stepXOf(this)) > ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this)) {
                        if (ObjectAccessors.xOf(this) > FieldReader.stepXOf(this)) {
                            directionX = -(ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this));
                            facingDir = ObjectAccessors.facingOf(this);
                            moveState = 2;
                        } else {
                            directionX = ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this);
                            facingDir = ObjectAccessors.facingOf(this);
                            moveState = 3;
                        }
                    } else if (Strings.abs(ObjectAccessors.xOf(this) - FieldReader.stepXOf(this))
                            < ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this)) {
                        if (ObjectAccessors.xOf(this) > FieldReader.stepXOf(this)) {
                            directionX = -Strings.abs(ObjectAccessors.xOf(this) - FieldReader.stepXOf(this));
                            facingDir = ObjectAccessors.facingOf(this);
                            moveState = 2;
                        } else {
                            directionX = Strings.abs(ObjectAccessors.xOf(this) - FieldReader.stepXOf(this));
                            facingDir = ObjectAccessors.facingOf(this);
                            moveState = 3;
                        }
                    } else if (ObjectAccessors.xOf(this) > FieldReader.stepXOf(this)) {
                        directionX = -(ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this));
                        facingDir = ObjectAccessors.facingOf(this);
                        moveState = 2;
                    } else {
                        directionX = ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this);
                        facingDir = ObjectAccessors.facingOf(this);
                        moveState = 3;
                    }
                } else if (FieldReader.yOf(this) != Strings.stepYOf(this)) {
                    directionX = 0;
                    action = 1;
                    if (Strings.abs(FieldReader.yOf(this) - Strings.stepYOf(this)) > ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this)) {
                        if (FieldReader.yOf(this) > Strings.stepYOf(this)) {
                            directionY = -(ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this));
                            facingDir = ObjectAccessors.facingOf(this);
                            moveState = 1;
                        } else {
                            directionY = ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this);
                            facingDir = ObjectAccessors.facingOf(this);
                            moveState = 0;
                        }
                    } else if (Strings.abs(FieldReader.yOf(this) - Strings.stepYOf(this))
                            < ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this)) {
                        if (FieldReader.yOf(this) > Strings.stepYOf(this)) {
                            directionY = -Strings.abs(FieldReader.yOf(this) - Strings.stepYOf(this));
                            facingDir = ObjectAccessors.facingOf(this);
                            moveState = 1;
                        } else {
                            directionY = Strings.abs(FieldReader.yOf(this) - Strings.stepYOf(this));
                            facingDir = ObjectAccessors.facingOf(this);
                            moveState = 0;
                        }
                    } else if (FieldReader.yOf(this) > Strings.stepYOf(this)) {
                        directionY = -(ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this));
                        facingDir = ObjectAccessors.facingOf(this);
                        moveState = 1;
                    } else {
                        directionY = ObfuscatedStringConfig.speedOf(this) + IntCodec.speedBonusOf(this);
                        facingDir = ObjectAccessors.facingOf(this);
                        moveState = 0;
                    }
                } else {
                    // At the step point on both axes movement stops and action returns to 0.
                    directionX = 0;
                    directionY = 0;
                    action = 0;
                }
            }
        } else {
            destX = ObjectAccessors.xOf(this);
            destY = FieldReader.yOf(this);
        }
    }

    /**
     * Sets every static, including those with nonzero defaults (layoutSize 21, battleTurn 1,
     * positionDirty true, -1 path and anchor values), to zero, false or null. Arrays, panels and
     * lookupTable end up null until cinitclone assigns fresh ones.
     */
    public static void clears() {
        attackCooldown = 0;
        idleTicks = 0;
        layoutSize = 0;
        stepCount = 0;
        autoTimer = 0;
        frameCount = 0;
        lastTick = 0L;
        playerControlled = false;
        inputLocked = false;
        keyHeld = false;
        positionDirty = false;
        battleTurn = 0;
        mode = 0;
        eventInfo = null;
        buckets = null;
        extraBuckets = null;
        cursorX = 0;
        cursorY = 0;
        grid = null;
        slotPages = null;
        iconSize = 0;
        rowHeight = 0;
        columnWidth = 0;
        page = 0;
        centerPanel = null;
        leftPanel = null;
        rightPanel = null;
        flags = null;
        levels = null;
        counts = null;
        timers = null;
        pendingTarget = null;
        pathIndex = 0;
        pathCursor = 0;
        pathLength = 0;
        anchorX = 0;
        anchorY = 0;
        pathNodes = null;
        retargetRequested = false;
        retargetTimer = 0;
        autoAttacking = false;
        spawnPaused = false;
        moveCounter = 0;
        colorStep = 0;
        idleCounter = 0;
        targetX = 0;
        lastTargetType = 0;
        mode5 = 0;
        lookupTable = null;
    }
}
