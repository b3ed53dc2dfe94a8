/*
 * Holds one tile set's parsed cell data and draws its frames from the image of a shared tile set.
 * Bytes reach loadCells either directly or from a static cache record keyed by the tile set id; a
 * missing record is stored empty and the tile set is requested, and purgeExpiredCache later drops
 * stale records. Each draw method picks a frame, walks one of its two part lists, clamps each
 * cell's source rectangle to the image and hands it to drawRegion, optionally mirrored.
 * updateAnimation steps through frameIndices to set the frame that drawCells and drawCellsFlipped
 * use. Field reads go through static accessors that fall back to a default when their guard check
 * fails.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import com.lorranix.FieldAccessor;
import game.com.oblano.MetricAccessors;
import com.lorranix.StaticAccessors;

/**
 * Drawing and animation only proceed once ready is true, which loadCells sets after a complete
 * parse; every public draw method and updateAnimation check it through isLoaded on each call.
 */
public final class TileLayer {
    /**
     * Created together with keyTable in cinitclone and set back to null by clears; being static,
     * one instance serves every layer.
     */
    public static Cache sharedCache;

    /* Current frame index */
    private byte currentFrame;

    /* Horizontal draw offset */
    private int columns;

    /* Vertical draw offset */
    private int rows;

    /* Layer type code */
    private byte mode;

    /* Cell data and frame tracking */
    private TileCell[] cells;
    /**
     * Four byte banks, each a one-byte array until loadCells replaces slots 0, 1 and 3 with arrays
     * sized by their count bytes; slot 2 keeps its one-byte placeholder.
     */
    private byte[][] frameBanks = new byte[][]{new byte[1], new byte[1], new byte[1], new byte[1]};
    /**
     * Sequence of frame numbers that updateAnimation walks; its length comes from an unsigned
     * byte, so it holds at most 255 entries, and each entry is a short narrowed to a byte.
     */
    private byte[] frameIndices;

    /* Set once the cell data has been parsed */
    private boolean ready;

    /* Tile set id */
    int tileSetId = 0;

    /* Encoded message data */
    private static short[] keyTable;

    /* Pause in seconds before the animation starts again */
    private byte randomSeed;

    /* Frame counter for animation */
    private byte frameCounter;

    /* Set by the constructor that takes a deadline */
    public boolean looping;

    /**
     * Each layer gets its own empty list when it is constructed.
     */
    public ItemList tileBuffer = new ItemList();

    public int timeoutSeconds = 112;

    /**
     * Set only by the constructor with an origin; the int is narrowed to short, so 40000 would be
     * stored as -25536.
     */
    public short originX;

    /**
     * Same narrowing as originX, applied to the vertical value.
     */
    public short originY;

    /* Animation timing */
    private long lastTick;
    /**
     * Deadline compared against FieldAccessor.currentTimeMillis() in updateAnimation; only the
     * six-argument constructor sets it, otherwise it stays 0.
     */
    private long nextTick;

    /* Animation completion flag */
    public boolean animationDone;

    /**
     * Set true only by the constructor with an origin; it is a separate flag from isLoaded, which
     * reports ready and may start a load.
     */
    public boolean loaded;

    public long startTime;

    /* Constructor with single tile set ID */
    public TileLayer(int tileSetId) {
        // Stores only the id; the cell data is requested later, when isLoaded calls prepare, which
        // hands null to Settings.writeBytes.
        this.tileSetId = tileSetId;
    }

    /* Constructor with an origin; cell data comes from the cache */
    public TileLayer(short tileSetId, int originX, int originY, byte[] data) {
        this.tileSetId = tileSetId;
        this.originX = (short) originX;
        this.originY = (short) originY;
        // Passes null rather than the data argument, so the bytes for this layer have to come from
        // the cache entry for tileSetId; loaded is set only after that call returns.
        Settings.writeBytes(this, (byte[]) null);
        this.loaded = true;
    }

    /* Constructor with tile set data and draw offsets */
    public TileLayer(byte[] data, short tileSetId, int cols, int rows) {
        this.tileSetId = tileSetId;
        // columns and rows are added to the x and y of every part drawn, so they shift the whole
        // layer on screen.
        this.columns = cols;
        this.rows = rows;
        Settings.writeBytes(this, data);
    }

    /* Constructor with a deadline and a layer type */
    public TileLayer(byte[] data, short tileSetId, int cols, int rows, long tick, byte animMode) {
        // Only this constructor sets mode, nextTick and looping; all fields are assigned before
        // writeBytes runs.
        this.tileSetId = tileSetId;
        this.columns = cols;
        this.rows = rows;
        this.mode = (byte) animMode;
        // Once this deadline passes, updateAnimation marks the animation done whenever its timed
        // check holds.
        this.nextTick = tick;
        this.looping = true;
        Settings.writeBytes(this, data);
    }

