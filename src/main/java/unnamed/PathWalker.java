/*
 * Runs one attack by a creature from approach to firing. begin takes the target from the first
 * entry of the given list, then looks up the attack's table index, start frame and fire frame.
 * walkPath then does one of two things: it routes the owner to a usable point around the target at
 * the attack's reach, or, when the owner is already in reach, it stops the owner, shows the start
 * frame, sets its cost and queues the effect through applyEffect. After that, attack is called on
 * every frame; on the fire frame it queues the effect, and for the player it also sends the attack
 * to the client. The static lastFrame and lastTick form one send cooldown that every instance
 * shares. Instance fields are read through static getters that take the instance as an Object and
 * return the field only while a global check holds, else 0 or null.
 */
package unnamed;

import com.oblano.Engine;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

/**
 * Walks a creature toward a target until it is in range, then plays the attack. The attack's start
 * and firing frames and its reach come from tables in DataTables, picked by its table index.
 */
public final class PathWalker extends DataTables {
	public static int speed;
	/**
	 * Stays at -1 until begin has passed its list and step checks, so an early return leaves the
	 * previous mode in place.
	 */
	public byte moveMode = (byte) -1;
	/**
	 * owner is the attacker passed to begin. target is looked up from the kind and id of the first
	 * list entry and may be null; begin, reset and attack then clear the owner's attack state and
	 * return.
	 */
	private Creature2 owner, target;
	/**
	 * tableIndex comes from the attack table at row (owner's tile kind, or 6 for type 9) and
	 * column step. startFrame and fireFrame are derived from tableIndex.
	 */
	private int tableIndex, startFrame, fireFrame, step;
	/**
	 * The list given to begin. For the player, attack replaces it with the list from buildTargets,
	 * so later effects use the targets last sent.
	 */
	private ObjectList path;
	
	/**
	 * Static, so one cooldown covers every instance. lastFrame is the cooldown taken from the last
	 * sent attack, and lastTick is the nowMillis time of that send. Because of the short cast, a
	 * cooldown above 32767 wraps.
	 */
	private static short lastFrame;
	private static long lastTick;
	
	/**
	 * Set by recordStartTime and read back through getStartTime by isTimedOut.
	 */
	private static long startTime;
	
	static {
		Static.regClass(37);
		cinitclone();
	}
	
	/**
	 * Puts the shared statics back to their starting values. The static initializer runs it, and
	 * it can be called again after clears.
	 */
	public static void cinitclone() {
		lastFrame = (short) 0;
		lastTick = 0L;
		speed = 600;
	}
	
	/**
	 * Returns without touching any state if the list is null or empty, or if _step is past the
	 * last column of the tile-kind row. That bound uses the tile-kind row even though type-9
	 * owners later read row 6.
	 */
	public final void begin(Creature2 _owner, ObjectList _path, int _step, byte _moveMode) {
		if(_path == null || ShortArrayCipherA.sizeOf(_path) <= 0) {
			return;
		} else if(_step > GuardedAccessors.getAttackTable()[ShortArrayCipherA.getTileKind(_owner)].length - 1) {
			return;
		}
		
		this.moveMode = _moveMode;
		
		this.owner = _owner;

		// Only the first entry names the target. The whole list is kept as path and passed to
		// every effect call.
		ActorRef p = (ActorRef) FieldAccess.getAt(_path, 0);
		
		this.target = FieldAccessHelper.findCreature(p.kind, p.id);
		this.path = _path;
		
		// State 4 on either side ends the attack before any table lookup. Clearing step, target
		// unit and pending targets takes the owner out of attacking.
		if(getOwner(this) == null || FieldAccessHelper.getStateOf(getOwner(this)) == 4 || getTarget(this) == null || FieldAccessHelper.getStateOf(getTarget(this)) == 4) {
			_owner.attackStep = -1;
			_owner.targetUnit = -1;
			_owner.pendingTargets = null;
			
			return;
		}
		
		// Type-9 owners always read row 6 of the attack table, whatever their tile kind.
		if(ObfuscatedHelpers.getType(_owner) == 9)
			this.tableIndex = GuardedAccessors.getAttackTable()[6][_step];
		else
			this.tableIndex = GuardedAccessors.getAttackTable()[ShortArrayCipherA.getTileKind(_owner)][_step];
		
		this.step = _step;
		
		// Recorded on the owner before reach is tested. Both reset and the in-reach branch of
		// walkPath set it back to -1.
		_owner.attackStep = _step;
		
		// tableIndex is an index into the lookup, ranges and costs tables. startFrame is the sprite
		// frame the attack motion starts from once in reach, and fireFrame is the frame on which it
		// fires.
		startFrame = getTableB()[getTableIndex(this)];
		fireFrame = getTableC()[getTableIndex(this)];

		// Tile kind 3 uses half the frame numbers, rounded down. For example, start 7 and fire 11
		// become 3 and 5.
		if(ShortArrayCipherA.getTileKind(_owner) == 3) {
			startFrame = getStartFrame(this) / 2;
			fireFrame = getFireFrame(this) / 2;
		}

		// The player's reach comes from the engine per step. Other creatures use the costs table
		// per table index.
		if(_owner == Engine.getPlayer())
			walkPathFor(this, Engine.getAttackRange(_step));
		else
			walkPathFor(this, getTableA()[getTableIndex(this)]);
	}
	
