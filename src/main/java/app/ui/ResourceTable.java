/*
 * Loads a binary resource table into memory: five-int headers indexed by key in a Cache, an array
 * of sections whose slots each hold a key, value and kind, and a flat array of short keys. The
 * constructor creates the header cache first, then passes control through loadInto, which runs
 * load only when Util.state() is not positive. Input comes either from a caller-supplied byte
 * array or from a resource whose name is decoded text with n appended. The static accessors return
 * their values only when a state check passes, and otherwise yield null or zero.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;

public final class ResourceTable {
    /**
     * Filled by load, with each header stored under the string form of Bounds.keyOf(header); it
     * must exist before load runs.
     */
    public Cache state;
    public Section[] groups;
    
    public static Cache defaults;
    short[] keys;
    private static short[] keyTable;
    
    static {
        // Runs at class initialisation, so keyTable and defaults are set before any instance
        // loads; clears() later resets both to null.
        Static.regClass(28);
        cinitclone();
    }
    
    public static void cinitclone() {
        keyTable = new short[]{629, 575, 572, 572, 517, 1107, 1092, 1092, 1046, 1107, 1104, 1104, 1111, 1091, 1090, 1113, 1046, 1028, 1046, 1119, 1106, 1035};
        defaults = new Cache();
    }
    
    /**
     * A null array means the bundled resource is read; n picks that resource and is also appended
     * to the failure message.
     */
    public ResourceTable(final int n, final byte[] array) {
        this.state = new Cache();
        loadInto(this, n, array);
    }
    
    // Reads the table from the given bytes, or from the bundled resource when none are given.
    private void load(final int n, final byte[] array) {
        try {
            final InputStream inputStream;
            if (array != null) {
                inputStream = new ByteArrayInputStream(array);
            }
            else {
                final short[] table = getKeyTable();
                final int seed = hashOf(Bounds.cipherSeed());
                // The resource name is text decoded from keyTable followed by n, so each n opens a
                // different resource.
                inputStream = Accessors.openResource(Util.asString(Util.appendInt(new StringBuffer(decodeText(table, 0xdc1f ^ hashOf(Accessors.startSeed()), 0x1ab285 ^ hashOf(Accessors.endSeed()), 0x1ab038 ^ seed)), n)));
            }
            final DataInputStream dataInputStream;
            if (n < 34) {
                dataInputStream = new DataInputStream(inputStream);
            }
            else {
                dataInputStream = new DataInputStream(inputStream);
            }
            // Header count; each header takes five consecutive int reads, so a count of 2 reads
            // ten ints before the section data begins.
            final int ad = IntCodec.readInt(dataInputStream);
            for (int l = 0; l < ad; ++l) {
                final Header header = new Header(IntCodec.readInt(dataInputStream), IntCodec.readInt(dataInputStream), IntCodec.readInt(dataInputStream), IntCodec.readInt(dataInputStream), IntCodec.readInt(dataInputStream));
                Util.put(Accessors.getState(this), Util.asString(Util.appendKey(new StringBuffer(), Bounds.keyOf(header))), header);
            }
            // Section count is a short, but each slot count is a signed byte, so slot counts must
            // fall in 0 to 127 for the array allocation to succeed.
            final short y = ObfuscatedStringConfig.readShort(dataInputStream);
            this.groups = new Section[y];
            int n4 = 0;
            while (n4 < y) {
                final byte w = Accessors.readByte(dataInputStream);
                IntCodec.getGroups(this)[n4] = new Section();
                IntCodec.getGroups(this)[n4].slots = new Slot[w];
                for (int n5 = 0; n5 < w; ++n5) {
                    Accessors.getSlots(IntCodec.getGroups(this)[n4])[n5] = new Slot();
                    // Each slot reads key, value and kind in this fixed order; changing the order
                    // would misalign every later field in the stream.
                    Accessors.getSlots(IntCodec.getGroups(this)[n4])[n5].key = ObfuscatedStringConfig.readShort(dataInputStream);
                    Accessors.getSlots(IntCodec.getGroups(this)[n4])[n5].value = ObfuscatedStringConfig.readShort(dataInputStream);
                    Accessors.getSlots(IntCodec.getGroups(this)[n4])[n5].kind = Accessors.readByte(dataInputStream);
                }
                ++n4;
            }
            final short w2 = ObfuscatedStringConfig.readShort(dataInputStream);
            this.keys = new short[w2];
            int n7 = 0;
            while (n7 < w2) {
                getKeys(this)[n7] = ObfuscatedStringConfig.readShort(dataInputStream);
                ++n7;
            }
            // Two trailing bytes are consumed and ignored, and the early return skips the failure
            // report below.
            Accessors.readByte(dataInputStream);
            Accessors.readByte(dataInputStream);
            return;
        }
        catch (Exception ex) {
            Util.logError(ex);
        }
        // Reached only when reading threw; fields assigned before the failure keep what they held,
        // and a message of decoded text plus n is reported.
        final short[] table = getKeyTable();
        final int seed = hashOf(ObfuscatedStringConfig.cipherSeed());
        IntCodec.report(Util.asString(Util.appendInt(new StringBuffer(decode(table, 0x1aae80 ^ hashOf(ObfuscatedStringConfig.startSeed()), 0x1ab6ae ^ hashOf(ObfuscatedStringConfig.endSeed()), 0x1aba16 ^ seed)), n)));
    }
    
    /**
     * Returns null unless IntCodec.state() is positive.
     */
    public static short[] getKeyTable() {
        short[] array=null;
        if (IntCodec.state() > 0) {
            array = ResourceTable.keyTable;
        }
        return array;
    }
    
    /**
     * When Util.state() is positive, load is skipped, leaving an empty cache and null groups and
     * keys.
     */
    public static void loadInto(final Object o, final int n, final Object o2) {
        if (Util.state() <= 0) {
            ((ResourceTable)o).load(n, (byte[])o2);
        }
    }

    public static String decode(final Object o, final int n, final int n2, final int n3) {
        return (Bounds.state() <= 0) ? Util.decode((short[])o, n, n2, n3) : null;
    }
    
    public static String decodeText(final Object o, final int n, final int n2, final int n3) {
        return (IntCodec.state() > 0) ? FieldReader.decode((short[])o, n, n2, n3) : null;
    }
    
    /**
     * Yields 0 unless Checks.state() is negative, which reduces each seed XOR in load to its bare
     * constant.
     */
    public static int hashOf(final Object o) {
        return (Checks.state() < 0) ? ObfuscatedStringConfig.hash(o) : 0;
    }
    
    public static short[] getKeys(final Object o) {
        short[] keys = null;
        if (IntCodec.state() > 0) {
            keys = ((ResourceTable)o).keys;
        }
        return keys;
    }
    
    /**
     * After this call, getKeyTable returns null, and defaults no longer holds a Cache.
     */
    public static void clears() {
        ResourceTable.defaults = null;
        ResourceTable.keyTable = null;
    }
}
