/*
 * Runs a tabbed message window: a strip of square tabs across the top, one per page in
 * StringLookup.pages(), with the selected page's lines drawn as a scrolled list below and, on
 * type-0 pages, an input field. Static state (selectedIndex, current, the shared buttons and the
 * tab labels) is shared by every instance, while layout fields are per instance and fixed by the
 * constructor. Key, pointer and close actions change selectedIndex and then call selectCurrent,
 * which rebinds soft buttons, restores the page's scroll and recomputes the visible tab range.
 * paint records textX, the left edge of the selected tab's name box, and handlePointer uses that
 * value for hit-testing, so a paint must run before taps on the tab strip resolve correctly. Most
 * field reads go through static accessors that return the field only when a guard check passes.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Extends Cell, inheriting x, y, width, height and the leftButton, rightButton and centerButton
 * slots that the methods below assign.
 */
public final class ItemMenu extends Cell {

	/**
	 * Button with action id 0 (send); replaced each time a window is constructed.
	 */
	public static Button				sendButton;

	/**
	 * Index into the pages list of the selected tab; shared by all instances and reset to 0 by
	 * cinitclone and clears.
	 */
	private static int selectedIndex;

	/**
	 * List built once in cinitclone, with a title decoded from encodedStrings.
	 */
	public static ItemList menu;

	/**
	 * Scroll state used in touch mode; its saved and target values mirror the current page's
	 * scrollPos.
	 */
	private ScrollBar panel;

	/**
	 * Geometry and colour of the scrollbar drawn in paint; thumbPos runs from 0 to range.
	 */
	private Cursor3 cursor;

	/**
	 * Scroll state used in key mode; its scroll value shifts the message lines up in paint.
	 */
	private Viewport scroller;

	/**
	 * Height of the tab strip and side length of each square tab, taken from
	 * FieldReader.buttonSize().
	 */
	private int rowHeight;

	/**
	 * 5, or 4 when rowHeight is below 20; paint keeps (rowPadding - 1) << 1 characters of a name
	 * too wide for its box, so 8 or 6 characters.
	 */
	private byte rowPadding = 5;

	/**
	 * Inset used for the tab strip's y and the message lines' x; drawTab also subtracts it from
	 * the height of the blinking fill.
	 */
	int itemSpacing;

	/**
	 * Index of the first message line drawn, computed in paint from the scroll position.
	 */
	private int rowOffset;

	/**
	 * Width of the selected tab's name box: three row heights, capped at 70.
	 */
	private int topGap;

	/**
	 * Number of tab slots that fit across the window, the name box included.
	 */
	private int columnCount;

	/**
	 * Exclusive end of the visible tab range; paint draws tabs after the selected one up to but
	 * not including this index.
	 */
	private int firstVisible;

	/**
	 * Inclusive start of the visible tab range; paint draws tabs from here up to the selected
	 * index.
	 */
	private int lastVisible;

	/**
	 * Count of message lines past rowOffset that paint draws in one pass.
	 */
	private int visibleRows;

	/**
	 * Left margin that centres the tab strip inside the window width.
	 */
	private int columnGap;

	/**
	 * Left edge of the selected tab's name box, written by paint and read by handlePointer to
	 * split taps into left and right tabs.
	 */
	private int textX;

	/**
	 * Inclusive index of the last message line paint tries to draw.
	 */
	private int scrollLimit;

	/**
	 * Set by update when a highlighted page lies before lastVisible; makes the left arrow blink.
	 */
	private boolean hasHiddenAbove;

	/**
	 * Set by update when a highlighted page lies at or beyond firstVisible; makes the right arrow
	 * blink.
	 */
	private boolean pending;

	/**
	 * The page at selectedIndex, set by selectCurrent, activate, update and cleared when the last
	 * page closes.
	 */
	public static TextPage				current;

	/**
	 * First four characters of each page name, index-aligned with the pages list; stale until
	 * refreshLabels runs after pages change.
	 */
	private static String[] tabLabels;

	// Encoded strings
	private static short[] encodedStrings;

	/**
	 * Buttons with action ids 1 (close), -1 (back), 2 (menu), 3 (accept) and 4 (decline),
	 * dispatched in onAction.
	 */
	private static Button				closeButton;
	private static Button				backButton;
	private static Button				menuButton;
	private static Button				acceptButton;
	private static Button				declineButton;

	static {
		// Registers the class, then fills the static fields through cinitclone.
		Static.regClass (79);
		cinitclone ();
	}

	/**
	 * Fills the encoded table, resets the selection and builds menu; clears undoes all three, so
	 * this must run again before menu or getEncodedStrings is used.
	 */
	public static void cinitclone () {
		encodedStrings = new short[] {2149, 2139, 2127, 2155, 2112, 2121, 2140, 2056, 2142, 2125, 2123, 2155, 2112, 2121, 2140, 2172, 2121, 2122,1130, 1130,1216,1278,1258,1230,1253,1260,1273,
1197,1248,1256,1251,1272};
		selectedIndex = 0;
		short[] data = getEncodedStrings ();
		// Offset, length and key for the title are each a constant XOR a seed; seedOf yields the
		// seed only while Strings.guard() is negative, else 0.
		int keySeed = seedOf (Assets.listKeySeed ());
		menu = new ItemList (decodeTitle (data, 0x1aaae7 ^ seedOf (Assets.listOffsetSeed ()),
			0x1aaeef ^ seedOf (Assets.listLengthSeed ()),
			0x1ac98c ^ keySeed));
	}

	/**
	 * Reassigns each button's label from its label source without recreating the buttons; the send
	 * label goes to the button returned by Assets.sendButton().
	 */
	public static void updateLabels () {
		Assets.sendButton ().label = ObfuscatedStringConfig.sendLabel ();
		getCloseButton ().label = Bounds.closeLabel ();
		getBackButton ().label = StringLookup.backLabel ();
		getMenuButton ().label = StringLookup.menuLabel ();
		getAcceptButton ().label = Assets.acceptLabel ();
		getDeclineButton ().label = IntCodec.declineLabel ();
	}

