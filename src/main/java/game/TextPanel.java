/*
 * Holds a titled, scrolling text panel whose text is wrapped to the main widget's width and stored
 * as Entry lines in the list from ObjectAccessors.getLines. appendText and layoutText wrap new
 * text and tag each line with an offset from nextOffset. They then add the lines, refresh the
 * height, and scroll the main widget when this panel is active. appendText also marks the panel
 * dirty with a random state when a different panel is active. updateHeight computes how far the
 * content runs past the visible body.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Text display with a title and word-wrapped lines.
 */
public final class TextPanel {

    /**
     * Read by the constructor for decodeText and by layoutText for decodeName; clears() sets it to
     * null.
     */
    private static short[] keyTable;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone() {
        keyTable = new short[] {
            1455, 1412, 1421, 1432, 1448, 1417, 1432, 1421, 1413,
            1408, 1484, 1434, 1417, 1423, 1448, 1417, 1432, 1421,
            1413, 1408, 937, 947
        };
    }
    public ObjectList textStyle;
    String title;
    String source; // original title when the panel type is 2

    /**
     * Starts at -1; appendText sets it with randomRange(1, 11) when it marks the panel dirty.
     */
    byte state;
    boolean dirty;

    public TextInputField bounds;
    public byte align;

    int height; // content height beyond the visible area
    private int counter; // line counter for alternating offsets
    /**
     * Set to 1 only when the title matches the status, settings or info title; getFlag reads it so
     * nextOffset can alternate offsets.
     */
    private byte needsWrap;

    public TextPanel(String title, byte align) {
        short[] ss = getKeyTable();
        int seed = getHash(Settings.getKeySource());
        textStyle = new ObjectList(decodeText(ss, 0x1ab2a6 ^ getHash(ValueAccessors.getKeySource()),
                0x1ac1b2 ^ getHash(ValueGuards.getKeySource()), 0x1aaad7 ^ seed));
        // align is set to 0 here and then overwritten by the constructor argument.
        state = (byte) -1;
        dirty = false;
        this.align = (byte) 0;
        height = 0;
        counter = 0;
        needsWrap = (byte) 0;
        this.title = title;
        this.align = (byte) align;
        // A type-0 panel gets a field placed from the main widget's spacing and origin, inset by 5
        // and narrowed by 10; type 0 also counts the title height in updateHeight.
        if (ObjectAccessors.getPanelType(this) == 0) {
            bounds = new TextInputField(getLeft(StaticAccessors.getMainWidget()) + 5,
                    getState(StaticAccessors.getMainWidget()) + getTop(StaticAccessors.getMainWidget()) - (ValueAccessors.getTitleHeight() + 5),
                    getX(StaticAccessors.getMainWidget()) - 10);
        } else if (ObjectAccessors.getPanelType(this) == 2) {
            source = title;
            this.title = StaticAccessors.getDefaultTitle();
        }
        // Compares the constructor argument, so a type-2 panel is matched on its original title,
        // not the default one; compareStrings returns 0 on a match.
        if (ObjectAccessors.compareStrings(title, ValueAccessors2.getStatusTitle()) != 0
                && ObjectAccessors.compareStrings(title, Settings.getTitle()) != 0
                && ObjectAccessors.compareStrings(title, ValueGate.getInfoTitle()) != 0) {
            needsWrap = (byte) 0;
        } else {
            needsWrap = (byte) 1;
        }
    }

    /* ================================================================
     * Text layout engine
     * ================================================================ */

    /** Build Entry[] from raw text lines. */
    private static Entry[] splitLines(String[] lines, byte align) {
        // Null or empty input returns null, and both callers check for null before adding lines.
        if (lines == null || lines.length == 0) {
            return null;
        }
        Entry[] entries = new Entry[lines.length];
        for (int i = 0; i < lines.length; i++) {
            entries[i] = new Entry(lines[i], align);
        }
        return entries;
    }

