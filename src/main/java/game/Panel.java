/*
 * Builds and draws a scrolling, layered background strip for the current map in one of three
 * styles, plus a row of sprites that drift across it. configure must run first: it picks the style
 * from kind, fits the band heights into mode, loads the band images through the decode helpers and
 * the shared short table, and creates the sprites. updatePositions then moves the sprites each
 * frame and wraps any that leave the left side, and draw paints the visible columns of each band
 * and then the sprites, relative to the camera. All three methods skip this work while low detail
 * is on; in that case draw fills one color instead. Every field is read through a static accessor
 * that returns the field only while some outside value passes a sign check, and returns 0 or null
 * otherwise.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class Panel {

    /**
     * Shared by every Panel: each decode call in configure reads from it; the static initializer
     * fills it and clears empties it.
     */
    private static short[]     stringTable;

    /**
     * Set next to colorB in configure; the two match except in style 2.
     */
    public int            tint;
    private byte             kind;
    /**
     * Style 2 only: one entry per width-wide column, choosing which of layersA[2..4] forms that
     * column's bottom band.
     */
    private byte[]                  rowIndex;
    /**
     * Horizontal spacing of the band images; column n is drawn at x = width * n.
     */
    private int                        width;
    /**
     * Style 3 only: horizontal spacing of the tile grid, independent of width.
     */
    private int                         step;
    /**
     * Width-wide columns needed to cover the whole map; draw never goes past this column.
     */
    private int                        count;
    /**
     * Style 3: the same count for step-wide tile columns.
     */
    private int                     altCount;
    /**
     * cellSize, span and margin are the heights of the stacked bands (top, middle, bottom); in
     * style 3, span is the height of one tile row.
     */
    private int                     cellSize;
    private int                        span;
    private int                       margin;
    /**
     * Columns one screen width covers, plus one; draw adds this to the first visible column to get
     * the end of its range.
     */
    private int                       extent;
    /**
     * Total height of the background, taken from configure; the bands are fitted against it.
     */
    private int                         mode;
    /**
     * Height of the open area above the bands: mode minus the band heights. draw fills it with
     * colorB and places the top band at this y.
     */
    private int                    remainder;
    /**
     * Base y for the sprites: each starts at rowCount plus randomInt(rowCount).
     */
    private int                     rowCount;
    private int                       count2;
    /**
     * Style 3: number of tile rows under the top band, at most 5.
     */
    private int                      perRow;
    /**
     * Drifting sprites; created only by configure when low detail is off.
     */
    private Creature3[]                     items;
    /**
     * Band images for the current style, indexed as draw expects for that style.
     */
    private ImageUtil[]                 layersA;
    /**
     * The two sprite images; draw picks one per sprite with getSpriteIndex.
     */
    private ImageUtil[]                 layersB;
    private int                       colorB;

    /**
     * Moves every sprite horizontally and sends any that pass x = -80 back to the right of the map
     * with freshly rolled values. It relies on configure having built items with low detail off;
     * the early return keeps it off the null array otherwise.
     */
    public final void updatePositions() {
        if (ValueAccessors2.isLowDetail()) {
            return;
        }

        for (int i = 0; i < getItems(this).length; i++) {
            Creature3 fo = getItems(this)[i];
            // Adds the per-frame amount getDeltaX reports for this sprite; only the left edge is
            // checked below.
            fo.posX = FieldAccessor.getPosX(fo) + ValueAccessors2.getDeltaX(getItems(this)[i]);

            // Sprites that leave the left edge are moved back past the end of the map.
            if (FieldAccessor.getPosX(getItems(this)[i]) < -80) {
                // Map width is column count times tile size; the randomInt(125) term staggers
                // sprites that wrap on the same frame.
                getItems(this)[i].posX = ValueAccessors2.getColumnCount(ValueAccessors.getCurrentMap()) * StaticAccessors.getTileSize() + FieldAccessor.randomInt(125);
                // Same height rule as in configure: rowCount plus randomInt(rowCount).
                getItems(this)[i].posY = getRowCount(this) + FieldAccessor.randomInt(getRowCount(this));
                // experience and stepCount are rerolled with the same ranges configure uses, so a
                // wrapped sprite starts like a new one.
                getItems(this)[i].experience = -ValueSource.randomRange(1, 3);
                getItems(this)[i].stepCount = ValueSource.randomRange(0, 2);
            }
        }
    }

    /**
     * Sets up one of three styles from kindValue and sizes it from modeValue, the total height. It
     * loads every image and creates the sprites, so it must run before updatePositions or draw.
     */
    public final void configure(byte kindValue, short modeValue) {
        kind = (byte) kindValue;
        mode = modeValue;

        // Returns before any layers or sprites exist; updatePositions and draw check the same
        // flag, so they never reach the empty fields while it stays on.
        if (ValueAccessors2.isLowDetail()) {
            tint = 0xff6ab1d7;
            colorB = 0xff6ab1d7;
            return;
        }

        // A kind other than 1, 2 or 3 matches no case; the band fields stay 0 and only the sprites
        // and their images are set up.
        switch (getKind(this)) {
            case 1:
                width = 256;
                // Example: a 1280-pixel map gives 1280 / 256 + 1 = 6 columns, and integer division
                // plus one covers any partial last column.
                count = ValueAccessors2.getColumnCount(ValueAccessors.getCurrentMap()) * StaticAccessors.getTileSize() / getWidth(this) + 1;
                colorB = 0xff7adbe5;
                tint = 0xff7adbe5;
                cellSize = 92;
                span = 85;
                margin = 110;
                // Example: with mode 400, remainder = 400 - (92 + 85 + 110) = 113, so the three
                // bands end exactly at y = 400.
                remainder = getMode(this) - (getCellSize(this) + getSpan(this) + getMargin(this));
                // Example: a 480-pixel screen gives 480 / 256 + 1 = 2.
                extent = StaticAccessors.getScreenWidth() / getWidth(this) + 1;
                layersA = new ImageUtil[3];
                // Each decode call gets the shared table and three ints, each built by XOR-ing a
                // constant with getLimit of a key; the loaded image is stored in the band slot.
                getLayersA(this)[0] = ValueAccessors2.loadImage(decodeAlt(getTable(), 0x1aa7e0 ^ getLimit(ValueAccessors2.styleOneTopOffsetKey()), 0x1ab70e ^ getLimit(ValueAccessors2.styleOneTopLengthKey()), 0x1ab2fa ^ getLimit(ValueSource.styleOneTopSeedKey())));
                getLayersA(this)[1] = ValueAccessors2.loadImage(decodeFourth(getTable(), 0x1ac1c1 ^ getLimit(ValueSource.styleOneMiddleOffsetKey()), 0x1ab6b2 ^ getLimit(FieldAccessor.getLabelY()), 0x1ab8bf ^ getLimit(ValueSource.styleOneMiddleSeedKey())));
                getLayersA(this)[2] = ValueAccessors2.loadImage(decodeString(getTable(), 0xdc37 ^ getLimit(ValueAccessors.styleOneBottomOffsetKey()), 0x1aa7ed ^ getLimit(StaticAccessors.styleOneBottomLengthKey()), 0x1abf66 ^ getLimit(ValueAccessors.styleOneBottomSeedKey())));
                // With remainder 113 this gives (113 + 30) / 2 = 71, so sprites start between y =
                // 71 and about y = 142.
                rowCount = (getRemainder(this) + 30) / 2;
                break;

            case 2:
                width = 120;
                count = ValueAccessors2.getColumnCount(ValueAccessors.getCurrentMap()) * StaticAccessors.getTileSize() / getWidth(this) + 1;
                colorB = 0xff5aa5ff;
                tint = 0xff4c8f98;
                cellSize = 72;
                span = 28;
                margin = 77;
                remainder = getMode(this) - (getCellSize(this) + getSpan(this) + getMargin(this));
                extent = StaticAccessors.getScreenWidth() / getWidth(this) + 1;
                // Slot 0 is the top band, slot 1 the middle, and slots 2 to 4 the choices for the
                // bottom band.
                layersA = new ImageUtil[5];
                getLayersA(this)[0] = ValueAccessors2.loadImage(decodeThird(getTable(), 0x1aba15 ^ getLimit(ValueSource.styleTwoTopOffsetKey()), 0x1aaf8c ^ getLimit(ValueSource.styleTwoTopLengthKey()), 0x1ac923 ^ getLimit(ValueGuards.styleTwoTopSeedKey())));
                getLayersA(this)[1] = ValueAccessors2.loadImage(decodeSixth(getTable(), 0x1ac5b3 ^ getLimit(Settings.styleTwoMiddleOffsetKey()), 0x1ac229 ^ getLimit(FieldAccessor.getLabelW2()), 0x1aadf5 ^ getLimit(ValueSource.styleTwoMiddleSeedKey())));
                getLayersA(this)[2] = ValueAccessors2.loadImage(decodeThird(getTable(), 0x1aa751 ^ getLimit(ValueGate.styleTwoBottomOffsetKey()), 0x1aa7d4 ^ getLimit(ValueGate.styleTwoSharedKey()), 0x1ac146 ^ getLimit(ValueGuards.styleTwoBottomSeedKey())));
                getLayersA(this)[3] = ValueAccessors2.loadImage(decodeString(getTable(), 0x1aba62 ^ getLimit(Settings.styleTwoVariantOffsetKey()), 0x1ab2a6 ^ getLimit(ValueGuards.styleTwoVariantLengthKey()), 0x1aa22f ^ getLimit(ValueGate.styleTwoSharedKey())));
                getLayersA(this)[4] = ValueAccessors2.loadImage(decodeFourth(getTable(), 0x1ac9f1 ^ getLimit(ValueAccessors.styleTwoAltVariantOffsetKey()), 0x1ac920 ^ getLimit(StaticAccessors.styleTwoAltVariantLengthKey()), 0x1aa165 ^ getLimit(ValueAccessors2.styleTwoAltVariantSeedKey())));
                // Each column picks one of the two bottom variants (layers 2 + 0..).
                rowIndex = new byte[getCount(this)];
                for (int i = 0; i < getCount(this); i++) {
                    // draw indexes layersA with this value plus 2, so values from randomIndex(3)
                    // must stay in 0..2 to keep within the five slots.
                    getRowIndex(this)[i] = (byte) (byte) ValueAccessors2.randomIndex(3);
                }
                // Fixed here, not derived from remainder as in styles 1 and 3.
                rowCount = 25;
                break;

            case 3:
                width = 253;
                step = 96;
                count = ValueAccessors2.getColumnCount(ValueAccessors.getCurrentMap()) * StaticAccessors.getTileSize() / getWidth(this) + 1;
                // Example: a 1280-pixel map gives 1280 / 96 + 1 = 14 tile columns, next to 1280 /
                // 253 + 1 = 6 top-band columns.
                altCount = ValueAccessors2.getColumnCount(ValueAccessors.getCurrentMap()) * StaticAccessors.getTileSize() / getStep(this) + 1;
                colorB = 0xff6ab1d7;
                tint = 0xff6ab1d7;
                cellSize = 108;
                span = 72;
                // Example: mode 400 gives (400 - 120) / 72 = 3 rows; a mode above 480 would give
                // more than 5 and is capped.
                perRow = (getMode(this) - 120) / getSpan(this);
                if (getPerRow(this) > 5) {
                    perRow = 5;
                }
                // With 3 rows, remainder = 400 - (108 + 72 * 3) = 76, so the grid ends at y = 400.
                remainder = getMode(this) - (getCellSize(this) + getSpan(this) * getPerRow(this));
                extent = StaticAccessors.getScreenWidth() / getWidth(this) + 1;
                // Example: a 480-pixel screen gives 480 / 96 + 1 = 6.
                count2 = StaticAccessors.getScreenWidth() / getStep(this) + 1;
                layersA = new ImageUtil[2];
                getLayersA(this)[0] = ValueAccessors2.loadImage(decodeFourth(getTable(), 0x1ab3c0 ^ getLimit(Settings.styleThreeTopOffsetKey()), 0x1ac9ce ^ getLimit(FieldAccessor.getLabelDX()), 0x1abfe3 ^ getLimit(ValueSource.styleThreeTopSeedKey())));
                getLayersA(this)[1] = ValueAccessors2.loadImage(decodeSixth(getTable(), 0x1aaf94 ^ getLimit(ValueGuards.styleThreeTileOffsetKey()), 0x1aabac ^ getLimit(FieldAccessor.getLabelEN()), 0x1aa443 ^ getLimit(ValueAccessors.styleThreeTileSeedKey())));
                rowCount = (getRemainder(this) + 30) / 2;
                break;
        }

        // One moving sprite per 250 pixels of map width.
        items = new Creature3[ValueAccessors2.getColumnCount(ValueAccessors.getCurrentMap()) * StaticAccessors.getTileSize() / 250 + 1];

        for (int i = 0; i < getItems(this).length; i++) {
            getItems(this)[i] = new Creature3();
            // Sprite i starts in its own 250-pixel slot, 125 pixels in, plus a randomInt(125)
            // offset.
            getItems(this)[i].posX = FieldAccessor.randomInt(125) + 125 + i * 250;
            getItems(this)[i].posY = getRowCount(this) + FieldAccessor.randomInt(getRowCount(this));
            getItems(this)[i].experience = -ValueSource.randomRange(1, 3);
            getItems(this)[i].stepCount = ValueSource.randomRange(0, 2);
        }
        // Two images, so getSpriteIndex in draw has to return 0 or 1 for every sprite.
        layersB = new ImageUtil[2];
        getLayersB(this)[0] = ValueAccessors2.loadImage(decodeAlt(getTable(), 0x1ac246 ^ getLimit(ValueGuards.firstSpriteOffsetKey()), 0x1aa812 ^ getLimit(ValueSource.firstSpriteLengthKey()), 0x1abe03 ^ getLimit(StaticAccessors.firstSpriteSeedKey())));
        getLayersB(this)[1] = ValueAccessors2.loadImage(decodeFifth(getTable(), 0x1aaf72 ^ getLimit(ValueGuards.secondSpriteOffsetKey()), 0x1aaec4 ^ getLimit(ValueSource.secondSpriteLengthKey()), 0x1abfb7 ^ getLimit(FieldAccessor.secondSpriteSeedKey())));
    }

    /**
     * Paints the background for the current camera, then the sprites on top of it. Each band is
     * drawn only for the columns between the camera's column and one screen width further, capped
     * at the map's column count.
     */
    public final void draw(TileGraphics graphics) {
        // Low detail: a plain color fill instead of the tiled layers.
        if (ValueAccessors2.isLowDetail()) {
            // The fill starts at the camera's own position and covers a full screen, but only
            // while the camera top is within the open area.
            if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getRemainder(this)) {
                FieldAccessor.setColor(graphics, getColorB(this));
                ValueGuards.fillRect(graphics, ValueSource.getCameraX(ValueGate.getCamera()), ValueGuards.getCameraY(ValueGate.getCamera()), StaticAccessors.getScreenWidth(), StaticAccessors.getScreenHeight());
            }
            return;
        }

        switch (getKind(this)) {
            case 1:
                // Example: camera x 600 and width 256 give column 2; with extent 2 the range ends
                // at 5, capped at count.
                int rowStart = ValueSource.getCameraX(ValueGate.getCamera()) / getWidth(this);
                int rowEnd = rowStart + getExtent(this) + 1;
                if (rowEnd > getCount(this)) {
                    rowEnd = getCount(this);
                }

                // Fills only the open area, remainder pixels high, above the bands.
                if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getRemainder(this)) {
                    FieldAccessor.setColor(graphics, getColorB(this));
                    ValueGuards.fillRect(graphics, ValueSource.getCameraX(ValueGate.getCamera()), ValueGuards.getCameraY(ValueGate.getCamera()), StaticAccessors.getScreenWidth(), getRemainder(this));
                }

                for (int row = rowStart; row < rowEnd; row++) {
                    // Each band is skipped once the camera top is below its lower edge. With
                    // remainder 113 the top band spans y 113 to 205, the middle 205 to 290 and the
                    // bottom 290 to 400.
                    if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getCellSize(this) + getRemainder(this)) {
                        ValueGuards.drawImage(graphics, getLayersA(this)[0], getWidth(this) * row, getRemainder(this), 0);
                    }
                    if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getSpan(this) + getCellSize(this) + getRemainder(this)) {
                        ValueGuards.drawImage(graphics, getLayersA(this)[1], getWidth(this) * row, getCellSize(this) + getRemainder(this), 0);
                    }
                    if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getSpan(this) + getCellSize(this) + getRemainder(this) + getMargin(this)) {
                        ValueGuards.drawImage(graphics, getLayersA(this)[2], getWidth(this) * row, getCellSize(this) + getSpan(this) + getRemainder(this), 0);
                    }
                }
                break;

            case 2:
                rowStart = ValueSource.getCameraX(ValueGate.getCamera()) / getWidth(this);
                // Clamped so a camera left of zero cannot index rowIndex below 0.
                if (rowStart < 0) {
                    rowStart = 0;
                }
                rowEnd = rowStart + getExtent(this) + 1;
                if (rowEnd > getCount(this)) {
                    rowEnd = getCount(this);
                }

                if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getRemainder(this)) {
                    FieldAccessor.setColor(graphics, getColorB(this));
                    ValueGuards.fillRect(graphics, ValueSource.getCameraX(ValueGate.getCamera()), ValueGuards.getCameraY(ValueGate.getCamera()), StaticAccessors.getScreenWidth(), getRemainder(this));
                }

                for (int row = rowStart; row < rowEnd; row++) {
                    if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getCellSize(this) + getRemainder(this)) {
                        ValueGuards.drawImage(graphics, getLayersA(this)[0], getWidth(this) * row, getRemainder(this), 0);
                    }
                    if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getSpan(this) + getCellSize(this) + getRemainder(this)) {
                        ValueGuards.drawImage(graphics, getLayersA(this)[1], getWidth(this) * row, getCellSize(this) + getRemainder(this), 0);
                    }
                    if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getSpan(this) + getCellSize(this) + getRemainder(this) + getMargin(this)) {
                        // The column's own bottom variant, chosen once in configure, so it stays
                        // the same between frames.
                        ValueGuards.drawImage(graphics, getLayersA(this)[getRowIndex(this)[row] + 2], getWidth(this) * row, getCellSize(this) + getSpan(this) + getRemainder(this), 0);
                    }
                }
                break;

            case 3:
                if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getRemainder(this)) {
                    FieldAccessor.setColor(graphics, getColorB(this));
                    ValueGuards.fillRect(graphics, ValueSource.getCameraX(ValueGate.getCamera()), ValueGuards.getCameraY(ValueGate.getCamera()), StaticAccessors.getScreenWidth(), getRemainder(this));
                }

                // The tile grid uses step-wide columns and its own range bounds, count2 and
                // altCount.
                int rowStart2 = ValueSource.getCameraX(ValueGate.getCamera()) / getStep(this);
                if (rowStart2 < 0) {
                    rowStart2 = 0;
                }
                int rowEnd2 = rowStart2 + getCount2(this) + 1;
                if (rowEnd2 > getAltCount(this)) {
                    rowEnd2 = getAltCount(this);
                }

                // Grid of tiles below the top strip, perRow tiles high.
                for (int row = rowStart2; row < rowEnd2; row++) {
                    for (int i = 0; i < getPerRow(this); i++) {
                        // Row i of a column sits at remainder + cellSize + span * i; this loop has
                        // no camera-y check.
                        ValueGuards.drawImage(graphics, getLayersA(this)[1], getStep(this) * row, getRemainder(this) + getCellSize(this) + getSpan(this) * i, 0);
                    }
                }

                // The top band is painted after the grid, using the width-based column range.
                rowStart2 = ValueSource.getCameraX(ValueGate.getCamera()) / getWidth(this);
                if (rowStart2 < 0) {
                    rowStart2 = 0;
                }
                rowEnd2 = rowStart2 + getExtent(this) + 1;
                if (rowEnd2 > getCount(this)) {
                    rowEnd2 = getCount(this);
                }

                for (int row = rowStart2; row < rowEnd2; row++) {
                    if (ValueGuards.getCameraY(ValueGate.getCamera()) <= getCellSize(this) + getRemainder(this)) {
                        ValueGuards.drawImage(graphics, getLayersA(this)[0], getWidth(this) * row, getRemainder(this), 0);
                    }
                }
                break;
        }

        // Sprites are drawn in every style after the bands, so they appear over them.
        for (int i = 0; i < getItems(this).length; i++) {
            // A sprite is skipped once its y is more than 10 pixels above the camera top.
            if (ValueGuards.getCameraY(ValueGate.getCamera()) - 10 <= ValueGuards.getPosY(getItems(this)[i])) {
                ValueGuards.drawImage(graphics, getLayersB(this)[FieldAccessor.getSpriteIndex(getItems(this)[i])], FieldAccessor.getPosX(getItems(this)[i]), ValueGuards.getPosY(getItems(this)[i]), 6);
            }
        }
    }

    /**
     * Casts source to short[] and passes it to xorToString only while the magic number is
     * negative; otherwise returns null, and configure hands that null to loadImage.
     */
    public static String decodeFifth(Object source, int offset, int pairs, int seed) {
        if (Constants.getMagicNumber() < 0) {
            return ValueAccessors.xorToString((short[]) source, offset, pairs, seed);
        }

        return null;
    }

    /**
     * Like the other instance accessors, casts to Panel, so any other object throws
     * ClassCastException when the check passes.
     */
    public static int getAltCount(Object instance) {
        if (ValueAccessors2.getSeedValue() > 0) {
            return ((Panel) instance).altCount;
        }
        return 0;
    }

    /**
     * Returns 0 when the guard value is negative, and then no case in configure or draw matches.
     */
    public static byte getKind(Object instance) {
        if (StaticAccessors.getGuardValue() >= 0) {
            return ((Panel) instance).kind;
        }
        return 0;
    }

    /**
     * Decodes through xorShortsToString while the version hash is non-negative, else returns null.
     */
    public static String decodeString(Object source, int offset, int pairs, int seed) {
        if (FieldAccessor.getVersionHash() >= 0) {
            return ValueAccessors2.xorShortsToString((short[]) source, offset, pairs, seed);
        }

        return null;
    }

    public static ImageUtil[] getLayersB(Object instance) {
        if (Constants.getMagicNumber() < 0) {
            return ((Panel) instance).layersB;
        }
        return null;
    }

    /**
     * Returns 0 unless the hash seed is negative; in that case the divisions by width in configure
     * and draw throw ArithmeticException.
     */
    public static int getWidth(Object instance) {
        if (Settings.getHashSeed() < 0) {
            return ((Panel) instance).width;
        }
        return 0;
    }

    public static int getColorB(Object instance) {
        if (ValueAccessors2.getSeedValue() > 0) {
            return ((Panel) instance).colorB;
        }
        return 0;
    }

    public static int getCellSize(Object instance) {
        if (Constants.getMagicNumber() <= 0) {
            return ((Panel) instance).cellSize;
        }
        return 0;
    }

    public static ImageUtil[] getLayersA(Object instance) {
        if (FieldAccessor.getVersionHash() >= 0) {
            return ((Panel) instance).layersA;
        }
        return null;
    }

    /**
     * The mask mixed into every decode argument: the key's hash from hashCodeOf while the gate
     * value is negative, otherwise 0.
     */
    public static int getLimit(Object instance) {
        if (ValueGate.getGateValue() < 0) {
            return FieldAccessor.hashCodeOf(instance);
        }
        return 0;
    }

    public static int getRowCount(Object instance) {
        if (ValueSource.getCheckValue() >= 0) {
            return ((Panel) instance).rowCount;
        }
        return 0;
    }

    public static int getRemainder(Object instance) {
        if (FieldAccessor.getVersionHash() >= 0) {
            return ((Panel) instance).remainder;
        }
        return 0;
    }

    public static String decodeFourth(Object source, int offset, int pairs, int seed) {
        if (ValueSource.getCheckValue() >= 0) {
            return ValueSource.xorDecode((short[]) source, offset, pairs, seed);
        }

        return null;
    }

    public static String decodeThird(Object source, int offset, int pairs, int seed) {
        if (ValueGate.getGateValue() < 0) {
            return ValueGate.decodeShorts((short[]) source, offset, pairs, seed);
        }

        return null;
    }

    /**
     * Needs a strictly positive guard value, unlike getKind and getStep, which accept zero.
     */
    public static byte[] getRowIndex(Object instance) {
        if (StaticAccessors.getGuardValue() > 0) {
            return ((Panel) instance).rowIndex;
        }
        return null;
    }

    public static Creature3[] getItems(Object instance) {
        if (ValueGate.getGateValue() < 0) {
            return ((Panel) instance).items;
        }
        return null;
    }

    /**
     * Returns the shared table itself, not a copy; null after clears.
     */
    public static short[] getTable() {
        if (Constants.getMagicNumber() <= 0) {
            return Panel.stringTable;
        }
        return null;
    }

    public static int getSpan(Object instance) {
        if (StaticAccessors.getGuardValue() > 0) {
            return ((Panel) instance).span;
        }
        return 0;
    }

    public static String decodeSixth(Object source, int offset, int pairs, int seed) {
        if (ValueSource.getCheckValue() >= 0) {
            return Settings.unscramble((short[]) source, offset, pairs, seed);
        }

        return null;
    }

    /**
     * Returns the stored mode only while the guard code is negative; otherwise the band fitting in
     * configure uses 0.
     */
    public static int getMode(Object instance) {
        if (ValueGuards.getGuardCode() < 0) {
            return ((Panel) instance).mode;
        }
        return 0;
    }

    public static int getMargin(Object instance) {
        // Accepts a gate value of zero, unlike getItems and getLimit, which need a negative one.
        if (ValueGate.getGateValue() <= 0) {
            return ((Panel) instance).margin;
        }
        return 0;
    }

    /**
     * Decodes through decodeChars while the guard value is non-negative, else returns null.
     */
    public static String decodeAlt(Object source, int offset, int pairs, int seed) {
        if (StaticAccessors.getGuardValue() >= 0) {
            return FieldAccessor.decodeChars((short[]) source, offset, pairs, seed);
        }

        return null;
    }

    public static int getPerRow(Object instance) {
        if (FieldAccessor.getVersionHash() >= 0) {
            return ((Panel) instance).perRow;
        }
        return 0;
    }

    public static int getStep(Object instance) {
        if (StaticAccessors.getGuardValue() >= 0) {
            return ((Panel) instance).step;
        }
        return 0;
    }

    /**
     * Returns 0 when the seed value is negative, which shrinks each band range in draw to two
     * columns.
     */
    public static int getExtent(Object instance) {
        if (ValueAccessors2.getSeedValue() >= 0) {
            return ((Panel) instance).extent;
        }
        return 0;
    }

    public static int getCount(Object instance) {
        if (ValueSource.getCheckValue() >= 0) {
            return ((Panel) instance).count;
        }
        return 0;
    }

    public static int getCount2(Object instance) {
        if (ValueSource.getCheckValue() >= 0) {
            return ((Panel) instance).count2;
        }
        return 0;
    }

    static {
        // Registers the class and then fills the table, so the table is ready before any configure
        // call.
        Static.regClass(86);
        cinitclone();
    }

    public static void cinitclone() {
        // Read only through getTable by the decode calls in configure, each given an offset and
        // length into this array.
        stringTable = new short[]{
                1164, 1217, 1220, 1164, 1230, 1218, 1242, 1171, 1165, 1226, 1230, 1220,
                2333, 2384, 2389, 2333, 2399, 2387, 2379, 2307, 2332, 2395, 2399, 2389,
                488, 421, 416, 488, 421, 416, 502, 408, 503, 489, 430, 426, 416,
                691, 766, 763, 691, 766, 763, 685, 707, 685, 690, 757, 753, 763,
                333, 256, 261, 333, 256, 261, 339, 317, 336, 332, 267, 271, 261,
                3175, 3114, 3119, 3175, 3114, 3119, 3194, 3095, 3192, 3174, 3105, 3109, 3119,
                1723, 1782, 1779, 1723, 1782, 1779, 1702, 1739, 1701, 1722, 1789, 1785, 1779,
                1187, 1262, 1259, 1187, 1262, 1259, 1214, 1235, 1214, 1212, 1186, 1253, 1249, 1259,
                1498, 1431, 1426, 1498, 1431, 1426, 1479, 1450, 1479, 1476, 1499, 1436, 1432, 1426,
                1725, 1776, 1781, 1725, 1776, 1781, 1696, 1741, 1696, 1696, 1724, 1787, 1791, 1781,
                330, 263, 258, 330, 263, 258, 342, 314, 341, 331, 268, 264, 258,
                2732, 2785, 2788, 2732, 2785, 2788, 2736, 2780, 2738, 2733, 2794, 2798, 2788
        };
    }

    /**
     * Drops the shared table; any configure after this passes null to the decoders.
     */
    public static void clears() {
        stringTable = null;
    }
}
