/*
 * Runs on its own thread to connect an owning Connection2 with a given name and count. It opens a
 * Session, binds an output stream from it, starts the channel, the monitor and the owner's created
 * thread, records the connect time and sends an initial message. The owner's connecting flag stays
 * true until every step has succeeded. On any exception it waits 500 ms and reports the failure,
 * unless the owner has stopped or is no longer registered.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.DataOutputStream;

public final class Worker implements Runnable
{
    /**
     * Name and count passed to the new Session.
     */
    private final String name;
    private final int count;
    final Connection2 owner;
    
    Worker(final Connection2 owner, final String name, final int n) {
        this.name = name;
        this.count = n;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        // Clears the shared ready flag before any connection work starts.
        Connection2.ready = false;
        // The monitor thread is started before the session exists, so it runs alongside the setup.
        StringLookup.startThread(new Thread(new WorkerMonitor(this)));
        getOwner(this).connecting = true;
        IntCodec.setMode(StringLookup.modeHolder(), 1);
        getOwner(this).started = true;
        try {
            final String name = getName(this);
            final int count = getCount(this);
            bindSession(getOwner(this), new Session(name, count));
            // The output stream is opened from the session just bound, so bindSession must come
            // first.
            bindStream(getOwner(this), IntCodec.openOutput(getSession(getOwner(this))));
            getOwner(this).count = Strings.countOf(getSession(getOwner(this)));
            StringLookup.startThread(new Thread(getChannel(getOwner(this))));
            // The task thread is only created here and is not started.
            getOwner(this).taskThread = new Thread(new ConnectionTask(getOwner(this)));
            StringLookup.startThread(Assets.createThread(getOwner(this)));
            getOwner(this).connectedAt = ObfuscatedStringConfig.now();
            // Sends the opening message only after every thread is running.
            bindHandler(getOwner(this), new Message((byte)(-40)));
            getOwner(this).connecting = false;
        }
        catch (Exception ex) {
            try {
                StringLookup.sleep(500L);
            }
            catch (InterruptedException ex2) {}
            // After the pause, reports only if the owner was not stopped and is still registered.
            if (!ObfuscatedStringConfig.isStopped() && FieldReader.ownerOf(getOwner(this)) != null) {
                Strings.reportFailure(getOwner(this));
            }
        }
    }
    
    /**
     * Bind helpers act only while their state check passes; otherwise the call does nothing.
     */
    public static void bindSession(final Object o, final Object o2) {
        if (Bounds.guardState() < 0) {
            Connection2.setSession((Connection2)o, (Session)o2);
        }
    }
    
    public static void bindStream(final Object o, final Object o2) {
        if (StringLookup.lookupState() > 0) {
            Connection2.setOutput((Connection2)o, (DataOutputStream)o2);
        }
    }
    
    public static Gate getChannel(final Object o) {
        Gate gate;
        if (Checks.checkState() < 0) {
            gate = Connection2.getGate((Connection2)o);
        }
        else {
            gate = null;
        }
        return gate;
    }
    
    public static Connection2 getOwner(final Object o) {
        Connection2 owner;
        if (Checks.checkState() <= 0) {
            owner = ((Worker)o).owner;
        }
        else {
            owner = null;
        }
        return owner;
    }
    
    public static int getCount(final Object o) {
        int count;
        if (Checks.checkState() <= 0) {
            count = ((Worker)o).count;
        }
        else {
            count = 0;
        }
        return count;
    }
    
    public static void bindHandler(final Object o, final Object o2) {
        if (Timer.phase() < 0) {
            Connection2.send((Connection2)o, (Message)o2);
        }
    }
    
    public static Session getSession(final Object o) {
        Session session;
        if (StringLookup.lookupState() > 0) {
            session = Connection2.getSession((Connection2)o);
        }
        else {
            session = null;
        }
        return session;
    }
    
    public static String getName(final Object o) {
        String name;
        if (Strings.guardState() < 0) {
            name = ((Worker)o).name;
        }
        else {
            name = null;
        }
        return name;
    }
}
