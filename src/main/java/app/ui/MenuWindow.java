/*
 * Implements a scrollable menu screen with two view modes, selected through two header tabs. Mode
 * 0 lists candidate pieces and then GameState list pieces, each group under a header image. Mode 1
 * lists slot-source pieces and expands the detail lines of the selected one. updateLayout computes
 * itemCount, listHeight and tabHeight. render draws the tabs, the rows and a bottom button, and
 * stores the button position in anchorX/anchorY for updateHover to hit-test. handleSelection
 * (keys) and updateHover (touch or drag) move selectedIndex and then call refreshIfNeeded, which
 * rebuilds the preview through updatePreview and findSelectedItem. Static accessors read the
 * instance fields only when a guard value from another class passes.
 */
package app.ui;

import app.com.oblano.Display;
import app.com.oblano.Graphics;
import app.com.oblano.Widgets;

public final class MenuWindow extends GameScreen2 {

    /**
     * Cursor built once in the constructor. render passes it to Screens.drawCursor and
     * Display.drawCursorBox, and onUpdate takes its message and resets its slots.
     */
    private Cursor3 canvas;

    /**
     * Piece shown in the preview panel. updatePreview sets it, and onResize clears it. onClick
     * cases 2 and 3 return early, skipping super.onClick, when it is null.
     */
    private Piece selectedItem;

    /**
     * Holds the most recently constructed window; clearStatics sets it back to null.
     */
    static MenuWindow instance3;

    /**
     * Row position in the list. In mode 0 it counts candidates first and list entries after them;
     * in mode 1 it counts slot-source entries. A value equal to itemCount means the bottom button,
     * which render highlights after the last row.
     */
    private int selectedIndex;

    /**
     * Number of selectable rows, not counting headers or the button; updateLayout recomputes it
     * for the current view mode.
     */
    private int itemCount;

    /**
     * Only ever set to null here, by initCodeTable and clearStatics.
     */
    public static String[] names;

    /**
     * Left edge of the bottom button. render writes it, and updateHover reads it, so the hit test
     * uses the position from the last frame drawn.
     */
    private int anchorX;

    /**
     * Top of the bottom button in scrolled content coordinates; updateHover subtracts the scroll
     * offset before testing a touch against it.
     */
    private int anchorY;

    /**
     * Extra scrollable height past the visible view, clamped to zero or more by updateLayout. Drag
     * scrolling happens only when it is positive.
     */
    private int listHeight;

    /**
     * Horizontal offset that centres the pair of header tabs. onResize computes it from the width
     * and tabHeight.
     */
    private int leftMargin;

    /**
     * True while a held pointer is scrolling the list; cleared when the pointer is released.
     */
    private boolean dragging;

    /**
     * Scroll offset captured on the first frame of a drag; later frames add the pointer movement
     * to it.
     */
    private int dragStartY;

    /**
     * Left x of the active tab; render sets it after deciding which tab slot is active.
     */
    private int contentLeft;

    /**
     * Row height for list rows. It starts at the display default and is replaced by the fallback
     * size in compact mode.
     */
    private int cellSize;

    /**
     * Sprites shown with the preview panel. updatePreview clears it, render draws its entries, and
     * updateHover removes them.
     */
    private ObjectList buttons;

    /**
     * Tab sprite whose id 1 matches onClick case 1, which selects the resolved piece.
     */
    private Sprite3 secondaryTab;

    /**
     * Tab sprite whose id 0 matches onClick case 0. It is also activated when the bottom button is
     * pressed or highlighted.
     */
    private Sprite3 primaryTab;

    /**
     * Tab sprite whose id -1 matches onClick case -1, which opens the menu.
     */
    private Sprite3 cancelTab;

    /**
     * Tab sprite whose id 2 matches onClick case 2, the prompt box. In compact mode updatePreview
     * adds it to buttons.
     */
    private Sprite3 closeTab;

    /**
     * Current view mode; the code here only sets 0 (candidates and list) or 1 (slot source).
     */
    private int viewMode;

    /**
     * Both the height of a header tab and its width. updateLayout sets it to three line heights.
     */
    private int tabHeight;

    static {
        {
            Static.regClass(8);
            // The table must be filled before any instance exists, because the constructor reads
            // it through getCodeTable to build the button list.
            initCodeTable();
        }
    }

    public MenuWindow() {
        canvas = new Cursor3();
        viewMode = 0;
        {
            short s[] = getCodeTable();
            int j = hashKey(Screens.getHandle());
            int j1 = hashKey(Screens.getMinLength());
            int k1 = hashKey(Screens.getMaxLength());
            // Builds the button list from a string decoded out of the shared code table. Each of
            // the three arguments is a constant XORed with the hash of a value from Screens.
            buttons = new ObjectList(decodeTitle(s, 0x1ac52b ^ j1, 0xdbfa ^ k1, 0x1ab4c6 ^ j));
        }
        dragging = false;
        dragStartY = 0;
        // Sets the inherited layoutMode to 4 and records this window in instance3 before any
        // sprite is created with this as owner.
        layoutMode = 4;
        instance3 = this;
        header = Widgets.getEmpty();
        // Row height defaults to the display cell size, and compact mode replaces it so rows fit
        // the smaller layout.
        cellSize = Display.getCellSizeDefault();
        if(GameState.isCompactMode())
            cellSize = Screens.getFallbackSize();
        // The list origin sits past the window x by one line height and three paddings. Example:
        // window x 10, line height 20, padding 4 gives cursorX = 10 + 20 + 12 = 42.
        cursorX = Layout.getWindowX(this) + Widgets.getLineHeight() + Display.getPadding() * 3;
        // Vertical origin is one fifth of the screen height plus one line height, so the header
        // tabs above it get their own band. A 320 pixel screen with 20 pixel lines gives 84.
        cursorY = Graphics.getScreenHeight() / 5 + 0 + Widgets.getLineHeight();
        Screens.register(this);
        // The four tabs are created after Screens.register so they belong to a registered window.
        // Their numeric ids are the values onClick switches on.
        primaryTab = new Sprite3(Layout.getIconPrimary(), 0, this);
        secondaryTab = new Sprite3(Screens.getIconSecondary(), 1, this);
        cancelTab = new Sprite3(GameState.getIconCancel(), -1, this);
        closeTab = new Sprite3(Display.getSlotImage(), 2, this);
        {
            // Places the close tab label centred on the preview bar, 15 pixels above the panel
            // top. With a scrollbar, a second call uses the sprite's own width as x, 10 pixels
            // above, with the default tint.
            int top = Display.getTopPos() + Layout.getBodyTop(this);
            int l1 = GameState.getLeftEdge();
            Widgets.drawLabel(getCloseTab(this), l1 + Screens.getBarWidth() / 2, top - 15, null, Screens.getSpriteIndex(getCloseTab(this)));
            if(Graphics.hasScrollbar())
                Widgets.drawLabel(getCloseTab(this), Widgets.getSpriteWidth(getCloseTab(this)), top - 10, Screens.getDefaultTint(), Screens.getSpriteIndex(getCloseTab(this)));
        }
        // Only compact mode overrides the cancel tab height, to match the smaller row size chosen
        // above.
        if(GameState.isCompactMode())
            getCancelTab(this).height = Widgets.getHeightOffset();
    }

