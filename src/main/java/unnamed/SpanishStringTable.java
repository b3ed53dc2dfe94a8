/*
 * Installs the Spanish client text by writing into the static fields that SpanishStringTable
 * inherits from ClientText. Class initialization first registers the class with Static.regClass
 * and then fills encodedStringData through cinitclone. The constructor reads that array once into
 * a local and runs a chain of decoder helpers over it, each given three ints that are built as a
 * constant XORed with Accessors.identityHash of a literal. The first eleven decoded strings go to
 * named ClientText fields and the next fifty-seven go into mapNames. Every other value is a plain
 * literal assigned afterwards. clears drops the array and cinitclone rebuilds it, so a
 * construction needs the array to be present.
 */
package unnamed;

import com.oblano.Accessors;

/**
 * The class has no instance fields; an instance matters only for what its constructor does. Each
 * construction writes the shared ClientText statics and overwrites whatever a previous
 * construction left in the fields it sets.
 */
public final class SpanishStringTable extends ClientText {
	/**
	 * Packed source for every decoded string in the constructor. Each decoder call reads its own
	 * part of it, chosen by its three int arguments. Because the field is private, only cinitclone
	 * fills it and only clears empties it.
	 */
	private static short[] encodedStringData;
	static {
		// Registration runs before the table is filled. Both steps finish during class
		// initialization, which the JVM completes before any constructor of this class can run, so
		// the first construction always finds the array set.
		Static.regClass(69);
		// The array is built in a separate method rather than inline. A later call to cinitclone
		// can therefore refill the table after clears without the class being loaded again.
		cinitclone();
	}
	
	/**
	 * Each call allocates a new array and replaces the field. A constructor that is already
	 * running keeps the array it copied into its local, so replacing the field does not change the
	 * input of a construction in progress.
	 */
	public static void cinitclone() {
		// The values mean nothing on their own. The constructor's decoder calls read fixed
		// positions in exactly this sequence, so inserting, removing or reordering any value
		// changes what those calls read at their fixed arguments.
		encodedStringData = new short[] { 
			2877, 2846, 2845, 2843, 2828, 2839, 2882, 2904, 2873, 2824, 
			2841, 2847, 2841, 2844, 2839, 499, 464, 467, 469, 450, 
			473, 396, 406, 499, 472, 469, 467, 472, 466, 479, 
			466, 473, 2805, 2766, 2760, 2773, 2761, 560, 537, 540, 
			530, 528, 597, 537, 532, 597, 551, 528, 530, 540, 
			646, 539, 1174, 1214, 1201, 1204, 1193, 1210, 1275, 1213, 
			1210, 1192, 1199, 408, 432, 447, 442, 423, 436, 501, 
			422, 416, 438, 438, 432, 422, 422, 553, 513, 526, 
			523, 534, 517, 580, 514, 517, 525, 520, 1903, 1859, 
			1856, 1859, 1885, 1881, 1865, 1804, 1817, 1804, 1857, 1869, 
			1880, 1865, 1886, 1861, 1869, 1856, 1865, 1887, 1804, 1877, 
			1804, 1856, 1859, 1887, 1804, 1869, 1871, 1880, 1881, 1869, 
			1856, 1861, 1878, 1869, 1886, 1989, 1804, 1884, 1869, 1886, 
			1869, 1804, 1881, 1887, 1880, 1865, 1864, 1794, 2807, 2758, 
			2769, 2773, 2752, 2769, 2227, 2203, 2195, 2204, 2203, 2188, 
			2189, 2244, 2270, 1563, 1574, 1570, 1578, 1647, 1656, 1655, 
			1659, 1651, 1641, 1637, 1638, 1656, 1947, 1956, 1953, 1953, 
			1964, 2029, 1949, 1960, 1980, 1976, 1960, 1852, 1964, 3026, 
			3071, 3063, 3062, 3058, 2995, 3039, 3068, 3057, 3068, 3150, 
			3178, 3181, 3170, 3184, 2702, 2723, 2750, 2728, 2729, 2796, 
			2728, 2729, 2720, 2796, 2702, 2723, 2751, 2749, 2745, 2729, 
			3081, 3135, 3119, 3132, 3115, 3178, 3118, 3119, 3178, 3084, 
			3135, 3119, 3117, 3109, 2256, 2301, 2273, 2275, 2279, 2295, 
			2226, 2294, 2295, 2226, 2267, 2302, 2279, 2273, 2299, 2301, 
			2300, 2295, 2273, 1091, 1121, 1265, 1267, 1134, 970, 1000, 
			996, 1017, 998, 937, 1005, 1004, 937, 965, 998, 1003, 
			998, 2218, 2205, 2192, 2192, 2201, 2268, 2225, 2197, 2191, 
			2184, 2201, 2190, 2197, 2195, 2191, 2195, 1453, 1408, 1414, 
			1422, 1473, 1452, 1412, 1420, 1422, 1427, 1416, 1408, 1523, 
			1489, 1501, 1472, 1503, 1424, 1524, 1493, 1475, 1369, 1474, 
			1476, 1497, 1491, 1503, 1432, 1460, 1448, 1455, 1466, 1545, 
			1579, 1577, 1574, 1596, 1569, 1572, 1577, 1580, 1575, 1640, 
			1580, 1581, 1640, 1562, 1575, 1579, 1577, 2485, 2454, 2437, 
			2437, 2450, 2437, 2454, 2519, 2451, 2450, 2519, 2484, 2456, 
			2437, 2454, 2459, 1946, 1973, 1953, 1970, 1958, 1973, 1971, 
			1981, 1979, 2144, 2129, 2142, 2116, 2129, 2142, 2143, 2420, 
			2373, 2381, 2384, 2380, 2383, 2304, 2401, 2382, 2388, 2377, 
			2375, 2389, 2383, 655, 697, 681, 698, 685, 748, 680, 
			681, 748, 641, 697, 702, 687, 677, 549, 672, 685, 
			683, 675, 703, 1201, 1159, 1175, 1156, 1171, 1234, 1174, 
			1175, 1182, 1234, 1214, 1181, 1168, 1181, 1234, 1211, 1180, 
			1183, 1181, 1152, 1158, 1171, 1182, 2266, 2294, 2282, 2285, 
			2296, 2233, 2301, 2300, 2293, 2233, 2260, 2296, 2283, 1909, 
			1876, 1858, 1880, 1876, 1859, 1861, 1886, 539, 554, 561, 
			574, 639, 571, 570, 639, 542, 557, 570, 561, 574, 
			2952, 2997, 3001, 2984, 3007, 2980, 2978, 3007, 2984, 3006, 
			1713, 1688, 1668, 1688, 1751, 1683, 1682, 1751, 1691, 1686, 
			1751, 1722, 1666, 1682, 1669, 1667, 1682, 1139, 1109, 1117, 
			1109, 1118, 1092, 1109, 1090, 1113, 1119, 1040, 1137, 1109, 
			1118, 1119, 1091, 1119, 981, 1016, 996, 998, 994, 1010, 
			951, 986, 994, 1010, 997, 995, 1016, 1268, 1234, 1216, 
			1236, 1222, 1173, 1249, 1232, 1223, 1240, 1236, 1241, 1232, 
			1222, 2292, 2243, 2254, 2254, 2247, 2178, 2246, 2247, 2178, 
			2290, 2251, 2247, 2246, 2256, 2243, 882, 861, 862, 861, 
			792, 895, 845, 857, 842, 860, 849, 985, 854, 997, 
			962, 989, 974, 967, 907, 975, 974, 907, 1000, 970, 
			991, 970, 968, 990, 966, 969, 970, 984, 907, 922, 
			799, 824, 807, 820, 829, 881, 821, 820, 881, 786, 
			816, 805, 816, 818, 804, 828, 819, 816, 802, 881, 
			867, 2551, 2512, 2511, 2524, 2517, 2457, 2525, 2524, 2457, 
			2554, 2520, 2509, 2520, 2522, 2508, 2516, 2523, 2520, 2506, 
			2457, 2442, 2645, 2679, 2677, 2673, 2681, 2616, 2642, 2685, 
			2686, 2685, 1708, 1670, 1690, 1675, 1678, 1675, 1743, 1675, 
			1674, 1743, 1696, 1693, 1664, 2054, 2091, 2094, 2085, 2154, 
			2053, 2095, 2105, 2110, 2095, 2813, 2768, 2773, 2782, 2705, 
			2804, 2754, 2757, 2772, 1152, 1203, 1188, 1199, 1184, 1509, 
			1492, 1475, 1475, 1488, 1483, 1488, 1659, 1610, 1624, 1604, 
			1547, 1615, 1614, 1547, 1638, 1604, 1605, 1631, 1610, 1754, 
			1610, 815, 781, 783, 768, 794, 775, 770, 783, 778, 
			769, 2200, 2234, 2235, 2209, 2228, 2084, 2228, 2293, 2196, 
			2215, 2230, 2234, 2236, 2215, 2236, 2214, 2007, 2044, 2022, 
			2016, 2035, 2038, 2035, 1970, 2035, 2046, 1970, 2015, 2023, 
			2044, 2038, 2045, 1970, 1985, 2023, 2018, 2039, 2016, 2043, 
			2045, 2016, 1011, 962, 976, 972, 899, 998, 976, 983, 
			977, 966, 960, 971, 972, 1095, 1132, 1142, 1136, 1123, 
			1126, 1123, 1058, 1105, 1143, 1120, 1142, 1127, 1136, 1136, 
			1251, 1132, 1127, 1123, 265, 299, 297, 294, 316, 289, 
			292, 297, 300, 295, 438, 413, 391, 385, 402, 407, 
			402, 467, 402, 415, 467, 446, 390, 413, 407, 412, 
			467, 442, 413, 405, 406, 385, 410, 412, 385, 1487, 
			1532, 1515, 1504, 1519, 1592, 1556, 1559, 1554, 1557, 1562, 
			1627, 1567, 1566, 1627, 1592, 1562, 1567, 1690, 1549, 1566, 
			1545, 1566, 1544, 2042, 2001, 2012, 1997, 1994, 2012, 2006, 
			2005, 2014, 2011, 2014, 1951, 2011, 2010, 1951, 2003, 2014, 
			1951, 2034, 1994, 2010, 1997, 1995, 2010, 1483, 1504, 1523, 
			1509, 1388, 1519, 1284, 1313, 1329, 1318, 1312, 1333, 1396, 
			1333, 1336, 1396, 1303, 1341, 1329, 1336, 1339, 1609, 1644, 
			1660, 1643, 1645, 1656, 1593, 1656, 1653, 1593, 1616, 1655, 
			1663, 1648, 1660, 1643, 1655, 1654, 290, 256, 279, 258, 
			275, 256, 275, 256, 1623, 1650, 1634, 1637, 1643, 1640, 
			1575, 1611, 1646, 1632, 1634, 1653, 1640, 2887, 2917, 2930, 
			2919, 2934, 2917, 2934, 2917, 1884, 1913, 1897, 1902, 1888, 
			1891, 1836, 1882, 1893, 1897, 1890, 1912, 1891 
		}; 
	} 
	/**
	 * Sets the only reference held by this class to null once the text has been installed. A
	 * constructor started after this and before the next cinitclone receives null as its encoded
	 * local, so call cinitclone again before creating another SpanishStringTable.
	 */
	public static void clears() { encodedStringData = null; } 
	
