/*
 * Hands values from other threads to a single background worker that forwards them every 500 ms.
 * Callers queue a request with submit, and run, looping on its own thread, passes any pending
 * request to Strings.dispatch and then frees the slot. submit and the dispatch block lock the same
 * object, so each request is handed over whole. The static getters read fields only when a guard
 * check passes, and fall back to 0 or null otherwise.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class Flusher implements Runnable {
    /**
     * Key table passed to decode for the message logged on interrupt; cinitclone fills it when the
     * class loads and clears sets it to null.
     */
    private static short[] keys;
    /**
     * startX and startY form a pending pair; -1 in either one means there is nothing to forward on
     * that tick.
     */
    private int startX = -1;
    private int startY = -1;
    /**
     * argX, argY and argZ hold the one request from submit; argX and argY at -1 mark the slot
     * free, while argZ is left unchanged after dispatch.
     */
    private int argX = -1;
    private int argY = -1;
    private int argZ = -1;

    /**
     * Like the other static getters here, it returns the field only when the guard check passes,
     * and 0 otherwise.
     */
    public static int getArgY(final Object o) {
        return (Accessors.guard() >= 0) ? ((Flusher)o).argY : 0;
    }

    public static String decode(final Object o, final int n, final int n2, final int n3) {
        return (Strings.guard() <= 0) ? Checks.xorToString((short[])o, n, n2, n3) : null;
    }

    public static int toInt(final Object o) {
        return (IntCodec.guard() >= 0) ? Accessors.hashOf(o) : 0;
    }

    public static short[] getKeysArray() {
        return (Accessors.guard() > 0) ? keys : null;
    }

    public static int getStartX(final Object o) {
        return (FieldAccess.guard() >= 0) ? ((Flusher)o).startX : 0;
    }

    public static int getArgZ(final Object o) {
        return (Strings.guard() < 0) ? ((Flusher)o).argZ : 0;
    }

    public static int getArgX(final Object o) {
        return (Assets.guard() > 0) ? ((Flusher)o).argX : 0;
    }

    public static int getStartY(final Object o) {
        return (Checks.guard() < 0) ? ((Flusher)o).startY : 0;
    }

    /**
     * Keeps only the first request per tick: submit(3,4,5) followed by submit(6,7,8) before the
     * next tick forwards 3,4,5 and drops the second call, because argX and argY are no longer -1.
     */
    public final synchronized void submit(int x, int y, int z) {
        if (getArgX(this) == -1 && getArgY(this) == -1) {
            argX = x;
            argY = y;
            argZ = z;
        }
    }

    @Override
    public final void run() {
        // Every 500 ms, forwards whichever pending values have been set, then clears them.
        while (true) {
            try {
                FieldAccess.sleep(500L);
            } catch (InterruptedException ex) {
                FieldAccessHelper.report(ex);
                short[] k = getKeysArray();
                int key = toInt(ShortArrayCipherA.cipherKey());
                IntCodec.log(decode(k, 0x1ABE09 ^ toInt(ShortArrayCipherA.cipherSalt()), 0x1AB330 ^ toInt(Checks.cipherKey()), 0x0000DF1E ^ key));
            }
            if (getStartX(this) != -1 && getStartY(this) != -1) {
                ShortArrayCipherA.dispatch(0, getStartX(this), getStartY(this));
                startX = -1;
                startY = -1;
            }
            synchronized (this) {
                if (getArgX(this) != -1 && getArgY(this) != -1) {
                    Strings.dispatch(getArgX(this), getArgY(this), getArgZ(this));
                    // Only argX and argY are reset, which frees the slot for submit; the next
                    // accepted request overwrites argZ.
                    argX = -1;
                    argY = -1;
                }
            }
        }
    }

    public static void clears() {
        keys = null;
    }

    static {
	Static.regClass(54);
	cinitclone();
    }

    public static void cinitclone() {
        keys = new short[] { 854, 853, 851, 794, 889, 840, 863, 841, 794, 780 };
    }
}
