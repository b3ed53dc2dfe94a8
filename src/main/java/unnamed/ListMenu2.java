/*
 * Builds, sizes, animates, scrolls and draws a pop-up menu of Button items, and turns the chosen
 * item into a command. Each setup method (main menu bar, choice list, option list, header dialog,
 * pinned list) fills itemList and the size and position fields, clears ready on entry and sets it
 * again only when setup completes, because draw and tick do nothing while ready is false. Every
 * frame, updateMenu reads keys and the pointer and picks a branch from InputKit.inputMode(); tick
 * then advances the open and close animation, the fling, the easing of the drawn offset and any
 * delayed selection. The scroll fields scrollPos, spacing and scrollTarget are static, so every
 * instance shares one scroll state. A chosen item reaches either select, which dispatches the
 * button's command, or onKeyEvent, which maps the numeric key codes that the setups give their
 * buttons to actions.
 */
package unnamed;

import com.oblano.Menus;
import com.oblano.Painter;
import com.oblano.Texts;

public final class ListMenu2 extends FrameRenderer {

    public static boolean isActive;
    // The main menu bar sits at the left edge instead of centred (read through
    // Painter.isSideAligned; nothing sets it yet).
    public static boolean sideAligned;
    /**
     * Setups store 2 for the main menu bar, 1 for the header dialog and 0 for the plain lists;
     * clears() resets it to 0.
     */
    public static byte mode;
    /**
     * The Creature2 at selectedCol in extraList. The wide-layout setups preselect entry 0, and
     * every change of selectedCol refreshes it.
     */
    public static Creature2 selectedItem;
    /**
     * Holds a copy of the x argument of setupWithHeader.
     */
    public static int cursor;
    /**
     * Target scroll offset in pixels. Drag, key navigation and fling code keep it clamped to the
     * range 0 to scrollTarget.
     */
    private static int scrollPos;
    /**
     * Offset actually used to translate the drawing. tick eases it toward scrollPos. While a drag
     * runs it follows the pointer without the clamp, so it can overshoot either end.
     */
    private static int spacing;
    /**
     * Largest allowed scroll offset: the pixel size of the rows or cells that do not fit. It is 0
     * when everything fits.
     */
    private static int scrollTarget;
    /**
     * Set to 50 by the bottom-bar option setup; tick halves it every tick until it reaches 0.
     */
    private static int scrollSpeed;
    /**
     * Shared table passed to the decode helpers. Each setup derives the start, length and key
     * arguments from it by XOR with keyOf results.
     */
    private static short[] encodedData;
    /**
     * The compact flag of setupWithOptions. When it is true, a creature selector row sits between
     * the title and the list, and left and right input moves selectedCol.
     */
    private static boolean wideLayout;
    /**
     * Read through isVisible; updateMenu and the list part of draw do nothing while it is false.
     * cinitclone sets it and clears() resets it.
     */
    private static boolean visible;
    /**
     * Cleared on entry to every setup and set at its end; isReady gates draw and tick, so a
     * half-built menu is never painted or scrolled.
     */
    private static boolean ready;

    /**
     * Creatures offered by the wide-layout selector. setupWithOptions and setupPinned require it
     * to be non-empty when the layout is wide.
     */
    private ObjectList extraList;
    /**
     * setupSimple stores x here; key 2 of onKeyEvent sends it with posY and the hovered row.
     */
    private int posX;
    /**
     * Holds x in setupSimple's y slot and in setupWithHeader. draw mode 1 looks up the creature
     * shown with it and kind.
     */
    private int posY;
    private byte kind;
    /**
     * Open and close animation direction for tick. A positive value grows the bar, a negative
     * value shrinks it and then closes the menu, and 0 means idle. setupMainMenu starts it at 1; a
     * tap outside the bar in input mode 2 sets it to -1.
     */
    private byte state;
    /**
     * Current width of the animated main menu bar. tick moves it one cell at a time between 0 and
     * panelWidth, and draw mode 2 clips to it.
     */
    private int scrollOffset;
    /**
     * How many 40-pixel cells of the main menu bar fit on screen; capped at the item count.
     */
    private int columns;
    /**
     * Set only by setupPinned. While it is true, a tap outside the panel does not close the menu
     * and the scroller is not drawn.
     */
    private boolean dirty;
    /**
     * The width passed to GameKit.drawPopup for the header dialog's text.
     */
    private int width;
    /**
     * Copied from Painter.isSideAligned in setupMainMenu. When true, the bar sits at x 20 and
     * grows from the left, not from the centre.
     */
    private boolean active;
    private Button titleItems;
    private Button footerItems;
    /**
     * Left anchor for the header dialog's buttons; the second button of each pair sits buttonWidth
     * plus gapX to the right.
     */
    private int labelX;
    private int gapX;
    private int panelWidth;
    /**
     * Frames the pointer has stayed down during the current drag. More than 5 frames without
     * movement turns the press into a long press.
     */
    private int hoverCount;
    /**
     * Pointer coordinate where the press began. -1000 moves it away from any on-screen pointer, so
     * the long-press pick runs at most once per press and a release no longer counts as a tap.
     */
    private int top;
    /**
     * Last three pointer coordinates, newest at index 0. The fling speed on release sums the
     * deltas between them.
     */
    private int[] history;
    /**
     * True between a press inside the panel and its release or cancel. While it is true, tick
     * neither flings nor eases.
     */
    private boolean moving;
    /**
     * Records whether a fling was still running when the press began. Such a press only stops the
     * fling and never selects a row.
     */
    private boolean atRest;
    /**
     * Ticks left before a chosen row is selected. Release code sets it to 1, so the selection runs
     * in tick after the release frame.
     */
    private int pendingCount;
    /**
     * Fling speed in hundredths of a pixel per tick. tick adds velocity / 100 to scrollPos and
     * decays it by nine tenths.
     */
    private int velocity;
    /**
     * Four times the gap between scrollPos and spacing, recomputed by the easing step in tick.
     */
    private int accel;
    /**
     * Sixteenths of a pixel carried over between easing steps, kept in the range 0 to 15.
     */
    private int frac;
    public boolean enabled;
    public Animation2 popup;
    private ObjectList itemList;
    /**
     * Index of the highlighted item. -1 means no item is highlighted, which touch mode uses after
     * setup and drag code uses once the pointer moves.
     */
    private int hoverIndex;
    /**
     * Index into extraList of the selected creature, moved by left and right keys or by the arrow
     * taps.
     */
    private int selectedCol;
    /**
     * Left edge of the content area.
     */
    private int drawX;
    /**
     * Top edge of the content area. scrollY slides toward it.
     */
    private int drawY;
    /**
     * Height of one list row. In the bottom-bar option layout it is the width of one square cell
     * instead.
     */
    private int rowHeight;
    /**
     * Height of the content area below the title. In the main menu bar it is also the cell width
     * (40), which columns, placement and the opening animation step all use.
     */
    private int contentHeight;
    /**
     * Top edge at which the panel and title are drawn. Setups set it to drawY, and tick moves it
     * up toward drawY whenever it is larger.
     */
    private int scrollY;
    private int titleHeight;
    /**
     * Anchor passed to layoutItems. -1 selects the horizontal bar of cells both in updateMenu and
     * in draw.
     */
    private int layoutKind;
    /**
     * Rows that fit in three quarters of the screen, less the reserved rows; lists longer than
     * this scroll.
     */
    private int visibleRows;
    private String title = Menus.defaultText();
    private String[] wrappedLines;

    static {
        Static.regClass(121);
        cinitclone();
    }

    /**
     * Sets the static defaults; clears() resets the same fields to zero, null or false, so calling
     * this again afterwards brings back the table and re-enables visible and ready.
     */
    public static void cinitclone() {
        encodedData = new short[]{1874, 1914, 1905, 1898, 1837, 1855, 1906, 1914, 1905, 1898, 1878,
                1899, 1914, 1906, 1900, 388, 408, 388, 415, 2333, 2865, 2841, 2834, 2825, 2894,
                2908, 2833, 2841, 2834, 2825, 2869, 2824, 2841, 2833, 2894, 3326, 3286, 3293, 3270,
                3201, 3219, 3294, 3286, 3293, 3270, 3322, 3271, 3286, 3294, 3200, 1659, 1632, 1632,
                1647, 1635, 1643};
        isActive = false;
        wideLayout = false;
        visible = true;
        ready = true;
        selectedItem = null;
    }

    public ListMenu2() {
        state = (byte) 0;
        dirty = false;
        active = false;
        // Three entries are required: the fling speed on release reads history[0] through
        // history[2].
        history = new int[3];
    }

    /**
     * A null button does nothing. A button with no action of its own dispatches its command and
     * variant, to its own target when it has one and otherwise to IntUtil's default target. A
     * button with an action only clears GameController.exitRequested here.
     */
    private static void selectItem(Button button) {
        if (button != null) {
            if (InputKit.actionOf(button) == null) {
                if (Painter.targetOf(button) != null) {
                    Texts.dispatch(Painter.targetOf(button), Texts.commandOf(button), IntUtil.getVariant(button));
                } else {
                    RenderKit.dispatch(IntUtil.getDefaultTarget(), Texts.commandOf(button), IntUtil.getVariant(button));
                }
            }
            GameController.exitRequested = false;
        }
    }

    private void resetState() {
        // Clears only the drag and fling state. The scroll fields are set by each setup before it
        // calls this through resetStateOf.
        for (int i = 0; i < historyOf(this).length; i++) {
            historyOf(this)[i] = 0;
        }
        hoverCount = 0;
        top = 0;
        moving = false;
        atRest = false;
        pendingCount = 0;
        velocity = 0;
    }

    /**
     * Places the panel by anchor. 0 is bottom-left, 1 is bottom-right, 2 and 4 are centred and 3
     * is top-left. Any other value leaves drawX and drawY unchanged. It must run after panelWidth,
     * contentHeight and rowHeight are final, because it reads all three.
     */
    private void layoutItems() {
        switch (layoutKindOf(this)) {
            case 0:
                drawX = 2;
                // For example, screen height 320, line height 16 and contentHeight 200 give drawY
                // 320 - 16 - 200 - 2 = 102. Touch mode then adds one line height, giving 118.
                drawY = Painter.screenHeight() - UiKit.lineHeight() - contentHeightOf(this) - 2;
                if (ScreenKit.isTouchMode()) {
                    drawY = drawYOf(this) + UiKit.lineHeight();
                }
                break;
            case 1:
                drawX = Painter.screenWidth() - panelWidthOf(this) - 2;
                drawY = Painter.screenHeight() - UiKit.lineHeight() - contentHeightOf(this) - 2;
                if (ScreenKit.isTouchMode()) {
                    drawY = drawYOf(this) + UiKit.lineHeight();
                }
                break;
            case 2:
            case 4:
                drawX = UiKit.centerX() - panelWidthOf(this) / 2;
                // For example, screen height 320, contentHeight 200 and rowHeight 32 give 160 -
                // 100 - 2 + 16 + 6 = 80.
                drawY = Painter.screenHeight() / 2 - contentHeightOf(this) / 2 - 2 + rowHeightOf(this) / 2 + 6;
                break;
            case 3:
                drawX = 2;
                drawY = 2;
                break;
            default:
                break;
        }
    }