	/**
	 * Computes layout from screen metrics, creates the six shared buttons and the scroll widgets,
	 * then attaches the window.
	 */
	public ItemMenu () {

		cursor = new Cursor3 ();
		scroller = new Viewport ();
		rowHeight = FieldReader.buttonSize ();
		itemSpacing = ObfuscatedStringConfig.spacing ();

		// Three quarters of screen width, clamped to 160..240; a 176-pixel screen gives 176 / 4 *
		// 3 = 132, raised to 160.
		width = StringLookup.screenWidth () / 4 * 3;
		if (ItemMenu.widthOf (this) < 160) width = 160;
		else if (ItemMenu.widthOf (this) > 240) width = 240;

		// Screen height less both margins and 16 pixels, capped at 240 with no lower bound.
		height = StringLookup.screenHeight () - (Assets.margin () << 1) - 16;
		if (ItemMenu.heightOf (this) > 240) height = 240;

		// Height of the message area over line height, plus 5 spare lines; height 240, rowHeight
		// 20 and lineHeight 12 give (240 - 60) / 12 + 5 = 20.
		visibleRows = (ItemMenu.heightOf (this) - ItemMenu.rowHeightOf (this) * 3) / ObfuscatedStringConfig.lineHeight () + 5;

		// Centres the window on the screen centre point.
		x = Checks.centerX () - ItemMenu.widthOf (this) / 2;
		y = ObfuscatedStringConfig.centerY () - ItemMenu.heightOf (this) / 2;

		FieldReader.setViewport (ItemMenu.scrollerOf (this), 0, 0, 0, 0);
		// Three row heights, capped at 70 below; rowHeight 20 gives 60, rowHeight 24 gives 72 and
		// is cut to 70.
		topGap = ItemMenu.rowHeightOf (this) * 3;

		if (ItemMenu.topGapOf (this) > 70) topGap = 70;

		if (ItemMenu.rowHeightOf (this) < 20) rowPadding = 4;

		// Tabs advance rowHeight - 1 so adjacent borders share a pixel; width 240, topGap 60 and
		// rowHeight 20 give (240 - 60 - 20) / 19 + 1 = 9 slots.
		columnCount = (ItemMenu.widthOf (this) - ItemMenu.topGapOf (this) - 20) / (ItemMenu.rowHeightOf (this) - 1) + 1;
		// Centres the tab range on the selection and clips its end to the page count; selection 6
		// with 9 slots gives lastVisible 2 and firstVisible 11, cut to 8 if there are 8 pages.
		lastVisible = ItemMenu.getSelectedIndex () - ItemMenu.columnCountOf (this) / 2;
		if (ItemMenu.lastVisibleOf (this) < 0) lastVisible = 0;
		firstVisible = ItemMenu.lastVisibleOf (this) + ItemMenu.columnCountOf (this);
		if (ItemMenu.firstVisibleOf (this) > FieldReader.size (StringLookup.pages ())) firstVisible
			= FieldReader.size (StringLookup.pages ());
		// Half of the width left over by the tabs and name box; with the numbers above, (240 - 8 *
		// 19 - 60) / 2 = 14.
		columnGap = (ItemMenu.widthOf (this) - (ItemMenu.columnCountOf (this) - 1)
			* (ItemMenu.rowHeightOf (this) - 1) - ItemMenu.topGapOf (this)) / 2;

		// The second argument of each button matches a case in onAction.
		ItemMenu.sendButton = new Button (ObfuscatedStringConfig.sendLabel (), 0, this);
		closeButton = new Button (Bounds.closeLabel (), 1, this);
		backButton = new Button (StringLookup.backLabel (), -1, this);
		menuButton = new Button (StringLookup.menuLabel (), 2, this);
		ItemMenu.acceptButton = new Button (Assets.acceptLabel (), 3, this);
		declineButton = new Button (IntCodec.declineLabel (), 4, this);

		// Touch scroll area starts below the tab strip and is three row heights shorter than the
		// window.
		panel = new ScrollBar (ItemMenu.xOf (this), ItemMenu.yOf (this) + ItemMenu.rowHeightOf (this),
			ItemMenu.widthOf (this), ItemMenu.heightOf (this) - ItemMenu.rowHeightOf (this) * 3, 0, 0, 0);

		// The track sits 6 pixels inside the right edge and 10 below the tab strip; height 240,
		// rowHeight 20 and input height 20 give a 175-pixel track, and range = track minus thumb
		// size keeps the thumb inside it.
		Cursor3 bar = ItemMenu.cursorOf (this);
		int trackHeight = ItemMenu.heightOf (this) - ItemMenu.rowHeightOf (this)
				- FieldReader.inputHeight () - 25;
		bar.x = ItemMenu.xOf (this) + ItemMenu.widthOf (this) - 6;
		bar.y = ItemMenu.yOf (this) + ItemMenu.rowHeightOf (this) + 10;
		bar.height = trackHeight;
		bar.color = StringLookup.colors ()[9];
		bar.range = trackHeight - FieldReader.buttonSize ();

		StringLookup.attach (this);

	}

	/**
	 * Linear search by name; the first page that compares equal wins, and with no match the
	 * selection is left unchanged. selectCurrent is not called here.
	 */
	public static void selectByName (String name) {

		for (int i = 0; i < FieldReader.size (StringLookup.pages ()); i++) {
			if (Assets.compare (ItemMenu.nameOf (((TextPage) StringLookup.elementAt (StringLookup.pages (), i))), name) == 0) {
				ItemMenu.selectedIndex = i;
				break;
			}
		}
	}

	// Keeps at most 80 messages per page
	public static void trimHistory () {

		// For each page over the limit, removes lines from the front so the newest 80 remain, then
		// refreshes that page.
		for (int i = 0; i < FieldReader.size (StringLookup.pages ()); i++) {
			TextPage e = (TextPage) StringLookup.elementAt (StringLookup.pages (), i);
			int count = FieldReader.size (Assets.messagesOf (e));

			// count is read before the removal loop, so it runs exactly count - 80 times; 95 lines
			// remove 15. Pages not over the limit are not refreshed.
			if (count > 80) {
				for (int n = 0; n < count - 80; n++)
					FieldReader.removeAt (
						Assets.messagesOf (e), 0);
				Assets.refreshPage (e);
			}
		}
	}

	/**
	 * Rebuilds tabLabels sized to the page count at call time; names of four characters or fewer
	 * are kept whole, longer ones cut to their first four, so "abcdefg" becomes "abcd".
	 */
	private static void buildTabLabels () {

		tabLabels = new String[FieldReader.size (StringLookup.pages ())];

		for (int i = 0; i < getTabLabels ().length; i++) {

			TextPage e = (TextPage) StringLookup.elementAt (StringLookup.pages (), i);

			getTabLabels ()[i] =
					ObfuscatedStringConfig.length (ItemMenu.nameOf (e)) <= 4 ? ItemMenu.nameOf (e)
							: Assets.substring (ItemMenu.nameOf (e), 0, 4);
		}
	}

