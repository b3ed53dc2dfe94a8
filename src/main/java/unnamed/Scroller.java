/*
 * Turns pointer input into scrolling for one rectangular touch area, and also holds the fields of
 * a scroll indicator (x, y, length, travel, thumb, color). setup() sets the area, the item size
 * and the vertical limit. Each frame, computeStep() reads the pointer: a press inside the area
 * starts a drag, a held pointer moves the target and the offset, and a release becomes a tap
 * selection, a snap-back or a fling. advance() then decays the fling and eases the offset toward
 * the target, and draw() clips to the area and shifts the graphics by the offset. The target,
 * offset, velocity and samples carry over between calls, and active picks vertical or horizontal
 * handling.
 */
package unnamed;

import com.oblano.EntityAccessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

/**
 * Scroller：滚动
 *
 * Class id 116: unnamed/Static.java calls id 116 Scroller, and this is the only class of that name
 * in the build, so it carries the id. game/Scroller.java is the same scroller and also has no
 * static block, while game/Static.java calls a different id (50) Scroller, so the name in the
 * other copies' Static lists says nothing against it; no copy holds a class under the other
 * names of id 116 (Cache2, app's Config is the level map, id 31).
 * Besides the touch scrolling it holds the scroll indicator that ServerListScreen draws (x, y,
 * length, travel, thumb, color), which the game copy keeps on its Scroller as well.
 */
public final class Scroller {
    /** Touch scrolling is on; cleared only by clears(). */
    public static boolean enabled;

    /** Scroll indicator: the track's x and top y, its length, how far the thumb moves, where the thumb is, and the colour. */
    public int x;
    public int y;
    public int length;
    public int travel;
    public int thumb;
    public int color;

    private int selectedIndex;		//选中项,-1为无
    private int itemSize;			//每项大小
    private int columns;			//列数
    private boolean active;			//纵向滚动
    private boolean snapping;
    int viewX;
    int viewY;
    int viewWidth;
    int viewHeight;
    int itemStart;
    int itemEnd;
    private int targetX;			//目标偏移
    private int targetY;
    private int offsetX;			//当前偏移
    private int offsetY;
    /**
     * stepX is four times the gap between target and offset, and remainderX keeps the sub-step
     * fraction in sixteenths, so advance() closes about a quarter of the gap per call without
     * losing small gaps to integer truncation.
     */
    private int stepX;
    private int stepY;
    private int remainderX;
    private int remainderY;
    private int areaX;				//触屏区域
    private int areaY;
    private int areaWidth;
    private int areaHeight;
    private int maxX;				//最大偏移
    private int maxY;
    private int dragFrames;			//拖动帧数
    private int pressPos;			//按下位置
    /**
     * The last three pointer coordinates on the scrolling axis, newest at index 0; computeStep()
     * reads them for the per-frame distance and for the fling speed.
     */
    private int[] samples = new int[3];	//最近的触点位置
    private boolean dragging;		//正在拖动
    private boolean movingOnPress;	//按下时仍在滚动
    /**
     * Scroll speed in hundredths of a pixel per frame: advance() adds velocity / 100 to the
     * target, so the fling value of ±1000 moves it 10 pixels per call.
     */
    private int velocity;			//惯性速度

    static {
        // Registers id 116 and then sets enabled to true, so touch scrolling is on once the class
        // has loaded.
        Static.regClass(116);
        cinitclone();
    }

    public Scroller()
    {
        // true selects the vertical branches of computeStep() and advance().
        active = true;
    }

    public static void cinitclone()
    {
        enabled = true;
    }

    public static void clears()
    {
        enabled = false;
    }

    /**
     * Moves the scroll target by (dx, dy), kept inside 0..maxX and 0..maxY; advance() then eases
     * the offset to it.
     */
    public final void scrollBy(int dx, int dy)
    {
        // Both axes are clamped, so a target can never leave its bounds through this method. For
        // example, targetY 30 with dy -50 gives -20, which is clamped to 0.
        targetX = getTargetX(this) + dx;
        if (getTargetX(this) < 0) {
            targetX = 0;
        } else if (getTargetX(this) > getMaxX(this)) {
            targetX = getMaxX(this);
        }
        targetY = getTargetY(this) + dy;
        if (getTargetY(this) < 0) {
            targetY = 0;
        } else if (getTargetY(this) > getMaxY(this)) {
            targetY = getMaxY(this);
        }
    }

    /**
     * Each static getter returns its field only when its helper check passes, and 0, false or null
     * when it fails. Every read in this class goes through these getters, so a clamp or test here
     * sees 0 whenever the check fails.
     */
    public static int getSelectedIndex(Object o) {
        return ObfuscatedHelpers.getGuardLevel() <= 0 ? ((Scroller) o).selectedIndex : 0;
    }

