/*
 * Runs a clickable UI button: it sizes itself from an image or from fixed dimensions, draws its
 * background, sprite and text, and turns input inside its hit box into a dispatched action. The
 * setup methods store the size, position and icon that the draw and hit-test methods read back.
 * handleHover and checkClick set the press state, which drawing uses to pick sprite frames and
 * whether to show the caption. update sends the action and the colour, or the attached data, to a
 * backing target or to one of several fallback sources. Fields are read through static getters,
 * each of which returns the field only when its own guard check passes and a default otherwise.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Button -- UI button with sprite and text label
 * Supports auto-sized (image-based) and fixed-size buttons
 */
public final class Button {
    public String text;
    public String[] lines;
    public Attachment attachment;
    /**
     * Stored as a byte, so constructor action values outside -128..127 wrap.
     */
    public byte action;
    /**
     * Stays -1 unless the constructor with an actionArg sets it.
     */
    public byte actionArg;
    public int index;
    private boolean fixedSize;  // true = use setupSized, false = use setup (auto from image)
    public int iconX;
    public int iconY;
    private int iconW;
    private int iconH;
    /**
     * Number of sprite frames to cycle through; used as the divisor of the modulo in drawIcon and
     * drawState.
     */
    private int anim;
    /**
     * First frame of the cycle; setSprite resets it to 0, and setSpriteFrames sets it to its start
     * argument.
     */
    private int animMax;
    private Canvas2 sprite;
    private Canvas2 image;
    private int width;
    private int height;
    private int state;         // 0=idle, 1=hover/active
    public PanelPainter icon;
    /**
     * Measured width of the text in the current font, computed when the sprite is set; drawIcon
     * and drawState use it to centre the icon left of the text.
     */
    private int textWidth;
    private Object data;        // optional associated data

    public boolean hovered;

    // Static defaults
    public static int defaultWidth;
    public static int defaultHeight;

    public Button(String text, int action) {
        this.actionArg = -1;
        this.hovered = false;
        this.fixedSize = false;
        this.iconX = -1;  // -1 = not set
        this.iconY = -1;
        this.index = 0;
        this.text = text;
        this.action = (byte) action;
    }

    public Button(String name, int action, int actionArg, PanelPainter sprite) {
        this.actionArg = -1;
        this.hovered = false;
        this.fixedSize = false;
        this.iconX = -1;
        this.iconY = -1;
        this.index = 0;
        this.text = name;
        this.action = (byte) action;
        // Replaces the -1 default set above, with the value cut down to a byte.
        this.actionArg = (byte) actionArg;
        this.icon = sprite;
    }

    /** Generic constructor with sprite and action */
    public Button(String text, int action, PanelPainter sprite) {
        this.actionArg = -1;
        this.hovered = false;
        this.fixedSize = false;
        this.iconX = -1;
        this.iconY = -1;
        this.index = 0;
        this.text = text;
        this.action = (byte) action;
        this.icon = sprite;
    }

    /** Constructor with associated data; the action is always 43 */
    public Button(String text, int action, Object data, PanelPainter icon) {
        this.actionArg = -1;
        this.hovered = false;
        this.fixedSize = false;
        this.iconX = -1;
        this.iconY = -1;
        this.index = 0;
        this.text = text;
        this.action = 43;
        this.icon = icon;
        this.data = data;
    }

    /** Simple text button */
    public Button(String text, Attachment attachment) {
        this.actionArg = -1;
        this.hovered = false;
        this.fixedSize = false;
        this.iconX = -1;
        this.iconY = -1;
        this.index = 0;
        this.text = text;
        this.attachment = attachment;
    }

    // =================================================================
    //  Update  --  run the button's action
    // =================================================================

