/*
 * Holds one game entry's display data: labels, numeric stats, flags, slot items and text lines.
 * Several constructors each fill a different subset of fields and record a layoutType for the
 * drawer. Many of them rebuild label6 from the entry's own text, a string decoded from the shared
 * short table and a size suffix. Every decoded string is a getTable slice passed to one of the
 * decrypt helpers, with offset, length and key formed by XORing constants with toInt of seed
 * objects. The static block fills the table before any constructor runs, and clears drops it
 * again.
 */
package unnamed;

/**
 * Subclass of GameEntry; its draw and setText overrides hand their arguments straight to it.
 */
public final class Item6 extends GameEntry {
    public String label6;
    public String title;
    public int amount;
    public int primaryValue;
    public int secondaryValue;
    public int rank3;
    public int count3;
    public int extra2;
    public short quantity;
    public short code2;
    public byte flagA2;
    public byte firstFlag;
    public byte secondFlag;
    public byte statusFlag;
    // 1 once GameMenuScreen's item panel has opened this slot (kinds 10 and 11).
    public byte state;
    public long value;
    /**
     * Set from Common.nowMillis by the two long constructors when extra is positive; 0 otherwise,
     * so 0 marks that extra was not positive.
     */
    public long startTime;
    // The other fields the constructors assign (app GameObject2 keeps them in its base class):
    // id, level, category and sub type, the layout the entry is drawn with (0, 1, 4 or 10), the two
    // keys of a paired entry, the extra value and time of the 20-argument form, the linked entry and
    // the description with its flag.
    public int id;
    public int level6;
    public byte category;
    public byte subType;
    public byte layoutType;
    public String[] pairNames;
    public int auxValue;
    public long auxTime;
    public int linkedId;
    public String desc;
    public byte descFlag;
    /**
     * Short table that every decode call reads a slice of. It is set by cinitclone and nulled by
     * clears, and getTable can withhold it.
     */
    private static short[] table;

    // The stat lines shown under the object in BattleScreen's info panel.
    public String[] statLines;
    // The icon a type 7 trade cell takes over from the item of its id (DuelPanel).
    public Sprite2 icon;
    // One line and key per reward item (names2, ids), and the single summary line with its key
    // (names3, ids2), as the constructors fill them (app copy: titles, keys, labelList, ids).
    public String[] names2;
    public int[] ids;
    public String[] names3;
    public int[] ids2;
    static {
        Static.regClass(43);
        cinitclone();
    }

    /**
     * Can be called again after clears to restore the table.
     */
    public static void cinitclone() {
        table = new short[]{2968, 2963, 1421, 1414, 504, 482, 2659, 2681, 435, 440, 1356, 1351, 2698, 660, 2069};
    }

    public Item6() {
    }

    /**
     * Plain form that stores the given fields directly, sets the base text and uses layout 0, with
     * no decoding or slot handling.
     */
    public Item6(int id, int level, String label, String text, int amount, int rank, long value, byte subType, byte category, byte firstFlag, byte secondFlag) {
        this.id = id;
        this.level6 = level;
        this.label6 = label;
        this.subType = (byte) subType;
        this.amount = amount;
        this.rank3 = rank;
        this.value = value;
        this.category = (byte) category;
        this.firstFlag = (byte) firstFlag;
        this.secondFlag = (byte) secondFlag;
        super.setText(text);
        this.layoutType = 0;
    }

    /**
     * Minimal form for an id and a value. Category 1 and rank 8 are fixed, the label is a fresh
     * key from Bridge.nextKeyA, the text is Globals.defaultText, and the layout is 1.
     */
    public Item6(int id, long value) {
        this.id = id;
        this.value = value;
        this.category = (byte) 1;
        this.rank3 = 8;
        this.label6 = com.oblano.Bridge.nextKeyA();
        super.setText(Globals.defaultText());
        this.layoutType = 1;
    }

