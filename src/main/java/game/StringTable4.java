/*
 * Holds one shared table of encoded values and, at start-up, turns parts of it into resource names
 * and loads the named images into static fields of PanelPainter, Creature2, HudPanel, Backdrop,
 * Portrait and other classes. The class initializer fills the table through cinitclone. initFields
 * then repeats one pattern per asset: fetch the table with encodedTable, hash accessor values with
 * hashOf, XOR each hash into a fixed constant, pass the table and three ints to one of eight
 * decode wrappers, and give the resulting String to ValueAccessors2.loadImage. Each wrapper and
 * hashOf first checks a gate value and falls back to null or zero, and clears drops the table, so
 * initFields must run before clears.
 */
package game;

import javax.microedition.lcdui.Image;

/**
 * All members are static and the class is final, so its only state is the table; everything else
 * initFields produces is stored in other classes' fields.
 */
public final class StringTable4 {
	/**
	 * Every decode call in initFields receives this one array. cinitclone sets it, clears nulls
	 * it, and it is read only through encodedTable, which may hand out null instead.
	 */
	private static short[] encodedStrings;

	static {
		// Runs before cinitclone, so at the moment of registration encodedStrings still holds its
		// default null.
		Static.regClass(68);
		// Fills the table during class initialization, so any later static call into this class,
		// initFields included, finds it populated unless clears has run since.
		cinitclone();
	}

