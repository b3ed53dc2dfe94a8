/*
 * Builds a tile-based animated sprite whose frames come from a frame set keyed by sheet id. Each
 * constructor stores position, size and behaviour values, then loads frame data from bytes passed
 * in, from a shared byte cache, or from a locally stored resource. Drawing walks the parts of the
 * current frame, looks up each part's tile rectangle and copies it from the sheet image to the
 * sprite position plus offsets. advanceFrame moves the frame index and applies an end-of-sequence
 * rule chosen per sprite. The static wrappers at the end read fields or forward calls only when a
 * guard value passes, and otherwise return 0, false or null.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AnimatedSprite extends Entity2 {
    // Which kind of sprite this is, the sheet its frames come from and the frame set within it,
    // and the size of the box it is hit in.
    public byte type;
    public short sheetId;
    public short frameSetId;
    public int hitWidth;
    public int hitHeight;
    /**
     * Parsed frame set, shared through the frame cache with every sprite of the same sheet: its
     * codes map a frame index to a group, and each group's slots name a tile and a part offset.
     */
    private ConfigLoader frameData;
    /**
     * Index into the frame set's codes array; draws read codes[frameIndex], so it must stay below
     * that array's length.
     */
    private int           frameIndex;
    /**
     * Counts calls made at the end of the sequence while cellWidth is 0; it resets to 0 when it
     * reaches cellHeight.
     */
    private int           frameCounter = 0;
    /**
     * Bound passed to CallGuards.random in the per-animation step; it stays -1 until
     * updateAnimation matches the sheet id.
     */
    private int           animSpeed;
    /**
     * While false, all draw paths skip the frame. Load paths, the restart branches of
     * advanceFrame, and nothing else set it back to true.
     */
    private boolean       active       = true;
    private boolean       loaded       = false;
    /**
     * Time from FieldAccessHelper.now() of the last load or restart; cellWidth mode 2 measures its
     * wait from here.
     */
    private long          loadTime;
    /**
     * Per-sheet effect id set by updateAnimation; the block after the frame step in advanceFrame
     * branches on it.
     */
    private int           animId;
    /**
     * In advanceFrame this value selects what happens when the last code is reached (cases 0 to
     * 4).
     */
    private int           cellWidth;
    /**
     * Parameter of the end rule picked by cellWidth: a call count in mode 0, whole seconds in mode
     * 2, a random bound in modes 3 and 4.
     */
    private int           cellHeight;
    /**
     * A value of 1 makes draw calls try to load again until loaded becomes true, and keeps
     * advanceFrame from running before then.
     */
    private byte          kind;
    /**
     * Restarts left for cellWidth mode 3; at zero, the next end of sequence finishes the sprite.
     */
    private short         repeats;
    /**
     * Compared by isPlaying (1) and isLooping (2) together with seed.
     */
    private byte          mode;
    /**
     * Compared against Accessors.currentTimeMillis(): a value still ahead of the clock makes
     * isPlaying or isLooping true, and a value already past marks type 2 sprites finished.
     */
    private long          seed;
    /**
     * Added to the sprite position in draw and drawFrame, and added twice in drawOffset.
     */
    private int           offsetX;
    private int           offsetY;

    /**
     * Set when a type 3 sequence wraps, when a type 2 deadline passes, or when mode 3 runs out of
     * repeats; it is never cleared here.
     */
    public boolean finished;

    public static Hashtable cache;

    /**
     * Type 1 sprite with kind 0, so draw never retries loading for it. Its frame set is created or
     * looked up without bytes.
     */
    public AnimatedSprite(int i, int j, int k, int l, int i1,
        int j1, int k1) {
        // Starting at -1 means no per-sheet effect applies until updateAnimation maps this sheet
        // id.
        animId = -1;
        animSpeed = -1;
        kind = 0;
        type = 1;
        // The sheet id and the frame set id both come from the first argument.
        sheetId = (short)i;
        frameSetId = (short)i;
        width = j;
        height = k;
        tileX = l;
        tileY = i1;
        cellWidth = j1;
        cellHeight = k1;
        // Every constructor sets the hit box to 70 by 70.
        hitWidth = 70;
        hitHeight = 70;
        offsetX = 0;
        offsetY = 0;
        // Runs only when FieldAccessHelper.guard() is negative; otherwise frameData stays null and
        // every draw skips the sprite.
        loadFromBytesOf(this, null);
    }

    /**
     * Lazy type 1 sprite: the position arguments l and i1 and the last int are ignored, tileX and
     * tileY are 0, and cellHeight is 0.
     */
    public AnimatedSprite(int i, int j, int k, int l, int i1, int j1, int k1, byte abyte0[]) {
        animId = -1;
        animSpeed = -1;
        kind = 0;
        // kind 1 ties the first successful draw to a completed load.
        kind = 1;
        type = 1;
        sheetId = (short)i;
        frameSetId = (short)i;
        width = j;
        height = k;
        tileX = 0;
        tileY = 0;
        cellWidth = j1;
        // With cellHeight 0 in mode 0, the first call at the end raises frameCounter to 1, which
        // is at least 0, so the sequence restarts at once.
        cellHeight = 0;
        hitWidth = 70;
        hitHeight = 70;
        offsetX = 0;
        offsetY = 0;
        // Null or empty bytes make loadOrFetch fall back to the byte cache and the stored
        // resource.
        loadDataOf(this, abyte0);
    }

    /**
     * Timed type 2 sprite: seed and mode drive isPlaying and isLooping, and i2 and j2 become the
     * drawing offsets.
     */
    public AnimatedSprite(int i, int j, int k, int l, int i1, int j1, int k1, byte abyte0[], long l1, byte byte0, int i2, int j2) {
        animId = -1;
        animSpeed = -1;
        kind = 0;
        kind = 1;
        // Type 2 makes advanceFrame set finished once seed is in the past, while the animation
        // keeps running.
        type = 2;
        sheetId = (short)i;
        frameSetId = (short)i;
        width = j;
        height = k;
        tileX = l;
        tileY = i1;
        cellWidth = j1;
        cellHeight = k1;
        hitWidth = 70;
        hitHeight = 70;
        seed = l1;
        mode = byte0;
        offsetX = i2;
        offsetY = j2;
        loadDataOf(this, abyte0);
    }

    /**
     * Lazy type 1 sprite with w restarts; cellHeight 5 is the bound handed to CallGuards.random
     * when cellWidth selects mode 3 or 4.
     */
    public AnimatedSprite(int i, int j, int k, int l, int i1, int j1, int k1, byte abyte0[], short w) {
        animId = -1;
        animSpeed = -1;
        kind = 0;
        kind = 1;
        type = 1;
        sheetId = (short)i;
        frameSetId = (short)i;
        width = j;
        height = k;
        tileX = 0;
        tileY = 0;
        cellWidth = j1;
        cellHeight = 5;
        hitWidth = 70;
        hitHeight = 70;
        offsetX = 0;
        offsetY = 0;
        repeats = w;
        loadDataOf(this, abyte0);
    }

    /**
     * Type 3 sprite: draw ignores pause and menu state for it, and advanceFrame plays it through
     * and sets finished. The position and cell values keep their defaults of 0.
     */
    public AnimatedSprite(int i, int j, int k, byte abyte0[]) {
        animId = -1;
        animSpeed = -1;
        kind = 0;
        kind = 1;
        type = 3;
        sheetId = (short)i;
        frameSetId = (short)i;
        width = j;
        height = k;
        hitWidth = 70;
        hitHeight = 70;
        offsetX = 0;
        offsetY = 0;
        loadDataOf(this, abyte0);
    }

    /**
     * Builds a type 1 sprite from a text entry: the entry is split on a separator decoded from
     * keyData at run time, and at least eight fields must result or indexing throws.
     */
    public AnimatedSprite(String s) {
        animId = -1;
        animSpeed = -1;
        kind = 0;
        type = 1;
        // Split the entry into its fields
        short[] keys = getKeyData();
        int key = hashOf(Accessors.entryKeySeed());
        String[] f = ShortArrayCipherA.split(s, decodeString(keys, 0x1ac948 ^ hashOf(FieldAccess.entryStartSeed()), 0x1aa7bb ^ hashOf(ObfuscatedHelpers.entryLengthSeed()), 0x1ab4bc ^ key));

        sheetId = CallGuards.parseShort(f[0]);
        frameSetId = CallGuards.parseShort(f[1]);
        // Width and height are given in tiles and scaled by FieldAccess.tileSize(). For example,
        // if f[2] is "3" and the tile size is 16, width is 48.
        width = FieldAccess.parseInt(f[2]) * FieldAccess.tileSize();
        height = FieldAccess.parseInt(f[3]) * FieldAccess.tileSize();
        tileX = FieldAccess.parseInt(f[4]);
        tileY = FieldAccess.parseInt(f[5]);
        cellWidth = FieldAccess.parseInt(f[6]);
        cellHeight = FieldAccess.parseInt(f[7]);

        hitWidth = 70;
        hitHeight = 70;

        // As with the first constructor, frame data is looked up or created without bytes.
        loadFromBytesOf(this, null);
    }

    /**
     * Per-sheet frame cache keyed by the id's decimal text. Only the first call for an id builds a
     * ConfigLoader from the bytes; later calls return that one and ignore their bytes. The lookup
     * key and the store key are built in different ways and must come out as the same string for
     * the cache to hit.
     */
    private static ConfigLoader loadFrames(int i, byte[] abyte0) {
        ConfigLoader animData = (ConfigLoader)FieldAccess.get(Checks.frameCache(), FieldAccessHelper.asString(FieldAccessHelper.append(new StringBuffer(), i)));
        if (animData == null) {
            animData = new ConfigLoader(i, abyte0);
            FieldAccessHelper.put(Checks.frameCache(), FieldAccessHelper.asString(new StringBuffer(ObfuscatedHelpers.valueOf(i))), animData);
        }
        return animData;
    }

    /**
     * Loads the frame data from the given bytes, or else from the shared byte cache,
     * filling that cache from the locally stored copy when it has no entry yet.
     */
    private void loadOrFetch(byte[] abyte0) {
        // If bytes were provided directly, use them
        if (abyte0 != null && abyte0.length > 0) {
            // Bytes passed in skip the byte cache and go straight to the frame cache, which may
            // already hold an earlier set for this sheet.
            frameData = loadFramesOf((int)GuardedAccessors.sheetIdOf(this), (Object)abyte0);
            loadTime = FieldAccessHelper.now();
            active = true;
            loaded = true;
            updateAnimationOf(this);
            return;
        }

        // Check global cache
        CachedBytes cached = (CachedBytes)FieldAccess.get(Checks.byteCache(), FieldAccessHelper.asString(FieldAccessHelper.append(new StringBuffer(), GuardedAccessors.sheetIdOf(this))));
        // A missing entry means this sheet has not been asked for since the entry was created or
        // purged.
        if (cached == null) {
            // Try the locally stored copy
            byte[] fromStore = fetchBytes(this);
            // The stored copy is written into a new cache entry so other sprites of the sheet find
            // it without reading the store.
            if (fromStore != null && fromStore.length > 0) {
                cached = new CachedBytes(GuardedAccessors.sheetIdOf(this));
                cached.data = fromStore;
                FieldAccessHelper.put(Checks.byteCache(), FieldAccessHelper.asString(new StringBuffer(ObfuscatedHelpers.valueOf(GuardedAccessors.sheetIdOf(this)))), cached);

                frameData = loadFramesOf((int)GuardedAccessors.sheetIdOf(this), (Object)FieldAccess.dataOf(cached));
                loadTime = FieldAccessHelper.now();
                active = true;
                loaded = true;
                // storedAt is whole seconds; purgeCache multiplies it back to milliseconds when it
                // ages entries.
                cached.storedAt = (int)(Accessors.currentTimeMillis() / 1000L);
                updateAnimationOf(this);
            } else {
                // Nothing stored yet: register an empty entry
                cached = new CachedBytes(GuardedAccessors.sheetIdOf(this));
                FieldAccessHelper.put(Checks.byteCache(), FieldAccessHelper.asString(new StringBuffer(ObfuscatedHelpers.valueOf(GuardedAccessors.sheetIdOf(this)))), cached);
                FieldAccessHelper.getImage(GuardedAccessors.sheetIdOf(this));
                cached.storedAt = (int)(Accessors.currentTimeMillis() / 1000L);
            }
        }

        // Load from cached bytes
        if (cached != null && FieldAccess.dataOf(cached) != null && FieldAccess.dataOf(cached).length > 0) {
            frameData = loadFramesOf((int)GuardedAccessors.sheetIdOf(this), (Object)FieldAccess.dataOf(cached));
            loadTime = FieldAccessHelper.now();
            active = true;
            loaded = true;
            updateAnimationOf(this);
        }
    }

    /**
     * Looks up or creates the frame data for this sheet without source bytes.
     */
    private void loadFromBytes(byte[] abyte0) {
        // With null bytes, loadFrames returns the cached set for this sheet if there is one.
        // Otherwise it constructs a ConfigLoader from null. loaded is set true whatever came back.
        frameData = loadFramesOf((int)GuardedAccessors.sheetIdOf(this), (Object)null);
        loadTime = FieldAccessHelper.now();
        active = true;
        loaded = true;
        updateAnimationOf(this);
    }

    /**
     * Returns a new, empty Image2 right away and sends a request tagged with a fixed byte code and
     * the id; nothing here waits for the reply.
     */
    public static Image2 newImage(int i) { Image2 im = new Image2(); GuardedAccessors.sendRequest(ObfuscatedHelpers.session(), (byte)0x6f, (short)i); return im; }

    /**
     * Draw path for type 4 sprites. It has no pause or menu check, so it draws whenever frame data
     * exists and active is true.
     */
    private void drawFrame(GraphicsPainter g) {
        if (getKind(this) == 1 && !isLoadedOf(this)) {
            loadDataOf(this, null);
        } else {
            try {
                if (getFrameData(this) != null && isActive(this)) {
                    // The frame index picks a code, and the code picks the group whose slots make
                    // up this frame.
                    short frameNo = keyDataOf(getFrameData(this))[getFrameIndex(this)];
                    int partCount = IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo]).length;
                    for (int part = 0; part < partCount; part++) {
                        // Each slot's tile id, written as decimal text, looks up the tile
                        // rectangle; a missing tile or bitmap skips that part instead of throwing.
                        TileCell tile = (TileCell)FieldAccess.get(IoOps.entriesOf(getFrameData(this)), FieldAccessHelper.asString(FieldAccessHelper.append(new StringBuffer(), ObfuscatedHelpers.tileIdOf(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]))));
                        Image2 img = FieldAccessHelper.getImage(GuardedAccessors.sheetIdOf(this));
                        if (tile != null && img != null && Checks.bitmapOf(img) != null) {
                            short srcX = CallGuards.tileX(tile);
                            short srcY = FieldAccessHelper.tileY(tile);
                            short srcW = FieldAccessHelper.tileWidth(tile);
                            short srcH = FieldAccess.tileHeight(tile);
                            int posX = CallGuards.xOf(this);
                            int viewX = getOffsetX(this);
                            short partX = ObfuscatedHelpers.partX(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]);
                            int posY = GuardedAccessors.yOf(this);
                            int viewY = getOffsetY(this);
                            // Destination is the part offset plus position plus view offset. For
                            // example, x 100, offsetX 8 and partX -4 give x 104.
                            FieldAccess.drawRegion(g, img, srcX, srcY, srcW, srcH, 0, partX + (posX + viewX),
                                    GuardedAccessors.partY(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]) + (posY + viewY), 0);
                        }
                    }
                }
            } catch (Exception e1) {
                short[] keys = getKeyData();
                int key = hashOf(FieldAccessHelper.frameErrorKeySeed());
                CallGuards.log(FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(decodeChars(keys, 0x1aaec3 ^ hashOf(CallGuards.frameErrorStartSeed()), 0x1ac99b ^ hashOf(FieldAccess.frameErrorLengthSeed()), 0xd626 ^ key)), FieldAccess.messageOf(e1))));
                // After an error, lazy sprites try to load again on the next draw; others stay
                // blank until something sets active again.
                active = false; loaded = false;
            }
        }
    }

    /**
     * Picks a draw path by kind and type. An unloaded lazy sprite only starts loading and draws
     * nothing this call.
     */
    @Override
    public final void draw(GraphicsPainter g) {
        if (getKind(this) == 1 && !isLoadedOf(this)) {
            loadDataOf(this, null);
        } else if (Checks.typeOf(this) == 3) {
            try {
                if (getFrameData(this) != null && isActive(this)) {
                    short frameNo = keyDataOf(getFrameData(this))[getFrameIndex(this)];
                    int partCount = IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo]).length;
                    for (int part = 0; part < partCount; part++) {
                        TileCell tile = (TileCell)FieldAccess.get(IoOps.entriesOf(getFrameData(this)), FieldAccessHelper.asString(FieldAccessHelper.append(new StringBuffer(), ObfuscatedHelpers.tileIdOf(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]))));
                        Image2 img = FieldAccessHelper.getImage(GuardedAccessors.sheetIdOf(this));
                        if (tile != null && img != null && Checks.bitmapOf(img) != null) {
                            short srcX = CallGuards.tileX(tile);
                            short srcY = FieldAccessHelper.tileY(tile);
                            short srcW = FieldAccessHelper.tileWidth(tile);
                            short srcH = FieldAccess.tileHeight(tile);
                            int posX = CallGuards.xOf(this);
                            int viewX = getOffsetX(this);
                            short partX = ObfuscatedHelpers.partX(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]);
                            int posY = GuardedAccessors.yOf(this);
                            int viewY = getOffsetY(this);
                            FieldAccess.drawRegion(g, img, srcX, srcY, srcW, srcH, 0, partX + (posX + viewX),
                                    GuardedAccessors.partY(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]) + (posY + viewY), 0);
                        }
                    }
                }
            } catch (Exception e1) {
                short[] keys = getKeyData();
                int key = hashOf(ObfuscatedHelpers.paintErrorKeySeed());
                CallGuards.log(FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(decodeText(keys, 0x1ab2aa ^ hashOf(ShortArrayCipherA.paintErrorStartSeed()), 0x1abe67 ^ hashOf(ObfuscatedHelpers.paintErrorLengthSeed()), 0x1ab5ee ^ key)), FieldAccess.messageOf(e1))));
                active = false; loaded = false;
            }
        } else if (Checks.typeOf(this) == 4) {
            drawFrameOf(this, g);
        } else if (!CallGuards.isGamePaused() && isLoadedOf(this) && Accessors.gameState() != FieldAccessHelper.menuState() || Accessors.forceUpdate()) {
            try {
                if (getFrameData(this) != null && isActive(this)) {
                    short frameNo = keyDataOf(getFrameData(this))[getFrameIndex(this)];
                    int partCount = IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo]).length;
                    for (int part = 0; part < partCount; part++) {
                        TileCell tile = (TileCell)FieldAccess.get(IoOps.entriesOf(getFrameData(this)), FieldAccessHelper.asString(FieldAccessHelper.append(new StringBuffer(), ObfuscatedHelpers.tileIdOf(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]))));
                        Image2 img = FieldAccessHelper.getImage(GuardedAccessors.sheetIdOf(this));
                        if (tile != null && img != null && Checks.bitmapOf(img) != null) {
                            short srcX = CallGuards.tileX(tile);
                            short srcY = FieldAccessHelper.tileY(tile);
                            short srcW = FieldAccessHelper.tileWidth(tile);
                            short srcH = FieldAccess.tileHeight(tile);
                            int posX = CallGuards.xOf(this);
                            int viewX = getOffsetX(this);
                            short partX = ObfuscatedHelpers.partX(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]);
                            int posY = GuardedAccessors.yOf(this);
                            int viewY = getOffsetY(this);
                            FieldAccess.drawRegion(g, img, srcX, srcY, srcW, srcH, 0, partX + (posX + viewX),
                                    GuardedAccessors.partY(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]) + (posY + viewY), 0);
                        }
                    }
                }
            } catch (Exception e1) {
                short[] keys = getKeyData();
                int key = hashOf(Accessors.drawErrorKeySeed());
                // The logged message joins decoded text, the sheet id, the exception message and
                // the length of the codes array.
                StringBuffer buffer = FieldAccessHelper.append(new StringBuffer(decodeSalted(keys, 0x1ac57c ^ hashOf(ShortArrayCipherA.drawErrorStartSeed()), 0x1aaf26 ^ hashOf(ObfuscatedHelpers.drawErrorLengthSeed()), 0x1ab15b ^ key)), GuardedAccessors.sheetIdOf(this));
                short[] keys1 = getKeyData();
                int key1 = hashOf(ShortArrayCipherA.drawDetailKeySeed());
                StringBuffer buffer1 = GuardedAccessors.append(GuardedAccessors.append(buffer,
                        decodeString(keys1, 0x1ac250 ^ hashOf(CallGuards.drawDetailStartSeed()), 0x1ac5e6 ^ hashOf(CallGuards.drawDetailLengthSeed()), 0x1ac4f8 ^ key1)),
                        FieldAccess.messageOf(e1));
                short[] keys2 = getKeyData();
                int key2 = hashOf(Accessors.drawTailKeySeed());
                CallGuards.log(FieldAccessHelper.asString(FieldAccessHelper.append(GuardedAccessors.append(buffer1, decodeSalted(keys2, 0x1ab616 ^ hashOf(ObfuscatedHelpers.drawTailStartSeed()), 0x1ab35d ^ hashOf(GuardedAccessors.drawTailLengthSeed()), 0x1aca49 ^ key2)),
                        keyDataOf(getFrameData(this)).length)));
                active = false; loaded = false;
            }
        }
    }

    /**
     * Draws at the caller's point (i, j) instead of the sprite position, and adds each offset
     * twice. For example, i 50, partX 2 and offsetX 3 give 50 + 3 + 2 + 3 = 58. Unlike draw,
     * forceUpdate does not bypass the pause and menu check here.
     */
    public final void drawOffset(GraphicsPainter g, int i, int j) {
        if (getKind(this) == 1 && !isLoadedOf(this)) {
            loadDataOf(this, null);
        } else if (!CallGuards.isGamePaused() && isLoadedOf(this) && Accessors.gameState() != FieldAccessHelper.menuState()) {
            try {
                if (getFrameData(this) != null && isActive(this)) {
                    short frameNo = keyDataOf(getFrameData(this))[getFrameIndex(this)];
                    int partCount = IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo]).length;
                    for (int part = 0; part < partCount; part++) {
                        TileCell tile = (TileCell)FieldAccess.get(IoOps.entriesOf(getFrameData(this)), FieldAccessHelper.asString(FieldAccessHelper.append(new StringBuffer(), ObfuscatedHelpers.tileIdOf(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]))));
                        Image2 img = FieldAccessHelper.getImage(GuardedAccessors.sheetIdOf(this));
                        if (tile != null && img != null && Checks.bitmapOf(img) != null) {
                            short srcX = CallGuards.tileX(tile);
                            short srcY = FieldAccessHelper.tileY(tile);
                            short srcW = FieldAccessHelper.tileWidth(tile);
                            short srcH = FieldAccess.tileHeight(tile);
                            int viewX = getOffsetX(this);
                            short partX = ObfuscatedHelpers.partX(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]);
                            int dx = getOffsetX(this);
                            int viewY = getOffsetY(this);
                            short partY = GuardedAccessors.partY(IoOps.slotsOf(DataOps.groupsOf(getFrameData(this))[frameNo])[part]);
                            FieldAccess.drawRegion(g, img, srcX, srcY, srcW, srcH, 0, dx + (viewX + i + partX),
                                    getOffsetY(this) + (viewY + j + partY), 0);
                        }
                    }
                }
            } catch (Exception e1) {
                short[] keys = getKeyData();
                int key = hashOf(ShortArrayCipherA.offsetErrorKeySeed());
                StringBuffer buffer = FieldAccessHelper.append(new StringBuffer(decodeSalted(keys, 0x1abef4 ^ hashOf(ObfuscatedHelpers.offsetErrorStartSeed()), 0x1ab6b7 ^ hashOf(FieldAccessHelper.offsetErrorLengthSeed()), 0x1aa80c ^ key)), GuardedAccessors.sheetIdOf(this));
                short[] keys1 = getKeyData();
                int key1 = hashOf(CallGuards.offsetDetailKeySeed());
                CallGuards.log(FieldAccessHelper.asString(GuardedAccessors.append(GuardedAccessors.append(buffer,
                        decodeText(keys1, 0x1aba0c ^ hashOf(FieldAccess.offsetDetailStartSeed()), 0x1ab33f ^ hashOf(Checks.offsetDetailLengthSeed()), 0x1abe78 ^ key1)),
                        FieldAccess.messageOf(e1))));
                active = false; loaded = false;
            }
        }
    }

    /**
     * True while seed is still ahead of the current time and mode is 1. For example, seed = now +
     * 500 stays true for 500 ms.
     */
    public final boolean isPlaying() {
        return getSeed(this) - Accessors.currentTimeMillis() > 0L && getMode(this) == 1;
    }

    /**
     * Same deadline test as isPlaying, but for mode 2.
     */
    public final boolean isLooping() {
        return getSeed(this) - Accessors.currentTimeMillis() > 0L && getMode(this) == 2;
    }

    /**
     * Stored in the inherited speed field as a short, so values outside the short range wrap.
     */
    public final void setScale(int scale) {
        speed = (short)scale;
    }

    // app marks it @Override, but the build's Entity2 has no advanceFrame and every caller casts
    // to AnimatedSprite.
    public final void advanceFrame() {
        // An unloaded lazy sprite keeps its frame until a draw has finished loading it.
        if (getKind(this) == 1 && !isLoadedOf(this)) return;
        try {
            // Type 3 advances regardless of pause. With four codes, the index goes to 1, then 2;
            // reaching 3 resets it to 0 and sets finished in the same call. The return also skips
            // the per-animation step below.
            if (Checks.typeOf(this) == 3) {
                frameIndex = getFrameIndex(this) + 1;
                if (getFrameIndex(this) >= keyDataOf(getFrameData(this)).length - 1) {
                    frameIndex = 0;
                    finished = true;
                }
                return;
            }
            // The pause and menu check returns before the per-animation step unless forceUpdate is
            // set.
            if ((CallGuards.isGamePaused() || !isLoadedOf(this) || Accessors.gameState() == FieldAccessHelper.menuState()) && !Accessors.forceUpdate()) {
                return;
            }
            if (Checks.typeOf(this) == 2 && getSeed(this) - Accessors.currentTimeMillis() < 0L) {
                finished = true;
            }
            // Sheet 51 advances to the last code and stays there instead of using the cellWidth
            // rule.
            if (GuardedAccessors.sheetIdOf(this) == 51) {
                frameIndex = getFrameIndex(this) + 1;
                if (getFrameIndex(this) >= keyDataOf(getFrameData(this)).length - 1) {
                    frameIndex = keyDataOf(getFrameData(this)).length - 1;
                }
            } else if (getFrameIndex(this) >= keyDataOf(getFrameData(this)).length - 1) {
                switch (getCellWidth(this)) {
                    case 0:
                        // Mode 0 hides the sprite for each call at the end until the counter
                        // reaches cellHeight. With cellHeight 3, the first two calls hide it, and
                        // the third resets the counter, shows it and restarts.
                        frameCounter = getFrameCounter(this) + 1;
                        active = false;
                        if (getFrameCounter(this) >= getCellHeight(this)) {
                            frameCounter = 0;
                            active = true;
                            frameIndex = 0;
                        }
                        break;
                    case 1:
                        // Mode 1 loops at once.
                        frameIndex = 0;
                        break;
                    case 2:
                        // Mode 2 hides the sprite until, on a tick divisible by 5, more than
                        // cellHeight whole seconds have passed since loadTime. With cellHeight 2,
                        // that needs at least 3000 ms because of the integer division.
                        active = false;
                        if (ObfuscatedHelpers.tick() % 5 == 0 && (FieldAccessHelper.now() - getLoadTime(this)) / 1000L > getCellHeight(this)) {
                            loadTime = FieldAccessHelper.now();
                            frameIndex = 0;
                            active = true;
                        }
                        break;
                    case 3:
                        // Mode 3 restarts on a random hit and uses up one repeat. Without a hit it
                        // stays on this frame and tries again next call.
                        if (getRepeats(this) > 0 && CallGuards.random(getCellHeight(this)) == 0) {
                            repeats = (short)(getRepeats(this) - 1);
                            frameIndex = 0;
                            break;
                        }
                        // With no repeats left the sprite finishes and unloads. A lazy sprite then
                        // starts loading again on its next draw.
                        if (getRepeats(this) <= 0) {
                            finished = true;
                            active = false;
                            loaded = false;
                        }
                        break;
                    case 4:
                        // Mode 4 restarts on a random hit with no limit.
                        if (CallGuards.random(getCellHeight(this)) == 0) {
                            frameIndex = 0;
                            if (getAnimId(this) >= 0 && CallGuards.random(getAnimSpeed(this)) == 0 && Checks.isVisible(this)) {}
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Before the last code, the index just moves forward by one.
                frameIndex = getFrameIndex(this) + 1;
            }
        } catch (Exception e) {
            short[] keys = getKeyData();
            int key = hashOf(Checks.advanceErrorKeySeed());
            CallGuards.log(FieldAccessHelper.asString(GuardedAccessors.append(FieldAccessHelper.append(new StringBuffer(decodeText(keys, 0x1ac522 ^ hashOf(CallGuards.advanceErrorStartSeed()), 0x1ac5e6 ^ hashOf(FieldAccess.advanceErrorLengthSeed()), 0x1ac6f7 ^ key)), GuardedAccessors.sheetIdOf(this)), FieldAccess.messageOf(e))));
            // Errors disable the sprite, then control falls through to the per-animation step.
            active = false; loaded = false;
        }
        // The per-animation step runs only when the frame step did not return early.
        if (getAnimId(this) == 48) {
            if (CallGuards.random(getAnimSpeed(this)) == 0 && Checks.isVisible(this)) {}
        } else if (getAnimId(this) == 49) {
            if (getFrameIndex(this) != 35 && getFrameIndex(this) != 43) {
                if (getFrameIndex(this) == 125 && Checks.isVisible(this)) {}
            } else if (Checks.isVisible(this)) {}
        } else if (getAnimId(this) == 52) {
            if (getFrameIndex(this) == 50 && Checks.isVisible(this)) {}
        } else if (getAnimId(this) == 54) {
            // The stamp checks compare tenths of a second: greater than 48 means at least 4900 ms
            // since the last stamp. The stamps are static, so every sprite with the same effect id
            // shares one throttle.
            if (getFrameIndex(this) % 5 == 0 && Checks.isVisible(this) && (FieldAccessHelper.now() - getStampD()) / 100L > 48L) stampD = FieldAccessHelper.now();
        } else if (getAnimId(this) == 53) {
            // Effect 53 also requires the current map to equal the player's map.
            if (getFrameIndex(this) % 5 == 0 && Checks.isVisible(this) && (FieldAccessHelper.now() - getStampB()) / 100L > 68L && com.oblano.CoreAccess.currentMap() == ObfuscatedHelpers.playerMap()) stampB = FieldAccessHelper.now();
        } else if (getAnimId(this) == 55) {
            if (getFrameIndex(this) % 5 == 0 && Checks.isVisible(this) && (FieldAccessHelper.now() - getStampC()) / 100L > 28L) stampC = FieldAccessHelper.now();
        } else if (getAnimId(this) == 50) {
            if (getFrameIndex(this) == 30 && Checks.isVisible(this)) {}
        } else if (getAnimId(this) == 56 && getFrameIndex(this) % 5 == 0 && Checks.isVisible(this) && (FieldAccessHelper.now() - getStampA()) / 100L > 48L) {
            stampA = FieldAccessHelper.now();
        }
    }

    /**
     * Resource name is decoded text followed by the sheet id. The record is an int length and then
     * that many bytes, so a negative length throws here. Exceptions are swallowed, and a missing
     * resource returns null.
     */
    private byte[] readBytes() {
        byte[] data = null;
        try {
            short[] keys = getKeyData();
            int key = hashOf(FieldAccess.storeKeySeed());
            StringBuffer _sb = new StringBuffer(decodeChars(keys, 0x1aaec5 ^ hashOf(Accessors.storeStartSeed()), 0xdcaa ^ hashOf(FieldAccessHelper.storeLengthSeed()), 0x1ac3de ^ key));
            byte[] stored = Accessors.readResource(FieldAccessHelper.asString(FieldAccessHelper.append(_sb, GuardedAccessors.sheetIdOf(this))));
            if (stored != null) {
                ByteArrayInputStream bi = new ByteArrayInputStream(stored);
                DataInputStream di = new DataInputStream(bi);
                byte[] abyte1 = new byte[Accessors.readInt(di)];
                data = abyte1;
                Checks.readFully(di, abyte1);
                ShortArrayCipherA.close(di);
            }
        } catch (Exception e) {}
        return data;
    }

    /**
     * Maps sheet ids to an effect id and a random bound; unlisted ids keep their earlier values,
     * -1 from construction. Sheet 29 gets effect 47, which no branch of advanceFrame's
     * per-animation step checks.
     */
    private void updateAnimation() {
        switch (GuardedAccessors.sheetIdOf(this)) {
            case 0: case 15: case 17: case 18: case 30: case 32:
                animId = 53;
                animSpeed = 2;
                break;
            case 6:
                animId = 50;
                animSpeed = 2;
                break;
            case 7:
                animId = 48;
                animSpeed = 200;
                break;
            case 9: case 12:
                animId = 52;
                animSpeed = 2;
                break;
            case 11:
                animId = 49;
                animSpeed = 2;
                break;
            case 19: case 20: case 31:
                animId = 55;
                animSpeed = 2;
                break;
            case 22:
                animId = 56;
                animSpeed = 2;
                break;
            case 28:
                animId = 54;
                animSpeed = 2;
                break;
            case 29:
                animId = 47;
                animSpeed = 3;
                break;
        }
    }

    /**
     * For example, an entry stored at second 1000 is removed once now() reaches 1061000 ms,
     * because the age divided by 1000 must be more than 60.
     */
    public static void purgeCache() {
        // Keys come from a snapshot of the cache while removals go to the live cache. An entry is
        // dropped when now() minus its time, scaled from seconds to milliseconds, exceeds 60
        // after dividing by 1000.
        for (Enumeration enumeration = FieldAccess.keysOf(Accessors.snapshot(Checks.byteCache())); Accessors.hasMore(enumeration);) {
            String s = (String)FieldAccess.nextElement(enumeration);
            CachedBytes data = (CachedBytes)FieldAccess.get(Checks.byteCache(), s);
            long l1 = FieldAccessHelper.now() - ShortArrayCipherA.timeOf(data) * 1000L;
            if (l1 / 1000L > 60L) {
                FieldAccessHelper.remove(Checks.byteCache(), s);
            }
        }
    }

    /**
     * Resets the shared statics: keyData becomes null, so decodes that use it have no table until
     * cinitclone runs again. Zeroed stamps let each throttled effect fire on its next chance.
     */
    public static void clears() {
        stampA = 0L;
        cache = null;
        keyData = null;
        stampB = 0L;
        stampC = 0L;
        stampD = 0L;
        forceUpdate = false;
    }

    // Encoded string table read through the decode helpers
    private static short[] keyData;
    /**
     * Last effect times from FieldAccessHelper.now(): stampB is used by effect 53, stampC by 55,
     * stampD by 54 and stampA by 56.
     */
    private static long stampB;
    private static long stampC;
    private static long stampD;
    private static long stampA;
    // Sprites keep animating in the menu state while this is set (Accessors.forceUpdate); nothing
    // sets it in the build yet.
    public static boolean forceUpdate;

    static {
        Static.regClass(16);
        // Runs when the class loads, so the string table and the caches exist before any
        // constructor decodes or caches.
        cinitclone();
    }

    /**
     * Fills the encoded table that the decode helpers index by start and length, zeroes the
     * stamps, and creates a new cache table. It can be called again after clears to restore them.
     */
    public static void cinitclone() {
        keyData = new short[]{1732, 2735, 2750, 2742, 2737, 2731, 2815, 2746, 2745, 2745, 2750, 2730, 2731, 2736, 2815, 2737, 2730, 2739, 2739, 2815, 2742, 2738, 2744, 2798, 2789, 2815, 2716, 2713, 2700, 2713, 2727, 2717, 2718, 2718, 1691, 1674, 1666, 1669, 1695, 1739, 1678, 1677, 1677, 1674, 1694, 1695, 1668, 1739, 1669, 1694, 1671, 1671, 1739, 1666, 1670, 1676, 1754, 1745, 1739, 3296, 3313, 3321, 3326, 3300, 3248, 3317, 3318, 3318, 3313, 3301, 3300, 3327, 3248, 3326, 3301, 3324, 3324, 3248, 3321, 3325, 3319, 3233, 3242, 3248, 3126, 2979, 892, 877, 869, 866, 888, 812, 873, 874, 874, 877, 889, 888, 867, 812, 866, 889, 864, 864, 812, 869, 865, 875, 812, 1158, 881, 882, 882, 809};
        stampB = 0L; stampC = 0L; stampD = 0L; stampA = 0L;
        forceUpdate = false;
        cache = new Hashtable();
    }

    /**
     * Each wrapper from here on checks one guard value and falls back to 0, false or null when the
     * check fails. The tests differ (negative, at most zero, positive, at least zero), so each one
     * must be kept as written.
     */
    public static int hashOf(Object obj) { if (FlowState.guard() <= 0) return Accessors.hash(obj); return 0; }

    public static long getStampD() { if (CallGuards.guard() > 0) return AnimatedSprite.stampD; return 0L; }

    public static int getFrameCounter(Object o) { if (FlowState.guard() < 0) return ((AnimatedSprite)o).frameCounter; return 0; }

    /**
     * A null result leaves frameData null, and every draw path then skips the sprite.
     */
    public static ConfigLoader loadFramesOf(int i, Object bytes) { if (Checks.guard() <= 0) return AnimatedSprite.loadFrames(i, (byte[])bytes); return null; }

    public static void updateAnimationOf(Object o) { if (Checks.guard() <= 0) ((AnimatedSprite)o).updateAnimation(); }

    public static int getAnimId(Object o) { if (Checks.guard() < 0) return ((AnimatedSprite)o).animId; return 0; }

    public static byte[] fetchBytes(Object o) { if (CallGuards.guard() > 0) return ((AnimatedSprite)o).readBytes(); return null; }

    public static int getOffsetX(Object o) { if (CallGuards.guard() > 0) return ((AnimatedSprite)o).offsetX; return 0; }

    /**
     * Needs a strictly negative guard, while loadDataOf accepts zero as well.
     */
    public static void loadFromBytesOf(Object o, Object bytes) { if (FieldAccessHelper.guard() < 0) ((AnimatedSprite)o).loadFromBytes((byte[])bytes); }

    public static void loadDataOf(Object o, Object bytes) { if (Checks.guard() <= 0) ((AnimatedSprite)o).loadOrFetch((byte[])bytes); }

    public static long getStampA() { if (ObfuscatedHelpers.guard() <= 0) return AnimatedSprite.stampA; return 0L; }

    public static long getStampB() { if (FlowState.guard() <= 0) return AnimatedSprite.stampB; return 0L; }

    public static long getStampC() { if (FieldAccessHelper.guard() <= 0) return AnimatedSprite.stampC; return 0L; }

    public static long getLoadTime(Object o) { if (CallGuards.guard() > 0) return ((AnimatedSprite)o).loadTime; return 0L; }

    /**
     * A false result keeps lazy sprites retrying their load in draw.
     */
    public static boolean isLoadedOf(Object o) { if (CallGuards.guard() >= 0) return ((AnimatedSprite)o).loaded; return false; }

    public static long getSeed(Object o) { if (ObfuscatedHelpers.guard() < 0) return ((AnimatedSprite)o).seed; return 0L; }

    public static ConfigLoader getFrameData(Object o) { if (Accessors.guard() > 0) return ((AnimatedSprite)o).frameData; return null; }

    public static int getCellWidth(Object o) { if (FlowState.guard() <= 0) return ((AnimatedSprite)o).cellWidth; return 0; }

    public static int getFrameIndex(Object o) { if (FieldAccess.guard() >= 0) return ((AnimatedSprite)o).frameIndex; return 0; }

    public static short getRepeats(Object o) { if (Checks.guard() < 0) return ((AnimatedSprite)o).repeats; return 0; }

    public static byte getKind(Object o) { if (Checks.guard() < 0) return ((AnimatedSprite)o).kind; return 0; }

    /**
     * Reads the codes array of a frame set; its length bounds frameIndex in advanceFrame.
     */
    public static short[] keyDataOf(Object o) { if (Checks.guard() <= 0) return ((ConfigLoader)o).codes; return null; }

    public static boolean isActive(Object o) { if (ObfuscatedHelpers.guard() < 0) return ((AnimatedSprite)o).active; return false; }

    public static int getCellHeight(Object o) { if (ObfuscatedHelpers.guard() <= 0) return ((AnimatedSprite)o).cellHeight; return 0; }

    public static int getAnimSpeed(Object o) { if (FieldAccess.guard() >= 0) return ((AnimatedSprite)o).animSpeed; return 0; }

    public static int getOffsetY(Object o) { if (Accessors.guard() >= 0) return ((AnimatedSprite)o).offsetY; return 0; }

    public static String decodeSalted(Object obj, int start, int length, int key) { if (Accessors.guard() > 0) return ObfuscatedHelpers.decode((short[])obj, start, length, key); return null; }

    public static byte getMode(Object o) { if (FlowState.guard() < 0) return ((AnimatedSprite)o).mode; return 0; }

    public static String decodeChars(Object obj, int start, int length, int key) { if (FlowState.guard() <= 0) return Accessors.decode((short[])obj, start, length, key); return null; }

    /**
     * Returns the shared encoded table, which is null after clears until cinitclone runs.
     */
    public static short[] getKeyData() { if (FieldAccessHelper.guard() <= 0) return AnimatedSprite.keyData; return null; }

    /**
     * Forwards type 4 drawing to drawFrame when the guard is at most zero.
     */
    public static void drawFrameOf(Object o, Object g) { if (Checks.guard() <= 0) ((AnimatedSprite)o).drawFrame((GraphicsPainter)g); }

    public static String decodeString(Object obj, int start, int length, int key) { if (FlowState.guard() <= 0) return FieldAccessHelper.decode((short[])obj, start, length, key); return null; }

    /**
     * Decoding here uses Checks.decode, while decodeChars, decodeString and decodeSalted forward
     * to other helpers with the same arguments.
     */
    public static String decodeText(Object obj, int start, int length, int key) { if (Accessors.guard() >= 0) return Checks.decode((short[])obj, start, length, key); return null; }

}
