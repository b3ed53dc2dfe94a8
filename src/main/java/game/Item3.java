/*
 * Builds item entries of several kinds through overloaded constructors, most of which store a
 * per-kind flags value (0, 1, 2, 3, 4 or 10), plus static helpers that format numbers and update a
 * record entry from listing items. When a stored upgrade level reads back above zero, several
 * constructors rebuild the name from the old name, a text decoded from the shared short table, and
 * the level. Every decode and key lookup goes through a small wrapper that calls the real routine
 * only when a guard value passes, and otherwise yields null or 0. The table is set by cinitclone
 * and dropped by clears, so between the two the decoders receive a null table.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class Item3 extends Item {

    // Encoded text table read by the decoders below
    private static short[] table;

    static {
        // Runs before cinitclone, so the table is filled only after this registration call
        // returns.
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Public rather than inlined in the static block, so the table can be rebuilt after clears has
     * set it to null; each call allocates a new array.
     */
    public static void cinitclone() {
        table = new short[]{2968, 2963, 1421, 1414, 504, 482, 2659, 2681, 435, 440, 1356, 1351, 2698, 660, 2069};
    }

    public Item3() {
    }

    /**
     * Plain item with flags 0; the description goes through Item's layoutText, which the final
     * override below also just forwards to.
     */
    public Item3(int id, int slotNum, String name, String description, int slot, int amount, long endTime,
                 byte rarity, byte spriteId, byte bonusType, byte bonusValue) {
        this.id = id;
        this.slotNum = slotNum;
        this.name = name;
        this.rarity = rarity;
        this.slot = slot;
        this.amount = amount;
        this.endTime = endTime;
        this.spriteId = spriteId;
        this.bonusType = bonusType;
        this.bonusValue = bonusValue;
        super.layoutText(description);
        flags = 0;
    }

    /**
     * Fixed-content entry with flags 1: sprite 1, amount 8, name from ValueAccessors and
     * description from IntCodec's default label; only id and endTime come from the caller.
     */
    public Item3(int id, long time) {
        this.id = id;
        this.endTime = time;
        this.spriteId = 1;
        this.amount = 8;
        this.name = ValueAccessors.loadString();
        super.layoutText(IntCodec.getDefaultLabel());
        flags = 1;
    }

    /**
     * Full item constructor with flags 10. Field order matters: upgradeLevel and the name must be
     * stored before the upgrade check, and items, endTime and duration before the text check,
     * because both checks read the fields back through accessors instead of using the parameters.
     */
    public Item3(int id, String baseName, int slotNum, byte upgradeLevel, int reqLevel, int quantity, int amount,
                 Slot[] items, int capacity, boolean compact, short iconIndex, long endTime, short weight,
                 byte bonusType, byte bonusValue, int duration, byte spriteId, byte bindType) {
        this.baseName = baseName;
        name = baseName;
        this.slotNum = slotNum;
        this.id = id;
        this.upgradeLevel = upgradeLevel;
        if (StaticAccessors.getUpgradeLevel(this) > 0) {
            StringBuffer buffer = new StringBuffer(Checks.toText(StaticAccessors.getName(this)));
            short[] encoded = getTable();
            // Each decoder argument is a fixed constant XOR a key code; when keyOf's guard fails
            // every code is 0, so constants such as 0x1ac61e are passed through unchanged.
            int seed = keyOf(Bounds.upgradeSeed());
            name = Shared.bufferToString(Shared.appendInt(Assets.appendString(buffer,
                    decodeViaBounds(encoded, 0x1ac61e ^ keyOf(ValueAccessors.upgradeKey()),
                            0x1aaac4 ^ keyOf(Checks.upgradeSalt()), 0x1ab163 ^ seed)),
                    StaticAccessors.getUpgradeLevel(this)));
        }
        this.reqLevel = reqLevel;
        this.quantity = quantity;
        this.amount = amount;
        this.items = items;
        this.capacity = capacity;
        this.iconIndex = iconIndex;
        this.endTime = endTime;
        this.weight = weight;
        this.bonusType = bonusType;
        this.bonusValue = bonusValue;
        this.duration = duration;
        this.bindType = bindType;
        // Only a positive duration stamps the current time, so a startTime above zero marks a
        // timed item; a zero or negative duration leaves it 0.
        if (duration > 0) {
            startTime = Shared.currentTime();
        } else {
            startTime = 0L;
        }
        this.spriteId = spriteId;
        // Texts are assigned only if there is a non-empty slot array, a positive end time or a
        // positive start time; an item with none of these gets no text lines. The compact flag
        // selects assignCompactTexts over assignTexts.
        if (Checks.getItems(this) != null && Checks.getItems(this).length > 0 || ValueAccessors.getEndTime(this) > 0L
                || IntCodec.getStartTime(this) > 0L) {
            if (Checks.getItems(this) != null && Checks.getItems(this).length > 0) {
                // Runs only for a non-empty slot array; prepareSlots hands the array to
                // SlotArrays.prepare when IntCodec's guard is positive.
                prepareSlots(items);
            }
            if (!compact) {
                FieldAccessor.assignTexts(this);
            } else {
                FieldAccessor.assignCompactTexts(this);
            }
        }
        flags = 10;
        // Among this class's constructors, only this one sets extraLines, here to two blank lines.
        extraLines = new String[]{ValueAccessors.blankLine(), ValueAccessors.blankLine()};
    }

    /**
     * Same steps as the constructor above, but it also stores extraId and extraTime, builds the
     * upgrade suffix with a different decoder and key set, and sets no extraLines.
     */
    public Item3(int id, String baseName, int slotNum, byte upgradeLevel, int reqLevel, int quantity, int amount,
                 Slot[] items, int capacity, boolean compact, short iconIndex, long endTime, short weight,
                 byte bonusType, byte bonusValue, int duration, byte spriteId, byte bindType, int extraId,
                 long extraTime) {
        this.baseName = baseName;
        name = baseName;
        this.slotNum = slotNum;
        this.id = id;
        this.upgradeLevel = upgradeLevel;
        if (StaticAccessors.getUpgradeLevel(this) > 0) {
            StringBuffer buffer = new StringBuffer(Checks.toText(StaticAccessors.getName(this)));
            short[] encoded = getTable();
            int seed = keyOf(StaticAccessors.timedUpgradeSeed());
            name = Shared.bufferToString(Shared.appendInt(Assets.appendString(buffer,
                    decodeViaAssets(encoded, 0x1ac56b ^ keyOf(ValueAccessors.suffixKey()),
                            0x1abda5 ^ keyOf(Shared.timedUpgradeSalt()), 0x1aaed0 ^ seed)),
                    StaticAccessors.getUpgradeLevel(this)));
        }
        this.reqLevel = reqLevel;
        this.quantity = quantity;
        this.amount = amount;
        this.items = items;
        this.capacity = capacity;
        this.iconIndex = iconIndex;
        this.endTime = endTime;
        this.weight = weight;
        this.bonusType = bonusType;
        this.bonusValue = bonusValue;
        this.duration = duration;
        this.bindType = bindType;
        this.extraId = extraId;
        this.extraTime = extraTime;
        if (duration > 0) {
            startTime = Shared.currentTime();
        } else {
            startTime = 0L;
        }
        this.spriteId = spriteId;
        if (Checks.getItems(this) != null && Checks.getItems(this).length > 0 || ValueAccessors.getEndTime(this) > 0L
                || IntCodec.getStartTime(this) > 0L) {
            if (Checks.getItems(this) != null && Checks.getItems(this).length > 0) {
                prepareSlots(items);
            }
            if (!compact) {
                FieldAccessor.assignTexts(this);
            } else {
                FieldAccessor.assignCompactTexts(this);
            }
        }
        flags = 10;
    }

    /**
     * Stat-bonus entry with flags 1: for a non-null slot array it builds one text and color per
     * slot plus a single info line, widening boxWidth to fit; with a null slot array only the
     * fields are stored.
     */
    public Item3(int id, String name, int slotNum, byte upgradeLevel, int amount, Slot[] items, short iconIndex,
                 long endTime, byte spriteId, byte bonusType, byte bonusValue) {
        this.name = name;
        this.slotNum = slotNum;
        this.id = id;
        this.upgradeLevel = upgradeLevel;
        this.amount = amount;
        this.items = items;
        this.iconIndex = iconIndex;
        this.endTime = endTime;
        this.spriteId = spriteId;
        this.bonusType = bonusType;
        this.bonusValue = bonusValue;
        if (Checks.getItems(this) != null) {
            prepareSlots(items);
            // If the name reads back null, name is set to null and no stat or info text arrays are
            // created.
            if (StaticAccessors.getName(this) != null) {
                int length = Checks.getItems(this).length;
                statTexts = new String[length];
                statColors = new int[length];
                // Widen the box so the title fits
                int titleWidth = Checks.textWidth(FieldAccessor.titleFont(), StaticAccessors.getName(this));
                // The box keeps a 10-unit margin and only grows: a 130-wide title in a 100-wide
                // box sets boxWidth to 140, while an 80-wide title leaves it at 100.
                if (titleWidth > ValueAccessors.getBoxWidth(this) - 10) {
                    boxWidth = titleWidth + 10;
                }
                // Each slot's stat type indexes three parallel tables: stat name, value format and
                // color. A line is the stat name, a decoded text and the formatted value, and each
                // line can widen the box the same way the title did.
                for (int index = 0; index < length; index++) {
                    Slot slot = Checks.getItems(this)[index];
                    String[] texts = IntCodec.getStatTexts(this);
                    StringBuffer buffer = new StringBuffer(
                            Checks.toText(Shared.statNames()[ValueAccessors.getStatType(slot)]));
                    short[] encoded = getTable();
                    int seed = keyOf(ValueAccessors.statLineSeed());
                    texts[index] = Shared.bufferToString(Assets.appendString(Assets.appendString(buffer,
                            decodeViaValues(encoded, 0x1ab726 ^ keyOf(StaticAccessors.statLineKey()),
                                    0x1aabe2 ^ keyOf(ValueAccessors.statLineSalt()), 0x1aad7a ^ seed)),
                            Bounds.format(Assets.statFormats()[ValueAccessors.getStatType(slot)],
                                    Bounds.getStatValue(slot))));
                    Assets.getStatColors(this)[index] = Shared.statColorTable()[ValueAccessors.getStatType(slot)];
                    int lineWidth = Checks.textWidth(IntCodec.statFont(), IntCodec.getStatTexts(this)[index]);
                    if (lineWidth > ValueAccessors.getBoxWidth(this) - 10) {
                        boxWidth = lineWidth + 10;
                    }
                }
                infoTexts = new String[1];
                infoColors = new int[1];
                // The single info line is the prefix, a decoded text, the end time and its time
                // unit when endTime is positive, or Checks' default text otherwise; its color is
                // set to 2 in both cases.
                if (ValueAccessors.getEndTime(this) > 0L) {
                    String[] texts = Assets.getInfoTexts(this);
                    StringBuffer buffer = new StringBuffer(Checks.toText(StaticAccessors.timePrefix()));
                    short[] encoded = getTable();
                    int seed = keyOf(ValueAccessors.expirySeed());
                    texts[0] = Shared.bufferToString(Assets.appendString(IntCodec.appendLong(Assets.appendString(buffer,
                            decodeViaCodec(encoded, 0x1ac9ad ^ keyOf(IntCodec.expiryKey()),
                                    0x1aaf82 ^ keyOf(Assets.expirySalt()), 0xda2a ^ seed)),
                            ValueAccessors.getEndTime(this)), FieldAccessor.getTimeUnit(this)));
                } else {
                    Assets.getInfoTexts(this)[0] = Checks.defaultInfoText();
                }
                IntCodec.getInfoColors(this)[0] = 2;
            } else {
                this.name = null;
            }
        }
        flags = 1;
    }

    /**
     * Listing entry with flags 4, the kind updateRecord scans for; bonusType and bonusValue are
     * set to 0 here.
     */
    public Item3(int id, String name, int slot, int slotNum, byte amount, String description, Slot[] items,
                 byte reqLevel, byte quantity, short weight, byte upgradeLevel, byte category, byte shapeFlags) {
        this.id = id;
        this.name = name;
        this.slot = slot;
        this.slotNum = slotNum;
        this.amount = amount;
        this.reqLevel = reqLevel;
        this.items = items;
        this.quantity = quantity;
        this.weight = weight;
        this.bonusType = 0;
        this.bonusValue = 0;
        this.upgradeLevel = upgradeLevel;
        if (StaticAccessors.getUpgradeLevel(this) > 0) {
            StringBuffer buffer = new StringBuffer(Checks.toText(StaticAccessors.getName(this)));
            short[] encoded = getTable();
            int seed = keyOf(ValueAccessors.suffixKey());
            this.name = Shared.bufferToString(Shared.appendInt(Assets.appendString(buffer,
                    decodeViaShared(encoded, 0xdc0d ^ keyOf(ValueAccessors.listingKey()),
                            0x1abadf ^ keyOf(Assets.listingSalt()), 0x1ac4fa ^ seed)),
                    StaticAccessors.getUpgradeLevel(this)));
        }
        // A supplied description is stored through Checks; a null one falls back to
        // FieldAccessor.assignTexts.
        if (description != null) {
            Checks.setDescription(this, description);
        } else {
            FieldAccessor.assignTexts(this);
        }
        flags = 4;
    }

    /**
     * Reached through createNamed, which fixes amount at 7. Uses flags 2, and a null tabName skips
     * text layout.
     */
    private Item3(int id, String name, int slotNum, int amount, long endTime, byte spriteId, String tabName,
                  int goldCost, byte hasShadow, short slot, byte bonusType, byte bonusValue) {
        this.name = name;
        this.slotNum = slotNum;
        this.id = id;
        this.amount = amount;
        this.endTime = endTime;
        this.spriteId = spriteId;
        this.goldCost = goldCost;
        this.slot = slot;
        this.bonusType = bonusType;
        this.bonusValue = bonusValue;
        this.tabName = tabName;
        this.hasShadow = hasShadow;
        if (tabName != null) {
            super.layoutText(tabName);
        }
        flags = 2;
    }

    /**
     * Simple entry with flags 3: slotNum copies id and amount is fixed at 5.
     */
    public Item3(int id, String name, int slot, String description, byte bonusType, byte bonusValue) {
        this.id = id;
        this.slotNum = id;
        this.name = name;
        this.slot = slot;
        this.amount = 5;
        this.bonusType = bonusType;
        this.bonusValue = bonusValue;
        super.layoutText(description);
        flags = 3;
    }

    /**
     * Stores only the basic fields and, at a positive upgrade level, adds the same kind of name
     * suffix as the other upgrade constructors; it assigns no flags value.
     */
    public Item3(String name, int slotNum, int slot, byte amount, byte upgradeLevel, byte reqLevel) {
        this.reqLevel = reqLevel;
        this.name = name;
        this.slot = slot;
        this.slotNum = slotNum;
        this.amount = amount;
        this.upgradeLevel = upgradeLevel;
        if (StaticAccessors.getUpgradeLevel(this) > 0) {
            StringBuffer buffer = new StringBuffer(Checks.toText(StaticAccessors.getName(this)));
            short[] encoded = getTable();
            int seed = keyOf(FieldAccessor.plainUpgradeSeed());
            this.name = Shared.bufferToString(Shared.appendInt(Assets.appendString(buffer,
                    decodeViaValues(encoded, 0x1aab93 ^ keyOf(ValueAccessors.plainUpgradeKey()),
                            0x1ab68a ^ keyOf(FieldAccessor.plainUpgradeSalt()), 0x1aabea ^ seed)),
                    StaticAccessors.getUpgradeLevel(this)));
        }
    }

    /**
     * Delegates to the full constructor, passing false for compact, so the texts come from
     * assignTexts.
     */
    public static Item3 createFull(int id, String baseName, int slotNum, byte upgradeLevel, int reqLevel,
                                   int quantity, int amount, Slot[] items, int capacity, boolean compact,
                                   short iconIndex, long endTime, short weight, byte bonusType, byte bonusValue,
                                   int duration, byte spriteId, byte bindType) {
        return new Item3(id, baseName, slotNum, upgradeLevel, reqLevel, quantity, amount, items, capacity, false,
                iconIndex, endTime, weight, bonusType, bonusValue, duration, spriteId, bindType);
    }

    /**
     * Delegates to the private constructor with amount fixed at 7.
     */
    public static Item3 createNamed(int id, String name, int slotNum, int amount, long endTime, byte spriteId,
                                    String tabName, int goldCost, byte hasShadow, short slot, byte bonusType,
                                    byte bonusValue) {
        return new Item3(id, name, slotNum, 7, endTime, spriteId, tabName, goldCost, hasShadow, slot, bonusType,
                bonusValue);
    }

    // Inserts a separator before every group of three digits
    public static String formatThousands(long value) {
        String s = Shared.bufferToString(IntCodec.appendLong(new StringBuffer(), value));
        int groups = FieldAccessor.length(s) / 3;
        int separators = groups;
        // Worked example: 1234567 has length 7, giving 7 / 3 = 2 groups and, since 7 % 3 is not 0,
        // two separators; a length of 6 gives only one, because no separator goes before the
        // leading group.
        if (FieldAccessor.length(s) % 3 == 0) {
            separators = groups - 1;
        }
        for (int n = 0; n < separators; n++) {
            // Cuts are counted from the right end of the growing string, and the - n term steps
            // over the n separators already inserted, which lines up when each decoded separator
            // is one character. For 1234567, n = 0 cuts at 4, giving 1234, separator, 567, and n =
            // 1 cuts at 8 - 6 - 1 = 1.
            int cut = FieldAccessor.length(s) - (n + 1) * 3 - n;
            StringBuffer buffer = new StringBuffer(Checks.toText(Assets.substring(s, 0, cut)));
            short[] encoded = getTable();
            int seed = keyOf(FieldAccessor.groupingSeed());
            s = Shared.bufferToString(Assets.appendString(Assets.appendString(buffer,
                    decodeViaAssets(encoded, 0x1ac613 ^ keyOf(Assets.groupingKey()),
                            0x1ac96d ^ keyOf(Checks.groupingSalt()), 0x1aa105 ^ seed)),
                    Assets.substring(s, cut, FieldAccessor.length(s))));
        }
        return s;
    }

    public static void updateRecord(byte category, boolean ascending) {
        Entry entry = null;
        // Category 0 reads column 4 and category 1 reads column 3 of the current row in Checks'
        // entry table; any other category starts from a new entry.
        if (category == 0) {
            entry = Checks.entryTable()[Checks.currentIndex()][4];
        } else if (category == 1) {
            entry = Checks.entryTable()[Checks.currentIndex()][3];
        }
        // An entry that is missing or owned by another player is not reused; a new one owned by
        // the current player is filled instead.
        if (entry == null || IntCodec.getOwnerId(entry) != Checks.playerId()) {
            entry = new Entry();
            entry.ownerId = Checks.playerId();
        }
        boolean first = true;
        for (int index = 0; index < ValueAccessors.size(FieldAccessor.itemList()); index++) {
            // Casts every element to Item3, so the list must hold only Item3 instances or a
            // ClassCastException is thrown.
            Item3 item = (Item3) StaticAccessors.elementAt(FieldAccessor.itemList(), index);
            // The first matching listing item replaces what the entry held; after that only a
            // value that is better for the chosen order updates it.
            if (Bounds.getFlags(item) == 4 && IntCodec.getCategory(item) == category
                    && (FieldAccessor.getEntryValue(entry) < FieldAccessor.getItemValue(item) && ascending
                    || FieldAccessor.getEntryValue(entry) > FieldAccessor.getItemValue(item) && !ascending
                    || first)) {
                // With ascending true, a later match qualifies only when its value is above the
                // entry's; with false, only when it is below. Ties never qualify after the first
                // match.
                Assets.updateEntry(entry, FieldAccessor.getItemValue(item), Assets.entryMode(), category);
                first = false;
            }
        }
    }

    // Formats a value given in hundredths, dropping trailing zero digits
    public static String formatHundredths(int value) {
        String s;
        // Worked examples: 1500 gives 15; 1250 gives 12, a decoded text and 5; 1234 gives 12, a
        // decoded text, 3 and 4. At most two fraction digits appear, and only zero digits at the
        // end are dropped.
        if (value % 100 == 0) {
            s = Shared.bufferToString(new StringBuffer(Bounds.intToString(value / 100)));
        } else if (value % 10 == 0) {
            StringBuffer buffer = new StringBuffer(Bounds.intToString(value / 100));
            short[] encoded = getTable();
            int seed = keyOf(Checks.tenthsSeed());
            s = Shared.bufferToString(Shared.appendInt(Assets.appendString(buffer,
                    decodeViaStatics(encoded, 0x1aaf97 ^ keyOf(FieldAccessor.tenthsKey()),
                            0x1aaf7e ^ keyOf(Assets.tenthsSalt()), 0x1ac7d1 ^ seed)), value % 100 / 10));
        } else {
            StringBuffer buffer = new StringBuffer(Bounds.intToString(value / 100));
            short[] encoded = getTable();
            int seed = keyOf(FieldAccessor.hundredthsSeed());
            s = Shared.bufferToString(Shared.appendInt(Shared.appendInt(Assets.appendString(buffer,
                    decodeViaChecks(encoded, 0x1aabd1 ^ keyOf(StaticAccessors.hundredthsKey()),
                            0x1aa7a0 ^ keyOf(IntCodec.hundredthsSalt()), 0x1ac97d ^ seed)),
                    value % 100 / 10), value % 10));
        }
        return s;
    }

    /**
     * Each decodeVia wrapper calls its decoder only when its own guard test passes, here
     * IntCodec's value being at least 0, and otherwise returns null, which the callers append
     * straight into their buffers.
     */
    public static String decodeViaChecks(Object table, int key, int salt, int seed) {
        String s;
        if (IntCodec.guardValue() >= 0) {
            s = Checks.decode((short[]) table, key, salt, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * The guard is Bounds' value being below 0; decoding goes to IntCodec.xorShortsToString.
     */
    public static String decodeViaCodec(Object table, int key, int salt, int seed) {
        String s;
        if (Bounds.guardValue() < 0) {
            s = IntCodec.xorShortsToString((short[]) table, key, salt, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns SlotArrays' result only when IntCodec's guard is positive, else null; the
     * constructors call it for its effect and do not keep the result.
     */
    public static Slot[] prepareSlots(Object slots) {
        Slot[] result;
        if (IntCodec.guardValue() > 0) {
            result = SlotArrays.prepare((Slot[]) slots);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Shared's guard must be negative for ValueAccessors.decode to run.
     */
    public static String decodeViaValues(Object table, int key, int salt, int seed) {
        String s;
        if (Shared.guardValue() < 0) {
            s = ValueAccessors.decode((short[]) table, key, salt, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Assets' version must be positive for StaticAccessors.decode to run; otherwise the result is
     * null.
     */
    public static String decodeViaStatics(Object table, int key, int salt, int seed) {
        String s;
        if (Assets.getVersion() > 0) {
            s = StaticAccessors.decode((short[]) table, key, salt, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Gives FieldAccessor's hash code of obj when its guard is positive, else 0; that 0 turns each
     * caller's XOR into the bare constant.
     */
    public static int keyOf(Object obj) {
        int code;
        if (FieldAccessor.guardValue() > 0) {
            code = FieldAccessor.hashCodeOf(obj);
        } else {
            code = 0;
        }
        return code;
    }

    /**
     * Returns the shared array itself, not a copy, when IntCodec's guard is at least 0; after
     * clears it returns null even when the guard passes.
     */
    public static short[] getTable() {
        short[] result;
        if (IntCodec.guardValue() >= 0) {
            result = Item3.table;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Runs Bounds.decode only when StaticAccessors' guard flag is positive.
     */
    public static String decodeViaBounds(Object table, int key, int salt, int seed) {
        String s;
        if (StaticAccessors.getGuardFlag() > 0) {
            s = Bounds.decode((short[]) table, key, salt, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Shares Shared's negative-guard test with decodeViaValues but decodes through Assets.
     */
    public static String decodeViaAssets(Object table, int key, int salt, int seed) {
        String s;
        if (Shared.guardValue() < 0) {
            s = Assets.decode((short[]) table, key, salt, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Decodes through Shared when Bounds' guard is at most 0, so a guard of exactly 0 lets this
     * wrapper run but not decodeViaCodec.
     */
    public static String decodeViaShared(Object table, int key, int salt, int seed) {
        String s;
        if (Bounds.guardValue() <= 0) {
            s = Shared.decode((short[]) table, key, salt, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Forwards unchanged to Item, as do the layoutText and drawCompact overrides below.
     */
    @Override
    public final void drawWithCount(Paint g, int offsetX, int offsetY, int index, int width, int mouseInZone) {
        super.drawWithCount(g, offsetX, offsetY, index, width, mouseInZone);
    }

    @Override
    public final void layoutText(String tabName) {
        super.layoutText(tabName);
    }

    @Override
    public final void drawCompact(Paint g, int offsetX, int offsetY, int width, int index, int mode) {
        super.drawCompact(g, offsetX, offsetY, width, index, mode);
    }

    /**
     * Forwards g, mouseX and mouseY to Item.drawFull with the fixed values 21 and 1.
     */
    public final void refreshAlt(Paint g, int mouseX, int mouseY, int selectedItem, int selectedType, int extra) {
        super.drawFull(g, mouseX, mouseY, 21, 1);
    }

    /**
     * Drops the table, so later decodes receive null until cinitclone runs again.
     */
    public static void clears() {
        table = null;
    }
}
