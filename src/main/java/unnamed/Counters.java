package game;

public final class GameScreen extends BaseScreen
{
	private int mode;

	private int x;

	private int y;

	private int pathIndex;

	private int[][] waypoints;

	private Mover sprite;

	private int offsetX;

	private int offsetY;

	private int frame;

	private int dragStartTickA;

	private int dragStartTickB;

	private int dragStartX;

	private int dragStartY;

	private boolean dragging;

	public static String[] strings;

	public static Canvas2 background;

	public GameScreen()
	{
		this.mode = 0;
		// Map-space waypoints on the 480x320 map; several points appear twice in a row, and a snap
		// or selection always takes the first index that matches.
		this.waypoints = new int[][] { { 222, 263 }, { 266, 213 }, { 266, 213 }, { 238, 205 }, { 225, 197 }, { 201, 195 }, { 201, 195 }, { 329, 182 }, { 317, 161 }, { 305, 151 }, { 305, 151 }, { 362, 189 }, { 387, 195 }, { 415, 191 }, { 415, 191 }, { 372, 165 }, { 386, 148 }, { 390, 134 }, { 345, 161 } };
		this.sprite = new Mover();
		// Centres the 480x320 map on the screen; a 240x320 screen gives (240-480)/2 = -120, which
		// the checks below clamp to 0.
		this.offsetX = (com.lorranix.StaticAccessors.getScreenWidth() - 480) / 2;
		this.offsetY = (com.lorranix.StaticAccessors.getScreenHeight() - 320) / 2;
		if (getOffsetX(this) < 0)
		{
			this.offsetX = 0;
		}
		if (getOffsetY(this) < 0)
		{
			this.offsetY = 0;
		}
		// Scroll limits are 480 minus screen width and 320 minus screen height; on a screen larger
		// than the map these go negative.
		game.com.oblano.ViewAccessors.setBounds(getSprite((Object) (this)), 480 - com.lorranix.StaticAccessors.getScreenWidth(), 320 - com.lorranix.StaticAccessors.getScreenHeight(), 0, 0);
		// The cursor starts on the second waypoint, (266, 213).
		this.x = getWaypoints(this)[1][0];
		this.y = getWaypoints(this)[1][1];
		// Scrolls so the cursor sits at the view margin, then clamps into 0..max on each axis so
		// the view never leaves the map.
		getSprite((Object) (this)).posX = getX(this) - ValueGuards.getMarginX();
		getSprite((Object) (this)).posY = getY(this) - com.lorranix.FieldAccessor.getMarginY();
		if (ValueAccessors.getPosX(getSprite((Object) (this))) < 0)
		{
			getSprite((Object) (this)).posX = 0;
		}
		if (ValueAccessors.getPosX(getSprite((Object) (this))) > ValueAccessors.getMaxX(getSprite((Object) (this))))
		{
			getSprite((Object) (this)).posX = ValueAccessors.getMaxX(getSprite((Object) (this)));
		}
		if (ValueGuards.getPosY(getSprite((Object) (this))) < 0)
		{
			getSprite((Object) (this)).posY = 0;
		}
		if (ValueGuards.getPosY(getSprite((Object) (this))) > com.lorranix.StaticAccessors.getMaxY(getSprite((Object) (this))))
		{
			getSprite((Object) (this)).posY = com.lorranix.StaticAccessors.getMaxY(getSprite((Object) (this)));
		}
		// Target equals position so the mover does not glide away from the start on its first
		// update.
		getSprite((Object) (this)).targetX = ValueAccessors.getPosX(getSprite((Object) (this)));
		getSprite((Object) (this)).targetY = ValueGuards.getPosY(getSprite((Object) (this)));
		Button button = new Button(game.com.oblano.ViewAccessors.getDefaultSprite(), -1);
		if (!Settings.isSupported())
		{
			fallbackButton = new Button(ValueAccessors.getFallbackSprite(), 0);
		}
		else
		{
			// On supported devices the button is anchored to the bottom-left corner: centred half
			// a sprite width in from the left and half a sprite height up from the bottom.
			game.com.oblano.ViewAccessors.placeButton
			(
				button,
				com.lorranix.FieldAccessor.getSpriteWidth(com.lorranix.StaticAccessors.getDefaultWidth()) / 2,
				com.lorranix.StaticAccessors.getScreenHeight() - game.com.oblano.ViewAccessors.getSpriteHeight(com.lorranix.StaticAccessors.getDefaultWidth()) / 2,
				com.lorranix.StaticAccessors.getDefaultWidth(),
				ValueGuards.getWidthOf(button)
			);
		}
		activeButton = button;
	}

