/*
 * Builds two static tables of string pairs when the class loads, and offers static helpers for
 * timing, printing, splitting text, creating rectangular arrays and reading text. cinitclone fills
 * a short array, then repeats a fixed step: fetch that array, compute an int seed from hashOf, and
 * pass the array with three keys to one of eight decode wrappers. Each key is a constant XORed
 * with a hash. Each wrapper runs its decoder only when an external check value passes its own
 * comparison; otherwise it returns null. clears sets all the shared static fields back to their
 * defaults.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Everything here is static, so all callers share one set of tables and flags, and nothing is made
 * per instance.
 */
public final class LookupTables {
    /**
     * Eight rows, each a two-element array whose left string is decoded before its right; an
     * element is null whenever its wrapper's gate fails.
     */
    public static String[][] primaryPairs;
    /**
     * Seven rows built the same way as primaryPairs, filled in the second block of cinitclone.
     */
    public static String[][] secondaryPairs;
    /**
     * Never assigned in cinitclone, so it keeps the default 0 from class loading; clears also sets
     * it to 0.
     */
    public static int counter;
    public static boolean firstFlag;
    public static boolean secondFlag;
    public static boolean thirdFlag;
    public static boolean fourthFlag;
    /**
     * Set to 0 both at the end of cinitclone and by clears.
     */
    public static int state;
    public static boolean fifthFlag;
    public static boolean sixthFlag;
    /**
     * Source array for every decode call, reached only through getEncodedData; assigned at the
     * start of cinitclone and set to null by clears.
     */
    private static short[] encodedData;

    static {
        // This call runs before cinitclone, so it has finished before any table is decoded.
        Static.regClass(24);
        cinitclone();
    }

