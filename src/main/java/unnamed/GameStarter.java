/*
 * Opens a network session for a NetConnection on its own thread, from a name and a code. run marks
 * the connection closed and connected, then builds a Config2, attaches output and input streams,
 * starts the worker threads, stamps the time and sends an opening packet. Only when every step
 * succeeds is the closed flag cleared. The static helpers read the starter's fields and pass calls
 * on to NetConnection.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.GameCore;
import com.oblano.Hud;

import java.io.DataOutputStream;

public final class GameStarter implements Runnable {
    final NetConnection owner;
    private final String name;
    private final int code;

    GameStarter(NetConnection owner, String name, int code) {
        this.owner = owner;
        this.name = name;
        this.code = code;
    }

    @Override
    public final void run() {
        // The watcher thread starts before any setup, so it runs while the steps below proceed.
        NetConnection.ready = false;
        FieldAccess.startThread(new Thread(new StarterWatcher(this)));
        getOwner(this).closed = true;
        Support.setPriority(FieldAccess.currentThread(), 1);
        getOwner(this).connected = true;

        try {
            String name = getName(this);
            int code = getCode(this);
            // The config must be attached first, because the output and input streams are opened
            // from it through getConfig.
            attachConfig(getOwner(this), new Config2(name, code));
            attachStream(getOwner(this), Support.openOutput(getConfig(getOwner(this))));
            getOwner(this).dIn = Bridge.openInput(getConfig(getOwner(this)));
            FieldAccess.startThread(new Thread(getProfile(getOwner(this))));
            getOwner(this).dT = new Thread(new Worker(getOwner(this)));
            FieldAccess.startThread(GameMath.threadOf(getOwner(this)));
            getOwner(this).time = GameCore.currentTime();
            // The closed flag (StarterWatcher's test) is cleared only when every step succeeded. A failure leaves it set.
            attachPacket(getOwner(this), new Packet2((byte) -40));
            getOwner(this).closed = false;
        } catch (Exception e) {
            try {
                // After a failed step, waits half a second before deciding on cleanup.
                FieldAccess.sleep(500L);
            } catch (InterruptedException ignored) {
            }

            // The owner is released only when the game is not shutting down and a handler is still
            // attached.
            if (!GameCore.isShuttingDown() && Hud.handlerOf(getOwner(this)) != null) {
                Bridge.releaseOwner(getOwner(this));
            }
        }

    }

    /**
     * Returns the starter's field only while the guard check passes, otherwise null or 0; the
     * connection helpers below are gated the same way.
     */
    public static NetConnection getOwner(Object starter) {
        return Drawing.guardLevel() <= 0 ? ((GameStarter) starter).owner : null;
    }

    public static String getName(Object starter) {
        return Bridge.guardLevel() < 0 ? ((GameStarter) starter).name : null;
    }

    public static int getCode(Object starter) {
        return Drawing.guardLevel() <= 0 ? ((GameStarter) starter).code : 0;
    }

    public static MessagePump getProfile(Object connection) {
        return Drawing.guardLevel() < 0 ? NetConnection.getQueue((NetConnection) connection) : null;
    }

    public static void attachConfig(Object connection, Object config) {
        if (SceneState.guardLevel() < 0) {
            NetConnection.setSession((NetConnection) connection, (Config2) config);
        }

    }

    public static Config2 getConfig(Object connection) {
        return FieldAccess.guardLevel() > 0 ? NetConnection.getSession((NetConnection) connection) : null;
    }

    public static void attachPacket(Object connection, Object packet) {
        if (Guard.level() < 0) {
            NetConnection.sendMessage((NetConnection) connection, (Packet2) packet);
        }

    }

    public static void attachStream(Object connection, Object stream) {
        if (FieldAccess.guardLevel() > 0) {
            NetConnection.setOutput((NetConnection) connection, (DataOutputStream) stream);
        }

    }
}
