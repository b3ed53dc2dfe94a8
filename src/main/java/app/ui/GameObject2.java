/*
 * GameObject2 is an Item subclass with several constructors, each filling a different set of
 * inherited fields and ending by writing a distinct state value (0, 1, 2, 3, 4 or 10) that tells
 * later code which form was built. When the level is positive, several constructors rebuild label
 * from the name, a text piece produced from the shared codes table, and the level. Some forms
 * register themselves in a shared list with addLast or addFirst. The static helpers format numbers
 * and scan state-4 objects, and each one-line helper runs its delegate only when a gate() check
 * passes, otherwise returning null or 0.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class GameObject2 extends Item
{
/**
 * Filled by cinitclone from the static initializer and set to null by clears; every text helper
 * receives it through getCodes together with three ints.
 */
private static short[] codes;
    /**
     * Leaves every field at its default and does not set state.
     */
    public GameObject2()
    {
    }

    /**
     * The state-0 form: s is stored straight into label, while s1 goes to the inherited setLabel.
     */
    public GameObject2(int i, int identifier, String s, String s1, int j, int k, long lid, byte byte0, byte byte1, 
            byte byte2, byte byte3)
    {
        id = i;
        kind = identifier;
        label = s;
        subtype = byte0;
        count = j;
        depth = k;
        seed = lid;
        mode = byte1;
        tier = byte2;
        rank = byte3;
        super.setLabel(s1);
        state = 0;
    }

    /**
     * The state-3 form: kind copies the id and depth is fixed at 5.
     */
    public GameObject2(int i, String s, int j, String s1, byte byte0, byte byte1)
    {
        id = i;
        kind = i;
        label = s;
        count = j;
        depth = 5;
        tier = byte0;
        rank = byte1;
        super.setLabel(s1);
        state = 3;
    }

    /**
     * Sets no id and no state; label starts as s and is replaced only when the level is positive.
     */
    public GameObject2(String s, int i, int j, byte byte0, byte byte1, byte byte2)
    {
        width = byte2;
        label = s;
        count = j;
        kind = i;
        depth = byte0;
        type = byte1;
        // The level is read from this only after the fields above are assigned.
        if(StringLookup.levelOf(this) > 0)
        {
            StringBuffer stringbuffer = new StringBuffer(Checks.safeText(StringLookup.nameOf(this)));
            short aword0[] = getCodes();
            int curcount = lookupIndex(ObfuscatedStringConfig.anchor());
            // The label becomes name, then helper text, then the level number. Each int argument
            // is a constant XORed with a lookupIndex result, so when that lookup returns 0 the
            // constant passes through unchanged.
            label = Strings.toText(Strings.appendInt(Assets.appendText(stringbuffer, decodeSuffix(aword0, 0x1aab93 ^ lookupIndex(FieldReader.origin()), 0x1ab68a ^ lookupIndex(ObfuscatedStringConfig.marker()), 0x1aabea ^ curcount)), StringLookup.levelOf(this)));
        }
    }

    /**
     * The state-10 form, which also keeps extraA and extraB; the boolean flag only picks the end
     * of the list this object joins.
     */
    public GameObject2(int i, String s, int identifier, byte byte0, int j, int k, int l, ItemEntry aobj[], int i1, 
            boolean flag, short word0, long lid, short word1, byte byte1, byte byte2, int j1, 
            byte byte3, byte byte4, int k1, long lt)
    {
        title = s;
        label = title;
        kind = identifier;
        id = i;
        type = byte0;
        if(StringLookup.levelOf(this) > 0)
        {
            StringBuffer stringbuffer = new StringBuffer(Checks.safeText(StringLookup.nameOf(this)));
            short aword0[] = getCodes();
            int curcount = lookupIndex(StringLookup.anchor());
            label = Strings.toText(Strings.appendInt(Assets.appendText(stringbuffer, decodeMid(aword0, 0x1ac56b ^ lookupIndex(FieldReader.pivot()), 0x1abda5 ^ lookupIndex(Strings.anchor()), 0x1aaed0 ^ curcount)), StringLookup.levelOf(this)));
        }
        width = j;
        height = k;
        depth = l;
        items = aobj;
        count2 = i1;
        power = word0;
        seed = lid;
        cost = word1;
        tier = byte1;
        rank = byte2;
        limit = j1;
        // The field flag takes byte4, not the boolean parameter of the same name.
        this.flag = byte4;
        extraA = k1;
        extraB = lt;
        // A start time is taken only for a positive limit; zero or negative limits leave deadline
        // at 0.
        if(limit > 0)
            deadline = Strings.now();
        else
            deadline = 0L;
        mode = byte3;
        // The object is registered only if it has entries, a positive amount or a positive
        // duration; an empty form stays out of the list.
        if((Checks.entriesOf(this) != null && Checks.entriesOf(this).length > 0) || FieldReader.amountOf(this) > 0L || IntCodec.durationOf(this) > 0L)
        {
            // Entries are prepared only when the array is non-empty, and the value toItems returns
            // is not kept.
            if(Checks.entriesOf(this) != null && Checks.entriesOf(this).length > 0)
                toItems(aobj);
            // false appends the object to the list and true puts it in front.
            if(!flag)
            {
                ObfuscatedStringConfig.addLast(this);
            } else
            {
                ObfuscatedStringConfig.addFirst(this);
            }
        }
        state = 10;
    }

    /**
     * The state-4 form, the only one refresh compares; tier and rank are forced to 0.
     */
    public GameObject2(int i, String s, int j, int k, byte byte0, String s1, ItemEntry aobj[], byte byte1, byte byte2, 
            short word0, byte byte3, byte byte4, byte byte5)
    {
        id = i;
        label = s;
        count = j;
        kind = k;
        depth = byte0;
        width = byte1;
        items = aobj;
        height = byte2;
        cost = word0;
        tier = 0;
        rank = 0;
        type = byte3;
        if(StringLookup.levelOf(this) > 0)
        {
            StringBuffer stringbuffer = new StringBuffer(Checks.safeText(StringLookup.nameOf(this)));
            short aword0[] = getCodes();
            int curcount = lookupIndex(FieldReader.pivot());
            label = Strings.toText(Strings.appendInt(Assets.appendText(stringbuffer, decodeRange(aword0, 0xdc0d ^ lookupIndex(FieldReader.pointer()), 0x1abadf ^ lookupIndex(Assets.cursor()), 0x1ac4fa ^ curcount)), StringLookup.levelOf(this)));
        }
        // Passing text s1 applies it with Checks.applyText and skips registration; only a null s1
        // puts the object in the list.
        if(s1 != null)
            Checks.applyText(this, s1);
        else
            ObfuscatedStringConfig.addLast(this);
        state = 4;
    }

    /**
     * The private state-2 form, reached through createPlain; count is taken from the short word0,
     * and the inherited label is set only when description is non-null.
     */
    private GameObject2(int i, String s, int j, int k, long l, byte byte0, String s1, int i1, byte byte1, 
            short word0, byte byte2, byte byte3)
    {
        label = s;
        kind = j;
        id = i;
        depth = k;
        seed = l;
        mode = byte0;
        code2 = i1;
        count = word0;
        tier = byte2;
        rank = byte3;
        description = s1;
        flagB = byte1;
        if(description != null)
            super.setLabel(s1);
        state = 2;
    }

    /**
     * The state-1 form that builds one display title and one key per entry, plus a one-line
     * summary.
     */
    public GameObject2(int i, String s, int j, byte byte0, int k, ItemEntry aobj[], short word0, 
            long lid, byte byte1, byte byte2, byte byte3)
    {
        label = s;
        kind = j;
        id = i;
        type = byte0;
        depth = k;
        items = aobj;
        power = word0;
        seed = lid;
        mode = byte1;
        tier = byte2;
        rank = byte3;
        // Without entries none of the title work runs and only state 1 is set.
        if(Checks.entriesOf(this) != null)
        {
            toItems(aobj);
            if(StringLookup.nameOf(this) != null)
            {
                // titles and keys are sized to the entry count so index k1 matches entry k1.
                int j1 = Checks.entriesOf(this).length;
                titles = new String[j1];
                keys = new int[j1];
                int i1 = Checks.textWidth(ObfuscatedStringConfig.titleFont(), StringLookup.nameOf(this));
                // maxWidth grows to the text width plus 10 whenever the text exceeds the object's
                // width minus 10. Example: width 100 and text 95 gives 95 > 90, so maxWidth
                // becomes 105.
                if(i1 > FieldReader.widthOf(this) - 10)
                    maxWidth = i1 + 10;
                for(int k1 = 0; k1 < j1; k1++)
                {
                    ItemEntry applerecord = Checks.entriesOf(this)[k1];
                    String as[] = IntCodec.titlesOf(this);
                    // typeIndex of the entry selects the name, suffix and key from tables that
                    // share that index.
                    StringBuffer stringbuffer = new StringBuffer(Checks.safeText(Strings.typeNames()[FieldReader.typeIndex(applerecord)]));
                    short aword0[] = getCodes();
                    int curcount = lookupIndex(FieldReader.marker());
                    // The title is the type name, then helper text, then the entry amount
                    // formatted with the type suffix.
                    as[k1] = Strings.toText(Assets.appendText(Assets.appendText(stringbuffer, decodeSuffix(aword0, 0x1ab726 ^ lookupIndex(StringLookup.marker()), 0x1aabe2 ^ lookupIndex(FieldReader.spacer()), 0x1aad7a ^ curcount)), Bounds.format(Assets.typeSuffixes()[FieldReader.typeIndex(applerecord)], Bounds.amountOf(applerecord))));
                    Assets.keysOf(this)[k1] = Strings.typeKeys()[FieldReader.typeIndex(applerecord)];
                    int l1 = Checks.textWidth(IntCodec.textFont(), IntCodec.titlesOf(this)[k1]);
                    if(l1 > FieldReader.widthOf(this) - 10)
                        maxWidth = l1 + 10;
                }

                // One summary line and one id are built whatever the entry count.
                labelList = new String[1];
                ids = new int[1];
                // A positive amount gives prefix, helper text, amount and suffix with id 2, then
                // returns early after setting state 1; otherwise the line is the none text, also
                // with id 2.
                if(FieldReader.amountOf(this) > 0L)
                {
                    String as1[] = Assets.labelListOf(this);
                    StringBuffer stringbuffer1 = new StringBuffer(Checks.safeText(StringLookup.amountPrefix()));
                    short aword1[] = getCodes();
                    int curcount1 = lookupIndex(FieldReader.cursor());
                    as1[0] = Strings.toText(Assets.appendText(IntCodec.appendLong(Assets.appendText(stringbuffer1, decodeName(aword1, 0x1ac9ad ^ lookupIndex(IntCodec.anchor()), 0x1aaf82 ^ lookupIndex(Assets.anchor()), 0xda2a ^ curcount1)), FieldReader.amountOf(this)), ObfuscatedStringConfig.suffixOf(this)));
                    IntCodec.idsOf(this)[0] = 2;
                    state = 1;
                    return;
                }
                Assets.labelListOf(this)[0] = Checks.noneText();
                IntCodec.idsOf(this)[0] = 2;
            } else
            {
                // A null name clears label even though entries exist.
                label = null;
            }
        }
        state = 1;
    }

    /**
     * A minimal state-1 form with mode 1, depth 8 and default label and description.
     */
    public GameObject2(int i, long l)
    {
        id = i;
        seed = l;
        mode = 1;
        depth = 8;
        label = FieldReader.defaultLabel();
        super.setLabel(IntCodec.defaultDescription());
        state = 1;
    }

    /**
     * Same as the state-10 form above without extraA and extraB, and it ends by giving names two
     * blank strings.
     */
    public GameObject2(int i, String s, int identifier, byte byte0, int j, int k, int l, ItemEntry aobj[], int i1, 
            boolean flag, short word0, long lid, short word1, byte byte1, byte byte2, int j1, 
            byte byte3, byte byte4)
    {
        title = s;
        label = title;
        kind = identifier;
        id = i;
        type = byte0;
        if(StringLookup.levelOf(this) > 0)
        {
            StringBuffer stringbuffer = new StringBuffer(Checks.safeText(StringLookup.nameOf(this)));
            short aword0[] = getCodes();
            int curcount = lookupIndex(Bounds.anchor());
            label = Strings.toText(Strings.appendInt(Assets.appendText(stringbuffer, decodeHead(aword0, 0x1ac61e ^ lookupIndex(FieldReader.anchor()), 0x1aaac4 ^ lookupIndex(Checks.anchor()), 0x1ab163 ^ curcount)), StringLookup.levelOf(this)));
        }
        width = j;
        height = k;
        depth = l;
        items = aobj;
        count2 = i1;
        power = word0;
        seed = lid;
        cost = word1;
        tier = byte1;
        rank = byte2;
        limit = j1;
        this.flag = byte4;
        if(limit > 0)
            deadline = Strings.now();
        else
            deadline = 0L;
        mode = byte3;
        if((Checks.entriesOf(this) != null && Checks.entriesOf(this).length > 0) || FieldReader.amountOf(this) > 0L || IntCodec.durationOf(this) > 0L)
        {
            if(Checks.entriesOf(this) != null && Checks.entriesOf(this).length > 0)
                toItems(aobj);
            if(!flag)
            {
                ObfuscatedStringConfig.addLast(this);
            } else
            {
                ObfuscatedStringConfig.addFirst(this);
            }
        }
        state = 10;
        names = (new String[] {
            FieldReader.blankText(), FieldReader.blankText()
        });
    }

    @Override
    public final void draw(Graphics2 graphics, int i, int j, int k, int l, int i1)
    {
        super.draw(graphics, i, j, k, l, i1);
    }

    @Override
    public final void drawSelected(Graphics2 graphics, int i, int j, int k, int l, int i1)
    {
        super.drawSelected(graphics, i, j, k, l, i1);
    }

    /**
     * Ignores k, l and i1 and draws a box at (i, j) with the fixed values 21 and 1.
     */
    public final void applyLate(Graphics2 graphics, int i, int j, int k, int l, int i1)
    {
        super.drawBox(graphics, i, j, 21, 1);
    }

    /**
     * The constructors call super.setLabel directly, so this override runs only for outside
     * callers.
     */
    @Override
    public final void setLabel(String s)
    {
        super.setLabel(s);
    }

    /**
     * Builds the state-10 form without extraA and extraB.
     */
    public static GameObject2 create(int i, String s, int j, byte byte0, int k, int l, int i1, ItemEntry aobj[], 
            int j1, boolean flag, short word0, long lid, short word1, byte byte1, byte byte2, int k1, 
            byte byte3, byte byte4)
    {
        // The flag argument is ignored; false is always passed on.
        return new GameObject2(i, s, j, byte0, k, l, i1, aobj, j1, false, word0, lid, word1, byte1, byte2, k1, byte3, byte4);
    }

    /**
     * Builds the private state-2 form.
     */
    public static GameObject2 createPlain(int i, String s, int j, int k, long l, byte byte0, String s1, int i1, 
            byte byte1, short word0, byte byte2, byte byte3)
    {
        // The k argument is ignored; the depth is always 7.
        return new GameObject2(i, s, j, 7, l, byte0, s1, i1, byte1, word0, byte2, byte3);
    }

    /**
     * Inserts helper text between groups of three digits counted from the right.
     */
    public static String groupDigits(long l)
    {
        String s = Strings.toText(IntCodec.appendLong(new StringBuffer(), l));
        // The separator count is the digit count divided by three, less one when it divides
        // evenly: 7 digits give 2, and 6 digits give 1.
        int i = ObfuscatedStringConfig.lengthOf(s) / 3;
        if(ObfuscatedStringConfig.lengthOf(s) % 3 == 0)
            i--;
        for(int j = 0; j < i; j++)
        {
            // The split point moves left three digits per group plus j for the j separators
            // already added, each counted as one character. For 1234567, j=0 splits at 4, giving
            // 1234|567, and j=1 splits at 8-6-1=1.
            int k = ObfuscatedStringConfig.lengthOf(s) - (j + 1) * 3 - j;
            StringBuffer stringbuffer = new StringBuffer(Checks.safeText(Assets.substring(s, 0, k)));
            short aword0[] = getCodes();
            int curcount = lookupIndex(ObfuscatedStringConfig.pivot());
            s = Strings.toText(Assets.appendText(Assets.appendText(stringbuffer, decodeMid(aword0, 0x1ac613 ^ lookupIndex(Assets.marker()), 0x1ac96d ^ lookupIndex(Checks.pivot()), 0x1aa105 ^ curcount)), Assets.substring(s, k, ObfuscatedStringConfig.lengthOf(s))));
        }

        return s;
    }

    /**
     * Writes into a bucket the largest (flag true) or smallest (flag false) value among state-4
     * objects whose group equals byte0.
     */
    public static void refresh(byte byte0, boolean flag)
    {
        Bucket applequeue = null;
        // Group 0 uses column 4 and group 1 column 3 of the current row; any other group starts
        // from null.
        if(byte0 == 0)
            applequeue = Checks.buckets()[Checks.currentIndex()][4];
        else
        if(byte0 == 1)
            applequeue = Checks.buckets()[Checks.currentIndex()][3];
        // A missing bucket, or one whose stamp differs from the current stamp, is replaced by a
        // new bucket carrying the current stamp.
        if(applequeue == null || IntCodec.stampOf(applequeue) != Checks.currentStamp())
        {
            applequeue = new Bucket();
            applequeue.stamp = Checks.currentStamp();
        }
        boolean first = true;
        for(int i = 0; i < FieldReader.sizeOf(ObfuscatedStringConfig.itemList()); i++)
        {
            GameObject2 apple = (GameObject2)StringLookup.elementAt(ObfuscatedStringConfig.itemList(), i);
            // Only state-4 entries whose group equals byte0 are considered; the first one replaces
            // what the bucket held, later ones must beat the stored value.
            if(Bounds.stateOf(apple) == 4 && IntCodec.groupOf(apple) == byte0)
                if((ObfuscatedStringConfig.bucketValue(applequeue) < ObfuscatedStringConfig.itemValue(apple) && flag) || (ObfuscatedStringConfig.bucketValue(applequeue) > ObfuscatedStringConfig.itemValue(apple) && !flag) || first)
                {
                    Assets.store(applequeue, ObfuscatedStringConfig.itemValue(apple), Assets.defaultSlot(), byte0);
                    first = false;
                }
        }

    }

    /**
     * Treats i as hundredths: the whole part i/100 comes first, and the fractional digits follow
     * the helper text only as needed. Examples: 300 gives 3, 250 gives 2, text, 5, and 1234 gives
     * 12, text, 3, 4.
     */
    public static String numberText(int i)
    {
        if(i % 100 == 0)
        {
            return Strings.toText(new StringBuffer(Bounds.intText(i / 100)));
        }
        if(i % 10 == 0)
        {
            StringBuffer stringbuffer1 = new StringBuffer(Bounds.intText(i / 100));
            short aword1[] = getCodes();
            int curcount = lookupIndex(Checks.marker());
            return Strings.toText(Strings.appendInt(Assets.appendText(stringbuffer1, decodeTail(aword1, 0x1aaf97 ^ lookupIndex(ObfuscatedStringConfig.spacer()), 0x1aaf7e ^ lookupIndex(Assets.pivot()), 0x1ac7d1 ^ curcount)), i % 100 / 10));
        } else
        {
            StringBuffer stringbuffer = new StringBuffer(Bounds.intText(i / 100));
            short aword0[] = getCodes();
            int curcount = lookupIndex(ObfuscatedStringConfig.cursor());
            return Strings.toText(Strings.appendInt(Strings.appendInt(Assets.appendText(stringbuffer, decodeText(aword0, 0x1aabd1 ^ lookupIndex(StringLookup.pivot()), 0x1aa7a0 ^ lookupIndex(IntCodec.marker()), 0x1ac97d ^ curcount)), i % 100 / 10), i % 10));
        }
    }

    /**
     * Delegates to Checks.decode when the gate is zero or more, else null.
     */
    public static String decodeText(Object obj, int i, int i1, int i2)
    {
        return IntCodec.gate() >= 0 ? Checks.decode((short[])obj, i, i1, i2) : null;
    }

    /**
     * Delegates only when the gate is negative, else null.
     */
    public static String decodeName(Object obj, int i, int i1, int i2)
    {
        return Bounds.gate() < 0 ? IntCodec.decode((short[])obj, i, i1, i2) : null;
    }

    /**
     * Prepares the entries only when the gate is positive, else null.
     */
    public static ItemEntry[] toItems(Object obj)
    {
        return IntCodec.gate() > 0 ? Entries.prepare((ItemEntry[])obj) : null;
    }

    /**
     * Delegates only when the gate is negative, else null.
     */
    public static String decodeSuffix(Object obj, int i, int i1, int i2)
    {
        return Strings.gate() < 0 ? FieldReader.decode((short[])obj, i, i1, i2) : null;
    }

    /**
     * Delegates only when the gate is positive, else null.
     */
    public static String decodeTail(Object obj, int i, int i1, int i2)
    {
        return Assets.gate() > 0 ? StringLookup.decode((short[])obj, i, i1, i2) : null;
    }

    /**
     * Returns 0 unless the gate is positive, leaving each XOR constant unchanged.
     */
    public static int lookupIndex(Object obj)
    {
        return ObfuscatedStringConfig.gate() > 0 ? ObfuscatedStringConfig.indexOf(obj) : 0;
    }

    /**
     * Returns null when the gate is negative, and after clears.
     */
    public static short[] getCodes()
    {
        return IntCodec.gate() < 0 ? null : codes;
    }

    /**
     * Delegates only when the gate is positive, else null.
     */
    public static String decodeHead(Object obj, int i, int i1, int i2)
    {
        return StringLookup.gate() > 0 ? Bounds.decode((short[])obj, i, i1, i2) : null;
    }

    /**
     * Delegates only when the gate is negative, else null.
     */
    public static String decodeMid(Object obj, int i, int i1, int i2)
    {
        return Strings.gate() < 0 ? Assets.decode((short[])obj, i, i1, i2) : null;
    }

    /**
     * Delegates when the gate is zero or less, else null.
     */
    public static String decodeRange(Object obj, int i, int i1, int i2)
    {
        return Bounds.gate() <= 0 ? Strings.decode((short[])obj, i, i1, i2) : null;
    }

    public static void cinitclone()
    {
        codes = (new short[] {
            2968, 2963, 1421, 1414, 504, 482, 2659, 2681, 435, 440, 1356, 1351, 2698, 660, 2069
        });
    }

    /**
     * Once this runs, every helper gets a null table from getCodes until cinitclone runs again.
     */
    public static void clears()
    {
        codes = null;
    }

    /**
     * Registers the class under 43, then fills codes so the table is set before any constructor or
     * helper uses it.
     */
    static
    {
        Static.regClass(43);
        cinitclone();
    }

}