    public static int getStepX(Object o) {
        return FieldAccessHelper.checkLevel() <= 0 ? ((Scroller) o).stepX : 0;
    }

    public static int getPressPos(Object o) {
        return GuardedAccessors.computeHash() > 0 ? ((Scroller) o).pressPos : 0;
    }

    public static int getRemainderX(Object o) {
        return ObfuscatedHelpers.getGuardLevel() < 0 ? ((Scroller) o).remainderX : 0;
    }

    public static boolean isMovingOnPress(Object o) {
        return GuardedAccessors.computeHash() >= 0 ? ((Scroller) o).movingOnPress : false;
    }

    public static boolean isActive(Object o) {
        return StateFlags.read() < 0 ? ((Scroller) o).active : false;
    }

    public static int getAreaY(Object o) {
        return StateFlags.read() < 0 ? ((Scroller) o).areaY : 0;
    }

    public static int getTargetY(Object o) {
        return EntityAccessors.probeState() >= 0 ? ((Scroller) o).targetY : 0;
    }

    public static int getAreaHeight(Object o) {
        return Accessors.getGuardFlag() <= 0 ? ((Scroller) o).areaHeight : 0;
    }

    public static int getOffsetX(Object o) {
        return EntityAccessors.probeState() > 0 ? ((Scroller) o).offsetX : 0;
    }

    public static int getMaxY(Object o) {
        return FieldAccessHelper.checkLevel() < 0 ? ((Scroller) o).maxY : 0;
    }

    public static int getOffsetY(Object o) {
        return EntityAccessors.probeState() > 0 ? ((Scroller) o).offsetY : 0;
    }

    public static int getItemSize(Object o) {
        return GuardedAccessors.computeHash() > 0 ? ((Scroller) o).itemSize : 0;
    }

    public static int getVelocity(Object o) {
        return FieldAccess.getFlagBase() >= 0 ? ((Scroller) o).velocity : 0;
    }

    public static int getStepY(Object o) {
        return FieldAccess.getFlagBase() > 0 ? ((Scroller) o).stepY : 0;
    }

    public static boolean isDragging(Object o) {
        return FieldAccess.getFlagBase() > 0 ? ((Scroller) o).dragging : false;
    }

    public static int getTargetX(Object o) {
        return ObfuscatedHelpers.getGuardLevel() < 0 ? ((Scroller) o).targetX : 0;
    }

    public static int getAreaWidth(Object o) {
        return EntityAccessors.probeState() >= 0 ? ((Scroller) o).areaWidth : 0;
    }

    public static int getRemainderY(Object o) {
        return ObfuscatedHelpers.getGuardLevel() < 0 ? ((Scroller) o).remainderY : 0;
    }

    public static int getMaxX(Object o) {
        return StateFlags.read() <= 0 ? ((Scroller) o).maxX : 0;
    }

    public static int getColumns(Object o) {
        return CallGuards.getFlagMask() > 0 ? ((Scroller) o).columns : 0;
    }

    public static int getDragFrames(Object o) {
        return EntityAccessors.probeState() > 0 ? ((Scroller) o).dragFrames : 0;
    }

    public static int getAreaX(Object o) {
        return FieldAccessHelper.checkLevel() < 0 ? ((Scroller) o).areaX : 0;
    }

    public static int[] getSamples(Object o) {
        return ObfuscatedHelpers.getGuardLevel() <= 0 ? ((Scroller) o).samples : null;
    }

    public static boolean isSnapping(Object o) {
        return Accessors.getGuardFlag() < 0 ? ((Scroller) o).snapping : false;
    }

