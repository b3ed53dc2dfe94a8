/*
 * Runs a background worker that drains a shared queue of Blob entries, uploading each blob's bytes
 * under a name built from decoded strings. When the queue empties after at least one upload, it
 * uploads one int from Assets.syncValue(). It then handles at most one pending request before
 * starting over. cinitclone builds both ItemLists from strings decoded out of encodedData, start
 * launches the loop on a new thread, and the loop ends once both queues are empty. Every upload or
 * dispatch failure is swallowed and the entry is still removed, so a failing item is dropped and
 * not retried.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class DataSyncTask implements Runnable {
    /**
     * Built in cinitclone and not read anywhere in this class.
     */
    public static ItemList headerPacket;
    /**
     * Head-first queue drained by run; reached only through getFooterPacket, which yields null
     * while its state check fails.
     */
    private static ItemList footerPacket;
    /**
     * A single array shared by every decode call in this class; each caller picks its text through
     * its own key triple.
     */
    private static short[] encodedData;
    static {
        Static.regClass(81);

        cinitclone();
    }

    public static void cinitclone() {
        encodedData = new short[]{1734, 1780, 1763, 1776, 1756, 1784, 1780, 1778, 1776, 1735, 1752, 1734, 1717, 1763, 1776, 1782, 1734, 1780, 1763, 1776, 1756, 1784, 1780, 1778, 1776, 1172, 1190, 1201, 1186, 1166, 1194, 1190, 1184, 1186, 1173, 1162, 1172, 1255, 1201, 1186, 1188, 1172, 1190, 1201, 1186, 1156, 1199, 1190, 1205, 1175, 1190, 1205, 1203, 1338, 1312, 1306, 1341, 1335, 1334, 1323, 1283, 1330, 1313, 1319, 3234, 3238, 3244, 3220, 3247, 3242, 3263, 3242, 3220, 3240, 3235, 3242, 3257, 3220, 569};

        short[] data = getEncodedData();
        int seed = getLength(Assets.cipherSeed());
        // The three keys are constants XORed with getLength of different seed objects, and the
        // list is constructed from the decoded text.
        headerPacket = new ItemList(decodeStringC(data, 0x1ab683 ^ getLength(FieldAccessor.cipherSeed()), 0x1ac5d1 ^ getLength(ValueAccessors.cipherSeed()), 0x1abc54 ^ seed));

        short[] data1 = getEncodedData();
        int seed1 = getLength(ValueAccessors.cipherPad());
        // Built the same way as headerPacket, but from a different key triple and a different
        // decode delegate.
        footerPacket = new ItemList(decodeStringD(data1, 0x1ab322 ^ getLength(FieldAccessor.cipherPad()), 0x1aa804 ^ getLength(Assets.cipherPad()), 0xd8e3 ^ seed1));
    }

    public static ItemList getFooterPacket() {
        return StaticAccessors.stateLevel() > 0 ? footerPacket : null;
    }

    /**
     * decodeString and its B to E variants share one shape: each checks a different external
     * state, passes all four arguments to a different class's decode, and returns null when its
     * check fails.
     */
    public static String decodeString(final Object encoded, final int firstKey, final int secondKey, final int thirdKey) {
        if (Bounds.modeValue() < 0) {
            return Checks.decode((short[]) encoded, firstKey, secondKey, thirdKey);
        }
        return null;
    }

    public static int getLength(final Object encoded) {
        return FieldAccessor.getVersionHash() > 0 ? FieldAccessor.getByteB2(encoded) : 0;
    }

    public static String decodeStringB(final Object encoded, final int firstKey, final int secondKey, final int thirdKey) {
        if (IntCodec.stateCode() >= 0) {
            return StaticAccessors.decode((short[]) encoded, firstKey, secondKey, thirdKey);
        }
        return null;
    }

    public static String decodeStringC(final Object encoded, final int firstKey, final int secondKey, final int thirdKey) {
        if (Strings.stateFlag() <= 0) {
            return Bounds.decode((short[]) encoded, firstKey, secondKey, thirdKey);
        }
        return null;
    }

    public static String decodeStringD(final Object encoded, final int firstKey, final int secondKey, final int thirdKey) {
        if (Assets.loadState() >= 0) {
            return Assets.decode((short[]) encoded, firstKey, secondKey, thirdKey);
        }
        return null;
    }

    public static short[] getEncodedData() {
        // The check here is strictly below zero, unlike the other getters in this class.
        return Strings.stateFlag() < 0 ? encodedData : null;
    }

    public static String decodeStringE(final Object encoded, final int firstKey, final int secondKey, final int thirdKey) {
        if (Timer.status() <= 0) {
            return Strings.decode((short[]) encoded, firstKey, secondKey, thirdKey);
        }
        return null;
    }

    public final void start() {
        // Each call creates another thread, so two calls would run two loops over the same shared
        // queues.
        StaticAccessors.startThread(new Thread(this));
    }

    @Override
    public final void run() {
        while (true) {
            // Records that a blob was uploaded in this pass. It is reset only when the outer loop
            // restarts, so the sync int goes out once per drained batch.
            boolean ev = false;
            while (true) {
                if (ValueAccessors.size(getFooterPacket()) > 0) {
                    Blob data = (Blob) StaticAccessors.elementAt(getFooterPacket(), 0);
                    try {
                        short[] encoded = getEncodedData();
                        int seed = getLength(ValueAccessors.cipherBase());
                        StringBuffer font = Strings.normalize(new StringBuffer(decodeStringB(encoded, 0x1aba81 ^ getLength(Assets.cipherSeed()), 0xdc2a ^ getLength(ValueAccessors.cipherPad()), 0x1aa4d6 ^ seed)), 0);
                        short[] encoded1 = getEncodedData();
                        int seed1 = getLength(Checks.cipherSeed());
                        // The target name is two decoded strings appended and run through
                        // Strings.normalize, and the payload is the blob's data converted by
                        // IntCodec.toBytes.
                        Bounds.upload(Strings.toText(Strings.normalize(Assets.append(font, decodeStringE(encoded1, 0x1ac5ea ^ getLength(Checks.cipherPad()), 0x1aaec9 ^ getLength(Assets.cipherBase()), 0x1ac76c ^ seed1)), 0)), IntCodec.toBytes(Assets.blobData(data)));
                    } catch (Exception ignored) {
                    }
                    // The removal sits after the try block, so a blob whose upload threw is
                    // discarded anyway.
                    ValueAccessors.removeAt(getFooterPacket(), 0);
                    ev = true;
                } else {
                    if (ev) {
                        // The sync record is a single int written into an in-memory buffer through
                        // DataOutputStream, and its bytes are then uploaded.
                        ByteArrayOutputStream bais = new ByteArrayOutputStream();
                        DataOutputStream dis = new DataOutputStream(bais);
                        try {
                            Bounds.writeInt((Object) dis, (int) Assets.syncValue());
                            short[] encoded = getEncodedData();
                            int seed = getLength(Bounds.cipherSeed());
                            Bounds.upload(decodeString(encoded, 0x1ac5d1 ^ getLength(ValueAccessors.cipherMask()), 0x1ac24e ^ getLength(Assets.cipherMask()), 0x1abb31 ^ seed), IntCodec.toBytes(bais));
                            Bounds.close(dis);
                        } catch (Exception ignored) {
                        }
                    }
                    if (ValueAccessors.size(IntCodec.pendingRequests()) > 0) {
                        try {
                            QueuedRequest oi = (QueuedRequest) StaticAccessors.elementAt(IntCodec.pendingRequests(), 0);
                            Strings.dispatch(FieldAccessor.requestTarget(oi), IntCodec.requestPayload(oi));
                        } catch (Exception ignored) {
                        }
                        // Removal runs even when the dispatch throws, as for the blobs.
                        ValueAccessors.removeAt(IntCodec.pendingRequests(), 0);
                        // Breaking to the outer loop resets ev and drains any newly queued blobs
                        // first, so blobs take priority and requests are handled one per pass.
                        break;
                    }
                    // Reached only when both the blob queue and the request queue are empty;
                    // returning ends the thread.
                    return;
                }
            }
        }
    }


    public static void clears() {
        // clears nulls all three statics; the next run will read null lists unless cinitclone runs
        // again.
        headerPacket = null;
        footerPacket = null;
        encodedData = null;
    }
}
