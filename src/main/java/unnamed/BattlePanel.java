/*
 * A two-tab item panel: mode 0 lists the main items and then the extra items, each section under a
 * header image, and mode 1 lists tab items, with the selected entry's detail lines shown under its
 * name. One row past the last entry sits an action button, so the cursor runs from 0 to
 * itemCount2, and the value itemCount2 itself means the button. Keys go to handleSlotClick and
 * taps and drags go to handleDrag; both move cursor or mode and then call rebuildIfEnabled, which
 * reaches resolveSelectedItem to build the selected item's description for the popup.
 * refreshLayout derives itemCount2, scrollRange and panelHeight, and drawOverlay reads them.
 * drawOverlay also records the button position (listX, listY), which handleDrag hit-tests on the
 * next input pass. The static accessors take the panel as an Object and cast it, returning the
 * field only when a guard call passes its sign test and a fixed 0, false or null otherwise.
 */
package unnamed;

import com.oblano.CoreAccess;
import com.oblano.DataKit;
import com.oblano.DialogRenderer;
import com.oblano.Engine;
import com.oblano.FieldAccess;
import com.oblano.Menus;
import com.oblano.PlayerStatics;
import com.oblano.ShortArrayCipherA;
import com.oblano.ViewAccess;


/**
 * Buttons built here pass this panel as their owner, and their ids (-1, 0, 1, 2, and 3 for the
 * confirm button) arrive in onKeyEvent.
 */
public final class BattlePanel extends InventoryPanel {
	// Scroll tracker of the panel text (null when it fits); ShortArrayCipherA.scrollTrackerOf.
	public MotionState scrollTracker;
    /**
     * Set to the most recently constructed panel and cleared again by clears().
     */
    static BattlePanel instance2;
    
    /**
     * Only ever assigned null in the code shown.
     */
    public static String[] labels2 = null;
    /**
     * Short table that the slice*Text helpers hand to decodeText together with a start, a length
     * and a third int; any change to an entry changes every string sliced from it.
     */
    private static short[] lookupKeys;
	/**
	 * List of popup buttons. rebuildLayout flushes it and may attach the close button, drawOverlay
	 * draws each entry, and handleDrag updates each entry while the popup is shown.
	 */
	private ObjectList header;
	/**
	 * Number of entries in the current mode, set by refreshLayout: main plus extra in mode 0, tab
	 * items in mode 1.
	 */
	private int itemCount2;
    /**
     * How far the list content can scroll: rows * rowHeight5 - viewHeight + 5, clamped so it is
     * never negative.
     */
    private int scrollRange;
    /**
     * Scroll offset captured on the first frame of a drag; later frames add the pointer's travel
     * to it.
     */
    private int dragStart;
    private boolean dragging;
    /**
     * Index into the combined entry list. A value equal to itemCount2 selects the action button
     * below the list.
     */
    private int cursor;
	// The tooltip's touch scroller (app MenuWindow.canvas, a Cursor3); the bridges cast it to Scroller.
	private Scroller cache = new Scroller();
    /**
     * Set by refreshLayout to three cells. It is used as the width of each tab strip and is 0
     * before refreshLayout has run.
     */
    private int panelHeight;
    /**
     * X of the active tab strip, written on each drawOverlay pass.
     */
    private int listEndX;
    /**
     * listX and listY hold the top-left of the 96x16 action button in scrolled content
     * coordinates; drawOverlay writes them and handleDrag hit-tests them, so taps are checked
     * against the last painted frame.
     */
    private int listX;
    private int listY;
    /**
     * 0 shows the main and extra sections, 1 shows the tab item list.
     */
    private int mode = 0;
    private int rowHeight5;
    /**
     * Horizontal offset that centres the two tabs in the list width, computed in onShow.
     */
    private int panelLeft;
    private Button tabA;
    private Button tabB;
    private Button closeButton;
    private Button backButton;
    /**
     * Item resolved by the last rebuildLayout; the close and confirm keys act on it.
     */
    private Item4 selectedItem;
    
    static {
        // The class is registered first, then cinitclone fills the lookup table used by every
        // slice helper.
        Static.regClass(8);
        cinitclone();
    }
    
    public static void cinitclone() {
        lookupKeys = new short[]{1960, 1949, 1950, 1965, 1929, 1945, 1935, 1928, 2012, 1930, 1945, 1951, 1968, 1941, 1935, 1928,
                1983, 1937, 1944, 1698, 1672, 1663, 1621, 1997, 1013, 1007, 1861, 1903, 1651, 1625, 2458, 1025, 1026,
                1028, 1101, 1052, 1048, 1032, 1054, 1049, 1101, 2729, 818, 791, 781, 2490, 2471, 2475, 2546, 2492, 2490,
                2491, 2487, 2495, 2546, 2468, 2471, 2546};
        labels2 = null;
    }
    /**
     * After this runs, getLookupKeys returns null until cinitclone fills the table again, so the
     * slice helpers would be handed a null table.
     */
    public static void clears() {
    	instance2 = null;
        labels2 = null;
        lookupKeys = null;
    }
    
    public BattlePanel() {
    	// Each slice argument below is a constant XORed with getLayoutValue of a key object, so a
    	// constant and its key must stay paired for the slice to be correct.
    	short[] c = getLookupKeys();
        final int flag = getLayoutValue(Accessors.headerSeedKey());
    	final String title = sliceTitleText(c, 0x1ac52b ^ getLayoutValue(Accessors.headerStartKey()), 0xdbfa ^ getLayoutValue(Accessors.headerLengthKey()), 0x1ab4c6 ^ flag);
    	header = new ObjectList(title);
    	dragging = false;
        dragStart = 0;
        cellLevel = 4;
    	// Registers this as the current panel for static access.
    	instance2 = this;
        this.label = com.oblano.Core.emptyText();
        // Rows are one text line tall, or the compact height when the layout is wide.
        rowHeight5 = DataKit.lineHeight();
        if (ObfuscatedHelpers.isWideLayout()) {
        	rowHeight5 = Accessors.compactRowHeight();
        }
        // List origin, read back through getOriginX/getOriginY. Its x matches the tab x in
        // drawOverlay and handleDrag, but without panelLeft.
        cursorX = Assets.leftEdge(this) + ShortArrayCipherA.getCellSize() + Engine.padding() * 3;
        cursorY = FieldAccess.getScreenHeight() / 5 + 0 + ShortArrayCipherA.getCellSize();
        Accessors.register(this);
        // Button ids route into onKeyEvent: 0 shows the parent screen, 1 uses the item, -1 closes
        // the panel, and 2 opens the discard confirmation.
        tabA = new Button(Assets.firstTabLabel(), 0, this);
        tabB = new Button(Accessors.secondTabLabel(), 1, this);
        backButton = new Button(ObfuscatedHelpers.backLabel(), -1, this);
        closeButton = new Button(com.oblano.Accessors.closeLabel(), 2, this);
        // upperHeight is the bottom of the popup area. The close button is centred on the popup's
        // width, 15 px above that bottom.
        int upperHeight = com.oblano.Accessors.sidePanelY() + Assets.contentHeight(this);
        int dl = ObfuscatedHelpers.popupX();
        ShortArrayCipherA.placeCommand(getCloseButton(this), Accessors.popupWidth() / 2 + dl, upperHeight - 15, null, Accessors.buttonStyle(getCloseButton(this)));
    	// In touch mode the button keeps its x but moves to 10 px above the bottom and gains an
    	// icon.
    	if (ObfuscatedHelpers.isTouchMode()) {
    		ShortArrayCipherA.placeCommand(getCloseButton(this), ShortArrayCipherA.getX(getCloseButton(this)), upperHeight - 10, Accessors.buttonIcon(), Accessors.buttonStyle(getCloseButton(this)));
    	}
    	if (ObfuscatedHelpers.isWideLayout()) {
    		getBackButton(this).icon = ShortArrayCipherA.backSoftKey();
    	}
    }

