/*
 * Lays out and paints a tabbed menu screen for a game UI. The constructor derives cell sizes,
 * panel and tile dimensions, offsets and margins from the screen size and device mode. drawPanel,
 * drawPopup and drawSidePanel then paint from those values, together with per-instance labels,
 * icons and hero data. Most layout results live in static fields, so each construction rewrites
 * what every other instance and caller reads, and getInstance keeps one shared instance. UI
 * strings are decoded out of glyphCodes by the decode helpers, and those helpers, like the small
 * getters, return their value only when an external guard value passes a fixed sign test,
 * otherwise 0 or null.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Screen objects also serve as the tabs that drawPanel receives in its ItemList; each is cast back
 * to Screen to read its icon index. onClose and onKey override PanelPainter methods, while prepare
 * and setStatus have empty bodies.
 */
public class Screen extends PanelPainter
{ 
	/**
	 * Set by the constructor: scrollX is the panel width rounded down to whole cells, and scrollY
	 * is the panel height in whole cells minus one cell. viewHeight is the screen height minus two
	 * bar heights, replaced on wider tablets.
	 */
	public static int scrollX, scrollY, viewHeight;
	/**
	 * Starts at 20 from cinitclone. The constructor raises it to 26 on tablets, or to 24 when the
	 * screen is at least 240 wide. Otherwise it keeps whatever an earlier construction stored,
	 * since the field is static.
	 */
	public static byte cellSize;
	/**
	 * One fifth of the cell size by integer division, so 20 or 24 give 4 and 26 gives 5.
	 */
	public static byte iconSize;
	/**
	 * drawPanel reads this through getTileKind as the highest icon row a tab may use; a tab whose
	 * icon index exceeds it (13 after cinitclone) is drawn with this screen's own icon instead.
	 */
	private static byte tileKind;
	public static byte selectedIndex;
	/**
	 * Holds fifteen empty slots after cinitclone; clears sets this array and the three single-slot
	 * fields below to null.
	 */
	public static ImageUtil[] slots;
	public static ImageUtil focusSlot;
	public static ImageUtil hoverSlot;
	public static ImageUtil dragSlot;
	/**
	 * panelX and columnCount default to 0 and 15 and change only in the constructor's tablet
	 * branches and alternate layout. panelY is also assigned only there, and panelTop only in the
	 * tablet branches.
	 */
	public static int panelX;
	public static int panelY;
	public static int panelTop;
	public static int columnCount;
	/**
	 * Set true only by the constructor's mid-width tablet branch (width 316 to 379), which also
	 * narrows the panel to seven cells; clears resets it.
	 */
	public static boolean compact;
	/**
	 * Eleven int colour values installed by cinitclone and nulled by clears.
	 */
	public static int[] palette2;
	public static int pageIndex;
	/**
	 * Number of 32-pixel background tiles across and down the whole screen. Each is one more than
	 * the integer quotient so the last partial tile is covered; e.g. a 240-wide screen gives
	 * 240/32 + 1 = 8 columns spanning 256 pixels.
	 */
	private static int gridCols;
	private static int gridRows;
	private static Screen instance;
	/**
	 * Cache for drawWrappedText holding the text last split into two lines; a call whose text
	 * compares equal reuses textLines without splitting again.
	 */
	private static String pendingText;
	/**
	 * The two wrapped lines: index 0 is drawn above and index 1 below the requested y.
	 */
	private static String[] textLines;
	/**
	 * Five colours picked by index in fillColorRect, so only indexes 0 to 4 are valid there.
	 */
	private static int[] colors;
	// glyph table the UI strings are decoded from
	private static short[] glyphCodes;

	public byte align;
	
	/**
	 * offsetX centres the row of columns as (screen width - columns * cell - side width) / 2; e.g.
	 * 240 wide with 9 columns of 24 and no side panel gives 12. The alternate layout sets it to
	 * -5, and offsetY is 0 after construction.
	 */
	public int offsetX, offsetY;
	
	/**
	 * Height of the panel body: item rows times cell size plus padding, replaced by
	 * Assets.getPanelHeight(this) - 1 when that height is odd.
	 */
	public int rowHeight;

	public int marginTop;
	public int marginLeft;

	public boolean visible = false;
	public boolean dirty = false;

	int cursorX;
	int cursorY;
	
	public String title = ValueAccessors.emptyString();
	
	public int[] itemIds;
	
	public String label;
	public int itemCount;
	public int maxItems;
	
	/**
	 * drawPopup overwrites anchorY with a horizontally centred position when the popup would run
	 * past the right screen edge.
	 */
	public int anchorY;
	public int anchorX;
	
	public ItemList background;
	
	Button overlay;
	public Tracker tooltip = null;
	
	ImageUtil selectedSlot;
	
	public boolean enabled;
	
	public Button pendingOverlay;
	public boolean locked = false;
	public boolean closing;
	
	/**
	 * drawPopup stores the action button's drawn position here whenever getButtonX or getButtonY
	 * reports 0.
	 */
	public int scrollOffsetX = 0, scrollOffsetY = 0; 

	public String[] labels;
	public String[] descriptions;
	public String[] extraLabels = null;
	public int [] costs;
	public int [] counts;

	/**
	 * panelWidth spans columns - 1 cells less three paddings, plus one padding in touch mode. E.g.
	 * 9 columns of 24 with padding 4 give 8*24 - 12 = 180, or 184 in touch mode; the mid-width
	 * tablet branch uses 7 cells less three paddings instead.
	 */
	private int panelWidth;
	/**
	 * tileCols and tileRows count whole 32-pixel tiles in the panel; drawPanel loops from 0 to the
	 * count inclusive so the final tile lands flush with the far edge.
	 */
	private int tileCols;
	private int tileRows;
	/**
	 * Top-left of the stats box that holds the two amount lines. statsX is screen width - (panelX
	 * - 9) - 72, clamped on tablets to screen width - 112; statsY is 5, or 2 in touch mode.
	 */
	private int statsX;
	private int statsY;
	/**
	 * Cell size plus padding, capped at 32.
	 */
	private int tabWidth;
	/**
	 * Inner area size in 32-pixel tiles, taken from ValueAccessors2.getInnerWidth and
	 * Bounds.getInnerHeight.
	 */
	private int innerTileCols;
	private int innerTileRows;

	static {
	  Static.regClass(114);
	  // Runs once when the class loads, after Static.regClass(114), and installs the static
	  // defaults that the constructor and drawing code read.
	  cinitclone();
	}

	/**
	 * Assigns the static defaults: glyph table, tile and cell constants, slot array, both colour
	 * tables and the wrap cache. Being public, it can reinstall the same values after clears has
	 * nulled them.
	 */
	public static void cinitclone()
	{
	  glyphCodes = new short[]
	    {
				1603,
				1647,
				1639,
				1632,
				1626,
				1647,
				1644,
				1600,
				1643,
				1657,
				1582,
				1635,
				1633,
				1660,
				1643,
				1607,
				1632,
				1640,
				1633,
				1645,
				1633,
				1632,
				1658,
				1643,
				1632,
				1747,
				374,
				2671,
				2866,
				2873,
				2866,
				1317,
				2753,
				2462,
				1955,
				2023,
				1520,
				1577,
				1587,
				2674,
				3215,
				3221,
				1823,
				1061,
				1087,
				830,
				2962,
				2952
	    };
	  tileKind = (byte)13;
	  // Default for screens under 240 wide; the constructor may replace it.
	  cellSize = (byte)20;
	  selectedIndex = (byte)0;
	  slots = new ImageUtil[15];
	  panelX = 0;
	  columnCount = 15;
	  compact = false;
	  palette2 = new int[]
	    {
	      -5727870, -4543854, -477112, -1315861, -5859456, -3689060, -4807282, -9411756, -1845826,
	      -5267575, -460632
	    };
	  // textLines starts with two null entries; drawWrappedText replaces the array with freshly
	  // cleared lines whenever it splits new text.
	  pendingText = ValueAccessors.emptyString();
	  textLines = new String[2];
	  colors = new int[]
	    {
	      -2701394, -6517641, -9411756, -7832985, -11844807
	    };
	}
	