    public Item6(int id, String title, int level, byte flag, int primary, int secondary, int rank, Item[] slots, int count, boolean withData, short quantity, long value, short code, byte firstFlag, byte secondFlag, int extra, byte category, byte status) {
        this.title = title;
        this.label6 = title;
        this.level6 = level;
        this.id = id;
        this.flagA2 = (byte) flag;
        // When sizeOf reports a positive size, the title stored just above is replaced by the
        // entry's text, then a decoded piece, then the size appended as a number. With size 0,
        // label6 keeps the title.
        if (com.oblano.Core.sizeOf(this) > 0) {
            StringBuffer buffer = new StringBuffer(Shared.asText(com.oblano.Core.textOf(this)));
            short[] data = getTable();
            int key = toInt(Tools.labelKeySeed());
            this.label6 = Common.toStringValue(Common.appendInt(Support.appendBuffer(buffer, decryptLabel(data, 0x1ac61e ^ toInt(com.oblano.Bridge.labelOffsetSeed()), 0x1aaac4 ^ toInt(Shared.labelLengthSeed()), 0x1ab163 ^ key)), com.oblano.Core.sizeOf(this)));
        }
        this.primaryValue = primary;
        this.secondaryValue = secondary;
        this.rank3 = rank;
        this.slots = slots;
        this.count3 = count;
        this.quantity = (short) quantity;
        this.value = value;
        this.code2 = code;
        this.firstFlag = (byte) firstFlag;
        this.secondFlag = (byte) secondFlag;
        this.extra2 = extra;
        this.statusFlag = (byte) status;
        // A positive extra stamps startTime with the current millis; zero or negative extra leaves
        // it at 0.
        if (extra > 0) {
            this.startTime = Common.nowMillis();
        } else {
            this.startTime = 0L;
        }
        this.category = (byte) category;
        // Follow-up setup runs only if the entry has slot items, a positive Bridge.longCountOf or
        // a positive Globals.longOf. With none of these, neither init call happens.
        if (Shared.itemsOf(this) != null && Shared.itemsOf(this).length > 0 || com.oblano.Bridge.longCountOf(this) > 0L || Globals.longOf(this) > 0L) {
            if (Shared.itemsOf(this) != null && Shared.itemsOf(this).length > 0) {
                this.copySlots(slots);
            }

            // withData chooses Dispatcher.initWithData over initDefault; createFull always passes
            // false here.
            if (!withData) {
                com.oblano.Dispatcher.initDefault(this);
            } else {
                com.oblano.Dispatcher.initWithData(this);
            }
        }

        this.layoutType = (byte) 10;
        // Only this constructor fills pairNames, with two fresh keys from Bridge.newKeyB; the
        // 20-argument form leaves it null.
        this.pairNames = new String[]{com.oblano.Bridge.newKeyB(), com.oblano.Bridge.newKeyB()};
    }