	/**
	 * Allocates a new array on every call, so calling it after clears restores what encodedTable
	 * hands out; a decoder that already received the previous array still holds that reference.
	 */
	public static void cinitclone() {
		// The values are only read by the decode wrappers, together with their three int
		// arguments. Every load in initFields reads this same array, so editing any element can
		// change several names at once.
		encodedStrings = new short[] { 2932, 2866, 2869, 2863, 2878, 2857, 2877, 2874, 2872, 2878, 2932, 2871, 2868,
				2872, 2864, 2933, 2866, 2870, 2876, 2095, 2153, 2158, 2164, 2149, 2162, 2150, 2145, 2147, 2149, 2095,
				2151, 2156, 2145, 2163, 2163, 2094, 2153, 2157, 2151, 3107, 3173, 3170, 3192, 3177, 3198, 3178, 3181,
				3183, 3177, 3107, 3172, 3196, 3155, 3169, 3196, 3106, 3173, 3169, 3179, 2165, 2099, 2100, 2094, 2111,
				2088, 2108, 2107, 2105, 2111, 2165, 2099, 2100, 2108, 2101, 2105, 2098, 2107, 2088, 2164, 2099, 2103,
				2109, 1164, 1226, 1229, 1239, 1222, 1233, 1221, 1218, 1216, 1222, 1164, 1217, 1218, 1216, 1224, 1226,
				1229, 1221, 1228, 1165, 1226, 1230, 1220, 414, 472, 479, 453, 468, 451, 471, 464, 466, 468, 414, 448,
				452, 468, 450, 453, 415, 472, 476, 470, 1577, 1647, 1640, 1650, 1635, 1652, 1632, 1639, 1637, 1635,
				1577, 1632, 1641, 1637, 1651, 1653, 1643, 1639, 1654, 1576, 1647, 1643, 1633, 3103, 3161, 3166, 3140,
				3157, 3138, 3158, 3153, 3155, 3157, 3103, 3155, 3167, 3164, 3167, 3138, 3183, 3160, 3136, 3183, 3165,
				3136, 3102, 3136, 3166, 3159, 2889, 2831, 2824, 2834, 2819, 2836, 2816, 2823, 2821, 2819, 2889, 2821,
				2825, 2826, 2825, 2836, 2873, 2830, 2838, 2873, 2827, 2838, 2820, 2823, 2821, 2829, 2888, 2838, 2824,
				2817, 634, 572, 571, 545, 560, 551, 563, 564, 566, 560, 634, 561, 560, 569, 564, 556, 550, 574, 572,
				569, 569, 635, 572, 568, 562, 1528, 1470, 1465, 1443, 1458, 1445, 1457, 1462, 1460, 1458, 1528, 1467,
				1464, 1462, 1459, 1470, 1466, 1456, 1529, 1470, 1466, 1456, 3250, 3316, 3315, 3305, 3320, 3311, 3323,
				3324, 3326, 3320, 3250, 3320, 3300, 3320, 3321, 3316, 3320, 3251, 3316, 3312, 3322, 1078, 1136, 1143,
				1133, 1148, 1131, 1151, 1144, 1146, 1148, 1078, 1137, 1142, 1133, 1138, 1148, 1120, 1079, 1136, 1140,
				1150, 556, 618, 621, 631, 614, 625, 613, 610, 608, 614, 556, 619, 620, 631, 616, 614, 634, 561, 557,
				618, 622, 612, 3239, 3297, 3302, 3324, 3309, 3322, 3310, 3305, 3307, 3309, 3239, 3301, 3309, 3323, 3323,
				3238, 3297, 3301, 3311, 2352, 2422, 2417, 2411, 2426, 2413, 2425, 2430, 2428, 2426, 2352, 2424, 2411,
				2353, 2422, 2418, 2424, 3102, 3160, 3167, 3141, 3156, 3139, 3159, 3152, 3154, 3156, 3102, 3154, 3166,
				3165, 3166, 3139, 3160, 3141, 3156, 3164, 3103, 3160, 3164, 3158, 2899, 2837, 2834, 2824, 2841, 2830,
				2842, 2845, 2847, 2841, 2899, 2837, 2847, 2835, 2834, 2828, 2839, 2898, 2828, 2834, 2843, 1301, 1363,
				1364, 1358, 1375, 1352, 1372, 1371, 1369, 1375, 1301, 1371, 1352, 1300, 1363, 1367, 1373, 2422, 2352,
				2359, 2349, 2364, 2347, 2367, 2360, 2362, 2364, 2422, 2358, 2363, 2355, 2356, 2352, 2359, 2352, 2356,
				2360, 2345, 2423, 2345, 2359, 2366, 1543, 1601, 1606, 1628, 1613, 1626, 1614, 1609, 1611, 1613, 1543,
				1627, 1611, 1626, 1613, 1613, 1606, 1628, 1609, 1610, 1564, 1542, 1601, 1605, 1615, 1535, 1465, 1470,
				1444, 1461, 1442, 1462, 1457, 1459, 1461, 1535, 1460, 1465, 1461, 1423, 1459, 1464, 1457, 1442, 1534,
				1465, 1469, 1463, 2654, 2584, 2591, 2565, 2580, 2563, 2583, 2576, 2578, 2580, 2654, 2565, 2580, 2569,
				2565, 2583, 2655, 2584, 2588, 2582, 2545, 2487, 2480, 2474, 2491, 2476, 2488, 2495, 2493, 2491, 2545,
				2488, 2481, 2493, 2475, 2477, 2544, 2487, 2483, 2489, 1347, 1285, 1282, 1304, 1289, 1310, 1290, 1293,
				1295, 1289, 1347, 1282, 1289, 1307, 1290, 1283, 1295, 1305, 1311, 1346, 1308, 1282, 1291, 1566, 1602,
				1625, 1616, 1621, 1630, 1606, 1567, 1601, 1631, 1622, 674, 766, 741, 748, 745, 738, 762, 700, 675, 765,
				739, 746, 1307, 1347, 1365, 1344, 1361, 1350, 1306, 1373, 1369, 1363, 707, 645, 642, 664, 649, 670, 650,
				653, 655, 649, 707, 671, 649, 640, 649, 655, 664, 649, 648, 691, 644, 653, 642, 648, 706, 645, 641, 651,
				2784, 2726, 2721, 2747, 2730, 2749, 2729, 2734, 2732, 2730, 2784, 2744, 2734, 2726, 2747, 2726, 2721,
				2728, 2785, 2726, 2722, 2728, 746, 684, 683, 689, 672, 695, 675, 676, 678, 672, 746, 681, 682, 674, 682,
				747, 693, 683, 674, 2230, 2288, 2295, 2285, 2300, 2283, 2303, 2296, 2298, 2300, 2230, 2281, 2294, 2281,
				2284, 2281, 2231, 2288, 2292, 2302, 2911, 2841, 2846, 2820, 2837, 2818, 2838, 2833, 2835, 2837, 2911,
				2841, 2846, 2838, 2847, 2838, 2847, 2835, 2821, 2819, 2910, 2841, 2845, 2839, 2327, 2385, 2390, 2380,
				2397, 2378, 2398, 2393, 2395, 2397, 2327, 2385, 2395, 2391, 2390, 2393, 2381, 2380, 2391, 2326, 2385,
				2389, 2399, 1673, 1743, 1736, 1746, 1731, 1748, 1728, 1735, 1733, 1731, 1673, 1743, 1733, 1737, 1736,
				1758, 1750, 1672, 1743, 1739, 1729, 2633, 2575, 2568, 2578, 2563, 2580, 2560, 2567, 2565, 2563, 2633,
				2581, 2578, 2567, 2578, 2579, 2581, 2567, 2580, 2563, 2567, 2632, 2582, 2568, 2561, 2214, 2272, 2279,
				2301, 2284, 2299, 2287, 2280, 2282, 2284, 2214, 2277, 2284, 2303, 2284, 2277, 2300, 2297, 2215, 2272,
				2276, 2286, 336, 278, 273, 267, 282, 269, 281, 286, 284, 282, 336, 281, 272, 284, 266, 268, 278, 273,
				280, 286, 274, 282, 337, 278, 274, 280, 1939, 2005, 2002, 1992, 2009, 1998, 2010, 2013, 2015, 2009, 1939,
				2009, 1994, 2009, 2002, 1992, 1938, 2005, 2001, 2011, 2056, 2126, 2121, 2131, 2114, 2133, 2113, 2118,
				2116, 2114, 2056, 2114, 2113, 2113, 2126, 2131, 2114, 2122, 2115, 2133, 2120, 2135, 2057, 2126, 2122,
				2112, 2601, 2671, 2664, 2674, 2659, 2676, 2656, 2663, 2661, 2659, 2601, 2667, 2665, 2664, 2677, 2663,
				2667, 2678, 2666, 2659, 2600, 2671, 2667, 2657, 1901, 1835, 1836, 1846, 1831, 1840, 1828, 1827, 1825,
				1831, 1901, 1831, 1828, 1828, 1821, 1835, 1836, 1839, 1827, 1842, 1906, 1900, 1842, 1836, 1829, 2368,
				2310, 2305, 2331, 2314, 2333, 2313, 2318, 2316, 2314, 2368, 2332, 2308, 2352, 2310, 2316, 2305, 2369,
				2335, 2305, 2312, 2697, 2767, 2760, 2770, 2755, 2772, 2752, 2759, 2757, 2755, 2697, 2774, 2765, 2809,
				2767, 2757, 2760, 2696, 2774, 2760, 2753, 1091, 1029, 1026, 1048, 1033, 1054, 1034, 1037, 1039, 1033,
				1091, 1037, 1054, 1033, 1026, 1037, 1075, 1029, 1039, 1026, 1090, 1052, 1026, 1035, 2293, 2227, 2228,
				2222, 2239, 2216, 2236, 2235, 2233, 2239, 2293, 2227, 2233, 2229, 2228, 2235, 2216, 2239, 2228, 2235,
				2292, 2218, 2228, 2237, 1092, 1026, 1029, 1055, 1038, 1049, 1037, 1034, 1032, 1038, 1092, 1049, 1038,
				1032, 1055, 1093, 1051, 1029, 1036, 1758, 1688, 1695, 1669, 1684, 1667, 1687, 1680, 1682, 1684, 1758,
				1688, 1692, 1686, 1666, 1684, 1693, 1684, 1682, 1669, 1710, 1728, 1759, 1665, 1695, 1686, 484, 443, 420,
				418, 421, 447, 484, 429, 428, 443, 426, 440, 440, 485, 443, 421, 428, 2016, 1958, 1953, 1979, 1962,
				1981, 1961, 1966, 1964, 1962, 2016, 1958, 1954, 1960, 1959, 1983, 1980, 1954, 1966, 1955, 1955, 1936,
				1965, 1966, 1964, 1956, 2017, 1983, 1953, 1960, 1985, 1927, 1920, 1946, 1931, 1948, 1928, 1935, 1933,
				1931, 1985, 1927, 1923, 1929, 1926, 1950, 1949, 1923, 1935, 1922, 1922, 1984, 1950, 1920, 1929, 2274,
				2212, 2211, 2233, 2216, 2239, 2219, 2220, 2222, 2216, 2274, 2300, 2293, 2275, 2237, 2211, 2218, 953,
				1023, 1016, 994, 1011, 996, 1008, 1015, 1013, 1011, 953, 994, 1015, 1012, 1633, 1574, 1570, 1576, 2675,
				2613, 2610, 2600, 2617, 2606, 2618, 2621, 2623, 2617, 2675, 2607, 2623, 2606, 2617, 2617, 2610, 2600,
				2621, 2622, 1320, 1391, 1387, 1377, 962, 900, 899, 921, 904, 927, 907, 908, 910, 904, 962, 910, 901,
				908, 921, 925, 898, 925, 920, 925, 2188, 2251, 2255, 2245, 547, 613, 610, 632, 617, 638, 618, 621, 623,
				617, 547, 612, 613, 632, 639, 623, 638, 492, 434, 428, 421, 3128, 3189, 3184, 3128, 3193, 3199, 3190,
				3189, 3186, 1551, 1617, 1615, 1606 };
	}

