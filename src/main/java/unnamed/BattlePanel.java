package game;

import com.lorranix.FieldAccessor;
import game.com.oblano.ScreenUtils;
import com.lorranix.StaticAccessors;

/**
 * Inventory screen with two tabs. Mode 0 lists the main items and then the extra items, each under
 * its own header image. Mode 1 lists the tab items, and the selected one shows its detail lines.
 * The row after the last entry is the action button.
 */
public final class TurnMenuScreen extends Screen {
    static TurnMenuScreen instance2;
    
    public static String[] labels2 = null;
    private static short[] lookupKeys;
	private ItemList header;
	private int itemCount2;
    private int scrollRange;
    private int dragStart;
    private boolean dragging;
    private int cursor;
	private Scroller cache = new Scroller();
    private int panelHeight;
    private int listEndX;
    private int listX;
    private int listY;
    private int mode = 0;
    private int rowHeight5;
    private int panelLeft;
    private Button tabA;
    private Button tabB;
    private Button closeButton;
    private Button backButton;
    private Record selectedItem;
    
    static {
        // Registration runs before cinitclone, so the class is registered before its static tables
        // are filled.
        Static.regClass(8);
        cinitclone();
    }
    
    /**
     * Refills lookupKeys and resets labels2. Every text slice in this class reads from lookupKeys,
     * so this must run before any instance is built.
     */
    public static void cinitclone() {
        lookupKeys = new short[]{1960, 1949, 1950, 1965, 1929, 1945, 1935, 1928, 2012, 1930, 1945, 1951, 1968, 1941, 1935, 1928,
                1983, 1937, 1944, 1698, 1672, 1663, 1621, 1997, 1013, 1007, 1861, 1903, 1651, 1625, 2458, 1025, 1026,
                1028, 1101, 1052, 1048, 1032, 1054, 1049, 1101, 2729, 818, 791, 781, 2490, 2471, 2475, 2546, 2492, 2490,
                2491, 2487, 2495, 2546, 2468, 2471, 2546};
        labels2 = null;
    }
    /**
     * Drops the static references. After this, getLookupKeys returns null until cinitclone runs
     * again.
     */
    public static void clears() {
    	instance2 = null;
        labels2 = null;
        lookupKeys = null;
    }
    
    public TurnMenuScreen() {
    	short[] c = getLookupKeys();
        // Each text slice takes a start, a length and a seed, each written as a constant XOR a
        // layout value. Changing either side of an XOR changes which text is produced.
        final int flag = getLayoutValue(ValueGuards.headerSeedKey());
    	final String title = sliceTitleText(c, 0x1ac52b ^ getLayoutValue(ValueGuards.headerStartKey()), 0xdbfa ^ getLayoutValue(ValueGuards.headerLengthKey()), 0x1ab4c6 ^ flag);
    	header = new ItemList(title);
    	dragging = false;
        dragStart = 0;
        // Sets the singleton before any button is created, so code reached through the constructor
        // already sees this screen in instance2.
        align = 4;
    	instance2 = this;
        this.title = ScreenUtils.emptyText();
        rowHeight5 = FieldAccessor.lineHeight();
        // Where Settings.isSupported holds, the compact row height replaces the line height for
        // every list row.
        if (Settings.isSupported()) {
        	rowHeight5 = ValueGuards.compactRowHeight();
        }
        // This is the same origin that paint and updatePointer rebuild for the tabs, before
        // panelLeft is added. Keep the three formulas in step.
        cursorX = ValueAccessors.leftEdge(this) + ScreenUtils.barHeight() + FieldAccessor.padding() * 3;
        cursorY = StaticAccessors.screenHeight() / 5 + 0 + ScreenUtils.barHeight();
        ValueGuards.register(this);
        tabA = new Button(ValueAccessors.firstTabLabel(), 0, this);
        tabB = new Button(ValueGuards.secondTabLabel(), 1, this);
        backButton = new Button(Settings.backLabel(), -1, this);
        closeButton = new Button(FieldAccessor.closeLabel(), 2, this);
        // Bottom edge of the popup content: popup top plus content height.
        int upperHeight = FieldAccessor.popupY() + ValueAccessors.contentHeight(this);
        int dl = Settings.popupX();
        // Centres the close button horizontally in the popup, 15 px above its bottom. On touch
        // devices it is placed again at the same x, 10 px above the bottom and with an icon.
        ScreenUtils.placeButton(getCloseButton(this), ValueGuards.popupWidth() / 2 + dl, upperHeight - 15, null, ValueGuards.buttonStyle(getCloseButton(this)));
    	if (StaticAccessors.hasTouch()) {
    		ScreenUtils.placeButton(getCloseButton(this), ScreenUtils.buttonX(getCloseButton(this)), upperHeight - 10, ValueGuards.buttonIcon(), ValueGuards.buttonStyle(getCloseButton(this)));
    	}
    	if (Settings.isSupported()) {
    		getBackButton(this).softKey = ScreenUtils.backSoftKey();
    	}
    }

