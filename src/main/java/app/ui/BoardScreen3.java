/*
 * Shows a centred modal panel over its parent screen, holding a vertically scrolling list of rows:
 * GameObject members in most modes and ItemEntry rows in mode 3. setLevel sizes the panel and sets
 * up the shared scroller and the touch ScrollBar. computeScroll keeps the firstRow..lastRow window
 * that paint and drawRows draw from. onNavigate and onTouch move selectedIndex, and button presses
 * reach onCommand, which opens popup menus or sends session commands for the selected row. One
 * instance is kept in a static field and handed out by getInstance. Each static accessor returns
 * its field only when a guard() check in another class passes, and otherwise returns null or 0.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.StringLookup;
import app.com.oblano.ObfuscatedStringConfig;
import javax.microedition.lcdui.Image;

/**
 * Holds per-screen layout state in instance fields, but shares one instance plus the decode table
 * through static fields. Every drawing and input method reads the fields through the static
 * accessors below, not directly.
 */
public final class BoardScreen3 extends BaseScreen {
    public ItemList listView;
    public String caption;
    /**
     * Stored by setLevel before the layout is recomputed.
     */
    public byte level;
    public byte layer;
    /**
     * Number of rows kept in the paint window: the rows that fit the panel body plus three spare
     * rows, as computed in setLevel.
     */
    private int visibleRows;
    /**
     * Pixel height of one row. It is 50 by default and 70 in mode 2, and every row position and
     * scroll offset is a multiple of it.
     */
    private int rowHeight;
    /**
     * Panel width in pixels, clamped by setLevel to 160..280.
     */
    private int width;
    /**
     * Top edge of the panel on screen. Touch hit-testing subtracts it from the pointer y.
     */
    private int originY;
    /**
     * First list index drawn. Together with lastRow it forms the half-open range [firstRow,
     * lastRow) set by setLevel and computeScroll.
     */
    private int firstRow;
    /**
     * Index of the highlighted row. onNavigate clamps it to the list size, onTouch sets it
     * directly, and onCommand uses it to pick the target entry.
     */
    private int selectedIndex;
    /**
     * Touch scroll bar built by setLevel and rebuildViewport. It is only driven when
     * Bounds.hasTouch() is true, and its offset is copied into the shared scroller.
     */
    private ScrollBar viewport;
    /**
     * Frame order for 18-pixel, three-frame tile strips. The sequence 0,1,2,1 plays forward and
     * back without jumping from the last frame to the first.
     */
    private byte[] frameCycle;
    /**
     * Horizontal marquee offset for the selected row's text lines. onUpdate advances it and wraps
     * it once it passes tooltipX.
     */
    private int scrollPos;
    /**
     * How far the selected row's text overflows its space, plus a run-out margin.
     * computeTitleOffset sets it, and it is 0 or negative when the text fits.
     */
    private int tooltipX;
    
    private static ItemList sharedLabel;
    private static boolean initialized = false;
    private static BoardScreen3 instance = null;
    
    /**
     * Command buttons. Each one's integer code (set in the constructor) is the case that onCommand
     * runs when it is pressed.
     */
    private Button helpButton, exitButton, backButton, craftButton, sellButton, infoButton, dropButton;
    private int originX;
    private int height;
    /**
     * Exclusive upper bound of the drawn row range, never larger than the list size.
     */
    private int lastRow;
    private Button prevButton, nextButton, closeButton, titleButton, scrollDownButton, scrollUpButton;
    private Button confirmButton, cancelButton;
    /**
     * Current position in frameCycle, advanced every sixth tick in paint.
     */
    private byte frameIndex;
    /**
     * Packed source for every caption this class decodes. Each decode call reads a slice chosen by
     * offset, length and key arguments.
     */
    private static short[] keyTable;

    /**
     * Runs from the static initializer. keyTable must be filled first because both ItemList
     * constructions decode their captions from it, and initialized is then reset to false.
     */
    public static void cinitclone() {
        keyTable = new short[]{1721,1692,1670,1665,1706,1670,1680,1671,1667,1680,1671,1749,1667,1680,1686,1720,1676,1715,1671,1692,1680,1691,1681,2383,2410,2416,2423,2396,2416,2406,2417,2421,2406,2417,2339,2421,2406,2400,2382,2426,2373,2417,2410,2406,2413,2407,2596,2561,2587,2588,2615,2587,2573,2586,2590,2573,2586,2632,2590,2573,2571,2596,2561,2587,2588,2619,2573,2586,2590,2573,2586,1687,1690,1687,1798,2833,749,2489,471,474,471,1116,1797,1800,1797,2440,1877,1904,1898,1901,1862,1898,1916,1899,1903,1916,1899,1849,1908,1916,1911,1900,1301,1328,1322,1325,1286,1322,1340,1323,1327,1340,1323,1401,1332,1340,1335,1324,1386,475,510,484,483,456,484,498,485,481,498,485,439,506,498,505,482,421,706,743,765,762,721,765,747,764,760,747,764,686,739,747,736,763,698};
        BoardScreen3.sharedLabel = new ItemList(BoardScreen3.decodeCaption(getKeyTable(), 0x1ab286^getSlotCount(StringLookup.sharedLabelOffset()), 0x1ac9f0^getSlotCount(Assets.sharedLabelLength()), 0x1ab8f1^getSlotCount(FieldReader.sharedLabelKey())));
        new ItemList(BoardScreen3.decodeHint(getKeyTable(), 0x1abe1e^getSlotCount(FieldReader.spareLabelOffset()), 0x1ac951^getSlotCount(Bounds.spareLabelLength()), 0x1abf09^getSlotCount(ObfuscatedStringConfig.spareLabelKey())));
        BoardScreen3.initialized = false;
    }
    
    static {
        // Registers the class with id 22 before the static fields are set up.
        Static.regClass(22);
        cinitclone();
    }
    
    /**
     * Builds the list caption and all command buttons. The codes given here must match the case
     * labels in onCommand, and -1 must match onSoftKey.
     */
    public BoardScreen3() {
        this.listView = new ItemList(BoardScreen3.decodeText(getKeyTable(), 0x1ac22c^getSlotCount(Strings.listTitleOffset()), 0x1abaa5^getSlotCount(Strings.listTitleLength()), 0x1ab7e6^getSlotCount(Assets.listTitleKey())));
        // These are defaults only; setLevel recomputes rowHeight and the origin for the current
        // mode and screen size.
        this.rowHeight = 50;
        this.visibleRows = 0;
        this.originX = 0;
        this.originY = 0;
        final int[] spacing = { 6, 20 };
        final int[] insets = { 30, 8 };
        // Ping-pong order, so a three-frame tile animates 0,1,2,1,0,1,2,…
        final byte[] frames = new byte[] { 0, 1, 2, 1 };
        this.frameCycle = frames;
        this.frameIndex = 0;
        // Built with code -1 and no listener. When it is used as the right soft key, onSoftKey's
        // case -1 handles it by returning to the parent screen.
        this.closeButton = new Button(FieldReader.closeLabel(), -1);
        this.prevButton = new Button(Strings.prevLabel(), 1, this);
        this.nextButton = new Button(StringLookup.nextLabel(), 3, this);
        this.titleButton = new Button(Strings.viewLabel(), 4, this);
        this.scrollDownButton = new Button(ObfuscatedStringConfig.scrollDownLabel(), 5, this);
        this.scrollUpButton = new Button(FieldReader.scrollUpLabel(), 6, this);
        this.confirmButton = new Button(FieldReader.confirmLabel(), 0, this);
        this.cancelButton = new Button(FieldReader.confirmLabel(), 2, this);
        // Code 7 opens the rank submenu, and exitButton's code 8 sends command 18 for the selected
        // member.
        this.helpButton = new Button(IntCodec.helpLabel(), 7, this);
        this.exitButton = new Button(ObfuscatedStringConfig.exitLabel(), 8, this);
        this.backButton = new Button(Strings.viewLabel(), 10, this);
        // Codes 10 and 11 act on the selected ItemEntry by id, and 12, 13 and 14 send name-based
        // or empty commands.
        this.craftButton = new Button(Bounds.craftLabel(), 11, this);
        this.sellButton = new Button(Bounds.sellLabel(), 12, this);
        this.infoButton = new Button(ObfuscatedStringConfig.infoLabel(), 13, this);
        this.dropButton = new Button(Bounds.dropLabel(), 14, this);
    }
    
