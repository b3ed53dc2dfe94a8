/*
 * Loads bitmap fonts and uses them to measure, draw and wrap text. At class load, the static block
 * fills a shared packed table of shorts and decodes a shared character string (tag) from it.
 * init() then builds each font: it decodes an image path and a metrics resource name from the same
 * table, and passes them with a character string to the private constructor. The constructor loads
 * the image and reads one rectangle per glyph. Each instance maps a character to a glyph by its
 * position in its character string, then sums, draws or wraps using the glyph rectangles. clears()
 * drops the shared fonts, table and tag, so cinitclone must run again before another init().
 */
package game;

import java.io.DataInputStream;
import java.io.IOException;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Bitmap font: glyph rectangles are read from a data file and drawn from a single image.
 */
public final class TextStyle
{
    /**
     * Character string decoded by cinitclone. getTag returns it, and init passes it as the
     * character set to the first eighteen fonts it builds.
     */
    private static String tag;

    /**
     * The named fonts stay null until init assigns them, and clears sets them back to null. Some
     * fonts that init builds are assigned to none of these fields.
     */
    public static TextStyle titleStyle;
    public static TextStyle subtitleStyle;
    public static TextStyle captionStyle;
    public static TextStyle labelStyle;
    public static TextStyle buttonStyle;
    public static TextStyle headerStyle;
    public static TextStyle footerStyle;
    public static TextStyle tooltipStyle;
    public static TextStyle menuStyle;
    public static TextStyle dialogStyle;
    public static TextStyle linkStyle;
    public static TextStyle warningStyle;
    public static TextStyle errorStyle;
    public static TextStyle noticeStyle;
    public static TextStyle hintStyle;
    public static TextStyle promptStyle;
    public static TextStyle bannerStyle;
    public static TextStyle iconStyle;

    /**
     * Single image from which every glyph of this font is drawn. It is loaded from path in the
     * constructor.
     */
    private ImageUtil face;
    /**
     * One row per glyph, each with four values read as shorts. Values 0 to 3 are passed in that
     * order to drawGlyph, and value 2 is the advance width used by measureWidth and drawText. Row
     * 0 is used for any character missing from the character set.
     */
    private int[][] glyphMetrics;
    private int baseWidth;
    /**
     * Height value of the last glyph row, set only when the whole metrics stream was read without
     * error; otherwise it stays 0.
     */
    private int lineHeight;
    /**
     * Image resource path. It is stored before the image is loaded, because loading reads it back
     * through getPath(this).
     */
    private String path;

    /**
     * Holds the character string passed as the constructor's first argument. A character's index
     * in this string is its row in glyphMetrics.
     */
    private String  fontName;

    /**
     * Shared table that every decode call reads through getTable. clears nulls it, and only
     * cinitclone fills it.
     */
    private static short[] packedData;