    // Horizontal drag and fling handling; history keeps the last pointer positions.
    private void handleInput() {
        if (Menus.isPointerDown()) {
            // A drag can start only from a press inside the panel rectangle while no drag is
            // already running.
            if (!isMoving(this) && RenderKit.isPressInside(drawXOf(this), drawYOf(this), panelWidthOf(this),
                    contentHeightOf(this))) {
                // Seeding every history slot with the press position makes the first frame deltas
                // and fling sums zero.
                for (int i = 0; i < historyOf(this).length; i++) {
                    historyOf(this)[i] = UiKit.pointerX();
                }
                top = UiKit.pointerX();
                moving = true;
                // Pressing during a fling stops it, and atRest remembers that so the release does
                // not count as a tap.
                atRest = velocityOf(this) != 0;
                velocity = 0;
            } else if (isMoving(this)) {
                hoverCount = hoverCountOf(this) + 1;
                // A long press is more than 5 frames with the pointer still at its press position.
                // It picks the cell under the pointer; for example, scrollPos 120, pointer x 90,
                // drawX 10 and rowHeight 60 give (120 + 90 - 10) / 60 = 3.
                if (hoverCountOf(this) > 5 && topOf(this) == UiKit.pointerX() && !isAtRest(this)) {
                    top = -1000;
                    hoverIndex = (getScrollPos() + UiKit.pointerX() - drawXOf(this)) / rowHeightOf(this);
                }
                // Movement since the last frame; any nonzero movement drops the highlight, so a
                // drag never selects.
                int dy = UiKit.pointerX() - historyOf(this)[0];
                if (dy != 0 && hoverIndexOf(this) != -1) {
                    hoverIndex = -1;
                }
                for (int i = historyOf(this).length - 1; i > 0; i--) {
                    historyOf(this)[i] = historyOf(this)[i - 1];
                }
                historyOf(this)[0] = UiKit.pointerX();
                // scrollPos follows the drag but stays clamped to the range 0 to scrollTarget.
                int position = getScrollPos() - dy;
                scrollPos = position;
                if (position < 0) {
                    scrollPos = 0;
                }
                if (getScrollPos() > getScrollTarget()) {
                    scrollPos = getScrollTarget();
                }
                // spacing follows at full rate inside the range and at half rate beyond either
                // end, giving a rubber-band overshoot. For example, spacing -10 and dy 8 give step
                // 4 and spacing -14.
                int step;
                if (getSpacing() >= 0) {
                    step = dy;
                    if (getSpacing() > getScrollTarget()) {
                        step = dy / 2;
                    }
                } else {
                    step = dy / 2;
                }
                spacing = getSpacing() - step;
            }
        }
        // Release has three outcomes: a tap picks a cell, an earlier long press confirms its cell,
        // and anything else ends the drag with a snap back or a fling.
        if (ScreenKit.isPointerReleased() && isMoving(this)) {
            int pointer = UiKit.pointerX();
            int last = historyOf(this)[0];
            GameController.dialogOpen = false;
            // A tap means less than 20 pixels of movement since the last sample and since the
            // press, on a press that did not stop a fling. scrollPos takes spacing first so the
            // picked index matches what is drawn.
            if (GameKit.abs(pointer - last) < 20 && GameKit.abs(UiKit.pointerX() - topOf(this)) < 20
                    && !isAtRest(this)) {
                velocity = 0;
                scrollPos = getSpacing();
                top = -1000;
                hoverIndex = (getScrollPos() + UiKit.pointerX() - drawXOf(this)) / rowHeightOf(this);
                hoverCount = 0;
                pendingCount = 1;
            } else if (hoverIndexOf(this) != -1 && hoverCountOf(this) > 5) {
                hoverCount = 0;
                pendingCount = 1;
            } else if (hoverIndexOf(this) == -1 && !isAtRest(this)) {
                if (getSpacing() < 0) {
                    scrollPos = 0;
                } else if (getSpacing() > getScrollTarget()) {
                    scrollPos = getScrollTarget();
                } else {
                    // The three deltas add up to the pointer position minus history[2]. It is
                    // clamped to ±10; for example, 25 gives t 10 and velocity -1000, which tick
                    // turns into 10 pixels per tick.
                    int avgX = UiKit.pointerX() - historyOf(this)[0] + (historyOf(this)[0] - historyOf(this)[1])
                            + (historyOf(this)[1] - historyOf(this)[2]);
                    int t;
                    if (avgX > 10) {
                        t = 10;
                    } else if (avgX < -10) {
                        t = -10;
                    } else {
                        t = 0;
                    }
                    velocity = -t * 100;
                }
            }
            moving = false;
            hoverCount = 0;
            GameController.dialogOpen = false;
        }
        // A cancelled pointer ends the drag without any selection or fling.
        if (InputKit.isPointerCancelled() && isMoving(this)) {
            moving = false;
        }
    }

    // Static accessors; each one reads its value only while its guard holds.
    public static int panelWidthOf(Object menu) {
        return ScreenKit.guard() < 0 ? ((ListMenu2) menu).panelWidth : 0;
    }

    public static boolean isMoving(Object menu) {
        return RenderKit.guard() >= 0 ? ((ListMenu2) menu).moving : false;
    }

    public static void resetStateOf(Object menu) {
        if (GameKit.guard() < 0) {
            ((ListMenu2) menu).resetState();
        }
    }

    public static int hoverIndexOf(Object menu) {
        return Painter.guard() > 0 ? ((ListMenu2) menu).hoverIndex : 0;
    }

    public static int contentHeightOf(Object menu) {
        return Config.guardState() < 0 ? ((ListMenu2) menu).contentHeight : 0;
    }

    /**
     * Key source for the decode arguments in the setups; each one XORs its constants with these
     * values.
     */
    public static int keyOf(Object source) {
        return ScreenKit.guard() <= 0 ? Texts.hashOf(source) : 0;
    }

    /**
     * The four decode helpers differ only in their guard and in which decoder receives the shared
     * table with start, length and key.
     */
    public static String decodeWithMenus(Object data, int start, int length, int key) {
        return Painter.guard() > 0 ? Menus.decode((short[]) data, start, length, key) : null;
    }

    public static int posYOf(Object menu) {
        return Config.guardState() <= 0 ? ((ListMenu2) menu).posY : 0;
    }

    public static boolean isVisible() {
        return Config.guardState() < 0 ? visible : false;
    }

    public static int hoverCountOf(Object menu) {
        return Config.guardState() <= 0 ? ((ListMenu2) menu).hoverCount : 0;
    }

    public static int[] historyOf(Object menu) {
        return Painter.guard() >= 0 ? ((ListMenu2) menu).history : null;
    }

    public static int widthOf(Object menu) {
        return GameKit.guard() < 0 ? ((ListMenu2) menu).width : 0;
    }

    public static Button titleItemOf(Object menu) {
        return GameKit.guard() <= 0 ? ((ListMenu2) menu).titleItems : null;
    }

    public static int topOf(Object menu) {
        return UiKit.guard() <= 0 ? ((ListMenu2) menu).top : 0;
    }

    public static String decodeWithInput(Object data, int start, int length, int key) {
        return RenderKit.guard() >= 0 ? InputKit.decode((short[]) data, start, length, key) : null;
    }

    public static int pendingCountOf(Object menu) {
        return Texts.guard() >= 0 ? ((ListMenu2) menu).pendingCount : 0;
    }

    public static byte kindOf(Object menu) {
        return Config.guardState() < 0 ? ((ListMenu2) menu).kind : 0;
    }

    public static boolean isAtRest(Object menu) {
        return ScreenKit.guard() < 0 ? ((ListMenu2) menu).atRest : false;
    }

    public static boolean isDirty(Object menu) {
        return InputKit.guard() > 0 ? ((ListMenu2) menu).dirty : false;
    }

    public static String decodeWithUi(Object data, int start, int length, int key) {
        return InputKit.guard() > 0 ? UiKit.decode((short[]) data, start, length, key) : null;
    }

    public static byte stateOf(Object menu) {
        return GameKit.guard() < 0 ? ((ListMenu2) menu).state : 0;
    }

    public static boolean isReady() {
        return ScreenKit.guard() < 0 ? ready : false;
    }

    public static Button footerItemOf(Object menu) {
        return InputKit.guard() >= 0 ? ((ListMenu2) menu).footerItems : null;
    }

    public static int posXOf(Object menu) {
        return Config.guardState() <= 0 ? ((ListMenu2) menu).posX : 0;
    }

    public static int layoutKindOf(Object menu) {
        return Painter.guard() >= 0 ? ((ListMenu2) menu).layoutKind : 0;
    }

    public static ObjectList extraListOf(Object menu) {
        return RenderKit.guard() > 0 ? ((ListMenu2) menu).extraList : null;
    }

    public static boolean isWideLayout() {
        return RenderKit.guard() >= 0 ? wideLayout : false;
    }

    public static int titleHeightOf(Object menu) {
        return InputKit.guard() > 0 ? ((ListMenu2) menu).titleHeight : 0;
    }

    public static boolean activeOf(Object menu) {
        return UiKit.guard() < 0 ? ((ListMenu2) menu).active : false;
    }

    public static ObjectList itemListOf(Object menu) {
        return GameKit.guard() < 0 ? ((ListMenu2) menu).itemList : null;
    }

    public static int gapXOf(Object menu) {
        return RenderKit.guard() >= 0 ? ((ListMenu2) menu).gapX : 0;
    }

    public static int accelOf(Object menu) {
        return GameKit.guard() < 0 ? ((ListMenu2) menu).accel : 0;
    }

    public static int selectedColOf(Object menu) {
        return InputKit.guard() >= 0 ? ((ListMenu2) menu).selectedCol : 0;
    }

    public static int labelXOf(Object menu) {
        return InputKit.guard() > 0 ? ((ListMenu2) menu).labelX : 0;
    }

    public static int scrollYOf(Object menu) {
        return Texts.guard() > 0 ? ((ListMenu2) menu).scrollY : 0;
    }

    public static int columnsOf(Object menu) {
        return GameKit.guard() <= 0 ? ((ListMenu2) menu).columns : 0;
    }

    public static int drawYOf(Object menu) {
        return Texts.guard() >= 0 ? ((ListMenu2) menu).drawY : 0;
    }

    public static String decodeWithTexts(Object data, int start, int length, int key) {
        return Config.guardState() < 0 ? Texts.decode((short[]) data, start, length, key) : null;
    }

    /**
     * The scroll accessors read the static scroll state that all instances share.
     */
    public static int getScrollPos() {
        return RenderKit.guard() >= 0 ? scrollPos : 0;
    }

    public static int getScrollTarget() {
        return ScreenKit.guard() < 0 ? scrollTarget : 0;
    }