	/**
	 * Ends the approach: it stops the owner where it stands, shows the start frame, clears the
	 * attack step and applies the effect.
	 */
	public final void reset() {
		if(getOwner(this) == null)
			return;
		// A missing target clears the attack state, but it neither stops the owner's movement nor
		// queues any effect.
		if(getOwner(this) == null || getTarget(this) == null) {
			getOwner(this).attackStep = -1;
			getOwner(this).targetUnit = -1;
			getOwner(this).pendingTargets = null;
			
			return;
		}
		
		// Setting the destination to the current position and zeroing velocity halts the owner in
		// place before the start frame is shown.
		getOwner(this).destX = GuardedAccessors.getX(getOwner(this));
		getOwner(this).destY = ShortArrayCipherA.getY(getOwner(this));
		getOwner(this).velocityX = 0;
		getOwner(this).velocityY = 0;
		
		FieldAccessHelper.resetMovement(getOwner(this));
		CallGuards.setSpriteFrame(CallGuards.getSprite(getOwner(this)), getStartFrame(this));
		
		getOwner(this).attackStep = -1;
		
		// Table index 53 always costs 1. Every other index costs whatever computeCost gives for this
		// owner and target.
		if(getTableIndex(this) == 53)
			getOwner(this).cost = 1;
		else
			getOwner(this).cost = ShortArrayCipherA.computeCost(getOwner(this), getTarget(this));
		
		applyEffectFor(this);
	}
	
