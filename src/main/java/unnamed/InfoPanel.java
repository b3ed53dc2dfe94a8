/*
 * Shows a modal details panel for one item over its parent screen, with scrollable item text, an
 * icon, attribute rows and a set of action buttons. setItemAndMode must run first. It stores the
 * item, sizes the panel from the item's text through layoutComponents, and builds the buttons
 * whose action codes later reach onKeyEvent. onUpdate and handleSlotClick move the shared
 * scroller, and drawOverlay shifts the content by that scroller. onKeyEvent turns each action code
 * into a session request, a menu or an input dialog; dialog buttons carry a second number that
 * comes back as the parent argument. Label pieces come from the static charTable, which is filled
 * in the static initializer and emptied by clears().
 */
package unnamed;

import com.oblano.DrawHelpers;
import com.oblano.GameHelpers;
import com.oblano.UiHelpers;
import javax.microedition.lcdui.Image;

public final class InfoPanel extends BaseScreen {
    private int width;
    private int height;
    /**
     * Item being shown. A null item makes setItemAndMode return to the parent screen without
     * building any layout.
     */
    private Item2 item;
    /**
     * Wrapped lines of the item description and the status text, rebuilt by layoutComponents to
     * the panel width minus 10.
     */
    private String[] descriptionLines;
    private String[] statusLines;
    /**
     * Panel mode. The shown code handles 0 (full action set) and 1 (single confirm action); any
     * other value builds only the close and pick buttons.
     */
    private byte mode;
    private Button useButton;
    private Button dropButton;
    private Button equipButton;
    private Button sellButton;
    private Button unequipButton;
    private Button moveButton;
    private Button pickButton;
    private Button discardButton;
    private Button deleteButton;
    private Button closeButton;
    private Button inspectButton;
    private Button splitButton;
    private Button dropAllButton;
    private Button bulkButton;
    /**
     * Set true by initTables and set false by layoutComponents, by clears() and by a resize in
     * onUpdate.
     */
    public static boolean ready;
    /**
     * Dialog opened by the input actions 3, 4, 8, 9 and 13. Actions 5 and 10 read their entered
     * text back from this same instance.
     */
    private DialogBox menu;
    /**
     * Scroll state shared by drawing, key scrolling and touch dragging. Its offset is how far the
     * content is shifted up.
     */
    private MotionState scroller;
    /**
     * Content area built by layoutComponents. Its last constructor value is how many pixels the
     * content runs past the visible height, or 0 when it fits.
     */
    private Rect detailView;
    /**
     * Shared text table for every label piece built in this class. It is null after clears() until
     * initTables runs again.
     */
    private static short[] charTable;
    /**
     * Extra bottom space reserved for the soft key bar in touch mode, taken off the visible
     * content height.
     */
    private int margin;
    /**
     * Top-left corner of the panel, computed by setHeight so the panel sits centred on the screen.
     */
    private int originY;
    private int originX;
    /**
     * Icon frame sequence 0,1,2,1, which plays the three-frame sheet forward and back again.
     */
    private byte[] animFrames;
    /**
     * Position in animFrames, not the frame number itself.
     */
    private byte frameIndex;

    static {
        // Registration runs before the table is filled, once when the class initialises.
        Static.regClass(65);
        initTables();
    }

    /**
     * Builds the scroll state and starts the panel as a 180 by 180 square. setHeight clamps that
     * square to the screen.
     */
    public InfoPanel() {
        scroller = new MotionState();
        animFrames = new byte[]{0, 1, 2, 1};
        frameIndex = 0;
        margin = 0;
        // In touch mode the soft key height is kept free at the bottom of the visible area.
        if (ObfuscatedHelpers.isTouchMode()) {
            margin = Accessors.softKeyHeight();
        }
        setHeight(this, 180);
    }

