/*
 * Shared screen base: static helpers paint tiled boxes, bevelled frames, bezels and shadowed or
 * outlined text, while instance methods read the soft keys and taps and draw the left, right and
 * centre buttons with their labels. A screen's frame runs onUpdate, then handleSlotClick for keys
 * and handleDrag for the pointer, and drawOverlay, drawItemSlots and drawItemCounts paint the
 * buttons and labels along the bottom edge. The static image, font and palette fields are shared
 * by every screen: the static initializer builds the arrays and palettes through cinitclone, and
 * clears drops them. Four of the box helpers switch to simple boxes when
 * CallGuards.useSimpleFrames() is true, and otherwise lay 32-pixel tiles with the last row and
 * column pinned to the far edges.
 */
package unnamed;

import com.oblano.DialogRenderer;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

/**
 * Base screen class with static helpers for drawing tiled boxes,
 * framed panels, bezels and shadowed or outlined text, plus the
 * soft key button handling shared by all screens.
 */
public class FrameRenderer {
    /**
     * Five bevel colours, handed out only through getShadeColors; the frame helpers read indices
     * 0, 1, 2 and 4, each as a separate one-pixel band.
     */
    private static int shadeColors[];
    /**
     * Three slots, the same length as frameWidths and frameHeights, so one index addresses an
     * image and its measured size.
     */
    public static Image2 frameImages[];
    // Widths of frameImages, measured by ResourceLoader (com.oblano.ShortArrayCipherA.aQ).
    public static int frameWidths[];
    // Heights of frameImages, measured beside the widths by ResourceLoader (IntCodec.frameHeights).
    public static int frameHeights[];
    // Receiver set on back buttons in wide layouts (game copy: altBackIcon); read through
    // com.oblano.ShortArrayCipherA.getHighlightState/backSoftKey. Nothing in the build sets it yet.
    public static FrameRenderer altBackIcon;
    public static Image2 cornerImageI;
    public static Image2 cornerImageJ;
    public static Image2 cornerImageK;
    public static Image2 cornerImageL;
    public static Image2 edgeImageM;
    public static Image2 edgeImageN;
    public static Image2 edgeImageO;
    public static Image2 edgeImageP;
    public static Image2 fillImageQ;
    public static Image2 fillImageR;
    public static Image2 fillImageS;
    public static Image2 fillImageT;
    public static Image2 fillImageU;
    public static Image2 fillImageV;
    public static Image2 fillImageW;
    public static Image2 buttonImageX;
    public static Image2 buttonImageY;
    public static Image2 buttonImageZ;
    public static Image2 buttonImageAa;
    public static Image2 buttonImageAb;
    public static Image2 buttonImageAc;
    public static Image2 buttonImageAd;
    public static Image2 buttonImageAe;
    public static Image2 buttonImageAf;
    public static TileSprite defaultFont;
    /**
     * Four slots allocated by cinitclone; fontIndex is reset to 0 by clears along with it.
     */
    public static Image2 fontList[];
    public static int fontIndex;
    public static TileSprite labelFontAj;
    public static TileSprite labelFontAk;
    public static TileSprite labelFontAl;
    public static TileSprite labelFontAm;
    public static TileSprite labelFontAn;
    public static TileSprite labelFontAo;
    public static TileSprite labelFontAp;
    public static TileSprite labelFontAq;
    public static int paletteColors[];
    // The left, right and centre soft key buttons; a screen sets them to the commands it offers.
    public Button backdropA;
    public Button backdropB;
    public Button backdropC;

    /**
     * Initializes the static image arrays and color palettes.
     */
    public static void cinitclone() {
        FrameRenderer.fontList = new Image2[4];
        FrameRenderer.frameImages = new Image2[3];
        FrameRenderer.frameWidths = new int[3];
        FrameRenderer.frameHeights = new int[3];
        // Both palettes hold five entries; the bevel code indexes shade colours up to 4, so a
        // shorter array would throw ArrayIndexOutOfBoundsException while drawing.
        FrameRenderer.paletteColors = new int[] { 0xff481810, 0xfff8b848, 0xff989078, 0xffe0d0b8, 0xff9a8870 };
        FrameRenderer.shadeColors = new int[] { 0xff782a12, 0xfff8f8a8, 0xff510600, 0xfff8b848, 0xfff8b848 };
    }

    static {
        // Registration runs before cinitclone, and both run when the class is first initialized,
        // so the arrays and palettes exist before any static helper body executes.
        Static.regClass(106);
        FrameRenderer.cinitclone();
    }

    /**
     * A command for the dialog or screen that shows: a button made with no receiver fired (b(int,
     * int) in the app copy of Viewport). Its id and value are passed.
     */
    public void onSizeChanged(int i, int j) {
    }

    /** A button made with this as receiver and an object to carry fired: its id and the object. */
    public void onMessage(int i, Object obj) {
    }

    /** Draws this; subclasses draw first and call super last, so the soft keys come on top. */
    public void drawOverlay(GraphicsPainter g) {
        // The clip is reset first so the overlay can paint anywhere on screen even when a subclass
        // narrowed the clip for its own content.
        UnitAccess.resetClip(g);
        // Same guard as drawItemCounts: an open popup, or a current screen that DialogRenderer
        // reports as available, suppresses the overlay.
        if (Panel.getActivePopup() == null && !DialogRenderer.availableIn(Panel.getCurrentScreen())) {
            CallGuards.drawFrameOverlay(this, g);
        }
    }