    // Builds the description of the item under the cursor; returns null when the cursor is outside both lists.
    private Record resolveSelectedItem() {
        short[] c;
        StringBuffer buffer;
        Record item;
        int invCount = ScreenUtils.size(ValueAccessors2.mainItems());
        if (getCursor(this) >= 0 && getCursor(this) < invCount + ScreenUtils.size(Settings.extraItems())) {
            if (getCursor(this) < invCount) {
                item = (Record) StaticAccessors.elementAt(ValueAccessors2.mainItems(), getCursor(this));
                item.description = ValueGate.baseText(item);
                // Only kinds 0 and 1 get entry lines. Any other kind keeps just its base text.
                if (Settings.kind(item) == 0 || Settings.kind(item) == 1) {
                	c = getLookupKeys();
                    final int flag = getLayoutValue(ValueGate.mainPrefixSeedKey());
                	buffer = ValueAccessors.append(new StringBuffer(ValueGuards.plainText(Settings.textOf(item))), 
                			sliceLabelText(c, 0x1aabb1 ^ getLayoutValue(FieldAccessor.mainPrefixStartKey()), 0x1aab05 ^ getLayoutValue(ValueAccessors2.mainPrefixLengthKey()), 0x1ac3ce ^ flag));
                	item.description = ValueGate.text(ValueAccessors.append(buffer, ValueAccessors2.separator()));
                	for (int j = 0; j < StaticAccessors.entryIds(item).length; j++) {
                		String value = ScreenUtils.emptyText();
                		// Kind 1 names each entry from its item info and stays empty when there is
                		// none. Kind 0 indexes attributeNames by the entry id.
                		if (Settings.kind(item) == 1) {
                			final ItemInfo value2 = ValueAccessors.itemInfo(StaticAccessors.entryIds(item)[j]);
                			if (value2 != null) {
                				value = Settings.nameOf(value2);
                			}
                		} else if (ValueGuards.attributeNames() != null) {
                			value = ValueGuards.attributeNames()[StaticAccessors.entryIds(item)[j]];
                		}
                		buffer = new StringBuffer(ValueGuards.plainText(Settings.textOf(item)));
                		{
                	        c = getLookupKeys();
                            final int flag2 = getLayoutValue(ValueGate.mainEntrySeedKey());
                			buffer = ValueAccessors.append(buffer, sliceNameText(c, 0x1ab637 ^ getLayoutValue(FieldAccessor.mainEntryStartKey()), 0x1ab282 ^ getLayoutValue(ValueAccessors.mainEntryLengthKey()), 0x1acebb ^ flag2));
                		}
                		buffer = ValueAccessors.append(buffer, value);
                		String s2;

                		// The joining text is added only when a name was found, so an unnamed
                		// entry shows no dangling separator.
                		if (ScreenUtils.sameText(value, ScreenUtils.emptyText())) {
                			s2 = ScreenUtils.emptyText();
                		} else {
                	        c = getLookupKeys();
                            final int flag2 = getLayoutValue(Settings.mainValueSeedKey());
                			s2 = sliceSpanText(c, 0x1aab43 ^ getLayoutValue(ValueGate.mainValueStartKey()), 0x1aa7d8 ^ getLayoutValue(ValueGate.sharedKey()), 0x1ab9ca ^ flag2);
                		}
                		buffer = ValueAccessors.append(buffer, s2);
                		// Each entry line ends with current value, joining text, then max value.
                		// currentValues and maxValues are indexed in parallel with entryIds.
                		buffer = ValueGate.append(buffer, FieldAccessor.currentValues(item)[j]);
                		{
                	        c = getLookupKeys();
                            final int flag2 = getLayoutValue(ValueGate.mainSuffixSeedKey());
                			buffer = ValueGate.append(ValueAccessors.append(buffer, sliceSpanText(c, 0x1ac510 ^ getLayoutValue(ValueGate.mainSuffixStartKey()), 0x1ac167 ^ getLayoutValue(Settings.mainSuffixLengthKey()), 0x1ace06 ^ flag2)), Settings.maxValues(item)[j]);
                		}
                		item.description = ValueGate.text(buffer);
                	}
                }
            } else {
                // Subtracting invCount turns the shared cursor into an index within the extra
                // list.
                item = (Record) StaticAccessors.elementAt(Settings.extraItems(), getCursor(this) - invCount);
                item.description = ValueGate.baseText(item);
                if (Settings.kind(item) == 0 || Settings.kind(item) == 1) {
                	c = getLookupKeys();
                    final int flag = getLayoutValue(ValueAccessors2.extraPrefixSeedKey());
                	buffer = ValueAccessors.append(new StringBuffer(ValueGuards.plainText(Settings.textOf(item))), 
                			sliceSpanText(c, 0x1abe7b ^ getLayoutValue(ValueAccessors2.extraPrefixStartKey()), 0x1aa7b9 ^ getLayoutValue(ValueAccessors2.extraPrefixLengthKey()), 0x1ac2c9 ^ flag));
                	item.description = ValueGate.text(ValueAccessors.append(buffer, ValueAccessors2.separator()));
                    for (int j = 0; j < StaticAccessors.entryIds(item).length; j++) {
                        String value = ScreenUtils.emptyText();
                        if (Settings.kind(item) == 1) {
                        	if (ValueAccessors.itemInfo(StaticAccessors.entryIds(item)[j]) != null) {
                        		final ItemInfo value2 = ValueAccessors.itemInfo(StaticAccessors.entryIds(item)[j]);
                        		if (value2 != null) {
                        			value = Settings.nameOf(value2);
                        		}
                        	}
                        } else {
                        	// report the entry id, the size of the name table and the item kind
                        	c = getLookupKeys();
                            final int flag2 = getLayoutValue(ValueGate.logLeadSeedKey());
                        	buffer = ValueGate.append(new StringBuffer(sliceKeyText(c, 0x1aab61 ^ getLayoutValue(ScreenUtils.logLeadStartKey()), 0x1aab34 ^ getLayoutValue(ValueGate.logLeadLengthKey()), 0x1ab60a ^ flag2)), StaticAccessors.entryIds(item)[j]);
                        	c = getLookupKeys();
                            final int flag3 = getLayoutValue(Settings.logMiddleSeedKey());
                        	buffer = ValueGate.append(ValueAccessors.append(buffer, sliceKeyText(c, 0x1ab2cc ^ getLayoutValue(StaticAccessors.logMiddleStartKey()), 0x1ac907 ^ getLayoutValue(ValueAccessors2.logMiddleLengthKey()), 0x1ac8d6 ^ flag3)), ValueGuards.attributeNames().length);
                        	c = getLookupKeys();
                            final int flag4 = getLayoutValue(ValueAccessors.logTailSeedKey());
                        	ValueAccessors2.report(ValueGate.text(ValueGate.append(ValueAccessors.append(buffer, sliceLabelText(c, 0x1aab8a ^ getLayoutValue(FieldAccessor.logTailStartKey()), 0x1ac589 ^ getLayoutValue(ScreenUtils.logTailLengthKey()), 0x1aac93 ^ flag4)), Settings.kind(item))));
                            value = ValueGuards.attributeNames()[StaticAccessors.entryIds(item)[j]];
                        }
                        buffer = new StringBuffer(ValueGuards.plainText(Settings.textOf(item)));
                        {
	                        c = getLookupKeys();
	                        final int flag3 = getLayoutValue(ValueGate.sharedKey());
	                        buffer = ValueAccessors.append(buffer, sliceTextRun(c, 0x1ac9c3 ^ getLayoutValue(ValueGuards.extraEntryStartKey()), 0x1ab306 ^ getLayoutValue(ScreenUtils.extraEntryLengthKey()), 0x1aa1a3 ^ flag3));
                        }
                        buffer = ValueAccessors.append(buffer, value);
                        String s2;
                        if (ScreenUtils.sameText(value, ScreenUtils.emptyText())) {
                        	s2 = ScreenUtils.emptyText();
                        } else {
	                        c = getLookupKeys();
                            final int flag3 = getLayoutValue(ValueGate.extraValueSeedKey());
                        	s2 = sliceTitleText(c, 0x1aaea3 ^ getLayoutValue(ScreenUtils.extraValueStartKey()), 0x1abad9 ^ getLayoutValue(Settings.extraValueLengthKey()), 0xdfa9 ^ flag3);
                        }
                    	buffer = ValueAccessors.append(buffer, s2);
                    	buffer = ValueGate.append(buffer, FieldAccessor.currentValues(item)[j]);
                        {
	                        c = getLookupKeys();
	                        final int flag3 = getLayoutValue(ValueGuards.extraSuffixSeedKey());
	                        buffer = ValueAccessors.append(buffer, 
	                        		sliceTextRun(c, 0x1aab00 ^ getLayoutValue(ValueAccessors2.extraSuffixStartKey()), 0x1ac962 ^ getLayoutValue(ValueGuards.extraSuffixLengthKey()), 0x1abeb5 ^ flag3));
	                        buffer = ValueGate.append(buffer, Settings.maxValues(item)[j]);
                        }
                    	item.description = ValueGate.text(buffer);
                    }
                }
            }
        } else {
            return null;
        }
        return item;
    }
    
