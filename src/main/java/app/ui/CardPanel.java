/*
 * Shows a framed, scrollable list of the entries in Strings.getEntries() with a row of buttons
 * under it, and turns a chosen entry into a follow-up prompt or a done mark. prepare works out the
 * geometry (row count, frame height, origin) and then calls rebuildButtons, which refills the
 * shared panelImage list, sets the scroll range and lays the buttons out through layoutButtons.
 * Key input in onUpdate and handleKey and touch input in onTick move selectedIndex and
 * selectedRow, and paint draws the rows from firstIndex up to lastIndex. addEntry and refresh
 * recompute that row range from the scroll offset whenever the list or the offset changes. Nearly
 * every field read goes through a static accessor that returns the field only when an outside
 * state value passes a comparison, and otherwise returns null or 0.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Geometry and selection are per instance, but panelImage, headerImage, bodyImage and keyTable are
 * static, so every CardPanel shares one button list and one key table.
 */
public final class CardPanel extends BaseScreen {
    /**
     * Focused entry row. Keys and touch write it, and refresh and buildButtons reset it to -1 in
     * compact mode or to 0 otherwise when it falls outside the list.
     */
    public int selectedIndex;
    /**
     * Height of one list row, set once in the constructor. Every row position is index times this
     * value, and touch rows and scroll offsets are divided by it.
     */
    private int rowHeight;
    /**
     * Set by prepare to the number of rows that fit plus two, and used as the width of the
     * firstIndex..lastIndex window.
     */
    private int visibleCount;
    /**
     * Space reserved below the list for the buttons: one and a half button heights, or 0 in
     * compact mode.
     */
    private int entryHeight;
    /**
     * Height of the whole frame: visible rows times row height, plus 10, plus one font height for
     * the title line. It is used as the frame height, as the base for button y positions and in
     * scroll arithmetic.
     */
    private int listTop;
    /**
     * firstIndex is inclusive and lastIndex exclusive. paint draws only the rows in this range,
     * and the range is kept within 0 and the entry count.
     */
    private int firstIndex;
    private int lastIndex;
    /**
     * Top-left corner of the frame, centred on screen by prepare.
     */
    private int originX;
    private int originY;
    /**
     * Index into panelImage of the highlighted button. Left and right keys move it, and key 5
     * activates that button.
     */
    private int selectedRow;
    /**
     * buttonX is the x of the left button column. buttonY is 0 for a single button and 20
     * otherwise, and layoutButtons uses it only in x arithmetic, as a gap between the two columns.
     */
    private int buttonX;
    private int buttonY;
    /**
     * These two buttons are reused as the confirm dialog's buttons in handleKey, and resetCounts
     * restores their captions.
     */
    private Button okButton;
    private Button cancelButton;

    /**
     * Holds the list's scroll state. Checks.getContentHeight reads its current offset, and paint
     * shifts the rows up by that amount.
     */
    private Viewport scroller = new Viewport();
    /**
     * Rebuilt on every buildButtons call with the frame's bounds and the scroll maximum. In
     * compact mode onTick copies its scroll position into the scroller.
     */
    private Panel viewport;
    public static ObjectList headerImage;
    public static ObjectList bodyImage;
    /**
     * Buttons shown under the list. cinitclone creates the list, and buildButtons and onUpdate
     * clear and refill it.
     */
    private static ObjectList panelImage;
    /**
     * Shared short table that every decode helper in this class reads. cinitclone assigns it
     * before any decode call.
     */
    private static short[] keyTable;
    /**
     * Example: a screen width of 250 gives 250 / 4 = 62 and then 62 * 3 = 186, because the
     * division happens first. The constructor caps it at 180.
     */
    public int width;

    public CardPanel() {
        // Both buttons take this panel as their owner. Their captions can later be put back by
        // resetCounts.
        this.okButton = new Button(Assets.getOkText(), 2, 0, this);
        this.cancelButton = new Button(FieldReader.getBackImage(), 2, 1, this);
        // The 5 extra pixels leave room between rows: a font height of 12 gives 17-pixel rows.
        this.rowHeight = Checks.fontHeight() + 5;
        this.width = (StringLookup.getScreenWidth() / 4) * 3;
        // The cap depends on what Bounds.getWidthOf reports for this panel, not on the value just
        // computed for width.
        if (Bounds.getWidthOf(this) > 180) {
            this.width = 180;
        }
    }

    /**
     * Linear search on type and name, returning null when nothing matches. It removes expired
     * entries as it goes, so calling it also shrinks the list.
     */
    public static Entry2 findEntry(String name, byte type) {
        for (int index = 0; index < FieldReader.sizeOf(Strings.getEntries()); index++) {
            Entry2 entry = (Entry2) StringLookup.getItemAt(Strings.getEntries(), index);
            if (Strings.isExpired(entry)) {
                Strings.removeItem(Strings.getEntries(), entry);
                // After a removal the next entry moves into the current slot, so the index steps
                // back to avoid skipping that entry.
                index--;
            } else if (Bounds.getEntryType(entry) == type && Assets.compareStrings(FieldReader.getEntryName(entry), name) == 0) {
                return entry;
            }
        }
        return null;
    }