    public static short[] getEncodedData() {
        return ScreenKit.guard() <= 0 ? encodedData : null;
    }

    public static String titleOf(Object menu) {
        return Texts.guard() > 0 ? ((ListMenu2) menu).title : null;
    }

    public static int velocityOf(Object menu) {
        return UiKit.guard() <= 0 ? ((ListMenu2) menu).velocity : 0;
    }

    /**
     * Entry point for selection from fire keys 5 and 12 in updateMenu, key 0 in onKeyEvent and the
     * delayed pick in tick.
     */
    public static void select(Object button) {
        if (UiKit.guard() <= 0) {
            selectItem((Button) button);
        }
    }

    public static int visibleRowsOf(Object menu) {
        return RenderKit.guard() >= 0 ? ((ListMenu2) menu).visibleRows : 0;
    }

    /**
     * Horizontal drag handling, used for the bar layout (-1) in input mode 0 and for the main menu
     * bar in input mode 2.
     */
    public static void handleInputOf(Object menu) {
        if (GameKit.guard() <= 0) {
            ((ListMenu2) menu).handleInput();
        }
    }

    public static int drawXOf(Object menu) {
        return ScreenKit.guard() <= 0 ? ((ListMenu2) menu).drawX : 0;
    }

    /**
     * Used by the vertical list setups once panelWidth, contentHeight and rowHeight are final.
     */
    public static void layoutItemsOf(Object menu) {
        if (GameKit.guard() < 0) {
            ((ListMenu2) menu).layoutItems();
        }
    }

    public static int getSpacing() {
        return Painter.guard() > 0 ? spacing : 0;
    }

    public static int scrollOffsetOf(Object menu) {
        return GameKit.guard() <= 0 ? ((ListMenu2) menu).scrollOffset : 0;
    }

    public static int fracOf(Object menu) {
        return UiKit.guard() <= 0 ? ((ListMenu2) menu).frac : 0;
    }

    public static int getScrollSpeed() {
        return Config.guardState() < 0 ? scrollSpeed : 0;
    }

    public static String[] wrappedLinesOf(Object menu) {
        return RenderKit.guard() > 0 ? ((ListMenu2) menu).wrappedLines : null;
    }

    public static int rowHeightOf(Object menu) {
        return Config.guardState() < 0 ? ((ListMenu2) menu).rowHeight : 0;
    }

    public static String decodeWithPainter(Object data, int start, int length, int key) {
        return Config.guardState() < 0 ? Painter.decode((short[]) data, start, length, key) : null;
    }

    public final void setupMainMenu() {
        // Side alignment puts the bar at x 20 and makes draw grow it from the left edge.
        active = Painter.isSideAligned();
        // Starts the opening animation; tick grows scrollOffset by one 40-pixel cell per tick.
        state = (byte) 1;
        ready = false;
        dirty = false;
        pendingCount = 0;
        backdropB = null;
        mode = (byte) 2;
        selectedCol = 0;
        title = Menus.defaultText();
        isActive = false;
        wideLayout = false;
        hoverIndex = 0;
        // Provisional width used only to count how many cells fit.
        panelWidth = Painter.screenWidth() - 40;
        enabled = true;
        rowHeight = 40;
        scrollPos = 0;
        spacing = 0;
        scrollOffset = 0;
        contentHeight = 40;
        // For example, a screen width of 240 gives (240 - 40) / 40 = 5 columns.
        columns = (byte) (panelWidthOf(this) / contentHeightOf(this));
        short[] data = getEncodedData();
        int seed = keyOf(RenderKit.token());
        itemList = new ObjectList(decodeWithPainter(data, 0x1ab6a1 ^ keyOf(UiKit.token()),
                0x1ac926 ^ keyOf(ScreenKit.token()), 0x1ac253 ^ seed));
        // The second constructor number of each item matches an onKeyEvent case: 3 character, 4
        // equipment, 5 skills, 6 settings, 7 quests, 14 link, 8 about, 11 server command, 12
        // player reset, 9 party and 10 guild.
        Button itemProfile = new Button(GameKit.characterLabel(), 3, 2, this);
        Button itemHelp = new Button(Painter.equipmentLabel(), 4, 4, this);
        Button itemQuit = new Button(Menus.skillsLabel(), 5, 3, this);
        Button itemNav1 = new Button(UiKit.settingsLabel(), 6, 0, this);
        Button itemNav2 = new Button(Menus.questsLabel(), 7, 1, this);
        short[] data1 = getEncodedData();
        int seed1 = keyOf(Painter.token());
        footerItems = new Button(decodeWithUi(data1, 0x1ab244 ^ keyOf(Painter.marker()),
                0x1ac225 ^ keyOf(Texts.token()), 0xdd30 ^ seed1), 14, 10, this);
        StringBuffer sb = new StringBuffer(UiKit.formatVersion(RenderKit.appVersion()));
        short[] data2 = getEncodedData();
        int seed2 = keyOf(Texts.marker());
        titleItems = new Button(GameKit.toText(InputKit.append(InputKit.append(sb,
                decodeWithPainter(data2, 0x1abe1a ^ keyOf(Menus.token()), 0x1ab2c0 ^ keyOf(InputKit.token()),
                        0xfd1 ^ seed2)), UiKit.versionSuffix())), 8, 5, this);
        Button itemBack = new Button(ScreenKit.logoutLabel(), 11, 9, this);
        Button itemCredits = new Button(GameKit.exitLabel(), 12, 8, this);
        // The order of these adds is the left-to-right order of the cells. The party and guild
        // cells appear only when a party or a guild exists.
        InputKit.add(itemListOf(this), footerItemOf(this));
        InputKit.add(itemListOf(this), itemNav1);
        InputKit.add(itemListOf(this), itemNav2);
        if (GameKit.findParty(Texts.currentGame()) != null) {
            Button itemOptional = new Button(Menus.partyLabel(), 9, 6, this);
            InputKit.add(itemListOf(this), itemOptional);
        }
        if (UiKit.getGuild() != null) {
            Button itemOptional = new Button(InputKit.guildLabel(), 10, 7, this);
            InputKit.add(itemListOf(this), itemOptional);
        }
        InputKit.add(itemListOf(this), itemProfile);
        InputKit.add(itemListOf(this), itemQuit);
        InputKit.add(itemListOf(this), itemBack);
        InputKit.add(itemListOf(this), itemHelp);
        InputKit.add(itemListOf(this), titleItemOf(this));
        InputKit.add(itemListOf(this), itemCredits);
        // With fewer items than columns the bar shrinks to the items; for example, 4 items and 5
        // columns give a panelWidth of 160.
        if (columnsOf(this) > Menus.sizeOf(itemListOf(this))) {
            columns = Menus.sizeOf(itemListOf(this));
        }
        panelWidth = columnsOf(this) * contentHeightOf(this);
        scrollTarget = 0;
        if (!activeOf(this)) {
            drawX = UiKit.centerX() - panelWidthOf(this) / 2;
        } else {
            drawX = 20;
        }
        // The bar sits on a 40-pixel strip at the bottom of the screen.
        drawY = Painter.screenHeight() - 40;
        scrollY = drawYOf(this);
        if (ScreenKit.isTouchMode()) {
            hoverIndex = -1;
        }
        ready = true;
        // Each button is centred in its cell at drawX + 20 + 40·i, drawY + 20. Its icon comes from
        // menuIcons by the button's variant, and its label is offset 32 pixels up.
        for (int i = 0; i < Menus.sizeOf(itemListOf(this)); i++) {
            Button itm = (Button) Painter.elementAt(itemListOf(this), i);
            GameKit.placeButton(itm, drawXOf(this) + contentHeightOf(this) / 2 + contentHeightOf(this) * i,
                    drawYOf(this) + contentHeightOf(this) / 2, ScreenKit.menuIcons()[IntUtil.getVariant(itm)],
                    UiKit.labelOf(itm), 0, -32);
        }
        // Pixels by which the cells exceed the bar; for example, 9 items and 5 columns give 160,
        // and 0 when all items fit.
        scrollTarget = (Menus.sizeOf(itemListOf(this)) - columnsOf(this)) * contentHeightOf(this);
        hoverIndex = -1;
        resetStateOf(this);
    }

    /**
     * Builds a centred choice list (layoutKind 2) from copies of the given labels. Each copy has
     * key code 2, so choosing one makes onKeyEvent send posY, posX and the row index.
     */
    public final void setupSimple(ObjectList items, int hover, int x, int y, String label) {
        // Minimum panel width of 120 pixels; the title and the labels can only widen it.
        int maxWidth = 120;
        ready = false;
        dirty = false;
        pendingCount = 0;
        backdropB = null;
        popup = null;
        wideLayout = false;
        extraList = null;
        title = label;
        isActive = false;
        mode = (byte) 0;
        hoverIndex = 0;
        posX = x;
        posY = y;
        layoutKind = 2;
        enabled = true;
        short[] data = getEncodedData();
        int seed = keyOf(GameKit.token());
        itemList = new ObjectList(decodeWithMenus(data, 0x1ac17c ^ keyOf(InputKit.marker()),
                0x1abda5 ^ keyOf(GameKit.marker()), 0x1ace7b ^ seed));
        rowHeight = UiKit.lineHeight();
        if (ScreenKit.isTouchMode()) {
            rowHeight = 32;
        }
        // For example, screen height 320 and rowHeight 16 give 240 / 16 - 1 = 14 rows. In touch
        // mode rowHeight 32 gives 7 - 1 + 1 = 7.
        visibleRows = Painter.screenHeight() / 4 * 3 / rowHeightOf(this) - 1;
        if (ScreenKit.isTouchMode()) {
            visibleRows = visibleRowsOf(this) + 1;
        }
        panelWidth = Painter.screenWidth() / 3;
        titleHeight = rowHeightOf(this);
        if (120 < UiKit.textWidth(Texts.boldFont(), label) + 30) {
            maxWidth = UiKit.textWidth(Texts.boldFont(), label) + 30;
        }
        for (int i = 0; i < Menus.sizeOf(items); i++) {
            Button src = (Button) Painter.elementAt(items, i);
            // Labels get 20 pixels of padding, the title 30.
            Button btn = new Button(UiKit.labelOf(src), 2, this);
            int textWidth = UiKit.textWidth(Texts.boldFont(), UiKit.labelOf(src)) + 20;
            if (textWidth > maxWidth) {
                maxWidth = textWidth;
            }
            InputKit.add(itemListOf(this), btn);
        }
        // The back or close button is kept in backdropB and is not part of itemList, so it never
        // takes a row. Its key code 1 closes the menu.
        Button itemHover;
        if (ScreenKit.isTouchMode()) {
            itemHover = new Button(Menus.closeLabel(), 1, this);
        } else {
            itemHover = new Button(ScreenKit.backLabel(), 1, this);
        }
        panelWidth = maxWidth;
        if (panelWidthOf(this) > Painter.screenWidth()) {
            panelWidth = Painter.screenWidth();
        }
        // For example, 20 items, 14 visible rows and rowHeight 16 give contentHeight 232 and
        // scrollTarget (20 - 14)·16 = 96. The extra 8 pixels pad the panel.
        if (Menus.sizeOf(itemListOf(this)) > visibleRowsOf(this)) {
            contentHeight = visibleRowsOf(this) * rowHeightOf(this) + 8;
            scrollTarget = (Menus.sizeOf(itemListOf(this)) - visibleRowsOf(this)) * rowHeightOf(this);
        } else {
            contentHeight = Menus.sizeOf(itemListOf(this)) * rowHeightOf(this) + 8;
            scrollTarget = 0;
        }
        scrollPos = 0;
        spacing = 0;
        layoutItemsOf(this);
        scrollY = drawYOf(this);
        // In touch mode the close button sits at the right end of the title bar.
        if (ScreenKit.isTouchMode()) {
            Menus.placeButton(itemHover, drawXOf(this) + panelWidthOf(this) - 11,
                    drawYOf(this) - titleHeightOf(this) + UiKit.lineHeight() / 2 - 2, GameKit.closeIcon(),
                    Menus.defaultText());
        }
        backdropB = itemHover;
        if (ScreenKit.isTouchMode()) {
            hoverIndex = -1;
        }
        ready = true;
        resetStateOf(this);
    }