    /**
     * Public, so it can run again after clears; that rebuilds encodedData, both pair tables and
     * the flag values.
     */
    public static void cinitclone() {
        encodedData = new short[]{2671, 2642, 2654, 5350, 2633, 2567, 2675, 2639, 2632, 5254, 2638, 2567, 2671, 2638, 5344, 2647,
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
                694, 675, 672, 698, 765, 688, 700, 702, 2392, 2406, 2380, 2374, 2325, 2395, 2394, 2385, 2384, 2374};
        // Each entry is decoded from the encoded data with keys derived from hashed seed objects.
        short[] data = getEncodedData();
        // The seed's hash becomes the third key below. The first two keys each XOR a constant with
        // a separate hash; when hashOf's gate fails it returns 0, and the constant passes
        // unchanged, e.g. 0xd6c6 ^ 0 = 0xd6c6.
        int seed = hashOf(FieldReader.firstSeed());
        // left holds a pair's first string only until the next array literal captures it; the next
        // pair then overwrites it, so each decode must stay directly before its pair's literal.
        String left = decodeWithChecks(data, 0x1ab264 ^ hashOf(Assets.firstSeed()),
                0x1aba6c ^ hashOf(ObfuscatedStringConfig.getDefaultBy()), 0xd6c6 ^ seed);
        // Fetched again before every decode, so getEncodedData's gate is checked each time; when
        // Checks.checkValue() is not negative the decoder receives null instead of the array.
        data = getEncodedData();
        seed = hashOf(FieldReader.secondSeed());
        // The pair is built in place as {left, newly decoded string}, so index 0 is always the
        // earlier decode and index 1 the later.
        String[] firstPair = new String[]{left, decodeWithChecks(data, 0x1abdd6 ^ hashOf(ObfuscatedStringConfig.firstSeed()),
                0x1ac159 ^ hashOf(ObfuscatedStringConfig.secondSeed()), 0x1ac194 ^ seed)};
        data = getEncodedData();
        seed = hashOf(IntCodec.firstSeed());
        left = decodeWithBounds(data, 0x1aa774 ^ hashOf(Strings.firstSeed()), 0x1ac978 ^ hashOf(IntCodec.secondSeed()),
                0x1aa3b8 ^ seed);
        data = getEncodedData();
        seed = hashOf(Strings.secondSeed());
        String[] secondPair = new String[]{left, decodeWithStrings(data, 0x1ac935 ^ hashOf(FieldReader.thirdSeed()),
                0x1ac593 ^ hashOf(Checks.firstSeed()), 0x1aa39a ^ seed)};
        data = getEncodedData();
        seed = hashOf(StringLookup.firstSeed());
        left = decodeWithFieldReader(data, 0x1ac5dc ^ hashOf(FieldReader.fourthSeed()),
                0x1aaf68 ^ hashOf(Checks.secondSeed()), 0x1ac359 ^ seed);
        data = getEncodedData();
        seed = hashOf(Assets.secondSeed());
        String[] thirdPair = new String[]{left, decodeWithBounds(data, 0x1ac1ef ^ hashOf(StringLookup.secondSeed()),
                0x1ac17f ^ hashOf(Assets.thirdSeed()), 0x1ab195 ^ seed)};
        data = getEncodedData();
        seed = hashOf(Strings.thirdSeed());
        left = decodeWithStrings(data, 0x1aba54 ^ hashOf(Assets.fourthSeed()),
                0x1abdf7 ^ hashOf(ObfuscatedStringConfig.thirdSeed()), 0x1acac6 ^ seed);
        data = getEncodedData();
        seed = hashOf(IntCodec.thirdSeed());
        String[] fourthPair = new String[]{left, decodeWithAssets(data, 0x1ac935 ^ hashOf(Strings.fourthSeed()),
                0x1abe92 ^ hashOf(Bounds.firstSeed()), 0x1aca61 ^ seed)};
        data = getEncodedData();
        seed = hashOf(Checks.thirdSeed());
        left = decodeWithLookup(data, 0x1aba2d ^ hashOf(Strings.fifthSeed()),
                0x1ac95b ^ hashOf(StringLookup.thirdSeed()), 0x1ab164 ^ seed);
        data = getEncodedData();
        seed = hashOf(ObfuscatedStringConfig.fourthSeed());
        String[] fifthPair = new String[]{left, decodeWithConfig(data, 0x1ab61b ^ hashOf(Strings.sixthSeed()),
                0x1abe91 ^ hashOf(Assets.fifthSeed()), 0x1abf57 ^ seed)};
        data = getEncodedData();
        seed = hashOf(ObfuscatedStringConfig.fifthSeed());
        left = decodeWithAssets(data, 0x1abada ^ hashOf(StringLookup.fourthSeed()),
                0x1aab33 ^ hashOf(Assets.sixthSeed()), 0x1aaebe ^ seed);
        data = getEncodedData();
        seed = hashOf(Checks.fourthSeed());
        String[] sixthPair = new String[]{left, decodeWithChecks(data, 0x1aae6f ^ hashOf(ObfuscatedStringConfig.sixthSeed()),
                0x1ab70c ^ hashOf(StringLookup.fifthSeed()), 0xd90f ^ seed)};
        data = getEncodedData();
        seed = hashOf(Checks.fifthSeed());
        left = decodeWithAssets(data, 0x1abd54 ^ hashOf(IntCodec.fourthSeed()), 0x1aab48 ^ hashOf(Strings.seventhSeed()),
                0x1ab8d4 ^ seed);
        data = getEncodedData();
        seed = hashOf(Checks.sixthSeed());
        String[] seventhPair = new String[]{left, decodeWithChecks(data, 0x1ab250 ^ hashOf(Strings.eighthSeed()),
                0x1aaf8f ^ hashOf(Bounds.secondSeed()), 0x1aad6b ^ seed)};
        data = getEncodedData();
        seed = hashOf(Strings.ninthSeed());
        left = decodeWithBounds(data, 0xdd9c ^ hashOf(Bounds.thirdSeed()), 0x1abe93 ^ hashOf(Bounds.fourthSeed()),
                0x1ac0c3 ^ seed);
        data = getEncodedData();
        seed = hashOf(ObfuscatedStringConfig.seventhSeed());
        String[] eighthPair = new String[]{left, decodeWithConfig(data, 0x1ab8d3 ^ hashOf(Checks.seventhSeed()),
                0x1ab61f ^ hashOf(FieldReader.fifthSeed()), 0x1aca40 ^ seed)};
        // Assigned only after all eight pairs exist, so readers never see a partly filled
        // primaryPairs; an exception in any decode above leaves the field unassigned.
        primaryPairs = new String[][]{firstPair, secondPair, thirdPair, fourthPair, fifthPair, sixthPair, seventhPair,
                eighthPair};
        // Second block: the same fetch, seed and decode sequence produces seven pairs for
        // secondaryPairs.
        data = getEncodedData();
        seed = hashOf(Assets.seventhSeed());
        left = decodeWithBounds(data, 0x1aaf8f ^ hashOf(ObfuscatedStringConfig.eighthSeed()),
                0xdbf3 ^ hashOf(Checks.eighthSeed()), 0xdeaa ^ seed);
        data = getEncodedData();
        seed = hashOf(IntCodec.fifthSeed());
        String[] ninthPair = new String[]{left, decodeWithStrings(data, 0xdd7c ^ hashOf(Assets.eighthSeed()),
                0x1aaf55 ^ hashOf(StringLookup.sixthSeed()), 0x1aa01e ^ seed)};
        data = getEncodedData();
        seed = hashOf(StringLookup.seventhSeed());
        left = decodeWithFieldReader(data, 0x1ac997 ^ hashOf(Strings.tenthSeed()),
                0xdcd1 ^ hashOf(StringLookup.eighthSeed()), 0x1ab6bf ^ seed);
        data = getEncodedData();
        seed = hashOf(Bounds.fifthSeed());
        String[] tenthPair = new String[]{left, decodeWithAssets(data, 0x1ac407 ^ hashOf(Bounds.sixthSeed()),
                0x1aaae8 ^ hashOf(Strings.eleventhSeed()), 0x1abdf0 ^ seed)};
        data = getEncodedData();
        seed = hashOf(FieldReader.sixthSeed());
        left = decodeWithLookup(data, 0x1ac8e9 ^ hashOf(Assets.ninthSeed()), 0x1ab731 ^ hashOf(Bounds.seventhSeed()),
                0x1aaa15 ^ seed);
        data = getEncodedData();
        seed = hashOf(Bounds.eighthSeed());
        String[] eleventhPair = new String[]{left, decodeWithAssets(data, 0x1abf95 ^ hashOf(FieldReader.seventhSeed()),
                0x1ac9b3 ^ hashOf(Strings.fourthSeed()), 0x1ab5ce ^ seed)};
        data = getEncodedData();
        seed = hashOf(FieldReader.eighthSeed());
        left = decodeWithFieldReader(data, 0x1aaab0 ^ hashOf(FieldReader.ninthSeed()),
                0x1ac276 ^ hashOf(Strings.twelfthSeed()), 0x1aced6 ^ seed);
        data = getEncodedData();
        seed = hashOf(FieldReader.sixthSeed());
        String[] twelfthPair = new String[]{left, decodeWithFieldReader(data, 0x1ab387 ^ hashOf(StringLookup.ninthSeed()),
                0x1aa74b ^ hashOf(IntCodec.sixthSeed()), 0x1aa369 ^ seed)};
        data = getEncodedData();
        seed = hashOf(StringLookup.tenthSeed());
        left = decodeWithChecks(data, 0x1ab7fe ^ hashOf(Checks.ninthSeed()), 0x1aabca ^ hashOf(Bounds.ninthSeed()),
                0x1abad6 ^ seed);
        data = getEncodedData();
        seed = hashOf(ObfuscatedStringConfig.ninthSeed());
        String[] thirteenthPair = new String[]{left, decodeWithChecks(data, 0x1ac06d ^ hashOf(Bounds.tenthSeed()),
                0x1ac911 ^ hashOf(IntCodec.seventhSeed()), 0x1ab3ce ^ seed)};
        data = getEncodedData();
        seed = hashOf(Bounds.eleventhSeed());
        left = decodeWithBounds(data, 0x1ab428 ^ hashOf(ObfuscatedStringConfig.tenthSeed()),
                0x1ac5ba ^ hashOf(Assets.tenthSeed()), 0x1ac19b ^ seed);
        data = getEncodedData();
        seed = hashOf(StringLookup.eleventhSeed());
        String[] fourteenthPair = new String[]{left, decodeWithIntCodec(data, 0x1acb39 ^ hashOf(Checks.tenthSeed()),
                0x1aabcc ^ hashOf(Strings.thirteenthSeed()), 0x1acc75 ^ seed)};
        data = getEncodedData();
        seed = hashOf(Assets.eleventhSeed());
        left = decodeWithIntCodec(data, 0x1ab897 ^ hashOf(Bounds.twelfthSeed()), 0x1aaf57 ^ hashOf(Checks.eleventhSeed()),
                0x1aaf04 ^ seed);
        data = getEncodedData();
        seed = hashOf(Assets.ninthSeed());
        String[] fifteenthPair = new String[]{left, decodeWithFieldReader(data, 0x1aa91b ^ hashOf(FieldReader.tenthSeed()),
                0x1ac9b5 ^ hashOf(Checks.twelfthSeed()), 0x1acde7 ^ seed)};
        // As with primaryPairs, the field is set in one step once all seven rows are built.
        secondaryPairs = new String[][]{ninthPair, tenthPair, eleventhPair, twelfthPair, thirteenthPair,
                fourteenthPair, fifteenthPair};
        data = getEncodedData();
        seed = hashOf(ObfuscatedStringConfig.eleventhSeed());
        left = decodeWithAssets(data, 0x1ab0f5 ^ hashOf(Strings.fourteenthSeed()), 0x1ab68c ^ hashOf(IntCodec.eighthSeed()),
                0x1ab2a4 ^ seed);
        data = getEncodedData();
        seed = hashOf(StringLookup.seventhSeed());
        String[] sixteenthPair = new String[]{left, decodeWithLookup(data, 0x1ab4e8 ^ hashOf(Strings.fifteenthSeed()),
                0x1ac255 ^ hashOf(Assets.twelfthSeed()), 0x1ab8eb ^ seed)};
        data = getEncodedData();
        seed = hashOf(Bounds.thirteenthSeed());
        left = decodeWithConfig(data, 0xdeff ^ hashOf(Strings.sixteenthSeed()), 0x1ac8fe ^ hashOf(Strings.tenthSeed()),
                0x1abe30 ^ seed);
        data = getEncodedData();
        seed = hashOf(FieldReader.eleventhSeed());
        String[] seventeenthPair = new String[]{left, decodeWithConfig(data, 0x1ab1ad ^ hashOf(FieldReader.twelfthSeed()),
                0x1abab2 ^ hashOf(Checks.thirteenthSeed()), 0xd8b4 ^ seed)};
        data = getEncodedData();
        seed = hashOf(ObfuscatedStringConfig.twelfthSeed());
        decodeWithConfig(data, 0x1ac7e5 ^ hashOf(FieldReader.thirteenthSeed()), 0x1ac1d4 ^ hashOf(IntCodec.ninthSeed()),
                0x1acac0 ^ seed);
        data = getEncodedData();
        seed = hashOf(ObfuscatedStringConfig.thirteenthSeed());
        decodeWithAssets(data, 0x1ac718 ^ hashOf(Bounds.fourteenthSeed()), 0x1ab611 ^ hashOf(Checks.ninthSeed()),
                0xd771 ^ seed);
        data = getEncodedData();
        seed = hashOf(Assets.thirteenthSeed());
        decodeWithAssets(data, 0x1aa590 ^ hashOf(IntCodec.tenthSeed()), 0x1aaf6f ^ hashOf(Checks.fourteenthSeed()),
                0x1acc6e ^ seed);
        data = getEncodedData();
        seed = hashOf(Bounds.fifteenthSeed());
        decodeWithLookup(data, 0x1aa9ce ^ hashOf(Checks.fifteenthSeed()), 0x1ab6ec ^ hashOf(StringLookup.twelfthSeed()),
                0x1aa4c3 ^ seed);
        data = getEncodedData();
        seed = hashOf(FieldReader.fourteenthSeed());
        decodeWithBounds(data, 0x1ab5a0 ^ hashOf(StringLookup.thirteenthSeed()),
                0x1ac8df ^ hashOf(FieldReader.fifteenthSeed()), 0x1ac948 ^ seed);
        data = getEncodedData();
        seed = hashOf(StringLookup.fourteenthSeed());
        decodeWithLookup(data, 0x1ac639 ^ hashOf(Bounds.sixteenthSeed()), 0x1aaad6 ^ hashOf(Strings.seventeenthSeed()),
                0x1ab00a ^ seed);
        data = getEncodedData();
        seed = hashOf(IntCodec.eleventhSeed());
        left = decodeWithIntCodec(data, 0x1ab457 ^ hashOf(StringLookup.fifteenthSeed()),
                0x1ab9d8 ^ hashOf(IntCodec.twelfthSeed()), 0x1ac801 ^ seed);
        data = getEncodedData();
        seed = hashOf(Assets.fourteenthSeed());
        String[] eighteenthPair = new String[]{left, decodeWithBounds(data,
                0xdf20 ^ hashOf(ObfuscatedStringConfig.fourteenthSeed()), 0x1ab63f ^ hashOf(Checks.sixteenthSeed()),
                0x1aa94d ^ seed)};
        // These assignments run last, so the flags take these values only after every decode above
        // has returned. If a decode throws while the class loads, the static initializer fails and
        // the flags keep their defaults.
        firstFlag = false;
        secondFlag = false;
        thirdFlag = false;
        // fourthFlag and fifthFlag start true here, but clears sets them to false, so their values
        // differ between a fresh load and a cleared state.
        fourthFlag = true;
        state = 0;
        fifthFlag = true;
        sixthFlag = false;
    }