    /**
     * Same steps as the 18-argument form, but it also stores auxValue and auxTime and decodes its
     * label piece with decryptTitle and other seed constants. It does not fill pairNames.
     */
    public Item6(int id, String title, int level, byte flag, int primary, int secondary, int rank, Item[] slots, int count, boolean withData, short quantity, long value, short code, byte firstFlag, byte secondFlag, int extra, byte category, byte status, int auxValue, long auxTime) {
        this.title = title;
        this.label6 = title;
        this.level6 = level;
        this.id = id;
        this.flagA2 = (byte) flag;
        if (com.oblano.Core.sizeOf(this) > 0) {
            StringBuffer buffer = new StringBuffer(Shared.asText(com.oblano.Core.textOf(this)));
            short[] data = getTable();
            int key = toInt(com.oblano.Core.lookupKey());
            this.label6 = Common.toStringValue(Common.appendInt(Support.appendBuffer(buffer, decryptTitle(data, 0x1ac56b ^ toInt(com.oblano.Bridge.commonSeed()), 0x1abda5 ^ toInt(Common.titleLengthSeed()), 0x1aaed0 ^ key)), com.oblano.Core.sizeOf(this)));
        }

        this.primaryValue = primary;
        this.secondaryValue = secondary;
        this.rank3 = rank;
        this.slots = slots;
        this.count3 = count;
        this.quantity = (short) quantity;
        this.value = value;
        this.code2 = code;
        this.firstFlag = (byte) firstFlag;
        this.secondFlag = (byte) secondFlag;
        this.extra2 = extra;
        this.statusFlag = (byte) status;
        this.auxValue = auxValue;
        this.auxTime = auxTime;
        if (extra > 0) {
            this.startTime = Common.nowMillis();
        } else {
            this.startTime = 0L;
        }

        this.category = (byte) category;
        if (Shared.itemsOf(this) != null && Shared.itemsOf(this).length > 0 || com.oblano.Bridge.longCountOf(this) > 0L || Globals.longOf(this) > 0L) {
            if (Shared.itemsOf(this) != null && Shared.itemsOf(this).length > 0) {
                this.copySlots(slots);
            }

            if (!withData) {
                com.oblano.Dispatcher.initDefault(this);
            } else {
                com.oblano.Dispatcher.initWithData(this);
            }
        }

        this.layoutType = (byte) 10;
    }

    /**
     * Slot-list form with layout 1. When the entry has slot items, it builds one display line and
     * key per item plus a single summary line, and widens maxWidth so the longest line fits.
     */
    public Item6(int id, String label, int level, byte flag, int rank, Item[] slots, short quantity, long value, byte category, byte firstFlag, byte secondFlag) {
        this.label6 = label;
        this.level6 = level;
        this.id = id;
        this.flagA2 = (byte) flag;
        this.rank3 = rank;
        this.slots = slots;
        this.quantity = (short) quantity;
        this.value = value;
        this.category = (byte) category;
        this.firstFlag = (byte) firstFlag;
        this.secondFlag = (byte) secondFlag;
        // Without slot items, nothing below runs and only the layout is set.
        if (Shared.itemsOf(this) != null) {
            this.copySlots(slots);
            // With no entry text, no lines are built and label6 is cleared to null.
            if (com.oblano.Core.textOf(this) != null) {
                int count = Shared.itemsOf(this).length;
                this.names2 = new String[count];
                this.ids = new int[count];
                int labelWidth = Shared.computeLength(com.oblano.Dispatcher.baseTable(), com.oblano.Core.textOf(this));
                // maxWidth only grows. A line wider than the Bridge.maxLengthOf limit less 10 sets
                // it to that width plus 10. Example: with a limit of 100 and a label width of 95,
                // 95 > 90, so maxWidth becomes 105.
                if (labelWidth > com.oblano.Bridge.maxLengthOf(this) - 10) {
                    this.maxWidth = labelWidth + 10;
                }

                // Each item's line joins the name Common.namesTable holds for the item's type id,
                // a decoded piece, and the item's joined names and extra. Its key comes from
                // Common.labelsTable at the same type id, and the line is width-checked like the
                // label.
                for (int index = 0; index < count; ++index) {
                    Item item = Shared.itemsOf(this)[index];
                    String[] names = Globals.namesOf(this);
                    StringBuffer buffer = new StringBuffer(Shared.asText(Common.namesTable()[com.oblano.Bridge.typeIdOf(item)]));
                    short[] data = getTable();
                    int key = toInt(com.oblano.Bridge.slotKeySeed());
                    names[index] = Common.toStringValue(Support.appendBuffer(Support.appendBuffer(buffer, decryptAlt(data, 0x1ab726 ^ toInt(com.oblano.Core.slotOffsetSeed()), 0x1aabe2 ^ toInt(com.oblano.Bridge.slotLengthSeed()), 0x1aad7a ^ key)), Tools.joinNames(Support.namesList()[com.oblano.Bridge.typeIdOf(item)], Tools.extraOf(item))));
                    Support.flagsOf(this)[index] = Common.labelsTable()[com.oblano.Bridge.typeIdOf(item)];
                    int nameWidth = Shared.computeLength(Globals.altTable(), Globals.namesOf(this)[index]);
                    if (nameWidth > com.oblano.Bridge.maxLengthOf(this) - 10) {
                        this.maxWidth = nameWidth + 10;
                    }
                }

                this.names3 = new String[1];
                this.ids2 = new int[1];
                // With a positive long count, the summary line reads Core.nameOf, a decoded piece,
                // the count, then capacityOf; otherwise it is the empty string. Both paths store 2
                // as its key and end with layout 1.
                if (com.oblano.Bridge.longCountOf(this) > 0L) {
                    String[] labels = Support.labelsOf(this);
                    StringBuffer buffer = new StringBuffer(Shared.asText(com.oblano.Core.nameOf()));
                    short[] data = getTable();
                    int key = toInt(com.oblano.Bridge.countKeySeed());
                    labels[0] = Common.toStringValue(Support.appendBuffer(Globals.appendLong(Support.appendBuffer(buffer, decryptOther(data, 0x1ac9ad ^ toInt(Globals.countOffsetSeed()), 0x1aaf82 ^ toInt(Support.countLengthSeed()), 0xda2a ^ key)), com.oblano.Bridge.longCountOf(this)), com.oblano.Dispatcher.capacityOf(this)));
                    Globals.intsOf(this)[0] = 2;
                    this.layoutType = (byte) 1;
                    // Returning here skips only the final layout assignment, which has just been
                    // made.
                    return;
                }

                Support.labelsOf(this)[0] = Shared.emptyString();
                Globals.intsOf(this)[0] = 2;
            } else {
                this.label6 = null;
            }
        }

        this.layoutType = (byte) 1;
    }

