/*
 * Builds, caches and returns the tooltip lines of an item, and draws its icon. getTooltipLines
 * fills the instance's lines array only while it is null: below the required player level it lists
 * a requirement line and the wrapped name, otherwise it picks a slot from the level tables,
 * formats the slot's positive stats, asks buildLines (through buildLinesFor) for the header block,
 * and appends one line per effect. Text pieces come from decode helpers, each fed the shared
 * static table plus offset, length and key values mixed with computeKey. clearLineCaches resets
 * the cache on every listed item, and clears releases the static state that cinitclone sets.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Instances are cast from plain Objects by buildLinesFor, getLines and clearLineCaches, so
 * anything passed to them must be an ItemDescription.
 */
public final class ItemDescription {

    public byte category;

    public byte enchantLevel;
    public int rarity;
    /**
     * Shared table handed to every decode helper through getXorTable; assigned in cinitclone and
     * set to null by clears.
     */
    private static short[] xorTable;

    /**
     * Cached tooltip lines; null means not built yet. getTooltipLines assigns it once, and
     * clearLineCaches sets it back to null to force a rebuild.
     */
    private String[] lines;
    public byte quality;
    public String subtitle;
    public byte tier;
    public String title;
    public short durability;
    public short damage;
    public FrameInfo[] effects;

    public short maxDurability;

    /**
     * Created in cinitclone and set to null in clears, together with xorTable.
     */
    public static CacheMap lookup;

    // Registers the class and fills the static fields.
    static {
        Static.regClass(115);
        cinitclone();
    }

    /**
     * Runs from the static initializer, and can run again to restore both static fields after
     * clears.
     */
    public static void cinitclone() {
        xorTable = new short[] { 3076, 2038, 1543, 886, 941, 951, 941, 1743, 1412,
                2524, 1319, 2180, 1075, 2355, 3016, 3026 };
        lookup = new CacheMap();
    }

