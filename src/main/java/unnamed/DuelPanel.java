/*
 * Runs a trade screen drawn over another screen. It shows the local player's inventory in a
 * scrolling three-column grid, the own offer and the other side's offer as two nine-slot grids
 * (rows 0 and 1 of the static cellGrid), the gold amounts offered and short chat labels. Input
 * arrives from key navigation in handleSlotClick, from pointer taps in handleDrag and from command
 * and dialog ids sent to onSizeChanged, onPointerMoved and onKeyEvent. Each local change is sent
 * with SceneAccess.sendTrade under a byte code, and updateSlots applies offer changes reported for
 * either side. initScreen has to run before drawing or input, because it builds the grids,
 * buttons, dialogs and layout. Fields are read through static accessors that return the field only
 * while some other class's state value is in range, and 0, null or false otherwise.
 */
package unnamed;

public final class DuelPanel extends BaseScreen {
    /**
     * Replaced by the name passed to initScreen, which drawOverlay writes under the other side's
     * grid and the chat prompt in onKeyEvent case 3 appends.
     */
    public String title = com.oblano.MainKit.emptyText();

    /**
     * Cursor in the inventory grid, counted row by row with three cells per row, so index 7 is
     * column 1 of row 2. It is -1 when a tap lands outside the inventory's items, and
     * activateFocused reads the inventory element at this index.
     */
    private int focusIndex;
    /**
     * Cursor in the other side's 3x3 offer grid, from 0 to 8, used while cursorOnSide is true. It
     * is -1 after a tap inside that grid's area that misses a slot.
     */
    private int hoverIndex;

    /**
     * Scroll bar used on touch screens, built by initScreen over the inventory window with the
     * scroll state's range; handleDrag copies its value into scrollState.targetY.
     */
    private Rect bar;
    /**
     * Set by initScreen when the full layout would start above the screen; the compact layout
     * leaves out the title band and uses a shorter board.
     */
    private boolean compact = false;

    /**
     * Gold amounts offered, read through PlayerKit.amounts. Index 0 is set from the amount dialog
     * in onKeyEvent; drawOverlay writes index 0 beside the own grid and index 1 under the other
     * grid, each only when it is above zero.
     */
    public int[] amounts = new int[2];
    /**
     * -1 after initScreen; onPointerMoved case 0 sets it to 1 or 2, depending on the trade state
     * at that moment.
     */
    public byte mode = (byte) -1;

    /**
     * One floating label per side, built by onUpdate from the matching messages entry and set to
     * null once MainKit.isExpired reports it expired.
     */
    private Label[] labels = new Label[2];
    public int selectedIndex = -1;

    /**
     * The four command buttons are built in initScreen. Command 9 puts the accept (id 0) and
     * cancel (id 1) buttons into its option menu, and okButton (id 3, reporting to this panel)
     * opens the chat dialog.
     */
    private Button acceptButton;
    private Button cancelButton;
    private Button okButton;
    public Button menuButton;

    /**
     * Info panel for the cell under the cursor. handleSlotClick fills it after the hover delay,
     * and refreshTooltip sets its height, vertical position and scroll bar.
     */
    private InventoryPanel tooltip;
    /**
     * Vertical scroll of the inventory grid. initScreen sets its range, and drawOverlay and
     * handleDrag subtract or add its offset.
     */
    private MotionState scrollState = new MotionState();

    /**
     * Top-left corner of the board, centred on the screen by initScreen; the offer grids start one
     * cell to the right of left.
     */
    private int left;
    private int top;
    /**
     * Inventory size at initScreen, raised to at least 18 once the scroll range is set, so the
     * grid lines drawn always cover at least six rows.
     */
    private int slotCount;
    /**
     * Board width in pixels, eight cells.
     */
    private int boardWidth;
    /**
     * Board height in pixels: nine cells plus half the title height in the full layout, eight
     * cells plus 6 in the compact one.
     */
    private int boardHeight;
    /**
     * True while keys or taps act on the other side's grid rather than the inventory.
     * handleSlotClick forces it on while the trade state is 1 or more.
     */
    private boolean cursorOnSide = false;
    /**
     * Static so that updateSlots can change the offers without an instance. Row 0 is the own offer
     * and row 1 the other side's, nine slots each, with null for an empty slot. initScreen creates
     * it again and clears() sets it to null.
     */
    private static Item6[][] cellGrid;
    /**
     * For each own-offer slot, the inventory index its item came from, or -1. drawOverlay uses it
     * to outline offered cells in the inventory.
     */
    private static int[] cellIndices;

    /**
     * Dialog with the gold amount input field, read back in onKeyEvent case 0.
     */
    private DialogBox panelFront;
    /**
     * Dialog with the chat input field, read back in onKeyEvent case 2.
     */
    private DialogBox panelBack;

    /**
     * Pending label text per side, 0 for own and 1 for other. onUpdate turns each non-empty entry
     * into a label once and then sets it to null.
     */
    public String[] messages = new String[2];

    /**
     * Set when the trade is called off (GameWorld's message 18) and cleared when UnitAccess.openTrade
     * opens the panel again; CoreAccess.isClosed reads it.
     */
    public boolean closing;

    /**
     * The screen the trade is shown over: drawn beneath it, run every frame and shown again when
     * the trade closes. It is the panel's own field, apart from BaseScreen.parent (the screen going
     * back returns to, which setParent keeps), so setParent can hand the base that screen's parent.
     */
    public BaseScreen parent;

    static {
        // Registers the class under id 34 with Static, then fills textData through cinitclone
        // before any instance is built.
        Static.regClass(34);
        cinitclone();
    }

    /**
     * Empty on purpose; every piece of state is set up in initScreen.
     */
    public DuelPanel() {
    }

    // Removes the item from the own offer if it is already there, otherwise adds it to the first free slot.
    private void toggleSlot(Item6 item) {
        // A null item empties all nine own slots without sending anything to the server, and
        // cellIndices are left unchanged.
        if (item == null) {
            for (int i = 0; i < getCellGrid()[0].length; i++) {
                getCellGrid()[0][i] = null;
            }
            return;
        }

        // A slot matches only when both the item type and the item id are equal. The first match
        // is sent with code 3, emptied, and its inventory marker cleared so the inventory outline
        // disappears.
        for (int i = 0; i < getCellGrid()[0].length; i++) {
            if (getCellGrid()[0][i] != null
                    && PlayerKit.itemType(getCellGrid()[0][i]) == PlayerKit.itemType(item)
                    && com.oblano.DataKit.itemId(getCellGrid()[0][i]) == com.oblano.DataKit.itemId(item)) {
                SceneAccess.sendTrade(PlayerKit.session(), (byte) 3, com.oblano.MainKit.emptyText(),
                        (byte) PlayerKit.itemType(item),
                        (short) com.oblano.DataKit.itemId(item), 0);
                getCellGrid()[0][i] = null;
                getCellIndices()[i] = -1;
                return;
            }
        }

        // With no match, the item goes into the first empty slot, is sent with code 2, and the
        // slot records focusIndex as its source cell. If all nine slots are full, nothing is added
        // or sent.
        for (int i = 0; i < getCellGrid()[0].length; i++) {
            if (getCellGrid()[0][i] == null) {
                getCellGrid()[0][i] = item;
                SceneAccess.sendTrade(PlayerKit.session(), (byte) 2, com.oblano.MainKit.emptyText(),
                        (byte) PlayerKit.itemType(item),
                        (short) com.oblano.DataKit.itemId(item), 0);
                getCellIndices()[i] = getFocusIndex(this);
                return;
            }
        }
    }

    /**
     * Applies an offer change for one side: team 0 for the own row, team 1 for the other. Status 3
     * removes the first slot matching the item's type and id, status 2 fills the first empty slot,
     * and any other status does nothing. A null item empties row 1 only. A team value outside 0
     * and 1 throws ArrayIndexOutOfBoundsException.
     */
    public static void updateSlots(Item6 item, byte status, byte team) {
        if (item == null) {
            for (int i = 0; i < getCellGrid()[1].length; i++) {
                getCellGrid()[1][i] = null;
            }
            return;
        }

        if (status == 3) {
            for (int i = 0; i < getCellGrid()[team].length; i++) {
                if (getCellGrid()[team][i] != null
                        && PlayerKit.itemType(getCellGrid()[team][i]) == PlayerKit.itemType(item)
                        && com.oblano.DataKit.itemId(getCellGrid()[team][i]) == com.oblano.DataKit
                        .itemId(item)) {
                    getCellGrid()[team][i] = null;

                    // Only the own row has inventory markers in cellIndices. Status 2 for team 0
                    // does not set a marker, because toggleSlot sets it locally.
                    if (team == 0) {
                        getCellIndices()[i] = -1;
                    }
                    return;
                }
            }
            return;
        }

        if (status == 2) {
            for (int i = 0; i < getCellGrid()[team].length; i++) {
                if (getCellGrid()[team][i] == null) {
                    getCellGrid()[team][i] = item;
                    return;
                }
            }
        }
    }

