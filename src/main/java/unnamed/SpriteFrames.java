/*
 * A sprite with category 1 that draws itself from a sprite sheet and steers itself toward targets.
 * The class builds five static frame tables once. Each constructor picks one of them as
 * frameData2, based on the type and, for type 0, on Assets.getHeight. On each tick, onUpdate picks
 * the behaviour, processOrders turns engagement, the first queued task or the target id into a
 * destination and a facing, and updateMovement turns that destination into a velocity along one
 * axis. drawOverlay then reads the cell at frameData2[state][row][column] and draws that region of
 * the pending image. Once clears() has nulled the tables, cinitclone() must run again before any
 * instance is built.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

import javax.microedition.lcdui.Image;

public class SpriteFrames extends BaseSprite {
	/**
	 * Each table holds five states of three rows each. Walk and attack rows have 6 columns, hurt
	 * and dead rows have 12, and stand rows have 8, except state 2, which has 6.
	 */
	private static byte[][][] standFrames;
	private static byte[][][] walkFrames;
	private static byte[][][] attackFrames;
	private static byte[][][] hurtFrames;
	private static byte[][][] deadFrames;
	// How long the monster works on its first task before it gives it up, in ms (Checks.getTimeout).
	// No copy holds the value; 10 s is picked so a task is not dropped at once.
	public long taskTimeout = 10000L;

	static {
		Static.regClass(63);
		// Builds new arrays on each call, so after clears() a second call restores the tables.
		cinitclone();
	}

	// Frame tables indexed by state, facing row and column.
	public static void cinitclone() {
		// State 0 shows cell 0. In state 1 each row runs through cells 0, 1 and 2 in its own
		// order, two columns per cell. State 2 shows cell 2 and then cell 3, and states 3 and 4
		// hold cell 4.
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
		// new byte[6] is all zeros, so state 0 stays on cell 0. The other states match standFrames
		// but have six columns.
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
		// In state 1, every row shows cell 1 for three columns and then cell 0.
		attackFrames = (new byte[][][] {
				new byte[][] { new byte[6], new byte[6], new byte[6] }, new byte[][] { new byte[] { 1, 1, 1, 0, 0, 0 }, new byte[] { 1, 1, 1, 0, 0, 0 }, new byte[] { 1, 1, 1, 0, 0, 0 }
		}, new byte[][] {
				new byte[] { 2, 2, 2, 3, 3, 3 }, new byte[] { 2, 2, 2, 3, 3, 3 }, new byte[] { 2, 2, 2, 3, 3, 3 }
		}, new byte[][] {
				new byte[] { 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4 }
		}, new byte[][] {
				new byte[] { 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4 }
		}
		});
		// Same order of cells as standFrames, but each cell lasts four columns instead of two,
		// over twelve columns.
		hurtFrames = (new byte[][][] {
				new byte[][] { new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 }
		}, new byte[][] {
				new byte[] { 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2 }, new byte[] { 1, 1, 1, 1, 0, 0, 0, 0, 2, 2, 2, 2 }, new byte[] { 2, 2, 2, 2, 0, 0, 0, 0, 1, 1, 1, 1 }
		}, new byte[][] {
				new byte[] { 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3 }, new byte[] { 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3 }, new byte[] { 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3 }
		}, new byte[][] {
				new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }
		}, new byte[][] {
				new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }
		}
		});
		// States 0 and 3 show cell 4, then cell 5, then cell 4 again. State 1 steps through cells
		// 0 to 3, three columns each. The highest cell is 5, so a sheet needs at least six cells.
		deadFrames = (new byte[][][] {
				new byte[][] {
						new byte[] { 4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4 }
				}, new byte[][] {
						new byte[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3 }, new byte[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3 }, new byte[] { 0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3 }
				}, new byte[][] {
						new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }
				}, new byte[][] {
						new byte[] { 4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4 }
				}, new byte[][] {
						new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }, new byte[] { 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4 }
				}
		});
	}

	/**
	 * Origin and home both start at the start point, and statValue starts equal to statBase.
	 */
	public SpriteFrames(int entityId, int variant, int type, String name, int startX, int startY, int stat, int spriteId) {
		category = (byte) 1;
		this.type = type;
		this.entityId = entityId;
		this.variant = (byte) variant;
		originX = startX;
		originY = startY;
		homeX = startX;
		homeY = startY;
		this.name = name;
		statBase = stat;
		statValue = stat;
		this.spriteId = (short) spriteId;
		stunFrames = 1;
		direction = 0;
		lifeSteps = 5;
		// A negative frame size tells drawOverlay to measure the sheet on its first draw with an
		// image.
		frameHeight = -1;
		frameWidth = -1;
		delayTicks = 3;
		pathIndex = 60;
		layer = Assets.computeC(50, 70);
		hitPoints = 50;
		shiftX = 0;
		shiftY = -2;
		// Types 1, 2 and 17 take the attack, stand and dead tables. Types 4, 6 and 9 take
		// walkFrames, and types 12, 16 and 18 take an all-zero table. Any other type leaves
		// frameData2 untouched here.
		switch (type) {
			case 0:
				int kind = Assets.getHeight(this);
				boolean flag = false;
				// Heights 101, 83 and 84 take the twelve-column hurtFrames. Any other height takes
				// walkFrames.
				if (kind == 101 || kind == 83 || kind == 84)
					flag = true;
				if (!flag) {
					frameData2 = getWalkFramesSmall();
				} else {
					frameData2 = getHurtFrames();
				}
				break;

			case 1: // '\001'
				frameData2 = getAttackFrames();
				break;

			case 2: // '\002'
				frameData2 = getWalkFrames();
				break;

			case 4: // '\004'
				stunFrames = 0;
				frameData2 = getWalkFramesSmall();
				break;

			case 6: // '\006'
				hitPoints = 80;
				frameData2 = getWalkFramesSmall();
				break;

			case 17: // '\021'
				frameData2 = getDeadFrames();
				break;

			case 9: // '\t'
				stunFrames = 0;
				frameData2 = getWalkFramesSmall();
				hitPoints = 80;
				break;

			case 12: // '\f'
			case 16: // '\020'
			case 18: // '\022'
				// Every state and row shows cell 0. With lifeSteps 1, a narrow sheet gives a frame
				// as tall as the whole image.
				frameData2 = (new byte[][][] { new byte[][] { new byte[6], new byte[6], new byte[6] }, new byte[][] { new byte[6], new byte[6], new byte[6] }, new byte[][] { new byte[6], new byte[6], new byte[6] }, new byte[][] { new byte[6], new byte[6], new byte[6] }, new byte[][] { new byte[6], new byte[6], new byte[6] }
				});
				lifeSteps = 1;
				break;

			default:
				break;
		}
		// Seeds the sound timer, so the first sound in onUpdate comes at least 5000 ms after
		// construction.
		lastEffectTime = Accessors.now();
	}

	/**
	 * Used through isState16, which stops onUpdate from calling idle or wander.
	 */
	private boolean hasState16() {
		boolean flag = false;
		if (IntCodec.getStatus(this) == 16)
			flag = true;
		return flag;
	}

	/**
	 * p must be a BaseSprite, or the cast throws. Returns 0 unless Assets.guardValue() is
	 * positive.
	 */
	public static int getVerticalOffset(Object p) {
		int i;
		if (Assets.guardValue() > 0) {
			i = ((BaseSprite) p).verticalOffset;
		} else {
			i = 0;
		}
		return i;
	}

	/**
	 * drawOverlay divides the height of a narrow sheet by this value to get one frame's height.
	 */
	public static int getLifeSteps(Object p) {
		int i;
		if (FieldAccess.guardValue() >= 0)
			i = ((BaseSprite) p).lifeSteps;
		else
			i = 0;
		return i;
	}

	/**
	 * Returns hurtFrames only while Timer.guardValue() is negative, and null otherwise.
	 */
	public static byte[][][] getHurtFrames() {
		byte frames[][][] = null;
		if (Timer.guardValue() < 0)
			frames = hurtFrames;
		return frames;
	}

	public static boolean isState16(Object p) {
		boolean flag = false;
		if (Timer.guardValue() < 0)
			flag = ((SpriteFrames) p).hasState16();
		return flag;
	}

	/**
	 * Returns standFrames, the table with eight columns, not walkFrames.
	 */
	public static byte[][][] getWalkFrames() {
		byte frames[][][] = null;
		if (FieldAccess.guardValue() >= 0)
			frames = standFrames;
		return frames;
	}

	public static byte[][][] getFrameData2(Object p) {
		byte frames[][][] = null;
		if (Assets.guardValue() > 0)
			frames = ((BaseSprite) p).frameData2;
		return frames;
	}

	public static byte[][][] getAttackFrames() {
		byte frames[][][] = null;
		if (Accessors.guardValue() >= 0)
			frames = attackFrames;
		return frames;
	}

	/**
	 * Returns walkFrames, the six-column table.
	 */
	public static byte[][][] getWalkFramesSmall() {
		byte frames[][][] = null;
		if (Assets.guardValue() > 0)
			frames = walkFrames;
		return frames;
	}

	public static byte[][][] getDeadFrames() {
		byte frames[][][] = null;
		if (Bounds.guardValue() <= 0)
			frames = deadFrames;
		return frames;
	}

	/**
	 * p is cast to Image. The result is 0 when Strings.guardValue() is positive.
	 */
	public static int getImageWidth11(Object p) {
		int i = 0;
		if (Strings.guardValue() <= 0)
			i = Image2.getWidth((Image) p);
		return i;
	}

	public static int getImageHeight10(Object p) {
		int i = 0;
		if (Bounds.guardValue() <= 0)
			i = Image2.getHeight((Image) p);
		return i;
	}

	@Override
	public final boolean hasState12() {
		boolean flag = false;
		if (IntCodec.getStatus(this) == 12)
			flag = true;
		return flag;
	}

	@Override
	public final boolean hasState13() {
		boolean flag = false;
		if (IntCodec.getStatus(this) == 13)
			flag = true;
		return flag;
	}

	@Override
	public void processOrders() {
		// && binds tighter than ||, so height 103 blocks orders only for a carried sprite. Phase
		// 5, death and freezing block them on their own.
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
				// Puts the destination on the sprite's own position, so updateMovement stops it
				// while it fights.
				targetX = Assets.getX(this);
				targetY = ShortArrayCipherA.getY(this);
				// A 1-in-30 chance per call of setting pauseTimer to 20.
				if (IntCodec.random(30) == 0) {
					pauseTimer = 20;
				}
				// Faces left (2) when the target is to its left. Equal x faces right (3).
				if (Assets.getX(this) > Assets.getX(target)) {
					direction = 2;
				} else {
					direction = 3;
				}
			}
		} else if (Checks.getTasks(this) != null && ShortArrayCipherA.sizeOf(Checks.getTasks(this)) > 0 && !Checks.isEngaged(this)) {
			Item5 task = null;
			task = (Item5) FieldAccess.elementAt(Checks.getTasks(this), 0);
			// On timeout, targetRef and ownerId are set before finishTask, so the handoff is
			// recorded first. resetPath then clears the route.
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
					// Distance is measured from the sprite's centre to the target's position.
					// Within reach the task is finished instead of stepped toward.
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
					// A target in state 4 still draws a step toward it.
					Bounds.stepTowardTarget(this);
				}
			}
		} else {
			// With no task, the same chase runs against the sprite's own target id, using
			// IntCodec.getAttackRange as the reach.
			Creature2 target = Strings.findObject(IntCodec.getTargetId(this), (byte) 0);
			if (target == null) {
				hasTarget = false;
			} else if (Assets.getState(target) != 4) {
				targetX = Assets.getX(target);
				targetY = ShortArrayCipherA.getY(target);
				if (Checks.distance(Assets.getX(this) + Accessors.getCenterOffsetX(this), ShortArrayCipherA.getY(this) + Strings.getCenterOffsetY(this), Assets.getX(target), ShortArrayCipherA.getY(target)) <= IntCodec.getAttackRange(this)) {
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

	@Override
	public void drawOverlay(GraphicsPainter g2) {
		// Nothing is drawn in mode 1 at heights 103 or 149, at status 18, or while hidden.
		if (Assets.getMode(this) == 1 && (Assets.getHeight(this) == 103 || Assets.getHeight(this) == 149) || IntCodec.getStatus(this) == 18 || Checks.isHidden(this)) {
			return;
		}
		unnamed.Accessors.drawBase(this, g2, Assets.getX(this), ShortArrayCipherA.getY(this));
		unnamed.Accessors.drawBase(this, g2);
		Sprite2 entry = com.oblano.Common.getCreatureInfo((short) Assets.getHeight(this));
		int state = Assets.getState(this);
		// A state past the table's last index falls back to 0. For example, state 5 on a
		// five-state table becomes 0.
		if (state > getFrameData2(this).length - 1)
			state = 0;
		int column = Assets.getFrameColumn(this);
		byte rows[][] = getFrameData2(this)[state];
		int row;
		// Facings above 2 reuse row 2 and pass 2 instead of 0 as drawRegion's transform.
		if (Assets.getFacing(this) > 2)
			row = 2;
		else
			row = Assets.getFacing(this);
		// A column past the row's end resets frameIndex, for example column 8 on a six-column row.
		if (column > rows[row].length - 1)
			frameIndex = 0;
		// With no pending image, only the label, the overlay, the status and the base class draw,
		// and drawn stays false.
		if (Accessors.getPending(entry) == null) {
			drawn = false;
			Assets.drawLabel(this, g2, Assets.getX(this) - 1, ShortArrayCipherA.getY(this)
					- Bounds.getHeadOffset(this) - Checks.getElevation(this)
					+ ShortArrayCipherA.getDrawOffsetY(this) - Bounds.getFrameHeight(this) - 20, 2);
			ShortArrayCipherA.drawOverlay(this, g2, Assets.getX(this), ShortArrayCipherA.getY(this));
			Bounds.drawStatus(this, g2);
			super.drawOverlay(g2);
			return;
		}
		// A wide sheet is 2 cells across and 3 down, so a 64×150 image gives 32×50 frames. A
		// narrow sheet is one column of lifeSteps frames, so with 5 steps a 64×150 image gives
		// 64×30.
		if (Assets.getFrameWidth(this) < 0) {
			if (Assets.getHeight(this) > 92 && IntCodec.getStatus(this) != 16) {
				this.frameHeight = getImageHeight10(Checks.getImage(Accessors.getPending(entry))) / 3;
				this.frameWidth = getImageWidth11(Checks.getImage(Accessors.getPending(entry))) / 2;
			} else {
				this.frameHeight = getImageHeight10(Checks.getImage(Accessors.getPending(entry))) / getLifeSteps(this);
				this.frameWidth = getImageWidth11(Checks.getImage(Accessors.getPending(entry)));
			}
		}
		byte cells[][] = getFrameData2(this)[state];
		int cellRow;
		if (Assets.getFacing(this) > 2)
			cellRow = 2;
		else
			cellRow = Assets.getFacing(this);
		// Narrow layout: a cell stacks downward, so cell 3 with a frame height of 30 starts at y
		// 90.
		int srcY = cells[cellRow][Assets.getFrameColumn(this)] * Bounds.getFrameHeight(this);
		int srcX;
		// Wide sheets pack three cells per row: column from cell / 3, row from cell % 3.
		if (Assets.getHeight(this) > 92 && IntCodec.getStatus(this) != 16) {
			byte wideCells[][] = getFrameData2(this)[state];
			int wideRow;
			if (Assets.getFacing(this) > 2)
				wideRow = 2;
			else
				wideRow = Assets.getFacing(this);
			// For example, cell 5 gives column 5/3 = 1 and row 5%3 = 2, so srcX is one frame width
			// and srcY is two frame heights.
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
			// A narrow sheet has one column, so every frame starts at x 0.
			srcX = 0;
		}
		ShortArrayCipherA.drawUnderlay(this, g2, Assets.getX(this), ShortArrayCipherA.getY(this));
		// Both branches draw the same region. An acting sprite also resets direction to 0.
		if (Accessors.isActing(this)) {
			direction = 0;
			FieldAccess.drawRegion(g2, Accessors.getPending(entry), srcX, srcY, Assets.getFrameWidth(this), Bounds.getFrameHeight(this),
					Assets.getFacing(this) <= 2 ? 0 : 2,
					Assets.getX(this),
					(ShortArrayCipherA.getY(this) - Checks.getElevation(this) + ShortArrayCipherA.getDrawOffsetY(this))
							- getVerticalOffset(this), 33);
		} else {
			FieldAccess.drawRegion(g2, Accessors.getPending(entry), srcX, srcY, Assets.getFrameWidth(this), Bounds.getFrameHeight(this),
					Assets.getFacing(this) <= 2 ? 0 : 2,
					Assets.getX(this),
					(ShortArrayCipherA.getY(this) - Checks.getElevation(this) + ShortArrayCipherA.getDrawOffsetY(this))
							- getVerticalOffset(this), 33);
		}
		if (Accessors.isSelected(this) && Checks.getElevation(this) == 0) {
			// The marker cells are 28×17. The y offset is 0 or 17 for state 0 and 34 or 51 for
			// other states, and it flips every two ticks. The marker is drawn only when the sprite
			// is selected and at elevation 0.
			FieldAccess.drawRegion(g2, Checks.getMarkerSprite(),
					0,
					(state != 0 ? 2 : 0) * 17
							+ ((Bounds.getTick() / 2) % 2) * 17, 28, 17, 0,
					Assets.getX(this) + 1,
					(ShortArrayCipherA.getY(this) + ShortArrayCipherA.getDrawOffsetY(this)) - 4,
					3);
		}
		// Marks that the sheet frame was drawn on this pass, unlike the early return above.
		drawn = true;
		Assets.drawLabel(this, g2, Assets.getX(this) - 1, ShortArrayCipherA.getY(this)
				- Bounds.getHeadOffset(this) - Checks.getElevation(this) + ShortArrayCipherA.getDrawOffsetY(this)
				- Bounds.getFrameHeight(this) - 20, 2);
		ShortArrayCipherA.drawOverlay(this, g2, Assets.getX(this), ShortArrayCipherA.getY(this));
		Bounds.drawStatus(this, g2);
		super.drawOverlay(g2);
	}

	@Override
	public void onUpdate() {
		// The base update runs first, before the sound and state logic.
		super.onUpdate();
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
			// States 2, 3 and 4 skip the behaviour choice, but terrain below still applies.
			if (Assets.getState(this) != 4 && Assets.getState(this) != 3 && Assets.getState(this) != 2) {
				// An aggressive, non-busy sprite attacks while its cooldown is above 0 and idles
				// at 0. Otherwise it wanders. Each of these needs it to be free of engagement,
				// acting and stun, and idle and wander also need it not carried and not at status
				// 16.
				if (IntCodec.isAggressive(this) && !Accessors.isBusy(this)) {
					if (IntCodec.getCooldown(this) > 0) {
						if (!Checks.isEngaged(this) && !Accessors.isActing(this) && !FieldAccess.isStunned(this)) {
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
			// The tile is sampled at the sprite's centre, not at its drawing origin.
			int tile = Checks.tileAt(ShortArrayCipherA.currentMap(), Assets.getX(this) + Accessors.getCenterOffsetX(this),
					ShortArrayCipherA.getY(this) + Strings.getCenterOffsetY(this));
			if (!Checks.isEngaged(this) && !Accessors.isActing(this) && !FieldAccess.isStunned(this)
					&& !ShortArrayCipherA.isCarried(this)) {
				Assets.applyTerrain(this, Bounds.getTerrainType(this), tile);
			}
		}
	}

	@Override
	public final void updateMovement() {
		// An inactive or dead sprite pins targetX and targetY to its own position.
		if (Accessors.isActive(this) && !Strings.isDead(this)) {
			if (!ShortArrayCipherA.isWaiting(this)) {
				// Motion is on one axis only: x is resolved first, then y. velocityX/velocityY hold a
				// full step of speed plus bonus, or the exact remainder.
				if (Strings.abs(Assets.getX(this) - ShortArrayCipherA.getDestX(this)) > Accessors.getSpeed(this) + IntCodec.getSpeedBonus(this)) {
					velocityY = 0;
					state = 1;
					if (Strings.abs(Assets.getX(this) - ShortArrayCipherA.getDestX(this)) > Accessors.getSpeed(this) + IntCodec.getSpeedBonus(this)) {
						if (Assets.getX(this) > ShortArrayCipherA.getDestX(this)) {
							velocityX = -(Accessors.getSpeed(this) + IntCodec.getSpeedBonus(this));
							savedRow = Assets.getFacing(this);
							direction = 2;
						} else {
							velocityX = Accessors.getSpeed(this) + IntCodec.getSpeedBonus(this);
							savedRow = Assets.getFacing(this);
							direction = 3;
						}
					} else {
						velocityX = ShortArrayCipherA.getDestX(this) - Assets.getX(this);
					}
				} else if (Strings.abs(ShortArrayCipherA.getY(this) - Strings.getDestY(this)) > Accessors.getSpeed(this) + IntCodec.getSpeedBonus(this)) {
					velocityX = 0;
					state = 1;
					if (Strings.abs(ShortArrayCipherA.getY(this) - Strings.getDestY(this)) > Accessors.getSpeed(this) + IntCodec.getSpeedBonus(this)) {
						// Y grows downward: a destination above gives direction 1, and one below
						// gives direction 0.
						if (ShortArrayCipherA.getY(this) > Strings.getDestY(this)) {
							velocityY = -(Accessors.getSpeed(this) + IntCodec.getSpeedBonus(this));
							savedRow = Assets.getFacing(this);
							direction = 1;
						} else {
							velocityY = Accessors.getSpeed(this) + IntCodec.getSpeedBonus(this);
							savedRow = Assets.getFacing(this);
							direction = 0;
						}
					} else {
						velocityY = Strings.getDestY(this) - ShortArrayCipherA.getY(this);
					}
				} else {
					// Reached once both axes are within one step. The effect flag spawns effect
					// 43, sets Effects.timer to 10 and sets triggered.
					if (Assets.hasEffectFlag(this)) {
						Assets.spawnEffect(43, Assets.getX(this), ShortArrayCipherA.getY(this));
						Effects.timer = 10;
						triggered = true;
					}
					velocityX = 0;
					velocityY = 0;
					// Heights 103 and 149 in mode 0 spawn effect 54, 20 px above the sprite, on
					// arrival.
					if ((Assets.getHeight(this) == 103 || Assets.getHeight(this) == 149) && Assets.getMode(this) == 0) {
						Assets.spawnEffect(54, Assets.getX(this), ShortArrayCipherA.getY(this) - 20);
						effectState = (byte) 1;
					}
				}
			}
		} else {
			targetX = Assets.getX(this);
			targetY = ShortArrayCipherA.getY(this);
		}
	}

	// EncodedStringReaderF replaces drawOverlay and onUpdate but still runs BaseSprite's versions,
	// which a subclass of SpriteFrames cannot reach through super.
	protected final void baseDrawOverlay(GraphicsPainter g2) {
		super.drawOverlay(g2);
	}

	protected final void baseOnUpdate() {
		super.onUpdate();
	}

	/**
	 * Afterwards the table getters return null until cinitclone() runs, so constructors and
	 * drawOverlay need them rebuilt first.
	 */
	public static void clears() {
		standFrames = null;
		walkFrames = null;
		attackFrames = null;
		hurtFrames = null;
		deadFrames = null;
	}
}
