/*
 * Fills ClientText's static text fields with labels, prompts, map names, tips and tutorial lines.
 * Class initialization first calls Static.regClass and then loads a short array of encoded text
 * through cinitclone. The constructor reads that array through several decoder helpers; each call
 * gets the whole array plus three ints, each built by XORing a constant with what
 * Accessors.identityHash returns for a short literal. After the decoded values, the constructor
 * assigns plain English literals and string arrays directly to ClientText's static fields. clears
 * drops the encoded array, so cinitclone must run again before another construction can decode
 * from it.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.ShortArrayCipherA;
import com.oblano.TextCipher;

/**
 * Declares no instance fields, and every assignment in the constructor goes to a static field of
 * ClientText. Creating a second StringTable2 therefore rewrites the same shared fields rather than
 * giving that object its own copy, and all readers of ClientText see the values from the latest
 * construction.
 */
public final class StringTable2 extends ClientText {

    /**
     * Holds the encoded source that every decoder call in the constructor reads; it is the first
     * argument of each call. It starts as null, is filled by cinitclone and is set back to null by
     * clears. Its contents must be in place before the constructor runs.
     */
    private static short[] encodedStrings = null;

    static {
        // Runs as the first step of class initialization, so it comes before encodedStrings is
        // filled and before any constructor can execute. The JVM finishes a class's static
        // initializer before any instance of it can be created.
        Static.regClass(125);
        // Filling the array here guarantees it is non-null when the constructor first runs. The
        // only exception is when clears has been called in between, because nothing refills it
        // automatically.
        cinitclone();
    }

    /**
     * Public, so it can be called again to restore the encoded array after clears. Each call
     * builds a fresh array and replaces the reference; it does not touch any decoded value already
     * stored in ClientText.
     */
    public static void cinitclone() {
        // Every value is a short, so each must lie between -32768 and 32767. All the literals here
        // are positive, and the largest, 7521, is well inside that range. Because the constructor
        // hands this same array to every decoder call, editing, inserting or removing any value
        // changes the input of all of those calls, not just one.
        encodedStrings = new short[]{1825, 1794, 1794, 1793, 1799, 1808, 1886, 1860, 1835, 1826, 1826, 2899, 2928, 2928, 2931, 2933, 2914, 2860, 2870, 2905, 2904, 3119, 3092, 3080, 3077, 3090, 3091, 952, 910, 903, 910, 904, 927, 971, 953, 910, 908, 898, 900, 901, 1146, 1119, 1096, 1117, 1102, 1099, 1098, 1039, 1097, 1102, 1116, 1115, 2068, 2097, 2086, 2099, 2080, 2085, 2084, 2145, 2098, 2100, 2082, 2082, 2084, 2098, 2098, 2004, 2033, 2022, 2035, 2016, 2021, 2020, 1953, 2023, 2016, 2024, 2029, 2045, 1985, 1996, 1998, 1992, 1933, 1944, 1933, 1984, 1996, 2009, 1992, 2015, 1988, 1996, 1985, 2014, 1933, 1996, 1987, 1993, 1933, 2020, 1933, 2010, 1988, 1985, 1985, 1933, 2008, 2013, 1994, 2015, 1996, 1993, 1992, 1933, 2009, 1989, 1992, 1984, 1933, 1995, 1986, 2015, 1933, 2004, 1986, 2008, 1923, 2634, 2683, 2668, 2664, 2685, 2668, 2894, 2918, 2926, 2913, 2918, 2929, 2928, 2873, 2851, 1544, 1589, 1585, 1593, 1660, 736, 734, 722, 735, 735, 659, 741, 730, 735, 735, 722, 724, 726, 3069, 3013, 3014, 3020, 2954, 3068, 3011, 3014, 3014, 3019, 3021, 3023, 3280, 3316, 3315, 3320, 3310, 878, 847, 844, 846, 779, 836, 845, 779, 863, 835, 846, 779, 877, 836, 857, 846, 856, 863, 1331, 1308, 1287, 1296, 1365, 1334, 1300, 1283, 1296, 1123, 1094, 1094, 1119, 1113, 1091, 1093, 1092, 1034, 1132, 1093, 1112, 1103, 1113, 1118, 3037, 3071, 3056, 3047, 3057, 3056, 1351, 1407, 1404, 1398, 1328, 1344, 1378, 1393, 1401, 1378, 1401, 1397, 1650, 1606, 1612, 1611, 1626, 1613, 1622, 1616, 1610, 1612, 1567, 1641, 1630, 1619, 1619, 1626, 1606, 1117, 1141, 1149, 1151, 1122, 1129, 1072, 1116, 1137, 1147, 1141, 1446, 1422, 1427, 1431, 1434, 1475, 1465, 1420, 1421, 1414, 3185, 3165, 3155, 3137, 3142, 3164, 3169, 3181, 3173, 3118, 3149, 3170, 3175, 3176, 3176, 1475, 1504, 1523, 1523, 1512, 1508, 1523, 1441, 1491, 1508, 1508, 1511, 2600, 2579, 2578, 2571, 2572, 2569, 2590, 2584, 2576, 2196, 2224, 2214, 2218, 2231, 1551, 1568, 1581, 1575, 1579, 1568, 1594, 1646, 1562, 1579, 1571, 1598, 1570, 1579, 931, 896, 917, 961, 930, 896, 919, 900, 1881, 1912, 1899, 1908, 1905, 1853, 1866, 1906, 1905, 1915, 1853, 1886, 1916, 1899, 1912, 3198, 3144, 3148, 3085, 3182, 3138, 3148, 3166, 3161, 1757, 1788, 1770, 1788, 1771, 1773, 1604, 1654, 1657, 1651, 1591, 1619, 1634, 1657, 1650, 3045, 3011, 3028, 3013, 3039, 3026, 3027, 3032, 3029, 3027, 2966, 3052, 3033, 3032, 3027, 2708, 2741, 2737, 2724, 2744, 2800, 2688, 2745, 2724, 1591, 1541, 1546, 1536, 1565, 1604, 1571, 1558, 1541, 1554, 1537, 1565, 1541, 1558, 1536, 2967, 2998, 2994, 2999, 3059, 2965, 3004, 2977, 2998, 2976, 2983, 3297, 3270, 3293, 3209, 3322, 3289, 3291, 3264, 3271, 3278, 3290, 939, 908, 919, 918, 925, 984, 942, 921, 916, 916, 925, 897, 1397, 1351, 1363, 1344, 1366, 1371, 1363, 1372, 1298, 1392, 1373, 1345, 1345, 2032, 2002, 1991, 2002, 2000, 2012, 2014, 2001, 1939, 2047, 2006, 1989, 2006, 2015, 1939, 1922, 2976, 2946, 2967, 2946, 2944, 2956, 2958, 2945, 3011, 2991, 2950, 2965, 2950, 2959, 3011, 3025, 1967, 1933, 1944, 1933, 1935, 1923, 1921, 1934, 1996, 1952, 1929, 1946, 1929, 1920, 1996, 2015, 3055, 3031, 3023, 3023, 3035, 2946, 3040, 3021, 3025, 3025, 996, 974, 979, 990, 903, 968, 961, 903, 992, 968, 971, 963, 2192, 2210, 2228, 2227, 2279, 2196, 2222, 2211, 2210, 1884, 1912, 1898, 1901, 1849, 1866, 1904, 1917, 1916, 794, 809, 830, 821, 826, 808, 793, 782, 782, 797, 799, 793, 2591, 2621, 2599, 2620, 2598, 2611, 2619, 2620, 2674, 2562, 2611, 2593, 2593, 745, 710, 707, 716, 716, 666, 681, 673, 678, 682, 679, 703, 744, 645, 679, 701, 678, 700, 681, 673, 678, 510, 469, 463, 457, 474, 469, 472, 478, 411, 463, 468, 411, 494, 459, 459, 478, 457, 411, 492, 468, 457, 471, 479, 2185, 2214, 2229, 2229, 2216, 2224, 2279, 2199, 2214, 2228, 2228, 2666, 2641, 2651, 2650, 2637, 2648, 2637, 2640, 2634, 2641, 2651, 2591, 2682, 2641, 2635, 2637, 2654, 2641, 2652, 2650, 2944, 2991, 2986, 2981, 2981, 493, 454, 476, 474, 457, 454, 459, 461, 392, 476, 455, 392, 484, 455, 479, 461, 474, 392, 511, 455, 474, 452, 460, 2143, 2156, 2171, 2160, 2175, 2775, 2811, 2790, 2788, 2791, 2801, 2740, 2780, 2813, 2808, 2808, 1725, 1676, 1681, 1677, 1677, 1676, 1681, 1695, 1690, 1677, 1758, 1681, 1688, 1758, 1690, 1691, 1695, 1674, 1686, 1002, 978, 841, 922, 984, 7449, 980, 922, 983, 7521, 979, 2085, 2051, 2064, 2054, 2055, 2060, 2926, 2883, 2887, 2896, 2883, 2888, 2822, 2913, 2887, 2898, 2883, 2345, 2308, 2317, 2317, 2369, 2342, 2304, 2325, 2308, 999, 979, 983, 971, 978, 1820, 1849, 1847, 1848, 1828, 1904, 1798, 1849, 1852, 1852, 1841, 1847, 1845, 2144, 2132, 2128, 2124, 2133};
    }

