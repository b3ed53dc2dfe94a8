package unnamed;

/**
 * The base of the game's screens (class id 49; app calls the id Screen). A screen is a
 * FrameRenderer, so it has the three soft key buttons and their drawing, and it is the listener
 * its buttons report to (new Button(label, id, this)).
 *
 * The screens name the same hook differently from file to file (one screen draws in paint, the
 * next in render or paintContent; one updates in update, the next in onPause). So that the screen
 * manager reaches every screen through one call, the entry points run all the names of a hook:
 * paint(g) goes down the drawing names (each super call goes on to the next), runFrame() calls
 * every per-frame hook once, setParent(previous) and show() the opening hooks, hide() the closing
 * ones. The screen GameController.activeSession holds is the one shown. Keys and pointer arrive
 * through FrameRenderer's onKeyEvent and onPointerMoved. Hooks for one kind of event each (a
 * command, a menu choice, a dialog result ...) stay separate, since one screen may handle several
 * of them; they do nothing here.
 */
public class BaseScreen extends FrameRenderer
{
    /** Motion shared by the sliding screens; GameController gives each its own MotionState. */
    public static MotionState primaryMotion;
    public static MotionState secondaryMotion;

    /** The screen this one was opened over; null for a root screen. */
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

    // ------------------------------------------------------------------ drawing

    /**
     * Draws the screen. Screens call super at the end of their own drawing, so the line of drawing
     * names ends with the soft key buttons on top.
     */
    public void paint(GraphicsPainter g)
    {
        render(g);
    }

    public void render(GraphicsPainter g)
    {
        paintContent(g);
    }

    public void paintContent(GraphicsPainter g)
    {
        draw(g);
    }

    public void draw(GraphicsPainter g)
    {
        handleInput(g);
    }

    /** MapMoveScreen draws here; the name is its own. */
    public void handleInput(GraphicsPainter g)
    {
        drawContent(g);
    }

    /** Last in the drawing line: the soft key buttons over everything. */
    public void drawContent(GraphicsPainter g)
    {
        drawOverlay(g);
    }

    /**
     * True when the screen covers the whole display, so the screen it was opened over need not be
     * drawn; most screens leave part of it showing.
     */
    public boolean isOpaque()
    {
        return false;
    }

    // ------------------------------------------------------------------ every frame

    /**
     * One frame of the screen. The screens spread their frame work over hooks whose names differ
     * from file to file (InfoPanel updates in onPause, InventoryPanel2 in onClose, ItemListScreen
     * reads the keys in onUpdate and the pointer in updateInput), and a hook does not always call
     * super, so each hook is called here once, in turn: first the screen's own update, then keys,
     * then pointer, then the soft key buttons.
     */
    public final void runFrame()
    {
        update();
        onUpdate();
        onTick(1);
        onPause();
        onBack();
        refresh();
        updateScroll();
        onClose();
        flushPendingText();
        refreshEntries();
        handleInput();
        updateFrame();
        onMove();
        updateInput();
        handleNavigation();
        handleScrollInput();
        onAction();
        handleMouse();
        updateDrag();
        handleClick();
        handleSlotClick();
        handleDrag();
    }

    public void update()
    {
    }

    public void onUpdate()
    {
    }

    public void updateFrame()
    {
    }

    public void onTick()
    {
    }

    /** ticks frames have passed. */
    public void onTick(int ticks)
    {
    }

    public void onPause()
    {
    }

    public void onBack()
    {
    }

    public void refresh()
    {
    }

    public void updateScroll()
    {
    }

    public void onClose()
    {
    }

    public void flushPendingText()
    {
    }

    public void refreshEntries()
    {
    }

    public void handleInput()
    {
    }

    public void onMove()
    {
    }

    public void updateInput()
    {
    }

    public void handleNavigation()
    {
    }

    public void handleScrollInput()
    {
    }

    public void onAction()
    {
    }

    public void handleMouse()
    {
    }

    public void updateDrag()
    {
    }

    public void handleClick()
    {
    }

