/*
 * Loads and draws one animated sprite block: a sheet image plus per-row rectangles and offsets,
 * chosen by a kind and a level. The constructor sizes the rectangle grids from the kind and then
 * calls load through saveFor. load reads the image and its binary layout data from bundled
 * resources, or else from a shared download cache, and otherwise enqueues a download through save.
 * drawCurrent and drawIdle draw a region of the sheet once it is present, and call load again
 * while it is missing. The static accessors return a field or a built string only when a check in
 * another class passes, and return null or zero otherwise.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class CacheBlock {

    /**
     * Shared Cache created by cinitclone and nulled by clears; the loading code here gets its
     * store from IntCodec.getCache instead.
     */
    public static Cache cache;
    /**
     * Indexed by kind, then by frame column (0 to 5), giving the rectangle column to use; for each
     * kind the entries stay below the column count the constructor allocates for that kind.
     */
    private static byte[][] patterns;
    /**
     * Key table passed to every build* call together with three seeds.
     */
    private static short[] codes;
    /**
     * Set to Strings.now() on each successful draw, on each download request, and when a missing
     * cache entry is recorded.
     */
    public long lastUpdate;
    private byte kind;
    private short level;
    /**
     * Zero until the first bundled-resource attempt; load sets it then, so bundled resources are
     * tried at most once per block.
     */
    private long startTime;
    /**
     * Rows 0 to 2 are filled by load, and each column is one rectangle; counts, totals, limits and
     * weights are passed in that order as the four region values to drawRegion.
     */
    private int[][] counts;
    private int[][] totals;
    private int[][] limits;
    private int[][] weights;
    /**
     * X offsets (rates) and Y offsets (biases), indexed by row 0 to 3 and frame column 0 to 5,
     * read as interleaved pairs after the rectangles.
     */
    private int[][] rates;
    private int[][] biases;
    /**
     * Sheet image; drawing needs both this and non-null image data from Checks.imageData.
     */
    private ImageUtil result;

    static {
        // Registers the class with Static under 76, then fills the shared tables.
        Static.regClass(76);
        cinitclone();
    }

    public static void cinitclone() {
        codes = new short[]{1111, 1051, 1111, 2991, 3042, 3124, 791, 841, 855, 862, 910, 962, 910, 1286, 1355, 992, 2738,
                2697, 2700, 2713, 2700, 541, 542, 536, 593, 537, 528, 540, 593, 530, 537, 528, 515, 593, 513, 528, 515,
                1878, 3265, 3005, 3006, 3000, 3057, 2997, 2992, 2984, 3057, 3007, 2996, 3057};
        cache = new Cache();
        patterns = new byte[][]{
            {0, 0, 1, 2, 3, 4},
            {0, 0, 1, 2, 3, 4},
            {0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0},
            {0, 1, 0, 1, 0, 1}};
    }

    /**
     * Kinds 0 and 1 get five rectangle columns, kinds 2 to 5 get one and kind 6 gets two; any
     * other kind leaves total at 0, so the four rectangle grids get empty rows and load reads no
     * rectangles.
     */
    public CacheBlock(byte kind, short level) {
        lastUpdate = 0;
        startTime = 0;
        result = null;
        this.kind = kind;
        this.level = level;
        rates = Assets.newGrid(4, 6);
        biases = Assets.newGrid(4, 6);
        int total = 0;
        switch (kind) {
            case 0:
            case 1:
                total = 5; break;
            case 2:
            case 3:
            case 4:
            case 5:
                total = 1; break;
            case 6:
                total = 2; break;
        }
        counts = Assets.newGrid(4, total);
        totals = Assets.newGrid(4, total);
        limits = Assets.newGrid(4, total);
        weights = Assets.newGrid(4, total);
        // Passes kind and level as load's forward and cols, so loading starts as soon as the block
        // is built.
        saveFor(this, kind, level);
    }

    // Tries the bundled resources first, then the download cache; asks for a download when neither holds the block.
    private void load(byte forward, short cols) {
        if (Checks.canLoadResources() && getStartTime(this) == 0L) {
            startTime = Strings.now();
            ImageUtil img;
            try {
                short[] pathKeys = getCodes();
                // Each literal below is XORed with a hash seed from another object before being
                // handed to a builder; the parts joined are a built piece, the kind name, the
                // level, another piece, the kind name again and a final piece.
                int pathSeed = getSeed(Assets.pathKey());
                StringBuffer path = Assets.appendString(new StringBuffer(buildTag(pathKeys,
                        0x1ac92a ^ getSeed(Assets.pathSalt()), 0x1aaf00 ^ getSeed(Assets.pathMask()),
                        0x1ac63d ^ pathSeed)), Assets.kindNames()[forward]);
                short[] nameKeys = getCodes();
                int nameSeed = getSeed(IntCodec.nameKey());
                StringBuffer named = Strings.appendShort(Assets.appendString(path,
                        buildName(nameKeys, 0x1aba4a ^ getSeed(Bounds.nameSalt()),
                                0x6e4 ^ getSeed(FieldAccessor.nameMask()), 0x1ab13d ^ nameSeed)), cols);
                short[] suffixKeys = getCodes();
                int suffixSeed = getSeed(IntCodec.suffixKey());
                StringBuffer suffixed = Assets.appendString(Assets.appendString(named,
                        buildPath(suffixKeys, 0x1aaee7 ^ getSeed(Assets.suffixSalt()),
                                0x1abdad ^ getSeed(IntCodec.suffixMask()), 0x1ab6ae ^ suffixSeed)),
                        Assets.kindNames()[forward]);
                short[] extKeys = getCodes();
                int extSeed = getSeed(StaticAccessors.extKey());
                img = IntCodec.loadImage(Strings.asString(Assets.appendString(suffixed,
                        buildName(extKeys, 0x1ab2a0 ^ getSeed(ValueAccessors.extSalt()),
                                0x1aa7de ^ getSeed(Strings.extMask()), 0x1ab9bb ^ extSeed))));
            } catch (Exception err) {
                // Any failure while building the path or loading the image leaves img null, which
                // sends control to the cache lookup below.
                img = null;
            }
            if (img != null && Checks.imageData(img) != null) {
                DataInputStream data;
                try {
                    // The data stream path is built the same way from different builders and
                    // seeds, and it is opened only after the image has been found.
                    short[] pathKeys = getCodes();
                    int pathSeed = getSeed(IntCodec.dataPathKey());
                    StringBuffer path = Assets.appendString(new StringBuffer(buildUrl(pathKeys,
                            0x1aa6f5 ^ getSeed(IntCodec.dataPathSalt()), 0x1ac98b ^ getSeed(Checks.dataPathMask()),
                            0xdfbf ^ pathSeed)), Assets.kindNames()[forward]);
                    short[] nameKeys = getCodes();
                    int nameSeed = getSeed(FieldAccessor.dataNameKey());
                    StringBuffer named = Strings.appendShort(Assets.appendString(path,
                            buildHost(nameKeys, 0xdc8c ^ getSeed(FieldAccessor.dataNameSalt()),
                                    0x1aaf3e ^ getSeed(Strings.dataNameMask()), 0x1ac022 ^ nameSeed)), cols);
                    short[] tailKeys = getCodes();
                    int tailSeed = getSeed(Bounds.dataTailKey());
                    StringBuffer tailed = Assets.appendString(Assets.appendString(named,
                            buildLabel(tailKeys, 0x1aaf6d ^ getSeed(Strings.dataTailSalt()),
                                    0x1ac90a ^ getSeed(FieldAccessor.dataTailMask()), 0x1aba56 ^ tailSeed)),
                            Assets.kindNames()[forward]);
                    short[] suffixKeys = getCodes();
                    int suffixSeed = getSeed(FieldAccessor.dataSuffixKey());
                    data = Assets.openResource(Strings.asString(Assets.appendString(tailed,
                            buildKey(suffixKeys, 0x1ac17a ^ getSeed(Assets.dataSuffixSalt()),
                                    0x1ac983 ^ getSeed(Checks.dataSuffixMask()), 0x1ab02d ^ suffixSeed))));
                } catch (Exception err) {
                    data = null;
                }
                if (data != null) {
                    // The image is kept before parsing, so a parse failure still leaves the block
                    // drawable with whatever values were read.
                    result = img;
                    Assets.beginRead();
                    Exception failure = null;
                    // Layout: for rows 0 to 2, four values for each rectangle column; then for
                    // rows 0 to 3, six (rate, bias) pairs. With kind 0 this is 3×5×4 rectangle
                    // values followed by 48 offset numbers.
                    for (int row = 0; row < 3; row++) {
                        try {
                            for (int c = 0; c < getCounts(this)[row].length; c++) {
                                getCounts(this)[row][c] = StaticAccessors.readValue(data);
                                getTotals(this)[row][c] = StaticAccessors.readValue(data);
                                getLimits(this)[row][c] = StaticAccessors.readValue(data);
                                getWeights(this)[row][c] = StaticAccessors.readValue(data);
                            }
                        } catch (Exception err) {
                            failure = err;
                            break;
                        }
                    }
                    // Offsets are read only if all rectangles were read, because a failed read
                    // leaves the stream at an unknown position.
                    if (failure == null) {
                        for (int r = 0; r < 4; r++) {
                            try {
                                for (int k = 0; k < 6; k++) {
                                    getRates(this)[r][k] = Strings.readNumber(data);
                                    getBiases(this)[r][k] = Strings.readNumber(data);
                                }
                            } catch (Exception err) {
                                failure = err;
                                break;
                            }
                        }
                    }
                    if (failure != null) {
                        short[] logKeys = getCodes();
                        int logSeed = getSeed(Checks.logKey());
                        IntCodec.log(Strings.asString(Assets.appendString(new StringBuffer(buildName(logKeys,
                                0xdc75 ^ getSeed(Checks.logSalt()), 0x1ac1f3 ^ getSeed(Strings.logMask()),
                                0x1aa5af ^ logSeed)), StaticAccessors.describe(failure))));
                        Strings.report(failure);
                    }
                    // Returns even after a parse failure, so the cache is not consulted once
                    // bundled data has opened.
                    return;
                }
            }
        }
        Cache store = IntCodec.getCache();
        // Key = cache prefix for the kind + a built piece + the level.
        StringBuffer key = new StringBuffer(Bounds.cachePrefix(forward));
        short[] cacheKeys = getCodes();
        int cacheSeed = getSeed(IntCodec.cacheKey());
        Blob entry = (Blob) StaticAccessors.lookup(store,
            Strings.asString(Strings.appendShort(Assets.appendString(key,
                buildKey(cacheKeys, 0x1ab62f ^ getSeed(FieldAccessor.cacheSalt()),
                        0x1ac1a7 ^ getSeed(Checks.cacheMask()), 0x1aa0f1 ^ cacheSeed)), cols)));
        // No entry yet: an empty Blob is stored before the download is enqueued, so an entry
        // without an image can be found while the download is pending.
        if (entry == null) {
            lastUpdate = Strings.now();
            Blob blank = new Blob();
            Cache store1 = IntCodec.getCache();
            StringBuffer key1 = new StringBuffer(Bounds.cachePrefix(forward));
            short[] entryKeys = getCodes();
            int entrySeed = getSeed(Strings.entryKey());
            Strings.store(store1, Strings.asString(Strings.appendShort(Assets.appendString(key1,
                buildName(entryKeys, 0x1ab31d ^ getSeed(FieldAccessor.entrySalt()),
                        0x1ac604 ^ getSeed(Assets.entryMask()), 0x1aa726 ^ entrySeed)), cols)), blank);
            loadFor(this, forward, cols);
        } else {
            // An entry with an image is parsed with the same layout as the bundled data and then
            // released from the cache, so its bytes are read only once.
            if (Bounds.imageOf(entry) != null) {
                result = Bounds.imageOf(entry);
                DataInputStream data = new DataInputStream(
                    new ByteArrayInputStream(Checks.bytesOf(entry)));
                Assets.beginRead();
                Exception failure = null;
                for (int row = 0; row < 3; row++) {
                    try {
                        for (int c = 0; c < getCounts(this)[row].length; c++) {
                            getCounts(this)[row][c] = StaticAccessors.readValue(data);
                            getTotals(this)[row][c] = StaticAccessors.readValue(data);
                            getLimits(this)[row][c] = StaticAccessors.readValue(data);
                            getWeights(this)[row][c] = StaticAccessors.readValue(data);
                        }
                    } catch (Exception err) {
                        failure = err;
                        break;
                    }
                }
                if (failure == null) {
                    for (int r = 0; r < 4; r++) {
                        try {
                            for (int k = 0; k < 6; k++) {
                                getRates(this)[r][k] = Strings.readNumber(data);
                                getBiases(this)[r][k] = Strings.readNumber(data);
                            }
                        } catch (Exception err) {
                            failure = err;
                            break;
                        }
                    }
                }
                if (failure != null) {
                    Strings.report(failure);
                }
                Strings.release(IntCodec.getCache(), entry);
                return;
            }
            // Requests again only after at least 15 whole seconds since the time lastRequestOf
            // reports for this block; for example, 14999 ms divides to 14 and does nothing, while
            // 15000 ms gives 15 and re-enqueues.
            if ((Strings.now() - FieldAccessor.lastRequestOf(this)) / 1000L >= 15L) {
                loadFor(this, forward, cols);
            }
        }
    }

    /**
     * Records the request time and puts kind and level on the download queue; load picks up the
     * result from the cache on a later call.
     */
    private void save(byte forward, short cols) {
        lastUpdate = Strings.now();
        Assets.enqueue(Bounds.downloadQueue(), forward, cols);
    }

    /**
     * Each build* method casts the key table to short[] and passes it with the three seeds to a
     * decoder in another class, returning null when its check fails.
     */
    public static String buildKey(Object _c, int _a, int _b, int _d) {
        String _rv = null;
        if (Timer.phase() <= 0) {
            _rv = StaticAccessors.xorToString((short[]) _c, _a, _b, _d);
        }
        return _rv;
    }

    public static String buildPath(Object _c, int _a, int _b, int _d) {
        String _rv = null;
        if (StaticAccessors.checkState() > 0) {
            _rv = Assets.decodeString((short[]) _c, _a, _b, _d);
        }
        return _rv;
    }

    /**
     * Each getter here returns the named field of the cast CacheBlock, or null or zero when its
     * check fails; load and the draw methods read every field through them.
     */
    public static int[][] getRates(Object _c) {
        int[][] _rv = null;
        if (Strings.stateFlag() <= 0) {
            _rv = ((CacheBlock) _c).rates;
        }
        return _rv;
    }

    public static String buildName(Object _c, int _a, int _b, int _d) {
        String _rv = null;
        if (Timer.phase() <= 0) {
            _rv = FieldAccessor.decodeChars((short[]) _c, _a, _b, _d);
        }
        return _rv;
    }

    public static short getLevel(Object _c) {
        short _rv = 0;
        if (Bounds.stateCode() <= 0) {
            _rv = ((CacheBlock) _c).level;
        }
        return _rv;
    }

    public static byte getKind(Object _c) {
        byte _rv = 0;
        if (Assets.readyState() > 0) {
            _rv = ((CacheBlock) _c).kind;
        }
        return _rv;
    }

    public static byte[][] getPatterns() {
        byte[][] _rv = null;
        if (Checks.status() < 0) {
            _rv = CacheBlock.patterns;
        }
        return _rv;
    }

    public static int[][] getCounts(Object _c) {
        int[][] _rv = null;
        if (Strings.stateFlag() <= 0) {
            _rv = ((CacheBlock) _c).counts;
        }
        return _rv;
    }

    public static String buildUrl(Object _c, int _a, int _b, int _d) {
        String _rv = null;
        if (StaticAccessors.checkState() > 0) {
            _rv = IntCodec.decodeText((short[]) _c, _a, _b, _d);
        }
        return _rv;
    }

    public static String buildTag(Object _c, int _a, int _b, int _d) {
        String _rv = null;
        if (Strings.stateFlag() < 0) {
            _rv = Bounds.decodeKey((short[]) _c, _a, _b, _d);
        }
        return _rv;
    }

    public static String buildHost(Object _c, int _a, int _b, int _d) {
        String _rv = null;
        if (IntCodec.stateValue() > 0) {
            _rv = ValueAccessors.decodeValue((short[]) _c, _a, _b, _d);
        }
        return _rv;
    }

    public static short[] getCodes() {
        short[] _rv = null;
        if (Bounds.stateCode() < 0) {
            _rv = CacheBlock.codes;
        }
        return _rv;
    }

    public static int[][] getBiases(Object _c) {
        int[][] _rv = null;
        if (Timer.phase() < 0) {
            _rv = ((CacheBlock) _c).biases;
        }
        return _rv;
    }

    public static int[][] getWeights(Object _c) {
        int[][] _rv = null;
        if (FieldAccessor.guardValue() > 0) {
            _rv = ((CacheBlock) _c).weights;
        }
        return _rv;
    }

    /**
     * Hash of the given object from FieldAccessor.hashCodeOf, or 0 when the check fails; used as
     * the XOR seed for the literals in load and drawCurrent.
     */
    public static int getSeed(Object _c) {
        int _rv = 0;
        if (IntCodec.stateValue() >= 0) {
            _rv = FieldAccessor.hashCodeOf(_c);
        }
        return _rv;
    }

    public static int[][] getTotals(Object _c) {
        int[][] _rv = null;
        if (IntCodec.stateValue() >= 0) {
            _rv = ((CacheBlock) _c).totals;
        }
        return _rv;
    }

    public static long getStartTime(Object _c) {
        long _rv = 0;
        if (StaticAccessors.checkState() > 0) {
            _rv = ((CacheBlock) _c).startTime;
        }
        return _rv;
    }

    public static ImageUtil getResult(Object _c) {
        ImageUtil _rv = null;
        if (FieldAccessor.guardValue() > 0) {
            _rv = ((CacheBlock) _c).result;
        }
        return _rv;
    }

    public static String buildLabel(Object _c, int _a, int _b, int _d) {
        String _rv = null;
        if (StaticAccessors.checkState() >= 0) {
            _rv = Strings.decodeLabel((short[]) _c, _a, _b, _d);
        }
        return _rv;
    }

    public static int[][] getLimits(Object _c) {
        int[][] _rv = null;
        if (IntCodec.stateValue() > 0) {
            _rv = ((CacheBlock) _c).limits;
        }
        return _rv;
    }

    /**
     * loadFor runs save (which enqueues a download) and saveFor runs load; each runs only when its
     * check passes.
     */
    public static void loadFor(Object _c, byte forward, short cols) {
        if (Timer.phase() <= 0) {
            ((CacheBlock) _c).save(forward, cols);
        }
    }

    public static void saveFor(Object _c, byte forward, short cols) {
        if (Strings.stateFlag() <= 0) {
            ((CacheBlock) _c).load(forward, cols);
        }
    }

    /**
     * Row selects the rectangle row and rows selects the frame column (0 to 5); any exception
     * while drawing is logged with the level appended instead of being thrown.
     */
    public final void drawCurrent(Graphics2 graphics, int alignLeft, int alignTop,
        int row, int rows) {
        try {
            if (getKind(this) >= 0) {
                // Rows above 2 reuse row 2's rectangles and offsets; for example, row 4 reads
                // curRow 2.
                int curRow = row > 2 ? 2 : row;
                if (getResult(this) != null) {
                    if (Checks.imageData(getResult(this)) != null) {
                        // For rows 0 to 2 the offsets come from the row itself; a row above 2
                        // relies on the override below.
                        int loadX = getRates(this)[curRow][rows];
                        int loadY = getBiases(this)[curRow][rows];
                        // Mirrored rows negate the X offset and subtract the rectangle's third
                        // value; with rate 3 and a limit of 20, the X offset becomes -23, and
                        // drawRegion receives 2 instead of 0 as its seventh argument.
                        if (row > 2) {
                            loadY = getBiases(this)[curRow][rows];
                            loadX = -getRates(this)[curRow][rows];
                            loadX -= getLimits(this)[curRow][getPatterns()[getKind(this)][rows]];
                        }
                        StaticAccessors.drawRegion(graphics, getResult(this),
                            getCounts(this)[curRow][getPatterns()[getKind(this)][rows]],
                            getTotals(this)[curRow][getPatterns()[getKind(this)][rows]],
                            getLimits(this)[curRow][getPatterns()[getKind(this)][rows]],
                            getWeights(this)[curRow][getPatterns()[getKind(this)][rows]],
                            row > 2 ? 2 : 0,
                            alignLeft + loadX, alignTop + loadY,
                            0);
                        lastUpdate = Strings.now();
                        return;
                    }
                }
                // No usable image yet: retries load, which only reaches the cache or the download
                // queue because startTime is already set.
                saveFor(this, getKind(this), getLevel(this));
            }
        }
        catch (Exception err) {
            short[] keys = getCodes();
            int seed = getSeed(Assets.errorKey());
            IntCodec.log(
                Strings.asString(Strings.appendShort(new StringBuffer(
                buildKey(keys, 0xdc20 ^ getSeed(StaticAccessors.errorSalt()),
                               0x1ac56c ^ getSeed(IntCodec.errorMask()),
                               0x1ab5b4 ^ seed)),
                getLevel(this))));
        }
    }

    /**
     * Always draws rectangle row 0 at frame column 0, or a spinner while the sheet is missing; it
     * has no exception handler.
     */
    public final void drawIdle(Graphics2 graphics, int alignLeft, int alignTop,
        int row, int rows) {
        if (getKind(this) < 0) {
            return;
        }
        if (getResult(this) != null && Checks.imageData(getResult(this)) != null) {
            // Y is raised by half the rectangle's fourth value (32 gives 16), and X uses the
            // row-0, column-0 rate.
            StaticAccessors.drawRegion(graphics, getResult(this),
                getCounts(this)[0][getPatterns()[getKind(this)][0]],
                getTotals(this)[0][getPatterns()[getKind(this)][0]],
                getLimits(this)[0][getPatterns()[getKind(this)][0]],
                getWeights(this)[0][getPatterns()[getKind(this)][0]], 0,
                alignLeft + getRates(this)[0][0],
                alignTop - getWeights(this)[0][getPatterns()[getKind(this)][0]] / 2,
                0);
            lastUpdate = Strings.now();
        } else {
            saveFor(this, getKind(this), getLevel(this));
            // The spinner uses 16×16 cells stacked vertically and cycles every 12 frames; frame 13
            // gives cell 1, at source Y 16.
            StaticAccessors.drawRegion(graphics, StaticAccessors.spinnerImage(), 0,
                (Bounds.frame() % 12) << 4, 16, 16, 0, alignLeft, alignTop, 3);
        }
    }

    /**
     * Drops the shared tables; cinitclone assigns them again.
     */
    public static void clears() {
        cache = null;
        patterns = null;
        codes = null;
    }
}
