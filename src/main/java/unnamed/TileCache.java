/*
 * Holds one sprite sheet and its layout for a given kind and variant: per direction row, the
 * source rectangle of each tile and the draw offset of each of six frames. loadState first tries a
 * bundled image and data file while loadedAt reads zero, then falls back to a shared record cache,
 * queuing a load request through saveState when no record exists or when a record without an image
 * has waited 15 seconds. drawTile and drawFrame cut regions from the image and call reload again
 * while it is missing. cinitclone builds the static tables and clears drops them.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;

/**
 * 타일 캐시.
 */
public final class TileCache {

	public static Hashtable loader;

	private byte kind;
	private short variant;
	/**
	 * Time of the last load request or successful draw, taken from
	 * FieldAccessHelper.currentTime().
	 */
	public long savedAt = 0L;
	/**
	 * Stamped when the bundled load is attempted; while getLoadedAt reports it non-zero, loadState
	 * skips the bundled path.
	 */
	public long loadedAt = 0L;

	/**
	 * The four rectangle tables share the shape [row][column] and give, in order, source x, source
	 * y, width and height as drawRegion uses them; rows are directions and columns come from
	 * patterns.
	 */
	private int[][] tileIds;
	private int[][] tileWidths;
	private int[][] tileHeights;
	private int[][] tileOffsets;
	/**
	 * frames and delays hold the x and y draw offset for each direction row and frame index 0..5.
	 */
	private int[][] frames;
	private int[][] delays;
	private Image2 image = null;

	/**
	 * Per kind, maps frame index 0..5 to a tile column; the largest value in each row is one below
	 * the column count the constructor gives that kind.
	 */
	private static byte[][] patterns;

	/**
	 * Shared table passed to every decode call together with a seed, mask and salt.
	 */
	private static short[] codes;

	// The name part of each sprite kind (0..6) in the bundled resource names; no copy holds the
	// texts, so bundled loading fails inside its try and the record store is used.
	public static String[] kindPrefixes;
	static {
		Static.regClass(76);
		cinitclone();
	}

	/**
	 * Builds codes, loader and patterns; it can run again to rebuild them after clears.
	 */
	public static void cinitclone() {
		codes = new short[]{1111, 1051, 1111, 2991, 3042, 3124, 791, 841, 855, 862, 910, 962, 910, 1286, 1355, 992, 2738,
				2697, 2700, 2713, 2700, 541, 542, 536, 593, 537, 528, 540, 593, 530, 537, 528, 515, 593, 513, 528, 515,
				1878, 3265, 3005, 3006, 3000, 3057, 2997, 2992, 2984, 3057, 3007, 2996, 3057};
		loader = new Hashtable();
		patterns = new byte[][]{
				{0, 0, 1, 2, 3, 4},
				{0, 0, 1, 2, 3, 4},
				{0, 0, 0, 0, 0, 0},
				{0, 0, 0, 0, 0, 0},
				{0, 0, 0, 0, 0, 0},
				{0, 0, 0, 0, 0, 0},
				{0, 1, 0, 1, 0, 1}};
	}

	public TileCache(byte kind, short variant) {
		this.kind = kind;
		this.variant = variant;
		frames = GuardedAccessors.newGrid( 4, 6);
		this.delays  = GuardedAccessors.newGrid( 4, 6);
		// Columns per direction row: 5 for kinds 0 and 1, 1 for kinds 2 to 5, 2 for kind 6, and 0
		// for any other kind.
		int count = 0;
		switch(kind) {
			case 0:
			case 1:
				count = 5;
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				count = 1;
				break;
			case 6:
				count = 2;
		}
		tileIds = GuardedAccessors.newGrid( 4, count);
		this.tileWidths = GuardedAccessors.newGrid( 4, count);
		this.tileHeights = GuardedAccessors.newGrid( 4, count);
		this.tileOffsets = GuardedAccessors.newGrid(4, count);
		// Loading starts in the constructor, so a new cache may already hold its image or have
		// queued a request.
		reload(this, kind, variant);
	}