	/**
	 * The constructor computes the layout in a fixed order because later steps read earlier
	 * results. For example, tileCols and scrollX come from getPanelWidth(this), which returns the
	 * panelWidth set above. Since most results go to static fields, building a second Screen
	 * overwrites the layout the first one painted with.
	 */
	public Screen()
	{
	  // background gets an ItemList built from a string decoded out of glyphCodes. The start,
	  // length and key are each a constant XORed with hashOf a value from another class, so all
	  // three change if any of those values change.
	  short[] codes = getGlyphCodes();
	  int key = hashOf(ValueAccessors.backgroundKey());
	  background = new ItemList(decodeFields(codes, 0x1AC16C ^ hashOf(FieldAccessor.backgroundStart()), 0x1ABDB3 ^ hashOf(Strings.backgroundLength()), 0x1AC3C6 ^ key));
	 if (Bounds.isTablet()) cellSize = 26;
     else if (StaticAccessors.getScreenWidth() >= 240) cellSize = 24;
     // Screens under 240 high are capped at 24 even on tablets.
     if (StaticAccessors.getScreenHeight() < 240 && ValueAccessors.getCellSize() > 24) 
     {
       cellSize = 24;
     }
	  
     // E.g. a 320-high screen with 20-pixel bars leaves 280.
     viewHeight = StaticAccessors.getScreenHeight() - (Checks.getBarHeight() << 1);
     
     iconSize = (byte)(ValueAccessors.getCellSize()/5);
     // Integer division plus one, e.g. a 240 by 320 screen gives 8 by 11 background tiles.
     gridCols = StaticAccessors.getScreenWidth()/32 + 1;
     gridRows = StaticAccessors.getScreenHeight()/32+1;
     // Cells across the screen, capped at 9; e.g. 240/24 = 10 becomes 9. The mid-width tablet
     // branch later forces 8.
     int columns = StaticAccessors.getScreenWidth()/ValueAccessors.getCellSize();
     if (columns > 9) columns = 9;
      
     // A local that shadows the itemCount field. It takes four fifths of the screen height
     // (height/5, then shifted left by 2) less half a bar, adds the half bar back on tablets, and
     // converts to whole cells capped at 8. E.g. height 320, bar 20, cell 24 gives (256 - 10)/24 =
     // 10, capped to 8.
     int itemCount = (StaticAccessors.getScreenHeight()/5 << 2) - Checks.getBarHeight()/2;
     if (Bounds.isTablet()) itemCount += Checks.getBarHeight()/2;
     itemCount/=ValueAccessors.getCellSize();
      
    if (itemCount > 8) itemCount = 8;
    panelWidth = 0 + (columns - 1) * ValueAccessors.getCellSize() - FieldAccessor.getPadding() * 3 + (FieldAccessor.isTouchMode()?FieldAccessor.getPadding():0);
    // E.g. 8 rows of 24 with padding 4 give 196.
    rowHeight = (itemCount) * ValueAccessors.getCellSize() + FieldAccessor.getPadding();
    // An odd panel height is replaced by that height minus one, which is even.
    if (Assets.getPanelHeight(this) % 2 != 0) 
    {
      rowHeight = Assets.getPanelHeight(this) - 1;
    }
      
     // Only tablets at least 316 wide change the panel origin, column count and view height. At
     // 380 and over the panel keeps its computed width; between 316 and 379 the code switches to
     // compact mode.
     if (Bounds.isTablet())
     {
       if (StaticAccessors.getScreenWidth() >= 380)
       {
         // viewHeight becomes the panel height less one cell and one padding. panelTop is one
         // fifth of the screen height, the same top edge drawPanel uses for the panel.
         panelX = 170;
         columnCount = 5;
         viewHeight = Assets.getPanelHeight(this) - ValueAccessors.getCellSize() - FieldAccessor.getPadding();
         offsetX = (StaticAccessors.getScreenWidth() - ValueAccessors.getCellSize() * columns - Checks.getSideWidth())/2;
         panelY = StaticAccessors.getScreenWidth() - Assets.getPanelX(this) - Checks.getSideWidth();
         panelTop = StaticAccessors.getScreenHeight()/5 + 0;
       }
       else if (StaticAccessors.getScreenWidth() > 315)
       {
         // Compact mode shrinks the panel to seven cells and draws the side-facing panelY 5 pixels
         // further right than the wide branch.
         compact = true;
         
         // Compact mode moves font mode 1 to mode 2; other modes are left unchanged.
         if (Assets.getFontMode() == 1) Fonts.mode = 2;
         
         panelWidth = 0 + ValueAccessors.getCellSize() * 7 - FieldAccessor.getPadding() * 3;
         
         panelX = 130;
         columnCount = 5;
         viewHeight = Assets.getPanelHeight(this) - ValueAccessors.getCellSize() - FieldAccessor.getPadding();
         panelY = StaticAccessors.getScreenWidth() - Assets.getPanelX(this) - Checks.getSideWidth() + 5;
         panelTop = StaticAccessors.getScreenHeight()/5 + 0;
         // Forces eight columns for the offsetX centring computed below.
         columns = 8;
       }
     }
      
     // The alternate layout puts panelY at the drawn panel's right edge (panel x + width + one
     // cell + two paddings, as drawPanel computes it) and derives panelX from the side panel's x.
     // Otherwise offsetX centres the columns.
     if (StaticAccessors.useAltLayout())
     {
       offsetX = -5;
       panelY = Assets.getPanelX(this) + getPanelWidth(this) + ValueAccessors.getCellSize() + (FieldAccessor.getPadding() << 1);
       panelX = StaticAccessors.getScreenWidth() - Bounds.getSideX();
     }
     else offsetX = (StaticAccessors.getScreenWidth() - columns * ValueAccessors.getCellSize() - Checks.getSideWidth())/2;
      
     offsetY = 0;
      
     // E.g. a 184-wide panel gives 5 tile columns.
     tileCols = getPanelWidth(this) / 32;
     tileRows = Assets.getPanelHeight(this) / 32;
     // Whole cells only: width 184 with cell 24 gives 7 * 24 = 168. scrollY drops one more cell
     // from the height, so 196/24 = 8 becomes 7 * 24 = 168.
     scrollX = getPanelWidth(this) / ValueAccessors.getCellSize() * ValueAccessors.getCellSize();
     scrollY = (Assets.getPanelHeight(this) / ValueAccessors.getCellSize() - 1) * ValueAccessors.getCellSize();
     innerTileCols = ValueAccessors2.getInnerWidth()/32;
     innerTileRows = Bounds.getInnerHeight()/32;
      
     statsX = StaticAccessors.getScreenWidth() - (Assets.getPanelX(this) - 9) - 72 ;
     // On tablets the stats box is kept at least 112 pixels from the right edge.
     if (Bounds.isTablet() && getStatsX(this) > StaticAccessors.getScreenWidth() - 112)
     {
       statsX = StaticAccessors.getScreenWidth() - 112;
     }
     statsY = 5;
     if (FieldAccessor.isTouchMode())
     {
       statsY = 2;
     }
     
     marginTop = 0;
     // Roughly a tenth of the screen height, e.g. 320 gives 11; touch mode instead uses the header
     // bottom plus 4.
     marginLeft = StaticAccessors.getScreenHeight()/10 - 21;
     if (FieldAccessor.isTouchMode())
     {
       marginLeft = ValueAccessors.getHeaderBottom(this) + 4;
     }
     // E.g. cell 26 with padding 8 gives 34, capped to 32.
     tabWidth = FieldAccessor.getPadding() + ValueAccessors.getCellSize();
     if (getTabWidth(this) > 32)
     {
       tabWidth = 32;
     }
	}
	
	/**
	 * Maps a colour code to one of nine fonts. Codes 20 to 49 are folded to their last digit, and
	 * 0 to 8 each select a font. A folded 9, codes 10 to 19, 50 and up, and negatives all fall to
	 * the default. E.g. 34 folds to 4 and gives fifthFont; 29 folds to 9 and 57 is not folded, so
	 * both give the default.
	 */
	public static Font getFont(int color)
	{
	  int i;
	  
	  if ((color >= 20) && (color < 30)) {
	    i = color - 20;
	  } else {
	    if ((color >= 30) && (color < 40)) {
	      i = color - 30;
	    } else if ((color >= 40) && (color < 50)) {
	      i = color - 40;
	    } else {
	      i = color;
	    }
	  } 
	  switch (i) {
	  case 0: 
	    return Checks.defaultFont();
	  case 1: 
	    return Strings.secondFont();
	  case 2: 
	    return ValueAccessors2.thirdFont();
	  case 3: 
	    return Bounds.fourthFont();
	  case 4: 
	    return StaticAccessors.fifthFont();
	  case 5: 
	    return ValueAccessors.sixthFont();
	  case 6: 
	    return StaticAccessors.seventhFont();
	  case 7: 
	    return ValueAccessors2.eighthFont();
	  case 8: 
	    return ValueAccessors2.ninthFont();
	  }
	  return Checks.defaultFont();
	}
	
	/**
	 * Resets the clip, then draws the player's header at y = height/10 + 15 with the caller's
	 * offset.
	 */
	public static void drawHeader(Graphics2 g, int offset)
	{
	  ValueAccessors2.resetClip(g);
	  Assets.drawHeader(FieldAccessor.getPlayer(), g, Checks.getHeaderStyle(), StaticAccessors.getScreenHeight()/10 + 15, offset);
	}
	
	// draws the text on one line, or split over two lines when it is wider than maxWidth
	public static void drawWrappedText(Graphics2 g, int x, int y, int maxWidth, String text, int color)
	{
	  // Width is measured with altEighthFont whatever the colour, while the one-line draw uses
	  // Assets.fontFor(color).
	  if (Checks.stringWidth(FieldAccessor.altEighthFont(), text) <= maxWidth)
	  {
	    Strings.drawString(Assets.fontFor(color), g, text, x, y, 2, true);
	  }
	  else
	  {
	    // Splits only when the text differs from the cached pendingText. Both lines are rebuilt
	    // from empty so no part of an older text remains.
	    if (Assets.compare(getPendingText(), ValueAccessors.copyText(text)) != 0)
	    {
	      pendingText = ValueAccessors.copyText(text);
	      textLines = new String[2];
	      for (int i = 0; i < getTextLines().length; i++)
	      {
	        getTextLines()[i] = ValueAccessors.emptyString();
	      }
	      
	      String pending = getPendingText();
	      short[] codes = getGlyphCodes();
	      int key = hashOf(ValueAccessors.separatorKey());
	      String [] parts = ValueAccessors.split(pending, decodeChecks(codes, 0x1AB67F ^ hashOf(FieldAccessor.separatorStart()), 0xDC64 ^ hashOf(ValueAccessors2.separatorLength()), 0x1AA14E ^ key));
	      for (int m = 0; m < parts.length; m++)
	      {
	        if (m <= parts.length/2)
	        {
	          String[] lines = getTextLines();
	          lines[0] = Strings.asString(Assets.append(new StringBuffer(Checks.valueOf(lines[0])), parts[m]));
	          if (m < parts.length/2)
	          {
	            lines = getTextLines();
	            StringBuffer buffer = new StringBuffer(Checks.valueOf(lines[0]));
	            codes = getGlyphCodes();
	            key = hashOf(ValueAccessors.firstJoinKey());
	            lines[0] = Strings.asString(Assets.append(buffer, decodeValues2(codes, 0x1AA7D8 ^ hashOf(ValueAccessors2.firstJoinStart()), 0x1AA725 ^ hashOf(Assets.firstJoinLength()), 0x1AC47B ^ key)));
	          }
	        }
	        else
	        {
	          String[] lines = getTextLines();
	          lines[1] = Strings.asString(Assets.append(new StringBuffer(Checks.valueOf(lines[1])), parts[m]));
	          // No join after the final part.
	          if (m < parts.length - 1)
	          {
	            lines = getTextLines();
	            StringBuffer buffer = new StringBuffer(Checks.valueOf(lines[1]));
	            codes = getGlyphCodes();
	            key = hashOf(ValueAccessors2.secondJoinKey());
	            lines[1] = Strings.asString(Assets.append(buffer, decodeChecks(codes, 0x1AB9FD ^ hashOf(ValueAccessors2.secondJoinStart()), 0xDBE1 ^ hashOf(Checks.secondJoinLength()), 0x1AB8C6 ^ key)));
	          }
	        }
	      }
	    }
	    
	    // Both lines use the font Bounds.fontForColor picks, drawn 6 pixels above and below y with
	    // the same anchor value 2 as the one-line case.
	    Font font = Bounds.fontForColor(color);
	    Strings.drawString(font, g, getTextLines()[0], x, y - 6, 2, true);
	    Strings.drawString(font, g, getTextLines()[1], x, y + 6, 2, true);
	  }
	}
	
