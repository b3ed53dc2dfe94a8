/*
 * Builds two static tables of decoded string pairs and a set of status flags when the class loads,
 * and clears them again in clears(). The static initializer registers the class and then calls
 * cinitclone. cinitclone fills a private short array and, for each entry, fetches that array
 * through getEncodedData, derives three integer keys by XOR-ing constants with measure() results,
 * and passes them to one of eight decode wrappers. Each wrapper and measure() fall back to null or
 * 0 when their guard call fails, so stored entries can be null. The other methods are small
 * helpers: a delimiter split, typed multi-dimensional array factories, and one-line delegations
 * for time, logging and refresh.
 */
package unnamed;

/**
 * Every member is static, so the tables, flags and encoded array are shared by all callers of the
 * class.
 */
public final class StringTable4 {
    /**
     * Holds eight rows of two strings each once cinitclone finishes; it is null before that and
     * again after clears(), and any single entry can be null when its decode wrapper's guard
     * fails.
     */
    public static String[][] primaryStrings;
    /**
     * Holds seven rows of two strings each, built right after primaryStrings in the same way, with
     * the same null cases.
     */
    public static String[][] secondaryStrings;
    /**
     * Nothing in this class sets it to anything but 0: it starts at the int default and clears()
     * zeroes it, while cinitclone leaves it untouched.
     */
    public static int counter;
    /**
     * initFlagA, initFlagB and initFlagC are set false both by cinitclone and by clears(), so
     * their value here is the same after either call.
     */
    public static boolean initFlagA;
    public static boolean initFlagB;
    public static boolean initFlagC;
    /**
     * Set true only at the end of cinitclone, after both tables have been assigned, and reset to
     * false by clears(); a true value therefore means the last rebuild ran to completion.
     */
    public static boolean readyFlag;
    public static int state;
    /**
     * Set true by cinitclone but false by clears(), like readyFlag, whereas disabledFlag is false
     * after both.
     */
    public static boolean activeFlag;
    public static boolean disabledFlag;
    /**
     * Only ever read through getEncodedData, which gates access on a mask check, and set to null
     * by clears().
     */
    private static short[] encodedData;
    
    static {
        // Registration runs before cinitclone, so it happens before any table is built or any
        // guard or seed helper is called from this class.
        Static.regClass(24);
        cinitclone();
    }
    
    /**
     * Returns the helper's value unchanged, with no caching or conversion.
     */
    public static long getTickValue() {
        return Accessors.now();    }
    
    public static void logMessage(final String s) {
        // Forwards the message together with the target returned by logTarget(); nothing here
        // checks for a null message.
        FieldAccessHelper.printLn(com.oblano.CoreHelper.logTarget(), s);    }
    
    /**
     * Cuts the input into pieces around each occurrence of the delimiter str and returns them in
     * order, with the text after the last occurrence added as the final piece.
     */
    public static String[] splitString(String substring, final String str) {
        final short[] data = getEncodedData();
        final int seed = measure((Object) FieldAccessHelper.seedHarbor());
        // The list is constructed with a decoded string as its argument, and that string comes
        // from the same key scheme cinitclone uses. If measure() returns 0 for each seed, the keys
        // are just the constants, for example 0x1abeba ^ 0 = 0x1abeba.
        final ObjectList list = new ObjectList(decodeLabel(data, 0x1abeba ^ measure((Object) ObfuscatedHelpers.seedTundra()), 0x1aaaed ^ measure((Object) GuardedAccessors.getS12()), 0x1abf54 ^ seed));
        int value = com.oblano.StringHelper.indexOf(substring, str);
        while (true) {
            // A negative position ends the search, and the remaining text is then added as the
            // final piece, so an input with no occurrence gives a one-element array holding the
            // whole input.
            if (value < 0) {
                GuardedAccessors.add(list, substring);
                // Copies the list into a String array of the same size; each element is cast to
                // String, so the list must only hold strings here or the cast throws
                // ClassCastException.
                final String[] parts = new String[com.oblano.CoreHelper.sizeOf(list)];
                if (com.oblano.CoreHelper.sizeOf(list) > 0) {
                    for (int i = 0; i < com.oblano.CoreHelper.sizeOf(list); ++i) {
                        parts[i] = (String)com.oblano.ArrayHelper.elementAt(list, i);
                    }
                }
                return parts;
            }
            // Adds the text before the match. For example, if indexOf reports 3 and the
            // delimiter's length is 1, the piece covers positions 0 to 2 and the search resumes on
            // the text from position 4.
            GuardedAccessors.add(list, GuardedAccessors.substring(substring, 0, value));
            // Skipping value plus the delimiter length drops the delimiter itself, so it never
            // appears inside a returned piece.
            substring = com.oblano.CoreHelper.substringFrom(substring, value + com.oblano.StringHelper.length(str));
            value = com.oblano.StringHelper.indexOf(substring, str);
        }
    }
    