	private void loadState(byte kind, short variant) {
		// Stamping loadedAt before the attempt stops later reloads from trying the bundled path
		// again, whether or not it succeeds.
		if (Accessors.useBundledResources() && getLoadedAt(this) == 0L) {
			this.loadedAt = FieldAccessHelper.currentTime();
			Image2 loaded;
			try {
				// The image name is built from four decoded texts, with the kind prefix, the
				// variant and the prefix again between them; each decode gets the shared table and
				// three ints made by XOR-ing fixed constants with keyPart results.
				short[] table = getCodes();
				int salt = keyPart(GuardedAccessors.imagePrefixSalt());
				StringBuffer name = GuardedAccessors.appendStr(new StringBuffer(decodeByHelpers(table,
						0x1ac92a ^ keyPart(GuardedAccessors.imagePrefixSeed()),
						0x1aaf00 ^ keyPart(GuardedAccessors.imagePrefixMask()), 0x1ac63d ^ salt)),
						GuardedAccessors.kindPrefixes()[kind]);
				table = getCodes();
				salt = keyPart(CallGuards.imageInfixSalt());
				name = FieldAccessHelper.appendShort(GuardedAccessors.appendStr(name, decodeByAccessors(table,
						0x1aba4a ^ keyPart(ObfuscatedHelpers.imageInfixSeed()),
						0x6e4 ^ keyPart(com.oblano.Accessors.imageInfixMask()), 0x1ab13d ^ salt)), variant);
				table = getCodes();
				salt = keyPart(CallGuards.imageMarkerSalt());
				name = GuardedAccessors.appendStr(GuardedAccessors.appendStr(name, decodeByGuardedAccessors(table,
						0x1aaee7 ^ keyPart(GuardedAccessors.imageMarkerSeed()),
						0x1abdad ^ keyPart(CallGuards.imageMarkerMask()), 0x1ab6ae ^ salt)),
						GuardedAccessors.kindPrefixes()[kind]);
				table = getCodes();
				salt = keyPart(com.oblano.FieldAccess.imageSuffixSalt());
				loaded = CallGuards.loadImage(FieldAccessHelper.asString(GuardedAccessors.appendStr(name,
						decodeByAccessors(table, 0x1ab2a0 ^ keyPart(com.oblano.ShortArrayCipherA.imageSuffixSeed()),
								0x1aa7de ^ keyPart(FieldAccessHelper.imageSuffixMask()), 0x1ab9bb ^ salt))));
			} catch (Exception e) {
				// Any failure while naming or loading the image leaves loaded null, which skips
				// the data file and falls through to the record cache.
				loaded = null;
			}
			if (loaded != null && Accessors.nativeImage(loaded) != null) {
				DataInputStream stream;
				try {
					short[] table = getCodes();
					int salt = keyPart(CallGuards.dataPrefixSalt());
					// The data file name follows the same four-piece pattern with its own decoded
					// texts.
					StringBuffer name = GuardedAccessors.appendStr(new StringBuffer(decodeByCallGuards(table,
							0x1aa6f5 ^ keyPart(CallGuards.dataPrefixSeed()),
							0x1ac98b ^ keyPart(Accessors.dataPrefixMask()), 0xdfbf ^ salt)),
							GuardedAccessors.kindPrefixes()[kind]);
					table = getCodes();
					salt = keyPart(com.oblano.Accessors.dataInfixSalt());
					name = FieldAccessHelper.appendShort(GuardedAccessors.appendStr(name, decodeByCipher(table,
							0xdc8c ^ keyPart(com.oblano.Accessors.dataInfixSeed()),
							0x1aaf3e ^ keyPart(FieldAccessHelper.dataInfixMask()), 0x1ac022 ^ salt)), variant);
					table = getCodes();
					salt = keyPart(ObfuscatedHelpers.dataMarkerSalt());
					name = GuardedAccessors.appendStr(GuardedAccessors.appendStr(name, decodeByFieldAccessHelper(table,
							0x1aaf6d ^ keyPart(FieldAccessHelper.dataMarkerSeed()),
							0x1ac90a ^ keyPart(com.oblano.Accessors.dataMarkerMask()), 0x1aba56 ^ salt)),
							GuardedAccessors.kindPrefixes()[kind]);
					table = getCodes();
					salt = keyPart(com.oblano.Accessors.dataSuffixSalt());
					stream = GuardedAccessors.openResource(FieldAccessHelper.asString(GuardedAccessors.appendStr(name,
							decodeByFieldAccess(table, 0x1ac17a ^ keyPart(GuardedAccessors.dataSuffixSeed()),
									0x1ac983 ^ keyPart(Accessors.dataSuffixMask()), 0x1ab02d ^ salt))));
				} catch (Exception e) {
					// A missing data file also falls through to the record cache, leaving image
					// unset.
					stream = null;
				}
				if (stream != null) {
					// image is set before parsing, so a read failure still leaves it assigned with
					// partly filled tables.
					this.image = loaded;
					GuardedAccessors.prepareRead();
					Exception error;
					reading:
					{
						// Only rows 0 to 2 of the rectangle tables are read, four values per
						// column, which is why drawTile clamps direction to row 2. Leaving the
						// labeled block by break means a read failed and error is set; finishing
						// both loops returns instead.
						for (int row = 0; row < 3; row++) {
							try {
								for (int col = 0; col < getTileIds(this)[row].length; col++) {
									getTileIds(this)[row][col] = com.oblano.FieldAccess.readValue(stream);
									getTileWidths(this)[row][col] = com.oblano.FieldAccess.readValue(stream);
									getTileHeights(this)[row][col] = com.oblano.FieldAccess.readValue(stream);
									getTileOffsets(this)[row][col] = com.oblano.FieldAccess.readValue(stream);
								}
							} catch (Exception e) {
								error = e;
								break reading;
							}
						}
						// Then all 4 by 6 offset pairs are read, x before y for each frame.
						for (int row = 0; row < 4; row++) {
							for (int col = 0; col < 6; col++) {
								try {
									getFrames(this)[row][col] = FieldAccessHelper.readNumber(stream);
									getDelays(this)[row][col] = FieldAccessHelper.readNumber(stream);
								} catch (Exception e) {
									error = e;
									break reading;
								}
							}
						}
						return;
					}
					// After a failed read the error is logged with a decoded message and passed to
					// handleError, and the record cache is not consulted.
					short[] table = getCodes();
					int salt = keyPart(Accessors.readErrorSalt());
					CallGuards.log(FieldAccessHelper.asString(GuardedAccessors.appendStr(new StringBuffer(decodeByAccessors(table,
							0xdc75 ^ keyPart(Accessors.readErrorSeed()),
							0x1ac1f3 ^ keyPart(FieldAccessHelper.readErrorMask()), 0x1aa5af ^ salt)),
							com.oblano.FieldAccess.describe(error))));
					FieldAccessHelper.handleError(error);
					return;
				}
			}
		}
		// The record key is the kind as text, then a decoded text, then the variant.
		Hashtable cache = CallGuards.recordCache();
		StringBuffer key = new StringBuffer(ObfuscatedHelpers.intToString(kind));
		short[] table = getCodes();
		int salt = keyPart(CallGuards.recordKeySalt());
		Blob record = (Blob) com.oblano.FieldAccess.getRecord(cache,
				FieldAccessHelper.asString(FieldAccessHelper.appendShort(GuardedAccessors.appendStr(key,
						decodeByFieldAccess(table, 0x1ab62f ^ keyPart(com.oblano.Accessors.recordKeySeed()),
								0x1ac1a7 ^ keyPart(Accessors.recordKeyMask()), 0x1aa0f1 ^ salt)), variant)));
		// An empty Blob is stored under the same key right away, so later reloads find a record
		// and take the branches below instead of queuing another request at once.
		if (record == null) {
			this.savedAt = FieldAccessHelper.currentTime();
			Blob created = new Blob();
			Hashtable target = CallGuards.recordCache();
			StringBuffer newKey = new StringBuffer(ObfuscatedHelpers.intToString(kind));
			table = getCodes();
			salt = keyPart(FieldAccessHelper.newRecordKeySalt());
			FieldAccessHelper.putRecord(target, FieldAccessHelper.asString(FieldAccessHelper.appendShort(
					GuardedAccessors.appendStr(newKey, decodeByAccessors(table,
							0x1ab31d ^ keyPart(com.oblano.Accessors.newRecordKeySeed()),
							0x1ac604 ^ keyPart(GuardedAccessors.newRecordKeyMask()), 0x1aa726 ^ salt)), variant)),
					created);
			refresh(this, kind, variant);
		} else if (ObfuscatedHelpers.recordImage(record) != null) {
			this.image = ObfuscatedHelpers.recordImage(record);
			// The record's data bytes are parsed with the same layout as the bundled data file.
			DataInputStream stream = new DataInputStream(new ByteArrayInputStream(Accessors.recordData(record)));
			GuardedAccessors.prepareRead();
			Exception error;
			reading:
			{
				for (int row = 0; row < 3; row++) {
					try {
						for (int col = 0; col < getTileIds(this)[row].length; col++) {
							getTileIds(this)[row][col] = com.oblano.FieldAccess.readValue(stream);
							getTileWidths(this)[row][col] = com.oblano.FieldAccess.readValue(stream);
							getTileHeights(this)[row][col] = com.oblano.FieldAccess.readValue(stream);
							getTileOffsets(this)[row][col] = com.oblano.FieldAccess.readValue(stream);
						}
					} catch (Exception e) {
						error = e;
						break reading;
					}
				}
				for (int row = 0; row < 4; row++) {
					for (int col = 0; col < 6; col++) {
						try {
							getFrames(this)[row][col] = FieldAccessHelper.readNumber(stream);
							getDelays(this)[row][col] = FieldAccessHelper.readNumber(stream);
						} catch (Exception e) {
							error = e;
							break reading;
						}
					}
				}
				// The record is released both after a full read and after a failed one.
				FieldAccessHelper.releaseRecord(CallGuards.recordCache(), record);
				return;
			}
			FieldAccessHelper.handleError(error);
			FieldAccessHelper.releaseRecord(CallGuards.recordCache(), record);
		} else if ((FieldAccessHelper.currentTime() - com.oblano.Accessors.lastSavedTime(this)) / 1000L >= 15L) {
			refresh(this, kind, variant);
		}
	}

