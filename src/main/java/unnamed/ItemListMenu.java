/*
 * Runs a list menu on top of InventoryPanel. The constructor creates Buttons tagged with numeric
 * command ids. onShow picks which of them become the visible rows, by compact mode or by the panel
 * level 7 or 11, and wraps them in an Actor2 scroller. onUpdate moves the highlighted row from
 * that scroller, drawOverlay paints the rows and the highlight, and onKeyEvent acts on the command
 * id that reaches it. Instance fields are read back through static accessors that return them only
 * when some class's guardState passes a comparison, and give 0 or null otherwise. The shared
 * keyData table must be filled by cinitclone before any text is pulled from it, and clears empties
 * the shared statics.
 */
package unnamed;

public final class ItemListMenu extends InventoryPanel {
    // Read through com.oblano.ShortArrayCipherA (detail label suffix, extra option).
    public static String labelSuffix;
    public static Button extraButton;
    // The rename cost shown in the rename confirmation (UiHelpers.nameValue); read, never written
    // in the build.
    public static int renameCost;

    /**
     * Rows of the menu. The constructor overwrites this with the passed list, and every onShow
     * replaces it again with the list it assembles, so the rows that are drawn and selected are
     * those from the latest onShow.
     */
    private ObjectList items;

    /**
     * Half the panel width, set once in the constructor. drawOverlay adds it to the origin X to
     * find the horizontal centre of every row and of the highlight.
     */
    private int halfWidth;
    


    /**
     * Gives halfWidth only while GuardedAccessors.guardState() is positive, and 0 otherwise. With
     * 0, row text would be centred on the panel's left edge instead of its middle.
     */
    public static int getHalfWidth(Object screen) {
        return (GuardedAccessors.guardState() > 0) ? ((ItemListMenu) screen).halfWidth : 0;
    }

    /**
     * Width of the selection highlight: panel width minus two margins, capped at 130 by the
     * constructor. For example, a panel 176 wide with a margin of 8 gives 160, which is cut to
     * 130.
     */
    private int width;
    


    public static int getWidth(Object screen) {
        return (com.oblano.Accessors.guardState() > 0) ? ((ItemListMenu) screen).width : 0;
    }

    /**
     * Index of the highlighted row in items, or -1 for none. onShow sets 0 in the normal layout
     * and -1 in compact mode. onUpdate copies it from the layout and resets it to -1 past the last
     * row. handleClick and handleSlotClick put it back to 0.
     */
    private int selectedIndex17;
    
    



    /**
     * Static, so each new ItemListMenu replaces the button the previous one stored here. It
     * carries command 13 and is nulled by clears.
     */
    public static Button backButton;
    /**
     * Pixel height of one row, taken from PlayerCard.rowHeight() and forced to 28 in compact mode.
     * It scales the row index when drawing rows and when computing the scroll extent in onShow.
     */
    private int rowHeight;
    private Button titleButton;
    private Button swapButton;
    public static Button useButton;
    private Button sellButton;
    private Button takeButton;
    private Button infoButton;
    private Button closeButton;
    private Button detailButton;
    private Button statusButton;
    private Button confirmButton;
    private Button toggleButton;
    /**
     * Scroller built by onShow over the current rows. drawOverlay reads its cursor and onUpdate
     * feeds input to it, so both rely on onShow having run first.
     */
    private Actor2 layout;
    /**
     * Input dialog created by command 16; command 17 reads the typed text back from it.
     */
    private DialogBox selection;
    /**
     * Text typed into the input dialog. It starts as ShortArrayCipherA.emptyString(), is filled by
     * command 17 and is sent by command 18 after the confirmation.
     */
    private String title;

    
    /**
     * Static like backButton and useButton: set by each constructor with commands 14 and 37 and
     * nulled by clears.
     */
    public static Button dropButton;
    public static Button equipButton;

    /**
     * Guard comparisons differ between accessors: this one uses <= 0, getToggleButton uses < 0 and
     * others use > 0 or >= 0. One guard state can therefore hide some buttons but not others, and
     * a hidden button is handed to GuardedAccessors.add as null.
     */
    public static Button getCloseButton(Object screen) {
        return (PlayerCard.guardState() <= 0) ? ((ItemListMenu) screen).closeButton : null;
    }

    public static Button getToggleButton(Object screen) {
        return (Config.guardState() < 0) ? ((ItemListMenu) screen).toggleButton : null;
    }

    /**
     * Returns rowHeight, or 0 when the guard fails. With 0, every row would be drawn at the same y
     * and helpHeight in onShow would go negative and be clamped to 0.
     */
    public static int getRowHeight(Object screen) {
        return (ObfuscatedHelpers.guardState() <= 0) ? ((ItemListMenu) screen).rowHeight : 0;
    }

    /**
     * Resets only one of the two GameController fields per call. It clears currentDialog when
     * FieldAccessHelper.getPopup() reports a popup, and otherwise clears currentScreen.
     */
    private static void clearDialogRef() {
        if (FieldAccessHelper.getPopup() != null) {
            GameController.currentDialog = null;
        } else {
            GameController.currentScreen = null;
        }
    }
    
    /**
     * Used by commands 38 and 39 to close the yes/cancel menu that command 37 opened. It does
     * nothing when its guard check fails.
     */
    public static void clearDialog() {
        if (ObfuscatedHelpers.guardState() <= 0) {
            clearDialogRef();
        }
    }

