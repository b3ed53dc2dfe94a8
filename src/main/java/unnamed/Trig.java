/*
 * Provides integer trigonometry on whole degrees scaled by 1024, square roots, random helpers and
 * several in-place sorts, plus loading of tile data and animation frames from resources or from a
 * record table keyed by block coordinates. All state is static: cinitclone builds it, the static
 * initializer runs cinitclone, and clears drops it again. The tables, caches, key and string data
 * are read through getters that return the field or null depending on a guard value from another
 * class. Resource, record and log names are produced at run time by the decodeFragment helpers
 * from stringData. Their three int arguments are each a constant XORed with measureObject2 of a
 * salt. Misses in the resource path fall back to the record table and request the block over a
 * channel through maybeLoad and touchRecord.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Image;

public final class Trig {
    /**
     * Sine of 0..90 degrees times 1024, 91 entries; sin folds the other three quadrants onto it.
     */
    private static short[] sineTable;
    /**
     * Entry i equals sineTable[90 - i], filled in cinitclone, so cosTable[0] is 1024 and
     * cosTable[90] is 0.
     */
    private static short[] cosTable;
    /**
     * Tangent of 0..90 degrees times 1024; int rather than short because entry 90 holds
     * Integer.MAX_VALUE, and atan2 scans it upward.
     */
    private static int[] tanTable;

    /**
     * Single Random shared by every random helper, created in cinitclone and reached only through
     * getRandom.
     */
    private static Random random;

    /**
     * Public three-level TileData array, allocated in cinitclone through Dispatch.newArray with
     * dimensions 4, 5 and 3.
     */
    public static TileData[][][] tiles;
    /**
     * Seven rows of 256 TileCache slots indexed [x][y], filled lazily by getOrCreateBlock and
     * emptied slot by slot by evictStale.
     */
    private static TileCache[][] cache;

    /**
     * Name under which saveState stores the records; decoded from stringData in cinitclone and
     * read through getKey.
     */
    private static String key;
    /**
     * Passed whole to every decode helper together with a size, a block key and a seed; it is
     * assigned before anything is decoded from it.
     */
    private static short[] stringData;
    public static Hashtable sink;

    /**
     * Maps a degree value into range for the lookup functions below, which index their tables
     * directly after subtracting from 180, 270 or 360. 725 % 360 gives 5; -30 % 360 is -30 in
     * Java, and adding 360 gives 330.
     */
    public final static int normalizeAngle(int i) {
        if(i >= 360) {
            i %= 360;
        }
        if(i < 0) {
            i = (i%360) + 360;
        }
        return i;
    }

    /**
     * Folds a degree in 0..359 onto the first-quadrant table and returns sine times 1024. For
     * example, 120 reads sineTable[60] = 887, 210 gives -sineTable[30] = -512, and 330 gives
     * -sineTable[30] = -512. Angles below 0 land in the last branch and index past the table (-10
     * reads index 370), so pass them through normalizeAngle first.
     */
    public final static int sin(int i) {
        if(i >= 0 && i < 90) {
            i = getSineTable()[i];
        } else if(i >= 90 && i < 180) {
            i = getSineTable()[180 - i];
        } else if(i >= 180 && i < 270) {
            i = -getSineTable()[i - 180];
        } else {
            i = -getSineTable()[360 - i];
        }
        return i;
    }

    /**
     * Same folding for cosine through cosTable: cos 60 is cosTable[60] = 512 and cos 120 is -512.
     * 300 reflects to index 60 and stays positive, as the fourth quadrant needs.
     */
    public final static int cos(int i) {
        if(i >= 0 && i < 90) {
            i = getCosTable()[i];
        } else if(i >= 90 && i < 180) {
            i = -getCosTable()[180 - i];
        } else if(i >= 180 && i < 270) {
            i = -getCosTable()[i - 180];
        } else {
            i = getCosTable()[360 - i];
        }
        return i;
    }

    /**
     * Tangent times 1024 from tanTable. The sign flips only in the second and fourth quadrants,
     * because tangent repeats every 180 degrees. tan 45 and tan 225 both give 1024, and tan 135
     * gives -1024. Angle 90 returns Integer.MAX_VALUE, and 270 reflects to index 90 and returns
     * -Integer.MAX_VALUE.
     */
    public final static int tan(int i) {
        if(i >= 0 && i < 90) {
            i = getTanTable()[i];
        } else if(i >= 90 && i < 180) {
            i = -getTanTable()[180 - i];
        } else if(i >= 180 && i < 270) {
            i = getTanTable()[i - 180];
        } else {
            i = -getTanTable()[360 - i];
        }
        return i;
    }

    /**
     * Finds a whole-degree angle for the vector (dx, py) by inverse table lookup rather than
     * arithmetic. The smallest degree whose scaled tangent reaches the scaled ratio is taken, so
     * results round up to the next degree. dx = 100, py = 100 gives ratio 1024 and angle 45. The
     * sign tests then move that to 135, 225 or 315 for the other quadrants.
     */
    public final static int atan2(int dx, int py) {
        int i = 90;

        if (dx != 0) {
            // py is shifted left by 10 before the division to keep the 1024 scale, so |py| of 2^21
            // or more overflows the shift. The quotient is truncated toward zero before
            // Dispatch.abs.
            int ratio = com.oblano.Dispatch.abs((py << 10) / dx);

            int i1 = 0;

            // first table angle whose tangent reaches the ratio
            for (int j = 0; j <= 90; j++) {
                // tanTable[90] is Integer.MAX_VALUE, so the scan always breaks by j = 90 and i1 is
                // always set; near-vertical vectors land on 90.
                if (getTanTable()[j] >= ratio) {
                    i1 = j;
                    break;
                }
            }

            // i1 is a first-quadrant angle, and these tests reflect it by sign. dx < 0 with py >=
            // 0 mirrors it to 180 - i1, and both negative adds 180. py < 0 with dx >= 0 mirrors it
            // to 360 - i1. A vector with dx > 0 and py >= 0 keeps i1.
            if (py >= 0 && dx < 0) {
                i1 = 180 - i1;
            }
            if (py < 0 && dx < 0) {
                i1 += 180;
            }
            if (py < 0 && dx >= 0) {
                i1 = 360 - i1;
            }

            i = i1;

        } else {
            // Zero dx would divide by zero, so the vertical cases are set directly: positive py
            // gives 90, and py of 0 or less gives 270, the zero vector included.
            if (py > 0) {
                i = 90;
            } else {
                i = 270;
            }
        }
        return i;
    }

    /**
     * Newton's iteration from (1 + f) / 2, stopping once Forwarders.abs of the step between
     * estimates is at most 1.0 and returning the newer estimate, so the result is only close to
     * the root. f = 100 runs 50.5, 26.24, 15.03, 10.84, 10.03 and returns about 10.03. Zero and
     * negative input return 0 without iterating.
     */
    public static float sqrt(float f) {
        if(f <= 0.0f) {
            return 0.0f;
        }
        float f1 = 0.0f;
        float f2 = (1.0f+f)/2.0f;
        float f3;
        do {
            f1 = f2;
            f3 = f1/2.0f + f/(2.0f*f1);
            if(!(com.oblano.Forwarders.abs(f1-f3) > 1.0f)) break;
            f2 = f3;
        } while (true);
        return f3;
    }

    /**
     * Integer form of the same iteration from (i + 1) / 2 with truncating division, ending when
     * Dispatch.abs of the step is at most 1. i = 100 runs 50, 26, 14, 10, 10 and returns 10.
     * Inputs of 0 or below return 0 at once, which also keeps the first divisor 2 * j non-zero.
     */
    public static int isqrt(int i) {
        if(i <= 0) {
            return 0;
        }
        int j = 0;
        int k = (i+1)/2;
        int l;
        do {
            j = k;
            l = j/2 + i/(2*j);
            if(com.oblano.Dispatch.abs(j-l) <= 1)break;
            k = l;
        } while (true);
        return l;
    }

    public static int abs(int i) {
        if(i < 0) {
            i = -i;
        }
        return i;
    }

    /**
     * Passes the shared Random from getRandom and i as the bound to GuardedAccessors.nextInt; the
     * range of the result is decided by that helper.
     */
    public static int randomInt(int i)
    {
        return GuardedAccessors.nextInt(getRandom(), i);
    }

    /**
     * The loop body is empty: the update clause draws and takes the remainder by i, and starting
     * at j = 0 forces at least one draw. Java's % keeps the sign of the drawn value, so -7 % 5
     * gives -2 and the result can be negative. With i of 1 every remainder is 0 and the loop never
     * ends; i of 0 throws ArithmeticException.
     */
    public static int randomNonZero(int i) {
        int j;
        for (j = 0; j == 0; j = CallGuards.nextInt(getRandom()) % i)
        {
        }
        return j;
    }

    /**
     * Draws a magnitude bounded by j - i and shifted up by i, then negates it when a second draw
     * bounded by 2 comes out 0. If the helper behaves like Random.nextInt(bound), i = 3 and j = 7
     * give one of ±3..±6.
     */
    public static int randomOffset(int i, int j) {
        int k = GuardedAccessors.nextInt(getRandom(), j - i) + i;
        if (GuardedAccessors.nextInt(getRandom(), 2) == 0)
        {
            k = -k;
        }
        return k;
    }

    /**
     * Same magnitude draw as randomOffset, but with no second draw and no sign flip.
     */
    public static int randomOffsetBy(int i, int j) {
        int k = GuardedAccessors.nextInt(getRandom(), j - i) + i;
        return k;
    }

    /**
     * Sum of the absolute differences of the first coordinates (i, k) and the second coordinates
     * (j, l): (1, 2) to (4, -2) gives 3 + 4 = 7.
     */
    public static int manhattanDistance(int i, int j, int k, int l) {
        return FieldAccessHelper.abs(i - k) + FieldAccessHelper.abs(j - l);
    }

    /**
     * Partition step for quickSortAsc over Creature2 sort values. temp walks up from lo. Each
     * element at or above the pivot is paired with the next element from the right that is at or
     * below it, and the two are exchanged. When the scans meet, temp is exchanged with hi, where
     * the caller's pivot element sits, and that index is returned as the pivot's place. [5, 1, 4,
     * 3] with pivot 3 becomes [1, 5, 4, 3], then [1, 3, 4, 5], returning 1.
     */
    private static int partitionLeft(ObjectList items, int lo, int hi, int pivot) {

        int right;
        int temp;

        temp = lo - 1;
        right = hi;
        do {
            // Elements below the pivot are passed without a swap. In the call from quickSortAsc
            // the element at hi carries the pivot value, so temp cannot run past hi.
            temp++;
            try {
                if (com.oblano.Dispatch.sortValue((Creature2)com.oblano.Dispatch.elementAt(items, temp)) >= pivot) {
                    // The right scan is bounded by 0 rather than lo, and stops at the first
                    // element at or below the pivot.
                    for (;right > 0;) {
                        right--;
                        if (com.oblano.Dispatch.sortValue((Creature2)com.oblano.Dispatch.elementAt(items, right)) <= pivot) {
                            break;
                        }
                    }
                    // Meeting or crossing ends the pass, and swapping temp with hi puts the pivot
                    // element between the two halves. swapByKeyChecked does nothing when its guard
                    // is negative or the two sort values are equal.
                    if (temp >= right) {
                        swapByKeyChecked(items, temp, hi);
                        break;
                    } else {
                        swapByKeyChecked(items, temp, right);
                    }
                }
            } catch (Exception exception) {
                // Any exception, such as a bad index or a failed cast, logs a decoded message,
                // prints the exception and ends the pass. The index reached so far is returned and
                // used as the pivot position.
                short[] data = Trig.getStringData();
                int seed = Trig.measureObject2(com.oblano.Forwarders.partitionSeedSalt());
                CallGuards.log(
                        Trig.decodeFragmentF(
                                data,
                                0x1aaacd ^ Trig.measureObject2(ObfuscatedHelpers.keySizeSalt()),
                                0x1ab241 ^ Trig.measureObject2(com.oblano.Dispatch.partitionBlockSalt()),
                                0xddfc ^ seed
                        )
                );
                FieldAccessHelper.printError(exception);
                break;
            }
        }  while (true);

        return temp;
    }

    /**
     * Same partition as partitionLeft, but it orders Entity2 elements by orderOf and swaps
     * through swapIfDifferentChecked.
     */
    private static int partitionRight(ObjectList items, int lo, int hi, int pivot) {

        int right;
        int temp;

        temp = lo - 1;
        right = hi;
        do {
            temp++;
            try {
                if (GuardedAccessors.orderOf((Entity2)com.oblano.Dispatch.elementAt(items, temp)) >= pivot) {
                    for (;right > 0;) {
                        right--;
                        if (GuardedAccessors.orderOf((Entity2)com.oblano.Dispatch.elementAt(items, right)) <= pivot) {
                            break;
                        }
                    }
                    if (temp >= right) {
                        // swapIfDifferentChecked needs Accessors.guard() strictly above 0, so with
                        // a guard of 0 the pass ends here without moving the pivot element.
                        swapIfDifferentChecked(items, temp, hi);
                        break;
                    } else {
                        swapIfDifferentChecked(items, temp, right);
                    }
                }
            } catch (Exception exception) {
                // Same reporting as partitionLeft, but the message comes from decodeFragmentD with
                // its own salts.
                short[] data = Trig.getStringData();
                int seed = Trig.measureObject2(Accessors.levelPartitionSeedSalt());
                CallGuards.log(
                        Trig.decodeFragmentD(
                                data,
                                0xdbb7 ^ Trig.measureObject2(Accessors.levelPartitionSizeSalt()),
                                0x1ab64e ^ Trig.measureObject2(FieldAccessHelper.levelPartitionBlockSalt()),
                                0x1aa850 ^ seed
                        )
                );
                FieldAccessHelper.printError(exception);
                break;
            }
        }  while (true);

        return temp;
    }

    /**
     * Sorts the whole list in place, lowest Creature2 sort value first. An empty list gives the
     * range 0..-1, which quickSortAsc skips. Nothing runs unless Dispatch.guard() is 0 or more.
     */
    public static void sortByKey(ObjectList items) {
        quickSortChecked(items, 0, com.oblano.Forwarders.size(items) - 1);
    }
    /**
     * Quicksorts the whole list by Entity2 order.
     */
    public static void sortByKeyDesc(ObjectList items) {
        // Runs only while FieldAccessHelper.guard() is 0 or below; the partition puts lower
        // orderOf values to the left. An empty list gives the range 0..-1 and does nothing.
        sortCheckedDist(items, 0, com.oblano.Forwarders.size(items) - 1);
    }


    /**
     * Selection sort in place by Forwarders.orderOf, lowest first, returning the array it was
     * given. Each pass keeps the first of equal minima because the test is strict, though a later
     * swap can still reorder equal items. [3, 1, 2] becomes [1, 3, 2], then [1, 2, 3]. Arrays of
     * length 0 or 1 are returned untouched.
     */
    public static Item[] selectionSort(Item[] items) {

        int Pos;
        for(int i = 0, length = items.length; i < length - 1; i++) {
            Pos = i;
            for(int j = i + 1; j < length; j++) {
                if(com.oblano.Forwarders.orderOf(items[j]) < com.oblano.Forwarders.orderOf(items[Pos])) {
                    Pos = j;
                }
            }
            if(Pos != i) {
                Item Copy = items[i];
                items[i] = items[Pos];
                items[Pos] = Copy;
            }
        }
        return items;
    }

    /**
     * Selection sort in place by Item3 priority, swapping the elements directly.
     */
    public static ObjectList sortByValue(ObjectList registry) {
        int i = com.oblano.Forwarders.size(registry);
        for(int j = 0; j < i - 1; j++) {
            int k = j;
            for(int i2 = j + 1; i2 < i; i2++) {
                if(GuardedAccessors.priority((Item3)com.oblano.Dispatch.elementAt(registry, i2 )) < GuardedAccessors.priority((Item3)com.oblano.Dispatch.elementAt(registry, k))) {
                    k = i2;
                }
            }
            // k differs from j only after a strictly smaller priority was found, so equal
            // priorities are never exchanged. The element at k is held in obj before j's element
            // is written over it.
            if(k != j) {
                Object obj = com.oblano.Dispatch.elementAt(registry, k);
                com.oblano.Dispatch.setElementAt(registry, com.oblano.Dispatch.elementAt(registry, j), k);
                com.oblano.Dispatch.setElementAt(registry, obj, j);
            }
        }
        return registry;
    }

    /**
     * Same selection sort keyed by the distance of each Item3, returning the list it was given.
     */
    public static ObjectList sortByDistance(ObjectList registry) {
        int i = com.oblano.Forwarders.size(registry);
        for(int j = 0; j < i - 1; j++) {
            int k = j;
            for(int i2 = j + 1; i2 < i; i2++) {
                if(ObfuscatedHelpers.distance((Item3)com.oblano.Dispatch.elementAt(registry, i2 )) <
                        ObfuscatedHelpers.distance((Item3)com.oblano.Dispatch.elementAt(registry, k))) {
                    k = i2;
                }
            }
            if(k != j) {
                // k only moves to a strictly smaller distance, so the two distances always differ
                // here and swapByValue's own check passes. The exchange still depends on
                // GuardedAccessors.guard() being 0 or more.
                swapByValueChecked(registry, j, k);
            }
        }
        return registry;
    }

    /**
     * Selection sort by Forwarders.rank of each Item6, lowest first, exchanging through
     * setElementAt as sortByValue does. Empty and single-element lists come back unchanged.
     */
    public static ObjectList sortByRank(ObjectList registry) {
        int i = com.oblano.Forwarders.size(registry);
        for(int j = 0; j < i - 1; j++) {
            int k = j;
            for(int i2 = j + 1; i2 < i; i2++) {
                if(com.oblano.Forwarders.rank((Item6)com.oblano.Dispatch.elementAt(registry, i2)) < com.oblano.Forwarders.rank((Item6)com.oblano.Dispatch.elementAt(registry, k))) {
                    k = i2;
                }
            }
            if(k != j) {
                Object obj = com.oblano.Dispatch.elementAt(registry, k);
                com.oblano.Dispatch.setElementAt(registry, com.oblano.Dispatch.elementAt(registry, j), k);
                com.oblano.Dispatch.setElementAt(registry, obj, j);
            }
        }
        return registry;
    }

    /**
     * Returns the cached block for (x, y), creating it on first use with x narrowed to byte and y
     * to short. The cache has 7 rows of 256 slots, so x must be 0..6 and y 0..255 or the indexing
     * throws. Holding the Trig.class lock makes the null test and the creation one step for
     * callers of this method.
     */
    public static TileCache getOrCreateBlock(final int x, final int y) {
        synchronized (Trig.class) {

            if (getCache()[x][y] == null)
            {
                final TileCache[] array = getCache()[x];
                final byte v = (byte) x;
                final short v2 = (short) y;
                array[y] = new TileCache(v, v2);
            }

            return getCache()[x][y];
        }
    }

    /**
     * Puts a fresh TileData at tileGrid()[x][y][n] and fills it from two resources: an image named
     * prefix + folders[x] + y + suffix, and a cell grid named the same way with other parts. x
     * picks one of four folder names, so it must be 0..3. On IOException the slot is reset to
     * null, the error is logged and printed, and null is returned.
     */
    public static TileData loadEntry(final int x, final int y, final int n) {
        try {
            // All four folder names are decoded on every call, although only folders[x] is used
            // below.
            final String[] folders = new String[4];
            short[] data = getStringData();
            int seed = measureObject2(Accessors.tileFolderZeroSeedSalt());
            folders[0] = decodeFragmentF(data, 0x1ac98d ^ measureObject2(CallGuards.tileFolderZeroSizeSalt()), 0x1ab6e5 ^ measureObject2(com.oblano.Accessors.tileFolderZeroBlockSalt()), 0x1ac7a6 ^ seed);
            data = getStringData();
            seed = measureObject2(CallGuards.tileFolderOneSeedSalt());
            folders[1] = decodeFragmentF(data, 0x1ac886 ^ measureObject2(CallGuards.tileFolderOneSizeSalt()), 0x1aa74f ^ measureObject2(GuardedAccessors.tileFolderOneBlockSalt()), 0x1aaa55 ^ seed);
            data = getStringData();
            seed = measureObject2(CallGuards.listSalt());
            folders[2] = decodeFragmentC(data, 0x1ab695 ^ measureObject2(Accessors.tileFolderTwoSizeSalt()), 0x1aaee2 ^ measureObject2(FieldAccessHelper.tileFolderTwoBlockSalt()), 0x1ac21a ^ seed);
            data = getStringData();
            seed = measureObject2(GuardedAccessors.tileFolderThreeSeedSalt());
            folders[3] = decodeFragmentD(data, 0x1ac9d8 ^ measureObject2(com.oblano.Forwarders.tileFolderThreeSizeSalt()), 0x1ac1c0 ^ measureObject2(com.oblano.Accessors.tileFolderThreeBlockSalt()), 0x1ab4b0 ^ seed);

            final TileData[] tileData = FieldAccessHelper.tileGrid()[x][y];
            final TileData dm = new TileData();

            // The entry is stored before any reading. Any exception other than IOException
            // therefore leaves a partly filled entry in the grid and reaches the caller.
            tileData[n] = dm;

            TileData entry = FieldAccessHelper.tileGrid()[x][y][n];
            data = getStringData();
            seed = measureObject2(GuardedAccessors.tileImagePrefixSeedSalt());
            StringBuffer buffer = FieldAccessHelper.appendNumber(GuardedAccessors.append(new StringBuffer(
                    decodeFragmentB(data, 0x1ac144 ^ measureObject2(Accessors.tileImagePrefixSizeSalt()), 0x1ab9ef ^ measureObject2(Accessors.tileImagePrefixBlockSalt()), 0x1ab414 ^ seed)),
                    folders[x]), y);
            data = getStringData();
            seed = measureObject2(com.oblano.Forwarders.tileImageSuffixSeedSalt());
            entry.image = CallGuards.loadImage(FieldAccessHelper.asString(GuardedAccessors.append(buffer,
                    decodeFragmentF(data, 0x1ac2c0 ^ measureObject2(com.oblano.Accessors.tileImageSuffixSizeSalt()), 0x1abe7b ^ measureObject2(com.oblano.Accessors.tileImageSuffixBlockSalt()), 0xd025 ^ seed))));

            data = getStringData();
            seed = measureObject2(FieldAccessHelper.tileDataPrefixSeedSalt());
            StringBuffer buffer1 = FieldAccessHelper.appendNumber(GuardedAccessors.append(new StringBuffer(
                    decodeFragmentB(data, 0x1ac507 ^ measureObject2(FieldAccessHelper.tileDataPrefixSizeSalt()), 0x1aa7da ^ measureObject2(Accessors.tileDataPrefixBlockSalt()), 0x1ab927 ^ seed)),
                    folders[x]), y);
            data = getStringData();
            seed = measureObject2(FieldAccessHelper.tileDataSuffixSeedSalt());
            final DataInputStream obj = openTileData(FieldAccessHelper.asString(GuardedAccessors.append(buffer1,
                    decodeFragmentH(data, 0x1abed0 ^ measureObject2(FieldAccessHelper.tileDataSuffixSizeSalt()), 0x1aa7be ^ measureObject2(CallGuards.tileDataSuffixBlockSalt()), 0x1ac11e ^ seed))));

            // Each of the 32 cells is read in a fixed order: kind and style with readValue, the x
            // and y offsets with readWideValue, then flags and layer with readValue. The file must
            // follow exactly this layout.
            for (int i = 0; i < 4; ++i) {
                for (int j = 0; j < 8; ++j) {
                    ObfuscatedHelpers.tileKinds(FieldAccessHelper.tileGrid()[x][y][n])[i][j] = com.oblano.Dispatch.readValue(obj);
                    ObfuscatedHelpers.tileStyles(FieldAccessHelper.tileGrid()[x][y][n])[i][j] = com.oblano.Dispatch.readValue(obj);

                    FieldAccessHelper.tileOffsetsX(FieldAccessHelper.tileGrid()[x][y][n])[i][j] = FieldAccessHelper.readWideValue(obj);
                    Accessors.tileOffsetsY(FieldAccessHelper.tileGrid()[x][y][n])[i][j] = FieldAccessHelper.readWideValue(obj);

                    com.oblano.Dispatch.tileFlags(FieldAccessHelper.tileGrid()[x][y][n])[i][j] = com.oblano.Dispatch.readValue(obj);
                    com.oblano.Accessors.tileLayers(FieldAccessHelper.tileGrid()[x][y][n])[i][j] = com.oblano.Dispatch.readValue(obj);
                }
            }

            com.oblano.ShortArrayCipherA.collectGarbage();

            return FieldAccessHelper.tileGrid()[x][y][n];

        } catch (IOException exception) {
            // Resetting the slot makes the final return give null for a failed load instead of a
            // half-filled entry.
            FieldAccessHelper.tileGrid()[x][y][n] = null;
            short[] data = Trig.getStringData();
            int seed = Trig.measureObject2(CallGuards.tileErrorSeedSalt());
            CallGuards.log(
                    Trig.decodeFragmentF(
                            data,
                            0xdc15 ^ Trig.measureObject2(CallGuards.tileErrorSizeSalt()),
                            0x1abda6 ^ Trig.measureObject2(CallGuards.tileErrorBlockSalt()),
                            0x1ac305 ^ seed
                    )
            );
            FieldAccessHelper.printError(exception);
        }
        return FieldAccessHelper.tileGrid()[x][y][n];
    }

    // The tile data file; where no copy ships it, or its name is hidden, it is a blank placeholder:
    // 4 x 8 cells of zeros (kind, style, x, y, flags, layer: 8 bytes each), as loadEntry reads it.
    private static DataInputStream openTileData(Object name) {
        DataInputStream in = GuardedAccessors.openResource(name);
        return in != null ? in : new DataInputStream(new ByteArrayInputStream(new byte[4 * 8 * 8]));
    }

    /**
     * Reads slot 0 of animations()[x][y]; z is not used. An empty slot triggers requestAnimation
     * with the context and (x, y, 0). The slot is then returned as it stands, null included.
     */
    public static Animation getEntry(int x, int y, int z) {
        if (com.oblano.Dispatch.animations()[x][y][0] == null) {
            com.oblano.Accessors.requestAnimation(CallGuards.context(), x, y, 0);
        }
        return com.oblano.Dispatch.animations()[x][y][0];
    }

    /**
     * Places a new Animation in slot [x][y][z], then tries resource files when useResourceFiles is
     * set, and otherwise a record found by x, a decoded middle part and y. A complete resource
     * load returns early. Otherwise, a missing record is created and requested, and a record
     * without an image is requested again after 15 seconds. A record with an image supplies the
     * frames and is then removed. Exceptions are held in failure and reported once at the end.
     */
    public static void loadTile(int x, int y, int z) {
        Animation[] row = null;
        Animation created = null;
        Exception failure = null;
        // The row lookup and construction are caught separately, so an invalid x or y skips all
        // loading and goes straight to the error report.
        try {
            row = com.oblano.Dispatch.animations()[x][y];
            created = new Animation();
        } catch (Exception e) {
            failure = e;
        }
        if (failure == null) {
            // an invalid slot index is not handled here
            row[z] = created;
            try {
                if (Accessors.useResourceFiles()) {
                    final String[] folders = new String[4];
                    short[] data = getStringData();
                    int seed = measureObject2(CallGuards.folderZeroSeedSalt());
                    // As in loadEntry, x selects one of these four names for both the image and
                    // the frame resource, so x must be 0..3 on this path.
                    folders[0] = decodeFragmentA(data, 0x6ca ^ measureObject2(Accessors.folderZeroSizeSalt()), 0x1ac1e0 ^ measureObject2(Accessors.folderZeroBlockSalt()), 0x1ac090 ^ seed);
                    data = getStringData();
                    seed = measureObject2(FieldAccessHelper.folderOneSeedSalt());
                    folders[1] = decodeFragmentG(data, 0xdc24 ^ measureObject2(FieldAccessHelper.folderOneSizeSalt()), 0xdbf6 ^ measureObject2(com.oblano.Dispatch.folderOneBlockSalt()), 0x1abd25 ^ seed);
                    data = getStringData();
                    seed = measureObject2(com.oblano.Dispatch.folderTwoSeedSalt());
                    folders[2] = decodeFragmentC(data, 0x1abaa3 ^ measureObject2(CallGuards.folderTwoSizeSalt()), 0x1ab725 ^ measureObject2(ObfuscatedHelpers.folderTwoBlockSalt()), 0x1aa13c ^ seed);
                    data = getStringData();
                    seed = measureObject2(ObfuscatedHelpers.folderThreeSeedSalt());
                    folders[3] = decodeFragmentA(data, 0x1ac180 ^ measureObject2(CallGuards.folderThreeSizeSalt()), 0x1aa721 ^ measureObject2(GuardedAccessors.folderThreeBlockSalt()), 0x1abca8 ^ seed);

                    Image2 u;
                    // A failure while building the name or loading the image becomes null, so
                    // control falls through to the record table instead of the outer catch.
                    try {
                        data = getStringData();
                        seed = measureObject2(Accessors.imagePrefixSeedSalt());
                        StringBuffer buffer = FieldAccessHelper.appendNumber(GuardedAccessors.append(new StringBuffer(
                                decodeFragmentH(data, 0x1ab2ac ^ measureObject2(FieldAccessHelper.imagePrefixSizeSalt()), 0x1ac22a ^ measureObject2(ObfuscatedHelpers.imagePrefixBlockSalt()), 0x1abf91 ^ seed)),
                                folders[x]), y);
                        data = getStringData();
                        seed = measureObject2(com.oblano.Forwarders.imageSuffixSeedSalt());
                        u = CallGuards.loadImage(FieldAccessHelper.asString(GuardedAccessors.append(buffer,
                                decodeFragmentH(data, 0x1ac217 ^ measureObject2(com.oblano.Dispatch.imageSuffixSizeSalt()), 0x1ac8c9 ^ measureObject2(ObfuscatedHelpers.imageSuffixBlockSalt()), 0x1aaad3 ^ seed))));
                    } catch (Exception e) {
                        u = null;
                    }
                    if (u != null) {

                        // Both the Image2 and the Image inside it must be present; a missing Image
                        // also falls through to the record table.
                        Image image = Accessors.imageOf(u);
                        if (image != null) {
                            DataInputStream obj;
                            try {
                                data = getStringData();
                                seed = measureObject2(ObfuscatedHelpers.framesPrefixSeedSalt());
                                StringBuffer buffer = FieldAccessHelper.appendNumber(GuardedAccessors.append(new StringBuffer(
                                        decodeFragmentG(data, 0x1ab6da ^ measureObject2(Accessors.framesPrefixSizeSalt()), 0x1aa792 ^ measureObject2(ObfuscatedHelpers.framesPrefixBlockSalt()), 0x1aa432 ^ seed)),
                                        folders[x]), y);
                                data = getStringData();
                                seed = measureObject2(com.oblano.Dispatch.framesSuffixSeedSalt());
                                obj = GuardedAccessors.openResource(FieldAccessHelper.asString(GuardedAccessors.append(buffer,
                                        decodeFragmentF(data, 0xdcdf ^ measureObject2(com.oblano.Accessors.framesSuffixSizeSalt()), 0x1ab338 ^ measureObject2(GuardedAccessors.framesSuffixBlockSalt()), 0x1abc87 ^ seed))));
                            } catch (Exception e) {
                                obj = null;
                            }
                            // Frame data is 4 frames, each made of 3 points of two bytes followed
                            // by a two-byte anchor, 32 values in all. The record bytes further
                            // down use the same layout.
                            if (obj != null) {
                                com.oblano.Dispatch.animations()[x][y][z].image = u;
                                for (int i = 0; i < 4; ++i) {
                                    for (int j = 0; j < 3; ++j) {
                                        CallGuards.framePoints(com.oblano.Dispatch.animations()[x][y][z])[i][j][0] = (byte)com.oblano.Dispatch.readValue(obj);
                                        CallGuards.framePoints(com.oblano.Dispatch.animations()[x][y][z])[i][j][1] = (byte)com.oblano.Dispatch.readValue(obj);
                                    }
                                    CallGuards.anchors(com.oblano.Dispatch.animations()[x][y][z])[i][0] = (byte)com.oblano.Dispatch.readValue(obj);
                                    CallGuards.anchors(com.oblano.Dispatch.animations()[x][y][z])[i][1] = (byte)com.oblano.Dispatch.readValue(obj);
                                }
                                // radius is this class's approximate sqrt of the area of the frame
                                // bounds, so it is only accurate to about 1.
                                com.oblano.Dispatch.animations()[x][y][z].radius = sqrt(Accessors.area(GuardedAccessors.bounds(com.oblano.Dispatch.animations()[x][y][z])));
                                // Returning here skips the record-table fallback and the
                                // collectGarbage call at the end of the method.
                                return;
                            }
                        }

                    }
                }

                // fall back to the record store
                final Hashtable dn = GuardedAccessors.records();
                // Key is x as text, then a decoded middle part, then y; whatever lookup returns is
                // cast to Blob.
                StringBuffer name = new StringBuffer(ObfuscatedHelpers.intString(x));
                short[] data = getStringData();
                int seed = measureObject2(GuardedAccessors.lookupSeedSalt());
                Blob record = (Blob) com.oblano.Dispatch.lookup(dn, FieldAccessHelper.asString(FieldAccessHelper.appendNumber(GuardedAccessors.append(name,
                        decodeFragmentH(data, 0x1ac56f ^ measureObject2(CallGuards.lookupSalt()), 0xdcd9 ^ measureObject2(FieldAccessHelper.lookupBlockSalt()), 0x1ab198 ^ seed)), y)));
                // With no record, a new Blob goes in under a key built the same way but with
                // decodeFragmentE for the middle part. It is stamped with the current time and
                // requested through maybeLoad. The slot is then set back to null, undoing the
                // Animation placed above.
                if (record == null) {
                    Blob fresh = new Blob();
                    Hashtable records = GuardedAccessors.records();
                    StringBuffer freshName = new StringBuffer(ObfuscatedHelpers.intString(x));
                    short[] freshData = getStringData();
                    int freshSeed = measureObject2(ObfuscatedHelpers.createSeedSalt());
                    FieldAccessHelper.put(records, FieldAccessHelper.asString(FieldAccessHelper.appendNumber(GuardedAccessors.append(freshName,
                            decodeFragmentE(freshData, 0x1abe0b ^ measureObject2(com.oblano.Accessors.createSizeSalt()), 0x1abe9c ^ measureObject2(CallGuards.createBlockSalt()), 0x1abb1b ^ freshSeed)), y)), fresh);
                    fresh.touchedAt = FieldAccessHelper.now();
                    maybeLoad((byte) x, (short) y);
                    com.oblano.Dispatch.animations()[x][y][z] = null;
                } else if (ObfuscatedHelpers.imageOf(record) == null) {
                    // Requests again only after at least 15 whole seconds since the record's
                    // creation time: 14,999 ms divides to 14 and waits, while 15,000 ms divides to
                    // 15 and requests.
                    if ((FieldAccessHelper.now() - FieldAccessHelper.createdAt(record)) / 1000L >= 15L) {
                        maybeLoad((byte) x, (short) y);
                    }
                } else {
                    // The record's image and data bytes fill the slot using the frame layout
                    // above. A read error is ignored and leaves the remaining values as they were.
                    // The record is then passed to FieldAccessHelper.remove with the records
                    // table.
                    com.oblano.Dispatch.animations()[x][y][z].image = ObfuscatedHelpers.imageOf(record);
                    DataInputStream obj = new DataInputStream(new ByteArrayInputStream(Accessors.recordData(record)));
                    com.oblano.ShortArrayCipherA.collectGarbage();
                    try {
                        for (int i = 0; i < 4; ++i) {
                            for (int j = 0; j < 3; ++j) {
                                CallGuards.framePoints(com.oblano.Dispatch.animations()[x][y][z])[i][j][0] = (byte)com.oblano.Dispatch.readValue(obj);
                                CallGuards.framePoints(com.oblano.Dispatch.animations()[x][y][z])[i][j][1] = (byte)com.oblano.Dispatch.readValue(obj);
                            }
                            CallGuards.anchors(com.oblano.Dispatch.animations()[x][y][z])[i][0] = (byte)com.oblano.Dispatch.readValue(obj);
                            CallGuards.anchors(com.oblano.Dispatch.animations()[x][y][z])[i][1] = (byte)com.oblano.Dispatch.readValue(obj);
                        }
                        com.oblano.Dispatch.animations()[x][y][z].radius = sqrt(Accessors.area(GuardedAccessors.bounds(com.oblano.Dispatch.animations()[x][y][z])));
                    } catch (Exception ignored) {
                    }
                    FieldAccessHelper.remove(GuardedAccessors.records(), record);
                }
            } catch (Exception e) {
                failure = e;
            }
        }
        // Each failure is reported once: the exception is printed first, then a message from
        // decodeFragmentA is logged.
        if (failure != null) {
            FieldAccessHelper.printError(failure);
            short[] data = getStringData();
            int seed = measureObject2(Accessors.keyBlockSalt());
            CallGuards.log(decodeFragmentA(data, 0x1ab2b7 ^ measureObject2(com.oblano.Accessors.animationErrorSizeSalt()), 0x1ab6f6 ^ measureObject2(ObfuscatedHelpers.animationErrorBlockSalt()), 0x1aade7 ^ seed));
        }
        com.oblano.ShortArrayCipherA.collectGarbage();
    }

    // Marks the stored record as used and asks for the block again.
    private static void touchRecord(final byte b, final short n) {
        final Hashtable dn = GuardedAccessors.records();
        StringBuffer buffer = new StringBuffer(ObfuscatedHelpers.intToString(b));
        short[] data = getStringData();
        int seed = measureObject2(com.oblano.Accessors.recordSeedSalt());
        Blob obj = (Blob) com.oblano.Dispatch.lookup(dn, FieldAccessHelper.asString(FieldAccessHelper.appendNumber(GuardedAccessors.append(buffer,
                decodeFragmentG(data, 0x1ac55e ^ measureObject2(CallGuards.recordSizeSalt()), 0x1abdea ^ measureObject2(FieldAccessHelper.recordBlockSalt()), 0x1ac0c1 ^ seed)), n)));

        if (obj != null) {
            obj.touchedAt = FieldAccessHelper.now();
        }

        // The request type is b + 50 narrowed to byte, so b = 3 sends 53 and b = 100 wraps to
        // -106. The request goes out whether or not a record was found.
        GuardedAccessors.sendRequest(ObfuscatedHelpers.channel(), (byte) (b + 50), n);
    }

    /**
     * Hands the shared channel, a fixed 0 byte, b and the array to sendData in that order.
     */
    public static void send(final byte b, final byte[] array) {
        GuardedAccessors.sendData(ObfuscatedHelpers.channel(), (byte)0, b, array);
    }

    /**
     * The byte is widened with its sign, so 0xFF comes back as -1. If the read throws IOException,
     * the error is printed and the array's default 0 is returned, so 0 alone does not prove a zero
     * byte was read.
     */
    public static int readByte(InputStream inputStream) {
        byte[] bytes = new byte[1];
        try {
            FieldAccessHelper.read(inputStream, bytes, 0, 1);
        } catch (IOException e) {
            FieldAccessHelper.printError(e);
        }
        return bytes[0];
    }

    /**
     * Writes the records table into a byte stream with writeState and stores the bytes under key.
     * Any exception is dropped with nothing reported, so callers cannot tell whether the save
     * happened.
     */
    public static void saveState() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObfuscatedHelpers.writeState(new DataOutputStream(byteArrayOutputStream), GuardedAccessors.records());
            GuardedAccessors.saveRecord(getKey(), CallGuards.toBytes(byteArrayOutputStream));
        } catch (Exception ignored) {
        }
    }

    /**
     * Drops cache blocks whose lastUsed time is more than 60 whole seconds old. The division
     * truncates, so 60,999 ms gives 60 and keeps the block, while 61,000 ms gives 61 and drops it.
     * Nothing happens when getCache returns null, after clears or when its guard is 0 or more.
     */
    public static void evictStale()
    {
        if (getCache() != null)
        {
            for (int i = 0; i < getCache().length; ++i)
            {
                for (int j = 0; j < getCache()[i].length; ++j)
                {
                    if (getCache()[i][j] != null && (FieldAccessHelper.now() - com.oblano.Accessors.lastUsed(getCache()[i][j])) / 1000L > 60L)
                    {
                        getCache()[i][j] = null;
                    }
                }
            }
        }
    }

    // Returns true when the name matches none of the five stored names.
    public static boolean isNotReserved(String s) {
        short[] data = getStringData();
        int seed = measureObject2(CallGuards.lookupSalt());
        // Names are checked in order, and each is decoded only when the previous
        // GuardedAccessors.compare result was non-zero. The first equal name ends the chain with
        // false.
        if (GuardedAccessors.compare(s, decodeFragmentE(data, 0x1ab2fd ^ measureObject2(ObfuscatedHelpers.reservedZeroSizeSalt()), 0x1aabb4 ^ measureObject2(com.oblano.Accessors.reservedZeroBlockSalt()), 0x1ac6aa ^ seed)) != 0) {
            short[] data1 = getStringData();
            int seed1 = measureObject2(CallGuards.reservedOneSeedSalt());
            if (GuardedAccessors.compare(s, decodeFragmentH(data1, 0x1ab943 ^ measureObject2(ObfuscatedHelpers.reservedOneSizeSalt()), 0x1ab9e2 ^ measureObject2(com.oblano.Accessors.reservedOneBlockSalt()), 0x1ac49b ^ seed1)) != 0) {
                short[] data2 = getStringData();
                int seed2 = measureObject2(Accessors.reservedTwoSeedSalt());
                if (GuardedAccessors.compare(s, decodeFragmentG(data2, 0x1aabee ^ measureObject2(com.oblano.Accessors.reservedTwoSizeSalt()), 0xdcb2 ^ measureObject2(Accessors.reservedTwoBlockSalt()), 0x1aaeb1 ^ seed2)) != 0) {
                    short[] data3 = getStringData();
                    int seed3 = measureObject2(CallGuards.listSalt());
                    if (GuardedAccessors.compare(s, decodeFragmentC(data3, 0x1aa7d8 ^ measureObject2(com.oblano.Accessors.reservedThreeSizeSalt()), 0x1aba49 ^ measureObject2(com.oblano.Accessors.reservedThreeBlockSalt()), 0x1ac2db ^ seed3)) != 0) {
                        short[] data4 = getStringData();
                        int seed4 = measureObject2(com.oblano.Dispatch.reservedFourSeedSalt());
                        if (GuardedAccessors.compare(s, decodeFragmentG(data4, 0xdc81 ^ measureObject2(GuardedAccessors.reservedFourSizeSalt()), 0x1aba04 ^ measureObject2(CallGuards.reservedFourBlockSalt()), 0x1ace8a ^ seed4)) != 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The eight decodeFragment helpers share one shape: a guard value decides between a decoding
     * helper applied to the short data and null. The tests differ: A, B and H need a negative
     * guard; C, E and G need 0 or below; D needs 0 or above; F needs above 0.
     */
    public static String decodeFragmentA(Object obj, int size, int blockKey, int seed)
    {
        return ObfuscatedHelpers.guard() < 0 ? com.oblano.Dispatch.decode((short[])obj, size, blockKey, seed) : null;
    }

    /**
     * Casts obj to Image and measures it with Image2.measure unless Accessors.guard() is positive,
     * which gives 0. A non-Image argument throws ClassCastException on the measuring path.
     */
    public static int measureObject(Object obj) {
        return Accessors.guard() > 0 ? 0 : Image2.measure((Image)obj);
    }

    public static String decodeFragmentB(Object obj, int size, int blockKey, int seed) {
        return ObfuscatedHelpers.guard() < 0 ? FieldAccessHelper.decode((short[])obj, size, blockKey, seed) : null;
    }

    public static String decodeFragmentC(Object obj, int size, int blockKey, int seed) {
        return FieldAccessHelper.guard() > 0 ? null : com.oblano.Forwarders.decode((short[])obj, size, blockKey, seed);
    }

    public static String decodeFragmentD(Object obj, int size, int blockKey, int seed) {
        return CallGuards.guard() < 0 ? null : com.oblano.Accessors.decode((short[])obj, size, blockKey, seed);
    }

    public static String decodeFragmentF(Object obj, int size, int blockKey, int seed) {
        return CallGuards.guard() > 0 ? Accessors.decode((short[])obj, size, blockKey, seed) : null;
    }

    public static String decodeFragmentE(Object obj, int size, int blockKey, int seed) {
        return ObfuscatedHelpers.guard() > 0 ? null : CallGuards.decode((short[])obj, size, blockKey, seed);
    }
    public static String decodeFragmentG(Object obj, int size, int blockKey, int seed) {
        return XorKey.guard() > 0 ? null : GuardedAccessors.decode((short[])obj, size, blockKey, seed);
    }
    public static String decodeFragmentH(Object obj, int size, int blockKey, int seed) {
        return ObfuscatedHelpers.guard() < 0 ? ObfuscatedHelpers.decode((short[])obj, size, blockKey, seed) : null;
    }

    /**
     * These getters return their static field only when the guard test passes, and null otherwise.
     * getRandom and getCache need a negative guard, and getKey and getTanTable a positive one.
     * getStringData needs 0 or above, and getCosTable and getSineTable need 0 or below.
     */
    public static Random getRandom() {
        return FieldAccessHelper.guard() < 0 ? random : null;
    }

    public static String getKey() {
        return com.oblano.Dispatch.guard() > 0 ? key : null;
    }

    public static  int[] getTanTable() {
        return CallGuards.guard() > 0 ? tanTable : null;
    }

    public static short[] getStringData() {
        return CallGuards.guard() < 0 ? null : stringData;
    }

    public static short[] getCosTable() {
        return ObfuscatedHelpers.guard() > 0 ? null : cosTable;
    }
    public static short[] getSineTable() {
        return FieldAccessHelper.guard() > 0 ? null : sineTable;
    }
    public static TileCache[][] getCache() {
        return FieldAccessHelper.guard() < 0 ? cache : null;
    }
    /**
     * Thin pass-throughs to the record helpers. putRecord lets RecordStoreException reach the
     * caller, unlike saveState, which drops every exception.
     */
    public static void putRecord(String s, byte[] rec) throws javax.microedition.rms.RecordStoreException
    {
        GuardedAccessors.saveRecord(s, rec);
    }

    public static byte[] getRecord(String s)
    {
        return GuardedAccessors.loadRecord(s);
    }
    /**
     * Sets all nine static fields to null. Methods that read them cannot work until cinitclone
     * runs again and reassigns each one.
     */
    public static final void clears() {
        sink = null;
        tiles = null;
        sineTable = null;
        key = null;
        cosTable = null;
        tanTable = null;
        random = null;
        cache = null;
        stringData = null;
    }

    static {
        // Registers the class through Static.regClass before cinitclone builds the state.
        Static.regClass(85);
        cinitclone();
    }

    /**
     * Builds all static state in dependency order. stringData comes first because key is decoded
     * from it. The sine table comes before the cosine and tangent tables, which are derived from
     * it entry by entry. Then come the Random, the block cache and the tile array. Calling it
     * again replaces every field and drops all cached blocks.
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
        // sine of 0..90 degrees, scaled by 1024
        sineTable = new short[]{0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265, 282, 299,
                316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512, 527, 543, 558, 573, 587, 602, 616,
                630, 644, 658, 672, 685, 698, 711, 724, 737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859,
                868, 878, 887, 896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989, 994, 998,
                1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024, 1024};
        sink = new Hashtable();
        short[] data = getStringData();
        int seed = measureObject2(com.oblano.Forwarders.keySeedSalt());
        key = decodeFragmentH(data, 0x1aaac7 ^ measureObject2(ObfuscatedHelpers.keySizeSalt()), 0x1aabd2 ^ measureObject2(Accessors.keyBlockSalt()), 0x1ac3a5 ^ seed);
        cosTable = new short[91];
        tanTable = new int[91];
        for (int i = 0; i <= 90; i++) {
            // Cosine i is read as sine(90 - i). Tangent i is sine shifted left by 10 over cosine,
            // keeping the 1024 scale: i = 45 gives (724 << 10) / 724 = 1024. At i = 90 cosine is
            // 0, so Integer.MAX_VALUE is stored instead of dividing by zero.
            getCosTable()[i] = getSineTable()[90 - i];
            if (getCosTable()[i] == 0) {
                getTanTable()[i] = Integer.MAX_VALUE;
            } else {
                getTanTable()[i] = (getSineTable()[i] << 10) / getCosTable()[i];
            }
        }
        random = new Random();
        // Seven rows of 256 slots, matching x of 0..6 and y of 0..255 in getOrCreateBlock.
        cache = new TileCache[7][];
        for (int i = 0; i < getCache().length; i++) {
            getCache()[i] = new TileCache[256];
        }
        tiles = (TileData[][][]) com.oblano.Dispatch.newArray(TileData.class, new int[]{4, 5, 3});
    }

    /**
     * Runs touchRecord only while Dispatch.guard() is 0 or more; otherwise the request is skipped
     * with nothing reported.
     */
    public static void maybeLoad(byte n, short n2) {
        if (com.oblano.Dispatch.guard() >= 0) {
            touchRecord(n, n2);
        }
    }
    /**
     * Each checked wrapper casts its Object to ObjectList and runs the private step only when its
     * guard test passes, returning 0 or doing nothing otherwise. The quicksorts recurse through
     * these wrappers, so a failing test skips that whole sub-range.
     */
    public static int partitionChecked(Object list, int from, int to, int pivot) {
        if (CallGuards.guard() >= 0) {
            return partitionLeft((ObjectList)list, from, to, pivot);
        }
        return 0;
    }
    public static void swapByValueChecked(Object list, int from, int to) {
        if (GuardedAccessors.guard() >= 0) {
            swapByValue((ObjectList)list, from, to);
        }
    }

    public static void quickSortChecked(Object list, int from, int to) {
        if (com.oblano.Dispatch.guard() >= 0) {
            quickSortAsc((ObjectList) list, from, to);
        }
    }

    public static void swapIfDifferentChecked(Object list, int aCount, int bCount) {
        // This wrapper needs Accessors.guard() strictly above 0, while the other swap wrappers
        // accept 0.
        if (com.oblano.Accessors.guard() > 0) {
            swapIfDifferent((ObjectList)list, aCount, bCount);
        }
    }
    public static void swapByKeyChecked(Object list, int from, int to) {
        if (GuardedAccessors.guard() >= 0) {
            swapByKey((ObjectList)list, from, to);
        }
    }
    public static void sortCheckedDist(Object list, int from, int to) {
        if (FieldAccessHelper.guard() <= 0)
        {
            quickSortDescending((ObjectList) list, from, to);
        }
    }

    public static int partitionUnchecked(Object list, int from, int to, int pivot) {
        if (XorKey.guard() <= 0) {
            return partitionRight((ObjectList)list, from, to, pivot);
        }
        return 0;
    }
    /**
     * Every salt measurement used in decode arguments goes through here. When CallGuards.guard()
     * is negative it returns 0, so each XOR leaves its constant unchanged.
     */
    public static int measureObject2(Object obj) {
        if (CallGuards.guard() >= 0) {
            return com.oblano.Accessors.measure(obj);
        }
        return 0;
    }

    /**
     * Exchanges two elements only when their Creature2 sort values differ; equal keys stay in
     * place. The element at bCount is held first because setElementAt overwrites that slot before
     * the second write.
     */
    private static void swapByKey(ObjectList list, int aCount, int bCount) {
        Object held = com.oblano.Dispatch.elementAt(list, bCount);
        if (com.oblano.Dispatch.sortValue((Creature2)com.oblano.Dispatch.elementAt(list, bCount)) != com.oblano.Dispatch.sortValue((Creature2)com.oblano.Dispatch.elementAt(list, aCount))) {
            com.oblano.Dispatch.setElementAt(list, com.oblano.Dispatch.elementAt(list, aCount), bCount);
            com.oblano.Dispatch.setElementAt(list, held, aCount);
        }
    }

    /**
     * Same guarded exchange keyed by Item3 distance; sortByDistance calls it only when the two
     * distances are known to differ.
     */
    private static void swapByValue(ObjectList list, int aCount, int bCount) {
        Object keyInA = com.oblano.Dispatch.elementAt(list, bCount);
        if (ObfuscatedHelpers.distance((Item3)com.oblano.Dispatch.elementAt(list, bCount)) != ObfuscatedHelpers.distance((Item3)com.oblano.Dispatch.elementAt(list, aCount))) {
            com.oblano.Dispatch.setElementAt(list, com.oblano.Dispatch.elementAt(list, aCount), bCount);
            com.oblano.Dispatch.setElementAt(list, keyInA, aCount);
        }
    }

    /**
     * Swaps two elements only when their Entity2 order values differ.
     */
    private static void swapIfDifferent(ObjectList list, int aCount, int bCount) {
        Object keyInA = com.oblano.Dispatch.elementAt(list, bCount);
        if (GuardedAccessors.orderOf((Entity2)com.oblano.Dispatch.elementAt(list, bCount)) != GuardedAccessors.orderOf((Entity2)com.oblano.Dispatch.elementAt(list, aCount))) {
            com.oblano.Dispatch.setElementAt(list, com.oblano.Dispatch.elementAt(list, aCount), bCount);
            com.oblano.Dispatch.setElementAt(list, keyInA, aCount);
        }
    }

    /**
     * Recursive quicksort on Creature2 sort value with the element at bCount as pivot. A range of
     * one or no elements ends the recursion. The returned pivot index splits the range, and each
     * side is sorted through quickSortChecked. An exception logs a message and leaves the
     * sub-range as it stands.
     */
    private static void quickSortAsc(ObjectList list, int aCount, int bCount) {
        if (bCount - aCount > 0) {
            try {
                int pivot = com.oblano.Dispatch.sortValue((Creature2)com.oblano.Dispatch.elementAt(list, bCount));
                pivot = partitionChecked(list, aCount, bCount, pivot);
                quickSortChecked(list, aCount, pivot - 1);
                quickSortChecked(list, pivot + 1, bCount);
            } catch (Exception ex) {
                short[] data = Trig.getStringData();
                int seed = Trig.measureObject2(Accessors.sortErrorSeedSalt());
                CallGuards.log(
                        Trig.decodeFragmentA(
                                data,
                                0x1ac930 ^ Trig.measureObject2(com.oblano.Dispatch.sortErrorSizeSalt()),
                                0x1ac1a1 ^ Trig.measureObject2(com.oblano.Forwarders.sortErrorBlockSalt()),
                                0x1abc52 ^ seed
                        )
                );
                FieldAccessHelper.printError(ex);
            }
        }
    }

    /**
     * Recursive quicksort on Entity2 order, using the last element as the pivot. Errors are
     * logged and leave that sub-range as it is.
     */
    private static void quickSortDescending(ObjectList list, int aCount, int bCount) {
        if (bCount - aCount > 0) {
            try {
                int pivot = GuardedAccessors.orderOf((Entity2)com.oblano.Dispatch.elementAt(list, bCount));
                // The returned index holds the pivot element, which is in its final place, so both
                // recursive calls leave it out.
                pivot = partitionUnchecked(list, aCount, bCount, pivot);
                sortCheckedDist(list, aCount, pivot - 1);
                sortCheckedDist(list, pivot + 1, bCount);
            } catch (Exception ex) {
                short[] data = Trig.getStringData();
                int seed = Trig.measureObject2(CallGuards.levelSortErrorSeedSalt());
                CallGuards.log(
                        Trig.decodeFragmentD(
                                data,
                                0x1ac573 ^ Trig.measureObject2(FieldAccessHelper.levelSortErrorSizeSalt()),
                                0x1aaf48 ^ Trig.measureObject2(com.oblano.Dispatch.levelSortErrorBlockSalt()),
                                0x1ac09c ^ seed
                        )
                );
                FieldAccessHelper.printError(ex);
            }
        }
    }
}
