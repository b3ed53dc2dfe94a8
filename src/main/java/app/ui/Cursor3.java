/*
 * Turns pointer input into scrolling for one axis of a list or grid: vertical while active is set,
 * horizontal otherwise. computeState runs once per pointer update. It records a press inside the
 * area, drags the target offset and the drawn step position, and on release either picks an item
 * or starts a fling. adjust runs each frame. It spends the fling, then eases the drawn position
 * toward the target. paint then shifts the graphics by that drawn position. init must run first,
 * because it sets the area, the item size and the scroll bounds that the other methods use.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Cursor3 {
	/**
	 * Index of the item picked by a tap or a hold, or -1 while nothing is picked. It is the
	 * pointer position plus the scroll offset, divided by the item size held in dragStartY.
	 */
	private int dragStartX;
	private int dragStartY;
	/**
	 * Items per row when building a grid index. init sets it to 1, so indexes are then taken from
	 * one coordinate alone.
	 */
	private int phase;
	private boolean active;
	private boolean pending;
	int mode;
	int velocity;
	int accel;
	int lastDelta;
	int target;
	int origin;
	private int offsetX;
	private int offsetY;
	private int stepX;
	private int stepY;
	/**
	 * Holds four times the gap between target and drawn position, as a fixed-point step with 4
	 * fractional bits.
	 */
	private int momentumX;
	private int momentumY;
	/**
	 * Keeps the fractional 4 bits left over from the previous easing step, so slow easing still
	 * makes progress.
	 */
	private int frictionX;
	private int frictionY;
	private int maxX;
	private int columns;
	private int holdFrames;
	private int startOffset;
	private int limit;
	private int range;
	private int frameCount;
	private int lastTime;
	/**
	 * The last three pointer coordinates on the scroll axis, newest first, used for the fling
	 * speed.
	 */
	private int[] samples = new int[3];
	private boolean moving;
	private boolean settling;
	/**
	 * Fling velocity scaled by 100. adjust adds a hundredth of it to the offset each frame and
	 * decays it.
	 */
	private int scrollAmount;

	public Cursor3() {
		this.active = true;
	}

	/**
	 * Returns whether this update ended in a pick and whether a drag is still under way. The only
	 * state kept between calls is in the fields, so the same instance must see every pointer
	 * update.
	 */
	public final ScrollState computeState() {
		ScrollState state;
		if (isActive(this)) {
			int maxX = getMaxX(this);
			int columns = getColumns(this);
			int holdFrames = getHoldFrames(this);
			int startOffset = getStartOffset(this);
			if (FieldReader.hasPointerEvent()) {
				// maxX, columns, holdFrames and startOffset are passed to IntCodec.contains as the
				// area's x, y, width and height. Only a press inside that area starts a drag. A
				// press that lands while a fling is still running sets settling, which stops the
				// fling and stops this press from counting as a tap.
				if (!isMoving(this) && IntCodec.contains(maxX, columns, holdFrames, startOffset)) {
					// a press inside the area starts a drag
					for (int idx = 0; idx < getSamples(this).length; idx++) {
						getSamples(this)[idx] = Strings.getPointerY();
					}
					this.lastTime = Strings.getPointerY();
					this.moving = true;
					this.dragStartX = -1;
					this.settling = getScrollAmount(this) != 0;
					this.scrollAmount = 0;
				} else if (isMoving(this)) {
					this.frameCount = getFrameCount(this) + 1;
					// A hold of more than 5 updates without moving from the press point picks the
					// item under the pointer. Setting lastTime to -1000 makes this fire only once
					// per press.
					if (getFrameCount(this) > 5 && getLastTime(this) == Strings.getPointerY() && !isSettling(this)) {
						this.lastTime = -1000;
						if (getPhase(this) > 1) {
							// For example, offsetY 40, pointer Y 130, columns 50 and item size 30
							// give row (40+130-50)/30 = 4.
							int row = (getOffsetY(this) + Strings.getPointerY() - columns) / getDragStartY(this);
							int column = (getOffsetX(this) + Checks.getPointerX() - maxX) / getDragStartY(this);
							this.dragStartX = row * getPhase(this) + column;
						} else {
							this.dragStartX = (getOffsetY(this) + Strings.getPointerY() - columns) / getDragStartY(this);
						}
					}

					int delta = Strings.getPointerY() - getSamples(this)[0];
					// Any movement cancels a pick made by holding.
					if (delta != 0 && getDragStartX(this) != -1) {
						this.dragStartX = -1;
					}

					// keep a short history of pointer positions
					for (int idx = getSamples(this).length - 1; idx > 0; idx--) {
						getSamples(this)[idx] = getSamples(this)[idx - 1];
					}
					getSamples(this)[0] = Strings.getPointerY();
					// offsetY follows the drag but is clamped to 0..range.
					this.offsetY = getOffsetY(this) - delta;
					if (getOffsetY(this) < 0) {
						this.offsetY = 0;
					}
					if (getOffsetY(this) > getRange(this)) {
						this.offsetY = getRange(this);
					}
					int stepDelta;
					// stepY is allowed past the bounds. Once it is outside them, it moves at half
					// the drag delta, which gives an elastic overshoot.
					if (getStepY(this) >= 0) {
						stepDelta = delta;
						if (getStepY(this) > getRange(this)) {
							stepDelta = delta / 2;
						}
					} else {
						stepDelta = delta / 2;
					}
					this.stepY = getStepY(this) - stepDelta;
				}
			}

			boolean clicked = false;
			if (Assets.isPointerReleased() && isMoving(this)) {
				int pointer = Strings.getPointerY();
				int first = getSamples(this)[0];
				PointerState.pressed = false;
				// A release within 20 pixels of both the oldest stored sample and the press point
				// counts as a tap. Unless a fling was being stopped, it picks the item under the
				// pointer and keeps the drawn position.
				if (StringLookup.abs(pointer - first) < 20 && StringLookup.abs(Strings.getPointerY() - getLastTime(this)) < 20
						&& !isSettling(this)) {
					// a release close to the press point selects an item
					this.scrollAmount = 0;
					this.offsetY = getStepY(this);
					this.lastTime = -1000;
					if (getPhase(this) > 1) {
						int row = (getOffsetY(this) + Strings.getPointerY() - columns) / getDragStartY(this);
						int column = (getOffsetX(this) + Checks.getPointerX() - maxX) / getDragStartY(this);
						this.dragStartX = row * getPhase(this) + column;
					} else {
						this.dragStartX = (getOffsetY(this) + Strings.getPointerY() - columns) / getDragStartY(this);
					}
					this.frameCount = 0;
					clicked = true;
				} else if (getDragStartX(this) != -1 && getFrameCount(this) > 5) {
					this.frameCount = 0;
					clicked = true;
				} else if (getDragStartX(this) == -1 && !isSettling(this)) {
					if (getStepY(this) < 0) {
						this.offsetY = 0;
					} else if (getStepY(this) > getRange(this)) {
						this.offsetY = getRange(this);
					} else {
						// fling speed from the recent pointer history
						int speed = Strings.getPointerY() - getSamples(this)[0] + (getSamples(this)[0] - getSamples(this)[1])
								+ (getSamples(this)[1] - getSamples(this)[2]);
						int fling;
						if (speed > 10) {
							fling = 10;
						} else if (speed < -10) {
							fling = -10;
						} else {
							fling = 0;
						}
						this.scrollAmount = -fling * 100;
					}
				}
				this.moving = false;
				this.frameCount = 0;
				PointerState.pressed = false;
			}
			state = new ScrollState();
			state.clicked = clicked;
			state.dragging = isMoving(this);
		} else {
			// The same steps run on the X axis, using offsetX, stepX and limit. Here items are
			// picked by column alone.
			int maxX = getMaxX(this);
			int columns = getColumns(this);
			int holdFrames = getHoldFrames(this);
			int startOffset = getStartOffset(this);
			if (FieldReader.hasPointerEvent()) {
				if (!isMoving(this) && IntCodec.contains(maxX, columns, holdFrames, startOffset)) {
					// a press inside the area starts a drag
					for (int idx = 0; idx < getSamples(this).length; idx++) {
						getSamples(this)[idx] = Checks.getPointerX();
					}
					this.lastTime = Checks.getPointerX();
					this.moving = true;
					this.dragStartX = -1;
					this.settling = getScrollAmount(this) != 0;
					this.scrollAmount = 0;
				} else if (isMoving(this)) {
					this.frameCount = getFrameCount(this) + 1;
					if (getFrameCount(this) > 5 && getLastTime(this) == Checks.getPointerX() && !isSettling(this)) {
						this.lastTime = -1000;
						this.dragStartX = (getOffsetX(this) + Checks.getPointerX() - maxX) / getDragStartY(this);
					}

					int delta = Checks.getPointerX() - getSamples(this)[0];
					if (delta != 0 && getDragStartX(this) != -1) {
						this.dragStartX = -1;
					}

					// keep a short history of pointer positions
					for (int idx = getSamples(this).length - 1; idx > 0; idx--) {
						getSamples(this)[idx] = getSamples(this)[idx - 1];
					}
					getSamples(this)[0] = Checks.getPointerX();
					this.offsetX = getOffsetX(this) - delta;
					if (getOffsetX(this) < 0) {
						this.offsetX = 0;
					}
					if (getOffsetX(this) > getLimit(this)) {
						this.offsetX = getLimit(this);
					}
					int stepDelta;
					if (getStepX(this) >= 0) {
						stepDelta = delta;
						if (getStepX(this) > getLimit(this)) {
							stepDelta = delta / 2;
						}
					} else {
						stepDelta = delta / 2;
					}
					this.stepX = getStepX(this) - stepDelta;
				}
			}

			boolean clicked = false;
			if (Assets.isPointerReleased() && isMoving(this)) {
				int pointer = Checks.getPointerX();
				int first = getSamples(this)[0];
				PointerState.pressed = false;
				if (StringLookup.abs(pointer - first) < 20 && StringLookup.abs(Checks.getPointerX() - getLastTime(this)) < 20
						&& !isSettling(this)) {
					// a release close to the press point selects an item
					this.scrollAmount = 0;
					this.offsetX = getStepX(this);
					this.lastTime = -1000;
					this.dragStartX = (getOffsetX(this) + Checks.getPointerX() - maxX) / getDragStartY(this);
					this.frameCount = 0;
					clicked = true;
				} else if (getDragStartX(this) != -1 && getFrameCount(this) > 5) {
					this.frameCount = 0;
					clicked = true;
				} else if (getDragStartX(this) == -1 && !isSettling(this)) {
					if (getStepX(this) < 0) {
						this.offsetX = 0;
					} else if (getStepX(this) > getLimit(this)) {
						this.offsetX = getLimit(this);
					} else {
						// fling speed from the recent pointer history
						int speed = Checks.getPointerX() - getSamples(this)[0] + (getSamples(this)[0] - getSamples(this)[1])
								+ (getSamples(this)[1] - getSamples(this)[2]);
						int fling;
						if (speed > 10) {
							fling = 10;
						} else if (speed < -10) {
							fling = -10;
						} else {
							fling = 0;
						}
						this.scrollAmount = -fling * 100;
					}
				}
				this.moving = false;
				this.frameCount = 0;
				PointerState.pressed = false;
			}
			state = new ScrollState();
			state.clicked = clicked;
			state.dragging = isMoving(this);
		}
		return state;
	}

	/**
	 * Stores the area and the item size, and resets phase to 1. The vertical scroll range becomes
	 * rowHeight * viewportHeight - initialPosition. For example, 10 * 30 - 200 = 100. A negative
	 * result becomes 0.
	 */
	public final void init(int rowHeight, int viewportHeight, int totalWidth, int columns, int extraOffset,
			int initialPosition, boolean vertical, int dragThreshold) {
		this.maxX = totalWidth;
		this.columns = columns;
		this.dragStartY = viewportHeight;
		this.holdFrames = extraOffset;
		this.startOffset = initialPosition;
		this.active = true;
		this.phase = 0x1;
		this.range = rowHeight * viewportHeight - initialPosition;
		if (getRange(this) < 0) {
			this.range = 0;
		}

		// limit is not assigned here. It is only clamped to be at least 0.
		if (getLimit(this) < 0) {
			this.limit = 0;
		}

	}

	/**
	 * Clips to the area, leaving out its last row of pixels. It then moves the origin so that
	 * later drawing lands shifted by the drawn scroll position.
	 */
	public final void paint(Graphics2 graphics, int x, int y, int width, int height) {
		ObfuscatedStringConfig.setClip(graphics, x, y, width, height - 1);
		// Cancels any translation already in effect, so the scroll offset is applied from the
		// origin.
		FieldReader.translate(graphics, -ObfuscatedStringConfig.getTranslateX(graphics), -IntCodec.getTranslateY(graphics));
		FieldReader.translate(graphics, -getStepX(this), -getStepY(this));
	}

	/**
	 * Runs once per frame. It applies and decays the fling, then eases the drawn position toward
	 * the target.
	 */
	public final void adjust() {
		if (IntCodec.contains(getMaxX(this), getColumns(this), getHoldFrames(this), getStartOffset(this))) {
			if (Bounds.isPointerDown()) {
				if (!isPending(this)) {
					this.pending = true;
				}
			}
		}

		if (getScrollAmount(this) != 0 && !isMoving(this)) {
			if (isActive(this)) {
				// With scrollAmount -1000, the offset moves 10 per frame. If it hits a bound, it
				// is clamped and the drawn position eases toward it instead.
				this.offsetY = getScrollAmount(this) / 100 + getOffsetY(this);
				if (getOffsetY(this) < 0) {
					this.offsetY = 0;
				} else if (getOffsetY(this) > getRange(this)) {
					this.offsetY = getRange(this);
				} else {
					this.stepY = getOffsetY(this);
				}
			} else {
				this.offsetX = getScrollAmount(this) / 100 + getOffsetX(this);
				if (getOffsetX(this) < 0) {
					this.offsetX = 0;
				} else if (getOffsetX(this) > getLimit(this)) {
					this.offsetX = getLimit(this);
				} else {
					this.stepX = getOffsetX(this);
				}
			}

			// The fling keeps 9/10 of its speed each frame, for example -1000, -900, -810. It
			// stops once its magnitude is below 100.
			this.scrollAmount = getScrollAmount(this) * 9 / 10;
			if (getScrollAmount(this) < 100 && getScrollAmount(this) > -100) {
				this.scrollAmount = 0;
			}
		}

		if (getStepX(this) != getOffsetX(this) && !isMoving(this)) {
			// Moves the drawn position a quarter of the gap per frame. For example, target 100 and
			// drawn 0 give momentum 400 and a step of 400>>4 = 25, with remainder 400&15 = 0
			// carried over.
			this.momentumX = getOffsetX(this) - getStepX(this) << 2;
			this.frictionX = getFrictionX(this) + getMomentumX(this);
			this.stepX = getStepX(this) + (getFrictionX(this) >> 4);
			this.frictionX = getFrictionX(this) & 15;
		}

		if (getStepY(this) != getOffsetY(this) && !isMoving(this)) {
			this.momentumY = getOffsetY(this) - getStepY(this) << 2;
			this.frictionY = getFrictionY(this) + getMomentumY(this);
			this.stepY = getStepY(this) + (getFrictionY(this) >> 4);
			this.frictionY = getFrictionY(this) & 15;
		}

	}

	/**
	 * Each static accessor returns the field only when the guard value of the class it consults
	 * passes that accessor's test. Otherwise it returns 0, false or null, and the callers above
	 * see that value in place of the field.
	 */
	public static int getDragStartX(Object obj) {
		return Bounds.getGuard() > 0 ? 0 : ((Cursor3) obj).dragStartX;
	}

	public static int getMomentumX(Object obj) {
		return Strings.getGuard() > 0 ? 0 : ((Cursor3) obj).momentumX;
	}

	public static int getLastTime(Object obj) {
		return Assets.getGuard() > 0 ? ((Cursor3) obj).lastTime : 0;
	}

	public static int getFrictionX(Object obj) {
		return Bounds.getGuard() < 0 ? ((Cursor3) obj).frictionX : 0;
	}

	public static boolean isSettling(Object obj) {
		return Assets.getGuard() >= 0 ? ((Cursor3) obj).settling : false;
	}

	public static boolean isActive(Object obj) {
		return Timer.getGuard() < 0 ? ((Cursor3) obj).active : false;
	}

	public static int getColumns(Object obj) {
		return Timer.getGuard() < 0 ? ((Cursor3) obj).columns : 0;
	}

	public static int getOffsetY(Object obj) {
		return ObfuscatedStringConfig.getGuard() >= 0 ? ((Cursor3) obj).offsetY : 0;
	}

	public static int getStartOffset(Object obj) {
		return Checks.getGuard() <= 0 ? ((Cursor3) obj).startOffset : 0;
	}

	public static int getStepX(Object obj) {
		return ObfuscatedStringConfig.getGuard() > 0 ? ((Cursor3) obj).stepX : 0;
	}

	public static int getRange(Object obj) {
		return Strings.getGuard() < 0 ? ((Cursor3) obj).range : 0;
	}

	public static int getStepY(Object obj) {
		return ObfuscatedStringConfig.getGuard() > 0 ? ((Cursor3) obj).stepY : 0;
	}

	public static int getDragStartY(Object obj) {
		return Assets.getGuard() > 0 ? ((Cursor3) obj).dragStartY : 0;
	}

	public static int getScrollAmount(Object obj) {
		return StringLookup.getGuard() >= 0 ? ((Cursor3) obj).scrollAmount : 0;
	}

	public static int getMomentumY(Object obj) {
		return StringLookup.getGuard() > 0 ? ((Cursor3) obj).momentumY : 0;
	}

	public static boolean isMoving(Object obj) {
		return StringLookup.getGuard() > 0 ? ((Cursor3) obj).moving : false;
	}

	public static int getOffsetX(Object obj) {
		return Bounds.getGuard() < 0 ? ((Cursor3) obj).offsetX : 0;
	}

	public static int getHoldFrames(Object obj) {
		return ObfuscatedStringConfig.getGuard() >= 0 ? ((Cursor3) obj).holdFrames : 0;
	}

	public static int getFrictionY(Object obj) {
		return Bounds.getGuard() < 0 ? ((Cursor3) obj).frictionY : 0;
	}

	public static int getLimit(Object obj) {
		return Timer.getGuard() <= 0 ? ((Cursor3) obj).limit : 0;
	}

	public static int getPhase(Object obj) {
		return IntCodec.getGuard() > 0 ? ((Cursor3) obj).phase : 0;
	}

	public static int getFrameCount(Object obj) {
		return ObfuscatedStringConfig.getGuard() > 0 ? ((Cursor3) obj).frameCount : 0;
	}

	public static int getMaxX(Object obj) {
		return Strings.getGuard() < 0 ? ((Cursor3) obj).maxX : 0;
	}

	public static int[] getSamples(Object obj) {
		return Bounds.getGuard() <= 0 ? ((Cursor3) obj).samples : null;
	}

	public static boolean isPending(Object obj) {
		return Checks.getGuard() < 0 ? ((Cursor3) obj).pending : false;
	}
}
