/*
 * Creates and runs the game's creatures: spawnMonster picks a creature class from a spawn
 * template's kind and hands the new object to Combat, and each instance then runs its own
 * per-frame logic. update drives the dying state 4, which means timing, shake offsets that shrink
 * toward zero, burning effects and the final removal flag. changeFrame advances animation frames
 * and ends attack and hurt states. moveTowardsTarget, wander and processOrders choose movement
 * from behaviour, home range, player distance, the leader and the order queue. die sets up state 4
 * and resetToSpawn undoes it. Fields are written directly but read back through static accessors
 * gated on other classes' gate() values.
 */
package unnamed;

import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/**
 * Subclass of Creature2. It writes the inherited posX, posY, state, frameIndex, direction,
 * velocity and target fields directly, and reads them back through helper classes such as
 * Entities, Movement and Combat.
 */
public class BaseSprite extends Creature2 {
	/**
	 * Created empty in cinitclone and set to null by clears.
	 */
	public static Hashtable globalState;
	/**
	 * Named by the text decoded in cinitclone, and set to null by clears.
	 */
	public static ObjectList sprites;
	/**
	 * Five ids assigned in cinitclone and set to null by clears.
	 */
	public static short[] frameIds;
	/**
	 * Input to decodeText in cinitclone. It is reached only through getStateCodes, which yields it
	 * only when Common.gate() is positive.
	 */
	private static short[] stateCodes;
	// How far its sprite is drawn above its position (goalX/goalY and velocityX are Creature2's).
	public int verticalOffset;
	/**
	 * Set to 0 when hit points run out, and restored from the default behaviour in resetToSpawn.
	 * The movement methods read it through Common.getBehavior: 5 skips them, and 3 or 4 takes the
	 * leader branch.
	 */
	public int behavior;
	public int tickCounter;
	public int attackRange;
	// Death and burn timing (game/Mob: finished, stateTimer, stateTime); no copy declares them.
	boolean deathDone;
	int burnCounter;
	int waitTimer;
	long stateTime;
	// A summoned creature's leader (found with kind 0), the distance it keeps from it, whether a
	// hit has knocked it back, and its lifetime in seconds (negative: none). No copy shows what sets
	// them; they stay at these values until something does.
	public int leaderId;
	public int followDistance;
	public boolean knockedBack;
	public int lifetime = -1;
	// The behaviour reset() goes back to, and whether a behaviour 3/4 creature is on its way back
	// to its leader (set together with those behaviours; nothing in the build sets them yet).
	public int defaultBehavior;
	public boolean returning;
	// The spawn templates spawnMonster and offsetByBase look up; nothing fills the list yet.
	public static ObjectList templates = new ObjectList();
	public int speedLevel;
	public int targetState;
	public int jumpCount;
	public int defense;
	/**
	 * Shake countdown during death. update lowers it by 3 each call and reloads it from
	 * frameCounter once it reaches zero.
	 */
	int shieldTime;
	public int goldValue;
	/**
	 * Divisor of the icon image width in drawStatusIcons. A zero divisor there throws
	 * ArithmeticException.
	 */
	int lifeSteps;
	public int layer;
	public long lastActionTime;
	public ObjectList targetTile = null;
	public String displayName = com.oblano.Util.getDefaultName();
	int flags;
	private int walkTimer;
	/**
	 * Draw offset that die sets and update adds to the position on every dying update, moving it
	 * step by step toward zero.
	 */
	private int offsetX6;
	private int offsetY;
	/**
	 * Reload value for shieldTime while shaking; each reload lowers it by 2.
	 */
	int frameCounter;
	/**
	 * Counts dying updates; deathDone is set once it reaches phase.
	 */
	private int animTimer;
	/**
	 * Number of dying updates before the death effect. die sets it, and resetToSpawn sets it to 5.
	 */
	private int phase;
	/**
	 * Icon clip size, computed on the first drawStatusIcons call and capped at 26.
	 */
	int clipWidth;
	int clipHeight;
	/**
	 * Indexed by state, then direction column 0 to 2, then frame.
	 */
	byte[][][] frameData2;
	public int hitPoints;
	public int stunFrames;
	/**
	 * Remaining loops of a repeating attack. startAttack sets it to 3 to 5, and changeFrame lowers
	 * it at each loop end.
	 */
	private byte cooldown5;
	// State its bridges read (Logic.getMaxSteps, isSummoned, getSpawnTime, isCharmed, isSleeping,
	// getOrderTimeout, getPath); no copy declares them.
	public int maxSteps;
	public boolean summoned;
	public long spawnTime;
	public boolean charmed;
	public boolean sleeping;
	public long orderTimeout;
	public ObjectList path = new ObjectList();
	// The creature types isTarget accepts (Game.getTargetTypes); no copy fills it.
	public static int[] targetTypes = new int[0];

	static {
		// Registration with id 44 runs before any static field is built.
		Static.regClass(44);
		cinitclone();
	}

