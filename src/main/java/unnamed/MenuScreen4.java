package game;

import com.lorranix.FieldAccessor;
import game.com.oblano.MenuAccessors;
import com.lorranix.StaticAccessors;

public class MainMenu extends BaseScreen {
   public static MainMenu instance;
   /**
    * Shared text table for every decode call in this class. It is filled by cinitclone and
    * released by clears.
    */
   private static short[] encodedStrings;

   static {
      // Registration runs before the table is filled. The table exists before any method of the
      // class can be reached.
      Static.regClass(74);
      cinitclone();
   }

   /**
    * Public so the table can be rebuilt after clears has set it to null. Each call replaces the
    * array with a fresh copy of the same values.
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

   /**
    * A new MainMenu is stored in the static field only when Settings.getDecoderRef() is null. The
    * value returned always comes from Settings.getDecoderRef(), never from the field directly.
    */
   public static MainMenu getInstance() {
      if(Settings.getDecoderRef() == null) {
         instance = new MainMenu();
      }

      return Settings.getDecoderRef();
   }

   // Each decoder turns a slice of the encoded table into text; the guard only lets it run when its gate value allows.
   public static String decodeText(Object data, int baseAddr, int offset, int key) { return IntCodec.cedar() > 0?StaticAccessors.xorToString((short[])data, baseAddr, offset, key):null; }

   /**
    * Returns null when the gate is not positive. Every decode call below then receives a null
    * table.
    */
   public static short[] getEncodedStrings() { return FieldAccessor.cedarWheat() > 0?encodedStrings:null; }

   /**
    * Like the other decoders, this returns null rather than throwing when its gate fails. Callers
    * append or display whatever comes back without a null check.
    */
   public static String decodeLabel(Object data, int baseAddr, int offset, int key) { return ValueAccessors.bayKelp() >= 0?FieldAccessor.decode((short[])data, baseAddr, offset, key):null; }

   /**
    * The gate here accepts zero, unlike decodeText, which needs a strictly positive value from the
    * same source.
    */
   public static String decodeTitle(Object data, int baseAddr, int offset, int key) { return IntCodec.cedar() >= 0?ValueAccessors.decode((short[])data, baseAddr, offset, key):null; }

   /**
    * Shares its gate with decodeLabel and decodeMessage. This one and decodeLabel accept zero;
    * decodeMessage does not.
    */
   public static String decodeHint(Object data, int baseAddr, int offset, int key) { return ValueAccessors.bayKelp() >= 0?ValueGate.decode((short[])data, baseAddr, offset, key):null; }

   /**
    * Needs a strictly positive gate. A zero lets decodeHint and decodeLabel through but makes this
    * return null.
    */
   public static String decodeMessage(Object data, int baseAddr, int offset, int key) { return ValueAccessors.bayKelp() > 0?MenuAccessors.decode((short[])data, baseAddr, offset, key):null; }

   /**
    * This is the decoder used most often for back buttons and menu labels. A negative gate turns
    * all of those into null.
    */
   public static String decodePrompt(Object data, int baseAddr, int offset, int key) { return StaticAccessors.dateQuartz() >= 0?Settings.decode((short[])data, baseAddr, offset, key):null; }

   /**
    * The only decoder whose gate passes on a negative value. The same value blocks the decoders
    * gated on non-negative values.
    */
   public static String decodeCaption(Object data, int baseAddr, int offset, int key) { return Constants.ash() < 0?ValueGuards.decode((short[])data, baseAddr, offset, key):null; }

   /**
    * Shares its gate with getEncodedStrings. When this returns non-null, the table passed in is
    * also non-null.
    */
   public static String decodeTooltip(Object data, int baseAddr, int offset, int key) { return FieldAccessor.cedarWheat() > 0?IntCodec.decode((short[])data, baseAddr, offset, key):null; }

   // Derives the key part that is mixed into the decoder arguments.
   public static int keyOf(Object obj) { return ValueGate.ashMaple() <= 0?FieldAccessor.hashCodeOf(obj):0; }

   /**
    * Handles the three buttons of the header menu, whose ids are 0, 1 and 2 in buildHeaderItems.
    * The indexes are tested one after another, not with else, so one index could match more than
    * one branch only if the ids overlapped.
    */
   public void onOptionSelected(int index) {
      if(index == 0) {
         // The flag is set to the negation of the value read now. Each selection therefore toggles
         // it relative to the current state.
         GameState.sage = !StaticAccessors.cedar();
         GameState.rye = ValueGate.ashSlate(MenuAccessors.cedarQuince());
         // The same accessor is read again after the write above. The field is cleared only when
         // that second read is false.
         if(!StaticAccessors.cedar()) {
            FieldAccessor.bayCedar().cedarTopaz = null;
         }

         ValueGuards.openAshCoral(this);
      }

      if(index == 1) {
         GameState.teak = !StaticAccessors.ashAgate();
         ValueGuards.openAshCoral(this);
      }

      if(index == 2) {
         StaticAccessors.goBack(this);
      }

   }