	/**
	 * Runs once per frame while attacking. The attack only fires on the frame held in fireFrame.
	 */
	public final void attack() {
		if(getOwner(this) == null)
			return;
		if(getOwner(this) == null || getTarget(this) == null) {
			getOwner(this).attackStep = -1;
			getOwner(this).targetUnit = -1;
			getOwner(this).pendingTargets = null;
			
			return;
		}
		
		// Type-9 owners never wait for the fire frame. With an effect slot set, they queue the
		// effect with 500 and set their own state to 4; with no slot, nothing happens.
		if(ObfuscatedHelpers.getType(getOwner(this)) == 9) {
			if(CallGuards.getEffectSlot(this) > -1) {
				// The duration comes from the duration table at row effect slot and column step.
				// The byte cast keeps only its low 8 bits.
				GameWorld.queueEffectExtra(GuardedAccessors.getEffectIds()[getTableIndex(this)], Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), (byte) Accessors.getDurationTable()[CallGuards.getEffectSlot(this)][getStep(this)],
						500);

				GuardedAccessors.setState((ObjectChild) getOwner(this), (byte) 4);
			}
		} else {
			// The attack only fires on the frame given by fireFrame.
			if(GuardedAccessors.getCurrentFrame(getOwner(this)) == getFireFrame(this)) {
				// Only the player sends to the client, and only when more than lastFrame ms have
				// passed since lastTick. Other owners just queue the effect below.
				if(getOwner(this) == Engine.getPlayer()) {
					Item3 info = GuardedAccessors.getAttackInfo(getStep(this));
					
					if(FieldAccessHelper.nowMillis() - getLastTime() > getLastFrame()) {
						// The cooldown restarts at this send and uses the cooldown of this step's
						// attack info.
						lastFrame = (short) FieldAccessHelper.getCooldown(info);
						lastTick = FieldAccessHelper.nowMillis();
						
						ObjectList packet = CallGuards.buildTargets(Engine.getPlayer(), getStep(this), getTarget(this));
						// The built list replaces path, so the effect queued on this same frame
						// uses the targets just sent.
						this.path = packet;

						// With an effect slot, the attack goes through sendTo with the target's
						// type. Otherwise target types 1 and 0 use different send calls, and any
						// other type sends nothing.
						if(CallGuards.getEffectSlot(this) > -1) {
							FieldAccessHelper.sendTo(ObfuscatedHelpers.getClient(), (byte) getStep(this), ObfuscatedHelpers.getType(getTarget(this)), packet);
						} else if(ObfuscatedHelpers.getType(getTarget(this)) == 1) {
							GuardedAccessors.sendAttack(ObfuscatedHelpers.getClient(), packet, (byte) getStep(this));
						} else if(ObfuscatedHelpers.getType(getTarget(this)) == 0) {
							CallGuards.sendAttack(ObfuscatedHelpers.getClient(), packet, (byte) getStep(this));
						}
					}
				}
				
				// Runs for every owner on the fire frame, even when the player's send was held
				// back by the cooldown. Slotted attacks queue with 1250; the rest queue a group
				// effect.
				if(CallGuards.getEffectSlot(this) > -1) {
					GameWorld.queueEffectExtra(GuardedAccessors.getEffectIds()[getTableIndex(this)], Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), (byte) Accessors.getDurationTable()[CallGuards.getEffectSlot(this)][getStep(this)],
							1250);
				} else {
					GameWorld.queueGroupEffect(GuardedAccessors.getEffectIds()[getTableIndex(this)], Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this));
				}
			}
		}
	}
	
	private void prepareMove() {
		// Acts only for the player, only while getMode() is 1, and only when Engine.canRepath()
		// allows it; otherwise nothing changes.
		if(getOwner(this) != Engine.getPlayer() || ShortArrayCipherA.getMode() != 1) {
			return;
		} else if(!Engine.canRepath()) {
			return;
		}
		
		// Marks the target's path as blocked before a new route is requested.
		getTarget(this).pathBlocked = true;
		
		getOwner(this).destX = GuardedAccessors.getX(getOwner(this));
		getOwner(this).destY = ShortArrayCipherA.getY(getOwner(this));
		
		getOwner(this).moveSeed = Accessors.newMoveSeed();
		getOwner(this).moveTime = FieldAccess.getFrameTime();
		
		// Pixel positions are divided by the scale to get grid cells. The call gets the goal cell,
		// then the current cell, then a limit of 20.
		getOwner(this).route = CallGuards.findRoute(ObfuscatedHelpers.getGrid(), (ObfuscatedHelpers.getGoalX(getOwner(this)) / FieldAccess.getScale()), (Engine.getGoalY(getOwner(this)) / FieldAccess.getScale()),
				GuardedAccessors.getX(getOwner(this)) / FieldAccess.getScale(), ShortArrayCipherA.getY(getOwner(this)) / FieldAccess.getScale(), 20);

		// Both shared values are set to -1 after every route request, here and in walkPath.
		Unit2.lastCommand = -1;
		Unit2.lastTargetId = -1;
		
		if(Accessors.getRoute(getOwner(this)) == null)
			return;
		
		else if(Accessors.getRoute(getOwner(this)).length > 20) {
			getOwner(this).route = null;
		}
	}
	
	/**
	 * The table index picks the effect to play and its parameters. Index 53 alone uses effect 30,
	 * and any index not listed plays nothing.
	 */
	private void applyEffect() {
		// The player's attacks reach notifyAttack before the switch, including indexes that play
		// no effect.
		if(getOwner(this) == Engine.getPlayer()) {
			CallGuards.notifyAttack(Engine.getPlayer(), getTableIndex(this), getStep(this));
		}
		
		// Cases group by the two values passed after the path. For example, 6, 47 and 48 pass 600
		// and 4, while 18 and 19 pass 300 and 1. Several groups repeat a pair: 24/40, 49/50 and
		// 57/60/63/67 all pass 400 and 1.
		switch(getTableIndex(this)) {
		case 6:
		case 48:
		case 47:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 600, 4);
			break;
		case 18:
		case 19:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 300, 1);
			break;
		case 21:
		case 5:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 400, 0);
			break;
		case 24:
		case 40:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 400, 1);
			break;
		case 22:
		case 44:
		case 36:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 300, 3);
			break;
		case 27:
		case 37:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 400, 3);
			break;
		case 23:
		case 41:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 300, 0);
			break;
		case 20:
		case 46:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 300, 4);
			break;
		case 14:
		case 34:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 600, 3);
			break;
		case 39:
		case 51:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 400, 4);
			break;
		case 42:
		case 43:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 600, 0);
			break;
		case 49:
		case 50:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 400, 1);
			break;
		case 52:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 600, 1);
			break;
		case 53:
			GameWorld.queueEffectExtraValue(30, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 600, 1);
			break;
		case 56:
		case 61:
		case 62:
		case 66:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 300, 4);
			break;
		case 57:
		case 60:
		case 63:
		case 67:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 400, 1);
			break;
		case 59:
		case 55:
		case 69:
		case 65:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 600, 3);
			break;
		case 58:
		case 64:
		case 54:
		case 68:
			GameWorld.queueEffectExtraValue(29, Accessors.getUnitKind(getOwner(this)), ObfuscatedHelpers.getType(getOwner(this)), getPath(this), 600, 0);
			break;
		// Indexes with no case, such as 0 to 4 or 7 to 13, queue nothing.
		default:
			break;
		}
	}
	
	/**
	 * begin's way into walkPath. It runs only while Engine.getState() is positive.
	 */
	public static void walkPathFor(Object tmp, int range) {
if(Engine.getState() > 0)		((PathWalker) tmp).walkPath(range);
	
	}
	
	private void walkPath(int range) {
		// Reach is measured to a point a quarter of the target's height above its y. For example,
		// a target at y 200 with height 40 is measured at y 190. Type-9 owners never approach and
		// drop through to the stop code below.
		if(Accessors.distance(GuardedAccessors.getX(getOwner(this)), ShortArrayCipherA.getY(getOwner(this)), GuardedAccessors.getX(getTarget(this)),
				ShortArrayCipherA.getY(getTarget(this)) - ObfuscatedHelpers.getHeight(getTarget(this)) / 4) > range && ObfuscatedHelpers.getType(getOwner(this)) != 9) {
			// The start angle comes from the owner's offset from the target, so candidate points
			// are taken around the target starting from that direction.
			int tmpDegs = Engine.angleOf((GuardedAccessors.getX(getOwner(this)) - GuardedAccessors.getX(getTarget(this))), (ShortArrayCipherA.getY(getOwner(this)) - ShortArrayCipherA.getY(getTarget(this))));
			int deltaX, deltaY, tmpX, tmpY;
			byte loops = 0;
			
			// Try up to 12 points around the target, turning 90 degrees each time.
			while(true) {
				loops++;
				
				// Each candidate lies 5 less than the reach from the target. The cos and sin
				// values are divided by 1000; for example, reach 105 with cos 707 gives deltaX =
				// 100*707/1000 = 70.
				deltaX = (range - 5) * Trig.cos(Accessors.normalizeAngle(tmpDegs % 360)) / 1000;
				deltaY = (range - 5) * Accessors.sin(Accessors.normalizeAngle(tmpDegs % 360)) / 1000;
				
				tmpX = GuardedAccessors.getX(getTarget(this)) + deltaX;
				tmpY = ShortArrayCipherA.getY(getTarget(this)) + deltaY;
				
				final int gridTile = Accessors.tileAt(ShortArrayCipherA.currentMap(), tmpX, tmpY);

				// The angle moves on before the give-up and tile checks, so a rejected tile still
				// leads to the next direction.
				tmpDegs += Engine.angleOf(90);
				
				// After 12 rejected candidates the attack is abandoned. Route, path finder and
				// attack state are cleared, and prepareMove may ask for a fresh route for the
				// player.
				if(loops > 12) {
					getOwner(this).route = null;
					Accessors.resetPathState(GuardedAccessors.getPathFinder());
					
					getOwner(this).attackStep = -1;
					
					getOwner(this).targetUnit = -1;
					getOwner(this).pendingTargets = null;
					
					prepareMoveFor(this);
					
					return;
				}
				
				// Tile values -1 and 1 reject the candidate; any other value is taken.
				if(gridTile == -1 || gridTile == 1) {
					continue;
				}
				
				// The player is routed on the grid with a limit of 12 steps. Other creatures
				// simply get the point as destination and goal.
				if(getOwner(this) == Engine.getPlayer()) {
					getOwner(this).destX = GuardedAccessors.getX(getOwner(this));
					getOwner(this).destY = ShortArrayCipherA.getY(getOwner(this));
					
					Engine.getPlayer().moveSeed = 0;
					Engine.getPlayer().moveTime = 0;
					
					getOwner(this).route = CallGuards.findRoute(ObfuscatedHelpers.getGrid(), tmpX / FieldAccess.getScale(), tmpY / FieldAccess.getScale(),
							GuardedAccessors.getX(getOwner(this)) / FieldAccess.getScale(), ShortArrayCipherA.getY(getOwner(this)) / FieldAccess.getScale(), 12);

					Unit2.lastCommand = -1;
					Unit2.lastTargetId = -1;
					
					// With no route found, the player heads straight for the point.
					if(Accessors.getRoute(getOwner(this)) == null) {
						getOwner(this).destX = tmpX;
						getOwner(this).destY = tmpY;
						getOwner(this).goalX = tmpX;
						getOwner(this).goalY = tmpY;
						
						getOwner(this).route = null;
					} else if(Accessors.getRoute(getOwner(this)).length > 12) {
						getOwner(this).route = null;
						Accessors.resetPathState(GuardedAccessors.getPathFinder());
						prepareMoveFor(this);
						
						getOwner(this).attackStep = -1;
						
						getOwner(this).targetUnit = -1;
						getOwner(this).pendingTargets = null;
						
						getOwner(this).routeIndex = 0;
						return;
					} else {
						getOwner(this).goalX = tmpX;
						getOwner(this).goalY = tmpY;
						
						// Move seed and time are taken from the owner only when a usable route
						// exists. When no route is found they stay 0.
						Engine.getPlayer().moveSeed = ObfuscatedHelpers.getMoveSeed(getOwner(this));
						Engine.getPlayer().moveTime = FieldAccess.getSpeed(getOwner(this));
					}
					
					getOwner(this).routeIndex = 0;
				} else {
					getOwner(this).destX = tmpX;
					getOwner(this).goalX = tmpX;
					
					getOwner(this).destY = tmpY;
					getOwner(this).goalY = tmpY;
				}

				// Type-1 owners remember the target by its unit kind. All other owners keep the
				// whole target list as pending targets.
				if(ObfuscatedHelpers.getType(getOwner(this)) == 1) {
					getOwner(this).targetUnit = Accessors.getUnitKind(getTarget(this));
				} else {
					getOwner(this).pendingTargets = getPath(this);
				}
				
				return;
			}
		}
		
		// Reached when the owner is in reach or is type 9. Both are stopped in place, but frame,
		// cost and effect follow only for non-type-9 owners, the same steps as reset.
		getOwner(this).destX = GuardedAccessors.getX(getOwner(this));
		getOwner(this).destY = ShortArrayCipherA.getY(getOwner(this));
		
		getOwner(this).velocityX = 0;
		getOwner(this).velocityY = 0;

		if(ObfuscatedHelpers.getType(getOwner(this)) != 9) {
			FieldAccessHelper.resetMovement(getOwner(this));
			
			CallGuards.setSpriteFrame(CallGuards.getSprite(getOwner(this)), getStartFrame(this));
			
			getOwner(this).attackStep = -1;
			
			if(getTableIndex(this) == 53)
				getOwner(this).cost = 1;
			else
				getOwner(this).cost = ShortArrayCipherA.computeCost(getOwner(this), getTarget(this));
			
			applyEffectFor(this);
		}
	}
	
	/**
	 * Zeroes the shared statics, speed included. cinitclone sets speed back to 600.
	 */
	public static void clears() {
		speed = 0;
		lastFrame = 0;
		lastTick = 0;
		
		startTime = 0;
	}
	
	/**
	 * Returns 0 whenever XorKey.getKey() is positive. isTimedOut then measures from time zero.
	 */
	public static long getStartTime() {
if(XorKey.getKey() <= 0)		return startTime;
		else return 0;
	}
	
	public static void recordStartTime() {
		startTime = Accessors.now();
	}
	
	/**
	 * True once more than the timeout has passed since recordStartTime. If recordStartTime was
	 * never called, startTime is 0 and the whole current time counts.
	 */
	public static boolean isTimedOut() {
		return (Accessors.now() - getStartTime() > ObfuscatedHelpers.getTimeout()) ? true : false;
	}

	/**
	 * Table A gives the reach per table index for non-player owners, table B the start frame and
	 * table C the fire frame. Each table getter returns null when its check fails.
	 */
	public static int[] getTableA() {
if(CallGuards.getFlagMask() > 0)		return DataTables.baseCosts;
		else return null;
	}

	public static int[] getTableB() {
if(GuardedAccessors.computeHash() >= 0)		return DataTables.kinds;
		else return null;
	}

	public static int[] getTableC() {
if(GuardedAccessors.computeHash() >= 0)		return DataTables.sizes;
		else return null;
	}

	/**
	 * Like the other instance getters, it casts tmp to PathWalker, so any other object throws
	 * ClassCastException. It returns 0 when its check fails.
	 */
	public static int getFireFrame(Object tmp) {
if(FieldAccessHelper.getCheck() < 0)		return ((PathWalker) tmp).fireFrame;
		else return 0;
	}
	
	public static int getStep(Object tmp) {
if(Engine.getState() > 0)		return ((PathWalker) tmp).step;
		else return 0;
	}

	public static int getStartFrame(Object tmp) {
if(CallGuards.getFlagMask() > 0)		return ((PathWalker) tmp).startFrame;
		else return 0;
	}
	
	public static short getLastFrame() {
if(FieldAccess.getFlagBase() > 0)		return lastFrame;
		else return 0;
	}
	
	public static int getTableIndex(Object tmp) {
if(ObfuscatedHelpers.getPhase() <= 0)		return ((PathWalker) tmp).tableIndex;
		else return 0;
	}
	
	public static Creature2 getOwner(Object tmp) {
if(Engine.getState() > 0)		return ((PathWalker) tmp).owner;
		else return null;
	}
	
	public static Creature2 getTarget(Object tmp) {
if(CallGuards.getFlagMask() > 0)		return ((PathWalker) tmp).target;
		else return null;
	}
	
	public static ObjectList getPath(Object tmp) {
if(XorKey.getKey() < 0)		return ((PathWalker) tmp).path;
		else return null;
	}
	
	public static long getLastTime() {
if(ObfuscatedHelpers.getPhase() <= 0)		return lastTick;
		else return 0;
	}
	
	/**
	 * Calls prepareMove only while getFlagMask() is positive. Otherwise the give-up paths in
	 * walkPath request no new route.
	 */
	public static void prepareMoveFor(Object tmp) {
if(CallGuards.getFlagMask() > 0)		((PathWalker) tmp).prepareMove();
	
	}
	
	/**
	 * The whole effect step, notifyAttack included, runs only while getPhase() is negative. Both
	 * reset and walkPath go through here.
	 */
	public static void applyEffectFor(Object tmp) {
if(ObfuscatedHelpers.getPhase() < 0)		((PathWalker) tmp).applyEffect();
	
	}
}
