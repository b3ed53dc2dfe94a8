/*
 * Builds and draws a tower, then drives its attack cycle. One constructor anchors it to a map
 * object and copies that object's goal and position. The other starts it on a random hit-box
 * sprite with more hit points, armor and height. paint reads its frame codes from the path grid
 * and draws either with or without the heart overlay. onFinish takes the item at index `counter`
 * from the status source, moves toward the matching target while it is out of range, and attacks
 * once the cooldown has passed. Each static accessor returns its field only when its guard check
 * passes, otherwise 0 or null.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import javax.microedition.lcdui.Image;

public final class Tower extends ObjectChild {

	public Tower(GameObject map_,
			short idx,
			byte speed,
			byte team,
			byte state) {
		super(idx, speed, team, state);

		this.map = map_;
		kind = (byte) 9;

		this.goalIndex = Checks.getGoalIndex(map_);
		// The same point is used for the current, home and target positions, so the tower starts
		// in place with no pending move.
		x = Assets.getX(map_);
		y = ValueAccessors.getY(map_);
		homeX2 = Assets.getX(map_);
		homeY2 = ValueAccessors.getY(map_);
		targetX = Assets.getX(map_);
		targetY = ValueAccessors.getY(map_);

		halfHeight = -1;
		cellWidth = -1;

		hitPoints2 = 60;
		attackState = 0;

		spriteIndex = 4;
		frameIndex2 = 0;
		state2 = 0;
		spawnDelay = Assets.randomRange(50, 70);
		armor = 0;
		height = 30;
		lifeTime = 0;

	}

	/**
	 * Has no anchor object; instead it uses the given goal and a random entry of hitBox as its
	 * start point.
	 */
	public Tower(short idx, int goal, byte speed, byte team, byte state) {
		super(idx, speed, team, state);
		this.map = null;
		kind = (byte) 9;
		this.goalIndex = goal;
		// start on a randomly chosen sprite
		Sprite start = getSprites(this)[IntCodec.randomIndex(getSprites(this).length)];
		int centerX = FieldAccessor.getSpriteX(start);
		int bottomY = Checks.getColumnIndex(start);
		x = centerX;
		y = bottomY;
		homeX2 = centerX;
		homeY2 = bottomY;
		targetX = centerX;
		targetY = bottomY;

		halfHeight = -1;
		cellWidth = -1;

		// Compared with the anchored constructor it gets 120 instead of 60 hit points, armor 3
		// instead of 0 and height 200 instead of 30.
		hitPoints2 = 120;
		attackState = 0;

		spriteIndex = 4;
		frameIndex2 = 0;
		state2 = 0;
		spawnDelay = Assets.randomRange(50, 70);
		armor = 3;
		height = 200;
		lifeTime = 0;

	}

	public final static int getImageWidth(Object _tower) {
		int _code = 0;
		if (FieldAccessor.getCheckValue() >= 0)
			_code = ImageUtil.width((Image) _tower);
		return _code;
	}

	public static byte getOffsetX2(Object tower) {
		byte ret = 0;
		if (Strings.getLevelCheck() <= 0)
			ret = (byte) ((ObjectChild) tower).phase;
		return (byte) ret;
	}

	public static int getOffsetY2(Object _mob) {
		int _offsetY = 0;
		if (IntCodec.getCheckValue() > 0)
			_offsetY = ((ObjectChild) _mob).counter;

		return _offsetY;
	}

	/**
	 * Used in paint to split the image width into frame cells; e.g. a 96-wide image with stepCount
	 * 4 gives a cellWidth of 24.
	 */
	public final static int getCount(Object mob) {
		int ret = 0;
		if (StaticAccessors.getCheckValue() >= 0)
			ret = ((Mob) mob).stepCount;
		return ret;
	}

	public final static byte getFlag(Object tower_) {
		byte ret = 0;
		if (Assets.getMode() > 0)
			ret = (byte) ((ObjectChild) tower_).state2;
		return ret;
	}

	public final static byte getMode(Object _mob) {
		byte _mode = 0;
		if (IntCodec.getCheckValue() >= 0)
			_mode = (byte) ((ObjectChild) _mob).direction3;
		return (byte) _mode;
	}

	public final static int getHeight3(Object tile) {
		int ret = 0;
		if (Assets.getMode() >= 0)
			ret = ImageUtil.height((Image) tile);
		return ret;
	}

	public final static Sprite[] getSprites(Object _mob) {
		Sprite[] _offsetY = null;
		if (Assets.getMode() >= 0)
			_offsetY = ((ObjectChild) _mob).hitBox;
		return _offsetY;
	}

	public final static byte[][][] getTable2(Object mob) {
		byte[][][] _table = null;
		if (Assets.getMode() > 0)
			_table = ((Mob) mob).pathGrid;
		return _table;
	}

	@Override
	public final void paint(Graphics2 g) {
		try {

			Checks.drawFrame(this, g, Assets.getX(this), ValueAccessors.getY(this));
			FieldAccessor.paintUnderlay(this, g);
			CacheEntry re = Checks.lookupSlot(getMode(this));
			{
				// With flag 1 and step 0 or 1, attackState takes the current getY2 value before
				// drawing.
				if (getFlag(this) == 1) {

					if (Assets.getStep(this) == 1
							|| Assets.getStep(this) == 0) {

						attackState = ValueAccessors.getY2(this);
					}
				}
			}

			int opt = Assets.getVariant(this);

			// A variant outside the grid falls back to row 0; the step index is capped at 2
			// wherever it indexes the grid.
			if (opt > getTable2(this).length - 1)
				opt = 0;
			int dir = Assets.getColumn(this);
			// A column past the end of the selected row resets nextFrame to 0 for the next cycle,
			// but this call still indexes with the current column.
			if (dir > getTable2(this)[opt][Assets.getStep(this) > 2 ? 2 : Assets.getStep(this)].length - 1)
				nextFrame = 0;

			if (FieldAccessor.getImage(re) != null) {

				if (Assets.getAnimState(this) < 0) {

					cellWidth = getImageWidth(Checks.getStatusCode(FieldAccessor.getImage(re))) / getCount((this));
					halfHeight = getHeight3(Checks.getStatusCode(FieldAccessor.getImage(re))) / 2;

				}

				// Each grid code packs a cell: code/3 picks the column and code%3 the row; e.g.
				// code 7, anim state 24 and cell size 32 give frameX 48 and frameY 32.
				int frameX = (getTable2(this)[opt][Assets.getStep(this) > 2 ? 2 : Assets.getStep(this)][Assets.getColumn(this)] / 3) * Assets.getAnimState(this);
				int frameY = Bounds.getCellSize(this) * (getTable2(this)[opt][Assets.getStep(this) > 2 ? 2 : Assets.getStep(this)][Assets.getColumn(this)] % 3);
				// Planted towers are drawn 4 lower plus the Y offset, then the heart overlay is
				// added; variant 0 uses source rows 0/17 and any other variant uses 34/51.
				if (FieldAccessor.isPlanted(this)) {
					{
						StaticAccessors.drawSprite(

								g,
								FieldAccessor.getImage(re),
								frameX,
								frameY, Assets.getAnimState(this),
								Bounds.getCellSize(this),
								Assets.getStep(this) > 2 ? 2 : 0,
								IntCodec.getDrawOffsetX(this) + Assets.getX(this),
								ValueAccessors.getY(this) + ValueAccessors.getOffsetY(this) + 4, 33);

					}
					{
						int frame = Bounds.getAnimCounter() / 2;

						StaticAccessors.drawSprite(
								g,
								Checks.getHeartSheet(),
								0,
								(opt == 0 ? 0 : 2) * 17 + (frame % 2) * 17,
								28,
								17,
								0, IntCodec.getDrawOffsetX(this) + Assets.getX(this) + 1, ValueAccessors.getY(this) + ValueAccessors.getOffsetY(this) - 4, 3);

					}
				} else {
					// Steps above 2 are drawn with transform 2, and all other steps with 0.
					StaticAccessors.drawSprite(
							g,
							FieldAccessor.getImage(re),
							frameX,
							frameY, Assets.getAnimState(this),
							Bounds.getCellSize(this),
							Assets.getStep(this) > 2 ? 2 : 0,
							IntCodec.getDrawOffsetX(this) + Assets.getX(this),
							ValueAccessors.getY(this), 33);
				}
			}
			Bounds.applyToCell(this, g);
			ValueAccessors.drawOverlay(this, g, Assets.getX(this), ValueAccessors.getY(this));
		} catch (Exception ex) {
			// Any exception while drawing is logged and traced here, so the rest of this frame is
			// skipped and nothing is rethrown.
			Strings.logError(ex);
			StaticAccessors.printTrace(ex);
		}
	}

	@Override
	protected final void onFinish() {
		// The container is created on first use and then handed to each attacked item.
		if (FieldAccessor.getTileData(this) == null) {
			tileData = new Container((byte) 2);
		}
		spriteIndex = 9;

		if (Checks.getStatusSource(this) != null &&
				ValueAccessors.sizeOf(Checks.getStatusSource(this)) > 0) {

			// `counter`, read through getOffsetY2, is the index into the status source list.
			ItemRecord p = (ItemRecord) StaticAccessors.elementAt(Checks.getStatusSource(this), getOffsetY2(this));

			GameObject emy = Strings.findTarget(Strings.getItemName(p),
					Assets.getEntryKind(p));
			// With no matching target the tower deactivates and does nothing more this call.
			if (emy == null) {
				active = false;
				return;
			}
			// target still out of range: move towards it
			if (Checks.distanceBetween(Assets.getX(this) + FieldAccessor.getOffsetX(this), ValueAccessors.getY(this) + Strings.getOffsetY(this), Assets.getX(emy), ValueAccessors.getY(emy)) > IntCodec.getRange(this)

					&& IntCodec.getHealth(emy) > 0) {

				// Stores the target's position and returns, so no attack happens on the same call
				// as a move.
				targetX2 = Assets.getX(emy);
				targetY2 = ValueAccessors.getY(emy);
				Strings.markCaptured(this);
				return;
			}

			// Attacks only when more time than getCooldown has passed since the last action.
			if (Strings.currentTime() - IntCodec.getLastActionTime(this) > Checks.getCooldown(this)) {

				targetName = Strings.getItemName(p);
				p.tileData = FieldAccessor.getTileData(this);

				Strings.release(this);
				ValueAccessors.startAction(this);

				// Starts a 200-unit action lifetime timed from now.
				lifeTime = 200;

				startTime = Strings.currentTime();
				// Phase 2 finishes on the last list entry (e.g. size 4 needs counter 3); phase 5
				// finishes at counter 3 whatever the list size. Both then set anim state 4 and
				// reset counter to 0.
				if (getOffsetX2(this) == 2) {
					if (getOffsetY2(this) >= ValueAccessors.sizeOf(Checks.getStatusSource(this)) - 1) {
						finished = false;

						Assets.setAnimState(this, (byte) 4);
						counter = 0;
					}
				} else if (getOffsetX2(this) == 5) {
					if (getOffsetY2(this) == 3) {
						finished = false;

						Assets.setAnimState(this, (byte) 4);
						counter = 0;
					}
				}
			}
		}
	}

}