	@Override
	public final void paint(TileGraphics graphics)
	{
		com.lorranix.FieldAccessor.setColor(graphics, -11181978);
		ValueGuards.fillRect(graphics, 0, 0, com.lorranix.StaticAccessors.getScreenWidth(), com.lorranix.StaticAccessors.getScreenHeight());
		game.com.oblano.ViewAccessors.drawBackground(graphics, -ValueAccessors.getPosX(getSprite((Object) (this))), -ValueGuards.getPosY(getSprite((Object) (this))));
		ValueGuards.drawAnchored(graphics, null, getOffsetX(this), getOffsetY(this), 0);
		// Mode -1 means the cursor is on a waypoint; its label is drawn at the right edge of the
		// view, first a shadow offset one pixel up and left, then the text.
		if (getMode(this) == -1 && (!Settings.isSupported() || game.com.oblano.ViewAccessors.isDragActive() || Strings.isAnimating()))
		{
			Strings.drawSpriteText(com.lorranix.FieldAccessor.getShadowFont(), graphics, game.com.oblano.ViewAccessors.getDepthTable()[getPathIndex(this)], ValueAccessors.getPosX(getSprite((Object) (this))) + com.lorranix.StaticAccessors.getScreenWidth() - 5, ValueGuards.getPosY(getSprite((Object) (this))) + 4, 1, false);
			Strings.drawSpriteText(com.lorranix.FieldAccessor.getTextFont(), graphics, game.com.oblano.ViewAccessors.getDepthTable()[getPathIndex(this)], ValueAccessors.getPosX(getSprite((Object) (this))) + com.lorranix.StaticAccessors.getScreenWidth() - 4, ValueGuards.getPosY(getSprite((Object) (this))) + 5, 1, false);
		}
		// Frame index advances every second tick and wraps at the sprite's frame count.
		com.lorranix.StaticAccessors.drawFrame(com.lorranix.StaticAccessors.getSpriteRef(), Settings.getIntMode() / 2 % Settings.getAlignCount(com.lorranix.StaticAccessors.getSpriteRef()), getOffsetX(this) - 1, getOffsetY(this) - 1, 0, 3, graphics);
		if (!Settings.isSupported())
		{
			// Frame bobs the marker upward by 0 to 3 pixels while a waypoint is selected.
			ValueGuards.drawAnchored(graphics, ValueAccessors2.getOverlayText(), getOffsetX(this) + getX(this), getOffsetY(this) + getY(this) - getFrame(this), 33);
		}
		// A busy screen or active target suppresses the button and content layer, though the map
		// is still drawn.
		if (com.lorranix.FieldAccessor.isBusy(Strings.getCurrentScreen()) || Strings.getActiveTarget() != null)
		{
			return;
		}
		if (Settings.isSupported())
		{
			super.paint(graphics);
			return;
		}
		ValueAccessors2.renderContent(this, graphics);
	}

	@Override
	public final void onShown(BaseScreen previous)
	{
		Strings.setPending(Strings.getSelection());
	}

	@Override
	public final void onHidden()
	{
		ValueGuards.refreshView();
		Strings.setPending(Strings.getSelection());
	}

	@Override
	public final void onPointer(int type, int paramA)
	{
		super.onPointer(type, paramA);
	}

