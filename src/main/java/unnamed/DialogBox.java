/*
 * Builds and runs a modal box in three forms: a numeric entry whose text shows a stored value
 * times the entered number, a single-line text prompt, and a list of labelled input fields. Each
 * open method resets the mode flags and lays out the frame in the inherited geometry fields. It
 * then creates the input fields and places the ok and cancel buttons, as on-screen commands in
 * pointer mode or as soft keys otherwise. The overridden hooks update fields, draw, move focus,
 * scroll and route key codes, and onSizeChanged hands the entered texts to the listener. State is
 * read back through static accessors that take the instance as an Object and return a neutral
 * value when their guard check fails.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.ScreenHelper;
import com.oblano.ShortArrayCipherA;

/**
 * The inherited fields hold the box geometry: left holds the box width, top its height, width its
 * left x and height its top y. They are read through getWidth, getHeight, getX and getTop below,
 * and items holds the wrapped text lines.
 */
public class DialogBox extends ListRow {
    // The button the box points at while no pointer is used (ObfuscatedHelpers.getFocusButton).
    public Button focusButton;

    /**
     * Title text as passed to an open method; onUpdate wraps it again at the head of the rebuilt
     * text.
     */
    private String title;
    /**
     * Passed to drawPanel with the frame bounds on every draw, so it is painted with the panel
     * itself.
     */
    private String message;
    /**
     * Index of the focused option in the list form, kept in step with the focus moves in
     * handleSlotClick and clamped there to the last option.
     */
    private int selectedIndex;
    /**
     * Text appended after the last decoded fragment in the numeric-with-caption form, both when
     * opening and on each rebuild in onUpdate.
     */
    private String caption;
    /**
     * Single input field used by the numeric and text-prompt forms; in the list form it is not
     * created by the open methods and drawOverlay skips it.
     */
    public InputField messageArea;
    /**
     * One input field per item in the list forms, each placed on its own row below its label.
     */
    public InputField[] optionButtons;
    /**
     * Multiplied by the number parsed from the field in onUpdate, so with value 25 and input "4"
     * the shown amount is 100.
     */
    private long value;
    /**
     * Cancel button built in the constructor with the cancel label; it is placed as the close icon
     * in pointer mode, or given to backdropB as the secondary soft key otherwise.
     */
    private Button skin;
    /**
     * Last field text that onUpdate has seen, so the text is rebuilt only when the field content
     * actually changes.
     */
    private String selectedText;
    /**
     * Set only by openWithValueCaption; when true, onUpdate recomputes the text and layout from
     * the field content.
     */
    private boolean textMode;
    private Font font;
    /**
     * Passed to the listener in both submit paths of onSizeChanged.
     */
    private short minIndex;
    /**
     * Defaults to -1; onSizeChanged compares it with Accessors.getSpecialIndex to decide whether
     * two extra entries are added to the submitted list.
     */
    private short maxIndex;
    /**
     * Selects the list layout in drawing, update, focus and key routing when true, and the
     * single-field layout otherwise.
     */
    private boolean multiChoice;
    /**
     * Shared by all instances: vertical room reserved below the text for the pointer-mode buttons,
     * set in the constructor to button height plus 5 and otherwise left at 0.
     */
    private static int offset;
    private static short[] keyTable;
    /**
     * Shared vertical spacing of 15 set by every constructor call; it is added both to the box
     * height and to the text baseline.
     */
    private static int gap;
    /**
     * Row pitch of the scrolled list, set to 50 by the list open methods; it is used for the
     * scroll range, the scroll bar and the row hit test in handleDrag.
     */
    private static int padding;
    /**
     * Built only when the list is scrollable; handleDrag drags it and copies its position into the
     * scroller target in pointer mode.
     */
    private Rect scrollBar;
    /**
     * Set once a list has more than three options; it switches on clipping and translation in
     * drawOverlay and row hit-testing in handleDrag.
     */
    private boolean scrollable;

    static {
        // Registers the class under number 107 before the statics are filled, so the statics are
        // set once when the class loads.
        Static.regClass(107);
        initStatics();
    }

    /**
     * Restores the key table and zeroes offset and gap; padding is left as it is. It can refill
     * the table after clears has set it to null.
     */
    public static void initStatics() {
        keyTable = new short[]{2818, 370, 2851, 765, 1551, 2777, 1890, 2426, 455};
        offset = 0;
        gap = 0;
    }

    /**
     * Starts in single-field mode with no index range (min 0, max -1) and option 0 selected.
     * Constructing also overwrites the shared gap and, in pointer mode, the shared offset, which
     * affects every instance.
     */
    public DialogBox() {
        this.multiChoice = false;
        this.textMode = false;
        this.minIndex = 0;
        this.maxIndex = -1;
        this.font = Accessors.getDefaultFont();
        this.selectedIndex = 0;
        this.skin = new Button(com.oblano.GameCore.getCancelLabel(), -1);
        gap = 15;
        if (ObfuscatedHelpers.isPointerMode()) {
            offset = GuardedAccessors.getButtonHeight() + 5;
        }
    }

    /**
     * Drops the pending dialog reference when an overlay exists, and the current screen reference
     * otherwise.
     */
    public static void clearPendingDialog() {
        if (FieldAccessHelper.getOverlay() != null) {
            GameController.currentDialog = null;
        } else {
            GameController.currentScreen = null;
        }
    }

