/*
 * Shows a scrollable map screen made of a background image, a table of item positions, a cursor
 * moved by keys or pointer, and labels for the current selection and for the item under the
 * cursor. show loads and caches the background and centers it, then layoutItems places the cursor
 * and sets scroll bounds and targets. onUpdate moves the cursor, eases or drags the scroll offset
 * toward its target, and calls refreshCursor so findItemAtCursor can update selectedIndex.
 * drawOverlay paints from that shared state. Most state sits in static fields read through guarded
 * getters that return the field only when an outside check passes, and clears resets those
 * statics.
 */
package unnamed;

import com.oblano.Core;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;
import javax.microedition.lcdui.Image;

/**
 * Only one screen object is kept, in the static instance field. Cursor limits, origin, drag state
 * and the collapsed flag are per object; everything else is static.
 */
public final class MenuScreen3 extends BaseScreen {
    private static int[] offsetsY;
    private static String[] labels;
    /**
     * Created by getInstance when currentInstance() is null; set to null by clears.
     */
    private static MenuScreen3 instance;
    /**
     * Cached background image. Null makes show load it again, which onKeyEvent action 0 arranges.
     */
    private static Image2 image;
    private static int backgroundWidth;
    private static int backgroundHeight;
    /**
     * Cursor position in map coordinates that already include offsetX/offsetY, so it is compared
     * with item positions plus those offsets.
     */
    private static int cursorX;
    private static int cursorY;
    private static int selectedIndex;
    /**
     * Counts updates and wraps to 0 once it passes 10000.
     */
    private static int frameCounter;
    /**
     * Scroll position the view is moving toward; onUpdate steps scrollOffset toward it each
     * update.
     */
    private static int scrollTargetX;
    private static int scrollTargetY;
    /**
     * Twice the remaining scroll distance, recomputed on each update while scrolling.
     */
    private static int velocityX;
    private static int velocityY;
    /**
     * Carried remainder of the scroll step in sixteenths, kept in 0..15 between updates by the &
     * 0xf mask.
     */
    private static int animOffsetX;
    private static int animOffsetY;
    /**
     * Current scroll, applied as a negative translation in drawOverlay and clamped to
     * 0..maxScroll.
     */
    private static int scrollOffsetX;
    private static int scrollOffsetY;
    /**
     * Upper bound for scroll offsets and drag targets; layoutItems clamps it to at least 0.
     */
    private static int maxScrollX;
    private static int maxScrollY;
    /**
     * Input passed to decodeKey when show loads the background image.
     */
    private static short[] encodedKeys;
    /**
     * Shift added to every item position so the background sits centered when the screen is wider
     * or taller than it; 0 otherwise.
     */
    private static int offsetX;
    private static int offsetY;
    /**
     * Height of the bottom strip in which a pointer press does not start a drag.
     */
    private static int scrollLimit;
    private static int cellWidth;
    private static int columns;
    private static int rows;
    private static int[] offsetsX;
    /**
     * Right and bottom limits for the cursor, set by layoutItems.
     */
    private int maxX;
    private int maxY;
    /**
     * Top-left of the map image centered on screen. Used only by the collapsed layout and never
     * negative.
     */
    private int originX;
    private int originY;
    /**
     * Set by a pointer press above the bottom strip and cleared on release; while set, a held
     * pointer scrolls the view.
     */
    private boolean dragging = false;
    private int dragStartX;
    private int dragStartY;
    /**
     * Toggled by onKeyEvent action 1 and chooses which branch layoutItems takes.
     */
    private boolean collapsed;

    static {
       // Registers the class, then sets the starting static values through cinitclone.
       Static.regClass(82);
       cinitclone();
    }