	private void saveState(byte kind, short variant) {
		this.savedAt = FieldAccessHelper.currentTime();
		GuardedAccessors.enqueueLoad(ObfuscatedHelpers.getConnection(), kind, variant);
	}

	public static String decodeByFieldAccess(Object o, int seed, int mask, int salt) {
		String s;
		// Each decodeBy method returns the text from its named helper when its guard check holds,
		// and null otherwise.
		if (XorKey.guard() <= 0) {
			s = com.oblano.FieldAccess.decode((short[]) o, seed, mask, salt);
		} else {
			s = null;
		}
		return s;
	}

	public static String decodeByGuardedAccessors(Object o, int seed, int mask, int salt) {
		String s;
		if (com.oblano.FieldAccess.guard() > 0) {
			s = GuardedAccessors.decode((short[]) o, seed, mask, salt);
		} else {
			s = null;
		}
		return s;
	}

	public static int[][] getFrames(Object o) {
		int[][] frames;
		// Each static getter returns its field when its guard check holds, and null, 0 or 0L
		// otherwise.
		if (FieldAccessHelper.guard() <= 0) {
			frames = ((TileCache) o).frames;
		} else {
			frames = null;
		}
		return frames;
	}

	public static String decodeByAccessors(Object o, int seed, int mask, int salt) {
		String s;
		if (XorKey.guard() <= 0) {
			s = com.oblano.Accessors.decode((short[]) o, seed, mask, salt);
		} else {
			s = null;
		}
		return s;
	}