    /**
     * Form with text and slots, using layout 4. The reserved byte arguments are never read, both
     * flags are forced to 0, and primary and secondary arrive as bytes but are widened into the
     * int fields.
     */
    public Item6(int id, String label, int amount, int level, byte rank, String text, Item[] slots, byte primary, byte secondary, short code, byte flag, byte reservedFirst, byte reservedSecond) {
        this.id = id;
        this.label6 = label;
        this.amount = amount;
        this.level6 = level;
        this.rank3 = rank;
        this.primaryValue = primary;
        this.slots = slots;
        this.secondaryValue = secondary;
        this.code2 = code;
        this.firstFlag = (byte) 0;
        this.secondFlag = (byte) 0;
        this.flagA2 = (byte) flag;
        if (com.oblano.Core.sizeOf(this) > 0) {
            StringBuffer buffer = new StringBuffer(Shared.asText(com.oblano.Core.textOf(this)));
            short[] data = getTable();
            int key = toInt(com.oblano.Bridge.commonSeed());
            this.label6 = Common.toStringValue(Common.appendInt(Support.appendBuffer(buffer, decryptDesc(data, 0xdc0d ^ toInt(com.oblano.Bridge.descOffsetSeed()), 0x1abadf ^ toInt(Support.descLengthSeed()), 0x1ac4fa ^ key)), com.oblano.Core.sizeOf(this)));
        }

        // Non-null text is assigned through Shared.assignText; null text falls back to
        // Dispatcher.initDefault.
        if (text != null) {
            Shared.assignText(this, text);
        } else {
            com.oblano.Dispatcher.initDefault(this);
        }

        this.layoutType = (byte) 4;
    }

    /**
     * Private; only createShort calls it, always with rank 7. It stores the description and its
     * flag, makes desc the base text when non-null, and uses layout 2.
     */
    private Item6(int id, String label, int level, int rank, long value, byte category, String desc, int linkedId, byte descFlag, short amount, byte firstFlag, byte secondFlag) {
        this.label6 = label;
        this.level6 = level;
        this.id = id;
        this.rank3 = rank;
        this.value = value;
        this.category = (byte) category;
        this.linkedId = linkedId;
        this.amount = amount;
        this.firstFlag = (byte) firstFlag;
        this.secondFlag = (byte) secondFlag;
        this.desc = desc;
        this.descFlag = (byte) descFlag;
        if (desc != null) {
            super.setText(desc);
        }

        this.layoutType = (byte) 2;
    }

