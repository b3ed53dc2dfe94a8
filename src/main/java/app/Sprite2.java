/*
 * Sprite2 is an animated Entity2 that gets its frame data (a ResourceTable) from a payload, from a
 * cache keyed by resource id, or from a stored resource, and then draws and steps that animation.
 * Each constructor sets position, kind, mode and loop settings, then calls loadFrom or applyFrom.
 * Those calls fill data, stateStartTime, visible and active, and pick animCode and animSpeed from
 * the resource id. drawFrame and drawFrameAt map frameIndex through the table's keys to a frame,
 * then draw each part's image region; advanceFrame moves frameIndex by kind and loop mode and
 * refreshes static timestamps shared by every sprite. Most reads go through static accessors that
 * return the field only when another class's guard() has a given sign, and a default otherwise.
 */
package app;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

/**
 * Animated sprite whose frame data is cached by resource id.
 */
public final class Sprite2 extends Entity2 {

    /**
     * Shared by all sprites and refreshed only by advanceFrame's 0x38 check, which needs (now -
     * lastPulseTime) / 100 above 48; with integer division that is a gap of at least 4900 in
     * Strings.now() units.
     */
    private static long lastPulseTime;
    /**
     * Shared Cache that cinitclone creates and clears sets back to null.
     */
    public static Cache registry;
    // Encoded string table, read through getCodeTable().
    private static short[] codeTable;
    /**
     * Refreshed by advanceFrame's 0x35 check once (now - lastSpinTime) / 100 exceeds 68, a gap of
     * at least 6900, and only when the current area equals the player's area.
     */
    private static long lastSpinTime;
    /**
     * Refreshed by advanceFrame's 0x37 check once (now - lastBlinkTime) / 100 exceeds 28, a gap of
     * at least 2900.
     */
    private static long lastBlinkTime;
    /**
     * Refreshed by advanceFrame's 0x36 check once (now - lastFlashTime) / 100 exceeds 48, a gap of
     * at least 4900.
     */
    private static long lastFlashTime;

    private long expiry;
    /**
     * Restarts left for loop mode 3. Each restart subtracts one, and at zero or below the sprite
     * is finished, hidden and deactivated.
     */
    private short retries;
    /**
     * 0 for the constructors that take no payload, 1 for those that do. A mode 1 sprite that is
     * not active reloads its data instead of drawing or advancing.
     */
    private byte mode = 0;
    /**
     * Extra horizontal shift that only drawFrameAt adds; offsetY plays the same role vertically.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Chooses which timed query can be true: 1 for isExpiring, 2 for isCountdown.
     */
    private byte timerType;

    /**
     * This class only sets it to true: on a kind 3 wrap, on kind 2 expiry, or when loop mode 3
     * runs out of retries.
     */
    public boolean finished;

    /**
     * Table looked up by resource id, so sprites with the same id get the table that was cached
     * first. Its keys array lists frame numbers in playback order.
     */
    private ResourceTable data;
    /**
     * Number of advanceFrame calls spent at the last frame in loop mode 0; the animation restarts
     * when it reaches loopValue.
     */
    private int cycle = 0;
    /**
     * Cleared while a loop mode waits between plays and after any caught draw or advance error.
     * The drawing methods skip the sprite while it is false.
     */
    private boolean visible = true;
    /**
     * Set true only once data has been assigned. A mode 1 sprite with this false keeps retrying
     * loadData on each draw call.
     */
    private boolean active = false;
    // 0 = restart after loopValue passes, 1 = restart, 2 = restart after loopValue seconds,
    // 3 = random restart while retries remain, 4 = random restart
    private int loopMode;
    /**
     * Meaning depends on loopMode: pass count (0), seconds (2), or the bound given to
     * IntCodec.random (3 and 4).
     */
    private int loopValue;
    /**
     * Position in data's keys, not a frame number. keys[frameIndex] picks the entry in the frames
     * array to draw.
     */
    private int frameIndex;
    /**
     * Set on every successful load, and reset when loop mode 2 restarts, so it marks the start of
     * the current wait.
     */
    private long stateStartTime;
    /**
     * Stays -1 unless applyAnimParams recognises the resource id. With -1, none of advanceFrame's
     * per-animation checks match, and loop mode 4 skips its extra random draw.
     */
    private int animCode = -1;
    private int animSpeed = -1;

    static {
        // Runs once when the class loads: the class is registered with Static before cinitclone
        // fills the static fields.
        Static.regClass(16);
        cinitclone();
    }

    public static void cinitclone() {
        // Encoded values that the four build*String/Key helpers hand, together with a seed, mask
        // and salt, to separate decode routines. The delimiter and log message texts are produced
        // from it at run time.
        codeTable = new short[]{1732, 2735, 2750, 2742, 2737, 2731, 2815, 2746, 2745, 2745, 2750, 2730, 2731, 2736, 2815, 2737,
                2730, 2739, 2739, 2815, 2742, 2738, 2744, 2798, 2789, 2815, 2716, 2713, 2700, 2713, 2727, 2717, 2718,
                2718, 1691, 1674, 1666, 1669, 1695, 1739, 1678, 1677, 1677, 1674, 1694, 1695, 1668, 1739, 1669, 1694,
                1671, 1671, 1739, 1666, 1670, 1676, 1754, 1745, 1739, 3296, 3313, 3321, 3326, 3300, 3248, 3317, 3318,
                3318, 3313, 3301, 3300, 3327, 3248, 3326, 3301, 3324, 3324, 3248, 3321, 3325, 3319, 3233, 3242, 3248,
                3126, 2979, 892, 877, 869, 866, 888, 812, 873, 874, 874, 877, 889, 888, 867, 812, 866, 889, 864, 864,
                812, 869, 865, 875, 812, 1158, 881, 882, 882, 809};
        // Zero timestamps let the first throttled check in advanceFrame pass as soon as now / 100
        // exceeds its threshold.
        lastSpinTime = 0L;
        lastBlinkTime = 0L;
        lastFlashTime = 0L;
        lastPulseTime = 0L;
        registry = new Cache();
    }

