/*
 * Loads one tile map from bytes, classifies each cell of its grid, draws the visible part, and
 * keeps the static level state around it: a pool of ZoneSpec records, per-level images, and
 * helpers that build countdown and clock strings. loadLevels or loadDefaultLevels fill the pool.
 * loadMap reads the grid size and tile bytes, and reloads images and tile ranges when the level
 * changes. loadEntities then looks up zones in the pool, places them and marks the cells they
 * cover, and getTile and paint read the result. Text pieces come from the static table through
 * getTable, getHashOf and the decode wrappers, and each wrapper or accessor yields its value only
 * when a guard in another class meets its condition. The static initializer builds the static
 * state through cinitclone, and clears resets it.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Instance fields describe one loaded grid, while the static fields are shared by every instance,
 * so loading a map or the pool through one instance changes the images and zone records every
 * other instance sees.
 */
public final class Config {

    /**
     * Visible column count plus one, so a partly scrolled cell at the edge is still covered; with
     * a 240-pixel screen and 24-pixel cells this is 240 / 24 + 1 = 11, and paint then adds two
     * more and clamps to the grid width.
     */
    private int maxCols = StringLookup.screenWidth() / StringLookup.cellSize() + 1;
    /**
     * Visible row count plus one, computed the same way from the screen height; paint adds two
     * more rows and clamps to the grid height.
     */
    private int maxRows = StringLookup.screenHeight() / StringLookup.cellSize() + 1;
    /**
     * Exclusive upper tile id for the non-blocking classes in loadMap, where nonzero values below
     * it become 0 or 2 and all others become 1; on levels below 9, paint also animates ids from
     * flagsB up to but not including flagsA.
     */
    private int flagsA;
    /**
     * Lower tile id of the value-2 class and of the animated range on levels below 9; read from
     * the level data stream just before flagsA, and replaced by 127 or 0 for levels 9 to 16.
     */
    private int flagsB;
    /**
     * First animated tile id on levels 9 and up; only the per-level table in loadMap sets it, so a
     * level above 16 keeps whatever value an earlier load left.
     */
    private int flagsC;
    /**
     * Last animated tile id, inclusive, on levels 9 and up: paint tests tileType < flagsD with
     * tileType = id - 1, so on level 10 (flagsC 4, flagsD 25) ids 4 through 25 animate.
     */
    private int flagsD;

    private static byte state;
    public static ItemList entriesA;
    public static ItemList entriesB;
    public static int[] spawnCounts;
    public static byte loadState;
    public static byte phase;
    /**
     * Records the level byte of the last map that triggered an image reload; the reload test in
     * loadMap compares against Strings.levelNumber(), not against this field.
     */
    public static int currentLevel;
    /**
     * Set to 24 by cinitclone; marker positions in loadMap multiply by a literal 24 rather than by
     * this field or StringLookup.cellSize(), so changing either one leaves marker coordinates
     * where they were.
     */
    public static int tileSize;
    public static int[] spawnTable;
    /**
     * Set by loadMap on a level change, either from an opened file or through loadImage, which may
     * return null; it stays null between the reset and the reload.
     */
    public static ImageUtil levelImage;
    public static ImageUtil bgImage;
    public static ImageUtil pathImage;
    public int anchorX;
    /**
     * Shared table that every decode call receives through getTable; cinitclone fills it before
     * any decoding, and clears sets it to null, after which getTable has nothing to hand out.
     */
    private static short[] encoded;
    public int widthCells;
    public int heightCells;
    public int pixelWidth;
    public int pixelHeight;
    public int[] tileIds;
    public int[] blockedCells;
    /**
     * Allocated by loadMap with the width as the first dimension, so it is indexed [col][row],
     * unlike the flat row-major tileIds array.
     */
    public byte[][] tileGrid;
    /**
     * Vertical scroll limit, computed in loadMap as pixel height minus screen height; getTile
     * treats any y at or beyond originY plus the screen height as outside the map.
     */
    private int originY;
    /**
     * Width times height of the current grid, which is the upper bound getTile checks before it
     * indexes the cell array.
     */
    private int cellCount;
    public static int levelIndex;
    public static byte minLevel;
    public static byte maxLevel;
    public static byte flagLevel;
    public static ItemList entriesC;
    /**
     * ZoneSpec records searched by findEntryById. loadLevels replaces its contents, while
     * loadDefaultLevels only appends.
     */
    private static ItemList pool;
    /**
     * Horizontal scroll limit, pixel width minus screen width; it is negative when the map is
     * narrower than the screen, and getTile adds the screen width back to get the right edge.
     */
    private int scrollLimitX;

    static {
        // Registration runs first, then cinitclone builds the table, the lists and the defaults,
        // so static fields are ready before any instance exists.
        Static.regClass(31);
        cinitclone();
    }

    /**
     * Each construction calls init, which may append the default zone records to the shared static
     * pool again.
     */
    public Config() {
        init();
    }

    /**
     * Sends the image request through Assets with the given kind and index and returns a freshly
     * built ImageUtil; the new object itself is not passed to the request.
     */
    private static ImageUtil buildImage(byte kind, short index) {
        ImageUtil parsed = new ImageUtil();
        Assets.requestImage(Bounds.context(), kind, index);
        return parsed;
    }

    // ---- Countdown formatting ----
    public static String formatMinutesSeconds(int totalSec) {
        int s = totalSec % 60;
        int totalMin = totalSec / 60;
        int m = totalMin % 60;
        int h = totalMin / 60;
        // With hours present the seconds are dropped: 3725 yields the hour text for 1, a decoded
        // separator, then the minutes 2.
        if (h > 0) {
            StringBuffer buffer = new StringBuffer(Bounds.intText(h));
            short[] table = getTable();
            int seed = getHashOf(FieldReader.hourSepKey());
            return Strings.toText(Strings.appendInt(Assets.appendText(buffer, decodeName(table,
                    0x1ac26a ^ getHashOf(Bounds.hourSepStart()),
                    0x1aba41 ^ getHashOf(IntCodec.hourSepLength()), 0xd0d0 ^ seed)), m));
        }
        // Under an hour with minutes present: 125 gives m = 2 and s = 5, so the result is 2, a
        // decoded separator and 5.
        if (m > 0) {
            StringBuffer buffer = new StringBuffer(Bounds.intText(m));
            short[] table = getTable();
            int seed = getHashOf(Assets.minSepKey());
            return Strings.toText(Strings.appendInt(Assets.appendText(buffer, decodeCaption(table,
                    0x1aaece ^ getHashOf(Strings.labelStart()),
                    0x1aa7df ^ getHashOf(Checks.minSepLength()), 0xd4c8 ^ seed)), s));
        }
        // Single-digit seconds get decoded text in front, so 7 becomes that text followed by 7; a
        // negative input such as -5 also lands here because s is -5.
        if (s < 10) {
            short[] table = getTable();
            int seed = getHashOf(IntCodec.secPadKey());
            return Strings.toText(Strings.appendInt(new StringBuffer(getHint(table,
                    0x1ac12d ^ getHashOf(IntCodec.secPadStart()),
                    0x1aa786 ^ getHashOf(IntCodec.secPadLength()), 0x1aa061 ^ seed)), s));
        }
        // Seconds from 10 to 59 need no prefix and are returned as the plain number.
        return Strings.toText(new StringBuffer(Bounds.intText(s)));
    }