	/**
	 * Folds colour codes the same way as getFont. Index 6 has no case here, so it falls to
	 * altDefaultFont along with 9 and the other codes. Index 8 returns ValueAccessors2.ninthFont,
	 * the same font getFont gives.
	 */
	public static Font getAltFont(int color)
	{
	  int i;
	 
	  if ((color >= 20) && (color < 30)) {
	    i = color - 20;
	  } else {
	    if ((color >= 30) && (color < 40)) {
	      i = color - 30;
	    } else if ((color >= 40) && (color < 50)) {
	      i = color - 40;
	    } else {
	      i = color;
	    }
	  } 
	  switch (i) {
	  case 0: 
	    return FieldAccessor.altDefaultFont();
	  case 1: 
	    return Bounds.altSecondFont();
	  case 2: 
	    return FieldAccessor.altThirdFont();
	  case 3: 
	    return StaticAccessors.altFourthFont();
	  case 4: 
	    return ValueAccessors2.altFifthFont();
	  case 5: 
	    return Checks.altSixthFont();
	  case 7: 
	    return FieldAccessor.altEighthFont();
	  case 8: 
	    return ValueAccessors2.ninthFont();
	  }
	  return FieldAccessor.altDefaultFont();
	}
	
	/**
	 * Creates the shared Screen on first use. It tests peekInstance, which yields null when its
	 * guard fails, so a failing guard makes each call construct a new Screen, rewrite the static
	 * layout and return null.
	 */
	public static Screen getInstance() {
	  if (peekInstance() == null) instance = new Screen();
	  return peekInstance();
	}
	
	/**
	 * color indexes the five-entry colors table; it is not a packed colour value.
	 */
	public static void fillColorRect(Graphics2 g, int x, int y, int width, int height, int color)
	{
	  FieldAccessor.setColor(g, getColors()[color]);
	  Checks.fillRect(g, x, y, width, height);
	}

	/**
	 * Like each decode helper below, this forwards to one class's decoder, with the glyph array
	 * cast to short[], when a guard passes its sign test, and returns null otherwise. The test and
	 * the decoder class differ per helper, so the helpers are not interchangeable.
	 */
	public static String decodeChecks(Object codes, int start, int length, int key)
	{
	  return Timer.guard() < 0 ? Checks.decode((short[])codes, start, length, key) : null;
	}

	public static String decodeValues2(Object codes, int start, int length, int key)
	{
	  return Assets.guard() > 0 ? ValueAccessors2.decode((short[])codes, start, length, key) : null;
	}

	/**
	 * Like the other instance getters here, this casts its Object argument to Screen, so a
	 * non-Screen argument throws ClassCastException. Each getter has its own guard test (> 0, >=
	 * 0, < 0 or <= 0) and returns 0 when that test fails.
	 */
	public static int getTileCols(Object screen)
	{
	  return FieldAccessor.guard() > 0 ? ((Screen)screen).tileCols : 0;
	}

	/**
	 * Reads the singleton without creating it.
	 */
	public static Screen peekInstance()
	{
	  return FieldAccessor.guard() > 0 ? instance : null;
	}
	
	public static short[] getGlyphCodes()
	{
	  return StaticAccessors.guard() > 0 ? glyphCodes : null;
	}

	public static int getStatsX(Object screen)
	{
	  return FieldAccessor.guard() >= 0 ? ((Screen)screen).statsX : 0;
	}
	
	public static int getGridRows()
	{
	  return Strings.guard() < 0 ? gridRows : 0;
	}

	public static int[] getColors()
	{
	  return ValueAccessors2.guard() > 0 ? colors : null;
	}

	public static int getGridCols()
	{
	  return Timer.guard() <= 0 ? gridCols : 0;
	}

	public static int getStatsY(Object screen)
	{
	  return ValueAccessors2.guard() >= 0 ? ((Screen)screen).statsY : 0;
	}

	public static int getPanelWidth(Object screen)
	{
	  return Bounds.guard() < 0 ? ((Screen)screen).panelWidth : 0;
	}
	
	public static byte getTileKind()
	{
	  return Timer.guard() <= 0 ? tileKind : 0;
	}

	public static int getTileRows(Object screen)
	{
	  return Bounds.guard() <= 0 ? ((Screen)screen).tileRows : 0;
	}

	public static String decodeStatic(Object codes, int start, int length, int key)
	{
	  return Bounds.guard() <= 0 ? StaticAccessors.decode((short[])codes, start, length, key) : null;
	}

	public static String decodeAssets(Object codes, int start, int length, int key)
	{
	  return Checks.guard() < 0 ? Assets.decode((short[])codes, start, length, key) : null;
	}

	public static int getInnerTileCols(Object screen)
	{
	  return Bounds.guard() <= 0 ? ((Screen)screen).innerTileCols : 0;
	}

	public static String getPendingText()
	{
	  return Strings.guard() < 0 ? pendingText : null;
	}

	public static String[] getTextLines()
	{
	  return ValueAccessors2.guard() > 0 ? textLines : null;
	}

	public static String decodeStrings(Object codes, int start, int length, int key)
	{
	  return Checks.guard() <= 0 ? Strings.decode((short[])codes, start, length, key) : null;
	}

	public static String decodeValues(Object codes, int start, int length, int key)
	{
	  return FieldAccessor.guard() > 0 ? ValueAccessors.decode((short[])codes, start, length, key) : null;
	}

	public static String decodeFields(Object codes, int start, int length, int key)
	{
	  return FieldAccessor.guard() > 0 ? FieldAccessor.decode((short[])codes, start, length, key) : null;
	}

	/**
	 * Returns 0 when its guard fails, which reduces every constant ^ hashOf(...) argument to the
	 * bare constant.
	 */
	public static int hashOf(Object value)
	{
	  return ValueAccessors2.guard() > 0 ? FieldAccessor.hashOf(value) : 0;
	}

	public static int getInnerTileRows(Object screen)
	{
	  return Timer.guard() < 0 ? ((Screen)screen).innerTileRows : 0;
	}

	public static int getTabWidth(Object screen)
	{
	  return Assets.guard() > 0 ? ((Screen)screen).tabWidth : 0;
	}

	public static String decodeBounds(Object codes, int start, int length, int key)
	{
	  return FieldAccessor.guard() >= 0 ? Bounds.decode((short[])codes, start, length, key) : null;
	}

  /**
   * Empty here.
   */
  public void prepare() {}
  
