/*
 * Resolves numbered pages to cached Sprite2 entries, with one lookup method per page family and
 * each family keeping its own Hashtable keyed by the page id as text. On a cache miss, a method
 * inserts a fresh entry first, then builds a resource name from decoded text pieces around the id
 * and asks CallGuards.getImageFromString for an image. If that gives null, getPageLimited falls
 * back to loadRemotePage, which reads a stored record under the id plus a per-family offset and
 * turns its bytes into an image. Most lookups also count accesses and evict that offset id from a
 * shared page cache every 200 counted calls. cinitclone must run before any lookup because it
 * builds the key table and all caches, and clears drops them again.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * All members are static, so every caller shares one set of caches and one key table.
 */
public final class PageLoader {

    /**
     * Shared table that each decode call reads through getKeyTable; cinitclone fills it and clears
     * sets it back to null.
     */
    private static short[] keyTable;

    static {
        // Registration runs before cinitclone, so the class is registered before any cache or the
        // key table exists.
        Static.regClass(92);
        // Without this call every cache field stays null and the first lookup would fail on a null
        // table.
        cinitclone();
    }

    // Page caches of getPageAlt, getPageLarge, getPageThird, getPageFourth and getPageSixth,
    // keyed by the page id as text.
    public static Hashtable cacheRoot;
    public static Hashtable defaultA;
    public static Hashtable defaultU;
    public static Hashtable defaultAE;
    public static Hashtable cacheY;
    // Page caches of getPage, getPageFifth, getPageSeventh and getPageNinth (read through the
    // com.oblano bridges getCacheR, getRootR, getCacheCE and getSecretDK).
    public static Hashtable cacheR;
    public static Hashtable rootR;
    public static Hashtable cacheCE;
    public static Hashtable secretDK;
    // Page cache of getPageSecond (read through Accessors.getDefaultDs).
    public static Hashtable defaultDs;
    // Page cache of getPageTenth (read through GuardedAccessors.getCacheDQ).
    public static Hashtable cacheDQ;
    // Page cache of getPageEighth (FieldAccessHelper.getTagX).
    public static Hashtable tagX;
    // Page cache of getPageEleventh (read through ObfuscatedHelpers.getSaltDy).
    public static Hashtable saltDy;