    /** The third command hook (c(int, int) in the app copy of Viewport). */
    public void onPointerMoved(int i, int j) {
    }

    /** A button made with this as receiver fired (new Button(label, id, this)): its id and value. */
    public void onKeyEvent(int i, int j) {
    }

    /** The frame's own work, once a frame; handleSlotClick (keys) and handleDrag (pointer) follow. */
    public void onUpdate() {
    }

    /**
     * Returns the frame shade colors, or null when
     * {@code ObfuscatedHelpers.getThemeIndex()} is positive.
     *
     * @return int array of 5 shade colors, or null
     */
    public static int[] getShadeColors() {
        // Zero and negative theme indices both get the palette; a caller receiving null cannot
        // index it.
        if (ObfuscatedHelpers.getThemeIndex() <= 0)
            return FrameRenderer.shadeColors;
        return null;
    }

    /**
     * Keeps a value within [0, max].
     *
     * <p>If {@code flag} is false, out-of-range values are clamped to the
     * nearest bound. If {@code flag} is true, they wrap around: values
     * below 0 give max and values above max give 0.</p>
     *
     * @param val  the value to check
     * @param max  the upper bound
     * @param flag true to wrap instead of clamp
     * @return the value kept within range
     */
    public static int clampOrZero(int val, int max, boolean flag) {
        // Worked values with max 10: val -3 gives 0 when clamping and 10 when wrapping; val 12
        // gives 10 or 0; val 0 and val 10 pass through unchanged because both tests are strict.
        if (val < 0)
            return !flag ? 0 : max;
        if (val > max)
            return !flag ? max : 0;
        return val;
    }

    /**
     * The keys, once a frame after onUpdate (screens read theirs and call super): fires the soft
     * key button whose key (5, 12 or 13) is pressed,
     * clearing that key state first.
     */
    public void handleSlotClick() {
        // The else-if chain checks key 5, then 12, then 13, so at most one soft key fires per
        // call; if key 5 is down while there is no centre button, keys 12 and 13 are not examined
        // at all that frame.
        if (ShortArrayCipherA.getKeyStates()[5]) {
            if (GuardedAccessors.getCenterButton(this) != null) {
                // Both clearKey and releaseKey run before press, so whatever the button's handler
                // does, including switching screens, it reads the key as already consumed.
                CallGuards.clearKey(5);
                GuardedAccessors.releaseKey(5);
                CallGuards.press(GuardedAccessors.getCenterButton(this));
            }
        } else if (ShortArrayCipherA.getKeyStates()[12]) {
            // Key 12 pairs with the left button and key 13 with the right, as key 5 pairs with the
            // centre.
            if (ShortArrayCipherA.getLeftButton(this) != null) {
                CallGuards.clearKey(12);
                GuardedAccessors.releaseKey(12);
                CallGuards.press(ShortArrayCipherA.getLeftButton(this));
            }
        } else if (ShortArrayCipherA.getKeyStates()[13]) {
            if (ObfuscatedHelpers.getRightButton(this) != null) {
                CallGuards.clearKey(13);
                GuardedAccessors.releaseKey(13);
                CallGuards.press(ObfuscatedHelpers.getRightButton(this));
            }
        }
    }

    /**
     * The pointer, once a frame after the keys: on the frame a tap is released (game copy:
     * hasPointerRelease), handles it over the three soft key buttons (left, right,
     * center). A button reported as pressed is released; otherwise it
     * fires when the pointer lies inside its area at the bottom of the
     * screen.
     */
    public void handleDrag() {
        // Nothing is tested unless a release is pending; the three buttons are then checked
        // independently, so unlike the key path one release can reach more than one button.
        if (GuardedAccessors.isReleaseEnabled()) {
            // Left hit box: x from 0 to twice the soft key inset, y from fontHeight + 5 above the
            // bottom edge, height fontHeight + 10. With a 320-high screen, font height 16 and
            // inset 30 that is x 0..59 and y 299..324, reaching 5 px past the bottom edge.
            if (ShortArrayCipherA.getLeftButton(this) != null) {
                // A button already in its pressed state is only released here; it does not also
                // fire on the same release.
                if (Panel.isPressed(ShortArrayCipherA.getLeftButton(this)))
                    FieldAccess.releaseButton(ShortArrayCipherA.getLeftButton(this));
                else if (ShortArrayCipherA.isPointerIn(0,
                        FieldAccess.getScreenHeight() - Accessors.getFontHeight() - 5, Accessors.getSoftKeyInset() << 1,
                        Accessors.getFontHeight() + 10))
                    pressByTap(ShortArrayCipherA.getLeftButton(this));
            }
            // The right box mirrors the left one, starting twice the inset in from the right edge:
            // x 180..239 on a 240-wide screen with inset 30.
            if (ObfuscatedHelpers.getRightButton(this) != null) {
                if (Panel.isPressed(ObfuscatedHelpers.getRightButton(this)))
                    FieldAccess.releaseButton(ObfuscatedHelpers.getRightButton(this));
                else if (ShortArrayCipherA.isPointerIn(FieldAccess.getScreenWidth()
                        - (Accessors.getSoftKeyInset() << 1), FieldAccess.getScreenHeight()
                        - Accessors.getFontHeight() - 5, Accessors.getSoftKeyInset() << 1,
                        Accessors.getFontHeight() + 10))
                    pressByTap(ObfuscatedHelpers.getRightButton(this));
            }
            // The centre box spans one inset on either side of getCenterX, in the same vertical
            // band as the side keys.
            if (GuardedAccessors.getCenterButton(this) != null) {
                if (Panel.isPressed(GuardedAccessors.getCenterButton(this)))
                    FieldAccess.releaseButton(GuardedAccessors.getCenterButton(this));
                else if (ShortArrayCipherA.isPointerIn(Accessors.getCenterX()
                        - Accessors.getSoftKeyInset(), FieldAccess.getScreenHeight()
                        - Accessors.getFontHeight() - 5, Accessors.getSoftKeyInset() << 1,
                        Accessors.getFontHeight() + 10))
                    pressByTap(GuardedAccessors.getCenterButton(this));
            }
        }
    }

