/*
 * Caches page images by a short page number and builds the file name for each page from text
 * decoded out of one shared short table. Every getPageNNNN method and getEntry share one pattern:
 * look up the decimal text of n in a per-range map, and on a miss insert a new CacheEntry. Each
 * then appends n between a decoded prefix and suffix and tries IntCodec.decodeImage. If that
 * yields null, fetchPage is asked for an offset id such as n + 1000. Most getters count lookups
 * while no image is loaded and re-request the page every 200 lookups, and purgeExpired drops
 * entries older than 300 seconds.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

import java.util.Enumeration;

/**
 * All members are static, and the decode helpers read one shared table through getTable, so the
 * table has to be filled before any getter builds a name.
 */
public final class PageLoader {
    static {
        // Static initializers run in source order, so this registration runs before the static
        // block at the end of the class calls cinitclone to fill codeTable.
        Static.regClass(92);
    }

    // Fills the encoded string table and registers the decoded startup tag.
    public static void cinitclone() {
        // The field declaration has no initializer, so this assignment is what fills the table;
        // running cinitclone again after clears() refills it.
        codeTable = new short[]{617, 580, 588, 579, 581, 594, 610, 583, 594, 583, 518, 592, 579, 581, 629, 583, 592, 579, 623, 587, 583, 577, 579, 1138, 1071, 1080, 1070, 1041, 1074, 1086, 1084, 1073, 1138, 1075, 1069, 1086, 1138, 373, 299, 309, 316, 1083, 1126, 1137, 1127, 1112, 1147, 1143, 1141, 1144, 1083, 1146, 1124, 1143, 1083, 1149, 1143, 1147, 1146, 1083, 1926, 2008, 1990, 1999, 703, 699, 695, 689, 691, 1400, 1317, 1330, 1316, 1307, 1336, 1332, 1334, 1339, 1400, 1315, 1317, 1330, 1330, 1400, 2549, 2475, 2485, 2492, 2292, 2217, 2238, 2216, 2199, 2228, 2232, 2234, 2231, 2292, 2230, 2228, 2229, 2216, 2292, 1806, 1872, 1870, 1863, 3055, 2994, 2981, 2995, 2956, 2991, 2979, 2977, 2988, 3055, 2985, 2979, 2991, 2990, 3055, 2985, 2979, 2991, 2990, 2975, 2208, 2302, 2272, 2281, 881, 812, 827, 813, 786, 817, 829, 831, 818, 881, 814, 817, 810, 823, 817, 816, 881, 814, 817, 810, 823, 817, 816, 791, 829, 817, 816, 769, 748, 690, 684, 677, 2344, 2672, 2605, 2618, 2604, 2579, 2608, 2620, 2622, 2611, 2672, 2614, 2620, 2608, 2609, 2606, 2672, 1069, 1139, 1133, 1124, 3049, 2996, 2979, 2997, 2954, 2985, 2981, 2983, 2986, 3049, 2987, 2983, 2994, 2979, 2996, 2991, 2983, 2986, 3049, 2190, 2256, 2254, 2247, 1873, 1804, 1819, 1805, 1842, 1809, 1821, 1823, 1810, 1873, 1805, 1813, 1815, 1810, 1810, 1873, 1815, 1821, 1809, 1808, 1837, 1813, 1815, 1810, 1810, 1825, 1870, 1879, 1801, 1815, 1822, 880, 813, 826, 812, 787, 816, 828, 830, 819, 880, 812, 820, 822, 819, 819, 880, 822, 828, 816, 817, 780, 820, 822, 819, 819, 768, 3032, 2950, 2968, 2961, 1317, 1400, 1391, 1401, 1350, 1381, 1385, 1387, 1382, 1317, 1379, 1385, 1381, 1380, 1385, 1382, 1387, 1380, 1317, 1955, 2045, 2019, 2026, 2371, 2334, 2313, 2335, 2336, 2307, 2319, 2317, 2304, 2371, 2309, 2319, 2307, 2306, 2319, 2304, 2317, 2306, 2371, 2335, 2308, 2307, 2332, 2371, 1697, 1791, 1761, 1768, 2927, 2866, 2853, 2867, 2828, 2863, 2851, 2849, 2860, 2927, 2857, 2851, 2863, 2862, 2851, 2860, 2849, 2862, 2927, 2856, 2869, 2873, 2856, 2857, 2853, 2869, 2927, 626, 556, 562, 571, 821, 872, 895, 873, 854, 885, 889, 891, 886, 821, 874, 895, 878, 821, 883, 889, 885, 884, 821, 883, 889, 885, 884, 837, 874, 895, 878, 837, 2861, 2931, 2925, 2916, 696, 741, 754, 740, 731, 760, 756, 758, 763, 696, 743, 754, 739, 696, 2016, 1982, 1952, 1961, 2400, 2365, 2346, 2364, 2307, 2336, 2348, 2350, 2339, 2400, 2338, 2336, 2362, 2337, 2363, 2400, 1508, 1466, 1444, 1453, 2800, 2804, 2808, 2814, 2812, 387, 391, 395, 397, 399};
        short[] table = getTable();
        // Offset, length and key are each a constant XORed with a tableChecksum result; when
        // Strings.readyLevel() is positive, tableChecksum returns 0 and the argument is the bare
        // constant.
        int key = tableChecksum(IntCodec.bannerKey());
        new StartupTag(decodeCompactText(table, 0x1aa765 ^ tableChecksum(Assets.bannerOffset()), 0x1aa809 ^ tableChecksum(Assets.bannerLength()), 0x1aa5fe ^ key));
    }