	/**
	 * Must run while encodedStrings is set. Its steps follow a fixed order, and some depend on
	 * earlier ones: tileCount reads the first tile image loaded by the loop before it, and the
	 * width loop reads extraImages after they are loaded.
	 */
	public static void initFields() {
		// Called before the first encodedTable or hashOf call, so whatever it prepares is in place
		// for every load below.
		Settings.initLookup();

		// Each asset repeats these steps: fetch the table, hash one seed accessor, then build
		// three ints by XORing fixed constants with hashes. The third int always uses the seed
		// hashed on the line just before the call. If the table gate fails, the decoder receives
		// null as its data.
		short[] reuse = encodedTable();
		// When hashOf's gate is not positive it returns 0, and XOR with 0 leaves the constant as
		// it is; for example, 0xd65b ^ 0 gives 0xd65b.
		int seed = hashOf(Settings.tileZSeed());
		// The decoded String is used only as the name passed to loadImage. decodeWide gives null
		// when StaticAccessors.guardValue() is not positive, and loadImage then receives null.
		PanelPainter.tileZ = ValueAccessors2.loadImage(decodeWide(reuse, 0x1ac205 ^ hashOf(Settings.tileZKey()),
				0x1ac634 ^ hashOf(game.com.oblano.ValueAccessors.tileZSalt()), 0xd65b ^ seed));

		short[] reuse2 = encodedTable();
		int seed2 = hashOf(ValueGate.tileYSeed());
		// The wrapper used varies from asset to asset, here decodeAlt. Swapping one wrapper for
		// another changes both the gate that is checked and the decoder that builds the name.
		PanelPainter.tileY = ValueAccessors2.loadImage(decodeAlt(reuse2,
				0x1abe4d ^ hashOf(com.lorranix.StaticAccessors.tileYKey()),
				0x1aaeb6 ^ hashOf(ValueAccessors.tileYSalt()), 0xd4a2 ^ seed2));

		short[] reuse3 = encodedTable();
		int seed3 = hashOf(ValueGate.tileKSeed());
		// decodeLong passes its gate when ValueAccessors.guardValue() is zero or more, so zero
		// succeeds here even though it would fail decodeChunk.
		PanelPainter.tileK = ValueAccessors2.loadImage(decodeLong(reuse3,
				0x1ab602 ^ hashOf(com.lorranix.FieldAccessor.tileKKey()),
				0x1aba96 ^ hashOf(com.lorranix.StaticAccessors.tileKSalt()), 0x1aa2ed ^ seed3));

		short[] reuse4 = encodedTable();
		int seed4 = hashOf(ValueGate.tileJSeed());
		// decodeBytes and decodeShort share the Constants.getMagicNumber() gate but call different
		// decoders, so they are not interchangeable.
		PanelPainter.tileJ = ValueAccessors2.loadImage(decodeBytes(reuse4, 0x1ac573 ^ hashOf(ValueAccessors2.tileJKey()),
				0x1aaf8f ^ hashOf(Settings.tileJSalt()), 0x1ac19a ^ seed4));

		short[] reuse5 = encodedTable();
		int seed5 = hashOf(ValueGate.tileNSeed());
		PanelPainter.tileN = ValueAccessors2.loadImage(decodeBytes(reuse5,
				0x1ac9d0 ^ hashOf(com.lorranix.StaticAccessors.tileNKey()),
				0x1aa7ab ^ hashOf(ValueGuards.tileNSalt()), 0x1ab606 ^ seed5));

		short[] reuse6 = encodedTable();
		int seed6 = hashOf(ValueGuards.styleLSeed());
		// The loaded image is wrapped in a Canvas2 with two further ints, here 12 and 19. Other
		// style, button, font and icon assets are wrapped in the same way, each with its own pair.
		PanelPainter.styleL = new Canvas2(ValueAccessors2.loadImage(decodeChunk(reuse6,
				0x1aa873 ^ hashOf(game.com.oblano.ValueAccessors.styleLKey()),
				0x1ab673 ^ hashOf(com.lorranix.FieldAccessor.styleLSalt()), 0x1aa6cd ^ seed6)), 12, 19);

		short[] reuse7 = encodedTable();
		int seed7 = hashOf(ValueAccessors2.tilePSeed());
		PanelPainter.tileP = ValueAccessors2.loadImage(decodeAlt(reuse7,
				0x1abae3 ^ hashOf(com.lorranix.StaticAccessors.tilePKey()),
				0x1abe15 ^ hashOf(com.lorranix.StaticAccessors.tilePSalt()), 0x1aaddc ^ seed7));

		short[] reuse8 = encodedTable();
		int seed8 = hashOf(com.lorranix.StaticAccessors.tileLSeed());
		PanelPainter.tileL = ValueAccessors2.loadImage(decodeBytes(reuse8, 0x1aa76c ^ hashOf(ValueAccessors2.tileLKey()),
				0x1aaaff ^ hashOf(ValueAccessors.tileLSalt()), 0x1ab5d4 ^ seed8));

		short[] reuse9 = encodedTable();
		int seed9 = hashOf(ValueAccessors2.tileAcSeed());
		PanelPainter.tileAc = ValueAccessors2.loadImage(decodeAlt(reuse9, 0xdc8f ^ hashOf(ValueAccessors.tileAcKey()),
				0x1abebf ^ hashOf(ValueGate.tileAcSalt()), 0xd71b ^ seed9));

		short[] reuse10 = encodedTable();
		int seed10 = hashOf(ValueAccessors.tileQSeed());
		PanelPainter.tileQ = ValueAccessors2.loadImage(decodeLong(reuse10,
				0x1ab900 ^ hashOf(com.lorranix.FieldAccessor.tileQKey()),
				0x1ac247 ^ hashOf(ValueAccessors2.tileQSalt()), 0x1acbb4 ^ seed10));

		short[] reuse11 = encodedTable();
		int seed11 = hashOf(ValueGate.tileRSeed());
		// decodeRun only passes when ValueAccessors2.guardValue() is strictly positive; zero or
		// negative yields a null name.
		PanelPainter.tileR = ValueAccessors2.loadImage(decodeRun(reuse11,
				0x1ab6af ^ hashOf(game.com.oblano.ValueAccessors.tileRKey()),
				0x1aab15 ^ hashOf(ValueAccessors2.tileRSalt()), 0x1ab3fe ^ seed11));

		short[] reuse12 = encodedTable();
		int seed12 = hashOf(ValueGuards.tileSSeed());
		// The second argument hashes FieldAccessor.tileKKey, the same accessor that gives tileK
		// its first argument, so changing what it returns alters the arguments for both assets.
		PanelPainter.tileS = ValueAccessors2.loadImage(decodeBytes(reuse12, 0xdc79 ^ hashOf(ValueGate.tileSKey()),
				0x1ab630 ^ hashOf(com.lorranix.FieldAccessor.tileKKey()), 0xd03d ^ seed12));

		short[] reuse13 = encodedTable();
		int seed13 = hashOf(ValueAccessors2.tileTSeed());
		// The plain decode wrapper goes through ValueAccessors.xorToString and needs a strictly
		// negative ValueGate.guardValue().
		PanelPainter.tileT = ValueAccessors2.loadImage(decode(reuse13, 0x1abcfa ^ hashOf(ValueGate.tileTKey()),
				0x1ab6b6 ^ hashOf(game.com.oblano.ValueAccessors.tileTSalt()), 0x1aab43 ^ seed13));

		short[] reuse14 = encodedTable();
		// The seed hashes Settings.tileZKey, which also supplies tileZ's first argument, so
		// tileU's third argument depends on that accessor as well.
		int seed14 = hashOf(Settings.tileZKey());
		PanelPainter.tileU = ValueAccessors2.loadImage(decodeLong(reuse14, 0x1aae20 ^ hashOf(ValueGuards.tileUKey()),
				0x1aaf14 ^ hashOf(com.lorranix.FieldAccessor.tileUSalt()), 0x1ac006 ^ seed14));

		short[] reuse15 = encodedTable();
		int seed15 = hashOf(ValueGuards.tileVSeed());
		PanelPainter.tileV = ValueAccessors2.loadImage(decodeAlt(reuse15, 0x1aae66 ^ hashOf(ValueGuards.tileVKey()),
				0x1ac178 ^ hashOf(ValueGate.tileVSalt()), 0x1aba8e ^ seed15));

		short[] reuse16 = encodedTable();
		int seed16 = hashOf(game.com.oblano.ValueAccessors.tileXSeed());
		PanelPainter.tileX = ValueAccessors2.loadImage(decodeShort(reuse16,
				0x1aaba6 ^ hashOf(game.com.oblano.ValueAccessors.tileXKey()),
				0x1abe14 ^ hashOf(ValueGate.tileXSalt()), 0x1acc7a ^ seed16));

		short[] reuse17 = encodedTable();
		int seed17 = hashOf(ValueGuards.tileWSeed());
		PanelPainter.tileW = ValueAccessors2.loadImage(decodeShort(reuse17, 0xdd81 ^ hashOf(ValueAccessors2.tileWKey()),
				0x1ab6fd ^ hashOf(game.com.oblano.ValueAccessors.tileWSalt()), 0x1aa6f7 ^ seed17));

		short[] reuse18 = encodedTable();
		int seed18 = hashOf(com.lorranix.StaticAccessors.styleKSeed());
		PanelPainter.styleK = new Canvas2(ValueAccessors2.loadImage(decodeRun(reuse18,
				0x1abb97 ^ hashOf(com.lorranix.StaticAccessors.styleKKey()),
				0x1ab349 ^ hashOf(ValueAccessors.styleKSalt()), 0x1ac216 ^ seed18)), 12, 12);

		short[] reuseSpare = encodedTable();
		int seedSpare = hashOf(ValueAccessors.spareStyleSeed());
		new Canvas2(ValueAccessors2.loadImage(decode(reuseSpare, 0x1aaf28 ^ hashOf(ValueGate.spareStyleKey()),
				0x1abab1 ^ hashOf(com.lorranix.StaticAccessors.spareStyleSalt()), 0x1ab7ba ^ seedSpare)), 15,
				15);

		short[] reuse19 = encodedTable();
		int seed19 = hashOf(ValueAccessors.styleJSeed());
		PanelPainter.styleJ = new Canvas2(ValueAccessors2.loadImage(decodeShort(reuse19,
				0x1ab35d ^ hashOf(ValueAccessors2.styleJKey()),
				0x1aafb8 ^ hashOf(com.lorranix.FieldAccessor.styleJSalt()), 0x1ab71e ^ seed19)), 7, 7);

		short[] reuse20 = encodedTable();
		int seed20 = hashOf(Settings.styleMSeed());
		// The second argument hashes tileTSalt, the accessor also used for tileT's second
		// argument.
		PanelPainter.styleM = new Canvas2(ValueAccessors2.loadImage(decodeLong(reuse20,
				0xdd2a ^ hashOf(com.lorranix.FieldAccessor.styleMKey()),
				0x1ab6ba ^ hashOf(game.com.oblano.ValueAccessors.tileTSalt()), 0x1ac477 ^ seed20)), 14, 14);

		short[] reuse21 = encodedTable();
		int seed21 = hashOf(Settings.boxStyleSeed());
		PanelPainter.boxStyle = new Canvas2(ValueAccessors2.loadImage(decodeChunk(reuse21,
				0x1ab2cf ^ hashOf(game.com.oblano.ValueAccessors.boxStyleKey()),
				0x1ab6d2 ^ hashOf(ValueGuards.boxStyleSalt()), 0x1ab7b2 ^ seed21)), 28, 42);

		// file names are built as prefix + index + suffix
		for (int i = 0; i < ValueGuards.tileImages().length; i++) {
			// tileImages() is called again on every pass, both for the loop bound and for the
			// array written, so element i is stored into whatever array that call returns on this
			// pass.
			ImageUtil[] images = ValueGuards.tileImages();
			short[] prefixTable = encodedTable();
			int prefixSeed = hashOf(game.com.oblano.ValueAccessors.tilePrefixSeed());
			// A fresh StringBuffer is started from the decoded prefix on every pass, so no text
			// carries over from one index to the next; the prefix is decoded again on each pass.
			StringBuffer sb = ValueGate.appendInt(new StringBuffer(decodeChunk(prefixTable,
					0x1ab6cf ^ hashOf(ValueAccessors.tilePrefixKey()),
					0x1abde6 ^ hashOf(com.lorranix.FieldAccessor.tilePrefixSalt()), 0x1aa4ed ^ prefixSeed)), i);
			short[] suffixTable = encodedTable();
			int suffixSeed = hashOf(com.lorranix.FieldAccessor.tileSuffixSeed());
			// The suffix is appended to the same buffer, and the whole buffer is turned into a
			// String before loading. In this loop both the prefix and the suffix use decodeChunk,
			// each with its own constants and accessors.
			images[i] = ValueAccessors2.loadImage(ValueGate.bufferToString(ValueAccessors.appendString(sb,
					decodeChunk(suffixTable, 0x1ac152 ^ hashOf(ValueGuards.tileSuffixKey()),
							0x1ac222 ^ hashOf(ValueAccessors2.tileSuffixSalt()), 0x1aa8ca ^ suffixSeed))));
		}

		// Reads element 0 of tileImages after the loop has filled it, so this line must stay after
		// the loop. An empty array makes index 0 throw ArrayIndexOutOfBoundsException.
		PanelPainter.tileCount = imageWidth(ValueGuards.toImage(ValueGuards.tileImages()[0]));

		short[] reuse22 = encodedTable();
		int seed22 = hashOf(game.com.oblano.ValueAccessors.tileISeed());
		PanelPainter.tileI = ValueAccessors2.loadImage(decode(reuse22,
				0x1ab80d ^ hashOf(com.lorranix.FieldAccessor.tileIKey()),
				0x1ac1b0 ^ hashOf(ValueAccessors.tileISalt()), 0x1ac2bd ^ seed22));

		short[] reuse23 = encodedTable();
		int seed23 = hashOf(game.com.oblano.ValueAccessors.idleSpriteSeed());
		Creature2.idleSprite = ValueAccessors2.loadImage(decodeShort(reuse23,
				0x1ac8f6 ^ hashOf(ValueGuards.idleSpriteKey()),
				0x1aaeca ^ hashOf(game.com.oblano.ValueAccessors.idleSpriteSalt()), 0xf3a ^ seed23));

		short[] reuse24 = encodedTable();
		int seed24 = hashOf(ValueAccessors2.iconImageSeed());
		Creature2.iconImage = ValueAccessors2.loadImage(decodeAlt(reuse24, 0xdef7 ^ hashOf(ValueGate.iconImageKey()),
				0x1ac8fb ^ hashOf(ValueGuards.iconImageSalt()), 0x1ab3ec ^ seed24));

		short[] reuse25 = encodedTable();
		int seed25 = hashOf(ValueAccessors.attackSpriteSeed());
		Creature2.attackSprite = ValueAccessors2.loadImage(decodeShort(reuse25,
				0x1ac34b ^ hashOf(ValueGuards.attackSpriteKey()),
				0x1abded ^ hashOf(ValueAccessors2.attackSpriteSalt()), 0x1abbbd ^ seed25));

		short[] reuse26 = encodedTable();
		int seed26 = hashOf(ValueAccessors2.hurtSpriteSeed());
		Creature2.hurtSprite = ValueAccessors2.loadImage(decodeBytes(reuse26,
				0x1ac37e ^ hashOf(com.lorranix.FieldAccessor.hurtSpriteKey()),
				0x1ac9c4 ^ hashOf(Settings.hurtSpriteSalt()), 0x1ab830 ^ seed26));

		short[] reuse27 = encodedTable();
		int seed27 = hashOf(ValueGuards.deathSpriteSeed());
		// The first argument hashes spareStyleSeed, the accessor also used as the seed of the
		// unstored Canvas2 above.
		Creature2.deathSprite = ValueAccessors2.loadImage(decodeAlt(reuse27,
				0x1ab0bc ^ hashOf(ValueAccessors.spareStyleSeed()),
				0x1ab241 ^ hashOf(com.lorranix.StaticAccessors.deathSpriteSalt()), 0x1aaa09 ^ seed27));

		// Called only after the five Creature2 images above have been assigned by this method;
		// moving it earlier would run it before those assignments.
		ValueAccessors2.prepareSprites();

		short[] reuse28 = encodedTable();
		int seed28 = hashOf(ValueGuards.tileOSeed());
		PanelPainter.tileO = ValueAccessors2.loadImage(decodeChunk(reuse28,
				0x1ab4e0 ^ hashOf(com.lorranix.FieldAccessor.tileOKey()),
				0x1aa714 ^ hashOf(ValueGate.tileOSalt()), 0x1abc6e ^ seed28));

		short[] reuse29 = encodedTable();
		int seed29 = hashOf(ValueAccessors2.fontSeed());
		// The second argument hashes tilePrefixSeed, the accessor that also seeds the prefix of
		// the tile name loop.
		MenuPanel.font = new Canvas2(ValueAccessors2.loadImage(decode(reuse29, 0x1aa9e3 ^ hashOf(Settings.fontKey()),
				0x1aa76d ^ hashOf(game.com.oblano.ValueAccessors.tilePrefixSeed()), 0xd64f ^ seed29)), 18, 18);

		short[] reuse30 = encodedTable();
		int seed30 = hashOf(ValueGuards.resourceSeed());
		MenuScreen2.resource = ValueAccessors2.loadImage(decodeWide(reuse30, 0x1aa53c ^ hashOf(ValueGate.resourceKey()),
				0x1abdd4 ^ hashOf(ValueAccessors.resourceSalt()), 0x1ab41b ^ seed30));

		// Uses the same prefix, index and suffix scheme as the tile loop, with decodeRun for the
		// prefix and decodeWide for the suffix. The loop bound and the target array both come from
		// a fresh panelImages() call on each pass.
		for (int i = 0; i < ValueAccessors2.panelImages().length; i++) {
			ImageUtil[] images = ValueAccessors2.panelImages();
			short[] prefixTable = encodedTable();
			int prefixSeed = hashOf(ValueAccessors2.panelPrefixSeed());
			StringBuffer sb = ValueGate.appendInt(new StringBuffer(decodeRun(prefixTable,
					0x1ac59b ^ hashOf(ValueGuards.panelPrefixKey()),
					0x1ab9fc ^ hashOf(com.lorranix.StaticAccessors.panelPrefixSalt()), 0x1ac2b7 ^ prefixSeed)),
					i);
			short[] suffixTable = encodedTable();
			int suffixSeed = hashOf(ValueGate.panelSuffixSeed());
			images[i] = ValueAccessors2.loadImage(ValueGate.bufferToString(ValueAccessors.appendString(sb,
					decodeWide(suffixTable, 0x1acddb ^ hashOf(ValueAccessors2.panelSuffixKey()),
							0x1aba5b ^ hashOf(ValueAccessors.panelSuffixSalt()), 0x1ab7e5 ^ suffixSeed))));
		}

		short[] reuse31 = encodedTable();
		int seed31 = hashOf(ValueGuards.tileMSeed());
		PanelPainter.tileM = ValueAccessors2.loadImage(decodeShort(reuse31,
				0x1ab4e9 ^ hashOf(com.lorranix.StaticAccessors.tileMKey()),
				0x1aa731 ^ hashOf(ValueGate.tileMSalt()), 0x1aaf86 ^ seed31));

		// Same scheme again, with decodeChunk for the prefix and decodeAlt for the suffix; the
		// number appended is the loop index, starting at 0.
		for (int i = 0; i < Settings.iconImages().length; i++) {
			ImageUtil[] images = Settings.iconImages();
			short[] prefixTable = encodedTable();
			int prefixSeed = hashOf(ValueGuards.iconPrefixSeed());
			StringBuffer sb = ValueGate.appendInt(new StringBuffer(decodeChunk(prefixTable,
					0x1aaa11 ^ hashOf(game.com.oblano.ValueAccessors.iconPrefixKey()),
					0x1ab717 ^ hashOf(ValueAccessors2.iconPrefixSalt()), 0x1ab56f ^ prefixSeed)), i);
			short[] suffixTable = encodedTable();
			int suffixSeed = hashOf(ValueGate.iconSuffixSeed());
			images[i] = ValueAccessors2.loadImage(ValueGate.bufferToString(ValueAccessors.appendString(sb,
					decodeAlt(suffixTable, 0x1ab228 ^ hashOf(ValueGate.iconSuffixKey()),
							0x1ac5ce ^ hashOf(ValueGuards.iconSuffixSalt()), 0x1ac106 ^ suffixSeed))));
		}

		short[] reuse32 = encodedTable();
		int seed32 = hashOf(game.com.oblano.ValueAccessors.spareImageSeed());
		ValueAccessors2.loadImage(decodeShort(reuse32, 0x1aad1e ^ hashOf(ValueAccessors.spareImageKey()),
				0x1abdfc ^ hashOf(com.lorranix.FieldAccessor.spareImageSalt()), 0x1ab9f8 ^ seed32));

		short[] reuse33 = encodedTable();
		int seed33 = hashOf(com.lorranix.StaticAccessors.backImageSeed());
		// The second argument hashes tileVSeed, the seed accessor already used for tileV.
		HudPanel.backImage = ValueAccessors2.loadImage(decodeLong(reuse33, 0x1abc2a ^ hashOf(ValueAccessors2.backImageKey()),
				0x1ab611 ^ hashOf(ValueGuards.tileVSeed()), 0x1acc52 ^ seed33));

		short[] reuse34 = encodedTable();
		int seed34 = hashOf(game.com.oblano.ValueAccessors.frameImageSeed());
		// The second argument hashes tileJSeed, the seed accessor already used for tileJ.
		HudPanel.frameImage = ValueAccessors2.loadImage(decodeRun(reuse34,
				0x1aa80b ^ hashOf(ValueAccessors2.frameImageKey()), 0x1ac9d5 ^ hashOf(ValueGate.tileJSeed()),
				0x1ab423 ^ seed34));

		short[] reuse35 = encodedTable();
		int seed35 = hashOf(ValueAccessors2.leftButtonSeed());
		HudPanel.leftButton = new Canvas2(ValueAccessors2.loadImage(decodeWide(reuse35,
				0x1aaddf ^ hashOf(ValueGate.leftButtonKey()), 0x1aa7ba ^ hashOf(ValueAccessors2.leftButtonSalt()),
				0x1ab93b ^ seed35)), 11, 11);

		short[] reuse36 = encodedTable();
		int seed36 = hashOf(game.com.oblano.ValueAccessors.rightButtonSeed());
		// The second argument hashes StaticAccessors.tileYKey, which also gives tileY its first
		// argument.
		HudPanel.rightButton = new Canvas2(ValueAccessors2.loadImage(decodeWide(reuse36,
				0x1abc83 ^ hashOf(com.lorranix.FieldAccessor.rightButtonKey()),
				0x1abe48 ^ hashOf(com.lorranix.StaticAccessors.tileYKey()), 0x1aa089 ^ seed36)), 11, 11);

		// Built from ValueGate.defaultIcon instead of a decoded name, so this step does not touch
		// the table.
		Popup.icon = new Canvas2(ValueGate.defaultIcon(), 10, 10);

		short[] reuse37 = encodedTable();
		int seed37 = hashOf(Settings.statusBarSeed());
		HudPanel.statusBar = new Canvas2(ValueAccessors2.loadImage(decodeAlt(reuse37,
				0x1ab996 ^ hashOf(ValueGuards.statusBarKey()), 0x1ac21a ^ hashOf(ValueGate.statusBarSalt()),
				0x1ab739 ^ seed37)), 32, 11);

		short[] reuse38 = encodedTable();
		int seed38 = hashOf(ValueGate.badgeSeed());
		// The second argument hashes fontSeed, the seed accessor used for MenuPanel.font.
		HudPanel.badge = new Canvas2(ValueAccessors2.loadImage(decodeBytes(reuse38, 0x1ab506 ^ hashOf(ValueGate.badgeKey()),
				0xdc94 ^ hashOf(ValueAccessors2.fontSeed()), 0x1aa8de ^ seed38)), 22, 22);

		short[] reuse39 = encodedTable();
		// The seed comes from leftButtonKey, the accessor that gives HudPanel.leftButton its first
		// argument.
		int seed39 = hashOf(ValueGate.leftButtonKey());
		ItemSlot.icon = new Canvas2(ValueAccessors2.loadImage(decodeAlt(reuse39, 0x1ac669 ^ hashOf(ValueAccessors.slotIconKey()),
				0x1aa7c7 ^ hashOf(com.lorranix.StaticAccessors.slotIconSalt()), 0x1aa71b ^ seed39)), 15, 15);

		short[] reuse40 = encodedTable();
		int seed40 = hashOf(Settings.largeStyleSeed());
		new Canvas2(ValueAccessors2.loadImage(decode(reuse40, 0x1aca11 ^ hashOf(ValueGate.largeStyleKey()),
				0x1ac8f5 ^ hashOf(ValueGate.largeStyleSalt()), 0x1ab4a4 ^ seed40)), 36, 36);

		// The array is stored in IconSet.icons before its slot is filled. Because the local and
		// the field refer to the same array, the element assigned two statements later is visible
		// through IconSet.icons.
		Canvas2[] icons = new Canvas2[1];
		IconSet.icons = icons;
		short[] reuse41 = encodedTable();
		int seed41 = hashOf(ValueGuards.iconSetSeed());
		icons[0] = new Canvas2(ValueAccessors2.loadImage(decodeShort(reuse41, 0x1aadb1 ^ hashOf(ValueAccessors2.iconSetKey()),
				0x1aaefc ^ hashOf(ValueGate.iconSetSalt()), 0x1aceca ^ seed41)), 16, 16);

		short[] reuse42 = encodedTable();
		int seed42 = hashOf(ValueAccessors.farLayerSeed());
		// The first argument hashes panelPrefixKey, the accessor also used for the panel name
		// prefix.
		Backdrop.farLayer = ValueAccessors2.loadImage(decodeAlt(reuse42, 0x1ac26d ^ hashOf(ValueGuards.panelPrefixKey()),
				0x1ac1be ^ hashOf(game.com.oblano.ValueAccessors.farLayerSalt()), 0xd56d ^ seed42));

		short[] reuse43 = encodedTable();
		int seed43 = hashOf(Settings.midLayerSeed());
		// The first argument hashes spareStyleKey, the accessor also used for the unstored Canvas2
		// earlier.
		Backdrop.midLayer = ValueAccessors2.loadImage(decodeChunk(reuse43, 0x1aad04 ^ hashOf(ValueGate.spareStyleKey()),
				0x1ab354 ^ hashOf(Settings.midLayerSalt()), 0x1ab858 ^ seed43));

		short[] reuse44 = encodedTable();
		// The seed hashes midLayerSalt, the same accessor that gives midLayer its second argument.
		int seed44 = hashOf(Settings.midLayerSalt());
		Backdrop.nearLayer = ValueAccessors2.loadImage(decodeAlt(reuse44, 0x1ac23c ^ hashOf(ValueGate.nearLayerKey()),
				0x1ac157 ^ hashOf(Settings.nearLayerSalt()), 0x1ab72d ^ seed44));

		short[] reuse45 = encodedTable();
		int seed45 = hashOf(game.com.oblano.ValueAccessors.cursorSeed());
		HudPanel.cursor = new Canvas2(ValueAccessors2.loadImage(decodeChunk(reuse45,
				0x1abd8c ^ hashOf(com.lorranix.FieldAccessor.cursorKey()),
				0x1aaadf ^ hashOf(Settings.cursorSalt()), 0x1aa3a0 ^ seed45)), 18, 18);

		// In low-memory mode neither extra loop runs, so extraImages, extraWidths and extraHeights
		// are left as they were before this method was called.
		if (!com.lorranix.FieldAccessor.isLowMemory()) {
			for (int i = 0; i < ValueAccessors2.extraImages().length; i++) {
				ImageUtil[] images = ValueAccessors2.extraImages();
				short[] prefixTable = encodedTable();
				int prefixSeed = hashOf(ValueAccessors2.extraPrefixSeed());
				StringBuffer sb = ValueGate.appendInt(new StringBuffer(decodeBytes(prefixTable,
						0x1aaf10 ^ hashOf(ValueAccessors.extraPrefixKey()),
						0x1aab31 ^ hashOf(ValueAccessors.extraPrefixSalt()), 0x1aa92e ^ prefixSeed)), i);
				short[] suffixTable = encodedTable();
				int suffixSeed = hashOf(ValueGuards.extraSuffixSeed());
				images[i] = ValueAccessors2.loadImage(ValueGate.bufferToString(ValueAccessors.appendString(sb,
						decode(suffixTable, 0x1ac15b ^ hashOf(ValueGuards.extraSuffixKey()),
								0x1aa7b9 ^ hashOf(game.com.oblano.ValueAccessors.extraSuffixSalt()),
								0x1ac8c5 ^ suffixSeed))));
			}
			// Bounded by the length of extraWidths, but it also indexes extraImages and
			// extraHeights, so both must be at least that long or an
			// ArrayIndexOutOfBoundsException is thrown. It runs after the loading loop, so the
			// images it measures are already loaded.
			for (int i = 0; i < game.com.oblano.ValueAccessors.extraWidths().length; i++) {
				game.com.oblano.ValueAccessors.extraWidths()[i] = imageWidth(
						ValueGuards.toImage(ValueAccessors2.extraImages()[i]));
				Settings.extraHeights()[i] = imageHeight(ValueGuards.toImage(ValueAccessors2.extraImages()[i]));
			}
		}

		short[] reuse46 = encodedTable();
		int seed46 = hashOf(ValueAccessors.tileAaSeed());
		PanelPainter.tileAa = ValueAccessors2.loadImage(decodeBytes(reuse46, 0xdf61 ^ hashOf(ValueGate.tileAaKey()),
				0xdce4 ^ hashOf(ValueGuards.tileAaSalt()), 0x1ab988 ^ seed46));

		// Portrait.frames is replaced by a fresh four-slot array; the loop below writes into the
		// array returned by ValueAccessors2.portraitFrames().
		Portrait.frames = new Canvas2[4];
		for (int i = 0; i < 4; i++) {
			Canvas2[] frames = ValueAccessors2.portraitFrames();
			short[] prefixTable = encodedTable();
			int prefixSeed = hashOf(ValueGate.portraitPrefixSeed());
			// The number passed is i + 1, so passes 0 to 3 pass 1 to 4. The second argument hashes
			// tileVKey, the accessor that gives tileV its first argument.
			StringBuffer sb = ValueGate.appendInt(new StringBuffer(decodeWide(prefixTable,
					0x1ababf ^ hashOf(ValueAccessors2.portraitPrefixKey()), 0x1aaf54 ^ hashOf(ValueGuards.tileVKey()),
					0x1ab6d5 ^ prefixSeed)), i + 1);
			short[] suffixTable = encodedTable();
			int suffixSeed = hashOf(ValueGate.portraitSuffixSeed());
			// The two ints come from parallel arrays indexed by i; for example, i = 1 gives 112
			// and 57. Adding a frame means growing both arrays, the loop bound and the array
			// allocated above together.
			frames[i] = new Canvas2(ValueAccessors2.loadImage(ValueGate.bufferToString(ValueAccessors.appendString(sb,
					decodeChunk(suffixTable, 0xd833 ^ hashOf(Settings.portraitSuffixKey()),
							0x1abe3b ^ hashOf(com.lorranix.StaticAccessors.portraitSuffixSalt()),
							0x1abca4 ^ suffixSeed)))), (new int[] { 72, 112, 94, 105 })[i],
					(new int[] { 74, 57, 54, 63 })[i]);
		}

		// These three Canvas2 objects are built from a single int rather than from a loaded image,
		// so they use no table entry.
		PanelPainter.styleO = new Canvas2(143);
		PanelPainter.styleP = new Canvas2(142);
		PanelPainter.styleN = new Canvas2(139);

		short[] reuse47 = encodedTable();
		int seed47 = hashOf(ValueGuards.tileAbSeed());
		PanelPainter.tileAb = ValueAccessors2.loadImage(decodeChunk(reuse47, 0x1abd5d ^ hashOf(ValueAccessors.tileAbKey()),
				0x1ab707 ^ hashOf(ValueAccessors2.tileAbSalt()), 0x1aa98b ^ seed47));

		short[] reuse48 = encodedTable();
		int seed48 = hashOf(ValueAccessors.styleQSeed());
		PanelPainter.styleQ = new Canvas2(ValueAccessors2.loadImage(decodeShort(reuse48,
				0xd889 ^ hashOf(com.lorranix.StaticAccessors.styleQKey()),
				0x1ac956 ^ hashOf(game.com.oblano.ValueAccessors.styleQSalt()), 0x1abb0a ^ seed48)), 14, 14);

		short[] reuse49 = encodedTable();
		int seed49 = hashOf(game.com.oblano.ValueAccessors.tileAdSeed());
		PanelPainter.tileAd = ValueAccessors2.loadImage(decodeWide(reuse49, 0x1ac5cb ^ hashOf(ValueAccessors.tileAdKey()),
				0x1ab696 ^ hashOf(com.lorranix.FieldAccessor.tileAdSalt()), 0x1ac5d0 ^ seed49));

		short[] reuse50 = encodedTable();
		int seed50 = hashOf(ValueAccessors2.tileAeSeed());
		// The first argument hashes styleJSalt, the accessor that gives styleJ its second
		// argument.
		PanelPainter.tileAe = ValueAccessors2.loadImage(decodeShort(reuse50,
				0x1aabe0 ^ hashOf(com.lorranix.FieldAccessor.styleJSalt()),
				0x1ab339 ^ hashOf(Settings.tileAeSalt()), 0x1ac209 ^ seed50));

		// Measures images fetched from Settings and StaticAccessors rather than any loaded in this
		// method; imageWidth yields 0 unless ValueGate.guardValue() is negative.
		HudPanel.leftImageWidth = imageWidth(ValueGuards.toImage(Settings.hudLeftImage()));
		HudPanel.rightImageWidth = imageWidth(ValueGuards.toImage(com.lorranix.StaticAccessors.hudRightImage()));

		// effects is stored in Creature2.effectStyles before slot 0 is written, so that element is
		// visible through the field. Slot 1 is written through the array that
		// ValueAccessors.creatureEffects() returns.
		Canvas2[] effects = new Canvas2[2];
		Creature2.effectStyles = effects;
		effects[0] = new Canvas2(150);
		ValueAccessors.creatureEffects()[1] = new Canvas2(151);

		short[] reuse51 = encodedTable();
		int seed51 = hashOf(ValueGuards.tileAfSeed());
		PanelPainter.tileAf = ValueAccessors2.loadImage(decode(reuse51,
				0xd886 ^ hashOf(com.lorranix.StaticAccessors.tileAfKey()),
				0x1abe95 ^ hashOf(com.lorranix.StaticAccessors.tileAfSalt()), 0x1abe8f ^ seed51));
	}