    /**
     * Returns the header block, in this order: an optional level line, the kind line, the wrapped
     * name, a tier line when the kind is 1, and a count line when the slot's count is positive.
     * For example, a name that wraps to 2 lines with baseLevel true, kind 1 and a count of 3 gives
     * 2+1+1+1+1 = 6 entries: level, kind, two name lines, tier, count.
     */
    private String[] buildLines(final int slot, boolean baseLevel) {
        BitmapFont font = GuardedAccess.getDefaultFont();
        String name = FieldReader.getKeyName(this);
        int width;
        // A positive text limit leaves a 10-pixel margin; otherwise the wrap width falls back to
        // 126.
        if (GuardedAccess.getTextLimit() > 0) {
            width = GuardedAccess.getTextLimit() - 10;
        } else {
            width = 126;
        }

        String[] wrapped = ObfuscatedStringConfig.wrapText(font, name, width);
        // The extra 1 reserves room for the kind line, which is always written.
        int count = wrapped.length + 1;
        // These level conditions must stay identical to the ones that fill result[0] below; if
        // only one side changes, the array ends up too short or leaves a null entry.
        if (baseLevel) {
            count++;
        } else if (StringCodec.getLevelTable()[Assets.getGradeIndex(this)] < 10
                && Assets.getGradeIndex(this) != 0) {
            count++;
        }

        // Only kind 1 adds a line (the tier line); kind 2 changes only the text of the kind line.
        if (ObfuscatedStringConfig.getKind(this) == 1) {
            count++;
        }

        // Mirrors the condition that writes the count line near the end, so the last slot is used
        // exactly when it was reserved.
        if (GuardedAccess.getCount(FieldReader.getSlots(this)[slot]) > 0) {
            count++;
        }

        String[] result = new String[count];
        int index;
        if (baseLevel) {
            result[0] = Assets.baseLevelLabel();
            index = 1;
        } else if (StringCodec.getLevelTable()[Assets.getGradeIndex(this)] < 10
                && Assets.getGradeIndex(this) != 0) {
            result[0] = GuardedAccessors.toStringSB(
                    GuardedAccessors.appendSBb(new StringBuffer(GuardedAccess.copyString(Assets.nextLevelLabel())),
                            StringLookup.getLevelLabel(
                                    FieldReader.getSlots(this)[slot])));
            index = 1;
        } else {
            index = 0;
        }

        // Default kind line: one decoded piece, the separator, the suffix, then a second decoded
        // piece. Each decode argument is a constant XORed with computeKey of a seed; when
        // computeKey yields 0, the constant passes through unchanged.
        short[] headerTable = getXorTable();
        int headerKey = computeKey(IntCodec.headerKeySeed());
        StringBuffer header = Assets.appendStringObj(Assets.appendStringObj(new StringBuffer(decodeTextB(headerTable,
                0x1ab6dc ^ computeKey(GuardedAccess.headerOffsetSeed()),
                0x1aabc1 ^ computeKey(ObfuscatedStringConfig.headerLengthSeed()),
                0xd020 ^ headerKey)), StringCodec.getSeparator()), GuardedAccess.getSuffix());
        short[] headerTailTable = getXorTable();
        int headerTailKey = computeKey(GuardedAccessors.headerTailKeySeed());
        String kindLine = GuardedAccessors.toStringSB(Assets.appendStringObj(header, decodeTextE(headerTailTable,
                0x1aa760 ^ computeKey(GuardedAccess.headerTailOffsetSeed()),
                0x1ac1e4 ^ computeKey(GuardedAccess.headerTailLengthSeed()),
                0x1ab0b1 ^ headerTailKey)));
        // Kinds 1 and 2 replace the default kind line with their own prefix and kind name; any
        // other kind keeps the default.
        if (ObfuscatedStringConfig.getKind(this) == 1) {
            short[] primaryTable = getXorTable();
            int primaryKey = computeKey(GuardedAccess.primaryKeySeed());
            StringBuffer primary = Assets.appendStringObj(Assets.appendStringObj(new StringBuffer(decodeTextE(primaryTable,
                    0x1aaae3 ^ computeKey(ObfuscatedStringConfig.primaryOffsetSeed()),
                    0x1ac224 ^ computeKey(GuardedAccess.primaryLengthSeed()),
                    0xdadf ^ primaryKey)), StringCodec.getSeparator()), Assets.primaryKindName());
            short[] primaryTailTable = getXorTable();
            int primaryTailKey = computeKey(Assets.primaryTailKeySeed());
            kindLine = GuardedAccessors.toStringSB(Assets.appendStringObj(primary, decodeTextE(primaryTailTable,
                    0x1ab240 ^ computeKey(ObfuscatedStringConfig.primaryTailOffsetSeed()),
                    0x1aba7e ^ computeKey(ObfuscatedStringConfig.primaryTailLengthSeed()),
                    0x1aab33 ^ primaryTailKey)));
        } else if (ObfuscatedStringConfig.getKind(this) == 2) {
            short[] secondaryTable = getXorTable();
            int secondaryKey = computeKey(ObfuscatedStringConfig.secondaryKeySeed());
            StringBuffer secondary = Assets.appendStringObj(Assets.appendStringObj(new StringBuffer(decodeTextB(secondaryTable,
                    0x1ac5a0 ^ computeKey(FieldReader.secondaryOffsetSeed()),
                    0x1ac9e4 ^ computeKey(IntCodec.secondaryLengthSeed()),
                    0x1aad91 ^ secondaryKey)), StringCodec.getSeparator()), StringLookup.secondaryKindName());
            short[] secondaryTailTable = getXorTable();
            int secondaryTailKey = computeKey(GuardedAccessors.secondaryTailKeySeed());
            kindLine = GuardedAccessors.toStringSB(Assets.appendStringObj(secondary, decodeTextF(secondaryTailTable,
                    0x1aa78b ^ computeKey(StringCodec.secondaryTailOffsetSeed()),
                    0x1aafa1 ^ computeKey(IntCodec.secondaryTailLengthSeed()),
                    0x1ab6b8 ^ secondaryTailKey)));
        }

        // Lands at index 0, or at index 1 when a level line was written first.
        result[index] = kindLine;
        index++;

        for (int line = 0; line < wrapped.length; line++) {
            result[index] = wrapped[line];
            index++;
        }

        // The count line goes right after the name lines, or one further when kind 1 put the tier
        // line there.
        int countIndex = index;
        if (ObfuscatedStringConfig.getKind(this) == 1) {
            StringBuffer tierBuffer = new StringBuffer(GuardedAccess.copyString(GuardedAccess.tierPrefix()));
            short[] tierTable = getXorTable();
            int tierKey = computeKey(ObfuscatedStringConfig.tierKeySeed());
            String tierLine = GuardedAccessors.toStringSB(Assets.appendStringObj(tierBuffer, decodeTextC(tierTable,
                    0x1ac247 ^ computeKey(StringLookup.tierOffsetSeed()),
                    0x1ac221 ^ computeKey(StringCodec.tierLengthSeed()),
                    0x1aa8cc ^ tierKey)));
            // Tiers 0 to 3 append a tier name; any other value leaves the prefix and decoded text
            // as they are.
            switch (Assets.getTier(this)) {
                case 0:
                    tierLine = GuardedAccessors.toStringSB(Assets.appendStringObj(new StringBuffer(GuardedAccess.copyString(tierLine)), Assets.firstTierName()));
                    break;
                case 1:
                    tierLine = GuardedAccessors.toStringSB(Assets.appendStringObj(new StringBuffer(GuardedAccess.copyString(tierLine)), Assets.secondTierName()));
                    break;
                case 2:
                    tierLine = GuardedAccessors.toStringSB(Assets.appendStringObj(new StringBuffer(GuardedAccess.copyString(tierLine)), GuardedAccessors.thirdTierName()));
                    break;
                case 3:
                    tierLine = GuardedAccessors.toStringSB(Assets.appendStringObj(new StringBuffer(GuardedAccess.copyString(tierLine)), StringLookup.fourthTierName()));
                    break;
                default:
                    break;
            }

            result[index] = tierLine;
            countIndex = index + 1;
        }

        // Same count lookup as the sizing check, so countIndex is always inside the array here.
        if (GuardedAccess.getCount(FieldReader.getSlots(this)[slot]) > 0) {
            result[countIndex] = GuardedAccessors.toStringSB(GuardedAccessors.appendSBb(new StringBuffer(GuardedAccess.copyString(GuardedAccessors.countLabel())), GuardedAccess.getCount(FieldReader.getSlots(this)[slot])));
        }

        return result;
    }