    /**
     * Called once per frame with the current pointer state. The returned Message reports whether
     * this frame ended in a click and whether a drag is still in progress.
     */
    public final Message computeStep()
    {
        // Becomes true only on a release that counts as a tap or confirms an item chosen by a long
        // press.
        boolean clicked = false;	//本次松开是否为点击
        if (isActive(this)) {		//纵向
            int left = getAreaX(this);
            int top = getAreaY(this);
            int width = getAreaWidth(this);
            int height = getAreaHeight(this);

            if (ShortArrayCipherA.isPointerDown()) {
                // A new press fills every sample with the press coordinate, so the first drag
                // distance is 0. movingOnPress records whether a fling was still running, so a
                // press that only stops the scrolling selects nothing.
                if (!isDragging(this) && GameController.isWithinBounds(left, top, width, height)) {
                    //按下
                    for (int i2 = 0; i2 < getSamples(this).length; i2++) {
                        getSamples(this)[i2] = FieldAccessHelper.getNow();
                    }
                    pressPos = FieldAccessHelper.getNow();
                    dragging = true;
                    selectedIndex = -1;
                    movingOnPress = getVelocity(this) != 0;
                    velocity = 0;
                } else if (isDragging(this)) {
                    dragFrames = getDragFrames(this) + 1;
                    // A long press: after more than 5 drag frames with the pointer still at the
                    // press position, the item under it is selected. pressPos becomes -1000 so
                    // this fires only once. With itemSize 40, targetY 80, pointer 150 and top 30,
                    // the index is (80+150-30)/40 = 5.
                    if (getDragFrames(this) > 5 && getPressPos(this) == FieldAccessHelper.getNow() && !isMovingOnPress(this)) {
                        pressPos = -1000;
                        if (getColumns(this) > 1) {
                            int row = (getTargetY(this) + FieldAccessHelper.getNow() - top) / getItemSize(this);
                            int column = (getTargetX(this) + Accessors.getTime() - left) / getItemSize(this);
                            selectedIndex = row * getColumns(this) + column;
                        } else {
                            selectedIndex = (getTargetY(this) + FieldAccessHelper.getNow() - top) / getItemSize(this);
                        }
                    }
                    // The movement since the last frame; any movement cancels a long-press
                    // selection.
                    int distance = FieldAccessHelper.getNow() - getSamples(this)[0];
                    if (distance != 0 && getSelectedIndex(this) != -1) {
                        selectedIndex = -1;
                    }
                    // Shifts the samples from oldest to newest so that each one is copied before
                    // it is overwritten.
                    for (int i4 = getSamples(this).length - 1; i4 > 0; i4--) {
                        getSamples(this)[i4] = getSamples(this)[i4 - 1];
                    }
                    getSamples(this)[0] = FieldAccessHelper.getNow();

                    // The target moves opposite to the finger and stays within 0..maxY. The offset
                    // follows by the full distance inside that range and by half beyond it, so an
                    // overscroll stretches at half speed until release.
                    targetY = getTargetY(this) - distance;
                    if (getTargetY(this) < 0) {
                        targetY = 0;
                    }
                    if (getTargetY(this) > getMaxY(this)) {
                        targetY = getMaxY(this);
                    }
                    //超出范围时减半跟随
                    int i5;
                    if (getOffsetY(this) >= 0) {
                        i5 = distance;
                        if (getOffsetY(this) > getMaxY(this)) {
                            i5 = distance / 2;
                        }
                    } else {
                        i5 = distance / 2;
                    }
                    offsetY = getOffsetY(this) - i5;
                }
            }
            // Release handling; dismissFlag is cleared both before and after.
            if (GuardedAccessors.isRunning() && isDragging(this)) {
                //松开
                int distance = FieldAccessHelper.getNow();
                int i7 = getSamples(this)[0];

                GameController.dismissFlag = false;
                // A tap means the pointer moved less than 20 since the last sample and since the
                // press, and no fling was running. The target is set to the current offset so the
                // content stops where it is, and the item under the release point is selected.
                if (FieldAccess.absOf(distance - i7) < 20 &&
                        FieldAccess.absOf(FieldAccessHelper.getNow() - getPressPos(this)) < 20 && !isMovingOnPress(this)) {
                    velocity = 0;
                    targetY = getOffsetY(this);
                    pressPos = -1000;
                    if (getColumns(this) > 1) {
                        int row = (getTargetY(this) + FieldAccessHelper.getNow() - top) / getItemSize(this);
                        int column = (getTargetX(this) + Accessors.getTime() - left) / getItemSize(this);
                        selectedIndex = row * getColumns(this) + column;
                    } else {
                        selectedIndex = (getTargetY(this) + FieldAccessHelper.getNow() - top) / getItemSize(this);
                    }
                    dragFrames = 0;
                    clicked = true;
                } else if (getSelectedIndex(this) != -1 && getDragFrames(this) > 5) {
                    dragFrames = 0;
                    clicked = true;
                } else if (getSelectedIndex(this) == -1 && !isMovingOnPress(this)) {
                    // An overscroll sets the target back to the nearest bound and advance() eases
                    // the offset there. Inside the range, the release starts a fling instead.
                    if (getOffsetY(this) < 0) {
                        targetY = 0;
                    } else if (getOffsetY(this) > getMaxY(this)) {
                        targetY = getMaxY(this);
                    } else {
                        //按最近几次位移计算惯性
                        int moved = FieldAccessHelper.getNow() - getSamples(this)[0] + (getSamples(this)[0] - getSamples(this)[1]) + (getSamples(this)[1] - getSamples(this)[2]);
                        // moved adds up three deltas, which comes to now minus samples[2]. Only
                        // more than 10 pixels in either direction flings, always at ±1000. For
                        // example, moved 25 gives speed 10 and velocity -1000, so the content
                        // keeps moving the way the finger went.
                        int speed;
                        if (moved > 10) {
                            speed = 10;
                        } else if (moved < -10) {
                            speed = -10;
                        } else {
                            speed = 0;
                        }
                        velocity = -speed * 100;
                    }
                }
                // Whatever the release decided, the drag and its frame count end here.
                dragging = false;
                dragFrames = 0;
                GameController.dismissFlag = false;
            }
        } else {	//横向
            // The horizontal branch mirrors the vertical one. It uses Accessors.getTime() as the
            // pointer coordinate with targetX, offsetX and maxX, and its selection ignores
            // columns.
            int left = getAreaX(this);
            int top = getAreaY(this);
            int width = getAreaWidth(this);
            int height = getAreaHeight(this);

            if (ShortArrayCipherA.isPointerDown()) {
                if (!isDragging(this) && GameController.isWithinBounds(left, top, width, height)) {
                    //按下
                    for (int i2 = 0; i2 < getSamples(this).length; i2++) {
                        getSamples(this)[i2] = Accessors.getTime();
                    }
                    pressPos = Accessors.getTime();
                    dragging = true;
                    selectedIndex = -1;
                    movingOnPress = getVelocity(this) != 0;
                    velocity = 0;
                } else if (isDragging(this)) {
                    dragFrames = getDragFrames(this) + 1;
                    if (getDragFrames(this) > 5 && getPressPos(this) == Accessors.getTime() && !isMovingOnPress(this)) {
                        pressPos = -1000;
                        // The index is the content-space x of the pointer divided by the item
                        // width.
                        selectedIndex = (getTargetX(this) + Accessors.getTime() - left) / getItemSize(this);
                    }
                    int distance = Accessors.getTime() - getSamples(this)[0];
                    if (distance != 0 && getSelectedIndex(this) != -1) {
                        selectedIndex = -1;
                    }
                    for (int i4 = getSamples(this).length - 1; i4 > 0; i4--) {
                        getSamples(this)[i4] = getSamples(this)[i4 - 1];
                    }
                    getSamples(this)[0] = Accessors.getTime();

                    // As in the vertical branch, the target is clamped to 0..maxX while the offset
                    // follows at half speed once it is out of range.
                    targetX = getTargetX(this) - distance;
                    if (getTargetX(this) < 0) {
                        targetX = 0;
                    }
                    if (getTargetX(this) > getMaxX(this)) {
                        targetX = getMaxX(this);
                    }
                    //超出范围时减半跟随
                    int i5;
                    if (getOffsetX(this) >= 0) {
                        i5 = distance;
                        if (getOffsetX(this) > getMaxX(this)) {
                            i5 = distance / 2;
                        }
                    } else {
                        i5 = distance / 2;
                    }
                    offsetX = getOffsetX(this) - i5;
                }
            }
            if (GuardedAccessors.isRunning() && isDragging(this)) {
                //松开
                int distance = Accessors.getTime();
                int i7 = getSamples(this)[0];

                GameController.dismissFlag = false;
                if (FieldAccess.absOf(distance - i7) < 20 &&
                        FieldAccess.absOf(Accessors.getTime() - getPressPos(this)) < 20 && !isMovingOnPress(this)) {
                    velocity = 0;
                    targetX = getOffsetX(this);
                    pressPos = -1000;
                    selectedIndex = (getTargetX(this) + Accessors.getTime() - left) / getItemSize(this);
                    dragFrames = 0;
                    clicked = true;
                } else if (getSelectedIndex(this) != -1 && getDragFrames(this) > 5) {
                    dragFrames = 0;
                    clicked = true;
                } else if (getSelectedIndex(this) == -1 && !isMovingOnPress(this)) {
                    if (getOffsetX(this) < 0) {
                        targetX = 0;
                    } else if (getOffsetX(this) > getMaxX(this)) {
                        targetX = getMaxX(this);
                    } else {
                        //按最近几次位移计算惯性
                        int moved = Accessors.getTime() - getSamples(this)[0] + (getSamples(this)[0] - getSamples(this)[1]) + (getSamples(this)[1] - getSamples(this)[2]);
                        int speed;
                        if (moved > 10) {
                            speed = 10;
                        } else if (moved < -10) {
                            speed = -10;
                        } else {
                            speed = 0;
                        }
                        velocity = -speed * 100;
                    }
                }
                dragging = false;
                dragFrames = 0;
                GameController.dismissFlag = false;
            }
        }

        // A new Message is built on every call.
        Message gm = new Message();
        gm.clicked = clicked;
        gm.dragging = isDragging(this);
        return gm;
    }


