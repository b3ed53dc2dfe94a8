/*
 * Holds one public label decoded at class load from a five-entry short table, using three keys
 * built from lookupCode codes XORed with constants. lookupCode, getTable and decodeText each yield
 * 0 or null when their guard fails, so label may end up null.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

public final class Labels {

    public static String label;
    private static short[] encodedTable;

    static {
        Static.regClass(77);
        cinitclone();
    }

    public static void cinitclone() {
        encodedTable = new short[]{379, 359, 369, 359, 377};
        short[] table = getTable();
        int seed = lookupCode(FieldAccessor.getLabelKey());
        label = decodeText(table, 0x001ab2e0 ^ lookupCode(Checks.getSeed()),
                0x001ab60c ^ lookupCode(Bounds.getKeyText()), 0x001ab72f ^ seed);
    }

    /**
     * Only clears StaticAccessors' cache; label and the table stay as they are.
     */
    public static void reset() {
        StaticAccessors.resetCache();
    }

    public static int lookupCode(Object obj) {
        return (Checks.getLimit() < 0) ? FieldAccessor.hashCodeOf(obj) : 0;
    }

    public static short[] getTable() {
        return (Assets.getVersion() >= 0) ? encodedTable : null;
    }

    public static String decodeText(Object obj, int k1, int k2, int k3) {
        return (StaticAccessors.getGuardFlag() > 0) ? IntCodec.xorShortsToString((short[]) obj, k1, k2, k3) : null;
    }

    /**
     * Afterwards label stays null until cinitclone runs again.
     */
    public static void clears() {
        label = null;
        encodedTable = null;
    }

}
