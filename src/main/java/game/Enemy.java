/*
 * Builds and runs an enemy that drops in near a chosen home point and stays inside the map, then
 * expires after a set number of hits or after its lifetime runs out. The constructor clamps the
 * home point, seeds the random motion and records the birth time. onReset is the per-update step:
 * it counts `rotation` down, counts hits against the threshold from getRank2, runs the flash timer
 * and checks the 60-second lifetime. Both paint methods pick a cache entry by the object's byte
 * mode and draw its image.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import javax.microedition.lcdui.Image;

public final class Enemy extends GameObject {

	/**
	 * Millisecond timestamp from Strings.currentTime(); onReset divides the elapsed difference by
	 * 1000 to compare it with lifetimeSeconds.
	 */
	private long birthTime;
	private int lifetimeSeconds;
	/**
	 * Raised by one on each update where IntCodec.isHit is true; once it reaches getRank2
	 * (groupId) the enemy expires.
	 */
	private int hitCount2;

	public Enemy(int goalIndex2, byte kind2, String name2, int homeX3, int homeY3, short maxHealth, byte direction2) {
		this.goalIndex = goalIndex2;
		this.kind = (byte) kind2;
		this.name = name2;
		// keep the home position at least 48 away from the map edges
		int clampedX = homeX3;
		if (homeX3 < 48) {
			clampedX = 48;
		}

		// The upper bound is applied after the lower one, so on a map whose limit is under 96 it
		// wins and can leave X below 48; e.g. limit 480 and homeX3 500 gives 432.
		if (clampedX > Checks.limitOf(ValueAccessors.getCurrentMap()) - 48) {
			clampedX = Checks.limitOf(ValueAccessors.getCurrentMap()) - 48;
		}

		int clampedY = homeY3;
		if (homeY3 < 48) {
			clampedY = 48;
		}

		if (clampedY > StaticAccessors.heightLimitOf(ValueAccessors.getCurrentMap()) - 48) {
			clampedY = StaticAccessors.heightLimitOf(ValueAccessors.getCurrentMap()) - 48;
		}
		this.homeX2 = clampedX;
		this.homeY2 = clampedY;
		this.maxHealth = maxHealth;
		facing2 = (byte) direction2;
		this.deltaX = FieldAccessor.getIntFromTwoInts(1, 5);
		// Negated, so the starting vertical step always has the opposite sign to
		// Assets.randomRange(3, 10).
		this.deltaY = -Assets.randomRange(3, 10);
		this.spriteIndex = 16;
		this.rotation = Assets.randomRange(3, 9);
		this.birthTime = Strings.currentTime();
		lifetimeSeconds = 60;
		flashing = false;
	}

	/**
	 * Returns groupId only while Bounds.getHashSeed() is at most 0, otherwise 0; with 0 as the
	 * threshold the first hit already expires the enemy.
	 */
	public static int getRank2(Object enemy) {
		int ret = 0;
		if (Bounds.getHashSeed() <= 0)
			ret = ((GameObject) enemy).groupId;
		return ret;
	}

	public static int getHitCount(Object enemy) {
		int ret = 0;
		if (Bounds.getHashSeed() <= 0)
			ret = ((Enemy) enemy).hitCount2;
		return ret;
	}

	public static int getImageWidth(Object enemy) {
		int ret = 0;
		if (Bounds.getHashSeed() <= 0)
			ret = ImageUtil.width((Image) enemy);
		return ret;
	}

	/**
	 * Returns 0 when the check value is negative, and an elapsed time of at least 0 seconds then
	 * meets the lifetime test in onReset at once.
	 */
	public static int getLifetimeSeconds(Object enemy) {
		int ret = 0;
		if (FieldAccessor.getCheckValue() >= 0)
			ret = ((Enemy) enemy).lifetimeSeconds;
		return ret;
	}

	public static long getBirthTime(Object enemy) {
		long ret = 0L;
		if (Strings.getLevelCheck() <= 0)
			ret = (long) ((Enemy) enemy).birthTime;
		return (long) ret;
	}

	@Override
	public final void paint(Graphics2 g) {
		CacheEntry re = null;
		// Modes other than 3, 4, 5 and 7 leave the entry null, and the image test below decides
		// whether anything is drawn.
		switch (Bounds.getByteMode(this)) {
		case 3:
			re = Checks.lookupRecord((short) Checks.getRecordCode(this));
			break;
		case 4:
			re = Checks.lookupAltRecord((short) Checks.getRecordCode(this));
			break;
		case 5:
			re = FieldAccessor.getEntryByShort((short) Checks.getRecordCode(this));
			break;
		case 7:
			re = Bounds.findEntryByCode((short) Checks.getRecordCode(this));
			break;
		}
		if (FieldAccessor.getImage(re) != null) {
			// cellWidth is measured from the image only while the cell size reads 0, so it is set
			// once and then reused.
			if (Bounds.getCellSize(this) == 0) {
				cellWidth = getImageWidth(Checks.getStatusCode(FieldAccessor.getImage(re)));
			}

			Checks.drawSpriteAt(g, FieldAccessor.getImage(re), Assets.getX(this), ValueAccessors.getY(this), 33);
			if (Bounds.getByteMode(this) == 3 && ValueAccessors.getCount(this) > 1) {
				int x = 6;
				int y = -14;

				int anchor = 0;
				// Three animation frames per count step; e.g. count 2 and anim counter 7 give 1*3
				// + (7/3)%3 = 3 + 2 = 5.
				int frame = (ValueAccessors.getCount(this) - 1) * 3 + Bounds.getAnimCounter() / 3 % 3;
				StaticAccessors.drawSprite(IntCodec.getSheet(), frame, Assets.getX(this) + x, ValueAccessors.getY(this) + y, anchor, 3, g);
			}
		}

		boolean planted = FieldAccessor.isPlanted(this);

		if (planted == true) {
			ImageUtil sheet = Checks.getHeartSheet();
			// The frame advances every 2 ticks, and frame % 2 toggles the source row between y 0
			// and y 17 of the 28x17 heart sheet.
			int frame = Bounds.getAnimCounter() / 2;
			int frameX = 0;
			int frameWidth = 28;
			int frameHeight = 17;
			int transform = 0;
			int x = Assets.getX(this);
			int y = ValueAccessors.getY(this);
			int anchor_ = 3;
			StaticAccessors.drawSprite(g, sheet, frameX, (frame % 2) * frameHeight, frameWidth, frameHeight, transform, x, y + ValueAccessors.getOffsetY(this) - 2, anchor_);
		}
		if (StaticAccessors.isDebugEnabled()) {
			byte f = 0;
			if (Bounds.getByteMode(this) == 3)
				f = ValueAccessors.getCount(this);
			FieldAccessor.invokeObjectInt(this, g, f);
		}

	}

	@Override
	public final void paint(Graphics2 g, int anchorX, int anchorY) {
		CacheEntry re = null;
		switch (Bounds.getByteMode(this)) {
		case 3:
			re = Checks.lookupRecord((short) Checks.getRecordCode(this));
			break;
		case 4:
			re = Checks.lookupAltRecord((short) Checks.getRecordCode(this));
			break;
		case 5:
			re = FieldAccessor.getEntryByShort((short) Checks.getRecordCode(this));
			break;
		case 7:
			re = Bounds.findEntryByCode((short) Checks.getRecordCode(this));
			break;
		}
		if (FieldAccessor.getImage(re) != null) {
			if (Bounds.getCellSize(this) == 0) {
				cellWidth = getImageWidth(Checks.getStatusCode(FieldAccessor.getImage(re)));
			}

			Checks.drawSpriteAt(g, FieldAccessor.getImage(re), anchorX - 1, anchorY, 3);
		}

	}

	@Override
	public final void onReset() {
		// While rotation is positive, home follows the current position plus offset and the count
		// drops by one per update.
		if (StaticAccessors.getRotation(this) > 0) {
			this.homeX2 = Assets.getX(this) + FieldAccessor.getOffsetX(this);
			this.homeY2 = ValueAccessors.getY(this) + Strings.getOffsetY(this);

			this.deltaY = Strings.getOffsetY(this) + 2;
			this.rotation = StaticAccessors.getRotation(this) - 1;
		}
		// On reaching 0 the enemy stops; tile type 2 under it also sets alive, and rotation
		// becomes -1, which matches neither branch on later updates.
		if (StaticAccessors.getRotation(this) == 0) {
			if (Checks.getTileType((ValueAccessors.getCurrentMap()), Assets.getX(this), ValueAccessors.getY(this)) == 2) {
				this.alive = true;
			}
			active = false;

			this.rotation = -1;
		}

		if (IntCodec.isHit(this) == true) {
			hitCount2 = getHitCount(this) + 1;

			this.homeX2 = Assets.getX(this) + FieldAccessor.getOffsetX(this);
			this.homeY2 = ValueAccessors.getY(this) + Strings.getOffsetY(this);

			if (getHitCount(this) >= getRank2(this)) {

				expired = true;
				active = false;

			}
		}

		if (ValueAccessors.isFlashing(this) == true) {
			// Counts update ticks while flashing; once the count passes 40, flashing ends and the
			// timer resets to 0.
			flashTimer = Checks.tickCount(this) + 1;
			if (Checks.tickCount(this) > 40) {
				flashing = false;
				flashTimer = 0;
			}
		}

		// check life time
		if ((Strings.currentTime() - getBirthTime(this)) / 1000l >= getLifetimeSeconds(this)) {
			// E.g. 61500 ms elapsed gives 61 whole seconds, which meets the 60-second lifetime.
			expired = true;
		}
	}

}
