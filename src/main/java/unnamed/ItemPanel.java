/*
 * Runs a shop screen in which the player spends points to raise item levels and picks items for
 * ranking slots. The constructor and layoutItems compute a shared static rowBounds grid: row 0 is
 * centred and later rows sit in left/right pairs. onUpdate, drawOverlay, handleSlotClick and
 * handleDrag all read that grid together with selectedIndex18 and the shared
 * InventoryPanel.counter, which delays the info box by infoDelay ticks. onKeyEvent acts on the
 * button id it is given, and saveState/loadState store the ranking table as one byte record. The
 * static initialiser must run cinitclone before any decode helper reads codeTable.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Each row anchor in rowBounds is the horizontal centre and top y of an item cell, in scrolled
 * panel coordinates before the tile layer's scroll offset is subtracted.
 */
public final class ItemPanel extends InventoryPanel {
    // The panel's alignment code (game ShopScreen: align = 3) and the x of the info box next to
    // the selected row (game ShopScreen: anchorY, kept between 2 and screenWidth - 92).
    public byte panelType;
    public int tickCount2;
    // Read through com.oblano.ShortArrayCipherA; no copy shows it.
    public static int availablePoints;
    /**
     * Built once in cinitclone from codeTable and set back to null by clears.
     */
    public static ObjectList labelSet;
    private static int[][] rowBounds;
    /**
     * Read only through getCodeTable; the decode helpers take it together with three XOR-derived
     * integers.
     */
    private static short[] codeTable;

    /**
     * Set to 22 and used as the width and height of one item cell in layout, drawing and hit
     * tests.
     */
    private int cellSize3;
    /**
     * A value of -1 means no row is selected (the touch-screen start state), and 0 selects the
     * root row; other values index IntCodec.shopItems() and rowBounds.
     */
    private int selectedIndex18;
    /**
     * Height of the block of option buttons, set by buildItems as the number of button rows times
     * Assets.buttonHeight().
     */
    private int sectionHeight;
    private Button leftButton;
    private Button rightButton;
    private Button upButton;
    private Button downButton;
    private Button saveButton;
    private Button closeButton;
    /**
     * Quantity-entry dialog created by the buy action (id 0); the submit action (id 1) reads its
     * input text.
     */
    private DialogBox menu;
    /**
     * Drag scroller built in onShow; only touch screens use it to move the tile layer.
     */
    private Rect scroller;
    /**
     * Option buttons for the current selection, rebuilt by refreshSelection; drawn with the info
     * box and animated in handleDrag.
     */
    private ObjectList pendingItems;
    // The side menu's buttons (FieldAccess.setMenuButtons).
    public ObjectList menuButtons;
    /**
     * Holds Entity2 effects that onUpdate steps and removes once finished; it is emptied on
     * construction and after a reset request.
     */
    private ObjectList items;
    /**
     * Set when a keypad device assigns a ranking slot; handleClick writes the rankings and clears
     * it.
     */
    private boolean dirty3;
    /**
     * Connector style for each row as used by drawOverlay: 0 is a straight line, 1 is a wide fork,
     * 2 is a narrow fork, and any other value draws nothing. Row 0 starts as 1, rows 19 and 20 as
     * -1, and all others as 0.
     */
    private int[] rowFlags;
    /**
     * Set to 4; drawOverlay uses it as a vertical length in connector lines.
     */
    private int layoutMode;
    /**
     * An eighth of the panel width; it sets how far a connector fork's legs sit from the row
     * centre.
     */
    private int margin2;


static {
    // Registers the class first, then fills codeTable and labelSet, so decoding is available
    // before any instance is built.
    Static.regClass(112);
    cinitclone();
}

    /**
     * Sets up the fixed layout, the row grid and the action buttons; the name becomes the panel
     * label.
     */
    public ItemPanel(String name) {
        cellSize3 = 22;
        dirty3 = false;
        items = new ObjectList();
        rowFlags = new int[21];
        layoutMode = 4;
        rowFlags[0] = 1;
        rowFlags[19] = -1;
        rowFlags[20] = -1;
        panelType = (byte)3;
        label = name;
        // Left edge is baseX plus one cell, three margins and half of the width that does not
        // divide into eighths; for example, a panel width of 172 leaves 172 % 8 = 4, which adds 2.
        cursorX = Assets.baseX(this) + com.oblano.ShortArrayCipherA.getCellSize() + com.oblano.Accessors.margin() * 3 + IntCodec.panelWidth() % 8 / 2;
        // Top edge sits a fifth of the way down the screen plus one cell; for example, a screen
        // height of 320 gives 64 plus the cell size.
        cursorY = com.oblano.FieldAccess.screenHeight() / 5 + com.oblano.ShortArrayCipherA.getCellSize();
        rowBounds = GuardedAccessors.newIntMatrix(ObfuscatedHelpers.getTreeSize(), 2);
        int i = getTopEdge(this);
        int j = com.oblano.ShortArrayCipherA.getCellSize() / 2;
        // The first row starts one text line plus half a cell below the top edge, leaving room for
        // the points line that drawOverlay writes at the top.
        int k = com.oblano.Accessors.lineHeight() + i + j;
        // Row 0 is centred; odd rows take the left quarter and even rows the right three-quarter
        // mark. For example, with left edge 10 and width 160, row 0 is at x 90, row 1 at x 50 and
        // row 2 at x 130.
        for(int row = 0; row < ObfuscatedHelpers.getTreeSize(); row++) {
            if(row == 0) {
                getRowBounds()[row][0] = getLeftEdge(this) + IntCodec.panelWidth() / 2;
                getRowBounds()[row][1] = k;
                // Each row step moves down by twice the cell size, which is 44 for a 22-pixel
                // cell.
                k += getCellSize(this) << 1;
                continue;
            }
            getRowBounds()[row][1] = k;
            if(row % 2 == 1)
                getRowBounds()[row][0] = getLeftEdge(this) + IntCodec.panelWidth() / 4;
            else {
                getRowBounds()[row][0] = getLeftEdge(this) + IntCodec.panelWidth() / 4 * 3;
                // Only the right-hand (even) row advances k, so rows 1 and 2 share one y, rows 3
                // and 4 the next y, and so on.
                k += getCellSize(this) << 1;
            }
        }

        Checks.initPanel(this);
        // Back button with id -1, which onKeyEvent turns into goBack.
        ownerCard = new Button(Bounds.backLabel(), -1, this);
        // On touch screens the back holder also carries the title text.
        if(Bounds.isTouchScreen())
            getTitleHolder(this).label = com.oblano.ShortArrayCipherA.titleText();
        // Button ids 0, 1, 2, 3, 5 and 6 pick the matching case in onKeyEvent; id 4 comes from the
        // per-slot buttons that case 3 builds.
        leftButton = new Button(Strings.leftButtonLabel(), 0, this);
        rightButton = new Button(com.oblano.FieldAccess.confirmLabel(), 1, this);
        upButton = new Button(com.oblano.FieldAccess.confirmLabel(), 2, this);
        downButton = new Button(GuardedAccessors.getDescription(), 3, this);
        saveButton = new Button(Assets.saveButtonLabel(), 5, this);
        closeButton = new Button(com.oblano.FieldAccess.closeButtonLabel(), 6, this);
        margin2 = IntCodec.panelWidth() / 8;
        // Starts with no running effects.
        com.oblano.FieldAccess.removeAll(getItems(this));
    }

    /**
     * Like every static accessor below, returns the field only when the named class's guard value
     * lies on the tested side of zero, and otherwise returns null, 0 or false.
     */
    public static short[] getCodeTable() {
        return Checks.guardValue() <= 0 ? ItemPanel.codeTable : null;
    }