    /**
     * Builds a new key table and thirteen new caches; calling it again throws away every cached
     * entry, because each field gets a new empty Hashtable.
     */
    public static void cinitclone() {
        keyTable = new short[] {
            617, 580, 588, 579, 581, 594, 610, 583, 594, 583, 518, 592, 579, 581, 629, 583, 592, 579, 623, 587, 583, 577, 579, 1138, 1071, 1080, 1070, 1041, 1074, 1086, 1084, 1073, 1138, 1075, 1069, 1086, 1138, 373, 299, 309, 316, 1083, 1126, 1137, 1127, 1112, 1147, 1143, 1141, 1144, 1083, 1146, 1124, 1143, 1083, 1149, 1143, 1147, 1146, 1083, 1926, 2008, 1990, 1999, 703, 699, 695, 689, 691, 1400, 1317, 1330, 1316, 1307, 1336, 1332, 1334, 1339, 1400, 1315, 1317, 1330, 1330, 1400, 2549, 2475, 2485, 2492, 2292, 2217, 2238, 2216, 2199, 2228, 2232, 2234, 2231, 2292, 2230, 2228, 2229, 2216, 2292, 1806, 1872, 1870, 1863, 3055, 2994, 2981, 2995, 2956, 2991, 2979, 2977, 2988, 3055, 2985, 2979, 2991, 2990, 3055, 2985, 2979, 2991, 2990, 2975, 2208, 2302, 2272, 2281, 881, 812, 827, 813, 786, 817, 829, 831, 818, 881, 814, 817, 810, 823, 817, 816, 881, 814, 817, 810, 823, 817, 816, 791, 829, 817, 816, 769, 748, 690, 684, 677, 2344, 2672, 2605, 2618, 2604, 2579, 2608, 2620, 2622, 2611, 2672, 2614, 2620, 2608, 2609, 2606, 2672, 1069, 1139, 1133, 1124, 3049, 2996, 2979, 2997, 2954, 2985, 2981, 2983, 2986, 3049, 2987, 2983, 2994, 2979, 2996, 2991, 2983, 2986, 3049, 2190, 2256, 2254, 2247, 1873, 1804, 1819, 1805, 1842, 1809, 1821, 1823, 1810, 1873, 1805, 1813, 1815, 1810, 1810, 1873, 1815, 1821, 1809, 1808, 1837, 1813, 1815, 1810, 1810, 1825, 1870, 1879, 1801, 1815, 1822, 880, 813, 826, 812, 787, 816, 828, 830, 819, 880, 812, 820, 822, 819, 819, 880, 822, 828, 816, 817, 780, 820, 822, 819, 819, 768, 3032, 2950, 2968, 2961, 1317, 1400, 1391, 1401, 1350, 1381, 1385, 1387, 1382, 1317, 1379, 1385, 1381, 1380, 1385, 1382, 1387, 1380, 1317, 1955, 2045, 2019, 2026, 2371, 2334, 2313, 2335, 2336, 2307, 2319, 2317, 2304, 2371, 2309, 2319, 2307, 2306, 2319, 2304, 2317, 2306, 2371, 2335, 2308, 2307, 2332, 2371, 1697, 1791, 1761, 1768, 2927, 2866, 2853, 2867, 2828, 2863, 2851, 2849, 2860, 2927, 2857, 2851, 2863, 2862, 2851, 2860, 2849, 2862, 2927, 2856, 2869, 2873, 2856, 2857, 2853, 2869, 2927, 626, 556, 562, 571, 821, 872, 895, 873, 854, 885, 889, 891, 886, 821, 874, 895, 878, 821, 883, 889, 885, 884, 821, 883, 889, 885, 884, 837, 874, 895, 878, 837, 2861, 2931, 2925, 2916, 696, 741, 754, 740, 731, 760, 756, 758, 763, 696, 743, 754, 739, 696, 2016, 1982, 1952, 1961, 2400, 2365, 2346, 2364, 2307, 2336, 2348, 2350, 2339, 2400, 2338, 2336, 2362, 2337, 2363, 2400, 1508, 1466, 1444, 1453, 2800, 2804, 2808, 2814, 2812, 387, 391, 395, 397, 399
        };
        // The caches are created before the decode call below, so a failure there still leaves
        // usable empty caches.
        cacheRoot = new Hashtable();
        defaultA = new Hashtable();
        defaultU = new Hashtable();
        defaultAE = new Hashtable();
        cacheY = new Hashtable();
        cacheR = new Hashtable();
        rootR = new Hashtable();
        cacheCE = new Hashtable();
        secretDK = new Hashtable();
        defaultDs = new Hashtable();
        cacheDQ = new Hashtable();
        tagX = new Hashtable();
        saltDy = new Hashtable();
        // The three ints passed to each decode call are constants XORed with lookupKeyIndex
        // results, and the whole file follows this pattern; the table and these ints go unchanged
        // to the chosen decoder.
        short[] kt = getKeyTable();
        int k1 = lookupKeyIndex(CallGuards.getLabelAP());
        // Uses the decoded text only to construct an ObjectList, whose reference is not kept in
        // this class.
        new ObjectList(decodeChunk(kt, 0x1aa765 ^ lookupKeyIndex(GuardedAccessors.getSlotCJ()), 0x1aa809 ^ lookupKeyIndex(GuardedAccessors.getSlotAQ()), 0x1aa5fe ^ k1));
    }