    public static long currentTimeMillis() {
        // Returns whatever the external call returns; no value is stored here.
        return Checks.getCurrentTimeMillis();
    }

    public static void println(String text) {
        // Writes text to the stream returned by FieldReader.out() through Strings.printLn; both
        // are resolved on every call.
        Strings.printLn(FieldReader.out(), text);
    }

    /** Splits text at every occurrence of the separator. */
    public static String[] split(String text, String separator) {
        String[] parts;
        int index;
        // The item list's constructor argument is itself decoded, so split relies on the same
        // gates as the static tables.
        short[] data = getEncodedData();
        int seed = hashOf(Strings.fifteenthSeed());
        ItemList list = new ItemList(decodeWithIntCodec(data, 0x1abeba ^ hashOf(Bounds.seventeenthSeed()),
                0x1aaaed ^ hashOf(Assets.fifteenthSeed()), 0x1abf54 ^ seed));

        // Each pass adds the text before the match, then drops everything up to the end of the
        // separator and searches again. For example, "a,b,,c" with "," gives "a", "b", "" and then
        // "c". Adjacent separators therefore yield empty strings, and a negative index ends the
        // loop.
        for (int found = ObfuscatedStringConfig.indexOf(text, separator); found >= 0;
                text = FieldReader.substringFrom(text, found + ObfuscatedStringConfig.length(separator)),
                found = ObfuscatedStringConfig.indexOf(text, separator)) {
            Assets.add(list, Assets.substringOf(text, 0, found));
        }

        // The remainder after the last match is always added, even when it is empty or no match
        // was found; a text without the separator becomes one part, the whole text.
        Assets.add(list, text);
        // The array length is taken from the list's size, so it equals the number of add calls
        // made above.
        parts = new String[FieldReader.size(list)];
        if (FieldReader.size(list) > 0) {
            for (index = 0; index < FieldReader.size(list); ++index) {
                // Each element is cast to String, so a non-String element in the list would throw
                // ClassCastException here.
                parts[index] = (String) StringLookup.get(list, index);
            }
        }

        return parts;
    }

