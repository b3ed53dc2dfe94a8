/*
 * Lays out and paints a tiled game menu screen. The constructor works out cell counts, margins,
 * box offsets and panel positions from the screen size, cell size and padding. Some of these land
 * in statics that every instance shares. drawPanel paints the background, the menu rows with their
 * icons, the balances and the view area. drawBackground then hands the text box to drawList when
 * the side panel has a width and to drawDetails otherwise. drawItems places sprites in the side
 * panel, and onUpdate moves the marker. Many fields are read through static accessors that return
 * the value only while a guard call elsewhere has the required sign, and 0 or null otherwise.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Serves both as the screen and as the entries of the list drawPanel draws: each element there is
 * cast to GameScreen2 so that its layoutMode can choose the row icon.
 */
public class GameScreen2 extends BoardFrameRenderer {
	public boolean hasFocus = false;
	public boolean closing = false;
	int cursorX;
	int cursorY;
	/**
	 * Starts with whatever FieldReader.readText returns when the instance is created.
	 */
	public String title = FieldReader.readText();
	public int[] itemIds;
	public String subtitle;
	public int itemCount;
	public int tabIndex;
	public int posX;
	public int flags;
	/**
	 * Built in the constructor from text decoded out of the shared encoded table.
	 */
	public ObjectList data;
	Sprite3 focusItem;
	public Panel tooltip = null;
	Image2 background;
	public boolean modal;
	public Sprite3 overlayItem;
	public boolean pressed = false;
	public boolean enabled;
	/**
	 * Set by drawDetails to the marker's drawn position, but only while the target coordinates are
	 * still zero.
	 */
	public int markerX = 0;
	public int markerY = 0;
	public String[] labels;
	public String[] hints;
	public String[] options = null;
	public int[] values;
	public int[] levels;

	static {
		// Runs once when the class loads; the registration call comes before initStatics fills the
		// static tables below.
		Static.regClass(114);
		initStatics();
	}

	/**
	 * Also resets the static defaults that clears wipes, so it has to run again before drawing if
	 * clears has been called; until then rowHeight is 0 and the colour table is null.
	 */
	public static void initStatics() {
		// The single table that every decodeText call reads through getEncodedData; each caller
		// passes it with its own three keys to pull out a different fragment.
		encodedData = new short[] {
				1603, 1647, 1639, 1632, 1626, 1647, 1644, 1600, 1643, 1657, 1582,
				1635, 1633, 1660, 1643, 1607, 1632, 1640, 1633, 1645, 1633,
				1632, 1658, 1643, 1632, 1747, 374, 2671, 2866, 2873, 2866,
				1317, 2753, 2462, 1955, 2023, 1520, 1577, 1587, 2674, 3215,
				3221, 1823, 1061, 1087, 830, 2962, 2952 };

		// drawPanel uses this as the upper bound for row icon indices: any item whose layoutMode
		// is above 13 gets this screen's own layoutMode instead.
		mode = (byte) 13;

		// Default row height; the constructor raises it to 24 or 26 depending on the screen.
		rowHeight = (byte) 20;

		extraSpace = (byte) 0;

		// Fifteen slots, matching the default maxCount; the constructor lowers maxCount to 5 on
		// wide screens but does not resize this array.
		sprites = new Image2[15];

		panelX = 0;

		maxCount = 15;

		compactLayout = false;

		palette3 = new int[] { -5727870, -4543854, -477112, -1315861,
				-5859456, -3689060, -4807282, -9411756, -1845826,
				-5267575, -460632 };

		// drawWrappedText compares the decoded text against this and only re-splits when they
		// differ.
		lastText = FieldReader.readText();

		// Holds the two wrapped lines that drawWrappedText draws above and below its y position.
		textLines = new String[2];

		// Five entries indexed by the colour argument of drawFrame, so valid colours are 0 to 4.
		colorTable3 = new int[] { -2701394, -6517641, -9411756,
				-7832985, -11844807 };
	}

	/**
	 * Height of the main content box; the constructor forces it to an even number.
	 */
	public int contentHeight;
	public int pageIndex;
	public int topMargin;


	/**
	 * The content box width rounded down to whole cells.
	 */
	public static int viewX;

	public static int viewY;

	public static int maxWidth;


	public static byte rowHeight;


	/**
	 * One fifth of the cell size, for example 6 for 30-pixel cells.
	 */
	public static byte borderSize;

	public static byte extraSpace;

	// just references to static images
	public static Image2[] sprites;

	// just references to static images
	public static Image2 bgImage;

	public static Image2 cursorImage2;

	public static Image2 frameImage3;

	public static int panelX;

	public static int infoX;

	public static int infoY;

	public static int maxCount;

	public static boolean compactLayout;

	public static int[] palette3;

	public static int counter;

	private static byte mode;

	/**
	 * Number of 32-pixel background tiles across and down the screen, plus one each so that a
	 * partial tile covers the remainder.
	 */
	private static int cols;

	private static int rows;

	private static GameScreen2 instance;

	private static String lastText;

	private static String[] textLines;

	private static int[] colorTable3;

	private static short[] encodedData;

	public byte layoutMode;
	public int leftMargin;
	public int scrollPos;
	/**
	 * Width of the main content box, measured from its left edge just past the first cell column.
	 */
	private int baseOffset;
	/**
	 * Counts of 32-pixel tiles across and down the content box; drawPanel loops from 0 to these
	 * inclusive and pins the last tile to the far edge.
	 */
	private int wideCells;
	private int highCells;
	/**
	 * Left edge of the balance area, read through getLeftEdge by drawPanel for its three tiles,
	 * two icons and the numbers.
	 */
	private int hudX;
	/**
	 * Top of the balance area: 5, or 2 in the alternate layout.
	 */
	private int padY;
	/**
	 * The padding plus one cell, capped at 32 so that one tile is enough to cover it.
	 */
	private int maxLength;
	/**
	 * Counts of 32-pixel tiles across and down the view area, whose size comes from IntCodec and
	 * Bounds.
	 */
	private int cellsX;
	private int cellsY;

