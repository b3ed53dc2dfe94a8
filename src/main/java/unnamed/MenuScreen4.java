/*
 * Builds twelve button menus and two dialogs, and reacts to the choices made in the menus. Each
 * build method fills an ObjectList with Button items that carry a group number from 1 to 12 and an
 * option index, labels them with text decoded from the static encodedStrings table, and passes the
 * list to GameUtils.showMenu with the host from FieldAccessHelper.cedarEmber(). onKeyEvent
 * forwards a group number and value to one helper per group, and the handler methods test indices
 * that line up with the ones the build methods assign. Handlers flip GameSession flags, set status
 * or detail text, then open another screen or call FieldAccess.goBack(this).
 */
package unnamed;

import com.oblano.CoreAccess;
import com.oblano.FieldAccess;
import com.oblano.GameUtils;
import com.oblano.ShortArrayCipherA;


public class MenuScreen4 extends BaseScreen {
   public static MenuScreen4 instance;
   // Dropped when the header's first option turns its flag off, before the header items are built
   // again (onOptionSelected); no copy shows what else reads it.
   public ObjectList cedarTopaz;
   /**
    * One table holds the encoded form of every decoded string this class shows. It is handed out
    * only through getEncodedStrings(), which applies a guard. cinitclone() sets it and clears()
    * sets it to null.
    */
   private static short[] encodedStrings;

   static {
      Static.regClass(74);
      cinitclone();
   }

   /**
    * Replaces encodedStrings with a fresh array on every call. It therefore both sets up the table
    * at class load and can restore it after clears() has nulled it. The array is only ever passed
    * whole to the decode helpers, together with three ints computed at each call site.
    */
   public static void cinitclone() {
      encodedStrings = new short[] {934, 908, 928, 930, 930, 942, 929, 939, 1007, 898, 938, 929, 954, 404, 8047, 436, 2420, 2336,
            2364, 2464, 2362, 2355, 2420, 2336, 2365, 2362, 1049, 6882, 1081, 1384, 1340, 7097, 1384, 1113, 1468,
            1318, 1327, 1384, 1113, 1449, 1318, 1312, 1124, 6815, 1092, 1026, 1110, 6867, 1026, 1331, 6907, 1100,
            1093, 1026, 1098, 1105, 1026, 1121, 1142, 1062, 1041, 1031, 1041, 1024, 1108, 1079, 1051, 1025, 1050,
            1024, 1108, 1084, 1031, 2378, 6127, 2366, 2063, 6087, 2416, 2425, 2366, 2422, 6093, 2423, 2366, 2413,
            2423, 2416, 2422, 1281, 7076, 1397, 1329, 1452, 1339, 1330, 1397, 1341, 1317, 1397, 1336, 1317, 2553,
            2512, 2498, 2510, 2397, 2521, 2455, 2523, 2526, 6000, 2498, 1430, 6963, 1506, 1235, 6939, 1452, 1445,
            1506, 1235, 1217, 1452, 1445, 1506, 1452, 1450, 7023, 1458, 1046, 6893, 1078, 3000, 3052, 5481, 3000,
            2697, 5441, 3062, 3071, 3000, 3066, 3053, 3070, 3070, 546, 7303, 598, 871, 7343, 536, 529, 598, 538,
            668, 536, 598, 536, 529, 7303, 535, 1056, 1037, 1092, 1031, 1036, 1041, 1053, 6879, 1034, 1092, 1040,
            6847, 1037, 1092, 1031, 1157, 1031, 1092, 1033, 1029, 1044, 1092, 1052, 1041, 1034, 1027, 1092, 1045,
            1041, 1029, 1034, 1036, 3173, 3150, 4843, 3144, 3078, 3149, 3150, 3155, 861, 886, 7635, 880, 830, 527,
            7631, 887, 830, 874, 686, 7677, 880, 889, 1454, 1414, 1481, 1451, 1416, 1418, 1410, 1827, 1855, 1827,
            1848, 1605, 6314, 1651, 2348, 6083, 2330, 1976, 6487, 1934, 384, 8047, 438, 418, 392, 420, 422, 422,
            426, 421, 431, 491, 390, 430, 421, 446, 491, 387, 420, 418, 491, 408, 418, 421, 419, 905, 7538, 937,
            2267, 2189, 5690, 2267, 2199, 2075, 2197, 2204, 950, 7501, 918, 3061, 2979, 2869, 3003, 2994, 3122,
            4809, 3090, 1663, 1577, 6386, 1579, 1663, 1583, 1591, 6390, 1586, 929, 7514, 897, 2906, 2836, 2845,
            5559, 2841, 1132, 6807, 1100, 1637, 1585, 6324, 1637, 1876, 6300, 1579, 1570, 1637, 1581, 6294, 1580,
            1637, 1590, 1580, 1579, 1581, 603, 639, 619, 627, 554, 614, 7339, 611, 554, 583, 623, 612, 639, 2258,
            2298, 2289, 2282, 2239, 2263, 5708, 2294, 2239, 2252, 2294, 2289, 2295, 619, 7300, 605, 1938, 6525,
            1956, 2719, 5232, 2729, 1930, 6501, 1980, 2331, 6132, 2349, 2934, 2908, 2928, 2930, 2930, 2942, 2929,
            2939, 2879, 2898, 2938, 2929, 2922, 2879, 2897, 2936, 2922, 2918, 2938, 2929, 2879, 2899, 2934, 2938,
            2922, 723, 816, 941, 932, 2424, 2346, 2297, 2353, 2424, 2358, 2367, 2349, 2337, 2482, 2358, 2424, 2356,
            2353, 6047, 2349, 2424, 2357, 6041, 2424, 2121, 2361, 2337, 2424, 2348, 2346, 6135, 2358, 2367, 2350,
            2253, 2128, 2137, 1930, 2008, 1547, 1987, 1930, 1988, 1997, 2015, 2003, 1856, 1988, 1930, 1990, 1987,
            6509, 2015, 1930, 1991, 6507, 1930, 1723, 1995, 2003, 1930, 2012, 1866, 1988, 1997, 1098, 1449, 1332,
            1341, 2006, 1924, 1623, 1951, 2006, 1944, 1937, 1923, 1935, 1820, 1944, 2006, 1946, 1951, 6449, 1923,
            2006, 1947, 6455, 2006, 1767, 1943, 1935, 2006, 1922, 1819, 1947, 1477, 1062, 1211, 1202, 2281, 2235,
            2408, 2208, 2281, 2215, 2222, 2236, 2224, 2083, 2215, 2281, 2213, 2208, 5646, 2236, 2281, 2212, 5640,
            2281, 2520, 2216, 2224, 2281, 2225, 2216, 2215, 2209, 3387, 3288, 3141, 3148, 2183, 2261, 2310, 2254,
            2183, 2249, 2240, 2258, 2270, 2125, 2249, 2183, 2251, 2254, 5728, 2258, 2183, 2259, 2254, 2249, 2255,
            2183, 2259, 2141, 1403, 1176, 1029, 1036, 1470, 1516, 1087, 1527, 1470, 1520, 1529, 1515, 1511, 1396,
            1520, 1470, 1522, 7027, 1535, 1470, 1514, 1527, 1520, 1526, 1470, 1514, 1380, 1557, 1585, 1573, 1597,
            1636, 1576, 6373, 1581, 1636, 1545, 1569, 1578, 1585, 2015, 2039, 2044, 2023, 1970, 2012, 2037, 2023,
            2027, 1912, 2044, 1970, 2046, 2043, 6485, 2023, 3051, 5497, 3148, 4830, 1589, 6311, 2219, 5689, 3149,
            4831, 3160, 4810, 1270, 1258, 1270, 1261, 904, 930, 910, 908, 908, 896, 911, 901, 961, 940, 900, 911,
            916, 961, 937, 910, 904, 961, 946, 904, 911, 905, 943, 905, 771, 911, 961, 919, 7500, 917, 961, 905,
            904, 7462, 911, 961, 917, 7488, 904, 3187, 3157, 3295, 3155, 3101, 3147, 4752, 3145, 3101, 3150, 4844,
            3101, 3188, 2359, 2321, 2459, 2327, 2393, 2319, 6100, 2317, 2393, 2314, 6056, 2393, 2352, 2352, 2486,
            2448, 2330, 2454, 2520, 2446, 5973, 2444, 2520, 2443, 5929, 2520, 2481, 2481, 2481, 2567, 5372, 2599,
            2675, 2599, 5282, 2675, 2882, 5258, 2621, 2612, 2675, 2882, 2896, 2621, 2612, 2675, 2621, 2619, 5374,
            2595, 2563, 5368, 2595, 2288, 2497, 2515, 2238, 2231, 2288, 2238, 2232, 5757, 2208, 2288, 2238, 2231,
            2239, 2096, 2233, 2288, 2226, 5747, 2239, 2288, 2212, 2210, 2108, 1851, 1823, 1803, 1811, 1866, 1798,
            6603, 1795, 1866, 1831, 1807, 1796, 1823, 2426, 2386, 2393, 2370, 2327, 2087, 2100, 2393, 2384, 2327,
            2393, 2399, 6042, 2375, 2862, 5569, 2840, 2735, 5204, 2703, 2325, 2369, 6084, 2325, 2385, 2508, 2395,
            2386, 2325, 2429, 2373, 2325, 2385, 2181, 6126, 2396, 2325, 2686, 2683, 2605, 2747, 2683, 2582, 2603,
            2683, 2623, 3051, 5248, 2610, 2683, 1036, 3137, 4782, 3191, 2190, 2212, 2184, 2186, 2186, 2182, 2185,
            2179, 2247, 2218, 2178, 2185, 2194, 2247, 2223, 2199, 2247, 2218, 2199, 315, 8128, 283, 2840, 2892,
            5577, 2840, 2908, 3009, 2902, 2911, 2840, 2928, 2888, 2840, 2908, 2696, 5603, 2897, 2840, 398, 395, 477,
            331, 395, 486, 475, 395, 463, 27, 8048, 450, 395, 3028, 3171, 3278, 3150, 3095, 3156, 3167, 4862, 3161,
            3167, 3095, 3161, 3152, 3463, 4822, 3161, 3152, 3095, 3140, 4826, 3158, 3095, 3155, 4818, 3161, 3152,
            1412, 1440, 1460, 1452, 1525, 1465, 7028, 1468, 1525, 1432, 1456, 1467, 1440, 1937, 1977, 1970, 1961,
            2044, 1940, 1964, 2044, 1937, 1964, 2050, 5869, 2100, 1998, 1298, 1298, 488, 488, 488, 2253, 2366, 2557,
            2495, 6000, 2473, 2557, 2473, 5932, 2557, 2252, 5892, 2483, 2490, 2557, 2252, 2270, 2483, 2490, 2557,
            2483, 2485, 6000, 2477, 2557, 2483, 2485, 2367, 2483, 2557, 2475, 6000, 2473, 2557, 2478, 5900, 2535,
            2557, 3073, 4772, 3189, 3396, 4748, 3131, 3122, 3189, 3396, 3414, 3131, 3122, 3189, 3131, 3133, 4856,
            3109, 3189, 3107, 3253, 3130, 3189, 3131, 3133, 3255, 3131, 3189, 3107, 4856, 3105, 3189, 3110, 4740,
            3183, 3189, 2660, 2967, 2900, 2816, 5595, 2816, 2900, 2816, 5509, 2900, 2661, 5549, 2842, 2835, 2900,
            2661, 2679, 2842, 2835, 2900, 2842, 2844, 5593, 2820, 2558, 2061, 2254, 2202, 5697, 2202, 2254, 2202,
            5663, 2254, 2559, 5687, 2176, 2185, 2254, 2559, 2541, 2176, 2185, 2254, 2176, 2182, 5699, 2206, 734,
            813, 1006, 2482, 6013, 2468, 1371, 1130, 1144, 1301, 1308, 1371, 1301, 1299, 7126, 1291, 1371, 1301,
            1308, 1300, 1435, 1298, 1371, 1305, 7128, 1300, 1371, 1295, 1289, 1431, 1079, 1476, 1287, 2331, 6100,
            2317, 1947, 1706, 1720, 2005, 2012, 1947, 2005, 2003, 6422, 1995, 1947, 2005, 2012, 2004, 1883, 2002,
            1947, 2009, 6424, 2004, 1947, 1999, 1993, 1879, 1487, 6932, 1487, 2471, 6012, 2471, 2905, 2141, 2141,
            1718, 1718, 1718, 836, 695, 628, 566, 7417, 544, 628, 544, 7333, 628, 837, 7309, 570, 563, 628, 837,
            855, 570, 563, 628, 570, 572, 7417, 548, 628, 570, 572, 694, 570, 628, 546, 7417, 544, 628, 551, 7301,
            622, 628, 1103, 6890, 1083, 1290, 6850, 1141, 1148, 1083, 1290, 1304, 1141, 1148, 1083, 1141, 1139,
            6838, 1131, 1083, 1133, 1275, 1140, 1083, 1141, 1139, 6838, 1131, 1083, 1128, 6858, 1057, 1083, 2403,
            2377, 2405, 2407, 2407, 2411, 2404, 2414, 2346, 2375, 2415, 2404, 2431, 2346, 2404, 2413, 2431, 2411,
            3275, 3315, 3320, 3360, 3313, 3248, 3315, 3320, 4701, 3326, 3277, 2768, 5163, 2800, 2136, 262, 290, 310,
            302, 375, 315, 8182, 318, 375, 282, 306, 313, 290, 1903, 1863, 1868, 1879, 1794, 1868, 1861, 6611, 1859,
            2442, 5989, 2492, 2127, 2492, 2431, 1195, 6756, 1213, 3147, 3101, 4778, 3147, 3079, 3211, 3077, 3084,
            647, 7260, 647, 1952, 1619, 1680, 1150, 6833, 1128, 1822, 1878, 6637, 1879, 1822, 1869, 1879, 1872,
            1878, 1822, 1884, 6543, 1872, 1881, 1822, 1864, 2014, 1872, 1881, 1826, 6649, 1826, 2783, 2860, 3055,
            1152, 6735, 1174, 478, 406, 7981, 407, 478, 397, 407, 400, 406, 478, 412, 8015, 400, 409, 478, 392,
            8019, 394, 478, 398, 406, 8023, 403, 1019, 7456, 1019, 2204, 2415, 2476, 786, 7645, 772, 2581, 2653,
            5350, 2652, 2581, 2630, 2652, 2651, 2653, 2581, 2647, 5252, 2651, 2642, 2581, 2651, 2642, 5368, 2646,
            1258, 6705, 1258, 2730, 2905, 2970, 1951, 6480, 1929, 2069, 2113, 5828, 2069, 2340, 5868, 2139, 2130,
            2069, 2141, 5862, 2140, 2069, 2118, 2140, 2139, 2141, 2933, 5550, 2933, 2986, 2944, 2988, 2990, 2990,
            2978, 2989, 2983, 3043, 2958, 2982, 2989, 2998, 3043, 2990, 2978, 2995, 805, 769, 789, 781, 852, 792,
            7637, 797, 852, 825, 785, 794, 769, 1207, 1183, 1172, 1167, 1242, 1175, 1179, 1162, 1242, 1154, 1167,
            1172, 1181, 1242, 1163, 1167, 1179, 1172, 1170, 1575, 2004, 1815, 1078, 6905, 1056, 893, 809, 7596, 893,
            588, 7556, 819, 826, 893, 588, 956, 819, 821, 702, 845, 910, 1297, 7134, 1287, 1632, 1588, 6321, 1632,
            1873, 6297, 1582, 1575, 1632, 1570, 1589, 1574, 1574, 3306, 4657, 3306, 2020, 6463, 2020, 2164, 2142,
            2162, 2160, 2160, 2172, 2163, 2169, 2109, 2128, 2168, 2163, 2152, 2109, 2134, 2165, 2152, 2022, 2014,
            2005, 1549, 2012, 1949, 2014, 2005, 6512, 2003, 2016, 1073, 1057, 1026, 1055, 1098, 1375, 765, 7174,
            733, 2470, 2546, 6007, 2470, 2533, 2542, 5963, 2536, 2470, 2541, 2542, 2547, 2470, 2106, 2101, 2064,
            2074, 2066, 2137, 2408, 5818, 2137, 2074, 2065, 5812, 2071, 2137, 2066, 2065, 2060, 2137, 2071, 2065,
            2072, 2071, 2065, 3107, 3116, 3081, 3075, 3083, 3136, 3441, 4771, 3136, 3086, 3080, 4813, 3088, 3136,
            3083, 3080, 3093, 1349, 7102, 1381, 1230, 1176, 1038, 1153, 1230, 1157, 1158, 1179, 1230, 1176, 6721,
            1152, 1161, 2919, 2883, 2903, 2895, 2838, 2906, 5527, 2911, 2838, 2939, 2899, 2904, 2883, 1958, 6493,
            1926, 2117, 2062, 2061, 2064, 2117, 2135, 2117, 2420, 5814, 2059, 2050, 2117, 2065, 2076, 2054, 2061,
            2048, 2218, 5713, 2186, 790, 861, 862, 835, 790, 772, 790, 856, 849, 7675, 853, 1808, 1848, 1843, 1832,
            1917, 1814, 1845, 1832, 2313, 6118, 2367, 497, 7966, 455, 3323, 4628, 3277, 1751, 6200, 1761, 2589,
            2615, 2587, 2585, 2585, 2581, 2586, 2576, 2644, 2617, 2577, 2586, 2561, 2644, 2623, 2588, 2561, 2644,
            2618, 2588, 2581, 2586, 2588, 640, 675, 702, 747, 762, 3084, 3119, 3122, 3175, 3188, 1912, 1883, 1862,
            1811, 1799, 1190, 1157, 1176, 1229, 1240, 2179, 2215, 2227, 2219, 2290, 2238, 5747, 2235, 2290, 2207,
            2231, 2236, 2215, 2108, 2068, 2079, 2052, 2129, 2106, 2073, 2052, 2129, 2111, 2073, 2064, 2079, 2073,
            3073, 3115, 3079, 3077, 3077, 3081, 3078, 3084, 3144, 3109, 3085, 3078, 3101, 3144, 3118, 3079, 3083,
            3101, 3099, 844, 884, 895, 679, 886, 823, 884, 895, 7642, 889, 842, 1752, 1732, 1752, 1731, 1046, 2500,
            1199, 6740, 1167, 1626, 1561, 1554, 6327, 1556, 1626, 1559, 6283, 1561, 1626, 1550, 1555, 1680, 1551,
            1626, 1314, 1289, 7084, 1295, 1345, 1292, 7044, 1282, 1345, 1301, 1288, 1419, 1300, 1345, 1289, 1288,
            7078, 1295, 1345, 1301, 7104, 1288, 2205, 2230, 5651, 2224, 2302, 2227, 5691, 2237, 2302, 2218, 2231,
            2100, 2219, 2302, 2237, 2093, 2302, 2221, 5739, 2224, 865, 837, 849, 841, 784, 860, 7569, 857, 784, 893,
            853, 862, 837, 1043, 1083, 1072, 1067, 1150, 1048, 1073, 1085, 1067, 1069, 1291, 7140, 1341, 2670, 2628,
            2664, 2666, 2666, 2662, 2665, 2659, 2599, 2634, 2658, 2665, 2674, 2599, 2625, 2664, 2660, 2674, 2676,
            2473, 2445, 2457, 2433, 2520, 2452, 5977, 2449, 2520, 2485, 2461, 2454, 2445, 418, 394, 385, 410, 463,
            425, 384, 396, 410, 412, 463, 396, 284, 463, 412, 8026, 385, 3072, 3114, 3078, 3076, 3076, 3080, 3079,
            3085, 3145, 3108, 3084, 3079, 3100, 3145, 3118, 3078, 3115, 3080, 3082, 3074, 2934, 5517, 2902, 1902,
            1801, 1825, 1902, 1804, 1839, 1837, 1829, 1151, 6788, 1119, 1905, 1826, 6588, 1905, 1845, 6580, 1855,
            1846, 1905, 1797, 1844, 1853, 1844, 2259, 2295, 2275, 2299, 2210, 2286, 5667, 2283, 2210, 2255, 2279,
            2284, 2295, 1411, 1451, 1440, 1467, 1518, 1416, 1441, 1453, 1467, 1469, 1176, 6775, 1198, 1036, 6883,
            1082, 517, 573, 7410, 571, 629, 545, 551, 854, 568, 629, 541, 517, 2680, 2624, 2762, 2629, 2568, 2652,
            2650, 2859, 2629, 2568, 2661, 2680, 1374, 1402, 1206, 6675, 1218, 1523, 6715, 1164, 1157, 1218, 1158,
            1051, 1164, 1157, 1218, 1194, 1202, 1218, 1172, 1026, 1218, 1199, 1202, 3307, 3264, 4709, 3270, 3208,
            3267, 3264, 3293, 3208, 3293, 3288, 808, 913, 787, 848, 798, 792, 7645, 798, 2555, 2512, 6005, 2518,
            2456, 2515, 2512, 2509, 2456, 2515, 2512, 2393, 2523, 2456, 2442, 2456, 2510, 2392, 2456, 2446};
   }

