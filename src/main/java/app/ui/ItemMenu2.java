/*
 * Runs an on-screen menu entity that can be opened in five ways: a bar of fixed action buttons, a
 * list copied from given labels, a caller's list shown as a dialog or a horizontal strip, a
 * message box with buttons, and a pinned list. Each opener sizes and places the menu, then sets
 * closing to true; tick and paint do nothing until that flag reads true. Each frame, update turns
 * key and pointer input into a selected index, a scroll destination or a fling speed. tick eases
 * the drawn scroll offset toward that destination, plays the slide of the bar, and fires the
 * chosen button once the flick countdown ends. Scroll state is static, so every instance shares
 * one scroll position.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Per-instance fields hold geometry, selection and drag history; the static fields hold the shared
 * scroll and dialog state. The backButton field set by each opener is inherited from Entity, since
 * it is not declared here.
 */
public final class ItemMenu2 extends Entity {
    public static boolean     flag          = false;
    /**
     * Records which opener ran last: open sets 2, openList sets 1, and the other openers set 0.
     */
    public static byte        kind          = 0;
    /**
     * Element of options under the dialog cursor. Set to the first option when a dialog opens with
     * options, and replaced whenever the cursor changes by key or tap.
     */
    public static GameObject  selectedChoice           = null;
    /**
     * Copy of the number passed to openList, which also stores it in offsetY.
     */
    public static int         pageIndex     = 0;
    /**
     * Scroll destination in pixels. Key handling and drag handling keep it within 0..scrollExtent,
     * and tick moves scrollTarget toward it each frame.
     */
    private static int          scrollVelocity     = 0;
    /**
     * Scroll offset actually used to translate drawing. It follows the finger directly during a
     * drag and may leave 0..scrollExtent there, so paint can show overscroll.
     */
    private static int          scrollTarget       = 0;
    /**
     * Largest allowed scroll, in pixels. It is the overflow of the content past the visible area,
     * or 0 when everything fits.
     */
    private static int          scrollExtent        = 0;
    /**
     * Set to 50 by the strip layout of openAsDialog; tick halves it each frame until it reaches 0.
     */
    private static int          scrollFriction  = 0;
    // Encoded label text, decoded with keys derived from runtime objects
    private static short[]      codes   = null;
    /**
     * When true, a choice row is shown above the list, and the left/right keys or the arrow taps
     * move cursor through options.
     */
    private static boolean      dialogOpen      = false;
    /**
     * update does nothing unless isFocused reports this flag. initStatics sets it true and clears
     * sets it false.
     */
    private static boolean      hasFocus         = false;
    /**
     * Despite its name, this flag gates tick and paint. Each opener sets it false while it builds
     * the menu and true once the layout is complete.
     */
    private static boolean      closing      = false;

    /**
     * Choice objects cycled by cursor when dialogOpen is set. selectedChoice holds the element
     * under the cursor.
     */
    private ItemList options;
    private int     offsetX;
    private int     offsetY;
    /**
     * Passed with offsetY to Strings.lookupObject in paint to find the object whose icon and name
     * head the message box.
     */
    private byte    kindCode;
    /**
     * Slide animation state used by tick. Positive values grow scrollOffset by one cell per tick
     * until it reaches width; negative values shrink it to 0 and then close the menu. open starts
     * it at 1, and an outside tap in input mode 2 sets it to -1.
     */
    private byte    state       = 0;
    /**
     * Width of the bar revealed so far in input mode 2; paint clips the buttons to this width.
     */
    private int     scrollOffset;
    /**
     * Number of button cells that fit in the bar built by open, capped at the number of items.
     */
    private int     visibleCount;
    /**
     * Set only by openWithItems. It stops an outside tap from closing the menu and suppresses the
     * overlay paint draws for unpinned menus.
     */
    private boolean pinned      = false;
    private int     slot;
    /**
     * Taken from StringLookup.isDockedLeft in open. When true the bar is anchored at x = 20 and
     * grows rightward; when false it is centered and grows from the middle.
     */
    private boolean locked    = false;
    private Button titleItem;
    private Button headerItem;
    /**
     * Center x of the left column of buttons in openList; buttonGap is the space between the two
     * columns.
     */
    private int     buttonsX;
    private int     buttonGap;
    private int     width;
    /**
     * Ticks the pointer has stayed down during the current drag; more than 5 counts as a long
     * press.
     */
    private int     dragFrames;
    /**
     * Pointer coordinate at press time. It is set to -1000 once a long press or tap has chosen a
     * row, so the same press cannot pick again.
     */
    private int     touchStart;
    /**
     * The last three pointer samples, newest at index 0. The release code sums their differences
     * to judge the fling direction.
     */
    private int[]   dragHistory = new int[3];
    private boolean dragging;
    private boolean moved;
    /**
     * Countdown to firing the selected button: release code sets it to 1, and the next tick lowers
     * it to 0 and dispatches the action.
     */
    private int     flickState;
    /**
     * Fling speed times 100. tick adds one hundredth of it to scrollVelocity each frame and decays
     * it by 9/10.
     */
    private int     velocityStep;
    private int     scrollDelta;
    /**
     * Low four bits carried between ticks by the easing in tick, so small scroll gaps still close
     * over time.
     */
    private int     frictionRemainder;
    public boolean  active;
    public Animation2  menuBox;
    private ItemList items;
    /**
     * Highlighted row or cell, or -1 for none. Wide screens open with -1, so nothing is
     * highlighted until the user picks.
     */
    private int     selectedIndex;
    private int     cursor;
    private int     originX;
    private int     originY;
    private int     itemHeight;
    private int     height;
    /**
     * Vertical position the box is drawn at. Each opener sets it to originY, and tick moves it up
     * toward originY whenever it is larger.
     */
    private int     currentY;
    private int     titleHeight;
    /**
     * Placement and drawing mode: 0 bottom-left, 1 bottom-right, 2 and 4 centered, 3 top-left, and
     * -1 for the horizontal strip in openAsDialog.
     */
    private int     layout;
    /**
     * Rows visible before the list scrolls. When there are more items, height is capped at maxRows
     * rows and the rest becomes scrollExtent.
     */
    private int     maxRows;
    private String  title     = FieldReader.defaultText();
    /**
     * Title wrapped to the box width by openList. Its line count sets the message box height.
     */
    private String[] lines;

    /**
     * Called from the static initializer. It also leaves hasFocus and closing true, so a menu can
     * be focused and drawn before clears runs.
     */
    public static void initStatics() {
        codes = new short[] {
                (short)1874, (short)1914, (short)1905, (short)1898, (short)1837,
                (short)1855, (short)1906, (short)1914, (short)1905, (short)1898,
                (short)1878, (short)1899, (short)1914, (short)1906, (short)1900,
                (short)388, (short)408, (short)388, (short)415, (short)2333,
                (short)2865, (short)2841, (short)2834, (short)2825, (short)2894,
                (short)2908, (short)2833, (short)2841, (short)2834, (short)2825,
                (short)2869, (short)2824, (short)2841, (short)2833, (short)2894,
                (short)3326, (short)3286, (short)3293, (short)3270, (short)3201,
                (short)3219, (short)3294, (short)3286, (short)3293, (short)3270,
                (short)3322, (short)3271, (short)3286, (short)3294, (short)3200,
                (short)1659, (short)1632, (short)1632, (short)1647, (short)1635,
                (short)1643};
        flag = false;
        dialogOpen = false;
        hasFocus = true;
        closing = true;
        selectedChoice = null;
    }

    /**
     * Despite its name, this runs a button's action. It does so only when Assets.getHandler has
     * nothing for the button: then the action code and index go to the button's target, or to the
     * open root when there is no target. For any non-null button it then clears
     * GameSettings.isSwiping. A null button does nothing.
     */
    private static void clearFocus(final Button menuButton) {
        if (menuButton != null) {
            if (Assets.getHandler(menuButton) == null) {
                if (StringLookup.getTarget(menuButton) != null) {
                    ObfuscatedStringConfig.dispatch(StringLookup.getTarget(menuButton), ObfuscatedStringConfig.getAction(menuButton), Checks.indexOf(menuButton));
                } else {
                    IntCodec.dispatchDefault(Checks.openRoot(), ObfuscatedStringConfig.getAction(menuButton), Checks.indexOf(menuButton));
                }
            }
            GameSettings.isSwiping = false;
        }
    }

    /**
     * Zeroes the drag history and flick state. Each opener calls this last through resetScroll, so
     * a new menu never inherits a drag or fling from the menu shown before it.
     */
    private void resetHistory() {
        for (int i = 0; i < getDragHistory(this).length; ++i) {
            getDragHistory(this)[i] = 0;
        }
        dragFrames = 0;
        touchStart = 0;
        dragging = false;
        moved = false;
        flickState = 0;
        velocityStep = 0;
    }

    /**
     * Sets originX and originY from layout and the current size, so width and height must be final
     * before this runs. Example: for layout 0 with screen height 320, line height 20 and height
     * 100, originY is 320 - 20 - 100 - 2 = 198, and 218 on a wide screen. Layout -1 and unknown
     * values leave the origin as it was.
     */
    private void layoutItems() {
        switch (getLayout(this)) {
            case 0:
                originX = 2;
                originY = (StringLookup.screenHeight() - Checks.lineHeight() - getHeight(this)) - 2;
                if (Bounds.isWide()) {
                    originY = getOriginY(this) + Checks.lineHeight();
                }
                break;
            case 1:
                originX = StringLookup.screenWidth() - getWidth(this) - 2;
                originY = (StringLookup.screenHeight() - Checks.lineHeight() - getHeight(this)) - 2;
                if (Bounds.isWide()) {
                    originY = getOriginY(this) + Checks.lineHeight();
                }
                break;
            case 2:
            case 4:
                originX = Checks.centerX() - getWidth(this) / 2;
                // Centers the box and then moves it down by half a row plus 6, leaving room for
                // the title bar above it. Example: screen height 320, height 168, item height 20
                // gives 160 - 84 - 2 + 10 + 6 = 90.
                originY = StringLookup.screenHeight() / 2 - getHeight(this) / 2 - 2 + getItemHeight(this) / 2 + 6;
                break;
            case 3:
                originX = 2;
                originY = 2;
                break;
            default:
                break;
        }
    }

