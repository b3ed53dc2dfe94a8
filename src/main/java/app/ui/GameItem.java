/*
 * Models one displayable game item: instances carry identity, timing and layout fields, draw a
 * framed icon into a TileCanvas, and build the text lines and footers shown for the item. Loading
 * the class runs cinitclone, which fills the shared string pool, icon lists, caches and seed
 * vector. Every decoded text comes from that pool through lookupTable, getPoolIndex and one of the
 * decode helpers, each gated by a guard call. The draw methods pick a tile by item type, animate
 * three-frame strips through the seed vector and, for type 3, step minute-based countdown and
 * expiry footers. setCaption, rebuildSlots and rebuildLabels size lines, lineWidths and footers,
 * widen wrapWidth for over-long rows and end with refreshOptions; clears drops all static state,
 * so cinitclone must run again before that state is used.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import javax.microedition.lcdui.Image;

/**
 * Instances start unconfigured from the constructor and get their identity from configure or
 * configureWithType; the static members below are shared by every item.
 */
public class GameItem {
   public static CacheMap shopItems;
   /**
    * Each of the seven icon lists is built by cinitclone from one decoded string handed to the
    * ObjectList constructor, and each is set to null by clears.
    */
   public static ObjectList ironIcon;
   public static ObjectList goldIcon;
   public static ObjectList woodIcon;
   public static ObjectList stoneIcon;
   public static ObjectList foodIcon;
   /**
    * baseLevel, maxLevel and minLevel are set by cinitclone to 49, 50 and 51 and back to 0 by
    * clears; no method in this class reads them.
    */
   public static byte baseLevel;
   public static ObjectList gemIcon;
   public static ObjectList coinIcon;
   /**
    * Eight caches that cinitclone creates empty and clears sets to null; this class only creates
    * and drops them.
    */
   public static CacheMap cacheA;
   public static CacheMap cacheB;
   public static CacheMap cacheC;
   public static CacheMap cacheD;
   public static CacheMap cacheE;
   public static CacheMap cacheF;
   public static CacheMap cacheG;
   public static CacheMap cacheH;
   /**
    * keys, labels, tokens, markers and spawnTable are assigned here only to null, in clears, and
    * cinitclone does not rebuild them.
    */
   public static byte[] keys;
   // Frame order for three-frame sprite strips.
   private static byte[] seedVector;
   public static byte maxLevel;
   public static int minLevel;
   public static String[] labels;
   public static byte[] tokens;
   public static byte[] markers;
   /**
    * Created by cinitclone and set to null by clears; no other method here uses it.
    */
   public static RingPainter textPool;
   // Encoded string data read by the decode helpers.
   private static short[] stringPool;
   public static TileSheet spawnTable;
   public byte kind;
   public byte mode;
   /**
    * Starts at 0 and becomes 2 as the last step of configure and configureWithType.
    */
   public byte stage;
   /**
    * Written by the minute timers as the value read through Gate.getNextTick plus 60000, not as
    * the current time.
    */
   public long nextTick;
   public byte status;
   public int index;
   public long lastTick;
   public boolean dirty;
   /**
    * Two-element pair; the constructor fills both slots with FieldReader.emptyText().
    */
   public String[] labelPair;
   /**
    * Per-item list built in the constructor from one decoded string, the same way cinitclone
    * builds the static icon lists.
    */
   public ObjectList listItems;
   public int slotIndex;
   public byte reserved;
   public int power;
   public int level;
   public int typeId;
   public int tier;
   public byte category;
   public int rarity;
   public int hover;
   public String caption;
   public GameItem parent;
   /**
    * Position in the seed vector for a three-frame sprite; the draw methods advance it modulo the
    * vector length, so with the four-entry vector from cinitclone it cycles 0, 1, 2, 3.
    */
   private byte frame;
   public String name;
   public String description;
   public String hint;
   /**
    * Filled once by refreshSlots from the definition's glyph data; rebuildSlots and rebuildLabels
    * turn it into text rows.
    */
   public Glyph[] glyphs;
   /**
    * Text rows for the item; setCaption, rebuildSlots, rebuildLabels and splitLines each replace
    * the whole array, and splitLines keeps row 0 as it was.
    */
   public String[] lines;
   /**
    * Extra rows after the lines, such as timer, rank, duration and bonus text; null when an item
    * has none, and slot 0 is rewritten by the minute timers.
    */
   public String[] footers;
   /**
    * Parallel to lines; setCaption fills it with zeros and the glyph builders store a glyphStyles
    * entry per row, so it holds a per-row value rather than a measured pixel width.
    */
   public int[] lineWidths;
   /**
    * Parallel to footers; the text builders set each entry to 0, 2 or 6.
    */
   public int[] extraWidths;
   public int count;
   /**
    * Minutes of countdown remaining; updateCountdown takes one off for each elapsed minute it
    * processes.
    */
   public int timeLeft;
   public long startTime;
   /**
    * Starts at 60; setCaption resets it to 86, 120 or popup width minus 5, and the glyph builders
    * raise it to a too-wide row's width plus 10.
    */
   public int wrapWidth = 60;
   public int itemId;
   public int stateFlag;
   public short code;
   public byte bonus = (byte) 0;
   public byte penalty = (byte) 0;
   public byte flag = (byte) 0;

   static {
      // Registers the class with Static under the constant shown, then builds the shared static
      // state; both run once when the class is first initialised.
      Static.regClass(108);
      cinitclone();
   }

   /**
    * Rebuilds the static values that clears drops, apart from keys, labels, tokens, markers and
    * spawnTable. Every icon list follows one pattern: fetch the pool with lookupTable, form start,
    * count and key by XORing fixed constants with getPoolIndex results, decode with one of the
    * helpers, and pass the string to the ObjectList constructor.
    */
   public static void cinitclone() {
      stringPool = new short[]{2335, 2338, 2355, 2363, 2422, 2304, 2355, 2357, 2335, 2360, 2336, 2355, 2338, 2361, 2340, 2351,
            2310, 2362, 2359, 2351, 2355, 2340, 1600, 1661, 1644, 1636, 1577, 1631, 1644, 1642, 1610, 1633, 1644,
            1658, 1661, 1625, 1637, 1640, 1648, 1644, 1659, 2079, 2082, 2099, 2107, 2166, 2048, 2099, 2101, 2054,
            2099, 2082, 2069, 2105, 2104, 2082, 2103, 2111, 2104, 2099, 2084, 1431, 1450, 1467, 1459, 1534, 1416,
            1467, 1469, 1437, 1458, 1471, 1456, 1431, 1456, 1448, 1467, 1450, 1457, 1452, 1447, 680, 661, 644, 652,
            705, 695, 644, 642, 685, 654, 661, 661, 644, 659, 664, 691, 644, 662, 640, 659, 645, 2399, 2402, 2419,
            2427, 2358, 2373, 2419, 2426, 2426, 2576, 2605, 2620, 2612, 2681, 2570, 2620, 2613, 2613, 2681, 2608,
            2615, 2681, 2602, 2605, 2614, 2603, 2620, 527, 556, 556, 559, 553, 574, 537, 545, 547, 550, 550, 618,
            551, 549, 568, 559, 521, 549, 548, 574, 559, 548, 525, 559, 551, 522, 379, 2687, 2311, 2925, 2958, 2660,
            2671, 1891, 390, 1174, 1164, 2942, 2916, 2488, 414, 445, 445, 446, 440, 431, 392, 432, 434, 439, 439,
            507, 431, 446, 438, 2633, 1680, 2945, 2971, 1326, 1332, 2956, 1296, 1290, 2431, 2405, 888, 3052};
      baseLevel = (byte) 49;
      maxLevel = (byte) 50;
      minLevel = 51;
      textPool = new RingPainter();
      shopItems = new CacheMap();
      // lookupTable is called again before each decode; it yields stringPool only while
      // StringLookup.lookupGuard() is zero or more, and null otherwise.
      short[] table = lookupTable();
      int key = getPoolIndex(StringCodec.iconKey());
      ironIcon = new ObjectList(
         decodeHint(table, 0x1ac621 ^ getPoolIndex(StringLookup.ironIconStart()), 0x1abdd5 ^ getPoolIndex(StringCodec.ironIconCount()), 0x1ab49e ^ key)
      );
      table = lookupTable();
      key = getPoolIndex(ObfuscatedStringConfig.goldIconKey());
      goldIcon = new ObjectList(
         decodeText(table, 0x1aab69 ^ getPoolIndex(ObjectAccessors.sharedKey()), 0x1aab50 ^ getPoolIndex(GuardedAccess.goldIconCount()), 0x1ab06e ^ key)
      );
      table = lookupTable();
      key = getPoolIndex(StringLookup.woodIconKey());
      woodIcon = new ObjectList(
         decodeText(table, 0xdcd6 ^ getPoolIndex(FieldReader.woodIconStart()), 0x1aa736 ^ getPoolIndex(StringCodec.woodIconCount()), 0x1abe34 ^ key)
      );
      table = lookupTable();
      key = getPoolIndex(StringCodec.iconKey());
      stoneIcon = new ObjectList(
         decodeCaption(table, 0xdce4 ^ getPoolIndex(StringCodec.stoneIconStart()), 0x1aaf2f ^ getPoolIndex(StringCodec.stoneIconCount()), 0x1ab816 ^ key)
      );
      table = lookupTable();
      key = getPoolIndex(ObjectAccessors.foodIconKey());
      foodIcon = new ObjectList(
         decodeTitle(table, 0x1ac650 ^ getPoolIndex(FieldReader.foodIconStart()), 0x1abaaa ^ getPoolIndex(GuardedAccessors.foodIconCount()), 0x1ab1e0 ^ key)
      );
      table = lookupTable();
      key = getPoolIndex(FieldReader.gemIconKey());
      gemIcon = new ObjectList(
         decodeText(table, 0x1ac661 ^ getPoolIndex(FieldReader.gemIconStart()), 0x1ac583 ^ getPoolIndex(StringCodec.gemIconCount()), 0x1aa636 ^ key)
      );
      table = lookupTable();
      key = getPoolIndex(StringCodec.coinIconKey());
      coinIcon = new ObjectList(
         decodeText(table, 0x1abd8a ^ getPoolIndex(StringLookup.coinIconStart()), 0x1ac5d4 ^ getPoolIndex(Gate.coinIconCount()), 0x1ab4d9 ^ key)
      );
      cacheA = new CacheMap();
      cacheB = new CacheMap();
      cacheC = new CacheMap();
      cacheD = new CacheMap();
      cacheE = new CacheMap();
      cacheF = new CacheMap();
      cacheG = new CacheMap();
      cacheH = new CacheMap();
      // getSeeds hands this array out; the sequence 0, 1, 2, 1 plays the strip forward and back
      // through the middle frame before looping.
      seedVector = new byte[]{(byte) 0, (byte) 1, (byte) 2, (byte) 1};
   }

