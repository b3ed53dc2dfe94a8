/*
 * Loads page images into separate caches of Tile objects keyed by the decimal id string, building
 * each image path from decoded prefix and suffix strings placed around the id. Every loader
 * follows the same order: look up its cache, and on a miss insert a new Tile first, try
 * Gate.loadImage on the built path, then fall back to fetchPage with the id shifted by that
 * loader's offset, which reads stored bytes through fetchPageData. Tiles still without an image
 * count their lookups and report the shifted id to the missing set every 200th time. All decoding
 * reads the shared static table, which is filled during class initialisation and emptied by
 * clears. Each decode helper and keyHash returns null, or zero, depending on a level check in
 * another class.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.util.Enumeration;

public final class PageLoader {

   /**
    * Shared code table for every decode call. It is null until cinitclone runs and again after
    * clears, and getTable hides it unless ObjectAccessors.tableLevel() is positive.
    */
   private static short[] table = null;

   static {
      // Static.regClass is called before cinitclone, so the table is filled only after that call
      // returns.
      Static.regClass(92);
      cinitclone();
   }

   /**
    * Public, so it can be run again after clears to restore the table. Each call assigns a new
    * array and also builds another ObjectList from a decoded string.
    */
   public static void cinitclone() {
      table = new short[]{617, 580, 588, 579, 581, 594, 610, 583, 594, 583, 518, 592, 579, 581, 629, 583, 592, 579,
            623, 587, 583, 577, 579, 1138, 1071, 1080, 1070, 1041, 1074, 1086, 1084, 1073, 1138, 1075, 1069, 1086,
            1138, 373, 299, 309, 316, 1083, 1126, 1137, 1127, 1112, 1147, 1143, 1141, 1144, 1083, 1146, 1124, 1143,
            1083, 1149, 1143, 1147, 1146, 1083, 1926, 2008, 1990, 1999, 703, 699, 695, 689, 691, 1400, 1317, 1330,
            1316, 1307, 1336, 1332, 1334, 1339, 1400, 1315, 1317, 1330, 1330, 1400, 2549, 2475, 2485, 2492, 2292,
            2217, 2238, 2216, 2199, 2228, 2232, 2234, 2231, 2292, 2230, 2228, 2229, 2216, 2292, 1806, 1872, 1870,
            1863, 3055, 2994, 2981, 2995, 2956, 2991, 2979, 2977, 2988, 3055, 2985, 2979, 2991, 2990, 3055, 2985,
            2979, 2991, 2990, 2975, 2208, 2302, 2272, 2281, 881, 812, 827, 813, 786, 817, 829, 831, 818, 881, 814,
            817, 810, 823, 817, 816, 881, 814, 817, 810, 823, 817, 816, 791, 829, 817, 816, 769, 748, 690, 684, 677,
            2344, 2672, 2605, 2618, 2604, 2579, 2608, 2620, 2622, 2611, 2672, 2614, 2620, 2608, 2609, 2606, 2672,
            1069, 1139, 1133, 1124, 3049, 2996, 2979, 2997, 2954, 2985, 2981, 2983, 2986, 3049, 2987, 2983, 2994,
            2979, 2996, 2991, 2983, 2986, 3049, 2190, 2256, 2254, 2247, 1873, 1804, 1819, 1805, 1842, 1809, 1821,
            1823, 1810, 1873, 1805, 1813, 1815, 1810, 1810, 1873, 1815, 1821, 1809, 1808, 1837, 1813, 1815, 1810,
            1810, 1825, 1870, 1879, 1801, 1815, 1822, 880, 813, 826, 812, 787, 816, 828, 830, 819, 880, 812, 820,
            822, 819, 819, 880, 822, 828, 816, 817, 780, 820, 822, 819, 819, 768, 3032, 2950, 2968, 2961, 1317,
            1400, 1391, 1401, 1350, 1381, 1385, 1387, 1382, 1317, 1379, 1385, 1381, 1380, 1385, 1382, 1387, 1380,
            1317, 1955, 2045, 2019, 2026, 2371, 2334, 2313, 2335, 2336, 2307, 2319, 2317, 2304, 2371, 2309, 2319,
            2307, 2306, 2319, 2304, 2317, 2306, 2371, 2335, 2308, 2307, 2332, 2371, 1697, 1791, 1761, 1768, 2927,
            2866, 2853, 2867, 2828, 2863, 2851, 2849, 2860, 2927, 2857, 2851, 2863, 2862, 2851, 2860, 2849, 2862,
            2927, 2856, 2869, 2873, 2856, 2857, 2853, 2869, 2927, 626, 556, 562, 571, 821, 872, 895, 873, 854, 885,
            889, 891, 886, 821, 874, 895, 878, 821, 883, 889, 885, 884, 821, 883, 889, 885, 884, 837, 874, 895, 878,
            837, 2861, 2931, 2925, 2916, 696, 741, 754, 740, 731, 760, 756, 758, 763, 696, 743, 754, 739, 696, 2016,
            1982, 1952, 1961, 2400, 2365, 2346, 2364, 2307, 2336, 2348, 2350, 2339, 2400, 2338, 2336, 2362, 2337,
            2363, 2400, 1508, 1466, 1444, 1453, 2800, 2804, 2808, 2814, 2812, 387, 391, 395, 397, 399};
      // Read back through getTable, so when tableLevel is not positive the decoder receives null
      // even though the array was just assigned.
      short[] codes = getTable();
      // Each int argument below is a constant XOR a keyHash. When GuardedAccessors.getMagicInt()
      // is positive, keyHash gives 0 and the argument is the bare constant, e.g. 0x1aa5fe ^ 0 =
      // 0x1aa5fe.
      int key = keyHash(Gate.registryMask());
      // The decoded text goes straight into a new ObjectList, and that instance is not kept in
      // this class.
      new ObjectList(decodeText(codes, 0x1aa765 ^ keyHash(ObjectAccessors.registrySeed()), 0x1aa809 ^ keyHash(ObjectAccessors.registrySalt()), 0x1aa5fe ^ key));
   }

   /**
    * Returns the same Tile for every later call with this id once it is cached. The image load
    * runs only on the first call, so a Tile whose load failed stays without an image and later
    * calls only advance its retry counter.
    */
   public static Tile loadPage(short id) {
      // The key is the decimal form of id, e.g. 42 gives "42" and -5 gives "-5". The same string
      // is rebuilt for putEntry below.
      Tile cached = (Tile)StringLookup.lookup(FieldReader.pageCache(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         // The Tile is stored before any loading, so later lookups find this entry even if the
         // load below fails, and they never start another load for the id.
         GuardedAccessors.putEntry(FieldReader.pageCache(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(ObjectAccessors.pagePrefixMask());
         // The path is a decoded prefix, then id, then a decoded suffix. Each decode gets the same
         // table but its own three keyed arguments.
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeLabel(codes, 0x1ac19b ^ keyHash(ObfuscatedStringConfig.pagePrefixSeed()), 0x1ac185 ^ keyHash(StringCodec.pagePrefixSalt()), 0xd81c ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(Gate.pageSuffixMask());
         String path = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeTitle(suffixCodes, 0x1abe26 ^ keyHash(Gate.pageSuffixSeed()), 0x1ab6c2 ^ keyHash(FieldReader.pageSuffixSalt()), 0x1aa699 ^ suffixKey)));
         // Ids from 500 up use a second prefix and suffix pair with id - 500, e.g. 512 yields 12,
         // and the result replaces the path built above.
         if(id >= 500) {
            short[] largeCodes = getTable();
            int largeKey = keyHash(GuardedAccess.largePagePrefixMask());
            StringBuffer largeBuffer = GuardedAccessors.appendInt(new StringBuffer(decodeKey(largeCodes, 0x1ac92e ^ keyHash(GuardedAccess.largePagePrefixSeed()), 0xdc6f ^ keyHash(StringLookup.commonPathKey()), 0x1ac613 ^ largeKey)), id - 500);
            short[] largeSuffixCodes = getTable();
            int largeSuffixKey = keyHash(StringLookup.largePageSuffixMask());
            path = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(largeBuffer, decodeText(largeSuffixCodes, 0x1aaf63 ^ keyHash(FieldReader.largePageSuffixSeed()), 0x1ac265 ^ keyHash(StringCodec.largePageSuffixSalt()), 0x1ac66c ^ largeSuffixKey)));
         }

         // A null image sends the load to fetchPage with the id shifted by 3000. The cast to short
         // wraps past 32767, e.g. 30000 + 3000 = 33000 becomes -32536.
         Image2 image = Gate.loadImage(path);
         if(image == null) {
            tile.image = fetchPage((short)(id + 3000));
         } else {
            tile.image = image;
         }
      }

      // After 200 lookups without an image the id is reported and the counter starts over
      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         // The counter rises on every call that ends with no image, the first miss included. Call
         // 1 leaves 1; call 200 reaches 200, reports the id and resets it; the next report comes
         // on call 400.
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            // This reports the shifted id, the same value handed to fetchPage, not the id passed
            // in.
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 3000));
            tile.retryCount = 0;
         }
      }

      // Returned even when it has no image, so callers must check the Tile's image themselves.
      return tile;
   }

   // Drops entries that were not used for more than 300 seconds
   public static void evictStale(CacheMap cache) {
      Enumeration keys = StringLookup.keysOf(ObfuscatedStringConfig.tableOf(cache));

      while(ObfuscatedStringConfig.hasMore(keys)) {
         String name = (String)StringLookup.nextOf(keys);
         Tile tile = (Tile)StringLookup.lookup(cache, name);
         // Both sides are whole seconds and the test is strictly greater. At a current time of
         // 10000, a lastUsed of 9700 (300 s) stays and 9650 (350 s) is removed. Only
         // loadCachedPage, loadPageOffset1000 and loadPageOffset7000 refresh lastUsed on a hit.
         if(GuardedAccessors.currentTimeMillis() / 1000L - FieldReader.lastUsedOf(tile) > 300L) {
            GuardedAccessors.removeEntry(cache, name);
         }
      }

   }

   /**
    * Writes data under a name made of one decoded prefix followed by id. Any Exception raised
    * while decoding, building the name or saving goes to GuardedAccessors.handleError and is not
    * rethrown; an Error still propagates.
    */
   public static void storePage(byte[] data, short id) {
      try {
         short[] codes = getTable();
         int key = keyHash(StringLookup.commonKey());
         StringCodec.saveBytes(GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(decodeUrl(codes, 0x1ac5a8 ^ keyHash(GuardedAccessors.storeSeed()), 0x1ac1ae ^ keyHash(FieldReader.storeSalt()), 0x1aadcb ^ key)), id)), data);
      } catch (Exception e) {
         GuardedAccessors.handleError(e);
      }
   }

   /**
    * Same flow as loadPage but without an offset: the fallback fetch and the missing report both
    * use id unchanged. A cache hit also stamps lastUsed for evictStale.
    */
   public static Tile loadCachedPage(short id) {
      Tile cached = (Tile)StringLookup.lookup(StringLookup.cachedPageCache(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(StringLookup.cachedPageCache(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(ObjectAccessors.cachedPrefixMask());
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeHeader(codes, 0x1aaf24 ^ keyHash(ObfuscatedStringConfig.cachedPrefixSeed()), 0x1ac5c7 ^ keyHash(FieldReader.cachedPrefixSalt()), 0x1ac495 ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(ObjectAccessors.cachedSuffixMask());
         // The path is built and handed to loadImage in one expression, and there is no split for
         // ids of 500 and up.
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeUrl(suffixCodes, 0x1ac213 ^ keyHash(ObfuscatedStringConfig.cachedSuffixSeed()), 0x1ab6e5 ^ keyHash(GuardedAccess.cachedSuffixSalt()), 0x1ab7da ^ suffixKey))));
         if(image == null) {
            tile.image = fetchPage((short)id);
         } else {
            tile.image = image;
         }
      } else {
         // On a hit the cached Tile is returned whether or not it has an image, and no reload is
         // tried.
         tile = cached;
         // While StringCodec.isSuspended() is true, hits leave lastUsed alone, so time spent
         // suspended still counts toward the 300-second eviction limit.
         if(!StringCodec.isSuspended()) {
            // Milliseconds are divided down to whole seconds and narrowed to int, matching the
            // seconds that evictStale subtracts from.
            cached.lastUsed = (int)(GuardedAccessors.currentTimeMillis() / 1000L);
            tile = cached;
         }
      }

      // The call that created the Tile counts too, so a failed first load is already one of the
      // 200.
      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)id);
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * Follows loadCachedPage with its own cache and a shift of 1000 for the fallback fetch and the
    * missing report. Hits refresh lastUsed unless suspended.
    */
   public static Tile loadPageOffset1000(short id) {
      Tile cached = (Tile)StringLookup.lookup(Gate.cacheOffset1000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(Gate.cacheOffset1000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(GuardedAccess.offset1000PrefixMask());
         // id itself, not id + 1000, goes into the path.
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeUrl(codes, 0x1ac1ff ^ keyHash(GuardedAccessors.commonKey()), 0x1ab244 ^ keyHash(StringLookup.offset1000PrefixSalt()), 0x1acdb3 ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(ObfuscatedStringConfig.offset1000SuffixMask());
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeName(suffixCodes, 0x1aaf7a ^ keyHash(StringLookup.commonKey()), 0x1abac0 ^ keyHash(Gate.offset1000SuffixSalt()), 0x1aa040 ^ suffixKey))));
         if(image == null) {
            // (short)(id + 1000) wraps for ids above 31767.
            tile.image = fetchPage((short)(id + 1000));
         } else {
            tile.image = image;
         }
      } else {
         tile = cached;
         if(!StringCodec.isSuspended()) {
            cached.lastUsed = (int)(GuardedAccessors.currentTimeMillis() / 1000L);
            tile = cached;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 1000));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * Follows loadPage without the split at 500. The fallback and the report use id + 2000, and
    * hits never touch lastUsed.
    */
   public static Tile loadPageOffset2000(short id) {
      Tile cached = (Tile)StringLookup.lookup(GuardedAccess.cacheOffset2000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(GuardedAccess.cacheOffset2000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(GuardedAccessors.commonKey());
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeText(codes, 0x1abe0f ^ keyHash(FieldReader.offset2000PrefixSeed()), 0x1ac9b0 ^ keyHash(GuardedAccessors.offset2000PrefixSalt()), 0x1aca67 ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(StringCodec.offset2000SuffixMask());
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeUrl(suffixCodes, 0xdc83 ^ keyHash(StringLookup.offset2000SuffixSeed()), 0x1ac5c2 ^ keyHash(Gate.offset2000SuffixSalt()), 0x1aa30c ^ suffixKey))));
         if(image == null) {
            // (short)(id + 2000) wraps for ids above 30767.
            tile.image = fetchPage((short)(id + 2000));
         } else {
            tile.image = image;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 2000));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * The number in the path is id + 1. The cache key still uses id, and the fallback shift and the
    * report use id + 4000.
    */
   public static Tile loadPageOffset4000(short id) {
      Tile cached = (Tile)StringLookup.lookup(Gate.cacheOffset4000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(Gate.cacheOffset4000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(ObjectAccessors.offset4000PrefixMask());
         // The prefix is taken without id appended, because the number is built separately below.
         StringBuffer buffer = new StringBuffer(decodeText(codes, 0x1aaa44 ^ keyHash(StringCodec.offset4000PrefixSeed()), 0x1ac576 ^ keyHash(StringLookup.offset4000PrefixSalt()), 0x1abebd ^ key));
         // Numbers below 10 get a decoded prefix
         String number;
         // Example: id 8 gives 9, which gets the decoded pad in front; id 9 gives 10, written as
         // StringCodec.toText(10) with no pad. id + 1 is an int here, so 32767 becomes 32768
         // without wrapping.
         if(id + 1 >= 10) {
            number = GuardedAccessors.toStringSB(new StringBuffer(StringCodec.toText(id + 1)));
         } else {
            short[] padCodes = getTable();
            int padKey = keyHash(StringLookup.offset4000PadMask());
            number = GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(decodeLabel(padCodes, 0xdb4a ^ keyHash(GuardedAccess.offset4000PadSeed()), 0x1ac8d1 ^ keyHash(GuardedAccess.offset4000PadSalt()), 0x1abf9c ^ padKey)), id + 1));
         }
         // The final path is the prefix, then the padded or plain number, then the suffix.
         StringBuffer numbered = ObjectAccessors.appendStringObj(buffer, number);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(ObjectAccessors.offset4000SuffixMask());
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(numbered, decodeValue(suffixCodes, 0x1abef9 ^ keyHash(ObfuscatedStringConfig.offset4000SuffixSeed()), 0x1ac9a3 ^ keyHash(GuardedAccessors.offset4000SuffixSalt()), 0x1ab821 ^ suffixKey))));
         if(image == null) {
            // (short)(id + 4000) wraps for ids above 28767.
            tile.image = fetchPage((short)(id + 4000));
         } else {
            tile.image = image;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 4000));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * Same shape as loadPageOffset2000, with cache cacheOffset5000 and a shift of 5000.
    */
   public static Tile loadPageOffset5000(short id) {
      Tile cached = (Tile)StringLookup.lookup(Gate.cacheOffset5000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(Gate.cacheOffset5000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(Gate.offset5000PrefixMask());
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeLabel(codes, 0x1aab38 ^ keyHash(FieldReader.offset5000PrefixSeed()), 0x1aaf32 ^ keyHash(ObjectAccessors.offset5000PrefixSalt()), 0x1aa13c ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(GuardedAccess.offset5000SuffixMask());
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeText(suffixCodes, 0x1abab1 ^ keyHash(StringCodec.offset5000SuffixSeed()), 0x1aa7e5 ^ keyHash(ObfuscatedStringConfig.offset5000SuffixSalt()), 0x1aab79 ^ suffixKey))));
         if(image == null) {
            // (short)(id + 5000) wraps for ids above 27767.
            tile.image = fetchPage((short)(id + 5000));
         } else {
            tile.image = image;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 5000));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * Same shape as loadPageOffset2000, with cache cacheOffset5500 and a shift of 5500. Ids above
    * 27267 wrap when shifted.
    */
   public static Tile loadPageOffset5500(short id) {
      Tile cached = (Tile)StringLookup.lookup(ObfuscatedStringConfig.cacheOffset5500(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(ObfuscatedStringConfig.cacheOffset5500(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(StringCodec.offset5500PrefixMask());
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeHeader(codes, 0x1ac299 ^ keyHash(ObfuscatedStringConfig.offset5500PrefixSeed()), 0x1aa7ac ^ keyHash(StringLookup.offset5500PrefixSalt()), 0x1abce7 ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(Gate.offset5500SuffixMask());
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeLabel(suffixCodes, 0x1ac12a ^ keyHash(GuardedAccess.offset5500SuffixSeed()), 0x6ec ^ keyHash(StringLookup.offset5500SuffixSalt()), 0x1aa643 ^ suffixKey))));
         if(image == null) {
            tile.image = fetchPage((short)(id + 5500));
         } else {
            tile.image = image;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 5500));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * Chooses one of two prefix and suffix pairs by id before loading. Everything after the path is
    * built matches loadPageOffset2000 with a shift of 6000.
    */
   public static Tile loadPageOffset6000(short id) {
      Tile cached = (Tile)StringLookup.lookup(StringLookup.cacheOffset6000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(StringLookup.cacheOffset6000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         String path;
         // Single-digit ids and every negative id take the first pair, e.g. 7 and -3, while 10 and
         // up take the second. Both pairs append id unchanged.
         if(id < 10) {
            short[] codes = getTable();
            int key = keyHash(ObfuscatedStringConfig.offset6000ShortPrefixMask());
            StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeHeader(codes, 0x1ab649 ^ keyHash(Gate.offset6000ShortPrefixSeed()), 0x1aaee6 ^ keyHash(ObjectAccessors.offset6000ShortPrefixSalt()), 0x1ab53a ^ key)), id);
            short[] suffixCodes = getTable();
            int suffixKey = keyHash(Gate.offset6000ShortSuffixMask());
            path = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeLabel(suffixCodes, 0x1aba37 ^ keyHash(ObjectAccessors.offset6000ShortSuffixSeed()), 0x1ab347 ^ keyHash(StringCodec.offset6000ShortSuffixSalt()), 0x1ac547 ^ suffixKey)));
         } else {
            short[] codes = getTable();
            int key = keyHash(StringCodec.offset6000PrefixMask());
            StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeValue(codes, 0x1ac9c4 ^ keyHash(ObjectAccessors.offset6000PrefixSeed()), 0x1aaf61 ^ keyHash(GuardedAccess.offset6000PrefixSalt()), 0x1aac40 ^ key)), id);
            short[] suffixCodes = getTable();
            int suffixKey = keyHash(GuardedAccess.offset6000SuffixMask());
            path = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeLabel(suffixCodes, 0x1ab3cc ^ keyHash(ObfuscatedStringConfig.offset6000SuffixSeed()), 0xdc5b ^ keyHash(GuardedAccessors.offset6000SuffixSalt()), 0x1ab935 ^ suffixKey)));
         }

         // Both branches meet here, so the fallback to id + 6000 applies whichever pair built the
         // path. Ids above 26767 wrap when shifted.
         Image2 image = Gate.loadImage(path);
         if(image == null) {
            tile.image = fetchPage((short)(id + 6000));
         } else {
            tile.image = image;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 6000));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * Combines loadPage's split at 500 with the lastUsed refresh of loadCachedPage, using a shift
    * of 7000.
    */
   public static Tile loadPageOffset7000(short id) {
      Tile cached = (Tile)StringLookup.lookup(ObfuscatedStringConfig.cacheOffset7000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(ObfuscatedStringConfig.cacheOffset7000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(FieldReader.offset7000PrefixMask());
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeTitle(codes, 0x1ac8cc ^ keyHash(GuardedAccessors.offset7000PrefixSeed()), 0x1aaaf0 ^ keyHash(StringLookup.offset7000PrefixSalt()), 0x1ac020 ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(ObjectAccessors.offset7000SuffixMask());
         String path = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeValue(suffixCodes, 0x1ab244 ^ keyHash(FieldReader.offset7000SuffixSeed()), 0x1abda3 ^ keyHash(GuardedAccessors.offset7000SuffixSalt()), 0x1ac6e7 ^ suffixKey)));
         // As in loadPage, ids from 500 up use id - 500 in a second pair, e.g. 730 gives 230, and
         // that path replaces the first.
         if(id >= 500) {
            short[] largeCodes = getTable();
            int largeKey = keyHash(FieldReader.offset7000LargePrefixMask());
            StringBuffer largeBuffer = GuardedAccessors.appendInt(new StringBuffer(decodeKey(largeCodes, 0xdadc ^ keyHash(StringLookup.offset7000LargePrefixSeed()), 0x1aab5a ^ keyHash(GuardedAccess.offset7000LargePrefixSalt()), 0xf89 ^ largeKey)), id - 500);
            short[] largeSuffixCodes = getTable();
            int largeSuffixKey = keyHash(StringLookup.offset7000LargeSuffixMask());
            path = GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(largeBuffer, decodeHeader(largeSuffixCodes, 0x1ac89e ^ keyHash(FieldReader.offset7000LargeSuffixSeed()), 0x1ab9cd ^ keyHash(Gate.offset7000LargeSuffixSalt()), 0x1ab194 ^ largeSuffixKey)));
         }

         Image2 image = Gate.loadImage(path);
         if(image == null) {
            tile.image = fetchPage((short)(id + 7000));
         } else {
            tile.image = image;
         }
      } else {
         // A hit returns the cached Tile without a reload; lastUsed is stamped below unless
         // suspended.
         tile = cached;
         if(!StringCodec.isSuspended()) {
            cached.lastUsed = (int)(GuardedAccessors.currentTimeMillis() / 1000L);
            tile = cached;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 7000));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * Same shape as loadPageOffset2000 with a shift of 9500. Ids above 23267 wrap when shifted.
    */
   public static Tile loadPageOffset9500(short id) {
      Tile cached = (Tile)StringLookup.lookup(GuardedAccessors.cacheOffset9500(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(GuardedAccessors.cacheOffset9500(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(Gate.offset9500PrefixMask());
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeName(codes, 0xdd63 ^ keyHash(Gate.offset9500PrefixSeed()), 0x1ac19d ^ keyHash(ObfuscatedStringConfig.offset9500PrefixSalt()), 0x1aa4e0 ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(StringCodec.offset9500SuffixMask());
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeKey(suffixCodes, 0x1aaf9b ^ keyHash(ObfuscatedStringConfig.offset9500SuffixSeed()), 0x1ac607 ^ keyHash(GuardedAccessors.offset9500SuffixSalt()), 0xdea4 ^ suffixKey))));
         if(image == null) {
            tile.image = fetchPage((short)(id + 9500));
         } else {
            tile.image = image;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 9500));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * Keeps no retry counter, so a Tile left without an image is returned as it is on every call
    * and is never reported from this method. fetchPageData may still have reported id + 10000
    * during the first load.
    */
   public static Tile loadPageOffset10000(short id) {
      Tile cached = (Tile)StringLookup.lookup(FieldReader.cacheOffset10000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(FieldReader.cacheOffset10000(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(FieldReader.offset10000PrefixMask());
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeKey(codes, 0xdd7a ^ keyHash(FieldReader.offset10000PrefixSeed()), 0x1aab1c ^ keyHash(FieldReader.offset10000PrefixSalt()), 0x1ac2b2 ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(StringCodec.offset10000SuffixMask());
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeText(suffixCodes, 0x1ac49b ^ keyHash(StringCodec.offset10000SuffixSeed()), 0x1ac623 ^ keyHash(FieldReader.offset10000SuffixSalt()), 0x1ab841 ^ suffixKey))));
         if(image == null) {
            // (short)(id + 10000) wraps for ids above 22767.
            tile.image = fetchPage((short)(id + 10000));
         } else {
            tile.image = image;
         }
      }

      return tile;
   }

   /**
    * Same shape as loadPageOffset2000 with a shift of 10200. Ids above 22567 wrap when shifted.
    */
   public static Tile loadPageOffset10200(short id) {
      Tile cached = (Tile)StringLookup.lookup(ObjectAccessors.cacheOffset10200(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(ObjectAccessors.cacheOffset10200(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(StringCodec.offset10200PrefixMask());
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeUrl(codes, 0x1ac09b ^ keyHash(GuardedAccess.offset10200PrefixSeed()), 0x1aab2a ^ keyHash(ObfuscatedStringConfig.offset10200PrefixSalt()), 0x1ab4d6 ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(FieldReader.offset10200SuffixMask());
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeName(suffixCodes, 0xddb3 ^ keyHash(ObjectAccessors.offset10200SuffixSeed()), 0x1ab667 ^ keyHash(GuardedAccessors.offset10200SuffixSalt()), 0x1ac629 ^ suffixKey))));
         if(image == null) {
            tile.image = fetchPage((short)(id + 10200));
         } else {
            tile.image = image;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 10200));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * True for 3000 to 3499, 4000 to 4999 and 6000 to 6999. Lower bounds are inclusive and upper
    * bounds exclusive, so 3500, 5000 and 7000 are all false, and nothing from 3500 to 3999 or from
    * 5000 to 5999 matches.
    */
   public static boolean isInIdRanges(short id) {
      boolean inRange;
      if(id >= 4000 && id < 5000 || id >= 3000 && id < 3500 || id >= 6000 && id < 7000) {
         inRange = true;
      } else {
         inRange = false;
      }
      return inRange;
   }

   /**
    * Same shape as loadPageOffset2000 with a shift of 10700. Ids above 22067 wrap, e.g. 30000
    * gives 40700, which is stored as -24836.
    */
   public static Tile loadPageOffset10700(short id) {
      Tile cached = (Tile)StringLookup.lookup(StringCodec.cacheOffset10700(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)));
      Tile tile = cached;
      if(cached == null) {
         tile = new Tile();
         GuardedAccessors.putEntry(StringCodec.cacheOffset10700(), GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(), id)), tile);
         short[] codes = getTable();
         int key = keyHash(GuardedAccessors.offset10700PrefixMask());
         StringBuffer buffer = GuardedAccessors.appendInt(new StringBuffer(decodeUrl(codes, 0x1aa6b0 ^ keyHash(ObjectAccessors.offset10700PrefixSeed()), 0x1ac1d7 ^ keyHash(Gate.offset10700PrefixSalt()), 0x1ab3f0 ^ key)), id);
         short[] suffixCodes = getTable();
         int suffixKey = keyHash(StringLookup.offset10700SuffixMask());
         Image2 image = Gate.loadImage(GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(buffer, decodeName(suffixCodes, 0xdda3 ^ keyHash(GuardedAccess.offset10700SuffixSeed()), 0x1aab60 ^ keyHash(GuardedAccessors.offset10700SuffixSalt()), 0x1abf2a ^ suffixKey))));
         if(image == null) {
            tile.image = fetchPage((short)(id + 10700));
         } else {
            tile.image = image;
         }
      }

      if(ObfuscatedStringConfig.imageOf(tile) == null) {
         tile.retryCount = ObfuscatedStringConfig.retryCountOf(tile) + 1;
         if(ObfuscatedStringConfig.retryCountOf(tile) >= 200) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), (short)(id + 10700));
            tile.retryCount = 0;
         }
      }

      return tile;
   }

   /**
    * Reads stored bytes for id and turns them into an image, reporting id to the missing set
    * whenever the result is null. id arrives already shifted by the calling loader.
    */
   private static Image2 fetchPageData(short id) {
      Image2 empty = null;
      short[] codes = getTable();
      int key = keyHash(ObfuscatedStringConfig.fetchPrefixMask());
      // The built name is not used
      GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(decodeHeader(codes, 0x1ac423 ^ keyHash(StringLookup.fetchPrefixSeed()), 0x1aa7b9 ^ keyHash(GuardedAccess.fetchPrefixSalt()), 0x1abc1c ^ key)), id));
      byte[] data;
      // Bytes are read only when ObjectAccessors.isStored(id) is true. Otherwise data stays null
      // and the id is reported below, exactly as when a read returns null.
      if(ObjectAccessors.isStored(id)) {
         short[] pathCodes = getTable();
         int pathKey = keyHash(StringLookup.commonPathKey());
         // The name is a decoded prefix followed by id. An exception from readBytes is not caught
         // here; it passes up through fetchPage to the loader.
         data = ObfuscatedStringConfig.readBytes(GuardedAccessors.toStringSB(GuardedAccessors.appendInt(new StringBuffer(decodeValue(pathCodes, 0x1abb15 ^ keyHash(GuardedAccessors.fetchPathSeed()), 0x1ab6a1 ^ keyHash(GuardedAccessors.fetchPathSalt()), 0xdd96 ^ pathKey)), id)));
      } else {
         data = null;
      }

      Image2 result;
      if(data == null) {
         // The id is reported as given. The loaders' later reports every 200 calls use the same
         // shifted value, so one id can be reported more than once.
         ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), id);
         result = empty;
      } else {
         try {
            // Only this decode step is inside the try, and any Exception it throws is handled the
            // same way as absent data.
            result = ObfuscatedStringConfig.decodeImage(data);
         } catch (Exception e) {
            ObfuscatedStringConfig.markMissing(StringCodec.missingIds(), id);
            result = empty;
         }
      }

      // Both failure branches return null, never a partly built image.
      return result;
   }

   /**
    * Decodes through Gate only when StringLookup.decodeLevel() is positive, and returns null
    * otherwise. Loaders hand the result straight to new StringBuffer, which needs a non-null
    * string. codes must be a short[] or null, or the cast fails.
    */
   public static String decodeText(Object codes, int first, int second, int third) {
      return StringLookup.decodeLevel() > 0?Gate.decode((short[])codes, first, second, third):null;
   }

   /**
    * The test is the other way round here: decoding through StringCodec happens only when
    * Constants.getMagic() is zero or below, and a positive value yields null.
    */
   public static String decodeName(Object codes, int first, int second, int third) {
      return Constants.getMagic() > 0?null:StringCodec.decode((short[])codes, first, second, third);
   }

   public static int keyHash(Object source) {
      return GuardedAccessors.getMagicInt() > 0?0:ObfuscatedStringConfig.hash(source);
   }

   public static String decodeKey(Object codes, int first, int second, int third) {
      return ObfuscatedStringConfig.decodeLevel() > 0?GuardedAccessors.decode((short[])codes, first, second, third):null;
   }

   public static String decodeLabel(Object codes, int first, int second, int third) {
      return StringLookup.decodeLevel() > 0?ObfuscatedStringConfig.decode((short[])codes, first, second, third):null;
   }

   /**
    * The test is the other way round here: decoding through FieldReader happens only when
    * StringCodec.decodeLevel() is zero or below.
    */
   public static String decodeValue(Object codes, int first, int second, int third) {
      return StringCodec.decodeLevel() > 0?null:FieldReader.decode((short[])codes, first, second, third);
   }

   public static Image2 fetchPage(short id) {
      Image2 image;
      if(ObfuscatedStringConfig.decodeLevel() > 0) {
         image = fetchPageData(id);
      } else {
         image = null;
      }

      return image;
   }

   /**
    * Decodes through GuardedAccess when StringLookup.decodeLevel() is positive, and returns null
    * otherwise.
    */
   public static String decodeTitle(Object codes, int first, int second, int third) {
      return StringLookup.decodeLevel() > 0?GuardedAccess.decode((short[])codes, first, second, third):null;
   }

   public static String decodeUrl(Object codes, int first, int second, int third) {
      return ObfuscatedStringConfig.decodeLevel() > 0?StringLookup.decode((short[])codes, first, second, third):null;
   }

   /**
    * Decodes through ObjectAccessors when Gate.decodeLevel() is positive, and returns null
    * otherwise.
    */
   public static String decodeHeader(Object codes, int first, int second, int third) {
      return Gate.decodeLevel() > 0?ObjectAccessors.decode((short[])codes, first, second, third):null;
   }

   /**
    * Returns the shared array itself, not a copy, so every decoder reads the same storage. It
    * returns null when ObjectAccessors.tableLevel() is not positive, or after clears.
    */
   public static short[] getTable() {
      return ObjectAccessors.tableLevel() > 0?table:null;
   }

   /**
    * Decoders then get null codes until cinitclone assigns a new array. Tiles already in the
    * caches keep their images.
    */
   public static void clears() {
      table = null;
   }
}