	/**
	 * Makes the page at selectedIndex current and rebinds buttons, scroll and tab range to it;
	 * callers must have put selectedIndex in range first.
	 */
	private void selectCurrent () {
		ItemMenu.current = (TextPage) StringLookup.elementAt (StringLookup.pages (), ItemMenu.getSelectedIndex ());

		// Fills the centre slot only when it is empty, leaving any other button already there.
		if (FieldReader.centerButtonOf (this) == null) centerButton = getMenuButton ();

		// Type 0 pages have an input; it is bound to the screen, and outside touch mode it gets
		// focus with send on the left and the input's own button on the right. Type 2 pages get
		// accept and decline; other types clear both soft buttons.
		if (Assets.typeOf (StringLookup.currentPage ()) == 0) {
			Assets.bindInput (
				IntCodec.inputOf (StringLookup.currentPage ()),
				FieldReader.screen ());

			if (!Bounds.isTouchMode ()) {
				FieldReader.setFocused (IntCodec.inputOf (StringLookup.currentPage ()),
					true);
				leftButton = Assets.sendButton ();
				rightButton = Bounds.buttonFor (
					IntCodec.inputOf (StringLookup.currentPage ()));
			}
		} else if (Assets.typeOf (StringLookup.currentPage ()) == 2) {
			leftButton = getAcceptButton ();
			rightButton = getDeclineButton ();
		} else {
			leftButton = null;
			rightButton = null;
		}

		// A positive flash phase is reset to -1 and the highlight cleared once the page is opened.
		if (ItemMenu.flashPhaseOf (StringLookup.currentPage ()) > 0) {
			StringLookup.currentPage ().flashPhase = (byte) -1;
			StringLookup.currentPage ().highlighted = false;
		}

		// With a saved position the view is restored: outside touch mode the viewport gets the
		// saved position and a start a quarter window height above it, floored at 0, so scrollPos
		// 100 and height 240 give 40. In touch mode saved and target both take the saved position.
		if (ItemMenu.scrollPosOf (StringLookup.currentPage ()) > 0) {

			int scroll = ItemMenu.scrollPosOf (StringLookup.currentPage ())
					- ItemMenu.heightOf (this) / 4;
			if (scroll < 0) scroll = 0;

			if (Bounds.isTouchMode ()) {
				ItemMenu.panelOf (this).saved = ItemMenu.scrollPosOf (StringLookup.currentPage ());
				ItemMenu.panelOf (this).target = ItemMenu.scrollPosOf (StringLookup.currentPage ());
			} else {
				FieldReader.setViewport (ItemMenu.scrollerOf (this), 0, ItemMenu.scrollPosOf (StringLookup.currentPage ()), 0, scroll);
				ItemMenu.scrollerOf (this).target = ItemMenu.scrollPosOf (StringLookup.currentPage ());
			}

		} else {
			if (!Bounds.isTouchMode ())
				FieldReader.setViewport (ItemMenu.scrollerOf (this), 0, 0, 0, 0);
			else {
				ItemMenu.panelOf (this).saved = 0;
				ItemMenu.panelOf (this).target = 0;
			}
		}
		
		// Recomputes the tab range; if it runs past the page count it is shifted back to keep
		// columnCount tabs where possible. 10 pages, 9 slots and selection 8 give 4..13, then
		// 1..10.
		lastVisible = ItemMenu.getSelectedIndex () - ItemMenu.columnCountOf (this) / 2;
		if (ItemMenu.lastVisibleOf (this) < 0) lastVisible = 0;
		firstVisible = ItemMenu.lastVisibleOf (this) + ItemMenu.columnCountOf (this);
		if (ItemMenu.firstVisibleOf (this) > FieldReader.size (StringLookup.pages ())) {
			firstVisible = FieldReader.size (StringLookup.pages ());
			lastVisible = ItemMenu.firstVisibleOf (this) - ItemMenu.columnCountOf (this);
			if (ItemMenu.lastVisibleOf (this) < 0) lastVisible = 0;
		}

		refreshLabels ();

		// Forces redraws for the next frames so the new page shows.
		TimedAction.redrawCount = 10;

	}
	
	/**
	 * Each static accessor below casts its argument and returns the field, or runs its call, only
	 * when its own guard comparison holds; otherwise it returns 0, false or null, or does nothing.
	 */
	public static int cursorHeight (Object inst) {return Timer.guard () <= 0 ? ((Cursor3) inst).height : 0;}
	public static int columnGapOf (Object inst) {return Assets.guard () > 0 ? ((ItemMenu) inst).columnGap : 0;}
	public static void drawTabOf (Object inst,Object g,int x,int y,int w,int h,boolean selected,int timer) {if (Assets.guard () >= 0) ((ItemMenu) inst).drawTab ((Graphics2) g,x,y,w,h,selected,timer);}
	public static int seedOf (Object inst) {return (Strings.guard () < 0) ? ObfuscatedStringConfig.seed (inst) : 0;}
	public static Button getCloseButton () {return Assets.guard () > 0 ? closeButton : null;}
	public static int getSelectedIndex () {return Checks.guard () <= 0 ? selectedIndex : 0;}
	public static int cursorColor (Object inst) {return Checks.guard () < 0 ? ((Cursor3) inst).color : 0;}
	public static Cursor3 cursorOf (Object inst) {return (ObfuscatedStringConfig.guard () > 0) ? ((ItemMenu) inst).cursor : null;}
	public static int columnCountOf (Object inst) {return StringLookup.guard () >= 0 ? ((ItemMenu) inst).columnCount : 0;}
	public static Viewport scrollerOf (Object inst) {return Timer.guard () < 0 ? ((ItemMenu) inst).scroller : null;}
	public static int cursorThumbPos (Object inst) {return Assets.guard () >= 0 ? ((Cursor3) inst).thumbPos : 0;}
	public static short[] getEncodedStrings () {return Assets.guard () >= 0 ? encodedStrings : null;}
	/**
	 * The three decode wrappers take the same table, offset, length and key arguments but use
	 * different decoders: Checks here, Assets in decodeTitle and FieldReader in decodeMenuTitle.
	 */
	public static String decodeSuffix (Object data,int offset,int length,int key) {return Assets.guard () > 0 ? Checks.decode ((short[]) data,offset,length,key) : null;}
	/**
	 * Entry point used by other methods to rebuild tabLabels.
	 */
	public static void refreshLabels () {if (Strings.guard () <= 0) buildTabLabels ();}
	public static int rowOffsetOf (Object inst) {return (StringLookup.guard () > 0) ? ((ItemMenu) inst).rowOffset : 0;}
	public static void selectCurrentOf (Object inst) {if (Timer.guard () < 0) ((ItemMenu) inst).selectCurrent ();}
	public static byte flashPhaseOf (Object inst) {return (Strings.guard () <= 0) ? ((TextPage) inst).flashPhase : 0;}
	public static int itemSpacingOf (Object inst) {return (StringLookup.guard () > 0) ? ((ItemMenu) inst).itemSpacing : 0;}
	public static String decodeTitle (Object data,int offset,int length,int key) {return (Bounds.guard () < 0) ? Assets.decode ((short[]) data,offset,length,key) : null;}
	public static String tagOf (Object inst) {return (IntCodec.guard () > 0) ? ((TextPage) inst).tag : null;}
	public static int firstVisibleOf (Object inst) {return (ObfuscatedStringConfig.guard () > 0) ? ((ItemMenu) inst).firstVisible : 0;}
	public static ScrollBar panelOf (Object inst) {return (StringLookup.guard () > 0) ? ((ItemMenu) inst).panel : null;}
	public static int heightOf (Object inst) {return Timer.guard () < 0 ? ((Cell) inst).height : 0;}
	public static int widthOf (Object inst) {return Timer.guard () <= 0 ? ((Cell) inst).width : 0;}
	public static int cursorX (Object inst) {return (StringLookup.guard () > 0) ? ((Cursor3) inst).x : 0;}
	public static Button getAcceptButton () {return (ObfuscatedStringConfig.guard () >= 0) ? acceptButton : null;}
	public static int topGapOf (Object inst) {return (IntCodec.guard () > 0) ? ((ItemMenu) inst).topGap : 0;}
	public static int visibleRowsOf (Object inst) {return (StringLookup.guard () >= 0) ? ((ItemMenu) inst).visibleRows : 0;}
	public static int lastVisibleOf (Object inst) {return (Assets.guard () >= 0) ? ((ItemMenu) inst).lastVisible : 0;}
	public static boolean hasHiddenAboveOf (Object inst) {return (ObfuscatedStringConfig.guard () >= 0) ? ((ItemMenu) inst).hasHiddenAbove : false;}
	public static Button getDeclineButton () {return (Assets.guard () > 0) ? declineButton : null;}
	public static int textXOf (Object inst) {return (Bounds.guard () < 0) ? ((ItemMenu) inst).textX : 0;}
	public static int cursorRange (Object inst) {return (IntCodec.guard () >= 0) ? ((Cursor3) inst).range : 0;}
	public static String nameOf (Object inst) {return (Strings.guard () < 0) ? ((TextPage) inst).name : null;}
	public static int yOf (Object inst) {return (Assets.guard () > 0) ? ((Cell) inst).y : 0;}
	public static String decodeMenuTitle (Object data,int offset,int length,int key) {return (Strings.guard () <= 0) ? FieldReader.decode ((short[]) data,offset,length,key) : null;}
	public static String[] getTabLabels () {return (StringLookup.guard () >= 0) ? tabLabels : null;}
	public static Button getMenuButton () {return (Assets.guard () > 0) ? menuButton : null;}
	public static byte rowPaddingOf (Object inst) {return (ObfuscatedStringConfig.guard () >= 0) ? ((ItemMenu) inst).rowPadding : 0;}
	public static int scrollLimitOf (Object inst) {return (ObfuscatedStringConfig.guard () > 0) ? ((ItemMenu) inst).scrollLimit : 0;}
	public static int xOf (Object inst) {return ObfuscatedStringConfig.guard () >= 0 ? ((Cell) inst).x : 0;}
	public static int cursorY (Object inst) {return (Assets.guard () > 0) ? ((Cursor3) inst).y : 0;}
	public static boolean pendingOf (Object inst) {return (ObfuscatedStringConfig.guard () >= 0) ? ((ItemMenu) inst).pending : false;}
	public static Button getBackButton () {return (ObfuscatedStringConfig.guard () > 0) ? backButton : null;}
	public static int scrollPosOf (Object inst) {return (ObfuscatedStringConfig.guard () > 0) ? ((TextPage) inst).scrollPos : 0;}
	public static boolean highlightedOf (Object inst) {return (Timer.guard () <= 0) ? ((TextPage) inst).highlighted : false;}
	public static int rowHeightOf (Object inst) {return (Timer.guard () <= 0) ? ((ItemMenu) inst).rowHeight : 0;}