    /**
     * Recomputes the popup for the current cursor. It does nothing while popupWidth is 0, and it
     * clears the labels when the cursor is on no item.
     */
    private void rebuildLayout() {
        if (ValueGuards.popupWidth() != 0) {
            StaticAccessors.clearList(getHeader(this));
            selectedItem = resolveSelected(this);
            if (getSelectedItem(this) != null) {
                label = FieldAccessor.nameOf(getSelectedItem(this));
                labels = FieldAccessor.wrapText(ValueGuards.defaultFont(), Settings.textOf(getSelectedItem(this)), ValueGuards.popupWidth() - 8);
                // Extra scroll for the popup is the text height beyond the inner height. For
                // example, 10 lines at 12 px is 120, minus (100 - 2 * 5) gives 30. A negative
                // result is clamped to 0 below.
                int liH = FieldAccessor.lineCount(Settings.textOf(getSelectedItem(this))) * FieldAccessor.lineHeight() - (ValueGate.popupHeight() - (ValueAccessors.margin() << 1));
                if (liH < 0) {
                    liH = 0;
                }
                tooltip = new Tracker(Settings.popupX(), FieldAccessor.popupY(), ValueGuards.popupWidth(), ValueGate.popupHeight(), 0, 0, liH);
                if (Settings.isSupported()) {
                	ValueAccessors.attach(getHeader(this), getCloseButton(this));
                }
                extraLabels = null;
            } else {
                label = null;
                labels = null;
                extraLabels = null;
                selectedItem = null;
            }
        }
    }
    
    /**
     * Draws a bar of 32 px tiles: a cap at each end and middle tiles between. w = 100 gives i =
     * 0..3, with the left cap at x, middles at x+32 and x+64, and the mirrored cap at x+68. The
     * last tile can overlap the one before it.
     */
    private static void drawBar(TileGraphics g, int x, int y, int w) {
        if (ValueAccessors2.flatFrames()) {
            ScreenUtils.drawPanel(g, x, y, w, ScreenUtils.barHeight() - FieldAccessor.padding() + 1, 3);
            return;
        }
        for (int i = 0; i <= w / 32; i++) {
            if (i == 0) {
                StaticAccessors.drawRegion(g, ValueAccessors2.tiles()[11], 0, 0, 32, ScreenUtils.barHeight() - FieldAccessor.padding() + 1, 0, x, y, 0);
            } else if (i == w / 32) {
                // Transform 2 mirrors the left cap, so one image serves both ends.
                StaticAccessors.drawRegion(g, ValueAccessors2.tiles()[11], 0, 0, 32, ScreenUtils.barHeight() - FieldAccessor.padding() + 1, 2, x + w - 32, y, 0);
            } else {
                StaticAccessors.drawRegion(g, ValueAccessors2.tiles()[10], 0, 0, 32, ScreenUtils.barHeight() - FieldAccessor.padding() + 1, 0, x + (i << 5), y, 0);
            }
        }
    }

    /**
     * Each static getter below returns the field only when its guard has the sign shown, and
     * otherwise returns 0, null or false. Callers must tolerate those defaults.
     */
    public static int getPanelLeft(Object o) {
    	return StaticAccessors.guard() > 0 ? ((TurnMenuScreen) o).panelLeft : 0;
    }

    public static int getOriginY(Object o) {
    	return Constants.getMagicNumber() <= 0 ? ((Screen) o).cursorY : 0;
    }

    /**
     * When the guard is not negative this returns null, and the slice helpers then receive a null
     * table.
     */
    public static short[] getLookupKeys() {
    	return Settings.guard() < 0 ? lookupKeys : null;
    }

    public static int getLayoutValue(Object o) {
    	return StaticAccessors.guard() < 0 ? 0 : FieldAccessor.maskOf(o);
    }

    public static int getListX(Object o) {
    	return FieldAccessor.guard() < 0 ? 0 : ((TurnMenuScreen) o).listX;
    }

    public static String sliceKeyText(Object o, int i, int i1, int i2) {
    	return ValueAccessors2.guard() < 0 ? null : ValueGate.decodeText((short[]) o, i, i1, i2);
    }

    public static ItemList getHeader(Object o) {
    	return ValueAccessors.guard() <= 0 ? null : ((TurnMenuScreen) o).header;
    }

    public static int getRowHeight(Object o) {
    	return Settings.guard() > 0 ? 0 : ((TurnMenuScreen) o).rowHeight5;
    }

