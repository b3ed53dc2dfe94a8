package unnamed;

import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

/**
 * A touch scroll area (class id 127): the rectangle of a list or text view that follows the
 * finger, built as new Rect(x, y, width, height, itemSize, position, contentHeight) (DialogBox,
 * InfoPanel, BoardScreen, DungeonScreen, InventoryPanel2, ItemListPanel). The screens copy its
 * position into their own scroll state, or move it a line at a time with the keys, and keep it
 * inside 0..contentHeight. The pointer is read the way Scroller reads it. The game copy builds the
 * same area as ScrollBar (game/PopupMenu, the copy of DialogBox) and reads its position.
 */
public final class Rect
{
    public int x;
    public int y;
    public int width;
    public int height;
    /** Height of one row (the step the screens scroll by); 0 when the view has no rows. */
    public int itemSize;
    /** How far the content is scrolled, 0..contentHeight. */
    public int position;
    /**
     * The largest position: the content's height less the visible height, never below 0
     * (MenuScreen2 sets it so).
     */
    public int contentHeight;

    private boolean dragging;
    /** Pointer y of the previous frame while dragging. */
    private int lastY;
    /** Pointer y where the drag began. */
    private int pressY;
    /** Inertia in hundredths of a pixel per frame, as in Scroller. */
    private int velocity;

    static {
        Static.regClass(127);
        cinitclone();
    }

    public Rect(int x, int y, int width, int height, int itemSize, int position, int contentHeight)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.itemSize = itemSize;
        this.contentHeight = contentHeight < 0 ? 0 : contentHeight;
        this.position = position;
        clamp();
    }

    /** The area's state is per instance; nothing of it is static, so there is nothing to set up. */
    public static void cinitclone()
    {
    }

    /** The area's state is per instance; nothing of it is static, so there is nothing to reset. */
    public static void clears()
    {
    }

    /**
     * One frame of touch scrolling. A press inside the area starts a drag; while it lasts the
     * position follows the finger. A release that barely moved is a tap and stops the area; after
     * any other release the last movement carries on as inertia that decays by 10% a frame.
     */
    public final void update()
    {
        if (ShortArrayCipherA.isPointerDown()) {
            if (!dragging && GameController.isWithinBounds(x, y, width, height)) {
                dragging = true;
                pressY = FieldAccessHelper.getNow();
                lastY = pressY;
                velocity = 0;
            } else if (dragging) {
                int pointerY = FieldAccessHelper.getNow();
                int moved = pointerY - lastY;
                position -= moved;
                velocity = -moved * 100;
                lastY = pointerY;
            }
        }
        if (GuardedAccessors.isRunning() && dragging) {
            dragging = false;
            int pointerY = FieldAccessHelper.getNow();
            // Within 20 pixels of the press point counts as a tap, as in Scroller.
            if (FieldAccess.absOf(pointerY - pressY) < 20) {
                velocity = 0;
            }
        }
        if (!dragging && velocity != 0) {
            position += velocity / 100;
            velocity = velocity * 9 / 10;
            if (velocity < 100 && velocity > -100) {
                velocity = 0;
            }
        }
        clamp();
    }

    /** Stops any drag and inertia, keeping the position. */
    public final void reset()
    {
        dragging = false;
        velocity = 0;
        clamp();
    }

    /** Keeps position inside 0..contentHeight; a negative contentHeight (set from outside) counts as 0. */
    private void clamp()
    {
        int max = contentHeight < 0 ? 0 : contentHeight;
        if (position > max) {
            position = max;
        }
        if (position < 0) {
            position = 0;
        }
    }
}