    public static int[][] newIntMatrix(int rows, int columns) {
        // The dimensions go in outer-to-inner order: rows first, then columns.
        int[] dimensions = new int[]{rows, columns};
        // The cast to int[][] succeeds only if the created object is exactly a two-level int
        // array, so the element class and dimension count must match the cast.
        return (int[][]) StringLookup.newArray(Checks.getIntClass(), dimensions);
    }

    public static byte[][][] newByteCube(int first, int second, int third) {
        // Three dimensions in outer-to-inner order; the result must be a byte[][][] for the cast
        // below to hold.
        int[] dimensions = new int[]{first, second, third};
        return (byte[][][]) StringLookup.newArray(IntCodec.byteClass(), dimensions);
    }

    public static void execute() {
        // Delegates directly to FieldReader.execute() with no arguments.
        FieldReader.execute();
    }

    public static byte[][] newByteMatrix(int rows, int columns) {
        int[] dimensions = new int[]{rows, columns};
        // Same as newByteCube with two dimensions; the cast requires a byte[][] result.
        return (byte[][]) StringLookup.newArray(IntCodec.byteClass(), dimensions);
    }

    public static String getText() {
        // getText, getTitle and getDescription all make this same call, so they differ only in
        // name.
        return FieldReader.readText();
    }

