/*
 * Keeps a scrolling list of text lines for one named entry. Each line is a LabeledText added to
 * the message list from Assets.getMessages. loadItems builds a line from the player's formatted
 * name, a decoded label and the text-box value, wraps it to the row width, appends the items and
 * scrolls the focused list; loadItemsWith does the same for given text. computeKind chooses the
 * style byte for each batch, and updateScrollHeight computes how far the lines overflow the
 * visible area. The constructor picks bounds or swaps the text according to the list type and sets
 * kind by comparing the text with three special names.
 */
package unnamed;

import com.oblano.CoreAccessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

/**
 * 스크롤 가능한 텍스트 목록.
 */
public final class ScrollableList
{
    public ObjectList style;
    /**
     * The shown name; for type 2 lists it is replaced by the selected key.
     */
    String text;
    /**
     * Set only for type 2 lists, to keep the text given before the swap.
     */
    String originalText;
    /**
     * 목록 상태.
     */
    byte state;
    /**
     * Text changed.
     */
    boolean dirty;
    /**
     * 목록 프레임 범위.
     */
    public InputField bounds;
    /**
     * 목록 모드.
     */
    public byte mode;
    /**
     * Pixels by which the lines overflow the visible area; updateScrollHeight never leaves it
     * negative.
     */
    int scrollOffset;
    /**
     * Counts computeKind calls on kind 1 lists; its evenness decides the next style byte.
     */
    private int parity;
    /**
     * 1 when the text given to the constructor equals one of three special names, otherwise 0.
     */
    private byte kind;
    private static short[] encodedKeys;

    static
    {
Static.regClass(93);
        cinitclone();
    }

    public static void cinitclone()
    {
        encodedKeys = new short[] {
            1455, 1412, 1421, 1432,
            1448, 1417, 1432, 1421,
            1413, 1408, 1484, 1434,
            1417, 1423, 1448, 1417,
            1432, 1421, 1413, 1408,
            937, 947,
        };
    }

    public ScrollableList(final String text, final byte modeValue)
    {
        final short[] keys = getEncodedKeys();
        final int seed = hashOf(ObfuscatedHelpers.getBoundsKey());
        // The style list is built from the encoded keys and three constants, each XORed with the
        // identity hash of a seed object.
        style = new ObjectList(decodeText(keys, 0x1ab2a6 ^ hashOf(ShortArrayCipherA.getMask()), 0x1ac1b2 ^ hashOf(Accessors.getSeedKey()), 0x1aaad7 ^ seed));
        // State starts at -1; only loadItemsWith sets it, to a random value between 1 and 11.
        state = (byte)-1;
        dirty = false;
        this.mode = (byte)0;
        scrollOffset = 0;
        parity = 0;
        kind = (byte)0;
        this.text = text;
        this.mode = (byte)modeValue;
        if (Assets.getType(this) == 0)
        {
            // Type 0 lists get bounds from the current row: left + 5, height + top - (title height
            // + 5), and width - 10.
            bounds = new InputField(getCountOf(FieldAccess.getCurrent()) + 5, getHeightOf(FieldAccess.getCurrent()) + getRowOf(FieldAccess.getCurrent()) - (Ui.titleHeight() + 5), getXOf(FieldAccess.getCurrent()) - 10);
        }
        else if (Assets.getType(this) == 2)
        {
            originalText = text;
            this.text = FieldAccess.getSelectedKey();
        }

        // The constructor argument is compared, not this.text, so a type 2 list is classed by its
        // original text.
        if (((GuardedAccessors.compareTo2(text, CallGuards.getReservedName()) == 0) || (GuardedAccessors.compareTo2(text, ObfuscatedHelpers.getDefaultUrl()) == 0)) || (GuardedAccessors.compareTo2(text, FieldAccessHelper.getFallbackName()) == 0))
        {
            kind = (byte)1;
        }
        else
        {
            kind = (byte)0;
        }
    }

    private static LabeledText[] toItems(final String[] ss, final byte itemKind)
    {
        // Null or empty input gives null, and callers then add no items.
        if ((ss == null) || (ss.length == 0))
        {
            return null;
        }

        final LabeledText[] items = new LabeledText[ss.length];
        for (int index = 0; index < ss.length; index++)
        {
            // Every wrapped line gets the same kind byte.
            items[index] = new LabeledText(ss[index], itemKind);
        }

        return items;
    }

    private byte computeKind(final String s)
    {
        int zero = 0;
        int bump = 0;
        int result;
        // For kind 1 the byte alternates per call, not per line: parity 0 gives 0, 1 gives 5, 2
        // gives 0.
        if (getKind(this) == 1)
        {
            // kind 1 목록은 줄마다 번갈아 5를 준다
            if ((getParity(this) % 2) != 0)
            {
                bump = 5;
            }

            parity = getParity(this) + 1;
            result = bump;
        }
        else
        {
            result = zero;
            // Other lists mark with 5 only the batches whose source text equals the player's text.
            if (GuardedAccessors.compareTo2(s, CallGuards.lookupText(com.oblano.Accessors.player())) == 0)
            {
                result = 5;
            }
        }

        return (byte)result;
    }