	/**
	 * When ValueGuards.guardValue() is zero or negative, returns the shared array itself, not a
	 * copy; otherwise it returns null. After clears it returns null in either case.
	 */
	public static short[] encodedTable() {
		return (ValueGuards.guardValue() <= 0) ? encodedStrings : null;
	}

	/**
	 * Casts data to short[], so any other type throws ClassCastException. It delegates only when
	 * ValueGate.guardValue() is negative; zero or positive returns null without reading data.
	 */
	public static String decode(Object data, int seed1, int seed2, int seed3) {
		return (ValueGate.guardValue() < 0) ? ValueAccessors.xorToString((short[]) data, seed1, seed2, seed3) : null;
	}

	/**
	 * A positive StaticAccessors.guardValue() sends value to FieldAccessor.hashCodeOf; zero or
	 * negative yields 0, which leaves the XORed constant in every caller unchanged.
	 */
	public static int hashOf(Object value) {
		return (0 < com.lorranix.StaticAccessors.guardValue())
				? com.lorranix.FieldAccessor.hashCodeOf(value)
				: 0;
	}

	/**
	 * Passes only when ValueGate.guardValue() is strictly negative; otherwise the width is 0 and
	 * image is never cast or read.
	 */
	public static int imageWidth(Object image) {
		return (ValueGate.guardValue() < 0) ? ImageUtil.widthOf((Image) image) : 0;
	}