    /**
     * Short labelled form: level6 copies the id, rank is fixed at 5, and the layout is 3.
     */
    public Item6(int id, String label, int amount, String text, byte firstFlag, byte secondFlag) {
        this.id = id;
        this.level6 = id;
        this.label6 = label;
        this.amount = amount;
        this.rank3 = 5;
        this.firstFlag = (byte) firstFlag;
        this.secondFlag = (byte) secondFlag;
        super.setText(text);
        this.layoutType = (byte) 3;
    }

    /**
     * Id-less form. It leaves id and layoutType at their default 0 and, when sizeOf is positive,
     * rebuilds label6 the same way the long forms do.
     */
    public Item6(String label, int level, int amount, byte rank, byte flag, byte primary) {
        this.primaryValue = primary;
        this.label6 = label;
        this.amount = amount;
        this.level6 = level;
        this.rank3 = rank;
        this.flagA2 = (byte) flag;
        if (com.oblano.Core.sizeOf(this) > 0) {
            StringBuffer buffer = new StringBuffer(Shared.asText(com.oblano.Core.textOf(this)));
            short[] data = getTable();
            int key = toInt(com.oblano.Dispatcher.nameKeySeed());
            this.label6 = Common.toStringValue(Common.appendInt(Support.appendBuffer(buffer, decryptAlt(data, 0x1aab93 ^ toInt(com.oblano.Bridge.nameOffsetSeed()), 0x1ab68a ^ toInt(com.oblano.Dispatcher.nameLengthSeed()), 0x1aabea ^ key)), com.oblano.Core.sizeOf(this)));
        }

    }

    /**
     * The withData argument is not passed on; the constructor always receives false, so the
     * Dispatcher.initDefault path is taken whenever the init step runs.
     */
    public static Item6 createFull(int id, String title, int level, byte flag, int primary, int secondary, int rank, Item[] slots, int count, boolean withData, short quantity, long value, short code, byte firstFlag, byte secondFlag, int extra, byte category, byte status) {
        return new Item6(id, title, level, flag, primary, secondary, rank, slots, count, false, quantity, value, code, firstFlag, secondFlag, extra, category, status);
    }

    /**
     * ignoredRank is dropped, and rank 7 is used instead.
     */
    public static Item6 createShort(int id, String label, int level, int ignoredRank, long value, byte category, String desc, int linkedId, byte descFlag, short amount, byte firstFlag, byte secondFlag) {
        return new Item6(id, label, level, 7, value, category, desc, linkedId, descFlag, amount, firstFlag, secondFlag);
    }

    @Override
    public final void drawWithBadge(GraphicsPainter painter, int x, int y, int width, int height, int flags) {
        super.drawWithBadge(painter, x, y, width, height, flags);
    }

    // Inserts the decoded separator between each group of three digits, counted from the right.
    public static String formatGrouped(long number) {
        String text = Common.toStringValue(Globals.appendLong(new StringBuffer(), number));
        // groups is the number of separators: one per full three digits, less one when the length
        // is a multiple of three. Example: 1234567 has 7 digits, 7/3 = 2 and 7%3 != 0, so two
        // separators; 123456 gives 2 - 1 = 1; 999 gives none.
        int groups = com.oblano.Dispatcher.lengthOf(text) / 3;
        if (com.oblano.Dispatcher.lengthOf(text) % 3 == 0) {
            --groups;
        }

        for (int group = 0; group < groups; ++group) {
            // split is measured on the string as it grows. It steps back past the digit groups
            // already placed, and subtracting group skips the separators already inserted, which
            // assumes one character each. Example: 1234567 splits at 4 first; with the string now
            // 8 long, 8 - 6 - 1 = 1.
            int split = com.oblano.Dispatcher.lengthOf(text) - (group + 1) * 3 - group;
            StringBuffer buffer = new StringBuffer(Shared.asText(Support.substring(text, 0, split)));
            short[] data = getTable();
            int key = toInt(com.oblano.Dispatcher.groupKeySeed());
            text = Common.toStringValue(Support.appendBuffer(Support.appendBuffer(buffer, decryptTitle(data, 0x1ac613 ^ toInt(Support.groupOffsetSeed()), 0x1ac96d ^ toInt(Shared.groupLengthSeed()), 0x1aa105 ^ key)), Support.substring(text, split, com.oblano.Dispatcher.lengthOf(text))));
        }

        return text;
    }

