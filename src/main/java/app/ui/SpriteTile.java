/*
 * Loads a sprite page image and a binary frame table for one kind/variant pair, then draws regions
 * of that page. A first load builds a path from decoded parts and loads the image and data stream
 * directly. If that fails or has already been tried, it falls back to a record in a shared cache,
 * and when no record exists it files a request through saveState. Draw calls retry loading while
 * the page is missing. patterns maps a kind and offset to a frame index in the tables.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class SpriteTile {

	/**
	 * Created in cinitclone and set to null by clears.
	 */
	public static CacheMap shared;
	/**
	 * Short table passed, with three int arguments per call, to every decode helper below.
	 */
	private static short[] offsets;
	/**
	 * Indexed [kind][offset], each value is a frame index into the second dimension of sizes, xs,
	 * ys and heights. Every value stays below that kind's frame count, so kind 0 maps offset 5 to
	 * frame 4 of 5.
	 */
	private static byte[][] patterns;
	/**
	 * Time of the last request or successful draw; the cache path waits 15 seconds from it before
	 * requesting again.
	 */
	public long lastTime = 0;
	private byte kind;
	private short variant;
	/**
	 * Time of the direct load attempt; 0 means that attempt has not yet happened.
	 */
	private long loadTime = 0;
	/**
	 * Frame tables indexed [row][frame], with 4 rows of h frames each; loading fills rows 0 to 2.
	 */
	private int[][] sizes;
	private int[][] xs;
	private int[][] ys;
	private int[][] heights;
	/**
	 * Per-row draw offsets, 4 rows by 6 offsets; drawSprite uses counts as the x shift and gaps as
	 * the y shift.
	 */
	private int[][] counts;
	private int[][] gaps;
	private Image2 page = null;

	public SpriteTile(byte kind, short variant) {
		this.kind = kind;
		this.variant = variant;
		counts = ObjectAccessors.newIntMatrix(4, 6);
		gaps = ObjectAccessors.newIntMatrix(4, 6);
		// Frame count per kind; kinds outside 0 to 6 keep 0, which leaves every frame row empty.
		int h = 0;
		switch (kind) {
			case 0:
			case 1:
				h = 5;
				break;
			case 2:
			case 3:
			case 4:
			case 5:
				h = 1;
				break;
			case 6:
				h = 2;
				break;
		}
		sizes = ObjectAccessors.newIntMatrix(4, h);
		xs = ObjectAccessors.newIntMatrix(4, h);
		ys = ObjectAccessors.newIntMatrix(4, h);
		heights = ObjectAccessors.newIntMatrix(4, h);
		this.loadStateOf(this, kind, variant);
	}

	// Loads the page image and its frame table; falls back to the cache and, when nothing is there, requests the sprite.
	private void loadState(byte kind, short variant) {
		// Direct loading runs only when the cache is ready and loadTime is still 0. The timestamp
		// is set before the attempt, so a failed attempt is not repeated.
		if (GuardedAccess.isCacheReady()) {
			if (this.getLoadTime(this) == 0) {
				this.loadTime = GuardedAccessors.currentTime();

				Image2 tiles = null;
				try {
					short[] ss = getOffsets();
					int mask = keyOf(ObjectAccessors.imagePartOneKey());
					// Path order is decoded prefix, kind name, decoded part, variant, decoded
					// part, kind name, then a decoded suffix. Any exception leaves tiles null.
					StringBuffer path = ObjectAccessors.append(new StringBuffer(decodeCode(ss, 0x1ac92a ^ keyOf(ObjectAccessors.imagePartOneSeed()),
						0x1aaf00 ^ keyOf(ObjectAccessors.imagePartOneSalt()), 0x1ac63d ^ mask)), ObjectAccessors.kindNames()[kind]);
					ss = getOffsets();
					mask = keyOf(Gate.imagePartTwoKey());
					path = GuardedAccessors.append(ObjectAccessors.append(path, decodeTag(ss, 0x1aba4a ^ keyOf(StringCodec.imagePartTwoSeed()),
						0x6e4 ^ keyOf(ObfuscatedStringConfig.imagePartTwoSalt()), 0x1ab13d ^ mask)), variant);
					ss = getOffsets();
					mask = keyOf(Gate.imagePartThreeKey());
					path = ObjectAccessors.append(ObjectAccessors.append(path, decodeLabel(ss, 0x1aaee7 ^ keyOf(ObjectAccessors.imagePartThreeSeed()),
						0x1abdad ^ keyOf(Gate.imagePartThreeSalt()), 0x1ab6ae ^ mask)), ObjectAccessors.kindNames()[kind]);
					ss = getOffsets();
					mask = keyOf(StringLookup.imagePartFourKey());
					tiles = Gate.loadImage(GuardedAccessors.asString(ObjectAccessors.append(path, decodeTag(ss, 0x1ab2a0 ^ keyOf(FieldReader.imagePartFourSeed()),
						0x1aa7de ^ keyOf(GuardedAccessors.imagePartFourSalt()), 0x1ab9bb ^ mask))));
				} catch (Exception e) {
				}
				// Both the image and the data stream must open; if either fails, control falls
				// through to the cache path below.
				if (tiles != null && GuardedAccess.getImage(tiles) != null) {
					DataInputStream dIS = null;
					try {
						short[] ss = getOffsets();
						int mask = keyOf(Gate.dataPartOneKey());
						StringBuffer path = ObjectAccessors.append(new StringBuffer(decodeMark(ss, 0x1aa6f5 ^ keyOf(Gate.dataPartOneSeed()),
							0x1ac98b ^ keyOf(GuardedAccess.dataPartOneSalt()), 0xdfbf ^ mask)), ObjectAccessors.kindNames()[kind]);
						ss = getOffsets();
						mask = keyOf(ObfuscatedStringConfig.dataPartTwoKey());
						path = GuardedAccessors.append(ObjectAccessors.append(path, decodeSpan(ss, 0xdc8c ^ keyOf(ObfuscatedStringConfig.dataPartTwoSeed()),
							0x1aaf3e ^ keyOf(GuardedAccessors.dataPartTwoSalt()), 0x1ac022 ^ mask)), variant);
						ss = getOffsets();
						mask = keyOf(StringCodec.dataPartThreeKey());
						path = ObjectAccessors.append(ObjectAccessors.append(path, decodeTitle(ss, 0x1aaf6d ^ keyOf(GuardedAccessors.dataPartThreeSeed()),
							0x1ac90a ^ keyOf(ObfuscatedStringConfig.dataPartThreeSalt()), 0x1aba56 ^ mask)), ObjectAccessors.kindNames()[kind]);
						ss = getOffsets();
						mask = keyOf(ObfuscatedStringConfig.dataPartFourKey());
						dIS = ObjectAccessors.openStream(GuardedAccessors.asString(ObjectAccessors.append(path, decodeText(ss, 0x1ac17a ^ keyOf(ObjectAccessors.dataPartFourSeed()),
							0x1ac983 ^ keyOf(GuardedAccess.dataPartFourSalt()), 0x1ab02d ^ mask))));
					} catch (Exception e) {
					}
					if (dIS != null) {
						// page is set before parsing, so a failed read still leaves it non-null
						// and later draws do not reload.
						this.page = tiles;
						ObjectAccessors.prepareRead();
						try {
							// Record layout: for rows 0 to 2, each frame holds size, x, y and
							// height; then 4 rows by 6 of count and gap. Kind 0 therefore reads 60
							// values followed by 48 ints.
							for (int s = 0; s < 3; s++) {
								for (int i = 0; i < getSizes(this)[s].length; i++) {
									getSizes(this)[s][i] = StringLookup.readValue(dIS);
									getXs(this)[s][i] = StringLookup.readValue(dIS);
									getYs(this)[s][i] = StringLookup.readValue(dIS);
									getHeights(this)[s][i] = StringLookup.readValue(dIS);
								}
							}
							for (int s = 0; s < 4; s++) {
								for (int i = 0; i < 6; i++) {
									getCounts(this)[s][i] = GuardedAccessors.readStreamInt(dIS);
									getGaps(this)[s][i] = GuardedAccessors.readStreamInt(dIS);
								}
							}
						} catch (Exception e) {
							short[] ss = getOffsets();
							int mask = keyOf(GuardedAccess.readErrorKey());
							Gate.logValue(GuardedAccessors.asString(ObjectAccessors.append(new StringBuffer(decodeTag(ss, 0xdc75 ^ keyOf(GuardedAccess.readErrorSeed()),
								0x1ac1f3 ^ keyOf(GuardedAccessors.readErrorSalt()), 0x1aa5af ^ mask)), StringLookup.describe(e))));
							GuardedAccessors.printStack(e);
						}
						// Returns even after a read error, so the cache path is never used once
						// the stream opened.
						return;
					}
				}
			}
		}

		// The cache key is the kind number, a decoded separator and the variant.
		ByteArrayInputStream bIS = null;
		CacheMap cache = Gate.getCache();
		StringBuffer key = new StringBuffer(StringCodec.intToString(kind));
		short[] ss = getOffsets();
		int mask = keyOf(Gate.cacheNameKey());
		Record rS = (Record) StringLookup.getEntry(cache, GuardedAccessors.asString(GuardedAccessors.append(ObjectAccessors.append(key,
			decodeText(ss, 0x1ab62f ^ keyOf(ObfuscatedStringConfig.cacheNameSeed()), 0x1ac1a7 ^ keyOf(GuardedAccess.cacheNameSalt()), 0x1aa0f1 ^ mask)), variant)));
		// With no record, stores an empty Record placeholder, stamps lastTime and files a request.
		if (rS == null) {
			this.lastTime = GuardedAccessors.currentTime();
			rS = new Record();
			CacheMap target = Gate.getCache();
			key = new StringBuffer(StringCodec.intToString(kind));
			ss = getOffsets();
			mask = keyOf(GuardedAccessors.newCacheNameKey());
			GuardedAccessors.putEntry(target, GuardedAccessors.asString(GuardedAccessors.append(ObjectAccessors.append(key,
				decodeTag(ss, 0x1ab31d ^ keyOf(ObfuscatedStringConfig.newCacheNameSeed()), 0x1ac604 ^ keyOf(ObjectAccessors.newCacheNameSalt()), 0x1aa726 ^ mask)), variant)), rS);
			saveStateOf(this, kind, variant);
		} else {
			// A record with an image supplies both the page and the table bytes, which use the
			// same layout as the stream above.
			if (StringCodec.getRecordImage(rS) != null) {
				this.page = StringCodec.getRecordImage(rS);
				bIS = new ByteArrayInputStream(GuardedAccess.getBytes(rS));
			} else {
				// A record without an image is still pending; the request is repeated only once
				// the elapsed time divided by 1000 reaches 15, so a gap of 16000 gives 16 and it
				// asks again.
				if (((GuardedAccessors.currentTime() - ObfuscatedStringConfig.lastTimeOf(this)) / 1000) >= 15) {
					saveStateOf(this, kind, variant);
				}
				return;
			}
			DataInputStream dIS = new DataInputStream(bIS);
			ObjectAccessors.prepareRead();

			try {
				for (int s = 0; s < 3; s++) {
					for (int i = 0; i < getSizes(this)[s].length; i++) {
						getSizes(this)[s][i] = StringLookup.readValue(dIS);
						getXs(this)[s][i] = StringLookup.readValue(dIS);
						getYs(this)[s][i] = StringLookup.readValue(dIS);
						getHeights(this)[s][i] = StringLookup.readValue(dIS);
					}
				}
				for (int s = 0; s < 4; s++) {
					for (int i = 0; i < 6; i++) {
						getCounts(this)[s][i] = GuardedAccessors.readStreamInt(dIS);
						getGaps(this)[s][i] = GuardedAccessors.readStreamInt(dIS);
					}
				}
			} catch (Exception e) {
				GuardedAccessors.printStack(e);
			}
			// Passes the consumed record to removeHashtable once its table has been parsed.
			GuardedAccessors.removeHashtable(Gate.getCache(), rS);
		}
	}

	/**
	 * Stamps lastTime so the 15-second re-request timer starts from this request.
	 */
	private void saveState(byte kind, short variant) {
		this.lastTime = GuardedAccessors.currentTime();
		ObjectAccessors.request(StringCodec.getScratch(), kind, variant);
	}

	public final void drawSprite(TileCanvas g, int x, int y, int side, int offset) {
		try {
			if (getKind(this) >= 0) {
				// side values above 2 reuse row 2 and draw it mirrored.
				int row = (side > 2 ? 2 : side);
				// While the page is missing, each call retries the load and skips drawing.
				if (this.getPage(this) == null || GuardedAccess.getImage(this.getPage(this)) == null) {
					this.loadStateOf(this, getKind(this), this.getVariant(this));
					return;
				}
				int dX = getCounts(this)[row][offset];
				int dY = getGaps(this)[row][offset];
				// The mirrored x shift is the negated count minus the frame's ys value; a count of
				// 4 and ys of 12 give -16.
				if (side > 2) {
					dX = -getCounts(this)[row][offset] - getYs(this)[row][getPatterns()[getKind(this)][offset]];
					dY = getGaps(this)[row][offset];
				}
				// offset must be 0 to 5; anything else throws and is caught below.
				StringLookup.drawImageRegion(g, this.getPage(this), getSizes(this)[row][getPatterns()[getKind(this)][offset]], getXs(this)[row][getPatterns()[getKind(this)][offset]],
					getYs(this)[row][getPatterns()[getKind(this)][offset]], getHeights(this)[row][getPatterns()[getKind(this)][offset]], side > 2 ? 2 : 0, x + dX, y + dY, 0);
				this.lastTime = GuardedAccessors.currentTime();
			}
		} catch (Exception e) {
			// Failures are logged with the variant, and the sprite is skipped for this call.
			short[] ss = getOffsets();
			int mask = keyOf(ObjectAccessors.drawErrorKey());
			Gate.logValue(GuardedAccessors.asString(GuardedAccessors.append(new StringBuffer(decodeText(ss, 0xdc20 ^ keyOf(StringLookup.drawErrorSeed()),
				0x1ac56c ^ keyOf(Gate.drawErrorSalt()), 0x1ab5b4 ^ mask)), this.getVariant(this))));
		}
	}

	/**
	 * Draws frame patterns[kind][0] of row 0, which is frame 0 for every pattern row. It is
	 * shifted right by counts[0][0] and centred vertically on y: a height of 20 puts its top at
	 * y-10.
	 */
	public final void drawBase(TileCanvas g, int x, int y, int emo, int offset) {
		if (getKind(this) >= 0) {
			if (this.getPage(this) == null || GuardedAccess.getImage(this.getPage(this)) == null) {
				this.loadStateOf(this, getKind(this), this.getVariant(this));
				// Loading placeholder: a 16x16 cell chosen from 12 cells 16 pixels apart; tick 29
				// gives 29%12 = 5, so offset 80.
				StringLookup.drawImageRegion(g, StringLookup.loadingImage(), 0, (StringCodec.tick() % 12) << 4, 16, 16, 0, x, y, 3);
				return;
			}
			StringLookup.drawImageRegion(g, this.getPage(this), getSizes(this)[0][getPatterns()[getKind(this)][0]], getXs(this)[0][getPatterns()[getKind(this)][0]],
				getYs(this)[0][getPatterns()[getKind(this)][0]], getHeights(this)[0][getPatterns()[getKind(this)][0]], 0, x + getCounts(this)[0][0],
				y - getHeights(this)[0][getPatterns()[getKind(this)][0]] / 2, 0);
			this.lastTime = GuardedAccessors.currentTime();
		}
	}

	/**
	 * Builds the static tables; it must run before any instance is drawn, which the static block
	 * below ensures.
	 */
	public static void cinitclone() {
		offsets = new short[]{1111, 1051, 1111, 2991, 3042, 3124, 791, 841, 855, 862, 910, 962, 910, 1286, 1355, 992, 2738,
			2697, 2700, 2713, 2700, 541, 542, 536, 593, 537, 528, 540, 593, 530, 537, 528, 515, 593, 513, 528, 515,
			1878, 3265, 3005, 3006, 3000, 3057, 2997, 2992, 2984, 3057, 3007, 2996, 3057};

		shared = new CacheMap();
		byte[] SpriteSheet = {0, 0, 1, 2, 3, 4};
		byte[] BrushterSheet = {0, 0, 1, 2, 3, 4};
		byte[] PotterSheet = {0, 0, 0, 0, 0, 0};
		byte[] HandMirror = {0, 0, 0, 0, 0, 0};
		byte[] HandMirrorKing = {0, 0, 0, 0, 0, 0};
		byte[] PencilKing = {0, 0, 0, 0, 0, 0};
		byte[] AlternateSheet = {0, 1, 0, 1, 0, 1};

		patterns = new byte[][]{
				SpriteSheet, BrushterSheet, PotterSheet, HandMirror, HandMirrorKing, PencilKing, AlternateSheet};
	}

	/**
	 * Each accessor returns the field or the helper's result only when its external check passes,
	 * otherwise null or 0.
	 */
	public static byte[][] getPatterns() {
		return (GuardedAccess.getGuard() < 0) ? patterns : null;
	}

	public static Image2 getPage(Object o) {
		return (ObfuscatedStringConfig.getGuard() > 0) ? ((SpriteTile) o).page : null;
	}

	public static short getVariant(Object o) {
		return (StringCodec.getGuard() <= 0) ? ((SpriteTile) o).variant : 0;
	}

	public static byte getKind(Object o) {
		return (ObjectAccessors.getGuard() > 0) ? ((SpriteTile) o).kind : 0;
	}

	public static int[][] getHeights(Object o) {
		return (ObfuscatedStringConfig.getGuard() > 0) ? ((SpriteTile) o).heights : null;
	}

	public static short[] getOffsets() {
		return (StringCodec.getGuard() < 0) ? offsets : null;
	}

	public static String decodeLabel(Object o, int i, int i1, int i2) {
		return (StringLookup.getGuard() > 0) ? ObjectAccessors.decodeChars((short[]) o, i, i1, i2) : null;
	}

	public static long getLoadTime(Object o) {
		return (StringLookup.getGuard() > 0) ? ((SpriteTile) o).loadTime : 0L;
	}

	public static int[][] getCounts(Object o) {
		return (GuardedAccessors.getMagicInt() <= 0) ? ((SpriteTile) o).counts : null;
	}

	public static int[][] getSizes(Object o) {
		return (GuardedAccessors.getMagicInt() <= 0) ? ((SpriteTile) o).sizes : null;
	}

	/**
	 * After this, getPatterns returns null, so draws fail until cinitclone runs again.
	 */
	public static void clears() {
		shared = null;
		patterns = null;
		offsets = null;
	}

	public static String decodeMark(Object o, int i, int i1, int i2) {
		return (StringLookup.getGuard() > 0) ? Gate.decodeChunk((short[]) o, i, i1, i2) : null;
	}

	/**
	 * Like saveStateOf, forwards to the private method only when its check passes.
	 */
	public static void loadStateOf(Object o, byte bl, short s) {
		if (GuardedAccessors.getMagicInt() <= 0) {
			((SpriteTile) o).loadState(bl, s);
		}
	}

	public static String decodeTitle(Object o, int i, int i1, int i2) {
		return (StringLookup.getGuard() >= 0) ? GuardedAccessors.xorShortsToString((short[]) o, i, i1, i2) : null;
	}

	public static String decodeCode(Object o, int i, int i1, int i2) {
		return (GuardedAccessors.getMagicInt() < 0) ? StringCodec.decodeBytes((short[]) o, i, i1, i2) : null;
	}

	public static int[][] getGaps(Object o) {
		return (Constants.getMagic() < 0) ? ((SpriteTile) o).gaps : null;
	}

	public static int[][] getXs(Object o) {
		return (Gate.getGuard() >= 0) ? ((SpriteTile) o).xs : null;
	}

	public static int[][] getYs(Object o) {
		return (Gate.getGuard() > 0) ? ((SpriteTile) o).ys : null;
	}

	/**
	 * The result is XORed with fixed constants to form each decode argument.
	 */
	public static int keyOf(final Object o) {
		return (Gate.getGuard() >= 0) ? ObfuscatedStringConfig.hashOf(o) : 0;
	}

	public static String decodeSpan(Object o, int i, int i1, int i2) {
		return (Gate.getGuard() > 0) ? FieldReader.decodeChars((short[]) o, i, i1, i2) : null;
	}

	public static void saveStateOf(Object o, byte bl, short s) {
		if (Constants.getMagic() <= 0) {
			((SpriteTile) o).saveState(bl, s);
		}
	}

	static {
		// Registers the class and then fills the tables, so they exist before any constructor
		// runs.
		Static.regClass(76);
		SpriteTile.cinitclone();
	}

	public static String decodeText(Object o, int i, int i1, int i2) {
		return (Constants.getMagic() <= 0) ? StringLookup.decodeChars((short[]) o, i, i1, i2) : null;
	}

	public static String decodeTag(Object o, int i, int i1, int i2) {
		return (Constants.getMagic() <= 0) ? ObfuscatedStringConfig.decodeStream((short[]) o, i, i1, i2) : null;
	}
}
