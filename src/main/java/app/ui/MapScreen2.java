/*
 * Shows a scrollable two-column tree of item slots under a header with the player's points, and
 * lets the player pick a slot by keys or pointer and act on it through buttons, menus and an
 * amount prompt. The constructor and layoutSlots fill the static slotPositions table, which
 * render, handleSelection, updateHover and onUpdate all read. A selection change resets
 * GameScreen2.counter, and onUpdate builds the detail popup for the selected item on the turn that
 * count reaches the show delay; render and updateHover only show and update the action buttons
 * after that delay. saveState writes the bucket grid held in GuardedAccess to record 0 as a short
 * and two bytes per bucket, and loadState rebuilds the grid from a byte array in that layout, or
 * from defaults.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A selected index of -1 means no slot is selected, which is how compact mode starts until a key
 * or tap picks one.
 */
public final class MapScreen2 extends GameScreen2 {
    /**
     * Height in pixels of one slot cell; slot rows are spaced twice this apart, so the default 22
     * gives 44-pixel rows.
     */
    private int rowHeight8;
    /**
     * Index into Gate.getItems() of the selected slot, or -1 for none; read through
     * getSelectedIndex.
     */
    private int selectedIndex11 = 0;
    /**
     * Shared by every instance: [slot][0] is the slot's centre x and [slot][1] its top y in
     * scrolled content coordinates. Rebuilt by the constructor and layoutSlots, and set to null by
     * clears.
     */
    private static int[][] slotPositions;
    /**
     * Height of the action-button area, set by createItemList to rows of two buttons times the
     * item height; onUpdate subtracts it from the maximum popup height.
     */
    private int contentHeight2;
    /**
     * Connector drawn under each slot by render: 0 a straight line, 1 a wide fork, 2 a narrow
     * fork; any other value, such as -1, draws nothing.
     */
    private int[] rowStates;
    /**
     * Character table that buildTitle, buildText, buildLabel, buildString and buildCaption read
     * their strings from; filled by initStatics.
     */
    private static short[] encodedData2;
    private Sprite3 upgradeButton;
    /**
     * Action buttons for the selected slot in compact mode; built by updateItems and null until
     * then.
     */
    private ObjectList itemList;
    private Sprite3 repairButton;
    private int offsetX;
    private Sprite3 sellButton;
    private Sprite3 backButton;
    /**
     * Spacing in pixels used for connector lengths in render.
     */
    private int cellSpacing = 4;
    private Sprite3 buyButton;
    /**
     * List created once by initStatics with a title read from the character table; set to null by
     * clears.
     */
    public static ObjectList sharedLabel;
    private Sprite3 infoButton;
    /**
     * Amount prompt opened by onClick case 0 when more than one point is available; case 1 reads
     * the typed amount back from it.
     */
    private ChoiceBox menu;
    /**
     * Scrolling panel over the map area below the header; in compact mode dragging it drives the
     * scroll view's y.
     */
    private Panel panel;
    /**
     * Set by onClick case 4 outside compact mode; handleInput commits the change and clears it.
     */
    private boolean selectionPending;
    /**
     * Entities drawn over the map by render and advanced by onUpdate, which removes finished ones.
     */
    private ObjectList entries;

    /**
     * Sets the view's left and top, lays out every slot and creates the buttons; each button's
     * numeric id is the case value onClick switches on.
     */
    public MapScreen2(String var1) {
        this.rowHeight8 = 22;
        // One entry per slot index: the root gets the wide fork, the last two entries draw no
        // connector.
        this.rowStates = new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1, -1};
        this.entries = new ObjectList();
        this.selectionPending = false;
        this.layoutMode = 3;
        this.title = var1;
        // Left edge: base x plus padding, three margins and half of width mod 8; for example width
        // 244 adds 244 % 8 / 2 = 2.
        this.cursorX = ObjectAccessors.getBaseX(this) + FieldReader.getPadding() + ObfuscatedStringConfig.getMargin() * 3 + Gate.getWidth() % 8 / 2;
        this.cursorY = StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getPadding();
        // A fresh table replaces the static one, so any other instance's layout is lost.
        slotPositions = ObjectAccessors.newIntMatrix(StringCodec.getSlotCount(), 2);
        // y of the first row: half the padding plus one header line below the top.
        int var2 = this.getTop(this) + FieldReader.getPadding() / 2 + ObfuscatedStringConfig.getLineHeight();

        // Root slot centred, the rest in two columns, a new row after each right-hand slot.
        for (int var3 = 0; var3 < StringCodec.getSlotCount(); ++var3) {
            if (var3 == 0) {
                getSlotPositions()[var3][0] = this.getLeft(this) + Gate.getWidth() / 2;
                getSlotPositions()[var3][1] = var2;
                // The root takes a row of its own, two cell heights tall.
                var2 += this.getRowHeight(this) << 1;
            } else {
                getSlotPositions()[var3][1] = var2;
                if (var3 % 2 == 1) {
                    getSlotPositions()[var3][0] = this.getLeft(this) + Gate.getWidth() / 4;
                } else {
                    // With width 240 and left L, slot 0 sits at L+120, slot 1 at L+60 and slot 2
                    // at L+180; integer division means width 242 also gives 242 / 4 * 3 = 180.
                    getSlotPositions()[var3][0] = this.getLeft(this) + Gate.getWidth() / 4 * 3;
                    // Only the even, right-hand slots end a row, so slots 1 and 2 share a y, then
                    // 3 and 4, and so on.
                    var2 += this.getRowHeight(this) << 1;
                }
            }
        }

        GuardedAccess.initLayout(this);
        // The close button uses id -1, which onClick handles even when no slot is selected.
        this.focusItem = new Sprite3(StringCodec.getCloseLabel(), -1, this);
        if (StringCodec.isCompact()) {
            // In compact mode the close button shows the hint text as its label.
            this.getCloseButton(this).label = FieldReader.getHintText();
        }