    /**
     * Switches to vertical, single-column mode and sets maxY to the content height minus the view
     * height, floored at 0. For example, 12 items of 40 in a 300-high area give 480 - 300 = 180,
     * while 5 such items give 0 and no scrolling. maxX is only floored here, not computed.
     */
    public final void setup(int count, int itemSize, int areaX, int areaY, int areaWidth, int areaHeight, boolean scrollLock, int bounce)
    {
        this.areaX = areaX;
        this.areaY = areaY;
        this.itemSize = itemSize;
        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;
        active = true;
        columns = 1;
        maxY = count * itemSize - areaHeight;
        if (getMaxY(this) < 0) maxY = 0;
        if (getMaxX(this) < 0) maxX = 0;
    }

    public final void draw(GraphicsPainter g, int x, int y, int width, int height)
    {
        // The clip is one pixel shorter than height.
        EntityAccessors.clipRegion(g, x, y, width, height - 1);

        // The first translate cancels the current translation by the graphics origin. The second
        // shifts by minus the scroll offset, so content drawn afterwards in list coordinates
        // appears scrolled.
        ShortArrayCipherA.translate(g, -EntityAccessors.getOriginX(g), -CallGuards.getTranslateY(g));
        ShortArrayCipherA.translate(g, -getOffsetX(this), -getOffsetY(this));
    }