    /**
     * Sets the item tables, encoded keys and size constants to their starting values and resets
     * image and offsets, restoring those fields after clears. Labels, instance, cursor and scroll
     * state are left as they are.
     */
    public static void cinitclone() {
       encodedKeys = new short[]{476, 388, 414, 477, 387, 413, 404};
       image = null;
       offsetX = 0;
       offsetY = 0;
       scrollLimit = 22;
       cellWidth = 17;
       columns = 3;
       rows = 6;
       // Item positions; an entry of 1 in both arrays marks an unused slot.
       offsetsX = new int[]{
          108, 111, 131, 93, 76, 58, 39, 102, 83, 66,
          49, 121, 135, 154, 160, 100, 94, 80, 128, 73,
          100, 88, 53, 83, 73, 127, 109, 89, 72, 171,
          172, 185, 202, 134, 117, 157, 135, 99, 102, 122,
          139, 156, 47, 44, 28, 23, 0, 47, 87, 0,
          133, 159, 23, 207, 207, 239, 226, 207, 207, 168,
          182, 217, 23, 71, 24, 88, 25, 66, 99, 40,
          47, 28, 64, 47, 47, 67, 83, 98, 111, 128,
          0, 0, 117, 219, 191, 219, 241, 218, 1, 1,
          1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
          1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
          1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
          1, 1, 1};
       // Uses the same slot indices as offsetsX; drawOverlay and findItemAtCursor read both arrays
       // with one index.
       offsetsY = new int[]{
          247, 233, 220, 235, 236, 238, 237, 216, 212, 216,
          205, 210, 204, 203, 182, 196, 180, 172, 183, 117,
          144, 130, 134, 146, 134, 162, 160, 160, 160, 141,
          125, 114, 116, 145, 144, 147, 128, 118, 98, 96,
          88, 75, 149, 165, 165, 181, 0, 118, 224, 0,
          235, 59, 200, 201, 187, 162, 167, 129, 143, 171,
          171, 166, 217, 57, 62, 60, 83, 92, 72, 92,
          69, 43, 42, 35, 18, 14, 8, 14, 28, 27,
          0, 0, 132, 116, 96, 71, 94, 94, 1, 1,
          1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
          1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
          1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
          1, 1, 1, 1, 1, 1, 1, 1};
    }

    /**
     * Builds the backdrop button; show replaces it with a fresh one each time the screen is shown.
     */
    public MenuScreen3() {
       this.backdropC = new Button(ShortArrayCipherA.getButtonSource(), 0, this);
    }

    /**
     * Creates the screen on first request and keeps it in the static field, so later calls return
     * the same object.
     */
    public static MenuScreen3 getInstance() {
       if (currentInstance() == null) {
          instance = new MenuScreen3();
       }

       return currentInstance();
    }

    /**
     * Sets the cursor start, cursor limits and scroll bounds, then aims the scroll at the cursor.
     * It reads offsetX/offsetY, so show must set those first. Both onKeyEvent action 1 and show
     * reach this method through relayout.
     */
    private void layoutItems() {
       int sel = FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey());
       // An index past the end is pulled back to the last entry, and a negative one to the first.
       if (sel >= getOffsetsX().length) {
          sel = getOffsetsX().length - 1;
       }

       if (sel < 0) {
          sel = 0;
       }

       // Centers the map image in the screen minus a 20-pixel strip at the bottom; a map larger
       // than the screen starts at 0.
       int mapWidth = getImageWidth(Accessors.getImageRef(ObfuscatedHelpers.getMapImage()));
       this.originX = (FieldAccess.getScreenWidth() - mapWidth) / 2;
       this.originY = (FieldAccess.getScreenHeight() - 20 - getImageHeight(Accessors.getImageRef(ObfuscatedHelpers.getMapImage()))) / 2;
       if (getOriginX(this) < 0) {
          this.originX = 0;
       }

       if (getOriginY(this) < 0) {
          this.originY = 0;
       }