    // A soft key fired by a tap takes the tap (as a Button with a receiver does), so a menu it
    // opens does not read it as a tap outside itself.
    private static void pressByTap(Button button) {
        // The flag is cleared before press, so the handler runs with it already false and may set
        // it again itself.
        GameController.exitRequested = false;
        CallGuards.press(button);
    }

    /**
     * Draws the left, right and center soft key buttons.
     *
     * @param g the graphics context
     */
    public final void drawItemSlots(GraphicsPainter g) {
        // Both layouts place the buttons identically; the alternative layout only adds a clip
        // reset first. Each y is screenHeight - buttonHeight/2 - 1, e.g. 320 - 15 - 1 = 304 for a
        // 30-high button; x is the inset, width minus inset, or getCenterX.
        if (DialogRenderer.useAltLayout()) {
            UnitAccess.resetClip(g);
            if (ShortArrayCipherA.getLeftButton(this) != null)
                DialogRenderer.drawButton(ShortArrayCipherA.getLeftButton(this), g,
                        Accessors.getSoftKeyInset(),
                        FieldAccess.getScreenHeight() - GuardedAccessors.getButtonHeight() / 2 - 1);
            if (ObfuscatedHelpers.getRightButton(this) != null)
                DialogRenderer.drawButton(ObfuscatedHelpers.getRightButton(this), g,
                        FieldAccess.getScreenWidth() - Accessors.getSoftKeyInset(),
                        FieldAccess.getScreenHeight() - GuardedAccessors.getButtonHeight() / 2 - 1);
            if (GuardedAccessors.getCenterButton(this) != null)
                DialogRenderer.drawButton(GuardedAccessors.getCenterButton(this), g,
                        Accessors.getCenterX(),
                        FieldAccess.getScreenHeight() - GuardedAccessors.getButtonHeight() / 2 - 1);
        } else {
            if (ShortArrayCipherA.getLeftButton(this) != null)
                DialogRenderer.drawButton(ShortArrayCipherA.getLeftButton(this), g,
                        Accessors.getSoftKeyInset(),
                        FieldAccess.getScreenHeight() - GuardedAccessors.getButtonHeight() / 2 - 1);
            if (ObfuscatedHelpers.getRightButton(this) != null)
                DialogRenderer.drawButton(ObfuscatedHelpers.getRightButton(this), g,
                        FieldAccess.getScreenWidth() - Accessors.getSoftKeyInset(),
                        FieldAccess.getScreenHeight() - GuardedAccessors.getButtonHeight() / 2 - 1);
            if (GuardedAccessors.getCenterButton(this) != null)
                DialogRenderer.drawButton(GuardedAccessors.getCenterButton(this), g,
                        Accessors.getCenterX(),
                        FieldAccess.getScreenHeight() - GuardedAccessors.getButtonHeight() / 2 - 1);
        }
    }