    // Drag and fling handling for the horizontal list
    private void handleDrag() {
        if (FieldReader.isPointerDown()) {
            if (!isDragging(this) && IntCodec.isPressedIn(getOriginX(this), getOriginY(this), getWidth(this), getHeight(this))) {
                for (int i = 0; i < getDragHistory(this).length; ++i) {
                    getDragHistory(this)[i] = Checks.pointerX();
                }
                touchStart = Checks.pointerX();
                dragging = true;
                // Remembers whether a fling was still running when the finger landed. Such a touch
                // only stops the scroll, and it neither selects nor starts a new fling on release.
                moved = getVelocityStep(this) != 0;
                velocityStep = 0;
            } else if (isDragging(this)) {
                dragFrames = getDragFrames(this) + 1;
                // A long press is more than 5 frames at the exact press coordinate. It picks the
                // cell under the finger: for scrollVelocity 80, pointer x 150, originX 10 and cell
                // size 60, the result is (80 + 140) / 60 = 3.
                if (getDragFrames(this) > 5 && getTouchStart(this) == Checks.pointerX() && !isMoved(this)) {
                    touchStart = -1000;
                    selectedIndex = (getScrollVelocity() + Checks.pointerX() - getOriginX(this)) / getItemHeight(this);
                }
                int d = Checks.pointerX() - getDragHistory(this)[0];
                // Any movement since the last sample cancels a pending selection, so a drag never
                // fires an item.
                if (d != 0 && getSelectedIndex(this) != -1) {
                    selectedIndex = -1;
                }
                for (int i = getDragHistory(this).length - 1; i > 0; --i) {
                    getDragHistory(this)[i] = getDragHistory(this)[i - 1];
                }
                getDragHistory(this)[0] = Checks.pointerX();
                // The destination follows the finger and is clamped. The drawn offset moves by the
                // full delta inside the range but only by half the delta once outside it, which
                // gives the overscroll a rubber-band feel.
                scrollVelocity = getScrollVelocity() - d;
                if (scrollVelocity < 0) {
                    scrollVelocity = 0;
                }
                if (getScrollVelocity() > getScrollExtent()) {
                    scrollVelocity = getScrollExtent();
                }
                scrollTarget = getScrollTarget() - (((getScrollTarget() < 0 || getScrollTarget() > getScrollExtent()) ? (d / 2) : d));
            }
        }
        if (Bounds.hasInput() && isDragging(this)) {
            final int d2 = Checks.pointerX();
            final int y = getDragHistory(this)[0];
            GameSettings.isFinished = false;
            // A release within 20 px of both the last sample and the press point, on a touch that
            // did not stop a fling, counts as a tap. It selects the cell under the finger, and
            // tick fires it on the next frame.
            if (Strings.absVal(d2 - y) < 20 && Strings.absVal(Checks.pointerX() - getTouchStart(this)) < 20 && !isMoved(this)) {
                velocityStep = 0;
                scrollVelocity = getScrollTarget();
                touchStart = -1000;
                selectedIndex = (getScrollVelocity() + Checks.pointerX() - getOriginX(this)) / getItemHeight(this);
                dragFrames = 0;
                flickState = 1;
            } else if (getSelectedIndex(this) != -1 && getDragFrames(this) > 5) {
                dragFrames = 0;
                flickState = 1;
            } else if (getSelectedIndex(this) == -1 && !isMoved(this)) {
                // A release outside the range springs back: setting the destination to 0 or
                // scrollExtent lets tick ease the drawn offset back.
                if (getScrollTarget() < 0) {
                    scrollVelocity = 0;
                } else if (getScrollTarget() > getScrollExtent()) {
                    scrollVelocity = getScrollExtent();
                } else {
                    // The three differences telescope to the current pointer minus the oldest
                    // sample. Example: pointer 100 with history [110, 125, 140] gives -40, which
                    // maps to -10 and a velocityStep of 1000. The fling speed is therefore always
                    // ±10 px per tick, whatever the actual swipe speed.
                    final int deltaY = Checks.pointerX() - getDragHistory(this)[0] + (getDragHistory(this)[0] - getDragHistory(this)[1]) + (getDragHistory(this)[1] - getDragHistory(this)[2]);
                    int n5 = 0;
                    if (deltaY > 10) {
                        n5 = 10;
                    } else if (deltaY < -10) {
                        n5 = -10;
                    }
                    velocityStep = -n5 * 100;
                }
            }
            dragging = false;
            dragFrames = 0;
            GameSettings.isFinished = false;
        }
        // A cancelled pointer only ends the drag; it selects nothing and starts no fling.
        if (Assets.isPointerCancelled() && isDragging(this)) {
            dragging = false;
        }
    }

    /**
     * Like every static accessor below, this returns the field only when its guard call passes the
     * comparison shown, and 0, false or null otherwise. Each accessor casts its argument, so it
     * must be an ItemMenu2 (a Button for selectItem). The guard source and comparison differ from
     * accessor to accessor.
     */
    public static int getWidth(Object p) {
        return Bounds.guardValue() < 0 ? ((ItemMenu2) p).width : 0;
    }

    public static boolean isDragging(Object p) {
        return IntCodec.guardValue() >= 0 ? ((ItemMenu2) p).dragging : false;
    }

    public static void resetScroll(Object p) {
        if (Strings.guardValue() < 0) {
            ((ItemMenu2) p).resetHistory();
        }
    }

    public static int getSelectedIndex(Object p) {
        return StringLookup.guardValue() > 0 ? ((ItemMenu2) p).selectedIndex : 0;
    }

    public static int getHeight(Object p) {
        return Timer.guardValue() < 0 ? ((ItemMenu2) p).height : 0;
    }

    public static int getKey(Object p) {
        // Key material for the decode helpers: keyOf applied to a seed object, or 0 when the guard
        // fails.
        return Bounds.guardValue() <= 0 ? ObfuscatedStringConfig.keyOf(p) : 0;
    }

    /**
     * Passes a code array and three keys to FieldReader.decodeChars; the other decodeVia helpers
     * differ only in which class decodes and which guard they check.
     */
    public static String decodeViaFieldReader(Object p, int char1, int char2, int char3) {
        return StringLookup.guardValue() > 0 ? FieldReader.decodeChars((short[]) p, char1, char2, char3) : null;
    }

    public static int getOffsetY(Object p) {
        return Timer.guardValue() <= 0 ? ((ItemMenu2) p).offsetY : 0;
    }

    public static boolean isFocused() {
        return Timer.guardValue() < 0 ? ItemMenu2.hasFocus : false;
    }

    public static int getDragFrames(Object p) {
        return Timer.guardValue() <= 0 ? ((ItemMenu2) p).dragFrames : 0;
    }

    public static int[] getDragHistory(Object p) {
        return StringLookup.guardValue() >= 0 ? ((ItemMenu2) p).dragHistory : null;
    }

    public static int getSlot(Object p) {
        return Strings.guardValue() < 0 ? ((ItemMenu2) p).slot : 0;
    }

    public static Button getTitleItem(Object p) {
        return Strings.guardValue() <= 0 ? ((ItemMenu2) p).titleItem : null;
    }

    public static int getTouchStart(Object p) {
        return Checks.guardValue() <= 0 ? ((ItemMenu2) p).touchStart : 0;
    }

    public static String decodeViaAssets(Object p, int char1, int char2, int char3) {
        return IntCodec.guardValue() >= 0 ? Assets.decodeChars((short[]) p, char1, char2, char3) : null;
    }

    public static int getFlickState(Object p) {
        return ObfuscatedStringConfig.guardValue() >= 0 ? ((ItemMenu2) p).flickState : 0;
    }

    public static byte getKindCode(Object p) {
        return Timer.guardValue() < 0 ? ((ItemMenu2) p).kindCode : 0;
    }

    public static boolean isMoved(Object p) {
        return Bounds.guardValue() < 0 ? ((ItemMenu2) p).moved : false;
    }

    public static boolean isPinned(Object p) {
        return Assets.guardValue() > 0 ? ((ItemMenu2) p).pinned : false;
    }

    public static String decodeViaChecks(Object p, int char1, int char2, int char3) {
        return Assets.guardValue() > 0 ? Checks.decodeChars((short[]) p, char1, char2, char3) : null;
    }

    public static byte getState(Object p) {
        return Strings.guardValue() < 0 ? ((ItemMenu2) p).state : 0;
    }

    public static boolean isClosing() {
        return Bounds.guardValue() < 0 ? ItemMenu2.closing : false;
    }

    public static Button getHeaderItem(Object p) {
        return Assets.guardValue() >= 0 ? ((ItemMenu2) p).headerItem : null;
    }

    public static int getOffsetX(Object p) {
        return Timer.guardValue() <= 0 ? ((ItemMenu2) p).offsetX : 0;
    }

    public static int getLayout(Object p) {
        return StringLookup.guardValue() >= 0 ? ((ItemMenu2) p).layout : 0;
    }

    public static ItemList getOptions(Object p) {
        return IntCodec.guardValue() > 0 ? ((ItemMenu2) p).options : null;
    }

    public static boolean isDialogOpen() {
        return IntCodec.guardValue() >= 0 ? ItemMenu2.dialogOpen : false;
    }

    public static int getTitleHeight(Object p) {
        return Assets.guardValue() > 0 ? ((ItemMenu2) p).titleHeight : 0;
    }

    public static boolean isLocked(Object p) {
        return Checks.guardValue() < 0 ? ((ItemMenu2) p).locked : false;
    }

    public static ItemList getItems(Object p) {
        return Strings.guardValue() < 0 ? ((ItemMenu2) p).items : null;
    }

    public static int getButtonGap(Object p) {
        return IntCodec.guardValue() >= 0 ? ((ItemMenu2) p).buttonGap : 0;
    }

    public static int getScrollDelta(Object p) {
        return Strings.guardValue() < 0 ? ((ItemMenu2) p).scrollDelta : 0;
    }

    public static int getCursor(Object p) {
        return Assets.guardValue() >= 0 ? ((ItemMenu2) p).cursor : 0;
    }

    public static int getButtonsX(Object p) {
        return Assets.guardValue() > 0 ? ((ItemMenu2) p).buttonsX : 0;
    }

    public static int getCurrentY(Object p) {
        return ObfuscatedStringConfig.guardValue() > 0 ? ((ItemMenu2) p).currentY : 0;
    }

    public static int getVisibleCount(Object p) {
        return Strings.guardValue() <= 0 ? ((ItemMenu2) p).visibleCount : 0;
    }

    public static int getOriginY(Object p) {
        return ObfuscatedStringConfig.guardValue() >= 0 ? ((ItemMenu2) p).originY : 0;
    }

    public static String decodeViaConfig(Object p, int char1, int char2, int char3) {
        return Timer.guardValue() < 0 ? ObfuscatedStringConfig.decodeChars((short[]) p, char1, char2, char3) : null;
    }

    public static int getScrollVelocity() {
        return IntCodec.guardValue() >= 0 ? ItemMenu2.scrollVelocity : 0;
    }

    public static int getScrollExtent() {
        return Bounds.guardValue() < 0 ? ItemMenu2.scrollExtent : 0;
    }

    public static short[] getCodes() {
        return Bounds.guardValue() <= 0 ? ItemMenu2.codes : null;
    }

    public static String getTitle(Object p) {
        return ObfuscatedStringConfig.guardValue() > 0 ? ((ItemMenu2) p).title : null;
    }

