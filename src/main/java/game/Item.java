/*
 * Holds one item entry for an inventory-style screen. It builds the text for a detail popup and
 * draws the item's icon. Static setup in cinitclone fills the shared lists and caches, and every
 * text fragment is decoded from one shared short table through wrapper methods that each gate on a
 * check in another class. The detail builders (buildAttributeLabels, buildDetails, setDescription)
 * fill optionLabels/optionValues and the optional optionTexts/optionCounts lines, widen pageSize
 * to the widest measured line plus 10, then call wrapLines. The three draw methods also refresh
 * the cooldown and time-limit text, at most once per minute each.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;
import javax.microedition.lcdui.Image;

/**
 * Instances mix copied template data (name, level, options) with per-item display state such as
 * pageSize, lastTick and tagByte. The static fields are shared by all instances and are rebuilt
 * only by cinitclone.
 */
public class Item {
    /**
     * Created in cinitclone and set back to null by clears.
     */
    public static Cache registry;
    /**
     * Like the other static lists below, it is built in cinitclone from one string decoded out of
     * codeData, using its own seed, mask and salt.
     */
    public static ObjectList shopList;
    public static ObjectList buyList;
    public static ObjectList sellList;
    public static ObjectList equipList;
    public static ObjectList pendingList;
    /**
     * Set to 49 in cinitclone and reset to 0 by clears.
     */
    public static byte tagValue;
    public static ObjectList questList;
    public static ObjectList lootList;
    public static Cache cacheT;
    public static Cache cacheU;
    public static Cache cacheV;
    public static Cache cacheW;
    public static Cache cacheX;
    public static Cache cacheY;
    public static Cache cacheZ;
    public static Cache cacheA;
    public static byte[] keyBytes;
    /**
     * Frame order for three-frame icons, set to {0, 1, 2, 1} in cinitclone. Stepping tagByte
     * through 0, 1, 2, 3 picks frames 0, 1, 2, 1, giving source y offsets 0, 18, 36, 18, so the
     * animation runs forward and back.
     */
    private static byte[] flagBytes;
    public static byte marker;
    public static int maxCount;
    public static String[] names;
    public static byte[] tableBytes;
    public static byte[] spareBytes;
    public static Glow glow;
    /**
     * Shared code table returned by getKeyTable. Every decode call passes the whole array, and the
     * three key values alone decide which text comes out.
     */
    private static short[] codeData;
    public static Animation animation;
    public byte kind;
    public byte flagK;
    public byte stateL;
    /**
     * Start of the current one-minute window for the timer texts. The update methods move it
     * forward in whole steps of 60000 ms.
     */
    public long lastTick;
    public byte flagN;
    /**
     * Starts at -1, which no valid index 0 or above can equal.
     */
    public int selectedIndex;
    /**
     * Starts at -1 in the constructor.
     */
    public long deadline;
    public boolean active;
    public String[] texts;
    public ObjectList textIcon;
    public int countValue;
    public byte levelByte;
    public int xPos;
    public int yPos;
    public int idValue;
    public int widthValue;
    public byte sizeByte;
    public int heightValue;
    public int extraValue;
    public String title;
    public Item parent;
    /**
     * Current position in getFrameSequence() for the animated icon. It is advanced modulo the
     * sequence length by the draw methods and read back through getFrameIndex.
     */
    private byte tagByte;
    public String name;
    public String description;
    public String subtitle;
    public Attribute[] options;
    public String[] optionLabels;
    public String[] optionTexts;
    public int[] optionValues;
    public int[] optionCounts;
    public int cursorOffset;
    public int remaining;
    public long startTime;
    /**
     * Popup width in pixels. It starts at 60, and the builders raise it to the widest measured
     * line plus 10, or force 120/130 on wide compact layouts.
     */
    public int pageSize = 60;
    public int level;
    public int rank;
    public short shortValue;
    public byte byteA = 0;
    public byte byteB = 0;
    public byte byteC = 0;

    static {
        Static.regClass(108);
        cinitclone();
    }

    /**
     * Builds all static state. codeData must be assigned first, because every getKeyTable call
     * below returns it to the decoders. Each list takes a salt from one accessor, hashes it with
     * keyOf and XORs it with a constant. The seed and mask get the same treatment, and the result
     * is passed to one of the decode wrappers. clears nulls everything set here, so this method
     * must run again before the class is used after clears.
     */
    public static void cinitclone() {
        // Table contents are opaque data. Only the decode methods interpret them, together with
        // the keys passed alongside.
        codeData = new short[] { 2335, 2338, 2355, 2363, 2422, 2304, 2355, 2357, 2335, 2360, 2336, 2355, 2338, 2361, 2340, 2351, 2310, 2362, 2359, 2351, 2355, 2340, 1600, 1661, 1644, 1636, 1577, 1631, 1644, 1642, 1610, 1633, 1644, 1658, 1661, 1625, 1637, 1640, 1648, 1644, 1659, 2079, 2082, 2099, 2107, 2166, 2048, 2099, 2101, 2054, 2099, 2082, 2069, 2105, 2104, 2082, 2103, 2111, 2104, 2099, 2084, 1431, 1450, 1467, 1459, 1534, 1416, 1467, 1469, 1437, 1458, 1471, 1456, 1431, 1456, 1448, 1467, 1450, 1457, 1452, 1447, 680, 661, 644, 652, 705, 695, 644, 642, 685, 654, 661, 661, 644, 659, 664, 691, 644, 662, 640, 659, 645, 2399, 2402, 2419, 2427, 2358, 2373, 2419, 2426, 2426, 2576, 2605, 2620, 2612, 2681, 2570, 2620, 2613, 2613, 2681, 2608, 2615, 2681, 2602, 2605, 2614, 2603, 2620, 527, 556, 556, 559, 553, 574, 537, 545, 547, 550, 550, 618, 551, 549, 568, 559, 521, 549, 548, 574, 559, 548, 525, 559, 551, 522, 379, 2687, 2311, 2925, 2958, 2660, 2671, 1891, 390, 1174, 1164, 2942, 2916, 2488, 414, 445, 445, 446, 440, 431, 392, 432, 434, 439, 439, 507, 431, 446, 438, 2633, 1680, 2945, 2971, 1326, 1332, 2956, 1296, 1290, 2431, 2405, 888, 3052 };
        tagValue = (byte) 49;
        marker = (byte) 50;
        maxCount = 51;
        glow = new Glow();
        registry = new Cache();
        short[] shopCodes = getKeyTable();
        // The salt is computed before the decode call and XORed into the third key. The first two
        // keys come from hashing a seed and a mask object and XORing constants into them.
        int shopSalt = keyOf(Bounds.listSalt());
        shopList = new ObjectList(decodeValues(shopCodes, keyOf(StaticAccessors.shopSeed()) ^ 0x1ac621, keyOf(Bounds.shopMask()) ^ 0x1abdd5, 0x1ab49e ^ shopSalt));
        short[] buyCodes = getKeyTable();
        int buySalt = keyOf(FieldAccessor.buySalt());
        buyList = new ObjectList(decodeField(buyCodes, keyOf(Assets.commonSeed()) ^ 0x1aab69, keyOf(Checks.buyMask()) ^ 0x1aab50, 0x1ab06e ^ buySalt));
        short[] sellCodes = getKeyTable();
        int sellSalt = keyOf(StaticAccessors.sellSalt());
        sellList = new ObjectList(decodeField(sellCodes, keyOf(ValueAccessors.sellSeed()) ^ 0xdcd6, keyOf(Bounds.sellMask()) ^ 0x1aa736, 0x1abe34 ^ sellSalt));
        short[] equipCodes = getKeyTable();
        int equipSalt = keyOf(Bounds.listSalt());
        equipList = new ObjectList(decodeCodec(equipCodes, keyOf(Bounds.equipSeed()) ^ 0xdce4, keyOf(Bounds.equipMask()) ^ 0x1aaf2f, 0x1ab816 ^ equipSalt));
        short[] pendingCodes = getKeyTable();
        int pendingSalt = keyOf(Assets.pendingSalt());
        pendingList = new ObjectList(decodeAssets(pendingCodes, keyOf(ValueAccessors.pendingSeed()) ^ 0x1ac650, keyOf(Strings.pendingMask()) ^ 0x1abaaa, 0x1ab1e0 ^ pendingSalt));
        short[] questCodes = getKeyTable();
        int questSalt = keyOf(ValueAccessors.questSalt());
        questList = new ObjectList(decodeField(questCodes, keyOf(ValueAccessors.questSeed()) ^ 0x1ac661, keyOf(Bounds.questMask()) ^ 0x1ac583, 0x1aa636 ^ questSalt));
        short[] lootCodes = getKeyTable();
        int lootSalt = keyOf(Bounds.lootSalt());
        lootList = new ObjectList(decodeField(lootCodes, keyOf(StaticAccessors.lootSeed()) ^ 0x1abd8a, keyOf(IntCodec.lootMask()) ^ 0x1ac5d4, 0x1ab4d9 ^ lootSalt));
        cacheT = new Cache();
        cacheU = new Cache();
        cacheV = new Cache();
        cacheW = new Cache();
        cacheX = new Cache();
        cacheY = new Cache();
        cacheZ = new Cache();
        cacheA = new Cache();
        // Builds {0, 1, 2, 1}; index 0 keeps the array default of 0.
        byte[] bArr = new byte[4];
        bArr[1] = (byte) 1;
        bArr[2] = (byte) 2;
        bArr[3] = (byte) 1;
        flagBytes = bArr;
    }