    /**
     * Call before the panel is shown. It sets the mode and item, sizes the layout, then creates
     * buttons whose second argument is the action code handled in onKeyEvent.
     */
    public final void setItemAndMode(Item2 it, byte mode) {
        this.mode = (byte) mode;
        item = it;
        // With no item the panel goes straight back, showing the parent with the parent's own
        // parent.
        if (getItem(this) == null) {
            CallGuards.showScreen(UiHelpers.getParent(this), UiHelpers.getParent(UiHelpers.getParent(this)));
        } else {
            // Layout must come before the touch placement below, because that placement reads the
            // height set here.
            rebuildLayout(this);
            closeButton = new Button(UiHelpers.backLabel(), -1, this);
            pickButton = new Button(ObfuscatedHelpers.pickLabel(), 2, this);
            // In mode 1 the pick button (action 2) is relabelled as a confirm button and becomes
            // the primary backdrop button.
            if (mode == 1) {
                getPickButton(this).label = ObfuscatedHelpers.confirmLabel();
                backdropA = getPickButton(this);
            } else if (mode == 0) {
                // Mode 0 builds the full action set. Action codes: inspect 0, use 3, drop 4, equip
                // 6, sell 7, unequip 8, move 9, delete 1, discard 11, split 12, drop-all 13, bulk
                // 14. Case 0 and case 7 of onKeyEvent pick which of them appear in a menu.
                this.inspectButton = new Button(DrawHelpers.menuLabel(), 0, this);
                // Use and drop labels are the amount label plus a suffix. The same strings are
                // reused as the input hints in actions 3 and 4.
                this.useButton = new Button(FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(Checks.stringOf(GameHelpers.amountLabel())), ObfuscatedHelpers.useSuffix())), 3, this);
                this.dropButton = new Button(FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(Checks.stringOf(GameHelpers.amountLabel())), UiHelpers.dropSuffix())), 4, this);
                StringBuffer buffer = new StringBuffer(Checks.stringOf(FieldAccessHelper.equipPrefix()));
                short[] table = getCharTable();
                int seed = keyOf(GameHelpers.equipLabelSeedKey());
                // The middle piece of the equip label is read from charTable at a start, length
                // and seed. Each one is a constant XOR the keyOf of a helper value, so the text is
                // only known at run time.
                this.equipButton = new Button(FieldAccessHelper.asString(GuardedAccessors.append(GuardedAccessors.append(buffer,
                        decodeByFieldHelper(table, 0x1ac188 ^ keyOf(DrawHelpers.equipLabelStartKey()), 0xdcf8 ^ keyOf(FieldAccessHelper.equipLabelLengthKey()), 0x1acdb8 ^ seed)),
                        GuardedAccessors.equipSuffix())), 6, this);
                this.sellButton = new Button(GameHelpers.selectLabel(), 7, this);
                this.unequipButton = new Button(GuardedAccessors.unequipLabel(), 8, this);
                this.moveButton = new Button(ObfuscatedHelpers.moveLabel(), 9, this);
                // Action code 1 sends the delete item action and shows the loading state.
                deleteButton = new Button(CallGuards.deleteLabel(), 1, this);
                discardButton = new Button(Checks.discardLabel(), 11, this);
                splitButton = new Button(CallGuards.splitLabel(), 12, this);
                this.dropAllButton = new Button(UiHelpers.dropAllLabel(), 13, this);
                StringBuffer buffer1 = new StringBuffer(Checks.stringOf(CallGuards.bulkPrefix()));
                short[] table1 = getCharTable();
                int seed1 = keyOf(Checks.bulkLabelSeedKey());
                // Same three-part scheme as the equip label: a prefix, a table piece and the panel
                // title.
                this.bulkButton = new Button(FieldAccessHelper.asString(GuardedAccessors.append(GuardedAccessors.append(buffer1,
                        decodeByUi(table1, 0x1aba23 ^ keyOf(CallGuards.bulkLabelStartKey()), 0x1aa7bb ^ keyOf(ObfuscatedHelpers.bulkLabelLengthKey()), 0x1ab095 ^ seed1)),
                        UiHelpers.panelTitle())), 14, this);
                backdropA = getInspectButton(this);
            }
            // The close button (action -1) is the second backdrop button in every mode.
            backdropB = getCloseButton(this);
            if (ObfuscatedHelpers.isTouchMode()) {
                // Centred horizontally. Vertically it goes near the bottom by adding the height
                // to the top edge.
                UiHelpers.place(UiHelpers.getCommandBar(this), (getOriginX(this) + (getWidth(this) / 2)),
                        ((getGroupY(this) + getHeight(this)) - (Accessors.softKeyHeight() / 2) - 4),
                        FieldAccessHelper.commandBarImage(), unnamed.Accessors.getLabel(UiHelpers.getCommandBar(this)));
                // The close box sits 12 pixels in from the right edge and 10 down from the top of
                // the panel.
                UiHelpers.place(ObfuscatedHelpers.getCloseBox(this), (getOriginX(this) + getWidth(this)) - 12, getGroupY(this) + 10,
                        FieldAccessHelper.closeImage(), UiHelpers.emptyText());
            }
        }
    }

    /**
     * Grows the panel for long text, wraps both text blocks, and measures the content height to
     * set the scroll range. For example, with line heights of 15 and 12, 3 status lines, 4
     * description lines and 2 attributes: 17 + 13*12 + 45 = 218. A visible height of 180 - 20 =
     * 160 then gives a scroll range of 58.
     */
    private void layoutComponents() {
        // More than 100 characters of description or status text enlarges the square to 220. The
        // size is then clamped to the screen again.
        if (GameHelpers.lengthOf(DrawHelpers.getDescription(getItem(this))) > 100) {
            setHeight(this, 220);
        } else if (GameHelpers.lengthOf(GuardedAccessors.getStatusText(getItem(this))) > 100) {
            setHeight(this, 220);
        }
        this.descriptionLines = GameHelpers.wrapText(Accessors.defaultFont(), DrawHelpers.getDescription(getItem(this)), getWidth(this) - 10);
        this.statusLines = GameHelpers.wrapText(Accessors.defaultFont(), GuardedAccessors.getStatusText(getItem(this)), getWidth(this) - 10);
        // The six extra lines cover the type, info, range, stat, value and quantity rows drawn in
        // drawOverlay.
        int contentHeight = (Checks.lineHeight() + 2) + (((getStatusLines(this).length + 6) + getDescriptionLines(this).length) * GameHelpers.lineHeight());
        if (CallGuards.getAttributes(getItem(this)) != null) {
            // Each attribute row is 20 pixels high, plus 5 pixels under the list, matching the row
            // step in drawOverlay.
            contentHeight += (CallGuards.getAttributes(getItem(this)).length * 20) + 5;
        }
        // The visible height is the panel height minus the title line, the margin and 5 pixels.
        // This equals the clip height used when drawing.
        if (contentHeight > (getHeight(this) - ((Checks.lineHeight() + getMargin(this)) + 5))) {
            this.detailView = new Rect(getOriginX(this), getGroupY(this), getWidth(this), getHeight(this), 0, 0, contentHeight - (getHeight(this) - ((Checks.lineHeight() + getMargin(this)) + 5)));
        } else {
            this.detailView = new Rect(getOriginX(this), getGroupY(this), getWidth(this), getHeight(this), 0, 0, 0);
        }
        // The scroll range is taken from the new content area. Rebuilding the layout on resize
        // therefore also resets the scroll limits.
        UiHelpers.initScroll(getScroller(this), 0, UiHelpers.scrollRange(getDetailView(this)), 0, 0);
        ready = false;
    }

    /**
     * Sets width and height to the same size, caps each at the screen size minus 20, then centres
     * the panel. For example, 180 on a 176 by 208 screen keeps the height at 180, cuts the width
     * to 156, and sets originX to centreX - 78.
     */
    private void setHeight(int size) {
        this.width = size;
        this.height = size;
        if (getHeight(this) > DrawHelpers.screenHeight() - 20) {
            this.height = DrawHelpers.screenHeight() - 20;
        }
        if (getWidth(this) > DrawHelpers.screenWidth() - 20) {
            this.width = DrawHelpers.screenWidth() - 20;
        }
        this.originX = Checks.getCenterX() - (getWidth(this) / 2);
        this.originY = GameHelpers.getCenterY() - (getHeight(this) / 2);
    }

    /**
     * Paints the parent first, then the panel frame. The content is clipped to the area under the
     * title and shifted up by the scroll offset; clip and shift are undone before the buttons are
     * drawn.
     */
    @Override
    public final void drawOverlay(GraphicsPainter gc) {
        // The parent screen is painted first so the panel shows above it. The panel is drawn, from
        // the whole screen's origin and clip, only while this panel is the current screen.
        if (UiHelpers.getParent(this) != null) {
            DrawHelpers.paintScreen(UiHelpers.getParent(this), gc);
        }
        if (Checks.getCurrentScreen() == this) {
            CallGuards.dimBackground(gc);
            int startY = getGroupY(this);
            int startX = getOriginX(this);
            DrawHelpers.drawPanel(gc, startX, startY, getWidth(this), getHeight(this), UiHelpers.panelTitle());
            int textX = startX + 5;
            int textY2 = (Checks.lineHeight() + 2) + startY;
            // Clip height is the same visible height used in layoutComponents, so content scrolled
            // past it stays hidden.
            GameHelpers.setClip(gc, getOriginX(this), textY2, getWidth(this), (getHeight(this) - Checks.lineHeight()) - (getMargin(this) + 5));
            // Shifting the drawing origin up by the scroll offset lets every row below use
            // unscrolled coordinates.
            UiHelpers.translate(gc, 0, -Accessors.getScrollY(getScroller(this)));
            DrawHelpers.drawCentered(gc, UiHelpers.getName(getItem(this)), getOriginX(this) + (getWidth(this) / 2), textY2 + 4, 2);
            // The type row starts one and a half lines below the centred name.
            startY = textY2 + (GameHelpers.lineHeight() + GameHelpers.lineHeight() / 2);
            FieldAccessHelper.drawText(GameHelpers.boldFont(), gc, GameHelpers.typeCaption(), textX, startY, 0, true);
            Sprite2 iconSprite = GameHelpers.getSprite(GuardedAccessors.getIconId(getItem(this)));
            if (GameHelpers.getImage(iconSprite) != null) {
                // A sheet three frames wide is animated
                if ((getImageWidth(Accessors.toImage(GameHelpers.getImage(iconSprite))) / 18) == 3) {
                    if (ObfuscatedHelpers.getTick() % 6 == 0) {
                        // The frame advances once every 6 ticks. The length check keeps the modulo
                        // from dividing by zero.
                        this.frameIndex = (byte) ((getFrameIndex(this) + 1) % (getAnimFrames(this).length == 0 ? 1 : getAnimFrames(this).length));
                    }
                    // Frames are 18x18 cells read by row, so the frame value times 18 gives the
                    // source x.
                    DrawHelpers.drawRegion(gc, GameHelpers.getImage(iconSprite), getAnimFrames(this)[getFrameIndex(this)] * 18, 0, 18, 18, 0, textX + 70, startY + 6, 3);
                } else {
                    Checks.drawImage(gc, GameHelpers.getImage(iconSprite), textX + 70, startY + 6, 3);
                }
            }
            // The type name starts 8 pixels right of the icon's anchor point.
            FieldAccessHelper.drawText(GameHelpers.boldFont(), gc, ObfuscatedHelpers.getTypeName(getItem(this)), textX + 78, startY, 0, true);
            startY += GameHelpers.lineHeight();
            Font font = GameHelpers.boldFont();
            // The info line is assembled from a prefix and the grade, then table pieces around the
            // rating's tens digit (rating / 10) and units digit (rating % 10), a unit, and the
            // bonus. For example, a rating of 47 appends 4 and later 7.
            StringBuffer line = FieldAccessHelper.appendNumber(new StringBuffer(Checks.stringOf(DrawHelpers.infoPrefix())), Checks.getGrade(getItem(this)));
            short[] charTable = getCharTable();
            int level = keyOf(GameHelpers.infoFirstSeedKey());
            line = FieldAccessHelper.appendNumber(GuardedAccessors.append(line,
                    decodeByUi(charTable, 0x1ac96a ^ keyOf(DrawHelpers.infoFirstStartKey()), 0x1ab683 ^ keyOf(FieldAccessHelper.infoFirstLengthKey()), 0x1aa0a0 ^ level)),
                    CallGuards.getRating(getItem(this)) / 10);
            charTable = getCharTable();
            level = keyOf(FieldAccessHelper.infoSecondSeedKey());
            line = FieldAccessHelper.appendNumber(GuardedAccessors.append(line,
                    decodeByDraw(charTable, 0x1ab640 ^ keyOf(FieldAccessHelper.infoSecondStartKey()), 0x1abdc2 ^ keyOf(ObfuscatedHelpers.infoSecondLengthKey()), 0x1ac097 ^ level)),
                    CallGuards.getRating(getItem(this)) % 10);
            charTable = getCharTable();
            level = keyOf(UiHelpers.infoThirdSeedKey());
            line = GuardedAccessors.append(line,
                    decodeByDraw(charTable, 0x1aaae5 ^ keyOf(FieldAccessHelper.infoThirdStartKey()), 0x1aaea8 ^ keyOf(CallGuards.infoThirdLengthKey()), 0x1acff2 ^ level));
            charTable = getCharTable();
            level = keyOf(DrawHelpers.infoFourthSeedKey());
            line = GuardedAccessors.append(GuardedAccessors.append(line,
                    decodeByChecks(charTable, 0x1ab303 ^ keyOf(ObfuscatedHelpers.infoFourthStartKey()), 0x1ac523 ^ keyOf(CallGuards.infoFourthLengthKey()), 0x1aac19 ^ level)),
                    Checks.infoUnit());
            charTable = getCharTable();
            level = keyOf(GameHelpers.infoFifthSeedKey());
            FieldAccessHelper.drawText(font, gc, FieldAccessHelper.asString(FieldAccessHelper.appendNumber(GuardedAccessors.append(line,
                    decodeByChecks(charTable, 0xdc89 ^ keyOf(Checks.infoFifthStartKey()), 0x1ab24b ^ keyOf(GuardedAccessors.infoFifthLengthKey()), 0x1ab323 ^ level)),
                    UiHelpers.getBonus(getItem(this)))), textX, startY, 0, true);
            startY += GameHelpers.lineHeight();
            font = GameHelpers.boldFont();
            // The range row shows the minimum value, a table piece, then the maximum value.
            line = FieldAccessHelper.appendNumber(new StringBuffer(Checks.stringOf(FieldAccessHelper.rangePrefix())), GameHelpers.getMinValue(getItem(this)));
            charTable = getCharTable();
            level = keyOf(ObfuscatedHelpers.rangeSeedKey());
            FieldAccessHelper.drawText(font, gc, FieldAccessHelper.asString(FieldAccessHelper.appendNumber(GuardedAccessors.append(line,
                    decodeByFieldHelper(charTable, 0x1ac929 ^ keyOf(FieldAccessHelper.rangeStartKey()), 0x1aaea7 ^ keyOf(DrawHelpers.rangeLengthKey()), 0x1abc2c ^ level)),
                    GameHelpers.getMaxValue(getItem(this)))), textX, startY, 0, true);
            startY += GameHelpers.lineHeight();
            font = GameHelpers.boldFont();
            // The stat row begins with the first entry of the shared stat labels, followed by a
            // table piece and the item's stat text.
            line = new StringBuffer(Checks.stringOf(Accessors.statLabels()[0]));
            charTable = getCharTable();
            level = keyOf(GameHelpers.statSeedKey());
            FieldAccessHelper.drawText(font, gc, FieldAccessHelper.asString(GuardedAccessors.append(GuardedAccessors.append(line,
                    decodeByFieldHelper(charTable, 0x1ab66d ^ keyOf(CallGuards.statStartKey()), 0x6e2 ^ keyOf(UiHelpers.statLengthKey()), 0x1acfb9 ^ level)),
                    DrawHelpers.getStatText(getItem(this)))), textX, startY, 0, true);
            startY += GameHelpers.lineHeight();
            for (int lineIndex = 0; lineIndex < getDescriptionLines(this).length; lineIndex++) {
                FieldAccessHelper.drawText(Accessors.defaultFont(), gc, getDescriptionLines(this)[lineIndex], textX, startY, 0, true);
                startY += GameHelpers.lineHeight();
            }
            FieldAccessHelper.drawText(GameHelpers.boldFont(), gc, FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(Checks.stringOf(FieldAccessHelper.valuePrefix())), FieldAccessHelper.formatNumber(ObfuscatedHelpers.getValue(getItem(this))))), textX, startY, 0, true);
            startY += GameHelpers.lineHeight();
            FieldAccessHelper.drawText(GameHelpers.boldFont(), gc, FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(Checks.stringOf(ObfuscatedHelpers.quantityPrefix())), FieldAccessHelper.formatNumber((long) Checks.getQuantity(getItem(this))))), textX, startY, 0, true);
            // listBottom starts at the quantity row. It only moves when there are attributes.
            int listBottom = startY;
            if (CallGuards.getAttributes(getItem(this)) != null) {
                for (int i = 0; i < CallGuards.getAttributes(getItem(this)).length; i++) {
                    // The step comes before drawing, so the first attribute row sits 20 pixels
                    // under the quantity row. With a quantity row at 100 and 2 attributes, the
                    // rows are at 120 and 140, and listBottom becomes 145.
                    startY += 20;
                    Sprite2 attributeSprite = GuardedAccessors.getSprite((short) ObfuscatedHelpers.getAttributeIcon(CallGuards.getAttributes(getItem(this))[i]));
                    if (GameHelpers.getImage(attributeSprite) != null) {
                        Checks.drawImage(gc, GameHelpers.getImage(attributeSprite), textX + 9, startY + 5, 3);
                    }
                    // The amount is centred 16 pixels in, with the attribute name drawn just right
                    // of it at 22.
                    FieldAccessHelper.drawText(CallGuards.getSmallFont(), gc, FieldAccessHelper.asString(new StringBuffer(ObfuscatedHelpers.formatAmount(Checks.getAmount(CallGuards.getAttributes(getItem(this))[i])))), textX + 16, startY + 4, 2, true);
                    Font attributeFont = GameHelpers.boldFont();
                    short[] table = getCharTable();
                    int seed = keyOf(ObfuscatedHelpers.attributeSeedKey());
                    StringBuffer attributeLine = new StringBuffer(decodeByHelpers(table, 0x1aa731 ^ keyOf(ObfuscatedHelpers.attributeStartKey()), 0x1aaae0 ^ keyOf(UiHelpers.attributeLengthKey()), 0x1acfaf ^ seed));
                    FieldAccessHelper.drawText(attributeFont, gc, FieldAccessHelper.asString(GuardedAccessors.append(attributeLine, Checks.getAttributeName(CallGuards.getAttributes(getItem(this))[i]))), textX + 22, startY, 0, true);
                }
                listBottom = startY + 5;
            }
            // Status text starts one line below the last row drawn, whether or not attributes are
            // shown.
            startY = listBottom + GameHelpers.lineHeight();
            for (int lineIndex = 0; lineIndex < getStatusLines(this).length; lineIndex++) {
                FieldAccessHelper.drawText(Accessors.defaultFont(), gc, getStatusLines(this)[lineIndex], textX, startY, 0, true);
                startY += GameHelpers.lineHeight();
            }
            // Undoes the earlier shift and restores the full-screen clip, so the inherited overlay
            // is drawn unscrolled.
            UiHelpers.translate(gc, 0, Accessors.getScrollY(getScroller(this)));
            GameHelpers.setClip(gc, 0, 0, DrawHelpers.screenWidth(), DrawHelpers.screenHeight());
            // The inherited overlay is drawn only while the canvas is not busy and no popup or
            // other overlay is open.
            if (Checks.getCurrentScreen() == this && !GameHelpers.isBusy(FieldAccessHelper.getCanvas())
                    && FieldAccessHelper.getPopup() == null && GuardedAccessors.getOverlay() == null) {
                super.drawOverlay(gc);
            }
        }
    }

    @Override
    public final void setParent(BaseScreen bs) {
        // Pending input is cleared after the parent link is set.
        super.setParent(bs);
        DrawHelpers.clearInput();
    }

    @Override
    public final void onUpdate() {
        // The parent keeps updating under the panel, matching drawOverlay painting it underneath.
        if (UiHelpers.getParent(this) != null) {
            CallGuards.updateScreen(UiHelpers.getParent(this));
        }
        // A resize rebuilds the layout against the new screen size, which also resets the scroll
        // range.
        if (ObfuscatedHelpers.isResized()) {
            rebuildLayout(this);
            ready = false;
        }
        // In touch mode the dragged content offset is copied into the scroller. Otherwise the
        // scroller moves on its own.
        if (ObfuscatedHelpers.isTouchMode()) {
            GameHelpers.updateTouch(getDetailView(this));
            getScroller(this).posY = GameHelpers.getTouchOffset(getDetailView(this));
        } else {
            UiHelpers.updateScroll(getScroller(this));
        }
        super.onUpdate();
    }

    /**
     * Key scrolling is only active when the content is taller than the view. Key state 2 moves the
     * target one line toward 0, key state 8 moves it one line toward the maximum, and an offset
     * past either end snaps back to that end.
     */
    @Override
    public final void handleSlotClick() {
        if (DrawHelpers.getMaxOffset(getScroller(this)) > 0) {
            if (UiHelpers.getKeyStates()[2]) {
                if (GuardedAccessors.getOffset(getScroller(this)) > 0) {
                    MotionState current = getScroller(this);
                    current.targetY = GuardedAccessors.getOffset(current) - GameHelpers.lineHeight();
                }
                // An offset below 0 is pulled back to 0, so scrolling never settles above the top.
                if (GuardedAccessors.getOffset(getScroller(this)) < 0) {
                    MotionState scroller2 = getScroller(this);
                    scroller2.targetY = 0;
                }
                GuardedAccessors.releaseKey(2);
            } else if (UiHelpers.getKeyStates()[8]) {
                if (GuardedAccessors.getOffset(getScroller(this)) < DrawHelpers.getMaxOffset(getScroller(this))) {
                    MotionState current = getScroller(this);
                    current.targetY = GuardedAccessors.getOffset(current) + GameHelpers.lineHeight();
                }
                // An offset past the maximum is pulled back to it.
                if (GuardedAccessors.getOffset(getScroller(this)) > DrawHelpers.getMaxOffset(getScroller(this))) {
                    MotionState scroller3 = getScroller(this);
                    scroller3.targetY = DrawHelpers.getMaxOffset(getScroller(this));
                }
                // This releases key state 8, the key read on this branch.
                GuardedAccessors.releaseKey(8);
            }
        }
        super.handleSlotClick();
    }

    @Override
    public final void handleDrag() {
        // In touch mode the drag tracking on the content area is reset before the inherited drag
        // handling runs.
        if (ObfuscatedHelpers.isTouchMode()) {
            CallGuards.resetTouch(getDetailView(this));
        }
        super.handleDrag();
    }

    /**
     * Dispatches the action codes carried by this panel's buttons and dialogs. parent is the
     * second number given to a dialog button: 6 or 7 for amounts, and 16, 17 or 2 for text input.
     */
    @Override
    public final void onKeyEvent(int action, int parent) {
        int i;
        switch (action) {
            case -1:
                CallGuards.showScreen(UiHelpers.getParent(this), UiHelpers.getParent(UiHelpers.getParent(this)));
                break;
            // Builds the action menu. Mode 1 shows only the pick button and a null entry. Mode 0
            // needs an unlocked held item, otherwise the panel closes and the break skips the
            // menu.
            case 0: {
                short[] table = getCharTable();
                int seed = keyOf(DrawHelpers.commandMenuSeedKey());
                ObjectList s = new ObjectList(decodeByChecks(table, 0xdc15 ^ keyOf(GameHelpers.commandMenuStartKey()), 0x1ab6ed ^ keyOf(DrawHelpers.commandMenuLengthKey()), 0x1ac11f ^ seed));
                if (getMode(this) == 1) {
                    GuardedAccessors.addEntry(s, getPickButton(this));
                    GuardedAccessors.addEntry(s, null);
                } else if (getMode(this) == 0) {
                    if (FieldAccessHelper.getHeldItem(GameHelpers.getPlayer()) == null || FieldAccessHelper.isLocked(FieldAccessHelper.getHeldItem(GameHelpers.getPlayer()))) {
                        CallGuards.showScreen(UiHelpers.getParent(this), UiHelpers.getParent(UiHelpers.getParent(this)));
                        FieldAccessHelper.setState(FieldAccessHelper.getState());
                        break;
                    }
                    GuardedAccessors.addEntry(s, getPickButton(this));
                    GuardedAccessors.addEntry(s, getEquipButton(this));
                    GuardedAccessors.addEntry(s, getSplitButton(this));
                    Item2 itm = FieldAccessHelper.getHeldItem(GameHelpers.getPlayer());
                    // Kinds 125, 126 and 127 add the sell and bulk entries, and every kind except
                    // 127 gets discard. For example, kind 126 gets pick, equip, split, sell, bulk,
                    // use, drop and discard.
                    if (ObfuscatedHelpers.getKind(itm) == 127 || ObfuscatedHelpers.getKind(itm) == 126 || ObfuscatedHelpers.getKind(itm) == 125) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i != 0) {
                        GuardedAccessors.addEntry(s, getSellButton(this));
                        GuardedAccessors.addEntry(s, getBulkButton(this));
                    }
                    GuardedAccessors.addEntry(s, getUseButton(this));
                    GuardedAccessors.addEntry(s, getDropButton(this));
                    if (ObfuscatedHelpers.getKind(FieldAccessHelper.getHeldItem(GameHelpers.getPlayer())) != 127) {
                        GuardedAccessors.addEntry(s, getDiscardButton(this));
                    }
                }
                UiHelpers.showMenu(FieldAccessHelper.menuHost(), s, 2, GameHelpers.selectLabel(), false, null);
                break;
            }
            // Delete button: sends item action 0 with the item id and switches to the loading
            // state.
            case 1:
                ObfuscatedHelpers.sendItemAction(ObfuscatedHelpers.getSession(), (byte) 0, GameHelpers.getItemId(getItem(this)));
                FieldAccessHelper.setState(FieldAccessHelper.loadingState());
                break;
            // Pick or confirm: sends item action 13, then posts a back button with action -1 to
            // the controller.
            case 2:
                ObfuscatedHelpers.sendItemAction(ObfuscatedHelpers.getSession(), (byte) 13, GameHelpers.getItemId(getItem(this)));
                FieldAccessHelper.post(CallGuards.getController(), new Button(UiHelpers.backLabel(), -1));
                break;
            // Use: opens an amount dialog whose button returns action 5 with parent 6. Action 5
            // then sends the amount with tag 6.
            case 3:
                this.menu = new DialogBox();
                CallGuards.showDialog(getMenu(this), Checks.useInputTitle(), new Button(GameHelpers.amountLabel(), 5, 6, this), true,
                        FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(Checks.stringOf(GameHelpers.amountLabel())), ObfuscatedHelpers.useSuffix())));
                GameController.currentDialog = getMenu(this);
                break;
            // Drop: as action 3, but the dialog returns parent 7.
            case 4:
                this.menu = new DialogBox();
                CallGuards.showDialog(getMenu(this), DrawHelpers.dropInputTitle(), new Button(GameHelpers.amountLabel(), 5, 7, this), true,
                        FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(Checks.stringOf(GameHelpers.amountLabel())), UiHelpers.dropSuffix())));
                GameController.currentDialog = getMenu(this);
                break;
            // Reads the number typed into the current dialog. A parse failure ends the action
            // silently. Zero or negative amounts send nothing, and a positive amount is sent
            // tagged with the dialog's parent value.
            case 5: {
                int amount;
                try {
                    amount = DrawHelpers.parseNumber(FieldAccessHelper.getText(FieldAccessHelper.getInputField(getMenu(this))));
                } catch (Exception e) {
                    break;
                }
                if (amount > 0) {
                    ObfuscatedHelpers.sendAmount(ObfuscatedHelpers.getSession(), (byte) parent, amount);
                    FieldAccessHelper.setState(ObfuscatedHelpers.waitingState());
                }
                break;
            }
            // Equip: sends player action 14 with the player id, then posts a back button.
            case 6:
                ObfuscatedHelpers.sendPlayerAction(ObfuscatedHelpers.getSession(), (byte) 14, CallGuards.getPlayerId(GameHelpers.getPlayer()));
                FieldAccessHelper.post(CallGuards.getController(), new Button(UiHelpers.backLabel(), -1));
                break;
            case 7:
                // Kind 127 opens a submenu. Other unlocked held items trigger the delete button
                // (action 1). With no usable held item the panel closes.
                if (FieldAccessHelper.getHeldItem(GameHelpers.getPlayer()) != null && !FieldAccessHelper.isLocked(FieldAccessHelper.getHeldItem(GameHelpers.getPlayer()))) {
                    // Kind 127 builds a menu of delete, move, pick and drop-all, and stops there.
                    if (ObfuscatedHelpers.getKind(FieldAccessHelper.getHeldItem(GameHelpers.getPlayer())) == 127) {
                        short[] table = getCharTable();
                        int seed = keyOf(GameHelpers.deleteMenuSeedKey());
                        ObjectList s = new ObjectList(decodeByFieldHelper(table, 0x1aba24 ^ keyOf(ObfuscatedHelpers.deleteMenuStartKey()), 0x1ab6ce ^ keyOf(UiHelpers.deleteMenuLengthKey()), 0x1ab81b ^ seed));
                        GuardedAccessors.addEntry(s, getDeleteButton(this));
                        GuardedAccessors.addEntry(s, getMoveButton(this));
                        GuardedAccessors.addEntry(s, getPickButton(this));
                        GuardedAccessors.addEntry(s, getDropAllButton(this));
                        UiHelpers.showMenu(FieldAccessHelper.menuHost(), s, 2, GameHelpers.selectLabel(), false, null);
                        break;
                    }
                    // Other usable kinds press the delete button, which runs action 1.
                    CallGuards.press(getDeleteButton(this));
                    break;
                }
                CallGuards.showScreen(UiHelpers.getParent(this), UiHelpers.getParent(UiHelpers.getParent(this)));
                FieldAccessHelper.setState(FieldAccessHelper.getState());
                break;
            // Unequip: opens a text dialog whose OK button returns action 10 with parent 16.
            case 8: {
                this.menu = new DialogBox();
                DialogBox dialog = getMenu(this);
                String text = FieldAccessHelper.emptyInput();
                Button okButton = new Button(DrawHelpers.okLabel(), 10, 16, this);
                StringBuffer buffer = new StringBuffer(Checks.stringOf(DrawHelpers.okLabel()));
                short[] table = getCharTable();
                int seed = keyOf(UiHelpers.firstInputSeedKey());
                CallGuards.showDialog(dialog, text, okButton, false,
                        FieldAccessHelper.asString(GuardedAccessors.append(GuardedAccessors.append(buffer,
                        decodeByFieldHelper(table, 0x1ab674 ^ keyOf(ObfuscatedHelpers.firstInputStartKey()), 0x1abe02 ^ keyOf(CallGuards.firstInputLengthKey()), 0x1abd9d ^ seed)),
                        FieldAccessHelper.firstInputSuffix())));
                GameController.currentDialog = getMenu(this);
                break;
            }
            // Move: the same text dialog as action 8, returning parent 17.
            case 9: {
                this.menu = new DialogBox();
                DialogBox dialog = getMenu(this);
                String text = FieldAccessHelper.emptyInput();
                Button okButton = new Button(DrawHelpers.okLabel(), 10, 17, this);
                StringBuffer buffer = new StringBuffer(Checks.stringOf(DrawHelpers.okLabel()));
                short[] table = getCharTable();
                int seed = keyOf(CallGuards.secondInputSeedKey());
                CallGuards.showDialog(dialog, text, okButton, false,
                        FieldAccessHelper.asString(GuardedAccessors.append(GuardedAccessors.append(buffer,
                        decodeByUi(table, 0x1aa7b7 ^ keyOf(CallGuards.secondInputStartKey()), 0x1aaae7 ^ keyOf(Checks.secondInputLengthKey()), 0x1aa232 ^ seed)),
                        CallGuards.secondInputSuffix())));
                GameController.currentDialog = getMenu(this);
                break;
            }
            // Sends the entered text tagged with the dialog's parent value. A null text sends
            // nothing and the state stays unchanged.
            case 10: {
                String result = FieldAccessHelper.getText(FieldAccessHelper.getInputField(getMenu(this)));
                if (result != null) {
                    ObfuscatedHelpers.sendText(ObfuscatedHelpers.getSession(), (byte) parent, result);
                    FieldAccessHelper.setState(ObfuscatedHelpers.waitingState());
                }
                break;
            }
            // Discard asks for confirmation first. The confirm button carries action 15.
            case 11:
                GameHelpers.confirm(ObfuscatedHelpers.confirmText(), new Button(Checks.discardLabel(), 15, this));
                break;
            // Split shows an information message, then refreshes.
            case 12:
                GameHelpers.showMessage(DrawHelpers.infoTitle(), CallGuards.infoText(), UiHelpers.emptyText(), UiHelpers.emptyText(), (byte) 0, true);
                GuardedAccessors.refresh();
                break;
            // Drop-all: the same text dialog as actions 8 and 9, returning parent 2.
            case 13: {
                this.menu = new DialogBox();
                DialogBox dialog = getMenu(this);
                String text = FieldAccessHelper.emptyInput();
                Button okButton = new Button(DrawHelpers.okLabel(), 10, 2, this);
                StringBuffer buffer = new StringBuffer(Checks.stringOf(DrawHelpers.okLabel()));
                short[] table = getCharTable();
                int seed = keyOf(UiHelpers.thirdInputSeedKey());
                CallGuards.showDialog(dialog, text, okButton, false,
                        FieldAccessHelper.asString(GuardedAccessors.append(GuardedAccessors.append(buffer,
                        decodeByGuarded(table, 0x1abaaa ^ keyOf(DrawHelpers.thirdInputStartKey()), 0x1aaf1d ^ keyOf(CallGuards.thirdInputLengthKey()), 0x1aa985 ^ seed)),
                        Checks.thirdInputSuffix())));
                GameController.currentDialog = getMenu(this);
                break;
            }
            // Bulk sends action 21 with no item or player id and waits.
            case 14:
                CallGuards.sendAction(ObfuscatedHelpers.getSession(), (byte) 21);
                FieldAccessHelper.setState(ObfuscatedHelpers.waitingState());
                break;
            // Confirmed discard: sends player action 18, then returns to the parent screen.
            case 15:
                ObfuscatedHelpers.sendPlayerAction(ObfuscatedHelpers.getSession(), (byte) 18, CallGuards.getPlayerId(GameHelpers.getPlayer()));
                CallGuards.showScreen(UiHelpers.getParent(this), UiHelpers.getParent(UiHelpers.getParent(this)));
                break;
            default:
                break;
        }
    }

    /**
     * Resets the ready flag and releases the table. initTables must run again before any label
     * piece can be read.
     */
    public static void clears() {
        ready = false;
        charTable = null;
    }

    // Encoded text table read by the decode helpers
    public static void initTables() {
        // Start, length and seed values are passed to the helpers with this table to pick out each
        // text piece.
        charTable = new short[]{1072, 1591, 2848, 2859, 2430, 1682, 3033, 3033, 3033, 3033, 477, 455, 1610, 1605, 1631, 1599,
                1573, 2102, 2073, 2068, 2075, 2090, 2086, 2070, 2055, 2064, 2064, 2075, 2133, 2072, 2064, 2075, 2048,
                2590, 2609, 2620, 2611, 2562, 2574, 2622, 2607, 2616, 2616, 2611, 2685, 2608, 2616, 2611, 2600, 2671,
                927, 1509, 1830};
        ready = true;
    }

    /**
     * Returns originY when FieldAccessHelper.guard() is negative, otherwise 0. Every accessor
     * below follows this pattern: it returns the field only under its own guard test, and
     * otherwise returns 0 or null.
     */
    public static int getGroupY(Object obj) {
        return FieldAccessHelper.guard() < 0 ? ((InfoPanel) obj).originY : 0;
    }

    /**
     * Returns the content area when PredicateSource.guard() is negative, otherwise null.
     */
    public static Rect getDetailView(Object obj) {
        return PredicateSource.guard() < 0 ? ((InfoPanel) obj).detailView : null;
    }

    /**
     * Returns the item when GuardedAccessors.guard() is positive, otherwise null. setItemAndMode
     * checks this result for null.
     */
    public static Item2 getItem(Object obj) {
        return GuardedAccessors.guard() > 0 ? ((InfoPanel) obj).item : null;
    }

    public static Button getInspectButton(Object obj) {
        return CallGuards.guard() > 0 ? ((InfoPanel) obj).inspectButton : null;
    }

    public static Button getEquipButton(Object obj) {
        return Checks.guard() < 0 ? ((InfoPanel) obj).equipButton : null;
    }

    public static Button getUnequipButton(Object obj) {
        return DrawHelpers.guard() >= 0 ? ((InfoPanel) obj).unequipButton : null;
    }

    public static Button getPickButton(Object obj) {
        return Checks.guard() < 0 ? ((InfoPanel) obj).pickButton : null;
    }

    /**
     * Returns the image width when FieldAccessHelper.guard() is at most 0, otherwise 0. A width of
     * 0 selects the still-image path in drawOverlay.
     */
    public static int getImageWidth(Object obj) {
        return FieldAccessHelper.guard() <= 0 ? Image2.getWidth((Image) obj) : 0;
    }

    public static byte getFrameIndex(Object obj) {
        return FieldAccessHelper.guard() < 0 ? ((InfoPanel) obj).frameIndex : 0;
    }

    public static String[] getDescriptionLines(Object obj) {
        return CallGuards.guard() > 0 ? ((InfoPanel) obj).descriptionLines : null;
    }

    public static Button getCloseButton(Object obj) {
        return GuardedAccessors.guard() >= 0 ? ((InfoPanel) obj).closeButton : null;
    }

    /**
     * Runs layoutComponents only when Checks.guard() is at most 0.
     */
    public static void rebuildLayout(Object obj) {
        if (Checks.guard() <= 0) {
            ((InfoPanel) obj).layoutComponents();
        }
    }

    public static Button getDropButton(Object obj) {
        return CallGuards.guard() > 0 ? ((InfoPanel) obj).dropButton : null;
    }

    public static byte getMode(Object obj) {
        return PredicateSource.guard() < 0 ? ((InfoPanel) obj).mode : 0;
    }

    public static int getHeight(Object obj) {
        return FieldAccessHelper.guard() < 0 ? ((InfoPanel) obj).height : 0;
    }

    /**
     * Runs the instance setHeight only when GuardedAccessors.guard() is at least 0, so width,
     * height and origin all change together.
     */
    public static void setHeight(Object obj, int i) {
        if (GuardedAccessors.guard() >= 0) {
            ((InfoPanel) obj).setHeight(i);
        }
    }

    public static int getWidth(Object obj) {
        return CallGuards.guard() >= 0 ? ((InfoPanel) obj).width : 0;
    }

    public static MotionState getScroller(Object obj) {
        return PredicateSource.guard() <= 0 ? ((InfoPanel) obj).scroller : null;
    }

    /**
     * Returns the shared table when Checks.guard() is negative, otherwise null.
     */
    public static short[] getCharTable() {
        return Checks.guard() < 0 ? charTable : null;
    }

    public static Button getUseButton(Object obj) {
        return PredicateSource.guard() <= 0 ? ((InfoPanel) obj).useButton : null;
    }

    public static Button getSellButton(Object obj) {
        return CallGuards.guard() >= 0 ? ((InfoPanel) obj).sellButton : null;
    }

    public static Button getMoveButton(Object obj) {
        return PredicateSource.guard() <= 0 ? ((InfoPanel) obj).moveButton : null;
    }

    public static Button getDeleteButton(Object obj) {
        return GuardedAccessors.guard() > 0 ? ((InfoPanel) obj).deleteButton : null;
    }

    public static Button getDiscardButton(Object obj) {
        return GameHelpers.guard() >= 0 ? ((InfoPanel) obj).discardButton : null;
    }

    public static int getMargin(Object obj) {
        return CallGuards.guard() > 0 ? ((InfoPanel) obj).margin : 0;
    }

    public static Button getDropAllButton(Object obj) {
        return FieldAccessHelper.guard() < 0 ? ((InfoPanel) obj).dropAllButton : null;
    }

    public static Button getSplitButton(Object obj) {
        return CallGuards.guard() >= 0 ? ((InfoPanel) obj).splitButton : null;
    }

    public static Button getBulkButton(Object obj) {
        return GuardedAccessors.guard() >= 0 ? ((InfoPanel) obj).bulkButton : null;
    }

    public static DialogBox getMenu(Object obj) {
        return PredicateSource.guard() < 0 ? ((InfoPanel) obj).menu : null;
    }

    public static String[] getStatusLines(Object obj) {
        return DrawHelpers.guard() > 0 ? ((InfoPanel) obj).statusLines : null;
    }

    /**
     * Returns GameHelpers.hashOf of the value when FieldAccessHelper.guard() is at most 0,
     * otherwise 0. The result is XORed with constants to form start, length and seed.
     */
    public static int keyOf(Object obj) {
        return FieldAccessHelper.guard() <= 0 ? GameHelpers.hashOf(obj) : 0;
    }

    public static int getOriginX(Object obj) {
        return GameHelpers.guard() > 0 ? ((InfoPanel) obj).originX : 0;
    }

    public static byte[] getAnimFrames(Object obj) {
        return GuardedAccessors.guard() > 0 ? ((InfoPanel) obj).animFrames : null;
    }

    /**
     * Each decode wrapper passes table, start, length and seed to a different helper's decode,
     * under that wrapper's own guard test, and otherwise returns null.
     */
    public static String decodeByFieldHelper(Object table, int start, int length, int seed) {
        return CallGuards.guard() > 0 ? FieldAccessHelper.decode((short[]) table, start, length, seed) : null;
    }

    public static String decodeByChecks(Object table, int start, int length, int seed) {
        return GuardedAccessors.guard() > 0 ? Checks.decode((short[]) table, start, length, seed) : null;
    }

    public static String decodeByUi(Object table, int start, int length, int seed) {
        return GuardedAccessors.guard() > 0 ? UiHelpers.decode((short[]) table, start, length, seed) : null;
    }

    public static String decodeByDraw(Object table, int start, int length, int seed) {
        return DrawHelpers.guard() >= 0 ? DrawHelpers.decode((short[]) table, start, length, seed) : null;
    }

    public static String decodeByHelpers(Object table, int start, int length, int seed) {
        return CallGuards.guard() > 0 ? ObfuscatedHelpers.decode((short[]) table, start, length, seed) : null;
    }

    /**
     * Unlike most wrappers here, this one requires a negative Checks.guard() result.
     */
    public static String decodeByGuarded(Object table, int start, int length, int seed) {
        return Checks.guard() < 0 ? GuardedAccessors.decode((short[]) table, start, length, seed) : null;
    }
}