    public static String getTitle() {
        return FieldReader.readText();
    }

    public static String getDescription() {
        return FieldReader.readText();
    }

    public static String decodeWithFieldReader(Object data, int key, int offset, int length) {
        // Runs FieldReader's decoder only when Assets.checkValue() is positive; otherwise it
        // returns null and the decoder is never called. The (short[]) cast throws
        // ClassCastException if data is some other non-null type.
        return Assets.checkValue() > 0 ? FieldReader.decodeChars((short[]) data, key, offset, length) : null;
    }

    public static String decodeWithIntCodec(Object data, int key, int offset, int length) {
        return ObfuscatedStringConfig.checkValue() > 0 ? IntCodec.decode((short[]) data, key, offset, length) : null;
    }

    public static String decodeWithConfig(Object data, int key, int offset, int length) {
        // This gate also accepts zero: StringLookup.checkValue() only needs to be non-negative.
        return StringLookup.checkValue() >= 0 ? ObfuscatedStringConfig.decode((short[]) data, key, offset, length) : null;
    }

    public static String decodeWithStrings(Object data, int key, int offset, int length) {
        // Inverted gate: the decoder runs when Timer.checkValue() is zero or negative, so a result
        // here and one from a positive-only gate need different check values.
        return Timer.checkValue() <= 0 ? Strings.xorShortsToString((short[]) data, key, offset, length) : null;
    }