    public static Rect getScroller(Object o3) {
        return Timer.guardValue() <= 0 ? ((ItemPanel) o3).scroller : null;
    }

    public static void refreshSelectionOf(Object o5) {
        if(com.oblano.Accessors.guardValue() >= 0)
            ((ItemPanel) o5).refreshSelection();
    }

    /**
     * The hash of a key object feeds the XOR expressions that build the three integers each decode
     * call takes.
     */
    public static int getKeyHash(Object o6) {
        return com.oblano.FieldAccess.guardValue() >= 0 ? com.oblano.Accessors.hashOf(o6) : 0;
    }

    public static Button getSaveButton(Object o7) {
        return Strings.guardValue() < 0 ? ((ItemPanel) o7).saveButton : null;
    }

    public static ObjectList getPendingItems(Object o8) {
        return IntCodec.guardValue() > 0 ? ((ItemPanel) o8).pendingItems : null;
    }

    public static ObjectList getItems(Object o9) {
        return IntCodec.guardValue() >= 0 ? ((ItemPanel) o9).items : null;
    }

    public static int getLeftEdge(Object o10) {
        return com.oblano.FieldAccess.guardValue() >= 0 ? ((InventoryPanel) o10).cursorX : 0;
    }

    /**
     * Decode helpers pass the table and three integers through to the named decoder; each uses its
     * own guard test to choose between decoding and returning null.
     */
    public static String decodeCaption(Object o11, int i, int j, int k) {
        return com.oblano.Accessors.guardValue() <= 0 ? null : IntCodec.decode((short[]) o11, i, j, k);
    }

    public static String decodeLabel(Object o, int i, int j, int k) {
        return Assets.guardValue() > 0 ? com.oblano.ShortArrayCipherA.decode((short[]) o, i, j, k) : null;
    }

    /**
     * Returns the option list from buildItems, or null when the guard test fails.
     */
    public static ObjectList buildPending(Object o12) {
        return Checks.guardValue() < 0 ? ((ItemPanel) o12).buildItems() : null;
    }

    public static String decodeTitle(Object o13, int i, int j, int k) {
        return Assets.guardValue() <= 0 ? null : com.oblano.Accessors.decode((short[]) o13, i, j, k);
    }

    public static Button getLeftButton(Object o14) {
        return IntCodec.guardValue() > 0 ? ((ItemPanel) o14).leftButton : null;
    }

    /**
     * Rebuilds the option buttons only when a side menu exists, the device is a touch screen and a
     * row is selected, then gives them to the side menu.
     */
    private void refreshSelection() {
        if(Checks.sideMenuWidth() > 0 && Bounds.isTouchScreen() && getSelectedIndex(this) >= 0) {
            pendingItems = buildPending(this);
            com.oblano.FieldAccess.setMenuButtons(this, getPendingItems(this));
        }
    }

    public static String decodeMessage(Object o15, int i, int j, int k) {
        return Checks.guardValue() < 0 ? Checks.decode((short[]) o15, i, j, k) : null;
    }

    /**
     * True only when the guard test passes and the panel has unsaved ranking changes.
     */
    public static boolean isDirty(Object o16) {
        return Checks.guardValue() <= 0 && ((ItemPanel) o16).dirty3;
    }

    public static DialogBox getMenu(Object o17) {
        return Strings.guardValue() < 0 ? ((ItemPanel) o17).menu : null;
    }

    public static Button getDownButton(Object o19) {
        return Checks.guardValue() < 0 ? ((ItemPanel) o19).downButton : null;
    }

    public static Button getCloseButton(Object o20) {
        return Bounds.guardValue() < 0 ? ((ItemPanel) o20).closeButton : null;
    }

    public static int getCellSize(Object o21) {
        return Timer.guardValue() <= 0 ? ((ItemPanel) o21).cellSize3 : 0;
    }

    public static Button getUpButton(Object o22) {
        return Timer.guardValue() < 0 ? ((ItemPanel) o22).upButton : null;
    }

    /**
     * Returns the selected row, or 0 when the guard test fails.
     */
    public static int getSelectedIndex(Object o23) {
        return com.oblano.FieldAccess.guardValue() > 0 ? ((ItemPanel) o23).selectedIndex18 : 0;
    }

    public static int[][] getRowBounds() {
        return com.oblano.Accessors.guardValue() < 0 ? null : rowBounds;
    }

    public static String decodeHint(Object o24, int i, int j, int k) {
        return Strings.guardValue() >= 0 ? null : Bounds.decode((short[]) o24, i, j, k);
    }

    /**
     * Returns 0 when the guard test fails, otherwise the height of the option-button block.
     */
    public static int getSectionHeight(Object o25) {
        return Bounds.guardValue() >= 0 ? 0 : ((ItemPanel) o25).sectionHeight;
    }

    public static Button getRightButton(Object o26) {
        return IntCodec.guardValue() <= 0 ? null : ((ItemPanel) o26).rightButton;
    }

    public static int getMargin(Object o27) {
        return Assets.guardValue() >= 0 ? ((ItemPanel) o27).margin2 : 0;
    }

    public static int getTopEdge(Object o28) {
        return Bounds.guardValue() > 0 ? 0 : ((InventoryPanel) o28).cursorY;
    }

    public static int getLayoutMode(Object o29) {
        return com.oblano.FieldAccess.guardValue() >= 0 ? ((ItemPanel) o29).layoutMode : 0;
    }

    public static int[] getRowFlags(Object o30) {
        return com.oblano.Accessors.guardValue() <= 0 ? null : ((ItemPanel) o30).rowFlags;
    }

    public static Button getTitleHolder(Object o33) {
        return Strings.guardValue() <= 0 ? ((InventoryPanel) o33).ownerCard : null;
    }

    /**
     * Runs whenever the panel is activated through a click.
     */
    @Override
    public final void handleClick() {
        // Writes pending keypad slot assignments before the counters and selection are reset.
        if(isDirty(this)) {
            saveState();
            dirty3 = false;
        }
        InventoryPanel.counter = 0;
        InventoryPanel.focusIndex = 0;
        // Touch screens start with nothing selected and keypads on the root row, matching onShow.
        if(Bounds.isTouchScreen())
            selectedIndex18 = -1;
        else
            selectedIndex18 = 0;
        super.handleClick();
    }