	/**
	 * Reads the screen and cell metrics from other classes, so they have to report final values
	 * before construction. Because rowHeight, maxWidth, cols, rows and the view fields are static,
	 * each new instance overwrites them for all instances.
	 */
	public GameScreen2() {
		short[] st = getEncodedData();
		int code = getHash(FieldReader.getSeedKey());
		
		// Each key is a literal XORed with the hash of a config value, so the decoded list depends
		// both on the table and on those values.
		data = new ObjectList(decodeTextG(st, 0x1ac16c ^ getHash(ObfuscatedStringConfig.dataListKey()), 0x1abdb3 ^ getHash(Strings.dataListSalt()), 0x1ac3c6 ^ code));

		// Wide mode gets 26; screens at least 240 wide get 24; otherwise the static default from
		// initStatics stays.
		if(Bounds.isWideMode()){ 
			rowHeight = 26;
		}else if(StringLookup.getScreenWidth() >= 240){
			rowHeight = 24;
		}

		// Runs after the first choice, so a screen under 240 high with cells over 24 ends at 24
		// even in wide mode.
		if(StringLookup.getScreenHeight() < 240 && FieldReader.getCellSize() > 24)
			rowHeight = 24;

		// Screen height minus a margin on each side; for example 320 - 2*10 = 300.
		maxWidth = StringLookup.getScreenHeight()-(GuardedAccess.getMarginSize() << 1);

		borderSize = (byte)(FieldReader.getCellSize()/5);

		// background tiles are 32 pixels wide, one extra covers the remainder
		cols = (StringLookup.getScreenWidth()/32)+1;
		rows = (StringLookup.getScreenHeight()/32)+1;

		// Whole cells that fit across, for example 240/24 = 10, clamped to 9 on the next line.
		int columnCount = StringLookup.getScreenWidth()/FieldReader.getCellSize();  

		if(columnCount  > 9)columnCount = 9;

		// Four fifths of the height, divided by 5 before multiplying, minus half a margin; height
		// 320 and margin 10 give 256 - 5 = 251.
		int availableHeight = ((StringLookup.getScreenHeight()/5)*4) - GuardedAccess.getMarginSize()/2;

		if(Bounds.isWideMode()){
		  // Subtracting a negated value adds half the margin back, so wide mode uses the full four
		  // fifths: 251 becomes 256.
		  availableHeight -= -GuardedAccess.getMarginSize()/2;
		} 

		// Whole rows that fit, for example 251/24 = 10, clamped to 8.
		int rowCount = availableHeight/FieldReader.getCellSize(); 

		if(rowCount > 8)rowCount = 8;


		byte cellSize = FieldReader.getCellSize();
		byte padding = ObfuscatedStringConfig.getPadding();
		// One cell fewer than the column count, less three paddings, plus one padding in the
		// alternate layout; 9 columns, 24-pixel cells and padding 4 give 8*24 - 12 = 180, or 184.
		baseOffset = (ObfuscatedStringConfig.isAlternateLayout() ? ObfuscatedStringConfig.getPadding() : 0) + ((columnCount-1)*cellSize - padding*3); 


		// For example 8*24 + 4 = 196; with padding 5 it would be 197, which the next step turns
		// into 196.
		contentHeight = rowCount*FieldReader.getCellSize() + ObfuscatedStringConfig.getPadding() ;

		if(ObjectAccessors.getContentHeight(this)%2!=0){
		  contentHeight = ObjectAccessors.getContentHeight(this)-1;
		}

		if(Bounds.isWideMode()){

			// Wide screens at least 380 pixels across get a side info panel at x 170 and room for
			// 5 entries; maxWidth becomes the content height less one cell and one padding.
			if(StringLookup.getScreenWidth() >= 380 ){
			  panelX = 170;

			  maxCount = 5;
			  maxWidth = ObjectAccessors.getContentHeight(this) - FieldReader.getCellSize() - ObfuscatedStringConfig.getPadding();

			  // center panel
			  leftMargin = (StringLookup.getScreenWidth()-FieldReader.getCellSize()*columnCount - GuardedAccess.getSidePanelWidth())/2;

			  infoY = StringLookup.getScreenWidth()-ObjectAccessors.getLeftMargin(this)-GuardedAccess.getSidePanelWidth();
			  infoX = StringLookup.getScreenHeight()/5  + 0;


			}else if(StringLookup.getScreenWidth() > 315){
			  compactLayout = true;

			  if(ObjectAccessors.getDeviceType() == 1)GameScreen4.layoutStyle = 2;

			  baseOffset = ((FieldReader.getCellSize()*7)  - (ObfuscatedStringConfig.getPadding()*3));
			  panelX = 130;
			  maxCount = 5;
			  maxWidth = ObjectAccessors.getContentHeight(this) - FieldReader.getCellSize() - ObfuscatedStringConfig.getPadding();

			  infoY = StringLookup.getScreenWidth()-ObjectAccessors.getLeftMargin(this)-GuardedAccess.getSidePanelWidth()+5;
			  infoX = StringLookup.getScreenHeight()/5  + 0;

			  // The 8 only matters for the leftMargin centring below, because baseOffset has
			  // already been set from 7 cells.
			  columnCount = 8;
			}
		}

		// Split view pins the menu near the left edge, puts infoY just past the right edge of the
		// content box, and places panelX by the side panel's position.
		if(StringLookup.isSplitView()){
			leftMargin = -5;
			infoY = ObjectAccessors.getLeftMargin(this) + getBaseOffset(this) + FieldReader.getCellSize() + (ObfuscatedStringConfig.getPadding()<<1);
			panelX = StringLookup.getScreenWidth()-Bounds.getSidePanelX();
		}else{

		  // Centres the columns plus the side panel; 240 wide with 9 cells of 24 and no side panel
		  // gives (240 - 216)/2 = 12.
		  leftMargin = (StringLookup.getScreenWidth()-columnCount*FieldReader.getCellSize() - GuardedAccess.getSidePanelWidth())/2;
		}

		scrollPos = 0;
		// For example 180/32 = 5 tiles across.
		wideCells = getBaseOffset(this)/32;
		highCells = ObjectAccessors.getContentHeight(this)/32;

		// Rounded down to whole cells: 180/24*24 = 168. viewY takes one row less than the content
		// height: (196/24 - 1)*24 = 168.
		viewX = getBaseOffset(this)/FieldReader.getCellSize()*FieldReader.getCellSize();
		viewY = (ObjectAccessors.getContentHeight(this)/FieldReader.getCellSize()-1)*FieldReader.getCellSize();

		cellsX = IntCodec.getViewWidth()/32;
		cellsY = Bounds.getViewHeight()/32;
		// Places the balance area 72 pixels from the right, adjusted by leftMargin: 240 - (12 - 9)
		// - 72 = 165.
		hudX = StringLookup.getScreenWidth()-(ObjectAccessors.getLeftMargin(this)-9)-72;

		// On wide screens the area is pushed left so that it starts no further right than 112
		// pixels from the screen edge.
		if(Bounds.isWideMode()){
			if(getLeftEdge(this) > StringLookup.getScreenWidth()-112)
				hudX = StringLookup.getScreenWidth()-112;
		}


		padY = 5;

		if(ObfuscatedStringConfig.isAlternateLayout()){ 
			padY = 2;
		}
		
		pageIndex = 0;

		// For example 320/10 - 21 = 11; the alternate layout replaces it with the text height plus
		// 4.
		topMargin = StringLookup.getScreenHeight()/10-21;

		if(ObfuscatedStringConfig.isAlternateLayout()){
			topMargin = FieldReader.getTextHeight(this)+4;
		}

		maxLength = ObfuscatedStringConfig.getPadding() + FieldReader.getCellSize();

		// A 30-pixel cell with padding 4 gives 34, which is cut to 32.
		if(getMaxLength(this) > 32){
			maxLength = 32;
		}
	}

	/**
	 * Folds 20-29, 30-39 and 40-49 onto 0-9 and then picks a font by the result, so 35 and 5 both
	 * give the tier 5 font. 9, negatives and other values with no case get the default font.
	 */
	public static BitmapFont iconForIndex(int index) {
		if (index < 20 || index >= 30) {
			if (index < 30 || index >= 40) {
				if (index >= 40 && index < 50) {
					index -= 40;
				}
			} else {
				index -= 30;
			}
		} else {
			index -= 20;
		}
		switch (index) {
		case 0:
			return GuardedAccess.getDefaultFont();
		case 1:
			return Strings.getTier1Font();
		case 2:
			return IntCodec.getTier2Font();
		case 3:
			return Bounds.getTier3Font();
		case 4:
			return StringLookup.getTier4Font();
		case 5:
			return FieldReader.getTier5Font();
		case 6:
			return StringLookup.getTier6Font();
		case 7:
			return IntCodec.getTier7Font();
		case 8:
			return IntCodec.getTier8Font();
		default:
			return GuardedAccess.getDefaultFont();
		}
	}

	public void onResize() {
	}

	/**
	 * Resets the clip first so that the status bar, drawn at height/10 + 15, is not cut by an
	 * earlier clip.
	 */
	public static void drawHeader(TileCanvas g, int y) {
		IntCodec.resetClip(g);
		ObjectAccessors.drawStatusBar(ObfuscatedStringConfig.getPlayer(), g, GuardedAccess.getHeaderInfo(), StringLookup.getScreenHeight()/10+15, y);
	}

	/**
	 * Text that fits in width (measured with the tier 7 title font) is drawn on one line in the
	 * colour font for line. Longer text is split into two lines cached in textLines and drawn 6
	 * pixels above and below y.
	 */
	public static void drawWrappedText(TileCanvas g, int x, int y, int width,
			String text, int line) {
		if (GuardedAccess.textWidth(ObfuscatedStringConfig.getTier7TitleFont(), text) <= width) {
			Strings.drawText(ObjectAccessors.fontForColor(line), g, text, x, y, 2, true);
		} else {
			// The split only runs again when the decoded text differs from the cached lastText, so
			// repeated frames with the same text reuse textLines.
			if (ObjectAccessors.compare(getLastText(),  FieldReader.decodeString(text)) != 0) {
				lastText = FieldReader.decodeString(text);
				// A fresh pair of lines for each new text, each seeded from readText before pieces
				// are appended to it.
				textLines = new String[2];
				for (int i = 0; i < getTextLines().length; i++) {
					getTextLines()[i] = FieldReader.readText();
				}

				String last = getLastText();
				short[] encoded = getEncodedData();
				int seed = getHash(FieldReader.getTitleKey());
				String[] lines = FieldReader.splitLines(
						last,
						decodeTextI(encoded,
								0x1ab67f ^ getHash(ObfuscatedStringConfig.wrapSplitKey()),
								0xdc64 ^ getHash(IntCodec.wrapSplitSalt()),
								0x1aa14e ^ seed));
				for (int line2 = 0; line2 < lines.length; line2++) {
					// Pieces 0 to length/2 inclusive go to the first line and the rest to the
					// second; with 5 pieces, 0-2 form line one and 3-4 form line two.
					if (line2 <= lines.length / 2) {
						String[] target = getTextLines();
						target[0] = Strings
								.toText(ObjectAccessors.append(
										new StringBuffer(
												GuardedAccess.valueOf(target[0])),
												lines[line2]));
						// A decoded joining fragment follows each piece except the last one on its
						// line; with 5 pieces, pieces 0, 1 and 3 get it and 2 and 4 do not.
						if (line2 < lines.length / 2) {
							String[] joined = getTextLines();
							StringBuffer buffer = new StringBuffer(GuardedAccess.valueOf(joined[0]));
							short[] joinData = getEncodedData();
							int joinSeed = getHash(FieldReader.getPanelKey());
							joined[0] = Strings
									.toText(ObjectAccessors.append(
											buffer,
													decodeTextJ(
															joinData,
															0x1aa7d8 ^ getHash(IntCodec.firstLineJoinKey()),
															0x1aa725 ^ getHash(ObjectAccessors.firstLineJoinSalt()),
															0x1ac47b ^ joinSeed)));
						}
					} else {
						String[] target = getTextLines();
						target[1] = Strings
								.toText(ObjectAccessors.append(
										new StringBuffer(
												GuardedAccess.valueOf(target[1])),
												lines[line2]));
						if (line2 < lines.length - 1) {
							String[] joined = getTextLines();
							StringBuffer buffer = new StringBuffer(GuardedAccess.valueOf(joined[1]));
							short[] joinData = getEncodedData();
							int joinSeed = getHash(IntCodec.secondLineJoinSeed());
							joined[1] = Strings
									.toText(ObjectAccessors.append(
											buffer,
													decodeTextI(
															joinData,
															0x1ab9fd ^ getHash(IntCodec.secondLineJoinKey()),
															0xdbe1 ^ getHash(GuardedAccess.secondLineJoinSalt()),
															0x1ab8c6 ^ joinSeed)));
						}
					}
				}

			}


			// Both lines are drawn centred (anchor 2) with the colour font, 12 pixels apart around
			// y.
			BitmapFont font = Bounds.fontForColor(line);
			Strings.drawText(font, g,
					getTextLines()[0], x, y - 6, 2, true);
			Strings.drawText(font, g,
					getTextLines()[1], x, y + 6, 2, true);
		}
	}