  /**
   * Paints the whole tabbed screen back to front: background, stats box, panel border, title,
   * menu, amounts, selected-tab highlight, tab icons with alerts, inner area and, when present,
   * the side panel. Throughout, the panel's left edge is panelX + cell + two paddings and its top
   * is one fifth of the screen height. selected indexes into tabs.
   */
  public final void drawPanel(Graphics2 g, String text, int selected, ItemList tabs, boolean showPartner) 
  {
    // Number of tabs in the list.
    int k = ValueAccessors.sizeOf(tabs);
    // Without frame support every box is tiled from the images array; with it, drawFrame paints
    // each box at its size.
    if (!ValueAccessors2.hasFrames()) {
      for (int i = 0; i < getGridCols(); i++) {
        for (int j = 0; j < getGridRows(); j++) {
          Checks.drawImage(g, ValueAccessors2.getImages()[0], i << 5, j << 5, 0);
        }
      }
      // Three stats-box tiles, 22 pixels apart.
      for (int i = 0; i < 3; i++) {
        Checks.drawImage(g, ValueAccessors2.getImages()[1], getStatsX(this) + i * 22, getStatsY(this), 0);
      }
      // Only border tiles are drawn, on the first or last row or column. The last column and row
      // are placed at width - 32 and height - 32, so a 184-wide panel gets columns at 0, 32, 64,
      // 96, 128 and 152 and the border ends flush at 184.
      for (int i = 0; i <= getTileCols(this); i++) {
        for (int j = 0; j <= getTileRows(this); j++) {
          if ((i == 0) || (i == getTileCols(this)) || (j == getTileRows(this)) || (j == 0)) {
            if (i == getTileCols(this)) {
              if (j == getTileRows(this)) Checks.drawImage(g, ValueAccessors2.getImages()[1], Assets.getPanelX(this) + ValueAccessors.getCellSize() + (FieldAccessor.getPadding() << 1) + getPanelWidth(this) - 32, StaticAccessors.getScreenHeight() / 5 + 0 + Assets.getPanelHeight(this) - 32, 0); else {
                Checks.drawImage(g, ValueAccessors2.getImages()[1], Assets.getPanelX(this) + ValueAccessors.getCellSize() + (FieldAccessor.getPadding() << 1) + getPanelWidth(this) - 32, (j << 5) + 0 + StaticAccessors.getScreenHeight() / 5, 0);
              }
            }
            else if (j == getTileRows(this)) Checks.drawImage(g, ValueAccessors2.getImages()[1], Assets.getPanelX(this) + ValueAccessors.getCellSize() + (FieldAccessor.getPadding() << 1) + (i << 5), StaticAccessors.getScreenHeight() / 5 + 0 + Assets.getPanelHeight(this) - 32, 0); else {
              Checks.drawImage(g, ValueAccessors2.getImages()[1], Assets.getPanelX(this) + ValueAccessors.getCellSize() + (FieldAccessor.getPadding() << 1) + (i << 5), (j << 5) + 0 + StaticAccessors.getScreenHeight() / 5, 0);
            } } } }
    } else {
      ValueAccessors.drawFrame(g, 0, 0, StaticAccessors.getScreenWidth(), StaticAccessors.getScreenHeight(), 0);
      ValueAccessors.drawFrame(g, getStatsX(this), getStatsY(this), 66, 32, 1);
      ValueAccessors.drawFrame(g, Assets.getPanelX(this) + ValueAccessors.getCellSize() + (FieldAccessor.getPadding() << 1), StaticAccessors.getScreenHeight() / 5 + 0, getPanelWidth(this), Assets.getPanelHeight(this), 1);
    }
    // Title placed at the panel's horizontal middle, half a cell below its top less 6.
    StaticAccessors.drawText(g, text, Assets.getPanelX(this) + ValueAccessors.getCellSize() + (FieldAccessor.getPadding() << 1) + getPanelWidth(this) / 2, StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize() / 2 - 6, 2);
    Screens screens = Strings.getScreens();
    // Touch mode draws the menu with eighthFont and passes false for the flag; other modes use the
    // default font and true.
    Checks.drawMenu(screens, g, 0, 0, !FieldAccessor.isTouchMode(), FieldAccessor.isTouchMode() ? ValueAccessors2.eighthFont() : Checks.defaultFont());
    // Two 14x14 icons from rows 0 and 14 of image 4, beside the two amount lines drawn at statsY +
    // 3 and statsY + 18.
    StaticAccessors.drawRegion(g, ValueAccessors2.getImages()[4], 0, 0, 14, 14, 0, getStatsX(this) + 4, getStatsY(this) + 2, 0);
    StaticAccessors.drawRegion(g, ValueAccessors2.getImages()[4], 0, 14, 14, 14, 0, getStatsX(this) + 4, getStatsY(this) + 17, 0);
    
    // With showPartner the partner's amounts replace the player's, and no amounts are printed when
    // the player has no partner.
    if (showPartner) {
      StaticAccessors.drawSprite(ValueAccessors.getIconSprite(), 10, getStatsX(this) - 12, getStatsY(this) + 10, 0, 3, g);
      if (Strings.getPartner(FieldAccessor.getPlayer()) != null) {
        Strings.drawString(Checks.defaultFont(), g, Strings.formatNumber(Bounds.getPrimaryAmount(Strings.getPartner(FieldAccessor.getPlayer()))), getStatsX(this) + 19, getStatsY(this) + 3, 0, false);
        Strings.drawString(Checks.defaultFont(), g, Strings.formatNumber((long) Checks.getSecondaryAmount(Strings.getPartner(FieldAccessor.getPlayer()))), getStatsX(this) + 19, getStatsY(this) + 18, 0, false);
      }
    } else {
      Strings.drawString(Checks.defaultFont(), g, Strings.formatNumber(Bounds.getPlayerPrimaryAmount(FieldAccessor.getPlayer())), getStatsX(this) + 19, getStatsY(this) + 3, 0, false);
      Strings.drawString(Checks.defaultFont(), g, Strings.formatNumber(ValueAccessors2.getPlayerSecondaryAmount(FieldAccessor.getPlayer())), getStatsX(this) + 19, getStatsY(this) + 18, 0, false);
    }
    // Highlight behind the selected tab at y = top + selected * cell.
    if (ValueAccessors2.hasFrames()) {
      ValueAccessors.drawFrame(g, Assets.getPanelX(this) + FieldAccessor.getPadding(), StaticAccessors.getScreenHeight() / 5 + 0 + selected * ValueAccessors.getCellSize(), ValueAccessors.getCellSize() + FieldAccessor.getPadding(), ValueAccessors.getCellSize(), 1);
    }
    else if (FieldAccessor.getPadding() + ValueAccessors.getCellSize() > 32) {
      // A tab wider than 32 pixels is drawn in two pieces from the image origin, one cell wide and
      // one padding wide; otherwise it is drawn as a single cell + padding piece.
      StaticAccessors.drawRegion(g, ValueAccessors2.getImages()[1], 0, 0, ValueAccessors.getCellSize(), ValueAccessors.getCellSize(), 0, Assets.getPanelX(this) + FieldAccessor.getPadding(), StaticAccessors.getScreenHeight() / 5 + 0 + selected * ValueAccessors.getCellSize(), 0);
      StaticAccessors.drawRegion(g, ValueAccessors2.getImages()[1], 0, 0, FieldAccessor.getPadding(), ValueAccessors.getCellSize(), 0, Assets.getPanelX(this) + FieldAccessor.getPadding() + ValueAccessors.getCellSize(), StaticAccessors.getScreenHeight() / 5 + 0 + selected * ValueAccessors.getCellSize(), 0);
    } else {
      StaticAccessors.drawRegion(g, ValueAccessors2.getImages()[1], 0, 0, ValueAccessors.getCellSize() + FieldAccessor.getPadding(), ValueAccessors.getCellSize(), 0, Assets.getPanelX(this) + FieldAccessor.getPadding(), StaticAccessors.getScreenHeight() / 5 + 0 + selected * ValueAccessors.getCellSize(), 0);
    }
    // The outline around the selected tab, inset 1 pixel, appears only on non-tablets in pointer
    // mode 0.
    if ((!Bounds.isTablet()) && (Bounds.getPointerMode() == 0)) {
      FieldAccessor.setColor(g, StaticAccessors.getColors()[3]);
      FieldAccessor.drawRect(g, Assets.getPanelX(this) + FieldAccessor.getPadding() + 1, StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize() * selected + 1, FieldAccessor.getPadding() + ValueAccessors.getCellSize() - 3, ValueAccessors.getCellSize() - 5);
    }
    // colors[0] outlines every unselected tab.
    FieldAccessor.setColor(g, StaticAccessors.getColors()[0]);
    for (int i = 0; i < k; i++) {
      Screen tab = (Screen)StaticAccessors.elementAt(tabs, i);
      // m shifts the icon and alert sprite sideways. It is 0 for unselected tabs, and 0 for the
      // selected tab with a pointer on small screens. Otherwise it is ticks/2 % 3 - 1, so ticks 0
      // to 5 give -1, -1, 0, 0, 1, 1.
      int m;
      if (i != selected) {
        FieldAccessor.drawRect(g, Assets.getPanelX(this) + FieldAccessor.getPadding(), StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize() * i, FieldAccessor.getPadding() + ValueAccessors.getCellSize(), ValueAccessors.getCellSize());
        m = 0;
      } else {
        // the selected tab icon wobbles, except with a pointer on small screens
        m = (Bounds.getPointerMode() != 0) && (!Bounds.isTablet()) ? 0 : Bounds.getTicks() / 2 % 3 - 1;
      }
      int n = Assets.getIconIndex(tab);
      if (n > getTileKind()) n = Assets.getIconIndex(this);
      // Icon n is the 16x16 square at row n*16 of image 3.
      StaticAccessors.drawRegion(g, ValueAccessors2.getImages()[3], 0, n << 4, 16, 16, 0, Assets.getPanelX(this) + FieldAccessor.getPadding() + FieldAccessor.getPadding() / 2 + ValueAccessors.getCellSize() / 2 + m, StaticAccessors.getScreenHeight() / 5 + 0 + i * ValueAccessors.getCellSize() + ValueAccessors.getCellSize() / 2, 3);
      // Tabs with icon 2 or 3 show a blinking alert while their counter is positive, switching
      // every 4 ticks between frames 0/1 or 2/3 respectively.
      if ((Assets.getIconIndex(tab) == 2) && (Assets.getPrimaryAlertCount() > 0)) {
        StaticAccessors.drawSprite(Assets.getAlertSprite(), Bounds.getTicks() / 4 % 2, Assets.getPanelX(this) + FieldAccessor.getPadding() + FieldAccessor.getPadding() / 2 + ValueAccessors.getCellSize() + m - 4, StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize() + i * ValueAccessors.getCellSize() - 6, 0, 3, g);
      }
      else if ((Assets.getIconIndex(tab) == 3) && (ValueAccessors.getSecondaryAlertCount() > 0)) {
        StaticAccessors.drawSprite(Assets.getAlertSprite(), Bounds.getTicks() / 4 % 2 + 2, Assets.getPanelX(this) + FieldAccessor.getPadding() + FieldAccessor.getPadding() / 2 + ValueAccessors.getCellSize() + m - 4, StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize() + i * ValueAccessors.getCellSize() - 6, 0, 3, g);
      }
    }
    // Unlike the border, the inner area is filled with every tile, again with the last row and
    // column flush to the far edge. It starts one cell below the panel top and one padding further
    // right than the panel.
    if (ValueAccessors2.hasFrames()) {
      ValueAccessors.drawFrame(g, Assets.getPanelX(this) + ValueAccessors.getCellSize() + FieldAccessor.getPadding() * 3, StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize(), ValueAccessors2.getInnerWidth(), Bounds.getInnerHeight(), 2);
    }
    else {
      for (int j = 0; j <= getInnerTileCols(this); j++) {
        for (int l = 0; l <= getInnerTileRows(this); l++) {
          if (j == getInnerTileCols(this)) {
            if (l == getInnerTileRows(this)) Checks.drawImage(g, ValueAccessors2.getImages()[2], Assets.getPanelX(this) + ValueAccessors.getCellSize() + FieldAccessor.getPadding() * 3 + ValueAccessors2.getInnerWidth() - 32, StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize() + Bounds.getInnerHeight() - 32, 0); else {
              Checks.drawImage(g, ValueAccessors2.getImages()[2], Assets.getPanelX(this) + ValueAccessors.getCellSize() + FieldAccessor.getPadding() * 3 + ValueAccessors2.getInnerWidth() - 32, StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize() + (l << 5), 0);
            }
          }
          else if (l == getInnerTileRows(this)) Checks.drawImage(g, ValueAccessors2.getImages()[2], Assets.getPanelX(this) + ValueAccessors.getCellSize() + FieldAccessor.getPadding() * 3 + (j << 5), StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize() + Bounds.getInnerHeight() - 32, 0); else {
            Checks.drawImage(g, ValueAccessors2.getImages()[2], Assets.getPanelX(this) + ValueAccessors.getCellSize() + FieldAccessor.getPadding() * 3 + (j << 5), StaticAccessors.getScreenHeight() / 5 + 0 + ValueAccessors.getCellSize() + (l << 5), 0);
          } } } }
    // The side panel is painted only when it has width, after the clip is reset.
    if (Checks.getSideWidth() > 0) {
      ValueAccessors2.resetClip(g);

      if (ValueAccessors2.hasFrames()) {
        ValueAccessors.drawFrame(g, Bounds.getSideX(), FieldAccessor.getSideY(), Checks.getSideWidth(), Assets.getPanelHeight(this), 12);
      }
      else {
        // The side panel uses image 12 with the same flush-edge fill of every tile.
        int j = Checks.getSideWidth() / 32;
        int l = Assets.getPanelHeight(this) / 32;
        for (int i1 = 0; i1 <= j; i1++) {
          for (int i2 = 0; i2 <= l; i2++) {
            if (i1 == j) {
              if (i2 == l) Checks.drawImage(g, ValueAccessors2.getImages()[12], Bounds.getSideX() + Checks.getSideWidth() - 32, FieldAccessor.getSideY() + Assets.getPanelHeight(this) - 32, 0); else {
                Checks.drawImage(g, ValueAccessors2.getImages()[12], Bounds.getSideX() + Checks.getSideWidth() - 32, FieldAccessor.getSideY() + (i2 << 5), 0);
              }
            }
            else if (i2 == l) Checks.drawImage(g, ValueAccessors2.getImages()[12], Bounds.getSideX() + (i1 << 5), FieldAccessor.getSideY() + Assets.getPanelHeight(this) - 32, 0); else {
              Checks.drawImage(g, ValueAccessors2.getImages()[12], Bounds.getSideX() + (i1 << 5), FieldAccessor.getSideY() + (i2 << 5), 0);
            } } }
      }
      // Dashed line one cell below the side panel top, made of 4-pixel dashes every 6 pixels.
      for (int i2 = Bounds.getSideX(); i2 < Bounds.getSideX() + Checks.getSideWidth(); i2 += 6) {
        Checks.fillRect(g, i2, FieldAccessor.getSideY() + ValueAccessors.getCellSize(), 4, 1);
      }
    }
  }
  