   /**
    * Leaves the item at stage 0 with index and lastTick at -1, so callers can tell it has not been
    * configured or ticked yet.
    */
   public GameItem() {
      this.mode = 0;
      this.stage = 0;
      this.nextTick = 0L;
      this.status = 0;
      this.index = -1;
      this.lastTick = -1L;
      this.dirty = false;
      this.labelPair = new String[]{FieldReader.emptyText(), FieldReader.emptyText()};
      // Each new instance repeats this decode for its own list, unlike the static icon lists which
      // are decoded once.
      short[] table = lookupTable();
      int key = getPoolIndex(FieldReader.sharedListKey());
      this.listItems = new ObjectList(
         decodeTitle(table, 0x1ac507 ^ getPoolIndex(Gate.listItemsStart()), 0x1aba51 ^ getPoolIndex(StringCodec.listItemsCount()), 0xde6e ^ key)
      );
      this.level = 0;
      this.caption = FieldReader.emptyText();
      this.frame = 0;
   }

   /**
    * Keys the record table by the text form of id from StringCodec.toText, passed through a
    * StringBuffer; whatever the lookup returns is cast to ItemRecord, so an entry of another type
    * would throw ClassCastException.
    */
   public static ItemRecord findRecord(int id) {
      ItemRecord record = (ItemRecord) StringLookup.lookup(FieldReader.recordTable(), GuardedAccessors.asString(new StringBuffer(StringCodec.toText(id))));
      if (record == null) {
         record = null;
      }

      return record;
   }

   /**
    * Linear scan of the shared item list, re-reading its size on every pass; returns the first
    * item whose code and type both match, or null when none does.
    */
   public static GameItem find(int type, short code) {
      for (int i = 0; i < FieldReader.sizeOf(ObfuscatedStringConfig.itemList()); i++) {
         GameItem item = (GameItem) StringLookup.elementAt(ObfuscatedStringConfig.itemList(), i);
         if (ObfuscatedStringConfig.getCode(item) == code && StringCodec.getType(item) == type) {
            return item;
         }
      }

      return null;
   }

   /**
    * Same first-match rule as find, applied to the caller's list instead of the shared one.
    */
   public static GameItem findIn(int type, short code, ObjectList list) {
      for (int i = 0; i < FieldReader.sizeOf(list); i++) {
         GameItem item = (GameItem) StringLookup.elementAt(list, i);
         if (ObfuscatedStringConfig.getCode(item) == code && StringCodec.getType(item) == type) {
            return item;
         }
      }

      return null;
   }

   /**
    * Turns a number into display text chosen by type, with decoded fragments supplying separators
    * and units. The value is ignored for types 4 and 7, and every type other than 1, 2, 3, 4, 6
    * and 7, type 5 included, falls through to the plain digits of value.
    */
   public static String formatValue(int type, int value) {
      String text;
      // Type 1 treats value as hundredths and drops trailing zero digits: 500 gives "5" plus a
      // suffix, 250 gives "2", a lead, the digit 5 and a tail, and 1234 gives "12", a lead, 3, 4
      // and a tail. Java remainders keep the sign, so -150 yields "-1" and then -5.
      if (type == 1) {
         if (value % 100 == 0) {
            StringBuffer buffer = new StringBuffer(StringCodec.toText(value / 100));
            short[] table = lookupTable();
            int key = getPoolIndex(StringCodec.wholeHundredKey());
            text = GuardedAccessors.asString(ObjectAccessors.appendText(buffer,
               decodeHint(table, 0xdc27 ^ getPoolIndex(Gate.wholeHundredStart()), 0xdc60 ^ getPoolIndex(StringCodec.wholeHundredCount()), 0x1ab42c ^ key)));
         } else if (value % 10 == 0) {
            StringBuffer buffer = new StringBuffer(StringCodec.toText(value / 100));
            short[] table = lookupTable();
            int key = getPoolIndex(ObjectAccessors.tenthsLeadKey());
            StringBuffer withTenths = GuardedAccessors.appendInt(ObjectAccessors.appendText(buffer,
               decodeText(table, 0x1ac9d7 ^ getPoolIndex(ObjectAccessors.tenthsLeadStart()), 0x1aaec2 ^ getPoolIndex(Gate.tenthsLeadCount()), 0x1ac335 ^ key)),
               value % 100 / 10);
            short[] tailTable = lookupTable();
            int tailKey = getPoolIndex(StringCodec.tenthsTailKey());
            text = GuardedAccessors.asString(ObjectAccessors.appendText(withTenths,
               decodeTitle(tailTable, 0xdc99 ^ getPoolIndex(FieldReader.tenthsTailStart()), 0x1ab31f ^ getPoolIndex(FieldReader.tenthsTailCount()),
                  0x1abc53 ^ tailKey)));
         } else {
            StringBuffer buffer = new StringBuffer(StringCodec.toText(value / 100));
            short[] table = lookupTable();
            int key = getPoolIndex(GuardedAccessors.hundredthsLeadKey());
            StringBuffer withDigits = GuardedAccessors.appendInt(GuardedAccessors.appendInt(ObjectAccessors.appendText(buffer,
               decodeLabel(table, 0x1abad8 ^ getPoolIndex(Gate.hundredthsLeadStart()), 0x1aab01 ^ getPoolIndex(FieldReader.hundredthsLeadCount()), 0x1abf22 ^ key)),
               value % 100 / 10), value % 10);
            short[] tailTable = lookupTable();
            int tailKey = getPoolIndex(Gate.hundredthsTailKey());
            text = GuardedAccessors.asString(ObjectAccessors.appendText(withDigits,
               decodeFooter(tailTable, 0x1aba7a ^ getPoolIndex(ObfuscatedStringConfig.hundredthsTailStart()),
                  0x1ab71a ^ getPoolIndex(StringLookup.hundredthsTailCount()), 0x1aca2f ^ tailKey)));
         }
      } else if (type == 2) {
         // Type 2 treats value as thousandths and keeps one truncated decimal digit: 2570 gives
         // "2", a lead fragment, 570 / 100 = 5 and a tail, dropping the 70.
         StringBuffer buffer = new StringBuffer(StringCodec.toText(value / 1000));
         short[] table = lookupTable();
         int key = getPoolIndex(ObfuscatedStringConfig.thousandsLeadKey());
         StringBuffer withHundreds = GuardedAccessors.appendInt(ObjectAccessors.appendText(buffer,
            decodeText(table, 0x1abec1 ^ getPoolIndex(StringLookup.thousandsLeadStart()), 0x1ac588 ^ getPoolIndex(GuardedAccess.thousandsLeadCount()), 0x1ab264 ^ key)),
            value % 1000 / 100);
         short[] tailTable = lookupTable();
         int tailKey = getPoolIndex(ObjectAccessors.thousandsTailKey());
         text = GuardedAccessors.asString(ObjectAccessors.appendText(withHundreds,
            decodeSuffix(tailTable, 0x1ab3c0 ^ getPoolIndex(StringLookup.thousandsTailStart()), 0xdc3f ^ getPoolIndex(GuardedAccessors.thousandsTailCount()),
               0x1ab4b3 ^ tailKey)));
      } else if (type == 3) {
         // Type 3 shows the whole value followed by one decoded tail.
         StringBuffer buffer = new StringBuffer(StringCodec.toText(value));
         short[] table = lookupTable();
         int key = getPoolIndex(FieldReader.countTailKey());
         text = GuardedAccessors.asString(ObjectAccessors.appendText(buffer,
            decodeLabel(table, 0x1ac9c2 ^ getPoolIndex(GuardedAccess.countTailStart()), 0x1ab305 ^ getPoolIndex(FieldReader.countTailCount()), 0x1ac80f ^ key)));
      } else if (type == 4) {
         // Type 4 returns a fixed decoded text whatever the value.
         short[] table = lookupTable();
         int key = getPoolIndex(ObjectAccessors.fixedTextKey());
         text = decodeFooter(table, 0x1abe3e ^ getPoolIndex(Gate.fixedTextStart()), 0x1ac1c6 ^ getPoolIndex(Gate.fixedTextCount()), 0x1aac63 ^ key);
      } else if (type == 6) {
         // Type 6 appends a decoded fragment and then StringCodec.unitSuffix() after the value.
         StringBuffer buffer = new StringBuffer(StringCodec.toText(value));
         short[] table = lookupTable();
         int key = getPoolIndex(Gate.typeSixTailKey());
         text = GuardedAccessors.asString(ObjectAccessors.appendText(ObjectAccessors.appendText(buffer,
            decodeHint(table, 0x1ac92a ^ getPoolIndex(StringCodec.typeSixTailStart()), 0x1aaae6 ^ getPoolIndex(ObjectAccessors.typeSixTailCount()), 0x1aaa7c ^ key)),
            StringCodec.unitSuffix()));
      } else if (type == 7) {
         text = FieldReader.emptyText();
      } else {
         text = GuardedAccessors.asString(GuardedAccessors.appendInt(new StringBuffer(), value));
      }

      return text;
   }