	/**
	 * Scrolls ahead by count lines only while the view is within a quarter window height of its
	 * limit, so a view scrolled further up stays put. Position 300, height 240 and limit 340 give
	 * 360 > 340, so target advances by count line heights. Touch mode also needs a positive limit.
	 */
	public final void autoScroll (int count) {

		if (Bounds.isTouchMode ()) {
			ItemMenu.panelOf (this).saved = ItemMenu.scrollPosOf (StringLookup.currentPage ());

			if (ObfuscatedStringConfig.positionOf (ItemMenu.panelOf (this)
			) + ItemMenu.heightOf (this) / 4 > FieldReader.limitOf (ItemMenu.panelOf (this)
			) && FieldReader.limitOf (ItemMenu.panelOf (this)) > 0) {
				ScrollBar bar = ItemMenu.panelOf (this);
				bar.target = StringLookup.targetOf (bar) + ObfuscatedStringConfig.lineHeight () * count;
			}

		} else {
			ItemMenu.scrollerOf (this).saved = ItemMenu.scrollPosOf (StringLookup.currentPage ());

			if (Checks.scrollOf (ItemMenu.scrollerOf (this)
			) + ItemMenu.heightOf (this) / 4 > StringLookup.maxScrollOf (ItemMenu.scrollerOf (this))) {
				Viewport view = ItemMenu.scrollerOf (this);
				view.target = Assets.targetScrollOf (view) + ObfuscatedStringConfig.lineHeight () * count;
			}
		}
	}

	// Blinks the tab background while the tab is highlighted
	private void drawTab (Graphics2 g, int x, int y, int w, int h, boolean selected, int timer) {

		// Blinks on 4 frames out of every 8; adding the page's flash phase offsets the blink per
		// tab, and redrawCount keeps frames coming while it blinks.
		if (selected && (Bounds.frameCount () + timer) % 8 < 4) {
			TimedAction.redrawCount = 10;
			
			if (IntCodec.useSimpleGraphics ())
				FieldReader.fillPanel (g, x + 1, y + 1, w - 2, h - ItemMenu.itemSpacingOf (this) - 1, 3);
			else {
				StringLookup.drawRegion (g, IntCodec.images ()[10],
					0, 0, w - 2, h
						- ItemMenu.itemSpacingOf (this) - 1, 0, x + 1,
					y + 1, 0);
			}
		}

		// Draws the left, top and right edges only, leaving the tab open at the bottom.
		Checks.fillRect (g, x, y + 1, 1, h - 1);
		Checks.fillRect (g, x + 1, y, w - 2, 1);
		Checks.fillRect (g, x + w - 1, y + 1, 1, h - 1);
		
	}