  /**
   * Draws the side panel when there is one, or the floating popup otherwise.
   */
  public final void drawDetails(Graphics2 g, boolean titleBelow) { if (Checks.getSideWidth() > 0) { ValueAccessors.invokeSidePanel(this, g, titleBelow);
    } else
      ValueAccessors2.invokePopup(this, g, titleBelow); }
  
  /**
   * Places any number of buttons along the bottom of the side panel, where k is its bottom edge.
   * One button is centred, and two sit at a quarter and three quarters of the width. More buttons
   * fill two columns in rows, with an odd last one centred. The alternate layout passes the
   * default tracker, the normal one null.
   */
  public final void layoutButtons(ItemList buttons) { if (buttons == null) return;
    int m = ValueAccessors.sizeOf(buttons);
    if (m == 0) return;
    int i = FieldAccessor.getSideY();
    int k = Assets.getPanelHeight(this) + i;
    
    int j = Bounds.getSideX();
    
    // The normal layout rests buttons 15 pixels above the bottom, the alternate one 10.
    if (m == 1) {
      Button button = (Button)StaticAccessors.elementAt(buttons, 0);
      if (StaticAccessors.useAltLayout()) ValueAccessors.placeButton(button, Checks.getSideWidth() / 2 + j, k - 10, Checks.getDefaultTracker(), Checks.styleOf(button)); else
        ValueAccessors.placeButton(button, Checks.getSideWidth() / 2 + j, k - 15, null, Checks.styleOf(button));
    }
    else if (m == 2) {
      Button button = (Button)StaticAccessors.elementAt(buttons, 0);
      if (StaticAccessors.useAltLayout()) ValueAccessors.placeButton(button, Checks.getSideWidth() / 4 + j, k - 10, Checks.getDefaultTracker(), Checks.styleOf(button)); else
        ValueAccessors.placeButton(button, Checks.getSideWidth() / 4 + j, k - 15, null, Checks.styleOf(button));
      Button button1 = (Button)StaticAccessors.elementAt(buttons, 1);
      if (StaticAccessors.useAltLayout()) ValueAccessors.placeButton(button1, Checks.getSideWidth() / 4 * 3 + j + 2, k - 10, Checks.getDefaultTracker(), Checks.styleOf(button1)); else
        ValueAccessors.placeButton(button1, Checks.getSideWidth() / 4 * 3 + j + 2, k - 15, null, Checks.styleOf(button1));
    } else {
      // Rows are 30 pixels apart (22 in the alternate layout), and the top row is raised by (m -
      // 1)/2 rows so the bottom row ends at k - 15. E.g. m = 3 puts buttons 0 and 1 at k - 45 and
      // the centred third at k - 15; m = 5 uses rows k - 75, k - 45 and k - 15.
      for (int i1 = 0; i1 < m; i1++) {
        Button button = (Button)StaticAccessors.elementAt(buttons, i1);
        // In the alternate layout the odd last button is pinned at k - 10 instead of being spaced
        // by row.
        if ((i1 == m - 1) && (m % 2 == 1)) {
          if (StaticAccessors.useAltLayout()) ValueAccessors.placeButton(button, Checks.getSideWidth() / 2 + j, k - 10, Checks.getDefaultTracker(), Checks.styleOf(button)); else
            ValueAccessors.placeButton(button, Checks.getSideWidth() / 2 + j, k - 15 - (m - 1) / 2 * 30 + i1 / 2 * 30, null, Checks.styleOf(button));
        }
        else {
          // Even indexes go to the left quarter, odd ones to three quarters plus 2 pixels.
          if (StaticAccessors.useAltLayout()) ValueAccessors.placeButton(button, Checks.getSideWidth() / 4 + j + i1 % 2 * (Checks.getSideWidth() / 2 + 2), k - 10 - (m - 1) / 2 * 22 + i1 / 2 * 22, Checks.getDefaultTracker(), Checks.styleOf(button)); else
            ValueAccessors.placeButton(button, Checks.getSideWidth() / 4 + j + i1 % 2 * (Checks.getSideWidth() / 2 + 2), k - 15 - (m - 1) / 2 * 30 + i1 / 2 * 30, null, Checks.styleOf(button));
        }
      }
    }
  }
	
	/**
	 * Empty here.
	 */
	public void setStatus(String text) {}
  
  /**
   * Clears the input area first, then acts only on tablets when the current screen is the home,
   * side or game screen. It opens that screen's parent when one exists, else the main screen. For
   * home and side, a parent that is the screen itself or the other of the two also leads to the
   * main screen.
   */
  public void back()
  {
   ValueAccessors.resetBounds(FieldAccessor.getInputArea(), 0,0,0,0);
  
  if (Bounds.isTablet())
  {
    if (Checks.getCurrentScreen() == FieldAccessor.getHomeScreen())
    {
      if ((ValueAccessors.parentOf(FieldAccessor.getHomeScreen()) != null) && (ValueAccessors.parentOf(FieldAccessor.getHomeScreen()) != FieldAccessor.getHomeScreen()) && (ValueAccessors.parentOf(FieldAccessor.getHomeScreen()) != Bounds.getSideScreen())) {
        Bounds.openScreen(ValueAccessors.parentOf(FieldAccessor.getHomeScreen()));
      } else {
        StaticAccessors.showScreen(Bounds.getMainScreen());
      } }
    else if (Checks.getCurrentScreen() == Bounds.getSideScreen())
    {
      if ((ValueAccessors.parentOf(Bounds.getSideScreen()) != null) && (ValueAccessors.parentOf(Bounds.getSideScreen()) != Bounds.getSideScreen()) && (ValueAccessors.parentOf(Bounds.getSideScreen()) != FieldAccessor.getHomeScreen())) {
        Bounds.openScreen(ValueAccessors.parentOf(Bounds.getSideScreen()));
      } else {
        StaticAccessors.showScreen(Bounds.getMainScreen());
      } } else if (Checks.getCurrentScreen() == Bounds.getGameScreen())
      {
      if (ValueAccessors.parentOf(Bounds.getGameScreen()) != null) {
        Bounds.openScreen(ValueAccessors.parentOf(Bounds.getGameScreen()));
      } else
        StaticAccessors.showScreen(Bounds.getMainScreen());
      }
  }
}
	
