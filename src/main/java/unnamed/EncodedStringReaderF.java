package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

/**
 * Monster that flies (spawn kind 7). It is drawn hovering above its ground position, bobbing by
 * a few pixels, and terrain does not slow it or hurt it. It uses the stand table of the melee
 * monsters.
 */
public final class EncodedStringReaderF extends SpriteFrames {
	private static byte[][][] standFrames;

	static {
		Static.regClass(113);
		cinitclone();
	}

	// Frame tables indexed by state, facing row and column.
	public static void cinitclone() {
		standFrames = (new byte[][][] {
				new byte[][] { new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 }, new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 }, new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 } }, new byte[][] { new byte[] { 0, 0, 1, 1, 0, 0, 2, 2 }, new byte[] { 1, 1, 0, 0, 2, 2, 0, 0 }, new byte[] { 2, 2, 0, 0, 1, 1, 0, 0 }
		}, new byte[][] {
				new byte[] { 2, 2, 2, 3, 3, 3 }, new byte[] { 2, 2, 2, 3, 3, 3 }, new byte[] { 2, 2, 2, 3, 3, 3 }
		}, new byte[][] {
				new byte[] { 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4 }
		}, new byte[][] {
				new byte[] { 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4 }
		}
		});
	}

	/**
	 * SpriteFrames sets everything else; its table switch has no case for kind 7, so it leaves
	 * frameData2 unset.
	 */
	public EncodedStringReaderF(int entityId, int variant, int type, String name, int startX, int startY, int stat, int spriteId) {
		super(entityId, variant, type, name, startX, startY, stat, spriteId);
		// Flying monsters have no stun frames, so hits do not stop them.
		stunFrames = 0;
		frameData2 = getWalkFrames();
	}

	public static byte[][][] getWalkFrames() {
		byte frames[][][] = null;
		if (FieldAccess.guardValue() >= 0)
			frames = standFrames;
		return frames;
	}

	@Override
	public final void drawOverlay(GraphicsPainter g2) {
		if (Assets.getMode(this) == 1 && (Assets.getHeight(this) == 103 || Assets.getHeight(this) == 149) || IntCodec.getStatus(this) == 18 || Checks.isHidden(this)) {
			return;
		}
		// The shadow stays on the ground; the body is lifted by the hover height, which bobs
		// between 12 and 14 pixels as the tick count advances.
		int hover = 12 + (Bounds.getTick() / 4) % 3;
		unnamed.Accessors.drawBase(this, g2, Assets.getX(this), ShortArrayCipherA.getY(this));
		unnamed.Accessors.drawBase(this, g2);
		Sprite2 entry = com.oblano.Common.getCreatureInfo((short) Assets.getHeight(this));
		int state = Assets.getState(this);
		// A state past the end of the table falls back to state 0 rather than overrunning the
		// array.
		if (state > getFrameData2(this).length - 1)
			state = 0;
		int column = Assets.getFrameColumn(this);
		byte rows[][] = getFrameData2(this)[state];
		int row;
		// Facing values above 2 reuse row 2; the same sheet row is drawn mirrored through the
		// transform argument below.
		if (Assets.getFacing(this) > 2)
			row = 2;
		else
			row = Assets.getFacing(this);
		if (column > rows[row].length - 1)
			frameIndex = 0;
		// Without a loaded image the label, overlay and status are still drawn at the same
		// offsets, and drawn stays false so callers can tell no body was painted.
		if (Accessors.getPending(entry) == null) {
			drawn = false;
			Assets.drawLabel(this, g2, Assets.getX(this) - 1, ShortArrayCipherA.getY(this)
					- Bounds.getHeadOffset(this) - Checks.getElevation(this)
					+ ShortArrayCipherA.getDrawOffsetY(this) - Bounds.getFrameHeight(this) - 20, 2);
			ShortArrayCipherA.drawOverlay(this, g2, Assets.getX(this), ShortArrayCipherA.getY(this));
			Bounds.drawStatus(this, g2);
			baseDrawOverlay(g2);
			return;
		}
		// Frame size is measured once, on the first draw with a loaded sprite; the constructor
		// sets both sizes to -1 so this branch runs.
		if (Assets.getFrameWidth(this) < 0) {
			if (Assets.getHeight(this) > 92 && IntCodec.getStatus(this) != 16) {
				// Wide sheets split the image into a 2-column by 3-row grid, e.g. a 32x54 image
				// gives 16x18 frames.
				this.frameHeight = getImageHeight10(Checks.getImage(Accessors.getPending(entry))) / 3;
				this.frameWidth = getImageWidth11(Checks.getImage(Accessors.getPending(entry))) / 2;
			} else {
				// Narrow sheets stack lifeSteps frames vertically at full width; lifeSteps is 5
				// here, so the sheet holds five frames.
				this.frameHeight = getImageHeight10(Checks.getImage(Accessors.getPending(entry))) / getLifeSteps(this);
				this.frameWidth = getImageWidth11(Checks.getImage(Accessors.getPending(entry)));
			}
		}
		// Re-reads the frame table for the current state after frame sizes are set; state was
		// already clamped to 0 when it ran past the table, so this index stays in range.
		byte cells[][] = getFrameData2(this)[state];
		int cellRow;
		if (Assets.getFacing(this) > 2)
			cellRow = 2;
		else
			cellRow = Assets.getFacing(this);
		// Source y is cell value times frame height, e.g. cell 3 with an 18-pixel frame height
		// starts at y = 54. The column index is not clamped here: frameIndex is reset above
		// instead, so a column past the row length would throw.
		int srcY = cells[cellRow][Assets.getFrameColumn(this)] * Bounds.getFrameHeight(this);
		int srcX;
		// Wide sheets pack three cells per row: column from cell / 3, row from cell % 3.
		if (Assets.getHeight(this) > 92) {
			byte wideCells[][] = getFrameData2(this)[state];
			int wideRow;
			if (Assets.getFacing(this) > 2)
				wideRow = 2;
			else
				wideRow = Assets.getFacing(this);
			// Cell 4 in a wide sheet gives column 4 / 3 = 1 and row 4 % 3 = 1, so with 16x18
			// frames the source is x = 16, y = 18.
			int cellColumn = wideCells[wideRow][Assets.getFrameColumn(this)] / 3;
			srcX = Assets.getFrameWidth(this) * cellColumn;
			byte tallCells[][] = getFrameData2(this)[state];
			int tallRow;
			if (Assets.getFacing(this) > 2)
				tallRow = 2;
			else
				tallRow = Assets.getFacing(this);
			byte cell = tallCells[tallRow][Assets.getFrameColumn(this)];
			srcY = Bounds.getFrameHeight(this) * (cell % 3);
		} else {
			srcX = 0;
		}
		ShortArrayCipherA.drawUnderlay(this, g2, Assets.getX(this), ShortArrayCipherA.getY(this));
		if (Accessors.isActing(this)) {
			direction = 0;
			FieldAccess.drawRegion(g2, Accessors.getPending(entry), srcX, srcY, Assets.getFrameWidth(this), Bounds.getFrameHeight(this),
					Assets.getFacing(this) <= 2 ? 0 : 2,
					Assets.getX(this),
					(ShortArrayCipherA.getY(this) - Checks.getElevation(this) + ShortArrayCipherA.getDrawOffsetY(this))
							- getVerticalOffset(this) - hover, 33);
		} else {
			FieldAccess.drawRegion(g2, Accessors.getPending(entry), srcX, srcY, Assets.getFrameWidth(this), Bounds.getFrameHeight(this),
					Assets.getFacing(this) <= 2 ? 0 : 2,
					Assets.getX(this),
					(ShortArrayCipherA.getY(this) - Checks.getElevation(this) + ShortArrayCipherA.getDrawOffsetY(this))
							- getVerticalOffset(this) - hover, 33);
		}
		if (Accessors.isSelected(this) && Checks.getElevation(this) == 0) {
			// The marker sheet holds 17-pixel-high strips: strips 0 and 1 alternate every two
			// ticks when state is 0, strips 2 and 3 otherwise, e.g. state 1 at tick 6 gives y =
			// 2*17 + 1*17 = 51.
			FieldAccess.drawRegion(g2, Checks.getMarkerSprite(),
					0,
					(state != 0 ? 2 : 0) * 17
							+ ((Bounds.getTick() / 2) % 2) * 17, 28, 17, 0,
					Assets.getX(this) + 1,
					(ShortArrayCipherA.getY(this) + ShortArrayCipherA.getDrawOffsetY(this)) - 4,
					3);
		}
		drawn = true;
		Assets.drawLabel(this, g2, Assets.getX(this) - 1, ShortArrayCipherA.getY(this)
				- Bounds.getHeadOffset(this) - Checks.getElevation(this) + ShortArrayCipherA.getDrawOffsetY(this)
				- Bounds.getFrameHeight(this) - 20, 2);
		ShortArrayCipherA.drawOverlay(this, g2, Assets.getX(this), ShortArrayCipherA.getY(this));
		Bounds.drawStatus(this, g2);
		baseDrawOverlay(g2);
	}

	@Override
	public final void onUpdate() {
		baseOnUpdate();
		if (!Assets.isSilent(this)) {
			long now = Accessors.now();
			// Plays the sprite's sound at most every five seconds.
			if (now - FieldAccess.getLastEffectTime(this) >= 5000L) {
				lastEffectTime = now;
				ShortArrayCipherA.notifyTimer(ObfuscatedHelpers.getActor(), (short) Checks.getSoundId(this));
			}
		}
		FieldAccess.tick(this);
		if (Accessors.isActive(this)) {
			IntCodec.updateAnimation(this);
			// States 2, 3 and 4 skip all combat and wandering logic.
			if (Assets.getState(this) != 4 && Assets.getState(this) != 3 && Assets.getState(this) != 2) {
				if (IntCodec.isAggressive(this) && !Accessors.isBusy(this)) {
					if (IntCodec.getCooldown(this) > 0) {
						if (!Checks.isEngaged(this) && (!Accessors.isActing(this) && !FieldAccess.isStunned(this) && !isState16(this))) {
							IntCodec.attack(this);
						}
					} else if (!Accessors.isActing(this) && !FieldAccess.isStunned(this)
							&& !ShortArrayCipherA.isCarried(this) && !isState16(this)) {
						FieldAccess.idle(this);
					}
				} else if (!Checks.isEngaged(this) && !Accessors.isActing(this) && !FieldAccess.isStunned(this)
						&& !ShortArrayCipherA.isCarried(this) && !isState16(this)) {
					IntCodec.wander(this);
				}
			}
			// Terrain is not applied: a flying monster is neither slowed nor hurt by the tile below.
		}
	}

	public static void clears() {
		standFrames = null;
	}
}