    /**
     * Shared encoded table read only through getTable; clears() sets it to null, and getTable also
     * hands out null whenever Assets.readyLevel() is not positive.
     */
    private static short[] codeTable;

    /**
     * Returns the cached entry for page n, creating it on first use. A new entry gets its image
     * from a name built around n; if decodeImage fails, it falls back to fetchPage(n + 3000), so n
     * = 12 asks for id 3012. The short cast wraps once n + 3000 exceeds 32767.
     */
    public static CacheEntry getEntry(short n) {
        // The map key is the decimal text of n, so 42 and -42 use the keys "42" and "-42" and
        // never collide.
        CacheEntry oj = (CacheEntry) StaticAccessors.get(ValueAccessors.getEntryMap(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)));
        if (oj == null) {
            oj = new CacheEntry();
            // The entry is stored before its image is resolved, so a later lookup finds it even
            // when both decodeImage and fetchPage return null; the hit counter below then drives
            // retries.
            Strings.put(ValueAccessors.getEntryMap(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(Assets.entryPrefixKey());
            // The prefix and suffix decoded here form the name used for n below 500; the whole
            // string is rebuilt if n is 500 or more.
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeStatusData(table, 0x1ac19b ^ tableChecksum(FieldAccessor.entryPrefixOffset()), 0x1ac185 ^ tableChecksum(Bounds.entryPrefixLength()), 0xd81c ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(IntCodec.entrySuffixKey());
            String string = Strings.toStringValue(Assets.appendString(buffer, decodePathText(suffixTable, 0x1abe26 ^ tableChecksum(IntCodec.entrySuffixOffset()), 0x1ab6c2 ^ tableChecksum(ValueAccessors.entrySuffixLength()), 0x1aa699 ^ suffixKey)));
            // For n of 500 or more, a second prefix and suffix pair is used with n - 500 as the
            // number, so n = 512 yields that prefix, then "12", then that suffix. The fetch id is
            // still n + 3000, which gives 3512.
            if (n >= 500) {
                short[] altTable = getTable();
                int altKey = tableChecksum(Checks.entryAltPrefixKey());
                StringBuffer altBuffer = Strings.appendNumber(new StringBuffer(decodeCodePage(altTable, 0x1ac92e ^ tableChecksum(Checks.entryAltPrefixOffset()), 0xdc6f ^ tableChecksum(StaticAccessors.altSeed()), 0x1ac613 ^ altKey)), n - 500);
                short[] altSuffixTable = getTable();
                int altSuffixKey = tableChecksum(StaticAccessors.entryAltSuffixKey());
                string = Strings.toStringValue(Assets.appendString(altBuffer, decodeCompactText(altSuffixTable, 0x1aaf63 ^ tableChecksum(ValueAccessors.entryAltSuffixOffset()), 0x1ac265 ^ tableChecksum(Bounds.entryAltSuffixLength()), 0x1ac66c ^ altSuffixKey)));
            }
            final ImageUtil image;
            // The image is only assigned here on creation; a cached entry keeps whatever image it
            // got the first time.
            if ((image = IntCodec.decodeImage(string)) == null) {
                oj.image = fetchPage((short) (n + 3000));
            } else {
                oj.image = image;
            }
        }
        // After 200 lookups without a loaded image the page is requested again.
        if (FieldAccessor.getLoaded(oj) == null) {
            // The counter only grows while the loaded value is null, and it is reset to 0 after
            // each request, so a page still missing is requested again every 200 lookups rather
            // than on every call.
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 3000));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Removes entries whose stored timestamp, in seconds, is more than 300 seconds behind the
     * current time. Keys come from the map's entries view, while the lookup and removal go through
     * the cache itself.
     */
    public static void purgeExpired(final Cache hashtable) {
        final Enumeration keys = StaticAccessors.keys(FieldAccessor.getEntries(hashtable));
        while (FieldAccessor.hasMoreElements(keys)) {
            final String s = (String) StaticAccessors.nextElement(keys);
            final CacheEntry oj = (CacheEntry) StaticAccessors.get(hashtable, s);
            // Both sides are in whole seconds: with a timestamp of 1000, a current time of 1301 s
            // removes the entry, and 1300 s keeps it.
            if (Strings.currentMillis() / 1000L - ValueAccessors.getTimestamp(oj) > 300L) {
                Strings.remove(hashtable, s);
            }
        }
    }

    /**
     * Writes b under a name made of a decoded prefix followed by the decimal n. Any exception is
     * passed to Strings.logError and not rethrown, so callers cannot tell whether the write
     * succeeded.
     */
    public static void savePage(final byte[] b, final short n) {
        try {
            short[] table = getTable();
            int key = tableChecksum(StaticAccessors.pageSeed());
            // The name is decoded from the same shared table as the image names, so this call
            // depends on the table still being filled.
            Bounds.writeBytes(Strings.toStringValue(Strings.appendNumber(new StringBuffer(decodeNameText(table, 0x1ac5a8 ^ tableChecksum(Strings.saveNameOffset()), 0x1ac1ae ^ tableChecksum(ValueAccessors.saveNameLength()), 0x1aadcb ^ key)), n)), b);
        } catch (Exception ex2) {
            Strings.logError(ex2);
        }
    }

    /**
     * Same lookup pattern as getEntry, but with a separate map and no id offset: the fallback and
     * the retry both use n itself. On a cache hit, the entry's timestamp is refreshed unless
     * Bounds.isSuppressed() is true.
     */
    public static CacheEntry getEntryRefreshed(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(StaticAccessors.getRefreshedMap(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(StaticAccessors.getRefreshedMap(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(Assets.refreshPrefixKey());
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeLabelPart(table, 0x1aaf24 ^ tableChecksum(FieldAccessor.refreshPrefixOffset()), 0x1ac5c7 ^ tableChecksum(ValueAccessors.refreshPrefixLength()), 0x1ac495 ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(Assets.refreshSuffixKey());
            final ImageUtil image;
            // The full name is the prefix, then n, then the suffix; if decodeImage returns null
            // for it, fetchPage(n) is tried.
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(buffer, decodeNameText(suffixTable, 0x1ac213 ^ tableChecksum(FieldAccessor.refreshSuffixOffset()), 0x1ab6e5 ^ tableChecksum(Checks.refreshSuffixLength()), 0x1ab7da ^ suffixKey))))) == null) {
                oj.image = fetchPage(n);
            } else {
                oj.image = image;
            }
        } else if (!Bounds.isSuppressed()) {
            // The timestamp is set in whole seconds, the unit purgeExpired compares against, so an
            // entry looked up often keeps a recent time.
            oj.timestamp = (int) (Strings.currentMillis() / 1000L);
        }
        // Retry counting mirrors getEntry: after 200 lookups without a loaded image, page n is
        // requested again and the counter restarts.
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), n);
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Caches pages whose ids are n + 1000, so n = 7 falls back to id 1007. As in
     * getEntryRefreshed, a cache hit refreshes the timestamp unless suppressed.
     */
    public static CacheEntry getPage1000(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(IntCodec.getPageMap1000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(IntCodec.getPageMap1000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(Checks.page1000PrefixKey());
            // Name layout is the decoded prefix, the decimal n, then the decoded suffix; for this
            // range, the prefix and suffix decoders differ from the ones used by other ranges.
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeNameText(table, 0x1ac1ff ^ tableChecksum(Strings.prefixSeed()), 0x1ab244 ^ tableChecksum(StaticAccessors.page1000PrefixLength()), 0x1acdb3 ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(FieldAccessor.page1000SuffixKey());
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(buffer, decodeLabelValue(suffixTable, 0x1aaf7a ^ tableChecksum(StaticAccessors.pageSeed()), 0x1abac0 ^ tableChecksum(IntCodec.page1000SuffixLength()), 0x1aa040 ^ suffixKey))))) == null) {
                oj.image = fetchPage((short) (n + 1000));
            } else {
                oj.image = image;
            }
        } else if (!Bounds.isSuppressed()) {
            oj.timestamp = (int) (Strings.currentMillis() / 1000L);
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                // The retry uses the same n + 1000 id as the initial fallback, so both paths ask
                // for the same page.
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 1000));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Caches pages with ids n + 2000. Unlike the 1000 range, a cache hit leaves the timestamp
     * untouched.
     */
    public static CacheEntry getPage2000(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(Checks.getPageMap2000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(Checks.getPageMap2000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(Strings.prefixSeed());
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeCompactText(table, 0x1abe0f ^ tableChecksum(ValueAccessors.page2000PrefixOffset()), 0x1ac9b0 ^ tableChecksum(Strings.page2000PrefixLength()), 0x1aca67 ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(Bounds.page2000SuffixKey());
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(buffer, decodeNameText(suffixTable, 0xdc83 ^ tableChecksum(StaticAccessors.page2000SuffixOffset()), 0x1ac5c2 ^ tableChecksum(IntCodec.page2000SuffixLength()), 0x1aa30c ^ suffixKey))))) == null) {
                // For n = 15, the fallback asks for id 2015, and the retry below uses that same
                // id.
                oj.image = fetchPage((short) (n + 2000));
            } else {
                oj.image = image;
            }
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 2000));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Caches pages with ids n + 4000, but the number placed in the name is n + 1 padded to at
     * least two digits. For n = 4, a decoded pad string and "5" are written; for n = 9,
     * Bounds.formatInt(10) is used with no pad.
     */
    public static CacheEntry getPage4000(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(IntCodec.getPageMap4000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(IntCodec.getPageMap4000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(Assets.page4000PrefixKey());
            final StringBuffer stringBuffer = new StringBuffer(decodeCompactText(table, 0x1aaa44 ^ tableChecksum(Bounds.page4000PrefixOffset()), 0x1ac576 ^ tableChecksum(StaticAccessors.page4000PrefixLength()), 0x1abebd ^ key));
            String number;
            // The test is on n + 1, not n, so n = 9 already takes the unpadded branch.
            if (n + 1 >= 10) {
                number = Strings.toStringValue(new StringBuffer(Bounds.formatInt(n + 1)));
            } else {
                short[] padTable = getTable();
                int padKey = tableChecksum(StaticAccessors.page4000PadKey());
                number = Strings.toStringValue(Strings.appendNumber(new StringBuffer(decodeStatusData(padTable, 0xdb4a ^ tableChecksum(Checks.page4000PadOffset()), 0x1ac8d1 ^ tableChecksum(Checks.page4000PadLength()), 0x1abf9c ^ padKey)), n + 1));
            }
            // The number is appended as text here, because the padded form is a string rather than
            // a plain appended int.
            final StringBuffer withNumber = Assets.appendString(stringBuffer, number);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(Assets.page4000SuffixKey());
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(withNumber, decodeLabelText(suffixTable, 0x1abef9 ^ tableChecksum(FieldAccessor.page4000SuffixOffset()), 0x1ac9a3 ^ tableChecksum(Strings.page4000SuffixLength()), 0x1ab821 ^ suffixKey))))) == null) {
                // The fetch id uses n itself, not n + 1, so n = 4 asks for id 4004 while the name
                // holds 5.
                oj.image = fetchPage((short) (n + 4000));
            } else {
                oj.image = image;
            }
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 4000));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Caches pages with ids n + 5000; the name is a decoded prefix, n and a decoded suffix, and a
     * cache hit changes no timestamp.
     */
    public static CacheEntry getPage5000(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(IntCodec.getPageMap5000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(IntCodec.getPageMap5000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(IntCodec.page5000PrefixKey());
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeStatusData(table, 0x1aab38 ^ tableChecksum(ValueAccessors.page5000PrefixOffset()), 0x1aaf32 ^ tableChecksum(Assets.page5000PrefixLength()), 0x1aa13c ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(Checks.page5000SuffixKey());
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(buffer, decodeCompactText(suffixTable, 0x1abab1 ^ tableChecksum(Bounds.page5000SuffixOffset()), 0x1aa7e5 ^ tableChecksum(FieldAccessor.page5000SuffixLength()), 0x1aab79 ^ suffixKey))))) == null) {
                oj.image = fetchPage((short) (n + 5000));
            } else {
                oj.image = image;
            }
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 5000));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Caches pages with ids n + 5500. The map, the decoders and the offset are the only things
     * that differ from getPage5000.
     */
    public static CacheEntry getPage5500(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(FieldAccessor.getPageMap5500(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(FieldAccessor.getPageMap5500(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(Bounds.page5500PrefixKey());
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeLabelPart(table, 0x1ac299 ^ tableChecksum(FieldAccessor.page5500PrefixOffset()), 0x1aa7ac ^ tableChecksum(StaticAccessors.page5500PrefixLength()), 0x1abce7 ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(IntCodec.page5500SuffixKey());
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(buffer, decodeStatusData(suffixTable, 0x1ac12a ^ tableChecksum(Checks.page5500SuffixOffset()), 0x6ec ^ tableChecksum(StaticAccessors.page5500SuffixLength()), 0x1aa643 ^ suffixKey))))) == null) {
                // The short cast wraps once n + 5500 exceeds 32767, so very large n produce
                // negative ids.
                oj.image = fetchPage((short) (n + 5500));
            } else {
                oj.image = image;
            }
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 5500));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Caches pages with ids n + 6000. Numbers below 10 use a separate prefix and suffix pair, so n
     * = 3 and n = 30 get names with different surrounding text.
     */
    public static CacheEntry getPage6000(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(StaticAccessors.getPageMap6000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(StaticAccessors.getPageMap6000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            String s;
            // Negative n also takes this branch, because the test is only n < 10.
            if (n < 10) {
                short[] table = getTable();
                int key = tableChecksum(FieldAccessor.page6000SmallPrefixKey());
                StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeLabelPart(table, 0x1ab649 ^ tableChecksum(IntCodec.page6000SmallPrefixOffset()), 0x1aaee6 ^ tableChecksum(Assets.page6000SmallPrefixLength()), 0x1ab53a ^ key)), n);
                short[] suffixTable = getTable();
                int suffixKey = tableChecksum(IntCodec.page6000SmallSuffixKey());
                s = Strings.toStringValue(Assets.appendString(buffer, decodeStatusData(suffixTable, 0x1aba37 ^ tableChecksum(Assets.page6000SmallSuffixOffset()), 0x1ab347 ^ tableChecksum(Bounds.page6000SmallSuffixLength()), 0x1ac547 ^ suffixKey)));
            } else {
                short[] table = getTable();
                int key = tableChecksum(Bounds.page6000PrefixKey());
                StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeLabelText(table, 0x1ac9c4 ^ tableChecksum(Assets.page6000PrefixOffset()), 0x1aaf61 ^ tableChecksum(Checks.page6000PrefixLength()), 0x1aac40 ^ key)), n);
                short[] suffixTable = getTable();
                int suffixKey = tableChecksum(Checks.page6000SuffixKey());
                s = Strings.toStringValue(Assets.appendString(buffer, decodeStatusData(suffixTable, 0x1ab3cc ^ tableChecksum(FieldAccessor.page6000SuffixOffset()), 0xdc5b ^ tableChecksum(Strings.page6000SuffixLength()), 0x1ab935 ^ suffixKey)));
            }
            final ImageUtil image;
            // Whichever branch built s, a failed decode falls back to id n + 6000.
            if ((image = IntCodec.decodeImage(s)) == null) {
                oj.image = fetchPage((short) (n + 6000));
            } else {
                oj.image = image;
            }
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 6000));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Combines the two-name scheme of getEntry with the timestamp refresh of getEntryRefreshed.
     * For n of 500 or more, a second name pair is used with n - 500, while the fetch id stays n +
     * 7000; so n = 620 writes "120" into the name and fetches id 7620.
     */
    public static CacheEntry getPage7000(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(FieldAccessor.getPageMap7000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(FieldAccessor.getPageMap7000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(ValueAccessors.page7000PrefixKey());
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodePathText(table, 0x1ac8cc ^ tableChecksum(Strings.page7000PrefixOffset()), 0x1aaaf0 ^ tableChecksum(StaticAccessors.page7000PrefixLength()), 0x1ac020 ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(Assets.page7000SuffixKey());
            String s = Strings.toStringValue(Assets.appendString(buffer, decodeLabelText(suffixTable, 0x1ab244 ^ tableChecksum(ValueAccessors.page7000SuffixOffset()), 0x1abda3 ^ tableChecksum(Strings.page7000SuffixLength()), 0x1ac6e7 ^ suffixKey)));
            // The string built above is discarded in this branch, and the alternate pair replaces
            // it completely.
            if (n >= 500) {
                short[] altTable = getTable();
                int altKey = tableChecksum(ValueAccessors.page7000AltPrefixKey());
                StringBuffer altBuffer = Strings.appendNumber(new StringBuffer(decodeCodePage(altTable, 0xdadc ^ tableChecksum(StaticAccessors.page7000AltPrefixOffset()), 0x1aab5a ^ tableChecksum(Checks.page7000AltPrefixLength()), 0xf89 ^ altKey)), n - 500);
                short[] altSuffixTable = getTable();
                int altSuffixKey = tableChecksum(StaticAccessors.page7000AltSuffixKey());
                s = Strings.toStringValue(Assets.appendString(altBuffer, decodeLabelPart(altSuffixTable, 0x1ac89e ^ tableChecksum(ValueAccessors.page7000AltSuffixOffset()), 0x1ab9cd ^ tableChecksum(IntCodec.page7000AltSuffixLength()), 0x1ab194 ^ altSuffixKey)));
            }
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(s)) == null) {
                oj.image = fetchPage((short) (n + 7000));
            } else {
                oj.image = image;
            }
        } else if (!Bounds.isSuppressed()) {
            // On a hit the timestamp is refreshed in seconds unless Bounds.isSuppressed() is true,
            // matching getPage1000.
            oj.timestamp = (int) (Strings.currentMillis() / 1000L);
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 7000));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Caches pages with ids n + 9500 and follows the plain prefix, n, suffix pattern with no
     * timestamp refresh.
     */
    public static CacheEntry getPage9500(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(Strings.getPageMap9500(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(Strings.getPageMap9500(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(IntCodec.page9500PrefixKey());
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeLabelValue(table, 0xdd63 ^ tableChecksum(IntCodec.page9500PrefixOffset()), 0x1ac19d ^ tableChecksum(FieldAccessor.page9500PrefixLength()), 0x1aa4e0 ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(Bounds.page9500SuffixKey());
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(buffer, decodeCodePage(suffixTable, 0x1aaf9b ^ tableChecksum(FieldAccessor.page9500SuffixOffset()), 0x1ac607 ^ tableChecksum(Strings.page9500SuffixLength()), 0xdea4 ^ suffixKey))))) == null) {
                oj.image = fetchPage((short) (n + 9500));
            } else {
                oj.image = image;
            }
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 9500));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Caches pages with ids n + 10000. Unlike the other getters here, it has no hit counter, so an
     * entry whose image is still missing is not re-requested through this method.
     */
    public static CacheEntry getPage10000(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(ValueAccessors.getPageMap10000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(ValueAccessors.getPageMap10000(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(ValueAccessors.page10000PrefixKey());
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeCodePage(table, 0xdd7a ^ tableChecksum(ValueAccessors.page10000PrefixOffset()), 0x1aab1c ^ tableChecksum(ValueAccessors.page10000PrefixLength()), 0x1ac2b2 ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(Bounds.page10000SuffixKey());
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(buffer, decodeCompactText(suffixTable, 0x1ac49b ^ tableChecksum(Bounds.page10000SuffixOffset()), 0x1ac623 ^ tableChecksum(ValueAccessors.page10000SuffixLength()), 0x1ab841 ^ suffixKey))))) == null) {
                // This fallback is the only fetch for the range; a null result stays in the entry.
                oj.image = fetchPage((short) (n + 10000));
            } else {
                oj.image = image;
            }
        }
        return oj;
    }

    /**
     * Caches pages with ids n + 10200, using the plain prefix, n, suffix pattern and the usual
     * 200-lookup retry.
     */
    public static CacheEntry getPage10200(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(Assets.getPageMap10200(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(Assets.getPageMap10200(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(Bounds.page10200PrefixKey());
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeNameText(table, 0x1ac09b ^ tableChecksum(Checks.page10200PrefixOffset()), 0x1aab2a ^ tableChecksum(FieldAccessor.page10200PrefixLength()), 0x1ab4d6 ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(ValueAccessors.page10200SuffixKey());
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(buffer, decodeLabelValue(suffixTable, 0xddb3 ^ tableChecksum(Assets.page10200SuffixOffset()), 0x1ab667 ^ tableChecksum(Strings.page10200SuffixLength()), 0x1ac629 ^ suffixKey))))) == null) {
                oj.image = fetchPage((short) (n + 10200));
            } else {
                oj.image = image;
            }
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 10200));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * True for ids 3000 to 3499, 4000 to 4999 and 6000 to 6999, with the lower bound included and
     * the upper excluded: 3500 and 7000 are false, 4999 is true. The first span matches the ids
     * getEntry produces for n below 500.
     */
    public static boolean isInRange(final short n) {
        return (n >= 4000 && n < 5000) || (n >= 3000 && n < 3500) || (n >= 6000 && n < 7000);
    }

    /**
     * Caches pages with ids n + 10700. This range builds names with the same decoder pair as
     * getPage10200, but uses its own map and offsets.
     */
    public static CacheEntry getPage10700(final short n) {
        CacheEntry oj;
        if ((oj = (CacheEntry) StaticAccessors.get(Bounds.getPageMap10700(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)))) == null) {
            oj = new CacheEntry();
            Strings.put(Bounds.getPageMap10700(), Strings.toStringValue(Strings.appendNumber(new StringBuffer(), n)), oj);
            short[] table = getTable();
            int key = tableChecksum(Strings.page10700PrefixKey());
            StringBuffer buffer = Strings.appendNumber(new StringBuffer(decodeNameText(table, 0x1aa6b0 ^ tableChecksum(Assets.page10700PrefixOffset()), 0x1ac1d7 ^ tableChecksum(IntCodec.page10700PrefixLength()), 0x1ab3f0 ^ key)), n);
            short[] suffixTable = getTable();
            int suffixKey = tableChecksum(StaticAccessors.page10700SuffixKey());
            final ImageUtil image;
            if ((image = IntCodec.decodeImage(Strings.toStringValue(Assets.appendString(buffer, decodeLabelValue(suffixTable, 0xdda3 ^ tableChecksum(Checks.page10700SuffixOffset()), 0x1aab60 ^ tableChecksum(Strings.page10700SuffixLength()), 0x1abf2a ^ suffixKey))))) == null) {
                // n above 22067 makes n + 10700 wrap in the short cast.
                oj.image = fetchPage((short) (n + 10700));
            } else {
                oj.image = image;
            }
        }
        if (FieldAccessor.getLoaded(oj) == null) {
            oj.hits = FieldAccessor.getHits(oj) + 1;
            if (FieldAccessor.getHits(oj) >= 200) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), (short) (n + 10700));
                oj.hits = 0;
            }
        }
        return oj;
    }

    /**
     * Tries to load page n from stored bytes. When no bytes are available, or they fail to
     * convert, the page is requested through the default timer and null is returned; so a caller's
     * entry holds no image until a later retry.
     */
    private static ImageUtil readPage(final short n) {
        ImageUtil image = null;
        short[] table = getTable();
        int key = tableChecksum(FieldAccessor.readLabelKey());
        Strings.toStringValue(Strings.appendNumber(new StringBuffer(decodeLabelPart(table, 0x1ac423 ^ tableChecksum(StaticAccessors.readLabelOffset()), 0x1aa7b9 ^ tableChecksum(Checks.readLabelLength()), 0x1abc1c ^ key)), n));
        byte[] array;
        // Bytes are read only when Assets.isReady(n) is true; otherwise the null array below leads
        // straight to a page request.
        if (Assets.isReady(n)) {
            short[] pathTable = getTable();
            int pathKey = tableChecksum(StaticAccessors.altSeed());
            // The read path is a decoded prefix followed by the decimal n, which is the same
            // layout savePage uses for its name.
            array = FieldAccessor.readBytes(Strings.toStringValue(Strings.appendNumber(new StringBuffer(decodeLabelText(pathTable, 0x1abb15 ^ tableChecksum(Strings.readPathOffset()), 0x1ab6a1 ^ tableChecksum(Strings.readPathLength()), 0xdd96 ^ pathKey)), n)));
        } else {
            array = null;
        }
        final byte[] array2;
        if ((array2 = array) == null) {
            FieldAccessor.requestPage(Bounds.getDefaultTimer(), n);
        } else {
            try {
                // Any exception from the conversion is caught and turned into a page request, so a
                // corrupt file does not propagate and image stays null.
                image = FieldAccessor.toImage(array2);
            } catch (Exception ex4) {
                FieldAccessor.requestPage(Bounds.getDefaultTimer(), n);
            }
        }
        return image;
    }

    /**
     * Decodes the run of the shared table selected by offset a, length b and key c. It returns
     * null unless StaticAccessors.readyLevel() is positive, and callers then append that null into
     * their names.
     */
    public static String decodeCompactText(Object ref, int a, int b, int c) {
        if (StaticAccessors.readyLevel() > 0) {
            return IntCodec.xorShortsToString((short[]) ref, a, b, c);
        }
        return null;
    }

    /**
     * This gate runs the other way: decoding happens only when Timer.readyLevel() is zero or less,
     * and otherwise null is returned.
     */
    public static String decodeLabelValue(Object ref, int a, int b, int c) {
        if (Timer.readyLevel() <= 0) {
            return Bounds.xorToString((short[]) ref, a, b, c);
        }
        return null;
    }

    /**
     * Returns FieldAccessor's checksum of p, or 0 when Strings.readyLevel() is positive. Because
     * callers XOR this value with a constant, a 0 leaves the constant as the argument.
     */
    public static int tableChecksum(Object p) {
        if (Strings.readyLevel() <= 0) {
            return FieldAccessor.checksum(p);
        }
        return 0;
    }

    /**
     * Decodes through Strings.decodeShorts only when FieldAccessor.readyLevel() is positive;
     * otherwise it returns null.
     */
    public static String decodeCodePage(Object ref, int a, int b, int c) {
        if (FieldAccessor.readyLevel() > 0) {
            return Strings.decodeShorts((short[]) ref, a, b, c);
        }
        return null;
    }

    /**
     * Needs a positive StaticAccessors.readyLevel(); otherwise it returns null.
     */
    public static String decodeStatusData(Object ref, int a, int b, int c) {
        if (StaticAccessors.readyLevel() > 0) {
            return FieldAccessor.decodeShorts((short[]) ref, a, b, c);
        }
        return null;
    }

    /**
     * Decodes only when Bounds.readyLevel() is zero or less; otherwise it returns null.
     */
    public static String decodeLabelText(Object ref, int a, int b, int c) {
        if (Bounds.readyLevel() <= 0) {
            return ValueAccessors.decodeShorts((short[]) ref, a, b, c);
        }
        return null;
    }

    /**
     * Calls readPage only when FieldAccessor.readyLevel() is positive. In the other case it
     * returns null and makes no page request, so the getters' hit counters are the only path to a
     * later request.
     */
    public static ImageUtil fetchPage(final short n) {
        ImageUtil image;
        if (FieldAccessor.readyLevel() > 0) {
            image = readPage(n);
        } else {
            image = null;
        }
        return image;
    }

    /**
     * Delegates to Checks.decodeShorts when StaticAccessors.readyLevel() is positive; otherwise it
     * returns null.
     */
    public static String decodePathText(Object ref, int a, int b, int c) {
        if (StaticAccessors.readyLevel() > 0) {
            return Checks.decodeShorts((short[]) ref, a, b, c);
        }
        return null;
    }

    /**
     * Delegates to StaticAccessors.decodeShorts when FieldAccessor.readyLevel() is positive;
     * otherwise it returns null.
     */
    public static String decodeNameText(Object ref, int a, int b, int c) {
        if (FieldAccessor.readyLevel() > 0) {
            return StaticAccessors.decodeShorts((short[]) ref, a, b, c);
        }
        return null;
    }

    /**
     * Delegates to Assets.decodeShorts when IntCodec.readyLevel() is positive; otherwise it
     * returns null.
     */
    public static String decodeLabelPart(Object ref, int a, int b, int c) {
        if (IntCodec.readyLevel() > 0) {
            return Assets.decodeShorts((short[]) ref, a, b, c);
        }
        return null;
    }

    /**
     * Hands out the shared array, not a copy, so a change made through the result is seen by every
     * decoder. It returns null when Assets.readyLevel() is not positive or after clears().
     */
    public static short[] getTable() {
        if (Assets.readyLevel() > 0) {
            return codeTable;
        }
        return null;
    }

    /**
     * After this call, getTable returns null until cinitclone runs again, so every name built
     * later passes a null table to its decoder.
     */
    public static void clears() {
        codeTable = null;
    }

    static {
        // This block comes after the codeTable declaration, so the table is filled once the class
        // has finished its other static setup.
        cinitclone();
    }
}