	public static short getVariant(Object o) {
		short variant;
		if (ObfuscatedHelpers.guard() <= 0) {
			variant = ((TileCache) o).variant;
		} else {
			variant = 0;
		}
		return variant;
	}

	public static byte getKind(Object o) {
		byte kind;
		if (GuardedAccessors.guard() > 0) {
			kind = ((TileCache) o).kind;
		} else {
			kind = 0;
		}
		return kind;
	}

	public static byte[][] getPatterns() {
		byte[][] patterns;
		if (Accessors.guard() < 0) {
			patterns = TileCache.patterns;
		} else {
			patterns = null;
		}
		return patterns;
	}

	public static int[][] getTileIds(Object o) {
		int[][] tileIds;
		if (FieldAccessHelper.guard() <= 0) {
			tileIds = ((TileCache) o).tileIds;
		} else {
			tileIds = null;
		}
		return tileIds;
	}

	public static String decodeByCallGuards(Object o, int seed, int mask, int salt) {
		String s;
		if (com.oblano.FieldAccess.guard() > 0) {
			s = CallGuards.decode((short[]) o, seed, mask, salt);
		} else {
			s = null;
		}
		return s;
	}

	public static String decodeByHelpers(Object o, int seed, int mask, int salt) {
		String s;
		if (FieldAccessHelper.guard() < 0) {
			s = ObfuscatedHelpers.decode((short[]) o, seed, mask, salt);
		} else {
			s = null;
		}
		return s;
	}