    /**
     * Passes the dimension array {n, n2} to the helper and casts the result to int[][]; the helper
     * must return a two-level int array or the cast throws ClassCastException.
     */
    public static int[][] createIntGrid(final int n, final int n2) {
        return (int[][])com.oblano.ArrayHelper.newArray(Accessors.intType(), new int[] { n, n2 });
    }
    
    /**
     * The array is built from the dimensions given by the parameters.
     */
    public static byte[][][] createByteCube(final int n, final int n2, final int n3) {
        // Same pattern as createIntGrid with three dimensions and the byte element type, so the
        // result must be a three-level byte array to survive the cast.
        return (byte[][][])com.oblano.ArrayHelper.newArray(CallGuards.byteType(), new int[] { n, n2, n3 });
    }
    
    public static void refresh() {
        // Delegates directly, with no state of this class read or changed.
        com.oblano.CoreHelper.update();
    }
    
    public static byte[][] createByteGrid(final int n, final int n2) {
        // Two-dimension byte counterpart of createByteCube; the dimensions {n, n2} are passed in
        // the given order.
        return (byte[][])com.oblano.ArrayHelper.newArray(CallGuards.byteType(), new int[] { n, n2 });
    }
    
    public static String getHeader() {
        // getHeader, getFooter and getLabel all return the result of the same argument-free helper
        // call, so this class gives them no separate content.
        return com.oblano.ShortArrayCipherA.emptyString();
    }
    
    public static String getFooter() {
        return com.oblano.ShortArrayCipherA.emptyString();
    }
    
    public static String getLabel() {
        return com.oblano.ShortArrayCipherA.emptyString();
    }
    
    /**
     * Like each decode wrapper below, casts o to short[] and passes the three keys through
     * unchanged when its guard holds, otherwise returns null. A non-null o of another type makes
     * the cast throw ClassCastException, while a null o reaches the decoder as null.
     */
    public static String decodeText(final Object o, final int n, final int n2, final int n3) {
        String result = null;
        if (GuardedAccessors.computeHash() > 0) {
            result = com.oblano.CoreHelper.decode((short[])o, n, n2, n3);
        }
        return result;
    }
    
    /**
     * Guarded by guard() > 0; decodeHint uses the same guard call with >= 0, so a guard result of
     * exactly 0 lets decodeHint decode but makes this method return null.
     */
    public static String decodeLabel(final Object o, final int n, final int n2, final int n3) {
        String result = null;
        if (com.oblano.StringHelper.guard() > 0) {
            result = CallGuards.decodeChars((short[])o, n, n2, n3);
        }
        return result;
    }
    
    /**
     * The only wrapper whose guard is level() >= 0, so it decodes even when that call returns 0.
     */
    public static String decodeKey(final Object o, final int n, final int n2, final int n3) {
        String result = null;
        if (com.oblano.ArrayHelper.level() >= 0) {
            result = com.oblano.StringHelper.decode((short[])o, n, n2, n3);
        }
        return result;
    }
    
    /**
     * Decodes only when getKey() returns 0 or less, the same test decodeValue uses, so these two
     * wrappers succeed or fall back to null together.
     */
    public static String decodeTitle(final Object o, final int n, final int n2, final int n3) {
        String result = null;
        if (XorKey.getKey() <= 0) {
            result = FieldAccessHelper.decode((short[])o, n, n2, n3);
        }
        return result;
    }
    
    /**
     * Decodes with the xorToString helper; the >= 0 test accepts a guard result of 0, unlike
     * decodeLabel's > 0.
     */
    public static String decodeHint(final Object o, final int n, final int n2, final int n3) {
        String result = null;
        if (com.oblano.StringHelper.guard() >= 0) {
            result = Accessors.xorToString((short[])o, n, n2, n3);
        }
        return result;
    }
    
    /**
     * Shares the getKey() <= 0 guard with decodeTitle but calls a different decoder.
     */
    public static String decodeValue(final Object o, final int n, final int n2, final int n3) {
        String result = null;
        if (XorKey.getKey() <= 0) {
            result = GuardedAccessors.decodeChars((short[])o, n, n2, n3);
        }
        return result;
    }
    