    /* Clear old cache records */
    public static void purgeExpiredCache() {
        // Walks each key in the handler's hashtable, fetches its record and removes it when its
        // timestamp is too old; loadCells refreshes the timestamp of any record it reads from, so
        // records still in use stay.
        Enumeration keys = StaticAccessors.keysOf(FieldAccessor.getHashtable(FieldAccessor.getHandler()));
        while (FieldAccessor.hasMoreElements(keys)) {
            // Keys are cast to String, matching the keys loadCells builds from the tile set id.
            String key = (String) StaticAccessors.nextElement(keys);
            CacheRecord record = (CacheRecord) StaticAccessors.lookup(FieldAccessor.getHandler(), key);
            // Integer division: a difference of 60999 gives 60 and the record stays, while 61000
            // gives 61 and it is removed.
            if ((ValueGate.now() - ValueGate.getTimestamp(record)) / 1000L > 60L) {
                ValueGate.remove(FieldAccessor.getHandler(), key);
            }
        }
    }

    /* Loads the cell data if it is not ready yet */
    private boolean prepare() {
        // Returns the ready flag; when not ready it asks Settings.writeBytes to load from the
        // cache and still returns false, so the call that starts a load never draws and a later
        // call sees the result.
        boolean ready;
        if (isReady(this)) {
            ready = true;
        } else {
            Settings.writeBytes(this, (byte[]) null);
            ready = false;
        }
        return ready;
    }

