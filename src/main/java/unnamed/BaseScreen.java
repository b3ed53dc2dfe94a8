package unnamed;

/**
 * The base of the game's screens (class id 49; app calls the id Screen). A screen is a ListRow,
 * so it can stand in GameController.currentScreen/currentDialog like the dialogs, and through it a
 * FrameRenderer, so it has the three soft key buttons and is the listener its buttons report to
 * (new Button(label, id, this)).
 *
 * A screen's hooks are FrameRenderer's (the app copy of Viewport, GameScreen4, still overrides
 * them under their short original names, a(g), a(int), a/b/c(int, int), d(), e(), f()):
 * drawOverlay(g) draws the screen (screens call super last, for the soft keys on top),
 * onUpdate() is the frame's own work, handleSlotClick() reads the keys and handleDrag() the
 * pointer (each super handles the soft keys), onSlotChanged(key) takes a typed character,
 * onKeyEvent(id, arg) is a button this screen made, onSizeChanged(id, arg) a command the screen
 * gets as the one showing, onPointerMoved(id, arg) the third command hook and onMessage(id, obj) a
 * button carrying an object. BaseScreen adds the opening and closing of a screen: show() (g() in
 * the app copy), setParent(previous), onLeave(), hide().
 */
public class BaseScreen extends ListRow
{
    /** Motion shared by the sliding screens; GameController gives each its own MotionState. */
    public static MotionState primaryMotion;
    public static MotionState secondaryMotion;

    /** The screen this one was opened over, which going back returns to; null for a root screen. */
    public BaseScreen parent;

    static {
        Static.regClass(49);
        cinitclone();
    }

    public static void cinitclone()
    {
        primaryMotion = new MotionState();
        secondaryMotion = new MotionState();
    }

    public static void clears()
    {
        primaryMotion = null;
        secondaryMotion = null;
    }

    /**
     * True when the screen covers the whole display, so the screen it was opened over need not be
     * drawn; most screens leave part of it showing.
     */
    public boolean isOpaque()
    {
        return false;
    }

    /**
     * Makes this the screen the game shows and runs (GameController.activeSession); the screen
     * shown before is left. Screens override it to set themselves up as they open (calling super
     * to be shown), or to open over the screen that shows now (ItemListScreen).
     */
    public void show()
    {
        makeCurrent();
    }

    /**
     * Shows this screen over previous, which going back returns to (the program goes back with
     * setParent(parent, parent's parent)).
     */
    public void setParent(BaseScreen previous)
    {
        makeCurrent();
        parent = previous;
    }

    /** The screen stops being the one shown. */
    public void onLeave()
    {
    }

    /** Goes back to the screen this one was opened over; nothing happens for a root screen. */
    public void hide()
    {
        if (parent != null) {
            parent.setParent(parent.parent);
        }
    }

    /**
     * Not a hook, so that a screen whose show() opens it over another (which ends here through
     * setParent) is not opened again.
     */
    private void makeCurrent()
    {
        BaseScreen previous = GameController.activeSession;
        if (previous == this) {
            return;
        }
        GameController.activeSession = this;
        if (previous != null) {
            previous.onLeave();
        }
    }
}
