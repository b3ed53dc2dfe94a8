/*
 * Fills the shared static text fields of ClientStrings with the display text the client uses.
 * Class loading first calls Static.regClass and then cinitclone, which builds the encodedTexts
 * array. Constructing a ClientText then runs a set of decoder routines over that array to produce
 * eleven single texts and the first 56 map names. It also assigns every remaining label, prompt,
 * tip, tutorial step and option list as a literal. No instance state is kept, since every
 * assignment targets a ClientStrings field, and clears drops the array, so construction must
 * happen before it or after cinitclone has run again.
 */
package game;

import com.lorranix.FieldAccessor;
import game.com.oblano.SymbolDecoder;
import game.com.oblano.SymbolUnpacker;

/**
 * Extends ClientStrings only to write into its static fields; the class itself declares just the
 * encodedTexts array and the methods that build, read and release it.
 */
public final class ClientText extends ClientStrings{
	// Encoded character data; each decoder call below reads one text from it
	private static short[] encodedTexts;

	static {
		// Runs before cinitclone, so at this point encodedTexts has not been built yet and is
		// still null.
		Static.regClass(125);
		// Builds the encoded array during class loading, which puts it in place before any
		// constructor call can read it; without this step every decode call in the constructor
		// would receive null.
		cinitclone();
	}

	/**
	 * Public and static so the array can be rebuilt after clears has released it; each call
	 * allocates a fresh array with the same contents rather than editing the old one, so a
	 * reference taken earlier is left untouched.
	 */
	public static void cinitclone() {
		// Every decode call in the constructor receives this whole array together with three
		// computed integers, never a slice of it, so editing, inserting or removing any value here
		// can change what several calls return, not only the one text a value seems to belong to.
		encodedTexts = new short[]{1825, 1794, 1794, 1793, 1799, 1808, 1886, 1860, 1835, 1826, 
				1826, 2899, 2928, 2928, 2931, 2933, 2914, 2860, 2870, 2905, 2904, 3119, 3092, 3080, 
				3077, 3090, 3091, 952, 910, 903, 910, 904, 927, 971, 953, 910, 908, 898, 900, 901, 1146,
				1119, 1096, 1117, 1102, 1099, 1098, 1039, 1097, 1102, 1116, 1115, 2068, 2097, 2086, 2099, 
				2080, 2085, 2084, 2145, 2098, 2100, 2082, 2082, 2084, 2098, 2098, 2004, 2033, 2022, 2035, 2016, 
				2021, 2020, 1953, 2023, 2016, 2024, 2029, 2045, 1985, 1996, 1998, 1992, 1933, 1944, 1933, 1984, 
				1996, 2009, 1992, 2015, 1988, 1996, 1985, 2014, 1933, 1996, 1987, 1993, 1933, 2020, 1933, 2010, 1988,
				1985, 1985, 1933, 2008, 2013, 1994, 2015, 1996, 1993, 1992, 1933, 2009, 1989, 1992, 1984, 1933, 1995, 
				1986, 2015, 1933, 2004, 1986, 2008, 1923, 2634, 2683, 2668, 2664, 2685, 2668, 2894, 2918, 2926, 
				2913, 2918, 2929, 2928, 2873, 2851, 1544, 1589, 1585, 1593, 1660, 736, 734, 722, 735, 735, 659, 741,
				730, 735, 735, 722, 724, 726, 3069, 3013, 3014, 3020, 2954, 3068, 3011, 3014, 3014, 3019, 3021, 3023, 
				3280, 3316, 3315, 3320, 3310, 878, 847, 844, 846, 779, 836, 845, 779, 863, 835, 846, 779, 877, 836, 
				857, 846, 856, 863, 1331, 1308, 1287, 1296, 1365, 1334, 1300, 1283, 1296, 1123, 1094, 1094, 1119, 1113,
				1091, 1093, 1092, 1034, 1132, 1093, 1112, 1103, 1113, 1118, 3037, 3071, 3056, 3047, 3057, 3056, 1351, 1407,
				1404, 1398, 1328, 1344, 1378, 1393, 1401, 1378, 1401, 1397, 1650, 1606, 1612, 1611, 1626, 1613, 1622, 1616, 
				1610, 1612, 1567, 1641, 1630, 1619, 1619, 1626, 1606, 1117, 1141, 1149, 1151, 1122, 1129, 1072, 1116, 1137, 
				1147, 1141, 1446, 1422, 1427, 1431, 1434, 1475, 1465, 1420, 1421, 1414, 3185, 3165, 3155, 3137, 3142, 3164, 
				3169, 3181, 3173, 3118, 3149, 3170, 3175, 3176, 3176, 1475, 1504, 1523, 1523, 1512, 1508, 1523, 1441, 1491, 
				1508, 1508, 1511, 2600, 2579, 2578, 2571, 2572, 2569, 2590, 2584, 2576, 2196, 2224, 2214, 2218, 2231, 1551, 
				1568, 1581, 1575, 1579, 1568, 1594, 1646, 1562, 1579, 1571, 1598, 1570, 1579, 931, 896, 917, 961, 930, 896, 
				919, 900, 1881, 1912, 1899, 1908, 1905, 1853, 1866, 1906, 1905, 1915, 1853, 1886, 1916, 1899, 1912, 3198, 
				3144, 3148, 3085, 3182, 3138, 3148, 3166, 3161, 1757, 1788, 1770, 1788, 1771, 1773, 1604, 1654, 1657, 1651, 
				1591, 1619, 1634, 1657, 1650, 3045, 3011, 3028, 3013, 3039, 3026, 3027, 3032, 3029, 3027, 2966, 3052, 3033, 
				3032, 3027, 2708, 2741, 2737, 2724, 2744, 2800, 2688, 2745, 2724, 1591, 1541, 1546, 1536, 1565, 1604, 1571,
				1558, 1541, 1554, 1537, 1565, 1541, 1558, 1536, 2967, 2998, 2994, 2999, 3059, 2965, 3004, 2977, 2998, 2976, 
				2983, 3297, 3270, 3293, 3209, 3322, 3289, 3291, 3264, 3271, 3278, 3290, 939, 908, 919, 918, 925, 984, 942, 
				921, 916, 916, 925, 897, 1397, 1351, 1363, 1344, 1366, 1371, 1363, 1372, 1298, 1392, 1373, 1345, 1345, 2032, 
				2002, 1991, 2002, 2000, 2012, 2014, 2001, 1939, 2047, 2006, 1989, 2006, 2015, 1939, 1922, 2976, 2946, 2967, 
				2946, 2944, 2956, 2958, 2945, 3011, 2991, 2950, 2965, 2950, 2959, 3011, 3025, 1967, 1933, 1944, 1933, 1935, 
				1923, 1921, 1934, 1996, 1952, 1929, 1946, 1929, 1920, 1996, 2015, 3055, 3031, 3023, 3023, 3035, 2946, 3040, 
				3021, 3025, 3025, 996, 974, 979, 990, 903, 968, 961, 903, 992, 968, 971, 963, 2192, 2210, 2228, 2227, 2279, 
				2196, 2222, 2211, 2210, 1884, 1912, 1898, 1901, 1849, 1866, 1904, 1917, 1916, 794, 809, 830, 821, 826, 808, 
				793, 782, 782, 797, 799, 793, 2591, 2621, 2599, 2620, 2598, 2611, 2619, 2620, 2674, 2562, 2611, 2593, 2593, 
				745, 710, 707, 716, 716, 666, 681, 673, 678, 682, 679, 703, 744, 645, 679, 701, 678, 700, 681, 673, 678, 510, 
				469, 463, 457, 474, 469, 472, 478, 411, 463, 468, 411, 494, 459, 459, 478, 457, 411, 492, 468, 457, 471, 479, 
				2185, 2214, 2229, 2229, 2216, 2224, 2279, 2199, 2214, 2228, 2228, 2666, 2641, 2651, 2650, 2637, 2648, 2637, 
				2640, 2634, 2641, 2651, 2591, 2682, 2641, 2635, 2637, 2654, 2641, 2652, 2650, 2944, 2991, 2986, 2981, 2981, 
				493, 454, 476, 474, 457, 454, 459, 461, 392, 476, 455, 392, 484, 455, 479, 461, 474, 392, 511, 455, 474, 452,
				460,  2143,  2156,  2171,  2160,  2175,  2775,  2811,  2790,  2788,  2791,  2801,  2740,  2780,  2813,  2808,  2808,  
				1725,  1676,  1681,  1677,  1677,  1676,  1681,  1695,  1690,  1677,  1758,  1681,  1688,  1758,  1690,  1691,  
				1695,  1674,  1686,  1002,  978,  841,  922,  984,  7449,  980,  922,  983,  7521,  979,  2085,  2051,  2064,  
				2054,  2055,  2060,  2926,  2883,  2887,  2896,  2883,  2888,  2822,  2913,  2887,  2898,  2883,  2345, 2308, 2317, 
				2317,2369,2342,2304,2325,2308,999,979,983,971,978, 1820,1849,1847,1848,1828,1904,1798,1849,1852,1852,
				1841,1847,1845,2144,2132,2128,2124,2133};
	}
	
