/*
 * Keeps a static short table and, when the feature check passes, decodes three strings from it:
 * one becomes GameSettings.label and the other two fill the single row of Platform.primaryTable.
 * Every accessor here returns its real result only when its guard check passes and otherwise
 * returns null or 0, so a failed guard leaves null where a decoded string would go. The static
 * initializer fills the table through cinitclone, and clears drops it, after which getStrings
 * yields null.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

final public class StringTable {
	private static short[] strings;
	public static boolean ready;

	public static String decodeFirst(Object obj, int a1, int a2, int a3) {
	    String result = null;
	    if (StaticAccessors.guardFlag() > 0) {
	        result = IntCodec.xorShortsToString((short[])obj, a1, a2, a3);
	    }
	    return result;
	}
	
	public static String decodeSecond(Object obj, int a1, int a2, int a3) {
	    String result = null;
	    if (Timer.guardCount() <= 0) {
	        result = Bounds.decode((short[])obj, a1, a2, a3);
	    }
	    return result;
	}
	
	public static String decodeThird(Object obj, int a1, int a2, int a3) {
	    String result = null;
	    if (Checks.guardValue() < 0) {
	        result = Checks.decode((short[])obj, a1, a2, a3);
	    }
	    return result;
	}
	
	public static short[] getStrings() {
	    short[] result = null;
	    if (Assets.guardLevel() >= 0) {
	        result = strings;
	    }
	    return result;
	}
	
	public static int lookupId(Object obj) {
	    int result = 0;
	    if (Timer.guardCount() <= 0) {
	        result = FieldAccessor.hashCodeOf(obj);
	    }
	    return result;
	}
	
    public static void loadStrings() {
        if (StaticAccessors.isFeatureEnabled()) {
            // The new instance is discarded, so only its constructor's side effects matter before
            // the table is read.
            new StringTable2();
            short[] table = getStrings();
            int mask = lookupId(StaticAccessors.labelKeyMask());
            // Each decode gets the table plus three ints, each built by XORing a constant with the
            // hash code that lookupId returns for a key object; the third argument uses the mask
            // fetched just before.
            GameSettings.label = decodeFirst(table, 0x1aaee2 ^ lookupId(Assets.labelKeyStart()), 0x1aaac8 ^ lookupId(FieldAccessor.labelKeyEnd()), 0x1ab5b1 ^ mask);
            short[] table1 = getStrings();
            int mask1 = lookupId(Checks.titleKeyMask());
            String first = decodeThird(table1, 0xdc0b ^ lookupId(FieldAccessor.titleKeyStart()), 0x1ac8e1 ^ lookupId(Checks.titleKeyEnd()), 0x1ac531 ^ mask1);
            short[] table2 = getStrings();
            int mask2 = lookupId(StaticAccessors.textKeyMask());
            // The row pairs the title from decodeThird with the text from decodeSecond; either
            // cell is null if its guard failed.
            Platform.primaryTable = new String[][] {{first, decodeSecond(table2, 0x1aa751 ^ lookupId(Assets.textKeyStart()), 0x1ab62e ^ lookupId(Checks.textKeyEnd()), 0x1aa30e ^ mask2)}};
        }
    }

	/**
	 * Leaves the table null until cinitclone runs again.
	 */
	public static void clears() {
		ready = false;
		strings = null;
	}
	static {
		// Registration runs before the table is filled, and both finish during class
		// initialization.
		Static.regClass(88);
		cinitclone();
	}

	public static void cinitclone() {
		ready = false;
		strings = new short[] { 871, 891, 891, 895, 821, 800, 800, 868, 865, 870, 872, 871, 891, 878, 872, 874, 864, 865,
				867, 870, 865, 874, 801, 876, 864, 866, 800, 892, 893, 889, 870, 895, 800, 870, 865, 875, 864, 801, 895,
				871, 895, 3188, 3155, 3161, 3154, 3101, 3187, 3164, 3162, 3164, 2109, 2108, 2086, 2105, 2109, 2105,
				2086, 2105, 2111, 2111, 2086, 2107, 2109 };
	}
}