    /**
     * Walks IntCodec.getList() and nulls each item's cached lines, so the next getTooltipLines
     * call rebuilds them, for example after the player's level changes.
     */
    public static void clearLineCaches() {
        for (int i = 0; i < FieldReader.getSize(IntCodec.getList()); ++i) {
            ((ItemDescription) StringLookup.getAt(IntCodec.getList(), i)).lines = null;
        }
    }

    public static int computeKey(Object source) {
        int key;
        if (ObfuscatedStringConfig.guard() > 0) {
            key = ObfuscatedStringConfig.keyOf(source);
        } else {
            key = 0;
        }

        return key;
    }

    /**
     * The decodeText variants share one shape: pass the table, cast to short[], and the three ints
     * to a helper class when that class's guard check passes, else return null. This one needs
     * StringCodec.guard() below zero.
     */
    public static String decodeText(Object table, int offset, int length, int key) {
        String text;
        if (StringCodec.guard() < 0) {
            text = GuardedAccessors.decode((short[]) table, offset, length, key);
        } else {
            text = null;
        }

        return text;
    }

    /**
     * Accepts a guard of exactly zero (>= 0), unlike decodeTextC, which needs a strictly positive
     * guard.
     */
    public static String decodeTextB(Object table, int offset, int length, int key) {
        String text;
        if (StringLookup.guard() >= 0) {
            text = FieldReader.decode((short[]) table, offset, length, key);
        } else {
            text = null;
        }

        return text;
    }

    public static String decodeTextC(Object table, int offset, int length, int key) {
        String text;
        if (StringLookup.guard() > 0) {
            text = IntCodec.decode((short[]) table, offset, length, key);
        } else {
            text = null;
        }

        return text;
    }

    /**
     * Used for the rate, chance and effect lines in getTooltipLines.
     */
    public static String decodeTextD(Object table, int offset, int length, int key) {
        String text;
        if (ObfuscatedStringConfig.guard() >= 0) {
            text = GuardedAccess.decode((short[]) table, offset, length, key);
        } else {
            text = null;
        }

        return text;
    }

    /**
     * Static entry to buildLines, used by getTooltipLines; returns null unless
     * StringLookup.guard() is positive.
     */
    public static String[] buildLinesFor(Object item, int slot, boolean baseLevel) {
        String[] result;
        if (StringLookup.guard() > 0) {
            result = ((ItemDescription) item).buildLines(slot, baseLevel);
        } else {
            result = null;
        }

        return result;
    }

