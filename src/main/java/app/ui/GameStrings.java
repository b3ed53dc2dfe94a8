/*
 * Supplies the client's user-facing text by filling inherited string fields and arrays from one
 * constructor. A static block builds a table of short values, and the constructor hands that table
 * to several decoder helpers, each call also given three ints computed at run time, to produce
 * eleven masked fields and fifty-six map names. It then assigns a long run of plain literals for
 * menus, dialogs, tips, quick chat, tutorials and option lists. The table must exist when the
 * constructor runs, and clears() drops it afterwards while every string already stored in the
 * fields stays in place.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * Declared final, so no subclass can change what the constructor assigns. None of the fields set
 * below are declared in this class, so they come from ClientStrings or a class above it, and code
 * holding a ClientStrings reference to an instance sees the values written here.
 */
public final class GameStrings extends ClientStrings {
    // Encoded character data; the constructor decodes slices of it into strings.
    private static short[] encodedTable;

    static {
        // Passes the literal 125 to Static.regClass before the table is built, so at the moment of
        // that call encodedTable still holds its default value of null.
        Static.regClass(125);
        // Building the table from the static block puts it in place before any constructor can
        // run, because Java finishes initialising a class before it creates the first instance of
        // it.
        cinitclone();
    }

    /**
     * Public and static, so it can be called again to rebuild the table after clears() has set it
     * to null. Each call assigns a newly allocated array, and an array reference obtained before
     * the call keeps pointing at the earlier array.
     */
    public static void cinitclone() {
        // The decoder calls in the constructor receive this array together with argument
        // expressions written into their source, so any edit here, including inserting or removing
        // a single value, changes what those calls return. The array contents and the argument
        // expressions have to be edited as a pair.
        encodedTable = new short[]{1825, 1794, 1794, 1793, 1799, 1808, 1886, 1860, 1835, 1826, 1826, 2899, 2928, 2928, 2931, 2933,
                2914, 2860, 2870, 2905, 2904, 3119, 3092, 3080, 3077, 3090, 3091, 952, 910, 903, 910, 904, 927, 971,
                953, 910, 908, 898, 900, 901, 1146, 1119, 1096, 1117, 1102, 1099, 1098, 1039, 1097, 1102, 1116, 1115,
                2068, 2097, 2086, 2099, 2080, 2085, 2084, 2145, 2098, 2100, 2082, 2082, 2084, 2098, 2098, 2004, 2033,
                2022, 2035, 2016, 2021, 2020, 1953, 2023, 2016, 2024, 2029, 2045, 1985, 1996, 1998, 1992, 1933, 1944,
                1933, 1984, 1996, 2009, 1992, 2015, 1988, 1996, 1985, 2014, 1933, 1996, 1987, 1993, 1933, 2020, 1933,
                2010, 1988, 1985, 1985, 1933, 2008, 2013, 1994, 2015, 1996, 1993, 1992, 1933, 2009, 1989, 1992, 1984,
                1933, 1995, 1986, 2015, 1933, 2004, 1986, 2008, 1923, 2634, 2683, 2668, 2664, 2685, 2668, 2894, 2918,
                2926, 2913, 2918, 2929, 2928, 2873, 2851, 1544, 1589, 1585, 1593, 1660, 736, 734, 722, 735, 735, 659,
                741, 730, 735, 735, 722, 724, 726, 3069, 3013, 3014, 3020, 2954, 3068, 3011, 3014, 3014, 3019, 3021,
                3023, 3280, 3316, 3315, 3320, 3310, 878, 847, 844, 846, 779, 836, 845, 779, 863, 835, 846, 779, 877,
                836, 857, 846, 856, 863, 1331, 1308, 1287, 1296, 1365, 1334, 1300, 1283, 1296, 1123, 1094, 1094, 1119,
                1113, 1091, 1093, 1092, 1034, 1132, 1093, 1112, 1103, 1113, 1118, 3037, 3071, 3056, 3047, 3057, 3056,
                1351, 1407, 1404, 1398, 1328, 1344, 1378, 1393, 1401, 1378, 1401, 1397, 1650, 1606, 1612, 1611, 1626,
                1613, 1622, 1616, 1610, 1612, 1567, 1641, 1630, 1619, 1619, 1626, 1606, 1117, 1141, 1149, 1151, 1122,
                1129, 1072, 1116, 1137, 1147, 1141, 1446, 1422, 1427, 1431, 1434, 1475, 1465, 1420, 1421, 1414, 3185,
                3165, 3155, 3137, 3142, 3164, 3169, 3181, 3173, 3118, 3149, 3170, 3175, 3176, 3176, 1475, 1504, 1523,
                1523, 1512, 1508, 1523, 1441, 1491, 1508, 1508, 1511, 2600, 2579, 2578, 2571, 2572, 2569, 2590, 2584,
                2576, 2196, 2224, 2214, 2218, 2231, 1551, 1568, 1581, 1575, 1579, 1568, 1594, 1646, 1562, 1579, 1571,
                1598, 1570, 1579, 931, 896, 917, 961, 930, 896, 919, 900, 1881, 1912, 1899, 1908, 1905, 1853, 1866,
                1906, 1905, 1915, 1853, 1886, 1916, 1899, 1912, 3198, 3144, 3148, 3085, 3182, 3138, 3148, 3166, 3161,
                1757, 1788, 1770, 1788, 1771, 1773, 1604, 1654, 1657, 1651, 1591, 1619, 1634, 1657, 1650, 3045, 3011,
                3028, 3013, 3039, 3026, 3027, 3032, 3029, 3027, 2966, 3052, 3033, 3032, 3027, 2708, 2741, 2737, 2724,
                2744, 2800, 2688, 2745, 2724, 1591, 1541, 1546, 1536, 1565, 1604, 1571, 1558, 1541, 1554, 1537, 1565,
                1541, 1558, 1536, 2967, 2998, 2994, 2999, 3059, 2965, 3004, 2977, 2998, 2976, 2983, 3297, 3270, 3293,
                3209, 3322, 3289, 3291, 3264, 3271, 3278, 3290, 939, 908, 919, 918, 925, 984, 942, 921, 916, 916, 925,
                897, 1397, 1351, 1363, 1344, 1366, 1371, 1363, 1372, 1298, 1392, 1373, 1345, 1345, 2032, 2002, 1991,
                2002, 2000, 2012, 2014, 2001, 1939, 2047, 2006, 1989, 2006, 2015, 1939, 1922, 2976, 2946, 2967, 2946,
                2944, 2956, 2958, 2945, 3011, 2991, 2950, 2965, 2950, 2959, 3011, 3025, 1967, 1933, 1944, 1933, 1935,
                1923, 1921, 1934, 1996, 1952, 1929, 1946, 1929, 1920, 1996, 2015, 3055, 3031, 3023, 3023, 3035, 2946,
                3040, 3021, 3025, 3025, 996, 974, 979, 990, 903, 968, 961, 903, 992, 968, 971, 963, 2192, 2210, 2228,
                2227, 2279, 2196, 2222, 2211, 2210, 1884, 1912, 1898, 1901, 1849, 1866, 1904, 1917, 1916, 794, 809, 830,
                821, 826, 808, 793, 782, 782, 797, 799, 793, 2591, 2621, 2599, 2620, 2598, 2611, 2619, 2620, 2674, 2562,
                2611, 2593, 2593, 745, 710, 707, 716, 716, 666, 681, 673, 678, 682, 679, 703, 744, 645, 679, 701, 678,
                700, 681, 673, 678, 510, 469, 463, 457, 474, 469, 472, 478, 411, 463, 468, 411, 494, 459, 459, 478, 457,
                411, 492, 468, 457, 471, 479, 2185, 2214, 2229, 2229, 2216, 2224, 2279, 2199, 2214, 2228, 2228, 2666,
                2641, 2651, 2650, 2637, 2648, 2637, 2640, 2634, 2641, 2651, 2591, 2682, 2641, 2635, 2637, 2654, 2641,
                2652, 2650, 2944, 2991, 2986, 2981, 2981, 493, 454, 476, 474, 457, 454, 459, 461, 392, 476, 455, 392,
                484, 455, 479, 461, 474, 392, 511, 455, 474, 452, 460, 2143, 2156, 2171, 2160, 2175, 2775, 2811, 2790,
                2788, 2791, 2801, 2740, 2780, 2813, 2808, 2808, 1725, 1676, 1681, 1677, 1677, 1676, 1681, 1695, 1690,
                1677, 1758, 1681, 1688, 1758, 1690, 1691, 1695, 1674, 1686, 1002, 978, 841, 922, 984, 7449, 980, 922,
                983, 7521, 979, 2085, 2051, 2064, 2054, 2055, 2060, 2926, 2883, 2887, 2896, 2883, 2888, 2822, 2913,
                2887, 2898, 2883, 2345, 2308, 2317, 2317, 2369, 2342, 2304, 2325, 2308, 999, 979, 983, 971, 978, 1820,
                1849, 1847, 1848, 1828, 1904, 1798, 1849, 1852, 1852, 1841, 1847, 1845, 2144, 2132, 2128, 2124, 2133};
    }