	@Override
	public final void paint (Graphics2 g) {

		// Frame reaches 10 pixels left and right of the window, titleHeight + 6 above and 6 below.
		IntCodec.resetClip (g);

		ObfuscatedStringConfig.drawFrame (g, ItemMenu.xOf (this) - 10,
			ItemMenu.yOf (this) - Checks.titleHeight () - 6,
			ItemMenu.widthOf (this) + 20,
			ItemMenu.heightOf (this) + Checks.titleHeight () + 12, 0);

		// Tiles the area under the tab strip with 32-pixel images; the last column and row are
		// pinned to the right and bottom edges, so width 240 draws column 7 at 208, overlapping
		// rather than spilling out.
		if (IntCodec.useSimpleGraphics ())
			FieldReader.fillPanel (g, ItemMenu.xOf (this), ItemMenu.yOf (this) + ItemMenu.rowHeightOf (this),
				ItemMenu.widthOf (this), ItemMenu.heightOf (this) - ItemMenu.rowHeightOf (this), 2);
		else {
			for (int x = 0; x <= ItemMenu.widthOf (this) / 32; x++)
				for (int y = 0; y <= (ItemMenu.heightOf (this) - ItemMenu.rowHeightOf (this)) / 32; y++) {
					if (x == ItemMenu.widthOf (this) / 32) {
						if (y == (ItemMenu.heightOf (this) - ItemMenu.rowHeightOf (this)) / 32)
							Checks.drawImage (g, IntCodec.images ()[2],
								ItemMenu.xOf (this) + ItemMenu.widthOf (this) - 32, ItemMenu.yOf (this) + ItemMenu.heightOf (this) - 32, 0);
						else
							Checks.drawImage (g, IntCodec.images ()[2],
								ItemMenu.xOf (this) + ItemMenu.widthOf (this) - 32, ItemMenu.yOf (this) + ItemMenu.rowHeightOf (this) + (y << 5), 0);
					} else {
						if (y == (ItemMenu.heightOf (this) - ItemMenu.rowHeightOf (this)) / 32)
							Checks.drawImage (g, IntCodec.images ()[2],
								ItemMenu.xOf (this) + x * 32, ItemMenu.yOf (this) + ItemMenu.heightOf (this) - 32, 0);
						else
							Checks.drawImage (g, IntCodec.images ()[2],
								ItemMenu.xOf (this) + x * 32, ItemMenu.yOf (this) + ItemMenu.rowHeightOf (this) + (y << 5), 0);
					}
				}
		}

		FieldReader.drawTitle (g, Strings.title (),
			ItemMenu.xOf (this) + ItemMenu.widthOf (this) / 2,
			ItemMenu.yOf (this) - Checks.titleHeight () + Checks.titleHeight () / 4, 2, 0);

		// Tabs start at the centring margin and one spacing below the window top.
		int x = ItemMenu.xOf (this) + ItemMenu.columnGapOf (this);
		int y = ItemMenu.yOf (this) + ItemMenu.itemSpacingOf (this);

		if (FieldReader.size (StringLookup.pages ()) > 0
				&& StringLookup.currentPage () != null) {

			// A left arrow shows when tabs are hidden before the range; its source row is 0, or 16
			// on 3 of every 6 frames while a hidden page is highlighted.
			if (ItemMenu.lastVisibleOf (this) > 0) {
				int wa = 0;
				if (ItemMenu.hasHiddenAboveOf (this) && Bounds.frameCount () % 6 < 3)
					wa = 16;

				StringLookup.drawRegion (g, IntCodec.images ()[13],
					0, wa, 13, 8, 6, x - 6, y + (ItemMenu.itemSpacingOf (this) << 1), 3);
			}

			ObfuscatedStringConfig.setColor (
					g,
					StringLookup.colors ()[7]);

			// Draws tabs left of the selection, moving right by rowHeight - 1 each time.
			for (int index = ItemMenu.lastVisibleOf (this); index < ItemMenu.getSelectedIndex (); index++) {

				TextPage e = (TextPage) StringLookup.elementAt (StringLookup.pages (), index);

				ItemMenu.drawTabOf (this, g, x, y, ItemMenu.rowHeightOf (this),
					ItemMenu.rowHeightOf (this), ItemMenu.highlightedOf (e), ItemMenu.flashPhaseOf (e));

				Strings.drawText (IntCodec.tabFont (), g,
					ItemMenu.getTabLabels ()[index], x + ItemMenu.rowHeightOf (this) / 2, ItemMenu.rowHeightOf (this) / 2 + y
						- 7, 2, true);

				x += ItemMenu.rowHeightOf (this) - 1;
			}

			// textX is recorded here for handlePointer, then x skips the name box.
			textX = x;
			x += ItemMenu.topGapOf (this) - 1;

			for (int index = ItemMenu.getSelectedIndex () + 1; index < ItemMenu.firstVisibleOf (this); index++) {

				TextPage e = (TextPage) StringLookup.elementAt (StringLookup.pages (), index);

				ItemMenu.drawTabOf (this, g, x, y, ItemMenu.rowHeightOf (this),
					ItemMenu.rowHeightOf (this), ItemMenu.highlightedOf (e), ItemMenu.flashPhaseOf (e));

				Strings.drawText (IntCodec.tabFont (), g,
					ItemMenu.getTabLabels ()[index], x + ItemMenu.rowHeightOf (this) / 2, ItemMenu.rowHeightOf (this) / 2 + y
						- 7, 2, true);
				
				x += ItemMenu.rowHeightOf (this) - 1;
			}

			// A right arrow shows when pages lie past the range; source row 8, or 24 while
			// blinking for a highlighted hidden page.
			if (ItemMenu.firstVisibleOf (this) < FieldReader.size (StringLookup.pages ())) {

				int wa = 8;
				if (ItemMenu.pendingOf (this)
					&& Bounds.frameCount () % 6 < 3)
					wa = 24;

				StringLookup.drawRegion (g, IntCodec.images ()[13],
					0, wa, 13, 8, 6, x + 7, y + (ItemMenu.itemSpacingOf (this) << 1), 3);
			}

			// Draws the name box at textX: tile 0 and a final region at the right edge, with
			// middle tiles between; topGap 60 gives tiles 0 and 1, the last at x + 28.
			x = ItemMenu.textXOf (this);
			int barY = y - 1;
			int w = ItemMenu.topGapOf (this);

			if (IntCodec.useSimpleGraphics ())
				FieldReader.fillPanel (g, x, barY, w, 32, 2);
			else {
				for (int tile = 0; tile <= w / 32; tile++)
					if (tile == 0) Checks.drawImage (g, IntCodec.images ()[9], x, barY, 0);
					else if (tile == w / 32)
						StringLookup.drawRegion (g, IntCodec.images ()[9], 0, 0,
							32, 32, 2, x + w - 32, barY, 0);
					else Checks.drawImage (g, IntCodec.images ()[2], x + (tile << 5), barY, 0);
			}

			// The name is shown whole if narrower than the box less 4 pixels; otherwise the first
			// (rowPadding - 1) << 1 characters are joined with a suffix decoded from the table.
			String s1 = Checks.stringWidth (ObfuscatedStringConfig.nameFont (), ItemMenu.nameOf (StringLookup.currentPage ())
			) < ItemMenu.topGapOf (this) - 4 ? ItemMenu.nameOf (StringLookup.currentPage ())

						: Strings.stringOf (Assets.append (new StringBuffer (
									Checks.valueOf (Assets.substring (ItemMenu.nameOf (StringLookup.currentPage ()),
										0, ItemMenu.rowPaddingOf (this) - 1 << 1))), ItemMenu.decodeSuffix (ItemMenu.getEncodedStrings (), 0x1aabce
											^ ItemMenu.seedOf (IntCodec.suffixOffsetSeed ()),
										0xdcfb ^ ItemMenu.seedOf (Strings.suffixLengthSeed ()),
										0x1aba64 ^ ItemMenu.seedOf (ObfuscatedStringConfig.suffixKeySeed ()))));

			Strings.drawText (ObfuscatedStringConfig.nameFont (),
				g, s1, x + ItemMenu.topGapOf (this) / 2, y + ItemMenu.rowHeightOf (this) / 2 - 7, 2, true);

			// Moves below the tab strip to the message area.
			y += ItemMenu.rowHeightOf (this);

			// Clips messages to the area below the strip, 17 pixels shorter on type 0 pages to
			// leave room for the input.
			ObfuscatedStringConfig.setClip (g,
				ItemMenu.xOf (this), y, ItemMenu.widthOf (this),
				ItemMenu.heightOf (this) - ItemMenu.rowHeightOf (this) - 7
						- (Assets.typeOf (
							StringLookup.currentPage ()) == 0 ? 17 : 0));

			FieldReader.translate (g, 0, -Checks.scrollOf (ItemMenu.scrollerOf (this)));

			rowOffset = Checks.scrollOf (ItemMenu.scrollerOf (this))
					/ ObfuscatedStringConfig.lineHeight () - 2;
			if (ItemMenu.rowOffsetOf (this) < 0) rowOffset = 0;
			scrollLimit = ItemMenu.rowOffsetOf (this) + ItemMenu.visibleRowsOf (this);

			for (int i = ItemMenu.rowOffsetOf (this); i <= ItemMenu.scrollLimitOf (
				this); i++) {
				// Indices past the page's line count are skipped, so a short page draws only the
				// lines it has.
				if (i >= FieldReader.size (Assets.messagesOf (
					StringLookup.currentPage ()))
					|| i < 0)
					continue;

				Entry e = (Entry) StringLookup.elementAt (
					Assets.messagesOf (StringLookup.currentPage ()), i);

				Font font = Bounds.fontFor (Bounds.styleOf (e));

				Strings.drawText (font, g, StringLookup.textOf (e),
					ItemMenu.itemSpacingOf (this) + ItemMenu.xOf (this),
					i * ObfuscatedStringConfig.lineHeight () + y + 2, 0, true);
			}

			IntCodec.resetClip (g);

			// draw scrollbar
			if (StringLookup.maxScrollOf (ItemMenu.scrollerOf (this)) > 0) {

				// Track outline is 3 pixels wide around cursorX with open corners, and the thumb
				// is buttonSize tall at thumbPos below the track top.
				Cursor3 cursor = ItemMenu.cursorOf (this);

				ObfuscatedStringConfig.setColor (g,
					ItemMenu.cursorColor (cursor));
				// top
				Checks.fillRect (g,
					ItemMenu.cursorX (cursor) - 2,
					ItemMenu.cursorY (cursor) - 1, 3, 1);
				// left
				Checks.fillRect (g,
					ItemMenu.cursorX (cursor) - 3,
					ItemMenu.cursorY (cursor), 1, ItemMenu.cursorHeight (cursor) - 1);
				// right
				Checks.fillRect (g,
					ItemMenu.cursorX (cursor) + 1,
					ItemMenu.cursorY (cursor), 1, ItemMenu.cursorHeight (cursor) - 1);
				// bottom
				Checks.fillRect (g,
					ItemMenu.cursorX (cursor) - 2,
					ItemMenu.cursorY (cursor) + ItemMenu.cursorHeight (cursor) - 1, 3, 1);
				// thumb
				Checks.fillRect (g,
					ItemMenu.cursorX (cursor) - 2,
					ItemMenu.cursorY (cursor) + ItemMenu.cursorThumbPos (cursor), 3, FieldReader.buttonSize ());
			}

			// The input is painted after the clip is reset, outside the scrolled area.
			if (Assets.typeOf (StringLookup.currentPage ()) == 0)
				StringLookup.paintInput (IntCodec.inputOf (StringLookup.currentPage ()), g);
		} else {
			// With no pages or no current page, only a centred empty-state text is drawn below the
			// strip.
			Strings.drawText (Checks.defaultFont (), g, Assets.emptyText (),
				ItemMenu.xOf (this) + ItemMenu.widthOf (this) / 2, y
					+ ItemMenu.rowHeightOf (this) + 2, 2, true);
		}

		super.paint (g);
	}