    /**
     * Draws a horizontal bar of width l at (j, k) whose height is line height minus padding plus
     * one. Without tiling it uses 32 pixel pieces: tile 11 at the left end, tile 11 with flag 2
     * flush to the right end at j + l - 32, and tile 10 between. For l = 96, pieces go at j, j+32
     * and j+64, and the right cap also lands at j+64 and overdraws the last middle piece. Widths
     * under 32 give only the left cap.
     */
    private static void drawTiledBar(TileCanvas surface, int j, int k, int l) {
        if(Render.useTiling()) {
            {
                Widgets.drawPattern(surface, j, k, l, Widgets.getLineHeight() - Display.getPadding() + 1, 3);
                return;
            }
        } else {
            for(int i = 0; i <= l / 32; i++)
                if(i == 0)
                    Graphics.drawTile(surface, Render.getTiles()[11], 0, 0, 32, Widgets.getLineHeight() - Display.getPadding() + 1, 0, j, k, 0);
                else
                if(i == l / 32)
                    Graphics.drawTile(surface, Render.getTiles()[11], 0, 0, 32, Widgets.getLineHeight() - Display.getPadding() + 1, 2, (j + l) - 32, k, 0);
                else
                    Graphics.drawTile(surface, Render.getTiles()[10], 0, 0, 32, Widgets.getLineHeight() - Display.getPadding() + 1, 0, j + (i << 5), k, 0);

        }
    }

    // Resolves the entry under the selection and rebuilds its description text.
    private Piece findSelectedItem() {
        // The selection indexes one sequence made of j candidates followed by the GameState list.
        // Example: 3 candidates and 2 list entries give indices 0–2 as candidates and 3–4 as list
        // entries 0–1. Index 5, the bottom button, and any negative index return null.
        int j = Widgets.getCount(Render.getCandidates());
        if(getSelectedIndex(this) >= 0 && getSelectedIndex(this) < Widgets.getCount(GameState.getList()) + j) {
            Piece piece;
            if(getSelectedIndex(this) < j) {
                piece = (Piece)Graphics.getItem(Render.getCandidates(), getSelectedIndex(this));
                // The plain text is set first, so pieces whose kind is neither 0 nor 1 return with
                // only that text and skip the line-by-line build.
                piece.description = Strings.getTextA(piece);
                if(GameState.getKind(piece) != 0 && GameState.getKind(piece) != 1)
                    return piece;
                // Builds the heading text: the box text, a decoded part, then the Render suffix.
                // It is stored as the description before the loop runs, so a piece with no lines
                // keeps it.
                StringBuffer stringbuffer = new StringBuffer(Screens.getTextOf(GameState.getBox(piece)));
                {
                    short s[] = getCodeTable();
                    int k = hashKey(Strings.getSeparator());
                    int i1 = hashKey(Display.getKeyA());
                    int k1 = hashKey(Render.getKeyB());
                    stringbuffer = Layout.getLabelPart(Layout.getLabelPart(stringbuffer, decodeLabel(s, 0x1aabb1 ^ i1, 0x1aab05 ^ k1, 0x1ac3ce ^ k)), Render.getSuffix());
                }
                piece.description = Strings.getTextB(stringbuffer);
                // Each iteration starts from the box text (the description so far) and appends its
                // line, so the description ends up holding every line.
                for(int l = 0; l < Graphics.getLines(piece).length; l++) {
                    String s1 = Widgets.getEmpty();
                    // Kind 1 pieces resolve each line id through Layout.getEntry and leave the
                    // name empty when no entry exists. Other kinds index Screens.getNames()
                    // directly with the line value, and only when that array is non-null.
                    if(GameState.getKind(piece) == 1) {
                        ListItem entry = Layout.getEntry(Graphics.getLines(piece)[l]);
                        if(entry != null)
                            s1 = GameState.getTextOfEntry(entry);
                    } else
                    if(Screens.getNames() != null)
                        s1 = Screens.getNames()[Graphics.getLines(piece)[l]];
                    StringBuffer stringbuffer1 = new StringBuffer(Screens.getTextOf(GameState.getBox(piece)));
                    {
                        short s[] = getCodeTable();
                        int l1 = hashKey(Strings.getSeparatorB());
                        int j2 = hashKey(Display.getKeyC());
                        int l2 = hashKey(Layout.getKeyD());
                        stringbuffer1 = Layout.getLabelPart(Layout.getLabelPart(stringbuffer1, decodeWidget(s, 0x1ab637 ^ j2, 0x1ab282 ^ l2, 0x1acebb ^ l1)), s1);
                    }
                    String s2;
                    // The decoded joining part is added only when a name was found; an empty name
                    // gets an empty joiner, so the weight follows the box text directly.
                    if(Widgets.equalsText(s1, Widgets.getEmpty())) {
                        s2 = Widgets.getEmpty();
                    } else {
                        short table[] = getCodeTable();
                        int keyC = hashKey(GameState.getSeparatorC());
                        int keyD = hashKey(Strings.getSeparatorD());
                        int keyE = hashKey(Strings.getSeparatorE());
                        s2 = decodeHint(table, 0x1aab43 ^ keyD, 0x1aa7d8 ^ keyE, 0x1ab9ca ^ keyC);
                    }
                    // Appends the weight and then, after another decoded part, the offset for the
                    // same line index l. getWeights and getOffsets must therefore be at least as
                    // long as getLines.
                    stringbuffer1 = Strings.getTextC(Layout.getLabelPart(stringbuffer1, s2), Display.getWeights(piece)[l]);
                    {
                        short s[] = getCodeTable();
                        int j3 = hashKey(Strings.getSeparatorF());
                        int k3 = hashKey(Strings.getSeparatorG());
                        int l3 = hashKey(GameState.getSeparatorH());
                        stringbuffer1 = Layout.getLabelPart(stringbuffer1, decodeHint(s, 0x1ac510 ^ k3, 0x1ac167 ^ l3, 0x1ace06 ^ j3));
                    }
                    stringbuffer1 = Strings.getTextC(stringbuffer1, GameState.getOffsets(piece)[l]);
                    piece.description = Strings.getTextB(stringbuffer1);
                }

            } else {
                // List entries are reached by subtracting the candidate count, so index j maps to
                // list element 0.
                piece = (Piece)Graphics.getItem(GameState.getList(), (getSelectedIndex(this) - j));
                piece.description = Strings.getTextA(piece);
                if(GameState.getKind(piece) != 0 && GameState.getKind(piece) != 1)
                    return piece;
                StringBuffer stringbuffer2 = new StringBuffer(Screens.getTextOf(GameState.getBox(piece)));
                {
                    short s[] = getCodeTable();
                    int i2 = hashKey(Render.getSeparatorI());
                    int k2 = hashKey(Render.getKeyE());
                    int i3 = hashKey(Render.getKeyF());
                    stringbuffer2 = Layout.getLabelPart(Layout.getLabelPart(stringbuffer2, decodeHint(s, 0x1abe7b ^ k2, 0x1aa7b9 ^ i3, 0x1ac2c9 ^ i2)), Render.getSuffix());
                }
                piece.description = Strings.getTextB(stringbuffer2);
                for(int j1 = 0; j1 < Graphics.getLines(piece).length; j1++) {
                    String s3 = Widgets.getEmpty();
                    // Same kind 1 lookup as the candidate branch: the entry is fetched and checked
                    // again before use, and a missing entry leaves the name empty.
                    if(GameState.getKind(piece) == 1) {
                        String s4 = Widgets.getEmpty();
                        if(Layout.getEntry(Graphics.getLines(piece)[j1]) != null) {
                            ListItem entry = Layout.getEntry(Graphics.getLines(piece)[j1]);
                            if(entry != null)
                                s4 = GameState.getTextOfEntry(entry);
                        }
                        s3 = s4;
                    } else if(Screens.getNames() != null) {
                        // Before indexing the names array, this path builds a text from the line
                        // value, the names array length and the piece kind, joined by decoded
                        // parts, and passes it to Render.setOffsets.
                        StringBuffer stringbuffer3;
                        {
                            short s[] = getCodeTable();
                            int keyJ = hashKey(Strings.getSeparatorJ());
                            int keyK = hashKey(Widgets.getSeparatorK());
                            int keyL = hashKey(Strings.getSeparatorL());
                            stringbuffer3 = Strings.getTextC(new StringBuffer(decodeText9(s, 0x1aab61 ^ keyK, 0x1aab34 ^ keyL, 0x1ab60a ^ keyJ)), Graphics.getLines(piece)[j1]);
                        }
                        {
                            short s[] = getCodeTable();
                            int i3 = hashKey(GameState.getSeparatorM());
                            int k3 = hashKey(Graphics.getSeparatorN());
                            int l3 = hashKey(Render.getSeparatorO());
                            stringbuffer3 = Strings.getTextC(Layout.getLabelPart(stringbuffer3, decodeText9(s, 0x1ab2cc ^ k3, 0x1ac907 ^ l3, 0x1ac8d6 ^ i3)), Screens.getNames().length);
                        }
                        {
                            short s[] = getCodeTable();
                            int i4 = hashKey(Layout.getSeparatorP());
                            int k4 = hashKey(Display.getSeparatorQ());
                            int l4 = hashKey(Widgets.getSeparatorR());
                            stringbuffer3 = Layout.getLabelPart(stringbuffer3, decodeLabel(s, 0x1aab8a ^ k4, 0x1ac589 ^ l4, 0x1aac93 ^ i4));
                        }
                        Render.setOffsets(Strings.getTextB(Strings.getTextC(stringbuffer3, GameState.getKind(piece))));
                        s3 = Screens.getNames()[Graphics.getLines(piece)[j1]];
                    }
                    // As in the candidate branch, each line rebuilds from the box text and
                    // overwrites the description, so the last line's text is what remains.
                    StringBuffer stringbuffer4 = new StringBuffer(Screens.getTextOf(GameState.getBox(piece)));
                    {
                        short s[] = getCodeTable();
                        int j4 = hashKey(Strings.getSeparatorE());
                        int l4 = hashKey(Screens.getSeparatorT());
                        int j5 = hashKey(Widgets.getSeparatorU());
                        stringbuffer4 = Layout.getLabelPart(Layout.getLabelPart(stringbuffer4, decodeName(s, 0x1ac9c3 ^ l4, 0x1ab306 ^ j5, 0x1aa1a3 ^ j4)), s3);
                    }
                    String s5;
                    if(Widgets.equalsText(s3, Widgets.getEmpty())) {
                        s5 = Widgets.getEmpty();
                    } else {
                        short table[] = getCodeTable();
                        int keyV = hashKey(Strings.getSeparatorV());
                        int keyW = hashKey(Widgets.getSeparatorW());
                        int keyX = hashKey(GameState.getSeparatorX());
                        s5 = decodeTitle(table, 0x1aaea3 ^ keyW, 0x1abad9 ^ keyX, 0xdfa9 ^ keyV);
                    }
                    stringbuffer4 = Strings.getTextC(Layout.getLabelPart(stringbuffer4, s5), Display.getWeights(piece)[j1]);
                    {
                        short s[] = getCodeTable();
                        int k5 = hashKey(Screens.getSeparatorY());
                        int i6 = hashKey(Render.getSeparatorZ());
                        int l6 = hashKey(Screens.getSeparatorAA());
                        stringbuffer4 = Layout.getLabelPart(stringbuffer4, decodeName(s, 0x1aab00 ^ i6, 0x1ac962 ^ l6, 0x1abeb5 ^ k5));
                    }
                    stringbuffer4 = Strings.getTextC(stringbuffer4, GameState.getOffsets(piece)[j1]);
                    piece.description = Strings.getTextB(stringbuffer4);
                }

            }
            // Reached for kinds 0 and 1 after the line loop; the caller receives the piece with
            // its description already replaced.
            return piece;
        }
        // Out-of-range selections, including the button row and negative values, yield null, and
        // updatePreview then clears the preview fields.
        return null;
    }