	/**
	 * Its gate accepts zero as well as negative values, unlike imageWidth's strict check on a
	 * different guard, so a width can be 0 while the height of the same image is real.
	 */
	public static int imageHeight(Object image) {
		return (ValueGuards.guardValue() <= 0) ? ImageUtil.heightOf((Image) image) : 0;
	}

	/**
	 * The only wrapper gated on Settings.getHashSeed(), which passes when that value is zero or
	 * negative.
	 */
	public static String decodeAlt(Object data, int seed1, int seed2, int seed3) {
		return (Settings.getHashSeed() <= 0)
				? com.lorranix.FieldAccessor.decodeChars((short[]) data, seed1, seed2, seed3)
				: null;
	}

	/**
	 * Passes only for a strictly positive StaticAccessors.guardValue(), the same check hashOf
	 * uses, so when one passes the other does too.
	 */
	public static String decodeWide(Object data, int seed1, int seed2, int seed3) {
		return (0 < com.lorranix.StaticAccessors.guardValue())
				? ValueGate.decodeShorts((short[]) data, seed1, seed2, seed3)
				: null;
	}

	/**
	 * Gated on Constants.getMagicNumber() being zero or negative, and decodes through
	 * StaticAccessors.xorToString.
	 */
	public static String decodeShort(Object data, int seed1, int seed2, int seed3) {
		return (0 >= Constants.getMagicNumber())
				? com.lorranix.StaticAccessors.xorToString((short[]) data, seed1, seed2, seed3)
				: null;
	}