    @Override
    public final void setText(String text) {
        super.setText(text);
    }

    // GameEntry's six-argument draw (app GameObject2.draw hands on to super.draw).
    public final void drawSelected(GraphicsPainter painter, int x, int y, int width, int height, int flags) {
        super.draw(painter, x, y, width, height, flags);
    }

    /**
     * Picks a ranking from the current rank index: kind 0 uses column 4 and kind 1 uses column 3.
     * Any other kind starts with none.
     */
    public static void updateRanking(byte kind, boolean keepHighest) {
        Ranking ranking = null;
        if (kind == 0) {
            ranking = Shared.rankTable()[Shared.rankIndex()][4];
        } else if (kind == 1) {
            ranking = Shared.rankTable()[Shared.rankIndex()][3];
        }

        // A missing ranking, or one stamped with another tick, is replaced by a new Ranking
        // stamped with the current tick, so values from other ticks never enter the comparison.
        if (ranking == null || Globals.tickOf(ranking) != Shared.currentTick()) {
            ranking = new Ranking();
            ranking.stamp = Shared.currentTick();
        }

        boolean first = true;
        // Every element of the item source is cast to Item6, so the source must hold only Item6
        // objects.
        for (int index = 0; index < com.oblano.Bridge.countOf(com.oblano.Dispatcher.itemsSource()); ++index) {
            Item6 entry = (Item6) com.oblano.Core.elementAt(com.oblano.Dispatcher.itemsSource(), index);
            // Only type-4 entries of the same kind count. keepHighest chooses whether a larger or
            // a smaller level wins. The last clause lets the first matching entry replace what the
            // ranking held; later entries must then beat the stored level.
            if (Tools.typeOf(entry) == 4 && Globals.kindOf(entry) == kind && (com.oblano.Dispatcher.rankOf(ranking) < com.oblano.Dispatcher.levelOf(entry) && keepHighest || com.oblano.Dispatcher.rankOf(ranking) > com.oblano.Dispatcher.levelOf(entry) && !keepHighest || first)) {
                Support.setLevel(ranking, com.oblano.Dispatcher.levelOf(entry), Support.levelSource(), kind);
                first = false;
            }
        }

    }

    /**
     * Ignores width, height and flags, and calls GameEntry's five-argument draw with the fixed
     * values 21 and 1.
     */
    public final void forwardAlt(GraphicsPainter painter, int x, int y, int width, int height, int flags) {
        super.draw(painter, x, y, 21, 1);
    }

