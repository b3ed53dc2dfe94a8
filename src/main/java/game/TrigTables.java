/*
 * Provides whole-degree trigonometry in fixed point, random helpers, list sorting, and loading of
 * tile graphics and layout data. cinitclone fills a sine table scaled by 1024, derives cosine and
 * tangent tables from it, allocates a block cache that fills on demand, and decodes a record name
 * from a packed short array. The methods read every table through a getter that returns it only
 * while a mode check on another class passes, and return null otherwise. Tile loading tries
 * bundled image and data resources first. It falls back to a record cache whose misses send a
 * request over the connection from Settings, and it reports and logs errors with decoded messages.
 * clears drops all static state, and cinitclone rebuilds it.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;

import game.com.oblano.CommonUtil;
import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

// Static methods holder
public final class TrigTables {
    /**
     * Created fresh by cinitclone and nulled by clears; no other code in this class reads it.
     */
    public static Hud recordStore;
    /**
     * Allocated as 4 x 5 x 3 by cinitclone through StaticAccessors.newArray; this class never
     * fills it.
     */
    public static TileData[][][] tilemapFrames;
    // sine of 0..90 degrees, scaled by 1024
    private static short[] sinTable;
    /**
     * Name of the record that saveState writes to; cinitclone decodes it once from stringData.
     */
    private static String cacheKey;
    /**
     * Cosine of 0..90 degrees scaled by 1024, taken as the mirror of sinTable, so cosTable[i]
     * equals sinTable[90 - i]; entry 0 is 1024 and entry 90 is 0.
     */
    private static short[] cosTable;
    /**
     * Tangent of 0..90 degrees scaled by 1024, with Integer.MAX_VALUE at entry 90. Example: entry
     * 45 is (724 << 10) / 724 = 1024.
     */
    private static int[] tanTable;
    /**
     * Shared generator for every random helper below, read through getRandom.
     */
    private static Random random;
    /**
     * Seven rows of 256 Tile3 slots, filled on demand by getLevelBlock and thinned by
     * evictStaleTiles.
     */
    private static Tile3[][] blockTable;
    /**
     * Packed short data that every decode call in this class receives, together with three keys
     * built from XORed hashes.
     */
    private static short[] stringData;

    static {
        // Static.regClass runs first, then cinitclone fills all static state while the class
        // loads.
        Static.regClass(85);
        cinitclone();
    }

    /**
     * Builds or rebuilds all static state. Order matters because later steps read earlier ones
     * through the getters: stringData before the cacheKey decode, and sinTable before the cosine
     * and tangent loop.
     */
    public static void cinitclone() {
        stringData = new short[]{2704, 2695, 2693, 2699, 2701, 2700, 2749, 2736, 2703, 2705, 269, 270, 264, 321, 290, 275, 260,
                274, 321, 339, 762, 1459, 1457, 1469, 1461, 1527, 851, 847, 846, 839, 843, 841, 837, 845, 783, 2669,
                2677, 2684, 2669, 2670, 2664, 2610, 2717, 2715, 2688, 2697, 2753, 2488, 2528, 2546, 2550, 2535, 2552,
                2553, 2488, 1081, 1150, 1146, 1136, 988, 900, 918, 914, 899, 924, 925, 988, 2652, 2663, 2658, 2679,
                2658, 2091, 2113, 1619, 1616, 1622, 1567, 1660, 1613, 1626, 1612, 1567, 1544, 543, 540, 538, 595, 560,
                513, 534, 512, 595, 578, 1858, 1857, 1863, 1806, 1901, 1884, 1867, 1885, 1806, 1820, 1580, 1582, 1570,
                1578, 1640, 412, 384, 385, 392, 388, 390, 394, 386, 448, 2817, 2841, 2832, 2817, 2818, 2820, 2910, 2016,
                2022, 2045, 2036, 1980, 1695, 1735, 1728, 1731, 1695, 3086, 3145, 3149, 3143, 951, 1007, 1000, 1003,
                951, 2177, 2234, 2239, 2218, 2239, 1775, 1772, 1770, 1699, 1728, 1777, 1766, 1776, 1699, 1723, 996,
                1022, 961, 994, 1018, 969, 1000, 1019, 996, 1006, 1000, 3130, 3104, 3074, 3111, 3114, 2330, 2332, 2314,
                2333, 2352, 2335, 2318, 2332, 2332, 3033, 3011, 3065, 3038, 3028, 3029, 3016, 3040, 3025, 3010, 3012,
                1825, 1851, 1793, 1830, 1836, 1837, 1840, 1819, 1837, 1850, 1854, 1837, 1850, 2081, 2082, 2084, 2157,
                2062, 2111, 2088, 2110, 2157, 2172};
        sinTable = new short[]{0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265, 282, 299,
                316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512, 527, 543, 558, 573, 587, 602, 616,
                630, 644, 658, 672, 685, 698, 711, 724, 737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859,
                868, 878, 887, 896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989, 994, 998,
                1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024, 1024};
        recordStore = new Hud();
        short[] data = getStringData();
        int seed = keyHash(CommonUtil.primarySeed());
        // Each of the three keys is a constant XORed with keyHash of a value from another class,
        // so the decoded name depends on those values.
        cacheKey = decodeWithSettings(data, 0x1aaac7 ^ keyHash(Settings.primarySalt()),
                0x1aabd2 ^ keyHash(ValueGuards.primarySalt()), 0x1ac3a5 ^ seed);
        cosTable = new short[91];
        tanTable = new int[91];
        // Within one iteration cosTable[i] is filled before tanTable[i] divides by it. Example: i
        // = 60 reads sinTable[30] = 512, the scaled cosine of 60 degrees.
        for (int i = 0; i <= 90; i++) {
            getCosTable()[i] = (short) getSinTable()[90 - i];
            // Only i = 90 meets a zero, since sinTable[0] is the table's only zero entry; that
            // entry gets Integer.MAX_VALUE instead of a division by zero.
            if (getCosTable()[i] == 0)
                getTanTable()[i] = Integer.MAX_VALUE;
            else
                getTanTable()[i] = (getSinTable()[i] << 10) / getCosTable()[i];
        }
        random = new Random();

        // block table
        blockTable = new Tile3[7][];
        // Each of the 7 rows gets 256 slots, so getLevelBlock accepts i in 0..6 and j in 0..255.
        for (int i = 0; i < getBlockCache().length; i++) {
            getBlockCache()[i] = new Tile3[256];
        }
        tilemapFrames = (TileData[][][]) StaticAccessors.newArray(TileData.class, new int[] { 4, 5, 3 });
    }

    /**
     * Newton's iteration: next is the average of guess and v / guess. It stops once a step moves
     * the estimate by 1 or less, so the result is approximate, and v of 0 or less returns 0.
     * Example: v = 100 goes 50.5, 26.24, 15.03, 10.84, 10.03 and returns 10.03.
     */
    public static float sqrt(float v) {
        float r = 0.0f; // result
        if (!(v <= 0.0f)) {
            float guess = (v + 1.0f) / 2.0f; // start guess
            while (true) {
                float next = guess / 2.0f + v / (guess * 2.0f);
                r = next;
                if (!(CommonUtil.abs(guess - next) > 1.0f)) {
                    return r;
                }
                guess = next;
            }
        }
        return r;
    }

    /**
     * Casts image to Image for ImageUtil.getSize while ValueGuards.mode() is 0 or less, and
     * returns 0 otherwise.
     */
    public static int imageSize(Object image) {
        if (ValueGuards.mode() <= 0)
            return ImageUtil.getSize((Image) image);
        return 0;
    }

    /**
     * n is a plus a draw bounded by b - a. A second draw bounded by 2 then picks the sign, so the
     * result is n or -n.
     */
    public static int randomOffset(int a, int b) {
        int n = ValueAccessors.nextInt(TrigTables.getRandom(), b - a) + a;
        if (ValueAccessors.nextInt(TrigTables.getRandom(), 2) == 0) return -n;
        else return n;
    }

    /**
     * Returns t plus a draw bounded by n - t from the shared generator.
     */
    public static int offsetBy(int t, int n) {
        return ValueAccessors.nextInt(TrigTables.getRandom(), n - t) + t;
    }

    /**
     * Thin wrapper over ValueAccessors.nextInt with the shared generator.
     */
    public static int randomInt(int n) {
        return ValueAccessors.nextInt(TrigTables.getRandom(), n);
    }

    /**
     * Keeps drawing until the remainder is nonzero. Java's % keeps the sign of the dividend, so a
     * draw of -7 with n = 5 gives -2. With n of 1 every remainder is 0, so n needs magnitude 2 or
     * more, and n of 0 throws ArithmeticException.
     */
    public static int randomNonZero(int n) {
        int r;
        for (r = 0; r == 0; r = IntCodec.nextInt(TrigTables.getRandom()) % n) {}
        return r;
    }

    /**
     * Folds the angle into 0..90 by quadrant and returns the sine scaled by 1024. It expects
     * 0..360: 90 reads sinTable[90] = 1024 in the second branch, and 360 reads entry 0 in the
     * last. Other values index outside the table, so pass angles through normalizeAngle first.
     * Example: 210 returns -sinTable[30] = -512.
     */
    public static final int sin(int angle) {
        if (angle >= 0 && angle < 90) {
            return getSinTable()[angle]; // 1st quadrant
        } else if (angle >= 90 && angle < 180) {
            return getSinTable()[180 - angle]; // 2nd quadrant
        } else if (angle >= 180 && angle < 270) {
            return -getSinTable()[angle - 180]; // 3rd quadrant
        } else {
            return -getSinTable()[360 - angle]; // 4th quadrant
        }
    }

    /**
     * Same folding as sin, with the signs of cosine. Example: 120 returns -cosTable[60] = -512,
     * and 270 reaches the last branch and reads cosTable[90] = 0.
     */
    public static final int cos(int angle) {
        if (angle >= 0 && angle < 90) {
            return getCosTable()[angle]; // 1st quadrant
        } else if (angle >= 90 && angle < 180) {
            return -getCosTable()[180 - angle]; // 2nd quadrant
        } else if (angle >= 180 && angle < 270) {
            return -getCosTable()[angle - 180]; // 3rd quadrant
        } else {
            return getCosTable()[360 - angle]; // 4th quadrant
        }
    }

    /**
     * Maps any int into 0..360. Example: 725 becomes 5, and -30 becomes (-30 % 360) + 360 = 330.
     * Negative multiples of 360 come out as 360 rather than 0, which sin, cos and tan still accept
     * through their last branch.
     */
    public static final int normalizeAngle(int angle) {
        if (angle >= 360) {
            angle = angle % 360;
        }
        if (angle < 0) {
            return (angle % 360) + 360;
        }
        return angle;
    }

    /**
     * Example: (1, 2) to (4, -2) gives 3 + 4 = 7.
     */
    public static int manhattanDistance(int x1, int y1, int x2, int y2) {
        return (ValueGate.abs(x1 - x2) + ValueGate.abs(y1 - y2));
    }

    /**
     * Returns the direction of (x, y) in whole degrees 0..359. It scans tanTable for the first
     * entry at or above |y / x| scaled by 1024, then places that angle by quadrant. Example: (1,
     * 1) gives ratio 1024, first matched at 45; (-1, 1) gives 135, (-1, -1) gives 225 and (1, -1)
     * gives 315.
     */
    public static final int atan2(int x, int y) {
        if (x != 0) {
            // Shifting by 10 matches the table's factor of 1024, and abs folds all quadrants onto
            // 0..90 before the sign tests below.
            int ratio = StaticAccessors.abs((y << 10) / x);
            int a = 0;
            // tanTable rises with i and ends in Integer.MAX_VALUE, so the scan always matches by i
            // = 90; a lands on the first whole degree whose tangent reaches the ratio.
            for (int i = 0; i <= 90; i++) {
                if (getTanTable()[i] >= ratio) {
                    a = i;
                    break;
                }
            }
            // x < 0 with y >= 0 mirrors into 90..180; both negative shifts into 181..270; y < 0
            // with x >= 0 mirrors into 271..359.
            if (y >= 0 && x < 0) {
                a = 180 - a;
            }
            if (y < 0 && x < 0) {
                a += 180;
            }
            if (y < 0 && x >= 0) {
                return 360 - a;
            }
            return a;
        } else {
            // A zero x means a vertical vector: positive y gives 90, and zero or negative y gives
            // 270, so (0, 0) returns 270.
            if (y > 0)
                return 90;
            else
                return 270;
        }
    }

    /**
     * Tangent scaled by 1024 with the same quadrant folding. Angles 90 and 270 both read entry 90
     * and return -Integer.MAX_VALUE. Example: 225 reads tanTable[45] = 1024.
     */
    public static final int tan(int angle) {
        if (angle >= 0 && angle < 90) {
            return getTanTable()[angle]; // 1st quadrant
        } else if (angle >= 90 && angle < 180) {
            return -getTanTable()[180 - angle]; // 2nd quadrant
        } else if (angle >= 180 && angle < 270) {
            return getTanTable()[angle - 180]; // 3rd quadrant
        } else {
            return -getTanTable()[360 - angle]; // 4th quadrant
        }
    }

    /**
     * Negating Integer.MIN_VALUE overflows back to itself, so that one input comes back negative.
     */
    public static int abs(int a) {
        return (a < 0) ? -a : a;
    }

    /**
     * Integer form of sqrt: each step averages guess and v / guess with truncating division, and
     * it stops once a step moves by 1 or less. Example: v = 100 goes 50, 26, 14, 10, 10 and
     * returns 10. Zero or negative v returns 0.
     */
    public static int isqrt(int v) {
        int r;
        if (v > 0) {
            int guess = (v + 1) / 2;
            while (true) {
                int next = guess / 2 + v / (guess * 2);
                r = next;
                if (StaticAccessors.abs(guess - next) <= 1) {
                    return r;
                }
                guess = next;
            }
        }
        r = 0;
        return r;
    }

    /**
     * Two-pointer partition by priority, with the pivot at high. low_index moves up until an
     * element is at or above the pivot, then high_index moves down until one is at or below it. If
     * they have crossed, the element at low_index is swapped with the pivot and its index is
     * returned; otherwise the two are swapped and the scan goes on. Example: priorities [3, 1, 2]
     * swap to [1, 3, 2], then the pivot swap gives [1, 2, 3] and returns 1.
     */
    private static int partitionAscending(ItemList a, int low, int high, int pivotPriority) {
        int low_index = low - 1;
        int high_index = high;
        while (true) {
            low_index++;
            try {
                if (StaticAccessors.getPriority((PriorityItem) StaticAccessors.elementAt(a, low_index)) >= pivotPriority) {
                    while (high_index > 0) {
                        high_index--;
                        if (StaticAccessors.getPriority((PriorityItem) StaticAccessors.elementAt(a, high_index)) <= pivotPriority) {
                            break;
                        }
                    }
                    if (low_index >= high_index) {
                        sortSortableB(a, low_index, high);
                        return low_index;
                    }
                    // Swaps go through sortSortableB, which exchanges only items whose priorities
                    // differ; swapping equal items would not change the ordering by priority
                    // anyway.
                    sortSortableB(a, low_index, high_index);
                }
                // An element below the pivot stays where it is, so the loop just advances
                // low_index.
                continue;
            } catch (Exception e) {
                // Any exception is logged with a decoded message and reported, and the current
                // low_index is returned as the split.
                short[] data = getStringData();
                int seed = keyHash(CommonUtil.partitionSeed());
                IntCodec.log(decodeStringH(data, 0x1aaacd ^ keyHash(Settings.primarySalt()),
                        0x1ab241 ^ keyHash(StaticAccessors.partitionSalt()), 0xddfc ^ seed));
                ValueGate.report(e);
            }
            return low_index;
        }
    }

    /**
     * Recursive quicksort by priority. It partitions around the element at high, then sorts each
     * side through the gated quickSortSortable. Ranges of fewer than two elements end the
     * recursion. An exception is logged and reported and stops the sorting of that range.
     */
    private static void quickSortAscending(ItemList a, int low, int high) {
        if (high - low > 0) {
            try {
                int newIndex = partitionSortable(a, low, high,
                        StaticAccessors.getPriority((PriorityItem) StaticAccessors.elementAt(a, high)));
                // Now newIndex is sorted properly, recursively partition
                // lower part
                quickSortSortable(a, low, newIndex - 1);

                // partition upper part
                quickSortSortable(a, newIndex + 1, high);
            } catch (Exception e) {
                short[] data = getStringData();
                int seed = keyHash(ValueGuards.sortSeed());
                IntCodec.log(decodeStringB(data, 0x1ac930 ^ keyHash(StaticAccessors.sortSalt()),
                        0x1ac1a1 ^ keyHash(CommonUtil.sortSalt()), 0x1abc52 ^ seed));
                ValueGate.report(e);
            }
        }
    }

    /**
     * Sorts the whole list by priority, smallest first. An empty list gives high = -1, and nothing
     * happens.
     */
    public static void sortAscending(ItemList a) {
        quickSortSortable(a, 0, CommonUtil.size(a) - 1);
    }

    /**
     * Runs partitionDescending only while Timer.mode() is 0 or less; otherwise it returns 0, which
     * quickSortDescending then uses as the split index.
     */
    public static int partitionSortableB(Object a, int low, int high, int pivotPriority) {
        if (Timer.mode() <= 0)
            return partitionDescending((ItemList) a, low, high, pivotPriority);
        return 0;
    }

    /**
     * Same two-pointer scheme as partitionAscending, keyed on distance and swapping through
     * quickSortSortableB. The comparisons match the priority version, so smaller distances end up
     * left of the pivot.
     */
    private static int partitionDescending(ItemList a, int low, int high, int pivotPriority) {
        int low_index = low - 1;
        int high_index = high;
        while (true) {
            low_index++;
            try {
                if (ValueAccessors.getDistance((DistanceItem) StaticAccessors.elementAt(a, low_index)) >= pivotPriority) {
                    while (high_index > 0) {
                        high_index--;
                        if (ValueAccessors.getDistance((DistanceItem) StaticAccessors.elementAt(a, high_index)) <= pivotPriority) {
                            break;
                        }
                    }
                    if (low_index >= high_index) {
                        quickSortSortableB(a, low_index, high);
                        return low_index;
                    }
                    quickSortSortableB(a, low_index, high_index);
                }
                continue;
            } catch (Exception e) {
                short[] data = getStringData();
                int seed = keyHash(ValueGuards.partitionSeed());
                IntCodec.log(decodeStringF(data, 0xdbb7 ^ keyHash(ValueGuards.partitionSalt()),
                        0x1ab64e ^ keyHash(ValueGate.partitionSalt()), 0x1aa850 ^ seed));
                ValueGate.report(e);
            }
            return low_index;
        }
    }

    /**
     * Swaps through swapByDistance only while FieldAccessor.mode() is above 0.
     */
    public static void quickSortSortableB(Object a, int low, int high) {
        if (FieldAccessor.mode() > 0)
            swapByDistance((ItemList) a, low, high);
    }

    /**
     * Swaps the elements at x1 and x2 in place, and skips the writes when both priorities are
     * equal.
     */
    private static void swapByPriority(ItemList a, int x1, int x2) {
        Object t = StaticAccessors.elementAt(a, x2);
        if (StaticAccessors.getPriority((PriorityItem) StaticAccessors.elementAt(a, x2))
                != StaticAccessors.getPriority((PriorityItem) StaticAccessors.elementAt(a, x1))) {
            StaticAccessors.setElementAt(a, StaticAccessors.elementAt(a, x1), x2);
            StaticAccessors.setElementAt(a, t, x1);
        }
    }

    /**
     * Sorts the whole list by distance through sortSortableC; with the partition rules above,
     * shorter distances come first.
     */
    public static void sortDescending(ItemList a) {
        sortSortableC(a, 0, CommonUtil.size(a) - 1);
    }

    /**
     * Quicksort by distance with the pivot at high, recursing through sortSortableC; failures are
     * logged and reported.
     */
    private static void quickSortDescending(ItemList a, int low, int high) {
        if (high - low > 0) {
            try {
                int partitionIndex = partitionSortableB(a, low, high,
                        ValueAccessors.getDistance((DistanceItem) StaticAccessors.elementAt(a, high)));

                sortSortableC(a, low, partitionIndex - 1);
                sortSortableC(a, partitionIndex + 1, high);
            } catch (Exception e) {
                short[] data = getStringData();
                int seed = keyHash(IntCodec.sortSeed());
                IntCodec.log(decodeStringF(data, 0x1ac573 ^ keyHash(ValueGate.sortSalt()),
                        0x1aaf48 ^ keyHash(StaticAccessors.partitionLengthSalt()), 0x1ac09c ^ seed));
                ValueGate.report(e);
            }
        }
    }

    /**
     * Selection sort by time, smallest first. The swap is done directly, so every out-of-order
     * entry is exchanged.
     */
    public static ItemList sortByTime(ItemList a) {
        int sz = CommonUtil.size(a);
        for (int i = 0; i < (sz - 1); i++) {
            // aSmall tracks the earliest time in the unsorted tail, and strict < keeps the first
            // of equal times. Example: times [5, 2, 9, 1] become [1, 2, 9, 5] after i = 0 and [1,
            // 2, 5, 9] after i = 2.
            int aSmall = i;
            for (int j = i + 1; j < sz; j++) {
                if (ValueAccessors.getTime((ItemInfo) StaticAccessors.elementAt(a, j))
                        < ValueAccessors.getTime((ItemInfo) StaticAccessors.elementAt(a, aSmall))) {
                    aSmall = j;
                }
            }
            if (aSmall != i) {
                Object tmp = StaticAccessors.elementAt(a, aSmall);
                StaticAccessors.setElementAt(a, StaticAccessors.elementAt(a, i), aSmall);
                StaticAccessors.setElementAt(a, tmp, i);
            }
        }
        // The list is sorted in place, and the same list is returned.
        return a;
    }

    /**
     * Runs quickSortDescending only while ValueGate.mode() is 0 or less.
     */
    public static void sortSortableC(Object a, int low, int high) {
        if (ValueGate.mode() <= 0)
            quickSortDescending((ItemList) a, low, high);
    }

    /**
     * Selection sort by weight, lightest first, in place. Each pass swaps the lightest remaining
     * item into position i, and the same list is returned.
     */
    public static ItemList sortByWeight(ItemList a) {
        int sz = CommonUtil.size(a);
        for (int i = 0; i < (sz - 1); i++) {
            int aSmall = i;
            for (int j = i + 1; j < sz; j++) {
                if (CommonUtil.getWeight((Item3) StaticAccessors.elementAt(a, j))
                        < CommonUtil.getWeight((Item3) StaticAccessors.elementAt(a, aSmall))) {
                    aSmall = j;
                }
            }
            if (aSmall != i) {
                Object tmp = StaticAccessors.elementAt(a, aSmall);
                StaticAccessors.setElementAt(a, StaticAccessors.elementAt(a, i), aSmall);
                StaticAccessors.setElementAt(a, tmp, i);
            }
        }
        return a;
    }

    /**
     * Runs partitionAscending while IntCodec.mode() is 0 or more, and returns 0 otherwise.
     */
    public static int partitionSortable(Object a, int low, int high, int pivotPriority) {
        if (IntCodec.mode() >= 0)
            return partitionAscending((ItemList) a, low, high, pivotPriority);
        return 0;
    }

    /**
     * Swaps through swapByWeight while ValueAccessors.mode() is 0 or more; sortByDistance uses it
     * for its exchanges.
     */
    public static void sortSortable(Object a, int low, int high) {
        if (ValueAccessors.mode() >= 0)
            swapByWeight((ItemList) a, low, high);
    }

    /**
     * Runs quickSortAscending while StaticAccessors.mode() is 0 or more.
     */
    public static void quickSortSortable(Object a, int low, int high) {
        if (StaticAccessors.mode() >= 0)
            quickSortAscending((ItemList) a, low, high);
    }

    /**
     * Returns one shared Tile3 per (i, j) and creates it on first use while holding the class
     * lock. i must be 0..6 and j 0..255. An entry removed by evictStaleTiles is recreated on the
     * next call.
     */
    public static Tile3 getLevelBlock(int i, int j) {
        synchronized (TrigTables.class) {
            if (TrigTables.getBlockCache()[i][j] == null) {
                TrigTables.getBlockCache()[i][j] = new Tile3((byte) i, (short) j);
            }
            return TrigTables.getBlockCache()[i][j];
        }
    }

    /**
     * Swaps x1 and x2 in place only when their distances differ.
     */
    private static void swapByDistance(ItemList a, int x1, int x2) {
        Object t = StaticAccessors.elementAt(a, x2);
        if (ValueAccessors.getDistance((DistanceItem) StaticAccessors.elementAt(a, x2))
                != ValueAccessors.getDistance((DistanceItem) StaticAccessors.elementAt(a, x1))) {
            StaticAccessors.setElementAt(a, StaticAccessors.elementAt(a, x1), x2);
            StaticAccessors.setElementAt(a, t, x1);
        }
    }

    /**
     * Swaps x1 and x2 in place when their Settings.getDistance values differ.
     */
    private static void swapByWeight(ItemList a, int x1, int x2) {
        Object t = StaticAccessors.elementAt(a, x2);
        if (Settings.getDistance((ItemInfo) StaticAccessors.elementAt(a, x2))
                != Settings.getDistance((ItemInfo) StaticAccessors.elementAt(a, x1))) {
            StaticAccessors.setElementAt(a, StaticAccessors.elementAt(a, x1), x2);
            StaticAccessors.setElementAt(a, t, x1);
        }
    }

    /**
     * Selection sort by Settings.getDistance, smallest first, with each exchange going through
     * sortSortable. aSmall changes only on a strictly smaller distance, so the two distances
     * always differ and the equality check in swapByWeight never skips a swap.
     */
    public static ItemList sortByDistance(ItemList a) {
        int sz = CommonUtil.size(a);
        for (int i = 0; i < (sz - 1); i++) {
            int aSmall = i;
            for (int j = i + 1; j < sz; j++) {
                if (Settings.getDistance((ItemInfo) StaticAccessors.elementAt(a, j))
                        < Settings.getDistance((ItemInfo) StaticAccessors.elementAt(a, aSmall))) {
                    aSmall = j;
                }
            }

            if (aSmall != i) {
                sortSortable(a, i, aSmall);
            }
        }
        return a;
    }

    /**
     * Swaps through swapByPriority while ValueAccessors.mode() is 0 or more.
     */
    public static void sortSortableB(Object a, int low, int high) {
        if (ValueAccessors.mode() >= 0)
            swapByPriority((ItemList) a, low, high);
    }

    /**
     * Writes the current state under the cache key.
     */
    public static void saveState() {
        // The state from ValueAccessors.getSaveState is written into a memory buffer first, so
        // nothing is saved if serialization throws; any exception is dropped silently.
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            Settings.writeState(new DataOutputStream(bo), ValueAccessors.getSaveState());
            ValueAccessors.saveRecord(getCacheKey(), IntCodec.toBytes(bo));
        } catch (Exception e) {
        }
    }

    /**
     * Returns true when the name matches none of the listed names.
     */
    public static boolean isReservedName(String name) {
        // Each candidate name is decoded only after the previous comparison failed, and a zero
        // from ValueAccessors.compare ends the chain with false.
        short[] data = getStringData();
        int seed = keyHash(IntCodec.recordSalt());
        if (ValueAccessors.compare(name, decodeStringG(data, 0x1ab2fd ^ keyHash(Settings.nameSalt()),
                0x1aabb4 ^ keyHash(FieldAccessor.nameSalt()), 0x1ac6aa ^ seed)) != 0) {
            short[] data1 = getStringData();
            int seed1 = keyHash(IntCodec.nameSeed());
            if (ValueAccessors.compare(name, decodeWithSettings(data1, 0x1ab943 ^ keyHash(Settings.aliasSalt()),
                    0x1ab9e2 ^ keyHash(FieldAccessor.aliasSalt()), 0x1ac49b ^ seed1)) != 0) {
                short[] data2 = getStringData();
                int seed2 = keyHash(ValueGuards.nameSeed());
                if (ValueAccessors.compare(name, decodeWithAccessors(data2, 0x1aabee ^ keyHash(FieldAccessor.reservedSalt()),
                        0xdcb2 ^ keyHash(ValueGuards.nameSalt()), 0x1aaeb1 ^ seed2)) != 0) {
                    short[] data3 = getStringData();
                    int seed3 = keyHash(IntCodec.sharedSeed());
                    if (ValueAccessors.compare(name, decodeStringE(data3, 0x1aa7d8 ^ keyHash(FieldAccessor.wordOffsetSalt()),
                            0x1aba49 ^ keyHash(FieldAccessor.wordLengthSalt()), 0x1ac2db ^ seed3)) != 0) {
                        short[] data4 = getStringData();
                        int seed4 = keyHash(StaticAccessors.nameSeed());
                        if (ValueAccessors.compare(name, decodeWithAccessors(data4, 0xdc81 ^ keyHash(ValueAccessors.nameSalt()),
                                0x1aba04 ^ keyHash(IntCodec.nameSalt()), 0x1ace8a ^ seed4)) != 0) {
                            // Reached only when all five comparisons returned nonzero.
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Selection sort of the array in place by CommonUtil.getOrder, smallest first, returning the
     * same array. An empty or one-element array skips the loop.
     */
    public static Slot[] selectionSort(Slot[] values) {
        final int length = values.length;
        for (int j = 0; j < length - 1; j++) {
            int min = j;
            for (int i = j + 1; i < length; i++) {
                min = CommonUtil.getOrder(values[i]) < CommonUtil.getOrder(values[min]) ? i : min;
            }
            if (min != j) {
                final Slot tmp = values[j];
                values[j] = values[min];
                values[min] = tmp;
            }
        }
        return values;
    }

    /**
     * Puts a fresh Tile4 in slot id at [x][y] and tries bundled resources first: it builds an
     * image path and a data path from decoded parts plus cfgs[x] and y, reads 32 bytes and
     * returns. Otherwise it falls back to the record cache. Labeled breaks steer control: break
     * done skips error reporting, break failed reports and logs the caught exception, and both
     * paths end in collectGarbage.
     */
    public static void getBlockVis(int x, int y, int id) {
        done: {
            Exception error;
            failed: {
                Tile4[] row;
                Tile4 info;
                try {
                    // x, y and id must index the getTileInfos array; a failure here goes straight
                    // to error reporting.
                    row = StaticAccessors.getTileInfos()[x][y];
                    info = new Tile4();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                row[id] = info;
                bundled: {
                    String[] cfgs;
                    try {
                        // With bundled tiles off, break bundled goes straight to the record cache
                        // fallback.
                        if (!ValueGuards.useBundledTiles()) {
                            break bundled;
                        }
                        // cfgs has four entries and is indexed by x, so the bundled path needs x
                        // in 0..3.
                        cfgs = new String[4];
                        short[] data = getStringData();
                        int seed = keyHash(IntCodec.folderSeed());
                        cfgs[0] = decodeStringB(data, 0x6ca ^ keyHash(ValueGuards.folderOffsetSalt()),
                                0x1ac1e0 ^ keyHash(ValueGuards.folderLengthSalt()), 0x1ac090 ^ seed);
                        short[] data1 = getStringData();
                        int seed1 = keyHash(ValueGate.folderSeed());
                        cfgs[1] = decodeWithAccessors(data1, 0xdc24 ^ keyHash(ValueGate.folderSalt()),
                                0xdbf6 ^ keyHash(StaticAccessors.folderSalt()), 0x1abd25 ^ seed1);
                        short[] data2 = getStringData();
                        int seed2 = keyHash(StaticAccessors.folderSeed());
                        cfgs[2] = decodeStringE(data2, 0x1abaa3 ^ keyHash(IntCodec.folderSalt()),
                                0x1ab725 ^ keyHash(Settings.folderSalt()), 0x1aa13c ^ seed2);
                        short[] data3 = getStringData();
                        int seed3 = keyHash(Settings.folderSeed());
                        cfgs[3] = decodeStringB(data3, 0x1ac180 ^ keyHash(IntCodec.typeSalt()),
                                0x1aa721 ^ keyHash(ValueAccessors.folderSalt()), 0x1abca8 ^ seed3);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    ImageUtil icon;
                    try {
                        short[] data = getStringData();
                        int seed = keyHash(ValueGuards.prefixSeed());
                        // The image path is a decoded prefix, then cfgs[x], then y, with a decoded
                        // suffix appended below.
                        StringBuffer buffer = ValueGate.appendInt(ValueAccessors.append(new StringBuffer(
                                decodeWithSettings(data, 0x1ab2ac ^ keyHash(ValueGate.prefixSalt()),
                                        0x1ac22a ^ keyHash(Settings.prefixSalt()), 0x1abf91 ^ seed)), cfgs[x]), y);
                        short[] data1 = getStringData();
                        int seed1 = keyHash(CommonUtil.suffixSeed());
                        icon = IntCodec.loadImage(ValueGate.asString(ValueAccessors.append(buffer,
                                decodeWithSettings(data1, 0x1ac217 ^ keyHash(StaticAccessors.suffixSalt()),
                                        0x1ac8c9 ^ keyHash(Settings.suffixSalt()), 0x1aaad3 ^ seed1))));
                    } catch (Exception e) {
                        // A failed image load is not treated as an error; the null icon drops
                        // through to the record cache.
                        icon = null;
                    }
                    if (icon != null) {
                        Image image;
                        try {
                            image = ValueGuards.toImage(icon);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        if (image != null) {
                            DataInputStream is;
                            try {
                                short[] data = getStringData();
                                int seed = keyHash(Settings.resourceSeed());
                                StringBuffer buffer = ValueGate.appendInt(ValueAccessors.append(new StringBuffer(
                                        decodeWithAccessors(data, 0x1ab6da ^ keyHash(ValueGuards.resourceSalt()),
                                                0x1aa792 ^ keyHash(Settings.resourceSalt()), 0x1aa432 ^ seed)), cfgs[x]), y);
                                short[] data1 = getStringData();
                                int seed1 = keyHash(StaticAccessors.resourceSeed());
                                is = ValueAccessors.openResource(ValueGate.asString(ValueAccessors.append(buffer,
                                        decodeStringH(data1, 0xdcdf ^ keyHash(FieldAccessor.resourceSalt()),
                                                0x1ab338 ^ keyHash(ValueAccessors.resourceSalt()), 0x1abc87 ^ seed1))));
                            } catch (Exception e) {
                                is = null;
                            }
                            // The tile is filled only once the data stream has opened; a null
                            // icon, image or stream falls through to the cache instead.
                            if (is != null) {
                                try {
                                    StaticAccessors.getTileInfos()[x][y][id].icon = icon;
                                    // Each of the 4 groups reads 3 frame pairs and then one offset
                                    // pair, 8 bytes per group and 32 in all, and the reads must
                                    // stay in this order.
                                    for (int b = 0; b < 4; b++) {
                                        for (int n = 0; n < 3; n++) {
                                            IntCodec.getFrames(StaticAccessors.getTileInfos()[x][y][id])[b][n][0] = (byte) StaticAccessors.readByte(is);
                                            IntCodec.getFrames(StaticAccessors.getTileInfos()[x][y][id])[b][n][1] = (byte) StaticAccessors.readByte(is);
                                        }
                                        IntCodec.getOffsets(StaticAccessors.getTileInfos()[x][y][id])[b][0] = (byte) StaticAccessors.readByte(is);
                                        IntCodec.getOffsets(StaticAccessors.getTileInfos()[x][y][id])[b][1] = (byte) StaticAccessors.readByte(is);
                                    }
                                    StaticAccessors.getTileInfos()[x][y][id].iconSize = imageSize(
                                            ValueGuards.toImage(ValueAccessors.getIcon(StaticAccessors.getTileInfos()[x][y][id])));
                                    // Returning here skips the collectGarbage at the end, which
                                    // runs on every other path.
                                    return;
                                } catch (Exception e) {
                                    error = e;
                                    break failed;
                                }
                            }
                        }
                    }
                }
                // fall back to the record cache
                Blob record;
                DataInputStream is;
                try {
                    // The cache key is x, then a decoded middle part, then y; the same key shape
                    // is used for the put below and in saveTimestamp.
                    Hud cache = ValueAccessors.getRecordCache();
                    StringBuffer buffer = new StringBuffer(Settings.valueOf(x));
                    short[] data = getStringData();
                    int seed = keyHash(ValueAccessors.recordSeed());
                    record = (Blob) StaticAccessors.lookup(cache, ValueGate.asString(ValueGate.appendInt(
                            ValueAccessors.append(buffer, decodeWithSettings(data, 0x1ac56f ^ keyHash(IntCodec.recordSalt()),
                                    0xdcd9 ^ keyHash(ValueGate.recordSalt()), 0x1ab198 ^ seed)), y)));
                    // On a miss, an empty Blob is stored with lastUpdate set to now, a request for
                    // the tile goes out through touchIfDue, and the slot is cleared so that
                    // callers see no tile yet.
                    if (record == null) {
                        Blob created = new Blob();
                        Hud cache1 = ValueAccessors.getRecordCache();
                        StringBuffer buffer1 = new StringBuffer(Settings.valueOf(x));
                        short[] data1 = getStringData();
                        int seed1 = keyHash(Settings.recordSeed());
                        ValueGate.put(cache1, ValueGate.asString(ValueGate.appendInt(ValueAccessors.append(buffer1,
                                decodeStringG(data1, 0x1abe0b ^ keyHash(FieldAccessor.recordSalt()),
                                        0x1abe9c ^ keyHash(IntCodec.recordLengthSalt()), 0x1abb1b ^ seed1)), y)), created);
                        created.lastUpdate = ValueGate.currentTime();
                        TrigTables.touchIfDue((byte) x, (short) y);
                        StaticAccessors.getTileInfos()[x][y][id] = null;
                        break done;
                    }
                    // The record exists but has no image yet. The request is repeated only once
                    // (now - timestamp) / 1000 reaches 15: 15000 elapsed sends again, 14999 does
                    // not. The slot is cleared in the meantime.
                    if (Settings.getImage(record) == null) {
                        if ((ValueGate.currentTime() - ValueGate.getTimestamp(record)) / 1000L >= 15L) {
                            TrigTables.touchIfDue((byte) x, (short) y);
                        }
                        StaticAccessors.getTileInfos()[x][y][id] = null;
                        break done;
                    }
                    StaticAccessors.getTileInfos()[x][y][id].icon = Settings.getImage(record);
                    is = new DataInputStream(new ByteArrayInputStream(ValueGuards.getData(record)));
                    ValueAccessors.collectGarbage();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                try {
                    for (int b = 0; b < 4; b++) {
                        for (int n = 0; n < 3; n++) {
                            IntCodec.getFrames(StaticAccessors.getTileInfos()[x][y][id])[b][n][0] = (byte) StaticAccessors.readByte(is);
                            IntCodec.getFrames(StaticAccessors.getTileInfos()[x][y][id])[b][n][1] = (byte) StaticAccessors.readByte(is);
                        }
                        IntCodec.getOffsets(StaticAccessors.getTileInfos()[x][y][id])[b][0] = (byte) StaticAccessors.readByte(is);
                        IntCodec.getOffsets(StaticAccessors.getTileInfos()[x][y][id])[b][1] = (byte) StaticAccessors.readByte(is);
                    }
                    StaticAccessors.getTileInfos()[x][y][id].iconSize = imageSize(
                            ValueGuards.toImage(ValueAccessors.getIcon(StaticAccessors.getTileInfos()[x][y][id])));
                } catch (Exception e) {
                    // a damaged record is still dropped from the cache below
                }
                // Once used, the record is removed from the cache, so a later call for the same
                // tile starts a fresh request.
                try {
                    ValueGate.remove(ValueAccessors.getRecordCache(), record);
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only through break failed, and error is set before every such break.
            ValueGate.report(error);
            short[] data = getStringData();
            int seed = keyHash(ValueGuards.primarySalt());
            IntCodec.log(decodeStringB(data, 0x1ab2b7 ^ keyHash(FieldAccessor.errorSalt()),
                    0x1ab6f6 ^ keyHash(Settings.errorSalt()), 0x1aade7 ^ seed));
        }
        ValueAccessors.collectGarbage();
    }

    /**
     * Nulls every static field. Afterwards the getters return null, so table lookups and
     * getLevelBlock fail with NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        recordStore = null;
        tilemapFrames = null;
        sinTable = null;
        cacheKey = null;
        cosTable = null;
        tanTable = null;
        random = null;
        blockTable = null;
        stringData = null;
    }

    /**
     * Always uses slot 0 and ignores a1; when that slot is empty it is loaded through
     * FieldAccessor.loadTileInfo with IntCodec.current().
     */
    public static Tile4 getTileEntry(int x, int y, int a1) {
        if (StaticAccessors.getTileInfos()[x][y][0] == null) {
            FieldAccessor.loadTileInfo(IntCodec.current(), x, y, 0);
        }
        return StaticAccessors.getTileInfos()[x][y][0];
    }

    /**
     * Builds a TileData at [x][y][a1] from a bundled image and a data resource. Their paths
     * combine decoded parts with cfgs[x] and y, so x must be 0..3. An IOException clears the slot,
     * logs and reports. The slot's value is returned either way, so null means the load failed.
     * Other exceptions reach the caller.
     */
    public static TileData loadEntry(int x, int y, int a1) {
        try {
            String[] cfgs = new String[4];
            short[] data = getStringData();
            int seed = keyHash(ValueGuards.entrySeed());
            cfgs[0] = decodeStringH(data, 0x1ac98d ^ keyHash(IntCodec.entrySalt()),
                    0x1ab6e5 ^ keyHash(FieldAccessor.entrySalt()), 0x1ac7a6 ^ seed);
            short[] data1 = getStringData();
            int seed1 = keyHash(IntCodec.entrySeed());
            cfgs[1] = decodeStringH(data1, 0x1ac886 ^ keyHash(IntCodec.entryOffsetSalt()),
                    0x1aa74f ^ keyHash(ValueAccessors.entrySalt()), 0x1aaa55 ^ seed1);
            short[] data2 = getStringData();
            int seed2 = keyHash(IntCodec.sharedSeed());
            cfgs[2] = decodeStringE(data2, 0x1ab695 ^ keyHash(ValueGuards.entrySalt()),
                    0x1aaee2 ^ keyHash(ValueGate.entrySalt()), 0x1ac21a ^ seed2);
            short[] data3 = getStringData();
            int seed3 = keyHash(ValueAccessors.entrySeed());
            cfgs[3] = decodeStringF(data3, 0x1ac9d8 ^ keyHash(CommonUtil.entrySalt()),
                    0x1ac1c0 ^ keyHash(FieldAccessor.entryLengthSalt()), 0x1ab4b0 ^ seed3);

            // The entry goes into the shared array first, and the reads below fill it through the
            // array rather than through the local.
            ValueGate.getTileData()[x][y][a1] = new TileData();
            TileData entry = ValueGate.getTileData()[x][y][a1];
            short[] data4 = getStringData();
            int seed4 = keyHash(ValueAccessors.pathSeed());
            StringBuffer buffer = ValueGate.appendInt(ValueAccessors.append(new StringBuffer(
                    decodeStringC(data4, 0x1ac144 ^ keyHash(ValueGuards.pathOffsetSalt()),
                            0x1ab9ef ^ keyHash(ValueGuards.pathLengthSalt()), 0x1ab414 ^ seed4)), cfgs[x]), y);
            short[] data5 = getStringData();
            int seed5 = keyHash(CommonUtil.pathSeed());
            entry.icon = IntCodec.loadImage(ValueGate.asString(ValueAccessors.append(buffer,
                    decodeStringH(data5, 0x1ac2c0 ^ keyHash(FieldAccessor.pathSalt()),
                            0x1abe7b ^ keyHash(FieldAccessor.pathLengthSalt()), 0xd025 ^ seed5))));
            short[] data6 = getStringData();
            int seed6 = keyHash(ValueGate.streamSeed());
            StringBuffer buffer1 = ValueGate.appendInt(ValueAccessors.append(new StringBuffer(
                    decodeStringC(data6, 0x1ac507 ^ keyHash(ValueGate.streamSalt()),
                            0x1aa7da ^ keyHash(ValueGuards.streamSalt()), 0x1ab927 ^ seed6)), cfgs[x]), y);
            short[] data7 = getStringData();
            int seed7 = keyHash(ValueGate.suffixSeed());
            DataInputStream is = ValueAccessors.openResource(ValueGate.asString(ValueAccessors.append(buffer1,
                    decodeWithSettings(data7, 0x1abed0 ^ keyHash(ValueGate.suffixSalt()),
                            0x1aa7be ^ keyHash(IntCodec.streamSalt()), 0x1ac11e ^ seed7))));
            for (int i = 0; i < 4; i++) {
                // Each of the 4 x 8 entries reads x byte, y byte, width short, height short, type
                // byte and flags byte, in the order of the resource layout.
                for (int j = 0; j < 8; j++) {
                    Settings.getXs(ValueGate.getTileData()[x][y][a1])[i][j] = StaticAccessors.readByte(is);
                    Settings.getYs(ValueGate.getTileData()[x][y][a1])[i][j] = StaticAccessors.readByte(is);
                    ValueGate.getWidths(ValueGate.getTileData()[x][y][a1])[i][j] = ValueGate.readShort(is);
                    ValueGuards.getHeights(ValueGate.getTileData()[x][y][a1])[i][j] = ValueGate.readShort(is);
                    StaticAccessors.getTypes(ValueGate.getTileData()[x][y][a1])[i][j] = StaticAccessors.readByte(is);
                    FieldAccessor.getFlags(ValueGate.getTileData()[x][y][a1])[i][j] = StaticAccessors.readByte(is);
                }
            }
            ValueAccessors.collectGarbage();
        } catch (IOException e) {
            ValueGate.getTileData()[x][y][a1] = null;
            short[] data = getStringData();
            int seed = keyHash(IntCodec.errorSeed());
            IntCodec.log(decodeStringH(data, 0xdc15 ^ keyHash(IntCodec.errorOffsetSalt()),
                    0x1abda6 ^ keyHash(IntCodec.errorLengthSalt()), 0x1ac305 ^ seed));
            ValueGate.report(e);
        }
        return ValueGate.getTileData()[x][y][a1];
    }

    // The lookup tables are only handed out while the mode check passes.
    public static Tile3[][] getBlockCache() {
        if (ValueGate.mode() < 0)
            return blockTable;
        return null;
    }

    public static Random getRandom() {
        if (ValueGate.mode() < 0)
            return random;
        return null;
    }

    public static short[] getSinTable() {
        if (ValueGate.mode() <= 0)
            return sinTable;
        return null;
    }

    public static short[] getCosTable() {
        if (Settings.mode() <= 0)
            return cosTable;
        return null;
    }

    public static int[] getTanTable() {
        // Unlike the other table getters, this one needs IntCodec.mode() above 0.
        if (IntCodec.mode() > 0)
            return tanTable;
        return null;
    }

    public static short[] getStringData() {
        if (IntCodec.mode() >= 0)
            return stringData;
        return null;
    }

    /**
     * Hashes through FieldAccessor.hash while IntCodec.mode() is 0 or more, and returns 0
     * otherwise.
     */
    public static int keyHash(Object o) {
        if (IntCodec.mode() >= 0)
            return FieldAccessor.hash(o);
        return 0;
    }

    /**
     * Each decode helper passes the data and the three keys to a different class's decode and
     * returns null when its own gate fails; callers use the result in logs, name comparisons and
     * resource paths.
     */
    public static String decodeStringB(Object data, int i, int j, int k) {
        if (Settings.mode() < 0)
            return StaticAccessors.decode((short[]) data, i, j, k);
        return null;
    }

    public static String decodeStringC(Object data, int i, int j, int k) {
        if (Settings.mode() < 0)
            return ValueGate.decode((short[]) data, i, j, k);
        return null;
    }

    public static String decodeStringE(Object data, int i, int j, int k) {
        if (ValueGate.mode() <= 0)
            return CommonUtil.decode((short[]) data, i, j, k);
        return null;
    }

    public static String decodeStringF(Object data, int i, int j, int k) {
        if (IntCodec.mode() >= 0)
            return FieldAccessor.decode((short[]) data, i, j, k);
        return null;
    }

    public static String decodeStringG(Object data, int i, int j, int k) {
        if (Settings.mode() <= 0)
            return IntCodec.decode((short[]) data, i, j, k);
        return null;
    }

    public static String decodeStringH(Object data, int i, int j, int k) {
        if (IntCodec.mode() > 0)
            return ValueGuards.decode((short[]) data, i, j, k);
        return null;
    }

    public static String decodeWithAccessors(Object data, int i, int j, int k) {
        if (Timer.mode() <= 0)
            return ValueAccessors.decode((short[]) data, i, j, k);
        return null;
    }

    public static String decodeWithSettings(Object data, int i, int j, int k) {
        if (Settings.mode() < 0)
            return Settings.decode((short[]) data, i, j, k);
        return null;
    }

    public static byte[] readData(String dataName) {
        return ValueAccessors.loadRecord(dataName);
    }

    public static void saveData(String dataName, byte[] data) {
        ValueAccessors.saveRecord(dataName, data);
    }

    /**
     * Reads exactly one byte. On IOException it reports and returns 0, the array's initial value.
     * The byte is sign-extended, so 0xFF comes back as -1.
     */
    public static int read(InputStream i) {
        byte[] a = new byte[1];
        try {
            ValueGate.readFully(i, a, 0, 1);
        } catch (IOException e) {
            ValueGate.report(e);
        }
        return a[0];
    }

    /**
     * Sends data with a fixed leading byte 0 and the id over the connection from Settings.
     */
    public static void storeRecord(byte id, byte[] data) {
        ValueAccessors.sendRecord(Settings.getConnection(), (byte) 0, id, data);
    }

    /**
     * Refreshes lastUpdate of the cached record for (x, y) when one exists, then sends a request
     * whose first byte is x + 50; for example, x = 2 sends 52. The request goes out even when no
     * record is found.
     */
    private static void saveTimestamp(byte x, short y) {
        Hud cache = ValueAccessors.getRecordCache();
        StringBuffer buffer = new StringBuffer(Settings.valueOf(x));
        short[] data = getStringData();
        int seed = keyHash(FieldAccessor.timestampSeed());
        Blob record = (Blob) StaticAccessors.lookup(cache, ValueGate.asString(ValueGate.appendInt(
                ValueAccessors.append(buffer, decodeWithAccessors(data, 0x1ac55e ^ keyHash(IntCodec.timestampSalt()),
                        0x1abdea ^ keyHash(ValueGate.timestampSalt()), 0x1ac0c1 ^ seed)), y)));
        if (record != null) {
            record.lastUpdate = ValueGate.currentTime();
        }
        ValueAccessors.sendRequest(Settings.getConnection(), (byte) (x + 50), y);
    }

    /**
     * Forwards to saveTimestamp while StaticAccessors.mode() is 0 or more; getBlockVis calls it
     * both for first misses and for stale retries.
     */
    public static void touchIfDue(byte x, short y) {
        if (StaticAccessors.mode() >= 0)
            saveTimestamp(x, y);
    }

    /**
     * Drops cached blocks whose (now - last access) / 1000 exceeds 60: 61000 elapsed evicts, while
     * 60999 gives 60 and keeps the block. getLevelBlock rebuilds dropped blocks on demand. The
     * outer check returns early when the gate in getBlockCache yields null.
     */
    public static void evictStaleTiles() {
        if (getBlockCache() != null) {
            for (int i = 0; i < getBlockCache().length; i++) {
                for (int j = 0; j < getBlockCache()[i].length; j++) {
                    if (getBlockCache()[i][j] != null
                            && (ValueGate.currentTime() - FieldAccessor.getLastAccess(getBlockCache()[i][j])) / 1000L > 60L) {
                        getBlockCache()[i][j] = null;
                    }
                }
            }
        }
    }

    /**
     * Hands out the record name only while StaticAccessors.mode() is above 0, so saveState passes
     * null otherwise.
     */
    public static String getCacheKey() {
        if (StaticAccessors.mode() > 0)
            return cacheKey;
        return null;
    }
}