    // Builds the description of the item under the cursor; returns null when the cursor is outside both lists.
    private Item4 resolveSelectedItem() {
        short[] c;
        StringBuffer buffer;
        Item4 item;
        // Cursor values below invCount index mainItems, and values from invCount up to invCount +
        // extra - 1 index extraItems. For example, with 3 main and 2 extra items, cursor 4 picks
        // extra index 1, and cursor 5 (the button) returns null.
        int invCount = CoreAccess.size(IntCodec.mainItems());
        if (getCursor(this) >= 0 && getCursor(this) < invCount + CoreAccess.size(ObfuscatedHelpers.extraItems())) {
            if (getCursor(this) < invCount) {
                item = (Item4) FieldAccess.elementAt(IntCodec.mainItems(), getCursor(this));
                // The description starts as the item's plain message; only kinds 0 and 1 go on to
                // get the prefix and the per-entry lines below.
                item.description = Item4.getMessage(item);
                if (ObfuscatedHelpers.kind(item) == 0 || ObfuscatedHelpers.kind(item) == 1) {
                	c = getLookupKeys();
                    final int flag = getLayoutValue(FieldAccessHelper.mainPrefixSeedKey());
                	buffer = NetKit.append(new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.textOf(item))), 
                			sliceLabelText(c, 0x1aabb1 ^ getLayoutValue(com.oblano.Accessors.mainPrefixStartKey()), 0x1aab05 ^ getLayoutValue(IntCodec.mainPrefixLengthKey()), 0x1ac3ce ^ flag));
                	item.description = FieldAccessHelper.text(NetKit.append(buffer, IntCodec.separator()));
                	// One pass per entry id. currentValues and maxValues are indexed by the same
                	// j, so both arrays must be at least as long as entryIds.
                	for (int j = 0; j < FieldAccess.entryIds(item).length; j++) {
                		String value = com.oblano.Core.emptyText();
                		// For kind 1 the id names a skill and a missing skill leaves the name
                		// empty; for other kinds the id indexes attributeNames, and a null table
                		// leaves the name empty.
                		if (ObfuscatedHelpers.kind(item) == 1) {
                			final Item3 value2 = GuardedAccessors.getSkill(FieldAccess.entryIds(item)[j]);
                			if (value2 != null) {
                				value = ObfuscatedHelpers.nameOf(value2);
                			}
                		} else if (Accessors.attributeNames() != null) {
                			value = Accessors.attributeNames()[FieldAccess.entryIds(item)[j]];
                		}
                		// Each pass starts a fresh buffer from the item's text and at the end
                		// overwrites description with it.
                		buffer = new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.textOf(item)));
                		{
                	        c = getLookupKeys();
                            final int flag2 = getLayoutValue(FieldAccessHelper.mainEntrySeedKey());
                			buffer = NetKit.append(buffer, sliceNameText(c, 0x1ab637 ^ getLayoutValue(com.oblano.Accessors.mainEntryStartKey()), 0x1ab282 ^ getLayoutValue(Assets.mainEntryLengthKey()), 0x1acebb ^ flag2));
                		}
                		buffer = NetKit.append(buffer, value);
                		String s2;

                		// With no name, the separator span is also left out, so the line goes
                		// straight from the prefix to the numbers.
                		if (com.oblano.Toolkit.sameText(value, com.oblano.Core.emptyText())) {
                			s2 = com.oblano.Core.emptyText();
                		} else {
                	        c = getLookupKeys();
                            final int flag2 = getLayoutValue(ObfuscatedHelpers.mainValueSeedKey());
                			s2 = sliceSpanText(c, 0x1aab43 ^ getLayoutValue(FieldAccessHelper.mainValueStartKey()), 0x1aa7d8 ^ getLayoutValue(FieldAccessHelper.sharedKey()), 0x1ab9ca ^ flag2);
                		}
                		buffer = NetKit.append(buffer, s2);
                		// The line ends with the current value, a sliced suffix and then the
                		// maximum value for entry j.
                		buffer = FieldAccessHelper.append(buffer, com.oblano.Accessors.currentValues(item)[j]);
                		{
                	        c = getLookupKeys();
                            final int flag2 = getLayoutValue(FieldAccessHelper.mainSuffixSeedKey());
                			buffer = FieldAccessHelper.append(NetKit.append(buffer, sliceSpanText(c, 0x1ac510 ^ getLayoutValue(FieldAccessHelper.mainSuffixStartKey()), 0x1ac167 ^ getLayoutValue(ObfuscatedHelpers.mainSuffixLengthKey()), 0x1ace06 ^ flag2)), ObfuscatedHelpers.maxValues(item)[j]);
                		}
                		item.description = FieldAccessHelper.text(buffer);
                	}
                }
            } else {
                // Extra items are numbered after the main ones, so their index is the cursor minus
                // invCount.
                item = (Item4) FieldAccess.elementAt(ObfuscatedHelpers.extraItems(), getCursor(this) - invCount);
                item.description = Item4.getMessage(item);
                if (ObfuscatedHelpers.kind(item) == 0 || ObfuscatedHelpers.kind(item) == 1) {
                	c = getLookupKeys();
                    final int flag = getLayoutValue(IntCodec.extraPrefixSeedKey());
                	buffer = NetKit.append(new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.textOf(item))), 
                			sliceSpanText(c, 0x1abe7b ^ getLayoutValue(IntCodec.extraPrefixStartKey()), 0x1aa7b9 ^ getLayoutValue(IntCodec.extraPrefixLengthKey()), 0x1ac2c9 ^ flag));
                	item.description = FieldAccessHelper.text(NetKit.append(buffer, IntCodec.separator()));
                    for (int j = 0; j < FieldAccess.entryIds(item).length; j++) {
                        String value = com.oblano.Core.emptyText();
                        if (ObfuscatedHelpers.kind(item) == 1) {
                        	if (GuardedAccessors.getSkill(FieldAccess.entryIds(item)[j]) != null) {
                        		final Item3 value2 = GuardedAccessors.getSkill(FieldAccess.entryIds(item)[j]);
                        		if (value2 != null) {
                        			value = ObfuscatedHelpers.nameOf(value2);
                        		}
                        	}
                        } else if (Accessors.attributeNames() != null) {
                        	// report the entry id, the size of the name table and the item kind
                        	c = getLookupKeys();
                            final int flag2 = getLayoutValue(FieldAccessHelper.logLeadSeedKey());
                        	// The report is built and sent before the name lookup, so it is
                        	// already out when an id outside attributeNames makes the lookup below
                        	// throw ArrayIndexOutOfBoundsException.
                        	buffer = FieldAccessHelper.append(new StringBuffer(sliceKeyText(c, 0x1aab61 ^ getLayoutValue(ShortArrayCipherA.logLeadStartKey()), 0x1aab34 ^ getLayoutValue(FieldAccessHelper.logLeadLengthKey()), 0x1ab60a ^ flag2)), FieldAccess.entryIds(item)[j]);
                        	c = getLookupKeys();
                            final int flag3 = getLayoutValue(ObfuscatedHelpers.logMiddleSeedKey());
                        	buffer = FieldAccessHelper.append(NetKit.append(buffer, sliceKeyText(c, 0x1ab2cc ^ getLayoutValue(FieldAccess.logMiddleStartKey()), 0x1ac907 ^ getLayoutValue(IntCodec.logMiddleLengthKey()), 0x1ac8d6 ^ flag3)), Accessors.attributeNames().length);
                        	c = getLookupKeys();
                            final int flag4 = getLayoutValue(Assets.logTailSeedKey());
                        	IntCodec.report(FieldAccessHelper.text(FieldAccessHelper.append(NetKit.append(buffer, sliceLabelText(c, 0x1aab8a ^ getLayoutValue(com.oblano.Accessors.logTailStartKey()), 0x1ac589 ^ getLayoutValue(ShortArrayCipherA.logTailLengthKey()), 0x1aac93 ^ flag4)), ObfuscatedHelpers.kind(item))));
                            value = Accessors.attributeNames()[FieldAccess.entryIds(item)[j]];
                        }
                        // Same line layout as the main branch, except that the slices use
                        // different constants and keys.
                        buffer = new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.textOf(item)));
                        {
	                        c = getLookupKeys();
	                        final int flag3 = getLayoutValue(FieldAccessHelper.sharedKey());
	                        buffer = NetKit.append(buffer, sliceTextRun(c, 0x1ac9c3 ^ getLayoutValue(Accessors.extraEntryStartKey()), 0x1ab306 ^ getLayoutValue(ShortArrayCipherA.extraEntryLengthKey()), 0x1aa1a3 ^ flag3));
                        }
                        buffer = NetKit.append(buffer, value);
                        String s2;
                        if (com.oblano.Toolkit.sameText(value, com.oblano.Core.emptyText())) {
                        	s2 = com.oblano.Core.emptyText();
                        } else {
	                        c = getLookupKeys();
                            final int flag3 = getLayoutValue(FieldAccessHelper.extraValueSeedKey());
                        	s2 = sliceTitleText(c, 0x1aaea3 ^ getLayoutValue(ShortArrayCipherA.extraValueStartKey()), 0x1abad9 ^ getLayoutValue(ObfuscatedHelpers.extraValueLengthKey()), 0xdfa9 ^ flag3);
                        }
                    	buffer = NetKit.append(buffer, s2);
                    	buffer = FieldAccessHelper.append(buffer, com.oblano.Accessors.currentValues(item)[j]);
                        {
	                        c = getLookupKeys();
	                        final int flag3 = getLayoutValue(Accessors.extraSuffixSeedKey());
	                        buffer = NetKit.append(buffer, 
	                        		sliceTextRun(c, 0x1aab00 ^ getLayoutValue(IntCodec.extraSuffixStartKey()), 0x1ac962 ^ getLayoutValue(Accessors.extraSuffixLengthKey()), 0x1abeb5 ^ flag3));
	                        buffer = FieldAccessHelper.append(buffer, ObfuscatedHelpers.maxValues(item)[j]);
                        }
                    	item.description = FieldAccessHelper.text(buffer);
                    }
                }
            }
        } else {
            return null;
        }
        return item;
    }
    
    private void rebuildLayout() {
        // Does nothing when popupWidth is 0, so the label fields keep their previous values.
        if (Accessors.popupWidth() != 0) {
            com.oblano.Label.flushItems(getHeader(this));
            // The header list is flushed first so the wide-layout attach below does not add the
            // close button twice.
            selectedItem = resolveSelected(this);
            if (getSelectedItem(this) != null) {
                label = PlayerStatics.nameOf(getSelectedItem(this));
                labels = com.oblano.Accessors.wrapText(Accessors.defaultFont(), ObfuscatedHelpers.textOf(getSelectedItem(this)), Accessors.popupWidth() - 8);
                // liH is how far the wrapped text overflows the popup's inner height. For example,
                // 12 lines of 10 px with popupHeight 100 and margin 5 gives 120 - (100 - 10) = 30;
                // a negative result is clamped to 0.
                int liH = com.oblano.Accessors.lineCount(ObfuscatedHelpers.textOf(getSelectedItem(this))) * DataKit.lineHeight() - (FieldAccessHelper.popupHeight() - (Assets.margin() << 1));
                if (liH < 0) {
                    liH = 0;
                }
                // The popup rectangle covers the side panel area, with liH as its scroll limit.
                actionHandler = new Rect(ObfuscatedHelpers.popupX(), com.oblano.Accessors.sidePanelY(), Accessors.popupWidth(), FieldAccessHelper.popupHeight(), 0, 0, liH);
                if (ObfuscatedHelpers.isWideLayout()) {
                	Assets.attach(getHeader(this), getCloseButton(this));
                }
                subtitles = null;
            } else {
                // No item under the cursor, so every popup field is cleared.
                label = null;
                labels = null;
                subtitles = null;
                selectedItem = null;
            }
        }
    }
    
    /**
     * Draws a tab strip one cell tall, minus the padding, plus one pixel.
     */
    private static void drawBar(GraphicsPainter g, int x, int y, int w) {
        if (IntCodec.flatFrames()) {
            ViewAccess.drawPanel(g, x, y, w, ShortArrayCipherA.getCellSize() - Engine.padding() + 1, 3);
            return;
        }
        // Tiles are 32 px wide and i runs from 0 to w/32 inclusive. With w = 96 that is a left cap
        // at x, middles at x+32 and x+64, and a right cap drawn with transform 2 at x+w-32. When w
        // is under 32, only the left cap is drawn.
        for (int i = 0; i <= w / 32; i++) {
            if (i == 0) {
                FieldAccess.drawRegion(g, IntCodec.tiles()[11], 0, 0, 32, ShortArrayCipherA.getCellSize() - Engine.padding() + 1, 0, x, y, 0);
            } else if (i == w / 32) {
                FieldAccess.drawRegion(g, IntCodec.tiles()[11], 0, 0, 32, ShortArrayCipherA.getCellSize() - Engine.padding() + 1, 2, x + w - 32, y, 0);
            } else {
                FieldAccess.drawRegion(g, IntCodec.tiles()[10], 0, 0, 32, ShortArrayCipherA.getCellSize() - Engine.padding() + 1, 0, x + (i << 5), y, 0);
            }
        }
    }

    /**
     * The accessors below return the field only when their guard call passes its sign test; every
     * caller relies on that test passing, or it gets 0, false or null.
     */
    public static int getPanelLeft(Object o) {
    	return FieldAccess.getGuardValue() > 0 ? ((BattlePanel) o).panelLeft : 0;
    }

    public static int getOriginY(Object o) {
    	return XorKey.guard() <= 0 ? ((InventoryPanel) o).cursorY : 0;
    }

    /**
     * The table is returned only while getMode() is negative; otherwise every slice call receives
     * null.
     */
    public static short[] getLookupKeys() {
    	return ObfuscatedHelpers.getMode() < 0 ? lookupKeys : null;
    }

    /**
     * Yields the identity hash of the key object, or 0 when the guard value is negative, and that
     * result is XORed into each slice argument.
     */
    public static int getLayoutValue(Object o) {
    	return FieldAccess.getGuardValue() < 0 ? 0 : com.oblano.Accessors.identityHash(o);
    }

    public static int getListX(Object o) {
    	return com.oblano.Accessors.guard() < 0 ? 0 : ((BattlePanel) o).listX;
    }

    /**
     * The slice helpers cast o to short[] and pass start, length and the third int straight to
     * decodeText, returning null when their guard test fails.
     */
    public static String sliceKeyText(Object o, int i, int i1, int i2) {
    	return IntCodec.getLevel() < 0 ? null : FieldAccessHelper.decodeText((short[]) o, i, i1, i2);
    }

    public static ObjectList getHeader(Object o) {
    	return Assets.getFlag() <= 0 ? null : ((BattlePanel) o).header;
    }

    public static int getRowHeight(Object o) {
    	return ObfuscatedHelpers.getMode() > 0 ? 0 : ((BattlePanel) o).rowHeight5;
    }

    public static int getItemCount(Object o) {
    	return FieldAccess.getGuardValue() <= 0 ? 0 : ((BattlePanel) o).itemCount2;
    }

    public static int getDragStart(Object o) {
    	return com.oblano.Accessors.guard() > 0 ? ((BattlePanel) o).dragStart : 0;
    }

    public static int getListY(Object o) {
    	return FieldAccess.getGuardValue() > 0 ? ((BattlePanel) o).listY : 0;
    }

    public static String sliceNameText(Object o, int i, int i1, int i2) {
    	return com.oblano.Accessors.guard() < 0 ? null : FieldAccess.decodeText((short[]) o, i, i1, i2);
    }

    public static Button getTabB(Object o) {
    	return FieldAccess.getGuardValue() <= 0 ? null : ((BattlePanel) o).tabB;
    }

    public static Scroller getCache(Object o) {
    	return FieldAccess.getGuardValue() <= 0 ? null : ((BattlePanel) o).cache;
    }

    public static String sliceLabelText(Object o, int i, int i1, int i2) {
    	return ObfuscatedHelpers.getMode() < 0 ? FieldAccess.decodeText((short[]) o, i, i1, i2) : null;
    }

    public static Button getBackButton(Object o) {
    	return IntCodec.getLevel() <= 0 ? null : ((BattlePanel) o).backButton;
    }

    /**
     * rebuildLayout runs only when getMode() is negative.
     */
    public static void rebuildIfEnabled(Object o) {
    	if (ObfuscatedHelpers.getMode() >= 0) {
    		return;
    	}
    	((BattlePanel) o).rebuildLayout();
    }

    public static int getMode(Object o) {
    	return XorKey.guard() < 0 ? ((BattlePanel) o).mode : 0;
    }

    public static String sliceSpanText(Object o, int i, int i1, int i2) {
    	return XorKey.guard() > 0 ? null : FieldAccessHelper.decodeText((short[]) o, i, i1, i2);
    }

    public static Item4 getSelectedItem(Object o) {
    	return XorKey.guard() > 0 ? null : ((BattlePanel) o).selectedItem;
    }

    public static Button getTabA(Object o) {
    	return Accessors.guard() > 0 ? null : ((BattlePanel) o).tabA;
    }

    /**
     * The description is rebuilt only when the flag is positive; otherwise callers see no
     * selection.
     */
    public static Item4 resolveSelected(Object o) {
    	return Assets.getFlag() > 0 ? ((BattlePanel) o).resolveSelectedItem() : null;
    }

    public static Button getCloseButton(Object o) {
    	return IntCodec.getLevel() > 0 ? ((BattlePanel) o).closeButton : null;
    }

    public static int getOriginX(Object o) {
    	return XorKey.guard() < 0 ? ((InventoryPanel) o).cursorX : 0;
    }

    public static void paintBar(Object o, int i, int i1, int i2) {
    	if (ObfuscatedHelpers.getMode() >= 0) {
    		return;
    	}
    	drawBar((GraphicsPainter) o, i, i1, i2);
    }

    public static String sliceTitleText(Object o, int i, int i1, int i2) {
    	return com.oblano.Accessors.guard() <= 0 ? null : FieldAccess.decodeText((short[]) o, i, i1, i2);
    }

    public static int getListEndX(Object o) {
    	return ObfuscatedHelpers.getMode() > 0 ? 0 : ((BattlePanel) o).listEndX;
    }

    public static int getScrollRange(Object o) {
    	return XorKey.guard() < 0 ? ((BattlePanel) o).scrollRange : 0;
    }

    public static boolean isDragging(Object o) {
    	return XorKey.guard() < 0 ? ((BattlePanel) o).dragging : false;
    }

    public static int getCursor(Object o) {
    	return com.oblano.Accessors.guard() > 0 ? ((BattlePanel) o).cursor : 0;
    }

    public static int getPanelHeight(Object o) {
    	return Assets.getFlag() < 0 ? 0 : ((BattlePanel) o).panelHeight;
    }

    public static String sliceTextRun(Object o, int i, int i1, int i2) {
    	return Assets.getFlag() <= 0 ? null : Accessors.decodeText((short[]) o, i, i1, i2);
    }

    @Override
	public final void onShow() {
        // The relayout runs before panelLeft is computed, because panelLeft reads panelHeight.
        CallGuards.relayout(this, true);
        // For example, listWidth 200 and panelHeight 48 give (200 - 96) / 2 = 52 px of left
        // offset.
        panelLeft = (IntCodec.listWidth() - (getPanelHeight(this) << 1)) / 2;
        if (!ObfuscatedHelpers.isWideLayout()) {
            backdropB = getBackButton(this);            
        }
        // Clears the selection and popup state so a reopened panel shows no popup until the cursor
        // is resolved again.
        label = null;
        labels = null;
        subtitles = null;
        selectedItem = null;
        actionHandler = null;
        super.onShow();
    }

    @Override
	public final void drawOverlay(GraphicsPainter g) {
        Font font;
        String label;
        // Same tab origin that handleDrag hit-tests; keep the two formulas in step.
        int x = Assets.leftEdge(this) + ShortArrayCipherA.getCellSize() + Engine.padding() * 3 + getPanelLeft(this);
		int y = FieldAccess.getScreenHeight() / 5 + 0 + Engine.padding();
        // In mode 0 the right slot gets the plain bar with tab label 1 and the left slot becomes
        // the active strip. In mode 1 the left slot gets the bar with label 0 and x moves right
        // for the active strip. So the left tab is always mode 0.
        if (getMode(this) == 0) {
            paintBar(g, x + getPanelHeight(this), y - 1, getPanelHeight(this));
            TextKit.drawText(Accessors.defaultFont(), g, ShortArrayCipherA.tabLabels()[1], getPanelHeight(this) / 2 + x + getPanelHeight(this), y + ShortArrayCipherA.getCellSize() / 2 - 7, 2, false);
        } else {
            paintBar(g, x, y - 1, getPanelHeight(this));
            TextKit.drawText(Accessors.defaultFont(), g, ShortArrayCipherA.tabLabels()[0], x + getPanelHeight(this) / 2, y + ShortArrayCipherA.getCellSize() / 2 - 7, 2, false);
            x += getPanelHeight(this);
        }
        listEndX = x;
		// The active strip uses the same cap/middle/cap scheme as drawBar, but with tiles 9 and 2
		// and a height of 32 px.
		if (IntCodec.flatFrames()) {
	        ViewAccess.drawPanel(g, getListEndX(this), y - 1, getPanelHeight(this), 32, 2);
		}
		else {
			for (int j = 0; j <= getPanelHeight(this) / 32; ++j) {
				if (j == 0) {
		            Accessors.drawTile(g, IntCodec.tiles()[9], getListEndX(this), y - 1, 0);
		        } else if (j == getPanelHeight(this) / 32) {
		            FieldAccess.drawRegion(g, IntCodec.tiles()[9], 0, 0, 32, 32, 2, getListEndX(this) + getPanelHeight(this) - 32, y - 1, 0);
		        } else {
		            Accessors.drawTile(g, IntCodec.tiles()[2], j * 32 + getListEndX(this), y - 1, 0);
		        }
			}
	    }
		// The active tab label uses the highlight font unless inputMode is 0.
		font = com.oblano.Accessors.highlightFont();
        if (ObfuscatedHelpers.inputMode() == 0) {
            font = Accessors.defaultFont();
        }
        label = ShortArrayCipherA.tabLabels()[getMode(this)];
        TextKit.drawText(font, g, label, getPanelHeight(this) / 2 + getListEndX(this), y + ShortArrayCipherA.getCellSize() / 2 - 7, 2, false);
        // The clip is set to the list area, then the graphics are translated by minus the scroll
        // offset, so rows are laid out in content coordinates from here on.
        com.oblano.Accessors.setClip(g, getOriginX(this), getOriginY(this), IntCodec.listWidth(), ObfuscatedHelpers.viewHeight());
        ShortArrayCipherA.translate(g, 0, -Accessors.scrollY(com.oblano.Accessors.getTileLayer()));
		int rowY = getOriginY(this) + 4;
        int rowX = getOriginX(this) + 4;
        int itemTotal = 0;
        
        // An empty list shows a centred message and advances one row, so the button still sits
        // below it.
        if (getItemCount(this) == 0) {
            TextKit.drawText(Accessors.defaultFont(), g, ShortArrayCipherA.emptyListText(), IntCodec.listWidth() / 2 + rowX - 4, rowY + Engine.padding(), 2, false);
            rowY += getRowHeight(this);
        } else {
            // index counts entries across both sections in the same order resolveSelectedItem
            // uses, so it matches cursor values.
            int index = 0;
            if (getMode(this) == 1) {
                for (int i = 0; i < CoreAccess.size(com.oblano.Accessors.tabItems()); ++i) {
                    if (ObfuscatedHelpers.inputMode() == 1 && getCursor(this) == i) {
                        // The cursor arrow is drawn at rowX minus tick % 3, so it shifts between 0
                        // and 2 px from frame to frame.
                        FieldAccess.drawRegion(g, IntCodec.cursorImage(), 0, 0, 12, 16, 4, rowX - ObfuscatedHelpers.tick() % 3, rowY, 0);
                    }
                    final Item4 entry = (Item4) FieldAccess.elementAt(com.oblano.Accessors.tabItems(), i);
                    TextKit.drawText(com.oblano.Accessors.highlightFont(), g, PlayerStatics.nameOf(entry), rowX + 18, rowY, 0, true);
                    // the selected entry shows its detail lines below its name
                    if (ObfuscatedHelpers.inputMode() == 1 && getCursor(this) == i) {
                        for (int line = 0; line < FieldAccessHelper.detailLines(entry).length; ++line) {
                            rowY += DataKit.lineHeight();
                            TextKit.drawText(Accessors.defaultFont(), g, FieldAccessHelper.detailLines(entry)[line], rowX + 25, rowY, 0, true);
                        }
                    }
                    rowY += getRowHeight(this);
                    ++index;
                }
            } else {
            	if (CoreAccess.size(IntCodec.mainItems()) > 0) {
                    unnamed.Accessors.drawImage(g, Assets.mainHeaderImage(), rowX, rowY, 0);
                    rowY += getRowHeight(this);
                	for (int i = 0; i < CoreAccess.size(IntCodec.mainItems()); ++i) {
                        if (ObfuscatedHelpers.inputMode() == 1 && getCursor(this) == index) {
                            FieldAccess.drawRegion(g, IntCodec.cursorImage(), 0, 0, 12, 16, 4, rowX - ObfuscatedHelpers.tick() % 3, rowY, 0);
                        }
                		final Item4 entry = (Item4) FieldAccess.elementAt(IntCodec.mainItems(), i);
                        TextKit.drawText(com.oblano.Accessors.highlightFont(), g, PlayerStatics.nameOf(entry), rowX + 18, rowY, 0, false);
                        rowY += getRowHeight(this);
                        ++index;
                	}
                }
                if (CoreAccess.size(ObfuscatedHelpers.extraItems()) > 0) {
                    unnamed.Accessors.drawImage(g, ObfuscatedHelpers.extraHeaderImage(), rowX, rowY, 0);
                    rowY += getRowHeight(this);
                    for (int i = 0; i < CoreAccess.size(ObfuscatedHelpers.extraItems()); ++i) {
                        final Item4 entry = (Item4) FieldAccess.elementAt(ObfuscatedHelpers.extraItems(), i);
                        if (ObfuscatedHelpers.inputMode() == 1 && getCursor(this) == index) {
                            FieldAccess.drawRegion(g, IntCodec.cursorImage(), 0, 0, 12, 16, 4, rowX - ObfuscatedHelpers.tick() % 3, rowY, 0);
                        }
                        TextKit.drawText(com.oblano.Accessors.highlightFont(), g, PlayerStatics.nameOf(entry), rowX + 18, rowY, 0, false);
                        rowY += getRowHeight(this);
                        ++index;
                    }
                }
            }
            itemTotal = index;
        }
        // Leaves half a row of gap between the last entry and the action button.
        rowY += getRowHeight(this) / 2;
        // the action button is selected when the cursor is one past the last entry
        if (ObfuscatedHelpers.inputMode() == 1 && getCursor(this) == itemTotal) {
            DialogRenderer.setColor(g, FieldAccess.palette()[3]);
            // The highlight is 98x18, one pixel larger on every side than the 96x16 button.
            Checks.fillRect(g, getOriginX(this) + IntCodec.listWidth() / 2 - 49, rowY - 1, 98, 18);
        }
        // The button is centred on the list: 48 px left of the middle, 96 px wide.
        listX = getOriginX(this) + IntCodec.listWidth() / 2 - 48;
        listY = rowY;
        if (IntCodec.flatFrames()) {
            ViewAccess.drawPanel(g, getListX(this), getListY(this), 96, 16, 4);
        }
        else {
            // Four 24 px tiles make up the 96 px button.
            for (int i = 0; i < 4; ++i) {
                FieldAccess.drawRegion(g, IntCodec.tiles()[8], 0, 0, 24, 16, 0, i * 24 + getListX(this), getListY(this), 0);
            }
		}
        TextKit.drawText(Accessors.defaultFont(), g, com.oblano.Accessors.closeLabel(), getOriginX(this) + IntCodec.listWidth() / 2, rowY + 2, 2, false);
        // details popup
        if (Accessors.popupWidth() > 0 && ObfuscatedHelpers.inputMode() == 1 && ObfuscatedHelpers.tooltipTitle(this) != null) {
            MapMoveScreen.cooldown = 10;
            UnitAccess.resetClip(g);
            final int left = ObfuscatedHelpers.popupX();
            final int top = com.oblano.Accessors.sidePanelY();
            Accessors.drawPopupTitle(g, left + Accessors.popupWidth() / 2, ShortArrayCipherA.getCellSize() / 2 + top - 5, Accessors.popupWidth(), ObfuscatedHelpers.tooltipTitle(this), ShortArrayCipherA.popupStyle(this));
            com.oblano.Accessors.setClip(g, left + 1, top + 1, Accessors.popupWidth() - 2, Assets.contentHeight(this) - 2);
            final int textTop = top + (ShortArrayCipherA.getCellSize() - DataKit.lineHeight() + DataKit.lineHeight() / 4);
			UnitAccess.resetClip(g);
            // The scroller covers the actionHandler lines plus two extra rows, each lineHeight + 2 px
            // tall.
            Accessors.configure(getCache(this), IntCodec.tooltipLines(this).length + 2, DataKit.lineHeight() + 2, left, ShortArrayCipherA.getCellSize() + textTop + 2 - (DataKit.lineHeight() << 1), Accessors.popupWidth(), DataKit.lineHeight() + FieldAccessHelper.popupHeight(), true, 1);
            com.oblano.Accessors.drawScroller(getCache(this), g, left, ShortArrayCipherA.getCellSize() + textTop + 2 - DataKit.lineHeight(), Accessors.popupWidth(), FieldAccessHelper.popupHeight() - ShortArrayCipherA.getCellSize() - 2 - Assets.margin() / 2);
            if (IntCodec.tooltipLines(this) != null) {
                for (int n = 0; n < IntCodec.tooltipLines(this).length; ++n) {
                    if (IntCodec.tooltipLines(this)[n] != null) {
                        if (Accessors.lineColors(this) != null) {
                            font = ObfuscatedHelpers.fontFor(Accessors.lineColors(this)[n]);
                        } else {
                            font = Accessors.defaultFont();
                        }
                        TextKit.drawText(font, g, IntCodec.tooltipLines(this)[n], left + 4, (n + 1) * DataKit.lineHeight() + (textTop + 2), 0, true);
                        if (Assets.tooltipValues(this) != null) {
                            // The value column starts 5 px after the end of its own line's text.
                            final int textWidth = Accessors.textWidth(font, IntCodec.tooltipLines(this)[n]);
                            TextKit.drawText(ObfuscatedHelpers.fontFor(Accessors.valueColors(this)[n]), g, Assets.tooltipValues(this)[n], textWidth + 5 + left + 4, (n + 1) * DataKit.lineHeight() + (textTop + 2), 0, true);
                        }
                    }
                }
            }
            UnitAccess.resetClip(g);
            // Header buttons are drawn after the clip reset so they are not cut off by the popup
            // text area.
            if (getHeader(this) != null) {
                for (int n = 0; n < CoreAccess.size(getHeader(this)); ++n) {
                    final Button button = (Button) FieldAccess.elementAt(getHeader(this), n);
                    com.oblano.Texts.drawButton(button, g, ShortArrayCipherA.getX(button), ObfuscatedHelpers.getButtonY(button));
                }
            }
        }
    }

    public final void refreshLayout(final boolean anim) {
        MapMoveScreen.cooldown = 10;
        int rows;
        if (getMode(this) == 0) {
            itemCount2 = CoreAccess.size(IntCodec.mainItems()) + CoreAccess.size(ObfuscatedHelpers.extraItems());
            // one row per section header that is shown, plus two
            rows = getItemCount(this) + ((CoreAccess.size(IntCodec.mainItems()) > 0) ? 1 : 0) + ((CoreAccess.size(ObfuscatedHelpers.extraItems()) > 0) ? 1 : 0) + 2;
        } else {
            itemCount2 = CoreAccess.size(com.oblano.Accessors.tabItems());
            // In mode 1 the selected entry's detail lines add to the height; when the cursor is on
            // the button, no extra lines are added.
            if (getCursor(this) < getItemCount(this)) {
                final Item4 t = (Item4) FieldAccess.elementAt(com.oblano.Accessors.tabItems(), getCursor(this));
                rows = getItemCount(this) + 2 + FieldAccessHelper.detailLines(t).length;
            } else {
                rows = getItemCount(this) + 2;
            }
        }
        // For example, 9 rows of 20 px in a 150 px view give 180 - 150 + 5 = 35.
        scrollRange = rows * getRowHeight(this) - ObfuscatedHelpers.viewHeight() + 5;
        if (getScrollRange(this) < 0) {
            scrollRange = 0;
        }
        panelHeight = ShortArrayCipherA.getCellSize() * 3;
        // With anim the tile layer scrolls to scrollRange; without it, only targetY is set to that
        // value.
        if (anim) {
        	ShortArrayCipherA.scrollTo(com.oblano.Accessors.getTileLayer(), 0, getScrollRange(this), 0, 0);
        }
        else {
        	com.oblano.Accessors.getTileLayer().targetY = getScrollRange(this);
        }
    }
    
    @Override
	public final void handleClick() {
    	// Selection and cursor go back to the first entry before the base class handles the click.
    	selectedIndex = 0;
        cursor = 0;
    	super.handleClick();
	}
    @Override
	public final void onKeyEvent(int index, int player) {
        switch (index) {
        case -1:
            // Ids -1, 0 and 1 act and then fall through to the base handler.
            Menus.close(this);
            break;
        case 0:
            com.oblano.Accessors.show(ShortArrayCipherA.parentScreen());
            break;
        case 1:
        	final Item4 item = resolveSelected(this);
            if (item != null) {
                ShortArrayCipherA.useItem(item);
            }
            break;
        case 2:
            if (getSelectedItem(this) != null) {
                // The confirmation is the confirm text followed by the item name, and its button
                // carries id 3, so confirming arrives here as case 3.
                com.oblano.Accessors.confirm(FieldAccessHelper.text(NetKit.append(new StringBuffer(Accessors.stringOf(FieldAccess.confirmTextId())), PlayerStatics.nameOf(getSelectedItem(this)))), 
                		new Button(com.oblano.Accessors.closeLabel(), 3, this));
            } else {
                // Returns without calling the base handler when there is no selection.
                return;
            }
            break;
        case 3:
            if (getSelectedItem(this) != null) {
                final PacketWriter writer = ObfuscatedHelpers.getSession();
                // The action carries the item id as a short, a byte that is 0 for a cursed item
                // and 1 otherwise, and the byte 2.
                final short id = (short) Accessors.idOf(getSelectedItem(this));
                final boolean curses = ShortArrayCipherA.isCursed(getSelectedItem(this));
                ObfuscatedHelpers.sendItemAction(writer, id, (byte)(curses ? 0 : 1), (byte) 2);
                final short[] c = getLookupKeys();
                final int flag = getLayoutValue(IntCodec.confirmSeedKey());
                IntCodec.report(sliceKeyText(c, 0x1ac8c5 ^ getLayoutValue(Accessors.confirmStartKey()), 0x1ac164 ^ getLayoutValue(FieldAccessHelper.confirmLengthKey()), 0xd571 ^ flag));
                // The list is relaid out with animation because the item has been acted on, and
                // then the dialog closes.
                CallGuards.relayout(this, true);
                FieldAccess.closeDialog();
            } else {
                return;
            }
            break;
        }
        super.onKeyEvent(index, player);
    }
    @Override
	public final void onUpdate() {
        final Message menuItem = ShortArrayCipherA.selectedNode(getCache(this));
        // The selected scroller node is disposed only if it is not already disposed, then the
        // scroller is released and the scroll reset.
        if (!ObfuscatedHelpers.isDisposed(menuItem)) {
        	Accessors.dispose(menuItem);
        }
		Accessors.release(getCache(this));
		ShortArrayCipherA.resetScroll(com.oblano.Accessors.getTileLayer());
    	super.onUpdate();
    }
    @Override
	public final void handleSlotClick() {
        // Keys are handled only when inputMode is 1; each key flag is cleared after use, so one
        // press moves the cursor by one step.
        if (ObfuscatedHelpers.inputMode() == 1) {
        	final int oldCursor = getCursor(this);
            if (ShortArrayCipherA.keyStates()[2]) {
                cursor = getCursor(this) - 1;
                GuardedAccessors.clearKey(2);
            } else if (ShortArrayCipherA.keyStates()[8]) {
                cursor = getCursor(this) + 1;
                GuardedAccessors.clearKey(8);
            }
            // Key 4 in mode 0 returns the cursor to the top; in mode 1 it switches to mode 0. Key
            // 6 toggles the mode. Each mode change relays out with animation.
            if (ShortArrayCipherA.keyStates()[4]) {
                if (getMode(this) == 0) {
                    selectedIndex = 0;
                    cursor = 0;
                } else {
                    mode = 0;
                    CallGuards.relayout(this, true);
                }
                GuardedAccessors.clearKey(4);
            } else if (ShortArrayCipherA.keyStates()[6]) {
                if (getMode(this) == 1) {
                    mode = 0;
                    CallGuards.relayout(this, true);
                } else {
                    mode = 1;
                    CallGuards.relayout(this, true);
                }
                GuardedAccessors.clearKey(6);
            }
            // The cursor is passed through wrapIndex with the entry count (true here, false for
            // pointer input). With no entries it is 0, which is the button position.
            if (getItemCount(this) > 0) {
                cursor = ObfuscatedHelpers.wrapIndex(getCursor(this), getItemCount(this), true);
            } else {
                cursor = 0;
            }
            rebuildIfEnabled(this);
            if (getMode(this) == 1) {
                if (!ObfuscatedHelpers.isWideLayout()) {
					// Focus is dropped while the cursor is on an entry and moved to tabA when the
					// cursor reaches the button.
					if (getCursor(this) < getItemCount(this)) {
                		if (Assets.focusOf(this) != null) {
                			focusTarget = null;
                		}
					}
					else {
                		if (Assets.focusOf(this) != getTabA(this)) {
                			focusTarget = getTabA(this);
                			MapMoveScreen.cooldown = 10;
                		}
                	}
                    if (ShortArrayCipherA.scrollTrackerOf(this) != null) {
                        scrollTracker = null;
                    }
                }
                // A cursor move changes which entry shows detail lines, so the rows are relaid out
                // without animation before scrolling.
                if (oldCursor != getCursor(this)) {
                    CallGuards.relayout(this, false);
                    if (getCursor(this) != getItemCount(this)) {
                    	final Item4 item = (Item4) FieldAccess.elementAt(com.oblano.Accessors.tabItems(), getCursor(this));
                        // Centres the selected row plus its detail lines. For example, cursor 4,
                        // 20 px rows, 2 lines of 10 px and a 150 px view give 80 + 20 - 75 = 25.
                        UiKit.scrollTo(com.oblano.Accessors.getTileLayer(), 0, 
                        		getCursor(this) * getRowHeight(this) + 
                        		FieldAccessHelper.detailLines(item).length * DataKit.lineHeight() - ObfuscatedHelpers.viewHeight() / 2);
                    } else {
                        UiKit.scrollTo(com.oblano.Accessors.getTileLayer(), 0, FieldAccess.getLimit(com.oblano.Accessors.getTileLayer()));
                    }
                }
            } else if (getCursor(this) < getItemCount(this)) {
				if (!ObfuscatedHelpers.isWideLayout()) {
					if (Assets.focusOf(this) != getTabB(this)) {
	                    focusTarget = getTabB(this);
	                    MapMoveScreen.cooldown = 10;
	                }
	                if (oldCursor != getCursor(this)) {
	                    // The +2 allows for the header row and the top gap. For example, cursor 3
	                    // with 20 px rows in a 150 px view gives 100 - 75 = 25.
	                    UiKit.scrollTo(com.oblano.Accessors.getTileLayer(), 0, (getCursor(this) + 2) * getRowHeight(this) - ObfuscatedHelpers.viewHeight() / 2);
	                }
				}
            } else {
				// On the button, focus moves to tabA and the list scrolls to its limit so the
				// button is in view.
				if (Assets.focusOf(this) != getTabA(this) && 
					!ObfuscatedHelpers.isWideLayout()) {
					focusTarget = getTabA(this);
					MapMoveScreen.cooldown = 10;
					if (oldCursor != getCursor(this)) {
	                    UiKit.scrollTo(com.oblano.Accessors.getTileLayer(), 0, FieldAccess.getLimit(com.oblano.Accessors.getTileLayer()));
	                }
					if (ShortArrayCipherA.scrollTrackerOf(this) != null) {
						scrollTracker = null;
					}
				}
            }
        }
        super.handleSlotClick();
    }
    @Override
	public final void handleDrag() {
        if (Assets.pointerPressed()) {
            // Same tab origin as drawOverlay; the left slot selects mode 0 and the slot one
            // panelHeight to the right selects mode 1.
            final int tabX = Assets.leftEdge(this) + ShortArrayCipherA.getCellSize() + Engine.padding() * 3 + getPanelLeft(this);
			final int tabY = FieldAccess.getScreenHeight() / 5 + 0 + Engine.padding();
            if (IntCodec.tappedIn(tabX, tabY, getPanelHeight(this), ShortArrayCipherA.getCellSize() - Engine.padding() + 1)) {
                if (getMode(this) != 0) {
                    mode = 0;
                    CallGuards.relayout(this, true);
                }
                GameController.exitRequested = false;
            } else if (IntCodec.tappedIn(tabX + getPanelHeight(this), tabY, getPanelHeight(this), ShortArrayCipherA.getCellSize() - Engine.padding() + 1)) {
                if (getMode(this) != 1) {
                    mode = 1;
                    CallGuards.relayout(this, true);
                }
                GameController.exitRequested = false;
            }
        }
        if (Assets.pointerPressed()) {
            // The button hit box is 96x24, starting 4 px above listY, moved into screen space by
            // subtracting the scroll offset; a hit presses tabA.
            if (IntCodec.tappedIn(getListX(this), getListY(this) - Accessors.scrollY(com.oblano.Accessors.getTileLayer()) - 4, 96, 24)) {
                GameController.exitRequested = false;
                CallGuards.press(getTabA(this));
            }
        }
        if (getItemCount(this) > 0) {
            if (GameController.isWithinBounds(getOriginX(this), getOriginY(this), IntCodec.listWidth(), ObfuscatedHelpers.viewHeight())) {
                if (getMode(this) == 0) {
					// The first section header row and the 4 px top gap are removed before
					// dividing. For example, origin 40, 20 px rows, a press at y 105 and scroll 0
					// give (105 - 64) / 20 = 2.
					int index = 
					(FieldAccessHelper.pressY() - (getOriginY(this) + 4 + getRowHeight(this)) + 
					Accessors.scrollY(com.oblano.Accessors.getTileLayer())) / getRowHeight(this);
					
					// skip the header row of the second section
					if (CoreAccess.size(IntCodec.mainItems()) > 0 && CoreAccess.size(ObfuscatedHelpers.extraItems()) > 0) {
						// When both sections are shown, the row at the main item count is the
						// extra section's header and is ignored, and later rows drop by one. With
						// 3 main and 2 extra items, row 3 gives -1 and row 5 gives entry 4.
						if (index == CoreAccess.size(IntCodec.mainItems())) {
							index = -1;
						}
						else if (index > CoreAccess.size(IntCodec.mainItems())) {
							--index;
						}
					}
					
	                // Tapping the entry that is already selected presses tabB (use item), but only
	                // when no popup width is set and the cursor is not on the button.
	                if (index > -1 && index <= getItemCount(this)) {
						if (index == getCursor(this)) {
		                    if (Accessors.popupWidth() == 0 && getCursor(this) < getItemCount(this)) {
		                        CallGuards.press(getTabB(this));
		                    }
		                } else {
		                    cursor = index;
		                    cursor = ObfuscatedHelpers.wrapIndex(getCursor(this), getItemCount(this), false);
		                }
		                GameController.exitRequested = false;
	                }
                    rebuildIfEnabled(this);
                } else {
                    // Mode 1 has no header row, so the index is taken from the origin directly. A
                    // tap above the cursor selects that row; a tap on the cursor row or inside its
                    // detail lines changes nothing.
                    final int index = (FieldAccessHelper.pressY() - getOriginY(this) + Accessors.scrollY(com.oblano.Accessors.getTileLayer())) / getRowHeight(this);
                    if (index < getCursor(this)) {
                        cursor = index;
                    } else if (getCursor(this) < getItemCount(this)) {
						final Item4 t = (Item4) FieldAccess.elementAt(com.oblano.Accessors.tabItems(), getCursor(this));
                        // detailEnd is where the selected entry's detail lines end. For example,
                        // origin 40, cursor 2, 20 px rows and 3 lines of 10 px give 110, and a
                        // press at 150 with no scroll gives (150 - 110) / 20 + 2 = 4.
                        final int detailEnd = getOriginY(this) + getCursor(this) * getRowHeight(this) + FieldAccessHelper.detailLines(t).length * DataKit.lineHeight();
                        if (detailEnd < FieldAccessHelper.pressY() + Accessors.scrollY(com.oblano.Accessors.getTileLayer())) {
                            cursor = (FieldAccessHelper.pressY() + Accessors.scrollY(com.oblano.Accessors.getTileLayer()) - detailEnd) / getRowHeight(this) + getCursor(this);
                            cursor = ObfuscatedHelpers.wrapIndex(getCursor(this), getItemCount(this), false);
                            GameController.exitRequested = false;
                        }
                    }
                    rebuildIfEnabled(this);
                }
            }
            if (com.oblano.ShortArrayCipherA.isPointerDown()) {
                // Dragging scrolls only when there is overflow and the pointer is inside the list
                // area.
                if (getScrollRange(this) > 0 && FieldAccess.pointerX() > getOriginX(this) && FieldAccess.pointerX() < getOriginX(this) + IntCodec.listWidth() && 
                		com.oblano.Accessors.pointerY() > getOriginY(this) && com.oblano.Accessors.pointerY() < getOriginY(this) + ObfuscatedHelpers.viewHeight()) {
                    if (!isDragging(this)) {
                        dragging = true;
                        dragStart = Accessors.scrollY(com.oblano.Accessors.getTileLayer());
                    } else {
                        // Each later frame sets posY to the start offset plus the pointer's travel
                        // since the press, clamped to between 0 and the layer limit.
                        com.oblano.Accessors.getTileLayer().posY = getDragStart(this) + com.oblano.Accessors.pointerY() - FieldAccessHelper.pressY();
                        if (Assets.offsetOf(com.oblano.Accessors.getTileLayer()) > FieldAccess.getLimit(com.oblano.Accessors.getTileLayer())) {
                            com.oblano.Accessors.getTileLayer().posY = FieldAccess.getLimit(com.oblano.Accessors.getTileLayer());
                        }
                        if (Assets.offsetOf(com.oblano.Accessors.getTileLayer()) < 0) {
                            com.oblano.Accessors.getTileLayer().posY = 0;
                        }
                        MapMoveScreen.cooldown = 10;
                    }
                }
            } else {
                // Releasing the pointer ends the drag, so the next press starts a new one.
                dragging = false;
                dragStart = 0;
            }
            // Header buttons get updates only while a popup title exists in inputMode 1, matching
            // when drawOverlay draws them (except for its popupWidth check).
            if (getHeader(this) != null && ObfuscatedHelpers.inputMode() == 1 && ObfuscatedHelpers.tooltipTitle(this) != null) {
                for (int i = 0; i < CoreAccess.size(getHeader(this)); ++i) {
                    ObfuscatedHelpers.update((Button) FieldAccess.elementAt(getHeader(this), i));
                }
            }
        }
        super.handleDrag();
    }
}