    /**
     * Reads encodedTable from its first statement onward, so the table must be set; after clears()
     * a new instance would hand null to every decoder call unless cinitclone() runs first. The
     * body has three phases in order: decoded masked fields, decoded map names gathered into
     * mapNames, and then plain literal assignments, which do not touch the table at all.
     */
    public GameStrings() {
        maskedText = Strings.xorShortsToString(encodedTable, 0x1ac5ab ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e4\u06e8"), 0x1aaac2 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06df\u06e8"),
                0x1ace86 ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e8\u06e2"));
        // Each call stands alone: it receives the table and its own three computed ints, and no
        // decoded string is fed into a later call, so reordering these assignments does not change
        // the inputs any call receives.
        maskedLabel = Strings.xorShortsToString(encodedTable, 0x1ac502 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06df\u06e1"), 0x1aa70d ^ ObfuscatedStringConfig.parseDigits("\u06df\u06df\u06e7"),
                0x1ac3fa ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e0\u06e4"));
        // Bounds.decodeString is one of several helpers used here with the same argument shape,
        // the table followed by three computed ints. The helper chosen for a call is part of what
        // defines its result, so keep each helper paired with the arguments written for it.
        maskedTitle = Bounds.decodeString(encodedTable, 0x1ab6c8 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e6\u06e0"), 0x1ab683 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e3\u06e5"),
                0xd003 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e6"));
        maskedHint = Bounds.decodeString(encodedTable, 0x1abe1a ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e3\u06df"), 0x1ab629 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e0\u06e1"),
                0x1abdaf ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e5\u06e4"));
        maskedNotice = FieldReader.decodeChars(encodedTable, 0x1abe76 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e6\u06df"), 0x1ab28f ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e1\u06e2"),
                0x1ab771 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e8\u06e4"));
        // The middle argument here pairs a small literal with a one-character string, where most
        // calls use a three-character string and a larger literal; the XOR is computed the same
        // way in both forms.
        maskedCaption = FieldReader.decodeChars(encodedTable, 0x1ac957 ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e4\u06df"), 0x6e9 ^ ObfuscatedStringConfig.parseDigits("\u06e6"),
                0xd41c ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e0"));
        maskedMessage = Bounds.decodeString(encodedTable, 0x1ab2e6 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e2\u06e5"), 0x1ac24e ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e7\u06e3"),
                0x1abda5 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e2\u06e2"));
        maskedPrompt = ObfuscatedStringConfig.decodeString(encodedTable, 0x1ab351 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e6\u06e2"), 0x1aab77 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e3\u06e8"),
                0x1ace81 ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e2\u06e6"));
        maskedHeading = Assets.decodeString(encodedTable, 0x1ab207 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e1\u06e5"), 0x1ac605 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e7\u06e3"),
                0xd68d ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e8"));
        // Checks.decodeString is used here for maskedTag and again for text39, text49, text51 and
        // text53 further down, always with the same argument shape as the other helpers.
        maskedTag = Checks.decodeString(encodedTable, 0x1ac122 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e2\u06e1"), 0xdca8 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e6"),
                0x1aa1c0 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06df\u06e2"));
        maskedNote = Assets.decodeString(encodedTable, 0x1abe14 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e7\u06e6"), 0x1aaf84 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e7\u06e7"),
                0x1aae5c ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e7\u06e8"));
        // From here on the results go into the locals text1 to text55 instead of fields. They
        // exist only to be gathered, in their numeric order, into mapNames, where textN ends up at
        // index N - 1, so text1 is entry 0 and text55 is entry 54.
        String text1 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1aa755 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e5\u06e6"),
                0xdcb2 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e5"), 0x1aac74 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e1\u06e7"));
        String text2 = StringLookup.decodeChars(encodedTable, 0x1ac96a ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e7\u06e7"),
                0x1ab30e ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e5\u06e5"), 0x1ab534 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e8\u06e1"));
        String text3 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1aab79 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e8\u06df"),
                0x1ab705 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e7\u06e4"), 0x1ab63b ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e6\u06e8"));
        String text4 = StringLookup.decodeChars(encodedTable, 0x1ac697 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e8\u06e5"),
                0x1ab2cd ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e4\u06e1"), 0x1ab995 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e7\u06e1"));
        // IntCodec.decodeString joins the rotation of helpers with this call; it is used again for
        // text18, text21, text23, text25, text35 and text37.
        String text5 = IntCodec.decodeString(encodedTable, 0x1ac566 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e4\u06e0"), 0x1aaaef ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e0\u06e6"),
                0x1aabf3 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06df\u06e4"));
        String text6 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1ab211 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e4\u06e1"),
                0x1aba67 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e4\u06e8"), 0x1acda8 ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e5\u06df"));
        String text7 = Assets.decodeString(encodedTable, 0x1ac5f5 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e0\u06e1"), 0x1aa81f ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e8\u06e2"),
                0x1aca7f ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e4\u06df"));
        String text8 = Bounds.decodeString(encodedTable, 0x1ab207 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e4\u06e6"), 0x1aaeea ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e2\u06e7"),
                0x1ac4b6 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e2\u06e2"));
        String text9 = FieldReader.decodeChars(encodedTable, 0x1aab4d ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e6\u06e8"),
                0x1ab6b0 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e4\u06e2"), 0x1aa8bb ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06df\u06e2"));
        String text10 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1abf9e ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e8\u06e1"),
                0x1abe8d ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e7\u06e8"), 0x1ac1ba ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e4\u06e7"));
        // Strings.xorShortsToString, which already produced maskedText and maskedLabel, is also
        // used for text11, text19, text29 and text45.
        String text11 = Strings.xorShortsToString(encodedTable, 0x1aa6ab ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e4\u06e5"),
                0x1ac5c0 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e5\u06e8"), 0x1acd0f ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e0\u06e4"));
        // The first argument here uses a two-character string with a shorter literal instead of
        // the usual three-character form; the expression is evaluated the same way, only its
        // length differs.
        String text12 = Assets.decodeString(encodedTable, 0xddcf ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e1"),
                0x1aab85 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e5\u06e5"), 0x1ab67b ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e3\u06e8"));
        String text13 = Assets.decodeString(encodedTable, 0x1aa900 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e8\u06e3"),
                0x1aa708 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06df\u06e2"), 0x1ace29 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e6\u06e7"));
        String text14 = StringLookup.decodeChars(encodedTable, 0x1ac4a1 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e3\u06e1"),
                0x1ac140 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06df\u06e5"), 0x1ab3c8 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e1\u06e7"));
        String text15 = Bounds.decodeString(encodedTable, 0x1abb70 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e3\u06df"), 0xdc16 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e0"),
                0x1ab91b ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e8\u06e6"));
        String text16 = Assets.decodeString(encodedTable, 0x1ac9d0 ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e0\u06e1"), 0x1aabda ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e8\u06e7"),
                0x1ab683 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e5\u06e4"));
        String text17 = Bounds.decodeString(encodedTable, 0x1ac321 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e6\u06df"), 0x1ac1e7 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e4\u06e7"),
                0x1abfa8 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e0\u06e2"));
        String text18 = IntCodec.decodeString(encodedTable, 0x1ab8a0 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e0\u06e8"), 0x1aa754 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e2\u06df"),
                0x1ac6af ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e1\u06e8"));
        String text19 = Strings.xorShortsToString(encodedTable, 0x1aaa72 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e2\u06e8"), 0xdcd0 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e6"),
                0x1aac1f ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e1\u06e3"));
        String text20 = StringLookup.decodeChars(encodedTable, 0xdde1 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e6"), 0x1ac1a2 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e2\u06e7"),
                0x1aabac ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e3\u06e5"));
        String text21 = IntCodec.decodeString(encodedTable, 0x1ab7cc ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e4\u06e1"), 0xdc47 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e3"),
                0x1aa142 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e6\u06e2"));
        String text22 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1aae50 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e4\u06e5"), 0x1ac8e6 ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e0\u06e7"),
                0x1ab492 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e1\u06e4"));
        // Both the middle and the last argument use the short forms here, one with a
        // single-character string and one with a two-character string, so the three arguments of a
        // call need not share a form.
        String text23 = IntCodec.decodeString(encodedTable, 0x1aafde ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e0\u06e4"), 0x6ee ^ ObfuscatedStringConfig.parseDigits("\u06e1"),
                0xd709 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e5"));
        String text24 = Bounds.decodeString(encodedTable, 0x1aaa10 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e6\u06e0"), 0xdcd6 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e6"),
                0x1aa430 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e2\u06e1"));
        String text25 = IntCodec.decodeString(encodedTable, 0xddb2 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e2"), 0x1ab2eb ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e4\u06e6"),
                0x1aa193 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e7\u06df"));
        String text26 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1ac7aa ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e7\u06e8"), 0x1ac9ee ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e8\u06e5"),
                0x1ab950 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e1\u06e2"));
        String text27 = FieldReader.decodeChars(encodedTable, 0x1ac3cd ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e8\u06e2"),
                0x1aa72f ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e0\u06e5"), 0x1aa7ca ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e4\u06e7"));
        String text28 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1ac3f9 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e7\u06e2"),
                0x1ac580 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e3\u06e8"), 0x1ab15c ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e2\u06e4"));
        String text29 = Strings.xorShortsToString(encodedTable, 0x1abfe5 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e4\u06e0"),
                0x1ac5c7 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e5\u06e8"), 0x1ab8ba ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06df\u06e2"));
        String text30 = FieldReader.decodeChars(encodedTable, 0x1ac414 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e5\u06e3"),
                0x1aa773 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e2\u06e6"), 0xdbed ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e1"));
        String text31 = StringLookup.decodeChars(encodedTable, 0x1aaebf ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e6\u06e3"),
                0x1aa76b ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e3\u06df"), 0xd77f ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e1"));
        String text32 = FieldReader.decodeChars(encodedTable, 0x1abbf2 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e1\u06e0"), 0xdc30 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e1"),
                0x1ab0f6 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e8\u06df"));
        String text33 = FieldReader.decodeChars(encodedTable, 0x1abfc8 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e1\u06e5"),
                0x1ac8e5 ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e0\u06e7"), 0x1ab501 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e8\u06e6"));
        String text34 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1ab041 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06df\u06e7"),
                0x1ab6d0 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e6\u06df"), 0x1ac22b ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e1\u06e7"));
        String text35 = IntCodec.decodeString(encodedTable, 0xdef7 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e7"),
                0x1abe0a ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e3\u06e1"), 0x1abe65 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e4\u06e3"));
        String text36 = Bounds.decodeString(encodedTable, 0xdefd ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e4"), 0x1ab336 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e7\u06e4"),
                0x1ab91f ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e3\u06e4"));
        String text37 = IntCodec.decodeString(encodedTable, 0x1acb00 ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e2\u06e3"), 0xdc79 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e0"),
                0x1ab925 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e5\u06df"));
        String text38 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1abc4d ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e6\u06e4"),
                0x1ab60c ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06df\u06e7"), 0x1ab5df ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e4\u06e4"));
        String text39 = Checks.decodeString(encodedTable, 0x1abc90 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e8\u06e8"),
                0x1ac568 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e2\u06e0"), 0x1ab03a ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e4\u06e8"));
        String text40 = Bounds.decodeString(encodedTable, 0x1ab802 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e3\u06df"),
                0x1aab07 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e1\u06e3"), 0x1aa989 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e2\u06e5"));
        String text41 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1ac06f ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e6\u06e8"),
                0x1ab691 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e3\u06e1"), 0xde96 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e1"));
        String text42 = Bounds.decodeString(encodedTable, 0x1ac79e ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e5\u06e7"),
                0x1aaf6d ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e7\u06e0"), 0x1ac8bd ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e1\u06df"));
        String text43 = StringLookup.decodeChars(encodedTable, 0x1abc0a ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e6\u06e5"),
                0x1ac608 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e7\u06e3"), 0xd4bc ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06df"));
        String text44 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1ab472 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06df\u06e7"),
                0x1aaf16 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e3\u06e4"), 0x1aa13a ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e1\u06e6"));
        String text45 = Strings.xorShortsToString(encodedTable, 0x1aa5f3 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e3\u06e2"),
                0x1aaf18 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e4\u06e0"), 0x1acecb ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06df\u06e0"));
        String text46 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1ac753 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e5\u06df"),
                0x1ac5be ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e4\u06e6"), 0x1abc4c ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e2\u06e1"));
        String text47 = Bounds.decodeString(encodedTable, 0x1aa5d7 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e3\u06e2"), 0x1ab71e ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e8\u06e0"),
                0x1aa703 ^ ObfuscatedStringConfig.parseDigits("\u06e1\u06e4\u06e0"));
        String text48 = FieldReader.decodeChars(encodedTable, 0x1abf4b ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e2\u06e2"), 0x1ac583 ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e3\u06e4"),
                0x1ac39c ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e1\u06e1"));
        String text49 = Checks.decodeString(encodedTable, 0x1abf51 ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e2\u06e5"),
                0x1ac5db ^ ObfuscatedStringConfig.parseDigits("\u06e7\u06e5\u06e6"), 0x1aad9e ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e4\u06e4"));
        String text50 = StringLookup.decodeChars(encodedTable, 0x1aa94d ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e5\u06e6"), 0x6ed ^ ObfuscatedStringConfig.parseDigits("\u06e6"),
                0x1ab49b ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e8\u06e6"));
        String text51 = Checks.decodeString(encodedTable, 0x1ac0d6 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e5\u06e0"), 0x1abac2 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e7\u06e7"),
                0x1abf42 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e8\u06e5"));
        String text52 = ObfuscatedStringConfig.decodeString(encodedTable, 0x1aa818 ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06df\u06e4"),
                0x1ac140 ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06df\u06e4"), 0x1ab941 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e0\u06e5"));
        String text53 = Checks.decodeString(encodedTable, 0x1acbac ^ ObfuscatedStringConfig.parseDigits("\u06e8\u06e3\u06df"),
                0x1abe0d ^ ObfuscatedStringConfig.parseDigits("\u06e5\u06e3\u06e2"), 0x1ab3e7 ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e5\u06e7"));
        String text54 = FieldReader.decodeChars(encodedTable, 0x1ab097 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e0\u06e4"),
                0xdbe3 ^ ObfuscatedStringConfig.parseDigits("\u06df\u06e5"), 0x1aa8dc ^ ObfuscatedStringConfig.parseDigits("\u06e0\u06e5\u06e3"));
        String text55 = Bounds.decodeString(encodedTable, 0x1ab82d ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e8\u06df"),
                0x1abaec ^ ObfuscatedStringConfig.parseDigits("\u06e4\u06e8\u06e5"), 0x1ac50e ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06e8\u06e0"));
        // Builds a 92-entry array by position: text1 to text55 fill indices 0 to 54, the inline
        // Bounds.decodeString call fills 55, and the 36 literals fill 56 to 91. Worked check:
        // "Wind Village" sits at 56, "PK" at 80, "Marketplace" at 82, and "Map 88" lands exactly
        // at index 88, up to "Map 91" at 91. "Prepare" occupies both 57 and 59, so an entry is
        // identified by its index, not its text. Inserting or removing any entry moves every later
        // name to a different index.
        mapNames = new String[]{text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17,
                text18, text19, text20, text21, text22, text23, text24, text25, text26, text27, text28, text29, text30, text31, text32, text33, text34, text35,
                text36, text37, text38, text39, text40, text41, text42, text43, text44, text45, text46, text47, text48, text49, text50, text51, text52, text53,
                text54, text55, Bounds.decodeString(encodedTable, 0xdfba ^ ObfuscatedStringConfig.parseDigits("\u06e6\u06df"), 0x1ab706 ^ ObfuscatedStringConfig.parseDigits("\u06e3\u06e7\u06e7"),
                0x1abb25 ^ ObfuscatedStringConfig.parseDigits("\u06e2\u06e5\u06e3")), "Wind Village", "Prepare", "Lightning Village", "Prepare", "Fire Village", "Battlefield",
                "Hell floors 1", "Forest medusa", "Forest Chimera", "Forest monsters", "Waterfall", "Harbor Town", "Area south shore", "Area north shore",
                "Area west coast", "forest mouse", "red flower Forest", "Gulf Caribe ", "Maze", "Maze Floor 1", "Maze Floor 2", "Maze Floor 3", "Maze Floor 4",
                "Maze Final Floor", "PK", "", "Marketplace", "East Door", "West Door", "South Door", "North Door", "Arena", "Map 88", "Map 89", "Map 90", "Map 91"};
        // Every field from here to the end of the constructor takes a plain literal or an array of
        // literals, so this text can be edited directly without touching the table. The
        // once-per-day rule in this message is wording only; nothing in this class counts or
        // checks top-ups.
        topUpLimitText = "Players can only top up once per day.  Please try again tomorrow.";
        hideText = "Hide";
        hideFullText = "Hide Full";
        showPlayersText = "Show other players";
        confirmShowPlayersText = "Do you want show other players";
        confirmHidePlayersText = "Do you want hide other players";
        hidePlayersText = "Hide other players";
        equipmentSet1Text = "Equipment 1";
        equipmentSet2Text = "Equipment 2";
        stopSellingToMoveText = "You can not move when you are selling.  Do you want to stop selling?";
        enterShopNameText = "Enter Shop Name";
        completeText = "Complete";
        reEnterErrorText = "Error.  Please re-enter.";
        // Ends in a colon and a space so a name can be appended straight after it: wantToSellText
        // followed by an item name reads as one line with a single space between the colon and the
        // name.
        wantToSellText = "You want to sell: ";
        enterPriceText = "Enter price";
        shopSellText = "Sell";
        storeText = "Store";
        stopSellingText = "Stop Selling";
        // Like joinBattlefieldText further down, this ends in ": " so that a countdown value can
        // be appended directly after it without any extra separator.
        challengeBeginsText = "Challenge begins after: ";
        chiselHintText = "Let's put your mystery chisel and your item, after that I will chisel for you a hole";
        makeHoleText = "Made Hole";
        buyMoreText = "Buy more";
        graftGemHintText = "Put gem on, and I will graft gem for you";
        mixGemText = "Mix gem";
        outOfGemsText = "you have run of out this gems, let's go out and kill monsters to collect gems and bring them back to me";
        cannotAddMoreText = "can not add anymore";
        mixGemHintText = "Please put your weapons, i will mix gem for you";
        putInText = "Put in";
        addGemText = "Add gem";
        noMountText = "You not have mount in inventory.";
        connectFailureText = "Connect failure, please check your internet connection.";
        // Kept apart from the tips array so that one prefix serves every tip: tipsPrefix + tips[1]
        // reads "Tips: Lucky boxes will randomly appear every hour."
        tipsPrefix = "Tips: ";
        // Thirteen entries at indices 0 to 12. They are independent sentences, so adding or
        // removing one only changes tips.length and the index of the tips after it.
        tips = new String[]{"Hold Chat button 2s to open Quick Chat Menu.", "Lucky boxes will randomly appear every hour.", "A guild can own more than one mine.", "Hunt monsters and do challenges to boost your fame.", "Fame declines when characters are inactive.",
                "The dungeon is a great way to find Pet eggs.", "See Mr Ballard in the Fire Cave to register for the Arena.", "Bosses are reborn after 12 hours.", "Use enhanced items to randomly receive bone.", "Players that reach level 20 should beware of ghosts!", "Stand still or use food to restore HP.", "Use Tyche Coins to enter Zone 2 for free.", "In Zone 2, drop rates and experience are higher than other zones."};
        // Eighteen fixed phrases at indices 0 to 17, matching the Quick Chat menu mentioned in the
        // first tip. The order defines each phrase's index, so a new phrase added in the middle
        // shifts the indices of all later ones.
        quickChatPhrases = new String[]{"muahahaha!!!", "Wait for me a bit!", "Noob!", "Pro!", "Too lag!", "Party?", "Everyone gathers", "Let's go", "Let's invaded mine!", "Let's hunt boss!", "Who killed me!", "Too crowded!", "Do you want PK?", "Please invite me to guild!", "Recruiting members!", "Go to bed", "dangerous! Run", "Help me!!!"};
        globalServerText = "You've to change to Global Server. Please, use another account to login";
        mountsText = "Mounts";
        cannotAttackOnHorseText = "Can't attack on horse!";
        speedUpText = "Speed up";
        dismountText = "Off the horse";
        confirmDismountText = "Horses will be lost when off the horse, you do want to off the horse ?";
        battlefieldInfoText = "Battlefield information";
        // Ends in ": " for the same reason as challengeBeginsText, so a time value can be appended
        // directly after the label.
        joinBattlefieldText = "Join battlefield after: ";
        yesText = "Yes";
        noText = "No";
        newGameText = "New Game";
        continueText = "Continue";
        signInText = "Sign In";
        changeAccountText = "Change Account";
        lowResolutionText = "Low Resolution";
        highResolutionText = "High Resolution";
        restartForResolutionText = "Game must be restarted to change resolution, Proceed ? ";
        deleteText = "Delete";
        usernameText = "Username";
        passwordText = "Password";
        menuText = "Menu";
        selectText = "Select";
        closeText = "Close";
        nextText = "Next";
        createText = "Create";
        // Pairs with a number appended after the trailing space: levelPrefix + 15 gives "Level
        // 15". levelShortText has no trailing space, so any separator after "Lv" must come from
        // the text joined to it.
        levelPrefix = "Level ";
        levelShortText = "Lv";
        characterNameText = "Character Name";
        nameTooShortText = "Name can not less 6 characters.";
        backText = "Back";
        keyText = "Key";
        chatText = "Chat";
        createNewText = "Create New";
        buyText = "Buy";
        // Both point prefixes end in ": " so a count can be appended directly, for example
        // attributePointsPrefix + 5 gives "Attribute points: 5".
        attributePointsPrefix = "Attribute points: ";
        skillPointsPrefix = "Skill points: ";
        mainTaskText = "Main task";
        subTaskText = "Sub task";
        mapText = "Map";
        receiveText = "Receive";
        completedText = "Completed";
        cancelText = "Cancel";
        questText = "Quest";
        chatTabText = "Chat";
        noMessagesText = "No messages";
        closeTabText = "Close tab";
        readText = "Read";
        viewText = "View";
        changeText = "Change";
        equipmentText = "Equipment";
        addPointText = "Add point";
        addText = "Add";
        loadingText = "Loading..";
        confirmQuitQuestText = "Do you want to quit this quest?";
        // Ends in a space and has no closing punctuation, so the text appended after it has to
        // supply the item name and the rest of the question; the same holds for confirmSellPrefix.
        confirmBuyPrefix = "Do you want to buy ";
        pleaseWaitText = "Please wait";
        leftRingText = "Left ring";
        rightRingText = "Right ring";
        confirmDropItemText = "Do you want to drop this item ?";
        enterBuyQuantityText = "Enter quantity you want to buy:";
        noAppropriateItemText = "Inventory does not have appropriate item.";
        confirmAddPointText = "Do you want to add 1 point ?";
        // enterPointsPrefix and lessOrEqualText both end in a space because they are fragments of
        // a longer prompt, each followed by further text when the prompt is built.
        enterPointsPrefix = "Enter number of points to ";
        lessOrEqualText = "less than or equal ";
        confirmAddSkillPointText = "Do you want to add 1 skill point?";
        setHotkeyText = "Set Hotkey";
        targetTooFarText = "This target is so far away";
        groupText = "Group";
        noGroupNearbyText = "You do not have any Group close by";
        leavingText = "Leaving";
        groupDisbandedText = "The Group disbanded";
        addFriendText = "Add friend";
        joinText = "Join";
        tradeText = "Trade";
        lockText = "Lock";
        priceText = "Price";
        confirmDeleteFriendText = "Do you want to delete this person from Friend List?";
        startTalkText = "Start to talk with";
        friendListText = "Friend List";
        makeFriendsText = "Make more friends !";
        confirmJoinGroupText = "Do you want to join this Group?";
        confirmCreateGroupText = "Do you want to create a Group?";
        itemText = "item";
        confirmUseItemText = "Do you want to use this item?";
        useText = "Use";
        skillNotLearnedText = "Haven't learn this skill yet.";
        requireText = "Require";
        manaPrefix = "Mana cost ";
        timeRemainPrefix = "Time remain: ";
        buffTimePrefix = "Time buff: ";
        effectPrefix = "Effect: ";
        buffDurationPrefix = "Buff duration: ";
        hpIncreasePrefix = "HP increase: ";
        mpIncreasePrefix = "MP increase: ";
        areaOfEffectPrefix = "Area of Effect: ";
        targetSelfText = "Myself";
        targetEveryoneText = "Every body";
        targetGroupText = "In Group";
        targetEnemyText = "Enemy";
        buffText = "Buff";
        attackText = "Attack";
        passiveText = "Passive";
        skillPrefix = "Skill ";
        goBackText = "Go Back";
        confirmReviveText = "Do you want to revive instantly?";
        sellText = "Sell";
        confirmSellPrefix = "Do you want to sell ";
        requiredLevelPrefix = "Required Level: ";
        // Starts with a space so it can follow a player name directly: name + friendRequestSuffix
        // gives the name, one space, and "wants to be your friend?". tradeRequestSuffix,
        // guildInviteSuffix and friendAcceptedSuffix follow the same pattern.
        friendRequestSuffix = " wants to be your friend?";
        acceptText = "Accept";
        denyText = "Deny";
        infoText = "Info";
        chatActionText = "Chat";
        inviteToGroupText = "Invite to Group";
        dropItemText = "Drop Item";
        goldText = "gold";
        gemText = "gem";
        confirmExitText = "Do you want to exit ?";
        exitText = "Exit";
        connectingText = "Connecting to server. Please wait.";
        helpText = "Help";
        resetPasswordText = "Would you like to reset your Password in Website?";
        infoSentText = "Information send. Please wait a few minutes.";
        forgotPasswordText = "Forgot Password";
        serverTimeoutText = "Server Timeout. Please try again.";
        registerHintText = "Enter your account and password to register";
        levelTooLowText = "Your level is not enough";
        // Both of these start with a space, so when they are appended to preceding text they
        // already carry their own separator.
        youReceiveText = " You receive:";
        extraPointText = " Extra point ";
        reviveText = "Revive";
        createGroupText = "Create new Group";
        emptyText = "";
        confirmInviteFriendText = "Do you want to invite your friend to your Group. OK?";
        kickedFromGroupText = "You have been kicked out of Group.";
        yourGroupDisbandedText = "Your Group has been disbanded.";
        leftGroupText = "You have left the Group.";
        groupCreatedText = "Your Group has been created successfully.";
        disconnectedText = "You have been disconnected from server";
        tradeRequestSuffix = " wants to trade with you. Do you agree?";
        tradeCanceledText = "Your trade has been canceled.";
        transferText = "Transfer";
        // The ten-million limit stated in this prompt is wording only; no amount is compared
        // against it anywhere in this class.
        enterTradeMoneyText = "Enter the money you want to trade(lesser or equal 10 million):";
        confirmText = "Confirm";
        tradeCompletedText = "Transaction is completed.";
        notEnoughMoneyText = "Not enough money to complete.";
        confirmTradeText = "Did you check and want to trade?";
        changeFlagText = "Change Flag";
        pkText = "PK";
        // enablePrefix and disablePrefix end in a space so they combine with a feature name:
        // enablePrefix + avoidAttackText gives "Enable avoid attack".
        enablePrefix = "Enable ";
        disablePrefix = "Disable ";
        avoidAttackText = "avoid attack";
        pricePrefix = "Price: ";
        inboxText = "Inbox";
        // A number is appended after the trailing space, so maxPointsPrefix + 3 reads "The maximum
        // points you can add is 3".
        maxPointsPrefix = "The maximum points you can add is ";
        changeAreaText = "Change Area";
        areaPrefix = "Area ";
        backMenuText = "Back";
        messageText = "Message";
        friendText = "Friend";
        logOutText = "Log out";
        autoPotionText = "Auto use HP/MP";
        autoFunctionsText = "Auto Functions";
        autoAttackText = "Auto Attack";
        firstQuestHintText = "Go to White Wolf village as your mother requested";
        retryText = "Retry";
        effectTargetText = "Have effect on";
        accomplishmentLevelText = "Level of accomplishment";
        cannotTradeItemText = "Cannot trade this item !";
        waitForTradeText = "Please wait for trade ";
        tradeConfirmationText = "Trade confirmation";
        moveToText = "Move to";
        keypadText = "keypad";
        touchText = "touch";
        ringText = "Ring";
        menuTitleText = "MENU";
        functionText = "Function";
        areaText = "Area";
        // Each damage and defence prefix ends in ": " for a value appended after it.
        // fireDamagePrefix and poisonDamagePrefix also begin with a space while the others here do
        // not, so text built from those two starts one character further in.
        criticalPrefix = "Critical: ";
        allDamagePrefix = "All damages: ";
        physicalDamagePrefix = "Physical damage: ";
        fireDamagePrefix = " Fire damage: ";
        poisonDamagePrefix = " Poison damage: ";
        lightningDamagePrefix = "Lightning damage: ";
        evadePrefix = "Evade: ";
        defensePrefix = "Defense: ";
        tutorialOfferText = "Hi there, you look new.    Would you like to see our NEW PLAYER TUTORIAL?";
        turnOffTutorialText = "Turn off Tutorial";
        reconnectingText = "Reconnecting, please wait.";
        backHomeText = "Back home ";
        nextPageText = "Next page ";
        emptyPlayerListText = "No one in the list";
        notEnoughStaminaText = "Not enough Stamina !";
        inventoryText = "Inventory ";
        equipmentTabText = "Equipment";
        characterText = "Character";
        skillTreeText = "Skill Tree";
        questTabText = "Quest";
        settingsText = "Settings";
        functionsText = "Functions";
        // Uses \n to break the text into lines, and the leading spaces on lines indent the
        // sub-items under each heading. The three consecutive \n before the closing block leave
        // two blank lines between the help text and the credit lines.
        helpContentText = "-Control Keys\n  + Use Arrow Keys or Num 2,4,6,8 to move.\n  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n-NPC\n  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n  +Buy armor in Doubar & Alisama's Shop.\n  +Buy weapons in Hammer & Black Eye.\n  +Teleport Stone: travel between maps in game.\n  +Store your items at Aman & Amin.\n  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n  +Wizard: upgrade your equipment and provides materials.\n  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n  +Commander: accept  your side quests.\n  +God of Wings: creates and upgrades your wings.\n\n\n           Knight Online\n  Development: Example Games\n  Sound by www.freesound.org\n  Music by audionautix.com\n  Thanks for playing game!";
        criticalText = "Critical";
        pierceAttackText = "Pierce Attack ";
        hpPrefix = "HP: ";
        evadeAllDamagePrefix = "Evade all damage: ";
        pierceAttackPrefix = "Pierce Attack: ";
        manaPrefix = "Mana: ";
        iceDamagePrefix = "Ice damage: ";
        reflectDamagePrefix = "Reflect Damage: ";
        killPrefix = "Kill ";
        lootText = "loot";
        autoLootText = "Auto Loot";
        inventoryFullText = "Full Inventory";
        ghostHintText = "Click on the right numbers to kill the ghost!";
        lowGraphicsText = "Low Graphics";
        purchaseText = "Purchase";
        alreadyEquippedText = "This item is already equipped.";
        purchasedText = "Purchased";
        friendAcceptedSuffix = " has accepted your friend request.";
        rankText = "Rank";
        // Ends with "Lv " so a level number completes it: upgradeRequiredPrefix + 10 gives
        // "Upgrade required: Lv 10".
        upgradeRequiredPrefix = "Upgrade required: Lv ";
        serverNotificationText = "Notification from server";
        invalidHotkeyItemText = "The item cannot place in this hotkey.";
        questItemText = "Quest item";
        toInventoryText = "To Inventory";
        toStorageText = "To Storage";
        // enterNumberText and enterAmountText currently hold the same sentence but are separate
        // fields, so editing one leaves the other unchanged; the same holds for orText and
        // orSeparatorText, and for backText and backMenuText.
        enterNumberText = "Please enter a number:";
        enterAmountText = "Please enter a number:";
        sellAllText = "Sell all";
        sellAllBlueText = "Sell all blue items";
        sellAllNonMagicText = "Sell all non-magic items";
        noBlueItemsText = "No blue items found.";
        noNonMagicItemsText = "No non-magic items found.";
        nonMagicItemSuffix = " non-magic item.";
        blueItemSuffix = " blue item.";
        costPrefix = "Cost: ";
        materialsText = "Materials:";
        luckyChanceText = "Lucky chance:";
        orText = " or ";
        upgradeText = "Upgrade";
        confirmUpgradeItemPrefix = "Do you want to upgrade item with ";
        orSeparatorText = " or ";
        chooseUpgradeItemText = "Chose an item you want to upgrade, I will help you.";
        confirmUpgradeThisItemPrefix = "Do you want to upgrade this item with ";
        storageChestsText = "Storage Chests";
        speakToPrefix = "Speak to ";
        emptyListText = "Empty list";
        notificationsText = "Notifications";
        friendRequestText = "Friend Request.";
        groupInviteText = "Invite to Join their Group.";
        tradeRequestText = "Trade Request.";
        pvpText = "PvP";
        pvpChallengeText = "Challenge you in PvP.";
        autoBuffText = "Auto Buff";
        notifyText = "Notify";
        confirmGuildIconText = "Accept this as your Guild Icon?";
        guildIconText = "Guild Icon";
        guildIconHintText = "Unique icon for Guilds.";
        showInfoText = " Show Info";
        inviteToGuildText = "Invite to Guild";
        guildInviteSuffix = " invite to join their Guild.";
        guildRequestText = "Guild Request.";
        guildText = "Guild";
        iconPrefix = "Icon: ";
        memberListText = "Member List";
        contributePrefix = "Contribute ";
        contributeGoldText = "Please enter number of Gold you want to contribute to Guild:";
        contributeGemsText = "Please enter number of Gems you want to contribute to Guild:";
        changeSloganText = "Change Slogan";
        changeRulesText = "Change Rules";
        promoteDemoteText = "Promote/Downgrade";
        enterChangeInfoText = "Please enter the info you want to change:";
        sloganText = "Slogan";
        rulesText = "Rules";
        membersText = "Members";
        rankPrefix = "Rank: ";
        removeFromGuildText = "Remove from Guild";
        leaveGuildText = "Leave Guild";
        guildLeaderText = "Guild Leader";
        guildTabText = "Guild";
        guildChatText = "Guild Chat";
        changesNotificationText = "Changes Notification";
        notInGuildText = "You are not in Guild.";
        gemsPrefix = "Gems: ";
        guildContributionText = "Contributes to Guild";
        goldFundPrefix = "Gold Fund: ";
        gemsFundPrefix = "Gems Fund: ";
        confirmPkModeText = "Do you want to enable PK mode?";
        updateListText = "Update List";
        miniMapText = "Mini Map";
        worldChatText = "World Chat";
        // worldChannelPrefix ends in "- " for a channel number. confirmWorldChatPrefix and
        // worldChatContentSuffix wrap a value between them: the prefix + 2 + the suffix gives "Do
        // you want to chat in World Channel 2 with the following content:".
        worldChannelPrefix = "World Channel - ";
        confirmWorldChatPrefix = "Do you want to chat in World Channel ";
        worldChatContentSuffix = " with the following content:";
        enterContentText = "Enter the content";
        groupChatText = "Group Chat";
        costText = "Cost ";
        transferItemsText = "Transfer Items";
        // confirmTransferPrefix and toSeparatorText frame two item names: prefix, then the first
        // item, then " to ", then the second item.
        confirmTransferPrefix = "Do you want to transfer level upgrading of ";
        toSeparatorText = " to ";
        transferResultText = "The result of Transfer:";
        transferHintText = "Please select 2 items you want to Transfer. I will cast a spell on them.";
        cloneText = "clone";
        noNewQuestText = "No new Quest";
        upgradingTimePrefix = "Upgrading Time: ";
        createWingsText = "Create Wings";
        confirmCreatePrefix = "Would you like to create ";
        upgradeWingsText = "Upgrade";
        usableAfterPrefix = "Can be used after ";
        reflectText = "Reflect";
        confirmLeaveGuildText = "Do you want to leave Guild?";
        downloadingDataText = "Data is downloading, Please wait a moment.";
        downloadCompletedText = "Download Data completed.";
        confirmUpgradePrefix = "Would you like to upgrade ";
        selectServerText = "Select Server";
        soundSettingsText = "Sound Settings";
        serverPrefix = "Server ";
        agePrefix = "Age: ";
        feedText = "Feed";
        worldMapBlockedText = "World Map Function is blocking.";
        deleteMessageText = "Delete message";
        cannotUseText = "Cannot be used. ";
        aboutText = "About";
        // The \n puts "Version: " at the start of a second line, so a version string appended to
        // this field appears on that second line directly after the colon and space.
        versionHeaderText = "Knight Age Online\nVersion: ";
        creditsText = "Example Games\nSound by www.freesound.org\nMusic by audionautix.com\nFor Help: help@support.example";
        privacyText = "Privacy";
        elapsedTimePrefix = "Elapsed time ";
        hatchText = "Hatch";
        lotteryText = "Lottery";
        startText = "Start";
        redrawText = "Redraw";
        reselectText = "Reselect";
        combineHintText = "Placed five materials of the same type, I will help you.";
        combineText = "Combine";
        // Index 0 holds "I", so a 1-based number n reads as romanNumerals[n - 1]; the array has
        // four entries and stops at "IV".
        romanNumerals = new String[]{"I", "II", "III", "IV"};
        // Seven entries. Indices 0 to 5 run from "Leader" down to "New Members", while index 6 is
        // a status phrase rather than a rank title.
        guildRankNames = new String[]{"Leader", "Deputy Leader", "Great Knight", "Noble Knight", "Knights of Honor", "New Members", "has left the Guild"};
        // Both labels end in ": " so that a setting value can be appended directly after them.
        soundSettingLabels = new String[]{"Background Music: ", "Sound: "};
        // Four appearance categories. classNames also has four entries, one per class at indices 0
        // to 3, and is assigned separately from the categories.
        appearanceCategories = new String[]{"Class", "Hair", "Eye", "Head"};
        classNames = new String[]{"Warrior", "Assassin", "Sorcerer", "Gunner"};
        String[] sizes = {"Long", "Short"};
        // hairOptions[1] is the same array object as the local sizes, and since sizes goes out of
        // scope when the constructor returns, hairOptions holds the only remaining reference to
        // it. Row 0 holds two colour names and row 1 the two lengths.
        hairOptions = new String[][]{{"Straw", "Dust"}, sizes};
        // Two rows: row 0 holds four colour names, with "Black" and "Blue" each appearing twice,
        // and row 1 holds two eye kinds. Entries are told apart by index, not by their text.
        eyeHeadOptions = new String[][]{{"Black", "Blue", "Black", "Blue"}, {"Normal", "Elf"}};
        // attributeNames and attributeFullNames, assigned at the end of the constructor, are two
        // separate arrays that differ in their last entry, so editing the text in one does not
        // change the other.
        attributeNames = new String[]{"Strength", "Dexterity", "Vitality", "Intelligent"};
        // Five entries, of which the last two are empty strings, so introStory.length is 5 even
        // though only three entries carry story text.
        introStory = new String[]{"Over 500 years ago, two ancient kingdoms collided and threw the world into chaos. The war eventually ended, but the survivors continued to live in fear as horrific monsters arose from the ashes.", "The Fellowship of Knights was created to protect the land and people. Stories of great bravery spread, and it was soon every child's dream to become a heroic knight.", "It is time for you to accept this challenge and prove you are worthy to join the Fellowship of Knights.", "", ""};
        // Ten entries: index 0 is the option that removes a flag and indices 1 to 9 are colours,
        // with "Blue" appearing at both 3 and 8.
        flagNames = new String[]{" Take off flag ", "Red", "Green", "Blue", "Purple", "Yellow", "Orange", "Pink", "Blue", "Black"};
        autoPotionLabels = new String[]{"Use HP potion when HP is lower than ", "Use HP potion when MP is lower than"};
        priorityLabels = new String[]{"Priority: < small to large >", " Priority: < small to large >"};
        // lootCategoryNames and lootOptions line up by index: "Items " goes with the six item-loot
        // choices in row 0, "MP,HP " with the four potion choices in row 1, and "Gold " with the
        // two choices in row 2.
        lootCategoryNames = new String[]{"Items ", "MP,HP ", "Gold "};
        lootOptions = new String[][]{{"Loot all", "Loot from blue items", "Loot from yellow items", "Loot from purple items", "Loot from orange items", "Do not want to loot "}, {"Loot all", "Only loot HP", "Only loot MP", "Do not loot"}, {"Loot", "Do no want to loot"}};
        hotkeyHints = new String[]{"SPACE 5"};
        // Two states, "Processing" at index 0 and "Completed" at index 1, so a finished/unfinished
        // flag maps onto these indices 1 and 0.
        progressStates = new String[]{"Processing", "Completed"};
        // tut1 to tut9 are the tutorial pages written for keypad play. Each string is one line,
        // and empty strings are blank lines that still count toward the array's length.
        String[] tut1 = {"Welcome to Knight and Magic.", "To MOVE, use the on-screen arrows here", "Or click any place on the screen to go there", "", "Move to the flashing yellow dot now. "};
        // Ten lines; the empty strings at indices 2 and 5 separate groups of instructions within
        // the page.
        String[] tut2 = {"To FIGHT a monster, just click on it.", "The small blue arrow is where you AIM", "", "Defeat monsters to gain experience and items.", "Hit a few more monsters now.", "", "Items you find will go to your inventory", "To view INVENTORY...", "Click here.", "Then click the BACKPACK icon."};
        String[] tut3 = {"You can keep everything in your inventory. ", "Currently, you have several HP, MP and some item. ", "To USE HP, just click on the red healing potion.", "Then click USE. ", "Use one now", "But there is a faster way.", "Click the healing potion again.", "click here", "and SET HOTKEY.", "To OPEN INVENTORY, click here.", "To GO BACK, click here.", "Do it the same for using keybiindings to mana potion. ", "Try to use HOT KEY when needed."};
        String[] tut4 = {"There are item in your inventory.", "Besides making you look pretty, they will also make you stronger.", "Equipping them will increase your health. ", "Try to equip them now.", "Click Choose and select Use. ", "So simple, right? ", "Whatever you equip, will appear in Inventory. ", "Select inventory to see what you have. ", "Move your cursor here."};
        String[] tut5 = {"Character information helps you know which clothes you are wearing.", "The left side shows character and your rate resistance to effect", "The right side shows attack power and defense.", "This is what you are wearing.", "When you want to equip an item in your inventory. ", "Choose the slot you want and change your item. ", "It is also a great way to compare the power of different items.", "Try this function when you find new loot.", "Now get back to your adventure.", "Right click to exit."};
        String[] tut6 = {"", "A MINI-MAP is in the top right corner.", "The blinking yellow dot tells you where to go.", "This shows your current status", " To VIEW TARGET INFO, touch any target and look here.", "To CHANGE TARGETS, just touch here.", "To CHANGE ACTION BARS, touch here to change.", "To CHAT with nearby players, click here."};
        String[] tut7 = {"One last thing, you earn ATTRIBUTE and SKILL POINTS when you level up.  Open MENU…", "To ADD ATTRIBUTES, click Character", " To ADD SKILLS, click Skill Tree"};
        String[] tut8 = {"To ADD ATTRIBUTES, click Character.", "You will see 4 attributes:  strength, dexterity, vitality & intelligence ", "Every time you level up, you will earn 1 extra point.", "You will also get 5 points to add to your character as you like.", "Look at your character info to see the difference.", "Try to add points into health section to see the change.", "Move here and click Choose.", "Very good.  Now see how your index increased.", "When you level up, your skills will also increase.", "Move cursor to here to see."};
        String[] tut9 = {"To view QUEST, click MENU in the top left corner.", "Move cursor here ", "This is menu is your quest log ", "The left tab shows quests you are doing.", "The right tab shows completed quests wanting you to return to the person asking you for help. ", "You will learn more about active quests here.", "These basic tips should get you to Wolf Village safely.  Like us on FB to learn more secrets!", ""};
        // Ten pages: tut1 to tut8 fill indices 0 to 7, an inline page fills index 8, and tut9
        // lands at index 9, so a local's number is not its index past 7.
        tutorialSteps = new String[][]{tut1, tut2, tut3, tut4, tut5, tut6, tut7, tut8, {"To ADD SKILL POINT, click here", "To VIEW QUESTS, click here", "You will learn more about active quests here", "This ends our tutorial. These basic tips should get you to Wolf Village safely.  For more secrets, LIKE us on FB!", "Every time level up will give you 1 free skill point.", "You can put it on any skill you think is best for you.", "You can reset all skill point by using Special Potion from Shop.", "Just select a skill and click Add point.", "Like before, you can also use HOT KEY to act faster.", "Use HOT KEY to any button and go back to check strength.", ""}, tut9};
        // The touch-screen version of tut2: both hold ten lines, and tut10 carries text only at
        // indices 0, 8 and 9, with empty strings elsewhere.
        String[] tut10 = {"To FIGHT a monster, just click here.", "", "", "", "", "", "", "", "Choose Menu - Inventory - Character..", "Click here. "};
        // Nine lines, the same count as tut4, with text only at indices 4 and 8.
        String[] tut11 = {"", "", "", "", "Click here and use. ", "", "", "", "Click here to open inventory. "};
        String[] tut12 = {"", "", "", "", "", "", "", "", "", "Click here to come back. "};
        String[] tut13 = {"", " The mini-map gives you a bigger view of where you are. ", " The blinking yellow dot shows where to go.", "", " To VIEW TARGET INFO, look here", " To CHANGE TARGET, just touch here", " To CHANGE ACTION BAR, touch here", " To CHAT with other players, click here.", ""};
        String[] tut14 = {"", "", "", "", "", "", "", "Choose one skill and add points", "", "", ""};
        String[] tut15 = {"", "Click here to open Quest.", "", "", "", "When you want to know more about any quest, just click here.", "", ""};
        // Ten pages in page order: inline arrays sit at indices 0, 2, 6 and 7, while tut10 is at
        // 1, tut11 at 3, tut12 at 4, tut13 at 5, tut14 at 8 and tut15 at 9. For instance
        // tutorialSteps[1] and tutorialTouchSteps[1] both hold ten lines.
        tutorialTouchSteps = new String[][]{{"", "", "To MOVE, use the on-screen arrows here", "Or click any place on the screen to go there", ""}, tut10, {"", "", "To USE HP, just click on the red healing potion", "Then click USE.", "Use one now", "", "", "Click the healing potion again. ", "", "Click here. ", "and SET HOTKEY, then SPACE 5. ", "", ""}, tut11, tut12, tut13, {"", "", " Click here"}, {"", "", "", "", "", "", "Click here to add points.", "", "", "Click here to add skill points "}, tut14, tut15};
        // Set separately from attributeNames, with four entries in the same order: strength,
        // dexterity, vitality, then intelligence.
        attributeFullNames = new String[]{"Strength", "Dexterity", "Vitality", "Intelligence"};
    }

    // Releases the encoded table once the strings are no longer needed.
    public static void clears() {
        // Clears only the static table reference; strings already decoded into the fields keep
        // their values. Constructing another instance afterwards needs cinitclone() to run first,
        // or every decoder call would receive null.
        encodedTable = null;
    }
}
