/*
 * Runs an endless loop that, every 500 ms, hands a pending slot pair to FieldReader.dispatchSlots
 * and a pending command to Strings.executeCommand, then marks each as empty by setting it back to
 * -1. Other threads store a command through queueCommand, which uses the worker's monitor, as does
 * the command half of run, so a command is read and cleared as one unit. The static getters read a
 * field only when an outside state check passes and return 0 or null otherwise.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Background loop that forwards pending slot and command requests every 500 ms.
 */

public final class PollingWorker implements Runnable {
    /**
     * -1 marks an empty slot; run dispatches only when both slot fields hold other values, then
     * resets both to -1.
     */
    private int pendingSlot = -1;

    private int pendingSlotB = -1;
    private int pendingCode = -1;
    private int pendingX = -1;
    private int pendingY = -1;

    static {
        Static.regClass(54);
        cinitclone();
    }
    /**
     * Key table that decodeText reads when an interrupted sleep is reported; cinitclone fills it
     * and clears sets it to null.
     */
    private static short[] lookupKeys;

    public static void cinitclone() {
        lookupKeys = new short[]{854, 853, 851, 794, 889, 840, 863, 841, 794, 780};
    }

    public static int getPendingX(Object worker) {
        return ObfuscatedStringConfig.configState() >= 0 ? ((PollingWorker) worker).pendingX : 0;
    }

    public static String decodeText(Object data, int offset, int count, int key) {
        return Strings.stringsState() <= 0 ? Checks.decode((short[]) data, offset, count, key) : null;
    }

    public static int toHandle(Object value) {
        return Gate.gateState() >= 0 ? ObfuscatedStringConfig.handleOf(value) : 0;
    }

    public static short[] getLookupKeys() {
        return ObfuscatedStringConfig.configState() > 0 ? lookupKeys : null;
    }

    public static int getPendingSlot(Object worker) {
        return StringLookup.lookupState() >= 0 ? ((PollingWorker) worker).pendingSlot : 0;
    }

    public static int getPendingY(Object worker) {
        // Unlike most getters here, this one reads the field only when the strings state is below
        // zero; at zero or above the result is 0.
        return Strings.stringsState() < 0 ? ((PollingWorker) worker).pendingY : 0;
    }

    public static int getPendingCode(Object worker) {
        return Assets.assetsState() > 0 ? ((PollingWorker) worker).pendingCode : 0;
    }

    public static int getPendingSlotB(Object worker) {
        return Checks.checksState() < 0 ? ((PollingWorker) worker).pendingSlotB : 0;
    }

    /**
     * Stores a command only while no other command is pending.
     */
    public final synchronized void queueCommand(int code, int x, int y) {
        // The getters return 0 when their state checks fail, so a new command is taken only when
        // both code and X read -1; pendingY is not part of the test, and a call made while a
        // command is pending is dropped.
        if (getPendingCode(this) == -1 && getPendingX(this) == -1) {
            this.pendingCode = code;
            this.pendingX = x;
            this.pendingY = y;
        }
    }

    /**
     * Sleeps 500 ms per pass, then dispatches and clears any pending slot pair and any pending command.
     * An interrupted sleep is reported and the loop goes on.
     */
    @Override
    public final void run() {

        while (true) {
            try {
                StringLookup.sleep(500L);
            } catch (InterruptedException e) {
                Strings.printStack(e);
                // The offset, count and key for the error text are each a fixed constant XORed
                // with the handle of a token object.
                short[] ss = getLookupKeys();
                int h = toHandle(FieldReader.interruptToken());
                Gate.reportError(decodeText(ss, 0x1abe09 ^ toHandle(FieldReader.sharedToken()), 0x1ab330 ^ toHandle(Checks.retryToken()), 0xdf1e ^ h));
            }
            // Both slot values must be set; after dispatch both go back to -1 so the pair is sent
            // once.
            if (getPendingSlot(this) != -1 && getPendingSlotB(this) != -1) {
                FieldReader.dispatchSlots(0, getPendingSlot(this), getPendingSlotB(this));
                this.pendingSlot = -1;
                pendingSlotB = -1;
            }
            // Holding the monitor keeps queueCommand from storing a new command between the
            // dispatch and the reset below.
            synchronized (this) {
                if (getPendingCode(this) != -1 && getPendingX(this) != -1) {
                    Strings.executeCommand(getPendingCode(this), getPendingX(this), getPendingY(this));
                    // pendingY keeps its old value; the next accepted queueCommand overwrites it
                    // together with code and X.
                    pendingCode = -1;
                    this.pendingX = -1;
                }
            }
        }
    }

    /**
     * Drops the key table; getLookupKeys then returns null until cinitclone runs again.
     */
    public static void clears() {
        lookupKeys = null;
    }

}