	/**
	 * Folds 20-49 onto 0-9 the same way as iconForIndex but returns title fonts. Slots 6 and 9
	 * fall to the default title font, and slot 8 returns the tier 8 font.
	 */
	public static BitmapFont iconForSlot(int slot) {
		if (slot < 20 || slot >= 30) {
			if (slot < 30 || slot >= 40) {
				if (slot >= 40 && slot < 50) {
					slot -= 40;
				}
			} else {
				slot -= 30;
			}
		} else {
			slot -= 20;
		}
		switch (slot) {
		case 0:
			return ObfuscatedStringConfig.getTitleFont();
		case 1:
			return Bounds.getTier1TitleFont();
		case 2:
			return ObfuscatedStringConfig.getTier2TitleFont();
		case 3:
			return StringLookup.getTier3TitleFont();
		case 4:
			return IntCodec.getTier4TitleFont();
		case 5:
			return GuardedAccess.getTier5TitleFont();
		case 7:
			return ObfuscatedStringConfig.getTier7TitleFont();
		case 8:
			return IntCodec.getTier8Font();
		default:
			return ObfuscatedStringConfig.getTitleFont();
		}
	}

	/**
	 * Creates the shared instance when getCurrent reports none, then returns what getCurrent
	 * reports after that.
	 */
	public static GameScreen2 getInstance() {
		if (getCurrent() == null) {
			instance = new GameScreen2();
		}
		return getCurrent();
	}

	/**
	 * Paints in layers, each over the one before: background tiles, balance tiles, content box
	 * border, caption, overlay, balance icons and numbers, the selected row, every row with its
	 * icon, the view area, and the side panel. layout is the index of the selected row.
	 */
	public final void drawPanel(TileCanvas g, String caption, int layout, ObjectList sprites, boolean progressBar) {
		final int count = FieldReader.sizeOf(sprites);

		if (!IntCodec.isPlainStyle()) {
			// Covers the screen with cols by rows tiles placed at 32-pixel steps.
			for (int col = 0; col < getCount(); col++) {
				for (int row = 0; row < getRowCount(); row++) {
					GuardedAccess.drawImage(g, IntCodec.getTiles()[0], (col << 5), (row << 5), 0);
				}
			}
			// Three tiles 22 pixels apart span 66 pixels, the same width as the box the plain
			// style draws for the balance area.
			for (int y = 0; y < 3; y++) {
				GuardedAccess.drawImage(g, IntCodec.getTiles()[1], getLeftEdge(this) + y * 22, getPadY(this), 0);
			}

			for (int tileX = 0; tileX <= getWideCells(this); tileX++) {
				for (int tileY = 0; tileY <= getHighCells(this); tileY++) {
					// Only border tiles are drawn, so the box interior shows the background. The
					// box starts at leftMargin + cell + 2*padding across and height/5 down.
					if (tileX == 0 || tileX == getWideCells(this) || tileY == getHighCells(this) || tileY == 0) {
						// The last column and the last row are drawn 32 pixels back from the far
						// edge, so they overlap the previous tile instead of running past the box.
						if (tileX == getWideCells(this)) {
							if (tileY == getHighCells(this)) {
								GuardedAccess.drawImage(g, IntCodec.getTiles()[1], ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize() + (ObfuscatedStringConfig.getPadding() << 1) + getBaseOffset(this) - 32, StringLookup.getScreenHeight() / 5 + 0
										+ (ObjectAccessors.getContentHeight(this)) - 32, 0);
							} else {
								GuardedAccess.drawImage(g, IntCodec.getTiles()[1], ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize() + (ObfuscatedStringConfig.getPadding() << 1) + getBaseOffset(this) - 32, StringLookup.getScreenHeight() / 5 + 0
										+ (tileY << 5), 0);
							}
						} else {
							if (tileY == getHighCells(this)) {
								GuardedAccess.drawImage(g, IntCodec.getTiles()[1], ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize() + (ObfuscatedStringConfig.getPadding() << 1) + (tileX << 5), StringLookup.getScreenHeight() / 5 + 0
										+ (ObjectAccessors.getContentHeight(this)) - 32, 0);
							} else {
								GuardedAccess.drawImage(g, IntCodec.getTiles()[1], ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize() + (ObfuscatedStringConfig.getPadding() << 1) + (tileX << 5), StringLookup.getScreenHeight() / 5 + 0
										+ (tileY << 5), 0);
							}
						}
					}
				}
			}

		} else {
			FieldReader
					.drawBox(g, 0, 0, StringLookup.getScreenWidth(), StringLookup.getScreenHeight(), 0);
			FieldReader.drawBox(g, getLeftEdge(this), getPadY(this), 66,
					32, 1);
			FieldReader.drawBox(g, ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize()
					+ (ObfuscatedStringConfig.getPadding() << 1), StringLookup.getScreenHeight() / 5 + 0, getBaseOffset(
					this), ObjectAccessors.getContentHeight(this), 1);
		}

		// Centres the caption across the content box, half a cell minus 6 pixels below its top.
		StringLookup.drawTitle(
				g,
				caption,
				ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize()
						+ (ObfuscatedStringConfig.getPadding() << 1) + getBaseOffset(this)
						/ 2,
				StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize() / 2 - 6,
				2);

		GuardedAccess.drawOverlay(Strings.getOverlay(), g, 0, 0, !ObfuscatedStringConfig.isAlternateLayout(), ObfuscatedStringConfig.isAlternateLayout() ? IntCodec.getTier7Font() : GuardedAccess.getDefaultFont());

		// Two 14-pixel icons cut from tile 4 at source rows 0 and 14, placed beside the two
		// balance numbers at +3 and +18.
		StringLookup.drawRegion(g, IntCodec.getTiles()[4], 0, 0, 14, 14, 0, getLeftEdge(this)+4, getPadY(this)+2, 0);
		StringLookup.drawRegion(g, IntCodec.getTiles()[4], 0, 14, 14, 14, 0, getLeftEdge(this)+4, getPadY(this)+17, 0);

		// With progressBar the numbers come from the player's profile and are skipped when there
		// is no profile; otherwise they come from the player's balances.
		if (progressBar) {
			StringLookup.drawSpriteFrame(FieldReader.getCurrencyIcon(), 10, getLeftEdge(this)-12, getPadY(this)+10, 0, 3, g);

			if (Strings.getProfile(ObfuscatedStringConfig.getPlayer()) != null) {
				Strings.drawText(GuardedAccess.getDefaultFont(), g, Strings.formatNumber(Bounds.getPrimaryAmount(Strings.getProfile(ObfuscatedStringConfig.getPlayer()))), getLeftEdge(this)+19, getPadY(this)+3, 0, false);
				Strings.drawText(GuardedAccess.getDefaultFont(), g, Strings.formatNumber((long) GuardedAccess.getSecondaryAmount(Strings.getProfile(ObfuscatedStringConfig.getPlayer()))), getLeftEdge(this)+19, getPadY(this)+18, 0, false);
			}
		} else {
			Strings.drawText(GuardedAccess.getDefaultFont(), g, Strings.formatNumber(Bounds.getPrimaryBalance(ObfuscatedStringConfig.getPlayer())), getLeftEdge(this)+19,
					getPadY(this)+3, 0, false);
			Strings.drawText(GuardedAccess.getDefaultFont(), g, Strings.formatNumber(IntCodec.getSecondaryBalance(ObfuscatedStringConfig.getPlayer())), getLeftEdge(this)+19,
					getPadY(this)+18, 0, false);
		}

		if (IntCodec.isPlainStyle()) {
			// The selected row spans one cell plus one padding at y = height/5 + cell*layout.
			FieldReader.drawBox(g, ObjectAccessors.getLeftMargin(this) + ObfuscatedStringConfig.getPadding(), StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize() * layout, FieldReader.getCellSize() + ObfuscatedStringConfig.getPadding(), FieldReader.getCellSize(), 1);
		} else {
			// A tile is 32 wide, so a wider row is filled in two pieces: a cell-wide piece, then a
			// padding-wide strip after it (30 + 4 for a 30-pixel cell and padding 4).
			if(ObfuscatedStringConfig.getPadding() + FieldReader.getCellSize() > 32){
				StringLookup.drawRegion(g, IntCodec.getTiles()[1], 0, 0, FieldReader.getCellSize(), FieldReader.getCellSize(), 0, ObjectAccessors.getLeftMargin(this)
					+ ObfuscatedStringConfig.getPadding(), StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize() * layout, 0);
				StringLookup.drawRegion(g, IntCodec.getTiles()[1], 0, 0, ObfuscatedStringConfig.getPadding(), FieldReader.getCellSize(), 0, ObjectAccessors.getLeftMargin(this)
					+ ObfuscatedStringConfig.getPadding() + FieldReader.getCellSize(), StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize() * layout, 0);
			}else{
				StringLookup.drawRegion(g, IntCodec.getTiles()[1], 0, 0, FieldReader.getCellSize() + ObfuscatedStringConfig.getPadding(), FieldReader.getCellSize(), 0, ObjectAccessors.getLeftMargin(this)
					+ ObfuscatedStringConfig.getPadding(), StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize() * layout, 0);
			}
		}

		// An extra outline 1 pixel inside the selected row, only when not in wide mode and the
		// cursor mode is 0.
		if (!Bounds.isWideMode() && Bounds.getCursorMode() == 0) { // highlight
			ObfuscatedStringConfig.setColor(g, StringLookup.getPalette()[3]);
			ObfuscatedStringConfig.drawRect(g, ObjectAccessors.getLeftMargin(this) + ObfuscatedStringConfig.getPadding() + 1, StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize() * layout + 1, ObfuscatedStringConfig.getPadding() + FieldReader.getCellSize() - 3,
					FieldReader.getCellSize() - 5);
		}

		ObfuscatedStringConfig.setColor(g, StringLookup.getPalette()[0]);

		for (int k = 0; k < count; k++) {
			GameScreen2 item = (GameScreen2) StringLookup.elementAt(sprites, k);
			int wobble;

			// Rows other than the selected one get an outline and a still icon.
			if (k != layout) {
				ObfuscatedStringConfig.drawRect(g, ObjectAccessors.getLeftMargin(this) + ObfuscatedStringConfig.getPadding(), StringLookup.getScreenHeight() / 5 + 0
						+ FieldReader.getCellSize() * k, ObfuscatedStringConfig.getPadding()
						+ FieldReader.getCellSize(), FieldReader.getCellSize());
				wobble = 0;
			} else if (Bounds.getCursorMode() == 0 || Bounds.isWideMode()) {
				// The selected icon shifts by -1, 0, +1 with every second tick; tick 7 gives 3 % 3
				// - 1 = -1.
				wobble = Bounds.getTick() / 2 % 3 - 1;
			} else {
				wobble = 0;
			}

			// The item's layoutMode chooses which 16-pixel row of tile 3 becomes the icon.
			byte iconIndex = ObjectAccessors.getLayoutMode(item);
			if (iconIndex > getMode()) {
				iconIndex = ObjectAccessors.getLayoutMode(this);
			}

			StringLookup.drawRegion(
					g,
					IntCodec.getTiles()[3],
					0,
					iconIndex * 16,
					16,
					16,
					0,
					ObjectAccessors.getLeftMargin(this) + ObfuscatedStringConfig.getPadding()
							+ ObfuscatedStringConfig.getPadding() / 2 + FieldReader.getCellSize()
							/ 2
							+ wobble,
					StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize()
							* k + FieldReader.getCellSize() / 2,
					3);
			// Items of mode 2 with pending entries show a badge that flips between frames 0 and 1
			// every 4 ticks; mode 3 with alerts uses frames 2 and 3.
			if (ObjectAccessors.getLayoutMode(item) == 2 && ObjectAccessors.getPendingCount() > 0) {
				StringLookup.drawSpriteFrame(
						ObjectAccessors.getStatusIcon(),
						Bounds.getTick() / 4 % 2,
						ObjectAccessors.getLeftMargin(this) + ObfuscatedStringConfig.getPadding() + ObfuscatedStringConfig.getPadding() / 2
								+ FieldReader.getCellSize() + wobble - 4,
						StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize() + FieldReader.getCellSize() * k
								- 6, 0,
						3, g);
			} else if (ObjectAccessors.getLayoutMode(item) == 3 && FieldReader.getAlertCount() > 0) {
				StringLookup.drawSpriteFrame(
						ObjectAccessors.getStatusIcon(),
						Bounds.getTick() / 4 % 2 + 2,
						ObjectAccessors.getLeftMargin(this) + ObfuscatedStringConfig.getPadding() + ObfuscatedStringConfig.getPadding() / 2
								+ FieldReader.getCellSize() + wobble - 4,
						StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize() + FieldReader.getCellSize() * k
								- 6, 0,
						3, g);
			}
		}


		// The view area sits one cell below the content box top, at leftMargin + cell + 3*padding
		// across; unlike the box border, every tile inside it is drawn.
		if (IntCodec.isPlainStyle()) {
			FieldReader.drawBox(g, ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize() + ObfuscatedStringConfig.getPadding()*3, StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize(), IntCodec.getViewWidth(),
					Bounds.getViewHeight(), 2);
		} else {

			for (int tileX = 0; tileX <= getCellsX(this); tileX++) {
				for (int tileY = 0; tileY <= getCellsY(this); tileY++) {
					if (tileX == getCellsX(this)) {
						if (tileY == getCellsY(this)) {
							GuardedAccess.drawImage(g, IntCodec.getTiles()[2], ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize() + ObfuscatedStringConfig.getPadding()*3 + IntCodec.getViewWidth() -32, StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize()
									+ Bounds.getViewHeight() - 32, 0);
						} else {
							GuardedAccess.drawImage(g, IntCodec.getTiles()[2], ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize() + ObfuscatedStringConfig.getPadding()*3 + IntCodec.getViewWidth() -32, StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize()
									+ (tileY << 5), 0);
						}
					} else if (tileY == getCellsY(this)) {
						GuardedAccess.drawImage(g, IntCodec.getTiles()[2], ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize() + ObfuscatedStringConfig.getPadding()*3 + (tileX << 5), StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize()
								+ Bounds.getViewHeight() - 32, 0);
					} else {
						GuardedAccess.drawImage(g, IntCodec.getTiles()[2], ObjectAccessors.getLeftMargin(this) + FieldReader.getCellSize() + ObfuscatedStringConfig.getPadding()*3 + (tileX << 5), StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getCellSize()
								+ (tileY << 5), 0);
					}
				}
			}
		}

		// The side panel is only painted when it has a width, and the clip is reset first so that
		// it can lie outside earlier regions.
		if (GuardedAccess.getSidePanelWidth() > 0) {
			IntCodec.resetClip(g);

			if (IntCodec.isPlainStyle()) {
				FieldReader.drawBox(g, Bounds.getSidePanelX(), ObfuscatedStringConfig.getSidePanelY(), GuardedAccess.getSidePanelWidth(), ObjectAccessors.getContentHeight(this), 12);
			} else {
				int lastX = GuardedAccess.getSidePanelWidth() / 32;
				int lastY = ObjectAccessors.getContentHeight(this) / 32;
				for (int tileX = 0; tileX <= lastX; tileX++) {
					for (int tileY = 0; tileY <= lastY; tileY++) {
						if (tileX == lastX) {
							if (tileY == lastY) {
								GuardedAccess.drawImage(g, IntCodec.getTiles()[12], Bounds.getSidePanelX() + GuardedAccess.getSidePanelWidth() - 32, ObfuscatedStringConfig.getSidePanelY() + ObjectAccessors.getContentHeight(this) - 32,
										0);
							} else {
								GuardedAccess.drawImage(g, IntCodec.getTiles()[12], Bounds.getSidePanelX() + GuardedAccess.getSidePanelWidth() - 32, ObfuscatedStringConfig.getSidePanelY() + (tileY << 5),
										0);
							}
						} else {
							if (tileY == lastY) {
								GuardedAccess.drawImage(g, IntCodec.getTiles()[12], Bounds.getSidePanelX() + (tileX << 5), ObfuscatedStringConfig.getSidePanelY() + ObjectAccessors.getContentHeight(this) - 32, 0);
							} else {
								GuardedAccess.drawImage(g, IntCodec.getTiles()[12], Bounds.getSidePanelX() + (tileX << 5), ObfuscatedStringConfig.getSidePanelY() + (tileY << 5), 0);
							}
						}
					}
				}
			}

			// dashed line below the side panel title
			for (int dashX = Bounds.getSidePanelX(); dashX < Bounds.getSidePanelX() + GuardedAccess.getSidePanelWidth(); dashX += 6) {
				GuardedAccess.fillRect(g, dashX, ObfuscatedStringConfig.getSidePanelY() + FieldReader.getCellSize(), 4, 1);
			}
		}
	}