    public static String decodeWithChecks(Object data, int key, int offset, int length) {
        // Uses the same check as decodeWithIntCodec but also accepts zero.
        return ObfuscatedStringConfig.checkValue() >= 0 ? Checks.decode((short[]) data, key, offset, length) : null;
    }

    public static String decodeWithAssets(Object data, int key, int offset, int length) {
        // Same Timer gate as decodeWithStrings; only the decoder differs.
        return Timer.checkValue() <= 0 ? Assets.decode((short[]) data, key, offset, length) : null;
    }

    public static String decodeWithBounds(Object data, int key, int offset, int length) {
        // Requires a strictly negative Checks value, the same condition getEncodedData uses to
        // return the array.
        return Checks.checkValue() < 0 ? Bounds.decode((short[]) data, key, offset, length) : null;
    }

    public static String decodeWithLookup(Object data, int key, int offset, int length) {
        // Same Assets gate as decodeWithFieldReader and hashOf, so these three pass or fail
        // together.
        return Assets.checkValue() > 0 ? StringLookup.decode((short[]) data, key, offset, length) : null;
    }

    public static int hashOf(Object value) {
        // Returns 0 instead of a hash when the Assets gate fails; XORing 0 leaves a key constant
        // unchanged.
        return Assets.checkValue() > 0 ? ObfuscatedStringConfig.hash(value) : 0;
    }

    public static short[] getEncodedData() {
        // Returns the shared array itself, not a copy, so a caller that writes into it changes the
        // data every later decode reads.
        return Checks.checkValue() < 0 ? encodedData : null;
    }

    public static void clears() {
        // Both tables become null, so a caller must rerun cinitclone before indexing them again.
        primaryPairs = null;
        secondaryPairs = null;
        counter = 0;
        firstFlag = false;
        secondFlag = false;
        thirdFlag = false;
        // This sets fourthFlag to false, unlike cinitclone, which leaves it true.
        fourthFlag = false;
        state = 0;
        fifthFlag = false;
        sixthFlag = false;
        // After this, getEncodedData returns null even when its gate passes, until cinitclone
        // assigns the array again.
        encodedData = null;
    }
}