	/**
	 * Builds the static tables. stateCodes must be assigned before getStateCodes reads it, because
	 * the decoded list name depends on it.
	 */
	public static void cinitclone() {
		stateCodes = new short[]{2938, 2902, 2910, 2905, 2938, 2904, 2905, 2884, 2883, 2898, 2885, 2839, 2913, 2898, 2900, 2932,
				2902, 2883, 2902, 2907, 2904, 2896, 2894, 2938, 2904, 2905, 2916, 2883, 2898, 2885};
		globalState = new Hashtable();
		short[] codes = getStateCodes();
		// This key is computed before the other two, but all three are combined with their
		// constants in the same decodeText call.
		int seed = getSeedValue(Game.keySource());
		// the list name is decoded from stateCodes with the key values of three classes
		sprites = new ObjectList(decodeText(codes, 0x1aabbd ^ getSeedValue(Entities.keySource()),
				0x1aaad8 ^ getSeedValue(Logic.keySource()), 0x1ab950 ^ seed));
		frameIds = new short[]{104, 103, 105, 106, 135};
	}

	/**
	 * Creates the creature class for the template's kind and registers it with Combat.addCreature.
	 * Kind 13 gives BossMonster only for template id 110 and CasterMonster for any other id. Kind
	 * 15 builds a SpiritMonster but passes 14 as its kind. Any kind not listed, such as 11,
	 * becomes a SpriteFrames with kind 0.
	 */
	public static void spawnMonster(int id, int x, int y, int templateId) {
		TemplateRecord template = Entities.getTemplate(templateId);
		switch (getTemplateKind(template)) {
			case 0:
			case 1:
			case 2:
			case 4:
			case 6:
			case 9:
				Combat.addCreature(new SpriteFrames(id, getTemplateId(template), getTemplateKind(template), Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 3:
			case 5:
			case 8:
			case 10:
				Combat.addCreature(new LevelInfo(id, getTemplateId(template), getTemplateKind(template), Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 7:
				Combat.addCreature(new EncodedStringReaderF(id, getTemplateId(template), getTemplateKind(template), Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 12:
				Combat.addCreature(new SpriteFrames(id, getTemplateId(template), 12, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 13:
				if (getTemplateId(template) == 110) {
					Combat.addCreature(new BossMonster(id, getTemplateId(template), 13, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
					break;
				}
				Combat.addCreature(new CasterMonster(id, getTemplateId(template), 13, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 14:
				Combat.addCreature(new GhostMonster(id, getTemplateId(template), 14, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 15:
				Combat.addCreature(new SpiritMonster(id, getTemplateId(template), 14, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 16:
				Combat.addCreature(new SpriteFrames(id, getTemplateId(template), 16, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 17:
				Combat.addCreature(new SpriteFrames(id, getTemplateId(template), 17, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 18:
				Combat.addCreature(new SpriteFrames(id, getTemplateId(template), 18, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			case 19:
				Combat.addCreature(new LevelInfo(id, getTemplateId(template), 19, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
			default:
				Combat.addCreature(new SpriteFrames(id, getTemplateId(template), 0, Movement.getTemplateData(template), x, y, getTemplateValue(template), getTemplateSpeed(template)));
				break;
		}
	}

	/**
	 * Linear scan of Entities.getTemplates, re-fetched on every pass. It returns the first
	 * template whose id equals base, or null when none matches or the list is empty.
	 */
	public static TemplateRecord offsetByBase(int base) {
		TemplateRecord info = null;
		for(int i = 0; i < com.oblano.Util.size(Entities.getTemplates()); i++) {
			info = (TemplateRecord) com.oblano.Tools.elementAt(Entities.getTemplates(), i);
			if(getTemplateId(info) == base) return info;
		}
		return null;
	}

	/**
	 * Each of these accessors returns the field only while the named class's gate() value passes
	 * its sign test. Otherwise it returns 0, or null for the arrays and text, so callers see 0
	 * when the gate fails.
	 */
	public static int getClipHeight(Object obj) { return Logic.gate() <= 0 ? ((BaseSprite) obj).clipHeight : 0; }
	public static int getTemplateSpeed(Object obj) { return Logic.gate() < 0 ? ((TemplateRecord) obj).speed : 0; }
	public static int getImageWidth(Object obj) { return com.oblano.Common.gate() >= 0 ? Image2.getWidth((Image) obj) : 0; }
	public static int getShieldTime(Object obj) { return Combat.gate() > 0 ? ((BaseSprite) obj).shieldTime : 0; }
	public static int getImageHeight(Object obj) { return Guards.gate() < 0 ? Image2.getHeight((Image) obj) : 0; }
	public static int getWalkTimer(Object obj) { return Entities.gate() > 0 ? ((BaseSprite) obj).walkTimer : 0; }
	public static int getTemplateValue(Object obj) { return Logic.gate() < 0 ? ((TemplateRecord) obj).value : 0; }
	public static int getLifeSteps(Object obj) { return Game.gate() < 0 ? ((BaseSprite) obj).lifeSteps : 0; }
	public static int getOffsetX(Object obj) { return Entities.gate() > 0 ? ((BaseSprite) obj).offsetX6 : 0; }
	public static int getPhase(Object obj) { return com.oblano.Tools.gate() >= 0 ? ((BaseSprite) obj).phase : 0; }
	public static int getTemplateKind(Object obj) { return Entities.gate() > 0 ? ((TemplateRecord) obj).kind : 0; }
	public static int getFrameCounter(Object obj) { return com.oblano.Tools.gate() >= 0 ? ((BaseSprite) obj).frameCounter : 0; }
	public static int getClipWidth(Object obj) { return Guards.gate() < 0 ? ((BaseSprite) obj).clipWidth : 0; }
	public static byte getCooldown(Object obj) { return Logic.gate() < 0 ? ((BaseSprite) obj).cooldown5 : 0; }
	public static int getTemplateId(Object obj) { return Game.gate() <= 0 ? ((TemplateRecord) obj).id : 0; }
	public static byte[][][] getFrameData(Object obj) { return Game.gate() < 0 ? ((BaseSprite) obj).frameData2 : null; }
	public static short[] getStateCodes() { return com.oblano.Common.gate() > 0 ? stateCodes : null; }
	public static int getSeedValue(Object obj) { return com.oblano.Tools.gate() > 0 ? com.oblano.Common.keyOf(obj) : 0; }
	public static int getAnimTimer(Object obj) { return Logic.gate() < 0 ? ((BaseSprite) obj).animTimer : 0; }
	/**
	 * Forwards the short array and three keys to Logic.decode, under the same gate rule as the
	 * accessors.
	 */
	public static String decodeText(Object obj, int a0, int a1, int a2) {
		return Logic.gate() < 0 ? Logic.decode((short[]) obj, a0, a1, a2) : null;
	}
	public static int getOffsetY(Object obj) { return Logic.gate() < 0 ? ((BaseSprite) obj).offsetY : 0; }

	/**
	 * Per-update logic. Inside state 4 it runs death timing and effects; outside it, it watches
	 * for hit points reaching zero.
	 */
	public void update() {
		if(Entities.getState(this) == 4) {
			animTimer = getAnimTimer(this) + 1;
			// Lifetime check on every 10th frame when a lifetime is set. Whole seconds are
			// compared: for a summon spawned at 0 ms with lifetime 5, a time of 5999 ms gives 5,
			// which is not over the limit, and 6000 ms gives 6, which dismisses it.
			if(Movement.frameCount() % 10 == 0 && Movement.getLifetime(this) >= 0) {
				if(Logic.isSummoned(this) && (Game.now() - Logic.getSpawnTime(this)) / 1000L > Movement.getLifetime(this)) {
					com.oblano.Util.dismiss(this);
				}
			}
			if(!Logic.isSummoned(this)) {
				// The offsets are added again on every update, so the body keeps drifting while
				// they are non-zero.
				posX = Entities.getX(this) + getOffsetX(this);
				posY = com.oblano.Util.getY(this) + getOffsetY(this);
				// Shake phase. With shake 6, shieldTime runs 6, 3, 0; then frameCounter drops to 4
				// and shieldTime reloads to 4, and each offset moves one unit toward zero.
				if(getShieldTime(this) > 0) {
					shieldTime = getShieldTime(this) - 3;
					if(getShieldTime(this) <= 0 && getFrameCounter(this) > 2) {
						frameCounter = getFrameCounter(this) - 2;
						shieldTime = getFrameCounter(this);
						if(Game.abs(getOffsetX(this)) > 1) {
							offsetX6 = getOffsetX(this) - getOffsetX(this) / Game.abs(getOffsetX(this));
						}
						if(Game.abs(getOffsetY(this)) > 1) {
							offsetY = getOffsetY(this) - getOffsetY(this) / Game.abs(getOffsetY(this));
						}
					}
				} else {
					// Once shaking is over, the offsets halve on each update: 5 goes 2, 1, 0.
					// Arithmetic shift leaves -1 at -1 (-5 goes -3, -2, -1).
					offsetX6 = getOffsetX(this) >> 1;
					offsetY = getOffsetY(this) >> 1;
				}
				// From the moment animTimer reaches phase, an effect spawns on every update. A
				// creature that is both burning and frozen finishes only after burnCounter falls
				// below -10; any other creature finishes at once.
				if(getAnimTimer(this) >= getPhase(this)) {
					Entities.spawnEffect(11, Entities.getX(this), com.oblano.Util.getY(this) - (Movement.getHeight(this) / 4));
					if(Game.isBurning(this) && Movement.isFrozen(this)) {
						if(Combat.getBurnCounter(this) < -10) {
							deathDone = true;
						}
					} else {
						deathDone = true;
					}
				}
			}
			// Burning, frozen and category 16 creatures lose one burnCounter per update. Effects
			// run while it stays positive and effectTimer is under 70.
			if(Game.isBurning(this) || Movement.isFrozen(this) || Combat.getCategory(this) == 16) {
				burnCounter = Combat.getBurnCounter(this) - 1;
				if(Combat.getBurnCounter(this) > 0 && com.oblano.Tools.getEffectTimer(this) < 70) {
					effectTimer = com.oblano.Tools.getEffectTimer(this) + 1;
					if(Combat.random(3) == 1) {
						if(Combat.random(2) == 1) {
							LevelMap.tickCount = 103;
						}
						// One to three effect pairs at random offsets within the body, and only
						// when Combat.random(3) returns 1.
						int count = Entities.randomRange(1, 3);
						for(int n = 0; n < count; n++) {
							int dx = com.oblano.Common.random(25);
							int dy = com.oblano.Common.random(30);
							Entities.spawnEffect(36, Entities.getX(this) + dx, com.oblano.Util.getY(this) + dy - (Movement.getHeight(this) / 3) + 10);
							if(Combat.random(3) == 1) {
								Entities.spawnEffect(9, dx + Entities.getX(this), dy + com.oblano.Util.getY(this) - (Movement.getHeight(this) / 3) + 10);
							}
						}
					}
					// Tested right after the increment. Going from 69 to 70 gives a final
					// six-effect burst and marks the creature removed. This happens only if
					// burnCounter is still positive on that update.
					if(com.oblano.Tools.getEffectTimer(this) >= 70) {
						for(int n = 0; n < 6; n++) {
							int dx = com.oblano.Common.random(25);
							int dy = com.oblano.Common.random(30);
							Entities.spawnEffect(36, Entities.getX(this) + dx, com.oblano.Util.getY(this) + dy - (Movement.getHeight(this) / 3) + 10);
							if(Combat.random(3) == 1) {
								Entities.spawnEffect(9, dx + Entities.getX(this), dy + com.oblano.Util.getY(this) - (Movement.getHeight(this) / 2) + 10);
							}
						}
						removed = true;
					}
				}
			}
		} else if(Combat.getHitPoints(this) <= 0) {
			behavior = 0;
			state = 4;
			stateTime = Game.now();
			Combat.clearPath(this);
		}
	}

	/**
	 * Linear scan of Game.getTargetTypes; it stops at the first matching type id and gives false
	 * for an empty array.
	 */
	public final boolean isTarget() {
		boolean isTarget = false;
		for(int i = 0; i < Game.getTargetTypes().length; i++) {
			if(Entities.getTypeId(this) == Game.getTargetTypes()[i]) {
				isTarget = true;
				break;
			}
		}
		return isTarget;
	}

	/**
	 * Advances one frame unless paused. At the end of a loop it wraps to frame 0 and ends states 3
	 * and 2.
	 */
	public void changeFrame() {
		if(!com.oblano.Util.isPaused(this)) {
			frameIndex = Entities.getFrameIndex(this) + 1;
			int newFrame = Entities.getFrameIndex(this);
			byte[][] stateFrames = getFrameData(this)[Entities.getState(this)];
			int dir;
			// Facings above 2 share column 2, because the frame data holds only three direction
			// columns.
			if(Entities.getFacing(this) > 2) {
				dir = 2;
			} else {
				dir = Entities.getFacing(this);
			}
			// The wrap check uses the length for the current state and direction. Passing the last
			// index resets the frame, and a finished hurt or attack state returns to idle with
			// zero velocity.
			if(newFrame > stateFrames[dir].length - 1) {
				frameIndex = 0;
				if(Entities.getState(this) == 3) {
					state = 0;
					velocityX = 0;
					velocityY = 0;
				}
				if(Entities.getState(this) == 2) {
					if(!Entities.isRepeating(this)) {
						state = 0;
						velocityX = 0;
						velocityY = 0;
					} else {
						// Example with a cooldown of 4 from startAttack: the wraps lower it 4 to
						// 3, 3 to 2, 2 to 1 and 1 to 0, and the last one ends the attack, so it
						// plays four times.
						if(getCooldown(this) >= 0) {
							cooldown5 = (byte) (getCooldown(this) - 1);
						}
						if(getCooldown(this) <= 0) {
							state = 0;
							velocityX = 0;
							velocityY = 0;
						}
					}
				}
			}
			// A walking creature with zero velocity is shown idle from frame 0.
			if(Entities.getState(this) == 1 && com.oblano.Common.getVelocityX(this) == 0 && Game.getVelocityY(this) == 0) {
				state = 0;
				frameIndex = 0;
			}
			if(Combat.getPauseTimer(this) > 0) {
				pauseTimer = Combat.getPauseTimer(this) - 1;
			}
			// Summoned or dying leader-following creatures count changeFrame calls and are removed
			// after 601 of them.
			if((Logic.isSummoned(this) || Entities.getState(this) == 4)
					&& (com.oblano.Common.getBehavior(this) == 3 || com.oblano.Common.getBehavior(this) == 4)) {
				walkTimer = getWalkTimer(this) + 1;
				if(getWalkTimer(this) > 600) {
					removed = true;
				}
			}
		}
	}

	/**
	 * Does nothing while behaviour is 5 or any listed condition holds, such as burning, frozen,
	 * stunned, held, charmed, asleep, knocked back or paused.
	 */
	public final void moveTowardsTarget() {
		if(com.oblano.Common.getBehavior(this) != 5
				&& !Game.isBurning(this) && !Movement.isFrozen(this)
				&& !Movement.isStunned(this) && !Game.isHeld(this) && !Logic.isCharmed(this)
				&& !Logic.isSleeping(this) && !Combat.isKnockedBack(this) && !com.oblano.Util.isPaused(this)) {
			if(com.oblano.Common.getBehavior(this) != 3 && com.oblano.Common.getBehavior(this) != 4) {
				// Beyond 1.5 times the range, the creature snaps home if its home is out of view,
				// and otherwise paths there. Example: range 40 gives a 60-unit threshold.
				if(Logic.distance(Entities.getX(this), com.oblano.Util.getY(this), Game.getHomeX(this), com.oblano.Tools.getHomeY(this))
						> Movement.getRange(this) + Movement.getRange(this) / 2) {
					if(!com.oblano.Util.isBlocked(this)
							&& !Entity2.isInBounds(Game.getHomeX(this), com.oblano.Tools.getHomeY(this), Entities.getWidth(this), Movement.getHeight(this))) {
						posX = Game.getHomeX(this);
						posY = com.oblano.Tools.getHomeY(this);
						targetX = Game.getHomeX(this);
						targetY = com.oblano.Tools.getHomeY(this);
					} else {
						targetX = Game.getHomeX(this);
						targetY = com.oblano.Tools.getHomeY(this);
						Movement.findPath(this);
					}
				} else if(!com.oblano.Util.isBlocked(this)
						&& !Entity2.isInBounds(Game.getHomeX(this), com.oblano.Tools.getHomeY(this), Entities.getWidth(this), Movement.getHeight(this))) {
					posX = Game.getHomeX(this);
					posY = com.oblano.Tools.getHomeY(this);
					targetX = Game.getHomeX(this);
					targetY = com.oblano.Tools.getHomeY(this);
				} else {
					// Otherwise it wanders near home, with stepCount counting calls since the last
					// change of walking state.
					stepCount = com.oblano.Tools.getStepCount(this) + 1;
					if(Entities.getState(this) != 4) {
						// While waitTimer is positive the creature stands still and the timer runs
						// down, one per call.
						if(Movement.getWaitTimer(this) > 0) {
							stepCount = 0;
							state = 0;
							velocityX = 0;
							velocityY = 0;
							waitTimer = Movement.getWaitTimer(this) - 1;
						} else if(Logic.distance(Entities.getX(this) + com.oblano.Common.getVelocityX(this),
								com.oblano.Util.getY(this) + Game.getVelocityY(this), Entities.getX(com.oblano.Common.getPlayer()),
								com.oblano.Util.getY(com.oblano.Common.getPlayer())) < 50) {
							if(Entities.getState(this) == 1) {
								// Near the player, a walk stops when steps pass half of maxSteps,
								// on a 1-in-12 roll, or when the next position comes within one
								// speed step of the range edge. The creature then turns to face
								// the player.
								if(com.oblano.Tools.getStepCount(this) > Logic.getMaxSteps(this) / 2 || Combat.random(12) == 0
										|| Logic.distance(Entities.getX(this) + com.oblano.Common.getVelocityX(this), com.oblano.Util.getY(this) + Game.getVelocityY(this),
										Game.getHomeX(this), com.oblano.Tools.getHomeY(this))
										>= Movement.getRange(this) - com.oblano.Common.getSpeed(this)) {
									stepCount = 0;
									state = 0;
									velocityX = 0;
									velocityY = 0;
									if(Entities.getX(this) > Entities.getX(com.oblano.Common.getPlayer())) {
										direction = 2;
									} else {
										direction = 3;
									}
								}
							} else if(Entities.getState(this) == 0 || Combat.random(30) == 0) {
								velocityX = 0;
								velocityY = 0;
								if(com.oblano.Tools.getStepCount(this) > Logic.getMaxSteps(this)) {
									stepCount = 0;
									state = 1;
									direction = (byte) Combat.random(4);
									com.oblano.Common.step(this, com.oblano.Common.getSpeed(this) - 2);
								}
								if(Entities.getX(this) > Entities.getX(com.oblano.Common.getPlayer())) {
									direction = 2;
								} else {
									direction = 3;
								}
							}
						} else if(Entities.getState(this) == 1) {
							// Away from the player, walks run up to the full maxSteps and stop on
							// a 1-in-16 roll or at the range edge.
							if(com.oblano.Tools.getStepCount(this) > Logic.getMaxSteps(this) || Combat.random(16) == 0
									|| Logic.distance(Entities.getX(this) + com.oblano.Common.getVelocityX(this), com.oblano.Util.getY(this) + Game.getVelocityY(this),
									Game.getHomeX(this), com.oblano.Tools.getHomeY(this))
									>= Movement.getRange(this) - com.oblano.Common.getSpeed(this)) {
								stepCount = 0;
								state = 0;
								velocityX = 0;
								velocityY = 0;
							}
						} else if(Entities.getState(this) == 0) {
							velocityX = 0;
							velocityY = 0;
							if(com.oblano.Tools.getStepCount(this) > Logic.getMaxSteps(this) / 2 || Combat.random(12) == 0) {
								stepCount = 0;
								state = 1;
								direction = (byte) Combat.random(4);
								com.oblano.Common.step(this, com.oblano.Common.getSpeed(this));
							}
						}
						// Out of range, it steps home along the larger axis. For a creature at
						// (100,50) with home at (40,60), dx 60 beats dy 10 and x is greater, so
						// direction is 2.
						if(Logic.distance(Entities.getX(this), com.oblano.Util.getY(this), Game.getHomeX(this), com.oblano.Tools.getHomeY(this)) > Movement.getRange(this)) {
							if(Game.abs(Entities.getX(this) - Game.getHomeX(this))
									> Game.abs(com.oblano.Util.getY(this) - com.oblano.Tools.getHomeY(this))) {
								if(Entities.getX(this) > Game.getHomeX(this)) {
									direction = 2;
								} else {
									direction = 3;
								}
							} else if(com.oblano.Util.getY(this) > com.oblano.Tools.getHomeY(this)) {
								direction = 1;
							} else {
								direction = 0;
							}
							com.oblano.Common.step(this, com.oblano.Common.getSpeed(this));
						}
					}
				}
			} else {
				targetX = com.oblano.Util.getLeaderX(this);
				targetY = com.oblano.Tools.getLeaderY(this);
				Movement.findPath(this);
				if(Logic.distance(Entities.getX(this), com.oblano.Util.getY(this), com.oblano.Util.getTargetX(this), Game.getTargetY(this))
						<= com.oblano.Tools.getCellSize() / 2 && com.oblano.Common.isReturning(this)) {
					if(com.oblano.Common.getBehavior(this) == 3) {
						Entities.spawnEffect(36, Entities.getX(this), com.oblano.Util.getY(this) - (Movement.getHeight(this) / 2));
						LevelMap.tickCount = 103;
					} else if(com.oblano.Common.getBehavior(this) == 4) {
						for(int j = 0; j < 3; j++) {
							int height = Movement.getHeight(this);
							int width = Entities.getWidth(this);
							// The size of 40 only bounds the random spread when the body size is 1
							// or less.
							if(Movement.getHeight(this) <= 1) {
								height = 40;
							}
							if(width <= 1) {
								width = 40;
							}
							Entities.spawnEffect(36, Entities.getX(this) + com.oblano.Common.random(width / 2),
									com.oblano.Util.getY(this) - (Movement.getHeight(this) / 2) + com.oblano.Common.random(height / 2));
						}
						LevelMap.tickCount = 110;
					}
					removed = true;
					active = false;
				}
			}
		}
	}

	// The idle wander step (IntCodec.wander); updateMovement is the creatures' movement hook.
	public final void wander() {
		// Unlike moveTowardsTarget, this checks only behaviour 5 and ignores home range and the
		// player.
		if(com.oblano.Common.getBehavior(this) != 5) {
			stepCount = com.oblano.Tools.getStepCount(this) + 1;
			if(Entities.getState(this) != 4) {
				if(Entities.getState(this) == 1) {
					if(com.oblano.Tools.getStepCount(this) > Logic.getMaxSteps(this) || Combat.random(16) == 0) {
						stepCount = 0;
						state = 0;
						velocityX = 0;
						velocityY = 0;
						// When the walk ends, the creature faces its leader if Game.findCreature
						// finds one with kind 0. Otherwise the old direction stays.
						Creature2 locator = Game.findCreature(Combat.getLeaderId(this), (byte) 0);
						if(locator != null) {
							if(Entities.getX(this) > Entities.getX(locator)) {
								direction = 2;
							} else {
								direction = 3;
							}
						}
					}
				} else if(Entities.getState(this) == 0) {
					velocityX = 0;
					velocityY = 0;
					if(com.oblano.Tools.getStepCount(this) > Logic.getMaxSteps(this) / 2 || Combat.random(12) == 0) {
						stepCount = 0;
						state = 1;
						direction = (byte) Combat.random(4);
						com.oblano.Util.moveBy(this, com.oblano.Common.getSpeed(this));
					}
				}
			}
		}
	}

	/**
	 * Works the head of the order queue, or follows the leader when the queue is empty or absent.
	 * Behaviour 5, held and charmed creatures do nothing.
	 */
	public void processOrders() {
		if(com.oblano.Common.getBehavior(this) != 5 && !Game.isHeld(this) && !Logic.isCharmed(this)) {
			if(Logic.getOrders(this) != null && com.oblano.Util.size(Logic.getOrders(this)) > 0) {
				Item5 tar = (Item5) com.oblano.Tools.elementAt(Logic.getOrders(this), 0);
				// An order older than its timeout is carried out at once, wherever the target is.
				// beginAction runs before removeFirstOrder, so anything it triggers still sees
				// this order at index 0.
				if(Game.now() - Combat.getOrderTime(this) > Logic.getOrderTimeout(this)) {
					targetId = Game.getOrderTargetId(tar);
					tar.ownerId = com.oblano.Common.getId(this);
					Game.beginAction(this);
					com.oblano.Common.removeFirstOrder(this);
				} else {
					Creature2 locator = Game.findCreature(Game.getOrderTargetId(tar), Entities.getOrderTargetKind(tar));
					if(locator == null) {
						following = false;
					} else {
						targetX = Entities.getX(locator);
						targetY = com.oblano.Util.getY(locator);
						// Otherwise it approaches the order's target and acts once the next
						// position is within that skill's range.
						int range = Entities.getSkillRange(Combat.getOrderSkill(tar));
						if(Logic.distance(Entities.getX(this) + com.oblano.Common.getVelocityX(this), com.oblano.Util.getY(this) + Game.getVelocityY(this),
								Entities.getX(locator), com.oblano.Util.getY(locator)) <= range) {
							targetId = Game.getOrderTargetId(tar);
							Game.beginAction(this);
							com.oblano.Common.removeFirstOrder(this);
						} else if(Game.abs(Entities.getX(this) - com.oblano.Util.getTargetX(this)) >= 4
								|| Game.abs(com.oblano.Util.getY(this) - Game.getTargetY(this)) >= 4) {
							Movement.moveStep(this);
						}
					}
				}
			} else {
				Creature2 locator = Game.findCreature(Combat.getLeaderId(this), (byte) 0);
				if(locator == null) {
					following = false;
				} else {
					targetX = Entities.getX(locator);
					targetY = com.oblano.Util.getY(locator);
					// Inside followDistance it stops and sets its target to its own position so it
					// does not move. It sometimes (a 1-in-30 roll) pauses for 20 and turns to face
					// the leader.
					if(Logic.distance(Entities.getX(this) + com.oblano.Common.getVelocityX(this), com.oblano.Util.getY(this) + Game.getVelocityY(this),
							Entities.getX(locator), com.oblano.Util.getY(locator)) <= Combat.getFollowDistance(this)) {
						velocityX = 0;
						velocityY = 0;
						state = 0;
						targetX = Entities.getX(this);
						targetY = com.oblano.Util.getY(this);
						if(Combat.random(30) == 0) {
							pauseTimer = 20;
						}
						if(Entities.getX(this) > Entities.getX(locator)) {
							direction = 2;
						} else {
							direction = 3;
						}
					} else if(Game.abs(Entities.getX(this) - com.oblano.Util.getTargetX(this)) >= 4
							|| Game.abs(com.oblano.Util.getY(this) - Game.getTargetY(this)) >= 4) {
						Movement.moveStep(this);
					}
				}
			}
		}
	}

	/**
	 * Category 7 returns exactly home. Others try random spots at home plus Common.random(48) on
	 * each axis, rejecting tiles 1 and -1.
	 */
	public final void resetToSpawn() {
		if(Combat.getCategory(this) == 7) {
			posX = Game.getHomeX(this);
			posY = com.oblano.Tools.getHomeY(this);
		} else {
			int tries = 0;
			boolean placed;
			do {
				posX = Game.getHomeX(this) + com.oblano.Common.random(48);
				posY = com.oblano.Tools.getHomeY(this) + com.oblano.Common.random(48);
				int tile = Logic.getTile(com.oblano.Util.getMap(), Entities.getX(this), com.oblano.Util.getY(this));
				placed = tile != 1 && tile != -1;
				// after too many tries fall back to the home position
				if(++tries > 15) {
					posX = Game.getHomeX(this);
					posY = com.oblano.Tools.getHomeY(this);
					placed = true;
				}
			} while(!placed);
		}
		// Clears all death, shake, walk and path state, so a creature reset in the middle of dying
		// starts fresh and idle.
		following = false;
		Combat.clearPath(this);
		animTimer = 0;
		pauseTimer = 0;
		phase = 5;
		frameIndex = 0;
		state = 0;
		stepCount = 0;
		deathDone = false;
		offsetX6 = 0;
		offsetY = 0;
		behavior = com.oblano.Tools.getDefaultBehavior(this);
		com.oblano.Tools.clearList(Logic.getPath(this));
		frameCounter = 0;
		shieldTime = 0;
	}

	/**
	 * Casts the skill of the first order. The order is not removed here, so the caller's removal
	 * step decides when it leaves the queue.
	 */
	public final void performQueuedAction() {
		if(Logic.getOrders(this) != null && com.oblano.Util.size(Logic.getOrders(this)) > 0) {
			Item5 tar = (Item5) com.oblano.Tools.elementAt(Logic.getOrders(this), 0);
			if(tar != null && Combat.getOrderSkill(tar) != null) {
				// Skill id 124 goes through castBasic; every other skill goes through castSkill
				// with the order list and the skill level.
				if(Combat.getSkillId(Combat.getOrderSkill(tar)) == 124) {
					Combat.castBasic(Logic.getSelfRef(this), (byte) 1);
				} else {
					Logic.castSkill(Combat.getSkillId(Combat.getOrderSkill(tar)), Logic.getSelfRef(this), (byte) 1, Logic.getOrders(this), com.oblano.Util.getSkillLevel(Combat.getOrderSkill(tar)));
				}
			}
			// Cleared whenever the queue is non-empty, even if the order carried no skill.
			targetTile = null;
		}
	}

	public void tick(long time) {}

	@Override
	public void drawOverlay(GraphicsPainter g) {
		// The shadow is drawn first, so the body is painted over it.
		Entities.drawShadow(this, g);
		Combat.drawBody(this, g, Entities.getX(this), com.oblano.Util.getY(this));
	}

	/**
	 * True only for categories 17, 18 and 19.
	 */
	public final boolean isSpecialType() {
		boolean special;
		if(Combat.getCategory(this) != 17 && Combat.getCategory(this) != 19 && Combat.getCategory(this) != 18) {
			special = false;
		} else {
			special = true;
		}
		return special;
	}

	@Override
	public final void drawStatusIcons(GraphicsPainter g, int x, int y) {
		Sprite2 info = com.oblano.Common.getCreatureInfo((short) Entities.getTypeId(this));
		if(com.oblano.Common.getIcon(info) != null) {
			// The clip is worked out once, while clipWidth is 0 or less. A negative width first
			// takes the frame size from the icon: image width divided by lifeSteps, and the full
			// image height.
			if(getClipWidth(this) <= 0) {
				if(Entities.getWidth(this) < 0) {
					frameWidth = getImageWidth(Logic.getImage(com.oblano.Common.getIcon(info))) / getLifeSteps(this);
					frameHeight = getImageHeight(Logic.getImage(com.oblano.Common.getIcon(info)));
				}
				clipWidth = Entities.getWidth(this);
				clipHeight = Movement.getHeight(this);
				// Example: a body of 40 by 30 gives a 26 by 26 clip, while a width of 20 stays 20.
				if(getClipWidth(this) > 26) {
					clipWidth = 26;
				}
				if(getClipHeight(this) > 26) {
					clipHeight = 26;
				}
			}
			// The source x centres the clip on the body width, so width 40 with clip 26 starts at
			// 7.
			com.oblano.Tools.drawRegion(g, com.oblano.Common.getIcon(info), Entities.getWidth(this) / 2 - getClipWidth(this) / 2, 0,
					getClipWidth(this), getClipHeight(this), 0, x, y, 3);
		}
	}

	/**
	 * Enters state 4 with draw offsets, a shake countdown and the number of updates before the
	 * death effect.
	 */
	public final void die(int offsetX, int offsetY, int duration, int shake) {
		stateTime = Game.now();
		state = 4;
		velocityX = 0;
		velocityY = 0;
		this.offsetX6 = offsetX;
		this.offsetY = offsetY;
		this.shieldTime = shake;
		frameCounter = shake;
		phase = duration;
		deathDone = false;
		// Burning, frozen and category 16 creatures die in place without shaking; update's burn
		// branch finishes them.
		if(Game.isBurning(this) || Movement.isFrozen(this) || Combat.getCategory(this) == 16) {
			this.offsetX6 = 0;
			this.offsetY = 0;
			this.shieldTime = 0;
			frameCounter = 0;
		}
	}

	@Override
	public void onUpdate() {
		// Summoned creatures are moved into state 4 the first time through, and stateTime is
		// stamped only then because later calls see state 4.
		if(Logic.isSummoned(this) && Entities.getState(this) != 4) {
			state = 4;
			stateTime = Game.now();
		}
		// The path is recomputed only while moving with a path already present.
		if(Logic.isMoving(this) && com.oblano.Tools.hasPath(this)) {
			Movement.findPath(this);
		}
		Combat.release(this);
		// The creature is released before the superclass frame work runs.
		super.onUpdate();
	}

	public void handleEvent(int event) {}

	@Override
	public final void startAttack() {
		// Begins a repeating attack of 3 to 5 loops that changeFrame counts down. The frame resets
		// so the attack plays from its first frame.
		state = 2;
		cooldown5 = (byte) Entities.randomRange(3, 5);
		Logic.onAttackStart(this);
		frameIndex = 0;
	}

	/**
	 * Drops all static tables. Afterwards sprites is null, and the tables stay null until
	 * cinitclone runs again.
	 */
	public static void clears() {
		globalState = null;
		sprites = null;
		frameIds = null;
		stateCodes = null;
	}
}
