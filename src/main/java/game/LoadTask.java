/*
 * Sets up a network session for a Connection2 on its own thread. It starts a ReconnectTask, then
 * creates a SocketConnector from the label and retry count, attaches its output stream and input,
 * starts the queue and worker threads, records the activity time and sends a PacketReader. The
 * owner's stopped flag stays true until all of this succeeds. On any exception it waits 500 ms and
 * may close the owner.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import java.io.DataOutputStream;

public final class LoadTask implements Runnable {
    private final String label;
    final Connection2 owner;
    private final int retries;

    /**
     * The endpoint becomes the label that run passes to the SocketConnector.
     */
    LoadTask(Connection2 conn, String endpoint, int retryCount) {
        this.owner = conn;
        this.label = endpoint;
        this.retries = retryCount;
    }

    public static String getLabel(Object v) {
        return Strings.guardCount() < 0?((LoadTask) v).label: null;
    }

    public static SocketConnector openSession(Object v) {
        return StaticAccessors.guardState() > 0? Connection2.getSession((Connection2) v): null;
    }

    public static QueueWorker openChannel(Object v) {
        return Checks.guardFlag() < 0?Connection2.getQueue((Connection2) v): null;
    }

    public static int getRetryCount(Object v) {
        return Checks.guardFlag() <= 0? ((LoadTask) v).retries: 0;
    }

    @Override
    public final void run() {
        Connection2.encrypted = false;
        StaticAccessors.startThread(new Thread(new ReconnectTask(this)));
        // stopped stays true through setup and is cleared only after every step succeeds, while
        // open is set before the attempt.
        getOwner(this).stopped = true;
        // Asks for priority 1 for the current thread.
        IntCodec.setPriority(StaticAccessors.getCurrentThread(), 1);
        getOwner(this).open = true;

        try {
            String label = getLabel(this);
            int retries = getRetryCount(this);
            bindSession(getOwner(this), new SocketConnector(label, retries));
            attachStream(getOwner(this), IntCodec.openDataStream(openSession(getOwner(this))));
            getOwner(this).input = Strings.readInput(openSession(getOwner(this)));
            StaticAccessors.startThread(new Thread(openChannel(getOwner(this))));
            getOwner(this).worker = new Thread(new ConnectionWorker(getOwner(this)));
            StaticAccessors.startThread(Assets.createWorker(getOwner(this)));
            getOwner(this).lastActivity = FieldAccessor.currentTime();
            setCallback(getOwner(this), new PacketReader((byte)-40));
            getOwner(this).stopped = false;
        } catch (Exception e) {
            try {
                StaticAccessors.sleepFor(500L);
            } catch (InterruptedException ignored) {
            }

            // Closes the owner only when the app is not exiting and the owner's alert value is
            // non-null.
            if(!FieldAccessor.isExiting() && ValueAccessors.getAlertValue(getOwner(this)) != null) {
                Strings.closeOwner(getOwner(this));
            }
        }

    }

    /**
     * Stores the connector only when guardCountB is negative; otherwise the owner keeps its
     * previous session.
     */
    public static void bindSession(Object v, Object socketConnector) {
        if(Bounds.guardCountB() < 0) {
            Connection2.setSession((Connection2) v, (SocketConnector)socketConnector);
        }

    }

    public static void setCallback(Object v, Object packetReader) {
        if(Timer.ticks() < 0) {
            Connection2.sendMessage((Connection2) v, (PacketReader)packetReader);
        }

    }

    public static void attachStream(Object v, Object dos) {
        if(StaticAccessors.guardState() > 0) {
            Connection2.setOutput((Connection2) v, (DataOutputStream)dos);
        }

    }

    public static Connection2 getOwner(Object v) {
        return Checks.guardFlag() > 0? null: ((LoadTask) v).owner;
    }
}