    /**
     * Lazily creates the shared screen. Whenever peekInstance reports null, a new screen is built
     * and stored; otherwise the stored one is returned.
     */
    public static BoardScreen3 getInstance() {
        BoardScreen3 screen;
        if (peekInstance() == null) {
            screen = new BoardScreen3();
            BoardScreen3.instance = screen;
        }
        else {
            screen = peekInstance();
        }
        return screen;
    }
    
    /**
     * Draws GameObject rows for every mode except 3. It paints the selection bar first, then
     * translates by the scroll offset and walks firstRow..lastRow, advancing the y position by
     * rowHeight per row. The i argument is overwritten right away.
     */
    private void drawRows(final Graphics2 graphics2, int i) {
        ObfuscatedStringConfig.setColor(graphics2, -6517641);
        // Drawn before the translate, so the scroll offset is subtracted by hand. The +5 is the
        // list top margin, +1 and -1 keep the separator line above visible, and the bar is inset 3
        // pixels on each side.
        Checks.fillRect(graphics2, 3, -Checks.positionOf(ObfuscatedStringConfig.scroller()) + 5 + selectedIndexOf(this) * rowHeightOf(this) + 1, widthOf(this) - 6, rowHeightOf(this) - 1);
        FieldReader.translate(graphics2, 0, -Checks.positionOf(ObfuscatedStringConfig.scroller()));
        // Start y for the first drawn row in content coordinates. For example, firstRow 2 with
        // rowHeight 50 gives 2*50+5 = 105.
        i = firstRowOf(this) * rowHeightOf(this) + 5;
        for (int j = firstRowOf(this); j < lastRowOf(this); ++j) {
            // Indices past the end are skipped, because lastRow can still refer to a size from
            // before the list shrank.
            if (j >= 0 && j < FieldReader.sizeOf(Strings.itemsOf(this))) {
                final GameObject gameObject = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), j);
                // Rank -1 marks a plain heading row: only the name is drawn, with no portrait,
                // presence icon or status lines.
                if (ObfuscatedStringConfig.rankOf(gameObject) == -1) {
                    Bounds.drawName(gameObject, graphics2, 50, i + 5);
                    final int k = i + rowHeightOf(this);
                    // A 1-pixel separator goes under every row except the last, so no line appears
                    // under the final entry.
                    if (j < FieldReader.sizeOf(Strings.itemsOf(this)) - 1) {
                        ObfuscatedStringConfig.setColor(graphics2, IntCodec.palette()[4]);
                        Checks.fillRect(graphics2, 4, k, widthOf(this) - 8, 1);
                    }
                    i = k;
                }
                else {
                    FieldReader.drawPortrait(gameObject, graphics2, 20, i + 40, 0);
                    // Presence 0 selects frame 2 of the presence icon strip; any other presence
                    // value selects frame 0.
                    StringLookup.drawFrame(IntCodec.presenceIcons(), (Checks.presenceOf(gameObject) == 0) ? 2 : 0, 40, i + 10, 0, 3, graphics2);
                    // The local player's own row shows displayName with a decoded suffix. A guild
                    // badge pushes the name 16 pixels right to make room.
                    if (Assets.compare(IntCodec.nameOf(gameObject), IntCodec.nameOf(ObfuscatedStringConfig.player())) == 0) {
                        final String name = IntCodec.displayName(gameObject, BoardScreen3.decodeCaption(getKeyTable(), 0xdc9d^getSlotCount(Assets.nameSuffixOffset()), 0x1aab58^getSlotCount(Strings.nameSuffixLength()), 0x1ac33f^getSlotCount(FieldReader.nameSuffixKey())));
                        int nameOffset = 0;
                        if (Strings.guildOf(gameObject) != null) {
                            nameOffset = 16;
                            Assets.drawBadge(gameObject, graphics2, 59, i + 5 + 6, -1);
                        }
                        FieldReader.drawText(graphics2, name, 50 + nameOffset, i + 5, 0, 0);
                    }
                    else {
                        Bounds.drawName(gameObject, graphics2, 50, i + 5);
                    }
                    int n = 40;
                    // For the selected row only, the clip starts at x 35 and the text x moves left
                    // by scrollPos, so long text scrolls as a marquee under the portrait column.
                    if (j == selectedIndexOf(this)) {
                        // The clip y is the scroller position because the graphics are already
                        // translated up by that amount, so this keeps the clip on the visible
                        // panel area.
                        ObfuscatedStringConfig.setClip(graphics2, 35, Checks.positionOf(ObfuscatedStringConfig.scroller()), widthOf(this) - 40, heightOf(this) - Checks.titleHeight());
                        n = 40 - scrollPosOf(this);
                    }
                    if (IntCodec.modeOf(this) == 6) {
                        // Ranks 0..3 have names in rankNames and use the highlight font. Higher
                        // ranks are shown as numbers one-based, so rank 5 prints as 6.
                        if (ObfuscatedStringConfig.rankOf(gameObject) < 4) {
                            Strings.drawString(ObfuscatedStringConfig.highlightFont(), graphics2, Strings.toText(Assets.append(Assets.append(new StringBuffer(Checks.stringOf(Checks.rankPrefix())), BoardScreen3.decodeTitle(getKeyTable(), 0x1aa794^getSlotCount(Checks.rankLabelOffset()), 0x1abe44^getSlotCount(Assets.rankLabelLength()), 0x1abd80^getSlotCount(StringLookup.rankLabelKey()))), StringLookup.rankNames()[ObfuscatedStringConfig.rankOf(gameObject)])), n, i + 35, 0, true);
                        }
                        else {
                            Strings.drawString(Checks.plainFont(), graphics2, Strings.toText(Strings.appendInt(Assets.append(new StringBuffer(Checks.stringOf(Checks.rankPrefix())), BoardScreen3.decodeText(getKeyTable(), 0x1ac98a^getSlotCount(StringLookup.rankNumberOffset()), 0x1abdcb^getSlotCount(Strings.rankNumberLength()), 0x1aca56^getSlotCount(IntCodec.rankNumberKey()))), ObfuscatedStringConfig.rankOf(gameObject) + 1)), n, i + 35, 0, true);
                        }
                        Strings.drawString(Checks.plainFont(), graphics2, StringLookup.statusOf(gameObject), n, i + 20, 0, true);
                    }
                    else {
                        // Modes 4 and 5 show the member's level and a role name taken from the
                        // rank value of the member's guild, instead of the status text.
                        if (IntCodec.modeOf(this) == 4 || IntCodec.modeOf(this) == 5) {
                            Strings.drawString(Checks.plainFont(), graphics2, Strings.toText(Strings.appendInt(new StringBuffer(Checks.stringOf(StringLookup.levelPrefix())), Checks.levelOf(gameObject))), n, i + 20, 0, true);
                            Strings.drawString(Checks.plainFont(), graphics2, StringLookup.roleName(Bounds.rankValueOf(Strings.guildOf(gameObject))), n, i + 35, 0, true);
                        }
                        else {
                            Strings.drawString(Checks.plainFont(), graphics2, StringLookup.statusOf(gameObject), n, i + 20, 0, true);
                        }
                        // Mode 1 adds the same rank line as mode 6 under the status text, using
                        // its own decoded label.
                        if (IntCodec.modeOf(this) == 1) {
                            if (ObfuscatedStringConfig.rankOf(gameObject) < 4) {
                                Strings.drawString(ObfuscatedStringConfig.highlightFont(), graphics2, Strings.toText(Assets.append(Assets.append(new StringBuffer(Checks.stringOf(Checks.rankPrefix())), BoardScreen3.decodeLabel(getKeyTable(), 0x1ac5af^getSlotCount(Checks.memberRankOffset()), 0x1ab31f^getSlotCount(FieldReader.memberRankLength()), 0x1ac4c8^getSlotCount(Assets.memberRankKey()))), StringLookup.rankNames()[ObfuscatedStringConfig.rankOf(gameObject)])), n, i + 35, 0, true);
                            }
                            else {
                                Strings.drawString(Checks.plainFont(), graphics2, Strings.toText(Strings.appendInt(Assets.append(new StringBuffer(Checks.stringOf(Checks.rankPrefix())), BoardScreen3.decodeTitle(getKeyTable(), 0xdc4e^getSlotCount(Checks.memberRankNumberOffset()), 0x1aa741^getSlotCount(Bounds.memberRankNumberLength()), 0xd522^getSlotCount(Checks.memberRankNumberKey()))), ObfuscatedStringConfig.rankOf(gameObject) + 1)), n, i + 35, 0, true);
                            }
                        }
                    }
                    // Restores the normal row clip (x 5, width minus 10) after the selected row's
                    // narrowed marquee clip.
                    if (j == selectedIndexOf(this)) {
                        ObfuscatedStringConfig.setClip(graphics2, 5, Checks.positionOf(ObfuscatedStringConfig.scroller()), widthOf(this) - 10, heightOf(this) - Checks.titleHeight());
                    }
                    // The separator is drawn at the next row's top edge, which then becomes the
                    // new running y.
                    final int l = i + rowHeightOf(this);
                    if (j < FieldReader.sizeOf(Strings.itemsOf(this)) - 1) {
                        ObfuscatedStringConfig.setColor(graphics2, IntCodec.palette()[4]);
                        Checks.fillRect(graphics2, 4, l, widthOf(this) - 8, 1);
                    }
                    i = l;
                }
            }
        }
    }
    
    /**
     * Accessor pattern used throughout: the screen arrives as an Object, is cast to BoardScreen3,
     * and the field is returned only when the guard() check holds; otherwise null is returned for
     * references and 0 for numbers.
     */
    public static Button getScrollUpButton(final Object screen) {
        if (Assets.guard() > 0) {
            return ((BoardScreen3)screen).scrollUpButton;
        }
        return null;
    }
    
    public static Button getScrollDownButton(final Object screen) {
        if (Bounds.guard() < 0) {
            return ((BoardScreen3)screen).scrollDownButton;
        }
        return null;
    }
    
    /**
     * Decodes one caption slice from a short table. The decodeText, decodeLabel, decodeHint,
     * decodeTitle, decodeName and decodeCaption helpers differ only in which class decodes and
     * which guard gates them.
     */
    public static String decodeText(final Object table, final int offset, final int length, final int key) {
        if (Assets.guard() >= 0) {
            return Checks.decode((short[])table, offset, length, key);
        }
        return null;
    }
    
    /**
     * Returns the stored shared screen, without creating one, when the guard passes.
     */
    public static BoardScreen3 peekInstance() {
        if (StringLookup.guard() > 0) {
            return BoardScreen3.instance;
        }
        return null;
    }
    
    /**
     * Every row coordinate in drawing, scrolling and touch mapping is a multiple of this value, so
     * a 0 return from a failed guard would make onTouch and computeScroll divide by zero.
     */
    public static int rowHeightOf(final Object screen) {
        if (Checks.guard() <= 0) {
            return ((BoardScreen3)screen).rowHeight;
        }
        return 0;
    }
    
    public static int originYOf(final Object screen) {
        if (IntCodec.guard() > 0) {
            return ((BoardScreen3)screen).originY;
        }
        return 0;
    }
    
    public static Button getCancelButton(final Object screen) {
        if (Bounds.guard() <= 0) {
            return ((BoardScreen3)screen).cancelButton;
        }
        return null;
    }
    
    public static int selectedIndexOf(final Object screen) {
        if (Strings.guard() < 0) {
            return ((BoardScreen3)screen).selectedIndex;
        }
        return 0;
    }
    
    public static ScrollBar getViewport(final Object screen) {
        if (Bounds.guard() < 0) {
            return ((BoardScreen3)screen).viewport;
        }
        return null;
    }
    
    public static Button getBackButton(final Object screen) {
        if (Bounds.guard() < 0) {
            return ((BoardScreen3)screen).backButton;
        }
        return null;
    }
    
    public static int tooltipXOf(final Object screen) {
        if (StringLookup.guard() >= 0) {
            return ((BoardScreen3)screen).tooltipX;
        }
        return 0;
    }
    
    public static String decodeLabel(final Object table, final int offset, final int length, final int key) {
        if (ObfuscatedStringConfig.guard() > 0) {
            return IntCodec.decode((short[])table, offset, length, key);
        }
        return null;
    }
    
    public static Button getExitButton(final Object screen) {
        if (ObfuscatedStringConfig.guard() >= 0) {
            return ((BoardScreen3)screen).exitButton;
        }
        return null;
    }
    
    public static Button getConfirmButton(final Object screen) {
        if (Bounds.guard() <= 0) {
            return ((BoardScreen3)screen).confirmButton;
        }
        return null;
    }
    
    public static int heightOf(final Object screen) {
        if (Strings.guard() <= 0) {
            return ((BoardScreen3)screen).height;
        }
        return 0;
    }
    
    public static int visibleRowsOf(final Object screen) {
        if (ObfuscatedStringConfig.guard() >= 0) {
            return ((BoardScreen3)screen).visibleRows;
        }
        return 0;
    }
    
    public static byte frameIndexOf(final Object screen) {
        if (Bounds.guard() < 0) {
            return ((BoardScreen3)screen).frameIndex;
        }
        return 0;
    }
    
    /**
     * Supplies keyTable to the decode helpers; it holds content only while cinitclone has run and
     * clears has not.
     */
    public static short[] getKeyTable() {
        if (Strings.guard() <= 0) {
            return BoardScreen3.keyTable;
        }
        return null;
    }
    
    public static String decodeHint(final Object table, final int offset, final int length, final int key) {
        if (Bounds.guard() <= 0) {
            return Assets.decode((short[])table, offset, length, key);
        }
        return null;
    }
    
    public static byte[] getFrameCycle(final Object screen) {
        if (Checks.guard() < 0) {
            return ((BoardScreen3)screen).frameCycle;
        }
        return null;
    }
    
    public static String decodeTitle(final Object table, final int offset, final int length, final int key) {
        if (Bounds.guard() <= 0) {
            return Bounds.decode((short[])table, offset, length, key);
        }
        return null;
    }
    
    public static String decodeName(final Object table, final int offset, final int length, final int key) {
        if (Assets.guard() > 0) {
            return Strings.decode((short[])table, offset, length, key);
        }
        return null;
    }
    
    /**
     * Width of an image via ImageUtil. paint divides it by 18 to detect three-frame strips, so any
     * width from 54 to 71 counts as three frames.
     */
    public static int imageWidth(final Object image) {
        if (Strings.guard() < 0) {
            return ImageUtil.sizeOf((Image)image);
        }
        return 0;
    }
    
    public static Button getDropButton(final Object screen) {
        if (Bounds.guard() < 0) {
            return ((BoardScreen3)screen).dropButton;
        }
        return null;
    }
    
    public static Button getPrevButton(final Object screen) {
        if (Bounds.guard() < 0) {
            return ((BoardScreen3)screen).prevButton;
        }
        return null;
    }
    
    public static Button getCraftButton(final Object screen) {
        if (Timer.guard() <= 0) {
            return ((BoardScreen3)screen).craftButton;
        }
        return null;
    }
    
    public static int widthOf(final Object screen) {
        if (Assets.guard() >= 0) {
            return ((BoardScreen3)screen).width;
        }
        return 0;
    }
    
    public static Button getSellButton(final Object screen) {
        if (Bounds.guard() <= 0) {
            return ((BoardScreen3)screen).sellButton;
        }
        return null;
    }
    
    public static Button getTitleButton(final Object screen) {
        if (IntCodec.guard() >= 0) {
            return ((BoardScreen3)screen).titleButton;
        }
        return null;
    }
    
    public static Button getCloseButton(final Object screen) {
        if (Bounds.guard() < 0) {
            return ((BoardScreen3)screen).closeButton;
        }
        return null;
    }
    
    public static Button getInfoButton(final Object screen) {
        if (Bounds.guard() < 0) {
            return ((BoardScreen3)screen).infoButton;
        }
        return null;
    }
    
    public static Button getNextButton(final Object screen) {
        if (StringLookup.guard() > 0) {
            return ((BoardScreen3)screen).nextButton;
        }
        return null;
    }
    
    /**
     * Static bridge that lets paint reach the private drawRows. The n argument is passed through
     * but not used there.
     */
    public static void drawPane(final Object screen, final Object graphics2, final int n) {
        if (Timer.guard() <= 0) {
            ((BoardScreen3)screen).drawRows((Graphics2)graphics2, n);
        }
    }
    
    public static Button getHelpButton(final Object screen) {
        if (IntCodec.guard() >= 0) {
            return ((BoardScreen3)screen).helpButton;
        }
        return null;
    }
    
    public static int scrollPosOf(final Object screen) {
        if (Strings.guard() < 0) {
            return ((BoardScreen3)screen).scrollPos;
        }
        return 0;
    }
    
    public static int originXOf(final Object screen) {
        if (Timer.guard() <= 0) {
            return ((BoardScreen3)screen).originX;
        }
        return 0;
    }
    
    /**
     * Maps a value through keyOf. Decode call sites XOR the result with a constant to form each
     * offset, length and key argument.
     */
    public static int getSlotCount(final Object value) {
        if (Checks.guard() < 0) {
            return ObfuscatedStringConfig.keyOf(value);
        }
        return 0;
    }
    
    public static String decodeCaption(final Object table, final int offset, final int length, final int key) {
        if (Timer.guard() <= 0) {
            return ObfuscatedStringConfig.decode((short[])table, offset, length, key);
        }
        return null;
    }
    
    public static int lastRowOf(final Object screen) {
        if (IntCodec.guard() >= 0) {
            return ((BoardScreen3)screen).lastRow;
        }
        return 0;
    }
    
    public static int firstRowOf(final Object screen) {
        if (Strings.guard() <= 0) {
            return ((BoardScreen3)screen).firstRow;
        }
        return 0;
    }
    
    /**
     * Lays out the panel for the current mode and screen. It resets selection to the top and, for
     * a non-empty list, sets the scroll range, the touch viewport and the initial row window. For
     * a 240x320 screen: width 240/4*3 = 180 and height (320/5)<<2 = 256, both inside their clamps.
     */
    public final void setLevel(final byte b) {
        this.level = b;
        this.rowHeight = 50;
        if (IntCodec.modeOf(this) == 2) {
            this.rowHeight = 70;
        }
        // Dividing before multiplying drops the remainder, so a width of 241 also gives 60*3 =
        // 180.
        this.width = StringLookup.screenWidth() / 4 * 3;
        // Shifting left by 2 multiplies by 4, so the height is four fifths of the screen before
        // clamping.
        this.height = (StringLookup.screenHeight() / 5 << 2);
        if (widthOf(this) < 160) {
            this.width = 160;
        }
        else if (widthOf(this) > 280) {
            this.width = 280;
        }
        if (heightOf(this) < 210) {
            this.height = 210;
        }
        else if (heightOf(this) > 280) {
            this.height = 280;
        }
        // Centres the panel: with width 180 it starts 90 pixels left of the centre x.
        this.originX = Checks.centerX() - widthOf(this) / 2;
        this.originY = ObfuscatedStringConfig.centerY() - heightOf(this) / 2;
        this.selectedIndex = 0;
        // The three extra rows cover partly visible rows at both ends and the one-row lead that
        // computeScroll adds above the scroll position. For example, with height 256, title height
        // 20 and rowHeight 50, this gives 236/50+3 = 7.
        this.visibleRows = (heightOf(this) - Checks.titleHeight()) / rowHeightOf(this) + 3;
        if (FieldReader.sizeOf(Strings.itemsOf(this)) > 0) {
            Assets.selectionChanged(this);
            // Maximum scroll is the total content height minus the visible body, plus a 10-pixel
            // bottom margin. For example, 10 rows of 50 with height 256 and title 20 gives
            // 500-256+20+10 = 274; a short list can make this negative.
            FieldReader.setScrollRange(ObfuscatedStringConfig.scroller(), 0, FieldReader.sizeOf(Strings.itemsOf(this)) * rowHeightOf(this) - heightOf(this) + Checks.titleHeight() + 10, 0, 0);
            this.viewport = new ScrollBar(originXOf(this), originYOf(this), widthOf(this), heightOf(this), rowHeightOf(this), 0, StringLookup.contentHeight(ObfuscatedStringConfig.scroller()));
            this.firstRow = 0;
            this.lastRow = visibleRowsOf(this);
            // Caps the first window at the list size, so a 3-item list draws rows 0..2 rather than
            // 7 rows.
            if (lastRowOf(this) > FieldReader.sizeOf(Strings.itemsOf(this))) {
                this.lastRow = FieldReader.sizeOf(Strings.itemsOf(this));
            }
            Assets.layoutChanged(this);
        }
        // On touch devices the close button is placed 12 pixels in from the panel's right edge and
        // 10 pixels down.
        if (Bounds.hasTouch()) {
            FieldReader.placeButton(getCloseButton(this), originXOf(this) + widthOf(this) - 12, originYOf(this) + 10, Strings.buttonSize(), FieldReader.emptyText());
        }
        // The close button always becomes the right soft key, whether or not the list has entries.
        BaseScreen.rightSoftKey = getCloseButton(this);
    }
    
    @Override
    public final void onSoftKey(final int n, final int n2) {
        // Code -1 leaves the screen. If the parent is the main screen, it is shown with its own
        // parent; otherwise the parent is shown directly. Every code then also goes to the base
        // handler.
        switch (n) {
            case -1: {
                if (FieldReader.parentOf(this) == ObfuscatedStringConfig.mainScreen()) {
                    IntCodec.showScreen(FieldReader.parentOf(this), FieldReader.parentOf(FieldReader.parentOf(this)));
                    break;
                }
                Bounds.showScreen(FieldReader.parentOf(this));
            }
        }
        super.onSoftKey(n, n2);
    }
    
    /**
     * The parent is painted first so the panel overlays it. The list itself is drawn only while
     * this screen is current, in panel coordinates below the title with a clip that matches the
     * panel body.
     */
    @Override
    public final void paint(final Graphics2 graphics) {
        if (FieldReader.parentOf(this) != null) {
            StringLookup.paintScreen(FieldReader.parentOf(this), graphics);
        }
        if (Checks.currentScreen() == this) {
            IntCodec.resetGraphics(graphics);
            StringLookup.drawPanel(graphics, originXOf(this), originYOf(this), widthOf(this), heightOf(this), Checks.panelStyleOf(this));
            FieldReader.translate(graphics, originXOf(this), originYOf(this) + Checks.titleHeight());
            ObfuscatedStringConfig.setClip(graphics, 3, 0, widthOf(this), heightOf(this) - Checks.titleHeight());
            // A null list draws nothing beyond the panel frame, and it also skips the base paint
            // below.
            if (Strings.itemsOf(this) != null) {
                if (FieldReader.sizeOf(Strings.itemsOf(this)) > 0) {
                    // Mode 3 rows are ItemEntry objects drawn inline here, each with a tile icon,
                    // a name and level line, text, and a rank line. Every other mode goes through
                    // drawPane.
                    if (IntCodec.modeOf(this) == 3) {
                        ObfuscatedStringConfig.setColor(graphics, -6517641);
                        Checks.fillRect(graphics, 3, -Checks.positionOf(ObfuscatedStringConfig.scroller()) + 5 + selectedIndexOf(this) * rowHeightOf(this) + 1, widthOf(this) - 6, rowHeightOf(this) - 1);
                        FieldReader.translate(graphics, 0, -Checks.positionOf(ObfuscatedStringConfig.scroller()));
                        int n = firstRowOf(this) * rowHeightOf(this) + 5;
                        for (int i = firstRowOf(this); i < lastRowOf(this); ++i) {
                            final ItemEntry itemEntry = (ItemEntry)StringLookup.elementAt(Strings.itemsOf(this), i);
                            // Rank -1 rows are headings that show only the name in the highlight
                            // font.
                            if (FieldReader.rankOf(itemEntry) == -1) {
                                Strings.drawString(ObfuscatedStringConfig.highlightFont(), graphics, Bounds.nameOf(itemEntry), 20, n + 5, 0, true);
                                n += rowHeightOf(this);
                            }
                            else {
                                final Tile tile = ObfuscatedStringConfig.tileFor(Assets.tileIdOf(itemEntry));
                                if (ObfuscatedStringConfig.imageOf(tile) != null) {
                                    if (imageWidth(Checks.toImage(ObfuscatedStringConfig.imageOf(tile))) / 18 == 3) {
                                        // The animation frame advances once every six ticks. A
                                        // zero-length cycle is treated as length 1 so the modulo
                                        // never divides by zero, and frameIndex 3 wraps as (3+1)%4
                                        // = 0.
                                        if (Bounds.tickCount() % 6 == 0) {
                                            int length = getFrameCycle(this).length;
                                            if (length == 0) {
                                                length = 1;
                                            }
                                            this.frameIndex = (byte)((byte)((frameIndexOf(this) + 1) % length));
                                        }
                                        // Cuts the 18x18 cell at y = frame*18 from the strip and
                                        // draws it with anchor 3 at x 9, centred in the icon
                                        // column.
                                        StringLookup.drawRegion(graphics, ObfuscatedStringConfig.imageOf(tile), 0, getFrameCycle(this)[frameIndexOf(this)] * 18, 18, 18, 0, 9, n + 11, 3);
                                    }
                                    else {
                                        Checks.drawImage(graphics, ObfuscatedStringConfig.imageOf(tile), 9, n + 11, 3);
                                    }
                                }
                                // The entry whose name matches the player's guild name is drawn in
                                // highlighted style. Other entries use the highlight font with a
                                // different decoded separator before the level.
                                if (Strings.guildOf(ObfuscatedStringConfig.player()) != null && Assets.compare(Bounds.nameOf(Strings.guildOf(ObfuscatedStringConfig.player())), Bounds.nameOf(itemEntry)) == 0) {
                                    StringLookup.drawHighlighted(graphics, Strings.toText(Assets.append(Assets.append(new StringBuffer(Checks.stringOf(Bounds.nameOf(itemEntry))), BoardScreen3.decodeCaption(getKeyTable(), 0x1aaec7^getSlotCount(Strings.ownGuildOffset()), 0x1aaf7a^getSlotCount(Bounds.ownGuildLength()), 0x1ac4db^getSlotCount(ObfuscatedStringConfig.ownGuildKey()))), FieldReader.levelOf(itemEntry))), 20, n + 5, 0);
                                }
                                else {
                                    Strings.drawString(ObfuscatedStringConfig.highlightFont(), graphics, Strings.toText(Assets.append(Assets.append(new StringBuffer(Checks.stringOf(Bounds.nameOf(itemEntry))), BoardScreen3.decodeCaption(getKeyTable(), 0x1aba10^getSlotCount(ObfuscatedStringConfig.guildLabelOffset()), 0x1aba46^getSlotCount(IntCodec.guildLabelLength()), 0x1aadc7^getSlotCount(FieldReader.guildLabelKey()))), FieldReader.levelOf(itemEntry))), 20, n + 5, 0, true);
                                }
                                Strings.drawString(Checks.plainFont(), graphics, StringLookup.textOf(itemEntry), 10, n + 20, 0, true);
                                // As in drawRows, ranks below 4 use rankNames and higher ranks
                                // print rank+1.
                                if (FieldReader.rankOf(itemEntry) < 4) {
                                    Strings.drawString(ObfuscatedStringConfig.highlightFont(), graphics, Strings.toText(Assets.append(Assets.append(new StringBuffer(Checks.stringOf(Checks.rankPrefix())), BoardScreen3.decodeTitle(getKeyTable(), 0x1ab2b2^getSlotCount(Strings.guildRankOffset()), 0x1aa747^getSlotCount(Assets.guildRankLength()), 0x1ac152^getSlotCount(Assets.guildRankKey()))), StringLookup.rankNames()[FieldReader.rankOf(itemEntry)])), 10, n + 35, 0, true);
                                }
                                else {
                                    Strings.drawString(Checks.plainFont(), graphics, Strings.toText(Strings.appendInt(Assets.append(new StringBuffer(Checks.stringOf(Checks.rankPrefix())), BoardScreen3.decodeTitle(getKeyTable(), 0x1aab89^getSlotCount(IntCodec.guildRankNumberOffset()), 0x1aab27^getSlotCount(StringLookup.guildRankNumberLength()), 0x1aaeac^getSlotCount(Checks.guildRankNumberKey()))), FieldReader.rankOf(itemEntry) + 1)), 10, n + 35, 0, true);
                                }
                                // Advance by one row and draw a separator, except under the last
                                // list entry.
                                final int n2 = n + rowHeightOf(this);
                                if (i < FieldReader.sizeOf(Strings.itemsOf(this)) - 1) {
                                    ObfuscatedStringConfig.setColor(graphics, IntCodec.palette()[4]);
                                    Checks.fillRect(graphics, 4, n2, widthOf(this) - 8, 1);
                                }
                                n = n2;
                            }
                        }
                    }
                    else {
                        drawPane(this, graphics, 5);
                    }
                }
                else if (IntCodec.modeOf(this) == 0) {
                    Strings.drawString(Checks.plainFont(), graphics, IntCodec.noRequestsText(), widthOf(this) / 2, 5, 2, true);
                }
                else {
                    Strings.drawString(Checks.plainFont(), graphics, FieldReader.emptyListText(), widthOf(this) / 2, 5, 2, true);
                }
                // Soft keys and other base drawing are shown only when no popup, message, busy
                // state or dialog is on top and this screen is still current.
                if (!ObfuscatedStringConfig.isOpen(Strings.popup()) && Strings.activeMessage() == null && Checks.currentScreen() == this && !Assets.isBusy() && Assets.activeDialog() == null) {
                    super.paint(graphics);
                }
            }
        }
    }
    
    @Override
    public final void onEnter() {
        // Opens this screen with the screen that is current now.
        IntCodec.showScreen(this, Checks.currentScreen());
    }
    
    /**
     * Reassigns every button label from the same sources the constructor used. This also removes
     * the page numbers that onCommand case 3 appends to the two paging labels.
     */
    public final void refreshButtons() {
        getCloseButton(this).label = FieldReader.closeLabel();
        getPrevButton(this).label = Strings.prevLabel();
        getNextButton(this).label = StringLookup.nextLabel();
        getTitleButton(this).label = Strings.viewLabel();
        getScrollDownButton(this).label = ObfuscatedStringConfig.scrollDownLabel();
        getScrollUpButton(this).label = FieldReader.scrollUpLabel();
        getConfirmButton(this).label = FieldReader.confirmLabel();
        getCancelButton(this).label = FieldReader.confirmLabel();
        getHelpButton(this).label = IntCodec.helpLabel();
        getExitButton(this).label = ObfuscatedStringConfig.exitLabel();
        getBackButton(this).label = Strings.viewLabel();
        getCraftButton(this).label = Bounds.craftLabel();
        getSellButton(this).label = Bounds.sellLabel();
        getInfoButton(this).label = ObfuscatedStringConfig.infoLabel();
        getDropButton(this).label = Bounds.dropLabel();
    }
    
    @Override
    public final void onCommand(final int command, final int argument) {
        switch (command) {
            case 1: {
                // Code 1 opens a message addressed to the selected member's name and closes the
                // popup, but not for heading rows with rank -1.
                final GameObject gameObject = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                if (gameObject != null && ObfuscatedStringConfig.rankOf(gameObject) != -1) {
                    ObfuscatedStringConfig.openMessage(StringLookup.messageScreen(), IntCodec.nameOf(gameObject), FieldReader.emptyText(), FieldReader.emptyText(), (byte)0, true);
                    Assets.dismissPopup();
                    return;
                }
                break;
            }
            case 0: {
                // Code 0 sends command 3 with the selected request's name and removes that
                // request.
                final GameObject request = (GameObject)StringLookup.elementAt(ObfuscatedStringConfig.requestList(), selectedIndexOf(this));
                StringLookup.sendCommand(Bounds.session(), (byte)3, IntCodec.nameOf(request));
                FieldReader.removeAt(ObfuscatedStringConfig.requestList(), selectedIndexOf(this));
                // Steps the selection back one row so it stays in range after removal. For
                // example, removing the last of 3 requests at index 2 leaves index 1.
                if (selectedIndexOf(this) > 0) {
                    this.selectedIndex = selectedIndexOf(this) - 1;
                }
                // With no requests left, the left and centre soft keys are cleared so no action
                // targets a missing entry.
                if (FieldReader.sizeOf(ObfuscatedStringConfig.requestList()) == 0) {
                    BaseScreen.leftSoftKey = null;
                    BaseScreen.centerSoftKey = null;
                }
                StringLookup.refreshList();
                break;
            }
            case 3: {
                // Code 3 builds the context menu by mode: modes 0, 1 and 6 get the options menu
                // below; modes 4 and 5 get the member menu; mode 3 gets the entry menu; any other
                // mode opens nothing.
                if (IntCodec.modeOf(this) != 1 && IntCodec.modeOf(this) != 0 && IntCodec.modeOf(this) != 6) {
                    if (IntCodec.modeOf(this) != 5 && IntCodec.modeOf(this) != 4) {
                        if (IntCodec.modeOf(this) == 3 && selectedIndexOf(this) >= 0 && selectedIndexOf(this) < FieldReader.sizeOf(Strings.itemsOf(this))) {
                            // Only non-heading entries get the entry menu, which offers backButton
                            // (code 10) and craftButton (code 11).
                            if (FieldReader.rankOf((ItemEntry)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this))) != -1) {
                                final ItemList menu = new ItemList(BoardScreen3.decodeName(getKeyTable(), 0x1aba3e^getSlotCount(Bounds.guildMenuOffset()), 0x1ac8de^getSlotCount(Checks.guildMenuLength()), 0x1aa66c^getSlotCount(StringLookup.guildMenuKey())));
                                Assets.addItem(menu, getBackButton(this));
                                Assets.addItem(menu, getCraftButton(this));
                                FieldReader.openMenu(Strings.popup(), menu, 2, FieldReader.entryMenuTitle(), false, null);
                            }
                        }
                        return;
                    }
                    if (selectedIndexOf(this) >= 0 && selectedIndexOf(this) < FieldReader.sizeOf(Strings.itemsOf(this))) {
                        final GameObject gameObject2 = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                        // No member menu is built for the player's own row.
                        if (Assets.compare(IntCodec.nameOf(gameObject2), IntCodec.nameOf(ObfuscatedStringConfig.player())) != 0) {
                            final ItemList menu = new ItemList(BoardScreen3.decodeTitle(getKeyTable(), 0x1ac9c4^getSlotCount(Checks.memberMenuOffset()), 0x1ac196^getSlotCount(Bounds.memberMenuLength()), 0x1ab27b^getSlotCount(Bounds.memberMenuKey())));
                            if (IntCodec.modeOf(this) == 4) {
                                // Guild rank value thresholds: 125 or more adds the rank submenu,
                                // 126 or more also adds exitButton, and mode 4 always adds
                                // sellButton.
                                if (Bounds.rankValueOf(Strings.guildOf(ObfuscatedStringConfig.player())) >= 125) {
                                    Assets.addItem(menu, getHelpButton(this));
                                    if (Bounds.rankValueOf(Strings.guildOf(ObfuscatedStringConfig.player())) >= 126) {
                                        Assets.addItem(menu, getExitButton(this));
                                    }
                                }
                                Assets.addItem(menu, getSellButton(this));
                            }
                            // Message and view actions are offered only for another member who has
                            // presence 1 and is not a heading row.
                            if (gameObject2 != null && Checks.presenceOf(gameObject2) == 1 && ObfuscatedStringConfig.rankOf(gameObject2) != -1 && Assets.compare(IntCodec.nameOf(gameObject2), IntCodec.nameOf(ObfuscatedStringConfig.player())) != 0) {
                                Assets.addItem(menu, getTitleButton(this));
                                Assets.addItem(menu, getPrevButton(this));
                            }
                            FieldReader.openMenu(Strings.popup(), menu, 2, ObfuscatedStringConfig.memberMenuTitle(), false, null);
                        }
                    }
                    return;
                }
                final ItemList menu = new ItemList(BoardScreen3.decodeHint(getKeyTable(), 0x1abae8^getSlotCount(FieldReader.optionsMenuOffset()), 0x1ac954^getSlotCount(ObfuscatedStringConfig.optionsMenuLength()), 0x1ac25e^getSlotCount(FieldReader.optionsMenuKey())));
                // Mode 0 rows are requests, so they get accept (prevButton), cancel and info
                // actions.
                if (IntCodec.modeOf(this) == 0) {
                    Assets.addItem(menu, getPrevButton(this));
                    Assets.addItem(menu, getCancelButton(this));
                    Assets.addItem(menu, getInfoButton(this));
                }
                if (IntCodec.modeOf(this) != 6 && selectedIndexOf(this) >= 0 && selectedIndexOf(this) < FieldReader.sizeOf(Strings.itemsOf(this))) {
                    final GameObject gameObject3 = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                    if (gameObject3 != null && Checks.presenceOf(gameObject3) == 1 && ObfuscatedStringConfig.rankOf(gameObject3) != -1 && Assets.compare(IntCodec.nameOf(gameObject3), IntCodec.nameOf(ObfuscatedStringConfig.player())) != 0) {
                        Assets.addItem(menu, getTitleButton(this));
                    }
                }
                // Mode 6 adds view and drop actions for any non-heading row other than the
                // player's own, regardless of presence.
                if (IntCodec.modeOf(this) == 6) {
                    final GameObject gameObject4 = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                    if (gameObject4 != null && ObfuscatedStringConfig.rankOf(gameObject4) != -1 && Assets.compare(IntCodec.nameOf(gameObject4), IntCodec.nameOf(ObfuscatedStringConfig.player())) != 0) {
                        Assets.addItem(menu, getTitleButton(this));
                        Assets.addItem(menu, getDropButton(this));
                    }
                }
                // A page value of 99 hides both paging entries. A non-zero page adds scrollDown,
                // labelled with pageNumber(page), and a page of 0 or more adds scrollUp, labelled
                // with page+2. For example, page 0 shows only scrollUp, labelled with 2.
                if (ObfuscatedStringConfig.pageOf(this) != 99) {
                    if (ObfuscatedStringConfig.pageOf(this) != 0) {
                        getScrollDownButton(this).label = Strings.toText(Strings.appendInt(new StringBuffer(Checks.stringOf(ObfuscatedStringConfig.scrollDownLabel())), Strings.pageNumber(ObfuscatedStringConfig.pageOf(this))));
                        Assets.addItem(menu, getScrollDownButton(this));
                    }
                    if (ObfuscatedStringConfig.pageOf(this) >= 0) {
                        getScrollUpButton(this).label = Strings.toText(Strings.appendInt(new StringBuffer(Checks.stringOf(FieldReader.scrollUpLabel())), ObfuscatedStringConfig.pageOf(this) + 2));
                        Assets.addItem(menu, getScrollUpButton(this));
                    }
                }
                FieldReader.openMenu(Strings.popup(), menu, 2, Assets.optionsMenuTitle(), false, null);
                break;
            }
            case 4: {
                if (selectedIndexOf(this) >= 0 && selectedIndexOf(this) < FieldReader.sizeOf(Strings.itemsOf(this))) {
                    final GameObject gameObject5 = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                    // Heading rows are ignored. Mode 6 sends the default rank and other modes send
                    // rank 0 for the selected member.
                    if (gameObject5 != null && ObfuscatedStringConfig.rankOf(gameObject5) != -1) {
                        if (IntCodec.modeOf(this) == 6) {
                            Bounds.sendRankCommand(Bounds.session(), IntCodec.nameOf(gameObject5), ObfuscatedStringConfig.defaultRank());
                            return;
                        }
                        Bounds.sendRankCommand(Bounds.session(), IntCodec.nameOf(gameObject5), (byte)0);
                        return;
                    }
                }
                break;
            }
            case 5: {
                // Codes 5 and 6 request the previous or next page and then show a waiting screen
                // whose cancel button carries code -1.
                Checks.requestPage(Bounds.session(), (byte)(Strings.pageNumber(ObfuscatedStringConfig.pageOf(this)) - 1));
                Strings.showWaiting(Bounds.progressScreen(), new Button(ObfuscatedStringConfig.cancelLabel(), -1));
                break;
            }
            case 6: {
                Checks.requestPage(Bounds.session(), (byte)Strings.pageNumber(ObfuscatedStringConfig.pageOf(this) + 1));
                Strings.showWaiting(Bounds.progressScreen(), new Button(ObfuscatedStringConfig.cancelLabel(), -1));
                break;
            }
            case 2: {
                // Code 2 asks for confirmation; the dialog's button is confirmButton, so accepting
                // runs code 0.
                ObfuscatedStringConfig.showConfirm(Checks.confirmDialog(), getConfirmButton(this));
                break;
            }
            case 7: {
                if (selectedIndexOf(this) >= 0 && selectedIndexOf(this) < FieldReader.sizeOf(Strings.itemsOf(this))) {
                    final GameObject gameObject6 = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                    if (gameObject6 != null) {
                        // Builds rank choices the player may assign, each a code 9 button carrying
                        // the target rank value. Rank 127 offers 126 down to 122, rank 126 offers
                        // 125 down to 122, and rank 125 offers 124 down to 122.
                        final ItemList menu = new ItemList(BoardScreen3.decodeCaption(getKeyTable(), 0xdc51^getSlotCount(Bounds.rankMenuOffset()), 0x1aa7e8^getSlotCount(Strings.rankMenuLength()), 0x1ab18d^getSlotCount(StringLookup.rankMenuKey())));
                        if (Bounds.rankValueOf(Strings.guildOf(ObfuscatedStringConfig.player())) == 127) {
                            Assets.addItem(menu, new Button(IntCodec.rankTitles()[1], 9, 126, this));
                        }
                        if (Bounds.rankValueOf(Strings.guildOf(ObfuscatedStringConfig.player())) >= 126) {
                            Assets.addItem(menu, new Button(IntCodec.rankTitles()[2], 9, 125, this));
                        }
                        if (Bounds.rankValueOf(Strings.guildOf(ObfuscatedStringConfig.player())) >= 125) {
                            Assets.addItem(menu, new Button(IntCodec.rankTitles()[3], 9, 124, this));
                            Assets.addItem(menu, new Button(IntCodec.rankTitles()[4], 9, 123, this));
                            Assets.addItem(menu, new Button(IntCodec.rankTitles()[5], 9, 122, this));
                        }
                        FieldReader.openMenu(Strings.popup(), menu, 2, IntCodec.nameOf(gameObject6), false, null);
                    }
                }
                break;
            }
            case 8: {
                final GameObject gameObject7 = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                if (gameObject7 != null) {
                    Strings.sendCommand(Bounds.session(), (byte)18, IntCodec.nameOf(gameObject7));
                    return;
                }
                break;
            }
            case 9: {
                final GameObject gameObject8 = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                if (gameObject8 != null) {
                    // The argument from the chosen button is narrowed to a byte; values 122..127
                    // fit.
                    IntCodec.sendRankChange(Bounds.session(), (byte)4, (byte)argument, IntCodec.nameOf(gameObject8));
                }
                // The progress screen is closed even when no entry is selected and nothing was
                // sent.
                Strings.close(Bounds.progressScreen());
                break;
            }
            case 10: {
                final ItemEntry entry = (ItemEntry)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                // Codes 10 and 11 send commands 15 and 13 with the selected entry's id, skipping
                // heading rows, and then show a status screen with a close button.
                if (entry != null && FieldReader.rankOf(entry) != -1) {
                    Bounds.sendIdCommand(Bounds.session(), (byte)15, ObfuscatedStringConfig.idOf(entry));
                    Strings.showWaiting(IntCodec.statusScreen(), new Button(FieldReader.closeLabel(), -1));
                    return;
                }
                break;
            }
            case 11: {
                final ItemEntry entry = (ItemEntry)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                if (entry != null && FieldReader.rankOf(entry) != -1) {
                    Bounds.sendIdCommand(Bounds.session(), (byte)13, ObfuscatedStringConfig.idOf(entry));
                    Strings.showWaiting(IntCodec.statusScreen(), new Button(FieldReader.closeLabel(), -1));
                    return;
                }
                break;
            }
            case 12: {
                final GameObject gameObject9 = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                if (gameObject9 != null) {
                    Bounds.sendCommand(Bounds.session(), (byte)14, IntCodec.nameOf(gameObject9));
                    Strings.showWaiting(IntCodec.statusScreen(), new Button(FieldReader.closeLabel(), -1));
                    return;
                }
                break;
            }
            case 13: {
                // Code 13 sends command 4 with the empty text and does not depend on any
                // selection.
                StringLookup.sendCommand(Bounds.session(), (byte)4, FieldReader.emptyText());
                Strings.showWaiting(Bounds.progressScreen(), new Button(ObfuscatedStringConfig.cancelLabel(), -1));
                break;
            }
            case 14: {
                if (selectedIndexOf(this) >= 0 && selectedIndexOf(this) < FieldReader.sizeOf(Strings.itemsOf(this))) {
                    final GameObject gameObject10 = (GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                    // Code 14 sends command 0 with the selected member's name, but only for a
                    // non-heading row.
                    if (gameObject10 != null && ObfuscatedStringConfig.rankOf(gameObject10) != -1) {
                        IntCodec.sendCommand(Bounds.session(), (byte)0, IntCodec.nameOf(gameObject10));
                        return;
                    }
                }
                break;
            }
        }
    }
    
    /**
     * Derives the drawn row window from the scroller position, starting one row above the first
     * visible row. For example, position 230 with rowHeight 50 gives firstRow 230/50-1 = 3 and,
     * with 7 visible rows, lastRow 10.
     */
    public final void computeScroll() {
        this.firstRow = Checks.positionOf(ObfuscatedStringConfig.scroller()) / rowHeightOf(this) - 1;
        if (firstRowOf(this) < 0) {
            this.firstRow = 0;
        }
        this.lastRow = firstRowOf(this) + visibleRowsOf(this);
        // Near the end of the list the window is pulled back so it still spans visibleRows rows.
        // With 8 items, lastRow 10 becomes 8 and firstRow becomes 1, and it never goes below 0.
        if (lastRowOf(this) > FieldReader.sizeOf(Strings.itemsOf(this))) {
            this.lastRow = FieldReader.sizeOf(Strings.itemsOf(this));
            this.firstRow = lastRowOf(this) - visibleRowsOf(this);
            if (firstRowOf(this) < 0) {
                this.firstRow = 0;
            }
        }
    }
    
    /**
     * Measures how far the selected row's secondary text overflows its space and stores that in
     * tooltipX, resetting the marquee to 0. Mode 3 uses the entry text with a 20-pixel margin,
     * other modes use the status text with 40, and mode 2 uses 50.
     */
    public final void computeTitleOffset() {
        if (Strings.itemsOf(this) != null && selectedIndexOf(this) != -1) {
            if (selectedIndexOf(this) <= FieldReader.sizeOf(Strings.itemsOf(this)) - 1) {
                this.scrollPos = 0;
                String text = FieldReader.emptyText();
                int margin;
                if (IntCodec.modeOf(this) == 3) {
                    final ItemEntry itemEntry = (ItemEntry)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this));
                    if (FieldReader.rankOf(itemEntry) != -1) {
                        text = StringLookup.textOf(itemEntry);
                    }
                    margin = 20;
                }
                else {
                    text = StringLookup.statusOf((GameObject)StringLookup.elementAt(Strings.itemsOf(this), selectedIndexOf(this)));
                    margin = 40;
                }
                if (IntCodec.modeOf(this) == 2) {
                    margin = 50;
                }
                // For example, text 200 pixels wide in a 180-pixel panel with margin 40 gives
                // 200-140+5 = 65, which then grows to 90.
                this.tooltipX = Checks.stringWidth(IntCodec.defaultFont(), text) - (widthOf(this) - margin) + 5;
                // The extra 25 pixels let the text scroll fully past its end before the marquee
                // wraps to 0.
                if (tooltipXOf(this) > 0) {
                    this.tooltipX = tooltipXOf(this) + 25;
                }
            }
        }
    }
    
    @Override
    public final void onUpdate() {
        // The parent is updated first so the screen beneath keeps running while this panel is
        // open.
        Checks.updateScreen(FieldReader.parentOf(this));
        // Moves the marquee 2 pixels per update only when the text overflows. With tooltipX 90,
        // one pass takes 46 updates before it wraps.
        if (tooltipXOf(this) > 0) {
            this.scrollPos = scrollPosOf(this) + 2;
            if (scrollPosOf(this) > tooltipXOf(this)) {
                this.scrollPos = 0;
            }
        }
        if (FieldReader.sizeOf(Strings.itemsOf(this)) > 0) {
            // On touch devices the ScrollBar drives scrolling; otherwise the shared scroller eases
            // on its own.
            if (Bounds.hasTouch() && getViewport(this) != null) {
                ObfuscatedStringConfig.updateScrollBar(getViewport(this));
            }
            else {
                FieldReader.updateScroller(ObfuscatedStringConfig.scroller());
            }
            // A repaint is requested only while the scroller is still moving toward its target.
            if (Checks.positionOf(ObfuscatedStringConfig.scroller()) != Assets.targetOf(ObfuscatedStringConfig.scroller())) {
                Checks.repaint(this);
            }
        }
        else if (Assets.leftKeyOf(this) != null || FieldReader.centerKeyOf(this) != null) {
            BaseScreen.centerSoftKey = null;
            BaseScreen.leftSoftKey = null;
        }
    }
    
    @Override
    public final void onNavigate() {
        if (FieldReader.sizeOf(Strings.itemsOf(this)) > 0) {
            final int selectedIndex = selectedIndexOf(this);
            if (FieldReader.keysPressed()[2]) {
                this.selectedIndex = selectedIndexOf(this) - 1;
                Assets.releaseKey(2);
            }
            else if (FieldReader.keysPressed()[8]) {
                this.selectedIndex = selectedIndexOf(this) + 1;
                Assets.releaseKey(8);
            }
            // Keeps the selection within 0..size-1 after stepping past either end.
            this.selectedIndex = Bounds.clamp(selectedIndexOf(this), FieldReader.sizeOf(Strings.itemsOf(this)) - 1, false);
            if (selectedIndex != selectedIndexOf(this)) {
                Assets.selectionChanged(this);
                // Scroll target for the selected row. For example, index 6, rowHeight 50, height
                // 256 and title 20 give 300-128+40+20 = 232.
                Checks.scrollTo(ObfuscatedStringConfig.scroller(), 0, selectedIndexOf(this) * rowHeightOf(this) - heightOf(this) / 2 + 40 + Checks.titleHeight());
            }
        }
        super.onNavigate();
    }
    
    @Override
    public final void onTouch() {
        if (FieldReader.sizeOf(Strings.itemsOf(this)) > 0) {
            if (FieldReader.isPointerIn(originXOf(this), originYOf(this) + Checks.titleHeight(), widthOf(this), heightOf(this) - Checks.titleHeight())) {
                // Converts the tap to a list index in content coordinates by adding the scroll
                // position. For example, position 100 and a tap 70 pixels below the title with
                // rowHeight 50 gives (100+70)/50 = 3.
                final int row = (Checks.positionOf(ObfuscatedStringConfig.scroller()) + Strings.pointerY() - originYOf(this) - Checks.titleHeight()) / rowHeightOf(this);
                if (row >= 0 && row < FieldReader.sizeOf(Strings.itemsOf(this))) {
                    GameSettings.pointerPressed = false;
                    // Tapping the already-selected row presses nextButton, which runs code 3 and
                    // opens the context menu; tapping another row only selects it.
                    if (row == selectedIndexOf(this)) {
                        IntCodec.press(getNextButton(this));
                    }
                    else {
                        this.selectedIndex = row;
                        Assets.selectionChanged(this);
                    }
                }
                else {
                    // Taps below the last row reset the selection to the top.
                    this.selectedIndex = 0;
                }
                GameSettings.pointerPressed = false;
            }
            if (Bounds.hasTouch() && getViewport(this) != null) {
                IntCodec.handleTouch(getViewport(this));
                // Copies the viewport offset back into the shared scroller, so paint and
                // computeScroll follow touch scrolling.
                ObfuscatedStringConfig.scroller().offset = ObfuscatedStringConfig.offsetOf(getViewport(this));
            }
        }
        super.onTouch();
    }
    
    public final void syncSelection() {
        // Only non-touch devices get soft keys: the left key opens the context menu, and mode 0
        // also gets accept as the centre key.
        if (FieldReader.sizeOf(Strings.itemsOf(this)) > 0 && !Bounds.hasTouch()) {
            BaseScreen.leftSoftKey = getNextButton(this);
            if (IntCodec.modeOf(this) == 0) {
                BaseScreen.centerSoftKey = getPrevButton(this);
            }
        }
    }
    
    /**
     * Rebuilds the scroll range and the touch viewport for the current list size, using the same
     * formula as setLevel. It must be called after the list grows or shrinks so the scroll limits
     * match.
     */
    public final void rebuildViewport() {
        FieldReader.setScrollRange(ObfuscatedStringConfig.scroller(), 0, FieldReader.sizeOf(Strings.itemsOf(this)) * rowHeightOf(this) - heightOf(this) + Checks.titleHeight() + 10, 0, 0);
        this.viewport = new ScrollBar(originXOf(this), originYOf(this), widthOf(this), heightOf(this), rowHeightOf(this), 0, StringLookup.contentHeight(ObfuscatedStringConfig.scroller()));
    }
    
    /**
     * Releases every static reference, including the shared instance and keyTable. getInstance
     * builds a new screen afterwards, and cinitclone refills keyTable and sharedLabel.
     */
    public static void clears() {
        sharedLabel = null;
        initialized = false;
        instance = null;
        BoardScreen3.keyTable = null;
    }
}