    /**
     * Counts the tooltip's text lines and places the panel so that its bottom edge rests on the
     * top edge of the hovered cell. It also attaches a scroll bar when the content is taller than
     * the allowed height.
     */
    private void refreshTooltip(Item6 item) {
        // One line for the caption. When entry lines exist, the count becomes those lines plus
        // one, and hint lines are added after that; for example, 3 entry lines and 2 hint lines
        // give 4 + 2 = 6.
        int lines = 1;

        getTooltip(this).labels = CallGuards.getEntryLines(item);
        getTooltip(this).costs = GuardedAccessors.getLineWidths(item);

        if (CallGuards.getEntryLines(item) != null) {
            lines = CallGuards.linesOf(getTooltip(this)).length + 1;
        }

        if (GuardedAccessors.getHintLines(item) != null) {
            lines += GuardedAccessors.getHintLines(item).length;
        }

        int row = getFocusIndex(this);
        int offset;

        // The side grid sits three rows below the inventory's first row, so adding 9 moves the
        // index down three rows: hover 0 gives row 9, and (9 / 3 + 1) rows puts the bottom at the
        // side grid's top. The side grid does not scroll, so adding the scroll offset cancels the
        // translation applied when the tooltip is drawn.
        if (isCursorOnSide(this)) {
            row = getHoverIndex(this) + 9;
            offset = UiKit.scrollOffset(getScrollState(this));
        } else {
            offset = 0;
        }

        // Example with cellSize 20, lineHeight 10, 4 lines, row 5, top 30 and title height 16: (5
        // / 3 + 1) * 20 - 10 * 4 + 30 + 16 = 40 - 40 + 46 = 46.
        getTooltip(this).posY = offset + ((row / 3 + 1) * com.oblano.MainKit.cellSize()
                - com.oblano.DataKit.lineHeight() * lines + getTop(this)
                + UiKit.titleHeight());

        // Keeps the panel at least 3 pixels below the visible top once the scroll translation is
        // taken away.
        if (com.oblano.DataKit.panelY(getTooltip(this)) - UiKit.scrollOffset(getScrollState(this))
                < 3) {
            getTooltip(this).posY = UiKit.scrollOffset(getScrollState(this)) + 3;
        }

        getTooltip(this).actionHandler = null;

        // When the content height exceeds the limit, a Rect scroll bar is attached with the excess
        // as its range. For example, 9 lines at height 10 give (9 + 1) * 10 = 100; against a limit
        // of 80 the range is 20.
        if ((lines + 1) * com.oblano.DataKit.lineHeight() > FieldAccessHelper.getMaxHeight()) {
            getTooltip(this).actionHandler = new Rect(
                    com.oblano.MainKit.panelX(getTooltip(this)),
                    com.oblano.DataKit.panelY(getTooltip(this)),
                    FieldAccessHelper.getMenuWidth(getTooltip(this)),
                    FieldAccessHelper.getMaxHeight(),
                    0, 0,
                    (lines + 1) * com.oblano.DataKit.lineHeight()
                            - FieldAccessHelper.getMaxHeight());
        }
    }

    /**
     * Works on the inventory item at focusIndex: an item whose trade flag is 0 only shows the
     * untradeable message, and any other item is added to or removed from the own offer through
     * callToggleSlot.
     */
    private void activateFocused() {
        Item6 item = (Item6) com.oblano.CanvasKit.elementAt(
                com.oblano.DataKit.inventory(), getFocusIndex(this));

        if (UiKit.tradeFlag(item) == 0) {
            IntCodec.showMessage(PlayerKit.untradeableMessage());
        } else {
            callToggleSlot(this, item);
        }
    }

    /**
     * On touch screens only, places the left, centre and right commands in a row under the board.
     * Commands that are null are skipped, and when all three exist they use fixed offsets from the
     * centre.
     */
    public final void layoutCommands() {
        if (PlayerKit.isTouchScreen()) {
            // Compact layout: 10 pixels below the board, with the default font. Three commands sit
            // 66 pixels apart; otherwise the side ones sit a quarter of the board width from the
            // centre, for example 160 / 4 = 40 pixels.
            if (isCompact(this)) {
                if (com.oblano.MainKit.leftCommand(this) != null && NetKit.centerCommand(this) != null
                        && PlayerKit.rightCommand(this) != null) {
                    com.oblano.MainKit.placeCommand(NetKit.centerCommand(this), UiKit.centerX(),
                            getTop(this) + getBoardHeight(this) + 10, UiKit.defaultFont(),
                            UiKit.commandLabel(NetKit.centerCommand(this)));
                    com.oblano.MainKit.placeCommand(com.oblano.MainKit.leftCommand(this),
                            UiKit.centerX() - 66, getTop(this) + getBoardHeight(this) + 10, UiKit.defaultFont(),
                            UiKit.commandLabel(com.oblano.MainKit.leftCommand(this)));
                    com.oblano.MainKit.placeCommand(PlayerKit.rightCommand(this), UiKit.centerX() + 66,
                            getTop(this) + getBoardHeight(this) + 10, UiKit.defaultFont(),
                            UiKit.commandLabel(PlayerKit.rightCommand(this)));
                } else {
                    if (com.oblano.MainKit.leftCommand(this) != null) {
                        com.oblano.MainKit.placeCommand(com.oblano.MainKit.leftCommand(this),
                                UiKit.centerX() - getBoardWidth(this) / 4,
                                getTop(this) + getBoardHeight(this) + 10, UiKit.defaultFont(),
                                UiKit.commandLabel(com.oblano.MainKit.leftCommand(this)));
                    }
                    if (NetKit.centerCommand(this) != null) {
                        com.oblano.MainKit.placeCommand(NetKit.centerCommand(this), UiKit.centerX(),
                                getTop(this) + getBoardHeight(this) + 10, UiKit.defaultFont(),
                                UiKit.commandLabel(NetKit.centerCommand(this)));
                    }
                    if (PlayerKit.rightCommand(this) != null) {
                        com.oblano.MainKit.placeCommand(PlayerKit.rightCommand(this),
                                UiKit.centerX() + getBoardWidth(this) / 4,
                                getTop(this) + getBoardHeight(this) + 10, UiKit.defaultFont(),
                                UiKit.commandLabel(PlayerKit.rightCommand(this)));
                    }
                }
            } else if (com.oblano.MainKit.leftCommand(this) != null && NetKit.centerCommand(this) != null
                    && PlayerKit.rightCommand(this) != null) {
                com.oblano.MainKit.placeCommand(NetKit.centerCommand(this), UiKit.centerX(),
                        getTop(this) + getBoardHeight(this), null, UiKit.commandLabel(NetKit.centerCommand(this)));
                com.oblano.MainKit.placeCommand(com.oblano.MainKit.leftCommand(this),
                        UiKit.centerX() - 80, getTop(this) + getBoardHeight(this), null,
                        UiKit.commandLabel(com.oblano.MainKit.leftCommand(this)));
                com.oblano.MainKit.placeCommand(PlayerKit.rightCommand(this), UiKit.centerX() + 80,
                        getTop(this) + getBoardHeight(this), null, UiKit.commandLabel(PlayerKit.rightCommand(this)));
            } else {
                if (com.oblano.MainKit.leftCommand(this) != null) {
                    com.oblano.MainKit.placeCommand(com.oblano.MainKit.leftCommand(this),
                            UiKit.centerX() - 50, getTop(this) + getBoardHeight(this), null,
                            UiKit.commandLabel(com.oblano.MainKit.leftCommand(this)));
                }
                if (NetKit.centerCommand(this) != null) {
                    com.oblano.MainKit.placeCommand(NetKit.centerCommand(this), UiKit.centerX(),
                            getTop(this) + getBoardHeight(this), null,
                            UiKit.commandLabel(NetKit.centerCommand(this)));
                }
                if (PlayerKit.rightCommand(this) != null) {
                    com.oblano.MainKit.placeCommand(PlayerKit.rightCommand(this), UiKit.centerX() + 50,
                            getTop(this) + getBoardHeight(this), null,
                            UiKit.commandLabel(PlayerKit.rightCommand(this)));
                }
            }
        }
    }

    /**
     * Dispatches the screen's command ids, repaints, and then passes the id to the base class. Id
     * 6 opens the confirmation dialog, 7 toggles the focused item, 8 sends trade code 6, and 9
     * opens the option menu.
     */
    @Override
    public final void onSizeChanged(int commandId, int arg) {
        switch (commandId) {
            case 6:
                // The confirmation dialog's button carries id 1 and reports back to this panel.
                com.oblano.DataKit.showDialog(DrawKit.confirmDialog(),
                        new Button(NetKit.tradeLabel(), 1, this));
                break;

            case 7:
                // Id 7 comes from backdropC, which initScreen creates only on non-touch screens.
                callActivateFocused(this);
                break;

            case 8:
                SceneAccess.sendTrade(PlayerKit.session(), (byte) 6, com.oblano.MainKit.emptyText(), (byte) 0,
                        (short) 0, 0);
                break;

            case 9: {
                // The menu caption is decoded from textData with three keys, each XORed with a
                // seed value from getItemKind.
                short[] data = getTextData();
                int seed = getItemKind(com.oblano.CanvasKit.textSeed());
                ObjectList options = new ObjectList(decodeTitle(
                        data,
                        0x1ab9e4 ^ getItemKind(com.oblano.CanvasKit.labelSeed()),
                        0x1ac235 ^ getItemKind(com.oblano.DataKit.labelSeed()),
                        0x1aaed2 ^ seed));
                NetKit.addOption(options, getCancelButton(this));
                NetKit.addOption(options, getAcceptButton(this));

                // Touch screens place okButton as an on-screen command in initScreen, so the menu
                // lists it only for key-driven screens.
                if (!PlayerKit.isTouchScreen()) {
                    NetKit.addOption(options, getOkButton(this));
                }

                com.oblano.GameUtils.showMenu(FieldAccessHelper.menuHost(), options,
                        2, NetKit.selectLabel(), false, null);
                break;
            }

            default:
                break;
        }

        com.oblano.MainKit.repaint();

        super.onSizeChanged(commandId, arg);
    }

