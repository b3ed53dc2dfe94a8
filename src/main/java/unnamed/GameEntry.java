/*
 * Keeps the state of one listed or drawn entry: its name, level and timing fields, wrapped body
 * lines with one int per line, optional hint rows, slot items and an animation frame, plus
 * class-wide string lists and hashtables. The static block calls cinitclone, which fills
 * shortTable first and then builds the lists from it; clears nulls the tables again. setText,
 * buildLines and buildOptions fill textLines, lineWidths, hintLines and lineHeights, widen
 * maxWidth to fit, and end with refreshLines, which re-wraps type-3 entries. The draw methods
 * paint icon, ring and badge and, for type 3, step the minute timers that rewrite hint row 0. The
 * one-line static helpers check a value from another class and either delegate or return null,
 * false or 0, or do nothing.
 */
package unnamed;

import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/**
 * Holds one displayable entry (an item, unit or similar record). It also owns the class-wide
 * string lists and registries that cinitclone builds and clears releases.
 */
public class GameEntry {
    /**
     * Written by both init overloads from their kind argument, narrowed to a byte.
     */
    public byte kindByte;
    public byte flagA;
    public int width;
    public String name;
    public int maxWidth = 60;
    /**
     * init stores its levelByte argument here; its level argument goes to rank instead.
     */
    public byte level;
    // Pixel position of the entry on the map (creatures and tiles).
    public int x;
    public int y;
    public int exp;
    public byte attrA = 0;
    public byte attrB = 0;
    /**
     * Set by both init overloads from their time argument.
     */
    public long timestamp;
    /**
     * init stores its level argument here, and loadTemplate overwrites it from the template.
     */
    public int rank;
    public String text;
    /**
     * Body rows. setText wraps source text into it, buildLines and buildOptions build one row per
     * shown slot, and rebuildLines replaces it with a re-wrapped copy.
     */
    public String[] textLines;
    /**
     * Extra rows under the body; null when an entry has none. Row 0 is the one both minute timers
     * rewrite.
     */
    public String[] hintLines;
    public String label;
    /**
     * Allocated together with textLines in buildLines, buildOptions and rebuildLines, with the
     * same length. Each slot holds a per-line value taken from FieldAccessHelper.bQ() or carried
     * over from the wrapped source line.
     */
    public int[] lineWidths;
    /**
     * In setText and buildOptions it is allocated and nulled together with hintLines, with the
     * same length.
     */
    public int[] lineHeights;
    public int frame;
    public int type;
    public short code;
    /**
     * Both init overloads set it to 7.
     */
    public int stage;
    /**
     * The constructor fills both slots with ShortArrayCipherA.emptyString(), so neither is null
     * after construction.
     */
    public String[] strings;
    /**
     * Source array for every decode call in this class, reached through getShortTable. cinitclone
     * assigns it and clears sets it to null.
     */
    private static short[] shortTable;
    /**
     * 0 after construction; init sets it to 2 as its last step.
     */
    public byte stateCode;
    public byte flagB;
    public String extra;
    /**
     * The constructor sets -1, so the starting value stays distinct from index 0.
     */
    public int selectedIndex;
    /**
     * Each time a full minute has passed, updateTimer stores the Accessors.bK count minus one
     * here.
     */
    public int turnsLeft;
    public int power;
    public long expireTime;
    /**
     * Millisecond start of the current one-minute window. Both timer updates move it forward by
     * exactly 60000 rather than to the current time, so a gap of several minutes is worked off one
     * minute per call.
     */
    public long lastUpdate;
    /**
     * Index into getFrameTable(); the draw methods advance it and read it through getAnimFrame. It
     * is 0 at construction.
     */
    private byte animFrame;
    public GameEntry parent;
    public boolean active;
    // Entries InventoryPanel2 and BoardScreen skip (hidden; not available to pick).
    public boolean hidden;
    public boolean unavailable;
    /**
     * loadTemplate fills this with one Item per template entry, each created with its index.
     */
    public Item[] slots;
    /**
     * A fresh list per instance, made in the constructor from a decoded constructor argument.
     */
    public ObjectList children;
    public int count;
    public int hp;
    public byte typeByte;
    public int gold;
    public byte flagC = 0;
    
    /**
     * Created empty by cinitclone and set to null by clears.
     */
    public static Hashtable registry;
    // Ids saveRecord has stored a record for (app copy: recordIds()).
    public static java.util.Vector recordIds;
    /**
     * This list and the six after it are built by cinitclone, each from a decodeX result, and
     * nulled by clears.
     */
    public static ObjectList nameStrings;
    public static ObjectList textStrings;
    public static ObjectList labelStrings;
    public static ObjectList hintStrings;
    public static ObjectList dialogStrings;
    /**
     * Set to 49 by cinitclone and to 0 by clears, as are codeByte (50) and codeInt (51).
     */
    public static byte versionMark;
    public static ObjectList titleStrings;
    public static ObjectList errorStrings;
    /**
     * itemsA through itemsH start empty in cinitclone and are nulled by clears.
     */
    public static Hashtable itemsA;
    public static Hashtable itemsB;
    public static Hashtable itemsC;
    public static Hashtable itemsD;
    public static Hashtable itemsE;
    public static Hashtable itemsF;
    public static Hashtable itemsG;
    public static Hashtable itemsH;
    public static byte[] rawBytes;
    /**
     * Frame order for three-frame sheets. The draw methods multiply the looked-up value by 18, so
     * the frames shown cycle through source rows at y 0, 18, 36 and back to 18.
     */
    private static byte[] flagTable;
    public static byte codeByte;
    public static int codeInt;
    public static String[] labels;
    public static byte[] dataA;
    public static byte[] dataB;
    /**
     * cinitclone creates a new RingRenderer each time it runs; clears drops it.
     */
    public static RingRenderer store;
    public static TileSprite config;

    static {
        // The class is registered before cinitclone runs, so registration never sees half-built
        // tables.
        Static.regClass(108);
        // cinitclone reassigns shortTable, the three marks, store, registry, recordIds, the seven
        // string lists, the eight item tables and flagTable, so it can be called again after
        // clears.
        cinitclone();
    }

