/*
 * Runs an equipment screen: portrait, gold, gems, attributes, rank and stat lines beside a grid of
 * equipped slots, plus a strip of matching inventory items opened under a chosen slot. In
 * onKeyEvent, action 0 fills baseGroup via refreshCells and places the strip, action 1 equips the
 * highlighted entry into slot selection plus pageOffset, and actions 4, 5 and 6 set pageOffset to
 * 12, 0 and 24. onUpdate calls updateSelection after a tick delay to fill the inherited tooltip
 * fields that drawOverlay paints, while handleSlotClick and handleDrag move the selection by key
 * and by pointer. Static readers return a field only while some check() passes, else a default.
 */
package unnamed;

import com.oblano.Core;
import com.oblano.Display;
import com.oblano.Engine;

/**
 * Fields used but not declared here, such as cursorX, cursorY, posX, labels, actionHandler,
 * backdropA, backdropB, focusTarget and ownerCard, come from the InventoryPanel chain and are
 * shared with its drawing and input code.
 */
final public class DungeonScreen extends InventoryPanel
{
    /**
     * Static; cinitclone sets it to 12 and clears sets it back to 0.
     */
    public static int tileSize;
    /**
     * Static; cinitclone sets it to 0 during class initialisation, and each constructor run on a
     * compact layout raises it to 10.
     */
    public static int delay;
    /**
     * Static; set to null when action 0 opens the strip and when updateSelection runs with the
     * strip open.
     */
    public static Item[] items;
    /**
     * Static; set to null together with items when action 0 opens the strip.
     */
    public static Item[] reserveItems;
    /**
     * Static five-element array, created empty by cinitclone and dropped by clears.
     */
    public static String[] labels10;
    /**
     * Table handed out by getTable; every decode call passes it with an offset, a length and a
     * key, each a constant XORed with a getSeed result.
     */
    private static short[] clean;
    /**
     * Created with id 3, the number onKeyEvent handles as the action that opens the item dialog
     * and the menu; buildCellGroup adds it only for category 14 entries.
     */
    private Button menuBar;
    /**
     * Id 4: the action that moves to pageOffset 12; buildCellGroup offers it on the first page,
     * and non-touch focus starts here.
     */
    private Button infoBar;
    /**
     * Id 5: the action that returns to pageOffset 0; buildCellGroup offers it on every later page.
     */
    private Button statusBar;
    /**
     * Id 6: the action that moves to pageOffset 24; offered on the first page next to infoBar.
     */
    private Button toolBar;
    /**
     * Null until action 0 opens the strip; then it spans the visible cells and carries a scroll
     * range equal to the hidden cells' width, and touch input scrolls it in onUpdate and
     * handleDrag.
     */
    private Rect clipRect;
    // Top of the item tooltip box (Engine.getTooltipY reads it).
    public int tooltipY;
    /**
     * Cell pitch in pixels, copied from Core.cellSize() at construction; grid and strip positions
     * both step by it.
     */
    private int unitSize;
    /**
     * Slots per grid row: panel width divided by the cell size, capped at 6.
     */
    private int columns;
    /**
     * Grid rows used for the pointer hit area in handleDrag.
     */
    private int rowCount;
    /**
     * Vertical layout unit, one twelfth of the canvas height; drawOverlay places the divider,
     * counters and attributes in multiples of it.
     */
    private int panelHeight;
    /**
     * Horizontal layout unit, one fifth of the panel width; spaces the portrait, dividers and
     * attribute columns.
     */
    private int marginX;
    /**
     * Highlighted cell on the current page, 0 up to slotCount minus 1, or -1 for no selection;
     * onKeyEvent ignores every action but -1 while it is -1.
     */
    private byte selection;
    /**
     * Left edge of the slot grid.
     */
    private int originX;
    /**
     * Top edge of the slot grid, shared by drawing, hit testing and tooltip placement.
     */
    private int contentHeight3;
    /**
     * One entry per candidate stat, filled in onUpdate: 2 when the candidate value beats the
     * player's stat of the same type, 3 when lower, 0 when equal or when the player has no such
     * stat.
     */
    private int[] itemStates;
    /**
     * Candidates for the chosen slot, filled by refreshCells and cleared when the strip closes or
     * an item is equipped.
     */
    private ObjectList baseGroup;
    /**
     * True while the candidate strip is open; most methods branch on it between strip and grid
     * behaviour.
     */
    private boolean expanded;
    /**
     * Cells shown in the strip: the candidate count capped at columns.
     */
    private int visibleCount;
    /**
     * Highlighted candidate in baseGroup, clamped to its bounds by handleSlotClick and reset to 0
     * when the strip closes.
     */
    private int listIndex;
    /**
     * Left edge of the strip, clamped inside the panel by action 0.
     */
    private int popupX;
    /**
     * Top edge of the strip, clamped above the soft key bar by action 0.
     */
    private int popupY;
    /**
     * Counts onUpdate ticks while the strip is open and the comparison has not yet finished; a
     * preview equip runs whenever it reaches a remainder of 3 modulo 100.
     */
    private int tickCount;
    /**
     * Set once itemStates is computed for the current candidate; drawOverlay passes it as the
     * colored flag, so compared stats use the coloured fonts only after that.
     */
    private boolean finished;
    /**
     * Tooltip width: with the strip open, the caption width plus 8 with a floor of 40; otherwise
     * Core.preferredWidth of the entry.
     */
    int tooltipWidth;
    /**
     * Page buttons built by buildCellGroup for touch layouts; drawOverlay draws them and
     * handleDrag updates them each call, and a null list skips both.
     */
    private ObjectList overlay;
    // Offset of the shown slot page within the equipped slots
    private byte pageOffset;
    /**
     * Id 0, the action that opens the strip; handleDrag presses it when the already selected slot
     * is tapped again.
     */
    private Button slotGroup;
    /**
     * Id 1, the equip action; handleDrag presses it when the already highlighted candidate is
     * tapped, and keyboard focus moves to it while the strip is open.
     */
    private Button header;
    /**
     * Id -2, the action that closes the strip; handleDrag presses it when a tap lands outside the
     * strip and outside the soft key bar.
     */
    private Button closeGroup;
    
    /**
     * Layout fields are set in dependency order: cursorX, cursorY, panelHeight and columns before
     * originX and contentHeight3, and columns before rowCount. Moving one of these lines higher
     * would make a later formula read a field that is still 0. Every read goes through the static
     * readers, so a failing check also yields 0.
     */
    public DungeonScreen(final String label) {
        final short[] dt = getTable();
        final int seed = getSeed(ModEngine.anchor());
        // The list is created from a decoded string; the offset, length and key arguments are
        // constants XORed with seeds taken from three different sources.
        this.baseGroup = new ObjectList(unscramble(dt, 0x1AA77D ^ getSeed(GraphicsUtils.anchor()), 0x1AAEFC ^ getSeed(Hud.anchor()), 0x1AB6FE ^ seed));
        this.expanded = false;
        this.finished = false;
        final short[] dt2 = getTable();
        final int seed2 = getSeed(Support.anchor());
        this.overlay = new ObjectList(decodeName(dt2, 0x1AAF78 ^ getSeed(Support.marker()), 0x1AB6AD ^ getSeed(GraphicsUtils.marker()), 0x1AB642 ^ seed2));
        this.unitSize = Core.cellSize();
        this.cellLevel = 1;
        // Only compact layouts change the shared delay, so it keeps the value 0 that cinitclone
        // gave it everywhere else.
        if (Engine.isCompact()) {
            DungeonScreen.delay = 10;
        }
        // Grid area starts one cell and three paddings to the right of the panel's left edge.
        this.cursorX = com.oblano.Utils.leftOf(this) + Core.cellSize() + Engine.padding() * 3;
        this.cursorY = Display.screenHeight() / 5 + 0 + Core.cellSize();
        // Example: a 320-pixel canvas gives panelHeight 26 and a 240-pixel panel gives marginX 48.
        this.panelHeight = ModEngine.canvasHeight() / 12;
        this.marginX = UiKit.panelWidth() / 5;
        // Integer division; with panel width 240 and cell size 32 this gives 7, which the next
        // check lowers to 6.
        this.columns = UiKit.panelWidth() / Core.cellSize();
        if (this.getColumns(this) > 6) {
            this.columns = 6;
        }
        // Centres the grid in the panel, plus half a pixel per column outside compact layouts.
        // Example: panel 240, cell 32, 6 columns gives cursorX + 120 - 96 + 3, which is cursorX +
        // 27.
        this.originX = this.getCursorX(this) + UiKit.panelWidth() / 2 - this.getColumns(this) * Core.cellSize() / 2 + (Engine.isCompact() ? 0 : (this.getColumns(this) / 2));
        // Grid top sits ten panel units below cursorY, less one cell: with panelHeight 26 and cell
        // 32 that is cursorY + 228.
        this.contentHeight3 = this.getCursorY(this) + this.getPanelHeight(this) * 10 - Core.cellSize();
        // Integer division; 12 slots over 6 columns is 2 rows, and a remainder would leave the
        // last partial row outside the hit area in handleDrag.
        this.rowCount = Display.slotCount() / this.getColumns(this);
        this.label = label;
        // A null or zero-length label falls back to a decoded default title.
        if (this.label == null || Engine.textLength(this.label) == 0) {
            final short[] dt3 = getTable();
            final int seed3 = getSeed(Support.token());
            this.label = decodeTitle(dt3, 0x1AAFBB ^ getSeed(ModEngine.marker()), 0x1AA7B1 ^ getSeed(Display.anchor()), 0x1AB5F1 ^ seed3);
        }
        // The second argument of every button here equals an action number that onKeyEvent
        // handles: -2 closes the strip, -1 closes the screen, 0 opens the strip, 1 equips, 2 and 3
        // open the item dialog, 4 to 6 switch pages.
        this.closeGroup = new Button(Core.cancelLabel(), -2, this);
        this.ownerCard = new Button(ModEngine.backLabel(), -1, this);
        // On touch screens the back button, read back through getTitleBar, shows the cancel label
        // instead.
        if (ModEngine.isTouchScreen()) {
            this.getTitleBar(this).label = Core.cancelLabel();
        }
        this.slotGroup = new Button(Display.selectLabel(), 0, this);
        this.header = new Button(UiKit.equipLabel(), 1, this);
        new Button(Hud.useLabel(), 2, this);
        this.menuBar = new Button(Hud.actionLabel(), 3, this);
        this.infoBar = new Button(Core.pageTwoLabel(), 4, this);
        this.statusBar = new Button(Display.pageOneLabel(), 5, this);
        this.toolBar = new Button(Support.pageThreeLabel(), 6, this);
        // Keyboard layouts start focused on the button that moves to the second page.
        if (!ModEngine.isTouchScreen()) {
            this.focusTarget = this.getInfoBar(this);
        }
        // The page offset starts on the first slot page.
        this.pageOffset = 0;
    }
    