    @Override
    public void onSizeChanged(int command, int arg) {
        // Command -1 just clears the dialog, command 0 submits the option texts as an array, and
        // command 1 submits them as a list and then clears. Every path reaches super.onSizeChanged
        // exactly once.
        switch (command) {
            case -1:
                GameController.clearDialog();
                break;
            case 0:
                // Any option whose text has length zero keeps the getEmptyText value, so the
                // listener receives one entry per option in option order.
                String[] texts = new String[ShortArrayCipherA.getOptionButtons(this).length];

                for (int index = 0; index < texts.length; ++index) {
                    texts[index] = ShortArrayCipherA.getEmptyText();
                    if (ScreenHelper.lengthOf(FieldAccessHelper.getText(ShortArrayCipherA.getOptionButtons(this)[index])) > 0) {
                        texts[index] = FieldAccessHelper.getText(ShortArrayCipherA.getOptionButtons(this)[index]);
                    }
                }

                FieldAccessHelper.submitTexts(ObfuscatedHelpers.getListener(), getMinIndex(this), texts);
                // Restores a fresh cancel button on the holder; super is called before the early
                // return because the shared call at the end is skipped.
                FieldAccessHelper.setButton(ObfuscatedHelpers.getButtonHolder(), new Button(com.oblano.GameCore.getCancelLabel(), -1));
                super.onSizeChanged(command, arg);
                return;
            case 1:
                ObjectList list = new ObjectList();
                // When maxIndex matches the special index, two more entries follow the option
                // texts, making the list two longer than the option count.
                boolean appendExtras = getMaxIndex(this) == Accessors.getSpecialIndex();

                for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
                    String text = ShortArrayCipherA.getEmptyText();
                    if (ScreenHelper.lengthOf(FieldAccessHelper.getText(ShortArrayCipherA.getOptionButtons(this)[index])) > 0) {
                        text = FieldAccessHelper.getText(ShortArrayCipherA.getOptionButtons(this)[index]);
                    }

                    GuardedAccessors.addItem(list, text);
                }

                if (appendExtras) {
                    GuardedAccessors.addItem(list, CallGuards.getBuildName());
                    GuardedAccessors.addItem(list, GuardedAccessors.getSecondaryEntry());
                }

                // Falling out of the switch after this case still runs the super call below.
                ShortArrayCipherA.submitList(ObfuscatedHelpers.getListener(), getMaxIndex(this), getMinIndex(this), list);
                GameController.clearDialog();
        }

