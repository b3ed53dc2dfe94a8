/*
 * Worker that drains two queues and then ends. In each pass, every blob in the secondary store is
 * written under a name built from two decoded strings and then removed. If any blob was written, a
 * counter block is written once. Then the first pending entry is saved and removed, and the worker
 * returns once that queue is empty. All strings are decoded from the one encodedTable, using keys
 * that mix constants with identity hashes of salt objects from other classes. start runs all of
 * this on a new thread.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import com.oblano.Engine;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class SaveWorker implements Runnable {
    public static ObjectList primaryStore;
    private static ObjectList secondaryStore;
    /**
     * Every decode call in this class reads this one table, each call with its own key and salts.
     */
    private static short[] encodedTable;

    static {
        Static.regClass(81);
        cinitclone();
    }

    public static void cinitclone() {
        encodedTable = new short[] { 1734, 1780, 1763, 1776, 1756, 1784, 1780,
                1778, 1776, 1735, 1752, 1734, 1717, 1763, 1776, 1782, 1734,
                1780, 1763, 1776, 1756, 1784, 1780, 1778, 1776, 1172, 1190,
                1201, 1186, 1166, 1194, 1190, 1184, 1186, 1173, 1162, 1172,
                1255, 1201, 1186, 1188, 1172, 1190, 1201, 1186, 1156, 1199,
                1190, 1205, 1175, 1190, 1205, 1203, 1338, 1312, 1306, 1341,
                1335, 1334, 1323, 1283, 1330, 1313, 1319, 3234, 3238, 3244,
                3220, 3247, 3242, 3263, 3242, 3220, 3240, 3235, 3242, 3257,
                3220, 569, };
        // Each key and salt is a constant XORed with the identity hash of a salt object, so its
        // value is only known at run time.
        short[] table = getEncodedTable();
        int salt = getByteCount(GuardedAccessors.getSaltA());
        primaryStore = new ObjectList(decodeThird(table, 0x1ab683 ^ getByteCount(Engine.getSaltA()),
                0x1ac5d1 ^ getByteCount(ShortArrayCipherA.getSaltB()), 0x1abc54 ^ salt));
        short[] table2 = getEncodedTable();
        int salt2 = getByteCount(ShortArrayCipherA.getSaltC());
        secondaryStore = new ObjectList(decodeFourth(table2, 0x1ab322 ^ getByteCount(Engine.getSaltD()),
                0x1aa804 ^ getByteCount(GuardedAccessors.getSaltB()), 0xd8e3 ^ salt2));
    }

    public static ObjectList getSecondaryStore() {
if(FieldAccess.getFlagBase() > 0)		return secondaryStore;
        else return null;
    }

    public static short[] getEncodedTable() {
if(FieldAccessHelper.getCheck() < 0)		return encodedTable;
        else return null;
    }

    /**
     * The five decode helpers differ only in the decoder they call and the check they pass
     * through. Each returns null when its check fails.
     */
    public static String decodeFirst(Object tmp, int key, int salt1,
            int salt2) {
        if(ObfuscatedHelpers.getPhase() < 0)		return Accessors.decodeChars((short[]) tmp, key,
				salt1, salt2);
        else return null;
    }

    /**
     * Returns Engine.identityHash(tmp) while getState() is positive. Otherwise it returns 0, which
     * leaves each key as its bare constant.
     */
    public static int getByteCount(Object tmp) {
if(Engine.getState() > 0)		return Engine.identityHash(tmp);
        else return 0;
    }

    public static String decodeSecond(Object tmp, int key, int salt1,
            int salt2) {
        if(CallGuards.getFlagMask() >= 0)		return FieldAccess.decodeChars((short[]) tmp, key,
				salt1, salt2);
        else return null;
    }

    public static String decodeThird(Object tmp, int key, int salt1,
            int salt2) {
        if(FieldAccessHelper.getCheck() <= 0)		return ObfuscatedHelpers.decodeChars(
				(short[]) tmp, key, salt1, salt2);
        else return null;
    }

    public static String decodeFourth(Object tmp, int key, int salt1,
            int salt2) {
        if(GuardedAccessors.computeHash() >= 0)		return GuardedAccessors.decodeChars((short[]) tmp,
				key, salt1, salt2);
        else return null;
    }

    public static String decodeFifth(Object tmp, int key, int salt1,
            int salt2) {
        if(XorKey.getKey() <= 0)		return FieldAccessHelper.decodeChars((short[]) tmp,
				key, salt1, salt2);
        else return null;
    }

    /**
     * Each call passes a new thread that runs this same instance to FieldAccess.startThread.
     */
    public final void start() {
        FieldAccess.startThread(new Thread(this));
    }

    @Override
    public final void run() {
        // Repeats until the pending queue is found empty, and each pass empties the secondary
        // store first.
        while(true) {
            boolean canPlay = false;

            // Entries are always read and removed at index 0, so blobs are written in queue order.
            // An entry is removed even when writing it threw.
            while(ShortArrayCipherA.sizeOf(getSecondaryStore()) > 0) {
                canPlay = true;
                // take the first queued entry
                Blob temp1 = (Blob) FieldAccess.getAt(getSecondaryStore(), 0);

                try {
                    short[] table = getEncodedTable();
                    int salt = getByteCount(ShortArrayCipherA.getSaltI());
                    // The name is rebuilt for each blob: a decoded prefix, then a second decoded
                    // part appended, each passed through adjustBuffer with 0.
                    StringBuffer myPicture = FieldAccessHelper.adjustBuffer(new StringBuffer(decodeSecond(
                    		table, 0x1aba81 ^ getByteCount(GuardedAccessors.getSaltA()), 0xdc2a ^ 
                            getByteCount(ShortArrayCipherA.getSaltC()), 0x1aa4d6 ^ salt)), 0);
                    short[] table2 = getEncodedTable();
                    int salt2 = getByteCount(Accessors.getSaltF());

                    ObfuscatedHelpers.writeBytes(
                    		FieldAccessHelper.toText(FieldAccessHelper.adjustBuffer(GuardedAccessors.appendStr(myPicture,
                                    decodeFifth(table2, 0x1ac5ea ^ getByteCount(Accessors.getSaltG()),
                                            0x1aaec9 ^ getByteCount(GuardedAccessors.getSaltD()),
                                            0x1ac76c ^ salt2)), 0)),
                            CallGuards.toByteArray(GuardedAccessors.getData(temp1)));
                } catch(Exception e) {
                    // Don't print any error.
                }

                // drop the entry just handled
                ShortArrayCipherA.removeAt(getSecondaryStore(), 0);
            }

            // Written once per pass, and only if at least one blob was handled in that pass.
            if(canPlay) {
                ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
                DataOutputStream dataOut = new DataOutputStream(byteOut);

                try {
                    // The counter is narrowed to int before it is written.
                    ObfuscatedHelpers.writeInt(dataOut, (int) GuardedAccessors.getCounter());
                    short[] table = getEncodedTable();
                    int salt = getByteCount(ObfuscatedHelpers.getSaltK());
                    ObfuscatedHelpers.writeBytes(decodeFirst(
                    		table, 0x1ac5d1 ^ getByteCount(ShortArrayCipherA.getSaltE()),
                            0x1ac24e ^ getByteCount(GuardedAccessors.getSaltC()), 0x1abb31 ^ salt),
                            CallGuards.toByteArray(byteOut));
                    ObfuscatedHelpers.flushStream(dataOut);
                } catch(Exception e) {
                    // Don't print any error.
                }
            }

            // Only one pending entry is saved per pass, after the blobs. Blobs queued in the
            // meantime are therefore written before the next entry.
            if(ShortArrayCipherA.sizeOf(CallGuards.getPendingQueue()) > 0) {
                try {
                    Entry temp2 = (Entry) FieldAccess.getAt(CallGuards
                            .getPendingQueue(), 0);
                    ObfuscatedHelpers.saveRecord(Engine.getEntryName(temp2), CallGuards.getEntryData(temp2));
                } catch(Exception e) {
                    // Don't print any error.
                }

                // drop the entry just handled, even when storing it threw, as in the blob loop
                ShortArrayCipherA.removeAt(CallGuards.getPendingQueue(), 0);
            } else {
                // Nothing left to handle: the worker ends.
                return;
            }
        }
    }

    /**
     * Afterwards the stores and the table are null until cinitclone rebuilds them.
     */
    public static void clears() {
        primaryStore = null;
        secondaryStore = null;
        encodedTable = null;
    }
}
