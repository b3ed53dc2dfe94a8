/*
 * Holds one title string decoded in the static block: cinitclone fills a five-entry short table
 * and decodes title from it with offset, length and key derived from seeds. clears nulls both.
 */
package unnamed;

public final class StringTable5 {
	public static String title;
	
	private static short[] table;

	static {
		Static.regClass(77);
		cinitclone();
	}

	public static void cinitclone() {
		table = new short[] { 379, 359, 369, 359, 377 };

		short[] sTable = getTable();
		int hash = toInt(com.oblano.Dispatcher.headingKeySeed());
		title = decryptText(sTable, 0x1ab2e0 ^ toInt(Shared.headingOffsetSeed()), 0x1ab60c ^ toInt(Tools.headingLengthSeed()), 0x1ab72f ^ hash);
	}
	
	/**
	 * Only resets Core state; title is set by the static block.
	 */
	public static void init() {
		com.oblano.Core.resetState();
	}

	/**
	 * Unlike Item6.toInt, this hashes only when Shared.getMask is negative and returns 0
	 * otherwise.
	 */
	public static int toInt(Object key) {
		int value;
		if (Shared.getMask() < 0) {
			value = com.oblano.Dispatcher.identityHash(key);
		} else
			value = 0;
		return value;
	}

	public static short[] getTable() {
		short[] result;
		if (Support.computeHash() >= 0) {
			result = table;
		} else
			result = null;
		return result;
	}

	public static String decryptText(Object src, int offset, int length, int k) {
		String result;
		if (com.oblano.Core.decodeMode() > 0) {
			result = Globals.decodeChars((short[]) src, offset, length, k);
		} else
			result = null;
		return result;
	}

	public static void clears() {
		title = null;
		table = null;
	}
}
