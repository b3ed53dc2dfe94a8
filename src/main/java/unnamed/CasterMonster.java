package unnamed;

/**
 * The kind 13 creature a level template places for every template id but 110 (BaseSprite's spawn
 * switch, case 13). game's Mob builds an ItemPickup there: the constructor below stores what that
 * one stores, under the names SpriteFrames uses for the same fields. It reports itself as flying
 * and its movement hooks are empty, so it stays where it was placed. ItemPickup's own paint and
 * reset (icon from the cache, an event every 5000 ms) are not carried over: BaseSprite's run.
 */
public final class CasterMonster extends BaseSprite {

	public CasterMonster(int entityId, int variant, int type, String name, int startX, int startY, int stat, int spriteId) {
		category = (byte) 1;
		// ItemPickup stores 13 whatever type it is given (its callers pass 13).
		this.type = 13;
		this.entityId = entityId;
		this.variant = (byte) variant;
		originX = startX;
		originY = startY;
		homeX = startX;
		homeY = startY;
		this.name = name;
		statBase = stat;
		statValue = stat;
		// Casting through byte wraps values above 127, so 200 becomes -56.
		this.spriteId = (short) (byte) spriteId;
		stunFrames = 1;
		direction = 0;
		lifeSteps = 5;
		frameHeight = -1;
		frameWidth = -1;
		delayTicks = 3;
		pathIndex = 60;
		layer = Assets.computeC(50, 70);
		hitPoints = 50;
		shiftX = 0;
		shiftY = -2;
		lastActionTime = Strings.currentTime();
	}

	@Override
	public final boolean isFlying() {
		return true;
	}

	@Override
	public final void changeFrame() {
	}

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