    static {
        // Registers the class through Static.regClass and then fills keyData. The table has to
        // exist before any constructor or onShow pulls label text from it.
        Static.regClass(61);
        cinitclone();
    }

    /**
     * Being public, it can also refill keyData after clears has nulled it. The decode helpers read
     * slices of this table by offset and length.
     */
    public static void cinitclone() {
        keyData = new short[]{
            494, 475, 472, 505, 469, 468, 476, 467, 477, 410,
            460, 479, 473, 505, 469, 468, 476, 467, 477, 2103,
            2981, 2960, 2963, 2994, 2974, 2975, 2967, 2968, 2966, 3025,
            2972, 2962, 2972, 2965, 2981, 2964, 2946, 2949, 2236, 2840,
            2937, 1722, 1697, 1697, 1710, 1698, 1706, 2857, 2849, 1257,
            803, 1514, 3308, 3289, 3290, 3323, 3287, 3286, 3294, 3281,
            3295, 3224, 3278, 3293, 3291, 3211,
        };
    }

    /**
     * mode is kept as cellLevel, which onShow reads back through levelOf to choose the row set.
     * Buttons are built with command ids matching the cases of onKeyEvent. ownerCard gets -1, the
     * case that closes the menu.
     */
    public ItemListMenu(String label, ObjectList items, byte mode) {
        short[] data = getKeyData();
        int keySeed = hashOf(GuardedAccessors.titleKeySeed());
        this.items = new ObjectList(decodeF(data, 0x1ab682 ^ hashOf(PlayerCard.titleOffsetSeed()),
                0x1aab4e ^ hashOf(com.oblano.ShortArrayCipherA.titleLengthSeed()), 0x1abf3c ^ keySeed));
        this.title = com.oblano.ShortArrayCipherA.emptyString();
        // onShow compares this value, read back through GuardedAccessors.levelOf, with 7 and 11.
        // Any other value leaves only the rows every branch adds.
        this.cellLevel = mode;
        this.label = label;
        this.items = items;
        // Left edge of the rows: base X plus one cell size plus three margins. getOriginX returns
        // it to drawOverlay and to the layout.
        this.cursorX = GuardedAccessors.baseXOf(this) + com.oblano.ShortArrayCipherA.getCellSize() + com.oblano.Accessors.margin() * 3;
        // Top of the first row: a fifth of the screen height plus one cell size. For example, a
        // screen height of 320 and a cell of 16 give 64 + 16 = 80.
        this.cursorY = com.oblano.FieldAccess.screenHeight() / 5 + 0 + com.oblano.ShortArrayCipherA.getCellSize();
        this.halfWidth = UiHelpers.panelWidth() / 2;
        this.width = UiHelpers.panelWidth() - (com.oblano.Accessors.margin() << 1);
        // Caps the highlight width. The cap only bites when the panel minus two margins exceeds
        // 130 pixels.
        if (getWidth(this) > 130) {
            this.width = 130;
        }
        this.rowHeight = PlayerCard.rowHeight();
        // Compact mode uses a fixed row height of 28 regardless of PlayerCard.rowHeight().
        if (ObfuscatedHelpers.isCompact()) {
            this.rowHeight = 28;
        }
        // ownerCard carries command -1, which closes the menu. getHeaderButton returns it, and
        // onShow installs it as the right soft key.
        this.ownerCard = new Button(ObfuscatedHelpers.backLabel(), -1, this);
        // Command 0 triggers the highlighted row in onKeyEvent. onShow installs this button as the
        // left soft key, so that key activates whatever row is selected.
        this.titleButton = new Button(GuardedAccessors.titleLabel(), 0, this);
        this.swapButton = new Button(FieldAccessHelper.swapLabel(), 4, this);
        useButton = new Button(UiHelpers.useLabel(), 7, this);
        this.sellButton = new Button(com.oblano.ShortArrayCipherA.sellLabel(), 10, this);
        this.takeButton = new Button(FieldAccessHelper.takeLabel(), 11, this);
        
        new Button(com.oblano.Accessors.offerLabel(), 12, this);
        backButton = new Button(PlayerCard.itemActionLabel(), 13, this);
        dropButton = new Button(com.oblano.ShortArrayCipherA.dropLabel(), 14, this);
        this.infoButton = new Button(com.oblano.Accessors.infoLabel(), 15, this);
        this.closeButton = new Button(com.oblano.Accessors.closeLabel(), 16, this);
        // The detail label is joined from three parts: the detailLabel text, a slice of keyData
        // and the labelSuffix. Its command 19 sends a signal and shows a waiting message.
        StringBuffer detailText = new StringBuffer(PlayerCard.valueOf(ObfuscatedHelpers.detailLabel()));
        short[] detailData = getKeyData();
        int detailSeed = hashOf(UiHelpers.detailKeySeed());
        this.detailButton = new Button(FieldAccessHelper.toText(GuardedAccessors.append(GuardedAccessors.append(detailText,
                decodeE(detailData, 0x1ac216 ^ hashOf(ObfuscatedHelpers.detailOffsetSeed()), 0x1ab2e1 ^ hashOf(PlayerCard.detailLengthSeed()), 0x1aca11 ^ detailSeed)),
                com.oblano.ShortArrayCipherA.labelSuffix())), 19, this);
        // Command 37 opens a yes/cancel menu whose answers come back as commands 38 and 39.
        equipButton = new Button(FieldAccessHelper.toText(new StringBuffer(PlayerCard.valueOf(UiHelpers.equipLabel()))), 37, this);
        this.statusButton = new Button(GuardedAccessors.statusLabel(), 40, this);
        this.confirmButton = new Button(GuardedAccessors.confirmLabel(), 45, this);
        // The toggle starts with the off label. Command 46 swaps the label together with
        // Creature2.drawMode.
        this.toggleButton = new Button(FieldAccessHelper.toggleOffLabel(), 46, this);
        FieldAccessHelper.register(this);
    }