    /**
     * Fills the packed table and decodes tag from it. The static block runs this once at class
     * load; calling it again after clears restores both values before init is used.
     */
    public static void cinitclone() {
        packedData = new short[]{2435, 2451, 2450, 2449, 2448, 2455, 2454, 2453, 2452, 2459, 2458, 2440, 2446, 2441, 2462, 2436,
                2556, 2460, 2445, 2447, 2463, 2461, 2444, 2552, 2558, 2520, 2526, 2434, 2531, 2432, 2439, 2438, 2557,
                2437, 2441, 2443, 2442, 2457, 2498, 2370, 2371, 5888, 2368, 5890, 2369, 5894, 5892, 5898, 5896, 5902,
                2208, 5900, 5906, 5904, 5910, 5908, 2497, 2496, 2503, 2226, 2502, 2378, 2379, 5912, 5918, 5914, 2377,
                5916, 5986, 5984, 5990, 5988, 2501, 2500, 2507, 2506, 2382, 2383, 5994, 2186, 5992, 2505, 2504, 2511,
                2510, 2509, 2508, 2384, 2385, 5996, 2390, 5998, 2391, 6002, 6000, 6006, 6004, 6010, 2050, 6008, 6014,
                6012, 5954, 5952, 2515, 2514, 2513, 2512, 2519, 2518, 2393, 2394, 5956, 2250, 5958, 2067, 5962, 5960,
                5966, 5964, 5970, 2517, 2523, 2522, 2398, 5968, 5972, 5978, 5974, 2521, 2516, 2530, 2402, 2403, 5889,
                2400, 5891, 2209, 5907, 5901, 5905, 5911, 5909, 2401, 5895, 5893, 5899, 5897, 5903, 2529, 2528, 2535,
                2227, 2534, 2410, 2411, 5913, 5919, 5915, 2409, 5917, 5987, 5985, 5991, 5989, 2533, 2532, 2539, 2538,
                2414, 2415, 5995, 2187, 5993, 2537, 2536, 2543, 2542, 2541, 2540, 2416, 2417, 5997, 2422, 5999, 2423,
                6003, 6001, 6007, 6005, 6011, 2051, 6009, 6015, 6013, 5955, 5953, 2547, 2546, 2545, 2544, 2551, 2550,
                2425, 2426, 5957, 2251, 5959, 2060, 5963, 5961, 5967, 5965, 5971, 2549, 2555, 2554, 2430, 5969, 5973,
                5979, 5975, 2553, 2548, 2720, 2737, 2744, 2724, 2800, 2740, 2737, 2724, 2737, 2794, 2504, 2442, 2433,
                2440, 2441, 2451, 2504, 2451, 2438, 2447, 2440, 2442, 2438, 2488, 2512, 2437, 2488, 2440, 2453, 2438,
                2441, 2432, 2434, 2505, 2455, 2441, 2432, 1746, 1680, 1691, 1682, 1683, 1673, 1746, 1673, 1692, 1685,
                1682, 1680, 1692, 1698, 1738, 1695, 2511, 2445, 2438, 2447, 2446, 2452, 2511, 2452, 2433, 2440, 2447,
                2445, 2433, 2495, 2519, 2434, 2495, 2434, 2444, 2453, 2437, 2510, 2448, 2446, 2439, 2291, 2225, 2234,
                2227, 2226, 2216, 2291, 2216, 2237, 2228, 2227, 2225, 2237, 2179, 2283, 2238, 687, 749, 742, 751, 750,
                756, 687, 756, 737, 744, 751, 749, 737, 735, 695, 738, 735, 738, 748, 737, 739, 747, 686, 752, 750, 743,
                2428, 2366, 2357, 2364, 2365, 2343, 2428, 2343, 2354, 2363, 2364, 2366, 2354, 2316, 2404, 2353, 1665,
                1731, 1736, 1729, 1728, 1754, 1665, 1754, 1743, 1734, 1729, 1731, 1743, 1777, 1689, 1740, 1777, 1751,
                1739, 1730, 1730, 1729, 1753, 1664, 1758, 1728, 1737, 1755, 1689, 1682, 1691, 1690, 1664, 1755, 1664,
                1685, 1692, 1691, 1689, 1685, 1707, 1731, 1686, 2170, 2104, 2099, 2106, 2107, 2081, 2170, 2081, 2100,
                2109, 2106, 2104, 2100, 2058, 2146, 2103, 2058, 2083, 2108, 2106, 2105, 2096, 2081, 2171, 2085, 2107,
                2098, 1399, 1333, 1342, 1335, 1334, 1324, 1399, 1324, 1337, 1328, 1335, 1333, 1337, 1287, 1391, 1338,
                1625, 1563, 1552, 1561, 1560, 1538, 1625, 1538, 1559, 1566, 1561, 1563, 1559, 1577, 1601, 1556, 1577,
                1537, 1566, 1567, 1538, 1555, 1624, 1542, 1560, 1553, 2620, 2686, 2677, 2684, 2685, 2663, 2620, 2663,
                2674, 2683, 2684, 2686, 2674, 2636, 2596, 2673, 724, 662, 669, 660, 661, 655, 724, 655, 666, 659, 660,
                662, 666, 676, 716, 665, 676, 668, 649, 670, 670, 661, 725, 651, 661, 668, 601, 539, 528, 537, 536, 514,
                601, 514, 535, 542, 537, 539, 535, 553, 577, 532, 403, 465, 474, 467, 466, 456, 403, 456, 477, 468, 467,
                465, 477, 483, 395, 478, 483, 478, 462, 467, 459, 466, 402, 460, 466, 475, 2119, 2053, 2062, 2055, 2054,
                2076, 2119, 2076, 2057, 2048, 2055, 2053, 2057, 2103, 2143, 2058, 3000, 3066, 3057, 3064, 3065, 3043,
                3000, 3043, 3062, 3071, 3064, 3066, 3062, 3016, 2976, 3061, 3016, 3045, 3058, 3059, 3001, 3047, 3065,
                3056, 422, 484, 495, 486, 487, 509, 422, 509, 488, 481, 486, 484, 488, 470, 446, 491, 3104, 3170, 3177,
                3168, 3169, 3195, 3104, 3195, 3182, 3175, 3168, 3170, 3182, 3152, 3128, 3152, 3181, 3171, 3182, 3180,
                3172, 3105, 3199, 3169, 3176, 2442, 2504, 2499, 2506, 2507, 2513, 2442, 2513, 2500, 2509, 2506, 2504,
                2500, 2554, 2450, 1002, 936, 931, 938, 939, 945, 1002, 945, 932, 941, 938, 936, 932, 922, 1010, 922,
                946, 941, 940, 945, 928, 1003, 949, 939, 930, 2265, 2203, 2192, 2201, 2200, 2178, 2265, 2178, 2199,
                2206, 2201, 2203, 2199, 2217, 2241, 1946, 2008, 2003, 2010, 2011, 1985, 1946, 1985, 2004, 2013, 2010,
                2008, 2004, 2026, 1922, 2026, 1996, 2000, 2009, 2009, 2010, 1986, 1947, 1989, 2011, 2002, 2422, 2356,
                2367, 2358, 2359, 2349, 2422, 2349, 2360, 2353, 2358, 2356, 2360, 2310, 2414, 849, 787, 792, 785, 784,
                778, 849, 778, 799, 790, 785, 787, 799, 801, 841, 801, 785, 780, 799, 784, 793, 795, 848, 782, 784, 793,
                2180, 2246, 2253, 2244, 2245, 2271, 2180, 2271, 2250, 2243, 2244, 2246, 2250, 2292, 2204, 1338, 1400,
                1395, 1402, 1403, 1377, 1338, 1377, 1396, 1405, 1402, 1400, 1396, 1354, 1314, 1354, 1383, 1392, 1393,
                1339, 1381, 1403, 1394, 3259, 3321, 3314, 3323, 3322, 3296, 3259, 3296, 3317, 3324, 3323, 3321, 3317,
                3275, 3235, 2121, 2059, 2048, 2057, 2056, 2066, 2121, 2066, 2055, 2062, 2057, 2059, 2055, 2105, 2129,
                2105, 2052, 2058, 2067, 2051, 2120, 2070, 2056, 2049, 3220, 3286, 3293, 3284, 3285, 3279, 3220, 3279,
                3290, 3283, 3284, 3286, 3290, 3300, 3212, 848, 786, 793, 784, 785, 779, 848, 779, 798, 791, 784, 786,
                798, 800, 840, 800, 792, 781, 794, 794, 785, 849, 783, 785, 792, 556, 622, 613, 620, 621, 631, 556, 631,
                610, 619, 620, 622, 610, 604, 564, 3196, 3134, 3125, 3132, 3133, 3111, 3196, 3111, 3122, 3131, 3132,
                3134, 3122, 3084, 3172, 3084, 3109, 3130, 3132, 3135, 3126, 3111, 3197, 3107, 3133, 3124, 2497, 2435,
                2440, 2433, 2432, 2458, 2497, 2458, 2447, 2438, 2433, 2435, 2447, 2481, 2521, 811, 873, 866, 875, 874,
                880, 811, 880, 869, 876, 875, 873, 869, 859, 819, 859, 867, 886, 869, 893, 810, 884, 874, 867, 2756,
                2694, 2701, 2692, 2693, 2719, 2756, 2719, 2698, 2691, 2692, 2694, 2698, 2740, 2780, 1690, 1674, 1675,
                1672, 1673, 1678, 1679, 1676, 1677, 1666, 1667, 1681, 1687, 3115, 3177, 3170, 3179, 3178, 3184, 3115,
                3178, 3185, 3177, 3174, 3169, 3190, 3163, 3197, 3169, 3176, 3176, 3179, 3187, 3114, 3188, 3178, 3171,
                806, 868, 879, 870, 871, 893, 806, 871, 892, 868, 875, 876, 891, 2238, 2222, 2223, 2220, 2221, 2218,
                2219, 2216, 2217, 2214, 2215, 2229, 2227, 2009, 1947, 1936, 1945, 1944, 1922, 2009, 1944, 1923, 1947,
                1940, 1939, 1924, 1961, 1924, 1939, 1938, 2008, 1926, 1944, 1937, 1621, 1559, 1564, 1557, 1556, 1550,
                1621, 1556, 1551, 1559, 1560, 1567, 1544, 859, 843, 842, 841, 840, 847, 846, 845, 844, 835, 834, 848,
                854, 479, 413, 406, 415, 414, 388, 479, 414, 389, 413, 402, 405, 386, 431, 407, 386, 405, 405, 414, 478,
                384, 414, 407, 2721, 2787, 2792, 2785, 2784, 2810, 2721, 2784, 2811, 2787, 2796, 2795, 2812, 1152, 1168,
                1169, 1170, 1171, 1172, 1173, 1174, 1175, 1176, 1177, 1163, 1165, 812, 878, 869, 876, 877, 887, 812,
                877, 886, 878, 865, 870, 881, 860, 884, 875, 874, 887, 870, 813, 883, 877, 868, 3042, 2976, 2987, 2978,
                2979, 3001, 3042, 2979, 3000, 2976, 2991, 2984, 3007, 2111, 2095, 2094, 2093, 2092, 2091, 2090, 2089,
                2088, 2087, 2086, 2100, 2098, 694, 756, 767, 758, 759, 749, 694, 759, 748, 756, 763, 764, 747, 710, 758,
                747, 760, 759, 766, 764, 695, 745, 759, 766, 2138, 2072, 2067, 2074, 2075, 2049, 2138, 2075, 2048, 2072,
                2071, 2064, 2055, 2916, 2932, 2933, 2934, 2935, 2928, 2929, 2930, 2931, 2940, 2941, 2927, 2921, 2056,
                2122, 2113, 2120, 2121, 2131, 2056, 2121, 2130, 2122, 2117, 2114, 2133, 2168, 2142, 2114, 2123, 2123,
                2120, 2128, 2057, 2135, 2121, 2112, 2007, 1941, 1950, 1943, 1942, 1932, 2007, 1942, 1933, 1941, 1946,
                1949, 1930, 2509, 2534, 2511, 2510, 2516, 2432, 2510, 2511, 2500, 2501, 2515, 1849, 1810, 1851, 1850,
                1824, 1908, 1848, 1853, 1850, 1841, 1831};
        // The table is read through getTable, so it is null here whenever
        // StaticAccessors.checkState() is not positive.
        short[] table = getTable();
        // Offset, length and seed are each a constant XORed with measureLength of an accessor
        // value. When measureLength returns 0 (Timer.poll() not negative), the constant passes
        // through unchanged.
        int seed = measureLength(FieldAccessor.tagSeed());
        // decodeFamily only decodes when Settings.checkState() is not positive; otherwise tag
        // becomes null and every getTag-based font in init gets a null character set.
        tag = decodeFamily(table, 0x1aabba ^ measureLength(IntCodec.tagOffset()), 0x1aaf7f ^ measureLength(Settings.tagLength()), 0x1ab044 ^ seed);
    }