	/**
	 * Draws the floating popup. Its height follows its line count, it is kept on screen
	 * horizontally, and its content is clipped inside a 1-pixel border. Title, extra labels, icon
	 * row, labels with descriptions and the action button are then drawn top down from y.
	 */
	public final void drawPopup(Graphics2 g, boolean titleBelow)
	{
	  // Sets idleTicks to 10 on every draw, as drawSidePanel does.
	  GameScreen2.idleTicks = 10;
	
	  // Negating the current translation makes the clip cover the whole screen in absolute
	  // coordinates.
	  FieldAccessor.setClip(g, -FieldAccessor.getTranslateX(g), - ValueAccessors2.getTranslateY(g), StaticAccessors.getScreenWidth(), StaticAccessors.getScreenHeight());
	  
	  FieldAccessor.getTranslateX(g);
	  ValueAccessors2.getTranslateY(g);
	  
	  // Line count: labels (1 when none), plus extra labels, plus one for an icon row when there
	  // are icons but no extra labels, plus one more. E.g. 3 labels with icons give 5 lines, which
	  // with 12-pixel lines makes a 68-pixel popup.
	  int m = 1;
	  
	  if (ValueAccessors2.getLabels(this) != null) {
	    m = ValueAccessors2.getLabels(this).length;
	  }
	  if (Checks.getExtraLabels(this) != null) {
	    m += Checks.getExtraLabels(this).length;
	  }
	  if ((StaticAccessors.getIconList(this) != null) && (ValueAccessors.sizeOf(StaticAccessors.getIconList(this)) > 0) &&
	    (Checks.getExtraLabels(this) == null)) {
	    m++;
	  }
	  m++;
	  
	  // Height is capped at getMaxHeight.
	  int k = m * FieldAccessor.getLineHeight() + 8;
	  if (k > Strings.getMaxHeight()) {
	    k = Strings.getMaxHeight();
	  }
	  
	  if (ValueAccessors.getPopupX(this) + Strings.getPopupWidth(this) > StaticAccessors.getScreenWidth()) {
	    this.anchorY = (StaticAccessors.getScreenWidth() / 2 - Strings.getPopupWidth(this) / 2);
	  }
	  
	  int i = FieldAccessor.getPopupY(this);
	  
	  // A 1-pixel rim in colors[10] around a colors[2] fill.
	  FieldAccessor.setColor(g, StaticAccessors.getColors()[10]);
	  Checks.fillRect(g, ValueAccessors.getPopupX(this) - 1, i - 1, Strings.getPopupWidth(this) + 2, k + 2);
	  FieldAccessor.setColor(g, StaticAccessors.getColors()[2]);
	  Checks.fillRect(g, ValueAccessors.getPopupX(this), i, Strings.getPopupWidth(this) + 1, k + 1);
	  if (ValueAccessors2.hasFrames())
	  {
	    ValueAccessors.drawFrame(g, ValueAccessors.getPopupX(this), i, Strings.getPopupWidth(this), k, 4);
	  }
	  else
	  {
	    // Image 12 fills every tile, with the last row and column flush with the popup's far
	    // edges.
	    int i2 = Strings.getPopupWidth(this) / 32;
	    int i3 = k / 32;
	    for (int i4 = 0; i4 <= i2; i4++) {
	      for (int i5 = 0; i5 <= i3; i5++) {
	        if (i4 == i2) {
	          if (i5 == i3) Checks.drawImage(g, ValueAccessors2.getImages()[12], ValueAccessors.getPopupX(this) + Strings.getPopupWidth(this) - 32, i + k - 32, 0); else {
	            Checks.drawImage(g, ValueAccessors2.getImages()[12], ValueAccessors.getPopupX(this) + Strings.getPopupWidth(this) - 32, (i5 << 5) + i, 0);
	          }
	        }
	        else if (i5 == i3) Checks.drawImage(g, ValueAccessors2.getImages()[12], ValueAccessors.getPopupX(this) + (i4 << 5), i + k - 32, 0); else {
	          Checks.drawImage(g, ValueAccessors2.getImages()[12], ValueAccessors.getPopupX(this) + (i4 << 5), (i5 << 5) + i, 0);
	        }
	      }
	    }
	  }
	  // The content clip sits 1 pixel inside the popup.
	  FieldAccessor.setClip(g, ValueAccessors.getPopupX(this) + 1, i + 1, Strings.getPopupWidth(this) - 2, k - 2);
	  // Title at the top when it is not drawn below; it goes 6 pixels down instead of 2 when there
	  // are no labels and extra margin is on.
	  if ((!titleBelow) && (Bounds.getTitle(this) != null)) {
	    int i1 = i + 2;
	    if ((ValueAccessors2.getLabels(this) == null) && (FieldAccessor.useExtraMargin())) {
	      i1 = i + 6;
	    }
	    Checks.drawTitle(g, ValueAccessors.getPopupX(this) + Strings.getPopupWidth(this) / 2, i1, Strings.getPopupWidth(this), Bounds.getTitle(this), ValueAccessors.getTitleAnchor(this));
	  }
	  // With a scroller, content is clipped below the first line and shifted up by the scroll
	  // offset. This clip's height comes from getMaxHeight, not from k.
	  if ((!titleBelow) && (Checks.getScroller(this) != null)) {
	    FieldAccessor.setClip(g, ValueAccessors.getPopupX(this), FieldAccessor.getLineHeight() + i, Strings.getPopupWidth(this), Strings.getMaxHeight() - FieldAccessor.getLineHeight() - 20);
	    ValueAccessors.translate(g, 0, - FieldAccessor.getScrollOffset(Checks.getScroller(this)));
	  }
	  if (Checks.getExtraLabels(this) != null) {
	    for (int i1 = 0; i1 < Checks.getExtraLabels(this).length; i1++) {
	      i += FieldAccessor.getLineHeight();
	      Strings.drawString(Bounds.fontForColor(FieldAccessor.getExtraLabelColors(this)[i1]), g, Checks.getExtraLabels(this)[i1], ValueAccessors.getPopupX(this) + 4, i + 2, 0, true);
	    }
	  }
	  // With icons but no extra labels, one line is left for the icon row.
	  if ((Checks.getExtraLabels(this) == null) && (ValueAccessors.sizeOf(StaticAccessors.getIconList(this)) > 0)) {
	    i += FieldAccessor.getLineHeight();
	  }
	  // Icons sit in 13x13 slots 15 pixels apart. With extra labels they start after the first
	  // extra label (its length times 5, plus 3) and drop a further line when there is only one
	  // label; otherwise they start 20 pixels in.
	  for (int i1 = 0; i1 < ValueAccessors.sizeOf(StaticAccessors.getIconList(this)); i1++) {
	    Element element = (Element)StaticAccessors.elementAt(StaticAccessors.getIconList(this), i1);
	    if (element != null)
	    {
	      if (Checks.getExtraLabels(this) != null) {
	        Checks.drawSlot(StaticAccessors.getSlotFrame(), ValueAccessors.getPopupX(this) + 4 + FieldAccessor.lengthOf(Checks.getExtraLabels(this)[0]) * 5 + 3 + i1 * 15, i - FieldAccessor.getLineHeight() / 2 + (Checks.getExtraLabels(this).length == 1 ? FieldAccessor.getLineHeight() : 0), 13, 13, g, 0);
	      }
	      else
	      {
	        Checks.drawSlot(StaticAccessors.getSlotFrame(), ValueAccessors.getPopupX(this) + 4 + 16 + i1 * 15, FieldAccessor.getLineHeight() + i - 8, 13, 13, g, 0);
	      }
	      // An id of -1 leaves an empty slot; an id whose object is not found triggers loadObject
	      // and is skipped on this draw.
	      if (StaticAccessors.getObjectId(element) != -1) {
	        GameObject2 object = Checks.findObject(StaticAccessors.getObjectId(element));
	        if (object != null)
	        {
	          if ((Checks.getExtraLabels(this) != null) && (Checks.getExtraLabels(this)[0] != null)) {
	            ValueAccessors2.drawObject(object, g, ValueAccessors.getPopupX(this) + 4 + FieldAccessor.lengthOf(Checks.getExtraLabels(this)[0]) * 5 + 3 + i1 * 15 + 1, i - FieldAccessor.getLineHeight() / 2 + 1 + (Checks.getExtraLabels(this).length == 1 ? FieldAccessor.getLineHeight() : 0), 21, 1, 0);
	          }
	          else {
	            ValueAccessors2.drawObject(object, g, ValueAccessors.getPopupX(this) + 4 + 16 + i1 * 15, FieldAccessor.getLineHeight() + i + 1 - 8, 21, 1, 0);
	          }
	        }
	        else
	        {
	          Assets.loadObject(StaticAccessors.getObjectId(element));
	        }
	      }
	    }
	  }
	  // Label i1 is drawn i1 + 1 lines below y, with its description 5 pixels past the label's
	  // width in the description's own colour.
	  if (ValueAccessors2.getLabels(this) != null) {
	    for (int i1 = 0; i1 < ValueAccessors2.getLabels(this).length; i1++) {
	      if (ValueAccessors2.getLabels(this)[i1] != null) {
	        // Without label colours every label uses the default font.
	        Font font = Checks.getLabelColors(this) != null ? Bounds.fontForColor(Checks.getLabelColors(this)[i1]) : Checks.defaultFont();
	        
	        Strings.drawString(font, g, ValueAccessors2.getLabels(this)[i1], ValueAccessors.getPopupX(this) + 4, i + 2 + (i1 + 1) * FieldAccessor.getLineHeight(), 0, true);
	        if (Assets.getDescriptions(this) != null) {
	          int i2 = Checks.stringWidth(font, ValueAccessors2.getLabels(this)[i1]);
	          Strings.drawString(Bounds.fontForColor(Checks.getDescriptionColors(this)[i1]), g, Assets.getDescriptions(this)[i1], i2 + 5 + ValueAccessors.getPopupX(this) + 4, i + 2 + (i1 + 1) * FieldAccessor.getLineHeight(), 0, true);
	        }
	      }
	    }
	  } else if (!titleBelow)
	  {
	    if (Bounds.getTitle(this) != null) {
	      int i2 = i + 2;
	      if ((ValueAccessors2.getLabels(this) == null) && (FieldAccessor.useExtraMargin())) {
	        i2 = i + 6;
	      }
	      Checks.drawTitle(g, ValueAccessors.getPopupX(this) + Strings.getPopupWidth(this) / 2, i2, Strings.getPopupWidth(this), Bounds.getTitle(this), ValueAccessors.getTitleAnchor(this));
	    }
	  }
	  else if (Bounds.getTitle(this) != null) {
	    // With the title below, it is drawn a quarter line under y.
	    Checks.drawTitle(g, ValueAccessors.getPopupX(this) + Strings.getPopupWidth(this) / 2, i + FieldAccessor.getLineHeight() / 4, Strings.getPopupWidth(this), Bounds.getTitle(this), ValueAccessors.getTitleAnchor(this));
	  }
	  // The action button sits on the popup's bottom-right corner, half its width inside, raised
	  // by getButtonOffset.
	  if (ValueAccessors2.getActionButton(this) != null) {
	    FieldAccessor.drawButton(ValueAccessors2.getActionButton(this), g, ValueAccessors.getPopupX(this) + Strings.getPopupWidth(this) - Bounds.getButtonWidth() / 2, i + k - Assets.getButtonOffset());
	    if ((FieldAccessor.getButtonX(this) == 0) || (ValueAccessors.getButtonY(this) == 0)) {
	      scrollOffsetX = ValueAccessors.getPopupX(this) + Strings.getPopupWidth(this) - Bounds.getButtonWidth() / 2;
	      scrollOffsetY = i + k - Assets.getButtonOffset();
	    }
	  }
	  ValueAccessors2.resetClip(g);
	}
	