	/**
	 * A side panel with any width gets the text inside it through drawList; otherwise drawDetails
	 * draws a floating box.
	 */
	public final void drawBackground(TileCanvas g, boolean left) {
		if (GuardedAccess.getSidePanelWidth() > 0) {
			FieldReader.drawListOf(this, g, left);
		} else {
			IntCodec.drawDetailsOf(this, g, left);
		}

	}

	/**
	 * Places the items in the side panel above its bottom edge. One item is centred, two sit at a
	 * quarter and three quarters of the width, and more fill two columns in rows 30 pixels apart
	 * (22 in split view), with an odd last item centred.
	 */
	public final void drawItems(ObjectList items) {
		if (items == null){
			return;
		}

		int count = FieldReader.sizeOf(items);

		if (count == 0) {
			return;
		}

		int top = ObfuscatedStringConfig.getSidePanelY();
		int bottom = ObjectAccessors.getContentHeight(this) + top;
		int xpos = Bounds.getSidePanelX();

		if (count == 1) {
			final Sprite3 sprite = (Sprite3) StringLookup.elementAt(items, 0);
			if (StringLookup.isSplitView()) {
				FieldReader.placeSprite(sprite, GuardedAccess.getSidePanelWidth() / 2 + xpos, bottom - 10,
						GuardedAccess.getLayoutHint(), GuardedAccess.getFrame(sprite));
			} else {
				FieldReader.placeSprite(sprite, GuardedAccess.getSidePanelWidth() / 2 + xpos, bottom - 15,
						null, GuardedAccess.getFrame(sprite));
			}
		} else if (count == 2) {
			final Sprite3 sprite = (Sprite3) StringLookup.elementAt(items, 0);

			if (StringLookup.isSplitView()) {
				FieldReader.placeSprite(sprite, GuardedAccess.getSidePanelWidth() / 4 + xpos, bottom - 10,
						GuardedAccess.getLayoutHint(), GuardedAccess.getFrame(sprite));
			} else {
				FieldReader.placeSprite(sprite, GuardedAccess.getSidePanelWidth() / 4 + xpos, bottom - 15,
						null, GuardedAccess.getFrame(sprite));
			}

			final Sprite3 sprite2 = (Sprite3) StringLookup.elementAt(items, 1);
			if (StringLookup.isSplitView()) {
				FieldReader.placeSprite(sprite2, (GuardedAccess.getSidePanelWidth() / 4) * 3 + xpos + 2,
						bottom - 10, GuardedAccess.getLayoutHint(), GuardedAccess.getFrame(sprite2));
			} else {
				FieldReader.placeSprite(sprite2, (GuardedAccess.getSidePanelWidth() / 4) * 3 + xpos + 2,
						bottom - 15, null, GuardedAccess.getFrame(sprite2));
			}

		} else {
			// With 5 items, not split: rows start at bottom - 15 - 2*30, so items 0 and 1 land at
			// bottom - 75, items 2 and 3 at bottom - 45, and the centred item 4 at bottom - 15.
			for (int i = 0; i < count; i++) {
				final Sprite3 sprite = (Sprite3) StringLookup.elementAt(items, i);

				if (i == count - 1 && count % 2 == 1) {
					// In split view the odd last item goes straight to bottom - 10 rather than
					// taking its row's offset.
					if (StringLookup.isSplitView()) {
						FieldReader.placeSprite(sprite, GuardedAccess.getSidePanelWidth() / 2 + xpos, bottom - 10,
								GuardedAccess.getLayoutHint(), GuardedAccess.getFrame(sprite));
					} else {
						FieldReader.placeSprite(sprite, GuardedAccess.getSidePanelWidth() / 2 + xpos, bottom - 15 - (count - 1) / 2 * 30
								+ i / 2 * 30, null, GuardedAccess.getFrame(sprite));
					}
				} else {
					if (StringLookup.isSplitView()) {
						// The right column starts half the panel width plus 2 pixels after the
						// left one.
						FieldReader.placeSprite(sprite, GuardedAccess.getSidePanelWidth() / 4 + xpos + ((i % 2)
										* (GuardedAccess.getSidePanelWidth() / 2 + 2)), bottom - 10 - (count - 1) / 2
								* 22 + i / 2 * 22, GuardedAccess.getLayoutHint(), GuardedAccess.getFrame(sprite));
					} else {
						FieldReader.placeSprite(sprite, GuardedAccess.getSidePanelWidth() / 4 + xpos + ((i % 2)
								* (GuardedAccess.getSidePanelWidth() / 2 + 2)), bottom - 15 - (count - 1) / 2
								* 30 + i / 2 * 30, null, GuardedAccess.getFrame(sprite));
					}
				}
			}
		}
	}

