/*
 * Loads images and tile sprites into static fields of other classes, taking names from one static
 * short table. loadResources runs a fixed sequence of steps. For each asset it fetches the table
 * through tableOrNull and builds three ints by XORing constants with lengthOf results. One of
 * eight decode helpers turns those into a string, which goes with a size to Image2.load; sometimes
 * the image is wrapped in a TileSprite. Every helper tests its own guard and yields null or 0 when
 * that test fails. The table is filled at class initialization and dropped by clears.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;
import javax.microedition.lcdui.Image;

/**
 * All members are static and the class keeps no instance state, so every caller shares the one
 * table.
 */
public final class ResourceLoader {
   /**
    * Every decode step reads this field through tableOrNull. It is null after clears has run,
    * until cinitclone fills it again.
    */
   private static short[] table;

   static {
      // Runs once during class initialization, before cinitclone. Whatever Static.regClass does
      // for this class therefore happens before the table exists.
      Static.regClass(68);
      // Filling the table inside the static initializer means it is present before any static
      // method of this class can run.
      cinitclone();
   }

   // Fills the encoded string table that the decode methods read from.
   public static void cinitclone() {
      // Each decode call in loadResources is handed this array together with its own three ints.
      // Changing or shifting any entry can change the string Image2.load receives in those steps.
      table = new short[]{2932, 2866, 2869, 2863, 2878, 2857, 2877, 2874, 2872, 2878, 2932, 2871, 2868, 2872, 2864, 2933, 2866, 2870, 2876, 2095, 2153, 2158, 2164, 2149, 2162, 2150, 2145, 2147, 2149, 2095, 2151, 2156, 2145, 2163, 2163, 2094, 2153, 2157, 2151, 3107, 3173, 3170, 3192, 3177, 3198, 3178, 3181, 3183, 3177, 3107, 3172, 3196, 3155, 3169, 3196, 3106, 3173, 3169, 3179, 2165, 2099, 2100, 2094, 2111, 2088, 2108, 2107, 2105, 2111, 2165, 2099, 2100, 2108, 2101, 2105, 2098, 2107, 2088, 2164, 2099, 2103, 2109, 1164, 1226, 1229, 1239, 1222, 1233, 1221, 1218, 1216, 1222, 1164, 1217, 1218, 1216, 1224, 1226, 1229, 1221, 1228, 1165, 1226, 1230, 1220, 414, 472, 479, 453, 468, 451, 471, 464, 466, 468, 414, 448, 452, 468, 450, 453, 415, 472, 476, 470, 1577, 1647, 1640, 1650, 1635, 1652, 1632, 1639, 1637, 1635, 1577, 1632, 1641, 1637, 1651, 1653, 1643, 1639, 1654, 1576, 1647, 1643, 1633, 3103, 3161, 3166, 3140, 3157, 3138, 3158, 3153, 3155, 3157, 3103, 3155, 3167, 3164, 3167, 3138, 3183, 3160, 3136, 3183, 3165, 3136, 3102, 3136, 3166, 3159, 2889, 2831, 2824, 2834, 2819, 2836, 2816, 2823, 2821, 2819, 2889, 2821, 2825, 2826, 2825, 2836, 2873, 2830, 2838, 2873, 2827, 2838, 2820, 2823, 2821, 2829, 2888, 2838, 2824, 2817, 634, 572, 571, 545, 560, 551, 563, 564, 566, 560, 634, 561, 560, 569, 564, 556, 550, 574, 572, 569, 569, 635, 572, 568, 562, 1528, 1470, 1465, 1443, 1458, 1445, 1457, 1462, 1460, 1458, 1528, 1467, 1464, 1462, 1459, 1470, 1466, 1456, 1529, 1470, 1466, 1456, 3250, 3316, 3315, 3305, 3320, 3311, 3323, 3324, 3326, 3320, 3250, 3320, 3300, 3320, 3321, 3316, 3320, 3251, 3316, 3312, 3322, 1078, 1136, 1143, 1133, 1148, 1131, 1151, 1144, 1146, 1148, 1078, 1137, 1142, 1133, 1138, 1148, 1120, 1079, 1136, 1140, 1150, 556, 618, 621, 631, 614, 625, 613, 610, 608, 614, 556, 619, 620, 631, 616, 614, 634, 561, 557, 618, 622, 612, 3239, 3297, 3302, 3324, 3309, 3322, 3310, 3305, 3307, 3309, 3239, 3301, 3309, 3323, 3323, 3238, 3297, 3301, 3311, 2352, 2422, 2417, 2411, 2426, 2413, 2425, 2430, 2428, 2426, 2352, 2424, 2411, 2353, 2422, 2418, 2424, 3102, 3160, 3167, 3141, 3156, 3139, 3159, 3152, 3154, 3156, 3102, 3154, 3166, 3165, 3166, 3139, 3160, 3141, 3156, 3164, 3103, 3160, 3164, 3158, 2899, 2837, 2834, 2824, 2841, 2830, 2842, 2845, 2847, 2841, 2899, 2837, 2847, 2835, 2834, 2828, 2839, 2898, 2828, 2834, 2843, 1301, 1363, 1364, 1358, 1375, 1352, 1372, 1371, 1369, 1375, 1301, 1371, 1352, 1300, 1363, 1367, 1373, 2422, 2352, 2359, 2349, 2364, 2347, 2367, 2360, 2362, 2364, 2422, 2358, 2363, 2355, 2356, 2352, 2359, 2352, 2356, 2360, 2345, 2423, 2345, 2359, 2366, 1543, 1601, 1606, 1628, 1613, 1626, 1614, 1609, 1611, 1613, 1543, 1627, 1611, 1626, 1613, 1613, 1606, 1628, 1609, 1610, 1564, 1542, 1601, 1605, 1615, 1535, 1465, 1470, 1444, 1461, 1442, 1462, 1457, 1459, 1461, 1535, 1460, 1465, 1461, 1423, 1459, 1464, 1457, 1442, 1534, 1465, 1469, 1463, 2654, 2584, 2591, 2565, 2580, 2563, 2583, 2576, 2578, 2580, 2654, 2565, 2580, 2569, 2565, 2583, 2655, 2584, 2588, 2582, 2545, 2487, 2480, 2474, 2491, 2476, 2488, 2495, 2493, 2491, 2545, 2488, 2481, 2493, 2475, 2477, 2544, 2487, 2483, 2489, 1347, 1285, 1282, 1304, 1289, 1310, 1290, 1293, 1295, 1289, 1347, 1282, 1289, 1307, 1290, 1283, 1295, 1305, 1311, 1346, 1308, 1282, 1291, 1566, 1602, 1625, 1616, 1621, 1630, 1606, 1567, 1601, 1631, 1622, 674, 766, 741, 748, 745, 738, 762, 700, 675, 765, 739, 746, 1307, 1347, 1365, 1344, 1361, 1350, 1306, 1373, 1369, 1363, 707, 645, 642, 664, 649, 670, 650, 653, 655, 649, 707, 671, 649, 640, 649, 655, 664, 649, 648, 691, 644, 653, 642, 648, 706, 645, 641, 651, 2784, 2726, 2721, 2747, 2730, 2749, 2729, 2734, 2732, 2730, 2784, 2744, 2734, 2726, 2747, 2726, 2721, 2728, 2785, 2726, 2722, 2728, 746, 684, 683, 689, 672, 695, 675, 676, 678, 672, 746, 681, 682, 674, 682, 747, 693, 683, 674, 2230, 2288, 2295, 2285, 2300, 2283, 2303, 2296, 2298, 2300, 2230, 2281, 2294, 2281, 2284, 2281, 2231, 2288, 2292, 2302, 2911, 2841, 2846, 2820, 2837, 2818, 2838, 2833, 2835, 2837, 2911, 2841, 2846, 2838, 2847, 2838, 2847, 2835, 2821, 2819, 2910, 2841, 2845, 2839, 2327, 2385, 2390, 2380, 2397, 2378, 2398, 2393, 2395, 2397, 2327, 2385, 2395, 2391, 2390, 2393, 2381, 2380, 2391, 2326, 2385, 2389, 2399, 1673, 1743, 1736, 1746, 1731, 1748, 1728, 1735, 1733, 1731, 1673, 1743, 1733, 1737, 1736, 1758, 1750, 1672, 1743, 1739, 1729, 2633, 2575, 2568, 2578, 2563, 2580, 2560, 2567, 2565, 2563, 2633, 2581, 2578, 2567, 2578, 2579, 2581, 2567, 2580, 2563, 2567, 2632, 2582, 2568, 2561, 2214, 2272, 2279, 2301, 2284, 2299, 2287, 2280, 2282, 2284, 2214, 2277, 2284, 2303, 2284, 2277, 2300, 2297, 2215, 2272, 2276, 2286, 336, 278, 273, 267, 282, 269, 281, 286, 284, 282, 336, 281, 272, 284, 266, 268, 278, 273, 280, 286, 274, 282, 337, 278, 274, 280, 1939, 2005, 2002, 1992, 2009, 1998, 2010, 2013, 2015, 2009, 1939, 2009, 1994, 2009, 2002, 1992, 1938, 2005, 2001, 2011, 2056, 2126, 2121, 2131, 2114, 2133, 2113, 2118, 2116, 2114, 2056, 2114, 2113, 2113, 2126, 2131, 2114, 2122, 2115, 2133, 2120, 2135, 2057, 2126, 2122, 2112, 2601, 2671, 2664, 2674, 2659, 2676, 2656, 2663, 2661, 2659, 2601, 2667, 2665, 2664, 2677, 2663, 2667, 2678, 2666, 2659, 2600, 2671, 2667, 2657, 1901, 1835, 1836, 1846, 1831, 1840, 1828, 1827, 1825, 1831, 1901, 1831, 1828, 1828, 1821, 1835, 1836, 1839, 1827, 1842, 1906, 1900, 1842, 1836, 1829, 2368, 2310, 2305, 2331, 2314, 2333, 2313, 2318, 2316, 2314, 2368, 2332, 2308, 2352, 2310, 2316, 2305, 2369, 2335, 2305, 2312, 2697, 2767, 2760, 2770, 2755, 2772, 2752, 2759, 2757, 2755, 2697, 2774, 2765, 2809, 2767, 2757, 2760, 2696, 2774, 2760, 2753, 1091, 1029, 1026, 1048, 1033, 1054, 1034, 1037, 1039, 1033, 1091, 1037, 1054, 1033, 1026, 1037, 1075, 1029, 1039, 1026, 1090, 1052, 1026, 1035, 2293, 2227, 2228, 2222, 2239, 2216, 2236, 2235, 2233, 2239, 2293, 2227, 2233, 2229, 2228, 2235, 2216, 2239, 2228, 2235, 2292, 2218, 2228, 2237, 1092, 1026, 1029, 1055, 1038, 1049, 1037, 1034, 1032, 1038, 1092, 1049, 1038, 1032, 1055, 1093, 1051, 1029, 1036, 1758, 1688, 1695, 1669, 1684, 1667, 1687, 1680, 1682, 1684, 1758, 1688, 1692, 1686, 1666, 1684, 1693, 1684, 1682, 1669, 1710, 1728, 1759, 1665, 1695, 1686, 484, 443, 420, 418, 421, 447, 484, 429, 428, 443, 426, 440, 440, 485, 443, 421, 428, 2016, 1958, 1953, 1979, 1962, 1981, 1961, 1966, 1964, 1962, 2016, 1958, 1954, 1960, 1959, 1983, 1980, 1954, 1966, 1955, 1955, 1936, 1965, 1966, 1964, 1956, 2017, 1983, 1953, 1960, 1985, 1927, 1920, 1946, 1931, 1948, 1928, 1935, 1933, 1931, 1985, 1927, 1923, 1929, 1926, 1950, 1949, 1923, 1935, 1922, 1922, 1984, 1950, 1920, 1929, 2274, 2212, 2211, 2233, 2216, 2239, 2219, 2220, 2222, 2216, 2274, 2300, 2293, 2275, 2237, 2211, 2218, 953, 1023, 1016, 994, 1011, 996, 1008, 1015, 1013, 1011, 953, 994, 1015, 1012, 1633, 1574, 1570, 1576, 2675, 2613, 2610, 2600, 2617, 2606, 2618, 2621, 2623, 2617, 2675, 2607, 2623, 2606, 2617, 2617, 2610, 2600, 2621, 2622, 1320, 1391, 1387, 1377, 962, 900, 899, 921, 904, 927, 907, 908, 910, 904, 962, 910, 901, 908, 921, 925, 898, 925, 920, 925, 2188, 2251, 2255, 2245, 547, 613, 610, 632, 617, 638, 618, 621, 623, 617, 547, 612, 613, 632, 639, 623, 638, 492, 434, 428, 421, 3128, 3189, 3184, 3128, 3193, 3199, 3190, 3189, 3186, 1551, 1617, 1615, 1606};
   }

