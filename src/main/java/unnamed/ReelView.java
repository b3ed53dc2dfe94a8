/*
 * Draws a scrolling backdrop behind the map and moves a row of drifting items across it. setup
 * picks one of three layouts by type, works out the height of each band from speed, sizes the
 * column grids from the map and screen widths, and loads the band and item images. update moves
 * each item by its drift and sends any item that passes the left edge back beyond the right end of
 * the map. draw fills the top band with a flat color, then tiles only the columns the camera can
 * see, then draws the items. In low-detail mode setup only sets one color, and draw fills the
 * screen with it. Every field read goes through a static getter that returns 0 or null unless an
 * outside check passes. setup must run before update or draw, because they index the arrays it
 * allocates.
 */
package unnamed;

public final class ReelView {

	/**
	 * Per-column choice for layout 2; draw adds 2 to each entry to pick the third-band sprite for
	 * that column.
	 */
	private byte[] offsets;
	/**
	 * Layout selector; setup and draw act only on 1, 2 and 3, and any other value builds no bands.
	 */
	private byte type;
	/**
	 * Height of the flat-color band at the top, found as speed minus the heights of the bands
	 * below it; the first band of sprites starts at this y.
	 */
	private int space;
	/**
	 * Horizontal spacing of the repeated tiles in layout 3; draw multiplies it by the row index to
	 * get x, even though the name suggests a height.
	 */
	private int rowHeight;
	/**
	 * Width of one column of band sprites; draw multiplies it by the column index to get x and
	 * divides the camera x by it to find the first visible column.
	 */
	private int baseWidth;
	/**
	 * Number of tiles stacked in each layout-3 row, capped at 5 by setup.
	 */
	private int perRow;
	/**
	 * Height of the second band in layouts 1 and 2, and the vertical step between stacked tiles in
	 * layout 3.
	 */
	private int offset;
	/**
	 * Fill color for the top band, and for the whole screen in low-detail mode.
	 */
	private int secondaryColor;
	/**
	 * Number of columns that fit across the screen; draw adds it plus one to the first visible
	 * column to get the last one.
	 */
	private int gap;
	/**
	 * Height of the first band of sprites, which sits directly below the top band.
	 */
	private int step;
	/**
	 * Number of layout-3 tile rows needed to span the map width; it caps the rows that draw will
	 * visit.
	 */
	private int rows;
	/**
	 * Height of the third band in layouts 1 and 2; draw uses it only to decide whether that band
	 * is still below the camera top.
	 */
	private int margin;
	/**
	 * Number of layout-3 tile rows that fit across the screen.
	 */
	private int lanes;
	/**
	 * Shared table of encoded values that the decode helpers read to build the image names for
	 * setup.
	 */
	private static short[] shortTable;
	public int primaryColor;
	/**
	 * Number of columns needed to cover the whole map width; the visible range is capped at this
	 * value.
	 */
	private int columns;
	/**
	 * Base y for the items; each item is placed at timer plus a random amount up to timer.
	 */
	private int timer;
	/**
	 * Ground line passed to setup; every band height is measured from it.
	 */
	private int speed;
	/**
	 * Drifting items spaced about 250 pixels apart along the map; their number is set once in
	 * setup.
	 */
	private Unit3[] items;
	/**
	 * Band images for the current layout: 3 for layout 1, 5 for layout 2 and 2 for layout 3.
	 */
	private Image2[] sprites;
	/**
	 * The two item images; each item's phase selects which one is drawn.
	 */
	private Image2[] labels;

	static {
		// Registers the class first and then fills the table, so the table is ready before any
		// setup call reads it.
		Static.regClass(86);
		cinitclone();
	}