	/**
	 * Same gate as decodeShort, but it delegates to Settings.decodeShorts.
	 */
	public static String decodeBytes(Object data, int seed1, int seed2, int seed3) {
		return (0 >= Constants.getMagicNumber()) ? Settings.decodeShorts((short[]) data, seed1, seed2, seed3) : null;
	}

	/**
	 * Requires a strictly negative ValueGuards.guardValue(), while encodedTable also accepts zero;
	 * at exactly 0 the table is handed out but this wrapper still returns null.
	 */
	public static String decodeChunk(Object data, int seed1, int seed2, int seed3) {
		return (ValueGuards.guardValue() < 0) ? ValueAccessors2.xorShortsToString((short[]) data, seed1, seed2, seed3) : null;
	}

	/**
	 * Passes when ValueAccessors.guardValue() is zero or more, then delegates to
	 * ValueGuards.decodeShorts.
	 */
	public static String decodeLong(Object data, int seed1, int seed2, int seed3) {
		return (0 <= ValueAccessors.guardValue()) ? ValueGuards.decodeShorts((short[]) data, seed1, seed2, seed3) : null;
	}

	/**
	 * Passes only for a strictly positive ValueAccessors2.guardValue(), then delegates to
	 * game.com.oblano.ValueAccessors.decodeShorts.
	 */
	public static String decodeRun(Object data, int seed1, int seed2, int seed3) {
		return (ValueAccessors2.guardValue() > 0)
				? game.com.oblano.ValueAccessors.decodeShorts((short[]) data, seed1, seed2, seed3)
				: null;
	}

	/**
	 * After this, encodedTable returns null until cinitclone runs again; images already loaded
	 * keep their references in the fields that hold them.
	 */
	public static void clears() {
		encodedStrings = null;
	}
}