    /**
     * Draws the labels of the soft key buttons unless a popup is open.
     *
     * @param g the graphics context
     */
    public final void drawItemCounts(GraphicsPainter g) {
        // Labels are skipped under the same conditions drawOverlay uses, so labels and overlay
        // appear and vanish together.
        if (DialogRenderer.availableIn(Panel.getCurrentScreen())
                || Panel.getActivePopup() != null)
            return;
        UnitAccess.resetClip(g);
        // The two layouts differ in font and offsets: this one uses the dialog text font 27 px
        // from each side at y = screenHeight - fontHeight/2 + 1 (313 for a 320 screen and 16 px
        // font), the other uses drawLabel 30 px in at y = screenHeight - fontHeight/2 - 4 (308).
        if (DialogRenderer.useAltLayout()) {
            if (ShortArrayCipherA.getLeftButton(this) != null)
                Panel.drawString(DialogRenderer.getTextFont(), g, Accessors.getLabel(ShortArrayCipherA.getLeftButton(this)), 27, FieldAccess.getScreenHeight()
                        - Accessors.getFontHeight()
                        / 2
                        + 1, 2, false);
            if (ObfuscatedHelpers.getRightButton(this) != null)
                Panel.drawString(DialogRenderer.getTextFont(), g, Accessors.getLabel(ObfuscatedHelpers.getRightButton(this)), FieldAccess.getScreenWidth() - 27, FieldAccess.getScreenHeight()
                        - Accessors.getFontHeight()
                        / 2
                        + 1, 2, false);
            if (GuardedAccessors.getCenterButton(this) != null)
                Panel.drawString(DialogRenderer.getTextFont(), g, Accessors.getLabel(GuardedAccessors.getCenterButton(this)), Accessors.getCenterX(), FieldAccess.getScreenHeight()
                        - Accessors.getFontHeight()
                        / 2
                        + 1, 2, false);
        } else {
            if (ShortArrayCipherA.getLeftButton(this) != null)
                FieldAccess.drawLabel(g, Accessors.getLabel(ShortArrayCipherA.getLeftButton(this)), 30, FieldAccess.getScreenHeight()
                        - Accessors.getFontHeight() / 2 - 4, 2);
            if (ObfuscatedHelpers.getRightButton(this) != null)
                FieldAccess.drawLabel(g, Accessors.getLabel(ObfuscatedHelpers.getRightButton(this)), FieldAccess.getScreenWidth() - 30, FieldAccess.getScreenHeight()
                        - Accessors.getFontHeight() / 2 - 4, 2);
            if (GuardedAccessors.getCenterButton(this) != null)
                FieldAccess.drawLabel(g, Accessors.getLabel(GuardedAccessors.getCenterButton(this)), Accessors.getCenterX(), FieldAccess.getScreenHeight()
                        - Accessors.getFontHeight() / 2 - 4, 2);
        }
    }

    /** A typed character (the key code from the canvas), for a text field. */
    public void onSlotChanged(int i) {
    }

    /**
     * Drops every static image, font and palette reference and zeroes fontIndex. cinitclone
     * rebuilds the arrays and palettes but none of the single image or font fields, so those stay
     * null until assigned again; until then getShadeColors returns null whatever the theme.
     */
    public static void clears() {
        FrameRenderer.shadeColors = null;
        FrameRenderer.frameImages = null;
        FrameRenderer.frameWidths = null;
        FrameRenderer.frameHeights = null;
        FrameRenderer.cornerImageI = null;
        FrameRenderer.cornerImageJ = null;
        FrameRenderer.cornerImageK = null;
        FrameRenderer.cornerImageL = null;
        FrameRenderer.edgeImageM = null;
        FrameRenderer.edgeImageN = null;
        FrameRenderer.edgeImageO = null;
        FrameRenderer.edgeImageP = null;
        FrameRenderer.fillImageQ = null;
        FrameRenderer.fillImageR = null;
        FrameRenderer.fillImageS = null;
        FrameRenderer.fillImageT = null;
        FrameRenderer.fillImageU = null;
        FrameRenderer.fillImageV = null;
        FrameRenderer.fillImageW = null;
        FrameRenderer.buttonImageX = null;
        FrameRenderer.buttonImageY = null;
        FrameRenderer.buttonImageZ = null;
        FrameRenderer.buttonImageAa = null;
        FrameRenderer.buttonImageAb = null;
        FrameRenderer.buttonImageAc = null;
        FrameRenderer.buttonImageAd = null;
        FrameRenderer.buttonImageAe = null;
        FrameRenderer.buttonImageAf = null;
        FrameRenderer.defaultFont = null;
        FrameRenderer.fontList = null;
        FrameRenderer.fontIndex = 0;
        FrameRenderer.labelFontAj = null;
        FrameRenderer.labelFontAk = null;
        FrameRenderer.labelFontAl = null;
        FrameRenderer.labelFontAm = null;
        FrameRenderer.labelFontAn = null;
        FrameRenderer.labelFontAo = null;
        FrameRenderer.labelFontAp = null;
        FrameRenderer.labelFontAq = null;
        FrameRenderer.paletteColors = null;
    }

    /**
     * Fills with one fixed colour, independent of theme and of useSimpleFrames.
     */
    public static void drawFilledBox(GraphicsPainter g, int x, int y, int w, int h) {
        DialogRenderer.setColor(g, 0xff9c8c77);
        Accessors.fillRect(g, x, y, w, h);
    }

    /**
     * Tiles 32-pixel images over the box; the last column and row are pinned to the right and
     * bottom edges instead of continuing the grid, so the final tile overlaps its neighbour rather
     * than running past the box.
     */
    public static void drawTiledBox(GraphicsPainter g, int x, int y,
            int w, int h, byte style) {
        // An odd height is rounded up by one, so h 45 tiles as 46.
        if (h % 2 == 1)
            h++;
        // With simple frames on, no tile images are read; the style only selects which simple box
        // variant drawSimpleBox paints.
        if (CallGuards.useSimpleFrames()) {
            // styles above 2 collapse to 4 (8 and 12) or 3 (all others)
            byte frameStyle;
            if (style <= 2)
                frameStyle = style;
            else if (style == 8 || style == 12)
                frameStyle = 4;
            else
                frameStyle = 3;
            ShortArrayCipherA.drawSimpleBox(g, x, y, w, h, frameStyle);
        } else {
            // Worked example w = 80: w/32 = 2, so tiles go at x, x+32 and the pinned x+48
            // (x+80-32), which overlaps the middle one by 16 px. For w = 64 the pinned third tile
            // lands on x+32 again; for w under 32 the single tile starts left of x.
            for (int i = 0; i <= w / 32; i++) {
                for (int j = 0; j <= h / 32; j++)
                    if (i != w / 32) {
                        // The row test mirrors the column test: the last row is drawn at y+h-32 so
                        // it ends on the box's bottom edge.
                        if (j != h / 32)
                            Accessors.drawImage(g,
                                    CallGuards.getTileImages()[style],
                                    x + (i << 5), y + (j << 5), 0);
                        else
                            Accessors.drawImage(g,
                                    CallGuards.getTileImages()[style],
                                    x + (i << 5), (y + h) - 32, 0);
                    } else if (j != h / 32)
                        Accessors.drawImage(g,
                                CallGuards
                                        .getTileImages()[style],
                                x + w - 32, y + (j << 5), 0);
                    else
                        Accessors.drawImage(g,
                                CallGuards
                                        .getTileImages()[style],
                                x + w - 32, y + h - 32, 0);

            }

        }
    }