    /**
     * Called once per frame after computeStep(); nothing moves while dragging, because the drag
     * moves the offset directly.
     */
    public final void advance()
    {
        if (GameController.isWithinBounds(getAreaX(this), getAreaY(this), getAreaWidth(this), getAreaHeight(this)) && ObfuscatedHelpers.isTouchLocked() &&
                !isSnapping(this)) {
            snapping = true;
        }
        //惯性滚动
        if (getVelocity(this) != 0 && !isDragging(this)) {
            // A fling moves the target by velocity / 100 and clamps it. While the target is inside
            // the range, the offset jumps straight to it. Once the target hits a bound, the easing
            // below finishes the movement.
            if (isActive(this)) {
                targetY = getTargetY(this) + getVelocity(this) / 100;
                if (getTargetY(this) < 0) {
                    targetY = 0;
                } else if (getTargetY(this) > getMaxY(this)) {
                    targetY = getMaxY(this);
                } else {
                    offsetY = getTargetY(this);
                }
            } else {
                targetX = getTargetX(this) + getVelocity(this) / 100;
                if (getTargetX(this) < 0) {
                    targetX = 0;
                } else if (getTargetX(this) > getMaxX(this)) {
                    targetX = getMaxX(this);
                } else {
                    offsetX = getTargetX(this);
                }
            }
            // Decays by a tenth per call and stops below a magnitude of 100. Starting at 1000
            // (900, 810, 729 and so on), it reaches 94 and is zeroed on the 22nd call.
            velocity = getVelocity(this) * 9 / 10;
            if (getVelocity(this) < 100 && getVelocity(this) > -100) {
                velocity = 0;
            }
        }
        //向目标偏移平滑靠近
        if (getOffsetX(this) != getTargetX(this) && !isDragging(this)) {
            // Fixed-point easing: the remainder collects four times the gap, the offset moves by
            // remainder >> 4, and the low 4 bits carry over. A gap of 40 gives a step of 160, so
            // the offset moves 10 with nothing left over. A gap of 3 moves nothing on the first
            // call and 1 on the second. Because the shift is arithmetic, a gap of -40 moves -10.
            stepX = getTargetX(this) - getOffsetX(this) << 2;
            remainderX = getRemainderX(this) + getStepX(this);
            offsetX = getOffsetX(this) + (getRemainderX(this) >> 4);
            remainderX = getRemainderX(this) & 0xF;
        }

        if (getOffsetY(this) != getTargetY(this) && !isDragging(this)) {
            // The same easing on the vertical axis, used for snap-back and for clamped fling
            // targets.
            stepY = getTargetY(this) - getOffsetY(this) << 2;
            remainderY = getRemainderY(this) + getStepY(this);
            offsetY = getOffsetY(this) + (getRemainderY(this) >> 4);
            remainderY = getRemainderY(this) & 0xF;
        }
    }

}