    /**
     * i is the button id and j is the extra value carried by the button (the slot index for id 4).
     */
    @Override
    public final void onKeyEvent(int i, int j) {
        // Every action except back (-1) is ignored without a valid selection, either -1 or past
        // the last shop item.
        if((getSelectedIndex(this) == -1 || getSelectedIndex(this) > com.oblano.ShortArrayCipherA.size(IntCodec.shopItems()) - 1) && i != -1)
            return;
        switch(i) {
            default:
                break;

            case -1:
                com.oblano.FieldAccess.goBack(this);
                break;

            // Option menu for the selected item, built the same way as a repeated tap in
            // handleDrag; it is shown only when buildItems returned a non-empty list.
            case 5: // '\005'
                if(getSelectedIndex(this) == -1)
                    return;
                short[] table5 = getCodeTable();
                int key5 = getKeyHash(IntCodec.menuMaskKey());
                new ObjectList(decodeLabel(table5, 0x1ab300 ^ getKeyHash(Bounds.menuStartKey()), 0x1abab6 ^ getKeyHash(com.oblano.FieldAccess.menuEndKey()), 0x1ab4e7 ^ key5));
                ObjectList itemlist1 = buildPending(this);
                if(itemlist1 != null && com.oblano.ShortArrayCipherA.size(itemlist1) > 0)
                    com.oblano.ShortArrayCipherA.showMenu(Strings.canvas(), itemlist1, 2, GuardedAccessors.getOptionsTitle(), false, null);
                break;

            // Builds five slot buttons, all with id 4 and carrying their slot index, so that
            // choosing one re-enters this method at case 4 with j equal to that slot.
            case 3: // '\003'
                short[] table3 = getCodeTable();
                int key3 = getKeyHash(IntCodec.choiceMaskKey());
                ObjectList itemlist2 = new ObjectList(decodeCaption(table3, 0x6ef ^ getKeyHash(Checks.choiceStartKey()), 0x1aab88 ^ getKeyHash(com.oblano.ShortArrayCipherA.choiceEndKey()), 0x1ac7af ^ key3));
                for(int i1 = 0; i1 < 5; i1++) {
                    Button button;
                    // Keypad labels use either the named slot text or the numbered set value;
                    // touch labels append the 1-based slot number, so slot index 0 reads as 1.
                    if(!Bounds.isTouchScreen()) {
                        if(IntCodec.useNamedSets())
                            button = new Button(Strings.toText(Assets.append(new StringBuffer(Checks.localize(Strings.setLabel())), FieldAccessHelper.getSlotNames()[i1])), 4, i1, this);
                        else
                            button = new Button(Strings.toText(Strings.appendInt(new StringBuffer(Checks.localize(Strings.setLabel())), com.oblano.Accessors.setNumbers()[i1])), 4, i1, this);
                    } else {
                        button = new Button(Strings.toText(Strings.appendInt(new StringBuffer(Checks.localize(com.oblano.FieldAccess.slotLabel())), i1 + 1)), 4, i1, this);
                    }
                    Assets.addElement(itemlist2, button);
                }

                com.oblano.GameUtils.showMenu(Strings.canvas(), itemlist2, 2, GuardedAccessors.getDescription(), false, null);
                break;

            // Buy request for the selected item; nothing happens when the player has no points
            // left.
            case 0: // '\0'
                Item3 item3 = (Item3)com.oblano.FieldAccess.elementAt(IntCodec.shopItems(), getSelectedIndex(this));
                // Items whose required level is above the player's level show a message and stop
                // here.
                if(Bounds.requiredLevel(item3) > Checks.levelOf(com.oblano.Accessors.player())) {
                    FieldAccessHelper.showMessage(Assets.levelTooLowText());
                    return;
                }
                // With exactly one point, a yes/no confirm is shown whose accept button is
                // upButton (id 2), which buys a single level.
                if(com.oblano.ShortArrayCipherA.availablePoints() == 1) {
                    com.oblano.Accessors.showConfirm(Strings.toText(Assets.append(new StringBuffer(Checks.localize(Strings.confirmPrefix())), IntCodec.itemName(item3))), getUpButton(this));
                    break;
                }
                if(com.oblano.ShortArrayCipherA.availablePoints() > 0) {
                    int m = com.oblano.ShortArrayCipherA.availablePoints();
                    // The offered maximum is capped so the item cannot pass level 10; for example,
                    // 7 points on an item at level 6 gives m = 10 - 6 = 4.
                    if(m > 10 - ObfuscatedHelpers.getSkillLevels()[Assets.itemId(item3)])
                        m = 10 - ObfuscatedHelpers.getSkillLevels()[Assets.itemId(item3)];
                    menu = new DialogBox();
                    DialogBox dialog = getMenu(this);
                    StringBuffer stringbuffer1 = Assets.append(new StringBuffer(Checks.localize(com.oblano.Accessors.buyPrompt())), IntCodec.itemName(item3));
                    short[] table0 = getCodeTable();
                    int key0 = getKeyHash(Strings.promptMaskKey());
                    stringbuffer1 = Assets.append(stringbuffer1, decodeHint(table0, 0x1abe0f ^ getKeyHash(com.oblano.ShortArrayCipherA.promptStartKey()), 0x1aaf04 ^ getKeyHash(Strings.promptEndKey()), 0x1acc32 ^ key0));
                    stringbuffer1 = Assets.append(stringbuffer1, Bounds.quantitySeparator());
                    stringbuffer1 = Strings.appendInt(stringbuffer1, m);
                    short[] table1 = getCodeTable();
                    int key1 = getKeyHash(com.oblano.FieldAccess.suffixMaskKey());
                    stringbuffer1 = Assets.append(stringbuffer1, decodeMessage(table1, 0x1abe67 ^ getKeyHash(IntCodec.suffixStartKey()), 0x1ab640 ^ getKeyHash(Bounds.suffixEndKey()), 0x1ab6b2 ^ key1));
                    // The prompt ends with the maximum m, and the numeric popup's accept button is
                    // rightButton (id 1), which reads the typed amount.
                    CallGuards.showPopup(dialog, Strings.toText(stringbuffer1), getRightButton(this), true, com.oblano.FieldAccess.numericInputMode());
                    // Recorded as the current dialog so the controller routes input to the same
                    // DialogBox that case 1 reads.
                    GameController.currentDialog = getMenu(this);
                }
                break;

            case 6: // '\006'
                // Sends a type-2 request carrying the selected item's id, then drops any running
                // effects.
                Checks.sendReset(Bounds.connection(), (byte)2, (byte)Assets.itemId((Item3)com.oblano.FieldAccess.elementAt(IntCodec.shopItems(), getSelectedIndex(this))));
                com.oblano.FieldAccess.removeAll(getItems(this));
                break;

            // Submits the amount typed into the quantity popup.
            case 1: // '\001'
                short amount;
                try {
                    // Text that fails to parse is treated as 0, and the amount < 1 check then
                    // drops it without a request.
                    amount = IntCodec.parseShort(Strings.trimmed(Strings.inputText(getMenu(this))));
                } catch(Exception exception) {
                    amount = 0;
                }
                if(amount < 1)
                    return;
                Bounds.sendRequest(Bounds.connection(), (byte)1, (byte)Assets.itemId((Item3)com.oblano.FieldAccess.elementAt(IntCodec.shopItems(), getSelectedIndex(this))), amount);
                // While the tutorial is at the tested step, its item index moves on and the
                // tutorial advances instead of the dialog being closed.
                if(Bounds.isTutorialStep(Bounds.tutorial(), 8, 7)) {
                    TutorialScreen tutorialscreen = Bounds.tutorial();
                    tutorialscreen.itemIndex = com.oblano.Accessors.tutorialStep(tutorialscreen) + 1;
                    com.oblano.FieldAccess.advanceTutorial(Bounds.tutorial());
                } else {
                    com.oblano.FieldAccess.closeDialog();
                }
                break;

            // Single-level purchase from the one-point confirm; the counter reset makes the info
            // box reopen after the usual delay.
            case 2: // '\002'
                com.oblano.FieldAccess.closeDialog();
                Bounds.sendRequest(Bounds.connection(), (byte)1, (byte)Assets.itemId((Item3)com.oblano.FieldAccess.elementAt(IntCodec.shopItems(), getSelectedIndex(this))), (short)1);
                if(Bounds.isTutorialStep(Bounds.tutorial(), 8, 7)) {
                    TutorialScreen tutorialscreen1 = Bounds.tutorial();
                    tutorialscreen1.itemIndex = com.oblano.Accessors.tutorialStep(tutorialscreen1) + 1;
                    com.oblano.FieldAccess.advanceTutorial(Bounds.tutorial());
                }
                InventoryPanel.counter = 0;
                break;

            // Puts the selected item into slot j of the current ranking set with score 0 and flag
            // 0.
            case 4: // '\004'
                Item3 item = (Item3)com.oblano.FieldAccess.elementAt(IntCodec.shopItems(), getSelectedIndex(this));
                Assets.setRanking(Checks.rankings()[Checks.currentRankingSet()][j], Assets.itemId(item), 0, (byte)0);
                // Touch screens save at once; keypads only mark the change, and handleClick saves
                // it later.
                if(Bounds.isTouchScreen())
                    saveState();
                else
                    dirty3 = true;
                break;
        }
        // Reached by every case that does not return early, so the base panel also sees the event.
        super.onKeyEvent(i, j);
    }