    /**
     * Returns early when there is no preview bar, leaving title, subtitle and tooltip unchanged.
     * Otherwise it clears buttons and re-resolves the selection through getResolvedItem, which
     * rebuilds the description.
     */
    private void updatePreview() {
        if(Screens.getBarWidth() == 0)
            return;
        Graphics.clearList(getButtons(this));
        selectedItem = getResolvedItem(this);
        if(getSelectedItem(this) != null) {
            title = Display.getNameOf(getSelectedItem(this));
            // Subtitle is the box text wrapped to the bar width minus 8 pixels of margin.
            subtitle = Display.wrapText(Screens.getFont(), GameState.getBox(getSelectedItem(this)), Screens.getBarWidth() - 8);
            {
                // Scroll range of the tooltip panel: wrapped line count times the default cell
                // size, minus the text height less two bar heights, clamped at 0. Example: 10
                // lines × 12 = 120, height 100, bar 10 gives 120 − 80 = 40.
                int j = (Display.getLineCount(GameState.getBox(getSelectedItem(this))) * Display.getCellSizeDefault()) - ((Strings.getHeight() - (Layout.getBarHeight() << 1)));
                if(j < 0)
                    j = 0;
                tooltip = new Panel(GameState.getLeftEdge(), Display.getTopPos(), Screens.getBarWidth(), Strings.getHeight(), 0, 0, j);
            }
            // In compact mode the close tab is shown as a preview button, because the constructor
            // gave the cancel tab the compact height.
            if(GameState.isCompactMode())
                Layout.addButton(getButtons(this), getCloseTab(this));
            options = null;
        } else {
            // With nothing selected, every preview field is nulled so render and onClick see no
            // stale piece.
            title = null;
            subtitle = null;
            options = null;
            selectedItem = null;
        }
    }

    /**
     * Calls updatePreview only when GameState.getShift() is negative. handleSelection and
     * updateHover call it after every selection change.
     */
    public static void refreshIfNeeded(Object obj) {
        if(GameState.getShift() < 0)
            ((MenuWindow)obj).updatePreview();
    }

    /**
     * Returns leftMargin when Graphics.getState() is positive and 0 otherwise. render and
     * updateHover add it to the tab origin, so both must read the same value.
     */
    public static int getLeftMargin(Object obj) {
        return Graphics.getState() > 0 ? ((MenuWindow)obj).leftMargin : 0;
    }

    /**
     * Returns selectedIndex when Display.getTableSize() is positive and 0 otherwise. Every read of
     * the selection in this class goes through it.
     */
    public static int getSelectedIndex(Object obj) {
        return Display.getTableSize() > 0 ? ((MenuWindow)obj).selectedIndex : 0;
    }

    /**
     * Shared table read by all decode calls. initCodeTable fills it, and clearStatics sets it to
     * null.
     */
    private static short codeTable[];

    /**
     * Returns the inherited cursorY when Checks.getMagic() is zero or less, and 0 otherwise. It is
     * the top of the list area in render and updateHover.
     */
    public static int getBaseY(Object obj) {
        return Checks.getMagic() <= 0 ? ((GameScreen2)obj).cursorY : 0;
    }

    /**
     * Returns the table only when GameState.getShift() is negative, and null otherwise. The decode
     * helpers receive whatever this returns.
     */
    public static short[] getCodeTable() {
        return GameState.getShift() < 0 ? codeTable : null;
    }