    public final void update() {
        // In a nested context, the context is reset when it has no lease, or when the lease's
        // index has run past its frames, before the action runs.
        if (FieldAccessor.isNested(Strings.currentContext())) {
            if (FieldAccessor.leaseOf(Strings.currentContext()) != null) {
                Lease lease = FieldAccessor.leaseOf(Strings.currentContext());
                // Reset once the index has run past the last frame
                if (Bounds.indexOf(lease) >= Checks.framesOf(lease).length) {
                    ValueAccessors.resetContext(Strings.currentContext());
                }
            } else {
                ValueAccessors.resetContext(Strings.currentContext());
            }
        }
        // The action is dispatched only when this button has no slot; with a slot the method goes
        // straight to the shared clearing steps at the end.
        if (Assets.slotOf(this) == null) {
            // With no backing target, the first available source wins: the pending source, then
            // the ready queue, then nested play, then the fallback, then the default source.
            if (StaticAccessors.backing(this) == null) {
                if (Strings.pendingSource() != null) {
                    Assets.launch(Strings.pendingSource(), FieldAccessor.actionOf(this), Checks.colorOf(this));
                    // Only this branch clears the flag, sub-mode and flush before returning; the
                    // queue, play and launch branches below return without clearing.
                    UiState.pendingWireCancelFlag = false;
                    ValueAccessors.resetSubMode();
                    Checks.flush();
                    return;
                }
                if (Assets.isReady()) {
                    Assets.queue(ValueAccessors.pendingTarget(), FieldAccessor.actionOf(this), Checks.colorOf(this));
                    return;
                }
                if (FieldAccessor.isNested(Strings.currentContext())) {
                    IntCodec.play(Checks.defaultSource(), FieldAccessor.actionOf(this), Checks.colorOf(this));
                    return;
                }
                if (Assets.fallback() != null) {
                    Assets.launch(Assets.fallback(), FieldAccessor.actionOf(this), Checks.colorOf(this));
                    return;
                }
                Assets.launch(Checks.defaultSource(), FieldAccessor.actionOf(this), Checks.colorOf(this));
                return;
            }
            // Attached data, when present, is passed in place of the colour argument.
            if (getData(this) != null) {
                FieldAccessor.invokeObjectObject(StaticAccessors.backing(this), FieldAccessor.actionOf(this), getData(this));
            } else {
                FieldAccessor.getStringArrayByArgs(StaticAccessors.backing(this), FieldAccessor.actionOf(this), Checks.colorOf(this));
            }
        }
        // These clearing steps run after a backing-target call and when a slot is present.
        UiState.pendingWireCancelFlag = false;
        ValueAccessors.resetSubMode();
        Checks.flush();
    }

    // =================================================================
    //  SetPosition  --  update button's on-screen position
    // =================================================================

    public final void setPosition(int x, int y) {
        this.iconX = x;
        this.iconY = y;
    }

    // =================================================================
    //  Setup  --  configure button with sprite and text, auto-sized from image
    // =================================================================

    public final void setup(int ix, int iy, Canvas2 sprite, String toast) {
        this.text = toast;
        this.iconX = ix;
        this.iconY = iy;
        this.image = sprite;
        if (getImage(this) != null) {
            this.width = FieldAccessor.widthOf(getImage(this));
            this.height = ValueAccessors.heightOf(getImage(this));
            if (getWidth(this) < 28) this.width = 28;
            if (getHeight(this) < 28) this.height = 28;
        } else {
            this.width = 70;
            this.height = Assets.defaultHeight();
        }
    }

    // =================================================================
    //  SetupSized  --  configure button with text and a fixed size (no image)
    // =================================================================

    public final void setupSized(int ix, int iy, Canvas2 sprite, String toast, int w, int h) {
        // Marks the button fixed-size, which switches hit-testing and text placement to top-left
        // anchoring.
        this.fixedSize = true;
        this.text = toast;
        this.iconX = ix;
        this.iconY = iy;
        // The image is cleared first, so the size comes from w and h.
        this.image = null;
        if (getImage(this) != null) {
            this.width = FieldAccessor.widthOf(getImage(this));
            this.height = ValueAccessors.heightOf(getImage(this));
            if (getWidth(this) < 28) this.width = 28;
            if (getHeight(this) < 28) this.height = 28;
        } else {
            this.width = w;
            this.height = h;
        }
    }

    // =================================================================
    //  SetSprite  --  set animated sprite icon
    // =================================================================

