/*
 * Holds the per-mob AI, animation and hit-reaction state for a creature, plus static setup for a
 * shared HUD and object list. Static spawnEntity maps a spawn entry's type code to a concrete
 * entity class and adds it to the world, and findSpawn looks entries up by id. The per-tick
 * methods think, chase, patrol, updateAnimation3 and computeHeadOffset read world state through
 * the accessor classes and write inherited fields such as aiState, deltaX/deltaY, goalX/goalY,
 * destX/destY, removed and finished. setTarget puts the mob into aiState 4 with an offset, shield
 * and waitTicks that computeHeadOffset then decays, and reset2 clears those fields again. Most
 * private fields are read back through static getters that return the field only while a guard
 * value passes, and 0 or null otherwise.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import javax.microedition.lcdui.Image;

public class Mob extends Creature2 {
	public int hitPoints2;

	public int maxHealth;
	public int speed2;
	public int direction2;
	public int attackPower;
	public int armor3;
	/**
	 * Indexed first by mode and then by a direction clamped to at most 2; the length of each
	 * innermost row decides when updateAnimation3 wraps the frame index back to 0.
	 */
	byte[][][] pathGrid;
	public int frameIndex3, state;
	/**
	 * Countdown set from randomRange(3, 5) by reset and lowered by one in updateAnimation3 each
	 * time a mode 2 animation wraps while the active flag is set.
	 */
	private byte facing3;
	public long spawnTime;

	/**
	 * Built in initStatics and set to null by clearStatics.
	 */
	public static Hud hud;
	public static ObjectList screen;
	public int radius;
	/**
	 * Set back to null by dropItem whenever the mob has at least one waypoint.
	 */
	public ObjectList target3 = null;
	/**
	 * Counts down by one per updateAnimation3 call while positive; patrol sets it to 20 at random
	 * when the mob halts near its target.
	 */
	public int frameTimer;
	/**
	 * Counts updateAnimation3 calls made while halted or in mode 4 for behaviors 3 and 4; once it
	 * passes 600 the mob is flagged removed.
	 */
	private int moveDelay;
	int lifeTicks;
	/**
	 * Starting length of each shield countdown; setTarget sets it, and computeHeadOffset lowers it
	 * by 2 each time the shield runs out, so each bounce is shorter than the last.
	 */
	private int waitTicks;
	/**
	 * Countdown reduced by 3 on each computeHeadOffset call while positive; while it stays above
	 * zero the offsets are left unchanged.
	 */
	int shield;
	public static short ANIM_FRAMES[];

	/**
	 * Displacement added to the current position to get destX/destY during the hit reaction;
	 * setTarget sets it and computeHeadOffset shrinks it toward zero.
	 */
	private int offsetX;
	private int offsetY;
	public String name2 = ValueAccessors.readName();
	/**
	 * Threshold for recoil: once recoil reaches it, computeHeadOffset spawns an effect and ends
	 * the reaction; reset2 restores it to 5.
	 */
	private int alertLevel;
	/**
	 * Status icon frame size, filled once by drawStatusIcons and capped at 26 there.
	 */
	private int widthFrame, heightFrame;
	public int level;
	int stepCount;
	/**
	 * Counts computeHeadOffset calls in mode 4 since the last reset2.
	 */
	private int recoil;

	/*
	 * Encoded data read by readText for the shared list
	 */
	private static short[] TABLE;

	static {
		// Registration runs first, before any static field of this class is assigned.
		Static.regClass(44);
		// The static block runs once per class load; after clearStatics the fields stay null until
		// initStatics is called again.
		initStatics();
	}

	public static void initStatics() {
		// TABLE must be assigned before getTable is read below, since getTable hands back this
		// array.
		TABLE = new short[] {
				2938, 2902, 2910, 2905, 2938, 2904, 2905, 2884, 2883, 2898,
				2885, 2839, 2913, 2898, 2900, 2932, 2902, 2883, 2902, 2907,
				2904, 2896, 2894, 2938, 2904, 2905, 2916, 2883, 2898, 2885
		};
		hud = new Hud();
		short[] tableData = getTable();
		// getClockValue gives 0 unless tickCount() is positive, so this seed, and each key
		// combined with it below, depends on that guard.
		int clockSeed = getClockValue(EntityAccessors.getSeed());
		// readText returns the result of xorDecode only while guardLevel() is negative and null
		// otherwise; whichever it gives becomes the argument of the new ObjectList.
		screen = new ObjectList(readText(tableData, 0x1aabbd ^ getClockValue(ObjectAccessors.getSeedKey()), 0x1aaad8 ^ getClockValue(MobAccessors.guardKey()),
				0x1ab950 ^ clockSeed));
		ANIM_FRAMES = new short[] {
				104, 103, 105, 106, 135
		};
	}

	/*
	 * Creates the entity matching the spawn type and adds it to the world
	 */
	public static void spawnEntity(int id, int x, int y, int state) {
		// The entry is chosen by the state argument, not by id; id is only passed on to the new
		// entity.
		SpawnData smb2 = ObjectAccessors.findSpawnData(state);
		// getSpawnType reads 0 when the spawn count is not positive, which routes the entry to the
		// case 0 Unit branch; any type code not listed, such as 11, falls to the default, which
		// also builds a Unit with type 0.
		switch (getSpawnType(smb2)) {
			case 0:
			case 1:
			case 2:
			case 4:
			case 6:
			case 9:
				// Types 0, 1, 2, 4, 6 and 9 share this branch and keep their own type code in the
				// new Unit.
				WorldAccessors.addEntity(new Unit(id, getSpawnId(smb2), getSpawnType(smb2), StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			case 3:
			case 5:
			case 8:
			case 10:
				// Types 3, 5, 8 and 10 become a Turret carrying their own type code; type 19 gets
				// its own Turret branch further down.
				WorldAccessors.addEntity(new Turret(id, getSpawnId(smb2), getSpawnType(smb2), StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			case 7:
				WorldAccessors.addEntity(new Mine(id, getSpawnId(smb2), getSpawnType(smb2), StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			case 12:
				WorldAccessors.addEntity(new Unit(id, getSpawnId(smb2), 12, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			case 13:
				// Type 13 splits on the entry id: id 110 builds a Unit2, every other id an
				// ItemPickup, both with type 13.
				if (getSpawnId(smb2) == 110) {
					WorldAccessors.addEntity(new Unit2(id, getSpawnId(smb2), 13, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				} else {
					WorldAccessors.addEntity(new ItemPickup(id, getSpawnId(smb2), 13, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				}
				break;
			case 14:
				WorldAccessors.addEntity(new Relay(id, getSpawnId(smb2), 14, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			case 15:
				WorldAccessors.addEntity(new Actor(id, getSpawnId(smb2), 14, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			case 16:
				WorldAccessors.addEntity(new Unit(id, getSpawnId(smb2), 16, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			case 17:
				WorldAccessors.addEntity(new Unit(id, getSpawnId(smb2), 17, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			case 18:
				WorldAccessors.addEntity(new Unit(id, getSpawnId(smb2), 18, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			case 19:
				WorldAccessors.addEntity(new Turret(id, getSpawnId(smb2), 19, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
			default:
				WorldAccessors.addEntity(new Unit(id, getSpawnId(smb2), 0, StateAccessors.getClassText(smb2), x, y, getSpawnX(smb2), getSpawnY(smb2)));
				break;
		}
	}

	/*
	 * Returns the spawn entry with the given id, or null if none matches
	 */
	public static SpawnData findSpawn(int id) {
		// Linear scan of the spawn table that returns the first entry whose id matches; the table
		// size is read again on each pass.
		for (int i = 0; i < ValueAccessors.size(ObjectAccessors.getSpawnTable()); i++) {
			SpawnData spawn = (SpawnData) StaticAccessors.getElement(ObjectAccessors.getSpawnTable(), i);
			// getSpawnId reads 0 whenever modeCount() is positive, so a search for id 0 then
			// matches the first entry.
			if (getSpawnId(spawn) == id) {
				return spawn;
			}
		}
		return null;
	}

	/**
	 * Drives the hit reaction while in mode 4, and outside mode 4 starts aiState 4 once the
	 * counter reaches zero. Worked example for setTarget with frameDelay 9: shield runs 9, 6, 3,
	 * 0; at 0 waitTicks drops to 7 and shield restarts at 7, then 4, 1, -2, giving waitTicks 5,
	 * and so on until waitTicks is 2 or less. After that shield stays at or below zero and each
	 * call halves the offsets instead.
	 */
	public void computeHeadOffset() {
		if (ObjectAccessors.getMode(this) == 4) {
			recoil = getRecoil(this) + 1;
			// Only on calls where getIntMode() is a multiple of 10, for a halted mob with a
			// non-negative priority: once the elapsed time divided by 1000 exceeds the priority,
			// the timer is refreshed. With priority 5 and 6500 elapsed, 6 > 5 triggers it.
			if (StateAccessors.getIntMode() % 10 == 0 && StateAccessors.getIntPriority(this) >= 0 && MobAccessors.isHalted(this)) {
				if ((EntityAccessors.getNow() - MobAccessors.getStartTime(this)) / 1000 > StateAccessors.getIntPriority(this)) {
					ValueAccessors.refreshTimer(this);
				}
			}
			if (!MobAccessors.isHalted(this)) {
				// The target point is the position plus the current offset, so as the offset
				// shrinks the target moves back toward the mob.
				destX = ObjectAccessors.getX(this) + getOffsetX(this);
				destY = ValueAccessors.getY(this) + getOffsetY(this);
				if (getShield(this) > 0) {
					shield = getShield(this) - 3;
					if (getShield(this) <= 0 && getWaitTicks(this) > 2) {
						waitTicks = getWaitTicks(this) - 2;
						shield = getWaitTicks(this);
						// The offset loses a 1/scaleFor share when scaleFor reports more than 1;
						// if scaleFor returned 3 for an offset of 12, the offset would become 12 -
						// 4 = 8.
						if (EntityAccessors.scaleFor(getOffsetX(this)) > 1) {
							this.offsetX = getOffsetX(this) - getOffsetX(this) / EntityAccessors.scaleFor(getOffsetX(this));
						}
						if (EntityAccessors.scaleFor(getOffsetY(this)) > 1) {
							this.offsetY = getOffsetY(this) - getOffsetY(this) / EntityAccessors.scaleFor(getOffsetY(this));
						}
					}
				} else {
					// Arithmetic shift halves the offset, rounding toward negative infinity: 7
					// becomes 3 and -5 becomes -3, so a negative offset ends at -1, not 0.
					this.offsetX = getOffsetX(this) >> 1;
					this.offsetY = getOffsetY(this) >> 1;
				}
				// The effect is placed a quarter of getIntCount() above the mob. A busy and dirty
				// mob does not finish until its state timer drops below -10; any other mob
				// finishes at once.
				if (getRecoil(this) >= getAlertLevel(this)) {
					ObjectAccessors.spawnEffect(11, ObjectAccessors.getX(this), ValueAccessors.getY(this) - StateAccessors.getIntCount(this) / 4);
					if (EntityAccessors.isBusy(this) && StateAccessors.isDirty(this)) {
						if (WorldAccessors.getStateTimer(this) < -10) {
							finished = true;
						}
					} else {
						finished = true;
					}
				}
			}
			// For busy or dirty mobs and category 16, the state timer drops by one per call; while
			// it is positive and progress is below 70, progress rises and random sparks spawn.
			if (EntityAccessors.isBusy(this) || StateAccessors.isDirty(this) || WorldAccessors.getCategory(this) == 16) {
				stateTimer = WorldAccessors.getStateTimer(this) - 1;
				if (WorldAccessors.getStateTimer(this) > 0 && StaticAccessors.getProgress(this) < 70) {
					blinkTimer = StaticAccessors.getProgress(this) + 1;
					// Roughly one call in three spawns one to three sparks within 25 horizontally
					// and 30 vertically.
					if (WorldAccessors.randomChance(3) == 1) {
						if (WorldAccessors.randomChance(2) == 1) {
							TileMap.counter = 103;
						}
						int sparkCount = ObjectAccessors.randomRange(1, 3);
						for (int spark = 0; spark < sparkCount; spark++) {
							int x = FieldAccessor.randomOffset(25);
							int y = FieldAccessor.randomOffset(30);
							ObjectAccessors.spawnEffect(36, ObjectAccessors.getX(this) + x, ValueAccessors.getY(this) + y - StateAccessors.getIntCount(this) / 3 + 10);
							if (WorldAccessors.randomChance(3) == 1) {
								ObjectAccessors.spawnEffect(9, x + ObjectAccessors.getX(this), y + ValueAccessors.getY(this) - StateAccessors.getIntCount(this) / 3 + 10);
							}
						}
					}
					// Progress is read again after the increment above; once it reports 70 or
					// more, six sparks spawn and the mob is flagged removed.
					if (StaticAccessors.getProgress(this) >= 70) {
						for (int spark = 0; spark < 6; spark++) {
							int x = 0;
							int y = 0;
							x = FieldAccessor.randomOffset(25);
							y = FieldAccessor.randomOffset(30);
							ObjectAccessors.spawnEffect(36, ObjectAccessors.getX(this) + x, ValueAccessors.getY(this) + y - StateAccessors.getIntCount(this) / 3 + 10);
							if (WorldAccessors.randomChance(3) == 1) {
								ObjectAccessors.spawnEffect(9, x + ObjectAccessors.getX(this), y + ValueAccessors.getY(this) - StateAccessors.getIntCount(this) / 2 + 10);
							}
						}
						removed = true;
					}
				}
			}
		} else if (WorldAccessors.getCounter(this) <= 0) {
			health = 0;
			aiState = 4;
			stateTime = EntityAccessors.getNow();
			WorldAccessors.resetState(this);
		}
	}

	/*
	 * Whether this mob's kind is one of the listed codes
	 */
	public final boolean isInList() {
		boolean result = false;
		// Linear scan with an early break; getCodes() is fetched again on each pass.
		for (int i = 0; i < EntityAccessors.getCodes().length; i++) {
			if (ObjectAccessors.getKind(this) == EntityAccessors.getCodes()[i]) {
				result = true;
				break;
			}
		}
		return result;
	}

	/*
	 * Update Animation
	 */
	public void updateAnimation3() {

		// A frozen mob keeps its current frame and every counter below.
		if (!ValueAccessors.isFrozen(this)) {

			nextFrame = ObjectAccessors.getFrameIndex(this) + 1;

			byte[][] newAnim = getPathGrid(this)[ObjectAccessors.getMode(this)];

			// Only the upper end is clamped: sub-frames above 2 use row 2.
			int dir = ObjectAccessors.getSubFrame(this) > 2 ? 2 : ObjectAccessors.getSubFrame(this);

			// The test uses the current index, not nextFrame: with a row of length 4, index 3
			// gives nextFrame 4, and only the following call, at index 4, resets nextFrame to 0
			// and ends the cycle.
			if (ObjectAccessors.getFrameIndex(this) > newAnim[dir].length - 1) {
				nextFrame = 0;
				if (ObjectAccessors.getMode(this) == 3) {
					aiState = 0;
					deltaX = 0;
					deltaY = 0;
				}
				// In mode 2 the animation repeats while the active flag is set and facing3 is
				// positive; starting from 3 it ends on the third wrap, as facing3 goes 3, 2, 1 and
				// reaches 0. getFacing reads 0 unless guardLevel() is negative, and then the first
				// wrap ends it.
				if (ObjectAccessors.getMode(this) == 2) {
					if (!ObjectAccessors.isActiveFlag(this)) {
						aiState = 0;
						deltaX = 0;
						deltaY = 0;
					} else {
						if (getFacing(this) >= 0) {
							facing3 = (byte) (getFacing(this) - 1);
						}
						if (getFacing(this) <= 0) {
							aiState = 0;
							deltaX = 0;
							deltaY = 0;
						}
					}
				}
			}

			if (ObjectAccessors.getMode(this) == 1) {
				// A mode 1 mob with both anchor offsets at zero goes idle at frame 0 right away.
				if (FieldAccessor.getAnchorOffsetX(this) == 0 && EntityAccessors.getAnchorOffset(this) == 0) {
					aiState = 0;
					nextFrame = 0;
				}
			}

			if (WorldAccessors.getFrameLeft(this) > 0) {
				frameTimer = WorldAccessors.getFrameLeft(this) - 1;
			}

			if (MobAccessors.isHalted(this) || ObjectAccessors.getMode(this) == 4) {
				if (FieldAccessor.getBehavior(this) == 3 || FieldAccessor.getBehavior(this) == 4) {
					moveDelay = getMoveDelay(this) + 1;

					if (getMoveDelay(this) > 600) {
						removed = true;
					}
				}
			}
		}
	}

	/*
	 * Default Think State
	 */
	public final void think() {
		// Nothing happens when behavior is 5 or any of the busy, dirty, selected, locked,
		// disabled, stunned, hidden or frozen checks is true.
		if (FieldAccessor.getBehavior(this) != 5 && !EntityAccessors.isBusy(this) && !StateAccessors.isDirty(this) && !StateAccessors.isSelected(this) && !EntityAccessors.isLocked(this) &&
				!MobAccessors.isDisabled(this) && !MobAccessors.isStunned(this) && !WorldAccessors.isHidden(this) && !ValueAccessors.isFrozen(this)) {

			// Behaviors 3 and 4 skip the chase logic and take the self-removal branch at the end.
			if (FieldAccessor.getBehavior(this) != 3 && FieldAccessor.getBehavior(this) != 4) {

				// The chase threshold is 1.5 times the level in integer maths: level 40 gives 40 +
				// 20 = 60, and level 5 gives 5 + 2 = 7.
				if (MobAccessors.distance(ObjectAccessors.getX(this), ValueAccessors.getY(this), EntityAccessors.getTargetX(this), StaticAccessors.getPosY(this)) >
						StateAccessors.getIntLevel(this) + (StateAccessors.getIntLevel(this) / 2)) {

					boolean block = (ValueAccessors.isBlocked(this) || StateAccessors.isInRange(EntityAccessors.getTargetX(this),
							StaticAccessors.getPosY(this), ObjectAccessors.getBoxWidth(this), StateAccessors.getIntCount(this)));

					// When blocked, only the goal moves and resetObject is called; otherwise
					// destX/destY are set too, so the mob heads straight for the target.
					if (block) {
						goalX = EntityAccessors.getTargetX(this);
						goalY = StaticAccessors.getPosY(this);
						StateAccessors.resetObject(this);
					} else {
						destX = EntityAccessors.getTargetX(this);
						destY = StaticAccessors.getPosY(this);
						goalX = EntityAccessors.getTargetX(this);
						goalY = StaticAccessors.getPosY(this);
					}
				} else {
					if (ValueAccessors.isBlocked(this) || StateAccessors.isInRange(EntityAccessors.getTargetX(this), StaticAccessors.getPosY(this),
							ObjectAccessors.getBoxWidth(this), StateAccessors.getIntCount(this))) {

						// rotation counts calls spent at close range; the idle branches below set
						// it back to 0.
						rotation = StaticAccessors.getDistance(this) + 1;

						if (ObjectAccessors.getMode(this) != 4) {
							// A positive getIntWidth() acts as a cooldown: the mob idles and the
							// cooldown is one less than that width.
							if (StateAccessors.getIntWidth(this) > 0) {
								rotation = 0;
								aiState = 0;
								deltaX = 0;
								deltaY = 0;
								cooldown = StateAccessors.getIntWidth(this) - 1;
							} else {
								// The player distance is measured from the anchor point, the
								// position plus the anchor offsets, with a fixed radius of 50.
								if (MobAccessors.distance(ObjectAccessors.getX(this) + FieldAccessor.getAnchorOffsetX(this),
										ValueAccessors.getY(this) + EntityAccessors.getAnchorOffset(this), ObjectAccessors.getX(FieldAccessor.getPlayerEntity()),
										ValueAccessors.getY(FieldAccessor.getPlayerEntity())) < 50) {

									if (ObjectAccessors.getMode(this) == 1) {

										if (StaticAccessors.getDistance(this) > MobAccessors.getMaxRange(this) / 2 ||
												WorldAccessors.randomChance(12) == 0 ||
												MobAccessors.distance(ObjectAccessors.getX(this) + FieldAccessor.getAnchorOffsetX(this),
														ValueAccessors.getY(this) + EntityAccessors.getAnchorOffset(this), EntityAccessors.getTargetX(this),
														StaticAccessors.getPosY(this)) >= (StateAccessors.getIntLevel(this) -
																FieldAccessor.getWalkTime(this))) {

											rotation = 0;
											aiState = 0;
											deltaX = 0;
											deltaY = 0;

											// Faces the player: attackState 2 when the mob is to
											// the right of the player, 3 when it is level or to
											// the left.
											if (ObjectAccessors.getX(this) > ObjectAccessors.getX(FieldAccessor.getPlayerEntity())) {
												attackState = 2;
											} else {
												attackState = 3;
											}
										}
									} else {
										if (ObjectAccessors.getMode(this) == 0 || WorldAccessors.randomChance(30) == 0) {
											deltaX = 0;
											deltaY = 0;
											if (StaticAccessors.getDistance(this) > MobAccessors.getMaxRange(this)) {
												rotation = 0;
												aiState = 1;
												attackState = WorldAccessors.randomChance(4);
												FieldAccessor.setWalkTime(this, FieldAccessor.getWalkTime(this) - 2);
											}
											if (ObjectAccessors.getX(this) > ObjectAccessors.getX(FieldAccessor.getPlayerEntity())) {
												attackState = 2;
											} else {
												attackState = 3;
											}
										}
									}
								} else {
									// With the player farther than 50, a walking mob stops on the
									// full max range or a 1 in 16 chance, looser than the half
									// range and 1 in 12 used when the player is near.
									if (ObjectAccessors.getMode(this) == 1) {
										if (StaticAccessors.getDistance(this) > MobAccessors.getMaxRange(this) ||
												WorldAccessors.randomChance(16) == 0 ||
												MobAccessors.distance(ObjectAccessors.getX(this) + FieldAccessor.getAnchorOffsetX(this),
														ValueAccessors.getY(this) + EntityAccessors.getAnchorOffset(this), EntityAccessors.getTargetX(this),
														StaticAccessors.getPosY(this)) >= (StateAccessors.getIntLevel(this) -
																FieldAccessor.getWalkTime(this))) {

											rotation = 0;
											aiState = 0;
											deltaX = 0;
											deltaY = 0;
										}
									} else {
										if (ObjectAccessors.getMode(this) == 0) {
											deltaX = 0;
											deltaY = 0;
											if (StaticAccessors.getDistance(this) > MobAccessors.getMaxRange(this) / 2 ||
													WorldAccessors.randomChance(12) == 0) {
												rotation = 0;
												aiState = 1;
												attackState = WorldAccessors.randomChance(4);
												FieldAccessor.setWalkTime(this, FieldAccessor.getWalkTime(this));
											}
										}
									}
								}
							}
							// Beyond the level distance the facing follows the larger axis as
							// measured by scaleFor: 2 or 3 for horizontal, 1 when the mob is below
							// the target's y and 0 otherwise.
							if (MobAccessors.distance(ObjectAccessors.getX(this), ValueAccessors.getY(this), EntityAccessors.getTargetX(this),
									StaticAccessors.getPosY(this)) > StateAccessors.getIntLevel(this)) {
								if (EntityAccessors.scaleFor(ObjectAccessors.getX(this) - EntityAccessors.getTargetX(this)) >
										EntityAccessors.scaleFor(ValueAccessors.getY(this) - StaticAccessors.getPosY(this))) {
									if (ObjectAccessors.getX(this) > EntityAccessors.getTargetX(this)) {
										attackState = 2;
									} else {
										attackState = 3;
									}
								} else if (ValueAccessors.getY(this) > StaticAccessors.getPosY(this)) {
									attackState = 1;
								} else {
									attackState = 0;
								}

								FieldAccessor.setWalkTime(this, FieldAccessor.getWalkTime(this));
							}
						}
					} else {
						destX = EntityAccessors.getTargetX(this);
						destY = StaticAccessors.getPosY(this);
						goalX = EntityAccessors.getTargetX(this);
						goalY = StaticAccessors.getPosY(this);
					}
				}
			} else {
				// Behaviors 3 and 4 remove themselves once within half a screen width of the
				// centre point while armed, after spawning their effect.
				goalX = ValueAccessors.getNearX(this);
				goalY = StaticAccessors.getSpeed(this);
				StateAccessors.resetObject(this);
				if (MobAccessors.distance(ObjectAccessors.getX(this), ValueAccessors.getY(this), ValueAccessors.getCenterX(this),
						EntityAccessors.getTargetY(this)) <= StaticAccessors.getScreenWidth() / 2 &&
						FieldAccessor.isArmed(this)) {
					if (FieldAccessor.getBehavior(this) == 3) {
						ObjectAccessors.spawnEffect(36, ObjectAccessors.getX(this), ValueAccessors.getY(this) - StateAccessors.getIntCount(this) / 2);
						TileMap.counter = 103;
					} else if (FieldAccessor.getBehavior(this) == 4) {
						for (int blast = 0; blast < 3; blast++) {
							// The vertical spread comes from getIntCount() and the horizontal one
							// from the box width; either falls back to 40 at 1 or less, so a box
							// width of 0 gives offsets within randomOffset(20).
							int spreadX = StateAccessors.getIntCount(this);
							int spreadY = ObjectAccessors.getBoxWidth(this);
							if (StateAccessors.getIntCount(this) <= 1) {
								spreadX = 40;
							}
							if (spreadY <= 1) {
								spreadY = 40;
							}
							ObjectAccessors.spawnEffect(36, ObjectAccessors.getX(this) + FieldAccessor.randomOffset(spreadY / 2),
									ValueAccessors.getY(this) - StateAccessors.getIntCount(this) / 2 + FieldAccessor.randomOffset(spreadX / 2));

						}
						TileMap.counter = 110;
					}
					removed = true;
					active = false;
				}
			}
		}
	}

	/*
	 * Chase behaviour
	 */
	public final void chase() {
		// Like the close-range part of think, but without the position checks; a mode 1 mob that
		// stops turns toward the nearest target found from its home slot.
		if (FieldAccessor.getBehavior(this) != 5) {
			rotation = StaticAccessors.getDistance(this) + 1;
			if (ObjectAccessors.getMode(this) != 4) {
				if (ObjectAccessors.getMode(this) == 1) {
					if (StaticAccessors.getDistance(this) > MobAccessors.getMaxRange(this) || WorldAccessors.randomChance(16) == 0) {
						rotation = 0;
						aiState = 0;
						deltaX = 0;
						deltaY = 0;

						Creature2 nearest = EntityAccessors.findTarget(WorldAccessors.getHome(this), (byte) (0));

						if (nearest != null) {
							if (ObjectAccessors.getX(this) > ObjectAccessors.getX(nearest)) {
								attackState = 2;
							} else {
								attackState = 3;
							}
						}
					}
				} else if (ObjectAccessors.getMode(this) == 0) {
					deltaX = 0;
					deltaY = 0;

					// A mode 0 mob always halts here and starts walking again at half its max
					// range or on a 1 in 12 chance, with its timer set to the walk time.
					if (StaticAccessors.getDistance(this) > MobAccessors.getMaxRange(this) / 2 || WorldAccessors.randomChance(12) == 0) {
						rotation = 0;
						aiState = 1;
						attackState = WorldAccessors.randomChance(4);
						ValueAccessors.setTimer(this, FieldAccessor.getWalkTime(this));
					}
				}
			}
		}
	}

	/*
	 * Follows the first assigned waypoint, or the nearest target when there is none
	 */
	public void patrol() {
		// Only the first waypoint in the list is used; advanceWaypoint moves on to the next.
		if (FieldAccessor.getBehavior(this) != 5 && !EntityAccessors.isLocked(this) && !MobAccessors.isDisabled(this)) {

			if (MobAccessors.getTargets(this) != null && ValueAccessors.size(MobAccessors.getTargets(this)) > 0) {

				Waypoint currentPP = (Waypoint) StaticAccessors.getElement(MobAccessors.getTargets(this), 0);

				// When the time since the last stamp exceeds the delay, the waypoint counts as
				// done even if its target was never reached.
				if ((EntityAccessors.getNow() - WorldAccessors.getLastStamp(this)) > MobAccessors.getDelay(this)) {

					waypointId = EntityAccessors.getSlotId(currentPP);

					currentPP.value = FieldAccessor.getWaypointValue(this);

					EntityAccessors.clearTarget(this);

					FieldAccessor.advanceWaypoint(this);
				} else {
					Creature2 VibeTarget = EntityAccessors.findTarget(EntityAccessors.getSlotId(currentPP), ObjectAccessors.getTargetKey(currentPP));
					if (VibeTarget == null) {
						following = false;
					} else {
						goalX = ObjectAccessors.getX(VibeTarget);
						goalY = ValueAccessors.getY(VibeTarget);
						// The reach distance comes from the waypoint's target reference and is
						// measured from the mob's anchor point.
						int jumpDelay = ObjectAccessors.getRange(WorldAccessors.getTargetRef(currentPP));
						if (MobAccessors.distance(ObjectAccessors.getX(this) + FieldAccessor.getAnchorOffsetX(this), ValueAccessors.getY(this) + EntityAccessors.getAnchorOffset(this),
								ObjectAccessors.getX(VibeTarget), ValueAccessors.getY(VibeTarget)) <= jumpDelay) {
							waypointId = EntityAccessors.getSlotId(currentPP);
							EntityAccessors.clearTarget(this);
							FieldAccessor.advanceWaypoint(this);
						} else {
							// The mob walks only while it is at least 4 from the centre point on
							// either axis, as measured by scaleFor.
							if (EntityAccessors.scaleFor(ObjectAccessors.getX(this) - ValueAccessors.getCenterX(this)) >= 4 ||
									EntityAccessors.scaleFor(ValueAccessors.getY(this) - EntityAccessors.getTargetY(this)) >= 4) {
								StateAccessors.walk(this);
							}
						}
					}
				}
			} else {

				Creature2 nearest = EntityAccessors.findTarget(WorldAccessors.getHome(this), (byte) 0);

				if (nearest == null) {
					following = false;
				} else {

					goalX = ObjectAccessors.getX(nearest);
					goalY = ValueAccessors.getY(nearest);

					// Without waypoints the mob approaches the nearest target from home and halts,
					// turning toward it, once within its sight range.
					int proximity = WorldAccessors.getSightRange(this);

					if (MobAccessors.distance(ObjectAccessors.getX(this) + FieldAccessor.getAnchorOffsetX(this), ValueAccessors.getY(this) + EntityAccessors.getAnchorOffset(this),
							ObjectAccessors.getX(nearest), ValueAccessors.getY(nearest)) <= proximity) {

						deltaX = 0;
						deltaY = 0;
						aiState = 0;

						goalX = ObjectAccessors.getX(this);
						goalY = ValueAccessors.getY(this);

						if (WorldAccessors.randomChance(30) == 0) {
							frameTimer = 20;
						}

						if (ObjectAccessors.getX(this) > ObjectAccessors.getX(nearest)) {
							attackState = 2;
						} else {
							attackState = 3;
						}
					} else {
						if (EntityAccessors.scaleFor(ObjectAccessors.getX(this) - ValueAccessors.getCenterX(this)) >= 4 ||
								EntityAccessors.scaleFor(ValueAccessors.getY(this) - EntityAccessors.getTargetY(this)) >= 4) {
							StateAccessors.walk(this);
						}
					}
				}
			}
		}
	}

	/*
	 * Moves back near the home point (up to 15 tries) and resets the state
	 */
	public final void reset2() {
		// Category 7 goes straight to its home point with no tile test.
		if (WorldAccessors.getCategory(this) == 7) {
			destX = EntityAccessors.getTargetX(this);
			destY = StaticAccessors.getPosY(this);
		} else {
			boolean generating = true;
			int limit = 0;
			// Picks a random point within 48 of home until the tile test accepts it. The test uses
			// the candidate point, so each try can give a different result.
			do {
				destX = EntityAccessors.getTargetX(this) + FieldAccessor.randomOffset(48);
				destY = StaticAccessors.getPosY(this) + FieldAccessor.randomOffset(48);
				int result = MobAccessors.tileState(ValueAccessors.getPlayer(), destX, destY);
				// Any tile result other than 1 or -1 accepts the candidate.
				if (result != 1 && result != -1) {
					generating = false;
				}
				limit++;
				// limit reaches 16 after the sixteenth try, so that candidate is always replaced
				// by the exact home point, whatever the tile test said.
				if (limit > 15) {
					generating = false;
					destX = EntityAccessors.getTargetX(this);
					destY = StaticAccessors.getPosY(this);
				}
			} while (generating);
		}
		// Clears every field set by setTarget and computeHeadOffset so a later reaction starts
		// fresh; health goes back to the start state.
		following = false;
		WorldAccessors.resetState(this);
		recoil = 0;
		frameTimer = 0;
		alertLevel = 5;
		nextFrame = 0;
		aiState = 0;
		rotation = 0;
		finished = false;
		offsetX = 0;
		offsetY = 0;
		health = StaticAccessors.getStartState(this);
		StaticAccessors.clear(MobAccessors.getEntry(this));
		waitTicks = 0;
		shield = 0;
	}

	/**
	 * Whether the category is 17, 18 or 19
	 */
	public final boolean isRanged() {
		boolean result = false;

		// Checks only categories 17, 18 and 19.
		if (WorldAccessors.getCategory(this) == 17 || WorldAccessors.getCategory(this) == 19 || WorldAccessors.getCategory(this) == 18) {
			result = true;
		}

		return result;
	}

	/*
	 * Applies the first waypoint's action to the owner
	 */
	public final void dropItem() {
		if (MobAccessors.getTargets(this) != null && ValueAccessors.size(MobAccessors.getTargets(this)) > 0) {
			Waypoint p = (Waypoint) StaticAccessors.getElement(MobAccessors.getTargets(this), 0);
			if (p != null) {
				if (WorldAccessors.getTargetRef(p) != null) {
					// A target of type 124 rewards the owner directly; any other type is passed to
					// applyAction with the waypoint list and the target's icon.
					if (WorldAccessors.getType(WorldAccessors.getTargetRef(p)) == 124) {
						WorldAccessors.awardOwner(MobAccessors.getOwner(this), (byte) 1);
					} else {
						MobAccessors.applyAction(WorldAccessors.getType(WorldAccessors.getTargetRef(p)), MobAccessors.getOwner(this), (byte) 1, MobAccessors.getTargets(this),
								ValueAccessors.getIcon(WorldAccessors.getTargetRef(p)));
					}
				}
			}
			// Cleared whenever the list is non-empty, even when the first waypoint or its target
			// reference is null.
			target3 = null;
		}
	}

	public void onTime(long delta) {

	}

	public void withAxOffset(int axOffset2) {

	}

	/*
	 * Mob painting
	 */
	@Override
	public void paint(TileGraphics g) {
		// The body is drawn before the sprite, so the sprite covers it where they overlap.
		ObjectAccessors.drawBody(this, g);
		WorldAccessors.drawSpriteAt(this, g, ObjectAccessors.getX(this), ValueAccessors.getY(this));
	}

	@Override
	public final void reset() {
		// facing3 is the counter that updateAnimation3 lowers each time a mode 2 animation wraps.
		this.aiState = 2;
		this.facing3 = (byte) ((byte) ObjectAccessors.randomRange(3, 5));
		MobAccessors.onStart(this);
		nextFrame = 0;
	}

	@Override
	public void onReset() {
		// A halted mob not in mode 4 enters aiState 4 with a fresh timestamp before collision is
		// updated and the superclass runs.
		if (MobAccessors.isHalted(this) && ObjectAccessors.getMode(this) != 4) {
			this.aiState = 4;
			this.stateTime = EntityAccessors.getNow();
		}

		if (MobAccessors.isPlayable(this) && StaticAccessors.isVisible(this)) {
			StateAccessors.resetObject(this);
		}

		WorldAccessors.updateCollision(this);
		super.onReset();
	}

	/*
	 * Set target information
	 */
	public final void setTarget(int targetX, int targetY, int alertLevel2, int frameDelay) {
		// Starts the hit reaction read by computeHeadOffset; for example setTarget(12, -6, 8, 9)
		// sets offsets 12 and -6, shield and waitTicks 9, and ends the reaction once recoil
		// reaches 8.
		stateTime = EntityAccessors.getNow();
		aiState = 4;
		deltaX = 0;
		deltaY = 0;
		offsetX = targetX;
		offsetY = targetY;
		shield = frameDelay;
		waitTicks = frameDelay;
		alertLevel = alertLevel2;
		finished = false;
		// Busy or dirty mobs and category 16 get no displacement or shield, so only the
		// state-timer and spark path in computeHeadOffset acts on them.
		if (EntityAccessors.isBusy(this) || StateAccessors.isDirty(this) || WorldAccessors.getCategory(this) == 16) {
			offsetX = 0;
			offsetY = 0;
			shield = 0;
			waitTicks = 0;
		}
	}

	/*
	 * Draws the status icon, its frame capped at 26 pixels
	 */
	@Override
	public final void drawStatusIcons(TileGraphics g3, int posX2, int posY2) {

		Stage2 getData = FieldAccessor.getStage((short) ObjectAccessors.getKind(this));

		if (FieldAccessor.getStatusIcon(getData) != null) {

			int maxImage = 0;

			// The frame is sized only while its width is 0 or less, so the first draw that stores
			// a positive width fixes it for later draws.
			if (getFrameWidth(this) <= 0) {
				if (ObjectAccessors.getBoxWidth(this) < 0) {
					// A negative box width gives a sprite width equal to the icon image width
					// divided by getLevel(this), with the full image height.
					spriteWidth = getImageWidth(MobAccessors.getSprite(FieldAccessor.getStatusIcon(getData))) / getLevel(this);
					spriteHeight = getImageHeight(MobAccessors.getSprite(FieldAccessor.getStatusIcon(getData)));
				}
				widthFrame = ObjectAccessors.getBoxWidth(this);
				heightFrame = StateAccessors.getIntCount(this);
				maxImage = 26;
				// Caps each side at 26: a box width of 40 gives a frame width of 26.
				if (getFrameWidth(this) > maxImage) {
					widthFrame = maxImage;
				}
				if (getHeight(this) > maxImage) {
					heightFrame = maxImage;
				}
			}
			// The source x centres the frame within the box: a box width of 40 and a frame width
			// of 26 give 20 - 13 = 7.
			StaticAccessors.drawSprite(g3, FieldAccessor.getStatusIcon(getData), (ObjectAccessors.getBoxWidth(this) / 2) - (getFrameWidth(this) / 2), 0,
					getFrameWidth(this), getHeight(this), 0, posX2, posY2, 3);
		}
	}

	/**
	 * The static block does not run again, so initStatics must be called before these fields are
	 * used again.
	 */
	public static void clearStatics() {
		hud = null;
		screen = null;
		ANIM_FRAMES = null;
		TABLE = null;
	}

	/*
	 * The accessors below return the value only while their guard check passes
	 */
	public static int getAlertLevel(Object o) {
		return StaticAccessors.tickCount() >= 0 ? ((Mob) o).alertLevel : 0;
	}

	public static int getMoveDelay(Object o) {
		// This guard is the spawn count being positive, not the tick count used by its neighbours.
		if (ObjectAccessors.getSpawnCount() > 0) {
			return ((Mob) o).moveDelay;
		}
		return 0;
	}

	public static int getWaitTicks(Object o) {
		return (StaticAccessors.tickCount()) >= 0 ? ((Mob) o).waitTicks : 0;
	}

	public static String readText(Object data2, int dc3, int cg, int dl) {
		// Returns the result of xorDecode only while guardLevel() is negative; otherwise null.
		String readText = (MobAccessors.guardLevel()) < 0 ? MobAccessors.xorDecode((short[]) data2, dc3, cg, dl) : null;
		return readText;
	}

	public static int getOffsetY(Object o) {
		int offsetY = (MobAccessors.guardLevel()) < 0 ? ((Mob) o).offsetY : 0;
		return offsetY;
	}

	public static int getSpawnX(Object o) {
		int getSpawnX = MobAccessors.guardLevel() < 0 ? ((SpawnData) o).x : 0;
		return getSpawnX;
	}

	public static int getSpawnId(Object o) {
		// Passes while modeCount() is zero or negative, unlike getLevel and getPathGrid, which
		// need it strictly negative.
		int getSpawnId = (EntityAccessors.modeCount()) <= 0 ? ((SpawnData) o).id : 0;
		return getSpawnId;
	}

	public static short[] getTable() {
		// Hands back the shared table only while the version hash is positive; otherwise null.
		short[] getTable = FieldAccessor.getVersionHash() > 0 ? TABLE : null;
		return getTable;
	}

	public static int getOffsetX(Object o) {
		int offsetX = ObjectAccessors.getSpawnCount() > 0 ? ((Mob) o).offsetX : 0;
		return offsetX;
	}

	public static int getLevel(Object o) {
		// Reads stepCount, which drawStatusIcons uses as the divisor for the sprite width.
		return EntityAccessors.modeCount() < 0 ? ((Mob) o).stepCount : 0;
	}

	public static int getSpawnType(Object o) {
		int getSpawnType = (ObjectAccessors.getSpawnCount()) > 0 ? ((SpawnData) o).type : 0;
		return getSpawnType;
	}

	public static int getFrameWidth(Object o) {

		int getWidthFrame = (GuardAccessors.getLevel()) < 0 ? ((Mob) o).widthFrame : 0;
		return getWidthFrame;
	}

	public static byte getFacing(Object o) {
		byte getFacing = (MobAccessors.guardLevel()) < 0 ? ((Mob) o).facing3 : 0;
		return getFacing;
	}

	public static int getShield(Object o) {
		return WorldAccessors.getPendingCount() > 0 ? ((Mob) o).shield : 0;
	}

	public static int getRecoil(Object o) {
		return MobAccessors.guardLevel() < 0 ? ((Mob) o).recoil : 0;
	}

	public static int getHeight(Object o) {
		// This guard also passes when guardLevel() is exactly 0, unlike the strictly negative test
		// used for the width.
		int getHeightFrame = MobAccessors.guardLevel() <= 0 ? ((Mob) o).heightFrame : 0;
		return getHeightFrame;
	}

	public static int getImageWidth(Object o) {
		// Passes at a version hash of 0 too, unlike getTable, which needs it positive.
		int width = FieldAccessor.getVersionHash() >= 0 ? ImageUtil.width((Image) o) : 0;
		return width;
	}

	public static int getImageHeight(Object o) {
		int imgHeight = (GuardAccessors.getLevel()) < 0 ? ImageUtil.height((Image) o) : 0;
		return imgHeight;
	}

	public static byte[][][] getPathGrid(Object o) {
		byte[][][] grid = EntityAccessors.modeCount() < 0 ? ((Mob) o).pathGrid : null;
		return grid;
	}

	public static int getSpawnY(Object o) {
		int getSpawnY = MobAccessors.guardLevel() < 0 ? ((SpawnData) o).y : 0;
		return getSpawnY;
	}

	public static int getClockValue(Object o) {
		// Returns hashCodeOf(o) only while tickCount() is positive; the keys in initStatics are
		// built from these values.
		int count = StaticAccessors.tickCount() > 0 ? FieldAccessor.hashCodeOf(o) : 0;
		return count;
	}
}
