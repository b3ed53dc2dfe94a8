/*
 * Button models a labelled on-screen control. Constructors set its label, type byte and optional
 * image, extra payload or owner, and the init methods place it and size its hit box from a
 * background animation or from defaults. setPrimary and setPrimaryAt attach an icon animation and
 * measure the label. The draw methods render the background, caption, icon and hover text, while
 * handleInput and hitTest turn pointer state into hover and pressed flags and call IntCodec.click
 * on a tap. Every field is read through the static accessors at the end, which return the field or
 * a zero, null or false default.
 */
package app;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Button {
	/**
	 * Background animation; when set, it sizes the hit box and draw renders it, using hover as the
	 * frame index.
	 */
	private Animation secondary;
	
	public String[] frames;
	
	public Container owner;
	
	/**
	 * Hit box size. In the default layout the box is centred on posX/posY; in the mirrored layout
	 * posX/posY is its top-left corner.
	 */
	private int boxWidth;
	private int boxHeight;
	
	public int frame;
	/**
	 * Picks the layout used by handleInput, drawCentered and drawState; only initSized sets it to
	 * true.
	 */
	private boolean mirrored;
	/**
	 * Vertical offset of the hover text drawn by drawIcon; initText sets it to -32, so the text
	 * sits 32 pixels above the given y.
	 */
	private int shiftY;
	/**
	 * When non-null, update sends this payload through sendExtra instead of the plain argument;
	 * only the four-argument constructor with Object sets it.
	 */
	private Object extra;
	private int offsetY;
	/**
	 * 1 while the pointer is inside the hit box, otherwise 0; draw and drawState also use it as a
	 * frame index.
	 */
	private int hover;
	/**
	 * Stored as a byte, so values above 127 wrap: a type of 200 is kept as -56.
	 */
	public byte type;
	private String text;
	/**
	 * setPrimary sets this to the icon's frame count and setPrimaryAt takes it directly.
	 * drawCentered and drawLabel use it as a modulus, so it must be non-zero once a primary
	 * animation is set.
	 */
	private int offsetX;
	private int textWidth;
	/**
	 * -1 means no index was given; a passed index is also narrowed to a byte.
	 */
	public byte index;
	public boolean pressed;
	private int textHeight;
	/**
	 * Pixel width of the label in the active font, used to shift the icon left so icon and label
	 * centre together.
	 */
	private int anchor;
	public int posX;
	private int shiftX;
	public int posY;
	public String label;
	/**
	 * Static default size, 70 by 24, set by cinitclone and zeroed by clears.
	 */
	public static int   basewidth;
	public static int   baseheight;
	private Animation primary;
	public Entity image;
	
	static {
		Static.regClass(15);
		cinitclone();
	}

	/**
	 * Can be called again after clears to restore the 70 by 24 defaults.
	 */
	public static void cinitclone() {
		basewidth =   70  ;
		baseheight =   24  ;
	}
	
	/**
	 * Every constructor starts from the same state: index -1, position (-1,-1) so isVisible is
	 * false, frame 0, the default layout and empty hover text.
	 */
	public Button(String label, int type) {
		this.index = -1;
		this.pressed = false;
		this.posX = -1;
		this.posY = -1;
		this.frame = 0;
		this.mirrored = false;
		this.text = FieldReader.emptyText();
		this.label = label;
		this.type = (byte)type;
	}

	public Button(String label, int type, int index, Entity image) {
		this.index = -1;
		this.pressed = false;
		this.posX = -1;
		this.posY = -1;
		this.frame = 0;
		this.mirrored = false;
		this.text = FieldReader.emptyText();
		this.label = label;
		this.type = (byte)type;
		this.index = (byte)index;
		this.image = image;
	}

	public Button(String label, int type, Entity image) {
		this.index = -1;
		this.pressed = false;
		this.posX = -1;
		this.posY = -1;
		this.frame = 0;
		this.mirrored = false;
		this.text = FieldReader.emptyText();
		this.label = label;
		this.type = (byte)type;
		this.image = image;
	}

	/**
	 * The passed type is ignored and the type is always 43; the extra payload is what update later
	 * sends.
	 */
	public Button(String label, int type, Object extra, Entity image) {
		this.index = -1;
		this.pressed = false;
		this.posX = -1;
		this.posY = -1;
		this.frame = 0;
		this.mirrored = false;
		this.text = FieldReader.emptyText();
		this.label = label;
		this.type = 43;
		this.image = image;
		this.extra = extra;
	}

	public Button(String label, Container owner) {
		this.index = -1;
		this.pressed = false;
		this.posX = -1;
		this.posY = -1;
		this.frame = 0;
		this.mirrored = false;
		this.text = FieldReader.emptyText();
		this.label = label;
		// Type stays 0.
		this.owner   = owner  ;
	}

	/**
	 * Runs the button's action. It first closes the current key if it is active and its wrapper is
	 * missing or exhausted. Without a handler, it sends the type and argument to the first target
	 * found: the StringLookup target, the active vector, the current target, the default target
	 * through IntCodec, the fallback target, and finally the default vector.
	 */
	public final void update( ) {
		if(ObfuscatedStringConfig.isActive(Strings.currentKey()  )) {
			if(ObfuscatedStringConfig.wrapperOf(Strings.currentKey()  ) != null) {
				AnimationWrapper wrapper = ObfuscatedStringConfig.wrapperOf(Strings.currentKey()  );
				boolean finished;
				// The wrapper is finished once its position reaches the entry count; for example,
				// position 3 with 3 entries closes the key.
				if(Bounds.position(wrapper)  < Checks.entries(wrapper  ).length) {
					finished = false;
				} else {
					finished = true;
				}

				if(finished ) {
					FieldReader.close(Strings.currentKey()  );
				}
			} else {
				FieldReader.close(Strings.currentKey()  );
			}
		}

		if(Assets.handlerOf(this  ) == null) {
			if(StringLookup.targetOf(this  ) != null) {
				if(getExtra(this  ) != null) {
					ObfuscatedStringConfig.sendExtra(StringLookup.targetOf(this  ), ObfuscatedStringConfig.typeOf(this), getExtra(this  ));
				} else {
					ObfuscatedStringConfig.sendArgument(StringLookup.targetOf(this  ), ObfuscatedStringConfig.typeOf(this), Checks.argumentOf(this  ));
				}
			} else if(Strings.activeVector()   != null) {
				Assets.setVectorElement(Strings.activeVector() , ObfuscatedStringConfig.typeOf(this), Checks.argumentOf(this  ));
				GameSettings.isSwiping = false;
				FieldReader.resetInput();
				Checks.refresh();
				return;
			} else if(Assets.hasCurrentTarget()  ) {
				Assets.sendTo(FieldReader.currentTarget(), ObfuscatedStringConfig.typeOf(this), Checks.argumentOf(this  ));
				return;
			} else if(ObfuscatedStringConfig.isActive(Strings.currentKey()  )) {
				IntCodec.send(Checks.defaultTarget(), ObfuscatedStringConfig.typeOf(this), Checks.argumentOf(this  ));
				return;
			} else if(Assets.fallbackTarget() != null) {
				Assets.setVectorElement(Assets.fallbackTarget(), ObfuscatedStringConfig.typeOf(this), Checks.argumentOf(this  ));
				return;
			} else {
				Assets.setVectorElement(Checks.defaultTarget(), ObfuscatedStringConfig.typeOf(this), Checks.argumentOf(this  ));
				return;
			}
		}

		// Reached only when a handler exists or after the StringLookup target branch; the other
		// dispatch paths return without this reset.
		GameSettings.isSwiping = false;
		FieldReader.resetInput();
		Checks.refresh();
	}

	public final void setPosition( int x, int y) {
		this.posX = x;
		this.posY = y;
	}

	/**
	 * Each box side is at least 28: a 20x40 animation gives a 28x40 box. Without an animation the
	 * box is 70 wide with the default height.
	 */
	public final void initWithText( int x, int y, Animation animation, String label) {
		this.label = label;
		this.posX = x;
		this.posY = y;
		this.secondary = animation;
		if(getSecondary( this  ) != null) {
			this.boxWidth = ObfuscatedStringConfig.widthOf(getSecondary( this  ));
			this.boxHeight = FieldReader.heightOf(getSecondary( this  ));
			if(getBoxWidth( this  ) < 28) {
				this.boxWidth = 28;
			}

			if(getBoxHeight( this  ) < 28) {
				this.boxHeight = 28;
			}
		} else {
			this.boxWidth =   70  ;
			this.boxHeight = Assets.defaultHeight();
		}

	}

	/**
	 * Switches to the mirrored layout. secondary is cleared first, so the size check below never
	 * passes and the box is exactly bx by by.
	 */
	public final void initSized( int x, int y, Animation animation, String text, int bx, int by) {
		this.mirrored = true;
		this.label = text;
		this.posX = x;
		this.posY = y;
		// The given animation is not used; the box takes the given size
		this.secondary = null;
		if(getSecondary( this  ) != null) {
			this.boxWidth = ObfuscatedStringConfig.widthOf(getSecondary(this  ));
			this.boxHeight = FieldReader.heightOf(getSecondary(this  ));
			if(getBoxWidth( this  ) < 28) {
				this.boxWidth = 28;
			}

			if(getBoxHeight(this  ) < 28) {
				this.boxHeight = 28;
			}
		} else {
			this.boxWidth = bx;
			this.boxHeight = by;
		}

	}

	/**
	 * The label must already be set, because the anchor is measured from it here; a later label
	 * change leaves the anchor stale.
	 */
	public final void setPrimary( Animation animation) {
		this.primary = animation;
		this.textWidth = ObfuscatedStringConfig.widthOf(getPrimary(this  ));
		this.textHeight = FieldReader.heightOf(getPrimary( this  ));
		this.offsetX = Bounds.frameCount(getPrimary(this  ));
		this.offsetY = 0;
		if(ObfuscatedStringConfig.hasFont()  ) {
			this.anchor = Checks.textWidth(Checks.font()  , Checks.labelOf(this  ));
		} else {
			this.anchor = Checks.textWidth(ObfuscatedStringConfig.defaultFont(), Checks.labelOf(this  ));
		}

	}

	public final void setPrimaryAt( Animation animation, int offsetX, int offsetY) {
		this.primary = animation;
		this.textWidth = ObfuscatedStringConfig.widthOf(getPrimary(this  ));
		this.textHeight = FieldReader.heightOf(getPrimary(this  ));
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		if(ObfuscatedStringConfig.hasFont()  ) {
			this.anchor = Checks.textWidth(Checks.font(), Checks.labelOf(this  ));
		} else {
			this.anchor = Checks.textWidth(ObfuscatedStringConfig.defaultFont(), Checks.labelOf(this   ));
		}

	}

	/**
	 * Uses the button's own position when hasOwnPosition passes, otherwise the given x and y; the
	 * caption is drawn 6 pixels higher.
	 */
	public final void draw( TileCanvas canvas, int x, int y) {
		if(Strings.hasOwnPosition(this  )) {
			if(getSecondary(this  ) != null) {
				StringLookup.drawFrame(getSecondary(this  ), getHover(this  ), FieldReader.xOf(this) , Bounds.yOf(this  ), 0, 3, canvas);
			} else {
				Checks.drawBackground(this, canvas, FieldReader.xOf(this)  , Bounds.yOf(this));
			}

			ObfuscatedStringConfig.drawCaption(this, canvas, FieldReader.xOf(this), Bounds.yOf(this  ) - 6, 2);
		} else {
			if(getSecondary( this  ) != null) {
				StringLookup.drawFrame(getSecondary(this  ), getHover( this  ), x, y, 0, 3, canvas);
			} else {
				Checks.drawBackground(this, canvas, x, y);
			}

			ObfuscatedStringConfig.drawCaption(this, canvas, x, y - 6, 2);
		}
	}

	public final void drawCentered( TileCanvas canvas, int x, int y, int align) {
		if(Checks.labelOf( this  ) != null) {
			int offset = 0;
			if(getPrimary( this  ) != null) {
				// / and % share precedence, so the frame is offsetY + ((tick / 2) % offsetX). With
				// tick 9, offsetX 4 and offsetY 0, that is 4 % 4 = 0, giving frame 0. The label
				// then moves right by half the icon width.
				StringLookup.drawFrame(getPrimary( this  ), getOffsetY( this  ) + Bounds.tick() / 2 % getOffsetX( this  ), x - getTextWidth( this  ) / 2 - getAnchor( this  ) / 2, y + getTextHeight( this  ) / 2 - 3, 0, 3, canvas);
				offset = getTextWidth( this  ) / 2;
			}

			// In the mirrored layout the label is centred in the box: for a 60x20 box at x 10, y 5
			// with no icon it is drawn at (40, 16).
			if(!isMirrored(this  )) {
				if(ObfuscatedStringConfig.hasFont()  ) {
					Strings.drawString(Checks.font(), canvas, Checks.labelOf(this), x + offset, y, 2, false);
				} else {
					Assets.drawString(canvas, Checks.labelOf(this  ), x + offset, y, 2, (byte)0);
				}
			} else if(ObfuscatedStringConfig.hasFont()  ) {
				Strings.drawString(Checks.font(), canvas, Checks.labelOf(this  ), x + offset + getBoxWidth(this) / 2, y + getBoxHeight(this  ) / 2 + 1, 2, false);
			} else {
				Assets.drawString(canvas, Checks.labelOf(this  ), x + offset + getBoxWidth( this  ) / 2, y + getBoxHeight(this  ) / 2 + 1, 2, (byte)0);
			}
		}

	}

	/**
	 * Shows frame 1 when offsetY + hover equals 1, otherwise frame 0. If that index exceeds
	 * offsetX, offsetY - 1 is used instead; with offsetY 0, hover 1 and offsetX 2, frame 1 is
	 * drawn.
	 */
	public final void drawPreview( TileCanvas canvas, int x, int y, int align, int style) {
		if(getPrimary( this  ) != null) {
			int frameIndex = 0;
			int first = frameIndex;
			if(getOffsetY( this  ) + getHover( this  ) == 1) {
				first = 1;
			}

			frameIndex = first;
			if(first > getOffsetX( this  )) {
				frameIndex = getOffsetY( this  ) - 1;
			}

			StringLookup.drawFrame(getPrimary( this  ), frameIndex, x, y + getTextHeight( this  ) / 2, 0, 3, canvas);
		}


	}

	/**
	 * Default layout: the tap area is the centred box plus 5 pixels on each side. A 70x24 box at
	 * (100,50) yields the rectangle x 60, y 33, width 80, height 34. The mirrored layout starts
	 * the area at position minus 5 and also tracks pressed.
	 */
	public final void handleInput( ) {
		int inside;
		if(!isMirrored(this  )) {
			if(Strings.hasOwnPosition( this  )) {
				if(FieldReader.isPressed() || Strings.isTouched()) {
					if(IntCodec.contains(FieldReader.xOf(this) - getBoxWidth( this  ) / 2 - 5, Bounds.yOf( this  ) - getBoxHeight(this  ) / 2 - 5, getBoxWidth(this  ) + 10, getBoxHeight( this  ) + 10)) {
						inside = 1;
					} else {
						inside = 0;
					}

					this.hover = inside;
				} else {
					this.hover = 0;
				}

				// A tap inside the centered box triggers the button
				if(FieldReader.isTapped(FieldReader.xOf(this) - getBoxWidth(this  ) / 2 - 5, Bounds.yOf(this) - getBoxHeight(this  ) / 2 - 5, getBoxWidth(this) + 10, getBoxHeight(this  ) + 10)) {
					// A tap clicks the button, ends any swipe and clears hover, so the next frame
					// draws it unhovered.
					IntCodec.click(this);
					GameSettings.isSwiping = false;
					this.hover = 0;
				}
			}
		} else if(Strings.hasOwnPosition(this  )) {
			if(FieldReader.isPressed() || Strings.isTouched()) {
				if(IntCodec.contains(FieldReader.xOf(this) - 5, Bounds.yOf( this  ) - 5, getBoxWidth( this  ) + 10, getBoxHeight(this  ) + 10)) {
					inside = 1;
				} else {
					inside = 0;
				}

				this.pressed = inside != 0;
				this.hover = inside;
			} else {
				this.hover = 0;
				this.pressed = false;
			}

			if(FieldReader.isTapped(FieldReader.xOf(this) - 5, Bounds.yOf(this) - 5, getBoxWidth(this) + 10, getBoxHeight(this) + 10)) {
				IntCodec.click(this);
				GameSettings.isSwiping = false;
				this.hover = 0;
				this.pressed = false;
			}
		}

	}

	/**
	 * Updates hover only and never clicks. It uses a 3-pixel margin around the centred box,
	 * shifted left by dx.
	 */
	public final void hitTest( int dx, int dy) {
		if(Strings.hasOwnPosition(this)) {
			byte inside;
			if(FieldReader.isPressed() || Strings.isTouched()) {
				if(IntCodec.contains(FieldReader.xOf(this) - getBoxWidth(this  ) / 2 - 3 - dx, Bounds.yOf(this) - getBoxHeight(this) / 2 - 3, getBoxWidth(this) + 6, getBoxHeight(this) + 6)) {
					inside = 1;
				} else {
					inside = 0;
				}

				this.hover = inside;
			} else {
				this.hover = 0;
			}
		}


	}

	/**
	 * Clears the label and stores the text as hover text for drawIcon; the box sizing rules match
	 * initWithText.
	 */
	public final void initText( int x, int y, Animation animation, String text, int width, int bx) {
		this.label = FieldReader.emptyText();
		this.text = text;
		this.posX = x;
		this.posY = y;
		this.shiftX = 0;
		this.shiftY = -32;
		this.secondary = animation;
		if(getSecondary(this) != null) {
			this.boxWidth = ObfuscatedStringConfig.widthOf(getSecondary(this));
			this.boxHeight = FieldReader.heightOf(getSecondary(this));
			if(getBoxWidth(this) < 28) {
				this.boxWidth = 28;
			}

			if(getBoxHeight(this) < 28) {
				this.boxHeight = 28;
			}
		} else {
			this.boxWidth =   70  ;
			this.boxHeight = Assets.defaultHeight();
		}

	}

	/**
	 * Three cases: with frames, the default layout draws the shared animation at the hover frame.
	 * Otherwise the default layout draws a default-size box centred on x and y. Both branches of
	 * the mirrored layout draw a box of the button's own size from x and y. The box style is 1
	 * when selected and 2 otherwise.
	 */
	public final void drawState( TileCanvas canvas, int x, int y) {
		int style;
		if(Bounds.useFrames()) {
			if(!isMirrored(this  )) {
				StringLookup.drawFrame(Strings.defaultAnimation()  , getHover(this  ), x, y, 0, 3, canvas);
			} else {
				int width = getBoxWidth( this  );
				int height = getBoxHeight( this  );
				boolean selected = Assets.isSelected(this  );
				byte selectedStyle = 1;
				if(selected) {
					style = selectedStyle;
				} else {
					style = 2;
				}

				StringLookup.drawBox(canvas, x, y, width, height, style);
			}
		} else {
			boolean selected;
			byte selectedStyle;
			if(!isMirrored( this  )) {
				int halfWidth = Bounds.defaultWidth() / 2;
				int halfHeight = Assets.defaultHeight() / 2;
				int width = Bounds.defaultWidth();
				int height = Assets.defaultHeight();
				selected = Assets.isSelected(this  );
				selectedStyle = 1;
				if(selected) {
					style = selectedStyle;
				} else {
					style = 2;
				}

				StringLookup.drawBox(canvas, x - halfWidth, y - halfHeight, width, height, style);
			} else {
				int width = getBoxWidth( this  );
				int height = getBoxHeight( this  );
				selected = Assets.isSelected(this  );
				selectedStyle = 1;
				if(selected) {
					style = selectedStyle;
				} else {
					style = 2;
				}

				StringLookup.drawBox(canvas, x, y, width, height, style);
			}
		}

	}

	/**
	 * Draws the hover text only while hovered and only when the text is non-empty.
	 */
	public final void drawIcon( TileCanvas canvas, int x, int y, int align) {
		if(getHover( this  ) == 1 && ObfuscatedStringConfig.lengthOf(getText( this  )) > 0) {
			Assets.drawString(canvas, getText(this  ), x + getShiftX(this  ), y + getShiftY(this  ), 2, (byte)0);
		}

	}

	/**
	 * Both coordinates must be strictly positive, so the constructor default of -1, or a 0, counts
	 * as not visible.
	 */
	public final boolean isVisible( ) {
		return FieldReader.xOf(this) > 0 && Bounds.yOf(this) > 0;
	}

	/**
	 * Align 2 centres the icon and offsets the label by half the icon width. Align 0 places the
	 * icon right of x and offsets the label by the icon width plus 6. Any other align draws no
	 * icon, even when a primary animation is set.
	 */
	public final void drawLabel( TileCanvas canvas, int x, int y, int align) {
		int offset;
		if(getPrimary(this) != null) {
			if(align == 2) {
				StringLookup.drawFrame(getPrimary( this  ), getOffsetY(this) + Bounds.tick() / 2 % getOffsetX(this), x - getTextWidth(this) / 2 - getAnchor(this) / 2, getTextHeight(this) / 2 + y, 0, 3, canvas);
				offset = getTextWidth(this) / 2;
			} else if(align == 0) {
				StringLookup.drawFrame(getPrimary(this), getOffsetY( this  ) + Bounds.tick() / 2 % getOffsetX(this), getTextWidth(this) / 2 + x, getTextHeight(this) / 2 + y, 0, 3, canvas);
				offset = getTextWidth(this) + 6;
			} else {
				offset = 0;
			}
		} else {
			offset = 0;
		}

		if(ObfuscatedStringConfig.hasFont()  ) {
			Strings.drawString(Checks.font(), canvas, Checks.labelOf(this), x + offset, y, align, false);
		} else {
			// Without a font the label goes through the styled string call, with fixed style bytes
			// 7 and 0.
			Strings.drawStyledString(canvas, Checks.labelOf(this), x + offset, y, align, (byte)7, (byte)0);
		}
	}

	public static void clears() {
		basewidth   = 0  ;
		baseheight   = 0  ;
	}
	
	// Field accessors; each one yields the field only while its state check passes
    public static Animation getPrimary(Object obj) {
    	return ObfuscatedStringConfig.state()  > 0 ? ((Button)obj).primary : null;
    }
    
	public static Animation getSecondary(Object obj) {
		return Timer.state() < 0 ? ((Button)obj).secondary : null;
	}

    public static int getShiftX(Object obj) {
    	return IntCodec.state() >= 0 ? ((Button)obj).shiftX : 0;
    }
    public static int getOffsetX(Object obj) {
    	return Timer.state() < 0 ? ((Button)obj).offsetX : 0;
    }
    public static int getBoxWidth(Object obj) {
    	return Checks.state() < 0 ? ((Button)obj).boxWidth : 0;
    }
    public static int getTextWidth(Object obj) {
    	// The condition is inverted compared with its neighbours: the field is returned when the
    	// state is zero or negative.
    	return Bounds.state() > 0 ? 0 : ((Button)obj).textWidth;
    }
    public static int getAnchor(Object obj) {
    	return Bounds.state() < 0 ? ((Button)obj).anchor : 0;
    }
    public static int getOffsetY(Object obj) {
    	return Timer.state() <= 0 ? ((Button)obj).offsetY : 0;
    }
    public static int getTextHeight(Object obj) {
    	return IntCodec.state() >= 0 ? ((Button)obj).textHeight : 0;
    }
    public static int getShiftY(Object obj) {
    	return Checks.state() <= 0 ? ((Button)obj).shiftY : 0;
    }
    public static int getBoxHeight(Object obj) {
    	return Timer.state() < 0 ? ((Button)obj).boxHeight : 0;
    }
    public static Object getExtra(Object obj) {
    	return Assets.state() > 0 ? ((Button)obj).extra : null;
    }
    public static int getHover(Object obj) {
    	return Bounds.state() <= 0 ? ((Button)obj).hover : 0;
    }
    public static String getText(Object obj) {
    	return Timer.state() <= 0 ? ((Button)obj).text : null;
    }
    /**
     * When the check fails the result is false, so callers fall back to the default, centred
     * layout.
     */
    public static boolean isMirrored(Object obj) {
    	return Assets.state() > 0 ? ((Button)obj).mirrored : false;
    }
}
