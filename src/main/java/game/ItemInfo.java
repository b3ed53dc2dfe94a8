/*
 * Builds and caches the tooltip text for a game item. getDescription fills the per-instance lines
 * array once and keeps returning it until clearCachedLines resets every item in the item list.
 * When the owner's rank is below the item's required rank, the text is a requirement line followed
 * by the wrapped name. Otherwise it picks an effect entry by tier, lists that entry's positive
 * bonuses and timers, and puts the header from buildDescription (reached through describeAt)
 * before them. drawIcon paints the item's cached icon, or a fallback sprite frame when there is
 * none.
 */
package game;

import game.com.oblano.ValueAccessors;
import com.lorranix.StaticAccessors;
import com.lorranix.FieldAccessor;

public final class ItemInfo {
	/**
	 * Cached description text, where null means not built yet; getDescription fills it and
	 * clearCachedLines resets it.
	 */
	private String[] lines;
	public int level;
	public SpriteInfo[] effects;
	public short attack, defense, value;
	public byte kind, slot, tier, quality;
	public String name, description;
	public static Cache defaults;
	private static short[] keyTable;
	public static void cinitclone() {
		// Recreates both statics; the static block runs it once at load, and it can be called
		// again to restore them after clears has nulled them.
		keyTable = new short[]{3076, 2038, 1543, 886, 941, 951, 941, 1743, 1412, 2524, 1319, 2180, 1075, 2355, 3016, 3026}; defaults = new Cache();
	}
	static {
		// Registration runs before cinitclone, so keyTable and defaults are still unset while
		// Static.regClass executes.
		Static.regClass(115);
		cinitclone();
	}
	public static int decodeCode(Object o) {
		// A code of zero leaves a constant XORed with it unchanged, which is how the offset,
		// length and mask arguments below are formed.
		return FieldAccessor.guardValue() > 0 ? FieldAccessor.keyOf(o) : 0x0;
	}
	// The decode helpers turn an encoded slice of the key table into label text.
	public static String decodeText(Object o, int a, int b, int c) {
		return Bounds.guardValue() < 0 ? Strings.xorToString((short[]) o, a, b, c) : null;
	}
	public static short[] getKeys() {
		// Returns the shared table only while the guard is negative and null otherwise; the decode
		// helpers receive whatever this returns.
		return (Bounds.guardValue() >= 0) ? null : keyTable;
	}
	public static String decodeLabel(Object o, int a, int b, int c) {
		return StaticAccessors.guardValue() >= 0 ? ValueAccessors.xorToString((short[]) o, a, b, c) : null;
	}
	public static String decodePrefix(Object o, int a, int b, int c) {
		return Assets.guardValue() > 0 ? Assets.xorToString((short[]) o, a, b, c) : null;
	}
	public static String decodeSuffix(Object o, int a, int b, int c) {
		return StaticAccessors.guardValue() > 0 ? IntCodec.xorShortsToString((short[]) o, a, b, c) : null;
	}
	public static String decodeLine(Object o, int a, int b, int c) {
		return Strings.guardValue() < 0 ? FieldAccessor.decodeChars((short[]) o, a, b, c) : null;
	}
	public static String decodeAlt(Object o, int a, int b, int c) {
		return FieldAccessor.guardValue() >= 0 ? Checks.xorToString((short[]) o, a, b, c) : null;
	}
	public static String decodeUnit(Object o, int a, int b, int c) {
		return Checks.guardValue() <= 0 ? Bounds.xorToString((short[]) o, a, b, c) : null;
	}
	/**
	 * Counts the slots first and then fills them in the same order, so each counting condition
	 * must match its filling condition or the array ends with a null slot or overflows. The order
	 * is an optional first entry, the header line, the wrapped name lines, a mode line for variant
	 * 1 and an extra-count line. Example: a name wrapping to 2 lines with show true, variant 1 and
	 * an extra count of 3 gives 2+1+1+1+1 = 6 slots.
	 */
	private String[] buildDescription(int idx, boolean show) {
		TextStyle tf = Checks.getStyleSource();
		// The wrap width is the configured width minus 10, or 126 when the configured width is not
		// positive.
		String nn = ValueAccessors.getNameOf(this); int wi = Checks.getWrapWidth() > 0 ? Checks.getWrapWidth() - 10 : 126;
		String[] ln = FieldAccessor.getStringArrayByArgs(tf, nn, wi); int plen = 0;
		plen += ln.length;
		// Reserves the slot for the header line, which is always written at index 0 or 1.
		plen++;
		if(show == true) {
			plen++;
		} else {
			// The tier label appears only for a nonzero tier whose table value is below 10, and
			// the fill step at the else branch below repeats this test.
			if(Bounds.getIntTable()[Assets.getTier(this)] < 10 && Assets.getTier(this) != 0) {
				plen++;
			}
		}
		if(FieldAccessor.getVariant(this) == 1) {
			plen++;
		}
		if(Checks.getExtraCount(ValueAccessors.getSprites(this)[idx]) > 0) {
			plen++;
		}
		String[] desc = new String[plen]; plen = 0;
		if(show == true) {
			desc[plen++] = Assets.getHeaderText();
		} else {
			if(Bounds.getIntTable()[Assets.getTier(this)] < 10 && Assets.getTier(this) != 0) {
				desc[plen++] = Strings.bufferToString(Strings.appendInt(new StringBuffer(Checks.copyString(Assets.getBaseLabel())), StaticAccessors.getIconName(ValueAccessors.getSprites(this)[idx])));
			}
		}
		String line;
		{
			short[] array = getKeys();
			int mask = decodeCode(IntCodec.headerKeySeed());
			StringBuffer buffer = Assets.append(Assets.append(new StringBuffer(decodeLabel(array, (0x1AB6DC ^ decodeCode(Checks.headerOffsetSeed())), (0x1AABC1 ^ decodeCode(FieldAccessor.headerLengthSeed())), (0xD020 ^ mask))), Bounds.getAuthorName()), Checks.getPrefixLabel());
			array = getKeys();
			mask = decodeCode(Strings.headerTailKeySeed());
			// This is the default header, and variants 1 and 2 replace it completely because their
			// buffers are rebuilt from new text.
			line = Strings.bufferToString(Assets.append(buffer, decodeLine(array, (0x1AA760 ^ decodeCode(Checks.headerTailOffsetSeed())), (0x1AC1E4 ^ decodeCode(Checks.headerTailLengthSeed())), (0x1AB0B1 ^ mask))));
		}
		if(FieldAccessor.getVariant(this) == 1) {
			short[] array = getKeys();
			int mask = decodeCode(Checks.variantOneKeySeed());
			StringBuffer buffer = Assets.append(Assets.append(new StringBuffer(decodeLine(array, (0x1AAAE3 ^ decodeCode(FieldAccessor.variantOneOffsetSeed())), (0x1AC224 ^ decodeCode(Checks.variantOneLengthSeed())), (0xDADF ^ mask))), Bounds.getAuthorName()), Assets.getVariantOneLabel());
			{
				short[] arr = getKeys();
				int k1 = decodeCode(Assets.variantOneTailKeySeed());
				line = Strings.bufferToString(Assets.append(buffer, decodeLine(arr, (0x1AB240 ^ decodeCode(FieldAccessor.variantOneTailOffsetSeed())), (0x1ABA7E ^ decodeCode(FieldAccessor.variantOneTailLengthSeed())), (0x1AAB33 ^ k1))));
			}
		} else {
			if(FieldAccessor.getVariant(this) == 2) {
				short[] array = getKeys();
				int mask = decodeCode(FieldAccessor.variantTwoKeySeed());
				StringBuffer buffer = Assets.append(Assets.append(new StringBuffer(decodeLabel(array, (0x1AC5A0 ^ decodeCode(ValueAccessors.variantTwoOffsetSeed())), (0x1AC9E4 ^ decodeCode(IntCodec.variantTwoLengthSeed())), (0x1AAD91 ^ mask))), Bounds.getAuthorName()), StaticAccessors.getVariantTwoLabel());
				{
					short[] arr = getKeys();
					int k1 = decodeCode(Strings.variantTwoTailKeySeed());
					line = Strings.bufferToString(Assets.append(buffer, decodePrefix(arr, (0x1AA78B ^ decodeCode(Bounds.variantTwoTailOffsetSeed())), (0x1AAFA1 ^ decodeCode(IntCodec.variantTwoTailLengthSeed())), (0x1AB6B8 ^ k1))));
				}
			}
		}
		desc[plen] = line;
		plen++;
		for(int a=0;a<ln.length;a++) {
			desc[plen] = ln[a]; plen++;
		}
		if(FieldAccessor.getVariant(this) == 1) {
			StringBuffer buffer = new StringBuffer(Checks.copyString(Checks.getModeLabel()));
			String mode;
			{
				short[] arr = getKeys();
				int k1 = decodeCode(FieldAccessor.modeKeySeed());
				mode = Strings.bufferToString(Assets.append(buffer, decodeSuffix(arr, (0x1AC247 ^ decodeCode(StaticAccessors.modeOffsetSeed())), (0x1AC221 ^ decodeCode(Bounds.modeLengthSeed())), (0x1AA8CC ^ k1))));
			}
			// Mode values outside 0 to 3 keep the mode text with no suffix.
			switch(Assets.getMode(this)) {
				case 0:
					mode = Strings.bufferToString(Assets.append(new StringBuffer(Checks.copyString(mode)), Assets.getModeZeroSuffix())); break;
				case 1:
					mode = Strings.bufferToString(Assets.append(new StringBuffer(Checks.copyString(mode)), Assets.getModeOneSuffix())); break;
				case 2:
					mode = Strings.bufferToString(Assets.append(new StringBuffer(Checks.copyString(mode)), Strings.getModeTwoSuffix())); break;
				case 3:
					mode = Strings.bufferToString(Assets.append(new StringBuffer(Checks.copyString(mode)), StaticAccessors.getModeThreeSuffix())); break;
			}
			desc[plen] = mode;
			plen++;
		}
		if(Checks.getExtraCount(ValueAccessors.getSprites(this)[idx]) > 0) {
			// The count is read again here, and the line is written only under the same
			// greater-than-zero test that reserved its slot.
			desc[plen] = Strings.bufferToString(Strings.appendInt(new StringBuffer(Checks.copyString(Strings.getExtraLabel())), Checks.getExtraCount(ValueAccessors.getSprites(this)[idx])));
			plen++;
		}
		return desc;
	}
	