    /**
     * Order matters here. shortTable is assigned first because each list built below passes
     * getShortTable() into a decode helper, and before the assignment that table would still be
     * null.
     */
    public static void cinitclone() {
        shortTable = new short[]{
            (short)2335, (short)2338, (short)2355, (short)2363, (short)2422, (short)2304, (short)2355, (short)2357, (short)2335, (short)2360,
            (short)2336, (short)2355, (short)2338, (short)2361, (short)2340, (short)2351, (short)2310, (short)2362, (short)2359, (short)2351,
            (short)2355, (short)2340, (short)1600, (short)1661, (short)1644, (short)1636, (short)1577, (short)1631, (short)1644, (short)1642,
            (short)1610, (short)1633, (short)1644, (short)1658, (short)1661, (short)1625, (short)1637, (short)1640, (short)1648, (short)1644,
            (short)1659, (short)2079, (short)2082, (short)2099, (short)2107, (short)2166, (short)2048, (short)2099, (short)2101, (short)2054,
            (short)2099, (short)2082, (short)2069, (short)2105, (short)2104, (short)2082, (short)2103, (short)2111, (short)2104, (short)2099,
            (short)2084, (short)1431, (short)1450, (short)1467, (short)1459, (short)1534, (short)1416, (short)1467, (short)1469, (short)1437,
            (short)1458, (short)1471, (short)1456, (short)1431, (short)1456, (short)1448, (short)1467, (short)1450, (short)1457, (short)1452,
            (short)1447, (short)680, (short)661, (short)644, (short)652, (short)705, (short)695, (short)644, (short)642, (short)685,
            (short)654, (short)661, (short)661, (short)644, (short)659, (short)664, (short)691, (short)644, (short)662, (short)640,
            (short)659, (short)645, (short)2399, (short)2402, (short)2419, (short)2427, (short)2358, (short)2373, (short)2419, (short)2426, (short)2426, (short)2576,
            (short)2605, (short)2620, (short)2612, (short)2681, (short)2570, (short)2620, (short)2613, (short)2613, (short)2681, (short)2608, (short)2615, (short)2681,
            (short)2602, (short)2605, (short)2614, (short)2603, (short)2620, (short)527, (short)556, (short)556, (short)559, (short)553, (short)574, (short)537, (short)545,
            (short)547, (short)550, (short)550, (short)618, (short)551, (short)549, (short)568, (short)559, (short)521, (short)549, (short)548, (short)574, (short)559,
            (short)548, (short)525, (short)559, (short)551, (short)522, (short)379, (short)2687, (short)2311, (short)2925, (short)2958, (short)2660, (short)2671, (short)1891, (short)390, (short)1174, (short)1164,
            (short)2942, (short)2916, (short)2488, (short)414, (short)445, (short)445, (short)446, (short)440, (short)431, (short)392, (short)432, (short)434, (short)439, (short)439, (short)507, (short)431, (short)446, (short)438, (short)2633,
            (short)1680, (short)2945, (short)2971, (short)1326, (short)1332, (short)2956, (short)1296, (short)1290, (short)2431, (short)2405, (short)888, (short)3052
        };
        versionMark = (byte) 49;
        codeByte = (byte) 50;
        codeInt = 51;
        store = new RingRenderer();
        registry = new Hashtable();
        recordIds = new java.util.Vector();
        short[] chars = GameEntry.getShortTable();
        // Every list follows the same pattern: the table, then three ints, each the XOR of a
        // constant with getStatus of a helper value, with the last one computed first into ofs.
        // getStatus yields 0 when its check fails, which leaves the bare constant.
        int ofs = GameEntry.getStatus(ObfuscatedHelpers.bv());
        nameStrings = new ObjectList(GameEntry.decodeF(chars, 0x1ac621 ^ GameEntry.getStatus(com.oblano.FieldAccess.dx()), 0x1abdd5 ^ GameEntry.getStatus(ObfuscatedHelpers.x()), 0x1ab49e ^ ofs));
        short[] chars1 = GameEntry.getShortTable();
        int ofs1 = GameEntry.getStatus(com.oblano.Accessors.aH());
        textStrings = new ObjectList(GameEntry.decodeB(chars1, 0x1aab69 ^ GameEntry.getStatus(GuardedAccessors.cp()), 0x1aab50 ^ GameEntry.getStatus(Accessors.G()), 0x1ab06e ^ ofs1));
        short[] chars2 = GameEntry.getShortTable();
        int ofs2 = GameEntry.getStatus(com.oblano.FieldAccess.P());
        labelStrings = new ObjectList(GameEntry.decodeB(chars2, 0xdcd6 ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.aK()), 0x1aa736 ^ GameEntry.getStatus(ObfuscatedHelpers.P()), 0x1abe34 ^ ofs2));
        short[] chars3 = GameEntry.getShortTable();
        int ofs3 = GameEntry.getStatus(ObfuscatedHelpers.bv());
        hintStrings = new ObjectList(GameEntry.decodeH(chars3, 0xdce4 ^ GameEntry.getStatus(ObfuscatedHelpers.aC()), 0x1aaf2f ^ GameEntry.getStatus(ObfuscatedHelpers.bS()), 0x1ab816 ^ ofs3));
        short[] chars4 = GameEntry.getShortTable();
        int ofs4 = GameEntry.getStatus(GuardedAccessors.c());
        dialogStrings = new ObjectList(GameEntry.decodeE(chars4, 0x1ac650 ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.bA()), 0x1abaaa ^ GameEntry.getStatus(FieldAccessHelper.aD()), 0x1ab1e0 ^ ofs4));
        short[] chars5 = GameEntry.getShortTable();
        int ofs5 = GameEntry.getStatus(com.oblano.ShortArrayCipherA.aw());
        titleStrings = new ObjectList(GameEntry.decodeB(chars5, 0x1ac661 ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.cZ()), 0x1ac583 ^ GameEntry.getStatus(ObfuscatedHelpers.bB()), 0x1aa636 ^ ofs5));
        short[] chars6 = GameEntry.getShortTable();
        int ofs6 = GameEntry.getStatus(ObfuscatedHelpers.d());
        errorStrings = new ObjectList(GameEntry.decodeB(chars6, 0x1abd8a ^ GameEntry.getStatus(com.oblano.FieldAccess.aE()), 0x1ac5d4 ^ GameEntry.getStatus(CallGuards.D()), 0x1ab4d9 ^ ofs6));
        itemsA = new Hashtable();
        itemsB = new Hashtable();
        itemsC = new Hashtable();
        itemsD = new Hashtable();
        itemsE = new Hashtable();
        itemsF = new Hashtable();
        itemsG = new Hashtable();
        itemsH = new Hashtable();
        flagTable = new byte[] { 0, 1, 2, 1 };
    }

    /**
     * Sets the non-default starting values. Fields not named here keep Java defaults (0, false,
     * null) or their declared initialisers, such as maxWidth 60.
     */
    public GameEntry() {
        this.flagA = 0;
        this.stateCode = 0;
        this.lastUpdate = 0L;
        this.flagB = 0;
        this.selectedIndex = -1;
        this.expireTime = -1L;
        this.active = false;
        String[] strArr = new String[2];
        strArr[0] = com.oblano.ShortArrayCipherA.emptyString();
        strArr[1] = com.oblano.ShortArrayCipherA.emptyString();
        this.strings = strArr;
        short[] chars = GameEntry.getShortTable();
        int ofs = GameEntry.getStatus(com.oblano.ShortArrayCipherA.bH());
        this.children = new ObjectList(GameEntry.decodeE(chars, 0x1ac507 ^ GameEntry.getStatus(CallGuards.ds()), 0x1aba51 ^ GameEntry.getStatus(ObfuscatedHelpers.bX()), 0xde6e ^ ofs));
        this.frame = 0;
        // text starts as ShortArrayCipherA.emptyString() rather than null.
        this.text = com.oblano.ShortArrayCipherA.emptyString();
        this.animFrame = 0;
    }

    public static ItemRecord findDef(int id) {
        StringBuffer buf = new StringBuffer(ObfuscatedHelpers.b(id));
        String s = FieldAccessHelper.bufferToString(buf);
        ItemRecord item = (ItemRecord) com.oblano.FieldAccess.k(com.oblano.ShortArrayCipherA.aO(), s);
        if (item == null) {
            return null;
        }
        return item;
    }

    /**
     * Linear scan of the hero's bag (app GameItem.find reads the list GameObject2's ranking reads:
     * Dispatcher.itemsSource). It returns the first entry whose code and type both match,
     * or null if none does. When duplicates exist, the earlier index wins.
     */
    public static GameEntry findByType(int type, short code) {
        for (int i = 0; i < com.oblano.ShortArrayCipherA.size(com.oblano.Dispatcher.itemsSource()); i++) {
            GameEntry entry = (GameEntry) com.oblano.FieldAccess.elementAt(com.oblano.Dispatcher.itemsSource(), i);
            if ((com.oblano.Accessors.U(entry) == code) && 
                ObfuscatedHelpers.j(entry) == type) {
                return entry;
            }
        }
        return null;
    }

    public static GameEntry findInList(int type, short code, ObjectList list) {
        for (int i = 0; i < com.oblano.ShortArrayCipherA.size(list); i++) {
            GameEntry entry = (GameEntry) com.oblano.FieldAccess.elementAt(list, i);
            if ((com.oblano.Accessors.U(entry) == code) && 
                ObfuscatedHelpers.j(entry) == type) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Renders value according to mode. Mode 1 splits the value by 100 and mode 2 by 1000. Modes 3
     * and 6 append decoded parts to the whole value, mode 4 returns a fixed decoded string, and
     * mode 7 returns the empty string. Any other mode falls through to the plain number at the
     * end. buildOptions passes a slot's kind byte from GuardedAccessors.r() as the mode.
     */
    public static String formatNumber(int mode, int value) {
        if (mode == 1) {
            // An exact multiple of 100 shows only the whole part and a suffix; 300 gives b(3)
            // followed by the decoded suffix.
            if (value % 100 == 0) {
                StringBuffer sb = new StringBuffer(ObfuscatedHelpers.b(value / 100));
                short[] chars = GameEntry.getShortTable();
                int ofs = GameEntry.getStatus(ObfuscatedHelpers.I());
                sb = GuardedAccessors.append(sb, GameEntry.decodeF(chars, 0xdc27 ^ GameEntry.getStatus(CallGuards.aI()), 0xdc60 ^ GameEntry.getStatus(ObfuscatedHelpers.cR()), 0x1ab42c ^ ofs));
                return FieldAccessHelper.bufferToString(sb);
            } else if (value % 10 == 0) {
                StringBuffer sb = new StringBuffer(ObfuscatedHelpers.b(value / 100));
                short[] chars = GameEntry.getShortTable();
                int ofs = GameEntry.getStatus(GuardedAccessors.aT());
                sb = GuardedAccessors.append(sb, GameEntry.decodeB(chars, 0x1ac9d7 ^ GameEntry.getStatus(GuardedAccessors.aZ()), 0x1aaec2 ^ GameEntry.getStatus(CallGuards.bl()), 0x1ac335 ^ ofs));
                sb = FieldAccessHelper.c(sb, value % 100 / 10);
                short[] chars1 = GameEntry.getShortTable();
                int ofs1 = GameEntry.getStatus(ObfuscatedHelpers.Q());
                sb = GuardedAccessors.append(sb, GameEntry.decodeE(chars1, 0xdc99 ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.aJ()), 0x1ab31f ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.db()), 0x1abc53 ^ ofs1));
                return FieldAccessHelper.bufferToString(sb);
            } else {
                // Otherwise both remaining digits are appended by FieldAccessHelper.c. 257 gives
                // b(2), separator, 5, 7, suffix, and 205 gives b(2), separator, 0, 5, so a zero in
                // the tens place is kept.
                StringBuffer sb = new StringBuffer(ObfuscatedHelpers.b(value / 100));
                short[] chars = GameEntry.getShortTable();
                int ofs = GameEntry.getStatus(FieldAccessHelper.bO());
                sb = GuardedAccessors.append(sb, GameEntry.decodeA(chars, 0x1abad8 ^ GameEntry.getStatus(CallGuards.dn()), 0x1aab01 ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.ay()), 0x1abf22 ^ ofs));
                sb = FieldAccessHelper.c(sb, value % 100 / 10);
                sb = FieldAccessHelper.c(sb, value % 10);
                short[] chars1 = GameEntry.getShortTable();
                int ofs1 = GameEntry.getStatus(CallGuards.bD());
                sb = GuardedAccessors.append(sb, GameEntry.decodeC(chars1, 0x1aba7a ^ GameEntry.getStatus(com.oblano.Accessors.dm()), 0x1ab71a ^ GameEntry.getStatus(com.oblano.FieldAccess.e()), 0x1aca2f ^ ofs1));
                return FieldAccessHelper.bufferToString(sb);
            }
        } else if (mode == 2) {
            StringBuffer sb = new StringBuffer(ObfuscatedHelpers.b(value / 1000));
            short[] chars = GameEntry.getShortTable();
            int ofs = GameEntry.getStatus(com.oblano.Accessors.dJ());
            sb = GuardedAccessors.append(sb, GameEntry.decodeB(chars, 0x1abec1 ^ GameEntry.getStatus(com.oblano.FieldAccess.cu()), 0x1ac588 ^ GameEntry.getStatus(Accessors.bd()), 0x1ab264 ^ ofs));
            sb = FieldAccessHelper.c(sb, value % 1000 / 100);
            short[] chars1 = GameEntry.getShortTable();
            int ofs1 = GameEntry.getStatus(GuardedAccessors.bJ());
            sb = GuardedAccessors.append(sb, GameEntry.decodeD(chars1, 0x1ab3c0 ^ GameEntry.getStatus(com.oblano.FieldAccess.ab()), 0xdc3f ^ GameEntry.getStatus(FieldAccessHelper.cV()), 0x1ab4b3 ^ ofs1));
            return FieldAccessHelper.bufferToString(sb);
        } else if (mode == 3) {
            StringBuffer sb = new StringBuffer(ObfuscatedHelpers.b(value));
            short[] chars = GameEntry.getShortTable();
            int ofs = GameEntry.getStatus(com.oblano.ShortArrayCipherA.aY());
            sb = GuardedAccessors.append(sb, GameEntry.decodeA(chars, 0x1ac9c2 ^ GameEntry.getStatus(Accessors.bO()), 0x1ab305 ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.aW()), 0x1ac80f ^ ofs));
            return FieldAccessHelper.bufferToString(sb);
        } else if (mode == 4) {
            short[] chars = GameEntry.getShortTable();
            int ofs = GameEntry.getStatus(GuardedAccessors.aW());
            return GameEntry.decodeC(chars, 0x1abe3e ^ GameEntry.getStatus(CallGuards.at()), 0x1ac1c6 ^ GameEntry.getStatus(CallGuards.cT()), 0x1aac63 ^ ofs);
        } else if (mode == 6) {
            StringBuffer sb = new StringBuffer(ObfuscatedHelpers.b(value));
            short[] chars = GameEntry.getShortTable();
            int ofs = GameEntry.getStatus(CallGuards.bT());
            sb = GuardedAccessors.append(sb, GameEntry.decodeF(chars, 0x1ac92a ^ GameEntry.getStatus(ObfuscatedHelpers.bj()), 0x1aaae6 ^ GameEntry.getStatus(GuardedAccessors.bo()), 0x1aaa7c ^ ofs));
            sb = GuardedAccessors.append(sb, ObfuscatedHelpers.bx());
            return FieldAccessHelper.bufferToString(sb);
        } else if (mode == 7) {
            return com.oblano.ShortArrayCipherA.emptyString();
        }
        // Modes 0, 5 and any other unlisted value end here, with the number appended to an empty
        // buffer by FieldAccessHelper.c.
        StringBuffer sb = new StringBuffer();
        sb = FieldAccessHelper.c(sb, value);
        return FieldAccessHelper.bufferToString(sb);
    }

    public static void saveRecord(int id) {
        ItemRecord item = new ItemRecord();
        FieldAccessHelper.putEntry(com.oblano.ShortArrayCipherA.aO(), FieldAccessHelper.bufferToString(FieldAccessHelper.c(new StringBuffer(), id)), item);
        ObfuscatedHelpers.addId(ObfuscatedHelpers.recordIds(), (short) id);
    }

    /**
     * True whenever ShortArrayCipherA.aY(this) is anything but -1; hasPendingTimer reaches it from
     * outside the instance.
     */
    private boolean isTimed() {
        return ((com.oblano.ShortArrayCipherA.aY(this) != -1) ? 1 : 0) != 0;
    }

    /**
     * Steps a turn counter once per elapsed minute while no pending timer runs, counting elapsed
     * time in whole seconds since getLastUpdate. With lastUpdate 0 and now 150000, one call steps
     * once and sets lastUpdate to 60000. The next call sees 90 s and steps again to 120000, and a
     * third sees 30 s and does nothing.
     */
    private void updateTimer() {
        long now = FieldAccessHelper.currentTime();
        long elapsed = (now - CallGuards.getLastUpdate(this)) / 1000L;
        // The hasPendingTimer check keeps this from stepping entries the draw methods hand to
        // tickRefresh, which runs updateTimerSimple for them.
        if ((elapsed >= 60L) && (!hasPendingTimer(this))) {
            lastUpdate = (CallGuards.getLastUpdate(this) + 60000L);
            // bK is read again after this write to build the hint, and a count of 0 or below
            // blanks hint row 0.
            turnsLeft = (com.oblano.Accessors.bK(this) - 1);
            // Nothing is written when the entry has no hint rows.
            if (GuardedAccessors.getHintLines(this) != null) {
                if (com.oblano.Accessors.bK(this) > 0) {
                    StringBuffer sb;
                    if (ObfuscatedHelpers.aH(this) == 14) {
                        sb = new StringBuffer(Accessors.stringOf(FieldAccessHelper.ab()));
                        sb = GuardedAccessors.append(sb, ObfuscatedHelpers.c(com.oblano.Accessors.bK(this)));
                        GuardedAccessors.getHintLines(this)[0] = FieldAccessHelper.bufferToString(sb);
                    } else {
                        sb = new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.cw()));
                        sb = GuardedAccessors.append(sb, ObfuscatedHelpers.c(com.oblano.Accessors.bK(this)));
                        GuardedAccessors.getHintLines(this)[0] = FieldAccessHelper.bufferToString(sb);
                    }
                } else {
                    GuardedAccessors.getHintLines(this)[0] = com.oblano.ShortArrayCipherA.emptyString();
                }
            }
        }
    }

    /**
     * Uses the same one-minute stepping as updateTimer but without the pending check. It rewrites
     * hint row 0 with minutes remaining instead of a turn counter.
     */
    private void updateTimerSimple() {
        long now = FieldAccessHelper.currentTime();
        long elapsed = (now - CallGuards.getLastUpdate(this)) / 1000L;
        if (elapsed >= 60L) {
            lastUpdate = (CallGuards.getLastUpdate(this) + 60000L);
            // Division binds first: with aY 10 and Accessors.o 180000, the result is 10 - 3 = 7.
            // An o value below 60000 subtracts nothing, and the long result is narrowed to int.
            int remaining = (int) (com.oblano.ShortArrayCipherA.aY(this) - Accessors.o(this) / 60000L);
            if (GuardedAccessors.getHintLines(this) != null) {
                // Zero or a negative remainder blanks the row instead of showing a count.
                if (remaining > 0) {
                    StringBuffer sb;
                    if (ObfuscatedHelpers.aH(this) == 14) {
                        sb = new StringBuffer(Accessors.stringOf(FieldAccessHelper.ab()));
                        sb = GuardedAccessors.append(sb, ObfuscatedHelpers.c(remaining));
                        GuardedAccessors.getHintLines(this)[0] = FieldAccessHelper.bufferToString(sb);
                    } else {
                        sb = new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.cw()));
                        sb = GuardedAccessors.append(sb, ObfuscatedHelpers.c(remaining));
                        GuardedAccessors.getHintLines(this)[0] = FieldAccessHelper.bufferToString(sb);
                    }
                } else {
                    GuardedAccessors.getHintLines(this)[0] = com.oblano.ShortArrayCipherA.emptyString();
                }
            }
        }
    }

    private void rebuildLines() {
        // Fewer than two lines means there is nothing to wrap.
        if ((CallGuards.getEntryLines(this) == null) ||
            (((CallGuards.getEntryLines(this) != null) && (CallGuards.getEntryLines(this).length == 1)) || 
            CallGuards.getEntryLines(this).length == 0)) {
            return;
        }
        if (ObfuscatedHelpers.j(this) != 3) {
            return;
        }
        int width = com.oblano.ShortArrayCipherA.bx(this);
        ObjectList lines = new ObjectList();
        // The first line and its value are read before textLines and lineWidths are replaced. They
        // are written back through the same accessors once the new arrays exist.
        String timerStr = CallGuards.getEntryLines(this)[0];
        int timerLineType = GuardedAccessors.getLineWidths(this)[0];
        // wrap every line after the first one to the entry width
        for (int i = 1; i < CallGuards.getEntryLines(this).length; i++) {
            String[] wrapped = com.oblano.Accessors.wrapText(Accessors.defaultFont(), CallGuards.getEntryLines(this)[i], width);
            for (int j = 0; j < wrapped.length; j++) {
                // Each wrapped piece carries the value of its source line cast to byte, so line
                // values must fit -128..127 to survive the re-wrap.
                LabeledText line = new LabeledText(wrapped[j], (byte) GuardedAccessors.getLineWidths(this)[i]);
                GuardedAccessors.addItem(lines, line);
            }
        }
        // One extra slot holds the kept first line. Three source lines whose last two wrap into 2
        // and 3 pieces give arrays of length 6.
        textLines = new String[com.oblano.ShortArrayCipherA.size(lines) + 1];
        lineWidths = new int[com.oblano.ShortArrayCipherA.size(lines) + 1];
        CallGuards.getEntryLines(this)[0] = timerStr;
        GuardedAccessors.getLineWidths(this)[0] = timerLineType;
        for (int i = 0; i < com.oblano.ShortArrayCipherA.size(lines); i++) {
            LabeledText line = (LabeledText) com.oblano.FieldAccess.elementAt(lines, i);
            // Pieces go in at i + 1 so that slot 0 stays the kept line.
            CallGuards.getEntryLines(this)[i + 1] = com.oblano.ShortArrayCipherA.i(line);
            GuardedAccessors.getLineWidths(this)[i + 1] = com.oblano.ShortArrayCipherA.aC(line);
        }
    }

    // table the decode helpers read their strings from
    public static short[] getShortTable() {
        // Returns null when FieldAccess.dQ() is negative; zero still passes.
        return com.oblano.FieldAccess.dQ() >= 0 ? shortTable : null;
    }

    /**
     * Every decodeX helper has this shape: it casts buf to short[] and hands all four arguments to
     * one decoder in another class, or returns null when that class's check fails. The helpers
     * differ only in the check and the decoder. This one needs CallGuards.guard() to be strictly
     * positive.
     */
    public static String decodeA(Object buf, int len, int baseOfs, int keyShort) {
        return CallGuards.guard() > 0 ? com.oblano.FieldAccess.decode((short[]) buf, len, baseOfs, keyShort) : null;
    }

    /**
     * Casts entry to GameEntry, so passing any other type throws ClassCastException. A negative
     * CallGuards.guard() gives false without the cast.
     */
    public static boolean hasPendingTimer(Object entry) {
        return CallGuards.guard() >= 0 ? ((GameEntry) entry).isTimed() : false;
    }

    /**
     * Accepts a zero from Accessors.cw(), unlike decodeD and decodeH, which need it positive.
     */
    public static String decodeB(Object buf, int len, int baseOfs, int keyShort) {
        return com.oblano.Accessors.cw() >= 0 ? com.oblano.Accessors.decode((short[]) buf, len, baseOfs, keyShort) : null;
    }

    /**
     * Runs updateTimer only when FieldAccess.dQ() is strictly positive. This is tighter than
     * getShortTable's test on the same value, which lets zero through.
     */
    public static void tickTimer(Object entry) {
        if (com.oblano.FieldAccess.dQ() > 0) {
            ((GameEntry) entry).updateTimer();
        }
    }

    /**
     * Passes when CallGuards.guard() is zero or more, where decodeA needs it above zero.
     */
    public static String decodeC(Object buf, int len, int baseOfs, int keyShort) {
        return CallGuards.guard() >= 0 ? ObfuscatedHelpers.a((short[]) buf, len, baseOfs, keyShort) : null;
    }

    public static String decodeD(Object buf, int len, int baseOfs, int keyShort) {
        return com.oblano.Accessors.cw() > 0 ? Accessors.a((short[]) buf, len, baseOfs, keyShort) : null;
    }

    /**
     * decodeE and decodeF share the GuardedAccessors.guard() check but hand off to different
     * decoders.
     */
    public static String decodeE(Object buf, int len, int baseOfs, int keyShort) {
        return GuardedAccessors.guard() > 0 ? GuardedAccessors.decode((short[]) buf, len, baseOfs, keyShort) : null;
    }

    /**
     * Falls back to 0, which is a valid index into the four-entry frame table.
     */
    public static byte getAnimFrame(Object entry) {
        return GuardedAccessors.guard() >= 0 ? ((GameEntry) entry).animFrame : 0;
    }

    public static String decodeF(Object buf, int len, int baseOfs, int keyShort) {
        return GuardedAccessors.guard() > 0 ? com.oblano.ShortArrayCipherA.decode((short[]) buf, len, baseOfs, keyShort) : null;
    }

    public static void tickRefresh(Object entry) {
        if (ObfuscatedHelpers.guard() < 0) {
            ((GameEntry) entry).updateTimerSimple();
        }
    }

    /**
     * In this class decodeG is called once, for the rank hint row in buildOptions.
     */
    public static String decodeG(Object buf, int len, int baseOfs, int keyShort) {
        return com.oblano.FieldAccess.dQ() > 0 ? FieldAccessHelper.a((short[]) buf, len, baseOfs, keyShort) : null;
    }

    /**
     * Hands out flagTable only when FieldAccessHelper.am() is negative, and null otherwise.
     */
    public static byte[] getFrameTable() {
        return FieldAccessHelper.am() < 0 ? flagTable : null;
    }

    /**
     * A failing check yields 0, and because 0 / 18 is not 3, the draw methods then take the
     * single-image path.
     */
    public static int getImageWidth(Object img) {
        return com.oblano.FieldAccess.dQ() >= 0 ? Image2.widthOf((Image) img) : 0;
    }

    public static String decodeH(Object buf, int len, int baseOfs, int keyShort) {
        return com.oblano.Accessors.cw() > 0 ? CallGuards.decode((short[]) buf, len, baseOfs, keyShort) : null;
    }

    /**
     * Supplies the value XORed into each decode argument. A failing check gives 0, which leaves
     * the constant unchanged.
     */
    public static int getStatus(Object entry) {
        return GuardedAccessors.guard() >= 0 ? com.oblano.Accessors.bu(entry) : 0;
    }

    public static void refreshLines(Object entry) {
        if (ObfuscatedHelpers.dE() <= 0) {
            ((GameEntry) entry).rebuildLines();
        }
    }

    /**
     * Subtracts FieldAccessHelper.aR(this) from Accessors.E() with no clamping, so a later start
     * gives a negative result.
     */
    public final long getElapsed() {
        return com.oblano.Accessors.E() - FieldAccessHelper.aR(this);
    }

    /**
     * Copies the arguments into fields: level goes to rank, levelByte to level, exp to power, kind
     * to kindByte, and the two attribute bytes to attrA and attrB. A non-null extra is also passed
     * to ShortArrayCipherA.n before stateCode is set to 2, so stateCode reaches 2 only after that
     * call returns.
     */
    public final void init(int type, String name, int level, int width, long time, byte levelByte, String extra, int exp, byte kind, byte firstAttr, byte secondAttr) {
        this.name = name;
        this.rank = level;
        this.type = type;
        this.stage = 7;
        this.timestamp = time;
        this.level = (byte) levelByte;
        this.power = exp;
        this.attrA = (byte) firstAttr;
        this.attrB = (byte) secondAttr;
        this.extra = extra;
        this.kindByte = (byte) kind;
        if (extra != null) {
            com.oblano.ShortArrayCipherA.n(this, extra);
        }
        this.stateCode = 2;
    }

    /**
     * Paints the entry at x, y in this order: an optional background square, the icon or a
     * placeholder, a ring for type 3 and a badge. It then steps the type-3 timers.
     */
    public final void draw(GraphicsPainter g, int x, int y, int size, int pad) {
        // With no ad(this) value the icon part is skipped. The method returns at once only when
        // the entry is active; otherwise it still draws the badge and steps the timers.
        if (com.oblano.FieldAccess.ad(this) == null) {
            if (GuardedAccessors.isEntryActive(this)) {
                return;
            }
        } else {
            // Picks the background row from bm: values 20–29 use row 6, 30–39 row 7 and 40–49 row
            // 8, and any other positive value is its own row. The source y is (row - 1) * 32, so
            // bm 25 gives 160 and bm 3 gives 64. The square is size - 1 wide and centred on x, y.
            if (com.oblano.Accessors.bm(this) > 0) {
                int audioId = com.oblano.Accessors.bm(this);
                if (com.oblano.Accessors.bm(this) >= 20 && com.oblano.Accessors.bm(this) < 30) {
                    audioId = 6;
                } else if (com.oblano.Accessors.bm(this) >= 30 && com.oblano.Accessors.bm(this) < 40) {
                    audioId = 7;
                } else if (com.oblano.Accessors.bm(this) >= 40 && com.oblano.Accessors.bm(this) < 50) {
                    audioId = 8;
                }
                com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.cM(), 0, (audioId - 1) << 5, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, (int) 0);
            }
            // Type 6 draws the first background row (y 0) when aG is 0 or less, then hands off to
            // CallGuards and returns, so it never gets the badge or the timer steps.
            if (ObfuscatedHelpers.j(this) == 6) {
                if (com.oblano.ShortArrayCipherA.aG(this) <= 0L) {
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.cM(), 0, 0, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, (int) 0);
                }
                CallGuards.c(CallGuards.a(5, com.oblano.Accessors.getItemId(this)), g, x, y, 0, 0);
                return;
            }

            // Looks up the sprite by type: types 5, 4, 3, 7 and 9 use getItemId and type 8 uses
            // Accessors.U. Any other type leaves entry null and gets the placeholder.
            Sprite2 entry = null;
            if (ObfuscatedHelpers.j(this) == 5) {
                entry = com.oblano.Accessors.e((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 4) {
                entry = Accessors.d((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 3) {
                entry = Accessors.c((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 7) {
                entry = ObfuscatedHelpers.findSpriteD((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 8) {
                entry = com.oblano.Accessors.a((short) com.oblano.Accessors.U(this));
            } else if (ObfuscatedHelpers.j(this) == 9) {
                entry = ObfuscatedHelpers.findMount((short) com.oblano.Accessors.getItemId(this));
            }
            if (ObfuscatedHelpers.j(this) != 6) {
                if ((entry != null) && (com.oblano.Accessors.bn(entry) != null)) {
                    // a sheet three frames wide is animated
                    if (getImageWidth(Accessors.ap(com.oblano.Accessors.bn(entry))) / 18 == 3) {
                        if (ObfuscatedHelpers.bs() % 6 == 0) {
                            int frameCount = getFrameTable().length;
                            // A zero-length table would make the modulo divide by zero, so the
                            // count is forced to 1.
                            if (frameCount == 0) {
                                frameCount = 1;
                            }
                            animFrame = (byte) ((getAnimFrame(this) + 1) % frameCount);
                        }
                        // Frames are 18 by 18, taken at the looked-up row times 18 down the sheet,
                        // with anchor value 3.
                        com.oblano.FieldAccess.drawRegion(g, com.oblano.Accessors.bn(entry), 0, getFrameTable()[getAnimFrame(this)] * 18, 18, 18, 0, x, y, 3);
                    } else {
                        Accessors.b(g, com.oblano.Accessors.bn(entry), x, y, 3);
                    }
                } else {
                    // With no sprite or no image, a 16 by 16 placeholder cycles through 12 rows,
                    // one per tick, at y = (bs() % 12) * 16.
                    com.oblano.FieldAccess.drawRegion(g, com.oblano.FieldAccess.aF(), 0, (ObfuscatedHelpers.bs() % 12) << 4, 16, 16, 0, x, y, 3);
                }
            }
            // The ring takes H(this) as its value, halved when aH is 7 (80 becomes 40), with size
            // - 4 as its size and pad passed through.
            if ((ObfuscatedHelpers.j(this) == 3) && (com.oblano.FieldAccess.H(this) > 0)) {
                int hp = com.oblano.FieldAccess.H(this);
                int barWidth = hp;
                if (ObfuscatedHelpers.aH(this) == 7) {
                    barWidth = com.oblano.FieldAccess.H(this) / 2;
                }
                Accessors.drawRing(com.oblano.FieldAccess.aQ(), x, y, barWidth, size - 4, g, pad);
            }
        }
        // The badge sits 4 right and 3 down from x, y whenever getBadgeCount is positive,
        // including for entries that skipped the icon.
        if (com.oblano.Accessors.getBadgeCount(this) > 0) {
            Accessors.drawImage(g, com.oblano.Accessors.badgeImage(), x + 4, y + 3, (int) 0);
        }
        // Drawing a type-3 entry also steps its timers: tickTimer runs when bK is positive and
        // tickRefresh when a pending timer exists, so hint row 0 is refreshed while the entry is
        // shown.
        if (ObfuscatedHelpers.j(this) == 3) {
            if (com.oblano.Accessors.bK(this) > 0) {
                tickTimer(this);
            }
            if (hasPendingTimer(this)) {
                tickRefresh(this);
            }
        }
    }

    /**
     * Paints the same way as the five-argument draw, with two differences: barWidth is what the
     * ring receives as its padding, and a count from FieldAccess.ap(this) is printed when it is
     * above 1.
     */
    public void drawWithBadge(GraphicsPainter g, int x, int y, int iconSize, int barWidth, int barPad) {
        int iconWidth = iconSize;
        if (com.oblano.FieldAccess.ad(this) == null) {
            if (GuardedAccessors.isEntryActive(this)) {
                return;
            }
        } else {
            if (com.oblano.Accessors.bm(this) > 0) {
                int audioId = com.oblano.Accessors.bm(this);
                if (com.oblano.Accessors.bm(this) >= 20 && com.oblano.Accessors.bm(this) < 30) {
                    audioId = 6;
                } else if (com.oblano.Accessors.bm(this) >= 30 && com.oblano.Accessors.bm(this) < 40) {
                    audioId = 7;
                } else if (com.oblano.Accessors.bm(this) >= 40 && com.oblano.Accessors.bm(this) < 50) {
                    audioId = 8;
                }
                com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.cM(), 0, (audioId - 1) << 5, iconWidth - 1, iconWidth - 1, 2, x - (iconWidth - 1) / 2, y - (iconWidth - 1) / 2, (int) 0);
            }
            if (ObfuscatedHelpers.j(this) == 6) {
                if (com.oblano.ShortArrayCipherA.aG(this) <= 0L) {
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.cM(), 0, 0, iconWidth - 1, iconWidth - 1, 2, x - (iconWidth - 1) / 2, y - (iconWidth - 1) / 2, (int) 0);
                }
                CallGuards.c(CallGuards.a(5, com.oblano.Accessors.getItemId(this)), g, x, y, 0, 0);
                return;
            }
            Sprite2 entry = null;
            if (ObfuscatedHelpers.j(this) == 5) {
                entry = com.oblano.Accessors.e((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 4) {
                entry = Accessors.d((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 3) {
                entry = Accessors.c((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 7) {
                entry = ObfuscatedHelpers.findSpriteD((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 8) {
                entry = com.oblano.Accessors.a((short) com.oblano.Accessors.U(this));
            } else if (ObfuscatedHelpers.j(this) == 9) {
                entry = ObfuscatedHelpers.findMount((short) com.oblano.Accessors.getItemId(this));
            }
            if (ObfuscatedHelpers.j(this) != 6) {
                if ((entry != null) && (com.oblano.Accessors.bn(entry) != null)) {
                    if (getImageWidth(Accessors.ap(com.oblano.Accessors.bn(entry))) / 18 == 3) {
                        if (ObfuscatedHelpers.bs() % 6 == 0) {
                            int frameCount = getFrameTable().length;
                            if (frameCount == 0) {
                                frameCount = 1;
                            }
                            animFrame = (byte) ((getAnimFrame(this) + 1) % frameCount);
                        }
                        com.oblano.FieldAccess.drawRegion(g, com.oblano.Accessors.bn(entry), 0, getFrameTable()[getAnimFrame(this)] * 18, 18, 18, 0, x, y, 3);
                    } else {
                        Accessors.b(g, com.oblano.Accessors.bn(entry), x, y, 3);
                    }
                } else {
                    com.oblano.FieldAccess.drawRegion(g, com.oblano.FieldAccess.aF(), 0, (ObfuscatedHelpers.bs() % 12) << 4, 16, 16, 0, x, y, 3);
                }
            }
            if ((ObfuscatedHelpers.j(this) == 3) && (com.oblano.FieldAccess.H(this) > 0)) {
                int hp = com.oblano.FieldAccess.H(this);
                int barWidth2 = hp;
                if (ObfuscatedHelpers.aH(this) == 7) {
                    barWidth2 = com.oblano.FieldAccess.H(this) / 2;
                }
                Accessors.drawRing(com.oblano.FieldAccess.aQ(), x, y, barWidth2, iconSize - 4, g, barWidth);
            }
        }
        // stack count next to the icon
        if (com.oblano.FieldAccess.ap(this) > 1) {
            // The count goes half the icon size right and down, less 1 and 9 respectively and less
            // barPad. iconSize 24 at 100, 50 with barPad 0 puts it at 111, 53.
            FieldAccessHelper.a(FieldAccessHelper.bK(), g, FieldAccessHelper.bufferToString(new StringBuffer(ObfuscatedHelpers.b(com.oblano.FieldAccess.ap(this)))),
                    iconWidth / 2 + x - 1 - barPad, iconWidth / 2 + y - 9 - barPad, (int) 1, true);
        }
        if (com.oblano.Accessors.getBadgeCount(this) > 0) {
            Accessors.drawImage(g, com.oblano.Accessors.badgeImage(), x + 4, y + 3, (int) 0);
        }
        if (ObfuscatedHelpers.j(this) == 3) {
            if (com.oblano.Accessors.bK(this) > 0) {
                tickTimer(this);
            }
            if (hasPendingTimer(this)) {
                tickRefresh(this);
            }
        }
    }

    /**
     * Wraps src into textLines. It picks a width first and retries wider when the text would be
     * too tall, then builds the optional hint row and finishes with refreshLines.
     */
    public void setText(String src) {
        this.maxWidth = 86;
        // A positive popup width replaces the 86 default with that width minus 5, and the text is
        // then wrapped 5 narrower than bx(this).
        if (Accessors.popupWidth() > 0) {
            this.maxWidth = (Accessors.popupWidth() - 5);
        }
        this.textLines = com.oblano.Accessors.wrapText(Accessors.defaultFont(), src, com.oblano.ShortArrayCipherA.bx(this) - 5);
        // Applies only when there is no popup width. If one more line than getEntryLines holds
        // would exceed three quarters of FieldAccess.cn(), or the ad(this) text measures over 70
        // in the aW() font, the width becomes 120 and the text is wrapped again. With line height
        // 12 and cn() 240 the limit is 180, so 15 lines (16 * 12 = 192) trigger it.
        if (Accessors.popupWidth() == 0
                && (((CallGuards.getEntryLines(this).length + 1) * com.oblano.Accessors.lineHeight() > com.oblano.FieldAccess.cn() / 4 * 3)
                || (Accessors.l(com.oblano.Accessors.aW(), com.oblano.FieldAccess.ad(this)) > 70))) {
            this.maxWidth = 120;
            this.textLines = com.oblano.Accessors.wrapText(Accessors.defaultFont(), src, com.oblano.ShortArrayCipherA.bx(this) - 5);
        }
        // One value per line, reset to 0.
        this.lineWidths = new int[CallGuards.getEntryLines(this).length];
        for (int i = 0; i < GuardedAccessors.getLineWidths(this).length; i++) {
            GuardedAccessors.getLineWidths(this)[i] = 0;
        }
        int timerActive = 0;
        if (com.oblano.ShortArrayCipherA.aG(this) > 0L) {
            timerActive = 1;
        }
        // A single hint row appears only when aG is positive, and its value slot is set to 2.
        // Otherwise both hint arrays become null.
        if (timerActive > 0) {
            this.hintLines = new String[1];
            this.lineHeights = new int[1];
            if (com.oblano.ShortArrayCipherA.aG(this) > 0L) {
                StringBuffer sb = new StringBuffer(Accessors.stringOf(com.oblano.FieldAccess.dK()));
                short[] chars = GameEntry.getShortTable();
                int ofs = GameEntry.getStatus(GuardedAccessors.bm());
                GuardedAccessors.getHintLines(this)[0] = FieldAccessHelper.bufferToString(GuardedAccessors.append(GuardedAccessors.append(GuardedAccessors.append(sb, GameEntry.decodeA(chars, 0x1ab940 ^ GameEntry.getStatus(com.oblano.FieldAccess.aB()), 0x1ab2bc ^ GameEntry.getStatus(CallGuards.bh()), 0x1aa3cf ^ ofs)), FieldAccessHelper.formatLong(com.oblano.ShortArrayCipherA.aG(this))), ObfuscatedHelpers.priceSuffix(this)));
                CallGuards.getEntryValues(this)[0] = 2;
            }
        } else {
            this.hintLines = null;
            this.lineHeights = null;
        }
        // The cap is applied after wrapping, so only refreshLines, and only for type-3 entries,
        // wraps again at the new width.
        if ((com.oblano.ShortArrayCipherA.bx(this) > 200) && (ObfuscatedHelpers.isCompact())) {
            this.maxWidth = 120;
        }
        GameEntry.refreshLines(this);
    }

    /**
     * Makes the same assignments as the other init overload, except that type is left unchanged.
     */
    public final void init(String name, int level, int version, long time, byte levelByte, String extra, int exp, byte kind, byte firstAttr, byte secondAttr) {
        this.name = name;
        this.rank = level;
        this.stage = 7;
        this.timestamp = time;
        this.level = (byte) levelByte;
        this.power = exp;
        this.attrA = (byte) firstAttr;
        this.attrB = (byte) secondAttr;
        this.extra = extra;
        this.kindByte = (byte) kind;
        if (extra != null) {
            com.oblano.ShortArrayCipherA.n(this, extra);
        }
        this.stateCode = 2;
    }

    public void draw(GraphicsPainter g, int x, int y, int size, int pad, int barWidth) {
        if (com.oblano.FieldAccess.ad(this) == null) {
            if (GuardedAccessors.isEntryActive(this)) {
                return;
            }
        } else {
            if (com.oblano.Accessors.bm(this) > 0) {
                int audioId = com.oblano.Accessors.bm(this);
                if (com.oblano.Accessors.bm(this) >= 20 && com.oblano.Accessors.bm(this) < 30) {
                    audioId = 6;
                } else if (com.oblano.Accessors.bm(this) >= 30 && com.oblano.Accessors.bm(this) < 40) {
                    audioId = 7;
                } else if (com.oblano.Accessors.bm(this) >= 40 && com.oblano.Accessors.bm(this) < 50) {
                    audioId = 8;
                }
                com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.cM(), 0, (audioId - 1) << 5, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, (int) 0);
            }
            if (ObfuscatedHelpers.j(this) == 6) {
                if (com.oblano.ShortArrayCipherA.aG(this) <= 0L) {
                    com.oblano.FieldAccess.drawRegion(g, ObfuscatedHelpers.cM(), 0, 0, size - 1, size - 1, 2, x - (size - 1) / 2, y - (size - 1) / 2, (int) 0);
                }
                CallGuards.c(CallGuards.a(5, com.oblano.Accessors.getItemId(this)), g, x, y, 0, 0);
                return;
            }
            Sprite2 entry = null;
            if (ObfuscatedHelpers.j(this) == 5) {
                entry = com.oblano.Accessors.e((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 4) {
                entry = Accessors.d((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 3) {
                entry = Accessors.c((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 7) {
                entry = ObfuscatedHelpers.findSpriteD((short) com.oblano.Accessors.getItemId(this));
            } else if (ObfuscatedHelpers.j(this) == 8) {
                entry = com.oblano.Accessors.a((short) com.oblano.Accessors.U(this));
            } else if (ObfuscatedHelpers.j(this) == 9) {
                entry = ObfuscatedHelpers.findMount((short) com.oblano.Accessors.getItemId(this));
            }
            if (ObfuscatedHelpers.j(this) != 6) {
                if ((entry != null) && (com.oblano.Accessors.bn(entry) != null)) {
                    if (getImageWidth(Accessors.ap(com.oblano.Accessors.bn(entry))) / 18 == 3) {
                        if (ObfuscatedHelpers.bs() % 10 == 0) {
                            int frameCount = getFrameTable().length;
                            if (frameCount == 0) {
                                frameCount = 1;
                            }
                            animFrame = (byte) ((getAnimFrame(this) + 1) % frameCount);
                        }
                        com.oblano.FieldAccess.drawRegion(g, com.oblano.Accessors.bn(entry), 0, getFrameTable()[getAnimFrame(this)] * 18, 18, 18, 0, x, y, 3);
                    } else {
                        Accessors.b(g, com.oblano.Accessors.bn(entry), x, y, 3);
                    }
                } else {
                    com.oblano.FieldAccess.drawRegion(g, com.oblano.FieldAccess.aF(), 0, (ObfuscatedHelpers.bs() % 12) << 4, 16, 16, 0, x, y, 3);
                }
            }
            if ((ObfuscatedHelpers.j(this) == 3) && (com.oblano.FieldAccess.H(this) > 0)) {
                int hp = com.oblano.FieldAccess.H(this);
                int barWidth2 = hp;
                if (ObfuscatedHelpers.aH(this) == 7) {
                    barWidth2 = com.oblano.FieldAccess.H(this) / 2;
                }
                Accessors.drawRing(com.oblano.FieldAccess.aQ(), x, y, barWidth2, size - 4, g, pad);
            }
        }
        if (com.oblano.Accessors.getBadgeCount(this) > 0) {
            Accessors.drawImage(g, com.oblano.Accessors.badgeImage(), x + 4, y + 3, (int) 0);
        }
        if (ObfuscatedHelpers.j(this) == 3) {
            if (com.oblano.Accessors.bK(this) > 0) {
                tickTimer(this);
            }
            if (hasPendingTimer(this)) {
                tickRefresh(this);
            }
        }
    }

    /**
     * When ad(this) is null, fills name, rank, hp and slots from the template found for
     * FieldAccessHelper.t(this). Returns true only when the lookup gives no template or a template
     * without a name. It returns false when ad(this) already has a value, after the slots are
     * built, or when a slot array already exists.
     */
    public final boolean loadTemplate() {
        boolean failed = false;
        if (com.oblano.FieldAccess.ad(this) == null) {
            Template tmpl = com.oblano.Accessors.findTemplate(FieldAccessHelper.t(this));
            if ((tmpl != null) && (FieldAccessHelper.aJ(tmpl) != null)) {
                name = FieldAccessHelper.aJ(tmpl);
                rank = CallGuards.bI(tmpl);
                hp = com.oblano.Accessors.F(tmpl);
                if (Accessors.t(this) == null) {
                    // Creates one Item per template entry from its index and the template's value.
                    // Accessors.buildLines then runs and the method returns false at once.
                    Item[] items = new Item[com.oblano.Accessors.aN(tmpl).length];
                    for (int i = 0; i < com.oblano.Accessors.aN(tmpl).length; i++) {
                        items[i] = new Item(i, com.oblano.Accessors.aN(tmpl)[i]);
                    }
                    slots = items;
                    com.oblano.Accessors.buildLines(this);
                    return false;
                }
            } else {
                // The lookup is made a second time with its result discarded, and the state is set
                // to CallGuards.templateRequest().
                com.oblano.Accessors.findTemplate(FieldAccessHelper.t(this));
                FieldAccessHelper.setState(CallGuards.templateRequest());
                failed = true;
            }
        }
        return failed;
    }

    /**
     * Makes two passes over the slots. The first counts the slots with a positive aR value to size
     * textLines and lineWidths, and the second fills one row per counted slot.
     * FieldAccessHelper.bu(), bQ() and GuardedAccessors.r() are indexed by slot position i while
     * rows use idx, so those arrays must be at least as long as the slot array.
     */
    public final void buildLines() {
        int count = 0;
        for (int i = 0; i < Accessors.t(this).length; i++) {
            if (ObfuscatedHelpers.aR(Accessors.t(this)[i]) > 0) {
                count++;
            }
        }
        textLines = new String[count];
        lineWidths = new int[count];
        // The ad(this) text, measured in the bO() font, can already widen the entry: text 95 wide
        // against a bx(this) of 100 exceeds 90, so maxWidth becomes 105.
        int codeWidth = Accessors.l(com.oblano.Accessors.bO(), com.oblano.FieldAccess.ad(this));
        if (codeWidth > com.oblano.ShortArrayCipherA.bx(this) - 10) {
            maxWidth = (codeWidth + 10);
        }
        int idx = 0;
        for (int i = 0; i < Accessors.t(this).length; i++) {
            Item entry = Accessors.t(this)[i];
            if (ObfuscatedHelpers.aR(entry) > 0) {
                String[] lines = CallGuards.getEntryLines(this);
                // Row text is the slot's label, a decoded separator, then the aR value.
                StringBuffer sb = new StringBuffer(Accessors.stringOf(FieldAccessHelper.bu()[i]));
                short[] chars = GameEntry.getShortTable();
                int ofs = GameEntry.getStatus(GuardedAccessors.bd());
                sb = GuardedAccessors.append(sb, GameEntry.decodeB(chars, 0x1ac580 ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.dD()), 0x1ab604 ^ GameEntry.getStatus(Accessors.am()), 0x1aceed ^ ofs));
                sb = FieldAccessHelper.c(sb, ObfuscatedHelpers.aR(entry));
                lines[idx] = FieldAccessHelper.bufferToString(sb);

                // A slot whose kind byte is 1 gets a decoded suffix appended to the row just
                // written.
                if (GuardedAccessors.r()[i] == 1) {
                    String[] lines2 = CallGuards.getEntryLines(this);
                    sb = new StringBuffer(Accessors.stringOf(lines2[idx]));
                    short[] chars2 = GameEntry.getShortTable();
                    int ofs2 = GameEntry.getStatus(GuardedAccessors.cp());
                    sb = GuardedAccessors.append(sb, GameEntry.decodeC(chars2, 0x1aa773 ^ GameEntry.getStatus(Accessors.de()), 0x1aab40 ^ GameEntry.getStatus(com.oblano.Accessors.cM()), 0x1aa2e2 ^ ofs2));
                    lines2[idx] = FieldAccessHelper.bufferToString(sb);
                }

                GuardedAccessors.getLineWidths(this)[idx] = FieldAccessHelper.bQ()[i];
                int labelWidth = Accessors.l(Accessors.defaultFont(), CallGuards.getEntryLines(this)[idx]);
                if (labelWidth > com.oblano.ShortArrayCipherA.bx(this) - 10) {
                    maxWidth = (labelWidth + 10);
                }
                idx++;
            }
        }
        // This caps the width at 130, where setText uses 120.
        if ((com.oblano.ShortArrayCipherA.bx(this) > 200) && (ObfuscatedHelpers.isCompact())) {
            maxWidth = 130;
        }
        GameEntry.refreshLines(this);
    }

    public final void setFrame(int f) {
        this.frame = f;
    }

    public final void buildOptions() {
        if (com.oblano.FieldAccess.ad(this) != null) {
            short[] chars = GameEntry.getShortTable();
            int ofs = GameEntry.getStatus(CallGuards.Q());
            ObjectList list = new ObjectList(GameEntry.decodeB(chars, 0x1ac845 ^ GameEntry.getStatus(Accessors.cf()), 0x1ac169 ^ GameEntry.getStatus(ObfuscatedHelpers.be()), 0x1ac43c ^ ofs));
            // entries of kind 4 become pending entries, the rest are listed unless their kind is excluded
            for (int i = 0; i < Accessors.t(this).length; i++) {
                Item cEntry = Accessors.t(this)[i];
                if (GuardedAccessors.r()[com.oblano.ShortArrayCipherA.Q(cEntry)] != 4) {
                    byte type = GuardedAccessors.r()[com.oblano.ShortArrayCipherA.Q(cEntry)];
                    boolean keep = true;
                    for (int j = 0; j < CallGuards.hiddenFormats().length; j++) {
                        if (type == CallGuards.hiddenFormats()[j]) {
                            keep = false;
                            break;
                        }
                    }
                    if (keep) {
                        GuardedAccessors.addItem(list, cEntry);
                    }
                } else {
                    // The pending entry records the slot's aR value and its slot index i, not a
                    // row index.
                    PendingEntry pendentry = new PendingEntry(ObfuscatedHelpers.aR(cEntry), i);
                    GuardedAccessors.addItem(ObfuscatedHelpers.H(this), pendentry);
                }
            }
            int size = com.oblano.ShortArrayCipherA.size(list);
            textLines = new String[size];
            lineWidths = new int[size];
            int codeWidth = Accessors.l(com.oblano.Accessors.bO(), com.oblano.FieldAccess.ad(this));
            if (codeWidth > com.oblano.ShortArrayCipherA.bx(this) - 10) {
                maxWidth = (codeWidth + 10);
            }
            // A slot with value 0 shows only its label.
            for (int i = 0; i < size; i++) {
                Item cEntry = (Item) com.oblano.FieldAccess.elementAt(list, i);
                if (ObfuscatedHelpers.aR(cEntry) == 0) {
                    CallGuards.getEntryLines(this)[i] = FieldAccessHelper.bu()[com.oblano.ShortArrayCipherA.Q(cEntry)];
                } else {
                    StringBuffer sb;
                    // For aH 14 the row is the label, a separator and the formatNumber output,
                    // plus a second separator and the J value when that is positive. Other entries
                    // use formatLong instead of formatNumber for the slot whose Q is 70.
                    if (ObfuscatedHelpers.aH(this) == 14) {
                        if (GuardedAccessors.J(cEntry) > 0) {
                            String[] lines = CallGuards.getEntryLines(this);
                            sb = new StringBuffer(Accessors.stringOf(FieldAccessHelper.bu()[com.oblano.ShortArrayCipherA.Q(cEntry)]));
                            short[] chars2 = GameEntry.getShortTable();
                            int ofs2 = GameEntry.getStatus(com.oblano.FieldAccess.bk());
                            sb = GuardedAccessors.append(GuardedAccessors.append(sb, GameEntry.decodeC(chars2, 0x1abe1d ^ GameEntry.getStatus(FieldAccessHelper.dS()), 0x1aba7d ^ GameEntry.getStatus(com.oblano.Accessors.dE()), 0x1ab7f1 ^ ofs2)),
                                    GameEntry.formatNumber(GuardedAccessors.r()[com.oblano.ShortArrayCipherA.Q(cEntry)], ObfuscatedHelpers.aR(cEntry)));
                            short[] chars3 = GameEntry.getShortTable();
                            int ofs3 = GameEntry.getStatus(CallGuards.bE());
                            sb = GuardedAccessors.append(sb, GameEntry.decodeF(chars3, 0x1aa7e3 ^ GameEntry.getStatus(Accessors.aw()), 0xdca0 ^ GameEntry.getStatus(FieldAccessHelper.O()), 0xd77a ^ ofs3));
                            sb = FieldAccessHelper.c(sb, GuardedAccessors.J(cEntry));
                            lines[i] = FieldAccessHelper.bufferToString(sb);
                        } else {
                            String[] lines = CallGuards.getEntryLines(this);
                            sb = new StringBuffer(Accessors.stringOf(FieldAccessHelper.bu()[com.oblano.ShortArrayCipherA.Q(cEntry)]));
                            short[] chars2 = GameEntry.getShortTable();
                            int ofs2 = GameEntry.getStatus(FieldAccessHelper.ag());
                            sb = GuardedAccessors.append(sb, GameEntry.decodeF(chars2, 0x1ac2dd ^ GameEntry.getStatus(com.oblano.Accessors.ed()), 0xdc06 ^ GameEntry.getStatus(com.oblano.Accessors.dg()), 0x1abb6a ^ ofs2));
                            // The mode is the slot's kind byte. Kind 4 slots never get here
                            // because they were turned into pending entries above, so
                            // formatNumber's mode 4 is not reached from this method.
                            String tmp = GameEntry.formatNumber(GuardedAccessors.r()[com.oblano.ShortArrayCipherA.Q(cEntry)], ObfuscatedHelpers.aR(cEntry));
                            lines[i] = FieldAccessHelper.bufferToString(GuardedAccessors.append(sb, tmp));
                        }
                    } else {
                        String[] lines = CallGuards.getEntryLines(this);
                        sb = new StringBuffer(Accessors.stringOf(FieldAccessHelper.bu()[com.oblano.ShortArrayCipherA.Q(cEntry)]));
                        short[] chars1 = GameEntry.getShortTable();
                        int ofs1 = GameEntry.getStatus(com.oblano.Accessors.dG());
                        sb = GuardedAccessors.append(sb, GameEntry.decodeF(chars1, 0x1ac2c0 ^ GameEntry.getStatus(com.oblano.Accessors.ce()), 0xdcdf ^ GameEntry.getStatus(Accessors.bt()), 0x1ab0a2 ^ ofs1));
                        String tmp;
                        if (com.oblano.ShortArrayCipherA.Q(cEntry) == 70) {
                            tmp = FieldAccessHelper.formatLong((long) ObfuscatedHelpers.aR(cEntry));
                        } else {
                            tmp = GameEntry.formatNumber(GuardedAccessors.r()[com.oblano.ShortArrayCipherA.Q(cEntry)], ObfuscatedHelpers.aR(cEntry));
                        }
                        lines[i] = FieldAccessHelper.bufferToString(GuardedAccessors.append(sb, tmp));
                    }
                }
                // The row value comes from FieldAccessHelper.bQ() by slot id Q, and a row wider
                // than bx(this) - 10 raises maxWidth to its width plus 10.
                GuardedAccessors.getLineWidths(this)[i] = FieldAccessHelper.bQ()[com.oblano.ShortArrayCipherA.Q(cEntry)];
                int labelWidth = Accessors.l(Accessors.defaultFont(), CallGuards.getEntryLines(this)[i]);
                if (labelWidth > com.oblano.ShortArrayCipherA.bx(this) - 10) {
                    maxWidth = (labelWidth + 10);
                }
            }
            // Hint rows are counted with the same five conditions used to fill them, which keeps
            // paramCount inside the array. For example, bK 2 and aG 500 with the rest off gives
            // two rows: row 0 holds the turn count and row 1 the aG row.
            int hintCount = 0;
            if (com.oblano.Accessors.bK(this) > 0) {
                hintCount = 1;
            }
            boolean timed = hasPendingTimer(this);
            // Remaining minutes use the same formula as updateTimerSimple, and a pending timer
            // with nothing left adds no row.
            int remaining = (int) (com.oblano.ShortArrayCipherA.aY(this) - Accessors.o(this) / 60000L);
            if (remaining <= 0) {
                timed = false;
            }
            if (timed) {
                hintCount++;
            }
            if (com.oblano.ShortArrayCipherA.aG(this) > 0L) {
                hintCount++;
            }
            // bC is range-checked to 0..3 because it indexes CallGuards.getRankNames().
            if ((ObfuscatedHelpers.j(this) == 3) && (ObfuscatedHelpers.bC(this) < 4) && (ObfuscatedHelpers.bC(this) > -1)) {
                hintCount++;
            }
            if (ObfuscatedHelpers.aH(this) != 14 && GuardedAccessors.bt(this) > 0) {
                hintCount++;
            }
            if (hintCount > 0) {
                hintLines = new String[hintCount];
                lineHeights = new int[hintCount];
                int paramCount = 0;
                if (com.oblano.Accessors.bK(this) > 0) {
                    // Each filled row also sets a value in getEntryValues: 6 for the turn and
                    // minute rows, 0 or 6 for the rank row, 2 for the aG row and 0 for the bonus
                    // row.
                    CallGuards.getEntryValues(this)[0] = 6;
                    StringBuffer sb;
                    if (ObfuscatedHelpers.aH(this) == 14) {
                        sb = new StringBuffer(Accessors.stringOf(FieldAccessHelper.ab()));
                        sb = GuardedAccessors.append(sb, ObfuscatedHelpers.c(com.oblano.Accessors.bK(this)));
                        GuardedAccessors.getHintLines(this)[0] = FieldAccessHelper.bufferToString(sb);
                    } else {
                        sb = new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.cw()));
                        sb = GuardedAccessors.append(sb, ObfuscatedHelpers.c(com.oblano.Accessors.bK(this)));
                        GuardedAccessors.getHintLines(this)[0] = FieldAccessHelper.bufferToString(sb);
                    }
                    int labelWidth = Accessors.l(Accessors.defaultFont(), GuardedAccessors.getHintLines(this)[0]);
                    if (labelWidth > com.oblano.ShortArrayCipherA.bx(this) - 10) {
                        maxWidth = (labelWidth + 10);
                    }
                    paramCount = 1;
                }
                if (timed) {
                    CallGuards.getEntryValues(this)[paramCount] = 6;
                    StringBuffer sb = new StringBuffer(Accessors.stringOf(ObfuscatedHelpers.cw()));
                    sb = GuardedAccessors.append(sb, ObfuscatedHelpers.c(remaining));
                    GuardedAccessors.getHintLines(this)[paramCount] = FieldAccessHelper.bufferToString(sb);
                    paramCount++;
                }
                if ((ObfuscatedHelpers.j(this) == 3) && (ObfuscatedHelpers.bC(this) < 4) && (ObfuscatedHelpers.bC(this) > -1)) {
                    String[] hints = GuardedAccessors.getHintLines(this);
                    short[] chars2 = GameEntry.getShortTable();
                    int ofs2 = GameEntry.getStatus(com.oblano.Accessors.dk());
                    StringBuffer sb = GuardedAccessors.append(new StringBuffer(GameEntry.decodeH(chars2, 0x1aa8a7 ^ GameEntry.getStatus(FieldAccessHelper.R()), 0x1ac90e ^ GameEntry.getStatus(GuardedAccessors.by()), 0x1acf3e ^ ofs2)),
                            CallGuards.getRankNames()[ObfuscatedHelpers.bC(this)]);
                    short[] chars3 = GameEntry.getShortTable();
                    int ofs3 = GameEntry.getStatus(com.oblano.Accessors.a());
                    hints[paramCount] = FieldAccessHelper.bufferToString(GuardedAccessors.append(sb, GameEntry.decodeG(chars3, 0xdc9d ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.bH()), 0x1ab622 ^ GameEntry.getStatus(Accessors.cH()), 0x2b ^ ofs3)));
                    if (ObfuscatedHelpers.bC(this) == ObfuscatedHelpers.guildRankOf(com.oblano.Accessors.player())) {
                        CallGuards.getEntryValues(this)[paramCount] = 0;
                    } else {
                        CallGuards.getEntryValues(this)[paramCount] = 6;
                    }
                    paramCount++;
                }
                if (com.oblano.ShortArrayCipherA.aG(this) > 0L) {
                    String[] hints = GuardedAccessors.getHintLines(this);
                    StringBuffer sb = new StringBuffer(Accessors.stringOf(com.oblano.FieldAccess.dK()));
                    short[] chars2 = GameEntry.getShortTable();
                    int ofs2 = GameEntry.getStatus(com.oblano.FieldAccess.z());
                    sb = CallGuards.appendLong(GuardedAccessors.append(sb, GameEntry.decodeC(chars2, 0x1ac136 ^ GameEntry.getStatus(com.oblano.Accessors.A()), 0x1ab9ee ^ GameEntry.getStatus(GuardedAccessors.ca()), 0x1acafc ^ ofs2)), com.oblano.ShortArrayCipherA.aG(this));
                    hints[paramCount] = FieldAccessHelper.bufferToString(GuardedAccessors.append(sb, ObfuscatedHelpers.priceSuffix(this)));
                    CallGuards.getEntryValues(this)[paramCount] = 2;
                    paramCount++;
                }
                // This is the last possible row, so paramCount is not advanced afterwards.
                if (ObfuscatedHelpers.aH(this) != 14 && GuardedAccessors.bt(this) > 0) {
                    GuardedAccessors.getHintLines(this)[paramCount] = FieldAccessHelper.bufferToString(FieldAccessHelper.c(new StringBuffer(Accessors.stringOf(CallGuards.bonusPrefix())), GuardedAccessors.bt(this)));
                    CallGuards.getEntryValues(this)[paramCount] = 0;
                    int labelWidth = Accessors.l(Accessors.defaultFont(), GuardedAccessors.getHintLines(this)[paramCount]);
                    if (labelWidth > com.oblano.ShortArrayCipherA.bx(this) - 10) {
                        maxWidth = (labelWidth + 10);
                    }
                }
            } else {
                hintLines = null;
                lineHeights = null;
            }
            if ((com.oblano.ShortArrayCipherA.bx(this) > 200) && (ObfuscatedHelpers.isCompact())) {
                maxWidth = 130;
            }
            GameEntry.refreshLines(this);
            return;
        }
        // Without an ad(this) value no rows are built and name is cleared.
        name = null;
    }

    public final String describe() {
        short[] chars = GameEntry.getShortTable();
        int ofs = GameEntry.getStatus(FieldAccessHelper.bF());
        String tmp0 = FieldAccessHelper.bufferToString(GuardedAccessors.append(new StringBuffer(GameEntry.decodeA(chars, 0x1aba45 ^ GameEntry.getStatus(com.oblano.FieldAccess.t()), 0x1aa75d ^ GameEntry.getStatus(CallGuards.m()), 0x1aa41c ^ ofs)), ObfuscatedHelpers.bx()));
        if (ObfuscatedHelpers.modeOf(this) == 1) {
            short[] chars1 = GameEntry.getShortTable();
            int ofs1 = GameEntry.getStatus(GuardedAccessors.aM());
            tmp0 = FieldAccessHelper.bufferToString(GuardedAccessors.append(new StringBuffer(GameEntry.decodeF(chars1, 0x1ab262 ^ GameEntry.getStatus(com.oblano.ShortArrayCipherA.cu()), 0x1ac9e1 ^ GameEntry.getStatus(CallGuards.dH()), 0x1ab649 ^ ofs1)), com.oblano.ShortArrayCipherA.modeSuffix()));
        }
        return tmp0;
    }

    /**
     * Releases every static table and resets the marks to 0. Afterwards the decode and lookup
     * helpers see null tables until cinitclone runs again.
     */
    public static void clears() {
        registry = null;
        recordIds = null;
        nameStrings = null;
        textStrings = null;
        labelStrings = null;
        hintStrings = null;
        dialogStrings = null;
        versionMark = (byte) 0;
        titleStrings = null;
        errorStrings = null;
        itemsA = null;
        itemsB = null;
        itemsC = null;
        itemsD = null;
        itemsE = null;
        itemsF = null;
        itemsG = null;
        itemsH = null;
        // rawBytes, labels, dataA, dataB and config are nulled here, but cinitclone does not
        // assign them, so they stay null after it runs again.
        rawBytes = null;
        flagTable = null;
        codeByte = (byte) 0;
        codeInt = 0;
        labels = null;
        dataA = null;
        dataB = null;
        store = null;
        // After this, getShortTable returns null even when its check passes, so every decode call
        // receives a null array until cinitclone runs.
        shortTable = null;
        config = null;
    }
}
