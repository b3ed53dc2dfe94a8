/*
 * Bitmap font that cuts glyphs out of one image. Each Font holds that image, a character string
 * whose positions select rows of a glyph table, and one rectangle of four shorts per row, read
 * from a glyph stream. measureWidth, drawText and wrapText all look up each character in that
 * string, fall back to row 0 for characters not found, and advance by the row width plus offset.
 * Class loading fills a shared short table and a key string; initConstants then builds the static
 * fonts, getting every character string, image argument and glyph path from decode wrappers that
 * take that table and three integers. Instance fields are read through static accessors that
 * return the field only when a flag from another class passes a sign test, and null or 0
 * otherwise.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The constructor is private, so instances come only from initConstants. A failed load is logged
 * rather than thrown, so a font can exist with a null image, null entries or rows that are only
 * partly filled.
 */
public final class Font {
	/**
	 * Shared table handed to every decode wrapper. It is set by cinitclone and nulled by clears,
	 * and getShortTable returns it only while FieldAccess.getFlagBase() is positive.
	 */
	private static short[] shortTable;
	/**
	 * Set by cinitclone through decodeShort. getKey returns it as the character string for most
	 * fonts built in initConstants.
	 */
	private static String key;

	/**
	 * Result of IntCodec.loadImage. It stays null if that call fails, and drawText then hands null
	 * to drawRegion as the glyph source.
	 */
	private Image2 glyphTable;

	/**
	 * Passed to IntCodec.loadImage to get the image, and appended to the logged message if
	 * construction fails.
	 */
	private String description;
	/**
	 * A row is chosen by a character's position in name. Row 0 also serves every character that
	 * name does not contain.
	 */
	private int[][] entries; // Glyph entries each with {xOffset, yOffset, width, height}
	/**
	 * Height of the last glyph row. It stays 0 if the row count is zero or parsing fails before it
	 * is read.
	 */
	private int lineHeight;
	private int offset; // Extra spacing added after each character
	/**
	 * Character string searched with IntCodec.indexOfString; the position found is the glyph row
	 * index.
	 */
	private String name;
	/**
	 * Fonts kept by initConstants for use elsewhere; clears sets all of them back to null.
	 */
	public static Font entryA;
	public static Font entryB;
	public static Font entryC;
	public static Font entryDTwo;
	public static Font entryE;
	public static Font entryF;
	public static Font entryG;
	public static Font entryH;
	public static Font entryI;
	public static Font entryJ;
	public static Font entryK;
	public static Font entryL;
	public static Font entryM;
	public static Font entryN;
	public static Font entryO;
	public static Font entryP;
	public static Font entryQ;
	public static Font entryR;
	// Whether the bitmap fonts are on; Dialog sets it from the plain-text setting (app Fonts.enabled).
	public static boolean enabled;

	static {
		Static.regClass(38);
		// Fills shortTable and key while the class loads, so both are in place before
		// initConstants or any getKey call.
		cinitclone();
	}

	// Load font
	private Font(String name, String description, String glyphPath, int mode) {
		// The image is loaded first, then the glyph stream is parsed. Parsing errors stop at the
		// inner catch, so the outer catch logs failures from the earlier steps, such as
		// IntCodec.loadImage.
		try {
			this.name = name;
			offset = 0;
			this.description = description;
			DataInputStream in = null;
			// If this throws, the glyph stream is never opened and entries and lineHeight stay
			// unset.
			glyphTable = IntCodec.loadImage(getDescription(this));

			// Parse font glyphs
			try {
				in = Assets.openGlyphs(glyphPath);
				// The first short is the row count. A negative count throws here before entries is
				// assigned, so entries stays null and the inner catch runs.
				entries = new int[com.oblano.Accessors.readShortFrom(in)][];

				// Each row takes four consecutive shorts, so n rows need 1 + 4n shorts after the
				// stream start. If reading fails partway, the later rows stay null.
				for (int i = 0; i < getEntries(this).length; i += 1) {
					getEntries(this)[i] = new int[4];
					getEntries(this)[i][0] = com.oblano.Accessors.readShortFrom(in);
					getEntries(this)[i][1] = com.oblano.Accessors.readShortFrom(in);
					getEntries(this)[i][2] = com.oblano.Accessors.readShortFrom(in);
					getEntries(this)[i][3] = com.oblano.Accessors.readShortFrom(in);
				}

				// A row count of zero makes this index -1. The resulting exception lands in the
				// inner catch, which leaves lineHeight at 0.
				lineHeight = getEntries(this)[getEntries(this).length - 1][3];
			} catch (Exception e) {
				// The stream is only closed when reading fails
				try {
					com.oblano.ShortArrayCipherA.closeStream(in);
				} catch (IOException closeError) {
					Strings.printError(closeError);
				}
			}
		} catch (Exception e) {
			Strings.printError(e);
			short[] table = getShortTable();
			int code = getCode(IntCodec.seedBirch());
			// The logged text is the string from decodeShort followed by description. The object
			// still exists, without the fields that failed.
			IntCodec.logMessage(Strings.bufferToString(Assets.appendString(new StringBuffer(decodeShort(table,
					0x1aaa04 ^ getCode(com.oblano.Accessors.seedBirch()),
					0x1aba88 ^ getCode(com.oblano.FieldAccess.seedAmber()), 0x1ac317 ^ code)), description)));
		}
	}