	public final String[] getDescription() {
		// Once lines is set, later calls skip the rebuild even if rank or tier has changed, until
		// clearCachedLines runs.
		if (getLines(this) == null) {
			if(Checks.getRank(FieldAccessor.getOwner()) < Bounds.getRequiredRank(this)) {
				TextStyle tf = Checks.getStyleSource(); String nn = ValueAccessors.getNameOf(this); 
				int wi = Checks.getWrapWidth() > 0 ? Checks.getWrapWidth() - 10 : 126; String[] ln = FieldAccessor.getStringArrayByArgs(tf, nn, wi); 
				// One slot more than the wrapped name, so the requirement text sits at index 0 and
				// the name lines are shifted down by one.
				lines = new String[ln.length + 1];
				if(Checks.getRank(FieldAccessor.getOwner()) < Bounds.getRequiredRank(this)) {
					getLines(this)[0] = Strings.bufferToString(Strings.appendInt(Assets.append(new StringBuffer(Checks.copyString(IntCodec.getRequirementLabel())), StaticAccessors.getGlyphLabel()), Bounds.getRequiredRank(this)));
				}
				for(int a=1;a<getLines(this).length;a++) {
					getLines(this)[a] = ln[a-1];
				}
			} else {
				// Pick the effect entry for the current tier, falling back to the first one.
				int ti = Bounds.getIntTable()[Assets.getTier(this)];
				// Example: a table value of 3 with an offset of 5 gives 8, then 7 after the
				// decrement. A table value of 0 stays 0, becomes -1 and is clamped to 0.
				if(ti > 0) ti += IntCodec.getOffsets()[Assets.getTier(this)];
				ti--; if(ti < 0) ti = 0;
				if(Assets.getTier(this) == 0 || ti >= 15) ti = 0x0;
				SpriteInfo sprit = ValueAccessors.getSprites(this)[ti];
				int plen = 0;
				// These tests count the lines, and the fill order below differs from this order,
				// which is harmless because only the total sizes the table.
				if(Strings.getBaseBonus(sprit) > 0) plen++;
				if(Strings.getSecondTimer(sprit) > 0) plen++;
				if(Checks.getFlatBonus(sprit)> 0) plen++;
				if(Assets.getThirdTimer(sprit) > 0) plen++;
				if(Checks.getTenthsRate(sprit) > 0) plen++;
				if(FieldAccessor.getTenthsBonus(sprit) > 0) plen++;
				if(Strings.getFirstTimer(sprit) > 0) plen++;
				String[] table = new String[plen]; plen = 0;
				if(Strings.getBaseBonus(sprit) > 0) {
					table[plen] = Strings.bufferToString(Strings.appendInt(new StringBuffer(Checks.copyString(IntCodec.getBaseBonusLabel())), Strings.getBaseBonus(sprit))); plen++;
				}
				if(Strings.getFirstTimer(sprit) > 0) {
					// Timer values are divided by 1000 with integer division, so 2500 is shown as
					// 2; the tenths-based values below are divided by 10, so 45 is shown as 4.
					StringBuffer buffer = Strings.appendInt(new StringBuffer(Checks.copyString(Bounds.getFirstTimerLabel())), Strings.getFirstTimer(sprit) / 1000);
					short[] array = getKeys();
					int mask = decodeCode(Checks.firstTimerKeySeed());
					table[plen] = Strings.bufferToString(Assets.append(buffer, 
					decodeText(array, 
					0x1AB660 ^ decodeCode(StaticAccessors.firstTimerOffsetSeed()), 
					0x1AC14A ^ decodeCode(Assets.firstTimerLengthSeed()),
					0x1AA6D4 ^ mask
					))); plen++;
				}
				if(Strings.getSecondTimer(sprit) > 0) {
					StringBuffer buffer = Strings.appendInt(new StringBuffer(Checks.copyString(FieldAccessor.getSecondTimerLabel())), Strings.getSecondTimer(sprit) / 1000);
					short[] array = getKeys();
					int mask = decodeCode(Assets.secondTimerKeySeed());
					table[plen] = Strings.bufferToString(Assets.append(buffer, 
					decodeUnit(
					array, 
					0x1AAF2B ^ decodeCode(Bounds.secondTimerOffsetSeed()), 
					0x1AB9EB ^ decodeCode(Checks.secondTimerLengthSeed()),
					0x1AC4B0 ^ mask
					))); 
					plen++;
				}
				if(Checks.getFlatBonus(sprit) > 0) {
					table[plen] = Strings.bufferToString(Strings.appendInt(new StringBuffer(Checks.copyString(IntCodec.getFlatBonusLabel())), Checks.getFlatBonus(sprit))); plen++;
				}
				if(Assets.getThirdTimer(sprit) > 0) {
					StringBuffer buffer = Strings.appendInt(new StringBuffer(Checks.copyString(Checks.getThirdTimerLabel())), Assets.getThirdTimer(sprit) / 1000);
					short[] array = getKeys();
					int mask = decodeCode(ValueAccessors.thirdTimerKeySeed());
					table[plen] = Strings.bufferToString(Assets.append(buffer, 
					decodeUnit(
					array, 
					0x1ABE0D ^ decodeCode(FieldAccessor.thirdTimerOffsetSeed()), 
					0x1AB6C5 ^ decodeCode(ValueAccessors.thirdTimerLengthSeed()),
					0x1ABFD4 ^ mask
					))); plen++;
				}
				if(Checks.getTenthsRate(sprit) > 0) {
					StringBuffer buffer = Strings.appendInt(new StringBuffer(Checks.copyString(Strings.getTenthsRateLabel())), Checks.getTenthsRate(sprit) / 10);
					short[] array = getKeys();
					int mask = decodeCode(Bounds.tenthsRateKeySeed());
					table[plen] = Strings.bufferToString(Assets.append(buffer, 
					decodeAlt(
					array, 
					0x1AC549 ^ decodeCode(IntCodec.tenthsRateOffsetSeed()), 
					0x1AC1EB ^ decodeCode(ValueAccessors.tenthsRateLengthSeed()),
					0x1AAB89 ^ mask
					))); plen++;
				}
				if(FieldAccessor.getTenthsBonus(sprit) > 0) {
					StringBuffer buffer = Strings.appendInt(new StringBuffer(Checks.copyString(IntCodec.getTenthsBonusLabel())), FieldAccessor.getTenthsBonus(sprit) / 10);
					short[] array = getKeys();
					int mask = decodeCode(IntCodec.tenthsBonusKeySeed());
					table[plen] = Strings.bufferToString(Assets.append(buffer, 
					decodeAlt(
					array, 
					0x1AC186 ^ decodeCode(Bounds.tenthsBonusOffsetSeed()), 
					0x1AC567 ^ decodeCode(Strings.tenthsBonusLengthSeed()),
					0x1AAE92 ^ mask
					))); 
					plen++;
				}
				boolean show = false;
				// A tier table value of 0 makes buildDescription start with the header text
				// instead of the tier label.
				if(Bounds.getIntTable()[Assets.getTier(this)] == 0) {
					show = true;
				}
				String[] dd = describeAt(this, ti, show);
				// The total is the header section, one line per positive bonus or timer, and one
				// line per attribute name of the chosen effect entry.
				int plen2 = table.length + dd.length + StaticAccessors.getNames(sprit).length;
				lines = new String[plen2]; plen2 = 0;
				for(int a=0;a<dd.length;a++) {
					getLines(this)[plen2++] = dd[a];
				}
				for(int a=0;a<table.length;a++) {
					getLines(this)[plen2++] = table[a];
				}
				for(int a=0;a<StaticAccessors.getNames(sprit).length;a++) {
					String[] target = getLines(this);
					// Each attribute line is a label looked up by the attribute's index, then a
					// decoded fragment, then that index's unit combined with the attribute's
					// range.
					StringBuffer buffer = new StringBuffer(Checks.copyString(Strings.getTable()[ValueAccessors.getIndex(StaticAccessors.getNames(sprit)[a])]));
					short[] array = getKeys();
					int mask = decodeCode(FieldAccessor.attributeKeySeed());
					target[plen2] = Strings.bufferToString(Assets.append(Assets.append(buffer, decodeAlt(array, (0xDC29 ^ decodeCode(FieldAccessor.attributeOffsetSeed())), (0x1AAF80 ^ decodeCode(Checks.attributeLengthSeed())), (0x1AC2FB ^ mask))), Bounds.getSuffixed(Assets.getAttributeUnits()[ValueAccessors.getIndex(StaticAccessors.getNames(sprit)[a])], Bounds.getRangeAt(StaticAccessors.getNames(sprit)[a])))); plen2++;
				}
			}
		}
		return getLines(this);
	}
	