    /**
     * Anchor -1 builds a bottom bar of 60-pixel square cells with a close cell appended. Any other
     * anchor builds a vertical list placed by layoutItems, with a creature selector row when
     * compact is true.
     */
    public final void setupWithOptions(ObjectList elements, int anchor, String label, boolean compact,
                                       ObjectList extraItems) {
        ready = false;
        dirty = false;
        pendingCount = 0;
        popup = null;
        backdropB = null;
        mode = (byte) 0;
        wideLayout = compact;
        extraList = extraItems;
        selectedCol = 0;
        // A compact menu needs a non-empty extraList, and any menu needs non-empty elements.
        // Otherwise the method returns with ready still false, so nothing is drawn or ticked.
        if (!isWideLayout() || extraListOf(this) != null && Menus.sizeOf(extraListOf(this)) != 0) {
            title = label;
            isActive = false;
            hoverIndex = 0;
            layoutKind = anchor;
            if (elements != null && Menus.sizeOf(elements) != 0) {
                itemList = elements;
                enabled = true;
                if (anchor == -1) {
                    InputKit.add(itemListOf(this), new Button(Menus.closeLabel(), 1, this));
                    // The bar has no title; each cell is 60 pixels wide and the bar is 60 pixels
                    // tall.
                    titleHeight = 0;
                    rowHeight = 60;
                    contentHeight = 60;
                    for (int i = 0; i < Menus.sizeOf(elements); i++) {
                        Button itm = (Button) Painter.elementAt(elements, i);
                        // Labels wider than the cell minus 8 pixels get a shortLabel truncated to
                        // 52 pixels in the small font.
                        if (UiKit.textWidth(RenderKit.smallFont(), UiKit.labelOf(itm)) > rowHeightOf(this) - 8) {
                            itm.shortLabel = Texts.truncate(Texts.smallFont(), UiKit.labelOf(itm),
                                    rowHeightOf(this) - 8);
                        }
                    }
                    // For example, 3 elements give a width of 179, capped to the screen width
                    // minus 2 and never left of x 1.
                    panelWidth = Menus.sizeOf(elements) * rowHeightOf(this) - 1;
                    if (panelWidthOf(this) > Painter.screenWidth() - 2) {
                        panelWidth = Painter.screenWidth() - 2;
                    }
                    drawX = UiKit.centerX() - panelWidthOf(this) / 2;
                    if (drawXOf(this) < 1) {
                        drawX = 1;
                    }
                    // For example, screen height 320 and line height 16 give 320 - 60 - 17 = 243,
                    // then 270 after the fixed 27-pixel shift (267 in touch mode).
                    drawY = Painter.screenHeight() - contentHeightOf(this) - (UiKit.lineHeight() + 1);
                    if (ScreenKit.isTouchMode()) {
                        drawY = drawYOf(this) - 3;
                    }
                    drawY = drawYOf(this) + 27;
                    scrollY = drawYOf(this);
                    // Cell width beyond the screen; for example, 5 cells of 60 pixels on a
                    // 240-pixel screen give a scrollTarget of 60.
                    int overflow = Menus.sizeOf(itemListOf(this)) * rowHeightOf(this) - Painter.screenWidth();
                    scrollTarget = overflow;
                    if (overflow < 0) {
                        scrollTarget = 0;
                    }
                    scrollPos = 0;
                    spacing = 0;
                    scrollSpeed = 50;
                } else {
                    if (isWideLayout()) {
                        // The selector starts on the first creature.
                        selectedItem = (Creature2) Painter.elementAt(extraListOf(this), 0);
                    }
                    rowHeight = UiKit.lineHeight();
                    if (ScreenKit.isTouchMode()) {
                        rowHeight = 32;
                    }
                    int rows = Painter.screenHeight() / 4 * 3 / rowHeightOf(this);
                    int reserved;
                    // Compact reserves one more row, because its title area also holds the
                    // selector row.
                    if (compact) {
                        reserved = 2;
                    } else {
                        reserved = 1;
                    }
                    visibleRows = rows - reserved;
                    if (ScreenKit.isTouchMode()) {
                        visibleRows = visibleRowsOf(this) + 1;
                    }
                    panelWidth = Painter.screenWidth() / 3;
                    if (panelWidthOf(this) < UiKit.textWidth(Texts.boldFont(), label) + 30) {
                        panelWidth = UiKit.textWidth(Texts.boldFont(), label) + 30;
                    }
                    titleHeight = UiKit.lineHeight();
                    if (compact) {
                        titleHeight = titleHeightOf(this) + rowHeightOf(this);
                    }
                    int offset;
                    // Compact labels get 50 pixels of padding instead of 30.
                    if (compact) {
                        offset = 50;
                    } else {
                        offset = 30;
                    }
                    int maxWidth = 120;
                    for (int i = 0; i < Menus.sizeOf(elements); i++) {
                        Button src = (Button) Painter.elementAt(elements, i);
                        int textWidth = UiKit.textWidth(Texts.boldFont(), UiKit.labelOf(src)) + offset;
                        if (textWidth > maxWidth) {
                            maxWidth = textWidth;
                        }
                    }
                    if (panelWidthOf(this) < maxWidth) {
                        panelWidth = maxWidth;
                    }
                    if (panelWidthOf(this) > Painter.screenWidth()) {
                        panelWidth = Painter.screenWidth();
                    }
                    scrollPos = 0;
                    spacing = 0;
                    Button itemHover;
                    if (ScreenKit.isTouchMode()) {
                        itemHover = new Button(Menus.closeLabel(), 1, this);
                    } else {
                        itemHover = new Button(ScreenKit.backLabel(), 1, this);
                    }
                    // For example, 30 items with 13 visible rows of 16 pixels give contentHeight
                    // 216 and scrollTarget 272.
                    if (Menus.sizeOf(elements) > visibleRowsOf(this)) {
                        contentHeight = visibleRowsOf(this) * rowHeightOf(this) + 8;
                        scrollTarget = (Menus.sizeOf(elements) - visibleRowsOf(this)) * rowHeightOf(this);
                    } else {
                        contentHeight = Menus.sizeOf(elements) * rowHeightOf(this) + 8;
                        scrollTarget = 0;
                    }
                    layoutItemsOf(this);
                    scrollY = drawYOf(this);
                    if (ScreenKit.isTouchMode()) {
                        Menus.placeButton(itemHover, drawXOf(this) + panelWidthOf(this) - 11,
                                drawYOf(this) - titleHeightOf(this) + UiKit.lineHeight() / 2 - 2, GameKit.closeIcon(),
                                Menus.defaultText());
                    }
                    backdropB = itemHover;
                }
                if (ScreenKit.isTouchMode()) {
                    hoverIndex = -1;
                }
                ready = true;
                resetStateOf(this);
            }
        }
    }

    /**
     * Builds a dialog with the label wrapped as body text and its buttons in rows of two at the
     * bottom. Input mode 1 of updateMenu, draw and tick serves it.
     */
    public final void setupWithHeader(ObjectList items, String label, int x, byte size, boolean half,
                                      int availableWidth) {
        ready = false;
        dirty = false;
        pendingCount = 0;
        backdropB = null;
        mode = (byte) 1;
        selectedCol = 0;
        title = label;
        isActive = false;
        wideLayout = false;
        posY = x;
        cursor = x;
        kind = (byte) size;
        width = availableWidth;
        hoverIndex = 0;
        // A null or empty items list is replaced by a list built from a decoded string.
        if (items != null && Menus.sizeOf(items) != 0) {
            itemList = items;
        } else {
            short[] data = getEncodedData();
            int seed = keyOf(UiKit.marker());
            itemList = new ObjectList(decodeWithTexts(data, 0x1ab640 ^ keyOf(GameKit.anchor()),
                    0x1abe6f ^ keyOf(Texts.anchor()), 0x1ab62e ^ seed));
        }
        enabled = true;
        rowHeight = UiKit.lineHeight();
        if (ScreenKit.isTouchMode()) {
            rowHeight = 32;
        }
        visibleRows = 0;
        // For example, a 240-pixel screen gives a width of 230; wider screens stop at 300.
        panelWidth = Painter.screenWidth() - 10;
        if (panelWidthOf(this) > 300) {
            panelWidth = 300;
        }
        wrappedLines = Texts.wrapLines(RenderKit.bodyFont(), label, panelWidthOf(this) - 20);
        titleHeight = UiKit.lineHeight();
        scrollPos = 0;
        spacing = 0;
        int length = wrappedLinesOf(this).length;
        int lines;
        // The non-half variant appends a close button (key 1). The half variant reserves at least
        // two text lines, so a one-line message keeps the same height.
        if (!half) {
            InputKit.add(itemListOf(this), new Button(Menus.closeLabel(), 1, this));
            lines = length;
        } else {
            lines = length;
            if (length == 1) {
                lines = 2;
            }
        }
        // Text lines plus two spare lines, then one button row per two buttons. For example, 3
        // lines, 3 buttons, line spacing 14 and button height 20 give 70 + 2·25 + 5 = 125.
        contentHeight = (lines + 2) * Texts.lineSpacing()
                + ((Menus.sizeOf(itemListOf(this)) - 1) / 2 + 1) * (InputKit.buttonHeight() + 5) + 5;
        scrollTarget = 0;
        drawX = UiKit.centerX() - panelWidthOf(this) / 2;
        drawY = Painter.screenHeight() - contentHeightOf(this) - 10;
        scrollY = drawYOf(this);
        popup = new Animation2();
        Animation2 textPopup = Texts.popupOf(this);
        int left = drawXOf(this);
        int panelTop = drawYOf(this);
        Painter.layoutText(textPopup, label, 0, left + 10, Texts.lineSpacing() + (panelTop + 10),
                panelWidthOf(this) - 20, UiKit.textColor());
        // A single button sits at the panel centre. Otherwise the pair is centred with a 20-pixel
        // gap.
        int itemCount = Menus.sizeOf(itemListOf(this));
        if (itemCount == 1) {
            labelX = drawXOf(this) + panelWidthOf(this) / 2;
            gapX = 0;
        } else {
            gapX = 20;
            labelX = drawXOf(this) + panelWidthOf(this) / 2 - gapXOf(this) / 2 - ScreenKit.buttonWidth() / 2;
        }
        // Button i goes to row i / 2, column i % 2, counted from the top of the button area. With
        // exactly three buttons the third is centred alone on the second row.
        for (int i = 0; i < itemCount; i++) {
            Button itm = (Button) Painter.elementAt(itemListOf(this), i);
            if (itemCount == 3 && i == 2) {
                Menus.placeButton(itm, drawXOf(this) + panelWidthOf(this) / 2,
                        drawYOf(this) + contentHeightOf(this) - InputKit.buttonHeight()
                                - (itemCount - 1) / 2 * (InputKit.buttonHeight() + 5) + 7
                                + i / 2 * (InputKit.buttonHeight() + 5), null, UiKit.labelOf(itm));
            } else {
                Menus.placeButton(itm, labelXOf(this) + i % 2 * (ScreenKit.buttonWidth() + gapXOf(this)),
                        drawYOf(this) + contentHeightOf(this) - InputKit.buttonHeight()
                                - (itemCount - 1) / 2 * (InputKit.buttonHeight() + 5) + 7
                                + i / 2 * (InputKit.buttonHeight() + 5), null, UiKit.labelOf(itm));
            }
            // The first button starts highlighted for key input.
            if (i == 0) {
                itm.hovered = true;
            }
        }
        if (ScreenKit.isTouchMode()) {
            hoverIndex = -1;
        }
        ready = true;
        resetStateOf(this);
    }