    public static void drawFramedBox(GraphicsPainter g, int x, int y,
            int w, int h, int style) {
        // Narrow widths are raised, so w 20 draws as 35.
        if (w < 35)
            w = 35;
        // Both counts come from the area inside a 3-pixel border; lastRow uses the original h
        // while drawing uses the evened height. For w 100: (100-6)/32 = 2, so tiles at x+3, x+35
        // and the pinned x+65, which ends at x+97, 3 px inside the right edge.
        int lastCol = (w - 6) / 32, lastRow = (h - 6) / 32;
        int height = h;
        if (height % 2 != 0)
            height++;
        // Simple path: a fill in shade 0, a one-pixel rectangle in shade 4 inset by 1, and the
        // simple box inset by 3 on every side.
        if (CallGuards.useSimpleFrames()) {
            // styles above 2 collapse to 4 (8 and 12) or 3 (all others)
            int frameStyle;
            if (style <= 2)
                frameStyle = style;
            else if (style == 8 || style == 12)
                frameStyle = 4;
            else
                frameStyle = 3;
            DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[0]);
            Accessors.fillRect(g, x, y, w, height);
            DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[4]);
            DialogRenderer.drawRect(g, x + 1, y + 1, w - 3, height - 3);
            ShortArrayCipherA.drawSimpleBox(g, x + 3, y + 3, w - 6, height - 6,
                    frameStyle);
        } else {
            // This branch only sees h of 30 or less, where lastRow is 0, so every tile takes the
            // last-row branch: each is cropped to the top height rows and drawn from y itself.
            if (height < 32)
                for (int col = 0; col <= lastCol; col++) {
                    for (int row = 0; row <= lastRow; row++)
                        if (col != lastCol) {
                            if (row != lastRow)
                                FieldAccess.drawRegion(g,
                                        CallGuards
                                                .getTileImages()[style],
                                        0, 0, 32, height, 0, x + 3
                                                + (col << 5), y + 3 + row
                                                * 32, 0);
                            else
                                FieldAccess.drawRegion(g,
                                        CallGuards
                                                .getTileImages()[style],
                                        0, 0, 32, height, 0, x + 3
                                                + (col << 5), y, 0);
                        } else if (row != lastRow)
                            FieldAccess.drawRegion(
                                    g,
                                    CallGuards.getTileImages()[style],
                                    0,
                                    0,
                                    32,
                                    height,
                                    0,
                                    (x + w - 3) - 32,
                                    y + 3 + row * 32,
                                    0);
                        else
                            FieldAccess.drawRegion(g,
                                    CallGuards.getTileImages()[style],
                                    0, 0, 32, height, 0, (x + w - 3) - 32,
                                    y, 0);

                }

            else
                for (int col = 0; col <= lastCol; col++) {
                    // Taller boxes get full tiles inside the 3-pixel border, with the last row
                    // pinned to end 3 px above the bottom, at y - 3 + height - 32.
                    for (int row = 0; row <= lastRow; row++)
                        if (col != lastCol) {
                            if (row != lastRow)
                                Accessors.drawImage(g,
                                        CallGuards
                                                .getTileImages()[style],
                                        x + 3 + (col << 5), y + 3 + row
                                                * 32, 0);
                            else
                                Accessors.drawImage(g,
                                        CallGuards
                                                .getTileImages()[style],
                                        x + 3 + (col << 5), (y - 3 + height) - 32,
                                        0);
                        } else if (row != lastRow)
                            Accessors.drawImage(g,
                                    CallGuards
                                            .getTileImages()[style],
                                    (x - 3 + w) - 32, y + 3 + row * 32, 0);
                        else
                            Accessors.drawImage(g,
                                    CallGuards
                                            .getTileImages()[style],
                                    (x - 3 + w) - 32, (y - 3 + height) - 32, 0);

                }

            // The four 5x5 corners come from one vertical strip: source rows 0, 5, 10 and 15 go to
            // top-left, top-right, bottom-right and bottom-left.
            FieldAccess.drawRegion(g, CallGuards.getCornerImage(),
                    0, 0, 5, 5, 0, x, y, 0);
            FieldAccess.drawRegion(g, CallGuards.getCornerImage(),
                    0, 5, 5, 5, 0, (x + w) - 5, y, 0);
            FieldAccess.drawRegion(g, CallGuards.getCornerImage(),
                    0, 15, 5, 5, 0, x, (y + height) - 5, 0);
            FieldAccess.drawRegion(g, CallGuards.getCornerImage(),
                    0, 10, 5, 5, 0, (x + w) - 5, (y + height) - 5, 0);
            // The border is three one-pixel bands per side, each running from 3 px after one
            // corner to 3 px before the next so the corner images cover the ends; top and left use
            // shades 0, 1, 2 from outside in, bottom and right use 2, 4, 0.
            DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[0]);
            Accessors.fillRect(g, x + 3, y, w - 6, 1);
            Accessors.fillRect(g, x, y + 3, 1, height - 6);
            DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[1]);
            Accessors.fillRect(g, x + 3, y + 1, w - 6, 1);
            Accessors.fillRect(g, x + 1, y + 3, 1, height - 6);
            DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[2]);
            Accessors.fillRect(g, x + 3, y + 2, w - 6, 1);
            Accessors.fillRect(g, x + 2, y + 3, 1, height - 6);
            DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[2]);
            Accessors.fillRect(g, x + 3, (y + height) - 1, w - 6, 1);
            Accessors.fillRect(g, (x + w) - 1, y + 3, 1, height - 6);
            DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[4]);
            Accessors.fillRect(g, x + 3, (y + height) - 2, w - 6, 1);
            Accessors.fillRect(g, (x + w) - 2, y + 3, 1, height - 6);
            DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[0]);
            Accessors.fillRect(g, x + 3, (y + height) - 3, w - 6, 1);
            Accessors.fillRect(g, (x + w) - 3, y + 3, 1, height - 6);
        }
    }

    public static void drawLabelBox(GraphicsPainter g, int x, int y,
            int w, int h, String str) {
        // The backdrop reaches 6 px beyond the box on every side: a 100x60 box at (20, 40) gets a
        // 112x72 backdrop at (14, 34).
        DialogRenderer.drawBackdrop(g, x - 6, y - 6, w + 12, h + 12, 0);
        // The tiled body starts one font height below y, leaving that strip for the text, and its
        // height shrinks by the same amount so the bottom stays at y + h.
        Accessors.drawTiledBox(g, x, y + Accessors.getFontHeight(), w, h
                - Accessors.getFontHeight(), (byte) 2);
        // The text is centred on the box's middle x, a quarter font height below the top, and
        // wrapped to the box width.
        InventoryPanel.drawWrappedText(g, x + w / 2, y + Accessors.getFontHeight() / 4, w,
                str, 7);
    }

    public static void drawBezelBox(GraphicsPainter g, int x, int y,
            int w, int h, boolean flag) {
        // flag picks both the fill colour and a second set of bezel pieces 30 source rows further
        // down the strip.
        DialogRenderer.setColor(g, 0xffc09860);
        if (flag)
            DialogRenderer.setColor(g, 0xfffdf9d8);
        // The four corner pieces are drawn before the fills; on boxes at least 19 px tall the
        // fills then cover all of each piece except its outer 4x4 corner square.
        FieldAccess.drawRegion(g, GuardedAccessors.getBezelImage(), 0, flag ? 30 : 0, 4, 15, 0, x, y, 0);
        FieldAccess.drawRegion(g, GuardedAccessors.getBezelImage(), 0, (flag ? 30 : 0) + 15, 4, 15, 0, (x + w) - 4, (y + h) - 15, 0);
        FieldAccess
                .drawRegion(g, GuardedAccessors.getBezelImage(), 0, (flag ? 30 : 0) + 11, 4, 4, 0, x, (y + h) - 4, 0);
        FieldAccess.drawRegion(g, GuardedAccessors.getBezelImage(), 0, (flag ? 30 : 0) + 15, 4, 4, 0, (x + w) - 4, y, 0);
        // The two fills form a plus shape that leaves only the four 4x4 corners open: for w 40, h
        // 24 the first covers x+4..x+35 over the full height and the second y+4..y+19 over the
        // full width.
        Accessors.fillRect(g, x + 4, y, w - 8, h);
        Accessors.fillRect(g, x, y + 4, w, h - 8);
    }

    public static void drawPanelBorder(GraphicsPainter g, int x, int y, int w,
            int h, boolean flag, byte style) {
        // Simple frames skip the whole layered border, including the minimum height below.
        if (CallGuards.useSimpleFrames()) {
            FieldAccess.drawSimpleFrame(g, x, y, w, h, style);
            return;
        }
        // Heights under 32 become 32; unlike the other boxes, an odd height is not evened here.
        if (h < 32)
            h = 32;
        // Three nested outlines in panel colours 0, 1, 0, each one pixel further in, then colour 2
        // fills the interior from (x+7, y+6). The horizontal bands start getCornerSize - 2 in from
        // each side, so the corner images cover what they leave.
        DialogRenderer.setColor(g, CallGuards.getPanelColors()[0]);
        Accessors.fillRect(g, (x + CallGuards.getCornerSize()) - 2, y + 3, w
                - CallGuards.getCornerSize() * 2 + 4, h - 5);
        Accessors.fillRect(g, x + 4, (y + CallGuards.getCornerSize()) - 2, w - 8, h
                - CallGuards.getCornerSize() * 2 + 4);
        DialogRenderer.setColor(g, CallGuards.getPanelColors()[1]);
        Accessors.fillRect(g, (x + CallGuards.getCornerSize()) - 2, y + 4, w
                - CallGuards.getCornerSize() * 2 + 4, h - 7);
        Accessors.fillRect(g, x + 5, (y + CallGuards.getCornerSize()) - 2, w - 10, h
                - CallGuards.getCornerSize() * 2 + 4);
        DialogRenderer.setColor(g, CallGuards.getPanelColors()[0]);
        Accessors.fillRect(g, (x + CallGuards.getCornerSize()) - 2, y + 5, w
                - CallGuards.getCornerSize() * 2 + 4, h - 9);
        Accessors.fillRect(g, x + 6, (y + CallGuards.getCornerSize()) - 2, w - 12, h
                - CallGuards.getCornerSize() * 2 + 4);
        DialogRenderer.setColor(g, CallGuards.getPanelColors()[2]);
        Accessors.fillRect(g, x + 7, y + 6, w - 14, h - 12);
        // Tiles cover x+8 to x+w-7 and y+7 to y+h-5, with the last column and row pinned at x+w-39
        // and y+h-37; for w 100 the bound (100-15)/32 = 2 gives tiles at x+8, x+40 and x+61.
        for (int i = 0; i <= (w - 15) / 32; i++) {
            for (int j = 0; j <= (h - 11) / 32; j++)
                if (i != (w - 15) / 32) {
                    if (j != (h - 11) / 32)
                        Accessors.drawImage(g,
                                CallGuards
                                        .getTileImages()[style],
                                x + 8 + (i << 5), y + 7 + (j << 5), 0);
                    else
                        Accessors.drawImage(g,
                                CallGuards
                                        .getTileImages()[style],
                                x + 8 + (i << 5), (y + h) - 37, 0);
                } else if (j != (h - 11) / 32)
                    Accessors.drawImage(g,
                            CallGuards
                                    .getTileImages()[style],
                            (x + w) - 39, y + 7 + (j << 5), 0);
                else
                    Accessors.drawImage(g,
                            CallGuards
                                    .getTileImages()[style],
                            (x + w) - 39, (y + h) - 37, 0);

        }

        // Corner image 0 is drawn plain at the top-left and again with transform 2 at the
        // top-right; corner image 1 does the same at the bottom, shifted 2 px in, and its copy
        // uses a fixed 30x30 region at x+w-32 rather than getCornerSize.
        Accessors.drawImage(g,
                Bounds.cornerImages()[0], x, y, 0);
        FieldAccess.drawRegion(g, Bounds.cornerImages()[0],
                0, 0, CallGuards.getCornerSize(), CallGuards.getCornerSize(),
                2, (x + w) - CallGuards.getCornerSize(), y, 0);
        Accessors.drawImage(g,
                Bounds.cornerImages()[1], x + 2, (y + h)
                        - CallGuards.getCornerSize(), 0);
        FieldAccess.drawRegion(g, Bounds.cornerImages()[1],
                0, 0, 30, 30, 2, (x + w) - 32, (y + h)
                        - CallGuards.getCornerSize(), 0);
        // Corner image 2 goes last, at the top centre (x+w/2, y+2) with anchor 3, so it lies over
        // both the border and the tiles.
        Accessors.drawImage(g,
                Bounds.cornerImages()[2], x + w / 2, y + 2, 3);
    }

    public static void drawShadowedText(GraphicsPainter g, String str, int x, int y,
            int color) {
        // The shadow copy goes first, one pixel down and right, so the main text overlaps it; both
        // passes use the same colour argument.
        Panel.drawString(DialogRenderer.getShadowFont(), g, str, x + 1,
                y + 1, color, true);
        Panel.drawString(DialogRenderer.getTextFont(), g, str, x, y,
                color, true);
    }

    public static void drawColoredText(GraphicsPainter g, String str, int x,
            int y, int color, byte fontId) {
        // Same shadow as drawShadowedText; only the main pass takes its font from fontId.
        Panel.drawString(DialogRenderer.getShadowFont(), g, str, x + 1,
                y + 1, color, true);
        Panel.drawString(GuardedAccessors.getFont(fontId), g, str, x, y,
                color, true);
    }

    public static void drawTwoToneText(GraphicsPainter g, String str, int x, int y,
            int fg, byte fontId, byte colorId) {
        // The shadow pass uses font 7 and the main pass the font chosen by colorId, both in the
        // same fg colour.
        Panel.drawString(GuardedAccessors.getFont(7), g, str, x + 1, y + 1,
                fg, true);
        Panel.drawString(GuardedAccessors.getFont(colorId), g, str, x, y,
                fg, true);
    }

    public static void drawOutlinedText(GraphicsPainter g, String s, int x, int y,
            int borderColor, int fillColor) {
        // fillColor selects both the outline style and the font of the final pass: 2 gives a
        // single shadow at +1,+1, and any other value draws the string at all eight neighbouring
        // offsets to form a one-pixel outline.
        if (fillColor == 2)
            Panel.drawString(DialogRenderer.getShadowFont(), g, s, x + 1, y + 1,
                    borderColor, true);
        else {
            Panel.drawString(DialogRenderer.getShadowFont(), g, s, x - 1, y - 1,
                    borderColor, true);
            Panel.drawString(DialogRenderer.getShadowFont(), g, s, x - 1, y + 1,
                    borderColor, true);
            Panel.drawString(DialogRenderer.getShadowFont(), g, s, x + 1, y - 1,
                    borderColor, true);
            Panel.drawString(DialogRenderer.getShadowFont(), g, s, x + 1, y + 1,
                    borderColor, true);
            Panel.drawString(DialogRenderer.getShadowFont(), g, s, x - 1, y, borderColor,
                    true);
            Panel.drawString(DialogRenderer.getShadowFont(), g, s, x + 1, y, borderColor,
                    true);
            Panel.drawString(DialogRenderer.getShadowFont(), g, s, x, y - 1, borderColor,
                    true);
            Panel.drawString(DialogRenderer.getShadowFont(), g, s, x, y + 1, borderColor,
                    true);
        }
        // The main pass goes last so it sits on top of the outline, and its final flag is false,
        // unlike the outline passes.
        Panel.drawString(GuardedAccessors.getFont(fillColor), g, s, x, y,
                borderColor, false);
    }

    /**
     * Draws a frame whose tiles cover only the two outer rows and columns
     * at each edge, leaving the middle untiled.
     */
    public static void drawTiledFrame(GraphicsPainter g, int x, int y, int w,
            int h, int style) {
        // As in drawPanelBorder, simple frames replace the whole tiled look and return early.
        if (CallGuards.useSimpleFrames()) {
            FieldAccess.drawSimpleFrame(g, x, y, w, h, style);
            return;
        }
        // Width is not raised to 35 here as in drawFramedBox, and there is no cropped branch for
        // boxes under 32 px.
        int lastCol = (w - 6) / 32, lastRow = (h - 6) / 32, height = h;
        if (height % 2 != 0)
            height++;
        for (int col = 0; col <= lastCol; col++) {
            for (int row = 0; row <= lastRow; row++) {
                // The skip test keeps rows 0, 1, lastRow-1 and lastRow across the width, and
                // columns 0 and lastCol down the height; with lastCol 4 and lastRow 5 only rows 2
                // and 3 in columns 1 to 3 stay empty, and with lastRow 3 or less nothing is
                // skipped.
                if (row > 1 && row < lastRow - 1 && col != 0 && col != lastCol)
                    continue;
                if (col != lastCol)
                    if (row != lastRow)
                        Accessors.drawImage(g,
                                CallGuards
                                        .getTileImages()[style],
                                x + 3 + (col << 5), y + 3 + row
                                        * 32, 0);
                    else
                        Accessors.drawImage(g,
                                CallGuards
                                        .getTileImages()[style],
                                x + 3 + (col << 5), (y - 3 + height) - 32,
                                0);
                else if (row != lastRow)
                    Accessors.drawImage(g,
                            CallGuards
                                    .getTileImages()[style],
                            (x - 3 + w) - 32, y + 3 + row * 32, 0);
                else
                    Accessors.drawImage(g,
                            CallGuards
                                    .getTileImages()[style],
                            (x - 3 + w) - 32, (y - 3 + height) - 32, 0);
            }

        }

        // Corners and bevel bands repeat drawFramedBox's tiled path exactly, so a change to this
        // frame look has to be made in both places.
        FieldAccess.drawRegion(g, CallGuards.getCornerImage(),
                0, 0, 5, 5, 0, x, y, 0);
        FieldAccess.drawRegion(g, CallGuards.getCornerImage(),
                0, 5, 5, 5, 0, (x + w) - 5, y, 0);
        FieldAccess.drawRegion(g, CallGuards.getCornerImage(),
                0, 15, 5, 5, 0, x, (y + height) - 5, 0);
        FieldAccess.drawRegion(g, CallGuards.getCornerImage(),
                0, 10, 5, 5, 0, (x + w) - 5, (y + height) - 5, 0);
        DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[0]);
        Accessors.fillRect(g, x + 3, y, w - 6, 1);
        Accessors.fillRect(g, x, y + 3, 1, height - 6);
        DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[1]);
        Accessors.fillRect(g, x + 3, y + 1, w - 6, 1);
        Accessors.fillRect(g, x + 1, y + 3, 1, height - 6);
        DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[2]);
        Accessors.fillRect(g, x + 3, y + 2, w - 6, 1);
        Accessors.fillRect(g, x + 2, y + 3, 1, height - 6);
        DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[2]);
        Accessors.fillRect(g, x + 3, (y + height) - 1, w - 6, 1);
        Accessors.fillRect(g, (x + w) - 1, y + 3, 1, height - 6);
        DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[4]);
        Accessors.fillRect(g, x + 3, (y + height) - 2, w - 6, 1);
        Accessors.fillRect(g, (x + w) - 2, y + 3, 1, height - 6);
        DialogRenderer.setColor(g, FrameRenderer.getShadeColors()[0]);
        Accessors.fillRect(g, x + 3, (y + height) - 3, w - 6, 1);
        Accessors.fillRect(g, (x + w) - 3, y + 3, 1, height - 6);
    }
}
