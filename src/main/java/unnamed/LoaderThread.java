package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Opens one resource of the jar on its own thread. load() starts the thread and marks this load
 * as the pending one; run() opens the stream into input and clears the pending mark when it is
 * done. A missing resource leaves input null.
 */
public final class LoaderThread implements Runnable
{
    static
    {
        Static.regClass(119);
        cinitclone();
    }

    /** The load started last and not finished yet, or null. */
    public static LoaderThread pending;

    public Thread thread;
    public DataInputStream input;
    private final String name;
    private boolean done;

    public LoaderThread(String name)
    {
        this.name = name;
    }

    public final void load()
    {
        done = false;
        pending = this;
        thread = new Thread(this);
        thread.start();
    }

    public final void run()
    {
        InputStream in = getClass().getResourceAsStream(name);
        if (in != null)
        {
            input = new DataInputStream(in);
        }
        done = true;
        // A newer load may have replaced this one as pending meanwhile; only clear our own mark.
        if (pending == this)
        {
            pending = null;
        }
    }

    public final boolean isDone()
    {
        return done;
    }

    public static void cinitclone()
    {
        pending = null;
    }

    public static void clears()
    {
        pending = null;
    }
}
