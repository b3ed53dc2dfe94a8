/*
 * Builds and draws a tiled panel that can appear as a full inventory screen, a popup box or a
 * side-panel menu. The constructor turns the screen size, tile size and inset into layout values,
 * some per panel and some static, which the drawing methods read back through small static getters
 * that return the stored value only while a check on another class passes. drawItems paints the
 * background, the main frame, a currency box, a column of level-icon rows with one highlighted
 * row, and a preview area. drawPanel sends a panel to drawMenu when a side panel has width, or to
 * a popup otherwise; drawTooltip and drawMenu lay out a title, subtitles, rings for pending
 * entries and text lines, and drawMenu can show a monster stat sheet instead. Text pieces come
 * from a shared short table through decode helpers whose keys are constants XORed with readKey
 * results, and clears() empties every static until cinitclone() runs again.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.Gfx;
import com.oblano.Utils;

public class InventoryPanel extends FrameRenderer {
    /**
     * Set by the constructor to leftPad rounded down to a whole number of tiles: with leftPad 180
     * and tile size 24, 180 / 24 = 7 and 7 * 24 = 168.
     */
    public static int scrollWidth;
    /**
     * Set by the constructor to one tile less than the whole tiles that fit in the panel height:
     * height 200 with tile 24 gives (8 - 1) * 24 = 168.
     */
    public static int scrollHeight;
    /**
     * Starts as the screen height less two bar heights (320 - 2 * 20 = 280); on large screens at
     * least 316 wide the constructor sets it to the panel height less one tile and one inset
     * instead.
     */
    public static int usableHeight;
    /**
     * Defaults to 20 in cinitclone. The constructor raises it to 26 on large screens or 24 on
     * screens at least 240 wide, then forces 24 when the screen is under 240 high and tiles are
     * over 24.
     */
    public static byte cellSize;
    /**
     * A fifth of the tile size, set by the constructor; a 24-pixel tile gives 4 because the
     * division truncates.
     */
    public static byte margin;
    /**
     * Highest level that drawItems draws straight from an item; an item above it (13 by default)
     * shows the panel's own level icon instead.
     */
    private static byte maxLevel;
    public static byte extraPadding;
    /**
     * Allocated with 15 empty slots by cinitclone and set to null by clears.
     */
    public static Image2[] sprites;
    public static Image2 headerSprite;
    public static Image2 footerSprite;
    public static Image2 overlaySprite;
    /**
     * panelWidth, panelLeft and panelTop are written only by the large-screen and wide-layout
     * branches of the constructor; on other screens panelWidth stays 0 from cinitclone.
     */
    public static int panelWidth;
    public static int panelLeft;
    public static int panelTop;
    /**
     * Spacing of 15 by default, lowered to 5 by both large-screen branches of the constructor.
     */
    public static int itemSpacing;
    /**
     * Becomes true only on large screens wider than 315 and narrower than 380, the branch that
     * also caps the visible columns at 8.
     */
    public static boolean compact;
    /**
     * Eleven packed colour values filled in by cinitclone; drawTile reads highlightColors through
     * getColors, not this array.
     */
    public static int[] colors;
    public static int counter;
    // Alerts waiting on the level 3 tab (game: getSecondaryAlertCount), drawn as a blinking badge; nothing sets it yet.
    public static int secondaryAlerts;
    // Reset to 0 when a screen's key handling starts over (BattleScreen, ItemPanel, ItemListMenu);
    // no copy declares them (game/BattleScreen writes Screen.focusIndex/keyAction the same way).
    public static int focusIndex;
    /**
     * Reset to 0 by cinitclone and clears.
     */
    public static byte keyAction;
    /**
     * Holds the width of the main frame: drawItems uses it as the frame width in the flat style
     * and adds it to the frame's left edge to reach its right edge, so it is a width rather than a
     * left margin.
     */
    private int leftPad;
    /**
     * Number of 32-pixel steps across leftPad and down the panel height; drawItems loops from 0 to
     * these values inclusive to lay its border tiles, so one extra step covers the part-filled
     * edge.
     */
    private int scrollCol;
    private int scrollRow;
    /**
     * X of the currency box: screen width minus (baseX - 9) minus 72. On large screens it is
     * capped at screen width - 112, so a 400-wide screen never places it past x 288.
     */
    private int rightLimit;
    /**
     * Y of the currency box: 5 normally, 2 in the compact UI.
     */
    private int gap;
    /**
     * Inset plus tile size, capped at 32 by the constructor.
     */
    private int maxSize;
    /**
     * hudCols and hudRows are the preview area's width and height divided by 32, the loop bounds
     * for its tiles in drawItems.
     */
    private int hudCols;
    private int hudRows;
    /**
     * Enough 32-pixel background tiles to cover the screen including a part tile: a 240-wide
     * screen gives 240 / 32 + 1 = 8 columns.
     */
    private static int mapColumns;
    private static int mapRows;
    /**
     * The shared panel kept by ensureInstance; clears sets it back to null.
     */
    private static InventoryPanel instance;
    /**
     * lastTitle and titleLines cache drawWrappedText's two-line split so text is only split again
     * when its normalized form changes.
     */
    private static String lastTitle;
    private static String[] titleLines;
    /**
     * Five colours that drawTile picks by index, so its tileIndex must be from 0 to 4.
     */
    private static int[] highlightColors;
    /**
     * Encoded values that getEncodedShorts hands to every decode helper; each call selects its
     * piece through its key arguments.
     */
    private static short[] shortTable;
    /**
     * Per-panel fields below are written by the constructor, drawTooltip (posX, dragX, dragY) or
     * other screens that fill the panel before drawing it.
     */
    public byte cellLevel;
    public int offsetX;
    public int scrollY;
    public int contentWidth;
    public int scrollX;
    public int titleY;
    public boolean dirty = false;
    public boolean visible = false;
    int cursorX;
    int cursorY;
    /**
     * Starts as Utils.getDefaultText(), the same value drawWrappedText puts in empty title lines.
     */
    public String label = Utils.getDefaultText();
    public int[] levels;
    public String caption;
    public int itemCount;
    public int selectedIndex;
    public int posX;
    public int posY;
    public int contentHeight;
    public ObjectList itemList;
    Button ownerCard;
    /**
     * Starts as null.
     */
    public Rect actionHandler = null;
    Image2 background;
    public boolean mouseOver;
    public Button icon;
    // The button that has the key focus (BattlePanel moves it between its tabs; Assets.focusOf reads it).
    public Button focusTarget;
    // BoardScreen's back button (it sets it in its constructor and reads it through
    // getBoardButton).
    public Button boardButton;
    public boolean pressed = false;
    public boolean enabled;
    /**
     * dragX and dragY record where drawTooltip placed the action button while its anchor is unset,
     * and start at 0.
     */
    public int dragX = 0;
    public int dragY = 0;
    public String[] labels;
    // The item card a DuelPanel shows in this panel (all three copies write these on the
    // tooltip panel): header/name line, description text, its detail, extra lines, quality
    // colour and level.
    public String header;
    public String name;
    public String description;
    public String detail;
    public String[] extraLines;
    public int quality;
    public byte level;
    public String[] tooltips;
    /**
     * Starts as null; tooltip code treats a null array as no subtitles.
     */
    public String[] subtitles = null;
    public int[] costs;
    public int[] prices;

    static {
        // Registers the class under id 114 before any defaults are set. Because cinitclone is
        // public, it can be called again after clears() to restore the same defaults.
        Static.regClass(114);
        cinitclone();
    }

    /**
     * Writes the static defaults: the encoded table, level cap 13, cell size 20, spacing 15, the
     * two colour tables, the empty title cache and 15 sprite slots. It leaves margin, the scroll
     * sizes, panel position values and the map size for the constructor to set.
     */
    public static void cinitclone() {
        shortTable = new short[]{1603, 1647, 1639, 1632, 1626, 1647, 1644, 1600, 1643, 1657, 1582, 1635, 1633, 1660, 1643, 1607, 1632, 1640, 1633, 1645, 1633, 1632, 1658, 1643, 1632, 1747, 374, 2671, 2866, 2873, 2866, 1317, 2753, 2462, 1955, 2023, 1520, 1577, 1587, 2674, 3215, 3221, 1823, 1061, 1087, 830, 2962, 2952};
        maxLevel = (byte) 13;
        cellSize = (byte) 20;
        extraPadding = (byte) 0;
        focusIndex = 0;
        keyAction = (byte) 0;
        sprites = new Image2[15];
        panelWidth = 0;
        itemSpacing = 15;
        compact = false;
        colors = new int[]{-5727870, -4543854, -477112, -1315861, -5859456, -3689060, -4807282, -9411756, -1845826, -5267575, -460632};
        lastTitle = Utils.getDefaultText();
        titleLines = new String[2];
        highlightColors = new int[]{-2701394, -6517641, -9411756, -7832985, -11844807};
    }

    public InventoryPanel() {
        // Decodes the initial list contents from the short table. The third key is read into key
        // first, and the other two keys are XORed with readKey results of their own sources in the
        // same call.
        short[] chars = getEncodedShorts();
        int key = readKey(Utils.itemListSeed());
        itemList = new ObjectList(decodeRaw(chars, 0x1ac16c ^ readKey(Gfx.itemListOffset()), 0x1abdb3 ^ readKey(FieldAccessHelper.itemListLength()), 0x1ac3c6 ^ key));
        // The order matters: a large screen takes 26, a screen at least 240 wide takes 24, and the
        // later height check can lower even a large screen back to 24. A large 320x200 screen with
        // 32-pixel tiles ends at 24.
        if (ObfuscatedHelpers.isLargeScreen()) {
            cellSize = (byte) 26;
        } else if (FieldAccess.screenWidth() >= 240) {
            cellSize = (byte) 24;
        }
        if (FieldAccess.screenHeight() < 240 && Utils.tileSize() > 24) {
            cellSize = (byte) 24;
        }
        usableHeight = FieldAccess.screenHeight() - (Accessors.barHeight() << 1);
        margin = (byte) (byte) (Utils.tileSize() / 5);
        // Also sets mapRows the same way; both bound the background tile loops in drawItems.
        mapColumns = FieldAccess.screenWidth() / 32 + 1;
        mapRows = FieldAccess.screenHeight() / 32 + 1;
        // Visible columns are the whole tiles across the screen, capped at 9: 320 / 24 = 13
        // becomes 9.
        int cols = FieldAccess.screenWidth() / Utils.tileSize();
        int visibleCols = cols;
        if (cols > 9) {
            visibleCols = 9;
        }
        // The shift binds after the division, so this is (height / 5) * 4 minus half a bar. A
        // 320-high screen with a 20-pixel bar gives 64 * 4 - 10 = 246, or 256 on a large screen
        // once the half bar is added back.
        int rawWidth = (FieldAccess.screenHeight() / 5 << 2) - Accessors.barHeight() / 2;
        int adjustedWidth = rawWidth;
        if (ObfuscatedHelpers.isLargeScreen()) {
            adjustedWidth = rawWidth + Accessors.barHeight() / 2;
        }
        // Visible rows are the whole tiles in that width, capped at 8: 256 / 24 = 10 becomes 8.
        int rowsCount = adjustedWidth / Utils.tileSize();
        int visibleRows = rowsCount;
        if (rowsCount > 8) {
            visibleRows = 8;
        }
        // leftPad is (visible columns - 1) tiles less three insets, plus one inset in the compact
        // UI. With 9 columns, 24-pixel tiles, a 4-pixel inset and no compact UI that is 8 * 24 -
        // 12 = 180.
        byte tileSize = Utils.tileSize();
        byte inset = Gfx.inset();
        byte inset1;
        if (Gfx.isCompactUi()) {
            inset1 = Gfx.inset();
        } else {
            inset1 = 0;
        }
        this.leftPad = inset1 + ((visibleCols - 1) * tileSize - inset * 3);
        // contentWidth is the visible rows times the tile plus one inset. When the height from
        // heightOf(this) is odd it is replaced by that height minus one, for example 201 becomes
        // 200.
        contentWidth = visibleRows * Utils.tileSize() + Gfx.inset();
        if (GuardedAccessors.heightOf(this) % 2 != 0) {
            contentWidth = GuardedAccessors.heightOf(this) - 1;
        }
        // Starts equal to the visible columns; only the 316-379 large-screen branch changes it, to
        // 8.
        int viewCols = visibleCols;
        if (ObfuscatedHelpers.isLargeScreen()) {
            // Large screens at least 380 wide get a 170-pixel panel placed left of the side panel
            // and an offset that centres the visible columns. The else branch only changes the
            // layout when the screen is wider than 315.
            if (FieldAccess.screenWidth() >= 380) {
                panelWidth = 170;
                itemSpacing = 5;
                usableHeight = GuardedAccessors.heightOf(this) - Utils.tileSize() - Gfx.inset();
                offsetX = (FieldAccess.screenWidth() - Utils.tileSize() * visibleCols - Accessors.sidePanelWidth()) / 2;
                panelLeft = FieldAccess.screenWidth() - GuardedAccessors.baseXOf(this) - Accessors.sidePanelWidth();
                panelTop = FieldAccess.screenHeight() / 5 + 0;
                viewCols = visibleCols;
            } else {
                viewCols = visibleCols;
                if (FieldAccess.screenWidth() > 315) {
                    compact = true;
                    // In that narrower large-screen branch, layout mode 1 switches Viewport.mode
                    // to 2; leftPad is recomputed as 7 tiles less 3 insets, for example 168 - 12 =
                    // 156.
                    if (GuardedAccessors.layoutMode() == 1) {
                        Viewport.mode = (byte) 2;
                    }
                    this.leftPad = Utils.tileSize() * 7 - Gfx.inset() * 3;
                    panelWidth = 130;
                    itemSpacing = 5;
                    usableHeight = GuardedAccessors.heightOf(this) - Utils.tileSize() - Gfx.inset();
                    panelLeft = FieldAccess.screenWidth() - GuardedAccessors.baseXOf(this) - Accessors.sidePanelWidth() + 5;
                    panelTop = FieldAccess.screenHeight() / 5 + 0;
                    viewCols = 8;
                }
            }
        }
        // The wide layout pins offsetX at -5, puts panelLeft just right of the main frame and
        // gives the panel everything right of the side panel's left edge. Otherwise offsetX
        // centres viewCols tiles plus the side panel: (400 - 8 * 24 - 120) / 2 = 44, replacing the
        // value the 380+ branch set.
        if (FieldAccess.isWideLayout()) {
            offsetX = -5;
            panelLeft = GuardedAccessors.baseXOf(this) + getLeftPad(this) + Utils.tileSize() + (Gfx.inset() << 1);
            panelWidth = FieldAccess.screenWidth() - ObfuscatedHelpers.sidePanelLeft();
        } else {
            offsetX = (FieldAccess.screenWidth() - viewCols * Utils.tileSize() - Accessors.sidePanelWidth()) / 2;
        }
        // These read leftPad through getLeftPad, which gives 0 while its check fails; scrollCol,
        // scrollWidth and the wide-layout panelLeft then come out as if the frame had no width.
        scrollY = 0;
        scrollCol = getLeftPad(this) / 32;
        scrollRow = GuardedAccessors.heightOf(this) / 32;
        scrollWidth = getLeftPad(this) / Utils.tileSize() * Utils.tileSize();
        InventoryPanel.scrollHeight = (GuardedAccessors.heightOf(this) / Utils.tileSize() - 1) * Utils.tileSize();
        // The preview area is measured in 32-pixel tiles, matching the 32-pixel steps drawItems
        // uses.
        hudCols = CallGuards.previewWidth() / 32;
        hudRows = ObfuscatedHelpers.previewHeight() / 32;
        // Example: screen 240 wide and baseX 20 give 240 - 11 - 72 = 157. The cap on large screens
        // is tested through getRightLimit, so it only applies while that getter's check passes.
        rightLimit = FieldAccess.screenWidth() - (GuardedAccessors.baseXOf(this) - 9) - 72;
        if (ObfuscatedHelpers.isLargeScreen() && getRightLimit(this) > FieldAccess.screenWidth() - 112) {
            rightLimit = FieldAccess.screenWidth() - 112;
        }
        gap = 5;
        if (Gfx.isCompactUi()) {
            gap = 2;
        }
        scrollX = 0;
        // A 320-high screen gives 32 - 21 = 11; the compact UI places the title 4 pixels below the
        // header height instead.
        titleY = FieldAccess.screenHeight() / 10 - 21;
        if (Gfx.isCompactUi()) {
            titleY = Utils.headerHeightOf(this) + 4;
        }
        // Capped at 32 so the highlight the value sizes fits within one 32-pixel source tile.
        maxSize = Gfx.inset() + Utils.tileSize();
        if (getMaxSize(this) > 32) {
            maxSize = 32;
        }
    }

    /**
     * Folds slots 20-29, 30-39 and 40-49 onto 0-9 by taking away the decade; any other value is
     * used as it is. Kinds 0 to 8 pick one of nine regular fonts and anything else gets the
     * default font, so 34 gives kind 4 and the notice font, while 12, 55 and negative values give
     * the default.
     */
    public static Font iconFor(int index) {
        int slot = index;
        int kind;
        if (slot >= 20 && slot < 30) {
            kind = slot - 20;
        } else if (slot >= 30 && slot < 40) {
            kind = slot - 30;
        } else {
            kind = slot;
            if (slot >= 40) {
                kind = slot;
                if (slot < 50) {
                    kind = slot - 40;
                }
            }
        }
        Font font;
        switch (kind) {
            case 0:
                font = Accessors.defaultFont();
                break;
            case 1:
                font = FieldAccessHelper.getFontTitle();
                break;
            case 2:
                font = CallGuards.accentFont();
                break;
            case 3:
                font = ObfuscatedHelpers.headerFont();
                break;
            case 4:
                font = FieldAccess.noticeFont();
                break;
            case 5:
                font = Utils.rareFont();
                break;
            case 6:
                font = FieldAccess.warningFont();
                break;
            case 7:
                font = CallGuards.highlightFont();
                break;
            case 8:
                font = CallGuards.mutedFont();
                break;
            default:
                font = Accessors.defaultFont();
                break;
        }
        return font;
    }

    /**
     * Clears the clip and has the player's header drawn with the HUD icons, passing screenHeight /
     * 10 + 15 along with y; a 320-high screen gives 47.
     */
    public static void drawHeader(GraphicsPainter g, int y) {
        UnitAccess.resetClip(g);
        GuardedAccessors.drawHeader(Gfx.player(), g, Accessors.hudIcons(), FieldAccess.screenHeight() / 10 + 15, y);
    }

    // Draws the text on one line, or split over two lines when it is wider than width.
    public static void drawWrappedText(GraphicsPainter g, int x, int y, int width, String text, int index) {
        // Whether the text fits is measured with the bold highlight font, while the one-line draw
        // uses the font fontFor(index) returns, centred on x with anchor 2.
        if (Accessors.textWidth(Gfx.boldHighlightFont(), text) <= width) {
            FieldAccessHelper.drawStyledText(ObfuscatedHelpers.fontFor(index), g, text, x, y, 2, true);
        } else {
            // The split is cached: it is only redone when the normalized text differs from
            // lastTitle, so drawing the same long title every frame reuses titleLines.
            if (GuardedAccessors.compare(getLastTitle(), Utils.normalizeText(text)) != 0) {
                InventoryPanel.lastTitle = Utils.normalizeText(text);
                // A fresh two-slot array is made and each slot is set to the default text before
                // the split, so nothing is left over from an earlier title; the outer loop does
                // that reset and then runs the split once.
                titleLines = new String[2];
                int idx = 0;
                while (true) {
                    if (idx >= getTitleLines().length) {
                        String current = getLastTitle();
                        short[] chars = getEncodedShorts();
                        int key = readKey(Utils.separatorSeed());
                        // The normalized title is cut with Utils.splitText, using a piece decoded
                        // from the short table as its separator argument.
                        String[] parts = Utils.splitText(current, decodeKeyed(chars, 0x1ab67f ^ readKey(Gfx.separatorOffset()), 0xdc64 ^ readKey(CallGuards.separatorLength()), 0x1aa14e ^ key));
                        int pi = 0;
                        while (true) {
                            if (pi >= parts.length) {
                                break;
                            }
                            // Parts 0 to n / 2 go on the first line and the rest on the second,
                            // with a decoded joiner after every part except the last of each line.
                            // With 5 parts, parts 0-2 form line one (joiners after 0 and 1) and
                            // parts 3-4 form line two (joiner after 3). With one part, line two
                            // keeps the default text.
                            if (pi <= parts.length / 2) {
                                String[] lines = getTitleLines();
                                lines[0] = FieldAccessHelper.formatText(GuardedAccessors.append(new StringBuffer(Accessors.toBufferText(lines[0])), parts[pi]));
                                if (pi < parts.length / 2) {
                                    String[] lines2 = getTitleLines();
                                    StringBuffer buffer = new StringBuffer(Accessors.toBufferText(lines2[0]));
                                    short[] chars2 = getEncodedShorts();
                                    int key1 = readKey(Utils.firstJoinSeed());
                                    lines2[0] = FieldAccessHelper.formatText(GuardedAccessors.append(buffer, decodeShifted(chars2, 0x1aa7d8 ^ readKey(CallGuards.firstJoinOffset()), 0x1aa725 ^ readKey(GuardedAccessors.firstJoinLength()), 0x1ac47b ^ key1)));
                                }
                            } else {
                                String[] lines = getTitleLines();
                                lines[1] = FieldAccessHelper.formatText(GuardedAccessors.append(new StringBuffer(Accessors.toBufferText(lines[1])), parts[pi]));
                                if (pi < parts.length - 1) {
                                    String[] lines2 = getTitleLines();
                                    StringBuffer buffer = new StringBuffer(Accessors.toBufferText(lines2[1]));
                                    short[] chars2 = getEncodedShorts();
                                    int key1 = readKey(CallGuards.secondJoinSeed());
                                    lines2[1] = FieldAccessHelper.formatText(GuardedAccessors.append(buffer, decodeKeyed(chars2, 0x1ab9fd ^ readKey(CallGuards.secondJoinOffset()), 0xdbe1 ^ readKey(Accessors.secondJoinLength()), 0x1ab8c6 ^ key1)));
                                }
                            }
                            pi++;
                        }
                        break;
                    }
                    getTitleLines()[idx] = Utils.getDefaultText();
                    idx++;
                }
            }
            // The two lines are drawn 6 pixels above and below y in the font getFontById(index)
            // returns, both centred on x.
            Font font = ObfuscatedHelpers.getFontById(index);
            FieldAccessHelper.drawStyledText(font, g, getTitleLines()[0], x, y - 6, 2, true);
            FieldAccessHelper.drawStyledText(font, g, getTitleLines()[1], x, y + 6, 2, true);
        }
    }

    /**
     * Uses the same slot folding as iconFor but returns bold fonts. There is no case 6, so kind 6
     * falls to the bold default font, and kind 8 returns the regular muted font.
     */
    public static Font iconForAlt(int index) {
        int slot = index;
        int kind;
        if (slot >= 20 && slot < 30) {
            kind = slot - 20;
        } else if (slot >= 30 && slot < 40) {
            kind = slot - 30;
        } else {
            kind = slot;
            if (slot >= 40) {
                kind = slot;
                if (slot < 50) {
                    kind = slot - 40;
                }
            }
        }
        Font font;
        switch (kind) {
            case 0:
                font = Gfx.boldDefaultFont();
                break;
            case 1:
                font = ObfuscatedHelpers.boldTitleFont();
                break;
            case 2:
                font = Gfx.boldAccentFont();
                break;
            case 3:
                font = FieldAccess.boldHeaderFont();
                break;
            case 4:
                font = CallGuards.boldNoticeFont();
                break;
            case 5:
                font = Accessors.boldRareFont();
                break;
            case 7:
                font = Gfx.boldHighlightFont();
                break;
            case 8:
                font = CallGuards.mutedFont();
                break;
            default:
                font = Gfx.boldDefaultFont();
                break;
        }
        return font;
    }

    /**
     * Creates the shared panel when getInstance reports null, then returns getInstance again.
     * Because getInstance also gives null while its check fails, a new panel is built and stored
     * on each such call.
     */
    public static InventoryPanel ensureInstance() {
        if (getInstance() == null) {
            instance = new InventoryPanel();
        }
        return getInstance();
    }

    /**
     * Sets the colour from highlightColors at tileIndex (0 to 4) and hands the rectangle to
     * Accessors.drawRect.
     */
    public static void drawTile(GraphicsPainter g, int x, int y, int width, int height, int tileIndex) {
        Gfx.setColor(g, getColors()[tileIndex]);
        Accessors.drawRect(g, x, y, width, height);
    }

    /**
     * Casts the data to short[] and decodes it with Accessors.decode and the three keys when
     * XorKey.state() is negative; otherwise returns null. The other decode helpers below follow
     * the same pattern, each with its own decoder and check.
     */
    public static String decodeKeyed(Object data, int k1, int k2, int k3) {
        String result;
        if (XorKey.state() < 0) {
            result = Accessors.decode((short[]) data, k1, k2, k3);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Decodes through CallGuards.decode when GuardedAccessors.checkValue() is positive, otherwise
     * null.
     */
    public static String decodeShifted(Object data, int k1, int k2, int k3) {
        String result;
        if (GuardedAccessors.checkValue() > 0) {
            result = CallGuards.decode((short[]) data, k1, k2, k3);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Gives scrollCol while Gfx.checkValue() is positive, otherwise 0; as a loop bound in
     * drawItems, 0 leaves the border with a single column.
     */
    public static int getScrollCol(Object o) {
        int value;
        if (Gfx.checkValue() > 0) {
            value = ((InventoryPanel) o).scrollCol;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives the cached panel while Gfx.checkValue() is positive, otherwise null, which makes
     * ensureInstance build a new one.
     */
    public static InventoryPanel getInstance() {
        InventoryPanel panel;
        if (Gfx.checkValue() > 0) {
            panel = InventoryPanel.instance;
        } else {
            panel = null;
        }
        return panel;
    }

    /**
     * Gives the short table while FieldAccess.checkValue() is positive, otherwise null, which each
     * decode helper then receives as its data.
     */
    public static short[] getEncodedShorts() {
        short[] table;
        if (FieldAccess.checkValue() > 0) {
            table = InventoryPanel.shortTable;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Gives rightLimit while Gfx.checkValue() is zero or more, otherwise 0, which would move the
     * currency box to the left edge.
     */
    public static int getRightLimit(Object o) {
        int value;
        if (Gfx.checkValue() >= 0) {
            value = ((InventoryPanel) o).rightLimit;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives mapRows only while FieldAccessHelper.checkValue() is negative, otherwise 0, so the
     * background loop in drawItems draws no rows.
     */
    public static int getRows() {
        int value;
        if (FieldAccessHelper.checkValue() < 0) {
            value = InventoryPanel.mapRows;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives highlightColors, not colors, while CallGuards.checkValue() is positive, otherwise
     * null.
     */
    public static int[] getColors() {
        int[] table;
        if (CallGuards.checkValue() > 0) {
            table = InventoryPanel.highlightColors;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Gives mapColumns while XorKey.state() is zero or negative, otherwise 0.
     */
    public static int getColumns() {
        int value;
        if (XorKey.state() <= 0) {
            value = InventoryPanel.mapColumns;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives gap while CallGuards.checkValue() is zero or more, otherwise 0.
     */
    public static int getGap(Object o) {
        int value;
        if (CallGuards.checkValue() >= 0) {
            value = ((InventoryPanel) o).gap;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives leftPad only while the check value is negative, otherwise 0. The constructor and every
     * frame position in drawItems read the width through here.
     */
    public static int getLeftPad(Object o) {
        int value;
        if (ObfuscatedHelpers.checkValue() < 0) {
            value = ((InventoryPanel) o).leftPad;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives the level cap while XorKey.state() is zero or negative; otherwise 0, so any item above
     * level 0 shows the panel's own level.
     */
    public static byte getMaxLevel() {
        byte value;
        if (XorKey.state() <= 0) {
            value = InventoryPanel.maxLevel;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives scrollRow while the check value is zero or negative, otherwise 0.
     */
    public static int getScrollRow(Object o) {
        int value;
        if (ObfuscatedHelpers.checkValue() <= 0) {
            value = ((InventoryPanel) o).scrollRow;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Decodes through FieldAccess.decode while the check value is zero or negative, otherwise
     * null.
     */
    public static String decodeTail(Object data, int k1, int k2, int k3) {
        String result;
        if (ObfuscatedHelpers.checkValue() <= 0) {
            result = FieldAccess.decode((short[]) data, k1, k2, k3);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Decodes through GuardedAccessors.decode while Accessors.checkValue() is negative, otherwise
     * null.
     */
    public static String decodeSalted(Object data, int k1, int k2, int k3) {
        String result;
        if (Accessors.checkValue() < 0) {
            result = GuardedAccessors.decode((short[]) data, k1, k2, k3);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Gives hudCols while the check value is zero or negative, otherwise 0.
     */
    public static int getHudCols(Object o) {
        int value;
        if (ObfuscatedHelpers.checkValue() <= 0) {
            value = ((InventoryPanel) o).hudCols;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives lastTitle while FieldAccessHelper.checkValue() is negative, otherwise null;
     * drawWrappedText compares this value with the normalized text.
     */
    public static String getLastTitle() {
        String title;
        if (FieldAccessHelper.checkValue() < 0) {
            title = InventoryPanel.lastTitle;
        } else {
            title = null;
        }
        return title;
    }

    /**
     * Gives titleLines while CallGuards.checkValue() is positive, otherwise null.
     */
    public static String[] getTitleLines() {
        String[] lines;
        if (CallGuards.checkValue() > 0) {
            lines = InventoryPanel.titleLines;
        } else {
            lines = null;
        }
        return lines;
    }

    /**
     * Decodes through FieldAccessHelper.decodeChunk while Accessors.checkValue() is zero or
     * negative, otherwise null.
     */
    public static String decodeBlock(Object data, int k1, int k2, int k3) {
        String result;
        if (Accessors.checkValue() <= 0) {
            result = FieldAccessHelper.decodeChunk((short[]) data, k1, k2, k3);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Decodes through Utils.decode while Gfx.checkValue() is positive, otherwise null.
     */
    public static String decodeWide(Object data, int k1, int k2, int k3) {
        String result;
        if (Gfx.checkValue() > 0) {
            result = Utils.decode((short[]) data, k1, k2, k3);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Decodes through Gfx.decode while Gfx.checkValue() is positive, otherwise null; the
     * constructor uses it for the initial list.
     */
    public static String decodeRaw(Object data, int k1, int k2, int k3) {
        String result;
        if (Gfx.checkValue() > 0) {
            result = Gfx.decode((short[]) data, k1, k2, k3);
        } else {
            result = null;
        }
        return result;
    }

    // Hash of a key source; the decode helpers take it mixed into their arguments.
    public static int readKey(Object o) {
        // Gives 0 while CallGuards.checkValue() is not positive, in which case the constant it is
        // XORed with passes through unchanged.
        int value;
        if (CallGuards.checkValue() > 0) {
            value = Gfx.hashOf(o);
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives hudRows only while XorKey.state() is strictly negative, unlike getColumns, which also
     * accepts 0.
     */
    public static int getHudRows(Object o) {
        int value;
        if (XorKey.state() < 0) {
            value = ((InventoryPanel) o).hudRows;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Gives maxSize while GuardedAccessors.checkValue() is positive, otherwise 0, and the
     * constructor's cap of 32 only runs when this gives more than 32.
     */
    public static int getMaxSize(Object o) {
        int value;
        if (GuardedAccessors.checkValue() > 0) {
            value = ((InventoryPanel) o).maxSize;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Decodes through the helper class's decode while Gfx.checkValue() is zero or more, otherwise
     * null.
     */
    public static String decodeMixed(Object data, int k1, int k2, int k3) {
        String result;
        if (Gfx.checkValue() >= 0) {
            result = ObfuscatedHelpers.decode((short[]) data, k1, k2, k3);
        } else {
            result = null;
        }
        return result;
    }

    public void onShow() {
    }

    /**
     * Paints the whole inventory screen in order: background, main frame, title, status bar,
     * currency box, selection highlight, one level icon per item, the preview area and, when
     * present, the side panel. Later draws cover earlier ones, so the order decides what is on
     * top.
     */
    public final void drawItems(GraphicsPainter g, String title, int selectedRow, ObjectList items, boolean selected) {
        // The list is sized once; each element is read back as an InventoryPanel to get its level.
        int count = Utils.sizeOf(items);
        // The tiled style fills the screen with 32-pixel tiles from tileImages[0], column by
        // column over getColumns() x getRows(). When the column loop ends, the same branch draws
        // the currency box and then the frame border before leaving the outer loop.
        if (!CallGuards.isFlatStyle()) {
            int col = 0;
            while (true) {
                if (col >= getColumns()) {
                    // Three tileImages[1] tiles, 22 pixels apart, starting at rightLimit along y =
                    // gap, form the currency box background.
                    int row = 0;
                    while (true) {
                        if (row >= 3) {
                            // The frame border walks cells 0 to scrollCol and 0 to scrollRow and
                            // draws only edge cells. The frame's left edge is baseX + tile + 2 *
                            // inset and its top is a fifth of the screen height.
                            int sub = 0;
                            while (sub <= getScrollCol(this)) {
                                int sub2 = 0;
                                while (true) {
                                    if (sub2 > getScrollRow(this)) {
                                        sub++;
                                        break;
                                    }
                                    // The last column and row are pulled in to the frame's width
                                    // or height minus 32 so the edge lines up exactly. With
                                    // leftPad 180 and scrollCol 5, columns sit at 0, 32 ... 128
                                    // and the last at 148, overlapping the one before it.
                                    if (sub == 0 || sub == getScrollCol(this) || sub2 == getScrollRow(this) || sub2 == 0) {
                                        if (sub == getScrollCol(this)) {
                                            if (sub2 == getScrollRow(this)) {
                                                Accessors.drawImage(g, CallGuards.tileImages()[1], GuardedAccessors.baseXOf(this) + Utils.tileSize() + (Gfx.inset() << 1) + getLeftPad(this) - 32, FieldAccess.screenHeight() / 5 + 0 + GuardedAccessors.heightOf(this) - 32, 0);
                                            } else {
                                                Accessors.drawImage(g, CallGuards.tileImages()[1], GuardedAccessors.baseXOf(this) + Utils.tileSize() + (Gfx.inset() << 1) + getLeftPad(this) - 32, (sub2 << 5) + 0 + FieldAccess.screenHeight() / 5, 0);
                                            }
                                        } else if (sub2 == getScrollRow(this)) {
                                            Accessors.drawImage(g, CallGuards.tileImages()[1], GuardedAccessors.baseXOf(this) + Utils.tileSize() + (Gfx.inset() << 1) + (sub << 5), FieldAccess.screenHeight() / 5 + 0 + GuardedAccessors.heightOf(this) - 32, 0);
                                        } else {
                                            Accessors.drawImage(g, CallGuards.tileImages()[1], GuardedAccessors.baseXOf(this) + Utils.tileSize() + (Gfx.inset() << 1) + (sub << 5), (sub2 << 5) + 0 + FieldAccess.screenHeight() / 5, 0);
                                        }
                                    }
                                    sub2++;
                                }
                            }
                            break;
                        }
                        Accessors.drawImage(g, CallGuards.tileImages()[1], getRightLimit(this) + row * 22, getGap(this), 0);
                        row++;
                    }
                    break;
                }
                int row = 0;
                while (true) {
                    if (row >= getRows()) {
                        col++;
                        break;
                    }
                    Accessors.drawImage(g, CallGuards.tileImages()[0], col << 5, row << 5, 0);
                    row++;
                }
            }
        } else {
            // The flat style replaces all the tiles with three frames: the whole screen in style
            // 0, a 66x32 currency box and the main frame, both in style 1.
            Utils.drawFrame(g, 0, 0, FieldAccess.screenWidth(), FieldAccess.screenHeight(), 0);
            Utils.drawFrame(g, getRightLimit(this), getGap(this), 66, 32, 1);
            int baseX = GuardedAccessors.baseXOf(this);
            byte tile = Utils.tileSize();
            Utils.drawFrame(g, (Gfx.inset() << 1) + (baseX + tile), FieldAccess.screenHeight() / 5 + 0, getLeftPad(this), GuardedAccessors.heightOf(this), 1);
        }
        // The title is centred over the frame, half a tile down from its top less 6 pixels.
        FieldAccess.drawText(g, title, GuardedAccessors.baseXOf(this) + Utils.tileSize() + (Gfx.inset() << 1) + getLeftPad(this) / 2, FieldAccess.screenHeight() / 5 + 0 + Utils.tileSize() / 2 - 6, 2);
        // The compact UI draws the status bar with a false flag and the highlight font; otherwise
        // the flag is true and the default font is used.
        Config config = FieldAccessHelper.getFrameConfig();
        boolean flag;
        if (Gfx.isCompactUi()) {
            flag = false;
        } else {
            flag = true;
        }
        Font font;
        if (Gfx.isCompactUi()) {
            font = CallGuards.highlightFont();
        } else {
            font = Accessors.defaultFont();
        }
        Accessors.drawStatusBar(config, g, 0, 0, flag, font);
        // Two 14x14 icons are cut from tileImages[4] at source y 0 and 14 and placed 4 pixels into
        // the currency box, 15 pixels apart, beside the two values.
        FieldAccess.drawRegion(g, CallGuards.tileImages()[4], 0, 0, 14, 14, 0, getRightLimit(this) + 4, getGap(this) + 2, 0);
        FieldAccess.drawRegion(g, CallGuards.tileImages()[4], 0, 14, 14, 14, 0, getRightLimit(this) + 4, getGap(this) + 17, 0);
        // When selected, an icon from the icon sheet goes 12 pixels left of the box and the two
        // values come from the player's record, drawn only if findRecord finds one. Otherwise they
        // come straight from the player.
        if (selected) {
            FieldAccess.drawSprite(Utils.iconSheet(), 10, getRightLimit(this) - 12, getGap(this) + 10, 0, 3, g);
            if (FieldAccessHelper.findRecord(Gfx.player()) != null) {
                FieldAccessHelper.drawStyledText(Accessors.defaultFont(), g, FieldAccessHelper.formatValue(ObfuscatedHelpers.recordCoins(FieldAccessHelper.findRecord(Gfx.player()))), getRightLimit(this) + 19, getGap(this) + 3, 0, false);
                FieldAccessHelper.drawStyledText(Accessors.defaultFont(), g, FieldAccessHelper.formatValue((long) Accessors.recordGems(FieldAccessHelper.findRecord(Gfx.player()))), getRightLimit(this) + 19, getGap(this) + 18, 0, false);
            }
        } else {
            FieldAccessHelper.drawStyledText(Accessors.defaultFont(), g, FieldAccessHelper.formatValue(ObfuscatedHelpers.playerCoins(Gfx.player())), getRightLimit(this) + 19, getGap(this) + 3, 0, false);
            FieldAccessHelper.drawStyledText(Accessors.defaultFont(), g, FieldAccessHelper.formatValue(CallGuards.playerGems(Gfx.player())), getRightLimit(this) + 19, getGap(this) + 18, 0, false);
        }
        // Highlights the selected row at the frame's left plus inset, selectedRow tiles down. The
        // flat style uses a frame; otherwise a region of tileImages[1] is copied from its origin,
        // split into a tile-wide and an inset-wide piece when tile + inset is over 32.
        if (CallGuards.isFlatStyle()) {
            int baseX = GuardedAccessors.baseXOf(this);
            byte pad = Gfx.inset();
            int cy = FieldAccess.screenHeight() / 5;
            byte tile = Utils.tileSize();
            byte pad1 = Gfx.inset();
            Utils.drawFrame(g, pad + baseX, tile * selectedRow + (cy + 0), Utils.tileSize() + pad1, Utils.tileSize(), 1);
        } else if (Gfx.inset() + Utils.tileSize() > 32) {
            Image2 sprite1 = CallGuards.tileImages()[1];
            byte tile = Utils.tileSize();
            byte tile1 = Utils.tileSize();
            int baseX = GuardedAccessors.baseXOf(this);
            byte pad = Gfx.inset();
            int cy = FieldAccess.screenHeight() / 5;
            FieldAccess.drawRegion(g, sprite1, 0, 0, tile, tile1, 0, pad + baseX, Utils.tileSize() * selectedRow + (cy + 0), 0);
            Image2 sprite2 = CallGuards.tileImages()[1];
            byte pad1 = Gfx.inset();
            byte tile2 = Utils.tileSize();
            int baseX1 = GuardedAccessors.baseXOf(this);
            byte pad2 = Gfx.inset();
            byte tile3 = Utils.tileSize();
            int cy2 = FieldAccess.screenHeight() / 5;
            FieldAccess.drawRegion(g, sprite2, 0, 0, pad1, tile2, 0, tile3 + (baseX1 + pad2), Utils.tileSize() * selectedRow + (cy2 + 0), 0);
        } else {
            // With a 24-pixel tile and 4-pixel inset the sum is 28, so one 28x24 region covers the
            // row.
            Image2 sprite1 = CallGuards.tileImages()[1];
            byte pad = Gfx.inset();
            byte tile = Utils.tileSize();
            byte tile1 = Utils.tileSize();
            int baseX = GuardedAccessors.baseXOf(this);
            byte pad1 = Gfx.inset();
            int cy = FieldAccess.screenHeight() / 5;
            FieldAccess.drawRegion(g, sprite1, 0, 0, tile + pad, tile1, 0, pad1 + baseX, Utils.tileSize() * selectedRow + (cy + 0), 0);
        }
        // The outlined highlight is drawn only on small screens with selection style 0.
        if (!ObfuscatedHelpers.isLargeScreen() && ObfuscatedHelpers.selectionStyle() == 0) {
            // The outline is inset one pixel on each side: 3 narrower and 5 shorter than the row.
            Gfx.setColor(g, FieldAccess.palette()[3]);
            Gfx.drawRect(g, GuardedAccessors.baseXOf(this) + Gfx.inset() + 1, FieldAccess.screenHeight() / 5 + 0 + Utils.tileSize() * selectedRow + 1, Gfx.inset() + Utils.tileSize() - 3, Utils.tileSize() - 5);
        }
        // palette[0] is the colour for the outline of every unselected row drawn in the loop
        // below.
        Gfx.setColor(g, FieldAccess.palette()[0]);
        int index = 0;
        while (index < count) {
            InventoryPanel item = (InventoryPanel) FieldAccess.elementAt(items, index);
            int y;
            // Unselected rows get an outline and no motion. The selected row bobs unless it
            // is on a small screen with a non-zero selection style.
            if (index != selectedRow) {
                Gfx.drawRect(g, GuardedAccessors.baseXOf(this) + Gfx.inset(), FieldAccess.screenHeight() / 5 + 0 + Utils.tileSize() * index, Gfx.inset() + Utils.tileSize(), Utils.tileSize());
                y = 0;
            } else if (ObfuscatedHelpers.selectionStyle() != 0 && !ObfuscatedHelpers.isLargeScreen()) {
                y = 0;
            } else {
                // The offset cycles -1, 0, 1 and changes every two ticks: ticks 0-1 give -1, 2-3
                // give 0 and 4-5 give 1.
                y = (ObfuscatedHelpers.getTick() / 2) % 3 - 1;
            }
            // The level icon is the 16x16 cell at source y level * 16 in tileImages[3], so level 2
            // starts at y 32. It is centred in the row with anchor 3 and moved sideways by the bob
            // offset.
            byte level = GuardedAccessors.levelOf(item);
            byte shown = level;
            if (level > getMaxLevel()) {
                shown = GuardedAccessors.levelOf(this);
            }
            Image2 sprite3 = CallGuards.tileImages()[3];
            int baseX = GuardedAccessors.baseXOf(this);
            byte pad = Gfx.inset();
            int half = Gfx.inset() / 2;
            int halfW = Utils.tileSize() / 2;
            int cy = FieldAccess.screenHeight() / 5;
            int halfH = Utils.tileSize() / 2;
            FieldAccess.drawRegion(g, sprite3, 0, shown << 4, 16, 16, 0, baseX + pad + half + halfW + y, Utils.tileSize() * index + (cy + 0 + halfH), 3);
            // Items at level 2 or 3 get an effect sprite while that level's effect time is
            // positive. The frame toggles every 4 ticks (0/1 for level 2, 2/3 for level 3), placed
            // 4 pixels left of and 6 pixels above the row's lower right corner.
            if (GuardedAccessors.levelOf(item) == 2 && GuardedAccessors.levelTwoEffectTime() > 0) {
                FieldAccess.drawSprite(GuardedAccessors.effectSprite(), ObfuscatedHelpers.getTick() / 4 % 2, GuardedAccessors.baseXOf(this) + Gfx.inset() + Gfx.inset() / 2 + Utils.tileSize() + y - 4, FieldAccess.screenHeight() / 5 + 0 + Utils.tileSize() + Utils.tileSize() * index - 6, 0, 3, g);
            } else if (GuardedAccessors.levelOf(item) == 3 && Utils.levelThreeEffectTime() > 0) {
                FieldAccess.drawSprite(GuardedAccessors.effectSprite(), ObfuscatedHelpers.getTick() / 4 % 2 + 2, GuardedAccessors.baseXOf(this) + Gfx.inset() + Gfx.inset() / 2 + Utils.tileSize() + y - 4, FieldAccess.screenHeight() / 5 + 0 + Utils.tileSize() + Utils.tileSize() * index - 6, 0, 3, g);
            }
            index++;
        }
        // The preview area starts one tile below the frame top at baseX + tile + 3 * inset: a
        // style-2 frame when flat, otherwise every cell of a tileImages[2] grid with its last
        // column and row pulled in like the border.
        if (CallGuards.isFlatStyle()) {
            int baseX = GuardedAccessors.baseXOf(this);
            byte tile = Utils.tileSize();
            byte pad = Gfx.inset();
            int cy = FieldAccess.screenHeight() / 5;
            Utils.drawFrame(g, pad * 3 + (baseX + tile), Utils.tileSize() + (cy + 0), CallGuards.previewWidth(), ObfuscatedHelpers.previewHeight(), 2);
        } else {
            int col = 0;
            while (col <= getHudCols(this)) {
                int row = 0;
                while (true) {
                    if (row > getHudRows(this)) {
                        col++;
                        break;
                    }
                    if (col == getHudCols(this)) {
                        if (row == getHudRows(this)) {
                            Accessors.drawImage(g, CallGuards.tileImages()[2], GuardedAccessors.baseXOf(this) + Utils.tileSize() + Gfx.inset() * 3 + CallGuards.previewWidth() - 32, FieldAccess.screenHeight() / 5 + 0 + Utils.tileSize() + ObfuscatedHelpers.previewHeight() - 32, 0);
                        } else {
                            Accessors.drawImage(g, CallGuards.tileImages()[2], GuardedAccessors.baseXOf(this) + Utils.tileSize() + Gfx.inset() * 3 + CallGuards.previewWidth() - 32, FieldAccess.screenHeight() / 5 + 0 + Utils.tileSize() + (row << 5), 0);
                        }
                    } else if (row == getHudRows(this)) {
                        Accessors.drawImage(g, CallGuards.tileImages()[2], GuardedAccessors.baseXOf(this) + Utils.tileSize() + Gfx.inset() * 3 + (col << 5), FieldAccess.screenHeight() / 5 + 0 + Utils.tileSize() + ObfuscatedHelpers.previewHeight() - 32, 0);
                    } else {
                        Accessors.drawImage(g, CallGuards.tileImages()[2], GuardedAccessors.baseXOf(this) + Utils.tileSize() + Gfx.inset() * 3 + (col << 5), FieldAccess.screenHeight() / 5 + 0 + Utils.tileSize() + (row << 5), 0);
                    }
                    row++;
                }
            }
        }
        // Side panel, with a dashed line below its header.
        if (Accessors.sidePanelWidth() > 0) {
            UnitAccess.resetClip(g);
            if (CallGuards.isFlatStyle()) {
                Utils.drawFrame(g, ObfuscatedHelpers.sidePanelLeft(), Gfx.sidePanelTop(), Accessors.sidePanelWidth(), GuardedAccessors.heightOf(this), 12);
            } else {
                // Every cell of a tileImages[12] grid is drawn over the side panel, with the last
                // column and row pulled in to the panel's right and bottom edges.
                int cols = Accessors.sidePanelWidth() / 32;
                int rows = GuardedAccessors.heightOf(this) / 32;
                int col = 0;
                while (col <= cols) {
                    int row = 0;
                    while (true) {
                        if (row > rows) {
                            col++;
                            break;
                        }
                        if (col == cols) {
                            if (row == rows) {
                                Accessors.drawImage(g, CallGuards.tileImages()[12], ObfuscatedHelpers.sidePanelLeft() + Accessors.sidePanelWidth() - 32, Gfx.sidePanelTop() + GuardedAccessors.heightOf(this) - 32, 0);
                            } else {
                                Accessors.drawImage(g, CallGuards.tileImages()[12], ObfuscatedHelpers.sidePanelLeft() + Accessors.sidePanelWidth() - 32, Gfx.sidePanelTop() + (row << 5), 0);
                            }
                        } else if (row == rows) {
                            Accessors.drawImage(g, CallGuards.tileImages()[12], ObfuscatedHelpers.sidePanelLeft() + (col << 5), Gfx.sidePanelTop() + GuardedAccessors.heightOf(this) - 32, 0);
                        } else {
                            Accessors.drawImage(g, CallGuards.tileImages()[12], ObfuscatedHelpers.sidePanelLeft() + (col << 5), Gfx.sidePanelTop() + (row << 5), 0);
                        }
                        row++;
                    }
                }
            }
            // 4x1 dashes every 6 pixels, one tile below the side panel top, drawn in whatever
            // colour is current at this point.
            for (int dashX = ObfuscatedHelpers.sidePanelLeft(); dashX < ObfuscatedHelpers.sidePanelLeft() + Accessors.sidePanelWidth(); dashX += 6) {
                Accessors.drawRect(g, dashX, Gfx.sidePanelTop() + Utils.tileSize(), 4, 1);
            }
        }
    }

    /**
     * A side panel with width takes the menu layout; with no side panel the popup helper draws
     * this panel instead.
     */
    public final void drawPanel(GraphicsPainter g, boolean selected) {
        if (Accessors.sidePanelWidth() > 0) {
            drawMenu(g, selected);
        } else {
            CallGuards.drawPopup(this, g, selected);
        }
    }

    /**
     * Places action buttons in rows that end just above the side panel bottom. A null or empty
     * list places nothing. The wide layout uses default bounds, a 10-pixel offset and 22-pixel
     * rows; other layouts pass null bounds, a 15-pixel offset and 30-pixel rows.
     */
    public final void drawItemIcons(ObjectList items) {
        if (items != null) {
            int count = Utils.sizeOf(items);
            if (count != 0) {
                // y is the side panel bottom: its top plus this panel's height.
                int sideTop = Gfx.sidePanelTop();
                int y = GuardedAccessors.heightOf(this) + sideTop;
                int sideLeft = ObfuscatedHelpers.sidePanelLeft();
                // One button goes in the middle; two go at a quarter and three quarters of the
                // width, the second 2 pixels further right.
                if (count == 1) {
                    Button button1 = (Button) FieldAccess.elementAt(items, 0);
                    if (FieldAccess.isWideLayout()) {
                        Utils.placeButton(button1, Accessors.sidePanelWidth() / 2 + sideLeft, y - 10, Accessors.defaultButtonBounds(), Accessors.buttonLabel(button1));
                    } else {
                        Utils.placeButton(button1, Accessors.sidePanelWidth() / 2 + sideLeft, y - 15, null, Accessors.buttonLabel(button1));
                    }
                } else if (count == 2) {
                    Button button1 = (Button) FieldAccess.elementAt(items, 0);
                    if (FieldAccess.isWideLayout()) {
                        Utils.placeButton(button1, Accessors.sidePanelWidth() / 4 + sideLeft, y - 10, Accessors.defaultButtonBounds(), Accessors.buttonLabel(button1));
                    } else {
                        Utils.placeButton(button1, Accessors.sidePanelWidth() / 4 + sideLeft, y - 15, null, Accessors.buttonLabel(button1));
                    }
                    Button button2 = (Button) FieldAccess.elementAt(items, 1);
                    if (FieldAccess.isWideLayout()) {
                        Utils.placeButton(button2, Accessors.sidePanelWidth() / 4 * 3 + sideLeft + 2, y - 10, Accessors.defaultButtonBounds(), Accessors.buttonLabel(button2));
                    } else {
                        Utils.placeButton(button2, Accessors.sidePanelWidth() / 4 * 3 + sideLeft + 2, y - 15, null, Accessors.buttonLabel(button2));
                    }
                } else {
                    // Larger counts fill two columns row by row and stack up from the bottom. With
                    // 5 buttons in the narrow layout, (5 - 1) / 2 = 2 gives rows at y-75 and y-45,
                    // and the last button goes alone in the middle at y-15.
                    for (int idx = 0; idx < count; idx++) {
                        Button button1 = (Button) FieldAccess.elementAt(items, idx);
                        // With an odd count the last button is centred. In the wide layout it goes
                        // at y-10, which is where its row would fall anyway.
                        if (idx == count - 1 && count % 2 == 1) {
                            if (FieldAccess.isWideLayout()) {
                                Utils.placeButton(button1, Accessors.sidePanelWidth() / 2 + sideLeft, y - 10, Accessors.defaultButtonBounds(), Accessors.buttonLabel(button1));
                            } else {
                                Utils.placeButton(button1, Accessors.sidePanelWidth() / 2 + sideLeft, y - 15 - (count - 1) / 2 * 30 + idx / 2 * 30, null, Accessors.buttonLabel(button1));
                            }
                        } else if (FieldAccess.isWideLayout()) {
                            Utils.placeButton(button1, Accessors.sidePanelWidth() / 4 + sideLeft + idx % 2 * (Accessors.sidePanelWidth() / 2 + 2), y - 10 - (count - 1) / 2 * 22 + idx / 2 * 22, Accessors.defaultButtonBounds(), Accessors.buttonLabel(button1));
                        } else {
                            Utils.placeButton(button1, Accessors.sidePanelWidth() / 4 + sideLeft + idx % 2 * (Accessors.sidePanelWidth() / 2 + 2), y - 15 - (count - 1) / 2 * 30 + idx / 2 * 30, null, Accessors.buttonLabel(button1));
                        }
                    }
                }
            }
        }
    }

    public void onTitle(String s) {
    }

    /**
     * Clears the touch region, then on large screens only moves back from the primary, secondary
     * or overlay screen. On other screens, or with any other screen current, only the region is
     * reset.
     */
    public void handleClick() {
        Utils.setRegion(Gfx.touchRegion(), 0, 0, 0, 0);
        if (ObfuscatedHelpers.isLargeScreen()) {
            // From the primary screen it returns to the screen it came from, unless that is null,
            // itself or the secondary screen, in which case the main screen is shown. The
            // secondary screen follows the same rule with the roles swapped.
            if (Accessors.currentScreen() == Gfx.primaryScreen()) {
                if (Utils.previousScreenOf(Gfx.primaryScreen()) != null && Utils.previousScreenOf(Gfx.primaryScreen()) != Gfx.primaryScreen() && Utils.previousScreenOf(Gfx.primaryScreen()) != ObfuscatedHelpers.secondaryScreen()) {
                    ObfuscatedHelpers.showScreen(Utils.previousScreenOf(Gfx.primaryScreen()));
                } else {
                    ObfuscatedHelpers.showScreen(ObfuscatedHelpers.mainScreen());
                }
            } else if (Accessors.currentScreen() == ObfuscatedHelpers.secondaryScreen()) {
                if (Utils.previousScreenOf(ObfuscatedHelpers.secondaryScreen()) != null && Utils.previousScreenOf(ObfuscatedHelpers.secondaryScreen()) != ObfuscatedHelpers.secondaryScreen() && Utils.previousScreenOf(ObfuscatedHelpers.secondaryScreen()) != Gfx.primaryScreen()) {
                    ObfuscatedHelpers.showScreen(Utils.previousScreenOf(ObfuscatedHelpers.secondaryScreen()));
                } else {
                    ObfuscatedHelpers.showScreen(ObfuscatedHelpers.mainScreen());
                }
            } else if (Accessors.currentScreen() == ObfuscatedHelpers.overlayScreen()) {
                // The overlay screen returns to any non-null previous screen, otherwise the main
                // screen.
                if (Utils.previousScreenOf(ObfuscatedHelpers.overlayScreen()) != null) {
                    ObfuscatedHelpers.showScreen(Utils.previousScreenOf(ObfuscatedHelpers.overlayScreen()));
                } else {
                    ObfuscatedHelpers.showScreen(ObfuscatedHelpers.mainScreen());
                }
            }
        }
    }

    /**
     * Draws a popup box: a frame sized to the line count, the title, subtitles, one ring per
     * pending entry with its item, the text lines and an optional action button, then restores the
     * clip before returning.
     */
    public final void drawTooltip(GraphicsPainter g, boolean selected) {
        // Each draw puts MapMoveScreen's cooldown back to 10.
        MapMoveScreen.cooldown = 10;
        // The clip is set to the whole screen in untranslated coordinates by moving it back by the
        // current translation.
        Gfx.setClip(g, -Gfx.translateX(g), -CallGuards.translateY(g), FieldAccess.screenWidth(), FieldAccess.screenHeight());
        Gfx.translateX(g);
        CallGuards.translateY(g);
        // The line count is the lines (1 when there are none), plus the subtitles, plus one row
        // for entry rings when entries exist without subtitles.
        int lines = 1;
        if (CallGuards.linesOf(this) != null) {
            lines = CallGuards.linesOf(this).length;
        }
        int lines1 = lines;
        if (Accessors.subtitlesOf(this) != null) {
            lines1 = lines + Accessors.subtitlesOf(this).length;
        }
        int lines2 = lines1;
        if (FieldAccess.entriesOf(this) != null) {
            lines2 = lines1;
            if (Utils.sizeOf(FieldAccess.entriesOf(this)) > 0) {
                lines2 = lines1;
                if (Accessors.subtitlesOf(this) == null) {
                    lines2 = lines1 + 1;
                }
            }
        }
        // Each line plus one extra line, plus 8 pixels, capped at the maximum popup height: 5
        // lines at 12 pixels give 6 * 12 + 8 = 80.
        int height = (lines2 + 1) * Gfx.lineHeight() + 8;
        int height2 = height;
        if (height > FieldAccessHelper.maxPopupHeight()) {
            height2 = FieldAccessHelper.maxPopupHeight();
        }
        // A box that would pass the right screen edge is centred by rewriting posX.
        if (Utils.leftOf(this) + FieldAccessHelper.widthOf(this) > FieldAccess.screenWidth()) {
            this.posX = FieldAccess.screenWidth() / 2 - FieldAccessHelper.widthOf(this) / 2;
        }
        // Two rectangles give the border: palette[10] one pixel larger on each side, then
        // palette[2] at the box itself.
        int top = Gfx.topOf(this);
        Gfx.setColor(g, FieldAccess.palette()[10]);
        Accessors.drawRect(g, Utils.leftOf(this) - 1, top - 1, FieldAccessHelper.widthOf(this) + 2, height2 + 2);
        Gfx.setColor(g, FieldAccess.palette()[2]);
        Accessors.drawRect(g, Utils.leftOf(this), top, FieldAccessHelper.widthOf(this) + 1, height2 + 1);
        // The flat style draws frame style 4; otherwise tileImages[12] fills the box, with the
        // last column and row pulled in to the box edges.
        if (CallGuards.isFlatStyle()) {
            Utils.drawFrame(g, Utils.leftOf(this), top, FieldAccessHelper.widthOf(this), height2, 4);
        } else {
            int cols = FieldAccessHelper.widthOf(this) / 32;
            int rows = height2 / 32;
            int col = 0;
            while (col <= cols) {
                int row = 0;
                while (true) {
                    if (row > rows) {
                        col++;
                        break;
                    }
                    if (col == cols) {
                        if (row == rows) {
                            Accessors.drawImage(g, CallGuards.tileImages()[12], Utils.leftOf(this) + FieldAccessHelper.widthOf(this) - 32, top + height2 - 32, 0);
                        } else {
                            Accessors.drawImage(g, CallGuards.tileImages()[12], Utils.leftOf(this) + FieldAccessHelper.widthOf(this) - 32, (row << 5) + top, 0);
                        }
                    } else if (row == rows) {
                        Accessors.drawImage(g, CallGuards.tileImages()[12], Utils.leftOf(this) + (col << 5), top + height2 - 32, 0);
                    } else {
                        Accessors.drawImage(g, CallGuards.tileImages()[12], Utils.leftOf(this) + (col << 5), (row << 5) + top, 0);
                    }
                    row++;
                }
            }
        }
        // Content is clipped one pixel inside the box.
        Gfx.setClip(g, Utils.leftOf(this) + 1, top + 1, FieldAccessHelper.widthOf(this) - 2, height2 - 2);
        // Unselected popups show the title at top + 2, or top + 6 when there are no lines and
        // Gfx.padsTitle() is true, wrapped to the box width.
        if (!selected && ObfuscatedHelpers.getTitleText(this) != null) {
            int top2 = top + 2;
            int top3 = top2;
            if (CallGuards.linesOf(this) == null) {
                top3 = top2;
                if (Gfx.padsTitle()) {
                    top3 = top + 6;
                }
            }
            drawWrappedText(g, Utils.leftOf(this) + FieldAccessHelper.widthOf(this) / 2, top3, FieldAccessHelper.widthOf(this), ObfuscatedHelpers.getTitleText(this), Utils.titleStyleOf(this));
        }
        // Scrolling content is clipped to start one line below the top and is shifted up by the
        // content's scroll offset.
        if (!selected && Accessors.scrollContentOf(this) != null) {
            Gfx.setClip(g, Utils.leftOf(this), Gfx.lineHeight() + top, FieldAccessHelper.widthOf(this), FieldAccessHelper.maxPopupHeight() - Gfx.lineHeight() - 20);
            Utils.translate(g, 0, -Gfx.scrollOffsetOf(Accessors.scrollContentOf(this)));
        }
        int y = top;
        // Each subtitle goes one line lower than the one before, in the font its subtitle colour
        // selects.
        if (Accessors.subtitlesOf(this) != null) {
            int idx = 0;
            y = top;
            for (int sub = idx; sub < Accessors.subtitlesOf(this).length; sub++) {
                y += Gfx.lineHeight();
                FieldAccessHelper.drawStyledText(ObfuscatedHelpers.getFontById(Gfx.subtitleColorsOf(this)[sub]), g, Accessors.subtitlesOf(this)[sub], Utils.leftOf(this) + 4, y + 2, 0, true);
            }
        }
        // afterSub is where entries and lines start: the last subtitle row, or one line lower when
        // there are no subtitles but there are entries.
        int afterSub = y;
        if (Accessors.subtitlesOf(this) == null) {
            afterSub = y;
            if (Utils.sizeOf(FieldAccess.entriesOf(this)) > 0) {
                afterSub = y + Gfx.lineHeight();
            }
        }
        int entryIndex = 0;
        while (true) {
            // Once every entry is drawn, the lines follow from one line below afterSub and the
            // method returns. Without lines the title is drawn again there, at +2/+6 when
            // unselected or a quarter line down when selected.
            if (entryIndex >= Utils.sizeOf(FieldAccess.entriesOf(this))) {
                if (CallGuards.linesOf(this) != null) {
                    for (int line = 0; line < CallGuards.linesOf(this).length; line++) {
                        if (CallGuards.linesOf(this)[line] != null) {
                            Font font;
                            if (Accessors.lineColorsOf(this) != null) {
                                font = ObfuscatedHelpers.getFontById(Accessors.lineColorsOf(this)[line]);
                            } else {
                                font = Accessors.defaultFont();
                            }
                            FieldAccessHelper.drawStyledText(font, g, CallGuards.linesOf(this)[line], Utils.leftOf(this) + 4, afterSub + 2 + (line + 1) * Gfx.lineHeight(), 0, true);
                            // A suffix is drawn 5 pixels right of its line's measured width, in
                            // the font its suffix colour selects.
                            if (GuardedAccessors.suffixesOf(this) != null) {
                                int width = Accessors.textWidth(font, CallGuards.linesOf(this)[line]);
                                FieldAccessHelper.drawStyledText(ObfuscatedHelpers.getFontById(Accessors.suffixColorsOf(this)[line]), g, GuardedAccessors.suffixesOf(this)[line], width + 5 + Utils.leftOf(this) + 4, afterSub + 2 + (line + 1) * Gfx.lineHeight(), 0, true);
                            }
                        }
                    }
                } else {
                    if (!selected) {
                        if (ObfuscatedHelpers.getTitleText(this) != null) {
                            int y2 = afterSub + 2;
                            int y3 = y2;
                            if (CallGuards.linesOf(this) == null) {
                                y3 = y2;
                                if (Gfx.padsTitle()) {
                                    y3 = afterSub + 6;
                                }
                            }
                            drawWrappedText(g, Utils.leftOf(this) + FieldAccessHelper.widthOf(this) / 2, y3, FieldAccessHelper.widthOf(this), ObfuscatedHelpers.getTitleText(this), Utils.titleStyleOf(this));
                        }
                    } else if (ObfuscatedHelpers.getTitleText(this) != null) {
                        drawWrappedText(g, Utils.leftOf(this) + FieldAccessHelper.widthOf(this) / 2, afterSub + Gfx.lineHeight() / 4, FieldAccessHelper.widthOf(this), ObfuscatedHelpers.getTitleText(this), Utils.titleStyleOf(this));
                    }
                }
                // The action button goes at the box's right edge less half a button width, one
                // button height above afterSub plus the box height.
                if (CallGuards.actionButtonOf(this) != null) {
                    Gfx.drawButton(CallGuards.actionButtonOf(this), g, Utils.leftOf(this) + FieldAccessHelper.widthOf(this) - ObfuscatedHelpers.buttonWidth() / 2, afterSub + height2 - GuardedAccessors.buttonHeight());
                    // The drag position is stored only while an anchor is 0, the case in which
                    // onUpdate does not place the button itself.
                    if (Gfx.anchorXOf(this) == 0 || Utils.anchorYOf(this) == 0) {
                        dragX = Utils.leftOf(this) + FieldAccessHelper.widthOf(this) - ObfuscatedHelpers.buttonWidth() / 2;
                        dragY = afterSub + height2 - GuardedAccessors.buttonHeight();
                    }
                }
                UnitAccess.resetClip(g);
                return;
            }
            // Each entry gets a 13x13 ring, 15 pixels after the one before. With subtitles the
            // rings start after the first subtitle at 5 pixels per character plus 7 (6 characters
            // and entry 2: left + 4 + 30 + 3 + 30 = left + 67) and move down a line when there is
            // only one subtitle.
            PendingEntry entry = (PendingEntry) FieldAccess.elementAt(FieldAccess.entriesOf(this), entryIndex);
            if (entry != null) {
                if (Accessors.subtitlesOf(this) != null) {
                    RingRenderer ring = FieldAccess.ringRenderer();
                    int left = Utils.leftOf(this);
                    int nameLength = Gfx.charCountOf(Accessors.subtitlesOf(this)[0]);
                    int half = Gfx.lineHeight() / 2;
                    int rowShift;
                    if (Accessors.subtitlesOf(this).length == 1) {
                        rowShift = Gfx.lineHeight();
                    } else {
                        rowShift = 0;
                    }
                    Accessors.drawRing(ring, entryIndex * 15 + (left + 4 + nameLength * 5 + 3), afterSub - half + rowShift, 13, 13, g, 0);
                } else {
                    Accessors.drawRing(FieldAccess.ringRenderer(), entryIndex * 15 + (Utils.leftOf(this) + 4 + 16), Gfx.lineHeight() + afterSub - 8, 13, 13, g, 0);
                }
                // An item id of -1 means no item. A known item is drawn one pixel inside its ring;
                // an unknown one is requested, so only the ring appears this frame.
                if (FieldAccess.itemIdOf(entry) != -1) {
                    Item6 item = Accessors.findObject(FieldAccess.itemIdOf(entry));
                    if (item != null) {
                        if (Accessors.subtitlesOf(this) != null && Accessors.subtitlesOf(this)[0] != null) {
                            int left = Utils.leftOf(this);
                            int nameLength = Gfx.charCountOf(Accessors.subtitlesOf(this)[0]);
                            int half = Gfx.lineHeight() / 2;
                            int rowShift;
                            if (Accessors.subtitlesOf(this).length == 1) {
                                rowShift = Gfx.lineHeight();
                            } else {
                                rowShift = 0;
                            }
                            CallGuards.drawItem(item, g, left + 4 + nameLength * 5 + 3 + entryIndex * 15 + 1, afterSub - half + 1 + rowShift, 21, 1, 0);
                        } else {
                            CallGuards.drawItem(item, g, Utils.leftOf(this) + 4 + 16 + entryIndex * 15, Gfx.lineHeight() + afterSub + 1 - 8, 21, 1, 0);
                        }
                    } else {
                        GuardedAccessors.requestItem(FieldAccess.itemIdOf(entry));
                    }
                }
            }
            entryIndex++;
        }
    }

    /**
     * Draws the panel into the side panel area: the header title, an optional scrolled region,
     * subtitles, entry rings and then either the lines, a monster stat sheet or a bold title. It
     * restores the clip on each path that returns.
     */
    public final void drawMenu(GraphicsPainter g, boolean selected) {
        MapMoveScreen.cooldown = 10;
        UnitAccess.resetClip(g);
        int sideLeft = ObfuscatedHelpers.sidePanelLeft();
        int sideTop = Gfx.sidePanelTop();
        int x1 = sideLeft + 1;
        int y1 = sideTop + 1;
        int w = Accessors.sidePanelWidth() - 2;
        int h = GuardedAccessors.heightOf(this) - 2;
        int boxW;
        int boxH;
        int boxTop;
        int boxLeft;
        int boxBottom;
        int boxRight;
        // Unselected, the title is centred in the header and the clip is chosen next: below the
        // header up to the maximum popup height when content scrolls, otherwise one pixel inside
        // the panel.
        if (!selected) {
            drawWrappedText(g, sideLeft + Accessors.sidePanelWidth() / 2, Utils.tileSize() / 2 + sideTop - 5, Accessors.sidePanelWidth(), ObfuscatedHelpers.getTitleText(this), Utils.titleStyleOf(this));
            int y4;
            int yy;
            int xx;
            // In these assignments boxRight carries the clip height and boxH is 1 only when
            // scrolling, the flag that decides the translate below.
            if (Accessors.scrollContentOf(this) != null) {
                Gfx.setClip(g, sideLeft, Utils.tileSize() + sideTop + 2, Accessors.sidePanelWidth(), FieldAccessHelper.maxPopupHeight() - Utils.tileSize() - 2);
                boxTop = Utils.tileSize() + sideTop + 2;
                boxW = Accessors.sidePanelWidth();
                y4 = FieldAccessHelper.maxPopupHeight() - Utils.tileSize() - 2;
                yy = 1;
                xx = sideLeft;
            } else {
                int zero = 0;
                int ww = w;
                int hh = y1;
                yy = zero;
                y4 = h;
                boxW = ww;
                boxTop = hh;
                xx = x1;
            }
            // Text starts at tile - lineHeight + lineHeight / 4 below the panel top: 24 - 12 + 3 =
            // 15 with 24-pixel tiles and 12-pixel lines.
            boxBottom = Utils.tileSize() - Gfx.lineHeight() + Gfx.lineHeight() / 4 + sideTop;
            boxLeft = xx;
            boxRight = y4;
            boxH = yy;
        } else {
            // Selected, the clip sits one pixel inside the panel, nothing scrolls, and text starts
            // at the panel top.
            int zero = 0;
            boxRight = h;
            boxTop = y1;
            boxH = zero;
            boxW = w;
            boxLeft = x1;
            boxBottom = sideTop;
        }
        Gfx.setClip(g, boxLeft, boxTop, boxW, boxRight);
        if (boxH != 0) {
            Utils.translate(g, 0, -Gfx.scrollOffsetOf(Accessors.scrollContentOf(this)));
        }
        int y5 = boxBottom;
        // Each subtitle moves boxBottom down a line before it is drawn, and y5 takes the final
        // value after the loop.
        if (Accessors.subtitlesOf(this) != null) {
            int idx = 0;
            while (true) {
                if (idx >= Accessors.subtitlesOf(this).length) {
                    y5 = boxBottom;
                    break;
                }
                boxBottom += Gfx.lineHeight();
                FieldAccessHelper.drawStyledText(ObfuscatedHelpers.getFontById(Gfx.subtitleColorsOf(this)[idx]), g, Accessors.subtitlesOf(this)[idx], sideLeft + 4, boxBottom + 2, 0, true);
                idx++;
            }
        }
        // As in drawTooltip, one line is kept free for entry rings when there are entries but no
        // subtitles.
        int textY;
        if (Accessors.subtitlesOf(this) == null && Utils.sizeOf(FieldAccess.entriesOf(this)) > 0) {
            textY = y5 + Gfx.lineHeight();
        } else {
            textY = y5;
        }
        int entryIndex = 0;
        while (true) {
            if (entryIndex >= Utils.sizeOf(FieldAccess.entriesOf(this))) {
                // After the entries, a panel with lines shows the stat sheet when showsMonsterInfo
                // holds and a monster is current; the sheet returns at its end, so the plain lines
                // are then not drawn.
                if (CallGuards.linesOf(this) != null) {
                    Monster monster = Utils.currentMonster();
                    if (Utils.showsMonsterInfo(this) && monster != null) {
                        int rowY = textY + Gfx.lineHeight();
                        Font font = Accessors.defaultFont();
                        StringBuffer buffer = FieldAccessHelper.appendValue(new StringBuffer(Accessors.toBufferText(SceneAccess.levelLabel())), Accessors.getLevel(monster));
                        short[] chars = getEncodedShorts();
                        int key = readKey(Utils.ratingSeed());
                        // The rating is shown in tenths as two numbers with decoded pieces between
                        // them: 57 gives 5 and 7.
                        StringBuffer buffer1 = FieldAccessHelper.appendValue(GuardedAccessors.append(buffer, decodeShifted(chars, 0xdc7d ^ readKey(ObfuscatedHelpers.ratingOffset()), 0x1aaebc ^ readKey(GuardedAccessors.ratingLength()), 0x1acd35 ^ key)), Accessors.ratingOf(monster) / 10);
                        short[] chars1 = getEncodedShorts();
                        int key1 = readKey(GuardedAccessors.ratingFractionSeed());
                        StringBuffer buffer2 = FieldAccessHelper.appendValue(GuardedAccessors.append(buffer1, decodeRaw(chars1, 0x1aaf01 ^ readKey(Utils.ratingFractionOffset()), 0x1ab9c4 ^ readKey(Accessors.ratingFractionLength()), 0x1aaeb4 ^ key1)), Accessors.ratingOf(monster) % 10);
                        short[] chars2 = getEncodedShorts();
                        int key2 = readKey(Gfx.ratingSuffixSeed());
                        FieldAccessHelper.drawStyledText(font, g, FieldAccessHelper.formatText(GuardedAccessors.append(buffer2, decodeBlock(chars2, 0xdc5b ^ readKey(Gfx.ratingSuffixOffset()), 0x1aa75f ^ readKey(FieldAccessHelper.ratingSuffixLength()), 0x1ab0e2 ^ key2))), sideLeft + 4, rowY + 2, 0, true);
                        int rowY2 = rowY + Gfx.lineHeight();
                        // Age is split into days and leftover hours: 50 hours give 2 and 2.
                        int turns = CallGuards.ageHoursOf(monster) / 24;
                        int turnsTotal = CallGuards.ageHoursOf(monster);
                        // Remaining minutes are the lifetime less whole elapsed minutes: 120 -
                        // 3,600,000 / 60000 = 60. The warning row appears only when this is
                        // positive.
                        int minutes = (int) (Utils.lifetimeMinutesOf(monster) - Accessors.elapsedMillisOf(monster) / 60000L);
                        int rowY3 = rowY2;
                        if (minutes > 0) {
                            Font font1 = FieldAccess.warningFont();
                            StringBuffer buffer3 = new StringBuffer(Accessors.toBufferText(CallGuards.timeLeftLabel()));
                            short[] chars3 = getEncodedShorts();
                            int key3 = readKey(Gfx.timeLeftSeed());
                            FieldAccessHelper.drawStyledText(font1, g, FieldAccessHelper.formatText(GuardedAccessors.append(GuardedAccessors.append(buffer3, decodeMixed(chars3, 0x1aa741 ^ readKey(Gfx.timeLeftOffset()), 0x1aa77a ^ readKey(Utils.timeLeftLength()), 0x1aa281 ^ key3)), ObfuscatedHelpers.formatMinutes(minutes))), sideLeft + 4, rowY2 + 2, 0, true);
                            rowY3 = Gfx.lineHeight() + rowY2;
                        }
                        Font font2 = Accessors.defaultFont();
                        StringBuffer buffer3 = FieldAccessHelper.appendValue(new StringBuffer(Accessors.toBufferText(ObfuscatedHelpers.ageLabel())), turns);
                        short[] chars4 = getEncodedShorts();
                        int key4 = readKey(GuardedAccessors.daysSeed());
                        StringBuffer buffer4 = FieldAccessHelper.appendValue(GuardedAccessors.append(buffer3, decodeSalted(chars4, 0x1aaefd ^ readKey(Gfx.daysOffset()), 0x1aae8a ^ readKey(Utils.daysLength()), 0x1acec9 ^ key4)), turnsTotal % 24);
                        short[] chars5 = getEncodedShorts();
                        int key5 = readKey(FieldAccessHelper.hoursSeed());
                        FieldAccessHelper.drawStyledText(font2, g, FieldAccessHelper.formatText(GuardedAccessors.append(buffer4, decodeBlock(chars5, 0x1ab73a ^ readKey(GuardedAccessors.hoursOffset()), 0x1ac9a9 ^ readKey(Gfx.hoursLength()), 0x1aa2be ^ key5))), sideLeft + 4, rowY3 + 2, 0, true);
                        int rowY4 = rowY3 + Gfx.lineHeight();
                        // The element row is drawn only when the monster has one, in that
                        // element's colour, with its name, level and amount.
                        if (FieldAccess.elementOf(monster) != null) {
                            Font font3 = ObfuscatedHelpers.getFontById(FieldAccessHelper.elementColors()[Utils.typeIndexOf(FieldAccess.elementOf(monster))]);
                            StringBuffer buffer5 = new StringBuffer(Accessors.toBufferText(FieldAccessHelper.elementNames()[Utils.typeIndexOf(FieldAccess.elementOf(monster))]));
                            short[] chars6 = getEncodedShorts();
                            int key6 = readKey(Accessors.elementSeed());
                            StringBuffer buffer6 = FieldAccessHelper.appendValue(GuardedAccessors.append(buffer5, decodeTail(chars6, 0x1aa7db ^ readKey(Accessors.elementOffset()), 0x1aa77e ^ readKey(Accessors.elementLength()), 0x1ac37b ^ key6)), ObfuscatedHelpers.levelOf(FieldAccess.elementOf(monster)));
                            short[] chars7 = getEncodedShorts();
                            int key7 = readKey(Utils.elementSuffixSeed());
                            FieldAccessHelper.drawStyledText(font3, g, FieldAccessHelper.formatText(FieldAccessHelper.appendValue(GuardedAccessors.append(buffer6, decodeRaw(chars7, 0x1aafba ^ readKey(Accessors.elementSuffixOffset()), 0x1aa720 ^ readKey(ObfuscatedHelpers.elementSuffixLength()), 0x1ab07b ^ key7)), ObfuscatedHelpers.getAmount(FieldAccess.elementOf(monster)))), sideLeft + 4, rowY4 + 2, 0, true);
                        }
                        // Health and maximum health share one row in the default font.
                        int rowY5 = rowY4 + Gfx.lineHeight();
                        Font font4 = Accessors.defaultFont();
                        StringBuffer buffer5 = new StringBuffer(Accessors.toBufferText(FieldAccessHelper.healthLabel()));
                        short[] chars8 = getEncodedShorts();
                        int key8 = readKey(Accessors.healthSeed());
                        StringBuffer buffer6 = FieldAccessHelper.appendValue(GuardedAccessors.append(buffer5, decodeKeyed(chars8, 0x1ac5ce ^ readKey(FieldAccessHelper.healthOffset()), 0x1ac223 ^ readKey(Gfx.healthLength()), 0x1aced6 ^ key8)), FieldAccessHelper.healthOf(monster));
                        short[] chars9 = getEncodedShorts();
                        int key9 = readKey(ObfuscatedHelpers.healthSuffixSeed());
                        FieldAccessHelper.drawStyledText(font4, g, FieldAccessHelper.formatText(FieldAccessHelper.appendValue(GuardedAccessors.append(buffer6, decodeKeyed(chars9, 0x1aa769 ^ readKey(Gfx.healthSuffixOffset()), 0x1ab6de ^ readKey(Utils.healthSuffixLength()), 0x1ac2ba ^ key9)), Gfx.maxHealthOf(monster))), sideLeft + 4, rowY5 + 2, 0, true);
                        int rowY6 = Gfx.lineHeight() + rowY5;
                        int idx = 0;
                        while (true) {
                            // One row per stat label, showing the monster's value and its limit.
                            // After them come the slot rows; the last slot row ends the method.
                            if (idx >= Accessors.statLabels().length) {
                                int idx2 = 0;
                                while (true) {
                                    if (idx2 >= Accessors.getSlotArray(monster).length) {
                                        UnitAccess.resetClip(g);
                                        return;
                                    }
                                    // Only slots whose type index is above 6 get a row, showing
                                    // the element name and the bonus from bonusTable for that type
                                    // and level.
                                    if (Utils.typeIndexOf(Accessors.getSlotArray(monster)[idx2]) > 6) {
                                        StringBuffer buffer7 = new StringBuffer(Accessors.toBufferText(FieldAccessHelper.elementNames()[Utils.typeIndexOf(Accessors.getSlotArray(monster)[idx2])]));
                                        short[] chars10 = getEncodedShorts();
                                        int key10 = readKey(CallGuards.effectSeed());
                                        String text = FieldAccessHelper.formatText(GuardedAccessors.append(GuardedAccessors.append(buffer7, decodeMixed(chars10, 0x1aaf2c ^ readKey(Gfx.effectOffset()), 0x1aa7fa ^ readKey(CallGuards.effectLength()), 0x1ac98e ^ key10)), Tables.formatPair(GuardedAccessors.bonusTable()[Utils.typeIndexOf(Accessors.getSlotArray(monster)[idx2])], ObfuscatedHelpers.levelOf(Accessors.getSlotArray(monster)[idx2]))));
                                        FieldAccessHelper.drawStyledText(ObfuscatedHelpers.getFontById(FieldAccessHelper.elementColors()[Utils.typeIndexOf(Accessors.getSlotArray(monster)[idx2])]), g, text, sideLeft + 4, rowY6 + 2, 0, true);
                                        rowY6 = Gfx.lineHeight() + rowY6;
                                    }
                                    idx2++;
                                }
                            }
                            Font font5 = Accessors.defaultFont();
                            StringBuffer buffer7 = new StringBuffer(Accessors.toBufferText(Accessors.statLabels()[idx]));
                            short[] chars11 = getEncodedShorts();
                            int key11 = readKey(FieldAccess.statSeed());
                            StringBuffer buffer8 = FieldAccessHelper.appendValue(GuardedAccessors.append(buffer7, decodeWide(chars11, 0x1ab36a ^ readKey(ObfuscatedHelpers.statOffset()), 0x1ac548 ^ readKey(CallGuards.statLength()), 0x1aba1d ^ key11)), ObfuscatedHelpers.statsOf(monster)[idx]);
                            short[] chars12 = getEncodedShorts();
                            int key12 = readKey(FieldAccessHelper.statSuffixSeed());
                            FieldAccessHelper.drawStyledText(font5, g, FieldAccessHelper.formatText(FieldAccessHelper.appendValue(GuardedAccessors.append(buffer8, decodeRaw(chars12, 0x1aabb1 ^ readKey(Utils.statSuffixOffset()), 0x1aa7e0 ^ readKey(Gfx.statSuffixLength()), 0x1aa8a8 ^ key12)), Gfx.statLimitOf(monster))), sideLeft + 4, rowY6 + 2, 0, true);
                            rowY6 = Gfx.lineHeight() + rowY6;
                            idx++;
                        }
                    }
                    // Panels without the stat sheet draw their lines one per line below textY,
                    // with suffixes as in drawTooltip.
                    for (int line = 0; line < CallGuards.linesOf(this).length; line++) {
                        if (CallGuards.linesOf(this)[line] != null) {
                            Font font;
                            if (Accessors.lineColorsOf(this) != null) {
                                font = ObfuscatedHelpers.getFontById(Accessors.lineColorsOf(this)[line]);
                            } else {
                                font = Accessors.defaultFont();
                            }
                            FieldAccessHelper.drawStyledText(font, g, CallGuards.linesOf(this)[line], sideLeft + 4, (line + 1) * Gfx.lineHeight() + (textY + 2), 0, true);
                            if (GuardedAccessors.suffixesOf(this) != null) {
                                int width = Accessors.textWidth(font, CallGuards.linesOf(this)[line]);
                                FieldAccessHelper.drawStyledText(ObfuscatedHelpers.getFontById(Accessors.suffixColorsOf(this)[line]), g, GuardedAccessors.suffixesOf(this)[line], width + 5 + sideLeft + 4, (line + 1) * Gfx.lineHeight() + (textY + 2), 0, true);
                            }
                        }
                    }
                } else if (selected) {
                    // A selected panel with no lines shows only its title in bold, centred half a
                    // tile below textY less 5.
                    FieldAccessHelper.drawStyledText(Gfx.boldDefaultFont(), g, ObfuscatedHelpers.getTitleText(this), sideLeft + Accessors.sidePanelWidth() / 2, Utils.tileSize() / 2 + textY - 5, 2, true);
                }
                UnitAccess.resetClip(g);
                return;
            }
            PendingEntry entry = (PendingEntry) FieldAccess.elementAt(FieldAccess.entriesOf(this), entryIndex);
            if (entry != null) {
                // Ring placement depends on subtitle colours being present, while item placement
                // below depends on a non-null first subtitle; both start after 5 pixels per
                // character of the first subtitle.
                if (Gfx.subtitleColorsOf(this) != null) {
                    RingRenderer ring = FieldAccess.ringRenderer();
                    int nameLength = Gfx.charCountOf(Accessors.subtitlesOf(this)[0]);
                    int half = Gfx.lineHeight() / 2;
                    int rowShift;
                    if (Accessors.subtitlesOf(this).length == 1) {
                        rowShift = Gfx.lineHeight();
                    } else {
                        rowShift = 0;
                    }
                    Accessors.drawRing(ring, sideLeft + 4 + nameLength * 5 + 3 + entryIndex * 15, rowShift + (textY - half), 13, 13, g, 0);
                } else {
                    Accessors.drawRing(FieldAccess.ringRenderer(), sideLeft + 4 + 16 + entryIndex * 15, textY - Gfx.lineHeight() / 2 + Gfx.lineHeight(), 13, 13, g, 0);
                }
                // Same item handling as in drawTooltip: -1 means none, a missing item is requested
                // and drawn on a later call.
                if (FieldAccess.itemIdOf(entry) != -1) {
                    Item6 item = Accessors.findObject(FieldAccess.itemIdOf(entry));
                    if (item != null) {
                        if (Accessors.subtitlesOf(this) != null && Accessors.subtitlesOf(this)[0] != null) {
                            int nameLength = Gfx.charCountOf(Accessors.subtitlesOf(this)[0]);
                            int half = Gfx.lineHeight() / 2;
                            int rowShift;
                            if (Accessors.subtitlesOf(this).length == 1) {
                                rowShift = Gfx.lineHeight();
                            } else {
                                rowShift = 0;
                            }
                            CallGuards.drawItem(item, g, sideLeft + 4 + nameLength * 5 + 3 + entryIndex * 15 + 1, textY - half + 1 + rowShift, 21, 1, 0);
                        } else {
                            CallGuards.drawItem(item, g, entryIndex * 15 + (sideLeft + 4 + 16), textY - Gfx.lineHeight() / 2 + Gfx.lineHeight() + 1, 21, 1, 0);
                        }
                    } else {
                        GuardedAccessors.requestItem(FieldAccess.itemIdOf(entry));
                    }
                }
            }
            entryIndex++;
        }
    }

    /**
     * When both anchors are non-zero, the action button is placed there with dialog bounds. Large
     * screens animate it each update; otherwise a set pending flag 5 is cleared before the button
     * is pressed, so each flag gives exactly one press.
     */
    @Override
    public void onUpdate() {
        if (CallGuards.actionButtonOf(this) != null) {
            if (Gfx.anchorXOf(this) != 0 && Utils.anchorYOf(this) != 0) {
                Utils.placeButton(CallGuards.actionButtonOf(this), Gfx.anchorXOf(this), Utils.anchorYOf(this), FieldAccessHelper.dialogBounds(), Accessors.buttonLabel(CallGuards.actionButtonOf(this)));
            }
            if (ObfuscatedHelpers.isLargeScreen()) {
                FieldAccess.animateButton(CallGuards.actionButtonOf(this));
            } else if (Utils.pendingFlags()[5]) {
                Utils.pendingFlags()[5] = false;
                CallGuards.press(CallGuards.actionButtonOf(this));
            }
        }
    }

    @Override
    public final void onSlotChanged(int slot) {
    }

    /**
     * Sets every static to 0, false or null, including the cached panel and the tables. Until
     * cinitclone runs again the getters hand out null tables, and ensureInstance builds a new
     * panel.
     */
    public static void clears() {
        scrollWidth = 0;
        scrollHeight = 0;
        usableHeight = 0;
        cellSize = 0;
        margin = 0;
        maxLevel = 0;
        extraPadding = 0;
        focusIndex = 0;
        keyAction = 0;
        sprites = null;
        headerSprite = null;
        footerSprite = null;
        overlaySprite = null;
        panelWidth = 0;
        panelLeft = 0;
        panelTop = 0;
        itemSpacing = 0;
        compact = false;
        colors = null;
        counter = 0;
        secondaryAlerts = 0;
        mapColumns = 0;
        mapRows = 0;
        instance = null;
        lastTitle = null;
        titleLines = null;
        highlightColors = null;
        shortTable = null;
    }
}