    static {Static.regClass(38);
        cinitclone();
    }

    /**
     * Builds one font. The image is loaded from path first, then the metrics stream is read. The
     * fourth argument is ignored, as the existing comment notes.
     */
    private TextStyle(String fontName, String path, String fontFile, int baseWidth) {
        try {
            this.fontName = fontName;
            // glyph spacing always starts at zero; the last argument is not used
            this.baseWidth = 0;
            this.path = path;
            // Declared outside the inner try so the catch can close it. It is still null there if
            // openResource itself threw.
            DataInputStream fontIn = null;
            // Loading goes through getPath(this), so path must be assigned above. If loading
            // throws, the outer catch handles it and the metrics are never read.
            face = IntCodec.loadImage(getPath(this));
            try {
                fontIn = Assets.openResource(fontFile);
                // The stream starts with a glyph count as a short, followed by four shorts per
                // glyph. For example, a count of 3 consumes 1 + 12 shorts in total.
                glyphMetrics = new int[FieldAccessor.readShortFrom(fontIn)][];
                // Each row is allocated before it is filled. A stream that ends early throws
                // inside this loop, and the rows read so far stay in place.
                for (int i = 0; i < getGlyphMetrics(this).length; i++) {
                    getGlyphMetrics(this)[i] = new int[4];
                    getGlyphMetrics(this)[i][0] = FieldAccessor.readShortFrom(fontIn);
                    getGlyphMetrics(this)[i][1] = FieldAccessor.readShortFrom(fontIn);
                    getGlyphMetrics(this)[i][2] = FieldAccessor.readShortFrom(fontIn);
                    getGlyphMetrics(this)[i][3] = FieldAccessor.readShortFrom(fontIn);
                }
                // With a glyph count of 0 the index here is -1, which throws. The inner catch
                // catches it, so lineHeight stays 0 and glyphMetrics is an empty array.
                lineHeight = getGlyphMetrics(this)[getGlyphMetrics(this).length - 1][3];
            } catch (Exception e) {
                // the stream is closed only when reading the glyph data failed
                try {
                    // Any exception from opening or reading lands here and does not reach the
                    // outer catch. Only an IOException from closing is logged.
                    ValueAccessors.closeStream(fontIn);
                } catch (IOException e1) {
                    ValueGate.logFailure(e1);
                }
            }
        } catch (Exception e) {
            // Reached when something outside the inner try throws, such as loading the image. The
            // failure is logged, then a decoded message with the path appended is reported. The
            // object is still created, with whatever fields were set before the failure.
            ValueGate.logFailure(e);
            short[] table = getTable();
            int seed = measureLength(IntCodec.loadErrorSeed());
            // The message text comes from the packed table via decodeFamily, and the font's path
            // is appended to it through a StringBuffer.
            IntCodec.report(ValueGate.toText(Assets.appendText(new StringBuffer(decodeFamily(table, 0x1aaa04 ^ measureLength(FieldAccessor.loadErrorOffset()), 0x1aba88 ^ measureLength(StaticAccessors.loadErrorLength()), 0x1ac317 ^ seed)), path)));
        }
    }

