/*
 * Runs the player-controlled hero as a Creature2. Each tick it reads keys, picks and cycles
 * targets, walks paths, and sends skill, item, position and interaction messages, keeping the
 * soft-key buttons in step with its state. Most state lives in static fields shared by every
 * instance: cinitclone sets them when the class loads and clears() wipes them, while skill and
 * item cooldowns sit in shared timer tables that the constructor resets and onUpdate counts down.
 * matchesTileFlags turns keys into velocity and slot picks, onUpdate does targeting, pathing, auto
 * play and timers, and updateMovement turns the destination into axis-aligned velocity. Skill use
 * goes through useAbility or the auto-cast loop, gated by checkBuildCost and sent through
 * issueOrder or buildOrderBatch.
 */
package unnamed;

import com.oblano.CoreAccess;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class Unit2 extends Creature2
{

	static {
		// Registers the class under 89 and then runs cinitclone, so every static below has its
		// starting value once the class is loaded.
		Static.regClass(89);
		cinitclone();
	}

	public static int minCost;
	public static int maxCost;
	public static int level;
	public static int phaseIndex;
	/**
	 * Set to 60 by startMove and startRetreat; each onUpdate replaces it with one less than
	 * FieldAccess.getTimerValue() whenever that value is positive.
	 */
	public static int timer;
	public static int phase;
	public static long lastTick;
	public static boolean paused;
	public static boolean visible;
	public static boolean enabled;
	public static boolean active;
	/**
	 * Becomes 1 when a move, a retreat or a melee strike starts. It is 0 when auto-targeting is on
	 * and -1 when it is off (refreshFacing, updateFacing, isSelectedTile), and onUpdate sets 0 in
	 * phase 1 once no units are alive.
	 */
	public static byte facing;
	public static byte mode;
	public static CellInfo owner;
	public static Ranking[] pathNodes;
	public static Ranking[] pathSlots;
	public static int cursor;
	public static int pending;
	public static int[][] gridCells;
	public static Ranking[][] slotGrid;
	public static short baseDamage;
	public static short baseArmor;
	public static short baseRange;
	public static byte flagX;
	/**
	 * Command buttons the constructor makes with ids 0, 1 and 2; those ids match the first three
	 * cases of onKeyEvent. spriteA is not placed on screen by this class.
	 */
	public static Button spriteA;
	public static Button spriteB;
	public static Button spriteC;
	public static byte[] buffer;
	public static int[] xs;
	// The number of skills (ObfuscatedHelpers.getSlotCount sizes the per-skill tables by it).
	public static int skillCount;
	public static int[] ys;
	public static int[] zs;
	public static ItemMenu target;
	/**
	 * Both are -1 for none after cinitclone and again whenever phase-1 roaming in onUpdate plans a
	 * route; clears() leaves them at 0.
	 */
	public static int lastCommand;
	public static int lastTargetId;
	public static int aggroLevel;
	/**
	 * Position recorded when a move or retreat starts; -1 means none, and refreshFacing resets
	 * both to -1 in phase 0.
	 */
	public static int targetX;
	public static int targetY;
	public static short[] spawnPoints;
	/**
	 * autoTarget clears it whenever it selects a player; onUpdate sets it once the idle count
	 * passes 60 while the loaded check fails.
	 */
	public static boolean isReady;
	public static int idleTicks2;
	/**
	 * True after startMove in phase 0, after startRetreat, or after a melee strike on a kind-1
	 * target in phase 0; false after startMove in phase -1.
	 */
	public static boolean isMoving;
	// Party settings GameWorld's options menu toggles (-1 = no party role; solo play).
	public static byte partyMode;
	public static boolean soloMode;
	// True while the link to the other player's session is open (GameWorld case 19 drops it).
	public static boolean connected;
	// Touch move marker: frames left of its flash, where it stands and its sprite.
	public static int flashFrame;
	public static int flashX;
	public static int flashY;
	public static TileSprite flashSprite;
	// The open trade (null when none; GameWorld clears it once the trade is closed).
	public static DuelPanel activeDialog;
	// Hit points per entry of the item list (DataTables sizes it).
	public static int[] hitPoints3;
	// The player's bag and how many entries it holds at most (app copy: inventory(),
	// inventoryCapacity()); the ids faction 10 may attack (app: allowedIds()); the actions left
	// before monsters can no longer be attacked (app: remainingTurns()).
	public static ObjectList inventory;
	public static int inventoryCapacity;
	public static short[] allowedIds;
	public static int remainingTurns;
	/**
	 * Spawn-limit latch that onUpdate updates every 200 ticks. It turns true once the NPC list
	 * holds CoreAccess.getMaxUnits() or more, and false again once it holds fewer. While it is
	 * true, kind-3 objects are not used automatically.
	 */
	private static boolean canSpawn;
	/**
	 * The skill-bar slot last chosen by handleCommand or the auto-cast rotation; the rotation in
	 * onUpdate searches from the slot after it.
	 */
	private static byte currentSlot;
	/**
	 * Scans in a row in which isSelectedTile found no kind-1 unit; a count above 100 makes phase-1
	 * roaming in onUpdate plan a new route.
	 */
	private static short failedScanCount;
	/**
	 * Ticks counted by matchesTileFlags while the unit has no effects and no actions. It resets to
	 * 0 otherwise and when a path ends, and the position sends in onUpdate depend on it.
	 */
	private static int waitTicks;
	/**
	 * Ticks a dialog has stayed open without the target-slot key pressed; matchesTileFlags closes
	 * the dialog once this passes 100.
	 */
	private static int dialogIdleTicks;
	/**
	 * Kind of the last target onUpdate saw; -1 after cinitclone until a target exists.
	 */
	private static byte lastType;
	/**
	 * Ticks without a target, counted up to 20 and reset whenever a target exists. The onUpdate
	 * scan considers kind-0 and kind-2 units only once it has reached 20 or the last target was
	 * one of those kinds.
	 */
	private static byte idleCounter;
	/**
	 * Short table whose slices the decode helpers turn into list names; this class reads it only
	 * through getOffsetTable.
	 */
	private static short[] offsetTable;

	/**
	 * True on each tick in which fadeTimer was still counting down (onUpdate).
	 */
	public boolean isAlerted2;
	// The hero is between maps (com.oblano.Stat.isTransitioning); no copy shows what sets it.
	public boolean transitioning;
	public boolean isHidden;
	public int priority;
	public int maxHealth = 1000000;
	// Step of the path being walked and the waypoint it leads to.
	public int pathIndex;
	public int waypointX;
	// Colour of the unit's speech label (app BattleUnit.say: speechColorOf). Read, never written.
	public int speechColor;
	public int waypointY;
	public int maxEnergy = 1000000;
	public String[] labels = new String[5];
	// The unit's stat list (Accessors.getSlots; app copy: Checks.statList(player())). Nothing fills
	// it yet, so it starts empty.
	public Item[] statSlots = new Item[0];
	public ObjectList effects = new ObjectList();
	public Dialog dialog;
	public ItemPanel statBar;
	/**
	 * Fade ticks left: setHidden sets 4 and onUpdate lowers it by one per tick, keeping isAlerted2
	 * true meanwhile.
	 */
	private byte fadeTimer;
	/**
	 * Time of the last position message onUpdate sent, starting at construction; the next send
	 * needs more than 250 ms to have passed since it.
	 */
	private long lastAttackTime;
	/**
	 * Speech label, created by the first setLabel call and dropped by onTurnEnd; isRanged and
	 * drawOverlay test whether it exists.
	 */
	private Label label;
	/**
	 * Ticks spent in phase 1 with no path while the unit's group is 0. Past 500, onUpdate drops
	 * the pending cast and last owner and calls interactWith.
	 */
	private int stuckCounter;
	// Pvp points (app: pvpPointsOf); 2000 or more makes kind-0 units non-hostile.
	public int pvpPoints;
	// The player's gems (CallGuards.playerGems); nothing sets it yet.
	public int gems;
	/**
	 * When the auto skill bar last fired in onUpdate; it fires again only after more than two
	 * whole skill intervals.
	 */
	private long lastMoveTime;
	// When the last regeneration step ran (CallGuards.updateStatus).
	public long lastRegenTime;
	/**
	 * List index where the next onUpdate target scan starts; autoTarget and the scan itself move
	 * it to the chosen unit.
	 */
	private int targetIndex = 0;
	// Draw order, space above the head and below the feet, and sight range (set in the constructor).
	public int drawOrder;
	public int headroom;
	public int groundOffset;
	public int viewRange;
	// Walking direction (0 down, 1 up, 2 left, 3 right) and the body direction it turned from.
	public int facingDir;
	public int turnDir;
	// Id of the unit the last cast was aimed at (-1 when none).
	public int lastOwner;
	// The skill waiting to be cast once the unit reaches its target (-1 when none).
	public int pendingSkill = -1;
	public Creature2 moveTarget;
	// The mount the unit rides (null on foot).
	public Creature2 riding;
	// The unit's slot in its party, -1 when it has none (FieldAccess.findSlot); read, never written.
	public int partySlot = -1;
	// 0 while the unit has no base to build from (FieldAccess.getBaseFlag); the hero's status sets it.
	public int baseFlag;
	// The item menu's first option button for this unit (ShortArrayCipherA.firstOptionButton); read, never written.
	public Button firstButton;
	public Creature2 selection;
	// The quest script step running for this unit (Item4.activate sets it).
	public Item4 activeItem;
	public String title;
	public String playerName;
	public int actionState;
	// The player's class (0 to 3; DungeonScreen compares item class requirements with it through
	// com.oblano.Core.getClassId). The server's hero messages set it (PacketHandler).
	public byte classId;

	// The slot type of potions (auto-potion uses only slots of this type) and the HP / mana
	// percentages under which it drinks one (the percentages: no reader sets them yet).
	public static byte potionKind;
	public static int[] potionThresholds;
	// The hero's class row of skill steps (PacketHandler.handleStatus); skill 35 puts them all on
	// a shared cooldown.
	public static short[] skillIds;
	// Auto mode: 1 casts the skill bar by itself.
	public static byte autoMode;

	public Unit2(int id, byte kind, String name, int x, int y)
	{
		// The superclass always gets kind 0. target is static, so constructing any unit clears it
		// for all of them.
		super(id, (byte) 0, name, x, y);
		target = null;
		this.animState = (byte) 0;
		this.drawOrder = 40;
		this.headroom = 30;
		this.groundOffset = 6;
		this.name = name;
		this.viewRange = 140;
		// spriteB sits at the bottom left and spriteC at the bottom right. Each is centred half a
		// button width in from its edge and half a bar height plus 2 px above the bottom. Example:
		// button width 60, screen 320 by 240, bar height 20 put spriteB at (30, 228) and spriteC
		// at (290, 228).
		spriteA = new Button(Accessors.getPrimaryText(), 0, this);
		spriteB = new Button(GuardedAccessors.getCaptionKey(), 1, this);
		ShortArrayCipherA.placeCommand(spriteB,
				ObfuscatedHelpers.getButtonWidth() / 2,
				FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
				null, Accessors.getLabel(Accessors.getDefaultSprite()));
		spriteC = new Button(ShortArrayCipherA.getHomeSprite(), 2, this);
		ShortArrayCipherA.placeCommand(spriteC,
				FieldAccess.getScreenWidth() - ObfuscatedHelpers.getButtonWidth() / 2,
				FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
				null, Accessors.getLabel(FieldAccessHelper.getHomeLabel()));

		// Each unit gets its own renderer and path walker; changeFrame drives the attack frames
		// through this walker.
		this.renderer = new Batch();
		this.walker = new PathWalker();
		paused = false;
		this.frameIndex = 1;
		this.frameCount = 2;
		// The skill and item timer tables are shared statics, so creating a unit resets every
		// cooldown. Remaining 0 means ready, and stamping with the current time keeps onUpdate's
		// first decay step small.
		for (int i = 0; i < ObfuscatedHelpers.getSkillTimers().length; i++) {
			ObfuscatedHelpers.getSkillTimers()[i] = new Ranking();
			ObfuscatedHelpers.getSkillTimers()[i].remaining = 0;
			ObfuscatedHelpers.getSkillTimers()[i].stamp = CoreAccess.getTimeMillis();
		}
		for (int i = 0; i < Accessors.getItemTimers().length; i++) {
			Accessors.getItemTimers()[i] = new Ranking();
			Accessors.getItemTimers()[i].remaining = 0;
			Accessors.getItemTimers()[i].stamp = CoreAccess.getTimeMillis();
		}
		// Starting the send time at now makes onUpdate wait more than 250 ms before the first
		// position message.
		this.lastAttackTime = CoreAccess.getTimeMillis();
		this.priority = -1;
	}

	/** Sets all static state to its initial values. */
	public static void cinitclone() {
		// The decode helpers read slices of this table to build the names of order and menu lists.
		offsetTable = new short[] { 1090, 1150, 1139, 1131, 1143, 1120, 1074,
				1124, 1143, 1137, 1057, 1409, 1469, 1456, 1448, 1460, 1443,
				1521, 1447, 1460, 1458, 1509, 3035, 3047, 3050, 3058, 3054,
				3065, 2987, 3069, 3054, 3048, 3006, 3190, 3146, 3143, 3167,
				3139, 3156, 3078, 3152, 3139, 3141, 3088, 2863, 2835, 2846,
				2822, 2842, 2829, 2911, 2903, 2838, 2833, 2838, 2827, 2902,
				2911, 2825, 3283, 3311, 3298, 3322, 3302, 3313, 3235, 3310,
				3296, 3310, 3303, 3287, 3302, 3312, 3319, 3060, 3016, 3013,
				3037, 3009, 3030, 2948, 3026, 3009, 3015, 2963, 3138, 3198,
				3187, 3179, 3191, 3168, 3122, 3172, 3191, 3185, 2265, 2277,
				2280, 2288, 2284, 2299, 2217, 2303, 2284, 2282, 2225, 2997,
				2953, 2948, 2972, 2944, 2967, 3013, 2963, 2944, 2950, 3031,
				867, 854, 854, 770, 787 };
		// These values differ from those clears() sets: level 21, active true, facing 1 and the -1
		// markers for none. Running cinitclone again, not clears(), restores this state.
		minCost = 0;
		maxCost = 0;
		level = 21;
		phaseIndex = 0;
		timer = 0;
		phase = 0;
		paused = false;
		visible = false;
		enabled = false;
		active = true;
		facing = (byte) 1;
		mode = (byte) 0;
		// The skill bar's item slots are of kind 1; its skills are of kind 0 (ItemPanel.loadState).
		potionKind = (byte) 1;
		canSpawn = false;
		// pathNodes and the xs, ys and zs arrays each hold one entry per getSlotCount().
		pathNodes = new Ranking[ObfuscatedHelpers.getSlotCount()];
		pathSlots = new Ranking[3];
		cursor = 0;
		pending = 0;
		gridCells = GuardedAccessors.newGrid(2, 4);
		slotGrid = new Ranking[3][];
		baseDamage = (short) 42;
		baseArmor = (short) 20;
		baseRange = (short) 24;
		flagX = (byte) 0;
		// Gives each row of the slot grid five entries, matching the five skill-bar keys that
		// matchesTileFlags maps to slots 0 to 4. onUpdate's auto-potion reads slots 3 and 4 of the
		// active row.
		for (int i = 0; i < Accessors.getSlotGrid().length; i++) {
			Accessors.getSlotGrid()[i] = new Ranking[5];
		}
		xs = new int[ObfuscatedHelpers.getSlotCount()];
		ys = new int[ObfuscatedHelpers.getSlotCount()];
		zs = new int[ObfuscatedHelpers.getSlotCount()];
		lastCommand = -1;
		lastTargetId = -1;
		aggroLevel = 0;
		targetX = -1;
		targetY = -1;
		// spawnPoints and allowedIds start as empty arrays, so a loop over them sees zero entries
		// instead of meeting null.
		spawnPoints = new short[0];
		currentSlot = (byte) 0;
		failedScanCount = (short) 0;
		waitTicks = 0;
		lastType = (byte) -1;
		idleCounter = (byte) 0;
		isReady = false;
		idleTicks2 = 0;
		isMoving = false;
		partyMode = (byte) -1;
		soloMode = false;
		connected = false;
		flashFrame = 0;
		flashX = -1;
		flashY = -1;
		activeDialog = null;
		inventory = new ObjectList();
		inventoryCapacity = 0;
		allowedIds = new short[0];
		remainingTurns = 0;
	}

	public static void resetExpiredTimers() {
		// Clears the remaining time of each skill timer for which CoreAccess.isValid passes. The
		// other timers keep counting, and duration and stamp stay as they are.
		for (int i = 0; i < ObfuscatedHelpers.getSkillTimers().length; i++) {
			if (CoreAccess.isValid(ObfuscatedHelpers.getSkillTimers()[i])) {
				ObfuscatedHelpers.getSkillTimers()[i].remaining = 0;
			}
		}
	}

	/** Sends a skill order; returns false when the target mode does not fit the other unit. */
	private boolean issueOrder(int targetMode, int skillId, Creature2 other)
	{
		// Each accepted branch drops the current route and records in lastOwner whose id the cast
		// aims at. It then sends a one-entry target list through this unit's caster with sendTo.
		// Only the last branch reports failure.
		boolean issued;
		// A missing other unit means a cast on the unit itself, whatever targetMode is.
		if (other == null) {
			this.route = null;
			this.lastOwner = Accessors.getUnitId(this);
			short[] table = getOffsetTable();
			int key = getSeedKey(Accessors.getCastKey());
			// The list name comes from a slice of the offset table. The start, end and key
			// arguments are each a constant XORed with a getSeedKey result, so they are worked out
			// at run time. Each branch uses its own constants, seed calls and decoder.
			ObjectList list = new ObjectList(decodeField(table,
					0x1aa708 ^ getSeedKey(FieldAccessHelper.getCastSeed()),
					0x1abae9 ^ getSeedKey(ObfuscatedHelpers.getCastSalt()),
					0x1aa3cc ^ key));
			GuardedAccessors.addEntry(list, new ActorRef((short) Accessors.getUnitId(this),
					ObfuscatedHelpers.getKind(this)));
			ShortArrayCipherA.sendTo(ObfuscatedHelpers.getCasterOf(this), this, list, skillId, (byte) -1);
			issued = true;
		} else if (targetMode == 2) {
			this.route = null;
			this.lastOwner = Accessors.getUnitId(this);
			short[] table = getOffsetTable();
			int key = getSeedKey(Accessors.getAllyKey());
			ObjectList list = new ObjectList(decodeField(table,
					0x1aa7b7 ^ getSeedKey(Accessors.getAllySeed()),
					0x1aa7d5 ^ getSeedKey(Accessors.getCastKey()),
					0x1ab6f3 ^ key));
			ActorRef entry;
			// The other unit is taken only when it is not in group 4 and not of kind 2, neither
			// team is 0, its team is not 10, and the teams match or either one is -1. Example:
			// teams 3 and 3 pick the other unit; teams 3 and 5 pick this unit.
			if (GuardedAccessors.getGroup(other) != 4 && ObfuscatedHelpers.getKind(other) != 2
					&& Accessors.getTeam(this) != 0 && Accessors.getTeam(other) != 0
					&& Accessors.getTeam(other) != 10
					&& (Accessors.getTeam(other) == -1 || Accessors.getTeam(this) == -1
					|| Accessors.getTeam(this) == Accessors.getTeam(other))) {
				entry = new ActorRef((short) Accessors.getUnitId(other), ObfuscatedHelpers.getKind(other));
			} else {
				entry = new ActorRef((short) Accessors.getUnitId(this), ObfuscatedHelpers.getKind(this));
			}
			GuardedAccessors.addEntry(list, entry);
			ShortArrayCipherA.sendTo(ObfuscatedHelpers.getCasterOf(this), this, list, skillId, (byte) -1);
			issued = true;
		} else if (targetMode == 1) {
			this.route = null;
			this.lastOwner = Accessors.getUnitId(this);
			short[] table = getOffsetTable();
			int key = getSeedKey(GuardedAccessors.getAreaKey());
			ObjectList list = new ObjectList(decodeCore(table,
					0x1aa712 ^ getSeedKey(Accessors.getAreaSeed()),
					0x1aaeeb ^ getSeedKey(ObfuscatedHelpers.getAreaSalt()),
					0x1acae3 ^ key));
			GuardedAccessors.addEntry(list, new ActorRef((short) Accessors.getUnitId(this),
					ObfuscatedHelpers.getKind(this)));
			ShortArrayCipherA.sendTo(ObfuscatedHelpers.getCasterOf(this), this, list, skillId, (byte) -1);
			issued = true;
		} else if (targetMode == 3 && GuardedAccessors.getGroup(other) != 4
				&& ObfuscatedHelpers.getKind(other) != 2 && FieldAccessHelper.isSameGroup(this, other)) {
			this.route = null;
			this.lastOwner = Accessors.getUnitId(other);
			short[] table = getOffsetTable();
			int key = getSeedKey(CallGuards.getTargetKey());
			ObjectList list = new ObjectList(decodeField(table,
					0x1aab02 ^ getSeedKey(FieldAccess.getTargetSeed()),
					0x1ac946 ^ getSeedKey(GuardedAccessors.getTargetSalt()),
					0x1acd43 ^ key));
			GuardedAccessors.addEntry(list, new ActorRef((short) Accessors.getUnitId(other),
					ObfuscatedHelpers.getKind(other)));
			ShortArrayCipherA.sendTo(ObfuscatedHelpers.getCasterOf(this), this, list, skillId, (byte) -1);
			issued = true;
		} else {
			// Any other mode, or mode 3 failing its checks, sends nothing, and useAbility then
			// goes on to its later slot-2 checks.
			issued = false;
		}
		return issued;
	}

	public static void updateFacing() {
		// Sets facing from the auto-target switch alone; refreshFacing applies the same rule, but
		// only outside phase -1.
		if (CoreAccess.isAutoTargetOn()) {
			facing = (byte) 0;
		} else {
			facing = (byte) -1;
		}
	}

	/** Picks the next target: first a nearby player, otherwise the best hostile unit in range. */
	private void autoTarget() {
		// A target in state 2 is kept. Otherwise the search below runs, with players first.
		if (FieldAccess.getTarget() == null || CoreAccess.getStateOf(FieldAccess.getTarget()) != 2) {
			offsetByBase(0);
			// This pass runs only while isLoaded passes. The first unit that is a player, is not
			// the current target and stands closer than the attack range is chosen at once.
			// Same-team kind-0 units are passed over on maps whose info carries the map-kind flag.
			if (ShortArrayCipherA.isLoaded()) {
				int i = 0;
				while (i < ShortArrayCipherA.getSize(Accessors.getUnits())) {
					Creature2 unit = (Creature2) FieldAccess.getElement(Accessors.getUnits(), i);
					if (Accessors.hasFlag(FieldAccessHelper.getMapKind(),
							FieldAccessHelper.getMapInfo(ShortArrayCipherA.currentMap()))
							&& Accessors.getTeam(unit) == Accessors.getTeam(this) && ObfuscatedHelpers.getKind(unit) == 0
							|| !ObfuscatedHelpers.isPlayer(unit)
							|| FieldAccess.getTarget() != null && unit == FieldAccess.getTarget()
							|| Accessors.distanceBetween(GuardedAccessors.getPosX(unit), ShortArrayCipherA.getY(unit),
							GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this))
							>= CallGuards.getAttackRange(this)) {
						i++;
						continue;
					}
					targetIndex = i;
					GameWorld.selectedObject = unit;
					// Outside the player's turn, the centre soft key shows the current-target
					// command only for a kind-2 unit, or for a kind-0 target that fails
					// isSameGroup while this team is -1 or 10 or play is offline. Otherwise that
					// command is taken off the centre if it is there.
					if (!ObfuscatedHelpers.isPlayerTurn()) {
						if (ObfuscatedHelpers.getKind(unit) != 2 && (FieldAccess.getTarget() == null
								|| ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 0
								|| FieldAccessHelper.isSameGroup(this, FieldAccess.getTarget())
								|| Accessors.getTeam(this) != -1 && Accessors.getTeam(this) != 10
								&& !FieldAccessHelper.isOffline())) {
							if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen())
									== ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen())) {
								CoreAccess.getActiveScreen().backdropC = null;
							}
						} else {
							CoreAccess.getActiveScreen().backdropC =
									ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen());
						}
					}
					isReady = false;
					return;
				}
			}
			// best is the candidate to pick and bestIndex its list position. firstIndex is the
			// position of the current target once the loop has passed it, and -1 before that.
			Creature2 best = null;
			int firstIndex = -1;
			int bestIndex = -1;
			for (int i = 0; i < ShortArrayCipherA.getSize(Accessors.getUnits()); i++) {
				Creature2 unit = (Creature2) FieldAccess.getElement(Accessors.getUnits(), i);
				if (unit == CoreAccess.getPlayerUnit()
						|| GuardedAccessors.getGroup(unit) == 4 && ObfuscatedHelpers.getKind(unit) != 0) {
					continue;
				}
				// Offline, every unit counts as hostile; so does any kind-2 unit, and any unit
				// when this team is -1 or 10. Otherwise a unit is hostile if it is kind 1 with
				// role 7, or passes isSelected, or is kind 0 and has team 0 or 10, or has a team
				// other than this one and other than -1, or this unit's team is 0.
				boolean hostile;
				if (FieldAccessHelper.isOffline()) {
					hostile = true;
				} else if (ObfuscatedHelpers.getKind(unit) == 2) {
					hostile = true;
				} else if (Accessors.getTeam(this) != -1 && Accessors.getTeam(this) != 10) {
					if (ObfuscatedHelpers.getKind(unit) == 1 && CallGuards.getRole(unit) == 7) {
						hostile = true;
					} else if (ShortArrayCipherA.isSelected(unit)) {
						hostile = true;
					} else if (ObfuscatedHelpers.getKind(unit) == 0) {
						if (Accessors.getTeam(unit) == 0 || Accessors.getTeam(unit) == 10) {
							hostile = true;
						} else if (Accessors.getTeam(unit) != Accessors.getTeam(this) && Accessors.getTeam(unit) != -1) {
							hostile = true;
						} else if (Accessors.getTeam(this) == 0) {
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
				// Hostile units are still dropped when they are of kind 9 or 10, blocked, disabled
				// or not targetable. On a peaceful map, kind-0 units that are not merchants are
				// dropped as well.
				if (!hostile || ObfuscatedHelpers.getKind(unit) == 9 || ObfuscatedHelpers.getKind(unit) == 10
						|| FieldAccessHelper.isBlockedKind(unit) || Accessors.isDisabled(unit)
						|| !CallGuards.isTargetable(unit)
						|| Accessors.isPeaceful(FieldAccessHelper.getMapInfo(ShortArrayCipherA.currentMap()))
						&& ObfuscatedHelpers.getKind(unit) == 0 && !ObfuscatedHelpers.isMerchant(unit)) {
					continue;
				}
				// Object kinds 3, 4, 5 and 7 are skipped while the hero stands in a cell; onUpdate
				// uses such objects by itself there.
				boolean isObject = ObfuscatedHelpers.getKind(unit) == 4 || ObfuscatedHelpers.getKind(unit) == 3
						|| ObfuscatedHelpers.getKind(unit) == 5 || ObfuscatedHelpers.getKind(unit) == 7;
				if (isObject && Accessors.getCurrentCell() != null) {
					continue;
				}
				// Cycling: the first in-range candidate becomes best, and later ones are ignored
				// until the loop passes the current target; the first in-range candidate after it
				// is then taken at once. Example: candidates at 0 and 5 in range, current target
				// at 2. best becomes 0, firstIndex becomes 2 at i = 2, and at i = 5 unit 5
				// replaces best and is selected.
				int current;
				if (FieldAccess.getTarget() != null && unit == FieldAccess.getTarget()) {
					current = i;
				} else if (best != null && firstIndex < 0
						|| Accessors.distanceBetween(GuardedAccessors.getPosX(unit), ShortArrayCipherA.getY(unit),
						GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this))
						>= CallGuards.getAttackRange(this)) {
					current = firstIndex;
				} else {
					best = unit;
					current = firstIndex;
					bestIndex = i;
				}
				firstIndex = current;
				// A candidate after the current target was found: it is selected, targetIndex is
				// set, and the centre soft key is updated by the same rule as above.
				if (current >= 0 && bestIndex > current) {
					targetIndex = i;
					GameWorld.selectedObject = best;
					if (!ObfuscatedHelpers.isPlayerTurn()) {
						if (ObfuscatedHelpers.getKind(best) != 2
								&& (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 0
								|| FieldAccessHelper.isSameGroup(this, FieldAccess.getTarget())
								|| Accessors.getTeam(this) != -1 && Accessors.getTeam(this) != 10
								&& !FieldAccessHelper.isOffline())) {
							if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen())
									== ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen())) {
								CoreAccess.getActiveScreen().backdropC = null;
							}
							return;
						}
						CoreAccess.getActiveScreen().backdropC =
								ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen());
					}
					return;
				}
			}
			// With no candidate after the current target, the pick wraps to the first in-range
			// candidate before it. With no current target, it is simply the first in range.
			// targetIndex is left unchanged here.
			if (best != null) {
				GameWorld.selectedObject = best;
				if (!ObfuscatedHelpers.isPlayerTurn()) {
					if (ObfuscatedHelpers.getKind(best) != 2
							&& (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 0
							|| FieldAccessHelper.isSameGroup(this, FieldAccess.getTarget())
							|| Accessors.getTeam(this) != -1 && Accessors.getTeam(this) != 10
							&& !FieldAccessHelper.isOffline())) {
						if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen())
								== ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen())) {
							CoreAccess.getActiveScreen().backdropC = null;
						}
						return;
					}
					CoreAccess.getActiveScreen().backdropC =
							ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen());
				}
			}
		}
	}

	private static void refreshFacing(int unused) {
		// Does nothing in phase -1; in phase 0 it also forgets the recorded move position.
		if (ShortArrayCipherA.getPhaseFlag() != -1) {
			if (CoreAccess.isAutoTargetOn()) {
				facing = (byte) 0;
			} else {
				facing = (byte) -1;
			}
			if (ShortArrayCipherA.getPhaseFlag() == 0) {
				targetX = -1;
				targetY = -1;
			}
		}
	}

	private boolean checkBuildCost(int skillIndex, int slotIndex)
	{
		// Returns true only when the skill is learned, off cooldown and affordable, baseFlag is
		// non-zero, and the skill is not already the pending one; every other path returns false.
		boolean bool = false;

		// A skill level of 0 means unlearned. Then slot index 2 resets that slot of the active row
		// to zero values, and any other non-negative index sets the slot's kind to the default
		// byte. Index -1, which the auto-cast callers pass, touches nothing.
		if (ObfuscatedHelpers.getSkillLevels()[skillIndex] - 1 < 0) {
			if (slotIndex < 0) {
				return bool;
			}
			if (slotIndex == 2) {
				Assets.setRanking(Accessors.getSlotGrid()[Accessors.getActiveRow()][slotIndex], 0, 0, (byte) 0);
				return bool;
			}

			Accessors.getSlotGrid()[Accessors.getActiveRow()][slotIndex].kind = Accessors.getDefaultByte();
			return bool;
		}

		// A skill timer with time left blocks the cast.
		if (Accessors.getHealth(ObfuscatedHelpers.getSkillTimers()[skillIndex]) > 0)
		{
			return bool;
		}

		// The cost comes from the level table at skill level plus bonus minus one. Example: level
		// 2 and bonus 1 read entry 2, the third level.
		short s = FieldAccessHelper.getRequiredCost(ShortArrayCipherA.getLevels
				(GuardedAccessors.getSkill(skillIndex))[ObfuscatedHelpers.getSkillLevels()[skillIndex] +
				CallGuards.getSkillBonus()[skillIndex] - 1]);

		if (CallGuards.getMana(this) < s) {
			return bool;
		}

		// With no base flag the blocked message is shown and the cast is refused, even if every
		// other check passes.
		if (FieldAccess.getBaseFlag(this) == 0)
		{
			Accessors.setStatusText(ObfuscatedHelpers.getBlockedMessage());
			return bool;
		} else if (CoreAccess.getPendingSkill(this) != skillIndex)
		{
			bool = true;
		}

		return bool;
	}

	// Guarded accessors: each returns its value only while its guard check passes.

	public static byte getOwnerType(Object cell) {
		return Accessors.getMask() < 0 ? ((CellInfo) cell).ownerType : 0;
	}

	public static byte getMinLevel(Object cell) {
		return CallGuards.getFlagMask() >= 0 ? ((CellInfo) cell).minLevel : 0;
	}

	/**
	 * Each decode helper passes to a different decoder and returns null instead of text when its
	 * check fails.
	 */
	public static String decodeCore(Object table, int start, int end, int key) {
		return XorKey.getKey() < 0 ?
				CoreAccess.decodeChars((short[]) table, start, end, key) : null;
	}

	public static byte getFadeTimer(Object unit) {
		return FieldAccess.getFlagBase() > 0 ? ((Unit2) unit).fadeTimer : 0;
	}

	public static byte getCurrentSlot() {
		return XorKey.getKey() <= 0 ? currentSlot : 0;
	}

	public static String decodeHelper(Object table, int start, int end, int key) {
		return GuardedAccessors.getCheckValue() > 0 ?
				ObfuscatedHelpers.decodeText((short[]) table, start, end, key) : null;
	}

	public static String decodeCipher(Object table, int start, int end, int key) {
		return FieldAccess.getFlagBase() >= 0 ?
				ShortArrayCipherA.decodeChars((short[]) table, start, end, key) : null;
	}

	public static int getRetryCount(Object unit) {
		return XorKey.getKey() <= 0 ? ((Creature2) unit).retryCount : 0;
	}

	public static boolean getCanSpawn() {
		return FieldAccessHelper.getLoadState() < 0 ? canSpawn : false;
	}

	public static String decodeField(Object table, int start, int end, int key) {
		return CallGuards.getFlagMask() > 0 ?
				FieldAccessHelper.decodeText((short[]) table, start, end, key) : null;
	}

	public static int getTargetIndex(Object unit) {
		return FieldAccess.getFlagBase() >= 0 ? ((Unit2) unit).targetIndex : 0;
	}

	/**
	 * Returns null when its check fails, and the decoders then receive a null table.
	 */
	public static short[] getOffsetTable() {
		return ObfuscatedHelpers.getGuardLevel() <= 0 ? offsetTable : null;
	}

	/**
	 * Runs autoTarget only while the load state is at most 0. onKeyEvent case 0, the key-20 action
	 * and the spawn-limit check all go through here.
	 */
	public static void runAutoTarget(Object unit) {
		if (FieldAccessHelper.getLoadState() <= 0)
			((Unit2) unit).autoTarget();
	}

	/**
	 * Turns a seed object into a key with CoreAccess.identityHash; returns 0 when the check fails.
	 */
	public static int getSeedKey(Object seed) {
		return XorKey.getKey() <= 0 ? CoreAccess.identityHash(seed) : 0;
	}

	public static int getStuckCounter(Object unit) {
		return FieldAccess.getFlagBase() > 0 ? ((Unit2) unit).stuckCounter : 0;
	}

	public static short getFailedScanCount() {
		return GuardedAccessors.getCheckValue() > 0 ? failedScanCount : 0;
	}

	public static Label getLabelOf(Object unit) {
		return XorKey.getKey() < 0 ? ((Unit2) unit).label : null;
	}

	public static byte getLastType() {
		return Accessors.getMask() < 0 ? lastType : 0;
	}

	public static int getWaitTicks() {
		return Accessors.getMask() <= 0 ? waitTicks : 0;
	}

	public static int getDialogIdleTicks() {
		return GuardedAccessors.getCheckValue() > 0 ? dialogIdleTicks : 0;
	}

	public static void offsetByBase(int value) {
		if (Accessors.getMask() <= 0)
			refreshFacing(value);
	}

	public static String decodeSegment2(Object table, int start, int end, int key) {
		return ObfuscatedHelpers.getGuardLevel() <= 0 ?
				FieldAccess.decodeText((short[]) table, start, end, key) : null;
	}

	/**
	 * Returns false when the check fails, which callers treat the same as a skill that cannot be
	 * cast.
	 */
	public static boolean checkCost(Object unit, int skillIndex, int slotIndex) {
		return Accessors.getMask() <= 0 ?
				((Unit2) unit).checkBuildCost(skillIndex, slotIndex) : false;
	}

	public static long getLastAttackTime(Object unit) {
		return FieldAccess.getFlagBase() >= 0 ? ((Unit2) unit).lastAttackTime : 0L;
	}

	public static byte getIdleCounter() {
		return Accessors.getMask() <= 0 ? idleCounter : 0;
	}

	public static long getLastMoveTime(Object unit) {
		return FieldAccessHelper.getLoadState() < 0 ? ((Unit2) unit).lastMoveTime : 0L;
	}

	/**
	 * Returns false when the check fails, so callers treat it like a mode that does not fit.
	 */
	public static boolean tryIssue(Object unit, int targetMode, int skillId, Object other)
	{
		return CallGuards.getFlagMask() >= 0 ?
				((Unit2) unit).issueOrder(targetMode, skillId, (Creature2) other) : false;
	}

	public static String decodeWideText(Object table, int start, int end, int key) {
		return Accessors.getMask() < 0 ?
				Accessors.decodeWide((short[]) table, start, end, key) : null;
	}

	@Override
	public final void onTurnEnd()
	{
		// Dropping the label turns isRanged false and stops drawOverlay from drawing it until
		// setLabel makes a new one.
		this.label = null;
	}

	@Override
	public final boolean isRanged() {
		// Reports only whether a speech label exists, as read through getLabelOf.
		return getLabelOf(this) != null;
	}

	public final void refreshTimer()
	{
		// The header is a TimedAction built on the NPC list and the menu caption, and it is the
		// menu list's first entry.
		TimedAction header = new TimedAction(CoreAccess.getNpcList(), (byte) 0,
				GuardedAccessors.getMenuCaption(), -1, (byte) 0);

		short[] table = getOffsetTable();
		int key = getSeedKey(GuardedAccessors.getMenuKey());
		ObjectList menu = new ObjectList(decodeWideText(table,
				0xdced ^ getSeedKey(CallGuards.getMenuSeed()),
				0x1ac964 ^ getSeedKey(CallGuards.getMenuSalt()),
				0x1ab87e ^ key));
		GuardedAccessors.addEntry(menu, header);
		// The menu's pages are InventoryPanel screens, in the order app BattleUnit.openMenu adds them:
		// two titled pages, the panel, the status page, the inventory, then the commands.
		GuardedAccessors.addEntry(menu, new MenuScreen2(Accessors.getMenuTitle()));
		GuardedAccessors.addEntry(menu, new DungeonScreen(CallGuards.getStatsLabel()));

		// statBar is rebuilt on each call and kept on the unit; it is not one of the menu's
		// entries.
		this.statBar = new ItemPanel(FieldAccess.getPanelStyle());

		GuardedAccessors.addEntry(menu, FieldAccess.getInfoPanel(this));

		GuardedAccessors.addEntry(menu, new BattlePanel());
		table = getOffsetTable();
		int subKey = getSeedKey(FieldAccessHelper.getSubMenuKey());

		// The command entries share this second decoded list.
		ObjectList subMenu = new ObjectList(decodeSegment2(table,
				0x1ab2db ^ getSeedKey(Accessors.getSubMenuSeed()),
				0x1aaf30 ^ getSeedKey(ObfuscatedHelpers.getSubMenuSalt()),
				0x1ab286 ^ subKey));
		// On the player's turn only the close entry (code 11) is offered; otherwise the options
		// entry (code 7) comes before it.
		if (ObfuscatedHelpers.isPlayerTurn())
		{
			GuardedAccessors.addEntry(menu, new ItemListMenu(CallGuards.getCloseLabel(), subMenu, (byte) 11));
		} else {
			GuardedAccessors.addEntry(menu, new ItemListMenu(Accessors.getOptionsLabel(), subMenu, (byte) 7));
			GuardedAccessors.addEntry(menu, new ItemListMenu(CallGuards.getCloseLabel(), subMenu, (byte) 11));
		}

		CallGuards.showMenu(FieldAccessHelper.getMenuHost(), menu);
	}

	public final void isSelectedTile()
	{
		// Scans only with auto-targeting on; otherwise facing is set to -1 and nothing is scanned.
		if (CoreAccess.isAutoTargetOn())
		{
			// The search radius is 1.5 times the attack range in integer maths: 50 gives 75, and
			// 45 gives 67.
			int range = CallGuards.getAttackRange(this) * 3 / 2;

			Creature2 found = null;
			for (int j = 0; j < ShortArrayCipherA.getSize(Accessors.getUnits()); j++)
			{
				Creature2 unit = (Creature2) FieldAccess.getElement(Accessors.getUnits(), j);
				// Only kind-1 units count, and not those in group 4, spawning, or of a blocked
				// kind.
				if (unit == null || GuardedAccessors.getGroup(unit) == 4 || ShortArrayCipherA.isSpawning(unit)
						|| ObfuscatedHelpers.getKind(unit) != 1 || FieldAccessHelper.isBlockedKind(unit)) {
					continue;
				}
				int k = Accessors.distanceBetween(GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this),
						GuardedAccessors.getPosX(unit), ShortArrayCipherA.getY(unit));
				// A nearer unit shrinks the radius, so only closer ones can replace it; a unit in
				// state 2 is taken at once and ends the scan. Example: radius 75 and units at 60
				// then 40: the first sets the radius to 60, and the second wins at 40.
				if (k < range || CoreAccess.getStateOf(unit) == 2)
				{
					found = unit;
					if (CoreAccess.getStateOf(unit) == 2) {
						break;
					}
					range = k;
					found = unit;
				}
			}

			// Success selects the unit and resets failedScanCount. Failure clears hasTarget and
			// adds one to the count, which onUpdate's roaming watches.
			if (found != null)
			{
				TargetState.hasTarget = true;
				GameWorld.selectedObject = found;
				failedScanCount = (short) 0;
				return;
			}
			TargetState.hasTarget = false;
			failedScanCount = (short) (getFailedScanCount() + 1);
			return;
		}
		facing = (byte) -1;
	}

	public final void matchesTileFlags()
	{
		// Input is read only while the unit can move, the game state is not the none state, and
		// nothing is loading.
		if (CoreAccess.canMove(this) && CoreAccess.getGameState() != FieldAccessHelper.getNoneState()
				&& !Accessors.isLoading())
		{
			if (CallGuards.getCurrentDialog(this) != null)
			{
				// With a dialog open, idle ticks count while the target-slot key is up and reset
				// while it is down. After 101 idle ticks in a row, the dialog, centre soft key,
				// cleared lists and menu flag are all reset.
				if (!Panel.isPressed(FieldAccessHelper.getTargetSlot()))
				{
					int ticks = getDialogIdleTicks() + 1;
					dialogIdleTicks = ticks;

					if (ticks > 100)
					{
						this.dialog = null;
						dialogIdleTicks = 0;
						CoreAccess.getActiveScreen().backdropC = null;
						ShortArrayCipherA.clearAll();
						GameController.menuOpen = false;
					}
				}
				else
				{
					dialogIdleTicks = 0;
				}
			} else {
				// Movement needs the unit out of group 4 and not stunned. The lock, block, defeat,
				// death, disable and group 2 or 3 checks then gate the key handling.
				if (GuardedAccessors.getGroup(this) != 4 && !CallGuards.isStunned(this))
				{
					if (!FieldAccessHelper.isLocked(this) && !Accessors.isBlocked(this)
							&& !ObfuscatedHelpers.isDefeated(this) && !ShortArrayCipherA.isDead(this)
							&& !Accessors.isDisabled(this) && GuardedAccessors.getGroup(this) != 2
							&& GuardedAccessors.getGroup(this) != 3)
					{
						// Velocity is zeroed first each tick, so letting go of the key stops the
						// unit. Keys are tested left (2), right (3), up (1), then down (0); the
						// first held one wins, giving one axis at a time.
						this.velocityX = 0;
						this.velocityY = 0;
						if (ObfuscatedHelpers.isKeyDown(2))
						{
							// When overloaded the unit does not move. Instead, a panel opens with
							// confirm (4) and cancel (5) buttons, which onKeyEvent answers.
							if (!ObfuscatedHelpers.isOverloaded(this)) {
								this.state = 1;
								this.facingDir = 2;
								this.velocityX = -(CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this));
								this.velocityY = 0;
								CallGuards.startWalking(this);
								offsetByBase(0);
							} else {
								ObjectList list = new ObjectList();
								GuardedAccessors.addEntry(list, new Button(GuardedAccessors.getConfirmLabel(), 4, this));
								GuardedAccessors.addEntry(list, new Button(CoreAccess.getCancelLabel(), 5, this));
								ObfuscatedHelpers.openPanel(CallGuards.getOverloadTitle(), list);
							}
						} else if (ObfuscatedHelpers.isKeyDown(3))
						{
							if (!ObfuscatedHelpers.isOverloaded(this)) {
								this.state = 1;
								this.facingDir = 3;
								this.velocityX = CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this);
								this.velocityY = 0;
								CallGuards.startWalking(this);
								offsetByBase(0);
							} else {
								ObjectList list = new ObjectList();
								GuardedAccessors.addEntry(list, new Button(GuardedAccessors.getConfirmLabel(), 4, this));
								GuardedAccessors.addEntry(list, new Button(CoreAccess.getCancelLabel(), 5, this));
								ObfuscatedHelpers.openPanel(CallGuards.getOverloadTitle(), list);
							}
						} else if (ObfuscatedHelpers.isKeyDown(1))
						{
							if (!ObfuscatedHelpers.isOverloaded(this)) {
								this.state = 1;
								this.facingDir = 1;
								this.velocityY = -(CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this));
								this.velocityX = 0;
								CallGuards.startWalking(this);
								offsetByBase(0);
							} else {
								ObjectList list = new ObjectList();
								GuardedAccessors.addEntry(list, new Button(GuardedAccessors.getConfirmLabel(), 4, this));
								GuardedAccessors.addEntry(list, new Button(CoreAccess.getCancelLabel(), 5, this));
								ObfuscatedHelpers.openPanel(CallGuards.getOverloadTitle(), list);
							}
						} else if (ObfuscatedHelpers.isKeyDown(0))
						{
							if (!ObfuscatedHelpers.isOverloaded(this)) {
								this.state = 1;
								this.facingDir = 0;
								this.velocityY = CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this);
								this.velocityX = 0;
								CallGuards.startWalking(this);
								offsetByBase(0);
							} else {
								ObjectList list = new ObjectList();
								GuardedAccessors.addEntry(list, new Button(GuardedAccessors.getConfirmLabel(), 4, this));
								GuardedAccessors.addEntry(list, new Button(CoreAccess.getCancelLabel(), 5, this));
								ObfuscatedHelpers.openPanel(CallGuards.getOverloadTitle(), list);
							}
						}

						// waitTicks grows only while there are no effects and no actions; it feeds
						// the drift rule of the position send in onUpdate.
						if (CoreAccess.getEffectCount(this) == 0 && FieldAccessHelper.getActionCount(this) == 0) {
							waitTicks = getWaitTicks() + 1;
						} else {
							waitTicks = 0;
						}
					}

					// Key flags 10 and 11 are cleared once handled and are ignored on the player's
					// turn.
					if (ShortArrayCipherA.getKeyFlags()[10] && !ObfuscatedHelpers.isPlayerTurn())
					{
						GuardedAccessors.clearKey(10);
						// '*' opens and closes the HUD chat line (app BattleUnit: HomeScreen's flag).
						MenuScreen.active = GuardedAccessors.isEditMode() ? false : true;
					}
					if (ShortArrayCipherA.getKeyFlags()[11] && !ObfuscatedHelpers.isPlayerTurn())
					{
						// Key 11 applies the settings to the menu host and then stores the options
						// there.
						GuardedAccessors.clearKey(11);
						CallGuards.applySettings(FieldAccessHelper.menuHost());
						FieldAccessHelper.storeTile(FieldAccessHelper.menuHost(), Accessors.getOptions());
					}
				}

				// Held keys 21, 23, 25, 27 and 29 pick skill slots 0 to 4, and key flag 5 also
				// picks slot 2; only the first match in that order acts. This runs even when the
				// group or stun checks above blocked movement.
				if (ShortArrayCipherA.getHeldKeys()[21])
				{
					ObfuscatedHelpers.selectSkillSlot(this, 0, true);
				} else if (ShortArrayCipherA.getHeldKeys()[23])
				{
					ObfuscatedHelpers.selectSkillSlot(this, 1, true);
				} else if (ShortArrayCipherA.getKeyFlags()[5] || ShortArrayCipherA.getHeldKeys()[25])
				{
					ObfuscatedHelpers.selectSkillSlot(this, 2, true);
				} else if (ShortArrayCipherA.getHeldKeys()[27])
				{
					ObfuscatedHelpers.selectSkillSlot(this, 3, true);
				} else if (ShortArrayCipherA.getHeldKeys()[29]) {
					ObfuscatedHelpers.selectSkillSlot(this, 4, true);
				}
			}
			// Key 20 asks for the next target only while there is no locked (state 2) target and
			// the chat state is 0; the key is cleared either way.
			if (ShortArrayCipherA.getKeyFlags()[20])
			{
				if ((FieldAccess.getTarget() == null || CoreAccess.getStateOf(FieldAccess.getTarget()) != 2)
						&& CallGuards.getChatState() == 0)
				{
					TargetState.pendingAction = 1;
				}

				GuardedAccessors.clearKey(20);
			}
			// The key's pending action 1 is the next target (command 0, autoTarget).
			if (TargetState.pendingAction == 1)
			{
				TargetState.pendingAction = 0;
				runAutoTarget(this);
			}
		}
	}

	public final void resetFrames() {
		// Only a pending skill is cancelled. The route goes, the destination becomes the current
		// spot and the waypoint resets, so updateMovement stops the unit.
		if (CoreAccess.getPendingSkill(this) != -1)
		{
			this.pendingSkill = -1;
			this.route = null;
			this.destX = GuardedAccessors.getPosX(this);
			this.destY = ShortArrayCipherA.getY(this);
			this.waypointX = 0;
			this.waypointY = 0;
		}
	}

	public void startMove()
	{
		// Phases 0 and -1 both set facing 1, record the current position and set timer to 60; any
		// other phase changes nothing.
		if (ShortArrayCipherA.getPhaseFlag() == 0)
		{
			facing = (byte) 1;
			targetX = GuardedAccessors.getPosX(this);
			targetY = ShortArrayCipherA.getY(this);
			timer = 60;
			isMoving = true;
		}
		else if (ShortArrayCipherA.getPhaseFlag() == -1)
		{
			// Phase -1 also marks held keys 25 and 5, and matchesTileFlags reads held key 25 as
			// the slot-2 key; isMoving stays false.
			ShortArrayCipherA.getHeldKeys()[25] = true;
			ShortArrayCipherA.getHeldKeys()[5] = true;
			facing = (byte) 1;
			targetX = GuardedAccessors.getPosX(this);
			targetY = ShortArrayCipherA.getY(this);
			timer = 60;
			isMoving = false;
		}
	}

	public final void startRetreat()
	{
		// Does the same as the phase-0 branch of startMove, without the phase test.
		facing = (byte) 1;
		targetX = GuardedAccessors.getPosX(this);
		targetY = ShortArrayCipherA.getY(this);
		timer = 60;
		isMoving = true;
	}

	public final void handleCommand()
	{
		// Acts only on a target that exists and is not in state 2.
		if (FieldAccess.getTarget() != null && CoreAccess.getStateOf(FieldAccess.getTarget()) != 2)
		{
			// For a player target, it presses the current-target command, clears pending input in
			// phase 1, and resets the menu flag.
			if (ObfuscatedHelpers.isPlayer(FieldAccess.getTarget()))
			{
				CallGuards.press(ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen()));
				if (ShortArrayCipherA.getPhaseFlag() == 1) {
					ObfuscatedHelpers.clearPending();
				}

				GameController.menuOpen = false;
			} else if (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 0)
			{
				// For a kind-0 target passing isSameGroup: if the current slot is not of type 0,
				// the first type-0 slot of the active row becomes current, and then that slot is
				// selected. With no type-0 slot, the old slot is selected anyway.
				if (FieldAccessHelper.isSameGroup(this, FieldAccess.getTarget()))
				{
					if (CallGuards.getSlotType(Accessors.getSlotGrid()[Accessors.getActiveRow()][getCurrentSlot()]) != 0)
					{
						for (int i = 0; i < Accessors.getSlotGrid()[Accessors.getActiveRow()].length; i++)
						{
							if (CallGuards.getSlotType(Accessors.getSlotGrid()[Accessors.getActiveRow()][i]) == 0)
							{
								currentSlot = (byte) i;
								if (ShortArrayCipherA.getPhaseFlag() == 1) {
									ObfuscatedHelpers.clearPending();
								}
								break;
							}
						}
					}
					ObfuscatedHelpers.selectSkillSlot(this, getCurrentSlot(), false);
				} else if (ObfuscatedHelpers.isMerchant(FieldAccess.getTarget()))
				{
					// A kind-0 merchant target presses the buy command.
					CallGuards.press(ObfuscatedHelpers.getBuyCommand(CoreAccess.getActiveScreen()));
				} else if (Accessors.getTeam(this) == -1 || Accessors.getTeam(this) == 10
						|| FieldAccessHelper.isOffline())
				{
					// Otherwise, when this team is -1 or 10 or play is offline, the current-target
					// command is placed 30 px above the target's head in anchor-relative
					// coordinates and tied to its id, and GameWorld.phase becomes 60. Example:
					// target at (200, 150), anchor offset (100, 80), height 40 put the command at
					// (100, 0).
					ShortArrayCipherA.placeCommand(ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen()),
							GuardedAccessors.getPosX(FieldAccess.getTarget())
									- GuardedAccessors.getAnchorOffsetX(FieldAccessHelper.getAnchor()),
							ShortArrayCipherA.getY(FieldAccess.getTarget())
									- Accessors.getAnchorOffsetY(FieldAccessHelper.getAnchor())
									- ObfuscatedHelpers.getHeight(FieldAccess.getTarget()) - 30,
							ObfuscatedHelpers.getCommandStyle(),
							ShortArrayCipherA.getLayer());

					ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen()).targetId =
							Accessors.getUnitId(FieldAccess.getTarget());

					GameWorld.phase = (byte) 60;
				}
			} else if (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 4
					&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 3
					&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 5
					&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 7) {
				// For kind-1 targets outside group 4, traders open trade and unselected units are
				// interacted with. Selected ones in this guild get the warning. Those in another
				// guild are interacted with when this team is 0, when it is 12 and the target
				// passes isTall, or when it is 11 or 13 and the target is a merchant.
				if (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 1
						&& GuardedAccessors.getGroup(FieldAccess.getTarget()) != 4)
				{
					if (GuardedAccessors.isTrader(FieldAccess.getTarget()))
					{
						CallGuards.press(Accessors.getTradeCommand(CoreAccess.getActiveScreen()));
					} else if (!ShortArrayCipherA.isSelected(FieldAccess.getTarget()))
					{
						ShortArrayCipherA.interactWith(this);
					} else if (ShortArrayCipherA.isSelected(FieldAccess.getTarget()))
					{
						if (ShortArrayCipherA.sameGroup(GuardedAccessors.getGuildOf(FieldAccess.getTarget()),
								CallGuards.getOwnGuild(this)))
						{
							CallGuards.press(ObfuscatedHelpers.getWarnCommand(CoreAccess.getActiveScreen()));
						} else if (!ShortArrayCipherA.sameGroup(GuardedAccessors.getGuildOf(FieldAccess.getTarget()),
								CallGuards.getOwnGuild(this)))
						{
							if (Accessors.getTeam(this) == 0)
							{
								ShortArrayCipherA.interactWith(this);
							} else if (Accessors.getTeam(this) != 11 && Accessors.getTeam(this) != 13)
							{
								if (Accessors.getTeam(this) == 12 && ShortArrayCipherA.isTall(FieldAccess.getTarget()))
								{
									ShortArrayCipherA.interactWith(this);
								}
							}
							else if (ObfuscatedHelpers.isMerchant(FieldAccess.getTarget()))
							{
								ShortArrayCipherA.interactWith(this);
							}
						}
					}
				}
			} else if (!ShortArrayCipherA.isSpawning(FieldAccess.getTarget())) {
				// Object kinds 3, 4, 5 and 7 that are not spawning get an action message and are
				// marked interacted.
				FieldAccess.sendAction(ObfuscatedHelpers.getConnection(),
						(short) Accessors.getUnitId(FieldAccess.getTarget()),
						ObfuscatedHelpers.getKind(FieldAccess.getTarget()));

				FieldAccess.getTarget().interacted = true;
			}
		}
	}

	/** Builds the target list of a skill: the main target plus nearby units of the same kind. */
	public final ObjectList buildOrderBatch(int skillIndex, Creature2 mainTarget)
	{
		// Both counters start at 1 because the main target is already in the list.
		int i3 = 1;
		int i4 = 1;
		short[] table = getOffsetTable();
		int key = getSeedKey(FieldAccess.getBatchKey());
		ObjectList list = new ObjectList(decodeCipher(table,
				0x1aabf3 ^ getSeedKey(FieldAccessHelper.getBatchSeed()),
				0x1ac60c ^ getSeedKey(ShortArrayCipherA.getSharedSeed()),
				0x1aa027 ^ key));
		GuardedAccessors.addEntry(list, new ActorRef((short) Accessors.getUnitId(mainTarget),
				ObfuscatedHelpers.getKind(mainTarget)));

		byte b = ObfuscatedHelpers.getKind(mainTarget);

		Item3 skill = GuardedAccessors.getSkill(skillIndex);
		// An unlearned skill returns just the main target.
		if (ObfuscatedHelpers.getSkillLevels()[GuardedAccessors.getSkillIndex(skill)] != 0)
		{
			// Skill kind 1 first copies facingDir into the caster's moveMode. It then gathers
			// extra targets only when the level allows any and the main target is kind 0 or the
			// skill's target mode is 3.
			if (CoreAccess.getSkillKind(skill) == 1)
			{
				// The walker takes the unit's walking direction (app BattleUnit: castStateOf(this).facing =
				// directionOf(this) at the same place; PathWalker keeps it as moveMode).
				ObfuscatedHelpers.getCasterOf(this).moveMode = (byte) facingDir;
				if (FieldAccessHelper.getTargetCount(ShortArrayCipherA.getLevels(skill)[ObfuscatedHelpers.getSkillLevels()
						[GuardedAccessors.getSkillIndex(skill)] + CallGuards.getSkillBonus()[GuardedAccessors.getSkillIndex(skill)] - 1]) > 0
						&& (b == 0 || GuardedAccessors.getTargetMode(skill) == 3))
				{
					int count = i4;
					for (int n = 0; n < ShortArrayCipherA.getSize(Accessors.getUnits()); n++)
					{
						Creature2 unit = (Creature2) FieldAccess.getElement(Accessors.getUnits(), n);
						// Extra targets must share the main target's kind and must not be the main
						// target, the player unit, or a unit in group 4.
						if (Accessors.getUnitId(unit) == Accessors.getUnitId(mainTarget)
								|| unit == CoreAccess.getPlayerUnit()
								|| b != ObfuscatedHelpers.getKind(unit)
								|| GuardedAccessors.getGroup(unit) == 4) {
							continue;
						}
						// For kind-0 targets, mode 3 keeps only units passing isSameGroup and mode
						// 2 keeps only those failing it.
						if (b == 0) {
							if (GuardedAccessors.getTargetMode(skill) == 3 && !FieldAccessHelper.isSameGroup(this, unit)) {
								continue;
							}
							if (GuardedAccessors.getTargetMode(skill) == 2 && FieldAccessHelper.isSameGroup(this, unit)) {
								continue;
							}
						}
						// Distance is measured from the main target, not from the caster, and
						// compared with the level's range.
						if (Accessors.distanceBetween(GuardedAccessors.getPosX(mainTarget), ShortArrayCipherA.getY(mainTarget),
								GuardedAccessors.getPosX(unit), ShortArrayCipherA.getY(unit))
								<= Accessors.getRange(ShortArrayCipherA.getLevels(skill)[ObfuscatedHelpers.getSkillLevels()
								[GuardedAccessors.getSkillIndex(skill)] + CallGuards.getSkillBonus()[GuardedAccessors.getSkillIndex(skill)] - 1]))
						{
							GuardedAccessors.addEntry(list, new ActorRef((short) Accessors.getUnitId(unit),
									ObfuscatedHelpers.getKind(unit)));
							count++;
						}
						// The loop stops once the count reaches the level's target count. Example:
						// a count of 3 gives the main target plus two more in range.
						if (count >= FieldAccessHelper.getTargetCount(ShortArrayCipherA.getLevels(skill)[ObfuscatedHelpers.getSkillLevels()
								[GuardedAccessors.getSkillIndex(skill)] + CallGuards.getSkillBonus()[GuardedAccessors.getSkillIndex(skill)] - 1]))
						{
							return list;
						}
					}
					return list;
				}
			}
			else if (FieldAccessHelper.getTargetCount(ShortArrayCipherA.getLevels(skill)[ObfuscatedHelpers.getSkillLevels()
					[GuardedAccessors.getSkillIndex(skill)] + CallGuards.getSkillBonus()[GuardedAccessors.getSkillIndex(skill)] - 1]) > 1)
			{
				// Other skill kinds add units only when the target count is above 1, and for
				// kind-0 targets only units passing isSameGroup.
				int count = i3;
				for (int n = 0; n < ShortArrayCipherA.getSize(Accessors.getUnits()); n++)
				{
					Creature2 unit = (Creature2) FieldAccess.getElement(Accessors.getUnits(), n);
					if (Accessors.getUnitId(unit) == Accessors.getUnitId(mainTarget)
							|| unit == CoreAccess.getPlayerUnit()
							|| b != ObfuscatedHelpers.getKind(unit)
							|| GuardedAccessors.getGroup(unit) == 4) {
						continue;
					}
					if (b == 0 && !FieldAccessHelper.isSameGroup(this, unit)) {
						continue;
					}
					if (Accessors.distanceBetween(GuardedAccessors.getPosX(mainTarget), ShortArrayCipherA.getY(mainTarget),
							GuardedAccessors.getPosX(unit), ShortArrayCipherA.getY(unit))
							<= Accessors.getRange(ShortArrayCipherA.getLevels(skill)[ObfuscatedHelpers.getSkillLevels()
							[GuardedAccessors.getSkillIndex(skill)] + CallGuards.getSkillBonus()[GuardedAccessors.getSkillIndex(skill)] - 1]))
					{
						GuardedAccessors.addEntry(list, new ActorRef((short) Accessors.getUnitId(unit),
								ObfuscatedHelpers.getKind(unit)));
						count++;
					}
					if (count >= FieldAccessHelper.getTargetCount(ShortArrayCipherA.getLevels(skill)[ObfuscatedHelpers.getSkillLevels()
							[GuardedAccessors.getSkillIndex(skill)] + CallGuards.getSkillBonus()[GuardedAccessors.getSkillIndex(skill)] - 1]))
					{
						return list;
					}
				}
			}
		}

		return list;
	}

	public final void setHidden(byte unused, boolean hidden) {
		// Starts a four-tick fade, and onUpdate keeps isAlerted2 true until it reaches 0.
		this.fadeTimer = (byte) 4;
		this.isHidden = hidden;
	}

	public final void useAbility(int slot, boolean unused)
	{
		// Input is reset before anything else.
		FieldAccess.resetInput();

		// While this unit is outside group 4 and a kind-1 target is in state 2, the key only sends
		// its slot: slots 0 to 5 go to the server, and any other value does nothing.
		if (GuardedAccessors.getGroup(this) != 4 && FieldAccess.getTarget() != null
				&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 1
				&& CoreAccess.getStateOf(FieldAccess.getTarget()) == 2)
		{
			if (slot >= 0 && slot <= 5) {
				GuardedAccessors.sendSlot(ObfuscatedHelpers.getConnection(), (byte) slot);
			}
			return;
		}

		if (FieldAccess.getTarget() != null && ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 1)
		{
			// For selected kind-1 targets: one in the same guild shows the warning and stops. One
			// in another guild stops the action when this team is not 0 and isAvailable fails, or
			// when the team rule fails (teams 11 and 13 need a merchant, team 12 needs isTall).
			if (ShortArrayCipherA.isSelected(FieldAccess.getTarget()))
			{
				if (ShortArrayCipherA.sameGroup(GuardedAccessors.getGuildOf(FieldAccess.getTarget()),
						CallGuards.getOwnGuild(this)))
				{
					CallGuards.press(ObfuscatedHelpers.getWarnCommand(CoreAccess.getActiveScreen()));
					return;
				}
				if (!ShortArrayCipherA.sameGroup(GuardedAccessors.getGuildOf(FieldAccess.getTarget()),
						CallGuards.getOwnGuild(this))
						&& (Accessors.getTeam(this) != 0 && !FieldAccessHelper.isAvailable(this)
						|| (Accessors.getTeam(this) == 11 ? !ObfuscatedHelpers.isMerchant(FieldAccess.getTarget())
						: Accessors.getTeam(this) == 12 ? !ShortArrayCipherA.isTall(FieldAccess.getTarget())
						: Accessors.getTeam(this) == 13 && !ObfuscatedHelpers.isMerchant(FieldAccess.getTarget()))))
				{
					return;
				}
			}
			// A trader target opens trade and nothing else runs.
			if (GuardedAccessors.isTrader(FieldAccess.getTarget()))
			{
				CallGuards.press(Accessors.getTradeCommand(CoreAccess.getActiveScreen()));
				return;
			}
		}
		Ranking entrySlot;
		// Slot -1 uses a blank entry set to zero values instead of a skill-bar slot, so the grid
		// is not read.
		if (slot == -1)
		{
			entrySlot = new Ranking();
			Assets.setRanking(entrySlot, 0, 0, (byte) 0);
		}
		else {
			entrySlot = Accessors.getSlotGrid()[Accessors.getActiveRow()][slot];
		}
		// Potion slots: an item in item slot 0 or 1 is used only when its timer has run out and
		// the matching stat is not full (slot 0 hit points, slot 1 mana). Its timer is then set to
		// 2000 ms.
		if (CallGuards.getSlotType(entrySlot) == GuardedAccessors.getPotionKind())
		{
			GameEntry entry = FieldAccess.findEntry(4, CoreAccess.getSkillId(entrySlot));
			if (entry != null && CallGuards.getItemSlot(entry) < 2)
			{
				if (Accessors.getHealth(Accessors.getItemTimers()[CallGuards.getItemSlot(entry)]) <= 0
						&& (CallGuards.getItemSlot(entry) != 0 || CallGuards.getHp(this) != FieldAccess.getMaxHp(this))
						&& (CallGuards.getItemSlot(entry) != 1 || CallGuards.getMana(this) != FieldAccess.getMaxMana(this)))
				{
					ShortArrayCipherA.useItem(ObfuscatedHelpers.getConnection(), (short) CoreAccess.getItemId(entry));
					Accessors.getItemTimers()[CallGuards.getItemSlot(entry)].remaining = 2000;
					Accessors.getItemTimers()[CallGuards.getItemSlot(entry)].duration = 2000;
					Accessors.getItemTimers()[CallGuards.getItemSlot(entry)].stamp = CoreAccess.getTimeMillis();
				}
			}
			else if (FieldAccess.getTarget() != null && ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 2 && slot == 2)
			{
				// When the potion's item is not found or is not in item slot 0 or 1, using slot 2
				// on a kind-2 target presses the current-target command.
				CallGuards.press(ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen()));
			}
		}
		else if (FieldAccess.getTarget() == null)
		{
			// With no target, only type-0 skills of kind 1 with target mode 1 or 2 are cast, and
			// always on the unit itself.
			if (CallGuards.getSlotType(entrySlot) == 0 && checkCost(this, CoreAccess.getSkillId(entrySlot), slot))
			{
				Item3 skill = GuardedAccessors.getSkill(CoreAccess.getSkillId(entrySlot));
				if (CoreAccess.getSkillKind(skill) == 1
						&& (GuardedAccessors.getTargetMode(skill) == 1 || GuardedAccessors.getTargetMode(skill) == 2))
				{
					this.route = null;
					this.lastOwner = Accessors.getUnitId(this);

					short[] table = getOffsetTable();
					int key = getSeedKey(Accessors.getSelfKey());
					ObjectList list = new ObjectList(decodeHelper(table,
							0x1aba5c ^ getSeedKey(CallGuards.getSelfSeed()),
							0x1aa788 ^ getSeedKey(FieldAccess.getSelfSalt()),
							0x1aabcd ^ key));
					GuardedAccessors.addEntry(list, new ActorRef((short) Accessors.getUnitId(this),
							ObfuscatedHelpers.getKind(this)));

					ShortArrayCipherA.sendTo(ObfuscatedHelpers.getCasterOf(this), this, list,
							CoreAccess.getSkillId(entrySlot), (byte) -1);
				}
			}
		}
		else if (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 3
				&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 4
				&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 5
				&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 7)
		{
			// For a non-object target, slot 2 on a kind-2 target presses the current-target
			// command.
			if (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 2 && slot == 2)
			{
				CallGuards.press(ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen()));
			}
			else if (GuardedAccessors.getGroup(this) != 2 && GuardedAccessors.getGroup(this) != 4
					&& CallGuards.getCurrentDialog(this) == null && !CallGuards.isStunned(this))
			{
				// Casting needs this unit out of groups 2 and 4, with no dialog and no stun, and a
				// type-0 slot whose skill passes checkCost.
				if (CallGuards.getSlotType(entrySlot) == 0 && checkCost(this, CoreAccess.getSkillId(entrySlot), slot))
				{
					Item3 skill = GuardedAccessors.getSkill(CoreAccess.getSkillId(entrySlot));

					// Kind-1 skills go through issueOrder. A fitting mode sends the order and ends
					// here; otherwise the slot-2 fallback below runs.
					if (CoreAccess.getSkillKind(skill) == 1)
					{
						if (tryIssue(this, GuardedAccessors.getTargetMode(skill), CoreAccess.getSkillId(entrySlot),
								FieldAccess.getTarget()))
						{
							return;
						}
					}
					else if (CoreAccess.getSkillKind(skill) == 0
							&& GuardedAccessors.getGroup(FieldAccess.getTarget()) != 4
							&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 2)
					{
						// Kind-0 skills on a target passing isSameGroup send a strike list at the
						// target. Against a kind-1 target in phase 0, the unit also records its
						// position and starts moving with facing 1.
						if (FieldAccessHelper.isSameGroup(this, FieldAccess.getTarget()))
						{
							short skillId = CoreAccess.getSkillId(entrySlot);
							this.route = null;
							if (FieldAccess.getTarget() != null)
							{
								this.lastOwner = Accessors.getUnitId(FieldAccess.getTarget());
								short[] table = getOffsetTable();
								int key = getSeedKey(ObfuscatedHelpers.getStrikeKey());

								ObjectList list = new ObjectList(decodeField(table,
										0x1ab6ba ^ getSeedKey(ShortArrayCipherA.getStrikeSeed()),
										0x1ac167 ^ getSeedKey(CoreAccess.getStrikeSalt()),
										0x1ac044 ^ key));
								GuardedAccessors.addEntry(list, new ActorRef((short) Accessors.getUnitId(FieldAccess.getTarget()),
										ObfuscatedHelpers.getKind(FieldAccess.getTarget())));

								ShortArrayCipherA.sendTo(ObfuscatedHelpers.getCasterOf(this), this, list, skillId, (byte) -1);

								Accessors.currentTick();
								if (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 1
										&& ShortArrayCipherA.getPhaseFlag() == 0)
								{
									facing = (byte) 1;
									isMoving = true;
									targetX = GuardedAccessors.getPosX(this);
									targetY = ShortArrayCipherA.getY(this);
									return;
								}
							}
							return;
						}
						// A kind-1 role-7 target whose owner shares this unit's owner group key
						// gets a party message, and a notice is shown; phase 1 also clears pending
						// input.
						if (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 1
								&& CallGuards.getRole(FieldAccess.getTarget()) == 7
								&& FieldAccessHelper.getOwnerOf(this) != null
								&& FieldAccessHelper.getOwnerOf(FieldAccess.getTarget()) != null
								&& CoreAccess.getGroupKey(FieldAccessHelper.getOwnerOf(this))
								== CoreAccess.getGroupKey(FieldAccessHelper.getOwnerOf(FieldAccess.getTarget())))
						{
							short[] table = getOffsetTable();
							int key = getSeedKey(Accessors.getPartyKey());

							ObjectList list = new ObjectList(decodeWideText(table,
									0x1ac18c ^ getSeedKey(Accessors.getPartySeed()),
									0x1aab34 ^ getSeedKey(CoreAccess.getPartySalt()),
									0x1ace61 ^ key));
							GuardedAccessors.addEntry(list, new ActorRef((short) Accessors.getUnitId(FieldAccess.getTarget()),
									ObfuscatedHelpers.getKind(FieldAccess.getTarget())));

							short[] noticeTable = getOffsetTable();
							int noticeKey = getSeedKey(GuardedAccessors.getNoticeKey());
							GameController.showMessage(decodeHelper(noticeTable,
									0x1ac672 ^ getSeedKey(ShortArrayCipherA.getSharedSeed()),
									0xdc61 ^ getSeedKey(ShortArrayCipherA.getNoticeSalt()),
									0x1ab97d ^ noticeKey));
							GuardedAccessors.sendMessage(ObfuscatedHelpers.getConnection(), list, (byte) 0);
							if (ShortArrayCipherA.getPhaseFlag() == 1) {
								ObfuscatedHelpers.clearPending();
							}

							return;
						}
					}
				}
				// Fallback for slot 2 on a kind-0 target failing isSameGroup: merchants get the
				// buy command; otherwise the current-target command is pressed when this team is
				// -1 or 10 or play is offline.
				if (FieldAccess.getTarget() != null && ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 0 && slot == 2
						&& !FieldAccessHelper.isSameGroup(this, FieldAccess.getTarget()))
				{
					if (ObfuscatedHelpers.isMerchant(FieldAccess.getTarget()))
					{
						CallGuards.press(ObfuscatedHelpers.getBuyCommand(CoreAccess.getActiveScreen()));
					}
					else if (Accessors.getTeam(this) == -1 || Accessors.getTeam(this) == 10
							|| FieldAccessHelper.isOffline())
					{
						CallGuards.press(ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen()));
					}
				}
			}
			else if (GuardedAccessors.getGroup(this) == 4 && ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 0
					&& slot == 2 && (Accessors.getTeam(this) == -1 || Accessors.getTeam(this) == 10
					|| FieldAccessHelper.isOffline()))
			{
				// A unit in group 4 can still press the current-target command with slot 2 on a
				// kind-0 target, under the same team rule.
				CallGuards.press(ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen()));
			}
		}
		else if (!ShortArrayCipherA.isSpawning(FieldAccess.getTarget())) {
			// Object targets that are not spawning get an action message and are marked
			// interacted, as in handleCommand.
			FieldAccess.sendAction(ObfuscatedHelpers.getConnection(),
					(short) Accessors.getUnitId(FieldAccess.getTarget()),
					ObfuscatedHelpers.getKind(FieldAccess.getTarget()));

			FieldAccess.getTarget().interacted = true;
		}
	}

	@Override
	public final void drawOverlay(GraphicsPainter g)
	{
		// Draws the status at 100 and the details first, the speech label on top of them, and then
		// resets the clip for later drawing.
		CoreAccess.drawStatus(this, g, 100);
		CoreAccess.drawDetails(this, g);

		// The speech label is drawn while it holds text (app BattleUnit: textOf(label) != emptyText()).
		if (getLabelOf(this) != null
				&& !ShortArrayCipherA.sameGroup(Shared.labelText(getLabelOf(this)), CoreAccess.emptyText()))
		{
			Accessors.drawLabelOn(getLabelOf(this), g);
		}

		UnitAccess.resetClip(g);
	}

	public final void resetTarget()
	{
		// target is static, so this clears it for every unit; dialog and selection belong to this
		// unit.
		target = null;
		this.dialog = null;
		this.selection = null;
	}

	public final boolean isHostile2()
	{
		// No target gives false, and a kind-2 target gives true. A kind-1 target counts only when
		// both owners exist and share a group key. Then, as with any other kind, the target is
		// hostile when isSameGroup fails.
		boolean bool = false;
		if (FieldAccess.getTarget() == null) {
			return bool;
		}
		if (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 2)
		{
			return true;
		}
		if (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 1)
		{
			if (FieldAccessHelper.getOwnerOf(FieldAccess.getTarget()) == null
					|| FieldAccessHelper.getOwnerOf(CoreAccess.getPlayerUnit()) == null
					|| CoreAccess.getGroupKey(FieldAccessHelper.getOwnerOf(FieldAccess.getTarget()))
					!= CoreAccess.getGroupKey(FieldAccessHelper.getOwnerOf(CoreAccess.getPlayerUnit())))
			{
				return bool;
			}
		}
		if (!FieldAccessHelper.isSameGroup(this, FieldAccess.getTarget())) {
			bool = true;
		}

		return bool;
	}

	@Override
	public final void setLabel(String text)
	{
		// Creates the label on first use; later calls reuse it with new text in this unit's text
		// colour.
		if (getLabelOf(this) == null) {
			this.label = new Label();
		}
		ShortArrayCipherA.setLabelText(getLabelOf(this), text, Accessors.getTextColor(this));

		// The label is centred 30 px above the head, and onUpdate moves it each tick so it follows
		// the unit.
		FieldAccessHelper.moveLabel(getLabelOf(this), GuardedAccessors.getPosX(this),
				ShortArrayCipherA.getY(this) - ObfuscatedHelpers.getHeight(this) - 30);
	}

	@Override
	public final boolean isFlying()
	{
		// Always true for this unit.
		return true;
	}

	@Override
	public final void onKeyEvent(int command, int unused)
	{
		// Command numbers match the ids of this class's buttons: 0 to 2 from the constructor, 3
		// from the home confirmation, and 4 and 5 from the overload panel.
		switch (command)
		{
			// Cycles to the next target through runAutoTarget.
			case 0:
				runAutoTarget(this);
				break;
			// Sends mode 1 and opens the menu screen's slot selection.
			case 1:
				ObfuscatedHelpers.sendMode(ObfuscatedHelpers.getConnection(), (byte) 1);
				FieldAccessHelper.selectSlot(ScreenAccessors.getMenuScreen());
				break;
			// Asks for confirmation with a home button that carries id 3.
			case 2:
				com.oblano.StateAccess.showConfirm(CoreAccess.dialogScreen(),
						new Button(Accessors.getLabel(FieldAccessHelper.getHomeLabel()), 3, this));
				break;
			// Sends mode 0, then falls through to close the dialog as case 5 does.
			case 3:
				ObfuscatedHelpers.sendMode(ObfuscatedHelpers.getConnection(), (byte) 0);
				// falls through
			case 5:
				FieldAccess.closeDialog();
				break;
			// Sends request 4 with the current layer and zero values.
			case 4:
				ShortArrayCipherA.sendRequest(ObfuscatedHelpers.getConnection(), 4, null,
						ShortArrayCipherA.getLayer(), (short) 0, 0, (byte) 0);
				break;
			default:
				break;
		}
	}

	public final boolean isEnemy(Creature2 other)
	{
		boolean bool = false;
		// A unit that passes isFriendlyOrMore counts as an enemy before any other test runs.
		if (Accessors.isFriendlyOrMore(other))
		{
			return true;
		}
		// Blocked kinds, offline play, a null unit, and a defeated or disabled self all give
		// false.
		if (FieldAccessHelper.isBlockedKind(other) || FieldAccessHelper.isOffline() || other == null
				|| ObfuscatedHelpers.isDefeated(this) || Accessors.isDisabled(this))
		{
			return bool;
		}

		// A blocked or dead other unit gives true.
		if (Accessors.isBlocked(other))
		{
			return true;
		}
		if (ShortArrayCipherA.isDead(other))
		{
			return true;
		}
		// Kind-0 units with pk flag 1 are enemies unless both teams hold the same value from 1 to
		// 9, or both owners share a group key.
		if (ObfuscatedHelpers.getKind(other) == 0 && CoreAccess.getPkFlag(other) == 1)
		{
			if (Accessors.getTeam(other) >= 1 && Accessors.getTeam(other) <= 9
					&& Accessors.getTeam(this) >= 1 && Accessors.getTeam(this) <= 9
					&& Accessors.getTeam(other) == Accessors.getTeam(this))
			{
				return bool;
			}

			if (FieldAccessHelper.getOwnerOf(other) != null
					&& FieldAccessHelper.getOwnerOf(CoreAccess.getPlayerUnit()) != null
					&& CoreAccess.getGroupKey(FieldAccessHelper.getOwnerOf(other))
					== CoreAccess.getGroupKey(FieldAccessHelper.getOwnerOf(CoreAccess.getPlayerUnit()))) {
				return bool;
			}
			return true;
		}

		// Group 4 on either side ends the test with false.
		if (GuardedAccessors.getGroup(this) == 4 || GuardedAccessors.getGroup(other) == 4) {
			return bool;
		}
		if (ObfuscatedHelpers.getKind(other) == 0)
		{
			if (Accessors.getTeam(other) >= 1 && Accessors.getTeam(other) <= 9
					&& Accessors.getTeam(this) >= 1 && Accessors.getTeam(this) <= 9
					&& Accessors.getTeam(other) == Accessors.getTeam(this))
			{
				return bool;
			}

			// A damage value of 2000 or more makes every remaining kind-0 unit a non-enemy.
			if (ShortArrayCipherA.getDamage(this) >= 2000) {
				return bool;
			}
			// Among teams 11, 12 and 13, team 12 is at odds with 11 and 13, while 11 and 13 are at
			// peace with each other and with themselves. Example: this 13 and other 12 give true;
			// this 11 and other 13 give false.
			if (Accessors.getTeam(this) == 12 && (Accessors.getTeam(other) == 13 || Accessors.getTeam(other) == 11))
			{
				return true;
			}
			if (Accessors.getTeam(this) == 12 && Accessors.getTeam(other) == 12)
			{
				return bool;
			}
			if (Accessors.getTeam(this) == 13 && Accessors.getTeam(other) == 12)
			{
				return true;
			}
			if (Accessors.getTeam(this) == 13 && Accessors.getTeam(other) == 13) {
				return bool;
			}
			if (Accessors.getTeam(this) == 13 && Accessors.getTeam(other) == 11) {
				return bool;
			}
			if (Accessors.getTeam(this) == 11 && Accessors.getTeam(other) == 12)
			{
				return true;
			}
			if (Accessors.getTeam(this) == 11 && Accessors.getTeam(other) == 11) {
				return bool;
			}
			if (Accessors.getTeam(this) == 11 && Accessors.getTeam(other) == 13) {
				return bool;
			}
			// Team 10 treats any unit whose id is in the special-code list as an enemy.
			if (Accessors.getTeam(this) == 10)
			{
				short s = (short) Accessors.getUnitId(other);
				for (int i = 0; i < CoreAccess.getSpecialCodes().length; i++) {
					if (s == CoreAccess.getSpecialCodes()[i])
					{
						return true;
					}
				}
			}

			// Another team that is not 0 or 10 is an enemy when both teams are set and differ and
			// this team is not 10, or when this team is 0 and the other unit is above level 10.
			// Once this point is reached, teams 0 and 10 on the other side give true.
			if (Accessors.getTeam(other) != 0 && Accessors.getTeam(other) != 10)
			{
				if (Accessors.getTeam(other) != -1 && Accessors.getTeam(this) != -1
						&& Accessors.getTeam(this) != Accessors.getTeam(other) && Accessors.getTeam(this) != 10)
				{
					return true;
				}
				if (Accessors.getLevel(other) > 10 && Accessors.getTeam(this) == 0) {
					bool = true;
				}
			}
			else {
				bool = true;
			}
			return bool;
		}

		// For units that are not kind 0: with no units alive, the dead message shows and the
		// answer is false.
		if (CoreAccess.getAliveCount() <= 0)
		{
			Accessors.setStatusText(ShortArrayCipherA.getDeadMessage());
			return bool;
		}

		// A kind-1 role-7 unit sharing this unit's owner group key is not an enemy; anything else
		// that gets this far is.
		if (ObfuscatedHelpers.getKind(other) == 1 && CallGuards.getRole(other) == 7
				&& FieldAccessHelper.getOwnerOf(this) != null && FieldAccessHelper.getOwnerOf(other) != null
				&& CoreAccess.getGroupKey(FieldAccessHelper.getOwnerOf(this))
				== CoreAccess.getGroupKey(FieldAccessHelper.getOwnerOf(other))) {
			return bool;
		}
		return true;
	}

	@Override
	// The hero's attack motion (no copy holds it): once the walker has stopped in reach, shown its
	// start frame and put the hero in state 2, one frame a tick; the walker sends the attack on its
	// fire frame, and there the motion ends in state 0, as BaseSprite.changeFrame ends state 2.
	public final void changeFrame()
	{
		if (PathWalker.getOwner(walker) == this && attackStep == -1 && state == 2)
		{
			currentFrame++;
			walker.attack();
			if (currentFrame >= PathWalker.getFireFrame(walker))
			{
				state = 0;
			}
		}
	}

	public final void onUpdate()
	{
		Creature2 best = null;
		try
		{
			// The whole tick sits in a try block. Any exception is logged, and the rest of the
			// tick, including super.onUpdate, is skipped.
			GuardedAccessors.preUpdate(this);
			// Target upkeep runs only with no dialog, outside phase 1, and without a locked (state
			// 2) or blocked-kind target.
			if (CallGuards.getCurrentDialog(this) == null && ShortArrayCipherA.getPhaseFlag() != 1
					&& (FieldAccess.getTarget() == null
					|| CoreAccess.getStateOf(FieldAccess.getTarget()) != 2
					&& !FieldAccessHelper.isBlockedKind(FieldAccess.getTarget())))
			{
				if (FieldAccess.getTarget() != null)
				{
					// The target is dropped when it is in group 4 and not kind 0, more than 20 px
					// beyond attack range, or an engaged kind-1 unit; while spectating it is kept.
					if (GuardedAccessors.getGroup(FieldAccess.getTarget()) == 4
							&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) != 0
							|| Accessors.distanceBetween(GuardedAccessors.getPosX(FieldAccess.getTarget()),
							ShortArrayCipherA.getY(FieldAccess.getTarget()),
							GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this))
							> CallGuards.getAttackRange(this) + 20
							|| Accessors.isEngaged(FieldAccess.getTarget())
							&& ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 1)
					{
						if (!CallGuards.isSpectating())
						{
							GameWorld.selectedObject = null;
							TargetState.hasTarget = false;
						}
					}
					else if (!ObfuscatedHelpers.isPlayerTurn() && (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 2
							|| ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 0
							&& !FieldAccessHelper.isSameGroup(this, FieldAccess.getTarget())
							&& GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen())
							!= ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen())
							&& (Accessors.getTeam(this) == -1 || Accessors.getTeam(this) == 10
							|| FieldAccessHelper.isOffline())))
					{
						// Otherwise, outside the player's turn, a kind-2 target puts the
						// current-target command on the centre key. So does a kind-0 target
						// failing isSameGroup while this team is -1 or 10 or play is offline.
						CoreAccess.getActiveScreen().backdropC =
								ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen());
					}
				}

				if (FieldAccess.getTarget() == null)
				{
					if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen()) != null) {
						CoreAccess.getActiveScreen().backdropC = null;
					}
					// With no target, the list is scanned once round, starting from targetIndex.
					int size = ShortArrayCipherA.getSize(Accessors.getUnits());
					// This clamps the stored index when the unit list shrinks, so the modulo walk
					// starts inside the list. If the list is empty, the index becomes 0 and the loop
					// body never runs.
					if (getTargetIndex(this) > size - 1) {
						targetIndex = Math.max(size - 1, 0);
					}

					// bestDistance starts at 1000 px, so any in-range unit can win on distance;
					// bestRank starts at -1.
					int bestDistance = 1000;
					int bestRank = -1;
					int start = getTargetIndex(this);
					for (int n = 0; n < size; n++)
					{
						Creature2 unit = (Creature2) FieldAccess.getElement(Accessors.getUnits(),
								(start + n) % size);

						int distance;
						if (unit != null) {
							distance = Accessors.distanceBetween(GuardedAccessors.getPosX(unit), ShortArrayCipherA.getY(unit),
									GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this));
						} else {
							distance = 0;
						}
						int rank;
						// Only units within attack range are ranked: kinds 0 and 2 rank 0, kind 1
						// ranks 1, and objects (3, 4, 5, 7) rank 2; anything else ranks -1.
						if (distance <= CallGuards.getAttackRange(this))
						{
							switch (ObfuscatedHelpers.getKind(unit))
							{
								case 0:
								case 2:
									rank = 0;
									break;
								case 1:
									rank = 1;
									break;
								case 3:
								case 4:
								case 5:
								case 7:
									rank = 2;
									break;
								default:
									rank = -1;
									break;
							}

							// A unit wins when it is not the player, passes the block, engage,
							// kind-9 and disable checks, ranks at least as high as the best, and
							// is nearer or ranked higher. Units exactly at attack range count only
							// when best is kind 0 or 2 and they are kind 1 or an object. Kind-0
							// and kind-2 units wait until idleCounter reaches 20 or the last
							// target was one of those kinds. Example: a kind-1 unit at 30 px, then
							// an object at 50 px: the object wins on rank.
							if (Accessors.getUnitId(unit) != Accessors.getUnitId(CoreAccess.getPlayerUnit())
									&& (GuardedAccessors.getGroup(unit) != 4 || ObfuscatedHelpers.getKind(unit) == 0)
									&& !FieldAccess.isCandidateBlocked(unit) && rank >= bestRank
									&& (!Accessors.isEngaged(unit) || ObfuscatedHelpers.getKind(unit) != 1)
									&& ObfuscatedHelpers.getKind(unit) != 9 && !FieldAccessHelper.isBlockedKind(unit)
									&& !Accessors.isDisabled(unit)
									&& (distance < CallGuards.getAttackRange(this) || best != null
									&& (ObfuscatedHelpers.getKind(best) == 0 || ObfuscatedHelpers.getKind(best) == 2)
									&& (ObfuscatedHelpers.getKind(unit) == 3 || ObfuscatedHelpers.getKind(unit) == 1
									|| ObfuscatedHelpers.getKind(unit) == 4 || ObfuscatedHelpers.getKind(unit) == 5
									|| ObfuscatedHelpers.getKind(unit) == 7))
									&& (distance < bestDistance || rank > bestRank)
									&& (ObfuscatedHelpers.getKind(unit) != 0 && ObfuscatedHelpers.getKind(unit) != 2
									|| getIdleCounter() >= 20 || getLastType() == 0 || getLastType() == 2))
							{
								targetIndex = (start + n) % size;
								bestDistance = distance;
								best = unit;
							} else {
								// A losing unit leaves bestRank as it was, so the rank only rises
								// with each new best.
								rank = bestRank;
							}
						} else {
							rank = bestRank;
						}
						bestRank = rank;
					}
					// The winner is selected only if it is targetable. Outside the player's turn
					// the centre key follows the same rule as above, and the right key becomes
					// cancel. With no winner, a cancel on the right key is removed.
					if (best != null) {
						if (CallGuards.isTargetable(best)) {
							GameWorld.selectedObject = best;
							if (!ObfuscatedHelpers.isPlayerTurn()) {
								if (FieldAccess.getTarget() != null && ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 2
										|| ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 0
										&& !FieldAccessHelper.isSameGroup(this, FieldAccess.getTarget())
										&& (Accessors.getTeam(this) == -1 || Accessors.getTeam(this) == 10
										|| FieldAccessHelper.isOffline()))
								{
									CoreAccess.getActiveScreen().backdropC =
											ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen());
								}
								else if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen())
										== ObfuscatedHelpers.getCurrentTarget(CoreAccess.getActiveScreen()))
								{
									CoreAccess.getActiveScreen().backdropC = null;
								}
								CoreAccess.getActiveScreen().backdropB = GuardedAccessors.getCancelCommand();
							}
						}
					} else if (ObfuscatedHelpers.getRightCommand(CoreAccess.getActiveScreen())
							== GuardedAccessors.getCancelCommand())
					{
						CoreAccess.getActiveScreen().backdropB = null;
					}
				}
			}
			ShortArrayCipherA.setDirty(this, true);
			// Auto-potion runs every fifth tick outside group 4, using integer percentages.
			// Example: 300 of 1000 hit points is 30, below a threshold of 40, so the potion in
			// slot 4 of the active row is drunk if its item kind is 0 and its timer is done. Mana
			// uses slot 3 and item kind 1.
			if (FieldAccessHelper.isAutoPotionOn() && GuardedAccessors.getGroup(this) != 4
					&& ObfuscatedHelpers.getTick() % 5 == 0)
			{
				if (CallGuards.getHp(this) * 100 / FieldAccess.getMaxHp(this) < GuardedAccessors.getPotionThresholds()[0])
				{
					Ranking potionSlot = Accessors.getSlotGrid()[Accessors.getActiveRow()][4];
					if (CallGuards.getSlotType(potionSlot) == GuardedAccessors.getPotionKind()
							&& FieldAccess.getItemKind(potionSlot) == 0)
					{
						GameEntry entry = FieldAccess.findEntry(4, CoreAccess.getSkillId(potionSlot));
						if (entry != null && CallGuards.getItemSlot(entry) < 2
								&& Accessors.getHealth(Accessors.getItemTimers()[CallGuards.getItemSlot(entry)]) <= 0)
						{
							ShortArrayCipherA.useItem(ObfuscatedHelpers.getConnection(), (short) CoreAccess.getItemId(entry));
							Accessors.getItemTimers()[CallGuards.getItemSlot(entry)].remaining = 2000;
							Accessors.getItemTimers()[CallGuards.getItemSlot(entry)].duration = 2000;
							Accessors.getItemTimers()[CallGuards.getItemSlot(entry)].stamp = CoreAccess.getTimeMillis();
						}
					}
				}
				if (CallGuards.getMana(this) * 100 / FieldAccess.getMaxMana(this) < GuardedAccessors.getPotionThresholds()[1])
				{
					Ranking potionSlot = Accessors.getSlotGrid()[Accessors.getActiveRow()][3];
					if (potionSlot != null && CallGuards.getSlotType(potionSlot) == GuardedAccessors.getPotionKind()
							&& FieldAccess.getItemKind(potionSlot) == 1)
					{
						GameEntry entry = FieldAccess.findEntry(4, CoreAccess.getSkillId(potionSlot));
						if (entry != null && Accessors.getHealth(Accessors.getItemTimers()[CallGuards.getItemSlot(entry)]) <= 0)
						{
							ShortArrayCipherA.useItem(ObfuscatedHelpers.getConnection(), (short) CoreAccess.getItemId(entry));
							Accessors.getItemTimers()[CallGuards.getItemSlot(entry)].remaining = 2000;
							Accessors.getItemTimers()[CallGuards.getItemSlot(entry)].duration = 2000;
							Accessors.getItemTimers()[CallGuards.getItemSlot(entry)].stamp = CoreAccess.getTimeMillis();
						}
					}
				}
			}

			// A pending cast is resent once the unit is within 4 px of the skill's target point on
			// both axes; after six sends in a row the cast is cancelled and cleared. Away from
			// that point with no path, a path is requested.
			if (CoreAccess.getPendingSkill(this) != -1)
			{
				if (FieldAccessHelper.abs(GuardedAccessors.getPosX(this) - ObfuscatedHelpers.getSkillTargetX(this)) <= 4
						&& FieldAccessHelper.abs(ShortArrayCipherA.getY(this) - FieldAccess.getSkillTargetY(this)) <= 4)
				{
					this.retryCount = getRetryCount(this) + 1;
					this.route = null;

					ShortArrayCipherA.sendTo(ObfuscatedHelpers.getCasterOf(this), this, CallGuards.getSkillTargets(this),
							CoreAccess.getPendingSkill(this), (byte) -1);
					if (getRetryCount(this) > 5)
					{
						ShortArrayCipherA.cancelCast(ObfuscatedHelpers.getCasterOf(this));
						this.retryCount = 0;
						this.pendingSkill = -1;
					}
				}
				if (Accessors.getPath(this) == null
						&& (FieldAccessHelper.abs(GuardedAccessors.getPosX(this) - ObfuscatedHelpers.getSkillTargetX(this)) > 4
						|| FieldAccessHelper.abs(ShortArrayCipherA.getY(this) - FieldAccess.getSkillTargetY(this)) > 4))
				{
					GuardedAccessors.requestPath(this);
				}
			}
			else
			{
				// With no pending cast, the retry count resets.
				this.retryCount = 0;
			}

			// Zero hit points outside group 4 marks the unit dead and sets state 4. It lays out
			// the home and default buttons by layout mode: the centre key for modes 1 and 2,
			// otherwise the left and right keys unless spectating. Then effect 11 plays at the
			// unit's spot.
			if (CallGuards.getHp(this) <= 0 && GuardedAccessors.getGroup(this) != 4)
			{
				Accessors.markDead(this);

				this.state = 4;
				if (ObfuscatedHelpers.getLayoutMode() == 1)
				{
					CoreAccess.getActiveScreen().backdropC = FieldAccessHelper.getHomeLabel();
					ShortArrayCipherA.placeCommand(FieldAccessHelper.getHomeLabel(), Accessors.getCenterX(),
							FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
							null, Accessors.getLabel(FieldAccessHelper.getHomeLabel()));
				}
				else if (ObfuscatedHelpers.getLayoutMode() == 2)
				{
					CoreAccess.getActiveScreen().backdropC = Accessors.getDefaultSprite();
					ShortArrayCipherA.placeCommand(Accessors.getDefaultSprite(), Accessors.getCenterX(),
							FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
							null, Accessors.getLabel(Accessors.getDefaultSprite()));
				}
				else if (!CallGuards.isSpectating())
				{
					CoreAccess.getActiveScreen().backdropA = Accessors.getDefaultSprite();
					CoreAccess.getActiveScreen().backdropB = FieldAccessHelper.getHomeLabel();
					ShortArrayCipherA.placeCommand(Accessors.getDefaultSprite(), ObfuscatedHelpers.getButtonWidth() / 2,
							FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
							null, Accessors.getLabel(Accessors.getDefaultSprite()));
					ShortArrayCipherA.placeCommand(FieldAccessHelper.getHomeLabel(),
							FieldAccess.getScreenWidth() - ObfuscatedHelpers.getButtonWidth() / 2,
							FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
							null, Accessors.getLabel(FieldAccessHelper.getHomeLabel()));
				}

				GuardedAccessors.playEffect(11, GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this));
			}

			// Soft keys with no dialog: in group 4 and not spectating, the home and default
			// buttons by layout mode are kept, re-placed only when missing. On the player's turn
			// they are removed. Otherwise the centre default is removed, cancel goes on the right
			// and the turn button on the left.
			if (CallGuards.getCurrentDialog(this) == null)
			{
				if (GuardedAccessors.getGroup(this) == 4 && !CallGuards.isSpectating())
				{
					if (ObfuscatedHelpers.getLayoutMode() == 1)
					{
						if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen()) != FieldAccessHelper.getHomeLabel())
						{
							CoreAccess.getActiveScreen().backdropC = FieldAccessHelper.getHomeLabel();
							ShortArrayCipherA.placeCommand(FieldAccessHelper.getHomeLabel(), Accessors.getCenterX(),
									FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
									null, Accessors.getLabel(FieldAccessHelper.getHomeLabel()));
						}
					}
					else if (ObfuscatedHelpers.getLayoutMode() == 2)
					{
						if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen()) != Accessors.getDefaultSprite())
						{
							CoreAccess.getActiveScreen().backdropC = Accessors.getDefaultSprite();
							ShortArrayCipherA.placeCommand(Accessors.getDefaultSprite(), Accessors.getCenterX(),
									FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
									null, Accessors.getLabel(Accessors.getDefaultSprite()));
						}
					}
					else
					{
						if (ShortArrayCipherA.getLeftButton(CoreAccess.getActiveScreen()) != Accessors.getDefaultSprite())
						{
							CoreAccess.getActiveScreen().backdropA = Accessors.getDefaultSprite();
							ShortArrayCipherA.placeCommand(Accessors.getDefaultSprite(), ObfuscatedHelpers.getButtonWidth() / 2,
									FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
									null, Accessors.getLabel(Accessors.getDefaultSprite()));
						}
						if (ObfuscatedHelpers.getRightCommand(CoreAccess.getActiveScreen()) != FieldAccessHelper.getHomeLabel())
						{
							CoreAccess.getActiveScreen().backdropB = FieldAccessHelper.getHomeLabel();
							ShortArrayCipherA.placeCommand(FieldAccessHelper.getHomeLabel(),
									FieldAccess.getScreenWidth() - ObfuscatedHelpers.getButtonWidth() / 2,
									FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue() / 2 - 2,
									null, Accessors.getLabel(FieldAccessHelper.getHomeLabel()));
						}
					}
				}
				else if (ObfuscatedHelpers.isPlayerTurn())
				{
					if (ObfuscatedHelpers.getLayoutMode() == 1)
					{
						if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen()) == FieldAccessHelper.getHomeLabel()) {
							CoreAccess.getActiveScreen().backdropC = null;
						}
					} else if (ObfuscatedHelpers.getLayoutMode() == 2)
					{
						if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen()) == Accessors.getDefaultSprite()) {
							CoreAccess.getActiveScreen().backdropC = null;
						}
					} else
					{
						if (ShortArrayCipherA.getLeftButton(CoreAccess.getActiveScreen()) == Accessors.getDefaultSprite()) {
							CoreAccess.getActiveScreen().backdropA = null;
						}
						if (ObfuscatedHelpers.getRightCommand(CoreAccess.getActiveScreen()) == FieldAccessHelper.getHomeLabel()) {
							CoreAccess.getActiveScreen().backdropB = null;
						}
					}
				} else
				{
					if (GuardedAccessors.getCenterCommand(CoreAccess.getActiveScreen()) == Accessors.getDefaultSprite()) {
						CoreAccess.getActiveScreen().backdropC = null;
					}
					if (ObfuscatedHelpers.getRightCommand(CoreAccess.getActiveScreen()) == null
							|| ObfuscatedHelpers.getRightCommand(CoreAccess.getActiveScreen()) != GuardedAccessors.getCancelCommand())
					{
						CoreAccess.getActiveScreen().backdropB = GuardedAccessors.getCancelCommand();
					}
					if (ShortArrayCipherA.getLeftButton(CoreAccess.getActiveScreen())
							!= WorldAccess.turnButtonOf(CoreAccess.getActiveScreen()))
					{
						CoreAccess.getActiveScreen().backdropA =
								WorldAccess.turnButtonOf(CoreAccess.getActiveScreen());
					}
				}
			}

			// Path following: within 6 px of the destination, the next step becomes the
			// destination, and past the last step the path ends and waitTicks and the waypoint
			// reset. The last step uses the path end point when both of its coordinates are
			// positive.
			pathBlock: {
				if (Accessors.getPath(this) != null)
				{
					if (FieldAccessHelper.isLocked(this)) {
						break pathBlock;
					}
					if (FieldAccessHelper.abs(GuardedAccessors.getPosX(this) - ShortArrayCipherA.getDestX(this)) <= 6
							&& FieldAccessHelper.abs(ShortArrayCipherA.getY(this) - FieldAccessHelper.getDestY(this)) <= 6)
					{
						if (ObfuscatedHelpers.getPathIndex(this) > Accessors.getPath(this).length - 1)
						{
							this.pathIndex = 0;
							this.route = null;
							waitTicks = 0;
							this.waypointX = 0;
							this.waypointY = 0;
						}
						else
						{
							if (ObfuscatedHelpers.getPathIndex(this) == Accessors.getPath(this).length - 1
									&& ObfuscatedHelpers.getPathEndX(this) > 0 && CoreAccess.getPathEndY(this) > 0)
							{
								this.destX = ObfuscatedHelpers.getPathEndX(this);
								this.destY = CoreAccess.getPathEndY(this);
							}
							else
							{
								// Each path step packs the tile x in the high byte and the tile y in the low byte.
								byte tileX = (byte) (Accessors.getPath(this)[ObfuscatedHelpers.getPathIndex(this)] >> 8);
								byte tileY = (byte) Accessors.getPath(this)[ObfuscatedHelpers.getPathIndex(this)];
								// The destination is the tile's centre: tile (3, 5) with 16 px
								// cells gives (56, 88).
								this.destX = tileX * FieldAccess.getCellSize() + FieldAccess.getCellSize() / 2;
								this.destY = FieldAccess.getCellSize() * tileY + FieldAccess.getCellSize() / 2;
							}
							// pathIndex moves on once per step taken, while followPath runs on
							// every tick a path exists and the unit is not locked.
							this.pathIndex = ObfuscatedHelpers.getPathIndex(this) + 1;
						}
					}
					FieldAccess.followPath(this);
				}
				else
				{
					// Without a path, offline play sets active and moves the sync point to the
					// current spot, so no drift builds up.
					if (!FieldAccess.isOnline())
					{
						active = true;
						this.syncX = GuardedAccessors.getPosX(this);
						this.syncY = ShortArrayCipherA.getY(this);
					}

					// While loading, enabled is cleared unless isAlignedAt passes for the cursor
					// with (0, -4) or (0, -2).
					if (Accessors.isLoading() && !ObfuscatedHelpers.isAlignedAt(ObfuscatedHelpers.getCursor(), 0, -4)
							&& !ObfuscatedHelpers.isAlignedAt(ObfuscatedHelpers.getCursor(), 0, -2)) {
						enabled = false;
					}
				}
				// Drift is the distance from the last synced point to the current position.
				int moved = Accessors.distanceBetween(FieldAccess.getSyncX(this), FieldAccessHelper.getSyncY(this),
						GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this));

				// A position is sent when more than 250 ms have passed and the unit either has no
				// idle wait or has a path. With no path, it is also sent after more than 20 idle
				// ticks with 5 px or more of drift. Sending needs online play and a living unit;
				// the sync point moves either way.
				boolean sync = false;
				if (CoreAccess.getTimeMillis() - getLastAttackTime(this) > 250L && getWaitTicks() <= 0) {
					sync = true;
				}
				if (Accessors.getPath(this) != null && CoreAccess.getTimeMillis() - getLastAttackTime(this) > 250L) {
					sync = true;
				}
				if (sync || getWaitTicks() > 20 && moved >= 5 && Accessors.getPath(this) == null)
				{
					if (FieldAccess.isOnline() && !ShortArrayCipherA.isDead(this))
					{
						GuardedAccessors.sendPosition(ObfuscatedHelpers.getConnection(),
								(short) GuardedAccessors.getPosX(this), (short) ShortArrayCipherA.getY(this));
						this.lastAttackTime = CoreAccess.getTimeMillis();
					}

					this.syncX = GuardedAccessors.getPosX(this);
					this.syncY = ShortArrayCipherA.getY(this);
				}

				// Every fifth tick inside a cell, the spawn limit is checked every 200 ticks, and
				// then nearby objects are used.
				if (Accessors.getCurrentCell() != null && ObfuscatedHelpers.getTick() % 5 == 0)
				{
					if (ObfuscatedHelpers.getTick() % 200 == 0)
					{
						// Example with a maximum of 30: at 30 NPCs canSpawn turns true. At the
						// next check, 28 NPCs turn it false, while 30 or more shows the limit
						// message and re-targets if the current target is an object.
						int count = ShortArrayCipherA.getSize(CoreAccess.getNpcList());
						if (getCanSpawn())
						{
							if (count < CoreAccess.getMaxUnits()) {
								canSpawn = false;
							} else {
								Accessors.setStatusText(GuardedAccessors.getLimitMessage());
								if (FieldAccess.getTarget() != null
										&& (ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 4
										|| ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 3
										|| ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 5
										|| ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 7
										|| ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 3))
								{
									runAutoTarget(this);
								}
							}
						}
						else if (count >= CoreAccess.getMaxUnits()) {
							canSpawn = true;
						}
					}

					for (int i = 0; i < ShortArrayCipherA.getSize(Accessors.getUnits()); i++)
					{
						Creature2 unit = (Creature2) FieldAccess.getElement(Accessors.getUnits(), i);

						// For object kinds 3, 4, 5 and 7 that are not spawning: kind 3 needs the
						// spawn latch off and a sub-type of at least the cell's minimum level,
						// which -1 bars. Kind 4 sub-type 0 needs a human-owned or unowned cell,
						// sub-type 1 needs a monster-owned or unowned cell, and other sub-types
						// always pass. Kinds 5 and 7 always pass.
						if (unit != null && !ShortArrayCipherA.isSpawning(unit)
								&& (ObfuscatedHelpers.getKind(unit) == 4 || ObfuscatedHelpers.getKind(unit) == 3
								|| ObfuscatedHelpers.getKind(unit) == 5 || ObfuscatedHelpers.getKind(unit) == 7))
						{
							boolean usable;
							switch (ObfuscatedHelpers.getKind(unit))
							{
								case 3:
									usable = !getCanSpawn() && getMinLevel(Accessors.getCurrentCell()) != -1
											&& ShortArrayCipherA.getSubType(unit) >= getMinLevel(Accessors.getCurrentCell());
									break;
								case 4:
									if (ShortArrayCipherA.getSubType(unit) == 0)
									{
										usable = getOwnerType(Accessors.getCurrentCell()) == CallGuards.getHumanType()
												|| getOwnerType(Accessors.getCurrentCell()) == 0;
									}
									else if (ShortArrayCipherA.getSubType(unit) == 1)
									{
										usable = getOwnerType(Accessors.getCurrentCell()) == FieldAccess.getMonsterType()
												|| getOwnerType(Accessors.getCurrentCell()) == 0;
									}
									else if (ShortArrayCipherA.getSubType(unit) == 2)
									{
										usable = true;
									}
									else if (ShortArrayCipherA.getSubType(unit) == 6) {
										usable = true;
									} else {
										usable = true;
									}
									break;
								case 5:
								case 7:
									usable = true;
									break;
								default:
									usable = false;
									break;
							}
							// Usable objects closer than the attack range get an action message,
							// and every object checked is marked interacted, used or not.
							if (usable && Accessors.distanceBetween(GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this),
									GuardedAccessors.getPosX(unit), ShortArrayCipherA.getY(unit))
									< CallGuards.getAttackRange(this)) {
								FieldAccess.sendAction(ObfuscatedHelpers.getConnection(),
										(short) Accessors.getUnitId(unit), ObfuscatedHelpers.getKind(unit));
							}
							unit.interacted = true;
						}
					}
				}
				// Auto play runs in phase 1 while no path is being walked.
				if (ShortArrayCipherA.getPhaseFlag() == 1 && Accessors.getPath(this) == null)
				{
					if (CoreAccess.getAliveCount() <= 0) {
						facing = (byte) 0;
					}
					if (ShortArrayCipherA.getPhaseFlag() == 1)
					{
						// stuckCounter counts only while the group is 0. Past 500 ticks the unit
						// gives up its pending skill, last owner and move target, and interacts.
						if (GuardedAccessors.getGroup(this) == 0) {
							this.stuckCounter = getStuckCounter(this) + 1;
						} else {
							this.stuckCounter = 0;
						}
						if (getStuckCounter(this) > 500)
						{
							Accessors.setStatusText(GuardedAccessors.getStuckMessage());
							this.pendingSkill = -1;
							this.lastOwner = -1;
							this.moveTarget = null;
							this.stuckCounter = 0;
							ShortArrayCipherA.interactWith(this);
						}
					}
					// Roaming: when the unit is farther from the cursor than 1.5 times its attack
					// range, or after more than 100 empty scans, it stops and takes the cursor as
					// its waypoint. It then asks findRoute for a route from the path end's cell to
					// its own cell with 20 as the limit; a returned path longer than 20 steps is
					// dropped.
					if (GuardedAccessors.getGroup(this) != 2 && GuardedAccessors.getGroup(this) != 4
							&& (Accessors.distanceBetween(GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this),
							Accessors.getCursorX(), FieldAccess.getCursorY()) > CallGuards.getAttackRange(this) * 3 / 2
							|| getFailedScanCount() > 100))
					{
						this.destX = GuardedAccessors.getPosX(this);
						this.destY = ShortArrayCipherA.getY(this);
						this.waypointX = Accessors.getCursorX();
						this.waypointY = FieldAccess.getCursorY();

						this.route = CallGuards.findRoute(ObfuscatedHelpers.getGrid(),
								ObfuscatedHelpers.getPathEndX(this) / FieldAccess.getCellSize(),
								CoreAccess.getPathEndY(this) / FieldAccess.getCellSize(),
								GuardedAccessors.getPosX(this) / FieldAccess.getCellSize(),
								ShortArrayCipherA.getY(this) / FieldAccess.getCellSize(), 20);

						lastCommand = -1;
						lastTargetId = -1;
						if (Accessors.getPath(this) != null && Accessors.getPath(this).length > 20) {
							this.route = null;
						}
					}
					autoCast: {
						// Auto-cast needs no path, a group other than 2 and 4, and auto play
						// enabled. A target that is not a plain kind-1 unit, or is engaged, is
						// cleared first, and engaged ones also lose the selection.
						if (Accessors.getPath(this) == null && GuardedAccessors.getGroup(this) != 2
								&& GuardedAccessors.getGroup(this) != 4 && ShortArrayCipherA.isAutoEnabled())
						{
							long now = Accessors.currentTick();
							Creature2 current = FieldAccess.getTarget();
							if (current == null || GuardedAccessors.getGroup(current) == 4
									|| ObfuscatedHelpers.getKind(current) != 1
									|| ShortArrayCipherA.isSpawning(current) || Accessors.isEngaged(current))
							{
								if (current != null && Accessors.isEngaged(current))
								{
									GameWorld.selectedObject = null;
								}
								CallGuards.clearAutoTarget(this);
							}

							if (FieldAccess.getTarget() != null && ObfuscatedHelpers.getKind(FieldAccess.getTarget()) == 1
									&& CoreAccess.getStateOf(FieldAccess.getTarget()) != 2)
							{
								// Auto mode 1 fires the whole skill bar once more than two skill
								// intervals have passed. Entries with a non-zero second field and
								// an affordable skill are cast if the skill is kind 1. Example:
								// with an interval of 1000 ms this needs 3000 ms, because the
								// division drops remainders.
								if (GuardedAccessors.getAutoMode() == 1
										&& (now - getLastMoveTime(this)) / ObfuscatedHelpers.getSkillInterval() > 2L)
								{
									this.lastMoveTime = now;
									for (int i = 0; i < Accessors.getSkillBarSize(); i++)
									{
										if (GuardedAccessors.getSkillBar()[i][1] != 0
												&& checkCost(this, GuardedAccessors.getSkillBar()[i][0], -1))
										{
											Item3 skill = GuardedAccessors.getSkill(GuardedAccessors.getSkillBar()[i][0]);
											if (CoreAccess.getSkillKind(skill) == 1)
											{
												tryIssue(this, GuardedAccessors.getTargetMode(skill),
														GuardedAccessors.getSkillBar()[i][0], FieldAccess.getTarget());
											}
										}
									}
								}
								// Then one slot is chosen in rotation: first a type-0, affordable
								// slot after currentSlot, then one from slot 0 up to currentSlot,
								// and otherwise skill 0 through slot -1. Example: current slot 2
								// in a five-slot row tries 3, 4, 0, 1, then 2.
								if (getCurrentSlot() < Accessors.getSlotGrid()[0].length - 1)
								{
									for (int i = getCurrentSlot() + 1; i < Accessors.getSlotGrid()[0].length; i++)
									{
										Ranking candidate = Accessors.getSlotGrid()[Accessors.getActiveRow()][i];
										if (CallGuards.getSlotType(candidate) == 0
												&& checkCost(this, CoreAccess.getSkillId(candidate), -1))
										{
											ObfuscatedHelpers.selectSkillSlot(this, i, false);
											currentSlot = (byte) i;
											break autoCast;
										}
									}
								}
								if (getCurrentSlot() > 0) {
									for (int i = 0; i <= getCurrentSlot(); i++) {
										Ranking candidate = Accessors.getSlotGrid()[Accessors.getActiveRow()][i];
										if (CallGuards.getSlotType(candidate) == 0
												&& checkCost(this, CoreAccess.getSkillId(candidate), -1))
										{
											ObfuscatedHelpers.selectSkillSlot(this, i, false);
											currentSlot = (byte) i;
											break autoCast;
										}
									}
								}
								if (checkCost(this, 0, -1)) {
									ObfuscatedHelpers.selectSkillSlot(this, -1, false);
								}
							}
						}
					}
					// In group 4, pending input is cleared on every auto-play tick.
					if (GuardedAccessors.getGroup(this) == 4)
					{
						ObfuscatedHelpers.clearPending();
					}
				}

				// lastType and idleCounter feed the kind-0 and kind-2 rule of the target scan
				// above.
				if (FieldAccess.getTarget() != null)
				{
					lastType = ObfuscatedHelpers.getKind(FieldAccess.getTarget());
					idleCounter = (byte) 0;
				}
				else if (getIdleCounter() < 20)
				{
					idleCounter = (byte) (getIdleCounter() + 1);
				}

				// Effects or actions during the first five idle ticks set idleTicks2 to 10. When
				// not loaded and past five idle ticks, it takes the idle count plus one, and past
				// 60 isReady is set.
				if ((CoreAccess.getEffectCount(this) != 0 || FieldAccessHelper.getActionCount(this) != 0)
						&& FieldAccessHelper.getIdleTicks() < 5)
				{
					idleTicks2 = 10;
				}
				if (!ShortArrayCipherA.isLoaded() && FieldAccessHelper.getIdleTicks() > 5)
				{
					int ticks = FieldAccessHelper.getIdleTicks() + 1;
					idleTicks2 = ticks;
					if (ticks > 60)
					{
						isReady = true;
						idleTicks2 = 0;
					}
				}
				// In phase 1, a target more than 240 px from the cursor is cleared.
				if (ShortArrayCipherA.getPhaseFlag() == 1 && FieldAccess.getTarget() != null
						&& Accessors.distanceBetween(Accessors.getCursorX(), FieldAccess.getCursorY(),
						GuardedAccessors.getPosX(FieldAccess.getTarget()),
						ShortArrayCipherA.getY(FieldAccess.getTarget())) > 240)
				{
					CallGuards.clearAutoTarget(this);
				}
			}
			com.oblano.Accessors.updateEffects(this);

			if (Ui.currentGroup() != null)
			{
				ItemMenu menu = Ui.currentGroup();
				for (int i = 0; i < ShortArrayCipherA.getSize(FieldAccess.getItems(menu)); i++) {
					FieldAccess.getElement(FieldAccess.getItems(menu), i);
				}
			}
			// Timer decay: each timer still above -150 loses the ms elapsed since its stamp and is
			// stamped again. Example: 2000 left with 16 ms elapsed gives 1984; once at or below
			// -150, a timer stops changing. The item-timer loop below has no null check.
			for (int i = 0; i < ObfuscatedHelpers.getSkillTimers().length; i++) {
				if (ObfuscatedHelpers.getSkillTimers()[i] != null
						&& Accessors.getHealth(ObfuscatedHelpers.getSkillTimers()[i]) > -150)
				{
					Ranking timerEntry = ObfuscatedHelpers.getSkillTimers()[i];
					timerEntry.remaining = Accessors.getHealth(timerEntry) - (int) (CoreAccess.getTimeMillis()
							- CoreAccess.getStampOf(ObfuscatedHelpers.getSkillTimers()[i]));
					ObfuscatedHelpers.getSkillTimers()[i].stamp = CoreAccess.getTimeMillis();
				}
			}
			for (int i = 0; i < Accessors.getItemTimers().length; i++) {
				if (Accessors.getHealth(Accessors.getItemTimers()[i]) > -150)
				{
					Ranking timerEntry = Accessors.getItemTimers()[i];
					timerEntry.remaining = Accessors.getHealth(timerEntry) - (int) (CoreAccess.getTimeMillis()
							- CoreAccess.getStampOf(Accessors.getItemTimers()[i]));
					Accessors.getItemTimers()[i].stamp = CoreAccess.getTimeMillis();
				}
			}
			CallGuards.updateStatus(this);
			// timer follows FieldAccess.getTimerValue() minus one, and only while that value is
			// positive.
			if (FieldAccess.getTimerValue() > 0) {
				timer = FieldAccess.getTimerValue() - 1;
			}
			// Every third tick with effects or actions and no stun, a particle is spawned. On dry
			// ground and not on fire it is type 0, offset by randomInRange(0, 3) on each axis;
			// otherwise it is type 1 at the unit's position. Every branch passes the body
			// direction.
			if ((CoreAccess.getEffectCount(this) != 0 || FieldAccessHelper.getActionCount(this) != 0)
					&& !CallGuards.isStunned(this) && ObfuscatedHelpers.getTick() % 3 == 0) {
				if (!CoreAccess.isInWater(this) && !CoreAccess.isOnFire(this))
				{
					if (GuardedAccessors.getBodyDir(this) == 2)
					{
						Accessors.spawnParticle(GuardedAccessors.getPosX(this) + CoreAccess.randomInRange(0, 3),
								ShortArrayCipherA.getY(this) + CoreAccess.randomInRange(0, 3), 0,
								GuardedAccessors.getBodyDir(this));
					}
					else if (GuardedAccessors.getBodyDir(this) == 3)
					{
						Accessors.spawnParticle(GuardedAccessors.getPosX(this) + CoreAccess.randomInRange(0, 3),
								ShortArrayCipherA.getY(this) + CoreAccess.randomInRange(0, 3), 0,
								GuardedAccessors.getBodyDir(this));
					}
					else
					{
						Accessors.spawnParticle(GuardedAccessors.getPosX(this) + CoreAccess.randomInRange(0, 3),
								ShortArrayCipherA.getY(this) + CoreAccess.randomInRange(0, 3), 0,
								GuardedAccessors.getBodyDir(this));
					}
				}
				else
				{
					Accessors.spawnParticle(GuardedAccessors.getPosX(this), ShortArrayCipherA.getY(this), 1,
							GuardedAccessors.getBodyDir(this));
				}
			}
			ShortArrayCipherA.updateLayers(this);
			FieldAccess.updateAnimation(this);
			if (getLabelOf(this) != null) {
				FieldAccessHelper.moveLabel(getLabelOf(this), GuardedAccessors.getPosX(this),
						ShortArrayCipherA.getY(this) - ObfuscatedHelpers.getHeight(this) - 30);
			}
			// The superclass frame work runs after all of this unit's targeting, pathing and timer
			// work. The fade countdown below comes after it.
			super.onUpdate();
			// After the superclass tick, fadeTimer counts down, and isAlerted2 is true on each
			// tick in which it was above 0. Example: after setHidden it stays true for four ticks.
			if (getFadeTimer(this) > 0)
			{
				this.isAlerted2 = true;
				this.fadeTimer = (byte) (getFadeTimer(this) - 1);
				return;
			}
			this.isAlerted2 = false;
			return;
		}
		catch (Exception exception)
		{
			// Errors are logged and not rethrown, so the caller's loop carries on.
			FieldAccessHelper.logError(exception);
		}
	}

	/**
	 * Draws nothing for a given position.
	 */
	@Override
	public final void drawAt(GraphicsPainter g, int x, int y) {}

	@Override
	public final void addEffect(int type, int duration)
	{
		// Appends a new effect of the given type and duration to this unit's effect list, with the
		// type cut to a byte.
		EffectEntry effect = new EffectEntry((byte) type, duration);
		GuardedAccessors.addEntry(FieldAccessHelper.getEffects(this), effect);
	}

	public final void startCooldown(int skillId, int skillIndex)
	{
		// Skill 35 starts a 2000 ms cooldown on one timer per entry of the skill id row and
		// charges nothing.
		if (skillId == 35)
		{
			for (int i = 0; i < GuardedAccessors.getSkillIds().length; i++)
			{
				ObfuscatedHelpers.getSkillTimers()[i].remaining = 2000;
				ObfuscatedHelpers.getSkillTimers()[i].duration = 2000;
				ObfuscatedHelpers.getSkillTimers()[i].stamp = CoreAccess.getTimeMillis();
			}
			return;
		}
		// Other skills act only when the id matches the row at skillIndex. The cooldown comes from
		// the level entry at level plus bonus minus one, the cost moves from mana into energy, and
		// kind-0 skills mark their timer ready. Example: mana 50 and cost 12 leave energy at 38.
		if (GuardedAccessors.getSkillIds()[skillIndex] == skillId)
		{
			Layout layout = ShortArrayCipherA.getLevels(GuardedAccessors.getSkill(skillIndex))
					[ObfuscatedHelpers.getSkillLevels()[skillIndex] + CallGuards.getSkillBonus()[skillIndex] - 1];

			ObfuscatedHelpers.getSkillTimers()[skillIndex].remaining = CoreAccess.getCooldownOf(layout);
			ObfuscatedHelpers.getSkillTimers()[skillIndex].duration = CoreAccess.getCooldownOf(layout);
			ObfuscatedHelpers.getSkillTimers()[skillIndex].stamp = CoreAccess.getTimeMillis();

			if (FieldAccessHelper.getRequiredCost(layout) > 0)
			{
				this.energy = CallGuards.getMana(this) - FieldAccessHelper.getRequiredCost(layout);
			}

			Item3 skill = GuardedAccessors.getSkill(skillIndex);
			if (skill != null && CoreAccess.getSkillKind(skill) == 0)
			{
				ObfuscatedHelpers.getSkillTimers()[skillIndex].ready = true;
			}
		}
	}

	@Override
	public final void updateMovement()
	{
		// An overloaded unit is stopped, loses its route, and gets the confirm and cancel panel
		// again.
		if (ObfuscatedHelpers.isOverloaded(this))
		{
			this.destX = GuardedAccessors.getPosX(this);
			this.destY = ShortArrayCipherA.getY(this);
			this.route = null;
			ObjectList list = new ObjectList();
			GuardedAccessors.addEntry(list, new Button(GuardedAccessors.getConfirmLabel(), 4, this));
			GuardedAccessors.addEntry(list, new Button(CoreAccess.getCancelLabel(), 5, this));
			ObfuscatedHelpers.openPanel(CallGuards.getOverloadTitle(), list);
			return;
		}
		// A unit that cannot move or is locked has its destination snapped to its current spot.
		if (!CoreAccess.canMove(this) || FieldAccessHelper.isLocked(this)) {
			this.destX = GuardedAccessors.getPosX(this);
			this.destY = ShortArrayCipherA.getY(this);
		}
		else
		{
			// A dead unit returns here without any change to its velocity or state.
			if (ShortArrayCipherA.isDead(this)) {
				return;
			}
			// X is closed first and then Y, so movement runs along one axis at a time. The step is
			// speed plus bonus, and when the gap is smaller the step shrinks to land exactly.
			// Example: x 100, destination 103 and step 4 give velocity 3. turnDir keeps the body
			// direction from before the turn, and facingDir becomes 2 left, 3 right, 1 up or 0
			// down.
			if (GuardedAccessors.getPosX(this) != ShortArrayCipherA.getDestX(this))
			{
				this.velocityY = 0;
				this.state = 1;
				if (FieldAccessHelper.abs(GuardedAccessors.getPosX(this) - ShortArrayCipherA.getDestX(this))
						> CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this))
				{
					if (GuardedAccessors.getPosX(this) > ShortArrayCipherA.getDestX(this))
					{
						this.velocityX = -(CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this));
						this.turnDir = GuardedAccessors.getBodyDir(this);
						this.facingDir = 2;
					}
					else
					{
						this.velocityX = CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this);
						this.turnDir = GuardedAccessors.getBodyDir(this);
						this.facingDir = 3;
					}
				}
				else if (FieldAccessHelper.abs(GuardedAccessors.getPosX(this) - ShortArrayCipherA.getDestX(this))
						< CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this))
				{
					if (GuardedAccessors.getPosX(this) > ShortArrayCipherA.getDestX(this))
					{
						this.velocityX = -FieldAccessHelper.abs(GuardedAccessors.getPosX(this) - ShortArrayCipherA.getDestX(this));
						this.turnDir = GuardedAccessors.getBodyDir(this);
						this.facingDir = 2;
					}
					else
					{
						this.velocityX = FieldAccessHelper.abs(GuardedAccessors.getPosX(this) - ShortArrayCipherA.getDestX(this));
						this.turnDir = GuardedAccessors.getBodyDir(this);
						this.facingDir = 3;
					}
				}
				else if (GuardedAccessors.getPosX(this) > ShortArrayCipherA.getDestX(this))
				{
					this.velocityX = -(CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this));
					this.turnDir = GuardedAccessors.getBodyDir(this);
					this.facingDir = 2;
				}
				else
				{
					this.velocityX = CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this);
					this.turnDir = GuardedAccessors.getBodyDir(this);
					this.facingDir = 3;
				}
			}
			else if (ShortArrayCipherA.getY(this) != FieldAccessHelper.getDestY(this))
			{
				this.velocityX = 0;
				this.state = 1;
				if (FieldAccessHelper.abs(ShortArrayCipherA.getY(this) - FieldAccessHelper.getDestY(this))
						> CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this))
				{
					if (ShortArrayCipherA.getY(this) > FieldAccessHelper.getDestY(this))
					{
						this.velocityY = -(CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this));
						this.turnDir = GuardedAccessors.getBodyDir(this);
						this.facingDir = 1;
					}
					else
					{
						this.velocityY = CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this);
						this.turnDir = GuardedAccessors.getBodyDir(this);
						this.facingDir = 0;
					}
				}
				else if (FieldAccessHelper.abs(ShortArrayCipherA.getY(this) - FieldAccessHelper.getDestY(this))
						< CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this))
				{
					if (ShortArrayCipherA.getY(this) > FieldAccessHelper.getDestY(this))
					{
						this.velocityY = -FieldAccessHelper.abs(ShortArrayCipherA.getY(this) - FieldAccessHelper.getDestY(this));
						this.turnDir = GuardedAccessors.getBodyDir(this);
						this.facingDir = 1;
					}
					else
					{
						this.velocityY = FieldAccessHelper.abs(ShortArrayCipherA.getY(this) - FieldAccessHelper.getDestY(this));
						this.turnDir = GuardedAccessors.getBodyDir(this);
						this.facingDir = 0;
					}
				}
				else if (ShortArrayCipherA.getY(this) > FieldAccessHelper.getDestY(this))
				{
					this.velocityY = -(CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this));
					this.turnDir = GuardedAccessors.getBodyDir(this);
					this.facingDir = 1;
				}
				else
				{
					this.velocityY = CoreAccess.getMoveSpeed(this) + CallGuards.getSpeedBonus(this);
					this.turnDir = GuardedAccessors.getBodyDir(this);
					this.facingDir = 0;
				}
			}
			else
			{
				// On arrival, velocity drops to zero and state returns to 0.
				this.velocityX = 0;
				this.velocityY = 0;
				this.state = 0;
			}
		}
	}

	public static void clears() {
		// Sets every static to zero, null or false, including the -1 markers and level. The arrays
		// and the offset table are null afterwards, so the decoders and per-slot tables have
		// nothing to read until cinitclone runs again.
		potionKind = 0;
		potionThresholds = null;
		skillIds = null;
		autoMode = 0;
		minCost = 0;
		maxCost = 0;
		level = 0;
		phaseIndex = 0;
		timer = 0;
		phase = 0;
		lastTick = 0L;
		paused = false;
		visible = false;
		enabled = false;
		active = false;
		facing = (byte) 0;
		mode = (byte) 0;
		owner = null;
		pathNodes = null;
		pathSlots = null;
		cursor = 0;
		pending = 0;
		gridCells = null;
		slotGrid = null;
		baseDamage = (short) 0;
		baseArmor = (short) 0;
		baseRange = (short) 0;
		flagX = (byte) 0;
		spriteA = null;
		spriteB = null;
		spriteC = null;
		buffer = null;
		xs = null;
		ys = null;
		zs = null;
		target = null;
		lastCommand = 0;
		lastTargetId = 0;
		aggroLevel = 0;
		targetX = 0;
		targetY = 0;
		spawnPoints = null;
		isReady = false;
		idleTicks2 = 0;
		isMoving = false;
		canSpawn = false;
		currentSlot = (byte) 0;
		failedScanCount = (short) 0;
		waitTicks = 0;
		dialogIdleTicks = 0;
		lastType = (byte) 0;
		idleCounter = (byte) 0;
		offsetTable = null;
		partyMode = (byte) 0;
		soloMode = false;
		connected = false;
		flashFrame = 0;
		flashX = 0;
		flashY = 0;
		flashSprite = null;
		activeDialog = null;
		hitPoints3 = null;
		inventory = null;
		inventoryCapacity = 0;
		allowedIds = null;
		remainingTurns = 0;
	}

}