    /**
     * Renders level/100, then adds a decoded piece and the tens and units digits only when they
     * are not both zero. Examples: 300 gives 3; 250 gives 2, piece, 5; 257 gives 2, piece, 5, 7;
     * 205 gives 2, piece, 0, 5.
     */
    public static String formatLevel(int level) {
        String result;
        if (level % 100 == 0) {
            result = Common.toStringValue(new StringBuffer(Tools.numStr(level / 100)));
        } else if (level % 10 == 0) {
            StringBuffer buffer = new StringBuffer(Tools.numStr(level / 100));
            short[] data = getTable();
            int key = toInt(Shared.tensKeySeed());
            result = Common.toStringValue(Common.appendInt(Support.appendBuffer(buffer, decryptDigits(data, 0x1aaf97 ^ toInt(com.oblano.Dispatcher.tensOffsetSeed()), 0x1aaf7e ^ toInt(Support.tensLengthSeed()), 0x1ac7d1 ^ key)), level % 100 / 10));
        } else {
            StringBuffer buffer = new StringBuffer(Tools.numStr(level / 100));
            short[] data = getTable();
            int key = toInt(com.oblano.Dispatcher.unitsKeySeed());
            result = Common.toStringValue(Common.appendInt(Common.appendInt(Support.appendBuffer(buffer, decryptText(data, 0x1aabd1 ^ toInt(com.oblano.Core.unitsOffsetSeed()), 0x1aa7a0 ^ toInt(Globals.unitsLengthSeed()), 0x1ac97d ^ key)), level % 100 / 10), level % 10));
        }

        return result;
    }

    /**
     * Drops the table; until cinitclone runs again, getTable returns null and every decode in this
     * class receives null data.
     */
    public static void clears() {
        table = null;
    }

    /**
     * Every decrypt helper has this shape: if its gate check holds, it passes table, offset,
     * length and key to a decoder, otherwise it returns null. This one gates on a non-negative
     * Globals.getFlagMask and uses Shared.xorToString.
     */
    public static String decryptText(Object data, int offset, int length, int key) {
        String result;
        if (Globals.getFlagMask() >= 0) {
            result = Shared.xorToString((short[]) data, offset, length, key);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Decodes only while Tools.checkValue is negative; the inverse sign check from decryptDesc.
     */
    public static String decryptOther(Object data, int offset, int length, int key) {
        String result;
        if (Tools.checkValue() < 0) {
            result = Globals.decodeChars((short[]) data, offset, length, key);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Returns the array from Trig.selectionSort when the flag mask is positive, else null. The
     * constructors that call it do not use the returned array.
     */
    public static Item[] copySlots(Object source) {
        Item[] result;
        if (Globals.getFlagMask() > 0) {
            result = Trig.selectionSort((Item[]) source);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Shares its Common.stateValue gate with decryptTitle but uses a different decoder.
     */
    public static String decryptAlt(Object data, int offset, int length, int key) {
        String result;
        if (Common.stateValue() < 0) {
            result = com.oblano.Bridge.decodeShorts((short[]) data, offset, length, key);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Decodes only while Support.computeHash is positive.
     */
    public static String decryptDigits(Object data, int offset, int length, int key) {
        String result;
        if (Support.computeHash() > 0) {
            result = com.oblano.Core.decodeShorts((short[]) data, offset, length, key);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Turns a seed object into the int that is XORed into offsets and keys. It uses
     * Dispatcher.identityHash when hashMode is positive; otherwise it returns 0 and the bare
     * constants are used.
     */
    public static int toInt(Object source) {
        int result;
        if (com.oblano.Dispatcher.hashMode() > 0) {
            result = com.oblano.Dispatcher.identityHash(source);
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Returns the shared table unless the flag mask is negative.
     */
    public static short[] getTable() {
        short[] result;
        if (Globals.getFlagMask() >= 0) {
            result = table;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Decodes only when Core.decodeMode is positive.
     */
    public static String decryptLabel(Object data, int offset, int length, int key) {
        String result;
        if (com.oblano.Core.decodeMode() > 0) {
            result = Tools.decodeCipherQ((short[]) data, offset, length, key);
        } else {
            result = null;
        }

        return result;
    }

    public static String decryptTitle(Object data, int offset, int length, int key) {
        String result;
        if (Common.stateValue() < 0) {
            result = Support.decodeCipherP((short[]) data, offset, length, key);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Decodes when Tools.checkValue is zero or negative.
     */
    public static String decryptDesc(Object data, int offset, int length, int key) {
        String result;
        if (Tools.checkValue() <= 0) {
            result = Common.decodeCipher((short[]) data, offset, length, key);
        } else {
            result = null;
        }

        return result;
    }
}
