/*
 * A clickable UI button that holds a label, a category and variant code, an optional receiver or
 * user object, a position, a size, sprites and a hover state. One of the init methods sets the
 * size, and setPrimarySprite or setSpriteFrame attaches an animated icon and measures the label.
 * handleInput and checkHover turn pointer state into hoverState, which the draw, render and
 * drawOverlay methods read to choose a frame or show a tooltip; releasing the pointer inside the
 * padded bounds calls CallGuards.press. update sends the category with the variant or user object
 * to a receiver or to an item target picked by mode, then clears the exit flag and resets input.
 * Fields are read through static accessors that fall back to defaults unless their guard check
 * passes.
 */
package unnamed;

import com.oblano.PictureHelper;
import com.oblano.RefDefaults;
import com.oblano.ShortArrayCipherA;

public final class Button {
    /**
     * Shared default size, set to 70 by 24 in cinitclone and zeroed by clears.
     */
    public static int defaultWidth;
    public static int defaultHeight;
    /**
     * True only after initWithCustomSize; it switches handleInput, drawIcon and render from
     * centre-anchored geometry to top-left-anchored geometry.
     */
    private boolean customSize = false;
    public String label;
    public String[] names;
    public Container listener;
    public FrameRenderer icon;
    public byte category;
    /**
     * Stays -1 unless the constructor taking an int variant is used.
     */
    public byte variant = (byte) -1;
    /**
     * Only the custom-size branch of handleInput updates this flag; the other paths change
     * hoverState alone.
     */
    public boolean hovered = false;
    public int posX = -1;
    public int posY = -1;
    public int animFrame = 0;
    private String tooltip = ShortArrayCipherA.emptyString();
    /**
     * Number of icon frames; drawIcon and drawSlot take the tick modulo this, so it must be
     * positive whenever an icon sprite is drawn.
     */
    private int frameCount;
    /**
     * Index of the first frame in the icon's cycle; setPrimarySprite resets it to 0.
     */
    private int frameOffset;
    private TileSprite iconSprite;
    private TileSprite backgroundSprite;
    private int iconWidth;
    private int iconHeight;
    /**
     * Cached label text width, used to push the icon left of a centred label; it is measured only
     * when a sprite is attached.
     */
    private int labelWidth;
    private int width;
    private int height;
    /**
     * Either 0 or 1; it is the background frame index in draw and render and gates the tooltip in
     * drawOverlay.
     */
    private int hoverState;
    /**
     * initWithText sets these to (0, -32), so the tooltip is drawn 32 pixels above the draw point.
     */
    private int tooltipOffsetX;
    private int tooltipOffsetY;
    private Object userData;
    // Id of the creature a world marker button stands over (Unit2 sets it, GameWorld reads it).
    public int targetId;
    // The label cut to fit a narrow cell (ListMenu2 sets it for labels wider than the cell).
    public String shortLabel;

    static {
        Static.regClass(15);
        cinitclone();
    }

    /**
     * Restores the 70 by 24 defaults; after clears, these stay zero until this runs again.
     */
    public static void cinitclone() {
        defaultWidth = 70;
        defaultHeight = 24;
    }

    public Button(String lbl, int cat) {
        label = lbl;
        category = (byte) cat;
    }

    public Button(String lbl, int cat, FrameRenderer sprIcon) {
        label = lbl;
        category = (byte) cat;
        icon = sprIcon;
    }

    public Button(String lbl, int cat, int var, FrameRenderer sprIcon) {
        label = lbl;
        category = (byte) cat;
        variant = (byte) var;
        icon = sprIcon;
    }

    /**
     * Category is fixed at 43 here whatever the caller passes, and the stored user object makes
     * update send it in place of the variant.
     */
    public Button(String lbl, int cat, Object userObj, FrameRenderer sprIcon) {
        label = lbl;
        category = (byte) 43;
        icon = sprIcon;
        userData = userObj;
    }