       // Collapsed layout: bounds come from the map image plus a 20/40-pixel margin. Example:
       // screen width 240 and map width 300 give maxScrollX 80 and maxX 320, which becomes 310
       // after the shrink below.
       if (isCollapsed(this)) {
          maxScrollX = mapWidth + 20 - FieldAccess.getScreenWidth();
          maxScrollY = getImageHeight(Accessors.getImageRef(ObfuscatedHelpers.getMapImage())) + 40 - FieldAccess.getScreenHeight();
          this.maxX = mapWidth + 20;
          this.maxY = getImageHeight(Accessors.getImageRef(ObfuscatedHelpers.getMapImage())) + 40;
          // The cursor area is kept at least the screen size, less 26 rows at the bottom.
          if (getMaxY(this) < FieldAccess.getScreenHeight() - 26) {
             this.maxY = FieldAccess.getScreenHeight() - 26;
          }

          if (getMaxX(this) < FieldAccess.getScreenWidth()) {
             this.maxX = FieldAccess.getScreenWidth();
          }

          // The cursor starts at the origin plus one twelfth of each value read from Core.world().
          cursorX = getOriginX(this) + GuardedAccessors.getItemWidth(Core.world()) / 12;
          cursorY = getOriginY(this) + ShortArrayCipherA.getItemSize(Core.world()) / 12;
       } else {
          // Expanded layout uses a fixed 340-pixel content area. Example: screen width 240 gives
          // maxScrollX 100, and maxX becomes offsetX + 320 after the shrink below. The cursor
          // starts on the clamped selection's item.
          maxScrollX = 340 - FieldAccess.getScreenWidth();
          maxScrollY = 340 - FieldAccess.getScreenHeight();
          cursorX = getOffsetsX()[sel] + getOffsetX();
          cursorY = getOffsetsY()[sel] + getOffsetY();
          this.maxX = getOffsetX() + 330;
          this.maxY = getOffsetY() + 310;
       }

       // Both layouts keep the cursor 10 pixels inside the computed edge.
       this.maxX = getMaxX(this) - 10;
       this.maxY = getMaxY(this) - 10;
       // A screen larger than the content gives a negative bound, which is clamped so scrolling
       // stays at 0.
       if (getMaxScrollX() < 0) {
          maxScrollX = 0;
       }

       if (getMaxScrollY() < 0) {
          maxScrollY = 0;
       }