    /**
     * Rebuilds the row list from scratch on every show, so the rows follow the current player
     * state: partner, companion, slot and level. It then creates a fresh layout and calls
     * super.onShow last, once items and layout both exist.
     */
    @Override
    public final void onShow() {
        short[] data = getKeyData();
        int keySeed = hashOf(FieldAccessHelper.menuKeySeed());
        ObjectList items1 = new ObjectList(decodeB(data, 0x1ab6d6 ^ hashOf(GuardedAccessors.menuOffsetSeed()),
                0x1abe31 ^ hashOf(com.oblano.Accessors.menuLengthSeed()), 0x1ac255 ^ keySeed));
        // Compact mode builds the short list: an optional extra option, sell, partner, companion,
        // close and a last option only when findSlot finds a slot. In this mode the panel level is
        // not consulted.
        if (ObfuscatedHelpers.isCompact()) {
            if (ObfuscatedHelpers.levelOf(ObfuscatedHelpers.owner()) >= 0) {
                GuardedAccessors.add(items1, com.oblano.ShortArrayCipherA.extraOptionButton(com.oblano.Accessors.player()));
            }
            GuardedAccessors.add(items1, getSellButton(this));
            if (FieldAccessHelper.partnerOf(com.oblano.Accessors.player()) != null) {
                GuardedAccessors.add(items1, FieldAccessHelper.partnerButton());
            }
            if (PlayerCard.companion() != null) {
                GuardedAccessors.add(items1, com.oblano.ShortArrayCipherA.extraOptionButton(com.oblano.Accessors.player()));
            }
            GuardedAccessors.add(items1, getCloseButton(this));
            if (com.oblano.FieldAccess.findSlot(com.oblano.Accessors.player()) != -1) {
                GuardedAccessors.add(items1, com.oblano.ShortArrayCipherA.lastOptionButton());
            }
        } else if (GuardedAccessors.levelOf(this) == 7) {
            StringBuffer inspectText = new StringBuffer(PlayerCard.valueOf(UiHelpers.inspectLabel()));
            short[] inspectData = getKeyData();
            int inspectSeed = hashOf(com.oblano.Accessors.inspectKeySeed());
            String text = FieldAccessHelper.toText(GuardedAccessors.append(GuardedAccessors.append(inspectText,
                    decodeA(inspectData, 0x1ac945 ^ hashOf(PlayerCard.prefixOffsetSeed()), 0x1ab343 ^ hashOf(ObfuscatedHelpers.inspectLengthSeed()), 0x1aba7d ^ inspectSeed)),
                    com.oblano.FieldAccess.closingText()));
            // When the player has a non-zero requirement, the wield text replaces the inspect text
            // built just above, so only one of the two ever lands on the action button.
            if (PlayerCard.requirementOf(com.oblano.Accessors.player()) != 0) {
                StringBuffer wieldText = new StringBuffer(PlayerCard.valueOf(ObfuscatedHelpers.wieldLabel()));
                short[] wieldData = getKeyData();
                int wieldSeed = hashOf(PlayerCard.wieldKeySeed());
                text = FieldAccessHelper.toText(GuardedAccessors.append(GuardedAccessors.append(wieldText,
                        decodeD(wieldData, 0x1ac944 ^ hashOf(PlayerCard.prefixOffsetSeed()), 0x1ab645 ^ hashOf(FieldAccessHelper.wieldLengthSeed()), 0xd781 ^ wieldSeed)),
                        com.oblano.FieldAccess.closingText()));
            }
            com.oblano.FieldAccess.actionButton(com.oblano.Accessors.player()).label = text;
            GuardedAccessors.add(items1, GuardedAccessors.inspectButton(com.oblano.Accessors.player()));
            GuardedAccessors.add(items1, com.oblano.FieldAccess.actionButton(com.oblano.Accessors.player()));
            GuardedAccessors.add(items1, getTakeButton(this));
            if (ObfuscatedHelpers.levelOf(ObfuscatedHelpers.owner()) >= 0) {
                GuardedAccessors.add(items1, com.oblano.ShortArrayCipherA.extraOptionButton(com.oblano.Accessors.player()));
            }
            GuardedAccessors.add(items1, getSellButton(this));
            // The detail row appears only for a player of level 10 or more. For example, level 9
            // gets the swap row right after sell.
            if (PlayerCard.levelOf(com.oblano.Accessors.player()) >= 10) {
                GuardedAccessors.add(items1, getDetailButton(this));
            }
            GuardedAccessors.add(items1, getSwapButton(this));
        } else if (GuardedAccessors.levelOf(this) == 11) {
            GuardedAccessors.add(items1, com.oblano.ShortArrayCipherA.firstOptionButton(com.oblano.Accessors.player()));
            // The count label is reset to its plain text before the check. Without this, a suffix
            // appended on an earlier show would stay after pendingCount drops to 0.
            FieldAccessHelper.countButton().label = PlayerCard.itemActionLabel();
            if (com.oblano.ShortArrayCipherA.pendingCount() > 0) {
                Button countButton = FieldAccessHelper.countButton();
                StringBuffer countText = new StringBuffer(PlayerCard.valueOf(PlayerCard.itemActionLabel()));
                short[] suffixData = getKeyData();
                int suffixSeed = hashOf(GuardedAccessors.suffixKeySeed());
                countButton.label = FieldAccessHelper.toText(GuardedAccessors.append(countText,
                        decodeD(suffixData, 0x1ac9eb ^ hashOf(com.oblano.Accessors.suffixOffsetSeed()), 0x1ab6fd ^ hashOf(ObfuscatedHelpers.suffixLengthSeed()), 0x1aa02c ^ suffixSeed)));
            }
            GuardedAccessors.add(items1, FieldAccessHelper.countButton());
            if (FieldAccessHelper.partnerOf(com.oblano.Accessors.player()) != null) {
                GuardedAccessors.add(items1, FieldAccessHelper.partnerButton());
            }
            if (PlayerCard.companion() != null) {
                GuardedAccessors.add(items1, com.oblano.ShortArrayCipherA.extraOptionButton(com.oblano.Accessors.player()));
            }
            GuardedAccessors.add(items1, GuardedAccessors.dropOptionButton(com.oblano.Accessors.player()));
            GuardedAccessors.add(items1, getInfoButton(this));
            GuardedAccessors.add(items1, getCloseButton(this));
            if (com.oblano.FieldAccess.findSlot(com.oblano.Accessors.player()) != -1) {
                GuardedAccessors.add(items1, com.oblano.ShortArrayCipherA.lastOptionButton());
            }
        }
        // Status, confirm and toggle are appended after whatever the branch added, so they are
        // always the last three rows.
        GuardedAccessors.add(items1, getStatusButton(this));
        GuardedAccessors.add(items1, getConfirmButton(this));
        GuardedAccessors.add(items1, getToggleButton(this));
        this.items = items1;
        // Scroll extent is total row height minus the visible height, clamped at 0. For example, 8
        // rows of 28 give 224; with a view of 180 that is 44 pixels of scrolling, and 5 rows (140)
        // give 0.
        int helpHeight = (com.oblano.ShortArrayCipherA.sizeOf(getItems(this)) * getRowHeight(this)) - ObfuscatedHelpers.viewHeight();
        if (helpHeight < 0) {
            helpHeight = 0;
        }
        this.selectedIndex17 = 0;
        // The normal layout starts with row 0 highlighted and wires the soft keys. Compact mode
        // starts with nothing highlighted.
        if (!ObfuscatedHelpers.isCompact()) {
            // The soft keys of the base frame: back on the right (backdropB), select on the left.
            this.backdropB = getHeaderButton(this);
            this.backdropA = getTitleButton(this);
        } else {
            this.selectedIndex17 = -1;
        }
        // The layout receives origin, panel width, view height, row height, row count, scroll
        // extent, starting selection and the rows. onUpdate later reads the selection back from
        // it.
        this.layout = new Actor2(getOriginX(this), getTop(this), UiHelpers.panelWidth(), ObfuscatedHelpers.viewHeight(), getRowHeight(this),
                com.oblano.ShortArrayCipherA.sizeOf(getItems(this)), helpHeight, getSelectedIndex(this), getItems(this));
        // Resets the tile layer for the new scroll extent before the base class shows the panel.
        com.oblano.ShortArrayCipherA.reset(com.oblano.Accessors.getTileLayer(), 0, helpHeight, 0, 0);
        super.onShow();
    }