    /**
     * Guarded by getMask() < 0, the same test getEncodedData uses, so a failed guard here also
     * means getEncodedData would have returned null for the data argument.
     */
    public static String decodeCaption(final Object o, final int n, final int n2, final int n3) {
        String result = null;
        if (Accessors.getMask() < 0) {
            result = ObfuscatedHelpers.decode((short[])o, n, n2, n3);
        }
        return result;
    }
    
    /**
     * Shares the computeHash() > 0 guard with decodeText and measure(), so when that call returns
     * 0 or less, this wrapper, decodeText and every key contribution from measure() all fall back
     * together.
     */
    public static String decodeTag(final Object o, final int n, final int n2, final int n3) {
        String result = null;
        if (GuardedAccessors.computeHash() > 0) {
            result = com.oblano.ArrayHelper.decode((short[])o, n, n2, n3);
        }
        return result;
    }
    
    /**
     * Returns the hash of o when computeHash() is positive and 0 otherwise. Because each key is a
     * constant XOR this value, a 0 leaves the constant unchanged, for example 0x1ac935 ^ 0 =
     * 0x1ac935.
     */
    public static int measure(final Object o) {
        int result = 0;
        if (GuardedAccessors.computeHash() > 0) {
            result = com.oblano.StringHelper.hash(o);
        }
        return result;
    }
    
    /**
     * Hands back the shared array itself, not a copy, so a caller writing into it would change
     * what later decodes read. It returns null when getMask() is 0 or more, or when clears() has
     * run and cinitclone has not rebuilt the array.
     */
    public static short[] getEncodedData() {
        short[] encodedData = null;
        if (Accessors.getMask() < 0) {
            encodedData = StringTable4.encodedData;
        }
        return encodedData;
    }
    
