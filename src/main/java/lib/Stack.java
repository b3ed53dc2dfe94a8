package lib;

import java.util.Vector;

/**
 * Base of unnamed.Static. No MIDP class: it holds the shared list of registered class ids that
 * each subclass instance hands in, and names the two per-id operations the subclass implements:
 * rebuilding a class's static state and dropping it.
 */
public abstract class Stack
{
    /** The registered ids, in registration order; the same vector for every instance. */
    protected final Vector ids;

    protected Stack(Vector ids)
    {
        this.ids = ids;
    }

    /** Runs the static setup of the class registered under the id. */
    public abstract void cinitclones(int id);

    /** Drops the static state of the class registered under the id. */
    public abstract void clears(int id);
}