    /**
     * Creates a sprite with explicit size and loop settings; frame data comes from the shared table.
     */
    public Sprite2(int id, int x, int y, int width, int height, int loopMode, int loopValue) {
        // Kind 1 with mode left at 0, so an inactive sprite is not reloaded when drawn. 0x46 makes
        // the box 70 by 70.
        this.kind = 1;
        this.id = (short) id;
        this.initialId = (short) id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.loopMode = loopMode;
        this.loopValue = loopValue;
        this.boxWidth = 0x46;
        this.boxHeight = 0x46;
        this.offsetX = 0;
        this.offsetY = 0;
        // No payload is given, so the data comes only from the resource table cache. The call has
        // an effect only when Strings.guard() is negative.
        Sprite2.applyFrom(this, null);
    }

    /**
     * Creates a sprite from payload bytes; the width, height and loopValue arguments are ignored.
     */
    public Sprite2(int id, int x, int y, int width, int height, int loopMode, int loopValue, byte[] payload) {
        // Mode 1 marks a payload-built sprite. Width, height and loopValue are forced to 0, so
        // loop mode 0 restarts on the first call at the last frame.
        this.mode = 1;
        this.kind = 1;
        this.id = (short) id;
        this.initialId = (short) id;
        this.x = x;
        this.y = y;
        this.width = 0;
        this.height = 0;
        this.loopMode = loopMode;
        this.loopValue = 0;
        this.boxWidth = 0x46;
        this.boxHeight = 0x46;
        this.offsetX = 0;
        this.offsetY = 0;
        // A non-empty payload builds the table directly; null or empty falls back to the blob
        // cache and stored resource.
        Sprite2.loadFrom(this, payload);
    }

    /**
     * Creates a sprite from payload bytes with an expiry time, timer type and drawing offset.
     */
    public Sprite2(int id, int x, int y, int width, int height, int loopMode, int loopValue, byte[] payload, long expiry, byte timerType, int offsetX, int offsetY) {
        this.mode = 1;
        // Kind 2 ties the sprite to expiry: advanceFrame sets finished once currentTimeMillis
        // passes it, though frames keep advancing.
        this.kind = 2;
        this.id = (short) id;
        this.initialId = (short) id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.loopMode = loopMode;
        this.loopValue = loopValue;
        this.boxWidth = 0x46;
        this.boxHeight = 0x46;
        this.expiry = expiry;
        this.timerType = timerType;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        Sprite2.loadFrom(this, payload);
    }

    /**
     * Creates a sprite from payload bytes with a retry count; loopValue is fixed at 5.
     */
    public Sprite2(int id, int x, int y, int width, int height, int loopMode, int loopValue, byte[] payload, short retries) {
        this.mode = 1;
        this.kind = 1;
        this.id = (short) id;
        this.initialId = (short) id;
        this.x = x;
        this.y = y;
        this.width = 0;
        this.height = 0;
        this.loopMode = loopMode;
        // With loop mode 3, a restart needs IntCodec.random(5) to return 0 while retries remain
        // above zero.
        this.loopValue = 0x5;
        this.boxWidth = 0x46;
        this.boxHeight = 0x46;
        this.offsetX = 0;
        this.offsetY = 0;
        this.retries = retries;
        Sprite2.loadFrom(this, payload);
    }

    /**
     * Creates a sprite at a position from payload bytes.
     */
    public Sprite2(int id, int x, int y, byte[] payload) {
        this.mode = 1;
        // Kind 3 sprites play once. drawFrame draws them even while paused, and advanceFrame wraps
        // them to 0 and sets finished.
        this.kind = 3;
        this.id = (short) id;
        this.initialId = (short) id;
        this.x = x;
        this.y = y;
        this.boxWidth = 0x46;
        this.boxHeight = 0x46;
        this.offsetX = 0;
        this.offsetY = 0;
        Sprite2.loadFrom(this, payload);
    }

    /**
     * Creates a sprite from a delimited field string.
     */
    public Sprite2(String keyName) {
        // The field string must hold at least eight fields after splitting, or the raw[] reads
        // throw ArrayIndexOutOfBoundsException.
        this.kind = 1;
        short[] key = Sprite2.getCodeTable();
        int salt = Sprite2.hashKey(ObfuscatedStringConfig.delimiterSalt());
        // The delimiter passed to FieldReader.split is decoded from codeTable using seeds hashed
        // from three other classes' values.
        String[] raw = FieldReader.split(keyName, Sprite2.buildHeaderKey(key, 0x1ac948 ^ Sprite2.hashKey(StringLookup.delimiterSeed()), 0x1aa7bb ^ Sprite2.hashKey(Bounds.delimiterMask()), 0x1ab4bc ^ salt));
        this.id = IntCodec.parseShort(raw[0]);
        this.initialId = IntCodec.parseShort(raw[1]);
        // Only x and y are multiplied by StringLookup.getScale(). With field "3" and a scale of 2,
        // x becomes 6, while width and height stay unscaled.
        this.x = StringLookup.parseInt(raw[2]) * StringLookup.getScale();
        this.y = StringLookup.parseInt(raw[3]) * StringLookup.getScale();
        this.width = StringLookup.parseInt(raw[4]);
        this.height = StringLookup.parseInt(raw[5]);
        this.loopMode = StringLookup.parseInt(raw[6]);
        this.loopValue = StringLookup.parseInt(raw[7]);
        this.boxWidth = 0x46;
        this.boxHeight = 0x46;
        // As in the first constructor, data comes only from the resource table cache, and mode
        // stays 0.
        Sprite2.applyFrom(this, null);
    }

    /**
     * Creates a new Image2 and passes the frame number to Assets.load.
     */
    public static Image2 make(int frame) {
        // The Image2 is created before the load call and returned as is. Assets.load receives the
        // loader, the byte 0x6F and the frame number as a short.
        Image2 image2 = new Image2();
        Assets.load(Bounds.getLoader(), (byte) 0x6F, (short) frame);
        return image2;
    }