    /**
     * Draws the parent screen first. The trade board is drawn only when this panel is the current
     * screen. Columns from boxX are the own grid (rows 1–3), the other grid (rows 4–6) and, three
     * cells further right, the scrolling 3x6 inventory window.
     */
    @Override
    public final void drawOverlay(GraphicsPainter paint) {
        if (parent != null) {
            com.oblano.CanvasKit.paintScreen(
                    parent, paint);
        }

        if (UiKit.currentScreen() == this) {
            UnitAccess.resetClip(paint);

            int panelY = getTop(this);
            // The offer grids start one cell inside the board's left edge; for example, left 40
            // and cellSize 20 give boxX 60, and the inventory window starts at 60 + 3 * 20 = 120.
            int boxX = getLeft(this) + com.oblano.MainKit.cellSize();

            com.oblano.DataKit.drawFrame(paint, getLeft(this), getTop(this), getBoardWidth(this),
                    getBoardHeight(this), 0);

            int messageY = panelY;

            // The full layout draws a 64x14 title plate, as one frame or as two 32-pixel image
            // strips side by side, and moves every later row down by the title height.
            if (!isCompact(this)) {
                if (CallGuards.isFlatStyle()) {
                    com.oblano.DataKit.drawFrame(paint,
                            UiKit.centerX() - 32, panelY + 8,
                            64, 14, 2);
                } else {
                    for (int i = 0; i < 2; i++) {
                        com.oblano.FieldAccess.drawRegion(
                                paint,
                                DrawKit.images()[2],
                                0,
                                0,
                                32,
                                14,
                                0,
                                (i << 5) + (UiKit.centerX() - 32),
                                panelY + 8, 0);
                    }
                }

                TextKit.drawText(com.oblano.DataKit.titleFont(), paint,
                        NetKit.tradeLabel(), UiKit.centerX(), panelY + 9, 2, true);

                messageY = getTop(this) + UiKit.titleHeight();
            }

            // On touch screens the on-screen chat button is drawn unless the trade state is 2.
            if (PlayerKit.isTouchScreen() && PlayerKit.tradeState(this) != 2) {
                com.oblano.DataKit.drawButton(getOkButton(this),
                        paint, com.oblano.MainKit.buttonX(getOkButton(this)),
                        PlayerKit.buttonY(getOkButton(this)));
            }

            com.oblano.DataKit.setColor(paint, -4478311);

            // Background panels: style 2 behind the inventory window and style 1 behind the offer
            // column, then one outline around the whole 6x6-cell area.
            UiKit.drawPanel(paint, boxX + (com.oblano.MainKit.cellSize() * 3),
                    messageY + com.oblano.MainKit.cellSize(),
                    com.oblano.MainKit.cellSize() * 3,
                    com.oblano.MainKit.cellSize() * 6, (byte) 2);
            UiKit.drawPanel(paint, boxX, messageY
                    + com.oblano.MainKit.cellSize(), com.oblano.MainKit.cellSize()
                    * 3, com.oblano.MainKit.cellSize() * 6, (byte) 1);
            com.oblano.DataKit.drawRect(paint, boxX, com.oblano.MainKit.cellSize()
                    + messageY, com.oblano.MainKit.cellSize()
                    * 6, com.oblano.MainKit.cellSize() * 6);

            com.oblano.DataKit.setColor(paint, -4478311);
            // With the compact font, the captions under the other grid are raised by 2 pixels.
            int fontOffset = com.oblano.DataKit.isCompactFont() ? 2 : 0;

            // The local player's name goes at the top-left of the own grid, one quarter cell below
            // messageY and 5 pixels further in when compact.
            TextKit.drawText(com.oblano.DataKit.nameFont(), paint,
                    DrawKit.playerName(com.oblano.DataKit.localPlayer()),
                    boxX
                            + (isCompact(this) ? 5 : 0),
                    messageY + com.oblano.MainKit.cellSize() / 4, 0,
                    true);

            // With selection 0, a decoded caption is drawn right-aligned at the inventory's left
            // edge on the own caption row.
            if (com.oblano.MainKit.selection(this) == 0) {
                short[] data = getTextData();
                int seed = getItemKind(DrawKit.textSeed());
                TextKit.drawText(DrawKit.smallFont(),
                        paint,
                        decodeText(data, 0x1ac9f5 ^ getItemKind(TextKit.textSeed()),
                                0x1aaec3 ^ getItemKind(com.oblano.MainKit.labelSeed()),
                                0x1ac878 ^ seed),
                        boxX
                                + (com.oblano.MainKit.cellSize() * 3),
                        messageY + com.oblano.MainKit.cellSize() / 4, 2, true);
            }

            // The title goes one quarter cell below the other grid, which ends seven cells below
            // messageY.
            TextKit.drawText(com.oblano.DataKit.nameFont(), paint,
                    com.oblano.DataKit.titleOf(this), boxX,
                    (com.oblano.MainKit.cellSize() / 4) + messageY
                            + (com.oblano.MainKit.cellSize() * 7) - fontOffset, 0,
                    true);

            if (com.oblano.MainKit.selection(this) == 1) {
                short[] data = getTextData();
                int seed = getItemKind(DrawKit.labelSeed());
                TextKit.drawText(DrawKit.smallFont(),
                        paint,
                        decodeText(data, 0x1aaf6d ^ getItemKind(UiKit.textSeed()),
                                0x1aae8c ^ getItemKind(com.oblano.DataKit.textSeed()),
                                0xd973 ^ seed),
                        boxX
                                + (com.oblano.MainKit.cellSize() * 3),
                        (com.oblano.MainKit.cellSize() / 4) + messageY
                                + (com.oblano.MainKit.cellSize() * 7)
                                - fontOffset, 2, true);
            }

            // A non-zero own amount is drawn with a decoded suffix, anchored at the board's right
            // column (boxX + 6 cells) on the own caption row.
            if (PlayerKit.amounts(this)[0] > 0) {
                StringBuffer buffer = new StringBuffer(ObfuscatedHelpers.formatAmount(PlayerKit.amounts(this)[0]));
                short[] data = getTextData();
                int seed = getItemKind(PlayerKit.textSeed());
                TextKit.drawText(DrawKit.amountFont(),
                        paint,
                        TextKit.bufferText(NetKit.append(
                                buffer,
                                decodeName(data,
                                        0x1ac958 ^ getItemKind(com.oblano.MainKit.nameSeed()),
                                        0x1ab323 ^ getItemKind(UiKit.nameSeed()),
                                        0x1aceec ^ seed))),
                        boxX
                                + (com.oblano.MainKit.cellSize() * 6),
                        messageY + com.oblano.MainKit.cellSize() / 4, 1,
                        true);
            }

            // The other side's amount is drawn the same way, on the caption row under the other
            // grid.
            if (PlayerKit.amounts(this)[1] > 0) {
                StringBuffer buffer = new StringBuffer(ObfuscatedHelpers.formatAmount(PlayerKit.amounts(this)[1]));
                short[] data = getTextData();
                int seed = getItemKind(com.oblano.CanvasKit.nameSeed());
                TextKit.drawText(DrawKit.amountFont(),
                        paint,
                        TextKit.bufferText(NetKit.append(
                                buffer,
                                decodeText(data,
                                        0xdc83 ^ getItemKind(com.oblano.DataKit.nameSeed()),
                                        0x1ac16f ^ getItemKind(PlayerKit.labelSeed()),
                                        0x1abe4b ^ seed))),
                        boxX
                                + (com.oblano.MainKit.cellSize() * 6),
                        (com.oblano.MainKit.cellSize() / 4) + messageY
                                + (com.oblano.MainKit.cellSize() * 7)
                                - fontOffset, 1, true);
            }

            // The clip limits drawing to the 6x6 inventory window, and the translation shifts it
            // up by the scroll offset, so scrolled rows outside the window are hidden.
            com.oblano.DataKit.setClip(paint, boxX, com.oblano.MainKit.cellSize()
                    + messageY, com.oblano.MainKit.cellSize()
                    * 6, com.oblano.MainKit.cellSize() * 6);

            com.oblano.MainKit.translate(
                    paint,
                    0,
                    -UiKit.scrollOffset(getScrollState(this)));

            // Inventory items are drawn only while the trade state is -1 or 0. Slot s sits at
            // column s % 3 and row s / 3, so slot 4 is centred half a cell inside column 1 of row
            // 1.
            if (PlayerKit.tradeState(this) == -1
                    || PlayerKit.tradeState(this) == 0) {
                for (int slot = 0; slot < com.oblano.MainKit
                        .size(com.oblano.DataKit.inventory()); slot++) {
                    Item6 item = (Item6) com.oblano.CanvasKit
                            .elementAt(com.oblano.DataKit.inventory(), slot);

                    // For type 7 items the drawn item is the object found by id. When it is not
                    // found yet, it is requested and the cell stays empty for this frame.
                    if (PlayerKit.itemType(item) == 7) {
                        Item6 source = Accessors.findObject(com.oblano.DataKit.itemId(item));

                        if (source != null) {
                            CallGuards.drawItem(
                                    source,
                                    paint,
                                    slot % 3 * com.oblano.MainKit.cellSize()
                                            + (com.oblano.MainKit.cellSize() * 3 + boxX
                                            + com.oblano.MainKit.cellSize() / 2),
                                    slot / 3 * com.oblano.MainKit.cellSize()
                                            + (com.oblano.MainKit.cellSize() + messageY
                                            + com.oblano.MainKit.cellSize() / 2),
                                    com.oblano.MainKit.cellSize(), 0, 0);
                        } else {
                            GuardedAccessors.requestItem(com.oblano.DataKit.itemId(item));
                        }
                    } else {
                        CallGuards.drawItem(
                                item,
                                paint,
                                com.oblano.MainKit.cellSize() * 3 + boxX
                                        + com.oblano.MainKit.cellSize() / 2
                                        + slot % 3 * com.oblano.MainKit.cellSize(),
                                com.oblano.MainKit.cellSize() + messageY
                                        + com.oblano.MainKit.cellSize() / 2
                                        + slot / 3 * com.oblano.MainKit.cellSize(),
                                com.oblano.MainKit.cellSize(), 0, 0);
                    }

                    // Items whose trade flag is 0 get the locked image drawn over them.
                    if (UiKit.tradeFlag(item) == 0) {
                        com.oblano.FieldAccess.drawRegion(
                                paint,
                                com.oblano.MainKit.lockedImage(),
                                0,
                                0,
                                com.oblano.MainKit.cellSize() - 1,
                                com.oblano.MainKit.cellSize() - 1,
                                0,
                                slot % 3 * com.oblano.MainKit.cellSize()
                                        + (com.oblano.MainKit.cellSize() * 3 + boxX
                                        + com.oblano.MainKit.cellSize() / 2),
                                slot / 3 * com.oblano.MainKit.cellSize()
                                        + (com.oblano.MainKit.cellSize() + messageY
                                        + com.oblano.MainKit.cellSize() / 2), 3);
                    }
                }

                // Marks the inventory cells whose items are already offered.
                com.oblano.DataKit.setColor(paint, -2737107);

                // Each inventory cell recorded in cellIndices gets an outline inset 3 pixels.
                for (int i = 0; i < getCellIndices().length; i++) {
                    if (getCellIndices()[i] >= 0) {
                        com.oblano.DataKit.drawRect(paint,
                                com.oblano.MainKit.cellSize() * 3 + boxX
                                        + getCellIndices()[i] % 3 * com.oblano.MainKit.cellSize() + 3,
                                com.oblano.MainKit.cellSize() + messageY
                                        + getCellIndices()[i] / 3 * com.oblano.MainKit.cellSize() + 3,
                                com.oblano.MainKit.cellSize() - 6, com.oblano.MainKit.cellSize() - 6);
                    }
                }
            }

            com.oblano.DataKit.setColor(paint, -4478311);
            // Outlines the middle column of the inventory area. Its height is in whole rows,
            // slotCount / 3.
            com.oblano.DataKit.drawRect(paint, (com.oblano.MainKit.cellSize() << 2) + boxX,
                    com.oblano.MainKit.cellSize() + messageY, com.oblano.MainKit.cellSize(),
                    com.oblano.MainKit.cellSize() * (getSlotCount(this) / 3));

            // Grid lines across the inventory, one per row boundary. slotCount 20 gives 20 / 3 + 1
            // = 7 lines, which is six rows.
            for (int row = 0; row < getSlotCount(this) / 3 + 1; row++) {
                PlayerKit.drawLine(paint,
                        com.oblano.MainKit.cellSize() * 3 + boxX,
                        com.oblano.MainKit.cellSize() + messageY + com.oblano.MainKit.cellSize() * row,
                        com.oblano.MainKit.cellSize() * 3 + boxX
                                + com.oblano.MainKit.cellSize() * 3,
                        com.oblano.MainKit.cellSize() + messageY + com.oblano.MainKit.cellSize() * row);
            }

            com.oblano.DataKit.setColor(paint, -1);

            // The white focus frame is drawn only while the cursor is in the inventory, the trade
            // state is below 1 and a cell is focused.
            if (!isCursorOnSide(this) && PlayerKit.tradeState(this) < 1
                    && getFocusIndex(this) >= 0) {
                com.oblano.DataKit.drawRect(paint, com.oblano.MainKit.cellSize()
                        * (getFocusIndex(this) % 3 + 3) + boxX
                        + 1, com.oblano.MainKit.cellSize()
                        * (getFocusIndex(this) / 3 + 1) + messageY + 1, com.oblano.MainKit.cellSize() - 2,
                        com.oblano.MainKit.cellSize() - 2);
            }

            // The clip is cleared so the offer grids, which lie outside the inventory window, are
            // not cut off.
            UnitAccess.resetClip(paint);

            // One pass draws both offer grids slot by slot. Own slot s is centred at column s % 3
            // and row s / 3 + 1, so slot 5 is centred at boxX + 2.5 cells, messageY + 2.5 cells.
            for (int slot = 0; slot < getCellGrid()[0].length; slot++) {
                int cellX = com.oblano.MainKit.cellSize() / 2 + boxX
                        + slot % 3 * com.oblano.MainKit.cellSize();
                int cellY = com.oblano.MainKit.cellSize() + messageY
                        + com.oblano.MainKit.cellSize() / 2 + slot / 3
                        * com.oblano.MainKit.cellSize();

                if (getCellGrid()[0][slot] != null) {
                    // A type 7 offer entry copies the name and icon from the object found by its
                    // id the first time that object is found; until then the object is requested
                    // again each frame.
                    if (PlayerKit.itemType(getCellGrid()[0][slot]) == 7) {
                        Item6 source = Accessors.findObject(com.oblano.DataKit.itemId(getCellGrid()[0][slot]));

                        if (source != null) {
                            if (UiKit.itemIcon(getCellGrid()[0][slot]) == null) {
                                getCellGrid()[0][slot].name = com.oblano.CanvasKit.nameOf(source);
                                UiKit.setItemIcon(getCellGrid()[0][slot], UiKit.itemIcon(source));
                                getCellGrid()[0][slot].icon = UiKit.itemIcon(source);
                            }
                        } else {
                            GuardedAccessors.requestItem(com.oblano.DataKit.itemId(getCellGrid()[0][slot]));
                        }

                        CallGuards.drawItem(
                                getCellGrid()[0][slot], paint, cellX,
                                cellY, com.oblano.MainKit.cellSize(), 0,
                                0);
                    } else {
                        CallGuards.drawItem(
                                getCellGrid()[0][slot], paint, cellX,
                                cellY, com.oblano.MainKit.cellSize(), 0,
                                0);
                    }
                }

                // While the trade state is above 0, every own slot gets a red frame, full or
                // empty.
                if (PlayerKit.tradeState(this) > 0) {
                    com.oblano.DataKit.setColor(paint, -2737107);
                    com.oblano.DataKit.drawRect(paint, cellX - com.oblano.MainKit.cellSize()
                                    / 2 + 1,
                            cellY - com.oblano.MainKit.cellSize() / 2 + 1,
                            com.oblano.MainKit.cellSize() - 2, com.oblano.MainKit.cellSize() - 2);
                }

                // The other side's slot s sits three rows lower: row s / 3 + 4.
                int otherX = com.oblano.MainKit.cellSize() / 2 + boxX
                        + slot % 3 * com.oblano.MainKit.cellSize();
                int otherY = (com.oblano.MainKit.cellSize() << 2) + messageY
                        + com.oblano.MainKit.cellSize() / 2 + slot / 3
                        * com.oblano.MainKit.cellSize();

                if (getCellGrid()[1][slot] != null) {
                    if (PlayerKit.itemType(getCellGrid()[1][slot]) == 7) {
                        Item6 source = Accessors.findObject(com.oblano.DataKit.itemId(getCellGrid()[1][slot]));

                        if (source != null) {
                            if (UiKit.itemIcon(getCellGrid()[1][slot]) == null) {
                                getCellGrid()[1][slot].name = com.oblano.CanvasKit.nameOf(source);
                                getCellGrid()[1][slot].icon = UiKit.itemIcon(source);
                                UiKit.setItemIcon(getCellGrid()[1][slot], UiKit.itemIcon(source));
                            }
                        } else {
                            GuardedAccessors.requestItem(com.oblano.DataKit.itemId(getCellGrid()[1][slot]));
                        }

                        CallGuards.drawItem(
                                getCellGrid()[1][slot], paint, otherX,
                                otherY, com.oblano.MainKit.cellSize(), 0,
                                0);
                    } else {
                        CallGuards.drawItem(
                                getCellGrid()[1][slot], paint, otherX,
                                otherY, com.oblano.MainKit.cellSize(), 0,
                                0);
                    }
                }

                // The other side's slots are framed while the trade state is 0 or 2.
                if (PlayerKit.tradeState(this) == 0
                        || PlayerKit.tradeState(this) == 2) {
                    com.oblano.DataKit.setColor(paint, -2737107);
                    com.oblano.DataKit.drawRect(paint, otherX - com.oblano.MainKit.cellSize()
                                    / 2 + 1,
                            otherY - com.oblano.MainKit.cellSize() / 2 + 1,
                            com.oblano.MainKit.cellSize() - 2, com.oblano.MainKit.cellSize() - 2);
                }
            }

            com.oblano.DataKit.setColor(paint, -4478311);

            // Outlined horizontal bands one cell high, two cells apart, separate the grids and
            // their caption rows.
            for (int row = 0; row < 3; row++) {
                int extra = row == 3 ? 3 : 0;
                com.oblano.DataKit.drawRect(paint, boxX,
                        (com.oblano.MainKit.cellSize() << 1) * row
                                + (com.oblano.MainKit.cellSize() + messageY),
                        (extra + 3) * com.oblano.MainKit.cellSize(),
                        com.oblano.MainKit.cellSize());
            }

            // Outlines column 1 of the offer area over all six rows; together with the bands
            // above, this forms the grid pattern.
            com.oblano.DataKit.drawRect(paint, com.oblano.MainKit.cellSize() + boxX,
                    com.oblano.MainKit.cellSize() + messageY, com.oblano.MainKit.cellSize(),
                    com.oblano.MainKit.cellSize() * 6);

            com.oblano.DataKit.setColor(paint, 0);

            // One-pixel black divider between the offer column and the inventory window.
            UiKit.fillRect(
                    paint,
                    com.oblano.MainKit.cellSize() * 3 + boxX,
                    com.oblano.MainKit.cellSize() + messageY + 1,
                    1,
                    com.oblano.MainKit.cellSize() * 6 - 1);
            // One-pixel black divider at row 4, between the own grid and the other grid.
            UiKit.fillRect(paint,
                    boxX + 1,
                    (com.oblano.MainKit.cellSize() << 2) + messageY,
                    com.oblano.MainKit.cellSize() * 3, 1);

            com.oblano.DataKit.setColor(paint, -1);

            // The hover frame on the other grid starts at row 4, matching the slot layout above.
            if (isCursorOnSide(this)
                    && getHoverIndex(this) >= 0) {
                com.oblano.DataKit.drawRect(paint,
                        com.oblano.MainKit.cellSize() * (getHoverIndex(this) % 3) + boxX + 1,
                        com.oblano.MainKit.cellSize() * (getHoverIndex(this) / 3 + 4) + messageY
                                + 1, com.oblano.MainKit.cellSize() - 2, com.oblano.MainKit.cellSize() - 2);
            }

            // The tooltip is drawn only when no menu or dialog is open and the hover counter is
            // past the delay. It is translated by the scroll offset like the inventory, which
            // refreshTooltip offsets for the side grid.
            if (!com.oblano.Platform.isMenuOpen(FieldAccessHelper.menuHost())
                    && FieldAccessHelper.getActiveDialog() == null
                    && UiKit.tooltipTicks() > com.oblano.ShortArrayCipherA.getTooltipDelay()) {
                com.oblano.MainKit.translate(
                        paint,
                        0,
                        -UiKit.scrollOffset(getScrollState(this)));

                DrawKit.drawTooltip(getTooltip(this), paint, false);
            }

            UnitAccess.resetClip(paint);
            UnitAccess.resetClip(paint);

            // Labels are drawn after the clip is reset and after the grids, so they appear on top.
            for (int i = 0; i < getLabels(this).length; i++) {
                if (getLabels(this)[i] != null) {
                    UiKit.drawLabel(getLabels(this)[i], paint);
                }
            }

            super.drawOverlay(paint);
        }
    }

