/*
 * Runs a battle menu screen with an inventory grid, a row of numbered command buttons and a
 * horizontal strip for picking an item. Key input in handleSelection and pointer input in
 * updateHover move selectedIndex15 over the grid, or cursorPos along the strip while active is
 * set. onClick handles button numbers -2 to 6: it opens the strip after populateItems fills
 * backgroundGroup, confirms a strip pick, or shifts the grid's slot keys by setting pendingState
 * to 0, 12 or 24. onUpdate calls refreshSelection once a turn threshold is reached, which lays out
 * the detail box for the highlighted item, and render draws all of it. Instance fields are read
 * through static accessors, each of which returns the field only when an outside check passes.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class BattleMenu extends GameScreen2 {

    /**
     * Button numbered 3; createItemPanel adds it only for an item whose kind is 14.
     */
    private Sprite3 skillButton;
    /**
     * Five-slot static array made in cinitclone and set to null by clears.
     */
    public static String[] labels7;
    /**
     * Button numbered 4; on wide layouts it becomes scrollPanel at construction and after case 5,
     * and it heads the action panel whenever pendingState is 0 or less.
     */
    private Sprite3 itemButton;

    /**
     * Set to 12 at class init and back to 0 by clears.
     */
    public static int maxVisible;
    /**
     * Set to null each time the strip opens and each time the selection is refreshed while the
     * strip is active.
     */
    public static Glyph[] pendingItems;
    /**
     * Set to null together with pendingItems when onClick case 0 opens the strip.
     */
    public static Glyph[] pendingSlots;

    /** 当前选中的背包格子索引, -1=无 */
    private byte selectedIndex15;
    /** 是否正在显示物品选择条 */
    private boolean active;
    /** 可选物品列表 */
    private ItemList backgroundGroup;
    /** 属性对比标记是否已计算 */
    private boolean finished;
    /**
     * Button numbered 1; tapping the strip cell that is already highlighted opens it, and it
     * becomes focusLast while the strip is open on wide layouts.
     */
    private Sprite3 attackButton;
    /**
     * Button numbered 6; it joins itemButton in the action panel when pendingState is 0 or less.
     */
    private Sprite3 escapeButton;
    /**
     * Button numbered 5; it is the panel's only fixed entry when pendingState is above 0, and it
     * becomes scrollPanel after cases 4 and 6.
     */
    private Sprite3 guardButton;
    /**
     * Button numbered 0; tapping the grid cell that is already selected opens it, and it is
     * restored as focusLast whenever the strip closes on wide layouts.
     */
    private Sprite3 defendButton;
    /**
     * Button numbered -2; a press outside both the strip and the footer opens it, which closes the
     * strip through onClick case -2.
     */
    private Sprite3 backButton;
    /**
     * Buttons drawn at the end of render and updated in updateHover; null means no panel, and
     * handleSelection sets it to null when the selection leaves the grid.
     */
    private ItemList popupGroup;
    /**
     * One mark per entry of getSlots, filled in onUpdate: 0 when the amounts match or no entry of
     * the same type exists, 2 when the slot amount is larger, 3 when it is smaller.
     */
    private int[] flags4;
    /**
     * Set to 10 by the constructor on compact layouts; class init and clears set it to 0.
     */
    public static int scrollStep;
    /** 格子大小 */
    private int cellSize;
    /**
     * Left x of the item strip, chosen and clamped to the screen in onClick case 0 before the
     * strip is drawn or hit-tested.
     */
    private int pageIndex4;
    /** 每行格子数 */
    private int columns;
    /** 格子行数 */
    private int rowCount;
    /** 格子区域左侧X */
    private int originX;
    /**
     * One fifth of the screen width; render uses it as the column step of the header stats, so a
     * 240-pixel screen gives 48.
     */
    private int spacing;
    /**
     * Frame counter that onUpdate advances while the strip is open and the comparison is
     * unfinished; updateSelection resets it to 0 when the strip is active.
     */
    private int pageCount;
    /**
     * Layout width divided by 12, used as the vertical unit of the header in render and of the
     * grid offset; a layout width of 240 gives 20.
     */
    private int itemCount4;
    /**
     * Offset added to a grid index to form both the inventory key and the action code index, so
     * with value 12 cell 3 reads slot "15"; cases 5, 4 and 6 set it to 0, 12 and 24.
     */
    private byte pendingState;
    /** 物品选择条顶部Y */
    private int contentTop;
    /**
     * Top y of the grid: base y plus ten header units, less one tile, so base 88, unit 20 and tile
     * 24 give 264.
     */
    private int gridHeight;
    /** 物品选择条内光标位置 */
    private int cursorPos;
    /**
     * Scroll description of the strip, built in onClick case 0; on narrow layouts updateHover
     * feeds it pointer input and copies its value into the viewport's scrollX.
     */
    private Panel overlay;
    /** 物品选择条可见格数 */
    private int scrollOffset;

    /**
     * Builds both item groups, derives the grid and header geometry from tile size and screen
     * size, creates the seven command buttons and falls back to a decoded title when none is
     * given. Geometry is fixed here; onResize and handleInput only reset the selection, so a
     * change of screen size is not reflected in these numbers.
     */
    public BattleMenu(String title) {
        super();
        // Each decode call receives the shared table plus a start, an end and a key value; each
        // value is a constant XORed with getTurnValue of a supplier object.
        short[] key = getLookupTable();
        int val = getTurnValue(StringCodec.groupNameKey());
        this.backgroundGroup = new ItemList(decodeString(key, 0x1aa77d ^ getTurnValue(GuardedAccess.groupNameStart()), 0x1aaefc ^ getTurnValue(GuardedAccessors.groupNameEnd()), 0x1ab6fe ^ val));
        this.active = false;
        this.finished = false;
        key = getLookupTable();
        val = getTurnValue(ObjectAccessors.popupNameKey());
        this.popupGroup = new ItemList(decodeMessage(key, 0x1aaf78 ^ getTurnValue(ObjectAccessors.popupNameStart()), 0x1ab6ad ^ getTurnValue(GuardedAccess.popupNameEnd()), 0x1ab642 ^ val));
        this.cellSize = FieldReader.getTileSize();
        // Inherited layout field, set to 1 for this screen.
        this.layoutMode = (byte) 1;
        if (ObfuscatedStringConfig.isCompact()) {
            scrollStep = 10;
        }
        // Base x of the header: left edge plus one tile plus three paddings, so left 0, tile 24
        // and padding 4 give 36.
        this.cursorX = ObjectAccessors.getLeftOf(this) + FieldReader.getTileSize() + (ObfuscatedStringConfig.getPadding() * 3);
        // Base y: a fifth of the screen height plus one tile, so a height of 320 with tile 24
        // gives 64 + 24 = 88.
        this.cursorY = (0 + (StringLookup.getScreenHeight() / 5)) + FieldReader.getTileSize();
        this.itemCount4 = StringCodec.getLayoutWidth() / 12;
        this.spacing = Gate.getScreenWidth() / 5;
        this.columns = Gate.getScreenWidth() / FieldReader.getTileSize();
        // Caps the grid at six columns, which keeps the three column bands that updateSelection
        // uses to place the tooltip (columns 0-1, 2-3, 4-5) within range.
        if (getColumns(this) > 6) {
            this.columns = 6;
        }
        // Centres the grid: with base x 36, width 240, six columns and tile 24, this is 36 + 120 -
        // 72 = 84, plus 3 (columns / 2) unless the layout is compact.
        this.originX = ((getBaseX(this) + (Gate.getScreenWidth() / 2)) - ((getColumns(this) * FieldReader.getTileSize()) / 2)) + (ObfuscatedStringConfig.isCompact() ? 0 : getColumns(this) / 2);
        this.gridHeight = (getBaseY(this) + (getItemCount(this) * 10)) - FieldReader.getTileSize();
        // Whole rows only, by integer division; 20 cells in six columns gives 3. updateHover uses
        // this count for the height of the grid's hit area.
        this.rowCount = StringLookup.getTotalCells() / getColumns(this);
        this.title = title;
        // A null or zero-length title is replaced by a decoded default.
        if (title == null || ObfuscatedStringConfig.getLength(title) == 0) {
            key = getLookupTable();
            val = getTurnValue(ObjectAccessors.titleKey());
            this.title = decodeStatus(key, 0x1aafbb ^ getTurnValue(StringCodec.titleStart()), 0x1aa7b1 ^ getTurnValue(StringLookup.getCodeKey()), val ^ 0x1ab5f1);
        }
        // The buttons are numbered -2 to 6, the same values onClick switches on.
        this.backButton = new Sprite3(FieldReader.getCancelText(), -2, this);
        this.focusItem = new Sprite3(StringCodec.getExitText(), -1, this);
        // On narrow layouts the header button shows the cancel text instead of its own.
        if (StringCodec.isNarrow()) {
            getHeader(this).label = FieldReader.getCancelText();
        }
        this.defendButton = new Sprite3(StringLookup.getFirstText(), 0, this);
        this.attackButton = new Sprite3(Gate.getAttackText(), 1, this);
        // Button numbered 2 is created without being kept in a field of this class.
        new Sprite3(GuardedAccessors.getMiddleText(), 2, this);
        this.skillButton = new Sprite3(GuardedAccessors.getSkillText(), 3, this);
        this.itemButton = new Sprite3(FieldReader.getOptionText(), 4, this);
        this.guardButton = new Sprite3(StringLookup.getCloseText(), 5, this);
        this.escapeButton = new Sprite3(ObjectAccessors.getEscapeText(), 6, this);
        // Wide layouts start with the item button as scrollPanel, the same choice case 5 makes.
        if (!StringCodec.isNarrow()) {
            this.scrollPanel = getItemButton(this);
        }
        // Starts on the unshifted slot keys 0 onward.
        this.pendingState = (byte) 0;
    }

    static {
        // Passes id 53 to Static.regClass before the static fields are filled.
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
        // Table shared by every decode call in this class through getLookupTable; clears sets it
        // to null.
        lookupTable = new short[]{1261, 1240, 1243, 1268, 1216, 1258, 1244, 1247, 1229, 1271, 1244, 1230, 1177, 1231, 1244, 1242, 1264, 1229, 1244, 1236, 1268, 1244, 1239, 1228, 1269, 1254, 1248, 1187, 1231, 1258, 1264, 1271, 1187, 1248, 1262, 1255, 1699, 1676, 1664, 1672, 1741, 1721, 1676, 1679, 819, 774, 773, 810, 798, 820, 770, 769, 787, 809, 770, 784, 839, 778, 770, 777, 786, 829, 807, 908, 903, 2171, 2431, 3194, 3158, 3156, 3156, 3160, 3159, 3165, 3097, 3145, 3158, 3152, 3159, 3149, 3164, 3147, 3097, 3149, 3160, 3163, 3097, 3156, 3136, 3146, 3164, 3157, 3167, 3097, 3152, 3159, 3165, 3164, 3137, 3097, 3076, 3097, 1272, 1229, 1230, 1249, 1237, 1279, 1225, 1226, 1240, 1250, 1225, 1243, 1164, 1242, 1225, 1231, 1253, 1240, 1225, 1217, 1249, 1225, 1218, 1241};
        // Defaults restored here after class registration; clears sets these to zero or null.
        maxVisible = 12;
        scrollStep = 0;
        labels7 = new String[5];
    }

    /**
     * 创建所选格子的操作按钮组。
     */
    private ItemList createItemPanel(GameItem item) {
        // Builds the action buttons for the selected cell. When pendingState is 0 or less they are
        // the item and escape buttons; otherwise only the guard button. The skill button is added
        // for an item of kind 14, so pendingState 12 with such an item gives guard, then skill.
        // item may be null, as cases 4 to 6 pass, and then only the state-based buttons appear.
        short[] key = getLookupTable();
        int val = getTurnValue(ObfuscatedStringConfig.getCurrentId());
        ItemList panel = new ItemList(decodeString(key, 0xdc0c ^ getTurnValue(StringCodec.panelNameStart()), 0x1aaad7 ^ getTurnValue(GuardedAccess.panelNameEnd()), 0x1abeac ^ val));
        if (getPendingState(this) <= 0) {
            ObjectAccessors.addElement(panel, getItemButton(this));
            ObjectAccessors.addElement(panel, getEscapeButton(this));
        } else if (getPendingState(this) > 0) {
            ObjectAccessors.addElement(panel, getGuardButton(this));
        }
        if (item != null && StringCodec.getKind(item) == 14) {
            ObjectAccessors.addElement(panel, getSkillButton(this));
        }
        return panel;
    }

    /**
     * Draws one text line per glyph whose type is 4 or less, 40 or 14 and whose amount is not
     * zero. Each line is an icon-text prefix, a separator and a name/amount pair. When the current
     * slot has a loot table and the layout is not compact, the amounts of matching-type costs
     * across all trade entries are summed and drawn as a signed suffix after the line. y moves
     * down only for drawn lines, so skipped glyphs leave no gap.
     */
    private static void drawItemList(TileCanvas canvas, int screenX, int screenY, Glyph[] items, boolean showValue) {
        int x = screenX;
        if (items != null) {
            int y = screenY;
            int i = 0;
            while (true) {
                // y2 holds the loop index, not a coordinate.
                int y2 = i;
                if (y2 >= items.length) {
                    return;
                }
                Glyph tile = items[y2];
                // The item type indexes the font, icon and name id tables, so those tables must
                // cover index 40.
                if (tile != null && (FieldReader.getItemType(tile) <= 4 || FieldReader.getItemType(tile) == 40 || FieldReader.getItemType(tile) == 14) && StringCodec.getAmount(tile) != 0) {
                    // With showValue false every line uses the small font; otherwise the font is
                    // chosen per type.
                    BitmapFont font = !showValue ? Gate.getSmallFont() : StringCodec.getFontOf(GuardedAccessors.getFontIds()[FieldReader.getItemType(tile)]);
                    StringBuffer stringBuffer = new StringBuffer(GuardedAccess.getIconText(GuardedAccessors.getIconIds()[FieldReader.getItemType(tile)]));
                    short[] key = getLookupTable();
                    int val = getTurnValue(ObjectAccessors.separatorKey());
                    String str = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(stringBuffer, decodeChars(key, 0x1aa779 ^ getTurnValue(GuardedAccessors.getHeaderText()), 0x1ab71e ^ getTurnValue(FieldReader.getTitleKey()), 0xdf0f ^ val)), StringCodec.formatPair(ObjectAccessors.getNameIds()[FieldReader.getItemType(tile)], StringCodec.getAmount(tile))));
                    GuardedAccessors.drawString(font, canvas, str, x, y, 0, false);
                    int i2 = 0;
                    // i2 totals the cost amounts of this glyph's type over every trade entry of
                    // the current slot's loot table.
                    if (GuardedAccess.getLootTable(ObfuscatedStringConfig.getCurrentSlot()) != null && !ObfuscatedStringConfig.isCompact()) {
                        for (int i3 = 0; i3 < FieldReader.lengthOf(GuardedAccess.getLootTable(ObfuscatedStringConfig.getCurrentSlot())); i3++) {
                            Item tradeEntry = (Item) StringLookup.getAt(GuardedAccess.getLootTable(ObfuscatedStringConfig.getCurrentSlot()), i3);
                            if (GuardedAccess.getItemCosts(tradeEntry) != null) {
                                for (int i4 = 0; i4 < GuardedAccess.getItemCosts(tradeEntry).length; i4++) {
                                    if (FieldReader.getItemType(tile) == FieldReader.getItemType(GuardedAccess.getItemCosts(tradeEntry)[i4])) {
                                        i2 += StringCodec.getAmount(GuardedAccess.getItemCosts(tradeEntry)[i4]);
                                    }
                                }
                            }
                        }
                    }
                    // No suffix when the total is 0; a positive total uses one prefix and the item
                    // font, a negative one uses another prefix and the detail font.
                    if (i2 != 0) {
                        BitmapFont font2 = FieldReader.getItemFont();
                        String suffix;
                        if (i2 > 0) {
                            key = getLookupTable();
                            val = getTurnValue(StringLookup.getIdKey());
                            suffix = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(new StringBuffer(decodeChars(key, 0x1ac5d8 ^ getTurnValue(Gate.positiveStart()), 0x1abae6 ^ getTurnValue(ObfuscatedStringConfig.positiveEnd()), 0x1ab94c ^ val)), StringCodec.formatPair(ObjectAccessors.getNameIds()[FieldReader.getItemType(tile)], i2)));
                        } else {
                            key = getLookupTable();
                            val = getTurnValue(StringCodec.negativeKey());
                            suffix = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(new StringBuffer(decodeLabel(key, 0x1aa7f8 ^ getTurnValue(StringCodec.negativeStart()), 0x1aabdd ^ getTurnValue(Gate.negativeEnd()), 0x1acc57 ^ val)), StringCodec.formatPair(ObjectAccessors.getNameIds()[FieldReader.getItemType(tile)], i2)));
                            font2 = StringLookup.getDetailFont();
                        }
                        // The suffix starts at the main text's width as measured in the default
                        // font, so it sits right after that text.
                        int width = GuardedAccess.measureWidth(GuardedAccess.getDefaultFont(), str);
                        key = getLookupTable();
                        val = getTurnValue(FieldReader.getSeedText());
                        String str2 = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(new StringBuffer(decodeCaption(key, 0x1abe63 ^ getTurnValue(FieldReader.prefixStart()), 0x1aab22 ^ getTurnValue(StringLookup.prefixEnd()), 0x1aa046 ^ val)), suffix));
                        GuardedAccessors.drawString(font2, canvas, str2, width + x, y, 0, false);
                    }
                    // Advances only after a line is drawn.
                    y += ObfuscatedStringConfig.getRowHeight();
                }
                i = y2 + 1;
            }
        }
    }

    private static short[] lookupTable;

    /**
     * Draws the open strip: a bar behind it, a box sized to the visible cells, a backdrop shifted
     * left by the viewport's scrollX, one icon per group entry spaced cellSize apart, and a
     * highlight over cursorPos. The bar height is at least 32: tile 24 with padding 4 gives
     * exactly 32, while tile 28 gives 36.
     */
    private void paintInventory(TileCanvas canvas) {
        int maxItemSize = 32;
        int count = FieldReader.lengthOf(getBackgroundGroup(this));
        int panelWidth = FieldReader.getTileSize() + (ObfuscatedStringConfig.getPadding() << 1);
        if (panelWidth >= 32) {
            maxItemSize = panelWidth;
        }
        StringLookup.drawBar(canvas, getPageIndex(this) - getScrollOffset(this) / 2 - ObfuscatedStringConfig.getPadding(), getContentTop(this) - ObfuscatedStringConfig.getPadding(), (ObfuscatedStringConfig.getPadding() << 1) + getScrollOffset(this) * FieldReader.getTileSize(), maxItemSize, 12);
        // A single-entry strip is shifted one pixel right, here and in the icon and highlight
        // positions, so the three stay aligned.
        ObfuscatedStringConfig.drawBox(canvas, (count == 1 ? 1 : 0) + getPageIndex(this), getContentTop(this), getScrollOffset(this) * getCellSize(this) + 2, FieldReader.getTileSize() + (ObfuscatedStringConfig.getPadding() << 1));
        FieldReader.drawBackdrop(canvas, -ObjectAccessors.getScrollX(ObfuscatedStringConfig.getViewport()), 0);
        for (int item = 0; item < count; item++) {
            GameItem tile = (GameItem) StringLookup.getAt(getBackgroundGroup(this), item);
            FieldReader.drawItemIcon(tile, canvas, FieldReader.getTileSize() / 2 + (getPageIndex(this) + getCellSize(this) * item) + (count == 1 ? 1 : 0), FieldReader.getTileSize() / 2 + getContentTop(this), FieldReader.getTileSize(), 0, 0);
        }
        // No highlight for an empty group, because cursorPos has no cell to mark.
        if (count > 0) {
            ObfuscatedStringConfig.setColor(canvas, StringLookup.getPalette()[2]);
            ObfuscatedStringConfig.fillRect(canvas, getPageIndex(this) + getCursorPos(this) * getCellSize(this) + (count == 1 ? 1 : 0), getContentTop(this) + 1, getCellSize(this), getCellSize(this));
        }
        // Restores the clip after the scrolled drawing.
        Gate.restoreClip(canvas);
    }

    /**
     * Refills the strip group from the full item list, keeping items of type 3 whose kind equals
     * itemType and whose quality either matches the current slot's kind or is above 3. With slot
     * kind 2, qualities 2 and 5 pass and quality 1 does not.
     */
    private void populateItems(int itemType) {
        // Emptied first, so repeated calls replace the strip's contents instead of adding to them.
        StringLookup.removeAll(getBackgroundGroup(this));
        for (int i = 0; i < FieldReader.lengthOf(ObfuscatedStringConfig.getItemList()); i++) {
            GameItem tile = (GameItem) StringLookup.getAt(ObfuscatedStringConfig.getItemList(), i);
            if (StringCodec.getTypeOf(tile) == 3 && StringCodec.getKind(tile) == itemType && (StringCodec.getQualityOf(tile) == FieldReader.getSlotKind(ObfuscatedStringConfig.getCurrentSlot()) || StringCodec.getQualityOf(tile) > 3)) {
                ObjectAccessors.addElement(getBackgroundGroup(this), tile);
            }
        }
    }

    /**
     * Recomputes the detail box for the highlighted item. That item is the strip entry at
     * cursorPos while the strip is active, otherwise the inventory slot keyed by selectedIndex
     * plus pendingState. A missing or empty item resets counter and stops. Otherwise the item's
     * labels, data, options, ids, values, subtitle and tab are copied into inherited fields, the
     * box is sized and placed, and a scrolling tooltip Panel is created when its rows exceed the
     * row limit. Nothing happens when no cell is selected and the strip is closed.
     */
    private void updateSelection() {
        int num;
        if (getSelectedIndex(this) != -1 || getActive(this)) {
            GameItem tile;
            if (getActive(this)) {
                tile = (GameItem) StringLookup.getAt(getBackgroundGroup(this), getCursorPos(this));
            } else {
                // The slot key is the decimal text of the sum: cell 3 with pendingState 12 looks
                // up "15".
                tile = (GameItem) StringLookup.lookupItem(GuardedAccessors.getInventory(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), getSelectedIndex(this) + getPendingState(this))));
            }
            if (tile == null) {
                counter = 0;
                return;
            }
            if (ObjectAccessors.isEmptySlot(tile)) {
                counter = 0;
                return;
            }
            // A type 9 item is also stored as the window's current target, cast to Monster2, and
            // sets spinX; any other type clears spinX.
            if (StringCodec.getTypeOf(tile) == 9) {
                GameWindow.currentTarget = (Monster2) tile;
                this.spinX = true;
            } else {
                this.spinX = false;
            }
            this.labels = Gate.getLabels(tile);
            this.data = StringCodec.getDataOf(tile);
            this.options = ObjectAccessors.getOptionsOf(tile);
            this.itemIds = Gate.getItemIds(tile);
            this.values = ObjectAccessors.getValuesOf(tile);
            this.subtitle = StringLookup.getSubtitleOf(tile);
            this.tabIndex = ObfuscatedStringConfig.getTabOf(tile);
            // In the strip the box width is the subtitle width plus 8, at least 40: a width of 20
            // gives 28, which is raised to 40.
            if (getActive(this)) {
                pendingItems = null;
                this.pageCount = 0;
                this.finished = false;
                int max = GuardedAccess.measureWidth(ObfuscatedStringConfig.getMeasureFont(), StringLookup.getSubtitleOf(tile)) + 8;
                if (max < 40) {
                    max = 40;
                }
                this.itemCount = max;
            }
            this.tooltip = null;
            // When entries exist, the method only decides the tooltip and returns, leaving the box
            // position untouched. num counts the item rows (1 when there are none) plus extra
            // rows. With row height 12, num 5 and a limit of 48, 60 exceeds 48, so the scroll
            // range is 48 + (60 - 48) = 60. Narrow layouts get a panel without the overflow term
            // even when the rows fit.
            if (GuardedAccess.getEntryCount() > 0) {
                if (Gate.getCellItems(this) == null) {
                    num = 1;
                } else {
                    num = Gate.getCellItems(this).length + 0;
                }
                if (GuardedAccess.getExtraItems(this) != null) {
                    num += GuardedAccess.getExtraItems(this).length;
                }
                if (ObfuscatedStringConfig.getRowHeight() * num > GuardedAccessors.getRowLimit()) {
                    this.tooltip = new Panel(StringCodec.getPanelX(), ObfuscatedStringConfig.getTopEdge(), GuardedAccess.getEntryCount(), GuardedAccessors.getRowLimit(), 0, 0, ObfuscatedStringConfig.getRowHeight() * 4 + (num * ObfuscatedStringConfig.getRowHeight() - GuardedAccessors.getRowLimit()));
                    return;
                } else {
                    if (StringCodec.isNarrow()) {
                        this.tooltip = new Panel(StringCodec.getPanelX(), ObfuscatedStringConfig.getTopEdge(), GuardedAccess.getEntryCount(), GuardedAccessors.getRowLimit(), 0, 0, ObfuscatedStringConfig.getRowHeight() * 4);
                        return;
                    }
                    return;
                }
            }
            if (Gate.getCellItems(this) == null) {
                num = 1;
            } else {
                num = Gate.getCellItems(this).length + 0;
            }
            if (GuardedAccess.getExtraItems(this) != null) {
                num += GuardedAccess.getExtraItems(this).length;
            }
            // For a strip item the box sits two rows above the strip, plus half a padding, and is
            // centred on the visible cells; labels and options are cleared so only the remaining
            // fields are shown.
            if (getActive(this)) {
                this.value = getContentTop(this) - (ObfuscatedStringConfig.getRowHeight() << 1) + ObfuscatedStringConfig.getPadding() / 2;
                this.panel = null;
                this.labels = null;
                this.options = null;
                this.tooltipX = getPageIndex(this) + getScrollOffset(this) * FieldReader.getTileSize() / 2 - GuardedAccessors.getBarHeight(this) / 2;
            } else {
                // For a grid item the box ends 9 pixels above the cell's row: gridHeight 264, cell
                // 8 in six columns (row 1), tile 24, num 2 and row height 12 give 264 + 24 - 9 -
                // 36 = 243.
                this.value = getGridHeight(this) + getSelectedIndex(this) / getColumns(this) * FieldReader.getTileSize() - 9 - (num + 1) * ObfuscatedStringConfig.getRowHeight();
                this.itemCount = FieldReader.getIdOf(tile);
                // Columns 0-1, 2-3 and 4-5 shift the box left by 0, 45 and 90 pixels, so boxes
                // near the right edge stay on screen.
                if (getSelectedIndex(this) % getColumns(this) < 2) {
                    this.tooltipX = getOriginX(this) + FieldReader.getTileSize() / 2 + getSelectedIndex(this) % getColumns(this) * FieldReader.getTileSize();
                } else if (getSelectedIndex(this) % getColumns(this) < 4) {
                    this.tooltipX = getOriginX(this) + FieldReader.getTileSize() / 2 + getSelectedIndex(this) % getColumns(this) * FieldReader.getTileSize() - 45;
                } else {
                    this.tooltipX = getOriginX(this) + FieldReader.getTileSize() / 2 + getSelectedIndex(this) % getColumns(this) * FieldReader.getTileSize() - 90;
                }
            }
            // Keeps the box top at least 2 pixels below the viewport's minimum scroll.
            if (ObfuscatedStringConfig.getBoxTop(this) + GuardedAccess.getScrollMin(ObfuscatedStringConfig.getViewport()) < 2) {
                this.value = 2 - GuardedAccess.getScrollMin(ObfuscatedStringConfig.getViewport());
            }
            // Here num + 1 rows are compared with the limit, one more than the branch above.
            if ((num + 1) * ObfuscatedStringConfig.getRowHeight() > GuardedAccessors.getRowLimit()) {
                this.tooltip = new Panel(FieldReader.getPanelLeft(this), ObfuscatedStringConfig.getBoxTop(this), GuardedAccessors.getBarHeight(this), GuardedAccessors.getRowLimit(), 0, 0, (num + 1) * ObfuscatedStringConfig.getRowHeight() - GuardedAccessors.getRowLimit());
            }
        }
    }

    /**
     * Draws in a fixed order, so later layers cover earlier ones. The order is: the slot portrait
     * and dividers; the slot value and turn number with their icons; five stat labels and the desc
     * cell; the grid cells and selection; the item text; then, in phase 1, the hint and the strip;
     * and the popup buttons last. Compact layouts skip the dividers and the stat block and move
     * the desc cell under the turn number.
     */
    @Override
    public final void render(TileCanvas canvas) {
        FieldReader.drawSlot(ObfuscatedStringConfig.getCurrentSlot(), canvas, getBaseX(this) + getSpacing(this) + StringCodec.getGap() / 2, getBaseY(this) + getItemCount(this) * 5 / 2 + 15, 0);
        ObfuscatedStringConfig.setColor(canvas, StringLookup.getPalette()[1]);
        if (!ObfuscatedStringConfig.isCompact()) {
            GuardedAccess.drawDivider(canvas, getBaseX(this) + getSpacing(this) / 4, getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2, (getSpacing(this) << 1) - getSpacing(this) / 2 + StringCodec.getGap(), 1);
            GuardedAccess.drawDivider(canvas, getBaseX(this) + (getSpacing(this) << 1) + StringCodec.getGap() + getSpacing(this) / 4, getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2, (getSpacing(this) << 1) + StringCodec.getGap() + getSpacing(this) / 2, 1);
        }
        GuardedAccess.drawDivider(canvas, getBaseX(this) + (getSpacing(this) << 1) + StringCodec.getGap(), getBaseY(this) + getItemCount(this) / 4, 1, (getItemCount(this) << 3) - getItemCount(this) / 2);
        GuardedAccessors.drawString(StringLookup.getTitleFont(), canvas, GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), FieldReader.getSlotValue(ObfuscatedStringConfig.getCurrentSlot()))), getBaseX(this) + 15, getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + 4 - (ObfuscatedStringConfig.isCompact() ? 8 : 0), 0, false);
        GuardedAccessors.drawString(StringLookup.getTitleFont(), canvas, GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), ObfuscatedStringConfig.getTurnNumber())), getBaseX(this) + 15, getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + ObfuscatedStringConfig.getRowHeight() + 4 - (ObfuscatedStringConfig.isCompact() ? 12 : 0), 0, false);
        GuardedAccess.drawIcon(canvas, Gate.getBackIcon(), getBaseX(this) + 4, getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + 4 - (ObfuscatedStringConfig.isCompact() ? 8 : 0), 0);
        GuardedAccess.drawIcon(canvas, StringLookup.getSecondIcon(), getBaseX(this) + 4, getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + ObfuscatedStringConfig.getRowHeight() + 4 - (ObfuscatedStringConfig.isCompact() ? 12 : 0), 0);
        if (!ObfuscatedStringConfig.isCompact()) {
            // Five stats in three columns: i % 3 picks the column and i / 3 the row, so i = 4
            // lands in column 1 of row 1.
            for (int i = 0; i < 5; i++) {
                StringLookup.drawSheet(canvas, Gate.getSprites()[5], 0, i * 10, 10, 10, 0, getBaseX(this) + (getSpacing(this) << 1) + StringCodec.getGap() + 10 + i % 3 * getSpacing(this) + 3, i / 3 * getItemCount(this) + (getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + 9), 10);
                String str = FieldReader.getEmptyText();
                // While the strip is open the stat labels come from icon ids, if an active item
                // exists; otherwise they are the current slot's strings.
                if (getActive(this)) {
                    if (ObfuscatedStringConfig.getActiveItem() != null) {
                        str = GuardedAccessors.toStringSB(new StringBuffer(GuardedAccess.getIconText(FieldReader.getLabelIds()[i])));
                    }
                } else {
                    str = ObjectAccessors.getStringArray(ObfuscatedStringConfig.getCurrentSlot())[i];
                }
                GuardedAccessors.drawString(GuardedAccess.getDefaultFont(), canvas, str, i % 3 * getSpacing(this) + (getBaseX(this) + (getSpacing(this) << 1) + StringCodec.getGap() + 14), i / 3 * getItemCount(this) + (getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + 3), 0, false);
            }
        }
        if (!ObfuscatedStringConfig.isCompact()) {
            StringLookup.drawSheet(canvas, FieldReader.getArrowImage(), 0, 0, 10, 9, 0, getBaseX(this) + (getSpacing(this) << 1) + StringCodec.getGap() + 10 + getSpacing(this) * 2 + 3, getItemCount(this) * 1 + (getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + 9), 10);
            GuardedAccessors.drawString(StringLookup.getTitleFont(), canvas, GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), GuardedAccess.getDescCell())), getSpacing(this) * 2 + (getBaseX(this) + (getSpacing(this) << 1) + StringCodec.getGap() + 14), getItemCount(this) * 1 + (getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + 3), 0, false);
        } else {
            GuardedAccessors.drawString(StringLookup.getTitleFont(), canvas, GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), GuardedAccess.getDescCell())), getBaseX(this) + 15, getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + ObfuscatedStringConfig.getRowHeight() * 2 + 3 - (ObfuscatedStringConfig.isCompact() ? 16 : 0), 0, false);
            GuardedAccess.drawIcon(canvas, FieldReader.getArrowImage(), getBaseX(this) + 4, getBaseY(this) + getItemCount(this) * 6 - getItemCount(this) / 2 + ObfuscatedStringConfig.getRowHeight() * 2 + 4 - (ObfuscatedStringConfig.isCompact() ? 16 : 0), 0);
        }
        ObfuscatedStringConfig.setColor(canvas, StringLookup.getPalette()[4]);
        // Each cell reads the slot keyed by pendingState plus its index. Occupied slots with an
        // index above -1 draw their icon; otherwise only the unshifted page (pendingState 0 or
        // less) draws a placeholder frame, taken at row bbb * 20 of sprite sheet 6. The outline is
        // filled in palette 4 after every cell.
        for (byte bbb = 0; bbb < StringLookup.getTotalCells(); bbb++) {
            int ccc = getOriginX(this) + bbb % getColumns(this) * getCellSize(this);
            int ddd = getGridHeight(this) + bbb / getColumns(this) * getCellSize(this);
            GameItem tile = (GameItem) StringLookup.lookupItem(GuardedAccessors.getInventory(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), getPendingState(this) + bbb)));
            if (tile != null) {
                if (ObfuscatedStringConfig.getIndexOf(tile) > -1) {
                    FieldReader.drawItemIcon(tile, canvas, ccc + FieldReader.getTileSize() / 2, ddd + FieldReader.getTileSize() / 2, FieldReader.getTileSize(), 0, 0);
                } else if (getPendingState(this) <= 0) {
                    StringLookup.drawSheet(canvas, Gate.getSprites()[6], 0, bbb * 20, 20, 20, 0, ccc + FieldReader.getTileSize() / 2, ddd + FieldReader.getTileSize() / 2, 3);
                }
            } else if (getPendingState(this) <= 0) {
                StringLookup.drawSheet(canvas, Gate.getSprites()[6], 0, bbb * 20, 20, 20, 0, ccc + FieldReader.getTileSize() / 2, ddd + FieldReader.getTileSize() / 2, 3);
            }
            ObfuscatedStringConfig.setColor(canvas, StringLookup.getPalette()[4]);
            ObfuscatedStringConfig.fillRect(canvas, ccc, ddd, getCellSize(this), getCellSize(this));
        }
        ObfuscatedStringConfig.setColor(canvas, StringLookup.getPalette()[3]);
        // Selection frame: a palette-3 square, then a palette-2 square inset by one pixel on each
        // side.
        if (StringCodec.getPhase() == 1 && getSelectedIndex(this) >= 0) {
            int xxx = getOriginX(this) + getSelectedIndex(this) % getColumns(this) * getCellSize(this);
            int yyy = getGridHeight(this) + getSelectedIndex(this) / getColumns(this) * getCellSize(this);
            ObfuscatedStringConfig.fillRect(canvas, xxx, yyy, getCellSize(this), getCellSize(this));
            ObfuscatedStringConfig.setColor(canvas, StringLookup.getPalette()[2]);
            ObfuscatedStringConfig.fillRect(canvas, xxx + 1, yyy + 1, getCellSize(this) - 2, getCellSize(this) - 2);
        }
        // The right-hand item list shows the active item's glyphs while the strip is open, or a
        // default text if there is none, and otherwise the current slot's entries with showValue
        // true.
        if (getActive(this)) {
            if (ObfuscatedStringConfig.getActiveItem() != null) {
                drawItems((Object) canvas, getBaseX(this) + (getSpacing(this) << 1) + 4 + StringCodec.getGap(), getBaseY(this) + 4, (Object) ObfuscatedStringConfig.getActiveItem(), getFinished(this));
            } else {
                GuardedAccessors.drawString(GuardedAccess.getDefaultFont(), canvas, Gate.getDefaultText(), StringCodec.getGap() + (getBaseX(this) + (getSpacing(this) << 1) + 4), getBaseY(this) + 4, 0, false);
            }
        } else {
            drawItems((Object) canvas, getBaseX(this) + (getSpacing(this) << 1) + 4 + StringCodec.getGap(), getBaseY(this) + 4, (Object) GuardedAccess.getEntriesOf(ObfuscatedStringConfig.getCurrentSlot()), true);
        }
        if (StringCodec.getPhase() == 1) {
            // The menu hint appears after turn count passes the maximum, or after 5 while the
            // strip is open, unless the special key is set or a dialog is pending; when entries
            // exist it is drawn with showAll false.
            if ((GuardedAccess.getTurnCount() > FieldReader.getMaxTurns() || (getActive(this) && GuardedAccess.getTurnCount() > 5)) && !ObfuscatedStringConfig.isSpecial(GuardedAccessors.getSpecialKey()) && GuardedAccessors.getPendingDialog() == null) {
                boolean showAll;
                if (GuardedAccess.getEntryCount() > 0) {
                    showAll = false;
                } else {
                    showAll = getActive(this);
                }
                StringCodec.drawMenuHint(this, canvas, showAll);
            }
            if (getActive(this)) {
                drawInventory(this, canvas);
            }
        }
        if (getPopupGroup(this) != null) {
            for (int ii = 0; ii < FieldReader.lengthOf(getPopupGroup(this)); ii++) {
                Sprite3 button = (Sprite3) StringLookup.getAt(getPopupGroup(this), ii);
                ObfuscatedStringConfig.drawSprite(button, canvas, FieldReader.getShiftOf(button), StringCodec.getHeightOf(button));
            }
        }
    }

    /**
     * Narrow layouts start with no selected cell (-1), wide ones with cell 0. The strip, tooltip
     * and counter are reset before the parent runs.
     */
    @Override
    public final void onResize() {
        if (StringCodec.isNarrow()) {
            selectedIndex15 = -1;
        } else {
            this.selectedIndex15 = (byte) 0;
        }
        this.active = false;
        this.tooltip = null;
        if (!StringCodec.isNarrow()) {
            this.focusFirst = getHeader(this);
            this.focusLast = getDefendButton(this);
        }
        counter = 0;
        super.onResize();
    }

    @Override
    public final void handleInput() {
        // Resets extraSpace and the selection the same way onResize does before the parent handles
        // input.
        extraSpace = 0;
        if (StringCodec.isNarrow()) {
            this.selectedIndex15 = -1;
        } else {
            this.selectedIndex15 = (byte) 0;
        }
        super.handleInput();
    }

    /**
     * Acts only when a grid cell is selected or the exit button (-1) is pressed; any other press
     * with no selection does nothing. Each handled case then passes the press to the parent. Case
     * 0 returns early when the code is -2 or the kind is 14, and case 1 returns early for an empty
     * strip entry, skipping the parent call.
     */
    @Override
    public final void onClick(int index, int str) {
        if (getSelectedIndex(this) != -1 || index == -1) {
            switch (index) {
                // Closes the strip: empties its group, resets cursorPos to 0 and restores the
                // header/defend focus pair on wide layouts.
                case -2: {
                    counter = 0;
                    GameScreen.pendingCount = 10;
                    if (!StringCodec.isNarrow()) {
                        this.focusFirst = getHeader(this);
                        this.focusLast = getDefendButton(this);
                    }
                    this.active = false;
                    StringLookup.removeAll(getBackgroundGroup(this));
                    this.cursorPos = 0;
                    break;
                }
                case -1: {
                    FieldReader.leaveScreen(this);
                    break;
                }
                // Opens the strip for the selected cell, or acts on it directly.
                case 0: {
                    short[] key = getLookupTable();
                    int val = getTurnValue(ObfuscatedStringConfig.getTextKey());
                    StringBuffer stringBuffer = new StringBuffer(decodeHint(key, 0x1aaba3 ^ getTurnValue(FieldReader.actionStart()), 0x1aab3d ^ getTurnValue(Gate.actionEnd()), val ^ 0x1ab23f));
                    GuardedAccessors.toStringSB(GuardedAccessors.appendInt(stringBuffer, index));
                    // The action code comes from the table at selectedIndex plus pendingState. For
                    // an empty slot, -2 aborts and -1 is derived from the current slot's kind: 2
                    // gives 11, 3 gives 10, and any other kind k gives k + 8, so kind 1 gives 9.
                    // For an occupied slot, the item's kind replaces the table value.
                    int i = FieldReader.getActionCodes()[getSelectedIndex(this) + getPendingState(this)];
                    GameItem tile = (GameItem) StringLookup.lookupItem(GuardedAccessors.getInventory(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), getSelectedIndex(this) + getPendingState(this))));
                    if (tile == null) {
                        if (i == -2) {
                            return;
                        }
                        if (i == -1) {
                            if (FieldReader.getSlotKind(ObfuscatedStringConfig.getCurrentSlot()) == 2) {
                                i = 11;
                            } else if (FieldReader.getSlotKind(ObfuscatedStringConfig.getCurrentSlot()) == 3) {
                                i = 10;
                            } else {
                                i = FieldReader.getSlotKind(ObfuscatedStringConfig.getCurrentSlot()) + 8;
                            }
                        }
                    } else {
                        i = StringCodec.getKind(tile);
                    }
                    // Kind 14 activates the slot's item as a Monster2 and returns without opening
                    // the strip.
                    if (i == 14) {
                        if (tile != null) {
                            ObfuscatedStringConfig.activate((Monster2) tile, (byte) 1);
                        }
                        return;
                    }
                    populateItemsOf(this, i);
                    if (getBackgroundGroup(this) != null && FieldReader.lengthOf(getBackgroundGroup(this)) > 0) {
                        GameScreen.pendingCount = 10;
                        // Visible strip cells are the entry count capped at the column count: 9
                        // entries in six columns show 6.
                        this.scrollOffset = FieldReader.lengthOf(getBackgroundGroup(this));
                        if (getScrollOffset(this) > getColumns(this)) {
                            this.scrollOffset = getColumns(this);
                        }
                        // Centres the strip under the selected cell: originX 84, cell 8 (column
                        // 2), cellSize 24, six visible and tile 24 give 84 + 48 - 72 + 12 = 72.
                        int cc = getOriginX(this) + getSelectedIndex(this) % getColumns(this) * getCellSize(this) - getScrollOffset(this) * getCellSize(this) / 2 + FieldReader.getTileSize() / 2;
                        int rr = getGridHeight(this) + getSelectedIndex(this) / getColumns(this) * getCellSize(this) + FieldReader.getTileSize() + ObfuscatedStringConfig.getPadding();
                        // Pulls the strip back within two paddings of the left edge, or within the
                        // right edge when its right end would pass it.
                        if (cc < getBaseX(this) + (ObfuscatedStringConfig.getPadding() << 1)) {
                            cc = getBaseX(this) + (ObfuscatedStringConfig.getPadding() << 1);
                        } else if (getScrollOffset(this) * getCellSize(this) + cc + ObfuscatedStringConfig.getPadding() > getBaseX(this) + Gate.getScreenWidth() - ObfuscatedStringConfig.getPadding()) {
                            cc = getBaseX(this) + Gate.getScreenWidth() - ObfuscatedStringConfig.getPadding() - (getScrollOffset(this) * getCellSize(this) + ObfuscatedStringConfig.getPadding());
                        }
                        // Keeps the strip bottom above half the footer height.
                        if (FieldReader.getTileSize() + rr + (ObfuscatedStringConfig.getPadding() << 1) > StringLookup.getScreenHeight() - GuardedAccess.getFooterHeight() / 2) {
                            rr = StringLookup.getScreenHeight() - GuardedAccess.getFooterHeight() / 2 - FieldReader.getTileSize() - (ObfuscatedStringConfig.getPadding() << 1);
                        }
                        this.pageIndex4 = cc;
                        this.contentTop = rr;
                        Viewport viewport = ObfuscatedStringConfig.getViewport();
                        // The scrollable width is the hidden cells times cellSize: 9 entries with
                        // 6 visible and cellSize 24 give 72. The later checks keep width and
                        // height from being negative, and the scroll position returns to 0.
                        viewport.width = (FieldReader.lengthOf(getBackgroundGroup(this)) - getScrollOffset(this)) * getCellSize(this);
                        viewport.height = 0;
                        if (StringLookup.getOffsetOf(viewport) < 0) {
                            viewport.height = 0;
                        }
                        if (ObjectAccessors.getWidthOf(viewport) < 0) {
                            viewport.width = 0;
                        }
                        viewport.posX = 0;
                        viewport.posY = 0;
                        // Its scroll range equals the viewport width set above, so narrow touch
                        // scrolling and the viewport agree.
                        this.overlay = new Panel(getPageIndex(this), getContentTop(this), getScrollOffset(this) * getCellSize(this), getCellSize(this), 0, 0, getCellSize(this) * (FieldReader.lengthOf(getBackgroundGroup(this)) - getScrollOffset(this)));
                        this.active = true;
                        pendingItems = null;
                        pendingSlots = null;
                        if (!StringCodec.isNarrow()) {
                            this.focusLast = getAttackButton(this);
                            if (!StringCodec.isNarrow()) {
                                this.focusFirst = getBackButton(this);
                            } else {
                                this.focusFirst = null;
                            }
                        }
                        counter = 0;
                        break;
                    }
                    // No matching items: the strip stays closed, the focus pair is restored and
                    // the empty message is shown.
                    if (!StringCodec.isNarrow()) {
                        this.focusFirst = getHeader(this);
                        this.focusLast = getDefendButton(this);
                    }
                    this.active = false;
                    GuardedAccessors.showMessage(ObfuscatedStringConfig.getEmptyMessage());
                    break;
                }
                // Confirms the strip pick. Unless the entry is empty, it pushes the save target
                // with the item's index and the slot key, then closes the strip as case -2 does.
                case 1: {
                    GameItem trade = (GameItem) StringLookup.getAt(getBackgroundGroup(this), getCursorPos(this));
                    if (!ObjectAccessors.isEmptySlot(trade)) {
                        FieldReader.pushScreen(StringCodec.getSaveTarget(), (byte) ObfuscatedStringConfig.getIndexOf(trade), (byte) (getSelectedIndex(this) + getPendingState(this)));
                        counter = 0;
                        GameScreen.pendingCount = 10;
                        if (!StringCodec.isNarrow()) {
                            this.focusFirst = getHeader(this);
                            this.focusLast = getDefendButton(this);
                        }
                        this.active = false;
                        StringLookup.removeAll(getBackgroundGroup(this));
                        this.cursorPos = 0;
                        break;
                    } else {
                        return;
                    }
                }
                // Activates the slot's item when it is of type 9.
                case 2: {
                    GameItem tile2 = (GameItem) StringLookup.lookupItem(GuardedAccessors.getInventory(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), getSelectedIndex(this) + getPendingState(this))));
                    if (tile2 != null && StringCodec.getTypeOf(tile2) == 9) {
                        ObfuscatedStringConfig.activate((Monster2) tile2, (byte) 1);
                    }
                    break;
                }
                // Also activates a type 9 item, then opens a picker built from the full item list.
                // A new GameScreen is stored in GameEngine.creditsMenu, and the screen is opened
                // with the list before setScreen is called.
                case 3: {
                    GameItem tile3 = (GameItem) StringLookup.lookupItem(GuardedAccessors.getInventory(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), getSelectedIndex(this) + getPendingState(this))));
                    if (tile3 != null && StringCodec.getTypeOf(tile3) == 9) {
                        ObfuscatedStringConfig.activate((Monster2) tile3, (byte) 1);
                    }
                    short[] key2 = getLookupTable();
                    int val3 = getTurnValue(GuardedAccess.pickerKey());
                    ItemList itemList = new ItemList(decodeLabel(key2, 0x1ab342 ^ getTurnValue(Gate.pickerStart()), 0x1aa77b ^ getTurnValue(ObjectAccessors.pickerEnd()), 0x1ac689 ^ val3));
                    MapScreen iItempickerScreen = new MapScreen(ObfuscatedStringConfig.getItemList(), (byte) 0, GuardedAccessors.getSkillText(), -1, StringCodec.getDefaultCount());
                    iItempickerScreen.focusedCell = FieldReader.getDefaultSettings();
                    ObjectAccessors.addElement(itemList, iItempickerScreen);
                    GameScreen pickerScreen = new GameScreen();
                    GameEngine.creditsMenu = pickerScreen;
                    pickerScreen.selectedIndex = 0;
                    Gate.openScreenWith(StringCodec.getScreenRef(), itemList);
                    FieldReader.setScreen(StringCodec.getScreenRef(), GuardedAccess.getScreenArg());
                    break;
                }
                // Cases 4, 5 and 6 set pendingState to 12, 0 and 24. On narrow layouts the action
                // panel is rebuilt for no item. The guard button becomes scrollPanel for 12 and 24
                // and the item button for 0, on wide layouts or on narrow ones where isMultiple
                // holds.
                case 4: {
                    this.pendingState = (byte) 12;
                    if (StringCodec.isNarrow()) {
                        this.popupGroup = createItemPanelOf(this, null);
                        StringLookup.setButtons(this, getPopupGroup(this));
                    }
                    if (!StringCodec.isNarrow() || (ObfuscatedStringConfig.isMultiple() && StringCodec.isNarrow())) {
                        this.scrollPanel = getGuardButton(this);
                        break;
                    }
                    break;
                }
                case 5: {
                    this.pendingState = (byte) 0;
                    if (StringCodec.isNarrow()) {
                        this.popupGroup = createItemPanelOf(this, null);
                        StringLookup.setButtons(this, getPopupGroup(this));
                    }
                    if (!StringCodec.isNarrow() || (ObfuscatedStringConfig.isMultiple() && StringCodec.isNarrow())) {
                        this.scrollPanel = getItemButton(this);
                        break;
                    }
                    break;
                }
                case 6: {
                    this.pendingState = (byte) 24;
                    if (StringCodec.isNarrow()) {
                        this.popupGroup = createItemPanelOf(this, null);
                        StringLookup.setButtons(this, getPopupGroup(this));
                    }
                    if (!StringCodec.isNarrow() || (ObfuscatedStringConfig.isMultiple() && StringCodec.isNarrow())) {
                        this.scrollPanel = getGuardButton(this);
                        break;
                    }
                    break;
                }
                default:
                    break;
            }
            super.onClick(index, str);
        }
    }

    /**
     * Per-frame work in phase 1. It releases the tooltip, and then the strip overlay on narrow
     * layouts or the viewport on wide ones. While a cell is selected and the turn count is below
     * the maximum plus 2, counter follows the turn count, and the selection is refreshed once at
     * the threshold: 5 with the strip open, the maximum otherwise. After that, an open strip
     * compares slot amounts into flags4 once and sets finished. In other phases only counter is
     * reset.
     */
    @Override
    public final void onUpdate() {
        if (StringCodec.getPhase() == 1) {
            if (GuardedAccess.getPanel(this) != null) {
                ObfuscatedStringConfig.releaseSprite(GuardedAccess.getPanel(this));
            }
            if (getActive(this)) {
                if (StringCodec.isNarrow()) {
                    ObfuscatedStringConfig.releaseSprite(getOverlay(this));
                } else {
                    FieldReader.updateViewport(ObfuscatedStringConfig.getViewport());
                }
            }
            if (getSelectedIndex(this) != -1) {
                if (GuardedAccess.getTurnCount() < FieldReader.getMaxTurns() + 2) {
                    counter = GuardedAccess.getTurnCount() + 1;
                    if (getActive(this)) {
                        if (GuardedAccess.getTurnCount() == 5) {
                            refreshSelection(this);
                        }
                    } else if (GuardedAccess.getTurnCount() == FieldReader.getMaxTurns()) {
                        refreshSelection(this);
                    }
                } else if (getActive(this) && !getFinished(this)) {
                    if (GuardedAccessors.getSlots() != null) {
                        // Recreated each time, one mark per slot; each slot is compared with the
                        // first current entry of the same type only.
                        this.flags4 = new int[GuardedAccessors.getSlots().length];
                        int i = 0;
                        while (true) {
                            int mmm = i;
                            if (mmm >= GuardedAccessors.getSlots().length) {
                                // The loop exits here, calling updateSlots itself, because the
                                // return skips the call at the end of the method.
                                this.finished = true;
                                GuardedAccessors.updateSlots(ObfuscatedStringConfig.getCurrentSlot());
                                return;
                            }
                            Glyph layer = GuardedAccessors.getSlots()[mmm];
                            getFlags(this)[mmm] = 0;
                            int n = 0;
                            while (n < GuardedAccess.getEntriesOf(ObfuscatedStringConfig.getCurrentSlot()).length) {
                                Glyph gmd = GuardedAccess.getEntriesOf(ObfuscatedStringConfig.getCurrentSlot())[n];
                                if (FieldReader.getItemType(layer) != FieldReader.getItemType(gmd)) {
                                    n++;
                                    continue;
                                }
                                if (StringCodec.getAmount(layer) > StringCodec.getAmount(gmd)) {
                                    getFlags(this)[mmm] = 2;
                                } else if (StringCodec.getAmount(layer) < StringCodec.getAmount(gmd)) {
                                    getFlags(this)[mmm] = 3;
                                }
                                break;
                            }
                            i = mmm + 1;
                        }
                    }
                    // Reached only when getSlots is null, as the loop above returns otherwise.
                    // When the count reaches 3, 103, 203 and so on, the slot key and the
                    // highlighted strip entry's index are written to the save target.
                    this.pageCount = getPageCount(this) + 1;
                    if (getPageCount(this) % 100 == 3) {
                        CodedEntry fusionResultItemId = (CodedEntry) StringLookup.getAt(getBackgroundGroup(this), getCursorPos(this));
                        if (fusionResultItemId != null) {
                            ObjectAccessors.invokeWriteBytes(StringCodec.getSaveTarget(), (byte) (getSelectedIndex(this) + getPendingState(this)), (byte) ObfuscatedStringConfig.getIndexOf(fusionResultItemId));
                        }
                    }
                }
            }
        } else {
            counter = 0;
        }
        GuardedAccessors.updateSlots(ObfuscatedStringConfig.getCurrentSlot());
    }

    /**
     * In phase 1, keys 2 and 8 scroll an existing tooltip by one row, kept between 0 and its
     * maximum. With the strip open, keys 4 and 6 move cursorPos by one before it is clamped to the
     * last entry. In the grid, 2 and 8 move by a whole row only when no tooltip exists, and 4 and
     * 6 move by one cell. Any change resets counter, and in the grid it also drops the tooltip.
     */
    @Override
    public final void handleSelection() {
        if (StringCodec.getPhase() == 1) {
            if (getActive(this)) {
                if (GuardedAccess.getPanel(this) != null) {
                    if (FieldReader.getKeyStates()[2]) {
                        if (StringLookup.getCurrentValue(GuardedAccess.getPanel(this)) > 0) {
                            Panel panel = GuardedAccess.getPanel(this);
                            panel.value = StringLookup.getCurrentValue(panel) - ObfuscatedStringConfig.getRowHeight();
                        } else {
                            GuardedAccess.getPanel(this).value = 0;
                        }
                        ObjectAccessors.clearKey(2);
                    } else if (FieldReader.getKeyStates()[8]) {
                        if (StringLookup.getCurrentValue(GuardedAccess.getPanel(this)) < FieldReader.getMaxValue(GuardedAccess.getPanel(this))) {
                            Panel panel = GuardedAccess.getPanel(this);
                            panel.value = StringLookup.getCurrentValue(panel) + ObfuscatedStringConfig.getRowHeight();
                        } else {
                            GuardedAccess.getPanel(this).value = FieldReader.getMaxValue(GuardedAccess.getPanel(this));
                        }
                        ObjectAccessors.clearKey(8);
                    }
                }
                int b2 = getCursorPos(this);
                if (FieldReader.getKeyStates()[4]) {
                    this.cursorPos = getCursorPos(this) - 1;
                    ObjectAccessors.clearKey(4);
                } else if (FieldReader.getKeyStates()[6]) {
                    this.cursorPos = getCursorPos(this) + 1;
                    ObjectAccessors.clearKey(6);
                }
                // Clamped with true here and with false for the grid index below.
                this.cursorPos = StringCodec.clampIndex(getCursorPos(this), FieldReader.lengthOf(getBackgroundGroup(this)) - 1, true);
                if (b2 != getCursorPos(this)) {
                    // Scrolls so the cursor sits about mid-strip: cursorPos 5, cellSize 24 and six
                    // visible give 120 - 72 = 48.
                    GuardedAccess.setScrollPos(ObfuscatedStringConfig.getViewport(), getCursorPos(this) * getCellSize(this) - getScrollOffset(this) * getCellSize(this) / 2, 0);
                    counter = 0;
                }
            } else {
                byte b = getSelectedIndex(this);
                if (GuardedAccess.getPanel(this) != null) {
                    if (FieldReader.getKeyStates()[2]) {
                        if (StringLookup.getCurrentValue(GuardedAccess.getPanel(this)) > 0) {
                            Panel panel = GuardedAccess.getPanel(this);
                            panel.value = StringLookup.getCurrentValue(panel) - ObfuscatedStringConfig.getRowHeight();
                        } else {
                            GuardedAccess.getPanel(this).value = 0;
                        }
                        ObjectAccessors.clearKey(2);
                    } else if (FieldReader.getKeyStates()[8]) {
                        if (StringLookup.getCurrentValue(GuardedAccess.getPanel(this)) < FieldReader.getMaxValue(GuardedAccess.getPanel(this))) {
                            Panel panel = GuardedAccess.getPanel(this);
                            panel.value = StringLookup.getCurrentValue(panel) + ObfuscatedStringConfig.getRowHeight();
                        } else {
                            GuardedAccess.getPanel(this).value = FieldReader.getMaxValue(GuardedAccess.getPanel(this));
                        }
                        ObjectAccessors.clearKey(8);
                    }
                } else if (FieldReader.getKeyStates()[2]) {
                    // Up moves only from row 1 or later: index 8 with six columns becomes 2, while
                    // index 1 stays.
                    if (getSelectedIndex(this) >= getColumns(this)) {
                        this.selectedIndex15 = (byte) (getSelectedIndex(this) - getColumns(this));
                    }
                    ObjectAccessors.clearKey(2);
                } else if (FieldReader.getKeyStates()[8]) {
                    if (getSelectedIndex(this) < StringLookup.getTotalCells() - getColumns(this)) {
                        this.selectedIndex15 = (byte) (getSelectedIndex(this) + getColumns(this));
                    }
                    ObjectAccessors.clearKey(8);
                }
                if (FieldReader.getKeyStates()[4]) {
                    // Left does not move from column 0; it resets extraSpace instead. Right always
                    // adds one and relies on the clamp below.
                    if (getSelectedIndex(this) % getColumns(this) == 0) {
                        extraSpace = 0;
                    } else {
                        this.selectedIndex15 = (byte) (getSelectedIndex(this) - 1);
                    }
                    ObjectAccessors.clearKey(4);
                } else if (FieldReader.getKeyStates()[6]) {
                    this.selectedIndex15 = (byte) (getSelectedIndex(this) + 1);
                    ObjectAccessors.clearKey(6);
                }
                // A negative index stays -1 and drops the action panel.
                if (getSelectedIndex(this) >= 0) {
                    this.selectedIndex15 = (byte) StringCodec.clampIndex(getSelectedIndex(this), StringLookup.getTotalCells() - 1, false);
                } else {
                    this.selectedIndex15 = (byte) -1;
                    this.popupGroup = null;
                }
                if (b != getSelectedIndex(this)) {
                    counter = 0;
                    this.tooltip = null;
                }
            }
        }
        super.handleSelection();
    }

    /**
     * Pointer handling. A press on the tooltip releases its scroll and takes precedence. With the
     * strip open, narrow layouts feed the overlay, and a press in the strip picks cell (scrollX +
     * pointerX - stripLeft) / cellSize: 48 + 100 - 40 = 108, and 108 / 24 gives 4. Pressing the
     * current cell again confirms through the attack button; a press off the strip and above the
     * footer closes it through the back button.
     */
    @Override
    public final void updateHover() {
        int ma = 0;
        if (getActive(this)) {
            boolean clicked = false;
            if (GuardedAccess.getPanel(this) != null && Gate.isHit(StringCodec.getSpriteX(GuardedAccess.getPanel(this)), GuardedAccessors.getSpriteY(GuardedAccess.getPanel(this)), ObjectAccessors.getPanelWidth(GuardedAccess.getPanel(this)), ObfuscatedStringConfig.getBoxWidth(GuardedAccess.getPanel(this)))) {
                Gate.releaseScroll(GuardedAccess.getPanel(this));
                clicked = true;
            }
            if (StringCodec.isNarrow() && !clicked) {
                StringCodec.selectItem(getOverlay(this));
                ObfuscatedStringConfig.getViewport().scrollX = ObfuscatedStringConfig.getTitle(getOverlay(this));
            }
            if (ObjectAccessors.isPointerPressed() && !clicked) {
                if (Gate.isHit(getPageIndex(this), getContentTop(this), getCellSize(this) * getScrollOffset(this), FieldReader.getTileSize())) {
                    byte cmdNO2 = (byte) ((ObjectAccessors.getScrollX(ObfuscatedStringConfig.getViewport()) + GuardedAccess.getPointerX() - getPageIndex(this)) / getCellSize(this));
                    if (cmdNO2 >= 0 && cmdNO2 < FieldReader.lengthOf(getBackgroundGroup(this))) {
                        if (cmdNO2 == getCursorPos(this)) {
                            Gate.openScreen(getAttackButton(this));
                        } else {
                            this.cursorPos = cmdNO2;
                            counter = 0;
                        }
                        this.tooltip = null;
                    }
                    GameEngine.isSwiping = false;
                } else if (!Gate.isHit(0, StringLookup.getScreenHeight() - GuardedAccess.getFooterHeight(), StringLookup.getScreenWidth(), GuardedAccess.getFooterHeight())) {
                    Gate.openScreen(getBackButton(this));
                    GameEngine.isSwiping = false;
                }
            }
        } else {
            boolean clicked2 = false;
            if (GuardedAccess.getPanel(this) != null && Gate.isHit(StringCodec.getSpriteX(GuardedAccess.getPanel(this)), GuardedAccessors.getSpriteY(GuardedAccess.getPanel(this)), ObjectAccessors.getPanelWidth(GuardedAccess.getPanel(this)), ObfuscatedStringConfig.getBoxWidth(GuardedAccess.getPanel(this)))) {
                Gate.releaseScroll(GuardedAccess.getPanel(this));
                clicked2 = true;
            }
            if (FieldReader.isInsideRect(getOriginX(this), getGridHeight(this), getCellSize(this) * getColumns(this), getCellSize(this) * getRowCount(this)) && !clicked2) {
                GameEngine.isSwiping = false;
                // Grid cell under the pointer: a pointer 50 px right of originX and 30 px below
                // the grid top, with cellSize 24 and six columns, gives 2 + 1 * 6 = 8.
                byte cmdNO3 = (byte) ((GuardedAccess.getPointerX() - getOriginX(this)) / getCellSize(this) + (GuardedAccessors.getPointerY() - getGridHeight(this)) / getCellSize(this) * getColumns(this));
                if (cmdNO3 >= 0 && cmdNO3 < StringLookup.getTotalCells()) {
                    // A second tap on the selected cell confirms through the defend button.
                    // Otherwise the cell is selected, and an action panel is built when the slot
                    // is occupied and entries exist, or when the slot is empty on a shifted page,
                    // passing null.
                    if (cmdNO3 == getSelectedIndex(this)) {
                        Gate.openScreen(getDefendButton(this));
                    } else {
                        this.selectedIndex15 = cmdNO3;
                        counter = 0;
                        if (getSelectedIndex(this) >= 0) {
                            GameItem tile = (GameItem) StringLookup.lookupItem(GuardedAccessors.getInventory(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), getSelectedIndex(this) + getPendingState(this))));
                            if (tile != null) {
                                if (GuardedAccess.getEntryCount() > 0) {
                                    this.popupGroup = createItemPanelOf(this, tile);
                                    StringLookup.setButtons(this, getPopupGroup(this));
                                }
                            } else if (getPendingState(this) > 0) {
                                this.popupGroup = createItemPanelOf(this, tile);
                                StringLookup.setButtons(this, getPopupGroup(this));
                            }
                        }
                    }
                    this.tooltip = null;
                    // Outside phase 1 a grid tap sets extraSpace to 1.
                    if (StringCodec.getPhase() != 1) {
                        extraSpace = 1;
                    }
                }
            }
        }
        // ma is 0, so every button in the panel, not null, is updated.
        if (getPopupGroup(this) != null) {
            for (int ii = ma; ii < FieldReader.lengthOf(getPopupGroup(this)); ii++) {
                Sprite3 button = (Sprite3) StringLookup.getAt(getPopupGroup(this), ii);
                if (button != null) {
                    StringLookup.updateButton(button);
                }
            }
        }
        super.updateHover();
    }

    /**
     * Resets every static field; after this getLookupTable hands null to the decode calls.
     */
    public static void clears() {
        maxVisible = 0;
        scrollStep = 0;
        pendingItems = null;
        pendingSlots = null;
        labels7 = null;
        lookupTable = null;
    }

    public static Sprite3 getSkillButton(Object o) {
        // Returns the skill button while Constants.getMagic() is 0 or less, null otherwise; the
        // accessors below follow the same pattern of returning the field or a 0/null fallback.
        return Constants.getMagic() <= 0 ? ((BattleMenu) o).skillButton : null;
    }

    public static String decodeString(Object o, int i, int i1, int i2) {
        // Decodes with the given table and values unless GuardedAccess.getStatus() is positive, in
        // which case it returns null.
        return GuardedAccess.getStatus() > 0 ? null : ObfuscatedStringConfig.decodeChars((short[]) o, i, i1, i2);
    }

    public static Sprite3 getGuardButton(Object o) {
        // Guard button while the state flag is negative, otherwise null.
        return GuardedAccessors.getStateFlag() < 0 ? ((BattleMenu) o).guardButton : null;
    }

    public static boolean getFinished(Object o) {
        // False unless the flag value is positive and the comparison marks are done.
        return StringLookup.getFlagValue() > 0 && ((BattleMenu) o).finished;
    }

    public static String decodeChars(Object o, int i, int i1, int i2) {
        // Decodes while Gate.getMode() is positive, otherwise returns null.
        return Gate.getMode() > 0 ? GuardedAccessors.decodeChars((short[]) o, i, i1, i2) : null;
    }

    public static String decodeLabel(Object o, int i, int i1, int i2) {
        // Decodes through FieldReader while the flag value is positive, otherwise returns null.
        return StringLookup.getFlagValue() > 0 ? FieldReader.decodeChars((short[]) o, i, i1, i2) : null;
    }

    public static int getBaseY(Object o) {
        // Inherited cursorY while the status is negative, otherwise 0.
        return GuardedAccess.getStatus() < 0 ? ((GameScreen2) o).cursorY : 0;
    }

    public static int getGridHeight(Object o) {
        // Grid top while the check value is negative, otherwise 0.
        return StringCodec.getCheckValue() < 0 ? ((BattleMenu) o).gridHeight : 0;
    }

    public static Sprite3 getHeader(Object o) {
        // Inherited focusItem, the exit button, while the check value is 0 or less.
        return StringCodec.getCheckValue() <= 0 ? ((GameScreen2) o).focusItem : null;
    }

    public static int getSpacing(Object o) {
        return StringCodec.getCheckValue() <= 0 ? ((BattleMenu) o).spacing : 0;
    }

    public static int getPageIndex(Object o) {
        // Strip left x while the check value is 0 or less, otherwise 0.
        return StringCodec.getCheckValue() <= 0 ? ((BattleMenu) o).pageIndex4 : 0;
    }

    public static int getRowCount(Object o) {
        // Grid row count while the level is positive, otherwise 0, which shrinks the grid's hit
        // area to nothing.
        return ObjectAccessors.getLevel() > 0 ? ((BattleMenu) o).rowCount : 0;
    }

    public static boolean getActive(Object o) {
        // False unless the flag value is positive and the strip is open.
        return StringLookup.getFlagValue() > 0 && ((BattleMenu) o).active;
    }

    public static void drawInventory(Object o, Object o1) {
        // Paints the strip only while the state is positive.
        if (ObfuscatedStringConfig.getState() > 0) {
            ((BattleMenu) o).paintInventory((TileCanvas) o1);
        }
    }

    public static String decodeStatus(Object o, int i, int i1, int i2) {
        // Decodes through GuardedAccess while the level is positive, otherwise returns null.
        return ObjectAccessors.getLevel() <= 0 ? null : GuardedAccess.decodeChars((short[]) o, i, i1, i2);
    }

    public static int getCellSize(Object o) {
        // Cell size while the state is 0 or more, otherwise 0.
        return ObfuscatedStringConfig.getState() >= 0 ? ((BattleMenu) o).cellSize : 0;
    }

    public static int getCursorPos(Object o) {
        // Strip cursor while the state flag is negative, otherwise 0.
        return GuardedAccessors.getStateFlag() < 0 ? ((BattleMenu) o).cursorPos : 0;
    }

    public static int getTurnValue(Object o) {
        // The count of the given supplier while the mode is positive, otherwise 0; callers XOR it
        // with constants to form the decode values.
        if (Gate.getMode() > 0) {
            return ObfuscatedStringConfig.getCountOf(o);
        }
        return 0;
    }

    public static int[] getFlags(Object o) {
        // Comparison marks while the state is positive, otherwise null.
        return ObfuscatedStringConfig.getState() <= 0 ? null : ((BattleMenu) o).flags4;
    }

    public static ItemList getBackgroundGroup(Object o) {
        // Strip group while Constants.getMagic() is negative, otherwise null.
        return Constants.getMagic() < 0 ? ((BattleMenu) o).backgroundGroup : null;
    }

    public static Sprite3 getItemButton(Object o) {
        // Item button while the flag value is positive, otherwise null.
        return StringLookup.getFlagValue() <= 0 ? null : ((BattleMenu) o).itemButton;
    }

    public static String decodeCaption(Object o, int i, int i1, int i2) {
        // Decodes through StringCodec while the state flag is 0 or less, otherwise returns null.
        return GuardedAccessors.getStateFlag() <= 0 ? StringCodec.decodeChars((short[]) o, i, i1, i2) : null;
    }

    public static short[] getLookupTable() {
        // The shared table while the mode is 0 or more, otherwise null.
        return Gate.getMode() >= 0 ? lookupTable : null;
    }

    public static int getContentTop(Object o) {
        // Strip top y while Constants.getMagic() is 0 or less, otherwise 0.
        return Constants.getMagic() <= 0 ? ((BattleMenu) o).contentTop : 0;
    }

    public static Panel getOverlay(Object o) {
        // Strip scroll panel while the check value is 0 or less, otherwise null.
        return StringCodec.getCheckValue() <= 0 ? ((BattleMenu) o).overlay : null;
    }

    public static int getScrollOffset(Object o) {
        // Visible strip cells while Constants.getMagic() is negative, otherwise 0.
        return Constants.getMagic() < 0 ? ((BattleMenu) o).scrollOffset : 0;
    }

    public static String decodeMessage(Object o, int i, int i1, int i2) {
        // Decodes through StringLookup unless the flag value is negative, in which case it returns
        // null.
        return StringLookup.getFlagValue() < 0 ? null : StringLookup.decodeChars((short[]) o, i, i1, i2);
    }

    public static Sprite3 getAttackButton(Object o) {
        // Attack button while the state is 0 or more, otherwise null.
        return ObfuscatedStringConfig.getState() >= 0 ? ((BattleMenu) o).attackButton : null;
    }

    public static int getOriginX(Object o) {
        // Grid left x while the mode is 0 or more, otherwise 0.
        return Gate.getMode() >= 0 ? ((BattleMenu) o).originX : 0;
    }

    public static int getItemCount(Object o) {
        // Header unit (itemCount4) while the mode is 0 or more, otherwise 0.
        return Gate.getMode() >= 0 ? ((BattleMenu) o).itemCount4 : 0;
    }

    public static byte getPendingState(Object o) {
        // Slot key offset while the level is 0 or more, otherwise 0.
        return ObjectAccessors.getLevel() >= 0 ? ((BattleMenu) o).pendingState : (byte) 0;
    }

    public static int getBaseX(Object o) {
        // Inherited cursorX while the state flag is 0 or less, otherwise 0.
        return GuardedAccessors.getStateFlag() <= 0 ? ((GameScreen2) o).cursorX : 0;
    }

    public static int getPageCount(Object o) {
        // Frame counter while the state is positive, otherwise 0.
        return ObfuscatedStringConfig.getState() > 0 ? ((BattleMenu) o).pageCount : 0;
    }

    public static Sprite3 getEscapeButton(Object o) {
        // Escape button while Constants.getMagic() is negative, otherwise null.
        return Constants.getMagic() < 0 ? ((BattleMenu) o).escapeButton : null;
    }

    public static ItemList getPopupGroup(Object o) {
        // Action panel while the level is 0 or more, otherwise null.
        return ObjectAccessors.getLevel() >= 0 ? ((BattleMenu) o).popupGroup : null;
    }

    public static void refreshSelection(Object o) {
        // Skips the refresh when the flag value is negative.
        if (StringLookup.getFlagValue() < 0) return;
        ((BattleMenu) o).updateSelection();
    }

    public static Sprite3 getBackButton(Object o) {
        // Back button unless the state flag is positive.
        return GuardedAccessors.getStateFlag() > 0 ? null : ((BattleMenu) o).backButton;
    }

    public static ItemList createItemPanelOf(Object o, Object o1) {
        // Builds an action panel while the mode is positive, otherwise returns null; callers store
        // the result in popupGroup either way.
        return Gate.getMode() <= 0 ? null : ((BattleMenu) o).createItemPanel((GameItem) o1);
    }

    public static Sprite3 getDefendButton(Object o) {
        // Defend button while the check value is negative, otherwise null.
        return StringCodec.getCheckValue() < 0 ? ((BattleMenu) o).defendButton : null;
    }

    public static void populateItemsOf(Object o, int i) {
        // Refills the strip group only while the level is positive; otherwise the group keeps its
        // current contents.
        if (ObjectAccessors.getLevel() > 0) {
            ((BattleMenu) o).populateItems(i);
        }
    }

    public static byte getSelectedIndex(Object o) {
        // Selected cell while the mode is positive, otherwise 0.
        return Gate.getMode() > 0 ? ((BattleMenu) o).selectedIndex15 : (byte) 0;
    }

    public static int getColumns(Object o) {
        // Column count while the mode is positive, otherwise 0.
        return Gate.getMode() > 0 ? ((BattleMenu) o).columns : 0;
    }

    public static String decodeHint(Object o, int i, int i1, int i2) {
        // Decodes through Gate while the level is positive, otherwise returns null.
        return ObjectAccessors.getLevel() <= 0 ? null : Gate.decodeChars((short[]) o, i, i1, i2);
    }

    public static void drawItems(Object o, int i, int i1, Object o1, boolean b) {
        // Draws the glyph list unless the mode is negative.
        if (Gate.getMode() < 0) {
            return;
        }
        drawItemList((TileCanvas) o, i, i1, (Glyph[]) o1, b);
    }

}