    /**
     * Does all of its work on shared state. It first decodes eleven named ClientText fields and
     * fifty-five local map names from encodedStrings, plus one more map name decoded inline. It
     * then builds mapNames and assigns the remaining text as literals. Statements run top to
     * bottom, so a field assigned twice ends with its last value.
     */
    public StringTable2() {
        // Decode the strings stored in encodedStrings; the last key of each call is computed first
        int key = Accessors.identityHash("\u06e8\u06e8\u06e2");
        // Each int argument is a literal constant XORed with Accessors.identityHash of a short
        // literal string. XOR is its own inverse, so changing only the constant or only the string
        // changes the argument. To keep the result the same, the two have to be adjusted together.
        ClientText.decodedAB = FieldAccessHelper.decode(StringTable2.encodedStrings, 0x1ac5ab ^ Accessors.identityHash("\u06e7\u06e4\u06e8"), 0x1aaac2 ^ Accessors.identityHash("\u06e0\u06df\u06e8"), 0x1ace86 ^ key);
        key = Accessors.identityHash("\u06e8\u06e0\u06e4");
        // The same pattern again with a different constant set, writing decodedBC.
        // FieldAccessHelper.decode is the helper used here, as it was for decodedAB.
        ClientText.decodedBC = FieldAccessHelper.decode(StringTable2.encodedStrings, 0x1ac502 ^ Accessors.identityHash("\u06e7\u06df\u06e1"), 0x1aa70d ^ Accessors.identityHash("\u06df\u06df\u06e7"), 0x1ac3fa ^ key);
        key = Accessors.identityHash("\u06e3\u06e6");
        ClientText.decodedCD = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1ab6c8 ^ Accessors.identityHash("\u06e3\u06e6\u06e0"), 0x1ab683 ^ Accessors.identityHash("\u06e3\u06e3\u06e5"), 0xd003 ^ key);
        key = Accessors.identityHash("\u06e5\u06e5\u06e4");
        ClientText.decodedDE = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1abe1a ^ Accessors.identityHash("\u06e5\u06e3\u06df"), 0x1ab629 ^ Accessors.identityHash("\u06e3\u06e0\u06e1"), 0x1abdaf ^ key);
        key = Accessors.identityHash("\u06e2\u06e8\u06e4");
        // decodedGt comes from ShortArrayCipherA.decode, the first of several calls here that use
        // that helper.
        ClientText.decodedGt = ShortArrayCipherA.decode(StringTable2.encodedStrings, 0x1abe76 ^ Accessors.identityHash("\u06e5\u06e6\u06df"), 0x1ab28f ^ Accessors.identityHash("\u06e2\u06e1\u06e2"), 0x1ab771 ^ key);
        key = Accessors.identityHash("\u06e3\u06e0");
        // Here the middle argument pairs a small constant with a one-character string, and the
        // third pairs a four-digit hex constant with the key. It is still the same
        // constant-XOR-identityHash form as the longer ones.
        ClientText.decodedEF = ShortArrayCipherA.decode(StringTable2.encodedStrings, 0x1ac957 ^ Accessors.identityHash("\u06e8\u06e4\u06df"), 0x6e9 ^ Accessors.identityHash("\u06e6"), 0xd41c ^ key);
        key = Accessors.identityHash("\u06e4\u06e2\u06e2");
        ClientText.decodedFG = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1ab2e6 ^ Accessors.identityHash("\u06e2\u06e2\u06e5"), 0x1ac24e ^ Accessors.identityHash("\u06e6\u06e7\u06e3"), 0x1abda5 ^ key);
        key = Accessors.identityHash("\u06e8\u06e2\u06e6");
        // Uses Accessors.decode, from the same class that supplies identityHash for every argument
        // in this constructor.
        ClientText.decodedGF = Accessors.decode(StringTable2.encodedStrings, 0x1ab351 ^ Accessors.identityHash("\u06e2\u06e6\u06e2"), 0x1aab77 ^ Accessors.identityHash("\u06e0\u06e3\u06e8"), 0x1ace81 ^ key);
        key = Accessors.identityHash("\u06e4\u06e8");
        // GuardedAccessors.decodeChars is another helper with the same call shape: encodedStrings
        // followed by three derived ints.
        ClientText.decodedGE = GuardedAccessors.decodeChars(StringTable2.encodedStrings, 0x1ab207 ^ Accessors.identityHash("\u06e2\u06e1\u06e5"), 0x1ac605 ^ Accessors.identityHash("\u06e7\u06e7\u06e3"), 0xd68d ^ key);
        key = Accessors.identityHash("\u06e0\u06df\u06e2");
        // StringTableDecoder.xorToString writes decodedGu. It follows the same argument pattern as
        // the other helpers.
        ClientText.decodedGu = StringTableDecoder.xorToString(StringTable2.encodedStrings, 0x1ac122 ^ Accessors.identityHash("\u06e6\u06e2\u06e1"), 0xdca8 ^ Accessors.identityHash("\u06e5\u06e6"), 0x1aa1c0 ^ key);
        key = Accessors.identityHash("\u06df\u06e7\u06e8");
        // Writes decodedGv, the last of the eleven decoded values stored straight into named
        // ClientText fields. From the next statement on, results go into locals.
        ClientText.decodedGv = GuardedAccessors.decodeChars(StringTable2.encodedStrings, 0x1abe14 ^ Accessors.identityHash("\u06e5\u06e7\u06e6"), 0x1aaf84 ^ Accessors.identityHash("\u06e1\u06e7\u06e7"), 0x1aae5c ^ key);
        key = Accessors.identityHash("\u06e1\u06e1\u06e7");
        // The numbered locals are collected in order into mapNames at the end of this block.
        // mapName1 becomes mapNames[0], and in general mapNameN lands at index N - 1.
        String mapName1 = Accessors.decode(StringTable2.encodedStrings, 0x1aa755 ^ Accessors.identityHash("\u06df\u06e5\u06e6"), 0xdcb2 ^ Accessors.identityHash("\u06e6\u06e5"), 0x1aac74 ^ key);
        key = Accessors.identityHash("\u06e5\u06e8\u06e1");
        // TextCipher.decode, a further helper, produces mapName2. That value ends up at
        // mapNames[1].
        String mapName2 = TextCipher.decode(StringTable2.encodedStrings, 0x1ac96a ^ Accessors.identityHash("\u06e8\u06e7\u06e7"), 0x1ab30e ^ Accessors.identityHash("\u06e2\u06e5\u06e5"), 0x1ab534 ^ key);
        key = Accessors.identityHash("\u06e4\u06e6\u06e8");
        String mapName3 = Accessors.decode(StringTable2.encodedStrings, 0x1aab79 ^ Accessors.identityHash("\u06e0\u06e8\u06df"), 0x1ab705 ^ Accessors.identityHash("\u06e3\u06e7\u06e4"), 0x1ab63b ^ key);
        key = Accessors.identityHash("\u06e4\u06e7\u06e1");
        // Produces mapName4, which ends up at mapNames[3].
        String mapName4 = TextCipher.decode(StringTable2.encodedStrings, 0x1ac697 ^ Accessors.identityHash("\u06e7\u06e8\u06e5"), 0x1ab2cd ^ Accessors.identityHash("\u06e2\u06e4\u06e1"), 0x1ab995 ^ key);
        key = Accessors.identityHash("\u06e1\u06df\u06e4");
        // EncodedText.decode is the remaining helper used in this constructor. Its result,
        // mapName5, becomes mapNames[4].
        String mapName5 = EncodedText.decode(StringTable2.encodedStrings, 0x1ac566 ^ Accessors.identityHash("\u06e7\u06e4\u06e0"), 0x1aaaef ^ Accessors.identityHash("\u06e0\u06e0\u06e6"), 0x1aabf3 ^ key);
        key = Accessors.identityHash("\u06e8\u06e5\u06df");
        String mapName6 = Accessors.decode(StringTable2.encodedStrings, 0x1ab211 ^ Accessors.identityHash("\u06e2\u06e4\u06e1"), 0x1aba67 ^ Accessors.identityHash("\u06e4\u06e4\u06e8"), 0x1acda8 ^ key);
        key = Accessors.identityHash("\u06e6\u06e4\u06df");
        // mapName7 becomes mapNames[6]. Adding or dropping a local before this point would shift
        // it and every later entry of mapNames.
        String mapName7 = GuardedAccessors.decodeChars(StringTable2.encodedStrings, 0x1ac5f5 ^ Accessors.identityHash("\u06e7\u06e0\u06e1"), 0x1aa81f ^ Accessors.identityHash("\u06df\u06e8\u06e2"), 0x1aca7f ^ key);
        key = Accessors.identityHash("\u06e6\u06e2\u06e2");
        String mapName8 = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1ab207 ^ Accessors.identityHash("\u06e2\u06e4\u06e6"), 0x1aaeea ^ Accessors.identityHash("\u06e1\u06e2\u06e7"), 0x1ac4b6 ^ key);
        key = Accessors.identityHash("\u06e1\u06df\u06e2");
        // mapName9 becomes mapNames[8].
        String mapName9 = ShortArrayCipherA.decode(StringTable2.encodedStrings, 0x1aab4d ^ Accessors.identityHash("\u06e0\u06e6\u06e8"), 0x1ab6b0 ^ Accessors.identityHash("\u06e3\u06e4\u06e2"), 0x1aa8bb ^ key);
        key = Accessors.identityHash("\u06e7\u06e4\u06e7");
        // mapName10 becomes mapNames[9]. An index into mapNames is always one less than the number
        // in the local's name.
        String mapName10 = Accessors.decode(StringTable2.encodedStrings, 0x1abf9e ^ Accessors.identityHash("\u06e5\u06e8\u06e1"), 0x1abe8d ^ Accessors.identityHash("\u06e5\u06e7\u06e8"), 0x1ac1ba ^ key);
        key = Accessors.identityHash("\u06e8\u06e0\u06e4");
        String mapName11 = FieldAccessHelper.decode(StringTable2.encodedStrings, 0x1aa6ab ^ Accessors.identityHash("\u06df\u06e4\u06e5"), 0x1ac5c0 ^ Accessors.identityHash("\u06e7\u06e5\u06e8"), 0x1acd0f ^ key);
        key = Accessors.identityHash("\u06e4\u06e3\u06e8");
        String mapName12 = GuardedAccessors.decodeChars(StringTable2.encodedStrings, 0xddcf ^ Accessors.identityHash("\u06e7\u06e1"), 0x1aab85 ^ Accessors.identityHash("\u06e0\u06e5\u06e5"), 0x1ab67b ^ key);
        key = Accessors.identityHash("\u06e6\u06e6\u06e7");
        String mapName13 = GuardedAccessors.decodeChars(StringTable2.encodedStrings, 0x1aa900 ^ Accessors.identityHash("\u06df\u06e8\u06e3"), 0x1aa708 ^ Accessors.identityHash("\u06df\u06df\u06e2"), 0x1ace29 ^ key);
        key = Accessors.identityHash("\u06e3\u06e1\u06e7");
        // mapName14 becomes mapNames[13].
        String mapName14 = TextCipher.decode(StringTable2.encodedStrings, 0x1ac4a1 ^ Accessors.identityHash("\u06e7\u06e3\u06e1"), 0x1ac140 ^ Accessors.identityHash("\u06e6\u06df\u06e5"), 0x1ab3c8 ^ key);
        key = Accessors.identityHash("\u06e2\u06e8\u06e6");
        String mapName15 = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1abb70 ^ Accessors.identityHash("\u06e4\u06e3\u06df"), 0xdc16 ^ Accessors.identityHash("\u06e1\u06e0"), 0x1ab91b ^ key);
        key = Accessors.identityHash("\u06e5\u06e5\u06e4");
        String mapName16 = GuardedAccessors.decodeChars(StringTable2.encodedStrings, 0x1ac9d0 ^ Accessors.identityHash("\u06e8\u06e0\u06e1"), 0x1aabda ^ Accessors.identityHash("\u06e0\u06e8\u06e7"), 0x1ab683 ^ key);
        key = Accessors.identityHash("\u06e4\u06e0\u06e2");
        String mapName17 = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1ac321 ^ Accessors.identityHash("\u06e6\u06e6\u06df"), 0x1ac1e7 ^ Accessors.identityHash("\u06e6\u06e4\u06e7"), 0x1abfa8 ^ key);
        key = Accessors.identityHash("\u06e7\u06e1\u06e8");
        // mapName18 becomes mapNames[17].
        String mapName18 = EncodedText.decode(StringTable2.encodedStrings, 0x1ab8a0 ^ Accessors.identityHash("\u06e4\u06e0\u06e8"), 0x1aa754 ^ Accessors.identityHash("\u06df\u06e2\u06df"), 0x1ac6af ^ key);
        key = Accessors.identityHash("\u06e0\u06e1\u06e3");
        String mapName19 = FieldAccessHelper.decode(StringTable2.encodedStrings, 0x1aaa72 ^ Accessors.identityHash("\u06e0\u06e2\u06e8"), 0xdcd0 ^ Accessors.identityHash("\u06e7\u06e6"), 0x1aac1f ^ key);
        key = Accessors.identityHash("\u06df\u06e3\u06e5");
        // mapName20 becomes mapNames[19]. Here the first argument pairs a smaller constant with a
        // two-character string.
        String mapName20 = TextCipher.decode(StringTable2.encodedStrings, 0xdde1 ^ Accessors.identityHash("\u06e4\u06e6"), 0x1ac1a2 ^ Accessors.identityHash("\u06e6\u06e2\u06e7"), 0x1aabac ^ key);
        key = Accessors.identityHash("\u06df\u06e6\u06e2");
        String mapName21 = EncodedText.decode(StringTable2.encodedStrings, 0x1ab7cc ^ Accessors.identityHash("\u06e3\u06e4\u06e1"), 0xdc47 ^ Accessors.identityHash("\u06e2\u06e3"), 0x1aa142 ^ key);
        key = Accessors.identityHash("\u06e2\u06e1\u06e4");
        String mapName22 = Accessors.decode(StringTable2.encodedStrings, 0x1aae50 ^ Accessors.identityHash("\u06e1\u06e4\u06e5"), 0x1ac8e6 ^ Accessors.identityHash("\u06e8\u06e0\u06e7"), 0x1ab492 ^ key);
        key = Accessors.identityHash("\u06e6\u06e5");
        // mapName23 becomes mapNames[22]. Its middle argument uses a single-character string, like
        // the call that wrote decodedEF.
        String mapName23 = EncodedText.decode(StringTable2.encodedStrings, 0x1aafde ^ Accessors.identityHash("\u06e1\u06e0\u06e4"), 0x6ee ^ Accessors.identityHash("\u06e1"), 0xd709 ^ key);
        key = Accessors.identityHash("\u06e1\u06e2\u06e1");
        String mapName24 = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1aaa10 ^ Accessors.identityHash("\u06e0\u06e6\u06e0"), 0xdcd6 ^ Accessors.identityHash("\u06e7\u06e6"), 0x1aa430 ^ key);
        key = Accessors.identityHash("\u06df\u06e7\u06df");
        String mapName25 = EncodedText.decode(StringTable2.encodedStrings, 0xddb2 ^ Accessors.identityHash("\u06e1\u06e2"), 0x1ab2eb ^ Accessors.identityHash("\u06e2\u06e4\u06e6"), 0x1aa193 ^ key);
        key = Accessors.identityHash("\u06e2\u06e1\u06e2");
        // mapName26 becomes mapNames[25].
        String mapName26 = Accessors.decode(StringTable2.encodedStrings, 0x1ac7aa ^ Accessors.identityHash("\u06e7\u06e7\u06e8"), 0x1ac9ee ^ Accessors.identityHash("\u06e8\u06e8\u06e5"), 0x1ab950 ^ key);
        key = Accessors.identityHash("\u06e0\u06e4\u06e7");
        String mapName27 = ShortArrayCipherA.decode(StringTable2.encodedStrings, 0x1ac3cd ^ Accessors.identityHash("\u06e6\u06e8\u06e2"), 0x1aa72f ^ Accessors.identityHash("\u06df\u06e0\u06e5"), 0x1aa7ca ^ key);
        key = Accessors.identityHash("\u06e2\u06e2\u06e4");
        String mapName28 = Accessors.decode(StringTable2.encodedStrings, 0x1ac3f9 ^ Accessors.identityHash("\u06e6\u06e7\u06e2"), 0x1ac580 ^ Accessors.identityHash("\u06e7\u06e3\u06e8"), 0x1ab15c ^ key);
        key = Accessors.identityHash("\u06e5\u06df\u06e2");
        String mapName29 = FieldAccessHelper.decode(StringTable2.encodedStrings, 0x1abfe5 ^ Accessors.identityHash("\u06e5\u06e4\u06e0"), 0x1ac5c7 ^ Accessors.identityHash("\u06e7\u06e5\u06e8"), 0x1ab8ba ^ key);
        key = Accessors.identityHash("\u06e3\u06e1");
        // mapName30 becomes mapNames[29].
        String mapName30 = ShortArrayCipherA.decode(StringTable2.encodedStrings, 0x1ac414 ^ Accessors.identityHash("\u06e7\u06e5\u06e3"), 0x1aa773 ^ Accessors.identityHash("\u06df\u06e2\u06e6"), 0xdbed ^ key);
        key = Accessors.identityHash("\u06e5\u06e1");
        String mapName31 = TextCipher.decode(StringTable2.encodedStrings, 0x1aaebf ^ Accessors.identityHash("\u06e1\u06e6\u06e3"), 0x1aa76b ^ Accessors.identityHash("\u06df\u06e3\u06df"), 0xd77f ^ key);
        key = Accessors.identityHash("\u06e3\u06e8\u06df");
        String mapName32 = ShortArrayCipherA.decode(StringTable2.encodedStrings, 0x1abbf2 ^ Accessors.identityHash("\u06e4\u06e1\u06e0"), 0xdc30 ^ Accessors.identityHash("\u06e1\u06e1"), 0x1ab0f6 ^ key);
        key = Accessors.identityHash("\u06e5\u06e8\u06e6");
        String mapName33 = ShortArrayCipherA.decode(StringTable2.encodedStrings, 0x1abfc8 ^ Accessors.identityHash("\u06e5\u06e1\u06e5"), 0x1ac8e5 ^ Accessors.identityHash("\u06e8\u06e0\u06e7"), 0x1ab501 ^ key);
        key = Accessors.identityHash("\u06e6\u06e1\u06e7");
        // mapName34 becomes mapNames[33].
        String mapName34 = Accessors.decode(StringTable2.encodedStrings, 0x1ab041 ^ Accessors.identityHash("\u06e2\u06df\u06e7"), 0x1ab6d0 ^ Accessors.identityHash("\u06e3\u06e6\u06df"), 0x1ac22b ^ key);
        key = Accessors.identityHash("\u06e3\u06e4\u06e3");
        String mapName35 = EncodedText.decode(StringTable2.encodedStrings, 0xdef7 ^ Accessors.identityHash("\u06e7\u06e7"), 0x1abe0a ^ Accessors.identityHash("\u06e5\u06e3\u06e1"), 0x1abe65 ^ key);
        key = Accessors.identityHash("\u06e5\u06e3\u06e4");
        String mapName36 = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0xdefd ^ Accessors.identityHash("\u06e7\u06e4"), 0x1ab336 ^ Accessors.identityHash("\u06e2\u06e7\u06e4"), 0x1ab91f ^ key);
        key = Accessors.identityHash("\u06e4\u06e5\u06df");
        String mapName37 = EncodedText.decode(StringTable2.encodedStrings, 0x1acb00 ^ Accessors.identityHash("\u06e8\u06e2\u06e3"), 0xdc79 ^ Accessors.identityHash("\u06e4\u06e0"), 0x1ab925 ^ key);
        key = Accessors.identityHash("\u06e3\u06e4\u06e4");
        String mapName38 = Accessors.decode(StringTable2.encodedStrings, 0x1abc4d ^ Accessors.identityHash("\u06e5\u06e6\u06e4"), 0x1ab60c ^ Accessors.identityHash("\u06e3\u06df\u06e7"), 0x1ab5df ^ key);
        key = Accessors.identityHash("\u06e4\u06e4\u06e8");
        // mapName39 becomes mapNames[38]. It comes from StringTableDecoder.xorToString.
        String mapName39 = StringTableDecoder.xorToString(StringTable2.encodedStrings, 0x1abc90 ^ Accessors.identityHash("\u06e5\u06e8\u06e8"), 0x1ac568 ^ Accessors.identityHash("\u06e7\u06e2\u06e0"), 0x1ab03a ^ key);
        key = Accessors.identityHash("\u06e0\u06e2\u06e5");
        String mapName40 = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1ab802 ^ Accessors.identityHash("\u06e4\u06e3\u06df"), 0x1aab07 ^ Accessors.identityHash("\u06e0\u06e1\u06e3"), 0x1aa989 ^ key);
        key = Accessors.identityHash("\u06e3\u06e1");
        String mapName41 = Accessors.decode(StringTable2.encodedStrings, 0x1ac06f ^ Accessors.identityHash("\u06e6\u06e6\u06e8"), 0x1ab691 ^ Accessors.identityHash("\u06e3\u06e3\u06e1"), 0xde96 ^ key);
        key = Accessors.identityHash("\u06e8\u06e1\u06df");
        String mapName42 = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1ac79e ^ Accessors.identityHash("\u06e7\u06e5\u06e7"), 0x1aaf6d ^ Accessors.identityHash("\u06e1\u06e7\u06e0"), 0x1ac8bd ^ key);
        key = Accessors.identityHash("\u06e4\u06df");
        // mapName43 becomes mapNames[42].
        String mapName43 = TextCipher.decode(StringTable2.encodedStrings, 0x1abc0a ^ Accessors.identityHash("\u06e5\u06e6\u06e5"), 0x1ac608 ^ Accessors.identityHash("\u06e7\u06e7\u06e3"), 0xd4bc ^ key);
        key = Accessors.identityHash("\u06e0\u06e1\u06e6");
        String mapName44 = Accessors.decode(StringTable2.encodedStrings, 0x1ab472 ^ Accessors.identityHash("\u06e3\u06df\u06e7"), 0x1aaf16 ^ Accessors.identityHash("\u06e1\u06e3\u06e4"), 0x1aa13a ^ key);
        key = Accessors.identityHash("\u06e7\u06df\u06e0");
        String mapName45 = FieldAccessHelper.decode(StringTable2.encodedStrings, 0x1aa5f3 ^ Accessors.identityHash("\u06df\u06e3\u06e2"), 0x1aaf18 ^ Accessors.identityHash("\u06e1\u06e4\u06e0"), 0x1acecb ^ key);
        key = Accessors.identityHash("\u06e5\u06e2\u06e1");
        String mapName46 = Accessors.decode(StringTable2.encodedStrings, 0x1ac753 ^ Accessors.identityHash("\u06e7\u06e5\u06df"), 0x1ac5be ^ Accessors.identityHash("\u06e7\u06e4\u06e6"), 0x1abc4c ^ key);
        key = Accessors.identityHash("\u06e1\u06e4\u06e0");
        String mapName47 = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1aa5d7 ^ Accessors.identityHash("\u06df\u06e3\u06e2"), 0x1ab71e ^ Accessors.identityHash("\u06e3\u06e8\u06e0"), 0x1aa703 ^ key);
        key = Accessors.identityHash("\u06e8\u06e1\u06e1");
        // mapName48 becomes mapNames[47].
        String mapName48 = ShortArrayCipherA.decode(StringTable2.encodedStrings, 0x1abf4b ^ Accessors.identityHash("\u06e5\u06e2\u06e2"), 0x1ac583 ^ Accessors.identityHash("\u06e7\u06e3\u06e4"), 0x1ac39c ^ key);
        key = Accessors.identityHash("\u06e0\u06e4\u06e4");
        String mapName49 = StringTableDecoder.xorToString(StringTable2.encodedStrings, 0x1abf51 ^ Accessors.identityHash("\u06e5\u06e2\u06e5"), 0x1ac5db ^ Accessors.identityHash("\u06e7\u06e5\u06e6"), 0x1aad9e ^ key);
        key = Accessors.identityHash("\u06e3\u06e8\u06e6");
        String mapName50 = TextCipher.decode(StringTable2.encodedStrings, 0x1aa94d ^ Accessors.identityHash("\u06e0\u06e5\u06e6"), 0x6ed ^ Accessors.identityHash("\u06e6"), 0x1ab49b ^ key);
        key = Accessors.identityHash("\u06e3\u06e8\u06e5");
        // mapName51 becomes mapNames[50].
        String mapName51 = StringTableDecoder.xorToString(StringTable2.encodedStrings, 0x1ac0d6 ^ Accessors.identityHash("\u06e6\u06e5\u06e0"), 0x1abac2 ^ Accessors.identityHash("\u06e4\u06e7\u06e7"), 0x1abf42 ^ key);
        key = Accessors.identityHash("\u06e2\u06e0\u06e5");
        String mapName52 = Accessors.decode(StringTable2.encodedStrings, 0x1aa818 ^ Accessors.identityHash("\u06e0\u06df\u06e4"), 0x1ac140 ^ Accessors.identityHash("\u06e6\u06df\u06e4"), 0x1ab941 ^ key);
        key = Accessors.identityHash("\u06e4\u06e5\u06e7");
        String mapName53 = StringTableDecoder.xorToString(StringTable2.encodedStrings, 0x1acbac ^ Accessors.identityHash("\u06e8\u06e3\u06df"), 0x1abe0d ^ Accessors.identityHash("\u06e5\u06e3\u06e2"), 0x1ab3e7 ^ key);
        key = Accessors.identityHash("\u06e0\u06e5\u06e3");
        // mapName54 becomes mapNames[53].
        String mapName54 = ShortArrayCipherA.decode(StringTable2.encodedStrings, 0x1ab097 ^ Accessors.identityHash("\u06e2\u06e0\u06e4"), 0xdbe3 ^ Accessors.identityHash("\u06df\u06e5"), 0x1aa8dc ^ key);
        key = Accessors.identityHash("\u06e6\u06e8\u06e0");
        // mapName55 is the last local and becomes mapNames[54]. One more decoded name follows,
        // built inline in the array.
        String mapName55 = ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0x1ab82d ^ Accessors.identityHash("\u06e4\u06e8\u06df"), 0x1abaec ^ Accessors.identityHash("\u06e4\u06e8\u06e5"), 0x1ac50e ^ key);
        // This key is not used by any local. It feeds the third argument of the decode call
        // written inside the mapNames initializer on the next statement, so it must stay right
        // before that statement.
        key = Accessors.identityHash("\u06e2\u06e5\u06e3");
        // Builds mapNames as 55 decoded locals, then one inline decode at index 55, then 36
        // literals, for 92 entries with indices 0 to 91. For example, "Wind Village" sits at 56
        // and "Map 88" at 56 + 32 = 88, so each "Map N" label sits at index N. "Prepare" appears
        // at both 57 and 59, index 81 holds an empty string, and "Gulf Caribe " keeps its trailing
        // space. Inserting an entry shifts every later index.
        ClientText.mapNames = new String[]{mapName1, mapName2, mapName3, mapName4, mapName5, mapName6, mapName7, mapName8, mapName9, mapName10, mapName11, mapName12, mapName13, mapName14, mapName15, mapName16, mapName17, mapName18, mapName19, mapName20, mapName21, mapName22, mapName23, mapName24, mapName25, mapName26, mapName27, mapName28, mapName29, mapName30, mapName31, mapName32, mapName33, mapName34, mapName35, mapName36, mapName37, mapName38, mapName39, mapName40, mapName41, mapName42, mapName43, mapName44, mapName45, mapName46, mapName47, mapName48, mapName49, mapName50, mapName51, mapName52, mapName53, mapName54, mapName55, ObfuscatedHelpers.decode(StringTable2.encodedStrings, 0xdfba ^ Accessors.identityHash("\u06e6\u06df"), 0x1ab706 ^ Accessors.identityHash("\u06e3\u06e7\u06e7"), 0x1abb25 ^ key), "Wind Village", "Prepare", "Lightning Village", "Prepare", "Fire Village", "Battlefield", "Hell floors 1", "Forest medusa", "Forest Chimera", "Forest monsters", "Waterfall", "Harbor Town", "Area south shore", "Area north shore", "Area west coast", "forest mouse", "red flower Forest", "Gulf Caribe ", "Maze", "Maze Floor 1", "Maze Floor 2", "Maze Floor 3", "Maze Floor 4", "Maze Final Floor", "PK", "", "Marketplace", "East Door", "West Door", "South Door", "North Door", "Arena", "Map 88", "Map 89", "Map 90", "Map 91"};
        // From here on, plain literals are assigned. A field that is assigned twice keeps the
        // later value, as manaCostLabel does further down.
        ClientText.tooManyTopUpsText = "Players can only top up once per day.  Please try again tomorrow.";
        // hideLabel and hideFullText are separate fields, so each can be changed without affecting
        // the other.
        ClientText.hideLabel = "Hide";
        ClientText.hideFullText = "Hide Full";
        ClientText.showOtherPlayersText = "Show other players";
        // The show and hide questions are separate strings, so rewording one leaves its
        // counterpart unchanged.
        ClientText.showOtherPlayersQuestion = "Do you want show other players";
        ClientText.hideOtherPlayersQuestion = "Do you want hide other players";
        ClientText.hideOtherPlayers = "Hide other players";
        ClientText.equipment1 = "Equipment 1";
        ClientText.equipment2 = "Equipment 2";
        // The text asks a yes/no question; the answer labels are held separately in yesLabel and
        // noLabel.
        ClientText.cannotMoveWhileSelling = "You can not move when you are selling.  Do you want to stop selling?";
        ClientText.enterShopName = "Enter Shop Name";
        ClientText.completeText = "Complete";
        ClientText.errorReenter = "Error.  Please re-enter.";
        // Ends with a colon and a space, so anything placed directly after it stays separated. An
        // item name appended to it would read "You want to sell: " followed by that name.
        ClientText.sellPromptText = "You want to sell: ";
        ClientText.enterPrice = "Enter price";
        ClientText.sellLabel = "Sell";
        ClientText.shopLabel = "Store";
        ClientText.stopVendingLabel = "Stop Selling";
        // Ends in ": " like sellPromptText, so a time value placed after it keeps a space before
        // it.
        ClientText.challengeBeginsAfter = "Challenge begins after: ";
        // The chisel, gem-graft and gem-mix texts that follow are separate fields; each is changed
        // independently.
        ClientText.chiselIntro = "Let's put your mystery chisel and your item, after that I will chisel for you a hole";
        ClientText.makeSocketLabel = "Made Hole";
        ClientText.buyMore = "Buy more";
        ClientText.putGemOn = "Put gem on, and I will graft gem for you";
        ClientText.mixGem = "Mix gem";
        ClientText.noGemsLeft = "you have run of out this gems, let's go out and kill monsters to collect gems and bring them back to me";
        ClientText.cannotAddMore = "can not add anymore";
        ClientText.mixGemIntro = "Please put your weapons, i will mix gem for you";
        ClientText.putIn = "Put in";
        ClientText.addGem = "Add gem";
        // The mount and connection messages are complete sentences and need no text appended.
        ClientText.noMountText = "You not have mount in inventory.";
        ClientText.connectFailure = "Connect failure, please check your internet connection.";
        ClientText.tipsLabel = "Tips: ";
        // A tip is presumably picked from this array for display after tipsLabel. Adding or
        // removing tips only changes the array length.
        ClientText.tipsArray = new String[]{"Hold Chat button 2s to open Quick Chat Menu.", "Lucky boxes will randomly appear every hour.", "A guild can own more than one mine.", "Hunt monsters and do challenges to boost your fame.", "Fame declines when characters are inactive.", "The dungeon is a great way to find Pet eggs.", "See Mr Ballard in the Fire Cave to register for the Arena.", "Bosses are reborn after 12 hours.", "Use enhanced items to randomly receive bone.", "Players that reach level 20 should beware of ghosts!", "Stand still or use food to restore HP.", "Use Tyche Coins to enter Zone 2 for free.", "In Zone 2, drop rates and experience are higher than other zones."};
        // Holds 18 phrases, indices 0 to 17. Any lookup by position must stay below 18 unless
        // entries are added.
        ClientText.chatPhrases = new String[]{"muahahaha!!!", "Wait for me a bit!", "Noob!", "Pro!", "Too lag!", "Party?", "Everyone gathers", "Let's go", "Let's invaded mine!", "Let's hunt boss!", "Who killed me!", "Too crowded!", "Do you want PK?", "Please invite me to guild!", "Recruiting members!", "Go to bed", "dangerous! Run", "Help me!!!"};
        ClientText.globalServerMessage = "You've to change to Global Server. Please, use another account to login";
        ClientText.mountsText = "Mounts";
        // The mount texts are plain labels and messages with no separator at either end.
        ClientText.horseAttackText = "Can't attack on horse!";
        ClientText.speedUp = "Speed up";
        ClientText.dismountLabel = "Off the horse";
        ClientText.offHorseWarning = "Horses will be lost when off the horse, you do want to off the horse ?";
        ClientText.battlefieldInfo = "Battlefield information";
        // Ends with ": " so a following time value stays separated.
        ClientText.joinBattlefieldAfter = "Join battlefield after: ";
        ClientText.yesLabel = "Yes";
        ClientText.noLabel = "No";
        ClientText.newGameLabel = "New Game";
        ClientText.continueLabel = "Continue";
        ClientText.loginLabel = "Sign In";
        ClientText.switchAccountLabel = "Change Account";
        ClientText.lowResolution = "Low Resolution";
        ClientText.highResolution = "High Resolution";
        // Ends with "? " including a trailing space, unlike most complete questions in this block.
        ClientText.restartResolution = "Game must be restarted to change resolution, Proceed ? ";
        ClientText.deleteLabel = "Delete";
        ClientText.usernameText = "Username";
        ClientText.passwordText = "Password";
        ClientText.menuLabel = "Menu";
        ClientText.selectLabel = "Select";
        ClientText.closeLabel = "Close";
        ClientText.nextLabel = "Next";
        ClientText.createLabel = "Create";
        // levelPrefix ends with a space, while levelShortLabel does not. "Level " followed by 12
        // reads "Level 12", but "Lv" followed by 12 reads "Lv12".
        ClientText.levelPrefix = "Level ";
        ClientText.levelShortLabel = "Lv";
        ClientText.characterNameLabel = "Character Name";
        // The minimum of 6 is plain text inside the message. Nothing in this constructor checks a
        // name's length, so a change to that rule means editing this string by hand.
        ClientText.nameTooShort = "Name can not less 6 characters.";
        ClientText.backLabel = "Back";
        ClientText.keyLabel = "Key";
        // talkLabel, chatLabel and chatText3 all hold "Chat" but are separate fields. Editing one
        // leaves the other two as they are.
        ClientText.talkLabel = "Chat";
        ClientText.createNewLabel = "Create New";
        ClientText.buyText = "Buy";
        // Both point labels end in ": " so a following count stays separated.
        ClientText.attributePointsLabel = "Attribute points: ";
        ClientText.skillPointsLabel = "Skill points: ";
        // The quest-related labels here use different words from their field names ("Main task"
        // for mainQuestLabel). Go by the field name when changing the text.
        ClientText.mainQuestLabel = "Main task";
        ClientText.sideQuestLabel = "Sub task";
        ClientText.mapLabel = "Map";
        ClientText.acceptLabel = "Receive";
        ClientText.completedText = "Completed";
        ClientText.cancelLabel = "Cancel";
        ClientText.questText = "Quest";
        ClientText.chatLabel = "Chat";
        ClientText.noMessages = "No messages";
        ClientText.closeTabLabel = "Close tab";
        ClientText.readLabel = "Read";
        ClientText.viewLabel = "View";
        ClientText.changeLabel = "Change";
        ClientText.equipmentText = "Equipment";
        ClientText.addPointLabel = "Add point";
        ClientText.addLabel = "Add";
        ClientText.loadingLabel = "Loading..";
        ClientText.quitQuestQuestion = "Do you want to quit this quest?";
        // Ends with a space and has no closing question mark. Whatever is appended after it has to
        // supply the end of the question.
        ClientText.buyPrompt = "Do you want to buy ";
        ClientText.pleaseWait = "Please wait";
        ClientText.leftRingLabel = "Left ring";
        ClientText.rightRingLabel = "Right ring";
        ClientText.dropItemPrompt = "Do you want to drop this item ?";
        // Ends with a colon and no space, unlike most other prompts that expect appended text.
        ClientText.enterQuantity = "Enter quantity you want to buy:";
        ClientText.noAppropriateItem = "Inventory does not have appropriate item.";
        ClientText.addOnePointPrompt = "Do you want to add 1 point ?";
        // enterPointsTo and lessOrEqual are fragments that both end with a space, so a value can
        // be joined after each without running into it.
        ClientText.enterPointsTo = "Enter number of points to ";
        ClientText.lessOrEqual = "less than or equal ";
        ClientText.addSkillPointQuestion = "Do you want to add 1 skill point?";
        ClientText.setHotkey = "Set Hotkey";
        ClientText.targetTooFar = "This target is so far away";
        // partyLabel holds "Group", and related texts below also say "Group" rather than "party".
        ClientText.partyLabel = "Group";
        ClientText.noPartyNearbyText = "You do not have any Group close by";
        ClientText.leavingLabel = "Leaving";
        ClientText.groupDisbanded = "The Group disbanded";
        ClientText.addFriendsLabel = "Add friend";
        ClientText.joinLabel = "Join";
        ClientText.tradeLabel = "Trade";
        ClientText.lockText = "Lock";
        ClientText.priceLabel = "Price";
        ClientText.removeFriendPrompt = "Do you want to delete this person from Friend List?";
        ClientText.startTalking = "Start to talk with";
        ClientText.friendListLabel = "Friend List";
        ClientText.makeFriendsText = "Make more friends !";
        ClientText.joinGroupQuestion = "Do you want to join this Group?";
        ClientText.createGroupQuestion = "Do you want to create a Group?";
        ClientText.itemText = "item";
        ClientText.useItemPrompt = "Do you want to use this item?";
        ClientText.useLabel = "Use";
        ClientText.skillNotLearned = "Haven't learn this skill yet.";
        ClientText.requireText = "Require";
        // This value does not survive the constructor. manaCostLabel is assigned again below, and that
        // later text is what callers see.
        ClientText.manaCostLabel = "Mana cost ";
        // The buff and stat labels from here on end with ": " so a number placed after each stays
        // separated.
        ClientText.timeRemain = "Time remain: ";
        ClientText.timeBuff = "Time buff: ";
        ClientText.effectText = "Effect: ";
        ClientText.buffDuration = "Buff duration: ";
        ClientText.hpIncrease = "HP increase: ";
        ClientText.mpIncrease = "MP increase: ";
        ClientText.areaOfEffect = "Area of Effect: ";
        // myself, everybody, inGroup and enemy are independent strings; no array ties their order
        // together.
        ClientText.myself = "Myself";
        ClientText.everybody = "Every body";
        ClientText.inGroup = "In Group";
        ClientText.enemy = "Enemy";
        ClientText.buffLabel = "Buff";
        ClientText.attackText = "Attack";
        ClientText.passiveLabel = "Passive";
        // Ends with a trailing space, so a following value is kept apart.
        ClientText.skillsLabel = "Skill ";
        ClientText.returnLabel = "Go Back";
        ClientText.reviveQuestion = "Do you want to revive instantly?";
        ClientText.sellText2 = "Sell";
        // Like buyPrompt, it ends with a space and no question mark.
        ClientText.sellQuestion = "Do you want to sell ";
        ClientText.requiredLevelLabel = "Required Level: ";
        // Starts with a space, so a name placed directly before it stays separated from "wants".
        ClientText.friendRequestSuffix = " wants to be your friend?";
        ClientText.confirmLabel = "Accept";
        ClientText.rejectLabel = "Deny";
        ClientText.infoLabel = "Info";
        ClientText.chatText3 = "Chat";
        ClientText.inviteToGroup = "Invite to Group";
        ClientText.dropItemLabel = "Drop Item";
        // goldText and gemText are lowercase, unlike most labels here.
        ClientText.goldText = "gold";
        ClientText.gemText = "gem";
        ClientText.quitPrompt = "Do you want to exit ?";
        ClientText.exitLabel = "Exit";
        ClientText.connectingText = "Connecting to server. Please wait.";
        ClientText.helpLabel = "Help";
        ClientText.resetPasswordPrompt = "Would you like to reset your Password in Website?";
        ClientText.infoSentText = "Information send. Please wait a few minutes.";
        ClientText.forgotPasswordLabel = "Forgot Password";
        ClientText.timeoutText = "Server Timeout. Please try again.";
        ClientText.registerPrompt = "Enter your account and password to register";
        ClientText.levelTooLowMessage = "Your level is not enough";
        // Both strings start with a space; extraPoint also ends with one, so text can be placed on
        // either side of it.
        ClientText.youReceive = " You receive:";
        ClientText.extraPoint = " Extra point ";
        ClientText.reviveLabel = "Revive";
        ClientText.createNewGroup = "Create new Group";
        // Holds an empty string, not null, so it can be concatenated or measured without a null
        // check.
        ClientText.emptyText = "";
        ClientText.inviteFriendGroupQuestion = "Do you want to invite your friend to your Group. OK?";
        ClientText.kickedFromGroup = "You have been kicked out of Group.";
        ClientText.groupDisbandedText = "Your Group has been disbanded.";
        ClientText.leftGroup = "You have left the Group.";
        ClientText.groupCreated = "Your Group has been created successfully.";
        ClientText.disconnectedText = "You have been disconnected from server";
        // Starts with a space so it can follow a name, like friendRequestSuffix.
        ClientText.tradeRequestSuffix = " wants to trade with you. Do you agree?";
        ClientText.tradeCanceled = "Your trade has been canceled.";
        ClientText.transferLabel = "Transfer";
        // The 10 million limit is plain text in the message; nothing in this constructor enforces
        // it.
        ClientText.tradeMoneyPrompt = "Enter the money you want to trade(lesser or equal 10 million):";
        ClientText.confirmText = "Confirm";
        ClientText.transactionComplete = "Transaction is completed.";
        ClientText.notEnoughMoney = "Not enough money to complete.";
        ClientText.confirmTradeQuestion = "Did you check and want to trade?";
        ClientText.changeFlagLabel = "Change Flag";
        ClientText.pkLabel = "PK";
        // onLabel and offLabel hold "Enable " and "Disable ", each with a trailing space for
        // whatever follows.
        ClientText.onLabel = "Enable ";
        ClientText.offLabel = "Disable ";
        ClientText.avoidAttack = "avoid attack";
        ClientText.priceColon = "Price: ";
        ClientText.inboxText = "Inbox";
        // Ends in "is " so a following number stays separated.
        ClientText.maxPointsText = "The maximum points you can add is ";
        ClientText.changeArea = "Change Area";
        // areaPrefix "Area " has a trailing space, but zoneTabLabel further down holds "Area"
        // without one.
        ClientText.areaPrefix = "Area ";
        ClientText.backText2 = "Back";
        ClientText.messageText = "Message";
        ClientText.friendText = "Friend";
        ClientText.logoutLabel = "Log out";
        ClientText.autoPotionLabel = "Auto use HP/MP";
        ClientText.autoFunctions = "Auto Functions";
        ClientText.autoAttackLabel = "Auto Attack";
        ClientText.whiteWolfText = "Go to White Wolf village as your mother requested";
        ClientText.retryLabel = "Retry";
        ClientText.hasEffectOn = "Have effect on";
        ClientText.accomplishmentLevel = "Level of accomplishment";
        ClientText.cannotTradeItem = "Cannot trade this item !";
        ClientText.waitForTrade = "Please wait for trade ";
        ClientText.tradeConfirmation = "Trade confirmation";
        ClientText.moveToLabel = "Move to";
        ClientText.keypadText = "keypad";
        ClientText.touchText = "touch";
        ClientText.ringLabel = "Ring";
        ClientText.menuUpperLabel = "MENU";
        ClientText.functionLabel = "Function";
        ClientText.zoneTabLabel = "Area";
        // The damage labels differ in their spacing. fireDamageLabel and poisonDamageLabel start
        // with a space but lightningDamageLabel does not, so "Physical damage: 10" followed by
        // fireDamageLabel gets a space before "Fire" while lightning text placed the same way
        // would not.
        ClientText.criticalLabel = "Critical: ";
        ClientText.allDamageLabel = "All damages: ";
        ClientText.physicalDamageLabel = "Physical damage: ";
        ClientText.fireDamageLabel = " Fire damage: ";
        ClientText.poisonDamageLabel = " Poison damage: ";
        ClientText.lightningDamageLabel = "Lightning damage: ";
        ClientText.evadeColon = "Evade: ";
        ClientText.defenseLabel = "Defense: ";
        // Keeps several spaces after "new." exactly as written, since the string is stored
        // verbatim.
        ClientText.tutorialPrompt = "Hi there, you look new.    Would you like to see our NEW PLAYER TUTORIAL?";
        ClientText.disableTutorialLabel = "Turn off Tutorial";
        ClientText.reconnecting = "Reconnecting, please wait.";
        ClientText.backHome = "Back home ";
        ClientText.nextPageLabel = "Next page ";
        ClientText.emptyListText = "No one in the list";
        ClientText.notEnoughStamina = "Not enough Stamina !";
        ClientText.inventoryText = "Inventory ";
        ClientText.equipLabel = "Equipment";
        ClientText.characterLabel = "Character";
        ClientText.skillTree = "Skill Tree";
        ClientText.questsLabel = "Quest";
        ClientText.settingsLabel = "Settings";
        ClientText.functionsText = "Functions";
        ClientText.helpText = "-Control Keys\n  + Use Arrow Keys or Num 2,4,6,8 to move.\n  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n-NPC\n  +You can buy Potion (HP, MP\u2026) in Lisa & Emma's Shop.\n  +Buy armor in Doubar & Alisama's Shop.\n  +Buy weapons in Hammer & Black Eye.\n  +Teleport Stone: travel between maps in game.\n  +Store your items at Aman & Amin.\n  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n  +Wizard: upgrade your equipment and provides materials.\n  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n  +Commander: accept  your side quests.\n  +God of Wings: creates and upgrades your wings.\n\n\n           Knight Online\n  Development: Bluebird Games (VN)\n  Sound by www.freesound.org\n  Music by audionautix.com\n  Thanks for playing game!";
        ClientText.criticalText = "Critical";
        ClientText.penetrationLabel = "Pierce Attack ";
        ClientText.hpLabel = "HP: ";
        ClientText.evadeAll = "Evade all damage: ";
        ClientText.pierceAttackColon = "Pierce Attack: ";
        // This second assignment overwrites the earlier "Mana cost " value for manaCostLabel.
        ClientText.manaCostLabel = "Mana: ";
        // Ends in ": " like the other damage labels.
        ClientText.iceDamageLabel = "Ice damage: ";
        ClientText.reflectDamage = "Reflect Damage: ";
        ClientText.killLabel = "Kill ";
        ClientText.pickUpLabel = "loot";
        ClientText.autoPickUpLabel = "Auto Loot";
        ClientText.fullInventory = "Full Inventory";
        ClientText.ghostClickPrompt = "Click on the right numbers to kill the ghost!";
        ClientText.lowGraphics = "Low Graphics";
        ClientText.purchaseText = "Purchase";
        ClientText.alreadyEquipped = "This item is already equipped.";
        ClientText.boughtLabel = "Purchased";
        ClientText.friendAcceptedSuffix = " has accepted your friend request.";
        ClientText.rankLabel = "Rank";
        ClientText.upgradeRequiredPrefix = "Upgrade required: Lv ";
        ClientText.serverNotification = "Notification from server";
        ClientText.hotkeyCannotPlace = "The item cannot place in this hotkey.";
        ClientText.questItemLabel = "Quest item";
        ClientText.toInventory = "To Inventory";
        ClientText.toStorage = "To Storage";
        // useAmountPrompt and enterNumberPrompt2 hold identical text but are separate fields, so
        // they can diverge.
        ClientText.useAmountPrompt = "Please enter a number:";
        ClientText.enterNumberPrompt2 = "Please enter a number:";
        // In the sell-all texts, the suffixes start with a space. A count of 3 followed by
        // blueItemSuffix reads "3 blue item."
        ClientText.sellAll = "Sell all";
        ClientText.sellAllBlue = "Sell all blue items";
        ClientText.sellAllNonMagic = "Sell all non-magic items";
        ClientText.noBlueFound = "No blue items found.";
        ClientText.noNonMagicFound = "No non-magic items found.";
        ClientText.nonMagicItemSuffix = " non-magic item.";
        ClientText.blueItemSuffix = " blue item.";
        ClientText.costLabel = "Cost: ";
        ClientText.materialsLabel = "Materials:";
        ClientText.luckyChance = "Lucky chance:";
        // orLabel and orText2 both hold " or " with spaces on both sides, so they can sit between
        // two values.
        ClientText.orLabel = " or ";
        ClientText.upgradeLabel = "Upgrade";
        // Both upgrade prompts end with a space and no closing mark, for an appended item or
        // material.
        ClientText.upgradeWithPrompt = "Do you want to upgrade item with ";
        ClientText.orText2 = " or ";
        ClientText.chooseUpgradeItem = "Chose an item you want to upgrade, I will help you.";
        ClientText.upgradeThisWith = "Do you want to upgrade this item with ";
        ClientText.storageChests = "Storage Chests";
        ClientText.talkToLabel = "Speak to ";
        ClientText.emptyList = "Empty list";
        ClientText.notificationsText = "Notifications";
        ClientText.friendRequestText = "Friend Request.";
        ClientText.inviteJoinGroupText = "Invite to Join their Group.";
        ClientText.tradeRequestLabel = "Trade Request.";
        ClientText.pvpLabel = "PvP";
        ClientText.pvpChallenge = "Challenge you in PvP.";
        ClientText.autoBuffLabel = "Auto Buff";
        ClientText.notifyText = "Notify";
        ClientText.guildIconQuestion = "Accept this as your Guild Icon?";
        ClientText.guildIconText = "Guild Icon";
        ClientText.guildIconDesc = "Unique icon for Guilds.";
        ClientText.showInfoLabel = " Show Info";
        ClientText.inviteToGuild = "Invite to Guild";
        // Starts with a space so a name can go directly before it.
        ClientText.inviteGuildSuffix = " invite to join their Guild.";
        ClientText.guildRequestText = "Guild Request.";
        ClientText.guildLabel = "Guild";
        ClientText.iconLabel = "Icon: ";
        ClientText.memberListLabel = "Member List";
        ClientText.contributeText = "Contribute ";
        // The two contribute prompts end with a colon and no space.
        ClientText.contributeGoldPrompt = "Please enter number of Gold you want to contribute to Guild:";
        ClientText.contributeGemsPrompt = "Please enter number of Gems you want to contribute to Guild:";
        ClientText.changeSloganLabel = "Change Slogan";
        ClientText.changeRulesLabel = "Change Rules";
        ClientText.promoteDemoteLabel = "Promote/Downgrade";
        ClientText.changeInfoPrompt = "Please enter the info you want to change:";
        ClientText.sloganLabel = "Slogan";
        ClientText.rulesLabel = "Rules";
        ClientText.membersText = "Members";
        // rankColon ends in ": " for a following rank name.
        ClientText.rankColon = "Rank: ";
        ClientText.removeFromGuild = "Remove from Guild";
        ClientText.leaveGuild = "Leave Guild";
        ClientText.guildLeader = "Guild Leader";
        ClientText.guildTextB = "Guild";
        ClientText.guildChat = "Guild Chat";
        ClientText.changesNotification = "Changes Notification";
        ClientText.notInGuild = "You are not in Guild.";
        ClientText.gemsColon = "Gems: ";
        ClientText.contributesGuild = "Contributes to Guild";
        ClientText.goldFund = "Gold Fund: ";
        ClientText.gemsFund = "Gems Fund: ";
        ClientText.pkModeQuestion = "Do you want to enable PK mode?";
        ClientText.updateList = "Update List";
        ClientText.miniMapLabel = "Mini Map";
        ClientText.worldChatLabel = "World Chat";
        // worldChannel ends with " - ". worldChatPrompt and worldChatContent are two fragments
        // meant to surround a value, since the second starts with a space.
        ClientText.worldChannel = "World Channel - ";
        ClientText.worldChatPrompt = "Do you want to chat in World Channel ";
        ClientText.worldChatContent = " with the following content:";
        ClientText.enterContent = "Enter the content";
        ClientText.groupChat = "Group Chat";
        ClientText.costText2 = "Cost ";
        ClientText.transferItems = "Transfer Items";
        // transferLevelQuestion and toLabel are fragments; toLabel has spaces on both sides so it
        // can sit between two names.
        ClientText.transferLevelQuestion = "Do you want to transfer level upgrading of ";
        ClientText.toLabel = " to ";
        ClientText.resultLabel = "The result of Transfer:";
        ClientText.transferPrompt = "Please select 2 items you want to Transfer. I will cast a spell on them.";
        ClientText.cloneText = "clone";
        ClientText.noNewQuest = "No new Quest";
        ClientText.upgradeTimeLabel = "Upgrading Time: ";
        ClientText.createWingsLabel = "Create Wings";
        ClientText.createPrompt = "Would you like to create ";
        ClientText.enhanceLabel = "Upgrade";
        // Ends with a space so a following value stays separated.
        ClientText.usedAfter = "Can be used after ";
        ClientText.reflectLabel = "Reflect";
        ClientText.leaveGuildQuestion = "Do you want to leave Guild?";
        ClientText.loadingDataText = "Data is downloading, Please wait a moment.";
        ClientText.finishedLabel = "Download Data completed.";
        ClientText.upgradeQuestion = "Would you like to upgrade ";
        ClientText.selectServer = "Select Server";
        ClientText.soundSettingsLabel = "Sound Settings";
        ClientText.serverLabel = "Server ";
        ClientText.ageLabel = "Age: ";
        ClientText.feedLabel = "Feed";
        ClientText.worldMapBlocking = "World Map Function is blocking.";
        ClientText.deleteMessageLabel = "Delete message";
        ClientText.cannotUseText = "Cannot be used. ";
        ClientText.aboutText = "About";
        // Contains a newline, so a value appended after "Version: " lands on the second line.
        ClientText.versionText = "Knight Age Online\nVersion: ";
        // A multi-line string; each "\n" starts a new line in the displayed text.
        ClientText.creditsText = "Redwood Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nFor Help: support@mail.example";
        ClientText.privacyLabel = "Privacy";
        ClientText.elapsedTime = "Elapsed time ";
        ClientText.hatchText = "Hatch";
        ClientText.lotteryLabel = "Lottery";
        ClientText.startLabel = "Start";
        ClientText.redrawText = "Redraw";
        ClientText.reselectText = "Reselect";
        ClientText.combineHint = "Placed five materials of the same type, I will help you.";
        ClientText.combineLabel = "Combine";
        // Four entries, indices 0 to 3, where index 3 holds "IV".
        ClientText.romanNumerals = new String[]{"I", "II", "III", "IV"};
        // Seven entries. Indices 0 to 5 are titles, and index 6 holds the phrase "has left the
        // Guild" rather than a title.
        ClientText.guildRanks = new String[]{"Leader", "Deputy Leader", "Great Knight", "Noble Knight", "Knights of Honor", "New Members", "has left the Guild"};
        // Two entries, both ending in ": " so a level value can follow.
        ClientText.volumeLabels = new String[]{"Background Music: ", "Sound: "};
        // Four column labels, matched by the four entries in classNames.
        ClientText.classLabels = new String[]{"Class", "Hair", "Eye", "Head"};
        ClientText.classNames = new String[]{"Warrior", "Assassin", "Sorcerer", "Gunner"};
        // Used only as the second row of straightHairs, so straightHairs[1][0] is "Long".
        String[] shortHairs = new String[]{"Long", "Short"};
        ClientText.straightHairs = new String[][]{{"Straw", "Dust"}, shortHairs};
        // The two rows differ in length, four then two, so valid column indices depend on the row.
        // Row 0 repeats "Black" and "Blue".
        ClientText.appearanceOptionNames = new String[][]{{"Black", "Blue", "Black", "Blue"}, {"Normal", "Elf"}};
        // Differs from attributeNames at the end only in "Intelligent" against "Intelligence";
        // both arrays have four entries.
        ClientText.statNames = new String[]{"Strength", "Dexterity", "Vitality", "Intelligent"};
        // Five entries; indices 3 and 4 are empty strings.
        ClientText.introTexts = new String[]{"Over 500 years ago, two ancient kingdoms collided and threw the world into chaos. The war eventually ended, but the survivors continued to live in fear as horrific monsters arose from the ashes.", "The Fellowship of Knights was created to protect the land and people. Stories of great bravery spread, and it was soon every child's dream to become a heroic knight.", "It is time for you to accept this challenge and prove you are worthy to join the Fellowship of Knights.", "", ""};
        // Ten entries. Index 0 is the remove option, "Blue" appears at both 3 and 8, and the
        // strings that differ carry distinct padding.
        ClientText.flagColorNames = new String[]{" Take off flag ", "Red", "Green", "Blue", "Purple", "Yellow", "Orange", "Pink", "Blue", "Black"};
        // Entry 0 ends with a space but entry 1 does not, so a number appended to each is spaced
        // differently.
        ClientText.hpPotionTexts = new String[]{"Use HP potion when HP is lower than ", "Use HP potion when MP is lower than"};
        // The second entry starts with a space and the first does not.
        ClientText.priorityTexts = new String[]{"Priority: < small to large >", " Priority: < small to large >"};
        ClientText.itemTypes = new String[]{"Items ", "MP,HP ", "Gold "};
        // A jagged array of rows with 6, 4 and 2 options. A column index valid in row 0 can be out
        // of bounds in row 2.
        ClientText.lootOptions = new String[][]{{"Loot all", "Loot from blue items", "Loot from yellow items", "Loot from purple items", "Loot from orange items", "Do not want to loot "}, {"Loot all", "Only loot HP", "Only loot MP", "Do not loot"}, {"Loot", "Do no want to loot"}};
        // A single entry; the same "SPACE 5" text appears inside a touch tutorial line below.
        ClientText.slotNames = new String[]{"SPACE 5"};
        ClientText.processingStates = new String[]{"Processing", "Completed"};
        // tutorial1 has 5 lines, matched by the 5 touch lines at index 0 of touchTutorialTexts.
        String[] tutorial1 = new String[]{"Welcome to Knight and Magic.", "To MOVE, use the on-screen arrows here", "Or click any place on the screen to go there", "", "Move to the flashing yellow dot now. "};
        // 10 lines, matched by the 10 in hintStep2.
        String[] tutorial2 = new String[]{"To FIGHT a monster, just click on it.", "The small blue arrow is where you AIM", "", "Defeat monsters to gain experience and items.", "Hit a few more monsters now.", "", "Items you find will go to your inventory", "To view INVENTORY...", "Click here.", "Then click the BACKPACK icon."};
        // 13 lines, matched by the 13 in the third touch row.
        String[] tutorial3 = new String[]{"You can keep everything in your inventory. ", "Currently, you have several HP, MP and some item. ", "To USE HP, just click on the red healing potion.", "Then click USE. ", "Use one now", "But there is a faster way.", "Click the healing potion again.", "click here", "and SET HOTKEY.", "To OPEN INVENTORY, click here.", "To GO BACK, click here.", "Do it the same for using keybiindings to mana potion. ", "Try to use HOT KEY when needed."};
        // 9 lines, matched by the 9 in hintStep4.
        String[] tutorial4 = new String[]{"There are item in your inventory.", "Besides making you look pretty, they will also make you stronger.", "Equipping them will increase your health. ", "Try to equip them now.", "Click Choose and select Use. ", "So simple, right? ", "Whatever you equip, will appear in Inventory. ", "Select inventory to see what you have. ", "Move your cursor here."};
        // 10 lines, matched by the 10 in hintStep5.
        String[] tutorial5 = new String[]{"Character information helps you know which clothes you are wearing.", "The left side shows character and your rate resistance to effect", "The right side shows attack power and defense.", "This is what you are wearing.", "When you want to equip an item in your inventory. ", "Choose the slot you want and change your item. ", "It is also a great way to compare the power of different items.", "Try this function when you find new loot.", "Now get back to your adventure.", "Right click to exit."};
        // 8 lines. Its touch partner hintStep6 has 9, so index 8 exists only on the touch side.
        String[] tutorial6 = new String[]{"", "A MINI-MAP is in the top right corner.", "The blinking yellow dot tells you where to go.", "This shows your current status", " To VIEW TARGET INFO, touch any target and look here.", "To CHANGE TARGETS, just touch here.", "To CHANGE ACTION BARS, touch here to change.", "To CHAT with nearby players, click here."};
        // 3 lines, matched by the 3 in the seventh touch row.
        String[] tutorial7 = new String[]{"One last thing, you earn ATTRIBUTE and SKILL POINTS when you level up.  Open MENU\u2026", "To ADD ATTRIBUTES, click Character", " To ADD SKILLS, click Skill Tree"};
        // 10 lines, matched by the 10 in the eighth touch row.
        String[] tutorial8 = new String[]{"To ADD ATTRIBUTES, click Character.", "You will see 4 attributes:  strength, dexterity, vitality & intelligence ", "Every time you level up, you will earn 1 extra point.", "You will also get 5 points to add to your character as you like.", "Look at your character info to see the difference.", "Try to add points into health section to see the change.", "Move here and click Choose.", "Very good.  Now see how your index increased.", "When you level up, your skills will also increase.", "Move cursor to here to see."};
        // 8 lines, matched by the 8 in hintStep10.
        String[] tutorial9 = new String[]{"To view QUEST, click MENU in the top left corner.", "Move cursor here ", "This is menu is your quest log ", "The left tab shows quests you are doing.", "The right tab shows completed quests wanting you to return to the person asking you for help. ", "You will learn more about active quests here.", "These basic tips should get you to Wolf Village safely.  Like us on FB to learn more secrets!", ""};
        // The order is tutorial1 to tutorial8, then an inline row of 11 lines, then tutorial9. So
        // keypadTutorialTexts[8] is the inline skill-point row and [9] is tutorial9; a tutorialN
        // local sits at index N - 1 only up to tutorial8.
        ClientText.keypadTutorialTexts = new String[][]{tutorial1, tutorial2, tutorial3, tutorial4, tutorial5, tutorial6, tutorial7, tutorial8, {"To ADD SKILL POINT, click here", "To VIEW QUESTS, click here", "You will learn more about active quests here", "This ends our tutorial. These basic tips should get you to Wolf Village safely.  For more secrets, LIKE us on FB!", "Every time level up will give you 1 free skill point.", "You can put it on any skill you think is best for you.", "You can reset all skill point by using Special Potion from Shop.", "Just select a skill and click Add point.", "Like before, you can also use HOT KEY to act faster.", "Use HOT KEY to any button and go back to check strength.", ""}, tutorial9};
        String[] hintStep2 = new String[]{"To FIGHT a monster, just click here.", "", "", "", "", "", "", "", "Choose Menu - Inventory - Character..", "Click here. "};
        // Non-empty only at indices 4 and 8, each matching the same index of tutorial4.
        String[] hintStep4 = new String[]{"", "", "", "", "Click here and use. ", "", "", "", "Click here to open inventory. "};
        // Only index 9 is non-empty, matching the last line of tutorial5.
        String[] hintStep5 = new String[]{"", "", "", "", "", "", "", "", "", "Click here to come back. "};
        // Nine entries against tutorial6's eight, so index 8 here has no keypad counterpart.
        String[] hintStep6 = new String[]{"", " The mini-map gives you a bigger view of where you are. ", " The blinking yellow dot shows where to go.", "", " To VIEW TARGET INFO, look here", " To CHANGE TARGET, just touch here", " To CHANGE ACTION BAR, touch here", " To CHAT with other players, click here.", ""};
        // Placed at touchTutorialTexts[8] alongside the inline keypad row of 11; only index 7 is
        // non-empty.
        String[] hintStep9 = new String[]{"", "", "", "", "", "", "", "Choose one skill and add points", "", "", ""};
        // Placed at touchTutorialTexts[9] alongside tutorial9; indices 1 and 5 are the non-empty
        // ones.
        String[] hintStep10 = new String[]{"", "Click here to open Quest.", "", "", "", "When you want to know more about any quest, just click here.", "", ""};
        // Has ten entries, one for each entry in keypadTutorialTexts, so touchTutorialTexts[i] goes with
        // keypadTutorialTexts[i]. Rows with fewer elements than their step must be bounds-checked by the
        // reader.
        ClientText.touchTutorialTexts = new String[][]{{"", "", "To MOVE, use the on-screen arrows here", "Or click any place on the screen to go there", ""}, hintStep2, {"", "", "To USE HP, just click on the red healing potion", "Then click USE.", "Use one now", "", "", "Click the healing potion again. ", "", "Click here. ", "and SET HOTKEY, then SPACE 5. ", "", ""}, hintStep4, hintStep5, hintStep6, {"", "", " Click here"}, {"", "", "", "", "", "", "Click here to add points.", "", "", "Click here to add skill points "}, hintStep9, hintStep10};
        // The last assignment in the constructor. It has the same four positions as statNames with
        // a different fourth word.
        ClientText.attributeNames = new String[]{"Strength", "Dexterity", "Vitality", "Intelligence"};
    }

    /**
     * Sets only the encoded array to null. Strings already decoded into ClientText stay in place,
     * since those fields reference them separately. A constructor run after this call passes null
     * to every decoder unless cinitclone is called first.
     */
    public static void clears() {
        encodedStrings = null;
    }
}
