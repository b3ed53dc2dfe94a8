/*
 * Provides whole-degree trigonometry from a 91-entry sine table scaled by 1024, plus derived
 * cosine and tangent tables, integer and float square roots, random helpers, and several in-place
 * list sorts. It also loads sprite tiles and tile data: first from resource files, otherwise from
 * a cache whose missing entries trigger a request through a sink. The static initializer runs
 * cinitclone to build every table, and clears nulls them all again. Most access to tables, the
 * random source and the string decoders goes through small accessors that return the field only
 * while a global state value from another class passes a sign test, and null otherwise. Text taken
 * from stringData becomes path pieces, cache keys and log messages.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;

public final class TrigTable {

   /**
    * Created empty in cinitclone and set to null by clears.
    */
   public static Cache sinTable;
   /**
    * A 4 x 5 x 3 grid of TileData, allocated in cinitclone through StringLookup.newArray.
    */
   public static TileData[][][] entries;
   /**
    * sin(0..90) scaled by 1024, so entry 30 is 512. Index 90 (and 89) hold 1024.
    */
   private static short[] sinSteps;
   /**
    * Decoded once in cinitclone. saveRecords uses it, through storeKeyValue, as the name the
    * serialized records are written under.
    */
   private static String storeKey;
   /**
    * Cosine of 0..90 degrees in the same 1024 scale, taken from sinSteps mirrored around 45
    * degrees.
    */
   private static short[] cosSteps;
   /**
    * Tangent of 0..90 degrees scaled by 1024. Entry 90 is Integer.MAX_VALUE, which lets the linear
    * search in atan2 always stop.
    */
   private static int[] tanSteps;
   /**
    * Shared by every random helper through randomSource.
    */
   private static Random random;
   /**
    * Seven rows of 256 sprite slots, filled lazily by getOrCreateSlot and thinned by purgeSlots.
    */
   private static SpriteTile[][] slots;
   // Encoded text, decoded on demand by the decode* helpers
   private static short[] stringData;

   static {
      Static.regClass(85);
      cinitclone();
   }

   /**
    * Builds every static table and must run before any trig, random or slot method is used. It is
    * called from the static block and can be called again to rebuild state after clears.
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
      // Starting row for the slot allocation loop below.
      int start = 0;
      // Sine of 0..90 degrees, scaled so that 1024 stands for 1.0
      short[] sines = new short[]{0, 18, 36, 54, 71, 89, 107, 125, 143, 160,
              178, 195, 213, 230, 248, 265, 282, 299, 316, 333,
              350, 367, 384, 400, 416, 433, 449, 465, 481, 496,
              512, 527, 543, 558, 573, 587, 602, 616, 630, 644,
              658, 672, 685, 698, 711, 724, 737, 749, 761, 773,
              784, 796, 807, 818, 828, 839, 849, 859, 868, 878,
              887, 896, 904, 912, 920, 928, 935, 943, 949, 956,
              962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005,
              1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024,
              1024};
      sinSteps = sines;
      sinTable = new Cache();
      // Each decode argument is a constant XORed with hashOf of a value supplied by another class,
      // so the decoded key depends on what those classes return.
      short[] data = stringDataTable();
      int seed = hashOf((Object) FieldReader.storeKeySource());
      storeKey = decodeTitle(data, 0x1aaac7 ^ hashOf((Object) Bounds.storeSeed()), 0x1aabd2 ^ hashOf((Object) Checks.storeSalt()), 0x1ac3a5 ^ seed);
      // Both derived tables need 91 entries so that index 90 exists for the quarter-turn cases in
      // cos, tan and atan2.
      cosSteps = new short[91];
      tanSteps = new int[91];
      // Worked example for angle 30: cos[30] = sin[60] = 887 and tan[30] = (512 << 10) / 887 =
      // 591, about 0.577 * 1024. At 45 both sines are 724, giving 1024.
      for (int angle = 0; angle <= 90; angle++) {
         cosTable()[angle] = sinSteps()[90 - angle];
         // Only angle 90 reaches this branch, because sin[0] is the only zero entry. Division by
         // zero is avoided by storing the largest int instead.
         if (cosTable()[angle] == 0) {
            tanTable()[angle] = Integer.MAX_VALUE;
         } else {
            // The shift by 10 keeps the quotient in the 1024 scale, since both operands already
            // carry that scale.
            tanTable()[angle] = (sinSteps()[angle] << 10) / cosTable()[angle];
         }
      }
      random = new Random();
      slots = new SpriteTile[7][];
      // Each row gets 256 slots, matching the short column index used by getOrCreateSlot.
      for (int row = start; row < slotsTable().length; row++) {
         slotsTable()[row] = new SpriteTile[256];
      }
      // The new grid starts with every TileData cell empty. loadTileData fills its cells, reached
      // through Strings.getTileData.
      entries = (TileData[][][]) StringLookup.newArray(TileData.class, new int[]{4, 5, 3});
   }

   /**
    * Float square root by Newton's iteration: each step averages the guess with value divided by
    * the guess. The loop stops once two estimates differ by at most 1.0, so the result is only
    * that close. Example for 10: 5.5, then 3.659, then 3.196, where the step of 0.46 ends it. Zero
    * or negative input returns 0.
    */
   public static float sqrt(float value) {
      float result = 0.0F;
      if (!(value <= 0.0F)) {
         float guess = (value + 1.0F) / 2.0F;
         while (true) {
            float next = guess / 2.0F + value / (guess * 2.0F);
            result = next;
            // The test is written negated, so it is a stopping condition: it returns as soon as
            // the change is no larger than 1.0.
            if (!(FieldReader.abs(guess - next) > 1.0F)) {
               return result;
            }
            guess = next;
         }
      }
      return result;
   }

   /**
    * Maps the angle to a first-quadrant table index by quadrant. Examples: 150 reads sin[30] =
    * 512, and 210 gives -sin[30] = -512. The input must lie in 0..360. Values outside that range
    * index outside the table, so pass them through normalizeAngle first.
    */
   public static final int sin(int angle) {
      return angle >= 0 && angle < 90?sinSteps()[angle]:(angle >= 90 && angle < 180?sinSteps()[180 - angle]:(angle >= 180 && angle < 270?-sinSteps()[angle - 180]:-sinSteps()[360 - angle]));
   }

   /**
    * Returns the direction of the vector (x, y) in whole degrees from 0 to 359, with x given
    * first. It finds the smallest table angle whose tangent reaches |y * 1024 / x|, so the result
    * is rounded up to a whole degree. Example: x = 100, y = 100 gives ratio 1024 and angle 45.
    * With x = -100, y = -100 the third quadrant gives 225.
    */
   public static final int atan2(int x, int y) {
      if (x != 0) {
         int ratio = StringLookup.abs((y << 10) / x);
         int angle = 0;
         for (int step = 0; step <= 90; step++) {
            // tan[90] is Integer.MAX_VALUE, so this search always finds an index. Very steep
            // vectors land on 90.
            if (tanTable()[step] >= ratio) {
               angle = step;
               break;
            }
         }

         int adjusted = angle;
         // Second quadrant: the reference angle is reflected, so 45 becomes 135.
         if (y >= 0 && x < 0) {
            adjusted = 180 - angle;
         }

         int result = adjusted;
         if (y < 0 && x < 0) {
            result = adjusted + 180;
         }

         // Fourth quadrant: 45 becomes 315. This branch only sees x >= 0, so the earlier
         // adjustments have not changed result.
         if (y < 0 && x >= 0) {
            return 360 - result;
         }
         return result;
      }
      // A vertical vector has no ratio. A positive y gives 90, and every other y, including y = 0,
      // gives 270.
      return y > 0?90:270;
   }

   public static int manhattanDistance(int x1, int y1, int x2, int y2) {
      return Strings.abs(x1 - x2) + Strings.abs(y1 - y2);
   }

   /**
    * Partition step of the quicksort ordered by scoreOf. The pivot value comes from the element at
    * high. left advances until it finds a score at or above the pivot, and right then retreats to
    * a score at or below it. When the two indices cross, the pivot element is swapped into left,
    * and left is returned as the pivot's final position. The pivot sits at high, so the left scan
    * stops there at the latest.
    */
   private static int partitionAscending(ObjectList list, int low, int high, int pivot) {
      int left = low - 1;
      int right = high;
      // The scan has no upper bound; it ends on the final swap or when a list access fails.
      while (true) {
         left++;
         try {
            if (StringLookup.scoreOf((Entity2) StringLookup.elementAt(list, left)) >= pivot) {
               // right stops at 0 at the latest, so this inner scan cannot go below the start of
               // the list.
               while (right > 0) {
                  right--;
                  if (StringLookup.scoreOf((Entity2) StringLookup.elementAt(list, right)) <= pivot) {
                     break;
                  }
               }

               // Once the indices have met or crossed, everything before left scores at most the
               // pivot, so the element at high belongs at left.
               if (left >= right) {
                  swapByKeyChecked((Object) list, left, high);
                  return left;
               }

               // Exchanges the out-of-place pair and resumes the outer scan from left + 1.
               swapByKeyChecked((Object) list, left, right);
            }
            continue;
         } catch (Exception e) {
            short[] data = stringDataTable();
            int seed = hashOf((Object) FieldReader.errorSource());
            IntCodec.log(decodeMessage(data, 0x1aaacd ^ hashOf((Object) Bounds.storeSeed()), 0x1ab241 ^ hashOf((Object) StringLookup.errorKey()), 0xddfc ^ seed));
            Strings.printStack(e);
         }
         // After a logged failure the current left index is still returned, so the caller can
         // split its range and go on recursing.
         return left;
      }
   }

   /**
    * Reads one byte and returns it sign-extended, so bytes 128..255 come back as -128..-1. If the
    * read throws, the stack is printed and whatever the buffer holds is returned. The buffer
    * starts zero-filled.
    */
   public static int readByte(InputStream stream) {
      byte[] buffer = new byte[1];

      try {
         Strings.readInt(stream, buffer, 0, 1);
      } catch (IOException e) {
         Strings.printStack(e);
      }

      return buffer[0];
   }

   public static void purgeSlots() {
      // slotsTable may return null depending on a global state value, and then nothing is purged.
      if (slotsTable() != null) {
         for (int row = 0; row < slotsTable().length; row++) {
            for (int col = 0; col < slotsTable()[row].length; col++) {
               // Slots unused for more than a minute are released
               if (slotsTable()[row][col] != null && (Strings.currentTime() - ObfuscatedStringConfig.lastAccess(slotsTable()[row][col])) / 1000L > 60L) {
                  // Releasing a slot lets getOrCreateSlot build a fresh SpriteTile at the next
                  // request for that position.
                  slotsTable()[row][col] = null;
               }
            }
         }
      }
   }

   /**
    * Builds a cache key from the type number, a decoded separator and the id. If that entry
    * exists, its time is refreshed so the 15-second retry check in loadEntry measures from now. A
    * request coded type + 50 is then sent through the sink, so type 2 with id 7 sends code 52 with
    * 7.
    */
   private static void persistEntry(byte type, short id) {
      Cache cache = Assets.getCache();
      StringBuffer buffer = new StringBuffer(Bounds.intToString(type));
      short[] data = stringDataTable();
      int seed = hashOf((Object) ObfuscatedStringConfig.cacheToken());
      Blob blob = (Blob) StringLookup.lookupBlob(cache, Strings.toStringSB(Strings.appendInt(Assets.appendStringObj(buffer, decodeText(data, 0x1ac55e ^ hashOf((Object) IntCodec.cacheSeed()), 0x1abdea ^ hashOf((Object) Strings.cacheSalt()), 0x1ac0c1 ^ seed)), id)));
      if (blob != null) {
         blob.time = Strings.currentTime();
      }

      Assets.sendRequest(Bounds.getSink(), (byte) (type + 50), id);
   }

   /**
    * Hands the bytes to the sink as a data message tagged 0 and then the record type.
    */
   public static void writeRecord(byte type, byte[] bytes) {
      Assets.sendData(Bounds.getSink(), (byte) 0, type, bytes);
   }

   /**
    * Fills cell [type][row][index] with a Tile. When Checks.isActive is true it first tries
    * resource files, using a path made of decoded text, the type's folder and the row. If that
    * fails, it falls back to the cache. A missing cache entry creates a placeholder and sends a
    * request. A placeholder without a record sends the request again after 15 seconds. A filled
    * entry supplies the image and the offset bytes, and is then removed. Cleared cells mean not
    * yet available. type must be 0..3 because it indexes the four folders.
    */
   public static void loadEntry(int type, int row, int index) {
      // Leaving the block labelled finished skips the error log. Leaving failed falls through to
      // the stack trace and log. Both paths end with finishLoading.
      finished: {
         Exception failure;
         failed: {
            Tile[] tiles;
            Tile tile;
            try {
               tiles = StringLookup.getCells()[type][row];
               tile = new Tile();
            } catch (Exception e) {
               failure = e;
               break failed;
            }
            // This store sits outside any handler, so an index beyond the row's length throws out
            // of the method.
            tiles[index] = tile;

            try {
               if (Checks.isActive()) {
                  String[] folders = new String[4];
                  short[] data0 = stringDataTable();
                  int seed0 = hashOf((Object) IntCodec.folderSeed());
                  folders[0] = decodeName(data0, 0x6ca ^ hashOf((Object) Checks.folderSalt()), 0x1ac1e0 ^ hashOf((Object) Checks.rootSalt()), 0x1ac090 ^ seed0);
                  short[] data1 = stringDataTable();
                  int seed1 = hashOf((Object) Strings.nameSalt());
                  folders[1] = decodeText(data1, 0xdc24 ^ hashOf((Object) Strings.folderSalt()), 0xdbf6 ^ hashOf((Object) StringLookup.folderKey()), 0x1abd25 ^ seed1);
                  short[] data2 = stringDataTable();
                  int seed2 = hashOf((Object) StringLookup.pathKey());
                  folders[2] = decodeValue(data2, 0x1abaa3 ^ hashOf((Object) IntCodec.pathSeed()), 0x1ab725 ^ hashOf((Object) Bounds.pathSeed()), 0x1aa13c ^ seed2);
                  short[] data3 = stringDataTable();
                  int seed3 = hashOf((Object) Bounds.folderSeed());
                  folders[3] = decodeName(data3, 0x1ac180 ^ hashOf((Object) IntCodec.rootSeed()), 0x1aa721 ^ hashOf((Object) Assets.rootKey()), 0x1abca8 ^ seed3);

                  ImageUtil image;
                  try {
                     short[] prefixData = stringDataTable();
                     int prefixSeed = hashOf((Object) Checks.imageSalt());
                     // Path layout is decoded prefix, folder name for this type, row number, then
                     // decoded suffix. The data stream below uses the same layout with other
                     // decoded pieces.
                     StringBuffer buffer = Strings.appendInt(Assets.appendStringObj(new StringBuffer(decodeTitle(prefixData, 0x1ab2ac ^ hashOf((Object) Strings.prefixSalt()), 0x1ac22a ^ hashOf((Object) Bounds.prefixSeed()), 0x1abf91 ^ prefixSeed)), folders[type]), row);
                     short[] suffixData = stringDataTable();
                     int suffixSeed = hashOf((Object) FieldReader.suffixSource());
                     image = IntCodec.loadImage(Strings.toStringSB(Assets.appendStringObj(buffer, decodeTitle(suffixData, 0x1ac217 ^ hashOf((Object) StringLookup.suffixKey()), 0x1ac8c9 ^ hashOf((Object) Bounds.suffixSeed()), 0x1aaad3 ^ suffixSeed))));
                  } catch (Exception e) {
                     image = null;
                  }

                  if (image != null) {
                     Image picture = Checks.getImage(image);
                     if (picture != null) {
                        DataInputStream stream;
                        try {
                           short[] prefixData = stringDataTable();
                           int prefixSeed = hashOf((Object) Bounds.streamSeed());
                           StringBuffer buffer = Strings.appendInt(Assets.appendStringObj(new StringBuffer(decodeText(prefixData, 0x1ab6da ^ hashOf((Object) Checks.dataSalt()), 0x1aa792 ^ hashOf((Object) Bounds.dataSeed()), 0x1aa432 ^ prefixSeed)), folders[type]), row);
                           short[] suffixData = stringDataTable();
                           int suffixSeed = hashOf((Object) StringLookup.dataKey());
                           stream = Assets.openStream(Strings.toStringSB(Assets.appendStringObj(buffer, decodeMessage(suffixData, 0xdcdf ^ hashOf((Object) ObfuscatedStringConfig.dataToken()), 0x1ab338 ^ hashOf((Object) Assets.suffixKey()), 0x1abc87 ^ suffixSeed))));
                        } catch (Exception e) {
                           stream = null;
                        }

                        // Both the image and its data stream exist, so the cell is filled from the
                        // files. This path returns directly, without the finishLoading call at the
                        // end.
                        if (stream != null) {
                           StringLookup.getCells()[type][row][index].image = image;
                           // Record layout, 32 bytes in all: for each of 4 directions come three
                           // frames of (x, y) signed bytes, followed by one base (x, y) pair. That
                           // is 8 bytes per direction.
                           for (int direction = 0; direction < 4; direction++) {
                              for (int frame = 0; frame < 3; frame++) {
                                 IntCodec.frameOffsets(StringLookup.getCells()[type][row][index])[direction][frame][0] = (byte) StringLookup.readByte(stream);
                                 IntCodec.frameOffsets(StringLookup.getCells()[type][row][index])[direction][frame][1] = (byte) StringLookup.readByte(stream);
                              }
                              IntCodec.baseOffsets(StringLookup.getCells()[type][row][index])[direction][0] = (byte) StringLookup.readByte(stream);
                              IntCodec.baseOffsets(StringLookup.getCells()[type][row][index])[direction][1] = (byte) StringLookup.readByte(stream);
                           }
                           StringLookup.getCells()[type][row][index].width = imageWidth(Checks.getImage(Assets.imageOf(StringLookup.getCells()[type][row][index])));
                           return;
                        }
                     }
                  }
               }
            } catch (Exception e) {
               failure = e;
               break failed;
            }

            Blob blob;
            DataInputStream stream;
            try {
               Cache cache = Assets.getCache();
               StringBuffer buffer = new StringBuffer(Bounds.intToString(type));
               short[] data = stringDataTable();
               int seed = hashOf((Object) Assets.cacheKey());
               // The lookup key is the type number, decoded text and the row. It is built the same
               // way as the key in persistEntry, with row standing in for its id.
               blob = (Blob) StringLookup.lookupBlob(cache, Strings.toStringSB(Strings.appendInt(Assets.appendStringObj(buffer, decodeTitle(data, 0x1ac56f ^ hashOf((Object) IntCodec.keySeed()), 0xdcd9 ^ hashOf((Object) Strings.keySalt()), 0x1ab198 ^ seed)), row)));
               if (blob == null) {
                  // First request for this type and row: an empty placeholder is stored with the
                  // current time, and the data is asked for. The cell is cleared because there is
                  // nothing to draw yet.
                  Blob created = new Blob();
                  Cache target = Assets.getCache();
                  StringBuffer keyBuffer = new StringBuffer(Bounds.intToString(type));
                  short[] keyData = stringDataTable();
                  int keySeed = hashOf((Object) Bounds.entrySeed());
                  Strings.putEntry(target, Strings.toStringSB(Strings.appendInt(Assets.appendStringObj(keyBuffer, decodeEntry(keyData, 0x1abe0b ^ hashOf((Object) ObfuscatedStringConfig.entryToken()), 0x1abe9c ^ hashOf((Object) IntCodec.entrySeed()), 0x1abb1b ^ keySeed)), row)), created);
                  created.time = Strings.currentTime();
                  persistEntryChecked((byte) type, (short) row);
                  StringLookup.getCells()[type][row][index] = null;
                  break finished;
               }

               // The entry exists but holds no record yet, so the request is still open. The cell
               // is cleared, so a later call tries again.
               if (Bounds.getRecord(blob) == null) {
                  // Ask again only when the pending request is at least 15 seconds old
                  if ((Strings.currentTime() - Strings.requestTime(blob)) / 1000L >= 15L) {
                     persistEntryChecked((byte) type, (short) row);
                  }
                  StringLookup.getCells()[type][row][index] = null;
                  break finished;
               }

               // The record is used as the cell's image, and the blob's bytes carry the offset
               // data in the layout described above.
               StringLookup.getCells()[type][row][index].image = Bounds.getRecord(blob);
               ByteArrayInputStream input = new ByteArrayInputStream(Checks.getBytes(blob));
               stream = new DataInputStream(input);
               // finishLoading runs here and once more at the end of the method.
               Assets.finishLoading();
            } catch (Exception e) {
               failure = e;
               break failed;
            }

            try {
               for (int direction = 0; direction < 4; direction++) {
                  for (int frame = 0; frame < 3; frame++) {
                     IntCodec.frameOffsets(StringLookup.getCells()[type][row][index])[direction][frame][0] = (byte) StringLookup.readByte(stream);
                     IntCodec.frameOffsets(StringLookup.getCells()[type][row][index])[direction][frame][1] = (byte) StringLookup.readByte(stream);
                  }
                  IntCodec.baseOffsets(StringLookup.getCells()[type][row][index])[direction][0] = (byte) StringLookup.readByte(stream);
                  IntCodec.baseOffsets(StringLookup.getCells()[type][row][index])[direction][1] = (byte) StringLookup.readByte(stream);
               }
               StringLookup.getCells()[type][row][index].width = imageWidth(Checks.getImage(Assets.imageOf(StringLookup.getCells()[type][row][index])));
            } catch (Exception e) {
               // A damaged cached record is simply dropped below
            }

            try {
               // The blob is removed whether or not its offsets were read cleanly, so each cached
               // record is consumed once.
               Strings.removeEntry(Assets.getCache(), blob);
               break finished;
            } catch (Exception e) {
               failure = e;
            }
         }
         Strings.printStack(failure);
         short[] data = stringDataTable();
         int seed = hashOf((Object) Checks.storeSalt());
         IntCodec.log(decodeName(data, 0x1ab2b7 ^ hashOf((Object) ObfuscatedStringConfig.errorToken()), 0x1ab6f6 ^ hashOf((Object) Bounds.errorSeed()), 0x1aade7 ^ seed));
      }
      Assets.finishLoading();
   }

   /**
    * Sorts the whole list in place, ascending by scoreOf. An empty list gives high = -1, which the
    * range check treats as nothing to do.
    */
   public static void sortByKeyA(ObjectList list) {
      quickSortChecked((Object) list, 0, FieldReader.sizeOf(list) - 1);
   }

   /**
    * Recursive quicksort step. A range of one element or none needs no work. The pivot is the
    * score of the last element. After partitioning, the two sides are sorted separately, and the
    * pivot index itself is excluded from both.
    */
   private static void quickSortAscending(ObjectList list, int low, int high) {
      if (high - low > 0) {
         try {
            int pivotIndex = partitionAscChecked((Object) list, low, high, StringLookup.scoreOf((Entity2) StringLookup.elementAt(list, high)));
            quickSortChecked((Object) list, low, pivotIndex - 1);
            quickSortChecked((Object) list, pivotIndex + 1, high);
         } catch (Exception e) {
            short[] data = stringDataTable();
            int seed = hashOf((Object) Checks.sortSalt());
            IntCodec.log(decodeName(data, 0x1ac930 ^ hashOf((Object) StringLookup.sortKey()), 0x1ac1a1 ^ hashOf((Object) FieldReader.sortSource()), 0x1abc52 ^ seed));
            Strings.printStack(e);
         }
      }
   }

   /**
    * Writes go through Assets.invokeTemMidletBytes, the same call saveRecords uses for the record
    * store.
    */
   public static void writeFile(String name, byte[] bytes) {
      Assets.invokeTemMidletBytes(name, bytes);
   }

   public static byte[] readFile(String name) {
      return Assets.getBytesFromName(name);
   }

   /**
    * In-place selection sort, ascending by rankOf, and it returns the same array. Each pass moves
    * the smallest remaining rank to the front with at most one swap. Example: ranks 3, 1, 2 become
    * 1, 3, 2 and then 1, 2, 3. Equal ranks keep the earliest found, but swaps can still reorder
    * equal elements.
    */
   public static Glyph[] selectionSort(Glyph[] glyphs) {
      int length = glyphs.length;
      for (int start = 0; start < length - 1; start++) {
         int min = start;
         for (int next = start + 1; next < length; next++) {
            if (FieldReader.rankOf(glyphs[next]) < FieldReader.rankOf(glyphs[min])) {
               min = next;
            }
         }

         if (min != start) {
            Glyph swap = glyphs[start];
            glyphs[start] = glyphs[min];
            glyphs[min] = swap;
         }
      }
      return glyphs;
   }

   /**
    * Quadrant mapping with cosine signs: negative in the second and third quadrants. Example:
    * cos(120) = -cos[60] = -512, and cos(300) = cos[60] = 512. The input range is 0..360, as for
    * sin.
    */
   public static final int cos(int angle) {
      return angle >= 0 && angle < 90?cosTable()[angle]:(angle >= 90 && angle < 180?-cosTable()[180 - angle]:(angle >= 180 && angle < 270?-cosTable()[angle - 180]:cosTable()[360 - angle]));
   }

   /**
    * The magnitude is min plus a draw bounded by max - min. A second draw with bound 2 chooses the
    * sign and negates on 0. Example: min 5, max 10 and a draw of 3 give 8, and a sign draw of 0
    * makes it -8.
    */
   public static int randomSignedOffset(int min, int max) {
      int value = Assets.invokeRandom(randomSource(), max - min) + min;
      int result = value;
      if (Assets.invokeRandom(randomSource(), 2) == 0) {
         result = -value;
      }
      return result;
   }

   /**
    * Same partition scheme as partitionAscending, with the same at-or-above and at-or-below tests,
    * but keyed on getWeight. Swaps go through sortRangeChecked, and the pivot index is returned
    * once the indices cross.
    */
   private static int partitionDescending(ObjectList list, int low, int high, int pivot) {
      int left = low - 1;
      int right = high;
      // The scan has no upper bound; it ends on the final swap or when a list access fails.
      while (true) {
         left++;
         try {
            if (Assets.getWeight((WeightedEntity) StringLookup.elementAt(list, left)) >= pivot) {
               while (right > 0) {
                  right--;
                  if (Assets.getWeight((WeightedEntity) StringLookup.elementAt(list, right)) <= pivot) {
                     break;
                  }
               }

               if (left >= right) {
                  sortRangeChecked((Object) list, left, high);
                  return left;
               }

               sortRangeChecked((Object) list, left, right);
            }
            continue;
         } catch (Exception e) {
            short[] data = stringDataTable();
            int seed = hashOf((Object) Checks.weightSalt());
            IntCodec.log(decodeLabel(data, 0xdbb7 ^ hashOf((Object) Checks.partitionSalt()), 0x1ab64e ^ hashOf((Object) Strings.partitionSalt()), 0x1aa850 ^ seed));
            Strings.printStack(e);
         }
         return left;
      }
   }

   /**
    * Creates and fills TileData cell [type][row][index]. Its image comes from a path of decoded
    * prefix, folder, row and suffix, and its frame table from a data stream named the same way.
    * Only IOException is handled: the cell is cleared and logged, and the method returns null. Any
    * other exception reaches the caller. type must be 0..3.
    */
   public static TileData loadTileData(int type, int row, int index) {
      try {
         String[] folders = new String[4];
         short[] data0 = stringDataTable();
         int seed0 = hashOf((Object) Checks.tileSalt());
         folders[0] = decodeMessage(data0, 0x1ac98d ^ hashOf((Object) IntCodec.tileSeed()), 0x1ab6e5 ^ hashOf((Object) ObfuscatedStringConfig.tileToken()), 0x1ac7a6 ^ seed0);
         short[] data1 = stringDataTable();
         int seed1 = hashOf((Object) IntCodec.groundSeed());
         folders[1] = decodeMessage(data1, 0x1ac886 ^ hashOf((Object) IntCodec.layerSeed()), 0x1aa74f ^ hashOf((Object) Assets.layerKey()), 0x1aaa55 ^ seed1);
         short[] data2 = stringDataTable();
         int seed2 = hashOf((Object) IntCodec.levelSeed());
         folders[2] = decodeValue(data2, 0x1ab695 ^ hashOf((Object) Checks.layerSalt()), 0x1aaee2 ^ hashOf((Object) Strings.tileSalt()), 0x1ac21a ^ seed2);
         short[] data3 = stringDataTable();
         int seed3 = hashOf((Object) Assets.tileKey());
         folders[3] = decodeLabel(data3, 0x1ac9d8 ^ hashOf((Object) FieldReader.tileSource()), 0x1ac1c0 ^ hashOf((Object) ObfuscatedStringConfig.groundToken()), 0x1ab4b0 ^ seed3);
         Strings.getTileData()[type][row][index] = new TileData();

         TileData tile = Strings.getTileData()[type][row][index];
         short[] imageData = stringDataTable();
         int imageSeed = hashOf((Object) Assets.imageKey());
         StringBuffer imageBuffer = Strings.appendInt(Assets.appendStringObj(new StringBuffer(decodeKey(imageData, 0x1ac144 ^ hashOf((Object) Checks.prefixSalt()), 0x1ab9ef ^ hashOf((Object) Checks.pathSalt()), 0x1ab414 ^ imageSeed)), folders[type]), row);
         short[] imageSuffixData = stringDataTable();
         int imageSuffixSeed = hashOf((Object) FieldReader.imageSource());
         tile.image = IntCodec.loadImage(Strings.toStringSB(Assets.appendStringObj(imageBuffer, decodeMessage(imageSuffixData, 0x1ac2c0 ^ hashOf((Object) ObfuscatedStringConfig.imageToken()), 0x1abe7b ^ hashOf((Object) ObfuscatedStringConfig.suffixToken()), 0xd025 ^ imageSuffixSeed))));

         short[] streamData = stringDataTable();
         int streamSeed = hashOf((Object) Strings.streamSalt());
         StringBuffer streamBuffer = Strings.appendInt(Assets.appendStringObj(new StringBuffer(decodeKey(streamData, 0x1ac507 ^ hashOf((Object) Strings.dataSalt()), 0x1aa7da ^ hashOf((Object) Checks.streamSalt()), 0x1ab927 ^ streamSeed)), folders[type]), row);
         short[] streamSuffixData = stringDataTable();
         int streamSuffixSeed = hashOf((Object) Strings.fileSalt());
         DataInputStream stream = Assets.openStream(Strings.toStringSB(Assets.appendStringObj(streamBuffer, decodeTitle(streamSuffixData, 0x1abed0 ^ hashOf((Object) Strings.suffixSalt()), 0x1aa7be ^ hashOf((Object) IntCodec.streamSeed()), 0x1ac11e ^ streamSuffixSeed))));

         // For each of 4 directions and 8 slots it reads, in order, frame id, flags, x and y
         // offsets as shorts, width and height. Changing this order changes how every later value
         // in the stream is read.
         for (int direction = 0; direction < 4; direction++) {
            for (int slot = 0; slot < 8; slot++) {
               Bounds.frameIds(Strings.getTileData()[type][row][index])[direction][slot] = StringLookup.readByte(stream);
               Bounds.frameFlags(Strings.getTileData()[type][row][index])[direction][slot] = StringLookup.readByte(stream);
               Strings.offsetsX(Strings.getTileData()[type][row][index])[direction][slot] = Strings.readShort(stream);
               Checks.offsetsY(Strings.getTileData()[type][row][index])[direction][slot] = Strings.readShort(stream);
               StringLookup.frameWidths(Strings.getTileData()[type][row][index])[direction][slot] = StringLookup.readByte(stream);
               ObfuscatedStringConfig.frameHeights(Strings.getTileData()[type][row][index])[direction][slot] = StringLookup.readByte(stream);
            }
         }
         // Runs only after a successful read. The failure path does not call it.
         Assets.finishLoading();
      } catch (IOException e) {
         Strings.getTileData()[type][row][index] = null;
         short[] data = stringDataTable();
         int seed = hashOf((Object) IntCodec.failureSeed());
         IntCodec.log(decodeMessage(data, 0xdc15 ^ hashOf((Object) IntCodec.errorSeed()), 0x1abda6 ^ hashOf((Object) IntCodec.messageSeed()), 0x1ac305 ^ seed));
         Strings.printStack(e);
      }
      return Strings.getTileData()[type][row][index];
   }

   /**
    * Serializes all records into memory and writes the bytes under the stored key name. Any
    * failure is swallowed, so a failed save leaves no trace.
    */
   public static void saveRecords() {
      try {
         ByteArrayOutputStream stream = new ByteArrayOutputStream();
         Bounds.writeRecords(new DataOutputStream(stream), Assets.getRecords());
         Assets.invokeTemMidletBytes(storeKeyValue(), IntCodec.toBytes(stream));
      } catch (Exception e) {}
   }

   /**
    * Sorts the whole list in place by getWeight through the quicksort in sortByIndexRange.
    */
   public static void sortByKeyB(ObjectList list) {
      sortDescendingRange((Object) list, 0, FieldReader.sizeOf(list) - 1);
   }

   /**
    * Exchanges two elements only when their scores differ. Equal scores already sit in a valid
    * order, so skipping the exchange does not change the sorted result.
    */
   private static void swap(ObjectList list, int first, int second) {
      Object saved = StringLookup.elementAt(list, second);
      if (StringLookup.scoreOf((Entity2) StringLookup.elementAt(list, second)) != StringLookup.scoreOf((Entity2) StringLookup.elementAt(list, first))) {
         StringLookup.setElement(list, StringLookup.elementAt(list, first), second);
         StringLookup.setElement(list, saved, first);
      }
   }

   /**
    * Returns true only when the value differs from each of five decoded strings. A match with any
    * of them returns false. Each comparison decodes its string again, so nothing is cached.
    */
   public static boolean isSpecialValue(String value) {
      short[] data = stringDataTable();
      int seed = hashOf((Object) IntCodec.keySeed());
      if (Assets.compareStrings(value, decodeEntry(data, 0x1ab2fd ^ hashOf((Object) Bounds.nameSeed()), 0x1aabb4 ^ hashOf((Object) ObfuscatedStringConfig.nameToken()), 0x1ac6aa ^ seed)) != 0) {
         data = stringDataTable();
         seed = hashOf((Object) IntCodec.labelSeed());
         if (Assets.compareStrings(value, decodeTitle(data, 0x1ab943 ^ hashOf((Object) Bounds.labelSeed()), 0x1ab9e2 ^ hashOf((Object) ObfuscatedStringConfig.labelToken()), 0x1ac49b ^ seed)) != 0) {
            data = stringDataTable();
            seed = hashOf((Object) Checks.valueSalt());
            if (Assets.compareStrings(value, decodeText(data, 0x1aabee ^ hashOf((Object) ObfuscatedStringConfig.textToken()), 0xdcb2 ^ hashOf((Object) Checks.textSalt()), 0x1aaeb1 ^ seed)) != 0) {
               data = stringDataTable();
               seed = hashOf((Object) IntCodec.levelSeed());
               if (Assets.compareStrings(value, decodeValue(data, 0x1aa7d8 ^ hashOf((Object) ObfuscatedStringConfig.valueToken()), 0x1aba49 ^ hashOf((Object) ObfuscatedStringConfig.keyToken()), 0x1ac2db ^ seed)) != 0) {
                  data = stringDataTable();
                  seed = hashOf((Object) StringLookup.valueKey());
                  if (Assets.compareStrings(value, decodeText(data, 0xdc81 ^ hashOf((Object) Assets.valueKey()), 0x1aba04 ^ hashOf((Object) IntCodec.valueSeed()), 0x1ace8a ^ seed)) != 0) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   /**
    * Quadrant mapping with tangent signs: negative in the second and fourth quadrants, positive in
    * the third. Example: tan(135) = -tan[45] = -1024. At 90 and 270 the result is
    * -Integer.MAX_VALUE.
    */
   public static final int tan(int angle) {
      return angle >= 0 && angle < 90?tanTable()[angle]:(angle >= 90 && angle < 180?-tanTable()[180 - angle]:(angle >= 180 && angle < 270?tanTable()[angle - 180]:-tanTable()[360 - angle]));
   }

   /**
    * Like randomSignedOffset but without the sign flip, so the result starts at min.
    */
   public static int randomOffset(int min, int max) {
      return Assets.invokeRandom(randomSource(), max - min) + min;
   }

   /**
    * Returns the cell in column 0 of the given type and row. When that cell is empty, it is first
    * created through ensureCell.
    */
   public static Tile getEntry(int type, int row, int index) {
      if (StringLookup.getCells()[type][row][0] == null) {
         ObfuscatedStringConfig.ensureCell(IntCodec.getCellKey(), type, row, 0);
      }

      return StringLookup.getCells()[type][row][0];
   }

   /**
    * In-place selection sort of the list, ascending by orderOf, with the same pass structure as
    * selectionSort. The same list is returned.
    */
   public static ObjectList sortByRank(ObjectList list) {
      int size = FieldReader.sizeOf(list);
      for (int start = 0; start < size - 1; start++) {
         int min = start;
         for (int next = start + 1; next < size; next++) {
            if (Assets.orderOf((ItemDescription) StringLookup.elementAt(list, next)) < Assets.orderOf((ItemDescription) StringLookup.elementAt(list, min))) {
               min = next;
            }
         }

         if (min != start) {
            Object saved = StringLookup.elementAt(list, min);
            StringLookup.setElement(list, StringLookup.elementAt(list, start), min);
            StringLookup.setElement(list, saved, start);
         }
      }
      return list;
   }

   /**
    * Quicksort step ordered by getWeight. The pivot is the last element's weight, and recursion
    * goes through sortDescendingRange.
    */
   private static void sortByIndexRange(ObjectList list, int low, int high) {
      if (high - low > 0) {
         try {
            int pivotIndex = partitionDescChecked((Object) list, low, high, Assets.getWeight((WeightedEntity) StringLookup.elementAt(list, high)));
            sortDescendingRange((Object) list, low, pivotIndex - 1);
            sortDescendingRange((Object) list, pivotIndex + 1, high);
         } catch (Exception e) {
            short[] data = stringDataTable();
            int seed = hashOf((Object) IntCodec.sortSeed());
            IntCodec.log(decodeLabel(data, 0x1ac573 ^ hashOf((Object) Strings.rangeSalt()), 0x1aaf48 ^ hashOf((Object) StringLookup.rangeKey()), 0x1ac09c ^ seed));
            Strings.printStack(e);
         }
      }
   }

   /**
    * Brings an angle into the range the trig lookups accept. Examples: 725 becomes 5, and -30
    * becomes -30 + 360 = 330. A negative multiple of 360 such as -360 gives 0 + 360 = 360, which
    * sin, cos and tan still handle through their last branch.
    */
   public static final int normalizeAngle(int angle) {
      if (angle >= 360) {
         angle %= 360;
      }

      return angle < 0?angle % 360 + 360:angle;
   }

   public static SpriteTile getOrCreateSlot(int row, int col) {
      // Locking on the class makes concurrent callers check and create a slot as one step, so they
      // share a single SpriteTile per position.
      synchronized (TrigTable.class) {
         if (slotsTable()[row][col] == null) {
            // row must be 0..6 and col 0..255, the table's size. Both are stored narrowed to byte
            // and short.
            slotsTable()[row][col] = new SpriteTile((byte) row, (short) col);
         }

         return slotsTable()[row][col];
      }
   }

   /**
    * In-place selection sort, ascending by Bounds.keyOf. The swap goes through swapChecked to
    * swapByKeyB, which skips equal keys. A chosen minimum always has a strictly smaller key, so
    * the swap happens whenever min differs from start.
    */
   public static ObjectList sortByWeight(ObjectList list) {
      int size = FieldReader.sizeOf(list);
      for (int start = 0; start < size - 1; start++) {
         int min = start;
         for (int next = start + 1; next < size; next++) {
            if (Bounds.keyOf((ItemDescription) StringLookup.elementAt(list, next)) < Bounds.keyOf((ItemDescription) StringLookup.elementAt(list, min))) {
               min = next;
            }
         }

         if (min != start) {
            swapChecked((Object) list, start, min);
         }
      }
      return list;
   }

   /**
    * Conditional exchange keyed on getWeight: elements with equal weights are left in place.
    */
   private static void swapByKey(ObjectList list, int first, int second) {
      Object saved = StringLookup.elementAt(list, second);
      if (Assets.getWeight((WeightedEntity) StringLookup.elementAt(list, second)) != Assets.getWeight((WeightedEntity) StringLookup.elementAt(list, first))) {
         StringLookup.setElement(list, StringLookup.elementAt(list, first), second);
         StringLookup.setElement(list, saved, first);
      }
   }

   /**
    * Java negation overflows for Integer.MIN_VALUE, which comes back unchanged.
    */
   public static int abs(int value) {
      return value < 0?-value:value;
   }

   /**
    * In-place selection sort, ascending by FieldReader.weightOf. The list is returned.
    */
   public static ObjectList sortByIndex(ObjectList list) {
      int size = FieldReader.sizeOf(list);
      for (int start = 0; start < size - 1; start++) {
         int min = start;
         for (int next = start + 1; next < size; next++) {
            if (FieldReader.weightOf((IndexedItem) StringLookup.elementAt(list, next)) < FieldReader.weightOf((IndexedItem) StringLookup.elementAt(list, min))) {
               min = next;
            }
         }

         if (min != start) {
            Object saved = StringLookup.elementAt(list, min);
            StringLookup.setElement(list, StringLookup.elementAt(list, start), min);
            StringLookup.setElement(list, saved, start);
         }
      }
      return list;
   }

   /**
    * Conditional exchange keyed on Bounds.keyOf, used by sortByWeight.
    */
   private static void swapByKeyB(ObjectList list, int first, int second) {
      Object saved = StringLookup.elementAt(list, second);
      if (Bounds.keyOf((ItemDescription) StringLookup.elementAt(list, second)) != Bounds.keyOf((ItemDescription) StringLookup.elementAt(list, first))) {
         StringLookup.setElement(list, StringLookup.elementAt(list, first), second);
         StringLookup.setElement(list, saved, first);
      }
   }

   public static int nextRandom(int bound) {
      return Assets.invokeRandom(randomSource(), bound);
   }

   /**
    * Draws until the remainder is nonzero. Java's % keeps the sign of the raw draw, so a negative
    * draw gives a negative result.
    */
   public static int nonZeroRandom(int bound) {
      int value;
      for (value = 0; value == 0; value = IntCodec.randomInt(randomSource()) % bound) {
      }

      return value;
   }

   /**
    * Integer Newton square root using truncating division, stopping once two estimates differ by
    * at most 1. Example for 100: 50, 26, 14, 10, then 10 again, so it returns 10. Zero or negative
    * input returns 0.
    */
   public static int isqrt(int value) {
      if (value > 0) {
         int guess = (value + 1) / 2;
         while (true) {
            int next = guess / 2 + value / (guess * 2);
            if (StringLookup.abs(guess - next) <= 1) {
               return next;
            }
            guess = next;
         }
      }
      return 0;
   }

   public static short[] cosTable() {
      // Like the other accessors below, it returns the field or null depending on a global state
      // value. If they return null, the trig and slot methods throw NullPointerException.
      return Bounds.getMode() <= 0?cosSteps:null;
   }

   /**
    * persistEntry runs only while getPhase is not negative. Otherwise the request is silently
    * skipped.
    */
   public static void persistEntryChecked(byte type, short id) {
      if (StringLookup.getPhase() >= 0) {
         persistEntry(type, id);
      }
   }

   public static int partitionAscChecked(Object list, int low, int high, int pivot) {
      // When the check fails, 0 is returned without partitioning, and the caller splits its range
      // at index 0.
      return IntCodec.getCount() >= 0?partitionAscending((ObjectList) list, low, high, pivot):0;
   }

   public static void swapChecked(Object list, int first, int second) {
      if (Assets.getFlags() >= 0) {
         swapByKeyB((ObjectList) list, first, second);
      }
   }

   public static void quickSortChecked(Object list, int low, int high) {
      if (StringLookup.getPhase() >= 0) {
         quickSortAscending((ObjectList) list, low, high);
      }
   }

   /**
    * Despite its name, this performs the weight-keyed conditional swap used by
    * partitionDescending, and only while getCounter is positive.
    */
   public static void sortRangeChecked(Object list, int first, int second) {
      if (ObfuscatedStringConfig.getCounter() > 0) {
         swapByKey((ObjectList) list, first, second);
      }
   }

   public static SpriteTile[][] slotsTable() {
      // purgeSlots tolerates a null here, but getOrCreateSlot does not.
      return Strings.getMagicInt() < 0?slots:null;
   }

   public static String storeKeyValue() {
      // Requires a strictly positive phase, whereas persistEntryChecked and quickSortChecked
      // accept zero.
      return StringLookup.getPhase() > 0?storeKey:null;
   }

   public static short[] stringDataTable() {
      return IntCodec.getCount() >= 0?stringData:null;
   }

   public static int[] tanTable() {
      return IntCodec.getCount() > 0?tanSteps:null;
   }

   /**
    * Each decode helper forwards its arguments to the decodeChars of a different class under its
    * own state check, and returns null when that check fails.
    */
   public static String decodeName(Object data, int offset, int length, int key) {
      return Bounds.getMode() < 0?StringLookup.decodeChars((short[]) data, offset, length, key):null;
   }

   public static int imageWidth(Object image) {
      // Returns 0 instead of a width when the status check fails, and that 0 is then stored as the
      // cell width.
      return Checks.getStatus() <= 0?ImageUtil.width((Image) image):0;
   }

   public static String decodeKey(Object data, int offset, int length, int key) {
      return Bounds.getMode() < 0?Strings.decodeChars((short[]) data, offset, length, key):null;
   }

   public static int partitionDescChecked(Object list, int low, int high, int pivot) {
      return Guard.level() <= 0?partitionDescending((ObjectList) list, low, high, pivot):0;
   }

   public static short[] sinSteps() {
      return Strings.getMagicInt() <= 0?sinSteps:null;
   }

   /**
    * Every decode key is built by XOR with these hashes. A 0 returned here changes every decoded
    * string.
    */
   public static int hashOf(Object value) {
      return IntCodec.getCount() >= 0?ObfuscatedStringConfig.getHashValue(value):0;
   }

   public static Random randomSource() {
      return Strings.getMagicInt() < 0?random:null;
   }

   public static String decodeValue(Object data, int offset, int length, int key) {
      return Strings.getMagicInt() <= 0?FieldReader.decodeChars((short[]) data, offset, length, key):null;
   }

   public static void swapByKeyChecked(Object list, int first, int second) {
      if (Assets.getFlags() >= 0) {
         swap((ObjectList) list, first, second);
      }
   }

   public static String decodeLabel(Object data, int offset, int length, int key) {
      return IntCodec.getCount() >= 0?ObfuscatedStringConfig.decodeString((short[]) data, offset, length, key):null;
   }

   public static String decodeEntry(Object data, int offset, int length, int key) {
      return Bounds.getMode() <= 0?IntCodec.decodeChars((short[]) data, offset, length, key):null;
   }

   public static String decodeMessage(Object data, int offset, int length, int key) {
      return IntCodec.getCount() > 0?Checks.decodeChars((short[]) data, offset, length, key):null;
   }

   /**
    * Entry point of the weight-keyed quicksort, used by sortByKeyB and for its own recursion.
    */
   public static void sortDescendingRange(Object list, int low, int high) {
      if (Strings.getMagicInt() <= 0) {
         sortByIndexRange((ObjectList) list, low, high);
      }
   }

   public static String decodeText(Object data, int offset, int length, int key) {
      return Guard.level() <= 0?Assets.decodeChars((short[]) data, offset, length, key):null;
   }

   public static String decodeTitle(Object data, int offset, int length, int key) {
      return Bounds.getMode() < 0?Bounds.decodeChars((short[]) data, offset, length, key):null;
   }

   /**
    * Releases every static reference. After this, the accessors return null until cinitclone
    * rebuilds the tables.
    */
   public static void clears() {
      sinTable = null;
      entries = null;
      sinSteps = null;
      storeKey = null;
      cosSteps = null;
      tanSteps = null;
      random = null;
      slots = null;
      stringData = null;
   }
}
