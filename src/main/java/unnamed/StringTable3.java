/*
 * Holds a static table of seven strings built at class load. cinitclone fills a 25-entry short key
 * table. It then produces each string by passing that table to one of four decoder helpers, along
 * with three ints, each a constant XORed with lengthOf of some object. clears nulls every static
 * field, and reset drops the instance and resets the cipher state.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class StringTable3 {
    public static String[] strings;
    private static StringTable3 instance;
    private static short[] keyTable;

    public static void reset() {
        instance = null;
        ShortArrayCipherA.resetCipher();
    }

    static {
        Static.regClass(111);
        cinitclone();
    }

    public static void clears() {
        strings = null;
        instance = null;
        keyTable = null;
    }

    public static void cinitclone() {
        // The same array is passed to all seven decoder calls below.
        StringTable3.keyTable = new short[] {2049, 2056, 2058, 2362, 2359, 2364, 2337, 1751, 1754, 1758, 1755, 2675, 2682, 2671, 1473, 1501, 1473, 1724, 1717, 1725, 1702, 2852, 2874, 2877, 2868 };
        // Each entry is decoded from keyTable with keys mixed from object hashes.
        short[] table = getKeyTable();
        // lengthOf returns Accessors.identityHash(o), not a length, so each key depends on the
        // object its getter returns.
        int seed = lengthOf(FieldAccess.getSeedA());
        String n = decodeStringD(table, 0x1abda4 ^ lengthOf(IntCodec.getSeedLabel()), 0x1ac241 ^ lengthOf(Assets.getSeedKey()), 0x1ac125 ^ seed);
        short[] table1 = getKeyTable();
        int seed1 = lengthOf(ShortArrayCipherA.getSeedB());
        String s = decodeStringC(table1, 0x1abe22 ^ lengthOf(Checks.getOffsetB()), 0x1ab2ac ^ lengthOf(Checks.getOffsetC()), 0xd53a ^ seed1);
        short[] table2 = getKeyTable();
        int seed2 = lengthOf(Bounds.getSeedD());
        // The middle argument matches the one in the previous call, since both are built from
        // Checks.getOffsetC.
        String n2 = decodeStringAlt(table2, 0x1abe87 ^ lengthOf(Bounds.getSeedC()), 0x1ab2ac ^ lengthOf(Checks.getOffsetC()), 0x1acf96 ^ seed2);
        short[] table3 = getKeyTable();
        int seed3 = lengthOf(ShortArrayCipherA.getSeedG());
        String n3 = decode(table3, 0x1ab709 ^ lengthOf(ShortArrayCipherA.getSeedE()), 0x1aab41 ^ lengthOf(Checks.getSeedF()), 0x1ab41f ^ seed3);
        short[] table4 = getKeyTable();
        int seed4 = lengthOf(ShortArrayCipherA.getSeedJ());
        String n4 = decodeStringD(table4, 0x1ac60d ^ lengthOf(Strings.getSeedH()), 0xdcfb ^ lengthOf(Bounds.getSeedI()), 0x1acc01 ^ seed4);
        short[] table5 = getKeyTable();
        int seed5 = lengthOf(Assets.getSeedM());
        String n5 = decode(table5, 0xdc70 ^ lengthOf(Bounds.getSeedK()), 0x1ac260 ^ lengthOf(Accessors.getSeedL()), 0x1ab893 ^ seed5);
        short[] table6 = getKeyTable();
        int seed6 = lengthOf(Strings.getSeedP());
        String n6 = decodeStringD(table6, 0x1aaaf1 ^ lengthOf(Accessors.getSeedN()), 0x1ac225 ^ lengthOf(Accessors.getSeedO()), 0xd770 ^ seed6);
        // Indices 0 to 6 follow the decode order; an entry is null whenever its decoder's guard
        // check fails.
        StringTable3.strings = new String[] { n, s, n2, n3, n4, n5, n6 };
    }

    /**
     * Returns 0 when the guard value is positive, which leaves the XOR constant unchanged.
     */
    public static int lengthOf(Object o) {
        if (Checks.getGuardValue() <= 0) {
            return Accessors.identityHash(o);
        }
        return 0;
    }

    public static short[] getKeyTable() {
        if (IntCodec.getGuardValue() > 0) {
            return keyTable;
        }
        return null;
    }

    /**
     * The four decoders differ only in guard check and helper: each casts data to short[] and
     * returns null when its guard fails.
     */
    public static String decodeStringC(Object data, int len, int k1, int k2) {
        if (FieldAccess.getGuardValue() > 0) {
            return Checks.xorToString((short[]) data, len, k1, k2);
        }
        return null;
    }

    public static String decode(Object data, int len, int k1, int k2) {
        if (Checks.getGuardValue() <= 0) {
            return Strings.decodeChars((short[]) data, len, k1, k2);
        }
        return null;
    }

    public static String decodeStringAlt(Object data, int len, int k1, int k2) {
        if (Assets.getGuardValue() > 0) {
            return IntCodec.decodeChars((short[]) data, len, k1, k2);
        }
        return null;
    }

    public static String decodeStringD(Object data, int len, int k1, int k2) {
        if (GuardState.getGuardValue() < 0) {
            return ShortArrayCipherA.decodeChars((short[]) data, len, k1, k2);
        }
        return null;
    }
}