    /**
     * accepted only sets the done flag and returns. A rejection acts by entry type: type 0 opens
     * the named item, while types 1 to 5 build a button list from a decoded caption plus choice
     * buttons and hand it to Bounds.setList with prompt text made from the entry name. Each
     * handled type resets count to 0, and an unknown type changes nothing but the selection.
     */
    public static void applyChoice(boolean accepted, Entry2 entry) {
        if (accepted) {
            entry.done = true;
            return;
        }
        // Only a positive pending count moves the selection. With 0 pending, Screens.selection
        // keeps its value instead of becoming -1.
        if (FieldReader.getPendingCount() > 0) {
            Screens.selection = FieldReader.getPendingCount() - 1;
        }
        switch (Bounds.getEntryType(entry)) {
            case (byte) 0:
                Strings.openByName(FieldReader.getEntryName(entry));
                // The screen refresh runs right after the named item is opened, before count is
                // cleared.
                Assets.refreshScreen();
                entry.count = 0;
                break;
            case (byte) 1: {
                short[] keys = getKeyTable();
                int seed = getCodeValue(Strings.getKeyBase());
                // Each of the three ints is a fixed constant XORed with getCodeValue of a lookup
                // object. getCodeValue gives 0 when Timer.getMagic() is positive, which leaves the
                // constant unchanged.
                ObjectList panel = new ObjectList(decodeLabel(keys, 0xdce2 ^ getCodeValue(Strings.getKeyMask()), 0xdc33 ^ getCodeValue(Strings.getKeyShift()), 0x1aa067 ^ seed));
                // Buttons here carry the entry type and a choice code (1, then 2) together with
                // the entry, so pressing one knows which entry and which answer it stands for. The
                // close button carries -1 and no entry.
                Assets.addItem(panel, new Button(Assets.getAcceptText(), 1, 1, entry));
                Assets.addItem(panel, new Button(IntCodec.getIconBase(), 1, 2, entry));
                Assets.addItem(panel, new Button(FieldReader.getCloseIcon(), -1));
                // Prompt text is the entry name's label prefix followed by this type's suffix, and
                // it is shown together with the panel.
                Bounds.setList(Strings.toText(Assets.appendStringObj(new StringBuffer(Checks.getLabelPrefix(FieldReader.getEntryName(entry))), FieldReader.getSuffix())), panel);
                entry.count = 0;
                break;
            }
            case (byte) 2: {
                short[] keys = getKeyTable();
                int seed = getCodeValue(IntCodec.getKeyBase());
                ObjectList panel = new ObjectList(decodeCaption(keys, 0x1ac53f ^ getCodeValue(Checks.getKeyFlag()), 0x1ac91f ^ getCodeValue(Assets.getKeyMask()), 0x1acbac ^ seed));
                // Type 2 uses choice codes 1 and 0, whereas type 1 used 1 and 2.
                Assets.addItem(panel, new Button(Assets.getAcceptText(), 2, 1, entry));
                Assets.addItem(panel, new Button(IntCodec.getIconBase(), 2, 0, entry));
                Assets.addItem(panel, new Button(FieldReader.getCloseIcon(), -1));
                Bounds.setList(Strings.toText(Assets.appendStringObj(new StringBuffer(Checks.getLabelPrefix(FieldReader.getEntryName(entry))), ObfuscatedStringConfig.getSuffix())), panel);
                entry.count = 0;
                break;
            }
            case (byte) 3: {
                short[] keys = getKeyTable();
                int seed = getCodeValue(Checks.getKeyBase());
                ObjectList panel = new ObjectList(decodeName(keys, 0xdcc1 ^ getCodeValue(Strings.getKeyOffset()), 0xdc6b ^ getCodeValue(ObfuscatedStringConfig.getKeyShift()), 0x1ac96d ^ seed));
                Assets.addItem(panel, new Button(Assets.getAcceptText(), 3, 1, entry));
                Assets.addItem(panel, new Button(IntCodec.getIconBase(), 3, 0, entry));
                Assets.addItem(panel, new Button(FieldReader.getCloseIcon(), -1));
                Bounds.setList(Strings.toText(Assets.appendStringObj(new StringBuffer(Checks.getLabelPrefix(FieldReader.getEntryName(entry))), Strings.getPromptSuffix())), panel);
                entry.count = 0;
                break;
            }
            case (byte) 4: {
                short[] keys = getKeyTable();
                int seed = getCodeValue(Assets.getKeyBase());
                // Type 4 has no close button. It offers three choices, with codes 1, 2 and 0.
                ObjectList panel = new ObjectList(decodeHint(keys, 0x1abad1 ^ getCodeValue(StringLookup.getKeyMask()), 0x1ab333 ^ getCodeValue(Assets.getKeyShift()), 0x1acdf7 ^ seed));
                Assets.addItem(panel, new Button(Assets.getAcceptText(), 4, 1, entry));
                Assets.addItem(panel, new Button(Strings.getOptionLabel(), 4, 2, entry));
                Assets.addItem(panel, new Button(ObfuscatedStringConfig.getOptionLabel(), 4, 0, entry));
                // Type 4 text grows in steps: name prefix, label suffix and value hint here, then
                // a decoded piece and the detail text, then a decoded tail. The three decode calls
                // each fetch the key table again.
                StringBuffer buffer = Strings.appendValue(Assets.appendStringObj(new StringBuffer(Checks.getLabelPrefix(FieldReader.getEntryName(entry))), Bounds.getLabelSuffix()), StringLookup.getValueHint(entry));
                short[] detailKeys = getKeyTable();
                int detailSeed = getCodeValue(ObfuscatedStringConfig.getKeyBase());
                StringBuffer detail = Assets.appendStringObj(Assets.appendStringObj(buffer, decodeHint(detailKeys, 0x1ac967 ^ getCodeValue(Strings.getKeyPad()), 0x1aae86 ^ getCodeValue(Strings.getKeyStep()), 0x1aa6c6 ^ detailSeed)), Bounds.getDetailText());
                short[] tailKeys = getKeyTable();
                int tailSeed = getCodeValue(Strings.getKeyTail());
                Bounds.setList(Strings.toText(Assets.appendStringObj(detail, decodeCaption(tailKeys, 0x1aaf25 ^ getCodeValue(ObfuscatedStringConfig.getKeyMask()), 0xdc07 ^ getCodeValue(FieldReader.getKeyMask()), 0x1ac2b8 ^ tailSeed))), panel);
                entry.count = 0;
                break;
            }
            case (byte) 5: {
                short[] keys = getKeyTable();
                int seed = getCodeValue(StringLookup.getKeyBase());
                // Type 5 offers a single accept choice plus close.
                ObjectList panel = new ObjectList(decodeText(keys, 0xdc87 ^ getCodeValue(Assets.getKeyOffset()), 0x1aab15 ^ getCodeValue(ObfuscatedStringConfig.getKeyOffset()), 0xd7f1 ^ seed));
                Assets.addItem(panel, new Button(Assets.getAcceptText(), 5, 1, entry));
                Assets.addItem(panel, new Button(FieldReader.getCloseIcon(), -1));
                Bounds.setList(Strings.toText(Assets.appendStringObj(new StringBuffer(Checks.getLabelPrefix(FieldReader.getEntryName(entry))), Strings.getInfoSuffix())), panel);
                entry.count = 0;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Same type-and-name match as findEntry, but it returns the position, or -1 when nothing
     * matches. It removes nothing, so expired entries still count toward the index.
     */
    public static int indexOfEntry(String name, byte type) {
        for (int index = 0; index < FieldReader.sizeOf(Strings.getEntries()); index++) {
            Entry2 entry = (Entry2) StringLookup.getItemAt(Strings.getEntries(), index);
            if (Bounds.getEntryType(entry) == type && Assets.compareStrings(FieldReader.getEntryName(entry), name) == 0) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Places the buttons in two columns whose rows end just above the bottom of the frame, and
     * presses only the first button. Example with button height 20: for two buttons, (2 - 1) / 2 =
     * 0 rows of shift, so both sit at originY + listTop - 13.
     */
    private void layoutButtons(int availableWidth) {
        this.selectedRow = 0;
        if (FieldReader.sizeOf(getPanelImage()) > 0) {
            int buttonCount = FieldReader.sizeOf(getPanelImage());
            // A single button has a zero column gap and is centred on the frame.
            if (buttonCount == 1) {
                this.buttonX = getOriginX(this) + Bounds.getWidthOf(this) / 2;
                this.buttonY = 0;
            } else {
                this.buttonY = 20;
                // Example: centre 100, spacing 10, buttonY 20 gives a left column at 100 - 10 - 5
                // = 85. Adding spacing + buttonY = 30 puts the right column at 115, symmetric
                // about the centre.
                this.buttonX = getOriginX(this) + Bounds.getWidthOf(this) / 2 - getButtonY(this) / 2 - Bounds.getCellSpacing() / 2;
            }
            for (int index = 0; index < buttonCount; index++) {
                Button button = (Button) StringLookup.getItemAt(getPanelImage(), index);
                button.pressed = false;
                // A third button is centred on its own row
                if (buttonCount == 3 && index == 2) {
                    // With three buttons, (3 - 1) / 2 = 1 moves the first row up by one button
                    // height plus 5, and index 2 / 2 = 1 brings the third button back down to the
                    // base row. It gets the frame's centre x instead of a column x.
                    FieldReader.placeButton(button, getOriginX(this) + Bounds.getWidthOf(this) / 2, getOriginY(this) + getListTop(this) - Assets.getButtonHeight() - (buttonCount - 1) / 2 * (Assets.getButtonHeight() + 5) + 7 + index / 2 * (Assets.getButtonHeight() + 5), null, Checks.getButtonCode(button));
                } else {
                    FieldReader.placeButton(button, getButtonX(this) + index % 2 * (Bounds.getCellSpacing() + getButtonY(this)), getOriginY(this) + getListTop(this) - Assets.getButtonHeight() - (buttonCount - 1) / 2 * (Assets.getButtonHeight() + 5) + 7 + index / 2 * (Assets.getButtonHeight() + 5), null, Checks.getButtonCode(button));
                }
                // selectedRow was just set to 0, so the pressed state matches the highlighted row.
                if (index == 0) {
                    button.pressed = true;
                }
            }
        }
    }

    /**
     * Refills panelImage, sets the scroll range from the entry count and rebuilds the viewport. It
     * must run after prepare has set the geometry, because every position here reads originX,
     * originY, listTop and entryHeight.
     */
    private void buildButtons() {
        StringLookup.clearList(getPanelImage());
        Button buttonClose = new Button(FieldReader.getCloseIcon(), -1, this);
        // In compact mode only a close button exists, placed 12 px from the frame's right edge and
        // 10 px below its top, with its own image and hint text, and no layout pass runs.
        if (Bounds.isCompact()) {
            FieldReader.placeButton(buttonClose, getOriginX(this) + Bounds.getWidthOf(this) - 12, getOriginY(this) + 10, Strings.getCloseImage(), FieldReader.getHintText());
            Assets.addItem(getPanelImage(), buttonClose);
        } else {
            if (FieldReader.sizeOf(Strings.getEntries()) > 0) {
                // The action button appears only when there are entries, and it is added before
                // close so that close ends up last in the list.
                Button buttonSort = new Button(StringLookup.getActionText(), 1, this);
                Assets.addItem(getPanelImage(), buttonSort);
            }
            Assets.addItem(getPanelImage(), buttonClose);
            attachTo(this, 0);
            // The close button also becomes the screen's back button in this mode.
            this.backButton = buttonClose;
        }
        // Scroll range is total row height minus the visible list area. Example: 10 rows of 17 px
        // give 170, and listTop 150 minus font 12 minus entryHeight 30 leaves 108, so the range is
        // 62. A list that fits gives a negative value.
        FieldReader.setScrollOffset(getScroller(this), 0, getRowHeight(this) * FieldReader.sizeOf(Strings.getEntries()) - (getListTop(this) - Checks.fontHeight() - getEntryHeight(this)), 0, 0);
        this.viewport = new Panel(getOriginX(this), getOriginY(this), Bounds.getWidthOf(this), getListTop(this), 0, 0, StringLookup.getScrollMax(getScroller(this)));
        // A focus left past the end after entries were removed is reset: to -1 in compact mode, or
        // to the first row otherwise.
        if (Bounds.getFocusIndex(this) >= FieldReader.sizeOf(Strings.getEntries())) {
            if (Bounds.isCompact()) {
                this.selectedIndex = -1;
            } else {
                this.selectedIndex = 0;
            }
        }
    }

    /**
     * Puts the original captions back on the two shared dialog buttons.
     */
    public final void resetCounts() {
        getOkButton(this).caption = Assets.getOkText();
        getCancelButton(this).caption = FieldReader.getBackImage();
    }

    @Override
    public final void paint(Graphics2 g2) {
        // The parent screen is drawn first, so this panel appears on top of it. The panel itself
        // draws only while it is the current screen.
        if (FieldReader.getParentGroup(this) != null) {
            StringLookup.drawScreen(FieldReader.getParentGroup(this), g2);
        }
        if (Checks.getCurrentScreen() == this) {
            IntCodec.beginPaint(g2);
            StringLookup.drawFrameAt(g2, getOriginX(this), getOriginY(this), Bounds.getWidthOf(this), getListTop(this), Checks.getLineColor());
            int listY = getOriginY(this) + Checks.fontHeight() + 3;
            if (FieldReader.sizeOf(Strings.getEntries()) > 0) {
                // The list box is inset 4 px on each side, and its height leaves out the title
                // line and the button area.
                ObfuscatedStringConfig.drawPanelBox(g2, getOriginX(this) + 4, listY, Bounds.getWidthOf(this) - 8, getListTop(this) - Checks.fontHeight() - getEntryHeight(this) - 6);
                // The graphics are shifted up by the scroll offset, so rows are drawn at their
                // unscrolled positions and still show scrolled.
                FieldReader.setViewportOffset(g2, 0, -Checks.getContentHeight(getScroller(this)));
                if (Bounds.getFocusIndex(this) >= 0) {
                    ObfuscatedStringConfig.setDrawColor(g2, -4873075);
                    // The focus bar starts 2 px above its row and is one pixel shorter than a row,
                    // which leaves the separator line visible.
                    Checks.drawBar(g2, getOriginX(this) + 4, listY - 2 + Bounds.getFocusIndex(this) * getRowHeight(this), Bounds.getWidthOf(this) - 8, getRowHeight(this) - 1);
                }
                int height = getRowHeight(this);
                int first = getFirstIndex(this);
                int index = getFirstIndex(this);
                // Drawing starts at the first visible row's unscrolled position: with 17-pixel
                // rows and firstIndex 3, the first row is drawn at listY + 51.
                int rowY = listY + height * first;
                for (; index < getLastIndex(this); index++) {
                    // The window can reach past the list after removals, so each index is checked
                    // before it is read.
                    if (index >= 0 && index < FieldReader.sizeOf(Strings.getEntries())) {
                        Entry2 entry = (Entry2) StringLookup.getItemAt(Strings.getEntries(), index);
                        int blink;
                        // An entry whose count is 1 blinks: in each 20-tick cycle, ticks 10 to 19
                        // use the other marker frame.
                        if (Strings.getEntryCount(entry) == 1 && Bounds.getFrameTick() % 20 > 9) {
                            blink = 1;
                        } else {
                            blink = 0;
                        }
                        // Marker frame is type * 2 + 1, minus 1 while blinking. Type 2 shows frame
                        // 5, or frame 4 while blinking.
                        StringLookup.drawImageAt(FieldReader.getMarkerImage(), (Bounds.getEntryType(entry) << 1) + 1 - blink, getOriginX(this) + 20, getRowHeight(this) / 2 + rowY - 2, 0, 3, g2);
                        // In compact mode, rows after the first get an icon on the right edge, the
                        // same strip that onTick treats as a direct accept.
                        if (Bounds.isCompact() && index > 0) {
                            StringLookup.drawImageAt(IntCodec.getHighlightIcon(), 0, getOriginX(this) + Bounds.getWidthOf(this) - 20, getRowHeight(this) / 2 + rowY - 2, 0, 3, g2);
                        }
                        Strings.drawText(ObfuscatedStringConfig.getMarkIcon(), g2, FieldReader.getEntryName(entry), getOriginX(this) + 35, rowY + 1, 0, true);
                        Strings.drawText(Checks.getFont(), g2, StringLookup.getValueText(entry), getOriginX(this) + 42, rowY + 13, 0, true);
                        rowY += getRowHeight(this);
                        // A separator goes under each row except the last.
                        if (index < FieldReader.sizeOf(Strings.getEntries()) - 1) {
                            ObfuscatedStringConfig.setDrawColor(g2, IntCodec.getColorTable()[4]);
                            Checks.drawBar(g2, getOriginX(this) + 6, rowY - 3, Bounds.getWidthOf(this) - 12, 1);
                        }
                    }
                }
            } else {
                // The empty-list text is centred on the frame, with anchor 2.
                Strings.drawText(Checks.getFont(), g2, StringLookup.getEmptyText(), getOriginX(this) + Bounds.getWidthOf(this) / 2, listY + 3, 2, true);
            }
            IntCodec.beginPaint(g2);
            if (getPanelImage() != null) {
                // Each button is drawn with its own label and style, after the list.
                for (int index = 0; index < FieldReader.sizeOf(getPanelImage()); index++) {
                    Button button = (Button) StringLookup.getItemAt(getPanelImage(), index);
                    ObfuscatedStringConfig.drawButton(button, g2, FieldReader.getButtonLabel(button), Bounds.getButtonStyle(button));
                }
            }
            IntCodec.paintOverlay(this, g2);
        }
    }

    /**
     * Adds an entry, or updates the one that matches on name and type, then marks it as new and
     * mirrors it into the saved list. New entries also rebuild the buttons and recompute the
     * visible row range.
     */
    public final void addEntry(String name, byte type, String text, int index) {
        Entry2 found = ObfuscatedStringConfig.findEntry(name, type);
        Entry2 item;
        if (found == null) {
            // A new entry starts with 0 in the first constructor argument and is appended at the
            // end of the list.
            item = new Entry2(0, type, name, text);
            Assets.addItem(Strings.getEntries(), item);
            rebuildButtons(this);
            // Example: scroll offset 40 with 17-pixel rows gives firstIndex 2. lastIndex is then 2
            // + visibleCount, and when that passes the entry count the window is pulled back to
            // end at the last entry, but never starts below 0.
            this.firstIndex = Checks.getContentHeight(getScroller(this)) / getRowHeight(this);
            this.lastIndex = getFirstIndex(this) + getVisibleCount(this);
            if (getLastIndex(this) > FieldReader.sizeOf(Strings.getEntries())) {
                this.lastIndex = FieldReader.sizeOf(Strings.getEntries());
                this.firstIndex = getLastIndex(this) - getVisibleCount(this);
            }
            if (getFirstIndex(this) < 0) {
                this.firstIndex = 0;
            }
        } else {
            // Only type 0 entries take the new text. Other types keep the text they already had.
            if (type == 0) {
                found.text = text;
            }
            item = found;
        }
        // Entries whose name matches the mark text are not flagged and are not mirrored into the
        // saved list.
        if (Assets.compareStrings(name, Bounds.getMarkText()) != 0) {
            Screens.selection = FieldReader.getPendingCount() + 1;
            // Setting count to 1 makes the row's marker blink in paint, until applyChoice resets
            // it to 0.
            item.count = 1;
            item.index = index;
            // Type 0 entries named by the search key or the service name are flagged but never
            // saved.
            if (type == 0 && (Assets.compareStrings(name, IntCodec.getSearchKey()) == 0 || Assets.compareStrings(name, Strings.getServiceName()) == 0)) {
                return;
            }
            Entry2 entry = null;
            // Linear search of the saved list on the same type-and-name rule.
            for (int j = 0; j < FieldReader.sizeOf(Assets.getSavedEntries()); j++) {
                Entry2 hItem = (Entry2) StringLookup.getItemAt(Assets.getSavedEntries(), j);
                if (Bounds.getEntryType(hItem) == type && Assets.compareStrings(FieldReader.getEntryName(hItem), name) == 0) {
                    entry = hItem;
                    break;
                }
            }
            if (entry == null) {
                // A missing saved entry is created from the current item's fields. An existing one
                // has its text refreshed only for type 0.
                entry = new Entry2(IntCodec.getScrollMax(item), Bounds.getEntryType(item), FieldReader.getEntryName(item), StringLookup.getValueText(item));
                Assets.addItem(Assets.getSavedEntries(), entry);
            } else if (type == 0) {
                entry.text = StringLookup.getValueText(item);
            }
        }
    }

    @Override
    public final void openFrom(BaseScreen previous) {
        super.openFrom(previous);
        // Opening this screen always starts Screens.selection at 0, after the base class has run.
        Screens.selection = 0;
    }

    public final void prepare() {
        // Expired entries are removed before any size-based geometry, stepping the index back
        // after each removal.
        for (int index = 0; index < FieldReader.sizeOf(Strings.getEntries()); index++) {
            Entry2 item = (Entry2) StringLookup.getItemAt(Strings.getEntries(), index);
            if (Strings.isExpired(item)) {
                Strings.removeItem(Strings.getEntries(), item);
                index--;
            }
        }
        // Example: with button height 20 the reserve is 20 * 3 / 2 = 30, and 0 in compact mode.
        this.entryHeight = Assets.getButtonHeight() * 3 / 2;
        if (Bounds.isCompact()) {
            this.entryHeight = 0;
        }
        // Example: view height 320 gives 320 / 4 * 3 = 240. Take away font 12 + 10 to get 218,
        // divide by 17 to get 12, and add 1 to get 13 rows.
        this.visibleCount = (StringLookup.getViewHeight() / 4 * 3 - (Checks.fontHeight() + 10)) / getRowHeight(this) + 1;
        // listTop uses the row count before the two spare rows are added: 17 * 13 + 10 + 12 = 243.
        this.listTop = getRowHeight(this) * getVisibleCount(this) + 10 + Checks.fontHeight();
        // The two extra rows only widen the drawn window, so rows partly scrolled into view at
        // either edge are still painted.
        this.visibleCount = getVisibleCount(this) + 2;
        this.firstIndex = 0;
        this.lastIndex = getVisibleCount(this);
        if (getLastIndex(this) > FieldReader.sizeOf(Strings.getEntries())) {
            this.lastIndex = FieldReader.sizeOf(Strings.getEntries());
        }
        this.originX = Checks.getCenterX() - Bounds.getWidthOf(this) / 2;
        // The frame is centred vertically on its own height plus half a font height.
        this.originY = ObfuscatedStringConfig.getCenterY() - getListTop(this) / 2 - Checks.fontHeight() / 2;
        // Buttons are rebuilt last because they depend on the origin and listTop set just above.
        rebuildButtons(this);
    }

    @Override
    public final void refresh() {
        // The scroll offset and list size are compared before and after the refresh, so the row
        // window is recomputed only when one of them changed.
        int previousContentHeight = 0;
        int previousSize = 0;
        if (Checks.getCurrentScreen() == this) {
            Checks.setActiveGroup(FieldReader.getParentGroup(this));
        }
        previousContentHeight = Checks.getContentHeight(getScroller(this));
        // Compact mode resets the viewport group, and other modes reset the scroller itself.
        if (Bounds.isCompact()) {
            ObfuscatedStringConfig.resetGroup(getViewport(this));
        } else {
            FieldReader.resetScroller(getScroller(this));
        }
        super.refresh();
        // The size is taken after the base refresh but before expired entries are pruned, so any
        // pruning below counts as a change.
        previousSize = FieldReader.sizeOf(Strings.getEntries());
        for (int index = 0; index < FieldReader.sizeOf(Strings.getEntries()); index++) {
            Entry2 item = (Entry2) StringLookup.getItemAt(Strings.getEntries(), index);
            if (Strings.isExpired(item)) {
                Strings.removeItem(Strings.getEntries(), item);
                index--;
            }
        }
        // A negative or too-large focus is reset: to -1 in compact mode, or to 0 otherwise.
        if (Bounds.getFocusIndex(this) < 0 || Bounds.getFocusIndex(this) >= FieldReader.sizeOf(Strings.getEntries())) {
            if (Bounds.isCompact()) {
                this.selectedIndex = -1;
            } else {
                this.selectedIndex = 0;
            }
        }
        if (Checks.getContentHeight(getScroller(this)) != previousContentHeight || previousSize != FieldReader.sizeOf(Strings.getEntries())) {
            // Same window recomputation as in addEntry: first row from the scroll offset, clamped
            // so the window ends at the last entry and starts at 0 or more.
            this.firstIndex = Checks.getContentHeight(getScroller(this)) / getRowHeight(this);
            this.lastIndex = getFirstIndex(this) + getVisibleCount(this);
            if (getLastIndex(this) > FieldReader.sizeOf(Strings.getEntries())) {
                this.lastIndex = FieldReader.sizeOf(Strings.getEntries());
                this.firstIndex = getLastIndex(this) - getVisibleCount(this);
            }
            if (getFirstIndex(this) < 0) {
                this.firstIndex = 0;
            }
        }
    }

    @Override
    public final void handleKey(int keyCode, int action) {
        // Code -1 moves focus from the parent to its parent. Code 1 confirms the focused row, and
        // code 2 applies the action to it with accepted when action is 1. Any other code is
        // ignored.
        switch (keyCode) {
            case -1:
                IntCodec.moveFocus(FieldReader.getParentGroup(this), FieldReader.getParentGroup(FieldReader.getParentGroup(this)));
                return;
            case 1:
                // Without a valid focused row, code 1 does nothing.
                if (Bounds.getFocusIndex(this) < 0 || Bounds.getFocusIndex(this) >= FieldReader.sizeOf(Strings.getEntries())) {
                    return;
                }
                // Rows after the first ask for confirmation with the shared OK and cancel buttons.
                // The first row activates OK directly.
                if (Bounds.getFocusIndex(this) > 0) {
                    short[] keys = getKeyTable();
                    int seed = getCodeValue(StringLookup.getKeyShift());
                    ObjectList panel = new ObjectList(decodeHint(keys, 0x1aa76d ^ getCodeValue(IntCodec.getKeyMask()), 0x1abaaa ^ getCodeValue(Checks.getKeyMask()), 0x1aa32e ^ seed));
                    Assets.addItem(panel, getOkButton(this));
                    Assets.addItem(panel, getCancelButton(this));
                    FieldReader.showDialog(Strings.getConfirmTitle(), panel, 2, Checks.getLineColor(), false, null);
                    return;
                }
                IntCodec.activateButton(getOkButton(this));
                return;
            case 2:
                if (Bounds.getFocusIndex(this) >= 0 && Bounds.getFocusIndex(this) < FieldReader.sizeOf(Strings.getEntries())) {
                    boolean z;
                    if (action == 1) {
                        z = true;
                    } else {
                        z = false;
                    }
                    // The focused entry and the accepted flag go to FieldReader.applyChoiceEntry.
                    FieldReader.applyChoiceEntry(z, (Entry2) StringLookup.getItemAt(Strings.getEntries(), Bounds.getFocusIndex(this)));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onUpdate() {
        // With entries present, key states 2 and 8 move the focus up and down. Each key is
        // released after use, so one press moves one row.
        if (FieldReader.sizeOf(Strings.getEntries()) > 0) {
            if (FieldReader.getKeyStates()[2]) {
                this.selectedIndex = Bounds.getFocusIndex(this) - 1;
                Assets.releaseKey(2);
            } else if (FieldReader.getKeyStates()[8]) {
                this.selectedIndex = Bounds.getFocusIndex(this) + 1;
                Assets.releaseKey(8);
            }
            // The focus is clamped to 0..size - 1, passing true as the third argument, while
            // button rows pass false.
            this.selectedIndex = Bounds.clampIndex(Bounds.getFocusIndex(this), FieldReader.sizeOf(Strings.getEntries()) - 1, true);
            // Scrolls so the focused row sits near the middle. Example: focus 5 with 17-pixel rows
            // is 85 px down, and 243 / 2 - 12 - 30 = 79, so the offset becomes 6.
            Checks.setScrollPosition(getScroller(this), 0, Bounds.getFocusIndex(this) * getRowHeight(this) - (getListTop(this) / 2 - Checks.fontHeight() - getEntryHeight(this)));
        } else if (FieldReader.sizeOf(getPanelImage()) > 1) {
            StringLookup.clearList(getPanelImage());
            Assets.addItem(getPanelImage(), new Button(FieldReader.getCloseIcon(), -1, this));
            attachTo(this, 0);
            this.selectedIndex = 0;
        }
        if (getPanelImage() != null) {
            int buttonCount = FieldReader.sizeOf(getPanelImage());
            if (!Bounds.isCompact() && buttonCount > 0) {
                // Button rows move with key states 4 and 6, and pressed flags are rewritten only
                // when the row actually changed.
                int previousRow = getSelectedRow(this);
                if (FieldReader.getKeyStates()[4]) {
                    this.selectedRow = getSelectedRow(this) - 1;
                    Assets.releaseKey(4);
                } else if (FieldReader.getKeyStates()[6]) {
                    this.selectedRow = getSelectedRow(this) + 1;
                    Assets.releaseKey(6);
                }
                // The row is clamped to 0..count - 1, so moving past either end keeps the edge
                // button selected.
                this.selectedRow = Bounds.clampIndex(getSelectedRow(this), buttonCount - 1, false);
                if (previousRow != getSelectedRow(this)) {
                    int index = 0;
                    while (index < buttonCount) {
                        Button button = (Button) StringLookup.getItemAt(getPanelImage(), index);
                        if (index == getSelectedRow(this)) {
                            button.pressed = true;
                        } else {
                            button.pressed = false;
                        }
                        index++;
                    }
                }
            }
        }
        // Key 5 is released first, then activates the highlighted button if that row exists in
        // panelImage.
        if (FieldReader.getKeyStates()[5]) {
            Assets.releaseKey(5);
            if (getPanelImage() != null && getSelectedRow(this) < FieldReader.sizeOf(getPanelImage())) {
                IntCodec.activateButton((Button) StringLookup.getItemAt(getPanelImage(), getSelectedRow(this)));
            }
        }
        // The base update runs last, after this panel has handled and released its keys.
        super.onUpdate();
    }

    @Override
    public final void onTick() {
        // In compact mode the viewport handles drag scrolling, and its scroll position is copied
        // into the scroller so that paint and touch math agree.
        if (Bounds.isCompact()) {
            IntCodec.clearSelection(getViewport(this));
            getScroller(this).scrollY = ObfuscatedStringConfig.getScrollY(getViewport(this));
        }
        if (FieldReader.sizeOf(Strings.getEntries()) > 0 && FieldReader.inBounds(getOriginX(this), getOriginY(this) + Checks.fontHeight(), Bounds.getWidthOf(this), getListTop(this) - Checks.fontHeight())) {
            // Turns the touch y into a row index measured from the top of the list area below the
            // title line, adding the scrolled amount so the row matches what paint shows.
            int row = (Strings.getTouchY() - (getOriginY(this) + Checks.fontHeight()) + Checks.getContentHeight(getScroller(this))) / getRowHeight(this);
            // Touches below the last row, or a negative row from a touch above the list area, are
            // ignored.
            if (row >= 0 && row <= FieldReader.sizeOf(Strings.getEntries()) - 1) {
                this.selectedIndex = row;
                // The clamp passes false as the third argument, unlike the key path, which passes
                // true.
                this.selectedIndex = Bounds.clampIndex(Bounds.getFocusIndex(this), FieldReader.sizeOf(Strings.getEntries()) - 1, false);
                boolean shouldProcess = false;
                // A touch on the right edge of any row but the first accepts directly
                if (FieldReader.inBounds(getOriginX(this) + Bounds.getWidthOf(this) - 30, getOriginY(this) + Checks.fontHeight(), 30, getListTop(this) - Checks.fontHeight()) && Bounds.getFocusIndex(this) > 0) {
                    shouldProcess = true;
                }
                // The touched entry is handed to FieldReader.applyChoiceEntry, accepted only when
                // the touch was in the right-edge strip, and the swipe flag is then cleared.
                FieldReader.applyChoiceEntry(shouldProcess, (Entry2) StringLookup.getItemAt(Strings.getEntries(), Bounds.getFocusIndex(this)));
                ScreenSettings.isSwiping = false;
            }
        }
        if (getPanelImage() != null) {
            int index = 0;
            // Every button in panelImage gets an update call each tick, whether or not a row was
            // touched.
            while (index < FieldReader.sizeOf(getPanelImage())) {
                StringLookup.updateButton((Button) StringLookup.getItemAt(getPanelImage(), index));
                index++;
            }
        }
    }

    static {
        Static.regClass(47);
        // cinitclone assigns keyTable before building the static lists that read it.
        cinitclone();
    }

    public static String decodeLabel(Object table, int first, int second, int third) {
        // Returns the decoded string for the three ints from the shared table, or null when
        // Bounds.getStateFlag() is positive. The other decode helpers differ only in their decoder
        // and their check.
        return Bounds.getStateFlag() <= 0 ? FieldReader.decodeChars((short[]) table, first, second, third) : null;
    }

    public static String decodeName(Object table, int first, int second, int third) {
        return ObfuscatedStringConfig.getConfigState() >= 0 ? Assets.decodeChars((short[]) table, first, second, third) : null;
    }

    public static String decodeText(Object table, int first, int second, int third) {
        return Assets.getLoadState() >= 0 ? Checks.decodeChars((short[]) table, first, second, third) : null;
    }

    public static String decodeCaption(Object table, int first, int second, int third) {
        // Accepts a screen height of 0, while decodeHint below needs a strictly positive height.
        return StringLookup.getScreenHeight() >= 0 ? Bounds.decodeSpan((short[]) table, first, second, third) : null;
    }

    public static String decodeHint(Object table, int first, int second, int third) {
        return StringLookup.getScreenHeight() > 0 ? ObfuscatedStringConfig.decodeChars((short[]) table, first, second, third) : null;
    }

    /**
     * After this runs, getKeyTable and getPanelImage return null until cinitclone runs again, and
     * code that sizes or fills panelImage then receives null.
     */
    public static void clears() {
        headerImage = null;
        bodyImage = null;
        panelImage = null;
        keyTable = null;
    }

    public static void cinitclone() {
        // The table must be in place before the three decode calls below, which read it through
        // getKeyTable.
        keyTable = new short[]{1281, 1330, 1313, 1322, 1328, 1303, 1319, 1334, 1313, 1313, 1322, 1380, 1330, 1313, 1319, 1288, 1325, 1335, 1328, 1281, 1330, 1313, 1322, 1328, 2492, 2447, 2460, 2455, 2445, 2474, 2458, 2443, 2460, 2460, 2455, 2521, 2447, 2460, 2458, 2492, 2447, 2460, 2455, 2445, 2474, 2449, 2454, 2446, 978, 993, 1010, 1017, 995, 964, 1012, 997, 1010, 1010, 1017, 951, 1012, 1018, 1011, 987, 1022, 996, 995, 2971, 2984, 3003, 2992, 2986, 2957, 3005, 2988, 3003, 3003, 2992, 3070, 2984, 3003, 3005, 3052, 793, 810, 825, 818, 808, 783, 831, 814, 825, 825, 818, 892, 810, 825, 831, 879, 2829, 2878, 2861, 2854, 2876, 2843, 2859, 2874, 2861, 2861, 2854, 2920, 2878, 2861, 2859, 2940, 3184, 3139, 3152, 3163, 3137, 3174, 3158, 3143, 3152, 3152, 3163, 3093, 3139, 3152, 3158, 3072, 2156, 2652, 3147, 3192, 3179, 3168, 3194, 3165, 3181, 3196, 3179, 3179, 3168, 3118, 3192, 3179, 3181, 3128, 1206, 1157, 1174, 1181, 1159, 1184, 1168, 1153, 1174, 1174, 1181, 1235, 1157, 1174, 1168};
        short[] keys = getKeyTable();
        int seed = getCodeValue(IntCodec.getSeedA());
        // Each static list is built from one decoded string. The three-int pattern is the same as
        // in applyChoice, with different constants and seed sources.
        headerImage = new ObjectList(decodeLabel(keys, 0x1ac90e ^ getCodeValue(Assets.getKeyHolder()), 0x1aaeb8 ^ getCodeValue(IntCodec.getSeedC()), 0x1ac342 ^ seed));
        short[] bodyKeys = getKeyTable();
        int bodySeed = getCodeValue(IntCodec.getSeedD());
        bodyImage = new ObjectList(decodeName(bodyKeys, 0x1aaebe ^ getCodeValue(StringLookup.getSeedL()), 0x1ac574 ^ getCodeValue(Checks.getKeyFlag()), 0x1aa2fe ^ bodySeed));
        short[] panelKeys = getKeyTable();
        int panelSeed = getCodeValue(ObfuscatedStringConfig.getSeedH());
        panelImage = new ObjectList(decodeText(panelKeys, 0x1abeb5 ^ getCodeValue(Bounds.getSeedP()), 0x1aaeba ^ getCodeValue(IntCodec.getSeedE()), 0x1aba5b ^ panelSeed));
    }

    // The accessors below fall back to a default value when the runtime guard fails.
    public static void attachTo(Object owner, int availableWidth) {
        // Lays out the buttons only when Assets.getLoadState() is positive. Otherwise buttons keep
        // their earlier positions.
        if (Assets.getLoadState() > 0) {
            ((CardPanel) owner).layoutButtons(availableWidth);
        }
    }

    public static void rebuildButtons(Object owner) {
        // Rebuilds only when the mode flag is negative. Otherwise panelImage, the scroll range and
        // the viewport keep their previous state.
        if (Strings.getModeFlag() < 0) {
            ((CardPanel) owner).buildButtons();
        }
    }

    public static short[] getKeyTable() {
        // Null here reaches every decode helper, which casts it and passes it on.
        return ObfuscatedStringConfig.getConfigState() >= 0 ? CardPanel.keyTable : null;
    }

    public static Button getOkButton(Object owner) {
        return ObfuscatedStringConfig.getConfigState() >= 0 ? ((CardPanel) owner).okButton : null;
    }

    public static Button getCancelButton(Object owner) {
        // Uses a stricter check than getOkButton, so the cancel button can come back null while
        // the OK button does not.
        return IntCodec.getStateValue() > 0 ? ((CardPanel) owner).cancelButton : null;
    }

    public static int getLastIndex(Object owner) {
        return IntCodec.getStateValue() > 0 ? ((CardPanel) owner).lastIndex : 0;
    }

    public static ObjectList getPanelImage() {
        // Each accessor's check comes from a different state source, so values read in the same
        // method can fall back independently.
        return Checks.getSceneState() <= 0 ? CardPanel.panelImage : null;
    }

    public static Panel getViewport(Object owner) {
        return Checks.getSceneState() < 0 ? ((CardPanel) owner).viewport : null;
    }

    public static Viewport getScroller(Object owner) {
        return Checks.getSceneState() < 0 ? ((CardPanel) owner).scroller : null;
    }

    public static int getButtonY(Object owner) {
        return Strings.getModeFlag() < 0 ? ((CardPanel) owner).buttonY : 0;
    }

    public static int getButtonX(Object owner) {
        return Assets.getLoadState() >= 0 ? ((CardPanel) owner).buttonX : 0;
    }

    public static int getRowHeight(Object owner) {
        // A 0 returned here reaches the divisions by row height in addEntry, refresh and onTick,
        // where Java integer division by zero throws ArithmeticException.
        return Strings.getModeFlag() <= 0 ? ((CardPanel) owner).rowHeight : 0;
    }

    public static int getOriginX(Object owner) {
        return Bounds.getStateFlag() < 0 ? ((CardPanel) owner).originX : 0;
    }

    public static int getOriginY(Object owner) {
        return Bounds.getStateFlag() < 0 ? ((CardPanel) owner).originY : 0;
    }

    public static int getFirstIndex(Object owner) {
        return Assets.getLoadState() >= 0 ? ((CardPanel) owner).firstIndex : 0;
    }

    public static int getEntryHeight(Object owner) {
        return IntCodec.getStateValue() >= 0 ? ((CardPanel) owner).entryHeight : 0;
    }

    public static int getVisibleCount(Object owner) {
        return IntCodec.getStateValue() > 0 ? ((CardPanel) owner).visibleCount : 0;
    }

    public static int getSelectedRow(Object owner) {
        // Checks Timer.getMagic() < 0, so a value of 0 gives row 0 here while getCodeValue still
        // looks up a seed.
        return Timer.getMagic() < 0 ? ((CardPanel) owner).selectedRow : 0;
    }

    public static int getListTop(Object owner) {
        return IntCodec.getStateValue() > 0 ? ((CardPanel) owner).listTop : 0;
    }

    public static int getCodeValue(Object source) {
        int magic = Timer.getMagic();
        int value = 0;
        if (magic <= 0) {
            value = ObfuscatedStringConfig.seedOf(source);
        }
        return value;
    }

}
