/*
 * Sends queued messages for one Connection2 on a background thread: run() polls the owner every 10
 * ms, and while its encrypted flag is set it drains the pending Vector oldest first, passing each
 * PacketReader to Connection2.send. The thread ends when Gate.isConnected reports the owner
 * disconnected or when an IOException reaches the handler.
 */
package app.ui;

import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

import java.io.IOException;
import java.util.Vector;

public final class MessageSender implements Runnable {
    /**
     * Queue of PacketReader messages; element 0 is always the next one sent.
     */
    public final Vector pending;
    private Connection2 owner;

    public MessageSender(Connection2 owner) {
        this.owner = owner;
        this.pending = new Vector();
    }

    public static Connection2 ownerOf(Object sender) {
        Connection2 owner;
        if (GuardedAccess.getMask() < 0) {
            owner = ((MessageSender) sender).owner;
        } else {
            owner = null;
        }
        return owner;
    }

    /**
     * Sends at once rather than queueing, and only when Gate.getState() is zero or more; otherwise
     * the message is not sent.
     */
    public static void addMessage(Object connection, Object message) {
        if (Gate.getState() >= 0) {
            Connection2.send((Connection2) connection, (PacketReader) message);
        }
    }

    public static Vector getPending(Object sender) {
        Vector pending;
        if (ObfuscatedStringConfig.getFlag() > 0) {
            pending = ((MessageSender) sender).pending;
        } else {
            pending = null;
        }
        return pending;
    }

    /**
     * Returns the connection's encrypted flag; queued messages wait until it is true.
     */
    public static boolean isActive(Object connection) {
        boolean active;
        if (StringLookup.getLevel() >= 0) {
            active = ((Connection2) connection).encrypted;
        } else {
            active = false;
        }
        return active;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                while (true) {
                    if (!Gate.isConnected(ownerOf(this))) {
                        return;
                    }
                    if (isActive(ownerOf(this))) {
                        // Send queued messages in order, oldest first
                        while (Gate.vectorSize(getPending(this)) > 0) {
                            PacketReader message = (PacketReader) ObjectAccessors.getVectorElement(getPending(this), 0);
                            // The message leaves the queue before sending, so a send that throws
                            // does not leave it at the head.
                            StringCodec.removeVectorElement(getPending(this), 0);
                            addMessage(ownerOf(this), message);
                        }
                    }
                    try {
                        StringLookup.sleep(10L);
                    } catch (InterruptedException e) {
                        // An interrupt leaves only the inner loop; the outer loop restarts it, so
                        // polling goes on.
                        break;
                    }
                }
            } catch (IOException e) {
                GuardedAccessors.printStack(e);
                return;
            }
        }
    }
}