        super.onSizeChanged(command, arg);
    }

    @Override
    public final void drawOverlay(GraphicsPainter painter) {
        // Starts from a cleared clip so the panel covers the whole frame before any list clipping
        // is set.
        UnitAccess.resetClip(painter);
        FieldAccess.drawPanel(painter, getX(this), getTop(this), getWidth(this), getHeight(this), getMessage(this));
        if (isScrollable(this)) {
            // The clip starts 10 px right of the frame edge and below the header, and is the frame
            // height minus padding and 10 px tall. Option rows drawn above or below that window
            // are cut off.
            ScreenHelper.setClip(painter, getX(this) + 10, getTop(this) + Accessors.getHeaderHeight(), getWidth(this), getHeight(this) - getPadding() - 10);
            // Shifts drawing up by the scroll offset, so a scroll of 90 draws row 0 at 90 px above
            // its laid-out position.
            ShortArrayCipherA.translate(painter, 0, -Accessors.getScrollOffset(ScreenHelper.getScroller()));
        }

        // The first text line sits gap plus header height below the frame top, matching the
        // spacing added to the box height by the open methods.
        int baseY = getTop(this) + getGap() + Accessors.getHeaderHeight();
        int index;
        if (isMultiChoice(this)) {
            for (index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
                // Labels are centred on the screen width with the same row pitch as the option
                // fields (line height plus 18). Each label therefore lands 13 px above its field,
                // since the fields start 8 px below baseY and the label is drawn 5 px above it.
                FieldAccessHelper.drawString(getFont(this), painter, getItems(this)[index], FieldAccess.getScreenWidth() / 2, baseY + (ShortArrayCipherA.getLineHeight() + 18) * index - 5, 2, true);
                if (isScrollable(this)) {
                    // Scrolled lists draw through the scroll-aware call so the fields follow the
                    // translation set above.
                    Accessors.drawScrolledField(ShortArrayCipherA.getOptionButtons(this)[index], painter);
                } else {
                    FieldAccess.drawField(ShortArrayCipherA.getOptionButtons(this)[index], painter);
                }
            }
        } else {
            for (index = 0; index < getItems(this).length; ++index) {
                // Lines are 15 px apart, the same 15 px per line counted into the box height when
                // it was opened.
                FieldAccessHelper.drawString(getFont(this), painter, getItems(this)[index], FieldAccess.getScreenWidth() / 2, index * 15 + baseY - 5, 2, true);
            }

            FieldAccess.drawField(FieldAccessHelper.getMessageArea(this), painter);
        }

        // Resets again so the clip and translation do not leak into the soft key drawing.
        UnitAccess.resetClip(painter);
        super.drawOverlay(painter);
    }

    /**
     * Numeric entry dialog. The stored value is reset to 0 here, not set from the argument, and
     * the text is not rebuilt in onUpdate. The flag, number and value arguments are not read.
     */
    public final void openWithValue(String title, Button okButton, boolean flag, int number, long value, String caption) {
        // Minimum field width; it is widened to box width minus 100 when that is at least 40.
        int fieldWidth = 40;
        this.multiChoice = false;
        this.textMode = false;
        // The right and left soft keys of the base frame (game PopupMenu: activeButton, secondaryButton).
        this.backdropB = null;
        this.focusButton = null;
        this.backdropA = null;
        if (okButton == null) {
            // A null ok button drops the current dialog reference, yet layout still continues with
            // the null button.
            GameController.currentDialog = null;
        }

        this.value = 0L;
        this.title = title;
        this.message = ShortArrayCipherA.getEmptyText();
        this.caption = caption;
        // Division binds before the shift, so this is (screenWidth / 3) * 2: 240 gives 160, and
        // 320 gives 212, which the cap below reduces to 160.
        this.left = FieldAccess.getScreenWidth() / 3 << 1;
        if (getWidth(this) > 160) {
            this.left = 160;
        }

        // The text is the title followed by a fragment decoded from the key table.
        String suffix = ShortArrayCipherA.getEmptyText();
        // The wrapped lines are 20 px narrower than the box, leaving the 10 px margins used for
        // the fields.
        Font textFont = getFont(this);
        StringBuffer buffer = new StringBuffer(Accessors.normalize(title));
        short[] table = getKeyTable();
        // Like the other integer arguments of the decode calls, this is a constant combined by XOR
        // with getItemCount of a holder object, which is that object's identity hash when the mask
        // check passes.
        int key = getItemCount(GuardedAccessors.seedHolder());
        this.items = ScreenHelper.wrapText(textFont, FieldAccessHelper.toText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(buffer,
                decodeViaHelpers(table, 0x1aaf03 ^ getItemCount(GuardedAccessors.keyHolder()), 0x1ac23f ^ getItemCount(CallGuards.seedHolder()), 0xd73d ^ key)),
                suffix)), getWidth(this) - 20);
        // First computes the text block height (15 px per line plus 10, one line height and the
        // header); the next line reads it back through getHeight and adds offset and gap. For
        // example, 3 lines give 55 plus line height plus header, then plus offset and gap.
        this.top = getItems(this).length * 15 + 10 + ShortArrayCipherA.getLineHeight() + Accessors.getHeaderHeight();
        this.top = getHeight(this) + (getOffset() + getGap());
        // Centres the box horizontally on the screen centre.
        this.width = Accessors.getCenterX() - getWidth(this) / 2;
        // Places the box so its bottom edge is 15 px below a point two header heights above the
        // screen bottom.
        this.height = FieldAccess.getScreenHeight() - (Accessors.getHeaderHeight() << 1) - getHeight(this) + 15;
        int narrowWidth = getWidth(this) - 100;
        if (narrowWidth >= 40) {
            fieldWidth = narrowWidth;
        }

        // The field is centred in the box and placed one line height plus 8 above the reserved
        // button strip; with a 160 px box it is 60 px wide and starts 50 px in.
        this.messageArea = new InputField(getX(this) + getWidth(this) / 2 - fieldWidth / 2, getTop(this) + getHeight(this) - getOffset() - (ShortArrayCipherA.getLineHeight() + 8), fieldWidth);
        // Snapshots the initial field text so later comparisons in onUpdate start from it.
        this.selectedText = FieldAccessHelper.getText(FieldAccessHelper.getMessageArea(this));
        if (ObfuscatedHelpers.isPointerMode()) {
            // The ok command is centred at the bottom of the box, half a button height plus 5
            // above the bottom edge.
            ShortArrayCipherA.placeCommand(okButton, getX(this) + getWidth(this) / 2, getTop(this) + getHeight(this) - GuardedAccessors.getButtonHeight() / 2 - 5, null, Accessors.getLabel(okButton));
            // The cancel button becomes an icon 12 px in from the right edge and 10 px below the
            // top, with an empty label.
            ShortArrayCipherA.placeCommand(getSkin(this), getX(this) + getWidth(this) - 12, getTop(this) + 10, FieldAccessHelper.getCloseIcon(), ShortArrayCipherA.getEmptyText());
            this.focusButton = getSkin(this);
            this.backdropB = okButton;
        } else {
            this.backdropA = okButton;
            this.backdropB = getSkin(this);
            // Without a pointer the field gets input focus and its own button becomes the focus
            // target, which onUpdate keeps pinned.
            ShortArrayCipherA.setFocused(FieldAccessHelper.getMessageArea(this), true);
            this.focusButton = FieldAccess.getFieldButton(FieldAccessHelper.getMessageArea(this));
        }

    }

    public final void openWithValueCaption(String title, Button okButton, boolean flag, int number, long value, String message, String caption) {
        int fieldWidth = 40;
        this.multiChoice = false;
        this.textMode = true;
        this.backdropB = null;
        this.focusButton = null;
        this.backdropA = null;
        if (okButton == null) {
            GameController.currentDialog = null;
        }

        // Unlike openWithValue, this form keeps the given value so onUpdate can multiply it by the
        // entered number.
        this.value = value;
        this.title = title;
        this.message = message;
        this.caption = caption;
        this.left = FieldAccess.getScreenWidth() / 3 << 1;
        if (getWidth(this) > 160) {
            this.left = 160;
        }

        short[] table = getKeyTable();
        int key = getItemCount(ObfuscatedHelpers.seedHolder());
        // The details string is a fragment, the closing text, a second fragment, the value, a
        // third fragment and the caption, in that order.
        StringBuffer buffer = GuardedAccessors.appendStr(new StringBuffer(
                decodeViaGuards(table, 0x1ac54f ^ getItemCount(ObfuscatedHelpers.keyHolder()), 0x1aab9a ^ getItemCount(GuardedAccessors.saltHolder()), 0x1ac8d2 ^ key)),
                FieldAccess.closingText());
        short[] valueTable = getKeyTable();
        int valueKey = getItemCount(FieldAccessHelper.seedHolder());
        StringBuffer valueBuffer = CallGuards.appendLong(GuardedAccessors.appendStr(buffer,
                decodeViaCipher(valueTable, 0x1ab359 ^ getItemCount(ShortArrayCipherA.seedHolder()), 0x1ac600 ^ getItemCount(ShortArrayCipherA.keyHolder()), 0x1ab9e0 ^ valueKey)),
                value);
        short[] captionTable = getKeyTable();
        int captionKey = getItemCount(Accessors.seedHolder());
        String details = FieldAccessHelper.toText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(valueBuffer,
                decodeViaFieldAccess(captionTable, 0x1aba09 ^ getItemCount(GuardedAccessors.maskHolder()), 0x1aaf01 ^ getItemCount(FieldAccess.seedHolder()), 0x1ac776 ^ captionKey)),
                caption));
        Font textFont = getFont(this);
        StringBuffer titleBuffer = new StringBuffer(Accessors.normalize(title));
        short[] titleTable = getKeyTable();
        int titleKey = getItemCount(GuardedAccessors.shiftHolder());
        // Lines are the title, a fragment and the details, wrapped to the box width minus 20.
        this.items = ScreenHelper.wrapText(textFont, FieldAccessHelper.toText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(titleBuffer,
                decodeViaGuards(titleTable, 0x1aaec4 ^ getItemCount(ShortArrayCipherA.saltHolder()), 0x1aaf01 ^ getItemCount(FieldAccess.seedHolder()), 0x1ac46a ^ titleKey)),
                details)), getWidth(this) - 20);
        this.top = getItems(this).length * 15 + 10 + ShortArrayCipherA.getLineHeight() + Accessors.getHeaderHeight();
        this.top = getHeight(this) + (getOffset() + getGap());
        this.width = Accessors.getCenterX() - getWidth(this) / 2;
        this.height = FieldAccess.getScreenHeight() - (Accessors.getHeaderHeight() << 1) - getHeight(this) + 15;
        int narrowWidth = getWidth(this) - 100;
        if (narrowWidth >= 40) {
            fieldWidth = narrowWidth;
        }

        this.messageArea = new InputField(getX(this) + getWidth(this) / 2 - fieldWidth / 2, getTop(this) + getHeight(this) - getOffset() - (ShortArrayCipherA.getLineHeight() + 8), fieldWidth);
        // Puts the field in mode 1, the same mode openTextPrompt sets when its flag is true.
        Accessors.setMode(FieldAccessHelper.getMessageArea(this), 1);
        // Taken after the mode change; onUpdate rebuilds the text only once the field differs from
        // this snapshot.
        this.selectedText = FieldAccessHelper.getText(FieldAccessHelper.getMessageArea(this));
        if (ObfuscatedHelpers.isPointerMode()) {
            ShortArrayCipherA.placeCommand(okButton, getX(this) + getWidth(this) / 2, getTop(this) + getHeight(this) - GuardedAccessors.getButtonHeight() / 2 - 5, null, Accessors.getLabel(okButton));
            ShortArrayCipherA.placeCommand(getSkin(this), getX(this) + getWidth(this) - 12, getTop(this) + 10, FieldAccessHelper.getCloseIcon(), ShortArrayCipherA.getEmptyText());
            this.focusButton = getSkin(this);
            this.backdropB = okButton;
        } else {
            this.backdropA = okButton;
            this.backdropB = getSkin(this);
            ShortArrayCipherA.setFocused(FieldAccessHelper.getMessageArea(this), true);
            this.focusButton = FieldAccess.getFieldButton(FieldAccessHelper.getMessageArea(this));
        }

    }

    public final void openTextPrompt(String text, Button okButton, boolean flag, String message) {
        this.multiChoice = false;
        this.textMode = false;
        this.backdropB = null;
        this.focusButton = null;
        this.backdropA = null;
        if (okButton == null) {
            GameController.currentDialog = null;
        }

        // Text prompts are the screen width minus 30, capped at 200.
        this.left = FieldAccess.getScreenWidth() - 30;
        if (getWidth(this) > 200) {
            this.left = 200;
        }

        // The prompt text is wrapped directly, with no decoded fragments.
        this.items = ScreenHelper.wrapText(getFont(this), text, getWidth(this) - 20);
        this.message = message;
        this.top = getItems(this).length * 15 + 10 + ShortArrayCipherA.getLineHeight() + Accessors.getHeaderHeight();
        this.top = getHeight(this) + (getOffset() + getGap());
        this.width = Accessors.getCenterX() - getWidth(this) / 2;
        this.height = FieldAccess.getScreenHeight() - (Accessors.getHeaderHeight() << 1) - getHeight(this) + 15;
        // The field spans the box width minus 10 px margins on each side.
        this.messageArea = new InputField(getX(this) + 10, getTop(this) + getHeight(this) - getOffset() - (ShortArrayCipherA.getLineHeight() + 8), getWidth(this) - 20);
        // Entry is capped at 100 characters.
        Accessors.setLimit(FieldAccessHelper.getMessageArea(this), 100);
        if (flag) {
            Accessors.setMode(FieldAccessHelper.getMessageArea(this), 1);
        }

        // The field is cleared first; in pointer mode it is then filled with the prompt text
        // below, and in key mode it stays empty.
        GuardedAccessors.setText(FieldAccessHelper.getMessageArea(this), ShortArrayCipherA.getEmptyText());
        if (ObfuscatedHelpers.isPointerMode()) {
            ShortArrayCipherA.placeCommand(okButton, getX(this) + getWidth(this) / 2, getTop(this) + getHeight(this) - GuardedAccessors.getButtonHeight() / 2 - 5, null, Accessors.getLabel(okButton));
            ShortArrayCipherA.placeCommand(getSkin(this), getX(this) + getWidth(this) - 13, getTop(this) + 10, FieldAccessHelper.getCloseIcon(), ShortArrayCipherA.getEmptyText());
            this.focusButton = getSkin(this);
            this.backdropB = okButton;
            FieldAccessHelper.getMessageArea(this).text = text;
        } else {
            this.backdropA = okButton;
            this.backdropB = getSkin(this);
            ShortArrayCipherA.setFocused(FieldAccessHelper.getMessageArea(this), true);
            this.focusButton = FieldAccess.getFieldButton(FieldAccessHelper.getMessageArea(this));
        }

    }

    /**
     * Lays out one labelled field per item. The caller must pass at least one item in key mode,
     * since option 0 is focused by index.
     */
    public final void openChoice(String[] items, Button okButton, short minIndex, short maxIndex, String message) {
        this.multiChoice = true;
        this.textMode = false;
        this.backdropB = null;
        this.focusButton = null;
        this.backdropA = null;
        // Cleared before rebuilding so a previous list's fields are not reused.
        this.optionButtons = null;
        // Sets the shared row pitch for scrolling; the drawn rows still use line height plus 18.
        padding = 50;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        if (okButton == null) {
            // With a null ok button this form drops the current screen reference rather than the
            // current dialog.
            GameController.currentScreen = null;
        }

        this.left = FieldAccess.getScreenWidth() - 30;
        if (getWidth(this) > 140) {
            this.left = 140;
        }

        this.optionButtons = new InputField[items.length];
        this.items = items;
        this.message = message;
        // With four or more options the list switches to the fixed-height scrolled layout; with
        // three or fewer the box grows to fit every row.
        if (ShortArrayCipherA.getOptionButtons(this).length > 3) {
            this.scrollable = true;
        }

        if (isScrollable(this)) {
            this.left = FieldAccess.getScreenWidth() / 4 * 3;
            // Four fifths of the screen height, (h / 5) * 4, then clamped to the 210 to 280 range
            // below; a 320 px screen gives 256, which lies inside the range.
            this.top = FieldAccess.getScreenHeight() / 5 << 2;
            this.left = FieldAccess.getScreenWidth() - 30;
            if (getWidth(this) > 140) {
                this.left = 140;
            }

            if (getHeight(this) < 210) {
                this.top = 210;
            } else if (getHeight(this) > 280) {
                this.top = 280;
            }

            if (getHeight(this) < 210) {
                this.top = 210;
            } else if (getHeight(this) > 280) {
                this.top = 280;
            }

            this.width = Accessors.getCenterX() - getWidth(this) / 2;
            // Centres the box vertically but keeps its top at least 20 px down, or at 0 on compact
            // screens.
            this.height = ScreenHelper.getCenterY() - getHeight(this) / 2;
            if (getTop(this) < 20) {
                this.height = 20;
            }

            if (ScreenHelper.isCompact()) {
                this.height = 0;
            }
        } else {
            // Non-scrolled height covers every row at line height plus 18, plus 6 and the header;
            // the next line adds offset and gap.
            this.top = (ShortArrayCipherA.getLineHeight() + 18) * getItems(this).length + 6 + Accessors.getHeaderHeight();
            this.top = getHeight(this) + (getOffset() + getGap());
            this.width = Accessors.getCenterX() - getWidth(this) / 2;
            this.height = FieldAccess.getScreenHeight() - (Accessors.getHeaderHeight() << 1) - getHeight(this) + 15;
        }

        for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
            // Field i sits at top plus 8, plus i row pitches, plus gap and header, all in
            // unscrolled coordinates; drawOverlay applies the scroll translation.
            ShortArrayCipherA.getOptionButtons(this)[index] = new InputField(getX(this) + 10, getTop(this) + 8 + (ShortArrayCipherA.getLineHeight() + 18) * index + getGap() + Accessors.getHeaderHeight(), getWidth(this) - 20);
            GuardedAccessors.setText(ShortArrayCipherA.getOptionButtons(this)[index], ShortArrayCipherA.getEmptyText());
        }

        if (ObfuscatedHelpers.isPointerMode()) {
            ShortArrayCipherA.placeCommand(okButton, getX(this) + getWidth(this) / 2, getTop(this) + getHeight(this) - GuardedAccessors.getButtonHeight() / 2 - 5, null, Accessors.getLabel(okButton));
            ShortArrayCipherA.placeCommand(getSkin(this), getX(this) + getWidth(this) - 13, getTop(this) + 10, FieldAccessHelper.getCloseIcon(), ShortArrayCipherA.getEmptyText());
            this.focusButton = getSkin(this);
            this.backdropB = okButton;
        } else {
            this.backdropA = okButton;
            this.backdropB = getSkin(this);
        }

        if (!ObfuscatedHelpers.isPointerMode()) {
            // Without a pointer the first option starts focused, matching selectedIndex 0.
            ShortArrayCipherA.setFocused(ShortArrayCipherA.getOptionButtons(this)[0], true);
            this.focusButton = FieldAccess.getFieldButton(ShortArrayCipherA.getOptionButtons(this)[0]);
        }

        if (isScrollable(this)) {
            // The scroll range is options times padding, minus box height, plus header and 30. For
            // example, 5 options in a 210 px box with a 20 px header give 250 - 210 + 20 + 30 =
            // 90.
            ShortArrayCipherA.reset(ScreenHelper.getScroller(), 0, ShortArrayCipherA.getOptionButtons(this).length * getPadding() - getHeight(this) + Accessors.getHeaderHeight() + 30, 0, 0);
            // The scroll bar spans the box, takes padding as its step and the scroller's limit as
            // its maximum.
            this.scrollBar = new Rect(getX(this), getTop(this), getWidth(this), getHeight(this), getPadding(), 0, FieldAccess.getLimit(ScreenHelper.getScroller()));
        }

    }

    /**
     * Same layout as openChoice, then labels and initial texts are applied. texts must have at
     * least as many entries as items.
     */
    public final void openChoiceWithItems(String[] items, Button okButton, short minIndex, short maxIndex, String message, String[] texts, byte labelMode) {
        this.multiChoice = true;
        this.textMode = false;
        this.backdropB = null;
        this.focusButton = null;
        this.backdropA = null;
        this.optionButtons = null;
        padding = 50;
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        if (okButton == null) {
            GameController.currentScreen = null;
        }

        this.left = FieldAccess.getScreenWidth() - 30;
        if (getWidth(this) > 140) {
            this.left = 140;
        }

        this.optionButtons = new InputField[items.length];
        this.items = items;
        this.message = message;
        if (ShortArrayCipherA.getOptionButtons(this).length > 3) {
            this.scrollable = true;
        }

        if (isScrollable(this)) {
            this.left = FieldAccess.getScreenWidth() / 4 * 3;
            this.top = FieldAccess.getScreenHeight() / 5 << 2;
            this.left = FieldAccess.getScreenWidth() - 30;
            if (getWidth(this) > 140) {
                this.left = 140;
            }

            if (getHeight(this) < 210) {
                this.top = 210;
            } else if (getHeight(this) > 280) {
                this.top = 280;
            }

            if (getHeight(this) < 210) {
                this.top = 210;
            } else if (getHeight(this) > 280) {
                this.top = 280;
            }

            this.width = Accessors.getCenterX() - getWidth(this) / 2;
            this.height = ScreenHelper.getCenterY() - getHeight(this) / 2;
            if (getTop(this) < 20) {
                this.height = 20;
            }

            if (ScreenHelper.isCompact()) {
                this.height = 0;
            }
        } else {
            this.top = (ShortArrayCipherA.getLineHeight() + 18) * getItems(this).length + 6 + Accessors.getHeaderHeight();
            this.top = getHeight(this) + (getOffset() + getGap());
            this.width = Accessors.getCenterX() - getWidth(this) / 2;
            this.height = FieldAccess.getScreenHeight() - (Accessors.getHeaderHeight() << 1) - getHeight(this) + 15;
        }

        for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
            ShortArrayCipherA.getOptionButtons(this)[index] = new InputField(getX(this) + 10, getTop(this) + 8 + (ShortArrayCipherA.getLineHeight() + 18) * index + getGap() + Accessors.getHeaderHeight(), getWidth(this) - 20);
            GuardedAccessors.setText(ShortArrayCipherA.getOptionButtons(this)[index], ShortArrayCipherA.getEmptyText());
        }

        if (ObfuscatedHelpers.isPointerMode()) {
            ShortArrayCipherA.placeCommand(okButton, getX(this) + getWidth(this) / 2, getTop(this) + getHeight(this) - GuardedAccessors.getButtonHeight() / 2 - 5, null, Accessors.getLabel(okButton));
            ShortArrayCipherA.placeCommand(getSkin(this), getX(this) + getWidth(this) - 13, getTop(this) + 10, FieldAccessHelper.getCloseIcon(), ShortArrayCipherA.getEmptyText());
            // On the default platform the cancel button is not made the pointer focus target.
            if (Accessors.getPlatform() != ScreenHelper.getDefaultPlatform()) {
                this.focusButton = getSkin(this);
            }

            this.backdropB = okButton;
        } else {
            this.backdropA = okButton;
            this.backdropB = getSkin(this);
        }

        if (!ObfuscatedHelpers.isPointerMode()) {
            ShortArrayCipherA.setFocused(ShortArrayCipherA.getOptionButtons(this)[0], true);
            this.focusButton = FieldAccess.getFieldButton(ShortArrayCipherA.getOptionButtons(this)[0]);
        }

        if (isScrollable(this)) {
            ShortArrayCipherA.reset(ScreenHelper.getScroller(), 0, ShortArrayCipherA.getOptionButtons(this).length * getPadding() - getHeight(this) + Accessors.getHeaderHeight() + 30, 0, 0);
            this.scrollBar = new Rect(getX(this), getTop(this), getWidth(this), getHeight(this), getPadding(), 0, FieldAccess.getLimit(ScreenHelper.getScroller()));
        }

        // Only label mode 0 copies each item into its field's label; drawOverlay draws the items
        // as text in every mode.
        if (labelMode == 0) {
            for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
                FieldAccessHelper.setLabel(ShortArrayCipherA.getOptionButtons(this)[index], items[index]);
            }
        }

        // Runs after the empty-text reset in the layout loop, so the given texts replace it.
        for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
            GuardedAccessors.setText(ShortArrayCipherA.getOptionButtons(this)[index], texts[index]);
        }

    }

    /**
     * Returns each option's raw text in option order, without the empty-text substitution done in
     * onSizeChanged.
     */
    public final String[] getButtonTexts() {
        String[] texts = new String[ShortArrayCipherA.getOptionButtons(this).length];

        for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
            texts[index] = FieldAccessHelper.getText(ShortArrayCipherA.getOptionButtons(this)[index]);
        }

        return texts;
    }

    @Override
    public final void onUpdate() {
        // Runs the two shared update steps before any field is updated.
        GuardedAccessors.tick(this);
        CallGuards.updateState(this);
        if (isMultiChoice(this)) {
            for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
                CallGuards.updateField(ShortArrayCipherA.getOptionButtons(this)[index]);
            }
        } else if (FieldAccessHelper.getMessageArea(this) != null) {
            CallGuards.updateField(FieldAccessHelper.getMessageArea(this));
            if (!ObfuscatedHelpers.isPointerMode() && ObfuscatedHelpers.getFocusButton(this) != FieldAccess.getFieldButton(FieldAccessHelper.getMessageArea(this))) {
                // Keeps the soft-key focus on the field's button even after something else changed
                // it.
                this.focusButton = FieldAccess.getFieldButton(FieldAccessHelper.getMessageArea(this));
            }

            // Rebuild the text whenever the entered value changes.
            if (isTextMode(this) && GuardedAccessors.compare(FieldAccessHelper.getText(FieldAccessHelper.getMessageArea(this)), getSelectedText(this)) != 0) {
                this.selectedText = FieldAccessHelper.getText(FieldAccessHelper.getMessageArea(this));

                int number;
                try {
                    // Input that does not parse gives 0, so "abc" shows an amount of 0 instead of
                    // failing the update.
                    number = FieldAccess.parseIntValue(getSelectedText(this));
                } catch (Exception e) {
                    number = 0;
                }

                short[] table = getKeyTable();
                int key = getItemCount(FieldAccess.keyHolder());
                StringBuffer buffer = GuardedAccessors.appendStr(new StringBuffer(
                        decodeViaHelpers(table,
                                0x1ac163 ^ getItemCount(ObfuscatedHelpers.saltHolder()),
                                0x1abe0b ^ getItemCount(GuardedAccessors.tagHolder()),
                                0x1acf50 ^ key)), FieldAccess.closingText());
                short[] valueTable = getKeyTable();
                int valueKey = getItemCount(GuardedAccessors.lockHolder());
                // getValue returns a long, so the product with the int is computed in long
                // arithmetic.
                StringBuffer valueBuffer = CallGuards.appendLong(GuardedAccessors.appendStr(buffer,
                        decodeViaGuards(valueTable, 0x1abde0 ^ getItemCount(CallGuards.keyHolder()), 0xdc9b ^ getItemCount(FieldAccessHelper.keyHolder()), 0x1abd9f ^ valueKey)),
                        getValue(this) * number);
                short[] captionTable = getKeyTable();
                int captionKey = getItemCount(ScreenHelper.seedHolder());
                String details = FieldAccessHelper.toText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(valueBuffer,
                        decodeViaFieldAccessHelper(captionTable, 0x1aaf7e ^ getItemCount(ObfuscatedHelpers.maskHolder()), 0x1ab2e0 ^ getItemCount(ScreenHelper.keyHolder()), 0x1ab779 ^ captionKey)),
                        getCaption(this)));
                Font textFont = getFont(this);
                StringBuffer titleBuffer = new StringBuffer(Accessors.normalize(getTitle(this)));
                short[] titleTable = getKeyTable();
                int titleKey = getItemCount(ObfuscatedHelpers.shiftHolder());
                this.items = ScreenHelper.wrapText(textFont, FieldAccessHelper.toText(GuardedAccessors.appendStr(GuardedAccessors.appendStr(titleBuffer,
                        decodeViaCipher(titleTable, 0x1aab08 ^ getItemCount(ShortArrayCipherA.maskHolder()), 0x1ac52c ^ getItemCount(ShortArrayCipherA.shiftHolder()), 0xdd5d ^ titleKey)),
                        details)), getWidth(this) - 20);
                // Unlike the open methods, the height is computed in one step including offset and
                // gap, since the text may now wrap to a different number of lines.
                this.top = getItems(this).length * 15 + 10 + ShortArrayCipherA.getLineHeight() + getOffset() + getGap() + Accessors.getHeaderHeight();
                // Same width rule as opening: box width minus 100, but never below 40.
                int fieldWidth = getWidth(this) - 100;
                if (fieldWidth < 40) {
                    fieldWidth = 40;
                }

                this.width = Accessors.getCenterX() - getWidth(this) / 2;
                this.height = FieldAccess.getScreenHeight() - (Accessors.getHeaderHeight() << 1) - getHeight(this) + 15;
                // The field is moved instead of rebuilt, so its text and focus are kept while the
                // box resizes.
                FieldAccessHelper.getMessageArea(this).originX = getX(this) + getWidth(this) / 2 - fieldWidth / 2;
                FieldAccessHelper.getMessageArea(this).originY = getTop(this) + getHeight(this) - (ShortArrayCipherA.getLineHeight() + 8) - getOffset();
            }
        }

        super.onUpdate();
    }

    @Override
    public final void handleSlotClick() {
        if (isMultiChoice(this)) {
            // Kept so the scroller moves only when a key actually changed the selection.
            int previousIndex = getSelectedIndex(this);
            int index;
            // Keys 8 and 2 move the focus to the next or previous option, wrapping around.
            if (ShortArrayCipherA.getKeyStates()[8]) {
                for (index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
                    if (ObfuscatedHelpers.isFocused(ShortArrayCipherA.getOptionButtons(this)[index])) {
                        ShortArrayCipherA.setFocused(ShortArrayCipherA.getOptionButtons(this)[index], false);
                        // On the last option, moving down wraps focus to option 0.
                        if (index < ShortArrayCipherA.getOptionButtons(this).length - 1) {
                            ShortArrayCipherA.setFocused(ShortArrayCipherA.getOptionButtons(this)[index + 1], true);
                            this.selectedIndex = index + 1;
                            if (!ObfuscatedHelpers.isPointerMode()) {
                                this.focusButton = FieldAccess.getFieldButton(ShortArrayCipherA.getOptionButtons(this)[index + 1]);
                            }
                        } else {
                            ShortArrayCipherA.setFocused(ShortArrayCipherA.getOptionButtons(this)[0], true);
                            this.selectedIndex = 0;
                            if (!ObfuscatedHelpers.isPointerMode()) {
                                this.focusButton = FieldAccess.getFieldButton(ShortArrayCipherA.getOptionButtons(this)[0]);
                            }
                        }
                        // Stops after the first focused field so focus advances by only one row
                        // per press.
                        break;
                    }
                }
                // clearOne is called with the handled key index after the move.
                GuardedAccessors.clearOne(8);
            } else if (ShortArrayCipherA.getKeyStates()[2]) {
                for (index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
                    if (ObfuscatedHelpers.isFocused(ShortArrayCipherA.getOptionButtons(this)[index])) {
                        ShortArrayCipherA.setFocused(ShortArrayCipherA.getOptionButtons(this)[index], false);
                        // On option 0, moving up wraps focus to the last option.
                        if (index > 0) {
                            ShortArrayCipherA.setFocused(ShortArrayCipherA.getOptionButtons(this)[index - 1], true);
                            this.selectedIndex = index - 1;
                            if (!ObfuscatedHelpers.isPointerMode()) {
                                this.focusButton = FieldAccess.getFieldButton(ShortArrayCipherA.getOptionButtons(this)[index - 1]);
                            }
                        } else {
                            ShortArrayCipherA.setFocused(ShortArrayCipherA.getOptionButtons(this)[ShortArrayCipherA.getOptionButtons(this).length - 1], true);
                            this.selectedIndex = ShortArrayCipherA.getOptionButtons(this).length - 1;
                            if (!ObfuscatedHelpers.isPointerMode()) {
                                this.focusButton = FieldAccess.getFieldButton(ShortArrayCipherA.getOptionButtons(this)[ShortArrayCipherA.getOptionButtons(this).length - 1]);
                            }
                        }
                        break;
                    }
                }
                GuardedAccessors.clearOne(2);
            }

            // Clamps the index to at most the last option before it is used for scrolling.
            this.selectedIndex = ObfuscatedHelpers.clamp(getSelectedIndex(this), ShortArrayCipherA.getOptionButtons(this).length - 1, false);
            if (previousIndex != getSelectedIndex(this)) {
                // Scrolls so the selection sits mid-box. Index 4 in a 210 px box with a 20 px
                // header targets 160 - 105 + 40 + 20 = 115.
                Accessors.scrollTo(ScreenHelper.getScroller(), 0, getSelectedIndex(this) * 40 - getHeight(this) / 2 + 40 + Accessors.getHeaderHeight());
            }
        }

        super.handleSlotClick();
    }

    @Override
    public final void handleDrag() {
        // The base drag handling runs before the dialog's own pointer logic.
        super.handleDrag();
        if (isMultiChoice(this)) {
            if (!isScrollable(this)) {
                for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
                    CallGuards.handleFieldPointer(ShortArrayCipherA.getOptionButtons(this)[index]);
                }
            } else {
                // Only presses inside the box below the header are hit-tested against rows.
                if (ShortArrayCipherA.isPointerIn(getX(this), getTop(this) + Accessors.getHeaderHeight(), getWidth(this), getHeight(this) - Accessors.getHeaderHeight())) {
                    for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
                        if (GuardedAccessors.isPressed(ShortArrayCipherA.getOptionButtons(this)[index])) {
                            // A field that already reports a press handles it, so row detection
                            // and the scroll-bar sync below are skipped.
                            return;
                        }
                    }

                    // Maps the pointer to a row using the scroll offset and the padding pitch.
                    // Offset 90, pointer y 150, top 40 and header 20 give (90 + 150 - 60) / 50 =
                    // 3.
                    int row = (Accessors.getScrollOffset(ScreenHelper.getScroller()) + FieldAccessHelper.getPointerY() - getTop(this) - Accessors.getHeaderHeight()) / getPadding();
                    if (row >= 0 && row < ShortArrayCipherA.getOptionButtons(this).length) {
                        if (ObfuscatedHelpers.isPointerMode()) {
                            ShortArrayCipherA.setFocused(ShortArrayCipherA.getOptionButtons(this)[row], true);
                            GuardedAccessors.activate(ShortArrayCipherA.getOptionButtons(this)[row]);
                        } else {
                            CallGuards.handleFieldPointer(ShortArrayCipherA.getOptionButtons(this)[row]);
                        }
                    }

                    // Resets the exit request after a press inside the list area.
                    GameController.exitRequested = false;
                }
            }
        } else if (FieldAccessHelper.getMessageArea(this) != null) {
            CallGuards.handleFieldPointer(FieldAccessHelper.getMessageArea(this));
        }

        if (isScrollable(this)) {
            if (ObfuscatedHelpers.isPointerMode() && getScrollBar(this) != null) {
                // With a scroll bar in pointer mode the bar is dragged; otherwise the scroller
                // steps on its own.
                ScreenHelper.dragScrollBar(getScrollBar(this));
            } else {
                ShortArrayCipherA.step(ScreenHelper.getScroller());
            }
        }

        if (ObfuscatedHelpers.isPointerMode() && getScrollBar(this) != null) {
            com.oblano.Accessors.updateScrollBar(getScrollBar(this));
            // Copies the bar's position into the scroller target so the list follows the bar.
            ScreenHelper.getScroller().targetY = ScreenHelper.getScrollPosition(getScrollBar(this));
        }

    }

    @Override
    public final void onSlotChanged(int keyCode) {
        // In the list form the key goes to the first focused option and returns without calling
        // super; super runs only if no option has focus.
        if (isMultiChoice(this)) {
            for (int index = 0; index < ShortArrayCipherA.getOptionButtons(this).length; ++index) {
                if (ObfuscatedHelpers.isFocused(ShortArrayCipherA.getOptionButtons(this)[index])) {
                    CallGuards.sendKey(ShortArrayCipherA.getOptionButtons(this)[index], keyCode);
                    return;
                }
            }
        } else {
            // In the single-field forms the key goes to the message field and then to super.
            CallGuards.sendKey(FieldAccessHelper.getMessageArea(this), keyCode);
        }

        super.onSlotChanged(keyCode);
    }

    /**
     * Zeroes all shared statics and drops the key table, so decodes get a null table until
     * initStatics runs again.
     */
    public static void clears() {
        offset = 0;
        keyTable = null;
        gap = 0;
        padding = 0;
    }

    // The static accessors return a neutral value when their guard check fails.
    public static int getOffset() {
        return ScreenHelper.getCounter() < 0 ? 0 : offset;
    }

    public static boolean isMultiChoice(Object dialog) {
        return ObfuscatedHelpers.getState() < 0 ? ((DialogBox) dialog).multiChoice : false;
    }

    public static int getGap() {
        return Accessors.getMask() < 0 ? gap : 0;
    }

    public static Font getFont(Object dialog) {
        return CallGuards.getFlagMask() > 0 ? ((DialogBox) dialog).font : null;
    }

    /**
     * Returns the identity hash of the given object, which the decode calls combine with constants
     * by XOR.
     */
    public static int getItemCount(Object source) {
        return Accessors.getMask() < 0 ? ScreenHelper.identityHash(source) : 0;
    }

    /**
     * Passes its table and indices through to one decoder; the other decode methods differ only in
     * their guard and decoder.
     */
    public static String decodeViaHelpers(Object table, int start, int end, int key) {
        return FieldAccess.getFlagBase() >= 0 ? ObfuscatedHelpers.decode((short[]) table, start, end, key) : null;
    }

    public static String decodeViaGuards(Object table, int start, int end, int key) {
        return FieldAccessHelper.getMode() < 0 ? CallGuards.decodeChars((short[]) table, start, end, key) : null;
    }

    public static String decodeViaCipher(Object table, int start, int end, int key) {
        return GuardedAccessors.computeHash() >= 0 ? ShortArrayCipherA.decode((short[]) table, start, end, key) : null;
    }

    public static String decodeViaFieldAccessHelper(Object table, int start, int end, int key) {
        return GuardedAccessors.computeHash() >= 0 ? FieldAccessHelper.decode((short[]) table, start, end, key) : null;
    }

    public static String decodeViaFieldAccess(Object table, int start, int end, int key) {
        return GuardedAccessors.computeHash() >= 0 ? FieldAccess.decode((short[]) table, start, end, key) : null;
    }

    public static String getMessage(Object dialog) {
        return Accessors.getMask() < 0 ? ((DialogBox) dialog).message : null;
    }

    public static String getCaption(Object dialog) {
        return ScreenHelper.getCounter() > 0 ? ((DialogBox) dialog).caption : null;
    }

    public static String getSelectedText(Object dialog) {
        return FieldAccessHelper.getMode() <= 0 ? ((DialogBox) dialog).selectedText : null;
    }

    public static boolean isTextMode(Object dialog) {
        return CallGuards.getFlagMask() >= 0 ? ((DialogBox) dialog).textMode : false;
    }

    public static String getTitle(Object dialog) {
        return ScreenHelper.getCounter() >= 0 ? ((DialogBox) dialog).title : null;
    }

    public static short getMinIndex(Object dialog) {
        return ObfuscatedHelpers.getState() <= 0 ? ((DialogBox) dialog).minIndex : 0;
    }

    public static short getMaxIndex(Object dialog) {
        return CallGuards.getFlagMask() > 0 ? ((DialogBox) dialog).maxIndex : 0;
    }

    public static int getSelectedIndex(Object dialog) {
        return FieldAccess.getFlagBase() > 0 ? ((DialogBox) dialog).selectedIndex : 0;
    }

    public static int getPadding() {
        return GuardedAccessors.computeHash() > 0 ? padding : 0;
    }

    /**
     * Reads the inherited width field, which holds the box's left x.
     */
    public static int getX(Object row) {
        return ScreenHelper.getCounter() > 0 ? ((ListRow) row).width : 0;
    }

    /**
     * Reads the inherited height field, which holds the box's top y.
     */
    public static int getTop(Object row) {
        return ObfuscatedHelpers.getState() < 0 ? ((ListRow) row).height : 0;
    }

    public static String[] getItems(Object row) {
        return FieldAccess.getFlagBase() > 0 ? ((ListRow) row).items : null;
    }

    /**
     * Reads the inherited left field, which holds the box width.
     */
    public static int getWidth(Object row) {
        return FieldAccessHelper.getMode() <= 0 ? ((ListRow) row).left : 0;
    }

    /**
     * Reads the inherited top field, which holds the box height.
     */
    public static int getHeight(Object row) {
        return FieldAccessHelper.getMode() <= 0 ? ((ListRow) row).top : 0;
    }

    public static Rect getScrollBar(Object dialog) {
        return FieldAccess.getFlagBase() >= 0 ? ((DialogBox) dialog).scrollBar : null;
    }

    public static boolean isScrollable(Object dialog) {
        return Accessors.getMask() <= 0 ? ((DialogBox) dialog).scrollable : false;
    }

    public static long getValue(Object dialog) {
        return CallGuards.getFlagMask() >= 0 ? ((DialogBox) dialog).value : 0L;
    }

    public static Button getSkin(Object dialog) {
        return GuardedAccessors.computeHash() >= 0 ? ((DialogBox) dialog).skin : null;
    }

    /**
     * Returns the shared table, which is null after clears until initStatics runs again.
     */
    public static short[] getKeyTable() {
        return ScreenHelper.getCounter() >= 0 ? keyTable : null;
    }
}