    public final void setSprite(Canvas2 node) {
        this.sprite = node;
        this.iconW = FieldAccessor.widthOf(getSprite(this));
        this.iconH = ValueAccessors.heightOf(getSprite(this));
        // The frame count comes from the sprite itself, and the cycle starts at frame 0.
        this.anim = Bounds.lengthOf(getSprite(this));
        this.animMax = 0;
        // Text width is measured with the same font choice that drawIcon later uses to draw the
        // text.
        if (FieldAccessor.useBitmapFont()) {
            this.textWidth = Checks.scale(Checks.defaultFont(), Checks.textOf(this));
        } else {
            this.textWidth = Checks.scale(FieldAccessor.systemFont(), Checks.textOf(this));
        }
    }

    // =================================================================
    //  SetSpriteFrames  --  set animated sprite icon with frame range
    // =================================================================

    public final void setSpriteFrames(Canvas2 node, int count, int start) {
        this.sprite = node;
        this.iconW = FieldAccessor.widthOf(getSprite(this));
        this.iconH = ValueAccessors.heightOf(getSprite(this));
        // Unlike setSprite, the frame count and start frame are taken from the arguments.
        this.anim = count;
        this.animMax = start;
        if (FieldAccessor.useBitmapFont()) {
            this.textWidth = Checks.scale(Checks.defaultFont(), Checks.textOf(this));
        } else {
            this.textWidth = Checks.scale(FieldAccessor.systemFont(), Checks.textOf(this));
        }
    }

    // =================================================================
    //  Draw  --  render button at its own position when active
    // =================================================================

    public final void draw(TileGraphics g, int x, int y) {
        // An active button draws at its own stored position; an inactive one draws at the x and y
        // passed in.
        if (Strings.isActive(this)) {
            if (getImage(this) != null) {
                // The current press state picks the image frame, so a pressed button shows frame
                // 1.
                StaticAccessors.drawSprite(getImage(this), getHoverState(this), ValueAccessors.positionX(this), Bounds.yOf(this),
                             0x00, 0x03, g);
            } else {
                Checks.drawDefault(this, g, ValueAccessors.positionX(this), Bounds.yOf(this));
            }
            // The same point, raised 6 pixels, is passed on with 0x02 after the body is drawn.
            FieldAccessor.invokeThreeInts(this, g, ValueAccessors.positionX(this), Bounds.yOf(this) - 6, 0x02);
        } else {
            if (getImage(this) != null) {
                StaticAccessors.drawSprite(getImage(this), getHoverState(this), x, y,
                             0x00, 0x03, g);
            } else {
                Checks.drawDefault(this, g, x, y);
            }
            FieldAccessor.invokeThreeInts(this, g, x, y - 6, 0x02);
        }
    }

    // =================================================================
    //  DrawIcon  --  render button text with sprite animation
    // =================================================================

    public final void drawIcon(TileGraphics g, int posX, int posY, int alignment) {
        if (Checks.textOf(this) != null) {
            int yOffset = 0;
            if (getSprite(this) != null) {
                int frame = 0;
                // Frame is start plus half the tick modulo the frame count; with animMax 2, anim 4
                // and tick 13 this is 2 + 6 % 4 = 4. The frame count must be nonzero for the
                // modulo.
                frame += getFrameEnd(this) + Bounds.tick() / 2 % getFrameStart(this);
                // The icon is drawn to the left, half its width plus half the text width away from
                // posX, and lowered by half its height minus 3.
                StaticAccessors.drawSprite(getSprite(this), frame, posX - getIconWidth(this) / 2 - getTextWidth(this) / 2,
                             getIconHeight(this) / 2 + posY - 3, 0x00, 0x03, g);
                // Text is then shifted right by half the icon width so that icon and text together
                // stay centred on posX.
                yOffset = getIconWidth(this) / 2;
            }

            // Auto-sized text is drawn at posX and posY; fixed-size text is moved to the centre of
            // the width and height box, plus 1 pixel down.
            if (!isFixedSize(this)) {
                if (FieldAccessor.useBitmapFont()) {
                    Strings.drawFont(Checks.defaultFont(), g, Checks.textOf(this), posX + yOffset, posY, 0x02, false);
                } else {
                    Assets.drawText(g, Checks.textOf(this), posX + yOffset, posY, 0x02, (byte) 0x00);
                }
            } else {
                if (FieldAccessor.useBitmapFont()) {
                    Strings.drawFont(Checks.defaultFont(), g, Checks.textOf(this), posX + yOffset + getWidth(this) / 2,
                        posY + getHeight(this) / 2 + 1, 0x02, false);
                } else {
                    Assets.drawText(g, Checks.textOf(this), posX + yOffset +
                        getWidth(this) / 2, posY + getHeight(this) / 2 + 1,
                        0x02, (byte) 0x00);
                }
            }
        }
    }