   /**
    * Stores a new ItemRecord under the text of id and adds id to the id list narrowed to a short,
    * so an id outside the short range lands there wrapped, e.g. 70000 becomes 4464, while the
    * table key keeps the full number.
    */
   public static void createRecord(int id) {
      ItemRecord record = new ItemRecord();
      GuardedAccessors.store(FieldReader.recordTable(), GuardedAccessors.asString(GuardedAccessors.appendInt(new StringBuffer(), id)), record);
      ObfuscatedStringConfig.addId(StringCodec.recordIds(), (short) id);
   }

   /**
    * Treats -1 from getExpiry as no expiry; every other value, 0 and negatives included, counts as
    * an expiry.
    */
   private boolean hasExpiry() {
      return FieldReader.getExpiry(this) != -1;
   }

   /**
    * Steps the countdown once per elapsed minute, only for items without an expiry. The tick moves
    * forward by 60000 from its old value rather than jumping to now, so after a 185 s gap three
    * successive calls each take one minute off timeLeft and the fourth finds only 5 s left and
    * waits. Footer 0 then shows the timer prefix and time, or is blanked at zero.
    */
   private void updateCountdown() {
      // Integer division truncates, so 59999 ms counts as 59 s and does not step yet.
      if ((GuardedAccessors.currentTime() - Gate.getNextTick(this)) / 1000L >= 60L && !hasTimer(this)) {
         this.nextTick = Gate.getNextTick(this) + 60000L;
         this.timeLeft = ObfuscatedStringConfig.getTimeLeft(this) - 1;
         if (ObjectAccessors.getFooters(this) != null) {
            if (ObfuscatedStringConfig.getTimeLeft(this) > 0) {
               // Group 14 uses the alternate timer prefix and every other group the standard one;
               // updateExpiry and the countdown footer in rebuildLabels make the same split.
               if (StringCodec.getGroup(this) == 14) {
                  ObjectAccessors.getFooters(this)[0] = GuardedAccessors.asString(ObjectAccessors.appendText(
                     new StringBuffer(GuardedAccess.valueOf(GuardedAccessors.altTimerPrefix())), StringCodec.formatTime(ObfuscatedStringConfig.getTimeLeft(this))));
               } else {
                  ObjectAccessors.getFooters(this)[0] = GuardedAccessors.asString(ObjectAccessors.appendText(
                     new StringBuffer(GuardedAccess.valueOf(StringCodec.timerPrefix())), StringCodec.formatTime(ObfuscatedStringConfig.getTimeLeft(this))));
               }
            } else {
               // At zero or below the footer slot is blanked, not removed, so the footers array
               // keeps its size.
               ObjectAccessors.getFooters(this)[0] = FieldReader.emptyText();
            }
         }
      }
   }

   /**
    * Minute step for items with an expiry, on the same at-least-60-s rule and 60000 ms advance as
    * updateCountdown, rewriting footer 0 with the minutes left or blanking it.
    */
   private void updateExpiry() {
      if ((GuardedAccessors.currentTime() - Gate.getNextTick(this)) / 1000L >= 60L) {
         this.nextTick = Gate.getNextTick(this) + 60000L;
         // Minutes left are the expiry minus whole elapsed minutes: expiry 30 with 125000 ms
         // elapsed gives 30 - 125000 / 60000 = 30 - 2 = 28.
         int minutesLeft = (int) (FieldReader.getExpiry(this) - GuardedAccess.getElapsed(this) / 60000L);
         if (ObjectAccessors.getFooters(this) != null) {
            if (minutesLeft > 0) {
               if (StringCodec.getGroup(this) == 14) {
                  ObjectAccessors.getFooters(this)[0] = GuardedAccessors.asString(ObjectAccessors.appendText(
                     new StringBuffer(GuardedAccess.valueOf(GuardedAccessors.altTimerPrefix())), StringCodec.formatTime(minutesLeft)));
               } else {
                  ObjectAccessors.getFooters(this)[0] = GuardedAccessors.asString(ObjectAccessors.appendText(
                     new StringBuffer(GuardedAccess.valueOf(StringCodec.timerPrefix())), StringCodec.formatTime(minutesLeft)));
               }
            } else {
               ObjectAccessors.getFooters(this)[0] = FieldReader.emptyText();
            }
         }
      }
   }

   // Re-wraps every line after the first to the item width, keeping each line's value.
   private void splitLines() {
      // Acts only on type 3 items holding two or more rows; null, empty and single-row arrays are
      // left as they are.
      if (Gate.getLines(this) != null && (Gate.getLines(this) == null || Gate.getLines(this).length != 1) && Gate.getLines(this).length != 0
         && StringCodec.getType(this) == 3) {
         int width = FieldReader.getWidth(this);
         ObjectList wrapped = new ObjectList();
         // The first row and its value are saved before the arrays are replaced, because the
         // replacements start filled with null and 0.
         String firstLine = Gate.getLines(this)[0];
         int firstWidth = ObjectAccessors.getLineWidths(this)[0];

         for (int source = 1; source < Gate.getLines(this).length; source++) {
            // Each later row is wrapped to FieldReader.getWidth(this), and every piece inherits
            // its source row's value narrowed to a byte, so a value of 200 comes back as -56.
            String[] parts = ObfuscatedStringConfig.wrapText(Gate.textFont(), Gate.getLines(this)[source], width);

            for (int part = 0; part < parts.length; part++) {
               ObjectAccessors.addTo(wrapped, new WrappedLine(parts[part], (byte) ObjectAccessors.getLineWidths(this)[source]));
            }
         }

         // Example: rows title, A and B where A wraps into two pieces and B into one give 3
         // pieces, so both new arrays have length 4.
         this.lines = new String[FieldReader.sizeOf(wrapped) + 1];
         this.lineWidths = new int[FieldReader.sizeOf(wrapped) + 1];
         Gate.getLines(this)[0] = firstLine;
         ObjectAccessors.getLineWidths(this)[0] = firstWidth;

         for (int i = 0; i < FieldReader.sizeOf(wrapped); i++) {
            WrappedLine line = (WrappedLine) StringLookup.elementAt(wrapped, i);
            Gate.getLines(this)[i + 1] = FieldReader.lineText(line);
            ObjectAccessors.getLineWidths(this)[i + 1] = FieldReader.lineValue(line);
         }
      }
   }

   /**
    * The single access point to stringPool for every decode call; it returns null while
    * StringLookup.lookupGuard() is negative and after clears.
    */
   public static short[] lookupTable() {
      return StringLookup.lookupGuard() >= 0 ? stringPool : null;
   }

   /**
    * Each decode helper forwards table, start, count and key to one class's decode routine and
    * returns null when that class's guard fails; the helpers differ only in the routine and in
    * whether the guard must be positive or merely non-negative. This one needs Gate.gateGuard()
    * positive.
    */
   public static String decodeLabel(Object table, int start, int count, int key) {
      return Gate.gateGuard() > 0 ? StringLookup.decode((short[]) table, start, count, key) : null;
   }

