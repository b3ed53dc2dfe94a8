/*
 * A modal dialog cell that lays itself out as a single prompt, a timed prompt whose message is
 * rebuilt from the typed number, a free text input, or a multi-field form that scrolls past three
 * fields, and then routes commands, keys and pointer events to its entry rects. Each open method
 * clears the primary, panel and popup button slots, derives width, height, endX and endY from
 * screen metrics, and places the entry rect near the bottom. The update, paint, handleKeys,
 * handlePointer and keyPressed methods read that layout through static accessors, which return a
 * field only when a global state check passes and otherwise return 0, false or null. commandAction
 * submits the collected field texts for commands 0 and 1. The static offset, headerHeight,
 * rowHeight and keyCodes values are shared by all instances.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
    A box prompting the user for some items to choose
 */
public class ChoiceBox extends Cell {
    /**
     * Extra vertical space added to every dialog height. It is set to buttonHeight + 5 when a
     * touch-device instance is built. Because it is static, it keeps that value for later
     * instances until clears or cinitclone sets it back to 0.
     */
    private static int offset;
    /**
     * Encoded table read by the decode helpers. Each message slice is taken from it by start and
     * length. After clears it is null until cinitclone refills it.
     */
    private static short[] keyCodes;
    /**
     * Gap between the title and the first label or field. Every constructor call sets it to 15 for
     * all instances, and the open methods add it to the height.
     */
    private static int headerHeight;
    /**
     * Row pitch for scrollable forms, set to 50 by openForm and openFilledForm. The scroll extent,
     * the scroll bar and handlePointer's row division all use it, so a form must be opened before
     * the pointer code runs.
     */
    private static int rowHeight;
    /**
     * Placement of the single entry field in the prompt and text modes, recomputed by each of
     * those open methods.
     */
    public Rect bounds;
    /**
     * One rect per form field. The form open methods null it and then allocate it to the number of
     * labels.
     */
    public Rect[] items;
    /**
     * Close button created with the cancel label and id -1, the same value commandAction handles
     * by closing the screen.
     */
    private Button model;
    /**
     * True only after a form open method; it switches paint, update, key and pointer handling to
     * the per-item loops.
     */
    private boolean listMode = false;
    /**
     * Set when a form has more than three fields. No shown code sets it back to false, so it stays
     * true for later opens on the same instance.
     */
    private boolean scrollable;
    /**
     * True only after openTimedPrompt; it makes update rebuild the message whenever the entered
     * text changes.
     */
    private boolean textMode = false;
    /**
     * Date given to openTimedPrompt. update multiplies it by the parsed entry value.
     */
    private long timestamp;
    /**
     * Frame text that paint passes to drawFrame. openPrompt sets it to the empty-string value.
     */
    private String text;
    /**
     * Title kept so update can rebuild the wrapped message with the same heading.
     */
    private String title;
    /**
     * Caption appended at the end of the timed message, kept for the rebuild in update.
     */
    private String caption;
    /**
     * Passed to both submit calls as the form's lower index.
     */
    private short minIndex = 0;
    /**
     * Compared with LayoutUtil.specialIndex() in commandAction to decide whether two extra items
     * are appended to the list.
     */
    private short maxIndex = -1;
    private Font font = LayoutUtil.defaultFont();
    /**
     * Exists only for scrollable forms; handlePointer checks it for null before use.
     */
    private ScrollBar scrollBar;
    /**
     * Last entry text that was seen. update compares the live text against it to detect edits.
     */
    private String label;
    /**
     * Index of the focused form field. handleKeys moves it with wrap-around and clamps it.
     */
    private int selected = 0;

    static {
        // Registers class id 107 before the static defaults are set.
        Static.regClass(107);
        cinitclone();
    }

    /**
     * Refills the key table and zeroes offset and headerHeight. rowHeight is left as it was.
     */
    public static void cinitclone() {
        keyCodes = new short[]{2818, 370, 2851, 765, 1551, 2777, 1890, 2426, 455};
        offset = 0;
        headerHeight = 0;
    }

    /**
     * Builds the close button and sets the shared header height. On touch devices it also reserves
     * room for the bottom button row.
     */
    public ChoiceBox() {
        model = new Button(FieldReader.cancelLabel(), -1);
        headerHeight = 15;
        if (InputUtil.isTouch()) {
            offset = BufferUtil.buttonHeight() + 5;
        }
    }

    /**
     * Clears the overlay screen when an overlay exists; otherwise it clears the next screen.
     */
    public static void resetScreen() {
        if (TextUtil.overlay() != null) {
            GameSettings.overlayScreen = null;
        } else {
            GameSettings.nextScreen = null;
        }
    }

