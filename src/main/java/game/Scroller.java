/*
 * Turns pointer drags over a rectangular list or grid region into scroll offsets, cell selections
 * and inertial flings. step() runs each frame. In vertical mode (active true) it follows pointer
 * Y; otherwise it follows pointer X. It keeps the last three samples in history and moves a target
 * offset (origin or xOffset), clamped to [0, limit], and a displayed offset (curY or curX), which
 * may overshoot at half speed. On release step reports a click, with the cell index in lockIndex,
 * or starts a fling through drag. update() applies and decays drag and eases the displayed offset
 * toward the target. render() shifts Graphics by the displayed offsets. configure sets the region
 * and cellSpan, which is the divisor for every index calculation.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.Utils;

public final class Scroller
{
    /**
     * Index of the cell picked by a tap or long hold, -1 for none; in grid mode it is row *
     * columns + column.
     */
    private int lockIndex;
    /**
     * Cell size in pixels; a zero value makes the index divisions in step throw
     * ArithmeticException.
     */
    private int cellSpan;
    /**
     * Values above 1 switch vertical mode to grid indexing; configure resets it to 1.
     */
    private int columns;
    /**
     * true scrolls vertically on pointer Y, false scrolls horizontally on pointer X; configure
     * sets it to true.
     */
    private boolean active;
    /**
     * Set by update when a tap lands inside the region; only that same check reads it.
     */
    private boolean pendingStop;
    int pivotY;
    int lead;
    int tail;
    int frames;
    int first;
    int last;
    /**
     * Horizontal target offset, kept within [0, limitX].
     */
    private int xOffset;
    /**
     * Vertical target offset, kept within [0, limitY].
     */
    private int origin;
    /**
     * curX and curY are the displayed offsets used by render; they can overshoot the limits during
     * a drag and are eased back toward xOffset and origin by update.
     */
    private int curX;
    private int curY;
    /**
     * pitchYSub and prevYSub are scratch for easing curX, and pitchXSub and prevXSub for easing
     * curY; the prev fields carry a sub-pixel remainder in sixteenths.
     */
    private int pitchYSub;
    private int pitchXSub;
    private int prevYSub;
    private int prevXSub;
    /**
     * lastRow, span, originY and spanBaseY hold the region's left, top, width and height from
     * configure, passed to hitTest in that order.
     */
    private int lastRow;
    private int span;
    private int originY;
    private int spanBaseY;
    /**
     * Largest allowed target offsets; 0 when the content fits inside the region.
     */
    private int limitX;
    private int limitY;
    /**
     * Frames the pointer has stayed held during the current drag; more than 5 frames without
     * movement from the anchor counts as a long hold.
     */
    private int holdFrames;
    private int anchor;   // 拖动起点坐标，-1000=无效

    // 最近几帧的指针坐标
    private int[] history = new int[3];
    /**
     * true from a touch-down inside the region until release; step reports it as result.dragging.
     */
    private boolean flinging;
    /**
     * true when the touch began while a fling was still moving; such a touch only stops the fling
     * and never counts as a tap or hold.
     */
    private boolean touching;
    /**
     * Fling speed in hundredths of a pixel per frame: set to -1000, 0 or +1000 on release, applied
     * as drag/100 per update and decayed to 9/10 each frame.
     */
    private int drag;

    public Scroller() {
        this.active = true;
    }

    /**
     * Each static getter returns its field only while a global check passes and 0, false or null
     * otherwise; step and update read state through them, so a failed check behaves like zeroed
     * state.
     */
    public static int getTarget(Object obj) {
        return Settings.getHashSeed() <= 0 ? ((Scroller)obj).lockIndex : 0;
    }

    public static int getPitch(Object obj) {
        return ValueGate.getGuardValue() <= 0 ? ((Scroller)obj).pitchYSub : 0;
    }

    public static int getAnchor(Object obj) {
        return ValueAccessors.getCheckValue() <= 0 ? 0 : ((Scroller)obj).anchor;
    }

    public static int getPrevDelta(Object obj) {
        return Settings.getHashSeed() >= 0 ? 0 : ((Scroller)obj).prevYSub;
    }

    public static boolean isTouching(Object obj) {
        return ValueAccessors.getCheckValue() < 0 ? false : ((Scroller)obj).touching;
    }

    public static boolean isActive(Object obj) {
        return Constants.getMagicNumber() >= 0 ? false : ((Scroller)obj).active;
    }

    public static int getSpan(Object obj) {
        return Constants.getMagicNumber() >= 0 ? 0 : ((Scroller)obj).span;
    }

    public static int getOriginX(Object obj) {
        return FieldAccessor.getVersionHash() < 0 ? 0 : ((Scroller)obj).origin;
    }

    public static int getSpanBase(Object obj) {
        return ValueGuards.getGuardLevel() <= 0 ? ((Scroller)obj).spanBaseY : 0;
    }

    public static int getOffsetTarget(Object obj) {
        return FieldAccessor.getVersionHash() <= 0 ? 0 : ((Scroller)obj).curX;
    }

    public static int getLimitY(Object obj) {
        return ValueGate.getGuardValue() < 0 ? ((Scroller)obj).limitY : 0;
    }

    public static int getOffsetY(Object obj) {
        return FieldAccessor.getVersionHash() <= 0 ? 0 : ((Scroller)obj).curY;
    }

    public static int getCellH(Object obj) {
        return ValueAccessors.getCheckValue() <= 0 ? 0 : ((Scroller)obj).cellSpan;
    }

    public static int getDrag(Object obj) {
        return StaticAccessors.getStateFlag() < 0 ? 0 : ((Scroller)obj).drag;
    }

    public static int getOffsetYBase(Object obj) {
        return StaticAccessors.getStateFlag() <= 0 ? 0 : ((Scroller)obj).pitchXSub;
    }

    public static boolean isFlinging(Object obj) {
        return StaticAccessors.getStateFlag() <= 0 ? false : ((Scroller)obj).flinging;
    }

    public static int getOffsetX(Object obj) {
        return Settings.getHashSeed() >= 0 ? 0 : ((Scroller)obj).xOffset;
    }

    public static int getOriginY(Object obj) {
        return FieldAccessor.getVersionHash() < 0 ? 0 : ((Scroller)obj).originY;
    }

    public static int getSpanY(Object obj) {
        return Settings.getHashSeed() >= 0 ? 0 : ((Scroller)obj).prevXSub;
    }

    public static int getLimitX(Object obj) {
        return Constants.getMagicNumber() <= 0 ? ((Scroller)obj).limitX : 0;
    }

    public static int getColumns(Object obj) {
        return ValueAccessors2.getCounter() <= 0 ? 0 : ((Scroller)obj).columns;
    }

    public static int getHoldFrames(Object obj) {
        return FieldAccessor.getVersionHash() <= 0 ? 0 : ((Scroller)obj).holdFrames;
    }

    public static int getLastPos(Object obj) {
        return ValueGate.getGuardValue() < 0 ? ((Scroller)obj).lastRow : 0;
    }

    public static int[] getSamples(Object obj) {
        return Settings.getHashSeed() <= 0 ? ((Scroller)obj).history : null;
    }

    public static boolean isPendingStop(Object obj) {
        return ValueGuards.getGuardLevel() < 0 ? ((Scroller)obj).pendingStop : false;
    }

    public final ScrollResult step()
    {
        ScrollResult result;
        // Vertical mode; the else branch mirrors it on the X axis.
        if(Scroller.isActive(this))
        {
            int lastPos = Scroller.getLastPos(this);
            int span = Scroller.getSpan(this);
            int originY = Scroller.getOriginY(this);
            int y = Scroller.getSpanBase(this);
            if(Utils.isPointerHeld())
            {
                // Touch-down inside the region: all three samples are filled with the current Y,
                // so a fling estimate starts at zero movement.
                if(!Scroller.isFlinging(this) && ValueAccessors2.hitTest(lastPos, span, originY, y))
                {
                    for(int i = 0; i < Scroller.getSamples(this).length; i++)
                    {
                        Scroller.getSamples(this)[i] = ValueGate.getPointerY();
                    }

                    this.anchor = ValueGate.getPointerY();
                    this.flinging = true;
                    this.lockIndex = -1;
                    boolean flag = false;
                    // A touch that lands while drag is non-zero stops the fling and is marked, so
                    // release will not treat it as a tap.
                    if(Scroller.getDrag(this) != 0)
                    {
                        flag = true;
                    }
                    this.touching = flag;
                    this.drag = 0;
                } else
                if(Scroller.isFlinging(this))
                {
                    this.holdFrames = Scroller.getHoldFrames(this) + 1;
                    // Long hold: after more than 5 frames with the pointer exactly on the anchor,
                    // the cell under it is selected once; anchor becomes -1000 so it cannot fire
                    // again. Example: origin 40, pointer Y 130, top 50, cell 30 gives (40 + 130 -
                    // 50) / 30 = 4.
                    if(Scroller.getHoldFrames(this) > 5 && Scroller.getAnchor(this) == ValueGate.getPointerY() && !Scroller.isTouching(this))
                    {
                        this.anchor = -1000;
                        if(Scroller.getColumns(this) > 1)
                        {
                            // Grid: the row comes from Y and the column from X; row 4 and column 2
                            // with 3 columns give index 14.
                            int l4 = (Scroller.getOriginX(this) + ValueGate.getPointerY() - span) / Scroller.getCellH(this);
                            int j9 = (Scroller.getOffsetX(this) + ValueGuards.getPointerX() - lastPos) / Scroller.getCellH(this);
                            this.lockIndex = l4 * Scroller.getColumns(this) + j9;
                        } else
                        {
                            this.lockIndex = (Scroller.getOriginX(this) + ValueGate.getPointerY() - span) / Scroller.getCellH(this);
                        }
                    }

                    // l is the movement since the previous frame; any movement cancels a selected
                    // cell.
                    int l = ValueGate.getPointerY() - Scroller.getSamples(this)[0];
                    if(l != 0)
                    {
                        if(Scroller.getTarget(this) != -1)
                        {
                            this.lockIndex = -1;
                        }
                    }
                    // Shifts samples right so index 0 is always the latest frame and index 2 the
                    // oldest.
                    for(int i1 = Scroller.getSamples(this).length - 1; i1 > 0; i1--)
                    {
                        Scroller.getSamples(this)[i1] = Scroller.getSamples(this)[i1 - 1];
                    }

                    Scroller.getSamples(this)[0] = ValueGate.getPointerY();
                    // The target moves opposite to the finger and is clamped to [0, limitY].
                    this.origin = Scroller.getOriginX(this) - l;
                    if(Scroller.getOriginX(this) < 0)
                    {
                        this.origin = 0;
                    }
                    if(Scroller.getOriginX(this) > Scroller.getLimitY(this))
                    {
                        this.origin = Scroller.getLimitY(this);
                    }
                    int i2 = l;
                    // Once the displayed offset is already past a limit it follows at half speed,
                    // giving a rubber-band overshoot: curY -10 with l 8 moves to -14.
                    if(Scroller.getOffsetY(this) < 0 || Scroller.getOffsetY(this) > Scroller.getLimitY(this))
                    {
                        i2 /= 2;
                    }
                    this.curY = Scroller.getOffsetY(this) - i2;
                }
            }
            boolean flag2 = false;
            // Release ends the drag; handled is cleared before and after the outcome is decided.
            if(ValueAccessors.isPointerReleased() && Scroller.isFlinging(this))
            {
                int k = ValueGate.getPointerY();
                int i6 = Scroller.getSamples(this)[0];
                TouchState.handled = false;
                // Tap: the pointer moved less than 20 px from both the last sample and the anchor,
                // and the touch did not stop a fling. The target snaps to the displayed offset and
                // the cell under the pointer is reported as clicked.
                if(StaticAccessors.absValue(k - i6) < 20 && StaticAccessors.absValue(ValueGate.getPointerY() - Scroller.getAnchor(this)) < 20 && !Scroller.isTouching(this))
                {
                    this.drag = 0;
                    this.origin = Scroller.getOffsetY(this);
                    this.anchor = -1000;
                    int j7 = 0;
                    int i10 = 0;
                    if(Scroller.getColumns(this) > 1)
                    {
                        j7 = (Scroller.getOriginX(this) + ValueGate.getPointerY() - span) / Scroller.getCellH(this);
                        i10 = (Scroller.getOffsetX(this) + ValueGuards.getPointerX() - lastPos) / Scroller.getCellH(this);
                        this.lockIndex = j7 * Scroller.getColumns(this) + i10;
                    } else
                    {
                        this.lockIndex = (Scroller.getOriginX(this) + ValueGate.getPointerY() - span) / Scroller.getCellH(this);
                    }
                    this.holdFrames = 0;
                    flag2 = true;
                } else
                if(Scroller.getTarget(this) != -1 && Scroller.getHoldFrames(this) > 5)
                {
                    this.holdFrames = 0;
                    flag2 = true;
                } else
                if(Scroller.getTarget(this) == -1 && !Scroller.isTouching(this))
                {
                    if(Scroller.getOffsetY(this) < 0)
                    {
                        this.origin = 0;
                    } else
                    if(Scroller.getOffsetY(this) > Scroller.getLimitY(this))
                    {
                        this.origin = Scroller.getLimitY(this);
                    } else
                    {
                        // 最近三帧的位移决定惯性方向
                        int k1 = ValueGate.getPointerY() - Scroller.getSamples(this)[0];
                        k1 += Scroller.getSamples(this)[0] - Scroller.getSamples(this)[1];
                        k1 += Scroller.getSamples(this)[1] - Scroller.getSamples(this)[2];
                        // The summed motion is clamped to ±10 px: moves of -6, -5 and -4 sum to
                        // -15, giving l1 -10 and drag +1000, so the content scrolls forward 10 px
                        // per frame before decay; sums between -10 and 10 give no fling.
                        int l1 = 0;
                        if(k1 > 10)
                        {
                            l1 = 10;
                        } else
                        if(k1 < -10)
                        {
                            l1 = -10;
                        }
                        this.drag = -l1 * 100;
                    }
                }
                this.flinging = false;
                this.holdFrames = 0;
                TouchState.handled = false;
            }
            // clicked is true only on the frame of release; dragging is false after any release.
            result = new ScrollResult();
            result.clicked = flag2;
            result.dragging = Scroller.isFlinging(this);
        } else
        {
            // Horizontal mirror of the branch above using pointer X, xOffset, curX and limitX;
            // here the index is only the column, with no grid rows.
            int lastPos2 = Scroller.getLastPos(this);
            int span2 = Scroller.getSpan(this);
            int originY2 = Scroller.getOriginY(this);
            int y2 = Scroller.getSpanBase(this);
            if(Utils.isPointerHeld())
            {
                if(!Scroller.isFlinging(this) && ValueAccessors2.hitTest(lastPos2, span2, originY2, y2))
                {
                    for(int j2 = 0; j2 < Scroller.getSamples(this).length; j2++)
                    {
                        Scroller.getSamples(this)[j2] = ValueGuards.getPointerX();
                    }

                    this.anchor = ValueGuards.getPointerX();
                    this.flinging = true;
                    this.lockIndex = -1;
                    boolean flag4 = false;
                    if(Scroller.getDrag(this) != 0)
                    {
                        flag4 = true;
                    }
                    this.touching = flag4;
                    this.drag = 0;
                } else
                if(Scroller.isFlinging(this))
                {
                    this.holdFrames = Scroller.getHoldFrames(this) + 1;
                    if(Scroller.getHoldFrames(this) > 5 && Scroller.getAnchor(this) == ValueGuards.getPointerX() && !Scroller.isTouching(this))
                    {
                        this.anchor = -1000;
                        // Long hold in horizontal mode selects the column under the pointer.
                        this.lockIndex = (Scroller.getOffsetX(this) + ValueGuards.getPointerX() - lastPos2) / Scroller.getCellH(this);
                    }
                    int i3 = ValueGuards.getPointerX() - Scroller.getSamples(this)[0];
                    if(i3 != 0)
                    {
                        if(Scroller.getTarget(this) != -1)
                        {
                            this.lockIndex = -1;
                        }
                    }
                    for(int k3 = Scroller.getSamples(this).length - 1; k3 > 0; k3--)
                    {
                        Scroller.getSamples(this)[k3] = Scroller.getSamples(this)[k3 - 1];
                    }

                    Scroller.getSamples(this)[0] = ValueGuards.getPointerX();
                    // The target moves opposite to the finger and is clamped to [0, limitX].
                    this.xOffset = Scroller.getOffsetX(this) - i3;
                    if(Scroller.getOffsetX(this) < 0)
                    {
                        this.xOffset = 0;
                    }
                    if(Scroller.getOffsetX(this) > Scroller.getLimitX(this))
                    {
                        this.xOffset = Scroller.getLimitX(this);
                    }
                    int j3 = i3;
                    // Half-speed overshoot past a limit, as on the vertical axis.
                    if(Scroller.getOffsetTarget(this) < 0 || Scroller.getOffsetTarget(this) > Scroller.getLimitX(this))
                    {
                        j3 /= 2;
                    }
                    this.curX = Scroller.getOffsetTarget(this) - j3;
                }
            }
            boolean flag6 = false;
            if(ValueAccessors.isPointerReleased() && Scroller.isFlinging(this))
            {
                int l2 = ValueGuards.getPointerX();
                int l6 = Scroller.getSamples(this)[0];
                TouchState.handled = false;
                // Same 20 px tap test as vertical mode; the target snaps to curX.
                if(StaticAccessors.absValue(l2 - l6) < 20 && StaticAccessors.absValue(ValueGuards.getPointerX() - Scroller.getAnchor(this)) < 20 && !Scroller.isTouching(this))
                {
                    this.drag = 0;
                    this.xOffset = Scroller.getOffsetTarget(this);
                    this.anchor = -1000;
                    this.lockIndex = (Scroller.getOffsetX(this) + ValueGuards.getPointerX() - lastPos2) / Scroller.getCellH(this);
                    this.holdFrames = 0;
                    flag6 = true;
                } else
                if(Scroller.getTarget(this) != -1 && Scroller.getHoldFrames(this) > 5)
                {
                    this.holdFrames = 0;
                    flag6 = true;
                } else
                if(Scroller.getTarget(this) == -1 && !Scroller.isTouching(this))
                {
                    // Overshoot returns the target to the nearest limit; otherwise the motion over
                    // three frames sets drag to -1000, 0 or +1000.
                    if(Scroller.getOffsetTarget(this) < 0)
                    {
                        this.xOffset = 0;
                    } else
                    if(Scroller.getOffsetTarget(this) > Scroller.getLimitX(this))
                    {
                        this.xOffset = Scroller.getLimitX(this);
                    } else
                    {
                        int i4 = ValueGuards.getPointerX() - Scroller.getSamples(this)[0];
                        i4 += Scroller.getSamples(this)[0] - Scroller.getSamples(this)[1];
                        i4 += Scroller.getSamples(this)[1] - Scroller.getSamples(this)[2];
                        int j4 = 0;
                        if(i4 > 10)
                        {
                            j4 = 10;
                        } else
                        if(i4 < -10)
                        {
                            j4 = -10;
                        }
                        this.drag = -j4 * 100;
                    }
                }
                this.flinging = false;
                this.holdFrames = 0;
                TouchState.handled = false;
            }
            result = new ScrollResult();
            result.clicked = flag6;
            result.dragging = Scroller.isFlinging(this);
        }
        return result;
    }

    /**
     * Sets the region (left, top, width, height), cell size and vertical single-column mode.
     * limitY is content height minus visible height: 20 rows of 30 px in a 200 px region give 400,
     * and fewer rows than fit give 0. Offsets are not reset, and limitX is only clamped at 0.
     */
    public final void configure(int rows, int cellSize, int left, int top, int width, int height, boolean option, int reserved)
    {
        this.lastRow = left;
        this.span = top;
        this.cellSpan = cellSize;
        this.originY = width;
        this.spanBaseY = height;
        this.active = true;
        this.columns = 1;
        this.limitY = rows * cellSize - height;
        if(Scroller.getLimitY(this) < 0)
        {
            this.limitY = 0;
        }
        if(Scroller.getLimitX(this) < 0)
        {
            this.limitX = 0;
        }
    }

    public final void render(Graphics2 g, int x, int y, int width, int height)
    {
        // The clip height is one pixel less than the given height.
        FieldAccessor.setClip(g, x, y, width, height - 1);
        Utils.translate(g, -FieldAccessor.getTranslateX(g), -ValueAccessors2.getTranslateY(g));
        // Shifts by the negated displayed offsets curX and curY, so content drawn afterwards
        // appears scrolled.
        Utils.translate(g, -Scroller.getOffsetTarget(this), -Scroller.getOffsetY(this));
    }

    public final void update()
    {
        // Marks pendingStop the first time a tap lands inside the region.
        if(ValueAccessors2.hitTest(Scroller.getLastPos(this), Scroller.getSpan(this), Scroller.getOriginY(this), Scroller.getSpanBase(this)) && Settings.isPointerTapped() && !Scroller.isPendingStop(this))
        {
            this.pendingStop = true;
        }
        // A fling runs only while no drag is in progress: drag/100 is added to the target, a limit
        // stops it by snapping, and otherwise the displayed offset jumps with the target.
        if(Scroller.getDrag(this) != 0 && !Scroller.isFlinging(this))
        {
            if(Scroller.isActive(this))
            {
                this.origin = Scroller.getOriginX(this) + Scroller.getDrag(this) / 100;
                if(Scroller.getOriginX(this) < 0)
                {
                    this.origin = 0;
                } else
                if(Scroller.getOriginX(this) > Scroller.getLimitY(this))
                {
                    this.origin = Scroller.getLimitY(this);
                } else
                {
                    this.curY = Scroller.getOriginX(this);
                }
            } else
            {
                this.xOffset = Scroller.getOffsetX(this) + Scroller.getDrag(this) / 100;
                if(Scroller.getOffsetX(this) < 0)
                {
                    this.xOffset = 0;
                } else
                if(Scroller.getOffsetX(this) > Scroller.getLimitX(this))
                {
                    this.xOffset = Scroller.getLimitX(this);
                } else
                {
                    this.curX = Scroller.getOffsetX(this);
                }
            }
            // Decay: 1000 becomes 900, 810, 729 and so on until it falls below 100 px/100, under
            // one pixel per frame, and is zeroed.
            this.drag = Scroller.getDrag(this) * 9 / 10;
            if(Scroller.getDrag(this) < 100 && Scroller.getDrag(this) > -100)
            {
                this.drag = 0;
            }
        }
        // Eases curX toward xOffset by a quarter of the gap in sixteenths of a pixel, carrying the
        // remainder: a gap of 10 gives 40, curX moves 2 and 8 is kept for the next frame. The
        // arithmetic shift floors negative sums and the mask keeps a non-negative remainder, so
        // together they split the sum exactly.
        if(Scroller.getOffsetTarget(this) != Scroller.getOffsetX(this) && !Scroller.isFlinging(this))
        {
            int dist = Scroller.getOffsetX(this) - Scroller.getOffsetTarget(this);
            this.pitchYSub = dist << 2;
            this.prevYSub = Scroller.getPitch(this) + Scroller.getPrevDelta(this);
            this.curX = Scroller.getOffsetTarget(this) + (Scroller.getPrevDelta(this) >> 4);
            this.prevYSub = Scroller.getPrevDelta(this) & 0xf;
        }
        // The same quarter-gap easing for curY toward origin, using pitchXSub and prevXSub.
        if(Scroller.getOffsetY(this) != Scroller.getOriginX(this) && !Scroller.isFlinging(this))
        {
            int dist = Scroller.getOriginX(this) - Scroller.getOffsetY(this);
            this.pitchXSub = dist << 2;
            this.prevXSub = Scroller.getSpanY(this) + Scroller.getOffsetYBase(this);
            this.curY = Scroller.getOffsetY(this) + (Scroller.getSpanY(this) >> 4);
            this.prevXSub = Scroller.getSpanY(this) & 0xf;
        }
    }

}