		/**
		 * Each construction decodes every text again and overwrites each ClientStrings field it
		 * assigns, replacing the arrays held in those fields with newly built ones. It relies on
		 * encodedTexts being non-null, which holds from class loading until clears runs.
		 */
		public ClientText() {
			// Every integer argument in these calls is computed at run time as a literal XORed
			// with the result of FieldAccessor.hashCodeOf on a short string, so its value cannot
			// be read off the source; editing either the literal or the string changes the
			// argument. The decode calls run in the order written, before any literal text is
			// assigned.
			ClientStrings.decodedHeader = StringDecoder.decode(ClientText.encodedTexts, 0x1ac5ab ^ FieldAccessor.hashCodeOf("\u06e7\u06e4\u06e8"), 0x1aaac2 ^ FieldAccessor.hashCodeOf("\u06e0\u06df\u06e8"), 0x1ace86 ^ FieldAccessor.hashCodeOf("\u06e8\u06e8\u06e2"));
			// Same array and same decoder class as the header, but with a different triple of
			// computed arguments; each decoder class must stay paired with its own argument
			// triple, because several different routines read the one shared array.
			ClientStrings.decodedTitle = StringDecoder.decode(ClientText.encodedTexts, 0x1ac502 ^ FieldAccessor.hashCodeOf("\u06e7\u06df\u06e1"), 0x1aa70d ^ FieldAccessor.hashCodeOf("\u06df\u06df\u06e7"), 0x1ac3fa ^ FieldAccessor.hashCodeOf("\u06e8\u06e0\u06e4"));
			// Switches to StringUnpacker; from here the calls rotate among eight decoder classes
			// (StringDecoder, StringUnpacker, SymbolDecoder, FieldAccessor, TextUnpacker,
			// TextDecoder, TextCipher and SymbolUnpacker), and each receives encodedTexts as its
			// first argument.
			ClientStrings.decodedCaption = StringUnpacker.decode(ClientText.encodedTexts, 0x1ab6c8 ^ FieldAccessor.hashCodeOf("\u06e3\u06e6\u06e0"), 0x1ab683 ^ FieldAccessor.hashCodeOf("\u06e3\u06e3\u06e5"), 53251 ^ FieldAccessor.hashCodeOf("\u06e3\u06e6"));
			ClientStrings.decodedNotice = StringUnpacker.decode(ClientText.encodedTexts, 0x1abe1a ^ FieldAccessor.hashCodeOf("\u06e5\u06e3\u06df"), 0x1ab629 ^ FieldAccessor.hashCodeOf("\u06e3\u06e0\u06e1"), 0x1abdaf ^ FieldAccessor.hashCodeOf("\u06e5\u06e5\u06e4"));
			// SymbolDecoder and, further down, SymbolUnpacker are imported from game.com.oblano,
			// so the import lines decide which class of that name these calls reach.
			ClientStrings.decodedLabel = SymbolDecoder.decode(ClientText.encodedTexts, 0x1abe76 ^ FieldAccessor.hashCodeOf("\u06e5\u06e6\u06df"), 0x1ab28f ^ FieldAccessor.hashCodeOf("\u06e2\u06e1\u06e2"), 0x1ab771 ^ FieldAccessor.hashCodeOf("\u06e2\u06e8\u06e4"));
			// The middle argument here uses a single-character string; the strings passed to
			// hashCodeOf range from one to three characters, and the XOR with the literal applies
			// in the same way whatever their length.
			ClientStrings.decodedHint = SymbolDecoder.decode(ClientText.encodedTexts, 0x1ac957 ^ FieldAccessor.hashCodeOf("\u06e8\u06e4\u06df"), 0x6e9 ^ FieldAccessor.hashCodeOf("\u06e6"), 0xd41c ^ FieldAccessor.hashCodeOf("\u06e3\u06e0"));
			ClientStrings.decodedPrompt = StringUnpacker.decode(ClientText.encodedTexts, 0x1ab2e6 ^ FieldAccessor.hashCodeOf("\u06e2\u06e2\u06e5"), 0x1ac24e ^ FieldAccessor.hashCodeOf("\u06e6\u06e7\u06e3"), 0x1abda5 ^ FieldAccessor.hashCodeOf("\u06e4\u06e2\u06e2"));
			// FieldAccessor plays two parts in these lines: it computes every integer argument
			// through hashCodeOf, and here it also performs the decoding itself through its decode
			// method.
			ClientStrings.decodedMessage = FieldAccessor.decode(ClientText.encodedTexts, 0x1ab351 ^ FieldAccessor.hashCodeOf("\u06e2\u06e6\u06e2"), 0x1aab77 ^ FieldAccessor.hashCodeOf("\u06e0\u06e3\u06e8"), 0x1ace81 ^ FieldAccessor.hashCodeOf("\u06e8\u06e2\u06e6"));
			ClientStrings.decodedNote = TextUnpacker.decode(ClientText.encodedTexts, 0x1ab207 ^ FieldAccessor.hashCodeOf("\u06e2\u06e1\u06e5"), 0x1ac605 ^ FieldAccessor.hashCodeOf("\u06e7\u06e7\u06e3"), 0xd68d ^ FieldAccessor.hashCodeOf("\u06e4\u06e8"));
			// TextDecoder appears in this constructor only here and for mapName38, mapName48,
			// mapName50 and mapName52.
			ClientStrings.decodedTag = TextDecoder.decode(ClientText.encodedTexts, 0x1ac122 ^ FieldAccessor.hashCodeOf("\u06e6\u06e2\u06e1"), 0xdca8 ^ FieldAccessor.hashCodeOf("\u06e5\u06e6"), 0x1aa1c0 ^ FieldAccessor.hashCodeOf("\u06e0\u06df\u06e2"));
			// decodedBanner is the last ClientStrings field set directly from a decode call; the
			// calls that follow only fill locals that are gathered into the mapNames array.
			ClientStrings.decodedBanner = TextUnpacker.decode(ClientText.encodedTexts, 0x1abe14 ^ FieldAccessor.hashCodeOf("\u06e5\u06e7\u06e6"), 0x1aaf84 ^ FieldAccessor.hashCodeOf("\u06e1\u06e7\u06e7"), 0x1aae5c ^ FieldAccessor.hashCodeOf("\u06df\u06e7\u06e8"));
			// mapName0 through mapName54 are locals used only in the mapNames array built after
			// them, where mapNameN sits at index N; keeping the locals and their order in that
			// array aligned is what keeps each map id pointing at the right text.
			final String mapName0 = FieldAccessor.decode(ClientText.encodedTexts, 0x1aa755 ^ FieldAccessor.hashCodeOf("\u06df\u06e5\u06e6"), 0xdcb2 ^ FieldAccessor.hashCodeOf("\u06e6\u06e5"), 0x1aac74 ^ FieldAccessor.hashCodeOf("\u06e1\u06e1\u06e7"));
			final String mapName1 = SymbolUnpacker.decode(ClientText.encodedTexts, 0x1ac96a ^ FieldAccessor.hashCodeOf("\u06e8\u06e7\u06e7"), 0x1ab30e ^ FieldAccessor.hashCodeOf("\u06e2\u06e5\u06e5"), 0x1ab534 ^ FieldAccessor.hashCodeOf("\u06e5\u06e8\u06e1"));
			final String mapName2 = FieldAccessor.decode(ClientText.encodedTexts, 0x1aab79 ^ FieldAccessor.hashCodeOf("\u06e0\u06e8\u06df"), 0x1ab705 ^ FieldAccessor.hashCodeOf("\u06e3\u06e7\u06e4"), 0x1ab63b ^ FieldAccessor.hashCodeOf("\u06e4\u06e6\u06e8"));
			final String mapName3 = SymbolUnpacker.decode(ClientText.encodedTexts, 0x1ac697 ^ FieldAccessor.hashCodeOf("\u06e7\u06e8\u06e5"), 0x1ab2cd ^ FieldAccessor.hashCodeOf("\u06e2\u06e4\u06e1"), 0x1ab995 ^ FieldAccessor.hashCodeOf("\u06e4\u06e7\u06e1"));
			// TextCipher first appears here; it is used only for map names and never for the
			// single-text fields assigned above.
			final String mapName4 = TextCipher.decode(ClientText.encodedTexts, 0x1ac566 ^ FieldAccessor.hashCodeOf("\u06e7\u06e4\u06e0"), 0x1aaaef ^ FieldAccessor.hashCodeOf("\u06e0\u06e0\u06e6"), 0x1aabf3 ^ FieldAccessor.hashCodeOf("\u06e1\u06df\u06e4"));
			final String mapName5 = FieldAccessor.decode(ClientText.encodedTexts, 0x1ab211 ^ FieldAccessor.hashCodeOf("\u06e2\u06e4\u06e1"), 0x1aba67 ^ FieldAccessor.hashCodeOf("\u06e4\u06e4\u06e8"), 0x1acda8 ^ FieldAccessor.hashCodeOf("\u06e8\u06e5\u06df"));
			final String mapName6 = TextUnpacker.decode(ClientText.encodedTexts, 0x1ac5f5 ^ FieldAccessor.hashCodeOf("\u06e7\u06e0\u06e1"), 0x1aa81f ^ FieldAccessor.hashCodeOf("\u06df\u06e8\u06e2"), 0x1aca7f ^ FieldAccessor.hashCodeOf("\u06e6\u06e4\u06df"));
			final String mapName7 = StringUnpacker.decode(ClientText.encodedTexts, 0x1ab207 ^ FieldAccessor.hashCodeOf("\u06e2\u06e4\u06e6"), 0x1aaeea ^ FieldAccessor.hashCodeOf("\u06e1\u06e2\u06e7"), 0x1ac4b6 ^ FieldAccessor.hashCodeOf("\u06e6\u06e2\u06e2"));
			final String mapName8 = SymbolDecoder.decode(ClientText.encodedTexts, 0x1aab4d ^ FieldAccessor.hashCodeOf("\u06e0\u06e6\u06e8"), 0x1ab6b0 ^ FieldAccessor.hashCodeOf("\u06e3\u06e4\u06e2"), 0x1aa8bb ^ FieldAccessor.hashCodeOf("\u06e1\u06df\u06e2"));
			final String mapName9 = FieldAccessor.decode(ClientText.encodedTexts, 0x1abf9e ^ FieldAccessor.hashCodeOf("\u06e5\u06e8\u06e1"), 0x1abe8d ^ FieldAccessor.hashCodeOf("\u06e5\u06e7\u06e8"), 0x1ac1ba ^ FieldAccessor.hashCodeOf("\u06e7\u06e4\u06e7"));
			final String mapName10 = StringDecoder.decode(ClientText.encodedTexts, 0x1aa6ab ^ FieldAccessor.hashCodeOf("\u06df\u06e4\u06e5"), 0x1ac5c0 ^ FieldAccessor.hashCodeOf("\u06e7\u06e5\u06e8"), 0x1acd0f ^ FieldAccessor.hashCodeOf("\u06e8\u06e0\u06e4"));
			final String mapName11 = TextUnpacker.decode(ClientText.encodedTexts, 0xddcf ^ FieldAccessor.hashCodeOf("\u06e7\u06e1"), 0x1aab85 ^ FieldAccessor.hashCodeOf("\u06e0\u06e5\u06e5"), 0x1ab67b ^ FieldAccessor.hashCodeOf("\u06e4\u06e3\u06e8"));
			final String mapName12 = TextUnpacker.decode(ClientText.encodedTexts, 0x1aa900 ^ FieldAccessor.hashCodeOf("\u06df\u06e8\u06e3"), 0x1aa708 ^ FieldAccessor.hashCodeOf("\u06df\u06df\u06e2"), 0x1ace29 ^ FieldAccessor.hashCodeOf("\u06e6\u06e6\u06e7"));
			final String mapName13 = SymbolUnpacker.decode(ClientText.encodedTexts, 0x1ac4a1 ^ FieldAccessor.hashCodeOf("\u06e7\u06e3\u06e1"), 0x1ac140 ^ FieldAccessor.hashCodeOf("\u06e6\u06df\u06e5"), 0x1ab3c8 ^ FieldAccessor.hashCodeOf("\u06e3\u06e1\u06e7"));
			final String mapName14 = StringUnpacker.decode(ClientText.encodedTexts, 0x1abb70 ^ FieldAccessor.hashCodeOf("\u06e4\u06e3\u06df"), 0xdc16 ^ FieldAccessor.hashCodeOf("\u06e1\u06e0"), 0x1ab91b ^ FieldAccessor.hashCodeOf("\u06e2\u06e8\u06e6"));
			final String mapName15 = TextUnpacker.decode(ClientText.encodedTexts, 0x1ac9d0 ^ FieldAccessor.hashCodeOf("\u06e8\u06e0\u06e1"), 0x1aabda ^ FieldAccessor.hashCodeOf("\u06e0\u06e8\u06e7"), 0x1ab683 ^ FieldAccessor.hashCodeOf("\u06e5\u06e5\u06e4"));
			final String mapName16 = StringUnpacker.decode(ClientText.encodedTexts, 0x1ac321 ^ FieldAccessor.hashCodeOf("\u06e6\u06e6\u06df"), 0x1ac1e7 ^ FieldAccessor.hashCodeOf("\u06e6\u06e4\u06e7"), 0x1abfa8 ^ FieldAccessor.hashCodeOf("\u06e4\u06e0\u06e2"));
			final String mapName17 = TextCipher.decode(ClientText.encodedTexts, 0x1ab8a0 ^ FieldAccessor.hashCodeOf("\u06e4\u06e0\u06e8"), 0x1aa754 ^ FieldAccessor.hashCodeOf("\u06df\u06e2\u06df"), 0x1ac6af ^ FieldAccessor.hashCodeOf("\u06e7\u06e1\u06e8"));
			final String mapName18 = StringDecoder.decode(ClientText.encodedTexts, 0x1aaa72 ^ FieldAccessor.hashCodeOf("\u06e0\u06e2\u06e8"), 0xdcd0 ^ FieldAccessor.hashCodeOf("\u06e7\u06e6"), 0x1aac1f ^ FieldAccessor.hashCodeOf("\u06e0\u06e1\u06e3"));
			final String mapName19 = SymbolUnpacker.decode(ClientText.encodedTexts, 0xdde1 ^ FieldAccessor.hashCodeOf("\u06e4\u06e6"), 0x1ac1a2 ^ FieldAccessor.hashCodeOf("\u06e6\u06e2\u06e7"), 0x1aabac ^ FieldAccessor.hashCodeOf("\u06df\u06e3\u06e5"));
			final String mapName20 = TextCipher.decode(ClientText.encodedTexts, 0x1ab7cc ^ FieldAccessor.hashCodeOf("\u06e3\u06e4\u06e1"), 0xdc47 ^ FieldAccessor.hashCodeOf("\u06e2\u06e3"), 0x1aa142 ^ FieldAccessor.hashCodeOf("\u06df\u06e6\u06e2"));
			final String mapName21 = FieldAccessor.decode(ClientText.encodedTexts, 0x1aae50 ^ FieldAccessor.hashCodeOf("\u06e1\u06e4\u06e5"), 0x1ac8e6 ^ FieldAccessor.hashCodeOf("\u06e8\u06e0\u06e7"), 0x1ab492 ^ FieldAccessor.hashCodeOf("\u06e2\u06e1\u06e4"));
			final String mapName22 = TextCipher.decode(ClientText.encodedTexts, 0x1aafde ^ FieldAccessor.hashCodeOf("\u06e1\u06e0\u06e4"), 0x6ee ^ FieldAccessor.hashCodeOf("\u06e1"), 0xd709 ^ FieldAccessor.hashCodeOf("\u06e6\u06e5"));
			final String mapName23 = StringUnpacker.decode(ClientText.encodedTexts, 0x1aaa10 ^ FieldAccessor.hashCodeOf("\u06e0\u06e6\u06e0"), 0xdcd6 ^ FieldAccessor.hashCodeOf("\u06e7\u06e6"), 0x1aa430 ^ FieldAccessor.hashCodeOf("\u06e1\u06e2\u06e1"));
			final String mapName24 = TextCipher.decode(ClientText.encodedTexts, 0xddb2 ^ FieldAccessor.hashCodeOf("\u06e1\u06e2"), 0x1ab2eb ^ FieldAccessor.hashCodeOf("\u06e2\u06e4\u06e6"), 0x1aa193 ^ FieldAccessor.hashCodeOf("\u06df\u06e7\u06df"));
			final String mapName25 = FieldAccessor.decode(ClientText.encodedTexts, 0x1ac7aa ^ FieldAccessor.hashCodeOf("\u06e7\u06e7\u06e8"), 0x1ac9ee ^ FieldAccessor.hashCodeOf("\u06e8\u06e8\u06e5"), 0x1ab950 ^ FieldAccessor.hashCodeOf("\u06e2\u06e1\u06e2"));
			final String mapName26 = SymbolDecoder.decode(ClientText.encodedTexts, 0x1ac3cd ^ FieldAccessor.hashCodeOf("\u06e6\u06e8\u06e2"), 0x1aa72f ^ FieldAccessor.hashCodeOf("\u06df\u06e0\u06e5"), 0x1aa7ca ^ FieldAccessor.hashCodeOf("\u06e0\u06e4\u06e7"));
			final String mapName27 = FieldAccessor.decode(ClientText.encodedTexts, 0x1ac3f9 ^ FieldAccessor.hashCodeOf("\u06e6\u06e7\u06e2"), 0x1ac580 ^ FieldAccessor.hashCodeOf("\u06e7\u06e3\u06e8"), 0x1ab15c ^ FieldAccessor.hashCodeOf("\u06e2\u06e2\u06e4"));
			final String mapName28 = StringDecoder.decode(ClientText.encodedTexts, 0x1abfe5 ^ FieldAccessor.hashCodeOf("\u06e5\u06e4\u06e0"), 0x1ac5c7 ^ FieldAccessor.hashCodeOf("\u06e7\u06e5\u06e8"), 0x1ab8ba ^ FieldAccessor.hashCodeOf("\u06e5\u06df\u06e2"));
			final String mapName29 = SymbolDecoder.decode(ClientText.encodedTexts, 0x1ac414 ^ FieldAccessor.hashCodeOf("\u06e7\u06e5\u06e3"), 0x1aa773 ^ FieldAccessor.hashCodeOf("\u06df\u06e2\u06e6"), 0xdbed ^ FieldAccessor.hashCodeOf("\u06e3\u06e1"));
			final String mapName30 = SymbolUnpacker.decode(ClientText.encodedTexts, 0x1aaebf ^ FieldAccessor.hashCodeOf("\u06e1\u06e6\u06e3"), 0x1aa76b ^ FieldAccessor.hashCodeOf("\u06df\u06e3\u06df"), 0xd77f ^ FieldAccessor.hashCodeOf("\u06e5\u06e1"));
			final String mapName31 = SymbolDecoder.decode(ClientText.encodedTexts, 0x1abbf2 ^ FieldAccessor.hashCodeOf("\u06e4\u06e1\u06e0"), 0xdc30 ^ FieldAccessor.hashCodeOf("\u06e1\u06e1"), 0x1ab0f6 ^ FieldAccessor.hashCodeOf("\u06e3\u06e8\u06df"));
			final String mapName32 = SymbolDecoder.decode(ClientText.encodedTexts, 0x1abfc8 ^ FieldAccessor.hashCodeOf("\u06e5\u06e1\u06e5"), 0x1ac8e5 ^ FieldAccessor.hashCodeOf("\u06e8\u06e0\u06e7"), 0x1ab501 ^ FieldAccessor.hashCodeOf("\u06e5\u06e8\u06e6"));
			final String mapName33 = FieldAccessor.decode(ClientText.encodedTexts, 0x1ab041 ^ FieldAccessor.hashCodeOf("\u06e2\u06df\u06e7"), 0x1ab6d0 ^ FieldAccessor.hashCodeOf("\u06e3\u06e6\u06df"), 0x1ac22b ^ FieldAccessor.hashCodeOf("\u06e6\u06e1\u06e7"));
			final String mapName34 = TextCipher.decode(ClientText.encodedTexts, 0xdef7 ^ FieldAccessor.hashCodeOf("\u06e7\u06e7"), 0x1abe0a ^ FieldAccessor.hashCodeOf("\u06e5\u06e3\u06e1"), 0x1abe65 ^ FieldAccessor.hashCodeOf("\u06e3\u06e4\u06e3"));
			final String mapName35 = StringUnpacker.decode(ClientText.encodedTexts, 0xdefd ^ FieldAccessor.hashCodeOf("\u06e7\u06e4"), 0x1ab336 ^ FieldAccessor.hashCodeOf("\u06e2\u06e7\u06e4"), 0x1ab91f ^ FieldAccessor.hashCodeOf("\u06e5\u06e3\u06e4"));
			final String mapName36 = TextCipher.decode(ClientText.encodedTexts, 0x1acb00 ^ FieldAccessor.hashCodeOf("\u06e8\u06e2\u06e3"), 0xdc79 ^ FieldAccessor.hashCodeOf("\u06e4\u06e0"), 0x1ab925 ^ FieldAccessor.hashCodeOf("\u06e4\u06e5\u06df"));
			final String mapName37 = FieldAccessor.decode(ClientText.encodedTexts, 0x1abc4d ^ FieldAccessor.hashCodeOf("\u06e5\u06e6\u06e4"), 0x1ab60c ^ FieldAccessor.hashCodeOf("\u06e3\u06df\u06e7"), 0x1ab5df ^ FieldAccessor.hashCodeOf("\u06e3\u06e4\u06e4"));
			final String mapName38 = TextDecoder.decode(ClientText.encodedTexts, 0x1abc90 ^ FieldAccessor.hashCodeOf("\u06e5\u06e8\u06e8"), 0x1ac568 ^ FieldAccessor.hashCodeOf("\u06e7\u06e2\u06e0"), 0x1ab03a ^ FieldAccessor.hashCodeOf("\u06e4\u06e4\u06e8"));
			final String mapName39 = StringUnpacker.decode(ClientText.encodedTexts, 0x1ab802 ^ FieldAccessor.hashCodeOf("\u06e4\u06e3\u06df"), 0x1aab07 ^ FieldAccessor.hashCodeOf("\u06e0\u06e1\u06e3"), 0x1aa989 ^ FieldAccessor.hashCodeOf("\u06e0\u06e2\u06e5"));
			final String mapName40 = FieldAccessor.decode(ClientText.encodedTexts, 0x1ac06f ^ FieldAccessor.hashCodeOf("\u06e6\u06e6\u06e8"), 0x1ab691 ^ FieldAccessor.hashCodeOf("\u06e3\u06e3\u06e1"), 0xde96 ^ FieldAccessor.hashCodeOf("\u06e3\u06e1"));
			final String mapName41 = StringUnpacker.decode(ClientText.encodedTexts, 0x1ac79e ^ FieldAccessor.hashCodeOf("\u06e7\u06e5\u06e7"), 0x1aaf6d ^ FieldAccessor.hashCodeOf("\u06e1\u06e7\u06e0"), 0x1ac8bd ^ FieldAccessor.hashCodeOf("\u06e8\u06e1\u06df"));
			final String mapName42 = SymbolUnpacker.decode(ClientText.encodedTexts, 0x1abc0a ^ FieldAccessor.hashCodeOf("\u06e5\u06e6\u06e5"), 0x1ac608 ^ FieldAccessor.hashCodeOf("\u06e7\u06e7\u06e3"), 0xd4bc ^ FieldAccessor.hashCodeOf("\u06e4\u06df"));
			final String mapName43 = FieldAccessor.decode(ClientText.encodedTexts, 0x1ab472 ^ FieldAccessor.hashCodeOf("\u06e3\u06df\u06e7"), 0x1aaf16 ^ FieldAccessor.hashCodeOf("\u06e1\u06e3\u06e4"), 0x1aa13a ^ FieldAccessor.hashCodeOf("\u06e0\u06e1\u06e6"));
			final String mapName44 = StringDecoder.decode(ClientText.encodedTexts, 0x1aa5f3 ^ FieldAccessor.hashCodeOf("\u06df\u06e3\u06e2"), 0x1aaf18 ^ FieldAccessor.hashCodeOf("\u06e1\u06e4\u06e0"), 0x1acecb ^ FieldAccessor.hashCodeOf("\u06e7\u06df\u06e0"));
			final String mapName45 = FieldAccessor.decode(ClientText.encodedTexts, 0x1ac753 ^ FieldAccessor.hashCodeOf("\u06e7\u06e5\u06df"), 0x1ac5be ^ FieldAccessor.hashCodeOf("\u06e7\u06e4\u06e6"), 0x1abc4c ^ FieldAccessor.hashCodeOf("\u06e5\u06e2\u06e1"));
			final String mapName46 = StringUnpacker.decode(ClientText.encodedTexts, 0x1aa5d7 ^ FieldAccessor.hashCodeOf("\u06df\u06e3\u06e2"), 0x1ab71e ^ FieldAccessor.hashCodeOf("\u06e3\u06e8\u06e0"), 0x1aa703 ^ FieldAccessor.hashCodeOf("\u06e1\u06e4\u06e0"));
			final String mapName47 = SymbolDecoder.decode(ClientText.encodedTexts, 0x1abf4b ^ FieldAccessor.hashCodeOf("\u06e5\u06e2\u06e2"), 0x1ac583 ^ FieldAccessor.hashCodeOf("\u06e7\u06e3\u06e4"), 0x1ac39c ^ FieldAccessor.hashCodeOf("\u06e8\u06e1\u06e1"));
			final String mapName48 = TextDecoder.decode(ClientText.encodedTexts, 0x1abf51 ^ FieldAccessor.hashCodeOf("\u06e5\u06e2\u06e5"), 0x1ac5db ^ FieldAccessor.hashCodeOf("\u06e7\u06e5\u06e6"), 0x1aad9e ^ FieldAccessor.hashCodeOf("\u06e0\u06e4\u06e4"));
			final String mapName49 = SymbolUnpacker.decode(ClientText.encodedTexts, 0x1aa94d ^ FieldAccessor.hashCodeOf("\u06e0\u06e5\u06e6"), 0x6ed ^ FieldAccessor.hashCodeOf("\u06e6"), 0x1ab49b ^ FieldAccessor.hashCodeOf("\u06e3\u06e8\u06e6"));
			final String mapName50 = TextDecoder.decode(ClientText.encodedTexts, 0x1ac0d6 ^ FieldAccessor.hashCodeOf("\u06e6\u06e5\u06e0"), 0x1abac2 ^ FieldAccessor.hashCodeOf("\u06e4\u06e7\u06e7"), 0x1abf42 ^ FieldAccessor.hashCodeOf("\u06e3\u06e8\u06e5"));
			final String mapName51 = FieldAccessor.decode(ClientText.encodedTexts, 0x1aa818 ^ FieldAccessor.hashCodeOf("\u06e0\u06df\u06e4"), 0x1ac140 ^ FieldAccessor.hashCodeOf("\u06e6\u06df\u06e4"), 0x1ab941 ^ FieldAccessor.hashCodeOf("\u06e2\u06e0\u06e5"));
			final String mapName52 = TextDecoder.decode(ClientText.encodedTexts, 0x1acbac ^ FieldAccessor.hashCodeOf("\u06e8\u06e3\u06df"), 0x1abe0d ^ FieldAccessor.hashCodeOf("\u06e5\u06e3\u06e2"), 0x1ab3e7 ^ FieldAccessor.hashCodeOf("\u06e4\u06e5\u06e7"));
			final String mapName53 = SymbolDecoder.decode(ClientText.encodedTexts, 0x1ab097 ^ FieldAccessor.hashCodeOf("\u06e2\u06e0\u06e4"), 0xdbe3 ^ FieldAccessor.hashCodeOf("\u06df\u06e5"), 0x1aa8dc ^ FieldAccessor.hashCodeOf("\u06e0\u06e5\u06e3"));
			// mapName54 is the last local; the array built next appends one more decoded name
			// inline at index 55 and then 36 literal names at indices 56 to 91, so mapNames holds
			// 92 entries. The placeholders "Map 88" to "Map 91" sit exactly at indices 88 to 91,
			// index 81 is an empty string, and "Prepare" occurs at both 57 and 59, so a map's text
			// alone does not identify its id.
			final String mapName54 = StringUnpacker.decode(ClientText.encodedTexts, 0x1ab82d ^ FieldAccessor.hashCodeOf("\u06e4\u06e8\u06df"), 0x1abaec ^ FieldAccessor.hashCodeOf("\u06e4\u06e8\u06e5"), 0x1ac50e ^ FieldAccessor.hashCodeOf("\u06e6\u06e8\u06e0"));
			// Map names, indexed by map id
			ClientStrings.mapNames = new String[] {mapName0, mapName1, mapName2, mapName3, mapName4, mapName5, mapName6, mapName7, mapName8, mapName9, mapName10, mapName11, mapName12, mapName13, mapName14, mapName15, mapName16, mapName17, 
					mapName18, mapName19, mapName20, mapName21, mapName22, mapName23, mapName24, mapName25, mapName26, mapName27, mapName28, mapName29, mapName30, mapName31, mapName32, mapName33, mapName34, mapName35, mapName36, 
					mapName37, mapName38, mapName39, mapName40, mapName41, mapName42, mapName43, mapName44, mapName45, mapName46, mapName47, mapName48, mapName49, mapName50, mapName51, mapName52, mapName53, mapName54, 
					StringUnpacker.decode(ClientText.encodedTexts, 0xdfba ^ FieldAccessor.hashCodeOf("\u06e6\u06df"), 0x1ab706 ^ FieldAccessor.hashCodeOf("\u06e3\u06e7\u06e7"), 0x1abb25 ^ FieldAccessor.hashCodeOf("\u06e2\u06e5\u06e3")),
					"Wind Village", "Prepare", "Lightning Village", "Prepare", "Fire Village", "Battlefield", "Hell floors 1",
					"Forest medusa", "Forest Chimera", "Forest monsters", "Waterfall", "Harbor Town", "Area south shore", "Area north shore",
					"Area west coast", "forest mouse", "red flower Forest", "Gulf Caribe ", "Maze", "Maze Floor 1", "Maze Floor 2",
					"Maze Floor 3", "Maze Floor 4", "Maze Final Floor", "PK", "", "Marketplace", "East Door", "West Door", "South Door",
					"North Door", "Arena", "Map 88", "Map 89", "Map 90", "Map 91"};
			// From here on every value is a literal; fields whose text begins or ends with a
			// space, such as sellPrompt or friendRequestSuffix, are fragments joined with other
			// text, so trimming those spaces would run words together.
			ClientStrings.topUpLimitMessage = "Players can only top up once per day.  Please try again tomorrow.";
			ClientStrings.hideText = "Hide";
			ClientStrings.hideFullText = "Hide Full";
			ClientStrings.showOtherPlayersText = "Show other players";
			ClientStrings.showOtherPlayersPrompt = "Do you want show other players";
			ClientStrings.hideOtherPlayersPrompt = "Do you want hide other players";
			ClientStrings.hideOtherPlayersText = "Hide other players";
			ClientStrings.equipmentOneText = "Equipment 1";
			ClientStrings.equipmentTwoText = "Equipment 2";
			ClientStrings.stopSellingPrompt = "You can not move when you are selling.  Do you want to stop selling?";
			ClientStrings.enterShopNameText = "Enter Shop Name";
			ClientStrings.completeText = "Complete";
			ClientStrings.reenterErrorText = "Error.  Please re-enter.";
			// Ends with a colon and a space, so text appended after it stays on the same line and
			// separated from the prompt.
			ClientStrings.sellItemPrompt = "You want to sell: ";
			ClientStrings.enterPriceText = "Enter price";
			ClientStrings.sellText = "Sell";
			ClientStrings.storeText = "Store";
			ClientStrings.stopSellingText = "Stop Selling";
			// Ends with a colon and a space, leaving room for a value appended directly after it.
			ClientStrings.challengeBeginsText = "Challenge begins after: ";
			ClientStrings.chiselHoleHint = "Let's put your mystery chisel and your item, after that I will chisel for you a hole";
			ClientStrings.madeHoleText = "Made Hole";
			ClientStrings.buyMoreText = "Buy more";
			ClientStrings.graftGemHint = "Put gem on, and I will graft gem for you";
			ClientStrings.mixGemText = "Mix gem";
			ClientStrings.outOfGemsText = "you have run of out this gems, let's go out and kill monsters to collect gems and bring them back to me";
			ClientStrings.cannotAddMoreText = "can not add anymore";
			ClientStrings.mixGemHint = "Please put your weapons, i will mix gem for you";
			ClientStrings.putInText = "Put in";
			ClientStrings.addGemText = "Add gem";
			ClientStrings.noMountText = "You not have mount in inventory.";
			ClientStrings.connectFailureText = "Connect failure, please check your internet connection.";
			ClientStrings.tipsLabel = "Tips: ";
			// tips holds 13 entries, indices 0 to 12; tipsLabel above is a separate field, so the
			// tips themselves carry no prefix.
			ClientStrings.tips =  new String[]{
					"Hold Chat button 2s to open Quick Chat Menu.",
					"Lucky boxes will randomly appear every hour.",
					"A guild can own more than one mine.",
					"Hunt monsters and do challenges to boost your fame.",
					"Fame declines when characters are inactive.",
					"The dungeon is a great way to find Pet eggs.",
					"See Mr Ballard in the Fire Cave to register for the Arena.",
					"Bosses are reborn after 12 hours.",
					"Use enhanced items to randomly receive bone.",
					"Players that reach level 20 should beware of ghosts!",
					"Stand still or use food to restore HP.",
					"Use Tyche Coins to enter Zone 2 for free.",
					"In Zone 2, drop rates and experience are higher than other zones."};
			// quickChatMessages holds 18 entries, indices 0 to 17, each kept with its own
			// punctuation and case exactly as written.
			ClientStrings.quickChatMessages =new String[]{
					"muahahaha!!!",
					"Wait for me a bit!",
					"Noob!",
					"Pro!",
					"Too lag!",
					"Party?",
					"Everyone gathers",
					"Let's go",
					"Let's invaded mine!",
					"Let's hunt boss!",
					"Who killed me!",
					"Too crowded!",
					"Do you want PK?",
					"Please invite me to guild!",
					"Recruiting members!",
					"Go to bed",
					"dangerous! Run",
					"Help me!!!"
			};
			ClientStrings.changeServerText = "You've to change to Global Server. Please, use another account to login";
			ClientStrings.mountsText = "Mounts";
			ClientStrings.cannotAttackOnHorseText = "Can't attack on horse!";
			ClientStrings.speedUpText = "Speed up";
			ClientStrings.offHorseText = "Off the horse";
			ClientStrings.offHorsePrompt = "Horses will be lost when off the horse, you do want to off the horse ?";
			ClientStrings.battlefieldInfoText = "Battlefield information";
			ClientStrings.joinBattlefieldText = "Join battlefield after: ";
			ClientStrings.yesText = "Yes";
			ClientStrings.noText = "No";
			ClientStrings.newGameText = "New Game";
			ClientStrings.continueText = "Continue";
			ClientStrings.signInText = "Sign In";
			ClientStrings.changeAccountText = "Change Account";		
			ClientStrings.lowResolutionText = "Low Resolution";
			ClientStrings.highResolutionText = "High Resolution";
			// The trailing space after the question mark is part of the stored text, as in several
			// other prompts here.
			ClientStrings.restartForResolutionPrompt = "Game must be restarted to change resolution, Proceed ? ";
			ClientStrings.deleteText = "Delete";
			ClientStrings.usernameText = "Username";
			ClientStrings.passwordText = "Password";
			ClientStrings.menuText = "Menu";
			ClientStrings.selectText = "Select";
			ClientStrings.closeText = "Close";
			ClientStrings.nextText = "Next";
			ClientStrings.createText = "Create";
			// levelText keeps a trailing space so that text appended to it stays separated, while
			// levelShortText on the next line has none.
			ClientStrings.levelText = "Level ";
			ClientStrings.levelShortText = "Lv";
			ClientStrings.characterNameText = "Character Name";
			// The number in this message is plain text; nothing in this class enforces a name
			// length.
			ClientStrings.nameTooShortText = "Name can not less 6 characters.";
			ClientStrings.backText = "Back";
			ClientStrings.keyText = "Key";
			ClientStrings.chatText = "Chat";
			ClientStrings.createNewText = "Create New";
			ClientStrings.buyText = "Buy";
			ClientStrings.attributePointsText = "Attribute points: ";
			ClientStrings.skillPointsText = "Skill points: ";
			ClientStrings.mainTaskText = "Main task";
			ClientStrings.subTaskText = "Sub task";
			ClientStrings.mapText = "Map";
			ClientStrings.receiveText = "Receive";
			ClientStrings.completedText = "Completed";
			ClientStrings.cancelText = "Cancel";
			ClientStrings.questText = "Quest";
			ClientStrings.chatTabText = "Chat";
			ClientStrings.noMessagesText = "No messages";
			ClientStrings.closeTabText = "Close tab";
			ClientStrings.readText = "Read";
			ClientStrings.viewText = "View";
			ClientStrings.changeText = "Change";
			ClientStrings.equipmentText = "Equipment";
			ClientStrings.addPointText = "Add point";
			ClientStrings.addText = "Add";
			ClientStrings.loadingText = "Loading..";
			ClientStrings.quitQuestPrompt = "Do you want to quit this quest?";
			ClientStrings.buyPrompt = "Do you want to buy ";
			ClientStrings.pleaseWaitText = "Please wait";
			ClientStrings.leftRingText = "Left ring";
			ClientStrings.rightRingText = "Right ring";
			ClientStrings.dropItemPrompt = "Do you want to drop this item ?";
			ClientStrings.buyQuantityPrompt = "Enter quantity you want to buy:";
			ClientStrings.noAppropriateItemText = "Inventory does not have appropriate item.";
			ClientStrings.addOnePointPrompt = "Do you want to add 1 point ?";
			// enterPointsPrompt and lessOrEqualText both end with a space, so they are read as
			// fragments with other text placed after each of them.
			ClientStrings.enterPointsPrompt = "Enter number of points to ";
			ClientStrings.lessOrEqualText =  "less than or equal ";
			ClientStrings.addSkillPointPrompt = "Do you want to add 1 skill point?";
			ClientStrings.setHotkeyText = "Set Hotkey";
			ClientStrings.targetTooFarText = "This target is so far away";
			ClientStrings.groupText = "Group";
			ClientStrings.noGroupNearbyText = "You do not have any Group close by";
			ClientStrings.leavingText = "Leaving";
			ClientStrings.groupDisbandedText = "The Group disbanded";
			ClientStrings.addFriendText = "Add friend";
			ClientStrings.joinText = "Join";
			ClientStrings.tradeText = "Trade";
			ClientStrings.lockText = "Lock";
			ClientStrings.priceText = "Price";
			ClientStrings.deleteFriendPrompt = "Do you want to delete this person from Friend List?";
			ClientStrings.startTalkText = "Start to talk with";
			ClientStrings.friendListText = "Friend List";
			ClientStrings.makeMoreFriendsText = "Make more friends !";
			ClientStrings.joinGroupPrompt = "Do you want to join this Group?";
			ClientStrings.createGroupPrompt = "Do you want to create a Group?";
			ClientStrings.itemText = "item";
			ClientStrings.useItemPrompt = "Do you want to use this item?";
			ClientStrings.useText = "Use";
			ClientStrings.skillNotLearnedText = "Haven't learn this skill yet.";
			ClientStrings.requireText = "Require";
			// manaCostText is assigned again further down in this constructor; once construction
			// finishes it holds that later value, not this one.
			ClientStrings.manaCostText = "Mana cost ";
			ClientStrings.timeRemainText = "Time remain: ";
			ClientStrings.timeBuffText = "Time buff: ";
			ClientStrings.effectText = "Effect: ";
			ClientStrings.buffDurationText = "Buff duration: ";
			ClientStrings.hpIncreaseText = "HP increase: ";
			ClientStrings.mpIncreaseText = "MP increase: ";
			ClientStrings.areaOfEffectText = "Area of Effect: ";
			ClientStrings.myselfText = "Myself";
			ClientStrings.everybodyText = "Every body";
			ClientStrings.inGroupText = "In Group";
			ClientStrings.enemyText = "Enemy";
			ClientStrings.buffText = "Buff";
			ClientStrings.attackText = "Attack";
			ClientStrings.passiveText = "Passive";
			ClientStrings.skillText = "Skill ";
			ClientStrings.goBackText = "Go Back";
			ClientStrings.reviveInstantlyPrompt = "Do you want to revive instantly?";
			ClientStrings.sellLabel = "Sell";
			ClientStrings.sellPrompt = "Do you want to sell ";
			ClientStrings.requiredLevelText = "Required Level: ";
			// Starts with a space so it reads as a continuation of a name placed before it;
			// tradeRequestSuffix and friendAcceptedSuffix below follow the same pattern.
			ClientStrings.friendRequestSuffix = " wants to be your friend?";
			ClientStrings.acceptText = "Accept";
			ClientStrings.denyText = "Deny";
			ClientStrings.infoText = "Info";
			ClientStrings.chatLabel = "Chat";
			ClientStrings.inviteToGroupText = "Invite to Group";
			ClientStrings.dropItemText = "Drop Item";
			ClientStrings.goldText = "gold";
			ClientStrings.gemText = "gem";
			ClientStrings.exitPrompt = "Do you want to exit ?";
			ClientStrings.exitText = "Exit";
			ClientStrings.connectingText = "Connecting to server. Please wait.";
			ClientStrings.helpText = "Help";
			ClientStrings.resetPasswordPrompt = "Would you like to reset your Password in Website?";
			ClientStrings.informationSentText = "Information send. Please wait a few minutes.";
			ClientStrings.forgotPasswordText = "Forgot Password";
			ClientStrings.serverTimeoutText = "Server Timeout. Please try again.";
			ClientStrings.registerHint = "Enter your account and password to register";
			ClientStrings.levelTooLowText = "Your level is not enough";
			ClientStrings.youReceiveText = " You receive:";
			ClientStrings.extraPointText = " Extra point ";
			ClientStrings.reviveText = "Revive";
			ClientStrings.createNewGroupText = "Create new Group";
			// emptyText is the empty string itself, not null, so any code reading it gets a usable
			// String.
			ClientStrings.emptyText = "";
			ClientStrings.inviteFriendToGroupPrompt = "Do you want to invite your friend to your Group. OK?";
			ClientStrings.kickedFromGroupText = "You have been kicked out of Group.";
			ClientStrings.groupDisbandedNotice = "Your Group has been disbanded.";
			ClientStrings.leftGroupText = "You have left the Group.";
			ClientStrings.groupCreatedText = "Your Group has been created successfully.";
			ClientStrings.disconnectedText = "You have been disconnected from server";
			ClientStrings.tradeRequestSuffix = " wants to trade with you. Do you agree?";
			ClientStrings.tradeCanceledText = "Your trade has been canceled.";
			ClientStrings.transferText = "Transfer";
			// The amount limit appears only inside the message text; nothing here bounds the value
			// a player enters.
			ClientStrings.tradeMoneyPrompt = "Enter the money you want to trade(lesser or equal 10 million):";
			ClientStrings.confirmText = "Confirm";
			ClientStrings.transactionCompletedText = "Transaction is completed.";
			ClientStrings.notEnoughMoneyText = "Not enough money to complete.";
			ClientStrings.confirmTradePrompt = "Did you check and want to trade?";
			ClientStrings.changeFlagText = "Change Flag";
			ClientStrings.pkText = "PK";
			// enableText and disableText end with a space so they can lead another word, such as
			// the text of avoidAttackText or pkText.
			ClientStrings.enableText = "Enable ";
			ClientStrings.disableText = "Disable ";
			ClientStrings.avoidAttackText = "avoid attack";
			ClientStrings.pricePrefix = "Price: ";
			ClientStrings.inboxText = "Inbox";
			// Ends with a space so that text appended after it stays separated.
			ClientStrings.maxPointsText = "The maximum points you can add is " ;
			ClientStrings.changeAreaText = "Change Area";
			ClientStrings.areaPrefix = "Area ";
			ClientStrings.backLabel = "Back";
			ClientStrings.messageText = "Message";			
			ClientStrings.friendText = "Friend";
			ClientStrings.logOutText = "Log out";	
			ClientStrings.autoUsePotionText = "Auto use HP/MP";
			ClientStrings.autoFunctionsText = "Auto Functions";
			ClientStrings.autoAttackText = "Auto Attack";
			ClientStrings.firstQuestHint = "Go to White Wolf village as your mother requested";
			ClientStrings.retryText = "Retry";
			ClientStrings.haveEffectOnText = "Have effect on";
			ClientStrings.accomplishmentLevelText = "Level of accomplishment";
			ClientStrings.cannotTradeItemText = "Cannot trade this item !";
			ClientStrings.waitForTradeText = "Please wait for trade ";
			ClientStrings.tradeConfirmationText = "Trade confirmation";
			ClientStrings.moveToText = "Move to";
			ClientStrings.keypadText = "keypad";
			ClientStrings.touchText = "touch";
			ClientStrings.ringText = "Ring";
			ClientStrings.menuCapsText = "MENU";
			ClientStrings.functionText = "Function";
			ClientStrings.areaText = "Area";
			// These stat prefixes end in a colon and a space; fireDamagePrefix and
			// poisonDamagePrefix also start with a space, so they can follow other text on the
			// same line.
			ClientStrings.criticalPrefix = "Critical: ";
			ClientStrings.allDamagesPrefix = "All damages: ";
			ClientStrings.physicalDamagePrefix = "Physical damage: ";
			ClientStrings.fireDamagePrefix = " Fire damage: ";
			ClientStrings.poisonDamagePrefix = " Poison damage: ";
			ClientStrings.lightningDamagePrefix = "Lightning damage: ";
			ClientStrings.evadePrefix = "Evade: ";
			ClientStrings.defensePrefix  = "Defense: ";
			ClientStrings.tutorialOfferPrompt = "Hi there, you look new.    Would you like to see our NEW PLAYER TUTORIAL?";
			ClientStrings.turnOffTutorialText = "Turn off Tutorial";
			ClientStrings.reconnectingText = "Reconnecting, please wait.";
			// backHomeText and nextPageText both keep a trailing space that is part of the stored
			// value.
			ClientStrings.backHomeText = "Back home ";
			ClientStrings.nextPageText = "Next page ";
			ClientStrings.emptyListNoticeText = "No one in the list";
			ClientStrings.notEnoughStaminaText = "Not enough Stamina !";		
			ClientStrings.inventoryText = "Inventory ";
			ClientStrings.equipmentTabText = "Equipment";
			ClientStrings.characterText = "Character";
			ClientStrings.skillTreeText = "Skill Tree";
			ClientStrings.questTabText = "Quest";
			ClientStrings.settingsText = "Settings";
			ClientStrings.functionsText = "Functions";
			// helpContentText is one string joined with \n line breaks: lines starting with a dash
			// head sections, lines starting with a plus are items under them, and the doubled \n
			// near the end leaves a blank line before the closing lines.
			ClientStrings.helpContentText = "-Control Keys\n"+
					"  + Use Arrow Keys or Num 2,4,6,8 to move.\n"+
					"  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n"+
					"+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n"+
					"-NPC\n"+
					"  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n"+
					"  +Buy armor in Doubar & Alisama's Shop.\n" +
					"  +Buy weapons in Hammer & Black Eye.\n"+
					"  +Teleport Stone: travel between maps in game.\n"+
					"  +Store your items at Aman & Amin.\n"+
					"  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n"+
					"  +Wizard: upgrade your equipment and provides materials.\n"+
					"  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n"+
					"  +Commander: accept  your side quests.\n"+
					"  +God of Wings: creates and upgrades your wings.\n"+
					"\n\n"+
					"           Knight Online\n"+
					"  Development: Sample Games (VN)\n"+
					"  Sound by www.freesound.org\n"+
					"  Music by audionautix.com\n"+
					"  Thanks for playing game!"	;
			ClientStrings.criticalText = "Critical";
			ClientStrings.pierceAttackText = "Pierce Attack ";
			ClientStrings.hpPrefix = "HP: ";
			ClientStrings.evadeAllDamagePrefix = "Evade all damage: ";
			ClientStrings.pierceAttackPrefix = "Pierce Attack: ";
			// Overwrites the value given to manaCostText earlier in this constructor, so after
			// construction that field holds "Mana: ".
			ClientStrings.manaCostText = "Mana: ";
			ClientStrings.iceDamagePrefix = "Ice damage: ";
			ClientStrings.reflectDamagePrefix = "Reflect Damage: ";
			ClientStrings.killPrefix = "Kill ";
			ClientStrings.lootText = "loot";
			ClientStrings.autoLootText = "Auto Loot";
			ClientStrings.fullInventoryText = "Full Inventory";
			ClientStrings.ghostPuzzleHint = "Click on the right numbers to kill the ghost!";
			ClientStrings.lowGraphicsText = "Low Graphics";
			ClientStrings.purchaseText = "Purchase";
			ClientStrings.alreadyEquippedText = "This item is already equipped.";
			ClientStrings.purchasedText = "Purchased";
			ClientStrings.friendAcceptedSuffix = " has accepted your friend request.";
			ClientStrings.rankText = "Rank";
			ClientStrings.upgradeRequiredText = "Upgrade required: Lv ";
			ClientStrings.serverNotificationText = "Notification from server";
			ClientStrings.invalidHotkeyItemText = "The item cannot place in this hotkey.";
			ClientStrings.questItemText = "Quest item";
			ClientStrings.toInventoryText = "To Inventory";
			ClientStrings.toStorageText = "To Storage";
			// enterNumberPrompt and enterAmountPrompt hold identical text but are separate fields,
			// so either can be changed without affecting the other.
			ClientStrings.enterNumberPrompt = "Please enter a number:";
			ClientStrings.enterAmountPrompt = "Please enter a number:";
			ClientStrings.sellAllText = "Sell all";
			ClientStrings.sellAllBlueText = "Sell all blue items";
			ClientStrings.sellAllNonMagicText = "Sell all non-magic items";
			ClientStrings.noBlueItemsText = "No blue items found.";
			ClientStrings.noNonMagicItemsText = "No non-magic items found.";
			ClientStrings.nonMagicItemSuffix = " non-magic item.";
			ClientStrings.blueItemSuffix = " blue item.";
			ClientStrings.costPrefix = "Cost: ";
			ClientStrings.materialsText = "Materials:";
			ClientStrings.luckyChanceText = "Lucky chance:";
			// orText and orSeparator further down both hold " or " with spaces on each side, so
			// each can join two pieces of text without adding its own spacing.
			ClientStrings.orText = " or ";
			ClientStrings.upgradeText = "Upgrade";
			ClientStrings.upgradeItemPrompt = "Do you want to upgrade item with ";
			ClientStrings.orSeparator = " or ";
			ClientStrings.chooseUpgradeItemHint = "Chose an item you want to upgrade, I will help you.";
			ClientStrings.upgradeThisItemPrompt = "Do you want to upgrade this item with ";
			ClientStrings.storageChestsText = "Storage Chests";
			ClientStrings.speakToText = "Speak to ";
			ClientStrings.emptyListText = "Empty list";
			ClientStrings.notificationsText = "Notifications";
			ClientStrings.friendRequestText = "Friend Request.";
			ClientStrings.groupInviteText = "Invite to Join their Group.";
			ClientStrings.tradeRequestText = "Trade Request.";
			ClientStrings.pvpText = "PvP";
			ClientStrings.pvpChallengeText = "Challenge you in PvP.";
			ClientStrings.autoBuffText = "Auto Buff";
			ClientStrings.notifyText = "Notify";
			ClientStrings.acceptGuildIconPrompt = "Accept this as your Guild Icon?";
			ClientStrings.guildIconText = "Guild Icon";
			ClientStrings.guildIconHint = "Unique icon for Guilds.";
			ClientStrings.showInfoText = " Show Info";
			ClientStrings.inviteToGuildText = "Invite to Guild";
			ClientStrings.guildInviteSuffix = " invite to join their Guild.";
			ClientStrings.guildRequestText = "Guild Request.";
			ClientStrings.guildText = "Guild";
			ClientStrings.iconPrefix = "Icon: ";
			ClientStrings.memberListText = "Member List";
			ClientStrings.contributeText = "Contribute ";
			ClientStrings.contributeGoldPrompt = "Please enter number of Gold you want to contribute to Guild:";
			ClientStrings.contributeGemsPrompt = "Please enter number of Gems you want to contribute to Guild:";
			ClientStrings.changeSloganText = "Change Slogan";
			ClientStrings.changeRulesText = "Change Rules";
			ClientStrings.promoteDowngradeText = "Promote/Downgrade";
			ClientStrings.changeInfoPrompt = "Please enter the info you want to change:";
			ClientStrings.sloganText = "Slogan";
			ClientStrings.rulesText = "Rules";
			ClientStrings.membersText = "Members";
			ClientStrings.rankPrefix = "Rank: ";
			ClientStrings.removeFromGuildText = "Remove from Guild";
			ClientStrings.leaveGuildText = "Leave Guild";
			ClientStrings.guildLeaderText = "Guild Leader";
			ClientStrings.guildLabel = "Guild";
			ClientStrings.guildChatText = "Guild Chat";
			ClientStrings.changesNotificationText = "Changes Notification";
			ClientStrings.notInGuildText = "You are not in Guild.";
			ClientStrings.gemsPrefix = "Gems: ";
			ClientStrings.contributesToGuildText = "Contributes to Guild";
			ClientStrings.goldFundPrefix = "Gold Fund: ";
			ClientStrings.gemsFundPrefix = "Gems Fund: ";
			ClientStrings.enablePkPrompt = "Do you want to enable PK mode?";
			ClientStrings.updateListText = "Update List";
			ClientStrings.miniMapText = "Mini Map";
			ClientStrings.worldChatText = "World Chat";
			// worldChannelPrefix ends with a dash and a space; worldChatPrompt ends with a space
			// and followingContentSuffix starts with one, so text placed between those two reads
			// as one sentence.
			ClientStrings.worldChannelPrefix = "World Channel - ";
			ClientStrings.worldChatPrompt = "Do you want to chat in World Channel ";
			ClientStrings.followingContentSuffix = " with the following content:";
			ClientStrings.enterContentText = "Enter the content";
			ClientStrings.groupChatText = "Group Chat";
			ClientStrings.costLabel = "Cost ";
			ClientStrings.transferItemsText = "Transfer Items";
			// transferLevelPrompt ends with a space and toSeparator is padded on both sides, so
			// two item names placed around the separator complete the sentence.
			ClientStrings.transferLevelPrompt = "Do you want to transfer level upgrading of ";
			ClientStrings.toSeparator = " to ";
			ClientStrings.transferResultText = "The result of Transfer:";
			ClientStrings.transferHint = "Please select 2 items you want to Transfer. I will cast a spell on them.";
			ClientStrings.cloneText = "clone";
			ClientStrings.noNewQuestText = "No new Quest";
			ClientStrings.upgradingTimePrefix = "Upgrading Time: ";
			ClientStrings.createWingsText = "Create Wings";
			ClientStrings.createPrompt = "Would you like to create ";
			ClientStrings.upgradeLabel = "Upgrade";
			ClientStrings.usableAfterText = "Can be used after ";
			ClientStrings.reflectText = "Reflect";
			ClientStrings.leaveGuildPrompt = "Do you want to leave Guild?";
			ClientStrings.downloadingDataText = "Data is downloading, Please wait a moment.";
			ClientStrings.downloadCompletedText = "Download Data completed.";
			ClientStrings.upgradePrompt = "Would you like to upgrade ";
			ClientStrings.selectServerText = "Select Server";
			ClientStrings.soundSettingsText = "Sound Settings";
			ClientStrings.serverPrefix = "Server ";
			ClientStrings.agePrefix = "Age: ";
			ClientStrings.feedText = "Feed";
			ClientStrings.worldMapBlockedText = "World Map Function is blocking.";
			ClientStrings.deleteMessageText = "Delete message";
			ClientStrings.cannotBeUsedText = "Cannot be used. ";
			ClientStrings.aboutText = "About";
			// versionText ends with a label and a space, so whatever is concatenated after it
			// completes the second line.
			ClientStrings.versionText = "Knight Age Online\n"+
					"Version: ";
			// creditsText is four lines joined with \n characters, with no trailing line break
			// after the last one.
			ClientStrings.creditsText = "Example Games (VN)\n"+
					"Sound by www.freesound.org\n"+
					"Music by audionautix.com\n"+
					"For Help: help@mail.example";
			ClientStrings.privacyText = "Privacy";
			ClientStrings.elapsedTimeText = "Elapsed time ";
			ClientStrings.hatchText = "Hatch";
			ClientStrings.lotteryText = "Lottery";
			ClientStrings.startText = "Start";
			ClientStrings.redrawText = "Redraw";
			ClientStrings.reselectText = "Reselect";
			ClientStrings.combineHint = "Placed five materials of the same type, I will help you.";
			ClientStrings.combineText = "Combine";
			// Four numerals at indices 0 to 3; an index of 4 or more has no entry here.
			ClientStrings.romanNumerals = new String[]{"I", "II", "III", "IV"};
			// Seven entries at indices 0 to 6; the last one reads as a status rather than a rank
			// title, so index 6 yields that text.
			ClientStrings.guildRanks =new String[]{"Leader", "Deputy Leader", "Great Knight", "Noble Knight",
					 "Knights of Honor", "New Members", "has left the Guild"
					 };
			ClientStrings.soundSettingNames=new String[]{"Background Music: ", "Sound: "};
			// appearanceCategories names four categories, while hairOptions and eyeAndHeadOptions
			// each hold two inner arrays; nothing here links these arrays to one another, so any
			// pairing between them is decided by the code that reads them.
			ClientStrings.appearanceCategories=new String[]{"Class", "Hair", "Eye", "Head"};			
			// Four class names at indices 0 to 3.
			ClientStrings.classNames=new String[]{"Warrior", "Assassin", "Sorcerer", "Gunner"};
			// The outer index picks one of two lists, and each inner list offers two choices.
			ClientStrings.hairOptions=new String[][]{new String[]{"Straw", "Dust"}, new String[]{"Long", "Short"}};
			// The first inner array lists four entries with Black and Blue each appearing twice,
			// and the second lists two, so the text alone does not tell positions 0 and 2, or 1
			// and 3, apart.
			ClientStrings.eyeAndHeadOptions=new String[][]{new String[]{"Black", "Blue", "Black", "Blue"}, new String[]{"Normal", "Elf"}};
			// attributeNames and statNames, set at the end of this constructor, are separate
			// four-entry arrays whose last entries are spelled differently; changing one does not
			// change the other.
			ClientStrings.attributeNames=new String[]{"Strength", "Dexterity", "Vitality", "Intelligent"};
			// Five paragraphs, the last two of which are empty strings rather than null, so
			// stepping through all five yields blank text at indices 3 and 4.
			ClientStrings.storyIntro= new String[]{
					"Over 500 years ago, two ancient kingdoms collided and threw the world into chaos. The war eventually ended, but the survivors continued to live in fear as horrific monsters arose from the ashes.",
					"The Fellowship of Knights was created to protect the land and people. Stories of great bravery spread, and it was soon every child's dream to become a heroic knight.",
					"It is time for you to accept this challenge and prove you are worthy to join the Fellowship of Knights.",
					"",
					""
			};			
			// Index 0 is the entry that takes a flag off and indices 1 to 9 are colours, with Blue
			// at both 3 and 8.
			ClientStrings.flagColors=new String[]{" Take off flag ", "Red", "Green", "Blue", "Purple", "Yellow", "Orange", "Pink", "Blue", "Black"};
			// Two labels; the first ends with a space and the second does not, so text joined
			// after the second one touches its last word.
			ClientStrings.autoPotionLabels= new String[]{
					"Use HP potion when HP is lower than ",
					"Use HP potion when MP is lower than"
			};
			// The two labels differ only by a leading space on the second.
			ClientStrings.priorityLabels=new String[]{"Priority: < small to large >", " Priority: < small to large >"};
			// Three categories at indices 0 to 2, each ending with a space.
			ClientStrings.autoUseCategories=new String[]{"Items ", "MP,HP ", "Gold "};
			// Three option lists of six, four and two entries: the outer index selects a list and
			// the inner index an option within it, and each list ends with the choice that
			// declines looting.
			ClientStrings.lootOptions=new String[][]{new String[]{"Loot all", "Loot from blue items", "Loot from yellow items", "Loot from purple items", "Loot from orange items", "Do not want to loot "}, 
					new String[]{"Loot all", "Only loot HP", "Only loot MP", "Do not loot"},
					new String[]{"Loot", "Do no want to loot"}		};
			// A single entry; its text matches the key named in the touch tutorial's potion stage
			// further down.
			ClientStrings.hotkeyHints=new String[]{"SPACE 5"};	
			// Two states at indices 0 and 1.
			ClientStrings.questStates=new String[]{"Processing", "Completed"};	
			// moveSteps through questSteps are locals gathered into tutorialSteps below; each
			// array is one tutorial stage and each entry one step, with empty strings marking
			// steps that show no text.
			String[] moveSteps = new String[] {
					"Welcome to Knight and Magic.", 
					"To MOVE, use the on-screen arrows here", 
					"Or click any place on the screen to go there", 
					"", 
					"Move to the flashing yellow dot now. "
			};	
			// Ten steps, indices 0 to 9; fightHints further down also has ten entries.
			String[] fightSteps = new String[] {
					"To FIGHT a monster, just click on it.", 
					"The small blue arrow is where you AIM", 
					"", 
					"Defeat monsters to gain experience and items.", 
					"Hit a few more monsters now.", 
					"", 
					"Items you find will go to your inventory", 
					"To view INVENTORY...", 
					"Click here.", 
					"Then click the BACKPACK icon."
			};
			// Thirteen steps; the potion stage of touchTutorialSteps also has thirteen entries.
			String[] potionSteps = new String[]{
					"You can keep everything in your inventory. ",
					"Currently, you have several HP, MP and some item. ",
					"To USE HP, just click on the red healing potion.", 
					"Then click USE. ", 
					"Use one now",
					"But there is a faster way.", 
					"Click the healing potion again.", 
					"click here", 
					"and SET HOTKEY.", 
					"To OPEN INVENTORY, click here.", 
					"To GO BACK, click here.",
					"Do it the same for using keybiindings to mana potion. ",
					"Try to use HOT KEY when needed."
			};
			String[] equipSteps = new String[]{
					"There are item in your inventory.", 
					"Besides making you look pretty, they will also make you stronger.", 
					"Equipping them will increase your health. ",
					"Try to equip them now.", 
					"Click Choose and select Use. ", 
					"So simple, right? ",
					"Whatever you equip, will appear in Inventory. ",
					"Select inventory to see what you have. ",
					"Move your cursor here."
			};
			String[] characterSteps = new String[]{
					"Character information helps you know which clothes you are wearing.", 
					"The left side shows character and your rate resistance to effect",
					"The right side shows attack power and defense.",
					"This is what you are wearing.", 
					"When you want to equip an item in your inventory. ",
					"Choose the slot you want and change your item. ", 
					"It is also a great way to compare the power of different items.",
					"Try this function when you find new loot.", 
					"Now get back to your adventure.", 
					"Right click to exit."
			};
			String[] interfaceSteps = new String[]{
					"",
					"A MINI-MAP is in the top right corner.",
					"The blinking yellow dot tells you where to go.",
					"This shows your current status",
					" To VIEW TARGET INFO, touch any target and look here.",
					"To CHANGE TARGETS, just touch here.",
					"To CHANGE ACTION BARS, touch here to change.",
					"To CHAT with nearby players, click here."
			};
			// Three steps; the matching stage of touchTutorialSteps also has three entries.
			String[] levelUpSteps = new String[]{"One last thing, you earn ATTRIBUTE and SKILL POINTS when you level up.  Open MENU…", 
					"To ADD ATTRIBUTES, click Character",
					" To ADD SKILLS, click Skill Tree"
			};
			
			String[] attributeSteps = new String[]{
					"To ADD ATTRIBUTES, click Character.", 
					"You will see 4 attributes:  strength, dexterity, vitality & intelligence ",
					"Every time you level up, you will earn 1 extra point.",
					"You will also get 5 points to add to your character as you like.", 
					"Look at your character info to see the difference.",
					"Try to add points into health section to see the change.", 
					"Move here and click Choose.",
					"Very good.  Now see how your index increased.",
					"When you level up, your skills will also increase.", 
					"Move cursor to here to see."
			};
			String[] questSteps = new String[]{
					"To view QUEST, click MENU in the top left corner.", 
					"Move cursor here ", 
					"This is menu is your quest log ", "The left tab shows quests you are doing.",
					"The right tab shows completed quests wanting you to return to the person asking you for help. ",
					"You will learn more about active quests here.",
					"These basic tips should get you to Wolf Village safely.  Like us on FB to learn more secrets!", ""
			};
			// tutorialSteps has ten stages in this order: move, fight, potion, equip, character,
			// interface, level up, attributes, an inline skill stage of eleven steps, and quest;
			// inserting a stage shifts the index of every stage after it.
			ClientStrings.tutorialSteps = new String[][]{moveSteps, fightSteps, potionSteps, equipSteps, characterSteps, interfaceSteps, levelUpSteps, attributeSteps, new String[]{"To ADD SKILL POINT, click here",
				"To VIEW QUESTS, click here", "You will learn more about active quests here",
				"This ends our tutorial. These basic tips should get you to Wolf Village safely.  For more secrets, LIKE us on FB!",
				"Every time level up will give you 1 free skill point.", "You can put it on any skill you think is best for you.",
				"You can reset all skill point by using Special Potion from Shop.",
				"Just select a skill and click Add point.", "Like before, you can also use HOT KEY to act faster.",
				"Use HOT KEY to any button and go back to check strength.", ""},
				questSteps};
			// Ten entries, the same count as fightSteps, and most of them are empty strings for
			// steps with no touch-specific text.
			String[] fightHints = new String[]{"To FIGHT a monster, just click here.", "", "", "", "", "", "", "", "Choose Menu - Inventory - Character..", "Click here. "};
			String[] equipHints = new String[]{"", "", "", "", "Click here and use. ", "", "", "", "Click here to open inventory. "};
			String[] characterHints = new String[]{"", "", "", "", "", "", "", "", "", "Click here to come back. "};
			String[] interfaceHints = new String[]{"", " The mini-map gives you a bigger view of where you are. ", " The blinking yellow dot shows where to go.", "",
					" To VIEW TARGET INFO, look here",
					" To CHANGE TARGET, just touch here", " To CHANGE ACTION BAR, touch here", " To CHAT with other players, click here.", ""};
			String[] skillHints = new String[]{"", "", "", "", "", "", "", "Choose one skill and add points", "", "", ""};
			String[] questHints = new String[]{"", "Click here to open Quest.", "", "", "", 
					"When you want to know more about any quest, just click here.", "", ""};
			// touchTutorialSteps also holds ten stages in the same order as tutorialSteps, giving
			// touch wording for each stage and empty strings where a step has nothing extra to
			// show; the inline potion stage has thirteen entries and the inline level-up stage has
			// three.
			ClientStrings.touchTutorialSteps = new String[][]{new String[]{"", "", "To MOVE, use the on-screen arrows here",
					"Or click any place on the screen to go there", ""}, fightHints,
					new String[]{"", "", "To USE HP, just click on the red healing potion", "Then click USE.", "Use one now",
					"", "", "Click the healing potion again. ", "", "Click here. ", "and SET HOTKEY, then SPACE 5. ", "", ""}, equipHints,
					characterHints, interfaceHints, new String[]{"", "", " Click here"},
					new String[]{"", "", "", "", "", "", "Click here to add points.", "", "", "Click here to add skill points "}, skillHints,
					questHints};
			// Four stat names at indices 0 to 3, kept independent of attributeNames set earlier.
			ClientStrings.statNames=new String[]{"Strength", "Dexterity", "Vitality", "Intelligence"};	
	}
		
	/**
	 * Releases the encoded array once its texts have been decoded; after this a new ClientText
	 * would pass null to every decoder, so cinitclone must run again first. Strings already stored
	 * in ClientStrings stay as they are, because a String does not depend on the array it was
	 * decoded from.
	 */
	public static void clears(){
		encodedTexts = null;
	}
}