    public static int getVelocityStep(Object p) {
        return Checks.guardValue() <= 0 ? ((ItemMenu2) p).velocityStep : 0;
    }

    /**
     * Runs the action of the given button through clearFocus; the argument must be a Button.
     */
    public static void selectItem(Object p) {
        if (Checks.guardValue() <= 0) {
            clearFocus((Button) p);
        }
    }

    public static int getMaxRows(Object p) {
        return IntCodec.guardValue() >= 0 ? ((ItemMenu2) p).maxRows : 0;
    }

    /**
     * Runs the horizontal drag handling for this menu.
     */
    public static void closeItem(Object p) {
        if (Strings.guardValue() <= 0) {
            ((ItemMenu2) p).handleDrag();
        }
    }

    public static int getOriginX(Object p) {
        return Bounds.guardValue() <= 0 ? ((ItemMenu2) p).originX : 0;
    }

    /**
     * Recomputes the origin from layout; the openers call it after width and height are set.
     */
    public static void stopScroll(Object p) {
        if (Strings.guardValue() < 0) {
            ((ItemMenu2) p).layoutItems();
        }
    }

    public static int getScrollTarget() {
        return StringLookup.guardValue() > 0 ? ItemMenu2.scrollTarget : 0;
    }

    public static int getScrollOffset(Object p) {
        return Strings.guardValue() <= 0 ? ((ItemMenu2) p).scrollOffset : 0;
    }

    public static int getFrictionRemainder(Object p) {
        return Checks.guardValue() <= 0 ? ((ItemMenu2) p).frictionRemainder : 0;
    }

    public static int getScrollFriction() {
        return Timer.guardValue() < 0 ? ItemMenu2.scrollFriction : 0;
    }

    public static String[] getLines(Object p) {
        return IntCodec.guardValue() > 0 ? ((ItemMenu2) p).lines : null;
    }

    public static int getItemHeight(Object p) {
        return Timer.guardValue() < 0 ? ((ItemMenu2) p).itemHeight : 0;
    }

    public static String decodeViaLookup(Object p, int char1, int char2, int char3) {
        return Timer.guardValue() < 0 ? StringLookup.decodeChars((short[]) p, char1, char2, char3) : null;
    }

    /**
     * Builds the bottom action bar. Each Button takes a label, an action number matching an
     * onClick case (details 3, trade 4, party 5, status 6, friend 7, title 8, guild 9, event 10,
     * settings 11, map 12, header 14), a second number, and this menu. The bar then slides open
     * through tick because state starts at 1.
     */
    public final void open() {
        this.locked = StringLookup.isDockedLeft();
        this.state = 1;
        ItemMenu2.closing = false;
        this.pinned = false;
        this.flickState = 0;
        this.backButton = null;
        ItemMenu2.kind = 2;
        this.cursor = 0;
        this.title = FieldReader.defaultText();
        ItemMenu2.flag = false;
        ItemMenu2.dialogOpen = false;
        this.selectedIndex = 0;
        this.width = StringLookup.screenWidth() - 40;
        this.active = true;
        this.itemHeight = 40;
        ItemMenu2.scrollVelocity = 0;
        ItemMenu2.scrollTarget = 0;
        this.scrollOffset = 0;
        this.height = 40;
        // Cells are 40 px squares, so the cell count is the usable width over 40. Example: screen
        // width 240 gives 200 / 40 = 5.
        this.visibleCount = (byte) (getWidth(this) / getHeight(this));
        final short[] ss = getCodes();
        final int key = getKey(IntCodec.menuSeed());
        // The list is constructed from decoded text built from codes and three seed keys.
        this.items = new ItemList(decodeViaLookup(ss, 0x1ab6a1 ^ getKey(Checks.menuSeed()), 0x1ac926 ^ getKey(Bounds.menuSeed()), 0x1ac253 ^ key));
        final Button detailsButton = new Button(Strings.detailsLabel(), 3, 2, this);
        final Button tradeButton = new Button(StringLookup.tradeLabel(), 4, 4, this);
        final Button partyButton = new Button(FieldReader.partyLabel(), 5, 3, this);
        final Button statusButton = new Button(Checks.statusLabel(), 6, 0, this);
        final Button friendButton = new Button(FieldReader.friendLabel(), 7, 1, this);
        final short[] ss1 = getCodes();
        final int key1 = getKey(StringLookup.labelSeed());
        this.headerItem = new Button(decodeViaChecks(ss1, 0x1ab244 ^ getKey(StringLookup.menuSeed()), 0x1ac225 ^ getKey(ObfuscatedStringConfig.menuSeed()), 0xdd30 ^ key1), 14, 10, this);
        // The title button's label is the local player's name followed by decoded text and
        // Checks.titleSuffix, joined in a StringBuffer.
        final StringBuffer buffer = new StringBuffer(Checks.nameOf(IntCodec.localPlayer()));
        final short[] ss2 = getCodes();
        final int key2 = getKey(ObfuscatedStringConfig.titleSeed());
        this.titleItem = new Button(Strings.toText(Assets.append(Assets.append(buffer,
                decodeViaLookup(ss2, 0x1abe1a ^ getKey(FieldReader.titleSeed()), 0x1ab2c0 ^ getKey(Assets.titleSeed()), 0xfd1 ^ key2)), Checks.titleSuffix())), 8, 5, this);
        final Button settingsButton = new Button(Bounds.settingsLabel(), 11, 9, this);
        final Button mapButton = new Button(Strings.mapLabel(), 12, 8, this);
        Assets.addItem(getItems(this), getHeaderItem(this));
        Assets.addItem(getItems(this), statusButton);
        Assets.addItem(getItems(this), friendButton);
        // Guild and event buttons are added only when the current character has a guild or an
        // event is active. This shifts the position of every later button.
        if (Strings.guildOf(ObfuscatedStringConfig.currentCharacter()) != null) {
            final Button guildButton = new Button(FieldReader.guildLabel(), 9, 6, this);
            Assets.addItem(getItems(this), guildButton);
        }
        if (Checks.currentEvent() != null) {
            final Button eventButton = new Button(Assets.eventLabel(), 10, 7, this);
            Assets.addItem(getItems(this), eventButton);
        }
        Assets.addItem(getItems(this), detailsButton);
        Assets.addItem(getItems(this), partyButton);
        Assets.addItem(getItems(this), settingsButton);
        Assets.addItem(getItems(this), tradeButton);
        Assets.addItem(getItems(this), getTitleItem(this));
        Assets.addItem(getItems(this), mapButton);
        if (getVisibleCount(this) > FieldReader.size(getItems(this))) {
            this.visibleCount = FieldReader.size(getItems(this));
        }
        // Once visibleCount is capped to the item count, a short list gets a narrower bar that
        // exactly fits its buttons.
        this.width = getVisibleCount(this) * getHeight(this);
        ItemMenu2.scrollExtent = 0;
        if (!isLocked(this)) {
            this.originX = Checks.centerX() - getWidth(this) / 2;
        } else {
            this.originX = 20;
        }
        this.originY = StringLookup.screenHeight() - 40;
        this.currentY = getOriginY(this);
        if (Bounds.isWide()) {
            this.selectedIndex = -1;
        }
        ItemMenu2.closing = true;
        // Icon centers sit one cell apart: button i is centered at originX + 20 + 40 * i, and its
        // frame comes from Bounds.iconFrames at the button's index. Buttons past the visible width
        // are scrolled in by tick, which offsets them by scrollTarget.
        for (int i = 0; i < FieldReader.size(getItems(this)); ++i) {
            final Button menuButton = (Button) StringLookup.elementAt(getItems(this), i);
            Strings.placeIcon(menuButton, getOriginX(this) + getHeight(this) / 2 + getHeight(this) * i, getOriginY(this) + getHeight(this) / 2,
                    Bounds.iconFrames()[Checks.indexOf(menuButton)], Checks.labelOf(menuButton), 0, -32);
        }
        // Overflow in pixels. Example: 11 buttons with 5 visible gives (11 - 5) * 40 = 240 px of
        // scroll.
        ItemMenu2.scrollExtent = (FieldReader.size(getItems(this)) - getVisibleCount(this)) * getHeight(this);
        this.selectedIndex = -1;
        resetScroll(this);
    }

    /**
     * Shows a centered list of copies of the labels in itemList. Each copy gets action 2, which
     * onClick turns into a command carrying offsetY, offsetX and the chosen row. The n parameter
     * is not read.
     */
    public final void openAt(final ItemList itemList, final int n, final int offsetX, final int offsetY, final String s) {
        int n2 = 120;
        ItemMenu2.closing = false;
        this.pinned = false;
        this.flickState = 0;
        this.backButton = null;
        this.menuBox = null;
        ItemMenu2.dialogOpen = false;
        this.options = null;
        this.title = s;
        ItemMenu2.flag = false;
        ItemMenu2.kind = 0;
        this.selectedIndex = 0;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.layout = 2;
        this.active = true;
        final short[] ss = getCodes();
        final int key = getKey(Strings.listSeed());
        this.items = new ItemList(decodeViaFieldReader(ss, 0x1ac17c ^ getKey(Assets.listSeed()), 0x1abda5 ^ getKey(Strings.headerSeed()), 0x1ace7b ^ key));
        this.itemHeight = Checks.lineHeight();
        if (Bounds.isWide()) {
            this.itemHeight = 32;
        }
        // Rows fill about three quarters of the screen, minus one row for the title. Example:
        // height 320 with 20 px rows gives 240 / 20 - 1 = 11. Wide screens use 32 px rows, giving
        // 7 - 1 + 1 = 7.
        this.maxRows = StringLookup.screenHeight() / 4 * 3 / getItemHeight(this) - 1;
        if (Bounds.isWide()) {
            this.maxRows = getMaxRows(this) + 1;
        }
        this.width = StringLookup.screenWidth() / 3;
        this.titleHeight = getItemHeight(this);
        // The width is the widest of 120, title width + 30 and each label width + 20, capped at
        // the screen width. The screenWidth / 3 value set above is replaced here, so it is not a
        // minimum in this opener.
        if (120 < Checks.textWidth(ObfuscatedStringConfig.boldFont(), s) + 30) {
            n2 = Checks.textWidth(ObfuscatedStringConfig.boldFont(), s) + 30;
        }
        for (int n3 = 0; n3 < FieldReader.size(itemList); ++n3) {
            final Button menuButton = (Button) StringLookup.elementAt(itemList, n3);
            final Button menuButton2 = new Button(Checks.labelOf(menuButton), 2, this);
            final int n4 = Checks.textWidth(ObfuscatedStringConfig.boldFont(), Checks.labelOf(menuButton)) + 20;
            if (n4 > n2) {
                n2 = n4;
            }
            Assets.addItem(getItems(this), menuButton2);
        }
        Button back;
        // Wide screens get a close button placed at the right end of the title bar. Other screens
        // get a back button, which is stored but not placed here.
        if (Bounds.isWide()) {
            back = new Button(FieldReader.closeLabel(), 1, this);
        } else {
            back = new Button(Bounds.backLabel(), 1, this);
        }
        this.width = n2;
        if (getWidth(this) > StringLookup.screenWidth()) {
            this.width = StringLookup.screenWidth();
        }
        // Example: 15 items with maxRows 11 and 20 px rows gives height 11 * 20 + 8 = 228 and
        // scrollExtent 4 * 20 = 80.
        if (FieldReader.size(getItems(this)) > getMaxRows(this)) {
            this.height = getMaxRows(this) * getItemHeight(this) + 8;
            ItemMenu2.scrollExtent = (FieldReader.size(getItems(this)) - getMaxRows(this)) * getItemHeight(this);
        } else {
            this.height = FieldReader.size(getItems(this)) * getItemHeight(this) + 8;
            ItemMenu2.scrollExtent = 0;
        }
        ItemMenu2.scrollVelocity = 0;
        ItemMenu2.scrollTarget = 0;
        stopScroll(this);
        this.currentY = getOriginY(this);
        if (Bounds.isWide()) {
            FieldReader.placeButton(back, getOriginX(this) + getWidth(this) - 11, getOriginY(this) - getTitleHeight(this) + Checks.lineHeight() / 2 - 2, Strings.closeIcon(), FieldReader.defaultText());
        }
        this.backButton = back;
        if (Bounds.isWide()) {
            this.selectedIndex = -1;
        }
        ItemMenu2.closing = true;
        resetScroll(this);
    }