	@Override
	public final void update()
	{
		// Each direction accepts two key codes; only the first pressed direction in this order
		// moves per tick. The cursor steps 5 pixels and is held within 5..475 horizontally and
		// 5..320 vertically.
		if (game.com.oblano.ViewAccessors.getKeyStates()[4] || game.com.oblano.ViewAccessors.getKeyStates()[24])
		{
			if (getX(this) > 10)
			{
				this.x = getX(this) - 5;
			}
			else
			{
				this.x = 5;
			}
			// Mode 3 starts a countdown: it drops one per tick and the waypoint snap runs when it
			// reaches 1, i.e. two ticks after the last key movement.
			this.mode = 3;
			// The view scrolls only when the map is wider than the screen; the mover clamps the
			// target itself.
			if (ValueAccessors.getMaxX(getSprite((Object) (this))) > 0)
			{
				getSprite((Object) (this)).targetX = ValueAccessors.getTargetX(getSprite((Object) (this))) - 5;
			}
		}
		else if (game.com.oblano.ViewAccessors.getKeyStates()[6] || game.com.oblano.ViewAccessors.getKeyStates()[26])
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
			if (ValueAccessors.getMaxX(getSprite((Object) (this))) > 0)
			{
				getSprite((Object) (this)).targetX = ValueAccessors.getTargetX(getSprite((Object) (this))) + 5;
			}
		}
		else if (game.com.oblano.ViewAccessors.getKeyStates()[2] || game.com.oblano.ViewAccessors.getKeyStates()[22])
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
			if (com.lorranix.StaticAccessors.getMaxY(getSprite((Object) (this))) > 0)
			{
				getSprite((Object) (this)).targetY = ValueAccessors.getTargetY(getSprite((Object) (this))) - 5;
			}
		}
		else if (game.com.oblano.ViewAccessors.getKeyStates()[8] || game.com.oblano.ViewAccessors.getKeyStates()[28])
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
			if (com.lorranix.StaticAccessors.getMaxY(getSprite((Object) (this))) > 0)
			{
				getSprite((Object) (this)).targetY = ValueAccessors.getTargetY(getSprite((Object) (this))) + 5;
			}
		}
		super.onTick();
		if (getMode(this) > 0)
		{
			this.mode = getMode(this) - 1;
			if (getMode(this) == 1)
			{
				// Snap the cursor onto a waypoint within 6 pixels
				for (int index = 0; index < getWaypoints(this).length; index = index + 1)
				{
					// Snap radius is 6 pixels, tighter than the 8-pixel pointer selection.
					if (Strings.absInt(getWaypoints(this)[index][0] - getX(this)) <= 6 && Strings.absInt(getWaypoints(this)[index][1] - getY(this)) <= 6)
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
		// Negative mode animates the marker bob; any other mode keeps it still.
		if (getMode(this) < 0)
		{
			this.frame = Settings.getIntMode() % 4;
		}
		else
		{
			this.frame = 0;
		}
		game.com.oblano.ViewAccessors.updateMover(getSprite((Object) (this)));
	}

	@Override
	public final void updateDrag()
	{
		super.updateDrag();
		if (Strings.isAnimating())
		{
			if (isDragging(this))
			{
				// Dragging moves the view opposite to the pointer: position equals the drag-start
				// position minus the pointer travel, clamped like in the constructor.
				getSprite((Object) (this)).posX = getDragStartX(this) - (ValueGuards.getTickCounter() - getDragStartTickA(this));
				getSprite((Object) (this)).posY = getDragStartY(this) - (Strings.getClock() - getDragStartTickB(this));
				if (ValueAccessors.getPosX(getSprite((Object) (this))) < 0)
				{
					getSprite((Object) (this)).posX = 0;
				}
				if (ValueAccessors.getPosX(getSprite((Object) (this))) > ValueAccessors.getMaxX(getSprite((Object) (this))))
				{
					getSprite((Object) (this)).posX = ValueAccessors.getMaxX(getSprite((Object) (this)));
				}
				if (ValueGuards.getPosY(getSprite((Object) (this))) < 0)
				{
					getSprite((Object) (this)).posY = 0;
				}
				if (ValueGuards.getPosY(getSprite((Object) (this))) > com.lorranix.StaticAccessors.getMaxY(getSprite((Object) (this))))
				{
					getSprite((Object) (this)).posY = com.lorranix.StaticAccessors.getMaxY(getSprite((Object) (this)));
				}
				getSprite((Object) (this)).targetX = ValueAccessors.getPosX(getSprite((Object) (this)));
				getSprite((Object) (this)).targetY = ValueGuards.getPosY(getSprite((Object) (this)));
			}
			else
			{
				this.dragging = true;
				this.dragStartTickA = ValueGuards.getTickCounter();
				this.dragStartTickB = Strings.getClock();
				this.dragStartX = ValueAccessors.getPosX(getSprite((Object) (this)));
				this.dragStartY = ValueGuards.getPosY(getSprite((Object) (this)));
			}
		}
		// Releasing or pausing ends the drag so the next press records a new start.
		if (ValueAccessors.isPaused() || !Strings.isAnimating())
		{
			this.dragging = false;
			this.dragStartTickA = 0;
			this.dragStartTickB = 0;
		}
		if (game.com.oblano.ViewAccessors.isDragActive() || Strings.isAnimating())
		{
			// Converts the pointer from screen to map space by adding the scroll and removing the
			// centring offset.
			this.x = ValueGuards.getTickCounter() + ValueAccessors.getPosX(getSprite((Object) (this))) - getOffsetX(this);
			this.y = Strings.getClock() + ValueGuards.getPosY(getSprite((Object) (this))) - getOffsetY(this);
		}
		// Select the waypoint within 8 pixels of the cursor, if any
		for (int index = 0; index < getWaypoints(this).length; index = index + 1)
		{
			if (Strings.absInt(getWaypoints(this)[index][0] - getX(this)) <= 8 && Strings.absInt(getWaypoints(this)[index][1] - getY(this)) <= 8)
			{
				this.pathIndex = index;
				this.mode = -1;
				return;
			}
		}
		this.mode = 3;
	}

	@Override
	public final void keyPressed(int keyCode, int scanCode)
	{
		switch (keyCode)
		{
			case -1:
			{
				// Back key on the root handle links it to its parent instead of stopping its
				// timer.
				if (game.com.oblano.ViewAccessors.getHandle(this) == com.lorranix.FieldAccessor.getRootHandle())
				{
					ValueAccessors2.linkHandles(game.com.oblano.ViewAccessors.getHandle(this), game.com.oblano.ViewAccessors.getHandle(game.com.oblano.ViewAccessors.getHandle(this)));
				}
				else
				{
					Settings.stopTimer(game.com.oblano.ViewAccessors.getHandle(this));
				}
			}
		}
		super.keyPressed(keyCode, scanCode);
	}

	public static Mover getSprite(Object instance) { return ValueAccessors2.getStatusCode() > 0 ? ((GameScreen)instance).sprite : null; }

	public static int[][] getWaypoints(Object instance) { return ValueAccessors.getModeCode() >= 0 ? ((GameScreen)instance).waypoints : null; }

	public static int getDragStartX(Object instance) { return Constants.getMagicNumber() < 0 ? ((GameScreen)instance).dragStartX : 0; }

	public static int getDragStartTickB(Object instance) { return Strings.getCountValue() <= 0 ? ((GameScreen)instance).dragStartTickB : 0; }

	public static int getFrame(Object instance) { return com.lorranix.StaticAccessors.getSystemFlag() >= 0 ? ((GameScreen)instance).frame : 0; }

	public static int getMode(Object instance) { return ValueGuards.getStateCode() <= 0 ? ((GameScreen)instance).mode : 0; }

	public static int getOffsetX(Object instance) { return com.lorranix.StaticAccessors.getSystemFlag() > 0 ? ((GameScreen)instance).offsetX : 0; }

	public static int getDragStartY(Object instance) { return Strings.getCountValue() <= 0 ? ((GameScreen)instance).dragStartY : 0; }

	public static int getPathIndex(Object instance) { return Settings.getHashSeed() < 0 ? ((GameScreen)instance).pathIndex : 0; }

	public static int getX(Object instance) { return ValueAccessors.getModeCode() > 0 ? ((GameScreen)instance).x : 0; }

	public static boolean isDragging(Object instance) { return Settings.getHashSeed() < 0 ? ((GameScreen)instance).dragging : false; }

	public static int getY(Object instance) { return com.lorranix.FieldAccessor.getVersionHash() >= 0 ? ((GameScreen)instance).y : 0; }

	public static int getDragStartTickA(Object instance) { return ValueAccessors2.getStatusCode() >= 0 ? ((GameScreen)instance).dragStartTickA : 0; }

	public static int getOffsetY(Object instance) { return ValueAccessors.getModeCode() > 0 ? ((GameScreen)instance).offsetY : 0; }

	public static void clearStatics()
	{
		GameScreen.strings = null;
		GameScreen.background = null;
	}

	public static void initStatics()
	{
		GameScreen.strings = null;
	}

	static
	{
		Static.regClass(5);
		GameScreen.initStatics();
	}
}