	/**
	 * Adds a line to the page named name, creating the page if none matches. Empty text adds no
	 * line and sends no notice; otherwise prefix + text is stored and the first wrapped line goes
	 * to the notifier.
	 */
	public final void addMessage (String name, String prefix, String text, byte type, boolean select) {

		for (int i = 0; i < FieldReader.size (StringLookup.pages ()); i++) {

			TextPage page = (TextPage) StringLookup.elementAt (StringLookup.pages (), i);

			if (Assets.compare (ItemMenu.nameOf (page), name) == 0) {

				// On an existing page, select only moves selectedIndex; selectCurrent is not
				// called here.
				if (select) ItemMenu.selectedIndex = i;

				if (ObfuscatedStringConfig.length (text) > 0) {
					FieldReader.addLine (page, Strings.stringOf (Assets.append (new StringBuffer (Checks.valueOf (prefix)), text)), name);
					// Wraps to two fifths of the notifier width, e.g. 80 pixels for a 200-pixel
					// notifier; only the first line is used.
					String[] lines = ObfuscatedStringConfig.wrapText (Checks.defaultFont (), text,
						Bounds.widthOf (Checks.notifier ()) / 5 << 1);
					Bounds.notify (Checks.notifier (), name, (byte) 0, lines[0], 0);
				}
				// Existing page handled; nothing below runs.
				return;
			}
		}

		TextPage created = new TextPage (name, type);

		// A new type 0 page gets a first line of the name prefix followed by the name.
		if (type == 0)
			FieldReader.addLine (created, Strings.stringOf (Assets.append (new StringBuffer (Checks.valueOf (FieldReader.namePrefix ())), name)), name);

		if (ObfuscatedStringConfig.length (text) > 0) {
			FieldReader.addLine (created, Strings.stringOf (Assets.append (new StringBuffer (Checks.valueOf (prefix)), text)), name);
			// A new page wraps its notice to half the notifier width; only the first line is used.
			String[] lines = ObfuscatedStringConfig.wrapText (Checks.defaultFont (), text,
				Bounds.widthOf (Checks.notifier ()) / 2);
			Bounds.notify (Checks.notifier (), name, (byte) 0, lines[0], 0);
		}

		Assets.addElement (StringLookup.pages (), created);

		// Labels are rebuilt because the page count changed.
		refreshLabels ();

		// The tab range is recomputed from the selection index as it stands before the next line.
		lastVisible = ItemMenu.getSelectedIndex () - ItemMenu.columnCountOf (this) / 2;
		if (ItemMenu.lastVisibleOf (this) < 0) lastVisible = 0;
		firstVisible = ItemMenu.lastVisibleOf (this) + ItemMenu.columnCountOf (this);
		if (ItemMenu.firstVisibleOf (this) > FieldReader.size (StringLookup.pages ())) {
			firstVisible = FieldReader.size (StringLookup.pages ());
			lastVisible = ItemMenu.firstVisibleOf (this) - ItemMenu.columnCountOf (this);
			if (ItemMenu.lastVisibleOf (this) < 0) lastVisible = 0;
		}

		// With select set, the new page, last in the list, becomes the selection.
		if (select) ItemMenu.selectedIndex = FieldReader.size (StringLookup.pages ()) - 1;
	}