    /**
     * Assigns the encoded array first, because every following decode call reads it through
     * getEncodedData. It then builds primaryStrings, then secondaryStrings, then runs the unstored
     * decodes, and sets the flags last. Being public, it can be called again after clears() to
     * rebuild everything.
     */
    public static void cinitclone() {
        // These values are read only by the decode wrappers, through the three computed keys
        // passed with the array. Editing, adding or removing a value can change the result of any
        // entry that reads it.
        StringTable4.encodedData = new short[] {2671, 2642, 2654, 5350, 2633, 2567, 2675, 2639, 2632, 5254, 2638, 2567, 2671, 2638, 5344, 2647,
                2567, 2676, 2830, 2313, 2316, 2388, 2322, 2319, 2307, 2335, 2324, 2318, 2322, 2325, 2331, 2323, 2322,
                2323, 2335, 2314, 2313, 2323, 2388, 2329, 2325, 2327, 2286, 2259, 2271, 5735, 2248, 2182, 2290, 2254,
                2249, 5639, 2255, 2182, 2286, 2255, 5729, 2262, 2182, 2293, 2447, 2263, 2258, 2186, 2252, 2257, 2269,
                2241, 2250, 2256, 2252, 2251, 2245, 2253, 2252, 2253, 2241, 2260, 2263, 2253, 2186, 2247, 2251, 2249,
                280, 293, 297, 8081, 318, 368, 260, 312, 319, 8177, 313, 368, 280, 313, 8087, 288, 368, 259, 121, 3182,
                3179, 3123, 3189, 3176, 3172, 3192, 3187, 3177, 3189, 3186, 3196, 3188, 3189, 3188, 3192, 3181, 3182,
                3188, 3123, 3198, 3186, 3184, 2886, 2939, 2935, 5583, 2912, 2862, 2906, 2918, 2913, 5551, 2919, 2862,
                2886, 2919, 5577, 2942, 2862, 2909, 2599, 3122, 3127, 3183, 3113, 3124, 3128, 3108, 3119, 3125, 3113,
                3118, 3104, 3112, 3113, 3112, 3108, 3121, 3122, 3112, 3183, 3106, 3118, 3116, 2984, 2965, 2969, 5409,
                2958, 3008, 2996, 2952, 2959, 5441, 2953, 3008, 2984, 2953, 5415, 2960, 3008, 2995, 2761, 2370, 2375,
                2335, 2393, 2372, 2376, 2388, 2399, 2373, 2393, 2398, 2384, 2392, 2393, 2392, 2388, 2369, 2370, 2392,
                2335, 2386, 2398, 2396, 1353, 1396, 1400, 7104, 1391, 1313, 1365, 1385, 1390, 7072, 1384, 1313, 1353,
                1384, 7110, 1393, 1313, 1362, 1064, 666, 671, 711, 641, 668, 656, 652, 647, 669, 641, 646, 648, 640,
                641, 640, 652, 665, 666, 640, 711, 650, 646, 644, 2684, 2625, 2637, 5365, 2650, 2580, 2656, 2652, 2651,
                5269, 2653, 2580, 2684, 2653, 5363, 2628, 2580, 2663, 2845, 2681, 2684, 2596, 2658, 2687, 2675, 2671,
                2660, 2686, 2658, 2661, 2667, 2659, 2658, 2659, 2671, 2682, 2681, 2659, 2596, 2665, 2661, 2663, 300,
                273, 285, 8101, 266, 324, 304, 268, 267, 8133, 269, 324, 300, 269, 8099, 276, 324, 311, 77, 2158, 2155,
                2099, 2165, 2152, 2148, 2168, 2163, 2153, 2165, 2162, 2172, 2164, 2165, 2164, 2168, 2157, 2158, 2164,
                2099, 2174, 2162, 2160, 537, 548, 552, 7312, 575, 625, 517, 569, 574, 7408, 568, 625, 537, 568, 7318,
                545, 625, 514, 888, 2025, 2028, 1972, 2034, 2031, 2019, 2047, 2036, 2030, 2034, 2037, 2043, 2035, 2034,
                2035, 2047, 2026, 2025, 2035, 1972, 2041, 2037, 2039, 2248, 2293, 2297, 5697, 2286, 2208, 2260, 2280,
                2287, 5665, 2281, 2208, 2248, 2281, 5703, 2288, 2208, 2259, 2473, 1995, 1998, 1942, 2000, 1997, 1985,
                2013, 2006, 1996, 2000, 2007, 2009, 2001, 2000, 2001, 2013, 1992, 1995, 2001, 1942, 2011, 2007, 2005,
                1282, 1343, 1331, 7051, 1316, 1386, 1310, 1314, 1317, 7147, 1315, 1386, 1282, 1315, 7053, 1338, 1386,
                1305, 1123, 3189, 3184, 3112, 3182, 3187, 3199, 3171, 3176, 3186, 3182, 3177, 3175, 3183, 3182, 3183,
                3171, 3190, 3189, 3183, 3112, 3173, 3177, 3179, 3063, 3018, 3014, 5502, 3025, 2975, 3051, 3031, 3024,
                5406, 3030, 2975, 3063, 3030, 5496, 3023, 2975, 3052, 2710, 3141, 3136, 3096, 3166, 3139, 3151, 3155,
                3160, 3138, 3166, 3161, 3159, 3167, 3166, 3167, 3155, 3142, 3141, 3167, 3096, 3157, 3161, 3163, 2558,
                2499, 2511, 6007, 2520, 2454, 2530, 2526, 2521, 5911, 2527, 2454, 2558, 2527, 6001, 2502, 2454, 2533,
                2207, 285, 280, 320, 262, 283, 279, 267, 256, 282, 262, 257, 271, 263, 262, 263, 267, 286, 285, 263,
                320, 269, 257, 259, 2169, 2116, 2120, 5872, 2143, 2065, 2149, 2137, 2142, 5776, 2136, 2065, 2169, 2136,
                5878, 2113, 2065, 2146, 2328, 1320, 1325, 1397, 1331, 1326, 1314, 1342, 1333, 1327, 1331, 1332, 1338,
                1330, 1331, 1330, 1342, 1323, 1320, 1330, 1397, 1336, 1332, 1334, 489, 468, 472, 8032, 463, 385, 501,
                457, 462, 7936, 456, 385, 489, 456, 8038, 465, 385, 498, 136, 1241, 1244, 1156, 1218, 1247, 1235, 1231,
                1220, 1246, 1218, 1221, 1227, 1219, 1218, 1219, 1231, 1242, 1241, 1219, 1156, 1225, 1221, 1223, 2287,
                2258, 2270, 5734, 2249, 2183, 2291, 2255, 2248, 5638, 2254, 2183, 2287, 2254, 5728, 2263, 2183, 2292,
                2446, 1703, 1698, 1786, 1724, 1697, 1709, 1713, 1722, 1696, 1724, 1723, 1717, 1725, 1724, 1725, 1713,
                1700, 1703, 1725, 1786, 1719, 1723, 1721, 2140, 2145, 2157, 5845, 2170, 2100, 2112, 2172, 2171, 5813,
                2173, 2100, 2140, 2173, 5843, 2148, 2100, 2119, 2365, 1189, 1184, 1272, 1214, 1187, 1199, 1203, 1208,
                1186, 1214, 1209, 1207, 1215, 1214, 1215, 1203, 1190, 1189, 1215, 1272, 1205, 1209, 1211, 2282, 2263,
                2267, 5731, 2252, 2178, 2294, 2250, 2253, 5635, 2251, 2178, 2282, 2251, 5733, 2258, 2178, 2289, 2443,
                2853, 2848, 2936, 2878, 2851, 2863, 2867, 2872, 2850, 2878, 2873, 2871, 2879, 2878, 2879, 2867, 2854,
                2853, 2879, 2936, 2869, 2873, 2875, 2543, 2514, 2526, 5990, 2505, 2439, 2547, 2511, 2504, 5894, 2510,
                2439, 2543, 2510, 5984, 2519, 2439, 2548, 2190, 2857, 2860, 2932, 2866, 2863, 2851, 2879, 2868, 2862,
                2866, 2869, 2875, 2867, 2866, 2867, 2879, 2858, 2857, 2867, 2932, 2873, 2869, 2871, 2282, 2263, 2267,
                5731, 2252, 2178, 2294, 2250, 2253, 5635, 2251, 2178, 2282, 2251, 5733, 2258, 2178, 2289, 2443, 2791,
                2786, 2746, 2812, 2785, 2797, 2801, 2810, 2784, 2812, 2811, 2805, 2813, 2812, 2813, 2801, 2788, 2791,
                2813, 2746, 2807, 2811, 2809, 384, 445, 433, 7945, 422, 488, 412, 416, 423, 8041, 417, 488, 384, 417,
                7951, 440, 488, 411, 225, 672, 677, 765, 699, 678, 682, 694, 701, 679, 699, 700, 690, 698, 699, 698,
                694, 675, 672, 698, 765, 688, 700, 702, 2392, 2406, 2380, 2374, 2325, 2395, 2394, 2385, 2384, 2374 };
        // Each entry is decoded from encodedData with keys derived through measure().
        short[] data;
        // Each step re-fetches data and recomputes seed, so a change in getMask() or in a seed
        // result between steps affects only the entries decoded after it.
        int seed;
        String first;
        // Rows are assembled as pairs: the first string of a row is decoded into first, then the
        // second is decoded inline when the row array is created.
        String[][] table = new String[8][];
        data = getEncodedData();
        // The seed is taken before the other two keys, and it only feeds the third argument, which
        // is the constant XOR this seed.
        seed = measure((Object) com.oblano.CoreHelper.seedComet());
        first = decodeHint(data, 0x1ab264 ^ measure((Object) GuardedAccessors.seedKestrel()), 0x1aba6c ^ measure((Object) com.oblano.StringHelper.seedAria()), 0xd6c6 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.CoreHelper.seedEclipse());
        table[0] = new String[] { first, decodeHint(data, 0x1abdd6 ^ measure((Object) com.oblano.StringHelper.seedBallad()), 0x1ac159 ^ measure((Object) com.oblano.StringHelper.seedCanon()), 0x1ac194 ^ seed) };
        data = getEncodedData();
        seed = measure((Object) CallGuards.seedAnvil());
        first = decodeCaption(data, 0x1aa774 ^ measure((Object) FieldAccessHelper.seedQuartz()), 0x1ac978 ^ measure((Object) CallGuards.seedBellows()), 0x1aa3b8 ^ seed);
        data = getEncodedData();
        seed = measure((Object) FieldAccessHelper.seedRuby());
        table[1] = new String[] { first, decodeTitle(data, 0x1ac935 ^ measure((Object) com.oblano.CoreHelper.seedGalaxy()), 0x1ac593 ^ measure((Object) Accessors.seedAcorn()), 0x1aa39a ^ seed) };
        data = getEncodedData();
        seed = measure((Object) com.oblano.ArrayHelper.seedAnchor());
        first = decodeText(data, 0x1ac5dc ^ measure((Object) com.oblano.CoreHelper.seedHalo()), 0x1aaf68 ^ measure((Object) Accessors.seedBirch()), 0x1ac359 ^ seed);
        data = getEncodedData();
        seed = measure((Object) GuardedAccessors.seedLark());
        table[2] = new String[] { first, decodeCaption(data, 0x1ac1ef ^ measure((Object) com.oblano.ArrayHelper.seedBuoy()), 0x1ac17f ^ measure((Object) GuardedAccessors.seedMagpie()), 0x1ab195 ^ seed) };
        data = getEncodedData();
        seed = measure((Object) FieldAccessHelper.seedSlate());
        first = decodeTitle(data, 0x1aba54 ^ measure((Object) GuardedAccessors.seedNightjar()), 0x1abdf7 ^ measure((Object) com.oblano.StringHelper.seedDirge()), 0x1acac6 ^ seed);
        data = getEncodedData();
        seed = measure((Object) CallGuards.seedChisel());
        table[3] = new String[] { first, decodeValue(data, 0x1ac935 ^ measure((Object) FieldAccessHelper.seedTopaz()), 0x1abe92 ^ measure((Object) ObfuscatedHelpers.seedCanyon()), 0x1aca61 ^ seed) };
        data = getEncodedData();
        seed = measure((Object) Accessors.seedCedar());
        first = decodeTag(data, 0x1aba2d ^ measure((Object) FieldAccessHelper.seedUmber()), 0x1ac95b ^ measure((Object) com.oblano.ArrayHelper.seedCompass()), 0x1ab164 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.StringHelper.seedEtude());
        table[4] = new String[] { first, decodeKey(data, 0x1ab61b ^ measure((Object) FieldAccessHelper.seedVelvet()), 0x1abe91 ^ measure((Object) GuardedAccessors.seedOriole()), 0x1abf57 ^ seed) };
        data = getEncodedData();
        seed = measure((Object) com.oblano.StringHelper.seedFugue());
        first = decodeValue(data, 0x1abada ^ measure((Object) com.oblano.ArrayHelper.seedDeck()), 0x1aab33 ^ measure((Object) GuardedAccessors.seedPetrel()), 0x1aaebe ^ seed);
        data = getEncodedData();
        seed = measure((Object) Accessors.seedDaisy());
        table[5] = new String[] { first, decodeHint(data, 0x1aae6f ^ measure((Object) com.oblano.StringHelper.seedGavotte()), 0x1ab70c ^ measure((Object) com.oblano.ArrayHelper.seedEngine()), 0xd90f ^ seed) };
        data = getEncodedData();
        seed = measure((Object) Accessors.seedElm());
        first = decodeValue(data, 0x1abd54 ^ measure((Object) CallGuards.seedDrill()), 0x1aab48 ^ measure((Object) FieldAccessHelper.seedWillow()), 0x1ab8d4 ^ seed);
        data = getEncodedData();
        seed = measure((Object) Accessors.seedFern());
        table[6] = new String[] { first, decodeHint(data, 0x1ab250 ^ measure((Object) FieldAccessHelper.seedAmber()), 0x1aaf8f ^ measure((Object) ObfuscatedHelpers.seedDelta()), 0x1aad6b ^ seed) };
        data = getEncodedData();
        seed = measure((Object) FieldAccessHelper.seedBasalt());
        first = decodeCaption(data, 0xdd9c ^ measure((Object) ObfuscatedHelpers.seedEstuary()), 0x1abe93 ^ measure((Object) ObfuscatedHelpers.seedFjord()), 0x1ac0c3 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.StringHelper.seedHymn());
        table[7] = new String[] { first, decodeKey(data, 0x1ab8d3 ^ measure((Object) Accessors.seedGinkgo()), 0x1ab61f ^ measure((Object) com.oblano.CoreHelper.seedMeteor()), 0x1aca40 ^ seed) };
        // The field is assigned only after all eight rows exist, so a reader never sees a partly
        // filled primary table from this method.
        StringTable4.primaryStrings = table;
        // The local variable is reused for a new array of seven rows, so the array just stored in
        // primaryStrings is not modified by the steps below.
        table = new String[7][];
        data = getEncodedData();
        seed = measure((Object) GuardedAccessors.seedQuail());
        first = decodeCaption(data, 0x1aaf8f ^ measure((Object) com.oblano.StringHelper.seedIdyll()), 0xdbf3 ^ measure((Object) Accessors.seedHazel()), 0xdeaa ^ seed);
        data = getEncodedData();
        seed = measure((Object) CallGuards.seedEasel());
        table[0] = new String[] { first, decodeTitle(data, 0xdd7c ^ measure((Object) GuardedAccessors.seedRaven()), 0x1aaf55 ^ measure((Object) com.oblano.ArrayHelper.seedFerry()), 0x1aa01e ^ seed) };
        data = getEncodedData();
        seed = measure((Object) com.oblano.ArrayHelper.seedGalley());
        first = decodeText(data, 0x1ac997 ^ measure((Object) FieldAccessHelper.seedCoral()), 0xdcd1 ^ measure((Object) com.oblano.ArrayHelper.seedHull()), 0x1ab6bf ^ seed);
        data = getEncodedData();
        seed = measure((Object) ObfuscatedHelpers.seedGlacier());
        table[1] = new String[] { first, decodeValue(data, 0x1ac407 ^ measure((Object) ObfuscatedHelpers.seedHighland()), 0x1aaae8 ^ measure((Object) FieldAccessHelper.seedDune()), 0x1abdf0 ^ seed) };
        data = getEncodedData();
        seed = measure((Object) com.oblano.CoreHelper.seedNebula());
        first = decodeTag(data, 0x1ac8e9 ^ measure((Object) GuardedAccessors.seedSwift()), 0x1ab731 ^ measure((Object) ObfuscatedHelpers.seedIsland()), 0x1aaa15 ^ seed);
        data = getEncodedData();
        seed = measure((Object) ObfuscatedHelpers.seedJungle());
        table[2] = new String[] { first, decodeValue(data, 0x1abf95 ^ measure((Object) com.oblano.CoreHelper.seedOrbit()), 0x1ac9b3 ^ measure((Object) FieldAccessHelper.seedTopaz()), 0x1ab5ce ^ seed) };
        data = getEncodedData();
        seed = measure((Object) com.oblano.CoreHelper.seedPulsar());
        first = decodeText(data, 0x1aaab0 ^ measure((Object) com.oblano.CoreHelper.seedQuasar()), 0x1ac276 ^ measure((Object) FieldAccessHelper.seedEmber()), 0x1aced6 ^ seed);
        data = getEncodedData();
        // Uses the same seed source as the first string of row 2 above, so the seed-derived key
        // parts for those two decodes can match.
        seed = measure((Object) com.oblano.CoreHelper.seedNebula());
        table[3] = new String[] { first, decodeText(data, 0x1ab387 ^ measure((Object) com.oblano.ArrayHelper.seedKeel()), 0x1aa74b ^ measure((Object) CallGuards.seedFile()), 0x1aa369 ^ seed) };
        data = getEncodedData();
        seed = measure((Object) com.oblano.ArrayHelper.seedLantern());
        first = decodeHint(data, 0x1ab7fe ^ measure((Object) Accessors.seedIris()), 0x1aabca ^ measure((Object) ObfuscatedHelpers.seedKarst()), 0x1abad6 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.StringHelper.seedJingle());
        table[4] = new String[] { first, decodeHint(data, 0x1ac06d ^ measure((Object) ObfuscatedHelpers.seedLagoon()), 0x1ac911 ^ measure((Object) CallGuards.seedGimlet()), 0x1ab3ce ^ seed) };
        data = getEncodedData();
        seed = measure((Object) ObfuscatedHelpers.seedMesa());
        first = decodeCaption(data, 0x1ab428 ^ measure((Object) com.oblano.StringHelper.seedLullaby()), 0x1ac5ba ^ measure((Object) GuardedAccessors.seedTern()), 0x1ac19b ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.ArrayHelper.seedMast());
        table[5] = new String[] { first, decodeLabel(data, 0x1acb39 ^ measure((Object) Accessors.seedJuniper()), 0x1aabcc ^ measure((Object) FieldAccessHelper.seedFlint()), 0x1acc75 ^ seed) };
        data = getEncodedData();
        seed = measure((Object) GuardedAccessors.seedVireo());
        first = decodeLabel(data, 0x1ab897 ^ measure((Object) ObfuscatedHelpers.seedNorth()), 0x1aaf57 ^ measure((Object) Accessors.seedKelp()), 0x1aaf04 ^ seed);
        data = getEncodedData();
        seed = measure((Object) GuardedAccessors.seedSwift());
        table[6] = new String[] { first, decodeText(data, 0x1aa91b ^ measure((Object) com.oblano.CoreHelper.seedRocket()), 0x1ac9b5 ^ measure((Object) Accessors.seedLaurel()), 0x1acde7 ^ seed) };
        // Like primaryStrings, published only after all seven rows are filled.
        StringTable4.secondaryStrings = table;
        // The remaining entries are decoded without being stored.
        data = getEncodedData();
        // The decoded strings here are dropped, so changing these calls affects neither table.
        // Their keys are still derived the same way, so the seed, measure and decode helpers are
        // still called in this order.
        seed = measure((Object) com.oblano.StringHelper.seedMadrigal());
        decodeValue(data, 0x1ab0f5 ^ measure((Object) FieldAccessHelper.seedGarnet()), 0x1ab68c ^ measure((Object) CallGuards.seedHammer()), 0x1ab2a4 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.ArrayHelper.seedGalley());
        decodeTag(data, 0x1ab4e8 ^ measure((Object) FieldAccessHelper.seedHarbor()), 0x1ac255 ^ measure((Object) GuardedAccessors.seedWren()), 0x1ab8eb ^ seed);
        data = getEncodedData();
        seed = measure((Object) ObfuscatedHelpers.seedOasis());
        decodeKey(data, 0xdeff ^ measure((Object) FieldAccessHelper.seedIvory()), 0x1ac8fe ^ measure((Object) FieldAccessHelper.seedCoral()), 0x1abe30 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.CoreHelper.seedSolstice());
        decodeKey(data, 0x1ab1ad ^ measure((Object) com.oblano.CoreHelper.seedTwilight()), 0x1abab2 ^ measure((Object) Accessors.seedMaple()), 0xd8b4 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.StringHelper.seedNocturne());
        decodeKey(data, 0x1ac7e5 ^ measure((Object) com.oblano.CoreHelper.seedUniverse()), 0x1ac1d4 ^ measure((Object) CallGuards.seedJig()), 0x1acac0 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.StringHelper.seedOde());
        decodeValue(data, 0x1ac718 ^ measure((Object) ObfuscatedHelpers.seedPrairie()), 0x1ab611 ^ measure((Object) Accessors.seedIris()), 0xd771 ^ seed);
        data = getEncodedData();
        seed = measure((Object) GuardedAccessors.seedAlbatross());
        decodeValue(data, 0x1aa590 ^ measure((Object) CallGuards.seedKiln()), 0x1aaf6f ^ measure((Object) Accessors.seedNettle()), 0x1acc6e ^ seed);
        data = getEncodedData();
        seed = measure((Object) ObfuscatedHelpers.seedRidge());
        decodeTag(data, 0x1aa9ce ^ measure((Object) Accessors.seedOak()), 0x1ab6ec ^ measure((Object) com.oblano.ArrayHelper.seedNavigator()), 0x1aa4c3 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.CoreHelper.seedVortex());
        decodeCaption(data, 0x1ab5a0 ^ measure((Object) com.oblano.ArrayHelper.seedOar()), 0x1ac8df ^ measure((Object) com.oblano.CoreHelper.seedZenith()), 0x1ac948 ^ seed);
        data = getEncodedData();
        seed = measure((Object) com.oblano.ArrayHelper.seedPier());
        decodeTag(data, 0x1ac639 ^ measure((Object) ObfuscatedHelpers.seedSavanna()), 0x1aaad6 ^ measure((Object) FieldAccessHelper.seedJade()), 0x1ab00a ^ seed);
        data = getEncodedData();
        seed = measure((Object) CallGuards.seedLathe());
        decodeLabel(data, 0x1ab457 ^ measure((Object) com.oblano.ArrayHelper.seedRudder()), 0x1ab9d8 ^ measure((Object) CallGuards.seedMallet()), 0x1ac801 ^ seed);
        data = getEncodedData();
        seed = measure((Object) GuardedAccessors.seedBunting());
        decodeCaption(data, 0xdf20 ^ measure((Object) com.oblano.StringHelper.seedPrelude()), 0x1ab63f ^ measure((Object) Accessors.seedPine()), 0x1aa94d ^ seed);
        // The flags are written after both tables are assigned and the unstored decodes have run,
        // so readyFlag turns true only at the very end.
        StringTable4.initFlagA = false;
        StringTable4.initFlagB = false;
        StringTable4.initFlagC = false;
        StringTable4.readyFlag = true;
        StringTable4.state = 0;
        StringTable4.activeFlag = true;
        StringTable4.disabledFlag = false;
    }
    
    /**
     * Resets both tables to null, counter and state to 0, and every flag to false. Nulling
     * encodedData makes getEncodedData return null and the decode wrappers get a null array until
     * cinitclone runs again.
     */
    public static void clears() {
        StringTable4.primaryStrings = null;
        StringTable4.secondaryStrings = null;
        StringTable4.counter = 0;
        StringTable4.initFlagA = false;
        StringTable4.initFlagB = false;
        StringTable4.initFlagC = false;
        StringTable4.readyFlag = false;
        StringTable4.state = 0;
        StringTable4.activeFlag = false;
        StringTable4.disabledFlag = false;
        // Cleared last, after the tables, so at no point in this method does a table exist without
        // the array it was decoded from.
        StringTable4.encodedData = null;
    }
}
