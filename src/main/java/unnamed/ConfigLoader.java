/*
 * Loads a binary table into a map of tiles, an array of sections of cells and an array of short
 * codes. The constructor goes through dispatchLoad, which calls load only while a global state
 * check is not positive. load reads from the given bytes, or from a resource whose name is a
 * decoded string followed by the resource id. A failure is logged and reported in a message built
 * the same way. The static key table and shared map are set when the class initializes and dropped
 * by clears.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Hashtable;

public final class ConfigLoader {

    public static Hashtable instance;
    public Hashtable entries = new Hashtable();
    private static short[] keys;
    public Section[] groups;
    short[] codes;

    public ConfigLoader(int resourceId, byte[] data) {
        dispatchLoad(this, resourceId, data);
    }

    private void load(int resourceId, byte[] data) {
        try {
            // Read from the given bytes, or from the numbered resource when none are given
            InputStream source;
            if (data != null) {
                source = new ByteArrayInputStream(data);
            } else {
                short[] table = getKeys();
                // The seed and the two seeds below pass through keyOf, which yields 0 unless its
                // guard state is negative, so each constant is then used as is.
                int seed = keyOf(KeyOps.seed());
                source = IoOps.openResource(CoreOps.text(CoreOps.append(new StringBuffer(decodeShared(table,
                        0xdc1f ^ keyOf(IoOps.firstSeed()), 0x1ab285 ^ keyOf(IoOps.secondSeed()), 0x1ab038 ^ seed)),
                        resourceId)));
            }
            DataInputStream stream;
            if (resourceId >= 34) {
                stream = new DataInputStream(source);
            } else {
                stream = new DataInputStream(source);
            }

            // A leading unsigned byte gives the tile count; a first byte of 2 means two tiles
            // follow, each read as five unsigned bytes, ten bytes in all.
            for (int remaining = DataOps.readUnsignedByteStream(stream); remaining > 0; remaining--) {
                TileCell tile = new TileCell(DataOps.readUnsignedByteStream(stream), DataOps.readUnsignedByteStream(stream), DataOps.readUnsignedByteStream(stream), DataOps.readUnsignedByteStream(stream), DataOps.readUnsignedByteStream(stream));
                CoreOps.put(IoOps.entriesOf(this), CoreOps.text(CoreOps.append(new StringBuffer(), KeyOps.tileKey(tile))), tile);
            }

            // Section count comes next as a short; a negative count makes the array allocation
            // throw, which the catch below reports.
            short groupCount = com.oblano.Accessors.readShort(stream);
            this.groups = new Section[groupCount];

            for (int group = 0; group < groupCount; group++) {
                // Each section starts with its cell count as a signed byte, followed by a short
                // width, a short height and a byte kind for each cell.
                byte slotCount = IoOps.readByte2(stream);
                DataOps.groupsOf(this)[group] = new Section();
                DataOps.groupsOf(this)[group].slots = new Cell[slotCount];

                for (int slot = 0; slot < slotCount; slot++) {
                    IoOps.slotsOf(DataOps.groupsOf(this)[group])[slot] = new Cell();
                    IoOps.slotsOf(DataOps.groupsOf(this)[group])[slot].width = com.oblano.Accessors.readShort(stream);
                    IoOps.slotsOf(DataOps.groupsOf(this)[group])[slot].height = com.oblano.Accessors.readShort(stream);
                    IoOps.slotsOf(DataOps.groupsOf(this)[group])[slot].kind = IoOps.readByte2(stream);
                }
            }

            // The code list comes last as a short count followed by that many shorts.
            short codeCount = com.oblano.Accessors.readShort(stream);
            this.codes = new short[codeCount];

            for (int code = 0; code < codeCount; code++) {
                codesOf(this)[code] = com.oblano.Accessors.readShort(stream);
            }

            // Two trailing bytes are read and their values dropped.
            IoOps.readByte2(stream);
            IoOps.readByte2(stream);
        } catch (Exception e) {
            CoreOps.logError(e);
            short[] table = getKeys();
            int seed = keyOf(com.oblano.Accessors.firstSeed());
            // The report message is a decoded string with the resource id appended.
            DataOps.report(CoreOps.text(CoreOps.append(new StringBuffer(decodeLocal(table,
                    0x1aae80 ^ keyOf(com.oblano.Accessors.secondSeed()),
                    0x1ab6ae ^ keyOf(com.oblano.Accessors.thirdSeed()), 0x1aba16 ^ seed)), resourceId)));
        }
    }

    public static short[] getKeys() {
        // The shared key table is handed out only while the state is positive; otherwise callers
        // get null.
        return DataOps.state() > 0 ? keys : null;
    }

    public static void dispatchLoad(Object loader, int resourceId, Object data) {
        if (CoreOps.state() <= 0) {
            ((ConfigLoader) loader).load(resourceId, (byte[]) data);
        }
    }

    public static String decodeLocal(Object table, int first, int second, int third) {
        return KeyOps.state() <= 0 ? CoreOps.decodeString((short[]) table, first, second, third) : null;
    }

    public static String decodeShared(Object table, int first, int second, int third) {
        return DataOps.state() > 0 ? com.oblano.Decoder.decode((short[]) table, first, second, third) : null;
    }

    public static int keyOf(Object value) {
        return GuardOps.state() < 0 ? com.oblano.Accessors.keyOf(value) : 0;
    }

    public static short[] codesOf(Object loader) {
        // Gives the loader's codes under the same positive-state check as getKeys, else null.
        return DataOps.state() > 0 ? ((ConfigLoader) loader).codes : null;
    }

    public static void cinitclone() {
        keys = new short[]{629, 575, 572, 572, 517,
                1107, 1092, 1092, 1046, 1107, 1104, 1104, 1111,
                1091, 1090, 1113, 1046, 1028, 1046,
                1119, 1106, 1035};
        instance = new Hashtable();
    }

    /**
     * After this, getKeys returns null, so any later decode is passed a null table.
     */
    public static void clears() {
        instance = null;
        keys = null;
    }

    static {
        // Registers the class under id 28 before the static tables are built.
        Static.regClass(28);
        cinitclone();
    }
}
