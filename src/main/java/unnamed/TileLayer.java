/*
 * Holds one animated layer of tile cells cut from a shared tile-set image. loadData parses a byte
 * stream, or a cached record looked up by key, into cell definitions, rows of placed cell entries,
 * a frame-index sequence and three byte sections. refresh steps a counter through that sequence to
 * choose the row that paint and paintMirrored draw, while the index-taking paint variants draw a
 * row the caller chooses. Every paint method clamps each cell's source rectangle to the image and
 * places it at the caller position plus baseX/baseY and the entry offsets. Most field reads go
 * through static accessors that return the field only when a guard check passes and a zero or null
 * default otherwise, and cinitclone and clears set and drop the static table and sharedState.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/**
 * Instances hold per-layer parse results and animation state, while the static table and
 * sharedState are shared by all instances and live from class initialisation until clears runs.
 */
public final class TileLayer {
    /**
     * Shared across all layers; it is replaced by cinitclone and set to null by clears.
     */
    public static Hashtable sharedState;
    /**
     * Filled by cinitclone and handed out by getTable; in this class it is read only in refresh's
     * failure path, which passes it to extractText when building a log message. It is null after
     * clears.
     */
    private static short[] shortTable;
    public ObjectList buffer;
    /**
     * Set to true by refresh when a frozen layer's expiry has passed, or when isExpired reports so
     * at the end of a frame cycle; no code in this class sets it back to false.
     */
    public boolean expired;
    public short originX;
    public short originY;
    public long stamp;
    /**
     * Selects the tile set through findTileSet on every drawn entry, and is converted to text
     * through appendInt to form the record-store key that loadData and its cache fallback use.
     */
    int key;
    public int cacheTtl;
    public boolean timed;
    public boolean ready;
    /**
     * Cell definitions parsed by loadData, each built from five unsigned bytes. Every CellEntry
     * refers into this array by index, so an entry whose index is at or past its length throws
     * inside a paint loop and the entries after it are skipped for that call.
     */
    private TileCell[] cells;
    /**
     * Four byte arrays. Slots 0, 1 and 3 are replaced by the length-prefixed blocks loadData
     * reads, and slot 2 keeps the one-byte array every constructor puts there.
     */
    private byte[][] sections;
    /**
     * Frame sequence read by refresh: each byte is a row index that refresh copies into frame as
     * the counter walks the array.
     */
    private byte[] indexData;
    /**
     * Row index that paint and paintMirrored draw. It is set only by refresh from indexData, so it
     * stays 0 and row 0 is drawn until the counter first lands on a valid position.
     */
    private byte frame;
    /**
     * Position in indexData. refresh raises it by one each call and sets it back to 0 at the end
     * of a cycle, and positions 1 up to length minus one pick the frame.
     */
    private byte counter;
    /**
     * Added to every drawn x together with the caller's x and the entry's x offset; only the two
     * constructors that take data set it, so other layers draw with 0.
     */
    private int baseX;
    private int baseY;
    /**
     * Compared by isTypeOne, isTypeTwo and isTypeSeventeen; only the timed constructor sets it, so
     * other layers stay at type 0.
     */
    private byte type;
    /**
     * Becomes true only when loadData reaches the end of a full parse, and is read through
     * loadedFlag, which decides isReady and with it whether any paint or refresh step runs.
     */
    private boolean loaded;
    /**
     * Wait multiplier for the non-frozen cycle in refresh: the counter restarts only once more
     * than phase times 1000 time units have passed since lastRefresh. It starts at 0 and is
     * redrawn from randomBetween(1, 8) on each restart.
     */
    private byte phase;
    /**
     * Time of the last cycle restart in refresh. It starts at 0, so the first end of a cycle
     * restarts at once whenever currentTime exceeds phase times 1000.
     */
    private long lastRefresh;
    /**
     * Absolute time set by the timed constructor; refresh marks a frozen layer expired once expiry
     * minus currentTime goes negative, so an expiry of 0 on an untimed layer counts as passed.
     */
    private long expiry;

    static {
        // Registers the class with Static.regClass and then fills the static table and hashtable,
        // so both exist before any constructor or static accessor runs.
        Static.regClass(4);
        cinitclone();
    }

    /**
     * Also called after clears; until then getTable and sharedState see null.
     */
    public static void cinitclone() {
        // A fixed table that this class reads only through extractText in refresh's failure path;
        // it is created again on each call, so a call after clears restores it.
        shortTable = new short[] {1874, 1873, 1879, 1822, 1867, 1870, 1882, 1887, 1866, 1883, 1822, 1875, 1883, 1822, 1882, 1887, 1863};
        // A new empty hashtable replaces any previous one, so calling cinitclone again drops every
        // entry sharedState held.
        sharedState = new Hashtable();
    }

    /**
     * Keeps only the key and makes no setup call, so cells, rows and the frame sequence stay empty
     * and the layer is not ready until loadData parses data, or until isReady's fallback runs
     * setup.
     */
    public TileLayer(int key) {
        this.buffer = new ObjectList();
        // Each section starts as a one-byte array so that getSections(this)[i] never yields null,
        // even for a layer whose data was never parsed.
        this.sections = new byte[4][];
        this.sections[0] = new byte[1];
        this.sections[1] = new byte[1];
        this.sections[2] = new byte[1];
        this.sections[3] = new byte[1];
        this.key = 0;
        this.cacheTtl = 112;
        this.key = key;
    }

    /**
     * Stores the origin, runs setup with no data and sets ready. baseX and baseY stay 0, so draws
     * are placed only by the caller position and the entry offsets.
     */
    public TileLayer(short key, int x, int y, byte[] layerData) {
        this.buffer = new ObjectList();
        this.sections = new byte[4][];
        this.sections[0] = new byte[1];
        this.sections[1] = new byte[1];
        this.sections[2] = new byte[1];
        this.sections[3] = new byte[1];
        this.key = 0;
        this.cacheTtl = 112;
        this.key = key;
        // The double cast keeps the low 16 bits of the int: x = 70000 is stored as 4464, since
        // 70000 − 65536 = 4464.
        this.originX = (short) (short) x;
        this.originY = (short) (short) y;
        ObfuscatedHelpers.setup(this, null);
        this.ready = true;
    }