	/**
	 * Draws the text box as a floating box at this instance's position: header lines, modifier
	 * slots, label and value lines, and an optional marker. showOptions suppresses the title text
	 * drawn at the top.
	 */
	public final void drawDetails(TileCanvas g, boolean showOptions) {
		PendingTurn.ticks = 10;

		// Negating the current translation clips to the whole screen in untranslated coordinates
		// before the box is measured and drawn.
		ObfuscatedStringConfig.setClip(g, -ObfuscatedStringConfig.getTranslateX(g), -IntCodec.getTranslateY(g),
				StringLookup.getScreenWidth(),StringLookup.getScreenHeight());

		ObfuscatedStringConfig.getTranslateX(g);
		IntCodec.getTranslateY(g);

		// One line by default, or one per body line, plus the header lines, plus one line for the
		// modifier row when there are modifiers but no headers. Three lines and two headers with
		// 12-pixel lines give (5 + 1)*12 + 8 = 80, then capped.
		int count = 1;
		if (IntCodec.getLines(this) != null) {
			count = IntCodec.getLines(this).length;
		}
		if (GuardedAccess.getHeaderLines(this) != null) {
			count += GuardedAccess.getHeaderLines(this).length;
		}
		if (StringLookup.getModifiers(this) != null && FieldReader.sizeOf(StringLookup.getModifiers(this)) > 0 && GuardedAccess.getHeaderLines(this) == null) {
			count++;
		}

		int h = (count + 1) * ObfuscatedStringConfig.getLineHeight() + 8;

		if (h > Strings.getMaxPanelHeight()) {
			h = Strings.getMaxPanelHeight();
		}


		// A box that would run off the right edge is centred horizontally instead.
		if ((FieldReader.getPosX(this) + Strings.getWidth(this)) > StringLookup.getScreenWidth()) {
			posX = StringLookup.getScreenWidth() / 2 - Strings.getWidth(this) / 2;
		}

		int y = ObfuscatedStringConfig.getPosY(this);

		// the background
		ObfuscatedStringConfig.setColor(g, StringLookup.getPalette()[10]);
		GuardedAccess.fillRect(g, FieldReader.getPosX(this)-1, y -1, Strings.getWidth(this)+2,
				h + 2);
		ObfuscatedStringConfig.setColor(g, StringLookup.getPalette()[2]);
		GuardedAccess.fillRect(g, FieldReader.getPosX(this), y , Strings.getWidth(this)+1,
				h+1);

		if(IntCodec.isPlainStyle()){
			FieldReader.drawBox(g, FieldReader.getPosX(this), y, Strings.getWidth(this), h, 0x4);
		}else{
			int cX = (Strings.getWidth(this)/32);
			int cY = (h/32);
			for (int xa = 0; xa <= cX; xa++) {
				for (int ya = 0; ya <= cY; ya++) {
					if (xa == cX) {
						if (ya == cY) {
							GuardedAccess.drawImage(g, IntCodec.getTiles()[12],
									FieldReader.getPosX(this)+Strings.getWidth(this)-32, y+h-32,
									0);
						} else {
							GuardedAccess.drawImage(g, IntCodec.getTiles()[12],
									FieldReader.getPosX(this)+Strings.getWidth(this)-32, y+(ya<<5),
									0);
						}
					} else {
						if (ya == cY) {
							GuardedAccess.drawImage(g, IntCodec.getTiles()[12],
									FieldReader.getPosX(this)+(xa<<5), y+h-32,
									0);
						} else {
							GuardedAccess.drawImage(g, IntCodec.getTiles()[12],
									FieldReader.getPosX(this)+(xa<<5), y+(ya<<5),
									0);
						}
					}
				}
			}
		}
		
		// The clip now keeps the content one pixel inside the box.
		ObfuscatedStringConfig.setClip(g, FieldReader.getPosX(this) + 1, y + 1, Strings.getWidth(this) - 2,
				h - 2);

		if (!showOptions) {
			if (Bounds.getText(this) != null) {
				int yb = y + 2;
				if (IntCodec.getLines(this) == null && ObfuscatedStringConfig.needsTextOffset()) {
					yb += 4;
				}
				GuardedAccess.drawCenteredText(g, FieldReader.getPosX(this) + Strings.getWidth(this) / 2, yb,
						Strings.getWidth(this), Bounds.getText(this),
						FieldReader.getTextStyle(this));
			}
		}
		// With a scroller, the body is clipped below the first line and shifted up by the scroll
		// offset.
		if (!showOptions && GuardedAccess.getScroller(this) != null) {
			ObfuscatedStringConfig.setClip(g, FieldReader.getPosX(this), ObfuscatedStringConfig.getLineHeight() + y, Strings.getWidth(this),
					Strings.getMaxPanelHeight() - ObfuscatedStringConfig.getLineHeight() - 20);
			FieldReader.translate(g, 0, -ObfuscatedStringConfig.getScrollOffset(GuardedAccess
					.getScroller(this)));
		}

		int yc = y;

		if (GuardedAccess.getHeaderLines(this) != null) {
			for (int i = 0; i < GuardedAccess.getHeaderLines(this).length; i++) {
				yc += ObfuscatedStringConfig.getLineHeight();
				Strings.drawText(Bounds.fontForColor(ObfuscatedStringConfig.getHeaderColors(this)[i]), g,
						GuardedAccess.getHeaderLines(this)[i], FieldReader.getPosX(this) + 4, yc + 2,
						0, true);
			}
		}

		// With no headers, one line is left free for the modifier row.
		if (GuardedAccess.getHeaderLines(this) == null && FieldReader.sizeOf(StringLookup.getModifiers(this)) > 0) {
			yc += ObfuscatedStringConfig.getLineHeight();
		}

		// modifier slots and their icons
		for (int i = 0; i < FieldReader.sizeOf(StringLookup.getModifiers(this)); i++) {
			Modifier item = (Modifier) StringLookup.elementAt(
					StringLookup.getModifiers(this), i);
			if (item != null) {

				if (GuardedAccess.getHeaderLines(this) != null) {
					GuardedAccess.drawSlot(StringLookup.getSlotFrame(), FieldReader.getPosX(this) + 4 + ObfuscatedStringConfig.textLength(GuardedAccess.getHeaderLines(this)[0]) * 5 + 3 + i
							* 15, yc - ObfuscatedStringConfig.getLineHeight() / 2 + (GuardedAccess.getHeaderLines(this).length == 1 ? ObfuscatedStringConfig.getLineHeight() : 0), 13, 13,
							g, 0);
					
				} else {
					GuardedAccess.drawSlot(StringLookup.getSlotFrame(), FieldReader.getPosX(this) + 4 + 16 + i * 15, ObfuscatedStringConfig.getLineHeight() + (yc) - 8,
							13, 13, g, 0);
				}

				// An icon id of -1 means the slot stays empty; an icon that getIcon cannot supply
				// yet is requested instead of drawn.
				if (StringLookup.getIconId(item) != -1) {
					final CodedEntry cd = GuardedAccess
							.getIcon(StringLookup.getIconId(item));
					

					if (cd != null) {
						if (GuardedAccess.getHeaderLines(this) != null
								&& GuardedAccess.getHeaderLines(this)[0] != null) {
							int sx = FieldReader.getPosX(this)
									+ 4
									+ ObfuscatedStringConfig.textLength(GuardedAccess.getHeaderLines(this)[0]) * 5
									+ 3
									+ i
									* 15
									+ 1;
							int sy = yc - ObfuscatedStringConfig.getLineHeight() / 2 + 1
									+ (GuardedAccess.getHeaderLines(this).length == 1 ? ObfuscatedStringConfig.getLineHeight() : 0);

							IntCodec.drawIcon(cd, g, sx, sy, 21, 1, 0);
						} else {
							IntCodec.drawIcon(cd, g, FieldReader.getPosX(this) + 4 + 16 + i * 15,
									ObfuscatedStringConfig.getLineHeight() + yc + 1 - 8, 21, 1, 0);
						}
					} else {
						ObjectAccessors.requestIcon(StringLookup.getIconId(item));
					}
				}
			}
		}

		// Each line is drawn one line height further down; when values exist, the value follows 5
		// pixels after the measured width of its label, in the colour given for that index.
		if (IntCodec.getLines(this) != null) {
			for (int i = 0; i < IntCodec.getLines(this).length; i++) {
				if (IntCodec.getLines(this)[i] != null) {
					final BitmapFont f = GuardedAccess.getLineColors(this) != null ? Bounds
							.fontForColor(GuardedAccess.getLineColors(this)[i])
							: GuardedAccess.getDefaultFont();

					Strings.drawText(
							f,
							g,
							IntCodec.getLines(this)[i],
							FieldReader.getPosX(this) + 4,
							yc + 2 + (i + 1)
									* ObfuscatedStringConfig.getLineHeight(), 0, true);

					// value
					if (ObjectAccessors.getValues(this) != null) {
						final int offset = GuardedAccess.textWidth(f, IntCodec
								.getLines(this)[i]);
						Strings.drawText(
								Bounds.fontForColor(GuardedAccess
										.getValueColors(this)[i]),
								g,
								ObjectAccessors.getValues(this)[i],
										offset + 5 + FieldReader.getPosX(this) + 4,
								yc + 2 + (i + 1)
										* ObfuscatedStringConfig.getLineHeight(), 0, true);
					}
				}
			}
		} else if (!showOptions) {
			if (Bounds.getText(this) != null) {
				int yb = yc + 2;
				if (IntCodec.getLines(this) == null && ObfuscatedStringConfig.needsTextOffset()) {
					yb = yc + 6;
				}
				GuardedAccess.drawCenteredText(g, FieldReader.getPosX(this) + Strings.getWidth(this) / 2, yb,
						Strings.getWidth(this), Bounds.getText(this),
						FieldReader.getTextStyle(this));
			}
		} else if (Bounds.getText(this) != null) {
			GuardedAccess.drawCenteredText(g, FieldReader.getPosX(this) + Strings.getWidth(this) / 2,
					yc + ObfuscatedStringConfig.getLineHeight() / 4, Strings.getWidth(this), Bounds
							.getText(this), FieldReader.getTextStyle(this));
		}

		// The marker is drawn at the box's bottom-right corner; its position is kept in markerX
		// and markerY only while one of the target coordinates is 0, which is what lets onUpdate
		// move it later.
		if (IntCodec.getMarker(this) != null) {
			ObfuscatedStringConfig.drawSprite(IntCodec.getMarker(this), g, FieldReader.getPosX(this)
					+ Strings.getWidth(this) - Bounds.getMarkerWidth() / 2, yc + h
					- ObjectAccessors.getMarkerOffset());

			if (ObfuscatedStringConfig.getTargetX(this) == 0
					|| FieldReader.getTargetY(this) == 0) {
				markerX = FieldReader.getPosX(this) + Strings.getWidth(this) - Bounds.getMarkerWidth() / 2;
				markerY = yc + h - ObjectAccessors.getMarkerOffset();
			}
		}

		IntCodec.resetClip(g);
	}
	
