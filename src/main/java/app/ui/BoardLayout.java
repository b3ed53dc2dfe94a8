/*
 * Draws and animates a scrolling level backdrop in one of three layouts, chosen by a type byte,
 * with a row of moving pieces drawn over it. configure must run first: it stores the type and
 * bottom line, derives the band geometry, loads the sprite images and places the pieces. draw then
 * reads that state back through the static getters, each of which returns 0 or null when its
 * getMagic check fails. scrollCells moves the pieces once per call and respawns those that leave
 * on the left. lookupTable is filled when the class loads and feeds the decode helpers whose
 * strings name the images; clears drops it.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class BoardLayout {
    /**
     * Colour painted by every fill in draw, read through getTint; configure sets it per layout and
     * for low detail.
     */
    private int fillColor;
    public int strokeColor;
    private int height;
    /**
     * Height of the middle band in layouts 1 and 2; in layout 3 it is the vertical step between
     * the stacked slot rows.
     */
    private int tileOffset;
    private int cellCount;
    /**
     * Top y of the sprite bands, derived so that the bands end exactly at mode; everything above
     * it is filled with fillColor.
     */
    private int extent;
    /**
     * Bottom line of the layout, taken from the length argument of configure; every band height is
     * subtracted from it.
     */
    private int mode;
    /**
     * Number of maxLength-wide columns across the screen plus one, so a column cut off at the
     * right edge is still drawn.
     */
    private int columnCount;
    private int margin;
    /**
     * Pixel width of one column of the wide band sprites; draw divides the view x by it to find
     * the first visible column.
     */
    private int maxLength;
    private byte type;
    private int rowCount;
    private int spacing;
    /**
     * Layout 2 only: one entry per column, used as sprites[variant + 2], so each entry must stay
     * within 0..2 to index the five-slot array.
     */
    private byte[] variants;
    /**
     * Pixel width of the narrow columns layout 3 uses for its stacked rows.
     */
    private int timer;
    /**
     * Number of stacked rows in layout 3, at most 5.
     */
    private int slots;
    /**
     * Count of timer-wide columns across the screen plus one, the layout 3 counterpart of
     * columnCount.
     */
    private int lanes;
    private Image2[] sprites;
    private Image2[] tiles;
    /**
     * Moving pieces drawn over the bands, one per 250 pixels of level width.
     */
    private Piece2[] cells;

    /**
     * Source data for every image name decoded in configure, reached through getTable.
     */
    private static short[] lookupTable;

    static {
        Static.regClass(86);

        // configure reads the table through getTable, so after clears this must run again before
        // images are loaded.
        cinitclone();
    }

    public static void cinitclone() {
        lookupTable = new short[] {
                (short) 1164, (short) 1217, (short) 1220, (short) 1164, (short) 1230, (short) 1218, (short) 1242,
                (short) 1171, (short) 1165, (short) 1226, (short) 1230, (short) 1220,
                (short) 2333, (short) 2384, (short) 2389, (short) 2333, (short) 2399, (short) 2387, (short) 2379,
                (short) 2307, (short) 2332, (short) 2395, (short) 2399, (short) 2389,
                (short) 488, (short) 421, (short) 416, (short) 488, (short) 421, (short) 416, (short) 502,
                (short) 408, (short) 503, (short) 489, (short) 430, (short) 426, (short) 416,
                (short) 691, (short) 766, (short) 763, (short) 691, (short) 766, (short) 763, (short) 685,
                (short) 707, (short) 685, (short) 690, (short) 757, (short) 753, (short) 763,
                (short) 333, (short) 256, (short) 261, (short) 333, (short) 256, (short) 261, (short) 339,
                (short) 317, (short) 336, (short) 332, (short) 267, (short) 271, (short) 261,
                (short) 3175, (short) 3114, (short) 3119, (short) 3175, (short) 3114, (short) 3119, (short) 3194,
                (short) 3095, (short) 3192, (short) 3174, (short) 3105, (short) 3109, (short) 3119,
                (short) 1723, (short) 1782, (short) 1779, (short) 1723, (short) 1782, (short) 1779, (short) 1702,
                (short) 1739, (short) 1701, (short) 1722, (short) 1789, (short) 1785, (short) 1779,
                (short) 1187, (short) 1262, (short) 1259, (short) 1187, (short) 1262, (short) 1259, (short) 1214,
                (short) 1235, (short) 1214, (short) 1212, (short) 1186, (short) 1253, (short) 1249, (short) 1259,
                (short) 1498, (short) 1431, (short) 1426, (short) 1498, (short) 1431, (short) 1426, (short) 1479,
                (short) 1450, (short) 1479, (short) 1476, (short) 1499, (short) 1436, (short) 1432, (short) 1426,
                (short) 1725, (short) 1776, (short) 1781, (short) 1725, (short) 1776, (short) 1781, (short) 1696,
                (short) 1741, (short) 1696, (short) 1696, (short) 1724, (short) 1787, (short) 1791, (short) 1781,
                (short) 330, (short) 263, (short) 258, (short) 330, (short) 263, (short) 258, (short) 342,
                (short) 314, (short) 341, (short) 331, (short) 268, (short) 264, (short) 258,
                (short) 2732, (short) 2785, (short) 2788, (short) 2732, (short) 2785, (short) 2788, (short) 2736,
                (short) 2780, (short) 2738, (short) 2733, (short) 2794, (short) 2798, (short) 2788,
        };
    }

    // Decoders for entries of the lookup table; each returns null when its guard fails.
    public static String decodeWithGate(Object data, int offset, int length, int key) {
        return ObfuscatedStringConfig.getMagic() >= 0 ? Gate.decode((short[]) data, offset, length, key) : null;
    }

    public static String decodeWithConfig(Object data, int offset, int length, int key) {
        return StringLookup.getMagic() >= 0 ? ObfuscatedStringConfig.decode((short[]) data, offset, length, key) : null;
    }

    public static String decodeWithAccessors(Object data, int offset, int length, int key) {
        return GuardedAccessors.getMagic() < 0 ? GuardedAccessors.decode((short[]) data, offset, length, key) : null;
    }

    public static String decodeWithObjects(Object data, int offset, int length, int key) {
        return ObjectAccessors.getMagic() >= 0 ? ObjectAccessors.decode((short[]) data, offset, length, key) : null;
    }

    public static String decodeWithReader(Object data, int offset, int length, int key) {
        return Constants.getMagic() < 0 ? FieldReader.decode((short[]) data, offset, length, key) : null;
    }

    public static String decodeWithValidator(Object data, int offset, int length, int key) {
        return ObjectAccessors.getMagic() >= 0 ? MetaValidator.decode((short[]) data, offset, length, key) : null;
    }

    // Turns a key holder into the int that is xored into a decoder argument.
    public static int keyOf(Object holder) {
        // A failed check yields 0, and xoring a constant with 0 leaves that constant unchanged.
        return GuardedAccessors.getMagic() < 0 ? ObfuscatedStringConfig.keyValue(holder) : 0;
    }

    /**
     * Every getter casts its argument to BoardLayout, so any other object throws
     * ClassCastException. draw divides by getMaxLength and getTimer, so both must be non-zero
     * whenever draw runs.
     */
    public static int getTileOffset(Object layout) {
        return StringLookup.getMagic() > 0 ? ((BoardLayout) layout).tileOffset : 0;
    }

    public static byte getType(Object layout) {
        return StringLookup.getMagic() >= 0 ? ((BoardLayout) layout).type : 0;
    }

    public static Image2[] getSprites(Object layout) {
        return ObfuscatedStringConfig.getMagic() >= 0 ? ((BoardLayout) layout).sprites : null;
    }

    public static int getRowCount(Object layout) {
        return Gate.getMagic() > 0 ? ((BoardLayout) layout).rowCount : 0;
    }

    public static int getHeight(Object layout) {
        return Constants.getMagic() <= 0 ? ((BoardLayout) layout).height : 0;
    }

    public static int getSpacing(Object layout) {
        return ObjectAccessors.getMagic() >= 0 ? ((BoardLayout) layout).spacing : 0;
    }

    public static int getCellCount(Object layout) {
        return ObjectAccessors.getMagic() >= 0 ? ((BoardLayout) layout).cellCount : 0;
    }

    public static int getLanes(Object layout) {
        return ObjectAccessors.getMagic() >= 0 ? ((BoardLayout) layout).lanes : 0;
    }

    public static int getMaxLength(Object layout) {
        return MetaValidator.getMagic() < 0 ? ((BoardLayout) layout).maxLength : 0;
    }

    public static int getColumnCount(Object layout) {
        return Gate.getMagic() >= 0 ? ((BoardLayout) layout).columnCount : 0;
    }

    public static int getExtent(Object layout) {
        return ObfuscatedStringConfig.getMagic() >= 0 ? ((BoardLayout) layout).extent : 0;
    }

    public static int getMargin(Object layout) {
        return GuardedAccessors.getMagic() <= 0 ? ((BoardLayout) layout).margin : 0;
    }

    public static int getMode(Object layout) {
        return GuardedAccess.getMagic() < 0 ? ((BoardLayout) layout).mode : 0;
    }

    public static int getSlots(Object layout) {
        return ObfuscatedStringConfig.getMagic() >= 0 ? ((BoardLayout) layout).slots : 0;
    }

    public static byte[] getVariants(Object layout) {
        return StringLookup.getMagic() > 0 ? ((BoardLayout) layout).variants : null;
    }

    public static int getTimer(Object layout) {
        return StringLookup.getMagic() >= 0 ? ((BoardLayout) layout).timer : 0;
    }

    public static Piece2[] getCells(Object layout) {
        return GuardedAccessors.getMagic() < 0 ? ((BoardLayout) layout).cells : null;
    }

    public static Image2[] getTiles(Object layout) {
        return Constants.getMagic() < 0 ? ((BoardLayout) layout).tiles : null;
    }

    public static int getTint(Object layout) {
        return Gate.getMagic() > 0 ? ((BoardLayout) layout).fillColor : 0;
    }

    /**
     * Returns the shared table, or null when the check fails.
     */
    public static short[] getTable() {
        return Constants.getMagic() <= 0 ? lookupTable : null;
    }

    /**
     * In low detail one rectangle is filled. Otherwise the bands for the stored type are drawn,
     * then the pieces on top of them.
     */
    public final void draw(TileCanvas TileCanvas) {
        if (Gate.isLowDetail()) {
            // The fill is skipped once the view top lies below the bottom line.
            if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getMode(this)) {
                ObfuscatedStringConfig.setColor(TileCanvas, getTint(this));
                GuardedAccess.fillRect(TileCanvas, ObjectAccessors.getViewX(GuardedAccessors.getViewport()), GuardedAccess.getViewY(GuardedAccessors.getViewport()), StringLookup.getScreenWidth(), StringLookup.getScreenHeight());
            }
        } else {
            switch (getType(this)) {
                case 1: {
                    // First visible column: view x 600 with maxLength 256 gives column 2.
                    int iPos = ObjectAccessors.getViewX(GuardedAccessors.getViewport()) / getMaxLength(this);
                    // End column (exclusive), clamped to cellCount so the loop never runs past the
                    // level's columns.
                    int iLength = getColumnCount(this) + iPos + 1;

                    if (iLength > getCellCount(this)) {
                        iLength = getCellCount(this);
                    }

                    // The area above the bands is filled only while the view top is still above
                    // extent.
                    if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getExtent(this)) {
                        ObfuscatedStringConfig.setColor(TileCanvas, getTint(this));
                        GuardedAccess.fillRect(TileCanvas, ObjectAccessors.getViewX(GuardedAccessors.getViewport()), GuardedAccess.getViewY(GuardedAccessors.getViewport()), StringLookup.getScreenWidth(), getExtent(this));
                    }

                    for (int i = iPos; i < iLength; i++) {
                        // Each band is drawn only if the view top lies above that band's bottom.
                        // Band 0 starts at extent, band 1 at extent + height and band 2 at extent
                        // + height + tileOffset. With mode 400 in layout 1, extent is 113, so the
                        // three bands span 113–205, 205–290 and 290–400.
                        if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getHeight(this) + getExtent(this)) {
                            GuardedAccess.drawImage(TileCanvas, getSprites(this)[0], getMaxLength(this) * i, getExtent(this), 0);
                        }

                        if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getTileOffset(this) + getHeight(this) + getExtent(this)) {
                            GuardedAccess.drawImage(TileCanvas, getSprites(this)[1], getMaxLength(this) * i, getHeight(this) + getExtent(this), 0);
                        }

                        if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getTileOffset(this) + getHeight(this) + getMargin(this) + getExtent(this)) {
                            GuardedAccess.drawImage(TileCanvas, getSprites(this)[2], getMaxLength(this) * i, getHeight(this) + getTileOffset(this) + getExtent(this), 0);
                        }
                    }

                    break;
                }

                case 2: {
                    int iPos = ObjectAccessors.getViewX(GuardedAccessors.getViewport()) / getMaxLength(this);

                    // A negative view x would give a negative index into variants, so the start is
                    // held at 0.
                    if (iPos < 0) {
                        iPos = 0;
                    }

                    // Same bound as in layout 1: one extra column, clamped to cellCount.
                    int iLength = getColumnCount(this) + iPos + 1;

                    if (iLength > getCellCount(this)) {
                        iLength = getCellCount(this);
                    }

                    int i = iPos;

                    if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getExtent(this)) {
                        ObfuscatedStringConfig.setColor(TileCanvas, getTint(this));
                        GuardedAccess.fillRect(TileCanvas, ObjectAccessors.getViewX(GuardedAccessors.getViewport()), GuardedAccess.getViewY(GuardedAccessors.getViewport()), StringLookup.getScreenWidth(), getExtent(this));
                    }

                    while (i < iLength) {
                        if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getHeight(this) + getExtent(this)) {
                            GuardedAccess.drawImage(TileCanvas, getSprites(this)[0], getMaxLength(this) * i, getExtent(this), 0);
                        }

                        if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getTileOffset(this) + getHeight(this) + getExtent(this)) {
                            GuardedAccess.drawImage(TileCanvas, getSprites(this)[1], getMaxLength(this) * i, getHeight(this) + getExtent(this), 0);
                        }

                        // The top row picks one of three sprites per column.
                        if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getTileOffset(this) + getHeight(this) + getMargin(this) + getExtent(this)) {
                            // The variant is offset by 2 because sprites 0 and 1 are the lower
                            // bands.
                            GuardedAccess.drawImage(TileCanvas, getSprites(this)[getVariants(this)[i] + 2], getMaxLength(this) * i, getHeight(this) + getTileOffset(this) + getExtent(this), 0);
                        }

                        i++;
                    }

                    break;
                }

                case 3: {
                    if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getExtent(this)) {
                        ObfuscatedStringConfig.setColor(TileCanvas, getTint(this));
                        GuardedAccess.fillRect(TileCanvas, ObjectAccessors.getViewX(GuardedAccessors.getViewport()), GuardedAccess.getViewY(GuardedAccessors.getViewport()), StringLookup.getScreenWidth(), getExtent(this));
                    }

                    // Layout 3 first tiles sprite 1 in timer-wide columns, with j as the first
                    // visible one.
                    int j = ObjectAccessors.getViewX(GuardedAccessors.getViewport()) / getTimer(this);

                    if (j < 0) {
                        j = 0;
                    }

                    // End column, clamped to rowCount, which counts timer-wide columns across the
                    // level.
                    int l = getLanes(this) + j + 1;

                    if (l > getRowCount(this)) {
                        l = getRowCount(this);
                    }

                    while (j < l) {
                        // Each column stacks slots copies, the k-th at extent + height +
                        // tileOffset * k, and these draws have no view check.
                        for (int iField = 0; iField < getSlots(this); iField++) {
                            GuardedAccess.drawImage(TileCanvas, getSprites(this)[1], getTimer(this) * j, getExtent(this) + getHeight(this) + getTileOffset(this) * iField, 0);
                        }

                        j++;
                    }

                    // Sprite 0 then covers the top band in maxLength-wide columns, drawn after the
                    // rows so it lies on top.
                    int firstColumn = ObjectAccessors.getViewX(GuardedAccessors.getViewport()) / getMaxLength(this);

                    if (firstColumn < 0) {
                        firstColumn = 0;
                    }

                    int columnEnd = getColumnCount(this) + firstColumn + 1;

                    int column = firstColumn;

                    if (columnEnd > getCellCount(this)) {
                        columnEnd = getCellCount(this);
                    }

                    while (column < columnEnd) {
                        if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) <= getHeight(this) + getExtent(this)) {
                            GuardedAccess.drawImage(TileCanvas, getSprites(this)[0], getMaxLength(this) * column, getExtent(this), 0);
                        }

                        column++;
                    }

                    break;
                }

                default:
                    break;
            }

            // Pieces are drawn with anchor 6 after the bands so they overlap them. A piece is
            // skipped when its y is more than 10 pixels above the view top. variantOf must yield 0
            // or 1 because tiles holds two images.
            for (int i = 0; i < getCells(this).length; i++) {
                if (GuardedAccess.getViewY(GuardedAccessors.getViewport()) - 10 <= GuardedAccess.yOf(getCells(this)[i])) {
                    GuardedAccess.drawImage(TileCanvas, getTiles(this)[ObfuscatedStringConfig.variantOf(getCells(this)[i])], ObfuscatedStringConfig.xOf(getCells(this)[i]), GuardedAccess.yOf(getCells(this)[i]), 6);
                }
            }
        }
    }

    /**
     * Must run before draw and scrollCells. The low-detail path leaves sprites, cells and tiles
     * unset, so those methods rely on Gate.isLowDetail giving the same answer they saw here.
     */
    public final void configure(byte type, short length) {
        this.type = type;
        // The short widens to int; mode becomes the bottom line for every layout.
        this.mode = length;

        if (Gate.isLowDetail()) {
            this.fillColor = -9784873;
            this.strokeColor = -9784873;

            return;
        }

        int imageKey;

        // Layouts other than 1, 2 and 3 set no band geometry, so spacing stays 0 for the piece
        // placement below.
        switch (getType(this)) {
            case 1:
                this.maxLength = 256;
                // Columns across the whole level: a level 3000 pixels wide with maxLength 256
                // gives 3000/256 + 1 = 12.
                this.cellCount = Gate.widthOf(FieldReader.getLevel()) * StringLookup.getTileSize() / getMaxLength(this) + 1;
                this.fillColor = -8725531;
                this.strokeColor = -8725531;
                this.height = 92;
                this.tileOffset = 85;
                this.margin = 110;

                // Stacks the three bands up from mode: with mode 400, 400 − (92 + 85 + 110) = 113.
                this.extent = getMode(this) - (getHeight(this) + getTileOffset(this) + getMargin(this));
                this.columnCount = StringLookup.getScreenWidth() / getMaxLength(this) + 1;
                this.sprites = new Image2[3];

                // Each image follows the same steps. A key holder is turned into an int, the
                // offset, length and key arguments are each xored with keyOf of their own holders,
                // and the decoded string is passed to Gate.loadImage.
                imageKey = keyOf(ObjectAccessors.type1Image0Key());
                getSprites(this)[0] = Gate.loadImage(decodeWithConfig(getTable(), 0x1aa7e0 ^ keyOf(Gate.type1Image0Offset()), 0x1ab70e ^ keyOf(Gate.type1Image0Length()), 0x1ab2fa ^ imageKey));
                imageKey = keyOf(ObjectAccessors.type1Image1Key());
                getSprites(this)[1] = Gate.loadImage(decodeWithObjects(getTable(), 0x1ac1c1 ^ keyOf(ObjectAccessors.type1Image1Offset()), 0x1ab6b2 ^ keyOf(ObfuscatedStringConfig.type1Image1Length()), 0x1ab8bf ^ imageKey));
                imageKey = keyOf(FieldReader.type1Image2Key());
                getSprites(this)[2] = Gate.loadImage(decodeWithGate(getTable(), 0xdc37 ^ keyOf(FieldReader.type1Image2Offset()), 0x1aa7ed ^ keyOf(StringLookup.type1Image2Length()), 0x1abf66 ^ imageKey));

                // Base y for the pieces: extent 113 gives (113 + 30) / 2 = 71, so pieces start
                // between 71 and 71 + random(71).
                this.spacing = (getExtent(this) + 30) / 2;
                break;
            case 3:
                this.maxLength = 253;
                this.timer = 96;
                this.cellCount = Gate.widthOf(FieldReader.getLevel()) * StringLookup.getTileSize() / getMaxLength(this) + 1;
                // Columns across the level at timer width, the bound draw uses for the stacked
                // rows.
                this.rowCount = Gate.widthOf(FieldReader.getLevel()) * StringLookup.getTileSize() / getTimer(this) + 1;
                this.fillColor = -9784873;
                this.strokeColor = -9784873;
                this.height = 108;
                this.tileOffset = 72;
                // Rows that fit between 120 and mode: mode 500 gives (500 − 120) / 72 = 5, and
                // anything above 5 is cut to 5.
                this.slots = (getMode(this) - 120) / getTileOffset(this);

                if (getSlots(this) > 5) {
                    this.slots = 5;
                }

                // With mode 500 and 5 slots, extent = 500 − (108 + 72 × 5) = 32.
                this.extent = getMode(this) - (getHeight(this) + getTileOffset(this) * getSlots(this));
                this.columnCount = StringLookup.getScreenWidth() / getMaxLength(this) + 1;
                this.lanes = StringLookup.getScreenWidth() / getTimer(this) + 1;
                // Layout 3 draws only sprite indices 0 and 1.
                this.sprites = new Image2[2];

                imageKey = keyOf(ObjectAccessors.type3Image0Key());
                getSprites(this)[0] = Gate.loadImage(decodeWithObjects(getTable(), 0x1ab3c0 ^ keyOf(MetaValidator.type3Image0Offset()), 0x1ac9ce ^ keyOf(ObfuscatedStringConfig.type3Image0Length()), 0x1abfe3 ^ imageKey));
                imageKey = keyOf(FieldReader.type3Image1Key());
                getSprites(this)[1] = Gate.loadImage(decodeWithValidator(getTable(), 0x1aaf94 ^ keyOf(GuardedAccess.type3Image1Offset()), 0x1aabac ^ keyOf(ObfuscatedStringConfig.type3Image1Length()), 0x1aa443 ^ imageKey));

                this.spacing = (getExtent(this) + 30) / 2;
                break;
            case 2:
                this.maxLength = 120;
                this.cellCount = Gate.widthOf(FieldReader.getLevel()) * StringLookup.getTileSize() / getMaxLength(this) + 1;
                this.fillColor = -10836481;
                this.strokeColor = -11759720;
                this.height = 72;
                this.tileOffset = 28;
                this.margin = 77;
                this.extent = getMode(this) - (getHeight(this) + getTileOffset(this) + getMargin(this));
                this.columnCount = StringLookup.getScreenWidth() / getMaxLength(this) + 1;
                // Indices 0 and 1 are the lower bands; 2 to 4 are the top-band choices picked
                // through variants.
                this.sprites = new Image2[5];

                imageKey = keyOf(GuardedAccess.type2Image0Key());
                getSprites(this)[0] = Gate.loadImage(decodeWithAccessors(getTable(), 0x1aba15 ^ keyOf(ObjectAccessors.type2Image0Offset()), 0x1aaf8c ^ keyOf(ObjectAccessors.type2Image0Length()), 0x1ac923 ^ imageKey));
                imageKey = keyOf(ObjectAccessors.type2Image1Key());
                getSprites(this)[1] = Gate.loadImage(decodeWithValidator(getTable(), 0x1ac5b3 ^ keyOf(MetaValidator.type2Image1Offset()), 0x1ac229 ^ keyOf(ObfuscatedStringConfig.type2Image1Length()), 0x1aadf5 ^ imageKey));
                imageKey = keyOf(GuardedAccess.type2Image2Key());
                getSprites(this)[2] = Gate.loadImage(decodeWithAccessors(getTable(), 0x1aa751 ^ keyOf(GuardedAccessors.type2Image2Offset()), 0x1aa7d4 ^ keyOf(GuardedAccessors.type2SharedSeed()), 0x1ac146 ^ imageKey));
                imageKey = keyOf(GuardedAccessors.type2SharedSeed());
                getSprites(this)[3] = Gate.loadImage(decodeWithGate(getTable(), 0x1aba62 ^ keyOf(MetaValidator.type2Image3Offset()), 0x1ab2a6 ^ keyOf(GuardedAccess.type2Image3Length()), 0x1aa22f ^ imageKey));
                imageKey = keyOf(Gate.type2Image4Key());
                getSprites(this)[4] = Gate.loadImage(decodeWithObjects(getTable(), 0x1ac9f1 ^ keyOf(FieldReader.type2Image4Offset()), 0x1ac920 ^ keyOf(StringLookup.type2Image4Length()), 0x1aa165 ^ imageKey));

                // One random choice per column, fixed at configure time so the top band does not
                // change from frame to frame.
                this.variants = new byte[getCellCount(this)];
                int i = 0;

                while (true) {
                    if (i >= getCellCount(this)) {
                        // Layout 2 uses a fixed piece spacing instead of one derived from extent;
                        // it is set when the loop ends.
                        this.spacing = 25;
                        break;
                    }

                    getVariants(this)[i] = (byte) Gate.randomInt(3);
                    i++;
                }

                break;
            default:
                break;
        }

        // One piece per 250 pixels of level width plus one, for example 3000/250 + 1 = 13.
        this.cells = new Piece2[Gate.widthOf(FieldReader.getLevel()) * StringLookup.getTileSize() / 250 + 1];

        for (int iField = 0; iField < getCells(this).length; iField++) {
            getCells(this)[iField] = new Piece2();
            // Pieces sit one per 250-pixel slot, each offset by 125 plus a random amount: piece 2
            // starts at 625 + random(125).
            getCells(this)[iField].posX = ObfuscatedStringConfig.random(125) + 125 + iField * 250;
            // Same y rule as in scrollCells: spacing plus a random part below spacing.
            getCells(this)[iField].posY = getSpacing(this) + ObfuscatedStringConfig.random(getSpacing(this));
            // Stored negated, so the value lies between −3 and −1.
            getCells(this)[iField].startX = -ObjectAccessors.randomRange(1, 3);
            getCells(this)[iField].cellHeight = ObjectAccessors.randomRange(0, 2);
        }

        // Two piece images, chosen per piece by variantOf in draw; they are loaded for every type,
        // after the type-specific sprites.
        this.tiles = new Image2[2];
        imageKey = keyOf(StringLookup.tile0Key());
        getTiles(this)[0] = Gate.loadImage(decodeWithConfig(getTable(), 0x1ac246 ^ keyOf(GuardedAccess.tile0Offset()), 0x1aa812 ^ keyOf(ObjectAccessors.tile0Length()), 0x1abe03 ^ imageKey));
        imageKey = keyOf(ObfuscatedStringConfig.tile1Key());
        getTiles(this)[1] = Gate.loadImage(decodeWithReader(getTable(), 0x1aaf72 ^ keyOf(GuardedAccess.tile1Offset()), 0x1aaec4 ^ keyOf(ObjectAccessors.tile1Length()), 0x1abfb7 ^ imageKey));
    }

    /**
     * Skipped in low detail, where configure never allocates cells.
     */
    public final void scrollCells() {
        if (!Gate.isLowDetail()) {
            for (int i = 0; i < getCells(this).length; i++) {
                // Moves the piece by its speed; draw reads the new x on the next frame.
                getCells(this)[i].posX = ObfuscatedStringConfig.xOf(getCells(this)[i]) + Gate.speedOf(getCells(this)[i]);

                // A cell that left the screen on the left is respawned past the right edge.
                if (ObfuscatedStringConfig.xOf(getCells(this)[i]) < -80) {
                    // The piece is placed just past the level's right edge, up to 125 pixels
                    // further, and its y and other values are rolled again as in configure.
                    getCells(this)[i].posX = Gate.widthOf(FieldReader.getLevel()) * StringLookup.getTileSize() + ObfuscatedStringConfig.random(125);
                    getCells(this)[i].posY = getSpacing(this) + ObfuscatedStringConfig.random(getSpacing(this));
                    getCells(this)[i].startX = -ObjectAccessors.randomRange(1, 3);
                    getCells(this)[i].cellHeight = ObjectAccessors.randomRange(0, 2);
                }
            }
        }
    }

    /**
     * After this getTable yields the nulled table, so cinitclone must run again before configure
     * is called.
     */
    public static void clears() {
        lookupTable = null;
    }

}