    // =================================================================
    //  DrawLabel  --  render the sprite frame for the current state
    // =================================================================

    public final void drawLabel(TileGraphics g, int posX, int posY, int w2, int h2) {
        if (getSprite(this) != null) {
            int frame = 0x00;
            // Frame 1 is chosen only when start frame plus press state equals 1, for example start
            // 0 while pressed; otherwise frame 0.
            if (getFrameEnd(this) + getHoverState(this) == 0x01) {
                frame = 0x01;
            }
            // When the chosen frame is beyond the frame count, it is replaced by the start frame
            // minus 1.
            if (frame > getFrameStart(this)) frame = getFrameEnd(this) - 0x01;
            StaticAccessors.drawSprite(getSprite(this), frame, posX, posY + getIconHeight(this) / 2, 0x00, 0x03, g);
        }
    }

    // =================================================================
    //  HandleHover  --  check input for button state (auto position)
    // =================================================================

    public final void handleHover() {
        // Auto-sized buttons are hit-tested around their centre; fixed-size buttons are hit-tested
        // from their top-left corner.
        if (!isFixedSize(this)) {
            // -------- Non-fixed-size button check --------
            if (Strings.isActive(this)) {
                if (ValueAccessors.isPressed() || Strings.isPressed()) {
                    // The box is centred with a 5-pixel margin; a 70x24 button at (100, 50) tests
                    // the rectangle at (60, 33), 80 wide and 34 tall.
                    if (IntCodec.hit(ValueAccessors.positionX(this) - getWidth(this) / 2 - 0x05,
                             Bounds.yOf(this) - getHeight(this) / 2 - 5, getWidth(this) + 0x0A, getHeight(this) + 0x0A)) {
                        this.state = 1;
                    } else {
                        this.state = 0;
                    }
                } else {
                    this.state = 0;
                }
                // A touch inside the same box releases the button, clears the wire-cancel flag and
                // drops the press state, even if a press was just recorded above.
                if (ValueAccessors.isTouched(ValueAccessors.positionX(this) - getWidth(this) / 2 - 0x05,
                    Bounds.yOf(this) - getHeight(this) / 2 - 5, getWidth(this) + 0x0A,
                                getHeight(this) + 0x0A)) {
                    IntCodec.release(this);
                    UiState.pendingWireCancelFlag = false;
                    this.state = 0;
                }
            }
        } else {
            // -------- Fixed-size button check --------
            if (Strings.isActive(this)) {
                if (ValueAccessors.isPressed() || Strings.isPressed()) {
                    // The fixed-size box starts 5 pixels up and left of the position and is 10
                    // pixels larger on each axis.
                    if (IntCodec.hit(ValueAccessors.positionX(this) - 5, Bounds.yOf(this) - 5, getWidth(this) + 0x0A, getHeight(this) + 0x0A)) {
                        // The hovered flag mirrors state here, so outside code can read the press
                        // without the getter.
                        this.hovered = true;
                        this.state = 1;
                    } else {
                        this.state = 0;
                        this.hovered = false;
                    }
                } else {
                    this.state = 0;
                    this.hovered = false;
                }
                if (ValueAccessors.isTouched(ValueAccessors.positionX(this) - 5, Bounds.yOf(this) - 5, getWidth(this) + 0x0A, getHeight(this) + 0x0A)) {
                    IntCodec.release(this);
                    UiState.pendingWireCancelFlag = false;
                    this.state = 0;
                    this.hovered = false;
                }
            }
        }
    }

    // =================================================================
    //  CheckClick  --  update hover state without drawing
    // =================================================================