    /** Animation, run once a frame after runFrame. */
    public void animate()
    {
    }

    // ------------------------------------------------------------------ opening and closing

    /**
     * Opens this screen over previous, which shows beneath it and comes back when it is hidden;
     * the screen's opening hooks run.
     */
    public void setParent(BaseScreen previous)
    {
        parent = previous;
        onEnter(previous);
        onShown(previous);
        onActivate(previous);
        attach(previous);
        entered();
    }

    public void onEnter(BaseScreen previous)
    {
    }

    public void onShown(BaseScreen previous)
    {
    }

    public void onActivate(BaseScreen previous)
    {
    }

    public void attach(BaseScreen previous)
    {
    }

    /** The opening hooks that take no screen. */
    private void entered()
    {
        onEnter();
        onShow();
        reset();
        refreshState();
    }

    public void onEnter()
    {
    }

    public void onShow()
    {
    }

    /** Sets the screen up afresh as it opens (GameWorld chooses its soft keys here). */
    public void reset()
    {
    }

    public void refreshState()
    {
    }

    /**
     * Makes this the screen the game shows and runs (GameController.activeSession): the screen
     * shown before is left, then this one entered. Showing the screen that already shows does
     * nothing.
     */
    public void show()
    {
        BaseScreen previous = GameController.activeSession;
        if (previous == this) {
            return;
        }
        GameController.activeSession = this;
        if (previous != null) {
            previous.left();
        }
        entered();
    }

    /**
     * Stops showing this screen; the screen it was opened over shows again. Nothing happens when
     * another screen shows.
     */
    public void hide()
    {
        if (GameController.activeSession != this) {
            return;
        }
        left();
        GameController.activeSession = parent;
        if (parent != null) {
            parent.entered();
        }
    }

    /** Opens this screen over the screen that shows now, as ItemListScreen does. */
    public void attach()
    {
        if (GameController.activeSession != this) {
            setParent(GameController.activeSession);
        }
    }

    /** The closing hooks, run when the screen stops showing. */
    private void left()
    {
        onExit();
        onHidden();
        onLeave();
        onFrame();
    }

    public void onExit()
    {
    }

    public void onHidden()
    {
    }

    public void onLeave()
    {
    }

    /** InfoPanel lets go of its touch area here. */
    public void onFrame()
    {
    }

    /** The game comes back to this screen after a pause. */
    public void onResume()
    {
    }

    // ------------------------------------------------------------------ keys and pointer

    /** A key went down; the game action is passed with it. */
    public void onKeyEvent(int keyCode, int action)
    {
        keyPressed(keyCode, action);
    }

    public void keyPressed(int keyCode, int action)
    {
        onKey(keyCode, action);
    }

    public void onKey(int keyCode, int action)
    {
        handleKey(keyCode, action);
    }

    public void handleKey(int keyCode, int action)
    {
    }

    /** A typed character, for screens with a text field (Viewport). */
    public void keyPressed(int key)
    {
    }

    public void onPointerMoved(int x, int y)
    {
        onPointer(x, y);
    }

    public void onPointer(int x, int y)
    {
    }

    // ------------------------------------------------------------------ events, one kind each

    /** A soft key or button fired: its id and the value it carries. */
    public void onCommand(int id, int arg)
    {
    }

    public void onAction(int id, int arg)
    {
    }

    public void handleCommand(int id, int arg)
    {
    }

    public void onButtonPressed(int id, int arg)
    {
    }

    public void onButton(int id, int arg)
    {
    }

    /** An entry of a menu or list was chosen. */
    public void onSelect(int id, int value)
    {
    }

    public void onMenuCommand(int id, int value)
    {
    }

    public void onOptionSelect(int id, int option)
    {
    }

    /** A dialog this screen opened was answered. */
    public void onDialogResult(int id, int result)
    {
    }

    public void onEvent(int event, int param)
    {
    }

    public void onKeyAction(int action, int param)
    {
    }

    public void onValueChanged(int index, int value)
    {
    }
}