    public static int getItemCount(Object o) {
    	return StaticAccessors.guard() <= 0 ? 0 : ((TurnMenuScreen) o).itemCount2;
    }

    public static int getDragStart(Object o) {
    	return FieldAccessor.guard() > 0 ? ((TurnMenuScreen) o).dragStart : 0;
    }

    public static int getListY(Object o) {
    	return StaticAccessors.guard() > 0 ? ((TurnMenuScreen) o).listY : 0;
    }

    public static String sliceNameText(Object o, int i, int i1, int i2) {
    	return FieldAccessor.guard() < 0 ? null : ScreenUtils.decodeText((short[]) o, i, i1, i2);
    }

    public static Button getTabB(Object o) {
    	return StaticAccessors.guard() <= 0 ? null : ((TurnMenuScreen) o).tabB;
    }

    public static Scroller getCache(Object o) {
    	return StaticAccessors.guard() <= 0 ? null : ((TurnMenuScreen) o).cache;
    }

    public static String sliceLabelText(Object o, int i, int i1, int i2) {
    	return Settings.guard() < 0 ? StaticAccessors.decodeText((short[]) o, i, i1, i2) : null;
    }

    public static Button getBackButton(Object o) {
    	return ValueAccessors2.guard() <= 0 ? null : ((TurnMenuScreen) o).backButton;
    }

    /**
     * The rebuild runs only while Settings.guard() is negative. Otherwise the popup keeps its old
     * content.
     */
    public static void rebuildIfEnabled(Object o) {
    	if (Settings.guard() >= 0) {
    		return;
    	}
    	((TurnMenuScreen) o).rebuildLayout();
    }

    public static int getMode(Object o) {
    	return Constants.getMagicNumber() < 0 ? ((TurnMenuScreen) o).mode : 0;
    }

    public static String sliceSpanText(Object o, int i, int i1, int i2) {
    	return Constants.getMagicNumber() > 0 ? null : ValueAccessors.decodeText((short[]) o, i, i1, i2);
    }

    public static Record getSelectedItem(Object o) {
    	return Constants.getMagicNumber() > 0 ? null : ((TurnMenuScreen) o).selectedItem;
    }

    public static Button getTabA(Object o) {
    	return ValueGuards.guard() > 0 ? null : ((TurnMenuScreen) o).tabA;
    }

    public static Record resolveSelected(Object o) {
    	return ValueAccessors.guard() > 0 ? ((TurnMenuScreen) o).resolveSelectedItem() : null;
    }

    public static Button getCloseButton(Object o) {
    	return ValueAccessors2.guard() > 0 ? ((TurnMenuScreen) o).closeButton : null;
    }

    public static int getOriginX(Object o) {
    	return Constants.getMagicNumber() < 0 ? ((Screen) o).cursorX : 0;
    }

    /**
     * Draws only while Settings.guard() is negative, matching rebuildIfEnabled.
     */
    public static void paintBar(Object o, int i, int i1, int i2) {
    	if (Settings.guard() >= 0) {
    		return;
    	}
    	drawBar((TileGraphics) o, i, i1, i2);
    }

    public static String sliceTitleText(Object o, int i, int i1, int i2) {
    	return FieldAccessor.guard() <= 0 ? null : ValueAccessors2.decodeText((short[]) o, i, i1, i2);
    }

    public static int getListEndX(Object o) {
    	return Settings.guard() > 0 ? 0 : ((TurnMenuScreen) o).listEndX;
    }

    public static int getScrollRange(Object o) {
    	return Constants.getMagicNumber() < 0 ? ((TurnMenuScreen) o).scrollRange : 0;
    }

    public static boolean isDragging(Object o) {
    	return Constants.getMagicNumber() < 0 ? ((TurnMenuScreen) o).dragging : false;
    }

    public static int getCursor(Object o) {
    	return FieldAccessor.guard() > 0 ? ((TurnMenuScreen) o).cursor : 0;
    }

    public static int getPanelHeight(Object o) {
    	return ValueAccessors.guard() < 0 ? 0 : ((TurnMenuScreen) o).panelHeight;
    }

    public static String sliceTextRun(Object o, int i, int i1, int i2) {
    	return ValueAccessors.guard() <= 0 ? null : ValueGuards.decodeText((short[]) o, i, i1, i2);
    }

    @Override
	public final void onShow() {
        // The relayout runs before panelLeft is computed, so the width below can use the panel
        // height it yields.
        ValueGuards.relayout(this, true);
        // Centres the two tabs, each panelHeight wide, within the list width. For example, (300 -
        // 2 * 90) / 2 = 60.
        panelLeft = (ValueAccessors2.listWidth() - (getPanelHeight(this) << 1)) / 2;
        if (!Settings.isSupported()) {
            hoverTarget = getBackButton(this);            
        }
        label = null;
        labels = null;
        extraLabels = null;
        // Showing the screen always starts with no popup or selection, so stale details are not
        // painted.
        selectedItem = null;
        tooltip = null;
        super.onShow();
    }