    /**
     * Builds every font in a fixed order, each with the same steps: pick a character set, decode
     * the image path, decode the metrics resource name, then construct. It re-reads the table
     * before every decode and relies on cinitclone having filled both the table and tag.
     */
    public static void init() {
        // The first eighteen fonts share this tag string as their character set, so glyph indices
        // mean the same thing across them.
        String chars = getTag();
        short[] table = getTable();
        int seed = measureLength(ValueAccessors.titlePathSeed());
        // Each decodeX call forwards to a different decoder and returns null when its own state
        // check fails. A null here reaches the constructor as the image path.
        String imagePath = decodeValue(table, 0x1ab22f ^ measureLength(ValueGuards.titlePathOffset()), 0xdbfc ^ measureLength(IntCodec.titlePathLength()), 0x1aa2e7 ^ seed);
        table = getTable();
        seed = measureLength(FieldAccessor.titleDataSeed());
        // The final argument 0 is ignored by the constructor, so every font gets zero extra
        // spacing.
        titleStyle = new TextStyle(chars, imagePath, decodeName(table, 0x1ab3fb ^ measureLength(Settings.titleDataOffset()), 0x1aa7d1 ^ measureLength(Settings.titleDataLength()), 0x1ab89d ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueAccessors.subtitlePathSeed());
        imagePath = decodeUnit(table, 0xddce ^ measureLength(IntCodec.subtitlePathOffset()), 0xdcc1 ^ measureLength(ValueGate.subtitlePathLength()), 0xd55e ^ seed);
        table = getTable();
        seed = measureLength(ValueAccessors.subtitleDataSeed());
        subtitleStyle = new TextStyle(chars, imagePath, decodeValue(table, 0x1aae0a ^ measureLength(Assets.subtitleDataOffset()), 0x1ac9d7 ^ measureLength(IntCodec.loadErrorSeed()), 0x1aa61c ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueAccessors.captionPathSeed());
        imagePath = decodeValue(table, 0x1aaabe ^ measureLength(IntCodec.captionPathOffset()), 0xdc9a ^ measureLength(IntCodec.captionPathLength()), 0x1aa919 ^ seed);
        table = getTable();
        seed = measureLength(ValueGuards.captionDataSeed());
        captionStyle = new TextStyle(chars, imagePath, decodeFamily(table, 0x1aaf9f ^ measureLength(ValueGuards.captionDataOffset()), 0x1ab334 ^ measureLength(IntCodec.captionDataLength()), 0x1ac19c ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueGuards.labelPathSeed());
        imagePath = decodeString(table, 0x1aa609 ^ measureLength(ValueGuards.labelPathOffset()), 0x1ac1bd ^ measureLength(ValueGuards.labelPathLength()), 0x1aa993 ^ seed);
        table = getTable();
        seed = measureLength(ValueGuards.labelDataSeed());
        labelStyle = new TextStyle(chars, imagePath, decodeValue(table, 0x1ab282 ^ measureLength(Assets.labelDataOffset()), 0x1aaf71 ^ measureLength(FieldAccessor.labelDataLength()), 0x1aa9b0 ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(FieldAccessor.buttonPathSeed());
        imagePath = decodeKey(table, 0x1ab730 ^ measureLength(ValueAccessors.buttonPathOffset()), 0x1aaf83 ^ measureLength(Settings.buttonPathLength()), 0x1aa36a ^ seed);
        table = getTable();
        seed = measureLength(ValueGuards.buttonDataSeed());
        buttonStyle = new TextStyle(chars, imagePath, decodeUnit(table, 0x1ac04a ^ measureLength(Assets.buttonDataOffset()), 0x1ab619 ^ measureLength(Settings.buttonDataLength()), 0x1ac035 ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(StaticAccessors.headerPathSeed());
        imagePath = decodeName(table, 0x1ac437 ^ measureLength(ValueGuards.headerPathOffset()), 0x1aba18 ^ measureLength(ValueGuards.headerPathLength()), 0x1ac7b2 ^ seed);
        table = getTable();
        seed = measureLength(FieldAccessor.headerDataSeed());
        headerStyle = new TextStyle(chars, imagePath, decodeName(table, 0xddbb ^ measureLength(IntCodec.headerDataOffset()), 0x1ab258 ^ measureLength(ValueGuards.headerDataLength()), 0x1ab7f7 ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(Assets.footerPathSeed());
        imagePath = decodeString(table, 0x1ac907 ^ measureLength(ValueAccessors.footerPathOffset()), 0xdbfa ^ measureLength(ValueGuards.footerPathLength()), 0x1aa5dc ^ seed);
        table = getTable();
        seed = measureLength(FieldAccessor.footerDataSeed());
        footerStyle = new TextStyle(chars, imagePath, decodeText(table, 0x1ab15b ^ measureLength(Settings.footerDataOffset()), 0x1ab2d0 ^ measureLength(IntCodec.footerDataLength()), 0x1ac7de ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(Assets.sparePathSeed());
        imagePath = decodeString(table, 0x1aa930 ^ measureLength(IntCodec.sparePathOffset()), 0x1abd93 ^ measureLength(FieldAccessor.sparePathLength()), 0x1ac492 ^ seed);
        table = getTable();
        seed = measureLength(IntCodec.spareDataSeed());
        // This font is built, loading its image and metrics, but no field here keeps the instance.
        new TextStyle(chars, imagePath, decodeFamily(table, 0x1ac00f ^ measureLength(ValueAccessors.spareDataOffset()), 0x1aba76 ^ measureLength(ValueGuards.spareDataLength()), 0x1aaf34 ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueGuards.tooltipPathSeed());
        imagePath = decodeFamily(table, 0x1aada3 ^ measureLength(Settings.tagLength()), 0x1ab6bc ^ measureLength(ValueGate.tooltipPathLength()), 0x1ab8b5 ^ seed);
        table = getTable();
        seed = measureLength(ValueGate.tooltipDataSeed());
        tooltipStyle = new TextStyle(chars, imagePath, decodeLabel(table, 0x1abbb7 ^ measureLength(ValueAccessors.tooltipDataOffset()), 0x1ac53f ^ measureLength(ValueAccessors.tooltipDataLength()), 0x1ab777 ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueGuards.menuPathSeed());
        imagePath = decodeKey(table, 0x1ac04c ^ measureLength(IntCodec.menuPathOffset()), 0x1aaf78 ^ measureLength(FieldAccessor.labelDataLength()), 0xd0f1 ^ seed);
        table = getTable();
        seed = measureLength(ValueGuards.menuDataSeed());
        menuStyle = new TextStyle(chars, imagePath, decodeFamily(table, 0x1ab857 ^ measureLength(Assets.menuDataOffset()), 0x1ac9ab ^ measureLength(ValueGate.menuDataLength()), 0x1ac149 ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueAccessors.dialogPathSeed());
        imagePath = decodeUnit(table, 0x1aa557 ^ measureLength(ValueGuards.dialogPathOffset()), 0x1aaaf9 ^ measureLength(ValueGate.dialogPathLength()), 0x1aa825 ^ seed);
        table = getTable();
        seed = measureLength(Assets.dialogDataSeed());
        dialogStyle = new TextStyle(chars, imagePath, decodeText(table, 0xd946 ^ measureLength(ValueGate.dialogDataOffset()), 0x1ab352 ^ measureLength(IntCodec.dialogDataLength()), 0x1ab6fc ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueAccessors.linkPathSeed());
        imagePath = decodeText(table, 0x1ab416 ^ measureLength(FieldAccessor.linkPathOffset()), 0x1aba45 ^ measureLength(Assets.linkPathLength()), 0x1aafa3 ^ seed);
        table = getTable();
        seed = measureLength(FieldAccessor.linkDataSeed());
        linkStyle = new TextStyle(chars, imagePath, decodeLabel(table, 0xde74 ^ measureLength(Settings.linkDataOffset()), 0x1abded ^ measureLength(Settings.linkDataLength()), 0x1aa265 ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueGate.warningPathSeed());
        imagePath = decodeUnit(table, 0x1ab83c ^ measureLength(ValueGate.warningPathOffset()), 0x1aaeb8 ^ measureLength(Assets.warningPathLength()), 0x1ac234 ^ seed);
        table = getTable();
        seed = measureLength(ValueGate.warningDataSeed());
        warningStyle = new TextStyle(chars, imagePath, decodeValue(table, 0x1ac4e8 ^ measureLength(Assets.warningDataOffset()), 0x1abad3 ^ measureLength(ValueGate.warningDataLength()), 0x1abeef ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueGate.errorPathSeed());
        imagePath = decodeKey(table, 0x1ac609 ^ measureLength(Settings.errorPathOffset()), 0x1aaae9 ^ measureLength(Settings.errorPathLength()), 0x1abb10 ^ seed);
        table = getTable();
        seed = measureLength(Assets.errorDataSeed());
        errorStyle = new TextStyle(chars, imagePath, decodeName(table, 0x1ab9a0 ^ measureLength(IntCodec.errorDataOffset()), 0x1ab2f3 ^ measureLength(ValueAccessors.errorDataLength()), 0x1ab11a ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueGate.noticePathSeed());
        imagePath = decodeName(table, 0x1ac266 ^ measureLength(ValueGate.warningPathSeed()), 0xdbe7 ^ measureLength(StaticAccessors.noticePathLength()), 0x1ac90d ^ seed);
        table = getTable();
        seed = measureLength(ValueGate.noticeDataSeed());
        noticeStyle = new TextStyle(chars, imagePath, decodeLabel(table, 0x1aa89e ^ measureLength(IntCodec.noticeDataOffset()), 0x1abaed ^ measureLength(Settings.noticeDataLength()), 0x1aa23c ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(IntCodec.hintPathSeed());
        imagePath = decodeName(table, 0x1aa488 ^ measureLength(ValueGuards.dialogPathOffset()), 0x1abd90 ^ measureLength(FieldAccessor.sparePathLength()), 0x1aab64 ^ seed);
        table = getTable();
        seed = measureLength(ValueAccessors.hintDataSeed());
        hintStyle = new TextStyle(chars, imagePath, decodeKey(table, 0x1aadc9 ^ measureLength(Assets.hintDataOffset()), 0xdbe7 ^ measureLength(ValueAccessors.hintDataLength()), 0x1aac8b ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(IntCodec.menuPathOffset());
        imagePath = decodeUnit(table, 0x1ab113 ^ measureLength(IntCodec.promptPathOffset()), 0x1ab9d3 ^ measureLength(IntCodec.promptPathLength()), 0x1ace7b ^ seed);
        table = getTable();
        seed = measureLength(ValueAccessors.promptDataSeed());
        promptStyle = new TextStyle(chars, imagePath, decodeLabel(table, 0x1aca72 ^ measureLength(Assets.promptDataOffset()), 0x1ab6ac ^ measureLength(ValueAccessors.buttonPathOffset()), 0x1aa76a ^ seed), 0);

        chars = getTag();
        table = getTable();
        seed = measureLength(ValueGuards.labelPathLength());
        imagePath = decodeKey(table, 0x1aac26 ^ measureLength(ValueGuards.iconPathOffset()), 0x1aa767 ^ measureLength(Assets.iconPathLength()), 0x1ac2a2 ^ seed);
        table = getTable();
        seed = measureLength(ValueAccessors.iconDataSeed());
        iconStyle = new TextStyle(chars, imagePath, decodeLabel(table, 0x1aacf8 ^ measureLength(ValueGuards.labelDataSeed()), 0x1ac1cc ^ measureLength(ValueAccessors.iconDataLength()), 0x1aa191 ^ seed), 0);

        // the remaining fonts use their own character sets
        table = getTable();
        seed = measureLength(ValueGuards.extraCharsSeed());
        // From this point each font decodes its own character string instead of using tag, so its
        // glyph indices follow that string.
        chars = decodeUnit(table, 0x1aa468 ^ measureLength(IntCodec.extraCharsOffset()), 0x1aaf72 ^ measureLength(Assets.extraCharsLength()), 0x1aa927 ^ seed);
        table = getTable();
        seed = measureLength(Assets.extraPathSeed());
        imagePath = decodeValue(table, 0x1ac23f ^ measureLength(ValueAccessors.extraPathOffset()), 0x1ac99b ^ measureLength(FieldAccessor.extraPathLength()), 0x1aab24 ^ seed);
        table = getTable();
        seed = measureLength(Assets.extraDataSeed());
        // As with the earlier unassigned font, this instance is created and not stored in any
        // field.
        new TextStyle(chars, imagePath, decodeUnit(table, 0x1acad5 ^ measureLength(ValueGate.extraDataOffset()), 0xdc69 ^ measureLength(ValueAccessors.extraDataLength()), 0x1ab408 ^ seed), 0);

        table = getTable();
        seed = measureLength(Settings.backupCharsSeed());
        chars = decodeValue(table, 0x1ab9de ^ measureLength(Assets.backupCharsOffset()), 0x1aba28 ^ measureLength(ValueAccessors.backupCharsLength()), 0x1ac114 ^ seed);
        table = getTable();
        seed = measureLength(Settings.backupPathSeed());
        imagePath = decodeName(table, 0x1ac20d ^ measureLength(ValueAccessors.backupPathOffset()), 0xdc95 ^ measureLength(IntCodec.captionPathLength()), 0x1aa0b6 ^ seed);
        table = getTable();
        seed = measureLength(IntCodec.footerDataLength());
        new TextStyle(chars, imagePath, decodeLabel(table, 0x1ac59a ^ measureLength(Assets.backupDataOffset()), 0x1ac5a4 ^ measureLength(Assets.backupDataLength()), 0x1ab4ba ^ seed), 0);

        table = getTable();
        seed = measureLength(Settings.alternateCharsSeed());
        chars = decodeLabel(table, 0x1aaff2 ^ measureLength(FieldAccessor.alternateCharsOffset()), 0x1ac540 ^ measureLength(ValueAccessors.alternateCharsLength()), 0x1acbb6 ^ seed);
        table = getTable();
        seed = measureLength(FieldAccessor.alternatePathSeed());
        imagePath = decodeString(table, 0x1ab725 ^ measureLength(Assets.alternatePathOffset()), 0x1ac8fc ^ measureLength(IntCodec.alternatePathLength()), 0x1aaf2f ^ seed);
        table = getTable();
        seed = measureLength(StaticAccessors.alternateDataSeed());
        new TextStyle(chars, imagePath, decodeLabel(table, 0x1ab713 ^ measureLength(Settings.alternateDataOffset()), 0x1aba2a ^ measureLength(FieldAccessor.alternateDataLength()), 0x1ab848 ^ seed), 0);

        table = getTable();
        seed = measureLength(Assets.reserveCharsSeed());
        chars = decodeName(table, 0x1ac137 ^ measureLength(StaticAccessors.reserveCharsOffset()), 0xdbf2 ^ measureLength(StaticAccessors.noticePathLength()), 0x1abac5 ^ seed);
        table = getTable();
        seed = measureLength(StaticAccessors.reservePathSeed());
        imagePath = decodeUnit(table, 0x1ab2e9 ^ measureLength(FieldAccessor.reservePathOffset()), 0x1ac1f4 ^ measureLength(ValueGate.reservePathLength()), 0x1ac522 ^ seed);
        table = getTable();
        seed = measureLength(Settings.reserveDataSeed());
        new TextStyle(chars, imagePath, decodeUnit(table, 0x1ab223 ^ measureLength(FieldAccessor.linkPathOffset()), 0x1ac90a ^ measureLength(ValueGuards.reserveDataLength()), 0x1ac992 ^ seed), 0);

        table = getTable();
        seed = measureLength(Assets.fallbackCharsSeed());
        chars = decodeString(table, 0x1abaf1 ^ measureLength(FieldAccessor.fallbackCharsOffset()), 0x1aa709 ^ measureLength(ValueGuards.fallbackCharsLength()), 0x1aa73d ^ seed);
        table = getTable();
        seed = measureLength(ValueGate.fallbackPathSeed());
        imagePath = decodeString(table, 0x1ab970 ^ measureLength(ValueGate.fallbackPathOffset()), 0x1aaeb0 ^ measureLength(ValueGate.fallbackPathLength()), 0x1aa5c7 ^ seed);
        table = getTable();
        seed = measureLength(ValueGate.dialogDataOffset());
        new TextStyle(chars, imagePath, decodeString(table, 0x1ab915 ^ measureLength(Assets.fallbackDataOffset()), 0x1ac1c4 ^ measureLength(Assets.fallbackDataLength()), 0xd396 ^ seed), 0);

        table = getTable();
        seed = measureLength(FieldAccessor.bannerCharsSeed());
        chars = decodeText(table, 0x1ab601 ^ measureLength(Assets.bannerCharsOffset()), 0x1abda4 ^ measureLength(Settings.bannerCharsLength()), 0x1abdcc ^ seed);
        table = getTable();
        seed = measureLength(FieldAccessor.bannerPathSeed());
        imagePath = decodeString(table, 0x1ab672 ^ measureLength(Assets.bannerPathOffset()), 0x1ab2e6 ^ measureLength(Settings.titleDataOffset()), 0x1aa385 ^ seed);
        table = getTable();
        seed = measureLength(FieldAccessor.bannerDataSeed());
        // The last and only font after the getTag group that is stored; bannerStyle uses its own
        // decoded character string.
        bannerStyle = new TextStyle(chars, imagePath, decodeKey(table, 0xd8c7 ^ measureLength(FieldAccessor.bannerDataOffset()), 0x1aaf6e ^ measureLength(ValueGuards.bannerDataLength()), 0x1abd1c ^ seed), 0);
    }

    /**
     * Cuts text at each occurrence of delimiter and always appends the remainder as a final piece.
     * For example, splitting "a,b," on "," gives "a", "b" and "". Text with no delimiter gives a
     * one-element array holding the whole text.
     */
    public static String[] split(String text, String delimiter) {
        short[] table = getTable();
        int seed = measureLength(ValueGate.splitListSeed());
        // The list is constructed with a string decoded from the packed table, in the same way as
        // the other decoded values here.
        ObjectList parts = new ObjectList(decodeString(table, 0x1abd14 ^ measureLength(IntCodec.splitListOffset()), 0x1ab9e8 ^ measureLength(ValueAccessors.tooltipDataOffset()), 0x1abf8a ^ seed));
        // Each pass searches from the start of the shortened text. Index 0 adds an empty piece, so
        // a leading delimiter or two adjacent delimiters produce empty strings.
        for (int index = FieldAccessor.getIndexOf(text, delimiter); index >= 0; index = FieldAccessor.getIndexOf(text, delimiter)) {
            Assets.addItem(parts, Assets.substring2(text, 0, index));
            // Drops the piece and the delimiter itself: the text continues after index plus the
            // delimiter length.
            text = ValueAccessors.substringFrom(text, index + FieldAccessor.getLength(delimiter));
        }
        Assets.addItem(parts, text);
        String[] result = new String[ValueAccessors.sizeOf(parts)];
        if (ValueAccessors.sizeOf(parts) > 0)
            for (int i = 0; i < ValueAccessors.sizeOf(parts); i++)
                result[i] = (String) StaticAccessors.elementAt(parts, i);
        return result;
    }

    /**
     * Returns the instance's image when Assets.checkState() is not negative, and null otherwise.
     * The argument must be a TextStyle, or the cast throws.
     */
    public static ImageUtil getFace(Object o) {
        ImageUtil face;
        if (Assets.checkState() >= 0) {
            face = ((TextStyle) o).face;
        } else {
            face = null;
        }
        return face;
    }

    // key value used to pick a string out of the packed table
    public static int measureLength(Object o) {
        // Returns the key of o via FieldAccessor.keyOf only when Timer.poll() is negative;
        // otherwise it returns 0. With 0, the XOR in each caller leaves its constant unchanged.
        int result;
        if (Timer.poll() < 0) {
            result = FieldAccessor.keyOf(o);
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns the stored image path when ValueGuards.checkState() is not positive, and null
     * otherwise. The constructor loads the image from this value.
     */
    public static String getPath(Object o) {
        String path;
        if (ValueGuards.checkState() <= 0) {
            path = ((TextStyle) o).path;
        } else {
            path = null;
        }
        return path;
    }

    // each decodeX method reads one string from the packed table
    public static String decodeString(Object data, int offset, int length, int seed) {
        // Passes the table, offset, length and seed to ValueGuards.decode. Like the other decodeX
        // methods, it returns null when its guard check fails rather than throwing.
        String s;
        if (StaticAccessors.checkState() >= 0) {
            s = ValueGuards.decode((short[]) data, offset, length, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the shared table only when StaticAccessors.checkState() is positive. Callers pass
     * the result straight to a decoder without a null check.
     */
    public static short[] getTable() {
        short[] table;
        if (StaticAccessors.checkState() > 0) {
            table = packedData;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Uses FieldAccessor.decode, and only when Settings.checkState() is not positive.
     */
    public static String decodeText(Object data, int offset, int length, int seed) {
        String s;
        if (Settings.checkState() <= 0) {
            s = FieldAccessor.decode((short[]) data, offset, length, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Per-glyph spacing added after every advance width in measureWidth and drawText. It returns 0
     * when StaticAccessors.checkState() is not positive.
     */
    public static int getBaseWidth(Object o){
        int result;
        if (StaticAccessors.checkState() > 0) {
            result =  ((TextStyle) o).baseWidth;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Uses StaticAccessors.decode, gated on StaticAccessors.checkState() being non-negative.
     */
    public static String decodeName(Object data, int offset, int length, int seed) {
        String s;
        if (StaticAccessors.checkState() >= 0) {
            s = StaticAccessors.decode((short[]) data, offset, length, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Uses Settings.decode, and only when ValueGuards.checkState() is negative.
     */
    public static String decodeLabel(Object data, int offset, int length, int seed) {
        String s;
        if (ValueGuards.checkState() < 0) {
            s = Settings.decode((short[]) data, offset, length, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the character string used for glyph lookup, and only when ValueGuards.checkState()
     * is negative. If it returns null, the lookup in measureWidth and drawText receives null.
     */
    public static String getFontName(Object o) {
        String fontName;
        if (ValueGuards.checkState() < 0) {
            fontName = ((TextStyle) o).fontName;
        } else {
            fontName = null;
        }
        return fontName;
    }

    /**
     * Uses IntCodec.decode, and only when ValueGuards.checkState() is negative.
     */
    public static String decodeKey(Object data, int offset, int length, int seed) {
        String s;
        if (ValueGuards.checkState() < 0) {
            s = IntCodec.decode((short[]) data, offset, length, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the shared character string when Timer.poll() is not positive, and null otherwise.
     * It is null after clears until cinitclone runs again.
     */
    public static String getTag() {
        if (Timer.poll() <= 0) {
            return tag;
        } else {
            return null;
        }
    }

    /**
     * Uses ValueGate.decode, gated on StaticAccessors.checkState() being non-negative.
     */
    public static String decodeValue(Object data, int offset, int length, int seed) {
        String s;
        if (StaticAccessors.checkState() >= 0) {
            s = ValueGate.decode((short[]) data, offset, length, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Uses ValueAccessors.decode, and only when Settings.checkState() is not positive. cinitclone
     * and the constructor's error message both decode through this method.
     */
    public static String decodeFamily(Object data, int offset, int length, int seed) {
        String s;
        if (Settings.checkState() <= 0) {
            s = ValueAccessors.decode((short[]) data, offset, length, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Uses Assets.decode, and only when IntCodec.checkState() is positive.
     */
    public static String decodeUnit(Object data, int offset, int length, int seed) {
        String s;
        if (IntCodec.checkState() > 0) {
            s = Assets.decode((short[]) data, offset, length, seed);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the glyph rows when StaticAccessors.checkState() is not negative, and null
     * otherwise. The measure, draw and wrap methods index into the result directly.
     */
    public static int[][] getGlyphMetrics(Object o){
        int[][] metrics;
        if (StaticAccessors.checkState() >= 0) {
            metrics = ((TextStyle) o).glyphMetrics;
        } else {
            metrics = null;
        }
        return metrics;
    }

    /**
     * Sums each character's glyph advance plus base spacing. For example, "ab" with advance widths
     * 5 and 6 and spacing 0 gives 11. An empty string gives 0.
     */
    public final int measureWidth(String text) {
        int width = 0;
        for (int i = 0; i < FieldAccessor.getLength(text); i++) {
            int glyphIndex = IntCodec.indexOfChar(getFontName(this), Assets.charAt2(text, i));
            // A character not found in the character set is measured as glyph 0, so unknown
            // characters still take up width.
            if (glyphIndex == -1)
                glyphIndex = 0;
            width += getGlyphMetrics(this)[glyphIndex][2] + getBaseWidth(this);
        }
        return width;
    }

    // alignment: 0 draws from x, 1 ends at x, anything else centers on x
    public final void drawText(TileGraphics g, String text, int x, int y, int alignment, boolean withBackground) {
        int startX = x;
        int length = FieldAccessor.getLength(text);
        if (alignment != 0) {
            if (alignment == 1) {
                // With alignment 1 the text ends at x. For example, x = 100 and a measured width
                // of 40 start drawing at 60.
                startX -= ValueGuards.measureTextWidth(this, text);
            } else {
                // Centering subtracts half the width rounded down: with a width of 40 and x = 100,
                // drawing starts at 80.
                startX -= ValueGuards.measureTextWidth(this, text) >> 1;
            }
        }
        int drawX = startX;
        for (int i = 0; i < length; i++) {
            // Same lookup as measureWidth: the position in the character string selects the glyph
            // row, and a missing character maps to glyph 0.
            int c = IntCodec.indexOfChar(getFontName(this), Assets.charAt2(text, i));
            if (c == -1)
                c = 0;
            if (c > -1)
                StaticAccessors.drawGlyph(g, getFace(this), getGlyphMetrics(this)[c][0], getGlyphMetrics(this)[c][1], getGlyphMetrics(this)[c][2], getGlyphMetrics(this)[c][3], 0, drawX, y, 20);
            // The pen advances even for glyph 0, so unknown characters leave the same gap that
            // glyph 0 occupies.
            drawX += getGlyphMetrics(this)[c][2] + getBaseWidth(this);
        }
    }

    /**
     * Builds lines character by character. A newline ends the current line; when adding a
     * character makes the line wider than maxWidth, the line is broken and the index is rewound so
     * the cut-off characters are read again into the next line. Empty input gives an empty array.
     */
    public final String[] wrapText(String originalText, int maxWidth) {
        short[] table = getTable();
        int seed = measureLength(IntCodec.wrapListSeed());
        // The line list is constructed with a string decoded from the packed table, like the list
        // in split.
        ObjectList lines = new ObjectList(decodeLabel(table, 0x1ac6b9 ^ measureLength(ValueAccessors.wrapListOffset()), 0x1ab600 ^ measureLength(ValueGate.wrapListLength()), 0xdbf7 ^ seed));
        String currentLine = ValueAccessors.emptyString();
        for (int i = 0; i < FieldAccessor.getLength(originalText); i++) {
            char c = Assets.charAt2(originalText, i);
            // A newline adds the current line even if it is empty, so two newlines in a row give
            // an empty line. The newline itself is never added to any line.
            if (c == '\n') {
                Assets.addItem(lines, currentLine);
                currentLine = ValueAccessors.emptyString();
                continue;
            }
            // Copies the line into a new StringBuffer with the character appended. Width is then
            // measured on the whole line, including this new character.
            currentLine = ValueGate.toText(Assets.appendChar(new StringBuffer(ValueGuards.copyString(currentLine)), c));
            if (ValueGuards.measureTextWidth(this, currentLine) > maxWidth) {
                // break at the last space, or before the last character if there is none
                int lastSpace = -1;
                for (int j = FieldAccessor.getLength(currentLine) - 1; j >= 0; j--) {
                    if (Assets.charAt2(currentLine, j) == ' ') {
                        lastSpace = j;
                        break;
                    }
                }
                // With no space, the break falls before the last character, but never before index
                // 1. This keeps at least one character per line, so a single glyph wider than
                // maxWidth still gets its own line. The extra i-- makes the loop read the cut
                // character again.
                if (lastSpace == -1) {
                    lastSpace = Math.max(FieldAccessor.getLength(currentLine) - 1, 1);
                    i--;
                }
                // Only the text before the break goes into the output; a space at the break point
                // is dropped.
                Assets.addItem(lines, Assets.substring2(currentLine, 0, lastSpace));
                // Rewinds i so that, after the loop's i++, reading resumes just past the break.
                // For example, "ab cd" overflowing at i = 4 gives lastSpace = 2, so i becomes 2
                // and then 3, and 'c' is read next. For "abcd" with no space, overflowing at i =
                // 3, i drops to 2 before this line, stays at 2 here, and becomes 3 after i++, so
                // 'd' is read again.
                i = i - (FieldAccessor.getLength(currentLine) - lastSpace) + 1;
                currentLine = ValueAccessors.emptyString();
            }
            // Adds the unfinished line once the last character has been processed. A trailing
            // newline skips this line through its continue, so it adds no extra empty line.
            if (i == FieldAccessor.getLength(originalText) - 1 && !ValueAccessors.matches(ValueAccessors.copyOf(currentLine), ValueAccessors.emptyString()))
                Assets.addItem(lines, currentLine);
        }
        // Converts the collected lines, in order, into the returned array.
        String[] wrappedLines = new String[ValueAccessors.sizeOf(lines)];
        for (int i = 0; i < ValueAccessors.sizeOf(lines); i++)
            wrappedLines[i] = Settings.asString(StaticAccessors.elementAt(lines, i));
        return wrappedLines;
    }

    /**
     * Drops every shared font, the packed table and tag. After this, getTable and getTag return
     * null until cinitclone runs again. Instances already held elsewhere keep their own images and
     * glyph rows.
     */
    public static void clears() {
        titleStyle = null;
        subtitleStyle = null;
        captionStyle = null;
        labelStyle = null;
        buttonStyle = null;
        headerStyle = null;
        footerStyle = null;
        tooltipStyle = null;
        menuStyle = null;
        dialogStyle = null;
        linkStyle = null;
        warningStyle = null;
        errorStyle = null;
        noticeStyle = null;
        hintStyle = null;
        promptStyle = null;
        bannerStyle = null;
        iconStyle = null;
        packedData=null;
        tag=null;
    }
}