	public void onMessage(String msg){
	}

	/**
	 * Draws the same content as drawDetails inside the side panel. It clips one pixel inside the
	 * panel, or below the title cell with scroll translation when a scroller exists. A selected
	 * monster replaces the plain lines with a stat sheet.
	 */
	public final void drawList(TileCanvas g, boolean showOptions) {
		PendingTurn.ticks = 10;

		IntCodec.resetClip(g);

		int left = Bounds.getSidePanelX();
		int top = ObfuscatedStringConfig.getSidePanelY();

		int x = left + 1;
		int y = top + 1;
		int w = GuardedAccess.getSidePanelWidth() - 2;
		int h = ObjectAccessors.getContentHeight(this) - 2;
		
		int yc = top;
		int offset = 0;
		if (!showOptions) {
			GuardedAccess
					.drawCenteredText(g, left + GuardedAccess.getSidePanelWidth() / 2, FieldReader.getCellSize() / 2 + top - 5, GuardedAccess.getSidePanelWidth(),
							Bounds.getText(this), FieldReader.getTextStyle(this));
			if (GuardedAccess.getScroller(this) != null) {
				ObfuscatedStringConfig.setClip(g, left, FieldReader.getCellSize() + top + 2, GuardedAccess.getSidePanelWidth(),
						Strings.getMaxPanelHeight() - FieldReader.getCellSize() - 2);
				x = left;
				y = FieldReader.getCellSize() + top + 2;
				w = GuardedAccess.getSidePanelWidth();
				h = Strings.getMaxPanelHeight() - FieldReader.getCellSize() - 2;
				offset = 1;
			}
			// Starts the line cursor at the bottom of the title cell less three quarters of a
			// line.
			yc = FieldReader.getCellSize() - ObfuscatedStringConfig.getLineHeight() + ObfuscatedStringConfig.getLineHeight() / 4 + top;
		}

		ObfuscatedStringConfig.setClip(g, x, y, w, h);

		if (offset != 0) {
			FieldReader.translate(g, 0, -ObfuscatedStringConfig.getScrollOffset(GuardedAccess
					.getScroller(this)));
		}

		if (GuardedAccess.getHeaderLines(this) != null) {
			for (int i = 0; i < GuardedAccess.getHeaderLines(this).length; i++) {
				yc += ObfuscatedStringConfig.getLineHeight();
				Strings.drawText(Bounds.fontForColor(ObfuscatedStringConfig.getHeaderColors(this)[i]), g,
						GuardedAccess.getHeaderLines(this)[i], left + 4, yc + 2, 0, true);
			}
		}

		if (GuardedAccess.getHeaderLines(this) == null && FieldReader.sizeOf(StringLookup.getModifiers(this)) > 0) {
			yc += ObfuscatedStringConfig.getLineHeight();
		}

		// modifier slots and their icons
		for (int i = 0; i < FieldReader.sizeOf(StringLookup.getModifiers(this)); i++) {
			Modifier item = (Modifier) StringLookup.elementAt(
					StringLookup.getModifiers(this), i);
			if (item != null) {
				// Here the slot position is chosen by whether header colours exist, while the icon
				// position below is chosen by the header lines.
				if (ObfuscatedStringConfig.getHeaderColors(this) != null) {
					GuardedAccess.drawSlot(StringLookup.getSlotFrame(), left + 4 + ObfuscatedStringConfig.textLength(GuardedAccess.getHeaderLines(this)[0]) * 5 + 3 + i
							* 15, yc - ObfuscatedStringConfig.getLineHeight() / 2 + (GuardedAccess.getHeaderLines(this).length == 1 ? ObfuscatedStringConfig.getLineHeight() : 0), 13,
							13, g, 0);
				} else {
					GuardedAccess.drawSlot(StringLookup.getSlotFrame(), left + 4 + 16
							+ i * 15, yc - ObfuscatedStringConfig.getLineHeight() / 2
							+ ObfuscatedStringConfig.getLineHeight(), 13, 13, g, 0);
				}

				if (StringLookup.getIconId(item) != -1) {
					final CodedEntry cd = GuardedAccess
							.getIcon(StringLookup.getIconId(item));

					if (cd != null) {
						if (GuardedAccess.getHeaderLines(this) != null
								&& GuardedAccess.getHeaderLines(this)[0] != null) {
							int sx = left
									+ 4
									+ ObfuscatedStringConfig.textLength(GuardedAccess.getHeaderLines(this)[0]) * 5
									+ 3
									+ i
									* 15
									+ 1;
							int sy = yc - ObfuscatedStringConfig.getLineHeight() / 2 + 1
									+ (GuardedAccess.getHeaderLines(this).length == 1 ? ObfuscatedStringConfig.getLineHeight() : 0);

							IntCodec.drawIcon(cd, g, sx, sy, 21, 1, 0);
						} else {
							IntCodec.drawIcon(cd, g, i * 15 + (left + 4 + 16),
									yc - ObfuscatedStringConfig.getLineHeight() / 2
											+ ObfuscatedStringConfig.getLineHeight() + 1, 21, 1, 0);
						}
					} else {
						ObjectAccessors.requestIcon(StringLookup.getIconId(item));
					}
				}
			}
		}

		// The stat sheet needs body lines, the monster view and a selected monster; it returns
		// early, so the plain lines below are skipped.
		if (IntCodec.getLines(this) != null) {
			final Monster2 m = FieldReader.getSelectedMonster();
			if (FieldReader.isMonsterView(this) && m != null) {
				yc += ObfuscatedStringConfig.getLineHeight();
				final BitmapFont f = GuardedAccess.getDefaultFont();
				// Builds name, fragment, rating/10, fragment, rating%10, fragment; a rating of 47
				// contributes 4 and 7.
				StringBuffer titleText = Strings.append(new StringBuffer(GuardedAccess.valueOf(StringLookup.getNameLabel())), ObjectAccessors.getName(m));
				short[] encoded = getEncodedData();
				int seed = getHash(FieldReader.titleLeadSeed());
				StringBuffer ratingText = Strings.append(ObjectAccessors.append(titleText,
						decodeTextJ(encoded, 0xdc7d ^ getHash(Bounds.titleLeadKey()), 0x1aaebc ^ getHash(ObjectAccessors.titleLeadSalt()), 0x1acd35 ^ seed)),
						GuardedAccess.getRating(m) / 10);
				encoded = getEncodedData();
				seed = getHash(ObjectAccessors.titleMiddleSeed());
				StringBuffer fractionText = Strings.append(ObjectAccessors.append(ratingText,
						decodeTextG(encoded, 0x1aaf01 ^ getHash(FieldReader.titleMiddleKey()), 0x1ab9c4 ^ getHash(GuardedAccess.titleMiddleSalt()), 0x1aaeb4 ^ seed)),
						GuardedAccess.getRating(m) % 10);
				encoded = getEncodedData();
				seed = getHash(ObfuscatedStringConfig.titleTailSeed());
				Strings.drawText(f, g,
						Strings.toText(ObjectAccessors.append(fractionText,
								decodeTextE(encoded, 0xdc5b ^ getHash(ObfuscatedStringConfig.titleTailKey()), 0x1aa75f ^ getHash(Strings.titleTailSalt()), 0x1ab0e2 ^ seed))),
						left + 4, yc + 2, 0, true);

				yc += ObfuscatedStringConfig.getLineHeight();
				// Whole days from the age in hours; the hours left over are added later as hours %
				// 24, so 50 hours gives 2 and 2.
				final int days = IntCodec.getAgeHours(m)/24;
				final int hours = IntCodec.getAgeHours(m);

				// remaining minutes: lifetime minus elapsed milliseconds converted to minutes
				final int time = (int) (FieldReader.getLifetimeMinutes(m) - GuardedAccess.getElapsedMillis(m)/60000L);
				if(time > 0){
					BitmapFont timeFont = StringLookup.getTier6Font();
					StringBuffer timeText = new StringBuffer(GuardedAccess.valueOf(IntCodec.getTimeLabel()));
					encoded = getEncodedData();
					seed = getHash(ObfuscatedStringConfig.timeLabelSeed());
					Strings.drawText(timeFont, g,
							Strings.toText(ObjectAccessors.append(ObjectAccessors.append(timeText,
									decodeTextH(encoded, 0x1aa741 ^ getHash(ObfuscatedStringConfig.timeLabelKey()), 0x1aa77a ^ getHash(FieldReader.timeLabelSalt()), 0x1aa281 ^ seed)),
									Bounds.formatTime(time))),
							left + 4, yc + 2, 0, true);

					yc += ObfuscatedStringConfig.getLineHeight();
				}

				BitmapFont ageFont = GuardedAccess.getDefaultFont();
				StringBuffer ageText = Strings.append(new StringBuffer(GuardedAccess.valueOf(Bounds.getAgeLabel())), days);
				encoded = getEncodedData();
				seed = getHash(ObjectAccessors.ageMiddleSeed());
				StringBuffer ageHours = Strings.append(ObjectAccessors.append(ageText,
						decodeTextD(encoded, 0x1aaefd ^ getHash(ObfuscatedStringConfig.ageMiddleKey()), 0x1aae8a ^ getHash(FieldReader.ageMiddleSalt()), 0x1acec9 ^ seed)),
						hours % 24);
				encoded = getEncodedData();
				seed = getHash(Strings.ageTailSeed());
				Strings.drawText(ageFont, g,
						Strings.toText(ObjectAccessors.append(ageHours,
								decodeTextE(encoded, 0x1ab73a ^ getHash(ObjectAccessors.ageTailKey()), 0x1ac9a9 ^ getHash(ObfuscatedStringConfig.ageTailSalt()), 0x1aa2be ^ seed))),
						left + 4, yc + 2, 0, true);

				yc += ObfuscatedStringConfig.getLineHeight();

				// The effect line takes its font and name from the effect type and shows its level
				// and cap with decoded fragments between them.
				if(StringLookup.getEffect(m) != null){
					BitmapFont effectFont = Bounds.fontForColor(Strings.getTypeColors()[FieldReader.getType(StringLookup.getEffect(m))]);
					StringBuffer effectText = new StringBuffer(GuardedAccess.valueOf(Strings.getTypeNames()[FieldReader.getType(StringLookup.getEffect(m))]));
					encoded = getEncodedData();
					seed = getHash(GuardedAccess.effectMiddleSeed());
					StringBuffer effectLevel = Strings.append(ObjectAccessors.append(effectText,
							decodeTextC(encoded, 0x1aa7db ^ getHash(GuardedAccess.effectMiddleKey()), 0x1aa77e ^ getHash(GuardedAccess.effectMiddleSalt()), 0x1ac37b ^ seed)),
							Bounds.getLevel(StringLookup.getEffect(m)));
					encoded = getEncodedData();
					seed = getHash(FieldReader.effectTailSeed());
					Strings.drawText(effectFont, g,
							Strings.toText(Strings.append(ObjectAccessors.append(effectLevel,
									decodeTextG(encoded, 0x1aafba ^ getHash(GuardedAccess.effectTailKey()), 0x1aa720 ^ getHash(Bounds.effectTailSalt()), 0x1ab07b ^ seed)),
									ObjectAccessors.getLevelCap(StringLookup.getEffect(m)))),
							left + 4, yc + 2, 0, true);

				}
				
				// This advance happens even without an effect, so a blank line is left in its
				// place.
				yc += ObfuscatedStringConfig.getLineHeight();

				BitmapFont pairFont = GuardedAccess.getDefaultFont();
				StringBuffer pairText = new StringBuffer(GuardedAccess.valueOf(Strings.getPairLabel()));
				encoded = getEncodedData();
				seed = getHash(GuardedAccess.pairMiddleSeed());
				StringBuffer pairFirst = Strings.append(ObjectAccessors.append(pairText,
						decodeTextI(encoded, 0x1ac5ce ^ getHash(Strings.pairMiddleKey()), 0x1ac223 ^ getHash(ObfuscatedStringConfig.pairMiddleSalt()), 0x1aced6 ^ seed)),
						Strings.getPairFirst(m));
				encoded = getEncodedData();
				seed = getHash(Bounds.pairTailSeed());
				Strings.drawText(pairFont, g,
						Strings.toText(Strings.append(ObjectAccessors.append(pairFirst,
								decodeTextI(encoded, 0x1aa769 ^ getHash(ObfuscatedStringConfig.pairTailKey()), 0x1ab6de ^ getHash(FieldReader.pairTailSalt()), 0x1ac2ba ^ seed)),
								ObfuscatedStringConfig.getPairSecond(m))),
						left + 4, yc + 2, 0, true);
				yc += ObfuscatedStringConfig.getLineHeight();

				// One line per attribute name, with the monster's value at the same index and a
				// shared cap.
				for(int di = 0; di < GuardedAccess.getAttributeNames().length;di++){
					BitmapFont attributeFont = GuardedAccess.getDefaultFont();
					StringBuffer attributeText = new StringBuffer(GuardedAccess.valueOf(GuardedAccess.getAttributeNames()[di]));
					encoded = getEncodedData();
					seed = getHash(StringLookup.attributeMiddleSeed());
					StringBuffer attributeValue = Strings.append(ObjectAccessors.append(attributeText,
							decodeTextF(encoded, 0x1ab36a ^ getHash(Bounds.attributeMiddleKey()), 0x1ac548 ^ getHash(IntCodec.attributeMiddleSalt()), 0x1aba1d ^ seed)),
							Bounds.getAttributes(m)[di]);
					encoded = getEncodedData();
					seed = getHash(Strings.attributeTailSeed());
					Strings.drawText(attributeFont, g,
							Strings.toText(Strings.append(ObjectAccessors.append(attributeValue,
									decodeTextG(encoded, 0x1aabb1 ^ getHash(FieldReader.attributeTailKey()), 0x1aa7e0 ^ getHash(ObfuscatedStringConfig.attributeTailSalt()), 0x1aa8a8 ^ seed)),
									ObfuscatedStringConfig.getAttributeCap(m))),
							left + 4, yc + 2, 0, true);
					yc += ObfuscatedStringConfig.getLineHeight();

				}

				for(int fd = 0; fd < GuardedAccess.getBonuses(m).length;fd++){

					// Bonus types up to 6 are skipped; the rest are formatted with their type's
					// format and level in their type's colour.
					if(FieldReader.getType(GuardedAccess.getBonuses(m)[fd]) <= 6){
						continue;
					}

					StringBuffer bonusText = new StringBuffer(GuardedAccess.valueOf(Strings.getTypeNames()[FieldReader.getType(GuardedAccess.getBonuses(m)[fd])]));
					encoded = getEncodedData();
					seed = getHash(IntCodec.bonusSeed());
					String bonus = Strings.toText(ObjectAccessors.append(ObjectAccessors.append(bonusText,
							decodeTextH(encoded, 0x1aaf2c ^ getHash(ObfuscatedStringConfig.bonusKey()), 0x1aa7fa ^ getHash(IntCodec.bonusSalt()), 0x1ac98e ^ seed)),
							Bounds.formatBonus(ObjectAccessors.getBonusFormats()[FieldReader.getType(GuardedAccess.getBonuses(m)[fd])],
									Bounds.getLevel(GuardedAccess.getBonuses(m)[fd]))));
					Strings.drawText(Bounds.fontForColor(Strings.getTypeColors()[FieldReader.getType(GuardedAccess.getBonuses(m)[fd])]), g,
							bonus, left + 4, yc + 2, 0, true);
					yc += ObfuscatedStringConfig.getLineHeight();

				}

				// The clip is reset here because the early return skips the reset at the end of
				// the method.
				IntCodec.resetClip(g);
				return;
			}

			for (int i = 0; i < IntCodec.getLines(this).length; i++) {
				if (IntCodec.getLines(this)[i] != null) {
					final BitmapFont f = GuardedAccess.getLineColors(this) != null ? Bounds
							.fontForColor(GuardedAccess.getLineColors(this)[i])
							: GuardedAccess.getDefaultFont();

					Strings.drawText(f, g, IntCodec.getLines(this)[i], left + 4,
							(i + 1) * ObfuscatedStringConfig.getLineHeight() + (yc + 2), 0, true);

					// value
					if (ObjectAccessors.getValues(this) != null) {
						final int offsetv = GuardedAccess.textWidth(f, IntCodec
								.getLines(this)[i]);
						Strings.drawText(
								Bounds.fontForColor(GuardedAccess.getValueColors(this)[i]),
								g,
								ObjectAccessors.getValues(this)[i],
										offsetv + 5 + left + 4, (i + 1) * ObfuscatedStringConfig.getLineHeight() + (yc + 2), 0, true);
					}
				}
			}
		} else if (showOptions) {
			// With no body lines and showOptions set, only the title is drawn, centred in the
			// title font.
			Strings.drawText(ObfuscatedStringConfig.getTitleFont(), g, Bounds.getText(this), left + GuardedAccess.getSidePanelWidth() /2, FieldReader.getCellSize() / 2 + yc - 5, 2, true);
		}
 
		IntCodec.resetClip(g);

	}