    public static String decodeTextE(Object table, int offset, int length, int key) {
        String text;
        if (GuardedAccessors.guard() < 0) {
            text = ObfuscatedStringConfig.decode((short[]) table, offset, length, key);
        } else {
            text = null;
        }

        return text;
    }

    public static String decodeTextF(Object table, int offset, int length, int key) {
        String text;
        if (Assets.guard() > 0) {
            text = Assets.decode((short[]) table, offset, length, key);
        } else {
            text = null;
        }

        return text;
    }

    /**
     * Every call site fetches the table through here instead of reading xorTable directly; the
     * result is null unless StringCodec.guard() is negative.
     */
    public static short[] getXorTable() {
        short[] table;
        if (StringCodec.guard() < 0) {
            table = ItemDescription.xorTable;
        } else {
            table = null;
        }

        return table;
    }

    /**
     * getTooltipLines assigns lines directly but reads and writes its elements through this
     * accessor.
     */
    public static String[] getLines(Object item) {
        String[] result;
        if (GuardedAccess.guard() <= 0) {
            result = ((ItemDescription) item).lines;
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Used for the interval and delay lines; it shares its guard condition with getLines.
     */
    public static String decodeTextG(Object table, int offset, int length, int key) {
        String text;
        if (GuardedAccess.guard() <= 0) {
            text = StringCodec.decode((short[]) table, offset, length, key);
        } else {
            text = null;
        }

        return text;
    }

    /**
     * A tile image, when present, is drawn directly. Otherwise a 16x16 cell is taken from the icon
     * sheet at y = (frameCounter % 12) << 4, because % binds tighter than <<. A counter of 25
     * gives 25 % 12 = 1, so y = 16, and the offsets cycle through 0 to 176.
     */
    public final void drawIcon(final TileCanvas canvas, final int defaultRx, final int rx, final int ry) {
        final Tile tile = StringLookup.getTile(
                (short) IntCodec.getIconId(this));
        if (ObfuscatedStringConfig.getImage(tile) != null) {
            GuardedAccess.drawImage(
                    canvas, ObfuscatedStringConfig.getImage(tile), defaultRx, rx, 3);
        } else {
            // Animated frame from the shared icon sheet.
            StringLookup.drawRegion(canvas,
                    StringLookup.getIconSheet(),
                    0, StringCodec.getFrameCounter() % 12 << 4, 16,
                    16, 0, defaultRx, rx, 3);
        }
    }

    /**
     * baseLevel starts true and becomes false only when the grade's level table entry is nonzero;
     * it decides which level line buildLines writes.
     */
    public final String[] getTooltipLines() {
        boolean baseLevel = true;
        if (getLines(this) == null) {
            // Below the required level only the name and the requirement are listed.
            if (GuardedAccess.getLevel(ObfuscatedStringConfig.getPlayer()) < StringCodec.getRequiredLevel(this)) {
                BitmapFont font = GuardedAccess.getDefaultFont();
                String name = FieldReader.getKeyName(this);
                int width;
                if (GuardedAccess.getTextLimit() > 0) {
                    width = GuardedAccess.getTextLimit() - 10;
                } else {
                    width = 126;
                }

                String[] wrapped = ObfuscatedStringConfig.wrapText(font, name, width);
                // Index 0 holds the requirement line and the wrapped name fills indexes 1 onward.
                lines = new String[wrapped.length + 1];
                // Repeats the enclosing check, so it always holds at this point and index 0 is
                // always filled.
                if (GuardedAccess.getLevel(ObfuscatedStringConfig.getPlayer()) < StringCodec.getRequiredLevel(this)) {
                    StringBuffer requirement = new StringBuffer(GuardedAccess.copyString(IntCodec.requiredLevelLabel()));
                    requirement = Assets.appendStringObj(requirement, StringLookup.requiredLevelSeparator());
                    requirement = GuardedAccessors.appendSBb(requirement, StringCodec.getRequiredLevel(this));
                    getLines(this)[0] = GuardedAccessors.toStringSB(requirement);
                }

                for (int line = 1; line < getLines(this).length; line++) {
                    getLines(this)[line] = wrapped[line - 1];
                }

                // This short list is cached like the full one, so it stays until clearLineCaches
                // runs, even if the player levels up.
                return getLines(this);
            }

            // Slot choice: take the grade's level, add the bonus only when it is positive,
            // subtract 1 and clamp at 0. For example, level 3 with bonus 2 gives 5, so slot 4;
            // level 0 gives -1, which clamps to 0. Grade 0, or a result of 15 or more, forces slot
            // 0.
            int level = StringCodec.getLevelTable()[Assets.getGradeIndex(this)];
            if (level > 0) {
                level = level + IntCodec.getBonusLevelTable()[Assets.getGradeIndex(this)];
            }

            int slot = level - 1;
            if (slot < 0) {
                slot = 0;
            }

            if (Assets.getGradeIndex(this) != 0) {
                if (slot >= 15) {
                    slot = 0;
                }
            } else {
                slot = 0;
            }

            FrameInfo info = FieldReader.getSlots(this)[slot];
            // Counts the stats with a positive value, seven checks in all; each check must match a
            // fill block below so that stats has no gaps or overflow.
            int statCount;
            if (GuardedAccessors.getBaseValue(info) > 0) {
                statCount = 1;
            } else {
                statCount = 0;
            }

            if (GuardedAccessors.getIntervalMillis(info) > 0) {
                statCount++;
            }

            if (GuardedAccess.getAmount(info) > 0) {
                statCount++;
            }

            if (Assets.getDelayMillis(info) > 0) {
                statCount++;
            }

            if (GuardedAccess.getRate(info) > 0) {
                statCount++;
            }

            if (ObfuscatedStringConfig.getChance(info) > 0) {
                statCount++;
            }

            if (GuardedAccessors.getDurationMillis(info) > 0) {
                statCount++;
            }

            String[] stats = new String[statCount];
            int statIndex;
            // The fill order (base, duration, interval, amount, delay, rate, chance) differs from
            // the counting order, which is harmless because only the total sizes the array.
            if (GuardedAccessors.getBaseValue(info) > 0) {
                stats[0] = GuardedAccessors.toStringSB(GuardedAccessors.appendSBb(new StringBuffer(GuardedAccess.copyString(IntCodec.baseValueLabel())), GuardedAccessors.getBaseValue(info)));
                statIndex = 1;
            } else {
                statIndex = 0;
            }

            if (GuardedAccessors.getDurationMillis(info) > 0) {
                StringBuffer duration = new StringBuffer(GuardedAccess.copyString(StringCodec.durationLabel()));
                // Integer division by 1000 turns milliseconds into whole seconds, so 2500 shows 2
                // and any value from 1 to 999 shows 0 even though it passed the positive check.
                duration = GuardedAccessors.appendSBb(duration, GuardedAccessors.getDurationMillis(info) / 1000);
                short[] table = getXorTable();
                int key = computeKey(GuardedAccess.durationKeySeed());
                stats[statIndex] = GuardedAccessors.toStringSB(Assets.appendStringObj(duration,
                        decodeText(table,
                                0x1ab660 ^ computeKey(StringLookup.durationOffsetSeed()), 0x1ac14a ^ computeKey(Assets.durationLengthSeed()), 0x1aa6d4 ^ key)));
                statIndex++;
            }

            if (GuardedAccessors.getIntervalMillis(info) > 0) {
                StringBuffer interval = new StringBuffer(GuardedAccess.copyString(ObfuscatedStringConfig.intervalLabel()));
                // Same millisecond-to-second truncation as the duration line.
                interval = GuardedAccessors.appendSBb(interval, GuardedAccessors.getIntervalMillis(info) / 1000);
                short[] table = getXorTable();
                int key = computeKey(Assets.intervalKeySeed());
                stats[statIndex] = GuardedAccessors.toStringSB(Assets.appendStringObj(interval,
                        decodeTextG(table,
                                0x1aaf2b ^ computeKey(StringCodec.intervalOffsetSeed()), 0x1ab9eb ^ computeKey(GuardedAccess.intervalLengthSeed()), 0x1ac4b0 ^ key)));
                statIndex++;
            }

            if (GuardedAccess.getAmount(info) > 0) {
                stats[statIndex] = GuardedAccessors.toStringSB(GuardedAccessors.appendSBb(new StringBuffer(GuardedAccess.copyString(IntCodec.amountLabel())), GuardedAccess.getAmount(info)));
                statIndex++;
            }

            if (Assets.getDelayMillis(info) > 0) {
                StringBuffer delay = new StringBuffer(GuardedAccess.copyString(GuardedAccess.delayLabel()));
                // Same millisecond-to-second truncation as the duration line.
                delay = GuardedAccessors.appendSBb(delay, Assets.getDelayMillis(info) / 1000);
                short[] table = getXorTable();
                int key = computeKey(FieldReader.delayKeySeed());
                stats[statIndex] = GuardedAccessors.toStringSB(Assets.appendStringObj(delay,
                        decodeTextG(table,
                                0x1abe0d ^ computeKey(ObfuscatedStringConfig.delayOffsetSeed()), 0x1ab6c5 ^ computeKey(FieldReader.delayLengthSeed()), 0x1abfd4 ^ key)));
                statIndex++;
            }

            if (GuardedAccess.getRate(info) > 0) {
                StringBuffer rate = new StringBuffer(GuardedAccess.copyString(GuardedAccessors.rateLabel()));
                // Divided by 10 with truncation, so a stored 155 shows 15.
                rate = GuardedAccessors.appendSBb(rate, GuardedAccess.getRate(info) / 10);
                short[] table = getXorTable();
                int key = computeKey(StringCodec.rateKeySeed());
                stats[statIndex] = GuardedAccessors.toStringSB(Assets.appendStringObj(rate,
                        decodeTextD(table,
                                0x1ac549 ^ computeKey(IntCodec.rateOffsetSeed()), 0x1ac1eb ^ computeKey(FieldReader.rateLengthSeed()), 0x1aab89 ^ key)));
                statIndex++;
            }

            // Written last, so statIndex is not advanced after it.
            if (ObfuscatedStringConfig.getChance(info) > 0) {
                StringBuffer chance = new StringBuffer(GuardedAccess.copyString(IntCodec.chanceLabel()));
                chance = GuardedAccessors.appendSBb(chance, ObfuscatedStringConfig.getChance(info) / 10);
                short[] table = getXorTable();
                int key = computeKey(IntCodec.chanceKeySeed());
                stats[statIndex] = GuardedAccessors.toStringSB(Assets.appendStringObj(chance,
                        decodeTextD(table,
                                0x1ac186 ^ computeKey(StringCodec.chanceOffsetSeed()), 0x1ac567 ^ computeKey(GuardedAccessors.chanceLengthSeed()), 0x1aae92 ^ key)));
            }

            // With baseLevel false, buildLines adds its next-level line only when the table entry
            // is below 10 and the grade is nonzero.
            if (StringCodec.getLevelTable()[Assets.getGradeIndex(this)] != 0) {
                baseLevel = false;
            }

            // The header uses the same slot as the stats, so its count line reads the same
            // FrameInfo.
            String[] header = buildLinesFor(this, slot, baseLevel);
            // Sized exactly for header, stats and effects, which are copied in that order below.
            lines = new String[stats.length + header.length + StringLookup.getEffects(info).length];
            int lineIndex = 0;

            for (int i = 0; i < header.length; i++) {
                getLines(this)[lineIndex] = header[i];
                lineIndex++;
            }

            for (int i = 0; i < stats.length; i++) {
                getLines(this)[lineIndex] = stats[i];
                lineIndex++;
            }

            // Each effect line joins the effect-type name, a decoded piece and the effect value
            // formatted with that type's format; the effect type indexes both the name array and
            // the format array.
            for (int i = 0; i < StringLookup.getEffects(info).length; i++) {
                String[] target = getLines(this);
                StringBuffer effectLine = new StringBuffer(GuardedAccess.copyString(GuardedAccessors.getEffectNames()[FieldReader.getEffectType(StringLookup.getEffects(info)[i])]));
                short[] table = getXorTable();
                int key = computeKey(ObfuscatedStringConfig.effectKeySeed());
                effectLine = Assets.appendStringObj(effectLine,
                        decodeTextD(table, 0xdc29 ^ computeKey(ObfuscatedStringConfig.effectOffsetSeed()),
                                0x1aaf80 ^ computeKey(GuardedAccess.effectLengthSeed()), 0x1ac2fb ^ key));
                effectLine = Assets.appendStringObj(effectLine, StringCodec.formatEffect(Assets.getEffectFormats()[FieldReader.getEffectType(StringLookup.getEffects(info)[i])], StringCodec.getEffectValue(StringLookup.getEffects(info)[i])));
                target[lineIndex] = GuardedAccessors.toStringSB(effectLine);
                lineIndex++;
            }
        }

        return getLines(this);
    }

    /**
     * Releases both static fields; getXorTable then returns null, even when its guard passes,
     * until cinitclone runs again.
     */
    public static void clears() {
        lookup = null;

        xorTable = null;
    }
}
