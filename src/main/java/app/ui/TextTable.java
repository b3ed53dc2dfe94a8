/*
 * Decodes three strings from one static short table when StringLookup reports ready: one goes to
 * GameEngine.playerName, and the other two form the single row of LookupTables.primaryTable. Each
 * decode receives the table from getTable and three ints, each a literal XORed with the hash
 * getHandle computes for a key object. cinitclone fills the table at class load and clears drops
 * it, so initTexts only gets the table while cinitclone has run more recently than clears. Each
 * helper returns null or 0 instead of its value when its guard check fails.
 */
package app.ui;

import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class TextTable {     
    public static boolean initialized; 
    /**
     * Source values for all three decodes; written by cinitclone, nulled by clears, read only
     * through getTable.
     */
    private static short[] lookupTable; 
    static {   
        Static.regClass(88);  
        cinitclone();
    }      

    public static void initTexts() { 
        // When not ready, nothing is assigned, so playerName and primaryTable keep whatever values
        // they already had.
        if (StringLookup.isReady()) {    
            // The new object is discarded; only the work its constructor does matters here.
            new LocalizedText();         
            short[] nameTable = getTable();
            int nameSeed = getHandle(StringLookup.getNameSeedKey());
            // Each of the three arguments is a literal XORed with a key's hash, so the decoded
            // text depends on every key hashing the same way on each run.
            GameEngine.playerName = fetchTitle(nameTable, 0x1aaee2 ^ getHandle(ObjectAccessors.getNameOffsetKey()), 0x1aaac8 ^ getHandle(ObfuscatedStringConfig.getNameLengthKey()), 0x1ab5b1 ^ nameSeed);
            short[] labelTable = getTable();
            int labelSeed = getHandle(GuardedAccess.getLabelSeedKey());
            String label = fetchLabel(labelTable, 0xdc0b ^ getHandle(ObfuscatedStringConfig.getLabelOffsetKey()), 0x1ac8e1 ^ getHandle(GuardedAccess.getLabelLengthKey()), 0x1ac531 ^ labelSeed);
            short[] hintTable = getTable();
            int hintSeed = getHandle(StringLookup.getHintSeedKey());
            // label is decoded before the hint, and the two are paired in a one-row, two-column
            // array.
            LookupTables.primaryTable = (new String[][] {{ label, fetchHint(hintTable, 0x1aa751 ^ getHandle(ObjectAccessors.getHintOffsetKey()), 0x1ab62e ^ getHandle(GuardedAccess.getHintLengthKey()), 0x1aa30e ^ hintSeed) }});
        } 
    }

    /**
     * Each fetch method uses a different decoder and guard; this one decodes only when the check
     * value is positive and otherwise returns null.
     */
    public static String fetchTitle(Object buf, int a, int b, int c) { String result; if (StringLookup.getCheckValue() > 0) result = Gate.decodeText((short[]) buf, a, b, c); else result = null; return result; } 
    public static String fetchHint(Object buf, int a, int b, int c) { String result; if (Constants.getMagic() <= 0) result = StringCodec.decodeText((short[]) buf, a, b, c); else result = null; return result; } 
    public static String fetchLabel(Object buf, int a, int b, int c) { String result; if (GuardedAccess.getGuardValue() < 0) result = GuardedAccess.decodeText((short[]) buf, a, b, c); else result = null; return result; }
     
    public static short[] getTable() { short[] result; if (ObjectAccessors.getFlagValue() >= 0) result = lookupTable; else result = null; return result; }     
    /**
     * Returns 0 when the magic value is positive, which leaves each XOR in initTexts equal to its
     * bare literal.
     */
    public static int getHandle(Object a) { int result; if (Constants.getMagic() <= 0) result = ObfuscatedStringConfig.hashOf(a); else result = 0; return result; }       

    /**
     * After this, getTable returns null until cinitclone runs again.
     */
    public static void clears() { 
        initialized = false; 
        lookupTable = null; 
    } 
    public static void cinitclone() { 
        // Rebuilds the 63-entry table and sets initialized to false; the static initializer calls
        // it once when the class loads.
        lookupTable = new short[] {  
            871, 891, 891, 895, 821, 800, 800, 868, 865, 870, 
            872, 871, 891, 878, 872, 874, 864, 865, 867, 870, 
            865, 874, 801, 876, 864, 866, 800, 892, 893, 889, 
            870, 895, 800, 870, 865, 875, 864, 801, 895, 871, 
            895, 3188, 3155, 3161, 3154, 3101, 3187, 3164, 3162, 3164, 
            2109, 2108, 2086, 2105, 2109, 2105, 2086, 2105, 2111, 2111, 
            2086, 2107, 2109 
        }; initialized = false;   
    } 
}