    public final void checkClick(int x, int y) {
        if (Strings.isActive(this)) {
            if (ValueAccessors.isPressed() || Strings.isPressed()) {
                // A narrower 3-pixel margin than handleHover, and the x argument shifts only the
                // left edge of the centred box.
                if (IntCodec.hit(ValueAccessors.positionX(this) - getWidth(this) / 2 - 0x03 - x,
                             Bounds.yOf(this) - getHeight(this) / 2 - 0x03,
                             getWidth(this) + 0x06, getHeight(this) + 0x06)) {
                    this.state = 1;
                } else {
                    this.state = 0;
                }
            } else {
                this.state = 0;
            }
        }
    }

    // =================================================================
    //  SetupLabel  --  variant with a caption shown while hovered
    // =================================================================

    public final void setupLabel(int x, int y, Canvas2 sprite, String hoverText,
            int hoverOffsetX, int hoverOffsetY) {
        // The main text is reset to the default, and the given text becomes the caption that
        // drawExtra shows while the button is pressed.
        this.text = ValueAccessors.defaultText();
        this.caption = hoverText;
        this.iconX = x;
        this.iconY = y;
        this.extraX = 0;
        // The caption sits 32 pixels above the point that drawExtra is given.
        this.extraY = -32;
        this.image = sprite;
        if (getImage(this) != null) {
            this.width = FieldAccessor.widthOf(getImage(this));
            this.height = ValueAccessors.heightOf(getImage(this));
            if (getWidth(this) < 28) this.width = 28;
            if (getHeight(this) < 28) this.height = 28;
        } else {
            this.width = 70;
            this.height = Assets.defaultHeight();
        }
    }

    // =================================================================
    //  DrawBackground  --  draw the button background
    // =================================================================

    public final void drawBackground(TileGraphics g, int x, int y) {
        // Panel style is 2 normally and 1 when Assets.isFlipped holds.
        int frame = 1;
        // In the wide layout, an auto-sized button uses the shared button sprite framed by press
        // state; otherwise the panel is drawn.
        if (Bounds.isWide()) {
            if (!isFixedSize(this)) {
                StaticAccessors.drawSprite(Strings.buttonSprite(), getHoverState(this), x, y,
                             0x00, 0x03, g);
            } else {
                StaticAccessors.drawPanel(g, x, y, getWidth(this), getHeight(this),
                             !Assets.isFlipped(this) ? 2 : frame);
            }
        } else {
            if (!isFixedSize(this)) {
                // In the narrow layout, an auto-sized button gets a panel of Bounds.width() by the
                // default height, centred on x and y.
                StaticAccessors.drawPanel(g, x - Bounds.width() / 2, y - Assets.defaultHeight() / 2,
                             Bounds.width(), Assets.defaultHeight(), !Assets.isFlipped(this) ? 2 : frame);
            } else {
                StaticAccessors.drawPanel(g, x, y, getWidth(this), getHeight(this),
                             !Assets.isFlipped(this) ? 2 : frame);
            }
        }
    }

    // =================================================================
    //  DrawExtra  --  draw the caption while hovered
    // =================================================================

    public final void drawExtra(TileGraphics g, int w, int h, int colDraw) {
        // The caption shows only while pressed (state 1) and only when it is non-empty.
        if (getHoverState(this) == 1 && FieldAccessor.textLength(getCaption(this)) > 0) {
            Assets.drawText(g, getCaption(this), w + getExtraX(this), h + getExtraY(this), 0x02, (byte) 0x00);
        }
    }

    // =================================================================
    //  IsOnScreen  --  check if the element is visible
    // =================================================================

    public final boolean isOnScreen() {
        // A position of 0 on either axis counts as off-screen; both coordinates must be strictly
        // positive.
        return ValueAccessors.positionX(this) > 0 && Bounds.yOf(this) > 0;
    }

    // =================================================================
    //  DrawState  --  render with explicit state parameter
    // =================================================================