    /**
     * Stores the draw base and hands the bytes to setup. Unlike the origin constructor it sets
     * neither ready nor timed, and type and expiry stay 0.
     */
    public TileLayer(byte[] layerData, short key, int x, int y) {
        this.buffer = new ObjectList();
        this.sections = new byte[4][];
        this.sections[0] = new byte[1];
        this.sections[1] = new byte[1];
        this.sections[2] = new byte[1];
        this.sections[3] = new byte[1];
        this.key = 0;
        this.cacheTtl = 112;
        this.key = key;
        this.baseX = x;
        this.baseY = y;
        ObfuscatedHelpers.setup(this, layerData);
    }

    /**
     * Sets a type and an absolute expiry and marks the layer timed before setup runs, so any code
     * reached from setup already sees these fields.
     */
    public TileLayer(byte[] data, short key, int x, int y, long expiry, byte t) {
        this.buffer = new ObjectList();
        this.sections = new byte[4][];
        this.sections[0] = new byte[1];
        this.sections[1] = new byte[1];
        this.sections[2] = new byte[1];
        this.sections[3] = new byte[1];
        this.key = 0;
        this.cacheTtl = 112;
        this.key = key;
        this.baseX = x;
        this.baseY = y;
        this.type = (byte) t;
        this.expiry = expiry;
        this.timed = true;
        ObfuscatedHelpers.setup(this, data);
    }

    /**
     * Walks every key in the shared record store and removes each CacheRecord whose age, taken
     * from now() minus its timestamp, is over the limit below. loadData refreshes a record's
     * timestamp each time it reads or creates one, so records in use keep getting younger.
     */
    public static void evictStaleEntries() {
        Enumeration enumeration;
        for (enumeration = com.oblano.FieldAccess.getHashtableKeys(com.oblano.Accessors.asHashtable(com.oblano.Accessors.getRecordStore())); com.oblano.Accessors.hasMoreIn(enumeration); ) {
            String recordKey;
            recordKey = (String) com.oblano.FieldAccess.nextElementOf(enumeration);
            CacheRecord entry = (CacheRecord) com.oblano.FieldAccess.getValueOf(com.oblano.Accessors.getRecordStore(), recordKey);
            // The age is divided by 1000 with integer truncation before it is compared with 60: an
            // age of 60999 gives 60 and the record stays, while 61000 gives 61 and it is removed.
            if (((FieldAccessHelper.now() - FieldAccessHelper.getTimestamp(entry)) / 1000L) > 60L) {
                FieldAccessHelper.removeRecord(com.oblano.Accessors.getRecordStore(), recordKey);
            }
        }
    }

    /**
     * Reports whether loadData has finished a parse. When it has not, it calls setup again with no
     * data before answering false, so every readiness check on an unloaded layer repeats that
     * call.
     */
    private boolean isLoaded() {
        if (!loadedFlag(this)) {
            ObfuscatedHelpers.setup(this, null);
            return false;
        }
        return true;
    }