    public static DialogBox getSelection(Object screen) {
        return (com.oblano.Accessors.guardState() > 0) ? ((ItemListMenu) screen).selection : null;
    }

    public static Actor2 getLayout(Object screen) {
        return (com.oblano.Accessors.guardState() > 0) ? ((ItemListMenu) screen).layout : null;
    }

    /**
     * Clips to the panel, then shifts drawing up by the layout's cursor so rows scroll inside the
     * clip. The highlight is drawn only in input mode 1 with a row selected.
     */
    @Override
    public final void drawOverlay(GraphicsPainter screen) {
        com.oblano.Accessors.setClip(screen, getOriginX(this), getTop(this), UiHelpers.panelWidth(), ObfuscatedHelpers.viewHeight());
        com.oblano.ShortArrayCipherA.translate(screen, 0, -com.oblano.FieldAccess.readCursor(getLayout(this)));
        if (ObfuscatedHelpers.inputMode() == 1 && getSelectedIndex(this) > -1) {
            com.oblano.Accessors.setColor(screen, com.oblano.FieldAccess.palette()[5]);
            // Outer frame of the highlight: 2 pixels wider and 22 high, centred on the selected
            // row. For example, origin 10, halfWidth 80, width 130, top 80, row height 28 and
            // index 2 give x = 24, y = 80 + 56 + 14 - 11 = 139, width 132.
            PlayerCard.fillRect(screen, getOriginX(this) + getHalfWidth(this) - getWidth(this) / 2 - 1,
                    getTop(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 11, getWidth(this) + 2, 22);
            if (UiHelpers.roundedHighlight()) {
                com.oblano.ShortArrayCipherA.fillRoundRect(screen, getOriginX(this) + getHalfWidth(this) - getWidth(this) / 2,
                        getTop(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 10, getWidth(this), 20, 4);
            } else {
                // highlight is tiled from 24 pixel wide pieces, the last one aligned to the right edge
                for (int i = 0; i <= (getWidth(this) / 24); i++) {
                    int i2 = getOriginX(this) + getHalfWidth(this) - getWidth(this) / 2 + i * 24;
                    if (i == (getWidth(this) / 24)) {
                        i2 = getOriginX(this) + getHalfWidth(this) + getWidth(this) / 2 - 24;
                    }
                    com.oblano.FieldAccess.drawRegion(screen, UiHelpers.images()[8], 0, 0, 24, 20, 0, i2,
                            getTop(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 10, 0);
                }
            }
        }
        // Each label is centred on halfWidth, 6 pixels above the row's middle. A 1-pixel separator
        // inset 8 pixels on each side is drawn below every row except the last.
        for (int i3 = 0; i3 < com.oblano.ShortArrayCipherA.sizeOf(getItems(this)); i3++) {
            Button button = (Button) com.oblano.FieldAccess.elementAt(getItems(this), i3);
            Font font = com.oblano.Accessors.font();
            String text = PlayerCard.labelOf(button);
            int left = getOriginX(this);
            FieldAccessHelper.drawString(font, screen, text, getHalfWidth(this) + left,
                    getTop(this) + getRowHeight(this) / 2 + getRowHeight(this) * i3 - 6, 2, true);
            if (i3 < com.oblano.ShortArrayCipherA.sizeOf(getItems(this)) - 1) {
                com.oblano.Accessors.setColor(screen, com.oblano.FieldAccess.palette()[4]);
                PlayerCard.fillRect(screen, getOriginX(this) + 8, getTop(this) + (i3 + 1) * getRowHeight(this) - 1, UiHelpers.panelWidth() - 16, 1);
            }
        }
    }

    @Override
    public final void handleClick() {
        // Resets the key action and moves the highlight back to the first row before the base
        // class handles the click.
        InventoryPanel.keyAction = (byte) 0;
        this.selectedIndex17 = 0;
        super.handleClick();
    }

    /**
     * type is the command id of the button that fired. id is used only by command 9.
     */
    @Override
    public final void onKeyEvent(int type, int id) {
        switch (type) {
            case -1:
                FieldAccessHelper.closeMenu(this);
                return;
            case 0:
                // Activates the highlighted row unless its button already has a receiver. The
                // command goes to the button's own target if it has one, and otherwise to the
                // active screen.
                if (getSelectedIndex(this) > -1) {
                    Button btn = (Button) com.oblano.FieldAccess.elementAt(getItems(this), getSelectedIndex(this));
                    if (btn != null && com.oblano.RefDefaults.getReceiver(btn) == null) {
                        if (com.oblano.FieldAccess.targetOf(btn) != null) {
                            UiHelpers.dispatch(com.oblano.FieldAccess.targetOf(btn), com.oblano.Accessors.commandOf(btn), PlayerCard.argumentOf(btn));
                            return;
                        }
                        UiHelpers.dispatch(PlayerCard.activeScreen(), com.oblano.Accessors.commandOf(btn), PlayerCard.argumentOf(btn));
                    }
                }
                return;
            // Saves the player state before stopping sounds, clearing the cache and replacing
            // GameWorld.heroUnit, so the save sees the old unit. It then resets the session timer
            // flags and leaves the game.
            case 4: {
                PlayerCard.saveState(com.oblano.Accessors.player());
                FieldAccessHelper.stopAll(FieldAccessHelper.sounds());
                PlayerCard.clear(GuardedAccessors.cache());
                short[] data = getKeyData();
                int keySeed = hashOf(PlayerCard.screenKeySeed());
                GameWorld.heroUnit = new Unit2(0, (byte) 0,
                        decodeB(data, 0x1aaf08 ^ hashOf(ObfuscatedHelpers.screenOffsetSeed()), 0x1abe2f ^ hashOf(com.oblano.FieldAccess.screenLengthSeed()), 0x1acf4a ^ keySeed), 0, 0);
                SessionState.elapsedTime = 0L;
                SessionState.timerRunning = false;
                SessionState.timerStarted = false;
                PlayState.inGame = false;
                return;
            }
            case 6:
                PlayerCard.showOptions();
                return;
            // Flips the option first and applies it, so the label built next reads the new state.
            // It then clears exitRequested and saves the settings.
            case 7:
                Config.optionEnabled = !CallGuards.isOptionEnabled();
                GuardedAccessors.applySettings();
                if (CallGuards.isOptionEnabled()) {
                    FieldAccessHelper.optionToggleButton().label = FieldAccessHelper.toText(GuardedAccessors.append(new StringBuffer(PlayerCard.valueOf(UiHelpers.useLabel())), PlayerCard.onText()));
                } else {
                    FieldAccessHelper.optionToggleButton().label = FieldAccessHelper.toText(GuardedAccessors.append(new StringBuffer(PlayerCard.valueOf(UiHelpers.useLabel())), UiHelpers.offText()));
                }
                GameController.exitRequested = false;
                GuardedAccessors.saveSettings();
                return;
            case 9:
                // Only the low 8 bits of id are sent. For example, id 300 becomes (byte) 44.
                com.oblano.ShortArrayCipherA.postCommand(ObfuscatedHelpers.session(), (byte) id);
                return;
            case 10:
                ObfuscatedHelpers.openShop(FieldAccessHelper.shopTarget(), com.oblano.ShortArrayCipherA.sellLabel());
                return;
            case 11:
                FieldAccessHelper.take(com.oblano.Accessors.player());
                return;
            case 13:
                UiHelpers.select(PlayerCard.selectedItem());
                CallGuards.showScreen(PlayerCard.selectedItem(), PlayerCard.activeScreen());
                return;
            // Does nothing without a partner. Otherwise it posts a request carrying the partner's
            // id and queues a button with command -1.
            case 14:
                if (FieldAccessHelper.partnerOf(com.oblano.Accessors.player()) != null) {
                    ObfuscatedHelpers.postRequest(ObfuscatedHelpers.session(), (byte) 15, com.oblano.Accessors.idOf(FieldAccessHelper.partnerOf(com.oblano.Accessors.player())));
                    FieldAccessHelper.postCommand(UiHelpers.messageQueue(), new Button(com.oblano.ShortArrayCipherA.returnLabel(), -1));
                }
                return;
            case 15:
                com.oblano.ShortArrayCipherA.showScreen(UiHelpers.infoScreen());
                return;
            case 16:
                // A fresh dialog replaces any earlier one. Its OK button fires command 17, and it
                // is also made GameController's current dialog.
                this.selection = new DialogBox();
                UiHelpers.showInput(getSelection(this), com.oblano.ShortArrayCipherA.inputTitle(), new Button(com.oblano.Accessors.okLabel(), 17, this), false, com.oblano.Accessors.closeLabel());
                GameController.currentDialog = getSelection(this);
                return;
            case 17:
                // A null or empty title stops here with no confirmation. Otherwise the message
                // joins the rename prefix, name text, nameValue, a suffix, a separator and keyData
                // slices, ends with the typed title, and offers OK as command 18.
                this.title = FieldAccessHelper.getValue(FieldAccessHelper.inputOf(getSelection(this)));
                if (getTitle(this) != null && com.oblano.Accessors.textLength(getTitle(this)) > 0) {
                    StringBuffer renameText = new StringBuffer(PlayerCard.valueOf(FieldAccessHelper.renamePrefix()));
                    short[] renameData = getKeyData();
                    int renameSeed = hashOf(UiHelpers.renameKeySeed());
                    StringBuffer withName = FieldAccessHelper.appendValue(GuardedAccessors.append(GuardedAccessors.append(renameText,
                            decodeC(renameData, 0x1ac522 ^ hashOf(ObfuscatedHelpers.renameOffsetSeed()), 0x1aaae0 ^ hashOf(com.oblano.ShortArrayCipherA.renameLengthSeed()), 0x1ac28e ^ renameSeed)),
                            UiHelpers.nameText()), UiHelpers.nameValue());
                    short[] nameData = getKeyData();
                    int nameSeed = hashOf(PlayerCard.nameKeySeed());
                    StringBuffer withSuffix = GuardedAccessors.append(GuardedAccessors.append(withName,
                            decodeA(nameData, 0x1ac9d3 ^ hashOf(com.oblano.ShortArrayCipherA.nameOffsetSeed()), 0x1ab264 ^ hashOf(ObfuscatedHelpers.nameLengthSeed()), 0x1ac1a5 ^ nameSeed)),
                            com.oblano.ShortArrayCipherA.labelSuffix());
                    short[] fieldData = getKeyData();
                    int fieldSeed = hashOf(PlayerCard.fieldKeySeed());
                    StringBuffer withField = GuardedAccessors.append(GuardedAccessors.append(withSuffix,
                            decodeB(fieldData, 0x1aaf6e ^ hashOf(UiHelpers.fieldOffsetSeed()), 0x1aab23 ^ hashOf(UiHelpers.fieldLengthSeed()), 0x1ab142 ^ fieldSeed)),
                            com.oblano.FieldAccess.separator());
                    short[] valueData = getKeyData();
                    int valueSeed = hashOf(FieldAccessHelper.valueKeySeed());
                    com.oblano.Accessors.confirm(FieldAccessHelper.toText(GuardedAccessors.append(GuardedAccessors.append(withField,
                            decodeD(valueData, 0x1ab64c ^ hashOf(com.oblano.FieldAccess.valueOffsetSeed()), 0x1aab82 ^ hashOf(com.oblano.FieldAccess.valueLengthSeed()), 0x1aab01 ^ valueSeed)),
                            getTitle(this))), new Button(com.oblano.Accessors.okLabel(), 18, this));
                }
                return;
            case 18:
                // Sends the title stored by command 17 and then dismisses the confirmation.
                ObfuscatedHelpers.postText(ObfuscatedHelpers.session(), getTitle(this));
                com.oblano.FieldAccess.dismiss();
                return;
            case 19:
                com.oblano.ShortArrayCipherA.postSignal(ObfuscatedHelpers.session(), (byte) -56);
                GameKit.showMessage(ScreenKit.waitingText());
                return;
            case 36:
                com.oblano.Accessors.showHelp();
                return;
            case 37: {
                short[] data = getKeyData();
                int keySeed = hashOf(GuardedAccessors.confirmKeySeed());
                // Two-choice menu: yes fires 38, which posts a byte before closing; cancel fires
                // 39, which only closes.
                ObjectList helpList = new ObjectList(decodeE(data, 0x1ab6b2 ^ hashOf(UiHelpers.confirmOffsetSeed()), 0x1ac8e6 ^ hashOf(PlayerCard.confirmLengthSeed()), 0x1aabe7 ^ keySeed));
                GuardedAccessors.add(helpList, new Button(GuardedAccessors.yesLabel(), 38, this));
                GuardedAccessors.add(helpList, new Button(com.oblano.Accessors.cancelLabel(), 39, this));
                ObfuscatedHelpers.showMenu(PlayerCard.confirmTitle(), helpList);
                return;
            }
            case 38:
                ObfuscatedHelpers.postByte(ObfuscatedHelpers.session(), (byte) -1);
                clearDialog();
                return;
            case 39:
                clearDialog();
                return;
            case 40: {
                // Picks one of four prompts. Not linked and not logged in asks with yes 41. Not
                // linked but logged in asks to log out with yes 43. Linked with neither login nor
                // guest offers 41 or 44. Every other case asks to log out with 43.
                if (!com.oblano.Accessors.isLinked()) {
                    if (!PlayerCard.isLoggedIn()) {
                        ObjectList helpList = new ObjectList();
                        Button yes = new Button(GuardedAccessors.yesLabel(), 41, this);
                        Button no = new Button(PlayerCard.noLabel(), 42, this);
                        GuardedAccessors.add(helpList, yes);
                        GuardedAccessors.add(helpList, no);
                        ObfuscatedHelpers.showMenu(com.oblano.Accessors.linkPrompt(), helpList);
                        return;
                    }
                    ObjectList helpList2 = new ObjectList();
                    Button yes = new Button(GuardedAccessors.yesLabel(), 43, this);
                    Button no = new Button(PlayerCard.noLabel(), 42, this);
                    GuardedAccessors.add(helpList2, yes);
                    GuardedAccessors.add(helpList2, no);
                    ObfuscatedHelpers.showMenu(FieldAccessHelper.logoutPrompt(), helpList2);
                    return;
                }
                if (!PlayerCard.isLoggedIn() && !PlayerCard.isGuest()) {
                    ObjectList helpList3 = new ObjectList();
                    Button first = new Button(ObfuscatedHelpers.firstOptionLabel(), 41, this);
                    Button second = new Button(com.oblano.FieldAccess.secondOptionLabel(), 44, this);
                    GuardedAccessors.add(helpList3, first);
                    GuardedAccessors.add(helpList3, second);
                    com.oblano.GameUtils.showMenu(FieldAccessHelper.menuHost(), helpList3, 2, GuardedAccessors.statusLabel(), false, null);
                    return;
                }
                ObjectList helpList4 = new ObjectList();
                Button yes = new Button(GuardedAccessors.yesLabel(), 43, this);
                Button no = new Button(PlayerCard.noLabel(), 42, this);
                GuardedAccessors.add(helpList4, yes);
                GuardedAccessors.add(helpList4, no);
                ObfuscatedHelpers.showMenu(FieldAccessHelper.logoutPrompt(), helpList4);
                return;
            }
            // Commands 41 and 44 each set one option and show the enabled label. Command 43 clears
            // both options and restores the default status label.
            case 41:
                GameWorld.primaryOption = true;
                getStatusButton(this).label = com.oblano.FieldAccess.enabledLabel();
                com.oblano.FieldAccess.dismiss();
                return;
            case 42:
                com.oblano.FieldAccess.dismiss();
                return;
            case 43:
                GameWorld.primaryOption = false;
                GameWorld.secondaryOption = false;
                getStatusButton(this).label = GuardedAccessors.statusLabel();
                com.oblano.FieldAccess.dismiss();
                return;
            case 44:
                GameWorld.secondaryOption = true;
                getStatusButton(this).label = com.oblano.FieldAccess.enabledLabel();
                com.oblano.FieldAccess.dismiss();
                return;
            case 45:
                FieldAccessHelper.postPair(ObfuscatedHelpers.session(), (byte) 5, (byte) 0);
                return;
            case 46:
                // The draw mode and the toggle label change together, so the label always reflects
                // the mode just set.
                if (com.oblano.FieldAccess.displayMode() == 0) {
                    Creature2.drawMode = (byte) 1;
                    getToggleButton(this).label = FieldAccessHelper.toggleOnLabel();
                } else {
                    Creature2.drawMode = (byte) 0;
                    getToggleButton(this).label = FieldAccessHelper.toggleOffLabel();
                }
                return;
            // Command ids without a case are ignored.
            default:
                return;
        }
    }

   

    /**
     * The tile layer is stepped on every update. Input is taken only in mode 1, when the menu host
     * is idle, no popup is open and this is the current screen.
     */
    @Override
    public final void onUpdate() {
        com.oblano.ShortArrayCipherA.step(com.oblano.Accessors.getTileLayer());
        if (ObfuscatedHelpers.inputMode() == 1 && !com.oblano.Accessors.isBusy(FieldAccessHelper.menuHost()) && FieldAccessHelper.getPopup() == null
                && FieldAccessHelper.getPopup() == null && PlayerCard.activeScreen() == com.oblano.Accessors.currentScreen()) {
            FieldAccessHelper.handleInput(getLayout(this));
            // The selection is copied from the layout. An index at or beyond the row count, such
            // as 5 with 5 rows, resets both this index and the layout's frame to -1, so
            // drawOverlay and command 0 see no selection.
            this.selectedIndex17 = UiHelpers.selectedRow(getLayout(this));
            if (getSelectedIndex(this) >= com.oblano.ShortArrayCipherA.sizeOf(getItems(this))) {
                this.selectedIndex17 = -1;
                getLayout(this).frameIndex = -1;
            }
        }
    }

    @Override
    public final void handleSlotClick() {
        // When key 4 or 6 is held in mode 1, the selection returns to row 0 and both keys are
        // released before the base class handles the click.
        if (ObfuscatedHelpers.inputMode() == 1 && (com.oblano.ShortArrayCipherA.keyStates()[4] || com.oblano.ShortArrayCipherA.keyStates()[6])) {
            InventoryPanel.keyAction = (byte) 0;
            this.selectedIndex17 = 0;
            GuardedAccessors.releaseKey(4);
            GuardedAccessors.releaseKey(6);
        }
        super.handleSlotClick();
    }

    
    
    /**
     * Nulls the static buttons and keyData but leaves labelSuffix, extraButton and renameCost as
     * they are. cinitclone must refill keyData before text is read from it again.
     */
    public static void clears() {
        backButton = null;
        useButton = null;
        dropButton = null;
        equipButton = null;
        keyData = null;
    }

    // encoded text table, read by the decode helpers below
    private static short keyData[];

    /**
     * Six wrappers each pass a keyData slice (offset, length, key) to a different decoder behind
     * its own guard. On a failed guard they return null, which callers then append into labels and
     * lists.
     */
    public static String decodeA(Object screen, int off, int len, int key) {
        return (com.oblano.Accessors.guardState() > 0) ? FieldAccessHelper.decode((short[]) screen, off, len, key) : null;
    }

    public static String decodeB(Object screen, int off, int len, int key) {
        return (com.oblano.FieldAccess.guardState() >= 0) ? com.oblano.Accessors.decode((short[]) screen, off, len, key) : null;
    }

    public static String decodeC(Object screen, int off, int len, int key) {
        return (Config.guardState() <= 0) ? UiHelpers.autoDecryptShort((short[]) screen, off, len, key) : null;
    }

    public static String decodeD(Object screen, int off, int len, int key) {
        return (PlayerCard.guardState() <= 0) ? PlayerCard.decodeXor((short[]) screen, off, len, key) : null;
    }

    public static String decodeE(Object screen, int off, int len, int key) {
        return (UiHelpers.guardState() >= 0) ? GuardedAccessors.autoDecryptChar((short[]) screen, off, len, key) : null;
    }

    public static String decodeF(Object screen, int off, int len, int key) {
        return (UiHelpers.guardState() > 0) ? ObfuscatedHelpers.decode((short[]) screen, off, len, key) : null;
    }

    /**
     * Returns the highlighted index, or 0 when the guard fails, so a failed guard makes row 0 look
     * selected.
     */
    public static int getSelectedIndex(Object screen) {
        return (com.oblano.Accessors.guardState() > 0) ? ((ItemListMenu) screen).selectedIndex17 : 0;
    }

    /**
     * Top edge of the rows, read from the InventoryPanel cursorY that the constructor sets.
     */
    public static int getTop(Object screen) {
        return (com.oblano.Accessors.guardState() > 0) ? ((InventoryPanel) screen).cursorY : 0;
    }

    public static int getOriginX(Object screen) {
        return (UiHelpers.guardState() >= 0) ? ((InventoryPanel) screen).cursorX : 0;
    }

    /**
     * On a failed guard it returns 0, which leaves each XORed constant unchanged. For example,
     * 0x1ab682 ^ 0 stays 0x1ab682.
     */
    public static int hashOf(Object obj) {
        return (Config.guardState() < 0) ? com.oblano.Accessors.hash(obj) : 0;
    }

    /**
     * Returns the shared table, or null when the guard fails. The same array serves every decode
     * call in the class.
     */
    public static short[] getKeyData() {
        return (com.oblano.Accessors.guardState() > 0) ? keyData : null;
    }

    public static String getTitle(Object screen) {
        return (PlayerCard.guardState() <= 0) ? ((ItemListMenu) screen).title : null;
    }

    public static Button getInfoButton(Object screen) {
        return (com.oblano.Accessors.guardState() > 0) ? ((ItemListMenu) screen).infoButton : null;
    }

    public static Button getSwapButton(Object screen) {
        return (PlayerCard.guardState() < 0) ? ((ItemListMenu) screen).swapButton : null;
    }
    
    public static Button getStatusButton(Object screen) {
        return (GuardedAccessors.guardState() >= 0) ? ((ItemListMenu) screen).statusButton : null;
    }
    
    public static Button getTitleButton(Object screen) {
        return (Config.guardState() <= 0) ? ((ItemListMenu) screen).titleButton : null;
    }
    
    public static Button getTakeButton(Object screen) {
        return (com.oblano.FieldAccess.guardState() > 0) ? ((ItemListMenu) screen).takeButton : null;
    }
    
    public static Button getSellButton(Object screen) {
        return (FieldAccessHelper.guardState() < 0) ? ((ItemListMenu) screen).sellButton : null;
    }
    
    public static Button getDetailButton(Object screen) {
        return (UiHelpers.guardState() >= 0) ? ((ItemListMenu) screen).detailButton : null;
    }
    
    public static Button getConfirmButton(Object screen) {
        return (PlayerCard.guardState() < 0) ? ((ItemListMenu) screen).confirmButton : null;
    }
    
    public static ObjectList getItems(Object screen) {
        return (com.oblano.Accessors.guardState() > 0) ? ((ItemListMenu) screen).items : null;
    }
    
    /**
     * Returns ownerCard, the command -1 button, which onShow sets as the right soft key in the
     * normal layout.
     */
    public static Button getHeaderButton(Object screen) {
        return (ObfuscatedHelpers.guardState() < 0) ? ((InventoryPanel) screen).ownerCard : null;
    }

	

}