    /**
     * Prepares a new trade, and has to run before drawing or input. It stops the local player,
     * builds the buttons and dialogs, and creates the static grids and markers empty. It then
     * computes the board size and position, choosing the compact layout when the full one would
     * start above the screen, and sets the scroll range.
     */
    public final void initScreen(String name) {
        GameAccess.stopMoving(com.oblano.DataKit.localPlayer());
        menuButton = new Button(NetKit.tradeLabel(), 6);
        acceptButton = new Button(com.oblano.MainKit.acceptLabel(), 0);
        cancelButton = new Button(com.oblano.CanvasKit.amountLabel(), 1);
        okButton = new Button(com.oblano.DataKit.chatLabel(), 3, this);

        // The select command (id 7) is created only without touch; on touch screens a second tap
        // on a focused cell activates it instead.
        if (!PlayerKit.isTouchScreen()) {
            backdropC = new Button(NetKit.selectLabel(), 7);
        }

        backdropA = new Button(com.oblano.CanvasKit.optionsLabel(), 9);
        backdropB = new Button(com.oblano.DataKit.cancelLabel(), 8);

        boardWidth = com.oblano.MainKit.cellSize() << 3;
        cellIndices = new int[9];

        for (int i = 0; i < getCellIndices().length; i++) {
            getCellIndices()[i] = -1;
        }

        cellGrid = new Item6[2][];

        for (int i = 0; i < getCellGrid().length; i++) {
            getCellGrid()[i] = new Item6[9];
        }

        PlayerKit.amounts(this)[0] = 0;
        PlayerKit.amounts(this)[1] = 0;

        panelFront = new DialogBox();
        panelBack = new DialogBox();

        getLabels(this)[0] = null;
        getLabels(this)[1] = null;

        // callToggleSlot with null empties the own row without sending anything, but only while
        // UiKit.layoutState() is below 0.
        callToggleSlot(this, null);
        TextKit.updateTradeSlots(null, (byte) 0, (byte) 0);
        this.title = name;
        focusIndex = 0;
        hoverIndex = 0;
        // The real inventory size is used for the scroll range first; the raise to 18 comes after
        // it.
        slotCount = com.oblano.MainKit.size(com.oblano.DataKit.inventory());
        // Example with cellSize 20 and title height 16: boardHeight = 180 + 8 + 2 = 190, and with
        // centerY 100, top = 100 - 8 - 95 + 2 = -1, which switches to the compact layout.
        boardHeight = com.oblano.MainKit.cellSize() * 9
                + UiKit.titleHeight() / 2 + 2;
        left = UiKit.centerX() - getBoardWidth(this)
                / 2;
        top = com.oblano.DataKit.centerY()
                - UiKit.titleHeight() / 2 - getBoardHeight(this)
                / 2 + 2;

        if (getTop(this) < 0) {
            // Compact layout: eight cells plus 6 pixels, centred above the soft key bar. Touch
            // screens use a fixed bar height of 20.
            boardHeight = (com.oblano.MainKit.cellSize() << 3) + 6;
            int softKeyHeight = GraphicsUtils.softKeyBarHeight();

            if (PlayerKit.isTouchScreen()) {
                softKeyHeight = 20;
            }

            top = com.oblano.DataKit.centerY()
                    - getBoardHeight(this) / 2
                    - softKeyHeight / 2;
            compact = true;
        }

        // Maximum scroll is the number of item rows beyond the six visible ones, in pixels. For
        // example, 25 items give ((25 - 1) / 3 - 6 + 1) * 20 = 3 * 20 = 60.
        com.oblano.MainKit.initScroll(getScrollState(this),
                0, ((getSlotCount(this) - 1) / 3 - 6 + 1)
                * com.oblano.MainKit.cellSize(), 0, 0);

        // The touch scroll bar covers the inventory window, four cells wide starting half a cell
        // left of it, and takes its range from the scroll state.
        bar = new Rect(
                getLeft(this)
                        + (com.oblano.MainKit.cellSize() << 2) - com.oblano.MainKit.cellSize() / 2,
                getTop(this)
                        + UiKit.titleHeight() + com.oblano.MainKit.cellSize()
                        - com.oblano.MainKit.cellSize() / 2,
                com.oblano.MainKit.cellSize() << 2,
                com.oblano.MainKit.cellSize() * 6, 0, 0,
                com.oblano.CanvasKit.scrollRange(getScrollState(this)));

        if (getSlotCount(this) < 18) {
            slotCount = 18;
        }

        mode = (byte) -1;
        tooltip = new InventoryPanel();
        // Resets the shared hover counter so that no stale tooltip appears on the new screen.
        InventoryPanel.counter = 0;

        NetKit.registerScreen(this);

        // Touch screens get the chat button as a 25x25 image command, placed top-left of the board
        // when compact and top-right otherwise.
        if (PlayerKit.isTouchScreen()) {
            TileSprite image = new TileSprite(CallGuards.getImages()[1],
                    25, 25);

            if (isCompact(this)) {
                com.oblano.MainKit.placeCommand(
                        getOkButton(this),
                        getLeft(this) + 15,
                        getTop(this)
                                + UiKit.titleHeight() / 2 + 1, image,
                        com.oblano.MainKit.emptyText());
            } else {
                com.oblano.MainKit.placeCommand(
                        getOkButton(this),
                        getLeft(this)
                                + getBoardWidth(this) - 25,
                        getTop(this)
                                + 20, image, com.oblano.MainKit
                        .emptyText());
            }
        }
    }