    /**
     * Shows the caller's list either as a horizontal strip (layout -1) or as a vertical list
     * placed by layoutItems. With dialogOpen, a choice row over options sits above the list. Each
     * early return leaves closing false, so the menu is neither ticked nor painted.
     */
    public final void openAsDialog(final ItemList itemList, final int layout, final String title, final boolean dialogOpen, final ItemList options) {
        ItemMenu2.closing = false;
        this.pinned = false;
        this.flickState = 0;
        this.menuBox = null;
        this.backButton = null;
        ItemMenu2.kind = 0;
        ItemMenu2.dialogOpen = dialogOpen;
        this.options = options;
        this.cursor = 0;
        // A dialog with no options returns before title, layout or items are set.
        if (isDialogOpen() && (getOptions(this) == null || FieldReader.size(getOptions(this)) == 0)) {
            return;
        }
        this.title = title;
        ItemMenu2.flag = false;
        this.selectedIndex = 0;
        this.layout = layout;
        // A null or empty item list also returns before items are set, leaving active unchanged.
        if (itemList == null || FieldReader.size(itemList) == 0) {
            return;
        }
        this.items = itemList;
        this.active = true;
        if (layout == -1) {
            // The close button is added to the caller's own list object, since items keeps that
            // reference. The wrapping loop below therefore covers it too.
            Assets.addItem(getItems(this), new Button(FieldReader.closeLabel(), 1, this));
            this.titleHeight = 0;
            this.itemHeight = 60;
            this.height = 60;
            for (int i = 0; i < FieldReader.size(itemList); ++i) {
                final Button menuButton = (Button) StringLookup.elementAt(itemList, i);
                // Labels wider than a 60 px cell minus 8 are wrapped into lines stored on the
                // button's frames, which paint draws instead of the single label.
                if (Checks.textWidth(IntCodec.listFont(), Checks.labelOf(menuButton)) > getItemHeight(this) - 8) {
                    menuButton.frames = ObfuscatedStringConfig.wrapLines(ObfuscatedStringConfig.smallFont(), Checks.labelOf(menuButton), getItemHeight(this) - 8);
                }
            }
            this.width = FieldReader.size(itemList) * getItemHeight(this) - 1;
            if (getWidth(this) > StringLookup.screenWidth() - 2) {
                this.width = StringLookup.screenWidth() - 2;
            }
            this.originX = Checks.centerX() - getWidth(this) / 2;
            if (getOriginX(this) < 1) {
                this.originX = 1;
            }
            // Example: screen height 320 and line height 20 give 320 - 60 - 21 = 239, then 236 on
            // a wide screen, and 239 + 27 = 266 otherwise.
            this.originY = StringLookup.screenHeight() - getHeight(this) - (Checks.lineHeight() + 1);
            if (Bounds.isWide()) {
                this.originY = getOriginY(this) - 3;
            }
            this.originY = getOriginY(this) + 27;
            this.currentY = getOriginY(this);
            // Strip overflow is measured against the whole screen width, not the strip width.
            // Example: 6 cells of 60 on a 240 px screen gives 120, and it is floored at 0.
            final int extent = FieldReader.size(getItems(this)) * getItemHeight(this) - StringLookup.screenWidth();
            ItemMenu2.scrollExtent = extent;
            if (extent < 0) {
                ItemMenu2.scrollExtent = 0;
            }
            ItemMenu2.scrollVelocity = 0;
            ItemMenu2.scrollTarget = 0;
            ItemMenu2.scrollFriction = 50;
        } else {
            if (isDialogOpen()) {
                ItemMenu2.selectedChoice = (GameObject) StringLookup.elementAt(getOptions(this), 0);
            }
            this.itemHeight = Checks.lineHeight();
            if (Bounds.isWide()) {
                this.itemHeight = 32;
            }
            // The choice row takes one row from the three-quarter-screen budget. Title height
            // grows by one item height to hold that row.
            this.maxRows = (StringLookup.screenHeight() / 4 * 3 / getItemHeight(this)) - (dialogOpen ? 2 : 1);
            if (Bounds.isWide()) {
                this.maxRows = getMaxRows(this) + 1;
            }
            this.width = StringLookup.screenWidth() / 3;
            if (getWidth(this) < Checks.textWidth(ObfuscatedStringConfig.boldFont(), title) + 30) {
                this.width = Checks.textWidth(ObfuscatedStringConfig.boldFont(), title) + 30;
            }
            this.titleHeight = Checks.lineHeight();
            if (dialogOpen) {
                this.titleHeight = getTitleHeight(this) + getItemHeight(this);
            }
            // Labels in dialog mode get 50 px of padding instead of 30, leaving room for the
            // choice row's arrows.
            final int n = dialogOpen ? 50 : 30;
            int n2 = 120;
            for (int j = 0; j < FieldReader.size(itemList); ++j) {
                final Button menuButton2 = (Button) StringLookup.elementAt(itemList, j);
                final int n3 = Checks.textWidth(ObfuscatedStringConfig.boldFont(), Checks.labelOf(menuButton2)) + n;
                if (n3 > n2) {
                    n2 = n3;
                }
            }
            if (getWidth(this) < n2) {
                this.width = n2;
            }
            if (getWidth(this) > StringLookup.screenWidth()) {
                this.width = StringLookup.screenWidth();
            }
            ItemMenu2.scrollVelocity = 0;
            ItemMenu2.scrollTarget = 0;
            Button back;
            if (Bounds.isWide()) {
                back = new Button(FieldReader.closeLabel(), 1, this);
            } else {
                back = new Button(Bounds.backLabel(), 1, this);
            }
            if (FieldReader.size(itemList) > getMaxRows(this)) {
                this.height = getMaxRows(this) * getItemHeight(this) + 8;
                ItemMenu2.scrollExtent = (FieldReader.size(itemList) - getMaxRows(this)) * getItemHeight(this);
            } else {
                this.height = FieldReader.size(itemList) * getItemHeight(this) + 8;
                ItemMenu2.scrollExtent = 0;
            }
            stopScroll(this);
            this.currentY = getOriginY(this);
            if (Bounds.isWide()) {
                FieldReader.placeButton(back, getOriginX(this) + getWidth(this) - 11, getOriginY(this) - getTitleHeight(this) + Checks.lineHeight() / 2 - 2, Strings.closeIcon(), FieldReader.defaultText());
            }
            this.backButton = back;
        }
        if (Bounds.isWide()) {
            this.selectedIndex = -1;
        }
        ItemMenu2.closing = true;
        resetScroll(this);
    }

    /**
     * Shows a message box: the title is wrapped into a text box with up to two columns of buttons
     * below it. n is stored both as offsetY and as pageIndex; b and slot feed the object lookup
     * and text box drawing in paint.
     */
    public final void openList(final ItemList items, final String title, final int n, final byte b, final boolean b2, final int slot) {
        ItemMenu2.closing = false;
        this.pinned = false;
        this.flickState = 0;
        this.backButton = null;
        ItemMenu2.kind = 1;
        this.cursor = 0;
        this.title = title;
        ItemMenu2.flag = false;
        ItemMenu2.dialogOpen = false;
        this.offsetY = n;
        ItemMenu2.pageIndex = n;
        this.kindCode = b;
        this.slot = slot;
        this.selectedIndex = 0;
        // With no usable list, a new list is made from decoded text.
        if (items != null && FieldReader.size(items) != 0) {
            this.items = items;
        } else {
            final short[] ss = getCodes();
            final int key = getKey(Checks.listSeed());
            this.items = new ItemList(decodeViaConfig(ss, 0x1ab640 ^ getKey(Strings.dialogSeed()), 0x1abe6f ^ getKey(ObfuscatedStringConfig.dialogSeed()), 0x1ab62e ^ key));
        }
        this.active = true;
        this.itemHeight = Checks.lineHeight();
        if (Bounds.isWide()) {
            this.itemHeight = 32;
        }
        this.maxRows = 0;
        this.width = StringLookup.screenWidth() - 10;
        if (getWidth(this) > 300) {
            this.width = 300;
        }
        this.lines = ObfuscatedStringConfig.wrapLines(IntCodec.dialogFont(), title, getWidth(this) - 20);
        this.titleHeight = Checks.lineHeight();
        ItemMenu2.scrollVelocity = 0;
        ItemMenu2.scrollTarget = 0;
        final int length = getLines(this).length;
        int rows;
        // Without b2 a close button (action 1) is appended. With b2 a one-line message still
        // reserves two text rows.
        if (!b2) {
            Assets.addItem(getItems(this), new Button(FieldReader.closeLabel(), 1, this));
            rows = length;
        } else {
            rows = length;
            if (length == 1) {
                rows = 2;
            }
        }
        // Text rows plus two rows of spacing, then one button row per pair of buttons. Example: 3
        // lines, 2 buttons, line spacing 16 and button height 30 gives 5 * 16 + 1 * 35 + 5 = 120.
        this.height = (rows + 2) * ObfuscatedStringConfig.lineSpacing() + ((FieldReader.size(getItems(this)) - 1) / 2 + 1) * (Assets.buttonHeight() + 5) + 5;
        ItemMenu2.scrollExtent = 0;
        this.originX = Checks.centerX() - getWidth(this) / 2;
        this.originY = StringLookup.screenHeight() - getHeight(this) - 10;
        this.currentY = getOriginY(this);
        this.menuBox = new Animation2();
        // Renders the title into menuBox once here; paint redraws that box rather than wrapping
        // the text every frame.
        StringLookup.drawTextBox(ObfuscatedStringConfig.getMenuBox(this), title, 0, getOriginX(this) + 10, ObfuscatedStringConfig.lineSpacing() + (getOriginY(this) + 10), getWidth(this) - 20, Checks.textColor());
        final int v = FieldReader.size(getItems(this));
        if (v == 1) {
            this.buttonsX = getOriginX(this) + getWidth(this) / 2;
            this.buttonGap = 0;
        } else {
            this.buttonGap = 20;
            // Centers the two columns: the left button's center sits half a gap plus half a button
            // left of the middle, and the right column adds a button width plus the gap.
            this.buttonsX = getOriginX(this) + getWidth(this) / 2 - getButtonGap(this) / 2 - Bounds.buttonWidth() / 2;
        }
        for (int i = 0; i < v; ++i) {
            final Button menuButton = (Button) StringLookup.elementAt(getItems(this), i);
            // With exactly three buttons, the third is centered alone on the second row instead of
            // sitting in the left column.
            if (v == 3 && i == 2) {
                FieldReader.placeButton(menuButton, getOriginX(this) + getWidth(this) / 2, getOriginY(this) + getHeight(this) - Assets.buttonHeight() - (v - 1) / 2 * (Assets.buttonHeight() + 5) + 7 + i / 2 * (Assets.buttonHeight() + 5), null, Checks.labelOf(menuButton));
            } else {
                FieldReader.placeButton(menuButton, getButtonsX(this) + i % 2 * (Bounds.buttonWidth() + getButtonGap(this)), getOriginY(this) + getHeight(this) - Assets.buttonHeight() - (v - 1) / 2 * (Assets.buttonHeight() + 5) + 7 + i / 2 * (Assets.buttonHeight() + 5), null, Checks.labelOf(menuButton));
            }
            // The first button starts highlighted, which the input mode 1 key handling then moves
            // between buttons.
            if (i == 0) {
                menuButton.highlighted = true;
            }
        }
        if (Bounds.isWide()) {
            this.selectedIndex = -1;
        }
        ItemMenu2.closing = true;
        resetScroll(this);
    }

