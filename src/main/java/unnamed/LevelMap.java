/*
 * Holds one tile map and the static data around it: a list of level definitions, three tile
 * images, text lists built from a packed code table, and helpers that format times. Class loading
 * calls Static.regClass(31) and then cinitclone, which fills packedCodes before any text is built
 * from it. The constructor calls ensureLoaded, which appends definitions read from a resource to
 * the list getSaveLabel returns. readLevelData parses a map into the tile and collision arrays,
 * loading images when the read level id differs from Strings.currentLevelId(); readSaveData then
 * places towers from the definition list and marks their cells blocked, so it must run after both.
 * Many private fields are read through static getters that return 0 or null when a guard value
 * from another class has the wrong sign.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public final class LevelMap {
	private static byte seedByte;
	public static ObjectList loadingText;
	public static ObjectList errorText;
	/**
	 * Holds {5, 4, 1, 0} after cinitclone; this class never reads it.
	 */
	public static int[] sizeTable;
	public static byte loadState;
	public static byte layer;
	public static int currentLevel;
	public static int tileSize;
	public static int[] valueTable;
	// The level's file as the server sent it with the map (PacketHandler.readMap): its name is
	// hidden and no copy holds it, so readLevelData reads its values from these bytes.
	public static byte[] levelFile;
	/**
	 * Set by readLevelData when the level changes: first nulled, then loaded by name, then created
	 * through createBitmap if that gave no bitmap.
	 */
	public static Image2 backImage;
	public static Image2 frontImage;
	public static Image2 overlayImage;
	/**
	 * Shared input to every decode call in this class, reached through getPackedCodes; cinitclone
	 * must set it before any text field or message is built.
	 */
	private static short[] packedCodes;
	public static int tickCount;
	public static byte soundMode;
	public static byte maxLength;
	public static byte modeFlag;
	public static ObjectList hintText;
	/**
	 * Created with a decoded string in cinitclone; loadLevelFile and loadLevels add Entity2
	 * definitions to it and findLevelById scans it, each through getSaveLabel.
	 */
	private static ObjectList pauseText;

	/**
	 * Vertical scroll limit: readLevelData sets it to the pixel height from
	 * FieldAccess.pixelHeightOf minus the view height, and it bounds y in tileIndexAt and goes to
	 * the camera as its second limit.
	 */
	private int offsetX;
	/**
	 * Columns times rows, set in readLevelData; tileIndexAt accepts an index up to this value.
	 */
	private int cellCount;
	/**
	 * Tiles across the view, plus one for a tile cut by scrolling: a 240-pixel view with 24-pixel
	 * tiles gives 240 / 24 + 1 = 11. Computed once when the instance is created, so a later change
	 * in view size is not seen.
	 */
	private int viewCols = com.oblano.FieldAccess.viewWidth() / com.oblano.FieldAccess.tileSize() + 1;
	/**
	 * Same rule down the view: view height over tile size, plus one.
	 */
	private int viewRows = com.oblano.FieldAccess.viewHeight() / com.oblano.FieldAccess.tileSize() + 1;
	/**
	 * Tile value from which a cell is blocked: readLevelData marks a cell 1 when its value is at
	 * or above this, and outside large mode draw's animated range ends one below it.
	 */
	private int levelWidth;
	/**
	 * Lower tile value of the range readLevelData marks 2 (up to levelWidth) and that draw
	 * animates outside large mode; large levels 9 to 12 set it to 127.
	 */
	private int bonusY;
	/**
	 * In large mode draw animates tiles from levelHeight - 1 up to, but not including, bonusX;
	 * only the per-level constants in readLevelData set these two.
	 */
	private int levelHeight;
	private int bonusX;
	public int mapIndex;
	/**
	 * First and second byte of a map read by readLevelData; fillBlock and clearBlock set rowCount
	 * to 1 when the column count is 0.
	 */
	public int rowCount;
	public int columnCount;
	/**
	 * Columns (or rows) times the tile size, set in readLevelData.
	 */
	public int pixelWidth;
	public int pixelHeight;
	/**
	 * Flat arrays of one int per cell, allocated fresh in readLevelData and not otherwise used in
	 * this class.
	 */
	public int[] walkable;
	public int[] visited;
	public byte[][] tiles;
	// Enemies still to beat on the map (Strings.stateOf; app: getPendingCount(level)). Read, never
	// written: no copy shows what sets it.
	public int state;
	private int scrollRange;

	static {
		Static.regClass(31);
		cinitclone();
	}

	// Initializes all static state.
	public static void cinitclone() {
		packedCodes = new short[]{2931, 2896, 2910, 2907, 2930, 2910, 2895, 2847, 2889, 2906, 2908, 2930, 2910, 2895, 2934, 2891,
				2906, 2898, 2805, 2774, 2776, 2781, 2804, 2776, 2761, 2713, 2767, 2780, 2778, 2793, 2774, 2768, 2775,
				2765, 2810, 2769, 2776, 2775, 2782, 2780, 385, 418, 428, 425, 384, 428, 445, 493, 416, 388, 441, 424,
				416, 384, 428, 445, 693, 662, 664, 669, 692, 664, 649, 729, 685, 657, 664, 666, 663, 652, 662, 666,
				3255, 2298, 3051, 3041, 1376, 2607, 2873, 3227, 646, 1110, 3252, 2352, 436, 2359, 912, 1382, 1439, 652,
				1447, 726, 1038, 3066, 2487, 1844, 2914, 2572, 2938, 2937, 2943, 2870, 2938, 2937, 2935, 2930, 2870,
				2939, 2935, 2918, 2870, 2850, 2347, 2419, 2337, 2363, 2347, 2364, 2337, 2363, 2347, 482, 432, 426, 2521,
				2500, 2526, 3246, 1768, 2749, 2897, 2340, 2018, 1977, 1964, 1967, 1953, 1960, 1938, 1956, 1977, 1960,
				1952, 2034, 2033, 2039, 1982, 2034, 2033, 2047, 2042, 1982, 2035, 2047, 2030, 1982, 1967, 2018, 1977,
				1956, 1953, 1960, 1830, 1912, 1894, 1903, 2949, 3038, 3011, 3014, 3023, 3037, 3019, 3038, 3023, 3032,
				1044, 1098, 1108, 1117, 572, 615, 634, 639, 630, 588, 608, 638, 626, 639, 639, 1100, 1042, 1036, 1029,
				2965, 3022, 3027, 3030, 3039, 3045, 3031, 3035, 3018, 3045, 3027, 3028, 3036, 3029, 3045, 2339, 2336,
				2342, 2415, 2339, 2336, 2350, 2347, 2415, 2338, 2350, 2367, 2415, 2428};
		// Each text list is built from a string decoded out of packedCodes; each key is a constant
		// XORed with identityHash of an object returned from another class.
		pauseText = new ObjectList(decodeCaption(getPackedCodes(), 0x1abdad ^ identityHash(CallGuards.bO()), 0x1aabcf ^ identityHash(com.oblano.Accessors.dL()), 0xd760 ^ identityHash(Strings.aI())));
		loadingText = new ObjectList(decodeLabel(getPackedCodes(), 0x1aab57 ^ identityHash(ObfuscatedHelpers.dS()), 0x1ac8df ^ identityHash(com.oblano.ShortArrayCipherA.ea()), 0x1aa167 ^ identityHash(com.oblano.Accessors.ca())));
		errorText = new ObjectList(decodeLabel(getPackedCodes(), 0xdcf1 ^ identityHash(ObfuscatedHelpers.aC()), 0x1aaef5 ^ identityHash(Strings.ae()), 0x1aaeb2 ^ identityHash(GuardedAccessors.w())));
		int[] sizes = new int[4];
		sizes[0] = 5;
		sizes[1] = 4;
		sizes[2] = 1;
		sizeTable = sizes;
		loadState = 0;
		seedByte = 0;
		layer = 1;
		currentLevel = -1;
		// Pixel tile size for this class's statics; the methods here take their tile size from
		// FieldAccess.tileSize() instead, and effect positions in readLevelData use a literal 24.
		tileSize = 24;
		tickCount = 0;
		soundMode = 0;
		maxLength = 10;
		modeFlag = 0;
		hintText = new ObjectList(decodeMessage(getPackedCodes(), 0x1ac5dd ^ identityHash(Checks.aE()), 0x1aaf69 ^ identityHash(ObfuscatedHelpers.by()), 0x1aad78 ^ identityHash(GuardedAccessors.bc())));
	}

	/**
	 * Each construction runs ensureLoaded; loadLevelFile appends without clearing the list, so
	 * every construction that passes the guard adds the definitions again, and findLevelById then
	 * returns the first copy.
	 */
	public LevelMap() {
		ensureLoaded();
	}

	/**
	 * Sets the statics to null or zero, not to the values cinitclone gives (tileSize 0, not 24;
	 * currentLevel 0, not -1); levelFile is left as is. Afterwards getPackedCodes returns null
	 * until cinitclone runs again, so every decode call gets no code table.
	 */
	public static void clears() {
		seedByte = 0;
		loadingText = null;
		errorText = null;
		sizeTable = null;
		loadState = 0;
		layer = 0;
		currentLevel = 0;
		tileSize = 0;
		valueTable = null;
		backImage = null;
		frontImage = null;
		overlayImage = null;
		packedCodes = null;
		tickCount = 0;
		soundMode = 0;
		maxLength = 0;
		modeFlag = 0;
		hintText = null;
		pauseText = null;
	}

	/**
	 * Cell index of a pixel position, computed as row times columnsOf(this) plus column. With tile
	 * size 24 and 10 columns, (50, 30) gives row 1, column 2, so 1*10 + 2 = 12. There is no bounds
	 * check.
	 */
	public final int tileIndexOf(int x, int y) {
		return y / com.oblano.FieldAccess.tileSize() * CallGuards.columnsOf(this) + x / com.oblano.FieldAccess.tileSize();
	}

	/**
	 * Collision value of the cell under a pixel, or 1 when the pixel lies outside the map or the
	 * index is above cellCount. The x limit scrollRange + view width equals the width
	 * readLevelData subtracted the view width from, so it spans the whole map; y uses offsetX the
	 * same way. With 10 columns and 24-pixel tiles, (50, 30) reads cell 12.
	 */
	public final int tileIndexAt(int x, int y) {
		int index = y / com.oblano.FieldAccess.tileSize() * CallGuards.columnsOf(this) + x / com.oblano.FieldAccess.tileSize();
		if (index <= getCellCount(this) && x >= 0 && x < getScrollRange(this) + com.oblano.FieldAccess.viewWidth() && y >= 0 && y < getOffsetX(this) + com.oblano.FieldAccess.viewHeight()) {
			return Strings.collisionOf(this)[index];
		}
		return 1;
	}

	/**
	 * Reads the definition resource only when the guard value it checks is zero or below;
	 * otherwise the list stays as it was.
	 */
	public static void ensureLoaded() {
		if (ObfuscatedHelpers.guardValue() <= 0) {
			loadLevelFile();
		}
	}

	/**
	 * Record layout: a short count, then per record a short id, one byte read and dropped, two
	 * shorts, a pair count byte n and n pairs of bytes. Each record becomes an Entity2 with its
	 * position i, the id, the two shorts and the n-by-2 pair table, appended to the list from
	 * getSaveLabel.
	 */
	private static void loadLevelFile() {
		try {
			DataInputStream dataStream = GuardedAccessors.openResource(decodeCaption(getPackedCodes(), 0x1aafa6 ^ identityHash(GuardedAccessors.bA()), 0x1aaf6a ^ identityHash(com.oblano.Accessors.dj()), 0x1ab96e ^ identityHash(Checks.dF())));
			short levelCount = com.oblano.Accessors.readShort(dataStream);
			// A negative or zero count reads no records.
			for (short i = 0; i < levelCount; i++) {
				short levelId = com.oblano.Accessors.readShort(dataStream);
				GuardedAccessors.readByte(dataStream);
				short defWidth = com.oblano.Accessors.readShort(dataStream);
				short defHeight = com.oblano.Accessors.readShort(dataStream);
				byte mapCount = GuardedAccessors.readByte(dataStream);
				int[][] mapList = GuardedAccessors.newIntMatrix(mapCount, 2);
				for (int x = 0; x < mapCount; x++) {
					mapList[x][0] = GuardedAccessors.readByte(dataStream);
					mapList[x][1] = GuardedAccessors.readByte(dataStream);
				}
				GuardedAccessors.addElement(getSaveLabel(), new Entity2(i, levelId, defWidth, defHeight, mapList));
			}
		} catch (Exception e) {
			// On any failure the message is logged and reading stops; records already appended
			// stay in the list.
			CallGuards.log(decodeLabel(getPackedCodes(), 0x1ac6ac ^ identityHash(com.oblano.ShortArrayCipherA.bK()), 0x1ac9a6 ^ identityHash(com.oblano.Accessors.cJ()), 0x1ab57d ^ identityHash(Strings.X())));
			Strings.logException(e);
		}
	}

	/**
	 * Marks cells blocked (1) at each (column, row) offset pair from (cellX, cellY). With 10
	 * columns, cell (3, 2) and offset (-1, 0) write index 2 * 10 + 2 = 22; an offset landing
	 * outside the grid is skipped, not clipped.
	 */
	private void markNeighbors(int cellX, int cellY, int[][] neighbors) {
		try {
			for (int i = 0; i < neighbors.length; i++) {
				if (neighbors[i][0] + cellX >= 0 && neighbors[i][0] + cellX < CallGuards.columnsOf(this) && neighbors[i][1] + cellY >= 0 && neighbors[i][1] + cellY < Checks.rowsOf(this)) {
					Strings.collisionOf(this)[(neighbors[i][1] + cellY) * CallGuards.columnsOf(this) + (neighbors[i][0] + cellX)] = 1;
				}
			}
		} catch (Exception e) {
			// A null table or collision array ends the loop here; writes made before it stay.
			CallGuards.log(decodeMessage(getPackedCodes(), 0x1ac181 ^ identityHash(Strings.at()), 0x1ac545 ^ identityHash(ObfuscatedHelpers.dG()), 0x1ab115 ^ identityHash(com.oblano.Accessors.aA())));
			Strings.logException(e);
		}
	}

	/**
	 * Static entry used by readSaveData; it casts level to LevelMap and neighbors to int[][], so
	 * other types throw ClassCastException, and it does nothing unless the guard value is
	 * negative.
	 */
	public static void markNeighborsOf(Object level, int x, int y, Object neighbors) {
		if (Checks.guardValue() < 0) {
			((LevelMap) level).markNeighbors(x, y, (int[][]) neighbors);
		}
	}

	/**
	 * Marks blocked (1) a width-by-height block of cells centred on the cell under pixel (startX,
	 * startY); for even sizes the block reaches one more cell before the centre than after. Width
	 * 3, height 2 at column 5, row 4 covers columns 4 to 6 and rows 3 to 4. Cells outside the grid
	 * are skipped one by one, so a block at the edge is cut, not shifted.
	 */
	public final void fillBlock(int startX, int startY, int width, int height) {
		if (CallGuards.columnsOf(this) == 0) {
			rowCount = 1;
		}
		// Column and row come from this index by % and / with the column count, so that count must
		// be nonzero here.
		int index = com.oblano.FieldAccess.tileIndex(this, startX, startY);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				if (index % CallGuards.columnsOf(this) - width / 2 + x >= 0 && index % CallGuards.columnsOf(this) - width / 2 + x < CallGuards.columnsOf(this) && index / CallGuards.columnsOf(this) - height / 2 + y >= 0 && index / CallGuards.columnsOf(this) - height / 2 + y < Checks.rowsOf(this)) {
					Strings.collisionOf(this)[(index / CallGuards.columnsOf(this) - height / 2 + y) * CallGuards.columnsOf(this) + (index % CallGuards.columnsOf(this) - width / 2 + x)] = 1;
				}
			}
		}
	}

	/**
	 * Writes 1 into the collision cells of a block centred on the cell under the given pixel. The
	 * bounds test uses the centred column, as fillBlock does.
	 */
	public final void clearBlock(int x, int y, int width, int height) {
		if (CallGuards.columnsOf(this) == 0) {
			rowCount = 1;
		}
		// Same arithmetic as fillBlock: width 2 at column 0 covers column -1, which is skipped,
		// and column 0.
		int index = com.oblano.FieldAccess.tileIndex(this, x, y);
		for (int rx = 0; rx < width; rx++) {
			for (int ry = 0; ry < height; ry++) {
				if (index % CallGuards.columnsOf(this) - width / 2 + rx >= 0 && index % CallGuards.columnsOf(this) - width / 2 + rx < CallGuards.columnsOf(this) && index / CallGuards.columnsOf(this) - height / 2 + ry >= 0 && index / CallGuards.columnsOf(this) - height / 2 + ry < Checks.rowsOf(this)) {
					Strings.collisionOf(this)[(index / CallGuards.columnsOf(this) - height / 2 + ry) * CallGuards.columnsOf(this) + (index % CallGuards.columnsOf(this) - width / 2 + rx)] = 1;
				}
			}
		}
	}

	/**
	 * Definition whose id equals levelId, or null when none matches or the guard value is
	 * negative.
	 */
	public static Entity2 getLevelData(int levelId) {
		if (com.oblano.FieldAccess.guardValue() >= 0) {
			return findLevelById(levelId);
		}
		return null;
	}

	/**
	 * One more than GuardedAccessors.levelCounter(), cast to byte, so 127 gives -128.
	 */
	public static byte nextLevelId() {
		return (byte) (GuardedAccessors.levelCounter() + 1);
	}

	/**
	 * Linear scan in list order, so when the list holds duplicates the earliest wins.
	 */
	private static Entity2 findLevelById(int levelId) {
		for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(getSaveLabel()); i++) {
			Entity2 data = (Entity2) com.oblano.FieldAccess.elementAt(getSaveLabel(), i);
			if (ObfuscatedHelpers.idOf(data) == levelId) {
				return data;
			}
		}
		return null;
	}

	/**
	 * Same record layout as loadLevelFile, read from a byte array; the list is cleared first, so
	 * this replaces rather than appends. Any failure is swallowed silently, keeping the records
	 * read before it.
	 */
	public static void loadLevels(byte[] data) {
		try {
			com.oblano.FieldAccess.clear(getSaveLabel());
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			short levelCount = com.oblano.Accessors.readShort(dis);
			for (short i = 0; i < levelCount; i++) {
				short id = com.oblano.Accessors.readShort(dis);
				GuardedAccessors.readByte(dis);
				short startX = com.oblano.Accessors.readShort(dis);
				short startY = com.oblano.Accessors.readShort(dis);
				byte neighborCount = GuardedAccessors.readByte(dis);
				int[][] neighbors = GuardedAccessors.newIntMatrix(neighborCount, 2);
				for (int k = 0; k < neighborCount; k++) {
					neighbors[k][0] = GuardedAccessors.readByte(dis);
					neighbors[k][1] = GuardedAccessors.readByte(dis);
				}
				GuardedAccessors.addElement(getSaveLabel(), new Entity2(i, id, startX, startY, neighbors));
			}
		} catch (Exception e) {}
	}

	/**
	 * Draws the cells in the camera's view plus a margin: one cell before the camera's first cell
	 * and two past the view width, clamped to the grid. Camera x 100 with 24-pixel tiles and
	 * viewCols 11 gives start 100 / 24 - 1 = 3 and end 3 + 11 + 2 = 16, so columns 3 to 15.
	 */
	public final void draw(GraphicsPainter graphics) {
		try {
			int startCol = SceneAccess.cameraX(Strings.camera()) / com.oblano.FieldAccess.tileSize() - 1;
			int startRow = Accessors.getViewY(Strings.camera()) / com.oblano.FieldAccess.tileSize() - 1;
			if (startCol < 0) {
				startCol = 0;
			}
			if (startRow < 0) {
				startRow = 0;
			}
			int endCol = getViewCols(this) + startCol + 2;
			int endRow = getViewRows(this) + startRow + 2;
			if (endCol > CallGuards.columnsOf(this)) {
				endCol = CallGuards.columnsOf(this);
			}
			if (endRow > Checks.rowsOf(this)) {
				endRow = Checks.rowsOf(this);
			}
			for (int col = startCol; col < endCol; col++) {
				// The row loop also stops once Strings.renderEnabled() is false; the column loop
				// still runs, rechecking it for each column.
				for (int row = startRow; row < endRow && Strings.renderEnabled(); row++) {
					// Stored values are one above the image index, so a stored 0 gives -1, which
					// the plain path skips.
					int tile = com.oblano.Accessors.tilesOf(this)[CallGuards.columnsOf(this) * row + col] - 1;
					boolean largeMode = isLargeMode();
					boolean inAnimatedRange;
					if (!largeMode) {
						// Outside large mode, bonusY 30 and levelWidth 40 make stored values 30 to
						// 39, that is tile 29 to 38, animated.
						inAnimatedRange = tile >= getBonusY(this) - 1 && tile < getLevelWidth(this) - 1;
					} else {
						inAnimatedRange = tile >= getLevelHeight(this) - 1 && tile < getBonusX(this);
					}
					// animated tiles show on even columns in the first half of a 14-frame cycle, on odd columns in the second half
					if (inAnimatedRange && ((ObfuscatedHelpers.frameCounter() % 14 < 7 && col % 2 == 0) || (ObfuscatedHelpers.frameCounter() % 14 > 7 && col % 2 != 0))) {
						// Out of phase, an animated tile falls to the else branch and is drawn
						// from the back image like a plain tile; in phase but with no front
						// bitmap, nothing is drawn.
						if (GuardedAccessors.frontImage() != null && Checks.bitmapOf(GuardedAccessors.frontImage()) != null) {
							int base = (largeMode ? getLevelHeight(this) : getBonusY(this)) - 1;
							// The front image holds animated tiles ten to a strip: offset 23 from
							// base with 24-pixel tiles gives (23 / 10) * 24 = 48 as the first
							// source coordinate and (23 % 10) * 24 = 72 as the second.
							com.oblano.FieldAccess.drawRegion(graphics, GuardedAccessors.frontImage(), (tile - base) / 10 * com.oblano.FieldAccess.tileSize(), com.oblano.FieldAccess.tileSize() * ((tile - base) % 10), com.oblano.FieldAccess.tileSize(), com.oblano.FieldAccess.tileSize(), 0, col * com.oblano.FieldAccess.tileSize(), row * com.oblano.FieldAccess.tileSize(), 0);
						}
					} else if (tile > -1 && com.oblano.Accessors.backImage() != null && Checks.bitmapOf(com.oblano.Accessors.backImage()) != null) {
						// The back image is one strip with tile t at t * tileSize along the second
						// source coordinate.
						com.oblano.FieldAccess.drawRegion(graphics, com.oblano.Accessors.backImage(), 0, com.oblano.FieldAccess.tileSize() * tile, com.oblano.FieldAccess.tileSize(), com.oblano.FieldAccess.tileSize(), 0, col * com.oblano.FieldAccess.tileSize(), row * com.oblano.FieldAccess.tileSize(), 0);
					}
				}
			}
		} catch (Exception e) {
			Strings.logException(e);
		}
	}

	public final void readLevelData(byte[] rawData) {
		try {
			// Effects from the previous map are cleared first, since the cell loop adds one per
			// matching cell.
			com.oblano.FieldAccess.clear(com.oblano.FieldAccess.effects());
			ByteArrayInputStream bais = new ByteArrayInputStream(rawData);
			DataInputStream dis = new DataInputStream(bais);
			// Map layout: a row byte, a column byte, a level id byte, then one byte per cell.
			rowCount = GuardedAccessors.readByte(dis);
			columnCount = GuardedAccessors.readByte(dis);
			byte levelId = GuardedAccessors.readByte(dis);
			// Images and thresholds are reloaded only when the read id differs from
			// Strings.currentLevelId(); reading the same level again keeps the previous images and
			// thresholds.
			if (Strings.currentLevelId() != levelId) {
				currentLevel = levelId;
				backImage = null;
				frontImage = null;
				overlayImage = null;
				// Each of the three images is tried in turn: a resource named from a decoded
				// prefix, the current level id and a decoded suffix; then createBitmap with mode
				// 100, 102 or 101; then a resource request for level + 10400, 10500 or 10600, so
				// level 3 asks for 10403 for the back image.
				backImage = CallGuards.loadImage(Strings.bufferToString(GuardedAccessors.appendString(Strings.appendInt(new StringBuffer(decodeCaption(getPackedCodes(), 0x1abe03 ^ identityHash(Checks.cE()), 0x1ac563 ^ identityHash(Strings.dl()), 0x1aac96 ^ identityHash(Strings.dW()))), Strings.currentLevelId()), decodeHint(getPackedCodes(), 0x1aa785 ^ identityHash(GuardedAccessors.am()), 0x1ac5a3 ^ identityHash(com.oblano.ShortArrayCipherA.aV()), 0x1ac557 ^ identityHash(ObfuscatedHelpers.bd())))));
				if (backImage == null || Checks.bitmapOf(com.oblano.Accessors.backImage()) == null) {
					backImage = createBitmap((byte) 100, (short) Strings.currentLevelId());
				}
				if (com.oblano.Accessors.backImage() == null || Checks.bitmapOf(com.oblano.Accessors.backImage()) == null) {
					com.oblano.Accessors.requestResource(ObfuscatedHelpers.loader(), (short) (Strings.currentLevelId() + 10400));
				}
				frontImage = CallGuards.loadImage(Strings.bufferToString(GuardedAccessors.appendString(Strings.appendInt(new StringBuffer(decodeTitle(getPackedCodes(), 0x1aaa61 ^ identityHash(ObfuscatedHelpers.al()), 0x1ab6af ^ identityHash(GuardedAccessors.ab()), 0x1abd29 ^ identityHash(com.oblano.Accessors.du()))), Strings.currentLevelId()), decodeSegment(getPackedCodes(), 0x1aa7cf ^ identityHash(GuardedAccessors.aP()), 0x1ab261 ^ identityHash(ObfuscatedHelpers.p()), 0x1ab2a5 ^ identityHash(CallGuards.cK())))));
				if (frontImage == null || Checks.bitmapOf(GuardedAccessors.frontImage()) == null) {
					frontImage = createBitmap((byte) 102, (short) Strings.currentLevelId());
				}
				if (GuardedAccessors.frontImage() == null || Checks.bitmapOf(GuardedAccessors.frontImage()) == null) {
					com.oblano.Accessors.requestResource(ObfuscatedHelpers.loader(), (short) (Strings.currentLevelId() + 10500));
				}
				overlayImage = CallGuards.loadImage(Strings.bufferToString(GuardedAccessors.appendString(Strings.appendInt(new StringBuffer(decodeCaption(getPackedCodes(), 0x1aae33 ^ identityHash(Strings.T()), 0xdc8f ^ identityHash(Strings.bV()), 0xd9f0 ^ identityHash(Strings.h()))), Strings.currentLevelId()), decodeName(getPackedCodes(), 0x1ab2da ^ identityHash(ObfuscatedHelpers.p()), 0x1ac9c5 ^ identityHash(com.oblano.FieldAccess.cR()), 0x1acd4f ^ identityHash(com.oblano.ShortArrayCipherA.cX())))));
				if (overlayImage == null || Checks.bitmapOf(com.oblano.ShortArrayCipherA.overlayImage()) == null) {
					overlayImage = createBitmap((byte) 101, (short) Strings.currentLevelId());
				}
				if (com.oblano.ShortArrayCipherA.overlayImage() == null || Checks.bitmapOf(com.oblano.ShortArrayCipherA.overlayImage()) == null) {
					com.oblano.Accessors.requestResource(ObfuscatedHelpers.loader(), (short) (Strings.currentLevelId() + 10600));
				}
				// Thresholds come from a per-level resource or, when it opens null, from
				// levelFile; the first value goes to bonusY, the second to levelWidth.
				DataInputStream subStream = GuardedAccessors.openResource(Strings.bufferToString(Strings.appendInt(new StringBuffer(decodeValue(getPackedCodes(), 0xdce2 ^ identityHash(GuardedAccessors.dR()), 0x1ac968 ^ identityHash(ObfuscatedHelpers.ab()), 0xd7df ^ identityHash(CallGuards.bX()))), Strings.currentLevelId())));
				if (subStream == null) {
					subStream = new DataInputStream(new ByteArrayInputStream(levelFile));
				}
				bonusY = com.oblano.FieldAccess.readValue(subStream);
				levelWidth = com.oblano.FieldAccess.readValue(subStream);
				// In large mode levels 9 to 16 replace the read values with constants, and other
				// ids keep them. Levels 13 to 16 set levelHeight and bonusX to 0, so draw's
				// large-mode range is then tile -1 alone.
				if (isLargeMode()) {
					if (Strings.currentLevelId() == 9) {
						bonusY = 127;
						levelWidth = 19;
						levelHeight = 19;
						bonusX = 26;
					} else if (Strings.currentLevelId() == 10) {
						bonusY = 127;
						levelWidth = 5;
						levelHeight = 4;
						bonusX = 25;
					} else if (Strings.currentLevelId() == 11) {
						bonusY = 127;
						levelWidth = 21;
						levelHeight = 20;
						bonusX = 37;
					} else if (Strings.currentLevelId() == 12) {
						bonusY = 127;
						levelWidth = 34;
						levelHeight = 35;
						bonusX = 44;
					} else if (Strings.currentLevelId() == 13) {
						bonusY = 0;
						levelWidth = 47;
						levelHeight = 0;
						bonusX = 0;
					} else if (Strings.currentLevelId() == 14) {
						bonusY = 0;
						levelWidth = 26;
						levelHeight = 0;
						bonusX = 0;
					} else if (Strings.currentLevelId() == 15) {
						bonusY = 0;
						levelWidth = 9;
						levelHeight = 0;
						bonusX = 0;
					} else if (Strings.currentLevelId() == 16) {
						bonusY = 0;
						levelWidth = 42;
						levelHeight = 0;
						bonusX = 0;
					}
				}
			}
			// Sizes and scroll limits are set for every map, new level or not. 20 columns of 24
			// pixels is 480 wide, and with a 240-pixel view the width minus 240 gives scrollRange
			// 240.
			pixelWidth = CallGuards.columnsOf(this) * com.oblano.FieldAccess.tileSize();
			pixelHeight = Checks.rowsOf(this) * com.oblano.FieldAccess.tileSize();
			scrollRange = Checks.pixelWidthOf(this) - com.oblano.FieldAccess.viewWidth();
			offsetX = com.oblano.FieldAccess.pixelHeightOf(this) - com.oblano.FieldAccess.viewHeight();
			// The camera gets both scroll limits plus the screen width less the HUD width and the
			// screen height less GuardedAccessors.getHeightValue().
			com.oblano.ShortArrayCipherA.setBounds(Strings.camera(), getScrollRange(this), getOffsetX(this), com.oblano.FieldAccess.getScreenWidth() - Checks.hudWidth(), com.oblano.FieldAccess.getScreenHeight() - GuardedAccessors.getHeightValue());
			walkable = new int[CallGuards.columnsOf(this) * Checks.rowsOf(this)];
			visited = new int[CallGuards.columnsOf(this) * Checks.rowsOf(this)];
			// Sized columns by rows, while walkable and visited are flat arrays of the same cell
			// count.
			tiles = (byte[][]) com.oblano.FieldAccess.newArray(CallGuards.byteType(), new int[] { CallGuards.columnsOf(this), Checks.rowsOf(this) });
			cellCount = CallGuards.columnsOf(this) * Checks.rowsOf(this);
			// Cell bytes are in row-major order: cell i is column i % columns, row i / columns.
			for (int i = 0; i < CallGuards.columnsOf(this) * Checks.rowsOf(this); i++) {
				byte tileVal = GuardedAccessors.readByte(dis);
				com.oblano.Accessors.tilesOf(this)[i] = tileVal;
				if (isLargeMode()) {
					if (Strings.currentLevelId() == 9) {
						if (tileVal == 27 || tileVal == 28 || tileVal == 29 || tileVal == 30 || tileVal == 31) {
							// With 20 columns, cell 45 is column 5, row 2, placed at (120, 48).
							// Level 9 values 27 to 31 give strips 0 to 4, level 10 values 18 and
							// 19 give 5 and 6, level 11 values 38 and 39 give 7 and 8.
							ImageStrip strip = new ImageStrip(tileVal - 27, (i % CallGuards.columnsOf(this)) * 24, (i / CallGuards.columnsOf(this)) * 24);
							GuardedAccessors.addElement(com.oblano.FieldAccess.effects(), strip);
						}
					} else if (Strings.currentLevelId() == 10) {
						if (tileVal == 18 || tileVal == 19) {
							ImageStrip strip = new ImageStrip(tileVal - 18 + 5, (i % CallGuards.columnsOf(this)) * 24, (i / CallGuards.columnsOf(this)) * 24);
							GuardedAccessors.addElement(com.oblano.FieldAccess.effects(), strip);
						}
					} else if (Strings.currentLevelId() == 11) {
						if (tileVal == 38 || tileVal == 39) {
							ImageStrip strip = new ImageStrip(tileVal - 38 + 7, (i % CallGuards.columnsOf(this)) * 24, (i / CallGuards.columnsOf(this)) * 24);
							GuardedAccessors.addElement(com.oblano.FieldAccess.effects(), strip);
						}
					}
					// Large mode has no value 2: a cell is blocked (1) at value 0 or at or above
					// levelWidth, else open (0).
					if (tileVal >= getLevelWidth(this) || tileVal == 0) {
						Strings.collisionOf(this)[i] = 1;
					} else {
						Strings.collisionOf(this)[i] = 0;
					}
				} else if (tileVal >= getLevelWidth(this) || tileVal == 0) {
					Strings.collisionOf(this)[i] = 1;
				} else if (tileVal >= getBonusY(this)) {
					Strings.collisionOf(this)[i] = 2;
				} else {
					Strings.collisionOf(this)[i] = 0;
				}
			}
			// Reached only when every read succeeded; only IOException is caught below, and any
			// other exception leaves this method.
			loadState = 0;
		} catch (IOException e) {
			Strings.logException(e);
		}
	}

	/**
	 * Rebuilds the level object list from a save: a short tower count, each tower a short
	 * definition id and short cell x and y, then an optional word section. The definition list and
	 * readLevelData must come first, since each placed tower marks collision cells.
	 */
	public final void readSaveData(byte[] rawData) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(rawData);
			DataInputStream dis = new DataInputStream(bais);
			com.oblano.FieldAccess.clear(WorldAccess.levelObjects());
			short count = com.oblano.Accessors.readShort(dis);
			for (int i = 0; i < count; i++) {
				Entity2 data = getLevelData(com.oblano.Accessors.readShort(dis));
				// An unknown id falls back to the definition with id 85.
				if (data == null) {
					data = getLevelData(85);
				}
				Tower tower = new Tower(ObfuscatedHelpers.idOf(data), GuardedAccessors.typeOf(data), CallGuards.widthOf(data), com.oblano.FieldAccess.heightOf(data), com.oblano.ShortArrayCipherA.shapeOf(data));
				// Both cell shorts are read even when the tower is not placed, keeping the stream
				// aligned for the next record.
				short cellX = com.oblano.Accessors.readShort(dis);
				short cellY = com.oblano.Accessors.readShort(dis);
				// When CallGuards.isRestricted() is true, only towers whose shape table has at
				// least one pair are placed.
				if (!CallGuards.isRestricted() || com.oblano.ShortArrayCipherA.shapeOf(data).length > 0) {
					markNeighborsOf(this, cellX, cellY, com.oblano.ShortArrayCipherA.shapeOf(data));
					// Pixel position is cell times tile size: cell (4, 2) with 24-pixel tiles is
					// (96, 48).
					Checks.setPosition(tower, cellX * com.oblano.FieldAccess.tileSize(), cellY * com.oblano.FieldAccess.tileSize());
					GuardedAccessors.addElement(WorldAccess.levelObjects(), tower);
				}
			}
			// The word section is read only when bytes remain and isRestricted() is false; each
			// entry is two strings, each a length byte followed by that many one-byte characters.
			if (com.oblano.Accessors.available(dis) > 0 && !CallGuards.isRestricted()) {
				short wordCount = com.oblano.Accessors.readShort(dis);
				for (int i = 0; i < wordCount; i++) {
					byte prefixLen = GuardedAccessors.readByte(dis);
					String prefix = com.oblano.ShortArrayCipherA.emptyString();
					for (int j = 0; j < prefixLen; j++) {
						// A negative length reads no characters; a byte above 127 becomes a char
						// from 0xFF80 upward through sign extension.
						prefix = Strings.bufferToString(GuardedAccessors.appendChar(new StringBuffer(Checks.stringOf(prefix)), (char) GuardedAccessors.readByte(dis)));
					}
					byte suffixLen = GuardedAccessors.readByte(dis);
					String suffix = com.oblano.ShortArrayCipherA.emptyString();
					for (int j = 0; j < suffixLen; j++) {
						suffix = Strings.bufferToString(GuardedAccessors.appendChar(new StringBuffer(Checks.stringOf(suffix)), (char) GuardedAccessors.readByte(dis)));
					}
					if (!CallGuards.isRestricted()) {
						GuardedAccessors.addElement(WorldAccess.levelObjects(), GameWorld.newObject(prefix, suffix));
					}
				}
			}
			// Runs only after a full read; a failure logs and skips it, leaving the objects added
			// so far.
			ObfuscatedHelpers.finishList(WorldAccess.levelObjects());
		} catch (Exception e) {
			CallGuards.log(decodeValue(getPackedCodes(), 0x1ab3d6 ^ identityHash(com.oblano.ShortArrayCipherA.aW()), 0x1ac146 ^ identityHash(com.oblano.Accessors.ds()), 0x1ac048 ^ identityHash(Checks.c())));
			Strings.logException(e);
		}
	}

	/**
	 * True for level ids 9 and up, which isLargeMode also requires.
	 */
	private static boolean hasLargeLevel() {
		return Strings.currentLevelId() >= 9;
	}

	/**
	 * Hours, minutes and seconds of a millisecond span joined by decoded separators, with hours
	 * taken mod 24 so whole days drop out: 3,723,000 ms gives 1, 2 and 3, and 90,000,000 ms gives
	 * hours 1. A span that is 0 in all three, such as under one second or exactly one day, returns
	 * a separate decoded text.
	 */
	public static String formatHms(long ms) {
		int seconds = (int) (ms / 1000L) % 60;
		int minutes = (int) (ms / 60000L % 60L);
		int hours = (int) (ms / 3600000L % 24L);
		if (seconds > 0 || hours > 0 || minutes > 0) {
			StringBuffer sb = new StringBuffer(ObfuscatedHelpers.intToString(hours));
			sb = Strings.appendInt(GuardedAccessors.appendString(sb, decodeValue(getPackedCodes(), 0x1ac950 ^ identityHash(ObfuscatedHelpers.bk()), 0x1ac985 ^ identityHash(Checks.eu()), 0xdd30 ^ identityHash(ObfuscatedHelpers.X()))), minutes);
			return Strings.bufferToString(Strings.appendInt(GuardedAccessors.appendString(sb, decodeValue(getPackedCodes(), 0x1ab75c ^ identityHash(com.oblano.FieldAccess.I()), 0x1ac25d ^ identityHash(CallGuards.bG()), 0xd5fd ^ identityHash(Checks.dR()))), seconds));
		}
		return decodeLabel(getPackedCodes(), 0x1aa7ed ^ identityHash(com.oblano.ShortArrayCipherA.dT()), 0x1abe57 ^ identityHash(com.oblano.FieldAccess.cu()), 0x1aa6ba ^ identityHash(com.oblano.Accessors.aZ()));
	}

	/**
	 * Shows the two largest units of a second count: 3,725 gives hours 1 and minutes 2 and drops
	 * the seconds; 125 gives minutes 2 and seconds 5. Under a minute, values below 10 get a
	 * decoded prefix and 10 to 59 are the bare number; negative input also takes the prefix
	 * branch.
	 */
	public static String formatMinutes(int seconds) {
		int displaySeconds = seconds % 60;
		int totalMinutes = seconds / 60;
		int minutes = totalMinutes % 60;
		int hours = totalMinutes / 60;
		if (hours > 0) {
			StringBuffer sb = new StringBuffer(ObfuscatedHelpers.intToString(hours));
			return Strings.bufferToString(Strings.appendInt(GuardedAccessors.appendString(sb, decodeTitle(getPackedCodes(), 0x1ac26a ^ identityHash(ObfuscatedHelpers.D()), 0x1aba41 ^ identityHash(CallGuards.g()), 0xd0d0 ^ identityHash(com.oblano.ShortArrayCipherA.ab()))), minutes));
		} else if (minutes > 0) {
			StringBuffer sb = new StringBuffer(ObfuscatedHelpers.intToString(minutes));
			return Strings.bufferToString(Strings.appendInt(GuardedAccessors.appendString(sb, decodeMessage(getPackedCodes(), 0x1aaece ^ identityHash(Strings.T()), 0x1aa7df ^ identityHash(Checks.v()), 0xd4c8 ^ identityHash(GuardedAccessors.es()))), displaySeconds));
		} else if (displaySeconds < 10) {
			StringBuffer sb = new StringBuffer(decodeValue(getPackedCodes(), 0x1ac12d ^ identityHash(CallGuards.bD()), 0x1aa786 ^ identityHash(CallGuards.e()), 0x1aa061 ^ identityHash(CallGuards.W())));
			return Strings.bufferToString(Strings.appendInt(sb, displaySeconds));
		} else {
			StringBuffer sb = new StringBuffer(ObfuscatedHelpers.intToString(displaySeconds));
			return Strings.bufferToString(sb);
		}
	}

	/**
	 * Time left until one hour after endTimeSec, compared with currentTime() as milliseconds:
	 * (3,600,000 + endTimeSec - now) / 1000 seconds, and empty text when none is left. endTimeSec
	 * 3,000,000 ms before now leaves 600 s, 10 minutes and 0 seconds, taking the
	 * ten-or-more-minutes branch with single-digit seconds.
	 */
	public static String formatDuration(long endTimeSec) {
		long remainingSec = (3600000L + endTimeSec - com.oblano.Accessors.currentTime()) / 1000L;
		if (remainingSec <= 0L) {
			return com.oblano.ShortArrayCipherA.emptyString();
		}
		long totalMinutes = remainingSec / 60L;
		// Minutes under 10 and seconds under 10 each pick a different set of decoded pieces around
		// the numbers; under one minute only the seconds are shown.
		if (totalMinutes > 0L) {
			if (totalMinutes < 10L) {
				if (remainingSec % 60L >= 0L && remainingSec % 60L < 10L) {
					StringBuffer sb = CallGuards.appendLong(new StringBuffer(decodeHint(getPackedCodes(), 0x1ab353 ^ identityHash(CallGuards.cX()), 0x1ab6c5 ^ identityHash(com.oblano.ShortArrayCipherA.eh()), 0x1acc5f ^ identityHash(GuardedAccessors.by()))), totalMinutes);
					sb = GuardedAccessors.appendString(sb, decodeSegment(getPackedCodes(), 0x1ac560 ^ identityHash(com.oblano.ShortArrayCipherA.bs()), 0x1abadf ^ identityHash(CallGuards.P()), 0x1abc37 ^ identityHash(com.oblano.Accessors.bn())));
					return Strings.bufferToString(CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeValue(getPackedCodes(), 0x1ac26b ^ identityHash(Checks.aP()), 0x1aaf43 ^ identityHash(com.oblano.FieldAccess.bZ()), 0x1ac26a ^ identityHash(Checks.bO()))), remainingSec % 60L));
				} else {
					StringBuffer sb = CallGuards.appendLong(new StringBuffer(decodeSegment(getPackedCodes(), 0x1ab984 ^ identityHash(CallGuards.ba()), 0x1ac946 ^ identityHash(com.oblano.ShortArrayCipherA.as()), 0x1abfae ^ identityHash(ObfuscatedHelpers.aG()))), totalMinutes);
					return Strings.bufferToString(CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeSegment(getPackedCodes(), 0x1aaf55 ^ identityHash(Checks.ec()), 0x1abde4 ^ identityHash(com.oblano.FieldAccess.aE()), 0xdefc ^ identityHash(GuardedAccessors.bG()))), remainingSec % 60L));
				}
			} else if (remainingSec % 60L >= 0L && remainingSec % 60L < 10L) {
				StringBuffer sb = new StringBuffer(com.oblano.Accessors.longToString(totalMinutes));
				sb = GuardedAccessors.appendString(sb, decodeHint(getPackedCodes(), 0x1ab68c ^ identityHash(com.oblano.FieldAccess.m()), 0x1abdca ^ identityHash(com.oblano.Accessors.c()), 0x1ac60c ^ identityHash(GuardedAccessors.aT())));
				return Strings.bufferToString(CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeLabel(getPackedCodes(), 0x1ab676 ^ identityHash(ObfuscatedHelpers.aL()), 0x1ab6fe ^ identityHash(com.oblano.ShortArrayCipherA.p()), 0x1ab226 ^ identityHash(ObfuscatedHelpers.dZ()))), remainingSec % 60L));
			} else {
				StringBuffer sb = new StringBuffer(com.oblano.Accessors.longToString(totalMinutes));
				return Strings.bufferToString(CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeSegment(getPackedCodes(), 0x1abe15 ^ identityHash(CallGuards.cJ()), 0x1aa816 ^ identityHash(com.oblano.ShortArrayCipherA.dU()), 0x1aae91 ^ identityHash(Checks.cW()))), remainingSec % 60L));
			}
		} else if (remainingSec < 10L) {
			StringBuffer sb = CallGuards.appendLong(new StringBuffer(decodeTitle(getPackedCodes(), 0x1ac1f0 ^ identityHash(GuardedAccessors.n()), 0x1ac5a4 ^ identityHash(com.oblano.ShortArrayCipherA.ct()), 0x1abba6 ^ identityHash(CallGuards.aE()))), remainingSec);
			return Strings.bufferToString(GuardedAccessors.appendString(sb, decodeSegment(getPackedCodes(), 0xdcad ^ identityHash(ObfuscatedHelpers.bo()), 0x1aaf99 ^ identityHash(ObfuscatedHelpers.cS()), 0x1acb00 ^ identityHash(com.oblano.ShortArrayCipherA.aY()))));
		} else {
			StringBuffer sb = new StringBuffer(com.oblano.Accessors.longToString(remainingSec));
			return Strings.bufferToString(GuardedAccessors.appendString(sb, decodeLabel(getPackedCodes(), 0x1abd91 ^ identityHash(GuardedAccessors.dX()), 0xdc02 ^ identityHash(Checks.dR()), 0x1aad41 ^ identityHash(GuardedAccessors.cM()))));
		}
	}

	/**
	 * Same layout as formatDuration with offset seconds in place of the fixed hour. offset * 1000
	 * is int arithmetic, so offsets above 2,147,483 wrap before widening to long.
	 */
	public static String formatDurationOffset(long endTimeSec, int offset) {
		long remainingSec = (offset * 1000 + endTimeSec - com.oblano.Accessors.currentTime()) / 1000L;
		if (remainingSec <= 0L) {
			return com.oblano.ShortArrayCipherA.emptyString();
		}
		long totalMinutes = remainingSec / 60L;
		if (totalMinutes > 0L) {
			if (totalMinutes < 10L) {
				if (remainingSec % 60L >= 0L && remainingSec % 60L < 10L) {
					StringBuffer sb = CallGuards.appendLong(new StringBuffer(decodeCaption(getPackedCodes(), 0x1abed7 ^ identityHash(ObfuscatedHelpers.d()), 0x1ac1e3 ^ identityHash(Checks.aj()), 0x1ab37d ^ identityHash(com.oblano.ShortArrayCipherA.M()))), totalMinutes);
					sb = GuardedAccessors.appendString(sb, decodeName(getPackedCodes(), 0xdc46 ^ identityHash(CallGuards.ej()), 0x1aaee6 ^ identityHash(GuardedAccessors.en()), 0x1aa2a0 ^ identityHash(CallGuards.ec())));
					return Strings.bufferToString(CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeValue(getPackedCodes(), 0x1abeda ^ identityHash(com.oblano.ShortArrayCipherA.dz()), 0x1ac206 ^ identityHash(Checks.al()), 0x1aa99e ^ identityHash(CallGuards.cD()))), remainingSec % 60L));
				} else {
					StringBuffer sb = CallGuards.appendLong(new StringBuffer(decodeLabel(getPackedCodes(), 0x1ac992 ^ identityHash(ObfuscatedHelpers.dX()), 0x1ac969 ^ identityHash(com.oblano.FieldAccess.ac()), 0x1abf0a ^ identityHash(Checks.cA()))), totalMinutes);
					return Strings.bufferToString(CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeCaption(getPackedCodes(), 0x1aa765 ^ identityHash(ObfuscatedHelpers.ag()), 0x1aba49 ^ identityHash(ObfuscatedHelpers.bX()), 0xdecb ^ identityHash(com.oblano.Accessors.dP()))), remainingSec % 60L));
				}
			} else if (remainingSec % 60L >= 0L && remainingSec % 60L < 10L) {
				StringBuffer sb = new StringBuffer(com.oblano.Accessors.longToString(totalMinutes));
				sb = GuardedAccessors.appendString(sb, decodeValue(getPackedCodes(), 0x1ac5b8 ^ identityHash(com.oblano.ShortArrayCipherA.ao()), 0x1ab700 ^ identityHash(GuardedAccessors.ei()), 0x1ac232 ^ identityHash(CallGuards.I())));
				return Strings.bufferToString(CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeMessage(getPackedCodes(), 0xdc62 ^ identityHash(GuardedAccessors.eh()), 0x1aa780 ^ identityHash(Strings.q()), 0x1ac2ef ^ identityHash(Strings.dv()))), remainingSec % 60L));
			} else {
				StringBuffer sb = new StringBuffer(com.oblano.Accessors.longToString(totalMinutes));
				return Strings.bufferToString(CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeName(getPackedCodes(), 0x1ac115 ^ identityHash(GuardedAccessors.at()), 0x1aaf23 ^ identityHash(GuardedAccessors.bA()), 0x1abaec ^ identityHash(Strings.dj()))), remainingSec % 60L));
			}
		} else if (remainingSec < 10L) {
			StringBuffer sb = CallGuards.appendLong(new StringBuffer(decodeMessage(getPackedCodes(), 0x1ac194 ^ identityHash(com.oblano.Accessors.aP()), 0x1aba25 ^ identityHash(com.oblano.ShortArrayCipherA.bF()), 0x1ab982 ^ identityHash(GuardedAccessors.aL()))), remainingSec);
			return Strings.bufferToString(GuardedAccessors.appendString(sb, decodeLabel(getPackedCodes(), 0xdc02 ^ identityHash(com.oblano.ShortArrayCipherA.dr()), 0x1ab623 ^ identityHash(com.oblano.Accessors.bn()), 0x1aa453 ^ identityHash(com.oblano.FieldAccess.bZ()))));
		} else {
			StringBuffer sb = new StringBuffer(com.oblano.Accessors.longToString(remainingSec));
			return Strings.bufferToString(GuardedAccessors.appendString(sb, decodeMessage(getPackedCodes(), 0x1abe45 ^ identityHash(Checks.aW()), 0x1ab640 ^ identityHash(ObfuscatedHelpers.cW()), 0xd6e2 ^ identityHash(com.oblano.ShortArrayCipherA.cS()))));
		}
	}

	/**
	 * Time until Strings.eventEndTime() as hours and minutes within the hour, or minutes and
	 * seconds, or seconds alone, each followed by a decoded suffix and preceded by
	 * Strings.timeLabel(). 3,900 s left gives 1 and 3,900 % 3,600 / 60 = 5.
	 */
	public static String formatRemaining() {
		long remainingSec = (Strings.eventEndTime() - com.oblano.Accessors.currentTime()) / 1000L;
		if (remainingSec <= 0L) {
			return com.oblano.ShortArrayCipherA.emptyString();
		}
		long hours = remainingSec / 3600L;
		long totalMinutes = remainingSec / 60L;
		String text;
		if (hours > 0L) {
			StringBuffer sb = new StringBuffer(com.oblano.Accessors.longToString(hours));
			sb = CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeSegment(getPackedCodes(), 0x1aaf3e ^ identityHash(Strings.ep()), 0x1ab6a7 ^ identityHash(com.oblano.Accessors.de()), 0xd0a6 ^ identityHash(Checks.df()))), remainingSec % 3600L / 60L);
			text = Strings.bufferToString(GuardedAccessors.appendString(sb, decodeMessage(getPackedCodes(), 0x1abe82 ^ identityHash(com.oblano.FieldAccess.cV()), 0x1ac5e8 ^ identityHash(com.oblano.Accessors.m()), 0x1abb47 ^ identityHash(GuardedAccessors.ee()))));
		} else if (totalMinutes > 0L) {
			StringBuffer sb = new StringBuffer(com.oblano.Accessors.longToString(totalMinutes));
			sb = CallGuards.appendLong(GuardedAccessors.appendString(sb, decodeName(getPackedCodes(), 0x1ac969 ^ identityHash(Strings.aP()), 0x1aa81d ^ identityHash(com.oblano.FieldAccess.U()), 0x1abc45 ^ identityHash(com.oblano.Accessors.cu()))), remainingSec % 60L);
			text = Strings.bufferToString(GuardedAccessors.appendString(sb, decodeHint(getPackedCodes(), 0x1abd65 ^ identityHash(com.oblano.ShortArrayCipherA.bR()), 0x1ac187 ^ identityHash(com.oblano.Accessors.bL()), 0x1ab2ce ^ identityHash(GuardedAccessors.ca()))));
		} else {
			StringBuffer sb = new StringBuffer(com.oblano.Accessors.longToString(remainingSec));
			text = Strings.bufferToString(GuardedAccessors.appendString(sb, decodeMessage(getPackedCodes(), 0x1aab1c ^ identityHash(com.oblano.ShortArrayCipherA.cO()), 0x1ab33f ^ identityHash(Checks.bp()), 0x1aa62b ^ identityHash(Checks.Y()))));
		}
		return Strings.bufferToString(GuardedAccessors.appendString(new StringBuffer(Checks.stringOf(Strings.timeLabel())), text));
	}

	/**
	 * Needs a positive guard value and a level id of 9 or more; it selects the large-level
	 * thresholds and collision rules in draw and readLevelData.
	 */
	public static boolean isLargeMode() {
		return com.oblano.FieldAccess.guardValue() > 0 ? hasLargeLevel() : false;
	}

	/**
	 * Returns a new Image2 at once and only asks the loader for the image of this mode and level;
	 * the request is not given the returned image.
	 */
	private static Image2 buildBitmap(byte mode, short level) {
		Image2 image = new Image2();
		GuardedAccessors.requestImage(ObfuscatedHelpers.loader(), mode, level);
		return image;
	}

	/**
	 * Null unless the guard value is positive.
	 */
	public static Image2 createBitmap(byte mode, short level) {
		return GuardedAccessors.guardValue() > 0 ? buildBitmap(mode, level) : null;
	}

	public static boolean isReady() {
		return Strings.readyFlag();
	}

	/**
	 * Each of these getters casts its Object argument to LevelMap and returns one field, or 0 when
	 * its own guard test fails; the tests differ in sign and strictness from getter to getter.
	 */
	public static int getBonusX(Object level) {
		return Strings.guardValue() < 0 ? ((LevelMap) level).bonusX : 0;
	}

	public static int getBonusY(Object level) {
		return GuardedAccessors.guardValue() > 0 ? ((LevelMap) level).bonusY : 0;
	}

	public static int getLevelHeight(Object level) {
		return CallGuards.guardValue() > 0 ? ((LevelMap) level).levelHeight : 0;
	}

	public static int getLevelWidth(Object level) {
		return Checks.guardValue() <= 0 ? ((LevelMap) level).levelWidth : 0;
	}

	public static int getScrollRange(Object level) {
		return com.oblano.Accessors.guardValue() >= 0 ? ((LevelMap) level).scrollRange : 0;
	}

	public static int getViewCols(Object level) {
		return GuardedAccessors.guardValue() >= 0 ? ((LevelMap) level).viewCols : 0;
	}

	public static int getOffsetX(Object level) {
		return ObfuscatedHelpers.guardValue() < 0 ? ((LevelMap) level).offsetX : 0;
	}

	public static int getViewRows(Object level) {
		return com.oblano.Accessors.guardValue() > 0 ? ((LevelMap) level).viewRows : 0;
	}

	public static int getCellCount(Object level) {
		return com.oblano.Accessors.guardValue() >= 0 ? ((LevelMap) level).cellCount : 0;
	}

	/**
	 * The definition list held in pauseText, or null when the guard value is positive.
	 */
	public static ObjectList getSaveLabel() {
		return Strings.guardValue() <= 0 ? pauseText : null;
	}

	/**
	 * Identity hash from com.oblano.Accessors used in the decode keys, or 0 when the guard value
	 * is positive.
	 */
	public static int identityHash(Object obj) {
		return Strings.guardValue() <= 0 ? com.oblano.Accessors.identityHashOf(obj) : 0;
	}

	public static short[] getPackedCodes() {
		return ObfuscatedHelpers.guardValue() <= 0 ? packedCodes : null;
	}

	/**
	 * Each decode method passes the code table and three keys to a decode method of a different
	 * class, behind its own guard test, and returns null when that test fails.
	 */
	public static String decodeCaption(Object codes, int a, int b, int c) {
		return GuardedAccessors.guardValue() > 0 ? ObfuscatedHelpers.decode((short[]) codes, a, b, c) : null;
	}

	public static String decodeMessage(Object codes, int a, int b, int c) {
		return com.oblano.FieldAccess.guardValue() > 0 ? GuardedAccessors.decode((short[]) codes, a, b, c) : null;
	}

	public static String decodeName(Object codes, int a, int b, int c) {
		return ObfuscatedHelpers.guardValue() < 0 ? Checks.decode((short[]) codes, a, b, c) : null;
	}

	public static String decodeLabel(Object codes, int a, int b, int c) {
		return Checks.guardValue() < 0 ? com.oblano.FieldAccess.decode((short[]) codes, a, b, c) : null;
	}

	public static String decodeHint(Object codes, int a, int b, int c) {
		return GuardedAccessors.guardValue() >= 0 ? com.oblano.ShortArrayCipherA.decode((short[]) codes, a, b, c) : null;
	}

	public static String decodeTitle(Object codes, int a, int b, int c) {
		return GuardedAccessors.guardValue() > 0 ? com.oblano.Accessors.decode((short[]) codes, a, b, c) : null;
	}

	public static String decodeValue(Object codes, int a, int b, int c) {
		return com.oblano.FieldAccess.guardValue() >= 0 ? Strings.decode((short[]) codes, a, b, c) : null;
	}

	public static String decodeSegment(Object codes, int a, int b, int c) {
		return ObfuscatedHelpers.guardValue() < 0 ? CallGuards.decode((short[]) codes, a, b, c) : null;
	}
}