    public static byte computeKindOf(final Object o, final Object o1)
    {
        byte result;
        // Computes only when the flag base is non-negative; otherwise 0.
        if (FieldAccess.getFlagBase() >= 0)
        {
            result = ((ScrollableList)o).computeKind((String)o1);
        }
        else
        {
            result = 0;
        }

        return result;
    }

    public static int getCountOf(final Object o)
    {
        int c;
        if (Accessors.getMask() < 0)
        {
            // Returns the row's left edge, not a count, and 0 unless the mask is negative.
            c = ((ListRow)o).left;
        }
        else
        {
            c = 0;
        }

        return c;
    }

    public static String decodeText(final Object o, final int i, final int i1, final int i2)
    {
        String s;
        // Decodes only when the mask is at most 0; otherwise null.
        if (Accessors.getMask() <= 0)
        {
            s = CoreAccessors.xorToString((short[])o, i, i1, i2);
        }
        else
        {
            s = null;
        }

        return s;
    }

    public static int getScrollMin(final Object o)
    {
        int j;
        if (CallGuards.getFlagMask() > 0)
        {
            // The main list screen's side margin (game ItemListScreen.gapSize, app Frame.margin).
            j = ((ServerListScreen)o).margin;
        }
        else
        {
            j = 0;
        }

        return j;
    }

    public static int getRowOf(final Object o)
    {
        int b;
        if (XorKey.getKey() < 0)
        {
            // Returns the row's top, or 0 unless the XOR key is negative.
            b = ((ListRow)o).top;
        }
        else
        {
            b = 0;
        }

        return b;
    }

    public static byte getKind(final Object o)
    {
        byte k;
        if (CoreAccessors.getSign() >= 0)
        {
            k = ((ScrollableList)o).kind;
        }
        else
        {
            k = 0;
        }

        return k;
    }

    public static int getScrollOffsetOf(final Object o)
    {
        int h;
        if (ObfuscatedHelpers.getSignal() < 0)
        {
            h = ((ScrollableList)o).scrollOffset;
        }
        else
        {
            h = 0;
        }

        return h;
    }

    public static String decodeLabel(final Object o, final int i, final int i1, final int i2)
    {
        String s;
        if (FieldAccessHelper.getMarker() < 0)
        {
            s = FieldAccess.decodeChars((short[])o, i, i1, i2);
        }
        else
        {
            s = null;
        }

        return s;
    }

    public static short[] getEncodedKeys()
    {
        short[] keys;
        if (Accessors.getMask() < 0)
        {
            keys = ScrollableList.encodedKeys;
        }
        else
        {
            keys = null;
        }

        return keys;
    }

    public static int getXOf(final Object o)
    {
        int left;
        if (GuardedAccessors.computeHash() > 0)
        {
            // Returns the row's width, not its x position, when the hash is positive.
            left = ((ListRow)o).width;
        }
        else
        {
            left = 0;
        }

        return left;
    }

    public static int hashOf(final Object o)
    {
        int hash;
        if (GuardedAccessors.computeHash() >= 0)
        {
            // Returns the object's identity hash, or 0 when computeHash is negative.
            hash = CoreAccessors.identityHash(o);
        }
        else
        {
            hash = 0;
        }

        return hash;
    }

    public static String getTextOf(final Object o)
    {
        String t;
        if (CoreAccessors.getSign() >= 0)
        {
            t = ((ScrollableList)o).text;
        }
        else
        {
            t = null;
        }

        return t;
    }

    public static int getHeightOf(final Object o)
    {
        int height;
        if (FieldAccessHelper.getMarker() < 0)
        {
            height = ((ListRow)o).height;
        }
        else
        {
            height = 0;
        }

        return height;
    }

    public static LabeledText[] toItemsOf(final Object o, final byte itemKind)
    {
        LabeledText[] items;
        if (CoreAccessors.getSign() >= 0)
        {
            // toItems needs a String array; other types throw on the cast.
            items = toItems((String[])o, itemKind);
        }
        else
        {
            items = null;
        }

        return items;
    }

    public static int getParity(final Object o)
    {
        int j;
        if (CallGuards.getFlagMask() > 0)
        {
            j = ((ScrollableList)o).parity;
        }
        else
        {
            j = 0;
        }

        return j;
    }