   /**
    * The order of steps matters: some later values are read from images that earlier steps stored.
    * Each step fetches the table, builds three ints by XOR with lengthOf results, decodes a string
    * and hands it to Image2.load with the size its callers cut from it (the cell size of a sprite,
    * the regions drawn from a strip, 1x1 where nothing measures or cuts it): art that no copy ships,
    * or whose name is hidden, is a blank placeholder of that size.
    */
   public static void loadResources() {
      // Game copy: Settings.initLookup(), run first; no copy holds its body.
      ObfuscatedHelpers.initLookup();
      // The table is fetched again at every step rather than once. A change in Checks.getMask()
      // between steps is therefore seen by the next step, which then gets either the table or
      // null.
      short[] data = tableOrNull();
      // seed feeds only the third int of the next decode. It is recomputed from a different object
      // before each step, so nothing carries over from one step to the next.
      int seed = lengthOf(Bounds.ci());
      // Worked case: if FieldAccess.dQ() is 0 or less, every lengthOf here returns 0, so the ints
      // stay 0x1ac205, 0x1ac634 and 0xd65b. decodeChunk tests that same dQ() condition, so it
      // returns null and Image2.load gets a null name with size 32x32.
      FrameRenderer.buttonImageZ = Image2.load(decodeChunk(data, 0x1ac205 ^ lengthOf(Bounds.cg()), 0x1ac634 ^ lengthOf(ShortArrayCipherA.bx()), 0xd65b ^ seed), 32, 32);
      data = tableOrNull();
      seed = lengthOf(Strings.aR());
      FrameRenderer.buttonImageY = Image2.load(decodeBlock(data, 0x1abe4d ^ lengthOf(FieldAccess.cu()), 0x1aaeb6 ^ lengthOf(Assets.cM()), 0xd4a2 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Strings.dH());
      // decodeBand decodes with Checks.decode and returns null unless Assets.guard() is 0 or more.
      // This guard differs from the Checks.getMask() test that decided whether the table was
      // passed in.
      FrameRenderer.cornerImageK = Image2.load(decodeBand(data, 0x1ab602 ^ lengthOf(Accessors.cU()), 0x1aba96 ^ lengthOf(FieldAccess.bL()), 0x1aa2ed ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Strings.co());
      FrameRenderer.cornerImageJ = Image2.load(decodeSpan(data, 0x1ac573 ^ lengthOf(IntCodec.dC()), 0x1aaf8f ^ lengthOf(Bounds.cS()), 0x1ac19a ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Strings.cm());
      FrameRenderer.edgeImageN = Image2.load(decodeSpan(data, 0x1ac9d0 ^ lengthOf(FieldAccess.y()), 0x1aa7ab ^ lengthOf(Checks.w()), 0x1ab606 ^ seed), 40, 60);
      data = tableOrNull();
      seed = lengthOf(Checks.ea());
      // The two trailing ints go to the TileSprite constructor together with the loaded image, here
      // 12 and 19.
      FrameRenderer.labelFontAl = new TileSprite(Image2.load(decodeSegment(data, 0x1aa873 ^ lengthOf(ShortArrayCipherA.X()), 0x1ab673 ^ lengthOf(Accessors.aH()), 0x1aa6cd ^ seed), 12, 19), 12, 19);
      data = tableOrNull();
      seed = lengthOf(IntCodec.bT());
      FrameRenderer.edgeImageP = Image2.load(decodeBlock(data, 0x1abae3 ^ lengthOf(FieldAccess.aS()), 0x1abe15 ^ lengthOf(FieldAccess.cV()), 0x1aaddc ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(FieldAccess.aB());
      FrameRenderer.cornerImageL = Image2.load(decodeSpan(data, 0x1aa76c ^ lengthOf(IntCodec.cF()), 0x1aaaff ^ lengthOf(Assets.eC()), 0x1ab5d4 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(IntCodec.dE());
      FrameRenderer.buttonImageAc = Image2.load(decodeBlock(data, 0xdc8f ^ lengthOf(Assets.dR()), 0x1abebf ^ lengthOf(Strings.dS()), 0xd71b ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Assets.cO());
      FrameRenderer.fillImageQ = Image2.load(decodeBand(data, 0x1ab900 ^ lengthOf(Accessors.w()), 0x1ac247 ^ lengthOf(IntCodec.bG()), 0x1acbb4 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Strings.aU());
      FrameRenderer.fillImageR = Image2.load(decodeFrame(data, 0x1ab6af ^ lengthOf(ShortArrayCipherA.T()), 0x1aab15 ^ lengthOf(IntCodec.cV()), 0x1ab3fe ^ seed), 16, 192);
      data = tableOrNull();
      seed = lengthOf(Checks.bI());
      FrameRenderer.fillImageS = Image2.load(decodeSpan(data, 0xdc79 ^ lengthOf(Strings.dh()), 0x1ab630 ^ lengthOf(Accessors.cU()), 0xd03d ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(IntCodec.dL());
      FrameRenderer.fillImageT = Image2.load(decodeText(data, 0x1abcfa ^ lengthOf(Strings.aL()), 0x1ab6b6 ^ lengthOf(ShortArrayCipherA.aZ()), 0x1aab43 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Bounds.cg());
      FrameRenderer.fillImageU = Image2.load(decodeBand(data, 0x1aae20 ^ lengthOf(Checks.ec()), 0x1aaf14 ^ lengthOf(Accessors.bj()), 0x1ac006 ^ seed), 12, 16);
      data = tableOrNull();
      seed = lengthOf(Checks.am());
      FrameRenderer.fillImageV = Image2.load(decodeBlock(data, 0x1aae66 ^ lengthOf(Checks.ds()), 0x1ac178 ^ lengthOf(Strings.ah()), 0x1aba8e ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(ShortArrayCipherA.bO());
      FrameRenderer.buttonImageX = Image2.load(decodeRun(data, 0x1aaba6 ^ lengthOf(ShortArrayCipherA.al()), 0x1abe14 ^ lengthOf(Strings.dx()), 0x1acc7a ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Checks.O());
      FrameRenderer.fillImageW = Image2.load(decodeRun(data, 0xdd81 ^ lengthOf(IntCodec.cn()), 0x1ab6fd ^ lengthOf(ShortArrayCipherA.s()), 0x1aa6f7 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(FieldAccess.L());
      // The requested load size and the TileSprite cell size are both 12x12 here, so the sprite is
      // built on an image requested at exactly one cell.
      FrameRenderer.labelFontAk = new TileSprite(Image2.load(decodeFrame(data, 0x1abb97 ^ lengthOf(FieldAccess.ax()), 0x1ab349 ^ lengthOf(Assets.d()), 0x1ac216 ^ seed), 12, 12), 12, 12);
      data = tableOrNull();
      seed = lengthOf(Assets.as());
      new TileSprite(Image2.load(decodeText(data, 0x1aaf28 ^ lengthOf(Strings.bl()), 0x1abab1 ^ lengthOf(FieldAccess.dw()), 0x1ab7ba ^ seed), 15, 15), 15, 15);
      data = tableOrNull();
      seed = lengthOf(Assets.R());
      FrameRenderer.labelFontAj = new TileSprite(Image2.load(decodeRun(data, 0x1ab35d ^ lengthOf(IntCodec.bH()), 0x1aafb8 ^ lengthOf(Accessors.aZ()), 0x1ab71e ^ seed), 7, 7), 7, 7);
      data = tableOrNull();
      seed = lengthOf(Bounds.bd());
      FrameRenderer.labelFontAm = new TileSprite(Image2.load(decodeBand(data, 0xdd2a ^ lengthOf(Accessors.bT()), 0x1ab6ba ^ lengthOf(ShortArrayCipherA.aZ()), 0x1ac477 ^ seed), 14, 14), 14, 14);
      data = tableOrNull();
      seed = lengthOf(Bounds.aZ());
      FrameRenderer.defaultFont = new TileSprite(Image2.load(decodeSegment(data, 0x1ab2cf ^ lengthOf(ShortArrayCipherA.cT()), 0x1ab6d2 ^ lengthOf(Checks.cu()), 0x1ab7b2 ^ seed), 28, 42), 28, 42);

      // Both the bound and the array come from Checks.bv(), called anew on each pass, so the loop
      // relies on its length staying the same while it runs. When the array is empty nothing loads
      // here, and element 0 is read further down.
      for(int i = 0; i < Checks.bv().length; ++i) {
         Image2[] images = Checks.bv();
         data = tableOrNull();
         seed = lengthOf(ShortArrayCipherA.j());
         // new StringBuffer throws NullPointerException on a null string, so the prefix decode
         // here must succeed, which needs Checks.getMask() below 0. The prefix and the index i go
         // to Strings.c. The suffix decode that follows uses a fresh table fetch and seed.
         StringBuffer buffer = Strings.c(new StringBuffer(decodeSegment(data, 0x1ab6cf ^ lengthOf(Assets.x()), 0x1abde6 ^ lengthOf(Accessors.aJ()), 0x1aa4ed ^ seed)), i);
         data = tableOrNull();
         seed = lengthOf(Accessors.cH());
         // Assets.k joins the indexed prefix with a second decoded string. The result goes through
         // Strings.V and Image2.load, and the image is stored at index i.
         images[i] = Image2.load(Strings.V(Assets.k(buffer, decodeSegment(data, 0x1ac152 ^ lengthOf(Checks.bz()), 0x1ac222 ^ lengthOf(IntCodec.cE()), 0x1aa8ca ^ seed))), 32, 32);
      }

      // Needs Checks.bv() to hold at least one element, filled by the loop above; an empty array
      // throws ArrayIndexOutOfBoundsException here. imageWidth gives 0 when Strings.guard() is 0
      // or more, so fontIndex can be 0 even with a loaded image.
      FrameRenderer.fontIndex = imageWidth(Checks.ap(Checks.bv()[0]));
      data = tableOrNull();
      seed = lengthOf(ShortArrayCipherA.cx());
      FrameRenderer.cornerImageI = Image2.load(decodeText(data, 0x1ab80d ^ lengthOf(Accessors.bl()), 0x1ac1b0 ^ lengthOf(Assets.n()), 0x1ac2bd ^ seed), 5, 20);
      data = tableOrNull();
      seed = lengthOf(ShortArrayCipherA.S());
      Creature2.idleSprite = Image2.load(decodeRun(data, 0x1ac8f6 ^ lengthOf(Checks.bY()), 0x1aaeca ^ lengthOf(ShortArrayCipherA.ec()), 0xf3a ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(IntCodec.ca());
      // iconImage is the only Creature2 image in this block requested at a real size, 28x34. The
      // sprites loaded around it are requested at 1x1.
      Creature2.iconImage = Image2.load(decodeBlock(data, 0xdef7 ^ lengthOf(Strings.F()), 0x1ac8fb ^ lengthOf(Checks.cf()), 0x1ab3ec ^ seed), 28, 34);
      data = tableOrNull();
      seed = lengthOf(Assets.bj());
      Creature2.attackSprite = Image2.load(decodeRun(data, 0x1ac34b ^ lengthOf(Checks.bS()), 0x1abded ^ lengthOf(IntCodec.s()), 0x1abbbd ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(IntCodec.dD());
      Creature2.hurtSprite = Image2.load(decodeSpan(data, 0x1ac37e ^ lengthOf(Accessors.M()), 0x1ac9c4 ^ lengthOf(Bounds.dX()), 0x1ab830 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Checks.cI());
      Creature2.deathSprite = Image2.load(decodeBlock(data, 0x1ab0bc ^ lengthOf(Assets.as()), 0x1ab241 ^ lengthOf(FieldAccess.V()), 0x1aaa09 ^ seed), 1, 1);
      // This call sits between the GameObject loads and the FrameRenderer.edgeImageO load, so moving it changes
      // what state those later loads see.
      IntCodec.prepareSprites();
      data = tableOrNull();
      seed = lengthOf(Checks.dw());
      FrameRenderer.edgeImageO = Image2.load(decodeSegment(data, 0x1ab4e0 ^ lengthOf(Accessors.de()), 0x1aa714 ^ lengthOf(Strings.aZ()), 0x1abc6e ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(IntCodec.cf());
      GameMenuScreen.sprite = new TileSprite(Image2.load(decodeText(data, 0x1aa9e3 ^ lengthOf(Bounds.an()), 0x1aa76d ^ lengthOf(ShortArrayCipherA.j()), 0xd64f ^ seed), 18, 18), 18, 18);
      data = tableOrNull();
      seed = lengthOf(Checks.er());
      // This decode goes through decodeChunk, so a name is produced only while FieldAccess.dQ() is
      // above 0.
      Viewport.image = Image2.load(decodeChunk(data, 0x1aa53c ^ lengthOf(Strings.bF()), 0x1abdd4 ^ lengthOf(Assets.dX()), 0x1ab41b ^ seed), 1, 1);

      // Width is 32 except at index 4, which gets 40. Height comes from a 15-entry literal, so
      // IntCodec.Y() must hold at most 15 images or index 15 throws. Worked: i = 3 loads 32x224, i
      // = 4 loads 40x64, i = 6 loads 32x240, and any other index loads 32x64.
      for(int i = 0; i < IntCodec.Y().length; ++i) {
         Image2[] images = IntCodec.Y();
         data = tableOrNull();
         seed = lengthOf(IntCodec.cx());
         // Here decodeFrame gives the prefix and decodeChunk the suffix. The prefix is non-null
         // only when IntCodec.guard() is above 0; otherwise new StringBuffer throws
         // NullPointerException.
         StringBuffer buffer = Strings.c(new StringBuffer(decodeFrame(data, 0x1ac59b ^ lengthOf(Checks.aZ()), 0x1ab9fc ^ lengthOf(FieldAccess.aO()), 0x1ac2b7 ^ seed)), i);
         data = tableOrNull();
         seed = lengthOf(Strings.X());
         // The shared panel images (CallGuards.getImages, Painter.tabImages): 32 px tiles, except
         // 3 (16 px level rows 0 to 13), 4 (the menu bar's two 20x16 tab ends) and 6 (twelve 20x20
         // empty slot pictures), which readers cut further.
         images[i] = Image2.load(Strings.V(Assets.k(buffer, decodeChunk(data, 0x1acddb ^ lengthOf(IntCodec.v()), 0x1aba5b ^ lengthOf(Assets.dm()), 0x1ab7e5 ^ seed))), i == 4 ? 40 : 32, new int[]{64, 64, 64, 224, 64, 64, 240, 64, 64, 64, 64, 64, 64, 64, 64}[i]);
      }

      data = tableOrNull();
      seed = lengthOf(Checks.U());
      FrameRenderer.edgeImageM = Image2.load(decodeRun(data, 0x1ab4e9 ^ lengthOf(FieldAccess.P()), 0x1aa731 ^ lengthOf(Strings.bd()), 0x1aaf86 ^ seed), 1, 1);

      // The third indexed list. Its elements are stored into the array that IntCodec.iconImages() returns
      // (the 32-pixel corner pieces, as the first loop).
      for(int i = 0; i < IntCodec.iconImages().length; ++i) {
         Image2[] images = IntCodec.iconImages();
         data = tableOrNull();
         seed = lengthOf(Checks.dN());
         // decodeSegment needs Checks.getMask() strictly below 0, while tableOrNull passes the
         // table at 0 too. With a mask of exactly 0 the table is handed in, yet this prefix is
         // still null and new StringBuffer throws.
         StringBuffer buffer = Strings.c(new StringBuffer(decodeSegment(data, 0x1aaa11 ^ lengthOf(ShortArrayCipherA.cN()), 0x1ab717 ^ lengthOf(IntCodec.el()), 0x1ab56f ^ seed)), i);
         data = tableOrNull();
         seed = lengthOf(Strings.ef());
         images[i] = Image2.load(Strings.V(Assets.k(buffer, decodeBlock(data, 0x1ab228 ^ lengthOf(Strings.cr()), 0x1ac5ce ^ lengthOf(Checks.ap()), 0x1ac106 ^ seed))), 32, 32);
      }

      data = tableOrNull();
      seed = lengthOf(ShortArrayCipherA.dR());
      Image2.load(decodeRun(data, 0x1aad1e ^ lengthOf(Assets.bc()), 0x1abdfc ^ lengthOf(Accessors.co()), 0x1ab9f8 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(FieldAccess.q());
      Screens.backImage = Image2.load(decodeBand(data, 0x1abc2a ^ lengthOf(IntCodec.cN()), 0x1ab611 ^ lengthOf(Checks.am()), 0x1acc52 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(ShortArrayCipherA.au());
      Screens.frameImage = Image2.load(decodeFrame(data, 0x1aa80b ^ lengthOf(IntCodec.bA()), 0x1ac9d5 ^ lengthOf(Strings.co()), 0x1ab423 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(IntCodec.bR());
      Screens.leftButton = new TileSprite(Image2.load(decodeChunk(data, 0x1aaddf ^ lengthOf(Strings.ej()), 0x1aa7ba ^ lengthOf(IntCodec.bv()), 0x1ab93b ^ seed), 11, 11), 11, 11);
      data = tableOrNull();
      seed = lengthOf(ShortArrayCipherA.cP());
      Screens.rightButton = new TileSprite(Image2.load(decodeChunk(data, 0x1abc83 ^ lengthOf(Accessors.am()), 0x1abe48 ^ lengthOf(FieldAccess.cu()), 0x1aa089 ^ seed), 11, 11), 11, 11);
      // This animation is built from the default icon directly, with no table decode (game copy:
      // ValueGate.defaultIcon()).
      Counters.background = new TileSprite(Assets.defaultIcon(), 10, 10);
      data = tableOrNull();
      seed = lengthOf(Bounds.dc());
      Screens.statusBar = new TileSprite(Image2.load(decodeBlock(data, 0x1ab996 ^ lengthOf(Checks.M()), 0x1ac21a ^ lengthOf(Strings.ds()), 0x1ab739 ^ seed), 32, 11), 32, 11);
      data = tableOrNull();
      seed = lengthOf(Strings.D());
      Screens.badge = new TileSprite(Image2.load(decodeSpan(data, 0x1ab506 ^ lengthOf(Strings.ba()), 0xdc94 ^ lengthOf(IntCodec.cf()), 0x1aa8de ^ seed), 22, 22), 22, 22);
      data = tableOrNull();
      seed = lengthOf(Strings.ej());
      GameEntry.config = new TileSprite(Image2.load(decodeBlock(data, 0x1ac669 ^ lengthOf(Assets.o()), 0x1aa7c7 ^ lengthOf(FieldAccess.x()), 0x1aa71b ^ seed), 15, 15), 15, 15);
      data = tableOrNull();
      seed = lengthOf(Bounds.dZ());
      new TileSprite(Image2.load(decodeText(data, 0x1aca11 ^ lengthOf(Strings.cx()), 0x1ac8f5 ^ lengthOf(Strings.aF()), 0x1ab4a4 ^ seed), 36, 36), 36, 36);
      // A one-slot array, filled at index 0 just below with a sprite cut into 16x16 cells.
      Unit3.frames = new TileSprite[1];
      data = tableOrNull();
      seed = lengthOf(Checks.ax());
      Unit3.frames[0] = new TileSprite(Image2.load(decodeRun(data, 0x1aadb1 ^ lengthOf(IntCodec.bl()), 0x1aaefc ^ lengthOf(Strings.ae()), 0x1aceca ^ seed), 16, 16), 16, 16);
      data = tableOrNull();
      seed = lengthOf(Assets.cN());
      InventoryPanel.headerSprite = Image2.load(decodeBlock(data, 0x1ac26d ^ lengthOf(Checks.aZ()), 0x1ac1be ^ lengthOf(ShortArrayCipherA.cf()), 0xd56d ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Bounds.dr());
      InventoryPanel.footerSprite = Image2.load(decodeSegment(data, 0x1aad04 ^ lengthOf(Strings.bl()), 0x1ab354 ^ lengthOf(Bounds.cc()), 0x1ab858 ^ seed), 1, 1);
      data = tableOrNull();
      seed = lengthOf(Bounds.cc());
      // The locked overlay (MainKit.lockedImage): cut 20x20 and a cell less one (cells 20, 24, 26).
      InventoryPanel.overlaySprite = Image2.load(decodeBlock(data, 0x1ac23c ^ lengthOf(Strings.en()), 0x1ac157 ^ lengthOf(Bounds.da()), 0x1ab72d ^ seed), 25, 25);
      data = tableOrNull();
      seed = lengthOf(ShortArrayCipherA.ad());
      Screens.cursor = new TileSprite(Image2.load(decodeSegment(data, 0x1abd8c ^ lengthOf(Accessors.aw()), 0x1aaadf ^ lengthOf(Bounds.al()), 0x1aa3a0 ^ seed), 18, 18), 18, 18);
      // Both the image list and its width and height tables are loaded only when the screen is not
      // a small one (game copy: !isLowMemory()). Otherwise they stay as they were.
      if (!Accessors.isSmallScreen()) {
         // Each image in IntCodec.frameImages() is filled by index, the same way as the earlier lists.
         for(int i = 0; i < IntCodec.frameImages().length; ++i) {
            // Each frame image is requested at 64x32. The bound and the array both come from
            // IntCodec.frameImages(), read again on each pass.
            Image2[] images = IntCodec.frameImages();
            data = tableOrNull();
            seed = lengthOf(IntCodec.cD());
            // The prefix uses decodeSpan and the suffix decodeText. A full name therefore needs
            // Timer.a() to be 0 or below and Strings.guard() to be below 0. A null prefix makes
            // new StringBuffer throw NullPointerException.
            StringBuffer buffer = Strings.c(new StringBuffer(decodeSpan(data, 0x1aaf10 ^ lengthOf(Assets.bE()), 0x1aab31 ^ lengthOf(Assets.aW()), 0x1aa92e ^ seed)), i);
            data = tableOrNull();
            seed = lengthOf(Checks.c());
            images[i] = Image2.load(Strings.V(Assets.k(buffer, decodeText(data, 0x1ac15b ^ lengthOf(Checks.aE()), 0x1aa7b9 ^ lengthOf(ShortArrayCipherA.dy()), 0x1ac8c5 ^ seed))), 64, 32);
         }

         // The bound comes from ShortArrayCipherA.aQ(), while IntCodec.frameImages() and IntCodec.frameHeights() are
         // indexed with it too. Both must therefore be at least that long, or an index error is
         // thrown.
         for(int i = 0; i < ShortArrayCipherA.aQ().length; ++i) {
            // Width goes into the array ShortArrayCipherA.aQ() returns and height into
            // IntCodec.frameHeights(), both at index i. Each frame's size is read only after the
            // loop above has loaded it, and every array is fetched again on each pass.
            ShortArrayCipherA.aQ()[i] = imageWidth(Checks.ap(IntCodec.frameImages()[i]));
            IntCodec.frameHeights()[i] = imageHeight(Checks.ap(IntCodec.frameImages()[i]));
         }
      }

      data = tableOrNull();
      seed = lengthOf(Assets.Q());
      FrameRenderer.buttonImageAa = Image2.load(decodeSpan(data, 0xdf61 ^ lengthOf(Strings.bV()), 0xdce4 ^ lengthOf(Checks.bc()), 0x1ab988 ^ seed), 1, 1);
      Tower.frames = new TileSprite[4];

      // The count is a fixed 4 rather than an array length, so IntCodec.am() must return at least
      // four slots. Strings.c receives i + 1, so the index it is given runs from 1 to 4.
      for(int i = 0; i < 4; ++i) {
         TileSprite[] animations = IntCodec.am();
         data = tableOrNull();
         seed = lengthOf(Strings.bp());
         StringBuffer buffer = Strings.c(new StringBuffer(decodeChunk(data, 0x1ababf ^ lengthOf(IntCodec.ci()), 0x1aaf54 ^ lengthOf(Checks.ds()), 0x1ab6d5 ^ seed)), i + 1);
         data = tableOrNull();
         seed = lengthOf(Strings.cR());
         // Every frame is requested at 112x74, but each TileSprite gets its own cell size from the
         // two literals. Worked: i = 0 gives 72x74, i = 1 gives 112x57, i = 2 gives 94x54 and i =
         // 3 gives 105x63.
         animations[i] = new TileSprite(Image2.load(Strings.V(Assets.k(buffer, decodeSegment(data, 0xd833 ^ lengthOf(Bounds.bo()), 0x1abe3b ^ lengthOf(FieldAccess.bH()), 0x1abca4 ^ seed))), 112, 74), new int[]{72, 112, 94, 105}[i], new int[]{74, 57, 54, 63}[i]);
      }

      // These three sprites are built from an int alone. No table fetch, decode or Image2.load
      // happens for them.
      FrameRenderer.labelFontAo = new TileSprite(143);
      FrameRenderer.labelFontAp = new TileSprite(142);
      FrameRenderer.labelFontAn = new TileSprite(139);
      data = tableOrNull();
      seed = lengthOf(Checks.dP());
      FrameRenderer.buttonImageAb = Image2.load(decodeSegment(data, 0x1abd5d ^ lengthOf(Assets.ar()), 0x1ab707 ^ lengthOf(IntCodec.dl()), 0x1aa98b ^ seed), 4, 60);
      data = tableOrNull();
      seed = lengthOf(Assets.dr());
      FrameRenderer.labelFontAq = new TileSprite(Image2.load(decodeRun(data, 0xd889 ^ lengthOf(FieldAccess.b()), 0x1ac956 ^ lengthOf(ShortArrayCipherA.as()), 0x1abb0a ^ seed), 14, 14), 14, 14);
      data = tableOrNull();
      seed = lengthOf(ShortArrayCipherA.W());
      FrameRenderer.buttonImageAd = Image2.load(decodeChunk(data, 0x1ac5cb ^ lengthOf(Assets.dG()), 0x1ab696 ^ lengthOf(Accessors.cu()), 0x1ac5d0 ^ seed), 32, 256);
      data = tableOrNull();
      seed = lengthOf(IntCodec.Q());
      FrameRenderer.buttonImageAe = Image2.load(decodeRun(data, 0x1aabe0 ^ lengthOf(Accessors.aZ()), 0x1ab339 ^ lengthOf(Bounds.aS()), 0x1ac209 ^ seed), 1, 1);
      // Both widths are read from images that must already be loaded when this runs.
      // The right HUD image is cornerImageL (FieldAccess.C); the left one is taken to be its
      // neighbour cornerImageK (FieldAccess.W), a guess from the load order.
      Screens.leftImageWidth = imageWidth(Checks.ap(FieldAccess.W()));
      Screens.rightImageWidth = imageWidth(Checks.ap(FieldAccess.C()));
      // A two-slot array; slot 0 receives the sprite built from 150 on the next line.
      Creature2.effects = new TileSprite[2];
      Creature2.effects[0] = new TileSprite(150);
      // The sprite built from 151 is stored at index 1 of the array that Assets.getEntries()
      // returns, so that array needs at least two slots.
      Assets.getEntries()[1] = new TileSprite(151);
      data = tableOrNull();
      seed = lengthOf(Checks.aL());
      FrameRenderer.buttonImageAf = Image2.load(decodeText(data, 0xd886 ^ lengthOf(FieldAccess.ak()), 0x1abe95 ^ lengthOf(FieldAccess.Q()), 0x1abe8f ^ seed), 1, 1);
      // No copy loads the menu bar's icons (one per button variant 0 to 10, drawn in frame 0 or 1 as
      // the button is hovered): blank 32x32 cells, two to a sprite.
      ListEntry.icons = new TileSprite[11];
      // The bound is the length of the array just created, 11, so each slot from 0 to 10 is
      // filled.
      for(int i = 0; i < ListEntry.icons.length; ++i) {
         // The name passed is a literal null, so unlike the decoded loads above, no table fetch or
         // guard check is involved.
         ListEntry.icons[i] = new TileSprite(Image2.load(null, 32, 64), 32, 32);
      }
   }

   /**
    * Gives the table only while Checks.getMask() is 0 or below; otherwise the decode helpers
    * receive null. Their cast to short[] accepts null, so no ClassCastException arises from that.
    * After clears, null is returned in both cases.
    */
   public static short[] tableOrNull() {
      return Checks.getMask() <= 0 ? table : null;
   }

   /**
    * Returns null when Strings.guard() is zero or more. Image2.load then gets that null.
    */
   public static String decodeText(Object var0, int var1, int var2, int var3) {
      // var0 is cast to short[], so it must be the table or null; an argument of any other type
      // throws ClassCastException.
      return Strings.guard() < 0 ? Assets.decode((short[])var0, var1, var2, var3) : null;
   }

   /**
    * Returns Accessors.identityHash(var0) when FieldAccess.dQ() is above 0, else 0. When it
    * returns 0, every XOR in loadResources leaves its constant unchanged.
    */
   public static int lengthOf(Object var0) {
      return FieldAccess.dQ() > 0 ? Accessors.identityHash(var0) : 0;
   }

   /**
    * var0 is cast to Image only when Strings.guard() is below 0, and a non-Image argument then
    * throws ClassCastException. Otherwise 0 is returned without touching the argument.
    */
   public static int imageWidth(Object var0) {
      return Strings.guard() < 0 ? Image2.width((Image)var0) : 0;
   }

   /**
    * The guard here is Checks.getMask() <= 0, not the Strings.guard() test used for the width, so
    * width and height can disagree on when they return 0.
    */
   public static int imageHeight(Object var0) {
      return Checks.getMask() <= 0 ? Image2.height((Image)var0) : 0;
   }

   public static String decodeBlock(Object var0, int var1, int var2, int var3) {
      // Returns a string only while Bounds.guard() is 0 or below, and decodes with
      // Accessors.decode.
      return Bounds.guard() <= 0 ? Accessors.decode((short[])var0, var1, var2, var3) : null;
   }

   public static String decodeChunk(Object var0, int var1, int var2, int var3) {
      // Uses the same FieldAccess.dQ() > 0 test as lengthOf. Whenever this helper decodes,
      // lengthOf is returning identity hashes rather than 0.
      return FieldAccess.dQ() > 0 ? Strings.decode((short[])var0, var1, var2, var3) : null;
   }

   public static String decodeRun(Object var0, int var1, int var2, int var3) {
      // decodeRun and decodeSpan share the Timer.a() <= 0 test but decode with different classes,
      // FieldAccess and Bounds.
      return Timer.a() <= 0 ? FieldAccess.decode((short[])var0, var1, var2, var3) : null;
   }

   public static String decodeSpan(Object var0, int var1, int var2, int var3) {
      return Timer.a() <= 0 ? Bounds.decode((short[])var0, var1, var2, var3) : null;
   }

   public static String decodeSegment(Object var0, int var1, int var2, int var3) {
      // Strict test: needs Checks.getMask() below 0, while tableOrNull accepts 0. A mask of
      // exactly 0 hands in the table, yet this helper still returns null.
      return Checks.getMask() < 0 ? IntCodec.decode((short[])var0, var1, var2, var3) : null;
   }

   public static String decodeBand(Object var0, int var1, int var2, int var3) {
      // The only decode guard that passes for zero and every positive value of its test. Decoding
      // is done by Checks.decode.
      return Assets.guard() >= 0 ? Checks.decode((short[])var0, var1, var2, var3) : null;
   }

   public static String decodeFrame(Object var0, int var1, int var2, int var3) {
      // Needs IntCodec.guard() strictly above 0 and decodes with ShortArrayCipherA.decode.
      return IntCodec.guard() > 0 ? ShortArrayCipherA.decode((short[])var0, var1, var2, var3) : null;
   }

   public static void clears() {
      // Drops the table reference, so later tableOrNull calls return null. Only cinitclone builds
      // the table again, so loadResources needs to run before this or after a new cinitclone.
      table = null;
   }
}