    /**
     * Keeps the given screen as this panel's parent and gives its parent to the base class. It
     * also removes any tooltip scroll bar.
     */
    @Override
    public final void setParent(final BaseScreen screen) {
        super.setParent(com.oblano.MainKit.parentOf(this.parent = screen));
        getTooltip(this).actionHandler = null;
    }

    /** Closing the trade goes back to the screen it was shown over, shown again over its own parent. */
    @Override
    public final void hide() {
        // Hands the parent screen its own parent again; parent has to be set by setParent before
        // this runs.
        parent.setParent(com.oblano.MainKit.parentOf(parent));
    }

    /**
     * Refreshes this panel against the screen that is current at the time.
     */
    @Override
    public final void show() {
        DrawKit.refresh(this, UiKit.currentScreen());
    }

    /**
     * Handles dialog results. Id 0 sends trade code 4 in every state, and in state -1 or 0 also
     * sets mode and drops the options and select commands. Id 1 opens the gold amount dialog.
     */
    @Override
    public final void onPointerMoved(int dialogId, int option) {
        switch (dialogId) {
            case 0:
                if (PlayerKit.tradeState(this) == -1) {
                    mode = (byte) 1;
                    backdropA = null;
                    backdropC = null;
                } else if (PlayerKit.tradeState(this) == 0) {
                    mode = (byte) 2;
                    backdropA = null;
                    backdropC = null;
                }

                SceneAccess.sendTrade(PlayerKit.session(), (byte) 4, com.oblano.MainKit.emptyText(), (byte) 0,
                        (short) 0, 0);
                InventoryPanel.counter = 0;
                break;

            case 1:
                // The dialog's OK button carries id 0 and reports to this panel; onKeyEvent case 0
                // reads the amount back from panelFront.
                CallGuards.showDialog(getPanelFront(this), DrawKit.amountPrompt(),
                        new Button(com.oblano.CanvasKit.okLabel(), 0,
                                this), true, NetKit.tradeLabel());
                GameController.currentDialog = getPanelFront(this);
                break;

            default:
                break;
        }
    }