    /**
     * Sets the per-instance defaults: no selection (-1), no deadline (-1), inactive, an empty
     * title, and frame position 0. textIcon is seeded from one decoded string with the same key
     * scheme used in cinitclone.
     */
    public Item() {
        this.flagK = (byte) 0;
        this.stateL = (byte) 0;
        this.lastTick = 0L;
        this.flagN = (byte) 0;
        this.selectedIndex = -1;
        this.deadline = -1L;
        this.active = false;
        // Two empty entries, so code that reads texts[0] or texts[1] finds strings rather than
        // null slots.
        this.texts = new String[] { ValueAccessors.emptyString(), ValueAccessors.emptyString() };
        short[] codes = getKeyTable();
        int salt = keyOf(ValueAccessors.sharedSalt());
        this.textIcon = new ObjectList(decodeAssets(codes, keyOf(IntCodec.iconListSeed()) ^ 0x1ac507, keyOf(Bounds.iconListMask()) ^ 0x1aba51, 0xde6e ^ salt));
        this.yPos = 0;
        this.title = ValueAccessors.emptyString();
        this.tagByte = (byte) 0;
    }

    /**
     * Turns a number into display text according to a format code; the tables valueFormats()
     * supply these codes. Type 1 treats value as hundredths, and type 2 as thousandths showing one
     * decimal digit. Types 3 and 6 append decoded text, with 6 also adding Bounds.unitText(). Type
     * 4 ignores value and returns decoded text. Type 7 returns empty text, and any other code
     * gives plain digits. Negative values give negative digit parts, because Java's % keeps the
     * sign.
     */
    public static String formatValue(int type, int value) {
        String text;
        // Type 1 has three cases. For 300, 300 % 100 == 0 gives "3" plus decoded text. For 250,
        // 250 % 10 == 0 gives "2", decoded text, the digit 5 and a decoded suffix. For 257 the
        // result is "2", decoded text, 5, 7 and a suffix.
        if (type == 1) {
            if (value % 100 == 0) {
                StringBuffer buffer = new StringBuffer(Bounds.toText(value / 100));
                short[] codes = getKeyTable();
                int salt = keyOf(Bounds.hundredsSalt());
                text = Strings.asString(Assets.append(buffer, decodeValues(codes, keyOf(IntCodec.hundredsSeed()) ^ 0xdc27, keyOf(Bounds.hundredsMask()) ^ 0xdc60, 0x1ab42c ^ salt)));
            } else if (value % 10 == 0) {
                // The integer part is value / 100 here as well, and the single digit appended
                // below is the tens digit, value % 100 / 10.
                StringBuffer buffer = new StringBuffer(Bounds.toText(value / 100));
                short[] codes = getKeyTable();
                int salt = keyOf(Assets.tensSalt());
                StringBuffer withTens = Strings.appendInt(Assets.append(buffer, decodeField(codes, keyOf(Assets.tensSeed()) ^ 0x1ac9d7, keyOf(IntCodec.tensMask()) ^ 0x1aaec2, 0x1ac335 ^ salt)), value % 100 / 10);
                short[] suffixCodes = getKeyTable();
                int suffixSalt = keyOf(Bounds.tensSuffixSalt());
                text = Strings.asString(Assets.append(withTens, decodeAssets(suffixCodes, keyOf(ValueAccessors.tensSuffixSeed()) ^ 0xdc99, keyOf(ValueAccessors.tensSuffixMask()) ^ 0x1ab31f, 0x1abc53 ^ suffixSalt)));
            } else {
                StringBuffer buffer = new StringBuffer(Bounds.toText(value / 100));
                short[] codes = getKeyTable();
                int salt = keyOf(Strings.unitsSalt());
                // Appends the tens digit and then the units digit. For 257 these are 257 % 100 /
                // 10 = 5 and 257 % 10 = 7.
                StringBuffer withUnits = Strings.appendInt(Strings.appendInt(Assets.append(buffer, decodeStatic(codes, keyOf(IntCodec.unitsSeed()) ^ 0x1abad8, keyOf(ValueAccessors.unitsMask()) ^ 0x1aab01, 0x1abf22 ^ salt)), value % 100 / 10), value % 10);
                short[] suffixCodes = getKeyTable();
                int suffixSalt = keyOf(IntCodec.unitsSuffixSalt());
                text = Strings.asString(Assets.append(withUnits, decodeBounds(suffixCodes, keyOf(FieldAccessor.unitsSuffixSeed()) ^ 0x1aba7a, keyOf(StaticAccessors.unitsSuffixMask()) ^ 0x1ab71a, 0x1aca2f ^ suffixSalt)));
            }
        } else if (type == 2) {
            // Type 2 keeps only one digit after the integer part. For 1234 the output is "1",
            // decoded text, then 1234 % 1000 / 100 = 2 and a suffix; the tens and units are
            // dropped.
            StringBuffer buffer = new StringBuffer(Bounds.toText(value / 1000));
            short[] codes = getKeyTable();
            int salt = keyOf(FieldAccessor.thousandsSalt());
            StringBuffer withHundreds = Strings.appendInt(Assets.append(buffer, decodeField(codes, keyOf(StaticAccessors.thousandsSeed()) ^ 0x1abec1, keyOf(Checks.thousandsMask()) ^ 0x1ac588, 0x1ab264 ^ salt)), value % 1000 / 100);
            short[] suffixCodes = getKeyTable();
            int suffixSalt = keyOf(Assets.thousandsSuffixSalt());
            text = Strings.asString(Assets.append(withHundreds, decodeChecks(suffixCodes, keyOf(StaticAccessors.thousandsSuffixSeed()) ^ 0x1ab3c0, keyOf(Strings.thousandsSuffixMask()) ^ 0xdc3f, 0x1ab4b3 ^ suffixSalt)));
        } else if (type == 3) {
            StringBuffer buffer = new StringBuffer(Bounds.toText(value));
            short[] codes = getKeyTable();
            int salt = keyOf(ValueAccessors.countSalt());
            text = Strings.asString(Assets.append(buffer, decodeStatic(codes, keyOf(Checks.countSeed()) ^ 0x1ac9c2, keyOf(ValueAccessors.countMask()) ^ 0x1ab305, 0x1ac80f ^ salt)));
        } else if (type == 4) {
            short[] codes = getKeyTable();
            int salt = keyOf(Assets.plainSalt());
            // The value plays no part in this branch. The text depends only on the decode keys.
            text = decodeBounds(codes, keyOf(IntCodec.plainSeed()) ^ 0x1abe3e, keyOf(IntCodec.plainMask()) ^ 0x1ac1c6, 0x1aac63 ^ salt);
        } else if (type == 6) {
            StringBuffer buffer = new StringBuffer(Bounds.toText(value));
            short[] codes = getKeyTable();
            int salt = keyOf(IntCodec.unitCountSalt());
            text = Strings.asString(Assets.append(Assets.append(buffer, decodeValues(codes, keyOf(Bounds.unitCountSeed()) ^ 0x1ac92a, keyOf(Assets.unitCountMask()) ^ 0x1aaae6, 0x1aaa7c ^ salt)), Bounds.unitText()));
        } else if (type == 7) {
            text = ValueAccessors.emptyString();
        } else {
            // Default for unknown format codes: the decimal digits of value with nothing added.
            text = Strings.asString(Strings.appendInt(new StringBuffer(), value));
        }
        return text;
    }