	/**
	 * Replaces the shared table with a new array each time it is called, so it can refill the
	 * table after clears has emptied it.
	 */
	public static void cinitclone() {
		ReelView.shortTable = new short[] { 1164, 1217, 1220, 1164, 1230, 1218, 1242, 1171, 1165, 1226, 1230, 1220, 2333, 2384, 2389, 2333, 2399, 2387,
				2379, 2307, 2332, 2395, 2399, 2389, 488, 421, 416, 488, 421, 416, 502, 408, 503, 489, 430, 426, 416, 691, 766, 763, 691, 766, 763, 685, 707,
				685, 690, 757, 753, 763, 333, 256, 261, 333, 256, 261, 339, 317, 336, 332, 267, 271, 261, 3175, 3114, 3119, 3175, 3114, 3119, 3194, 3095,
				3192, 3174, 3105, 3109, 3119, 1723, 1782, 1779, 1723, 1782, 1779, 1702, 1739, 1701, 1722, 1789, 1785, 1779, 1187, 1262, 1259, 1187, 1262,
				1259, 1214, 1235, 1214, 1212, 1186, 1253, 1249, 1259, 1498, 1431, 1426, 1498, 1431, 1426, 1479, 1450, 1479, 1476, 1499, 1436, 1432, 1426,
				1725, 1776, 1781, 1725, 1776, 1781, 1696, 1741, 1696, 1696, 1724, 1787, 1791, 1781, 330, 263, 258, 330, 263, 258, 342, 314, 341, 331, 268,
				264, 258, 2732, 2785, 2788, 2732, 2785, 2788, 2736, 2780, 2738, 2733, 2794, 2798, 2788 };
	}

	/**
	 * Passes a slice of the table (start, count, key) to CallGuards.decodeChars and returns its
	 * result; returns null when Accessors.getGuard() is negative.
	 */
	public static String decodeText(Object table, int start, int count, int key) {
		String text = null;
		if (com.oblano.Accessors.getGuard() < 0) {
			return text;
		}
		short[] values = (short[]) table;
		text = CallGuards.decodeChars(values, start, count, key);
		return text;
	}

