/*
 * Fills the static text fields of ClientStrings with the client's Spanish interface text. Class
 * initialization builds the short array encodedChars once; the constructor then turns pieces of it
 * into strings through several decodeChars helpers and Strings.xorShortsToString, and follows with
 * plain literals, string arrays and nested arrays for map names, tips, quick-chat phrases, menus
 * and the tutorial. There is no instance state: every assignment writes a static field of
 * ClientStrings, so building an instance is what sets the text, and building another sets it
 * again. The constructor reads encodedChars, so it has to run before clears() sets that field to
 * null, or after cinitclone() has refilled it.
 */
package app.ui;

import static app.com.oblano.ObfuscatedStringConfig.keyOf;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * The class keeps no per-instance data and only writes static fields of ClientStrings, each by its
 * qualified name. Those fields therefore hold whatever the most recent construction assigned.
 * Subclassing adds nothing the constructor relies on beyond access to those fields.
 */
public final class LocalizedStrings extends ClientStrings
{
	// Encoded character data for the protected strings; released by clears().
	private static short[] encodedChars;

	static {
		// This block runs once, when the class is first initialized. Creating an instance triggers
		// that initialization before the constructor body starts, so the registration call and
		// then cinitclone() have both finished, and encodedChars is filled, by the time any decode
		// call runs.
		Static.regClass(69);
		// It must come after the registration call and before any construction. The constructor
		// passes encodedChars to every decode call, and without this call the field would still be
		// null.
		cinitclone();
	}
	
    /**
     * This method is public and static so the table can be rebuilt outside class initialization.
     * Each call assigns a new array with the same contents. That is what makes the constructor
     * usable again after clears() has nulled the field.
     */
    public static void cinitclone()
	{
		// Every decode call in the constructor reads this one array. Its values and the numeric
		// arguments of those calls therefore have to change together: editing, inserting or
		// reordering values here alters whichever strings draw on them. All literals shown are
		// small positive numbers that fit in a short without a cast.
		encodedChars = new short[] {2877,2846,2845,2843,2828,2839,2882,2904,2873,2824,2841,2847,2841,2844,2839,499,464,467,469,450,473,396,406,499,472,469,467,
		472,466,479,466,473,2805,2766,2760,2773,2761,560,537,540,530,528,597,537,532,597,551,528,530,540,646,539,1174,1214,1201,1204,1193,1210,1275,1213,1210,
		1192,1199,408,432,447,442,423,436,501,422,416,438,438,432,422,422,553,513,526,523,534,517,580,514,517,525,520,1903,1859,1856,1859,1885,1881,1865,
		1804,1817,1804,1857,1869,1880,1865,1886,1861,1869,1856,1865,1887,1804,1877,1804,1856,1859,1887,1804,1869,1871,1880,1881,1869,1856,1861,1878,1869,
		1886,1989,1804,1884,1869,1886,1869,1804,1881,1887,1880,1865,1864,1794,2807,2758,2769,2773,2752,2769,2227,2203,2195,2204,2203,2188,2189,2244,2270,
		1563,1574,1570,1578,1647,1656,1655,1659,1651,1641,1637,1638,1656,1947,1956,1953,1953,1964,2029,1949,1960,1980,1976,1960,1852,1964,3026,3071,3063,3062,
		3058,2995,3039,3068,3057,3068,3150,3178,3181,3170,3184,2702,2723,2750,2728,2729,2796,2728,2729,2720,2796,2702,2723,2751,2749,2745,2729,3081,3135,
		3119,3132,3115,3178,3118,3119,3178,3084,3135,3119,3117,3109,2256,2301,2273,2275,2279,2295,2226,2294,2295,2226,2267,2302,2279,2273,2299,2301,2300,
		2295,2273,1091,1121,1265,1267,1134,970,1000,996,1017,998,937,1005,1004,937,965,998,1003,998,2218,2205,2192,2192,2201,2268,2225,2197,2191,2184,
		2201,2190,2197,2195,2191,2195,1453,1408,1414,1422,1473,1452,1412,1420,1422,1427,1416,1408,1523,1489,1501,1472,1503,1424,1524,1493,1475,1369,1474,
		1476,1497,1491,1503,1432,1460,1448,1455,1466,1545,1579,1577,1574,1596,1569,1572,1577,1580,1575,1640,1580,1581,1640,1562,1575,1579,1577,2485,2454,
		2437,2437,2450,2437,2454,2519,2451,2450,2519,2484,2456,2437,2454,2459,1946,1973,1953,1970,1958,1973,1971,1981,1979,2144,2129,2142,2116,2129,2142,
		2143,2420,2373,2381,2384,2380,2383,2304,2401,2382,2388,2377,2375,2389,2383,655,697,681,698,685,748,680,681,748,641,697,702,687,677,549,672,685,
		683,675,703,1201,1159,1175,1156,1171,1234,1174,1175,1182,1234,1214,1181,1168,1181,1234,1211,1180,1183,1181,1152,1158,1171,1182,2266,2294,2282,2285,
		2296,2233,2301,2300,2293,2233,2260,2296,2283,1909,1876,1858,1880,1876,1859,1861,1886,539,554,561,574,639,571,570,639,542,557,570,561,574,2952,2997,
		3001,2984,3007,2980,2978,3007,2984,3006,1713,1688,1668,1688,1751,1683,1682,1751,1691,1686,1751,1722,1666,1682,1669,1667,1682,1139,1109,1117,1109,
		1118,1092,1109,1090,1113,1119,1040,1137,1109,1118,1119,1091,1119,981,1016,996,998,994,1010,951,986,994,1010,997,995,1016,1268,1234,1216,1236,1222,
		1173,1249,1232,1223,1240,1236,1241,1232,1222,2292,2243,2254,2254,2247,2178,2246,2247,2178,2290,2251,2247,2246,2256,2243,882,861,862,861,792,895,845,
		857,842,860,849,985,854,997,962,989,974,967,907,975,974,907,1000,970,991,970,968,990,966,969,970,984,907,922,799,824,807,820,829,881,821,820,881,
		786,816,805,816,818,804,828,819,816,802,881,867,2551,2512,2511,2524,2517,2457,2525,2524,2457,2554,2520,2509,2520,2522,2508,2516,2523,2520,2506,2457,
		2442,2645,2679,2677,2673,2681,2616,2642,2685,2686,2685,1708,1670,1690,1675,1678,1675,1743,1675,1674,1743,1696,1693,1664,2054,2091,2094,2085,2154,
		2053,2095,2105,2110,2095,2813,2768,2773,2782,2705,2804,2754,2757,2772,1152,1203,1188,1199,1184,1509,1492,1475,1475,1488,1483,1488,1659,1610,1624,
		1604,1547,1615,1614,1547,1638,1604,1605,1631,1610,1754,1610,815,781,783,768,794,775,770,783,778,769,2200,2234,2235,2209,2228,2084,2228,2293,2196,
		2215,2230,2234,2236,2215,2236,2214,2007,2044,2022,2016,2035,2038,2035,1970,2035,2046,1970,2015,2023,2044,2038,2045,1970,1985,2023,2018,2039,2016,
		2043,2045,2016,1011,962,976,972,899,998,976,983,977,966,960,971,972,1095,1132,1142,1136,1123,1126,1123,1058,1105,1143,1120,1142,1127,1136,1136,
		1251,1132,1127,1123,265,299,297,294,316,289,292,297,300,295,438,413,391,385,402,407,402,467,402,415,467,446,390,413,407,412,467,442,413,405,406,
		385,410,412,385,1487,1532,1515,1504,1519,1592,1556,1559,1554,1557,1562,1627,1567,1566,1627,1592,1562,1567,1690,1549,1566,1545,1566,1544,2042,
		2001,2012,1997,1994,2012,2006,2005,2014,2011,2014,1951,2011,2010,1951,2003,2014,1951,2034,1994,2010,1997,1995,2010,1483,1504,1523,1509,1388,1519,
		1284,1313,1329,1318,1312,1333,1396,1333,1336,1396,1303,1341,1329,1336,1339,1609,1644,1660,1643,1645,1656,1593,1656,1653,1593,1616,1655,1663,1648,
		1660,1643,1655,1654,290,256,279,258,275,256,275,256,1623,1650,1634,1637,1643,1640,1575,1611,1646,1632,1634,1653,1640,2887,2917,2930,2919,2934,
		2917,2934,2917,1884,1913,1897,1902,1888,1891,1836,1882,1893,1897,1890,1912,1891};
	}