    /**
     * Handles input from the dialogs: id 0 is the gold amount, 1 sends trade code 5, 2 sends a
     * chat line, and 3 opens the chat dialog.
     */
    @Override
    public final void onKeyEvent(int dialogId, int result) {
        switch (dialogId) {
            case 0: {
                int amount;

                // Text that does not parse counts as 0, so an empty or invalid entry is sent as an
                // amount of 0. A negative amount leaves the dialog open and sends nothing.
                try {
                    amount = com.oblano.CanvasKit.parseInt(FieldAccessHelper
                            .getValue(FieldAccessHelper
                                    .getInputField(getPanelFront(this))));
                } catch (Exception e) {
                    amount = 0;
                }

                if (amount >= 0) {
                    // An amount above the player's gold shows a message and leaves the dialog
                    // open. For example, with 500 gold, 600 is refused and 300 sets amounts[0] to
                    // 300 and sends code 7.
                    if (amount > PlayerKit.gold(com.oblano.DataKit.localPlayer())) {
                        IntCodec.showMessage(NetKit.notEnoughMessage());
                        break;
                    }

                    PlayerKit.amounts(this)[0] = amount;
                    SceneAccess.sendTrade(PlayerKit.session(), (byte) 7, com.oblano.MainKit.emptyText(), (byte) 0,
                            (short) 0, amount);
                    com.oblano.CanvasKit.closeDialog();
                }
                break;
            }

            case 1:
                SceneAccess.sendTrade(PlayerKit.session(), (byte) 5, com.oblano.MainKit.emptyText(), (byte) 0,
                        (short) 0, 0);
                com.oblano.CanvasKit.closeDialog();
                break;

            case 2: {
                String str = FieldAccessHelper.getValue(FieldAccessHelper.getInputField(getPanelBack(this)));

                if (str != null) {
                    // A non-empty line is sent with code 9 and stored in messages slot 0, so that
                    // onUpdate shows it as the own label. The input field is then emptied for the
                    // next line.
                    if (com.oblano.DataKit.length(str) != 0) {
                        SceneAccess.sendTrade(PlayerKit.session(), (byte) 9, str, (byte) 0, (short) 0, 0);
                        com.oblano.CanvasKit.messages(this)[0] = str;
                        GuardedAccessors.setText(
                                FieldAccessHelper.getInputField(getPanelBack(this)),
                                com.oblano.MainKit.emptyText());
                    }
                }
                break;
            }

            case 3:
                // The chat prompt is the stored prompt text followed by the title, and its button
                // (id 2) reports back to case 2.
                CallGuards.showDialog(
                        getPanelBack(this),
                        TextKit.bufferText(NetKit.append(
                                new StringBuffer(com.oblano.DataKit.messagePrompt()),
                                com.oblano.DataKit.titleOf(this))),
                        new Button(com.oblano.DataKit.chatLabel(), 2, this), false, NetKit.tradeLabel());
                GameController.currentDialog = getPanelBack(this);
                break;

            default:
                break;
        }
    }

    /**
     * Runs every frame. It updates the parent screen and the scroll bars, drops expired labels,
     * and turns each pending message into the matching side's label.
     */
    @Override
    public final void onUpdate() {
        UiKit.updateScreen(parent);

        if (UiKit.tooltipScrollBar(getTooltip(this)) != null) {
            com.oblano.DataKit.updateBar(UiKit.tooltipScrollBar(getTooltip(this)));
        }

        // Touch screens scroll through the bar, and key-driven screens through the scroll state's
        // own motion.
        if (PlayerKit.isTouchScreen()) {
            com.oblano.DataKit.updateBar(getBar(this));
        } else {
            com.oblano.MainKit.updateScroll(getScrollState(this));
        }

        for (int i = 0; i < getLabels(this).length; i++) {
            if (getLabels(this)[i] != null && com.oblano.MainKit.isExpired(getLabels(this)[i])) {
                getLabels(this)[i] = null;
            }
        }

        for (int i = 0; i < com.oblano.CanvasKit.messages(this).length; i++) {
            if (com.oblano.CanvasKit.messages(this)[i] != null) {
                byte type = (byte) i;
                String text = com.oblano.CanvasKit.messages(this)[i];

                // An empty string is consumed without making a label. The entry is cleared below
                // in either case, so each message is shown only once.
                if (text != null && com.oblano.DataKit.length(text) != 0) {
                    if (getLabels(this)[type] == null) {
                        getLabels(this)[type] = new Label();
                    }

                    com.oblano.MainKit.setLabelText(getLabels(this)[type], text,
                            true);

                    int labelY = getTop(this);

                    if (!isCompact(this)) {
                        labelY = getTop(this) + UiKit.titleHeight();
                    }

                    int labelX = getLeft(this)
                            + com.oblano.MainKit.cellSize();

                    // The own label is set to alignment 1 and placed one cell below the top of the
                    // own grid, plus the label's height; the other label goes seven cells down,
                    // under the other grid.
                    if (type == 0) {
                        getLabels(this)[type].alignment = 1;
                        TextKit.placeLabel(
                                getLabels(this)[type],
                                labelX + com.oblano.MainKit.cellSize(),
                                labelY + com.oblano.MainKit.cellSize()
                                        + com.oblano.MainKit.labelHeight(getLabels(this)[type]));
                    } else {
                        TextKit.placeLabel(
                                getLabels(this)[type],
                                labelX + com.oblano.MainKit.cellSize(),
                                labelY
                                        + (com.oblano.MainKit.cellSize() * 7));
                    }
                }

                com.oblano.CanvasKit.messages(this)[i] = null;
            }
        }
    }