    /**
     * Like every xxxOf accessor below, it reads the field of target cast to ChoiceBox only while a
     * global state check holds, and otherwise returns a default. Callers here pass this, so with
     * DrawUtil.state() at 0 the method returns 0 even when maxIndex is 5.
     */
    public static short maxIndexOf(Object target) {
        short value;
        if (DrawUtil.state() > 0) {
            value = ((ChoiceBox) target).maxIndex;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Returns label only while TextUtil.mode() is not positive; otherwise it returns null, which
     * then goes into the comparison in update.
     */
    public static String labelOf(Object target) {
        String value;
        if (TextUtil.mode() <= 0) {
            value = ((ChoiceBox) target).label;
        } else {
            value = null;
        }
        return value;
    }

    public static Font fontOf(Object target) {
        Font value;
        if (DrawUtil.state() > 0) {
            value = ((ChoiceBox) target).font;
        } else {
            value = null;
        }
        return value;
    }

    public static boolean textModeOf(Object target) {
        boolean value;
        if (DrawUtil.state() >= 0) {
            value = ((ChoiceBox) target).textMode;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Returns selected only in a positive StringLookup phase; otherwise it returns 0, so
     * handleKeys would see selection index 0.
     */
    public static int selectedOf(Object target) {
        int value;
        if (StringLookup.phase() > 0) {
            value = ((ChoiceBox) target).selected;
        } else {
            value = 0;
        }
        return value;
    }

    public static short minIndexOf(Object target) {
        short value;
        if (InputUtil.stage() <= 0) {
            value = ((ChoiceBox) target).minIndex;
        } else {
            value = 0;
        }
        return value;
    }

    public static String textOf(Object target) {
        String value;
        if (LayoutUtil.flags() < 0) {
            value = ((ChoiceBox) target).text;
        } else {
            value = null;
        }
        return value;
    }

    public static boolean scrollableOf(Object target) {
        boolean value;
        if (LayoutUtil.flags() <= 0) {
            value = ((ChoiceBox) target).scrollable;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Returns the shared header height only while LayoutUtil.flags() is negative; otherwise it
     * returns 0, which drops the header gap from every layout sum.
     */
    public static int getHeaderHeight() {
        int value;
        if (LayoutUtil.flags() < 0) {
            value = ChoiceBox.headerHeight;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Casts to Cell because height is an inherited field, so it works for any Cell and not only
     * ChoiceBox.
     */
    public static int heightOf(Object target) {
        int value;
        if (TextUtil.mode() <= 0) {
            value = ((Cell) target).height;
        } else {
            value = 0;
        }
        return value;
    }

    // Decodes an entry of the encoded string table.
    public static String decodeViaInput(Object table, int start, int length, int key) {
        // The start, length and key come from constants XORed with run-time hashes. The table is
        // cast to short[] and decoded only while the phase check holds, else null is returned.
        String value;
        if (StringLookup.phase() >= 0) {
            value = InputUtil.decode((short[]) table, start, length, key);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Has the same contract as decodeViaInput, but delegates to FieldReader and is gated on a
     * non-negative BufferUtil.status().
     */
    public static String decodeViaReader(Object table, int start, int length, int key) {
        String value;
        if (BufferUtil.status() >= 0) {
            value = FieldReader.decode((short[]) table, start, length, key);
        } else {
            value = null;
        }
        return value;
    }

    public static int endYOf(Object target) {
        int value;
        if (InputUtil.stage() < 0) {
            value = ((Cell) target).endY;
        } else {
            value = 0;
        }
        return value;
    }

    public static long timestampOf(Object target) {
        long value;
        if (DrawUtil.state() >= 0) {
            value = ((ChoiceBox) target).timestamp;
        } else {
            value = 0L;
        }
        return value;
    }

    /**
     * Produces the hash that every decode call XORs with its constants. While LayoutUtil.flags()
     * is non-negative it returns 0, so those arguments become the bare constants.
     */
    public static int intKeyOf(Object source) {
        int value;
        if (LayoutUtil.flags() < 0) {
            value = ObfuscatedStringConfig.hashOf(source);
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Has the same contract as decodeViaInput, but delegates to StringLookup and is gated on a
     * non-negative BufferUtil.status().
     */
    public static String decodeViaLookup(Object table, int start, int length, int key) {
        String value;
        if (BufferUtil.status() >= 0) {
            value = StringLookup.decode((short[]) table, start, length, key);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the shared offset behind a global version check; otherwise it returns 0.
     */
    public static int getOffset() {
        int value;
        if (ObfuscatedStringConfig.version() >= 0) {
            value = ChoiceBox.offset;
        } else {
            value = 0;
        }
        return value;
    }

    public static boolean listModeOf(Object target) {
        boolean value;
        if (InputUtil.stage() < 0) {
            value = ((ChoiceBox) target).listMode;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Decodes only while TextUtil.mode() is negative; otherwise it returns null, and callers that
     * wrap the result in new StringBuffer would then throw NullPointerException.
     */
    public static String decodeViaDraw(Object table, int start, int length, int key) {
        String value;
        if (TextUtil.mode() < 0) {
            value = DrawUtil.decode((short[]) table, start, length, key);
        } else {
            value = null;
        }
        return value;
    }

    public static String[] labelsOf(Object target) {
        String[] value;
        if (StringLookup.phase() > 0) {
            value = ((Cell) target).labels;
        } else {
            value = null;
        }
        return value;
    }

    public static int widthOf(Object target) {
        int value;
        if (TextUtil.mode() <= 0) {
            value = ((Cell) target).width;
        } else {
            value = 0;
        }
        return value;
    }

    public static ScrollBar scrollBarOf(Object target) {
        ScrollBar value;
        if (StringLookup.phase() >= 0) {
            value = ((ChoiceBox) target).scrollBar;
        } else {
            value = null;
        }
        return value;
    }

    public static String titleOf(Object target) {
        String value;
        if (ObfuscatedStringConfig.version() >= 0) {
            value = ((ChoiceBox) target).title;
        } else {
            value = null;
        }
        return value;
    }

    public static String captionOf(Object target) {
        String value;
        if (ObfuscatedStringConfig.version() > 0) {
            value = ((ChoiceBox) target).caption;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Gives the decode calls the shared table behind a version check. The table is null after
     * clears.
     */
    public static short[] getKeyCodes() {
        short[] value;
        if (ObfuscatedStringConfig.version() >= 0) {
            value = ChoiceBox.keyCodes;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns rowHeight only for a positive BufferUtil.status(); otherwise it returns 0, the
     * divisor handlePointer uses.
     */
    public static int getRowHeight() {
        int value;
        if (BufferUtil.status() > 0) {
            value = ChoiceBox.rowHeight;
        } else {
            value = 0;
        }
        return value;
    }

    public static int endXOf(Object target) {
        int value;
        if (ObfuscatedStringConfig.version() > 0) {
            value = ((Cell) target).endX;
        } else {
            value = 0;
        }
        return value;
    }

    /**
     * Has the same contract as decodeViaInput, but delegates to TextUtil and is gated on a
     * non-negative BufferUtil.status().
     */
    public static String decodeViaText(Object table, int start, int length, int key) {
        String value;
        if (BufferUtil.status() >= 0) {
            value = TextUtil.decode((short[]) table, start, length, key);
        } else {
            value = null;
        }
        return value;
    }

    public static Button modelOf(Object target) {
        Button value;
        if (BufferUtil.status() >= 0) {
            value = ((ChoiceBox) target).model;
        } else {
            value = null;
        }
        return value;
    }

    /**
     * X selects the action. -1 closes, 0 submits the fields as a string array, 1 submits them as a
     * list and closes, and every case then falls through to super with X and Y.
     */
    @Override
    public void commandAction(int X, int Y) {
        switch (X) {
            case -1:
                BufferUtil.closeScreen();
                break;
            case 0: {
                // The array is sized to the field count. Each slot starts as the empty-string
                // value and is replaced only when the field text has a positive length, so blank
                // fields submit the empty-string value.
                String[] inputs = new String[FieldReader.itemsOf(this).length];
                for (int i = 0; i < inputs.length; i++) {
                    inputs[i] = FieldReader.emptyString();
                    if (ObfuscatedStringConfig.lengthOf(TextUtil.getText(FieldReader.itemsOf(this)[i])) > 0) {
                        inputs[i] = TextUtil.getText(FieldReader.itemsOf(this)[i]);
                    }
                }
                TextUtil.submitForm(InputUtil.formTarget(), minIndexOf(this), inputs);
                // After submitting, the back target gets a fresh cancel button with id -1.
                TextUtil.setBackButton(InputUtil.backTarget(), new Button(FieldReader.cancelLabel(), -1));
                break;
            }
            case 1: {
                ItemList list = new ItemList();
                // Decided before the loop. When maxIndex equals the special index, two extra items
                // follow the field values, so three fields give a five-entry list.
                boolean willPopulate = (maxIndexOf(this) == LayoutUtil.specialIndex());
                for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
                    String s = FieldReader.emptyString();
                    if (ObfuscatedStringConfig.lengthOf(TextUtil.getText(FieldReader.itemsOf(this)[i])) > 0) {
                        s = TextUtil.getText(FieldReader.itemsOf(this)[i]);
                    }
                    BufferUtil.addItem(list, s);
                }
                if (willPopulate) {
                    BufferUtil.addItem(list, DrawUtil.extraItem());
                    BufferUtil.addItem(list, BufferUtil.extraItem());
                }
                // Submits both indices and the list, then closes the screen.
                FieldReader.submitList(InputUtil.formTarget(), maxIndexOf(this), minIndexOf(this), list);
                BufferUtil.closeScreen();
                break;
            }
            default:
                break;
        }
        super.commandAction(X, Y);
    }

    @Override
    public final void paint(Graphics2 g) {
        // Resets the clip before drawing the frame so an earlier content clip cannot cut it.
        DrawUtil.resetClip(g);
        StringLookup.drawFrame(g, endXOf(this), endYOf(this), widthOf(this), heightOf(this), textOf(this));
        // The interior clip starts 10 px right of endX and below the title, and is rowHeight + 10
        // shorter than the box. The following translate shifts content up by the scroll amount.
        if (scrollableOf(this)) {
            ObfuscatedStringConfig.clip(g, endXOf(this) + 10, endYOf(this) + LayoutUtil.titleHeight(), widthOf(this),
                    heightOf(this) - getRowHeight() - 10);
            FieldReader.translate(g, 0, -LayoutUtil.scrollOf(ObfuscatedStringConfig.scrollView()));
        }
        // Baseline y for the first label: endY plus header and title heights.
        int i = endYOf(this) + getHeaderHeight() + LayoutUtil.titleHeight();
        // List labels use the same pitch, fieldHeight + 18, as the rects from openForm. Each label
        // sits 13 px above its field, since the field top is endY + 8 + pitch·j + header + title
        // and the label is at pitch·j + endY + header + title − 5.
        if (listModeOf(this)) {
            // Items
            for (int j = 0; j < FieldReader.itemsOf(this).length; j++) {
                // Field name
                TextUtil.drawString(fontOf(this), g, labelsOf(this)[j], StringLookup.screenWidth() / 2,
                        (FieldReader.fieldHeight() + 18) * j + (i - 5), 2, true);
                // Value
                if (scrollableOf(this)) {
                    // Scrollable forms paint fields through LayoutUtil and fixed forms through
                    // StringLookup.
                    LayoutUtil.paintField(FieldReader.itemsOf(this)[j], g);
                } else {
                    StringLookup.paintField(FieldReader.itemsOf(this)[j], g);
                }
            }
        } else {
            // Field name
            for (int j = 0; j < labelsOf(this).length; j++) {
                // Prompt lines are 15 px apart, which matches the 15 px per line in the prompt
                // height formula.
                TextUtil.drawString(fontOf(this), g, labelsOf(this)[j], StringLookup.screenWidth() / 2,
                        j * 15 + i - 5, 2, true);
            }
            // Value
            StringLookup.paintField(TextUtil.boundsOf(this), g);
        }
        // The clip is reset again so paintFrame draws outside the content clip.
        DrawUtil.resetClip(g);
        super.paintFrame(g);
    }

    /**
     * Lays out a one-line prompt. The message is the formatted title plus a decoded slice, wrapped
     * to width − 20. The entry field sits centered near the bottom.
     */
    public final void openPrompt(String s, Button ok, boolean required, int minLength, long date, String cap) {
        listMode = false;
        textMode = false;
        primary = null;
        panel = null;
        popup = null;
        // A null ok button clears the overlay screen.
        if (ok == null) {
            GameSettings.overlayScreen = null;
        }
        timestamp = 0L;
        title = s;
        text = FieldReader.emptyString();
        caption = cap;
        // Division binds before the shift, giving two thirds of the screen width. A 300 px screen
        // gives 100 << 1 = 200, which the next line caps at 160.
        width = StringLookup.screenWidth() / 3 << 1;

        if (widthOf(this) > 160) width = 160;

        String body = FieldReader.emptyString();
        Font labelFont = fontOf(this);
        StringBuffer buffer = new StringBuffer(LayoutUtil.format(s));
        short[] ref = getKeyCodes();
        int key = intKeyOf(BufferUtil.salt());
        labels = ObfuscatedStringConfig.wrap(labelFont,
                TextUtil.toText(BufferUtil.append(BufferUtil.append(buffer,
                        decodeViaInput(ref, 0x1aaf03 ^ intKeyOf(BufferUtil.seed()), 0x1ac23f ^ intKeyOf(DrawUtil.seed()),
                                0xd73d ^ key)), body)),
                widthOf(this) - 20);
        // Height is 15 per wrapped line + 10 + field height + title, and the next line adds offset
        // and header. With 3 lines, field 20, title 20, offset 0 and header 15, that is 45 + 10 +
        // 20 + 20 + 15 = 110.
        height = labelsOf(this).length * 15 + 10 + FieldReader.fieldHeight() + LayoutUtil.titleHeight();
        height = heightOf(this) + (getOffset() + getHeaderHeight());
        endX = LayoutUtil.centerX() - widthOf(this) / 2;
        // Anchors the box above the bottom. A 320 px screen with title 20 and height 110 gives
        // endY = 320 − 40 − 110 + 15 = 185.
        endY = StringLookup.screenHeight() - (LayoutUtil.titleHeight() << 1) - heightOf(this) + 15;

        // Entry width is width − 100 but never below 40. Width 160 gives 60; width 130 gives 40.
        int w = (widthOf(this) - 100 > 40) ? widthOf(this) - 100 : 40;
        // Centers the entry horizontally, with its top fieldHeight + 8 above the bottom less the
        // offset.
        bounds = new Rect(endXOf(this) + widthOf(this) / 2 - w / 2,
                endYOf(this) + heightOf(this) - getOffset() - (FieldReader.fieldHeight() + 8), w);

        // Snapshots the current entry text so update can detect later edits.
        label = TextUtil.getText(TextUtil.boundsOf(this));
        // On touch, ok is centered at the bottom and the close button sits at top right, 12 px in.
        // Otherwise ok becomes the popup and focus moves to the entry, whose button fills the
        // panel slot.
        if (InputUtil.isTouch()) {
            FieldReader.place(ok, endXOf(this) + widthOf(this) / 2,
                    endYOf(this) + heightOf(this) - BufferUtil.buttonHeight() / 2 - 5, null, LayoutUtil.labelOf(ok));
            FieldReader.place(modelOf(this), endXOf(this) + widthOf(this) - 12, endYOf(this) + 10,
                    TextUtil.closeIcon(), FieldReader.emptyString());
            panel = modelOf(this);
            primary = ok;
        } else {
            popup = ok;
            primary = modelOf(this);
            FieldReader.setFocus(TextUtil.boundsOf(this), true);
            panel = StringLookup.buttonFor(TextUtil.boundsOf(this));
        }
    }

    /**
     * Builds the same layout as openPrompt but enables textMode. The message is built from decoded
     * slices, a separator, the date and the caption, appended to the formatted title.
     */
    public final void openTimedPrompt(String s, Button ok, boolean required, int minLength, long date, String what,
            String cap) {
        listMode = false;
        textMode = true;
        primary = null;
        panel = null;
        popup = null;
        if (ok == null) {
            GameSettings.overlayScreen = null;
        }
        timestamp = date;
        title = s;
        text = what;
        caption = cap;
        width = StringLookup.screenWidth() / 3 << 1;

        if (widthOf(this) > 160) width = 160;

        short[] ref = getKeyCodes();
        int key = intKeyOf(InputUtil.salt());
        // If decodeViaDraw returns null because of its mode check, this StringBuffer constructor
        // throws.
        StringBuffer buffer = BufferUtil.append(new StringBuffer(decodeViaDraw(ref,
                0x1ac54f ^ intKeyOf(InputUtil.seed()), 0x1aab9a ^ intKeyOf(BufferUtil.mask()), 0x1ac8d2 ^ key)),
                StringLookup.separator());
        ref = getKeyCodes();
        key = intKeyOf(TextUtil.seed());
        // The date is appended as a long after the second decoded slice.
        buffer = DrawUtil.appendLong(BufferUtil.append(buffer,
                decodeViaReader(ref, 0x1ab359 ^ intKeyOf(FieldReader.seed()), 0x1ac600 ^ intKeyOf(FieldReader.salt()),
                        0x1ab9e0 ^ key)), date);
        ref = getKeyCodes();
        key = intKeyOf(LayoutUtil.seed());
        String body = TextUtil.toText(BufferUtil.append(BufferUtil.append(buffer,
                decodeViaLookup(ref, 0x1aba09 ^ intKeyOf(BufferUtil.nonce()), 0x1aaf01 ^ intKeyOf(StringLookup.seed()),
                        0x1ac776 ^ key)), cap));
        Font labelFont = fontOf(this);
        StringBuffer titleBuffer = new StringBuffer(LayoutUtil.format(s));
        ref = getKeyCodes();
        key = intKeyOf(BufferUtil.marker());
        labels = ObfuscatedStringConfig.wrap(labelFont,
                TextUtil.toText(BufferUtil.append(BufferUtil.append(titleBuffer,
                        decodeViaDraw(ref, 0x1aaec4 ^ intKeyOf(FieldReader.mask()), 0x1aaf01 ^ intKeyOf(StringLookup.seed()),
                                0x1ac46a ^ key)), body)),
                widthOf(this) - 20);
        height = labelsOf(this).length * 15 + 10 + FieldReader.fieldHeight() + LayoutUtil.titleHeight();
        height = heightOf(this) + (getOffset() + getHeaderHeight());
        endX = LayoutUtil.centerX() - widthOf(this) / 2;
        endY = StringLookup.screenHeight() - (LayoutUtil.titleHeight() << 1) - heightOf(this) + 15;

        int w = (widthOf(this) - 100 > 40) ? widthOf(this) - 100 : 40;
        bounds = new Rect(endXOf(this) + widthOf(this) / 2 - w / 2,
                endYOf(this) + heightOf(this) - getOffset() - (FieldReader.fieldHeight() + 8), w);

        // Sets entry constraint 1 before snapshotting the label, which openTextInput does only
        // when required.
        LayoutUtil.setConstraints(TextUtil.boundsOf(this), 1);
        label = TextUtil.getText(TextUtil.boundsOf(this));
        if (InputUtil.isTouch()) {
            FieldReader.place(ok, endXOf(this) + widthOf(this) / 2,
                    endYOf(this) + heightOf(this) - BufferUtil.buttonHeight() / 2 - 5, null, LayoutUtil.labelOf(ok));
            FieldReader.place(modelOf(this), endXOf(this) + widthOf(this) - 12, endYOf(this) + 10,
                    TextUtil.closeIcon(), FieldReader.emptyString());
            panel = modelOf(this);
            primary = ok;
        } else {
            popup = ok;
            primary = modelOf(this);
            FieldReader.setFocus(TextUtil.boundsOf(this), true);
            panel = StringLookup.buttonFor(TextUtil.boundsOf(this));
        }
    }

    /**
     * Lays out a wider free-text box. The label is wrapped from s as given, and the entry spans
     * the box less 10 px on each side with a 100-character limit.
     */
    public final void openTextInput(String s, Button ok, boolean required, String txt) {
        listMode = false;
        textMode = false;
        primary = null;
        panel = null;
        popup = null;
        if (ok == null) {
            GameSettings.overlayScreen = null;
        }

        // A 240 px screen gives 210, which the next line caps at 200.
        width = StringLookup.screenWidth() - 30;

        if (widthOf(this) > 200) width = 200;
        labels = ObfuscatedStringConfig.wrap(fontOf(this), s, widthOf(this) - 20);
        text = txt;
        height = labelsOf(this).length * 15 + 10 + FieldReader.fieldHeight() + LayoutUtil.titleHeight();
        height = heightOf(this) + (getOffset() + getHeaderHeight());
        endX = LayoutUtil.centerX() - widthOf(this) / 2;
        endY = StringLookup.screenHeight() - (LayoutUtil.titleHeight() << 1) - heightOf(this) + 15;

        bounds = new Rect(endXOf(this) + 10,
                endYOf(this) + heightOf(this) - getOffset() - (FieldReader.fieldHeight() + 8), widthOf(this) - 20);

        LayoutUtil.setMaxLength(TextUtil.boundsOf(this), 100);

        // Constraint 1 is applied only for required input.
        if (required) LayoutUtil.setConstraints(TextUtil.boundsOf(this), 1);

        // The entry is cleared, so txt appears only as the frame text.
        BufferUtil.setText(TextUtil.boundsOf(this), FieldReader.emptyString());

        if (InputUtil.isTouch()) {
            FieldReader.place(ok, endXOf(this) + widthOf(this) / 2,
                    endYOf(this) + heightOf(this) - BufferUtil.buttonHeight() / 2 - 5, null, LayoutUtil.labelOf(ok));
            FieldReader.place(modelOf(this), endXOf(this) + widthOf(this) - 13, endYOf(this) + 10,
                    TextUtil.closeIcon(), FieldReader.emptyString());
            panel = modelOf(this);
            primary = ok;
            // Touch devices also show s as the entry prompt.
            TextUtil.boundsOf(this).prompt = s;
        } else {
            popup = ok;
            primary = modelOf(this);
            FieldReader.setFocus(TextUtil.boundsOf(this), true);
            panel = StringLookup.buttonFor(TextUtil.boundsOf(this));
        }
    }

    /**
     * Opens a form with one field per label in opt. A null back button clears the next screen,
     * whereas the prompt methods clear the overlay.
     */
    public final void openForm(String[] opt, Button back, short min, short max, String t) {
        listMode = true;
        textMode = false;
        primary = null;
        panel = null;
        popup = null;
        items = null;
        // The pitch is static, so opening a form changes it for every instance.
        rowHeight = 50;

        minIndex = min;
        maxIndex = max;

        if (back == null) GameSettings.nextScreen = null;

        width = StringLookup.screenWidth() - 30;

        if (widthOf(this) > 140) width = 140;

        items = new Rect[opt.length];
        labels = opt;
        text = t;

        // More than three labels makes the form scrollable; four labels is the first such case.
        if (FieldReader.itemsOf(this).length > 3) scrollable = true;

        if (scrollableOf(this)) {
            width = StringLookup.screenWidth() / 4 * 3;
            // Four fifths of the screen height, clamped below to 210 and above to 280. A 320 px
            // screen gives 256; a 480 px screen gives 384, clamped to 280.
            height = StringLookup.screenHeight() / 5 << 2;

            width = StringLookup.screenWidth() - 30;

            if (widthOf(this) > 140) width = 140;

            if (heightOf(this) < 210) height = 210;
            else if (heightOf(this) > 280) height = 280;

            if (heightOf(this) < 210) height = 210;
            else if (heightOf(this) > 280) height = 280;

            endX = LayoutUtil.centerX() - widthOf(this) / 2;
            // Centered vertically but never above y = 20. Compact layouts override this to 0
            // because that check runs last.
            endY = ObfuscatedStringConfig.centerY() - heightOf(this) / 2;

            if (endYOf(this) < 20) endY = 20;

            if (ObfuscatedStringConfig.isCompact()) endY = 0;
        } else {
            // Fixed height is (fieldHeight + 18) per label + 6 + title, plus offset and header.
            // Three labels with field 20, title 20 and header 15 give 114 + 6 + 20 + 15 = 155.
            height = (FieldReader.fieldHeight() + 18) * labelsOf(this).length + 6 + LayoutUtil.titleHeight();
            height = heightOf(this) + (getOffset() + getHeaderHeight());
            endX = LayoutUtil.centerX() - widthOf(this) / 2;
            endY = StringLookup.screenHeight() - (LayoutUtil.titleHeight() << 1) - heightOf(this) + 15;
        }

        // Field i is placed at pitch fieldHeight + 18 below the header and title, spans width −
        // 20, and starts empty.
        for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
            FieldReader.itemsOf(this)[i] = new Rect(endXOf(this) + 10,
                    endYOf(this) + 8 + (FieldReader.fieldHeight() + 18) * i + getHeaderHeight() + LayoutUtil.titleHeight(),
                    widthOf(this) - 20);
            BufferUtil.setText(FieldReader.itemsOf(this)[i], FieldReader.emptyString());
        }

        if (InputUtil.isTouch()) {
            FieldReader.place(back, endXOf(this) + widthOf(this) / 2,
                    endYOf(this) + heightOf(this) - BufferUtil.buttonHeight() / 2 - 5, null, LayoutUtil.labelOf(back));
            FieldReader.place(modelOf(this), endXOf(this) + widthOf(this) - 13, endYOf(this) + 10,
                    TextUtil.closeIcon(), FieldReader.emptyString());
            panel = modelOf(this);
            primary = back;
        } else {
            popup = back;
            primary = modelOf(this);
        }
        // Non-touch focus goes to field 0, so an empty opt array fails here with an index error.
        if (!InputUtil.isTouch()) {
            FieldReader.setFocus(FieldReader.itemsOf(this)[0], true);
            panel = StringLookup.buttonFor(FieldReader.itemsOf(this)[0]);
        }

        if (scrollableOf(this)) {
            // Scroll range is fields × rowHeight − height + title + 30. Five fields with height
            // 256 and title 20 give 250 − 256 + 20 + 30 = 44.
            FieldReader.configureScroll(ObfuscatedStringConfig.scrollView(), 0,
                    FieldReader.itemsOf(this).length * getRowHeight() - heightOf(this) + LayoutUtil.titleHeight() + 30, 0, 0);
            scrollBar = new ScrollBar(endXOf(this), endYOf(this), widthOf(this), heightOf(this), getRowHeight(), 0,
                    StringLookup.contentHeight(ObfuscatedStringConfig.scrollView()));
        }
    }

    /**
     * Builds the same layout as openForm, then fills each field from vals. When action_index is 0,
     * each field is also labeled from opt. vals must have at least as many entries as opt.
     */
    public final void openFilledForm(String[] opt, Button back, short min, short max, String t, String[] vals,
            byte action_index) {
        listMode = true;
        textMode = false;
        primary = null;
        panel = null;
        popup = null;
        items = null;
        rowHeight = 50;

        minIndex = min;
        maxIndex = max;

        if (back == null) GameSettings.nextScreen = null;

        width = StringLookup.screenWidth() - 30;

        if (widthOf(this) > 140) width = 140;

        items = new Rect[opt.length];
        labels = opt;
        text = t;

        if (FieldReader.itemsOf(this).length > 3) scrollable = true;

        if (scrollableOf(this)) {
            width = StringLookup.screenWidth() / 4 * 3;
            height = StringLookup.screenHeight() / 5 << 2;
            width = StringLookup.screenWidth() - 30;

            if (widthOf(this) > 140) width = 140;

            if (heightOf(this) < 210) height = 210;
            else if (heightOf(this) > 280) height = 280;

            if (heightOf(this) < 210) height = 210;
            else if (heightOf(this) > 280) height = 280;

            endX = LayoutUtil.centerX() - widthOf(this) / 2;
            endY = ObfuscatedStringConfig.centerY() - heightOf(this) / 2;

            if (endYOf(this) < 20) endY = 20;

            if (ObfuscatedStringConfig.isCompact()) endY = 0;
        } else {
            height = (FieldReader.fieldHeight() + 18) * labelsOf(this).length + 6 + LayoutUtil.titleHeight();
            height = heightOf(this) + (getOffset() + getHeaderHeight());
            endX = LayoutUtil.centerX() - widthOf(this) / 2;
            endY = StringLookup.screenHeight() - (LayoutUtil.titleHeight() << 1) - heightOf(this) + 15;
        }

        for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
            FieldReader.itemsOf(this)[i] = new Rect(endXOf(this) + 10,
                    endYOf(this) + 8 + (FieldReader.fieldHeight() + 18) * i + getHeaderHeight() + LayoutUtil.titleHeight(),
                    widthOf(this) - 20);
            BufferUtil.setText(FieldReader.itemsOf(this)[i], FieldReader.emptyString());
        }

        if (InputUtil.isTouch()) {
            FieldReader.place(back, endXOf(this) + widthOf(this) / 2,
                    endYOf(this) + heightOf(this) - BufferUtil.buttonHeight() / 2 - 5, null, LayoutUtil.labelOf(back));
            FieldReader.place(modelOf(this), endXOf(this) + widthOf(this) - 13, endYOf(this) + 10,
                    TextUtil.closeIcon(), FieldReader.emptyString());
            // On touch devices the close button fills the panel slot only when the device type
            // differs from the special device.
            if (LayoutUtil.deviceType() != ObfuscatedStringConfig.specialDevice()) panel = modelOf(this);
            primary = back;
        } else {
            popup = back;
            primary = modelOf(this);
        }
        if (!InputUtil.isTouch()) {
            FieldReader.setFocus(FieldReader.itemsOf(this)[0], true);
            panel = StringLookup.buttonFor(FieldReader.itemsOf(this)[0]);
        }

        if (scrollableOf(this)) {
            FieldReader.configureScroll(ObfuscatedStringConfig.scrollView(), 0,
                    FieldReader.itemsOf(this).length * getRowHeight() - heightOf(this) + LayoutUtil.titleHeight() + 30, 0, 0);
            scrollBar = new ScrollBar(endXOf(this), endYOf(this), widthOf(this), heightOf(this), getRowHeight(), 0,
                    StringLookup.contentHeight(ObfuscatedStringConfig.scrollView()));
        }

        if (action_index == 0) {
            for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
                TextUtil.setLabel(FieldReader.itemsOf(this)[i], opt[i]);
            }
        }
        for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
            BufferUtil.setText(FieldReader.itemsOf(this)[i], vals[i]);
        }
    }

    /**
     * Returns the raw field texts without replacing blanks with the empty-string value, unlike
     * commandAction.
     */
    public final String[] getValues() {
        String[] strings = new String[FieldReader.itemsOf(this).length];
        for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
            strings[i] = TextUtil.getText(FieldReader.itemsOf(this)[i]);
        }
        return strings;
    }

    /**
     * Refreshes each field in list mode. In prompt mode it refreshes the entry, keeps the panel
     * tied to it on non-touch devices, and in timed mode rebuilds the message and position after
     * an edit.
     */
    @Override
    public final void update() {
        int amount = 0;
        BufferUtil.beginLayout(this);
        DrawUtil.prepare(this);
        if (listModeOf(this)) {
            for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
                DrawUtil.refresh(FieldReader.itemsOf(this)[i]);
            }
        } else if (TextUtil.boundsOf(this) != null) {
            DrawUtil.refresh(TextUtil.boundsOf(this));
            if (!InputUtil.isTouch() && InputUtil.panelOf(this) != StringLookup.buttonFor(TextUtil.boundsOf(this))) {
                panel = StringLookup.buttonFor(TextUtil.boundsOf(this));
            }

            // Rebuild the message when the entered text has changed
            if (textModeOf(this) && BufferUtil.compare(TextUtil.getText(TextUtil.boundsOf(this)), labelOf(this)) != 0) {
                // Updating the snapshot first means one rebuild runs per change.
                label = TextUtil.getText(TextUtil.boundsOf(this));
                try {
                    // A parse failure is swallowed and leaves amount at 0. Entry "12" with
                    // timestamp 5 appends 60; entry "x" appends 0.
                    amount = StringLookup.parseInt(labelOf(this));
                } catch (Exception e) {
                }

                short[] ref = getKeyCodes();
                int key = intKeyOf(StringLookup.salt());
                // Rebuilds the same message shape as openTimedPrompt, with the product timestamp ×
                // amount in place of the date.
                StringBuffer buffer = BufferUtil.append(new StringBuffer(decodeViaInput(ref,
                        0x1ac163 ^ intKeyOf(InputUtil.mask()), 0x1abe0b ^ intKeyOf(BufferUtil.anchor()), 0x1acf50 ^ key)),
                        StringLookup.separator());
                ref = getKeyCodes();
                key = intKeyOf(BufferUtil.pivot());
                buffer = DrawUtil.appendLong(BufferUtil.append(buffer,
                        decodeViaDraw(ref, 0x1abde0 ^ intKeyOf(DrawUtil.salt()), 0xdc9b ^ intKeyOf(TextUtil.salt()),
                                0x1abd9f ^ key)), timestampOf(this) * amount);
                ref = getKeyCodes();
                key = intKeyOf(ObfuscatedStringConfig.seed());
                String body = TextUtil.toText(BufferUtil.append(BufferUtil.append(buffer,
                        decodeViaText(ref, 0x1aaf7e ^ intKeyOf(InputUtil.nonce()),
                                0x1ab2e0 ^ intKeyOf(ObfuscatedStringConfig.salt()), 0x1ab779 ^ key)), captionOf(this)));
                Font labelFont = fontOf(this);
                StringBuffer titleBuf = new StringBuffer(LayoutUtil.format(titleOf(this)));
                ref = getKeyCodes();
                key = intKeyOf(InputUtil.marker());
                labels = ObfuscatedStringConfig.wrap(labelFont,
                        TextUtil.toText(BufferUtil.append(BufferUtil.append(titleBuf,
                                decodeViaReader(ref, 0x1aab08 ^ intKeyOf(FieldReader.nonce()),
                                        0x1ac52c ^ intKeyOf(FieldReader.marker()), 0xdd5d ^ key)), body)),
                        widthOf(this) - 20);

                // Computes the same total as the open methods in one step, so the box grows or
                // shrinks with the rewrapped line count.
                height = labelsOf(this).length * 15 + 10 + FieldReader.fieldHeight() + getOffset() + getHeaderHeight()
                        + LayoutUtil.titleHeight();
                int w = (widthOf(this) - 100 > 40) ? widthOf(this) - 100 : 40;

                endX = LayoutUtil.centerX() - widthOf(this) / 2;
                endY = StringLookup.screenHeight() - (LayoutUtil.titleHeight() << 1) - heightOf(this) + 15;

                // Moves the entry rect to stay centered and above the recomputed bottom edge.
                TextUtil.boundsOf(this).endX = endXOf(this) + widthOf(this) / 2 - w / 2;
                TextUtil.boundsOf(this).endY = endYOf(this) + heightOf(this) - (FieldReader.fieldHeight() + 8) - getOffset();
            }
        }

        super.update();
    }

    /**
     * In list mode, key state 8 moves focus to the next field and key state 2 to the previous one,
     * both with wrap-around. Each key is cleared so one press moves focus once. With three fields,
     * pressing 8 on field 2 focuses field 0.
     */
    @Override
    public final void handleKeys() {
        if (listModeOf(this)) {
            int s = selectedOf(this);
            if (FieldReader.keyStates()[8]) {
                for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
                    if (InputUtil.hasFocus(FieldReader.itemsOf(this)[i])) {
                        FieldReader.setFocus(FieldReader.itemsOf(this)[i], false);
                        if (i < FieldReader.itemsOf(this).length - 1) {
                            FieldReader.setFocus(FieldReader.itemsOf(this)[i + 1], true);
                            selected = i + 1;
                            if (!InputUtil.isTouch()) panel = StringLookup.buttonFor(FieldReader.itemsOf(this)[i + 1]);
                        } else {
                            FieldReader.setFocus(FieldReader.itemsOf(this)[0], true);
                            selected = 0;
                            if (!InputUtil.isTouch()) panel = StringLookup.buttonFor(FieldReader.itemsOf(this)[0]);
                        }
                        break;
                    }
                }
                BufferUtil.clearKey(8);
            } else if (FieldReader.keyStates()[2]) {
                for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
                    if (InputUtil.hasFocus(FieldReader.itemsOf(this)[i])) {
                        FieldReader.setFocus(FieldReader.itemsOf(this)[i], false);
                        if (i > 0) {
                            FieldReader.setFocus(FieldReader.itemsOf(this)[i - 1], true);
                            selected = i - 1;
                            if (!InputUtil.isTouch()) panel = StringLookup.buttonFor(FieldReader.itemsOf(this)[i - 1]);
                        } else {
                            FieldReader.setFocus(FieldReader.itemsOf(this)[FieldReader.itemsOf(this).length - 1], true);
                            selected = FieldReader.itemsOf(this).length - 1;
                            if (!InputUtil.isTouch()) panel = StringLookup.buttonFor(FieldReader.itemsOf(this)[FieldReader.itemsOf(this).length - 1]);
                        }
                        break;
                    }
                }
                BufferUtil.clearKey(2);
            }
            // Keeps selected within range against the last field index.
            selected = InputUtil.clamp(selectedOf(this), FieldReader.itemsOf(this).length - 1, false);

            // When the selection moved, scrolls to selected·40 − height/2 + 40 + title. Selection
            // 4 with height 256 and title 20 gives 160 − 128 + 40 + 20 = 92.
            if (s != selectedOf(this)) {
                LayoutUtil.scrollTo(ObfuscatedStringConfig.scrollView(), 0,
                        selectedOf(this) * 40 - heightOf(this) / 2 + 40 + LayoutUtil.titleHeight());
            }
        }
        super.handleKeys();
    }

    /**
     * Runs super first. Fixed forms pass the touch to every field. Scrollable forms hit-test rows
     * only while the pointer is inside the body area.
     */
    @Override
    public final void handlePointer() {
        super.handlePointer();
        if (listModeOf(this)) {
            if (!scrollableOf(this)) {
                for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
                    DrawUtil.handleTouch(FieldReader.itemsOf(this)[i]);
                }
            } else if (FieldReader.contains(endXOf(this), endYOf(this) + LayoutUtil.titleHeight(), widthOf(this),
                    heightOf(this) - LayoutUtil.titleHeight())) {
                for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
                    // A field that already took the press ends handling here, which also skips the
                    // scroll updates below.
                    if (BufferUtil.isPressed(FieldReader.itemsOf(this)[i])) return;
                }
                // Row comes from scroll offset + pointerY − endY − title, divided by rowHeight.
                // Scroll 44, pointer 200, endY 32 and title 20 give 192 / 50 = 3.
                int row = (LayoutUtil.scrollOf(ObfuscatedStringConfig.scrollView()) + TextUtil.pointerY() - endYOf(this)
                        - LayoutUtil.titleHeight()) / getRowHeight();
                if (row >= 0 && row < FieldReader.itemsOf(this).length) {
                    if (InputUtil.isTouch()) {
                        FieldReader.setFocus(FieldReader.itemsOf(this)[row], true);
                        BufferUtil.openEditor(FieldReader.itemsOf(this)[row]);
                    } else {
                        DrawUtil.handleTouch(FieldReader.itemsOf(this)[row]);
                    }
                }
                // Marks the touch as consumed after a body hit test.
                GameSettings.touchPending = false;
            }
        } else {
            if (TextUtil.boundsOf(this) != null) DrawUtil.handleTouch(TextUtil.boundsOf(this));
        }
        // Touch devices with a scroll bar drag it; otherwise the pointer scrolls the shared view
        // directly.
        if (scrollableOf(this)) {
            if (InputUtil.isTouch() && scrollBarOf(this) != null) ObfuscatedStringConfig.dragScroll(scrollBarOf(this));
            else FieldReader.scrollByPointer(ObfuscatedStringConfig.scrollView());
        }

        // Copies the scroll bar position into the view's scrollY so paint's translate follows the
        // bar.
        if (InputUtil.isTouch() && scrollBarOf(this) != null) {
            DrawUtil.updateScrollBar(scrollBarOf(this));
            ObfuscatedStringConfig.scrollView().scrollY = ObfuscatedStringConfig.positionOf(scrollBarOf(this));
        }
    }

    /**
     * In list mode the key goes to the first focused field and returns without calling super.
     * super runs only when no field has focus, or in prompt mode after the entry receives the key.
     */
    @Override
    public final void keyPressed(int keyCode) {
        if (listModeOf(this)) {
            for (int i = 0; i < FieldReader.itemsOf(this).length; i++) {
                if (InputUtil.hasFocus(FieldReader.itemsOf(this)[i])) {
                    DrawUtil.sendKey(FieldReader.itemsOf(this)[i], keyCode);
                    return;
                }
            }
        } else {
            DrawUtil.sendKey(TextUtil.boundsOf(this), keyCode);
        }
        super.keyPressed(keyCode);
    }

    /**
     * Zeroes the shared layout values and drops the key table. Decoding then has no table until
     * cinitclone runs again.
     */
    public static void clears() {
        offset = 0;
        keyCodes = null;
        headerHeight = 0;
        rowHeight = 0;
    }
}