    /**
     * Family with fallback record ids at pageId + 3000; for page ids of 500 and above the resource
     * name is built from a second pair of pieces and the id minus 500.
     */
    public static Sprite2 getPage(short pageId) {
        // The same text key is built again below for putEntry, so both calls address one slot for
        // a given id.
        Sprite2 entry = (Sprite2) com.oblano.FieldAccess.get(com.oblano.ShortArrayCipherA.getCacheR(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (entry == null) {
            // The entry is stored before any loading, so if loading fails the entry stays cached
            // with no image, and later calls for this id return it without another load attempt.
            entry = new Sprite2();
            FieldAccessHelper.putEntry(com.oblano.ShortArrayCipherA.getCacheR(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), entry);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(GuardedAccessors.getSlotEU());
            // Name form is prefix, decimal page id, then the suffix appended on the next step.
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeUrl(kt, 0x1ac19b ^ lookupKeyIndex(com.oblano.Accessors.getKeyA()), 0x1ac185 ^ lookupKeyIndex(ObfuscatedHelpers.getSaltBw()), 0xd81c ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(CallGuards.getLabelAK());
            // This suffix completes the name used for ids below 500.
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodePath(kt2, 0x1abe26 ^ lookupKeyIndex(CallGuards.getLabelAF()), 0x1ab6c2 ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedDZ()), 0x1aa699 ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            // Example: pageId 512 builds the second name with 12, yet the fallback and eviction
            // below still use 512 + 3000 = 3512, because they add the offset to the original id.
            if (pageId >= 500) {
                short[] kt3 = getKeyTable();
                int k3 = lookupKeyIndex(Accessors.getSaltCM());
                // Reassigns sb and sb2, so the name from the first form is discarded for these
                // ids.
                sb = FieldAccessHelper.appendShort(new StringBuffer(decodeKey(kt3, 0x1ac92e ^ lookupKeyIndex(Accessors.getNameC()), 0xdc6f ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedE()), 0x1ac613 ^ k3)), pageId - 500);
                short[] kt4 = getKeyTable();
                int k4 = lookupKeyIndex(com.oblano.FieldAccess.getSeedF());
                sb2 = GuardedAccessors.appendStr(sb, decodeChunk(kt4, 0x1aaf63 ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedCK()), 0x1ac265 ^ lookupKeyIndex(ObfuscatedHelpers.getSaltBF()), 0x1ac66c ^ k4));
                key = FieldAccessHelper.toText(sb2);
            }
            // A non-null image here means the fallback record is never read for this entry.
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // The cast to short wraps for large ids: pageId 30000 gives 33000, which becomes
                // -32536.
                entry.image = getPageLimited((short) (pageId + 3000));
            } else {
                entry.image = img;
            }
        }
        // Counting happens on hits and misses alike, but only while getPending returns null for
        // the entry; otherwise the count is left as it is.
        if (com.oblano.Accessors.getPending(entry) == null) {
            entry.accessCount = com.oblano.Accessors.getAccessCount(entry) + 1;
            // Example: a count of 199 becomes 200 on this call, which evicts record id pageId +
            // 3000 and resets the count to 0, so the next eviction needs another 200 counted
            // calls.
            if (com.oblano.Accessors.getAccessCount(entry) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 3000));
                entry.accessCount = 0;
            }
        }
        return entry;
    }

    /**
     * Walks every key of the given cache and removes entries older than 300 seconds; the age check
     * uses the stamp reported by ShortArrayCipherA.getStampOf.
     */
    public static void evictExpired(Hashtable cache) {
        Enumeration keys = com.oblano.FieldAccess.getHashtableKeys(com.oblano.Accessors.getKeysOf(cache));
        while (com.oblano.Accessors.hasMoreIn(keys)) {
            // Keys are cast to String, matching the text keys the lookup methods store.
            String key = (String) com.oblano.FieldAccess.nextElementOf(keys);
            Sprite2 cached = (Sprite2) com.oblano.FieldAccess.get(cache, key);
            // The clock is read again for each entry, so a long walk compares later entries
            // against a slightly later now. Example: now 1000 and stamp 650 gives 350, which is
            // removed; stamp 700 gives exactly 300 and is kept, since the test is strictly
            // greater.
            long now = FieldAccessHelper.nowMillis() / 1000L;
            // drop entries whose stamp is more than 300 seconds old
            if (now - com.oblano.ShortArrayCipherA.getStampOf(cached) > 300L) {
                FieldAccessHelper.removeKey(cache, key);
            }
        }
    }

    /**
     * Saves raw page bytes under a record name made of a decoded prefix followed by the page id.
     */
    public static void storePage(byte[] data, short pageId) {
        try {
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(com.oblano.FieldAccess.getSeedL());
            // The caller passes the id it wants stored; no family offset is added here.
            String key = FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(decodeQuery(kt, 0x1ac5a8 ^ lookupKeyIndex(FieldAccessHelper.getTagDe()), 0x1ac1ae ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedCF()), 0x1aadcb ^ k1)), pageId));
            ObfuscatedHelpers.saveRecord(key, data);
        } catch (Exception e) {
            // Failures are only logged, so the caller gets no signal that the save did not happen.
            FieldAccessHelper.logError(e);
        }
    }

    /**
     * Family whose fallback record id is the page id itself, with no offset, and whose cache is
     * reached through FieldAccess.getCacheRoot.
     */
    public static Sprite2 getPageAlt(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(com.oblano.FieldAccess.getCacheRoot(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(com.oblano.FieldAccess.getCacheRoot(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(GuardedAccessors.getSlotBV());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeScheme(kt, 0x1aaf24 ^ lookupKeyIndex(com.oblano.Accessors.getKeyDj()), 0x1ac5c7 ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedAE()), 0x1ac495 ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(GuardedAccessors.getSlotDH());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeQuery(kt2, 0x1ac213 ^ lookupKeyIndex(com.oblano.Accessors.getKeyJ()), 0x1ab6e5 ^ lookupKeyIndex(Accessors.getNameBf()), 0x1ab7da ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // The cast is a no-op here, since pageId is already a short and no offset is
                // added.
                sprite.image = getPageLimited((short) pageId);
            } else {
                sprite.image = img;
            }
        } else {
            // A cache hit refreshes lastAccess in seconds, truncated to int, unless isSuspended() is
            // true. A new entry does not get a lastAccess here.
            if (!GuardedAccessors.isSuspended()) {
                sprite.lastAccess = (int) (FieldAccessHelper.nowMillis() / 1000L);
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                // Evicts the plain page id, matching the id used for the fallback load above.
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) pageId);
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Family with fallback and eviction at pageId + 1000; a hit refreshes lastAccess the same way
     * as in getPageAlt.
     */
    public static Sprite2 getPageLarge(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(CallGuards.getDefaultA(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(CallGuards.getDefaultA(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(Accessors.getTagBZ());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeQuery(kt, 0x1ac1ff ^ lookupKeyIndex(FieldAccessHelper.getTagBT()), 0x1ab244 ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedV()), 0x1acdb3 ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(com.oblano.Accessors.getCountEo());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeName(kt2, 0x1aaf7a ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedL()), 0x1abac0 ^ lookupKeyIndex(CallGuards.getLabelBK2()), 0x1aa040 ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // Example: pageId 42 reads record 1042 when no image is found by name.
                sprite.image = getPageLimited((short) (pageId + 1000));
            } else {
                sprite.image = img;
            }
        } else {
            // Only hits reach this branch, so a newly created entry is not stamped until its next
            // lookup.
            if (!GuardedAccessors.isSuspended()) {
                sprite.lastAccess = (int) (FieldAccessHelper.nowMillis() / 1000L);
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 1000));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Family with offset 2000, using the defaultDs cache; a hit does not refresh lastAccess here.
     */
    public static Sprite2 getPageSecond(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(Accessors.getDefaultDs(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(Accessors.getDefaultDs(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(FieldAccessHelper.getTagBT());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeChunk(kt, 0x1abe0f ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSecretCK()), 0x1ac9b0 ^ lookupKeyIndex(FieldAccessHelper.getTagEf()), 0x1aca67 ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(ObfuscatedHelpers.getSaltCt());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeQuery(kt2, 0xdc83 ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedDk()), 0x1ac5c2 ^ lookupKeyIndex(CallGuards.getLabelD()), 0x1aa30c ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // Example: pageId 25 falls back to record 2025, and the eviction below uses the
                // same 2025.
                sprite.image = getPageLimited((short) (pageId + 2000));
            } else {
                sprite.image = img;
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 2000));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Family with offset 4000, whose name puts the page id plus one between a prefix and a suffix,
     * so page 0 is named with 1.
     */
    public static Sprite2 getPageThird(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(CallGuards.getDefaultU(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(CallGuards.getDefaultU(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(GuardedAccessors.getSlotQ());
            // Unlike the other families, the page number is not appended here; it is built
            // separately below and then added.
            StringBuffer sb = new StringBuffer(decodeChunk(kt, 0x1aaa44 ^ lookupKeyIndex(ObfuscatedHelpers.getSaltAl()), 0x1ac576 ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedQ()), 0x1abebd ^ k1));
            // ids from 9 up are written directly, smaller ones get a decoded prefix
            String number;
            if (pageId + 1 >= 10) {
                // Example: pageId 9 gives number 10, so this path writes the digits with nothing
                // in front.
                number = FieldAccessHelper.toText(new StringBuffer(ObfuscatedHelpers.valueOf(pageId + 1)));
            } else {
                short[] kt2 = getKeyTable();
                int k2 = lookupKeyIndex(com.oblano.FieldAccess.getSeedCA());
                // Example: pageId 8 gives number 9, which gets a decoded piece placed in front of
                // the digits.
                number = FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(decodeUrl(kt2, 0xdb4a ^ lookupKeyIndex(Accessors.getNameCF()), 0x1ac8d1 ^ lookupKeyIndex(Accessors.getNameDV()), 0x1abf9c ^ k2)), pageId + 1));
            }
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, number);
            short[] kt3 = getKeyTable();
            int k3 = lookupKeyIndex(GuardedAccessors.getSlotA());
            // Both branches share this suffix, so only the middle part depends on the id.
            String key = FieldAccessHelper.toText(GuardedAccessors.appendStr(sb2, decodeHost(kt3, 0x1abef9 ^ lookupKeyIndex(com.oblano.Accessors.getKeyBY()), 0x1ac9a3 ^ lookupKeyIndex(FieldAccessHelper.getTagCd()), 0x1ab821 ^ k3)));
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // The offset applies to pageId, not to the pageId + 1 used in the name: pageId 8
                // reads record 4008.
                sprite.image = getPageLimited((short) (pageId + 4000));
            } else {
                sprite.image = img;
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 4000));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Family with offset 5000, using the defaultAE cache reached through CallGuards.getDefaultAE.
     */
    public static Sprite2 getPageFourth(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(CallGuards.getDefaultAE(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(CallGuards.getDefaultAE(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(CallGuards.getLabelAS());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeUrl(kt, 0x1aab38 ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getKeyBo()), 0x1aaf32 ^ lookupKeyIndex(GuardedAccessors.getSlotBA()), 0x1aa13c ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(Accessors.getNameDP());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeChunk(kt2, 0x1abab1 ^ lookupKeyIndex(ObfuscatedHelpers.getSaltCP()), 0x1aa7e5 ^ lookupKeyIndex(com.oblano.Accessors.getKeyL()), 0x1aab79 ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // Example: pageId 3 falls back to record 5003.
                sprite.image = getPageLimited((short) (pageId + 5000));
            } else {
                sprite.image = img;
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 5000));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Family with offset 5500, using the rootR cache; ids from 500 up land in the 6000 band that
     * getPageSixth also uses for its own fallbacks.
     */
    public static Sprite2 getPageFifth(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(com.oblano.Accessors.getRootR(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(com.oblano.Accessors.getRootR(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(ObfuscatedHelpers.getSaltAE());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeScheme(kt, 0x1ac299 ^ lookupKeyIndex(com.oblano.Accessors.getKeyAD()), 0x1aa7ac ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedBK()), 0x1abce7 ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(CallGuards.getLabelAH());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeUrl(kt2, 0x1ac12a ^ lookupKeyIndex(Accessors.getNameCj()), 0x6ec ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedCY()), 0x1aa643 ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // Example: pageId 500 gives record 6000, the same id getPageSixth uses for its
                // page 0.
                sprite.image = getPageLimited((short) (pageId + 5500));
            } else {
                sprite.image = img;
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 5500));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Family with offset 6000 that picks one of two name forms depending on whether the id is
     * below 10.
     */
    public static Sprite2 getPageSixth(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(com.oblano.FieldAccess.getCacheY(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(com.oblano.FieldAccess.getCacheY(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            String key;
            // Page ids 0 through 9 use this prefix and suffix pair; negative ids also take this
            // branch.
            if (pageId < 10) {
                short[] kt = getKeyTable();
                int k1 = lookupKeyIndex(com.oblano.Accessors.getKeyEJ());
                StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeScheme(kt, 0x1ab649 ^ lookupKeyIndex(CallGuards.getLabelDT()), 0x1aaee6 ^ lookupKeyIndex(GuardedAccessors.getTag()), 0x1ab53a ^ k1)), pageId);
                short[] kt2 = getKeyTable();
                int k2 = lookupKeyIndex(CallGuards.getLabelF());
                StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeUrl(kt2, 0x1aba37 ^ lookupKeyIndex(GuardedAccessors.getLabel()), 0x1ab347 ^ lookupKeyIndex(ObfuscatedHelpers.getSaltBQ()), 0x1ac547 ^ k2));
                key = FieldAccessHelper.toText(sb2);
            } else {
                short[] kt3 = getKeyTable();
                int k3 = lookupKeyIndex(ObfuscatedHelpers.getSaltAY());
                StringBuffer sb3 = FieldAccessHelper.appendShort(new StringBuffer(decodeHost(kt3, 0x1ac9c4 ^ lookupKeyIndex(GuardedAccessors.getSlotBT()), 0x1aaf61 ^ lookupKeyIndex(Accessors.getNameDb()), 0x1aac40 ^ k3)), pageId);
                short[] kt4 = getKeyTable();
                int k4 = lookupKeyIndex(Accessors.getNameDQ());
                StringBuffer sb4 = GuardedAccessors.appendStr(sb3, decodeUrl(kt4, 0x1ab3cc ^ lookupKeyIndex(com.oblano.Accessors.getKeyEM()), 0xdc5b ^ lookupKeyIndex(FieldAccessHelper.getTagAI()), 0x1ab935 ^ k4));
                key = FieldAccessHelper.toText(sb4);
            }
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // Both name forms share this fallback, so record ids depend only on pageId + 6000.
                sprite.image = getPageLimited((short) (pageId + 6000));
            } else {
                sprite.image = img;
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 6000));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Family with offset 7000, which switches to a second name form at id 500 like getPage and
     * refreshes lastAccess on a hit like getPageAlt.
     */
    public static Sprite2 getPageSeventh(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(com.oblano.Accessors.getCacheCE(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(com.oblano.Accessors.getCacheCE(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedAh());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodePath(kt, 0x1ac8cc ^ lookupKeyIndex(FieldAccessHelper.getTagCo()), 0x1aaaf0 ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedN()), 0x1ac020 ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(GuardedAccessors.getSlotEE());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeHost(kt2, 0x1ab244 ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedO()), 0x1abda3 ^ lookupKeyIndex(FieldAccessHelper.getTagAx()), 0x1ac6e7 ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            // Example: pageId 650 is named with 150, yet it falls back to record 7650 and is
            // evicted under 7650.
            if (pageId >= 500) {
                short[] kt3 = getKeyTable();
                int k3 = lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedDM());
                // The shortened id is pageId - 500, so ids 500 and 1000 map to names built with 0
                // and 500.
                sb = FieldAccessHelper.appendShort(new StringBuffer(decodeKey(kt3, 0xdadc ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedBI()), 0x1aab5a ^ lookupKeyIndex(Accessors.getNameAY()), 0xf89 ^ k3)), pageId - 500);
                short[] kt4 = getKeyTable();
                int k4 = lookupKeyIndex(com.oblano.FieldAccess.getSeedE2());
                sb2 = GuardedAccessors.appendStr(sb, decodeScheme(kt4, 0x1ac89e ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedBg()), 0x1ab9cd ^ lookupKeyIndex(CallGuards.getLabelDK()), 0x1ab194 ^ k4));
                key = FieldAccessHelper.toText(sb2);
            }
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // The short cast wraps once pageId + 7000 exceeds 32767, that is for ids above
                // 25767.
                sprite.image = getPageLimited((short) (pageId + 7000));
            } else {
                sprite.image = img;
            }
        } else {
            // The lastAccess value is seconds cast to int, so it keeps less range than the long
            // clock.
            if (!GuardedAccessors.isSuspended()) {
                sprite.lastAccess = (int) (FieldAccessHelper.nowMillis() / 1000L);
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 7000));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Family with offset 9500, whose cache is read through FieldAccessHelper.getTagX.
     */
    public static Sprite2 getPageEighth(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(FieldAccessHelper.getTagX(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(FieldAccessHelper.getTagX(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(CallGuards.getLabelEF());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeName(kt, 0xdd63 ^ lookupKeyIndex(CallGuards.getLabelAJ()), 0x1ac19d ^ lookupKeyIndex(com.oblano.Accessors.getSeedBL()), 0x1aa4e0 ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(ObfuscatedHelpers.getSaltBo());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeKey(kt2, 0x1aaf9b ^ lookupKeyIndex(com.oblano.Accessors.getSeedAs()), 0x1ac607 ^ lookupKeyIndex(FieldAccessHelper.getTagBt()), 0xdea4 ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // Example: pageId 4 falls back to record 9504.
                sprite.image = getPageLimited((short) (pageId + 9500));
            } else {
                sprite.image = img;
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 9500));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Family with offset 10000, using the secretDK cache; this method has no access counting, so
     * it never evicts from the page cache.
     */
    public static Sprite2 getPageNinth(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(com.oblano.ShortArrayCipherA.getSecretDK(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(com.oblano.ShortArrayCipherA.getSecretDK(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedAx());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeKey(kt, 0xdd7a ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedBH()), 0x1aab1c ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedAy()), 0x1ac2b2 ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(ObfuscatedHelpers.getSaltBc());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeChunk(kt2, 0x1ac49b ^ lookupKeyIndex(ObfuscatedHelpers.getSaltG()), 0x1ac623 ^ lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedBx()), 0x1ab841 ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // Example: pageId 7 falls back to record 10007.
                sprite.image = getPageLimited((short) (pageId + 10000));
            } else {
                sprite.image = img;
            }
        }
        // Returned as is, with accessCount left untouched on both hit and miss.
        return sprite;
    }

    /**
     * Family with offset 10200, using the cacheDQ cache reached through
     * GuardedAccessors.getCacheDQ.
     */
    public static Sprite2 getPageTenth(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(GuardedAccessors.getCacheDQ(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(GuardedAccessors.getCacheDQ(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(ObfuscatedHelpers.getSaltCW());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeQuery(kt, 0x1ac09b ^ lookupKeyIndex(Accessors.getNameCO()), 0x1aab2a ^ lookupKeyIndex(com.oblano.Accessors.getKeyEF()), 0x1ab4d6 ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(com.oblano.ShortArrayCipherA.getSeedM());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeName(kt2, 0xddb3 ^ lookupKeyIndex(GuardedAccessors.getSlotEH()), 0x1ab667 ^ lookupKeyIndex(FieldAccessHelper.getTagS()), 0x1ac629 ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // Example: pageId 15 falls back to record 10215.
                sprite.image = getPageLimited((short) (pageId + 10200));
            } else {
                sprite.image = img;
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 10200));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Tests a page id against three fixed bands; callers pass offset ids such as those the lookup
     * methods build.
     */
    public static boolean isSpecialRange(short pageId) {
        // True for 3000 to 3499, 4000 to 4999 and 6000 to 6999, lower bounds included and upper
        // bounds excluded. Example: 3499 is true, 3500 false, 4000 true. getPage record ids fall
        // in the first band only for page ids 0 to 499, the ids that keep the first name form.
        if ((pageId >= 4000 && pageId < 5000) || (pageId >= 3000 && pageId < 3500) || (pageId >= 6000 && pageId < 7000)) {
            return true;
        }
        return false;
    }

    public static Sprite2 getPageEleventh(short pageId) {
        Sprite2 sprite = (Sprite2) com.oblano.FieldAccess.get(ObfuscatedHelpers.getSaltDy(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)));
        if (sprite == null) {
            sprite = new Sprite2();
            FieldAccessHelper.putEntry(ObfuscatedHelpers.getSaltDy(), FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(), pageId)), sprite);
            short[] kt = getKeyTable();
            int k1 = lookupKeyIndex(FieldAccessHelper.getTagAD());
            StringBuffer sb = FieldAccessHelper.appendShort(new StringBuffer(decodeQuery(kt, 0x1aa6b0 ^ lookupKeyIndex(GuardedAccessors.getSlotL()), 0x1ac1d7 ^ lookupKeyIndex(CallGuards.getLabelCT2()), 0x1ab3f0 ^ k1)), pageId);
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(com.oblano.FieldAccess.getSeedAx2());
            StringBuffer sb2 = GuardedAccessors.appendStr(sb, decodeName(kt2, 0xdda3 ^ lookupKeyIndex(Accessors.getNameDR()), 0x1aab60 ^ lookupKeyIndex(FieldAccessHelper.getTagC()), 0x1abf2a ^ k2));
            String key = FieldAccessHelper.toText(sb2);
            Image2 img = CallGuards.getImageFromString(key);
            if (img == null) {
                // Wraps for ids above 22067: pageId 22068 gives 32768, which becomes -32768.
                sprite.image = getPageLimited((short) (pageId + 10700));
            } else {
                sprite.image = img;
            }
        }
        if (com.oblano.Accessors.getPending(sprite) == null) {
            sprite.accessCount = com.oblano.Accessors.getAccessCount(sprite) + 1;
            if (com.oblano.Accessors.getAccessCount(sprite) >= 200) {
                // Evicts the same wrapped id the fallback used, so both stay in step even after
                // overflow.
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), (short) (pageId + 10700));
                sprite.accessCount = 0;
            }
        }
        return sprite;
    }

    /**
     * Loads a page image from a stored record, returning null and evicting the id from the page
     * cache when nothing usable is stored.
     */
    private static Image2 loadRemotePage(short pageId) {
        Image2 result = null;
        short[] kt = getKeyTable();
        int k1 = lookupKeyIndex(com.oblano.Accessors.getKeyAM());
        // the decoded text is built but not used
        FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(decodeScheme(kt, 0x1ac423 ^ lookupKeyIndex(com.oblano.FieldAccess.getSeedCW()), 0x1aa7b9 ^ lookupKeyIndex(Accessors.getNameW()), 0x1abc1c ^ k1)), pageId));

        byte[] data;
        // The record is read only when GuardedAccessors.hasData reports data for this id;
        // otherwise the code goes straight to the null path.
        if (GuardedAccessors.hasData(pageId)) {
            short[] kt2 = getKeyTable();
            int k2 = lookupKeyIndex(com.oblano.FieldAccess.getSeedE());
            data = com.oblano.GameUtil.readRecord(FieldAccessHelper.toText(FieldAccessHelper.appendShort(new StringBuffer(decodeHost(kt2, 0x1abb15 ^ lookupKeyIndex(FieldAccessHelper.getTagBe()), 0x1ab6a1 ^ lookupKeyIndex(FieldAccessHelper.getTagBA()), 0xdd96 ^ k2)), pageId)));
        } else {
            data = null;
        }

        // Both a missing record and bad bytes lead to the same eviction, so the page cache never
        // keeps this id after a failed load.
        if (data == null) {
            com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), pageId);
        } else {
            try {
                // Any exception from conversion is caught, and result stays null.
                // The stored bytes are the page's image file.
                Image2 loaded = new Image2();
                // Image.createImage decodes the bytes as an image file; data that is not a valid
                // image makes it throw, which the catch below handles.
                loaded.image = javax.microedition.lcdui.Image.createImage(data, 0, data.length);
                result = loaded;
            } catch (Exception e) {
                // The partly built Image2 is dropped, so the caller only ever sees a complete
                // image or null.
                com.oblano.Accessors.evictPage(ObfuscatedHelpers.getPageCache(), pageId);
            }
        }
        return result;
    }

    /**
     * Passes the table and three ints to CallGuards.decodeChars when getFlagBase() is above 0, and
     * returns null otherwise.
     */
    public static String decodeChunk(Object table, int v, int a, int b) {
        return com.oblano.FieldAccess.getFlagBase() > 0 ? CallGuards.decodeChars(
                (short[]) table, v, a, b) : null;
    }

    /**
     * Unlike most decoders, this one decodes only when its gate value is zero or below and returns
     * null once getCountO() is positive.
     */
    public static String decodeName(Object table, int v, int a, int b) {
        return Checks.getCountO() <= 0 ? ObfuscatedHelpers.decodeWide((short[]) table, v, a, b) : null;
    }

    /**
     * Yields Accessors.identityHash of the argument when getCountAm() is zero or below, and 0
     * otherwise; with 0, the XOR in the callers leaves each constant unchanged.
     */
    public static int lookupKeyIndex(Object key) {
        return FieldAccessHelper.getCountAm() <= 0 ? com.oblano.Accessors.identityHash(key) : 0;
    }

    /**
     * Shares its getCountCw() gate with decodeQuery and getPageLimited, so when that count is zero
     * or below all three yield null together.
     */
    public static String decodeKey(Object table, int v, int a, int b) {
        return com.oblano.Accessors.getCountCw() > 0 ? FieldAccessHelper
                .xorToString((short[]) table, v, a, b) : null;
    }

    /**
     * Same getFlagBase() gate as decodeChunk and decodePath, delegating to Accessors.decodeD.
     */
    public static String decodeUrl(Object table, int v, int a, int b) {
        return com.oblano.FieldAccess.getFlagBase() > 0 ? com.oblano.Accessors
                .decodeD((short[]) table, v, a, b) : null;
    }

    /**
     * Decodes only while getLimitDE() is zero or below; a positive limit turns it into null.
     */
    public static String decodeHost(Object table, int v, int a, int b) {
        return ObfuscatedHelpers.getLimitDE() <= 0 ? com.oblano.ShortArrayCipherA.decodeChars(
                (short[]) table, v, a, b) : null;
    }

    /**
     * Gate for the record fallback: with getCountCw() at zero or below, a failed name lookup
     * leaves the entry's image null and nothing is evicted.
     */
    public static Image2 getPageLimited(short pageId) {
        if (com.oblano.Accessors.getCountCw() > 0) {
            return loadRemotePage(pageId);
        }
        return null;
    }

    /**
     * Same getFlagBase() gate as decodeChunk, delegating to Accessors.decodeChunkD.
     */
    public static String decodePath(Object table, int v, int a, int b) {
        return com.oblano.FieldAccess.getFlagBase() > 0 ? Accessors
                .decodeChunkD((short[]) table, v, a, b) : null;
    }

    /**
     * Gated by getCountCw(), like decodeKey; a null result passed into new StringBuffer by the
     * lookup methods makes that constructor throw NullPointerException.
     */
    public static String decodeQuery(Object table, int v, int a, int b) {
        return com.oblano.Accessors.getCountCw() > 0 ? com.oblano.FieldAccess
                .decodeChunkC((short[]) table, v, a, b) : null;
    }

    /**
     * Decodes only when CallGuards.getFlagMask() is above 0, delegating to
     * GuardedAccessors.decodeChars.
     */
    public static String decodeScheme(Object table, int v, int a, int b) {
        return CallGuards.getFlagMask() > 0 ? GuardedAccessors.decodeChars(
                (short[]) table, v, a, b) : null;
    }

    /**
     * Hands out the shared table only while computeHash() is positive; otherwise the decoders
     * receive null as their table.
     */
    public static short[] getKeyTable() {
        return GuardedAccessors.computeHash() > 0 ? keyTable : null;
    }

    /**
     * Nulls the key table and every cache; cinitclone must run again before any lookup, since the
     * lookups read these caches through bridge getters.
     */
    public static void clears() {
        keyTable = null;
        cacheRoot = null;
        defaultA = null;
        defaultU = null;
        defaultAE = null;
        cacheY = null;
        cacheR = null;
        rootR = null;
        cacheCE = null;
        secretDK = null;
        defaultDs = null;
        cacheDQ = null;
        tagX = null;
        saltDy = null;
    }
}