   public static MenuScreen4 getInstance() {
      if(ObfuscatedHelpers.getDecoderRef() == null) {
         instance = new MenuScreen4();
      }

      return ObfuscatedHelpers.getDecoderRef();
   }

   // Each decoder turns a slice of the encoded table into text; the guard only lets it run when its gate value allows.
   public static String decodeText(Object data, int baseAddr, int offset, int key) { return CallGuards.guard() > 0?FieldAccessHelper.xorToString((short[])data, baseAddr, offset, key):null; }

   /**
    * Returns the shared table only while com.oblano.Accessors.guard() is positive, and null
    * otherwise. Every build method calls it again just before each decode instead of keeping one
    * reference, so the guard is checked anew for every string. After clears() it returns null even
    * with the guard open, until cinitclone() refills the table.
    */
   public static short[] getEncodedStrings() { return com.oblano.Accessors.guard() > 0?encodedStrings:null; }

   /**
    * decodeLabel and decodeHint share the gate Assets.getFlag() >= 0, while decodeMessage needs
    * the same flag strictly above zero. With the flag at exactly 0, labels and hints are decoded
    * but messages come back as null.
    */
   public static String decodeLabel(Object data, int baseAddr, int offset, int key) { return Assets.getFlag() >= 0?com.oblano.Accessors.decode((short[])data, baseAddr, offset, key):null; }

   /**
    * decodeTitle opens at a CallGuards.guard() value of zero or more, whereas decodeText needs
    * that same guard above zero. At a guard value of 0, a title is decoded and a text slice yields
    * null.
    */
   public static String decodeTitle(Object data, int baseAddr, int offset, int key) { return CallGuards.guard() >= 0?Assets.decode((short[])data, baseAddr, offset, key):null; }

   public static String decodeHint(Object data, int baseAddr, int offset, int key) { return Assets.getFlag() >= 0?FieldAccessHelper.decode((short[])data, baseAddr, offset, key):null; }

   public static String decodeMessage(Object data, int baseAddr, int offset, int key) { return Assets.getFlag() > 0?com.oblano.Accessors.decode((short[])data, baseAddr, offset, key):null; }

   public static String decodePrompt(Object data, int baseAddr, int offset, int key) { return FieldAccess.getGuardValue() >= 0?ObfuscatedHelpers.decode((short[])data, baseAddr, offset, key):null; }

   /**
    * The only decoder whose gate opens on a negative value. It runs when XorKey.guard() is below
    * zero and returns null at zero or above, the reverse of the positive or non-negative tests the
    * other decoders use.
    */
   public static String decodeCaption(Object data, int baseAddr, int offset, int key) { return XorKey.guard() < 0?Checks.decode((short[])data, baseAddr, offset, key):null; }

   /**
    * Shares the com.oblano.Accessors.guard() > 0 test with getEncodedStrings(), but hands the
    * decoding to CallGuards.decode.
    */
   public static String decodeTooltip(Object data, int baseAddr, int offset, int key) { return com.oblano.Accessors.guard() > 0?CallGuards.decode((short[])data, baseAddr, offset, key):null; }

   // Derives the key part that is mixed into the decoder arguments.
   public static int keyOf(Object obj) { return FieldAccessHelper.getFlag() <= 0?com.oblano.Accessors.identityHash(obj):0; }

   /**
    * Handles the indices buildHeaderItems gives its group-12 buttons. Indices 0 and 1 each store
    * the negation of the flag that words the matching button, FieldAccess.cedar() or
    * FieldAccess.ashAgate(). Both then call Accessors.openAshCoral(this), the same call
    * onMainAction makes for index 10, and index 2 goes back. The three tests are separate ifs, but
    * only one can match a given index, and any other index does nothing.
    */
   public void onOptionSelected(int index) {
      if(index == 0) {
         GameSession.sage = !FieldAccess.cedar();
         // rye is refreshed on every index-0 selection together with sage, from
         // FieldAccessHelper.ashSlate applied to ShortArrayCipherA.cedarQuince(). This happens
         // before the cedarTopaz check and the screen change.
         GameSession.rye = FieldAccessHelper.ashSlate(ShortArrayCipherA.cedarQuince());
         if(!FieldAccess.cedar()) {
            com.oblano.Accessors.bayCedar().cedarTopaz = null;
         }

         Accessors.openAshCoral(this);
      }

      // Same pattern as index 0, using FieldAccess.ashAgate() and GameSession.teak, but nothing
      // else is reset before the screen change.
      if(index == 1) {
         GameSession.teak = !FieldAccess.ashAgate();
         Accessors.openAshCoral(this);
      }

      if(index == 2) {
         FieldAccess.goBack(this);
      }

   }