	/**
	 * Every get* accessor follows the same pattern: it casts the argument to ReelView and returns
	 * the field, but returns 0 or null when its outside check fails. Here the field is returned
	 * only when getFlagBase() is positive.
	 */
	public static int getOffset(Object view) {
		int value = 0;
		if (com.oblano.FieldAccess.getFlagBase() <= 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.offset;
		return value;
	}

	/**
	 * Returns 0 when getFlagBase() is negative; setup then falls to its default case and
	 * configures no bands.
	 */
	public static byte getType(Object view) {
		byte value = 0;
		if (com.oblano.FieldAccess.getFlagBase() < 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.type;
		return value;
	}

	public static Image2[] getSprites(Object view) {
		Image2[] value = null;
		if (com.oblano.Accessors.getGuard() < 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.sprites;
		return value;
	}

	/**
	 * Unlike decodeText, this version decodes only when getFlagBase() is zero or more, and
	 * otherwise returns null.
	 */
	public static String decodeName(Object table, int start, int count, int key) {
		String text = null;
		if (com.oblano.FieldAccess.getFlagBase() >= 0) {
			short[] values = (short[]) table;
			text = com.oblano.Accessors.decodeChars(values, start, count, key);
		}
		return text;
	}

	public static int getRows(Object view) {
		int value = 0;
		if (CallGuards.getFlagMask() <= 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.rows;
		return value;
	}

	/**
	 * Sense is the reverse of most getters: the field comes back only when XorKey.getKey() is zero
	 * or less.
	 */
	public static int getStep(Object view) {
		int value = 0;
		if (XorKey.getKey() > 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.step;
		return value;
	}

	public static int getTimer(Object view) {
		int value = 0;
		if (GuardedAccessors.computeHash() < 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.timer;
		return value;
	}

	public static int getColumns(Object view) {
		int value = 0;
		if (GuardedAccessors.computeHash() < 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.columns;
		return value;
	}

	public static int getLanes(Object view) {
		int value = 0;
		if (GuardedAccessors.computeHash() < 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.lanes;
		return value;
	}

	public static int getBaseWidth(Object view) {
		int value = 0;
		if (ObfuscatedHelpers.getGuard() >= 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.baseWidth;
		return value;
	}

	public static int getGap(Object view) {
		int value = 0;
		if (CallGuards.getFlagMask() < 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.gap;
		return value;
	}

	public static String decodeTitle(Object table, int start, int count, int key) {
		String text = null;
		if (FieldAccessHelper.getGuard() >= 0) {
			return text;
		}
		short[] values = (short[]) table;
		text = FieldAccessHelper.decodeChars(values, start, count, key);
		return text;
	}

	public static int getSpace(Object view) {
		int value = 0;
		if (com.oblano.Accessors.getGuard() < 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.space;
		return value;
	}

	public static int getMargin(Object view) {
		int value = 0;
		if (FieldAccessHelper.getGuard() > 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.margin;
		return value;
	}

	/**
	 * Returns the identity hash of source when FieldAccessHelper.getGuard() is negative, otherwise
	 * 0; setup XORs this value with constants to form the start, count and key arguments for each
	 * image name.
	 */
	public static int getValue(Object source) {
		int value = 0;
		if (FieldAccessHelper.getGuard() >= 0) {
			return value;
		}
		value = com.oblano.Accessors.identityHash(source);
		return value;
	}

	public static int getSpeed(Object view) {
		int value = 0;
		if (Accessors.getMask() >= 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.speed;
		return value;
	}

	public static int getPerRow(Object view) {
		int value = 0;
		if (com.oblano.Accessors.getGuard() < 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.perRow;
		return value;
	}

	public static String decodeHint(Object table, int start, int count, int key) {
		String text = null;
		if (GuardedAccessors.computeHash() >= 0) {
			short[] values = (short[]) table;
			text = GuardedAccessors.decodeChars(values, start, count, key);
		}
		return text;
	}

	public static byte[] getOffsets(Object view) {
		byte[] value = null;
		if (com.oblano.FieldAccess.getFlagBase() <= 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.offsets;
		return value;
	}

	public static String decodeCaption(Object table, int start, int count, int key) {
		String text = null;
		if (XorKey.getKey() >= 0) {
			return text;
		}
		short[] values = (short[]) table;
		text = com.oblano.ShortArrayCipherA.decodeChars(values, start, count, key);
		return text;
	}

	public static int getRowHeight(Object view) {
		int value = 0;
		if (com.oblano.FieldAccess.getFlagBase() < 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.rowHeight;
		return value;
	}

	public static String decodeNote(Object table, int start, int count, int key) {
		String text = null;
		if (GuardedAccessors.computeHash() >= 0) {
			short[] values = (short[]) table;
			text = ObfuscatedHelpers.decodeChars(values, start, count, key);
		}
		return text;
	}

	public static Unit3[] getItems(Object view) {
		Unit3[] value = null;
		if (FieldAccessHelper.getGuard() >= 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.items;
		return value;
	}

	public static Image2[] getLabels(Object view) {
		Image2[] value = null;
		if (XorKey.getKey() >= 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.labels;
		return value;
	}

	public static int getSecondaryColor(Object view) {
		int value = 0;
		if (CallGuards.getFlagMask() <= 0) {
			return value;
		}
		ReelView reel = (ReelView) view;
		value = reel.secondaryColor;
		return value;
	}

	/**
	 * Returns null when XorKey.getKey() is positive, or after clears has run.
	 */
	public static short[] getShortTable() {
		short[] table = null;
		if (XorKey.getKey() <= 0) {
			table = ReelView.shortTable;
		}
		return table;
	}

	/**
	 * Called once per frame after setup; it does nothing in low-detail mode, where setup did not
	 * allocate the items.
	 */
	public final void update() {
		if (!CallGuards.isLowDetail()) {
			for (int i = 0; i < getItems(this).length; i++) {
				Unit3 item = getItems(this)[i];
				// Adds the item's drift to its x; drift is negative, so with a drift of -2 an item
				// at x=300 moves to 298.
				item.x = com.oblano.Accessors.getItemX(item) + CallGuards.getItemDrift(getItems(this)[i]);
				// The -80 margin lets an item slide fully out of view before it is moved; the x
				// test reads the value that was just updated.
				if (com.oblano.Accessors.getItemX(getItems(this)[i]) < -80) {
					// moved off the left edge: respawn beyond the right end of the map
					getItems(this)[i].x = CallGuards.getMapWidth(com.oblano.ShortArrayCipherA.currentMap())
							* com.oblano.FieldAccess.tileSize() + com.oblano.Accessors.random(125);
					// The respawned item gets a new height, drift and phase, exactly as setup
					// gives them, so it comes back as a fresh item.
					getItems(this)[i].y = getTimer(this) + com.oblano.Accessors.random(getTimer(this));
					getItems(this)[i].drift = -GuardedAccessors.randomRange(1, 3);
					getItems(this)[i].phase = GuardedAccessors.randomRange(0, 2);
				}
			}
		}
	}

	/**
	 * Must be called before update and draw. For type 1 with speed 480, space is 480 - (92 + 85 +
	 * 110) = 193 and timer is (193 + 30) / 2 = 111.
	 */
	public final void setup(byte type, short speed) {
		this.type = (byte) type;
		this.speed = speed;
		// Low detail sets only the two colors; it allocates no sprites, items or labels, which
		// update and draw respect by checking the same flag.
		if (CallGuards.isLowDetail()) {
			this.secondaryColor = -9784873;
			this.primaryColor = -9784873;
		} else {
			// Reads type back through its guarded getter; if the check fails it yields 0 and the
			// default branch runs.
			switch (getType(this)) {
			case 1: {
				this.baseWidth = 256;
				// Map width in pixels divided by column width, plus one to cover the remainder;
				// for example 1600 / 256 = 6, giving 7 columns.
				this.columns = CallGuards.getMapWidth(com.oblano.ShortArrayCipherA.currentMap())
						* com.oblano.FieldAccess.tileSize() / getBaseWidth(this) + 1;
				this.secondaryColor = -8725531;
				this.primaryColor = -8725531;
				this.step = 92;
				this.offset = 85;
				this.margin = 110;
				// Stacks the three bands up from the ground line, so that space plus step plus
				// offset plus margin equals speed.
				this.space = getSpeed(this) - (getStep(this) + getOffset(this) + getMargin(this));
				// For a 240-pixel screen, 240 / 256 = 0, plus one gives 1 visible column.
				this.gap = com.oblano.FieldAccess.screenWidth() / getBaseWidth(this) + 1;
				this.sprites = new Image2[3];
				Image2[] target = getSprites(this);
				short[] table = getShortTable();
				// Each image load reads a key salt, then combines the start, count and key
				// constants with getValue results before decoding a name and loading it.
				int key = getValue(GuardedAccessors.upperLayerKeySalt());
				target[0] = CallGuards.loadImage(decodeName(table, 0x1aa7e0 ^ getValue(CallGuards.upperLayerStartSalt()),
						0x1ab70e ^ getValue(CallGuards.upperLayerCountSalt()), 0x1ab2fa ^ key));
				target = getSprites(this);
				table = getShortTable();
				key = getValue(GuardedAccessors.middleLayerKeySalt());
				target[1] = CallGuards.loadImage(decodeHint(table, 0x1ac1c1 ^ getValue(GuardedAccessors.getPrefix()),
						0x1ab6b2 ^ getValue(com.oblano.Accessors.middleLayerCountSalt()), 0x1ab8bf ^ key));
				target = getSprites(this);
				table = getShortTable();
				key = getValue(com.oblano.ShortArrayCipherA.lowerLayerKeySalt());
				target[2] = CallGuards.loadImage(decodeText(table, 0xdc37 ^ getValue(com.oblano.ShortArrayCipherA.lowerLayerStartSalt()),
						0x1aa7ed ^ getValue(com.oblano.FieldAccess.lowerLayerCountSalt()), 0x1abf66 ^ key));
				// Puts the items roughly halfway down the top band, shifted 15 pixels down.
				this.timer = (getSpace(this) + 30) / 2;
				break;
			}
			case 2: {
				// Layout 2 loads five images: indices 0 and 1 are the upper bands, and indices 2
				// to 4 are the variants for the third band.
				this.baseWidth = 120;
				this.columns = CallGuards.getMapWidth(com.oblano.ShortArrayCipherA.currentMap())
						* com.oblano.FieldAccess.tileSize() / getBaseWidth(this) + 1;
				this.secondaryColor = -10836481;
				this.primaryColor = -11759720;
				this.step = 72;
				this.offset = 28;
				this.margin = 77;
				this.space = getSpeed(this) - (getStep(this) + getOffset(this) + getMargin(this));
				this.gap = com.oblano.FieldAccess.screenWidth() / getBaseWidth(this) + 1;
				this.sprites = new Image2[5];
				Image2[] target = getSprites(this);
				short[] table = getShortTable();
				int key = getValue(Accessors.upperBandKeySalt());
				target[0] = CallGuards.loadImage(decodeTitle(table, 0x1aba15 ^ getValue(GuardedAccessors.upperBandStartSalt()),
						0x1aaf8c ^ getValue(GuardedAccessors.upperBandCountSalt()), 0x1ac923 ^ key));
				target = getSprites(this);
				table = getShortTable();
				key = getValue(GuardedAccessors.getFallback());
				target[1] = CallGuards.loadImage(decodeNote(table, 0x1ac5b3 ^ getValue(ObfuscatedHelpers.middleBandStartSalt()),
						0x1ac229 ^ getValue(com.oblano.Accessors.middleBandCountSalt()), 0x1aadf5 ^ key));
				target = getSprites(this);
				table = getShortTable();
				key = getValue(Accessors.lowerBandKeySalt());
				target[2] = CallGuards.loadImage(decodeTitle(table, 0x1aa751 ^ getValue(FieldAccessHelper.lowerBandStartSalt()),
						0x1aa7d4 ^ getValue(FieldAccessHelper.lowerBandCountSalt()), 0x1ac146 ^ key));
				target = getSprites(this);
				table = getShortTable();
				key = getValue(FieldAccessHelper.lowerBandCountSalt());
				target[3] = CallGuards.loadImage(decodeText(table, 0x1aba62 ^ getValue(ObfuscatedHelpers.lowerBandSecondStartSalt()),
						0x1ab2a6 ^ getValue(Accessors.lowerBandSecondCountSalt()), 0x1aa22f ^ key));
				target = getSprites(this);
				table = getShortTable();
				key = getValue(CallGuards.lowerBandThirdKeySalt());
				target[4] = CallGuards.loadImage(decodeHint(table, 0x1ac9f1 ^ getValue(com.oblano.ShortArrayCipherA.lowerBandThirdStartSalt()),
						0x1ac920 ^ getValue(com.oblano.FieldAccess.lowerBandThirdCountSalt()), 0x1aa165 ^ key));
				this.offsets = new byte[getColumns(this)];
				// each column picks one of the three lower band variants
				for (int i = 0; i < getColumns(this); i++) {
					getOffsets(this)[i] = (byte) CallGuards.random(3);
				}
				// A fixed item height here, rather than one derived from space as in layouts 1 and
				// 3.
				this.timer = 25;
				break;
			}
			case 3: {
				// Layout 3 uses two grids: baseWidth columns for sprite 0, and rowHeight-spaced
				// rows of stacked sprite-1 tiles.
				this.baseWidth = 253;
				this.rowHeight = 96;
				this.columns = CallGuards.getMapWidth(com.oblano.ShortArrayCipherA.currentMap())
						* com.oblano.FieldAccess.tileSize() / getBaseWidth(this) + 1;
				this.rows = CallGuards.getMapWidth(com.oblano.ShortArrayCipherA.currentMap())
						* com.oblano.FieldAccess.tileSize() / getRowHeight(this) + 1;
				this.secondaryColor = -9784873;
				this.primaryColor = -9784873;
				this.step = 108;
				this.offset = 72;
				// Fits as many 72-pixel tiles as possible into speed minus 120; with speed 480
				// that is 360 / 72 = 5.
				this.perRow = (getSpeed(this) - 120) / getOffset(this);
				// The cap keeps at most five tiles in each stack.
				if (getPerRow(this) > 5) {
					this.perRow = 5;
				}
				// With speed 480 and perRow 5, space is 480 - (108 + 72 * 5) = 12.
				this.space = getSpeed(this) - (getStep(this) + getOffset(this) * getPerRow(this));
				this.gap = com.oblano.FieldAccess.screenWidth() / getBaseWidth(this) + 1;
				// Number of rows visible across the screen; draw adds it plus one to the first
				// visible row.
				this.lanes = com.oblano.FieldAccess.screenWidth() / getRowHeight(this) + 1;
				this.sprites = new Image2[2];
				Image2[] target = getSprites(this);
				short[] table = getShortTable();
				int key = getValue(GuardedAccessors.groundKeySalt());
				target[0] = CallGuards.loadImage(decodeHint(table, 0x1ab3c0 ^ getValue(ObfuscatedHelpers.groundStartSalt()),
						0x1ac9ce ^ getValue(com.oblano.Accessors.groundCountSalt()), 0x1abfe3 ^ key));
				target = getSprites(this);
				table = getShortTable();
				key = getValue(com.oblano.ShortArrayCipherA.wallKeySalt());
				target[1] = CallGuards.loadImage(decodeNote(table, 0x1aaf94 ^ getValue(Accessors.wallStartSalt()),
						0x1aabac ^ getValue(com.oblano.Accessors.wallCountSalt()), 0x1aa443 ^ key));
				this.timer = (getSpace(this) + 30) / 2;
				break;
			}
			default:
				break;
			}
			// One item per 250 pixels of map width, plus one; a 1600-pixel map gives 7 items.
			this.items = new Unit3[CallGuards.getMapWidth(com.oblano.ShortArrayCipherA.currentMap())
					* com.oblano.FieldAccess.tileSize() / 250 + 1];
			for (int i = 0; i < getItems(this).length; i++) {
				getItems(this)[i] = new Unit3();
				// Item i starts at 125 + i*250 plus a random jitter of up to 125, so item 2 lands
				// between 625 and 750.
				getItems(this)[i].x = com.oblano.Accessors.random(125) + 125 + i * 250;
				// The y uses timer, so the switch above must set timer first; the default branch
				// leaves it at 0.
				getItems(this)[i].y = getTimer(this) + com.oblano.Accessors.random(getTimer(this));
				getItems(this)[i].drift = -GuardedAccessors.randomRange(1, 3);
				getItems(this)[i].phase = GuardedAccessors.randomRange(0, 2);
			}
			// Labels are loaded for every layout, including the default case.
			this.labels = new Image2[2];
			Image2[] target = getLabels(this);
			short[] table = getShortTable();
			int key = getValue(com.oblano.FieldAccess.cloudKeySalt());
			target[0] = CallGuards.loadImage(decodeName(table, 0x1ac246 ^ getValue(Accessors.cloudStartSalt()),
					0x1aa812 ^ getValue(GuardedAccessors.cloudCountSalt()), 0x1abe03 ^ key));
			target = getLabels(this);
			table = getShortTable();
			key = getValue(com.oblano.Accessors.cloudSecondKeySalt());
			target[1] = CallGuards.loadImage(decodeCaption(table, 0x1aaf72 ^ getValue(Accessors.cloudSecondStartSalt()),
					0x1aaec4 ^ getValue(GuardedAccessors.cloudSecondCountSalt()), 0x1abfb7 ^ key));
		}
	}

	/**
	 * Draws from back to front: the top fill, then the bands, then the items, so that later images
	 * cover earlier ones.
	 */
	public final void draw(GraphicsPainter painter) {
		if (CallGuards.isLowDetail()) {
			// Fills only while the camera top is at or above the ground line.
			if (Accessors.getViewY(FieldAccessHelper.camera()) <= getSpeed(this)) {
				com.oblano.Accessors.setColor(painter, getSecondaryColor(this));
				Accessors.fillRect(painter, GuardedAccessors.getViewX(FieldAccessHelper.camera()),
						Accessors.getViewY(FieldAccessHelper.camera()), com.oblano.FieldAccess.screenWidth(),
						com.oblano.FieldAccess.screenHeight());
			}
		} else {
			switch (getType(this)) {
			case 1: {
				// First column under the camera; with viewX 600 and width 256 it is 2, and last
				// becomes gap + 2 + 1, capped at columns.
				int first = GuardedAccessors.getViewX(FieldAccessHelper.camera()) / getBaseWidth(this);
				int last = getGap(this) + first + 1;
				if (last > getColumns(this)) {
					last = getColumns(this);
				}
				// The top fill is skipped once the camera top is below the band.
				if (Accessors.getViewY(FieldAccessHelper.camera()) <= getSpace(this)) {
					com.oblano.Accessors.setColor(painter, getSecondaryColor(this));
					Accessors.fillRect(painter, GuardedAccessors.getViewX(FieldAccessHelper.camera()),
							Accessors.getViewY(FieldAccessHelper.camera()), com.oblano.FieldAccess.screenWidth(), getSpace(this));
				}
				for (int column = first; column < last; column++) {
					// Each band is drawn only while its bottom edge is still at or below the
					// camera top, so bands scrolled fully above the view are skipped.
					if (Accessors.getViewY(FieldAccessHelper.camera()) <= getStep(this) + getSpace(this)) {
						Accessors.drawImage(painter, getSprites(this)[0], getBaseWidth(this) * column, getSpace(this), 0);
					}
					if (Accessors.getViewY(FieldAccessHelper.camera()) <= getOffset(this) + getStep(this) + getSpace(this)) {
						Accessors.drawImage(painter, getSprites(this)[1], getBaseWidth(this) * column, getStep(this) + getSpace(this), 0);
					}
					// Tests against the bottom of the third band, including margin, while the
					// image is placed at its top edge.
					if (Accessors.getViewY(FieldAccessHelper.camera()) <= getOffset(this) + getStep(this) + getMargin(this) + getSpace(this)) {
						Accessors.drawImage(painter, getSprites(this)[2], getBaseWidth(this) * column,
								getStep(this) + getOffset(this) + getSpace(this), 0);
					}
				}
				break;
			}
			case 2: {
				int first = GuardedAccessors.getViewX(FieldAccessHelper.camera()) / getBaseWidth(this);
				// Clamped so that a negative camera x cannot produce a negative index into
				// offsets.
				if (first < 0) {
					first = 0;
				}
				int last = getGap(this) + first + 1;
				if (last > getColumns(this)) {
					last = getColumns(this);
				}
				if (Accessors.getViewY(FieldAccessHelper.camera()) <= getSpace(this)) {
					com.oblano.Accessors.setColor(painter, getSecondaryColor(this));
					Accessors.fillRect(painter, GuardedAccessors.getViewX(FieldAccessHelper.camera()),
							Accessors.getViewY(FieldAccessHelper.camera()), com.oblano.FieldAccess.screenWidth(), getSpace(this));
				}
				for (int column = first; column < last; column++) {
					if (Accessors.getViewY(FieldAccessHelper.camera()) <= getStep(this) + getSpace(this)) {
						Accessors.drawImage(painter, getSprites(this)[0], getBaseWidth(this) * column, getSpace(this), 0);
					}
					if (Accessors.getViewY(FieldAccessHelper.camera()) <= getOffset(this) + getStep(this) + getSpace(this)) {
						Accessors.drawImage(painter, getSprites(this)[1], getBaseWidth(this) * column, getStep(this) + getSpace(this), 0);
					}
					if (Accessors.getViewY(FieldAccessHelper.camera()) <= getOffset(this) + getStep(this) + getMargin(this) + getSpace(this)) {
						// offsets[column] plus 2 selects among sprites 2 to 4, so this column's
						// variant stays the same from frame to frame.
						Accessors.drawImage(painter, getSprites(this)[getOffsets(this)[column] + 2], getBaseWidth(this) * column,
								getStep(this) + getOffset(this) + getSpace(this), 0);
					}
				}
				break;
			}
			case 3: {
				// The top fill comes first, then the tile stacks, then the sprite-0 strip.
				if (Accessors.getViewY(FieldAccessHelper.camera()) <= getSpace(this)) {
					com.oblano.Accessors.setColor(painter, getSecondaryColor(this));
					Accessors.fillRect(painter, GuardedAccessors.getViewX(FieldAccessHelper.camera()),
							Accessors.getViewY(FieldAccessHelper.camera()), com.oblano.FieldAccess.screenWidth(), getSpace(this));
				}
				// The row range is found from the camera x, because rows are laid out horizontally
				// rowHeight apart.
				int firstRow = GuardedAccessors.getViewX(FieldAccessHelper.camera()) / getRowHeight(this);
				if (firstRow < 0) {
					firstRow = 0;
				}
				int lastRow = getLanes(this) + firstRow + 1;
				if (lastRow > getRows(this)) {
					lastRow = getRows(this);
				}
				for (int row = firstRow; row < lastRow; row++) {
					// Stacks perRow copies of sprite 1 below the first band, each offset pixels
					// lower than the one above.
					for (int k = 0; k < getPerRow(this); k++) {
						Accessors.drawImage(painter, getSprites(this)[1], getRowHeight(this) * row,
								getSpace(this) + getStep(this) + getOffset(this) * k, 0);
					}
				}
				// Draws the first band over the tiles with the same visible-column range as the
				// other layouts.
				int first = GuardedAccessors.getViewX(FieldAccessHelper.camera()) / getBaseWidth(this);
				if (first < 0) {
					first = 0;
				}
				int last = getGap(this) + first + 1;
				if (last > getColumns(this)) {
					last = getColumns(this);
				}
				for (int column = first; column < last; column++) {
					if (Accessors.getViewY(FieldAccessHelper.camera()) <= getStep(this) + getSpace(this)) {
						Accessors.drawImage(painter, getSprites(this)[0], getBaseWidth(this) * column, getSpace(this), 0);
					}
				}
				break;
			}
			default:
				break;
			}
			// Items are drawn in every layout, after the bands so they appear in front.
			for (int i = 0; i < getItems(this).length; i++) {
				// Draws an item only when its y is no more than 10 pixels above the camera top,
				// skipping items that are clearly out of view.
				if (Accessors.getViewY(FieldAccessHelper.camera()) - 10 <= Accessors.getY(getItems(this)[i])) {
					Accessors.drawImage(painter, getLabels(this)[com.oblano.Accessors.getItemPhase(getItems(this)[i])],
							com.oblano.Accessors.getItemX(getItems(this)[i]), Accessors.getY(getItems(this)[i]), 6);
				}
			}
		}
	}

	/**
	 * Drops the table; getShortTable returns null until cinitclone fills it again, so setup should
	 * not run in between.
	 */
	public static void clears() {
		ReelView.shortTable = null;
	}
}