	public static String decodeByCipher(Object o, int seed, int mask, int salt) {
		String s;
		if (CallGuards.guard() > 0) {
			s = com.oblano.ShortArrayCipherA.decode((short[]) o, seed, mask, salt);
		} else {
			s = null;
		}
		return s;
	}

	public static short[] getCodes() {
		short[] codes;
		if (ObfuscatedHelpers.guard() < 0) {
			codes = TileCache.codes;
		} else {
			codes = null;
		}
		return codes;
	}

	public static int[][] getDelays(Object o) {
		int[][] delays;
		if (XorKey.guard() < 0) {
			delays = ((TileCache) o).delays;
		} else {
			delays = null;
		}
		return delays;
	}

	public static int[][] getTileOffsets(Object o) {
		int[][] tileOffsets;
		if (com.oblano.Accessors.guard() > 0) {
			tileOffsets = ((TileCache) o).tileOffsets;
		} else {
			tileOffsets = null;
		}
		return tileOffsets;
	}

	public static int keyPart(Object o) {
		int hash;
		// When CallGuards.guard() is negative the hash is 0, so each decode parameter falls back
		// to its bare constant.
		if (CallGuards.guard() >= 0) {
			hash = com.oblano.Accessors.hashKey(o);
		} else {
			hash = 0;
		}
		return hash;
	}

	public static int[][] getTileWidths(Object o) {
		int[][] tileWidths;
		if (CallGuards.guard() >= 0) {
			tileWidths = ((TileCache) o).tileWidths;
		} else {
			tileWidths = null;
		}
		return tileWidths;
	}

	public static long getLoadedAt(Object o) {
		long loadedAt;
		// A fallback 0 makes loadState treat the bundled path as not yet tried.
		if (com.oblano.FieldAccess.guard() > 0) {
			loadedAt = ((TileCache) o).loadedAt;
		} else {
			loadedAt = 0L;
		}
		return loadedAt;
	}

	public static Image2 getImage(Object o) {
		Image2 image;
		if (com.oblano.Accessors.guard() > 0) {
			image = ((TileCache) o).image;
		} else {
			image = null;
		}
		return image;
	}

	public static String decodeByFieldAccessHelper(Object o, int seed, int mask, int salt) {
		String s;

		if (com.oblano.FieldAccess.guard() >= 0x00) {
			s = FieldAccessHelper.decode((short[]) o, seed, mask, salt);
		} else {
			s = null;
		}


		return s;
	}

	public static int[][] getTileHeights(Object o) {
		int[][] tileHeights;
		if (CallGuards.guard() > 0) {
			tileHeights = ((TileCache) o).tileHeights;
		} else {
			tileHeights = null;
		}
		return tileHeights;
	}

	public static void refresh(Object o, byte kind, short variant) {
		// Queues a load request through saveState only when XorKey.guard() is not positive.
		if (XorKey.guard() <= 0) {
			((TileCache) o).saveState(kind, variant);
		}
	}

	public static void reload(Object o, byte kind, short variant) {
		// Runs loadState under its guard; drawTile and drawFrame call this on every draw while the
		// image is missing.
		if (FieldAccessHelper.guard() <= 0) {
			((TileCache) o).loadState(kind, variant);
		}
	}