    public final void updateMenu() {
        // Input reaches only a visible menu that Texts reports as on top.
        if (isVisible() && Texts.isOnTop(this)) {
            boolean navigated;
            if (isWideLayout()) {
                boolean moved;
                // Wide layout: keys 2 and 8 move the row with wrap-around, and keys 4 and 6 move
                // the creature column.
                if (Menus.pressedKeys()[2]) {
                    hoverIndex = hoverIndexOf(this) - 1;
                    if (hoverIndexOf(this) < 0) {
                        hoverIndex = Menus.sizeOf(itemListOf(this)) - 1;
                    }
                    RenderKit.consumeKey(2);
                    moved = true;
                } else if (Menus.pressedKeys()[8]) {
                    hoverIndex = hoverIndexOf(this) + 1;
                    if (hoverIndexOf(this) > Menus.sizeOf(itemListOf(this)) - 1) {
                        hoverIndex = 0;
                    }
                    RenderKit.consumeKey(8);
                    moved = true;
                } else {
                    moved = false;
                }
                int prevCol = selectedColOf(this);
                if (Menus.pressedKeys()[4]) {
                    selectedCol = selectedColOf(this) - 1;
                    RenderKit.consumeKey(4);
                }
                if (Menus.pressedKeys()[6]) {
                    selectedCol = selectedColOf(this) + 1;
                    RenderKit.consumeKey(6);
                }
                // A changed column also updates selectedItem, so the shown creature follows the
                // column.
                selectedCol = ScreenKit.clampIndex(selectedColOf(this), Menus.sizeOf(extraListOf(this)) - 1, true);
                navigated = moved;
                if (selectedColOf(this) != prevCol) {
                    selectedItem = (Creature2) Painter.elementAt(extraListOf(this), selectedColOf(this));
                }
            } else if (InputKit.inputMode() == 1) {
                int prevIndex = hoverIndexOf(this);
                // Held keys move one step either way and are released at once, so holding a key
                // does not repeat. The index is clamped, with no wrap, and the highlight flags are
                // rewritten only when it changed.
                if (Menus.heldKeys()[4] || Menus.heldKeys()[2]) {
                    hoverIndex = hoverIndexOf(this) - 1;
                    InputKit.releaseKey(4);
                    InputKit.releaseKey(2);
                } else if (Menus.heldKeys()[6] || Menus.heldKeys()[8]) {
                    hoverIndex = hoverIndexOf(this) + 1;
                    InputKit.releaseKey(6);
                    InputKit.releaseKey(8);
                }
                hoverIndex = ScreenKit.clampIndex(hoverIndexOf(this), Menus.sizeOf(itemListOf(this)) - 1, false);
                if (prevIndex != hoverIndexOf(this)) {
                    for (int i = 0; i < Menus.sizeOf(itemListOf(this)); i++) {
                        Button itm = (Button) Painter.elementAt(itemListOf(this), i);
                        if (i == hoverIndexOf(this)) {
                            itm.hovered = true;
                        } else {
                            itm.hovered = false;
                        }
                    }
                }
                // Key 5 opens the highlighted button when the index is within the list.
                if (Menus.heldKeys()[5]) {
                    InputKit.releaseKey(5);
                    if (hoverIndexOf(this) < Menus.sizeOf(itemListOf(this)) && hoverIndexOf(this) >= 0) {
                        RenderKit.open((Button) Painter.elementAt(itemListOf(this), hoverIndexOf(this)));
                    }
                }
                navigated = false;
            } else if (InputKit.inputMode() == 0) {
                // Keys 2 or 4 step back and 8 or 6 step forward, with wrap-around; for example, 5
                // items at index 0 and key 2 give index 4.
                if (Menus.pressedKeys()[2] || Menus.pressedKeys()[4]) {
                    hoverIndex = hoverIndexOf(this) - 1;
                    if (hoverIndexOf(this) < 0) {
                        hoverIndex = Menus.sizeOf(itemListOf(this)) - 1;
                    }
                    RenderKit.consumeKey(2);
                    RenderKit.consumeKey(4);
                    navigated = true;
                } else if (Menus.pressedKeys()[8] || Menus.pressedKeys()[6]) {
                    hoverIndex = hoverIndexOf(this) + 1;
                    if (hoverIndexOf(this) > Menus.sizeOf(itemListOf(this)) - 1) {
                        hoverIndex = 0;
                    }
                    RenderKit.consumeKey(6);
                    RenderKit.consumeKey(8);
                    navigated = true;
                } else {
                    navigated = false;
                }
            } else {
                navigated = false;
            }
            // Scrolls so the highlighted row is centred. For example, index 10, rowHeight 16 and
            // contentHeight 232 give 176 - 116 = 60 before the clamp.
            if (navigated) {
                if (layoutKindOf(this) == -1) {
                    scrollPos = hoverIndexOf(this) * rowHeightOf(this) + rowHeightOf(this) - Painter.screenWidth() / 2;
                } else {
                    scrollPos = (hoverIndexOf(this) + 1) * rowHeightOf(this) - contentHeightOf(this) / 2;
                }
                if (getScrollPos() > getScrollTarget()) {
                    scrollPos = getScrollTarget();
                }
                if (getScrollPos() < 0) {
                    scrollPos = 0;
                }
                // At the first or last item spacing jumps straight to scrollPos, so wrapping from
                // one end to the other does not ease across the whole list.
                if (hoverIndexOf(this) == Menus.sizeOf(itemListOf(this)) - 1 || hoverIndexOf(this) == 0) {
                    spacing = getScrollPos();
                }
            }
            if (InputKit.inputMode() == 0) {
                if (layoutKindOf(this) == -1) {
                    handleInputOf(this);
                } else {
                    // Fire keys 5 and 12 close the menu first and then dispatch the highlighted
                    // row.
                    if (Menus.pressedKeys()[5]) {
                        Menus.clearKeys();
                        // The held fire key too (as the header dialog's branch above), so a list the command opens does not take it.
                        InputKit.releaseKey(5);
                        UiKit.playSelectSound();
                        Menus.close(this);
                        select((Button) Painter.elementAt(itemListOf(this), hoverIndexOf(this)));
                    } else if (Menus.pressedKeys()[12]) {
                        Menus.clearKeys();
                        UiKit.playSelectSound();
                        Menus.close(this);
                        select((Button) Painter.elementAt(itemListOf(this), hoverIndexOf(this)));
                    }
                    // The 28-pixel squares around the selector row's left and right arrows move
                    // the creature column.
                    if (InputKit.wasTapped() && isWideLayout()) {
                        int prevCol = selectedColOf(this);
                        if (RenderKit.isTapInside(drawXOf(this) + 13 - 14, scrollYOf(this) - titleHeightOf(this)
                                + UiKit.lineHeight() + rowHeightOf(this) / 2 - 14, 28, 28)) {
                            selectedCol = selectedColOf(this) - 1;
                            GameController.exitRequested = false;
                        }
                        if (RenderKit.isTapInside(drawXOf(this) + panelWidthOf(this) - 13 - 14, scrollYOf(this)
                                - titleHeightOf(this) + UiKit.lineHeight() + rowHeightOf(this) / 2 - 14, 28, 28)) {
                            selectedCol = selectedColOf(this) + 1;
                            GameController.exitRequested = false;
                        }
                        selectedCol = ScreenKit.clampIndex(selectedColOf(this), Menus.sizeOf(extraListOf(this)) - 1,
                                true);
                        if (selectedColOf(this) != prevCol) {
                            selectedItem = (Creature2) Painter.elementAt(extraListOf(this), selectedColOf(this));
                        }
                    }
                    // Vertical drag and fling handling; history keeps the last pointer positions.
                    if (Menus.isPointerDown()) {
                        if (!isMoving(this) && RenderKit.isPressInside(drawXOf(this), drawYOf(this),
                                panelWidthOf(this), contentHeightOf(this))) {
                            for (int i = 0; i < historyOf(this).length; i++) {
                                historyOf(this)[i] = GameKit.pointerY();
                            }
                            top = GameKit.pointerY();
                            moving = true;
                            atRest = velocityOf(this) != 0;
                            velocity = 0;
                        } else if (isMoving(this)) {
                            hoverCount = hoverCountOf(this) + 1;
                            // A vertical long press picks the row under the pointer; for example,
                            // scrollPos 32, pointer y 150, drawY 86 and rowHeight 32 give row 3.
                            if (hoverCountOf(this) > 5 && topOf(this) == GameKit.pointerY() && !isAtRest(this)) {
                                top = -1000;
                                hoverIndex = (getScrollPos() + GameKit.pointerY() - drawYOf(this)) / rowHeightOf(this);
                            }
                            int dy = GameKit.pointerY() - historyOf(this)[0];
                            if (dy != 0 && hoverIndexOf(this) != -1) {
                                hoverIndex = -1;
                            }
                            for (int i = historyOf(this).length - 1; i > 0; i--) {
                                historyOf(this)[i] = historyOf(this)[i - 1];
                            }
                            historyOf(this)[0] = GameKit.pointerY();
                            int position = getScrollPos() - dy;
                            scrollPos = position;
                            if (position < 0) {
                                scrollPos = 0;
                            }
                            if (getScrollPos() > getScrollTarget()) {
                                scrollPos = getScrollTarget();
                            }
                            int step;
                            if (getSpacing() >= 0) {
                                step = dy;
                                if (getSpacing() > getScrollTarget()) {
                                    step = dy / 2;
                                }
                            } else {
                                step = dy / 2;
                            }
                            spacing = getSpacing() - step;
                        }
                    }
                    if (ScreenKit.isPointerReleased() && isMoving(this)) {
                        int pointer = GameKit.pointerY();
                        int last = historyOf(this)[0];
                        GameController.dialogOpen = false;
                        // Unlike the horizontal handler, a release counts as a tap only when
                        // InputKit also reports a tap.
                        if (GameKit.abs(pointer - last) < 20 && GameKit.abs(GameKit.pointerY() - topOf(this)) < 20
                                && !isAtRest(this) && InputKit.wasTapped()) {
                            velocity = 0;
                            scrollPos = getSpacing();
                            top = -1000;
                            hoverIndex = (getScrollPos() + GameKit.pointerY() - drawYOf(this)) / rowHeightOf(this);
                            hoverCount = 0;
                            pendingCount = 1;
                        } else if (hoverIndexOf(this) != -1 && hoverCountOf(this) > 5) {
                            hoverCount = 0;
                            pendingCount = 1;
                        } else if (hoverIndexOf(this) == -1 && !isAtRest(this)) {
                            if (getSpacing() < 0) {
                                scrollPos = 0;
                            } else if (getSpacing() > getScrollTarget()) {
                                scrollPos = getScrollTarget();
                            } else {
                                // The same three-sample fling as the bar, using vertical pointer
                                // positions.
                                int avgX = GameKit.pointerY() - historyOf(this)[0]
                                        + (historyOf(this)[0] - historyOf(this)[1])
                                        + (historyOf(this)[1] - historyOf(this)[2]);
                                int t;
                                if (avgX > 10) {
                                    t = 10;
                                } else if (avgX < -10) {
                                    t = -10;
                                } else {
                                    t = 0;
                                }
                                velocity = -t * 100;
                            }
                        }
                        moving = false;
                        hoverCount = 0;
                        GameController.dialogOpen = false;
                    }
                    if (InputKit.isPointerCancelled() && isMoving(this)) {
                        moving = false;
                    }
                }
                // A tap outside the panel, title and a 5-pixel margin closes the menu unless it is
                // pinned (dirty).
                if (InputKit.wasTapped() && !RenderKit.isTapInside(drawXOf(this) - 5,
                        scrollYOf(this) - 5 - titleHeightOf(this), panelWidthOf(this) + 10,
                        contentHeightOf(this) + 10 + titleHeightOf(this)) && !isDirty(this)) {
                    Menus.close(this);
                }
            } else if (InputKit.inputMode() == 2) {
                handleInputOf(this);
                // Starts the closing animation instead of closing at once; tick closes the menu
                // when the bar has shrunk to 0.
                if (InputKit.wasTapped() && !RenderKit.isTapInside(drawXOf(this) - 5, drawYOf(this) - 5,
                        panelWidthOf(this) + 10, contentHeightOf(this) + 10)) {
                    state = (byte) -1;
                }
            }
            // The superclass handles slot clicks after the menu's own input, each frame the menu
            // is visible and on top.
            super.handleSlotClick();
        }
    }