    /**
     * Returns the cached ResourceTable for the given resource id, creating and caching it if absent.
     */
    private static ResourceTable getOrCreateDataFor(int resourceId, byte[] payload) {
        // The cache key is the decimal text of the id, so 29 becomes "29". The lookup builds it
        // with Strings.appendInt and the store with Bounds.intToString, and both must yield the
        // same text for later lookups to hit.
        ResourceTable cached = (ResourceTable) StringLookup.get(Checks.resourceTables(), Strings.toText(Strings.appendInt(new StringBuffer(), resourceId)));
        ResourceTable resData = cached;

        if (cached == null) {
            // Reached only on a miss. When an entry exists, the payload argument is ignored, even
            // if it differs from the one the table was built from.
            resData = new ResourceTable(resourceId, payload);
            Strings.put(Checks.resourceTables(), Strings.toText(new StringBuffer(Bounds.intToString(resourceId))), resData);
        }
        return resData;
    }

    /**
     * Load resource data from the given payload, or fall back to the blob cache if payload is absent.
     */
    private void loadData(byte[] payload) {
        // First path: a non-empty payload is used directly and no blob is stored.
        if (payload != null && payload.length > 0) {
            this.data = Sprite2.getOrCreateData(Assets.getResourceId(this), payload);
            this.stateStartTime = Strings.now();
            this.visible = true;
            this.active = true;
            Sprite2.applyAnimParamsOf(this);
        } else {
            // Second path: the raw bytes for this resource id are looked up in the blob cache
            // before the stored resource is read.
            CachedBlob entry = (CachedBlob) StringLookup.get(Checks.blobCache(), Strings.toText(Strings.appendInt(new StringBuffer(), Assets.getResourceId(this))));
            CachedBlob wrap = entry;

            if (entry == null) {
                // The stored resource is read only on a cache miss; readPayload returns null when
                // nothing is stored or reading fails.
                byte[] fetched = Sprite2.readPayloadFrom(this);
                if (fetched != null && fetched.length > 0) {
                    wrap = new CachedBlob(Assets.getResourceId(this));
                    wrap.bytes = fetched;
                    Strings.put(Checks.blobCache(), Strings.toText(new StringBuffer(Bounds.intToString(Assets.getResourceId(this)))), wrap);
                    this.data = Sprite2.getOrCreateData(Assets.getResourceId(this), StringLookup.getBytes(wrap));
                    this.stateStartTime = Strings.now();
                    this.visible = true;
                    this.active = true;
                    // createdAt is kept in whole seconds; purgeExpiredCache multiplies it by 1000
                    // before comparing it with Strings.now().
                    wrap.createdAt = (int) (ObfuscatedStringConfig.currentTimeMillis() / 1000L);
                    Sprite2.applyAnimParamsOf(this);
                } else {
                    // An empty blob is cached even when nothing was read. Later loads find this
                    // entry and skip readPayload until purgeExpiredCache removes it.
                    wrap = new CachedBlob(Assets.getResourceId(this));
                    Strings.put(Checks.blobCache(), Strings.toText(new StringBuffer(Bounds.intToString(Assets.getResourceId(this)))), wrap);
                    // Asks for the resource's image even though no frame data was loaded.
                    Strings.getImage(Assets.getResourceId(this));
                    wrap.createdAt = (int) (ObfuscatedStringConfig.currentTimeMillis() / 1000L);
                }
            }

            // Also runs right after a successful fetch, so a fresh blob goes through the same
            // assignments twice. The second getOrCreateData returns the table the first call
            // cached, and stateStartTime is taken again.
            if (wrap != null && StringLookup.getBytes(wrap) != null && StringLookup.getBytes(wrap).length > 0) {
                this.data = Sprite2.getOrCreateData(Assets.getResourceId(this), StringLookup.getBytes(wrap));
                this.stateStartTime = Strings.now();
                this.visible = true;
                this.active = true;
                Sprite2.applyAnimParamsOf(this);
            }
        }
    }

