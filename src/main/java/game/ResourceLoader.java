/*
 * Parses a binary resource into entry records keyed by a number, an array of sections holding
 * slots, and a table of shorts. Construction goes through initFrom, which skips loading entirely
 * when CoreUtil.getLoadState() is positive. loadData reads from the supplied bytes, or when they
 * are null, from a stream whose path is decoded from keyTable with n appended. Static gates on
 * codec state, hash seed and check value decide whether lookups and decoding yield real values or
 * null and 0. After clears, getKeyTable returns null until cinitclone runs again.
 */
package game;

import com.lorranix.FieldAccessor;
import game.com.oblano.ValueAccessors;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

public final class ResourceLoader {

    /**
     * Created in cinitclone and set to null by clears.
     */
    public static Cache sharedCache;

    /**
     * Read only through getKeyTable, which hides it unless the codec state is positive.
     */
    private static short[] keyTable;

    public Cache state = new Cache();
    /**
     * Stays null if loading is skipped or fails before the section count is read.
     */
    public Section[] records;
    short[] indexTable;

    static {

        Static.regClass(28);

        cinitclone();

    }

    /**
     * Rebuilds both statics, so calling it after clears restores them.
     */
    public static void cinitclone() {

        keyTable = new short[] {

                629, 575, 572, 572, 517, 1107,

                1092, 1092, 1046, 1107, 1104, 1104,

                1111, 1091, 1090, 1113, 1046, 1028,

                1046, 1119, 1106, 1035

        };

        sharedCache = new Cache();

    }

    public ResourceLoader(int n, byte[] data) {

        super();

        // Going through initFrom applies the load-state gate; when it skips, records and
        // indexTable remain null.
        initFrom(this, n, data);

    }

    // Reads entry records, sections and the index table from the given bytes,
    // or from the stream opened by name when no bytes are given.
    private void loadData(int n, byte[] data) {

        try {

            DataInputStream dis;
            InputStream in;

            if (data == null) {

                // When computeKey returns 0, each XOR leaves its constant unchanged, so the decode
                // arguments are just the constants.
                short[] table = getKeyTable();

                int seed = computeKey(Bounds.getFallbackText());

                String path = decodeStringWithKey(

                        table,

                        0xdc1f ^ computeKey(Assets.getKeySource()),

                        0x1ab285 ^ computeKey(Assets.getAltKeySource()),

                        0x1ab038 ^ seed);

                // The entry number is appended in decimal, so n = 7 gives the decoded prefix
                // followed by "7".
                path = CoreUtil.bufferToString(CoreUtil.appendInt(new StringBuffer(path), n));

                in = Assets.getInputStream(path);

            } else {

                in = new ByteArrayInputStream(data);

            }

            if (n < 34) {

                dis = new DataInputStream(in);

            } else {

                dis = new DataInputStream(in);

            }

            // An unsigned byte count comes first, then five unsigned bytes per entry.
            int numEntries = IoUtil.readUnsignedByteFrom(dis);

            for (int i = 0; i < numEntries; i++) {

                EntryRecord entry = new EntryRecord(

                        IoUtil.readUnsignedByteFrom(dis),
                        IoUtil.readUnsignedByteFrom(dis),
                        IoUtil.readUnsignedByteFrom(dis),
                        IoUtil.readUnsignedByteFrom(dis),
                        IoUtil.readUnsignedByteFrom(dis)

                );

                // Each entry is stored under the decimal string of the value Bounds.getShortMode
                // derives from it.
                String key = CoreUtil.bufferToString(

                        CoreUtil.appendInt(new StringBuffer(), Bounds.getShortMode(entry)));

                CoreUtil.putRecord(Assets.getRecordMap(this), key, entry);

            }

            // A short section count; each section then holds a byte slot count and, per slot, two
            // shorts and one byte.
            int numSections = FieldAccessor.readShortFrom(dis);

            records = new Section[numSections];

            for (int sec = 0; sec < numSections; sec++) {

                int numSlots = Assets.readByte(dis);

                IoUtil.getRecords(this)[sec] = new Section();

                IoUtil.getRecords(this)[sec].slots =

                        new Slot[numSlots];

                for (int j = 0; j < numSlots; j++) {

                    Assets.getSlots(IoUtil.getRecords(this)[sec])[j] = new Slot();

                    Assets.getSlots(IoUtil.getRecords(this)[sec])[j].primary = FieldAccessor.readShortFrom(dis);

                    Assets.getSlots(IoUtil.getRecords(this)[sec])[j].secondary = FieldAccessor.readShortFrom(dis);

                    Assets.getSlots(IoUtil.getRecords(this)[sec])[j].flag = Assets.readByte(dis);

                }

            }

            // A short length followed by that many shorts; the two bytes read after them are
            // consumed and discarded.
            int cacheLen = FieldAccessor.readShortFrom(dis);

            indexTable = new short[cacheLen];

            for (int c = 0; c < cacheLen; c++)

                getIndexTable(this)[c] = FieldAccessor.readShortFrom(dis);

            Assets.readByte(dis);
            Assets.readByte(dis);

        } catch (Exception e) {

            // Any exception, such as running out of data, is logged rather than rethrown, so
            // fields may be left partly filled; a second decoded path with n appended is then
            // emitted.
            CoreUtil.logError(e);

            short[] table = getKeyTable();

            int seed = computeKey(FieldAccessor.getErrorSeedSource());

            String path2 = decodeString(

                    table,

                    0x1aae80 ^ computeKey(FieldAccessor.getErrorKeySource()),

                    0x1ab6ae ^ computeKey(FieldAccessor.getErrorAltKeySource()),

                    0x1aba16 ^ seed);

            path2 = CoreUtil.bufferToString(CoreUtil.appendInt(new StringBuffer(path2), n));

            IoUtil.emit(path2);

        }

    }

    /**
     * Returns null unless the codec state is positive.
     */
    public static short[] getKeyTable() {

        short[] result = null;

        if (IoUtil.getCodecState() > 0) {

            result = keyTable;

        }

        return result;

    }

    /**
     * arg2 must be a byte array or null, or the cast throws ClassCastException.
     */
    public static void initFrom(Object instance, int arg1, Object arg2) {

        if (CoreUtil.getLoadState() > 0) return;

        ((ResourceLoader) instance).loadData(arg1, (byte[]) arg2);

    }

    /**
     * Returns null whenever the hash seed is positive.
     */
    public static String decodeString(Object arr, int key, int operand, int len) {

        if (Bounds.getHashSeed() > 0) return null;

        return CoreUtil.decodeXor((short[]) arr, key, operand, len);

    }

    /**
     * Gated the opposite way to decodeString: it decodes only when the codec state is positive.
     */
    public static String decodeStringWithKey(Object arr, int key, int operand, int len) {

        if (IoUtil.getCodecState() <= 0) return null;

        return ValueAccessors.xorDecode((short[]) arr, key, operand, len);

    }

    /**
     * Yields 0 unless the check value is negative.
     */
    public static int computeKey(Object obj) {

        if (StateFlags.getCheckValue() >= 0) return 0;

        return FieldAccessor.hashCodeOf(obj);

    }

    public static short[] getIndexTable(Object obj) {

        short[] _result = null;

        if (IoUtil.getCodecState() > 0) {

            _result = ((ResourceLoader) obj).indexTable;

        }

        return _result;

    }

    /**
     * Leaves instance fields untouched; only the two statics are released.
     */
    public static void clears() {

        sharedCache = null;
        keyTable = null;

    }

}