	/**
	 * Side-panel counterpart of drawPopup: the same kinds of content go into the fixed side box,
	 * with a hero-stats sheet in place of the label list when showsHeroStats applies.
	 */
	public final void drawSidePanel(Graphics2 g, boolean titleBelow)
	{
	  GameScreen2.idleTicks = 10;
	  
	  ValueAccessors2.resetClip(g);
	  
	  // The clip starts 1 pixel inside the side box and is two pixels narrower and shorter than
	  // it.
	  int i = Bounds.getSideX();
	  int j = FieldAccessor.getSideY();
	  int clipX = i + 1;
	  int clipY = j + 1;
	  int k = Checks.getSideWidth() - 2;
	  int n = Assets.getPanelHeight(this) - 2;
	  boolean scrolled = false;
	  int m;
	  
	  // With the title below, content starts at the box top. Otherwise the title fills the first
	  // cell row, and m is set so the first content line lands a quarter line below that row.
	  if (titleBelow) {
	    m = j;
	  } else {
	    Checks.drawTitle(g, i + Checks.getSideWidth() / 2, ValueAccessors.getCellSize() / 2 + j - 5, Checks.getSideWidth(), Bounds.getTitle(this), ValueAccessors.getTitleAnchor(this));
	    // With a scroller, the clip spans the full width below the title, limited to getMaxHeight
	    // less a cell and 2. The scroll translation is applied once the clip is set.
	    if (Checks.getScroller(this) != null) {
	      FieldAccessor.setClip(g, i, ValueAccessors.getCellSize() + j + 2, Checks.getSideWidth(), Strings.getMaxHeight() - ValueAccessors.getCellSize() - 2);
	      clipY = ValueAccessors.getCellSize() + j + 2;
	      k = Checks.getSideWidth();
	      n = Strings.getMaxHeight() - ValueAccessors.getCellSize() - 2;
	      scrolled = true;
	      clipX = i;
	    }
	    m = ValueAccessors.getCellSize() - FieldAccessor.getLineHeight() + FieldAccessor.getLineHeight() / 4 + j;
	  }
	  FieldAccessor.setClip(g, clipX, clipY, k, n);
	  
	  if (scrolled) {
	    ValueAccessors.translate(g, 0, - FieldAccessor.getScrollOffset(Checks.getScroller(this)));
	  }
	  if (Checks.getExtraLabels(this) != null) {
	    for (int i1 = 0; i1 < Checks.getExtraLabels(this).length; i1++) {
	      m += FieldAccessor.getLineHeight();
	      Strings.drawString(Bounds.fontForColor(FieldAccessor.getExtraLabelColors(this)[i1]), g, Checks.getExtraLabels(this)[i1], i + 4, m + 2, 0, true);
	    }
	  }
	  if ((Checks.getExtraLabels(this) == null) && (ValueAccessors.sizeOf(StaticAccessors.getIconList(this)) > 0)) {
	    m += FieldAccessor.getLineHeight();
	  }
	  for (int i1 = 0; i1 < ValueAccessors.sizeOf(StaticAccessors.getIconList(this)); i1++) {
	    Element element = (Element)StaticAccessors.elementAt(StaticAccessors.getIconList(this), i1);
	    if (element != null)
	    {
	      if (FieldAccessor.getExtraLabelColors(this) != null) {
	        Checks.drawSlot(StaticAccessors.getSlotFrame(), i + 4 + FieldAccessor.lengthOf(Checks.getExtraLabels(this)[0]) * 5 + 3 + i1 * 15, m - FieldAccessor.getLineHeight() / 2 + (Checks.getExtraLabels(this).length == 1 ? FieldAccessor.getLineHeight() : 0), 13, 13, g, 0);
	      }
	      else
	      {
	        Checks.drawSlot(StaticAccessors.getSlotFrame(), i + 4 + 16 + i1 * 15, m - FieldAccessor.getLineHeight() / 2 + FieldAccessor.getLineHeight(), 13, 13, g, 0);
	      }
	      if (StaticAccessors.getObjectId(element) != -1) {
	        GameObject2 object = Checks.findObject(StaticAccessors.getObjectId(element));
	        if (object != null)
	        {
	          if ((Checks.getExtraLabels(this) != null) && (Checks.getExtraLabels(this)[0] != null)) {
	            ValueAccessors2.drawObject(object, g, i + 4 + FieldAccessor.lengthOf(Checks.getExtraLabels(this)[0]) * 5 + 3 + i1 * 15 + 1, m - FieldAccessor.getLineHeight() / 2 + 1 + (Checks.getExtraLabels(this).length == 1 ? FieldAccessor.getLineHeight() : 0), 21, 1, 0);
	          }
	          else {
	            ValueAccessors2.drawObject(object, g, i1 * 15 + (i + 4 + 16), m - FieldAccessor.getLineHeight() / 2 + FieldAccessor.getLineHeight() + 1, 21, 1, 0);
	          }
	        }
	        else
	        {
	          Assets.loadObject(StaticAccessors.getObjectId(element));
	        }
	      }
	    }
	  }
	  // When labels exist, either the hero sheet or the plain label list is drawn.
	  if (ValueAccessors2.getLabels(this) != null) {
	    Hero hero = ValueAccessors.getHero();
	    // Hero sheet, one line each: level, time left (only when positive), days and hours,
	    // equipped item (a blank line if none), experience, each stat against its cap, and effects
	    // with a type index above 6.
	    if ((ValueAccessors.showsHeroStats(this)) && (hero != null)) {
	      int y = m + FieldAccessor.getLineHeight();
	      Font font1 = Checks.defaultFont();
	      // Progress is printed as progress/10 and progress%10 around decoded separators, e.g. 57
	      // prints 5 and 7.
	      StringBuffer buffer = Strings.appendValue(new StringBuffer(Checks.valueOf(StaticAccessors.getLevelLabel())), Assets.getLevel(hero));
	      short[] codes = getGlyphCodes();
	      int key = hashOf(ValueAccessors.levelSepKey());
	      buffer = Strings.appendValue(Assets.append(buffer, decodeValues2(codes, 0xDC7D ^ hashOf(Bounds.levelSepStart()), 0x1AAEBC ^ hashOf(Assets.levelSepLength()), 0x1ACD35 ^ key)), Checks.getProgress(hero) / 10);
	      codes = getGlyphCodes();
	      key = hashOf(Assets.levelDotKey());
	      buffer = Strings.appendValue(Assets.append(buffer, decodeFields(codes, 0x1AAF01 ^ hashOf(ValueAccessors.levelDotStart()), 0x1AB9C4 ^ hashOf(Checks.levelDotLength()), 0x1AAEB4 ^ key)), Checks.getProgress(hero) % 10);
	      codes = getGlyphCodes();
	      key = hashOf(FieldAccessor.levelEndKey());
	      Strings.drawString(font1, g, Strings.asString(Assets.append(buffer, decodeStrings(codes, 0xDC5B ^ hashOf(FieldAccessor.levelEndStart()), 0x1AA75F ^ hashOf(Strings.levelEndLength()), 0x1AB0E2 ^ key))), i + 4, y + 2, 0, true);
	      
	      y += FieldAccessor.getLineHeight();
	      
	      // days and hours%24 both come from one hour count, e.g. 50 hours prints 2 and 2.
	      int days = ValueAccessors2.getPlayHours(hero) / 24;
	      int hours = ValueAccessors2.getPlayHours(hero);
	      // Minutes left are expiry minutes minus elapsed milliseconds/60000, e.g. 90 and
	      // 1,800,000 ms leave 30. At 0 or below, the line and its spacing are omitted.
	      int minutesLeft = (int)(ValueAccessors.getExpiryMinutes(hero) - Checks.getElapsedMillis(hero) / 60000L);
	      
	      if (minutesLeft > 0)
	      {
	        Font font2 = StaticAccessors.seventhFont();
	        StringBuffer text = new StringBuffer(Checks.valueOf(ValueAccessors2.getTimeLeftLabel()));
	        codes = getGlyphCodes();
	        key = hashOf(FieldAccessor.timeLeftKey());
	        Strings.drawString(font2, g, Strings.asString(Assets.append(Assets.append(text, decodeBounds(codes, 0x1AA741 ^ hashOf(FieldAccessor.timeLeftStart()), 0x1AA77A ^ hashOf(ValueAccessors.timeLeftLength()), 0x1AA281 ^ key)), Bounds.formatMinutes(minutesLeft))), i + 4, y + 2, 0, true);
	        y = FieldAccessor.getLineHeight() + y;
	      }
	      
	      Font font3 = Checks.defaultFont();
	      buffer = Strings.appendValue(new StringBuffer(Checks.valueOf(Bounds.getDaysLabel())), days);
	      codes = getGlyphCodes();
	      key = hashOf(Assets.daySepKey());
	      buffer = Strings.appendValue(Assets.append(buffer, decodeAssets(codes, 0x1AAEFD ^ hashOf(FieldAccessor.daySepStart()), 0x1AAE8A ^ hashOf(ValueAccessors.daySepLength()), 0x1ACEC9 ^ key)), hours % 24);
	      codes = getGlyphCodes();
	      key = hashOf(Strings.hourSuffixKey());
	      Strings.drawString(font3, g, Strings.asString(Assets.append(buffer, decodeStrings(codes, 0x1AB73A ^ hashOf(Assets.hourSuffixStart()), 0x1AC9A9 ^ hashOf(FieldAccessor.hourSuffixLength()), 0x1AA2BE ^ key))), i + 4, y + 2, 0, true);
	      
	      y += FieldAccessor.getLineHeight();
	      // Without equipment, y still advances below, leaving an empty line.
	      if (StaticAccessors.getEquipped(hero) != null) {
	        Font font4 = Bounds.fontForColor(Strings.getTypeColors()[ValueAccessors.getTypeIndex(StaticAccessors.getEquipped(hero))]);
	        buffer = new StringBuffer(Checks.valueOf(Strings.getTypeNames()[ValueAccessors.getTypeIndex(StaticAccessors.getEquipped(hero))]));
	        codes = getGlyphCodes();
	        key = hashOf(Checks.bonusSepKey());
	        buffer = Strings.appendValue(Assets.append(buffer, decodeStatic(codes, 0x1AA7DB ^ hashOf(Checks.bonusSepStart()), 0x1AA77E ^ hashOf(Checks.bonusSepLength()), 0x1AC37B ^ key)), Bounds.getValue(StaticAccessors.getEquipped(hero)));
	        codes = getGlyphCodes();
	        key = hashOf(ValueAccessors.bonusSlashKey());
	        Strings.drawString(font4, g, Strings.asString(Strings.appendValue(Assets.append(buffer, decodeFields(codes, 0x1AAFBA ^ hashOf(Checks.bonusSlashStart()), 0x1AA720 ^ hashOf(Bounds.bonusSlashLength()), 0x1AB07B ^ key)), Assets.getBonus(StaticAccessors.getEquipped(hero)))), i + 4, y + 2, 0, true);
	      }
	      
	      y += FieldAccessor.getLineHeight();
	      
	      Font font5 = Checks.defaultFont();
	      buffer = new StringBuffer(Checks.valueOf(Strings.getExpLabel()));
	      codes = getGlyphCodes();
	      key = hashOf(Checks.expSepKey());
	      buffer = Strings.appendValue(Assets.append(buffer, decodeChecks(codes, 0x1AC5CE ^ hashOf(Strings.expSepStart()), 0x1AC223 ^ hashOf(FieldAccessor.expSepLength()), 0x1ACED6 ^ key)), Strings.getExp(hero));
	      codes = getGlyphCodes();
	      key = hashOf(Bounds.expSlashKey());
	      Strings.drawString(font5, g, Strings.asString(Strings.appendValue(Assets.append(buffer, decodeChecks(codes, 0x1AA769 ^ hashOf(FieldAccessor.expSlashStart()), 0x1AB6DE ^ hashOf(ValueAccessors.expSlashLength()), 0x1AC2BA ^ key)), FieldAccessor.getExpToLevel(hero))), i + 4, y + 2, 0, true);
	      
	      y = FieldAccessor.getLineHeight() + y;
	      
	      // Each stat is printed with its value and the shared cap.
	      for (int i1 = 0; i1 < Checks.getStatNames().length; i1++) {
	        Font font6 = Checks.defaultFont();
	        buffer = new StringBuffer(Checks.valueOf(Checks.getStatNames()[i1]));
	        codes = getGlyphCodes();
	        key = hashOf(StaticAccessors.statSepKey());
	        buffer = Strings.appendValue(Assets.append(buffer, decodeValues(codes, 0x1AB36A ^ hashOf(Bounds.statSepStart()), 0x1AC548 ^ hashOf(ValueAccessors2.statSepLength()), 0x1ABA1D ^ key)), Bounds.getStats(hero)[i1]);
	        codes = getGlyphCodes();
	        key = hashOf(Strings.statSlashKey());
	        Strings.drawString(font6, g, Strings.asString(Strings.appendValue(Assets.append(buffer, decodeFields(codes, 0x1AABB1 ^ hashOf(ValueAccessors.statSlashStart()), 0x1AA7E0 ^ hashOf(FieldAccessor.statSlashLength()), 0x1AA8A8 ^ key)), FieldAccessor.getStatCap(hero))), i + 4, y + 2, 0, true);
	        y = FieldAccessor.getLineHeight() + y;
	      }
	      
	      // Only effects whose type index exceeds 6 get a line, formatted with the format stored
	      // for that type.
	      for (int i2 = 0; i2 < Checks.getEffects(hero).length; i2++) {
	        if (ValueAccessors.getTypeIndex(Checks.getEffects(hero)[i2]) > 6) {
	          buffer = new StringBuffer(Checks.valueOf(Strings.getTypeNames()[ValueAccessors.getTypeIndex(Checks.getEffects(hero)[i2])]));
	          codes = getGlyphCodes();
	          key = hashOf(ValueAccessors2.effectSepKey());
	          String str = Strings.asString(Assets.append(Assets.append(buffer, decodeBounds(codes, 0x1AAF2C ^ hashOf(FieldAccessor.effectSepStart()), 0x1AA7FA ^ hashOf(ValueAccessors2.effectSepLength()), 0x1AC98E ^ key)), Bounds.format(Assets.getFormats()[ValueAccessors.getTypeIndex(Checks.getEffects(hero)[i2])], Bounds.getValue(Checks.getEffects(hero)[i2]))));
	          Strings.drawString(Bounds.fontForColor(Strings.getTypeColors()[ValueAccessors.getTypeIndex(Checks.getEffects(hero)[i2])]), g, str, i + 4, y + 2, 0, true);
	          y = FieldAccessor.getLineHeight() + y;
	        } 
	      }
	      // Returns here so the plain label list below is not drawn over the sheet.
	      ValueAccessors2.resetClip(g);
	      return;
	    }
	    // Plain labels: label i1 goes i1 + 1 lines below m, with its description 5 pixels past it.
	    for (int i1 = 0; i1 < ValueAccessors2.getLabels(this).length; i1++) {
	      if (ValueAccessors2.getLabels(this)[i1] != null) {
	        Font font = Checks.getLabelColors(this) != null ? Bounds.fontForColor(Checks.getLabelColors(this)[i1]) : Checks.defaultFont();
	        
	        Strings.drawString(font, g, ValueAccessors2.getLabels(this)[i1], i + 4, (i1 + 1) * FieldAccessor.getLineHeight() + (m + 2), 0, true);
	        if (Assets.getDescriptions(this) != null) {
	          int i2 = Checks.stringWidth(font, ValueAccessors2.getLabels(this)[i1]);
	          Strings.drawString(Bounds.fontForColor(Checks.getDescriptionColors(this)[i1]), g, Assets.getDescriptions(this)[i1], i2 + 5 + i + 4, (i1 + 1) * FieldAccessor.getLineHeight() + (m + 2), 0, true);
	        }
	      }
	    }
	  } else if (titleBelow) {
	    Strings.drawString(FieldAccessor.altDefaultFont(), g, Bounds.getTitle(this), i + Checks.getSideWidth() / 2, ValueAccessors.getCellSize() / 2 + m - 5, 2, true);
	  }
	  ValueAccessors2.resetClip(g);
	}
  