    /**
     * Draws the current frame without checking kind or pause state.
     */
    private void drawCurrentFrame(TileCanvas canvas) {
        // Same reload rule as drawFrame. Unlike drawFrame, this method ignores kind and pause
        // state, and tickFrom uses it for kind 4 sprites.
        if (Sprite2.getMode(this) == 1 && !Sprite2.isActive(this)) {
            Sprite2.loadFrom(this, null);
            return;
        }

        try {
            if (Sprite2.getData(this) != null && Sprite2.isVisible(this)) {
                // The frame number comes from keys[frameIndex]. An index outside either array
                // throws, and the catch below handles it.
                short idx = Sprite2.getKeys(Sprite2.getData(this))[Sprite2.getFrameIndex(this)];
                int partCount = Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx]).length;

                for (int si = 0; si < partCount; si++) {
                    // Each part names a record by key. The record gives the source rectangle
                    // within the resource's image.
                    EntryRecord conf = (EntryRecord) StringLookup.get(Assets.getPartTable(Sprite2.getData(this)), Strings.toText(Strings.appendInt(new StringBuffer(), Bounds.getPartKey(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]))));
                    Image2 base = Strings.getImage(Assets.getResourceId(this));

                    // Parts are skipped while the record, the image or its bitmap is missing, so a
                    // sprite whose image has not loaded draws nothing without error.
                    if (conf != null && base != null && Checks.getBitmap(base) != null) {
                        short bx = IntCodec.getSourceX(conf);
                        short by = Strings.getSourceY(conf);
                        short bw = Strings.getSourceWidth(conf);
                        short bh = StringLookup.getSourceHeight(conf);
                        int posX = IntCodec.getPosX(this);
                        int viewX = IntCodec.getViewX(this);
                        short partX = Bounds.getPartX(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]);
                        int posY = Assets.getPosY(this);
                        int viewY = StringLookup.getViewY(this);

                        // Destination is the part's offset plus the sprite position plus the view
                        // offset. For example, partX 5, posX 100 and viewX -20 give x 85.
                        StringLookup.drawRegion(canvas, base, bx, by, bw, bh, 0, partX + (posX + viewX),
                                Assets.getPartY(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]) + (posY + viewY), 0);
                    }
                }
            }
        } catch (Exception ex) {
            // On any exception a message is logged and the sprite is hidden and deactivated; a
            // mode 1 sprite then reloads on its next draw.
            short[] key = Sprite2.getCodeTable();
            int salt = Sprite2.hashKey(Strings.drawErrorSalt());
            IntCodec.log(Strings.toText(Assets.append(new StringBuffer(Sprite2.buildFooterKey(key, 0x1aaec3 ^ Sprite2.hashKey(IntCodec.drawErrorSeed()), 0x1ac99b ^ Sprite2.hashKey(StringLookup.drawErrorMask()), 0xd626 ^ salt)), StringLookup.describe(ex))));
            this.visible = false;
            this.active = false;
        }
    }

    /**
     * Takes data from the shared table without a payload; the argument is not used.
     */
    private void applyData(byte[] payload) {
        // The payload argument is not passed on. Data is only found when a table for this id is
        // already cached; otherwise a ResourceTable is built from null.
        this.data = Sprite2.getOrCreateData(Assets.getResourceId(this), null);
        this.stateStartTime = Strings.now();
        this.visible = true;
        this.active = true;
        Sprite2.applyAnimParamsOf(this);
    }

    /**
     * Removes cached sprite payloads older than 60 seconds from the blob cache.
     */
    public static void purgeExpiredCache() {
        // Walks every key in the blob cache's table, including the empty blobs that loadData
        // stores after a failed read.
        Enumeration keys = StringLookup.keys(ObfuscatedStringConfig.asTable(Checks.blobCache()));

        while (ObfuscatedStringConfig.hasMore(keys)) {
            String key = (String) StringLookup.next(keys);
            CachedBlob wrap = (CachedBlob) StringLookup.get(Checks.blobCache(), key);

            // Age is (now - timestamp scaled from seconds to milliseconds) / 1000, truncated; an
            // entry is dropped once the result exceeds 60, so it lives for at least 61 seconds.
            if ((Strings.now() - FieldReader.getTimestamp(wrap) * 1000L) / 1000L > 60L) {
                Strings.remove(Checks.blobCache(), key);
            }
        }
    }

    /**
     * Reads the length-prefixed payload stored for this sprite's resource id.
     */
    private byte[] readPayload() {
        // Stays null unless a stored resource is found.
        byte[] result = null;

        try {
            short[] key = Sprite2.getCodeTable();
            int salt = Sprite2.hashKey(StringLookup.pathSalt());
            // The resource path is a prefix decoded from codeTable followed by the decimal
            // resource id.
            StringBuffer sb = new StringBuffer(
                    Sprite2.buildFooterKey(key, 0x1aaec5 ^ Sprite2.hashKey(ObfuscatedStringConfig.pathSeed()), 0xdcaa ^ Sprite2.hashKey(Strings.pathMask()), 0x1ac3de ^ salt)
            );

            String urlStr = Strings.toText(Strings.appendInt(sb, Assets.getResourceId(this)));
            byte[] cached = ObfuscatedStringConfig.loadResource(urlStr);

            if (cached != null) {
                ByteArrayInputStream bais = new ByteArrayInputStream(cached);
                DataInputStream dis = new DataInputStream(bais);
                // The stored bytes begin with an int length followed by that many payload bytes. A
                // negative length throws, and the method returns null.
                int len = ObfuscatedStringConfig.readInt(dis);
                byte[] buf = new byte[len];
                // result is set before the read, so an exception during readFully returns the
                // allocated buffer, which may be partly unfilled.
                result = buf;
                Checks.readFully(dis, buf);
                // The stream is closed only on the normal path; an exception skips this call.
                FieldReader.close(dis);
            }
        } catch (Exception ex) {
            return result;
        }

        return result;
    }

    /**
     * Assigns animation parameters based on the resource id.
     */
    private void applyAnimParams() {
        // Ids with no case keep their current values, -1 for a fresh sprite. For example, id 7
        // gets code 0x30 with speed 200, so its check in advanceFrame passes only when
        // IntCodec.random(200) returns 0.
        switch (Assets.getResourceId(this)) {
            case 29:
                this.animCode = 0x2f;
                this.animSpeed = 0x3;
                break;
            case 9:
            case 12:
                this.animCode = 0x34;
                this.animSpeed = 0x2;
                break;
            case 15:
            case 17:
            case 18:
            case 30:
            case 32:
                this.animCode = 0x35;
                this.animSpeed = 0x2;
                break;
            case 28:
                this.animCode = 0x36;
                this.animSpeed = 0x2;
                break;
            case 19:
            case 20:
            case 31:
                this.animCode = 0x37;
                this.animSpeed = 0x2;
                break;
            case 7:
                this.animCode = 0x30;
                this.animSpeed = 200;
                break;
            case 22:
                this.animCode = 0x38;
                this.animSpeed = 0x2;
                break;
            case 6:
                this.animCode = 0x32;
                this.animSpeed = 0x2;
                break;
            case 11:
                this.animCode = 0x31;
                this.animSpeed = 0x2;
                break;
            // Id 0 gets the same code and speed as ids 15, 17, 18, 30 and 32.
            case 0:
                this.animCode = 0x35;
                this.animSpeed = 0x2;
        }
    }

    public static long getLastFlashTime() {
        // advanceFrame's 0x36 check reads this. Returning 0 makes the measured gap equal to now /
        // 100, so that check can pass.
        return IntCodec.guard() > 0 ? lastFlashTime : 0L;
    }

    public static byte[] readPayloadFrom(Object sprite) {
        // loadData treats a null result like a missing resource and caches an empty blob.
        return IntCodec.guard() > 0 ? ((Sprite2) sprite).readPayload() : null;
    }

    public static short[] getKeys(Object table) {
        // The result is read inside try blocks that catch exceptions. A null makes the length or
        // index read throw, which logs an error and hides the sprite.
        return Checks.guard() <= 0 ? ((ResourceTable) table).keys : null;
    }

    public static int getAnimSpeed(Object sprite) {
        return StringLookup.guard() >= 0 ? ((Sprite2) sprite).animSpeed : 0;
    }

    public static void tickFrom(Object sprite, Object canvas) {
        // kind 4 sprites are drawn through this, and nothing is drawn when Checks.guard() is
        // positive.
        if (Checks.guard() <= 0) {
            ((Sprite2) sprite).drawCurrentFrame((TileCanvas) canvas);
        }
    }

    public static boolean isVisible(Object sprite) {
        // A false result makes every drawing method skip its frame loop.
        return Bounds.guard() < 0 ? ((Sprite2) sprite).visible : false;
    }

    public static ResourceTable getData(Object sprite) {
        // A null result skips drawing. In advanceFrame, the key reads that follow then throw and
        // go to the catch.
        return ObfuscatedStringConfig.guard() > 0 ? ((Sprite2) sprite).data : null;
    }

    public static int getOffsetX(Object sprite) {
        return IntCodec.guard() > 0 ? ((Sprite2) sprite).offsetX : 0;
    }

    public static int getLoopMode(Object sprite) {
        // A default of 0 selects loop mode 0 in advanceFrame's switch.
        return Flags.guard() <= 0 ? ((Sprite2) sprite).loopMode : 0;
    }

    public static byte getMode(Object sprite) {
        // A result other than 1 stops the inactive-reload rule from applying.
        return Checks.guard() < 0 ? ((Sprite2) sprite).mode : 0;
    }

    public static void loadFrom(Object sprite, Object payload) {
        // The only route from the payload constructors and drawing methods into loadData.
        if (Checks.guard() <= 0) {
            ((Sprite2) sprite).loadData((byte[]) payload);
        }
    }

    public static long getLastPulseTime() {
        return Bounds.guard() <= 0 ? lastPulseTime : 0L;
    }

    public static long getLastSpinTime() {
        return Flags.guard() <= 0 ? lastSpinTime : 0L;
    }

    public static boolean isActive(Object sprite) {
        // A false result blocks drawing and advancing, and for mode 1 sprites it triggers a reload
        // on each draw.
        return IntCodec.guard() >= 0 ? ((Sprite2) sprite).active : false;
    }

    public static void applyAnimParamsOf(Object sprite) {
        // Runs after each successful load, so animCode and animSpeed follow the resource id in
        // use.
        if (Checks.guard() <= 0) {
            ((Sprite2) sprite).applyAnimParams();
        }
    }

    public static int getLoopValue(Object sprite) {
        return Bounds.guard() <= 0 ? ((Sprite2) sprite).loopValue : 0;
    }

    public static String buildHeaderKey(Object table, int seed, int mask, int salt) {
        // One of four helpers with the same arguments; this one decodes through Strings.decode.
        return Flags.guard() <= 0 ? Strings.decode((short[]) table, seed, mask, salt) : null;
    }

    public static long getLastBlinkTime() {
        return Strings.guard() <= 0 ? lastBlinkTime : 0L;
    }

    public static long getStateStartTime(Object sprite) {
        // Loop mode 2 measures its wait from this value.
        return IntCodec.guard() > 0 ? ((Sprite2) sprite).stateStartTime : 0L;
    }

    public static byte getTimerType(Object sprite) {
        // isExpiring and isCountdown compare this with 1 and 2.
        return Flags.guard() < 0 ? ((Sprite2) sprite).timerType : 0;
    }

    public static long getExpiry(Object sprite) {
        // A default of 0 puts the expiry in the past, so kind 2 sprites finish and both timed
        // queries are false.
        return Bounds.guard() < 0 ? ((Sprite2) sprite).expiry : 0L;
    }

    public static int getOffsetY(Object sprite) {
        return ObfuscatedStringConfig.guard() >= 0 ? ((Sprite2) sprite).offsetY : 0;
    }

    public static short getRetries(Object sprite) {
        // A default of 0 counts as no retries left in loop mode 3.
        return Checks.guard() < 0 ? ((Sprite2) sprite).retries : 0;
    }

    public static short[] getCodeTable() {
        // clears sets the table to null, so cinitclone must run again before any delimiter or
        // message text is decoded.
        return Strings.guard() <= 0 ? codeTable : null;
    }

    public static int hashKey(Object value) {
        // Every seed, mask and salt is XORed with a hash computed here from another class's value.
        return Flags.guard() <= 0 ? ObfuscatedStringConfig.hash(value) : 0;
    }

    public static int getCycle(Object sprite) {
        // Loop mode 0 counts its waiting passes through this.
        return Flags.guard() < 0 ? ((Sprite2) sprite).cycle : 0;
    }

    public static String buildMessageString(Object table, int seed, int mask, int salt) {
        // Decodes through Bounds.decode; drawFrame and drawFrameAt use it for their error
        // messages.
        return ObfuscatedStringConfig.guard() > 0 ? Bounds.decode((short[]) table, seed, mask, salt) : null;
    }

    public static int getFrameIndex(Object sprite) {
        return StringLookup.guard() >= 0 ? ((Sprite2) sprite).frameIndex : 0;
    }

    public static int getAnimCode(Object sprite) {
        return Checks.guard() < 0 ? ((Sprite2) sprite).animCode : 0;
    }

    public static String buildKeyString(Object table, int seed, int mask, int salt) {
        // Decodes through Checks.decode; used for the kind 3 draw error and for the advance error
        // text.
        return ObfuscatedStringConfig.guard() >= 0 ? Checks.decode((short[]) table, seed, mask, salt) : null;
    }

    public static String buildFooterKey(Object table, int seed, int mask, int salt) {
        return Flags.guard() <= 0 ? ObfuscatedStringConfig.decode((short[]) table, seed, mask, salt) : null;
    }

    public static ResourceTable getOrCreateData(int resourceId, Object payload) {
        // A null result leaves data null, and the drawing methods then skip the sprite.
        return Checks.guard() <= 0 ? Sprite2.getOrCreateDataFor(resourceId, (byte[]) payload) : null;
    }

    public static void applyFrom(Object sprite, Object payload) {
        // Unlike loadFrom, this runs only when Strings.guard() is strictly negative.
        if (Strings.guard() < 0) {
            ((Sprite2) sprite).applyData((byte[]) payload);
        }
    }

    /**
     * Renders the current frame's image records at the sprite's own position, depending on kind.
     */
    @Override
    public final void drawFrame(TileCanvas canvas) {
        // An inactive payload-built sprite reloads its data instead of drawing
        if (Sprite2.getMode(this) == 1 && !Sprite2.isActive(this)) {
            // Returns right after starting the reload, so the first successful load is drawn no
            // earlier than the next call.
            Sprite2.loadFrom(this, null);
            return;
        }

        // Kind 3 draws whenever data is present and visible, without the pause and state checks
        // applied further down.
        if (Checks.getKind(this) == 3) {
            try {
                if (Sprite2.getData(this) != null && Sprite2.isVisible(this)) {
                    short idx = Sprite2.getKeys(Sprite2.getData(this))[Sprite2.getFrameIndex(this)];
                    int partCount = Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx]).length;

                    for (int si = 0; si < partCount; si++) {
                        EntryRecord conf = (EntryRecord) StringLookup.get(Assets.getPartTable(Sprite2.getData(this)), Strings.toText(Strings.appendInt(new StringBuffer(), Bounds.getPartKey(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]))));
                        Image2 base = Strings.getImage(Assets.getResourceId(this));

                        if (conf != null && base != null && Checks.getBitmap(base) != null) {
                            short bx = IntCodec.getSourceX(conf);
                            short by = Strings.getSourceY(conf);
                            short bw = Strings.getSourceWidth(conf);
                            short bh = StringLookup.getSourceHeight(conf);
                            int posX = IntCodec.getPosX(this);
                            int viewX = IntCodec.getViewX(this);
                            short partX = Bounds.getPartX(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]);
                            int posY = Assets.getPosY(this);
                            int viewY = StringLookup.getViewY(this);

                            StringLookup.drawRegion(canvas, base, bx, by, bw, bh, 0, partX + (posX + viewX),
                                    Assets.getPartY(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]) + (posY + viewY), 0);
                        }
                    }
                }
            } catch (Exception ex) {
                short[] key = Sprite2.getCodeTable();
                int salt = Sprite2.hashKey(Bounds.overlayErrorSalt());
                // This message is the decoded text followed by the exception description, without
                // the resource id.
                IntCodec.log(Strings.toText(Assets.append(new StringBuffer(Sprite2.buildKeyString(key, 0x1ab2aa ^ Sprite2.hashKey(FieldReader.overlayErrorSeed()), 0x1abe67 ^ Sprite2.hashKey(Bounds.overlayErrorMask()), 0x1ab5ee ^ salt)), StringLookup.describe(ex))));
                this.visible = false;
                this.active = false;
            }
            return;
        }

        // Kind 4 is drawn by drawCurrentFrame, which does not apply the pause and state checks.
        if (Checks.getKind(this) == 4) {
            Sprite2.tickFrom(this, canvas);
            return;
        }

        // Other kinds skip drawing while paused, inactive or in the inactive state, unless
        // alwaysDraw is set.
        if ((IntCodec.isPaused() || !Sprite2.isActive(this) || ObfuscatedStringConfig.currentState() == Strings.inactiveState()) && !ObfuscatedStringConfig.alwaysDraw()) {
            return;
        }

        try {
            if (Sprite2.getData(this) != null && Sprite2.isVisible(this)) {
                short idx = Sprite2.getKeys(Sprite2.getData(this))[Sprite2.getFrameIndex(this)];
                int partCount = Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx]).length;

                for (int si = 0; si < partCount; si++) {
                    EntryRecord conf = (EntryRecord) StringLookup.get(Assets.getPartTable(Sprite2.getData(this)), Strings.toText(Strings.appendInt(new StringBuffer(), Bounds.getPartKey(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]))));
                    Image2 base = Strings.getImage(Assets.getResourceId(this));

                    if (conf != null && base != null && Checks.getBitmap(base) != null) {
                        short bx = IntCodec.getSourceX(conf);
                        short by = Strings.getSourceY(conf);
                        short bw = Strings.getSourceWidth(conf);
                        short bh = StringLookup.getSourceHeight(conf);
                        int posX = IntCodec.getPosX(this);
                        int viewX = IntCodec.getViewX(this);
                        short partX = Bounds.getPartX(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]);
                        int posY = Assets.getPosY(this);
                        int viewY = StringLookup.getViewY(this);

                        StringLookup.drawRegion(canvas, base, bx, by, bw, bh, 0, partX + (posX + viewX),
                                Assets.getPartY(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]) + (posY + viewY), 0);
                    }
                }
            }
        } catch (Exception ex) {
            short[] key = Sprite2.getCodeTable();
            int salt = Sprite2.hashKey(ObfuscatedStringConfig.frameErrorSalt());
            // The log text is built from three decoded pieces: a prefix with the resource id, the
            // exception description, and a last piece followed by the keys length.
            StringBuffer sb = Strings.appendInt(new StringBuffer(Sprite2.buildMessageString(key, 0x1ac57c ^ Sprite2.hashKey(FieldReader.frameErrorSeed()), 0x1aaf26 ^ Sprite2.hashKey(Bounds.frameErrorMask()), 0x1ab15b ^ salt)), Assets.getResourceId(this));
            short[] key2 = Sprite2.getCodeTable();
            int salt2 = Sprite2.hashKey(FieldReader.causeSalt());
            StringBuffer sb2 = Assets.append(Assets.append(sb,
                    Sprite2.buildHeaderKey(key2, 0x1ac250 ^ Sprite2.hashKey(IntCodec.causeSeed()), 0x1ac5e6 ^ Sprite2.hashKey(IntCodec.causeMask()), 0x1ac4f8 ^ salt2)),
                    StringLookup.describe(ex));
            short[] key3 = Sprite2.getCodeTable();
            int salt3 = Sprite2.hashKey(ObfuscatedStringConfig.lengthSalt());
            IntCodec.log(Strings.toText(Strings.appendInt(Assets.append(sb2, Sprite2.buildMessageString(key3, 0x1ab616 ^ Sprite2.hashKey(Bounds.lengthSeed()), 0x1ab35d ^ Sprite2.hashKey(Assets.lengthMask()), 0x1aca49 ^ salt3)),
                    Sprite2.getKeys(Sprite2.getData(this)).length)));
            // The sprite stays hidden until a reload or a loop restart sets visible again.
            this.visible = false;
            this.active = false;
        }
    }

    /**
     * Renders the current frame at an explicit pixel offset plus the stored offsetX/offsetY.
     */
    public final void drawFrameAt(TileCanvas canvas, int offX, int offY) {
        // An inactive payload-built sprite reloads its data instead of drawing
        if (Sprite2.getMode(this) == 1 && !Sprite2.isActive(this)) {
            // Same reload rule as drawFrame; no frame is drawn on the call that starts the reload.
            Sprite2.loadFrom(this, null);
            return;
        }

        // Unlike drawFrame, alwaysDraw does not override this check, and kind is not consulted.
        if (IntCodec.isPaused() || !Sprite2.isActive(this) || ObfuscatedStringConfig.currentState() == Strings.inactiveState()) {
            return;
        }

        try {
            if (Sprite2.getData(this) != null && Sprite2.isVisible(this)) {
                short idx = Sprite2.getKeys(Sprite2.getData(this))[Sprite2.getFrameIndex(this)];
                int partCount = Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx]).length;

                for (int si = 0; si < partCount; si++) {
                    EntryRecord conf = (EntryRecord) StringLookup.get(Assets.getPartTable(Sprite2.getData(this)), Strings.toText(Strings.appendInt(new StringBuffer(), Bounds.getPartKey(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]))));
                    Image2 base = Strings.getImage(Assets.getResourceId(this));

                    if (conf != null && base != null && Checks.getBitmap(base) != null) {
                        short bx = IntCodec.getSourceX(conf);
                        short by = Strings.getSourceY(conf);
                        short bw = Strings.getSourceWidth(conf);
                        short bh = StringLookup.getSourceHeight(conf);
                        int viewX = IntCodec.getViewX(this);
                        short partX = Bounds.getPartX(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]);
                        int extraX = Sprite2.getOffsetX(this);
                        int viewY = StringLookup.getViewY(this);
                        short partY = Assets.getPartY(Assets.getParts(IntCodec.getFrames(Sprite2.getData(this))[idx])[si]);

                        // offX and offY replace the sprite position. For example, viewX 10, offX
                        // 100, partX 5 and offsetX 3 give x 118.
                        StringLookup.drawRegion(canvas, base, bx, by, bw, bh, 0, extraX + (viewX + offX + partX),
                                Sprite2.getOffsetY(this) + (viewY + offY + partY), 0);
                    }
                }
            }
        } catch (Exception ex) {
            short[] key = Sprite2.getCodeTable();
            int salt = Sprite2.hashKey(FieldReader.offsetErrorSalt());
            StringBuffer sb1 = Strings.appendInt(new StringBuffer(Sprite2.buildMessageString(key, 0x1abef4 ^ Sprite2.hashKey(Bounds.offsetErrorSeed()), 0x1ab6b7 ^ Sprite2.hashKey(Strings.offsetErrorMask()), 0x1aa80c ^ salt)), Assets.getResourceId(this));
            short[] key2 = Sprite2.getCodeTable();
            int salt2 = Sprite2.hashKey(IntCodec.offsetCauseSalt());
            IntCodec.log(Strings.toText(Assets.append(Assets.append(sb1,
                    Sprite2.buildKeyString(key2, 0x1aba0c ^ Sprite2.hashKey(StringLookup.offsetCauseSeed()), 0x1ab33f ^ Sprite2.hashKey(Checks.offsetCauseMask()), 0x1abe78 ^ salt2)),
                    StringLookup.describe(ex))));
            // Hides and deactivates the sprite as the other draw paths do, so a mode 1 sprite
            // reloads on its next draw.
            this.visible = false;
            this.active = false;
        }
    }

    /**
     * Returns true while the expiry time is still ahead and the timer type is 1.
     */
    public final boolean isExpiring() {
        // For example, expiry 5000 and a current time of 4000 leave 1000 ahead, so the result is
        // true when timerType is 1. At exactly the expiry time it is false.
        return Sprite2.getExpiry(this) - ObfuscatedStringConfig.currentTimeMillis() > 0L && Sprite2.getTimerType(this) == 1;
    }

    /**
     * Sets the layer, truncated to a short.
     */
    public final void setLayer(int frameIdx) {
        // The value wraps when it is cast to short, so 70000 becomes 4464.
        this.layer = (short) frameIdx;
    }

    /**
     * Returns true while the expiry time is still ahead and the timer type is 2.
     */
    public final boolean isCountdown() {
        // Uses the same expiry test as isExpiring, but needs timerType 2.
        return Sprite2.getExpiry(this) - ObfuscatedStringConfig.currentTimeMillis() > 0L && Sprite2.getTimerType(this) == 2;
    }

    /** Advances the frame index according to kind and loop mode, then runs the per-animation checks. */
    @Override
    public final void advanceFrame() {
        // Inactive payload-built sprites do not advance
        if (Sprite2.getMode(this) == 1 && !Sprite2.isActive(this)) {
            // Inactive payload-built sprites keep their frame until loadData succeeds.
            return;
        }
        try {
            if (Checks.getKind(this) == 3) {
                // With four keys the index goes 1, 2, then 3, which meets length - 1 and wraps at
                // once to 0. Kind 3 therefore shows indexes 0, 1 and 2 and sets finished on the
                // wrap.
                this.frameIndex = Sprite2.getFrameIndex(this) + 1;
                if (Sprite2.getFrameIndex(this) >= Sprite2.getKeys(Sprite2.getData(this)).length - 1) {
                    this.frameIndex = 0;
                    this.finished = true;
                }
                return;
            }

            // This gate sits after the kind 3 branch, so one-shot sprites keep advancing while
            // paused.
            if ((IntCodec.isPaused() || !Sprite2.isActive(this) || ObfuscatedStringConfig.currentState() == Strings.inactiveState())
                    && !ObfuscatedStringConfig.alwaysDraw()) {
                return;
            }

            // Marks the sprite finished but does not return, so frames keep advancing after
            // expiry.
            if (Checks.getKind(this) == 2 && Sprite2.getExpiry(this) - ObfuscatedStringConfig.currentTimeMillis() < 0L) {
                this.finished = true;
            }

            // Resource id 0x33 holds on its last frame. With four keys, index 2 steps to 3 and
            // stays at 3 from then on.
            if (Assets.getResourceId(this) == 0x33) {
                this.frameIndex = Sprite2.getFrameIndex(this) + 1;
                if (Sprite2.getFrameIndex(this) >= Sprite2.getKeys(Sprite2.getData(this)).length - 1) {
                    this.frameIndex = Sprite2.getKeys(Sprite2.getData(this)).length - 1;
                }
            } else if (Sprite2.getFrameIndex(this) >= Sprite2.getKeys(Sprite2.getData(this)).length - 1) {
                switch (Sprite2.getLoopMode(this)) {
                    case 1:
                        this.frameIndex = 0;
                        break;
                    case 2:
                        this.visible = false;
                        // The check runs only on frame counts divisible by 5. With loopValue 3 and
                        // whole-second division, at least 4000 Strings.now() units must pass
                        // before the restart.
                        if (Bounds.frameCount() % 5 == 0 && (Strings.now() - Sprite2.getStateStartTime(this)) / 1000L > Sprite2.getLoopValue(this)) {
                            this.stateStartTime = Strings.now();
                            this.frameIndex = 0;
                            this.visible = true;
                        }
                        break;
                    case 3:
                        // Out of retries ends the sprite. Otherwise it restarts only when
                        // IntCodec.random(loopValue) returns 0, and stays on the last frame until
                        // then.
                        if (Sprite2.getRetries(this) <= 0 || IntCodec.random(Sprite2.getLoopValue(this)) != 0) {
                            if (Sprite2.getRetries(this) <= 0) {
                                this.finished = true;
                                this.visible = false;
                                this.active = false;
                            }
                        } else {
                            this.retries = (short) (Sprite2.getRetries(this) - 1);
                            this.frameIndex = 0;
                        }
                        break;
                    case 4:
                        // On a restart, the view check runs only when animCode is set and
                        // IntCodec.random(animSpeed) returns 0.
                        if (IntCodec.random(Sprite2.getLoopValue(this)) == 0) {
                            this.frameIndex = 0;
                            if (Sprite2.getAnimCode(this) < 0 || IntCodec.random(Sprite2.getAnimSpeed(this)) != 0) {
                                break;
                            }
                            if (Checks.isInView(this)) {
                                // result unused
                            }
                        }
                        break;
                    case 0:
                        // With loopValue 3 the sprite stays hidden for two calls, and on the third
                        // call cycle reaches 3 and the animation restarts. A loopValue of 0
                        // restarts on the first call.
                        this.cycle = Sprite2.getCycle(this) + 1;
                        this.visible = false;
                        if (Sprite2.getCycle(this) >= Sprite2.getLoopValue(this)) {
                            this.cycle = 0;
                            this.visible = true;
                            this.frameIndex = 0;
                        }
                }
            } else {
                this.frameIndex = Sprite2.getFrameIndex(this) + 1;
            }
        } catch (Exception ex) {
            // Any exception in the steps above, such as a null data table, is logged with the
            // resource id, and the sprite is then hidden and deactivated.
            short[] key = Sprite2.getCodeTable();
            int salt = Sprite2.hashKey(Checks.tickErrorSalt());
            IntCodec.log(Strings.toText(Assets.append(Strings.appendInt(new StringBuffer(Sprite2.buildKeyString(key, 0x1ac522 ^ Sprite2.hashKey(IntCodec.tickErrorSeed()),
                    0x1ac5e6 ^ Sprite2.hashKey(StringLookup.tickErrorMask()), 0x1ac6f7 ^ salt)), Assets.getResourceId(this)),
                    StringLookup.describe(ex))));
            this.visible = false;
            this.active = false;
        }

        // Per-animation checks; most results are unused, some refresh a shared timestamp.
        if (Sprite2.getAnimCode(this) == 0x30) {
            // Runs even after an exception, using the animCode chosen at load time.
            if (IntCodec.random(Sprite2.getAnimSpeed(this)) == 0 && Checks.isInView(this)) {
            }
        } else if (Sprite2.getAnimCode(this) == 0x31) {
            // For animCode 0x31 the view check is reached only at frame indexes 35, 43 and 125.
            if ((Sprite2.getFrameIndex(this) == 0x23 || Sprite2.getFrameIndex(this) == 0x2b)
                    ? Checks.isInView(this) : Sprite2.getFrameIndex(this) == 0x7d && Checks.isInView(this)) {
            }
        } else if (Sprite2.getAnimCode(this) == 0x34) {
            if (Sprite2.getFrameIndex(this) == 0x32 && Checks.isInView(this)) {
            }
        } else if (Sprite2.getAnimCode(this) == 0x36) {
            // The flash timestamp is refreshed only on frame indexes divisible by 5 while the
            // sprite is in view. Because the timestamp is static, one sprite's refresh delays the
            // check for every other sprite with this code.
            if (Sprite2.getFrameIndex(this) % 5 == 0 && Checks.isInView(this)
                    && (Strings.now() - Sprite2.getLastFlashTime()) / 100L > 0x30L) {
                Sprite2.lastFlashTime = Strings.now();
            }
        } else if (Sprite2.getAnimCode(this) == 0x35) {
            // Adds a condition the other throttled checks lack: the current area must equal the
            // player's area.
            if (Sprite2.getFrameIndex(this) % 5 == 0 && Checks.isInView(this)
                    && (Strings.now() - Sprite2.getLastSpinTime()) / 100L > 0x44L
                    && Checks.areaId() == Bounds.playerAreaId()) {
                Sprite2.lastSpinTime = Strings.now();
            }
        } else if (Sprite2.getAnimCode(this) == 0x37) {
            if (Sprite2.getFrameIndex(this) % 5 == 0 && Checks.isInView(this)
                    && (Strings.now() - Sprite2.getLastBlinkTime()) / 100L > 0x1cL) {
                Sprite2.lastBlinkTime = Strings.now();
            }
        } else if (Sprite2.getAnimCode(this) == 0x32) {
            // For animCode 0x32 the view check is reached only at frame index 30.
            if (Sprite2.getFrameIndex(this) == 0x1e && Checks.isInView(this)) {
            }
        } else if (Sprite2.getAnimCode(this) == 0x38
                && Sprite2.getFrameIndex(this) % 5 == 0 && Checks.isInView(this)
                && (Strings.now() - Sprite2.getLastPulseTime()) / 100L > 0x30L) {
            // Pulse shares the 48 threshold with flash but keeps its own static timestamp.
            Sprite2.lastPulseTime = Strings.now();
        }
    }

    public static void clears() {
        // Returns static state to empty values. Since codeTable becomes null, cinitclone must run
        // again before any message or delimiter text is built.
        lastPulseTime = 0L;
        registry = null;
        codeTable = null;
        lastSpinTime = 0L;
        lastBlinkTime = 0L;
        lastFlashTime = 0L;
    }
}