    /**
     * Key navigation for one frame, followed by the tooltip timer. While a tooltip scroll bar
     * exists, keys 2 and 8 scroll it by one line height, clamped between 0 and its maximum,
     * instead of moving the cursor. Key 2 moves the cursor up a row (−3), key 8 down a row (+3),
     * and keys 4 and 6 move it one cell left or right.
     */
    @Override
    public final void handleSlotClick() {
        if (PlayerKit.tradeState(this) >= 1) {
            cursorOnSide = true;
        }

        if (isCursorOnSide(this)) {
            int previousHover = getHoverIndex(this);

            if (UiKit.tooltipScrollBar(getTooltip(this)) != null) {
                if (com.oblano.MainKit.keys()[2]) {
                    if (com.oblano.CanvasKit.scrollPos(UiKit.tooltipScrollBar(getTooltip(this))) > 0) {
                        Rect tooltipBar = UiKit.tooltipScrollBar(getTooltip(this));
                        tooltipBar.position = com.oblano.CanvasKit.scrollPos(tooltipBar)
                                - com.oblano.DataKit.lineHeight();
                    } else {
                        UiKit.tooltipScrollBar(getTooltip(this)).position = 0;
                    }

                    NetKit.releaseKey(2);
                } else if (com.oblano.MainKit.keys()[8]) {
                    if (com.oblano.CanvasKit.scrollPos(UiKit.tooltipScrollBar(getTooltip(this)))
                            < com.oblano.MainKit.maxScroll(UiKit.tooltipScrollBar(getTooltip(this)))) {
                        Rect tooltipBar = UiKit.tooltipScrollBar(getTooltip(this));
                        tooltipBar.position = com.oblano.CanvasKit.scrollPos(tooltipBar)
                                + com.oblano.DataKit.lineHeight();
                    } else {
                        UiKit.tooltipScrollBar(getTooltip(this)).position = com.oblano.MainKit
                                .maxScroll(UiKit.tooltipScrollBar(getTooltip(this)));
                    }

                    NetKit.releaseKey(8);
                }
            } else if (com.oblano.MainKit.keys()[2]) {
                hoverIndex = getHoverIndex(this) - 3;
                NetKit.releaseKey(2);
            } else if (com.oblano.MainKit.keys()[8]) {
                hoverIndex = getHoverIndex(this) + 3;
                NetKit.releaseKey(8);
            }

            if (com.oblano.MainKit.keys()[4]) {
                hoverIndex = getHoverIndex(this) - 1;
                NetKit.releaseKey(4);
            } else if (com.oblano.MainKit.keys()[6]) {
                // Key 6 in the right column of the other grid goes back to the inventory, but only
                // while the trade state is below 1. For example, hover 5 (column 2) leaves the
                // grid, while hover 4 moves to 5.
                if (getHoverIndex(this) % 3 == 2
                        && PlayerKit.tradeState(this) < 1) {
                    cursorOnSide = false;
                    InventoryPanel.counter = 0;
                } else {
                    hoverIndex = getHoverIndex(this) + 1;
                }

                NetKit.releaseKey(6);
            }

            // The hover index is wrapped with bound 8, the last slot of the 3x3 grid.
            hoverIndex = ObfuscatedHelpers.wrap(getHoverIndex(this), 8, false);

            // Any cursor move restarts the hover delay and removes the tooltip scroll bar.
            if (getHoverIndex(this) != previousHover) {
                InventoryPanel.counter = 0;
                getTooltip(this).actionHandler = null;
            }
        } else {
            int previousFocus = getFocusIndex(this);

            if (UiKit.tooltipScrollBar(getTooltip(this)) != null) {
                if (com.oblano.MainKit.keys()[2]) {
                    if (com.oblano.CanvasKit.scrollPos(UiKit.tooltipScrollBar(getTooltip(this))) > 0) {
                        Rect tooltipBar = UiKit.tooltipScrollBar(getTooltip(this));
                        tooltipBar.position = com.oblano.CanvasKit.scrollPos(tooltipBar)
                                - com.oblano.DataKit.lineHeight();
                    } else {
                        UiKit.tooltipScrollBar(getTooltip(this)).position = 0;
                    }

                    NetKit.releaseKey(2);
                } else if (com.oblano.MainKit.keys()[8]) {
                    if (com.oblano.CanvasKit.scrollPos(UiKit.tooltipScrollBar(getTooltip(this)))
                            < com.oblano.MainKit.maxScroll(UiKit.tooltipScrollBar(getTooltip(this)))) {
                        Rect tooltipBar = UiKit.tooltipScrollBar(getTooltip(this));
                        tooltipBar.position = com.oblano.CanvasKit.scrollPos(tooltipBar)
                                + com.oblano.DataKit.lineHeight();
                    } else {
                        UiKit.tooltipScrollBar(getTooltip(this)).position = com.oblano.MainKit
                                .maxScroll(UiKit.tooltipScrollBar(getTooltip(this)));
                    }

                    NetKit.releaseKey(8);
                }
            } else if (com.oblano.MainKit.keys()[2]) {
                focusIndex = getFocusIndex(this) - 3;
                NetKit.releaseKey(2);
            } else if (com.oblano.MainKit.keys()[8]) {
                focusIndex = getFocusIndex(this) + 3;
                NetKit.releaseKey(8);
            }

            if (com.oblano.MainKit.keys()[4]) {
                // Key 4 in the inventory's left column moves the cursor to the other side's grid
                // and restarts the hover delay.
                if (getFocusIndex(this) % 3 == 0) {
                    cursorOnSide = true;
                    InventoryPanel.counter = 0;
                } else {
                    focusIndex = getFocusIndex(this) - 1;
                }

                NetKit.releaseKey(4);
            } else if (com.oblano.MainKit.keys()[6]) {
                focusIndex = getFocusIndex(this) + 1;
                NetKit.releaseKey(6);
            }

            // Only key-driven screens wrap the focus within the inventory. After that the focus is
            // clamped to -1 at the lower end and capped at the inventory size at the upper end.
            if (!PlayerKit.isTouchScreen()) {
                this.focusIndex = ObfuscatedHelpers.wrap(
                        getFocusIndex(this),
                        com.oblano.MainKit.size(com.oblano.DataKit.inventory()) - 1,
                        false);
            }

            if (getFocusIndex(this) < -1) {
                focusIndex = -1;
            } else if (getFocusIndex(this) > com.oblano.MainKit
                    .size(com.oblano.DataKit.inventory()) - 1) {
                focusIndex = com.oblano.MainKit
                        .size(com.oblano.DataKit.inventory());
            }

            // Scrolls so that the focused row sits three rows below the top. For example, focus 13
            // is row 4, which gives (4 - 3) * 20 = 20 pixels.
            if (getFocusIndex(this) != previousFocus && getFocusIndex(this) >= 0) {
                UiKit.scrollTo(getScrollState(this), 0, (getFocusIndex(this) / 3 - 3)
                        * com.oblano.MainKit.cellSize());
                InventoryPanel.counter = 0;
            }
        }

        // The tooltip item comes from the inventory or from the other side's offer, depending on
        // where the cursor is.
        int index = getFocusIndex(this);
        if (isCursorOnSide(this)) {
            index = getHoverIndex(this);
        }

        Item6 item;

        if (!isCursorOnSide(this)) {
            item = (Item6) com.oblano.CanvasKit.elementAt(
                    com.oblano.DataKit.inventory(), index);
        } else {
            item = getCellGrid()[1][index];
        }

        // The shared counter climbs until it is two past the delay. The tooltip is rebuilt only on
        // the frame it equals the delay; with delay 10 it is built on the tenth frame after the
        // last reset. An empty or hidden item sets the counter back to 0.
        if (UiKit.tooltipTicks() < com.oblano.ShortArrayCipherA.getTooltipDelay() + 2) {
            int ticks = UiKit.tooltipTicks() + 1;

            InventoryPanel.counter = ticks;

            if (ticks == com.oblano.ShortArrayCipherA.getTooltipDelay()) {
                getTooltip(this).labels = null;
                getTooltip(this).tooltips = null;
                getTooltip(this).subtitles = null;

                if (item == null) {
                    InventoryPanel.counter = 0;
                } else if (GuardedAccessors.isHidden(item)) {
                    InventoryPanel.counter = 0;
                } else {
                    getTooltip(this).contentWidth = com.oblano.ShortArrayCipherA.getTooltipWidth(item);

                    // For the other grid, the tooltip opens to the right of the inventory's left
                    // edge and is pushed back to stay 3 pixels inside the screen.
                    if (isCursorOnSide(this)) {
                        getTooltip(this).posX = getLeft(this)
                                + (com.oblano.MainKit.cellSize() << 2)
                                + 3;

                        if (com.oblano.MainKit.panelX(getTooltip(this))
                                + FieldAccessHelper.getMenuWidth(getTooltip(this)) > com.oblano.CanvasKit
                                .screenWidth() - 3) {
                            getTooltip(this).posX = com.oblano.CanvasKit.screenWidth()
                                    - 3
                                    - FieldAccessHelper.getMenuWidth(getTooltip(this));
                        }
                    } else {
                        // For the inventory, the tooltip ends 3 pixels left of the inventory's
                        // left edge and is clamped to x = 3.
                        getTooltip(this).posX = getLeft(this)
                                + (com.oblano.MainKit.cellSize() << 2)
                                - FieldAccessHelper.getMenuWidth(getTooltip(this))
                                - 3;

                        if (com.oblano.MainKit.panelX(getTooltip(this)) < 3) {
                            getTooltip(this).posX = 3;
                        }
                    }

                    callRefreshTooltip(this, item);
                    getTooltip(this).caption = com.oblano.CanvasKit.nameOf(item);
                    getTooltip(this).subtitles = GuardedAccessors.getHintLines(item);
                    getTooltip(this).levels = CallGuards.getEntryValues(item);
                    getTooltip(this).selectedIndex = com.oblano.Accessors.getSelectedIndex(item);
                    getTooltip(this).itemList = ObfuscatedHelpers.getItemList(item);
                }
            }
        }

        // While the tooltip has no lines, for any item except type 5, its details are either
        // requested or, once they have arrived, loaded into the tooltip.
        if (CallGuards.linesOf(getTooltip(this)) == null && item != null && PlayerKit.itemType(item) != 5) {
            if (CallGuards.getEntryLines(item) == null) {
                // Re-request the item details every 100 frames while they are missing.
                if (com.oblano.DataKit.requestTicks(item) % 100 == 3) {
                    // The request is sent only when the tooltip's level is 0.
                    if (GuardedAccessors.levelOf(getTooltip(this)) == 0) {
                        GuardedAccessors.sendItemInfoRequest(PlayerKit.session(), (byte) 0,
                                (byte) com.oblano.DataKit.itemId(item));
                    }

                    item.width = com.oblano.DataKit.requestTicks(item) + 1;
                } else {
                    item.width = com.oblano.DataKit.requestTicks(item) + 1;
                }
            } else {
                // Once entry lines exist, the tooltip's list, lines and widths are refreshed and
                // its layout is recomputed.
                getTooltip(this).itemList = ObfuscatedHelpers.getItemList(item);
                getTooltip(this).labels = CallGuards.getEntryLines(item);
                getTooltip(this).costs = GuardedAccessors.getLineWidths(item);
                callRefreshTooltip(this, item);
            }
        }

        super.handleSlotClick();
    }