    @Override
	public final void paint(TileGraphics g) {
        Font font;
        String label;
        int x = ValueAccessors.leftEdge(this) + ScreenUtils.barHeight() + FieldAccessor.padding() * 3 + getPanelLeft(this);
		int y = StaticAccessors.screenHeight() / 5 + 0 + FieldAccessor.padding();
        // The inactive tab is painted first from the bar tiles. In mode 1 the active tab sits at x
        // + panelHeight, so x is shifted.
        if (getMode(this) == 0) {
            paintBar(g, x + getPanelHeight(this), y - 1, getPanelHeight(this));
            ValueGate.drawText(ValueGuards.defaultFont(), g, ScreenUtils.tabLabels()[1], getPanelHeight(this) / 2 + x + getPanelHeight(this), y + ScreenUtils.barHeight() / 2 - 7, 2, false);
        } else {
            paintBar(g, x, y - 1, getPanelHeight(this));
            ValueGate.drawText(ValueGuards.defaultFont(), g, ScreenUtils.tabLabels()[0], x + getPanelHeight(this) / 2, y + ScreenUtils.barHeight() / 2 - 7, 2, false);
            x += getPanelHeight(this);
        }
        // listEndX stores the active tab's left edge for the framed tab drawn next.
        listEndX = x;
		if (ValueAccessors2.flatFrames()) {
	        ScreenUtils.drawPanel(g, getListEndX(this), y - 1, getPanelHeight(this), 32, 2);
		}
		else {
			for (int j = 0; j <= getPanelHeight(this) / 32; ++j) {
				if (j == 0) {
		            ValueGuards.drawTile(g, ValueAccessors2.tiles()[9], getListEndX(this), y - 1, 0);
		        } else if (j == getPanelHeight(this) / 32) {
		            StaticAccessors.drawRegion(g, ValueAccessors2.tiles()[9], 0, 0, 32, 32, 2, getListEndX(this) + getPanelHeight(this) - 32, y - 1, 0);
		        } else {
		            ValueGuards.drawTile(g, ValueAccessors2.tiles()[2], j * 32 + getListEndX(this), y - 1, 0);
		        }
			}
	    }
		font = FieldAccessor.highlightFont();
        // Input mode 0 draws the active tab label in the default font instead of the highlight
        // font.
        if (Settings.inputMode() == 0) {
            font = ValueGuards.defaultFont();
        }
        label = ScreenUtils.tabLabels()[getMode(this)];
        ValueGate.drawText(font, g, label, getPanelHeight(this) / 2 + getListEndX(this), y + ScreenUtils.barHeight() / 2 - 7, 2, false);
        FieldAccessor.clip(g, getOriginX(this), getOriginY(this), ValueAccessors2.listWidth(), Settings.viewHeight());
        // List rows are drawn in scrolled coordinates. Hit tests in updatePointer add scrollY back
        // to match.
        ScreenUtils.translate(g, 0, -ValueGuards.scrollY(FieldAccessor.scrollPane()));
		int rowY = getOriginY(this) + 4;
        int rowX = getOriginX(this) + 4;
        int itemTotal = 0;
        
        if (getItemCount(this) == 0) {
            ValueGate.drawText(ValueGuards.defaultFont(), g, ScreenUtils.emptyListText(), ValueAccessors2.listWidth() / 2 + rowX - 4, rowY + FieldAccessor.padding(), 2, false);
            rowY += getRowHeight(this);
        } else {
            int index = 0;
            if (getMode(this) == 1) {
                for (int i = 0; i < ScreenUtils.size(FieldAccessor.tabItems()); ++i) {
                    if (Settings.inputMode() == 1 && getCursor(this) == i) {
                        // tick % 3 shifts the cursor sprite left by 0 to 2 px, which makes it bob.
                        StaticAccessors.drawRegion(g, ValueAccessors2.cursorImage(), 0, 0, 12, 16, 4, rowX - Settings.tick() % 3, rowY, 0);
                    }
                    final Record entry = (Record) StaticAccessors.elementAt(FieldAccessor.tabItems(), i);
                    ValueGate.drawText(FieldAccessor.highlightFont(), g, FieldAccessor.nameOf(entry), rowX + 18, rowY, 0, true);
                    // the selected entry shows its detail lines below its name
                    if (Settings.inputMode() == 1 && getCursor(this) == i) {
                        for (int line = 0; line < ValueGate.detailLines(entry).length; ++line) {
                            rowY += FieldAccessor.lineHeight();
                            ValueGate.drawText(ValueGuards.defaultFont(), g, ValueGate.detailLines(entry)[line], rowX + 25, rowY, 0, true);
                        }
                    }
                    rowY += getRowHeight(this);
                    ++index;
                }
            } else {
            	// Each non-empty section costs one header row. refreshLayout and the mode-0 hit
            	// test count the same rows.
            	if (ScreenUtils.size(ValueAccessors2.mainItems()) > 0) {
                    StaticAccessors.drawImage(g, ValueAccessors.mainHeaderImage(), rowX, rowY, 0);
                    rowY += getRowHeight(this);
                	for (int i = 0; i < ScreenUtils.size(ValueAccessors2.mainItems()); ++i) {
                        if (Settings.inputMode() == 1 && getCursor(this) == index) {
                            StaticAccessors.drawRegion(g, ValueAccessors2.cursorImage(), 0, 0, 12, 16, 4, rowX - Settings.tick() % 3, rowY, 0);
                        }
                		final Record entry = (Record) StaticAccessors.elementAt(ValueAccessors2.mainItems(), i);
                        ValueGate.drawText(FieldAccessor.highlightFont(), g, FieldAccessor.nameOf(entry), rowX + 18, rowY, 0, false);
                        rowY += getRowHeight(this);
                        ++index;
                	}
                }
                if (ScreenUtils.size(Settings.extraItems()) > 0) {
                    StaticAccessors.drawImage(g, Settings.extraHeaderImage(), rowX, rowY, 0);
                    rowY += getRowHeight(this);
                    for (int i = 0; i < ScreenUtils.size(Settings.extraItems()); ++i) {
                        final Record entry = (Record) StaticAccessors.elementAt(Settings.extraItems(), i);
                        if (Settings.inputMode() == 1 && getCursor(this) == index) {
                            StaticAccessors.drawRegion(g, ValueAccessors2.cursorImage(), 0, 0, 12, 16, 4, rowX - Settings.tick() % 3, rowY, 0);
                        }
                        ValueGate.drawText(FieldAccessor.highlightFont(), g, FieldAccessor.nameOf(entry), rowX + 18, rowY, 0, false);
                        rowY += getRowHeight(this);
                        ++index;
                    }
                }
            }
            itemTotal = index;
        }
        // Half a row of spacing comes before the action button, whose top becomes listY.
        rowY += getRowHeight(this) / 2;
        // the action button is selected when the cursor is one past the last entry
        if (Settings.inputMode() == 1 && getCursor(this) == itemTotal) {
            FieldAccessor.setColor(g, StaticAccessors.palette()[3]);
            ValueGuards.fillRect(g, getOriginX(this) + ValueAccessors2.listWidth() / 2 - 49, rowY - 1, 98, 18);
        }
        listX = getOriginX(this) + ValueAccessors2.listWidth() / 2 - 48;
        listY = rowY;
        if (ValueAccessors2.flatFrames()) {
            ScreenUtils.drawPanel(g, getListX(this), getListY(this), 96, 16, 4);
        }
        else {
            for (int i = 0; i < 4; ++i) {
                StaticAccessors.drawRegion(g, ValueAccessors2.tiles()[8], 0, 0, 24, 16, 0, i * 24 + getListX(this), getListY(this), 0);
            }
		}
        ValueGate.drawText(ValueGuards.defaultFont(), g, ValueGuards.actionLabel(), getOriginX(this) + ValueAccessors2.listWidth() / 2, rowY + 2, 2, false);
        // details popup
        if (ValueGuards.popupWidth() > 0 && Settings.inputMode() == 1 && Settings.tooltipTitle(this) != null) {
            // Setting idleTicks to 10 keeps the screen from treating itself as idle while the
            // popup is up.
            GameScreen2.idleTicks = 10;
            ValueAccessors2.resetClip(g);
            final int left = Settings.popupX();
            final int top = FieldAccessor.popupY();
            ValueGuards.drawPopupTitle(g, left + ValueGuards.popupWidth() / 2, ScreenUtils.barHeight() / 2 + top - 5, ValueGuards.popupWidth(), Settings.tooltipTitle(this), ScreenUtils.popupStyle(this));
            FieldAccessor.clip(g, left + 1, top + 1, ValueGuards.popupWidth() - 2, ValueAccessors.contentHeight(this) - 2);
            final int textTop = top + (ScreenUtils.barHeight() - FieldAccessor.lineHeight() + FieldAccessor.lineHeight() / 4);
			ValueAccessors2.resetClip(g);
            // The scroller covers the tooltip lines plus two extra rows, each lineHeight + 2 px
            // tall.
            ValueGuards.configure(getCache(this), ValueAccessors2.tooltipLines(this).length + 2, FieldAccessor.lineHeight() + 2, left, ScreenUtils.barHeight() + textTop + 2 - (FieldAccessor.lineHeight() << 1), ValueGuards.popupWidth(), FieldAccessor.lineHeight() + ValueGate.popupHeight(), true, 1);
            FieldAccessor.drawScroller(getCache(this), g, left, ScreenUtils.barHeight() + textTop + 2 - FieldAccessor.lineHeight(), ValueGuards.popupWidth(), ValueGate.popupHeight() - ScreenUtils.barHeight() - 2 - ValueAccessors.margin() / 2);
            if (ValueAccessors2.tooltipLines(this) != null) {
                for (int n = 0; n < ValueAccessors2.tooltipLines(this).length; ++n) {
                    if (ValueAccessors2.tooltipLines(this)[n] != null) {
                        if (ValueGuards.lineColors(this) != null) {
                            font = Settings.fontFor(ValueGuards.lineColors(this)[n]);
                        } else {
                            font = ValueGuards.defaultFont();
                        }
                        ValueGate.drawText(font, g, ValueAccessors2.tooltipLines(this)[n], left + 4, (n + 1) * FieldAccessor.lineHeight() + (textTop + 2), 0, true);
                        if (ValueAccessors.tooltipValues(this) != null) {
                            final int textWidth = ValueGuards.textWidth(font, ValueAccessors2.tooltipLines(this)[n]);
                            // The value is drawn 5 px after its label's measured width, on the
                            // same baseline.
                            ValueGate.drawText(Settings.fontFor(ValueGuards.valueColors(this)[n]), g, ValueAccessors.tooltipValues(this)[n], textWidth + 5 + left + 4, (n + 1) * FieldAccessor.lineHeight() + (textTop + 2), 0, true);
                        }
                    }
                }
            }
            ValueAccessors2.resetClip(g);
            if (getHeader(this) != null) {
                for (int n = 0; n < ScreenUtils.size(getHeader(this)); ++n) {
                    final Button button = (Button) StaticAccessors.elementAt(getHeader(this), n);
                    FieldAccessor.drawButton(button, g, ScreenUtils.buttonX(button), Settings.buttonY(button));
                }
            }
        }
    }