    /**
     * Prepares scrolling, focus and selection each time the panel is shown.
     */
    @Override
    public final void onShow() {
        InventoryPanel.counter = 0;
        // Maximum scroll is the last row's y minus the top edge, plus one cell, minus the panel
        // height, plus 5. For example, 400 - 80 + 22 - 200 + 5 = 147.
        int i = getRowBounds()[ObfuscatedHelpers.getTreeSize() - 1][1];
        int j = getTopEdge(this);
        int k = getCellSize(this);
        int l = Bounds.panelHeight();
        com.oblano.ShortArrayCipherA.setScrollRange(com.oblano.Accessors.getTileLayer(), 0, (i - j + k) - l + 5, 0, 0);
        // The scroller covers the panel below the points line and shares the tile layer's scroll
        // maximum.
        scroller = new Rect(getLeftEdge(this), getTopEdge(this) + com.oblano.Accessors.lineHeight() + 2, IntCodec.panelWidth(), Bounds.panelHeight() - com.oblano.Accessors.lineHeight() - 2, 0, 0, com.oblano.FieldAccess.scrollMax(com.oblano.Accessors.getTileLayer()));
        // On keypads the back holder becomes the backdrop and the save button takes focus.
        if(!Bounds.isTouchScreen()) {
            backdropA = getTitleHolder(this);
            focusTarget = getSaveButton(this);
        }
        if(Bounds.isTouchScreen())
            selectedIndex18 = -1;
        else
            selectedIndex18 = 0;
        // Clears any scroll rect left over from the previous info box.
        actionHandler = null;
    }

    /**
     * Per-tick update; any exception is logged and the rest of the tick is skipped.
     */
    @Override
    public final void onUpdate() {
        try {
            // Steps each effect and removes it once it reports it is finished.
            for(int i = 0; i < com.oblano.ShortArrayCipherA.size(getItems(this)); i++) {
                Entity2 entity2 = (Entity2)com.oblano.FieldAccess.elementAt(getItems(this), i);
                com.oblano.Accessors.updateEntity(entity2);
                if(com.oblano.ShortArrayCipherA.isFinished(entity2))
                    com.oblano.Core.removeElement(getItems(this), entity2);
            }

            // The info box logic runs only while the focus state is 1; otherwise the counter is
            // held at 0 so the box stays hidden.
            if(Bounds.focusState() == 1) {
                if(Checks.activeScrollBar(this) != null)
                    com.oblano.Accessors.updateScrollBar(Checks.activeScrollBar(this));
                // The counter climbs to infoDelay + 2 and then stops, and the info content is
                // built on the single tick it reaches infoDelay. For example, with a delay of 10
                // it builds on 10 and stops at 12.
                if(Checks.counterValue() < com.oblano.ShortArrayCipherA.infoDelay() + 2) {
                    int next = Checks.counterValue() + 1;
                    InventoryPanel.counter = next;
                    if(next == com.oblano.ShortArrayCipherA.infoDelay()) {
                        // An out-of-range selection resets the counter, so the build is tried
                        // again after another full delay.
                        if(getSelectedIndex(this) < Assets.itemSlots().length && getSelectedIndex(this) != -1) {
                            Item3 item3 = (Item3)com.oblano.FieldAccess.elementAt(IntCodec.shopItems(), getSelectedIndex(this));
                            if(item3 == null) {
                                labels = null;
                                tooltips = null;
                                actionHandler = null;
                            } else {
                                // The caption is the item name; owned items instead show the owned
                                // label, decoded text and the total of their level plus their
                                // extra count.
                                caption = IntCodec.itemName(item3);
                                if(ObfuscatedHelpers.getSkillLevels()[Assets.itemId(item3)] > 0) {
                                    String ownedText = Bounds.ownedLabel(this);
                                    StringBuffer buffer = new StringBuffer(Checks.localize(ownedText));
                                    short[] table = getCodeTable();
                                    int key = getKeyHash(IntCodec.countMaskKey());
                                    caption = Strings.toText(Strings.appendInt(Assets.append(buffer, decodeHint(table, 0x1aafcc ^ getKeyHash(Bounds.countStartKey()), 0x1abd8b ^ getKeyHash(Assets.countEndKey()), 0x1ab603 ^ key)), ObfuscatedHelpers.getSkillLevels()[Assets.itemId(item3)] + IntCodec.extraCounts()[Assets.itemId(item3)]));
                                }
                                labels = com.oblano.Accessors.descriptionOf(item3);
                                tooltips = null;
                                actionHandler = null;
                                // With a side menu, a scroll rect is created only when the
                                // description lines overflow the info height left after the option
                                // buttons. For example, 10 lines of 12 px (120) against 100 - 40 =
                                // 60 gives a scroll range of 60.
                                if(Checks.sideMenuWidth() > 0) {
                                    int j = IntCodec.descriptionLines(this).length;
                                    if(com.oblano.Accessors.lineHeight() * j > Strings.infoHeight() - getSectionHeight(this))
                                        actionHandler = new Rect(Bounds.sideMenuX(), com.oblano.Accessors.sidePanelY(), Checks.sideMenuWidth(), Strings.infoHeight(), 0, 0, j * com.oblano.Accessors.lineHeight() - (Strings.infoHeight() - getSectionHeight(this)));
                                    else
                                    if(Bounds.isTouchScreen())
                                        actionHandler = new Rect(Bounds.sideMenuX(), com.oblano.Accessors.sidePanelY(), Checks.sideMenuWidth(), Strings.infoHeight() - getSectionHeight(this), 0, 0, 0);
                                    refreshSelectionOf(this);
                                } else {
                                    // Without a side menu, the popup box starts 45 px left of the
                                    // row centre, with its x checked against the screen edges as
                                    // the existing comment describes.
                                    tickCount2 = getRowBounds()[getSelectedIndex(this)][0] - 45;
                                    if(com.oblano.ShortArrayCipherA.infoX(this) < 2)
                                        tickCount2 = 2;
                                    else
                                    if(com.oblano.ShortArrayCipherA.infoX(this) + 92 > com.oblano.FieldAccess.screenWidth())
                                        tickCount2 = com.oblano.FieldAccess.screenWidth() - 92;
                                    posX = 130;
                                    // k is the row's y on screen after the tile layer's scroll
                                    // offset is removed.
                                    int k = getRowBounds()[getSelectedIndex(this)][1] - Checks.scrollOffset(com.oblano.Accessors.getTileLayer());
                                    // Rows in the upper half place the box just below the cell;
                                    // lower rows place it above, high enough for all description
                                    // lines plus one title line.
                                    if(k < getTopEdge(this) + Bounds.panelHeight() / 2)
                                        dragY = k + getCellSize(this) + 2 + Checks.scrollOffset(com.oblano.Accessors.getTileLayer());
                                    else
                                        dragY = k + 1 - com.oblano.Accessors.lineHeight() * (IntCodec.descriptionLines(this).length + 1) - getCellSize(this) / 2 + Checks.scrollOffset(com.oblano.Accessors.getTileLayer());
                                    // If the box's bottom (lines + 1 times line height, plus 8)
                                    // would pass the area above the soft keys, it is moved up to
                                    // fit.
                                    if(com.oblano.Accessors.infoY(this) - Checks.scrollOffset(com.oblano.Accessors.getTileLayer()) + (IntCodec.descriptionLines(this).length + 1) * com.oblano.Accessors.lineHeight() + 8 > com.oblano.FieldAccess.screenHeight() - Accessors.softKeyHeight())
                                        dragY = com.oblano.FieldAccess.screenHeight() - Accessors.softKeyHeight() - ((IntCodec.descriptionLines(this).length + 1) * com.oblano.Accessors.lineHeight() + 8 - Checks.scrollOffset(com.oblano.Accessors.getTileLayer()));
                                    // The box is never placed above the current scroll offset.
                                    if(com.oblano.Accessors.infoY(this) < Checks.scrollOffset(com.oblano.Accessors.getTileLayer()))
                                        dragY = Checks.scrollOffset(com.oblano.Accessors.getTileLayer());
                                    int l = IntCodec.descriptionLines(this).length;
                                    // Text taller than the info height gets a scroll rect whose
                                    // range equals the overflow in pixels.
                                    if(com.oblano.Accessors.lineHeight() * l > Strings.infoHeight())
                                        actionHandler = new Rect(com.oblano.ShortArrayCipherA.infoX(this), com.oblano.Accessors.infoY(this), Strings.infoWidth(this), Strings.infoHeight(), 0, 0, l * com.oblano.Accessors.lineHeight() - Strings.infoHeight());
                                }
                            }
                        } else {
                            InventoryPanel.counter = 0;
                        }
                    }
                }
                // Touch screens move only the drag scroller and skip the keypad scroll step below.
                if(Bounds.isTouchScreen()) {
                    com.oblano.Accessors.updateScrollBar(getScroller(this));
                    return;
                }
                com.oblano.ShortArrayCipherA.step(com.oblano.Accessors.getTileLayer());
                // Keeps the info box at least 4 px below the top of the scrolled view.
                if(com.oblano.Accessors.infoY(this) < Checks.scrollOffset(com.oblano.Accessors.getTileLayer()) + 4)
                    dragY = Checks.scrollOffset(com.oblano.Accessors.getTileLayer()) + 4;
            } else {
                InventoryPanel.counter = 0;
            }
            return;
        }
        catch(Exception exception) {
            Strings.logError(exception);
        }
    }