  /**
   * On close, moves the action button back to its stored position if both coordinates are
   * non-zero. On tablets it then selects the button. Elsewhere it presses the button once if flag
   * 5 is set, clearing the flag first so a later close does not press again.
   */
  @Override
  public void onClose()
  {
    if (ValueAccessors2.getActionButton(this) != null) {
      if ((FieldAccessor.getButtonX(this) != 0) && (ValueAccessors.getButtonY(this) != 0)) {
        ValueAccessors.placeButton(ValueAccessors2.getActionButton(this), FieldAccessor.getButtonX(this), ValueAccessors.getButtonY(this), Strings.getButtonTracker(), Checks.styleOf(ValueAccessors2.getActionButton(this)));
      }
      if (Bounds.isTablet()) {
        StaticAccessors.select(ValueAccessors2.getActionButton(this));
      } else {
        if (ValueAccessors.getFlags()[5]) {
          ValueAccessors.getFlags()[5] = false;
          ValueAccessors2.press(ValueAccessors2.getActionButton(this));
        }
      }
    }
  }

  /**
   * Key input is ignored, and the method is final so subclasses cannot change that.
   */
  @Override
  public final void onKey(int key) {}

  /**
   * Zeros and nulls every static field, including the singleton, so the next getInstance builds a
   * new Screen. glyphCodes, colors and the other arrays stay null until cinitclone runs again.
   */
  public static void clears() {
    scrollX = 0;
    scrollY = 0;
    viewHeight = 0;
    cellSize = (byte)0;
    iconSize = (byte)0;
    tileKind = (byte)0;
    selectedIndex = (byte)0;
    slots = null;
    focusSlot = null;
    hoverSlot = null;
    dragSlot = null;
    panelX = 0;
    panelY = 0;
    panelTop = 0;
    columnCount = 0;
    compact = false;
    palette2 = null;
    pageIndex = 0;
    gridCols = 0;
    gridRows = 0;
    instance = null;
    pendingText = null;
    textLines = null;
    colors = null;
    glyphCodes = null;
  }
}