    /**
     * Hashes the given object with Display.hashOf when Graphics.getState() is zero or more, and
     * returns 0 otherwise. Callers XOR the result with constants to form decode arguments.
     */
    public static int hashKey(Object obj) {
        return Graphics.getState() >= 0 ? Display.hashOf(obj) : 0;
    }

    public static int getAnchorX(Object obj) {
        return Display.getTableSize() >= 0 ? ((MenuWindow)obj).anchorX : 0;
    }

    /**
     * Each decode helper casts its first argument to short[] and forwards the three integers to a
     * different decoder, returning null when its guard fails.
     */
    public static String decodeText9(Object obj, int j, int k, int l) {
        return Render.getSlice() >= 0 ? Strings.decodeText9((short[])obj, j, k, l) : null;
    }

    /**
     * Returns buttons only when Layout.getLoadLevel() is positive. render and updateHover check
     * the result for null before looping.
     */
    public static ObjectList getButtons(Object obj) {
        return Layout.getLoadLevel() > 0 ? ((MenuWindow)obj).buttons : null;
    }

    public static int getItemCount(Object obj) {
        return Graphics.getState() > 0 ? ((MenuWindow)obj).itemCount : 0;
    }

    /**
     * Returns cellSize when GameState.getShift() is zero or less. Row positions in render,
     * updateLayout and the touch mapping all scale by it.
     */
    public static int getCellSize(Object obj) {
        return GameState.getShift() <= 0 ? ((MenuWindow)obj).cellSize : 0;
    }

    public static int getDragStartY(Object obj) {
        return Display.getTableSize() > 0 ? ((MenuWindow)obj).dragStartY : 0;
    }

    public static int getAnchorY(Object obj) {
        return Graphics.getState() > 0 ? ((MenuWindow)obj).anchorY : 0;
    }

    public static String decodeWidget(Object obj, int j, int k, int l) {
        return Display.getTableSize() >= 0 ? Widgets.decode((short[])obj, j, k, l) : null;
    }

    /**
     * The tab accessors each return their field behind a guard value from another class, and null
     * when the guard fails.
     */
    public static Sprite3 getSecondaryTab(Object obj) {
        return Graphics.getState() > 0 ? ((MenuWindow)obj).secondaryTab : null;
    }

    public static Cursor3 getCanvas(Object obj) {
        return Graphics.getState() > 0 ? ((MenuWindow)obj).canvas : null;
    }

    public static String decodeLabel(Object obj, int j, int k, int l) {
        return GameState.getShift() < 0 ? Graphics.decodeChars((short[])obj, j, k, l) : null;
    }

    public static Sprite3 getCancelTab(Object obj) {
        return Render.getSlice() > 0 ? ((MenuWindow)obj).cancelTab : null;
    }

    public static int getViewMode(Object obj) {
        return Checks.getMagic() < 0 ? ((MenuWindow)obj).viewMode : 0;
    }

    public static String decodeHint(Object obj, int j, int k, int l) {
        return Checks.getMagic() <= 0 ? Layout.decodeString((short[])obj, j, k, l) : null;
    }

    public static int getTabHeight(Object obj) {
        return Layout.getLoadLevel() >= 0 ? ((MenuWindow)obj).tabHeight : 0;
    }

    public static Piece getSelectedItem(Object obj) {
        return Checks.getMagic() <= 0 ? ((MenuWindow)obj).selectedItem : null;
    }

    public static Sprite3 getPrimaryTab(Object obj) {
        return Screens.getDisplayMode() <= 0 ? ((MenuWindow)obj).primaryTab : null;
    }

    /**
     * Returns the result of findSelectedItem when Layout.getLoadLevel() is positive. Each call
     * rebuilds the piece description, so onClick case 1 rebuilds it again.
     */
    public static Piece getResolvedItem(Object obj) {
        return Layout.getLoadLevel() > 0 ? ((MenuWindow)obj).findSelectedItem() : null;
    }

    public static Sprite3 getCloseTab(Object obj) {
        return Render.getSlice() > 0 ? ((MenuWindow)obj).closeTab : null;
    }

    public static int getBaseX(Object obj) {
        return Checks.getMagic() < 0 ? ((GameScreen2)obj).cursorX : 0;
    }

    /**
     * Forwards to drawTiledBar only when GameState.getShift() is negative; render draws the header
     * tab bars through it.
     */
    public static void paintTiledBar(Object obj, int j, int k, int l) {
        if(GameState.getShift() < 0)
            drawTiledBar((TileCanvas)obj, j, k, l);
    }

    public static String decodeTitle(Object obj, int j, int k, int l) {
        return Display.getTableSize() > 0 ? Render.decodeChars((short[])obj, j, k, l) : null;
    }

    public static int getContentLeft(Object obj) {
        return GameState.getShift() <= 0 ? ((MenuWindow)obj).contentLeft : 0;
    }

    public static int getListHeight(Object obj) {
        return Checks.getMagic() < 0 ? ((MenuWindow)obj).listHeight : 0;
    }

    /**
     * Returns the dragging flag when Checks.getMagic() is negative, and false otherwise;
     * updateHover uses it to tell the first drag frame from later ones.
     */
    public static boolean isDragging(Object obj) {
        return Checks.getMagic() < 0 ? ((MenuWindow)obj).dragging : false;
    }

    public static String decodeName(Object obj, int j, int k, int l) {
        return Layout.getLoadLevel() > 0 ? Screens.decode((short[])obj, j, k, l) : null;
    }

    @Override
    public final void onResize() {
        // Refreshes the layout first so tabHeight and the related sizes are current before
        // leftMargin is computed from them.
        Screens.refreshLayout(this, true);
        // Centres two tabs of width tabHeight. Example: width 240 and tabHeight 60 give (240 −
        // 120) / 2 = 60.
        leftMargin = (Render.getWidth() - (getTabHeight(this) << 1)) / 2;
        // Outside compact mode, keyboard focus starts on the cancel tab after a resize.
        if(!GameState.isCompactMode())
            focus = getCancelTab(this);
        // Clears all preview state, so the panel is rebuilt by the next selection change rather
        // than drawn at the old size.
        title = null;
        subtitle = null;
        options = null;
        selectedItem = null;
        tooltip = null;
        super.onResize();
    }