    /**
     * Draws the points line, then clips and scrolls the item tree, effects and info box below it.
     */
    @Override
    public final void drawOverlay(GraphicsPainter graphics2) {
        Strings.drawText(Checks.font(), graphics2, Strings.toText(Strings.appendInt(new StringBuffer(Checks.localize(Bounds.pointsLabel())), com.oblano.ShortArrayCipherA.availablePoints())), getLeftEdge(this) + 2, getTopEdge(this) + 3, 0, true);
        // The clip excludes the points line, so scrolled rows cannot cover it.
        com.oblano.Accessors.setClip(graphics2, getLeftEdge(this), getTopEdge(this) + com.oblano.Accessors.lineHeight() + 2, IntCodec.panelWidth(), Bounds.panelHeight() - 2 - com.oblano.Accessors.lineHeight());
        com.oblano.ShortArrayCipherA.translate(graphics2, 0, -Checks.scrollOffset(com.oblano.Accessors.getTileLayer()));
        // rowFlags and rowBounds are indexed by shop item position, so every shop item needs an
        // entry in both.
        for(int i = 0; i < com.oblano.ShortArrayCipherA.size(IntCodec.shopItems()); i++) {
            com.oblano.Accessors.setColor(graphics2, com.oblano.FieldAccess.palette()[6]);
            // Style 0 is a 1-px line from the cell bottom of length 2 * layoutMode + cell, which
            // is 30 for the default values.
            if(getRowFlags(this)[i] == 0)
                Checks.fillRect(graphics2, getRowBounds()[i][0], getRowBounds()[i][1] + getCellSize(this), 1, (getLayoutMode(this) << 1) + getCellSize(this));
            else
            if(getRowFlags(this)[i] == 1) {
                // Style 1 is a fork: a stem of half a cell, a bar 4 * margin + 1 wide centred on
                // the row, and legs at plus and minus 2 * margin. With a cell of 22 and a margin
                // of 20, the bar spans x - 40 to x + 40 at 33 px below the row top.
                Checks.fillRect(graphics2, getRowBounds()[i][0], getRowBounds()[i][1] + getCellSize(this), 1, getCellSize(this) / 2);
                Checks.fillRect(graphics2, getRowBounds()[i][0] - getMargin(this) * 2, getRowBounds()[i][1] + getCellSize(this) + getCellSize(this) / 2, (getMargin(this) << 2) + 1, 1);
                Checks.fillRect(graphics2, getRowBounds()[i][0] - getMargin(this) * 2, getRowBounds()[i][1] + getCellSize(this) + getCellSize(this) / 2 + 1, 1, getCellSize(this) / 2);
                Checks.fillRect(graphics2, getRowBounds()[i][0] + getMargin(this) * 2, getRowBounds()[i][1] + getCellSize(this) + getCellSize(this) / 2 + 1, 1, getCellSize(this) / 2);
            } else
            if(getRowFlags(this)[i] == 2) {
                // Style 2 is a narrower fork with legs at plus and minus margin; its stem and legs
                // are sized from layoutMode instead of the cell.
                Checks.fillRect(graphics2, getRowBounds()[i][0], getRowBounds()[i][1] + getCellSize(this), 1, getLayoutMode(this) / 2);
                Checks.fillRect(graphics2, getRowBounds()[i][0] - getMargin(this), getRowBounds()[i][1] + getCellSize(this) + getLayoutMode(this) / 2, (getMargin(this) << 1) + 1, 1);
                Checks.fillRect(graphics2, getRowBounds()[i][0] - getMargin(this), getRowBounds()[i][1] + getCellSize(this) + getLayoutMode(this) / 2 + 1, 1, getLayoutMode(this) / 2 + 4);
                Checks.fillRect(graphics2, getRowBounds()[i][0] + getMargin(this), getRowBounds()[i][1] + getCellSize(this) + getLayoutMode(this) / 2 + 1, 1, getLayoutMode(this) / 2 + 4);
            }
            Item3 item3 = (Item3)com.oblano.FieldAccess.elementAt(IntCodec.shopItems(), i);
            if(item3 == null)
                continue;
            // Anchor 3 centres the icon on the row centre, half a cell below the row top.
            Checks.drawItem(item3, graphics2, getRowBounds()[i][0], getRowBounds()[i][1] + getCellSize(this) / 2, 3);
            // The cursor frame is drawn only while the panel has focus, 2 px outside the cell.
            if(i == getSelectedIndex(this) && Bounds.focusState() == 1)
                Checks.drawImage(graphics2, Assets.cursorImage(), getRowBounds()[i][0] - getCellSize(this) / 2 - 2, getRowBounds()[i][1] - 2, 0);
            // A 20x20 lock image covers items whose required level the player has not reached.
            if(Bounds.requiredLevel(item3) > Checks.levelOf(com.oblano.Accessors.player())) {
                Image2 gameimage = com.oblano.MainKit.lockedImage();
                int j = getRowBounds()[i][0];
                int k = getRowBounds()[i][1];
                com.oblano.FieldAccess.drawRegion(graphics2, gameimage, 0, 0, 20, 20, 0, j, getCellSize(this) / 2 + k, 3);
            }
            // The root row shows no level numbers.
            if(i == 0)
                continue;
            // The current level is printed to the right of the icon, with any extra count on a
            // second line below it.
            com.oblano.FieldAccess.drawString(graphics2, Strings.toText(new StringBuffer(Bounds.formatNumber(ObfuscatedHelpers.getSkillLevels()[Assets.itemId(item3)]))), getRowBounds()[i][0] + getCellSize(this) / 2 + 4, getRowBounds()[i][1] + getCellSize(this) / 2 - 12, 0);
            if(IntCodec.extraCounts()[Assets.itemId(item3)] > 0) {
                short[] table = getCodeTable();
                int key = getKeyHash(Checks.extraMaskKey());
                GuardedAccessors.drawString(graphics2, Strings.toText(Strings.appendInt(new StringBuffer(decodeMessage(table, 0x1aaf76 ^ getKeyHash(IntCodec.extraStartKey()), 0x1ab31e ^ getKeyHash(IntCodec.extraEndKey()), 0x1aa95f ^ key)), IntCodec.extraCounts()[Assets.itemId(item3)])), getRowBounds()[i][0] + getCellSize(this) / 2 + 4, getRowBounds()[i][1] + getCellSize(this) - 12, 0, (byte)1);
            }
        }

        // Effects are drawn after the items, still inside the scrolled clip, so they appear on
        // top.
        for(int i1 = 0; i1 < com.oblano.ShortArrayCipherA.size(getItems(this)); i1++)
            Bounds.drawEntity((Entity2)com.oblano.FieldAccess.elementAt(getItems(this), i1), graphics2);

        // The info box needs focus and the counter past infoDelay; it also needs no open popup or
        // dialog, unless a side menu is present, in which case it draws anyway.
        if((!com.oblano.Accessors.isPopupOpen(Strings.canvas()) && FieldAccessHelper.getActiveDialog() == null || Checks.sideMenuWidth() > 0) && Bounds.focusState() == 1 && Checks.counterValue() > com.oblano.ShortArrayCipherA.infoDelay()) {
            Bounds.drawPanelInfo(this, graphics2, false);
            if(getPendingItems(this) != null) {
                for(int i2 = 0; i2 < com.oblano.ShortArrayCipherA.size(getPendingItems(this)); i2++) {
                    Button button = (Button)com.oblano.FieldAccess.elementAt(getPendingItems(this), i2);
                    com.oblano.Accessors.drawButton(button, graphics2, com.oblano.ShortArrayCipherA.getX(button), PlayerKit.buttonY(button));
                }
            }
        }
    }