	/**
	 * Works in three phases. It decodes eleven named fields, then decodes fifty-six locals plus
	 * one inline string and assembles mapNames, and finally assigns literal text to the remaining
	 * ClientText fields. The order between phases matters only where a field is assigned twice,
	 * and there the later line decides the final value.
	 */
	public SpanishStringTable() { 
		// The static is read once, so every decoder call below gets the same array even if clears
		// or cinitclone replaces the field while the constructor runs.
		short[] encoded = encodedStringData; 
		// The initial 0 never reaches a decoder. Every call below is preceded by a fresh
		// assignment, so key always holds the hash of the literal on the line just above the call
		// that uses it.
		int key = 0;
		
		// Each string is decoded from a slice of encodedStringData; the slice bounds are hidden behind XOR keys.
		key = Accessors.identityHash("\u06e7\u06e4\u06e8");
		// Each argument after encoded is a constant XORed with Accessors.identityHash of a
		// literal, and the third uses key from the line above. Moving the key line, or editing any
		// constant or literal here, changes what this call receives. The result is stored in
		// decodedAB.
		ClientText.decodedAB = com.oblano.ShortArrayCipherA.decode(encoded, (0x1abac2) ^ Accessors.identityHash("\u06e4\u06e7\u06e5") ,  (0x1ac965) ^ Accessors.identityHash("\u06e8\u06e4\u06e6") , (0x1aced3) ^ key);
		key = Accessors.identityHash("\u06e2\u06df\u06df");
		// The argument shape is the same as in the previous call, but StringXor.xorToString does
		// the decoding. The eleven named-field decodes are spread over seven different helper
		// classes, and each line keeps its helper together with its own three values.
		ClientText.decodedBC = StringXor.xorToString(encoded, (0x1ac5a5) ^ Accessors.identityHash("\u06e7\u06e4\u06e7") , (0x1ac24c) ^ Accessors.identityHash("\u06e6\u06e8\u06df") , (0x1ab3f4) ^ key);
		key = Accessors.identityHash("\u06e6\u06e3\u06e8");
		// com.oblano.Accessors supplies the hash used for every argument and, on this line, also
		// the decoder itself. The result fills decodedCD.
		ClientText.decodedCD = com.oblano.Accessors.decode(encoded, (0x1abe21) ^ Accessors.identityHash("\u06e5\u06e3\u06df") ,  (0x1aaf84) ^ Accessors.identityHash("\u06e1\u06e7\u06e7") , (0x1acb71) ^ key);
		key = Accessors.identityHash("\u06e2\u06e3\u06df");
		// decodedDE uses ShortArrayCipherA, the same helper as decodedAB, with its own constants
		// and literals.
		ClientText.decodedDE = com.oblano.ShortArrayCipherA.decode(encoded, (0x1aaec3) ^ Accessors.identityHash("\u06e1\u06e2\u06e7") ,  (0x1ac20e) ^ Accessors.identityHash("\u06e6\u06e5\u06e0") , (0x1ab0cb) ^ key);
		key = Accessors.identityHash("\u06e6\u06e2\u06e8");
		// CallGuards.decodeChars produces decodedGt. As with every call here, the result is stored
		// in a static, not in this instance, so it outlives the object.
		ClientText.decodedGt = CallGuards.decodeChars(encoded, (0x1aab4f) ^ Accessors.identityHash("\u06e0\u06e5\u06e0") ,  (0x1aab0a) ^ Accessors.identityHash("\u06e0\u06e1\u06e2") , (0x1ac577) ^ key);
		key = Accessors.identityHash("\u06e1\u06e1\u06e7");
		// decodedEF. The key literal assigned just above is assigned again before t51, but that
		// later call pairs it with a different third constant and the FieldAccessHelper decoder.
		ClientText.decodedEF = com.oblano.FieldAccess.decode(encoded, (0x1ac9b6) ^ Accessors.identityHash("\u06e8\u06e5\u06e6") ,  (0x1ac5e8) ^ Accessors.identityHash("\u06e7\u06e6\u06e5") , (0x1aaf12) ^ key);
		key = Accessors.identityHash("\u06df\u06e1\u06e6");
		// decodedFG, produced by GuardedAccessors.decodeChars. Its middle argument pairs a
		// constant with a two-character literal, whereas most arguments in this constructor use
		// three-character literals.
		ClientText.decodedFG = GuardedAccessors.decodeChars(encoded, (0x1ac5a9) ^ Accessors.identityHash("\u06e7\u06e6\u06e3") ,  (0xdc69) ^ Accessors.identityHash("\u06e3\u06e5") , (0x1aa520) ^ key);
		key = Accessors.identityHash("\u06e1\u06e8\u06e5");
		// decodedGF. All three values here come from three-character literals.
		ClientText.decodedGF = ObfuscatedHelpers.decode(encoded, (0x1aa7c5) ^ Accessors.identityHash("\u06df\u06e4\u06e2") , (0x1aabb2) ^ Accessors.identityHash("\u06e0\u06e5\u06e5") , (0x1aa8b2) ^ key);
		key = Accessors.identityHash("\u06e0\u06df");
		// decodedGE. Here even key comes from a two-character literal. Literal length varies from
		// call to call, and each call uses whatever key was assigned on the line immediately
		// before it.
		ClientText.decodedGE = com.oblano.Accessors.decode(encoded, (0xdcb7) ^ Accessors.identityHash("\u06e2\u06df") ,  (0x1abe98) ^ Accessors.identityHash("\u06e5\u06e8\u06e1") , (0xd14b) ^ key);
		key = Accessors.identityHash("\u06df\u06df\u06e1");
		// decodedGu is the tenth of the eleven named fields.
		ClientText.decodedGu = com.oblano.Accessors.decode(encoded, (0x1aa750) ^ Accessors.identityHash("\u06df\u06e5\u06e6") ,  (0x1abe95) ^ Accessors.identityHash("\u06e5\u06e8\u06df") , (0x1aafff) ^ key);
		key = Accessors.identityHash("\u06df\u06e3\u06e8");
		// decodedGv is the last named field decoded. Its third constant appears again in t5's
		// call, where key comes from a different literal. From t1 onward the results are held in
		// locals until mapNames is built, so each one is identified by its position in that array.
		ClientText.decodedGv = ObfuscatedHelpers.decode(encoded, (0x1aba07) ^ Accessors.identityHash("\u06e4\u06e6\u06e0") ,  (0xdca4) ^ Accessors.identityHash("\u06e5\u06e6") , (0x1aa1cb) ^ key);
		key = Accessors.identityHash("\u06e0\u06e3");
		// t1 becomes mapNames[0]. Each tN lands at index N-1 for N up to 50 and at index N for N
		// from 51 to 56, because an empty string takes index 50. For example, t50 is at index 49
		// and t51 is at index 51.
		java.lang.String t1 = ObfuscatedHelpers.decode(encoded, (0x1aba97) ^ Accessors.identityHash("\u06e4\u06e1\u06e6") ,  (0x1ac142) ^ Accessors.identityHash("\u06e6\u06df\u06e3") , (0xda35) ^ key);
		key = Accessors.identityHash("\u06e8\u06e0\u06e0");
		// t2, decoded by com.oblano.Accessors, goes to mapNames[1].
		java.lang.String t2 = com.oblano.Accessors.decode(encoded, (0x1abe04) ^ Accessors.identityHash("\u06e5\u06e8\u06e5") ,  (0x1abdc9) ^ Accessors.identityHash("\u06e5\u06e1\u06e0") , (0x1acf25) ^ key);
		key = Accessors.identityHash("\u06e5\u06e4\u06e2");
		// t3, produced by com.oblano.FieldAccess, goes to mapNames[2].
		java.lang.String t3 = com.oblano.FieldAccess.decode(encoded, (0x1ab2f8) ^ Accessors.identityHash("\u06e2\u06df\u06e8") ,  (0x1abe77) ^ Accessors.identityHash("\u06e5\u06e7\u06df") , (0x1ab5b0) ^ key);
		key = Accessors.identityHash("\u06e1\u06df\u06e6");
		// t4 goes to mapNames[3]. The key literal above is assigned again before t14, which uses
		// the same CallGuards.decodeChars helper but a different third constant, 0x1aa8c0 instead
		// of 0x1aa28b.
		java.lang.String t4 = CallGuards.decodeChars(encoded, (0x1ab951) ^ Accessors.identityHash("\u06e4\u06e0\u06e8") ,  (0x1aba22) ^ Accessors.identityHash("\u06e4\u06e2\u06e5") , (0x1aa28b) ^ key);
		key = Accessors.identityHash("\u06e0\u06e1\u06e8");
		// t5 goes to mapNames[4]. Its third constant, 0x1aa1cb, matches decodedGv's third
		// constant, but key here is taken from a different literal.
		java.lang.String t5 = StringXor.xorToString(encoded, (0x1ab3c1) ^ Accessors.identityHash("\u06e2\u06e5\u06e6") ,  (0x1aba12) ^ Accessors.identityHash("\u06e4\u06e1\u06df") , (0x1aa1cb) ^ key);
		key = Accessors.identityHash("\u06e2\u06df\u06e0");
		// t6 goes to mapNames[5].
		java.lang.String t6 = StringXor.xorToString(encoded, (0x1aa7d4) ^ Accessors.identityHash("\u06df\u06df\u06e6") ,  (0x1ab6ec) ^ Accessors.identityHash("\u06e3\u06e6\u06e5") , (0x1abe09) ^ key);
		key = Accessors.identityHash("\u06e4\u06e3\u06e1");
		// t7 goes to mapNames[6]. This is the third StringXor call in a row.
		java.lang.String t7 = StringXor.xorToString(encoded, (0x1aa7e8) ^ Accessors.identityHash("\u06df\u06df\u06e8") ,  (0x1ac1d7) ^ Accessors.identityHash("\u06e6\u06e3\u06e1") , (0x1ab2d0) ^ key);
		key = Accessors.identityHash("\u06e2\u06e7\u06e8");
		// t8 goes to mapNames[7]. Its middle literal appears again as t15's first literal, paired
		// there with a different constant.
		java.lang.String t8 = com.oblano.Accessors.decode(encoded, (0x1aba91) ^ Accessors.identityHash("\u06e4\u06e4\u06e2") ,  (0x1ac9a2) ^ Accessors.identityHash("\u06e8\u06e6\u06e5") , (0x1ab743) ^ key);
		key = Accessors.identityHash("\u06e5\u06e3\u06e2");
		// t9 goes to mapNames[8].
		java.lang.String t9 = StringXor.xorToString(encoded, (0x1ab91e) ^ Accessors.identityHash("\u06e4\u06e0\u06e2") ,  (0x1aabb7) ^ Accessors.identityHash("\u06e0\u06e7\u06e1") , (0x1abd8d) ^ key);
		key = Accessors.identityHash("\u06e4\u06e8\u06e6");
		// t10 goes to mapNames[9]. Its first argument uses a one-character literal, one of only
		// two such literals in the constructor.
		java.lang.String t10 = StringXor.xorToString(encoded, (0x7e2) ^ Accessors.identityHash("\u06e7") ,  (0x1abe6d) ^ Accessors.identityHash("\u06e5\u06e7\u06df") , (0x1ab21e) ^ key);
		key = Accessors.identityHash("\u06df\u06e6\u06e2");
		// t11 goes to mapNames[10]. Its first argument pairs a constant with the two-character
		// literal that t22's first argument also uses, with a different constant.
		java.lang.String t11 = ObfuscatedHelpers.decode(encoded, (0xdd8e) ^ Accessors.identityHash("\u06e5\u06e0") ,  (0x1abe4a) ^ Accessors.identityHash("\u06e5\u06e5\u06e6") , (0x1aa23a) ^ key);
		key = Accessors.identityHash("\u06e1\u06e5\u06e0");
		// t12 goes to mapNames[11].
		java.lang.String t12 = CallGuards.decodeChars(encoded, (0x1ab749) ^ Accessors.identityHash("\u06e3\u06e2\u06e7") ,  (0x1abe26) ^ Accessors.identityHash("\u06e5\u06e4\u06e8") , (0x1aaa8c) ^ key);
		key = Accessors.identityHash("\u06e7\u06df\u06e1");
		// t13 goes to mapNames[12]. Its middle literal is reused by t47 with a constant that
		// differs only slightly, so check the constant as well as the literal when comparing
		// lines.
		java.lang.String t13 = StringXor.xorToString(encoded, (0x1ac377) ^ Accessors.identityHash("\u06e6\u06e7\u06e8") ,  (0x1ac52d) ^ Accessors.identityHash("\u06e7\u06e0\u06e1") , (0x1ac0d2) ^ key);
		key = Accessors.identityHash("\u06e1\u06df\u06e6");
		// t14 goes to mapNames[13]. See the key note at t4.
		java.lang.String t14 = CallGuards.decodeChars(encoded, (0x1abf7d) ^ Accessors.identityHash("\u06e5\u06e5\u06e8") ,  (0x1aaf53) ^ Accessors.identityHash("\u06e1\u06e5\u06e5") , (0x1aa8c0) ^ key);
		key = Accessors.identityHash("\u06e3\u06e1\u06df");
		// t15 goes to mapNames[14].
		java.lang.String t15 = ObfuscatedHelpers.decode(encoded, (0x1ac8e0) ^ Accessors.identityHash("\u06e8\u06e6\u06e5") ,  (0x1ac9b1) ^ Accessors.identityHash("\u06e8\u06e6\u06df") , (0x1abfb6) ^ key);
		key = Accessors.identityHash("\u06e1\u06e7\u06e6");
		// t16 goes to mapNames[15]. Its middle argument is written exactly like decodedGu's middle
		// argument: the same constant XORed with the hash of the same literal.
		java.lang.String t16 = com.oblano.ShortArrayCipherA.decode(encoded, (0x1abcfa) ^ Accessors.identityHash("\u06e5\u06e0\u06e8") ,  (0x1abe95) ^ Accessors.identityHash("\u06e5\u06e8\u06df") , (0x1aa854) ^ key);
		key = Accessors.identityHash("\u06e7\u06e4\u06e0");
		// t17 goes to mapNames[16].
		java.lang.String t17 = CallGuards.decodeChars(encoded, (0x1abfff) ^ Accessors.identityHash("\u06e5\u06e8\u06e2") ,  (0x1aa7dd) ^ Accessors.identityHash("\u06df\u06e6\u06e1") , (0x1acd93) ^ key);
		key = Accessors.identityHash("\u06e6\u06e2\u06e7");
		// t18 goes to mapNames[17].
		java.lang.String t18 = com.oblano.FieldAccess.decode(encoded, (0x1aae78) ^ Accessors.identityHash("\u06e1\u06e4\u06e2") ,  (0x1aab50) ^ Accessors.identityHash("\u06e0\u06e4\u06e2") , (0x1ac88b) ^ key);
		key = Accessors.identityHash("\u06e0\u06e7\u06df");
		// t19 goes to mapNames[18].
		java.lang.String t19 = GuardedAccessors.decodeChars(encoded, (0x1ac77d) ^ Accessors.identityHash("\u06e7\u06e7\u06e8") ,  (0x1ac9d0) ^ Accessors.identityHash("\u06e8\u06e7\u06e3") , (0x1aa974) ^ key);
		key = Accessors.identityHash("\u06e1\u06e2\u06e2");
		// t20 goes to mapNames[19].
		java.lang.String t20 = GuardedAccessors.decodeChars(encoded, (0x1aab4e) ^ Accessors.identityHash("\u06e0\u06df\u06e6") ,  (0x1ab2b4) ^ Accessors.identityHash("\u06e2\u06e2\u06e3") , (0x1aaa13) ^ key);
		key = Accessors.identityHash("\u06e2\u06e5\u06e1");
		// t21 goes to mapNames[20]. This is the first call to FieldAccessHelper.decode, the eighth
		// helper class used in this constructor.
		java.lang.String t21 = FieldAccessHelper.decode(encoded, (0x1ac447) ^ Accessors.identityHash("\u06e7\u06e6\u06e6") ,  (0x1aba90) ^ Accessors.identityHash("\u06e4\u06e6\u06df") , (0x1aba67) ^ key);
		key = Accessors.identityHash("\u06e3\u06e8\u06e1");
		// t22 goes to mapNames[21].
		java.lang.String t22 = com.oblano.ShortArrayCipherA.decode(encoded, (0xdd36) ^ Accessors.identityHash("\u06e5\u06e0") ,  (0x1ab6ea) ^ Accessors.identityHash("\u06e3\u06e6\u06e5") , (0x1ab02d) ^ key);
		key = Accessors.identityHash("\u06e3\u06e7\u06e4");
		// t23 goes to mapNames[22].
		java.lang.String t23 = com.oblano.Accessors.decode(encoded, (0x1aaeb3) ^ Accessors.identityHash("\u06e1\u06e3\u06e8") ,  (0x1aab31) ^ Accessors.identityHash("\u06e0\u06e3\u06df") , (0x1ab55f) ^ key);
		key = Accessors.identityHash("\u06e5\u06e2");
		// t24 goes to mapNames[23]. Both its middle argument and key come from two-character
		// literals.
		java.lang.String t24 = com.oblano.FieldAccess.decode(encoded, (0x1aa67b) ^ Accessors.identityHash("\u06df\u06e5\u06df") ,  (0xdc2b) ^ Accessors.identityHash("\u06e1\u06e2") , (0xd750) ^ key);
		key = Accessors.identityHash("\u06e5\u06e7\u06e5");
		// t25 goes to mapNames[24].
		java.lang.String t25 = StringXor.xorToString(encoded, (0x1aaed3) ^ Accessors.identityHash("\u06e1\u06e4\u06e2") ,  (0x1ac19b) ^ Accessors.identityHash("\u06e6\u06e1\u06e5") , (0x1ab874) ^ key);
		key = Accessors.identityHash("\u06e0\u06df\u06e1");
		// t26 goes to mapNames[25].
		java.lang.String t26 = ObfuscatedHelpers.decode(encoded, (0x1ab818) ^ Accessors.identityHash("\u06e4\u06df\u06e0") ,  (0x1ab65b) ^ Accessors.identityHash("\u06e3\u06e1\u06e8") , (0x1aaef2) ^ key);
		key = Accessors.identityHash("\u06e5\u06e5\u06e1");
		// t27 goes to mapNames[26].
		java.lang.String t27 = FieldAccessHelper.decode(encoded, (0x1abbcb) ^ Accessors.identityHash("\u06e4\u06e2\u06e3") ,  (0x1ab64e) ^ Accessors.identityHash("\u06e3\u06e1\u06e1") , (0x1abdd6) ^ key);
		key = Accessors.identityHash("\u06e4\u06e4\u06e1");
		// t28 goes to mapNames[27].
		java.lang.String t28 = ObfuscatedHelpers.decode(encoded, (0x1ac81d) ^ Accessors.identityHash("\u06e8\u06e8\u06e6") ,  (0x1aaf32) ^ Accessors.identityHash("\u06e1\u06e5\u06e0") , (0x1abed4) ^ key);
		key = Accessors.identityHash("\u06e2\u06e4\u06e4");
		// t29 goes to mapNames[28].
		java.lang.String t29 = com.oblano.FieldAccess.decode(encoded, (0x1acbcf) ^ Accessors.identityHash("\u06e8\u06e7\u06e5") ,  (0x1aaaf0) ^ Accessors.identityHash("\u06e0\u06e1\u06e0") , (0x1aba40) ^ key);
		key = Accessors.identityHash("\u06e4\u06e8\u06e0");
		// t30 goes to mapNames[29].
		java.lang.String t30 = FieldAccessHelper.decode(encoded, (0x1ab431) ^ Accessors.identityHash("\u06e3\u06e0\u06e6") ,  (0x1ac62d) ^ Accessors.identityHash("\u06e7\u06e8\u06e1") , (0x1ab9e4) ^ key);
		key = Accessors.identityHash("\u06e4\u06e0\u06e1");
		// t31 goes to mapNames[30].
		java.lang.String t31 = GuardedAccessors.decodeChars(encoded, (0x1ac3c4) ^ Accessors.identityHash("\u06e6\u06e4\u06df") ,  (0xdbf2) ^ Accessors.identityHash("\u06df\u06e6") , (0x1aba4e) ^ key);
		key = Accessors.identityHash("\u06e3\u06e0\u06e5");
		// t32 goes to mapNames[31].
		java.lang.String t32 = StringXor.xorToString(encoded, (0x1ab07f) ^ Accessors.identityHash("\u06e2\u06df\u06e2") ,  (0x1ac9b0) ^ Accessors.identityHash("\u06e8\u06e6\u06e3") , (0x1ab579) ^ key);
		key = Accessors.identityHash("\u06e8\u06e1\u06e6");
		// t33 goes to mapNames[32]. Its first argument uses the other one-character literal in the
		// constructor.
		java.lang.String t33 = com.oblano.FieldAccess.decode(encoded, (0x4a7) ^ Accessors.identityHash("\u06e8") ,  (0x1ab27c) ^ Accessors.identityHash("\u06e2\u06e0\u06e7") , (0x1ac0b4) ^ key);
		key = Accessors.identityHash("\u06df\u06e4\u06e6");
		// t34 goes to mapNames[33].
		java.lang.String t34 = com.oblano.ShortArrayCipherA.decode(encoded, (0x1ab846) ^ Accessors.identityHash("\u06e4\u06e2\u06e0") ,  (0x1abdc2) ^ Accessors.identityHash("\u06e5\u06e1\u06e4") , (0x1aadb9) ^ key);
		key = Accessors.identityHash("\u06e0\u06e4");
		// t35 goes to mapNames[34].
		java.lang.String t35 = FieldAccessHelper.decode(encoded, (0x1ab86a) ^ Accessors.identityHash("\u06e4\u06e1\u06e1") ,  (0x1ab6d0) ^ Accessors.identityHash("\u06e3\u06e6\u06e0") , (0xdaeb) ^ key);
		key = Accessors.identityHash("\u06df\u06e7\u06e2");
		// t36 goes to mapNames[35].
		java.lang.String t36 = StringXor.xorToString(encoded, (0x1ab4f8) ^ Accessors.identityHash("\u06e3\u06e3\u06e3") ,  (0x1ab32b) ^ Accessors.identityHash("\u06e2\u06e6\u06e5") , (0x1aafb0) ^ key);
		key = Accessors.identityHash("\u06e0\u06e3\u06e1");
		// t37 goes to mapNames[36].
		java.lang.String t37 = GuardedAccessors.decodeChars(encoded, (0x1ac3eb) ^ Accessors.identityHash("\u06e6\u06e0\u06e8") ,  (0x1ac9ea) ^ Accessors.identityHash("\u06e8\u06e8\u06e3") , (0x1aa18f) ^ key);
		key = Accessors.identityHash("\u06e7\u06df\u06e2");
		// t38 goes to mapNames[37].
		java.lang.String t38 = com.oblano.ShortArrayCipherA.decode(encoded, (0x1abcab) ^ Accessors.identityHash("\u06e5\u06e4\u06e4") ,  (0x1aab99) ^ Accessors.identityHash("\u06e0\u06e6\u06e2") , (0x1ac1cb) ^ key);
		key = Accessors.identityHash("\u06df\u06e1\u06e5");
		// t39 goes to mapNames[38].
		java.lang.String t39 = com.oblano.Accessors.decode(encoded, (0x1ab051) ^ Accessors.identityHash("\u06e2\u06e3\u06e3") ,  (0x1ac581) ^ Accessors.identityHash("\u06e7\u06e3\u06e2") , (0x1aa2f2) ^ key);
		key = Accessors.identityHash("\u06e5\u06e4\u06df");
		// t40 goes to mapNames[39].
		java.lang.String t40 = com.oblano.Accessors.decode(encoded, (0x1ab8d3) ^ Accessors.identityHash("\u06e4\u06e3\u06e8") ,  (0x1ac904) ^ Accessors.identityHash("\u06e8\u06e1\u06e4") , (0x1ab80b) ^ key);
		key = Accessors.identityHash("\u06e7\u06e6\u06e1");
		// t41 goes to mapNames[40].
		java.lang.String t41 = com.oblano.FieldAccess.decode(encoded, (0xde57) ^ Accessors.identityHash("\u06e8\u06e6") ,  (0x1abad1) ^ Accessors.identityHash("\u06e4\u06e8\u06df") , (0x1ac68c) ^ key);
		key = Accessors.identityHash("\u06e7\u06e6\u06e4");
		// t42 goes to mapNames[41].
		java.lang.String t42 = com.oblano.ShortArrayCipherA.decode(encoded, (0x1ab43b) ^ Accessors.identityHash("\u06e3\u06e3\u06e8") ,  (0x1aaf54) ^ Accessors.identityHash("\u06e1\u06e5\u06e8") , (0x1acd30) ^ key);
		key = Accessors.identityHash("\u06e2\u06e1\u06e6");
		// t43 goes to mapNames[42].
		java.lang.String t43 = StringXor.xorToString(encoded, (0x1aada0) ^ Accessors.identityHash("\u06e1\u06e6\u06e8") ,  (0x1abafd) ^ Accessors.identityHash("\u06e4\u06e8\u06e8") , (0x1ab515) ^ key);
		key = Accessors.identityHash("\u06e3\u06e3\u06e2");
		// t44 goes to mapNames[43].
		java.lang.String t44 = GuardedAccessors.decodeChars(encoded, (0x1ac350) ^ Accessors.identityHash("\u06e6\u06e1\u06e7") ,  (0x1ac5c7) ^ Accessors.identityHash("\u06e7\u06e5\u06e8") , (0x1ab521) ^ key);
		key = Accessors.identityHash("\u06e1\u06e2");
		// t45 goes to mapNames[44].
		java.lang.String t45 = ObfuscatedHelpers.decode(encoded, (0x1ab40c) ^ Accessors.identityHash("\u06e3\u06e6\u06e8") ,  (0x1ab6d1) ^ Accessors.identityHash("\u06e3\u06e5\u06e4") , (0xd823) ^ key);
		key = Accessors.identityHash("\u06df\u06e7\u06e6");
		// t46 goes to mapNames[45].
		java.lang.String t46 = com.oblano.FieldAccess.decode(encoded, (0x1aa5a0) ^ Accessors.identityHash("\u06df\u06e2\u06df") ,  (0x1ab64f) ^ Accessors.identityHash("\u06e3\u06e1\u06e3") , (0x1aa6b6) ^ key);
		key = Accessors.identityHash("\u06e1\u06e4");
		// t47 goes to mapNames[46].
		java.lang.String t47 = FieldAccessHelper.decode(encoded, (0x1ac24a) ^ Accessors.identityHash("\u06e6\u06df\u06e5") ,  (0x1ac531) ^ Accessors.identityHash("\u06e7\u06e0\u06e1") , (0xddd0) ^ key);
		key = Accessors.identityHash("\u06df\u06e4\u06e2");
		// t48 goes to mapNames[47].
		java.lang.String t48 = StringXor.xorToString(encoded, (0x1aca58) ^ Accessors.identityHash("\u06e8\u06e3\u06e2") ,  (0x1aab79) ^ Accessors.identityHash("\u06e0\u06e5\u06e1") , (0x1aa213) ^ key);
		// This key literal matches the one used for decodedGu. The call is still separate
		// because its constants and decoder differ.
		key = Accessors.identityHash("\u06df\u06df\u06e1");
		// t49 goes to mapNames[48].
		java.lang.String t49 = FieldAccessHelper.decode(encoded, (0x1acbcd) ^ Accessors.identityHash("\u06e8\u06e0\u06e1") ,  (0x1aa7af) ^ Accessors.identityHash("\u06df\u06e5\u06e2") , (0x1aa17a) ^ key);
		key = Accessors.identityHash("\u06e5\u06e7\u06e4");
		// t50 goes to mapNames[49], the last slot before the empty entry at index 50.
		java.lang.String t50 = com.oblano.Accessors.decode(encoded, (0xdff7) ^ Accessors.identityHash("\u06e6\u06e6") ,  (0x1aaf1a) ^ Accessors.identityHash("\u06e1\u06e3\u06e4") , (0x1ab93d) ^ key);
		key = Accessors.identityHash("\u06e1\u06e1\u06e7");
		// t51 goes to mapNames[51]. From here on the local's number equals its index. Its key
		// literal is the one used for decodedEF.
		java.lang.String t51 = FieldAccessHelper.decode(encoded, (0x1ab5cb) ^ Accessors.identityHash("\u06e3\u06e3\u06e4") ,  (0x1ab9ee) ^ Accessors.identityHash("\u06e4\u06e0\u06e4") , (0x1aab46) ^ key);
		key = Accessors.identityHash("\u06e2\u06e7");
		// t52 goes to mapNames[52].
		java.lang.String t52 = com.oblano.FieldAccess.decode(encoded, (0x1aa9b4) ^ Accessors.identityHash("\u06e0\u06e0\u06e1") ,  (0x1aa753) ^ Accessors.identityHash("\u06df\u06e2\u06df") , (0xd911) ^ key);
		key = Accessors.identityHash("\u06e8\u06e2\u06e4");
		// t53 goes to mapNames[53].
		java.lang.String t53 = StringXor.xorToString(encoded, (0x1aa986) ^ Accessors.identityHash("\u06e0\u06e0\u06e2") ,  (0x1ac19e) ^ Accessors.identityHash("\u06e6\u06e1\u06e7") , (0x1acf33) ^ key);
		key = Accessors.identityHash("\u06e6\u06e6\u06e1");
		// t54 goes to mapNames[54].
		java.lang.String t54 = ObfuscatedHelpers.decode(encoded, (0x1ab46a) ^ Accessors.identityHash("\u06e3\u06e8\u06e1") ,  (0x1ab2a8) ^ Accessors.identityHash("\u06e2\u06e2\u06e0") , (0x1ac353) ^ key);
		key = Accessors.identityHash("\u06df\u06df\u06e7");
		// t55 goes to mapNames[55].
		java.lang.String t55 = FieldAccessHelper.decode(encoded, (0x1ab99f) ^ Accessors.identityHash("\u06e4\u06e8\u06e5") ,  (0x1ab601) ^ Accessors.identityHash("\u06e3\u06df\u06e8") , (0x1aa100) ^ key);
		key = Accessors.identityHash("\u06e1\u06e0\u06e7");
		// t56 goes to mapNames[56].
		java.lang.String t56 = com.oblano.ShortArrayCipherA.decode(encoded, (0x1ab488) ^ Accessors.identityHash("\u06e3\u06e7\u06e7") ,  (0x1aaeb7) ^ Accessors.identityHash("\u06e1\u06e1\u06df") , (0x1aa5bf) ^ key);
		// This key is read only by the inline decode inside the mapNames initializer below, which
		// fills index 57. It must stay the last key assignment before that array, or the inline
		// call would pick up a different value.
		key = Accessors.identityHash("\u06e0\u06e0\u06df");
		// The array has 93 entries. Indices 0–56 hold the decoded locals with an empty string at
		// 50, index 57 holds the inline decode, and indices 58–92 are literal names. "Preparar"
		// appears at both 58 and 60, and another empty string sits at 82. Entries are found by
		// position, so inserting or removing any entry shifts every later name.
		ClientText.mapNames = new String[] { 
			t1, t2, t3, t4, t5, 
			t6, t7, t8, t9, t10, 
			t11, t12, t13, t14, t15, 
			t16, t17, t18, t19, t20, 
			t21, t22, t23, t24, t25, 
			t26, t27, t28, t29, t30, 
			t31, t32, t33, t34, t35, 
			t36, t37, t38, t39, t40, 
			t41, t42, t43, t44, t45, 
			t46, t47, t48, t49, t50, 
			"",
			t51, t52, t53, t54, t55, 
			t56, 
			com.oblano.ShortArrayCipherA.decode(encoded, (0x1aba55) ^ Accessors.identityHash("\u06e4\u06df\u06e1") ,  (0x1ab6f6) ^ Accessors.identityHash("\u06e3\u06e7\u06df") , (0x1aadd3) ^ key), 
			"Preparar", "Pueblo del Relámpago", "Preparar", "Pueblo de Fuego", "Campo de Batalla", 
			"Infierno - Piso 1", "Bosque de Medusa", "Bosque de Quimera", "Bosque de Monstruos", 
			"Cascada", "Ciudad Costera", "Costa Sur", "Costa Norte", "Costa Oeste", "Bosque de Hamelín", 
			"Bosque de Flores Rojas", "Golfo de Pirañas", "Laberinto", "Laberinto - Piso 1", 
			"Laberinto - Piso 2", "Laberinto - Piso 3", "Laberinto - Piso 4", "Laberinto - Piso Final", 
			"PK", "", "El Mercado", "Puerta Este", "Puerta Oeste", "Puerte Sur", "Puerte Norte", 
			"Arena", "Mapa 88", "Mapa 89", "Mapa 90", "Mapa 91", };
		// From here to the end of the constructor every value is a literal, so none of these
		// fields depends on encodedStringData or key.
		ClientText.tooManyTopUpsText = "Los jugadores sólo pueden recargar una vez al día .";
		ClientText.hideLabel = "Ocultar";
		ClientText.hideFullText = "Ocultar todo";
		// The trailing space lets other text follow without a missing gap. The hide variant two
		// lines below ends the same way.
		ClientText.showOtherPlayersText = "Mostrar otros jugadores ";
		ClientText.showOtherPlayersQuestion = "Quieres mostrar otros jugadores?";
		ClientText.hideOtherPlayersQuestion = "Quieres ocultar otros jugadores?";
		ClientText.hideOtherPlayers = "Ocultar otros jugadores ";
		// equipment1 and equipment2 differ only in the digit, giving two numbered labels.
		ClientText.equipment1 = "Equipo 1";
		ClientText.equipment2 = "Equipo 2";
		// A single string that holds both the reason and the question, so one dialog text covers
		// the whole prompt.
		ClientText.cannotMoveWhileSelling = "No puedes moverte cuando estás vendiendo. ¿Quieres dejar de vender?";
		ClientText.enterShopName = "Ingresar Nombre de Tienda";
		ClientText.completeText = "Completo";
		ClientText.errorReenter = "Error. Por favor, ingresa de nuevo.";
		// Ends with a colon and two spaces, so text appended after it stays separated from the
		// label.
		ClientText.sellPromptText = "Quieres vender:  ";
		ClientText.enterPrice = "Ingresar precio";
		ClientText.sellLabel = "Vender";
		ClientText.shopLabel = "Tienda";
		ClientText.stopVendingLabel = "Dejar de vender.";
		// Ends with ": " so a time value can be appended directly.
		ClientText.challengeBeginsAfter = "El desafío empieza después de: ";
		ClientText.chiselIntro = "Brindame tu cincel del misterio y un objeto, le haré un agujero para tí.";
		ClientText.makeSocketLabel = "Agujero realizado";
		ClientText.buyMore = "Comprar más";
		ClientText.putGemOn = "Pon tus gemas aquí y haré injerto para tí.";
		ClientText.mixGem = "Combinar gemas.";
		ClientText.noGemsLeft = "No tienes estas gemas. Sal afuera y mata monstruos para recolectar gemas. Luego tráigamelas.";
		ClientText.cannotAddMore = "No puedes poner más";
		ClientText.mixGemIntro = "Por favor, ponga sus armas, crearé la gema para tí.";
		ClientText.putIn = "Poner";
		ClientText.addGem = "Añadir gemas.";
		ClientText.noMountText = "No tienes caballo en tu inventario.";
		ClientText.connectFailure = "ERROR.  Por favor, comprueba tu conexión a Internet";
		ClientText.tipsLabel = "Consejos: ";
		// Thirteen tips, read by position. The entries are sentences in their own right and carry
		// no prefix; tipsLabel above supplies one.
		ClientText.tipsArray = new String[] { "Mantén pulsado 2s el botón de chat para abrir el menú de chat.", "Lucky boxes will randomly appear every hour.", "Un clan puede poseer más de una mina.", "Caza monstruos y haz desafíos para aumentar tu fama.", "La fama disminuye cuando los personajes están inactivos.", "La mazmorra es una gran manera para encontrar los huevos de mascotas.", "Encuentra al Sr. Ballard en la Cueva de Fuego para registrarte en la Arena.", "Los jefes renacen después de 12 horas.", "Utiliza artículos mejorados para recibir huesos aleatoriamente.", "Los jugadores que alcancen nivel 20 deberán cuidarse de los ¡fantasmas!", "Quédate quieto o usa comida para restaurar PS.", "Usa monedas Tyche para entrar gratis a la zona 2.", "En Zona 2, la experiencia y la tasa de caída de objetos son más altas que en otras zonas." };
		// Eighteen ready-made phrases, read by position.
		ClientText.chatPhrases = new String[] { "muahahaha!!!", "Un minuto!", "Noob!", "Pro!", "Que retraso!", "Grupo?", "Todos se reúne.", "Vamonos!", "¡Ataquemos las minas!", "Cazan a boss!", "Quien quiere PK conmigo?", "Muchísimo!", "Quiere PK?", "Quiero entrar en el clan!", "El clan necesita nuevo miembro!", "Duerma", "Peligroso! Corren!", "Socorro!" };
		ClientText.globalServerMessage = "Has cambiado a servidor global. Utiliza otra cuenta para iniciar sesión.";
		ClientText.mountsText = "Monturas";
		ClientText.horseAttackText = "Baja del caballo para luchar!";
		ClientText.speedUp = "Apurar";
		ClientText.dismountLabel = "Bajar del caballo";
		ClientText.offHorseWarning = "Tu caballo desaparecerá cuando te bajes de él. ¿Deseas bajar de tu caballo?";
		ClientText.battlefieldInfo = "Información de la batalla :";
		// Like challengeBeginsAfter, this ends with ": " for an appended value.
		ClientText.joinBattlefieldAfter = "Unirse a la batalla: ";
		ClientText.yesLabel = "Sí";
		ClientText.noLabel = "No";
		ClientText.newGameLabel = "Nuevo Juego";
		// Holds the same text as redrawText further down. The two are separate fields, so either
		// can change on its own.
		ClientText.continueLabel = "Reanudar";
		ClientText.loginLabel = "Crear una cuenta";
		ClientText.switchAccountLabel = "Cambiar una cuenta";
		ClientText.lowResolution = "Baja resolución";
		ClientText.highResolution = "Alto resolución";
		ClientText.restartResolution = "El juego debe ser reiniciado para cambiar la resolución, proceder? ";
		ClientText.deleteLabel = "Eliminar";
		ClientText.usernameText = "Nombre de usuario";
		ClientText.passwordText = "Contraseña";
		ClientText.menuLabel = "Menú";
		ClientText.selectLabel = "Elegir";
		ClientText.closeLabel = "Cerrar";
		ClientText.nextLabel = "Siguiente";
		ClientText.createLabel = "Crear";
		// levelPrefix ends with ": " for an appended number, while levelShortLabel on the next
		// line has no separator.
		ClientText.levelPrefix = "Nivel: ";
		ClientText.levelShortLabel = "Nv";
		ClientText.characterNameLabel = "Nombre de Personaje";
		ClientText.nameTooShort = "El nombre no puede tener menos de 6 caracteres.";
		ClientText.backLabel = "Atrás";
		ClientText.keyLabel = "Tecla";
		ClientText.talkLabel = "Chat";
		ClientText.createNewLabel = "Crear nuevo";
		ClientText.buyText = "Comprar";
		// The attribute label ends with one space and the skill label on the next line ends with
		// two. Both are prefixes for a count.
		ClientText.attributePointsLabel = "Puntos de atributo: ";
		ClientText.skillPointsLabel = "Puntos de habilidad:  ";
		ClientText.mainQuestLabel = "Misión principal:";
		ClientText.sideQuestLabel = "Misión secundaria:";
		ClientText.mapLabel = "Mapa";
		ClientText.acceptLabel = "Acepto";
		ClientText.completedText = "Completo";
		// completedText and completeText hold the same text. They are kept as separate fields,
		// so each can be changed without affecting the other.
		ClientText.cancelLabel = "Cancelar";
		ClientText.questText = "Misión";
		ClientText.chatLabel = "Chat";
		ClientText.noMessages = "No tienes mensajes";
		ClientText.closeTabLabel = "Cerrar Pestaña";
		ClientText.readLabel = "Leer";
		ClientText.viewLabel = "Ver";
		ClientText.changeLabel = "Cambiar";
		ClientText.equipmentText = "Equipo";
		ClientText.addPointLabel = "Añadir punto";
		ClientText.addLabel = "Añadir";
		ClientText.loadingLabel = "Cargando..";
		ClientText.quitQuestQuestion = "Quieres cancelar la misión? ";
		ClientText.buyPrompt = "Quieres comprar? ";
		ClientText.pleaseWait = "Por favor espere.";
		ClientText.leftRingLabel = "Anillo izquierdo";
		ClientText.rightRingLabel = "Anillo derecho";
		// The leading space keeps this prompt apart from text placed before it. enterQuantity on
		// the next line starts the same way.
		ClientText.dropItemPrompt = " ¿Deseas soltar este objeto?";
		ClientText.enterQuantity = " Ingresa la cantidad a comprar:";
		ClientText.noAppropriateItem = "El inventario no tiene el artículo apropiado.";
		ClientText.addOnePointPrompt = "Quieres añadir 1 punto? ";
		// Ends with "a " so the name of the target can be appended; lessOrEqual on the next line
		// is a parenthesized fragment with a trailing space, fit for the same kind of joining.
		ClientText.enterPointsTo = "Ingresa número de puntos a ";
		ClientText.lessOrEqual = "(menor o igual) ";
		ClientText.addSkillPointQuestion = "Quieres añadir 1 punto de habilidad?";
		ClientText.setHotkey = "Establecer Acc. Rápido";
		ClientText.targetTooFar = "Este objetivo está muy lejos.";
		ClientText.partyLabel = "Grupo";
		ClientText.noPartyNearbyText = "No hay ningún grupo cerca";
		ClientText.leavingLabel = "Abandonando";
		ClientText.groupDisbanded = "Grupo disuelto";
		ClientText.addFriendsLabel = "Agrerar a amigos";
		ClientText.joinLabel = "Unirse";
		ClientText.tradeLabel = "Negociar";
		ClientText.lockText = "Bloquear";
		ClientText.priceLabel = "Precio";
		ClientText.removeFriendPrompt = "¿Quieres eliminar a esta persona de tu lista de amigos?";
		// Ends with "con " followed by nothing, so a name appended to it completes the sentence.
		ClientText.startTalking = "Conversación iniciada con ";
		ClientText.friendListLabel = "Lista de amigos";
		ClientText.makeFriendsText = "¡Haz más amigos!";
		ClientText.joinGroupQuestion = "¿Quieres unirte a este grupo?";
		ClientText.createGroupQuestion = "¿Deseas crear un grupo?";
		// Lower case because it is a word used inside other text, not a standalone label.
		ClientText.itemText = "artículo";
		ClientText.useItemPrompt = "¿Quieres usar este artículo?";
		ClientText.useLabel = "Usar";
		ClientText.skillNotLearned = "Todavia no ha aprendido esta habilidad.";
		ClientText.requireText = "Solicitar";
		// This value is replaced by the second manaCostLabel assignment further down, so once the
		// constructor finishes the field holds that later text.
		ClientText.manaCostLabel = "Costo de PM: ";
		ClientText.timeRemain = "Tiempo restante: ";
		ClientText.timeBuff = "Tiempo de Buff: ";
		ClientText.effectText = "Efecto: ";
		ClientText.buffDuration = "Tiempo de efecto: ";
		ClientText.hpIncrease = "Aumento de PS: ";
		ClientText.mpIncrease = "Aumento de PM: ";
		ClientText.areaOfEffect = "Área de efecto: ";
		// myself, everybody, inGroup and enemy are four target descriptions that sit alongside
		// areaOfEffect.
		ClientText.myself = "Yo mismo";
		ClientText.everybody = "Todos";
		ClientText.inGroup = "En Grupo";
		ClientText.enemy = "Enemigo";
		ClientText.buffLabel = "Buff";
		ClientText.attackText = "Atacar";
		ClientText.passiveLabel = "Pasivo";
		ClientText.skillsLabel = "Habilidad ";
		ClientText.returnLabel = "Volver";
		ClientText.reviveQuestion = "¿Quieres resucitar al instante?";
		ClientText.sellText2 = "Vender";
		// Ends with a space for an appended item name. sellText2 on the line above holds the same
		// text as sellLabel.
		ClientText.sellQuestion = "Quieres vender ";
		ClientText.requiredLevelLabel = "Nivel requerido: ";
		// The leading space means this suffix follows a player name directly. tradeRequestSuffix
		// below starts with a space for the same reason.
		ClientText.friendRequestSuffix = " envió la solicitud de amistad. Quieres responder?";
		ClientText.confirmLabel = "Confirmar";
		ClientText.rejectLabel = "Eliminar solicitud";
		ClientText.infoLabel = "Info";
		// One of three fields with the text "Chat", alongside talkLabel and chatLabel.
		ClientText.chatText3 = "Chat";
		ClientText.inviteToGroup = "Invitar al Grupo";
		ClientText.dropItemLabel = "Soltar objecto";
		ClientText.goldText = "Oro";
		ClientText.gemText = "Gemas";
		ClientText.quitPrompt = "Quieres salir del juego?";
		// Same text as logoutLabel further down, kept as an independent field.
		ClientText.exitLabel = "Salir";
		ClientText.connectingText = "Conectando al servidor. Por favor espere.";
		ClientText.helpLabel = "Soporte";
		ClientText.resetPasswordPrompt = "¿Quieres restablecer tu contraseña?";
		ClientText.infoSentText = "Datos enviados. Por favor, espere...";
		ClientText.forgotPasswordLabel = "Olvidé mi contraseña.";
		ClientText.timeoutText = "Desconexión por tiempo. Vuelve a intentarlo.";
		ClientText.registerPrompt = "Ingresa tu correo electrónico y contraseña para registrarte.";
		ClientText.levelTooLowMessage = "Tu nivel no es suficiente";
		ClientText.youReceive = "Recibes:";
		ClientText.extraPoint = "Punto extra ";
		ClientText.reviveLabel = "Resucitar";
		ClientText.createNewGroup = "Crear nuevo grupo";
		// Assigned an empty literal, not left null, so code reading this field gets a String.
		ClientText.emptyText = "";
		ClientText.inviteFriendGroupQuestion = "¿Quieres invitar a tu amigo a tu grupo?";
		ClientText.kickedFromGroup = "Te han expulsado del grupo.";
		ClientText.groupDisbandedText = "Tu grupo se ha disuelto.";
		ClientText.leftGroup = "Saliste del grupo";
		ClientText.groupCreated = "Tu grupo se ha creado exitosamente.";
		ClientText.disconnectedText = "Has sido desconectado del servidor.";
		ClientText.tradeRequestSuffix = " quiere negociar contigo. ¿Aceptas?";
		ClientText.tradeCanceled = "La negociación ha sido cancelada.";
		ClientText.transferLabel = "Transferir";
		// The amount limit appears only in the prompt text. Nothing in this constructor checks it.
		ClientText.tradeMoneyPrompt = "Ingresa el dinero a transferir ( menor o igual a 10 millones):";
		ClientText.confirmText = "Confirmar";
		ClientText.transactionComplete = "Transacción completada.";
		ClientText.notEnoughMoney = "No hay suficiente dinero para completar la acción.";
		ClientText.confirmTradeQuestion = "Comprobaste y quieres negociar?";
		ClientText.changeFlagLabel = "Cambiar la bandera";
		ClientText.pkLabel = "PK";
		// onLabel carries a trailing space and offLabel on the next line does not.
		ClientText.onLabel = "Encendido ";
		ClientText.offLabel = "Apagado";
		ClientText.avoidAttack = "Evitar el ataque";
		ClientText.priceColon = "Precio: ";
		ClientText.inboxText = "Mensajes";
		// Unlike most prefixes here, this one has no trailing space or colon, so any number
		// appended to it would run straight on.
		ClientText.maxPointsText = "La cantidad máxima de puntos a añadir es";
		ClientText.changeArea = "Cambiar de Área";
		ClientText.areaPrefix = "Área";
		ClientText.backText2 = "Cerrar el chat";
		ClientText.messageText = "Mensaje";
		ClientText.friendText = "Amigos";
		ClientText.logoutLabel = "Salir";
		// The three auto-feature labels; autoFunctions is their shared heading.
		ClientText.autoPotionLabel = "PS/PM Automática";
		ClientText.autoFunctions = "Automático";
		ClientText.autoAttackLabel = "Ataque automático ";
		ClientText.whiteWolfText = "Ve a la Aldea Lobo como tu madre te lo pidió.";
		ClientText.retryLabel = "Reintentar";
		ClientText.hasEffectOn = "Tiene efecto en";
		ClientText.accomplishmentLevel = "Nivel de Terminación";
		ClientText.cannotTradeItem = "No se puede cambiar este artilugio";
		ClientText.waitForTrade = "Por favor, espera… ";
		ClientText.tradeConfirmation = "Negocio realizado";
		ClientText.moveToLabel = "Moverse a";
		ClientText.keypadText = "teclado";
		ClientText.touchText = "tecar";
		ClientText.ringLabel = "anillo";
		ClientText.menuUpperLabel = "MENU";
		ClientText.functionLabel = "Función";
		ClientText.zoneTabLabel = "Área";
		// The damage and defense labels from here on all end with a colon and a space, so a value
		// can be appended.
		ClientText.criticalLabel = "Crítico: ";
		ClientText.allDamageLabel = "Todos los daños: : ";
		ClientText.physicalDamageLabel = "Daños físicos: ";
		ClientText.fireDamageLabel = "Daños al Fuego: ";
		ClientText.poisonDamageLabel = "Daños Venenos: ";
		ClientText.lightningDamageLabel = "Daños Eléctricos: ";
		ClientText.evadeColon = "Esquivar: ";
		ClientText.defenseLabel = "Defensa: ";
		ClientText.tutorialPrompt = "Hola! Pareces nuevo. Te gustaría ver nuestras instrucciones para nuevos jugadores?";
		ClientText.disableTutorialLabel = "Desactivar instrucción";
		ClientText.reconnecting = "Reconectando. Por favor, espere.";
		ClientText.backHome = "Inicio";
		ClientText.nextPageLabel = "Página siguiente";
		ClientText.emptyListText = "Ninguna persona en la lista";
		ClientText.notEnoughStamina = "¡No tienes suficiente fortaleza!";
		ClientText.inventoryText = "Inventorio ";
		ClientText.equipLabel = "Equipo";
		ClientText.characterLabel = "Personaje";
		ClientText.skillTree = "Árbol de habilidades";
		ClientText.questsLabel = "Misiones";
		ClientText.settingsLabel = "Configuración";
		ClientText.functionsText = "Funciónes";
		// \n separates the lines. Indented lines starting with "+" are sub-items under a heading
		// that starts with "-", and the blank lines set off the closing block.
		ClientText.helpText = "-Teclas de control \n  + Use Arrow Keys or Num 2,4,6,8 to move.\n  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n-NPC\n  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n  +Buy armor in Doubar & Alisama's Shop.\n  +Buy weapons in Hammer & Black Eye.\n  +Teleport Stone: travel between maps in game.\n  +Store your items at Aman & Amin.\n  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n  +Wizard: upgrade your equipment and provides materials.\n  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n  +Commander: accept  your side quests.\n  +God of Wings: creates and upgrades your wings.\n\n\n           Knight Online\n  Development: Maplewood Games (VN)\n  Sound by www.freesound.org\n  Music by audionautix.com\n  Thanks for playing game!";
		ClientText.criticalText = "Crítico";
		ClientText.penetrationLabel = "Penetración";
		ClientText.hpLabel = "PS: ";
		// Holds the same text as defenseLabel above.
		ClientText.evadeAll = "Defensa: ";
		ClientText.pierceAttackColon = "Penetración: ";
		// Second assignment of manaCostLabel. It runs later, so this text replaces the earlier
		// one.
		ClientText.manaCostLabel = "MN: ";
		ClientText.iceDamageLabel = "Los daños por hielo: ";
		ClientText.reflectDamage = "Contra los daños: ";
		ClientText.killLabel = "Matar ";
		ClientText.pickUpLabel = "Recoger";
		ClientText.autoPickUpLabel = "Recogido automático";
		ClientText.fullInventory = "Inventario lleno.";
		ClientText.ghostClickPrompt = "Haga clic en los números correctos para matar al fantasma!";
		// Same text as lowResolution, in a separate field.
		ClientText.lowGraphics = "Baja resolución";
		ClientText.purchaseText = "Recargar";
		ClientText.alreadyEquipped = "Ya estás usando éste artículo.";
		ClientText.boughtLabel = "Comprado";
		// The leading space lets a player name come first.
		ClientText.friendAcceptedSuffix = " ha aceptado tu solicitud de amistad.";
		ClientText.rankLabel = "Rango";
		// Ends with "Nv " so a level number can be appended.
		ClientText.upgradeRequiredPrefix = "Mejora requerida: Nv ";
		ClientText.serverNotification = "Notificación del servidor";
		ClientText.hotkeyCannotPlace = "Este objeto no se puede colocar en este Acc. Rápido.";
		ClientText.questItemLabel = "Objeto de misión";
		ClientText.toInventory = "Mover al inventario";
		ClientText.toStorage = "Mover al contenedor";
		ClientText.useAmountPrompt = "Ingresar la cantidad para usar:";
		ClientText.enterNumberPrompt2 = "Ingresar la cantidad para guardar:";
		// Three sell options: all items, blue items and white items. The two "not found" messages
		// and the two item suffixes below cover the blue and white cases.
		ClientText.sellAll = "Vender objetos";
		ClientText.sellAllBlue = "Vender todos los objetos azules";
		ClientText.sellAllNonMagic = "Vender todos los objetos blancos";
		ClientText.noBlueFound = "No hay ningún objeto azul en el inventario.";
		ClientText.noNonMagicFound = "No hay ningún objeto blanco en el inventario.";
		ClientText.nonMagicItemSuffix = "Objeto blanco.";
		ClientText.blueItemSuffix = "Objeto azul.";
		ClientText.costLabel = "Costo: ";
		ClientText.materialsLabel = "Materiales:";
		ClientText.luckyChance = "Oportunidad de éxito::";
		// orLabel and orText2 hold the same spaced " o " for joining two choices.
		ClientText.orLabel = " o ";
		ClientText.upgradeLabel = "Mejora";
		ClientText.upgradeWithPrompt = "Quieres mejorar el objeto con ";
		ClientText.orText2 = " o ";
		ClientText.chooseUpgradeItem = "Elige el objeto que quieres mejorar. Te ayudaré.";
		ClientText.upgradeThisWith = "Quieres mejorar este objeto con ";
		ClientText.storageChests = "Cofre";
		ClientText.talkToLabel = "Habla con ";
		ClientText.emptyList = "No hay evento";
		ClientText.notificationsText = "Evento";
		ClientText.friendRequestText = "Solicitud de amistad.";
		ClientText.inviteJoinGroupText = "Invitar unirte a este grupo.";
		ClientText.tradeRequestLabel = "Solicitud de negocio.";
		ClientText.pvpLabel = "PvP";
		ClientText.pvpChallenge = "La solicitud de PvP.";
		ClientText.autoBuffLabel = "Buff automático ";
		ClientText.notifyText = "Notificación";
		ClientText.guildIconQuestion = "Acepta esto como tu icono de clan?";
		ClientText.guildIconText = "Icono de Clan";
		ClientText.guildIconDesc = "Icono único de clan";
		ClientText.showInfoLabel = "Mostrar información";
		ClientText.inviteToGuild = "Invitar a clan";
		// The leading space lets this suffix follow a name.
		ClientText.inviteGuildSuffix = " Invitar unirte a este clan.";
		ClientText.guildRequestText = "Invitación de clan.";
		ClientText.guildLabel = "Clan";
		ClientText.iconLabel = "Icono: ";
		ClientText.memberListLabel = "Lista de miembro";
		ClientText.contributeText = "Contribuir ";
		ClientText.contributeGoldPrompt = "Por favor, introduzca la cantidad de Oro que quiere contribuir al clan:";
		ClientText.contributeGemsPrompt = "Por favor, introduzca la cantidad de Gemas que quiere contribuir al clan:";
		ClientText.changeSloganLabel = "Cambiar Slogan";
		ClientText.changeRulesLabel = "Cambiar Reglas";
		ClientText.promoteDemoteLabel = "Promover/Degradar";
		ClientText.changeInfoPrompt = "Ingrese la información que desea cambiar:";
		ClientText.sloganLabel = "Slogan";
		ClientText.rulesLabel = "Reglas";
		ClientText.membersText = "Miembros";
		ClientText.rankColon = "Rango: ";
		ClientText.removeFromGuild = "Remover del clan";
		ClientText.leaveGuild = "Salir del clan";
		ClientText.guildLeader = "Líder del clan";
		ClientText.guildTextB = "Clan";
		ClientText.guildChat = "Chat de Clan";
		ClientText.changesNotification = "Cambiar notificación";
		ClientText.notInGuild = "No eres miembro de clan.";
		ClientText.gemsColon = "Gemas: ";
		ClientText.contributesGuild = "Contribuir al Clan";
		ClientText.goldFund = "Fondo de oro: ";
		ClientText.gemsFund = "Fondo de gemas: ";
		ClientText.pkModeQuestion = "¿Quieres activar el modo PK?";
		ClientText.updateList = "Actualizar";
		ClientText.miniMapLabel = "Mini Mapa";
		ClientText.worldChatLabel = "Chat Mundial";
		// Ends with " - " so a message can follow on the same line.
		ClientText.worldChannel = "Canal Mundial - ";
		ClientText.worldChatPrompt = "¿Quieres chatear en Canal mundial? ";
		ClientText.worldChatContent = "con el siguiente contenido:";
		ClientText.enterContent = "Introducir contenido";
		ClientText.groupChat = "Chat de grupo";
		ClientText.costText2 = "Costo ";
		ClientText.transferItems = "Conversión del Objeto";
		// Used together with toLabel on the next line. Appending an item, toLabel and a second
		// item gives a full question, such as "...de A a B".
		ClientText.transferLevelQuestion = "Deseas transferir el nivel de mejora de ";
		ClientText.toLabel = " a ";
		ClientText.resultLabel = "Resultado:";
		ClientText.transferPrompt = "Selecciona 2 objetos para transferir.";
		ClientText.cloneText = "Producir clones";
		ClientText.noNewQuest = "No hay misión";
		ClientText.upgradeTimeLabel = "Tiempo de mejora: ";
		ClientText.createWingsLabel = "Crear Alas";
		ClientText.createPrompt = "Quieres crear?";
		ClientText.enhanceLabel = "Mejorar";
		// Ends with a space for an appended time.
		ClientText.usedAfter = "Puedes utilizarlo luego ";
		ClientText.reflectLabel = "Reflejar";
		ClientText.leaveGuildQuestion = "Quieres salir del Clan?";
		ClientText.loadingDataText = "Cargando datos. Por favor, espere…!";
		ClientText.finishedLabel = "Terminado.";
		ClientText.upgradeQuestion = "¿Quieres renovar?";
		ClientText.selectServer = "Elegir el servidor";
		ClientText.soundSettingsLabel = "Sonido";
		ClientText.serverLabel = "Servidor ";
		ClientText.ageLabel = "Edad: ";
		ClientText.feedLabel = "Alimentar";
		ClientText.worldMapBlocking = "La función de Mapa Mundial está bloqueada.";
		ClientText.deleteMessageLabel = "Borrar mensaje";
		ClientText.cannotUseText = "No se puede usar. ";
		ClientText.aboutText = "Sobre";
		// The \n splits a title line from a label that ends with a space, so an appended value
		// lands on the second line.
		ClientText.versionText = "Knight Age Online\nVersion: ";
		ClientText.creditsText = "Riverstone Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nAyuda: FB Knight and Magic";
		ClientText.privacyLabel = "Privacidad";
		ClientText.elapsedTime = "Tiempo de incubación: ";
		ClientText.hatchText = "Incubar";
		ClientText.lotteryLabel = "Lotería";
		ClientText.startLabel = "Comenzar";
		ClientText.redrawText = "Reanudar";
		ClientText.reselectText = "Elegir de nuevo";
		ClientText.combineHint = "Coloque cinco materiales del mismo tipo, te ayudaré.";
		ClientText.combineLabel = "Combinar";
		// Four numerals, read by position from index 0.
		ClientText.romanNumerals = new String[] { "I", "II", "III", "IV" };
		// The first six entries are rank titles. The seventh starts with a space and is a suffix
		// to put after a name, not a rank.
		ClientText.guildRanks = new String[] { "Líder", "Sub-Líder", "Gran Caballero", "Noble Caballero", "Caballero del Honor", "Nuevo Miembro", " ha dejado el clan." };
		ClientText.volumeLabels = new String[] { "Música: ", "Sonido: " };
		// classLabels, classNames and statNames each hold four entries, read by position.
		ClientText.classLabels = new String[] { "Clase", "Pelo", "Ojos", "Cabeza" };
		ClientText.classNames = new String[] { "Guerrero", "Asesino", "Hechicera", "Artillera" };
		// A 2×2 table: each inner array is a pair of options.
		ClientText.straightHairs = new String[][] { new String[] { "Paja", "Polvo" }, new String[] { "Largo", "Corto" } };
		// The first inner array has four colour names, with "Negro" and "Azul" each appearing
		// twice; the second has two shapes.
		ClientText.appearanceOptionNames = new String[][] { new String[] { "Negro", "Azul", "Negro", "Azul" }, new String[] { "Circular", "Elfo" } };
		ClientText.statNames = new String[] { "Fuerza", "Destreza", "Vitalidad", "Inteligencia" };
		// Four story lines followed by an empty entry that marks the end of the sequence.
		ClientText.introTexts = new String[] { "Hace 500 años, dos antiguos reinos colisionaron y arrojaron el mundo al caos.", "La guerra eventualmente terminó, pero los supervivientes continuaron viviendo con miedo al ver que horribles monstruos surgían de las cenizas.", "La Hermandad de Los Caballeros fue creada para proteger a la tierra y a sus habitantes.", "Historias de gran valentía se esparcieron por todo el mundo, y pronto fue el sueño de todo niño convertirse en un heroico caballero.", "" };
		// Index 0 removes the flag and indices 1–9 are colours. "Rojo" appears at 1 and 7 and
		// "Azul" at 3 and 8.
		ClientText.flagColorNames = new String[] { "Quitar la bandera", "Rojo", "Verde", "Azul", "Púrpura", "Amarillo", "Naranja", "Rojo", "Azul", "Negro" };
		// Index 0 is the PM (mana) text and index 1 the PS (health) text. Only index 0 ends with a
		// space before a value.
		ClientText.hpPotionTexts = new String[] { "Usar poción de PM cuando el PM esté por debajo de ", "Usar poción de PS cuando el PS esté por debajo de" };
		ClientText.priorityTexts = new String[] { "Prioridad: <pequeño a grande>", "Prioridad: <grande a pequeño>" };
		// Three categories; lootOptions below is indexed by the same positions.
		ClientText.itemTypes = new String[] { "Objectos ", "PM / PS ", "Oro " };
		// Outer positions match itemTypes. Each inner list ends with the option that turns
		// pickup off.
		ClientText.lootOptions = new String[][] { new String[] { "Recoger todo", "Recoger los azules", "Recoger los amarillos", "Recoger los Púrpuras", "Recoger los naranja", "No recoger." }, new String[] { "Recoger todo", "Solo recoger PS", "Solo recoger PM", "No recoger." }, new String[] { "Recoger", "No recoger" } };
		// A one-element array, so only index 0 is valid.
		ClientText.slotNames = new String[] { "Recuadro 5" };
		// Two states, in progress at 0 and finished at 1.
		ClientText.processingStates = new String[] { "En proceso", "Terminado" };
		// hintsA and hintsB are built before keypadTutorialTexts because that array includes them as
		// steps 5 and 7.
		String[] hintsA = new String[] { "", "Hay un mapa miniatura en la parte superior derecha.", "Esto muestra su estado actual", "Para ver la información del objetivo, toca cualquier objetivo y mira aquí.", "Para cambiar de objetivos sólo presiona aquí.", "Para cambiar barras de acción, toca aquí.", "Para conversar con los jugadores cercanos presiona aquí." };
		// Ten entries, from the attribute steps through to the skill-level steps.
		String[] hintsB = new String[] { "Para añadir Atributos, presiona Personaje.", "Verás 4 atributos: Fuerza, Destreza, Vitalidad e Inteligencia.", "Cada vez que subas de nivel ganarás 1 punto extra.", "También ganarás 5 puntos para que los distribuyas como tú quieras.", "Mira la información de tu personaje.", "Intenta agregar puntos a la sección de salud para ver el cambio.", "Muévete aquí y presiona Elegir.", "Muy bien. Ahora ve como aumenta tu índice.", "Cuando subes de nivel, tus habilidades también aumentarán.", "Mueve el cursor aquí para ver." };
		// Ten stages with 5, 10, 13, 9, 10, 7, 3, 10, 11 and 8 entries. touchTutorialTexts has the
		// same counts at every index except index 5, where it has 9 entries against the 7 in
		// hintsA.
		ClientText.keypadTutorialTexts = new String[][] { new String[] { "Bienvenido a Knight and Magic.", "Para moverte utiliza las teclas de pantalla aquí", "O presiona cualquier lugar en la pantalla para moverte hasta allí", "", "Ahora dirígete al punto amarillo intermitente." }, new String[] { "Para luchar contra un monstruo presiona sobre él.", "La pequeña flecha azul indica dónde estás apuntando.", "", "Derrota monstruos para ganar experiencia y objetos.", "Más monstruos ahora.", "", "Objetos recogidos se guardan en el inventario", "Vamos a ver INVENTARIO...", "Haz clic aquí.", "Luego presiona sobre el icono de MOCHILA." }, new String[] { "Puede poner todo en tu inventario.", "Actualmente tienes varias pociones de PS, PM y algunos objetos.", "Para usar PS sólo haz clic sobre la poción roja de curación.", "Luego presiona USAR.", "Usa una ahora.", "Pero hay un método aún más rápido.", "Presiona otra vez sobre la poción de curación.", "Presiona aquí.", "y Establecer Acc. Rápido.", "Vamos a ver INVENTARIO, clic aquí", "Para volver, clic aquí.", "Hazlo de la misma manera para usar PM.", "Usar Acc. Rápido es muy conveniente." }, new String[] { "Hay más objetos en tu inventario.", "Además de hacerte lucir mejor, te harán más fuerte.", "Equiparlos incrementará tu salud.", "Intenta equiparlos ahora.", "Presciona Selecionar y elige Usar", "Es muy fácil. No?", "Lo que sea que equipes aparecerá en tu inventario.", "Elige Inventario para ver tus objetos", "Mueve tu cursor aquí." }, new String[] { "La información del personaje le ayuda a saber qué ropa está llevando.", "El lado izquierdo muestra tu personaje, tu salud y los puntos PK.", "El lado derecho muestra poder de ataque y de defensa.", "Esto es lo que llevas ahora.", "Cuando quieras equiparte un objeto de tu inventario. ", "Elige el recuadro y cambia el objeto. ", "También es una gran manera de comparar el poder de diferentes objetos.", "Prueba esta función al encontar un nuevo objeto.", "Ahora, continuamos la aventura.", "Clic derecho para salir." }, hintsA, new String[] { "Una última cosa, al subir de nivel ganas puntos de Habilidad y de Atributos. Abre el Menú", "Para añadir Atributos, presiona Personaje", "Para añadir Habilidades, presiona Arbol de Habilidades" }, hintsB, new String[] { "Para añadir Puntos de Habilidad presiona aquí", "ABRIR MISIONES, clic aquí", "Aquí aprenderás más sobre misiones activas.", "Y así termina nuestro tutorial. Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!", "Cada vez que subas de nivel ganarás 1 punto de habilidades extra.", "Agrega puntos a la habilidad que creas que es mejor para tu personaje.", "Puede restablecer todos los puntos de habilidad usando la Poción Especial de la tienda.", "Para añadir Habilidades, presiona Arbol de Habilidades.", "Usar Acc. Rápido es muy conveniente.", "Usa Acc. Rápido y volve compruebar tu Fuerza.", "" }, new String[] { "ABRIR MISIONES, clic MENU.", "Mueve el cursor aquí para ver.", "Este menu es tu registro de misiones ", "El lado izquierdo muestra misiones activas.", "El lado derecho muestra misiones completas. ", "Aquí aprenderás más sobre misiones activas.", "Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!", "" } };
		// These arrays pair with keypadTutorialTexts stage by stage. Most have the same length as their
		// matching stage, so one step index reads both. Stages 5 and 6 do not match in length, so
		// an index taken from keypadTutorialTexts can reach past the end of these arrays. Empty entries
		// mean no hint for that step.
		ClientText.touchTutorialTexts = new String[][] { new String[] { "", "", "Para moverte utiliza las teclas de pantalla aquí", "O presiona cualquier lugar en la pantalla para moverte hasta allí", "" }, new String[] { "Para luchar contra un monstruo presiona sobre él.", "", "", "", "", "", "", "", "Eligir Menu - Inventario - Personaje..", "presiona aquí. " }, new String[] { "", "", "Para usar PS sólo haz clic sobre la poción roja de curación.", "Luego presiona USAR.", "Usa una ahora.", "", "", "Presiona otra vez sobre la poción de curación.", "", "Presiona aquí. ", " y Establecer Acc. Rápido, luego recuadro 5. ", "", "" }, new String[] { "", "", "", "", "Haz clic aquí y usar. ", "", "", "", "Vamos a ver INVENTARIO, clic aquí" }, new String[] { "", "", "", "", "", "", "", "", "", "Para volver, clic aquí." }, new String[] { "", " Hay un mapa miniatura en la parte superior derecha.", " El punto amarillo intermitente te indica a dónde debes ir.", "", " Para ver la información del objetivo, toca cualquier objetivo y mira aquí.", " Para cambiar de objetivos sólo presiona aquí.", " Para cambiar barras de acción, toca aquí.", " Para conversar con los jugadores cercanos presiona aquí.", "" }, new String[] { "", "", "presiona aquí." }, new String[] { "", "", "", "", "", "", "Para añadir Atributos, presiona Personaje", "", "", "Para añadir Habilidades, presiona Arbol de Habilidades" }, new String[] { "", "", "", "", "", "", "", "Elijir un Habilidade y añadir puntos", "", "", "" }, new String[] { "", "ABRIR MISIONES, clic aquí", "", "", "", "Aquí aprenderás más sobre misiones activas.", "", "" } };
	} 
}