    /**
     * Builds the page buttons for the current page: on the first page (offset 0 or less) the
     * buttons to offsets 12 and 24, on later pages the button back to 0. A category 14 entry adds
     * menuBar. Each call returns a new list, which callers store in overlay and pass to
     * Display.setOverlay.
     */
    private ObjectList buildCellGroup(final GameEntry entity) {
        final short[] dt = getTable();
        final int seed = getSeed(Engine.anchor());
        final ObjectList list = new ObjectList(unscramble(dt, 0xDC0C ^ getSeed(ModEngine.token()), 0x1AAAD7 ^ getSeed(GraphicsUtils.token()), 0x1ABEAC ^ seed));
        if (this.getPageOffset(this) <= 0) {
            Support.add(list, this.getInfoBar(this));
            Support.add(list, this.getToolBar(this));
        }
        else if (this.getPageOffset(this) > 0) {
            Support.add(list, this.getStatusBar(this));
        }
        // A null entry never adds menuBar, so empty slots only get page buttons.
        if (entity != null && ModEngine.getCategory(entity) == 14) {
            Support.add(list, this.getMenuBar(this));
        }
        return list;
    }
    
    /**
     * Writes one line per shown stat starting at (x, y). A stat is shown when it is non-null, its
     * value is nonzero and its type is 4 or lower, 14 or 40. Each line is the element name, a
     * decoded separator and the value formatted with the unit for that type; bonuses from the
     * party buffs follow on the same line. A null array draws nothing.
     */
    private static void drawItems(final GraphicsPainter painter, final int x, int y, final Item[] stats, final boolean colored) {
        if (stats == null) {
            return;
        }
        for (int i = 0; i < stats.length; ++i) {
            final Item stat = stats[i];
            // Example: type 3 with value 5 is drawn, type 3 with value 0 and type 20 with any
            // value are skipped.
            if (stat != null && (Core.statType(stat) <= 4 || Core.statType(stat) == 40 || Core.statType(stat) == 14) && ModEngine.statValue(stat) != 0) {
                Font bitmapFont;
                if (!colored) {
                    bitmapFont = GraphicsUtils.smallFont();
                }
                else {
                    // Coloured mode picks the font through Hud.statColors indexed by the stat
                    // type, so the type must be a valid index there.
                    bitmapFont = InventoryPanel.iconFor(Hud.statColors()[Core.statType(stat)]);
                }
                final StringBuffer sb = new StringBuffer(GraphicsUtils.getText(FieldAccessHelper.elementNames()[Core.statType(stat)]));
                final short[] dt = getTable();
                final int seed = getSeed(Support.stamp());
                final String text = Hud.toText(Support.append(Support.append(sb, unscrambleText(dt, 0x1AA779 ^ getSeed(Hud.marker()), 0x1AB71E ^ getSeed(Core.anchor()), 0xDF0F ^ seed)), Tables.formatPair(GuardedAccessors.getUnitTable()[Core.statType(stat)], ModEngine.statValue(stat))));
                Hud.drawString(bitmapFont, painter, text, x, y, 0, false);
                int bonus = 0;
                // Outside compact layouts, sums the values of every bonus stat of the same type
                // across all entries of the player's party buffs list; two entries adding 3 and -1
                // give a bonus of 2.
                if (GraphicsUtils.getPartyBuffs(Engine.getPlayer()) != null && !Engine.isCompact()) {
                    for (int j = 0; j < Core.size(GraphicsUtils.getPartyBuffs(Engine.getPlayer())); ++j) {
                        final Room room = (Room)Display.elementAt(GraphicsUtils.getPartyBuffs(Engine.getPlayer()), j);
                        if (GraphicsUtils.getBonusStats(room) != null) {
                            for (int k = 0; k < GraphicsUtils.getBonusStats(room).length; ++k) {
                                if (Core.statType(stat) == Core.statType(GraphicsUtils.getBonusStats(room)[k])) {
                                    bonus += ModEngine.statValue(GraphicsUtils.getBonusStats(room)[k]);
                                }
                            }
                        }
                    }
                }
                if (bonus != 0) {
                    Font bonusFont = ObfuscatedHelpers.getBonusStyle();
                    final String s;
                    // A positive bonus gets one decoded prefix and the bonus style; a negative one
                    // gets another prefix and Display.negativeFont. Zero draws nothing.
                    if (bonus > 0) {
                        final short[] dt2 = getTable();
                        final int seed2 = getSeed(Display.marker());
                        s = Hud.toText(Support.append(new StringBuffer(unscrambleText(dt2, 0x1AC5D8 ^ getSeed(UiKit.anchor()), 0x1ABAE6 ^ getSeed(Engine.marker()), 0x1AB94C ^ seed2)), Tables.formatPair(GuardedAccessors.getUnitTable()[Core.statType(stat)], bonus)));
                    }
                    else {
                        final short[] dt3 = getTable();
                        final int seed3 = getSeed(ModEngine.sentinel());
                        s = Hud.toText(Support.append(new StringBuffer(decodeCaption(dt3, 0x1AA7F8 ^ getSeed(ModEngine.stamp()), 0x1AABDD ^ getSeed(UiKit.marker()), 0x1ACC57 ^ seed3)), Tables.formatPair(GuardedAccessors.getUnitTable()[Core.statType(stat)], bonus)));
                        bonusFont = Display.negativeFont();
                    }
                    // The bonus text starts where the main line ends, measured in the small font,
                    // after one more decoded prefix.
                    final int width = UiKit.textWidth(GraphicsUtils.smallFont(), text);
                    final short[] dt4 = getTable();
                    final int seed4 = getSeed(Core.marker());
                    Hud.drawString(bonusFont, painter, Hud.toText(Support.append(new StringBuffer(decodeString(dt4, 0x1ABE63 ^ getSeed(Core.token()), 0x1AAB22 ^ getSeed(Display.token()), 0x1AA046 ^ seed4)), s)), width + x, y, 0, false);
                }
                // Only drawn lines move y, so filtered stats leave no gap.
                y += Engine.lineHeight();
            }
        }
    }
    
    /**
     * Draws the open strip: a frame, a clip region one cell high, the candidate icons shifted left
     * by the view's horizontal scroll, and a highlight around listIndex. The 1-pixel shift when
     * exactly one candidate exists is applied to the clip, the icon and the highlight alike.
     */
    private void paintGrid(final GraphicsPainter painter) {
        final int count = Core.size(this.getBaseGroup(this));
        // Frame height is at least 32: cell 24 with padding 2 gives max(32, 28), so 32.
        final int max = Math.max(32, Core.cellSize() + (Engine.padding() << 1));
        Display.drawFrame(painter, this.getPopupX(this) - this.getVisibleCount(this) / 2 - Engine.padding(), this.getPopupY(this) - Engine.padding(), Engine.padding() + this.getVisibleCount(this) * Core.cellSize() + Engine.padding(), max, 12);
        Engine.setClip(painter, this.getPopupX(this) + ((count == 1) ? 1 : 0), this.getPopupY(this), this.getVisibleCount(this) * this.getUnitSize(this) + 2, Core.cellSize() + (Engine.padding() << 1));
        // Translating by the negative scroll lets scrolled-off icons fall outside the clip set
        // above.
        Core.translate(painter, -Support.getScrollX(Engine.getView()), 0);
        int n = 0;
        while (true) {
            while (n < count) {
                final GameEntry entity = (GameEntry)Display.elementAt(this.getBaseGroup(this), n);
                // Icon n is centred in its cell: with popupX 40, unitSize 32 and cell size 32,
                // candidate 2 is centred at x 120.
                Core.drawIcon(entity, painter, this.getPopupX(this) + this.getUnitSize(this) * n + Core.cellSize() / 2 + ((count == 1) ? 1 : 0), this.getPopupY(this) + Core.cellSize() / 2, Core.cellSize(), 0, 0);
                ++n;
            }
            // The highlight is drawn only for a non-empty list; the surrounding loop runs once in
            // either case.
            if (count > 0) {
                Engine.setColor(painter, Display.palette()[2]);
                Engine.drawRect(painter, this.getPopupX(this) + this.getListIndex(this) * this.getUnitSize(this) + ((count == 1) ? 1 : 0), this.getPopupY(this) + 1, this.getUnitSize(this), this.getUnitSize(this));
                break;
            }
            break;
        }
        // Resets the clip set at the start so later drawing in drawOverlay is not confined to the
        // strip.
        UnitAccess.resetClip(painter);
    }
    
    /**
     * Rebuilds baseGroup from the inventory: an entry is kept when its type is 3, its category
     * equals the argument, and its class requirement equals the player's class id or is above 3.
     * The argument is a category, as onKeyEvent passes it. Example: a type 3, category 8 entry
     * with class requirement 5 is kept for category 8 whatever the player's class.
     */
    private void refreshCells(final int selectedIndex) {
        Display.clear(this.getBaseGroup(this));
        for (int i = 0; i < Core.size(Engine.getInventory()); ++i) {
            final GameEntry entity = (GameEntry)Display.elementAt(Engine.getInventory(), i);
            if (ModEngine.getType(entity) == 3 && ModEngine.getCategory(entity) == selectedIndex && (ModEngine.getClassReq(entity) == Core.getClassId(Engine.getPlayer()) || ModEngine.getClassReq(entity) > 3)) {
                Support.add(this.getBaseGroup(this), entity);
            }
        }
    }
    