    /**
     * No category is stored; the category keeps its default of 0 and the variant stays -1.
     */
    public Button(String lbl, Container c) {
        label = lbl;
        listener = c;
    }

    // Static accessors: each yields its default value when its guard check fails.
    public static TileSprite getBackgroundSprite(Object o) {
        return GuardState.guard() < 0 ? ((Button) o).backgroundSprite : null;
    }

    public static int getFrameCount(Object o) {
        return GuardState.guard() < 0 ? ((Button) o).frameCount : 0;
    }

    public static int getWidth(Object o) {
        return IntUtil.guard() < 0 ? ((Button) o).width : 0;
    }

    public static int getLabelWidth(Object o) {
        return ObfuscatedHelpers.guard() < 0 ? ((Button) o).labelWidth : 0;
    }

    public static int getIconHeight(Object o) {
        return CallGuards.guard() >= 0 ? ((Button) o).iconHeight : 0;
    }

    public static TileSprite getIconSprite(Object o) {
        return PictureHelper.guard() > 0 ? ((Button) o).iconSprite : null;
    }

    public static int getHeight(Object o) {
        return GuardState.guard() < 0 ? ((Button) o).height : 0;
    }

    public static int getIconWidth(Object o) {
        return ObfuscatedHelpers.guard() <= 0 ? ((Button) o).iconWidth : 0;
    }

    public static int getHoverState(Object o) {
        return ObfuscatedHelpers.guard() <= 0 ? ((Button) o).hoverState : 0;
    }

    public static String getTooltip(Object o) {
        return GuardState.guard() <= 0 ? ((Button) o).tooltip : null;
    }

    public static int getTooltipOffsetX(Object o) {
        return CallGuards.guard() >= 0 ? ((Button) o).tooltipOffsetX : 0;
    }

    public static int getTooltipOffsetY(Object o) {
        return IntUtil.guard() <= 0 ? ((Button) o).tooltipOffsetY : 0;
    }

    public static boolean isCustomSize(Object o) {
        return GuardedAccessors.guard() > 0 ? ((Button) o).customSize : false;
    }

    public static Object getUserData(Object o) {
        return GuardedAccessors.guard() > 0 ? ((Button) o).userData : null;
    }

    public static int getFrameOffset(Object o) {
        return GuardState.guard() <= 0 ? ((Button) o).frameOffset : 0;
    }

    /**
     * Dispatches this button's category and variant (or user object), with a cleanup step that
     * clears exitRequested, resets input and finishes the action.
     */
    public final void update() {
        // A flagged animation that is missing, or whose frame index has reached its frame array
        // length, is reset before any dispatch.
        if (PictureHelper.hasAnimation(com.oblano.StateAccessors.currentContext())) {
            if (PictureHelper.getAnimation(com.oblano.StateAccessors.currentContext()) != null) {
                Animation2 anim = PictureHelper.getAnimation(com.oblano.StateAccessors.currentContext());
                if (ObfuscatedHelpers.getFrameIndex(anim) >= IntUtil.getFrames(anim).length) ShortArrayCipherA.resetAnimation(com.oblano.StateAccessors.currentContext());
            } else {
                ShortArrayCipherA.resetAnimation(com.oblano.StateAccessors.currentContext());
            }
        }

        // A non-null action skips all dispatch and goes straight to the shared cleanup at the end.
        if (InputKit.actionOf(this) == null) {
            if (RefDefaults.getReceiver(this) == null) {
                // An explicit target takes priority; it gets the item and the same cleanup as the
                // end of the method before returning.
                if (FieldAccessHelper.getTarget() != null) {
                    GuardedAccessors.setItemAt(FieldAccessHelper.getTarget(), PictureHelper.getCategory(this), IntUtil.getVariant(this));
                    GameController.exitRequested = false;
                    ShortArrayCipherA.resetInput();
                    IntUtil.finishAction();
                    return;
                }

                // Otherwise the target is picked in order: alt mode, an active animation (applied
                // to the default target), the selected target, then the default target.
                if (GuardedAccessors.isAltMode()) {
                    GuardedAccessors.setItemAlt(ShortArrayCipherA.getCurrentTarget(), PictureHelper.getCategory(this), IntUtil.getVariant(this));
                } else if (PictureHelper.hasAnimation(com.oblano.StateAccessors.currentContext())) {
                    CallGuards.applyItem(IntUtil.getDefaultTarget(), PictureHelper.getCategory(this), IntUtil.getVariant(this));
                } else if (GuardedAccessors.getSelectedTarget() != null) {
                    GuardedAccessors.setItemAt(GuardedAccessors.getSelectedTarget(), PictureHelper.getCategory(this), IntUtil.getVariant(this));
                } else {
                    GuardedAccessors.setItemAt(IntUtil.getDefaultTarget(), PictureHelper.getCategory(this), IntUtil.getVariant(this));
                }
                // This return skips the cleanup below, so exitRequested and input state are left
                // unchanged on this path.
                return;
            }

            // With a receiver, a user object takes precedence over the variant.
            if (Button.getUserData(this) != null) {
                PictureHelper.sendWithData(RefDefaults.getReceiver(this), PictureHelper.getCategory(this), Button.getUserData(this));
            } else {
                PictureHelper.send(RefDefaults.getReceiver(this), PictureHelper.getCategory(this), IntUtil.getVariant(this));
            }
        }

        GameController.exitRequested = false;
        ShortArrayCipherA.resetInput();
        IntUtil.finishAction();
    }

