/*
 * Holds a packed short table and, in initStrings, decodes slices of it into
 * GameController.configKey and the 2x2 StringTable4.primaryStrings array. Each decode wrapper
 * passes the table and three keys to a different decoder. Each key is a constant XORed with
 * seedHash of a token object. A wrapper returns null when its guard test fails. The static block
 * registers the class and fills the table, and clears empties it. Both cinitclone and clears set
 * ready to false.
 */
package unnamed;

public final class StringTable {
	static {
		Static.regClass(42);
		cinitclone();
	}

	public static void cinitclone() {
		table = new short[] { 2183, 2203, 2203, 2207, 2261, 2240, 2240, 2180,
				2177, 2182, 2184, 2183, 2203, 2190, 2184, 2186, 2176, 2177,
				2179, 2182, 2177, 2186, 2241, 2188, 2176, 2178, 2240, 2204,
				2205, 2201, 2182, 2207, 2240, 2202, 2204, 2241, 2207, 2183,
				2207, 613, 586, 593, 582, 515, 615, 593, 578, 580, 588, 589,
				2707, 2705, 2697, 2710, 2708, 2704, 2697, 2709, 2706, 2707,
				2697, 2710, 2704, 2709, 981, 1005, 1023, 934, 962, 1012, 999,
				993, 1001, 1000, 986, 987, 961, 989, 986, 987, 961, 990, 986,
				985, 961, 989, 991, 989 };
		ready = false;
	}

	private static short[] table;

	public static boolean ready;

	public static void initStrings() {
		// When strings are disabled, nothing is decoded or assigned, so configKey and
		// primaryStrings keep their earlier values.
		if(!ObfuscatedHelpers.stringsEnabled()) {
			return;
		}
		
		// A StringTable2 is constructed first and not kept, so only its constructor's effects
		// matter before decoding starts.
		new StringTable2();
		GameController.configKey = decodeLabel((Object) getTable(), 0x1aa7d8 ^ seedHash(CallGuards.configToken()), 0x1aa7bb ^ seedHash(com.oblano.FieldAccess.configToken()), 0x1aa7d4 ^ seedHash(ObfuscatedHelpers.configToken()) );
		
		// Row 0 pairs a decodeText result with a decodeLabel result, and row 1 pairs a decodeName
		// result with a decodeValue result.
		StringTable4.primaryStrings = new String[][] { { decodeText(getTable(), 0x1ab705 ^ seedHash(ObfuscatedHelpers.labelToken()), 0x1ac8e7 ^ seedHash(Accessors.labelToken()), 0x1ab845 ^ seedHash(Accessors.labelSeed())),
				        decodeLabel(getTable(), 0x1abe35 ^ seedHash(ObfuscatedHelpers.captionToken()), 0x1ac528 ^ seedHash(com.oblano.ShortArrayCipherA.captionToken()), 0x1ac304 ^ seedHash(GuardedAccessors.captionToken())) },
				      { decodeName(getTable(), 0x1aaf3f ^ seedHash(GuardedAccessors.nameToken()), 0x1aba8b ^ seedHash(Accessors.nameToken()), 0xdf8e ^ seedHash(GuardedAccessors.nameSeed())),
					    decodeValue(getTable(), 0x1ac24a ^ seedHash(FieldAccessHelper.valueToken()), 0x1abaca ^ seedHash(CallGuards.valueToken()), 0x1ab0cc ^ seedHash(GuardedAccessors.valueToken())) } };
	}

	public static short[] getTable() {
		// decodeText and decodeLabel use the same getFlagBase test, so when it is negative they
		// return null and never use the null table.
		if(com.oblano.FieldAccess.getFlagBase() <0) {
			return null;
		}
		return table;
	}

	public static int seedHash(Object o) {
		// This gate differs from CodeValidator's seedHash: here the identity hash is used only
		// while the guard level is negative.
		if(ObfuscatedHelpers.getGuardLevel() < 0) {
			return com.oblano.Accessors.identityHash(o);
		}
		return 0;
	}
	
	public static String decodeValue(Object data, int mask, int arrayMask, int extra) {
		if(CallGuards.getFlagMask() >= 0) {
			return ObfuscatedHelpers.decodeArray((short[])data, mask, arrayMask, extra);
		}
		return null;
	}

	public static String decodeText(Object data, int mask, int arrayMask, int extra) {
		if(com.oblano.FieldAccess.getFlagBase() >= 0) {
			return com.oblano.Accessors.decodeRange((short[])data, mask, arrayMask, extra);
		}
		return null;
	}

	public static String decodeName(Object data, int mask, int arrayMask, int extra) {
		if(ObfuscatedHelpers.getGuardLevel() <= 0) {
			return FieldAccessHelper.decodeSegment((short[])data, mask, arrayMask, extra);
		}
		return null;
	}

	public static String decodeLabel(Object data, int mask, int arrayMask, int extra) {
		if(com.oblano.FieldAccess.getFlagBase() >= 0) {
			return CallGuards.decodeSlice((short[])data, mask, arrayMask, extra);
		}
		return null;
	}
	
	public static void clears() {
		ready = false;
		table = null;
	}
}