    /**
     * Recounts rows and the scroll limit for the current mode. anim chooses an animated scroll
     * over setting the target directly.
     */
    public final void refreshLayout(final boolean anim) {
        GameScreen2.idleTicks = 10;
        int rows;
        if (getMode(this) == 0) {
            itemCount2 = ScreenUtils.size(ValueAccessors2.mainItems()) + ScreenUtils.size(Settings.extraItems());
            // one row per section header that is shown, plus two
            rows = getItemCount(this) + ((ScreenUtils.size(ValueAccessors2.mainItems()) > 0) ? 1 : 0) + ((ScreenUtils.size(Settings.extraItems()) > 0) ? 1 : 0) + 2;
        } else {
            itemCount2 = ScreenUtils.size(FieldAccessor.tabItems());
            if (getCursor(this) < getItemCount(this)) {
                final Record t = (Record) StaticAccessors.elementAt(FieldAccessor.tabItems(), getCursor(this));
                // The expanded entry's detail lines count as rows only when the cursor is on an
                // entry, not on the action button.
                rows = getItemCount(this) + 2 + ValueGate.detailLines(t).length;
            } else {
                rows = getItemCount(this) + 2;
            }
        }
        // Content height minus view height plus 5 px, never negative. For example, 11 * 20 - 200 +
        // 5 = 25.
        scrollRange = rows * getRowHeight(this) - Settings.viewHeight() + 5;
        if (getScrollRange(this) < 0) {
            scrollRange = 0;
        }
        // panelHeight doubles as the width of each tab.
        panelHeight = ScreenUtils.barHeight() * 3;
        if (anim) {
        	ScreenUtils.scrollTo(FieldAccessor.scrollPane(), 0, getScrollRange(this), 0, 0);
        }
        else {
        	FieldAccessor.scrollPane().target = getScrollRange(this);
        }
    }
    