    /**
     * Acts only while focused and while this is the top menu. b records that keys moved
     * selectedIndex, so the scroll code after the branches brings the new row into view.
     */
    public final void update() {
        if (isFocused() && ObfuscatedStringConfig.isTopMenu(this)) {
            boolean b;
            // With the choice row shown, keys 2 and 8 move the selection with wrap-around, and
            // keys 4 and 6 move cursor through options. This branch replaces the per-input-mode
            // key handling.
            if (isDialogOpen()) {
                if (FieldReader.keysPressed()[2]) {
                    this.selectedIndex = getSelectedIndex(this) - 1;
                    if (getSelectedIndex(this) < 0) {
                        this.selectedIndex = FieldReader.size(getItems(this)) - 1;
                    }
                    IntCodec.releaseKey(2);
                    b = true;
                } else if (FieldReader.keysPressed()[8]) {
                    this.selectedIndex = getSelectedIndex(this) + 1;
                    if (getSelectedIndex(this) > FieldReader.size(getItems(this)) - 1) {
                        this.selectedIndex = 0;
                    }
                    IntCodec.releaseKey(8);
                    b = true;
                } else {
                    b = false;
                }
                final int cursor = getCursor(this);
                if (FieldReader.keysPressed()[4]) {
                    this.cursor = getCursor(this) - 1;
                    IntCodec.releaseKey(4);
                }
                if (FieldReader.keysPressed()[6]) {
                    this.cursor = getCursor(this) + 1;
                    IntCodec.releaseKey(6);
                }
                // Keeps cursor within options and updates selectedChoice only when the index
                // actually changed.
                this.cursor = Bounds.clampIndex(getCursor(this), FieldReader.size(getOptions(this)) - 1, true);
                if (getCursor(this) != cursor) {
                    ItemMenu2.selectedChoice = (GameObject) StringLookup.elementAt(getOptions(this), getCursor(this));
                }
            } else if (Assets.inputMode() == 1) {
                final int selectedIndex = getSelectedIndex(this);
                if (FieldReader.keysDown()[4] || FieldReader.keysDown()[2]) {
                    this.selectedIndex = getSelectedIndex(this) - 1;
                    Assets.clearKey(4);
                    Assets.clearKey(2);
                } else if (FieldReader.keysDown()[6] || FieldReader.keysDown()[8]) {
                    this.selectedIndex = getSelectedIndex(this) + 1;
                    Assets.clearKey(6);
                    Assets.clearKey(8);
                }
                this.selectedIndex = Bounds.clampIndex(getSelectedIndex(this), FieldReader.size(getItems(this)) - 1, false);
                if (selectedIndex != getSelectedIndex(this)) {
                    for (int i = 0; i < FieldReader.size(getItems(this)); ++i) {
                        final Button menuButton = (Button) StringLookup.elementAt(getItems(this), i);
                        if (i == getSelectedIndex(this)) {
                            menuButton.highlighted = true;
                        } else {
                            menuButton.highlighted = false;
                        }
                    }
                }
                if (FieldReader.keysDown()[5]) {
                    Assets.clearKey(5);
                    if (getSelectedIndex(this) < FieldReader.size(getItems(this)) && getSelectedIndex(this) >= 0) {
                        IntCodec.trigger((Button) StringLookup.elementAt(getItems(this), getSelectedIndex(this)));
                    }
                }
                b = false;
            } else if (Assets.inputMode() == 0) {
                if (FieldReader.keysPressed()[2] || FieldReader.keysPressed()[4]) {
                    this.selectedIndex = getSelectedIndex(this) - 1;
                    if (getSelectedIndex(this) < 0) {
                        this.selectedIndex = FieldReader.size(getItems(this)) - 1;
                    }
                    IntCodec.releaseKey(2);
                    IntCodec.releaseKey(4);
                    b = true;
                } else if (FieldReader.keysPressed()[8] || FieldReader.keysPressed()[6]) {
                    this.selectedIndex = getSelectedIndex(this) + 1;
                    if (getSelectedIndex(this) > FieldReader.size(getItems(this)) - 1) {
                        this.selectedIndex = 0;
                    }
                    IntCodec.releaseKey(6);
                    IntCodec.releaseKey(8);
                    b = true;
                } else {
                    b = false;
                }
            } else {
                b = false;
            }
            // Keeps the selected row in view. Vertical example: row 10, 20 px rows and height 228
            // gives (11 * 20) - 114 = 106, clamped to scrollExtent 80. At the first or last row
            // the drawn offset jumps at once, so a wrap does not animate across the whole list.
            if (b) {
                if (getLayout(this) == -1) {
                    ItemMenu2.scrollVelocity = getSelectedIndex(this) * getItemHeight(this) + getItemHeight(this) - StringLookup.screenWidth() / 2;
                } else {
                    ItemMenu2.scrollVelocity = (getSelectedIndex(this) + 1) * getItemHeight(this) - getHeight(this) / 2;
                }
                if (getScrollVelocity() > getScrollExtent()) {
                    ItemMenu2.scrollVelocity = getScrollExtent();
                }
                if (getScrollVelocity() < 0) {
                    ItemMenu2.scrollVelocity = 0;
                }
                if (getSelectedIndex(this) == FieldReader.size(getItems(this)) - 1 || getSelectedIndex(this) == 0) {
                    ItemMenu2.scrollTarget = getScrollVelocity();
                }
            }
            if (Assets.inputMode() == 0) {
                if (getLayout(this) == -1) {
                    closeItem(this);
                } else {
                    // Keys 5 and 12 behave alike: keys and input are cleared, the menu is closed,
                    // and then the highlighted button's action runs.
                    if (FieldReader.keysPressed()[5]) {
                        FieldReader.clearKeys();
                        Checks.resetInput();
                        FieldReader.closeMenu(this);
                        if (getSelectedIndex(this) >= 0 && getSelectedIndex(this) < FieldReader.size(getItems(this))) {
                            selectItem((Button) StringLookup.elementAt(getItems(this), getSelectedIndex(this)));
                        }
                    } else if (FieldReader.keysPressed()[12]) {
                        FieldReader.clearKeys();
                        Checks.resetInput();
                        FieldReader.closeMenu(this);
                        if (getSelectedIndex(this) >= 0 && getSelectedIndex(this) < FieldReader.size(getItems(this))) {
                            selectItem((Button) StringLookup.elementAt(getItems(this), getSelectedIndex(this)));
                        }
                    }
                    // Two 28 px tap targets at the left and right ends of the choice row step the
                    // cursor. Each tap clears GameSettings.isSwiping so the tap is not read as a
                    // swipe.
                    if (Assets.wasTapped() && isDialogOpen()) {
                        final int cursor2 = getCursor(this);
                        if (IntCodec.isTapped(getOriginX(this) + 13 - 14, getCurrentY(this) - getTitleHeight(this) + Checks.lineHeight() + getItemHeight(this) / 2 - 14, 28, 28)) {
                            this.cursor = getCursor(this) - 1;
                            GameSettings.isSwiping = false;
                        }
                        if (IntCodec.isTapped(getOriginX(this) + getWidth(this) - 13 - 14, getCurrentY(this) - getTitleHeight(this) + Checks.lineHeight() + getItemHeight(this) / 2 - 14, 28, 28)) {
                            this.cursor = getCursor(this) + 1;
                            GameSettings.isSwiping = false;
                        }
                        this.cursor = Bounds.clampIndex(getCursor(this), FieldReader.size(getOptions(this)) - 1, true);
                        if (getCursor(this) != cursor2) {
                            ItemMenu2.selectedChoice = (GameObject) StringLookup.elementAt(getOptions(this), getCursor(this));
                        }
                    }
                    // Vertical counterpart of handleDrag, reading pointerY against originY. The
                    // only difference is that a tap on release also needs Assets.wasTapped.
                    if (FieldReader.isPointerDown()) {
                        if (!isDragging(this) && IntCodec.isPressedIn(getOriginX(this), getOriginY(this), getWidth(this), getHeight(this))) {
                            for (int j = 0; j < getDragHistory(this).length; ++j) {
                                getDragHistory(this)[j] = Strings.pointerY();
                            }
                            this.touchStart = Strings.pointerY();
                            this.dragging = true;
                            this.moved = (getVelocityStep(this) != 0);
                            this.velocityStep = 0;
                        } else if (isDragging(this)) {
                            this.dragFrames = getDragFrames(this) + 1;
                            if (getDragFrames(this) > 5 && getTouchStart(this) == Strings.pointerY() && !isMoved(this)) {
                                this.touchStart = -1000;
                                this.selectedIndex = (getScrollVelocity() + Strings.pointerY() - getOriginY(this)) / getItemHeight(this);
                            }
                            final int d = Strings.pointerY() - getDragHistory(this)[0];
                            if (d != 0 && getSelectedIndex(this) != -1) {
                                this.selectedIndex = -1;
                            }
                            for (int x = getDragHistory(this).length - 1; x > 0; --x) {
                                getDragHistory(this)[x] = getDragHistory(this)[x - 1];
                            }
                            getDragHistory(this)[0] = Strings.pointerY();
                            ItemMenu2.scrollVelocity = getScrollVelocity() - d;
                            if (ItemMenu2.scrollVelocity < 0) {
                                ItemMenu2.scrollVelocity = 0;
                            }
                            if (getScrollVelocity() > getScrollExtent()) {
                                ItemMenu2.scrollVelocity = getScrollExtent();
                            }
                            ItemMenu2.scrollTarget = getScrollTarget() - (((getScrollTarget() < 0 || getScrollTarget() > getScrollExtent()) ? (d / 2) : d));
                        }
                    }
                    if (Bounds.hasInput() && isDragging(this)) {
                        final int d2 = Strings.pointerY();
                        final int y = getDragHistory(this)[0];
                        GameSettings.isFinished = false;
                        if (Strings.absVal(d2 - y) < 20 && Strings.absVal(Strings.pointerY() - getTouchStart(this)) < 20 && !isMoved(this) && Assets.wasTapped()) {
                            this.velocityStep = 0;
                            ItemMenu2.scrollVelocity = getScrollTarget();
                            this.touchStart = -1000;
                            this.selectedIndex = (getScrollVelocity() + Strings.pointerY() - getOriginY(this)) / getItemHeight(this);
                            this.dragFrames = 0;
                            this.flickState = 1;
                        } else if (getSelectedIndex(this) != -1 && getDragFrames(this) > 5) {
                            this.dragFrames = 0;
                            this.flickState = 1;
                        } else if (getSelectedIndex(this) == -1 && !isMoved(this)) {
                            if (getScrollTarget() < 0) {
                                ItemMenu2.scrollVelocity = 0;
                            } else if (getScrollTarget() > getScrollExtent()) {
                                ItemMenu2.scrollVelocity = getScrollExtent();
                            } else {
                                final int deltaY2 = Strings.pointerY() - getDragHistory(this)[0] + (getDragHistory(this)[0] - getDragHistory(this)[1]) + (getDragHistory(this)[1] - getDragHistory(this)[2]);
                                int n = 0;
                                if (deltaY2 > 10) {
                                    n = 10;
                                } else if (deltaY2 < -10) {
                                    n = -10;
                                }
                                this.velocityStep = -n * 100;
                            }
                        }
                        this.dragging = false;
                        this.dragFrames = 0;
                        GameSettings.isFinished = false;
                    }
                    if (Assets.isPointerCancelled() && isDragging(this)) {
                        this.dragging = false;
                    }
                }
                // A tap outside the box, widened by 5 px and including the title bar, closes the
                // menu unless it is pinned.
                if (Assets.wasTapped() && !IntCodec.isTapped(getOriginX(this) - 5, getCurrentY(this) - 5 - getTitleHeight(this), getWidth(this) + 10, getHeight(this) + 10 + getTitleHeight(this))
                        && !isPinned(this)) {
                    FieldReader.closeMenu(this);
                }
            } else if (Assets.inputMode() == 2) {
                closeItem(this);
                if (Assets.wasTapped() && !IntCodec.isTapped(getOriginX(this) - 5, getOriginY(this) - 5, getWidth(this) + 10, getHeight(this) + 10)) {
                    this.state = -1;
                }
            }
            super.handleSelection();
        }
    }