	/**
	 * Moves the marker to the target only when both target coordinates are set. Wide mode shows
	 * the marker on every update; otherwise it is refreshed once each time flag 5 is raised, and
	 * the flag is cleared.
	 */
	@Override
	public void onUpdate(){
		if (IntCodec.getMarker(this) != null) {

			if (ObfuscatedStringConfig.getTargetX(this) != 0 && FieldReader.getTargetY(this) != 0) {
				FieldReader.placeSprite(IntCodec.getMarker(this), ObfuscatedStringConfig.getTargetX(this),
						FieldReader.getTargetY(this), Strings.getMarkerAnchor(), GuardedAccess
								.getFrame(IntCodec
										.getMarker(this)));
			}

			if (Bounds.isWideMode()) {
				StringLookup.showMarker(IntCodec.getMarker(this));
			} else {
				if (FieldReader.getFlags()[5]) {
					FieldReader.getFlags()[5] = false;
					IntCodec.refreshMarker(IntCodec.getMarker(this));
				}
			}
		}
	}

	/**
	 * Always zeroes the screen area bounds; only in wide mode does it switch screens. The primary
	 * and secondary screens go to their parent unless the parent is missing or is one of those two
	 * screens, in which case home opens; the tertiary screen goes to any parent it has, otherwise
	 * home.
	 */
	public void navigateBack() {
		FieldReader.resetBounds(ObfuscatedStringConfig.getScreenArea(), 0, 0, 0, 0);

		if(Bounds.isWideMode()){
			if(GuardedAccess.getCurrentScreen() == ObfuscatedStringConfig.getPrimaryScreen()){
				if(FieldReader.getParentScreen(ObfuscatedStringConfig.getPrimaryScreen()) != null && FieldReader.getParentScreen(ObfuscatedStringConfig.getPrimaryScreen()) != ObfuscatedStringConfig.getPrimaryScreen() && FieldReader.getParentScreen(ObfuscatedStringConfig.getPrimaryScreen()) != Bounds.getSecondaryScreen() ){
					Bounds.showScreen(FieldReader.getParentScreen(ObfuscatedStringConfig.getPrimaryScreen()));
				} else {
					StringLookup.openScreen(Bounds.getHomeScreen());
				}
			} else if(GuardedAccess.getCurrentScreen() == Bounds.getSecondaryScreen()){
				if(FieldReader.getParentScreen(Bounds.getSecondaryScreen()) != null && FieldReader.getParentScreen(Bounds.getSecondaryScreen()) != Bounds.getSecondaryScreen() && FieldReader.getParentScreen(Bounds.getSecondaryScreen()) != ObfuscatedStringConfig.getPrimaryScreen() ){
					Bounds.showScreen(FieldReader.getParentScreen(Bounds.getSecondaryScreen()));
				} else{
					StringLookup.openScreen(Bounds.getHomeScreen());
				}
			}else if(GuardedAccess.getCurrentScreen() == Bounds.getTertiaryScreen()){
				if(FieldReader.getParentScreen(Bounds.getTertiaryScreen()) != null ){
					Bounds.showScreen(FieldReader.getParentScreen(Bounds.getTertiaryScreen()));
				}else{
					StringLookup.openScreen(Bounds.getHomeScreen());

				}
			}
		}
	}