    /** Offset for the next line; alternates when the panel flag is set. */
    private byte nextOffset(String line) {
        byte off;
        // With the flag set, offsets alternate by counter parity: counter 3 gives 5, then counter
        // becomes 4 and gives 0. Otherwise the offset is 5 only when the line equals the current
        // record's name.
        if (getFlag(this) == 1) {
            off = (getCounter(this) % 2 != 0) ? (byte) 5 : (byte) 0;
            counter = getCounter(this) + 1;
        } else {
            off = ObjectAccessors.compareStrings(line, ValueAccessors2.getName(FieldAccessor.getCurrentRecord())) != 0
                ? (byte) 0 : (byte) 5;
        }
        return off;
    }

    /**
     * Each accessor reads its field only when its guard passes, and returns 0 or null otherwise.
     * getTop and getHeight use guards other than checkValue.
     */
    public static byte computeOffsetOf(Object o0, Object o1) { return StaticAccessors.checkValue() >= 0 ? (byte) ((TextPanel) o0).nextOffset((String) o1) : (byte) 0; }public static int getLeft(Object o0) { return ValueGuards.checkValue() < 0 ? (int) ((Widget) o0).spacingX : (int) 0; }public static String decodeText(Object s0, int n1, int n2, int n3) { return ValueGuards.checkValue() <= 0 ? (String) (FieldAccessor.decodeChars((short[]) s0, n1, n2, n3)) : null; }public static int getCursor(Object o0) { return ValueAccessors2.checkValue() > 0 ? (int) ((ItemListScreen) o0).gapSize : (int) 0; }public static int getTop(Object o0) { return GuardValues.getMagicNumber() < 0 ? (int) ((Widget) o0).originY : (int) 0; }public static byte getFlag(Object o0) { return FieldAccessor.checkValue() >= 0 ? (byte) ((TextPanel) o0).needsWrap : (byte) 0; }public static int getHeight(Object o0) { return Settings.getHashSeed() < 0 ? (int) ((TextPanel) o0).height : (int) 0; }public static String decodeName(Object s0, int n1, int n2, int n3) { return ValueGate.checkValue() < 0 ? (String) (StaticAccessors.xorToString((short[]) s0, n1, n2, n3)) : null; }public static short[] getKeyTable() { return ValueGuards.checkValue() < 0 ? (short[]) TextPanel.keyTable : null; }public static int getX(Object o0) { return ObjectAccessors.checkValue() > 0 ? (int) ((Widget) o0).originX : (int) 0; }public static int getHash(Object s0) { return ObjectAccessors.checkValue() >= 0 ? (int) (FieldAccessor.hashCodeOf(s0)) : 0; }public static String getTitle(Object o0) { return FieldAccessor.checkValue() >= 0 ? (String) ((TextPanel) o0).title : null; }public static int getState(Object o0) { return ValueGate.checkValue() < 0 ? (int) ((Widget) o0).spacingY : (int) 0; }public static Entry[] createLines(Object s0, byte n1) { return FieldAccessor.checkValue() >= 0 ? (Entry[]) (splitLines((String[]) s0, n1)) : null; }public static int getCounter(Object o0) { return ValueAccessors2.checkValue() > 0 ? (int) ((TextPanel) o0).counter : (int) 0; }
    /** Recalculate content height from line count and panel geometry. */
    public final void updateHeight() {
        // Height is row spacing times line count, minus the visible body. Example: 20 lines at
        // spacing 12 gives 240. With originY 200, pad 10 and a type-0 title of 14 (titleH 16),
        // visBody is 164, so height is 76; negative results become 0.
        int lineH = ValueAccessors.sizeOf(ObjectAccessors.getLines(this));
        int totalLines = FieldAccessor.getRowSpacing();
        int panelH = getTop(StaticAccessors.getMainWidget());
        byte pad = ValueAccessors.getRowHeight();
        int titleH = ObjectAccessors.getPanelType(this) == 0 ? ValueAccessors.getTitleHeight() + 2 : 0;
        int visBody = panelH - pad - 10 - titleH;
        height = totalLines * lineH - visBody;
        if (getHeight(this) < 0) {
            height = 0;
        }
    }

    // -- Public commands --