    // ---- Build a human-readable countdown string from a timestamp ----
    public static String formatCountdown(long endTime) {
        // One hour is added to endTime before the current time is subtracted, so an endTime
        // 3,000,000 ms in the past still leaves (3,600,000 - 3,000,000) / 1000 = 600 seconds,
        // which takes the ten-minute branch with 0 seconds padded.
        long secsLeft = (endTime + 3600000L - ObfuscatedStringConfig.now()) / 1000L;
        // Expired or exactly-now deadlines produce the empty text from FieldReader instead of a
        // zero reading.
        if (secsLeft <= 0) {
            return FieldReader.emptyText();
        }
        // Minutes are not reduced modulo 60, so 3700 seconds reads as 61 minutes and 40 seconds.
        long mins = secsLeft / 60L;
        if (mins > 0) {
            // From one to nine minutes a decoded prefix goes before the minute value; the inner
            // test pads the seconds when they are a single digit.
            if (mins < 10) {
                // secsLeft is positive here, so the >= 0 part always holds and the choice rests on
                // seconds below 10; 65 seconds gives prefix, 1, separator, padding text, 5.
                if (secsLeft % 60 >= 0 && secsLeft % 60 < 10) {
                    short[] table = getTable();
                    int seed = getHashOf(Assets.countdownMinPadKey());
                    StringBuffer buffer = IntCodec.appendLong(new StringBuffer(decodeHint(table,
                            0x1ab353 ^ getHashOf(IntCodec.countdownMinPadStart()),
                            0x1ab6c5 ^ getHashOf(FieldReader.countdownMinPadLength()), 0x1acc5f ^ seed)), mins);
                    short[] table1 = getTable();
                    int seed1 = getHashOf(ObfuscatedStringConfig.minuteSuffixSeed());
                    StringBuffer buffer1 = Assets.appendText(buffer, decodeChars(table1,
                            0x1ac560 ^ getHashOf(FieldReader.countdownSepStart()),
                            0x1abadf ^ getHashOf(IntCodec.countdownSepLength()), 0x1abc37 ^ seed1));
                    short[] table2 = getTable();
                    int seed2 = getHashOf(Checks.countdownSecPadKey());
                    return Strings.toText(IntCodec.appendLong(Assets.appendText(buffer1, getHint(table2,
                            0x1ac26b ^ getHashOf(Checks.countdownSecPadStart()),
                            0x1aaf43 ^ getHashOf(StringLookup.secondSuffixSeed()), 0x1ac26a ^ seed2)),
                            secsLeft % 60));
                }
                // One to nine minutes with 10 or more seconds: prefix, minutes, separator,
                // seconds, for example 130 seconds reads as 2 and 10.
                short[] table = getTable();
                int seed = getHashOf(Bounds.countdownMinPrefixKey());
                StringBuffer buffer = IntCodec.appendLong(new StringBuffer(decodeChars(table,
                        0x1ab984 ^ getHashOf(IntCodec.countdownMinPrefixStart()),
                        0x1ac946 ^ getHashOf(FieldReader.countdownMinPrefixLength()), 0x1abfae ^ seed)), mins);
                short[] table1 = getTable();
                int seed1 = getHashOf(Assets.countdownMinSepKey());
                return Strings.toText(IntCodec.appendLong(Assets.appendText(buffer, decodeChars(table1,
                        0x1aaf55 ^ getHashOf(Checks.countdownMinSepStart()),
                        0x1abde4 ^ getHashOf(StringLookup.countdownMinSepLength()), 0xdefc ^ seed1)),
                        secsLeft % 60));
            }
            // Ten or more minutes with single-digit seconds: the minute count goes first with no
            // prefix, then two decoded pieces, then the seconds, so 605 seconds reads as 10 and 5.
            if (secsLeft % 60 >= 0 && secsLeft % 60 < 10) {
                StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.longText(mins));
                short[] table = getTable();
                int seed = getHashOf(Assets.countdownPadSepKey());
                StringBuffer buffer1 = Assets.appendText(buffer, decodeHint(table,
                        0x1ab68c ^ getHashOf(StringLookup.countdownPadSepStart()),
                        0x1abdca ^ getHashOf(ObfuscatedStringConfig.countdownPadSepLength()), 0x1ac60c ^ seed));
                short[] table1 = getTable();
                int seed1 = getHashOf(Bounds.countdownPadEndKey());
                return Strings.toText(IntCodec.appendLong(Assets.appendText(buffer1, decodeText(table1,
                        0x1ab676 ^ getHashOf(Bounds.countdownPadEndStart()),
                        0x1ab6fe ^ getHashOf(FieldReader.countdownPadEndLength()), 0x1ab226 ^ seed1)),
                        secsLeft % 60));
            }
            // Ten or more minutes with 10 or more seconds: minutes, one decoded separator,
            // seconds.
            StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.longText(mins));
            short[] table = getTable();
            int seed = getHashOf(Checks.countdownLongSepKey());
            return Strings.toText(IntCodec.appendLong(Assets.appendText(buffer, decodeChars(table,
                    0x1abe15 ^ getHashOf(IntCodec.countdownLongSepStart()),
                    0x1aa816 ^ getHashOf(FieldReader.countdownLongSepLength()), 0x1aae91 ^ seed)),
                    secsLeft % 60));
        }
        // Under a minute and under 10 seconds: decoded text on both sides of the second count.
        if (secsLeft < 10) {
            short[] table = getTable();
            int seed = getHashOf(IntCodec.countdownSecPrefixKey());
            StringBuffer buffer = IntCodec.appendLong(new StringBuffer(decodeName(table,
                    0x1ac1f0 ^ getHashOf(Assets.countdownSecPrefixStart()),
                    0x1ac5a4 ^ getHashOf(FieldReader.countdownSecPrefixLength()), 0x1abba6 ^ seed)), secsLeft);
            short[] table1 = getTable();
            int seed1 = getHashOf(FieldReader.countdownSecSuffixKey());
            return Strings.toText(Assets.appendText(buffer, decodeChars(table1,
                    0xdcad ^ getHashOf(Bounds.countdownSecSuffixStart()),
                    0x1aaf99 ^ getHashOf(Bounds.countdownSecSuffixLength()), 0x1acb00 ^ seed1)));
        }
        // Between 10 and 59 seconds: the count followed by a decoded unit.
        StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.longText(secsLeft));
        short[] table = getTable();
        int seed = getHashOf(Assets.countdownSecUnitKey());
        return Strings.toText(Assets.appendText(buffer, decodeText(table,
                0x1abd91 ^ getHashOf(Assets.countdownSecUnitStart()),
                0xdc02 ^ getHashOf(Checks.separatorSeed()), 0x1aad41 ^ seed)));
    }

    // ---- Build countdown with an offset ----
    public static String formatCountdownOffset(long endTime, int offsetSec) {
        // offsetSec * 1000 is evaluated in int before it widens to long, so offsetSec must stay
        // below 2147483 to avoid wrapping; with offsetSec 30 and endTime 15,000 ms ahead of now,
        // 45 seconds remain and the 10-to-59-second branch runs.
        long secsLeft = (offsetSec * 1000 + endTime - ObfuscatedStringConfig.now()) / 1000L;
        // A deadline already passed after the offset yields the empty text from FieldReader.
        if (secsLeft <= 0) {
            return FieldReader.emptyText();
        }
        long mins = secsLeft / 60L;
        if (mins > 0) {
            // Branches mirror formatCountdown exactly, with their own decoded pieces: one to nine
            // minutes here, padded seconds in the inner test.
            if (mins < 10) {
                if (secsLeft % 60 >= 0 && secsLeft % 60 < 10) {
                    short[] table = getTable();
                    int seed = getHashOf(FieldReader.offsetMinPadKey());
                    StringBuffer buffer = IntCodec.appendLong(new StringBuffer(decodeLabel(table,
                            0x1abed7 ^ getHashOf(Bounds.offsetMinPadStart()),
                            0x1ac1e3 ^ getHashOf(Checks.offsetMinPadLength()), 0x1ab37d ^ seed)), mins);
                    short[] table1 = getTable();
                    int seed1 = getHashOf(IntCodec.offsetSepKey());
                    StringBuffer buffer1 = Assets.appendText(buffer, decodeTitle(table1,
                            0xdc46 ^ getHashOf(IntCodec.offsetSepStart()),
                            0x1aaee6 ^ getHashOf(Assets.offsetSepLength()), 0x1aa2a0 ^ seed1));
                    short[] table2 = getTable();
                    int seed2 = getHashOf(IntCodec.offsetSecPadKey());
                    return Strings.toText(IntCodec.appendLong(Assets.appendText(buffer1, getHint(table2,
                            0x1abeda ^ getHashOf(FieldReader.offsetSecPadStart()),
                            0x1ac206 ^ getHashOf(Checks.offsetSecPadLength()), 0x1aa99e ^ seed2)),
                            secsLeft % 60));
                }
                // One to nine minutes with two-digit seconds: prefix, minutes, separator, seconds.
                short[] table = getTable();
                int seed = getHashOf(Checks.offsetMinPrefixKey());
                StringBuffer buffer = IntCodec.appendLong(new StringBuffer(decodeText(table,
                        0x1ac992 ^ getHashOf(Bounds.offsetMinPrefixStart()),
                        0x1ac969 ^ getHashOf(StringLookup.offsetMinPrefixLength()), 0x1abf0a ^ seed)), mins);
                short[] table1 = getTable();
                int seed1 = getHashOf(ObfuscatedStringConfig.offsetMinSepKey());
                return Strings.toText(IntCodec.appendLong(Assets.appendText(buffer, decodeLabel(table1,
                        0x1aa765 ^ getHashOf(Bounds.offsetMinSepStart()),
                        0x1aba49 ^ getHashOf(Bounds.offsetMinSepLength()), 0xdecb ^ seed1)),
                        secsLeft % 60));
            }
            // Ten or more minutes with single-digit seconds: minutes, separator, padding text,
            // seconds.
            if (secsLeft % 60 >= 0 && secsLeft % 60 < 10) {
                StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.longText(mins));
                short[] table = getTable();
                int seed = getHashOf(IntCodec.offsetPadSepKey());
                StringBuffer buffer1 = Assets.appendText(buffer, getHint(table,
                        0x1ac5b8 ^ getHashOf(FieldReader.offsetPadSepStart()),
                        0x1ab700 ^ getHashOf(Assets.offsetPadSepLength()), 0x1ac232 ^ seed));
                short[] table1 = getTable();
                int seed1 = getHashOf(Strings.offsetPadEndKey());
                return Strings.toText(IntCodec.appendLong(Assets.appendText(buffer1, decodeCaption(table1,
                        0xdc62 ^ getHashOf(Assets.offsetPadEndStart()),
                        0x1aa780 ^ getHashOf(Strings.offsetPadEndLength()), 0x1ac2ef ^ seed1)),
                        secsLeft % 60));
            }
            // Ten or more minutes with two-digit seconds.
            StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.longText(mins));
            short[] table = getTable();
            int seed = getHashOf(Strings.offsetLongSepKey());
            return Strings.toText(IntCodec.appendLong(Assets.appendText(buffer, decodeTitle(table,
                    0x1ac115 ^ getHashOf(Assets.offsetLongSepStart()),
                    0x1aaf23 ^ getHashOf(Assets.resourceNameSeed()), 0x1abaec ^ seed)),
                    secsLeft % 60));
        }
        // Under 10 seconds: decoded prefix, the count, decoded suffix.
        if (secsLeft < 10) {
            short[] table = getTable();
            int seed = getHashOf(Assets.offsetSecPrefixKey());
            StringBuffer buffer = IntCodec.appendLong(new StringBuffer(decodeCaption(table,
                    0x1ac194 ^ getHashOf(ObfuscatedStringConfig.offsetSecPrefixStart()),
                    0x1aba25 ^ getHashOf(FieldReader.offsetSecPrefixLength()), 0x1ab982 ^ seed)), secsLeft);
            short[] table1 = getTable();
            int seed1 = getHashOf(StringLookup.secondSuffixSeed());
            return Strings.toText(Assets.appendText(buffer, decodeText(table1,
                    0xdc02 ^ getHashOf(FieldReader.offsetSecSuffixStart()),
                    0x1ab623 ^ getHashOf(ObfuscatedStringConfig.minuteSuffixSeed()), 0x1aa453 ^ seed1)));
        }
        // Between 10 and 59 seconds: the count and a decoded unit.
        StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.longText(secsLeft));
        short[] table = getTable();
        int seed = getHashOf(FieldReader.offsetSecUnitKey());
        return Strings.toText(Assets.appendText(buffer, decodeCaption(table,
                0x1abe45 ^ getHashOf(Checks.offsetSecUnitStart()),
                0x1ab640 ^ getHashOf(Bounds.offsetSecUnitLength()), 0xd6e2 ^ seed)));
    }

    /**
     * Marks with 1 each cell at (col + dx, row + dy) for every {dx, dy} pair in offsets, writing
     * into the row-major array from Strings.getIntArrW; with col 5, row 3 and offsets {0,0},
     * {1,0}, {-6,0}, cells (5,3) and (6,3) are set and (-1,3) is skipped.
     */
    private void markBlockedCells(int col, int row, int[][] offsets) {
        int i = 0;
        try {
            while (true) {
                // The loop ends only when every pair has been handled or an exception leaves it
                // early.
                if (i >= offsets.length) {
                    return;
                }
                // Pairs that fall outside the grid are skipped one by one; without this test a
                // column below zero would wrap into the previous row of the flat array.
                if (offsets[i][0] + col >= 0 && offsets[i][0] + col < IntCodec.widthOf(this)
                        && offsets[i][1] + row >= 0 && offsets[i][1] + row < Checks.heightOf(this)) {
                    Strings.getIntArrW(this)[(offsets[i][1] + row) * IntCodec.widthOf(this) + (offsets[i][0] + col)] = 1;
                }
                i++;
            }
        } catch (Exception ex) {
            short[] table = getTable();
            int seed = getHashOf(ObfuscatedStringConfig.blockErrorKey());
            IntCodec.logError(decodeCaption(table, 0x1ac181 ^ getHashOf(Strings.blockErrorStart()),
                    0x1ac545 ^ getHashOf(Bounds.blockErrorLength()), 0x1ab115 ^ seed));
            Strings.printStack(ex);
        }
    }

    /**
     * Converts pixel coordinates to a cell and returns its class from the cell array; with
     * 24-pixel cells and width 20, (50, 30) gives row 1, column 2 and offset 1 * 20 + 2 = 22.
     */
    public final int getTile(int x, int y) {
        int gridOffset = (y / StringLookup.cellSize()) * IntCodec.widthOf(this) + (x / StringLookup.cellSize());
        // Any point outside the map reads as 1. The x < 0 and y < 0 tests are needed because
        // integer division truncates toward zero, so x = -10 would otherwise map to column 0.
        return ((gridOffset > getCellCount(this))
                || (x < 0)
                || (x >= getScrollLimitX(this) + StringLookup.screenWidth())
                || (y < 0)
                || (y >= getOriginY(this) + StringLookup.screenHeight()))
                ? 1
                : Strings.getIntArrW(this)[gridOffset];
    }

    /**
     * Same row-major formula as getTile but with no range checks, so callers must pass coordinates
     * inside the map.
     */
    public final int tileIndexOf(int x, int y) {
        return (y / StringLookup.cellSize()) * IntCodec.widthOf(this) + (x / StringLookup.cellSize());
    }

    /**
     * Marks with 1 a w-by-h block of cells centred on the cell StringLookup.cellAt returns for
     * (cx, cy), clipped to the grid.
     */
    public final void markAreaRight(int cx, int cy, int w, int h) {
        // Sets widthCells to 1 before the modulo and division by IntCodec.widthOf below, which
        // would throw ArithmeticException on a zero width.
        if (IntCodec.widthOf(this) == 0) {
            widthCells = 1;
        }
        int cellIndex = StringLookup.cellAt(this, cx, cy);
        // The outer counter steps across the w columns and the inner one down the h rows; with w =
        // 3, h = 2 at cell (4, 6), columns 3 to 5 and rows 5 to 6 are marked, and an even w such
        // as 4 spans columns 2 to 5, one more on the left.
        for (int row = 0; row < w; row++) {
            for (int col = 0; col < h; col++) {
                // Cells outside the grid are skipped rather than wrapped, so a block near an edge
                // is simply cut off.
                if (((cellIndex % IntCodec.widthOf(this)) - w / 2 + row >= 0)
                        && (((cellIndex % IntCodec.widthOf(this)) - w / 2 + row) < IntCodec.widthOf(this))
                        && ((cellIndex / IntCodec.widthOf(this)) - h / 2 + col >= 0)
                        && ((cellIndex / IntCodec.widthOf(this)) - h / 2 + col < Checks.heightOf(this))) {
                    Strings.getIntArrW(this)[
                            (cellIndex / IntCodec.widthOf(this) - h / 2 + col) * IntCodec.widthOf(this)
                            + ((cellIndex % IntCodec.widthOf(this)) - w / 2 + row)] = 1;
                }
            }
        }
    }

    /**
     * Marks exactly the same rectangle as markAreaRight; the bodies match line for line, so a
     * change to one has to be made in both.
     */
    public final void markAreaLeft(int cx, int cy, int w, int h) {
        if (IntCodec.widthOf(this) == 0) {
            widthCells = 1;
        }
        int cellIndex = StringLookup.cellAt(this, cx, cy);
        for (int row = 0; row < w; row++) {
            for (int col = 0; col < h; col++) {
                if (((cellIndex % IntCodec.widthOf(this)) - w / 2 + row >= 0)
                        && (((cellIndex % IntCodec.widthOf(this)) - w / 2 + row) < IntCodec.widthOf(this))
                        && ((cellIndex / IntCodec.widthOf(this)) - h / 2 + col >= 0)
                        && ((cellIndex / IntCodec.widthOf(this)) - h / 2 + col < Checks.heightOf(this))) {
                    Strings.getIntArrW(this)[
                            (cellIndex / IntCodec.widthOf(this) - h / 2 + col) * IntCodec.widthOf(this)
                            + ((cellIndex % IntCodec.widthOf(this)) - w / 2 + row)] = 1;
                }
            }
        }
    }

    /**
     * Draws the tiles around the camera, column by column, choosing for each cell between an
     * animated frame and the plain tile; any exception is printed and ends drawing for this call.
     */
    public final void paint(DrawSurface canvas) {
        try {
            // Start one cell before the camera's cell and clamp at zero, so a tile partly scrolled
            // in from the left or top is still drawn.
            int startCol = Assets.xOf(Strings.camera()) / StringLookup.cellSize() - 1;
            int startRow = Checks.yOf(Strings.camera()) / StringLookup.cellSize() - 1;
            if (startCol < 0) {
                startCol = 0;
            }
            if (startRow < 0) {
                startRow = 0;
            }
            // Ends extend maxCols or maxRows plus two past the start and are clamped to the grid,
            // which keeps the flat index below width times height.
            int endCol = startCol + getMaxCols(this) + 2;
            int endRow = startRow + getMaxRows(this) + 2;
            if (endCol > IntCodec.widthOf(this)) {
                endCol = IntCodec.widthOf(this);
            }
            if (endRow > Checks.heightOf(this)) {
                endRow = Checks.heightOf(this);
            }
            for (int col = startCol; col < endCol; col++) {
                // Strings.isDrawing() is tested before each row, so drawing can stop partway
                // through a column.
                for (int row = startRow; row < endRow && Strings.isDrawing(); row++) {
                    // Stored ids start at 1, so id 0 becomes -1 and is skipped by the plain-tile
                    // test below.
                    int tileType = ObfuscatedStringConfig.tileIdsOf(this)[IntCodec.widthOf(this) * row + col] - 1;
                    // Frame phase matters: at frame % 14 = 3, even columns animate and odd ones
                    // show the plain tile; at exactly 7, neither half holds, so every animated
                    // cell shows its plain tile.
                    boolean enabled = isEnabledLevel();
                    boolean inAnimRange;
                    if (enabled) {
                        // Levels 9 and up animate ids flagsC through flagsD inclusive, because
                        // tileType is id - 1.
                        inAnimRange = tileType >= getFlagsC(this) - 1 && tileType < getFlagsD(this);
                    } else {
                        // Lower levels animate ids from flagsB up to but not including flagsA, the
                        // same ids loadMap classifies as 2.
                        inAnimRange = tileType >= getFlagsB(this) - 1 && tileType < getFlagsA(this) - 1;
                    }
                    // animated tiles show on even columns in the first half of a 14-frame cycle
                    // and on odd columns in the second half; otherwise the plain tile is drawn
                    if (inAnimRange && ((Bounds.frame() % 14 < 7 && col % 2 == 0)
                            || (Bounds.frame() % 14 > 7 && col % 2 != 0))) {
                        // When the animated sheet or its image is missing, the cell is left
                        // undrawn this frame; the plain tile is not used as a substitute.
                        if (Assets.animatedTiles() != null && Checks.imageOf(Assets.animatedTiles()) != null) {
                            ImageUtil img = Assets.animatedTiles();
                            int firstAnimated = enabled ? getFlagsC(this) : getFlagsB(this);
                            // The animated sheet holds ten frames per column: with a 24-pixel
                            // cell, an offset of 13 from the first animated id reads from x = 1 *
                            // 24 and y = 3 * 24.
                            int srcX = (tileType - (firstAnimated - 1)) / 10 * StringLookup.cellSize();
                            int srcY = StringLookup.cellSize() * ((tileType - (firstAnimated - 1)) % 10);
                            StringLookup.drawRegion(canvas, img, srcX, srcY, StringLookup.cellSize(),
                                    StringLookup.cellSize(), 0, col * StringLookup.cellSize(),
                                    row * StringLookup.cellSize(), 0);
                        }
                    } else if (tileType > -1 && ObfuscatedStringConfig.tiles() != null
                            && Checks.imageOf(ObfuscatedStringConfig.tiles()) != null) {
                        // Plain tiles sit in one vertical strip, so tileType alone picks the y
                        // offset and x is always 0.
                        StringLookup.drawRegion(canvas, ObfuscatedStringConfig.tiles(), 0,
                                StringLookup.cellSize() * tileType, StringLookup.cellSize(),
                                StringLookup.cellSize(), 0, col * StringLookup.cellSize(),
                                row * StringLookup.cellSize(), 0);
                    }
                }
            }
        } catch (Exception ex) {
            Strings.printStack(ex);
        }
    }

    /**
     * Reads a width byte, a height byte, a level byte and then width times height tile bytes in
     * row-major order; it rebuilds every cell array and, on a level change, the images and tile
     * ranges.
     */
    public final void loadMap(byte[] data) {
        try {
            // Markers are cleared on every load and refilled only for levels 9, 10 and 11 during
            // the cell loop below.
            StringLookup.clearList(StringLookup.markers());
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            widthCells = Assets.readByte(dis);
            heightCells = Assets.readByte(dis);
            byte levelNum = Assets.readByte(dis);
            // Images and flag ranges are reloaded only when the level byte differs from
            // Strings.levelNumber(); otherwise those from the previous load stay in use. The file
            // keys and resource ids below use Strings.levelNumber(), not the byte.
            if (Strings.levelNumber() != levelNum) {
                currentLevel = levelNum;
                // Images are nulled before reloading, so nothing from the old level remains if a
                // later step fails.
                Config.levelImage = null;
                bgImage = null;
                pathImage = null;
                short[] table = getTable();
                int seed = getHashOf(Strings.levelImageKey());
                // The file key is decoded text, then the level number, then a decoded ending
                // appended below; IntCodec.openImage receives the joined string.
                StringBuffer key = Strings.appendInt(new StringBuffer(decodeLabel(table,
                        0x1abe03 ^ getHashOf(Checks.levelImageStart()),
                        0x1ac563 ^ getHashOf(Strings.levelImageLength()), 0x1aac96 ^ seed)),
                        Strings.levelNumber());
                short[] table1 = getTable();
                int seed1 = getHashOf(Bounds.levelImageExtKey());
                ImageUtil loaded = IntCodec.openImage(Strings.toText(Assets.appendText(key, decodeHint(table1,
                        0x1aa785 ^ getHashOf(Assets.levelImageExtStart()),
                        0x1ac5a3 ^ getHashOf(FieldReader.levelImageExtLength()), 0x1ac557 ^ seed1))));
                Config.levelImage = loaded;
                // The fallback with kind 100 runs when opening failed or the tile sheet has no
                // image, so loadImage may replace a file that did open.
                if (loaded == null || Checks.imageOf(ObfuscatedStringConfig.tiles()) == null) {
                    Config.levelImage = loadImage((byte) 100, (short) Strings.levelNumber());
                }
                if (ObfuscatedStringConfig.tiles() == null || Checks.imageOf(ObfuscatedStringConfig.tiles()) == null) {
                    // The tile sheet is requested under the level number plus 10400, so level 3
                    // asks for 10403.
                    ObfuscatedStringConfig.requestResource(Bounds.context(), (short) (Strings.levelNumber() + 10400));
                }
                short[] table2 = getTable();
                int seed2 = getHashOf(ObfuscatedStringConfig.bgImageKey());
                StringBuffer bgKey = Strings.appendInt(new StringBuffer(decodeName(table2,
                        0x1aaa61 ^ getHashOf(Bounds.bgImageStart()),
                        0x1ab6af ^ getHashOf(Assets.bgImageLength()), 0x1abd29 ^ seed2)),
                        Strings.levelNumber());
                short[] table3 = getTable();
                int seed3 = getHashOf(IntCodec.bgImageExtKey());
                ImageUtil loadedBg = IntCodec.openImage(Strings.toText(Assets.appendText(bgKey, decodeChars(table3,
                        0x1aa7cf ^ getHashOf(Assets.bgImageExtStart()),
                        0x1ab261 ^ getHashOf(Bounds.imageExtSeed()), 0x1ab2a5 ^ seed3))));
                bgImage = loadedBg;
                // The background image falls back to kind 102 when its file failed or the animated
                // sheet has no image; the animated sheet itself is requested under the level plus
                // 10500.
                if (loadedBg == null || Checks.imageOf(Assets.animatedTiles()) == null) {
                    bgImage = loadImage((byte) 102, (short) Strings.levelNumber());
                }
                if (Assets.animatedTiles() == null || Checks.imageOf(Assets.animatedTiles()) == null) {
                    ObfuscatedStringConfig.requestResource(Bounds.context(), (short) (Strings.levelNumber() + 10500));
                }
                short[] table4 = getTable();
                int seed4 = getHashOf(Strings.pathImageKey());
                StringBuffer pathKey = Strings.appendInt(new StringBuffer(decodeLabel(table4,
                        0x1aae33 ^ getHashOf(Strings.labelStart()),
                        0xdc8f ^ getHashOf(Strings.pathImageLength()), 0xd9f0 ^ seed4)),
                        Strings.levelNumber());
                short[] table5 = getTable();
                int seed5 = getHashOf(FieldReader.pathImageExtKey());
                ImageUtil loadedPath = IntCodec.openImage(Strings.toText(Assets.appendText(pathKey, decodeTitle(table5,
                        0x1ab2da ^ getHashOf(Bounds.imageExtSeed()),
                        0x1ac9c5 ^ getHashOf(StringLookup.pathImageExtLength()), 0x1acd4f ^ seed5))));
                pathImage = loadedPath;
                // The path image falls back to kind 101, and the path sheet is requested under the
                // level plus 10600.
                if (loadedPath == null || Checks.imageOf(FieldReader.pathTiles()) == null) {
                    pathImage = loadImage((byte) 101, (short) Strings.levelNumber());
                }
                if (FieldReader.pathTiles() == null || Checks.imageOf(FieldReader.pathTiles()) == null) {
                    ObfuscatedStringConfig.requestResource(Bounds.context(), (short) (Strings.levelNumber() + 10600));
                }
                short[] table6 = getTable();
                int seed6 = getHashOf(IntCodec.levelDataKey());
                // The level data stream must yield flagsB first and flagsA second; swapping the
                // reads would invert the tile ranges.
                DataInputStream extraDis = Assets.openStream(Strings.toText(Strings.appendInt(
                        new StringBuffer(getHint(table6,
                                0xdce2 ^ getHashOf(Assets.levelDataStart()),
                                0x1ac968 ^ getHashOf(Bounds.levelDataLength()), 0xd7df ^ seed6)),
                        Strings.levelNumber())));
                flagsB = StringLookup.readValue(extraDis);
                flagsA = StringLookup.readValue(extraDis);
                // Levels 9 to 16 override the two values just read and also set flagsC and flagsD;
                // on level 12, flagsA is 34, so tiles 1 to 33 become 0 in the cell loop.
                if (isEnabledLevel()) {
                    if (Strings.levelNumber() == 9) {
                        flagsB = 127;
                        flagsA = 19;
                        flagsC = 19;
                        flagsD = 26;
                    } else if (Strings.levelNumber() == 10) {
                        flagsB = 127;
                        flagsA = 5;
                        flagsC = 4;
                        flagsD = 25;
                    } else if (Strings.levelNumber() == 11) {
                        flagsB = 127;
                        flagsA = 21;
                        flagsC = 20;
                        flagsD = 37;
                    } else if (Strings.levelNumber() == 12) {
                        flagsB = 127;
                        flagsA = 34;
                        flagsC = 35;
                        flagsD = 44;
                    } else if (Strings.levelNumber() == 13) {
                        flagsB = 0;
                        flagsA = 47;
                        flagsC = 0;
                        flagsD = 0;
                    } else if (Strings.levelNumber() == 14) {
                        flagsB = 0;
                        flagsA = 26;
                        flagsC = 0;
                        flagsD = 0;
                    } else if (Strings.levelNumber() == 15) {
                        flagsB = 0;
                        flagsA = 9;
                        flagsC = 0;
                        flagsD = 0;
                    } else if (Strings.levelNumber() == 16) {
                        flagsB = 0;
                        flagsA = 42;
                        flagsC = 0;
                        flagsD = 0;
                    }
                }
            }
            // Pixel size is the cell count times the cell size; each scroll limit is that size
            // minus the screen size and turns negative for a map smaller than the screen.
            pixelWidth = IntCodec.widthOf(this) * StringLookup.cellSize();
            pixelHeight = Checks.heightOf(this) * StringLookup.cellSize();
            scrollLimitX = Checks.pixelWidthOf(this) - StringLookup.screenWidth();
            originY = StringLookup.pixelHeightOf(this) - StringLookup.screenHeight();
            // The camera receives both scroll limits and the display size reduced by the HUD width
            // and height.
            FieldReader.setupCamera(
                    Strings.camera(),
                    getScrollLimitX(this),
                    getOriginY(this),
                    Assets.displayWidth(ObfuscatedStringConfig.display()) - Checks.hudWidth(),
                    FieldReader.displayHeight(ObfuscatedStringConfig.display()) - ObfuscatedStringConfig.hudHeight());
            // Cell arrays are reallocated on every load, so data from the previous map is dropped
            // even when the level is unchanged.
            tileIds = new int[IntCodec.widthOf(this) * Checks.heightOf(this)];
            blockedCells = new int[IntCodec.widthOf(this) * Checks.heightOf(this)];
            tileGrid = (byte[][]) StringLookup.newArray(IntCodec.byteType(),
                    new int[]{IntCodec.widthOf(this), Checks.heightOf(this)});
            cellCount = IntCodec.widthOf(this) * Checks.heightOf(this);
            // Index i walks the grid in row-major order, so column i % width and row i / width
            // match the offsets getTile and paint compute.
            for (int i = 0; i < IntCodec.widthOf(this) * Checks.heightOf(this); i++) {
                byte tileValue = Assets.readByte(dis);
                ObfuscatedStringConfig.tileIdsOf(this)[i] = tileValue;
                // Below level 9, nonzero values from flagsB up to flagsA become 2, nonzero values
                // below flagsB become 0, and everything else becomes 1; with flagsB 10 and flagsA
                // 20, the values 15, 5, 0 and 25 become 2, 0, 1 and 1.
                if (!isEnabledLevel()) {
                    if ((tileValue < getFlagsA(this)) && (tileValue != 0)) {
                        if (tileValue >= getFlagsB(this)) {
                            Strings.getIntArrW(this)[i] = 2;
                        } else {
                            Strings.getIntArrW(this)[i] = 0;
                        }
                    } else {
                        Strings.getIntArrW(this)[i] = 1;
                    }
                } else {
                    // Certain tile values spawn markers at pixel (column * 24, row * 24): on level
                    // 9, values 27 to 31 give marker types 0 to 4; on level 10, values 18 and 19
                    // give 5 and 6; on level 11, values 38 and 39 give 7 and 8.
                    if (Strings.levelNumber() == 9) {
                        if ((tileValue == 27) || (tileValue == 28) || (tileValue == 29)
                                || (tileValue == 30) || (tileValue == 31)) {
                            Marker placed = new Marker(tileValue - 27, i % IntCodec.widthOf(this) * 24, i / IntCodec.widthOf(this) * 24);
                            Assets.addItem(StringLookup.markers(), placed);
                        }
                    } else if (Strings.levelNumber() == 10) {
                        if ((tileValue == 18) || (tileValue == 19)) {
                            Marker placed = new Marker(tileValue - 18 + 5, i % IntCodec.widthOf(this) * 24, i / IntCodec.widthOf(this) * 24);
                            Assets.addItem(StringLookup.markers(), placed);
                        }
                    } else if ((Strings.levelNumber() == 11) && ((tileValue == 38) || (tileValue == 39))) {
                        Marker placed = new Marker(tileValue - 38 + 7, i % IntCodec.widthOf(this) * 24, i / IntCodec.widthOf(this) * 24);
                        Assets.addItem(StringLookup.markers(), placed);
                    }
                    // On levels 9 and up there is no value-2 class: nonzero values below flagsA
                    // become 0 and the rest 1, so on level 9 (flagsA 19) tile 5 becomes 0 and tile
                    // 29 becomes 1 while still creating a marker.
                    if ((tileValue < getFlagsA(this)) && (tileValue != 0)) {
                        Strings.getIntArrW(this)[i] = 0;
                    } else {
                        Strings.getIntArrW(this)[i] = 1;
                    }
                }
            }
            // Reached only after every cell has been read, so loadState is reset only on a
            // complete load.
            loadState = 0;
        } catch (IOException ex) {
            Strings.printStack(ex);
        }
    }

    /**
     * Rebuilds the entity list from a zone section and an optional relation section, marking the
     * cells each placed zone covers.
     */
    public final void loadEntities(byte[] data) {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            StringLookup.clearList(Strings.entities());
            // Each of the count records holds a zone type, an x cell and a z cell, all as shorts.
            short zoneCount = ObfuscatedStringConfig.readShort(dis);
            for (int i = 0; i < zoneCount; i++) {
                // An unknown zone type falls back to type 85; if that is missing too, zone stays
                // null and the failure is caught below.
                ZoneSpec zone = findZone(ObfuscatedStringConfig.readShort(dis));
                if (zone == null) {
                    zone = findZone(85);
                }
                Maps mapData = new Maps(
                        Bounds.typeOf(zone),
                        Assets.idOf(zone),
                        IntCodec.originXOf(zone),
                        StringLookup.originZOf(zone),
                        FieldReader.offsetsOf(zone));
                // The placement cell is read after the Maps object is built from the zone's own
                // origin, so the stream order is type, x, z.
                short originX = ObfuscatedStringConfig.readShort(dis);
                short originZ = ObfuscatedStringConfig.readShort(dis);
                // When IntCodec.isReduced() holds, zones without offsets are dropped; otherwise
                // every zone marks its cells and joins the list, even one with no offsets.
                if (!((IntCodec.isReduced()) && (FieldReader.offsetsOf(zone).length <= 0))) {
                    markBlockedCellsOf(this, originX, originZ, FieldReader.offsetsOf(zone));
                    // The entity is positioned in pixels, so cell (3, 4) with 24-pixel cells lands
                    // at (72, 96).
                    Checks.setPosition(mapData, originX * StringLookup.cellSize(), originZ * StringLookup.cellSize());
                    Assets.addItem(Strings.entities(), mapData);
                }
            }
            // The relation section is optional; it is read only when bytes remain and reduced mode
            // is off.
            if ((ObfuscatedStringConfig.bytesLeft(dis) > 0) && (!IntCodec.isReduced())) {
                short relationCount = ObfuscatedStringConfig.readShort(dis);
                for (int i = 0; i < relationCount; i++) {
                    // Each string is a length byte followed by that many bytes, each cast to char;
                    // a negative length reads nothing, and a negative byte such as -1 sign-extends
                    // to the character U+FFFF.
                    byte residentCount = Assets.readByte(dis);
                    String text = FieldReader.emptyText();
                    for (int j = 0; j < residentCount; j++) {
                        text = Strings.toText(Assets.appendChar(
                                new StringBuffer(Checks.stringOf(text)),
                                (char) Assets.readByte(dis)));
                    }
                    residentCount = Assets.readByte(dis);
                    String behavior = FieldReader.emptyText();
                    for (int j = 0; j < residentCount; j++) {
                        behavior = Strings.toText(Assets.appendChar(
                                new StringBuffer(Checks.stringOf(behavior)),
                                (char) Assets.readByte(dis)));
                    }
                    // Both strings are always read, even when restricted mode skips the add, so
                    // the stream stays aligned for the next record.
                    if (!ObfuscatedStringConfig.isRestricted()) {
                        Assets.addItem(Strings.entities(), Checks.newRelation(text, behavior));
                    }
                }
            }
            // Runs only when both sections parsed without an exception.
            Bounds.prepareEntities(Strings.entities());
        } catch (Exception ex) {
            short[] table = getTable();
            int seed = getHashOf(Checks.entityErrorKey());
            String msg = getHint(table, 0x1ab3d6 ^ getHashOf(FieldReader.entityErrorStart()),
                    0x1ac146 ^ getHashOf(ObfuscatedStringConfig.entityErrorLength()),
                    0x1ac048 ^ seed);
            IntCodec.logError(msg);
            Strings.printStack(ex);
        }
    }

    /**
     * Builds hours, minutes and seconds from milliseconds, with hours taken modulo 24; 3,723,000
     * ms gives 1, 2 and 3 joined by two decoded separators.
     */
    public static String formatHoursMinutes(long timeMs) {
        // The cast happens before the modulo, so a timeMs beyond the int range in seconds
        // truncates first and can produce a different or negative second value.
        int totalSec = (int) (timeMs / 1000L) % 60;
        int totalMin = (int) (timeMs / 60000L % 60L);
        int totalHrs = (int) (timeMs / 3600000L % 24L);
        // When every part is zero or below, including negative inputs such as -5000, decoded
        // zero-time text is returned instead of numbers.
        if (totalSec <= 0 && totalHrs <= 0 && totalMin <= 0) {
            short[] table = getTable();
            int seed = getHashOf(ObfuscatedStringConfig.zeroTimeKey());
            return decodeText(table, 0x1aa7ed ^ getHashOf(FieldReader.zeroTimeStart()),
                    0x1abe57 ^ getHashOf(StringLookup.zeroTimeLength()), 0x1aa6ba ^ seed);
        }
        StringBuffer buffer = new StringBuffer(Bounds.intText(totalHrs));
        short[] table = getTable();
        int seed = getHashOf(Bounds.clockHourSepKey());
        StringBuffer buffer1 = Strings.appendInt(Assets.appendText(buffer, getHint(table,
                0x1ac950 ^ getHashOf(Bounds.clockHourSepStart()),
                0x1ac985 ^ getHashOf(Checks.clockHourSepLength()), 0xdd30 ^ seed)), totalMin);
        short[] table1 = getTable();
        int seed1 = getHashOf(Checks.separatorSeed());
        return Strings.toText(Strings.appendInt(Assets.appendText(buffer1, getHint(table1,
                0x1ab75c ^ getHashOf(StringLookup.clockMinSepStart()),
                0x1ac25d ^ getHashOf(IntCodec.clockMinSepLength()), 0xd5fd ^ seed1)), totalSec));
    }

    /**
     * Formats the time left until Strings.endTime() using the two largest units and prefixes it
     * with Strings.timePrefix(); past deadlines give the empty text with no prefix.
     */
    public static String formatRemainingTime() {
        long totalSec = (Strings.endTime() - ObfuscatedStringConfig.now()) / 1000L;
        if (totalSec <= 0L) {
            return FieldReader.emptyText();
        }
        long hours = totalSec / 3600L;
        // This is the total minute count, but it is only used when hours is zero, so it stays
        // below 60 there.
        long minutes = totalSec / 60L;
        String remaining;
        // With hours present the minute part is taken from the remainder: 3725 seconds gives 1 and
        // 3725 % 3600 / 60 = 2, and the seconds are dropped.
        if (hours > 0L) {
            StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.longText(hours));
            short[] table = getTable();
            int seed = getHashOf(Checks.remainHourSepKey());
            StringBuffer buffer1 = IntCodec.appendLong(Assets.appendText(buffer, decodeChars(table,
                    0x1aaf3e ^ getHashOf(Strings.remainHourSepStart()),
                    0x1ab6a7 ^ getHashOf(ObfuscatedStringConfig.remainHourSepLength()), 0xd0a6 ^ seed)),
                    totalSec % 3600L / 60L);
            short[] table1 = getTable();
            int seed1 = getHashOf(Assets.remainMinUnitKey());
            remaining = Strings.toText(Assets.appendText(buffer1, decodeCaption(table1,
                    0x1abe82 ^ getHashOf(StringLookup.remainMinUnitStart()),
                    0x1ac5e8 ^ getHashOf(ObfuscatedStringConfig.remainMinUnitLength()), 0x1abb47 ^ seed1)));
        } else if (minutes > 0L) {
            StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.longText(minutes));
            short[] table = getTable();
            int seed = getHashOf(ObfuscatedStringConfig.remainMinSepKey());
            StringBuffer buffer1 = IntCodec.appendLong(Assets.appendText(buffer, decodeTitle(table,
                    0x1ac969 ^ getHashOf(Strings.remainMinSepStart()),
                    0x1aa81d ^ getHashOf(StringLookup.remainMinSepLength()), 0x1abc45 ^ seed)),
                    totalSec % 60L);
            short[] table1 = getTable();
            int seed1 = getHashOf(Assets.remainSecUnitKey());
            remaining = Strings.toText(Assets.appendText(buffer1, decodeHint(table1,
                    0x1abd65 ^ getHashOf(FieldReader.remainSecUnitStart()),
                    0x1ac187 ^ getHashOf(ObfuscatedStringConfig.remainSecUnitLength()), 0x1ab2ce ^ seed1)));
        } else {
            // Under a minute, only the second count and a decoded unit appear.
            StringBuffer buffer = new StringBuffer(ObfuscatedStringConfig.longText(totalSec));
            short[] table = getTable();
            int seed = getHashOf(Checks.remainOnlySecKey());
            remaining = Strings.toText(Assets.appendText(buffer, decodeCaption(table,
                    0x1aab1c ^ getHashOf(FieldReader.remainOnlySecStart()),
                    0x1ab33f ^ getHashOf(Checks.remainOnlySecLength()), 0x1aa62b ^ seed)));
        }
        // The prefix is copied into a new buffer and the unit text is appended after it.
        return Strings.toText(Assets.appendText(
                new StringBuffer(Checks.stringOf(Strings.timePrefix())), remaining));
    }

    /**
     * Reads zone records from a decoded resource name and appends them to the pool without
     * clearing it first.
     */
    private static void loadDefaultLevels() {
        try {
            short[] table = getTable();
            int seed = getHashOf(Checks.zoneFileKey());
            DataInputStream dis = Assets.openStream(decodeLabel(table,
                    0x1aafa6 ^ getHashOf(Assets.resourceNameSeed()),
                    0x1aaf6a ^ getHashOf(ObfuscatedStringConfig.zoneFileLength()),
                    0x1ab96e ^ seed));
            // Each record holds a short id, one skipped byte, short x and z origins, a square
            // count byte, and that many dx, dy byte pairs.
            short zoneCount = ObfuscatedStringConfig.readShort(dis);
            for (short i = 0; i < zoneCount; i++) {
                short id = ObfuscatedStringConfig.readShort(dis);
                // This byte is read only to keep the stream aligned and is never stored.
                Assets.readByte(dis);
                short originX = ObfuscatedStringConfig.readShort(dis);
                short originZ = ObfuscatedStringConfig.readShort(dis);
                byte squareCount = Assets.readByte(dis);
                int[][] offsets = Assets.newGrid(squareCount, 2);
                for (int j = 0; j < squareCount; j++) {
                    offsets[j][0] = Assets.readByte(dis);
                    offsets[j][1] = Assets.readByte(dis);
                }
                // The loop index becomes the record's first value, so records are numbered by
                // their file order.
                Assets.addItem(getPool(), new ZoneSpec(i, id, originX, originZ, offsets));
            }
        } catch (Exception ex) {
            short[] table = getTable();
            int seed = getHashOf(Strings.zoneErrorKey());
            String msg = decodeText(table, 0x1ac6ac ^ getHashOf(FieldReader.zoneErrorStart()),
                    0x1ac9a6 ^ getHashOf(ObfuscatedStringConfig.zoneErrorLength()),
                    0x1ab57d ^ seed);
            IntCodec.logError(msg);
            Strings.printStack(ex);
        }
    }

    /**
     * Default zone records load only when Bounds.guard() is not positive; since the constructor
     * calls this method, each construction appends them again, and findEntryById returns the first
     * match.
     */
    public static void init() {
        if (Bounds.guard() <= 0) {
            loadDefaultLevels();
        }
    }

    /**
     * Builds and requests an image only when Assets.guard() is positive; otherwise it returns
     * null, so callers of loadImage must accept a null image.
     */
    public static ImageUtil loadImage(byte kind, short index) {
        return (Assets.guard() > 0) ? buildImage(kind, index) : null;
    }

    /**
     * Searches the pool only when StringLookup.guard() is not negative, and returns null otherwise
     * or when no record matches.
     */
    public static ZoneSpec findZone(int zoneType) {
        return (StringLookup.guard() >= 0) ? findEntryById(zoneType) : null;
    }

    /**
     * Each decode argument is a constant XORed with this hash; when Strings.guard() is positive
     * the hash is 0, so the bare constants are passed instead.
     */
    public static int getHashOf(Object text) {
        return (Strings.guard() <= 0) ? ObfuscatedStringConfig.hashOf(text) : 0;
    }

    /**
     * Replaces the pool with records in the same layout loadDefaultLevels reads.
     */
    public static void loadLevels(byte[] data) {
        try {
            // The pool is cleared first, so a failed parse leaves only the records read before the
            // error.
            StringLookup.clearList(getPool());
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            short levelCount = ObfuscatedStringConfig.readShort(dis);
            for (short i = 0; i < levelCount; i++) {
                short id = ObfuscatedStringConfig.readShort(dis);
                Assets.readByte(dis);
                short originX = ObfuscatedStringConfig.readShort(dis);
                short originZ = ObfuscatedStringConfig.readShort(dis);
                byte squareCount = Assets.readByte(dis);
                int[][] offsets = Assets.newGrid(squareCount, 2);
                for (int j = 0; j < squareCount; j++) {
                    offsets[j][0] = Assets.readByte(dis);
                    offsets[j][1] = Assets.readByte(dis);
                }
                Assets.addItem(getPool(), new ZoneSpec(i, id, originX, originZ, offsets));
            }
        } catch (Exception ex) {
            // malformed data leaves the pool with the entries read so far
        }
    }

    public static boolean isActive() {
        return Strings.isActive();
    }

    /**
     * Returns the shared table only when Bounds.guard() is not positive, and null otherwise.
     */
    public static short[] getTable() {
        return (Bounds.guard() <= 0) ? encoded : null;
    }

    /**
     * Each decode wrapper pairs one decoder with one guard condition and yields null when the
     * guard fails; many callers pass the result straight to new StringBuffer(String), which throws
     * NullPointerException on null.
     */
    public static String decodeCaption(Object table, int a, int b, int c) {
        return (StringLookup.guard() > 0) ? Assets.decode((short[]) table, a, b, c) : null;
    }

    public static String decodeChars(Object table, int a, int b, int c) {
        return (Bounds.guard() < 0) ? IntCodec.decode((short[]) table, a, b, c) : null;
    }

    /**
     * Like the other field getters below, this returns the field only when its own guard condition
     * holds and 0 otherwise; the conditions differ per getter, so one guard state can zero some
     * getters while leaving others intact.
     */
    public static int getFlagsC(Object config) {
        return (IntCodec.guard() > 0) ? ((Config) config).flagsC : 0;
    }

    /**
     * True only when StringLookup.guard() is positive and the current level is 9 or higher;
     * loadMap and paint switch their tile rules on this value.
     */
    public static boolean isEnabledLevel() {
        return (StringLookup.guard() > 0) ? levelReached() : false;
    }

    private static boolean levelReached() {
        return Strings.levelNumber() >= 9;
    }

    public static String decodeHint(Object table, int a, int b, int c) {
        return (Assets.guard() >= 0) ? FieldReader.decode((short[]) table, a, b, c) : null;
    }

    public static int getFlagsB(Object config) {
        return (Assets.guard() > 0) ? ((Config) config).flagsB : 0;
    }

    public static String decodeName(Object table, int a, int b, int c) {
        return (Assets.guard() > 0) ? ObfuscatedStringConfig.decode((short[]) table, a, b, c) : null;
    }

    public static int getMaxCols(Object config) {
        return (Assets.guard() >= 0) ? ((Config) config).maxCols : 0;
    }

    public static int getCellCount(Object config) {
        return (ObfuscatedStringConfig.guard() >= 0) ? ((Config) config).cellCount : 0;
    }

    /**
     * Marks cells only when Checks.guard() is negative; otherwise the call does nothing, and
     * loadEntities still places the entity.
     */
    public static void markBlockedCellsOf(Object config, int a, int b, Object table) {
        if (Checks.guard() < 0) {
            ((Config) config).markBlockedCells(a, b, (int[][]) table);
        }
    }

    public static String decodeLabel(Object table, int a, int b, int c) {
        return (Assets.guard() > 0) ? Bounds.decode((short[]) table, a, b, c) : null;
    }

    public static int getFlagsD(Object config) {
        return (Strings.guard() < 0) ? ((Config) config).flagsD : 0;
    }

    public static int getScrollLimitX(Object config) {
        return (ObfuscatedStringConfig.guard() >= 0) ? ((Config) config).scrollLimitX : 0;
    }

    public static int getMaxRows(Object config) {
        return (ObfuscatedStringConfig.guard() > 0) ? ((Config) config).maxRows : 0;
    }

    public static int getFlagsA(Object config) {
        return (Checks.guard() <= 0) ? ((Config) config).flagsA : 0;
    }

    public static int getOriginY(Object config) {
        return (Bounds.guard() < 0) ? ((Config) config).originY : 0;
    }

    /**
     * The increment is narrowed to a byte, so a maximum id of 127 wraps to -128.
     */
    public static byte getNextId() {
        return (byte) (Assets.maxId() + 1);
    }

    public static ItemList getPool() {
        return (Strings.guard() <= 0) ? pool : null;
    }

    /**
     * Linear scan of the pool that returns the first record whose type equals zoneType, or null
     * when none does.
     */
    private static ZoneSpec findEntryById(int zoneType) {
        for (int i = 0; i < FieldReader.sizeOf(getPool()); i++) {
            ZoneSpec zone = (ZoneSpec) StringLookup.itemAt(getPool(), i);
            if (Bounds.typeOf(zone) == zoneType) {
                return zone;
            }
        }
        return null;
    }

    public static String getHint(Object table, int a, int b, int c) {
        return (StringLookup.guard() >= 0) ? Strings.decode((short[]) table, a, b, c) : null;
    }

    public static String decodeText(Object table, int a, int b, int c) {
        return (Checks.guard() < 0) ? StringLookup.decode((short[]) table, a, b, c) : null;
    }

    public static String decodeTitle(Object table, int a, int b, int c) {
        return (Bounds.guard() < 0) ? Checks.decode((short[]) table, a, b, c) : null;
    }

    /**
     * Returns the static fields to zero or null, unlike cinitclone's defaults, which set phase to
     * 1, currentLevel to -1, tileSize to 24 and maxLevel to 10. cinitclone must run again before
     * decoding or pool lookups, because encoded and pool are null afterwards.
     */
    public static void clears() {
        state = 0;
        entriesA = null;
        entriesB = null;
        spawnCounts = null;
        loadState = 0;
        phase = 0;
        currentLevel = 0;
        tileSize = 0;
        spawnTable = null;
        levelImage = null;
        bgImage = null;
        pathImage = null;
        encoded = null;
        levelIndex = 0;
        minLevel = 0;
        maxLevel = 0;
        flagLevel = 0;
        entriesC = null;
        pool = null;
    }

    /**
     * Sets the table first, because every decode call below reads it through getTable, then
     * creates the lists under decoded names and sets the default values.
     */
    public static void cinitclone() {
        encoded = new short[]{2931, 2896, 2910, 2907, 2930, 2910, 2895, 2847, 2889, 2906, 2908, 2930, 2910, 2895, 2934, 2891, 2906, 2898, 2805, 2774, 2776, 2781, 2804, 2776, 2761, 2713, 2767, 2780, 2778, 2793, 2774, 2768, 2775, 2765, 2810, 2769, 2776, 2775, 2782, 2780, 385, 418, 428, 425, 384, 428, 445, 493, 416, 388, 441, 424, 416, 384, 428, 445, 693, 662, 664, 669, 692, 664, 649, 729, 685, 657, 664, 666, 663, 652, 662, 666, 3255, 2298, 3051, 3041, 1376, 2607, 2873, 3227, 646, 1110, 3252, 2352, 436, 2359, 912, 1382, 1439, 652, 1447, 726, 1038, 3066, 2487, 1844, 2914, 2572, 2938, 2937, 2943, 2870, 2938, 2937, 2935, 2930, 2870, 2939, 2935, 2918, 2870, 2850, 2347, 2419, 2337, 2363, 2347, 2364, 2337, 2363, 2347, 482, 432, 426, 2521, 2500, 2526, 3246, 1768, 2749, 2897, 2340, 2018, 1977, 1964, 1967, 1953, 1960, 1938, 1956, 1977, 1960, 1952, 2034, 2033, 2039, 1982, 2034, 2033, 2047, 2042, 1982, 2035, 2047, 2030, 1982, 1967, 2018, 1977, 1956, 1953, 1960, 1830, 1912, 1894, 1903, 2949, 3038, 3011, 3014, 3023, 3037, 3019, 3038, 3023, 3032, 1044, 1098, 1108, 1117, 572, 615, 634, 639, 630, 588, 608, 638, 626, 639, 639, 1100, 1042, 1036, 1029, 2965, 3022, 3027, 3030, 3039, 3045, 3031, 3035, 3018, 3045, 3027, 3028, 3036, 3029, 3045, 2339, 2336, 2342, 2415, 2339, 2336, 2350, 2347, 2415, 2338, 2350, 2367, 2415, 2428};
        short[] table = getTable();
        int seed = getHashOf(Strings.getFieldF());
        pool = new ItemList(decodeLabel(table, 0x1abdad ^ getHashOf(IntCodec.poolStart()),
                0x1aabcf ^ getHashOf(ObfuscatedStringConfig.poolLength()),
                0xd760 ^ seed));
        short[] table1 = getTable();
        int seed1 = getHashOf(ObfuscatedStringConfig.entriesAKey());
        entriesA = new ItemList(decodeText(table1, 0x1aab57 ^ getHashOf(Bounds.entriesAStart()),
                0x1ac8df ^ getHashOf(FieldReader.entriesALength()),
                0x1aa167 ^ seed1));
        short[] table2 = getTable();
        int seed2 = getHashOf(Assets.entriesBKey());
        entriesB = new ItemList(decodeText(table2, 0xdcf1 ^ getHashOf(Bounds.entriesBStart()),
                0x1aaef5 ^ getHashOf(Strings.entriesBLength()),
                0x1aaeb2 ^ seed2));
        // Default spawn counts and level settings; clears replaces them with null and zeros.
        spawnCounts = new int[]{5, 4, 1, 0};
        loadState = 0;
        state = 0;
        phase = 1;
        currentLevel = -1;
        tileSize = 24;
        levelIndex = 0;
        minLevel = 0;
        maxLevel = 10;
        flagLevel = 0;
        short[] table3 = getTable();
        int seed3 = getHashOf(Assets.entriesCKey());
        entriesC = new ItemList(decodeCaption(table3, 0x1ac5dd ^ getHashOf(Checks.entriesCStart()),
                0x1aaf69 ^ getHashOf(Bounds.entriesCLength()),
                0x1aad78 ^ seed3));
    }
}