	/**
	 * Does nothing with no pages; otherwise ensures a current page, resets an out-of-range index
	 * to 0, reruns selectCurrent, places the menu button at the top right in touch mode and sets
	 * it as the centre button.
	 */
	public final void activate () {

		if (FieldReader.size (StringLookup.pages ()) != 0) {

			if (StringLookup.currentPage () == null && FieldReader.size (StringLookup.pages ()) > 0) {
				if (ItemMenu.getSelectedIndex () < 0
						|| ItemMenu.getSelectedIndex () >= FieldReader.size (StringLookup.pages ()))
					ItemMenu.selectedIndex = 0;

				ItemMenu.current = (TextPage) StringLookup.elementAt (StringLookup.pages (),
					ItemMenu.getSelectedIndex ());
				ItemMenu.selectCurrentOf (this);
			}

			if (StringLookup.currentPage () != null)
				ItemMenu.selectCurrentOf (this);

			if (Bounds.isTouchMode ())
				FieldReader.placeButton (getMenuButton (), ItemMenu.xOf (this) + ItemMenu.widthOf (this) - 12,
					ItemMenu.yOf (this) - 14, Strings.menuIcon (), FieldReader.screen ());

			centerButton = getMenuButton ();
		}
	}

	@Override
	public final void onAction (int i, int i2) {

		// Dispatches the ids given to the buttons in the constructor.
		switch (i) {
			case -1:
				StringLookup.back ();
				break;
			case 0:
				FieldReader.sendMessage (StringLookup.currentPage (),
					IntCodec.textOf (ObfuscatedStringConfig.inputField ()));
				break;
			case 1:
				// An out-of-range selection returns at once, skipping super.onAction.
				if (getSelectedIndex () < 0
						|| getSelectedIndex () >= FieldReader.size (StringLookup.pages ()))
					return;
				TextPage e = (TextPage) StringLookup.elementAt (
					StringLookup.pages (), getSelectedIndex ());

				if (e == null) break;

				WeaponObj contact = ObfuscatedStringConfig.findContact (
					ItemMenu.nameOf (e), (byte) 0);

				// Marks the matching contact, if any, as closed before its page is removed.
				if (contact != null) contact.closed = true;

				FieldReader.removeAt (StringLookup.pages (), getSelectedIndex ());

				// Steps the selection back one so it stays in range after removal; at index 0 it
				// stays 0.
				if (getSelectedIndex () > 0) ItemMenu.selectedIndex = getSelectedIndex () - 1;

				// With no pages left, only the back button remains; otherwise the new selection is
				// made current.
				if (FieldReader.size (StringLookup.pages ()) == 0) {
					ItemMenu.current = null;
					centerButton = null;
					leftButton = null;
					rightButton = getBackButton ();
				} else ItemMenu.selectCurrentOf (this);
				break;
			case 2:
				// Opens a popup with close, shown only when selectedIndex > 0, and back; in touch
				// mode with exactly one page it goes back instead and returns without
				// super.onAction.
				if (!Bounds.isTouchMode () || FieldReader.size (StringLookup.pages ()) != 1) {
					short[] data = ItemMenu.getEncodedStrings ();
					int keySeed = ItemMenu.seedOf (Assets.popupKeySeed ());
					ItemList popup = new ItemList (ItemMenu.decodeMenuTitle (data, 0x1ac1be
						^ ItemMenu.seedOf (IntCodec.popupOffsetSeed ()), 0x1aaae8
							^ ItemMenu.seedOf (ObfuscatedStringConfig.popupLengthSeed ()), 0x1ac6c8 ^ keySeed));

					if (getSelectedIndex () > 0) Assets.addItem (popup, ItemMenu.getCloseButton ());
					Assets.addItem (popup, ItemMenu.getBackButton ());

					FieldReader.showPopup (Strings.popupHost (), popup,
						2, Strings.title (), false, null);
				} else {
					StringLookup.back ();
					return;
				}
				break;
			case 3:
				// Accept and decline send request codes 1 and 2 with the page's tag, then press
				// the close button.
				StringLookup.request (Bounds.client (), (byte) 1,
					ItemMenu.tagOf (StringLookup.currentPage ()));

				IntCodec.press (ItemMenu.getCloseButton ());
				break;
			case 4:
				StringLookup.request (Bounds.client (), (byte) 2,
					ItemMenu.tagOf (StringLookup.currentPage ()));

				IntCodec.press (ItemMenu.getCloseButton ());
				break;
		}
		// Runs for every id except the early returns above.
		super.onAction (i, i2);
	}

	@Override
	public final void update () {

		// In touch mode the dragged panel position is copied into the viewport each frame.
		if (Bounds.isTouchMode ()) {
			IntCodec.dragPanel (ItemMenu.panelOf (this));
			ItemMenu.scrollerOf (this).position = ObfuscatedStringConfig.positionOf (
				ItemMenu.panelOf (this));
		}

		// Both blink flags are cleared and recomputed every frame from the highlighted pages
		// outside the visible range.
		hasHiddenAbove = false;
		pending = false;

		if (FieldReader.size (StringLookup.pages ()) > 0
				&& StringLookup.currentPage () != null) {

			for (int i = 0; i < FieldReader.size (StringLookup.pages ()); i++) {

				if (i < ItemMenu.lastVisibleOf (this)
						|| i >= ItemMenu.firstVisibleOf (this))
					if (ItemMenu.highlightedOf ((
						(TextPage) StringLookup.elementAt (
							StringLookup.pages (), i))))
						
									if (i < ItemMenu.lastVisibleOf (this))
										hasHiddenAbove = true;
									else
										pending = true;
			}

			if (FieldReader.size (StringLookup.pages ()) == 0)
				ItemMenu.selectedIndex = 0;

			// Maps scroll onto the track: scroll 170, range 155 and maxScroll 340 give thumbPos
			// 77. The positive check keeps the division safe.
			if (StringLookup.maxScrollOf (ItemMenu.scrollerOf (this)) > 0) {

				Cursor3 bar = ItemMenu.cursorOf (this);

				int pos = Checks.scrollOf (ItemMenu.scrollerOf (this)) * ItemMenu.cursorRange (bar)
						/ StringLookup.maxScrollOf (ItemMenu.scrollerOf (this));

				bar.thumbPos = pos;
			}

			if (Bounds.isTouchMode ())
				ObfuscatedStringConfig.updatePanel (ItemMenu.panelOf (this));
			else {
				FieldReader.updateViewport (ItemMenu.scrollerOf (this));
				FieldReader.updateViewport (ItemMenu.scrollerOf (this));
			}

			// Only pages with an input update it.
			if (Assets.typeOf (StringLookup.currentPage ()) == 0)
				IntCodec.updateInput (
					IntCodec.inputOf (StringLookup.currentPage ()));

		} else if (StringLookup.currentPage () == null && FieldReader.size (StringLookup.pages ()) > 0) {

			// Pages exist but none is current, so the first page is selected and bound.
			ItemMenu.selectedIndex = 0;
			ItemMenu.current = (TextPage) StringLookup.elementAt (StringLookup.pages (),
				ItemMenu.getSelectedIndex ());

			ItemMenu.selectCurrentOf (this);
		}

		// Buttons and pointer state update every frame, with or without pages.
		IntCodec.updateButtons (this);
		Checks.updatePointer (this);

		super.update ();
	}