	/**
	 * Final and empty, so subclasses cannot handle keys through this method.
	 */
	@Override
	public final void onKey(int keyCode) {
	}

	/**
	 * Drops all static state, including the shared instance and the encoded table; the next
	 * getInstance builds a new instance, but the tables stay null until initStatics runs again.
	 */
	public static void clears(){
		viewX = 0;
		viewY = 0;
		maxWidth = 0;
		rowHeight = 0;
		borderSize = 0;
		mode = 0;
		extraSpace = 0;
		sprites = null;
		bgImage = null;
		cursorImage2 = null;
		frameImage3 = null;
		panelX = 0;
		infoX = 0;
		infoY = 0;
		maxCount = 0;
		compactLayout = false;
		palette3 = null;
		counter = 0;
		cols = 0;
		rows = 0;
		instance = null;
		lastText = null;
		textLines = null;
		colorTable3 = null;
		encodedData = null;
	}

	
	/**
	 * Fills the rectangle with colour colour from the five-entry table, so colour must be 0 to 4.
	 */
	public static void drawFrame(TileCanvas g,
			int x, int y, int width, int height, int colour) {

		ObfuscatedStringConfig.setColor(g, getColorTable()[colour]);
		GuardedAccess.fillRect(g, x, y, width, height);
	}

	// The decodeText* helpers decode an entry of the encoded table, but only while their guard check passes.
	public static String decodeTextI(Object a, int b, int c, int d) {
		if(Timer.guard() < 0){
			return GuardedAccess.decode((short[])a, b, c, d);
		}

		return null;
	}

	
	public static String decodeTextJ(Object a, int b, int c, int d) {
		if(ObjectAccessors.guard() > 0){
			return IntCodec.decode((short[])a, b, c, d);
		}

		return null;
	}

	// The get* accessors below return their value only while their guard check passes, otherwise a default.
	public static int getWideCells(Object a) {
		// Returns the value only while the guard is positive; the other accessors below differ
		// only in which class they ask and which sign they need.
		if(ObfuscatedStringConfig.guard()>0){
			return ((GameScreen2)a).wideCells;
		}

		return 0;
	}

	
	public static GameScreen2 getCurrent() {
		if(ObfuscatedStringConfig.guard() > 0){
			return instance;
		}

		return null;
	}

	
	public static short[] getEncodedData() {
		if(StringLookup.guard() > 0){
			return encodedData;
		}

		return null;
	}

	
	public static int getLeftEdge(Object a) {
		// Zero counts as passing here, unlike getWideCells, which needs a positive guard.
		if(ObfuscatedStringConfig.guard()>=0){
			return ((GameScreen2)a).hudX;
		}

		return 0;
	}

	
	public static int getRowCount() {
		if(Strings.guard() < 0){
			return rows;
		}

		return 0;
	}

	
	public static int[] getColorTable() {
		if(IntCodec.guard()>0){
			return colorTable3;
		}

		return null;
	}

	
	public static int getCount() {
		// Zero or negative passes, the opposite of the positive-only checks used by getCurrent and
		// getEncodedData.
		if(Timer.guard()<=0){
			return cols;
		}

		return 0;
	}

	
	public static int getPadY(Object a) {
		if(IntCodec.guard()>=0){
			return ((GameScreen2)a).padY;
		}

		return 0;
	}

	
	public static int getBaseOffset(Object a) {
		if(Bounds.guard()<0){
			return ((GameScreen2)a).baseOffset;
		}

		return 0;
	}

	
	public static byte getMode() {
		if(Timer.guard()<=0){
			return mode;
		}

		return 0;
	}

	
	public static int getHighCells(Object a) {
		if(Bounds.guard()<=0){
			return ((GameScreen2)a).highCells;
		}

		return 0;
	}

	
	public static String decodeTextC(Object a, int b, int c, int d) {
		if(Bounds.guard()<=0){
			return StringLookup.decode((short[])a, b, c, d);
		}

		return null;
	}

	
	public static String decodeTextD(Object a, int b, int c, int d) {
		if(GuardedAccess.guard()<0){
			return ObjectAccessors.decode((short[])a, b, c, d);
		}

		return null;
	}

	
	public static int getCellsX(Object a) {
		if(Bounds.guard()<=0){
			return ((GameScreen2)a).cellsX;
		}

		return 0;
	}

	
	public static String getLastText() {
		if(Strings.guard() < 0){
			return lastText;
		}

		return null;
	}

	
	public static String[] getTextLines() {
		if(IntCodec.guard()>0){
			return textLines;
		}

		return null;
	}

	
	public static String decodeTextE(Object a, int b, int c, int d) {
		if(GuardedAccess.guard()<=0){
			return Strings.decode((short[])a, b, c, d);
		}

		return null;
	}

	
	public static String decodeTextF(Object a, int b, int c, int d) {
		if(ObfuscatedStringConfig.guard()>0){
			return FieldReader.decode((short[])a, b, c, d);
		}

		return null;
	}

	
	public static String decodeTextG(Object a, int b, int c, int d) {
		if(ObfuscatedStringConfig.guard()>0){
			return ObfuscatedStringConfig.decode((short[])a, b, c, d);
		}

		return null;
	}

	
	public static int getHash(Object a) {
		// When the guard fails every hash is 0, so each decode key reduces to its literal alone.
		if(IntCodec.guard()>0){
			return ObfuscatedStringConfig.hashOf(a);
		}

		return 0;
	}

	
	public static int getCellsY(Object a) {
		if(Timer.guard()<0){
			return ((GameScreen2)a).cellsY;
		}

		return 0;
	}
	
	/**
	 * The constructor reads maxLength back through this accessor when deciding whether to cap it
	 * at 32.
	 */
	public static int getMaxLength(Object a) {
		if(ObjectAccessors.guard() > 0){
			return ((GameScreen2)a).maxLength;
		}

		return 0;
	}

	
	public static String decodeTextH(Object a, int b, int c, int d) {
		if(ObfuscatedStringConfig.guard()>=0){
			return Bounds.decode((short[])a, b, c, d);
		}

		return null;
	}


}