    /**
     * Keypad navigation: keys 2 and 8 move by one row pair, and keys 4 and 6 move within a pair.
     */
    @Override
    public final void handleSlotClick() {
        super.handleSlotClick();
        if(Bounds.focusState() == 1) {
            int i = getSelectedIndex(this);
            if(com.oblano.ShortArrayCipherA.keysPressed()[2] || com.oblano.ShortArrayCipherA.keysPressed()[8] || com.oblano.ShortArrayCipherA.keysPressed()[4] || com.oblano.ShortArrayCipherA.keysPressed()[6]) {
                PendingTurn.repeatDelay = 10;
                // The first direction press with nothing selected only selects the root and clears
                // the keys.
                if(getSelectedIndex(this) == -1) {
                    com.oblano.ShortArrayCipherA.clearKeys();
                    selectedIndex18 = 0;
                    return;
                }
            }
            // While the info text has a scroll bar, keys 2 and 8 scroll it by one line height
            // instead of moving the selection; it is pinned to 0 or to its maximum once it reaches
            // either end.
            if(Checks.activeScrollBar(this) != null) {
                if(com.oblano.ShortArrayCipherA.keysPressed()[2]) {
                    if(com.oblano.FieldAccess.scrollPosition(Checks.activeScrollBar(this)) > 0) {
                        Rect scrollbar = Checks.activeScrollBar(this);
                        scrollbar.position = com.oblano.FieldAccess.scrollPosition(scrollbar) - com.oblano.Accessors.lineHeight();
                    } else {
                        Checks.activeScrollBar(this).position = 0;
                    }
                    Assets.releaseKey(2);
                } else
                if(com.oblano.ShortArrayCipherA.keysPressed()[8]) {
                    if(com.oblano.FieldAccess.scrollPosition(Checks.activeScrollBar(this)) < com.oblano.ShortArrayCipherA.getMaxScroll(Checks.activeScrollBar(this))) {
                        Rect scrollbar1 = Checks.activeScrollBar(this);
                        scrollbar1.position = com.oblano.FieldAccess.scrollPosition(scrollbar1) + com.oblano.Accessors.lineHeight();
                    } else {
                        Checks.activeScrollBar(this).position = com.oblano.ShortArrayCipherA.getMaxScroll(Checks.activeScrollBar(this));
                    }
                    Assets.releaseKey(8);
                }
            } else
            if(com.oblano.ShortArrayCipherA.keysPressed()[2]) {
                // Up moves two indices, which keeps the same column one row higher; for example, 1
                // - 2 = -1, which is raised to 0.
                selectedIndex18 = getSelectedIndex(this) - 2;
                if(getSelectedIndex(this) < 0)
                    selectedIndex18 = 0;
                PendingTurn.repeatDelay = 10;
                Assets.releaseKey(2);
            } else
            if(com.oblano.ShortArrayCipherA.keysPressed()[8]) {
                PendingTurn.repeatDelay = 10;
                // Down moves two indices and is clamped to the last item.
                selectedIndex18 = getSelectedIndex(this) + 2;
                if(getSelectedIndex(this) > com.oblano.ShortArrayCipherA.size(IntCodec.shopItems()) - 1)
                    selectedIndex18 = com.oblano.ShortArrayCipherA.size(IntCodec.shopItems()) - 1;
                Assets.releaseKey(8);
            }
            if(com.oblano.ShortArrayCipherA.keysPressed()[4]) {
                PendingTurn.repeatDelay = 10;
                // Left from a left-column (odd) row or from the root goes to the root; from an
                // even row it goes to its left partner.
                if(getSelectedIndex(this) % 2 == 1 || getSelectedIndex(this) == 0) {
                    InventoryPanel.focusIndex = 0;
                    selectedIndex18 = 0;
                } else {
                    selectedIndex18 = getSelectedIndex(this) - 1;
                }
                Assets.releaseKey(4);
            } else
            if(com.oblano.ShortArrayCipherA.keysPressed()[6]) {
                PendingTurn.repeatDelay = 10;
                // Right moves one index forward, except on the last item.
                if(getSelectedIndex(this) < com.oblano.ShortArrayCipherA.size(IntCodec.shopItems()) - 1)
                    selectedIndex18 = getSelectedIndex(this) + 1;
                Assets.releaseKey(6);
            }
            if(getSelectedIndex(this) < 0) {
                selectedIndex18 = -1;
            } else {
                // The selection is passed through wrap with the last index as its bound.
                selectedIndex18 = ObfuscatedHelpers.wrap(getSelectedIndex(this), com.oblano.ShortArrayCipherA.size(IntCodec.shopItems()) - 1, false);
                Item3 item3 = null;
                // On a real change, the old scroll rect is dropped, the options are rebuilt and
                // the info delay restarts. The view scrolls so the row sits mid-panel, at row y
                // minus top minus half the panel height.
                if(getSelectedIndex(this) != i && getSelectedIndex(this) >= 0 && getSelectedIndex(this) <= com.oblano.ShortArrayCipherA.size(IntCodec.shopItems()) - 1) {
                    actionHandler = null;
                    refreshSelectionOf(this);
                    InventoryPanel.counter = 0;
                    Accessors.scrollTo(com.oblano.Accessors.getTileLayer(), 0, getRowBounds()[getSelectedIndex(this)][1] - getTopEdge(this) - Bounds.panelHeight() / 2);
                    item3 = (Item3)com.oblano.FieldAccess.elementAt(IntCodec.shopItems(), getSelectedIndex(this));
                }
                // On keypads, focus goes to the save button when the item is unlocked and is
                // either owned or affordable; it is cleared when the item is locked, or unowned
                // with no points.
                if(!Bounds.isTouchScreen() && item3 != null)
                    if(Assets.focusOf(this) == null) {
                        if(Bounds.requiredLevel(item3) <= Checks.levelOf(com.oblano.Accessors.player()) && (ObfuscatedHelpers.getSkillLevels()[Assets.itemId(item3)] != 0 || com.oblano.ShortArrayCipherA.availablePoints() > 0))
                            focusTarget = getSaveButton(this);
                    } else
                    if(Bounds.requiredLevel(item3) > Checks.levelOf(com.oblano.Accessors.player()) || ObfuscatedHelpers.getSkillLevels()[Assets.itemId(item3)] == 0 && com.oblano.ShortArrayCipherA.availablePoints() == 0)
                        focusTarget = null;
            }
        }
    }