    /**
     * Returns the layer's section arrays only when guardValue() is positive, otherwise null;
     * loadData writes through this result, so a null makes that write throw, the exception is
     * logged, and loaded stays false.
     */
    public static byte[][] getSections(Object obj) {
        byte[][] result;
        if (GuardedAccessors.guardValue() > 0) {
            result = ((TileLayer) obj).sections;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns frame only when guardIndex() is negative, otherwise 0, in which case paint and
     * paintMirrored draw row 0 whatever refresh selected.
     */
    public static byte getFrame(Object obj) {
        byte b;
        if (Accessors.guardIndex() < 0) {
            b = ((TileLayer) obj).frame;
        } else {
            b = 0;
        }
        return b;
    }

    /**
     * Returns counter only when guardCount() is zero or less, otherwise 0. refresh stores this
     * value plus one, so with a failing guard the field is set to 1 on every call, and the checks
     * that follow read 0 and leave frame as it was.
     */
    public static byte getCounter(Object obj) {
        byte b;
        if (ObfuscatedHelpers.guardCount() <= 0) {
            b = ((TileLayer) obj).counter;
        } else {
            b = 0;
        }
        return b;
    }

    /**
     * Returns the identity hash of obj when guardCheck() is positive, otherwise 0; refresh uses it
     * only to build the int arguments it passes to extractText.
     */
    public static int getSampleCount(Object obj) {
        int hc;
        if (com.oblano.Accessors.guardCheck() > 0) {
            hc = com.oblano.Accessors.identityHash(obj);
        } else {
            hc = 0;
        }
        return hc;
    }

    /**
     * Uses a non-strict test, so a guardValue() of 0 still returns the real field. With a negative
     * guard it returns false even after a full parse, and isReady then keeps rerunning setup.
     */
    public static boolean loadedFlag(Object obj) {
        boolean b;
        if (GuardedAccessors.guardValue() >= 0) {
            b = ((TileLayer) obj).loaded;
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Casts obj to Image. When the guard fails and 0 comes back, the clamp in every paint method
     * shrinks each cell's source width to 0, because u is first reset to 0 and w then becomes 0 −
     * 0.
     */
    public static int getImageWidth(Object obj) {
        int width;
        if (com.oblano.FieldAccess.getFlagBase() > 0) {
            width = Image2.widthOf((Image) obj);
        } else {
            width = 0;
        }
        return width;
    }

    /**
     * Returns baseY only when guardValue() is positive, otherwise 0, which moves every drawn cell
     * up to its unshifted y position.
     */
    public static int getBaseY(Object obj) {
        int result;
        if (GuardedAccessors.guardValue() > 0) {
            result = ((TileLayer) obj).baseY;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns phase only when guardLevel() is positive. With 0 returned, refresh's wait test
     * becomes elapsed time > 0, so a non-frozen cycle restarts on nearly every end of cycle.
     */
    public static byte getPhase(Object obj) {
        byte result;
        if (CallGuards.guardLevel() > 0) {
            result = ((TileLayer) obj).phase;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Mirrors getImageWidth for the vertical axis, but the guard here is guardIndex() < 0; a 0
     * height collapses every cell's source height to 0.
     */
    public static int getImageHeight(Object obj) {
        int height;
        if (Accessors.guardIndex() < 0) {
            height = Image2.heightOf((Image) obj);
        } else {
            height = 0;
        }
        return height;
    }

    /**
     * refresh reads .length on this result, so a null here, from a negative guardLevel(), throws
     * inside refresh's try and goes down its logging path.
     */
    public static byte[] getIndexData(Object obj) {
        byte[] result;
        if (CallGuards.guardLevel() >= 0) {
            result = ((TileLayer) obj).indexData;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns key as an int; paint callers cast it to short for findTileSet, so a key of 40000 is
     * looked up as −25536.
     */
    public static int getKey(Object obj) {
        int result;
        if (GuardedAccessors.guardValue() >= 0) {
            result = ((TileLayer) obj).key;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Hands out the shared static table, or null when guardLevel() is negative. After clears it
     * also returns null until cinitclone runs again.
     */
    public static short[] getTable() {
        short[] array;
        if (CallGuards.guardLevel() >= 0) {
            array = shortTable;
        } else {
            array = null;
        }
        return array;
    }

    /**
     * Returns type only when guardState() is negative, otherwise 0, so a failing guard makes
     * isTypeOne, isTypeTwo and isTypeSeventeen all answer false.
     */
    public static byte getType(Object obj) {
        byte result;
        if (FieldAccessHelper.guardState() < 0) {
            result = ((TileLayer) obj).type;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns the cells array only when guardState() is negative, otherwise null. A null makes the
     * first cell lookup in a paint loop throw, and that call then draws nothing.
     */
    public static TileCell[] getCells(Object obj) {
        TileCell[] result;
        if (FieldAccessHelper.guardState() < 0) {
            result = ((TileLayer) obj).cells;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns baseX only when guardState() is negative, otherwise 0, shifting every drawn x back
     * to the caller's x plus the entry offset.
     */
    public static int getBaseX(Object obj) {
        int result;
        if (FieldAccessHelper.guardState() < 0) {
            result = ((TileLayer) obj).baseX;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Goes through isLoaded rather than loadedFlag alone, so an unready answer here also reruns
     * setup with no data; every paint method and refresh begin with this check.
     */
    public static boolean isReady(Object obj) {
        boolean bl;
        if (GuardedAccessors.guardValue() >= 0) {
            bl = ((TileLayer) obj).isLoaded();
        } else {
            bl = false;
        }
        return bl;
    }

    /**
     * Casts obj to short[] and passes it with the three ints to decodeChars when guardLevel() is
     * positive, otherwise returns null; refresh hands the result straight to CallGuards.log.
     */
    public static String extractText(Object obj, int a, int b, int c) {
        String text;
        if (CallGuards.guardLevel() > 0) {
            text = FieldAccessHelper.decodeChars((short[]) obj, a, b, c);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * Returns lastRefresh when guardValue() is positive, otherwise 0, which makes refresh's
     * elapsed-time test measure from time 0.
     */
    public static long getLastRefresh(Object obj) {
        long t;
        if (GuardedAccessors.guardValue() > 0) {
            t = ((TileLayer) obj).lastRefresh;
        } else {
            t = 0L;
        }
        return t;
    }

    /**
     * Returns expiry when guardCount() is zero or less, otherwise 0, so a frozen layer then counts
     * as expired on its next refresh.
     */
    public static long getExpiry(Object obj) {
        long v;
        if (ObfuscatedHelpers.guardCount() <= 0) {
            v = ((TileLayer) obj).expiry;
        } else {
            v = 0L;
        }
        return v;
    }

    /**
     * Draws the row that refresh last chose through frame: each entry in the row's cellListOf list
     * takes its cell's source rectangle from the tile-set image and is drawn at the caller
     * position plus baseX/baseY and the entry offsets, mirrored when the entry's flip mode is 1.
     */
    public final void paint(GraphicsPainter g, int x, int y) {
        // Nothing is drawn for an unready layer or a frame at or past the row count; with 3 rows,
        // a frame of 3 returns here.
        if (!isReady(this) || getFrame(this) >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        TileRow row = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), getFrame(this));

        try {
            // Reads the cellListOf list of the row. paintMirrored and several index-taking
            // variants draw the row's getHandle list instead, and loadData builds each row from
            // its layer-0 and other-layer entries.
            ObjectList entries = FieldAccessHelper.cellListOf(row);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(entries); i++) {
                CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(entries, i);

                // The entry's cell index selects the definition that gives the source x, y, width
                // and height in the tile-set image.
                TileCell defn = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                // The tile set is looked up again for every entry, by the key cast to short and
                // the layer's state index, so a tile set that appears between two entries is used
                // from that entry on.
                TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));

                // An entry is skipped without drawing when no tile set is found or it has no image
                // yet; the other entries in the row are still tried.
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(defn);
                    int h = com.oblano.Accessors.heightOf(defn);
                    short u = Accessors.srcXOf(defn);
                    short vv = com.oblano.FieldAccess.srcYOf(defn);

                    int texW = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    int texH = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));

                    // keep the source rectangle inside the texture
                    if (u > texW) u = 0;
                    // A start past the edge falls back to 0, and a start equal to the edge is
                    // kept, which leaves no pixels after the width clamp.
                    if (vv > texH) vv = 0;
                    // The width is cut to fit the image: with texW 64, u 48 and w 32, w becomes
                    // 16; with u equal to 64, w becomes 0.
                    if (u + w > texW) w = texW - u;
                    if (vv + h > texH) h = texH - vv;

                    Image2 tex = ObfuscatedHelpers.imageOf(refInfo);

                    int drawFlags = 0;
                    // Flip mode 1 turns into transform argument 2 for drawRegion; any other flip
                    // value draws with 0.
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        drawFlags = 2;
                    }

                    // Final x is the entry's x offset plus the caller's x plus baseX: offset 10, x
                    // 100 and baseX 5 give 115.
                    int finalOffsetX = offsetX + x + getBaseX(this);
                    short offsetY = ObfuscatedHelpers.offsetYOf(entry);
                    int finalOffsetY = getBaseY(this) + (offsetY + y);

                    // Passes the clamped source rectangle, the transform value and the computed
                    // position, with 0 as the last argument as every paint method here does.
                    com.oblano.FieldAccess.drawRegion(g, tex, u, vv, w, h, drawFlags, finalOffsetX, finalOffsetY, 0);
                }
            }
        } catch (Exception ex) {
            // Any exception, such as a cell index outside the cells array, ends the loop for this
            // call and is only logged; entries drawn before it stay on screen.
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the row the caller picks by index from its getHandle list, and lets the caller's
     * transform reflect every entry's placement and flip around the layer's anchor.
     */
    public final void paintTransformed(GraphicsPainter g, int x, int y, int index, int transform) {
        // Uses the caller's index rather than frame, so the caller must keep the index below the
        // row count; an index equal to the count returns without drawing.
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow row = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList entries = GuardedAccessors.getHandle(row);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(entries); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(entries, i);
                final TileCell cell = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo tileSet = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (tileSet != null && ObfuscatedHelpers.imageOf(tileSet) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int width = com.oblano.ShortArrayCipherA.widthOf(cell);
                    int height = com.oblano.Accessors.heightOf(cell);
                    short srcX = Accessors.srcXOf(cell);
                    short srcY = com.oblano.FieldAccess.srcYOf(cell);
                    final int texW = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(tileSet)));
                    final int texH = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(tileSet)));
                    if (srcX > texW) {
                        srcX = 0;
                    }
                    if (srcY > texH) {
                        srcY = 0;
                    }
                    if (srcX + width > texW) {
                        width = texW - srcX;
                    }
                    if (srcY + height > texH) {
                        height = texH - srcY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int mode;
                    int drawX;
                    // transforms 2 and 6 mirror the cell horizontally
                    if (transform == 2 || transform == 6) {
                        // The caller's reflection combines with the entry's own flip: an entry
                        // already flipped (2) draws unflipped (0), and an unflipped entry draws
                        // flipped (2).
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        // The cell's span is mirrored around the anchor: offset 10 and width 16
                        // cover 10 to 26, so the cell is drawn starting at −26 and ends at −10.
                        drawX = -(offsetX + width);
                    } else {
                        // For any other transform value, such as 0, 3 or 5, placement and flip are
                        // the same as in paint.
                        mode = flip;
                        drawX = offsetX;
                    }
                    final Image2 texture = ObfuscatedHelpers.imageOf(tileSet);
                    // The reflected drawX is added to the caller's x and baseX the same way as the
                    // plain offset; y is never reflected.
                    com.oblano.FieldAccess.drawRegion(g, texture, srcX, srcY, width, height, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Parses a layer's cells, rows, frame sequence and sections from source, or from the shared
     * record store when source is null or empty, and sets loaded only once the whole stream has
     * been read without an exception.
     */
    public final void loadData(final byte[] source) {
        try {
            byte[] data = source;

            // without data of its own the layer falls back to the shared record store
            if (source == null || source.length == 0) {
                // An exception during the cache lookup is logged and loadData returns at once, so
                // nothing is parsed and loaded stays false.
                try {
                    // The record key is the layer key converted to text through appendInt;
                    // evictStaleEntries and the record creation below use the same store.
                    final CacheRecord cached = (CacheRecord) com.oblano.FieldAccess.getValueOf(com.oblano.Accessors.getRecordStore(), FieldAccessHelper.toText(FieldAccessHelper.appendInt(new StringBuffer(), getKey(this))));
                    if (cached != null) {
                        if (com.oblano.Accessors.getData(cached) != null) {
                            data = com.oblano.Accessors.getData(cached);
                            // Reading a cached record restamps it, which keeps evictStaleEntries
                            // from removing records that are still being loaded from.
                            cached.timestamp = FieldAccessHelper.now();
                        }
                    }
                    // A missing record is replaced by a new empty one and the key and state index
                    // are marked used. data stays empty in this case, so nothing is parsed and the
                    // layer stays unloaded.
                    if (cached == null) {
                        final CacheRecord created = new CacheRecord();
                        FieldAccessHelper.putRecord(com.oblano.Accessors.getRecordStore(), FieldAccessHelper.toText(FieldAccessHelper.appendInt(new StringBuffer(), getKey(this))), created);
                        Accessors.markUsed((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                        created.timestamp = FieldAccessHelper.now();
                    }
                } catch (Exception x) {
                    FieldAccessHelper.logError(x);
                    return;
                }
            }
            // Parsing runs only when there are bytes, whether passed in or taken from the cache.
            if (data != null && data.length > 0) {
                final DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
                // The cell count is a signed byte: 5 creates five cells, and a count byte of 200
                // reads as −56, makes the array allocation throw, and leaves loaded false.
                final byte numCells = GuardedAccessors.readByte(stream);
                this.cells = new TileCell[numCells];
                for (int j = 0; j < numCells; ++j) {
                    // Java evaluates arguments left to right, so the five unsigned bytes reach the
                    // TileCell constructor in stream order.
                    getCells(this)[j] = new TileCell(CallGuards.readUnsignedByteStream(stream), CallGuards.readUnsignedByteStream(stream), CallGuards.readUnsignedByteStream(stream), CallGuards.readUnsignedByteStream(stream), CallGuards.readUnsignedByteStream(stream));
                }
                // The row count is a signed short; a negative value runs the loop zero times and
                // the parse continues at the frame count.
                short numRows = com.oblano.Accessors.readShortFrom(stream);
                for (int k = 0; k < numRows; ++k) {
                    // A negative per-row count skips the entry loop, so that row is added with
                    // both lists empty.
                    byte numCellsInRow = GuardedAccessors.readByte(stream);
                    // Entries with layer 0 go to the first list and all others to the second; the
                    // paint methods read one of these lists through cellListOf or getHandle.
                    final ObjectList bkg = new ObjectList();
                    final ObjectList front = new ObjectList();
                    for (int m = 0; m < numCellsInRow; ++m) {
                        // Each entry is two shorts and a byte, then the flip byte and the layer
                        // byte.
                        final CellEntry mm = new CellEntry(com.oblano.Accessors.readShortFrom(stream), com.oblano.Accessors.readShortFrom(stream), GuardedAccessors.readByte(stream));
                        mm.flip = GuardedAccessors.readByte(stream);
                        mm.layer = GuardedAccessors.readByte(stream);
                        // The layer byte just read decides the list; values such as 1, 2 or −1 all
                        // count as not 0.
                        if (com.oblano.FieldAccess.getLayer(mm) == 0) {
                            GuardedAccessors.add(bkg, mm);
                        } else {
                            GuardedAccessors.add(front, mm);
                        }
                    }
                    // Rows are appended to the existing row list in stream order, so row indexes
                    // match stream order. A second successful call adds its rows after the first
                    // call's rows, while cells and indexData are replaced.
                    GuardedAccessors.add(com.oblano.FieldAccess.getRowList(this), new TileRow(bkg, front));
                }
                // The frame count is read unsigned, so it ranges from 0 to 255; a count of 0
                // leaves an empty sequence, and refresh then ends a cycle on every call.
                final short frameCount = (short) CallGuards.readUnsignedByteStream(stream);
                this.indexData = new byte[frameCount];
                for (int num = 0; num < frameCount; ++num) {
                    // Each frame entry is stored as a short in the stream but kept only as its low
                    // byte: 300 becomes 44, and 200 becomes −56.
                    getIndexData(this)[num] = (byte) com.oblano.Accessors.readShortFrom(stream);
                }
                // this byte is read but not used
                GuardedAccessors.readByte(stream);
                // Section lengths are signed bytes, so a length byte of 200 reads as −56, the
                // allocation throws, and loaded stays false even though cells, rows and indexData
                // were already filled.
                final byte firstLength = GuardedAccessors.readByte(stream);
                getSections(this)[0] = new byte[firstLength];
                for (int index = 0; index < firstLength; ++index) {
                    getSections(this)[0][index] = GuardedAccessors.readByte(stream);
                }
                final byte secondLength = GuardedAccessors.readByte(stream);
                getSections(this)[1] = new byte[secondLength];
                for (int index = 0; index < secondLength; ++index) {
                    getSections(this)[1][index] = GuardedAccessors.readByte(stream);
                }
                // The third length-prefixed block lands in slot 3, so slot 2 keeps its one-byte
                // array.
                final byte fourthLength = GuardedAccessors.readByte(stream);
                getSections(this)[3] = new byte[fourthLength];
                for (int index = 0; index < fourthLength; ++index) {
                    getSections(this)[3][index] = GuardedAccessors.readByte(stream);
                }
                // Set only after every read has succeeded; a stream that ends early throws before
                // this line, and the layer stays unready.
                this.loaded = true;
            }
        } catch (Exception x2) {
            // Parse failures are only logged, so callers learn of them only through isReady
            // staying false.
            FieldAccessHelper.logError(x2);
        }
    }

    /**
     * True only for layers built by the timed constructor with type 1, since type is 0 otherwise
     * or when the guard fails.
     */
    public final boolean isTypeOne() { return getType(this) == 1; }

    /**
     * Draws the row chosen by frame, like paint, but takes the row's getHandle list instead of its
     * cellListOf list; clamping, flip and placement are the same.
     */
    public final void paintMirrored(final GraphicsPainter g, final int x, final int y) {
        // An unready layer, or a frame at or past the row count, draws nothing.
        if (!isReady(this) || getFrame(this) >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), getFrame(this));
        try {
            // Only the getHandle list is drawn here, so entries that loadData put in the other
            // list of the row do not appear.
            final ObjectList cellsInRow = GuardedAccessors.getHandle(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry ce = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(ce)];
                final TileSetInfo info = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (info != null && ObfuscatedHelpers.imageOf(info) != null) {
                    final short drawX = Accessors.offsetXOf(ce);
                    int drawW = com.oblano.ShortArrayCipherA.widthOf(def);
                    int drawH = com.oblano.Accessors.heightOf(def);
                    short srcU = Accessors.srcXOf(def);
                    short srcV = com.oblano.FieldAccess.srcYOf(def);
                    final int texW = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(info)));
                    final int texH = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(info)));
                    if (srcU > texW) {
                        srcU = 0;
                    }
                    if (srcV > texH) {
                        srcV = 0;
                    }
                    if (srcU + drawW > texW) {
                        drawW = texW - srcU;
                    }
                    if (srcV + drawH > texH) {
                        drawH = texH - srcV;
                    }
                    // Only flip mode 1 selects transform 2; there is no caller transform to
                    // combine with here.
                    int flipH = 0;
                    if (FieldAccessHelper.flipModeOf(ce) == 1) {
                        flipH = 2;
                    }
                    // The entry's y offset, the caller's y and baseY add up the same way as in
                    // paint: offset 4, y 50 and baseY 3 draw at 57.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(info), srcU, srcV, drawW, drawH, flipH, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(ce) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the getHandle list of the row the caller picks by index, and reflects placement and
     * flip when the transform is 2 or 6, as in paintTransformed.
     */
    public final void paintMirroredTransformed(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        // The index is checked only against the row count; a caller that passes frame here gets
        // the same row paintMirrored would draw.
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = GuardedAccessors.getHandle(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                final TileCell defn = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo ref = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (ref != null && ObfuscatedHelpers.imageOf(ref) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(defn);
                    int h = com.oblano.Accessors.heightOf(defn);
                    short u = Accessors.srcXOf(defn);
                    short vv = com.oblano.FieldAccess.srcYOf(defn);
                    final int texW = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(ref)));
                    final int texH = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(ref)));
                    if (u > texW) {
                        u = 0;
                    }
                    if (vv > texH) {
                        vv = 0;
                    }
                    if (u + w > texW) {
                        w = texW - u;
                    }
                    if (vv + h > texH) {
                        h = texH - vv;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    // Only the exact values 2 and 6 reflect; every other transform value draws
                    // entries as stored.
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        // With offset 0 and width 8 the cell is drawn starting at −8, so it ends
                        // exactly at the anchor.
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // The reflected x stays relative to x plus baseX, so the caller chooses the
                    // mirror axis through its x argument.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(ref), u, vv, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * True only for type 2, which only the timed constructor can set.
     */
    public final boolean isTypeTwo() {
        return getType(this) == 2;
    }

    /**
     * Draws the getHandle list of the row at index, with the same clamping, flip and reflection as
     * paintTransformed.
     */
    public final void paintRotatedA(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            // An empty getHandle list for the chosen row draws nothing and throws nothing.
            final ObjectList cellsInRow = GuardedAccessors.getHandle(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry ce = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(ce)];
                final TileSetInfo info = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (info != null && ObfuscatedHelpers.imageOf(info) != null) {
                    final short offsetX = Accessors.offsetXOf(ce);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short vv = com.oblano.FieldAccess.srcYOf(def);
                    final int texW = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(info)));
                    final int texH = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(info)));
                    if (u > texW) {
                        u = 0;
                    }
                    // The vertical start follows the same rule as the horizontal one: with texH
                    // 32, a source y of 40 is reset to 0 and the height is then kept unless it
                    // exceeds 32.
                    if (vv > texH) {
                        vv = 0;
                    }
                    if (u + w > texW) {
                        w = texW - u;
                    }
                    // Height is cut to fit: source y 24 and height 16 in a 32-pixel-high image
                    // become height 8.
                    if (vv + h > texH) {
                        h = texH - vv;
                    }
                    int modeBase = 0;
                    if (FieldAccessHelper.flipModeOf(ce) == 1) {
                        modeBase = 2;
                    }
                    int drawX;
                    int mode;
                    if (transform == 2 || transform == 6) {
                        // Transform 2 or 6 swaps the two modes: entry mode 2 draws as 0, and entry
                        // mode 0 draws as 2.
                        if (modeBase == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = modeBase;
                    }
                    // The source start values may have been reset to 0 above, so an entry whose
                    // source lies off the image draws the image's top-left corner region instead.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(info), u, vv, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(ce) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the getHandle list of the row at index, with the same clamping and reflection as
     * paintRotatedA.
     */
    public final void paintRotatedB(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = GuardedAccessors.getHandle(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry ce = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                // The cell lookup runs before the tile set is checked, so a bad cell index throws
                // even when no image is loaded yet.
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(ce)];
                // The state index is read again for every entry, so the tile set can change
                // partway through a row if the state changes while this runs.
                final TileSetInfo info = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (info != null && ObfuscatedHelpers.imageOf(info) != null) {
                    final short offsetX = Accessors.offsetXOf(ce);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short vv = com.oblano.FieldAccess.srcYOf(def);
                    final int texW = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(info)));
                    final int texH = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(info)));
                    if (u > texW) {
                        u = 0;
                    }
                    if (vv > texH) {
                        vv = 0;
                    }
                    if (u + w > texW) {
                        w = texW - u;
                    }
                    if (vv + h > texH) {
                        h = texH - vv;
                    }
                    int modeBase = 0;
                    if (FieldAccessHelper.flipModeOf(ce) == 1) {
                        modeBase = 2;
                    }
                    int drawX;
                    int mode;
                    if (transform == 2 || transform == 6) {
                        if (modeBase == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        // With the reflection, a wider cell moves further left: offset 0 with
                        // width 32 starts at −32.
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = modeBase;
                    }
                    // A clamped width or height of 0 is still passed to drawRegion.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(info), u, vv, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(ce) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * True only for type 17, which only the timed constructor can set.
     */
    public final boolean isTypeSeventeen() { return getType(this) == 17; }

    /**
     * Advances the frame animation by one step when the layer is ready: it moves the counter along
     * indexData, restarts the cycle at its end (at once when frozen, otherwise after a random
     * wait), copies the selected entry into frame, and flags expiry.
     */
    public final void refresh() {
        try {
            if (isReady(this)) {
                // A frozen layer is marked expired once its expiry is behind currentTime; the
                // animation still advances in the same call.
                if (FieldAccessHelper.isFrozen(this) && getExpiry(this) - com.oblano.Accessors.currentTime() < 0L) {
                    this.expired = true;
                }
                // The counter is a byte, so while a non-frozen layer waits out its phase it keeps
                // rising and wraps from 127 to −128; the tests below then fail until it climbs
                // back up.
                this.counter = (byte) (getCounter(this) + 1);
                // With indexData of length 4, the counter reaching 4 ends the cycle; the restart
                // rules below then decide whether it goes back to 0.
                if (getCounter(this) >= getIndexData(this).length) {
                    if (com.oblano.Accessors.isExpired(this)) {
                        this.expired = true;
                    }
                    // A frozen layer restarts its cycle at once without waiting or touching
                    // lastRefresh and phase.
                    if (FieldAccessHelper.isFrozen(this)) {
                        this.counter = 0;
                    }
                    // A non-frozen layer restarts only after more than phase × 1000 time units
                    // since lastRefresh: with phase 3, an elapsed time of 3001 restarts and 3000
                    // keeps waiting.
                    if (!FieldAccessHelper.isFrozen(this) && com.oblano.Accessors.currentTime() - getLastRefresh(this) > getPhase(this) * 1000) {
                        this.counter = 0;
                        this.lastRefresh = com.oblano.Accessors.currentTime();
                        // Each restart draws a new wait multiplier, so successive cycles of the
                        // same layer wait different times.
                        this.phase = (byte) GuardedAccessors.randomBetween(1, 8);
                    }
                }
                // Position 0 is never copied, so after a restart frame keeps its previous value
                // until the next call moves the counter to 1; with length 4, positions 1, 2 and 3
                // set frame.
                if (getCounter(this) > 0 && getCounter(this) < getIndexData(this).length) {
                    this.frame = (byte) getIndexData(this)[getCounter(this)];
                }
            }
        } catch (Exception e) {
            // Failures inside the step are logged in two parts: a message produced from the static
            // table by extractText, then the exception itself.
            short[] table = getTable();
            // The three ints handed to extractText are each built by XOR-ing a constant with a
            // getSampleCount result.
            int seed = getSampleCount(Accessors.sampleSource());
            CallGuards.log(extractText(table, 0xdc7d ^ getSampleCount(CallGuards.hashSeed()), 0x1aab6a ^ getSampleCount(ObfuscatedHelpers.checkSeed()), 0x1aadf8 ^ seed));
            FieldAccessHelper.logError(e);
        }
    }

    /**
     * Draws the getHandle list of the row at index with the same clamping and reflection as
     * paintTransformed.
     */
    public final void paintRotatedC(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        // The row is fetched before the try, so a failure in elementAt is not caught here and
        // propagates to the caller.
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = GuardedAccessors.getHandle(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (u > texturew) {
                        u = 0;
                    }
                    // A source y equal to the image height is kept, and the height clamp below
                    // then reduces the height to 0.
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    // The reflection depends only on the caller's transform, not on the layer's
                    // type.
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // The entry's y offset is added unreflected, so only horizontal placement
                    // changes under transform 2 or 6.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the getHandle list of the row at index with the same clamping and reflection as
     * paintRotatedC.
     */
    public final void paintRotatedD(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = GuardedAccessors.getHandle(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                // Each entry's cell index is looked up in the array the last loadData produced, so
                // an entry from an earlier load can point past a shorter new array.
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (u > texturew) {
                        u = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    // Width clamp example: a source x of 60 and width 10 in a 64-wide image leave
                    // width 4.
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    // A reflected entry's mode is the opposite of its own flip, so two mirrorings
                    // cancel out.
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // Both the caller's x and baseX are added after the reflection, so the cell
                    // mirrors around x plus baseX rather than around the screen edge.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the getHandle list of the row at index with the entry's own flip and offsets as in
     * paintMirrored; placement and mode come from the entry alone.
     */
    public final void paintPlain(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = GuardedAccessors.getHandle(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                // The cell index must lie inside the cells array or the remaining entries of this
                // row are skipped.
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (u > texturew) {
                        u = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    // Width clamp example: a source x of 30 and width 40 in a 64-wide image leave
                    // width 34.
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    // The position is the entry offset plus the caller's x and baseX, with no
                    // reflection term.
                    final int drawX = offsetX + x + getBaseX(this);
                    final int drawY = getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y);
                    // The flip value is passed through directly: 2 for entries with flip mode 1,
                    // otherwise 0.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, flip, drawX, drawY, 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the getHandle list of the row at index, reflecting placement and flip for transform 2
     * or 6 as paintTransformed does.
     */
    public final void paintRotatedE(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = GuardedAccessors.getHandle(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                // The same cells array serves all rows, so entries in different rows may share one
                // definition.
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    // A source x past the image width restarts at 0 rather than being wrapped or
                    // clipped.
                    if (u > texturew) {
                        u = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        // Reflection example: offset −4 and width 12 give drawX −8, so a cell
                        // spanning −4 to 8 is drawn spanning −8 to 4.
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // The last argument is 0, the same as every other drawRegion call in this
                    // class.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the cellListOf list of the row at index, the same list paint uses, with reflection for
     * transform 2 or 6.
     */
    public final void paintRotatedF(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            // Unlike paintRotatedA through paintRotatedE, this variant reads cellListOf, so it
            // draws the other list of each row.
            final ObjectList cellsInRow = FieldAccessHelper.cellListOf(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (u > texturew) {
                        u = 0;
                    }
                    // Height rules match the width rules: a source y past the image restarts at 0
                    // before the height is cut.
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        // The reflected start depends on the clamped width, so a cell cut at the
                        // image edge also shifts where it lands.
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // The tile set found for this entry supplies the image; a different entry may
                    // get a different image if the lookup changes in between.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the cellListOf list of the row at index with the same clamping and reflection as
     * paintRotatedF.
     */
    public final void paintRotatedG(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            // An empty cellListOf list for the chosen row leaves this call with nothing to draw.
            final ObjectList cellsInRow = FieldAccessHelper.cellListOf(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (u > texturew) {
                        u = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    // Width clamp example: source x 0 and width 80 in a 64-wide image leave width
                    // 64.
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    // Transform 6 is treated exactly like transform 2 here.
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // y is the entry's y offset plus the caller's y plus baseY: −2, 40 and 10 give
                    // 48.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the cellListOf list of the row at index with the same clamping and reflection as
     * paintRotatedF.
     */
    public final void paintRotatedH(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = FieldAccessHelper.cellListOf(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                // A cell index read as a negative short throws here, and the rest of the row is
                // skipped.
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (u > texturew) {
                        u = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    // Height clamp example: source y 10 and height 30 in a 32-pixel-high image
                    // leave height 22.
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        // Reflection example: offset 5 and width 5 give drawX −10, so the cell
                        // ends 5 pixels left of the anchor.
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // Nothing draws when the transform is anything but 2 or 6 and the entry
                    // offsets put the cell off the surface; drawRegion receives the position as
                    // computed.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the cellListOf list of the row at index with the same clamping and reflection as
     * paintRotatedF.
     */
    public final void paintRotatedI(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = FieldAccessHelper.cellListOf(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                // Entries are drawn in list order, so later entries in the row paint over earlier
                // ones where they overlap.
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (u > texturew) {
                        u = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    // When the clamped height is 0 the call still goes to drawRegion with that
                    // height.
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        // The cell's own width, not the image width, decides the reflected start.
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // The position uses baseX and baseY from the accessors, so failing guards
                    // there draw at the unshifted position.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the cellListOf list of the row at index with the same clamping and reflection as
     * paintRotatedF.
     */
    public final void paintRotatedJ(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = FieldAccessHelper.cellListOf(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                // The cell definition, not the entry, supplies the source rectangle, so entries
                // that share a cell show the same pixels.
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (u > texturew) {
                        u = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    // Width clamp example: source x 63 and width 2 in a 64-wide image leave width
                    // 1.
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    if (transform == 2 || transform == 6) {
                        // An entry flipped by its own data draws unflipped when the caller
                        // reflects it.
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // The drawn position adds the caller's x and baseX to the reflected or plain
                    // drawX.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the cellListOf list of the row at index with the same clamping and reflection as
     * paintRotatedF.
     */
    public final void paintRotatedK(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = FieldAccessHelper.cellListOf(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                // An out-of-range cell index stops this row's drawing at that entry and is logged.
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short u = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (u > texturew) {
                        u = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    if (u + w > texturew) {
                        w = texturew - u;
                    }
                    // A source y of 0 with a height larger than the image is cut to the full image
                    // height.
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        // Reflection example: offset 20 and width 10 give drawX −30.
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // y is never reflected, so rows keep their vertical layout under every
                    // transform value.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), u, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the cellListOf list of the row at index with the same clamping and reflection as
     * paintRotatedF.
     */
    public final void paintRotatedL(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = FieldAccessHelper.cellListOf(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                // The row's entries all index the one cells array from the last load.
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short texCoordX = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (texCoordX > texturew) {
                        texCoordX = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    // Width clamp example: source x 40 and width 40 in a 64-wide image leave width
                    // 24.
                    if (texCoordX + w > texturew) {
                        w = texturew - texCoordX;
                    }
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    int drawX;
                    int mode;
                    if (transform == 2 || transform == 6) {
                        if (flip == 2) {
                            mode = 0;
                        } else {
                            mode = 2;
                        }
                        // Reflection example: offset 0 and width 24 give drawX −24.
                        drawX = -(offsetX + w);
                    } else {
                        drawX = offsetX;
                        mode = flip;
                    }
                    // The clamped source x and y go to drawRegion together with the reflected or
                    // plain position.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), texCoordX, texCoordY, w, h, mode, drawX + x + getBaseX(this), getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y), 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * Draws the cellListOf list of the row at index with the entry's own flip and offsets, the
     * index-taking counterpart of paint; placement and mode come from the entry alone.
     */
    public final void paintPlainOffset(final GraphicsPainter g, final int x, final int y, final int index, final int transform) {
        if (!isReady(this) || index >= com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getRowList(this))) {
            return;
        }
        final TileRow r = (TileRow) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getRowList(this), index);
        try {
            final ObjectList cellsInRow = FieldAccessHelper.cellListOf(r);
            for (int i = 0; i < com.oblano.ShortArrayCipherA.size(cellsInRow); ++i) {
                final CellEntry entry = (CellEntry) com.oblano.FieldAccess.elementAt(cellsInRow, i);
                // The cell index must lie inside the cells array or the remaining entries are
                // skipped for this call.
                final TileCell def = getCells(this)[com.oblano.ShortArrayCipherA.cellIndexOf(entry)];
                final TileSetInfo refInfo = GuardedAccessors.findTileSet((short) getKey(this), ObfuscatedHelpers.getStateIndex(this));
                if (refInfo != null && ObfuscatedHelpers.imageOf(refInfo) != null) {
                    final short offsetX = Accessors.offsetXOf(entry);
                    int w = com.oblano.ShortArrayCipherA.widthOf(def);
                    int h = com.oblano.Accessors.heightOf(def);
                    short texCoordX = Accessors.srcXOf(def);
                    short texCoordY = com.oblano.FieldAccess.srcYOf(def);
                    final int texturew = getImageWidth(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    final int textureh = getImageHeight(Accessors.toImage(ObfuscatedHelpers.imageOf(refInfo)));
                    if (texCoordX > texturew) {
                        texCoordX = 0;
                    }
                    if (texCoordY > textureh) {
                        texCoordY = 0;
                    }
                    // Width clamp example: source x 50 and width 20 in a 64-wide image leave width
                    // 14.
                    if (texCoordX + w > texturew) {
                        w = texturew - texCoordX;
                    }
                    if (texCoordY + h > textureh) {
                        h = textureh - texCoordY;
                    }
                    int flip = 0;
                    if (FieldAccessHelper.flipModeOf(entry) == 1) {
                        flip = 2;
                    }
                    // Same sum as paintPlain with the terms in another order: x, the entry offset
                    // and baseX.
                    final int drawX = x + offsetX + getBaseX(this);
                    final int drawY = getBaseY(this) + (ObfuscatedHelpers.offsetYOf(entry) + y);
                    // Only the entry's flip mode sets the transform: 2 for mode 1, otherwise 0.
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.imageOf(refInfo), texCoordX, texCoordY, w, h, flip, drawX, drawY, 0);
                }
            }
        } catch (Exception ex) {
            FieldAccessHelper.logError(ex);
        }
    }

    /**
     * After this call, getTable and sharedState are null until cinitclone runs again.
     */
    public static void clears() {
        // Drops the shared hashtable; code that reads sharedState before cinitclone runs again
        // gets null.
        sharedState = null;
        // getTable returns null from here on, so an exception caught in refresh hands null to
        // extractText until cinitclone restores the table.
        shortTable = null;
    }
}