   /**
    * Builds the group-1 list whose indices match the ones onMainAction tests: 48 first, then 0,
    * 11, 12, and 1 through 10. Composite labels append a flag-chosen prefix and a fixed suffix
    * into a StringBuffer and turn it into a String with Strings.asString; plain labels use one
    * decoded string. It is the only build method here that passes 4, not 2, as the third argument
    * of showMenu.
    */
   public void populateMenu() {
      short[] strings = getEncodedStrings();
      // Each decode is preceded by a fresh getEncodedStrings() call and a new seed from keyOf on a
      // different object. seed becomes the key part of the decoder's last argument, while the
      // first two arguments use their own keyOf results inline.
      int seed = keyOf(Accessors.bayQuartz());
      // The unqualified Accessors resolves to the class in this package, because
      // com.oblano.Accessors is neither imported nor referred to except by its full name. The two
      // are distinct classes, and both appear throughout this file. The list is created with its
      // decoded header before any button is added.
      ObjectList buttons = new ObjectList(decodeLabel(strings, 0x1aabc0 ^ keyOf(com.oblano.Accessors.elmPine()), 0x1aaecc ^ keyOf(com.oblano.Accessors.ashSage()), 0x1ab9cd ^ seed));
      // Declared before the first branch so that the prefix chosen there and the suffix added with
      // the index-48 button share one buffer.
      StringBuffer sb = new StringBuffer();
      String text;
      // ShortArrayCipherA.cedarVine() chooses the prefix of the index-48 label. When index 48
      // arrives, onMainAction sets ToggleSettings.ready to the negation of the same call, so the
      // label is worded from the value that choice will flip.
      if(ShortArrayCipherA.cedarVine()) {
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.kelp());
         text = decodePrompt(strings, 0x1ab6f0 ^ keyOf(FieldAccess.nut()), 0x1abe47 ^ keyOf(ShortArrayCipherA.cedarIvy()), 0x1ac4cf ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Assets.cedarUmber());
         text = decodeText(strings, 0x1ab2ab ^ keyOf(Accessors.cedarGum()), 0x1aab82 ^ keyOf(ObfuscatedHelpers.ashNut()), 0x1acfe4 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.slate());
      // Strings.asString runs only after both parts are in the buffer, so the label holds the
      // prefix first and then the suffix.
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeHint(strings, 0xdbef ^ keyOf(FieldAccess.bayIron()), 0xdcf5 ^ keyOf(ShortArrayCipherA.ashKiln()), 0xfb0 ^ seed))), 1, 48, this));
      // Each composite label gets a new buffer; keeping the previous one would put the whole
      // earlier label in front of this one.
      sb = new StringBuffer();
      // Assets.marble() words the index-0 button. onMainAction's index-0 branch tests the same
      // call to choose between two updates of GameSession.xylem and lastSlot.
      if(Assets.marble()) {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessHelper.cedarFir());
         text = decodePrompt(strings, 0x1ac1d3 ^ keyOf(Assets.bayUrchin()), 0x1aba65 ^ keyOf(Accessors.bayOak()), 0x1aa3d3 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(com.oblano.Accessors.cedarElm());
         text = decodeMessage(strings, 0x1aae47 ^ keyOf(CallGuards.elmMaple()), 0x1abe3c ^ keyOf(FieldAccess.bayHarbor()), 0x1acb6f ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Accessors.dateVelvet());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeLabel(strings, 0x1aa77f ^ keyOf(ShortArrayCipherA.bayMaple()), 0x1ab6a9 ^ keyOf(FieldAccessHelper.bayAgate()), 0x1abf4c ^ seed))), 1, 0, this));
      sb = new StringBuffer();
      // com.oblano.Accessors.cedarKiln() words the index-11 button. buildFooterItems stores its
      // negation in GameSession.urchin, and onMainAction's index 11 opens another screen through
      // openAshWheat.
      if(com.oblano.Accessors.cedarKiln()) {
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.bayUmber());
         text = decodeLabel(strings, 0x1aba8c ^ keyOf(FieldAccess.cedarTeak()), 0x1ab302 ^ keyOf(Assets.cedar()), 0x1ab2b7 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Accessors.ashNickel());
         text = decodePrompt(strings, 0x1ac14c ^ keyOf(com.oblano.Accessors.cedarJute()), 0x1ab6be ^ keyOf(ShortArrayCipherA.dateNickel()), 0x1ac5bb ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.dateAsh());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1ac94e ^ keyOf(Accessors.bayOnyx()), 0x6d1 ^ keyOf(Accessors.cedarRuby()), 0x1aa3be ^ seed))), 1, 11, this));
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.dateZest());
      // List position and carried index differ here: after 48, 0 and 11, the fourth button added
      // carries 12, and 1 to 4 follow. Handlers have to match on the index a button carries, not
      // on its place in the list.
      Assets.addItem(buttons, new Button(decodeLabel(strings, 0x1ab6f8 ^ keyOf(FieldAccessHelper.wheat()), 0x1aa7f9 ^ keyOf(CallGuards.ashLime()), 0x1abaf7 ^ seed), 1, 12, this));
      strings = getEncodedStrings();
      seed = keyOf(Accessors.cedarHazel());
      Assets.addItem(buttons, new Button(decodeText(strings, 0x1aaa8c ^ keyOf(CallGuards.bayAgate()), 0x1aa7c8 ^ keyOf(CallGuards.ashPine()), 0x1aa23b ^ seed), 1, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.cedarTeak());
      Assets.addItem(buttons, new Button(decodeCaption(strings, 0xdce5 ^ keyOf(FieldAccess.cedarIron()), 0x1aba4b ^ keyOf(CallGuards.bayMaple()), 0x1abff3 ^ seed), 1, 2, this));
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.cedarGum());
      Assets.addItem(buttons, new Button(decodePrompt(strings, 0x1aa7ba ^ keyOf(ShortArrayCipherA.datePearl()), 0x1ab2ad ^ keyOf(ShortArrayCipherA.cedarUrchin()), 0x1ab7d4 ^ seed), 1, 3, this));
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.ash());
      Assets.addItem(buttons, new Button(decodeTitle(strings, 0x1aaf6f ^ keyOf(ShortArrayCipherA.bayAsh()), 0x1ac195 ^ keyOf(Accessors.dateKelp()), 0x324 ^ seed), 1, 4, this));
      sb = new StringBuffer();
      // CallGuards.dateXenon() words the index-5 button. onMainAction's index 5 stores its
      // negation in GameSession.topaz and also sets umber.
      if(CallGuards.dateXenon()) {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccess.cedarXylem());
         text = decodeTooltip(strings, 0x1aa73f ^ keyOf(ShortArrayCipherA.dateYew()), 0x1aa81a ^ keyOf(Accessors.bayAgate()), 0x1ac264 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ShortArrayCipherA.bayLime());
         text = decodeLabel(strings, 0x1abe4c ^ keyOf(FieldAccess.bayNickel()), 0x6e2 ^ keyOf(FieldAccess.cedarMarble()), 0x722 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.yew());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeHint(strings, 0x1abd67 ^ keyOf(ObfuscatedHelpers.dateQuince()), 0x1aa76e ^ keyOf(Assets.bayMaple()), 0x1ac21a ^ seed))), 1, 5, this));
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.bayZinc());
      Assets.addItem(buttons, new Button(decodeText(strings, 0x1aae4c ^ keyOf(ShortArrayCipherA.elmCedar()), 0x1abe72 ^ keyOf(ObfuscatedHelpers.dateKiln()), 0x1ac31a ^ seed), 1, 6, this));
      strings = getEncodedStrings();
      seed = keyOf(Assets.ivy());
      Assets.addItem(buttons, new Button(decodeHint(strings, 0x1ac90b ^ keyOf(CallGuards.ashXylem()), 0x1ac187 ^ keyOf(FieldAccessHelper.bayTopaz()), 0x1ac27b ^ seed), 1, 7, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.ashBasalt());
      Assets.addItem(buttons, new Button(decodeTooltip(strings, 0x1ab92b ^ keyOf(ObfuscatedHelpers.bayAgate()), 0x1ab2cd ^ keyOf(Accessors.ashSlate()), 0x1ab5c2 ^ seed), 1, 8, this));
      strings = getEncodedStrings();
      seed = keyOf(Accessors.cedarSlate());
      Assets.addItem(buttons, new Button(decodeHint(strings, 0x1ac12f ^ keyOf(Accessors.cedarOnyx()), 0x1ac5ac ^ keyOf(FieldAccessHelper.dateCedar()), 0x1ab919 ^ seed), 1, 9, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessHelper.bayRuby());
      Assets.addItem(buttons, new Button(decodeLabel(strings, 0x1ab23b ^ keyOf(FieldAccessHelper.xenon()), 0x1aa758 ^ keyOf(Assets.bayLapis()), 0x1aa210 ^ seed), 1, 10, this));
      // Every build method fetches the host only after its list is complete and decodes the menu
      // title last. Each passes false and null as the final two showMenu arguments.
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.ember());
      GameUtils.showMenu(menuHost, buttons, 4, decodeCaption(strings, 0x1aba7e ^ keyOf(Assets.ashWheat()), 0x1aaf59 ^ keyOf(Accessors.dateSlate()), 0xdc8f ^ seed), false, null);
   }

   /**
    * Index 5 goes back. Any other value, negatives included, is written to GameSession.lastSlot
    * before FieldAccessHelper.openBayCedar(this), the call onMainAction makes for index 8.
    * buildCreditsMenu tags its group-11 buttons with 1, 3, 4 and 5. onMainAction's index 0 also
    * writes lastSlot, as either -1 or dateNut() - 1.
    */
   public void onSettingChanged(int index) {
      if(index == 5) {
         FieldAccess.goBack(this);
      } else {
         GameSession.lastSlot = index;
         FieldAccessHelper.openBayCedar(this);
      }

   }

   /**
    * Routes a group number to one helper, passing this screen and value unchanged. The numbers 1
    * to 12 are the group numbers the build methods put on their buttons, from 1 for populateMenu
    * and 2 for buildOptionsMenu up to 12 for buildHeaderItems. The tests are separate ifs, yet one
    * index can match only one, and 0, negatives or values above 12 are ignored.
    */
   @Override
   public final void onKeyEvent(int index, int value) {
      if(index == 1) {
         com.oblano.Accessors.invokeIntWriteJ(this, value);
      }

      if(index == 2) {
         ObfuscatedHelpers.flushEntry(this, value);
      }

      if(index == 3) {
         FieldAccessHelper.dispatchDifficulty(this, value);
      }

      if(index == 4) {
         Accessors.dispatchControls(this, value);
      }

      if(index == 5) {
         ShortArrayCipherA.dispatchAbout(this, value);
      }

      if(index == 6) {
         Accessors.dispatchScores(this, value);
      }

      if(index == 7) {
         CallGuards.dispatchHelp(this, value);
      }

      if(index == 8) {
         FieldAccess.dispatchStats(this, value);
      }

      if(index == 9) {
         Assets.dispatchProfile(this, value);
      }

      if(index == 10) {
         CallGuards.dispatchLevels(this, value);
      }

      if(index == 11) {
         com.oblano.Accessors.dispatchCredits(this, value);
      }

      if(index == 12) {
         Assets.dispatchHeader(this, value);
      }

   }

   public void buildOptionsMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(com.oblano.Accessors.ashPearl());
      ObjectList buttons = new ObjectList(decodePrompt(strings, 0x1ac14a ^ keyOf(com.oblano.Accessors.cedarJute()), 0x1aba51 ^ keyOf(Accessors.cedarTopaz()), 0x1ac000 ^ seed));
      StringBuffer sb = new StringBuffer();
      String text;
      // The prefix is picked before the button is built, so the label shows the flag as it is now.
      // buildLanguageMenu stores the opposite value in GameSession.basalt when its case 0 runs.
      if(Accessors.elm()) {
         strings = getEncodedStrings();
         seed = keyOf(Assets.bayUmber());
         text = decodeTooltip(strings, 0x1aae46 ^ keyOf(com.oblano.Accessors.bayZest()), 0x1abea2 ^ keyOf(FieldAccessHelper.dateSlate()), 0x1acab8 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Accessors.bayTeak());
         text = decodeHint(strings, 0xdde0 ^ keyOf(ObfuscatedHelpers.xenon()), 0x1aabda ^ keyOf(ObfuscatedHelpers.ash()), 0xdef4 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.ashKelp());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeTooltip(strings, 0x1ac047 ^ keyOf(ObfuscatedHelpers.dateAsh()), 0x1aaef6 ^ keyOf(FieldAccess.dateUmber()), 0xd445 ^ seed))), 2, 0, this));
      sb = new StringBuffer();
      // FieldAccessHelper.cedarTopaz() words index 1, and buildLanguageMenu case 1 stores its
      // negation in GameSession.coral. This is the static call on FieldAccessHelper, not the
      // cedarTopaz list field of this class.
      if(FieldAccessHelper.cedarTopaz()) {
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.cedarFir());
         text = decodeMessage(strings, 0x1abcbb ^ keyOf(Assets.ashVelvet()), 0x1ac5a5 ^ keyOf(Accessors.bayHazel()), 0x1ab5a7 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessHelper.ashUmber());
         text = decodeMessage(strings, 0x1aab9b ^ keyOf(Accessors.onyx()), 0x1ac586 ^ keyOf(Accessors.zest()), 0x1ab1f9 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.quince());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1ab77b ^ keyOf(ObfuscatedHelpers.vine()), 0x1ac160 ^ keyOf(CallGuards.dateVelvet()), 0x1acebf ^ seed))), 2, 1, this));
      sb = new StringBuffer();
      // com.oblano.Accessors.elmIvy() words index 2; buildLanguageMenu case 2 stores its negation
      // in GameSession.dune.
      if(com.oblano.Accessors.elmIvy()) {
         strings = getEncodedStrings();
         seed = keyOf(com.oblano.Accessors.bayJade());
         text = decodeHint(strings, 0x1ac4fb ^ keyOf(Accessors.urchin()), 0x1ac5aa ^ keyOf(Assets.bayDate()), 0x1aa7c4 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.cedarTopaz());
         text = decodeTooltip(strings, 0x1ab3a1 ^ keyOf(Assets.ashAsh()), 0x1aae80 ^ keyOf(ShortArrayCipherA.elm()), 0x1ab802 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ObfuscatedHelpers.cedarPearl());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeMessage(strings, 0x1ac33a ^ keyOf(com.oblano.Accessors.ashDune()), 0x1abdc2 ^ keyOf(com.oblano.Accessors.cedar()), 0x1abc5a ^ seed))), 2, 2, this));
      sb = new StringBuffer();
      if(ObfuscatedHelpers.ashNickel()) {
         strings = getEncodedStrings();
         seed = keyOf(Accessors.ashHarbor());
         text = decodeTitle(strings, 0xdd79 ^ keyOf(ShortArrayCipherA.ashBay()), 0x1aab5f ^ keyOf(com.oblano.Accessors.zinc()), 0xdf76 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Assets.ashRuby());
         text = decodeCaption(strings, 0x1abb4b ^ keyOf(FieldAccessHelper.elmElm()), 0x1aabba ^ keyOf(FieldAccessHelper.dateUmber()), 0xdb8a ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(CallGuards.cedarNut());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeLabel(strings, 0x1aaf8e ^ keyOf(CallGuards.elmNut()), 0x1abdc9 ^ keyOf(Assets.elmWheat()), 0xd7a4 ^ seed))), 2, 3, this));
      sb = new StringBuffer();
      // Assets.basalt() words index 4. buildLanguageMenu case 4 stores its negation in
      // GameSession.zest, which buildFooterItems sets back to false.
      if(Assets.basalt()) {
         strings = getEncodedStrings();
         seed = keyOf(Assets.elmHazel());
         text = decodeLabel(strings, 0x1ab76e ^ keyOf(Accessors.ashLapis()), 0x1aab58 ^ keyOf(FieldAccessHelper.dateWolfram()), 0xd807 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccess.cedarXylem());
         text = decodeMessage(strings, 0x1ab88c ^ keyOf(Accessors.dateSlate()), 0x1ac5e4 ^ keyOf(CallGuards.quartz()), 0x1acf7f ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ObfuscatedHelpers.cedarFir());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1ac061 ^ keyOf(com.oblano.Accessors.marble()), 0x1ac212 ^ keyOf(Accessors.cedarDune()), 0x1ab000 ^ seed))), 2, 4, this));
      strings = getEncodedStrings();
      seed = keyOf(Accessors.ashIvy());
      Assets.addItem(buttons, new Button(decodePrompt(strings, 0xddf9 ^ keyOf(Accessors.cedarQuince()), 0x1ac586 ^ keyOf(Assets.bayXenon()), 0x1aa577 ^ seed), 2, 5, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.zest());
      GameUtils.showMenu(menuHost, buttons, 2, decodeText(strings, 0x1aae2e ^ keyOf(Accessors.elmJute()), 0x1ac1cb ^ keyOf(Accessors.ashXenon()), 0x1ac9d8 ^ seed), false, null);
   }

   /**
    * The back button from buildLevelMenu carries ashSage().length + 1, not length, so that value
    * goes back. Any other index is used directly as a position in the array from
    * Accessors.ashSage(), so it must lie between 0 and length - 1. With three names, the level
    * buttons carry 0, 1 and 2, back carries 4, and an index of 3 would throw
    * ArrayIndexOutOfBoundsException. The chosen name goes to GameSession.maple before
    * com.oblano.Accessors.openVine(this).
    */
   public void onLevelSelected(int index) {
      if(index == Accessors.ashSage().length + 1) {
         FieldAccess.goBack(this);
      } else {
         GameSession.maple = Accessors.ashSage()[index];
         com.oblano.Accessors.openVine(this);
      }

   }

   /**
    * Builds the group-3 list from the byte array returned by Assets.cedarDate(). For each position
    * 0 to 5, a zero entry picks one prefix and any other value picks the other, and a fixed suffix
    * follows. The array must therefore hold at least six entries, or reading position 5 throws
    * ArrayIndexOutOfBoundsException. A seventh, plain button carries index 6.
    */
   public void buildDifficultyMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(com.oblano.Accessors.bayRuby());
      ObjectList buttons = new ObjectList(decodeMessage(strings, 0xddb6 ^ keyOf(com.oblano.Accessors.bayQuartz()), 0x1aaada ^ keyOf(ObfuscatedHelpers.ashBasalt()), 0x1acedc ^ seed));
      StringBuffer sb = new StringBuffer();
      String text;
      // cedarDate() is called again for each test rather than held once, so every button is worded
      // from the array that call returns at that moment.
      if(Assets.cedarDate()[0] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(Assets.dateJade());
         text = decodeText(strings, 0x1abb59 ^ keyOf(ObfuscatedHelpers.dateDate()), 0x1aafa5 ^ keyOf(com.oblano.Accessors.ashZinc()), 0x1acacd ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Assets.quartz());
         text = decodeMessage(strings, 0x1aa98a ^ keyOf(CallGuards.datePine()), 0x1aa703 ^ keyOf(Accessors.dateBasalt()), 0x1ab645 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.bayAgate());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1ac867 ^ keyOf(Assets.cedarOnyx()), 0x1ab318 ^ keyOf(ObfuscatedHelpers.ashGarnet()), 0x1aa27e ^ seed))), 3, 0, this));
      sb = new StringBuffer();
      if(Assets.cedarDate()[1] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(Assets.elmWheat());
         text = decodeTitle(strings, 0x1aa6e2 ^ keyOf(Accessors.dateDate()), 0x1abdce ^ keyOf(FieldAccessHelper.bayVine()), 0x1ab5f2 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.dateLime());
         text = decodePrompt(strings, 0x1aa527 ^ keyOf(Assets.ashPearl()), 0x1ab646 ^ keyOf(FieldAccessHelper.dateRuby()), 0x1abb1c ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Assets.bayZest());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1aab64 ^ keyOf(ObfuscatedHelpers.ashBasalt()), 0x1ab698 ^ keyOf(FieldAccess.cedarAsh()), 0x1ac263 ^ seed))), 3, 1, this));
      sb = new StringBuffer();
      if(Assets.cedarDate()[2] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.bayWolfram());
         text = decodeTooltip(strings, 0x1abbe6 ^ keyOf(ShortArrayCipherA.gum()), 0x1ac9a2 ^ keyOf(com.oblano.Accessors.pearl()), 0x1aa2c5 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.cedarAsh());
         text = decodePrompt(strings, 0x1aa964 ^ keyOf(FieldAccessHelper.dateQuartz()), 0x1ac904 ^ keyOf(CallGuards.bayLapis()), 0x1ab0f8 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.ashVine());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1abb24 ^ keyOf(Assets.agate()), 0xdcc1 ^ keyOf(Assets.elmFlint()), 0x1ab556 ^ seed))), 3, 2, this));
      sb = new StringBuffer();
      if(Assets.cedarDate()[3] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.bayOnyx());
         text = decodeText(strings, 0x1aa65c ^ keyOf(FieldAccessHelper.datePearl()), 0x1ac50a ^ keyOf(CallGuards.wheat()), 0x1ab978 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Assets.ashVelvet());
         text = decodeHint(strings, 0x1ac07d ^ keyOf(com.oblano.Accessors.ashDune()), 0x1ac56f ^ keyOf(Accessors.fir()), 0x1ab54d ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(CallGuards.ivy());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeTooltip(strings, 0x1abfce ^ keyOf(ObfuscatedHelpers.dateUmber()), 0x1aba79 ^ keyOf(ShortArrayCipherA.cedarVelvet()), 0x1aa3ce ^ seed))), 3, 3, this));
      sb = new StringBuffer();
      if(Assets.cedarDate()[4] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(Assets.bayGum());
         text = decodeText(strings, 0x1aa546 ^ keyOf(FieldAccessHelper.bayFlint()), 0x1ab6e4 ^ keyOf(com.oblano.Accessors.ashIron()), 0xd0d1 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Assets.elmFir());
         text = decodeHint(strings, 0x1ac7d9 ^ keyOf(FieldAccess.cedarWolfram()), 0x1aba04 ^ keyOf(com.oblano.Accessors.elm()), 0x1abf02 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ObfuscatedHelpers.bayZest());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1ab847 ^ keyOf(Assets.cedarKelp()), 0x1abdd1 ^ keyOf(ObfuscatedHelpers.ashJute()), 0x1acdae ^ seed))), 3, 4, this));
      sb = new StringBuffer();
      if(Assets.cedarDate()[5] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.nut());
         text = decodeLabel(strings, 0x1abc56 ^ keyOf(CallGuards.bayKelp()), 0x1aaea1 ^ keyOf(Assets.dateIron()), 0x1acde1 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ShortArrayCipherA.dateZinc());
         text = decodeTitle(strings, 0x1ab025 ^ keyOf(CallGuards.bayBasalt()), 0x1ab6e6 ^ keyOf(Assets.bayCoral()), 0x1abad3 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Assets.dateDate());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeLabel(strings, 0x1aa903 ^ keyOf(FieldAccess.dateQuince()), 0x1ab63e ^ keyOf(FieldAccessHelper.ashUmber()), 0x1ac059 ^ seed))), 3, 5, this));
      strings = getEncodedStrings();
      seed = keyOf(Assets.bayVelvet());
      // Index 6 is the plain seventh button. onSubmenuSelected treats it as back and treats every
      // lower index as a position to toggle.
      Assets.addItem(buttons, new Button(decodeCaption(strings, 0x1ab4dd ^ keyOf(Assets.bayCoral()), 0x1ac22c ^ keyOf(com.oblano.Accessors.ashDune()), 0x1ac786 ^ seed), 3, 6, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.bayYarrow());
      GameUtils.showMenu(menuHost, buttons, 2, decodeTitle(strings, 0x1ac76e ^ keyOf(ShortArrayCipherA.dateIron()), 0x1ab259 ^ keyOf(Assets.elmGum()), 0x1ab9f4 ^ seed), false, null);
   }

   /**
    * Handles the group-9 indices from buildProfileMenu. Index 0 stores the negation of
    * Assets.ashSlate(), the flag that words that menu's first button, in GameSession.lime. Index 1
    * stores a name in GameSession.maple. Both then call com.oblano.Accessors.openVine(this), the
    * call onMainAction makes for index 9. Index 2 opens a screen through CallGuards.openTopaz and
    * index 3 goes back; the chain is else-if, and other indices do nothing.
    */
   public void onSlotAction(int index) {
      if(index == 0) {
         GameSession.lime = !Assets.ashSlate();
         com.oblano.Accessors.openVine(this);
      } else if(index == 1) {
         Creature2 selected = FieldAccess.hazel();
         String selectedName;
         // When FieldAccess.hazel() returns null, a decoded label stands in for the creature's
         // name; otherwise CallGuards.ashUmber supplies it. maple is set in both cases, as
         // onLevelSelected does before the same openVine call.
         if(selected == null) {
            short[] strings = getEncodedStrings();
            int seed = keyOf(FieldAccess.dateAsh());
            selectedName = decodeLabel(strings, 0x1ab027 ^ keyOf(CallGuards.bayBasalt()), 0x1aa79f ^ keyOf(Accessors.cedarWolfram()), 0x1aa322 ^ seed);
         } else {
            selectedName = CallGuards.ashUmber(selected);
         }

         GameSession.maple = selectedName;
         com.oblano.Accessors.openVine(this);
      } else if(index == 2) {
         CallGuards.openTopaz(this);
      } else if(index == 3) {
         FieldAccess.goBack(this);
      }

   }

   /**
    * Handles the group-8 indices buildStatsMenu assigns: 0, 1, 2, 3, 5, 6 and 7. Index 4 has no
    * branch, and that menu makes no button for it. The toggles at 0, 3, 6 and 7 each negate the
    * flag that words the matching stats button: CallGuards.oak(), com.oblano.Accessors.ashRuby(),
    * com.oblano.Accessors.cedarLime() and ShortArrayCipherA.dateUrchin(). They end with
    * ShortArrayCipherA.cedarYew() instead of opening a screen. Index 5 goes back.
    */
   public void onAudioAction(int index) {
      if(index == 5) {
         FieldAccess.goBack(this);
      } else if(index == 6) {
         GameSession.jute = !com.oblano.Accessors.cedarLime();
         // After turning GameSession.jute over, indices 6 and 7 both set ItemCache.ash and
         // GameSession.hazel to false, whatever value was stored, and then call cedarYew().
         ItemCache.ash = false;
         GameSession.hazel = false;
         ShortArrayCipherA.cedarYew();
      } else if(index == 7) {
         GameSession.ivy = !ShortArrayCipherA.dateUrchin();
         ItemCache.ash = false;
         GameSession.hazel = false;
         ShortArrayCipherA.cedarYew();
      } else if(index == 0) {
         // Index 0 changes only GameSession.hazel before cedarYew(). Unlike 6 and 7, it leaves
         // ItemCache.ash alone.
         GameSession.hazel = !CallGuards.oak();
         ShortArrayCipherA.cedarYew();
      } else if(index == 1) {
         // Indices 1 and 2 open screens through Assets.openAshJute and Assets.openAshGum without
         // changing any flag.
         Assets.openAshJute(this);
      } else if(index == 2) {
         Assets.openAshGum(this);
      } else if(index == 3) {
         // ItemCache.ash takes the negation of ashRuby(). The test that follows calls ashRuby()
         // again, and jute, ivy and hazel are cleared only when that second call reports true.
         // cedarYew() runs in either case.
         ItemCache.ash = !com.oblano.Accessors.ashRuby();
         if(com.oblano.Accessors.ashRuby()) {
            GameSession.jute = false;
            GameSession.ivy = false;
            GameSession.hazel = false;
         }

         ShortArrayCipherA.cedarYew();
      }

   }

   /**
    * Answers the group-7 help menu. Its back button carries 105, and its entry buttons carry
    * com.oblano.Accessors.ashRye(entry) + 20. Any index other than 105 sets GameSession.fir to
    * true and stores the raw index in GameSession.elm, so an entry whose ashRye value is 3 stores
    * 23; this branch opens no screen. An entry with ashRye value 85 would carry 105 and be taken
    * as back.
    */
   public void onBrightnessChanged(int index) {
      if(index == 105) {
         FieldAccess.goBack(this);
      } else {
         GameSession.fir = true;
         GameSession.elm = index;
      }

   }

   /**
    * Answers the group-6 scores menu. With n = CoreAccess.size(CallGuards.cedarCedar()), indices 0
    * to n - 1 select a slot, n + 1 negates ShortArrayCipherA.cedarPine() into GameSession.loaded,
    * and n + 2 goes back; n itself and anything else does nothing. With three entries, 0 to 2
    * select, 3 is ignored, 4 toggles and 5 returns. The size is read again in each test, so it
    * must not change between them for these ranges to hold.
    */
   public void onTabChanged(int index) {
      if(index == CoreAccess.size(CallGuards.cedarCedar()) + 1) {
         GameSession.loaded = !ShortArrayCipherA.cedarPine();
         com.oblano.Accessors.openKiln(this);
      } else if(index == CoreAccess.size(CallGuards.cedarCedar()) + 2) {
         FieldAccess.goBack(this);
      } else if(index > -1 && index < CoreAccess.size(CallGuards.cedarCedar())) {
         GameSession.activeSlot = index;
         // activeSlot takes the chosen index, but pendingSlot is read from the entry at
         // Assets.dateQuince(), the same position buildScoresMenu uses for its combined label.
         // Both the select and toggle branches then call com.oblano.Accessors.openKiln(this), the
         // call onMainAction makes for index 6.
         GameSession.pendingSlot = ObfuscatedHelpers.ashZest((ListEntry)FieldAccess.get(CallGuards.cedarCedar(), Assets.dateQuince()));
         com.oblano.Accessors.openKiln(this);
      }

   }

   /**
    * Builds the group-4 list: plain buttons 0 to 4, a composite button 5 worded by
    * Assets.dateVelvet(), and a plain button 6. onNavigate answers these indices: its index 5
    * stores the negation of Assets.dateVelvet() in GameSession.velvet, and its index 6 goes back.
    */
   public void buildControlsMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(com.oblano.Accessors.dateXylem());
      ObjectList buttons = new ObjectList(decodeCaption(strings, 0x1ab4bb ^ keyOf(FieldAccess.maple()), 0x1ab6d0 ^ keyOf(ShortArrayCipherA.dateZinc()), 0x1aca22 ^ seed));
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.cedarRuby());
      Assets.addItem(buttons, new Button(decodeTooltip(strings, 0x1ab0ba ^ keyOf(FieldAccess.ashIvy()), 0x1ac538 ^ keyOf(Assets.oak()), 0x1ac2a7 ^ seed), 4, 0, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.bayLapis());
      Assets.addItem(buttons, new Button(decodePrompt(strings, 0x1abc0c ^ keyOf(FieldAccess.cedarPine()), 0x1ac14a ^ keyOf(FieldAccess.zest()), 0x1ab6bf ^ seed), 4, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.elm());
      Assets.addItem(buttons, new Button(decodeLabel(strings, 0x1ab1c3 ^ keyOf(ObfuscatedHelpers.sage()), 0x1ab312 ^ keyOf(Assets.ashCedar()), 0x1abe62 ^ seed), 4, 2, this));
      strings = getEncodedStrings();
      seed = keyOf(Assets.dateRye());
      Assets.addItem(buttons, new Button(decodeTooltip(strings, 0x1abcee ^ keyOf(CallGuards.cedarJade()), 0x1ac8e1 ^ keyOf(ShortArrayCipherA.cedarNut()), 0x1ab339 ^ seed), 4, 3, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.dateJade());
      Assets.addItem(buttons, new Button(decodeMessage(strings, 0x1acb35 ^ keyOf(FieldAccess.yew()), 0x1aaad6 ^ keyOf(ObfuscatedHelpers.ashBasalt()), 0x1acc57 ^ seed), 4, 4, this));
      StringBuffer sb = new StringBuffer();
      String text;
      if(Assets.dateVelvet()) {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccess.baySage());
         text = decodeCaption(strings, 0x1aa82e ^ keyOf(ShortArrayCipherA.bayWolfram()), 0x1ac1e4 ^ keyOf(ShortArrayCipherA.maple()), 0x1ab8d1 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ShortArrayCipherA.ashWolfram());
         text = decodeLabel(strings, 0xdffc ^ keyOf(Accessors.cedarMarble()), 0xdc99 ^ keyOf(FieldAccessHelper.dateUrchin()), 0x1ab868 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Accessors.dateBasalt());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeMessage(strings, 0x1ab5d5 ^ keyOf(FieldAccessHelper.agate()), 0x1ab31d ^ keyOf(ObfuscatedHelpers.ashGarnet()), 0x1aafd1 ^ seed))), 4, 5, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessHelper.bayUmber());
      Assets.addItem(buttons, new Button(decodeMessage(strings, 0x1ac72e ^ keyOf(Assets.bayZest()), 0x1ac522 ^ keyOf(ShortArrayCipherA.dateJade()), 0x1aa854 ^ seed), 4, 6, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(Accessors.dateEmber());
      GameUtils.showMenu(menuHost, buttons, 2, decodeTooltip(strings, 0x1ab40b ^ keyOf(ShortArrayCipherA.pine()), 0x1aa78e ^ keyOf(CallGuards.ashYarrow()), 0x1abf1f ^ seed), false, null);
   }

   /**
    * Answers the group-5 buttons from buildAboutMenu. Index 0 stores the negation of
    * Accessors.ashJade(), which words that menu's first button, in GameSession.agate. It then
    * builds a status line and calls FieldAccessHelper.openIron(this), the call onMainAction makes
    * for index 2. Index 1 opens a screen via Assets.openAshFir and index 2 goes back.
    */
   public void onKeyAction(int index) {
      if(index == 0) {
         GameSession.agate = !Accessors.ashJade();
         StringBuffer sb = new StringBuffer();
         String text;
         short[] strings;
         int seed;
         if(Accessors.ashJade()) {
            strings = getEncodedStrings();
            seed = keyOf(ShortArrayCipherA.dateSage());
            text = decodeCaption(strings, 0xdfff ^ keyOf(Assets.bayGum()), 0x1abd8e ^ keyOf(Accessors.elmSage()), 0x1ab4b8 ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(FieldAccess.iron());
            text = decodeMessage(strings, 0xdff9 ^ keyOf(CallGuards.cedarNut()), 0x1ab2c4 ^ keyOf(FieldAccess.bayRuby()), 0x1abb23 ^ seed);
         }

         sb = ShortArrayCipherA.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(FieldAccess.cedarZinc());
         sb = FieldAccessHelper.appendValue(ShortArrayCipherA.append(sb, decodeLabel(strings, 0x1aa873 ^ keyOf(ObfuscatedHelpers.zinc()), 0x1aae9b ^ keyOf(com.oblano.Accessors.cedarIvy()), 0x1ab4dc ^ seed)), ShortArrayCipherA.cedarMarble());
         strings = getEncodedStrings();
         seed = keyOf(Assets.ashAgate());
         sb = FieldAccessHelper.appendValue(ShortArrayCipherA.append(sb, decodeCaption(strings, 0x1aca90 ^ keyOf(ObfuscatedHelpers.bayJute()), 0x1ab264 ^ keyOf(ShortArrayCipherA.bayXenon()), 0x1acf1d ^ seed)), FieldAccess.bayFir());
         strings = getEncodedStrings();
         seed = keyOf(FieldAccess.quartz());
         Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(sb, decodeCaption(strings, 0x1aac64 ^ keyOf(FieldAccess.bayZinc()), 0xdc00 ^ keyOf(FieldAccessHelper.nut()), 0x1abaad ^ seed))));
         FieldAccessHelper.openIron(this);
      }

      if(index == 1) {
         Assets.openAshFir(this);
      }

      if(index == 2) {
         FieldAccess.goBack(this);
      }

   }

   /**
    * Builds the group-5 list. The first button repeats the layout of onKeyAction's index-0 status
    * line: it is worded by Accessors.ashJade() and carries the two values appended through
    * appendValue. Plain buttons at indices 1 and 2 follow.
    */
   public void buildAboutMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(FieldAccess.cedarOnyx());
      ObjectList buttons = new ObjectList(decodeLabel(strings, 0x1abd74 ^ keyOf(FieldAccess.cedarUrchin()), 0x1ac1db ^ keyOf(FieldAccessHelper.dateGarnet()), 0x1ac1c1 ^ seed));
      StringBuffer sb = new StringBuffer();
      String text;
      if(Accessors.ashJade()) {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccess.iron());
         text = decodeTooltip(strings, 0x1aab22 ^ keyOf(FieldAccessHelper.ruby()), 0x1ab2dd ^ keyOf(ShortArrayCipherA.ashAsh()), 0x1ab64f ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.ashNut());
         text = decodeMessage(strings, 0x1aad30 ^ keyOf(Assets.ashQuince()), 0x1ac8d3 ^ keyOf(Accessors.dateVelvet()), 0x1aba28 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Assets.wolfram());
      sb = FieldAccessHelper.appendValue(ShortArrayCipherA.append(sb, decodeCaption(strings, 0x1ab928 ^ keyOf(Accessors.cedarWheat()), 0xdccb ^ keyOf(Assets.elmFlint()), 0x1aa43b ^ seed)), ShortArrayCipherA.cedarMarble());
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.dateRye());
      sb = FieldAccessHelper.appendValue(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1aa814 ^ keyOf(ObfuscatedHelpers.dateSlate()), 0x1aab09 ^ keyOf(com.oblano.Accessors.dateVelvet()), 0xddc9 ^ seed)), FieldAccess.bayFir());
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.fir());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeTitle(strings, 0xdf61 ^ keyOf(Assets.elmHazel()), 0x1ac8ca ^ keyOf(ShortArrayCipherA.bayNut()), 0xd710 ^ seed))), 5, 0, this));
      strings = getEncodedStrings();
      seed = keyOf(ObfuscatedHelpers.ashNut());
      Assets.addItem(buttons, new Button(decodeTooltip(strings, 0x1abdfa ^ keyOf(Assets.ashRye()), 0x1aa802 ^ keyOf(CallGuards.cedarZinc()), 0x1aa7b6 ^ seed), 5, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessHelper.bayUmber());
      Assets.addItem(buttons, new Button(decodeCaption(strings, 0x1aa426 ^ keyOf(FieldAccessHelper.dateGum()), 0x1ab24e ^ keyOf(com.oblano.Accessors.ashHazel()), 0x1aaaeb ^ seed), 5, 2, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(Accessors.vine());
      GameUtils.showMenu(menuHost, buttons, 2, decodePrompt(strings, 0x1ab1e4 ^ keyOf(Assets.ashUrchin()), 0x1abe8e ^ keyOf(FieldAccess.quartz()), 0x1aa002 ^ seed), false, null);
   }

   public void onNavigate(int index) {
      if(index == 0) {
         GameSession.pearl = true;
         // Here quartz comes from FieldAccessHelper.yarrow applied to
         // com.oblano.Accessors.baySage(), whereas the fallback branch derives it from the index.
         GameSession.quartz = FieldAccessHelper.yarrow(com.oblano.Accessors.baySage());
         // text starts as ShortArrayCipherA.emptyString() and is replaced only when
         // Accessors.topaz() is 0, 1 or 2; any other value leaves the two lead strings with that
         // starting value after them. topaz() is read once for each of the three tests.
         String text = ShortArrayCipherA.emptyString();
         short[] strings;
         int seed;
         if(Accessors.topaz() == 0) {
            strings = getEncodedStrings();
            seed = keyOf(ObfuscatedHelpers.hazel());
            text = decodeHint(strings, 0x1aacb1 ^ keyOf(com.oblano.Accessors.jade()), 0x1abe87 ^ keyOf(Assets.ashLapis()), 0x1aa967 ^ seed);
         }

         if(Accessors.topaz() == 1) {
            strings = getEncodedStrings();
            seed = keyOf(FieldAccess.cedarAgate());
            text = decodeLabel(strings, 0x1acabf ^ keyOf(CallGuards.dateOnyx()), 0x1ac90c ^ keyOf(Assets.dateJade()), 0x1ab31c ^ seed);
         }

         if(Accessors.topaz() == 2) {
            strings = getEncodedStrings();
            seed = keyOf(com.oblano.Accessors.ashNickel());
            text = decodeHint(strings, 0x1ab1f0 ^ keyOf(ObfuscatedHelpers.pine()), 0x1ab68b ^ keyOf(com.oblano.Accessors.cedarUrchin()), 0x1abb80 ^ seed);
         }

         StringBuffer sb = new StringBuffer();
         strings = getEncodedStrings();
         seed = keyOf(com.oblano.Accessors.elmJute());
         Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(ShortArrayCipherA.append(sb, decodeCaption(strings, 0x1aa95e ^ keyOf(Accessors.onyx()), 0x1ac140 ^ keyOf(ObfuscatedHelpers.bayElm()), 0x1abb99 ^ seed)), text)));
         sb = new StringBuffer();
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.ashRye());
         Assets.setDetailText(Strings.asString(ShortArrayCipherA.append(ShortArrayCipherA.append(sb, decodeTooltip(strings, 0x1ac1dc ^ keyOf(com.oblano.Accessors.elmDate()), 0x1ac5dc ^ keyOf(ObfuscatedHelpers.bayRye()), 0x1aa2f5 ^ seed)), text)));
         ObfuscatedHelpers.openAshSage(this);
      } else if(index == 4) {
         // Index 4 clears pearl and leaves quartz untouched. Its status and detail come from two
         // fixed decoded strings with no fragment.
         GameSession.pearl = false;
         short[] strings = getEncodedStrings();
         int seed = keyOf(CallGuards.cedarZinc());
         Accessors.setStatusText(decodePrompt(strings, 0x1ac2ae ^ keyOf(ObfuscatedHelpers.dateAsh()), 0x1ac1b0 ^ keyOf(ShortArrayCipherA.ashXylem()), 0x1aa36f ^ seed));
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessHelper.ashXenon());
         Assets.setDetailText(decodeTitle(strings, 0x1ac1ff ^ keyOf(CallGuards.ashOak()), 0x1ac1db ^ keyOf(ShortArrayCipherA.yarrow()), 0x1abe10 ^ seed));
         ObfuscatedHelpers.openAshSage(this);
      } else if(index == 5) {
         GameSession.velvet = !Assets.dateVelvet();
         StringBuffer sb = new StringBuffer();
         short[] strings = getEncodedStrings();
         int seed = keyOf(CallGuards.ashDune());
         sb = ShortArrayCipherA.append(sb, decodeTooltip(strings, 0x1acd19 ^ keyOf(ShortArrayCipherA.onyx()), 0x1aaf59 ^ keyOf(CallGuards.dateLapis()), 0x1ab184 ^ seed));
         String text;
         // The Assets.dateVelvet() call that was just negated into velvet picks both the status
         // and the detail wording, read separately for each.
         if(Assets.dateVelvet()) {
            strings = getEncodedStrings();
            seed = keyOf(Accessors.cedarFir());
            text = decodeText(strings, 0x1abddf ^ keyOf(CallGuards.bayAsh()), 0x1ac225 ^ keyOf(CallGuards.cedarEmber()), 0x1ac13c ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(FieldAccessHelper.dateIvy());
            text = decodeCaption(strings, 0x1aac53 ^ keyOf(Assets.ashQuartz()), 0x1ac624 ^ keyOf(ShortArrayCipherA.bayXylem()), 0x1ab3f2 ^ seed);
         }

         sb = ShortArrayCipherA.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(FieldAccess.dateJade());
         Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(sb, decodeHint(strings, 0x1ab336 ^ keyOf(ObfuscatedHelpers.ashEmber()), 0x1aab3a ^ keyOf(CallGuards.cedarDune()), 0x1ac37f ^ seed))));
         sb = new StringBuffer();
         strings = getEncodedStrings();
         seed = keyOf(Assets.baySage());
         sb = ShortArrayCipherA.append(sb, decodeHint(strings, 0x1aa3ed ^ keyOf(CallGuards.ashKelp()), 0x1ab29c ^ keyOf(com.oblano.Accessors.dateRuby()), 0xd998 ^ seed));
         if(Assets.dateVelvet()) {
            strings = getEncodedStrings();
            seed = keyOf(com.oblano.Accessors.ashAgate());
            text = decodeHint(strings, 0x1ac57b ^ keyOf(CallGuards.ashMarble()), 0x1aab21 ^ keyOf(CallGuards.cedarDune()), 0x1ab37a ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(ObfuscatedHelpers.bayTeak());
            text = decodeLabel(strings, 0x1aa3f3 ^ keyOf(CallGuards.bayVine()), 0x1ac5a0 ^ keyOf(FieldAccessHelper.dateTopaz()), 0x1aa64f ^ seed);
         }

         sb = ShortArrayCipherA.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(ShortArrayCipherA.zinc());
         Assets.setDetailText(Strings.asString(ShortArrayCipherA.append(sb, decodeHint(strings, 0x1aafaf ^ keyOf(Accessors.dateYew()), 0x1ac9d0 ^ keyOf(ObfuscatedHelpers.dateXenon()), 0x1ac1a5 ^ seed))));
         ObfuscatedHelpers.openAshSage(this);
      } else if(index == 6) {
         FieldAccess.goBack(this);
      } else {
         // This branch covers indices 1 to 3 and also any index not handled above, such as 7 or
         // -1. quartz becomes index - 1, so index 2 stores 1 and index 7 stores 6; only 1, 2 and 3
         // replace the starting fragment.
         GameSession.pearl = true;
         GameSession.quartz = index - 1;
         String text = ShortArrayCipherA.emptyString();
         short[] strings;
         int seed;
         if(index == 1) {
            strings = getEncodedStrings();
            seed = keyOf(com.oblano.Accessors.cedarJade());
            text = decodeTooltip(strings, 0x1ab6fb ^ keyOf(Accessors.ashNut()), 0x1aae86 ^ keyOf(FieldAccessHelper.topaz()), 0x1ac2b8 ^ seed);
         }

         if(index == 2) {
            strings = getEncodedStrings();
            seed = keyOf(ObfuscatedHelpers.cedarNickel());
            text = decodeCaption(strings, 0x1ac13d ^ keyOf(ShortArrayCipherA.cedar()), 0x1ac22a ^ keyOf(CallGuards.elmAsh()), 0x1aafb4 ^ seed);
         }

         if(index == 3) {
            strings = getEncodedStrings();
            seed = keyOf(Assets.ember());
            text = decodeCaption(strings, 0x1ac635 ^ keyOf(Accessors.dateXylem()), 0x1aab40 ^ keyOf(Accessors.garnet()), 0x1aad9e ^ seed);
         }

         StringBuffer sb = new StringBuffer();
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.bayHarbor());
         Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(ShortArrayCipherA.append(sb, decodeCaption(strings, 0x1ab37a ^ keyOf(ShortArrayCipherA.yew()), 0x1ac52b ^ keyOf(ObfuscatedHelpers.cedarLapis()), 0x1ab094 ^ seed)), text)));
         sb = new StringBuffer();
         strings = getEncodedStrings();
         seed = keyOf(FieldAccess.cedarPine());
         Assets.setDetailText(Strings.asString(ShortArrayCipherA.append(ShortArrayCipherA.append(sb, decodeLabel(strings, 0x1ab2fb ^ keyOf(FieldAccess.cedarAsh()), 0x1ac977 ^ keyOf(FieldAccess.ashCedar()), 0x1aba9a ^ seed)), text)));
         ObfuscatedHelpers.openAshSage(this);
      }

   }

   /**
    * Builds the group-6 list. It adds one button per entry of CallGuards.cedarCedar(), labelled
    * with ShortArrayCipherA.dune and carrying its position, then a combined button at size + 1 and
    * a plain button at size + 2. Index size itself is skipped, which is why onTabChanged ignores
    * it; with two entries the indices are 0, 1, 3 and 4.
    */
   public void buildScoresMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(ShortArrayCipherA.cedarIvy());
      ObjectList buttons = new ObjectList(decodeMessage(strings, 0x1aaa1f ^ keyOf(FieldAccessHelper.bayHazel()), 0x1ac8dd ^ keyOf(Accessors.cedarXylem()), 0x1ab74e ^ seed));

      for(int slot = 0; slot < CoreAccess.size(CallGuards.cedarCedar()); ++slot) {
         // Each entry is cast to ListEntry, so any other element type in the list throws
         // ClassCastException here.
         Assets.addItem(buttons, new Button(ShortArrayCipherA.dune((ListEntry)FieldAccess.get(CallGuards.cedarCedar(), slot)), 6, slot, this));
      }

      strings = getEncodedStrings();
      seed = keyOf(CallGuards.xenon());
      String label = decodePrompt(strings, 0x1ab6d8 ^ keyOf(CallGuards.ashNut()), 0x1ac22c ^ keyOf(Accessors.wolfram()), 0x1abe33 ^ seed);
      // A value of -1 from Assets.dateQuince() keeps the decoded default label. Any other value is
      // used as a position in the same list, so it must be valid there; onTabChanged reads the
      // same position when it sets pendingSlot.
      if(Assets.dateQuince() != -1) {
         label = ShortArrayCipherA.dune((ListEntry)FieldAccess.get(CallGuards.cedarCedar(), Assets.dateQuince()));
      }

      StringBuffer sb = new StringBuffer();
      String text;
      // ShortArrayCipherA.cedarPine() chooses the wording of the combined button; onTabChanged's
      // size + 1 branch stores its negation in GameSession.loaded.
      if(ShortArrayCipherA.cedarPine()) {
         strings = getEncodedStrings();
         seed = keyOf(ShortArrayCipherA.cedarFir());
         text = decodeTitle(strings, 0x1aab84 ^ keyOf(ObfuscatedHelpers.dateBasalt()), 0x1ac624 ^ keyOf(ShortArrayCipherA.bayXylem()), 0x1acb2f ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.cedarXenon());
         text = decodePrompt(strings, 0x1ab650 ^ keyOf(ShortArrayCipherA.ashUrchin()), 0x1aaee1 ^ keyOf(Assets.dateCoral()), 0x1abad7 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(CallGuards.sage());
      // The combined label is the prefix, a decoded title and then the chosen name, in that order,
      // all in one buffer.
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(ShortArrayCipherA.append(sb, decodeTitle(strings, 0xd89c ^ keyOf(com.oblano.Accessors.cedarXenon()), 0x1aaf7b ^ keyOf(Accessors.datePearl()), 0x1ab59e ^ seed)), label)), 6, CoreAccess.size(CallGuards.cedarCedar()) + 1, this));
      strings = getEncodedStrings();
      seed = keyOf(Accessors.bayZest());
      Assets.addItem(buttons, new Button(decodePrompt(strings, 0x1ac539 ^ keyOf(com.oblano.Accessors.bayLapis()), 0x6e5 ^ keyOf(FieldAccess.cedarYarrow()), 0x1ac47c ^ seed), 6, CoreAccess.size(CallGuards.cedarCedar()) + 2, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(ObfuscatedHelpers.dateSlate());
      GameUtils.showMenu(menuHost, buttons, 2, decodeTitle(strings, 0x1ab20d ^ keyOf(FieldAccess.cedarGum()), 0x1ab9cc ^ keyOf(Accessors.bayDune()), 0x1aac67 ^ seed), false, null);
   }

   public void onSubmenuSelected(int index) {
      if(index == 6) {
         FieldAccess.goBack(this);
      } else {
         byte[] flags = Assets.cedarDate();
         int value;
         if(Assets.cedarDate()[index] == 0) {
            value = 1;
         } else {
            value = 0;
         }

         flags[index] = (byte)value;
         ObfuscatedHelpers.elm(ObfuscatedHelpers.ashSage(), index);
         Assets.openEmber(this);
      }

   }

   /**
    * Takes an option index and acts on it; cases 0 to 4 line up with the five composite buttons of
    * buildOptionsMenu. Each stores the negation of that button's flag in a GameSession field. It
    * builds a status line from a decoded lead, a wording chosen by rereading the flag, and a fixed
    * tail, then calls Accessors.openAshSage(this), the call onMainAction makes for index 1. Case 5
    * goes back and any other value does nothing.
    */
   public void buildLanguageMenu(int index) {
      switch(index) {
      case 0:
         {
            GameSession.basalt = !Accessors.elm();
            StringBuffer sb = new StringBuffer();
            short[] strings = getEncodedStrings();
            int seed = keyOf(Assets.cedarUmber());
            sb = ShortArrayCipherA.append(sb, decodeMessage(strings, 0x1ab7dc ^ keyOf(ShortArrayCipherA.ashWolfram()), 0x1aaaeb ^ keyOf(ShortArrayCipherA.ashLime()), 0x1ac0bc ^ seed));
            String text;
            if(Accessors.elm()) {
               strings = getEncodedStrings();
               seed = keyOf(Assets.bayDune());
               text = decodeTitle(strings, 0x1aae18 ^ keyOf(ObfuscatedHelpers.ashBasalt()), 0x1ac96a ^ keyOf(ShortArrayCipherA.bayQuince()), 0x1ac2eb ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(CallGuards.cedarXenon());
               text = decodeCaption(strings, 0x1ac12f ^ keyOf(Assets.bayZest()), 0x1ac605 ^ keyOf(CallGuards.iron()), 0x1ab1ec ^ seed);
            }

            sb = ShortArrayCipherA.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(Assets.elmElm());
            Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1ab619 ^ keyOf(FieldAccess.bayRuby()), 0x1ac162 ^ keyOf(Assets.elmEmber()), 0x1ab1e3 ^ seed))));
            Accessors.openAshSage(this);
            break;
         }
      case 1:
         {
            GameSession.coral = !FieldAccessHelper.cedarTopaz();
            StringBuffer sb = new StringBuffer();
            short[] strings = getEncodedStrings();
            int seed = keyOf(ObfuscatedHelpers.dateJute());
            sb = ShortArrayCipherA.append(sb, decodeText(strings, 0x1aa375 ^ keyOf(FieldAccess.dateAsh()), 0x1aba83 ^ keyOf(CallGuards.dateFlint()), 0x1ab44f ^ seed));
            String text;
            if(FieldAccessHelper.cedarTopaz()) {
               strings = getEncodedStrings();
               seed = keyOf(FieldAccessHelper.elmIvy());
               text = decodeTitle(strings, 0x1ab68a ^ keyOf(FieldAccess.kelp()), 0x1ab2c3 ^ keyOf(CallGuards.bayHarbor()), 0x1aa31f ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(Assets.wolfram());
               text = decodeLabel(strings, 0x1ab65c ^ keyOf(FieldAccess.cedarIvy()), 0x1aab07 ^ keyOf(com.oblano.Accessors.dateVelvet()), 0x1aa855 ^ seed);
            }

            sb = ShortArrayCipherA.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(Assets.ruby());
            Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(sb, decodeTitle(strings, 0x1ac188 ^ keyOf(CallGuards.dateFir()), 0x1aba73 ^ keyOf(Accessors.ashKiln()), 0x1ab979 ^ seed))));
            Accessors.openAshSage(this);
            break;
         }
      case 2:
         {
            GameSession.dune = !com.oblano.Accessors.elmIvy();
            StringBuffer sb = new StringBuffer();
            short[] strings = getEncodedStrings();
            int seed = keyOf(FieldAccess.ashXenon());
            sb = ShortArrayCipherA.append(sb, decodePrompt(strings, 0xd97e ^ keyOf(com.oblano.Accessors.bayPine()), 0x1aaf78 ^ keyOf(Accessors.dateBay()), 0x1aa0b2 ^ seed));
            String text;
            if(com.oblano.Accessors.elmIvy()) {
               strings = getEncodedStrings();
               seed = keyOf(Assets.elmWheat());
               text = decodeMessage(strings, 0x1ab76f ^ keyOf(FieldAccessHelper.dateWheat()), 0x1ab607 ^ keyOf(Accessors.hazel()), 0x1ab92e ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(Assets.dateXenon());
               text = decodeMessage(strings, 0x1aa283 ^ keyOf(CallGuards.hazel()), 0x1ab624 ^ keyOf(ObfuscatedHelpers.quince()), 0x1abe48 ^ seed);
            }

            sb = ShortArrayCipherA.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(ObfuscatedHelpers.bay());
            Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(sb, decodeTitle(strings, 0xd9f3 ^ keyOf(ObfuscatedHelpers.bayOak()), 0x1ac519 ^ keyOf(CallGuards.wheat()), 0x1ac933 ^ seed))));
            Accessors.openAshSage(this);
            break;
         }
      case 3:
         {
            GameSession.ember = !ObfuscatedHelpers.ashNickel();
            StringBuffer sb = new StringBuffer();
            short[] strings = getEncodedStrings();
            int seed = keyOf(ObfuscatedHelpers.cedarKiln());
            sb = ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1aaefc ^ keyOf(ObfuscatedHelpers.ash()), 0x1ab2e3 ^ keyOf(Accessors.ashAsh()), 0x1ab40b ^ seed));
            String text;
            if(ObfuscatedHelpers.ashNickel()) {
               strings = getEncodedStrings();
               seed = keyOf(FieldAccessHelper.dateNickel());
               text = decodeCaption(strings, 0x1aaa6b ^ keyOf(com.oblano.Accessors.bayZest()), 0x1abe43 ^ keyOf(FieldAccessHelper.ashGum()), 0x1ab9ac ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(ObfuscatedHelpers.cedarFir());
               text = decodeMessage(strings, 0x1aaaa1 ^ keyOf(ObfuscatedHelpers.ashWolfram()), 0x1ab2c4 ^ keyOf(FieldAccess.bayRuby()), 0x1ab2db ^ seed);
            }

            sb = ShortArrayCipherA.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(FieldAccessHelper.bayOnyx());
            Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(sb, decodeText(strings, 0x1ac72a ^ keyOf(com.oblano.Accessors.cedarElm()), 0x1aabcf ^ keyOf(CallGuards.datePine()), 0x1abc3e ^ seed))));
            Accessors.openAshSage(this);
            break;
         }
      case 4:
         {
            GameSession.zest = !Assets.basalt();
            StringBuffer sb = new StringBuffer();
            short[] strings = getEncodedStrings();
            int seed = keyOf(ShortArrayCipherA.cedarElm());
            sb = ShortArrayCipherA.append(sb, decodeMessage(strings, 0x1acc6c ^ keyOf(ShortArrayCipherA.cedarXenon()), 0x1ab359 ^ keyOf(CallGuards.bayCedar()), 0x1aa0c4 ^ seed));
            String text;
            if(Assets.basalt()) {
               strings = getEncodedStrings();
               seed = keyOf(com.oblano.Accessors.ashZinc());
               text = decodeMessage(strings, 0x1ac0c2 ^ keyOf(CallGuards.dateSage()), 0x1ac148 ^ keyOf(Assets.ashTeak()), 0x1aa85c ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(CallGuards.ashAgate());
               text = decodeMessage(strings, 0x1aaac0 ^ keyOf(ObfuscatedHelpers.cedarSlate()), 0xdbe6 ^ keyOf(FieldAccess.dateAgate()), 0x1acd21 ^ seed);
            }

            sb = ShortArrayCipherA.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(com.oblano.Accessors.cedar());
            Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(sb, decodeText(strings, 0x1aaac7 ^ keyOf(Assets.dateFlint()), 0x1aaaf3 ^ keyOf(ShortArrayCipherA.bayWolfram()), 0x1ab5fe ^ seed))));
            Accessors.openAshSage(this);
            break;
         }
      case 5:
         FieldAccess.goBack(this);
         break;
      default:
         break;
      }

   }

   public void buildHelpMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(CallGuards.dateVelvet());
      ObjectList buttons = new ObjectList(decodeMessage(strings, 0x1ab8d2 ^ keyOf(com.oblano.Accessors.cedarPine()), 0x1ab34f ^ keyOf(FieldAccess.cedarIvy()), 0x1acaa6 ^ seed));

      // The size and each entry are read afresh from dateHarbor() on every pass, so the list must
      // not change while the menu is built.
      for(int entryIndex = 0; entryIndex < CoreAccess.size(ObfuscatedHelpers.dateHarbor()); ++entryIndex) {
         Unit3 entry = (Unit3)FieldAccess.get(ObfuscatedHelpers.dateHarbor(), entryIndex);
         // Before each button is added, a string built from ShortArrayCipherA.emptyString()
         // followed by the entry's ashRye value is passed to CallGuards.garnet. ashRye is read
         // twice per entry: once for this string and once for the index.
         CallGuards.garnet(Strings.asString(FieldAccessHelper.appendValue(ShortArrayCipherA.append(new StringBuffer(), ShortArrayCipherA.emptyString()), com.oblano.Accessors.ashRye(entry))));
         // The index is the entry's ashRye value plus 20, so an entry with ashRye 2 carries 22 and
         // onBrightnessChanged stores 22 in GameSession.elm.
         Assets.addItem(buttons, new Button(Assets.fir(entry), 7, com.oblano.Accessors.ashRye(entry) + 20, this));
      }

      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.bayLime());
      Assets.addItem(buttons, new Button(decodeLabel(strings, 0x1abb6b ^ keyOf(ObfuscatedHelpers.bayNut()), 0x1aaf8d ^ keyOf(Assets.dateFlint()), 0x1aba9f ^ seed), 7, 105, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.jute());
      GameUtils.showMenu(menuHost, buttons, 2, decodeTitle(strings, 0x1ac37e ^ keyOf(ShortArrayCipherA.cedarZinc()), 0xdc50 ^ keyOf(FieldAccessHelper.ashYarrow()), 0x1aa381 ^ seed), false, null);
   }

   /**
    * Answers the group-1 indices from populateMenu. Indices 1 to 4 and 6 to 11 each open a screen,
    * and several are the calls other handlers make after a change, such as Assets.openEmber for 3.
    * Index 48 flips ToggleSettings.ready and 12 sets GameSession.vine to 0. Indices 0 and 5 update
    * state, set a status line and go back. The tests are separate ifs, so index 48 runs only its
    * own branch.
    */
   public void onMainAction(int index) {
      if(index == 48) {
         ToggleSettings.ready = !ShortArrayCipherA.cedarVine();
      }

      if(index == 0) {
         if(Assets.marble()) {
            CallGuards.maple(ObfuscatedHelpers.ashSage());
            GameSession.xylem = false;
            GameSession.lastSlot = -1;
         } else {
            Accessors.ashDate(ObfuscatedHelpers.ashSage());
            GameSession.xylem = true;
            GameSession.lastSlot = com.oblano.Accessors.dateNut() - 1;
         }

         StringBuffer sb = new StringBuffer();
         short[] strings = getEncodedStrings();
         int seed = keyOf(Assets.oak());
         sb = ShortArrayCipherA.append(sb, decodeCaption(strings, 0x1ac046 ^ keyOf(Accessors.ashPine()), 0x1aaf78 ^ keyOf(Accessors.dateBay()), 0x1ac21e ^ seed));
         String text;
         // marble() is read again after the calls above, so the status wording follows whatever
         // marble() reports after them.
         if(Assets.marble()) {
            strings = getEncodedStrings();
            seed = keyOf(Accessors.ashAsh());
            text = decodeMessage(strings, 0x1abf4e ^ keyOf(Assets.dateRye()), 0x1ab666 ^ keyOf(Accessors.ashTeak()), 0x1ab6b4 ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(ObfuscatedHelpers.bay());
            text = decodeText(strings, 0x1aa228 ^ keyOf(ObfuscatedHelpers.bayOnyx()), 0xdc78 ^ keyOf(com.oblano.Accessors.bayPine()), 0x1ac453 ^ seed);
         }

         sb = ShortArrayCipherA.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.gum());
         Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(sb, decodeCaption(strings, 0x1ac0d8 ^ keyOf(CallGuards.ashIvy()), 0x1aab6e ^ keyOf(CallGuards.ashSage()), 0x1ac6bc ^ seed))));
         FieldAccess.goBack(this);
      }

      if(index == 1) {
         Accessors.openAshSage(this);
      }

      if(index == 2) {
         FieldAccessHelper.openIron(this);
      }

      if(index == 3) {
         Assets.openEmber(this);
      }

      if(index == 4) {
         ObfuscatedHelpers.openAshSage(this);
      }

      if(index == 5) {
         // topaz takes the negation of CallGuards.dateXenon(), the flag that words populateMenu's
         // index-5 button, and umber is always set to true. The status line rereads dateXenon()
         // for its middle part.
         GameSession.topaz = !CallGuards.dateXenon();
         GameSession.umber = true;
         StringBuffer sb = new StringBuffer();
         short[] strings = getEncodedStrings();
         int seed = keyOf(FieldAccessHelper.bayVine());
         sb = ShortArrayCipherA.append(sb, decodeLabel(strings, 0xd980 ^ keyOf(Assets.dateYew()), 0x1aaec7 ^ keyOf(ShortArrayCipherA.dateVelvet()), 0x1abe64 ^ seed));
         String text;
         if(CallGuards.dateXenon()) {
            strings = getEncodedStrings();
            seed = keyOf(FieldAccess.ashIvy());
            text = decodeCaption(strings, 0x1ab847 ^ keyOf(FieldAccess.ashEmber()), 0x1ab6fd ^ keyOf(FieldAccessHelper.ashXenon()), 0x1ab7b5 ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(Accessors.dateVelvet());
            text = decodeTooltip(strings, 0x1accde ^ keyOf(CallGuards.rye()), 0x1ab646 ^ keyOf(ObfuscatedHelpers.cedarFir()), 0x1abd94 ^ seed);
         }

         sb = ShortArrayCipherA.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(Accessors.dateRuby());
         Accessors.setStatusText(Strings.asString(ShortArrayCipherA.append(sb, decodeText(strings, 0x1abbe3 ^ keyOf(CallGuards.cedarJade()), 0x1ac5cb ^ keyOf(CallGuards.dune()), 0xda43 ^ seed))));
         FieldAccess.goBack(this);
      }

      if(index == 6) {
         com.oblano.Accessors.openKiln(this);
      }

      if(index == 7) {
         ShortArrayCipherA.openFlint(this);
      }

      if(index == 8) {
         FieldAccessHelper.openBayCedar(this);
      }

      if(index == 9) {
         com.oblano.Accessors.openVine(this);
      }

      if(index == 10) {
         Accessors.openAshCoral(this);
      }

      if(index == 11) {
         com.oblano.Accessors.openAshWheat(this);
      }

      if(index == 12) {
         // Only index 12 writes GameSession.vine, and it opens no screen.
         GameSession.vine = 0;
      }

   }

   /**
    * Builds the group-8 list. Its first button ends with a detail string and is worded by
    * CallGuards.oak(). Composite buttons 3, 6 and 7 are worded by com.oblano.Accessors.ashRuby(),
    * com.oblano.Accessors.cedarLime() and ShortArrayCipherA.dateUrchin(); 1, 2 and 5 are plain. No
    * button carries index 4, and onAudioAction negates these same four flags for the same indices.
    */
   public void buildStatsMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(Accessors.ashKelp());
      ObjectList buttons = new ObjectList(decodeText(strings, 0x1ac450 ^ keyOf(Assets.dateGarnet()), 0x1ac59b ^ keyOf(ObfuscatedHelpers.bayBasalt()), 0x1aafc2 ^ seed));
      strings = getEncodedStrings();
      seed = keyOf(CallGuards.bayHazel());
      String name = decodeTooltip(strings, 0xd952 ^ keyOf(FieldAccess.bay()), 0x1ac5cc ^ keyOf(Assets.dateDate()), 0x1ab503 ^ seed);
      String detail = name;
      if(Assets.ashXenon() != -1 && Assets.ashXenon() != 2 && Assets.ashXenon() != 6) {
         StringBuffer sb = new StringBuffer();
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.bayRye());
         sb = ShortArrayCipherA.append(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1ab75c ^ keyOf(ShortArrayCipherA.dateRuby()), 0x1aaec7 ^ keyOf(CallGuards.baySage()), 0x1ac195 ^ seed)), ObfuscatedHelpers.textOf(Assets.ashXenon()));
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.dateEmber());
         detail = Strings.asString(ShortArrayCipherA.append(sb, decodeTooltip(strings, 0x1abb58 ^ keyOf(FieldAccess.cedarPine()), 0x1aab1c ^ keyOf(CallGuards.ashDate()), 0xd97f ^ seed)));
      }

      // This sb is a new variable in the method scope; the earlier one was local to the if block,
      // so the name can be declared again.
      StringBuffer sb = new StringBuffer();
      String text;
      if(CallGuards.oak()) {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessHelper.bayVelvet());
         text = decodeMessage(strings, 0x1acd12 ^ keyOf(CallGuards.elmBay()), 0x1ac600 ^ keyOf(FieldAccessHelper.bayTeak()), 0xde2d ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.dateRye());
         text = decodeLabel(strings, 0x1ab4bb ^ keyOf(ShortArrayCipherA.bayPine()), 0x6e2 ^ keyOf(FieldAccess.cedarMarble()), 0x1abbb5 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.cedarElm());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(ShortArrayCipherA.append(sb, decodeText(strings, 0x1ab73e ^ keyOf(FieldAccessHelper.xenon()), 0x1ac8c2 ^ keyOf(Accessors.cedarXylem()), 0x1aa2f8 ^ seed)), detail)), 8, 0, this));
      strings = getEncodedStrings();
      seed = keyOf(Accessors.cedarXylem());
      Assets.addItem(buttons, new Button(decodeText(strings, 0x1aab28 ^ keyOf(CallGuards.baySage()), 0x1abeb5 ^ keyOf(ObfuscatedHelpers.dateZinc()), 0x1ac0b6 ^ seed), 8, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(ObfuscatedHelpers.ashFlint());
      Assets.addItem(buttons, new Button(decodeLabel(strings, 0x1ac786 ^ keyOf(ObfuscatedHelpers.ashAsh()), 0x1ac8fd ^ keyOf(Accessors.cedarFir()), 0x1aabda ^ seed), 8, 2, this));
      sb = new StringBuffer();
      if(com.oblano.Accessors.ashRuby()) {
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.elmBay());
         text = decodeHint(strings, 0x1aa176 ^ keyOf(CallGuards.bayCoral()), 0x1abe47 ^ keyOf(ShortArrayCipherA.cedarIvy()), 0x1acdd9 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.cedarWolfram());
         text = decodePrompt(strings, 0xda5d ^ keyOf(FieldAccessHelper.nut()), 0x1ac8eb ^ keyOf(Accessors.bayBasalt()), 0x1ab7f2 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessHelper.lapis());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeCaption(strings, 0x1ab836 ^ keyOf(com.oblano.Accessors.baySlate()), 0xdcd6 ^ keyOf(CallGuards.bayEmber()), 0x1aa34c ^ seed))), 8, 3, this));
      strings = getEncodedStrings();
      seed = keyOf(CallGuards.xylem());
      // Index 5 is plain and sits between 3 and 6 in the list; onAudioAction treats 5 as back.
      Assets.addItem(buttons, new Button(decodeTitle(strings, 0x1ab061 ^ keyOf(ObfuscatedHelpers.dateCoral()), 0x1ac5ea ^ keyOf(CallGuards.quartz()), 0x1aca9c ^ seed), 8, 5, this));
      sb = new StringBuffer();
      if(com.oblano.Accessors.cedarLime()) {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessHelper.cedarQuartz());
         text = decodeText(strings, 0x1abbcd ^ keyOf(ObfuscatedHelpers.dateQuince()), 0x1ab9ef ^ keyOf(Assets.cedarAsh()), 0xdbf2 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Accessors.dateBay());
         text = decodePrompt(strings, 0x1ab4fa ^ keyOf(FieldAccessHelper.cedarMaple()), 0x1ab644 ^ keyOf(FieldAccess.cedarAgate()), 0x1aa3c2 ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessHelper.dateUrchin());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeTitle(strings, 0x1abcef ^ keyOf(Assets.bay()), 0x1aaad2 ^ keyOf(ObfuscatedHelpers.ashBasalt()), 0xd4ff ^ seed))), 8, 6, this));
      sb = new StringBuffer();
      if(ShortArrayCipherA.dateUrchin()) {
         strings = getEncodedStrings();
         seed = keyOf(Assets.bayXenon());
         text = decodeTooltip(strings, 0x1ac7a5 ^ keyOf(Accessors.ashZinc()), 0x1abe46 ^ keyOf(Assets.ashBasalt()), 0x1acd75 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(com.oblano.Accessors.ashMaple());
         text = decodeHint(strings, 0x1ab028 ^ keyOf(ShortArrayCipherA.topaz()), 0xdcba ^ keyOf(Accessors.cedarQuince()), 0x1ab8ea ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.cedar());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeHint(strings, 0x1aa940 ^ keyOf(FieldAccessHelper.ashCoral()), 0x1aa70d ^ keyOf(com.oblano.Accessors.ashTopaz()), 0x1abefd ^ seed))), 8, 7, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.onyx());
      GameUtils.showMenu(menuHost, buttons, 2, decodeLabel(strings, 0x1acf3b ^ keyOf(FieldAccess.lapis()), 0x1ab9ce ^ keyOf(com.oblano.Accessors.dateJade()), 0x1ace55 ^ seed), false, null);
   }

   /**
    * Builds the group-11 list with five plain buttons carrying indices 1, 3, 4, 5 and 5, in that
    * order. onSettingChanged treats 5 as back and stores any other index in GameSession.lastSlot.
    */
   public void buildCreditsMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(Assets.oak());
      ObjectList buttons = new ObjectList(decodeTitle(strings, 0x1ab499 ^ keyOf(ShortArrayCipherA.bayUmber()), 0x1ab313 ^ keyOf(ShortArrayCipherA.ashWolfram()), 0x1acf5d ^ seed));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessHelper.agate());
      Assets.addItem(buttons, new Button(decodeLabel(strings, 0x1ab81f ^ keyOf(com.oblano.Accessors.cedarGum()), 0x1ab2e6 ^ keyOf(FieldAccessHelper.xenon()), 0x1ab5d1 ^ seed), 11, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(Accessors.hazel());
      Assets.addItem(buttons, new Button(decodeLabel(strings, 0x1aa861 ^ keyOf(ObfuscatedHelpers.hazel()), 0xdc23 ^ keyOf(FieldAccessHelper.bayJute()), 0x1aba43 ^ seed), 11, 3, this));
      strings = getEncodedStrings();
      seed = keyOf(Accessors.umber());
      Assets.addItem(buttons, new Button(decodeHint(strings, 0x1aa9bd ^ keyOf(ObfuscatedHelpers.baySlate()), 0x1ac8e8 ^ keyOf(FieldAccessHelper.ashFlint()), 0x1aa02c ^ seed), 11, 4, this));
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.bayOnyx());
      Assets.addItem(buttons, new Button(decodeTitle(strings, 0x1ab828 ^ keyOf(Accessors.dateFlint()), 0x1aba2f ^ keyOf(Assets.bayQuartz()), 0x1ac188 ^ seed), 11, 5, this));
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.dateJade());
      Assets.addItem(buttons, new Button(decodeLabel(strings, 0x1ab892 ^ keyOf(FieldAccess.cedarVelvet()), 0x1aaf76 ^ keyOf(Accessors.dateBay()), 0x1ab114 ^ seed), 11, 5, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessHelper.bayFlint());
      GameUtils.showMenu(menuHost, buttons, 2, decodeHint(strings, 0x1ac316 ^ keyOf(Assets.bayXenon()), 0x1aba91 ^ keyOf(com.oblano.Accessors.bayHazel()), 0x1aaf35 ^ seed), false, null);
   }

   /**
    * Builds the group-9 list: a composite first button whose wording follows Assets.ashSlate() and
    * which ends with a name string, then plain buttons 1 to 3. onSlotAction answers these indices.
    */
   public void buildProfileMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(Accessors.dateElm());
      ObjectList buttons = new ObjectList(decodeLabel(strings, 0x1ab835 ^ keyOf(Accessors.cedarEmber()), 0x1ab70f ^ keyOf(ShortArrayCipherA.dateCedar()), 0x1aabb3 ^ seed));
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.ashXylem());
      String name = decodeText(strings, 0x1ab440 ^ keyOf(ObfuscatedHelpers.dateRye()), 0x1ab668 ^ keyOf(FieldAccessHelper.sage()), 0x1ac2bf ^ seed);
      // name keeps its decoded default unless ShortArrayCipherA.rye returns false for the value
      // from cedarAgate() and a decoded string. In that case name becomes a lead, a second
      // cedarAgate() result, and a tail.
      String current = ShortArrayCipherA.cedarAgate();
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.elmElm());
      if(!ShortArrayCipherA.rye(current, decodePrompt(strings, 0x1aad77 ^ keyOf(Accessors.bayWolfram()), 0x1ab280 ^ keyOf(Assets.elmJute()), 0x1ab899 ^ seed))) {
         StringBuffer sb = new StringBuffer();
         strings = getEncodedStrings();
         seed = keyOf(ShortArrayCipherA.elmHazel());
         sb = ShortArrayCipherA.append(ShortArrayCipherA.append(sb, decodeTitle(strings, 0x1aa829 ^ keyOf(FieldAccessHelper.cedarSlate()), 0x1aae8b ^ keyOf(com.oblano.Accessors.cedarIvy()), 0x1ab289 ^ seed)), ShortArrayCipherA.cedarAgate());
         strings = getEncodedStrings();
         seed = keyOf(CallGuards.rye());
         name = Strings.asString(ShortArrayCipherA.append(sb, decodeMessage(strings, 0x1ac48c ^ keyOf(Assets.ashHazel()), 0x1ac8e6 ^ keyOf(FieldAccessHelper.cedarDune()), 0x1ac0f2 ^ seed)));
      }

      StringBuffer sb = new StringBuffer();
      String text;
      if(Assets.ashSlate()) {
         strings = getEncodedStrings();
         seed = keyOf(ObfuscatedHelpers.ashEmber());
         text = decodeHint(strings, 0x1ab596 ^ keyOf(ObfuscatedHelpers.sage()), 0x1ab6fd ^ keyOf(FieldAccessHelper.ashXenon()), 0x1ab3da ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(com.oblano.Accessors.dateFir());
         text = decodePrompt(strings, 0x1aa806 ^ keyOf(Assets.cedarFir()), 0x1abae3 ^ keyOf(FieldAccess.ashXylem()), 0x1aa20a ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ObfuscatedHelpers.bayPine());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(ShortArrayCipherA.append(sb, decodeText(strings, 0x1ac3b6 ^ keyOf(com.oblano.Accessors.cedarWolfram()), 0x1ac94a ^ keyOf(ShortArrayCipherA.cedarCoral()), 0x1aad78 ^ seed)), name)), 9, 0, this));
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.dateXenon());
      Assets.addItem(buttons, new Button(decodeTooltip(strings, 0x1ab067 ^ keyOf(CallGuards.dateTeak()), 0x1ab357 ^ keyOf(ObfuscatedHelpers.cedarCedar()), 0x1ab70b ^ seed), 9, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.bayKiln());
      Assets.addItem(buttons, new Button(decodeHint(strings, 0x1ac79f ^ keyOf(Assets.jute()), 0x1aa771 ^ keyOf(Assets.cedarJute()), 0x1acefd ^ seed), 9, 2, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessHelper.dateQuartz());
      Assets.addItem(buttons, new Button(decodeTitle(strings, 0x1ace8c ^ keyOf(CallGuards.kelp()), 0xdcf3 ^ keyOf(Accessors.cedarMarble()), 0x1aa80e ^ seed), 9, 3, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(CallGuards.ashAgate());
      GameUtils.showMenu(menuHost, buttons, 2, decodeTitle(strings, 0x1aa1e7 ^ keyOf(CallGuards.ashCedar()), 0x1aaecc ^ keyOf(FieldAccessHelper.ashCedar()), 0x1ac27e ^ seed), false, null);
   }

   /**
    * Builds the group-10 list with one button per name in Accessors.ashSage(), using the name as
    * label and its position as index, plus a back button at length + 1. ashSage() is called on
    * every loop test and in the body, so the array must stay the same while the list is built.
    * onLevelSelected indexes the same array with the chosen value.
    */
   public void buildLevelMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(com.oblano.Accessors.bayHazel());
      ObjectList buttons = new ObjectList(decodeCaption(strings, 0x1ab923 ^ keyOf(com.oblano.Accessors.elmGum()), 0x1aa80e ^ keyOf(ShortArrayCipherA.elmGum()), 0x1ab098 ^ seed));

      for(int level = 0; level < Accessors.ashSage().length; ++level) {
         Assets.addItem(buttons, new Button(Accessors.ashSage()[level], 10, level, this));
      }

      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.cedarFir());
      Assets.addItem(buttons, new Button(decodePrompt(strings, 0x1abef0 ^ keyOf(ObfuscatedHelpers.cedarIron()), 0x1ac566 ^ keyOf(Accessors.cedarDate()), 0x1aa31c ^ seed), 10, Accessors.ashSage().length + 1, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(Accessors.elmUrchin());
      GameUtils.showMenu(menuHost, buttons, 2, decodeMessage(strings, 0xdbb8 ^ keyOf(FieldAccessHelper.jade()), 0x1aaf0e ^ keyOf(ObfuscatedHelpers.ashYarrow()), 0x1ac869 ^ seed), false, null);
   }

   /**
    * Builds the group-12 list: composite buttons 0 and 1, worded by FieldAccess.cedar() and
    * FieldAccess.ashAgate(), and a plain button 2. onOptionSelected negates the same two flags for
    * indices 0 and 1 and goes back for 2.
    */
   public void buildHeaderItems() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(Accessors.cedarPine());
      ObjectList buttons = new ObjectList(decodeText(strings, 0x1aa9d5 ^ keyOf(ShortArrayCipherA.elm()), 0x1ab693 ^ keyOf(ObfuscatedHelpers.bayUmber()), 0x1ab60a ^ seed));
      StringBuffer sb = new StringBuffer();
      String text;
      if(FieldAccess.cedar()) {
         strings = getEncodedStrings();
         seed = keyOf(Assets.bayLapis());
         text = decodeHint(strings, 0x1aac4e ^ keyOf(com.oblano.Accessors.elmFir()), 0x1ab362 ^ keyOf(FieldAccessHelper.dateJute()), 0x1aac7d ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessHelper.dateRuby());
         text = decodeCaption(strings, 0x1aa0dc ^ keyOf(ObfuscatedHelpers.zest()), 0x1ab260 ^ keyOf(FieldAccess.ashHazel()), 0x1ab29e ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ObfuscatedHelpers.dateFlint());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodePrompt(strings, 0x1aacee ^ keyOf(FieldAccess.cedarNickel()), 0x1aa72b ^ keyOf(ShortArrayCipherA.datePine()), 0x1ac528 ^ seed))), 12, 0, this));
      sb = new StringBuffer();
      if(FieldAccess.ashAgate()) {
         strings = getEncodedStrings();
         seed = keyOf(ShortArrayCipherA.dateTopaz());
         text = decodeHint(strings, 0x1abd95 ^ keyOf(FieldAccess.ashXylem()), 0x1abea6 ^ keyOf(Assets.ashRye()), 0x1aa3b6 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Accessors.cedarYew());
         text = decodePrompt(strings, 0x1ac59e ^ keyOf(com.oblano.Accessors.cedarElm()), 0x1ac18b ^ keyOf(FieldAccess.dateSage()), 0x1ac1ca ^ seed);
      }

      sb = ShortArrayCipherA.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Accessors.ashXylem());
      Assets.addItem(buttons, new Button(Strings.asString(ShortArrayCipherA.append(sb, decodeLabel(strings, 0x1aa0da ^ keyOf(FieldAccessHelper.lapis()), 0x6d2 ^ keyOf(Accessors.cedarRuby()), 0x1aced9 ^ seed))), 12, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccess.ashAsh());
      Assets.addItem(buttons, new Button(decodeLabel(strings, 0x1ab485 ^ keyOf(ShortArrayCipherA.cedarTopaz()), 0x1ab28f ^ keyOf(Accessors.dateHarbor()), 0x1ac1ac ^ seed), 12, 2, this));
      ListMenu2 menuHost = FieldAccessHelper.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(Assets.ashCedar());
      GameUtils.showMenu(menuHost, buttons, 2, decodeText(strings, 0x1ab514 ^ keyOf(FieldAccess.baySage()), 0x1aab2a ^ keyOf(Assets.ashWolfram()), 0x1ab6d2 ^ seed), false, null);
   }

   /**
    * Takes no index. It clears GameSession.zest, which buildLanguageMenu case 4 otherwise sets,
    * stores the negation of com.oblano.Accessors.cedarKiln() in GameSession.urchin, and goes back.
    * The same cedarKiln() flag words populateMenu's index-11 button.
    */
   public void buildFooterItems() {
      GameSession.zest = false;
      GameSession.urchin = !com.oblano.Accessors.cedarKiln();
      FieldAccess.goBack(this);
   }

   public void showQuitDialog() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(Assets.dateFlint());
      String quit = decodeMessage(strings, 0x1ab9e4 ^ keyOf(CallGuards.cedarJade()), 0x1ab9e6 ^ keyOf(Accessors.dateSlate()), 0x1aadd5 ^ seed);
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.dateTeak());
      String menu = decodeLabel(strings, 0x1aa94e ^ keyOf(ObfuscatedHelpers.hazel()), 0x1aba4c ^ keyOf(CallGuards.gum()), 0x1aa114 ^ seed);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessHelper.topaz());
      Button button = new Button(decodeText(strings, 0x1ab0b9 ^ keyOf(CallGuards.elmLime()), 0x1ac94e ^ keyOf(Assets.ashZinc()), 0x1aab96 ^ seed), 0);
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.topaz());
      String title = decodeMessage(strings, 0x1aa03d ^ keyOf(FieldAccessHelper.quince()), 0x1aaf89 ^ keyOf(ObfuscatedHelpers.bayTeak()), 0x1ab2a8 ^ seed);
      String style = ObfuscatedHelpers.textOf(ShortArrayCipherA.cedarMarble());
      String hoverStyle = ObfuscatedHelpers.textOf(FieldAccess.bayFir());
      CallGuards.showDialog(new String[]{quit, menu}, button, (short)0, (short)0, title, new String[]{style, hoverStyle});
   }

   /**
    * Same call shape as showQuitDialog, but with one-element arrays. It passes a single decoded
    * string, a Button built with 1 instead of 0, a decoded string after the two short zeros, and
    * ShortArrayCipherA.emptyString() as the only style entry.
    */
   public void buildFooter() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(CallGuards.dateFir());
      String message = decodeTitle(strings, 0x1ab9af ^ keyOf(ObfuscatedHelpers.bayCoral()), 0x1ac502 ^ keyOf(ObfuscatedHelpers.bayZest()), 0x1ac9cf ^ seed);
      strings = getEncodedStrings();
      seed = keyOf(ShortArrayCipherA.ashKiln());
      Button footerBtn = new Button(decodeCaption(strings, 0x1aa007 ^ keyOf(Accessors.dateElm()), 0x1ab2eb ^ keyOf(FieldAccessHelper.xenon()), 0xdf8f ^ seed), 1);
      strings = getEncodedStrings();
      seed = keyOf(com.oblano.Accessors.bayNut());
      String label = decodeHint(strings, 0x1ac681 ^ keyOf(CallGuards.dateVelvet()), 0x1ab6f4 ^ keyOf(com.oblano.Accessors.ashIron()), 0x1abf9a ^ seed);
      String style = ShortArrayCipherA.emptyString();
      CallGuards.showDialog(new String[]{message}, footerBtn, (short)0, (short)0, label, new String[]{style});
   }

   /**
    * Drops both static references. Later reads of instance see null, and getEncodedStrings()
    * returns null until cinitclone() assigns a new table, so every decode in between gets a null
    * table. It does not undo Static.regClass(74).
    */
   public static void clears() {
      instance = null;
      encodedStrings = null;
   }
}