    /**
     * Pointer handling: the info scroll bar takes priority, then the touch scroller, then taps on
     * item cells.
     */
    @Override
    public final void handleDrag() {
        boolean flag = false;
        // flag records that the pointer was over the info scroll bar, so that drag does not also
        // scroll the tree or pick a row.
        if(Checks.activeScrollBar(this) != null && IntCodec.isPointerIn(Bounds.scrollBarX(Checks.activeScrollBar(this)), Strings.scrollBarY(Checks.activeScrollBar(this)), Assets.scrollBarWidth(Checks.activeScrollBar(this)), com.oblano.Accessors.getRectHeight(Checks.activeScrollBar(this)))) {
            IntCodec.handleScrollDrag(Checks.activeScrollBar(this));
            flag = true;
        } else {
            flag = false;
        }
        if(Bounds.isTouchScreen() && !flag) {
            IntCodec.handleScrollDrag(getScroller(this));
            // The touch scroller's value becomes the tile layer's vertical position.
            com.oblano.Accessors.getTileLayer().posY = com.oblano.Accessors.scrollValue(getScroller(this));
        }
        if(com.oblano.ShortArrayCipherA.isPointerIn(getLeftEdge(this), getTopEdge(this), IntCodec.panelWidth(), Bounds.panelHeight()) && !flag) {
            for(int i = 0; i < getRowBounds().length; i++) {
                // Hit box is the cell plus 2 px on each side, shifted by scroll; for example, a
                // 22-px cell at x 90 accepts 77 to 103.
                if(!IntCodec.isPointerIn(getRowBounds()[i][0] - getCellSize(this) / 2 - 2, getRowBounds()[i][1] - 2 - Checks.scrollOffset(com.oblano.Accessors.getTileLayer()), getCellSize(this) + 4, getCellSize(this) + 4))
                    continue;
                // Tapping a new row selects it and restarts the info delay.
                if(i != getSelectedIndex(this)) {
                    actionHandler = null;
                    selectedIndex18 = i;
                    InventoryPanel.counter = 0;
                } else
                if(Checks.sideMenuWidth() == 0) {
                    if(getSelectedIndex(this) == -1)
                        return;
                    short[] table = getCodeTable();
                    int key = getKeyHash(Strings.tapMaskKey());
                    new ObjectList(decodeTitle(table, 0x1ab672 ^ getKeyHash(Strings.tapStartKey()), 0xdbfc ^ getKeyHash(Checks.tapEndKey()), 0x1aa4f3 ^ key));
                    ObjectList itemlist1 = buildPending(this);
                    if(itemlist1 != null && com.oblano.ShortArrayCipherA.size(itemlist1) > 0)
                        com.oblano.ShortArrayCipherA.showMenu(Strings.canvas(), itemlist1, 2, GuardedAccessors.getOptionsTitle(), false, null);
                }
                GameController.exitRequested = false;
                refreshSelectionOf(this);
                break;
            }

            // Any tap inside the panel without a side menu restarts the info delay, including the
            // tap that just selected a row.
            if(Checks.sideMenuWidth() == 0)
                InventoryPanel.counter = 0;
            GameController.exitRequested = false;
        }
        // Option buttons animate only while the info box that contains them is visible.
        if(getPendingItems(this) != null && Bounds.focusState() == 1 && Checks.counterValue() > com.oblano.ShortArrayCipherA.infoDelay())
            for(int j = 0; j < com.oblano.ShortArrayCipherA.size(getPendingItems(this)); j++)
                com.oblano.FieldAccess.animateButton((Button)com.oblano.FieldAccess.elementAt(getPendingItems(this), j));

        super.handleDrag();
    }

    /**
     * Fills the ranking table from a saved record, or with defaults when the record is null or
     * cannot be read.
     */
    public static void loadState(byte[] data) {
        if(data == null) {
            // Defaults cover the first three sets: slot 2 gets id 0 with score 0, and every other
            // slot gets id 0 with the default score.
            for(int i = 0; i < Checks.rankings()[0].length; i++) {
                Checks.rankings()[0][i] = new Ranking();
                Checks.rankings()[1][i] = new Ranking();
                Checks.rankings()[2][i] = new Ranking();
                if(i == 2) {
                    Assets.setRanking(Checks.rankings()[0][i], 0, 0, (byte)0);
                    Assets.setRanking(Checks.rankings()[1][i], 0, 0, (byte)0);
                    Assets.setRanking(Checks.rankings()[2][i], 0, 0, (byte)0);
                } else {
                    Assets.setRanking(Checks.rankings()[0][i], 0, Checks.defaultScore(), (byte)0);
                    Assets.setRanking(Checks.rankings()[1][i], 0, Checks.defaultScore(), (byte)0);
                    Assets.setRanking(Checks.rankings()[2][i], 0, Checks.defaultScore(), (byte)0);
                }
            }

            // Players above level 1 have their default rankings updated for types 1 and 0.
            if(Checks.levelOf(com.oblano.Accessors.player()) > 1) {
                Item6.updateRanking((byte)1, false);
                Item6.updateRanking((byte)0, false);
            }
            return;
        }
        // The record holds one short and two bytes per entry, set by set, in the order saveState
        // writes them; for example, 3 sets of 5 slots take 60 bytes.
        DataInputStream datainputstream = new DataInputStream(new ByteArrayInputStream(data));
        try {
            for(int j = 0; j < Checks.rankings().length; j++) {
                for(int k = 0; k < Checks.rankings()[0].length; k++) {
                    Checks.rankings()[j][k] = new Ranking();
                    Assets.setRanking(Checks.rankings()[j][k], com.oblano.Accessors.readShortValue(datainputstream), Assets.readByteValue(datainputstream), Assets.readByteValue(datainputstream));
                }

            }

            return;
        }
        catch(Exception exception) {
            for(int l = 0; l < Checks.rankings()[0].length; l++) {
                Checks.rankings()[0][l] = new Ranking();
                Checks.rankings()[1][l] = new Ranking();
                Checks.rankings()[2][l] = new Ranking();
                if(l == 2) {
                    Assets.setRanking(Checks.rankings()[0][l], 0, 0, (byte)0);
                    Assets.setRanking(Checks.rankings()[1][l], 0, 0, (byte)0);
                    Assets.setRanking(Checks.rankings()[2][l], 0, 0, (byte)0);
                } else {
                    Assets.setRanking(Checks.rankings()[0][l], 0, Checks.defaultScore(), (byte)0);
                    Assets.setRanking(Checks.rankings()[1][l], 0, Checks.defaultScore(), (byte)0);
                    Assets.setRanking(Checks.rankings()[2][l], 0, Checks.defaultScore(), (byte)0);
                }
            }

            if(Checks.levelOf(com.oblano.Accessors.player()) > 1) {
                Item6.updateRanking((byte)1, false);
                Item6.updateRanking((byte)0, false);
            }
        }
    }