    /** Append the timer text, prefixed with the current record's name. */
    public final void layoutText(String msg) {
        // body starts as the empty text and takes the timer object's text when there is one.
        String body = ValueAccessors.getEmptyText();
        if (ValueAccessors2.getTimerObject(this) != null) {
            body = ValueGate.getText(ValueAccessors2.getTimerObject(this));
        }
        if (FieldAccessor.lengthOf(body) > 0) {
            TextStyle style = ValueGuards.getTextStyle();
            // The wrapped text is the record's display name, a decoded piece, then the body. The
            // wrap width is originX minus twice gapSize minus 8, for example 240 - 8 - 8 = 224.
            StringBuffer buf = new StringBuffer(ValueGuards.getDisplayName(ValueAccessors2.getName(FieldAccessor.getCurrentRecord())));
            short[] ss = getKeyTable();
            int seed = getHash(ValueGuards.getKeyBase());
            String[] lines = FieldAccessor.getStringArrayByArgs(style,
                    ValueGate.toText(ObjectAccessors.append(ObjectAccessors.append(buf,
                    decodeName(ss, 0x1ab618 ^ getHash(StaticAccessors.getKeySource()), 0x1ab621 ^ getHash(ValueGuards.getKeyPart()), 0x1aa4ef ^ seed)), body)),
                    getX(StaticAccessors.getMainWidget()) - (getCursor(StaticAccessors.getMainWidget()) << 1) - 8);
            // The offset comes from msg; when the wrap flag is set, this call also advances the
            // line counter.
            byte align = computeOffsetOf(this, msg);
            Entry[] wrapped = createLines(lines, align);
            if (wrapped != null) {
                for (int i = 0; i < wrapped.length; i++) {
                    ObjectAccessors.addLine(ObjectAccessors.getLines(this), wrapped[i]);
                }
            }
            ObjectAccessors.refreshHeight(this);
            // Scrolls by the wrapped line count only when this panel is active; the message is
            // recorded under the title either way.
            if (StaticAccessors.getActivePanel() != null && StaticAccessors.getActivePanel() == this) {
                StaticAccessors.scrollLines(StaticAccessors.getMainWidget(), lines.length);
            }
            StaticAccessors.recordMessage(Settings.getDefaultTimer(), getTitle(this), body);
        }
        // Reset the timer text
        if (ValueAccessors2.getTimerObject(this) != null) {
            // The timer text is cleared even when body was empty.
            ObjectAccessors.setText(ValueAccessors2.getTimerObject(this), ValueAccessors.getEmptyText());
        }
    }

    /** Append wrapped text and scroll if this panel is active. */
    public final void appendText(String newData, String changedField) {
        // Empty text adds nothing and leaves dirty and state untouched.
        if (FieldAccessor.lengthOf(newData) <= 0) {
            return;
        }

        // Uses the same wrap width as layoutText.
        int wrapWidth = getX(StaticAccessors.getMainWidget()) - (getCursor(StaticAccessors.getMainWidget()) << 1) - 8;
        String[] newLines = FieldAccessor.getStringArrayByArgs(ValueGuards.getTextStyle(), newData, wrapWidth);
        byte align = computeOffsetOf(this, changedField);
        Entry[] wrapped = createLines(newLines, align);
        if (wrapped != null) {
            for (int i = 0; i < wrapped.length; i++) {
                ObjectAccessors.addLine(ObjectAccessors.getLines(this), wrapped[i]);
            }
        }
        ObjectAccessors.refreshHeight(this);

        // Scroll the active panel by the appended lines
        if (getHeight(this) > 0) {
            if (ObjectAccessors.getModalWidget() != null && ObjectAccessors.getModalWidget() == StaticAccessors.getMainWidget()) {
                if (StaticAccessors.getActivePanel() != null && StaticAccessors.getActivePanel() == this) {
                    StaticAccessors.scrollLines(StaticAccessors.getMainWidget(), newLines.length);
                }
            }
        }

        // Flag this panel when another panel is active
        if (StaticAccessors.getActivePanel() == null || StaticAccessors.getActivePanel() == this) {
            return;
        }
        if (ObjectAccessors.compareStrings(getTitle(this), Settings.getTitle()) == 0) {
            return;
        }
        dirty = true;
        state = (byte) ObjectAccessors.randomRange(1, 11);
    }

    public static void clears() {
        // Later constructors and layoutText then read a null table through getKeyTable until
        // cinitclone runs again.
        keyTable = null;
    }    
}
