/*
 * Caches one Image2 per numeric id in the table from StringLookup.getTable(), keyed by the id's
 * decimal string. openSession returns a cached image and refreshes its access time, or on a miss
 * loads one using a name built from decoded text around the id, falling back to an empty Image2
 * when loading fails. expireSessions evicts entries idle for over a minute, closeAll empties the
 * table, and clears nulls the statics so getKeyTable returns null until cinitclone runs again.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

import java.util.Enumeration;

public final class SessionCache {
    public static CacheMap store;
    private static short[] keyTable;
    /**
     * Time of the most recent openSession for this entry, in milliseconds from
     * GuardedAccessors.currentTimeMillis.
     */
    public long lastAccess;
    public Image2 session;

    static {
        Static.regClass(123);
        cinitclone();
    }

    public static void cinitclone() {
        keyTable = new short[]{2796, 2726, 2725, 2725, 2796, 2724, 1357, 1299, 1293, 1284};
        store = new CacheMap();
    }

    public SessionCache() {
    }

    /**
     * Builds the resource name as decoded prefix, then the id, then decoded suffix, and loads it
     * through Gate.loadImage; each decode argument is a constant XORed with sizeOf of a seed
     * object.
     */
    private SessionCache(int id) {
        super();
        short[] keys = getKeyTable();
        int size = sizeOf(GuardedAccessors.keySeed());
        StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeChunk(keys, 0x1aaf79 ^ sizeOf(StringCodec.startSeed()), 0xdcdf ^ sizeOf(StringCodec.countSeed()), 0x1aa405 ^ size)), id);
        short[] keys1 = getKeyTable();
        int size2 = sizeOf(GuardedAccess.keySeed());
        this.session = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeChars(keys1, 0x1ab367 ^ sizeOf(GuardedAccessors.startSeed()), 0x1ac1c7 ^ sizeOf(FieldReader.countSeed()), 0x1ab7cb ^ size2))));
        // Fall back to an empty image when loading failed
        if (GuardedAccessors.getSession(this) == null || GuardedAccess.getImage(GuardedAccessors.getSession(this)) == null) {
            // After this block session is never null: a null result, or one whose getImage is
            // null, is replaced by an empty Image2 and the id is written with a byte tag to
            // StringCodec.getOutput().
            Image2 image = new Image2();
            ObjectAccessors.writeEntry(StringCodec.getOutput(), (byte) 110, (short) id);
            this.session = image;
        }
        this.lastAccess = GuardedAccessors.currentTimeMillis();
    }

    public static Image2 openSession(int id) {
        // The key is the id appended to an empty buffer, so id 42 gives "42" and distinct ids
        // never share an entry.
        SessionCache cached = (SessionCache) StringLookup.lookup(StringLookup.getTable(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
        if (cached == null) {
            // A miss builds the entry, which loads the image, and stores it under the same key; a
            // hit only refreshes lastAccess.
            cached = new SessionCache(id);
            GuardedAccessors.putEntry(StringLookup.getTable(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), cached);
        } else {
            cached.lastAccess = GuardedAccessors.currentTimeMillis();
        }
        return GuardedAccessors.getSession(cached);
    }

    public static void expireSessions() {
        Enumeration enumeration = StringLookup.keys(ObfuscatedStringConfig.getHashtable(StringLookup.getTable()));
        while (ObfuscatedStringConfig.hasMoreElements(enumeration)) {
            String s = (String) StringLookup.nextElement(enumeration);
            SessionCache cached = (SessionCache) StringLookup.lookup(StringLookup.getTable(), s);
            // Drop entries not accessed for more than 60 seconds
            if ((GuardedAccessors.currentTimeMillis() - ObjectAccessors.getLastAccess(cached)) / 1000L > 60L) {
                GuardedAccessors.removeEntry(StringLookup.getTable(), s);
            }
        }
    }

    public static void closeAll() {
        FieldReader.clearTable(ObfuscatedStringConfig.getHashtable(StringLookup.getTable()));
    }

    public static String decodeChars(Object data, int start, int count, int key) {
        String s;
        if (GuardedAccessors.getMagicInt() < 0) {
            s = ObjectAccessors.decodeShorts((short[]) data, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeChunk(Object data, int start, int count, int key) {
        String s;
        if (StringCodec.getMode() < 0) {
            s = GuardedAccessors.xorShortsToString((short[]) data, start, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static int sizeOf(Object data) {
        int hash;
        if (Gate.getState() >= 0) {
            hash = ObfuscatedStringConfig.hashOf(data);
        } else {
            hash = 0;
        }
        return hash;
    }

    public static short[] getKeyTable() {
        short[] table;
        if (StringCodec.getMode() <= 0) {
            table = keyTable;
        } else {
            table = null;
        }
        return table;
    }

    public static void clears() {
        store = null;
        keyTable = null;
    }
}