    /**
     * Writes every ranking as a short id, a byte score and a byte flag into record 0; any
     * exception leaves the stored record as it was.
     */
    public static void saveState() {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
        try {
            for(int i = 0; i < Checks.rankings().length; i++) {
                for(int j = 0; j < Checks.rankings()[0].length; j++) {
                    Ranking ranking = Checks.rankings()[i][j];
                    Bounds.writeShortValue(dataoutputstream, com.oblano.Accessors.rankingId(ranking));
                    Bounds.writeByteValue(dataoutputstream, IntCodec.rankingScore(ranking));
                    Bounds.writeByteValue(dataoutputstream, com.oblano.FieldAccess.rankingFlag(ranking));
                }

            }

            Bounds.saveRecord((byte)0, IntCodec.toBytes(bytearrayoutputstream));
            Bounds.closeStream(dataoutputstream);
            return;
        }
        catch(Exception exception) {
            return;
        }
    }

    /**
     * Rebuilds the shared row grid from an item list, placing each item by its column instead of
     * by index parity.
     */
    public final void layoutItems(ObjectList itemlist) {
        rowBounds = null;
        cursorX = Assets.baseX(this) + com.oblano.ShortArrayCipherA.getCellSize() + com.oblano.Accessors.margin() * 3 + IntCodec.panelWidth() % 8 / 2;
        cursorY = com.oblano.FieldAccess.screenHeight() / 5 + com.oblano.ShortArrayCipherA.getCellSize();
        rowBounds = GuardedAccessors.newIntMatrix(ObfuscatedHelpers.getTreeSize(), 2);
        int i = getTopEdge(this);
        int j = com.oblano.ShortArrayCipherA.getCellSize() / 2;
        int k = com.oblano.Accessors.lineHeight() + i + j;
        for(int row = 0; row < com.oblano.ShortArrayCipherA.size(itemlist); row++) {
            Item3 item3 = (Item3)com.oblano.FieldAccess.elementAt(itemlist, row);
            if(item3 != null)
                if(row == 0) {
                    getRowBounds()[row][0] = getLeftEdge(this) + IntCodec.panelWidth() / 2;
                    getRowBounds()[row][1] = k;
                    k += getCellSize(this) << 1;
                } else {
                    getRowBounds()[row][1] = k;
                    // Column 0 goes to the left quarter and column 1 to the right three-quarter
                    // mark; only a column-1 item moves the next row down.
                    if(Bounds.column(item3) == 0)
                        getRowBounds()[row][0] = getLeftEdge(this) + IntCodec.panelWidth() / 4;
                    else
                    if(Bounds.column(item3) == 1) {
                        getRowBounds()[row][0] = getLeftEdge(this) + IntCodec.panelWidth() / 4 * 3;
                        // The y step is skipped for right-column items among the last two rows of
                        // the list; for example, with 7 items only rows below 5 advance k.
                        if(row < com.oblano.ShortArrayCipherA.size(itemlist) - 2)
                            k += getCellSize(this) << 1;
                    }
                }
        }

    }

    /**
     * Builds the option buttons for the selected row and sets sectionHeight from how many there
     * are.
     */
    private ObjectList buildItems() {
        short[] table = getCodeTable();
        int key = getKeyHash(Strings.itemsMaskKey());
        ObjectList itemlist = new ObjectList(decodeMessage(table, 0xdbfb ^ getKeyHash(IntCodec.itemsStartKey()), 0x1ab2d2 ^ getKeyHash(IntCodec.itemsEndKey()), 0x1aa729 ^ key));
        Item3 item3 = (Item3)com.oblano.FieldAccess.elementAt(IntCodec.shopItems(), getSelectedIndex(this));
        if(getSelectedIndex(this) >= 0 && getSelectedIndex(this) < com.oblano.ShortArrayCipherA.size(IntCodec.shopItems())) {
            // Buy (id 0) is offered only when points remain, the row is not the root, the level is
            // below 10 and the player meets the required level.
            if(com.oblano.ShortArrayCipherA.availablePoints() > 0 && getSelectedIndex(this) > 0 && ObfuscatedHelpers.getSkillLevels()[Assets.itemId(item3)] < 10 && Checks.levelOf(com.oblano.Accessors.player()) >= Bounds.requiredLevel(item3))
                Assets.addElement(itemlist, getLeftButton(this));
            if(com.oblano.CoreAccess.getSkillKind(item3) != 2 && ObfuscatedHelpers.getSkillLevels()[Assets.itemId(item3)] > 0) {
                // The slot-menu button (id 3) is offered for owned items whose skill kind is not
                // 2. If the list is still empty and there is no side menu, the button is pressed
                // directly and null is returned, which callers check before showing a menu.
                if(com.oblano.ShortArrayCipherA.size(itemlist) != 0 || Checks.sideMenuWidth() != 0) {
                    Assets.addElement(itemlist, getDownButton(this));
                } else {
                    CallGuards.pressButton(getDownButton(this));
                    return null;
                }
            }
            Assets.addElement(itemlist, getCloseButton(this));
            // Buttons sit two per row, so the count is rounded up; for example, 3 buttons give 2
            // rows of button height.
            sectionHeight = ((com.oblano.ShortArrayCipherA.size(itemlist) + 1) / 2) * Assets.buttonHeight();
        }
        return itemlist;
    }

    /**
     * Loads codeTable first, because the labelSet decode below reads it through getCodeTable.
     */
    public static void cinitclone()
    {
        codeTable = (new short[] { (short) 3194, (short) 3151, (short) 3148, (short) 3197, (short) 3141, (short) 3143, (short) 3138, (short) 3138, (short) 3165, (short) 3168, (short) 3147, (short) 3161, (short) 3086, (short) 3160, (short) 3147, (short) 3149, (short) 3198, (short) 3151, (short) 3143, (short) 3136, (short) 3162, (short) 3197, (short) 3141, (short) 3143, (short) 3138, (short) 3138, (short) 2456, (short) 2477, (short) 2478, (short) 2463, (short) 2471, (short) 2469, (short) 2464, (short) 2464, (short) 2495, (short) 2434, (short) 2473, (short) 2491, (short) 2540, (short) 2465, (short) 2473, (short) 2466, (short) 2489, (short) 2558, (short) 1577, (short) 2325, (short) 2333, (short) 2245, (short) 690, (short) 647, (short) 644, (short) 693, (short) 653, (short) 655, (short) 650, (short) 650, (short) 661, (short) 680, (short) 643, (short) 657, (short) 710, (short) 651, (short) 643, (short) 648, (short) 659, (short) 2389, (short) 2400, (short) 2403, (short) 2386, (short) 2410, (short) 2408, (short) 2413, (short) 2413, (short) 2418, (short) 2383, (short) 2404, (short) 2422, (short) 2337, (short) 2423, (short) 2404, (short) 2402, (short) 2412, (short) 2404, (short) 2415, (short) 2420, (short) 3114, (short) 3142, (short) 3196, (short) 773, (short) 816, (short) 819, (short) 770, (short) 826, (short) 824, (short) 829, (short) 829, (short) 802, (short) 799, (short) 820, (short) 806, (short) 881, (short) 807, (short) 820, (short) 818, (short) 828, (short) 820, (short) 831, (short) 804, (short) 867
        });
        short[] table = getCodeTable();
        int key = getKeyHash(Strings.labelMaskKey());
        labelSet = new ObjectList(decodeMessage(table, 0x1aab3f ^ getKeyHash(com.oblano.Accessors.labelStartKey()), 0x1aaf5b ^ getKeyHash(Strings.labelEndKey()), 0x1abaed ^ key));
    }

    /**
     * Drops the shared static data; the row grid stays null until a constructor or layoutItems
     * runs again.
     */
    public static void clears() {
        labelSet = null;
        rowBounds = null;
        codeTable = null;
    }
}