    public final void draw(GraphicsPainter g) {
        UnitAccess.resetClip(g);
        if (isReady()) {
            // Header dialog: nothing but the frame is drawn until a creature is found for posY and
            // kind.
            if (InputKit.inputMode() == 1) {
                int x = drawXOf(this);
                int y = drawYOf(this);
                Painter.drawFrame(g, drawXOf(this), scrollYOf(this), panelWidthOf(this), contentHeightOf(this), 12);
                Creature2 c = GameKit.findCreature(posYOf(this), kindOf(this));
                if (c != null) {
                    Texts.drawCreature(c, g, drawXOf(this) + panelWidthOf(this) - 10, drawYOf(this));
                    Painter.drawText(g, RenderKit.nameOf(c), x + 6 + 10, y + 8, 0);
                    if (Texts.popupOf(this) != null) {
                        GameKit.drawPopup(Texts.popupOf(this), g, widthOf(this));
                    }
                    UnitAccess.resetClip(g);
                    for (int i = 0; i < Menus.sizeOf(itemListOf(this)); i++) {
                        Button b = (Button) Painter.elementAt(itemListOf(this), i);
                        Texts.drawButton(b, g, Menus.xOf(b), ScreenKit.yOf(b));
                    }
                }
            } else if (InputKit.inputMode() == 0) {
                // The frame is 6 pixels larger than the panel on every side and includes the title
                // area.
                Painter.drawFrame(g, drawXOf(this) - 6, scrollYOf(this) - titleHeightOf(this) - 6,
                        panelWidthOf(this) + 12, contentHeightOf(this) + titleHeightOf(this) + 12, 0);
                UiKit.drawPanel(g, drawXOf(this), scrollYOf(this), panelWidthOf(this), contentHeightOf(this),
                        (byte) 2);
                Font titleFont = Texts.plainFont();
                String titleText = titleOf(this);
                int titleLeft = drawXOf(this);
                int titleHalf = panelWidthOf(this) / 2;
                int titleTop = scrollYOf(this);
                int titleOffset = titleHeightOf(this);
                GameKit.drawString(titleFont, g, titleText, titleHalf + titleLeft,
                        UiKit.lineHeight() / 4 + (titleTop - titleOffset), 2, true);
                if (isWideLayout()) {
                    if (RenderKit.usesSolidFill()) {
                        Menus.fillBar(g, drawXOf(this), drawYOf(this) - titleHeightOf(this) + UiKit.lineHeight() + 2,
                                panelWidthOf(this), rowHeightOf(this) - 4, 1);
                    } else {
                        // 32-pixel tiles, with a last tile aligned to the right edge to cover the
                        // remainder; for example, width 150 gives tiles at 0, 32, 64 and 96 and a
                        // last one at 118.
                        for (int i = 0; i <= panelWidthOf(this) / 32; i++) {
                            if (i < panelWidthOf(this) / 32) {
                                Painter.drawRegion(g, RenderKit.images()[1], 0, 0, 32, rowHeightOf(this) - 4, 0,
                                        (i << 5) + drawXOf(this),
                                        scrollYOf(this) - titleHeightOf(this) + UiKit.lineHeight() + 2, 0);
                            } else {
                                Painter.drawRegion(g, RenderKit.images()[1], 0, 0, 32, rowHeightOf(this) - 4, 0,
                                        drawXOf(this) + panelWidthOf(this) - 32,
                                        scrollYOf(this) - titleHeightOf(this) + UiKit.lineHeight() + 2, 0);
                            }
                        }
                    }
                    // Arrows appear only when there is more than one creature to switch to, and
                    // they shift by frameCount % 3 pixels.
                    if (Menus.sizeOf(extraListOf(this)) > 1) {
                        Image2 leftArrow = RenderKit.images()[7];
                        int leftX = drawXOf(this);
                        int leftTick = ScreenKit.frameCount();
                        int leftTop = scrollYOf(this);
                        int leftOffset = titleHeightOf(this);
                        int leftLine = UiKit.lineHeight();
                        Painter.drawRegion(g, leftArrow, 0, 16, 13, 8, 6, leftX + 8 - leftTick % 3,
                                rowHeightOf(this) / 2 + (leftTop - leftOffset + leftLine), 3);
                        Image2 rightArrow = RenderKit.images()[7];
                        int rightX = drawXOf(this);
                        int rightWidth = panelWidthOf(this);
                        int rightTick = ScreenKit.frameCount();
                        int rightTop = scrollYOf(this);
                        int rightOffset = titleHeightOf(this);
                        int rightLine = UiKit.lineHeight();
                        Painter.drawRegion(g, rightArrow, 0, 24, 13, 8, 6, rightTick % 3 + (rightX + rightWidth - 8),
                                rowHeightOf(this) / 2 + (rightTop - rightOffset + rightLine), 3);
                    }
                    Menus.drawLabel(g, RenderKit.nameOf(Menus.currentCreature()),
                            drawXOf(this) + panelWidthOf(this) / 2 + 13,
                            scrollYOf(this) - titleHeightOf(this) + UiKit.lineHeight() + rowHeightOf(this) / 4 + 3, 2, 2);
                    int sw = UiKit.textWidth(Texts.plainFont(), RenderKit.nameOf(Menus.currentCreature())) / 2;
                    Menus.drawIcon(Menus.currentCreature(), g, drawXOf(this) + panelWidthOf(this) / 2 - (sw + 1) - 2,
                            scrollYOf(this) - titleHeightOf(this) + UiKit.lineHeight() + rowHeightOf(this) / 4 + 8);
                }
                if (isVisible()) {
                    // Vertical list: drawn clipped 3 pixels inside the panel and shifted up by
                    // spacing.
                    if (layoutKindOf(this) != -1) {
                        Texts.setClip(g, drawXOf(this) + 3, drawYOf(this) + 3, panelWidthOf(this) - 6,
                                contentHeightOf(this) - 6);
                        Menus.translate(g, 0, -getSpacing());
                        Texts.setColor(g, RenderKit.colors()[4]);
                        // Centred layouts get a separator under every row but the last.
                        if (layoutKindOf(this) == 2 || layoutKindOf(this) == 4) {
                            for (int i = 0; i < Menus.sizeOf(itemListOf(this)) - 1; i++) {
                                Texts.setColor(g, RenderKit.colors()[4]);
                                UiKit.fillRect(g, drawXOf(this) + 8,
                                        drawYOf(this) + 3 + rowHeightOf(this) + rowHeightOf(this) * i,
                                        panelWidthOf(this) - 16, 1);
                            }
                        }
                        // Only rows near the view are drawn: one row above the first visible one,
                        // through visibleRows + 2 rows after it. Near the end the window moves
                        // back so it still spans visibleRows + 2 rows, or the whole list when the
                        // list is shorter.
                        int first = getSpacing() / rowHeightOf(this) - 1;
                        // For example, spacing 100 and rowHeight 16 give first 5. With 14 visible
                        // rows, last is 21; with 20 items it moves back to the range 4 through 19.
                        int min = first;
                        if (first < 0) {
                            min = 0;
                        }
                        int last = visibleRowsOf(this) + min + 2;
                        int max = last;
                        if (last > Menus.sizeOf(itemListOf(this))) {
                            int count = Menus.sizeOf(itemListOf(this));
                            int shifted = count - visibleRowsOf(this) - 2;
                            if (shifted < 0) {
                                max = count;
                                min = 0;
                            } else {
                                max = count;
                                min = shifted;
                            }
                        }
                        // The highlight is drawn in scrolled coordinates, so it moves with its
                        // row.
                        if (hoverIndexOf(this) > -1) {
                            Painter.fillHighlight(g, drawXOf(this) + 3,
                                    drawYOf(this) + 3 + hoverIndexOf(this) * rowHeightOf(this), panelWidthOf(this) - 6,
                                    rowHeightOf(this) + 1);
                        }
                        for (int i = min; i < max; i++) {
                            Button itm = (Button) Painter.elementAt(itemListOf(this), i);
                            // Label alignment follows the anchor: centred for 2, right-aligned for
                            // 1, 10 pixels in for 4 and 6 pixels in for 0 and 3.
                            if (layoutKindOf(this) == 2) {
                                GameKit.drawButtonLabel(itm, g, drawXOf(this) + panelWidthOf(this) / 2,
                                        drawYOf(this) + 6 + rowHeightOf(this) / 4 + rowHeightOf(this) * i, 2);
                            } else if (layoutKindOf(this) != 0 && layoutKindOf(this) != 3) {
                                if (layoutKindOf(this) == 1) {
                                    GameKit.drawButtonLabel(itm, g, drawXOf(this) + panelWidthOf(this) - 6,
                                            drawYOf(this) + 6 + rowHeightOf(this) / 4 + rowHeightOf(this) * i, 1);
                                } else if (layoutKindOf(this) == 4) {
                                    GameKit.drawButtonLabel(itm, g, drawXOf(this) + 10,
                                            drawYOf(this) + 6 + rowHeightOf(this) / 4 + rowHeightOf(this) * i, 0);
                                }
                            } else {
                                GameKit.drawButtonLabel(itm, g, drawXOf(this) + 6,
                                        drawYOf(this) + 6 + rowHeightOf(this) / 4 + rowHeightOf(this) * i, 0);
                            }
                        }
                        // The clip is reset first so the hint box can be drawn 76 pixels left of
                        // the panel.
                        UnitAccess.resetClip(g);
                        if (ScreenKit.hintIndex(ScreenKit.guide()) >= 0 && Texts.isHintShown()) {
                            int itemIdx = Texts.hintRow(ScreenKit.guide());
                            if (itemIdx >= 0) {
                                ScreenKit.drawHint(g, drawXOf(this) - 6 - 70,
                                        drawYOf(this) + 16 + rowHeightOf(this) * itemIdx - Texts.lineSpacing(), 70,
                                        Texts.lineSpacing(), -1, Texts.hintText());
                                Image2 pointer = RenderKit.pointerImage();
                                int pointerX = drawXOf(this);
                                int frame = ScreenKit.frameCount() / 2;
                                int pointerY = drawYOf(this);
                                Painter.drawRegion(g, pointer, 0, 0, 12, 16, 4, frame % 4 + (pointerX + 4),
                                        itemIdx * rowHeightOf(this) + (pointerY + 14), 10);
                            }
                        }
                        if (!isDirty(this)) {
                            RenderKit.drawScroller(this, g);
                        }
                        // The bar drawing below is reached only for layoutKind -1.
                        return;
                    }
                    Texts.setClip(g, drawXOf(this) + 2, scrollYOf(this) + 2, panelWidthOf(this) - 4,
                            contentHeightOf(this) - 4);
                    // Bar cells lie side by side, rowHeight pixels wide, and the bar is shifted
                    // left by spacing.
                    Menus.translate(g, -getSpacing(), 0);
                    for (int i = 0; i < Menus.sizeOf(itemListOf(this)); i++) {
                        if (i == hoverIndexOf(this)) {
                            Texts.setColor(g, RenderKit.colors()[3]);
                            InputKit.fillRoundRect(g, drawXOf(this) + rowHeightOf(this) * i + 3, scrollYOf(this) + 3,
                                    rowHeightOf(this) - 8, contentHeightOf(this) - 6, 6, 6);
                        }
                        String[] lines = RenderKit.linesOf((Button) Painter.elementAt(itemListOf(this), i));
                        if (lines == null) {
                            lines = new String[]{UiKit.labelOf((Button) Painter.elementAt(itemListOf(this), i))};
                        }
                        // Lines are spaced 14 pixels apart and centred vertically; for example,
                        // contentHeight 60 and 2 lines give a top of scrollY + 17.
                        int textTop = scrollYOf(this) + (contentHeightOf(this) - lines.length * 14) / 2 + 1;
                        for (int line = 0; line < lines.length; line++) {
                            if (i == hoverIndexOf(this)) {
                                GameKit.drawString(Texts.boldFont(), g, lines[line],
                                        drawXOf(this) + rowHeightOf(this) * i + rowHeightOf(this) / 2 - 1,
                                        textTop + line * 14, 2, true);
                            } else {
                                GameKit.drawString(Texts.plainFont(), g, lines[line],
                                        drawXOf(this) + rowHeightOf(this) * i + rowHeightOf(this) / 2 - 1,
                                        textTop + line * 14, 2, true);
                            }
                        }
                    }
                }
            } else if (InputKit.inputMode() == 2) {
                // Main menu bar: the animated width scrollOffset grows from the left edge when
                // side-aligned and from the centre otherwise.
                if (activeOf(this)) {
                    Painter.drawRegion(g, Painter.tabImages()[4], 0, 0, 20, 16, 0, drawXOf(this) - 20,
                            drawYOf(this) + contentHeightOf(this) - 16, 0);
                    Image2 tab = Painter.tabImages()[4];
                    int tabX = drawXOf(this);
                    Painter.drawRegion(g, tab, 20, 0, 20, 16, 0, scrollOffsetOf(this) + tabX,
                            drawYOf(this) + contentHeightOf(this) - 16, 0);
                    if (scrollOffsetOf(this) == contentHeightOf(this)) {
                        Painter.drawRegion(g, Texts.barImage(), 20, 0, 20, 40, 2, drawXOf(this), drawYOf(this), 0);
                        Painter.drawRegion(g, Texts.barImage(), 20, 0, 20, 40, 0, drawXOf(this) + 20, drawYOf(this),
                                0);
                    } else {
                        // The bar is tiled in steps of one cell; the first tile and the tile that
                        // reaches scrollOffset use different image regions from the middle ones.
                        for (int i = 0; i < scrollOffsetOf(this); i = contentHeightOf(this) + i) {
                            if (i == 0) {
                                Painter.drawRegion(g, Texts.barImage(), 0, 0, 40, 40, 2, drawXOf(this),
                                        drawYOf(this), 0);
                            } else if (contentHeightOf(this) + i >= scrollOffsetOf(this)) {
                                Painter.drawRegion(g, Texts.barImage(), 0, 0, 40, 40, 0, drawXOf(this) + i,
                                        drawYOf(this), 0);
                            } else {
                                Painter.drawRegion(g, Texts.barImage(), 0, 20, 40, 40, 0, drawXOf(this) + i,
                                        drawYOf(this), 0);
                            }
                        }
                    }
                    // Clips to the bar drawn so far, 5 pixels in from each end, with 20 pixels
                    // above for the labels.
                    Texts.setClip(g, drawXOf(this) + 5, drawYOf(this) - 20, scrollOffsetOf(this) - 10,
                            contentHeightOf(this) + 20);
                } else {
                    Painter.drawRegion(g, Painter.tabImages()[4], 0, 0, 20, 16, 0,
                            drawXOf(this) + panelWidthOf(this) / 2 - scrollOffsetOf(this) / 2 - 20,
                            drawYOf(this) + contentHeightOf(this) - 16, 0);
                    Image2 tab = Painter.tabImages()[4];
                    int tabX = drawXOf(this);
                    int tabHalf = panelWidthOf(this) / 2;
                    Painter.drawRegion(g, tab, 20, 0, 20, 16, 0, scrollOffsetOf(this) / 2 + (tabX + tabHalf),
                            drawYOf(this) + contentHeightOf(this) - 16, 0);
                    if (scrollOffsetOf(this) == contentHeightOf(this)) {
                        Painter.drawRegion(g, Texts.barImage(), 20, 0, 20, 40, 2,
                                drawXOf(this) + panelWidthOf(this) / 2 - 20, drawYOf(this), 0);
                        Image2 bar = Texts.barImage();
                        int barX = drawXOf(this);
                        Painter.drawRegion(g, bar, 20, 0, 20, 40, 0, panelWidthOf(this) / 2 + barX, drawYOf(this), 0);
                    } else {
                        for (int i = 0; i < scrollOffsetOf(this); i = contentHeightOf(this) + i) {
                            if (i == 0) {
                                Painter.drawRegion(g, Texts.barImage(), 0, 0, 40, 40, 2,
                                        drawXOf(this) + panelWidthOf(this) / 2 - scrollOffsetOf(this) / 2 + i,
                                        drawYOf(this), 0);
                            } else if (contentHeightOf(this) + i >= scrollOffsetOf(this)) {
                                Painter.drawRegion(g, Texts.barImage(), 0, 0, 40, 40, 0,
                                        drawXOf(this) + panelWidthOf(this) / 2 - scrollOffsetOf(this) / 2 + i,
                                        drawYOf(this), 0);
                            } else {
                                Painter.drawRegion(g, Texts.barImage(), 0, 20, 40, 40, 0,
                                        drawXOf(this) + panelWidthOf(this) / 2 - scrollOffsetOf(this) / 2 + i,
                                        drawYOf(this), 0);
                            }
                        }
                    }
                    Texts.setClip(g, drawXOf(this) + panelWidthOf(this) / 2 - scrollOffsetOf(this) / 2 + 5,
                            drawYOf(this) - 20, scrollOffsetOf(this) - 10, contentHeightOf(this) + 20);
                }
                Menus.translate(g, -getSpacing(), 0);
                for (int i = 0; i < Menus.sizeOf(itemListOf(this)); i++) {
                    Button itm = (Button) Painter.elementAt(itemListOf(this), i);
                    Texts.drawButton(itm, g, Menus.xOf(itm), ScreenKit.yOf(itm));
                }
                UnitAccess.resetClip(g);
                Menus.translate(g, -getSpacing(), 0);
                // Labels are drawn after the clip reset, so they stay visible above the bar.
                for (int i = 0; i < Menus.sizeOf(itemListOf(this)); i++) {
                    Button itm = (Button) Painter.elementAt(itemListOf(this), i);
                    com.oblano.PictureHelper.drawLabel(itm, g, Menus.xOf(itm), ScreenKit.yOf(itm), 2);
                }
            }
        }
    }