	// 드로잉. 4방향.
	public final void drawTile(GraphicsPainter dest, int x, int y, int direction, int index) {
		// direction 0 to 2 selects that row, and any direction above 2 reuses row 2, drawn
		// mirrored. index must be 0..5 and kind within the seven pattern rows, or the exception is
		// caught and logged with the variant.
		try {
			if (getKind(this) >= 0) {
				int row = direction;
				if (direction > 2){
					row = 2;
				}

				if (getImage(this) != null && Accessors.nativeImage(getImage(this)) != null) {
					int offsetX = getFrames(this)[row][index];
					int offsetY = getDelays(this)[row][index];

					// 방향 3 이상은 좌우 반전으로 그린다
					if (direction > 2) {
						int width = getTileHeights(this)[row][getPatterns()[getKind(this)][index]];
						offsetY = getDelays(this)[row][index];
						// Mirroring reflects the offset around x: with an offset of 3 and a width
						// of 10, offsetX becomes -13, so the image covers x-13 to x-3, the
						// reflection of x+3 to x+13.
						offsetX = -getFrames(this)[row][index] - width;
					}

					Image2 imag = getImage(this);
					int srcX = getTileIds(this)[row][getPatterns()[getKind(this)][index]];
					int srcY = getTileWidths(this)[row][getPatterns()[getKind(this)][index]];
					int width = getTileHeights(this)[row][getPatterns()[getKind(this)][index]];
					int height = getTileOffsets(this)[row][getPatterns()[getKind(this)][index]];

					int transform;
					if (direction > 2) {
						transform = 2;
					} else {
						transform = 0;
					}

					com.oblano.FieldAccess.drawRegion(dest, imag, srcX, srcY, width, height, transform, offsetX + x, y + offsetY, 0);

					// savedAt records the time of each successful draw.
					savedAt = FieldAccessHelper.currentTime();
				} else {
					reload(this, getKind(this), getVariant(this));
				}
			}
		} catch (Exception e) {
			short[] table = getCodes();
			int salt = keyPart(GuardedAccessors.drawErrorSalt());
			CallGuards.log(FieldAccessHelper.asString(FieldAccessHelper.appendShort(new StringBuffer(decodeByFieldAccess(table,
					0xdc20 ^ keyPart(com.oblano.FieldAccess.drawErrorSeed()),
					0x1ac56c ^ keyPart(CallGuards.drawErrorMask()), 0x1ab5b4 ^ salt)), getVariant(this))));
		}
	}

	// 프레임
	public final void drawFrame(GraphicsPainter dest, int x, int y, int direction, int index) {
		if (getKind(this) >= 0) {
			if (getImage(this) != null && Accessors.nativeImage(getImage(this)) != null) {

				// Draws the tile for frame 0 in row 0 with no transform, shifted by that frame's x
				// offset and raised by half the tile height so that it is vertically centered on
				// y.
				com.oblano.FieldAccess.drawRegion(dest, getImage(this),
						getTileIds(this)    [0][getPatterns()[getKind(this)][0]],
						getTileWidths(this) [0][getPatterns()[getKind(this)][0]],
						getTileHeights(this)[0][getPatterns()[getKind(this)][0]],
						getTileOffsets(this)[0][getPatterns()[getKind(this)][0]],
						0,
						x + getFrames(this)[0][0],
						y - getTileOffsets(this)[0][getPatterns()[getKind(this)][0]] / 2,
						0);
				savedAt = FieldAccessHelper.currentTime();

			} else {
				reload(this, getKind(this), getVariant(this));
				// Placeholder while loading: a 16 by 16 cell from the icon sheet whose source y
				// cycles through 12 cells as (tick % 12) << 4, so tick 14 gives 32.
				com.oblano.FieldAccess.drawRegion(dest, com.oblano.Sprites.getIconSheet(), 0, ObfuscatedHelpers.tick() % 12 << 4, 16, 16, 0, x, y, 0x03);
			}
		}
	}

	public static void clears() {
		// After this call getCodes and getPatterns return null until cinitclone rebuilds them;
		// cinitclone does not set kindPrefixes.
		kindPrefixes = null;
		loader = null;
		patterns = null;
		codes = null;
	}
}