    @Override
	public final void onReset() {
    	selectedIndex = 0;
        cursor = 0;
    	super.onReset();
	}
    @Override
	public final void onTouch(int index, int player) {
        switch (index) {
        case -1:
            ScreenUtils.close(this);
            break;
        case 0:
            FieldAccessor.show(ScreenUtils.parentScreen());
            break;
        case 1:
        	final Record item = resolveSelected(this);
            if (item != null) {
                FieldAccessor.useItem(item);
            }
            break;
        case 2:
            if (getSelectedItem(this) != null) {
                // Asks for confirmation first, with a button carrying id 3, so the action is sent
                // only on the second step.
                FieldAccessor.confirm(ValueGate.text(ValueAccessors.append(new StringBuffer(ValueGuards.plainText(StaticAccessors.confirmTextId())), FieldAccessor.nameOf(getSelectedItem(this)))), 
                		new Button(FieldAccessor.closeLabel(), 3, this));
            } else {
                return;
            }
            break;
        case 3:
            if (getSelectedItem(this) != null) {
                final MessageWriter writer = Settings.writer();
                final short id = (short) ValueGuards.idOf(getSelectedItem(this));
                final boolean curses = ScreenUtils.isCursed(getSelectedItem(this));
                // The flag byte is 0 for a cursed item and 1 otherwise.
                FieldAccessor.sendItemAction(writer, id, (byte)(curses ? 0 : 1), (byte) 2);
                final short[] c = getLookupKeys();
                final int flag = getLayoutValue(ValueAccessors2.confirmSeedKey());
                ValueAccessors2.report(sliceKeyText(c, 0x1ac8c5 ^ getLayoutValue(ValueGuards.confirmStartKey()), 0x1ac164 ^ getLayoutValue(ValueGate.confirmLengthKey()), 0xd571 ^ flag));
                // The layout is refreshed right after sending, so the list reflects the change.
                ValueGuards.relayout(this, true);
                StaticAccessors.refresh();
            } else {
                return;
            }
            break;
        }
        super.onTouch(index, player);
    }
    @Override
	public final void onClose() {
        // The selected node is disposed before the cache is released, while it can still be
        // reached through the cache.
        final ScrollNode menuItem = ScreenUtils.selectedNode(getCache(this));
        if (!Settings.isDisposed(menuItem)) {
        	ValueGuards.dispose(menuItem);
        }
		FieldAccessor.release(getCache(this));
		ScreenUtils.resetScroll(FieldAccessor.scrollPane());
    	super.onClose();
    }
    @Override
	public final void updateKeys() {
        if (Settings.inputMode() == 1) {
        	final int oldCursor = getCursor(this);
            // Keys 2 and 8 move the cursor by one, and 4 and 6 switch tabs. Each key is cleared
            // after use, so holding it gives one step.
            if (ScreenUtils.keyStates()[2]) {
                cursor = getCursor(this) - 1;
                ValueAccessors.clearKey(2);
            } else if (ScreenUtils.keyStates()[8]) {
                cursor = getCursor(this) + 1;
                ValueAccessors.clearKey(8);
            }
            if (ScreenUtils.keyStates()[4]) {
                if (getMode(this) == 0) {
                    selectedIndex = 0;
                    cursor = 0;
                } else {
                    mode = 0;
                    ValueGuards.relayout(this, true);
                }
                ValueAccessors.clearKey(4);
            } else if (ScreenUtils.keyStates()[6]) {
                if (getMode(this) == 1) {
                    mode = 0;
                    ValueGuards.relayout(this, true);
                } else {
                    mode = 1;
                    ValueGuards.relayout(this, true);
                }
                ValueAccessors.clearKey(6);
            }
            if (getItemCount(this) > 0) {
                // The cursor is wrapped into range, and set to 0 when the list is empty.
                cursor = Settings.wrapIndex(getCursor(this), getItemCount(this), true);
            } else {
                cursor = 0;
            }
            rebuildIfEnabled(this);
            if (getMode(this) == 1) {
                if (!Settings.isSupported()) {
					if (getCursor(this) < getItemCount(this)) {
                		// On devices without Settings.isSupported, focus follows the cursor: no
                		// focus while on an entry, and tabA while on the action row.
                		if (ValueAccessors.focusOf(this) != null) {
                			focusTarget = null;
                		}
					}
					else {
                		if (ValueAccessors.focusOf(this) != getTabA(this)) {
                			focusTarget = getTabA(this);
                			GameScreen2.idleTicks = 10;
                		}
                	}
                    if (ScreenUtils.scrollTrackerOf(this) != null) {
                        scrollTracker = null;
                    }
                }
                if (oldCursor != getCursor(this)) {
                    ValueGuards.relayout(this, false);
                    if (getCursor(this) != getItemCount(this)) {
                    	final Record item = (Record) StaticAccessors.elementAt(FieldAccessor.tabItems(), getCursor(this));
                        // Scrolls so the selected entry plus its detail lines sit around mid-view.
                        ValueGuards.scrollTo(FieldAccessor.scrollPane(), 0, 
                        		getCursor(this) * getRowHeight(this) + 
                        		ValueGate.detailLines(item).length * FieldAccessor.lineHeight() - Settings.viewHeight() / 2);
                    } else {
                        ValueGuards.scrollTo(FieldAccessor.scrollPane(), 0, StaticAccessors.maxScroll(FieldAccessor.scrollPane()));
                    }
                }
            } else if (getCursor(this) < getItemCount(this)) {
				if (!Settings.isSupported()) {
					if (ValueAccessors.focusOf(this) != getTabB(this)) {
	                    focusTarget = getTabB(this);
	                    GameScreen2.idleTicks = 10;
	                }
	                if (oldCursor != getCursor(this)) {
	                    // The + 2 accounts for the rows above the first entry before centring the
	                    // cursor row.
	                    ValueGuards.scrollTo(FieldAccessor.scrollPane(), 0, (getCursor(this) + 2) * getRowHeight(this) - Settings.viewHeight() / 2);
	                }
				}
            } else {
				if (ValueAccessors.focusOf(this) != getTabA(this) && 
					!Settings.isSupported()) {
					focusTarget = getTabA(this);
					GameScreen2.idleTicks = 10;
					if (oldCursor != getCursor(this)) {
	                    ValueGuards.scrollTo(FieldAccessor.scrollPane(), 0, StaticAccessors.maxScroll(FieldAccessor.scrollPane()));
	                }
					if (ScreenUtils.scrollTrackerOf(this) != null) {
						scrollTracker = null;
					}
				}
            }
        }
        super.updateKeys();
    }
    @Override
	public final void updatePointer() {
        if (ValueAccessors.pointerPressed()) {
            final int tabX = ValueAccessors.leftEdge(this) + ScreenUtils.barHeight() + FieldAccessor.padding() * 3 + getPanelLeft(this);
			final int tabY = StaticAccessors.screenHeight() / 5 + 0 + FieldAccessor.padding();
            // The tab hit boxes are the painted bars: panelHeight wide, barHeight - padding + 1
            // tall, with the second tab one panelHeight to the right.
            if (ValueAccessors2.tappedIn(tabX, tabY, getPanelHeight(this), ScreenUtils.barHeight() - FieldAccessor.padding() + 1)) {
                if (getMode(this) != 0) {
                    mode = 0;
                    ValueGuards.relayout(this, true);
                }
                GameScreen5.cancelled = false;
            } else if (ValueAccessors2.tappedIn(tabX + getPanelHeight(this), tabY, getPanelHeight(this), ScreenUtils.barHeight() - FieldAccessor.padding() + 1)) {
                if (getMode(this) != 1) {
                    mode = 1;
                    ValueGuards.relayout(this, true);
                }
                GameScreen5.cancelled = false;
            }
        }
        if (ValueAccessors.pointerPressed()) {
            // The action button hit box is 96 by 24 in screen space. It sits 4 px above listY so
            // it covers the painted button.
            if (ValueAccessors2.tappedIn(getListX(this), getListY(this) - ValueGuards.scrollY(FieldAccessor.scrollPane()) - 4, 96, 24)) {
                GameScreen5.cancelled = false;
                ValueAccessors2.press(getTabA(this));
            }
        }
        if (getItemCount(this) > 0) {
            if (ScreenUtils.pressedIn(getOriginX(this), getOriginY(this), ValueAccessors2.listWidth(), Settings.viewHeight())) {
                if (getMode(this) == 0) {
					// Subtracting one rowHeight skips the first section header. For example, with
					// 3 main and 2 extra items, row 3 is the extra header and becomes -1, and row
					// 4 becomes cursor 3.
					int index = 
					(ValueGate.pressY() - (getOriginY(this) + 4 + getRowHeight(this)) + 
					ValueGuards.scrollY(FieldAccessor.scrollPane())) / getRowHeight(this);
					
					// skip the header row of the second section
					if (ScreenUtils.size(ValueAccessors2.mainItems()) > 0 && ScreenUtils.size(Settings.extraItems()) > 0) {
						if (index == ScreenUtils.size(ValueAccessors2.mainItems())) {
							index = -1;
						}
						else if (index > ScreenUtils.size(ValueAccessors2.mainItems())) {
							--index;
						}
					}
					
	                // index == itemCount is the action row, so it is accepted here.
	                if (index > -1 && index <= getItemCount(this)) {
						if (index == getCursor(this)) {
		                    // A second tap on the selected entry opens its details through tabB,
		                    // but only while no popup is shown.
		                    if (ValueGuards.popupWidth() == 0 && getCursor(this) < getItemCount(this)) {
		                        ValueAccessors2.press(getTabB(this));
		                    }
		                } else {
		                    cursor = index;
		                    cursor = Settings.wrapIndex(getCursor(this), getItemCount(this), false);
		                }
		                GameScreen5.cancelled = false;
	                }
                    rebuildIfEnabled(this);
                } else {
                    final int index = (ValueGate.pressY() - getOriginY(this) + ValueGuards.scrollY(FieldAccessor.scrollPane())) / getRowHeight(this);
                    // Mode 1: rows above the cursor map directly. Below the cursor, the hit test
                    // measures from the end of the expanded detail lines.
                    if (index < getCursor(this)) {
                        cursor = index;
                    } else if (getCursor(this) < getItemCount(this)) {
						final Record t = (Record) StaticAccessors.elementAt(FieldAccessor.tabItems(), getCursor(this));
                        final int detailEnd = getOriginY(this) + getCursor(this) * getRowHeight(this) + ValueGate.detailLines(t).length * FieldAccessor.lineHeight();
                        if (detailEnd < ValueGate.pressY() + ValueGuards.scrollY(FieldAccessor.scrollPane())) {
                            cursor = (ValueGate.pressY() + ValueGuards.scrollY(FieldAccessor.scrollPane()) - detailEnd) / getRowHeight(this) + getCursor(this);
                            cursor = Settings.wrapIndex(getCursor(this), getItemCount(this), false);
                            GameScreen5.cancelled = false;
                        }
                    }
                    rebuildIfEnabled(this);
                }
            }
            if (ValueGate.pointerDown()) {
                if (getScrollRange(this) > 0 && StaticAccessors.pointerX() > getOriginX(this) && StaticAccessors.pointerX() < getOriginX(this) + ValueAccessors2.listWidth() && 
                		FieldAccessor.pointerY() > getOriginY(this) && FieldAccessor.pointerY() < getOriginY(this) + Settings.viewHeight()) {
                    // The first frame of a press only records the scroll start. Later frames move
                    // the offset by the pointer distance, clamped to 0..maxScroll.
                    if (!isDragging(this)) {
                        dragging = true;
                        dragStart = ValueGuards.scrollY(FieldAccessor.scrollPane());
                    } else {
                        FieldAccessor.scrollPane().offset = getDragStart(this) + FieldAccessor.pointerY() - ValueGate.pressY();
                        if (ValueAccessors.offsetOf(FieldAccessor.scrollPane()) > StaticAccessors.maxScroll(FieldAccessor.scrollPane())) {
                            FieldAccessor.scrollPane().offset = StaticAccessors.maxScroll(FieldAccessor.scrollPane());
                        }
                        if (ValueAccessors.offsetOf(FieldAccessor.scrollPane()) < 0) {
                            FieldAccessor.scrollPane().offset = 0;
                        }
                        GameScreen2.idleTicks = 10;
                    }
                }
            } else {
                // Releasing the pointer ends the drag, so the next press records a new start.
                dragging = false;
                dragStart = 0;
            }
            if (getHeader(this) != null && Settings.inputMode() == 1 && Settings.tooltipTitle(this) != null) {
                for (int i = 0; i < ScreenUtils.size(getHeader(this)); ++i) {
                    StaticAccessors.update((Button) StaticAccessors.elementAt(getHeader(this), i));
                }
            }
        }
        super.updatePointer();
    }
}
