package unnamed;

import java.util.Vector;

/**
 * Class id 57; game/Static.java names the id Renderer, and the build builds it under that name
 * for GameController, Unit2 and GameTile (new Batch() now). It gathers the items one owner draws
 * in a frame: renderItem adds an item with its draw mode, render hands them to the painter in the
 * order they came and starts the next frame empty. Nothing in the build calls render or
 * renderItem yet (their accessors GuardedAccessors.render and renderItem have no callers).
 */
public final class Batch
{
    /** Drawn under every batch; none until a screen sets it. */
    public static Image2 background;

    /** This frame's items, and the draw mode of each at the same index. */
    private Vector items;
    private Vector modes;

    static {
        Static.regClass(57);
        cinitclone();
    }

    public Batch()
    {
        items = new Vector();
        modes = new Vector();
    }

    public static void cinitclone()
    {
        background = null;
    }

    public static void clears()
    {
        background = null;
    }

    /** Adds item to this frame's batch, to be drawn in the given mode. */
    public final void renderItem(GraphicsPainter painter, Item item, byte mode)
    {
        if (item == null) {
            return;
        }
        items.addElement(item);
        modes.addElement(new Byte(mode));
    }

    /**
     * Draws the frame's items, each at its own place, in the order they were added, and empties
     * the batch.
     */
    public final void render(GraphicsPainter painter)
    {
        for (int i = 0; i < items.size(); i++) {
            Item item = (Item) items.elementAt(i);
            byte mode = ((Byte) modes.elementAt(i)).byteValue();
            item.draw(painter, mode);
        }
        items.removeAllElements();
        modes.removeAllElements();
    }
}