        // Ids map to onClick cases: 0 starts an upgrade, 1 and 2 are the accept buttons of the
        // prompt and the confirmation, 3 opens the five-slot menu, 5 opens the action menu, 6
        // sends the info action.
        this.upgradeButton = new Sprite3(GuardedAccessors.getUpgradeLabel(), 0, this);
        this.repairButton = new Sprite3(StringLookup.getTitleText(), 1, this);
        this.sellButton = new Sprite3(StringLookup.getTitleText(), 2, this);
        this.buyButton = new Sprite3(StringCodec.getBuyLabel(), 3, this);
        this.backButton = new Sprite3(ObjectAccessors.getBackLabel(), 5, this);
        this.infoButton = new Sprite3(StringLookup.getHintText(), 6, this);
        // Horizontal reach of the forks: width 240 gives 30, so a state-1 bar spans 4 * 30 + 1 =
        // 121 pixels.
        this.offsetX = Gate.getWidth() / 8;
        StringLookup.sortItems(this.getEntries(this));
    }

    @Override
    public final void onResize() {
        GameScreen2.counter = 0;
        int var1 = this.getSlotPositions()[StringCodec.getSlotCount() - 1][1];
        int var2 = this.getTop(this);
        int var3 = this.getRowHeight(this);
        int var4 = StringCodec.getHeight();
        // Maximum scroll is last slot y - top + row height - view height + 5; last y = top + 200,
        // row 22 and height 180 give 47.
        FieldReader.setScrollBounds(ObfuscatedStringConfig.getScrollView(), 0, var1 - var2 + var3 - var4 + 5, 0, 0);
        // The panel begins one header line plus 2 pixels below the top and is shorter by that
        // amount, with the scroll view's range as its extent.
        this.panel = new Panel(this.getLeft(this), this.getTop(this) + ObfuscatedStringConfig.getLineHeight() + 2, Gate.getWidth(), StringCodec.getHeight() - ObfuscatedStringConfig.getLineHeight() - 2, 0, 0, StringLookup.getScrollRange(ObfuscatedStringConfig.getScrollView()));
        if (!StringCodec.isCompact()) {
            // Soft buttons: close on the left, back (id 5, the action menu) on the right.
            this.leftPanel = this.getCloseButton(this);
            this.rightPanel = this.getBackButton(this);
        }

        // Compact mode starts with no selection so that the first navigation key only selects slot
        // 0 (see handleSelection).
        if (StringCodec.isCompact()) {
            this.selectedIndex11 = -1;
        } else {
            this.selectedIndex11 = 0;
        }

        // Drops any detail popup built for the old layout.
        super.tooltip = null;
    }

    @Override
    public final void render(TileCanvas var1) {

        // Header text followed by the current points, placed 2 right and 3 down from the top-left
        // corner.
        GuardedAccessors.drawText(GuardedAccess.getFont(), var1, GuardedAccessors.asString(GuardedAccessors.appendInt(new StringBuffer(GuardedAccess.textOf(StringCodec.getHeaderText())), FieldReader.getPoints())), this.getLeft(this) + 2, this.getTop(this) + 3, 0, true);
        // Clip to the area below the header so scrolled slots never draw over it.
        ObfuscatedStringConfig.setClip(var1, this.getLeft(this), this.getTop(this) + ObfuscatedStringConfig.getLineHeight() + 2, Gate.getWidth(), StringCodec.getHeight() - 2 - ObfuscatedStringConfig.getLineHeight());
        // Shifting by -scrollY lets the stored content coordinates in slotPositions be drawn as
        // they are.
        FieldReader.translate(var1, 0, -GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView()));

        int var2;
        // Bounded by the item count, so rowStates and slotPositions need at least that many
        // entries.
        for (var2 = 0; var2 < FieldReader.size(Gate.getItems()); ++var2) {
            ObfuscatedStringConfig.setColor(var1, StringLookup.getColors()[6]);
            // Connector below each slot, shaped by the slot's row state.
            if (this.getRowStates(this)[var2] == 0) {
                // State 0: a line from the cell's bottom, cellSpacing * 2 + rowHeight long, which
                // is 30 pixels with the defaults.
                GuardedAccess.fillRect(var1, this.getSlotPositions()[var2][0], this.getSlotPositions()[var2][1] + this.getRowHeight(this), 1, (this.getCellSpacing(this) << 1) + this.getRowHeight(this));
            } else if (this.getRowStates(this)[var2] == 1) {
                // State 1: a half-row stem, a bar from x - 2 * offsetX that is 4 * offsetX + 1
                // wide, and a half-row drop at each end; with rowHeight 22 the bar is 33 pixels
                // below the slot top.
                GuardedAccess.fillRect(var1, this.getSlotPositions()[var2][0], this.getSlotPositions()[var2][1] + this.getRowHeight(this), 1, this.getRowHeight(this) / 2);
                GuardedAccess.fillRect(var1, this.getSlotPositions()[var2][0] - this.getOffsetX(this) * 2, this.getSlotPositions()[var2][1] + this.getRowHeight(this) + this.getRowHeight(this) / 2, (this.getOffsetX(this) << 2) + 1, 1);
                GuardedAccess.fillRect(var1, this.getSlotPositions()[var2][0] - this.getOffsetX(this) * 2, this.getSlotPositions()[var2][1] + this.getRowHeight(this) + this.getRowHeight(this) / 2 + 1, 1, this.getRowHeight(this) / 2);
                GuardedAccess.fillRect(var1, this.getSlotPositions()[var2][0] + this.getOffsetX(this) * 2, this.getSlotPositions()[var2][1] + this.getRowHeight(this) + this.getRowHeight(this) / 2 + 1, 1, this.getRowHeight(this) / 2);
            } else if (this.getRowStates(this)[var2] == 2) {
                // State 2: the same shape at plus or minus offsetX with short pieces from
                // cellSpacing, a 2-pixel stem and 6-pixel drops with the defaults.
                GuardedAccess.fillRect(var1, this.getSlotPositions()[var2][0], this.getSlotPositions()[var2][1] + this.getRowHeight(this), 1, this.getCellSpacing(this) / 2);
                GuardedAccess.fillRect(var1, this.getSlotPositions()[var2][0] - this.getOffsetX(this), this.getSlotPositions()[var2][1] + this.getRowHeight(this) + this.getCellSpacing(this) / 2, (this.getOffsetX(this) << 1) + 1, 1);
                GuardedAccess.fillRect(var1, this.getSlotPositions()[var2][0] - this.getOffsetX(this), this.getSlotPositions()[var2][1] + this.getRowHeight(this) + this.getCellSpacing(this) / 2 + 1, 1, this.getCellSpacing(this) / 2 + 4);
                GuardedAccess.fillRect(var1, this.getSlotPositions()[var2][0] + this.getOffsetX(this), this.getSlotPositions()[var2][1] + this.getRowHeight(this) + this.getCellSpacing(this) / 2 + 1, 1, this.getCellSpacing(this) / 2 + 4);
            }

            ItemDescription var3 = (ItemDescription) StringLookup.getItem(Gate.getItems(), var2);
            // Null items keep their connector but draw nothing else.
            if (var3 != null) {
                // Icon centred on the slot (anchor 3), half a row below its top.
                GuardedAccess.drawItem(var3, var1, this.getSlotPositions()[var2][0], this.getSlotPositions()[var2][1] + this.getRowHeight(this) / 2, 3);
                if (var2 == this.getSelectedIndex(this) && StringCodec.getInputMode() == 1) {
                    // Selection frame only in input mode 1, 2 pixels outside the rowHeight-wide
                    // cell around the slot centre.
                    GuardedAccess.drawImage(var1, ObjectAccessors.getCursorImage(), this.getSlotPositions()[var2][0] - this.getRowHeight(this) / 2 - 2, this.getSlotPositions()[var2][1] - 2, 0);
                }

                // Items that cost more than the gold held get a 20 by 20 overlay taken from the
                // top-left of the overlay image.
                if (StringCodec.getCost(var3) > GuardedAccess.getGold(ObfuscatedStringConfig.getWallet())) {
                    Image2 var4 = FieldReader.getOverlayImage();
                    int var5 = this.getSlotPositions()[var2][0];
                    int var6 = this.getSlotPositions()[var2][1];
                    StringLookup.drawRegion(var1, var4, 0, 0, 20, 20, 0, var5, this.getRowHeight(this) / 2 + var6, 3);
                }

                // The root slot shows no level text.
                if (var2 != 0) {
                    // Level number to the right of the icon, 12 pixels above the icon's centre.
                    StringLookup.drawText(var1, GuardedAccessors.asString(new StringBuffer(StringCodec.numberText(StringCodec.getLevels()[ObjectAccessors.getIndex(var3)]))), this.getSlotPositions()[var2][0] + this.getRowHeight(this) / 2 + 4, this.getSlotPositions()[var2][1] + this.getRowHeight(this) / 2 - 12, 0);
                    // The bonus line appears only for a positive bonus: a prefix read from the
                    // character table followed by the bonus value.
                    if (Gate.getBonuses()[ObjectAccessors.getIndex(var3)] > 0) {
                        short[] var7 = getEncodedData2();
                        int var8 = getCount(GuardedAccess.renderKeySeed());
                        ObjectAccessors.drawString(var1, GuardedAccessors.asString(GuardedAccessors.appendInt(new StringBuffer(buildTitle(var7, 1748854 ^ getCount(Gate.renderOffsetSeed()), 1749790 ^ getCount(Gate.renderLengthSeed()), 1747295 ^ var8)), Gate.getBonuses()[ObjectAccessors.getIndex(var3)])), this.getSlotPositions()[var2][0] + this.getRowHeight(this) / 2 + 4, this.getSlotPositions()[var2][1] + this.getRowHeight(this) - 12, 0, (byte) 1);
                    }
                }
            }
        }

        // Entities are drawn after the slots, so they appear over them.
        for (var2 = 0; var2 < FieldReader.size(this.getEntries(this)); ++var2) {
            StringCodec.drawEntity((Entity3) StringLookup.getItem(this.getEntries(this), var2), var1);
        }

        // Buttons are skipped unless input mode is 1 and the turn is past the show delay, and also
        // while an overlay or dialog is open unless the pending count is positive.
        if ((ObfuscatedStringConfig.hasOverlay(GuardedAccessors.getMainView()) || GuardedAccessors.getActiveDialog() != null) && GuardedAccess.getPendingCount() <= 0 || StringCodec.getInputMode() != 1 || GuardedAccess.getTurn() <= FieldReader.getShowDelay()) {
            return;
        }

        StringCodec.drawSoftKeys(this, var1, false);
        // itemList stays null until updateItems builds it.
        if (this.getItemList(this) != null) {
            for (var2 = 0; var2 < FieldReader.size(this.getItemList(this)); ++var2) {
                Sprite3 var6 = (Sprite3) StringLookup.getItem(this.getItemList(this), var2);
                ObfuscatedStringConfig.drawButton(var6, var1, FieldReader.getButtonX(var6), StringCodec.getButtonY(var6));
            }

        }
    }

    @Override
    public final void handleInput() {
        if (this.isSelectionPending(this)) {
            ObfuscatedStringConfig.commitChanges();
            this.selectionPending = false;
        }

        GameScreen2.counter = 0;
        GameScreen2.extraSpace = (byte) 0;
        if (StringCodec.isCompact()) {
            this.selectedIndex11 = -1;
        } else {
            this.selectedIndex11 = 0;
        }

        super.handleInput();
    }

    /**
     * Rebuilds the layout from list var1 the way the constructor does, except that each non-root
     * item's column comes from the item itself.
     */
    public final void layoutSlots(ObjectList var1) {
        slotPositions = null;
        this.cursorX = ObjectAccessors.getBaseX(this) + FieldReader.getPadding() + ObfuscatedStringConfig.getMargin() * 3 + Gate.getWidth() % 8 / 2;
        this.cursorY = StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getPadding();
        // The table is sized by the slot count while the loop runs over var1, so var1 must not
        // hold more entries than there are slots.
        slotPositions = ObjectAccessors.newIntMatrix(StringCodec.getSlotCount(), 2);
        int var2 = this.getTop(this) + FieldReader.getPadding() / 2 + ObfuscatedStringConfig.getLineHeight();

        // Root slot centred, the others placed in the column each item asks for.
        for (int var3 = 0; var3 < FieldReader.size(var1); ++var3) {
            ItemDescription var4 = (ItemDescription) StringLookup.getItem(var1, var3);
            // A null entry leaves its slot entry untouched and does not advance y.
            if (var4 != null) {
                if (var3 == 0) {
                    getSlotPositions()[var3][0] = this.getLeft(this) + Gate.getWidth() / 2;
                    getSlotPositions()[var3][1] = var2;
                    var2 += this.getRowHeight(this) << 1;
                } else {
                    getSlotPositions()[var3][1] = var2;
                    // Column 0 goes to the left quarter and column 1 to three quarters; any other
                    // value sets only y.
                    if (StringCodec.getColumn(var4) == 0) {
                        getSlotPositions()[var3][0] = this.getLeft(this) + Gate.getWidth() / 4;
                    } else if (StringCodec.getColumn(var4) == 1) {
                        getSlotPositions()[var3][0] = this.getLeft(this) + Gate.getWidth() / 4 * 3;
                        // Right-hand items among the last two entries don't advance y; with 7
                        // items a right-hand item at index 5 or 6 leaves the next row on the same
                        // y.
                        if (var3 < FieldReader.size(var1) - 2) {
                            var2 += this.getRowHeight(this) << 1;
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the bucket grid: null input gives defaults, otherwise var0 is read row by row as a
     * short and two bytes per bucket, the layout saveState writes.
     */
    public static void loadState(byte[] var0) {
        if (var0 == null) {
            // Defaults fill rows 0, 1 and 2; column 2 of each row gets 0 as its second value,
            // every other column GuardedAccess.getBucketCapacity().
            for (int var2 = 0; var2 < GuardedAccess.getBuckets()[0].length; ++var2) {
                GuardedAccess.getBuckets()[0][var2] = new Bucket();
                GuardedAccess.getBuckets()[1][var2] = new Bucket();
                GuardedAccess.getBuckets()[2][var2] = new Bucket();
                if (var2 == 2) {
                    ObjectAccessors.setBucket(GuardedAccess.getBuckets()[0][var2], 0, 0, (byte) 0);
                    ObjectAccessors.setBucket(GuardedAccess.getBuckets()[1][var2], 0, 0, (byte) 0);
                    ObjectAccessors.setBucket(GuardedAccess.getBuckets()[2][var2], 0, 0, (byte) 0);
                } else {
                    ObjectAccessors.setBucket(GuardedAccess.getBuckets()[0][var2], 0, GuardedAccess.getBucketCapacity(), (byte) 0);
                    ObjectAccessors.setBucket(GuardedAccess.getBuckets()[1][var2], 0, GuardedAccess.getBucketCapacity(), (byte) 0);
                    ObjectAccessors.setBucket(GuardedAccess.getBuckets()[2][var2], 0, GuardedAccess.getBucketCapacity(), (byte) 0);
                }
            }

            // With more than 1 gold, slots 1 and then 0 are reset after the defaults are in place.
            if (GuardedAccess.getGold(ObfuscatedStringConfig.getWallet()) > 1) {
                ObfuscatedStringConfig.resetSlot((byte) 1, false);
                ObfuscatedStringConfig.resetSlot((byte) 0, false);
            }

        } else {
            DataInputStream var1 = new DataInputStream(new ByteArrayInputStream(var0));

            int var3;
            try {
                // Every row of the grid is read, each as wide as row 0.
                for (var3 = 0; var3 < GuardedAccess.getBuckets().length; ++var3) {
                    for (int var4 = 0; var4 < GuardedAccess.getBuckets()[0].length; ++var4) {
                        GuardedAccess.getBuckets()[var3][var4] = new Bucket();
                        // Java evaluates arguments left to right, so the short is read before the
                        // two bytes, matching the order saveState writes them in.
                        ObjectAccessors.setBucket(GuardedAccess.getBuckets()[var3][var4], (int) ObfuscatedStringConfig.readShort(var1), (int) ObjectAccessors.readByte(var1), ObjectAccessors.readByte(var1));
                    }
                }
            } catch (Exception var6) {
                // Unreadable saved data: fall back to the defaults.
                for (var3 = 0; var3 < GuardedAccess.getBuckets()[0].length; ++var3) {
                    GuardedAccess.getBuckets()[0][var3] = new Bucket();
                    GuardedAccess.getBuckets()[1][var3] = new Bucket();
                    GuardedAccess.getBuckets()[2][var3] = new Bucket();
                    if (var3 == 2) {
                        ObjectAccessors.setBucket(GuardedAccess.getBuckets()[0][var3], 0, 0, (byte) 0);
                        ObjectAccessors.setBucket(GuardedAccess.getBuckets()[1][var3], 0, 0, (byte) 0);
                        ObjectAccessors.setBucket(GuardedAccess.getBuckets()[2][var3], 0, 0, (byte) 0);
                    } else {
                        ObjectAccessors.setBucket(GuardedAccess.getBuckets()[0][var3], 0, GuardedAccess.getBucketCapacity(), (byte) 0);
                        ObjectAccessors.setBucket(GuardedAccess.getBuckets()[1][var3], 0, GuardedAccess.getBucketCapacity(), (byte) 0);
                        ObjectAccessors.setBucket(GuardedAccess.getBuckets()[2][var3], 0, GuardedAccess.getBucketCapacity(), (byte) 0);
                    }
                }

                if (GuardedAccess.getGold(ObfuscatedStringConfig.getWallet()) > 1) {
                    ObfuscatedStringConfig.resetSlot((byte) 1, false);
                    ObfuscatedStringConfig.resetSlot((byte) 0, false);
                }
            }

        }
    }

    /**
     * Writes every bucket of every row, row by row, as a short and two bytes taken from
     * getBucketItem, getBucketLevel and getBucketFlag, then stores the bytes as record 0; 3 rows
     * of 5 buckets give 15 such entries. Any exception ends the save with no error passed on.
     */
    public static void saveState() {
        ByteArrayOutputStream var0 = new ByteArrayOutputStream();
        DataOutputStream var1 = new DataOutputStream(var0);

        try {
            for (int var2 = 0; var2 < GuardedAccess.getBuckets().length; ++var2) {
                for (int var3 = 0; var3 < GuardedAccess.getBuckets()[0].length; ++var3) {
                    Bucket var4 = GuardedAccess.getBuckets()[var2][var3];
                    StringCodec.writeShort(var1, (int) ObfuscatedStringConfig.getBucketItem(var4));
                    StringCodec.writeByte(var1, (int) Gate.getBucketLevel(var4));
                    StringCodec.writeByte(var1, (int) StringLookup.getBucketFlag(var4));
                }
            }

            StringCodec.saveRecord((byte) 0, Gate.toBytes(var0));
            // The stream is closed only after its bytes have been handed to saveRecord.
            StringCodec.closeStream(var1);
        } catch (Exception var5) {
        }

    }

    /**
     * Builds the action buttons for the selected slot in a list titled from the character table;
     * upgrade and buy appear only when their conditions hold, and info is added for any selection
     * in range.
     */
    private ObjectList createItemList() {
        short[] var1 = getEncodedData2();
        int var2 = getCount(GuardedAccessors.itemListKeySeed());
        ObjectList var3 = new ObjectList(buildTitle(var1, 56315 ^ getCount(Gate.itemListOffsetSeed()), 1749714 ^ getCount(Gate.itemListLengthSeed()), 1746729 ^ var2));
        if (this.getSelectedIndex(this) >= 0 && this.getSelectedIndex(this) < FieldReader.size(Gate.getItems())) {
            ItemDescription var4 = (ItemDescription) StringLookup.getItem(Gate.getItems(), this.getSelectedIndex(this));
            // Upgrade needs points, a non-root slot, a level under 10 and enough gold; level 9
            // with 1 point and gold equal to the cost qualifies.
            if (FieldReader.getPoints() > 0 && this.getSelectedIndex(this) > 0 && StringCodec.getLevels()[ObjectAccessors.getIndex(var4)] < 10 && GuardedAccess.getGold(ObfuscatedStringConfig.getWallet()) >= StringCodec.getCost(var4)) {
                ObjectAccessors.addItem(var3, this.getUpgradeButton(this));
            }

            if (ObfuscatedStringConfig.getType(var4) != 2 && StringCodec.getLevels()[ObjectAccessors.getIndex(var4)] > 0) {
                // When buy would be the first button and the pending count is 0, the buy button is
                // triggered at once and the caller gets null instead of a list.
                if (FieldReader.size(var3) == 0 && GuardedAccess.getPendingCount() == 0) {
                    Gate.activate(this.getBuyButton(this));
                    return null;
                }

                ObjectAccessors.addItem(var3, this.getBuyButton(this));
            }

            ObjectAccessors.addItem(var3, this.getInfoButton(this));
            // Buttons are laid out two per row: 3 buttons give (3 + 1) / 2 = 2 rows.
            this.contentHeight2 = (FieldReader.size(var3) + 1) / 2 * ObjectAccessors.getItemHeight();
        }
        // An out-of-range selection returns the titled empty list and leaves contentHeight2
        // unchanged.
        return var3;
    }

    @Override
    public final void onClick(int var1, int var2) {
        if (this.getSelectedIndex(this) != -1 && this.getSelectedIndex(this) <= FieldReader.size(Gate.getItems()) - 1 || var1 == -1) {
            short var10;
            switch(var1) {
                case -1:
                    GuardedAccessors.closeScreen(this);
                    break;
                case 0:
                    ItemDescription var9 = (ItemDescription) StringLookup.getItem(Gate.getItems(), this.getSelectedIndex(this));
                    // Unaffordable items only show a message.
                    if (StringCodec.getCost(var9) > GuardedAccess.getGold(ObfuscatedStringConfig.getWallet())) {
                        GuardedAccessors.showMessage(ObjectAccessors.getCannotAffordText());
                        return;
                    }

                    // With exactly one point, a confirmation opens whose accept button is the id-2
                    // sell button.
                    if (FieldReader.getPoints() == 1) {
                        ObfuscatedStringConfig.showConfirm(GuardedAccessors.asString(ObjectAccessors.appendText(new StringBuffer(GuardedAccess.textOf(GuardedAccessors.getConfirmText())), Gate.getName(var9))), this.getSellButtonOf(this));
                    } else if (FieldReader.getPoints() > 0) {
                        // With more points, the prompt allows up to min(points, 10 - level); 7
                        // points at level 6 allow at most 4.
                        int var11 = FieldReader.getPoints();
                        int var13 = var11;
                        if (var11 > 10 - StringCodec.getLevels()[ObjectAccessors.getIndex(var9)]) {
                            var13 = 10 - StringCodec.getLevels()[ObjectAccessors.getIndex(var9)];
                        }

                        this.menu = new ChoiceBox();
                        ChoiceBox var14 = this.getMenu(this);
                        StringBuffer var15 = ObjectAccessors.appendText(new StringBuffer(GuardedAccess.textOf(ObfuscatedStringConfig.getPromptText())), Gate.getName(var9));
                        short[] var16 = getEncodedData2();
                        int var17 = getCount(GuardedAccessors.promptKeySeed());
                        StringBuffer var18 = GuardedAccessors.appendInt(ObjectAccessors.appendText(ObjectAccessors.appendText(var15, buildText(var16, 1752591 ^ getCount(FieldReader.promptOffsetSeed()), 1748740 ^ getCount(GuardedAccessors.promptLengthSeed()), 1756210 ^ var17)), StringCodec.getJoinText()), var13);
                        short[] var19 = getEncodedData2();
                        int var20 = getCount(StringLookup.promptTailKeySeed());
                        // The prompt's accept button is the id-1 repair button, which brings the
                        // typed amount back through case 1.
                        Gate.openInput(var14, GuardedAccessors.asString(ObjectAccessors.appendText(var18, buildTitle(var19, 1752679 ^ getCount(Gate.promptTailOffsetSeed()), 1750592 ^ getCount(StringCodec.promptTailLengthSeed()), 1750706 ^ var20))), this.getRepairButtonOf(this), true, StringLookup.getInputStyle());
                        GameEngine.overlayScreen = this.getMenu(this);
                    }
                    break;
                case 1:
                    try {
                        // An amount that fails to parse counts as 0 and is then rejected like any
                        // amount under 1.
                        var10 = Gate.parseAmount(GuardedAccessors.toText(GuardedAccessors.getInput(this.getMenu(this))));
                    } catch (Exception var21) {
                        var10 = 0;
                    }

                    if (var10 < 1) {
                        return;
                    }

                    // Sends upgrade kind 1 for the selected item's index with the typed amount.
                    StringCodec.sendUpgrade(StringCodec.getSession(), (byte) 1, (byte) ObjectAccessors.getIndex((ItemDescription) StringLookup.getItem(Gate.getItems(), this.getSelectedIndex(this))), var10);
                    // When matchesStep(progress, 8, 7) holds, the progress step is increased by
                    // one and saved; only otherwise is the dialog closed here.
                    if (StringCodec.matchesStep(StringCodec.getProgress(), 8, 7)) {
                        ProgressState var22 = StringCodec.getProgress();
                        var22.step = ObfuscatedStringConfig.getStep(var22) + 1;
                        StringLookup.saveProgress(StringCodec.getProgress());
                    } else {
                        StringLookup.closeDialog();
                    }
                    break;
                case 2:
                    StringLookup.closeDialog();
                    // After confirmation the dialog is always closed first and the upgrade is sent
                    // with amount 1.
                    StringCodec.sendUpgrade(StringCodec.getSession(), (byte) 1, (byte) ObjectAccessors.getIndex((ItemDescription) StringLookup.getItem(Gate.getItems(), this.getSelectedIndex(this))), (short) 1);
                    if (StringCodec.matchesStep(StringCodec.getProgress(), 8, 7)) {
                        ProgressState var23 = StringCodec.getProgress();
                        var23.step = ObfuscatedStringConfig.getStep(var23) + 1;
                        StringLookup.saveProgress(StringCodec.getProgress());
                    }

                    GameScreen2.counter = 0;
                    break;
                case 3:
                    short[] var24 = getEncodedData2();
                    int var25 = getCount(Gate.slotListKeySeed());
                    ObjectList var7 = new ObjectList(buildLabel(var24, 1775 ^ getCount(GuardedAccess.slotListOffsetSeed()), 1747848 ^ getCount(FieldReader.slotListLengthSeed()), 1755055 ^ var25));

                    // Five choices, each built with id 4 and its index 0 to 4; case 4 uses var2 as
                    // the column.
                    for (int var3 = 0; var3 < 5; ++var3) {
                        Sprite3 var4;
                        if (!StringCodec.isCompact()) {
                            if (Gate.useSlotNames()) {
                                var4 = new Sprite3(GuardedAccessors.asString(ObjectAccessors.appendText(new StringBuffer(GuardedAccess.textOf(GuardedAccessors.getSlotLabel())), FieldReader.getSlotNames()[var3])), 4, var3, this);
                            } else {
                                var4 = new Sprite3(GuardedAccessors.asString(GuardedAccessors.appendInt(new StringBuffer(GuardedAccess.textOf(GuardedAccessors.getSlotLabel())), ObfuscatedStringConfig.getSlotNumbers()[var3])), 4, var3, this);
                            }
                        } else {
                            // Compact labels number the choices from 1 to 5.
                            var4 = new Sprite3(GuardedAccessors.asString(GuardedAccessors.appendInt(new StringBuffer(GuardedAccess.textOf(StringLookup.getSlotPrefix())), var3 + 1)), 4, var3, this);
                        }

                        ObjectAccessors.addItem(var7, var4);
                    }

                    FieldReader.openMenu(GuardedAccessors.getMainView(), var7, 2, StringCodec.getBuyLabel(), false, null);
                    break;
                case 4:
                    ItemDescription var5 = (ItemDescription) StringLookup.getItem(Gate.getItems(), this.getSelectedIndex(this));
                    // Puts the selected item's index into column var2 of the current layer's
                    // bucket row, with its other two values 0.
                    ObjectAccessors.setBucket(GuardedAccess.getBuckets()[GuardedAccess.getLayerIndex()][var2], ObjectAccessors.getIndex(var5), 0, (byte) 0);
                    if (StringCodec.isCompact()) {
                        ObfuscatedStringConfig.commitChanges();
                    } else {
                        // Outside compact mode the commit waits for the next handleInput.
                        this.selectionPending = true;
                    }
                    break;
                case 5:
                    if (this.getSelectedIndex(this) == -1) {
                        return;
                    }

                    short[] var26 = getEncodedData2();
                    int var27 = getCount(Gate.optionListKeySeed());
                    new ObjectList(buildString(var26, 1749760 ^ getCount(StringCodec.optionListOffsetSeed()), 1751734 ^ getCount(StringLookup.optionListLengthSeed()), 1750247 ^ var27));
                    // createItems can return null, when buy was triggered directly, or an empty
                    // list; no menu opens in either case.
                    ObjectList var12 = createItems(this);
                    if (var12 != null && FieldReader.size(var12) > 0) {
                        FieldReader.openMenu(GuardedAccessors.getMainView(), var12, 2, StringCodec.getMenuTitle(), false, null);
                    }
                    break;
                case 6:
                    // Info sends action 2 for the selected item and re-sorts the entities.
                    GuardedAccess.sendAction(StringCodec.getSession(), (byte) 2, (byte) ObjectAccessors.getIndex((ItemDescription) StringLookup.getItem(Gate.getItems(), this.getSelectedIndex(this))));
                    StringLookup.sortItems(this.getEntries(this));
                    break;
                default:
                    break;
            }

            super.onClick(var1, var2);
        }
    }

    @Override
    public final void onUpdate() {
        try {
            // Each entity is advanced once per update and removed from the list when finished.
            for (int var1 = 0; var1 < FieldReader.size(this.getEntries(this)); ++var1) {
                Entity3 var2 = (Entity3) StringLookup.getItem(this.getEntries(this), var1);
                ObfuscatedStringConfig.updateEntity(var2);

                if (FieldReader.isFinished(var2)) {
                    GuardedAccessors.removeItem(this.getEntries(this), var2);
                }
            }

            // Outside input mode 1 the delay counter is held at 0 and nothing else is updated.
            if (StringCodec.getInputMode() != 1) {
                GameScreen2.counter = 0;
                return;
            }

            if (GuardedAccess.getTooltip(this) != null) {
                ObfuscatedStringConfig.updatePanel(GuardedAccess.getTooltip(this));
            }

            // The turn is counted up to showDelay + 2, and the details are built only on the turn
            // the new value equals showDelay.
            if (GuardedAccess.getTurn() < FieldReader.getShowDelay() + 2) {
                int var9 = GuardedAccess.getTurn() + 1;
                GameScreen2.counter = var9;
                if (var9 == FieldReader.getShowDelay()) {
                    // The selection must be below getAllItems().length and not -1; otherwise the
                    // counter goes back to 0.
                    if (this.getSelectedIndex(this) < ObjectAccessors.getAllItems().length && this.getSelectedIndex(this) != -1) {
                        ItemDescription var49 = (ItemDescription) StringLookup.getItem(Gate.getItems(), this.getSelectedIndex(this));
                        if (var49 == null) {
                            this.labels = null;
                            this.options = null;
                            this.tooltip = null;
                        } else {
                            super.subtitle = Gate.getName(var49);
                            // Items with a level get a subtitle holding level plus bonus; level 3
                            // with bonus 2 shows 5.
                            if (StringCodec.getLevels()[ObjectAccessors.getIndex(var49)] > 0) {
                                String var10 = StringCodec.getSubtitle(this);
                                StringBuffer var11 = new StringBuffer(GuardedAccess.textOf(var10));
                                short[] var12 = getEncodedData2();
                                int var13 = getCount(Gate.subtitleKeySeed());
                                super.subtitle = GuardedAccessors.asString(GuardedAccessors.appendInt(ObjectAccessors.appendText(var11, buildText(var12, 1748940 ^ getCount(StringCodec.subtitleOffsetSeed()), 1752459 ^ getCount(ObjectAccessors.subtitleLengthSeed()), 1750531 ^ var13)), StringCodec.getLevels()[ObjectAccessors.getIndex(var49)] + Gate.getBonuses()[ObjectAccessors.getIndex(var49)]));
                            }

                            this.labels = ObfuscatedStringConfig.getLines(var49);
                            this.options = null;
                            this.tooltip = null;
                            int var3;
                            // With a positive pending count the details go to a fixed popup that
                            // is pendingCount wide and scrolls when the lines don't fit above the
                            // buttons.
                            if (GuardedAccess.getPendingCount() > 0) {
                                var3 = Gate.getLabels(this).length;
                                // With lineHeight 12, 10 lines, maximum 150 and content 40, 120 >
                                // 110, so the popup scrolls by 10.
                                if (ObfuscatedStringConfig.getLineHeight() * var3 > GuardedAccessors.getMaxPopupHeight() - this.getContentHeight(this)) {
                                    this.tooltip = new Panel(StringCodec.getPopupX(), ObfuscatedStringConfig.getPopupY(), GuardedAccess.getPendingCount(), GuardedAccessors.getMaxPopupHeight(), 0, 0, var3 * ObfuscatedStringConfig.getLineHeight() - (GuardedAccessors.getMaxPopupHeight() - this.getContentHeight(this)));
                                } else if (StringCodec.isCompact()) {
                                    this.tooltip = new Panel(StringCodec.getPopupX(), ObfuscatedStringConfig.getPopupY(), GuardedAccess.getPendingCount(), GuardedAccessors.getMaxPopupHeight() - this.getContentHeight(this), 0, 0, 0);
                                }

                                // Rebuilds the compact action buttons for the new selection.
                                this.refreshItems(this);
                            } else {
                                // Otherwise the popup floats 45 pixels left of the slot centre,
                                // kept between x 2 and screen width - 92; slot x 220 on a
                                // 240-pixel screen gives 175, moved to 148.
                                super.posX = this.getSlotPositions()[this.getSelectedIndex(this)][0] - 45;
                                if (FieldReader.getPosX(this) < 2) {
                                    super.posX = 2;
                                } else if (FieldReader.getPosX(this) + 92 > StringLookup.getScreenWidth()) {
                                    super.posX = StringLookup.getScreenWidth() - 92;
                                }

                                // The value 130 is passed as the popup panel's third argument
                                // below.
                                super.itemCount = 130;
                                var3 = this.getSlotPositions()[this.getSelectedIndex(this)][1] - GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView());
                                // Slots in the upper half of the visible area get the popup below
                                // the cell, the rest above it; flags is kept in content
                                // coordinates by adding scrollY back.
                                if (var3 < this.getTop(this) + StringCodec.getHeight() / 2) {
                                    super.flags = var3 + this.getRowHeight(this) + 2 + GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView());
                                } else {
                                    super.flags = var3 + 1 - ObfuscatedStringConfig.getLineHeight() * (Gate.getLabels(this).length + 1) - this.getRowHeight(this) / 2 + GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView());
                                }

                                // Moves the popup up when its bottom would pass the bottom bar.
                                if (ObfuscatedStringConfig.getFlags(this) - GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView()) + (Gate.getLabels(this).length + 1) * ObfuscatedStringConfig.getLineHeight() + 8 > StringLookup.getScreenHeight() - GuardedAccess.getBottomBarHeight()) {
                                    super.flags = StringLookup.getScreenHeight() - GuardedAccess.getBottomBarHeight() - ((Gate.getLabels(this).length + 1) * ObfuscatedStringConfig.getLineHeight() + 8 - GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView()));
                                }

                                // The popup never starts above the top of the visible content.
                                if (ObfuscatedStringConfig.getFlags(this) < GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView())) {
                                    super.flags = GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView());
                                }

                                var3 = Gate.getLabels(this).length;
                                // The floating popup scrolls only when its lines exceed the
                                // maximum popup height.
                                if (ObfuscatedStringConfig.getLineHeight() * var3 > GuardedAccessors.getMaxPopupHeight()) {
                                    this.tooltip = new Panel(FieldReader.getPosX(this), ObfuscatedStringConfig.getFlags(this), GuardedAccessors.getItemCount(this), GuardedAccessors.getMaxPopupHeight(), 0, 0, var3 * ObfuscatedStringConfig.getLineHeight() - GuardedAccessors.getMaxPopupHeight());
                                }
                            }
                        }
                    } else {
                        GameScreen2.counter = 0;
                    }
                }
            }

            // Compact mode scrolls through the panel; otherwise the scroll view updates itself and
            // the popup is kept at least 4 pixels below the visible top.
            if (StringCodec.isCompact()) {
                ObfuscatedStringConfig.updatePanel(this.getPanel(this));
                return;
            }

            FieldReader.updateScroll(ObfuscatedStringConfig.getScrollView());
            if (ObfuscatedStringConfig.getFlags(this) < GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView()) + 4) {
                super.flags = GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView()) + 4;
            }
        } catch (Exception var7) {
            // Any exception during the update goes to handleError instead of leaving the method.
            GuardedAccessors.handleError(var7);
        }

    }

    /**
     * Only in compact mode with a positive pending count and a selection: rebuilds itemList, null
     * when buy was triggered directly, and shows it.
     */
    private void updateItems() {
        if (GuardedAccess.getPendingCount() > 0 && StringCodec.isCompact() && this.getSelectedIndex(this) >= 0) {
            this.itemList = createItems(this);
            StringLookup.showItems(this, this.getItemList(this));
        }
    }

    @Override
    public final void handleSelection() {
        super.handleSelection();
        if (StringCodec.getInputMode() == 1) {
            int var1 = this.getSelectedIndex(this);
            // Any navigation key with nothing selected only selects slot 0 and clears the keys.
            if (FieldReader.getKeys()[2] || FieldReader.getKeys()[8] || FieldReader.getKeys()[4] || FieldReader.getKeys()[6]) {
                PendingTurn.pendingCount = 10;
                if (this.getSelectedIndex(this) == -1) {
                    FieldReader.clearKeys();
                    this.selectedIndex11 = 0;
                    return;
                }
            }

            if (GuardedAccess.getTooltip(this) != null) {
                if (FieldReader.getKeys()[2]) {
                    // Each press scrolls the popup one line, kept between 0 and the popup's
                    // maximum offset.
                    if (StringLookup.getOffset(GuardedAccess.getTooltip(this)) > 0) {
                        Panel var4 = GuardedAccess.getTooltip(this);
                        var4.offset = StringLookup.getOffset(var4) - ObfuscatedStringConfig.getLineHeight();
                    } else {
                        GuardedAccess.getTooltip(this).offset = 0;
                    }

                    ObjectAccessors.releaseKey(2);
                } else if (FieldReader.getKeys()[8]) {
                    if (StringLookup.getOffset(GuardedAccess.getTooltip(this)) < FieldReader.getMaxOffset(GuardedAccess.getTooltip(this))) {
                        Panel var5 = GuardedAccess.getTooltip(this);
                        var5.offset = StringLookup.getOffset(var5) + ObfuscatedStringConfig.getLineHeight();
                    } else {
                        GuardedAccess.getTooltip(this).offset = FieldReader.getMaxOffset(GuardedAccess.getTooltip(this));
                    }

                    ObjectAccessors.releaseKey(8);
                }
            } else if (FieldReader.getKeys()[2]) {
                // Two back, stopping at 0: 1 goes to 0, 4 goes to 2.
                this.selectedIndex11 = this.getSelectedIndex(this) - 2;
                if (this.getSelectedIndex(this) < 0) {
                    this.selectedIndex11 = 0;
                }

                PendingTurn.pendingCount = 10;
                ObjectAccessors.releaseKey(2);
            } else if (FieldReader.getKeys()[8]) {
                PendingTurn.pendingCount = 10;
                // Two forward, stopping at the last item.
                this.selectedIndex11 = this.getSelectedIndex(this) + 2;
                if (this.getSelectedIndex(this) > FieldReader.size(Gate.getItems()) - 1) {
                    this.selectedIndex11 = FieldReader.size(Gate.getItems()) - 1;
                }

                ObjectAccessors.releaseKey(8);
            }

            if (FieldReader.getKeys()[4]) {
                PendingTurn.pendingCount = 10;
                // Odd slots, the left column, and the root go to the root: 3 goes to 0, while 4
                // goes to 3.
                if (this.getSelectedIndex(this) % 2 != 1 && this.getSelectedIndex(this) != 0) {
                    this.selectedIndex11 = this.getSelectedIndex(this) - 1;
                } else {
                    GameScreen2.extraSpace = (byte) 0;
                    this.selectedIndex11 = 0;
                }

                ObjectAccessors.releaseKey(4);
            } else if (FieldReader.getKeys()[6]) {
                PendingTurn.pendingCount = 10;
                if (this.getSelectedIndex(this) < FieldReader.size(Gate.getItems()) - 1) {
                    this.selectedIndex11 = this.getSelectedIndex(this) + 1;
                }

                ObjectAccessors.releaseKey(6);
            }

            if (this.getSelectedIndex(this) >= 0) {
                // Limits the index to the last item.
                this.selectedIndex11 = StringCodec.clamp(this.getSelectedIndex(this), FieldReader.size(Gate.getItems()) - 1, false);
                Object var2 = null;
                ItemDescription var3 = (ItemDescription) var2;
                // On a change: drop the popup, rebuild the buttons, restart the delay and scroll
                // so the slot sits mid-view, at slot y - top - height / 2.
                if (this.getSelectedIndex(this) != var1) {
                    var3 = (ItemDescription) var2;
                    if (this.getSelectedIndex(this) >= 0) {
                        var3 = (ItemDescription) var2;
                        if (this.getSelectedIndex(this) <= FieldReader.size(Gate.getItems()) - 1) {
                            super.tooltip = null;
                            this.refreshItems(this);
                            GameScreen2.counter = 0;
                            GuardedAccess.scrollTo(ObfuscatedStringConfig.getScrollView(), 0, this.getSlotPositions()[this.getSelectedIndex(this)][1] - this.getTop(this) - StringCodec.getHeight() / 2);
                            var3 = (ItemDescription) StringLookup.getItem(Gate.getItems(), this.getSelectedIndex(this));
                        }
                    }
                }

                // Outside compact mode the right soft button (back, id 5) appears only while the
                // item is affordable and either has a level or points remain, and is removed once
                // that stops holding.
                if (!StringCodec.isCompact() && var3 != null) {
                    if (ObjectAccessors.getRightButton(this) == null) {
                        if (StringCodec.getCost(var3) <= GuardedAccess.getGold(ObfuscatedStringConfig.getWallet()) && (StringCodec.getLevels()[ObjectAccessors.getIndex(var3)] != 0 || FieldReader.getPoints() > 0)) {
                            rightPanel = this.getBackButton(this);
                        }
                    } else if (StringCodec.getCost(var3) > GuardedAccess.getGold(ObfuscatedStringConfig.getWallet()) || StringCodec.getLevels()[ObjectAccessors.getIndex(var3)] == 0 && FieldReader.getPoints() == 0) {
                        rightPanel = null;
                    }
                }
            } else {
                // Negative selections become -1.
                this.selectedIndex11 = -1;
            }

        }
    }

    @Override
    public final void updateHover() {
        boolean var1;
        // A pointer inside the popup drags it and blocks the map handling below.
        if (GuardedAccess.getTooltip(this) != null && Gate.isPointerIn(StringCodec.getPanelX(GuardedAccess.getTooltip(this)), GuardedAccessors.getPanelY(GuardedAccess.getTooltip(this)), ObjectAccessors.getPanelWidth(GuardedAccess.getTooltip(this)), ObfuscatedStringConfig.getPanelHeight(GuardedAccess.getTooltip(this)))) {
            Gate.dragPanel(GuardedAccess.getTooltip(this));
            var1 = true;
        } else {
            var1 = false;
        }

        if (StringCodec.isCompact() && !var1) {
            Gate.dragPanel(this.getPanel(this));
            // Dragging the panel sets the scroll view's y to the panel's offset.
            ObfuscatedStringConfig.getScrollView().scrollY = ObfuscatedStringConfig.getPanelOffset(this.getPanel(this));
        }

        if (FieldReader.isPointerIn(this.getLeft(this), this.getTop(this), Gate.getWidth(), StringCodec.getHeight()) && !var1) {
            for (int var3 = 0; var3 < this.getSlotPositions().length; ++var3) {
                // The hit box is a (rowHeight + 4) square around the cell in screen coordinates:
                // 26 by 26 with rowHeight 22, starting 13 pixels left of the slot centre.
                if (Gate.isPointerIn(this.getSlotPositions()[var3][0] - this.getRowHeight(this) / 2 - 2, this.getSlotPositions()[var3][1] - 2 - GuardedAccess.getScrollY(ObfuscatedStringConfig.getScrollView()), this.getRowHeight(this) + 4, this.getRowHeight(this) + 4)) {
                    if (var3 != this.getSelectedIndex(this)) {
                        super.tooltip = null;
                        this.selectedIndex11 = var3;
                        GameScreen2.counter = 0;
                    } else if (GuardedAccess.getPendingCount() == 0) {
                        if (this.getSelectedIndex(this) == -1) {
                            return;
                        }

                        short[] var5 = getEncodedData2();
                        int var6 = getCount(GuardedAccessors.hoverListKeySeed());
                        new ObjectList(buildCaption(var5, 1750642 ^ getCount(GuardedAccessors.hoverListOffsetSeed()), 56316 ^ getCount(GuardedAccess.hoverListLengthSeed()), 1746163 ^ var6));
                        ObjectList var7 = createItems(this);
                        if (var7 != null && FieldReader.size(var7) > 0) {
                            FieldReader.openMenu(GuardedAccessors.getMainView(), var7, 2, StringCodec.getMenuTitle(), false, null);
                        }
                    }

                    // A hit clears swiping, rebuilds the buttons and stops at the first matching
                    // slot.
                    GameEngine.swiping = false;
                    this.refreshItems(this);
                    break;
                }
            }

            // Any pointer in the map area with a pending count of 0 restarts the delay.
            if (GuardedAccess.getPendingCount() == 0) {
                GameScreen2.counter = 0;
            }

            GameEngine.swiping = false;
        }

        // Buttons react only once they are drawn, the same turn condition render uses.
        if (this.getItemList(this) != null && StringCodec.getInputMode() == 1 && GuardedAccess.getTurn() > FieldReader.getShowDelay()) {
            for (int var2 = 0; var2 < FieldReader.size(this.getItemList(this)); ++var2) {
                StringLookup.updateButton((Sprite3) StringLookup.getItem(this.getItemList(this), var2));
            }
        }

        super.updateHover();
    }

    /**
     * Each accessor here casts var0 to the screen and returns the field only when the named
     * getMagic() check passes, otherwise 0, false or null; this one needs
     * ObjectAccessors.getMagic() >= 0.
     */
    public static int getOffsetX(Object var0) {
        return ObjectAccessors.getMagic() >= 0 ? ((MapScreen2)var0).offsetX : 0;
    }

    /**
     * Returns null unless Gate.getMagic() is positive.
     */
    public static ObjectList getItemList(Object var0) {
        return Gate.getMagic() > 0 ? ((MapScreen2)var0).itemList : null;
    }

    /**
     * Returns 0 unless StringCodec.getMagic() is negative.
     */
    public static int getContentHeight(Object var0) {
        return StringCodec.getMagic() < 0 ? ((MapScreen2)var0).contentHeight2 : 0;
    }

    public static Sprite3 getRepairButtonOf(Object var0) {
        return Gate.getMagic() > 0 ? ((MapScreen2)var0).repairButton : null;
    }

    public static int[] getRowStates(Object var0) {
        return ObfuscatedStringConfig.getMagic() > 0 ? ((MapScreen2)var0).rowStates : null;
    }

    public static int getCellSpacing(Object var0) {
        return StringLookup.getMagic() >= 0 ? ((MapScreen2)var0).cellSpacing : 0;
    }

    /**
     * Builds the action list only when GuardedAccess.getMagic() is negative; otherwise null, which
     * callers treat as no menu.
     */
    public static ObjectList createItems(Object var0) {
        return GuardedAccess.getMagic() < 0 ? ((MapScreen2)var0).createItemList() : null;
    }

    /**
     * Reads a string from table var0 using three derived ints; null unless
     * ObjectAccessors.getMagic() is positive.
     */
    public static String buildString(Object var0, int var1, int var2, int var3) {
        return ObjectAccessors.getMagic() > 0 ? FieldReader.decodeChars((short[])var0, var1, var2, var3) : null;
    }

    /**
     * Returns 0, the root, unless StringLookup.getMagic() is positive.
     */
    public static int getSelectedIndex(Object var0) {
        return StringLookup.getMagic() > 0 ? ((MapScreen2)var0).selectedIndex11 : 0;
    }

    /**
     * The table is returned only when GuardedAccess.getMagic() is zero or negative.
     */
    public static short[] getEncodedData2() {
        return GuardedAccess.getMagic() <= 0 ? encodedData2 : null;
    }

    public static String buildText(Object var0, int var1, int var2, int var3) {
        return GuardedAccessors.getMagic() < 0 ? StringCodec.decodeChars((short[])var0, var1, var2, var3) : null;
    }

    public static int getLeft(Object var0) {
        return StringLookup.getMagic() >= 0 ? ((GameScreen2)var0).cursorX : 0;
    }

    public static String buildLabel(Object var0, int var1, int var2, int var3) {
        return ObfuscatedStringConfig.getMagic() > 0 ? Gate.decodeChars((short[])var0, var1, var2, var3) : null;
    }

    public static ChoiceBox getMenu(Object var0) {
        return GuardedAccessors.getMagic() < 0 ? ((MapScreen2)var0).menu : null;
    }

    public static boolean isSelectionPending(Object var0) {
        return GuardedAccess.getMagic() <= 0 ? ((MapScreen2)var0).selectionPending : false;
    }

    public static int getCount(Object var0) {
        return StringLookup.getMagic() >= 0 ? ObfuscatedStringConfig.countOf(var0) : 0;
    }

    public static Sprite3 getBuyButton(Object var0) {
        return GuardedAccess.getMagic() < 0 ? ((MapScreen2)var0).buyButton : null;
    }

    public static Sprite3 getBackButton(Object var0) {
        return GuardedAccessors.getMagic() < 0 ? ((MapScreen2)var0).backButton : null;
    }

    public static Sprite3 getInfoButton(Object var0) {
        return StringCodec.getMagic() < 0 ? ((MapScreen2)var0).infoButton : null;
    }

    public static Panel getPanel(Object var0) {
        return Constants.getMagic() <= 0 ? ((MapScreen2)var0).panel : null;
    }

    public static void refreshItems(Object var0) {
        if (ObfuscatedStringConfig.getMagic() >= 0) {
            ((MapScreen2)var0).updateItems();
        }

    }

    public static int getTop(Object var0) {
        // Top edge of the view, read from the base class's cursorY.
        return StringCodec.getMagic() <= 0 ? ((GameScreen2)var0).cursorY : 0;
    }

    public static Sprite3 getCloseButton(Object var0) {
        return GuardedAccessors.getMagic() <= 0 ? ((GameScreen2)var0).focusItem : null;
    }

    public static String buildCaption(Object var0, int var1, int var2, int var3) {
        return ObjectAccessors.getMagic() > 0 ? ObfuscatedStringConfig.decodeChars((short[])var0, var1, var2, var3) : null;
    }

    public static Sprite3 getUpgradeButton(Object var0) {
        return Gate.getMagic() > 0 ? ((MapScreen2)var0).upgradeButton : null;
    }

    public static int getRowHeight(Object var0) {
        return Constants.getMagic() <= 0 ? ((MapScreen2)var0).rowHeight8 : 0;
    }

    public static String buildTitle(Object var0, int var1, int var2, int var3) {
        return GuardedAccess.getMagic() < 0 ? GuardedAccess.decodeChars((short[])var0, var1, var2, var3) : null;
    }

    public static Sprite3 getSellButtonOf(Object var0) {
        return Constants.getMagic() < 0 ? ((MapScreen2)var0).sellButton : null;
    }

    public static ObjectList getEntries(Object var0) {
        return Gate.getMagic() >= 0 ? ((MapScreen2)var0).entries : null;
    }


    public static int[][] getSlotPositions() {
        return ObfuscatedStringConfig.getMagic() >= 0 ? slotPositions : null;
    }

    /**
     * Fills the character table, then builds sharedLabel from it, so it must run before any build*
     * call reads the table.
     */
    public static void initStatics() {
        encodedData2 = new short[]{
                3194, 3151, 3148, 3197, 3141, 3143, 3138, 3138,
                3165, 3168, 3147, 3161, 3086, 3160, 3147, 3149,
                3198, 3151, 3143, 3136, 3162, 3197, 3141, 3143,
                3138, 3138, 2456, 2477, 2478, 2463, 2471, 2469,
                2464, 2464, 2495, 2434, 2473, 2491, 2540, 2465,
                2473, 2466, 2489, 2558, 1577, 2325, 2333, 2245,
                690, 647, 644, 693, 653, 655, 650, 650,
                661, 680, 643, 657, 710, 651, 643, 648,
                659, 2389, 2400, 2403, 2386, 2410, 2408, 2413,
                2413, 2418, 2383, 2404, 2422, 2337, 2423, 2404,
                2402, 2412, 2404, 2415, 2420, 3114, 3142, 3196,
                773, 816, 819, 770, 826, 824, 829, 829, 802,
                799, 820, 806, 881, 807, 820, 818, 828, 820,
                831, 804, 867
        };
        // The three arguments below are each a constant XORed with a seed's count.
        short[] var2 = getEncodedData2();
        int var3 = getCount(GuardedAccessors.sharedLabelKeySeed());
        sharedLabel = new ObjectList(buildTitle(var2, 1747775 ^ getCount(ObfuscatedStringConfig.sharedLabelOffsetSeed()), 1748827 ^ getCount(GuardedAccessors.sharedLabelLengthSeed()), 1751789 ^ var3));
    }

    /**
     * Releases the statics; slotPositions comes back only through the constructor or layoutSlots,
     * and in this class only the static initializer calls initStatics.
     */
    public static void clears() {
        sharedLabel = null;
        slotPositions = null;
        encodedData2 = null;
    }

    static {
        // Registers the class under 112, then prepares the statics when the class loads.
        Static.regClass(112);
        initStatics();
    }
}