    /**
     * Loads the tooltip for the current target: the highlighted candidate while the strip is open,
     * otherwise the equipped entry for selection plus pageOffset. It copies the entry's lines,
     * values, caption and index into the inherited fields, then sizes the tooltip box and, when
     * the text overflows, an actionHandler rectangle whose last argument is the scrollable extra
     * height. onUpdate calls it once the tick delay is reached.
     */
    private void updateSelection() {
        // No selection and a closed strip means there is nothing to describe.
        if (this.getSelection(this) == -1 && !this.isExpanded(this)) {
            return;
        }
        GameEntry objectKey;
        if (this.isExpanded(this)) {
            objectKey = (GameEntry)Display.elementAt(this.getBaseGroup(this), this.getListIndex(this));
        }
        else {
            // Equipped entries are looked up by the text of the absolute slot number, selection
            // plus pageOffset.
            objectKey = (GameEntry)Display.getByKey(Hud.getEquipped(), Hud.toText(Hud.appendNumber(new StringBuffer(), this.getSelection(this) + this.getPageOffset(this))));
        }
        // A missing or hidden entry zeroes InventoryPanel.counter so the delay in onUpdate starts
        // over.
        if (objectKey == null) {
            InventoryPanel.counter = 0;
            return;
        }
        if (Support.isHidden(objectKey)) {
            InventoryPanel.counter = 0;
            return;
        }
        // Type 9 entries are also stored as the selected pet and the visible flag is raised; every
        // other type lowers it.
        if (ModEngine.getType(objectKey) == 9) {
            GameMenuScreen.selectedPet = (Monster)objectKey;
            visible = true;
        }
        else {
            visible = false;
        }
        labels = CallGuards.getEntryLines(objectKey);
        itemList = ObfuscatedHelpers.getItemList(objectKey);
        subtitles = Support.getSubtitles(objectKey);
        levels = CallGuards.getEntryValues(objectKey);
        costs = Support.getCosts(objectKey);
        caption = Display.getCaption(objectKey);
        selectedIndex = Engine.getSelectedIndex(objectKey);
        // Opening a new candidate clears the comparison so onUpdate rebuilds itemStates and
        // restarts tickCount.
        if (this.isExpanded(this)) {
            DungeonScreen.items = null;
            this.tickCount = 0;
            this.finished = false;
            // Example: a 20-pixel caption gives 28, raised to the floor of 40.
            int width = UiKit.textWidth(Engine.titleFont(), Display.getCaption(objectKey)) + 8;
            if (width < 40) {
                width = 40;
            }
            tooltipWidth = width;
        }
        actionHandler = null;
        // With a side info panel, lines counts the label lines (1 when there are none) plus any
        // extra lines.
        if (GraphicsUtils.infoPanelWidth() > 0) {
            int lines;
            if (CallGuards.getLabels(this) == null) {
                lines = 1;
            }
            else {
                lines = CallGuards.getLabels(this).length + 0;
            }
            if (GraphicsUtils.getExtraLines(this) != null) {
                lines += GraphicsUtils.getExtraLines(this).length;
            }
            // Overflowing text gets a scroll range of four lines plus the overflow: 10 lines of 12
            // pixels in a 96-pixel panel gives 48 + 24 = 72.
            if (Engine.lineHeight() * lines > Hud.infoPanelHeight()) {
                actionHandler = new Rect(ModEngine.infoPanelX(), Engine.infoPanelY(), GraphicsUtils.infoPanelWidth(), Hud.infoPanelHeight(), 0, 0, Engine.lineHeight() * 4 + (lines * Engine.lineHeight() - Hud.infoPanelHeight()));
            }
            else if (ModEngine.isTouchScreen()) {
                actionHandler = new Rect(ModEngine.infoPanelX(), Engine.infoPanelY(), GraphicsUtils.infoPanelWidth(), Hud.infoPanelHeight(), 0, 0, Engine.lineHeight() * 4);
            }
        }
        else {
            int lines;
            if (CallGuards.getLabels(this) == null) {
                lines = 1;
            }
            else {
                lines = CallGuards.getLabels(this).length + 0;
            }
            if (GraphicsUtils.getExtraLines(this) != null) {
                lines += GraphicsUtils.getExtraLines(this).length;
            }
            // With the strip open the tooltip sits two line heights above it, centred over the
            // visible cells, and the label and subtitle fields are dropped.
            if (this.isExpanded(this)) {
                this.tooltipY = this.getPopupY(this) - (Engine.lineHeight() << 1) + Engine.padding() / 2;
                actionHandler = null;
                labels = null;
                subtitles = null;
                posX = this.getPopupX(this) + this.getVisibleCount(this) * Core.cellSize() / 2 - Hud.tooltipWidthOf(this) / 2;
            }
            else {
                // Places the box above the selected row. Example: contentHeight3 300, selection 8,
                // 6 columns, cell 32, 3 lines of 12 pixels gives 300 + 32 - 9 - 48 = 275.
                this.tooltipY = this.getContentHeight3(this) + this.getSelection(this) / this.getColumns(this) * Core.cellSize() - 9 - (lines + 1) * Engine.lineHeight();
                tooltipWidth = Core.preferredWidth(objectKey);
                // Columns 0 and 1 start the box at the cell centre, 2 and 3 shift it left 45
                // pixels, and 4 and 5 shift it 90.
                if (this.getSelection(this) % this.getColumns(this) < 2) {
                    posX = this.getOriginX(this) + Core.cellSize() / 2 + this.getSelection(this) % this.getColumns(this) * Core.cellSize();
                }
                else if (this.getSelection(this) % this.getColumns(this) < 4) {
                    posX = this.getOriginX(this) + Core.cellSize() / 2 + this.getSelection(this) % this.getColumns(this) * Core.cellSize() - 45;
                }
                else {
                    posX = this.getOriginX(this) + Core.cellSize() / 2 + this.getSelection(this) % this.getColumns(this) * Core.cellSize() - 90;
                }
            }
            // Keeps the box top at least 2 pixels into the scrolled view.
            if (Engine.getTooltipY(this) + GraphicsUtils.getScrollY(Engine.getView()) < 2) {
                this.tooltipY = 2 - GraphicsUtils.getScrollY(Engine.getView());
            }
            // A box taller than the info panel height gets a scroll rectangle covering the
            // overflow.
            if ((lines + 1) * Engine.lineHeight() > Hud.infoPanelHeight()) {
                actionHandler = new Rect(Core.getTooltipX(this), Engine.getTooltipY(this), Hud.tooltipWidthOf(this), Hud.infoPanelHeight(), 0, 0, (lines + 1) * Engine.lineHeight() - Hud.infoPanelHeight());
            }
        }
    }
    
    // Each accessor below only answers while the shared runtime state allows it.
    public static Button getMenuBar(Object o) {
        // Returns menuBar when Guard.check() is 0 or less, otherwise null. Like every reader here
        // it casts its Object argument, so the argument must be a DungeonScreen whenever the
        // condition holds.
        Button menuBar;
        if (Guard.check() <= 0) {
            menuBar = ((DungeonScreen)o).menuBar;
        }
        else {
            menuBar = null;
        }
        return menuBar;
    }
    
