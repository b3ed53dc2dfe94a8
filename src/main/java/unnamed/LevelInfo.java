package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

/**
 * Monster that fights from a distance (spawn kinds 3, 5, 8, 10 and 19). It uses the walk frame
 * table of the melee monsters but keeps its attack range from the target: it stops as soon as the
 * target is in range and backs away when the target comes closer than a third of that range.
 */
public final class LevelInfo extends SpriteFrames {
	private static byte[][][] walkFrames;

	static {
		Static.regClass(55);
		cinitclone();
	}

	// Frame tables indexed by state, facing row and column.
	public static void cinitclone() {
		walkFrames = (new byte[][][] {
				new byte[][] { new byte[6], new byte[6], new byte[6] }, new byte[][] { new byte[] { 0, 0, 1, 1, 2, 2 }, new byte[] { 1, 1, 0, 0, 2, 2 }, new byte[] { 2, 2, 0, 0, 1, 1 }
		}, new byte[][] {
				new byte[] { 2, 2, 2, 3, 3, 3 }, new byte[] { 2, 2, 2, 3, 3, 3 }, new byte[] { 2, 2, 2, 3, 3, 3 }
		}, new byte[][] {
				new byte[] { 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4 }
		}, new byte[][] {
				new byte[] { 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4 }
		}
		});
	}

	/**
	 * Every ranged kind uses the 6-column walk table. SpriteFrames sets everything else; its table
	 * switch has no case for the ranged kinds, so it leaves frameData2 unset.
	 */
	public LevelInfo(int entityId, int variant, int type, String name, int startX, int startY, int stat, int spriteId) {
		super(entityId, variant, type, name, startX, startY, stat, spriteId);
		frameData2 = getWalkFramesSmall();
	}

	public static byte[][][] getWalkFramesSmall() {
		byte frames[][][] = null;
		if (Assets.guardValue() > 0)
			frames = walkFrames;
		return frames;
	}

	@Override
	public final void processOrders() {
		// Carried sprites with sprite id 103, phase 5, dead or frozen sprites keep their current
		// target and do not retarget.
		if (ShortArrayCipherA.isCarried(this) && Assets.getHeight(this) == 103 || Accessors.getPhase(this) == 5 || Strings.isDead(this) || Checks.isFrozen(this)) {
			// nothing
		} else if (Checks.isEngaged(this)) {
			Creature2 target = Strings.findObject(IntCodec.getTargetId(this), (byte) 0);
			if (target == null) {
				hasTarget = false;
			} else if (Assets.getState(target) != 4) {
				targetX = Assets.getX(target);
				targetY = ShortArrayCipherA.getY(target);
				velocityX = 0;
				velocityY = 0;
				state = 0;
				// Target coordinates are overwritten with the sprite's own position so it stops
				// where it stands while facing the target.
				targetX = Assets.getX(this);
				targetY = ShortArrayCipherA.getY(this);
				if (IntCodec.random(30) == 0) {
					pauseTimer = 20;
				}
				if (Assets.getX(this) > Assets.getX(target)) {
					direction = 2;
				} else {
					direction = 3;
				}
			}
		} else if (Checks.getTasks(this) != null && ShortArrayCipherA.sizeOf(Checks.getTasks(this)) > 0 && !Checks.isEngaged(this)) {
			Item5 task = null;
			task = (Item5) FieldAccess.elementAt(Checks.getTasks(this), 0);
			// Once the task's timeout passes, the task is finished anyway and the path is reset,
			// whether or not the target was reached.
			if (Strings.currentTime() - IntCodec.getStartTime(this) > Checks.getTimeout(this)) {
				targetRef = Strings.getTargetOf(task);
				task.ownerId = Accessors.getId(this);
				Strings.finishTask(this);
				Accessors.resetPath(this);
			} else {
				Creature2 target = Strings.findObject(Strings.getTargetOf(task), Assets.getGroup(task));
				if (target == null) {
					hasTarget = false;
				} else if (Assets.getState(target) != 4) {
					targetX = Assets.getX(target);
					targetY = ShortArrayCipherA.getY(target);
					int reach = Assets.rangeOf(IntCodec.getReach(task));
					// Distance is taken from the sprite's center offset to the target's raw
					// position.
					if (Checks.distance(Assets.getX(this) + Accessors.getCenterOffsetX(this), ShortArrayCipherA.getY(this)
							+ Strings.getCenterOffsetY(this), Assets.getX(target), ShortArrayCipherA.getY(target)) <= reach) {
						targetRef = Strings.getTargetOf(task);
						Strings.finishTask(this);
						Accessors.resetPath(this);
					} else if (Strings.abs(Assets.getX(this) - ShortArrayCipherA.getDestX(this)) >= 4
							|| Strings.abs(ShortArrayCipherA.getY(this) - Strings.getDestY(this)) >= 4) {
						Bounds.stepTowardTarget(this);
					}
				} else {
					Bounds.stepTowardTarget(this);
				}
			}
		} else {
			Creature2 target = Strings.findObject(IntCodec.getTargetId(this), (byte) 0);
			if (target == null) {
				hasTarget = false;
			} else if (Assets.getState(target) != 4) {
				targetX = Assets.getX(target);
				targetY = ShortArrayCipherA.getY(target);
				int distance = Checks.distance(Assets.getX(this) + Accessors.getCenterOffsetX(this), ShortArrayCipherA.getY(this) + Strings.getCenterOffsetY(this), Assets.getX(target), ShortArrayCipherA.getY(target));
				if (distance < IntCodec.getAttackRange(this) / 3) {
					// Too close to shoot well: aim for the point mirrored through the target, so
					// the step leads straight away from it.
					targetX = Assets.getX(this) + (Assets.getX(this) - Assets.getX(target));
					targetY = ShortArrayCipherA.getY(this) + (ShortArrayCipherA.getY(this) - ShortArrayCipherA.getY(target));
					Bounds.stepTowardTarget(this);
				} else if (distance <= IntCodec.getAttackRange(this)) {
					velocityX = 0;
					velocityY = 0;
					state = 0;
					targetX = Assets.getX(this);
					targetY = ShortArrayCipherA.getY(this);
					if (IntCodec.random(30) == 0) {
						pauseTimer = 20;
					}
					if (Assets.getX(this) > Assets.getX(target)) {
						direction = 2;
					} else {
						direction = 3;
					}
				} else if (Strings.abs(Assets.getX(this) - ShortArrayCipherA.getDestX(this)) >= 4 || Strings.abs(ShortArrayCipherA.getY(this) - Strings.getDestY(this)) >= 4) {
					Bounds.stepTowardTarget(this);
				}
			}
		}
	}

	public static void clears() {
		walkFrames = null;
	}
}
