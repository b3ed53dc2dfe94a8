/*
 * Keeps shared flags plus two tables of string pairs, built when the class loads by decoding spans
 * of a packed short array. The static initializer registers the class and then runs cinitclone.
 * cinitclone fills primaryTable with eight rows and secondaryTable with seven, each row being two
 * strings. Every decode takes a start, a length and a key made by XORing a constant with lookupKey
 * results, and each decode helper returns null unless its own gate value passes. clears nulls the
 * tables and the array and resets the flags, so cinitclone must run again before the tables are
 * usable. The remaining methods are thin wrappers for splitting text, building multidimensional
 * arrays, printing and returning shared values.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public final class Platform {
  /**
   * cinitclone sets decoding, debugMode, verbose and locked to false and enabled and active to
   * true. clears sets all six to false.
   */
  public static boolean locked, decoding, enabled, active;
  /**
   * index is zeroed by both cinitclone and clears, but offset is zeroed only by clears.
   */
  public static int index, offset;
  /**
   * Packed source for every decoded string in this class, including the ItemList argument in
   * split. It is set by cinitclone and nulled by clears, and it is read only through
   * getEncodedData.
   */
  private static short[] encodedData;
  public static boolean verbose, debugMode;
  /**
   * Eight rows of two strings each, filled by cinitclone. An entry is null whenever the gate of
   * the helper that produced it failed, and the whole field is null after clears.
   */
  public static String[][] primaryTable;
  /**
   * Seven rows of two strings each, built the same way as primaryTable and also nulled by clears.
   */
  public static String[][] secondaryTable;

  static {
    // Registration runs first, so it happens before any table is decoded.
    Static.regClass(24);
    // Running here means both tables are filled during class initialization, before any static
    // member is used from outside the class.
    cinitclone();
  }

  // Decodes the string tables from encodedData and resets the flags.
  public static void cinitclone() {
    // The array is rebuilt on every call, so calling cinitclone again after clears restores the
    // data that clears discarded.
    encodedData = new short[]{2671,2642,2654,5350,2633,2567,2675,2639,2632,5254,2638,2567,2671,2638,5344,2647,2567,2676,2830,2313,2316,2388,2322,2319,2307,2335,2324,2318,2322,2325,2331,2323,2322,2323,2335,2314,2313,2323,2388,2329,2325,2327,2286,2259,2271,5735,2248,2182,2290,2254,2249,5639,2255,2182,2286,2255,5729,2262,2182,2293,2447,2263,2258,2186,2252,2257,2269,2241,2250,2256,2252,2251,2245,2253,2252,2253,2241,2260,2263,2253,2186,2247,2251,2249,280,293,297,8081,318,368,260,312,319,8177,313,368,280,313,8087,288,368,259,121,3182,3179,3123,3189,3176,3172,3192,3187,3177,3189,3186,3196,3188,3189,3188,3192,3181,3182,3188,3123,3198,3186,3184,2886,2939,2935,5583,2912,2862,2906,2918,2913,5551,2919,2862,2886,2919,5577,2942,2862,2909,2599,3122,3127,3183,3113,3124,3128,3108,3119,3125,3113,3118,3104,3112,3113,3112,3108,3121,3122,3112,3183,3106,3118,3116,2984,2965,2969,5409,2958,3008,2996,2952,2959,5441,2953,3008,2984,2953,5415,2960,3008,2995,2761,2370,2375,2335,2393,2372,2376,2388,2399,2373,2393,2398,2384,2392,2393,2392,2388,2369,2370,2392,2335,2386,2398,2396,1353,1396,1400,7104,1391,1313,1365,1385,1390,7072,1384,1313,1353,1384,7110,1393,1313,1362,1064,666,671,711,641,668,656,652,647,669,641,646,648,640,641,640,652,665,666,640,711,650,646,644,2684,2625,2637,5365,2650,2580,2656,2652,2651,5269,2653,2580,2684,2653,5363,2628,2580,2663,2845,2681,2684,2596,2658,2687,2675,2671,2660,2686,2658,2661,2667,2659,2658,2659,2671,2682,2681,2659,2596,2665,2661,2663,300,273,285,8101,266,324,304,268,267,8133,269,324,300,269,8099,276,324,311,77,2158,2155,2099,2165,2152,2148,2168,2163,2153,2165,2162,2172,2164,2165,2164,2168,2157,2158,2164,2099,2174,2162,2160,537,548,552,7312,575,625,517,569,574,7408,568,625,537,568,7318,545,625,514,888,2025,2028,1972,2034,2031,2019,2047,2036,2030,2034,2037,2043,2035,2034,2035,2047,2026,2025,2035,1972,2041,2037,2039,2248,2293,2297,5697,2286,2208,2260,2280,2287,5665,2281,2208,2248,2281,5703,2288,2208,2259,2473,1995,1998,1942,2000,1997,1985,2013,2006,1996,2000,2007,2009,2001,2000,2001,2013,1992,1995,2001,1942,2011,2007,2005,1282,1343,1331,7051,1316,1386,1310,1314,1317,7147,1315,1386,1282,1315,7053,1338,1386,1305,1123,3189,3184,3112,3182,3187,3199,3171,3176,3186,3182,3177,3175,3183,3182,3183,3171,3190,3189,3183,3112,3173,3177,3179,3063,3018,3014,5502,3025,2975,3051,3031,3024,5406,3030,2975,3063,3030,5496,3023,2975,3052,2710,3141,3136,3096,3166,3139,3151,3155,3160,3138,3166,3161,3159,3167,3166,3167,3155,3142,3141,3167,3096,3157,3161,3163,2558,2499,2511,6007,2520,2454,2530,2526,2521,5911,2527,2454,2558,2527,6001,2502,2454,2533,2207,285,280,320,262,283,279,267,256,282,262,257,271,263,262,263,267,286,285,263,320,269,257,259,2169,2116,2120,5872,2143,2065,2149,2137,2142,5776,2136,2065,2169,2136,5878,2113,2065,2146,2328,1320,1325,1397,1331,1326,1314,1342,1333,1327,1331,1332,1338,1330,1331,1330,1342,1323,1320,1330,1397,1336,1332,1334,489,468,472,8032,463,385,501,457,462,7936,456,385,489,456,8038,465,385,498,136,1241,1244,1156,1218,1247,1235,1231,1220,1246,1218,1221,1227,1219,1218,1219,1231,1242,1241,1219,1156,1225,1221,1223,2287,2258,2270,5734,2249,2183,2291,2255,2248,5638,2254,2183,2287,2254,5728,2263,2183,2292,2446,1703,1698,1786,1724,1697,1709,1713,1722,1696,1724,1723,1717,1725,1724,1725,1713,1700,1703,1725,1786,1719,1723,1721,2140,2145,2157,5845,2170,2100,2112,2172,2171,5813,2173,2100,2140,2173,5843,2148,2100,2119,2365,1189,1184,1272,1214,1187,1199,1203,1208,1186,1214,1209,1207,1215,1214,1215,1203,1190,1189,1215,1272,1205,1209,1211,2282,2263,2267,5731,2252,2178,2294,2250,2253,5635,2251,2178,2282,2251,5733,2258,2178,2289,2443,2853,2848,2936,2878,2851,2863,2867,2872,2850,2878,2873,2871,2879,2878,2879,2867,2854,2853,2879,2936,2869,2873,2875,2543,2514,2526,5990,2505,2439,2547,2511,2504,5894,2510,2439,2543,2510,5984,2519,2439,2548,2190,2857,2860,2932,2866,2863,2851,2879,2868,2862,2866,2869,2875,2867,2866,2867,2879,2858,2857,2867,2932,2873,2869,2871,2282,2263,2267,5731,2252,2178,2294,2250,2253,5635,2251,2178,2282,2251,5733,2258,2178,2289,2443,2791,2786,2746,2812,2785,2797,2801,2810,2784,2812,2811,2805,2813,2812,2813,2801,2788,2791,2813,2746,2807,2811,2809,384,445,433,7945,422,488,412,416,423,8041,417,488,384,417,7951,440,488,411,225,672,677,765,699,678,682,694,701,679,699,700,690,698,699,698,694,675,672,698,765,688,700,702,2392,2406,2380,2374,2325,2395,2394,2385,2384,2374};

    // Rows are built into a local array and published only at the end.
    String[][] primary = new String[8][];
    // Data is fetched again through getEncodedData before each decode, so each decode sees
    // whatever that gate returns at that moment.
    short[] data = getEncodedData();
    // Each decode follows the same pattern: key comes from one lookup, and every argument is a
    // constant XORed with a lookupKey result. When lookupKey's gate fails it returns 0, so an
    // argument falls back to its bare constant, for example 0x1ab264 ^ 0 = 0x1ab264.
    int key = lookupKey(ValueAccessors.getF());
    // The first string of a row is decoded into left before the second, so the row is built as
    // {left, second} in that order.
    String left = decodeSpan(data, 0x1ab264 ^ lookupKey(Assets.getEz()), 0x1aba6c ^ lookupKey(FieldAccessor.getDE()), 0xd6c6 ^ key);
    data = getEncodedData();
    key = lookupKey(ValueAccessors.getCn());
    primary[0] = new String[]{left,
        decodeSpan(data, 0x1abdd6 ^ lookupKey(FieldAccessor.getBf()), 0x1ac159 ^ lookupKey(FieldAccessor.getM()), 0x1ac194 ^ key)};
    data = getEncodedData();
    key = lookupKey(IntCodec.getDJ());
    // Rows mix different helpers, and each helper has its own gate, so one row can hold one
    // decoded string and one null.
    left = decodeBlock(data, 0x1aa774 ^ lookupKey(Strings.getDg()), 0x1ac978 ^ lookupKey(IntCodec.getR()), 0x1aa3b8 ^ key);
    data = getEncodedData();
    key = lookupKey(Strings.getDQ());
    primary[1] = new String[]{left,
        decodeRange(data, 0x1ac935 ^ lookupKey(ValueAccessors.getO()), 0x1ac593 ^ lookupKey(Checks.getCy()), 0x1aa39a ^ key)};
    data = getEncodedData();
    key = lookupKey(StaticAccessors.getDy());
    left = decodeString(data, 0x1ac5dc ^ lookupKey(ValueAccessors.getCW()), 0x1aaf68 ^ lookupKey(Checks.getDb()), 0x1ac359 ^ key);
    data = getEncodedData();
    key = lookupKey(Assets.getEe());
    primary[2] = new String[]{left,
        decodeBlock(data, 0x1ac1ef ^ lookupKey(StaticAccessors.getDs()), 0x1ac17f ^ lookupKey(Assets.getJ()), 0x1ab195 ^ key)};
    data = getEncodedData();
    key = lookupKey(Strings.getDG());
    left = decodeRange(data, 0x1aba54 ^ lookupKey(Assets.getBQ()), 0x1abdf7 ^ lookupKey(FieldAccessor.getCo()), 0x1acac6 ^ key);
    data = getEncodedData();
    key = lookupKey(IntCodec.getAA());
    primary[3] = new String[]{left,
        decodeSlice(data, 0x1ac935 ^ lookupKey(Strings.getEf()), 0x1abe92 ^ lookupKey(Bounds.getAP()), 0x1aca61 ^ key)};
    data = getEncodedData();
    key = lookupKey(Checks.getM());
    left = decodeRun(data, 0x1aba2d ^ lookupKey(Strings.getCR()), 0x1ac95b ^ lookupKey(StaticAccessors.getDP()), 0x1ab164 ^ key);
    data = getEncodedData();
    key = lookupKey(FieldAccessor.getAx());
    primary[4] = new String[]{left,
        decodeShifted(data, 0x1ab61b ^ lookupKey(Strings.getR()), 0x1abe91 ^ lookupKey(Assets.getAL()), 0x1abf57 ^ key)};
    data = getEncodedData();
    key = lookupKey(FieldAccessor.getAG());
    left = decodeSlice(data, 0x1abada ^ lookupKey(StaticAccessors.getAN()), 0x1aab33 ^ lookupKey(Assets.getAW()), 0x1aaebe ^ key);
    data = getEncodedData();
    key = lookupKey(Checks.getBs());
    primary[5] = new String[]{left,
        decodeSpan(data, 0x1aae6f ^ lookupKey(FieldAccessor.getCi()), 0x1ab70c ^ lookupKey(StaticAccessors.getE()), 0xd90f ^ key)};
    data = getEncodedData();
    key = lookupKey(Checks.getAa());
    left = decodeSlice(data, 0x1abd54 ^ lookupKey(IntCodec.getAB()), 0x1aab48 ^ lookupKey(Strings.getDW()), 0x1ab8d4 ^ key);
    data = getEncodedData();
    key = lookupKey(Checks.getUpperR());
    primary[6] = new String[]{left,
        decodeSpan(data, 0x1ab250 ^ lookupKey(Strings.getCW()), 0x1aaf8f ^ lookupKey(Bounds.getCS()), 0x1aad6b ^ key)};
    data = getEncodedData();
    key = lookupKey(Strings.getBT());
    left = decodeBlock(data, 0xdd9c ^ lookupKey(Bounds.getX()), 0x1abe93 ^ lookupKey(Bounds.getD()), 0x1ac0c3 ^ key);
    data = getEncodedData();
    key = lookupKey(FieldAccessor.getDW());
    primary[7] = new String[]{left,
        decodeShifted(data, 0x1ab8d3 ^ lookupKey(Checks.getDS()), 0x1ab61f ^ lookupKey(ValueAccessors.getAM()), 0x1aca40 ^ key)};
    // The field is assigned only after all eight rows are set.
    primaryTable = primary;

    // Seven rows, filled with the same left-then-right pattern as primaryTable.
    String[][] secondary = new String[7][];
    data = getEncodedData();
    key = lookupKey(Assets.getAo());
    left = decodeBlock(data, 0x1aaf8f ^ lookupKey(FieldAccessor.getCh()), 0xdbf3 ^ lookupKey(Checks.getR()), 0xdeaa ^ key);
    data = getEncodedData();
    key = lookupKey(IntCodec.getE());
    secondary[0] = new String[]{left,
        decodeRange(data, 0xdd7c ^ lookupKey(Assets.getDy()), 0x1aaf55 ^ lookupKey(StaticAccessors.getBZ()), 0x1aa01e ^ key)};
    data = getEncodedData();
    key = lookupKey(StaticAccessors.getBH());
    left = decodeString(data, 0x1ac997 ^ lookupKey(Strings.getAF()), 0xdcd1 ^ lookupKey(StaticAccessors.getDH()), 0x1ab6bf ^ key);
    data = getEncodedData();
    key = lookupKey(Bounds.getBX());
    secondary[1] = new String[]{left,
        decodeSlice(data, 0x1ac407 ^ lookupKey(Bounds.getBB()), 0x1aaae8 ^ lookupKey(Strings.getCk()), 0x1abdf0 ^ key)};
    data = getEncodedData();
    key = lookupKey(ValueAccessors.getCK());
    left = decodeRun(data, 0x1ac8e9 ^ lookupKey(Assets.getCw()), 0x1ab731 ^ lookupKey(Bounds.getAd()), 0x1aaa15 ^ key);
    data = getEncodedData();
    key = lookupKey(Bounds.getCI());
    secondary[2] = new String[]{left,
        decodeSlice(data, 0x1abf95 ^ lookupKey(ValueAccessors.getDX()), 0x1ac9b3 ^ lookupKey(Strings.getEf()), 0x1ab5ce ^ key)};
    data = getEncodedData();
    key = lookupKey(ValueAccessors.getC());
    left = decodeString(data, 0x1aaab0 ^ lookupKey(ValueAccessors.getCe()), 0x1ac276 ^ lookupKey(Strings.getL()), 0x1aced6 ^ key);
    data = getEncodedData();
    key = lookupKey(ValueAccessors.getCK());
    secondary[3] = new String[]{left,
        decodeString(data, 0x1ab387 ^ lookupKey(StaticAccessors.getK()), 0x1aa74b ^ lookupKey(IntCodec.getM()), 0x1aa369 ^ key)};
    data = getEncodedData();
    key = lookupKey(StaticAccessors.getAb());
    left = decodeSpan(data, 0x1ab7fe ^ lookupKey(Checks.getAm()), 0x1aabca ^ lookupKey(Bounds.getA()), 0x1abad6 ^ key);
    data = getEncodedData();
    key = lookupKey(FieldAccessor.getAv());
    secondary[4] = new String[]{left,
        decodeSpan(data, 0x1ac06d ^ lookupKey(Bounds.getDF()), 0x1ac911 ^ lookupKey(IntCodec.getBL()), 0x1ab3ce ^ key)};
    data = getEncodedData();
    key = lookupKey(Bounds.getBa());
    left = decodeBlock(data, 0x1ab428 ^ lookupKey(FieldAccessor.getCz()), 0x1ac5ba ^ lookupKey(Assets.getBd()), 0x1ac19b ^ key);
    data = getEncodedData();
    key = lookupKey(StaticAccessors.getAa());
    secondary[5] = new String[]{left,
        xorChainB(data, 0x1acb39 ^ lookupKey(Checks.getBY()), 0x1aabcc ^ lookupKey(Strings.getDC()), 0x1acc75 ^ key)};
    data = getEncodedData();
    key = lookupKey(Assets.getDI());
    left = xorChainB(data, 0x1ab897 ^ lookupKey(Bounds.getDd()), 0x1aaf57 ^ lookupKey(Checks.getAq()), 0x1aaf04 ^ key);
    data = getEncodedData();
    key = lookupKey(Assets.getCw());
    secondary[6] = new String[]{left,
        decodeString(data, 0x1aa91b ^ lookupKey(ValueAccessors.getE()), 0x1ac9b5 ^ lookupKey(Checks.getH()), 0x1acde7 ^ key)};
    // Published only after all seven rows are set.
    secondaryTable = secondary;

    // The following rows and values are decoded but never stored.
    String[] spare;
    data = getEncodedData();
    key = lookupKey(FieldAccessor.getAA());
    left = decodeSlice(data, 0x1ab0f5 ^ lookupKey(Strings.getDV()), 0x1ab68c ^ lookupKey(IntCodec.getCK()), 0x1ab2a4 ^ key);
    data = getEncodedData();
    key = lookupKey(StaticAccessors.getBH());
    spare = new String[]{left,
        decodeRun(data, 0x1ab4e8 ^ lookupKey(Strings.getAj()), 0x1ac255 ^ lookupKey(Assets.getAh()), 0x1ab8eb ^ key)};
    data = getEncodedData();
    key = lookupKey(Bounds.getAL());
    left = decodeShifted(data, 0xdeff ^ lookupKey(Strings.getAI()), 0x1ac8fe ^ lookupKey(Strings.getAF()), 0x1abe30 ^ key);
    data = getEncodedData();
    key = lookupKey(ValueAccessors.getDr());
    spare = new String[]{left,
        decodeShifted(data, 0x1ab1ad ^ lookupKey(ValueAccessors.getDb()), 0x1abab2 ^ lookupKey(Checks.getAA()), 0xd8b4 ^ key)};
    data = getEncodedData();
    key = lookupKey(FieldAccessor.getEd());
    decodeShifted(data, 0x1ac7e5 ^ lookupKey(ValueAccessors.getDJ()), 0x1ac1d4 ^ lookupKey(IntCodec.getCT()), 0x1acac0 ^ key);
    data = getEncodedData();
    key = lookupKey(FieldAccessor.getDP());
    decodeSlice(data, 0x1ac718 ^ lookupKey(Bounds.getAq()), 0x1ab611 ^ lookupKey(Checks.getAm()), 0xd771 ^ key);
    data = getEncodedData();
    key = lookupKey(Assets.getBz());
    decodeSlice(data, 0x1aa590 ^ lookupKey(IntCodec.getBC()), 0x1aaf6f ^ lookupKey(Checks.getY()), 0x1acc6e ^ key);
    data = getEncodedData();
    key = lookupKey(Bounds.getAp());
    decodeRun(data, 0x1aa9ce ^ lookupKey(Checks.getCV()), 0x1ab6ec ^ lookupKey(StaticAccessors.getAG()), 0x1aa4c3 ^ key);
    data = getEncodedData();
    key = lookupKey(ValueAccessors.getAT());
    decodeBlock(data, 0x1ab5a0 ^ lookupKey(StaticAccessors.getBv()), 0x1ac8df ^ lookupKey(ValueAccessors.getCx()), 0x1ac948 ^ key);
    data = getEncodedData();
    key = lookupKey(StaticAccessors.getAS());
    decodeRun(data, 0x1ac639 ^ lookupKey(Bounds.getAr()), 0x1aaad6 ^ lookupKey(Strings.getCA()), 0x1ab00a ^ key);
    data = getEncodedData();
    key = lookupKey(IntCodec.getDd());
    left = xorChainB(data, 0x1ab457 ^ lookupKey(StaticAccessors.getX()), 0x1ab9d8 ^ lookupKey(IntCodec.getBa()), 0x1ac801 ^ key);
    data = getEncodedData();
    key = lookupKey(Assets.getV());
    spare = new String[]{left,
        decodeBlock(data, 0xdf20 ^ lookupKey(FieldAccessor.getBp()), 0x1ab63f ^ lookupKey(Checks.getDE()), 0x1aa94d ^ key)};

    // These defaults leave the object enabled and active with every other flag off and index at 0.
    // offset is not touched here.
    decoding = false;
    debugMode = false;
    verbose = false;
    enabled = true;
    index = 0;
    active = true;
    locked = false;
  }
  /**
   * Returns the value from Checks.getAv() with no conversion.
   */
  public static long getTime() {
    return Checks.getAv();
  }
  /**
   * Writes msg to the target returned by ValueAccessors.getDF().
   */
  public static void print(String msg) {
    Strings.writeText(ValueAccessors.getDF(), msg);
  }
  /**
   * Each pass of the loop appends the text before the match, then drops everything up to the end
   * of the delimiter and searches again. The loop stops at the first negative position. For
   * example, two matches give two appends inside the loop and one after it, three entries in all.
   */
  public static String[] split(String str, String delimiter) {
    short[] data = getEncodedData();
    int key = lookupKey(Strings.getAj());
    // The list is built with a decoded string, so its argument is null if xorChainB's gate fails.
    ItemList tokens = new ItemList(xorChainB(data, 0x1abeba ^ lookupKey(Bounds.getBv()), 0x1aaaed ^ lookupKey(Assets.getBo()), 0x1abf54 ^ key));
    int pos = FieldAccessor.getIndexOf(str, delimiter);
    while (pos >= 0) {
      Assets.appendEntry(tokens, Assets.substring(str, 0, pos));
      // Advancing by the delimiter's length skips the whole delimiter, so no part of it reaches
      // the next token.
      str = ValueAccessors.substringFrom(str, pos + FieldAccessor.lengthOf(delimiter));
      pos = FieldAccessor.getIndexOf(str, delimiter);
    }
    // The text after the last match is appended even when empty, so input with no match still
    // yields one entry holding the whole string.
    Assets.appendEntry(tokens, str);
    // The result is sized from the list after all appends, so it matches the token count exactly.
    String[] result = new String[ValueAccessors.sizeOf(tokens)];
    if (ValueAccessors.sizeOf(tokens) > 0) {
      for (int i = 0;
      i < ValueAccessors.sizeOf(tokens); i++) {
        result[i] = (String) StaticAccessors.elementAt(tokens, i);
      }
    }
    return result;
  }
  /**
   * The dimensions {rows, cols} and the element type from Checks.getL() are passed on. The cast
   * throws ClassCastException if the returned object is not an int[][].
   */
  public static int[][] newIntMatrix(int rows, int cols) {
    return (int[][]) StaticAccessors.createArray(Checks.getL(), new int[]{rows, cols});
  }
  /**
   * Uses the same element type as newByteMatrix, and the length of the dimension array selects
   * three dimensions instead of two.
   */
  public static byte[][][] newByteCube(int rows, int cols, int depth) {
    return (byte[][][]) StaticAccessors.createArray(IntCodec.getCg(), new int[]{rows, cols, depth});
  }
  /**
   * All reset work is delegated to ValueAccessors.resetValues.
   */
  public static void reset() {
    ValueAccessors.resetValues();
  }
  public static byte[][] newByteMatrix(int rows, int cols) {
    return (byte[][]) StaticAccessors.createArray(IntCodec.getCg(), new int[]{rows, cols});
  }
  /**
   * getTitle, getLabel and getText all return the same ValueAccessors.getAe() value.
   */
  public static String getTitle() {
    return ValueAccessors.getAe();
  }
  public static String getLabel() {
    return ValueAccessors.getAe();
  }
  public static String getText() {
    return ValueAccessors.getAe();
  }
  /**
   * Decodes only when Assets.getBk() is above 0, the same gate used by decodeRun and lookupKey.
   * Otherwise it returns null, and buf is not cast.
   */
  public static String decodeString(Object buf, int start, int len, int key) {
    if (Assets.getBk() > 0) {
      return ValueAccessors.xorChars((short[]) buf, start, len, key);
    } else {
      return null;
    }
  }
  public static String xorChainB(Object data, int a, int b, int c) {
    if (FieldAccessor.getCw() > 0) {
      return IntCodec.xorShortsToString((short[]) data, a, b, c);
    } else {
      return null;
    }
  }
  /**
   * The gate accepts any StaticAccessors.getDQ() value of 0 or more, and null is returned only for
   * negatives.
   */
  public static String decodeShifted(Object data, int offset, int delta, int key) {
    if (StaticAccessors.getDQ() >= 0) {
      return FieldAccessor.decodeChars((short[]) data, offset, delta, key);
    } else {
      return null;
    }
  }
  /**
   * decodeRange and decodeSlice share the Switches.getA() <= 0 gate, so they decode or return null
   * together.
   */
  public static String decodeRange(Object data, int offset, int length, int key) {
    if (Switches.getA() <= 0) {
      return Strings.xorToText((short[]) data, offset, length, key);
    } else {
      return null;
    }
  }
  /**
   * Shares FieldAccessor.getCw() with xorChainB but also accepts 0.
   */
  public static String decodeSpan(Object data, int offset, int length, int key) {
    if (FieldAccessor.getCw() >= 0) {
      return Checks.xorCheck((short[]) data, offset, length, key);
    } else {
      return null;
    }
  }
  public static String decodeSlice(Object data, int offset, int delta, int key) {
    if (Switches.getA() <= 0) {
      return Assets.xorToString((short[]) data, offset, delta, key);
    } else {
      return null;
    }
  }
  /**
   * Uses the same Checks.getDI() < 0 gate as getEncodedData. When both reads agree, any data this
   * method decodes is the non-null array.
   */
  public static String decodeBlock(Object data, int offset, int length, int key) {
    if (Checks.getDI() < 0) {
      return Bounds.xorToText((short[]) data, offset, length, key);
    } else {
      return null;
    }
  }
  /**
   * Shares its gate with decodeString and lookupKey.
   */
  public static String decodeRun(Object buf, int start, int count, int key) {
    if (Assets.getBk() > 0) {
      return StaticAccessors.xorToString((short[]) buf, start, count, key);
    } else {
      return null;
    }
  }
  /**
   * Returning 0 when the gate fails makes every XOR in cinitclone and split leave its constant
   * unchanged.
   */
  public static int lookupKey(Object obj) {
    if (Assets.getBk() > 0) {
      return FieldAccessor.hashCodeOf(obj);
    } else {
      return 0;
    }
  }
  /**
   * The array is returned only while Checks.getDI() is negative, and null otherwise. Every decode
   * call in this class gets its data from here.
   */
  public static short[] getEncodedData() {
    if (Checks.getDI() < 0) {
      return Platform.encodedData;
    } else {
      return null;
    }
  }
  /**
   * After this call, getEncodedData returns null and both tables are null until cinitclone runs
   * again. Unlike cinitclone, it leaves enabled and active false and also zeroes offset.
   */
  public static void clears() {
    Platform.primaryTable = null;
    Platform.secondaryTable = null;
    Platform.offset = 0;
    Platform.decoding = false;
    Platform.debugMode = false;
    Platform.verbose = false;
    Platform.enabled = false;
    Platform.index = 0;
    Platform.active = false;
    Platform.locked = false;
    Platform.encodedData = null;
  }
}