    public final void setPosition(int x, int y) {
        posX = x;
        posY = y;
    }

    /**
     * Size comes from the sprite and is clamped to at least 28 on each axis, so a 20x40 sprite
     * gives 28x40; with no sprite the button is 70 wide and uses the shared button height.
     */
    public final void initWithSprite(int x, int y, TileSprite sprite, String lbl) {
        label = lbl;
        posX = x;
        posY = y;
        backgroundSprite = sprite;
        if (getBackgroundSprite(this) != null) {
            width = PictureHelper.getWidth(getBackgroundSprite(this));
            height = ShortArrayCipherA.frameHeight(getBackgroundSprite(this));
            if (getWidth(this) < 28) {
                width = 28;
            }

            if (getHeight(this) < 28) {
                height = 28;
            }
        } else {
            width = 70;
            height = GuardedAccessors.getButtonHeight();
        }

    }

    /**
     * backgroundSprite is cleared first, so the accessor yields null either way, w and h always
     * become the size, and the sprite argument is not kept.
     */
    public final void initWithCustomSize(int x, int y, TileSprite sprite, String lbl, int w, int h) {
        customSize = true;
        label = lbl;
        posX = x;
        posY = y;
        backgroundSprite = null;
        if (getBackgroundSprite(this) != null) {
            width = PictureHelper.getWidth(getBackgroundSprite(this));
            height = ShortArrayCipherA.frameHeight(getBackgroundSprite(this));
            if (getWidth(this) < 28) {
                width = 28;
            }

            if (getHeight(this) < 28) {
                height = 28;
            }
        } else {
            width = w;
            height = h;
        }

    }

    /**
     * Reads the icon's size and frame count from the sprite and measures the label with whichever
     * font is active; call it after the label is set, since labelWidth is cached here.
     */
    public final void setPrimarySprite(TileSprite sprite) {
        iconSprite = sprite;
        iconWidth = PictureHelper.getWidth(getIconSprite(this));
        iconHeight = ShortArrayCipherA.frameHeight(getIconSprite(this));
        frameCount = ObfuscatedHelpers.getFrameCount(getIconSprite(this));
        frameOffset = 0;
        if (PictureHelper.useCustomFont()) labelWidth = IntUtil.textWidth(IntUtil.getFont(), IntUtil.getLabel(this)); else labelWidth = IntUtil.textWidth(PictureHelper.getDefaultFont(), IntUtil.getLabel(this));
    }