    /**
     * A vertical centred list like setupWithOptions, with no selector row. dirty is set to true,
     * so taps outside it do not close it and no scroller is drawn.
     */
    public final void setupPinned(ObjectList elements, int anchor, String label, boolean compact,
                                  ObjectList extraItems) {
        dirty = true;
        ready = false;
        pendingCount = 0;
        popup = null;
        backdropB = null;
        mode = (byte) 0;
        wideLayout = false;
        extraList = null;
        selectedCol = 0;
        if (!isWideLayout() || extraListOf(this) != null && Menus.sizeOf(extraListOf(this)) != 0) {
            title = label;
            isActive = false;
            hoverIndex = 0;
            layoutKind = 2;
            if (Menus.sizeOf(elements) != 0) {
                itemList = elements;
                enabled = true;
                if (isWideLayout()) {
                    selectedItem = (Creature2) Painter.elementAt(extraListOf(this), 0);
                }
                rowHeight = UiKit.lineHeight();
                if (ScreenKit.isTouchMode()) {
                    rowHeight = 32;
                }
                // Same row budget as setupSimple; for example, screen height 320 and rowHeight 16
                // give 14 rows.
                visibleRows = Painter.screenHeight() / 4 * 3 / rowHeightOf(this) - 1;
                if (ScreenKit.isTouchMode()) {
                    visibleRows = visibleRowsOf(this) + 1;
                }
                panelWidth = Painter.screenWidth() / 3;
                if (panelWidthOf(this) < UiKit.textWidth(Texts.boldFont(), label) + 30) {
                    panelWidth = UiKit.textWidth(Texts.boldFont(), label) + 30;
                }
                titleHeight = UiKit.lineHeight();
                int maxWidth = 120;
                for (int i = 0; i < Menus.sizeOf(elements); i++) {
                    Button src = (Button) Painter.elementAt(elements, i);
                    int textWidth = UiKit.textWidth(Texts.boldFont(), UiKit.labelOf(src)) + 30;
                    if (textWidth > maxWidth) {
                        maxWidth = textWidth;
                    }
                }
                if (panelWidthOf(this) < maxWidth) {
                    panelWidth = maxWidth;
                }
                if (panelWidthOf(this) > Painter.screenWidth()) {
                    panelWidth = Painter.screenWidth();
                }
                scrollPos = 0;
                spacing = 0;
                Button itemHover;
                if (ScreenKit.isTouchMode()) {
                    itemHover = new Button(Menus.closeLabel(), 1, this);
                } else {
                    itemHover = new Button(ScreenKit.backLabel(), 1, this);
                }
                if (Menus.sizeOf(elements) > visibleRowsOf(this)) {
                    contentHeight = visibleRowsOf(this) * rowHeightOf(this) + 8;
                    scrollTarget = (Menus.sizeOf(elements) - visibleRowsOf(this)) * rowHeightOf(this);
                } else {
                    contentHeight = Menus.sizeOf(elements) * rowHeightOf(this) + 8;
                    scrollTarget = 0;
                }
                layoutItemsOf(this);
                scrollY = drawYOf(this);
                if (ScreenKit.isTouchMode()) {
                    Menus.placeButton(itemHover, drawXOf(this) + panelWidthOf(this) - 11,
                            drawYOf(this) - titleHeightOf(this) + UiKit.lineHeight() / 2 - 2, GameKit.closeIcon(),
                            Menus.defaultText());
                }
                backdropB = itemHover;
                if (ScreenKit.isTouchMode()) {
                    hoverIndex = -1;
                }
                ready = true;
                resetStateOf(this);
            }
        }
    }