   /**
    * Builds the main menu. Every Button gets group 1 and an id, and onMainAction receives those
    * ids. The ids used are 48 and 0 through 12.
    */
   public void populateMenu() {
      // In each step below, the table is fetched, a seed is taken from one hash, and it is XORed
      // into the third argument. The other two arguments are XORed with their own hashes.
      short[] strings = getEncodedStrings();
      int seed = keyOf(ValueGuards.bayQuartz());
      ObjectList buttons = new ObjectList(decodeLabel(strings, 0x1aabc0 ^ keyOf(FieldAccessor.elmPine()), 0x1aaecc ^ keyOf(FieldAccessor.ashSage()), 0x1ab9cd ^ seed));
      StringBuilder sb = new StringBuilder();
      String text;
      // Only the first text fragment depends on this flag. The hint appended after it is the same
      // on both branches.
      if(MenuAccessors.cedarVine()) {
         strings = getEncodedStrings();
         seed = keyOf(Settings.kelp());
         text = decodePrompt(strings, 0x1ab6f0 ^ keyOf(StaticAccessors.nut()), 0x1abe47 ^ keyOf(MenuAccessors.cedarIvy()), 0x1ac4cf ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.cedarUmber());
         text = decodeText(strings, 0x1ab2ab ^ keyOf(ValueGuards.cedarGum()), 0x1aab82 ^ keyOf(Settings.ashNut()), 0x1acfe4 ^ seed);
      }

      // append returns the builder, and the result is kept. Later appends go to whatever object it
      // returns.
      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.slate());
      // Id 48 is the toggle branch in onMainAction. It sits ahead of the id 0 entry in display
      // order.
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeHint(strings, 0xdbef ^ keyOf(StaticAccessors.bayIron()), 0xdcf5 ^ keyOf(MenuAccessors.ashKiln()), 0xfb0 ^ seed))), 1, 48, this));
      // A fresh builder per button keeps text from one label out of the next.
      sb = new StringBuilder();
      if(ValueAccessors.marble()) {
         strings = getEncodedStrings();
         seed = keyOf(ValueGate.cedarFir());
         text = decodePrompt(strings, 0x1ac1d3 ^ keyOf(ValueAccessors.bayUrchin()), 0x1aba65 ^ keyOf(ValueGuards.bayOak()), 0x1aa3d3 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessor.cedarElm());
         text = decodeMessage(strings, 0x1aae47 ^ keyOf(IntCodec.elmMaple()), 0x1abe3c ^ keyOf(StaticAccessors.bayHarbor()), 0x1acb6f ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.dateVelvet());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeLabel(strings, 0x1aa77f ^ keyOf(MenuAccessors.bayMaple()), 0x1ab6a9 ^ keyOf(ValueGate.bayAgate()), 0x1abf4c ^ seed))), 1, 0, this));
      sb = new StringBuilder();
      if(FieldAccessor.cedarKiln()) {
         strings = getEncodedStrings();
         seed = keyOf(Settings.bayUmber());
         text = decodeLabel(strings, 0x1aba8c ^ keyOf(StaticAccessors.cedarTeak()), 0x1ab302 ^ keyOf(ValueAccessors.cedar()), 0x1ab2b7 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueGuards.ashNickel());
         text = decodePrompt(strings, 0x1ac14c ^ keyOf(FieldAccessor.cedarJute()), 0x1ab6be ^ keyOf(MenuAccessors.dateNickel()), 0x1ac5bb ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.dateAsh());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodePrompt(strings, 0x1ac94e ^ keyOf(ValueGuards.bayOnyx()), 0x6d1 ^ keyOf(ValueGuards.cedarRuby()), 0x1aa3be ^ seed))), 1, 11, this));
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.dateZest());
      // Ids 12, 1, 2, 3 and 4 follow here in this order. The order of addItem calls is the display
      // order, not the id order.
      ValueAccessors.addItem(buttons, new Button(decodeLabel(strings, 0x1ab6f8 ^ keyOf(ValueGate.wheat()), 0x1aa7f9 ^ keyOf(IntCodec.ashLime()), 0x1abaf7 ^ seed), 1, 12, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.cedarHazel());
      ValueAccessors.addItem(buttons, new Button(decodeText(strings, 0x1aaa8c ^ keyOf(IntCodec.bayAgate()), 0x1aa7c8 ^ keyOf(IntCodec.ashPine()), 0x1aa23b ^ seed), 1, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.cedarTeak());
      ValueAccessors.addItem(buttons, new Button(decodeCaption(strings, 0xdce5 ^ keyOf(StaticAccessors.cedarIron()), 0x1aba4b ^ keyOf(IntCodec.bayMaple()), 0x1abff3 ^ seed), 1, 2, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.cedarGum());
      ValueAccessors.addItem(buttons, new Button(decodePrompt(strings, 0x1aa7ba ^ keyOf(MenuAccessors.datePearl()), 0x1ab2ad ^ keyOf(MenuAccessors.cedarUrchin()), 0x1ab7d4 ^ seed), 1, 3, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.ash());
      ValueAccessors.addItem(buttons, new Button(decodeTitle(strings, 0x1aaf6f ^ keyOf(MenuAccessors.bayAsh()), 0x1ac195 ^ keyOf(ValueGuards.dateKelp()), 0x324 ^ seed), 1, 4, this));
      sb = new StringBuilder();
      if(IntCodec.dateXenon()) {
         strings = getEncodedStrings();
         seed = keyOf(StaticAccessors.cedarXylem());
         text = decodeTooltip(strings, 0x1aa73f ^ keyOf(MenuAccessors.dateYew()), 0x1aa81a ^ keyOf(ValueGuards.bayAgate()), 0x1ac264 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(MenuAccessors.bayLime());
         text = decodeLabel(strings, 0x1abe4c ^ keyOf(StaticAccessors.bayNickel()), 0x6e2 ^ keyOf(StaticAccessors.cedarMarble()), 0x722 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.yew());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeHint(strings, 0x1abd67 ^ keyOf(Settings.dateQuince()), 0x1aa76e ^ keyOf(ValueAccessors.bayMaple()), 0x1ac21a ^ seed))), 1, 5, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.bayZinc());
      ValueAccessors.addItem(buttons, new Button(decodeText(strings, 0x1aae4c ^ keyOf(MenuAccessors.elmCedar()), 0x1abe72 ^ keyOf(Settings.dateKiln()), 0x1ac31a ^ seed), 1, 6, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueAccessors.ivy());
      ValueAccessors.addItem(buttons, new Button(decodeHint(strings, 0x1ac90b ^ keyOf(IntCodec.ashXylem()), 0x1ac187 ^ keyOf(ValueGate.bayTopaz()), 0x1ac27b ^ seed), 1, 7, this));
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.ashBasalt());
      ValueAccessors.addItem(buttons, new Button(decodeTooltip(strings, 0x1ab92b ^ keyOf(Settings.bayAgate()), 0x1ab2cd ^ keyOf(ValueGuards.ashSlate()), 0x1ab5c2 ^ seed), 1, 8, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.cedarSlate());
      ValueAccessors.addItem(buttons, new Button(decodeHint(strings, 0x1ac12f ^ keyOf(ValueGuards.cedarOnyx()), 0x1ac5ac ^ keyOf(ValueGate.dateCedar()), 0x1ab919 ^ seed), 1, 9, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGate.bayRuby());
      ValueAccessors.addItem(buttons, new Button(decodeLabel(strings, 0x1ab23b ^ keyOf(ValueGate.xenon()), 0x1aa758 ^ keyOf(ValueAccessors.bayLapis()), 0x1aa210 ^ seed), 1, 10, this));
      // The same host object is fetched for every menu. The column count passed next is 4 here and
      // 2 in every other menu.
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.ember());
      // The trailing false and null are passed the same way by every menu in this class.
      MenuAccessors.showMenu(menuHost, buttons, 4, decodeCaption(strings, 0x1aba7e ^ keyOf(ValueAccessors.ashWheat()), 0x1aaf59 ^ keyOf(ValueGuards.dateSlate()), 0xdc8f ^ seed), false, null);
   }

   /**
    * Id 5 is the back entry. Every other index is stored as the last slot before the next screen
    * opens, including indexes no shown menu produces.
    */
   public void onSettingChanged(int index) {
      if(index == 5) {
         StaticAccessors.goBack(this);
      } else {
         GameState.lastSlot = index;
         ValueGate.openBayCedar(this);
      }

   }

   /**
    * Routes a press by the group number that each builder passes as the second Button argument.
    * Group 1 is the main menu, 2 options, 3 difficulty, 4 controls, 5 about, 6 scores, 7 help, 8
    * stats, 9 profile, 10 levels, 11 credits and 12 header. Value is the button's own id.
    */
   @Override
   public final void onValueChanged(int index, int value) {
      if(index == 1) {
         FieldAccessor.invokeIntWriteJ(this, value);
      }

      if(index == 2) {
         Settings.flushEntry(this, value);
      }

      if(index == 3) {
         ValueGate.dispatchDifficulty(this, value);
      }

      if(index == 4) {
         ValueGuards.dispatchControls(this, value);
      }

      if(index == 5) {
         MenuAccessors.dispatchAbout(this, value);
      }

      if(index == 6) {
         ValueGuards.dispatchScores(this, value);
      }

      if(index == 7) {
         IntCodec.dispatchHelp(this, value);
      }

      if(index == 8) {
         StaticAccessors.dispatchStats(this, value);
      }

      if(index == 9) {
         ValueAccessors.dispatchProfile(this, value);
      }

      if(index == 10) {
         IntCodec.dispatchLevels(this, value);
      }

      if(index == 11) {
         FieldAccessor.dispatchCredits(this, value);
      }

      if(index == 12) {
         ValueAccessors.dispatchHeader(this, value);
      }

   }

   /**
    * Options menu, group 2, ids 0 through 5. Each of the first five labels joins a state-dependent
    * fragment with a fixed suffix.
    */
   public void buildOptionsMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(FieldAccessor.ashPearl());
      ObjectList buttons = new ObjectList(decodePrompt(strings, 0x1ac14a ^ keyOf(FieldAccessor.cedarJute()), 0x1aba51 ^ keyOf(ValueGuards.cedarTopaz()), 0x1ac000 ^ seed));
      StringBuilder sb = new StringBuilder();
      String text;
      if(ValueGuards.elm()) {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.bayUmber());
         text = decodeTooltip(strings, 0x1aae46 ^ keyOf(FieldAccessor.bayZest()), 0x1abea2 ^ keyOf(ValueGate.dateSlate()), 0x1acab8 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueGuards.bayTeak());
         text = decodeHint(strings, 0xdde0 ^ keyOf(Settings.xenon()), 0x1aabda ^ keyOf(Settings.ash()), 0xdef4 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.ashKelp());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeTooltip(strings, 0x1ac047 ^ keyOf(Settings.dateAsh()), 0x1aaef6 ^ keyOf(StaticAccessors.dateUmber()), 0xd445 ^ seed))), 2, 0, this));
      sb = new StringBuilder();
      if(ValueGate.cedarTopaz()) {
         strings = getEncodedStrings();
         seed = keyOf(Settings.cedarFir());
         text = decodeMessage(strings, 0x1abcbb ^ keyOf(ValueAccessors.ashVelvet()), 0x1ac5a5 ^ keyOf(ValueGuards.bayHazel()), 0x1ab5a7 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueGate.ashUmber());
         text = decodeMessage(strings, 0x1aab9b ^ keyOf(ValueGuards.onyx()), 0x1ac586 ^ keyOf(ValueGuards.zest()), 0x1ab1f9 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.quince());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodePrompt(strings, 0x1ab77b ^ keyOf(Settings.vine()), 0x1ac160 ^ keyOf(IntCodec.dateVelvet()), 0x1acebf ^ seed))), 2, 1, this));
      sb = new StringBuilder();
      if(FieldAccessor.elmIvy()) {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessor.bayJade());
         text = decodeHint(strings, 0x1ac4fb ^ keyOf(ValueGuards.urchin()), 0x1ac5aa ^ keyOf(ValueAccessors.bayDate()), 0x1aa7c4 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Settings.cedarTopaz());
         text = decodeTooltip(strings, 0x1ab3a1 ^ keyOf(ValueAccessors.ashAsh()), 0x1aae80 ^ keyOf(MenuAccessors.elm()), 0x1ab802 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Settings.cedarPearl());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeMessage(strings, 0x1ac33a ^ keyOf(FieldAccessor.ashDune()), 0x1abdc2 ^ keyOf(FieldAccessor.cedar()), 0x1abc5a ^ seed))), 2, 2, this));
      sb = new StringBuilder();
      if(Settings.ashNickel()) {
         strings = getEncodedStrings();
         seed = keyOf(ValueGuards.ashHarbor());
         text = decodeTitle(strings, 0xdd79 ^ keyOf(MenuAccessors.ashBay()), 0x1aab5f ^ keyOf(FieldAccessor.zinc()), 0xdf76 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.ashRuby());
         text = decodeCaption(strings, 0x1abb4b ^ keyOf(ValueGate.elmElm()), 0x1aabba ^ keyOf(ValueGate.dateUmber()), 0xdb8a ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(IntCodec.cedarNut());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeLabel(strings, 0x1aaf8e ^ keyOf(IntCodec.elmNut()), 0x1abdc9 ^ keyOf(ValueAccessors.elmWheat()), 0xd7a4 ^ seed))), 2, 3, this));
      sb = new StringBuilder();
      if(ValueAccessors.basalt()) {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.elmHazel());
         text = decodeLabel(strings, 0x1ab76e ^ keyOf(ValueGuards.ashLapis()), 0x1aab58 ^ keyOf(ValueGate.dateWolfram()), 0xd807 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(StaticAccessors.cedarXylem());
         text = decodeMessage(strings, 0x1ab88c ^ keyOf(ValueGuards.dateSlate()), 0x1ac5e4 ^ keyOf(IntCodec.quartz()), 0x1acf7f ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Settings.cedarFir());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodePrompt(strings, 0x1ac061 ^ keyOf(FieldAccessor.marble()), 0x1ac212 ^ keyOf(ValueGuards.cedarDune()), 0x1ab000 ^ seed))), 2, 4, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.ashIvy());
      ValueAccessors.addItem(buttons, new Button(decodePrompt(strings, 0xddf9 ^ keyOf(ValueGuards.cedarQuince()), 0x1ac586 ^ keyOf(ValueAccessors.bayXenon()), 0x1aa577 ^ seed), 2, 5, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.zest());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeText(strings, 0x1aae2e ^ keyOf(ValueGuards.elmJute()), 0x1ac1cb ^ keyOf(ValueGuards.ashXenon()), 0x1ac9d8 ^ seed), false, null);
   }

   /**
    * The back button for the level list has id length + 1. An index equal to length is never
    * produced, and anything else must be a valid position in the array.
    */
   public void onLevelSelected(int index) {
      if(index == ValueGuards.ashSage().length + 1) {
         StaticAccessors.goBack(this);
      } else {
         // The array is read again here. Its length must not change between building the menu and
         // receiving the choice.
         GameState.maple = ValueGuards.ashSage()[index];
         FieldAccessor.openVine(this);
      }

   }

   /**
    * Difficulty menu, group 3. Entries 0 through 5 each read one byte of the same flag array, so
    * it needs at least six entries. A byte of 0 picks the first text and any other value picks the
    * second.
    */
   public void buildDifficultyMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(FieldAccessor.bayRuby());
      ObjectList buttons = new ObjectList(decodeMessage(strings, 0xddb6 ^ keyOf(FieldAccessor.bayQuartz()), 0x1aaada ^ keyOf(Settings.ashBasalt()), 0x1acedc ^ seed));
      StringBuilder sb = new StringBuilder();
      String text;
      if(ValueAccessors.cedarDate()[0] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.dateJade());
         text = decodeText(strings, 0x1abb59 ^ keyOf(Settings.dateDate()), 0x1aafa5 ^ keyOf(FieldAccessor.ashZinc()), 0x1acacd ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.quartz());
         text = decodeMessage(strings, 0x1aa98a ^ keyOf(IntCodec.datePine()), 0x1aa703 ^ keyOf(ValueGuards.dateBasalt()), 0x1ab645 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.bayAgate());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodePrompt(strings, 0x1ac867 ^ keyOf(ValueAccessors.cedarOnyx()), 0x1ab318 ^ keyOf(Settings.ashGarnet()), 0x1aa27e ^ seed))), 3, 0, this));
      sb = new StringBuilder();
      if(ValueAccessors.cedarDate()[1] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.elmWheat());
         text = decodeTitle(strings, 0x1aa6e2 ^ keyOf(ValueGuards.dateDate()), 0x1abdce ^ keyOf(ValueGate.bayVine()), 0x1ab5f2 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.dateLime());
         text = decodePrompt(strings, 0x1aa527 ^ keyOf(ValueAccessors.ashPearl()), 0x1ab646 ^ keyOf(ValueGate.dateRuby()), 0x1abb1c ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ValueAccessors.bayZest());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodePrompt(strings, 0x1aab64 ^ keyOf(Settings.ashBasalt()), 0x1ab698 ^ keyOf(StaticAccessors.cedarAsh()), 0x1ac263 ^ seed))), 3, 1, this));
      sb = new StringBuilder();
      if(ValueAccessors.cedarDate()[2] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(Settings.bayWolfram());
         text = decodeTooltip(strings, 0x1abbe6 ^ keyOf(MenuAccessors.gum()), 0x1ac9a2 ^ keyOf(FieldAccessor.pearl()), 0x1aa2c5 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.cedarAsh());
         text = decodePrompt(strings, 0x1aa964 ^ keyOf(ValueGate.dateQuartz()), 0x1ac904 ^ keyOf(IntCodec.bayLapis()), 0x1ab0f8 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.ashVine());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodePrompt(strings, 0x1abb24 ^ keyOf(ValueAccessors.agate()), 0xdcc1 ^ keyOf(ValueAccessors.elmFlint()), 0x1ab556 ^ seed))), 3, 2, this));
      sb = new StringBuilder();
      if(ValueAccessors.cedarDate()[3] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.bayOnyx());
         text = decodeText(strings, 0x1aa65c ^ keyOf(ValueGate.datePearl()), 0x1ac50a ^ keyOf(IntCodec.wheat()), 0x1ab978 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.ashVelvet());
         text = decodeHint(strings, 0x1ac07d ^ keyOf(FieldAccessor.ashDune()), 0x1ac56f ^ keyOf(ValueGuards.fir()), 0x1ab54d ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(IntCodec.ivy());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeTooltip(strings, 0x1abfce ^ keyOf(Settings.dateUmber()), 0x1aba79 ^ keyOf(MenuAccessors.cedarVelvet()), 0x1aa3ce ^ seed))), 3, 3, this));
      sb = new StringBuilder();
      if(ValueAccessors.cedarDate()[4] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.bayGum());
         text = decodeText(strings, 0x1aa546 ^ keyOf(ValueGate.bayFlint()), 0x1ab6e4 ^ keyOf(FieldAccessor.ashIron()), 0xd0d1 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.elmFir());
         text = decodeHint(strings, 0x1ac7d9 ^ keyOf(StaticAccessors.cedarWolfram()), 0x1aba04 ^ keyOf(FieldAccessor.elm()), 0x1abf02 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Settings.bayZest());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodePrompt(strings, 0x1ab847 ^ keyOf(ValueAccessors.cedarKelp()), 0x1abdd1 ^ keyOf(Settings.ashJute()), 0x1acdae ^ seed))), 3, 4, this));
      sb = new StringBuilder();
      if(ValueAccessors.cedarDate()[5] == 0) {
         strings = getEncodedStrings();
         seed = keyOf(Settings.nut());
         text = decodeLabel(strings, 0x1abc56 ^ keyOf(IntCodec.bayKelp()), 0x1aaea1 ^ keyOf(ValueAccessors.dateIron()), 0x1acde1 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(MenuAccessors.dateZinc());
         text = decodeTitle(strings, 0x1ab025 ^ keyOf(IntCodec.bayBasalt()), 0x1ab6e6 ^ keyOf(ValueAccessors.bayCoral()), 0x1abad3 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ValueAccessors.dateDate());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeLabel(strings, 0x1aa903 ^ keyOf(StaticAccessors.dateQuince()), 0x1ab63e ^ keyOf(ValueGate.ashUmber()), 0x1ac059 ^ seed))), 3, 5, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueAccessors.bayVelvet());
      // Id 6 is the back entry. onSubmenuSelected treats 6 as back and toggles flags 0 through 5
      // for the rest.
      ValueAccessors.addItem(buttons, new Button(decodeCaption(strings, 0x1ab4dd ^ keyOf(ValueAccessors.bayCoral()), 0x1ac22c ^ keyOf(FieldAccessor.ashDune()), 0x1ac786 ^ seed), 3, 6, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.bayYarrow());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeTitle(strings, 0x1ac76e ^ keyOf(MenuAccessors.dateIron()), 0x1ab259 ^ keyOf(ValueAccessors.elmGum()), 0x1ab9f4 ^ seed), false, null);
   }

   /**
    * Index 1 falls back to a decoded default name when no selection exists. Otherwise it uses the
    * selection's own name.
    */
   public void onSlotAction(int index) {
      if(index == 0) {
         GameState.lime = !ValueAccessors.ashSlate();
         FieldAccessor.openVine(this);
      } else if(index == 1) {
         Creature2 selected = StaticAccessors.hazel();
         String selectedName;
         if(selected == null) {
            short[] strings = getEncodedStrings();
            int seed = keyOf(StaticAccessors.dateAsh());
            selectedName = decodeLabel(strings, 0x1ab027 ^ keyOf(IntCodec.bayBasalt()), 0x1aa79f ^ keyOf(ValueGuards.cedarWolfram()), 0x1aa322 ^ seed);
         } else {
            selectedName = IntCodec.ashUmber(selected);
         }

         GameState.maple = selectedName;
         FieldAccessor.openVine(this);
      } else if(index == 2) {
         IntCodec.openTopaz(this);
      } else if(index == 3) {
         StaticAccessors.goBack(this);
      }

   }

   /**
    * Audio actions 6 and 7 each flip their own flag and clear Flags.ash and GameState.hazel. The
    * three settings are treated as mutually exclusive with Flags.ash.
    */
   public void onAudioAction(int index) {
      if(index == 5) {
         StaticAccessors.goBack(this);
      } else if(index == 6) {
         GameState.jute = !FieldAccessor.cedarLime();
         Flags.ash = false;
         GameState.hazel = false;
         MenuAccessors.cedarYew();
      } else if(index == 7) {
         GameState.ivy = !MenuAccessors.dateUrchin();
         Flags.ash = false;
         GameState.hazel = false;
         MenuAccessors.cedarYew();
      } else if(index == 0) {
         GameState.hazel = !IntCodec.oak();
         MenuAccessors.cedarYew();
      } else if(index == 1) {
         ValueAccessors.openAshJute(this);
      } else if(index == 2) {
         ValueAccessors.openAshGum(this);
      } else if(index == 3) {
         // When the flag read here is true, the other three sound flags are cleared. The same
         // accessor is read twice, before and after the write.
         Flags.ash = !FieldAccessor.ashRuby();
         if(FieldAccessor.ashRuby()) {
            GameState.jute = false;
            GameState.ivy = false;
            GameState.hazel = false;
         }

         MenuAccessors.cedarYew();
      }

   }

   /**
    * 105 is the id of the back button in buildHelpMenu. Help entries use ids of the entry value
    * plus 20.
    */
   public void onBrightnessChanged(int index) {
      if(index == 105) {
         StaticAccessors.goBack(this);
      } else {
         GameState.fir = true;
         GameState.elm = index;
      }

   }

   /**
    * Matches the ids from buildScoresMenu. Ids size+1 and size+2 are the two extra buttons, and 0
    * to size-1 are list rows. An index equal to size, or below 0, does nothing.
    */
   public void onTabChanged(int index) {
      if(index == MenuAccessors.size(IntCodec.cedarCedar()) + 1) {
         GameState.loaded = !MenuAccessors.cedarPine();
         FieldAccessor.openKiln(this);
      } else if(index == MenuAccessors.size(IntCodec.cedarCedar()) + 2) {
         StaticAccessors.goBack(this);
      } else if(index > -1 && index < MenuAccessors.size(IntCodec.cedarCedar())) {
         GameState.activeSlot = index;
         // The row stored here comes from the current selection, not from index. Index only
         // updates activeSlot.
         GameState.pendingSlot = Settings.ashZest((Packet)StaticAccessors.get(IntCodec.cedarCedar(), ValueAccessors.dateQuince()));
         FieldAccessor.openKiln(this);
      }

   }

   /**
    * Controls menu, group 4, ids 0 through 6. Only the id 5 label depends on state.
    */
   public void buildControlsMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(FieldAccessor.dateXylem());
      ObjectList buttons = new ObjectList(decodeCaption(strings, 0x1ab4bb ^ keyOf(StaticAccessors.maple()), 0x1ab6d0 ^ keyOf(MenuAccessors.dateZinc()), 0x1aca22 ^ seed));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.cedarRuby());
      ValueAccessors.addItem(buttons, new Button(decodeTooltip(strings, 0x1ab0ba ^ keyOf(StaticAccessors.ashIvy()), 0x1ac538 ^ keyOf(ValueAccessors.oak()), 0x1ac2a7 ^ seed), 4, 0, this));
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.bayLapis());
      ValueAccessors.addItem(buttons, new Button(decodePrompt(strings, 0x1abc0c ^ keyOf(StaticAccessors.cedarPine()), 0x1ac14a ^ keyOf(StaticAccessors.zest()), 0x1ab6bf ^ seed), 4, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.elm());
      ValueAccessors.addItem(buttons, new Button(decodeLabel(strings, 0x1ab1c3 ^ keyOf(Settings.sage()), 0x1ab312 ^ keyOf(ValueAccessors.ashCedar()), 0x1abe62 ^ seed), 4, 2, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueAccessors.dateRye());
      ValueAccessors.addItem(buttons, new Button(decodeTooltip(strings, 0x1abcee ^ keyOf(IntCodec.cedarJade()), 0x1ac8e1 ^ keyOf(MenuAccessors.cedarNut()), 0x1ab339 ^ seed), 4, 3, this));
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.dateJade());
      ValueAccessors.addItem(buttons, new Button(decodeMessage(strings, 0x1acb35 ^ keyOf(StaticAccessors.yew()), 0x1aaad6 ^ keyOf(Settings.ashBasalt()), 0x1acc57 ^ seed), 4, 4, this));
      StringBuilder sb = new StringBuilder();
      String text;
      if(ValueAccessors.dateVelvet()) {
         strings = getEncodedStrings();
         seed = keyOf(StaticAccessors.baySage());
         text = decodeCaption(strings, 0x1aa82e ^ keyOf(MenuAccessors.bayWolfram()), 0x1ac1e4 ^ keyOf(MenuAccessors.maple()), 0x1ab8d1 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(MenuAccessors.ashWolfram());
         text = decodeLabel(strings, 0xdffc ^ keyOf(ValueGuards.cedarMarble()), 0xdc99 ^ keyOf(ValueGate.dateUrchin()), 0x1ab868 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.dateBasalt());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeMessage(strings, 0x1ab5d5 ^ keyOf(ValueGate.agate()), 0x1ab31d ^ keyOf(Settings.ashGarnet()), 0x1aafd1 ^ seed))), 4, 5, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGate.bayUmber());
      ValueAccessors.addItem(buttons, new Button(decodeMessage(strings, 0x1ac72e ^ keyOf(ValueAccessors.bayZest()), 0x1ac522 ^ keyOf(MenuAccessors.dateJade()), 0x1aa854 ^ seed), 4, 6, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.dateEmber());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeTooltip(strings, 0x1ab40b ^ keyOf(MenuAccessors.pine()), 0x1aa78e ^ keyOf(IntCodec.ashYarrow()), 0x1abf1f ^ seed), false, null);
   }

   /**
    * Index 0 flips the flag first and then reads it again. The text shown therefore describes the
    * new state.
    */
   public void onKeyAction(int index) {
      if(index == 0) {
         GameState.agate = !ValueGuards.ashJade();
         StringBuilder sb = new StringBuilder();
         String text;
         short[] strings;
         int seed;
         if(ValueGuards.ashJade()) {
            strings = getEncodedStrings();
            seed = keyOf(MenuAccessors.dateSage());
            text = decodeCaption(strings, 0xdfff ^ keyOf(ValueAccessors.bayGum()), 0x1abd8e ^ keyOf(ValueGuards.elmSage()), 0x1ab4b8 ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(StaticAccessors.iron());
            text = decodeMessage(strings, 0xdff9 ^ keyOf(IntCodec.cedarNut()), 0x1ab2c4 ^ keyOf(StaticAccessors.bayRuby()), 0x1abb23 ^ seed);
         }

         sb = MenuAccessors.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(StaticAccessors.cedarZinc());
         // Two values are appended after their labels. The same two accessors give the dialog
         // styles in showQuitDialog.
         sb = StaticAccessors.appendValue(MenuAccessors.append(sb, decodeLabel(strings, 0x1aa873 ^ keyOf(Settings.zinc()), 0x1aae9b ^ keyOf(FieldAccessor.cedarIvy()), 0x1ab4dc ^ seed)), MenuAccessors.cedarMarble());
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.ashAgate());
         sb = StaticAccessors.appendValue(MenuAccessors.append(sb, decodeCaption(strings, 0x1aca90 ^ keyOf(Settings.bayJute()), 0x1ab264 ^ keyOf(MenuAccessors.bayXenon()), 0x1acf1d ^ seed)), StaticAccessors.bayFir());
         strings = getEncodedStrings();
         seed = keyOf(StaticAccessors.quartz());
         ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(sb, decodeCaption(strings, 0x1aac64 ^ keyOf(StaticAccessors.bayZinc()), 0xdc00 ^ keyOf(ValueGate.nut()), 0x1abaad ^ seed))));
         ValueGate.openIron(this);
      }

      if(index == 1) {
         ValueAccessors.openAshFir(this);
      }

      if(index == 2) {
         StaticAccessors.goBack(this);
      }

   }

   /**
    * About menu, group 5. Its first label is built from the same pieces as the status text in
    * onKeyAction.
    */
   public void buildAboutMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(StaticAccessors.cedarOnyx());
      ObjectList buttons = new ObjectList(decodeLabel(strings, 0x1abd74 ^ keyOf(StaticAccessors.cedarUrchin()), 0x1ac1db ^ keyOf(ValueGate.dateGarnet()), 0x1ac1c1 ^ seed));
      StringBuilder sb = new StringBuilder();
      String text;
      if(ValueGuards.ashJade()) {
         strings = getEncodedStrings();
         seed = keyOf(StaticAccessors.iron());
         text = decodeTooltip(strings, 0x1aab22 ^ keyOf(ValueGate.ruby()), 0x1ab2dd ^ keyOf(MenuAccessors.ashAsh()), 0x1ab64f ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.ashNut());
         text = decodeMessage(strings, 0x1aad30 ^ keyOf(ValueAccessors.ashQuince()), 0x1ac8d3 ^ keyOf(ValueGuards.dateVelvet()), 0x1aba28 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ValueAccessors.wolfram());
      sb = StaticAccessors.appendValue(MenuAccessors.append(sb, decodeCaption(strings, 0x1ab928 ^ keyOf(ValueGuards.cedarWheat()), 0xdccb ^ keyOf(ValueAccessors.elmFlint()), 0x1aa43b ^ seed)), MenuAccessors.cedarMarble());
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.dateRye());
      sb = StaticAccessors.appendValue(MenuAccessors.append(sb, decodePrompt(strings, 0x1aa814 ^ keyOf(Settings.dateSlate()), 0x1aab09 ^ keyOf(FieldAccessor.dateVelvet()), 0xddc9 ^ seed)), StaticAccessors.bayFir());
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.fir());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeTitle(strings, 0xdf61 ^ keyOf(ValueAccessors.elmHazel()), 0x1ac8ca ^ keyOf(MenuAccessors.bayNut()), 0xd710 ^ seed))), 5, 0, this));
      strings = getEncodedStrings();
      seed = keyOf(Settings.ashNut());
      ValueAccessors.addItem(buttons, new Button(decodeTooltip(strings, 0x1abdfa ^ keyOf(ValueAccessors.ashRye()), 0x1aa802 ^ keyOf(IntCodec.cedarZinc()), 0x1aa7b6 ^ seed), 5, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGate.bayUmber());
      ValueAccessors.addItem(buttons, new Button(decodeCaption(strings, 0x1aa426 ^ keyOf(ValueGate.dateGum()), 0x1ab24e ^ keyOf(FieldAccessor.ashHazel()), 0x1aaaeb ^ seed), 5, 2, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.vine());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodePrompt(strings, 0x1ab1e4 ^ keyOf(ValueAccessors.ashUrchin()), 0x1abe8e ^ keyOf(StaticAccessors.quartz()), 0x1aa002 ^ seed), false, null);
   }

   /**
    * Indexes 0, 4 and 5 have their own branches and 6 is back. Every other index takes the last
    * branch, which sets quartz to index - 1. For example, index 2 gives 1.
    */
   public void onNavigate(int index) {
      if(index == 0) {
         GameState.pearl = true;
         GameState.quartz = ValueGate.yarrow(FieldAccessor.baySage());
         String text = MenuAccessors.ashElm();
         short[] strings;
         int seed;
         // The three checks are independent. A value other than 0, 1 or 2 keeps the text read from
         // ashElm.
         if(ValueGuards.topaz() == 0) {
            strings = getEncodedStrings();
            seed = keyOf(Settings.hazel());
            text = decodeHint(strings, 0x1aacb1 ^ keyOf(FieldAccessor.jade()), 0x1abe87 ^ keyOf(ValueAccessors.ashLapis()), 0x1aa967 ^ seed);
         }

         if(ValueGuards.topaz() == 1) {
            strings = getEncodedStrings();
            seed = keyOf(StaticAccessors.cedarAgate());
            text = decodeLabel(strings, 0x1acabf ^ keyOf(IntCodec.dateOnyx()), 0x1ac90c ^ keyOf(ValueAccessors.dateJade()), 0x1ab31c ^ seed);
         }

         if(ValueGuards.topaz() == 2) {
            strings = getEncodedStrings();
            seed = keyOf(FieldAccessor.ashNickel());
            text = decodeHint(strings, 0x1ab1f0 ^ keyOf(Settings.pine()), 0x1ab68b ^ keyOf(FieldAccessor.cedarUrchin()), 0x1abb80 ^ seed);
         }

         StringBuilder sb = new StringBuilder();
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessor.elmJute());
         ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(MenuAccessors.append(sb, decodeCaption(strings, 0x1aa95e ^ keyOf(ValueGuards.onyx()), 0x1ac140 ^ keyOf(Settings.bayElm()), 0x1abb99 ^ seed)), text)));
         sb = new StringBuilder();
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.ashRye());
         ValueAccessors.setDetailText(Settings.asString(MenuAccessors.append(MenuAccessors.append(sb, decodeTooltip(strings, 0x1ac1dc ^ keyOf(FieldAccessor.elmDate()), 0x1ac5dc ^ keyOf(Settings.bayRye()), 0x1aa2f5 ^ seed)), text)));
         Settings.openAshSage(this);
      } else if(index == 4) {
         GameState.pearl = false;
         short[] strings = getEncodedStrings();
         int seed = keyOf(IntCodec.cedarZinc());
         ValueGuards.setStatusText(decodePrompt(strings, 0x1ac2ae ^ keyOf(Settings.dateAsh()), 0x1ac1b0 ^ keyOf(MenuAccessors.ashXylem()), 0x1aa36f ^ seed));
         strings = getEncodedStrings();
         seed = keyOf(ValueGate.ashXenon());
         ValueAccessors.setDetailText(decodeTitle(strings, 0x1ac1ff ^ keyOf(IntCodec.ashOak()), 0x1ac1db ^ keyOf(MenuAccessors.yarrow()), 0x1abe10 ^ seed));
         Settings.openAshSage(this);
      } else if(index == 5) {
         // The flag is flipped before it is read twice below. Both texts reflect the new value.
         GameState.velvet = !ValueAccessors.dateVelvet();
         StringBuilder sb = new StringBuilder();
         short[] strings = getEncodedStrings();
         int seed = keyOf(IntCodec.ashDune());
         sb = MenuAccessors.append(sb, decodeTooltip(strings, 0x1acd19 ^ keyOf(MenuAccessors.onyx()), 0x1aaf59 ^ keyOf(IntCodec.dateLapis()), 0x1ab184 ^ seed));
         String text;
         if(ValueAccessors.dateVelvet()) {
            strings = getEncodedStrings();
            seed = keyOf(ValueGuards.cedarFir());
            text = decodeText(strings, 0x1abddf ^ keyOf(IntCodec.bayAsh()), 0x1ac225 ^ keyOf(IntCodec.cedarEmber()), 0x1ac13c ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(ValueGate.dateIvy());
            text = decodeCaption(strings, 0x1aac53 ^ keyOf(ValueAccessors.ashQuartz()), 0x1ac624 ^ keyOf(MenuAccessors.bayXylem()), 0x1ab3f2 ^ seed);
         }

         sb = MenuAccessors.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(StaticAccessors.dateJade());
         ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(sb, decodeHint(strings, 0x1ab336 ^ keyOf(Settings.ashEmber()), 0x1aab3a ^ keyOf(IntCodec.cedarDune()), 0x1ac37f ^ seed))));
         sb = new StringBuilder();
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.baySage());
         sb = MenuAccessors.append(sb, decodeHint(strings, 0x1aa3ed ^ keyOf(IntCodec.ashKelp()), 0x1ab29c ^ keyOf(FieldAccessor.dateRuby()), 0xd998 ^ seed));
         if(ValueAccessors.dateVelvet()) {
            strings = getEncodedStrings();
            seed = keyOf(FieldAccessor.ashAgate());
            text = decodeHint(strings, 0x1ac57b ^ keyOf(IntCodec.ashMarble()), 0x1aab21 ^ keyOf(IntCodec.cedarDune()), 0x1ab37a ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(Settings.bayTeak());
            text = decodeLabel(strings, 0x1aa3f3 ^ keyOf(IntCodec.bayVine()), 0x1ac5a0 ^ keyOf(ValueGate.dateTopaz()), 0x1aa64f ^ seed);
         }

         sb = MenuAccessors.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(MenuAccessors.zinc());
         ValueAccessors.setDetailText(Settings.asString(MenuAccessors.append(sb, decodeHint(strings, 0x1aafaf ^ keyOf(ValueGuards.dateYew()), 0x1ac9d0 ^ keyOf(Settings.dateXenon()), 0x1ac1a5 ^ seed))));
         Settings.openAshSage(this);
      } else if(index == 6) {
         StaticAccessors.goBack(this);
      } else {
         GameState.pearl = true;
         GameState.quartz = index - 1;
         String text = MenuAccessors.ashElm();
         short[] strings;
         int seed;
         // Only indexes 1 to 3 replace the text. Any other index reaching this branch uses the
         // ashElm text unchanged.
         if(index == 1) {
            strings = getEncodedStrings();
            seed = keyOf(FieldAccessor.cedarJade());
            text = decodeTooltip(strings, 0x1ab6fb ^ keyOf(ValueGuards.ashNut()), 0x1aae86 ^ keyOf(ValueGate.topaz()), 0x1ac2b8 ^ seed);
         }

         if(index == 2) {
            strings = getEncodedStrings();
            seed = keyOf(Settings.cedarNickel());
            text = decodeCaption(strings, 0x1ac13d ^ keyOf(MenuAccessors.cedar()), 0x1ac22a ^ keyOf(IntCodec.elmAsh()), 0x1aafb4 ^ seed);
         }

         if(index == 3) {
            strings = getEncodedStrings();
            seed = keyOf(ValueAccessors.ember());
            text = decodeCaption(strings, 0x1ac635 ^ keyOf(ValueGuards.dateXylem()), 0x1aab40 ^ keyOf(ValueGuards.garnet()), 0x1aad9e ^ seed);
         }

         StringBuilder sb = new StringBuilder();
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.bayHarbor());
         ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(MenuAccessors.append(sb, decodeCaption(strings, 0x1ab37a ^ keyOf(MenuAccessors.yew()), 0x1ac52b ^ keyOf(Settings.cedarLapis()), 0x1ab094 ^ seed)), text)));
         sb = new StringBuilder();
         strings = getEncodedStrings();
         seed = keyOf(StaticAccessors.cedarPine());
         ValueAccessors.setDetailText(Settings.asString(MenuAccessors.append(MenuAccessors.append(sb, decodeLabel(strings, 0x1ab2fb ^ keyOf(StaticAccessors.cedarAsh()), 0x1ac977 ^ keyOf(StaticAccessors.ashCedar()), 0x1aba9a ^ seed)), text)));
         Settings.openAshSage(this);
      }

   }

   /**
    * Scores menu, group 6. Rows get ids 0 to size-1, followed by size+1 and size+2. The value size
    * itself is skipped, so onTabChanged can tell rows from the extra buttons.
    */
   public void buildScoresMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(MenuAccessors.cedarIvy());
      ObjectList buttons = new ObjectList(decodeMessage(strings, 0x1aaa1f ^ keyOf(ValueGate.bayHazel()), 0x1ac8dd ^ keyOf(ValueGuards.cedarXylem()), 0x1ab74e ^ seed));

      for(int slot = 0; slot < MenuAccessors.size(IntCodec.cedarCedar()); ++slot) {
         ValueAccessors.addItem(buttons, new Button(MenuAccessors.dune((Packet)StaticAccessors.get(IntCodec.cedarCedar(), slot)), 6, slot, this));
      }

      strings = getEncodedStrings();
      seed = keyOf(IntCodec.xenon());
      String label = decodePrompt(strings, 0x1ab6d8 ^ keyOf(IntCodec.ashNut()), 0x1ac22c ^ keyOf(ValueGuards.wolfram()), 0x1abe33 ^ seed);
      // -1 means no current row, and the decoded default label is kept. Any other value must be a
      // valid row index.
      if(ValueAccessors.dateQuince() != -1) {
         label = MenuAccessors.dune((Packet)StaticAccessors.get(IntCodec.cedarCedar(), ValueAccessors.dateQuince()));
      }

      StringBuilder sb = new StringBuilder();
      String text;
      if(MenuAccessors.cedarPine()) {
         strings = getEncodedStrings();
         seed = keyOf(MenuAccessors.cedarFir());
         text = decodeTitle(strings, 0x1aab84 ^ keyOf(Settings.dateBasalt()), 0x1ac624 ^ keyOf(MenuAccessors.bayXylem()), 0x1acb2f ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.cedarXenon());
         text = decodePrompt(strings, 0x1ab650 ^ keyOf(MenuAccessors.ashUrchin()), 0x1aaee1 ^ keyOf(ValueAccessors.dateCoral()), 0x1abad7 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(IntCodec.sage());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(MenuAccessors.append(sb, decodeTitle(strings, 0xd89c ^ keyOf(FieldAccessor.cedarXenon()), 0x1aaf7b ^ keyOf(ValueGuards.datePearl()), 0x1ab59e ^ seed)), label)), 6, MenuAccessors.size(IntCodec.cedarCedar()) + 1, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.bayZest());
      ValueAccessors.addItem(buttons, new Button(decodePrompt(strings, 0x1ac539 ^ keyOf(FieldAccessor.bayLapis()), 0x6e5 ^ keyOf(StaticAccessors.cedarYarrow()), 0x1ac47c ^ seed), 6, MenuAccessors.size(IntCodec.cedarCedar()) + 2, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(Settings.dateSlate());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeTitle(strings, 0x1ab20d ^ keyOf(StaticAccessors.cedarGum()), 0x1ab9cc ^ keyOf(ValueGuards.bayDune()), 0x1aac67 ^ seed), false, null);
   }

   /**
    * Flips byte index between 0 and 1. Any nonzero byte becomes 0. The array returned by the
    * accessor is written in place, and the change is passed to Settings with the same index.
    */
   public void onSubmenuSelected(int index) {
      if(index == 6) {
         StaticAccessors.goBack(this);
      } else {
         byte[] flags = ValueAccessors.cedarDate();
         int value;
         if(ValueAccessors.cedarDate()[index] == 0) {
            value = 1;
         } else {
            value = 0;
         }

         flags[index] = (byte)value;
         Settings.elm(Settings.ashSage(), index);
         ValueAccessors.openEmber(this);
      }

   }

   /**
    * Cases 0 to 4 each flip one flag and then show a status line built from the new state. Case 5
    * is back, and any other value does nothing.
    */
   public void buildLanguageMenu(int index) {
      switch(index) {
      case 0:
         {
            GameState.basalt = !ValueGuards.elm();
            StringBuilder sb = new StringBuilder();
            short[] strings = getEncodedStrings();
            int seed = keyOf(ValueAccessors.cedarUmber());
            sb = MenuAccessors.append(sb, decodeMessage(strings, 0x1ab7dc ^ keyOf(MenuAccessors.ashWolfram()), 0x1aaaeb ^ keyOf(MenuAccessors.ashLime()), 0x1ac0bc ^ seed));
            String text;
            if(ValueGuards.elm()) {
               strings = getEncodedStrings();
               seed = keyOf(ValueAccessors.bayDune());
               text = decodeTitle(strings, 0x1aae18 ^ keyOf(Settings.ashBasalt()), 0x1ac96a ^ keyOf(MenuAccessors.bayQuince()), 0x1ac2eb ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(IntCodec.cedarXenon());
               text = decodeCaption(strings, 0x1ac12f ^ keyOf(ValueAccessors.bayZest()), 0x1ac605 ^ keyOf(IntCodec.iron()), 0x1ab1ec ^ seed);
            }

            sb = MenuAccessors.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(ValueAccessors.elmElm());
            ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(sb, decodePrompt(strings, 0x1ab619 ^ keyOf(StaticAccessors.bayRuby()), 0x1ac162 ^ keyOf(ValueAccessors.elmEmber()), 0x1ab1e3 ^ seed))));
            ValueGuards.openAshSage(this);
            break;
         }
      case 1:
         {
            GameState.coral = !ValueGate.cedarTopaz();
            StringBuilder sb = new StringBuilder();
            short[] strings = getEncodedStrings();
            int seed = keyOf(Settings.dateJute());
            sb = MenuAccessors.append(sb, decodeText(strings, 0x1aa375 ^ keyOf(StaticAccessors.dateAsh()), 0x1aba83 ^ keyOf(IntCodec.dateFlint()), 0x1ab44f ^ seed));
            String text;
            if(ValueGate.cedarTopaz()) {
               strings = getEncodedStrings();
               seed = keyOf(ValueGate.elmIvy());
               text = decodeTitle(strings, 0x1ab68a ^ keyOf(StaticAccessors.kelp()), 0x1ab2c3 ^ keyOf(IntCodec.bayHarbor()), 0x1aa31f ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(ValueAccessors.wolfram());
               text = decodeLabel(strings, 0x1ab65c ^ keyOf(StaticAccessors.cedarIvy()), 0x1aab07 ^ keyOf(FieldAccessor.dateVelvet()), 0x1aa855 ^ seed);
            }

            sb = MenuAccessors.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(ValueAccessors.ruby());
            ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(sb, decodeTitle(strings, 0x1ac188 ^ keyOf(IntCodec.dateFir()), 0x1aba73 ^ keyOf(ValueGuards.ashKiln()), 0x1ab979 ^ seed))));
            ValueGuards.openAshSage(this);
            break;
         }
      case 2:
         {
            GameState.dune = !FieldAccessor.elmIvy();
            StringBuilder sb = new StringBuilder();
            short[] strings = getEncodedStrings();
            int seed = keyOf(StaticAccessors.ashXenon());
            sb = MenuAccessors.append(sb, decodePrompt(strings, 0xd97e ^ keyOf(FieldAccessor.bayPine()), 0x1aaf78 ^ keyOf(ValueGuards.dateBay()), 0x1aa0b2 ^ seed));
            String text;
            if(FieldAccessor.elmIvy()) {
               strings = getEncodedStrings();
               seed = keyOf(ValueAccessors.elmWheat());
               text = decodeMessage(strings, 0x1ab76f ^ keyOf(ValueGate.dateWheat()), 0x1ab607 ^ keyOf(ValueGuards.hazel()), 0x1ab92e ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(ValueAccessors.dateXenon());
               text = decodeMessage(strings, 0x1aa283 ^ keyOf(IntCodec.hazel()), 0x1ab624 ^ keyOf(Settings.quince()), 0x1abe48 ^ seed);
            }

            sb = MenuAccessors.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(Settings.bay());
            ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(sb, decodeTitle(strings, 0xd9f3 ^ keyOf(Settings.bayOak()), 0x1ac519 ^ keyOf(IntCodec.wheat()), 0x1ac933 ^ seed))));
            ValueGuards.openAshSage(this);
            break;
         }
      case 3:
         {
            GameState.ember = !Settings.ashNickel();
            StringBuilder sb = new StringBuilder();
            short[] strings = getEncodedStrings();
            int seed = keyOf(Settings.cedarKiln());
            sb = MenuAccessors.append(sb, decodePrompt(strings, 0x1aaefc ^ keyOf(Settings.ash()), 0x1ab2e3 ^ keyOf(ValueGuards.ashAsh()), 0x1ab40b ^ seed));
            String text;
            if(Settings.ashNickel()) {
               strings = getEncodedStrings();
               seed = keyOf(ValueGate.dateNickel());
               text = decodeCaption(strings, 0x1aaa6b ^ keyOf(FieldAccessor.bayZest()), 0x1abe43 ^ keyOf(ValueGate.ashGum()), 0x1ab9ac ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(Settings.cedarFir());
               text = decodeMessage(strings, 0x1aaaa1 ^ keyOf(Settings.ashWolfram()), 0x1ab2c4 ^ keyOf(StaticAccessors.bayRuby()), 0x1ab2db ^ seed);
            }

            sb = MenuAccessors.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(ValueGate.bayOnyx());
            ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(sb, decodeText(strings, 0x1ac72a ^ keyOf(FieldAccessor.cedarElm()), 0x1aabcf ^ keyOf(IntCodec.datePine()), 0x1abc3e ^ seed))));
            ValueGuards.openAshSage(this);
            break;
         }
      case 4:
         {
            GameState.zest = !ValueAccessors.basalt();
            StringBuilder sb = new StringBuilder();
            short[] strings = getEncodedStrings();
            int seed = keyOf(MenuAccessors.cedarElm());
            sb = MenuAccessors.append(sb, decodeMessage(strings, 0x1acc6c ^ keyOf(MenuAccessors.cedarXenon()), 0x1ab359 ^ keyOf(IntCodec.bayCedar()), 0x1aa0c4 ^ seed));
            String text;
            if(ValueAccessors.basalt()) {
               strings = getEncodedStrings();
               seed = keyOf(FieldAccessor.ashZinc());
               text = decodeMessage(strings, 0x1ac0c2 ^ keyOf(IntCodec.dateSage()), 0x1ac148 ^ keyOf(ValueAccessors.ashTeak()), 0x1aa85c ^ seed);
            } else {
               strings = getEncodedStrings();
               seed = keyOf(IntCodec.ashAgate());
               text = decodeMessage(strings, 0x1aaac0 ^ keyOf(Settings.cedarSlate()), 0xdbe6 ^ keyOf(StaticAccessors.dateAgate()), 0x1acd21 ^ seed);
            }

            sb = MenuAccessors.append(sb, text);
            strings = getEncodedStrings();
            seed = keyOf(FieldAccessor.cedar());
            ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(sb, decodeText(strings, 0x1aaac7 ^ keyOf(ValueAccessors.dateFlint()), 0x1aaaf3 ^ keyOf(MenuAccessors.bayWolfram()), 0x1ab5fe ^ seed))));
            ValueGuards.openAshSage(this);
            break;
         }
      case 5:
         StaticAccessors.goBack(this);
         break;
      default:
         break;
      }

   }

   /**
    * Each help entry's id is its value plus 20, so an entry with value 3 gets id 23. This keeps
    * entry ids apart from the low ids, provided values stay small enough not to reach 105.
    */
   public void buildHelpMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(IntCodec.dateVelvet());
      ObjectList buttons = new ObjectList(decodeMessage(strings, 0x1ab8d2 ^ keyOf(FieldAccessor.cedarPine()), 0x1ab34f ^ keyOf(StaticAccessors.cedarIvy()), 0x1acaa6 ^ seed));

      for(int entryIndex = 0; entryIndex < MenuAccessors.size(Settings.dateHarbor()); ++entryIndex) {
         Creature3 entry = (Creature3)StaticAccessors.get(Settings.dateHarbor(), entryIndex);
         // The built string is passed to garnet on every iteration, separately from adding the
         // button.
         IntCodec.garnet(Settings.asString(StaticAccessors.appendValue(MenuAccessors.append(new StringBuilder(), MenuAccessors.ashElm()), FieldAccessor.ashRye(entry))));
         ValueAccessors.addItem(buttons, new Button(ValueAccessors.fir(entry), 7, FieldAccessor.ashRye(entry) + 20, this));
      }

      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.bayLime());
      ValueAccessors.addItem(buttons, new Button(decodeLabel(strings, 0x1abb6b ^ keyOf(Settings.bayNut()), 0x1aaf8d ^ keyOf(ValueAccessors.dateFlint()), 0x1aba9f ^ seed), 7, 105, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.jute());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeTitle(strings, 0x1ac37e ^ keyOf(MenuAccessors.cedarZinc()), 0xdc50 ^ keyOf(ValueGate.ashYarrow()), 0x1aa381 ^ seed), false, null);
   }

   /**
    * Ids from buildMainMenu. Each branch is checked separately, so id 48 runs only the first.
    */
   public void onMainAction(int index) {
      if(index == 48) {
         Hud3.ready = !MenuAccessors.cedarVine();
      }

      if(index == 0) {
         // Picks which of two Settings routines runs and what lastSlot becomes: -1 on one branch,
         // dateNut() - 1 on the other.
         if(ValueAccessors.marble()) {
            IntCodec.maple(Settings.ashSage());
            GameState.xylem = false;
            GameState.lastSlot = -1;
         } else {
            ValueGuards.ashDate(Settings.ashSage());
            GameState.xylem = true;
            GameState.lastSlot = FieldAccessor.dateNut() - 1;
         }

         StringBuilder sb = new StringBuilder();
         short[] strings = getEncodedStrings();
         int seed = keyOf(ValueAccessors.oak());
         sb = MenuAccessors.append(sb, decodeCaption(strings, 0x1ac046 ^ keyOf(ValueGuards.ashPine()), 0x1aaf78 ^ keyOf(ValueGuards.dateBay()), 0x1ac21e ^ seed));
         String text;
         if(ValueAccessors.marble()) {
            strings = getEncodedStrings();
            seed = keyOf(ValueGuards.ashAsh());
            text = decodeMessage(strings, 0x1abf4e ^ keyOf(ValueAccessors.dateRye()), 0x1ab666 ^ keyOf(ValueGuards.ashTeak()), 0x1ab6b4 ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(Settings.bay());
            text = decodeText(strings, 0x1aa228 ^ keyOf(Settings.bayOnyx()), 0xdc78 ^ keyOf(FieldAccessor.bayPine()), 0x1ac453 ^ seed);
         }

         sb = MenuAccessors.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(Settings.gum());
         ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(sb, decodeCaption(strings, 0x1ac0d8 ^ keyOf(IntCodec.ashIvy()), 0x1aab6e ^ keyOf(IntCodec.ashSage()), 0x1ac6bc ^ seed))));
         StaticAccessors.goBack(this);
      }

      if(index == 1) {
         ValueGuards.openAshSage(this);
      }

      if(index == 2) {
         ValueGate.openIron(this);
      }

      if(index == 3) {
         ValueAccessors.openEmber(this);
      }

      if(index == 4) {
         Settings.openAshSage(this);
      }

      if(index == 5) {
         // The flag is set to the negation of dateXenon(). umber is always set to true. The status
         // text built next reads dateXenon() again.
         GameState.topaz = !IntCodec.dateXenon();
         GameState.umber = true;
         StringBuilder sb = new StringBuilder();
         short[] strings = getEncodedStrings();
         int seed = keyOf(ValueGate.bayVine());
         sb = MenuAccessors.append(sb, decodeLabel(strings, 0xd980 ^ keyOf(ValueAccessors.dateYew()), 0x1aaec7 ^ keyOf(MenuAccessors.dateVelvet()), 0x1abe64 ^ seed));
         String text;
         if(IntCodec.dateXenon()) {
            strings = getEncodedStrings();
            seed = keyOf(StaticAccessors.ashIvy());
            text = decodeCaption(strings, 0x1ab847 ^ keyOf(StaticAccessors.ashEmber()), 0x1ab6fd ^ keyOf(ValueGate.ashXenon()), 0x1ab7b5 ^ seed);
         } else {
            strings = getEncodedStrings();
            seed = keyOf(ValueGuards.dateVelvet());
            text = decodeTooltip(strings, 0x1accde ^ keyOf(IntCodec.rye()), 0x1ab646 ^ keyOf(Settings.cedarFir()), 0x1abd94 ^ seed);
         }

         sb = MenuAccessors.append(sb, text);
         strings = getEncodedStrings();
         seed = keyOf(ValueGuards.dateRuby());
         ValueGuards.setStatusText(Settings.asString(MenuAccessors.append(sb, decodeText(strings, 0x1abbe3 ^ keyOf(IntCodec.cedarJade()), 0x1ac5cb ^ keyOf(IntCodec.dune()), 0xda43 ^ seed))));
         StaticAccessors.goBack(this);
      }

      if(index == 6) {
         FieldAccessor.openKiln(this);
      }

      if(index == 7) {
         MenuAccessors.openFlint(this);
      }

      if(index == 8) {
         ValueGate.openBayCedar(this);
      }

      if(index == 9) {
         FieldAccessor.openVine(this);
      }

      if(index == 10) {
         ValueGuards.openAshCoral(this);
      }

      if(index == 11) {
         FieldAccessor.openAshWheat(this);
      }

      if(index == 12) {
         GameState.vine = 0;
      }

   }

   /**
    * Stats menu, group 8, ids 0, 1, 2, 3, 5, 6 and 7. There is no entry with id 4.
    */
   public void buildStatsMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(ValueGuards.ashKelp());
      ObjectList buttons = new ObjectList(decodeText(strings, 0x1ac450 ^ keyOf(ValueAccessors.dateGarnet()), 0x1ac59b ^ keyOf(Settings.bayBasalt()), 0x1aafc2 ^ seed));
      strings = getEncodedStrings();
      seed = keyOf(IntCodec.bayHazel());
      String name = decodeTooltip(strings, 0xd952 ^ keyOf(StaticAccessors.bay()), 0x1ac5cc ^ keyOf(ValueAccessors.dateDate()), 0x1ab503 ^ seed);
      String detail = name;
      // The suffix is added unless the value is -1, 2 or 6. In those three cases the detail stays
      // equal to the decoded name.
      if(ValueAccessors.ashXenon() != -1 && ValueAccessors.ashXenon() != 2 && ValueAccessors.ashXenon() != 6) {
         StringBuilder sb = new StringBuilder();
         strings = getEncodedStrings();
         seed = keyOf(Settings.bayRye());
         sb = MenuAccessors.append(MenuAccessors.append(sb, decodePrompt(strings, 0x1ab75c ^ keyOf(MenuAccessors.dateRuby()), 0x1aaec7 ^ keyOf(IntCodec.baySage()), 0x1ac195 ^ seed)), Settings.textOf(ValueAccessors.ashXenon()));
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.dateEmber());
         detail = Settings.asString(MenuAccessors.append(sb, decodeTooltip(strings, 0x1abb58 ^ keyOf(StaticAccessors.cedarPine()), 0x1aab1c ^ keyOf(IntCodec.ashDate()), 0xd97f ^ seed)));
      }

      StringBuilder sb = new StringBuilder();
      String text;
      if(IntCodec.oak()) {
         strings = getEncodedStrings();
         seed = keyOf(ValueGate.bayVelvet());
         text = decodeMessage(strings, 0x1acd12 ^ keyOf(IntCodec.elmBay()), 0x1ac600 ^ keyOf(ValueGate.bayTeak()), 0xde2d ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Settings.dateRye());
         text = decodeLabel(strings, 0x1ab4bb ^ keyOf(MenuAccessors.bayPine()), 0x6e2 ^ keyOf(StaticAccessors.cedarMarble()), 0x1abbb5 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.cedarElm());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(MenuAccessors.append(sb, decodeText(strings, 0x1ab73e ^ keyOf(ValueGate.xenon()), 0x1ac8c2 ^ keyOf(ValueGuards.cedarXylem()), 0x1aa2f8 ^ seed)), detail)), 8, 0, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.cedarXylem());
      ValueAccessors.addItem(buttons, new Button(decodeText(strings, 0x1aab28 ^ keyOf(IntCodec.baySage()), 0x1abeb5 ^ keyOf(Settings.dateZinc()), 0x1ac0b6 ^ seed), 8, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(Settings.ashFlint());
      ValueAccessors.addItem(buttons, new Button(decodeLabel(strings, 0x1ac786 ^ keyOf(Settings.ashAsh()), 0x1ac8fd ^ keyOf(ValueGuards.cedarFir()), 0x1aabda ^ seed), 8, 2, this));
      sb = new StringBuilder();
      if(FieldAccessor.ashRuby()) {
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.elmBay());
         text = decodeHint(strings, 0x1aa176 ^ keyOf(IntCodec.bayCoral()), 0x1abe47 ^ keyOf(MenuAccessors.cedarIvy()), 0x1acdd9 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(Settings.cedarWolfram());
         text = decodePrompt(strings, 0xda5d ^ keyOf(ValueGate.nut()), 0x1ac8eb ^ keyOf(ValueGuards.bayBasalt()), 0x1ab7f2 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ValueGate.lapis());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeCaption(strings, 0x1ab836 ^ keyOf(FieldAccessor.baySlate()), 0xdcd6 ^ keyOf(IntCodec.bayEmber()), 0x1aa34c ^ seed))), 8, 3, this));
      strings = getEncodedStrings();
      seed = keyOf(IntCodec.xylem());
      ValueAccessors.addItem(buttons, new Button(decodeTitle(strings, 0x1ab061 ^ keyOf(Settings.dateCoral()), 0x1ac5ea ^ keyOf(IntCodec.quartz()), 0x1aca9c ^ seed), 8, 5, this));
      sb = new StringBuilder();
      if(FieldAccessor.cedarLime()) {
         strings = getEncodedStrings();
         seed = keyOf(ValueGate.cedarQuartz());
         text = decodeText(strings, 0x1abbcd ^ keyOf(Settings.dateQuince()), 0x1ab9ef ^ keyOf(ValueAccessors.cedarAsh()), 0xdbf2 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueGuards.dateBay());
         text = decodePrompt(strings, 0x1ab4fa ^ keyOf(ValueGate.cedarMaple()), 0x1ab644 ^ keyOf(StaticAccessors.cedarAgate()), 0x1aa3c2 ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ValueGate.dateUrchin());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeTitle(strings, 0x1abcef ^ keyOf(ValueAccessors.bay()), 0x1aaad2 ^ keyOf(Settings.ashBasalt()), 0xd4ff ^ seed))), 8, 6, this));
      sb = new StringBuilder();
      if(MenuAccessors.dateUrchin()) {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.bayXenon());
         text = decodeTooltip(strings, 0x1ac7a5 ^ keyOf(ValueGuards.ashZinc()), 0x1abe46 ^ keyOf(ValueAccessors.ashBasalt()), 0x1acd75 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessor.ashMaple());
         text = decodeHint(strings, 0x1ab028 ^ keyOf(MenuAccessors.topaz()), 0xdcba ^ keyOf(ValueGuards.cedarQuince()), 0x1ab8ea ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.cedar());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeHint(strings, 0x1aa940 ^ keyOf(ValueGate.ashCoral()), 0x1aa70d ^ keyOf(FieldAccessor.ashTopaz()), 0x1abefd ^ seed))), 8, 7, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.onyx());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeLabel(strings, 0x1acf3b ^ keyOf(StaticAccessors.lapis()), 0x1ab9ce ^ keyOf(FieldAccessor.dateJade()), 0x1ace55 ^ seed), false, null);
   }

   /**
    * Credits menu, group 11. The ids given are 1, 3, 4, 5 and 5, so the last two buttons report
    * the same value.
    */
   public void buildCreditsMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(ValueAccessors.oak());
      ObjectList buttons = new ObjectList(decodeTitle(strings, 0x1ab499 ^ keyOf(MenuAccessors.bayUmber()), 0x1ab313 ^ keyOf(MenuAccessors.ashWolfram()), 0x1acf5d ^ seed));
      strings = getEncodedStrings();
      seed = keyOf(ValueGate.agate());
      ValueAccessors.addItem(buttons, new Button(decodeLabel(strings, 0x1ab81f ^ keyOf(FieldAccessor.cedarGum()), 0x1ab2e6 ^ keyOf(ValueGate.xenon()), 0x1ab5d1 ^ seed), 11, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.hazel());
      ValueAccessors.addItem(buttons, new Button(decodeLabel(strings, 0x1aa861 ^ keyOf(Settings.hazel()), 0xdc23 ^ keyOf(ValueGate.bayJute()), 0x1aba43 ^ seed), 11, 3, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.umber());
      ValueAccessors.addItem(buttons, new Button(decodeHint(strings, 0x1aa9bd ^ keyOf(Settings.baySlate()), 0x1ac8e8 ^ keyOf(ValueGate.ashFlint()), 0x1aa02c ^ seed), 11, 4, this));
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.bayOnyx());
      ValueAccessors.addItem(buttons, new Button(decodeTitle(strings, 0x1ab828 ^ keyOf(ValueGuards.dateFlint()), 0x1aba2f ^ keyOf(ValueAccessors.bayQuartz()), 0x1ac188 ^ seed), 11, 5, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.dateJade());
      ValueAccessors.addItem(buttons, new Button(decodeLabel(strings, 0x1ab892 ^ keyOf(StaticAccessors.cedarVelvet()), 0x1aaf76 ^ keyOf(ValueGuards.dateBay()), 0x1ab114 ^ seed), 11, 5, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(ValueGate.bayFlint());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeHint(strings, 0x1ac316 ^ keyOf(ValueAccessors.bayXenon()), 0x1aba91 ^ keyOf(FieldAccessor.bayHazel()), 0x1aaf35 ^ seed), false, null);
   }

   public void buildProfileMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(ValueGuards.dateElm());
      ObjectList buttons = new ObjectList(decodeLabel(strings, 0x1ab835 ^ keyOf(ValueGuards.cedarEmber()), 0x1ab70f ^ keyOf(MenuAccessors.dateCedar()), 0x1aabb3 ^ seed));
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.ashXylem());
      String name = decodeText(strings, 0x1ab440 ^ keyOf(Settings.dateRye()), 0x1ab668 ^ keyOf(ValueGate.sage()), 0x1ac2bf ^ seed);
      String current = MenuAccessors.cedarAgate();
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.elmElm());
      // When current differs from the decoded reference string, name becomes a prefix plus current
      // plus a suffix. Otherwise the decoded default is kept.
      if(!MenuAccessors.rye(current, decodePrompt(strings, 0x1aad77 ^ keyOf(ValueGuards.bayWolfram()), 0x1ab280 ^ keyOf(ValueAccessors.elmJute()), 0x1ab899 ^ seed))) {
         StringBuilder sb = new StringBuilder();
         strings = getEncodedStrings();
         seed = keyOf(MenuAccessors.elmHazel());
         sb = MenuAccessors.append(MenuAccessors.append(sb, decodeTitle(strings, 0x1aa829 ^ keyOf(ValueGate.cedarSlate()), 0x1aae8b ^ keyOf(FieldAccessor.cedarIvy()), 0x1ab289 ^ seed)), MenuAccessors.cedarAgate());
         strings = getEncodedStrings();
         seed = keyOf(IntCodec.rye());
         name = Settings.asString(MenuAccessors.append(sb, decodeMessage(strings, 0x1ac48c ^ keyOf(ValueAccessors.ashHazel()), 0x1ac8e6 ^ keyOf(ValueGate.cedarDune()), 0x1ac0f2 ^ seed)));
      }

      StringBuilder sb = new StringBuilder();
      String text;
      if(ValueAccessors.ashSlate()) {
         strings = getEncodedStrings();
         seed = keyOf(Settings.ashEmber());
         text = decodeHint(strings, 0x1ab596 ^ keyOf(Settings.sage()), 0x1ab6fd ^ keyOf(ValueGate.ashXenon()), 0x1ab3da ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(FieldAccessor.dateFir());
         text = decodePrompt(strings, 0x1aa806 ^ keyOf(ValueAccessors.cedarFir()), 0x1abae3 ^ keyOf(StaticAccessors.ashXylem()), 0x1aa20a ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Settings.bayPine());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(MenuAccessors.append(sb, decodeText(strings, 0x1ac3b6 ^ keyOf(FieldAccessor.cedarWolfram()), 0x1ac94a ^ keyOf(MenuAccessors.cedarCoral()), 0x1aad78 ^ seed)), name)), 9, 0, this));
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.dateXenon());
      ValueAccessors.addItem(buttons, new Button(decodeTooltip(strings, 0x1ab067 ^ keyOf(IntCodec.dateTeak()), 0x1ab357 ^ keyOf(Settings.cedarCedar()), 0x1ab70b ^ seed), 9, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.bayKiln());
      ValueAccessors.addItem(buttons, new Button(decodeHint(strings, 0x1ac79f ^ keyOf(ValueAccessors.jute()), 0x1aa771 ^ keyOf(ValueAccessors.cedarJute()), 0x1acefd ^ seed), 9, 2, this));
      strings = getEncodedStrings();
      seed = keyOf(ValueGate.dateQuartz());
      ValueAccessors.addItem(buttons, new Button(decodeTitle(strings, 0x1ace8c ^ keyOf(IntCodec.kelp()), 0xdcf3 ^ keyOf(ValueGuards.cedarMarble()), 0x1aa80e ^ seed), 9, 3, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(IntCodec.ashAgate());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeTitle(strings, 0x1aa1e7 ^ keyOf(IntCodec.ashCedar()), 0x1aaecc ^ keyOf(ValueGate.ashCedar()), 0x1ac27e ^ seed), false, null);
   }

   /**
    * Level buttons reuse the array position as the id. The back button's id skips length itself,
    * which onLevelSelected relies on.
    */
   public void buildLevelMenu() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(FieldAccessor.bayHazel());
      ObjectList buttons = new ObjectList(decodeCaption(strings, 0x1ab923 ^ keyOf(FieldAccessor.elmGum()), 0x1aa80e ^ keyOf(MenuAccessors.elmGum()), 0x1ab098 ^ seed));

      for(int level = 0; level < ValueGuards.ashSage().length; ++level) {
         ValueAccessors.addItem(buttons, new Button(ValueGuards.ashSage()[level], 10, level, this));
      }

      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.cedarFir());
      ValueAccessors.addItem(buttons, new Button(decodePrompt(strings, 0x1abef0 ^ keyOf(Settings.cedarIron()), 0x1ac566 ^ keyOf(ValueGuards.cedarDate()), 0x1aa31c ^ seed), 10, ValueGuards.ashSage().length + 1, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.elmUrchin());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeMessage(strings, 0xdbb8 ^ keyOf(ValueGate.jade()), 0x1aaf0e ^ keyOf(Settings.ashYarrow()), 0x1ac869 ^ seed), false, null);
   }

   /**
    * Header menu, group 12, ids 0 to 2. onOptionSelected handles these three ids.
    */
   public void buildHeaderItems() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(ValueGuards.cedarPine());
      ObjectList buttons = new ObjectList(decodeText(strings, 0x1aa9d5 ^ keyOf(MenuAccessors.elm()), 0x1ab693 ^ keyOf(Settings.bayUmber()), 0x1ab60a ^ seed));
      StringBuilder sb = new StringBuilder();
      String text;
      if(StaticAccessors.cedar()) {
         strings = getEncodedStrings();
         seed = keyOf(ValueAccessors.bayLapis());
         text = decodeHint(strings, 0x1aac4e ^ keyOf(FieldAccessor.elmFir()), 0x1ab362 ^ keyOf(ValueGate.dateJute()), 0x1aac7d ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueGate.dateRuby());
         text = decodeCaption(strings, 0x1aa0dc ^ keyOf(Settings.zest()), 0x1ab260 ^ keyOf(StaticAccessors.ashHazel()), 0x1ab29e ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(Settings.dateFlint());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodePrompt(strings, 0x1aacee ^ keyOf(StaticAccessors.cedarNickel()), 0x1aa72b ^ keyOf(MenuAccessors.datePine()), 0x1ac528 ^ seed))), 12, 0, this));
      sb = new StringBuilder();
      if(StaticAccessors.ashAgate()) {
         strings = getEncodedStrings();
         seed = keyOf(MenuAccessors.dateTopaz());
         text = decodeHint(strings, 0x1abd95 ^ keyOf(StaticAccessors.ashXylem()), 0x1abea6 ^ keyOf(ValueAccessors.ashRye()), 0x1aa3b6 ^ seed);
      } else {
         strings = getEncodedStrings();
         seed = keyOf(ValueGuards.cedarYew());
         text = decodePrompt(strings, 0x1ac59e ^ keyOf(FieldAccessor.cedarElm()), 0x1ac18b ^ keyOf(StaticAccessors.dateSage()), 0x1ac1ca ^ seed);
      }

      sb = MenuAccessors.append(sb, text);
      strings = getEncodedStrings();
      seed = keyOf(ValueGuards.ashXylem());
      ValueAccessors.addItem(buttons, new Button(Settings.asString(MenuAccessors.append(sb, decodeLabel(strings, 0x1aa0da ^ keyOf(ValueGate.lapis()), 0x6d2 ^ keyOf(ValueGuards.cedarRuby()), 0x1aced9 ^ seed))), 12, 1, this));
      strings = getEncodedStrings();
      seed = keyOf(StaticAccessors.ashAsh());
      ValueAccessors.addItem(buttons, new Button(decodeLabel(strings, 0x1ab485 ^ keyOf(MenuAccessors.cedarTopaz()), 0x1ab28f ^ keyOf(ValueGuards.dateHarbor()), 0x1ac1ac ^ seed), 12, 2, this));
      MenuItem menuHost = ValueGate.cedarEmber();
      strings = getEncodedStrings();
      seed = keyOf(ValueAccessors.ashCedar());
      MenuAccessors.showMenu(menuHost, buttons, 2, decodeText(strings, 0x1ab514 ^ keyOf(StaticAccessors.baySage()), 0x1aab2a ^ keyOf(ValueAccessors.ashWolfram()), 0x1ab6d2 ^ seed), false, null);
   }

   public void buildFooterItems() {
      GameState.zest = false;
      GameState.urchin = !FieldAccessor.cedarKiln();
      StaticAccessors.goBack(this);
   }

   /**
    * The two text entries and the two style entries are passed as parallel arrays. The styles come
    * from the same accessors that onKeyAction appends.
    */
   public void showQuitDialog() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(ValueAccessors.dateFlint());
      String quit = decodeMessage(strings, 0x1ab9e4 ^ keyOf(IntCodec.cedarJade()), 0x1ab9e6 ^ keyOf(ValueGuards.dateSlate()), 0x1aadd5 ^ seed);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.dateTeak());
      String menu = decodeLabel(strings, 0x1aa94e ^ keyOf(Settings.hazel()), 0x1aba4c ^ keyOf(IntCodec.gum()), 0x1aa114 ^ seed);
      strings = getEncodedStrings();
      seed = keyOf(ValueGate.topaz());
      Button button = new Button(decodeText(strings, 0x1ab0b9 ^ keyOf(IntCodec.elmLime()), 0x1ac94e ^ keyOf(ValueAccessors.ashZinc()), 0x1aab96 ^ seed), 0);
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.topaz());
      String title = decodeMessage(strings, 0x1aa03d ^ keyOf(ValueGate.quince()), 0x1aaf89 ^ keyOf(Settings.bayTeak()), 0x1ab2a8 ^ seed);
      String style = Settings.textOf(MenuAccessors.cedarMarble());
      String hoverStyle = Settings.textOf(StaticAccessors.bayFir());
      IntCodec.showDialog(new String[]{quit, menu}, button, (short)0, (short)0, title, new String[]{style, hoverStyle});
   }

   public void buildFooter() {
      short[] strings = getEncodedStrings();
      int seed = keyOf(IntCodec.dateFir());
      String message = decodeTitle(strings, 0x1ab9af ^ keyOf(Settings.bayCoral()), 0x1ac502 ^ keyOf(Settings.bayZest()), 0x1ac9cf ^ seed);
      strings = getEncodedStrings();
      seed = keyOf(MenuAccessors.ashKiln());
      Button footerBtn = new Button(decodeCaption(strings, 0x1aa007 ^ keyOf(ValueGuards.dateElm()), 0x1ab2eb ^ keyOf(ValueGate.xenon()), 0xdf8f ^ seed), 1);
      strings = getEncodedStrings();
      seed = keyOf(FieldAccessor.bayNut());
      String label = decodeHint(strings, 0x1ac681 ^ keyOf(IntCodec.dateVelvet()), 0x1ab6f4 ^ keyOf(FieldAccessor.ashIron()), 0x1abf9a ^ seed);
      String style = MenuAccessors.ashElm();
      IntCodec.showDialog(new String[]{message}, footerBtn, (short)0, (short)0, label, new String[]{style});
   }

   /**
    * Releases the singleton and the table. Until cinitclone runs again, getEncodedStrings returns
    * null even when its gate passes.
    */
   public static void clears() {
      instance = null;
      encodedStrings = null;
   }
}