    /**
     * Like setPrimarySprite, but the caller supplies the frame count and the starting frame offset
     * instead of reading them from the sprite.
     */
    public final void setSpriteFrame(TileSprite sprite, int frame, int row) {
        iconSprite = sprite;
        iconWidth = PictureHelper.getWidth(getIconSprite(this));
        iconHeight = ShortArrayCipherA.frameHeight(getIconSprite(this));
        frameCount = frame;
        frameOffset = row;
        if (PictureHelper.useCustomFont()) labelWidth = IntUtil.textWidth(IntUtil.getFont(), IntUtil.getLabel(this)); else labelWidth = IntUtil.textWidth(PictureHelper.getDefaultFont(), IntUtil.getLabel(this));
    }

    /**
     * When the button uses its own position, the stored coordinates replace x and y; the hover
     * state picks the background frame, and the label is drawn 6 pixels above centre with anchor
     * 2.
     */
    public final void draw(GraphicsPainter gx, int x, int y) {
        if (FieldAccessHelper.usesOwnPosition(this)) {
            if (getBackgroundSprite(this) != null) {
                RefDefaults.drawFrame(getBackgroundSprite(this), getHoverState(this), ShortArrayCipherA.getX(this), ObfuscatedHelpers.getY(this), 0, 3, gx);
            } else {
                IntUtil.drawBackground(this, gx, ShortArrayCipherA.getX(this), ObfuscatedHelpers.getY(this));
            }
            PictureHelper.drawLabel(this, gx, ShortArrayCipherA.getX(this), ObfuscatedHelpers.getY(this) - 6, 2);
        } else {
            if (getBackgroundSprite(this) != null) {
                RefDefaults.drawFrame(getBackgroundSprite(this), getHoverState(this), x, y, 0, 3, gx);
            } else {
                IntUtil.drawBackground(this, gx, x, y);
            }
            PictureHelper.drawLabel(this, gx, x, y - 6, 2);
        }
    }

    public final void drawIcon(GraphicsPainter gx, int x, int y, int anchor) {
        // A null label draws nothing, not even the icon.
        if (IntUtil.getLabel(this) != null) {
            int ximmall = 0;
            if (getIconSprite(this) != null) {
                // Animated frame: offset plus half the tick count, wrapped to the frame count.
                RefDefaults.drawFrame(getIconSprite(this), getFrameOffset(this) + ObfuscatedHelpers.getTick() / 2 % getFrameCount(this), x - getIconWidth(this) / 2 - getLabelWidth(this) / 2, getIconHeight(this) / 2 + y - 3, 0, 3, gx);
                // The icon sits left of the centred label and the label shifts right by half the
                // icon width: icon 16 and label 40 at x 100 put the icon at 72 and the label at
                // 108.
                ximmall = getIconWidth(this) / 2;
            }

            // Custom-size buttons are positioned from their top-left corner, so the label moves by
            // half the width and half the height plus 1 to land in the middle of the box.
            if (!isCustomSize(this)) {
                if (PictureHelper.useCustomFont()) FieldAccessHelper.drawText(IntUtil.getFont(), gx, IntUtil.getLabel(this), ximmall + x, y, 2, false); else GuardedAccessors.drawString(gx, IntUtil.getLabel(this), x + ximmall, y, 2, (byte) 0);
            } else if (PictureHelper.useCustomFont()) FieldAccessHelper.drawText(IntUtil.getFont(), gx, IntUtil.getLabel(this), getWidth(this) / 2 + (x + ximmall), getHeight(this) / 2 + y + 1, 2, false); else GuardedAccessors.drawString(gx, IntUtil.getLabel(this), getWidth(this) / 2 + (x + ximmall), getHeight(this) / 2 + y + 1, 2, (byte) 0);
        }
    }

