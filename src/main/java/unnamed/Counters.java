/*
 * A screen showing a 480x320 map with a cursor that moves among fixed waypoints. Keys move the
 * cursor in 5-pixel steps, while a pointer drag pans the view and places the cursor directly. The
 * view position in the MotionState is kept clamped to the sprite's limits. When the cursor comes
 * within 6 pixels (keys) or 8 pixels (pointer) of a waypoint, it is selected: mode becomes -1 and
 * pathIndex chooses the label drawOverlay shows. handleSlotClick and handleDrag share the mode,
 * cursor and drag fields, and each tick's state feeds the next.
 */
package unnamed;

import com.oblano.DialogRenderer;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class Counters extends BaseScreen
{
	// The handle this screen is linked to; read through com.oblano.ShortArrayCipherA.getHandle.
	public Object handle;
	/**
	 * -1 means a waypoint is selected and 0 means idle. A positive value counts down once per
	 * handleSlotClick, and the snap check runs when it reaches 1.
	 */
	private int mode;

	/**
	 * Cursor position in map coordinates. Key movement keeps x within 5..475 and y within 5..320.
	 */
	private int x;

	private int y;

	/**
	 * Index of the selected waypoint; it also indexes the label table in drawOverlay.
	 */
	private int pathIndex;

	/**
	 * Some points repeat, for example {266, 213} at indices 1 and 2. Both search loops stop at the
	 * first match, so the later copy is never selected.
	 */
	private int[][] waypoints;

	/**
	 * View scroll state: posX/posY is the current top-left of the visible area and targetX/targetY
	 * is where updateMover moves it toward.
	 */
	private MotionState sprite;

	/**
	 * Screen position of the map's top-left corner, which centres the map on screens larger than
	 * 480x320 and is 0 otherwise.
	 */
	private int offsetX;

	private int offsetY;

	/**
	 * Vertical bob of the arrow: tick % 4 while a waypoint is selected, and 0 otherwise.
	 */
	private int frame;

	/**
	 * Drag anchors: the counter and clock values and the view position recorded when a drag
	 * begins.
	 */
	private int dragStartTickA;

	private int dragStartTickB;

	private int dragStartX;

	private int dragStartY;

	private boolean dragging;

	public static String[] strings;

	public static TileSprite background;

	// The default text StartScreen.initScreen stores at start (game StringTable3.initScreen:
	// Checks.label); nothing in the build reads it back yet.
	public static String defaultText;

	public Counters()
	{
		this.mode = 0;
		this.waypoints = new int[][] { { 222, 263 }, { 266, 213 }, { 266, 213 }, { 238, 205 }, { 225, 197 }, { 201, 195 }, { 201, 195 }, { 329, 182 }, { 317, 161 }, { 305, 151 }, { 305, 151 }, { 362, 189 }, { 387, 195 }, { 415, 191 }, { 415, 191 }, { 372, 165 }, { 386, 148 }, { 390, 134 }, { 345, 161 } };
		this.sprite = new MotionState();
		// On a 640x400 screen this gives (640-480)/2 = 80 and (400-320)/2 = 40. On a 240x320
		// screen x becomes -120, and it is clamped to 0 below.
		this.offsetX = (FieldAccess.screenWidth() - 480) / 2;
		this.offsetY = (FieldAccess.screenHeight() - 320) / 2;
		if (getOffsetX(this) < 0)
		{
			this.offsetX = 0;
		}
		if (getOffsetY(this) < 0)
		{
			this.offsetY = 0;
		}
		// The limits are the map's overhang past the screen. For 240x320 that is 240 horizontally
		// and 0 vertically, so the view can only scroll sideways.
		ShortArrayCipherA.setBounds(getSprite((Object) (this)), 480 - FieldAccess.screenWidth(), 320 - FieldAccess.screenHeight(), 0, 0);
		// Starts the cursor on waypoint 1, at (266, 213).
		this.x = getWaypoints(this)[1][0];
		this.y = getWaypoints(this)[1][1];
		// Places the view relative to the cursor using the margins, then clamps it into 0..max on
		// each axis before making it the target, so the view does not start out moving.
		getSprite((Object) (this)).posX = getX(this) - Accessors.getMarginX();
		getSprite((Object) (this)).posY = getY(this) - com.oblano.Accessors.getMarginY();
		if (Assets.playerX(getSprite((Object) (this))) < 0)
		{
			getSprite((Object) (this)).posX = 0;
		}
		if (Assets.playerX(getSprite((Object) (this))) > GuardedAccessors.getMaxX(getSprite((Object) (this))))
		{
			getSprite((Object) (this)).posX = GuardedAccessors.getMaxX(getSprite((Object) (this)));
		}
		if (Accessors.getPosY(getSprite((Object) (this))) < 0)
		{
			getSprite((Object) (this)).posY = 0;
		}
		if (Accessors.getPosY(getSprite((Object) (this))) > FieldAccess.getMaxY(getSprite((Object) (this))))
		{
			getSprite((Object) (this)).posY = FieldAccess.getMaxY(getSprite((Object) (this)));
		}
		getSprite((Object) (this)).targetX = Assets.playerX(getSprite((Object) (this)));
		getSprite((Object) (this)).targetY = Accessors.getPosY(getSprite((Object) (this)));
		Button button = new Button(ShortArrayCipherA.getDefaultSprite(), -1);
		// Without the wide layout, the right soft key gets a 0 button. With it, the close button
		// is placed at the bottom-left corner instead.
		if (!ObfuscatedHelpers.isWideLayout())
		{
			backdropB = new Button(Assets.getFallbackSprite(), 0);
		}
		else
		{
			ShortArrayCipherA.placeCommand
			(
				button,
				ShortArrayCipherA.getSpriteWidth(FieldAccess.getDefaultWidth()) / 2,
				FieldAccess.screenHeight() - ShortArrayCipherA.getSpriteHeight(FieldAccess.getDefaultWidth()) / 2,
				FieldAccess.getDefaultWidth(),
				Accessors.getLabel(button)
			);
		}
		// The -1 (close) button is the left soft key, the 0 button the right one (FrameRenderer's
		// backdropA/backdropB, as the other screens keep them).
		backdropA = button;
	}

	@Override
	public final void drawOverlay(GraphicsPainter graphics)
	{
		// Clears the whole screen with a solid colour, then draws the background shifted by the
		// negative view position so that it scrolls with the view.
		DialogRenderer.setColor(graphics, -11181978);
		Checks.fillRect(graphics, 0, 0, FieldAccess.screenWidth(), FieldAccess.screenHeight());
		ShortArrayCipherA.drawBackground(graphics, -Assets.playerX(getSprite((Object) (this))), -Accessors.getPosY(getSprite((Object) (this))));
		Accessors.drawAnchored(graphics, null, getOffsetX(this), getOffsetY(this), 0);
		// Draws the selected waypoint's label only while mode is -1. On the wide layout it also
		// needs a pointer press or an active drag.
		if (getMode(this) == -1 && (!ObfuscatedHelpers.isWideLayout() || ShortArrayCipherA.isPointerDown() || FieldAccessHelper.isAnimating()))
		{
			// The label is drawn twice, with the shadow font one pixel left of and above the text
			// font, near the right edge of the visible area.
			FieldAccessHelper.drawText(DialogRenderer.getShadowFont(), graphics, ShortArrayCipherA.getDepthTable()[getPathIndex(this)], Assets.playerX(getSprite((Object) (this))) + FieldAccess.screenWidth() - 5, Accessors.getPosY(getSprite((Object) (this))) + 4, 1, false);
			FieldAccessHelper.drawText(DialogRenderer.getTextFont(), graphics, ShortArrayCipherA.getDepthTable()[getPathIndex(this)], Assets.playerX(getSprite((Object) (this))) + FieldAccess.screenWidth() - 4, Accessors.getPosY(getSprite((Object) (this))) + 5, 1, false);
		}
		// tick / 2 advances the animated marker one frame every two ticks, wrapping at its frame
		// count.
		FieldAccess.drawSprite(FieldAccess.getSpriteRef(), ObfuscatedHelpers.tick() / 2 % ObfuscatedHelpers.frameCount(FieldAccess.getSpriteRef()), getOffsetX(this) - 1, getOffsetY(this) - 1, 0, 3, graphics);
		if (!ObfuscatedHelpers.isWideLayout())
		{
			Accessors.drawAnchored(graphics, IntCodec.arrowImage(), getOffsetX(this) + getX(this), getOffsetY(this) + getY(this) - getFrame(this), 33);
		}
		// The frame overlay is skipped while the current screen is blocked or an active target
		// exists.
		if (com.oblano.Accessors.isBlocked(Panel.getCurrentScreen()) || FieldAccessHelper.getActiveTarget() != null)
		{
			return;
		}
		if (ObfuscatedHelpers.isWideLayout())
		{
			super.drawOverlay(graphics);
			return;
		}
		CallGuards.drawFrameOverlay(this, graphics);
	}

	@Override
	public final void setParent(BaseScreen previous)
	{
		// Entering and leaving both hand the current selection to setPending; leaving also
		// refreshes the view.
		FieldAccessHelper.setPending(FieldAccessHelper.getSelection());
	}

	@Override
	public final void onLeave()
	{
		GuardedAccessors.refreshView();
		FieldAccessHelper.setPending(FieldAccessHelper.getSelection());
	}

	@Override
	public final void onPointerMoved(int type, int paramA)
	{
		super.onPointerMoved(type, paramA);
	}

	@Override
	public final void handleSlotClick()
	{
		// Key states 4/24 lower x, 6/26 raise x, 2/22 lower y and 8/28 raise y, checked in that
		// order so only one direction applies per tick. Each step sets mode to 3, and it scrolls
		// the view target by 5 only when the map overhangs the screen on that axis.
		if (ShortArrayCipherA.getKeyStates()[4] || ShortArrayCipherA.getKeyStates()[24])
		{
			if (getX(this) > 10)
			{
				this.x = getX(this) - 5;
			}
			else
			{
				this.x = 5;
			}
			this.mode = 3;
			if (GuardedAccessors.getMaxX(getSprite((Object) (this))) > 0)
			{
				getSprite((Object) (this)).targetX = GuardedAccessors.getTargetX(getSprite((Object) (this))) - 5;
			}
		}
		else if (ShortArrayCipherA.getKeyStates()[6] || ShortArrayCipherA.getKeyStates()[26])
		{
			if (getX(this) < 470)
			{
				this.x = getX(this) + 5;
			}
			else
			{
				this.x = 475;
			}
			this.mode = 3;
			if (GuardedAccessors.getMaxX(getSprite((Object) (this))) > 0)
			{
				getSprite((Object) (this)).targetX = GuardedAccessors.getTargetX(getSprite((Object) (this))) + 5;
			}
		}
		else if (ShortArrayCipherA.getKeyStates()[2] || ShortArrayCipherA.getKeyStates()[22])
		{
			if (getY(this) > 10)
			{
				this.y = getY(this) - 5;
			}
			else
			{
				this.y = 5;
			}
			this.mode = 3;
			if (FieldAccess.getMaxY(getSprite((Object) (this))) > 0)
			{
				getSprite((Object) (this)).targetY = GuardedAccessors.getTargetY(getSprite((Object) (this))) - 5;
			}
		}
		else if (ShortArrayCipherA.getKeyStates()[8] || ShortArrayCipherA.getKeyStates()[28])
		{
			if (getY(this) < 315)
			{
				this.y = getY(this) + 5;
			}
			else
			{
				this.y = 320;
			}
			this.mode = 3;
			if (FieldAccess.getMaxY(getSprite((Object) (this))) > 0)
			{
				getSprite((Object) (this)).targetY = GuardedAccessors.getTargetY(getSprite((Object) (this))) + 5;
			}
		}
		super.handleSlotClick();
		// A key press sets mode to 3, and this drops it to 2. On the first tick after keys are
		// released it drops to 1 and the snap check runs. With no waypoint within 6 pixels, the
		// next tick takes it to 0.
		if (getMode(this) > 0)
		{
			this.mode = getMode(this) - 1;
			if (getMode(this) == 1)
			{
				// Snap the cursor onto a waypoint within 6 pixels
				for (int index = 0; index < getWaypoints(this).length; index = index + 1)
				{
					// For example, a cursor at (268, 210) is within 6 pixels of (266, 213) and
					// snaps to index 1.
					if (FieldAccessHelper.absInt(getWaypoints(this)[index][0] - getX(this)) <= 6 && FieldAccessHelper.absInt(getWaypoints(this)[index][1] - getY(this)) <= 6)
					{
						this.x = getWaypoints(this)[index][0];
						this.y = getWaypoints(this)[index][1];
						this.pathIndex = index;
						this.mode = -1;
						break;
					}
				}
			}
		}
		if (getMode(this) < 0)
		{
			this.frame = ObfuscatedHelpers.tick() % 4;
		}
		else
		{
			this.frame = 0;
		}
		// Advances the view toward its target after the cursor and mode are settled.
		ShortArrayCipherA.updateMover(getSprite((Object) (this)));
	}

	@Override
	public final void handleDrag()
	{
		super.handleDrag();
		if (FieldAccessHelper.isAnimating())
		{
			// The first tick of a drag only records the anchors. Later ticks move the view
			// opposite to the change: with a start X of 100 and a counter that has grown from 50
			// to 70, posX becomes 80, clamped to 0..max.
			if (isDragging(this))
			{
				getSprite((Object) (this)).posX = getDragStartX(this) - (Accessors.getTickCounter() - getDragStartTickA(this));
				getSprite((Object) (this)).posY = getDragStartY(this) - (FieldAccessHelper.getClock() - getDragStartTickB(this));
				if (Assets.playerX(getSprite((Object) (this))) < 0)
				{
					getSprite((Object) (this)).posX = 0;
				}
				if (Assets.playerX(getSprite((Object) (this))) > GuardedAccessors.getMaxX(getSprite((Object) (this))))
				{
					getSprite((Object) (this)).posX = GuardedAccessors.getMaxX(getSprite((Object) (this)));
				}
				if (Accessors.getPosY(getSprite((Object) (this))) < 0)
				{
					getSprite((Object) (this)).posY = 0;
				}
				if (Accessors.getPosY(getSprite((Object) (this))) > FieldAccess.getMaxY(getSprite((Object) (this))))
				{
					getSprite((Object) (this)).posY = FieldAccess.getMaxY(getSprite((Object) (this)));
				}
				getSprite((Object) (this)).targetX = Assets.playerX(getSprite((Object) (this)));
				getSprite((Object) (this)).targetY = Accessors.getPosY(getSprite((Object) (this)));
			}
			else
			{
				this.dragging = true;
				this.dragStartTickA = Accessors.getTickCounter();
				this.dragStartTickB = FieldAccessHelper.getClock();
				this.dragStartX = Assets.playerX(getSprite((Object) (this)));
				this.dragStartY = Accessors.getPosY(getSprite((Object) (this)));
			}
		}
		// Clears the anchors when paused or when no drag is active, so the next drag starts fresh.
		if (GuardedAccessors.isPaused() || !FieldAccessHelper.isAnimating())
		{
			this.dragging = false;
			this.dragStartTickA = 0;
			this.dragStartTickB = 0;
		}
		if (ShortArrayCipherA.isPointerDown() || FieldAccessHelper.isAnimating())
		{
			// Converts the pointer value to map coordinates by adding the view position and
			// removing the screen offset.
			this.x = Accessors.getTickCounter() + Assets.playerX(getSprite((Object) (this))) - getOffsetX(this);
			this.y = FieldAccessHelper.getClock() + Accessors.getPosY(getSprite((Object) (this))) - getOffsetY(this);
		}
		// Select the waypoint within 8 pixels of the cursor, if any
		for (int index = 0; index < getWaypoints(this).length; index = index + 1)
		{
			// A pointer selects within 8 pixels and returns at once. Otherwise mode 3 lets the key
			// logic's 6-pixel snap run a couple of ticks later.
			if (FieldAccessHelper.absInt(getWaypoints(this)[index][0] - getX(this)) <= 8 && FieldAccessHelper.absInt(getWaypoints(this)[index][1] - getY(this)) <= 8)
			{
				this.pathIndex = index;
				this.mode = -1;
				return;
			}
		}
		this.mode = 3;
	}

	@Override
	public final void onSizeChanged(int keyCode, int scanCode)
	{
		switch (keyCode)
		{
			// Code -1 belongs to the close button. It links the handles when this screen's handle
			// is the root handle and stops its timer otherwise. Every code is then passed on to
			// the base class.
			case -1:
			{
				if (ShortArrayCipherA.getHandle(this) == com.oblano.Accessors.getRootHandle())
				{
					IntCodec.linkHandles(ShortArrayCipherA.getHandle(this), ShortArrayCipherA.getHandle(ShortArrayCipherA.getHandle(this)));
				}
				else
				{
					ObfuscatedHelpers.stopTimer(ShortArrayCipherA.getHandle(this));
				}
			}
		}
		super.onSizeChanged(keyCode, scanCode);
	}

	/**
	 * Each accessor below returns its field only when its guard check passes, and otherwise null,
	 * 0 or false.
	 */
	public static MotionState getSprite(Object instance) { return IntCodec.getLevel() > 0 ? ((Counters)instance).sprite : null; }

	public static int[][] getWaypoints(Object instance) { return Assets.getFlag() >= 0 ? ((Counters)instance).waypoints : null; }

	public static int getDragStartX(Object instance) { return XorKey.guard() < 0 ? ((Counters)instance).dragStartX : 0; }

	public static int getDragStartTickB(Object instance) { return FieldAccessHelper.getFlag() <= 0 ? ((Counters)instance).dragStartTickB : 0; }

	public static int getFrame(Object instance) { return FieldAccess.getGuardValue() >= 0 ? ((Counters)instance).frame : 0; }

	public static int getMode(Object instance) { return Accessors.guard() <= 0 ? ((Counters)instance).mode : 0; }

	public static int getOffsetX(Object instance) { return FieldAccess.getGuardValue() > 0 ? ((Counters)instance).offsetX : 0; }

	public static int getDragStartY(Object instance) { return FieldAccessHelper.getFlag() <= 0 ? ((Counters)instance).dragStartY : 0; }

	public static int getPathIndex(Object instance) { return ObfuscatedHelpers.getMode() < 0 ? ((Counters)instance).pathIndex : 0; }

	public static int getX(Object instance) { return Assets.getFlag() > 0 ? ((Counters)instance).x : 0; }

	public static boolean isDragging(Object instance) { return ObfuscatedHelpers.getMode() < 0 ? ((Counters)instance).dragging : false; }

	public static int getY(Object instance) { return com.oblano.Accessors.guard() >= 0 ? ((Counters)instance).y : 0; }

	public static int getDragStartTickA(Object instance) { return IntCodec.getLevel() >= 0 ? ((Counters)instance).dragStartTickA : 0; }

	public static int getOffsetY(Object instance) { return Assets.getFlag() > 0 ? ((Counters)instance).offsetY : 0; }

	/**
	 * clears nulls all three statics, while cinitclone resets only strings.
	 */
	public static void clears()
	{
		Counters.strings = null;
		Counters.background = null;
		Counters.defaultText = null;
	}

	public static void cinitclone()
	{
		Counters.strings = null;
	}

	static
	{
		Static.regClass(5);
		Counters.cinitclone();
	}
}