	@Override
	public final void handleKeys () {

		if (FieldReader.size (StringLookup.pages ()) > 0
				&& StringLookup.currentPage () != null) {

			// Saved so selectCurrent runs only when the selection really changed.
			int select = ItemMenu.getSelectedIndex ();

			// Slot 4 moves the selection one left, stopping at 0, and slot 6 one right; each
			// handled slot is released after use.
			if (FieldReader.keys ()[4]) {
				if (ItemMenu.getSelectedIndex () != 0)
					ItemMenu.selectedIndex = ItemMenu.getSelectedIndex () - 1;
				Assets.releaseKey (4);
			} else if (FieldReader.keys ()[6]) {
				ItemMenu.selectedIndex = ItemMenu.getSelectedIndex () + 1;
				Assets.releaseKey (6);
			}

			// Bounds the index against the last page index, catching the unbounded step right.
			ItemMenu.selectedIndex = Bounds.clamp (ItemMenu.getSelectedIndex (),
				FieldReader.size (StringLookup.pages ()) - 1, true);

			// Slots 2 and 8 move the scroll target one line up or down, kept within 0..maxScroll.
			if (FieldReader.keys ()[2]) {
				Viewport view = ItemMenu.scrollerOf (this);
				view.target = Assets.targetScrollOf (view) - ObfuscatedStringConfig.lineHeight ();

				if (Assets.targetScrollOf (ItemMenu.scrollerOf (this)) < 0) ItemMenu.scrollerOf (this).target = 0;
				
				Assets.releaseKey (2);

			} else if (FieldReader.keys ()[8]) {
				Viewport view = ItemMenu.scrollerOf (this);
				view.target = Assets.targetScrollOf (view) + ObfuscatedStringConfig.lineHeight ();

				if (Assets.targetScrollOf (ItemMenu.scrollerOf (this
				)) > StringLookup.maxScrollOf (ItemMenu.scrollerOf (this)))
					ItemMenu.scrollerOf (this
					).target = StringLookup.maxScrollOf (ItemMenu.scrollerOf (this));

				Assets.releaseKey (8);
			}

			if (select != ItemMenu.getSelectedIndex ())
				ItemMenu.selectCurrentOf (this);
		}

		super.handleKeys ();
	}

	@Override
	public final void handlePointer () {

		// Pointer events go to the input only on type 0 pages.
		if (FieldReader.size (StringLookup.pages ()) > 0
				&& StringLookup.currentPage () != null) {

			if (Assets.typeOf (StringLookup.currentPage ()) == 0)
				IntCodec.handleInputPointer (
					IntCodec.inputOf (StringLookup.currentPage ()));

			if (Assets.pointerPressed ()) {

				// x is the left edge of the tab strip and w its right edge: the tabs plus the name
				// box.
				int x = ItemMenu.xOf (this) + ItemMenu.columnGapOf (this),
						y = ItemMenu.yOf (this),
						w = (ItemMenu.columnCountOf (this) - 1) * (ItemMenu.rowHeightOf (this) - 1) + x
								+ ItemMenu.topGapOf (this);

				int gi = ItemMenu.getSelectedIndex ();

				// Only presses inside the strip's row change the selection.
				if (IntCodec.pointerIn (ItemMenu.xOf (this), y, ItemMenu.widthOf (this), ItemMenu.rowHeightOf (this))) {

					// Left of the name box, the offset from textX in tab widths picks a tab; Java
					// division truncates toward zero, so with rowHeight 20 and textX 100, x 85
					// gives sel - 1 and x 75 gives sel - 2.
					if (Checks.pointerX () < ItemMenu.textXOf (this)
							&& Checks.pointerX () > x) {
						gi = ItemMenu.getSelectedIndex () + (Checks.pointerX () - ItemMenu.textXOf (this))
								/ (ItemMenu.rowHeightOf (this) - 1) - 1;
						TimedAction.redrawCount = 10;
					} else if (Checks.pointerX () > ItemMenu.textXOf (this) + ItemMenu.topGapOf (this)
							&& Checks.pointerX () < w) {
						// Right of the name box, the offset past its right edge picks a tab after
						// the selection in the same way.
						gi = ItemMenu.getSelectedIndex () + (Checks.pointerX () - ItemMenu.textXOf (this)
								- ItemMenu.topGapOf (this)) / (ItemMenu.rowHeightOf (this) - 1) + 1;
					} else
						if (Checks.pointerX () < x) {
							// A press left or right of the whole strip jumps a full page of slots
							// back or forward.
							gi = ItemMenu.getSelectedIndex () - ItemMenu.columnCountOf (this);
						} else
							if (Checks.pointerX () > w) {
								gi = ItemMenu.getSelectedIndex () + ItemMenu.columnCountOf (this);
							}
				}

				// Bounds the result against the last page index before any change.
				gi = Bounds.clamp (gi,
					FieldReader.size (StringLookup.pages ()) - 1, false);

				// A changed selection is bound, ZombieManager.active is cleared and redraws are
				// forced.
				if (gi != ItemMenu.getSelectedIndex ()) {
					ItemMenu.selectedIndex = gi;

					ItemMenu.selectCurrentOf (this);
					ZombieManager.active = false;
					TimedAction.redrawCount = 10;
				}
			}
		}

		super.handlePointer ();
	}

	@Override
	public final void keyPressed (int s) {

		// Key codes go to the input only on type 0 pages; every key also reaches super.keyPressed.
		if (FieldReader.size (StringLookup.pages ()) > 0
				&& StringLookup.currentPage () != null
				&& Assets.typeOf (StringLookup.currentPage ()) == 0) {

			IntCodec.keyInput (
				IntCodec.inputOf (StringLookup.currentPage ()), s);
		}

		super.keyPressed (s);
	}
	
	/**
	 * Nulls every static reference and resets the selection to 0; menu and the encoded table come
	 * back only through cinitclone, the buttons only through the constructor.
	 */
	public static void clears()
	{
		menu = null;
		current = null;
		sendButton = null;
		selectedIndex = 0;
		tabLabels = null;
		encodedStrings = null;
		closeButton = null;
		backButton = null;
		menuButton = null;
		acceptButton = null;
		declineButton = null;
	}
}