    @Override
    public final void render(TileCanvas surface) {
        {
            // Header origin: window x plus line height plus three paddings plus leftMargin, at one
            // fifth of the screen height plus padding. updateHover repeats this formula for tab
            // hits, so both must change together.
            int j = Layout.getWindowX(this);
            int k = Widgets.getLineHeight();
            int l = Display.getPadding() * 3;
            int k1 = getLeftMargin(this);
            int i1 = j + k + l + k1;
            int j1 = Graphics.getScreenHeight() / 5 + 0 + Display.getPadding();
            {
                // The inactive tab's bar and label are drawn here. In mode 0 label 1 goes in the
                // right slot and the active tab stays at i1; in mode 1 label 0 goes at i1 and i1
                // moves right by one tab width.
                if(getViewMode(this) == 0) {
                    paintTiledBar(surface, i1 + getTabHeight(this), j1 - 1, getTabHeight(this));
                    BitmapFont bitmapfont = Screens.getFont();
                    String s = Widgets.getLabels()[1];
                    int k2 = i1 + getTabHeight(this);
                    int k3 = getTabHeight(this);
                    int i4 = Widgets.getLineHeight();
                    // Label x is the tab left plus half the tab width; y is the bar top plus half
                    // a line minus 7. The active tab label below uses the same formula.
                    Strings.drawText(bitmapfont, surface, s, k2 + k3 / 2, (j1 + i4 / 2) - 7, 2, false);
                } else {
                    paintTiledBar(surface, i1, j1 - 1, getTabHeight(this));
                    Strings.drawText(Screens.getFont(), surface, Widgets.getLabels()[0], i1 + getTabHeight(this) / 2, (j1 + Widgets.getLineHeight() / 2) - 7, 2, false);
                    i1 += getTabHeight(this);
                }
                contentLeft = i1;
                {
                    int l2 = getContentLeft(this);
                    int l3 = j1 - 1;
                    int j4 = getTabHeight(this);
                    // Active tab background, 32 pixels high. Without tiling it follows the cap
                    // scheme of drawTiledBar, using tile 9 for the ends and tile 2 for the middle
                    // pieces.
                    if(Render.useTiling()) {
                        Widgets.drawPattern(surface, l2, l3, j4, 32, 2);
                    } else {
                        for(int k4 = 0; k4 <= j4 / 32; k4++)
                            if(k4 == 0)
                                Screens.drawBase(surface, Render.getTiles()[9], l2, l3, 0);
                            else
                            if(k4 == j4 / 32)
                                Graphics.drawTile(surface, Render.getTiles()[9], 0, 0, 32, 32, 2, (l2 + j4) - 32, l3, 0);
                            else
                                Screens.drawBase(surface, Render.getTiles()[2], l2 + (k4 << 5), l3, 0);
                    }
                }
                // The active tab label uses the default font, except in input mode 0, where the
                // Screens font is used.
                BitmapFont bitmapfont1 = Display.getFontDefault();
                if(GameState.getInputMode() == 0)
                    bitmapfont1 = Screens.getFont();
                String s2 = Widgets.getLabels()[getViewMode(this)];
                int i3 = getContentLeft(this);
                Strings.drawText(bitmapfont1, surface, s2, i3 + getTabHeight(this) / 2, (j1 + Widgets.getLineHeight() / 2) - 7, 2, false);
                Display.drawBox(surface, getBaseX(this), getBaseY(this), Render.getWidth(), GameState.getViewHeight());
                // The frame is offset by minus the scroll offset, so rows drawn below in content
                // coordinates appear scrolled. anchorY is stored in the same content coordinates.
                Widgets.drawFrame(surface, 0, -Screens.getOffsetValue(Display.getRootSprite()));
                int rowY = getBaseY(this) + 4;
                int rowX = getBaseX(this) + 4;
                int rowIndex = 0;
                // With no items, the empty text is centred and one row is skipped. rowIndex stays
                // 0, so selection index 0 highlights the button.
                if(getItemCount(this) == 0) {
                    int halfWidth = Render.getWidth() / 2;
                    int padding = Display.getPadding();
                    Strings.drawText(Screens.getFont(), surface, Widgets.getEmptyText(), (halfWidth + rowX) - 4, rowY + padding, 2, false);
                    rowY = getCellSize(this) + rowY;
                } else
                if(getViewMode(this) == 1) {
                    for(int slot = 0; slot < Widgets.getCount(Display.getSlotSource()); slot++) {
                        // In input mode 1 a cursor image is drawn left of the selected row. Its x
                        // shifts by GameState.getTick() % 3, so it moves 0 to 2 pixels.
                        if(GameState.getInputMode() == 1 && getSelectedIndex(this) == slot)
                            Graphics.drawTile(surface, Render.getCursorImage(), 0, 0, 12, 16, 4, rowX - GameState.getTick() % 3, rowY, 0);
                        Piece slotPiece = (Piece)Graphics.getItem(Display.getSlotSource(), slot);
                        Strings.drawText(Display.getFontDefault(), surface, Display.getNameOf(slotPiece), rowX + 18, rowY, 0, true);
                        // Only the selected slot expands its detail lines, each one default cell
                        // high, before the normal row step. updateLayout and handleSelection add
                        // the same extra height when they compute sizes and scroll.
                        if(GameState.getInputMode() == 1 && getSelectedIndex(this) == slot) {
                            for(int line = 0; line < Strings.getDetailLines(slotPiece).length; line++) {
                                rowY += Display.getCellSizeDefault();
                                Strings.drawText(Screens.getFont(), surface, Strings.getDetailLines(slotPiece)[line], rowX + 25, rowY, 0, true);
                            }

                        }
                        rowY += getCellSize(this);
                        rowIndex++;
                    }

                } else {
                    // Each group's header image takes one cell. rowIndex counts only real rows
                    // across both groups, so it matches the index used by findSelectedItem.
                    if(Widgets.getCount(Render.getCandidates()) > 0) {
                        Graphics.drawImage(surface, Layout.getBgTile(), rowX, rowY, 0);
                        rowY += getCellSize(this);
                        for(int candidate = 0; candidate < Widgets.getCount(Render.getCandidates()); candidate++) {
                            if(GameState.getInputMode() == 1 && getSelectedIndex(this) == rowIndex)
                                Graphics.drawTile(surface, Render.getCursorImage(), 0, 0, 12, 16, 4, rowX - GameState.getTick() % 3, rowY, 0);
                            Piece candidatePiece = (Piece)Graphics.getItem(Render.getCandidates(), candidate);
                            Strings.drawText(Display.getFontDefault(), surface, Display.getNameOf(candidatePiece), rowX + 18, rowY, 0, false);
                            rowY += getCellSize(this);
                            rowIndex++;
                        }

                    }
                    if(Widgets.getCount(GameState.getList()) > 0) {
                        Graphics.drawImage(surface, GameState.getBoxIcon(), rowX, rowY, 0);
                        rowY += getCellSize(this);
                        for(int entry = 0; entry < Widgets.getCount(GameState.getList()); entry++) {
                            Piece listPiece = (Piece)Graphics.getItem(GameState.getList(), entry);
                            if(GameState.getInputMode() == 1 && getSelectedIndex(this) == rowIndex)
                                Graphics.drawTile(surface, Render.getCursorImage(), 0, 0, 12, 16, 4, rowX - GameState.getTick() % 3, rowY, 0);
                            Strings.drawText(Display.getFontDefault(), surface, Display.getNameOf(listPiece), rowX + 18, rowY, 0, false);
                            rowY += getCellSize(this);
                            rowIndex++;
                        }

                    }
                }
                // Leaves half a cell of gap before the bottom button. Its selection index is
                // rowIndex, one past the last row.
                rowY += getCellSize(this) / 2;
                if(GameState.getInputMode() == 1 && getSelectedIndex(this) == rowIndex) {
                    {
                        Display.drawIcon(surface, Graphics.getIcons()[3]);
                        // Highlight rectangle is 98 × 18, one pixel larger on each side than the
                        // 96 × 16 button centred at half the width minus 48.
                        Screens.drawRect(surface, getBaseX(this) + Render.getWidth() / 2 - 49, rowY - 1, 98, 18);
                    }
                }
                {
                    int buttonX = getBaseX(this) + Render.getWidth() / 2 - 48;
                    anchorX = buttonX;
                }
                // The button position is saved during drawing; updateHover tests touches against
                // these values until the next render.
                anchorY = rowY;
                if(Render.useTiling()) {
                    Widgets.drawPattern(surface, getAnchorX(this), getAnchorY(this), 96, 16, 4);
                } else {
                    // Without tiling the 96 pixel button is four 24 pixel pieces of tile 8.
                    for(int k5 = 0; k5 < 4; k5++)
                        Graphics.drawTile(surface, Render.getTiles()[8], 0, 0, 24, 16, 0, k5 * 24 + getAnchorX(this), getAnchorY(this), 0);

                }
                {
                    BitmapFont bitmapfont2 = Screens.getFont();
                    String s4 = Screens.getTitleText();
                    int i5 = getBaseX(this);
                    Strings.drawText(bitmapfont2, surface, s4, i5 + Render.getWidth() / 2, rowY + 2, 2, false);
                }
                // The preview panel is drawn only when a preview bar exists, input mode is 1 and
                // the window has focus.
                if(Screens.getBarWidth() > 0 && GameState.getInputMode() == 1 && GameState.getFocus(this) != null) {
                    GameEngine.pendingCount = 10;
                    Render.clipRect(surface);
                    {
                        int left = GameState.getLeftEdge();
                        {
                            int j6 = Display.getTopPos();
                            Screens.drawFrame(surface, left + Screens.getBarWidth() / 2, (j6 + Widgets.getLineHeight() / 2) - 5, Screens.getBarWidth(), GameState.getFocus(this), Widgets.getHighlight(this));
                            {
                                Display.drawBox(surface, left + 1, j6 + 1, Screens.getBarWidth() - 2, Layout.getBodyTop(this) - 2);
                                // Moves the text start down by a line height less one cell plus a
                                // quarter cell, so slot rows begin under the panel heading.
                                j6 += (Widgets.getLineHeight() - Display.getCellSizeDefault() + Display.getCellSizeDefault() / 4);
                                Render.clipRect(surface);
                                {
                                    Cursor3 cursor = getCanvas(this);
                                    int k6 = (Render.getSlots(this)).length;
                                    int i7 = Display.getCellSizeDefault();
                                    int l7 = Widgets.getLineHeight();
                                    {
                                        int j7 = Display.getCellSizeDefault();
                                        int k7 = Screens.getBarWidth();
                                        int textHeight = Strings.getHeight();
                                        Screens.drawCursor(cursor, k6 + 2, i7 + 2, left, j6 + l7 + 2 - (j7 << 1), k7, Display.getCellSizeDefault() + textHeight, true, 1);
                                    }
                                    Display.drawCursorBox(getCanvas(this), surface, left, Widgets.getLineHeight() + j6 + 2 - Display.getCellSizeDefault(), Screens.getBarWidth(), Strings.getHeight() - Widgets.getLineHeight() - 2 - Layout.getBarHeight() / 2);
                                    // Null slots are skipped. Each slot row i8 is drawn at (i8 +
                                    // 1) cell heights below the start, in the font for its icon
                                    // when icons exist.
                                    if(Render.getSlots(this) != null)
                                        for(int i8 = 0; i8 < (Render.getSlots(this)).length; i8++)
                                            if((Render.getSlots(this))[i8] != null) {
                                                BitmapFont bitmapfont3;
                                                if(Screens.getIcons(this) != null)
                                                    bitmapfont3 = GameState.getFontFor(Screens.getIcons(this)[i8]);
                                                else
                                                    bitmapfont3 = Screens.getFont();
                                                Strings.drawText(bitmapfont3, surface, (Render.getSlots(this))[i8], left + 4, (i8 + 1) * Display.getCellSizeDefault() + (j6 + 2), 0, true);
                                                // When texts exist, the second text is drawn on the
                                                // same row, starting 5 pixels past the measured
                                                // width of the slot text.
                                                if(Layout.getTexts(this) != null) {
                                                    int j8 = Screens.getTextWidth(bitmapfont3, (Render.getSlots(this))[i8]);
                                                    Strings.drawText(GameState.getFontFor(Screens.getEffects(this)[i8]), surface, Layout.getTexts(this)[i8], j8 + 5 + left + 4, (i8 + 1) * Display.getCellSizeDefault() + (j6 + 2), 0, true);
                                                }
                                            }

                                }
                            }
                        }
                    }
                    Render.clipRect(surface);
                    // Preview buttons are drawn at each sprite's own x and top, so their placement
                    // comes from the sprites rather than from this layout.
                    if(getButtons(this) != null) {
                        for(int k8 = 0; k8 < Widgets.getCount(getButtons(this)); k8++) {
                            Sprite3 button = (Sprite3)Graphics.getItem(getButtons(this), k8);
                            Display.drawButton(button, surface, Widgets.getSpriteWidth(button), GameState.getSpriteTop(button));
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes itemCount and listHeight for the current mode, then pushes the height to the root
     * sprite. When flag is true it uses Widgets.drawLabelAt; otherwise it sets contentHeight
     * directly.
     */
    public final void updateLayout(boolean flag) {
        GameEngine.pendingCount = 10;
        if(getViewMode(this) == 0) {
            // Mode 0 counts both groups and adds one header row for each non-empty group plus two
            // more rows. Example: 3 candidates, 2 list entries, cell 16, view 100 gives (5 + 1 + 1
            // + 2) × 16 − 100 + 5 = 49.
            itemCount = Widgets.getCount(Render.getCandidates()) + Widgets.getCount(GameState.getList());
            int i = getItemCount(this);
            int j = 0;
            if(Widgets.getCount(Render.getCandidates()) > 0)
                j = 1;
            int k = 0;
            if(Widgets.getCount(GameState.getList()) > 0)
                k++;
            listHeight = (i + j + k + 2) * getCellSize(this) - GameState.getViewHeight() + 5;
        } else {
            itemCount = Widgets.getCount(Display.getSlotSource());
            // In mode 1 the selected slot's detail lines add to the height. When the selection is
            // on the button, no piece is read and only itemCount + 2 rows are counted.
            if(getSelectedIndex(this) < getItemCount(this)) {
                Piece piece = (Piece)Graphics.getItem(Display.getSlotSource(), getSelectedIndex(this));
                int l = getItemCount(this);
                int j1 = Strings.getDetailLines(piece).length;
                listHeight = ((l + 2 + j1)) * getCellSize(this) - GameState.getViewHeight() + 5;
            } else {
                listHeight = (getItemCount(this) + 2) * getCellSize(this) - GameState.getViewHeight() + 5;
            }
        }
        // Content that fits the view gives zero, which also turns off drag scrolling in
        // updateHover.
        if(getListHeight(this) < 0)
            listHeight = 0;
        // tabHeight is set here. onResize reads it before calling super, so leftMargin uses the
        // value from the previous updateLayout.
        tabHeight = Widgets.getLineHeight() * 3;
        if(flag)
            Widgets.drawLabelAt(Display.getRootSprite(), 0, getListHeight(this), 0, 0);
        else
            Display.getRootSprite().contentHeight = getListHeight(this);
    }

    @Override
    public final void handleInput() {
        // Resets the extra space and moves the selection back to the first row before the base
        // class handles input.
        GameScreen2.extraSpace = 0;
        selectedIndex = 0;
        super.handleInput();
    }

    @Override
    public final void onClick(int j, int k) {
        // Cases match the tab ids: -1 cancel, 0 primary, 1 secondary and 2 close, while case 3
        // comes from the sprite built in case 2. Cases 2 and 3 return without calling
        // super.onClick when no piece is selected.
        switch(j) {
        case -1:
            Widgets.openMenu(this);
            break;

        case 0:
            Display.setX(Widgets.getStreamValue());
            break;

        case 1:
            {
                // Resolves the piece again here instead of using selectedItem, so it works even
                // when no preview bar built one.
                Piece piece = getResolvedItem(this);
                if(piece != null)
                    Display.selectPiece(piece);
                break;
            }

        case 2:
            if(getSelectedItem(this) == null)
                return;
            // Shows a prompt made of the prompt text followed by the piece name. The attached
            // sprite has id 3, which routes its click to case 3.
            Display.drawLabelBox(Strings.getTextB(Layout.getLabelPart(new StringBuffer(Screens.getTextOf(Graphics.getPromptId())), Display.getNameOf(getSelectedItem(this)))), new Sprite3(Display.getSlotImage(), 3, this));
            break;

        case 3:
            if(getSelectedItem(this) == null)
                return;
            PacketWriter packet = GameState.getFlagSource();
            // The item id is cast to short. The flag byte is 0 for selectable pieces and 1
            // otherwise, and the last byte is 2.
            short s = (short)Screens.getItemId(getSelectedItem(this));
            int i1 = 1;
            if(Widgets.isSelectable(getSelectedItem(this)))
                i1 = 0;
            Display.writeRecord(packet, s, (byte)i1, (byte)2);
            {
                short s1[] = getCodeTable();
                int j1 = hashKey(Render.getTextCode());
                int k1 = hashKey(Screens.getHeading());
                int l1 = hashKey(Strings.getCaption());
                Render.setOffsets(decodeText9(s1, 0x1ac8c5 ^ k1, 0x1ac164 ^ l1, 0xd571 ^ j1));
            }
            // After writing the record, the layout is refreshed and Graphics.closeAll is called.
            Screens.refreshLayout(this, true);
            Graphics.closeAll();
            break;

        default:
            break;
        }
        super.onClick(j, k);
    }

    @Override
    public final void onUpdate() {
        // Closes the canvas message unless GameState.isAfk reports it, then resets the canvas
        // slots and refreshes the root sprite before the base update.
        Message2 message = Widgets.getMessage(getCanvas(this));
        if(!GameState.isAfk(message))
            Screens.closeMessage(message);
        Display.resetSlots(getCanvas(this));
        Widgets.refreshSprite(Display.getRootSprite());
        super.onUpdate();
    }

    @Override
    public final void handleSelection() {
        // Key navigation applies only in input mode 1. j keeps the previous index so the scroll is
        // moved only when the selection changed.
        if(GameState.getInputMode() == 1) {
            int j = getSelectedIndex(this);
            if(Widgets.getKeys()[2]) {
                selectedIndex = getSelectedIndex(this) - 1;
                Layout.markSelection(2);
            } else
            if(Widgets.getKeys()[8]) {
                selectedIndex = getSelectedIndex(this) + 1;
                Layout.markSelection(8);
            }
            // Key 4 resets the selection to the top in mode 0 and switches back to mode 0 in mode
            // 1. Key 6 toggles between the modes.
            if(Widgets.getKeys()[4]) {
                if(getViewMode(this) == 0) {
                    GameScreen2.extraSpace = 0;
                    selectedIndex = 0;
                } else {
                    viewMode = 0;
                    Screens.refreshLayout(this, true);
                }
                Layout.markSelection(4);
            } else
            if(Widgets.getKeys()[6]) {
                if(getViewMode(this) == 1) {
                    viewMode = 0;
                    Screens.refreshLayout(this, true);
                } else {
                    viewMode = 1;
                    Screens.refreshLayout(this, true);
                }
                Layout.markSelection(6);
            }
            // Normalises the index against itemCount with GameState.getIndex and forces 0 when the
            // list is empty, before the preview is refreshed.
            if(getItemCount(this) > 0)
                selectedIndex = GameState.getIndex(getSelectedIndex(this), getItemCount(this), true);
            else
                selectedIndex = 0;
            refreshIfNeeded(this);
            if(getViewMode(this) == 1) {
                if(!GameState.isCompactMode()) {
                    // In mode 1, outside compact mode, no tab is active while on a slot, and the
                    // primary tab becomes active on the button.
                    if(getSelectedIndex(this) < getItemCount(this)) {
                        if(Layout.getActiveButton(this) != null)
                            activeButton = null;
                    } else
                    if(Layout.getActiveButton(this) != getPrimaryTab(this)) {
                        activeButton = getPrimaryTab(this);
                        GameEngine.pendingCount = 10;
                    }
                    if(Widgets.getHoverButton(this) != null)
                        hoverButton = null;
                }
                // Scrolls so the selected slot's detail block sits near mid-view: index × cell +
                // detail lines × default cell − half view. Example: index 4, cell 16, 3 lines ×
                // 12, view 100 gives 64 + 36 − 50 = 50. The button scrolls to the full range.
                if(j != getSelectedIndex(this)) {
                    Screens.refreshLayout(this, false);
                    if(getSelectedIndex(this) == getItemCount(this)) {
                        Screens.setScroll(Display.getRootSprite(), 0, Graphics.getRange(Display.getRootSprite()));
                    } else {
                        Piece piece = (Piece)Graphics.getItem(Display.getSlotSource(), getSelectedIndex(this));
                        Viewport viewport = Display.getRootSprite();
                        int i1 = getSelectedIndex(this);
                        int k1 = getCellSize(this);
                        int i2 = Strings.getDetailLines(piece).length;
                        int k2 = Display.getCellSizeDefault();
                        int i3 = i1 * k1 + i2 * k2;
                        int k3 = GameState.getViewHeight() / 2;
                        Screens.setScroll(viewport, 0, i3 - k3);
                    }
                }
            } else
            if(getSelectedIndex(this) < getItemCount(this)) {
                if(!GameState.isCompactMode()) {
                    if(Layout.getActiveButton(this) != getSecondaryTab(this)) {
                        activeButton = getSecondaryTab(this);
                        GameEngine.pendingCount = 10;
                    }
                    if(j != getSelectedIndex(this))
                        Screens.setScroll(Display.getRootSprite(), 0, (getSelectedIndex(this) + 2) * getCellSize(this) - GameState.getViewHeight() / 2);
                }
            } else
            if(Layout.getActiveButton(this) != getPrimaryTab(this) && !GameState.isCompactMode()) {
                activeButton = getPrimaryTab(this);
                GameEngine.pendingCount = 10;
                if(j != getSelectedIndex(this))
                    Screens.setScroll(Display.getRootSprite(), 0, Graphics.getRange(Display.getRootSprite()));
                if(Widgets.getHoverButton(this) != null)
                    hoverButton = null;
            }
        }
        super.handleSelection();
    }

    @Override
    public final void updateHover() {
        {
            // On a press, tab hit areas use the same origin as render. The left tab selects mode 0
            // and the right selects mode 1, with the bar height from drawTiledBar. A hit clears
            // Input.isSwiping.
            if(Layout.isPressed())
            {
                int j = Layout.getWindowX(this);
                int j2 = Widgets.getLineHeight();
                int l2 = Display.getPadding() * 3;
                int j3 = getLeftMargin(this);
                int k3 = j + j2 + l2 + j3;
                int l3 = Graphics.getScreenHeight() / 5 + 0 + Display.getPadding();
                if(Render.isInside(k3, l3, getTabHeight(this), Widgets.getLineHeight() - Display.getPadding() + 1))
                {
                    if(getViewMode(this) != 0)
                    {
                        viewMode = 0;
                        Screens.refreshLayout(this, true);
                    }
                    Input.isSwiping = false;
                } else
                if(Render.isInside(k3 + getTabHeight(this), l3, getTabHeight(this), Widgets.getLineHeight() - Display.getPadding() + 1))
                {
                    if(getViewMode(this) != 1)
                    {
                        viewMode = 1;
                        Screens.refreshLayout(this, true);
                    }
                    Input.isSwiping = false;
                }
            }
            if(Layout.isPressed())
            {
                int i1 = getAnchorX(this);
                int k1 = getAnchorY(this);
                int l1 = 96;
                int i2 = 24;
                // Tests a 96 × 24 area at the stored button position, shifted to screen
                // coordinates by subtracting the scroll offset and 4 more pixels. A hit activates
                // the primary tab.
                if(Render.isInside(i1, k1 - Screens.getOffsetValue(Display.getRootSprite()) - 4, l1, i2))
                {
                    Input.isSwiping = false;
                    Render.activate(getPrimaryTab(this));
                }
            }
            if(getItemCount(this) > 0)
            {
                int baseX = getBaseX(this);
                int baseY = getBaseY(this);
                int width = Render.getWidth();
                int height = GameState.getViewHeight();
                if(Widgets.isHit(baseX, baseY, width, height))
                    if(getViewMode(this) == 0)
                    {
                        int top = getBaseY(this);
                        int cell = getCellSize(this);
                        // Mode 0 rows are measured from below the first header cell and the top 4
                        // pixel inset, with the scroll offset added to the touch y.
                        int listTop = top + 4 + cell;
                        int offset = Strings.getTouchY() - listTop + Screens.getOffsetValue(Display.getRootSprite());
                        int row = offset / getCellSize(this);
                        int index = row;
                        // When both groups exist, the row equal to the candidate count is the list
                        // header and gives -1. Later rows shift down by one. Example: 3
                        // candidates, 2 list entries: rows 0–2 stay, row 3 is ignored, rows 4–6
                        // give 3–5, and 5 is the button.
                        if(Widgets.getCount(Render.getCandidates()) > 0 && Widgets.getCount(GameState.getList()) > 0)
                            if(row == Widgets.getCount(Render.getCandidates()))
                                index = -1;
                            else
                            if(row > Widgets.getCount(Render.getCandidates()))
                                index = row - 1;
                        if(index > -1 && index <= getItemCount(this))
                        {
                            // Tapping the row already selected activates the secondary tab, but
                            // only when there is no preview bar and the row is a real item.
                            if(index == getSelectedIndex(this))
                            {
                                if(Screens.getBarWidth() == 0 && getSelectedIndex(this) < getItemCount(this))
                                    Render.activate(getSecondaryTab(this));
                            } else
                            {
                                selectedIndex = index;
                                selectedIndex = GameState.getIndex(getSelectedIndex(this), getItemCount(this), false);
                            }
                            Input.isSwiping = false;
                        }
                        refreshIfNeeded(this);
                    } else
                    {
                        // Mode 1 measures rows from the list top without a header. Rows above the
                        // expanded slot have uniform height, so a touch above the selection maps
                        // directly.
                        int offset = Strings.getTouchY() - getBaseY(this) + Screens.getOffsetValue(Display.getRootSprite());
                        int row = offset / getCellSize(this);
                        if(row < getSelectedIndex(this))
                            selectedIndex = row;
                        else
                        if(getSelectedIndex(this) < getItemCount(this))
                        {
                            Piece piece = (Piece)Graphics.getItem(Display.getSlotSource(), getSelectedIndex(this));
                            int top = getBaseY(this);
                            int current = getSelectedIndex(this);
                            int cell = getCellSize(this);
                            int detailLines = Strings.getDetailLines(piece).length;
                            int lineHeight = Display.getCellSizeDefault();
                            // Below the selection, the touch is measured from the bottom of the
                            // expanded detail block. Example: top 0, selected 2, cell 16, 3 lines
                            // × 12 give a bottom at 68; a touch at 100 gives 32 / 16 + 2 = 4.
                            int detailBottom = top + current * cell + detailLines * lineHeight;
                            int touchY = Strings.getTouchY() + Screens.getOffsetValue(Display.getRootSprite());
                            if(detailBottom < touchY)
                            {
                                int below = Strings.getTouchY() + Screens.getOffsetValue(Display.getRootSprite()) - detailBottom;
                                int rowHeight = getCellSize(this);
                                int selected = getSelectedIndex(this);
                                selectedIndex = below / rowHeight + selected;
                                selectedIndex = GameState.getIndex(getSelectedIndex(this), getItemCount(this), false);
                                Input.isSwiping = false;
                            }
                        }
                        refreshIfNeeded(this);
                    }
                if(Strings.isHeld())
                {
                    // Dragging needs positive listHeight and a pointer strictly inside the list
                    // area. The first frame records the scroll offset, and later frames set
                    // scrollY to start + pointer y − touch y, clamped to the range 0 to the
                    // maximum.
                    if(getListHeight(this) > 0)
                        if(Graphics.getPointerX() > getBaseX(this))
                            if(Graphics.getPointerX() < getBaseX(this) + Render.getWidth())
                                if(Display.getPointerY() > getBaseY(this))
                                    if(Display.getPointerY() < getBaseY(this) + GameState.getViewHeight())
                                    {
                                        if(!isDragging(this))
                                        {
                                            dragging = true;
                                            dragStartY = Screens.getOffsetValue(Display.getRootSprite());
                                        } else
                                        {
                                            Display.getRootSprite().scrollY = getDragStartY(this) + Display.getPointerY() - Strings.getTouchY();
                                            if(Layout.getScrollPosition(Display.getRootSprite()) > Graphics.getRange(Display.getRootSprite()))
                                                Display.getRootSprite().scrollY = Graphics.getRange(Display.getRootSprite());
                                            if(Layout.getScrollPosition(Display.getRootSprite()) < 0)
                                                Display.getRootSprite().scrollY = 0;
                                            GameEngine.pendingCount = 10;
                                        }
                                    }
                } else
                {
                    // Releasing the pointer ends the drag, so the next hold records a fresh
                    // starting offset.
                    dragging = false;
                    dragStartY = 0;
                }
                if(getButtons(this) != null && GameState.getInputMode() == 1 && GameState.getFocus(this) != null)
                {
                    // While the preview panel is up with focus, each button sprite is passed to
                    // Graphics.remove on every hover update.
                    for(int buttonIndex = 0; buttonIndex < Widgets.getCount(getButtons(this)); buttonIndex++)
                    {
                        Sprite3 button = (Sprite3)Graphics.getItem(getButtons(this), buttonIndex);
                        Graphics.remove(button);
                    }
                }
            }
            super.updateHover();
        }
    }

    /**
     * Nulls the static references. initCodeTable must run again before any window is built or text
     * decoded, or getCodeTable hands the decoders null.
     */
    public static void clearStatics() {
        instance3 = null;
        names = null;
        codeTable = null;
    }

    public static void initCodeTable() {
        // Fills the shared table that every decode call in this class reads. The constructor,
        // findSelectedItem and onClick case 3 pass it with key-derived arguments.
        codeTable = new short[] {
            1960, 1949, 1950, 1965, 1929, 1945, 1935, 1928, 2012, 1930,
            1945, 1951, 1968, 1941, 1935, 1928, 1983, 1937, 1944, 1698,
            1672, 1663, 1621, 1997, 1013, 1007, 1861, 1903, 1651, 1625,
            2458, 1025, 1026, 1028, 1101, 1052, 1048, 1032, 1054, 1049,
            1101, 2729, 818, 791, 781, 2490, 2471, 2475, 2546, 2492,
            2490, 2491, 2487, 2495, 2546, 2468, 2471, 2546
        };
        // Resets names as well, so both statics start from the same state as after clearStatics.
        names = null;
    }
}