    /**
     * Stores a fresh SlotRecord in recordMap under the decimal text of index, and records the
     * index, cast to short, in the id list. findRecord builds its key with Bounds.toText, so
     * lookups match only when that method produces the same digits as appendInt does here.
     */
    public static void createRecord(int index) {
        SlotRecord record = new SlotRecord();
        Strings.put(ValueAccessors.recordMap(), Strings.asString(Strings.appendInt(new StringBuffer(), index)), record);
        FieldAccessor.addId(Bounds.idList(), (short) index);
    }

    private boolean hasTimeLimit() {
        // A time limit of -1 counts as "no limit"; any other value, including 0, counts as
        // limited.
        return ValueAccessors.getTimeLimit(this) != -1;
    }

    public static SlotRecord findRecord(int index) {
        // Returns null through the cast when no record was stored under that key.
        return (SlotRecord) StaticAccessors.lookup(ValueAccessors.recordMap(), Strings.asString(new StringBuffer(Bounds.toText(index))));
    }

    /**
     * Linear scan of the global item list. It returns the first item whose template id and kind
     * both match, or null when none does. Duplicates after the first are never reached.
     */
    public static Item find(int kind, short id) {
        for (int i = 0; i < ValueAccessors.sizeOf(FieldAccessor.itemList()); i++) {
            Item item = (Item) StaticAccessors.elementAt(FieldAccessor.itemList(), i);
            if (FieldAccessor.getTemplateId(item) == id && Bounds.getKind(item) == kind) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same matching rule as find, but over a list the caller supplies. An empty list returns null.
     */
    public static Item findIn(int kind, short id, ObjectList list) {
        for (int i = 0; i < ValueAccessors.sizeOf(list); i++) {
            Item item = (Item) StaticAccessors.elementAt(list, i);
            if (FieldAccessor.getTemplateId(item) == id && Bounds.getKind(item) == kind) {
                return item;
            }
        }
        return null;
    }

    /**
     * Refreshes the cooldown line for at most one minute per call, and only for items without a
     * time limit. lastTick advances by exactly 60000 rather than to now, so minutes missed between
     * calls are caught up one per call. For example, with lastTick 0 and now 150000, the first
     * call sets 60000 and the second sets 120000. A third call sees only 30 s and does nothing.
     */
    private void updateCooldownText() {
        if ((Strings.now() - IntCodec.getLastTick(this)) / 1000L >= 60L && !checkTimeLimit(this)) {
            this.lastTick = IntCodec.getLastTick(this) + 60000L;
            // remaining becomes one less than the current cooldown value. The caption below reads
            // the cooldown again after this assignment.
            this.remaining = FieldAccessor.getCooldown(this) - 1;
            // optionTexts can be null when the last build had no extra lines, so nothing is
            // written then.
            if (Assets.getOptionTexts(this) != null) {
                if (FieldAccessor.getCooldown(this) > 0) {
                    // Category 14 uses a different caption; both branches append the same minutes
                    // text.
                    if (Bounds.getCategory(this) == 14) {
                        Assets.getOptionTexts(this)[0] = Strings.asString(Assets.append(new StringBuffer(Checks.textOf(Strings.cooldownCaption())), Bounds.minutesText(FieldAccessor.getCooldown(this))));
                    } else {
                        Assets.getOptionTexts(this)[0] = Strings.asString(Assets.append(new StringBuffer(Checks.textOf(Bounds.remainingCaption())), Bounds.minutesText(FieldAccessor.getCooldown(this))));
                    }
                } else {
                    // At zero or below the line is blanked rather than removed, so the array
                    // length and the counts stay aligned.
                    Assets.getOptionTexts(this)[0] = ValueAccessors.emptyString();
                }
            }
        }
    }

    /**
     * Same one-minute stepping as updateCooldownText, but the minutes shown come from the time
     * limit less the elapsed whole minutes. Unlike the cooldown path, there is no check on whether
     * a time limit exists.
     */
    private void updateTimeLimitText() {
        if ((Strings.now() - IntCodec.getLastTick(this)) / 1000L >= 60L) {
            this.lastTick = IntCodec.getLastTick(this) + 60000L;
            // The division binds first. A limit of 30 with 125000 ms elapsed gives 30 - 125000 /
            // 60000 = 30 - 2 = 28 minutes.
            int minutes = (int) (ValueAccessors.getTimeLimit(this) - Checks.getElapsedTime(this) / 60000L);
            if (Assets.getOptionTexts(this) != null) {
                if (minutes > 0) {
                    if (Bounds.getCategory(this) == 14) {
                        Assets.getOptionTexts(this)[0] = Strings.asString(Assets.append(new StringBuffer(Checks.textOf(Strings.cooldownCaption())), Bounds.minutesText(minutes)));
                    } else {
                        Assets.getOptionTexts(this)[0] = Strings.asString(Assets.append(new StringBuffer(Checks.textOf(Bounds.remainingCaption())), Bounds.minutesText(minutes)));
                    }
                } else {
                    Assets.getOptionTexts(this)[0] = ValueAccessors.emptyString();
                }
            }
        }
    }

    /**
     * The condition reduces to: labels exist, there are at least two of them, and kind is 3. Label
     * 0 and its value are kept as they are. Each later label is wrapped to the current width, and
     * every wrapped piece keeps the color value of its source label. For example, labels [head, A,
     * B] where A wraps into two pieces become four labels.
     */
    private void wrapDescriptionLines() {
        if (IntCodec.getOptionLabels(this) != null && (IntCodec.getOptionLabels(this) == null || IntCodec.getOptionLabels(this).length != 1) && IntCodec.getOptionLabels(this).length != 0
                && Bounds.getKind(this) == 3) {
            int width = ValueAccessors.getWidth(this);
            ObjectList lines = new ObjectList();
            String firstLabel = IntCodec.getOptionLabels(this)[0];
            int firstValue = Assets.getOptionValues(this)[0];
            for (int i = 1; i < IntCodec.getOptionLabels(this).length; i++) {
                String[] parts = FieldAccessor.wrapText(IntCodec.regularFont(), IntCodec.getOptionLabels(this)[i], width);
                for (int j = 0; j < parts.length; j++) {
                    // The color value is cast to byte, so values above 127 wrap to negative when
                    // stored in the TextLine.
                    Assets.add(lines, new TextLine(parts[j], (byte) Assets.getOptionValues(this)[i]));
                }
            }
            // Both arrays are replaced with the wrapped size plus one slot for the preserved first
            // entry, so they keep equal lengths.
            this.optionLabels = new String[ValueAccessors.sizeOf(lines) + 1];
            this.optionValues = new int[ValueAccessors.sizeOf(lines) + 1];
            IntCodec.getOptionLabels(this)[0] = firstLabel;
            Assets.getOptionValues(this)[0] = firstValue;
            for (int i = 0; i < ValueAccessors.sizeOf(lines); i++) {
                TextLine line = (TextLine) StaticAccessors.elementAt(lines, i);
                IntCodec.getOptionLabels(this)[i + 1] = ValueAccessors.getText(line);
                Assets.getOptionValues(this)[i + 1] = ValueAccessors.getColor(line);
            }
        }
    }

    public final long elapsed() {
        // Milliseconds between the current time and the item's creation time.
        return FieldAccessor.currentTime() - Strings.getCreatedTime(this);
    }

    // Returns true when the template is not available yet and has been requested.
    public final boolean loadTemplate() {
        // Nothing happens when a display name already exists, and the method returns false. A
        // template with a name fills name, level and heightValue. Attribute options are created
        // from it only if none exist yet; that path then refreshes them and returns false early.
        boolean missing = false;
        if (StaticAccessors.getDisplayName(this) == null) {
            TemplateDef template = FieldAccessor.findTemplateDef(Strings.getTemplateKey(this));
            if (template != null && Strings.getName(template) != null) {
                this.name = Strings.getName(template);
                this.level = IntCodec.getLevel(template);
                this.heightValue = FieldAccessor.getTemplateValue(template);
                if (Checks.getOptions(this) == null) {
                    Attribute[] attributes = new Attribute[FieldAccessor.getAttributes(template).length];
                    for (int i = 0; i < FieldAccessor.getAttributes(template).length; i++) {
                        // Each Attribute receives its position i, which later code uses to index
                        // the name, format and color tables.
                        attributes[i] = new Attribute(i, FieldAccessor.getAttributes(template)[i]);
                    }
                    this.options = attributes;
                    FieldAccessor.refreshAttributes(this);
                    return false;
                }
            } else {
                // The template lookup is repeated before the request is sent; its result is not
                // used.
                FieldAccessor.findTemplateDef(Strings.getTemplateKey(this));
                Strings.request(IntCodec.templateRequest());
                missing = true;
            }
        }
        return missing;
    }

    /**
     * Lists only attributes with a positive value. The first pass counts them to size the label
     * and value arrays. The second pass fills them, indexing names, formats and colors by the
     * attribute's position in options. Each measured line that is wider than the current width
     * minus 10 sets pageSize to its width plus 10. For example, at a width of 100, a 120 px label
     * gives pageSize 130.
     */
    public final void buildAttributeLabels() {
        int count = 0;
        for (int i = 0; i < Checks.getOptions(this).length; i++) {
            if (Bounds.getValue(Checks.getOptions(this)[i]) > 0) {
                count++;
            }
        }
        this.optionLabels = new String[count];
        this.optionValues = new int[count];
        // The title is measured in the bold font; option labels below are measured in the regular
        // font.
        int titleWidth = Checks.textWidth(FieldAccessor.boldFont(), StaticAccessors.getDisplayName(this));
        if (titleWidth > ValueAccessors.getWidth(this) - 10) {
            this.pageSize = titleWidth + 10;
        }
        int index = 0;
        for (int i = 0; i < Checks.getOptions(this).length; i++) {
            Attribute attribute = Checks.getOptions(this)[i];
            if (Bounds.getValue(attribute) > 0) {
                String[] labels = IntCodec.getOptionLabels(this);
                StringBuffer buffer = new StringBuffer(Checks.textOf(Strings.attributeNames()[i]));
                short[] codes = getKeyTable();
                int salt = keyOf(Assets.attributeSalt());
                labels[index] = Strings.asString(Strings.appendInt(Assets.append(buffer, decodeField(codes, keyOf(ValueAccessors.attributeSeed()) ^ 0x1ac580, keyOf(Checks.attributeMask()) ^ 0x1ab604, 0x1aceed ^ salt)), Bounds.getValue(attribute)));
                // Format code 1 for this position adds one more decoded fragment after the value.
                if (Assets.valueFormats()[i] == 1) {
                    String[] percentLabels = IntCodec.getOptionLabels(this);
                    StringBuffer percentBuffer = new StringBuffer(Checks.textOf(percentLabels[index]));
                    short[] percentCodes = getKeyTable();
                    int percentSalt = keyOf(Assets.commonSeed());
                    percentLabels[index] = Strings.asString(Assets.append(percentBuffer, decodeBounds(percentCodes, keyOf(Checks.percentSeed()) ^ 0x1aa773, keyOf(FieldAccessor.percentMask()) ^ 0x1aab40, 0x1aa2e2 ^ percentSalt)));
                }
                Assets.getOptionValues(this)[index] = Strings.attributeColors()[i];
                int labelWidth = Checks.textWidth(IntCodec.regularFont(), IntCodec.getOptionLabels(this)[index]);
                if (labelWidth > ValueAccessors.getWidth(this) - 10) {
                    this.pageSize = labelWidth + 10;
                }
                index++;
            }
        }
        // A compact layout wider than 200 px fixes pageSize at 130, overriding any width set
        // above.
        if (ValueAccessors.getWidth(this) > 200 && Bounds.isCompactLayout()) {
            this.pageSize = 130;
        }
        // Wrapping runs last, so it sees the final labels and width.
        wrapLines(this);
    }

    public final void buildDetails() {
        // Without a display name the method clears name and does nothing else.
        if (StaticAccessors.getDisplayName(this) != null) {
            short[] listCodes = getKeyTable();
            int listSalt = keyOf(IntCodec.detailSalt());
            ObjectList objectList = new ObjectList(decodeField(listCodes, keyOf(Checks.detailSeed()) ^ 0x1ac845, keyOf(Bounds.detailMask()) ^ 0x1ac169, 0x1ac43c ^ listSalt));
            // Attributes whose format code is 4 are moved to the pending list as PendingValue
            // entries with their value and index. Others are shown unless their format code
            // appears in hiddenFormats(). Here the tables are indexed by the attribute's type, not
            // by its position.
            for (int i = 0; i < Checks.getOptions(this).length; i++) {
                Attribute attribute = Checks.getOptions(this)[i];
                if (Assets.valueFormats()[ValueAccessors.getType(attribute)] != 4) {
                    byte format = Assets.valueFormats()[ValueAccessors.getType(attribute)];
                    boolean shown = true;
                    for (int j = 0; j < IntCodec.hiddenFormats().length; j++) {
                        if (format == IntCodec.hiddenFormats()[j]) {
                            shown = false;
                            break;
                        }
                    }
                    if (shown) {
                        Assets.add(objectList, attribute);
                    }
                } else {
                    PendingValue pending = new PendingValue(Bounds.getValue(attribute), i);
                    Assets.add(Bounds.getPendingList(this), pending);
                }
            }
            int count = ValueAccessors.sizeOf(objectList);
            this.optionLabels = new String[count];
            this.optionValues = new int[count];
            int titleWidth = Checks.textWidth(FieldAccessor.boldFont(), StaticAccessors.getDisplayName(this));
            if (titleWidth > ValueAccessors.getWidth(this) - 10) {
                this.pageSize = titleWidth + 10;
            }
            for (int i = 0; i < count; i++) {
                Attribute attribute = (Attribute) StaticAccessors.elementAt(objectList, i);
                // A zero value shows the attribute name alone. Category 14 shows the name, decoded
                // text, the formatted value and, when extra is positive, further decoded text and
                // the extra number. Other categories show the name, decoded text and the formatted
                // value.
                if (Bounds.getValue(attribute) == 0) {
                    IntCodec.getOptionLabels(this)[i] = Strings.attributeNames()[ValueAccessors.getType(attribute)];
                } else if (Bounds.getCategory(this) == 14) {
                    if (Assets.getExtra(attribute) > 0) {
                        String[] labels = IntCodec.getOptionLabels(this);
                        StringBuffer buffer = new StringBuffer(Checks.textOf(Strings.attributeNames()[ValueAccessors.getType(attribute)]));
                        short[] codes = getKeyTable();
                        int salt = keyOf(StaticAccessors.rangeSalt());
                        StringBuffer withValue = Assets.append(Assets.append(buffer, decodeBounds(codes, keyOf(Strings.rangeSeed()) ^ 0x1abe1d, keyOf(FieldAccessor.rangeMask()) ^ 0x1aba7d, 0x1ab7f1 ^ salt)), Bounds.formatValue(Assets.valueFormats()[ValueAccessors.getType(attribute)], Bounds.getValue(attribute)));
                        short[] suffixCodes = getKeyTable();
                        int suffixSalt = keyOf(IntCodec.rangeSuffixSalt());
                        labels[i] = Strings.asString(Strings.appendInt(Assets.append(withValue, decodeValues(suffixCodes, keyOf(Checks.rangeSuffixSeed()) ^ 0x1aa7e3, keyOf(Strings.rangeSuffixMask()) ^ 0xdca0, 0xd77a ^ suffixSalt)), Assets.getExtra(attribute)));
                    } else {
                        String[] labels = IntCodec.getOptionLabels(this);
                        StringBuffer buffer = new StringBuffer(Checks.textOf(Strings.attributeNames()[ValueAccessors.getType(attribute)]));
                        short[] codes = getKeyTable();
                        int salt = keyOf(Strings.bonusSalt());
                        StringBuffer withCaption = Assets.append(buffer, decodeValues(codes, keyOf(FieldAccessor.bonusSeed()) ^ 0x1ac2dd, keyOf(FieldAccessor.bonusMask()) ^ 0xdc06, 0x1abb6a ^ salt));
                        String valueText = Bounds.formatValue(Assets.valueFormats()[ValueAccessors.getType(attribute)], Bounds.getValue(attribute));
                        labels[i] = Strings.asString(Assets.append(withCaption, valueText));
                    }
                } else {
                    String[] labels = IntCodec.getOptionLabels(this);
                    StringBuffer buffer = new StringBuffer(Checks.textOf(Strings.attributeNames()[ValueAccessors.getType(attribute)]));
                    short[] codes = getKeyTable();
                    int salt = keyOf(FieldAccessor.statSalt());
                    StringBuffer withCaption = Assets.append(buffer, decodeValues(codes, keyOf(FieldAccessor.statSeed()) ^ 0x1ac2c0, keyOf(Checks.statMask()) ^ 0xdcdf, 0x1ab0a2 ^ salt));
                    String valueText;
                    // Type 70 is formatted as a long number instead of going through the format
                    // table.
                    if (ValueAccessors.getType(attribute) == 70) {
                        valueText = Strings.formatLong((long) Bounds.getValue(attribute));
                    } else {
                        valueText = Bounds.formatValue(Assets.valueFormats()[ValueAccessors.getType(attribute)], Bounds.getValue(attribute));
                    }
                    labels[i] = Strings.asString(Assets.append(withCaption, valueText));
                }
                Assets.getOptionValues(this)[i] = Strings.attributeColors()[ValueAccessors.getType(attribute)];
                int labelWidth = Checks.textWidth(IntCodec.regularFont(), IntCodec.getOptionLabels(this)[i]);
                if (labelWidth > ValueAccessors.getWidth(this) - 10) {
                    this.pageSize = labelWidth + 10;
                }
            }
            // The extra info lines are counted first and filled afterwards, and each condition is
            // tested in both places with the same expression so the count matches the writes. For
            // example, a positive cooldown and a price give two lines: the cooldown at index 0 and
            // the price at index 1.
            int extraLines = 0;
            if (FieldAccessor.getCooldown(this) > 0) {
                extraLines = 1;
            }
            boolean limited = checkTimeLimit(this);
            // The same minutes formula as updateTimeLimitText. A limit that has already run out (0
            // or less) adds no line.
            int minutes = (int) (ValueAccessors.getTimeLimit(this) - Checks.getElapsedTime(this) / 60000L);
            if (minutes <= 0) {
                limited = false;
            }
            if (limited) {
                extraLines++;
            }
            if (ValueAccessors.getPrice(this) > 0L) {
                extraLines++;
            }
            // A slot line is added only for kind 3 with slot 0 to 3 inclusive.
            if (Bounds.getKind(this) == 3 && Bounds.getSlot(this) < 4 && Bounds.getSlot(this) > -1) {
                extraLines++;
            }
            if (Bounds.getCategory(this) != 14 && Assets.getBonus(this) > 0) {
                extraLines++;
            }
            if (extraLines > 0) {
                this.optionTexts = new String[extraLines];
                this.optionCounts = new int[extraLines];
                int line = 0;
                // When present, the cooldown line is always first, which is why it writes index 0
                // and sets line to 1.
                if (FieldAccessor.getCooldown(this) > 0) {
                    IntCodec.getOptionCounts(this)[0] = 6;
                    if (Bounds.getCategory(this) == 14) {
                        Assets.getOptionTexts(this)[0] = Strings.asString(Assets.append(new StringBuffer(Checks.textOf(Strings.cooldownCaption())), Bounds.minutesText(FieldAccessor.getCooldown(this))));
                    } else {
                        Assets.getOptionTexts(this)[0] = Strings.asString(Assets.append(new StringBuffer(Checks.textOf(Bounds.remainingCaption())), Bounds.minutesText(FieldAccessor.getCooldown(this))));
                    }
                    int lineWidth = Checks.textWidth(IntCodec.regularFont(), Assets.getOptionTexts(this)[0]);
                    if (lineWidth > ValueAccessors.getWidth(this) - 10) {
                        this.pageSize = lineWidth + 10;
                    }
                    line = 1;
                }
                if (limited) {
                    IntCodec.getOptionCounts(this)[line] = 6;
                    Assets.getOptionTexts(this)[line] = Strings.asString(Assets.append(new StringBuffer(Checks.textOf(Bounds.remainingCaption())), Bounds.minutesText(minutes)));
                    line++;
                }
                if (Bounds.getKind(this) == 3 && Bounds.getSlot(this) < 4 && Bounds.getSlot(this) > -1) {
                    String[] infoTexts = Assets.getOptionTexts(this);
                    short[] codes = getKeyTable();
                    int salt = keyOf(FieldAccessor.slotSalt());
                    // The slot name is indexed by the slot, which the condition above holds within
                    // 0..3.
                    StringBuffer buffer = Assets.append(new StringBuffer(decodeCodec(codes, keyOf(Strings.slotSeed()) ^ 0x1aa8a7, keyOf(Assets.slotMask()) ^ 0x1ac90e, 0x1acf3e ^ salt)), FieldAccessor.slotNames()[Bounds.getSlot(this)]);
                    short[] suffixCodes = getKeyTable();
                    int suffixSalt = keyOf(FieldAccessor.slotSuffixSalt());
                    infoTexts[line] = Strings.asString(Assets.append(buffer, decodeStrings(suffixCodes, keyOf(ValueAccessors.sharedSalt()) ^ 0xdc9d, keyOf(Checks.slotSuffixMask()) ^ 0x1ab622, 0x2b ^ suffixSalt)));
                    // The count is 0 when the item's slot equals the current player's slot index,
                    // and 6 otherwise.
                    if (Bounds.getSlot(this) == ValueAccessors.getSlotIndex(FieldAccessor.currentPlayer())) {
                        IntCodec.getOptionCounts(this)[line] = 0;
                    } else {
                        IntCodec.getOptionCounts(this)[line] = 6;
                    }
                    line++;
                }
                if (ValueAccessors.getPrice(this) > 0L) {
                    String[] infoTexts = Assets.getOptionTexts(this);
                    StringBuffer buffer = new StringBuffer(Checks.textOf(StaticAccessors.priceCaption()));
                    short[] codes = getKeyTable();
                    int salt = keyOf(StaticAccessors.detailPriceSalt());
                    infoTexts[line] = Strings.asString(Assets.append(IntCodec.appendLong(Assets.append(buffer, decodeBounds(codes, keyOf(FieldAccessor.detailPriceSeed()) ^ 0x1ac136, keyOf(Assets.detailPriceMask()) ^ 0x1ab9ee, 0x1acafc ^ salt)), ValueAccessors.getPrice(this)), FieldAccessor.getCurrencyName(this)));
                    IntCodec.getOptionCounts(this)[line] = 2;
                    line++;
                }
                // The bonus line is the last possible entry, so line is not advanced after it.
                if (Bounds.getCategory(this) != 14 && Assets.getBonus(this) > 0) {
                    Assets.getOptionTexts(this)[line] = Strings.asString(Strings.appendInt(new StringBuffer(Checks.textOf(IntCodec.bonusCaption())), Assets.getBonus(this)));
                    IntCodec.getOptionCounts(this)[line] = 0;
                    int lineWidth = Checks.textWidth(IntCodec.regularFont(), Assets.getOptionTexts(this)[line]);
                    if (lineWidth > ValueAccessors.getWidth(this) - 10) {
                        this.pageSize = lineWidth + 10;
                    }
                }
            } else {
                // With no extra lines, both arrays are cleared so earlier lines do not linger.
                this.optionTexts = null;
                this.optionCounts = null;
            }
            if (ValueAccessors.getWidth(this) > 200 && Bounds.isCompactLayout()) {
                this.pageSize = 130;
            }
            wrapLines(this);
            return;
        }
        // Reached only when there is no display name.
        this.name = null;
    }

    /**
     * Returns decoded text followed by Bounds.unitText(). Mode 1 replaces the whole result with
     * different decoded text followed by the mode suffix.
     */
    public final String getTypeLabel() {
        short[] codes = getKeyTable();
        int salt = keyOf(Strings.typeSalt());
        String text = Strings.asString(Assets.append(new StringBuffer(decodeStatic(codes, keyOf(StaticAccessors.typeSeed()) ^ 0x1aba45, keyOf(IntCodec.typeMask()) ^ 0x1aa75d, 0x1aa41c ^ salt)), Bounds.unitText()));
        if (Bounds.getMode(this) == 1) {
            short[] modeCodes = getKeyTable();
            int modeSalt = keyOf(Assets.modeSalt());
            text = Strings.asString(Assets.append(new StringBuffer(decodeValues(modeCodes, keyOf(ValueAccessors.modeSeed()) ^ 0x1ab262, keyOf(IntCodec.modeMask()) ^ 0x1ac9e1, 0x1ab649 ^ modeSalt)), ValueAccessors.modeSuffix()));
        }
        return text;
    }

    public final void setYPos(int value) {
        this.yPos = value;
    }

    public void setDescription(String str) {
        // Starts at 86, or at popupWidth - 5 when a popup width is set. The text is wrapped to the
        // width minus 5.
        this.pageSize = 86;
        if (Checks.popupWidth() > 0) {
            this.pageSize = Checks.popupWidth() - 5;
        }
        this.optionLabels = FieldAccessor.wrapText(IntCodec.regularFont(), str, ValueAccessors.getWidth(this) - 5);
        // Applies only when there is no popup width. Widening is triggered when the wrapped lines
        // plus one, times the line height, exceed three quarters of the screen height, or when the
        // title is wider than 70 px. With a 320 px screen the limit is 320 / 4 * 3 = 240, so 17
        // lines at 14 px (18 * 14 = 252) trigger it.
        if (Checks.popupWidth() == 0 && ((IntCodec.getOptionLabels(this).length + 1) * FieldAccessor.lineHeight() > StaticAccessors.screenHeight() / 4 * 3
                || Checks.textWidth(FieldAccessor.titleFont(), StaticAccessors.getDisplayName(this)) > 70)) {
            this.pageSize = 120;
            this.optionLabels = FieldAccessor.wrapText(IntCodec.regularFont(), str, ValueAccessors.getWidth(this) - 5);
        }
        // Every description line gets color value 0.
        this.optionValues = new int[IntCodec.getOptionLabels(this).length];
        for (int i = 0; i < Assets.getOptionValues(this).length; i++) {
            Assets.getOptionValues(this)[i] = 0;
        }
        int priceLines;
        if (ValueAccessors.getPrice(this) > 0L) {
            priceLines = 1;
        } else {
            priceLines = 0;
        }
        // At most one info line exists here, the price, so a one-slot array is enough.
        if (priceLines > 0) {
            this.optionTexts = new String[1];
            this.optionCounts = new int[1];
            if (ValueAccessors.getPrice(this) > 0L) {
                String[] infoTexts = Assets.getOptionTexts(this);
                StringBuffer buffer = new StringBuffer(Checks.textOf(StaticAccessors.priceCaption()));
                short[] codes = getKeyTable();
                int salt = keyOf(Assets.priceSalt());
                infoTexts[0] = Strings.asString(Assets.append(Assets.append(Assets.append(buffer,
                        decodeStatic(codes, keyOf(StaticAccessors.priceSeed()) ^ 0x1ab940, keyOf(IntCodec.priceMask()) ^ 0x1ab2bc, 0x1aa3cf ^ salt)),
                        Strings.formatLong(ValueAccessors.getPrice(this))), FieldAccessor.getCurrencyName(this)));
                IntCodec.getOptionCounts(this)[0] = 2;
            }
        } else {
            this.optionTexts = null;
            this.optionCounts = null;
        }
        // This compact-layout override uses 120, unlike the 130 in the attribute builders.
        if (ValueAccessors.getWidth(this) > 200 && Bounds.isCompactLayout()) {
            this.pageSize = 120;
        }
        wrapLines(this);
    }

    /**
     * Copies the given fields onto the item and sets rank to 7. The description is applied only
     * when it is non-null. stateL is set to 2 last, after everything else is in place.
     */
    public final void setup(int id, String name, int level, int quantity, long startTime, byte size, String description, int width, byte kind, byte flagA, byte flagB) {
        this.name = name;
        this.level = level;
        this.idValue = id;
        this.rank = 7;
        this.startTime = startTime;
        this.sizeByte = size;
        this.widthValue = width;
        this.byteA = flagA;
        this.byteB = flagB;
        this.description = description;
        this.kind = kind;
        if (description != null) {
            ValueAccessors.applyDescription(this, description);
        }
        this.stateL = (byte) 2;
    }

    /**
     * Same as setup except that idValue is left unchanged.
     */
    public final void setupDefault(String name, int level, int quantity, long startTime, byte size, String description, int width, byte kind, byte flagA, byte flagB) {
        this.name = name;
        this.level = level;
        this.rank = 7;
        this.startTime = startTime;
        this.sizeByte = size;
        this.widthValue = width;
        this.byteA = flagA;
        this.byteB = flagB;
        this.description = description;
        this.kind = kind;
        if (description != null) {
            ValueAccessors.applyDescription(this, description);
        }
        this.stateL = (byte) 2;
    }

    /**
     * Drawing order, back to front: enhancement frame, item icon (or loading animation), and
     * durability bar. Then the lock marker and, for kind 3, the timer refresh. Kind 6 draws its
     * sprite and returns early, so it gets no lock marker or timer refresh. An item without a
     * display name draws nothing else when hidden; when not hidden it still gets the marker and
     * timer steps.
     */
    public final void drawIcon(Graphics2 graphics2, int x, int y, int size, int barStyle) {
        if (StaticAccessors.getDisplayName(this) == null) {
            if (Assets.isHidden(this)) {
                return;
            }
        } else {
            if (FieldAccessor.getEnhanceLevel(this) > 0) {
                // The frame row is (frame - 1) * 32 in frameImage. Levels 20-29, 30-39 and 40-49
                // map to frames 6, 7 and 8. Other positive levels use the level itself: level 3
                // gives y 64, level 25 gives frame 6 and y 160, and level 10 gives y 288.
                int frame = FieldAccessor.getEnhanceLevel(this);
                if (FieldAccessor.getEnhanceLevel(this) >= 20 && FieldAccessor.getEnhanceLevel(this) < 30) {
                    frame = 6;
                } else if (FieldAccessor.getEnhanceLevel(this) >= 30 && FieldAccessor.getEnhanceLevel(this) < 40) {
                    frame = 7;
                } else if (FieldAccessor.getEnhanceLevel(this) >= 40 && FieldAccessor.getEnhanceLevel(this) < 50) {
                    frame = 8;
                }
                StaticAccessors.drawRegion(graphics2, Bounds.frameImage(), 0, (frame - 1) << 5, size - 1, size - 1, 2, x - ((size - 1) / 2), y - ((size - 1) / 2), 0);
            }
            if (Bounds.getKind(this) == 6) {
                if (ValueAccessors.getPrice(this) <= 0L) {
                    // Kind 6 with no positive price also draws the first frame row as a
                    // background.
                    StaticAccessors.drawRegion(graphics2, Bounds.frameImage(), 0, 0, size - 1, size - 1, 2, x - ((size - 1) / 2), y - ((size - 1) / 2), 0);
                }
                IntCodec.drawSprite(IntCodec.getSprite(5, IntCodec.getIconId(this)), graphics2, x, y, 0, 0);
                return;
            }
            CacheEntry cacheEntry;
            // Chooses the cache lookup by kind: 5, 4, 3, 7, 8 and 9 each use their own finder.
            // Kind 8 looks up by template id rather than icon id, and any other kind gets null.
            if (Bounds.getKind(this) == 5) {
                cacheEntry = FieldAccessor.findSkill((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 4) {
                cacheEntry = Checks.findMaterial((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 3) {
                cacheEntry = Checks.findEquipment((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 7) {
                cacheEntry = Bounds.findPet((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 8) {
                cacheEntry = FieldAccessor.findTemplate((short) FieldAccessor.getTemplateId(this));
            } else if (Bounds.getKind(this) == 9) {
                cacheEntry = Strings.findMount((short) IntCodec.getIconId(this));
            } else {
                cacheEntry = null;
            }
            if (Bounds.getKind(this) != 6) {
                if (cacheEntry == null || FieldAccessor.getIcon(cacheEntry) == null) {
                    // A missing entry or icon shows a 12-frame, 16 px loading strip. The source
                    // row is (tick % 12) * 16.
                    StaticAccessors.drawRegion(graphics2, StaticAccessors.loadingImage(), 0, (Bounds.tick() % 12) << 4, 16, 16, 0, x, y, 3);
                } else if (imageHeight(Checks.toImage(FieldAccessor.getIcon(cacheEntry))) / 18 == 3) {
                    // Three stacked 18px frames: advance the animation every 6 ticks.
                    if (Bounds.tick() % 6 == 0) {
                        int frames = getFrameSequence().length;
                        if (frames == 0) {
                            frames = 1;
                        }
                        tagByte = (byte) ((getFrameIndex(this) + 1) % frames);
                    }
                    // Source y is the sequence entry times 18, for an 18 x 18 region. Integer
                    // division makes any icon 54 to 71 px tall count as three frames.
                    StaticAccessors.drawRegion(graphics2, FieldAccessor.getIcon(cacheEntry), 0, getFrameSequence()[getFrameIndex(this)] * 18, 18, 18, 0, x, y, 3);
                } else {
                    Checks.drawImage(graphics2, FieldAccessor.getIcon(cacheEntry), x, y, 3);
                }
            }
            // Only kind 3 with a positive bar value draws a bar. Category 7 draws it at half the
            // value, and the bar width is the icon size minus 4.
            if (Bounds.getKind(this) == 3 && StaticAccessors.getBarValue(this) > 0) {
                int barValue = StaticAccessors.getBarValue(this);
                if (Bounds.getCategory(this) == 7) {
                    barValue = StaticAccessors.getBarValue(this) / 2;
                }
                Checks.drawBar(StaticAccessors.barImage(), x, y, barValue, size - 4, graphics2, barStyle);
            }
        }
        if (Assets.getLockState(this) > 0) {
            Checks.drawImage(graphics2, FieldAccessor.markerImage(), x + 4, y + 3, 0);
        }
        // Timer text is refreshed as part of drawing, so popups update only while the icon is
        // being drawn.
        if (Bounds.getKind(this) == 3) {
            if (FieldAccessor.getCooldown(this) > 0) {
                tickCooldown(this);
            }
            if (checkTimeLimit(this)) {
                tickTimeLimit(this);
            }
        }
    }

    /**
     * Same drawing sequence as drawIcon, but a stack count above 1 is printed near the icon's
     * lower right, shifted up and left by offset.
     */
    public void drawIconWithCount(Graphics2 graphics2, int x, int y, int size, int barStyle, int offset) {
        if (StaticAccessors.getDisplayName(this) == null) {
            if (Assets.isHidden(this)) {
                return;
            }
        } else {
            if (FieldAccessor.getEnhanceLevel(this) > 0) {
                int frame = FieldAccessor.getEnhanceLevel(this);
                if (FieldAccessor.getEnhanceLevel(this) >= 20 && FieldAccessor.getEnhanceLevel(this) < 30) {
                    frame = 6;
                } else if (FieldAccessor.getEnhanceLevel(this) >= 30 && FieldAccessor.getEnhanceLevel(this) < 40) {
                    frame = 7;
                } else if (FieldAccessor.getEnhanceLevel(this) >= 40 && FieldAccessor.getEnhanceLevel(this) < 50) {
                    frame = 8;
                }
                StaticAccessors.drawRegion(graphics2, Bounds.frameImage(), 0, (frame - 1) << 5, size - 1, size - 1, 2, x - ((size - 1) / 2), y - ((size - 1) / 2), 0);
            }
            if (Bounds.getKind(this) == 6) {
                if (ValueAccessors.getPrice(this) <= 0L) {
                    StaticAccessors.drawRegion(graphics2, Bounds.frameImage(), 0, 0, size - 1, size - 1, 2, x - ((size - 1) / 2), y - ((size - 1) / 2), 0);
                }
                IntCodec.drawSprite(IntCodec.getSprite(5, IntCodec.getIconId(this)), graphics2, x, y, 0, 0);
                return;
            }
            CacheEntry cacheEntry;
            if (Bounds.getKind(this) == 5) {
                cacheEntry = FieldAccessor.findSkill((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 4) {
                cacheEntry = Checks.findMaterial((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 3) {
                cacheEntry = Checks.findEquipment((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 7) {
                cacheEntry = Bounds.findPet((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 8) {
                cacheEntry = FieldAccessor.findTemplate((short) FieldAccessor.getTemplateId(this));
            } else if (Bounds.getKind(this) == 9) {
                cacheEntry = Strings.findMount((short) IntCodec.getIconId(this));
            } else {
                cacheEntry = null;
            }
            if (Bounds.getKind(this) != 6) {
                if (cacheEntry == null || FieldAccessor.getIcon(cacheEntry) == null) {
                    StaticAccessors.drawRegion(graphics2, StaticAccessors.loadingImage(), 0, (Bounds.tick() % 12) << 4, 16, 16, 0, x, y, 3);
                } else if (imageHeight(Checks.toImage(FieldAccessor.getIcon(cacheEntry))) / 18 == 3) {
                    if (Bounds.tick() % 6 == 0) {
                        int frames = getFrameSequence().length;
                        if (frames == 0) {
                            frames = 1;
                        }
                        tagByte = (byte) ((getFrameIndex(this) + 1) % frames);
                    }
                    StaticAccessors.drawRegion(graphics2, FieldAccessor.getIcon(cacheEntry), 0, getFrameSequence()[getFrameIndex(this)] * 18, 18, 18, 0, x, y, 3);
                } else {
                    Checks.drawImage(graphics2, FieldAccessor.getIcon(cacheEntry), x, y, 3);
                }
            }
            if (Bounds.getKind(this) == 3 && StaticAccessors.getBarValue(this) > 0) {
                int barValue = StaticAccessors.getBarValue(this);
                if (Bounds.getCategory(this) == 7) {
                    barValue = StaticAccessors.getBarValue(this) / 2;
                }
                Checks.drawBar(StaticAccessors.barImage(), x, y, barValue, size - 4, graphics2, barStyle);
            }
        }
        if (StaticAccessors.getStackCount(this) > 1) {
            // With size 24, x 100 and offset 2, the text x is 12 + 100 - 1 - 2 = 109, and the y is
            // 12 + y - 9 - 2 = y + 1.
            Strings.drawText(Strings.smallFont(), graphics2, Strings.asString(new StringBuffer(Bounds.toText(StaticAccessors.getStackCount(this)))), size / 2 + x - 1 - offset,
                    size / 2 + y - 9 - offset, 1, true);
        }
        if (Assets.getLockState(this) > 0) {
            Checks.drawImage(graphics2, FieldAccessor.markerImage(), x + 4, y + 3, 0);
        }
        if (Bounds.getKind(this) == 3) {
            if (FieldAccessor.getCooldown(this) > 0) {
                tickCooldown(this);
            }
            if (checkTimeLimit(this)) {
                tickTimeLimit(this);
            }
        }
    }

    /**
     * Same as drawIcon except that three-frame icons advance every 10 ticks instead of every 6.
     */
    public void drawIconSlow(Graphics2 graphics2, int x, int y, int size, int barStyle, int offset) {
        if (StaticAccessors.getDisplayName(this) == null) {
            if (Assets.isHidden(this)) {
                return;
            }
        } else {
            if (FieldAccessor.getEnhanceLevel(this) > 0) {
                int frame = FieldAccessor.getEnhanceLevel(this);
                if (FieldAccessor.getEnhanceLevel(this) >= 20 && FieldAccessor.getEnhanceLevel(this) < 30) {
                    frame = 6;
                } else if (FieldAccessor.getEnhanceLevel(this) >= 30 && FieldAccessor.getEnhanceLevel(this) < 40) {
                    frame = 7;
                } else if (FieldAccessor.getEnhanceLevel(this) >= 40 && FieldAccessor.getEnhanceLevel(this) < 50) {
                    frame = 8;
                }
                StaticAccessors.drawRegion(graphics2, Bounds.frameImage(), 0, (frame - 1) << 5, size - 1, size - 1, 2, x - ((size - 1) / 2), y - ((size - 1) / 2), 0);
            }
            if (Bounds.getKind(this) == 6) {
                if (ValueAccessors.getPrice(this) <= 0L) {
                    StaticAccessors.drawRegion(graphics2, Bounds.frameImage(), 0, 0, size - 1, size - 1, 2, x - ((size - 1) / 2), y - ((size - 1) / 2), 0);
                }
                IntCodec.drawSprite(IntCodec.getSprite(5, IntCodec.getIconId(this)), graphics2, x, y, 0, 0);
                return;
            }
            CacheEntry cacheEntry;
            if (Bounds.getKind(this) == 5) {
                cacheEntry = FieldAccessor.findSkill((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 4) {
                cacheEntry = Checks.findMaterial((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 3) {
                cacheEntry = Checks.findEquipment((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 7) {
                cacheEntry = Bounds.findPet((short) IntCodec.getIconId(this));
            } else if (Bounds.getKind(this) == 8) {
                cacheEntry = FieldAccessor.findTemplate((short) FieldAccessor.getTemplateId(this));
            } else if (Bounds.getKind(this) == 9) {
                cacheEntry = Strings.findMount((short) IntCodec.getIconId(this));
            } else {
                cacheEntry = null;
            }
            if (Bounds.getKind(this) != 6) {
                if (cacheEntry == null || FieldAccessor.getIcon(cacheEntry) == null) {
                    StaticAccessors.drawRegion(graphics2, StaticAccessors.loadingImage(), 0, (Bounds.tick() % 12) << 4, 16, 16, 0, x, y, 3);
                } else if (imageHeight(Checks.toImage(FieldAccessor.getIcon(cacheEntry))) / 18 == 3) {
                    // Slower stepping: one frame per 10 ticks, so a four-entry sequence repeats
                    // every 40 ticks.
                    if (Bounds.tick() % 10 == 0) {
                        int frames = getFrameSequence().length;
                        if (frames == 0) {
                            frames = 1;
                        }
                        tagByte = (byte) ((getFrameIndex(this) + 1) % frames);
                    }
                    StaticAccessors.drawRegion(graphics2, FieldAccessor.getIcon(cacheEntry), 0, getFrameSequence()[getFrameIndex(this)] * 18, 18, 18, 0, x, y, 3);
                } else {
                    Checks.drawImage(graphics2, FieldAccessor.getIcon(cacheEntry), x, y, 3);
                }
            }
            if (Bounds.getKind(this) == 3 && StaticAccessors.getBarValue(this) > 0) {
                int barValue = StaticAccessors.getBarValue(this);
                if (Bounds.getCategory(this) == 7) {
                    barValue = StaticAccessors.getBarValue(this) / 2;
                }
                Checks.drawBar(StaticAccessors.barImage(), x, y, barValue, size - 4, graphics2, barStyle);
            }
        }
        if (Assets.getLockState(this) > 0) {
            Checks.drawImage(graphics2, FieldAccessor.markerImage(), x + 4, y + 3, 0);
        }
        if (Bounds.getKind(this) == 3) {
            if (FieldAccessor.getCooldown(this) > 0) {
                tickCooldown(this);
            }
            if (checkTimeLimit(this)) {
                tickTimeLimit(this);
            }
        }
    }

    /**
     * Runs the cooldown refresh only when StaticAccessors.stateCheck() is positive. The argument
     * must be an Item, because it is cast without a check.
     */
    public static void tickCooldown(Object obj) {
        if (StaticAccessors.stateCheck() > 0) {
            ((Item) obj).updateCooldownText();
        }
    }

    /**
     * Like the other decode wrappers, it hands the table and three keys to one class's decode
     * method when that wrapper's check passes, and returns null otherwise. The wrappers differ
     * only in the decoding class and the check they use (> 0 or >= 0).
     */
    public static String decodeStatic(Object obj, int seed, int mask, int salt) {
        if (IntCodec.stateCheck() > 0) {
            return StaticAccessors.decode((short[]) obj, seed, mask, salt);
        }
        return null;
    }

    /**
     * Returns the item's current sequence position, or 0 when the check fails.
     */
    public static byte getFrameIndex(Object obj) {
        if (Assets.stateCheck() >= 0) {
            return ((Item) obj).tagByte;
        }
        return 0;
    }

    /**
     * Returns the height of a javax.microedition Image via ImageUtil, or 0 when the check fails;
     * the object must be an Image.
     */
    public static int imageHeight(Object obj) {
        if (StaticAccessors.stateCheck() >= 0) {
            return ImageUtil.getHeight((Image) obj);
        }
        return 0;
    }

    public static String decodeField(Object obj, int seed, int mask, int salt) {
        if (FieldAccessor.stateCheck() >= 0) {
            return FieldAccessor.decode((short[]) obj, seed, mask, salt);
        }
        return null;
    }

    // Derives one part of a string decoding key from the given object.
    public static int keyOf(Object obj) {
        // The hash comes from FieldAccessor.hashOf, and the result is 0 when the check fails.
        // Callers XOR the result with a constant to form one decode key.
        if (Assets.stateCheck() >= 0) {
            return FieldAccessor.hashOf(obj);
        }
        return 0;
    }

    /**
     * Wraps lines only when Bounds.stateCheck() is zero or negative. The builders call this as
     * their last step.
     */
    public static void wrapLines(Object obj) {
        if (Bounds.stateCheck() <= 0) {
            ((Item) obj).wrapDescriptionLines();
        }
    }

    public static String decodeBounds(Object obj, int seed, int mask, int salt) {
        if (IntCodec.stateCheck() >= 0) {
            return Bounds.decode((short[]) obj, seed, mask, salt);
        }
        return null;
    }

    public static String decodeChecks(Object obj, int seed, int mask, int salt) {
        if (FieldAccessor.stateCheck() > 0) {
            return Checks.decode((short[]) obj, seed, mask, salt);
        }
        return null;
    }

    public static String decodeAssets(Object obj, int seed, int mask, int salt) {
        if (Assets.stateCheck() > 0) {
            return Assets.decode((short[]) obj, seed, mask, salt);
        }
        return null;
    }

    public static String decodeValues(Object obj, int seed, int mask, int salt) {
        if (Assets.stateCheck() > 0) {
            return ValueAccessors.decode((short[]) obj, seed, mask, salt);
        }
        return null;
    }

    public static String decodeStrings(Object obj, int seed, int mask, int salt) {
        if (StaticAccessors.stateCheck() > 0) {
            return Strings.decode((short[]) obj, seed, mask, salt);
        }
        return null;
    }

    public static String decodeCodec(Object obj, int seed, int mask, int salt) {
        if (FieldAccessor.stateCheck() > 0) {
            return IntCodec.decode((short[]) obj, seed, mask, salt);
        }
        return null;
    }

    /**
     * Delegates to hasTimeLimit when IntCodec.stateCheck() is non-negative, and returns false
     * otherwise.
     */
    public static boolean checkTimeLimit(Object obj) {
        if (IntCodec.stateCheck() >= 0) {
            return ((Item) obj).hasTimeLimit();
        }
        return false;
    }

    /**
     * Runs the time-limit refresh only when Timer.stateCheck() is negative.
     */
    public static void tickTimeLimit(Object obj) {
        if (Timer.stateCheck() < 0) {
            ((Item) obj).updateTimeLimitText();
        }
    }

    public static byte[] getFrameSequence() {
        // Returns the shared array itself rather than a copy, so a change made by any caller
        // affects every item. Returns null when the check is non-negative.
        if (Strings.stateCheck() < 0) {
            return flagBytes;
        }
        return null;
    }

    /**
     * Resets every static field to null or zero. Until cinitclone runs again, getKeyTable and
     * getFrameSequence have only null to return.
     */
    public static void clears() {
        registry = null;
        shopList = null;
        buyList = null;
        sellList = null;
        equipList = null;
        pendingList = null;
        tagValue = (byte) 0;
        questList = null;
        lootList = null;
        cacheT = null;
        cacheU = null;
        cacheV = null;
        cacheW = null;
        cacheX = null;
        cacheY = null;
        cacheZ = null;
        cacheA = null;
        keyBytes = null;
        flagBytes = null;
        marker = (byte) 0;
        maxCount = 0;
        names = null;
        tableBytes = null;
        spareBytes = null;
        glow = null;
        codeData = null;
        animation = null;
    }

    public static short[] getKeyTable() {
        // Returns the shared table when StaticAccessors.stateCheck() is non-negative, and null
        // otherwise.
        if (StaticAccessors.stateCheck() >= 0) {
            return codeData;
        }
        return null;
    }
}