       // Scroll restarts at the top-left, so onUpdate eases the view from there toward the target
       // set below.
       scrollOffsetY = 0;
       scrollOffsetX = 0;
       scrollTargetY = 0;
       scrollTargetX = 0;
       scrollTargetX = getCursorX() - Accessors.getOffsetBase();
       scrollTargetY = getCursorY() - Core.getViewHeight();
    }

    /**
     * Sets selectedIndex to the first slot whose position plus offset lies within maxDist of the
     * cursor on both axes, or -1 when none does.
     */
    private static void findItemAtCursor() {
       selectedIndex = -1;
       int maxDist = 10;
       // The catch radius is 10 in compact mode and 13 otherwise.
       if (!ObfuscatedHelpers.isCompact()) {
          maxDist = 13;
       }

       // The scan stops at the first match, so the lowest index wins. Example: cursor (115, 240),
       // offsets 0, slot 0 at (108, 247) gives distances 7 and 7, both under 10, so selectedIndex
       // is 0.
       for (int i = 0; i < getOffsetsX().length; i++) {
          if (FieldAccessHelper.abs(getCursorX() - (getOffsetsX()[i] + getOffsetX())) < maxDist && FieldAccessHelper.abs(getCursorY() - (getOffsetsY()[i] + getOffsetY())) < maxDist) {
             selectedIndex = i;
             break;
          }
       }
    }

    @Override
    public final void drawOverlay(GraphicsPainter g) {
       // Clears the whole screen before the translations, so the fill is not shifted by scroll.
       com.oblano.Game.setColor(g, 0);
       Accessors.fillRect(g, 0, 0, FieldAccess.getScreenWidth(), FieldAccess.getScreenHeight());
       // Applies a 10-pixel margin, then shifts the map by the scroll offset.
       ShortArrayCipherA.translate(g, 10, 10);
       ShortArrayCipherA.translate(g, -getScrollOffsetX(), -getScrollOffsetYValue());
       // Chooses the background's position and final argument by whether the screen exceeds the
       // background in width, height, both or neither.
       if (FieldAccess.getScreenWidth() > getBackgroundWidth() && FieldAccess.getScreenHeight() > getBackgroundHeight()) {
          Accessors.drawImage(g, getImage(), Accessors.getOffsetBase(), Core.getViewHeight(), getColumns());
       } else if (FieldAccess.getScreenWidth() > getBackgroundWidth()) {
          Accessors.drawImage(g, getImage(), Accessors.getOffsetBase(), 0, getCellWidth());
       } else if (FieldAccess.getScreenHeight() > getBackgroundHeight()) {
          Accessors.drawImage(g, getImage(), 0, Core.getViewHeight(), getRows());
       } else {
          Accessors.drawImage(g, getImage(), 0, 0, 0);
       }

       // Selection label and marker are drawn only when the selection key indexes into labels; a
       // slot holding (1, 1) is skipped.
       if (FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey()) < getLabels().length && FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey()) >= 0) {
          int anchor = 0;
          if (getOffsetsX()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())] != 1 || getOffsetsY()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())] != 1) {
             // Anchor follows the item's x: under 100 gives 0, over 200 gives 1, anything else 2.
             // Example: x 108 gives 2.
             if (getOffsetsX()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())] < 100) {
                anchor = 0;
             } else if (getOffsetsX()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())] > 200) {
                anchor = 1;
             } else {
                anchor = 2;
             }

             // Animated marker: tick() % 3 * 10 picks the source y 0, 10 or 20 of a 10x10 frame.
             FieldAccess.drawRegion(g, FieldAccessHelper.getFontSheet(), 0, ObfuscatedHelpers.tick() % 3 * 10, 10, 10, 0, getOffsetX() + getOffsetsX()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())], getOffsetY() + getOffsetsY()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())], 3);
          }

          // Records the selection label's y, 20 above its item, so the second label can avoid it;
          // it stays 0 when the slot is unused.
          int labelY = 0;
          if (getOffsetsX()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())] != 1 || getOffsetsY()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())] != 1) {
             labelY = getOffsetsY()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())];
             // Each label is drawn twice, first one pixel right and down with the primary font,
             // then in place with the secondary font over it.
             FieldAccessHelper.drawString(Core.getFontPrimary(), g, getLabels()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())], getOffsetsX()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())] + getOffsetX() + 1, getOffsetsY()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())] + getOffsetY() - 20 + 1, anchor, false);
             FieldAccessHelper.drawString(Core.getFontSecondary(), g, getLabels()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())], getOffsetX() + getOffsetsX()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())], getOffsetsY()[FieldAccessHelper.toInt(ShortArrayCipherA.getSelectionKey())] + getOffsetY() - 20, anchor, false);
             labelY -= 20;
          }

          // A second label is drawn for the item under the cursor; index 0 is excluded here.
          if (getSelectedIndex() >= 0 && getSelectedIndex() != 0) {
             int selectedAnchor;
             if (getOffsetsX()[getSelectedIndex()] < 100) {
                selectedAnchor = 0;
             } else if (getOffsetsX()[getSelectedIndex()] > 200) {
                selectedAnchor = 1;
             } else {
                selectedAnchor = 2;
             }

             int itemX = getOffsetsX()[getSelectedIndex()];
             int itemY = getOffsetsY()[getSelectedIndex()] - 20;
             // Move the label away from the current item's label when they would overlap.
             if (itemY > labelY && itemY - labelY < 30) {
                itemY += 40;
             }

             if (itemY < labelY && labelY - itemY < 20) {
                itemY -= 5;
             }

             FieldAccessHelper.drawString(Core.getFontPrimary(), g, getLabels()[getSelectedIndex()], getOffsetX() + itemX + 1, getOffsetY() + itemY + 1, selectedAnchor, false);
             FieldAccessHelper.drawString(Core.getFontSecondary(), g, getLabels()[getSelectedIndex()], itemX + getOffsetX(), itemY + getOffsetY(), selectedAnchor, false);
          }
       }

       // Non-compact mode draws the cursor sprite at the cursor; compact mode draws it 9 pixels
       // left of the item under the cursor, and nothing when there is none.
       if (!ObfuscatedHelpers.isCompact()) {
          FieldAccess.drawRegion(g, CallGuards.getImages()[5], 0, 0, 10, 10, 0, getCursorX() - 2, getCursorY(), 0);
       } else if (getSelectedIndex() >= 0) {
          int itemX = getOffsetsX()[getSelectedIndex()];
          int itemY = getOffsetsY()[getSelectedIndex()];
          FieldAccess.drawRegion(g, CallGuards.getImages()[5], 0, 0, 10, 10, 0, getOffsetX() + (itemX - 9), itemY + getOffsetY(), 0);
       }

       // Undoes every translation made above so super.drawOverlay draws in screen coordinates.
       ShortArrayCipherA.translate(g, -com.oblano.Accessors.getTranslateX(g), -CallGuards.getTranslateY(g));
       super.drawOverlay(g);
    }

    @Override
    public final void show() {
       // Calls super.show() first, then rebuilds the backdrop button.
       super.show();
       this.backdropC = new Button(ShortArrayCipherA.getButtonSource(), 0, this);
       // Loads the background only once; the name comes from decodeKey on encodedKeys with three
       // ints, each a constant XORed with getMeasuredWidth of an object. The image size is cached
       // for drawOverlay and the centering below.
       if (getImage() == null) {
          short[] keys = getEncodedKeys();
          int seed = getMeasuredWidth(FieldAccessHelper.getSeed());
          Image2 loaded = CallGuards.loadImage(decodeKey(keys, 0x1abde5 ^ getMeasuredWidth(FieldAccess.getSeedBase()), 0x1ab64f ^ getMeasuredWidth(CallGuards.getKeySource()), 0x1abb12 ^ seed));
          image = loaded;
          backgroundWidth = getImageWidth(Accessors.getImageRef(loaded));
          backgroundHeight = getImageHeight(Accessors.getImageRef(getImage()));
       }

       // Centers the background when the screen is larger. Example: screen 360 and background 340
       // give 180 - 170 = 10. Otherwise the earlier value is kept.
       if (FieldAccess.getScreenWidth() > getBackgroundWidth()) {
          offsetX = FieldAccess.getScreenWidth() / 2 - getBackgroundWidth() / 2;
       }

       if (FieldAccess.getScreenHeight() > getBackgroundHeight()) {
          offsetY = FieldAccess.getScreenHeight() / 2 - getBackgroundHeight() / 2;
       }

       // Layout runs after the offsets are set because it reads them; refreshCursor then matches
       // the new cursor to an item.
       relayout(this);
       refreshCursor();
       ShortArrayCipherA.resetInput();
       labels = Accessors.getLabelArray();
    }

    @Override
    public final void onKeyEvent(int action, int param) {
       switch (action) {
          case 0:
             // Dropping the image makes the next show load it again.
             image = null;
             FieldAccess.showScreen(Core.getHomeScreen());
             break;
          case 1:
             // Collapsing or expanding recomputes the layout, which resets the scroll to 0 and
             // re-aims it at the new cursor.
             this.collapsed = !isCollapsed(this);
             relayout(this);
             break;
          default:
             break;
       }
    }

    @Override
    public final void onUpdate() {
       super.onUpdate();
       int frame = getFrameCounter() + 1;
       frameCounter = frame;
       if (frame > 10000) {
          frameCounter = 0;
       }

       if (getScrollOffsetX() != getScrollTargetX() || getScrollOffsetYValue() != getScrollTargetY()) {
          // Ease the scroll offset towards the target in 1/16 steps.
          velocityX = getScrollTargetX() - getScrollOffsetX() << 1;
          velocityY = getScrollTargetY() - getScrollOffsetYValue() << 1;
          animOffsetX = getAnimOffsetX() + getVelocityX();
          scrollOffsetX = getScrollOffsetX() + (getAnimOffsetX() >> 4);
          animOffsetX = getAnimOffsetX() & 0xf;
          // The y step adds getDragDeltaY(), which returns velocityY.
          animOffsetY = getAnimOffsetY() + getDragDeltaY();
          scrollOffsetY = getScrollOffsetYValue() + (getAnimOffsetY() >> 4);
          animOffsetY = getAnimOffsetY() & 0xf;
          // Clamping keeps the offset within 0..maxScroll even when the target lies outside it.
          if (getScrollOffsetX() < 0) {
             scrollOffsetX = 0;
          }

          if (getScrollOffsetX() > getMaxScrollX()) {
             scrollOffsetX = getMaxScrollX();
          }

          if (getScrollOffsetYValue() < 0) {
             scrollOffsetY = 0;
          }

          if (getScrollOffsetYValue() > getMaxScrollY()) {
             scrollOffsetY = getMaxScrollY();
          }
       }

       int moved;
       // Key state indices 2, 8, 4 and 6 move the cursor 4 pixels up, down, left and right,
       // clamped to 10 beyond the offset on the low side and to maxX/maxY on the high side.
       if (ShortArrayCipherA.getKeyStates()[2]) {
          int next = getCursorY() - 4;
          cursorY = next;
          if (next < getOffsetY() - 10) {
             cursorY = getOffsetY() - 10;
          }

          moved = 1;
       } else {
          moved = 0;
       }

       if (ShortArrayCipherA.getKeyStates()[8]) {
          int next = getCursorY() + 4;
          cursorY = next;
          if (next > getMaxY(this)) {
             cursorY = getMaxY(this);
          }

          moved = 1;
       }

       if (ShortArrayCipherA.getKeyStates()[4]) {
          int next = getCursorX() - 4;
          cursorX = next;
          if (next < getOffsetX() - 10) {
             cursorX = getOffsetX() - 10;
          }

          moved = 1;
       }

       if (ShortArrayCipherA.getKeyStates()[6]) {
          int next = getCursorX() + 4;
          cursorX = next;
          if (next > getMaxX(this)) {
             cursorX = getMaxX(this);
          }

          moved = 1;
       }

       // Any cursor move re-aims the scroll at the cursor and rechecks which item lies under it.
       if (moved != 0) {
          scrollTargetX = getCursorX() - Accessors.getOffsetBase();
          scrollTargetY = getCursorY() - Core.getViewHeight();
          refreshCursor();
       }

       // A press in the bottom strip, scrollLimit pixels high, does not start a drag.
       if (com.oblano.ShortArrayCipherA.isPointerDown() && FieldAccessHelper.getPointerY() < FieldAccess.getScreenHeight() - getScrollLimit()) {
          GameController.dialogOpen = false;
          this.dragging = true;
          this.dragStartX = Accessors.getPointerX();
          this.dragStartY = FieldAccessHelper.getPointerY();
       } else if (FieldAccessHelper.isPointerHeld() && isDragging(this)) {
          scrollTargetX = getScrollTargetX() - (Accessors.getPointerX() - getDragStartX(this));
          scrollTargetY = getScrollTargetY() - (FieldAccessHelper.getPointerY() - getDragStartY(this));
          if (getScrollTargetX() < 0) {
             scrollTargetX = 0;
          }

          if (getScrollTargetY() < 0) {
             scrollTargetY = 0;
          }

          if (getScrollTargetX() > getMaxScrollX()) {
             scrollTargetX = getMaxScrollX();
          }

          if (getScrollTargetY() > getMaxScrollY()) {
             scrollTargetY = getMaxScrollY();
          }

          scrollOffsetX = getScrollTargetX();
          scrollOffsetY = getScrollTargetY();
          this.dragStartX = Accessors.getPointerX();
          this.dragStartY = FieldAccessHelper.getPointerY();
       }

       // On release, the cursor jumps to the touched map point only when the pointer moved less
       // than 10 pixels on both axes since the press.
       if (GuardedAccessors.isRunning()) {
          int deltaX = FieldAccess.getTouchX() - Accessors.getPointerX();
          int deltaY = Core.getTouchY() - FieldAccessHelper.getPointerY();
          // A release within 10 pixels of the press counts as a tap and puts the cursor at the
          // tapped map point, shifted by 8.
          if (FieldAccessHelper.abs(deltaX) < 10 && FieldAccessHelper.abs(deltaY) < 10) {
             cursorX = getScrollOffsetX() + FieldAccess.getTouchX() - 8;
             cursorY = getScrollOffsetYValue() + Core.getTouchY() - 8;
             refreshCursor();
          }

          this.dragging = false;
          GameController.dismissFlag = false;
       }

       // In compact mode on screens at least 320 wide, the button is placed 35 left of center.
       // Example: width 320 gives 125.
       if (ObfuscatedHelpers.isCompact() && FieldAccess.getScreenWidth() >= 320) {
          GuardedAccessors.getButton(this).posX = FieldAccess.getScreenWidth() / 2 - 35;
       }
    }

    /**
     * This getter and those below share one pattern: each returns its field when the shown check
     * on an outside value holds, and otherwise 0, false or null.
     */
    public static int getBackgroundWidth() {
       return XorKey.getKey() <= 0 ? backgroundWidth : 0;
    }

    public static int getScrollOffsetYValue() {
       return FieldAccessHelper.getGuardFlag() < 0 ? scrollOffsetY : 0;
    }

    public static int getFrameCounter() {
       return FieldAccessHelper.getGuardFlag() < 0 ? frameCounter : 0;
    }

    public static int getAnimOffsetX() {
       return ObfuscatedHelpers.getBoundsFlag() <= 0 ? animOffsetX : 0;
    }

    public static int getSelectedIndex() {
       return CallGuards.getFlagMask() > 0 ? selectedIndex : 0;
    }

    public static int getCursorX() {
       return CallGuards.getFlagMask() > 0 ? cursorX : 0;
    }

    public static int getScrollOffsetX() {
       return XorKey.getKey() < 0 ? scrollOffsetX : 0;
    }

    public static int getCellWidth() {
       return GuardedAccessors.computeHash() > 0 ? cellWidth : 0;
    }

    public static short[] getEncodedKeys() {
       return Accessors.getMask() <= 0 ? encodedKeys : null;
    }

    public static int[] getOffsetsX() {
       return GuardedAccessors.computeHash() > 0 ? offsetsX : null;
    }

    public static int[] getOffsetsY() {
       return FieldAccessHelper.getGuardFlag() < 0 ? offsetsY : null;
    }

    /**
     * Casts its argument to Image, so a non-image argument throws ClassCastException when the
     * check passes.
     */
    public static int getImageWidth(Object arg0) {
       return Accessors.getMask() < 0 ? Image2.getWidth((Image) arg0) : 0;
    }

    public static int getRows() {
       return ObfuscatedHelpers.getBoundsFlag() < 0 ? rows : 0;
    }

    /**
     * Runs layoutItems on the given screen only when FieldAccess.getFlagBase() >= 0; otherwise it
     * does nothing.
     */
    public static void relayout(Object arg0) {
       if (FieldAccess.getFlagBase() >= 0) {
          ((MenuScreen3) arg0).layoutItems();
       }
    }

    public static int getOffsetX() {
       return XorKey.getKey() <= 0 ? offsetX : 0;
    }

    public static int getMaxScrollX() {
       return FieldAccessHelper.getGuardFlag() < 0 ? maxScrollX : 0;
    }

    public static int getAnimOffsetY() {
       return ObfuscatedHelpers.getBoundsFlag() <= 0 ? animOffsetY : 0;
    }

    public static int getDragStartY(Object arg1) {
       return Core.getModeFlag() >= 0 ? ((MenuScreen3) arg1).dragStartY : 0;
    }

    /**
     * The getters taking Object cast it to MenuScreen3 before reading the per-object field.
     */
    public static int getMaxX(Object arg1) {
       return FieldAccess.getFlagBase() > 0 ? ((MenuScreen3) arg1).maxX : 0;
    }

    public static int getImageHeight(Object arg0) {
       return ObfuscatedHelpers.getBoundsFlag() < 0 ? Image2.getHeight((Image) arg0) : 0;
    }

    public static int getScrollTargetX() {
       return Core.getModeFlag() > 0 ? scrollTargetX : 0;
    }

    public static int getColumns() {
       return XorKey.getKey() < 0 ? columns : 0;
    }

    public static int getMaxScrollY() {
       return CallGuards.getFlagMask() > 0 ? maxScrollY : 0;
    }

    /**
     * Returns Core.identityHash of the argument; show XORs it into the decodeKey inputs.
     */
    public static int getMeasuredWidth(Object arg0) {
       return Core.getModeFlag() >= 0 ? Core.identityHash(arg0) : 0;
    }

    public static int getOriginX(Object arg1) {
       return CallGuards.getFlagMask() >= 0 ? ((MenuScreen3) arg1).originX : 0;
    }

    public static int getScrollLimit() {
       return FieldAccessHelper.getGuardFlag() <= 0 ? scrollLimit : 0;
    }

    public static int getMaxY(Object arg1) {
       return Accessors.getMask() < 0 ? ((MenuScreen3) arg1).maxY : 0;
    }

    /**
     * Passes the key array and three ints to FieldAccessHelper.decodeString; show uses the result
     * as the image name.
     */
    public static String decodeKey(Object arg1, int arg2, int arg3, int arg4) {
       return ObfuscatedHelpers.getBoundsFlag() <= 0 ? FieldAccessHelper.decodeString((short[]) arg1, arg2, arg3, arg4) : null;
    }

    public static Image2 getImage() {
       return Accessors.getMask() < 0 ? image : null;
    }

    public static MenuScreen3 currentInstance() {
       return Core.getModeFlag() >= 0 ? instance : null;
    }

    public static int getCursorY() {
       return Core.getModeFlag() > 0 ? cursorY : 0;
    }

    public static int getDragDeltaY() {
       return ObfuscatedHelpers.getBoundsFlag() <= 0 ? velocityY : 0;
    }

    public static int getOriginY(Object arg1) {
       return XorKey.getKey() < 0 ? ((MenuScreen3) arg1).originY : 0;
    }

    public static int getOffsetY() {
       return Accessors.getMask() <= 0 ? offsetY : 0;
    }

    public static int getScrollTargetY() {
       return ObfuscatedHelpers.getBoundsFlag() <= 0 ? scrollTargetY : 0;
    }

    public static int getVelocityX() {
       return GuardedAccessors.computeHash() >= 0 ? velocityX : 0;
    }

    /**
     * Recomputes selectedIndex only when FieldAccess.getFlagBase() >= 0; otherwise the old
     * selection stays.
     */
    public static void refreshCursor() {
       if (FieldAccess.getFlagBase() >= 0) {
          findItemAtCursor();
       }
    }

    public static boolean isDragging(Object arg1) {
       return Accessors.getMask() < 0 ? ((MenuScreen3) arg1).dragging : false;
    }

    public static String[] getLabels() {
       return XorKey.getKey() < 0 ? labels : null;
    }

    public static boolean isCollapsed(Object arg1) {
       return FieldAccess.getFlagBase() >= 0 ? ((MenuScreen3) arg1).collapsed : false;
    }

    public static int getBackgroundHeight() {
       return Core.getModeFlag() > 0 ? backgroundHeight : 0;
    }

    public static int getDragStartX(Object arg1) {
       return FieldAccessHelper.getGuardFlag() < 0 ? ((MenuScreen3) arg1).dragStartX : 0;
    }

    /**
     * Resets every static field, including the tables and the instance, to 0 or null. Per-object
     * fields are untouched, and the tables stay null until cinitclone runs again.
     */
    public static void clears() {
       offsetsY = null;
       labels = null;
       instance = null;
       image = null;
       backgroundWidth = 0;
       backgroundHeight = 0;
       cursorX = 0;
       cursorY = 0;
       selectedIndex = 0;
       frameCounter = 0;
       scrollTargetX = 0;
       scrollTargetY = 0;
       velocityX = 0;
       velocityY = 0;
       animOffsetX = 0;
       animOffsetY = 0;
       scrollOffsetX = 0;
       scrollOffsetY = 0;
       maxScrollX = 0;
       maxScrollY = 0;
       encodedKeys = null;
       offsetX = 0;
       offsetY = 0;
       scrollLimit = 0;
       cellWidth = 0;
       columns = 0;
       rows = 0;
       offsetsX = null;
    }
}