    /**
     * Frame choice starts at 1 and drops to 0 unless frameOffset plus hoverState equals 1; for
     * example, offset 0 and hover 1 draw frame 1 when frameCount is at least 1.
     */
    public final void drawCount(GraphicsPainter gx, int x, int y, int anchor, int amount) {
        int limit = 1;
        if (getIconSprite(this) != null) {
            if (getFrameOffset(this) + getHoverState(this) != 1) limit = 0;
            // If frameCount is below the chosen frame, the frame becomes frameOffset - 1 instead.
            if (limit > getFrameCount(this)) limit = getFrameOffset(this) - 1;
            RefDefaults.drawFrame(getIconSprite(this), limit, x, y + getIconHeight(this) / 2, 0, 3, gx);
        }
    }

    /**
     * Acts only for buttons that use their own position; hover needs the pointer down or held and
     * inside the bounds padded by 5 pixels on every side.
     */
    public final void handleInput() {
        if (!isCustomSize(this)) {
            if (FieldAccessHelper.usesOwnPosition(this)) {
                if (!ShortArrayCipherA.isPointerDown() && !FieldAccessHelper.isPointerHeld()) {
                    hoverState = 0;
                } else if (CallGuards.isPointerOver(ShortArrayCipherA.getX(this) - getWidth(this) / 2 - 5, ObfuscatedHelpers.getY(this) - getHeight(this) / 2 - 5, getWidth(this) + 10, getHeight(this) + 10)) {
                    hoverState = 1;
                } else {
                    hoverState = 0;
                }

                // A release inside the same padded bounds presses the button, clears exitRequested
                // and drops the hover state.
                if (ShortArrayCipherA.isReleasedIn(ShortArrayCipherA.getX(this) - getWidth(this) / 2 - 5, ObfuscatedHelpers.getY(this) - getHeight(this) / 2 - 5, getWidth(this) + 10, getHeight(this) + 10)) {
                    CallGuards.press(this);
                    GameController.exitRequested = false;
                    hoverState = 0;
                }
            }
        } else if (FieldAccessHelper.usesOwnPosition(this)) {
            if (!ShortArrayCipherA.isPointerDown() && !FieldAccessHelper.isPointerHeld()) {
                hoverState = 0;
                hovered = false;
            } else if (CallGuards.isPointerOver(ShortArrayCipherA.getX(this) - 5, ObfuscatedHelpers.getY(this) - 5, getWidth(this) + 10, getHeight(this) + 10)) {
                hovered = true;
                hoverState = 1;
            } else {
                hoverState = 0;
                hovered = false;
            }

            if (ShortArrayCipherA.isReleasedIn(ShortArrayCipherA.getX(this) - 5, ObfuscatedHelpers.getY(this) - 5, getWidth(this) + 10, getHeight(this) + 10)) {
                CallGuards.press(this);
                GameController.exitRequested = false;
                hoverState = 0;
                hovered = false;
            }
        }
    }

    /**
     * Hover-only check with 3 pixels of padding; offsetX shifts the test rectangle left but not
     * its size, and there is no release handling.
     */
    public final void checkHover(int offsetX, int offsetY) {
        if (FieldAccessHelper.usesOwnPosition(this)) {
            if (!ShortArrayCipherA.isPointerDown() && !FieldAccessHelper.isPointerHeld()) {
                hoverState = 0;
            } else if (CallGuards.isPointerOver(ShortArrayCipherA.getX(this) - getWidth(this) / 2 - 3 - offsetX, ObfuscatedHelpers.getY(this) - getHeight(this) / 2 - 3, getWidth(this) + 6, getHeight(this) + 6)) {
                hoverState = 1;
            } else {
                hoverState = 0;
            }
        }
    }

    /**
     * The text becomes the tooltip rather than the label, which is emptied; sizing follows the
     * same rules as initWithSprite.
     */
    public final void initWithText(int x, int y, TileSprite sprite, String s, int w, int h) {
        label = ShortArrayCipherA.emptyString();
        tooltip = s;
        posX = x;
        posY = y;
        tooltipOffsetX = 0;
        tooltipOffsetY = -32;
        backgroundSprite = sprite;
        if (getBackgroundSprite(this) != null) {
            width = PictureHelper.getWidth(getBackgroundSprite(this));
            height = ShortArrayCipherA.frameHeight(getBackgroundSprite(this));
            if (getWidth(this) < 28) {
                width = 28;
            }

            if (getHeight(this) < 28) {
                height = 28;
            }
        } else {
            width = 70;
            height = GuardedAccessors.getButtonHeight();
        }

    }