	public final void drawIcon(TileGraphics g, int xOff, int yOff, int anchor) {
		// The item index is narrowed to a short for the cache lookup.
		CacheEntry entry = StaticAccessors.findEntry((short) IntCodec.getIndex(this));
		if(FieldAccessor.getIcon(entry) != null) {
			Checks.drawTile(g, FieldAccessor.getIcon(entry), xOff, yOff, 3);
		} else {
			// The fallback frame is chosen by the mode modulo 12, shifted left 4 to get an x
			// offset in 16-pixel steps: mode 14 gives 2, so x is 32.
			StaticAccessors.drawSprite(g, StaticAccessors.getSpriteSheet(), 0, (Bounds.getIntMode() % 12) << 4, 16, 16, 0, xOff, yOff, 3);
		}
	}
	
	public static void clears() {
		// After this, getKeys and defaults yield null until cinitclone runs again.
		keyTable = null; defaults = null;
	}
	public static String[] getLines(Object o) {
		// Returns the cached field only while the guard is zero or negative and null otherwise, so
		// getDescription sees null and builds the text in that case.
		return Checks.guardValue() <= 0 ? ((ItemInfo) o).lines : null;
	}
	public static void clearCachedLines() {
		// Resetting every item makes the next getDescription call on each item rebuild its text
		// from current rank and tier.
		for(int a=0;a<ValueAccessors.getSize(IntCodec.getItemList());a++) {
			((ItemInfo) StaticAccessors.getElement(IntCodec.getItemList(), a)).lines = null;
		}
	}
	public static String[] describeAt(Object o, int index, boolean ai) {
		// Gives static access to the private builder, but only while the guard is positive;
		// otherwise it returns null.
		return StaticAccessors.guardValue() > 0 ? ((ItemInfo) o).buildDescription(index, ai) : null;
	}
}