    // The title shown over the list (DungeonScreen renames the map menu through Core.setMenuTitle).
    public final void setTitle(String text) {
        title = text;
    }

    /**
     * Disables the menu and clears pending touch flags. soundMuted tells the rest of the input
     * code that a menu has just gone (GameController's pointer flags, as app ItemMenu2.close).
     */
    public final void deactivate() {
        enabled = false;
        dirty = false;
        GameController.exitRequested = false;
        GameController.dialogOpen = false;
        GameController.soundMuted = true;
    }

    @Override
    public final void onKeyEvent(int key, int isRepeat) {
        Texts.flushInput();
        switch (key) {
            case 0:
                enabled = false;
                select((Button) Painter.elementAt(itemListOf(this), hoverIndexOf(this)));
                break;
            case 1:
                Menus.close(this);
                break;
            case 2:
                // Sends posY, posX and the highlighted row index over the connection as a choice.
                InputKit.sendChoice(ScreenKit.connection(), (short) posYOf(this), (byte) posXOf(this),
                        (byte) hoverIndexOf(this));
                enabled = false;
                GameController.exitRequested = false;
                break;
            case 3:
                enabled = false;
                GameKit.openCharacter(Texts.player());
                break;
            case 4:
                enabled = false;
                RenderKit.open(Painter.createEquipment(Texts.player()));
                break;
            case 5:
                enabled = false;
                RenderKit.open(InputKit.createSkills(Texts.player()));
                break;
            case 6:
                enabled = false;
                RenderKit.open(GameKit.createSettings());
                break;
            case 7:
                RenderKit.open(Menus.createQuests(Texts.player()));
                break;
            case 8:
                RenderKit.open(GameKit.createAbout());
                break;
            case 9:
                RenderKit.open(GameKit.createParty());
                break;
            case 10:
                RenderKit.open(Texts.createGuild(Texts.player()));
                break;
            case 11:
                Menus.sendCommand(ScreenKit.connection(), (byte) -56);
                GameKit.showMessage(ScreenKit.waitingText());
                break;
            case 12: {
                // Clears the current player, reapplies settings, stops all sound and installs a
                // new hero unit built from a decoded name.
                Ui.clearPlayer(Texts.currentGame());
                GameKit.applySettings(GameKit.settings());
                FieldAccessHelper.stopAll(InputKit.soundPlayer());
                short[] data = getEncodedData();
                int seed = keyOf(UiKit.anchor());
                GameWorld.heroUnit = new Unit2(0, (byte) 0, decodeWithInput(data, 0x1aaed4 ^ keyOf(ScreenKit.marker()),
                        0x1aaf23 ^ keyOf(ScreenKit.anchor()), 0x1ac3a4 ^ seed), 0, 0);
                break;
            }
            case 14:
                Painter.openLink(UiKit.linkTarget());
                break;
            default:
                break;
        }
        super.onKeyEvent(key, isRepeat);
    }

    public final void tick() {
        // Opening: the bar grows by one cell per tick until it reaches panelWidth, then state
        // returns to 0. Closing shrinks it the same way and closes the menu when it reaches 0.
        if (stateOf(this) > 0) {
            // For example, panelWidth 200 and contentHeight 40 open the bar in five ticks: 40, 80,
            // 120, 160, 200.
            state = (byte) (stateOf(this) + 1);
            if (scrollOffsetOf(this) < panelWidthOf(this)) {
                scrollOffset = scrollOffsetOf(this) + contentHeightOf(this);
                if (scrollOffsetOf(this) >= panelWidthOf(this)) {
                    scrollOffset = panelWidthOf(this);
                    state = (byte) 0;
                }
            }
        } else if (stateOf(this) < 0) {
            state = (byte) (stateOf(this) - 1);
            if (scrollOffsetOf(this) > 0) {
                scrollOffset = scrollOffsetOf(this) - contentHeightOf(this);
                if (scrollOffsetOf(this) <= 0) {
                    scrollOffset = 0;
                    state = (byte) 0;
                    Menus.close(this);
                }
            }
        }
        if (isReady()) {
            // For example, velocity -1000 moves 10 pixels per tick, then -900, -810 and so on. It
            // stops once the speed is below 100 in either direction, about 22 ticks. At an end
            // scrollPos is clamped and easing pulls spacing back.
            if (velocityOf(this) != 0 && !isMoving(this)) {
                int position = getScrollPos() + velocityOf(this) / 100;
                scrollPos = position;
                if (position < 0) {
                    scrollPos = 0;
                } else if (getScrollPos() > getScrollTarget()) {
                    scrollPos = getScrollTarget();
                } else {
                    spacing = getScrollPos();
                }
                velocity = velocityOf(this) * 9 / 10;
                if (velocityOf(this) < 100 && velocityOf(this) > -100) {
                    velocity = 0;
                }
            }
            // Eases the shown offset toward the scroll position in 1/16 steps.
            if (getSpacing() != getScrollPos() && !isMoving(this)) {
                // Each tick moves spacing a quarter of the remaining gap, with sixteenths carried
                // in frac. For example, a gap of 40 gives accel 160 and moves 10 pixels; a gap of
                // 3 moves 0 and then 1 pixel while frac carries the rest.
                accel = getScrollPos() - getSpacing() << 2;
                frac = fracOf(this) + accelOf(this);
                spacing = getSpacing() + (fracOf(this) >> 4);
                frac = fracOf(this) & 0xf;
            }
            // Input mode 1 animates the dialog text and buttons. Mode 2 moves the bar buttons by
            // spacing, but only when the animation is idle and GameKit is not busy.
            if (InputKit.inputMode() == 1) {
                if (Texts.popupOf(this) != null) {
                    ScreenKit.updatePopup(Texts.popupOf(this));
                }
                for (int i = 0; i < Menus.sizeOf(itemListOf(this)); i++) {
                    Painter.updateButton((Button) Painter.elementAt(itemListOf(this), i));
                }
            } else if (InputKit.inputMode() == 2 && !GameKit.isBusy() && stateOf(this) == 0) {
                for (int i = 0; i < Menus.sizeOf(itemListOf(this)); i++) {
                    Texts.moveButton((Button) Painter.elementAt(itemListOf(this), i), getSpacing(), 0);
                }
            }
            if (scrollYOf(this) > drawYOf(this)) {
                // Slides the panel top up by half the gap, at least 1 pixel; for example, a gap of
                // 10 closes in steps of 5, 2, 1, 1 and 1.
                int gap = scrollYOf(this) - drawYOf(this) >> 1;
                int step = gap;
                if (gap < 1) {
                    step = 1;
                }
                scrollY = scrollYOf(this) - step;
            }
            if (getScrollSpeed() != 0) {
                int speed = getScrollSpeed() >> 1;
                scrollSpeed = speed;
                if (speed < 0) {
                    scrollSpeed = 0;
                }
            }
            // When the delay runs out, the menu is disabled and, if a row is highlighted, that row
            // is dispatched with keys cleared and the select sound played.
            if (pendingCountOf(this) > 0) {
                pendingCount = pendingCountOf(this) - 1;
                if (pendingCountOf(this) == 0) {
                    enabled = false;
                    if (hoverIndexOf(this) >= 0) {
                        select((Button) Painter.elementAt(itemListOf(this), hoverIndexOf(this)));
                        Menus.clearKeys();
                        UiKit.playSelectSound();
                        GameController.soundMuted = true;
                        GameController.exitRequested = false;
                    }
                }
            }
            // The superclass drag handling runs after the menu's own tick, each tick the menu is
            // ready.
            super.handleDrag();
        }
    }

    /**
     * Resets every static field; with visible and ready false, updateMenu and draw do nothing
     * until cinitclone sets them again.
     */
    public static void clears() {
        isActive = false;
        mode = 0;
        selectedItem = null;
        cursor = 0;
        scrollPos = 0;
        spacing = 0;
        scrollTarget = 0;
        scrollSpeed = 0;
        encodedData = null;
        wideLayout = false;
        visible = false;
        ready = false;
    }
}