   /**
    * Uses hasExpiry when Gate.gateGuard() is zero or more and reports false otherwise; the draw
    * methods, updateCountdown and rebuildLabels rely on it to separate the countdown path from the
    * expiry path.
    */
   public static boolean hasTimer(Object item) {
      return Gate.gateGuard() >= 0 ? ((GameItem) item).hasExpiry() : false;
   }

   /**
    * Accepts a zero guard, unlike decodeSuffix and decodeCaption, which test the same guard but
    * need it positive.
    */
   public static String decodeText(Object table, int start, int count, int key) {
      return ObfuscatedStringConfig.configGuard() >= 0 ? ObfuscatedStringConfig.decode((short[]) table, start, count, key) : null;
   }

   /**
    * Runs the countdown step only when StringLookup.lookupGuard() is positive, so a zero guard
    * still lets lookupTable return the pool but skips this step.
    */
   public static void tickTimer(Object item) {
      if (StringLookup.lookupGuard() > 0) {
         ((GameItem) item).updateCountdown();
      }
   }

   /**
    * Tests the same guard as decodeLabel but also accepts zero.
    */
   public static String decodeFooter(Object table, int start, int count, int key) {
      return Gate.gateGuard() >= 0 ? StringCodec.decode((short[]) table, start, count, key) : null;
   }

   /**
    * Needs the config guard positive; formatValue uses it only for the type 2 tail.
    */
   public static String decodeSuffix(Object table, int start, int count, int key) {
      return ObfuscatedStringConfig.configGuard() > 0 ? GuardedAccess.decode((short[]) table, start, count, key) : null;
   }

   /**
    * Needs ObjectAccessors.accessorGuard() positive while getPoolIndex accepts zero, so at zero
    * keys are still derived but this decode returns null.
    */
   public static String decodeTitle(Object table, int start, int count, int key) {
      return ObjectAccessors.accessorGuard() > 0 ? ObjectAccessors.decode((short[]) table, start, count, key) : null;
   }

   /**
    * Returns the item's frame position, or 0 when ObjectAccessors.accessorGuard() is negative,
    * which pins drawing to the first seed entry.
    */
   public static byte getSeedIndex(Object item) {
      return ObjectAccessors.accessorGuard() >= 0 ? ((GameItem) item).frame : 0;
   }

   /**
    * Same guard and condition as decodeTitle, forwarding to FieldReader instead.
    */
   public static String decodeHint(Object table, int start, int count, int key) {
      return ObjectAccessors.accessorGuard() > 0 ? FieldReader.decode((short[]) table, start, count, key) : null;
   }

   /**
    * Runs the expiry step only when Constants.constantGuard() is negative; a zero or positive
    * guard makes it do nothing.
    */
   public static void tickPlainTimer(Object item) {
      if (Constants.constantGuard() < 0) {
         ((GameItem) item).updateExpiry();
      }
   }

   /**
    * Used only for the tail of the rank footer in rebuildLabels; needs StringLookup.lookupGuard()
    * positive.
    */
   public static String decodeName(Object table, int start, int count, int key) {
      return StringLookup.lookupGuard() > 0 ? GuardedAccessors.decode((short[]) table, start, count, key) : null;
   }

   /**
    * Returns the shared seed array itself when GuardedAccessors.accessorsGuard() is negative and
    * null otherwise; the draw methods read its length and entries directly.
    */
   public static byte[] getSeeds() {
      return GuardedAccessors.accessorsGuard() < 0 ? seedVector : null;
   }

   /**
    * Width of the LCDUI Image through Image2.widthOf, or 0 when the lookup guard is negative; a
    * width of 0 divides to 0, so the draw methods then draw every sprite as a single still image.
    */
   public static int getImageWidth(Object image) {
      return StringLookup.lookupGuard() >= 0 ? Image2.widthOf((Image) image) : 0;
   }

   /**
    * Used for the stone icon list and the lead of the rank footer; needs the config guard
    * positive.
    */
   public static String decodeCaption(Object table, int start, int count, int key) {
      return ObfuscatedStringConfig.configGuard() > 0 ? Gate.decode((short[]) table, start, count, key) : null;
   }

   /**
    * Returns the hash key of source, or 0 when ObjectAccessors.accessorGuard() is negative, in
    * which case each XOR with a constant leaves that constant unchanged.
    */
   public static int getPoolIndex(Object source) {
      return ObjectAccessors.accessorGuard() >= 0 ? ObfuscatedStringConfig.hashKey(source) : 0;
   }

   /**
    * Calls splitLines when StringCodec.codecGuard() is zero or less; setCaption, rebuildSlots and
    * rebuildLabels all end by calling it.
    */
   public static void refreshOptions(Object item) {
      if (StringCodec.codecGuard() <= 0) {
         ((GameItem) item).splitLines();
      }
   }

   /**
    * Difference between the current clock reading and the start time read through
    * GuardedAccessors.getStartTime, in the clock's units; negative when the start lies ahead.
    */
   public final long elapsedSinceStart() {
      return ObfuscatedStringConfig.now() - GuardedAccessors.getStartTime(this);
   }

   /**
    * Like configure but also records typeId. The description is applied through
    * FieldReader.applyDescription only when non-null, and stage is set to 2 only after every other
    * field is assigned.
    */
   public final void configureWithType(
      int typeId, String name, int itemId, int extra, long startTime, byte category, String description, int tier, byte kind, byte bonus, byte penalty
   ) {
      this.name = name;
      this.itemId = itemId;
      this.typeId = typeId;
      // Both configure methods fix stateFlag at 7.
      this.stateFlag = 7;
      this.startTime = startTime;
      this.category = category;
      this.tier = tier;
      this.bonus = bonus;
      this.penalty = penalty;
      this.description = description;
      this.kind = kind;
      if (description != null) {
         FieldReader.applyDescription(this, description);
      }

      this.stage = 2;
   }