	/**
	 * Statements run top to bottom, and a later write to the same field replaces an earlier one.
	 * Each construction also builds new arrays. Any reference taken from an earlier construction
	 * keeps the old array and its old entries rather than seeing the new ones.
	 */
	public LocalizedStrings() {
		// Strings stored encoded in encodedChars
		ClientStrings.decodedTitle = FieldReader.decodeChars(encodedChars,0x1abac2^keyOf("\u06e4\u06e7\u06e5"),0x1ac965^keyOf("\u06e8\u06e4\u06e6"),0x1aced3^keyOf("\u06e7\u06e4\u06e8"));
		// Decoding goes through whichever class each line names, here Checks. All the helpers are
		// called with the same shape, the short array plus three ints, and each returns a String.
		// Which helper serves which string is fixed line by line, so swapping the helper on a line
		// is a change of its own, not a cosmetic one.
		ClientStrings.decodedCaption = Checks.decodeChars(encodedChars,0x1ac5a5^keyOf("\u06e7\u06e4\u06e7"),0x1ac24c^keyOf("\u06e6\u06e8\u06df"),0x1ab3f4^keyOf("\u06e2\u06df\u06df"));
		ClientStrings.decodedLabel = ObfuscatedStringConfig.decodeChars(encodedChars,0x1abe21^keyOf("\u06e5\u06e3\u06df"),0x1aaf84^keyOf("\u06e1\u06e7\u06e7"),0x1acb71^keyOf("\u06e6\u06e3\u06e8"));
		// The fields decodedTitle through decodedTagline are set only in this block of eleven
		// calls. Nothing else in this class reads them back. Each construction stores newly
		// returned String values in them.
		ClientStrings.decodedHeading = FieldReader.decodeChars(encodedChars,0x1aaec3^keyOf("\u06e1\u06e2\u06e7"),0x1ac20e^keyOf("\u06e6\u06e5\u06e0"),0x1ab0cb^keyOf("\u06e2\u06e3\u06df"));
		// The order of these eleven calls does not matter for the field values themselves. Each
		// call writes a different field and reads only encodedChars and its own three keyed
		// numbers.
		ClientStrings.decodedNotice = IntCodec.decodeChars(encodedChars,0x1aab4f^keyOf("\u06e0\u06e5\u06e0"),0x1aab0a^keyOf("\u06e0\u06e1\u06e2"),0x1ac577^keyOf("\u06e6\u06e2\u06e8"));
		ClientStrings.decodedPrompt = StringLookup.decodeChars(encodedChars,0x1ac9b6^keyOf("\u06e8\u06e5\u06e6"),0x1ac5e8^keyOf("\u06e7\u06e6\u06e5"),0x1aaf12^keyOf("\u06e1\u06e1\u06e7"));
		ClientStrings.decodedHint = Assets.decodeChars(encodedChars,0x1ac5a9^keyOf("\u06e7\u06e6\u06e3"),0xdc69^keyOf("\u06e3\u06e5"),0x1aa520^keyOf("\u06df\u06e1\u06e6"));
		ClientStrings.decodedMessage = Bounds.decodeChars(encodedChars,0x1aa7c5^keyOf("\u06df\u06e4\u06e2"),0x1aabb2^keyOf("\u06e0\u06e5\u06e5"),0x1aa8b2^keyOf("\u06e1\u06e8\u06e5"));
		ClientStrings.decodedBanner = ObfuscatedStringConfig.decodeChars(encodedChars,0xdcb7^keyOf("\u06e2\u06df"),0x1abe98^keyOf("\u06e5\u06e8\u06e1"),0xd14b^keyOf("\u06e0\u06df"));
		ClientStrings.decodedSubtitle = ObfuscatedStringConfig.decodeChars(encodedChars,0x1aa750^keyOf("\u06df\u06e5\u06e6"),0x1abe95^keyOf("\u06e5\u06e8\u06df"),0x1aafff^keyOf("\u06df\u06df\u06e1"));
		ClientStrings.decodedTagline = Bounds.decodeChars(encodedChars,0x1aba07^keyOf("\u06e4\u06e6\u06e0"),0xdca4^keyOf("\u06e5\u06e6"),0x1aa1cb^keyOf("\u06df\u06e3\u06e8"));
		// Map names are decoded into locals rather than fields, because they are only used as
		// elements of the mapNames array built after the last one. A name's place in that array
		// literal, not the number in its local's name, decides its index.
		String mapName0 = Bounds.decodeChars(encodedChars,0x1aba97^keyOf("\u06e4\u06e1\u06e6"),0x1ac142^keyOf("\u06e6\u06df\u06e3"),0xda35^keyOf("\u06e0\u06e3"));
		String mapName1 = ObfuscatedStringConfig.decodeChars(encodedChars,0x1abe04^keyOf("\u06e5\u06e8\u06e5"),0x1abdc9^keyOf("\u06e5\u06e1\u06e0"),0x1acf25^keyOf("\u06e8\u06e0\u06e0"));
		String mapName2 = StringLookup.decodeChars(encodedChars,0x1ab2f8^keyOf("\u06e2\u06df\u06e8"),0x1abe77^keyOf("\u06e5\u06e7\u06df"),0x1ab5b0^keyOf("\u06e5\u06e4\u06e2"));
		String mapName3 = IntCodec.decodeChars(encodedChars,0x1ab951^keyOf("\u06e4\u06e0\u06e8"),0x1aba22^keyOf("\u06e4\u06e2\u06e5"),0x1aa28b^keyOf("\u06e1\u06df\u06e6"));
		String mapName4 = Checks.decodeChars(encodedChars,0x1ab3c1^keyOf("\u06e2\u06e5\u06e6"),0x1aba12^keyOf("\u06e4\u06e1\u06df"),0x1aa1cb^keyOf("\u06e0\u06e1\u06e8"));
		String mapName5 = Checks.decodeChars(encodedChars,0x1aa7d4^keyOf("\u06df\u06df\u06e6"),0x1ab6ec^keyOf("\u06e3\u06e6\u06e5"),0x1abe09^keyOf("\u06e2\u06df\u06e0"));
		String mapName6 = Checks.decodeChars(encodedChars,0x1aa7e8^keyOf("\u06df\u06df\u06e8"),0x1ac1d7^keyOf("\u06e6\u06e3\u06e1"),0x1ab2d0^keyOf("\u06e4\u06e3\u06e1"));
		String mapName7 = ObfuscatedStringConfig.decodeChars(encodedChars,0x1aba91^keyOf("\u06e4\u06e4\u06e2"),0x1ac9a2^keyOf("\u06e8\u06e6\u06e5"),0x1ab743^keyOf("\u06e2\u06e7\u06e8"));
		String mapName8 = Checks.decodeChars(encodedChars,0x1ab91e^keyOf("\u06e4\u06e0\u06e2"),0x1aabb7^keyOf("\u06e0\u06e7\u06e1"),0x1abd8d^keyOf("\u06e5\u06e3\u06e2"));
		// Here the first argument uses a one-character key string paired with a three-digit
		// literal. It goes through the same keyOf and XOR step as the longer keys, so the result
		// is still a plain int argument.
		String mapName9 = Checks.decodeChars(encodedChars,0x7e2^keyOf("\u06e7"),0x1abe6d^keyOf("\u06e5\u06e7\u06df"),0x1ab21e^keyOf("\u06e4\u06e8\u06e6"));
		String mapName10 = Bounds.decodeChars(encodedChars,0xdd8e^keyOf("\u06e5\u06e0"),0x1abe4a^keyOf("\u06e5\u06e5\u06e6"),0x1aa23a^keyOf("\u06df\u06e6\u06e2"));
		String mapName11 = IntCodec.decodeChars(encodedChars,0x1ab749^keyOf("\u06e3\u06e2\u06e7"),0x1abe26^keyOf("\u06e5\u06e4\u06e8"),0x1aaa8c^keyOf("\u06e1\u06e5\u06e0"));
		String mapName12 = Checks.decodeChars(encodedChars,0x1ac377^keyOf("\u06e6\u06e7\u06e8"),0x1ac52d^keyOf("\u06e7\u06e0\u06e1"),0x1ac0d2^keyOf("\u06e7\u06df\u06e1"));
		String mapName13 = IntCodec.decodeChars(encodedChars,0x1abf7d^keyOf("\u06e5\u06e5\u06e8"),0x1aaf53^keyOf("\u06e1\u06e5\u06e5"),0x1aa8c0^keyOf("\u06e1\u06df\u06e6"));
		// Each decoded name here goes into its own local; none is stored until the whole mapNames
		// array is assembled. A call that failed partway would leave mapNames holding the array
		// from the previous construction, or null if there was none.
		String mapName14 = Bounds.decodeChars(encodedChars,0x1ac8e0^keyOf("\u06e8\u06e6\u06e5"),0x1ac9b1^keyOf("\u06e8\u06e6\u06df"),0x1abfb6^keyOf("\u06e3\u06e1\u06df"));
		String mapName15 = FieldReader.decodeChars(encodedChars,0x1abcfa^keyOf("\u06e5\u06e0\u06e8"),0x1abe95^keyOf("\u06e5\u06e8\u06df"),0x1aa854^keyOf("\u06e1\u06e7\u06e6"));
		String mapName16 = IntCodec.decodeChars(encodedChars,0x1abfff^keyOf("\u06e5\u06e8\u06e2"),0x1aa7dd^keyOf("\u06df\u06e6\u06e1"),0x1acd93^keyOf("\u06e7\u06e4\u06e0"));
		String mapName17 = StringLookup.decodeChars(encodedChars,0x1aae78^keyOf("\u06e1\u06e4\u06e2"),0x1aab50^keyOf("\u06e0\u06e4\u06e2"),0x1ac88b^keyOf("\u06e6\u06e2\u06e7"));
		String mapName18 = Assets.decodeChars(encodedChars,0x1ac77d^keyOf("\u06e7\u06e7\u06e8"),0x1ac9d0^keyOf("\u06e8\u06e7\u06e3"),0x1aa974^keyOf("\u06e0\u06e7\u06df"));
		String mapName19 = Assets.decodeChars(encodedChars,0x1aab4e^keyOf("\u06e0\u06df\u06e6"),0x1ab2b4^keyOf("\u06e2\u06e2\u06e3"),0x1aaa13^keyOf("\u06e1\u06e2\u06e2"));
		// Strings.xorShortsToString takes the place of a decodeChars helper on this line but
		// receives the same four arguments: the shared array and three keyed ints. Its result is
		// used exactly like the decoded names around it.
		String mapName20 = Strings.xorShortsToString(encodedChars,0x1ac447^keyOf("\u06e7\u06e6\u06e6"),0x1aba90^keyOf("\u06e4\u06e6\u06df"),0x1aba67^keyOf("\u06e2\u06e5\u06e1"));
		String mapName21 = FieldReader.decodeChars(encodedChars,0xdd36^keyOf("\u06e5\u06e0"),0x1ab6ea^keyOf("\u06e3\u06e6\u06e5"),0x1ab02d^keyOf("\u06e3\u06e8\u06e1"));
		String mapName22 = ObfuscatedStringConfig.decodeChars(encodedChars,0x1aaeb3^keyOf("\u06e1\u06e3\u06e8"),0x1aab31^keyOf("\u06e0\u06e3\u06df"),0x1ab55f^keyOf("\u06e3\u06e7\u06e4"));
		String mapName23 = StringLookup.decodeChars(encodedChars,0x1aa67b^keyOf("\u06df\u06e5\u06df"),0xdc2b^keyOf("\u06e1\u06e2"),0xd750^keyOf("\u06e5\u06e2"));
		String mapName24 = Checks.decodeChars(encodedChars,0x1aaed3^keyOf("\u06e1\u06e4\u06e2"),0x1ac19b^keyOf("\u06e6\u06e1\u06e5"),0x1ab874^keyOf("\u06e5\u06e7\u06e5"));
		String mapName25 = Bounds.decodeChars(encodedChars,0x1ab818^keyOf("\u06e4\u06df\u06e0"),0x1ab65b^keyOf("\u06e3\u06e1\u06e8"),0x1aaef2^keyOf("\u06e0\u06df\u06e1"));
		// This is another name produced by Strings.xorShortsToString. Map names 20, 26, 29, 34,
		// 46, 48, 51 and 55 come from that method, and the rest come from the decodeChars helpers.
		String mapName26 = Strings.xorShortsToString(encodedChars,0x1abbcb^keyOf("\u06e4\u06e2\u06e3"),0x1ab64e^keyOf("\u06e3\u06e1\u06e1"),0x1abdd6^keyOf("\u06e5\u06e5\u06e1"));
		String mapName27 = Bounds.decodeChars(encodedChars,0x1ac81d^keyOf("\u06e8\u06e8\u06e6"),0x1aaf32^keyOf("\u06e1\u06e5\u06e0"),0x1abed4^keyOf("\u06e4\u06e4\u06e1"));
		String mapName28 = StringLookup.decodeChars(encodedChars,0x1acbcf^keyOf("\u06e8\u06e7\u06e5"),0x1aaaf0^keyOf("\u06e0\u06e1\u06e0"),0x1aba40^keyOf("\u06e2\u06e4\u06e4"));
		String mapName29 = Strings.xorShortsToString(encodedChars,0x1ab431^keyOf("\u06e3\u06e0\u06e6"),0x1ac62d^keyOf("\u06e7\u06e8\u06e1"),0x1ab9e4^keyOf("\u06e4\u06e8\u06e0"));
		String mapName30 = Assets.decodeChars(encodedChars,0x1ac3c4^keyOf("\u06e6\u06e4\u06df"),0xdbf2^keyOf("\u06df\u06e6"),0x1aba4e^keyOf("\u06e4\u06e0\u06e1"));
		String mapName31 = Checks.decodeChars(encodedChars,0x1ab07f^keyOf("\u06e2\u06df\u06e2"),0x1ac9b0^keyOf("\u06e8\u06e6\u06e3"),0x1ab579^keyOf("\u06e3\u06e0\u06e5"));
		// This call again uses a one-character key for its first argument, with a three-digit hex
		// literal, like mapName9. The remaining two arguments use the usual three-character keys.
		String mapName32 = StringLookup.decodeChars(encodedChars,0x4a7^keyOf("\u06e8"),0x1ab27c^keyOf("\u06e2\u06e0\u06e7"),0x1ac0b4^keyOf("\u06e8\u06e1\u06e6"));
		String mapName33 = FieldReader.decodeChars(encodedChars,0x1ab846^keyOf("\u06e4\u06e2\u06e0"),0x1abdc2^keyOf("\u06e5\u06e1\u06e4"),0x1aadb9^keyOf("\u06df\u06e4\u06e6"));
		String mapName34 = Strings.xorShortsToString(encodedChars,0x1ab86a^keyOf("\u06e4\u06e1\u06e1"),0x1ab6d0^keyOf("\u06e3\u06e6\u06e0"),0xdaeb^keyOf("\u06e0\u06e4"));
		String mapName35 = Checks.decodeChars(encodedChars,0x1ab4f8^keyOf("\u06e3\u06e3\u06e3"),0x1ab32b^keyOf("\u06e2\u06e6\u06e5"),0x1aafb0^keyOf("\u06df\u06e7\u06e2"));
		String mapName36 = Assets.decodeChars(encodedChars,0x1ac3eb^keyOf("\u06e6\u06e0\u06e8"),0x1ac9ea^keyOf("\u06e8\u06e8\u06e3"),0x1aa18f^keyOf("\u06e0\u06e3\u06e1"));
		String mapName37 = FieldReader.decodeChars(encodedChars,0x1abcab^keyOf("\u06e5\u06e4\u06e4"),0x1aab99^keyOf("\u06e0\u06e6\u06e2"),0x1ac1cb^keyOf("\u06e7\u06df\u06e2"));
		String mapName38 = ObfuscatedStringConfig.decodeChars(encodedChars,0x1ab051^keyOf("\u06e2\u06e3\u06e3"),0x1ac581^keyOf("\u06e7\u06e3\u06e2"),0x1aa2f2^keyOf("\u06df\u06e1\u06e5"));
		String mapName39 = ObfuscatedStringConfig.decodeChars(encodedChars,0x1ab8d3^keyOf("\u06e4\u06e3\u06e8"),0x1ac904^keyOf("\u06e8\u06e1\u06e4"),0x1ab80b^keyOf("\u06e5\u06e4\u06df"));
		// The first argument here pairs a four-digit literal with a two-character key string. Both
		// forms are accepted by keyOf, and the shorter key strings appear with the shorter
		// literals.
		String mapName40 = StringLookup.decodeChars(encodedChars,0xde57^keyOf("\u06e8\u06e6"),0x1abad1^keyOf("\u06e4\u06e8\u06df"),0x1ac68c^keyOf("\u06e7\u06e6\u06e1"));
		String mapName41 = FieldReader.decodeChars(encodedChars,0x1ab43b^keyOf("\u06e3\u06e3\u06e8"),0x1aaf54^keyOf("\u06e1\u06e5\u06e8"),0x1acd30^keyOf("\u06e7\u06e6\u06e4"));
		String mapName42 = Checks.decodeChars(encodedChars,0x1aada0^keyOf("\u06e1\u06e6\u06e8"),0x1abafd^keyOf("\u06e4\u06e8\u06e8"),0x1ab515^keyOf("\u06e2\u06e1\u06e6"));
		String mapName43 = Assets.decodeChars(encodedChars,0x1ac350^keyOf("\u06e6\u06e1\u06e7"),0x1ac5c7^keyOf("\u06e7\u06e5\u06e8"),0x1ab521^keyOf("\u06e3\u06e3\u06e2"));
		String mapName44 = Bounds.decodeChars(encodedChars,0x1ab40c^keyOf("\u06e3\u06e6\u06e8"),0x1ab6d1^keyOf("\u06e3\u06e5\u06e4"),0xd823^keyOf("\u06e1\u06e2"));
		String mapName45 = StringLookup.decodeChars(encodedChars,0x1aa5a0^keyOf("\u06df\u06e2\u06df"),0x1ab64f^keyOf("\u06e3\u06e1\u06e3"),0x1aa6b6^keyOf("\u06df\u06e7\u06e6"));
		String mapName46 = Strings.xorShortsToString(encodedChars,0x1ac24a^keyOf("\u06e6\u06df\u06e5"),0x1ac531^keyOf("\u06e7\u06e0\u06e1"),0xddd0^keyOf("\u06e1\u06e4"));
		String mapName47 = Checks.decodeChars(encodedChars,0x1aca58^keyOf("\u06e8\u06e3\u06e2"),0x1aab79^keyOf("\u06e0\u06e5\u06e1"),0x1aa213^keyOf("\u06df\u06e4\u06e2"));
		String mapName48 = Strings.xorShortsToString(encodedChars,0x1acbcd^keyOf("\u06e8\u06e0\u06e1"),0x1aa7af^keyOf("\u06df\u06e5\u06e2"),0x1aa17a^keyOf("\u06df\u06df\u06e1"));
		// No mapName50 local exists. The table below puts an empty string at index 50, so
		// mapName51 through mapName57 still land at indices 51 to 57, matching their suffixes.
		String mapName49 = ObfuscatedStringConfig.decodeChars(encodedChars,0xdff7^keyOf("\u06e6\u06e6"),0x1aaf1a^keyOf("\u06e1\u06e3\u06e4"),0x1ab93d^keyOf("\u06e5\u06e7\u06e4"));
		String mapName51 = Strings.xorShortsToString(encodedChars,0x1ab5cb^keyOf("\u06e3\u06e3\u06e4"),0x1ab9ee^keyOf("\u06e4\u06e0\u06e4"),0x1aab46^keyOf("\u06e1\u06e1\u06e7"));
		String mapName52 = StringLookup.decodeChars(encodedChars,0x1aa9b4^keyOf("\u06e0\u06e0\u06e1"),0x1aa753^keyOf("\u06df\u06e2\u06df"),0xd911^keyOf("\u06e2\u06e7"));
		String mapName53 = Checks.decodeChars(encodedChars,0x1aa986^keyOf("\u06e0\u06e0\u06e2"),0x1ac19e^keyOf("\u06e6\u06e1\u06e7"),0x1acf33^keyOf("\u06e8\u06e2\u06e4"));
		String mapName54 = Bounds.decodeChars(encodedChars,0x1ab46a^keyOf("\u06e3\u06e8\u06e1"),0x1ab2a8^keyOf("\u06e2\u06e2\u06e0"),0x1ac353^keyOf("\u06e6\u06e6\u06e1"));
		String mapName55 = Strings.xorShortsToString(encodedChars,0x1ab99f^keyOf("\u06e4\u06e8\u06e5"),0x1ab601^keyOf("\u06e3\u06df\u06e8"),0x1aa100^keyOf("\u06df\u06df\u06e7"));
		String mapName56 = FieldReader.decodeChars(encodedChars,0x1ab488^keyOf("\u06e3\u06e7\u06e7"),0x1aaeb7^keyOf("\u06e1\u06e1\u06df"),0x1aa5bf^keyOf("\u06e1\u06e0\u06e7"));
		// The table assembled next has 93 entries, indices 0 to 92. Decoded names fill 0 to 49 and
		// 51 to 57, and empty strings sit at 50 and 82. Literal Spanish names fill 58 to 92, with
		// "Preparar" appearing at both 58 and 60. Inserting or removing any entry shifts the index
		// of every entry after it.
		String mapName57 = FieldReader.decodeChars(encodedChars,0x1aba55^keyOf("\u06e4\u06df\u06e1"),0x1ab6f6^keyOf("\u06e3\u06e7\u06df"),0x1aadd3^keyOf("\u06e0\u06e0\u06df"));
		// Map names, indexed by map id
		ClientStrings.mapNames = new String[]{mapName0,mapName1,mapName2,mapName3,mapName4,mapName5,mapName6,mapName7,mapName8,mapName9,mapName10,mapName11,mapName12,mapName13,mapName14,mapName15,mapName16,mapName17,mapName18,
								mapName19,mapName20,mapName21,mapName22,mapName23,mapName24,mapName25,mapName26,mapName27,mapName28,mapName29,mapName30,mapName31,mapName32,mapName33,mapName34,
								mapName35,mapName36,mapName37,mapName38,mapName39,mapName40,mapName41,mapName42,mapName43,mapName44,mapName45,mapName46,mapName47,mapName48,mapName49,"",mapName51,
								mapName52,mapName53,mapName54,mapName55,mapName56,mapName57,"Preparar","Pueblo del Relámpago","Preparar","Pueblo de Fuego","Campo de Batalla","Infierno - Piso 1","Bosque de Medusa",
								"Bosque de Quimera","Bosque de Monstruos","Cascada","Ciudad Costera","Costa Sur","Costa Norte","Costa Oeste","Bosque de Hamelín",
								"Bosque de Flores Rojas","Golfo de Pirañas","Laberinto","Laberinto - Piso 1","Laberinto - Piso 2","Laberinto - Piso 3",
								"Laberinto - Piso 4","Laberinto - Piso Final","PK","","El Mercado","Puerta Este","Puerta Oeste","Puerte Sur","Puerte Norte",
								"Arena","Mapa 88","Mapa 89","Mapa 90","Mapa 91"};


		// From here to the end, every value is a literal or an array of literals. None of these
		// fields depends on encodedChars or keyOf.
		ClientStrings.rechargeOncePerDayText = "Los jugadores sólo pueden recargar una vez al día .";
		ClientStrings.hideText = "Ocultar";
		ClientStrings.hideAllText = "Ocultar todo";
		// Several texts begin or end with spaces, as this one does. The spaces are part of the
		// stored value, so they keep text joined to them apart, and trimming them changes how
		// joined strings read.
		ClientStrings.showOtherPlayersText = "Mostrar otros jugadores ";
		ClientStrings.askShowOtherPlayersText = "Quieres mostrar otros jugadores?";
		// This field holds exactly the same text as askShowOtherPlayersText on the line above.
		// They remain separate fields, so editing one leaves the other unchanged.
		ClientStrings.confirmShowOtherPlayersText = "Quieres mostrar otros jugadores?";
		ClientStrings.hideOtherPlayersText = "Ocultar otros jugadores ";
		ClientStrings.teamOneText = "Equipo 1";
		ClientStrings.teamTwoText = "Equipo 2";
		ClientStrings.stopSellingToMoveText = "No puedes moverte cuando estás vendiendo. ¿Quieres dejar de vender?";
		ClientStrings.enterShopNameText = "Ingresar Nombre de Tienda";
		// doneText and completedText further down both hold "Completo". They are assigned
		// independently and can diverge if one is edited.
		ClientStrings.doneText = "Completo";
		ClientStrings.reenterErrorText = "Error. Por favor, ingresa de nuevo.";
		// The value ends with a colon and two spaces, and both spaces are kept in the string.
		ClientStrings.sellPromptText = "Quieres vender:  ";
		ClientStrings.enterPriceText = "Ingresar precio";
		ClientStrings.sellText = "Vender";
		ClientStrings.shopText = "Tienda";
		ClientStrings.stopSellingText = "Dejar de vender.";
		// The value ends with a colon and a space, so a value appended after it, such as a
		// countdown, stays separated.
		ClientStrings.challengeStartsInText = "El desafío empieza después de: ";
		ClientStrings.drillHoleIntroText = "Brindame tu cincel del misterio y un objeto, le haré un agujero para tí.";
		ClientStrings.holeDrilledText = "Agujero realizado";
		ClientStrings.buyMoreText = "Comprar más";
		ClientStrings.gemGraftIntroText = "Pon tus gemas aquí y haré injerto para tí.";
		ClientStrings.combineGemsText = "Combinar gemas.";
		ClientStrings.missingGemsText = "No tienes estas gemas. Sal afuera y mata monstruos para recolectar gemas. Luego tráigamelas.";
		ClientStrings.cannotPutMoreText = "No puedes poner más";
		ClientStrings.createGemIntroText = "Por favor, ponga sus armas, crearé la gema para tí.";
		ClientStrings.putText = "Poner";
		ClientStrings.addGemsText = "Añadir gemas.";
		ClientStrings.noHorseInInventoryText = "No tienes caballo en tu inventario.";		
		ClientStrings.connectionErrorText = "ERROR.  Por favor, comprueba tu conexión a Internet";
		// tipsLabel ends with a colon and a space, so text placed after it stays separated from
		// the label.
		ClientStrings.tipsLabel = "Consejos: ";

		// There are thirteen tips, at indices 0 to 12. The entry at index 1 is in English while
		// the other twelve are Spanish. A new array is built on every construction.
		ClientStrings.tips = new String[]{"Mantén pulsado 2s el botón de chat para abrir el menú de chat.",
								"Lucky boxes will randomly appear every hour.","Un clan puede poseer más de una mina.","Caza monstruos y haz desafíos para aumentar tu fama.",
								"La fama disminuye cuando los personajes están inactivos.","La mazmorra es una gran manera para encontrar los huevos de mascotas.",
								"Encuentra al Sr. Ballard en la Cueva de Fuego para registrarte en la Arena.","Los jefes renacen después de 12 horas.",
								"Utiliza artículos mejorados para recibir huesos aleatoriamente.","Los jugadores que alcancen nivel 20 deberán cuidarse de los ¡fantasmas!",
								"Quédate quieto o usa comida para restaurar PS.","Usa monedas Tyche para entrar gratis a la zona 2.",
								"En Zona 2, la experiencia y la tasa de caída de objetos son más altas que en otras zonas."};
		// There are eighteen quick-chat phrases, at indices 0 to 17, in one flat array. A phrase's
		// position is its only index, so reordering the literals renumbers every phrase after the
		// change.
		ClientStrings.quickChatPhrases = new String[]{"muahahaha!!!","Un minuto!","Noob!","Pro!","Que retraso!","Grupo?",
							 "Todos se reúne.","Vamonos!","¡Ataquemos las minas!","Cazan a boss!",
							 "Quien quiere PK conmigo?","Muchísimo!","Quiere PK?","Quiero entrar en el clan!","El clan necesita nuevo miembro!","Duerma","Peligroso! Corren!","Socorro!"};
		ClientStrings.switchedToGlobalServerText = "Has cambiado a servidor global. Utiliza otra cuenta para iniciar sesión.";
		ClientStrings.mountsText = "Monturas";
		ClientStrings.dismountToFightText = "Baja del caballo para luchar!";
		ClientStrings.hurryText = "Apurar";
		ClientStrings.dismountText = "Bajar del caballo";
		ClientStrings.confirmDismountText = "Tu caballo desaparecerá cuando te bajes de él. ¿Deseas bajar de tu caballo?";
		ClientStrings.battleInfoText = "Información de la batalla :";
		ClientStrings.joinBattleText = "Unirse a la batalla: ";
		ClientStrings.yesText = "Sí";
		ClientStrings.noText = "No";
		ClientStrings.newGameText = "Nuevo Juego";
		ClientStrings.resumeText = "Reanudar";
		ClientStrings.createAccountText = "Crear una cuenta";
		ClientStrings.changeAccountText = "Cambiar una cuenta";
		ClientStrings.lowResolutionText = "Baja resolución";
		ClientStrings.highResolutionText = "Alto resolución";
		ClientStrings.restartForResolutionText = "El juego debe ser reiniciado para cambiar la resolución, proceder? ";
		ClientStrings.deleteText = "Eliminar";
		ClientStrings.usernameText = "Nombre de usuario";
		ClientStrings.passwordText = "Contraseña";
		ClientStrings.menuText =  "Menú";
		ClientStrings.selectText = "Elegir";
		ClientStrings.closeText = "Cerrar";
		ClientStrings.nextText = "Siguiente";
		ClientStrings.createText = "Crear";
		// levelLabel ends with a colon and a space, while levelShortText is a two-letter form with
		// no trailing space. They are set as separate fields.
		ClientStrings.levelLabel = "Nivel: ";
		ClientStrings.levelShortText = "Nv";
		ClientStrings.characterNameText = "Nombre de Personaje";
		// The limit of 6 is part of the wording only. Nothing in this constructor checks a name's
		// length.
		ClientStrings.nameTooShortText = "El nombre no puede tener menos de 6 caracteres.";
		ClientStrings.backText = "Atrás";
		ClientStrings.keyText = "Tecla";
		// "Chat" is stored in chatText, chatTabText and chatActionText. Each of the three is its
		// own field and is set independently.
		ClientStrings.chatText = "Chat";
		ClientStrings.createNewText = "Crear nuevo";
		ClientStrings.buyText = "Comprar";
		ClientStrings.attributePointsText = "Puntos de atributo: ";
		ClientStrings.skillPointsText = "Puntos de habilidad:  ";
		ClientStrings.mainQuestText = "Misión principal:";
		ClientStrings.sideQuestText = "Misión secundaria:";
		ClientStrings.mapText = "Mapa";
		ClientStrings.acceptText = "Acepto";
		ClientStrings.completedText = "Completo";
		ClientStrings.cancelText = "Cancelar";
		ClientStrings.questText = "Misión";
		ClientStrings.chatTabText = "Chat";
		ClientStrings.noMessagesText = "No tienes mensajes";
		ClientStrings.closeTabText = "Cerrar Pestaña";
		ClientStrings.readText = "Leer";
		ClientStrings.viewText = "Ver";
		ClientStrings.changeText = "Cambiar";
		// equipText holds "Equipo", the same word that starts teamOneText and teamTwoText and
		// fills equipTabText later. Each of these is set on its own.
		ClientStrings.equipText = "Equipo";
		ClientStrings.addPointText = "Añadir punto";
		ClientStrings.addText = "Añadir";
		ClientStrings.loadingText = "Cargando..";
		ClientStrings.confirmCancelQuestText = "Quieres cancelar la misión? ";
		ClientStrings.confirmBuyText = "Quieres comprar? ";
		ClientStrings.pleaseWaitText = "Por favor espere.";
		ClientStrings.leftRingText = "Anillo izquierdo";
		ClientStrings.rightRingText = "Anillo derecho";
		// This value and the next one start with a space, which stays part of the stored value.
		ClientStrings.confirmDropItemText = " ¿Deseas soltar este objeto?";
		ClientStrings.enterBuyQuantityText = " Ingresa la cantidad a comprar:";
		ClientStrings.noSuitableItemText = "El inventario no tiene el artículo apropiado.";
		ClientStrings.confirmAddPointText = "Quieres añadir 1 punto? ";
		// The value ends with the word "a" followed by a space, and lessOrEqualText on the next
		// line also ends with a space. Both keep those spaces when joined with other text.
		ClientStrings.enterPointsForText = "Ingresa número de puntos a ";
		ClientStrings.lessOrEqualText = "(menor o igual) ";
		ClientStrings.confirmAddSkillPointText = "Quieres añadir 1 punto de habilidad?";
		ClientStrings.setHotkeyText = "Establecer Acc. Rápido";
		ClientStrings.targetTooFarText = "Este objetivo está muy lejos.";
		ClientStrings.groupText = "Grupo";
		ClientStrings.noGroupNearbyText = "No hay ningún grupo cerca";
		ClientStrings.leavingText = "Abandonando";
		ClientStrings.groupDisbandedText = "Grupo disuelto";
		ClientStrings.addFriendText = "Agrerar a amigos";
		ClientStrings.joinText = "Unirse";
		ClientStrings.tradeText = "Negociar";
		ClientStrings.blockText = "Bloquear";
		ClientStrings.priceText = "Precio";
		ClientStrings.confirmRemoveFriendText = "¿Quieres eliminar a esta persona de tu lista de amigos?";
		ClientStrings.chatStartedWithText = "Conversación iniciada con ";
		ClientStrings.friendListText = "Lista de amigos";
		ClientStrings.makeMoreFriendsText = "¡Haz más amigos!";
		ClientStrings.confirmJoinGroupText = "¿Quieres unirte a este grupo?";
		ClientStrings.confirmCreateGroupText = "¿Deseas crear un grupo?";
		ClientStrings.itemText = "artículo";
		ClientStrings.confirmUseItemText = "¿Quieres usar este artículo?";
		ClientStrings.useText = "Usar";
		ClientStrings.skillNotLearnedText =  "Todavia no ha aprendido esta habilidad.";
		ClientStrings.requestText = "Solicitar";
		// This value does not survive construction. manaCostText is assigned again further down
		// with "MN: ", and that later write is what the field holds once the constructor returns.
		ClientStrings.manaCostText = "Costo de PM: ";
		ClientStrings.remainingTimeText = "Tiempo restante: ";
		ClientStrings.buffTimeText = "Tiempo de Buff: ";
		ClientStrings.effectText = "Efecto: ";
		ClientStrings.effectTimeText = "Tiempo de efecto: ";
		ClientStrings.hpIncreaseText = "Aumento de PS: ";
		ClientStrings.mpIncreaseText = "Aumento de PM: ";
		ClientStrings.effectAreaText = "Área de efecto: ";
		ClientStrings.selfText = "Yo mismo";
		ClientStrings.allText = "Todos";
		ClientStrings.inGroupText = "En Grupo";
		ClientStrings.enemyText = "Enemigo";
		ClientStrings.buffText = "Buff";
		ClientStrings.attackText = "Atacar";
		ClientStrings.passiveText = "Pasivo";
		ClientStrings.skillText = "Habilidad ";
		ClientStrings.returnText = "Volver";
		ClientStrings.confirmReviveNowText = "¿Quieres resucitar al instante?";
		// sellMenuText holds the same word as sellText above, but it is a separate field.
		ClientStrings.sellMenuText = "Vender";
		ClientStrings.confirmSellText = "Quieres vender ";
		ClientStrings.requiredLevelText = "Nivel requerido: ";
		// The value starts with a space, so whatever is placed in front of it stays separated from
		// the message.
		ClientStrings.friendRequestSentText = " envió la solicitud de amistad. Quieres responder?";
		ClientStrings.confirmText = "Confirmar";
		ClientStrings.deleteRequestText = "Eliminar solicitud";
		ClientStrings.infoText = "Info";
		ClientStrings.chatActionText = "Chat";
		ClientStrings.inviteToGroupText = "Invitar al Grupo";
		ClientStrings.dropItemText = "Soltar objecto";
		ClientStrings.goldText = "Oro";
		ClientStrings.gemsText = "Gemas";
		ClientStrings.confirmQuitGameText = "Quieres salir del juego?";
		ClientStrings.quitText = "Salir";
		ClientStrings.connectingText = "Conectando al servidor. Por favor espere.";
		ClientStrings.supportText = "Soporte";
		ClientStrings.confirmResetPasswordText = "¿Quieres restablecer tu contraseña?";
		ClientStrings.dataSentText = "Datos enviados. Por favor, espere...";
		ClientStrings.forgotPasswordText = "Olvidé mi contraseña.";
		ClientStrings.connectionTimeoutText = "Desconexión por tiempo. Vuelve a intentarlo.";
		ClientStrings.registerPromptText = "Ingresa tu correo electrónico y contraseña para registrarte.";
		ClientStrings.levelTooLowText = "Tu nivel no es suficiente";
		ClientStrings.receivedText = "Recibes:";
		ClientStrings.extraPointText = "Punto extra ";
		ClientStrings.reviveText = "Resucitar";
		ClientStrings.createNewGroupText = "Crear nuevo grupo";
		// blankText is the empty string, not null. It has length 0, and string methods can be
		// called on it.
		ClientStrings.blankText = "";
		ClientStrings.confirmInviteFriendToGroupText = "¿Quieres invitar a tu amigo a tu grupo?";
		ClientStrings.kickedFromGroupText = "Te han expulsado del grupo.";
		ClientStrings.groupDissolvedText = "Tu grupo se ha disuelto.";
		ClientStrings.leftGroupText = "Saliste del grupo";
		ClientStrings.groupCreatedText = "Tu grupo se ha creado exitosamente.";
		ClientStrings.disconnectedText = "Has sido desconectado del servidor.";
		// Like friendRequestSentText, this value starts with a space and is meant to follow other
		// text directly.
		ClientStrings.tradeRequestText = " quiere negociar contigo. ¿Aceptas?";
		ClientStrings.tradeCancelledText = "La negociación ha sido cancelada.";
		ClientStrings.transferText = "Transferir";
		// The 10 million limit appears only in the message text. This constructor does not enforce
		// any amount.
		ClientStrings.enterTransferAmountText = "Ingresa el dinero a transferir ( menor o igual a 10 millones):";
		// confirmTradeText holds the same word as confirmText, but each is set separately.
		ClientStrings.confirmTradeText = "Confirmar";
		ClientStrings.transactionCompleteText = "Transacción completada.";
		ClientStrings.notEnoughMoneyText = "No hay suficiente dinero para completar la acción.";
		ClientStrings.confirmTradeCheckText = "Comprobaste y quieres negociar?";
		ClientStrings.changeFlagText = "Cambiar la bandera";
		ClientStrings.pkText = "PK";
		// onText ends with a space and offText on the next line does not, so their lengths differ
		// by more than the word itself.
		ClientStrings.onText = "Encendido ";
		ClientStrings.offText = "Apagado";
		ClientStrings.avoidAttackText = "Evitar el ataque";
		ClientStrings.priceLabel = "Precio: ";
		ClientStrings.messagesText = "Mensajes";
		ClientStrings.maxPointsText = "La cantidad máxima de puntos a añadir es";
		ClientStrings.changeAreaText = "Cambiar de Área";
		ClientStrings.areaText = "Área";
		ClientStrings.closeChatText = "Cerrar el chat";
		ClientStrings.messageText = "Mensaje";
		ClientStrings.friendsText = "Amigos";
		ClientStrings.exitText = "Salir";
		ClientStrings.autoHpMpText = "PS/PM Automática";
		ClientStrings.autoText = "Automático";
		ClientStrings.autoAttackText = "Ataque automático ";
		ClientStrings.goToWolfVillageText = "Ve a la Aldea Lobo como tu madre te lo pidió.";
		ClientStrings.retryText = "Reintentar";
		ClientStrings.takesEffectOnText = "Tiene efecto en";
		ClientStrings.completionLevelText = "Nivel de Terminación";
		ClientStrings.cannotChangeGadgetText = "No se puede cambiar este artilugio";
		// The value uses a single ellipsis character rather than three periods, as loadingDataText
		// does further down, and it ends with a space.
		ClientStrings.pleaseWaitEllipsisText = "Por favor, espera… ";
		ClientStrings.tradeDoneText = "Negocio realizado";
		ClientStrings.moveToText = "Moverse a";
		ClientStrings.keyboardText = "teclado";
		ClientStrings.keyTapText = "tecar";
		ClientStrings.ringText = "anillo";
		ClientStrings.menuCapsText = "MENU";
		ClientStrings.functionText = "Función";
		ClientStrings.areaLabel = "Área";
		ClientStrings.criticalLabel = "Crítico: ";
		ClientStrings.allDamageLabel = "Todos los daños: : ";
		ClientStrings.physicalDamageLabel = "Daños físicos: ";
		ClientStrings.fireDamageLabel = "Daños al Fuego: ";
		ClientStrings.poisonDamageLabel = "Daños Venenos: ";
		ClientStrings.electricDamageLabel = "Daños Eléctricos: ";
		ClientStrings.dodgeLabel = "Esquivar: ";
		// defenseLabel and defenseStatLabel, assigned further down, hold identical text. They are
		// separate fields.
		ClientStrings.defenseLabel = "Defensa: ";
		ClientStrings.newPlayerGuidePromptText = "Hola! Pareces nuevo. Te gustaría ver nuestras instrucciones para nuevos jugadores?";
		ClientStrings.disableGuideText = "Desactivar instrucción";
		ClientStrings.reconnectingText = "Reconectando. Por favor, espere.";
		ClientStrings.homeText = "Inicio";
		ClientStrings.nextPageText = "Página siguiente";
		ClientStrings.emptyListText = "Ninguna persona en la lista";
		ClientStrings.notEnoughStaminaText = "¡No tienes suficiente fortaleza!";
		ClientStrings.inventoryText = "Inventorio ";
		ClientStrings.equipTabText = "Equipo";
		ClientStrings.characterText = "Personaje";
		ClientStrings.skillTreeText = "Árbol de habilidades";
		ClientStrings.questsText = "Misiones";
		ClientStrings.settingsText = "Configuración";
		ClientStrings.functionsText = "Funciónes";

		// helpText is one string built by concatenating literals, with newline characters
		// separating the lines. The first line is Spanish and the rest are English. Leading spaces
		// differ from line to line, and all of them stay in the value.
		ClientStrings.helpText = "-Teclas de control \n"
				+ "  + Use Arrow Keys or Num 2,4,6,8 to move.\n"
				+ "  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n"
				+ "+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n"
				+ "-NPC\n"
				+ "  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n"
				+ "  +Buy armor in Doubar & Alisama's Shop.\n"
				+ "  +Buy weapons in Hammer & Black Eye.\n"
				+ "  +Teleport Stone: travel between maps in game.\n"
				+ "  +Store your items at Aman & Amin.\n"
				+ "  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n"
				+ "  +Wizard: upgrade your equipment and provides materials.\n"
				+ "  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n"
				+ "  +Commander: accept  your side quests.\n"
				+ "  +God of Wings: creates and upgrades your wings.\n\n\n"
				+ "           Knight Online\n"
				+ "  Development: Northwind Games (VN)\n"
				+ "  Sound by www.freesound.org\n"
				+ "  Music by audionautix.com\n"
				+ "  Thanks for playing game!";

		// criticalText is the bare word, while criticalLabel, set earlier, adds a colon and a
		// space.
		ClientStrings.criticalText = "Crítico";
		ClientStrings.penetrationText = "Penetración";
		ClientStrings.hpLabel = "PS: ";
		ClientStrings.defenseStatLabel = "Defensa: ";
		ClientStrings.penetrationLabel = "Penetración: ";
		// This second assignment replaces the "Costo de PM: " text written earlier, so after
		// construction manaCostText holds "MN: ".
		ClientStrings.manaCostText = "MN: ";
		ClientStrings.iceDamageLabel = "Los daños por hielo: ";
		ClientStrings.counterDamageLabel = "Contra los daños: ";
		ClientStrings.killText = "Matar ";
		ClientStrings.pickUpText = "Recoger";
		ClientStrings.autoPickUpText = "Recogido automático";
		ClientStrings.inventoryFullText = "Inventario lleno.";
		ClientStrings.clickNumbersToKillGhostText = "Haga clic en los números correctos para matar al fantasma!";
		// This field holds the same text as lowResolutionText but is assigned independently.
		ClientStrings.lowResolutionOptionText = "Baja resolución";
		ClientStrings.rechargeText = "Recargar";
		ClientStrings.alreadyUsingItemText = "Ya estás usando éste artículo.";
		ClientStrings.purchasedText = "Comprado";
		// The value starts with a space, so it follows a name or other text without running into
		// it.
		ClientStrings.friendRequestAcceptedText = " ha aceptado tu solicitud de amistad.";
		ClientStrings.rankText = "Rango";
		// The value ends with the short level form "Nv" and a space, so a number appended to it is
		// separated from the abbreviation.
		ClientStrings.requiredUpgradeText = "Mejora requerida: Nv ";
		ClientStrings.serverNoticeText = "Notificación del servidor";
		ClientStrings.cannotPlaceInHotkeyText = "Este objeto no se puede colocar en este Acc. Rápido.";
		ClientStrings.questItemText = "Objeto de misión";
		ClientStrings.moveToInventoryText = "Mover al inventario";
		ClientStrings.moveToStorageText = "Mover al contenedor";
		ClientStrings.enterUseQuantityText = "Ingresar la cantidad para usar:";
		ClientStrings.enterStoreQuantityText = "Ingresar la cantidad para guardar:";
		ClientStrings.sellItemsText = "Vender objetos";
		ClientStrings.sellAllBlueItemsText = "Vender todos los objetos azules";
		ClientStrings.sellAllWhiteItemsText = "Vender todos los objetos blancos";
		ClientStrings.noBlueItemsText = "No hay ningún objeto azul en el inventario.";
		ClientStrings.noWhiteItemsText = "No hay ningún objeto blanco en el inventario.";
		ClientStrings.whiteItemText = "Objeto blanco.";
		ClientStrings.blueItemText = "Objeto azul.";
		ClientStrings.costLabel = "Costo: ";
		ClientStrings.materialsLabel = "Materiales:";
		ClientStrings.successChanceLabel = "Oportunidad de éxito::";
		// orText and orSeparatorText both hold " o " with a space on each side. Each is a separate
		// field.
		ClientStrings.orText = " o ";
		ClientStrings.upgradeText = "Mejora";
		ClientStrings.confirmUpgradeWithText = "Quieres mejorar el objeto con ";
		ClientStrings.orSeparatorText = " o ";
		ClientStrings.chooseItemToUpgradeText = "Elige el objeto que quieres mejorar. Te ayudaré.";
		ClientStrings.confirmUpgradeItemWithText = "Quieres mejorar este objeto con ";
		ClientStrings.chestText = "Cofre";
		ClientStrings.talkToText = "Habla con ";
		ClientStrings.noEventText = "No hay evento";
		ClientStrings.eventText = "Evento";
		ClientStrings.friendRequestText = "Solicitud de amistad.";
		ClientStrings.groupInviteText = "Invitar unirte a este grupo.";
		ClientStrings.tradeRequestTitleText = "Solicitud de negocio.";
		ClientStrings.pvpText = "PvP";
		ClientStrings.pvpRequestText = "La solicitud de PvP.";
		ClientStrings.autoBuffText = "Buff automático ";
		ClientStrings.notificationText = "Notificación";
		ClientStrings.confirmClanIconText = "Acepta esto como tu icono de clan?";
		ClientStrings.clanIconText = "Icono de Clan";
		ClientStrings.uniqueClanIconText = "Icono único de clan";
		ClientStrings.showInfoText = "Mostrar información";
		ClientStrings.inviteToClanText = "Invitar a clan";
		// The value starts with a space, unlike clanInvitationText on the next line.
		ClientStrings.clanInviteMessageText = " Invitar unirte a este clan.";
		ClientStrings.clanInvitationText = "Invitación de clan.";
		ClientStrings.clanText = "Clan";
		ClientStrings.iconLabel = "Icono: ";
		ClientStrings.memberListText = "Lista de miembro";
		ClientStrings.contributeText = "Contribuir ";
		ClientStrings.enterGoldContributionText = "Por favor, introduzca la cantidad de Oro que quiere contribuir al clan:";
		ClientStrings.enterGemContributionText = "Por favor, introduzca la cantidad de Gemas que quiere contribuir al clan:";
		ClientStrings.changeSloganText = "Cambiar Slogan";
		ClientStrings.changeRulesText = "Cambiar Reglas";
		ClientStrings.promoteDemoteText = "Promover/Degradar";
		ClientStrings.enterChangeInfoText = "Ingrese la información que desea cambiar:";
		ClientStrings.sloganText = "Slogan";
		ClientStrings.rulesText = "Reglas";
		ClientStrings.membersText = "Miembros";
		ClientStrings.rankLabel = "Rango: ";
		ClientStrings.removeFromClanText = "Remover del clan";
		ClientStrings.leaveClanText = "Salir del clan";
		ClientStrings.clanLeaderText = "Líder del clan";
		ClientStrings.clanTitleText = "Clan";
		ClientStrings.clanChatText = "Chat de Clan";
		ClientStrings.changeNoticeText = "Cambiar notificación";
		ClientStrings.notClanMemberText = "No eres miembro de clan.";
		ClientStrings.gemsLabel = "Gemas: ";
		ClientStrings.contributeToClanText = "Contribuir al Clan";
		ClientStrings.goldFundLabel = "Fondo de oro: ";
		ClientStrings.gemFundLabel = "Fondo de gemas: ";
		ClientStrings.confirmPkModeText = "¿Quieres activar el modo PK?";
		ClientStrings.refreshText =  "Actualizar";
		ClientStrings.miniMapText =  "Mini Mapa";
		ClientStrings.worldChatText =  "Chat Mundial";
		ClientStrings.worldChannelLabel =  "Canal Mundial - ";
		// The value ends with a space, and withContentText on the next line has none.
		ClientStrings.confirmWorldChatText =   "¿Quieres chatear en Canal mundial? ";
		ClientStrings.withContentText =   "con el siguiente contenido:";
		ClientStrings.enterContentText =  "Introducir contenido";
		ClientStrings.groupChatText =  "Chat de grupo";
		ClientStrings.costText =  "Costo ";
		ClientStrings.itemConversionText =  "Conversión del Objeto";
		// The value ends with the word "de" and a space. toText on the next line has a space on
		// each side of "a".
		ClientStrings.confirmTransferUpgradeText =  "Deseas transferir el nivel de mejora de ";
		ClientStrings.toText =  " a ";
		ClientStrings.resultLabel =  "Resultado:";
		ClientStrings.selectTwoItemsText =  "Selecciona 2 objetos para transferir.";
		ClientStrings.produceClonesText =  "Producir clones";
		ClientStrings.noQuestText =  "No hay misión";
		ClientStrings.upgradeTimeLabel =  "Tiempo de mejora: ";
		ClientStrings.createWingsText =  "Crear Alas";
		ClientStrings.confirmCreateText =  "Quieres crear?";
		ClientStrings.improveText =  "Mejorar";
		ClientStrings.usableLaterText =   "Puedes utilizarlo luego ";
		ClientStrings.reflectText =  "Reflejar";
		ClientStrings.confirmLeaveClanText =  "Quieres salir del Clan?";
		ClientStrings.loadingDataText =  "Cargando datos. Por favor, espere…!";
		ClientStrings.finishedText =  "Terminado.";
		ClientStrings.confirmRenewText =  "¿Quieres renovar?";
		ClientStrings.chooseServerText =  "Elegir el servidor";
		ClientStrings.soundText =  "Sonido";
		ClientStrings.serverLabel =  "Servidor ";
		ClientStrings.ageLabel =  "Edad: ";
		ClientStrings.feedText =  "Alimentar";
		ClientStrings.worldMapLockedText =  "La función de Mapa Mundial está bloqueada.";
		ClientStrings.deleteMessageText =  "Borrar mensaje";
		ClientStrings.cannotUseText =  "No se puede usar. ";
		ClientStrings.aboutText =  "Sobre";
		// versionText contains a newline and ends with an English label plus a space, so a value
		// appended to it appears on the second line.
		ClientStrings.versionText =   "Knight Age Online\nVersion: ";
		// creditsText is built by concatenating four literals into one string with three newline
		// characters.
		ClientStrings.creditsText =   "Bluefield Games (VN)\nSound by "
				+ "www.freesound.org\n"
				+ "Music by audionautix.com\n"
				+ "Ayuda: FB Knight and Magic";

		ClientStrings.privacyText =  "Privacidad";
		ClientStrings.incubationTimeLabel =  "Tiempo de incubación: ";
		ClientStrings.incubateText =  "Incubar";
		ClientStrings.lotteryText =  "Lotería";
		ClientStrings.startText =  "Comenzar";
		// resumeLotteryText holds the same word as resumeText, but each is its own field.
		ClientStrings.resumeLotteryText =  "Reanudar";
		ClientStrings.chooseAgainText =  "Elegir de nuevo";
		ClientStrings.combineMaterialsIntroText =  "Coloque cinco materiales del mismo tipo, te ayudaré.";
		ClientStrings.combineText =  "Combinar";

		// The four numerals are at indices 0 to 3, and no fifth is defined.
		ClientStrings.romanNumerals =  new String[]{"I","II","III","IV"};
		// The six rank names run from index 0 (leader) to index 5 (new member). Index 6 is not a
		// rank but a message starting with a space, so it can follow a name.
		ClientStrings.clanRanks =  new String[]{"Líder","Sub-Líder","Gran Caballero","Noble Caballero","Caballero del Honor","Nuevo Miembro"," ha dejado el clan."};
		// There are two volume labels: index 0 is music and index 1 is sound. Both end with a
		// colon and a space.
		ClientStrings.volumeLabels =  new String[]{"Música: ","Sonido: "};
		// appearanceCategories has four entries, and classNames on the next line also has four.
		// The two arrays are separate, and nothing here ties one to the other.
		ClientStrings.appearanceCategories =  new String[]{"Clase","Pelo","Ojos","Cabeza"};
		ClientStrings.classNames =  new String[]{"Guerrero","Asesino","Hechicera","Artillera"};
		// hairStyles is a 2 by 2 table. Each inner array holds one pair of choices.
		ClientStrings.hairStyles =  new String[][]{{"Paja","Polvo"},{"Largo","Corto"}};
		// eyeOptions is jagged: row 0 has four entries, with "Negro" and "Azul" each appearing
		// twice, and row 1 has two. Indexing has to respect each row's own length.
		ClientStrings.eyeOptions =  new String[][]{{"Negro","Azul","Negro","Azul"},{"Circular","Elfo"}};
		// The four attribute names appear in the same order as they are listed in the second line
		// of attributeGuide below.
		ClientStrings.attributeNames =  new String[]{"Fuerza","Destreza","Vitalidad","Inteligencia"};
		// storyIntro has five entries, and the last one is an empty string. Its length therefore
		// counts one more entry than the four lines of text.
		ClientStrings.storyIntro =  new String[]{"Hace 500 años, dos antiguos reinos colisionaron y arrojaron el mundo al caos.",
								   "La guerra eventualmente terminó, pero los supervivientes continuaron viviendo con miedo al ver que horribles monstruos surgían de las cenizas.",
								   "La Hermandad de Los Caballeros fue creada para proteger a la tierra y a sus habitantes.",
								   "Historias de gran valentía se esparcieron por todo el mundo, y pronto fue el sueño de todo niño convertirse en un heroico caballero.",""};

		// flagColors has ten entries. Index 0 removes the flag and indices 1 to 9 are colors, with
		// "Rojo" at both 1 and 7 and "Azul" at both 3 and 8.
		ClientStrings.flagColors =  new String[]{"Quitar la bandera","Rojo","Verde","Azul","Púrpura","Amarillo","Naranja","Rojo","Azul","Negro"};
		// Index 0 refers to the MP potion and index 1 to the HP potion. Only the first entry ends
		// with a space.
		ClientStrings.autoPotionLabels =  new String[]{"Usar poción de PM cuando el PM esté por debajo de ","Usar poción de PS cuando el PS esté por debajo de"};
		ClientStrings.priorityLabels =  new String[]{"Prioridad: <pequeño a grande>","Prioridad: <grande a pequeño>"};
		// There are three categories, matched by index to the three rows of autoPickupOptions
		// below: items, then HP and MP, then gold. Both arrays have length 3.
		ClientStrings.autoPickupCategories =  new String[]{"Objectos ","PM / PS ","Oro "};
		// The rows have 6, 4 and 2 options. In each row, the last option is a "do not pick up"
		// choice, so its index differs from row to row.
		ClientStrings.autoPickupOptions =  new String[][]
					{
						{"Recoger todo","Recoger los azules","Recoger los amarillos","Recoger los Púrpuras","Recoger los naranja","No recoger."},
						{"Recoger todo","Solo recoger PS","Solo recoger PM","No recoger."},
						{"Recoger","No recoger"}
					};
		// hotkeySlotLabels holds a single element, so index 0 is its only valid index.
		ClientStrings.hotkeySlotLabels =  new String[]{"Recuadro 5"};
		// There are two status labels: index 0 is in progress and index 1 is finished.
		ClientStrings.questStatusLabels =  new String[]{"En proceso","Terminado"};

		// interfaceGuide is a local array with seven entries, the first of them empty. It is
		// placed as the sixth row, index 5, of tutorialSteps.
		String[] interfaceGuide =  new String[]{"", "Hay un mapa miniatura en la parte superior derecha.", "Esto muestra su estado actual",
								"Para ver la información del objetivo, toca cualquier objetivo y mira aquí.",
								"Para cambiar de objetivos sólo presiona aquí.", "Para cambiar barras de acción, toca aquí.",
								"Para conversar con los jugadores cercanos presiona aquí."};

		// attributeGuide is a local array with ten entries. It becomes row 7 of tutorialSteps, so
		// editing it changes that row directly.
		String[] attributeGuide =  new String[]{"Para añadir Atributos, presiona Personaje.", "Verás 4 atributos: Fuerza, Destreza, Vitalidad e Inteligencia.",
								"Cada vez que subas de nivel ganarás 1 punto extra.", "También ganarás 5 puntos para que los distribuyas como tú quieras.",
								"Mira la información de tu personaje.", "Intenta agregar puntos a la sección de salud para ver el cambio.",
								"Muévete aquí y presiona Elegir.", "Muy bien. Ahora ve como aumenta tu índice.", "Cuando subes de nivel, tus habilidades también aumentarán.",
								"Mueve el cursor aquí para ver."};

		// tutorialSteps has ten rows with 5, 10, 13, 9, 10, 7, 3, 10, 11 and 8 entries. Rows 5 and
		// 7 are the local arrays above, not inline literals. Several rows contain empty strings as
		// placeholders inside or at the end.
		ClientStrings.tutorialSteps = new String[][]{{"Bienvenido a Knight and Magic.",
				"Para moverte utiliza las teclas de pantalla aquí",
				"O presiona cualquier lugar en la pantalla para moverte hasta allí",
				"",
				"Ahora dirígete al punto amarillo intermitente."},
				{"Para luchar contra un monstruo presiona sobre él.",
				"La pequeña flecha azul indica dónde estás apuntando.","","Derrota monstruos para ganar experiencia y objetos.",
				"Más monstruos ahora.","","Objetos recogidos se guardan en el inventario",
				"Vamos a ver INVENTARIO...","Haz clic aquí.",
				"Luego presiona sobre el icono de MOCHILA."},
				{"Puede poner todo en tu inventario.",
				"Actualmente tienes varias pociones de PS, PM y algunos objetos.",
				"Para usar PS sólo haz clic sobre la poción roja de curación.","Luego presiona USAR.",
				"Usa una ahora.","Pero hay un método aún más rápido.",
				"Presiona otra vez sobre la poción de curación.","Presiona aquí.",
				"y Establecer Acc. Rápido.","Vamos a ver INVENTARIO, clic aquí",
				"Para volver, clic aquí.","Hazlo de la misma manera para usar PM.",
				"Usar Acc. Rápido es muy conveniente."},{"Hay más objetos en tu inventario.",
				"Además de hacerte lucir mejor, te harán más fuerte.","Equiparlos incrementará tu salud.",
				"Intenta equiparlos ahora.","Presciona Selecionar y elige Usar",
				"Es muy fácil. No?","Lo que sea que equipes aparecerá en tu inventario.",
				"Elige Inventario para ver tus objetos","Mueve tu cursor aquí."},
				{"La información del personaje le ayuda a saber qué ropa está llevando.",
				"El lado izquierdo muestra tu personaje, tu salud y los puntos PK.",
				"El lado derecho muestra poder de ataque y de defensa.","Esto es lo que llevas ahora.",
				"Cuando quieras equiparte un objeto de tu inventario. ","Elige el recuadro y cambia el objeto. ",
				"También es una gran manera de comparar el poder de diferentes objetos.",
				"Prueba esta función al encontar un nuevo objeto.","Ahora, continuamos la aventura.","Clic derecho para salir."},
				interfaceGuide,
				{"Una última cosa, al subir de nivel ganas puntos de Habilidad y de Atributos. Abre el Menú",
				"Para añadir Atributos, presiona Personaje",
				"Para añadir Habilidades, presiona Arbol de Habilidades"},
				attributeGuide,
				{"Para añadir Puntos de Habilidad presiona aquí","ABRIR MISIONES, clic aquí",
				"Aquí aprenderás más sobre misiones activas.",
				"Y así termina nuestro tutorial. Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!",
				"Cada vez que subas de nivel ganarás 1 punto de habilidades extra.",
				"Agrega puntos a la habilidad que creas que es mejor para tu personaje.",
				"Puede restablecer todos los puntos de habilidad usando la Poción Especial de la tienda.",
				"Para añadir Habilidades, presiona Arbol de Habilidades.",
				"Usar Acc. Rápido es muy conveniente.","Usa Acc. Rápido y volve compruebar tu Fuerza.",""},
				{"ABRIR MISIONES, clic MENU.","Mueve el cursor aquí para ver.",
				"Este menu es tu registro de misiones ","El lado izquierdo muestra misiones activas.",
				"El lado derecho muestra misiones completas. ",
				"Aquí aprenderás más sobre misiones activas.",
				"Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!",""}};

		// tutorialHints has ten rows, with the same row lengths as tutorialSteps except row 5,
		// which has nine entries against seven. The comma after the last row is legal Java and
		// adds no element.
		ClientStrings.tutorialHints = new String[][]{{"","","Para moverte utiliza las teclas de pantalla aquí","O presiona cualquier lugar en la pantalla para moverte hasta allí",""},
				{"Para luchar contra un monstruo presiona sobre él.","","","","","","","","Eligir Menu - Inventario - Personaje..","presiona aquí. "},
				{"","","Para usar PS sólo haz clic sobre la poción roja de curación.","Luego presiona USAR.","Usa una ahora.","","","Presiona otra vez sobre la poción de curación.","","Presiona aquí. "," y Establecer Acc. Rápido, luego recuadro 5. ","",""},
				{"","","","","Haz clic aquí y usar. ","","","","Vamos a ver INVENTARIO, clic aquí"},
				{"","","","","","","","","","Para volver, clic aquí."},
				{""," Hay un mapa miniatura en la parte superior derecha.",
				" El punto amarillo intermitente te indica a dónde debes ir.","",
				" Para ver la información del objetivo, toca cualquier objetivo y mira aquí.",
				" Para cambiar de objetivos sólo presiona aquí.",
				" Para cambiar barras de acción, toca aquí.",
				" Para conversar con los jugadores cercanos presiona aquí.",""},
				{"","","presiona aquí."},
				{"","","","","","","Para añadir Atributos, presiona Personaje","","","Para añadir Habilidades, presiona Arbol de Habilidades"},
				{"","","","","","","","Elijir un Habilidade y añadir puntos","","",""},
				{"","ABRIR MISIONES, clic aquí","","","","Aquí aprenderás más sobre misiones activas.","",""},
		};
	}

	/**
	 * clears() drops the only reference this class holds to the encoded table. Strings already
	 * decoded and stored in ClientStrings fields remain, because a String does not share storage
	 * with a short array.
	 */
	public static void clears() {
		// After this runs, a new construction passes null to every decode call until cinitclone()
		// assigns a new array.
		encodedChars = null;
	}
}