    /**
     * Pointer handling for one frame. A press on the tooltip scroll bar is used only by that bar;
     * otherwise a press selects a cell in the inventory or in the other side's grid. On touch
     * screens the chat button also handles presses unless the trade state is 2.
     */
    @Override
    public final void handleDrag() {
        // The grids start one cell inside the board, and in the full layout also below the title
        // band.
        int gridX = getLeft(this) + com.oblano.MainKit.cellSize();
        int baseY = getTop(this) + com.oblano.MainKit.cellSize();
        int gridY = baseY;

        if (!isCompact(this)) {
            gridY = baseY + UiKit.titleHeight();
        }

        boolean barHandled;

        if (UiKit.tooltipScrollBar(getTooltip(this)) != null
                && CallGuards.isPressedIn(
                PlayerKit.barX(UiKit.tooltipScrollBar(getTooltip(this))),
                TextKit.barY(UiKit.tooltipScrollBar(getTooltip(this))),
                NetKit.barWidth(UiKit.tooltipScrollBar(getTooltip(this))),
                com.oblano.DataKit.barHeight(UiKit.tooltipScrollBar(getTooltip(this))))) {
            com.oblano.DataKit.updateBar(UiKit.tooltipScrollBar(getTooltip(this)));
            barHandled = true;
        } else {
            barHandled = false;
        }

        if (!barHandled) {
            if (TextKit.pointerActive()) {
                InventoryPanel.counter = 0;
            }

            // On touch screens the inventory scroll follows the bar's value.
            if (PlayerKit.isTouchScreen()) {
                com.oblano.DataKit.updateBar(getBar(this));
                getScrollState(this).targetY = com.oblano.DataKit.barValue(getBar(this));
            }

            // The inventory accepts taps only while the trade state is below 1. The row comes from
            // the scrolled y position; for example, with cellSize 20, gridY 50, scroll 40 and y
            // 95, (40 + 45) / 20 = 4, so the slot is 12 plus the column.
            if (PlayerKit.tradeState(this) < 1
                    && com.oblano.MainKit.pointerIn(com.oblano.MainKit.cellSize() * 3 + gridX, gridY,
                    com.oblano.MainKit.cellSize() * 3, com.oblano.MainKit.cellSize() * 6)) {
                int column = (UiKit.pointerX() - (com.oblano.MainKit.cellSize() * 3 + gridX))
                        / com.oblano.MainKit.cellSize();
                int slot = (UiKit.scrollOffset(getScrollState(this)) + TextKit.pointerY() - gridY)
                        / com.oblano.MainKit.cellSize() * 3 + column;

                int itemCount = com.oblano.MainKit.size(com.oblano.DataKit.inventory());
                if (isCursorOnSide(this)) {
                    focusIndex = -1;
                }

                cursorOnSide = false;

                if (slot >= 0 && slot < itemCount) {
                    GameController.exitRequested = false;

                    // The first tap on a cell only focuses it; a second tap on the same cell
                    // toggles it in the own offer.
                    if (slot == getFocusIndex(this)) {
                        callActivateFocused(this);
                    } else {
                        focusIndex = slot;
                        InventoryPanel.counter = 0;
                        getTooltip(this).actionHandler = null;
                    }
                } else {
                    focusIndex = -1;
                    InventoryPanel.counter = 0;
                    getTooltip(this).actionHandler = null;
                }

                // GameController.exitRequested is cleared after any tap inside the inventory
                // window.
                GameController.exitRequested = false;
            } else if (com.oblano.MainKit.pointerIn(gridX,
                    com.oblano.MainKit.cellSize() * 3 + gridY, com.oblano.MainKit.cellSize() * 3,
                    com.oblano.MainKit.cellSize() * 3)) {
                // The other grid does not scroll, so its slot comes straight from the position
                // relative to its top-left corner, three rows below the grid start.
                int column = (UiKit.pointerX() - gridX) / com.oblano.MainKit.cellSize();
                int slot = (TextKit.pointerY()
                        - (gridY + com.oblano.MainKit.cellSize() * 3))
                        / com.oblano.MainKit.cellSize() * 3 + column;

                if (!isCursorOnSide(this)) {
                    InventoryPanel.counter = 0;
                }

                cursorOnSide = true;

                if (slot >= 0 && slot < 9) {
                    GameController.exitRequested = false;

                    if (slot != getHoverIndex(this)) {
                        hoverIndex = slot;
                        InventoryPanel.counter = 0;
                    }
                } else {
                    hoverIndex = -1;
                    InventoryPanel.counter = 0;
                }

                GameController.exitRequested = false;
            }
        }

        if (PlayerKit.isTouchScreen() && PlayerKit.tradeState(this) != 2) {
            com.oblano.CanvasKit.handleTouch(getOkButton(this));
        }

        super.handleDrag();
    }

    /**
     * Returns the accept button while PlayerKit.sessionState() is 0 or less, and null otherwise.
     * The accessors below follow the same pattern, each with its own state check and a fallback of
     * 0, null or false.
     */
    public static Button getAcceptButton(Object o) {
        return PlayerKit.sessionState() <= 0 ? ((DuelPanel) o).acceptButton : null;
    }

    /**
     * Toggles the focused item only while the session state is below 0; at 0 this call does
     * nothing, even though getFocusIndex still returns the field at that value.
     */
    public static void callActivateFocused(Object o) {
        if (PlayerKit.sessionState() < 0) {
            ((DuelPanel) o).activateFocused();
        }
    }

    public static int getTop(Object o) {
        return NetKit.queueState() >= 0 ? ((DuelPanel) o).top : 0;
    }

    /**
     * Returns the shared encoded text only while DrawKit.renderState() is above 0, so the decode
     * helpers are given null otherwise.
     */
    public static short[] getTextData() {
        return DrawKit.renderState() > 0 ? textData : null;
    }

    public static Rect getBar(Object o) {
        return TextKit.textState() < 0 ? ((DuelPanel) o).bar : null;
    }

    public static MotionState getScrollState(Object o) {
        return UiKit.layoutState() <= 0 ? ((DuelPanel) o).scrollState : null;
    }

    /**
     * Acts only while the layout state is below 0, whereas callRefreshTooltip also acts at 0.
     */
    public static void callToggleSlot(Object o, Object item) {
        if (UiKit.layoutState() < 0) {
            ((DuelPanel) o).toggleSlot((Item6) item);
        }
    }

    public static void callRefreshTooltip(Object o, Object item) {
        if (UiKit.layoutState() <= 0) {
            ((DuelPanel) o).refreshTooltip((Item6) item);
        }
    }

    public static int getFocusIndex(Object o) {
        return PlayerKit.sessionState() <= 0 ? ((DuelPanel) o).focusIndex : 0;
    }

    public static boolean isCompact(Object o) {
        return UiKit.layoutState() <= 0 ? ((DuelPanel) o).compact : false;
    }

    /**
     * Decodes a slice of the encoded text through DataKit while NetKit.queueState() is 0 or more,
     * and returns null otherwise.
     */
    public static String decodeText(Object obj, int key2, int key3, int key4) {
        return NetKit.queueState() >= 0 ? com.oblano.DataKit.decode((short[]) obj,
                key2, key3, key4) : null;
    }

    public static Button getOkButton(Object obj) {
        return UiKit.layoutState() < 0 ? ((DuelPanel) obj).okButton : null;
    }

    /**
     * Unlike getTop, this needs the queue state strictly above 0; at 0 it returns a width of 0.
     */
    public static int getBoardWidth(Object obj) {
        return NetKit.queueState() > 0 ? ((DuelPanel) obj).boardWidth : 0;
    }

    /**
     * Returns DataKit.keyOf for the given seed, or 0 when the session state is above 0, in which
     * case each decode key is just its XOR constant.
     */
    public static int getItemKind(Object obj) {
        return PlayerKit.sessionState() <= 0 ? com.oblano.DataKit.keyOf(obj) : 0;
    }

    public static DialogBox getPanelFront(Object obj) {
        return PlayerKit.sessionState() <= 0 ? ((DuelPanel) obj).panelFront : null;
    }

    /**
     * Returns the shared grids while TextKit.textState() is 0 or less, and null otherwise.
     */
    public static Item6[][] getCellGrid() {
        return TextKit.textState() <= 0 ? cellGrid : null;
    }

    /**
     * Same as decodeText, but decodes through CanvasKit and checks CanvasKit.canvasState().
     */
    public static String decodeName(Object obj, int key1, int key2, int key3) {
        return com.oblano.CanvasKit.canvasState() >= 0 ? com.oblano.CanvasKit
                .decode((short[]) obj, key1, key2, key3) : null;
    }

    /**
     * Reads the side flag only while the canvas state is above 0, and reports false otherwise.
     */
    public static boolean isCursorOnSide(Object obj) {
        return com.oblano.CanvasKit.canvasState() > 0 ? ((DuelPanel) obj).cursorOnSide : false;
    }

    public static int getLeft(Object obj) {
        return UiKit.layoutState() <= 0 ? ((DuelPanel) obj).left : 0;
    }

    public static DialogBox getPanelBack(Object obj) {
        return NetKit.queueState() >= 0 ? ((DuelPanel) obj).panelBack : null;
    }

    public static int[] getCellIndices() {
        return TextKit.textState() <= 0 ? cellIndices : null;
    }

    public static Label[] getLabels(Object o) {
        return PlayerKit.sessionState() <= 0 ? ((DuelPanel) o).labels : null;
    }

    public static int getBoardHeight(Object obj) {
        return DrawKit.renderState() >= 0 ? ((DuelPanel) obj).boardHeight : 0;
    }

    public static InventoryPanel getTooltip(Object obj) {
        return CoreKit.coreState() <= 0 ? ((DuelPanel) obj).tooltip : null;
    }

    /**
     * Returns the hover index only while DataKit.dataState() is above 0, and 0 otherwise.
     */
    public static int getHoverIndex(Object obj) {
        return com.oblano.DataKit.dataState() > 0 ? ((DuelPanel) obj).hoverIndex : 0;
    }

    public static int getSlotCount(Object obj) {
        return com.oblano.CanvasKit.canvasState() >= 0 ? ((DuelPanel) obj).slotCount : 0;
    }

    /**
     * Same as decodeText, but decodes through NetKit, and only while the layout state is below 0.
     */
    public static String decodeTitle(Object obj, int i, int j, int k) {
        return UiKit.layoutState() < 0 ? NetKit.decode((short[]) obj, i, j, k) : null;
    }

    public static Button getCancelButton(Object o) {
        return DrawKit.renderState() >= 0 ? ((DuelPanel) o).cancelButton : null;
    }

    /**
     * Fills the shared encoded text; the static initializer calls it once when the class loads.
     */
    public static void cinitclone() {
        textData = new short[] {400, 423, 427, 397, 417, 439, 446, 446, 397,
                417, 433, 416, 498, 447, 439, 444, 423, 381, 368, 287, 315, 368,
                381, 1439, 1426, 1533, 1497, 1426, 1439, 3245, 3241, 910, 906};
    }

    private static short[] textData;

    /**
     * Releases the static arrays. initScreen creates the grids and markers again, but textData
     * stays null until cinitclone runs again.
     */
    public static void clears() {
        cellIndices = null;
        cellGrid = null;
        textData = null;
    }
}