   /**
    * Draws the item centred at x, y in a cell of the given size, then steps type 3 timers. An item
    * without a display name draws nothing of its own and returns at once if hidden; otherwise it
    * still gets the badge and timer steps. Type 6 returns right after its sprite, skipping badge
    * and timers.
    */
   public final void draw(TileCanvas canvas, int x, int y, int size, int barStyle) {
      if (StringLookup.getDisplayName(this) == null) {
         if (ObjectAccessors.isHidden(this)) {
            return;
         }
      } else {
         // Grades 20-29, 30-39 and 40-49 map to frame rows 6, 7 and 8; any other positive grade is
         // its own row. Grade 25 gives row 6 and a source y of (6 - 1) << 5 = 160, since
         // subtraction binds tighter than the shift; grade 3 gives 64.
         if (ObfuscatedStringConfig.getGrade(this) > 0) {
            int grade = ObfuscatedStringConfig.getGrade(this);
            int row;
            if (ObfuscatedStringConfig.getGrade(this) >= 20 && ObfuscatedStringConfig.getGrade(this) < 30) {
               row = 6;
            } else if (ObfuscatedStringConfig.getGrade(this) >= 30 && ObfuscatedStringConfig.getGrade(this) < 40) {
               row = 7;
            } else {
               row = grade;
               if (ObfuscatedStringConfig.getGrade(this) >= 40 && ObfuscatedStringConfig.getGrade(this) < 50) {
                  row = 8;
               }
            }

            // The frame region is size - 1 square and shifted left and up by half of that, so with
            // size 25 it covers x - 12 to x + 11.
            StringLookup.drawRegion(canvas, StringCodec.frameImage(), 0, row - 1 << 5, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, 0);
         }

         // Type 6 draws the row-0 frame only once its duration is at or below zero, then draws its
         // sprite.
         if (StringCodec.getType(this) == 6) {
            if (FieldReader.getDuration(this) <= 0L) {
               StringLookup.drawRegion(canvas, StringCodec.frameImage(), 0, 0, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, 0);
            }

            Gate.drawSprite(Gate.spriteFor(5, Gate.getItemCode(this)), canvas, x, y, 0, 0);
            return;
         }

         // The tile source depends on type; type 8 is keyed by getCode while the others use
         // getItemCode, and types outside 3, 4, 5, 7, 8 and 9 get no tile.
         Tile tile;
         if (StringCodec.getType(this) == 5) {
            tile = ObfuscatedStringConfig.tileForTypeFive((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 4) {
            tile = GuardedAccess.tileForTypeFour((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 3) {
            tile = GuardedAccess.tileForTypeThree((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 7) {
            tile = StringCodec.tileForTypeSeven((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 8) {
            tile = ObfuscatedStringConfig.tileForTypeEight((short) ObfuscatedStringConfig.getCode(this));
         } else if (StringCodec.getType(this) == 9) {
            tile = GuardedAccessors.tileForTypeNine((short) Gate.getItemCode(this));
         } else {
            tile = null;
         }

         if (StringCodec.getType(this) != 6) {
            if (tile != null && ObfuscatedStringConfig.spriteOf(tile) != null) {
               // A sprite 54 to 71 px wide divides to 3 and is drawn as an animated strip of 18 px
               // frames; any other width is drawn whole.
               if (getImageWidth(GuardedAccess.imageOf(ObfuscatedStringConfig.spriteOf(tile))) / 18 == 3) {
                  // The frame advances only when the frame counter is a multiple of 6; with seeds
                  // 0, 1, 2, 1 the strip's source y runs 0, 18, 36, 18 and repeats. A zero-length
                  // seed vector is treated as length 1 to keep the modulo defined.
                  if (StringCodec.frameCounter() % 6 == 0) {
                     int frameCount = getSeeds().length;
                     if (frameCount == 0) {
                        frameCount = 1;
                     }

                     this.frame = (byte) ((getSeedIndex(this) + 1) % frameCount);
                  }

                  StringLookup.drawRegion(canvas, ObfuscatedStringConfig.spriteOf(tile), 0, getSeeds()[getSeedIndex(this)] * 18, 18, 18, 0, x, y, 3);
               } else {
                  GuardedAccess.drawImage(canvas, ObfuscatedStringConfig.spriteOf(tile), x, y, 3);
               }
            } else {
               // Without a tile or sprite a 16 px loading animation is drawn: frame counter 29
               // gives 29 % 12 = 5 and a source y of 80.
               StringLookup.drawRegion(canvas, StringLookup.loadingImage(), 0, StringCodec.frameCounter() % 12 << 4, 16, 16, 0, x, y, 3);
            }
         }

         // Only type 3 shows a progress bar; group 7 halves the value, so 80 is drawn as 40, over
         // a length of size - 4.
         if (StringCodec.getType(this) == 3 && StringLookup.getProgress(this) > 0) {
            int progress = StringLookup.getProgress(this);
            if (StringCodec.getGroup(this) == 7) {
               progress = StringLookup.getProgress(this) / 2;
            }

            GuardedAccess.drawBar(StringLookup.progressImage(), x, y, progress, size - 4, canvas, barStyle);
         }
      }

      if (ObjectAccessors.getBadgeCount(this) > 0) {
         GuardedAccess.drawImage(canvas, ObfuscatedStringConfig.badgeImage(), x + 4, y + 3, 0);
      }

      // Drawing is what steps the timers in this class: the countdown while minutes remain and the
      // expiry step when an expiry is set, each still subject to its helper's guard.
      if (StringCodec.getType(this) == 3) {
         if (ObfuscatedStringConfig.getTimeLeft(this) > 0) {
            tickTimer(this);
         }

         if (hasTimer(this)) {
            tickPlainTimer(this);
         }
      }
   }

   /**
    * Same drawing, timer steps and six-tick animation as draw, plus a stack count when more than
    * one is held; offset shifts the count up and left.
    */
   public void drawCount(TileCanvas canvas, int x, int y, int size, int barStyle, int offset) {
      if (StringLookup.getDisplayName(this) == null) {
         if (ObjectAccessors.isHidden(this)) {
            return;
         }
      } else {
         if (ObfuscatedStringConfig.getGrade(this) > 0) {
            int grade = ObfuscatedStringConfig.getGrade(this);
            int row;
            if (ObfuscatedStringConfig.getGrade(this) >= 20 && ObfuscatedStringConfig.getGrade(this) < 30) {
               row = 6;
            } else if (ObfuscatedStringConfig.getGrade(this) >= 30 && ObfuscatedStringConfig.getGrade(this) < 40) {
               row = 7;
            } else {
               row = grade;
               if (ObfuscatedStringConfig.getGrade(this) >= 40 && ObfuscatedStringConfig.getGrade(this) < 50) {
                  row = 8;
               }
            }

            StringLookup.drawRegion(canvas, StringCodec.frameImage(), 0, row - 1 << 5, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, 0);
         }

         if (StringCodec.getType(this) == 6) {
            if (FieldReader.getDuration(this) <= 0L) {
               StringLookup.drawRegion(canvas, StringCodec.frameImage(), 0, 0, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, 0);
            }

            Gate.drawSprite(Gate.spriteFor(5, Gate.getItemCode(this)), canvas, x, y, 0, 0);
            return;
         }

         Tile tile;
         if (StringCodec.getType(this) == 5) {
            tile = ObfuscatedStringConfig.tileForTypeFive((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 4) {
            tile = GuardedAccess.tileForTypeFour((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 3) {
            tile = GuardedAccess.tileForTypeThree((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 7) {
            tile = StringCodec.tileForTypeSeven((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 8) {
            tile = ObfuscatedStringConfig.tileForTypeEight((short) ObfuscatedStringConfig.getCode(this));
         } else if (StringCodec.getType(this) == 9) {
            tile = GuardedAccessors.tileForTypeNine((short) Gate.getItemCode(this));
         } else {
            tile = null;
         }

         if (StringCodec.getType(this) != 6) {
            if (tile != null && ObfuscatedStringConfig.spriteOf(tile) != null) {
               if (getImageWidth(GuardedAccess.imageOf(ObfuscatedStringConfig.spriteOf(tile))) / 18 == 3) {
                  if (StringCodec.frameCounter() % 6 == 0) {
                     int frameCount = getSeeds().length;
                     if (frameCount == 0) {
                        frameCount = 1;
                     }

                     this.frame = (byte) ((getSeedIndex(this) + 1) % frameCount);
                  }

                  StringLookup.drawRegion(canvas, ObfuscatedStringConfig.spriteOf(tile), 0, getSeeds()[getSeedIndex(this)] * 18, 18, 18, 0, x, y, 3);
               } else {
                  GuardedAccess.drawImage(canvas, ObfuscatedStringConfig.spriteOf(tile), x, y, 3);
               }
            } else {
               StringLookup.drawRegion(canvas, StringLookup.loadingImage(), 0, StringCodec.frameCounter() % 12 << 4, 16, 16, 0, x, y, 3);
            }
         }

         if (StringCodec.getType(this) == 3 && StringLookup.getProgress(this) > 0) {
            int progress = StringLookup.getProgress(this);
            if (StringCodec.getGroup(this) == 7) {
               progress = StringLookup.getProgress(this) / 2;
            }

            GuardedAccess.drawBar(StringLookup.progressImage(), x, y, progress, size - 4, canvas, barStyle);
         }
      }

      // The count sits toward the lower right of the cell: size 24, x 100, y 50 and offset 0 place
      // it at 12 + 100 - 1 = 111 and 12 + 50 - 9 = 53.
      if (StringLookup.getStackCount(this) > 1) {
         GuardedAccessors.drawText(
            GuardedAccessors.countFont(),
            canvas,
            GuardedAccessors.asString(new StringBuffer(StringCodec.toText(StringLookup.getStackCount(this)))),
            size / 2 + x - 1 - offset,
            size / 2 + y - 9 - offset,
            1,
            true
         );
      }

      if (ObjectAccessors.getBadgeCount(this) > 0) {
         GuardedAccess.drawImage(canvas, ObfuscatedStringConfig.badgeImage(), x + 4, y + 3, 0);
      }

      if (StringCodec.getType(this) == 3) {
         if (ObfuscatedStringConfig.getTimeLeft(this) > 0) {
            tickTimer(this);
         }

         if (hasTimer(this)) {
            tickPlainTimer(this);
         }
      }
   }

   /**
    * Lays out free text: pick a wrap width, wrap, widen to 120 and rewrap when the text would be
    * too tall or its title too wide, then add one duration footer if the item is timed. Ends with
    * refreshOptions, which only re-splits type 3 items.
    */
   public void setCaption(String text) {
      this.wrapWidth = 86;
      // A positive popup width replaces the default 86: popup width 100 gives 95.
      if (GuardedAccess.popupWidth() > 0) {
         this.wrapWidth = GuardedAccess.popupWidth() - 5;
      }

      this.lines = ObfuscatedStringConfig.wrapText(Gate.textFont(), text, FieldReader.getWidth(this) - 5);
      // Widening happens only without a popup width. With screen height 320 and line height 12 the
      // limit is 320 / 4 * 3 = 240, so 20 wrapped lines, (20 + 1) * 12 = 252, trigger it and 19 do
      // not.
      if (GuardedAccess.popupWidth() == 0
         && (
            (Gate.getLines(this).length + 1) * ObfuscatedStringConfig.lineHeight() > StringLookup.screenHeight() / 4 * 3
               || GuardedAccess.textWidth(ObfuscatedStringConfig.titleFont(), StringLookup.getDisplayName(this)) > 70
         )) {
         this.wrapWidth = 120;
         this.lines = ObfuscatedStringConfig.wrapText(Gate.textFont(), text, FieldReader.getWidth(this) - 5);
      }

      // Every row's value starts at 0; the loop writes the zeros through the accessor.
      this.lineWidths = new int[Gate.getLines(this).length];

      for (int i = 0; i < ObjectAccessors.getLineWidths(this).length; i++) {
         ObjectAccessors.getLineWidths(this)[i] = 0;
      }

      // A positive duration gives exactly one footer: timed prefix, decoded label, formatted
      // duration and suffix, with extra width 2; otherwise both footer arrays become null,
      // dropping footers left by an earlier layout.
      boolean timed = FieldReader.getDuration(this) > 0L;
      if (timed) {
         this.footers = new String[1];
         this.extraWidths = new int[1];
         if (FieldReader.getDuration(this) > 0L) {
            String[] target = ObjectAccessors.getFooters(this);
            StringBuffer buffer = new StringBuffer(GuardedAccess.valueOf(StringLookup.timedPrefix()));
            short[] table = lookupTable();
            int key = getPoolIndex(ObjectAccessors.timedLabelKey());
            target[0] = GuardedAccessors.asString(ObjectAccessors.appendText(ObjectAccessors.appendText(ObjectAccessors.appendText(buffer,
               decodeLabel(table, 0x1ab940 ^ getPoolIndex(StringLookup.timedLabelStart()), 0x1ab2bc ^ getPoolIndex(Gate.timedLabelCount()), 0x1aa3cf ^ key)),
               GuardedAccessors.formatDuration(FieldReader.getDuration(this))), ObfuscatedStringConfig.getTimedSuffix(this)));
            Gate.getExtraWidths(this)[0] = 2;
         }
      } else {
         this.footers = null;
         this.extraWidths = null;
      }

      // Set after the wrap above, so that wrap is not affected by it.
      if (FieldReader.getWidth(this) > 200 && StringCodec.isCompactMode()) {
         this.wrapWidth = 120;
      }

      refreshOptions(this);
   }

   /**
    * Leaves typeId as it was; otherwise follows the same steps as configureWithType, including the
    * non-null description check and finishing at stage 2.
    */
   public final void configure(String name, int itemId, int extra, long startTime, byte category, String description, int tier, byte kind, byte bonus, byte penalty) {
      this.name = name;
      this.itemId = itemId;
      this.stateFlag = 7;
      this.startTime = startTime;
      this.category = category;
      this.tier = tier;
      this.bonus = bonus;
      this.penalty = penalty;
      this.description = description;
      this.kind = kind;
      if (description != null) {
         FieldReader.applyDescription(this, description);
      }

      this.stage = 2;
   }

   /**
    * Same as drawCount without the stack count, except that three-frame strips advance only every
    * tenth frame-counter tick instead of every sixth, so they animate more slowly.
    */
   public void drawSlow(TileCanvas canvas, int x, int y, int size, int barStyle, int offset) {
      if (StringLookup.getDisplayName(this) == null) {
         if (ObjectAccessors.isHidden(this)) {
            return;
         }
      } else {
         if (ObfuscatedStringConfig.getGrade(this) > 0) {
            int grade = ObfuscatedStringConfig.getGrade(this);
            int row;
            if (ObfuscatedStringConfig.getGrade(this) >= 20 && ObfuscatedStringConfig.getGrade(this) < 30) {
               row = 6;
            } else if (ObfuscatedStringConfig.getGrade(this) >= 30 && ObfuscatedStringConfig.getGrade(this) < 40) {
               row = 7;
            } else {
               row = grade;
               if (ObfuscatedStringConfig.getGrade(this) >= 40 && ObfuscatedStringConfig.getGrade(this) < 50) {
                  row = 8;
               }
            }

            StringLookup.drawRegion(canvas, StringCodec.frameImage(), 0, row - 1 << 5, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, 0);
         }

         if (StringCodec.getType(this) == 6) {
            if (FieldReader.getDuration(this) <= 0L) {
               StringLookup.drawRegion(canvas, StringCodec.frameImage(), 0, 0, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, 0);
            }

            Gate.drawSprite(Gate.spriteFor(5, Gate.getItemCode(this)), canvas, x, y, 0, 0);
            return;
         }

         Tile tile;
         if (StringCodec.getType(this) == 5) {
            tile = ObfuscatedStringConfig.tileForTypeFive((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 4) {
            tile = GuardedAccess.tileForTypeFour((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 3) {
            tile = GuardedAccess.tileForTypeThree((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 7) {
            tile = StringCodec.tileForTypeSeven((short) Gate.getItemCode(this));
         } else if (StringCodec.getType(this) == 8) {
            tile = ObfuscatedStringConfig.tileForTypeEight((short) ObfuscatedStringConfig.getCode(this));
         } else if (StringCodec.getType(this) == 9) {
            tile = GuardedAccessors.tileForTypeNine((short) Gate.getItemCode(this));
         } else {
            tile = null;
         }

         if (StringCodec.getType(this) != 6) {
            if (tile != null && ObfuscatedStringConfig.spriteOf(tile) != null) {
               if (getImageWidth(GuardedAccess.imageOf(ObfuscatedStringConfig.spriteOf(tile))) / 18 == 3) {
                  if (StringCodec.frameCounter() % 10 == 0) {
                     int frameCount = getSeeds().length;
                     if (frameCount == 0) {
                        frameCount = 1;
                     }

                     this.frame = (byte) ((getSeedIndex(this) + 1) % frameCount);
                  }

                  StringLookup.drawRegion(canvas, ObfuscatedStringConfig.spriteOf(tile), 0, getSeeds()[getSeedIndex(this)] * 18, 18, 18, 0, x, y, 3);
               } else {
                  GuardedAccess.drawImage(canvas, ObfuscatedStringConfig.spriteOf(tile), x, y, 3);
               }
            } else {
               StringLookup.drawRegion(canvas, StringLookup.loadingImage(), 0, StringCodec.frameCounter() % 12 << 4, 16, 16, 0, x, y, 3);
            }
         }

         if (StringCodec.getType(this) == 3 && StringLookup.getProgress(this) > 0) {
            int progress = StringLookup.getProgress(this);
            if (StringCodec.getGroup(this) == 7) {
               progress = StringLookup.getProgress(this) / 2;
            }

            GuardedAccess.drawBar(StringLookup.progressImage(), x, y, progress, size - 4, canvas, barStyle);
         }
      }

      if (ObjectAccessors.getBadgeCount(this) > 0) {
         GuardedAccess.drawImage(canvas, ObfuscatedStringConfig.badgeImage(), x + 4, y + 3, 0);
      }

      if (StringCodec.getType(this) == 3) {
         if (ObfuscatedStringConfig.getTimeLeft(this) > 0) {
            tickTimer(this);
         }

         if (hasTimer(this)) {
            tickPlainTimer(this);
         }
      }
   }

   /**
    * Fills an item that has no display name from its definition. Returns true only when the
    * definition is absent or nameless, after asking for it again and dispatching the refresh
    * event; it returns false in every other case, including right after glyphs are first built and
    * when glyphs already exist.
    */
   public final boolean refreshSlots() {
      boolean missing = false;
      if (StringLookup.getDisplayName(this) == null) {
         Definition definition = ObfuscatedStringConfig.findDefinition(GuardedAccessors.getDefinitionId(this));
         if (definition != null && GuardedAccessors.nameOf(definition) != null) {
            this.name = GuardedAccessors.nameOf(definition);
            this.itemId = Gate.itemIdOf(definition);
            this.rarity = ObfuscatedStringConfig.rarityOf(definition);
            if (GuardedAccess.getGlyphs(this) == null) {
               // Glyphs are built once, one per glyph data entry with its index, and
               // onGlyphsLoaded is told afterwards.
               Glyph[] loaded = new Glyph[ObfuscatedStringConfig.glyphDataOf(definition).length];

               for (int i = 0; i < ObfuscatedStringConfig.glyphDataOf(definition).length; i++) {
                  loaded[i] = new Glyph(i, ObfuscatedStringConfig.glyphDataOf(definition)[i]);
               }

               this.glyphs = loaded;
               ObfuscatedStringConfig.onGlyphsLoaded(this);
               return false;
            }
         } else {
            // The lookup result is discarded here; only the call and the dispatched refresh event
            // follow.
            ObfuscatedStringConfig.findDefinition(GuardedAccessors.getDefinitionId(this));
            GuardedAccessors.dispatch(Gate.refreshEvent());
            missing = true;
         }
      }

      return missing;
   }

   /**
    * Builds one row per glyph with a positive value, in glyph order, as name, decoded join and
    * value, with a decoded mark when that position's format is 1. Names, formats and styles are
    * indexed by glyph position here, whereas rebuildLabels indexes them by glyph type;
    * GuardedAccess.getGlyphs(this) must return an array.
    */
   public final void rebuildSlots() {
      int shown = 0;

      // The first pass counts positive values so both arrays are sized exactly; zero and negative
      // values produce no row.
      for (int i = 0; i < GuardedAccess.getGlyphs(this).length; i++) {
         if (StringCodec.getGlyphValue(GuardedAccess.getGlyphs(this)[i]) > 0) {
            shown++;
         }
      }

      this.lines = new String[shown];
      this.lineWidths = new int[shown];
      // A title wider than the width minus a 10 px margin raises wrapWidth: width 86 and title 90
      // give 90 > 76, so wrapWidth becomes 100.
      int titleWidth = GuardedAccess.textWidth(ObfuscatedStringConfig.headerFont(), StringLookup.getDisplayName(this));
      if (titleWidth > FieldReader.getWidth(this) - 10) {
         this.wrapWidth = titleWidth + 10;
      }

      int line = 0;

      for (int i = 0; i < GuardedAccess.getGlyphs(this).length; i++) {
         Glyph glyph = GuardedAccess.getGlyphs(this)[i];
         if (StringCodec.getGlyphValue(glyph) > 0) {
            String[] target = Gate.getLines(this);
            StringBuffer buffer = new StringBuffer(GuardedAccess.valueOf(GuardedAccessors.glyphNames()[i]));
            short[] table = lookupTable();
            int key = getPoolIndex(ObjectAccessors.slotJoinKey());
            target[line] = GuardedAccessors.asString(GuardedAccessors.appendInt(ObjectAccessors.appendText(buffer,
               decodeText(table, 0x1ac580 ^ getPoolIndex(FieldReader.slotJoinStart()), 0x1ab604 ^ getPoolIndex(GuardedAccess.slotJoinCount()), 0x1aceed ^ key)),
               StringCodec.getGlyphValue(glyph)));
            if (ObjectAccessors.glyphFormats()[i] == 1) {
               String[] marked = Gate.getLines(this);
               StringBuffer markedBuffer = new StringBuffer(GuardedAccess.valueOf(marked[line]));
               short[] markTable = lookupTable();
               int markKey = getPoolIndex(ObjectAccessors.sharedKey());
               marked[line] = GuardedAccessors.asString(ObjectAccessors.appendText(markedBuffer,
                  decodeFooter(markTable, 0x1aa773 ^ getPoolIndex(GuardedAccess.slotMarkStart()), 0x1aab40 ^ getPoolIndex(ObfuscatedStringConfig.slotMarkCount()),
                     0x1aa2e2 ^ markKey)));
            }

            // The row value is the glyph's style entry, not the measured width computed next.
            ObjectAccessors.getLineWidths(this)[line] = GuardedAccessors.glyphStyles()[i];
            int lineWidth = GuardedAccess.textWidth(Gate.textFont(), Gate.getLines(this)[line]);
            if (lineWidth > FieldReader.getWidth(this) - 10) {
               this.wrapWidth = lineWidth + 10;
            }

            line++;
         }
      }

      // Compact mode sets wide layouts to 130 here, rather than the 120 setCaption uses.
      if (FieldReader.getWidth(this) > 200 && StringCodec.isCompactMode()) {
         this.wrapWidth = 130;
      }

      refreshOptions(this);
   }

   public final void setLevel(int level) {
      this.level = level;
   }

   /**
    * Builds rows from glyphs when the item has a display name; without one it only clears name.
    * Format 4 glyphs become Modifier entries, formats listed in hiddenFormats are dropped and the
    * rest become rows. Footers are counted first and written afterwards in the same order, so the
    * two sets of conditions must stay in step for the indices to fit the array.
    */
   public final void rebuildLabels() {
      if (StringLookup.getDisplayName(this) != null) {
         short[] table = lookupTable();
         int key = getPoolIndex(Gate.labelListKey());
         ObjectList visible = new ObjectList(
            decodeText(table, 0x1ac845 ^ getPoolIndex(GuardedAccess.labelListStart()), 0x1ac169 ^ getPoolIndex(StringCodec.labelListCount()), 0x1ac43c ^ key)
         );

         for (int i = 0; i < GuardedAccess.getGlyphs(this).length; i++) {
            Glyph glyph = GuardedAccess.getGlyphs(this)[i];
            if (ObjectAccessors.glyphFormats()[FieldReader.getGlyphType(glyph)] != 4) {
               byte format = ObjectAccessors.glyphFormats()[FieldReader.getGlyphType(glyph)];
               boolean show = true;

               for (int j = 0; j < Gate.hiddenFormats().length; j++) {
                  if (format == Gate.hiddenFormats()[j]) {
                     show = false;
                     break;
                  }
               }

               if (show) {
                  ObjectAccessors.addTo(visible, glyph);
               }
            } else {
               // Appends to the list from StringCodec.getModifiers with the glyph's value and
               // position; this method never removes entries from that list.
               Modifier modifier = new Modifier(StringCodec.getGlyphValue(glyph), i);
               ObjectAccessors.addTo(StringCodec.getModifiers(this), modifier);
            }
         }

         int size = FieldReader.sizeOf(visible);
         this.lines = new String[size];
         this.lineWidths = new int[size];
         int titleWidth = GuardedAccess.textWidth(ObfuscatedStringConfig.headerFont(), StringLookup.getDisplayName(this));
         if (titleWidth > FieldReader.getWidth(this) - 10) {
            this.wrapWidth = titleWidth + 10;
         }

         for (int i = 0; i < size; i++) {
            Glyph glyph = (Glyph) StringLookup.elementAt(visible, i);
            // Value 0 shows the name alone. Group 14 uses its own joins and adds the glyph bonus
            // when it is positive; other groups show glyph type 70 as a duration and every other
            // type through formatByType.
            if (StringCodec.getGlyphValue(glyph) == 0) {
               Gate.getLines(this)[i] = GuardedAccessors.glyphNames()[FieldReader.getGlyphType(glyph)];
            } else if (StringCodec.getGroup(this) == 14) {
               if (ObjectAccessors.getGlyphBonus(glyph) > 0) {
                  String[] target = Gate.getLines(this);
                  StringBuffer buffer = new StringBuffer(GuardedAccess.valueOf(GuardedAccessors.glyphNames()[FieldReader.getGlyphType(glyph)]));
                  short[] joinTable = lookupTable();
                  int joinKey = getPoolIndex(StringLookup.specialJoinKey());
                  StringBuffer withValue = ObjectAccessors.appendText(ObjectAccessors.appendText(buffer,
                     decodeFooter(joinTable, 0x1abe1d ^ getPoolIndex(GuardedAccessors.specialJoinStart()),
                        0x1aba7d ^ getPoolIndex(ObfuscatedStringConfig.specialJoinCount()), 0x1ab7f1 ^ joinKey)),
                     StringCodec.formatByType(ObjectAccessors.glyphFormats()[FieldReader.getGlyphType(glyph)], StringCodec.getGlyphValue(glyph)));
                  short[] tailTable = lookupTable();
                  int tailKey = getPoolIndex(Gate.specialTailKey());
                  target[i] = GuardedAccessors.asString(GuardedAccessors.appendInt(ObjectAccessors.appendText(withValue,
                     decodeHint(tailTable, 0x1aa7e3 ^ getPoolIndex(GuardedAccess.specialTailStart()), 0xdca0 ^ getPoolIndex(GuardedAccessors.specialTailCount()),
                        0xd77a ^ tailKey)), ObjectAccessors.getGlyphBonus(glyph)));
               } else {
                  String[] target = Gate.getLines(this);
                  StringBuffer buffer = new StringBuffer(GuardedAccess.valueOf(GuardedAccessors.glyphNames()[FieldReader.getGlyphType(glyph)]));
                  short[] joinTable = lookupTable();
                  int joinKey = getPoolIndex(GuardedAccessors.specialPlainJoinKey());
                  StringBuffer joined = ObjectAccessors.appendText(buffer,
                     decodeHint(joinTable, 0x1ac2dd ^ getPoolIndex(ObfuscatedStringConfig.specialPlainJoinStart()),
                        0xdc06 ^ getPoolIndex(ObfuscatedStringConfig.specialPlainJoinCount()), 0x1abb6a ^ joinKey));
                  String value = StringCodec.formatByType(ObjectAccessors.glyphFormats()[FieldReader.getGlyphType(glyph)], StringCodec.getGlyphValue(glyph));
                  target[i] = GuardedAccessors.asString(ObjectAccessors.appendText(joined, value));
               }
            } else {
               String[] target = Gate.getLines(this);
               StringBuffer buffer = new StringBuffer(GuardedAccess.valueOf(GuardedAccessors.glyphNames()[FieldReader.getGlyphType(glyph)]));
               short[] joinTable = lookupTable();
               int joinKey = getPoolIndex(ObfuscatedStringConfig.plainJoinKey());
               StringBuffer joined = ObjectAccessors.appendText(buffer,
                  decodeHint(joinTable, 0x1ac2c0 ^ getPoolIndex(ObfuscatedStringConfig.plainJoinStart()), 0xdcdf ^ getPoolIndex(GuardedAccess.plainJoinCount()),
                     0x1ab0a2 ^ joinKey));
               String value;
               if (FieldReader.getGlyphType(glyph) == 70) {
                  value = GuardedAccessors.formatDuration((long) StringCodec.getGlyphValue(glyph));
               } else {
                  value = StringCodec.formatByType(ObjectAccessors.glyphFormats()[FieldReader.getGlyphType(glyph)], StringCodec.getGlyphValue(glyph));
               }

               target[i] = GuardedAccessors.asString(ObjectAccessors.appendText(joined, value));
            }

            ObjectAccessors.getLineWidths(this)[i] = GuardedAccessors.glyphStyles()[FieldReader.getGlyphType(glyph)];
            int lineWidth = GuardedAccess.textWidth(Gate.textFont(), Gate.getLines(this)[i]);
            if (lineWidth > FieldReader.getWidth(this) - 10) {
               this.wrapWidth = lineWidth + 10;
            }
         }

         int footerCount = 0;
         if (ObfuscatedStringConfig.getTimeLeft(this) > 0) {
            footerCount = 1;
         }

         // An expiry footer needs both an expiry and at least one whole minute left: expiry 30
         // with 1800000 ms elapsed gives 30 - 30 = 0, which drops it.
         boolean expiring = hasTimer(this);
         int minutesLeft = (int) (FieldReader.getExpiry(this) - GuardedAccess.getElapsed(this) / 60000L);
         if (minutesLeft <= 0) {
            expiring = false;
         }

         if (expiring) {
            footerCount++;
         }

         if (FieldReader.getDuration(this) > 0L) {
            footerCount++;
         }

         // A rank footer needs type 3 and a rank index from 0 to 3, which then indexes rankNames.
         if (StringCodec.getType(this) == 3 && StringCodec.getRankIndex(this) < 4 && StringCodec.getRankIndex(this) > -1) {
            footerCount++;
         }

         if (StringCodec.getGroup(this) != 14 && ObjectAccessors.getBonusValue(this) > 0) {
            footerCount++;
         }

         // Example: 5 minutes of countdown, no expiry or duration, type 3 with rank 2, and a bonus
         // of 4 outside group 14 give three footers: countdown at 0, rank at 1, bonus at 2.
         if (footerCount > 0) {
            this.footers = new String[footerCount];
            this.extraWidths = new int[footerCount];
            int footer = 0;
            if (ObfuscatedStringConfig.getTimeLeft(this) > 0) {
               // The countdown footer is always the first, so it is written at index 0 and footer
               // then starts at 1.
               Gate.getExtraWidths(this)[0] = 6;
               if (StringCodec.getGroup(this) == 14) {
                  ObjectAccessors.getFooters(this)[0] = GuardedAccessors.asString(ObjectAccessors.appendText(
                     new StringBuffer(GuardedAccess.valueOf(GuardedAccessors.altTimerPrefix())), StringCodec.formatTime(ObfuscatedStringConfig.getTimeLeft(this))));
               } else {
                  ObjectAccessors.getFooters(this)[0] = GuardedAccessors.asString(ObjectAccessors.appendText(
                     new StringBuffer(GuardedAccess.valueOf(StringCodec.timerPrefix())), StringCodec.formatTime(ObfuscatedStringConfig.getTimeLeft(this))));
               }

               int footerWidth = GuardedAccess.textWidth(Gate.textFont(), ObjectAccessors.getFooters(this)[0]);
               if (footerWidth > FieldReader.getWidth(this) - 10) {
                  this.wrapWidth = footerWidth + 10;
               }

               footer = 1;
            }

            if (expiring) {
               Gate.getExtraWidths(this)[footer] = 6;
               ObjectAccessors.getFooters(this)[footer] = GuardedAccessors.asString(ObjectAccessors.appendText(
                  new StringBuffer(GuardedAccess.valueOf(StringCodec.timerPrefix())), StringCodec.formatTime(minutesLeft)));
               footer++;
            }

            if (StringCodec.getType(this) == 3 && StringCodec.getRankIndex(this) < 4 && StringCodec.getRankIndex(this) > -1) {
               String[] target = ObjectAccessors.getFooters(this);
               short[] leadTable = lookupTable();
               int leadKey = getPoolIndex(ObfuscatedStringConfig.indexedLeadKey());
               StringBuffer buffer = ObjectAccessors.appendText(new StringBuffer(
                  decodeCaption(leadTable, 0x1aa8a7 ^ getPoolIndex(GuardedAccessors.indexedLeadStart()), 0x1ac90e ^ getPoolIndex(ObjectAccessors.indexedLeadCount()),
                     0x1acf3e ^ leadKey)),
                  ObfuscatedStringConfig.rankNames()[StringCodec.getRankIndex(this)]);
               short[] tailTable = lookupTable();
               int tailKey = getPoolIndex(ObfuscatedStringConfig.indexedTailKey());
               target[footer] = GuardedAccessors.asString(ObjectAccessors.appendText(buffer,
                  decodeName(tailTable, 0xdc9d ^ getPoolIndex(FieldReader.sharedListKey()), 0x1ab622 ^ getPoolIndex(GuardedAccess.indexedTailCount()), 0x2b ^ tailKey)));
               // The rank equal to the current selection gets extra width 0; any other rank gets
               // 6.
               if (StringCodec.getRankIndex(this) == FieldReader.getSelectedIndex(ObfuscatedStringConfig.selection())) {
                  Gate.getExtraWidths(this)[footer] = 0;
               } else {
                  Gate.getExtraWidths(this)[footer] = 6;
               }

               footer++;
            }

            if (FieldReader.getDuration(this) > 0L) {
               String[] target = ObjectAccessors.getFooters(this);
               StringBuffer buffer = new StringBuffer(GuardedAccess.valueOf(StringLookup.timedPrefix()));
               short[] joinTable = lookupTable();
               int joinKey = getPoolIndex(StringLookup.timedJoinKey());
               // The duration is appended as a raw number through appendLong here, whereas
               // setCaption formats it with formatDuration.
               target[footer] = GuardedAccessors.asString(ObjectAccessors.appendText(Gate.appendLong(ObjectAccessors.appendText(buffer,
                  decodeFooter(joinTable, 0x1ac136 ^ getPoolIndex(ObfuscatedStringConfig.timedJoinStart()), 0x1ab9ee ^ getPoolIndex(ObjectAccessors.timedJoinCount()),
                     0x1acafc ^ joinKey)), FieldReader.getDuration(this)),
                  ObfuscatedStringConfig.getTimedSuffix(this)));
               Gate.getExtraWidths(this)[footer] = 2;
               footer++;
            }

            // The bonus footer is always the last, so footer is not advanced after it.
            if (StringCodec.getGroup(this) != 14 && ObjectAccessors.getBonusValue(this) > 0) {
               ObjectAccessors.getFooters(this)[footer] = GuardedAccessors.asString(GuardedAccessors.appendInt(
                  new StringBuffer(GuardedAccess.valueOf(Gate.bonusPrefix())), ObjectAccessors.getBonusValue(this)));
               Gate.getExtraWidths(this)[footer] = 0;
               int footerWidth = GuardedAccess.textWidth(Gate.textFont(), ObjectAccessors.getFooters(this)[footer]);
               if (footerWidth > FieldReader.getWidth(this) - 10) {
                  this.wrapWidth = footerWidth + 10;
               }
            }
         } else {
            this.footers = null;
            this.extraWidths = null;
         }

         if (FieldReader.getWidth(this) > 200 && StringCodec.isCompactMode()) {
            this.wrapWidth = 130;
         }

         refreshOptions(this);
         return;
      }

      // Reached only without a display name: name is cleared and lines and footers are left as
      // they were.
      this.name = null;
   }

   /**
    * Always builds the default text from a decoded fragment plus StringCodec.unitSuffix(); variant
    * 1 then replaces it with another decoded fragment plus FieldReader.altSuffix(), so the default
    * is decoded even when discarded.
    */
   public final String getSummary() {
      short[] table = lookupTable();
      int key = getPoolIndex(GuardedAccessors.summaryDefaultKey());
      String summary = GuardedAccessors.asString(ObjectAccessors.appendText(new StringBuffer(
         decodeLabel(table, 0x1aba45 ^ getPoolIndex(StringLookup.summaryDefaultStart()), 0x1aa75d ^ getPoolIndex(Gate.summaryDefaultCount()), 0x1aa41c ^ key)),
         StringCodec.unitSuffix()));
      if (StringCodec.getVariant(this) == 1) {
         short[] altTable = lookupTable();
         int altKey = getPoolIndex(ObjectAccessors.summaryAltKey());
         summary = GuardedAccessors.asString(ObjectAccessors.appendText(new StringBuffer(
            decodeHint(altTable, 0x1ab262 ^ getPoolIndex(FieldReader.summaryAltStart()), 0x1ac9e1 ^ getPoolIndex(Gate.summaryAltCount()), 0x1ab649 ^ altKey)),
            FieldReader.altSuffix()));
      }

      return summary;
   }

   /**
    * Drops every static reference and zeroes the level values. Afterwards lookupTable returns null
    * and the icon lists and caches are null, so cinitclone has to run before decoding or using
    * them again; existing instances keep their own fields.
    */
   public static void clears() {
      shopItems = null;
      ironIcon = null;
      goldIcon = null;
      woodIcon = null;
      stoneIcon = null;
      foodIcon = null;
      baseLevel = 0;
      gemIcon = null;
      coinIcon = null;
      cacheA = null;
      cacheB = null;
      cacheC = null;
      cacheD = null;
      cacheE = null;
      cacheF = null;
      cacheG = null;
      cacheH = null;
      keys = null;
      seedVector = null;
      maxLevel = 0;
      minLevel = 0;
      labels = null;
      tokens = null;
      markers = null;
      textPool = null;
      stringPool = null;
      spawnTable = null;
   }
}