    public final void drawState(TileGraphics g, int w, int h, int state) {
        int yOffset = 0;
        if (getSprite(this) != null) {
            // State 2 puts the icon left of w, centred with the text as in drawIcon, while state 0
            // puts it to the right of w and pushes the text past it by the icon width plus 6.
            if (state == 0x02) {
                int frame = 0;
                frame += getFrameEnd(this) + Bounds.tick() / 2 % getFrameStart(this);
                StaticAccessors.drawSprite(getSprite(this), frame, w - getIconWidth(this) / 2 - getTextWidth(this) / 2,
                             getIconHeight(this) / 2 + h, 0x00, 0x03, g);
                yOffset = getIconWidth(this) / 2;
            } else if (state == 0) {
                int frame = 0;
                frame += getFrameEnd(this) + Bounds.tick() / 2 % getFrameStart(this);
                StaticAccessors.drawSprite(getSprite(this), frame, w + getIconWidth(this) / 2, getIconHeight(this) / 2 + h,
                             0x00, 0x03, g);
                yOffset = getIconWidth(this) + 6;
            }
        }

        // State is also passed to the text call, so a state other than 0 or 2 draws the text alone
        // at w.
        if (FieldAccessor.useBitmapFont()) {
            Strings.drawFont(Checks.defaultFont(), g, Checks.textOf(this), w + yOffset, h, state, false);
        } else {
            Strings.drawText(g, Checks.textOf(this), w + yOffset,
                h, state, (byte) 0x07, (byte) 0x00);
        }
    }

    // =================================================================
    //  Static field accessors
    // =================================================================

    public static Canvas2 getSprite(Object o) {
        // Each getter casts its argument to Button and returns the field only when its guard check
        // passes; otherwise it returns null, 0 or false, so callers must handle those defaults.
        if (FieldAccessor.guard() > 0) return ((Button) o).sprite;
        return null;
    }

    public static Canvas2 getImage(Object o) {
        if (Gate.guard() < 0) return ((Button) o).image;
        return null;
    }

    public static int getFrameStart(Object o) {
        if (Gate.guard() < 0) return ((Button) o).anim;
        return 0;
    }

    public static int getFrameEnd(Object o) {
        if (Gate.guard() <= 0) return ((Button) o).animMax;
        return 0;
    }

    public static int getTextWidth(Object o) {
        if (Bounds.guard() < 0) return ((Button) o).textWidth;
        return 0;
    }

    public static int getIconHeight(Object o) {
        if (IntCodec.guard() >= 0) return ((Button) o).iconH;
        return 0;
    }

    public static int getWidth(Object o) {
        if (Checks.guard() < 0) return ((Button) o).width;
        return 0;
    }

    public static int getHeight(Object o) {
        if (Gate.guard() < 0) return ((Button) o).height;
        return 0;
    }

    public static int getIconWidth(Object o) {
        if (Bounds.guard() <= 0) return ((Button) o).iconW;
        return 0;
    }

    /** Get pressed/hover state */
    public static int getHoverState(Object o) {
        if (Bounds.guard() <= 0) return ((Button) o).state;
        return 0;
    }

    public static boolean isFixedSize(Object o) {
        if (Assets.guard() > 0) return ((Button) o).fixedSize;
        return false;
    }

    public static Object getData(Object o) {
        if (Assets.guard() > 0) return ((Button) o).data;
        return null;
    }
    /**
     * Starts as the default text so drawExtra has a value before setupLabel runs.
     */
    private String caption = ValueAccessors.defaultText();

    public static String getCaption(Object o) {
        if (Gate.guard() <= 0) return ((Button) o).caption;
        return null;
    }
    /**
     * Horizontal caption offset added by drawExtra; setupLabel sets it to 0.
     */
    private int extraX;

    public static int getExtraX(Object o) {
        if (IntCodec.guard() >= 0) return ((Button) o).extraX;
        return 0;
    }
    /**
     * Vertical caption offset added by drawExtra; setupLabel sets it to -32.
     */
    private int extraY;

    public static int getExtraY(Object o) {
        if (Checks.guard() <= 0) return ((Button) o).extraY;
        return 0;
    }

    // =================================================================
    //  Clears
    // =================================================================

    public static void clears() {
        // Zeroes the shared defaults; cinitclone puts back 70 by 24.
        Button.defaultWidth  = 0;
        Button.defaultHeight = 0;
    }

    // =================================================================
    //  Static initialization
    // =================================================================

    public static void cinitclone() {
        // The 70 default width matches the width setup gives an image-less button.
        Button.defaultWidth  = 70;
        Button.defaultHeight = 24;
    }

    static {
        // Registration runs once, when the class loads, before the defaults are applied.
        Static.regClass(15);
        cinitclone();
    }
}