	/**
	 * Each font takes three steps that reuse the same locals: a character string from getKey, a
	 * description from one decode wrapper and a glyph path from another. table and code are
	 * fetched again before every wrapper call. Each literal constant is XORed with a getCode
	 * result, so when getCode returns 0 every argument is just its constant. The last six fonts
	 * get their own character string from a wrapper instead of from getKey.
	 */
	public static void initConstants() {
		String fontName = getKey();
		short[] table = getShortTable();
		int code = getCode(com.oblano.ShortArrayCipherA.seedAmber());
		String description = decodeSplit(table, 0x1ab22f ^ getCode(Checks.seedAmber()), 0xdbfc ^ getCode(IntCodec.seedCedar()), 0x1aa2e7 ^ code);
		table = getShortTable();
		code = getCode(com.oblano.Accessors.seedCedar());
		// The constructor catches exceptions, so a font that fails to load is logged and the next
		// block still runs.
		entryA = new Font(fontName, description,
				decodeXor(table, 0x1ab3fb ^ getCode(Bounds.seedBirch()), 0x1aa7d1 ^ getCode(Bounds.seedCedar()), 0x1ab89d ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(com.oblano.ShortArrayCipherA.seedBirch());
		description = decodeJoin(table, 0xddce ^ getCode(IntCodec.seedDelta()), 0xdcc1 ^ getCode(Strings.seedAmber()), 0xd55e ^ code);
		table = getShortTable();
		code = getCode(com.oblano.ShortArrayCipherA.seedCedar());
		entryB = new Font(fontName, description,
				decodeSplit(table, 0x1aae0a ^ getCode(Assets.seedAmber()), 0x1ac9d7 ^ getCode(IntCodec.seedBirch()), 0x1aa61c ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(com.oblano.ShortArrayCipherA.seedDelta());
		description = decodeSplit(table, 0x1aaabe ^ getCode(IntCodec.seedEmber()), 0xdc9a ^ getCode(IntCodec.seedFlint()), 0x1aa919 ^ code);
		table = getShortTable();
		code = getCode(Checks.seedBirch());
		entryC = new Font(fontName, description,
				decodeShort(table, 0x1aaf9f ^ getCode(Checks.seedCedar()), 0x1ab334 ^ getCode(IntCodec.seedGrove()), 0x1ac19c ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(Checks.seedDelta());
		description = decodeWithMask(table, 0x1aa609 ^ getCode(Checks.seedEmber()), 0x1ac1bd ^ getCode(Checks.seedFlint()), 0x1aa993 ^ code);
		table = getShortTable();
		code = getCode(Checks.seedGrove());
		entryDTwo = new Font(fontName, description,
				decodeSplit(table, 0x1ab282 ^ getCode(Assets.seedBirch()), 0x1aaf71 ^ getCode(com.oblano.Accessors.seedDelta()), 0x1aa9b0 ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(com.oblano.Accessors.seedEmber());
		description = decodeRotate(table, 0x1ab730 ^ getCode(com.oblano.ShortArrayCipherA.seedEmber()), 0x1aaf83 ^ getCode(Bounds.seedDelta()), 0x1aa36a ^ code);
		table = getShortTable();
		code = getCode(Checks.seedHarbor());
		entryE = new Font(fontName, description,
				decodeJoin(table, 0x1ac04a ^ getCode(Assets.seedCedar()), 0x1ab619 ^ getCode(Bounds.seedEmber()), 0x1ac035 ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(com.oblano.FieldAccess.seedBirch());
		description = decodeXor(table, 0x1ac437 ^ getCode(Checks.seedIvory()), 0x1aba18 ^ getCode(Checks.seedJasper()), 0x1ac7b2 ^ code);
		table = getShortTable();
		code = getCode(com.oblano.Accessors.seedFlint());
		entryF = new Font(fontName, description,
				decodeXor(table, 0xddbb ^ getCode(IntCodec.seedHarbor()), 0x1ab258 ^ getCode(Checks.seedKestrel()), 0x1ab7f7 ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(Assets.seedDelta());
		description = decodeWithMask(table, 0x1ac907 ^ getCode(com.oblano.ShortArrayCipherA.seedFlint()), 0xdbfa ^ getCode(Checks.seedLumen()), 0x1aa5dc ^ code);
		table = getShortTable();
		code = getCode(com.oblano.Accessors.seedGrove());
		entryG = new Font(fontName, description,
				decodeWithKey(table, 0x1ab15b ^ getCode(Bounds.seedFlint()), 0x1ab2d0 ^ getCode(IntCodec.seedIvory()), 0x1ac7de ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(Assets.seedEmber());
		description = decodeWithMask(table, 0x1aa930 ^ getCode(IntCodec.seedJasper()), 0x1abd93 ^ getCode(com.oblano.Accessors.seedHarbor()), 0x1ac492 ^ code);
		table = getShortTable();
		code = getCode(IntCodec.seedKestrel());
		new Font(fontName, description,
				decodeShort(table, 0x1ac00f ^ getCode(com.oblano.ShortArrayCipherA.seedGrove()), 0x1aba76 ^ getCode(Checks.seedMarble()), 0x1aaf34 ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(Checks.seedNectar());
		description = decodeShort(table, 0x1aada3 ^ getCode(Bounds.seedAmber()), 0x1ab6bc ^ getCode(Strings.seedBirch()), 0x1ab8b5 ^ code);
		table = getShortTable();
		code = getCode(Strings.seedCedar());
		entryH = new Font(fontName, description,
				decodeAlternate(table, 0x1abbb7 ^ getCode(com.oblano.ShortArrayCipherA.seedHarbor()), 0x1ac53f ^ getCode(com.oblano.ShortArrayCipherA.seedIvory()), 0x1ab777 ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(Checks.seedOnyx());
		description = decodeRotate(table, 0x1ac04c ^ getCode(IntCodec.seedLumen()), 0x1aaf78 ^ getCode(com.oblano.Accessors.seedDelta()), 0xd0f1 ^ code);
		table = getShortTable();
		code = getCode(Checks.seedPebble());
		entryI = new Font(fontName, description,
				decodeShort(table, 0x1ab857 ^ getCode(Assets.seedFlint()), 0x1ac9ab ^ getCode(Strings.seedDelta()), 0x1ac149 ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(com.oblano.ShortArrayCipherA.seedJasper());
		description = decodeJoin(table, 0x1aa557 ^ getCode(Checks.seedQuartz()), 0x1aaaf9 ^ getCode(Strings.seedEmber()), 0x1aa825 ^ code);
		table = getShortTable();
		code = getCode(Assets.seedGrove());
		entryJ = new Font(fontName, description,
				decodeWithKey(table, 0xd946 ^ getCode(Strings.seedFlint()), 0x1ab352 ^ getCode(IntCodec.seedMarble()), 0x1ab6fc ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(com.oblano.ShortArrayCipherA.seedKestrel());
		description = decodeWithKey(table, 0x1ab416 ^ getCode(com.oblano.Accessors.seedIvory()), 0x1aba45 ^ getCode(Assets.seedHarbor()), 0x1aafa3 ^ code);
		table = getShortTable();
		code = getCode(com.oblano.Accessors.seedJasper());
		entryK = new Font(fontName, description,
				decodeAlternate(table, 0xde74 ^ getCode(Bounds.seedGrove()), 0x1abded ^ getCode(Bounds.seedHarbor()), 0x1aa265 ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(Strings.seedGrove());
		description = decodeJoin(table, 0x1ab83c ^ getCode(Strings.seedHarbor()), 0x1aaeb8 ^ getCode(Assets.seedIvory()), 0x1ac234 ^ code);
		table = getShortTable();
		code = getCode(Strings.seedIvory());
		entryL = new Font(fontName, description,
				decodeSplit(table, 0x1ac4e8 ^ getCode(Assets.seedJasper()), 0x1abad3 ^ getCode(Strings.seedJasper()), 0x1abeef ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(Strings.seedKestrel());
		description = decodeRotate(table, 0x1ac609 ^ getCode(Bounds.seedIvory()), 0x1aaae9 ^ getCode(Bounds.seedJasper()), 0x1abb10 ^ code);
		table = getShortTable();
		code = getCode(Assets.seedKestrel());
		entryM = new Font(fontName, description,
				decodeXor(table, 0x1ab9a0 ^ getCode(IntCodec.seedNectar()), 0x1ab2f3 ^ getCode(com.oblano.ShortArrayCipherA.seedLumen()), 0x1ab11a ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(Strings.seedLumen());
		description = decodeXor(table, 0x1ac266 ^ getCode(Strings.seedGrove()), 0xdbe7 ^ getCode(com.oblano.FieldAccess.seedCedar()), 0x1ac90d ^ code);
		table = getShortTable();
		code = getCode(Strings.seedMarble());
		entryN = new Font(fontName, description,
				decodeAlternate(table, 0x1aa89e ^ getCode(IntCodec.seedOnyx()), 0x1abaed ^ getCode(Bounds.seedKestrel()), 0x1aa23c ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(IntCodec.seedPebble());
		description = decodeXor(table, 0x1aa488 ^ getCode(Checks.seedQuartz()), 0x1abd90 ^ getCode(com.oblano.Accessors.seedHarbor()), 0x1aab64 ^ code);
		table = getShortTable();
		code = getCode(com.oblano.ShortArrayCipherA.seedMarble());
		entryO = new Font(fontName, description,
				decodeRotate(table, 0x1aadc9 ^ getCode(Assets.seedLumen()), 0xdbe7 ^ getCode(com.oblano.ShortArrayCipherA.seedNectar()), 0x1aac8b ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(IntCodec.seedLumen());
		description = decodeJoin(table, 0x1ab113 ^ getCode(IntCodec.seedQuartz()), 0x1ab9d3 ^ getCode(IntCodec.seedRaven()), 0x1ace7b ^ code);
		table = getShortTable();
		code = getCode(com.oblano.ShortArrayCipherA.seedOnyx());
		entryP = new Font(fontName, description,
				decodeAlternate(table, 0x1aca72 ^ getCode(Assets.seedMarble()), 0x1ab6ac ^ getCode(com.oblano.ShortArrayCipherA.seedEmber()), 0x1aa76a ^ code), 0);

		fontName = getKey();
		table = getShortTable();
		code = getCode(Checks.seedFlint());
		description = decodeRotate(table, 0x1aac26 ^ getCode(Checks.seedRaven()), 0x1aa767 ^ getCode(Assets.seedNectar()), 0x1ac2a2 ^ code);
		table = getShortTable();
		code = getCode(com.oblano.ShortArrayCipherA.seedPebble());
		entryR = new Font(fontName, description,
				decodeAlternate(table, 0x1aacf8 ^ getCode(Checks.seedGrove()), 0x1ac1cc ^ getCode(com.oblano.ShortArrayCipherA.seedQuartz()), 0x1aa191 ^ code), 0);

		table = getShortTable();
		code = getCode(Checks.seedSlate());
		// From here on, the character string comes from a decode wrapper for each font instead of
		// from getKey.
		fontName = decodeJoin(table, 0x1aa468 ^ getCode(IntCodec.seedSlate()), 0x1aaf72 ^ getCode(Assets.seedOnyx()), 0x1aa927 ^ code);
		table = getShortTable();
		code = getCode(Assets.seedPebble());
		description = decodeSplit(table, 0x1ac23f ^ getCode(com.oblano.ShortArrayCipherA.seedRaven()), 0x1ac99b ^ getCode(com.oblano.Accessors.seedKestrel()), 0x1aab24 ^ code);
		table = getShortTable();
		code = getCode(Assets.seedQuartz());
		new Font(fontName, description,
				decodeJoin(table, 0x1acad5 ^ getCode(Strings.seedNectar()), 0xdc69 ^ getCode(com.oblano.ShortArrayCipherA.seedSlate()), 0x1ab408 ^ code), 0);

		table = getShortTable();
		code = getCode(Bounds.seedLumen());
		fontName = decodeSplit(table, 0x1ab9de ^ getCode(Assets.seedRaven()), 0x1aba28 ^ getCode(com.oblano.ShortArrayCipherA.seedThistle()), 0x1ac114 ^ code);
		table = getShortTable();
		code = getCode(Bounds.seedMarble());
		description = decodeXor(table, 0x1ac20d ^ getCode(com.oblano.ShortArrayCipherA.seedUmber()), 0xdc95 ^ getCode(IntCodec.seedFlint()), 0x1aa0b6 ^ code);
		table = getShortTable();
		code = getCode(IntCodec.seedIvory());
		new Font(fontName, description,
				decodeAlternate(table, 0x1ac59a ^ getCode(Assets.seedSlate()), 0x1ac5a4 ^ getCode(Assets.seedThistle()), 0x1ab4ba ^ code), 0);

		table = getShortTable();
		code = getCode(Bounds.seedNectar());
		fontName = decodeAlternate(table, 0x1aaff2 ^ getCode(com.oblano.Accessors.seedLumen()), 0x1ac540 ^ getCode(com.oblano.ShortArrayCipherA.seedVelvet()), 0x1acbb6 ^ code);
		table = getShortTable();
		code = getCode(com.oblano.Accessors.seedMarble());
		description = decodeWithMask(table, 0x1ab725 ^ getCode(Assets.seedUmber()), 0x1ac8fc ^ getCode(IntCodec.seedThistle()), 0x1aaf2f ^ code);
		table = getShortTable();
		code = getCode(com.oblano.FieldAccess.seedDelta());
		new Font(fontName, description,
				decodeAlternate(table, 0x1ab713 ^ getCode(Bounds.seedOnyx()), 0x1aba2a ^ getCode(com.oblano.Accessors.seedNectar()), 0x1ab848 ^ code), 0);

		table = getShortTable();
		code = getCode(Assets.seedVelvet());
		fontName = decodeXor(table, 0x1ac137 ^ getCode(com.oblano.FieldAccess.seedEmber()), 0xdbf2 ^ getCode(com.oblano.FieldAccess.seedCedar()), 0x1abac5 ^ code);
		table = getShortTable();
		code = getCode(com.oblano.FieldAccess.seedFlint());
		description = decodeJoin(table, 0x1ab2e9 ^ getCode(com.oblano.Accessors.seedOnyx()), 0x1ac1f4 ^ getCode(Strings.seedOnyx()), 0x1ac522 ^ code);
		table = getShortTable();
		code = getCode(Bounds.seedPebble());
		new Font(fontName, description,
				decodeJoin(table, 0x1ab223 ^ getCode(com.oblano.Accessors.seedIvory()), 0x1ac90a ^ getCode(Checks.seedUmber()), 0x1ac992 ^ code), 0);

		table = getShortTable();
		code = getCode(Assets.seedWillow());
		fontName = decodeWithMask(table, 0x1abaf1 ^ getCode(com.oblano.Accessors.seedPebble()), 0x1aa709 ^ getCode(Checks.seedThistle()), 0x1aa73d ^ code);
		table = getShortTable();
		code = getCode(Strings.seedPebble());
		description = decodeWithMask(table, 0x1ab970 ^ getCode(Strings.seedQuartz()), 0x1aaeb0 ^ getCode(Strings.seedRaven()), 0x1aa5c7 ^ code);
		table = getShortTable();
		code = getCode(Strings.seedFlint());
		new Font(fontName, description,
				decodeWithMask(table, 0x1ab915 ^ getCode(Assets.seedXenon()), 0x1ac1c4 ^ getCode(Assets.seedYarrow()), 0xd396 ^ code), 0);

		table = getShortTable();
		code = getCode(com.oblano.Accessors.seedQuartz());
		fontName = decodeWithKey(table, 0x1ab601 ^ getCode(Assets.seedZephyr()), 0x1abda4 ^ getCode(Bounds.seedQuartz()), 0x1abdcc ^ code);
		table = getShortTable();
		code = getCode(com.oblano.Accessors.seedRaven());
		description = decodeWithMask(table, 0x1ab672 ^ getCode(Assets.seedAnchor()), 0x1ab2e6 ^ getCode(Bounds.seedBirch()), 0x1aa385 ^ code);
		table = getShortTable();
		code = getCode(com.oblano.Accessors.seedSlate());
		// Of the six fonts that carry their own character string, this is the only one stored in a
		// static field.
		entryQ = new Font(fontName, description,
				decodeRotate(table, 0xd8c7 ^ getCode(com.oblano.Accessors.seedThistle()), 0x1aaf6e ^ getCode(Checks.seedVelvet()), 0x1abd1c ^ code), 0);
	}

	/**
	 * Each piece before a delimiter match is appended in order. input is then cut past the match,
	 * at the index plus the delimiter length, and whatever remains is appended after the loop. For
	 * example, "a|b|" with "|" yields "a", then "b", then an empty last piece.
	 */
	public static String[] splitLines(String input, String delimiter) {
		short[] table = getShortTable();
		int code = getCode(Strings.seedSlate());
		ObjectList lines = new ObjectList(decodeWithMask(table, 0x1abd14 ^ getCode(IntCodec.seedUmber()), 0x1ab9e8 ^ getCode(com.oblano.ShortArrayCipherA.seedHarbor()), 0x1abf8a ^ code));
		// The loop runs while this index is non-negative. Each pass shortens input, so the next
		// search starts on the text that is left.
		int index = com.oblano.Accessors.indexOfIn(input, delimiter);

		// Split by delimiter
		while (index >= 0) {
			Assets.addItem(lines, Assets.substr(input, 0, index));
			input = com.oblano.ShortArrayCipherA.substringFrom(input, index + com.oblano.Accessors.lengthOf(delimiter));
			index = com.oblano.Accessors.indexOfIn(input, delimiter);
		}

		Assets.addItem(lines, input);

		// Convert to array
		String[] linesList = new String[com.oblano.ShortArrayCipherA.sizeOf(lines)];

		if (com.oblano.ShortArrayCipherA.sizeOf(lines) > 0) {
			for (int i = 0; i < com.oblano.ShortArrayCipherA.sizeOf(lines); ++i) {
				linesList[i] = (String)com.oblano.FieldAccess.elementAt(lines, i);
			}
		}

		return linesList;
	}

	/**
	 * This casts its argument to Font, so any other type throws ClassCastException once the flag
	 * test passes. The other instance accessors behave the same way.
	 */
	public static Image2 getGlyphTable(Object object) {
		if (Assets.getFlag() >= 0) {
			return ((Font)object).glyphTable;
		} else {
			return null;
		}
	}

	// Identity hash of the given object, used to derive the decoding keys
	public static int getCode(Object object) {
		// Returns 0 unless Timer.getKey() is negative. Every key argument built from it therefore
		// changes between those two states.
		int code = 0;

		if (Timer.getKey() < 0) {
			code += com.oblano.Accessors.identityHash(object);
		}

		return code;
	}

	/**
	 * When Checks.getMask() is positive, the constructor passes null to IntCodec.loadImage.
	 */
	public static String getDescription(Object object) {
		if (Checks.getMask() <= 0) {
			return ((Font)object).description;
		} else {
			return null;
		}
	}

	/**
	 * Callers pass getShortTable() as data. When getFlagBase() is exactly 0, this wrapper still
	 * runs while getShortTable returns null, so the helper receives a null table.
	 */
	public static String decodeWithMask(Object data, int keyHi, int keyLo, int count) {
		if (com.oblano.FieldAccess.getFlagBase() >= 0) {
			return Checks.xorToString((short[])data, keyHi, keyLo, count);
		} else {
			return null;
		}
	}

	/**
	 * Needs a strictly positive flag base. This is stricter than the non-negative test in
	 * decodeWithMask, decodeXor, decodeSplit and getEntries.
	 */
	public static short[] getShortTable() {
		if (com.oblano.FieldAccess.getFlagBase() > 0) {
			return shortTable;
		} else {
			return null;
		}
	}

	/**
	 * Forwards to Accessors.decode while Bounds.getFlag() is zero or negative; decodeShort uses
	 * the same test.
	 */
	public static String decodeWithKey(Object data, int keyHi, int keyLo, int count) {
		if (Bounds.getFlag() <= 0) {
			return com.oblano.Accessors.decode((short[])data, keyHi, keyLo, count);
		} else {
			return null;
		}
	}

	/**
	 * Returning 0 here removes the extra spacing from measureWidth and drawText whenever the flag
	 * base is not positive.
	 */
	public static int getOffset(Object object) {
		if (com.oblano.FieldAccess.getFlagBase() > 0) {
			return ((Font)object).offset;
		} else {
			return 0;
		}
	}

	/**
	 * Same flag test as decodeWithMask and decodeSplit, but forwards to FieldAccess.decode.
	 */
	public static String decodeXor(Object data, int keyHi, int keyLo, int count) {
		if (com.oblano.FieldAccess.getFlagBase() >= 0) {
			return com.oblano.FieldAccess.decode((short[])data, keyHi, keyLo, count);
		} else {
			return null;
		}
	}

	/**
	 * Needs Checks.getMask() strictly negative, the same test as getName and decodeRotate.
	 * getDescription also accepts zero.
	 */
	public static String decodeAlternate(Object data, int keyHi, int keyLo, int count) {
		if (Checks.getMask() < 0) {
			return Bounds.decode((short[])data, keyHi, keyLo, count);
		} else {
			return null;
		}
	}

	/**
	 * When this returns null, measureWidth and drawText pass null to IntCodec.indexOfString for
	 * every character.
	 */
	public static String getName(Object object) {
		if (Checks.getMask() < 0) {
			return ((Font)object).name;
		} else {
			return null;
		}
	}

	/**
	 * Forwards to IntCodec.decode under the strictly negative mask test.
	 */
	public static String decodeRotate(Object data, int keyHi, int keyLo, int count) {
		if (Checks.getMask() < 0) {
			return IntCodec.decode((short[])data, keyHi, keyLo, count);
		} else {
			return null;
		}
	}

	/**
	 * Accepts a Timer.getKey() of 0, while getCode needs it negative. At 0, key is returned and
	 * every getCode result is 0.
	 */
	public static String getKey() {
		if (Timer.getKey() <= 0) {
			return key;
		} else {
			return null;
		}
	}

	/**
	 * Forwards to Strings.decode under the non-negative flag base test.
	 */
	public static String decodeSplit(Object data, int keyHi, int keyLo, int count) {
		if (com.oblano.FieldAccess.getFlagBase() >= 0) {
			return Strings.decode((short[])data, keyHi, keyLo, count);
		} else {
			return null;
		}
	}

	/**
	 * cinitclone uses this for key, so key is null if Bounds.getFlag() is positive while the class
	 * loads.
	 */
	public static String decodeShort(Object data, int keyHi, int keyLo, int count) {
		if (Bounds.getFlag() <= 0) {
			return com.oblano.ShortArrayCipherA.decode((short[])data, keyHi, keyLo, count);
		} else {
			return null;
		}
	}

	/**
	 * The only wrapper gated by IntCodec.getFlag(), which must be strictly positive here.
	 */
	public static String decodeJoin(Object data, int keyHi, int keyLo, int count) {
		if (IntCodec.getFlag() > 0) {
			return Assets.decode((short[])data, keyHi, keyLo, count);
		} else {
			return null;
		}
	}

	/**
	 * The constructor, measureWidth and drawText call this on every row access, so each read of
	 * entries repeats the flag check.
	 */
	public static int[][] getEntries(Object object) {
		if (com.oblano.FieldAccess.getFlagBase() >= 0) {
			return ((Font)object).entries;
		} else {
			return null;
		}
	}

	/**
	 * Public, so it can refill the table and key after clears has nulled them.
	 */
	public static void cinitclone() {
		shortTable = new short[]{2435, 2451, 2450, 2449, 2448, 2455, 2454, 2453, 2452, 2459, 2458, 2440, 2446, 2441, 2462, 2436,
				2556, 2460, 2445, 2447, 2463, 2461, 2444, 2552, 2558, 2520, 2526, 2434, 2531, 2432, 2439, 2438, 2557,
				2437, 2441, 2443, 2442, 2457, 2498, 2370, 2371, 5888, 2368, 5890, 2369, 5894, 5892, 5898, 5896, 5902,
				2208, 5900, 5906, 5904, 5910, 5908, 2497, 2496, 2503, 2226, 2502, 2378, 2379, 5912, 5918, 5914, 2377,
				5916, 5986, 5984, 5990, 5988, 2501, 2500, 2507, 2506, 2382, 2383, 5994, 2186, 5992, 2505, 2504, 2511,
				2510, 2509, 2508, 2384, 2385, 5996, 2390, 5998, 2391, 6002, 6000, 6006, 6004, 6010, 2050, 6008, 6014,
				6012, 5954, 5952, 2515, 2514, 2513, 2512, 2519, 2518, 2393, 2394, 5956, 2250, 5958, 2067, 5962, 5960,
				5966, 5964, 5970, 2517, 2523, 2522, 2398, 5968, 5972, 5978, 5974, 2521, 2516, 2530, 2402, 2403, 5889,
				2400, 5891, 2209, 5907, 5901, 5905, 5911, 5909, 2401, 5895, 5893, 5899, 5897, 5903, 2529, 2528, 2535,
				2227, 2534, 2410, 2411, 5913, 5919, 5915, 2409, 5917, 5987, 5985, 5991, 5989, 2533, 2532, 2539, 2538,
				2414, 2415, 5995, 2187, 5993, 2537, 2536, 2543, 2542, 2541, 2540, 2416, 2417, 5997, 2422, 5999, 2423,
				6003, 6001, 6007, 6005, 6011, 2051, 6009, 6015, 6013, 5955, 5953, 2547, 2546, 2545, 2544, 2551, 2550,
				2425, 2426, 5957, 2251, 5959, 2060, 5963, 5961, 5967, 5965, 5971, 2549, 2555, 2554, 2430, 5969, 5973,
				5979, 5975, 2553, 2548, 2720, 2737, 2744, 2724, 2800, 2740, 2737, 2724, 2737, 2794, 2504, 2442, 2433,
				2440, 2441, 2451, 2504, 2451, 2438, 2447, 2440, 2442, 2438, 2488, 2512, 2437, 2488, 2440, 2453, 2438,
				2441, 2432, 2434, 2505, 2455, 2441, 2432, 1746, 1680, 1691, 1682, 1683, 1673, 1746, 1673, 1692, 1685,
				1682, 1680, 1692, 1698, 1738, 1695, 2511, 2445, 2438, 2447, 2446, 2452, 2511, 2452, 2433, 2440, 2447,
				2445, 2433, 2495, 2519, 2434, 2495, 2434, 2444, 2453, 2437, 2510, 2448, 2446, 2439, 2291, 2225, 2234,
				2227, 2226, 2216, 2291, 2216, 2237, 2228, 2227, 2225, 2237, 2179, 2283, 2238, 687, 749, 742, 751, 750,
				756, 687, 756, 737, 744, 751, 749, 737, 735, 695, 738, 735, 738, 748, 737, 739, 747, 686, 752, 750, 743,
				2428, 2366, 2357, 2364, 2365, 2343, 2428, 2343, 2354, 2363, 2364, 2366, 2354, 2316, 2404, 2353, 1665,
				1731, 1736, 1729, 1728, 1754, 1665, 1754, 1743, 1734, 1729, 1731, 1743, 1777, 1689, 1740, 1777, 1751,
				1739, 1730, 1730, 1729, 1753, 1664, 1758, 1728, 1737, 1755, 1689, 1682, 1691, 1690, 1664, 1755, 1664,
				1685, 1692, 1691, 1689, 1685, 1707, 1731, 1686, 2170, 2104, 2099, 2106, 2107, 2081, 2170, 2081, 2100,
				2109, 2106, 2104, 2100, 2058, 2146, 2103, 2058, 2083, 2108, 2106, 2105, 2096, 2081, 2171, 2085, 2107,
				2098, 1399, 1333, 1342, 1335, 1334, 1324, 1399, 1324, 1337, 1328, 1335, 1333, 1337, 1287, 1391, 1338,
				1625, 1563, 1552, 1561, 1560, 1538, 1625, 1538, 1559, 1566, 1561, 1563, 1559, 1577, 1601, 1556, 1577,
				1537, 1566, 1567, 1538, 1555, 1624, 1542, 1560, 1553, 2620, 2686, 2677, 2684, 2685, 2663, 2620, 2663,
				2674, 2683, 2684, 2686, 2674, 2636, 2596, 2673, 724, 662, 669, 660, 661, 655, 724, 655, 666, 659, 660,
				662, 666, 676, 716, 665, 676, 668, 649, 670, 670, 661, 725, 651, 661, 668, 601, 539, 528, 537, 536, 514,
				601, 514, 535, 542, 537, 539, 535, 553, 577, 532, 403, 465, 474, 467, 466, 456, 403, 456, 477, 468, 467,
				465, 477, 483, 395, 478, 483, 478, 462, 467, 459, 466, 402, 460, 466, 475, 2119, 2053, 2062, 2055, 2054,
				2076, 2119, 2076, 2057, 2048, 2055, 2053, 2057, 2103, 2143, 2058, 3000, 3066, 3057, 3064, 3065, 3043,
				3000, 3043, 3062, 3071, 3064, 3066, 3062, 3016, 2976, 3061, 3016, 3045, 3058, 3059, 3001, 3047, 3065,
				3056, 422, 484, 495, 486, 487, 509, 422, 509, 488, 481, 486, 484, 488, 470, 446, 491, 3104, 3170, 3177,
				3168, 3169, 3195, 3104, 3195, 3182, 3175, 3168, 3170, 3182, 3152, 3128, 3152, 3181, 3171, 3182, 3180,
				3172, 3105, 3199, 3169, 3176, 2442, 2504, 2499, 2506, 2507, 2513, 2442, 2513, 2500, 2509, 2506, 2504,
				2500, 2554, 2450, 1002, 936, 931, 938, 939, 945, 1002, 945, 932, 941, 938, 936, 932, 922, 1010, 922,
				946, 941, 940, 945, 928, 1003, 949, 939, 930, 2265, 2203, 2192, 2201, 2200, 2178, 2265, 2178, 2199,
				2206, 2201, 2203, 2199, 2217, 2241, 1946, 2008, 2003, 2010, 2011, 1985, 1946, 1985, 2004, 2013, 2010,
				2008, 2004, 2026, 1922, 2026, 1996, 2000, 2009, 2009, 2010, 1986, 1947, 1989, 2011, 2002, 2422, 2356,
				2367, 2358, 2359, 2349, 2422, 2349, 2360, 2353, 2358, 2356, 2360, 2310, 2414, 849, 787, 792, 785, 784,
				778, 849, 778, 799, 790, 785, 787, 799, 801, 841, 801, 785, 780, 799, 784, 793, 795, 848, 782, 784, 793,
				2180, 2246, 2253, 2244, 2245, 2271, 2180, 2271, 2250, 2243, 2244, 2246, 2250, 2292, 2204, 1338, 1400,
				1395, 1402, 1403, 1377, 1338, 1377, 1396, 1405, 1402, 1400, 1396, 1354, 1314, 1354, 1383, 1392, 1393,
				1339, 1381, 1403, 1394, 3259, 3321, 3314, 3323, 3322, 3296, 3259, 3296, 3317, 3324, 3323, 3321, 3317,
				3275, 3235, 2121, 2059, 2048, 2057, 2056, 2066, 2121, 2066, 2055, 2062, 2057, 2059, 2055, 2105, 2129,
				2105, 2052, 2058, 2067, 2051, 2120, 2070, 2056, 2049, 3220, 3286, 3293, 3284, 3285, 3279, 3220, 3279,
				3290, 3283, 3284, 3286, 3290, 3300, 3212, 848, 786, 793, 784, 785, 779, 848, 779, 798, 791, 784, 786,
				798, 800, 840, 800, 792, 781, 794, 794, 785, 849, 783, 785, 792, 556, 622, 613, 620, 621, 631, 556, 631,
				610, 619, 620, 622, 610, 604, 564, 3196, 3134, 3125, 3132, 3133, 3111, 3196, 3111, 3122, 3131, 3132,
				3134, 3122, 3084, 3172, 3084, 3109, 3130, 3132, 3135, 3126, 3111, 3197, 3107, 3133, 3124, 2497, 2435,
				2440, 2433, 2432, 2458, 2497, 2458, 2447, 2438, 2433, 2435, 2447, 2481, 2521, 811, 873, 866, 875, 874,
				880, 811, 880, 869, 876, 875, 873, 869, 859, 819, 859, 867, 886, 869, 893, 810, 884, 874, 867, 2756,
				2694, 2701, 2692, 2693, 2719, 2756, 2719, 2698, 2691, 2692, 2694, 2698, 2740, 2780, 1690, 1674, 1675,
				1672, 1673, 1678, 1679, 1676, 1677, 1666, 1667, 1681, 1687, 3115, 3177, 3170, 3179, 3178, 3184, 3115,
				3178, 3185, 3177, 3174, 3169, 3190, 3163, 3197, 3169, 3176, 3176, 3179, 3187, 3114, 3188, 3178, 3171,
				806, 868, 879, 870, 871, 893, 806, 871, 892, 868, 875, 876, 891, 2238, 2222, 2223, 2220, 2221, 2218,
				2219, 2216, 2217, 2214, 2215, 2229, 2227, 2009, 1947, 1936, 1945, 1944, 1922, 2009, 1944, 1923, 1947,
				1940, 1939, 1924, 1961, 1924, 1939, 1938, 2008, 1926, 1944, 1937, 1621, 1559, 1564, 1557, 1556, 1550,
				1621, 1556, 1551, 1559, 1560, 1567, 1544, 859, 843, 842, 841, 840, 847, 846, 845, 844, 835, 834, 848,
				854, 479, 413, 406, 415, 414, 388, 479, 414, 389, 413, 402, 405, 386, 431, 407, 386, 405, 405, 414, 478,
				384, 414, 407, 2721, 2787, 2792, 2785, 2784, 2810, 2721, 2784, 2811, 2787, 2796, 2795, 2812, 1152, 1168,
				1169, 1170, 1171, 1172, 1173, 1174, 1175, 1176, 1177, 1163, 1165, 812, 878, 869, 876, 877, 887, 812,
				877, 886, 878, 865, 870, 881, 860, 884, 875, 874, 887, 870, 813, 883, 877, 868, 3042, 2976, 2987, 2978,
				2979, 3001, 3042, 2979, 3000, 2976, 2991, 2984, 3007, 2111, 2095, 2094, 2093, 2092, 2091, 2090, 2089,
				2088, 2087, 2086, 2100, 2098, 694, 756, 767, 758, 759, 749, 694, 759, 748, 756, 763, 764, 747, 710, 758,
				747, 760, 759, 766, 764, 695, 745, 759, 766, 2138, 2072, 2067, 2074, 2075, 2049, 2138, 2075, 2048, 2072,
				2071, 2064, 2055, 2916, 2932, 2933, 2934, 2935, 2928, 2929, 2930, 2931, 2940, 2941, 2927, 2921, 2056,
				2122, 2113, 2120, 2121, 2131, 2056, 2121, 2130, 2122, 2117, 2114, 2133, 2168, 2142, 2114, 2123, 2123,
				2120, 2128, 2057, 2135, 2121, 2112, 2007, 1941, 1950, 1943, 1942, 1932, 2007, 1942, 1933, 1941, 1946,
				1949, 1930, 2509, 2534, 2511, 2510, 2516, 2432, 2510, 2511, 2500, 2501, 2515, 1849, 1810, 1851, 1850,
				1824, 1908, 1848, 1853, 1850, 1841, 1831};
		// shortTable must be assigned before this line, because decodeShort gets its table back
		// through getShortTable.
		short[] table = getShortTable();
		int code = getCode(com.oblano.Accessors.seedAmber());
		key = decodeShort(table, 0x1aabba ^ getCode(IntCodec.seedAmber()), 0x1aaf7f ^ getCode(Bounds.seedAmber()), 0x1ab044 ^ code);
	}

	/**
	 * Example: with offset 0, text "ab", 'a' at a row of width 5 and 'b' not in name, the result
	 * is 5 plus the width of row 0. Empty text gives 0. The offset is added after the last
	 * character as well.
	 */
	public final int measureWidth(String text) {
		int totalWidth = 0;

		// Get width of each character and add them up
		for (int i = 0; i < com.oblano.Accessors.lengthOf(text); i += 1) {
			// A missing character (-1) falls back to row 0, so row 0 must exist. An empty entries
			// array throws here, and null entries throws NullPointerException.
			int index = IntCodec.indexOfString(getName(this), Assets.charAt(text, i));

			if (index == -1) {
				index = 0;
			}

			totalWidth += getEntries(this)[index][2] + getOffset(this);
		}

		return totalWidth;
	}

	/**
	 * alignMode 0 starts at xPos, and 1 subtracts the full width so the text ends at xPos. Any
	 * other value subtracts half the width, rounded down by the shift. For a width of 41 and xPos
	 * 100, mode 1 starts at 59 and mode 2 at 80. The width comes from Checks.stringWidth rather
	 * than measureWidth.
	 */
	public final void drawText(GraphicsPainter g, String text, int xPos, int yPos, int alignMode, boolean separate) {
		int cursorX = xPos;
		int i = 0;
		int length = com.oblano.Accessors.lengthOf(text);

		// Modify X
		if (alignMode != 0) {
			if (alignMode == 1) {
				cursorX -= Checks.stringWidth(this, text);
			} else {
				cursorX -= Checks.stringWidth(this, text) >> 1;
			}
		}

		// Draw letters
		for (; i < length; ++i) {
			// Same lookup and row 0 fallback as measureWidth.
			int index = IntCodec.indexOfString(getName(this), Assets.charAt(text, i));

			if (index == -1) {
				index = 0;
			}

			if (index > -1) {
				// The source rectangle is the row's x, y, width and height. The destination is the
				// current cursor, with yPos fixed for the whole text.
				com.oblano.FieldAccess.drawRegion(g, getGlyphTable(this), getEntries(this)[index][0], getEntries(this)[index][1], getEntries(this)[index][2], getEntries(this)[index][3], 0, cursorX, yPos, 20);
			}

			// The advance is the same width plus offset that measureWidth adds up.
			cursorX += getEntries(this)[index][2] + getOffset(this);
		}
	}

	/**
	 * Lines are built greedily. Each character is appended to buffer, and when Checks.stringWidth
	 * of the result exceeds lineWidth, a line is cut and i moves back so the cut-off characters
	 * are read again into a fresh buffer. A newline always ends the current line, even an empty
	 * one.
	 */
	public final String[] wrapText(String text, int lineWidth) {
		// Split by new line character
		short[] table = getShortTable();
		int code = getCode(IntCodec.seedVelvet());
		ObjectList wrappedLines = new ObjectList(decodeAlternate(table, 0x1ac6b9 ^ getCode(com.oblano.ShortArrayCipherA.seedWillow()), 0x1ab600 ^ getCode(Strings.seedThistle()), 0xdbf7 ^ code));
		String buffer = com.oblano.ShortArrayCipherA.emptyString();
		int i = 0;

		for (; i < com.oblano.Accessors.lengthOf(text); ++i) {
			char character = Assets.charAt(text, i);

			if (character == '\n') {
				Assets.addItem(wrappedLines, buffer);
				buffer = com.oblano.ShortArrayCipherA.emptyString();
			} else {
				// result is a new string, so buffer keeps its old text until the assignment below.
				String result = Strings.bufferToString(Assets.appendChar(new StringBuffer(Checks.stringValueOf(buffer)), character));

				// Check to see if the text is too wide to fit on one line
				if (Checks.stringWidth(this, result) > lineWidth) {
					// Searches result from its end, so the last space wins and the longest fitting
					// prefix before it becomes the line.
					int spaceIndex = com.oblano.Accessors.lengthOf(result) - 1;

					// Move backwards to see if spaces are present
					while (spaceIndex >= 0) {
						if (Assets.charAt(result, spaceIndex) == ' ') {
							break;
						}

						--spaceIndex;
					}

					// Make sure the index is not set to -1
					if (spaceIndex < 0) {
						// Without a space, the line keeps everything except the newly added
						// character, which is read again. A lone character is kept on its own line.
						spaceIndex = Math.max(com.oblano.Accessors.lengthOf(result) - 1, 1);
						--i;
					}

					// Split string into two, substr(0, spaceIndex) is the finished line and the rest is read again
					Assets.addItem(wrappedLines, Assets.substr(result, 0, spaceIndex));
					// Example without a space: result "abcdef" gives spaceIndex 5 and pushes
					// "abcde". With the earlier --i, the net move is back one step, so after ++i
					// the loop reads 'f' again into the new line.
					i = i - (com.oblano.Accessors.lengthOf(result) - spaceIndex) + 1;
					// Clearing result empties the new buffer and stops the check below from
					// pushing text that was just cut.
					result = com.oblano.ShortArrayCipherA.emptyString();
				}

				buffer = result;

				// Push left over result
				if (i == com.oblano.Accessors.lengthOf(text) - 1 && !com.oblano.ShortArrayCipherA.matches(com.oblano.ShortArrayCipherA.trim(result), com.oblano.ShortArrayCipherA.emptyString())) {
					Assets.addItem(wrappedLines, result);
				}
			}
		}

		i = 0;
		String[] linesList = new String[com.oblano.ShortArrayCipherA.sizeOf(wrappedLines)];

		for (; i < com.oblano.ShortArrayCipherA.sizeOf(wrappedLines); ++i) {
			linesList[i] = Bounds.castToString(com.oblano.FieldAccess.elementAt(wrappedLines, i));
		}

		return linesList;
	}

	/**
	 * Afterwards getKey and getShortTable return null and enabled is false until cinitclone and
	 * initConstants run again. Font objects already held elsewhere keep their own image and rows,
	 * since only static fields are cleared.
	 */
	public static void clears() {
		enabled = false;
		entryA = null;
		entryB = null;
		entryC = null;
		entryDTwo = null;
		entryE = null;
		entryF = null;
		entryG = null;
		entryH = null;
		entryI = null;
		entryJ = null;
		entryK = null;
		entryL = null;
		entryM = null;
		entryN = null;
		entryO = null;
		entryP = null;
		entryQ = null;
		entryR = null;
		shortTable = null;
		key = null;
	}
}