    /* Draw cells to screen */
    public final void drawCells(Graphics g, int x, int y) {
        // isLoaded may start the load as a side effect, so the first call on an unloaded layer
        // draws nothing.
        if (isLoaded(this)) {
            // Only the upper bound is tested against the number of parsed frames; with no frames
            // the size is 0 and nothing is drawn.
            if (getCurrentFrame(this) < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
                TileRow itemListArr = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), getCurrentFrame(this));
                try {
                    // Uses the primary part list of the current frame, while drawCellsFlipped uses
                    // the secondary list of the same frame.
                    ItemList itemList = ValueGate.getPrimaryParts(itemListArr);
                    for (int k = 0; k < MetricAccessors.size(itemList); k++) {
                        CellEntry cellEntry = (CellEntry) StaticAccessors.elementAt(itemList, k);
                        // The entry's cell index selects a cell rectangle; an index past the end
                        // of the cell table throws inside the try, which ends drawing of the rest
                        // of this frame.
                        TileCell tileCell = getCells(this)[MetricAccessors.getCellIndex(cellEntry)];
                        // Looked up again for every part; when the tile set or its region image is
                        // not available yet, the part is skipped without error.
                        TileSetInfo tileSetInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                        if (tileSetInfo != null && Settings.getRegionRef(tileSetInfo) != null) {
                            short x_axis = ValueGuards.getOffsetX(cellEntry);
                            short width = MetricAccessors.getWidth(tileCell);
                            short height = FieldAccessor.getHeight(tileCell);
                            short srcX = ValueGuards.getSrcX(tileCell);
                            short srcY = StaticAccessors.getSrcY(tileCell);
                            int x_imgWidth = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileSetInfo)));
                            int y_imgHeight = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileSetInfo)));
                            short x_src = srcX;
                            // A source x beyond the image width is reset to 0; one exactly equal
                            // to the width is kept and yields a zero width below.
                            if (srcX > x_imgWidth) {
                                x_src = 0;
                            }
                            short y_src = srcY;
                            if (srcY > y_imgHeight) {
                                y_src = 0;
                            }
                            int clippedWidth = width;
                            // Example: image width 64, srcX 56 and cell width 16 give 72 > 64, so
                            // only 8 pixels are drawn; srcX 70 is first reset to 0, so all 16 are
                            // drawn.
                            if (x_src + width > x_imgWidth) {
                                clippedWidth = x_imgWidth - x_src;
                            }
                            int clippedHeight = height;
                            // Same clamp vertically, against the image height.
                            if (y_src + height > y_imgHeight) {
                                clippedHeight = y_imgHeight - y_src;
                            }
                            // A flip flag of 1 on the entry becomes transform argument 2; any
                            // other flag becomes 0.
                            int flip = ValueGate.getFlip(cellEntry) == 1 ? 2 : 0;
                            ImageUtil img = Settings.getRegionRef(tileSetInfo);
                            // Screen x sums the part offset, the caller's x and the columns field:
                            // offset 5, x 100 and columns 3 give 108.
                            int tileX = x_axis + x + getColumns(this);
                            // The vertical offset comes from the entry's short value, plus the
                            // caller's y and the rows field.
                            int tileY = Settings.getShortValue(cellEntry) + y + getRows(this);
                            // Arguments are the image, the clamped source rectangle, the
                            // transform, the destination point and a final 0.
                            StaticAccessors.drawRegion(g, img, x_src, y_src, clippedWidth, clippedHeight, flip, tileX, tileY, 0);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while drawing goes to ValueGate.handleError; parts after the
                    // failing one are not drawn in this call.
                    ValueGate.handleError(e);
                }
            }
        }
    }

    /* Draw cells at specific frame */
    public final void drawCellsAt(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            // The frame is fetched before the try, so only failures inside the part loop reach
            // handleError.
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueAccessors.getSecondaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int offsetX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int clipX = srcX > imgW ? 0 : srcX;
                        int clipY = srcY > imgH ? 0 : srcY;
                        // Width is clamped from the already clamped clipX, so srcX 70 on a 64-wide
                        // image becomes clipX 0 and keeps the full cell width.
                        int clipW = clipX + w > imgW ? imgW - clipX : w;
                        int clipH = clipY + h > imgH ? imgH - clipY : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                // Mirroring toggles the transform between 0 and 2 and reflects the
                                // part: offset 4 with clipW 10 becomes -14, so the part spans -14
                                // to -4 instead of 4 to 14.
                                flipBase = flipBase == 2 ? 0 : 2;
                                offsetX = -(offsetX + clipW);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        // The reflected offset still gets xOffset and columns added, so the mirror
                        // axis lies at xOffset plus columns.
                        int posX = offsetX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, clipX, clipY, clipW, clipH, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Parses the layer format: a cell count, five unsigned bytes per cell, a frame count, per
     * frame a part count and its parts, then frame indices, one skipped byte and three banks. With
     * null or empty bytes it falls back to the cache record for the tile set id. ready is set only
     * after the whole stream is read; an exception leaves it false.
     */
    public final void loadCells(byte[] data) {
        try {
            if (data == null || data.length == 0) {
                // The cache key is the string built from the tile set id, so every layer of that
                // tile set shares one record.
                CacheRecord c = (CacheRecord) StaticAccessors.lookup(FieldAccessor.getHandler(), ValueGate.bufferToString(ValueGate.appendInt(new StringBuffer(), getTileSetId(this))));
                // A record holding data supplies the bytes, and its timestamp is refreshed so
                // purgeExpiredCache keeps it.
                if (!(c == null || FieldAccessor.getData(c) == null)) {
                    data = FieldAccessor.getData(c);
                    c.timestamp = ValueGate.now();
                }
                // With no record, an empty one is stored before the tile set is requested; a
                // record already present with null data does neither, so repeated calls while
                // waiting do not send a second request.
                if (c == null) {
                    c = new CacheRecord();
                    ValueGate.store(FieldAccessor.getHandler(), ValueGate.bufferToString(ValueGate.appendInt(new StringBuffer(), getTileSetId(this))), c);
                    ValueGuards.requestTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    c.timestamp = ValueGate.now();
                }
            }
            // When the cache gave nothing, no parsing happens and ready stays false, so prepare
            // tries again on the next draw.
            if (data != null) {
                if (data.length > 0) {
                    DataInputStream is = new DataInputStream(new ByteArrayInputStream(data));
                    // Counts are signed bytes: a count byte of 0x80 reads as -128, the array
                    // allocation throws, and the exception lands in the catch.
                    byte nbModes = ValueAccessors.readByte(is);
                    this.cells = new TileCell[nbModes];
                    for (int i2 = 0; i2 < nbModes; i2++) {
                        // Each cell takes five unsigned bytes, in stream order, as its constructor
                        // arguments.
                        getCells(this)[i2] = new TileCell(ValueAccessors2.readUnsignedByteFrom(is), ValueAccessors2.readUnsignedByteFrom(is), ValueAccessors2.readUnsignedByteFrom(is), ValueAccessors2.readUnsignedByteFrom(is), ValueAccessors2.readUnsignedByteFrom(is));
                    }
                    // Frames are appended to the existing frame list; a second full parse on the
                    // same layer adds to the earlier frames instead of replacing them.
                    short nbFrames = FieldAccessor.readShortFrom(is);
                    // A negative frame count read from the short adds no frames.
                    for (int i3 = 0; i3 < nbFrames; i3++) {
                        // A negative part count simply yields a frame with no parts.
                        byte nbParts = ValueAccessors.readByte(is);
                        ItemList leftParts = new ItemList();
                        ItemList rightParts = new ItemList();
                        for (int i4 = 0; i4 < nbParts; i4++) {
                            // A part is two shorts and a byte for the constructor, followed by a
                            // flags byte and a group byte.
                            CellEntry part = new CellEntry(FieldAccessor.readShortFrom(is), FieldAccessor.readShortFrom(is), ValueAccessors.readByte(is));
                            part.flags = ValueAccessors.readByte(is);
                            part.group = ValueAccessors.readByte(is);
                            // Side 0 goes to the first list passed to TileRow, any other side to
                            // the second.
                            if (StaticAccessors.getSide(part) == 0) {
                                ValueAccessors.add(leftParts, part);
                            } else {
                                ValueAccessors.add(rightParts, part);
                            }
                        }
                        ValueAccessors.add(StaticAccessors.getFrameList(this), new TileRow(leftParts, rightParts));
                    }
                    // The count is an unsigned byte from 0 to 255, but each index is read as a
                    // short and narrowed, so a stored 300 becomes 44.
                    short nbIndices = (short) ValueAccessors2.readUnsignedByteFrom(is);
                    this.frameIndices = new byte[nbIndices];
                    for (int i5 = 0; i5 < nbIndices; i5++) {
                        getFrameIndices(this)[i5] = (byte) FieldAccessor.readShortFrom(is);
                    }
                    // This byte is read and not used
                    ValueAccessors.readByte(is);
                    // Each of the three banks starts with a signed count byte followed by that
                    // many bytes.
                    byte uvCount = ValueAccessors.readByte(is);
                    getFrameBanks(this)[0] = new byte[uvCount];
                    for (int i = 0; i < uvCount; i++) {
                        getFrameBanks(this)[0][i] = ValueAccessors.readByte(is);
                    }
                    byte vertCount = ValueAccessors.readByte(is);
                    getFrameBanks(this)[1] = new byte[vertCount];
                    for (int i = 0; i < vertCount; i++) {
                        getFrameBanks(this)[1][i] = ValueAccessors.readByte(is);
                    }
                    byte posCount = ValueAccessors.readByte(is);
                    // The third bank goes into slot 3; slot 2 is never filled from the stream.
                    getFrameBanks(this)[3] = new byte[posCount];
                    for (int i = 0; i < posCount; i++) {
                        getFrameBanks(this)[3][i] = ValueAccessors.readByte(is);
                    }
                    // Set last, so drawing and animation only see a layer whose tables were all
                    // read.
                    this.ready = true;
                }
            }
        } catch (Exception ae) {
            ValueGate.handleError(ae);
        }
    }

    /**
     * Mode comes only from the six-argument constructor; the other constructors leave it 0, so
     * isFirstMode, isSecondMode and isSpecialMode all return false for those layers.
     */
    public final boolean isFirstMode() {
        return getMode(this) == 1;
    }

    /**
     * Draws the secondary parts of the current frame with each part's own flip flag; there is no
     * customFlags argument, so no further mirroring is applied.
     */
    public final void drawCellsFlipped(Graphics g, int xOffset, int yOffset) {
        if (isLoaded(this)) {
            if (getCurrentFrame(this) < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
                TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), getCurrentFrame(this));
                try {
                    ItemList tiles = ValueAccessors.getSecondaryParts(tileRow);
                    for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                        CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                        TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                        TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                        if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                            short offsetX = ValueGuards.getOffsetX(cell);
                            short w = MetricAccessors.getWidth(tile);
                            short h = FieldAccessor.getHeight(tile);
                            short srcX = ValueGuards.getSrcX(tile);
                            short srcY = StaticAccessors.getSrcY(tile);
                            int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                            int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                            int clipX = srcX > imgW ? 0 : srcX;
                            int clipY = srcY > imgH ? 0 : srcY;
                            int clipW = clipX + w > imgW ? imgW - clipX : w;
                            int clipH = clipY + h > imgH ? imgH - clipY : h;
                            int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                            ImageUtil img = Settings.getRegionRef(tileInfo);
                            int posX = offsetX + xOffset + getColumns(this);
                            int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                            StaticAccessors.drawRegion(g, img, clipX, clipY, clipW, clipH, flipBase, posX, posY, 0);
                        }
                    }
                } catch (Exception e) {
                    ValueGate.handleError(e);
                }
            }
        }
    }

    /**
     * Same steps as drawCellsAt: secondary parts of frameIndex, mirrored around the caller's x
     * when customFlags is 2 or 6.
     */
    public final void drawCellsFlippedAt(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueAccessors.getSecondaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int offsetX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int clipX = srcX > imgW ? 0 : srcX;
                        int clipY = srcY > imgH ? 0 : srcY;
                        int clipW = clipX + w > imgW ? imgW - clipX : w;
                        int clipH = clipY + h > imgH ? imgH - clipY : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                offsetX = -(offsetX + clipW);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = offsetX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, clipX, clipY, clipW, clipH, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * True only for a layer built with animMode 2.
     */
    public final boolean isSecondMode() {
        return getMode(this) == 2;
    }

    /**
     * Performs the same drawing as drawCellsAt; each part gets only the flip transform and, for
     * customFlags 2 or 6, the mirror.
     */
    public final void drawCellsRotated(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueAccessors.getSecondaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int offsetX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int clipX = srcX > imgW ? 0 : srcX;
                        int clipY = srcY > imgH ? 0 : srcY;
                        int clipW = clipX + w > imgW ? imgW - clipX : w;
                        int clipH = clipY + h > imgH ? imgH - clipY : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                offsetX = -(offsetX + clipW);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = offsetX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, clipX, clipY, clipW, clipH, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * True only for a layer built with animMode 17.
     */
    public final boolean isSpecialMode() {
        return getMode(this) == 17;
    }

    /**
     * Advances frameCounter by one per call and copies frameIndices[frameCounter] into
     * currentFrame. At the end of the sequence the layer is marked done if one-shot, restarted at
     * once if timed, and otherwise restarted only after a pause of randomSeed seconds, with a new
     * pause chosen at each restart.
     */
    public final void updateAnimation() {
        try {
            if (isLoaded(this)) {
                // A passed deadline sets animationDone but does not stop the counter from
                // advancing below.
                if (ValueGate.isTimed(this) && getNextTick(this) - FieldAccessor.currentTimeMillis() < 0) {
                    this.animationDone = true;
                }
                // Incremented before use, so entry 0 of frameIndices is never copied by the
                // assignment below and, after a reset, currentFrame keeps its last value until the
                // counter reaches 1. With four entries, calls show entries 1, 2 and 3, then the
                // counter hits 4 and the end handling runs.
                this.frameCounter = (byte) (getFrameCounter(this) + 1);
                if (getFrameCounter(this) >= getFrameIndices(this).length) {
                    if (FieldAccessor.isOneShot(this)) {
                        this.animationDone = true;
                    }
                    if (ValueGate.isTimed(this)) {
                        this.frameCounter = 0;
                    }
                    // randomSeed and lastTick both start at 0, so the first pause ends as soon as
                    // the clock is positive; a seed of 3 compares the elapsed time to 3000. While
                    // the pause runs the counter keeps rising, and past 127 the byte wraps to
                    // -128, keeping the end test false until it climbs back to the sequence
                    // length.
                    if (!ValueGate.isTimed(this) && FieldAccessor.currentTimeMillis() - getLastTick(this) > getRandomSeed(this) * 1000) {
                        this.frameCounter = 0;
                        this.lastTick = FieldAccessor.currentTimeMillis();
                        // The next pause comes from randomBetween(1, 8), stored as a byte.
                        this.randomSeed = (byte) ValueAccessors.randomBetween(1, 8);
                    }
                }
                // Guards the array index: the counter can equal or exceed the length while a pause
                // or a one-shot end holds, or be negative after wrapping.
                if (getFrameCounter(this) > 0 && getFrameCounter(this) < getFrameIndices(this).length) {
                    this.currentFrame = (byte) getFrameIndices(this)[getFrameCounter(this)];
                }
            }
        } catch (Exception e) {
            // On any exception a message is built by ValueGate.decode from keyTable and three
            // keys, each a constant XORed with a getBankSize value, and logged before the
            // exception is passed to handleError.
            short[] table = getKeyTable();
            int keyPart = getBankSize(ValueGuards.keySource());
            ValueAccessors2.log(buildKeyString(table, 0xdc7d ^ getBankSize(ValueAccessors2.keySource()), 0x1aab6a ^ getBankSize(Settings.keySource()), 0x1aadf8 ^ keyPart));
            ValueGate.handleError(e);
        }
    }

    /**
     * Same drawing as drawCellsAt for the secondary parts of frameIndex; customFlags 2 or 6
     * toggles the transform and reflects the offset.
     */
    public final void drawCellsMirrored(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueAccessors.getSecondaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int offsetX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int clipX = srcX > imgW ? 0 : srcX;
                        int clipY = srcY > imgH ? 0 : srcY;
                        int clipW = clipX + w > imgW ? imgW - clipX : w;
                        int clipH = clipY + h > imgH ? imgH - clipY : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                offsetX = -(offsetX + clipW);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = offsetX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, clipX, clipY, clipW, clipH, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Identical steps to drawCellsMirrored, with the source coordinates named u and v.
     */
    public final void drawCellsMirroredAt(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueAccessors.getSecondaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int x = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short u = ValueGuards.getSrcX(tile);
                        short v = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int clipX = u > imgW ? 0 : u;
                        int clipY = v > imgH ? 0 : v;
                        int clipW = clipX + w > imgW ? imgW - clipX : w;
                        int clipH = clipY + h > imgH ? imgH - clipY : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                // Example: x 0 and clipW 12 give -12, so the reflected part ends
                                // exactly at the mirror axis.
                                x = -(x + clipW);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = x + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, clipX, clipY, clipW, clipH, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Draws the secondary parts of frameIndex with the same clamp and customFlags mirror as
     * drawCellsAt.
     */
    public final void drawCellsTransposed(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueAccessors.getSecondaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int x = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short u = ValueGuards.getSrcX(tile);
                        short v = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int clipX = u > imgW ? 0 : u;
                        int clipY = v > imgH ? 0 : v;
                        int clipW = clipX + w > imgW ? imgW - clipX : w;
                        int clipH = clipY + h > imgH ? imgH - clipY : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                x = -(x + clipW);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = x + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, clipX, clipY, clipW, clipH, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Draws the secondary parts of frameIndex at their stored offsets with only each part's own
     * flip flag, whatever customFlags holds.
     */
    public final void drawCellsScaled(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueAccessors.getSecondaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        short x = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short u = ValueGuards.getSrcX(tile);
                        short v = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int clipX = u > imgW ? 0 : u;
                        int clipY = v > imgH ? 0 : v;
                        int clipW = clipX + w > imgW ? imgW - clipX : w;
                        int clipH = clipY + h > imgH ? imgH - clipY : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        // Same sum as the other methods, with the caller's offset written first.
                        int posX = xOffset + x + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, clipX, clipY, clipW, clipH, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Secondary parts of frameIndex, mirrored for customFlags 2 or 6; the only clipping is the
     * usual clamp of the source rectangle to the image bounds.
     */
    public final void drawCellsClipped(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueAccessors.getSecondaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int offsetX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int clipX = srcX > imgW ? 0 : srcX;
                        int clipY = srcY > imgH ? 0 : srcY;
                        int clipW = clipX + w > imgW ? imgW - clipX : w;
                        int clipH = clipY + h > imgH ? imgH - clipY : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                offsetX = -(offsetX + clipW);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = offsetX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, clipX, clipY, clipW, clipH, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Unlike drawCellsAt, draws the primary part list of frameIndex; clamp, placement and the
     * customFlags mirror are otherwise the same.
     */
    public final void drawCellsOutlined(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueGate.getPrimaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int baseX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        // Despite their names, x_imgWidth and y_imgHeight hold the clamped source
                        // x and y, not image sizes.
                        int x_imgWidth = srcX > imgW ? 0 : srcX;
                        int y_imgHeight = srcY > imgH ? 0 : srcY;
                        int clipWidth = x_imgWidth + w > imgW ? imgW - x_imgWidth : w;
                        int clipHeight = y_imgHeight + h > imgH ? imgH - y_imgHeight : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                baseX = -(baseX + clipWidth);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = baseX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, x_imgWidth, y_imgHeight, clipWidth, clipHeight, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Draws each primary part of frameIndex once, exactly as drawCellsOutlined does, including the
     * mirror for customFlags 2 or 6.
     */
    public final void drawCellsShadowed(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueGate.getPrimaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int baseX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int x_imgWidth = srcX > imgW ? 0 : srcX;
                        int y_imgHeight = srcY > imgH ? 0 : srcY;
                        int clipWidth = x_imgWidth + w > imgW ? imgW - x_imgWidth : w;
                        int clipHeight = y_imgHeight + h > imgH ? imgH - y_imgHeight : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                baseX = -(baseX + clipWidth);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = baseX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, x_imgWidth, y_imgHeight, clipWidth, clipHeight, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Primary parts of frameIndex, each drawn once with one drawRegion call; customFlags 2 or 6
     * mirrors as in drawCellsAt.
     */
    public final void drawCellsTinted(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueGate.getPrimaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int baseX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int u_src = srcX > imgW ? 0 : srcX;
                        int v_src = srcY > imgH ? 0 : srcY;
                        int width = u_src + w > imgW ? imgW - u_src : w;
                        int height = v_src + h > imgH ? imgH - v_src : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                baseX = -(baseX + width);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = baseX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, u_src, v_src, width, height, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Same steps as drawCellsTinted: primary parts, clamped source, optional mirror, and one
     * drawRegion call per part with anchor 0.
     */
    public final void drawCellsBlended(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueGate.getPrimaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int baseX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int u_src = srcX > imgW ? 0 : srcX;
                        int v_src = srcY > imgH ? 0 : srcY;
                        int width = u_src + w > imgW ? imgW - u_src : w;
                        int height = v_src + h > imgH ? imgH - v_src : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                baseX = -(baseX + width);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = baseX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, u_src, v_src, width, height, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Primary parts of frameIndex; the test argument plays the role of customFlags elsewhere, with
     * 2 or 6 mirroring each part.
     */
    public final void drawCellsAlpha(Graphics g, int xOffset, int yOffset, int frameIndex, int test) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow itemListArr = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList itemList = ValueGate.getPrimaryParts(itemListArr);
                for (int i = 0; i < MetricAccessors.size(itemList); i++) {
                    CellEntry cellEntry = (CellEntry) StaticAccessors.elementAt(itemList, i);
                    TileCell tileCell = getCells(this)[MetricAccessors.getCellIndex(cellEntry)];
                    TileSetInfo tileSetInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileSetInfo != null && Settings.getRegionRef(tileSetInfo) != null) {
                        // srcX here holds the part's screen offset, not a source coordinate; u and
                        // v are the source coordinates.
                        int srcX = ValueGuards.getOffsetX(cellEntry);
                        short w = MetricAccessors.getWidth(tileCell);
                        short h = FieldAccessor.getHeight(tileCell);
                        short u = ValueGuards.getSrcX(tileCell);
                        short v = StaticAccessors.getSrcY(tileCell);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileSetInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileSetInfo)));
                        int u_src = u > imgW ? 0 : u;
                        int v_src = v > imgH ? 0 : v;
                        int width = u_src + w > imgW ? imgW - u_src : w;
                        int height = v_src + h > imgH ? imgH - v_src : h;
                        int flipBase = ValueGate.getFlip(cellEntry) == 1 ? 2 : 0;
                        switch (test) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                srcX = -(srcX + width);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileSetInfo);
                        int posX = srcX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cellEntry) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, u_src, v_src, width, height, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Primary parts with the standard clamp and mirror; each part is drawn once with the same
     * arguments drawCellsTinted would pass.
     */
    public final void drawCellsGlow(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueGate.getPrimaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int baseX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int u_src = srcX > imgW ? 0 : srcX;
                        int v_src = srcY > imgH ? 0 : srcY;
                        int width = u_src + w > imgW ? imgW - u_src : w;
                        int height = v_src + h > imgH ? imgH - v_src : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (customFlags) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                baseX = -(baseX + width);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = baseX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, u_src, v_src, width, height, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Primary parts of frameIndex at their stored offsets; the only flip applied is the part's own
     * flag, whatever customFlags holds.
     */
    public final void drawCellsStretched(Graphics g, int xOffset, int yOffset, int frameIndex, int customFlags) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueGate.getPrimaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        // srcX holds the screen offset taken from the entry, while u and v hold
                        // the source coordinates.
                        short srcX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short u = ValueGuards.getSrcX(tile);
                        short v = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int u_src = u > imgW ? 0 : u;
                        int v_src = v > imgH ? 0 : v;
                        int width = u_src + w > imgW ? imgW - u_src : w;
                        int height = v_src + h > imgH ? imgH - v_src : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int posX = srcX + xOffset + getColumns(this);
                        int posY = Settings.getShortValue(cell) + yOffset + getRows(this);
                        StaticAccessors.drawRegion(g, img, u_src, v_src, width, height, flipBase, posX, posY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Primary parts with posX and posY as the caller's offsets; test 2 or 6 mirrors. A part that
     * extends past the image edge is cut by the clamp, not continued from the other edge.
     */
    public final void drawCellsWrapped(Graphics g, int posX, int posY, int frameIndex, int test) {
        if (isLoaded(this) && frameIndex < MetricAccessors.size(StaticAccessors.getFrameList(this))) {
            TileRow tileRow = (TileRow) StaticAccessors.elementAt(StaticAccessors.getFrameList(this), frameIndex);
            try {
                ItemList tiles = ValueGate.getPrimaryParts(tileRow);
                for (int i = 0; i < MetricAccessors.size(tiles); i++) {
                    CellEntry cell = (CellEntry) StaticAccessors.elementAt(tiles, i);
                    TileCell tile = getCells(this)[MetricAccessors.getCellIndex(cell)];
                    TileSetInfo tileInfo = ValueAccessors.findTileSet((short) getTileSetId(this), Settings.getIntRank(this));
                    if (tileInfo != null && Settings.getRegionRef(tileInfo) != null) {
                        int offsetX = ValueGuards.getOffsetX(cell);
                        short w = MetricAccessors.getWidth(tile);
                        short h = FieldAccessor.getHeight(tile);
                        short srcX = ValueGuards.getSrcX(tile);
                        short srcY = StaticAccessors.getSrcY(tile);
                        int imgW = getImageWidth(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int imgH = getImageHeight(ValueGuards.getImage(Settings.getRegionRef(tileInfo)));
                        int u_src = srcX > imgW ? 0 : srcX;
                        int v_src = srcY > imgH ? 0 : srcY;
                        int width = u_src + w > imgW ? imgW - u_src : w;
                        int height = v_src + h > imgH ? imgH - v_src : h;
                        int flipBase = ValueGate.getFlip(cell) == 1 ? 2 : 0;
                        switch (test) {
                            case 2:
                            case 6:
                                flipBase = flipBase == 2 ? 0 : 2;
                                offsetX = -(offsetX + width);
                                break;
                        }
                        ImageUtil img = Settings.getRegionRef(tileInfo);
                        int drawX = offsetX + posX + getColumns(this);
                        int drawY = Settings.getShortValue(cell) + posY + getRows(this);
                        StaticAccessors.drawRegion(g, img, u_src, v_src, width, height, flipBase, drawX, drawY, 0);
                    }
                }
            } catch (Exception e) {
                ValueGate.handleError(e);
            }
        }
    }

    /**
     * Each static accessor returns its field only when a guard check passes and a default
     * otherwise; the comparison differs between accessors, and callers cannot tell the default
     * from a stored value. Here 0 is returned unless ValueGuards.guard() is negative.
     */
    public static byte getCurrentFrame(Object tileLayer) {
        return ValueGuards.guard() < 0 ? ((TileLayer) tileLayer).currentFrame : 0;
    }

    /**
     * Drops the static cache and key table; getKeyTable then returns null until cinitclone runs
     * again.
     */
    public static void clears() {
        sharedCache = null;
        keyTable = null;
    }

    /**
     * Decodes only when ValueAccessors2.guard() is positive; otherwise returns null, which
     * updateAnimation then passes to its log call.
     */
    public static String buildKeyString(Object keyTable, int key1, int key2, int key3) {
        return ValueAccessors2.guard() > 0 ? ValueGate.decode((short[]) keyTable, key1, key2, key3) : null;
    }

    /**
     * Returns the layer's own array, so writes through the result change the layer's banks.
     */
    public static byte[][] getFrameBanks(Object tileLayer) {
        return ValueAccessors.guard() > 0 ? ((TileLayer) tileLayer).frameBanks : null;
    }

    /**
     * Mode or 0; a 0 makes all three mode checks return false.
     */
    public static byte getMode(Object tileLayer) {
        return ValueGate.guard() < 0 ? ((TileLayer) tileLayer).mode : 0;
    }

    /**
     * Pause in whole seconds, or 0, which updateAnimation multiplies by 1000.
     */
    public static byte getRandomSeed(Object tileLayer) {
        return ValueAccessors2.guard() > 0 ? ((TileLayer) tileLayer).randomSeed : 0;
    }

    public static byte getFrameCounter(Object tileLayer) {
        return Settings.guard() <= 0 ? ((TileLayer) tileLayer).frameCounter : 0;
    }

    /**
     * Hash of the given object, or 0 when the version hash is not positive; updateAnimation XORs
     * these values into its decode keys.
     */
    public static int getBankSize(Object source) {
        return FieldAccessor.getVersionHash() > 0 ? FieldAccessor.hashCodeOf(source) : 0;
    }

    /**
     * The layer's cell table, or null; a null here makes the draw loops throw on indexing, which
     * their catch passes to handleError.
     */
    public static TileCell[] getCells(Object tileLayer) {
        return ValueGate.guard() < 0 ? ((TileLayer) tileLayer).cells : null;
    }

    /**
     * The shared table or null; after clears it is null whatever the guard returns.
     */
    public static short[] getKeyTable() {
        return ValueAccessors2.guard() >= 0 ? keyTable : null;
    }

    /**
     * Horizontal layer offset, or 0.
     */
    public static int getColumns(Object tileLayer) {
        return ValueGate.guard() < 0 ? ((TileLayer) tileLayer).columns : 0;
    }

    /**
     * The layer's index array, or null.
     */
    public static byte[] getFrameIndices(Object tileLayer) {
        return ValueAccessors2.guard() >= 0 ? ((TileLayer) tileLayer).frameIndices : null;
    }

    /**
     * ready flag, or false, which makes prepare request data again.
     */
    public static boolean isReady(Object tileLayer) {
        return ValueAccessors.guard() >= 0 ? ((TileLayer) tileLayer).ready : false;
    }

    /**
     * Width of an lcdui Image, or 0; the argument must be an Image or the cast throws.
     */
    public static int getImageWidth(Object img) {
        return StaticAccessors.guard() > 0 ? ImageUtil.getWidth((Image) img) : 0;
    }

    /**
     * Vertical layer offset, or 0.
     */
    public static int getRows(Object tileLayer) {
        return ValueAccessors.guard() > 0 ? ((TileLayer) tileLayer).rows : 0;
    }

    /**
     * Time of the last restart after a pause, or 0.
     */
    public static long getLastTick(Object tileLayer) {
        return ValueAccessors.guard() > 0 ? ((TileLayer) tileLayer).lastTick : 0;
    }

    /**
     * The id used for the cache key, tile set lookup and requests, or 0.
     */
    public static int getTileSetId(Object tileLayer) {
        return ValueAccessors.guard() >= 0 ? ((TileLayer) tileLayer).tileSetId : 0;
    }

    /**
     * Deadline, or 0; with 0, any positive clock value counts as already passed.
     */
    public static long getNextTick(Object tileLayer) {
        return Settings.guard() <= 0 ? ((TileLayer) tileLayer).nextTick : 0;
    }

    /**
     * Not a plain getter: it runs prepare, which may start a load.
     */
    public static boolean isLoaded(Object tileLayer) {
        return ValueAccessors.guard() >= 0 ? ((TileLayer) tileLayer).prepare() : false;
    }

    /**
     * Height of an lcdui Image, or 0; with 0, any positive source y becomes 0 and the clamped
     * height becomes 0.
     */
    public static int getImageHeight(Object img) {
        return ValueGuards.guard() < 0 ? ImageUtil.getHeight((Image) img) : 0;
    }

    static {
        // Registers with Static before cinitclone fills the key table and cache, so both exist
        // when the class is first used.
        Static.regClass(4);
        cinitclone();
    }

    /**
     * Can also be called after clears to rebuild the key table and a fresh cache.
     */
    public static void cinitclone() {
        // Seventeen values that updateAnimation passes to ValueGate.decode when it logs an
        // exception.
        keyTable = new short[]{1874, 1873, 1879, 1822, 1867, 1870, 1882, 1887, 1866, 1883, 1822, 1875, 1883, 1822, 1882, 1887, 1863};
        sharedCache = new Cache();
    }
}