    public final void updateScrollHeight()
    {
        final int lineCount = ShortArrayCipherA.sizeOf(Assets.getMessages(this));
        final int lineHeight = CoreAccessors.getLineHeight();
        final int row = getRowOf(FieldAccess.getCurrent());
        final byte padding = ShortArrayCipherA.rowHeight();
        int i;
        if (Assets.getType(this) == 0)
        {
            i = Ui.titleHeight() + 2;
        }
        else
        {
            i = 0;
        }

        // Overflow = lineHeight × lineCount - (rowTop - rowHeight - 10 - title allowance); 12
        // lines of 10 with top 100, row height 10 and type 1 give 120 - 80 = 40.
        scrollOffset = lineHeight * lineCount - (row - padding - 10 - i);
        if (getScrollOffsetOf(this) < 0)
        {
            scrollOffset = 0;
        }
    }

    public final void loadItems(final String s)
    {
        String s1 = ShortArrayCipherA.emptyString();
        // s1 stays empty when there is no text box, so nothing is appended.
        if (IntCodec.getTextBox(this) != null)
        {
            s1 = FieldAccessHelper.getValue(IntCodec.getTextBox(this));
        }

        if (CoreAccessors.textLength(s1) > 0)
        {
            final Font font = Accessors.defaultFont();
            final StringBuffer buffer = new StringBuffer(Accessors.formatName(CallGuards.lookupText(com.oblano.Accessors.player())));
            final short[] keys = getEncodedKeys();
            final int seed = hashOf(Accessors.getFontSeed());
            // The line is formatted player name + decoded label + s1, wrapped to width - 2 ×
            // margin - 8; width 240 with margin 10 allows 212.
            final String[] ss = CoreAccessors.wrapText(font, FieldAccessHelper.bufferToString(GuardedAccessors.append(GuardedAccessors.append(buffer, decodeLabel(keys, 0x1ab618 ^ hashOf(FieldAccess.getLabelSeed()), 0x1ab621 ^ hashOf(Accessors.getTextSeed()), 0x1aa4ef ^ seed)), s1)), getXOf(FieldAccess.getCurrent()) - (getScrollMin(FieldAccess.getCurrent()) << 1) - 8);
            // The style byte comes from the parameter s, not from the built line.
            final LabeledText[] items = toItemsOf((Object)ss, computeKindOf(this, s));
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                {
                    GuardedAccessors.addItem(Assets.getMessages(this), items[i]);
                }

            }

            // The layout is updated before scrolling so scrollBy works on the new lines.
            GuardedAccessors.updateLayout(this);
            if ((FieldAccess.getFocusedList() != null) && (FieldAccess.getFocusedList() == this))
            {
                // Only a list that has focus scrolls, and it moves by the number of wrapped lines.
                FieldAccess.getServerListScreen().scrollBy(ss.length);
            }

            FieldAccess.appendMessage(ObfuscatedHelpers.getMessageLog(), getTextOf(this), s1);
        }

        if (IntCodec.getTextBox(this) != null)
        {
            // The text box is emptied even when its value was empty and nothing was added.
            GuardedAccessors.setText(IntCodec.getTextBox(this), ShortArrayCipherA.emptyString());
        }

    }

    public final void loadItemsWith(final String s, final String s1)
    {
        if (CoreAccessors.textLength(s) > 0)
        {
            final Font font = Accessors.defaultFont();
            final String s2 = s;
            final int left = getXOf(FieldAccess.getCurrent());
            final String[] ss = CoreAccessors.wrapText(font, s2, left - (getScrollMin(FieldAccess.getCurrent()) << 1) - 8);
            final LabeledText[] items = toItemsOf((Object)ss, computeKindOf(this, s1));
            if (items != null)
            {
                for (int i = 0; i < items.length; i++)
                {
                    GuardedAccessors.addItem(Assets.getMessages(this), items[i]);
                }

            }

            GuardedAccessors.updateLayout(this);
            // Scrolling needs existing overflow, the popup being the current row, and this list
            // having focus.
            if ((((getScrollOffsetOf(this) > 0) && (FieldAccessHelper.getPopup() != null)) && (FieldAccessHelper.getPopup() == FieldAccess.getCurrent())) && ((FieldAccess.getFocusedList() != null) && (FieldAccess.getFocusedList() == this)))
            {
                FieldAccess.getServerListScreen().scrollBy(ss.length);
            }

            // Lists with focus, or when no list has focus, stop here and are never marked dirty.
            if ((FieldAccess.getFocusedList() == null) || (FieldAccess.getFocusedList() == this))
            {
                return;
            }

            // A list whose text is the default URL is never marked dirty.
            if (GuardedAccessors.compareTo2(getTextOf(this), ObfuscatedHelpers.getDefaultUrl()) == 0)
            {
                return;
            }

            dirty = true;
            // Other lists become dirty with a random state from randomBetween(1, 11).
            state = (byte)GuardedAccessors.randomBetween(1, 11);
        }

    }

    public static void clears()
    {
        // Nulls the key table; cinitclone() must run again before the next construction or
        // loadItems.
        encodedKeys = null;
    }
}