    /**
     * In sprite-button mode, default buttons draw a frame from the shared button frames by hover
     * state; otherwise a box is drawn in style 1 when enabled and style 2 when not.
     */
    public final void render(GraphicsPainter gx, int x, int y) {
        if (ObfuscatedHelpers.useSpriteButtons()) {
            if (!isCustomSize(this)) RefDefaults.drawFrame(FieldAccessHelper.getButtonFrames(), getHoverState(this), x, y, 0, 3, gx); else {
                RefDefaults.drawButton(gx, x, y, getWidth(this), getHeight(this), GuardedAccessors.isEnabled(this) ? 1 : 2);
            }
        } else if (!isCustomSize(this)) {
            // Default boxes use the shared button size centred on x and y, while custom boxes use
            // their own size from the top-left corner.
            RefDefaults.drawButton(gx, x - ObfuscatedHelpers.getButtonWidth() / 2, y - GuardedAccessors.getButtonHeight() / 2, ObfuscatedHelpers.getButtonWidth(), GuardedAccessors.getButtonHeight(), GuardedAccessors.isEnabled(this) ? 1 : 2);
        } else {
            RefDefaults.drawButton(gx, x, y, getWidth(this), getHeight(this), GuardedAccessors.isEnabled(this) ? 1 : 2);
        }

    }

    public final void drawOverlay(GraphicsPainter gx, int x, int y, int anchor) {
        // The tooltip shows only while hovered and when the tooltip text is not empty.
        if (getHoverState(this) == 1 && PictureHelper.lengthOf(getTooltip(this)) > 0) {
            GuardedAccessors.drawString(gx, getTooltip(this), x + getTooltipOffsetX(this), y + getTooltipOffsetY(this), 2, (byte) 0);
        }

    }

    /**
     * With anchor 2 the icon sits left of a centred label, as in drawIcon but without the 3-pixel
     * lift; with anchor 0 it sits at x and the label starts after it plus a 6-pixel gap, so a
     * 16-wide icon puts the label at x + 22.
     */
    public final void drawSlot(GraphicsPainter gx, int x, int y, int anchor) {
        int ximmall = 0;
        if (getIconSprite(this) != null) {
            if (anchor == 2) {
                RefDefaults.drawFrame(getIconSprite(this), getFrameOffset(this) + ObfuscatedHelpers.getTick() / 2 % getFrameCount(this), x - getIconWidth(this) / 2 - getLabelWidth(this) / 2, getIconHeight(this) / 2 + y, 0, 3, gx);
                ximmall = getIconWidth(this) / 2;
            } else if (anchor == 0) {
                RefDefaults.drawFrame(getIconSprite(this), getFrameOffset(this) + ObfuscatedHelpers.getTick() / 2 % getFrameCount(this), getIconWidth(this) / 2 + x, getIconHeight(this) / 2 + y, 0, 3, gx);
                ximmall = getIconWidth(this) + 6;
            }
        }

        // For any other anchor no icon is drawn and the label is drawn at x.
        if (PictureHelper.useCustomFont()) FieldAccessHelper.drawText(IntUtil.getFont(), gx, IntUtil.getLabel(this), ximmall + x, y, anchor, false); else FieldAccessHelper.drawText(gx, IntUtil.getLabel(this), x + ximmall, y, anchor, (byte) 7, (byte) 0);
    }

    public final boolean isVisible() {
        // A position of zero or less on either axis counts as not visible.
        return ShortArrayCipherA.getX(this) > 0 && ObfuscatedHelpers.getY(this) > 0;
    }

    public static void clears() {
        // Zeroes the shared defaults; cinitclone sets them again.
        defaultWidth = 0;
        defaultHeight = 0;
    }
}