    public static String unscramble(Object o, int offset, int length, int key) {
        String s;
        // Decodes with Engine.decode when GraphicsUtils.check() is 0 or less, otherwise returns
        // null.
        if (GraphicsUtils.check() <= 0) {
            s = Engine.decode((short[])o, offset, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static Button getStatusBar(Object o) {
        Button statusBar;
        // Returns statusBar only when Hud.check() is negative, otherwise null.
        if (Hud.check() < 0) {
            statusBar = ((DungeonScreen)o).statusBar;
        }
        else {
            statusBar = null;
        }
        return statusBar;
    }
    
    public static boolean isFinished(Object o) {
        boolean finished;
        // Returns finished when Display.check() is positive, otherwise false, which also makes
        // drawOverlay draw compared stats uncoloured.
        if (Display.check() > 0) {
            finished = ((DungeonScreen)o).finished;
        }
        else {
            finished = false;
        }
        return finished;
    }
    
    public static String unscrambleText(Object o, int offset, int length, int key) {
        String s;
        // Decodes with Hud.decode when UiKit.check() is positive, otherwise returns null;
        // drawItems uses it for its separator and positive bonus prefix.
        if (UiKit.check() > 0) {
            s = Hud.decode((short[])o, offset, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static int getCursorY(Object o) {
        int cursorY;
        // Reads the inherited cursorY, casting to InventoryPanel, when GraphicsUtils.check() is
        // negative; otherwise 0.
        if (GraphicsUtils.check() < 0) {
            cursorY = ((InventoryPanel)o).cursorY;
        }
        else {
            cursorY = 0;
        }
        return cursorY;
    }
    
    public static int getContentHeight3(Object o) {
        int contentHeight3;
        // Returns contentHeight3 when ModEngine.check() is negative, otherwise 0.
        if (ModEngine.check() < 0) {
            contentHeight3 = ((DungeonScreen)o).contentHeight3;
        }
        else {
            contentHeight3 = 0;
        }
        return contentHeight3;
    }
    
    public static Button getTitleBar(Object o) {
        Button titleBar;
        // Returns the inherited ownerCard, the back button, when ModEngine.check() is 0 or less;
        // otherwise null.
        if (ModEngine.check() <= 0) {
            titleBar = ((InventoryPanel)o).ownerCard;
        }
        else {
            titleBar = null;
        }
        return titleBar;
    }
    
    public static int getMarginX(Object o) {
        int marginX;
        // Returns marginX when ModEngine.check() is 0 or less, otherwise 0.
        if (ModEngine.check() <= 0) {
            marginX = ((DungeonScreen)o).marginX;
        }
        else {
            marginX = 0;
        }
        return marginX;
    }
    
    public static int getPopupX(Object o) {
        int popupX;
        // Returns popupX when ModEngine.check() is 0 or less, otherwise 0.
        if (ModEngine.check() <= 0) {
            popupX = ((DungeonScreen)o).popupX;
        }
        else {
            popupX = 0;
        }
        return popupX;
    }
    
    public static int getRowCount(Object o) {
        int rowCount;
        // Returns rowCount when Support.check() is positive, otherwise 0, which empties the grid
        // hit area in handleDrag.
        if (Support.check() > 0) {
            rowCount = ((DungeonScreen)o).rowCount;
        }
        else {
            rowCount = 0;
        }
        return rowCount;
    }
    
    public static boolean isExpanded(Object o) {
        boolean expanded;
        // Returns expanded when Display.check() is positive; otherwise false, so every caller
        // takes its closed-strip branch.
        if (Display.check() > 0) {
            expanded = ((DungeonScreen)o).expanded;
        }
        else {
            expanded = false;
        }
        return expanded;
    }
    
    public static void paintGridOf(Object screen, Object painter) {
        // Paints the strip only when Engine.check() is positive; otherwise nothing is drawn.
        if (Engine.check() > 0) {
            ((DungeonScreen)screen).paintGrid((GraphicsPainter)painter);
        }
    }
    
    public static String decodeTitle(Object o, int offset, int length, int key) {
        String s;
        // Decodes with GraphicsUtils.decode when Support.check() is positive, otherwise null; the
        // constructor uses it for the default title.
        if (Support.check() > 0) {
            s = GraphicsUtils.decode((short[])o, offset, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static int getUnitSize(Object o) {
        int unitSize;
        // Returns unitSize when Engine.check() is 0 or more, otherwise 0.
        if (Engine.check() >= 0) {
            unitSize = ((DungeonScreen)o).unitSize;
        }
        else {
            unitSize = 0;
        }
        return unitSize;
    }
    
    public static int getListIndex(Object o) {
        int listIndex;
        // Returns listIndex when Hud.check() is negative, otherwise 0, the first candidate.
        if (Hud.check() < 0) {
            listIndex = ((DungeonScreen)o).listIndex;
        }
        else {
            listIndex = 0;
        }
        return listIndex;
    }
    
    public static int getSeed(Object o) {
        int seed;
        // Returns Engine.seedOf of the argument when UiKit.check() is positive, otherwise 0; every
        // decode call XORs its three constants with such seeds.
        if (UiKit.check() > 0) {
            seed = Engine.seedOf(o);
        }
        else {
            seed = 0;
        }
        return seed;
    }
    
    public static int[] getItemStates(Object o) {
        int[] itemStates;
        // Returns itemStates when Engine.check() is positive, otherwise null.
        if (Engine.check() > 0) {
            itemStates = ((DungeonScreen)o).itemStates;
        }
        else {
            itemStates = null;
        }
        return itemStates;
    }
    
    public static ObjectList getBaseGroup(Object o) {
        ObjectList baseGroup;
        // Returns baseGroup only when Guard.check() is negative, otherwise null; callers such as
        // Display.clear and Core.size then receive null.
        if (Guard.check() < 0) {
            baseGroup = ((DungeonScreen)o).baseGroup;
        }
        else {
            baseGroup = null;
        }
        return baseGroup;
    }
    
    public static Button getInfoBar(Object o) {
        Button infoBar;
        // Returns infoBar when Display.check() is positive, otherwise null.
        if (Display.check() > 0) {
            infoBar = ((DungeonScreen)o).infoBar;
        }
        else {
            infoBar = null;
        }
        return infoBar;
    }
    
    public static String decodeString(Object o, int offset, int length, int key) {
        String s;
        // Decodes with ModEngine.decode when Hud.check() is 0 or less, otherwise null.
        if (Hud.check() <= 0) {
            s = ModEngine.decode((short[])o, offset, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    // Encoded string table.
    public static short[] getTable() {
        // Returns the shared table when UiKit.check() is 0 or more, otherwise null; it is also
        // null before cinitclone runs and after clears.
        short[] table;
        if (UiKit.check() >= 0) {
            table = clean;
        }
        else {
            table = null;
        }
        return table;
    }
    
    public static int getPopupY(Object o) {
        int popupY;
        // Returns popupY when Guard.check() is 0 or less, otherwise 0.
        if (Guard.check() <= 0) {
            popupY = ((DungeonScreen)o).popupY;
        }
        else {
            popupY = 0;
        }
        return popupY;
    }
    
    public static Rect getClipRect(Object o) {
        Rect clipRect;
        // Returns clipRect when ModEngine.check() is 0 or less, otherwise null; it stays null
        // until action 0 first opens the strip.
        if (ModEngine.check() <= 0) {
            clipRect = ((DungeonScreen)o).clipRect;
        }
        else {
            clipRect = null;
        }
        return clipRect;
    }
    
    public static int getVisibleCount(Object o) {
        int visibleCount;
        // Returns visibleCount when Guard.check() is negative, otherwise 0.
        if (Guard.check() < 0) {
            visibleCount = ((DungeonScreen)o).visibleCount;
        }
        else {
            visibleCount = 0;
        }
        return visibleCount;
    }
    
    public static String decodeName(Object o, int offset, int length, int key) {
        String s;
        // Decodes with Display.decode when Display.check() is 0 or more, otherwise null.
        if (Display.check() >= 0) {
            s = Display.decode((short[])o, offset, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static Button getHeader(Object o) {
        Button header;
        // Returns header when Engine.check() is 0 or more, otherwise null.
        if (Engine.check() >= 0) {
            header = ((DungeonScreen)o).header;
        }
        else {
            header = null;
        }
        return header;
    }
    
    public static int getOriginX(Object o) {
        int originX;
        // Returns originX when UiKit.check() is 0 or more, otherwise 0; getColumns needs the same
        // check to be strictly positive.
        if (UiKit.check() >= 0) {
            originX = ((DungeonScreen)o).originX;
        }
        else {
            originX = 0;
        }
        return originX;
    }
    
    public static int getPanelHeight(Object o) {
        int panelHeight;
        // Returns panelHeight when UiKit.check() is 0 or more, otherwise 0.
        if (UiKit.check() >= 0) {
            panelHeight = ((DungeonScreen)o).panelHeight;
        }
        else {
            panelHeight = 0;
        }
        return panelHeight;
    }
    
    public static byte getPageOffset(Object o) {
        byte pageOffset;
        // Returns pageOffset when Support.check() is 0 or more, otherwise 0, the first page.
        if (Support.check() >= 0) {
            pageOffset = ((DungeonScreen)o).pageOffset;
        }
        else {
            pageOffset = 0;
        }
        return pageOffset;
    }
    
    public static int getCursorX(Object o) {
        int cursorX;
        // Reads the inherited cursorX when Hud.check() is 0 or less, otherwise 0.
        if (Hud.check() <= 0) {
            cursorX = ((InventoryPanel)o).cursorX;
        }
        else {
            cursorX = 0;
        }
        return cursorX;
    }
    
    public static int getTickCount(Object o) {
        int tickCount;
        // Returns tickCount when Engine.check() is positive, otherwise 0.
        if (Engine.check() > 0) {
            tickCount = ((DungeonScreen)o).tickCount;
        }
        else {
            tickCount = 0;
        }
        return tickCount;
    }
    
    public static Button getToolBar(Object o) {
        Button toolBar;
        // Returns toolBar when Guard.check() is negative, otherwise null.
        if (Guard.check() < 0) {
            toolBar = ((DungeonScreen)o).toolBar;
        }
        else {
            toolBar = null;
        }
        return toolBar;
    }
    
    public static ObjectList getOverlay(Object o) {
        ObjectList overlay;
        // Returns overlay when Support.check() is 0 or more, otherwise null, which skips overlay
        // drawing and updating.
        if (Support.check() >= 0) {
            overlay = ((DungeonScreen)o).overlay;
        }
        else {
            overlay = null;
        }
        return overlay;
    }
    
    public static void applySelection(Object o) {
        // Runs updateSelection only when Display.check() is 0 or more; otherwise the tooltip
        // fields keep their old contents.
        if (Display.check() >= 0) {
            ((DungeonScreen)o).updateSelection();
        }
    }
    
    public static Button getCloseGroup(Object o) {
        Button closeGroup;
        // Returns closeGroup when Hud.check() is 0 or less, otherwise null.
        if (Hud.check() <= 0) {
            closeGroup = ((DungeonScreen)o).closeGroup;
        }
        else {
            closeGroup = null;
        }
        return closeGroup;
    }
    
    public static ObjectList buildGroupOf(Object screen, Object entity) {
        ObjectList list;
        // Builds the page buttons when UiKit.check() is positive, otherwise returns null, which
        // callers then store as the overlay.
        if (UiKit.check() > 0) {
            list = ((DungeonScreen)screen).buildCellGroup((GameEntry)entity);
        }
        else {
            list = null;
        }
        return list;
    }
    
    public static Button getSlotGroup(Object o) {
        Button slotGroup;
        // Returns slotGroup when ModEngine.check() is negative, otherwise null.
        if (ModEngine.check() < 0) {
            slotGroup = ((DungeonScreen)o).slotGroup;
        }
        else {
            slotGroup = null;
        }
        return slotGroup;
    }
    
    public static void refreshCellsOf(Object screen, int category) {
        // Rebuilds baseGroup only when Support.check() is positive; otherwise action 0 works on
        // whatever the list already holds.
        if (Support.check() > 0) {
            ((DungeonScreen)screen).refreshCells(category);
        }
    }
    
    public static String decodeCaption(Object o, int offset, int length, int key) {
        String s;
        // Decodes with Core.decode when Display.check() is positive, otherwise null.
        if (Display.check() > 0) {
            s = Core.decode((short[])o, offset, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static byte getSelection(Object o) {
        byte selection;
        // Returns selection when UiKit.check() is positive; otherwise 0, which callers read as the
        // first slot, not as the -1 for no selection.
        if (UiKit.check() > 0) {
            selection = ((DungeonScreen)o).selection;
        }
        else {
            selection = 0;
        }
        return selection;
    }
    
    public static int getColumns(Object o) {
        int columns;
        // Returns columns when UiKit.check() is positive, otherwise 0.
        if (UiKit.check() > 0) {
            columns = ((DungeonScreen)o).columns;
        }
        else {
            columns = 0;
        }
        return columns;
    }
    
    public static String decodeMessage(Object o, int offset, int length, int key) {
        String s;
        // Decodes with UiKit.decode when Support.check() is positive, otherwise null.
        if (Support.check() > 0) {
            s = UiKit.decode((short[])o, offset, length, key);
        }
        else {
            s = null;
        }
        return s;
    }
    
    public static void drawItemsOf(Object painter, int x, int y, Object stats, boolean colored) {
        // Draws the stat lines when UiKit.check() is 0 or more; otherwise nothing is drawn.
        if (UiKit.check() >= 0) {
            drawItems((GraphicsPainter)painter, x, y, (Item[])stats, colored);
        }
    }
    
    /**
     * Resets the screen on show: touch layouts start with no selection (-1) so a tap is needed
     * first, key layouts on slot 0. The strip closes, actionHandler is dropped, keyboard layouts
     * point the backdrops at the back and select buttons, and the counter is zeroed before the
     * superclass runs.
     */
    @Override
    public final void onShow() {
        if (ModEngine.isTouchScreen()) {
            this.selection = -1;
        }
        else {
            this.selection = 0;
        }
        this.expanded = false;
        actionHandler = null;
        if (!ModEngine.isTouchScreen()) {
            backdropA = this.getTitleBar(this);
            backdropB = this.getSlotGroup(this);
        }
        InventoryPanel.counter = 0;
        super.onShow();
    }
    
    /**
     * Paints, in order: portrait, dividers, gold and gem counts, attributes, rank, the slot grid,
     * the selection frame, stat lines, the tooltip, the strip, then the overlay buttons. Later
     * items draw over earlier ones, so the strip covers the tooltip it overlaps.
     */
    @Override
    public final void drawOverlay(final GraphicsPainter painter) {
        Core.drawPortrait(Engine.getPlayer(), painter, this.getCursorX(this) + this.getMarginX(this) + ModEngine.portraitWidth() / 2, this.getCursorY(this) + this.getPanelHeight(this) * 5 / 2 + 15, 0);
        Engine.setColor(painter, Display.palette()[1]);
        // Outside compact layouts two horizontal 1-pixel lines split the area under the portrait
        // from the attribute block.
        if (!Engine.isCompact()) {
            UiKit.fillRect(painter, this.getCursorX(this) + this.getMarginX(this) / 4, this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2, (this.getMarginX(this) << 1) - this.getMarginX(this) / 2 + ModEngine.portraitWidth(), 1);
            UiKit.fillRect(painter, this.getCursorX(this) + (this.getMarginX(this) << 1) + ModEngine.portraitWidth() + this.getMarginX(this) / 4, this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2, (this.getMarginX(this) << 1) + ModEngine.portraitWidth() + this.getMarginX(this) / 2, 1);
        }
        // Vertical 1-pixel divider just right of the portrait, about seven and a half panel units
        // tall.
        UiKit.fillRect(painter, this.getCursorX(this) + (this.getMarginX(this) << 1) + ModEngine.portraitWidth(), this.getCursorY(this) + this.getPanelHeight(this) / 4, 1, (this.getPanelHeight(this) << 3) - this.getPanelHeight(this) / 2);
        final Font goldFont = Display.numberFont();
        final String goldText = Hud.toText(Hud.appendNumber(new StringBuffer(), Core.getGold(Engine.getPlayer())));
        // Compact layouts lift each counter line, by 8 for gold, 12 for gems and 16 for rank, to
        // fit the shorter layout.
        Hud.drawString(goldFont, painter, goldText, this.getCursorX(this) + 15, this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + 4 - (Engine.isCompact() ? 8 : 0), 0, false);
        final Font pointsFont = Display.numberFont();
        final String pointsText = Hud.toText(Hud.appendNumber(new StringBuffer(), GuardedAccessors.gemAmount()));
        Hud.drawString(pointsFont, painter, pointsText, this.getCursorX(this) + 15, this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + Engine.lineHeight() + 4 - (Engine.isCompact() ? 12 : 0), 0, false);
        final Image2 goldImage = UiKit.goldIcon();
        GraphicsUtils.drawImage(painter, goldImage, this.getCursorX(this) + 4, this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + 4 - (Engine.isCompact() ? 8 : 0), 0);
        final Image2 pointsImage = Display.pointsIcon();
        GraphicsUtils.drawImage(painter, pointsImage, this.getCursorX(this) + 4, this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + Engine.lineHeight() + 4 - (Engine.isCompact() ? 12 : 0), 0);
        if (!Engine.isCompact()) {
            // Five attributes in a three-column grid: i % 3 picks the column and i / 3 the row, so
            // attribute 4 sits in column 1 of row 1. Each icon is a 10-by-10 region from images[5]
            // at row i * 10.
            for (int i = 0; i < 5; ++i) {
                Display.drawRegion(painter, UiKit.images()[5], 0, i * 10, 10, 10, 0, this.getCursorX(this) + (this.getMarginX(this) << 1) + ModEngine.portraitWidth() + 10 + i % 3 * this.getMarginX(this) + 3, i / 3 * this.getPanelHeight(this) + (this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + 9), 10);
                String value = Core.emptyText();
                // With the strip open, names are shown only when compared stats exist and the
                // empty text otherwise; with it closed the player's values are shown.
                if (this.isExpanded(this)) {
                    if (Engine.getComparedStats() != null) {
                        value = Hud.toText(new StringBuffer(GraphicsUtils.getText(Core.attributeNames()[i])));
                    }
                }
                else {
                    value = Support.getAttributeValues(Engine.getPlayer())[i];
                }
                Hud.drawString(GraphicsUtils.smallFont(), painter, value, i % 3 * this.getMarginX(this) + (this.getCursorX(this) + (this.getMarginX(this) << 1) + ModEngine.portraitWidth() + 14), i / 3 * this.getPanelHeight(this) + (this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + 3), 0, false);
            }
        }
        // The rank takes the sixth grid position, column 2 of row 1, next to the five attributes.
        if (!Engine.isCompact()) {
            Display.drawRegion(painter, Core.extraIcon(), 0, 0, 10, 9, 0, this.getCursorX(this) + (this.getMarginX(this) << 1) + ModEngine.portraitWidth() + 10 + this.getMarginX(this) * 2 + 3, this.getPanelHeight(this) * 1 + (this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + 9), 10);
            final Font rankFont = Display.numberFont();
            final String rankText = Hud.toText(Hud.appendNumber(new StringBuffer(), GraphicsUtils.getRank()));
            Hud.drawString(rankFont, painter, rankText, this.getMarginX(this) * 2 + (this.getCursorX(this) + (this.getMarginX(this) << 1) + ModEngine.portraitWidth() + 14), this.getPanelHeight(this) * 1 + (this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + 3), 0, false);
        }
        else {
            final Font rankFont = Display.numberFont();
            final String rankText = Hud.toText(Hud.appendNumber(new StringBuffer(), GraphicsUtils.getRank()));
            Hud.drawString(rankFont, painter, rankText, this.getCursorX(this) + 15, this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + Engine.lineHeight() * 2 + 3 - (Engine.isCompact() ? 16 : 0), 0, false);
            final Image2 rankImage = Core.extraIcon();
            GraphicsUtils.drawImage(painter, rankImage, this.getCursorX(this) + 4, this.getCursorY(this) + this.getPanelHeight(this) * 6 - this.getPanelHeight(this) / 2 + Engine.lineHeight() * 2 + 4 - (Engine.isCompact() ? 16 : 0), 0);
        }
        Engine.setColor(painter, Display.palette()[4]);
        // Each page shows slotCount cells; slot 7 with 6 columns is column 1 of row 1, and its
        // entry is keyed by pageOffset plus 7.
        for (byte slot = 0; slot < Display.slotCount(); ++slot) {
            final int cellX = this.getOriginX(this) + slot % this.getColumns(this) * this.getUnitSize(this);
            final int cellY = this.getContentHeight3(this) + slot / this.getColumns(this) * this.getUnitSize(this);
            final GameEntry objectKey = (GameEntry)Display.getByKey(Hud.getEquipped(), Hud.toText(Hud.appendNumber(new StringBuffer(), this.getPageOffset(this) + slot)));
            if (objectKey != null) {
                // An entry with an item id of -1 or less is drawn like an empty slot.
                if (Engine.getItemId(objectKey) > -1) {
                    Core.drawIcon(objectKey, painter, cellX + Core.cellSize() / 2, cellY + Core.cellSize() / 2, Core.cellSize(), 0, 0);
                }
                else if (this.getPageOffset(this) <= 0) {
                    // The first page draws a 20-by-20 placeholder taken from row slot * 20 of
                    // images[6]; later pages leave empty cells blank.
                    Display.drawRegion(painter, UiKit.images()[6], 0, slot * 20, 20, 20, 0, cellX + Core.cellSize() / 2, cellY + Core.cellSize() / 2, 3);
                }
            }
            else if (this.getPageOffset(this) <= 0) {
                Display.drawRegion(painter, UiKit.images()[6], 0, slot * 20, 20, 20, 0, cellX + Core.cellSize() / 2, cellY + Core.cellSize() / 2, 3);
            }
            Engine.setColor(painter, Display.palette()[4]);
            Engine.drawRect(painter, cellX, cellY, this.getUnitSize(this), this.getUnitSize(this));
        }
        Engine.setColor(painter, Display.palette()[3]);
        // The selection frame is drawn only in input mode 1 and never for -1: an outer rectangle
        // and an inner one 1 pixel in.
        if (ObfuscatedHelpers.inputMode() == 1 && this.getSelection(this) >= 0) {
            final int selectedX = this.getOriginX(this) + this.getSelection(this) % this.getColumns(this) * this.getUnitSize(this);
            final int selectedY = this.getContentHeight3(this) + this.getSelection(this) / this.getColumns(this) * this.getUnitSize(this);
            Engine.drawRect(painter, selectedX, selectedY, this.getUnitSize(this), this.getUnitSize(this));
            Engine.setColor(painter, Display.palette()[2]);
            Engine.drawRect(painter, selectedX + 1, selectedY + 1, this.getUnitSize(this) - 2, this.getUnitSize(this) - 2);
        }
        // With the strip open the compared stats are drawn, uncoloured until finished is set, or a
        // no-item text when there are none; otherwise the player's own stats, coloured.
        if (this.isExpanded(this)) {
            if (Engine.getComparedStats() != null) {
                drawItemsOf((Object)painter, this.getCursorX(this) + (this.getMarginX(this) << 1) + 4 + ModEngine.portraitWidth(), this.getCursorY(this) + 4, (Object)Engine.getComparedStats(), this.isFinished(this));
            }
            else {
                Hud.drawString(GraphicsUtils.smallFont(), painter, UiKit.noItemText(), ModEngine.portraitWidth() + (this.getCursorX(this) + (this.getMarginX(this) << 1) + 4), this.getCursorY(this) + 4, 0, false);
            }
        }
        else {
            drawItemsOf((Object)painter, this.getCursorX(this) + (this.getMarginX(this) << 1) + 4 + ModEngine.portraitWidth(), this.getCursorY(this) + 4, (Object)GraphicsUtils.getPlayerStats(Engine.getPlayer()), true);
        }
        if (ObfuscatedHelpers.inputMode() == 1) {
            // The tooltip appears after the tooltip delay, or after 5 ticks with the strip open,
            // and never while a menu or dialog is open.
            if ((GraphicsUtils.getTicks() > Core.tooltipDelay() || (this.isExpanded(this) && GraphicsUtils.getTicks() > 5)) && !com.oblano.Platform.isMenuOpen(FieldAccessHelper.menuHost()) && FieldAccessHelper.getActiveDialog() == null) {
                boolean bl;
                // The final flag is false whenever a side info panel exists, otherwise it follows
                // expanded.
                if (GraphicsUtils.infoPanelWidth() > 0) {
                    bl = false;
                }
                else {
                    bl = this.isExpanded(this);
                }
                ModEngine.drawTooltip(this, painter, bl);
            }
            if (this.isExpanded(this)) {
                paintGridOf(this, painter);
            }
        }
        // Overlay buttons draw last, at their own coordinates.
        if (this.getOverlay(this) != null) {
            for (int k = 0; k < Core.size(this.getOverlay(this)); ++k) {
                final Button button = (Button)Display.elementAt(this.getOverlay(this), k);
                Engine.drawButton(button, painter, Core.getButtonX(button), PlayerKit.buttonY(button));
            }
        }
    }
    
    /**
     * extraPadding is also zeroed by handleSlotClick when key 4 is pressed in column 0, and set to
     * 1 by handleDrag outside input mode 1.
     */
    @Override
    public final void handleClick() {
        // Like showing the screen, this gives focus back to the panel and resets the selection
        // (ItemPanel.handleClick does the same).
        InventoryPanel.extraPadding = 0;
        if (ModEngine.isTouchScreen()) {
            this.selection = -1;
        }
        else {
            this.selection = 0;
        }
        super.handleClick();
    }
    
    @Override
    public final void onKeyEvent(int action, int value) {
        // With nothing selected only -1, which closes the screen, goes through.
        if (this.getSelection(this) == -1 && action != -1) {
            return;
        }
        switch (action) {
            // Closes the strip: restores keyboard backdrops, empties baseGroup and resets
            // listIndex; the cooldown of 10 is set on MapMoveScreen.
            case -2: {
                InventoryPanel.counter = 0;
                MapMoveScreen.cooldown = 10;
                if (!ModEngine.isTouchScreen()) {
                    backdropA = this.getTitleBar(this);
                    backdropB = this.getSlotGroup(this);
                }
                this.expanded = false;
                Display.clear(this.getBaseGroup(this));
                this.listIndex = 0;
                break;
            }
            // Leaves the whole screen.
            case -1: {
                ObfuscatedHelpers.closeScreen(this);
                break;
            }
            // Opens the strip for the selected slot. The slot's category is the equipped entry's
            // own, or for an empty slot the one from Core.slotCategories.
            case 0: {
                final short[] dt = getTable();
                final int seed = getSeed(Engine.token());
                Hud.toText(Hud.appendNumber(new StringBuffer(decodeMessage(dt, 0x1AABA3 ^ getSeed(Core.stamp()), 0x1AAB3D ^ getSeed(UiKit.token()), 0x1AB23F ^ seed)), action));
                // Slot lookups use selection plus the page offset, so with offset 12 the third cell
                // (selection 2) reads the category for slot 14 and the equipped entry keyed "14".
                final int slotCategory = Core.slotCategories()[this.getSelection(this) + this.getPageOffset(this)];
                // The same key rule as drawOverlay, so the lookup matches the drawn cell.
                final GameEntry entity = (GameEntry)Display.getByKey(Hud.getEquipped(), Hud.toText(Hud.appendNumber(new StringBuffer(), this.getSelection(this) + this.getPageOffset(this))));
                int category;
                if (entity == null) {
                    // A slot category of -2 marks a slot with nothing to choose, so the method
                    // returns at once.
                    if (slotCategory == -2) {
                        return;
                    }
                    category = slotCategory;
                    // A category of -1 depends on the player's class id: 2 gives 11, 3 gives 10,
                    // any other gives the id plus 8, so class 0 gives 8 and class 1 gives 9.
                    if (slotCategory == -1) {
                        if (Core.getClassId(Engine.getPlayer()) == 2) {
                            category = 11;
                        }
                        else if (Core.getClassId(Engine.getPlayer()) == 3) {
                            category = 10;
                        }
                        else {
                            category = Core.getClassId(Engine.getPlayer()) + 8;
                        }
                    }
                }
                else {
                    category = ModEngine.getCategory(entity);
                }
                // Category 14 never opens the strip; an equipped entry opens the item dialog
                // instead.
                if (category == 14) {
                    if (entity != null) {
                        GameController.showItemDialog((Monster)entity, (byte)1);
                    }
                    return;
                }
                // baseGroup now holds only candidates matching the category and class.
                refreshCellsOf(this, category);
                if (this.getBaseGroup(this) != null && Core.size(this.getBaseGroup(this)) > 0) {
                    MapMoveScreen.cooldown = 10;
                    // Example: 9 candidates and 6 columns show 6 cells; 4 candidates show 4.
                    this.visibleCount = Core.size(this.getBaseGroup(this));
                    if (this.getVisibleCount(this) > this.getColumns(this)) {
                        this.visibleCount = this.getColumns(this);
                    }
                    // Centres the strip under the selected cell. Example: originX 40, selection 1,
                    // unitSize 32, 4 cells, cell 32 gives 40 + 32 - 64 + 16 = 24, raised to
                    // cursorX plus two paddings if that is further right.
                    final int left = this.getOriginX(this) + this.getSelection(this) % this.getColumns(this) * this.getUnitSize(this) - this.getVisibleCount(this) * this.getUnitSize(this) / 2 + Core.cellSize() / 2;
                    final int top = this.getContentHeight3(this) + this.getSelection(this) / this.getColumns(this) * this.getUnitSize(this) + Core.cellSize() + Engine.padding();
                    int popupLeft;
                    if (left < this.getCursorX(this) + (Engine.padding() << 1)) {
                        popupLeft = this.getCursorX(this) + (Engine.padding() << 1);
                    }
                    else {
                        popupLeft = left;
                        // A strip past the panel's right edge less one padding is moved left so it
                        // ends there.
                        if (this.getVisibleCount(this) * this.getUnitSize(this) + left + Engine.padding() > this.getCursorX(this) + UiKit.panelWidth() - Engine.padding()) {
                            popupLeft = this.getCursorX(this) + UiKit.panelWidth() - Engine.padding() - (this.getVisibleCount(this) * this.getUnitSize(this) + Engine.padding());
                        }
                    }
                    int popupTop = top;
                    // A strip that would reach into the lower half of the soft key bar is moved up
                    // to end above it.
                    if (Core.cellSize() + top + (Engine.padding() << 1) > Display.screenHeight() - GraphicsUtils.softKeyBarHeight() / 2) {
                        popupTop = Display.screenHeight() - GraphicsUtils.softKeyBarHeight() / 2 - Core.cellSize() - (Engine.padding() << 1);
                    }
                    this.popupX = popupLeft;
                    this.popupY = popupTop;
                    final MotionState view = Engine.getView();
                    // Scroll range covers the hidden candidates: 9 candidates, 6 shown, 32-pixel
                    // cells give 96; vertical scroll stays 0.
                    view.maxX = (Core.size(this.getBaseGroup(this)) - this.getVisibleCount(this)) * this.getUnitSize(this);
                    view.maxY = 0;
                    if (Display.getLimitY(view) < 0) {
                        view.maxY = 0;
                    }
                    if (Support.getLimitX(view) < 0) {
                        view.maxX = 0;
                    }
                    // Each new strip starts unscrolled.
                    view.posX = 0;
                    view.posY = 0;
                    // Touch scrolling goes through this rectangle: visible width, one cell high,
                    // with the same 96-pixel range in the example above.
                    this.clipRect = new Rect(this.getPopupX(this), this.getPopupY(this), this.getVisibleCount(this) * this.getUnitSize(this), this.getUnitSize(this), 0, 0, this.getUnitSize(this) * (Core.size(this.getBaseGroup(this)) - this.getVisibleCount(this)));
                    this.expanded = true;
                    DungeonScreen.items = null;
                    DungeonScreen.reserveItems = null;
                    if (!ModEngine.isTouchScreen()) {
                        // Keyboard focus moves to the equip and close buttons while the strip is
                        // open.
                        backdropB = this.getHeader(this);
                        if (!ModEngine.isTouchScreen()) {
                            backdropA = this.getCloseGroup(this);
                        }
                        else {
                            backdropA = null;
                        }
                    }
                    InventoryPanel.counter = 0;
                    break;
                }
                // No candidates: the strip stays closed, the backdrops return to the back and
                // select buttons, and a message is shown.
                if (!ModEngine.isTouchScreen()) {
                    backdropA = this.getTitleBar(this);
                    backdropB = this.getSlotGroup(this);
                }
                this.expanded = false;
                Hud.showMessage(Engine.noItemsMessage());
                break;
            }
            // Equips the highlighted candidate into the absolute slot, then closes the strip like
            // action -2.
            case 1: {
                final GameEntry chosen = (GameEntry)Display.elementAt(this.getBaseGroup(this), this.getListIndex(this));
                if (Support.isHidden(chosen)) {
                    return;
                }
                // Both the item id and selection plus pageOffset are cast to byte, so they must
                // fit in -128 to 127.
                Core.equip(ModEngine.getHero(), (byte)Engine.getItemId(chosen), (byte)(this.getSelection(this) + this.getPageOffset(this)));
                InventoryPanel.counter = 0;
                MapMoveScreen.cooldown = 10;
                if (!ModEngine.isTouchScreen()) {
                    backdropA = this.getTitleBar(this);
                    backdropB = this.getSlotGroup(this);
                }
                this.expanded = false;
                Display.clear(this.getBaseGroup(this));
                this.listIndex = 0;
                break;
            }
            // Only type 9 entries in the selected slot open the item dialog; other types do
            // nothing.
            case 2: {
                final GameEntry equipped = (GameEntry)Display.getByKey(Hud.getEquipped(), Hud.toText(Hud.appendNumber(new StringBuffer(), this.getSelection(this) + this.getPageOffset(this))));
                if (equipped != null && ModEngine.getType(equipped) == 9) {
                    GameController.showItemDialog((Monster)equipped, (byte)1);
                }
                break;
            }
            // Does what action 2 does, then shows the menu with one timed action aimed at
            // Core.getTarget().
            case 3: {
                final GameEntry equipped = (GameEntry)Display.getByKey(Hud.getEquipped(), Hud.toText(Hud.appendNumber(new StringBuffer(), this.getSelection(this) + this.getPageOffset(this))));
                if (equipped != null && ModEngine.getType(equipped) == 9) {
                    GameController.showItemDialog((Monster)equipped, (byte)1);
                }
                final short[] dt2 = getTable();
                final int seed2 = getSeed(GraphicsUtils.stamp());
                final ObjectList list = new ObjectList(decodeCaption(dt2, 0x1AB342 ^ getSeed(UiKit.stamp()), 0x1AA77B ^ getSeed(Support.sentinel()), 0x1AC689 ^ seed2));
                final TimedAction setXpAction = new TimedAction(Engine.getInventory(), (byte)0, Hud.actionLabel(), -1, Logic.petDescription());
                setXpAction.target = Core.getTarget();
                Support.add(list, setXpAction);
                // A new MapMoveScreen, cursor 0, becomes GameController.bottomPanel before the
                // menu is shown.
                final MapMoveScreen screen = new MapMoveScreen();
                GameController.bottomPanel = screen;
                screen.cursor = 0;
                // The tab is the page of that screen, shown over this one.
                ModEngine.getMenu().setStyle(list);
                Core.show(ModEngine.getMenu(), UiKit.currentScreen());
                break;
            }
            case 4: {
                // The page offset selects the page of equipped slots: 0 for the first page, 12
                // for the second and 24 for the third.
                this.pageOffset = 12;
                if (ModEngine.isTouchScreen()) {
                    // Touch layouts rebuild the page buttons for the new page and hand them to
                    // Display.setOverlay.
                    this.overlay = buildGroupOf(this, null);
                    Display.setOverlay(this, this.getOverlay(this));
                }
                // Focus moves to the button back to the first page on key layouts and on touch
                // screens that also have a keypad.
                if (!ModEngine.isTouchScreen() || (Engine.hasKeypad() && ModEngine.isTouchScreen())) {
                    this.focusTarget = this.getStatusBar(this);
                    break;
                }
                break;
            }
            case 5: {
                // Back to the first page; focus moves to the button for offset 12.
                this.pageOffset = 0;
                if (ModEngine.isTouchScreen()) {
                    this.overlay = buildGroupOf(this, null);
                    Display.setOverlay(this, this.getOverlay(this));
                }
                if (!ModEngine.isTouchScreen() || (Engine.hasKeypad() && ModEngine.isTouchScreen())) {
                    this.focusTarget = this.getInfoBar(this);
                    break;
                }
                break;
            }
            case 6: {
                // Third page; like offset 12, focus moves to the button back to the first page.
                this.pageOffset = 24;
                if (ModEngine.isTouchScreen()) {
                    this.overlay = buildGroupOf(this, null);
                    Display.setOverlay(this, this.getOverlay(this));
                }
                if (!ModEngine.isTouchScreen() || (Engine.hasKeypad() && ModEngine.isTouchScreen())) {
                    this.focusTarget = this.getStatusBar(this);
                    break;
                }
                break;
            }
            default:
                break;
        }
        // Reached after every action that did not return early.
        super.onKeyEvent(action, value);
    }
    
    /**
     * Per-frame work, done only in input mode 1: scrolling, the tooltip delay, the stat comparison
     * and the periodic preview. Outside that mode it only zeroes the counter. Hud.refresh runs for
     * the player at the end, or earlier when the comparison finishes.
     */
    @Override
    public final void onUpdate() {
        if (ObfuscatedHelpers.inputMode() == 1) {
            // The tooltip scroll area, when present, is always advanced; with the strip open,
            // touch layouts scroll clipRect and key layouts the view.
            if (GraphicsUtils.getScroll(this) != null) {
                Engine.updateScroll(GraphicsUtils.getScroll(this));
            }
            if (this.isExpanded(this)) {
                if (ModEngine.isTouchScreen()) {
                    Engine.updateScroll(this.getClipRect(this));
                }
                else {
                    Core.updateScroll(Engine.getView());
                }
            }
            if (this.getSelection(this) != -1) {
                // While ticks stay below the tooltip delay plus 2, the counter follows them.
                // updateSelection runs once, at tick 5 with the strip open or at the tooltip delay
                // on the grid.
                if (GraphicsUtils.getTicks() < Core.tooltipDelay() + 2) {
                    InventoryPanel.counter = GraphicsUtils.getTicks() + 1;
                    if (this.isExpanded(this)) {
                        if (GraphicsUtils.getTicks() == 5) {
                            applySelection(this);
                        }
                    }
                    else if (GraphicsUtils.getTicks() == Core.tooltipDelay()) {
                        applySelection(this);
                    }
                }
                else if (this.isExpanded(this) && !this.isFinished(this)) {
                    if (Hud.getCandidateStats() != null) {
                        // Each candidate stat is compared with the first player stat of the same
                        // type: candidate 15 against owned 10 gives 2, 8 against 10 gives 3, equal
                        // values or a missing type keep 0.
                        this.itemStates = new int[Hud.getCandidateStats().length];
                        for (int i = 0; i < Hud.getCandidateStats().length; ++i) {
                            final Item candidate = Hud.getCandidateStats()[i];
                            this.getItemStates(this)[i] = 0;
                            for (int j = 0; j < GraphicsUtils.getPlayerStats(Engine.getPlayer()).length; ++j) {
                                final Item owned = GraphicsUtils.getPlayerStats(Engine.getPlayer())[j];
                                if (Core.statType(candidate) != Core.statType(owned)) {
                                    continue;
                                }
                                if (ModEngine.statValue(candidate) > ModEngine.statValue(owned)) {
                                    this.getItemStates(this)[i] = 2;
                                }
                                else if (ModEngine.statValue(candidate) < ModEngine.statValue(owned)) {
                                    this.getItemStates(this)[i] = 3;
                                }
                                break;
                            }
                        }
                        // Marks the comparison done so it runs once per candidate; the early
                        // return skips the refresh at the end of the method.
                        this.finished = true;
                        Hud.refresh(Engine.getPlayer());
                        return;
                    }
                    // With no compared stats yet, tickCount rises each frame; a remainder of 3
                    // modulo 100 fires at counts 3, 103, 203 and so on.
                    this.tickCount = this.getTickCount(this) + 1;
                    if (this.getTickCount(this) % 100 == 3) {
                        final GameEntry gear = (GameEntry)Display.elementAt(this.getBaseGroup(this), this.getListIndex(this));
                        if (gear != null) {
                            // Previews the highlighted candidate in the absolute slot, the same
                            // slot action 1 would equip.
                            Support.previewEquip(ModEngine.getHero(), (byte)(this.getSelection(this) + this.getPageOffset(this)), (byte)Engine.getItemId(gear));
                        }
                    }
                }
            }
        }
        else {
            InventoryPanel.counter = 0;
        }
        Hud.refresh(Engine.getPlayer());
    }
    
    @Override
    public final void handleSlotClick() {
        if (ObfuscatedHelpers.inputMode() == 1) {
            if (this.isExpanded(this)) {
                if (GraphicsUtils.getScroll(this) != null) {
                    if (Core.getKeys()[2]) {
                        if (Display.getOffset(GraphicsUtils.getScroll(this)) > 0) {
                            final Rect scroll = GraphicsUtils.getScroll(this);
                            scroll.position = Display.getOffset(scroll) - Engine.lineHeight();
                        }
                        else {
                            GraphicsUtils.getScroll(this).position = 0;
                        }
                        Support.releaseKey(2);
                    }
                    else if (Core.getKeys()[8]) {
                        if (Display.getOffset(GraphicsUtils.getScroll(this)) < Core.getMaxOffset(GraphicsUtils.getScroll(this))) {
                            final Rect scroll = GraphicsUtils.getScroll(this);
                            scroll.position = Display.getOffset(scroll) + Engine.lineHeight();
                        }
                        else {
                            GraphicsUtils.getScroll(this).position = Core.getMaxOffset(GraphicsUtils.getScroll(this));
                        }
                        Support.releaseKey(8);
                    }
                }
                // Index before the move, compared after clamping to tell whether the highlight
                // really changed.
                final int listIndex = this.getListIndex(this);
                if (Core.getKeys()[4]) {
                    this.listIndex = this.getListIndex(this) - 1;
                    Support.releaseKey(4);
                }
                else if (Core.getKeys()[6]) {
                    this.listIndex = this.getListIndex(this) + 1;
                    Support.releaseKey(6);
                }
                // Bounded by the last candidate index; an empty list passes -1 as the bound.
                this.listIndex = ScreenKit.clampIndex(this.getListIndex(this), Core.size(this.getBaseGroup(this)) - 1, true);
                if (listIndex != this.getListIndex(this)) {
                    // Scrolls so the highlighted cell sits mid-strip: index 5, unitSize 32, 4
                    // cells gives 160 - 64 = 96.
                    UiKit.scrollTo(Engine.getView(), this.getListIndex(this) * this.getUnitSize(this) - this.getVisibleCount(this) * this.getUnitSize(this) / 2, 0);
                    InventoryPanel.counter = 0;
                }
            }
            else {
                // Selection before the move, used below to reset the tooltip only on a real
                // change.
                final byte selection = this.getSelection(this);
                if (GraphicsUtils.getScroll(this) != null) {
                    if (Core.getKeys()[2]) {
                        if (Display.getOffset(GraphicsUtils.getScroll(this)) > 0) {
                            final Rect scroll = GraphicsUtils.getScroll(this);
                            scroll.position = Display.getOffset(scroll) - Engine.lineHeight();
                        }
                        else {
                            GraphicsUtils.getScroll(this).position = 0;
                        }
                        Support.releaseKey(2);
                    }
                    else if (Core.getKeys()[8]) {
                        if (Display.getOffset(GraphicsUtils.getScroll(this)) < Core.getMaxOffset(GraphicsUtils.getScroll(this))) {
                            final Rect scroll = GraphicsUtils.getScroll(this);
                            scroll.position = Display.getOffset(scroll) + Engine.lineHeight();
                        }
                        else {
                            GraphicsUtils.getScroll(this).position = Core.getMaxOffset(GraphicsUtils.getScroll(this));
                        }
                        Support.releaseKey(8);
                    }
                }
                else if (Core.getKeys()[2]) {
                    if (this.getSelection(this) >= this.getColumns(this)) {
                        this.selection = (byte)(this.getSelection(this) - this.getColumns(this));
                    }
                    Support.releaseKey(2);
                }
                else if (Core.getKeys()[8]) {
                    // With 12 slots and 6 columns, slot 3 moves down to 9, but slot 9 stays since
                    // 9 is not below 6.
                    if (this.getSelection(this) < Display.slotCount() - this.getColumns(this)) {
                        this.selection = (byte)(this.getSelection(this) + this.getColumns(this));
                    }
                    Support.releaseKey(8);
                }
                if (Core.getKeys()[4]) {
                    // Key 4 in the first column clears extraPadding instead of moving.
                    if (this.getSelection(this) % this.getColumns(this) == 0) {
                        InventoryPanel.extraPadding = 0;
                    }
                    else {
                        this.selection = (byte)(this.getSelection(this) - 1);
                    }
                    Support.releaseKey(4);
                }
                else if (Core.getKeys()[6]) {
                    // Key 6 adds 1 without a check; the clamp below bounds it by the last slot.
                    this.selection = (byte)(this.getSelection(this) + 1);
                    Support.releaseKey(6);
                }
                // A negative selection becomes exactly -1 and drops the page buttons.
                if (this.getSelection(this) >= 0) {
                    this.selection = (byte)ScreenKit.clampIndex(this.getSelection(this), Display.slotCount() - 1, false);
                }
                else {
                    this.selection = -1;
                    this.overlay = null;
                }
                // A changed selection restarts the tooltip delay and drops the old scroll
                // rectangle.
                if (selection != this.getSelection(this)) {
                    InventoryPanel.counter = 0;
                    actionHandler = null;
                }
            }
        }
        super.handleSlotClick();
    }
    
    @Override
    public final void handleDrag() {
        if (this.isExpanded(this)) {
            boolean handled;
            if (GraphicsUtils.getScroll(this) != null && CallGuards.isPressedIn(PlayerKit.barX(GraphicsUtils.getScroll(this)), Hud.rectY(GraphicsUtils.getScroll(this)), Support.rectWidth(GraphicsUtils.getScroll(this)), com.oblano.DataKit.barHeight(GraphicsUtils.getScroll(this)))) {
                com.oblano.DataKit.updateBar(GraphicsUtils.getScroll(this));
                handled = true;
            }
            else {
                handled = false;
            }
            // On touch screens an unclaimed drag scrolls clipRect and copies its position into the
            // view's posX, which paintGrid and the strip hit test both read.
            if (ModEngine.isTouchScreen() && !handled) {
                com.oblano.DataKit.updateBar(this.getClipRect(this));
                Engine.getView().posX = com.oblano.CanvasKit.scrollPos(this.getClipRect(this));
            }
            if (GuardedAccessors.isRunning() && !handled) {
                if (CallGuards.isPressedIn(this.getPopupX(this), this.getPopupY(this), this.getUnitSize(this) * this.getVisibleCount(this), Core.cellSize())) {
                    // Adds the scroll to the pointer offset: scroll 32 and a tap 70 pixels into
                    // the strip with 32-pixel cells gives 102 / 32 = 3.
                    final byte index = (byte)((Support.getScrollX(Engine.getView()) + GraphicsUtils.pointerX() - this.getPopupX(this)) / this.getUnitSize(this));
                    if (index >= 0 && index < Core.size(this.getBaseGroup(this))) {
                        // Tapping the highlighted candidate again presses the equip button;
                        // another one just moves the highlight and restarts the delay.
                        if (index == this.getListIndex(this)) {
                            CallGuards.press(this.getHeader(this));
                        }
                        else {
                            this.listIndex = index;
                            InventoryPanel.counter = 0;
                        }
                        actionHandler = null;
                    }
                    ScreenState.pointerPending = false;
                }
                else if (!CallGuards.isPressedIn(0, Display.screenHeight() - GraphicsUtils.softKeyBarHeight(), Display.screenWidth(), GraphicsUtils.softKeyBarHeight())) {
                    CallGuards.press(this.getCloseGroup(this));
                    ScreenState.pointerPending = false;
                }
            }
        }
        else {
            boolean handled;
            if (GraphicsUtils.getScroll(this) != null && CallGuards.isPressedIn(PlayerKit.barX(GraphicsUtils.getScroll(this)), Hud.rectY(GraphicsUtils.getScroll(this)), Support.rectWidth(GraphicsUtils.getScroll(this)), com.oblano.DataKit.barHeight(GraphicsUtils.getScroll(this)))) {
                com.oblano.DataKit.updateBar(GraphicsUtils.getScroll(this));
                handled = true;
            }
            else {
                handled = false;
            }
            // The hit area is columns wide and rowCount tall, and only unclaimed presses count.
            if (Core.isPointerIn(this.getOriginX(this), this.getContentHeight3(this), this.getUnitSize(this) * this.getColumns(this), this.getUnitSize(this) * this.getRowCount(this)) && !handled) {
                ScreenState.pointerPending = false;
                // Column plus row times columns: a tap 70 pixels right and 40 down with 32-pixel
                // cells and 6 columns gives 2 + 6 = 8.
                final byte index = (byte)((GraphicsUtils.pointerX() - this.getOriginX(this)) / this.getUnitSize(this) + (Hud.pointerY() - this.getContentHeight3(this)) / this.getUnitSize(this) * this.getColumns(this));
                if (index >= 0 && index < Display.slotCount()) {
                    // Tapping the selected slot again presses the select button, which opens the
                    // strip.
                    if (index == this.getSelection(this)) {
                        CallGuards.press(this.getSlotGroup(this));
                    }
                    else {
                        this.selection = index;
                        InventoryPanel.counter = 0;
                        if (this.getSelection(this) >= 0) {
                            final GameEntry entity = (GameEntry)Display.getByKey(Hud.getEquipped(), Hud.toText(Hud.appendNumber(new StringBuffer(), this.getSelection(this) + this.getPageOffset(this))));
                            // A filled slot gets new page buttons only when a side info panel
                            // exists; an empty slot gets them only on pages past the first.
                            if (entity != null) {
                                if (GraphicsUtils.infoPanelWidth() > 0) {
                                    this.overlay = buildGroupOf(this, entity);
                                    Display.setOverlay(this, this.getOverlay(this));
                                }
                            }
                            else if (this.getPageOffset(this) > 0) {
                                this.overlay = buildGroupOf(this, entity);
                                Display.setOverlay(this, this.getOverlay(this));
                            }
                        }
                    }
                    actionHandler = null;
                    // Outside input mode 1 a grid tap sets extraPadding to 1.
                    if (ObfuscatedHelpers.inputMode() != 1) {
                        InventoryPanel.extraPadding = 1;
                    }
                }
            }
        }
        // Null entries are skipped.
        if (this.getOverlay(this) != null) {
            for (int i = 0; i < Core.size(this.getOverlay(this)); ++i) {
                final Button button = (Button)Display.elementAt(this.getOverlay(this), i);
                if (button != null) {
                    Display.updateButton(button);
                }
            }
        }
        super.handleDrag();
    }
    
    /**
     * Resets every static field to its default. getTable returns null after this until cinitclone
     * fills the table again.
     */
    public static void clears() {
        tileSize = 0;
        delay = 0;
        items = null;
        reserveItems = null;
        labels10 = null;
        DungeonScreen.clean = null;
    }
    
    /**
     * Fills the encoded table and resets the statics: tileSize 12, delay 0, labels10 a
     * five-element array.
     */
    public static void cinitclone() {
        DungeonScreen.clean = new short[] { 1261, 1240, 1243, 1268, 1216, 1258, 1244, 1247, 1229, 1271, 1244, 1230, 1177, 1231, 1244, 1242, 1264, 1229, 1244, 1236, 1268, 1244, 1239, 1228, 1269, 1254, 1248, 1187, 1231, 1258, 1264, 1271, 1187, 1248, 1262, 1255, 1699, 1676, 1664, 1672, 1741, 1721, 1676, 1679, 819, 774, 773, 810, 798, 820, 770, 769, 787, 809, 770, 784, 839, 778, 770, 777, 786, 829, 807, 908, 903, 2171, 2431, 3194, 3158, 3156, 3156, 3160, 3159, 3165, 3097, 3145, 3158, 3152, 3159, 3149, 3164, 3147, 3097, 3149, 3160, 3163, 3097, 3156, 3136, 3146, 3164, 3157, 3167, 3097, 3152, 3159, 3165, 3164, 3137, 3097, 3076, 3097, 1272, 1229, 1230, 1249, 1237, 1279, 1225, 1226, 1240, 1250, 1225, 1243, 1164, 1242, 1225, 1231, 1253, 1240, 1225, 1217, 1249, 1225, 1218, 1241 };
        DungeonScreen.tileSize = 12;
        DungeonScreen.delay = 0;
        DungeonScreen.labels10 = new String[5];
    }
    
    static {
        // Runs once at class initialisation: registers the class under number 53, then fills the
        // statics, so the table is ready before the first constructor reads it.
        Static.regClass(53);
        cinitclone();
    }
}