    /**
     * Draws according to the input mode, and only after an opener has set closing. The clip is
     * reset first so earlier drawing cannot cut this menu.
     */
    public final void paint(final Graphics2 graphics) {
        IntCodec.resetClip(graphics);
        if (isClosing()) {
            if (Assets.inputMode() == 1) {
                final int originX = getOriginX(this);
                final int originY = getOriginY(this);
                StringLookup.drawBox(graphics, getOriginX(this), getCurrentY(this), getWidth(this), getHeight(this), 12);
                // The message box header and all its buttons are drawn only when an object is
                // found for offsetY and kindCode.
                final GameObject shown = Strings.lookupObject(getOffsetY(this), getKindCode(this));
                if (shown != null) {
                    ObfuscatedStringConfig.drawIcon(shown, graphics, getOriginX(this) + getWidth(this) - 10, getOriginY(this));
                    StringLookup.drawString(graphics, IntCodec.nameOf(shown), originX + 6 + 10, originY + 8, 0);
                    if (ObfuscatedStringConfig.getMenuBox(this) != null) {
                        Strings.drawTextBox(ObfuscatedStringConfig.getMenuBox(this), graphics, getSlot(this));
                    }
                    IntCodec.resetClip(graphics);
                    for (int i = 0; i < FieldReader.size(getItems(this)); ++i) {
                        final Button menuButton = (Button) StringLookup.elementAt(getItems(this), i);
                        ObfuscatedStringConfig.drawButton(menuButton, graphics, FieldReader.xOf(menuButton), Bounds.yOf(menuButton));
                    }
                }
            } else if (Assets.inputMode() == 0) {
                StringLookup.drawBox(graphics, getOriginX(this) - 6, getCurrentY(this) - getTitleHeight(this) - 6, getWidth(this) + 12, getHeight(this) + getTitleHeight(this) + 12, 0);
                Checks.drawPanel(graphics, getOriginX(this), getCurrentY(this), getWidth(this), getHeight(this), (byte) 2);
                Strings.drawText(ObfuscatedStringConfig.regularFont(), graphics, getTitle(this), getOriginX(this) + getWidth(this) / 2, getCurrentY(this) - getTitleHeight(this) + Checks.lineHeight() / 4, 2, true);
                if (isDialogOpen()) {
                    if (IntCodec.useFlatStyle()) {
                        FieldReader.drawBar(graphics, getOriginX(this), getOriginY(this) - getTitleHeight(this) + Checks.lineHeight() + 2, getWidth(this), getItemHeight(this) - 4, 1);
                    } else {
                        // Tiles the choice-row background with 32 px slices. The extra pass (j
                        // equal to width / 32) draws one slice flush with the right edge. Example:
                        // width 100 draws at offsets 0, 32 and 64, then at 68.
                        for (int j = 0; j <= getWidth(this) / 32; ++j) {
                            if (j < getWidth(this) / 32) {
                                StringLookup.drawRegion(graphics, IntCodec.sprites()[1], 0, 0, 32, getItemHeight(this) - 4, 0, (j << 5) + getOriginX(this), getCurrentY(this) - getTitleHeight(this) + Checks.lineHeight() + 2, 0);
                            } else {
                                StringLookup.drawRegion(graphics, IntCodec.sprites()[1], 0, 0, 32, getItemHeight(this) - 4, 0, getOriginX(this) + getWidth(this) - 32, getCurrentY(this) - getTitleHeight(this) + Checks.lineHeight() + 2, 0);
                            }
                        }
                    }
                    // Arrows appear only when there is more than one option. frameCounter % 3
                    // makes them jitter outward.
                    if (FieldReader.size(getOptions(this)) > 1) {
                        StringLookup.drawRegion(graphics, IntCodec.sprites()[7], 0, 16, 13, 8, 6, getOriginX(this) + 8 - Bounds.frameCounter() % 3, getCurrentY(this) - getTitleHeight(this) + Checks.lineHeight() + getItemHeight(this) / 2, 3);
                        StringLookup.drawRegion(graphics, IntCodec.sprites()[7], 0, 24, 13, 8, 6, getOriginX(this) + getWidth(this) - 8 + Bounds.frameCounter() % 3, getCurrentY(this) - getTitleHeight(this) + Checks.lineHeight() + getItemHeight(this) / 2, 3);
                    }
                    FieldReader.drawOutlined(graphics, IntCodec.nameOf(FieldReader.currentChoice()), getOriginX(this) + getWidth(this) / 2 + 13, getCurrentY(this) - getTitleHeight(this) + Checks.lineHeight() + getItemHeight(this) / 4 + 3, 2, 2);
                    FieldReader.drawObjectIcon(FieldReader.currentChoice(), graphics, getOriginX(this) + getWidth(this) / 2 - (1 + Checks.textWidth(ObfuscatedStringConfig.regularFont(), IntCodec.nameOf(FieldReader.currentChoice())) / 2) - 2, getCurrentY(this) - getTitleHeight(this) + Checks.lineHeight() + getItemHeight(this) / 4 + 8);
                }
                if (isFocused()) {
                    if (getLayout(this) == -1) {
                        // Strip cells are drawn in world coordinates, and the translation by
                        // -scrollTarget scrolls them horizontally inside the clip.
                        ObfuscatedStringConfig.setClip(graphics, getOriginX(this) + 2, getCurrentY(this) + 2, getWidth(this) - 4, getHeight(this) - 4);
                        FieldReader.translate(graphics, -getScrollTarget(), 0);
                        for (int k = 0; k < FieldReader.size(getItems(this)); ++k) {
                            if (k == getSelectedIndex(this)) {
                                ObfuscatedStringConfig.setColor(graphics, IntCodec.colors()[3]);
                                Assets.drawRoundedBox(graphics, getOriginX(this) + getItemHeight(this) * k + 3, getCurrentY(this) + 3, getItemHeight(this) - 8, getHeight(this) - 6, 6, 6);
                            }
                            String[] lines2 = IntCodec.linesOf((Button) StringLookup.elementAt(getItems(this), k));
                            if (lines2 == null) {
                                lines2 = new String[] {Checks.labelOf((Button) StringLookup.elementAt(getItems(this), k))};
                            }
                            // Vertically centers the label lines at 14 px each. Example: a 60 px
                            // strip with two lines starts at currentY + (60 - 28) / 2 + 1 =
                            // currentY + 17.
                            final int n = getCurrentY(this) + (getHeight(this) - lines2.length * 14) / 2 + 1;
                            for (int l = 0; l < lines2.length; ++l) {
                                if (k == getSelectedIndex(this)) {
                                    Strings.drawText(ObfuscatedStringConfig.boldFont(), graphics, lines2[l], getOriginX(this) + getItemHeight(this) * k + getItemHeight(this) / 2 - 1, n + l * 14, 2, true);
                                } else {
                                    Strings.drawText(ObfuscatedStringConfig.regularFont(), graphics, lines2[l], getOriginX(this) + getItemHeight(this) * k + getItemHeight(this) / 2 - 1, n + l * 14, 2, true);
                                }
                            }
                        }
                    } else {
                        ObfuscatedStringConfig.setClip(graphics, getOriginX(this) + 3, getOriginY(this) + 3, getWidth(this) - 6, getHeight(this) - 6);
                        FieldReader.translate(graphics, 0, -getScrollTarget());
                        ObfuscatedStringConfig.setColor(graphics, IntCodec.colors()[4]);
                        if (getLayout(this) == 2 || getLayout(this) == 4) {
                            for (int i3 = 0; i3 < FieldReader.size(getItems(this)) - 1; ++i3) {
                                ObfuscatedStringConfig.setColor(graphics, IntCodec.colors()[4]);
                                Checks.fillLine(graphics, getOriginX(this) + 8, getOriginY(this) + 3 + getItemHeight(this) + getItemHeight(this) * i3, getWidth(this) - 16, 1);
                            }
                        }
                        // Draws only rows near the view, from one row above the scroll position to
                        // maxRows + 2 below. Example: scrollTarget 80, 20 px rows, maxRows 11 and
                        // 15 items give 3..16, clamped to 15 with the start moved back to 2.
                        final int firstVisible = getScrollTarget() / getItemHeight(this) - 1;
                        int visibleStart = firstVisible;
                        if (firstVisible < 0) {
                            visibleStart = 0;
                        }
                        int visibleEnd = getMaxRows(this) + visibleStart + 2;
                        if (visibleEnd > FieldReader.size(getItems(this))) {
                            visibleEnd = FieldReader.size(getItems(this));
                            visibleStart = visibleEnd - getMaxRows(this) - 2;
                            if (visibleStart < 0) {
                                visibleStart = 0;
                            }
                        }
                        if (getSelectedIndex(this) > -1) {
                            StringLookup.fillRect(graphics, getOriginX(this) + 3, getOriginY(this) + 3 + getSelectedIndex(this) * getItemHeight(this), getWidth(this) - 6, getItemHeight(this) + 1);
                        }
                        for (int n4 = visibleStart; n4 < visibleEnd; ++n4) {
                            final Button menuButton2 = (Button) StringLookup.elementAt(getItems(this), n4);
                            // Label alignment follows layout: 2 centered, 0 and 3 left with 6 px,
                            // 1 right, and 4 left with 10 px.
                            if (getLayout(this) == 2) {
                                Strings.drawLabel(menuButton2, graphics, getOriginX(this) + getWidth(this) / 2, getOriginY(this) + 6 + getItemHeight(this) / 4 + getItemHeight(this) * n4, 2);
                            } else if (getLayout(this) == 0 || getLayout(this) == 3) {
                                Strings.drawLabel(menuButton2, graphics, getOriginX(this) + 6, getOriginY(this) + 6 + getItemHeight(this) / 4 + getItemHeight(this) * n4, 0);
                            } else if (getLayout(this) == 1) {
                                Strings.drawLabel(menuButton2, graphics, getOriginX(this) + getWidth(this) - 6, getOriginY(this) + 6 + getItemHeight(this) / 4 + getItemHeight(this) * n4, 1);
                            } else if (getLayout(this) == 4) {
                                Strings.drawLabel(menuButton2, graphics, getOriginX(this) + 10, getOriginY(this) + 6 + getItemHeight(this) / 4 + getItemHeight(this) * n4, 0);
                            }
                        }
                        IntCodec.resetClip(graphics);
                        // When a hint applies to a row of this menu, a tooltip and an animated
                        // pointer are drawn to the left of that row.
                        if (Bounds.indexOfHint(Bounds.hintTarget()) >= 0 && ObfuscatedStringConfig.isHintActive()) {
                            final int hintRow = ObfuscatedStringConfig.hintRow(Bounds.hintTarget());
                            if (hintRow >= 0) {
                                Bounds.drawTooltip(graphics, getOriginX(this) - 6 - 70, getOriginY(this) + 16 + getItemHeight(this) * hintRow - ObfuscatedStringConfig.lineSpacing(), 70, ObfuscatedStringConfig.lineSpacing(), -1, ObfuscatedStringConfig.hintText());
                                StringLookup.drawRegion(graphics, IntCodec.pointerSprite(), 0, 0, 12, 16, 4, Bounds.frameCounter() / 2 % 4 + (getOriginX(this) + 4), hintRow * getItemHeight(this) + (getOriginY(this) + 14), 10);
                            }
                        }
                        if (!isPinned(this)) {
                            IntCodec.drawOverlay(this, graphics);
                        }
                    }
                }
            } else if (Assets.inputMode() == 2) {
                // Draws the growing bar from 40 px sprite cells. When exactly one cell is
                // revealed, two mirrored halves are drawn; otherwise the first cell is flipped,
                // the last cell closes the bar, and middle cells use another part of the sprite.
                // Locked bars grow from originX; others grow outward from the middle.
                if (isLocked(this)) {
                    StringLookup.drawRegion(graphics, StringLookup.tabSprites()[4], 0, 0, 20, 16, 0, getOriginX(this) - 20, getOriginY(this) + getHeight(this) - 16, 0);
                    StringLookup.drawRegion(graphics, StringLookup.tabSprites()[4], 20, 0, 20, 16, 0, getScrollOffset(this) + getOriginX(this), getOriginY(this) + getHeight(this) - 16, 0);
                    if (getScrollOffset(this) == getHeight(this)) {
                        StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 20, 0, 20, 40, 2, getOriginX(this), getOriginY(this), 0);
                        StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 20, 0, 20, 40, 0, getOriginX(this) + 20, getOriginY(this), 0);
                    } else {
                        for (int n5 = 0; n5 < getScrollOffset(this); n5 = getHeight(this) + n5) {
                            if (n5 == 0) {
                                StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 0, 0, 40, 40, 2, getOriginX(this), getOriginY(this), 0);
                            } else if (getHeight(this) + n5 >= getScrollOffset(this)) {
                                StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 0, 0, 40, 40, 0, getOriginX(this) + n5, getOriginY(this), 0);
                            } else {
                                StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 0, 20, 40, 40, 0, getOriginX(this) + n5, getOriginY(this), 0);
                            }
                        }
                    }
                    // Clips buttons to the revealed part of the bar, inset 5 px on each side and
                    // extended 20 px above it.
                    ObfuscatedStringConfig.setClip(graphics, getOriginX(this) + 5, getOriginY(this) - 20, getScrollOffset(this) - 10, getHeight(this) + 20);
                } else {
                    StringLookup.drawRegion(graphics, StringLookup.tabSprites()[4], 0, 0, 20, 16, 0, getOriginX(this) + getWidth(this) / 2 - getScrollOffset(this) / 2 - 20, getOriginY(this) + getHeight(this) - 16, 0);
                    StringLookup.drawRegion(graphics, StringLookup.tabSprites()[4], 20, 0, 20, 16, 0, getScrollOffset(this) / 2 + (getOriginX(this) + getWidth(this) / 2), getOriginY(this) + getHeight(this) - 16, 0);
                    if (getScrollOffset(this) == getHeight(this)) {
                        StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 20, 0, 20, 40, 2, getOriginX(this) + getWidth(this) / 2 - 20, getOriginY(this), 0);
                        StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 20, 0, 20, 40, 0, getWidth(this) / 2 + getOriginX(this), getOriginY(this), 0);
                    } else {
                        for (int n6 = 0; n6 < getScrollOffset(this); n6 = getHeight(this) + n6) {
                            if (n6 == 0) {
                                StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 0, 0, 40, 40, 2, getOriginX(this) + getWidth(this) / 2 - getScrollOffset(this) / 2 + n6, getOriginY(this), 0);
                            } else if (getHeight(this) + n6 >= getScrollOffset(this)) {
                                StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 0, 0, 40, 40, 0, getOriginX(this) + getWidth(this) / 2 - getScrollOffset(this) / 2 + n6, getOriginY(this), 0);
                            } else {
                                StringLookup.drawRegion(graphics, ObfuscatedStringConfig.barSprite(), 0, 20, 40, 40, 0, getOriginX(this) + getWidth(this) / 2 - getScrollOffset(this) / 2 + n6, getOriginY(this), 0);
                            }
                        }
                    }
                    ObfuscatedStringConfig.setClip(graphics, getOriginX(this) + getWidth(this) / 2 - getScrollOffset(this) / 2 + 5, getOriginY(this) - 20, getScrollOffset(this) - 10, getHeight(this) + 20);
                }
                FieldReader.translate(graphics, -getScrollTarget(), 0);
                for (int n7 = 0; n7 < FieldReader.size(getItems(this)); ++n7) {
                    final Button menuButton3 = (Button) StringLookup.elementAt(getItems(this), n7);
                    ObfuscatedStringConfig.drawButton(menuButton3, graphics, FieldReader.xOf(menuButton3), Bounds.yOf(menuButton3));
                }
                IntCodec.resetClip(graphics);
                FieldReader.translate(graphics, -getScrollTarget(), 0);
                for (int n8 = 0; n8 < FieldReader.size(getItems(this)); ++n8) {
                    final Button menuButton4 = (Button) StringLookup.elementAt(getItems(this), n8);
                    Checks.renderButton(menuButton4, graphics, FieldReader.xOf(menuButton4), Bounds.yOf(menuButton4), 2);
                }
            }
        }
    }

    /**
     * Shows the list centered as a pinned menu, which outside taps do not close. The dialog option
     * parameters are not read, since dialogOpen and options are forced off here.
     */
    public final void openWithItems(final ItemList itemList, final int n, final String s, final boolean b, final ItemList list) {
        this.pinned = true;
        ItemMenu2.closing = false;
        this.flickState = 0;
        this.menuBox = null;
        this.backButton = null;
        ItemMenu2.kind = 0;
        ItemMenu2.dialogOpen = false;
        this.options = null;
        this.cursor = 0;
        if (isDialogOpen() && (getOptions(this) == null || FieldReader.size(getOptions(this)) == 0)) {
            return;
        }
        this.title = s;
        ItemMenu2.flag = false;
        this.selectedIndex = 0;
        this.layout = 2;
        // An empty list returns with closing left false, so nothing is ticked or painted.
        if (FieldReader.size(itemList) == 0) {
            return;
        }
        this.items = itemList;
        this.active = true;
        if (isDialogOpen()) {
            ItemMenu2.selectedChoice = (GameObject) StringLookup.elementAt(getOptions(this), 0);
        }
        this.itemHeight = Checks.lineHeight();
        if (Bounds.isWide()) {
            this.itemHeight = 32;
        }
        this.maxRows = StringLookup.screenHeight() / 4 * 3 / getItemHeight(this) - 1;
        if (Bounds.isWide()) {
            this.maxRows = getMaxRows(this) + 1;
        }
        this.width = StringLookup.screenWidth() / 3;
        if (getWidth(this) < Checks.textWidth(ObfuscatedStringConfig.boldFont(), s) + 30) {
            this.width = Checks.textWidth(ObfuscatedStringConfig.boldFont(), s) + 30;
        }
        this.titleHeight = Checks.lineHeight();
        int n2 = 120;
        for (int i = 0; i < FieldReader.size(itemList); ++i) {
            final Button menuButton = (Button) StringLookup.elementAt(itemList, i);
            final int n3 = Checks.textWidth(ObfuscatedStringConfig.boldFont(), Checks.labelOf(menuButton)) + 30;
            if (n3 > n2) {
                n2 = n3;
            }
        }
        if (getWidth(this) < n2) {
            this.width = n2;
        }
        if (getWidth(this) > StringLookup.screenWidth()) {
            this.width = StringLookup.screenWidth();
        }
        ItemMenu2.scrollVelocity = 0;
        ItemMenu2.scrollTarget = 0;
        Button back;
        if (Bounds.isWide()) {
            back = new Button(FieldReader.closeLabel(), 1, this);
        } else {
            back = new Button(Bounds.backLabel(), 1, this);
        }
        if (FieldReader.size(itemList) > getMaxRows(this)) {
            this.height = getMaxRows(this) * getItemHeight(this) + 8;
            ItemMenu2.scrollExtent = (FieldReader.size(itemList) - getMaxRows(this)) * getItemHeight(this);
        } else {
            this.height = FieldReader.size(itemList) * getItemHeight(this) + 8;
            ItemMenu2.scrollExtent = 0;
        }
        stopScroll(this);
        this.currentY = getOriginY(this);
        if (Bounds.isWide()) {
            FieldReader.placeButton(back, getOriginX(this) + getWidth(this) - 11, getOriginY(this) - getTitleHeight(this) + Checks.lineHeight() / 2 - 2, Strings.closeIcon(), FieldReader.defaultText());
        }
        this.backButton = back;
        if (Bounds.isWide()) {
            this.selectedIndex = -1;
        }
        ItemMenu2.closing = true;
        resetScroll(this);
    }

    /**
     * Deactivates and unpins the menu and sets GameSettings.isGameOver, clearing the swiping and
     * finished flags. Scroll state is left for the next opener to reset.
     */
    public final void close() {
        this.active = false;
        this.pinned = false;
        GameSettings.isSwiping = false;
        GameSettings.isFinished = false;
        GameSettings.isGameOver = true;
    }

    /**
     * Plays a click, runs the action for code n, and always passes the click on to Entity.
     */
    @Override
    public final void onClick(final int n, final int n2) {
        ObfuscatedStringConfig.playClick();
        switch (n) {
            case 0:
                this.active = false;
                // Action 0 runs the highlighted button's own action. selectedIndex must be a valid
                // row here, since it is read without a range check.
                selectItem((Button) StringLookup.elementAt(getItems(this), getSelectedIndex(this)));
                break;
            case 1:
                FieldReader.closeMenu(this);
                break;
            case 2:
                // The casts truncate: offsetY is sent as a short, and offsetX and the row as
                // bytes. Example: offsetX 300 is sent as 44.
                Assets.sendCommand(Bounds.connection(), (short) getOffsetY(this), (byte) getOffsetX(this), (byte) getSelectedIndex(this));
                this.active = false;
                GameSettings.isSwiping = false;
                break;
            // Actions 3 to 6 deactivate this menu before opening their follow-up; actions 7 to 12
            // leave it active.
            case 3:
                this.active = false;
                Strings.showDetails(ObfuscatedStringConfig.selectedTarget());
                break;
            case 4:
                this.active = false;
                IntCodec.trigger(StringLookup.tradeMenu(ObfuscatedStringConfig.selectedTarget()));
                break;
            case 5:
                this.active = false;
                IntCodec.trigger(Assets.partyMenu(ObfuscatedStringConfig.selectedTarget()));
                break;
            case 6:
                this.active = false;
                IntCodec.trigger(Strings.statusMenu());
                break;
            case 7:
                IntCodec.trigger(FieldReader.friendMenu(ObfuscatedStringConfig.selectedTarget()));
                break;
            case 8:
                IntCodec.trigger(Strings.profileMenu());
                break;
            case 9:
                IntCodec.trigger(Strings.guildMenu());
                break;
            case 10:
                IntCodec.trigger(ObfuscatedStringConfig.eventMenu(ObfuscatedStringConfig.selectedTarget()));
                break;
            case 11:
                FieldReader.sendAction(Bounds.connection(), (byte) -56);
                Strings.openSettings(Bounds.settingsData());
                break;
            case 12: {
                Checks.prepareMap(ObfuscatedStringConfig.currentCharacter());
                Strings.clearMarkers(Strings.markers());
                Checks.applyLayout(Assets.mapLayout());
                final short[] ss = getCodes();
                final int key = getKey(Checks.worldSeed());
                // Builds the world map unit with a name decoded from codes and three seed keys,
                // after the map state and layout are prepared.
                GameSession.worldMap = new Unit2(0, (byte) 0, decodeViaAssets(ss, 0x1aaed4 ^ getKey(Bounds.mapSeed()), 0x1aaf23 ^ getKey(Bounds.worldSeed()), 0x1ac3a4 ^ key), 0, 0);
                break;
            }
            case 14:
                StringLookup.setResult(Checks.rankingData());
                break;
            default:
                break;
        }
        super.onClick(n, n2);
    }

    /**
     * Advances one frame: the slide animation, fling momentum, easing of the drawn scroll offset,
     * per-mode button layout, the rise of currentY, strip friction, and the delayed selection
     * after a flick. Everything after the slide runs only once an opener has set closing.
     */
    public final void tick() {
        if (getState(this) > 0) {
            this.state = (byte) (getState(this) + 1);
            // Opening slide: one cell per tick until the bar reaches full width. Example: width
            // 200 and height 40 take five ticks (40, 80, ..., 200), after which state returns to
            // 0.
            if (getScrollOffset(this) < getWidth(this)) {
                this.scrollOffset = getScrollOffset(this) + getHeight(this);
                if (getScrollOffset(this) >= getWidth(this)) {
                    this.scrollOffset = getWidth(this);
                    this.state = 0;
                }
            }
        } else if (getState(this) < 0) {
            this.state = (byte) (getState(this) - 1);
            // Closing slide: shrinks by one cell per tick and closes the menu when nothing is
            // left.
            if (getScrollOffset(this) > 0) {
                this.scrollOffset = getScrollOffset(this) - getHeight(this);
                if (getScrollOffset(this) <= 0) {
                    this.scrollOffset = 0;
                    this.state = 0;
                    FieldReader.closeMenu(this);
                }
            }
        }
        if (isClosing()) {
            // Fling: moves the destination by one hundredth of velocityStep and copies it to the
            // drawn offset while inside the range. Example: 1000 adds 10 px, then decays 900, 810,
            // 729 and so on, stopping once under 100.
            if (getVelocityStep(this) != 0 && !isDragging(this)) {
                ItemMenu2.scrollVelocity = getScrollVelocity() + getVelocityStep(this) / 100;
                if (ItemMenu2.scrollVelocity < 0) {
                    ItemMenu2.scrollVelocity = 0;
                } else if (getScrollVelocity() > getScrollExtent()) {
                    ItemMenu2.scrollVelocity = getScrollExtent();
                } else {
                    ItemMenu2.scrollTarget = getScrollVelocity();
                }
                this.velocityStep = getVelocityStep(this) * 9 / 10;
                if (getVelocityStep(this) < 100 && getVelocityStep(this) > -100) {
                    this.velocityStep = 0;
                }
            }
            if (getScrollTarget() != getScrollVelocity() && !isDragging(this)) {
                // Shift binds looser than minus, so this is (destination - offset) * 4. Adding the
                // carried remainder and taking >> 4 moves the offset a quarter of the gap.
                // Example: gap 100 gives 400, a step of 25 and a remainder of 0; then gap 75 gives
                // 300, a step of 18 and a remainder of 12.
                this.scrollDelta = getScrollVelocity() - getScrollTarget() << 2;
                this.frictionRemainder = getFrictionRemainder(this) + getScrollDelta(this);
                ItemMenu2.scrollTarget = getScrollTarget() + (getFrictionRemainder(this) >> 4);
                this.frictionRemainder = (getFrictionRemainder(this) & 0xF);
            }
            if (Assets.inputMode() == 1) {
                if (ObfuscatedStringConfig.getMenuBox(this) != null) {
                    Bounds.releaseHandle(ObfuscatedStringConfig.getMenuBox(this));
                }
                for (int i = 0; i < FieldReader.size(getItems(this)); ++i) {
                    StringLookup.relayout((Button) StringLookup.elementAt(getItems(this), i));
                }
            } else if (Assets.inputMode() == 2 && !Strings.isScrollLocked() && getState(this) == 0) {
                for (int j = 0; j < FieldReader.size(getItems(this)); ++j) {
                    ObfuscatedStringConfig.offsetButton((Button) StringLookup.elementAt(getItems(this), j), getScrollTarget(), 0);
                }
            }
            if (getCurrentY(this) > getOriginY(this)) {
                // Halves the gap to originY each tick, moving at least 1 px. Example: a 10 px gap
                // moves 5, 2, 1, 1, 1.
                final int gap = getCurrentY(this) - getOriginY(this) >> 1;
                int step = gap;
                if (gap < 1) {
                    step = 1;
                }
                this.currentY = getCurrentY(this) - step;
            }
            if (getScrollFriction() != 0) {
                // Halves each tick: 50, 25, 12, 6, 3, 1, 0.
                ItemMenu2.scrollFriction = getScrollFriction() >> 1;
                if (ItemMenu2.scrollFriction < 0) {
                    ItemMenu2.scrollFriction = 0;
                }
            }
            // When the countdown reaches 0 the menu deactivates. If a valid row is selected, its
            // action runs and input and swipe state are cleared.
            if (getFlickState(this) > 0) {
                this.flickState = getFlickState(this) - 1;
                if (getFlickState(this) == 0) {
                    this.active = false;
                    if (getSelectedIndex(this) >= 0 && getSelectedIndex(this) < FieldReader.size(getItems(this))) {
                        selectItem((Button) StringLookup.elementAt(getItems(this), getSelectedIndex(this)));
                        FieldReader.clearKeys();
                        Checks.resetInput();
                        GameSettings.isGameOver = true;
                        GameSettings.isSwiping = false;
                    }
                }
            }
            super.updateHover();
        }
    }

    /**
     * Resets all static state. codes becomes null and hasFocus false, so update does nothing and
     * getCodes yields null until initStatics runs again.
     */
    public static void clears() {
        ItemMenu2.flag = false;
        ItemMenu2.kind = (byte)0;
        ItemMenu2.selectedChoice = null;
        ItemMenu2.pageIndex = 0;
        ItemMenu2.scrollVelocity = 0;
        ItemMenu2.scrollTarget = 0;
        ItemMenu2.scrollExtent = 0;
        ItemMenu2.scrollFriction = 0;
        ItemMenu2.codes = null;
        ItemMenu2.dialogOpen = false;
        ItemMenu2.hasFocus = false;
        ItemMenu2.closing = false;
    }

    static {
        Static.regClass(121);
        // Fills codes and the static flags when the class is loaded.
        initStatics();
    }
}
