/*
 * Runs a MIDlet that builds a game canvas and session at construction, persists single-record byte
 * blobs in record stores, makes one HTTP request, and hands URLs to the platform. Nearly every
 * call to the platform APIs goes through a small static wrapper that acts only when a value read
 * from another class passes a sign test, and otherwise does nothing or returns null, 0 or false.
 * Text values are produced at class load by cinitclone from the shared shortData table. Each of
 * those calls passes three offsets, each a constant XORed with lengthOf of a seed. They then sit
 * in the static arrays that other code reads. The static initializer must run before any decode
 * call, because getData hands out shortData.
 */
package com.lorranix;

import game.Constants;
import game.SessionHandler;
import game.Settings;
import game.SharedConnection;
import game.Static;
import game.ValueAccessors;
import game.ValueAccessors2;
import game.ValueGate;
import game.ValueGuards;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Connector;
import lib.Display;
import lib.MIDlet;

public class TemMidlet extends MIDlet {

    /**
     * Canvas created in the constructor; clears() resets it to null.
     */
    public static GameCanvas shared;
    public static TemMidlet instance;
    public static byte state;
    public static boolean enabled;
    public static byte mode;
    /**
     * Six entries, filled by cinitclone from the table in a fixed order. Any entry may be null if
     * its decode wrapper's gate fails.
     */
    public static String[] storeNames;
    /**
     * Six entries, built the same way as storeNames.
     */
    public static String[] labels;
    /**
     * Created with one element that nothing here assigns, so it holds null until other code writes
     * it.
     */
    public static String[] tags;
    public static String[] urls;
    /**
     * Read only through getData(), which returns it or null depending on ValueGate.getFlagCount().
     * clears() sets it to null, after which every decode call below receives a null table.
     */
    private static short[] shortData;

    /**
     * Order matters here: the canvas and instance are set first, then the session is bound to the
     * shared connection, then the current screen is shown.
     */
    public TemMidlet() {
        shared = new GameCanvas();
        instance = this;

        // The shared connection is fetched before the handler check so that both exist for
        // bindSession.
        SharedConnection cons = ValueGate.getSharedConnection();

        // Create the shared handler on first start
        if (FieldAccessor.getSessionHandler() == null) {
            SessionHandler.instance = new SessionHandler();
        }

        // Binds whatever handler FieldAccessor reports. After the check above it is the one just
        // created or one left from an earlier start.
        ValueAccessors2.bindSession(cons, FieldAccessor.getSessionHandler());

        // Puts the current screen on this MIDlet's Display. Both getDisplay and showScreen are
        // gated, so this may do nothing.
        showScreen(getDisplay(this), ValueAccessors.getCurrentScreen());

        // Releases the same screen object right after it is set as current.
        ValueAccessors.releaseScreen(ValueAccessors.getCurrentScreen());
    }

    @Override
    protected void startApp() {
    }

    @Override
    protected void destroyApp(boolean z) {
        // The boolean argument is ignored. Destruction always ends with notifyExit on the MIDlet
        // returned by ValueAccessors.getMidlet(), subject to notifyExit's own gate.
        notifyExit(ValueAccessors.getMidlet());
    }

    @Override
    protected void pauseApp() {
    }

    /**
     * Exit path: destroyMidlet calls destroyApp(true), which calls notifyExit. A
     * MIDletStateChangeException is reported rather than rethrown.
     */
    public static void quitApp() {
        try {
            destroyMidlet(ValueAccessors.getMidlet(), true);
            return;
        } catch (MIDletStateChangeException e) {
            ValueGate.reportError(e);
            return;
        }
    }

    /**
     * Writes bArr as record id 1 of store str, creating the store if needed. The bytes go through
     * decodeBytes, which inverts them in place, so the caller's array is changed. Store errors
     * propagate to the caller.
     */
    public static void saveRecord(String str, byte[] bArr) throws RecordStoreException {
        byte[] decodeBytes = decodeBytes(bArr);
        RecordStore openStore = openStore(str, true);
        // Only record 1 is kept. An existing store is overwritten at id 1, and an empty one gets
        // its first record added, which becomes id 1.
        if (getRecordCount(openStore) > 0) {
            setRecord2(openStore, 1, decodeBytes, 0, decodeBytes.length);
        } else {
            addRecord2(openStore, decodeBytes, 0, decodeBytes.length);
        }
        closeStore(openStore);
    }

    /**
     * Reads record 1 of store str without creating the store. Any exception while opening, reading
     * or closing yields null. Otherwise the bytes are inverted back through decodeBytes, undoing
     * the inversion done by saveRecord.
     */
    public static byte[] loadRecord(String str) {
        byte[] b;
        try {
            RecordStore openStore = openStore(str, false);
            b = readRecord(openStore, 1);
            closeStore(openStore);
        } catch (Exception e) {
            return null;
        }
        // A successful read is inverted again. Because invertBytes is its own inverse, this
        // returns the bytes originally passed to saveRecord.
        return decodeBytes(b);
    }

    /**
     * Flips every bit of each byte in place and returns the same array, or null for null. Example:
     * 15 (0x0F) ^ -1 gives -16 (0xF0), and applying it again gives 15. An empty array is returned
     * unchanged.
     */
    private static byte[] invertBytes(byte[] bArr) {
        if (bArr != null) {
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) ((byte) (bArr[i] ^ -1));
            }
        }
        return bArr;
    }

    /**
     * Deletes each listed store that FieldAccessor.isDeletable accepts. A null list does nothing.
     * Any exception is swallowed and ends the loop, so later stores stay in place.
     */
    public static void deleteAllRecords() {
        try {
            String[] test = listStores();
            if (test != null) {
                for (int i = 0; i < test.length; i++) {
                    if (FieldAccessor.isDeletable(test[i])) {
                        deleteStore(test[i]);
                    }
                }
                return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the platform to handle str, then signals exit. If platformOpen throws, notifyExit is
     * skipped and the error is reported instead.
     */
    public static void openUrlAndExit(String str) {
        try {
            platformOpen(ValueAccessors.getMidlet(), str);
            notifyExit(ValueAccessors.getMidlet());
        } catch (Exception e) {
            ValueGate.reportError(e);
        }
    }

    /**
     * Performs one request to str and returns the body text, or null on a non-200 status or any
     * IOException. The method and two request headers are all taken from the table, and each
     * decode call re-reads getData() first. Both the stream and the connection are closed in
     * finally, and errors from close are ignored.
     */
    public static String fetchUrl(String str) {
        HttpConnection open = null;
        InputStream openStream = null;
        try {
            // The Connection is cast to HttpConnection. openConnection returns null when its gate
            // fails.
            open = (HttpConnection) openConnection(str);
            short[] data = getData();
            // key is computed before the call that uses it as its third offset. When lengthOf
            // returns 0, each offset equals its constant.
            int key = lengthOf(ValueGate.getLanternSeed());
            setMethod(open, decodeName(data, 0x1aa674 ^ lengthOf(ValueAccessors2.getThornSeed()), 0x1ab2c5 ^ lengthOf(StaticAccessors.getArchwaySeed()), 0x1ab41a ^ key));
            data = getData();
            key = lengthOf(LocalAccessors.getScrollSeed());
            // The name of the first header is decoded separately, and its value is decoded inside
            // the setHeader call below.
            String headerName = decodeString(data, 0x1ac4fa ^ lengthOf(Settings.getMedalSeed()), 0x1ab32f ^ lengthOf(ValueAccessors.getHelmSeed()), 0x1ab345 ^ key);
            data = getData();
            key = lengthOf(ValueAccessors.getLanceSeed());
            setHeader(open, headerName, decodeChars(data, 0x1ab2ff ^ lengthOf(LocalAccessors.getLedgerSeed()), 0x1aabae ^ lengthOf(FieldAccessor.getHandleSeed()), 0x1aa3ae ^ key));
            data = getData();
            key = lengthOf(ValueAccessors.getSaberSeed());
            String secondHeaderName = decodeText(data, 0x1acbca ^ lengthOf(StaticAccessors.getPillarSeed()), 0x1ab6e8 ^ lengthOf(LocalAccessors.getJournalSeed()), 0x1abf9d ^ key);
            data = getData();
            key = lengthOf(ValueAccessors.getDaggerSeed());
            setHeader(open, secondHeaderName, decodeValue(data, 0x1aa8eb ^ lengthOf(Settings.getTrophySeed()), 0x1abda8 ^ lengthOf(ValueAccessors2.getPetalSeed()), 0x1ab51b ^ key));

            // Only status 200 reads a body. Any other code returns null, and the finally block
            // still closes the connection.
            if (responseCodeOf(open) == 200) {
                // Fallback text, returned through unwrapText when the length is unknown.
                String defaultText = LocalAccessors.getDefaultText();
                openStream = openStream(open);
                int contentLength = (int) getContentLength(open);
                // Without a known length the default text is used
                if (contentLength != -1) {
                    // The buffer is sized exactly to the reported length. getContentLength returns
                    // 0 when its gate fails, which gives an empty buffer and an empty string.
                    byte[] bArr = new byte[contentLength];
                    Settings.readFully(openStream, bArr);
                    data = getData();
                    key = lengthOf(ValueAccessors2.getBlossomSeed());
                    // The body bytes are turned into a String using the encoding name from
                    // decodeKey.
                    defaultText = new String(bArr, decodeKey(data, 0x1acb71 ^ lengthOf(ValueAccessors2.getMeadowSeed()), 0x1ab603 ^ lengthOf(ValueGuards.getGemSeed()), 0x1ac3b0 ^ key));
                }
                // Both the body and the fallback pass through LocalAccessors.unwrapText with
                // argument 1 before they are returned.
                return LocalAccessors.unwrapText(defaultText, 1);
            }
            return null;
        } catch (IOException e) {
            return null;
        } finally {
            if (openStream != null) {
                try {
                    openStream.close();
                } catch (IOException e) {
                }
            }
            if (open != null) {
                try {
                    open.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Closes the store only when Settings.getHashSeed() is zero or negative. Otherwise the store
     * is left open.
     */
    public static void closeStore(Object obj) throws RecordStoreException {
        if (Settings.getHashSeed() <= 0) {
            ((RecordStore) obj).closeRecordStore();
        }
    }

    /**
     * Returns the new record id when the status level is positive, otherwise 0 without writing.
     */
    public static int addRecord2(Object obj, Object obj2, int i, int i2) throws RecordStoreException {
        return ValueAccessors.getStatusLevel() > 0 ? ((RecordStore) obj).addRecord((byte[]) obj2, i, i2) : 0;
    }

    public static void setHeader(Object obj, Object obj2, Object obj3) throws IOException {
        if (ValueAccessors2.getLevelCode() > 0) {
            ((HttpConnection) obj).setRequestProperty((String) obj2, (String) obj3);
        }
    }

    /**
     * Calls destroyApp on the given object, which must be a TemMidlet, when the status level is
     * non-negative.
     */
    public static void destroyMidlet(Object obj, boolean z) throws MIDletStateChangeException {
        if (ValueAccessors.getStatusLevel() >= 0) {
            ((TemMidlet) obj).destroyApp(z);
        }
    }

    /**
     * Like the other decode wrappers, this returns null unless its gate passes. Here the gate
     * requires Constants.getMagicNumber() to be negative. It then hands the table and three
     * offsets to another class.
     */
    public static String decodeString(Object obj, int i, int i2, int i3) {
        return !(Constants.getMagicNumber() < 0) ? null : StaticAccessors.xorToString((short[]) obj, i, i2, i3);
    }

    public static InputStream openStream(Object obj) throws IOException {
        return FieldAccessor.getVersionHash() > 0 ? ((InputConnection) obj).openInputStream() : null;
    }

    /**
     * Overwrites record i only when ValueGate.getFlagCount() is zero or negative.
     */
    public static void setRecord2(Object obj, int i, Object obj2, int i2, int i3) throws RecordStoreException {
        if (ValueGate.getFlagCount() <= 0) {
            ((RecordStore) obj).setRecord(i, (byte[]) obj2, i2, i3);
        }
    }

    public static String decodeChars(Object obj, int i, int i2, int i3) {
        return !(ValueGuards.getFlagState() < 0) ? null : ValueAccessors2.xorShortsToString((short[]) obj, i, i2, i3);
    }

    /**
     * Reports 0 when the gate fails. saveRecord then takes the addRecord2 path.
     */
    public static int getRecordCount(Object obj) throws RecordStoreException {
        return ValueAccessors.getStatusLevel() >= 0 ? ((RecordStore) obj).getNumRecords() : 0;
    }

    public static void setMethod(Object obj, Object obj2) throws IOException {
        if (ValueAccessors.getStatusLevel() > 0) {
            ((HttpConnection) obj).setRequestMethod((String) obj2);
        }
    }

    /**
     * Returns FieldAccessor.hashCodeOf(obj) rather than a length, or 0 when the status level is
     * negative. Its result feeds every offset XOR in this class.
     */
    public static int lengthOf(Object obj) {
        return ValueAccessors.getStatusLevel() >= 0 ? FieldAccessor.hashCodeOf(obj) : 0;
    }

    /**
     * Opens only when ValueGate.getFlagCount() is negative. This is the opposite sign test from
     * getData and openStore, which need it to be zero or negative.
     */
    public static Connection openConnection(Object obj) throws IOException {
        return ValueGate.getFlagCount() < 0 ? Connector.open((String) obj) : null;
    }

    public static String decodeText(Object obj, int i, int i2, int i3) {
        return ValueAccessors.getStatusLevel() > 0 ? ValueAccessors.xorToString((short[]) obj, i, i2, i3) : null;
    }

    /**
     * Returns the MIDP platformRequest result: true means the MIDlet must exit before the request
     * is served. It returns false without a request when the gate fails.
     */
    public static boolean platformOpen(Object obj, Object obj2) throws ConnectionNotFoundException {
        return Settings.getHashSeed() < 0 ? ((MIDlet) obj).platformRequest((String) obj2) : false;
    }

    public static String decodeName(Object obj, int i, int i2, int i3) {
        return !(Constants.getMagicNumber() < 0) ? null : LocalAccessors.xorToString((short[]) obj, i, i2, i3);
    }

    /**
     * The boolean is the create-if-missing flag. saveRecord passes true and loadRecord passes
     * false.
     */
    public static RecordStore openStore(Object obj, boolean z) {
        return ValueGate.getFlagCount() <= 0 ? lib.RecordStore.bpenRecordStore((String) obj, z) : null;
    }

    public static String decodeLabel(Object obj, int i, int i2, int i3) {
        return ValueAccessors2.getLevelCode() > 0 ? FieldAccessor.decodeChars((short[]) obj, i, i2, i3) : null;
    }

    /**
     * Single access point to the table. It returns null when ValueGate.getFlagCount() is positive
     * or after clears().
     */
    public static short[] getData() {
        return ValueGate.getFlagCount() <= 0 ? shortData : null;
    }

    /**
     * Returns -1 when the connection reports an unknown length, and fetchUrl checks for that
     * value.
     */
    public static long getContentLength(Object obj) {
        return FieldAccessor.getVersionHash() > 0 ? ((ContentConnection) obj).getLength() : 0;
    }

    public static int responseCodeOf(Object obj) throws IOException {
        return FieldAccessor.getVersionHash() >= 0 ? ((HttpConnection) obj).getResponseCode() : 0;
    }

    public static String decodeValue(Object obj, int i, int i2, int i3) {
        return StaticAccessors.getCountFlag() > 0 ? ValueGate.xorToString((short[]) obj, i, i2, i3) : null;
    }

    /**
     * Deletes only when ValueGate.getFlagCount() is negative. Otherwise deleteAllRecords runs
     * through the list without deleting anything.
     */
    public static void deleteStore(Object obj) {
        if (ValueGate.getFlagCount() < 0) {
            lib.RecordStore.beleteRecordStore((String) obj);
        }
    }

    /**
     * Returns null when StaticAccessors.getCountFlag() is negative, which deleteAllRecords treats
     * as nothing to delete.
     */
    public static String[] listStores() {
        return !(StaticAccessors.getCountFlag() >= 0) ? null : lib.RecordStore.bistRecordStores();
    }

    public static void notifyExit(Object obj) {
        if (ValueAccessors2.getLevelCode() > 0) {
            ((MIDlet) obj).notifyDestroyed();
        }
    }

    public static String decodeKey(Object obj, int i, int i2, int i3) {
        return ValueGate.getFlagCount() <= 0 ? Settings.xorToText((short[]) obj, i, i2, i3) : null;
    }

    /**
     * Returns null unless Settings.getHashSeed() is negative. In that case saveRecord would hit a
     * NullPointerException on decodeBytes.length, and loadRecord would return null.
     */
    public static byte[] decodeBytes(Object obj) {
        return !(Settings.getHashSeed() < 0) ? null : invertBytes((byte[]) obj);
    }

    public static String decodeTag(Object obj, int i, int i2, int i3) {
        return !(Constants.getMagicNumber() < 0) ? null : ValueGuards.decodeXor((short[]) obj, i, i2, i3);
    }

    public static void showScreen(Object obj, Object obj2) {
        if (Settings.getHashSeed() <= 0) {
            ((Display) obj).setCurrent((Displayable) obj2);
        }
    }

    public static byte[] readRecord(Object obj, int i) throws RecordStoreException {
        return ValueGuards.getFlagState() <= 0 ? ((RecordStore) obj).getRecord(i) : null;
    }

    /**
     * Resets every static field to its default, including the table. Decode calls made after this
     * get a null table until cinitclone runs again.
     */
    public static void clears() {
        shared = null;
        instance = null;
        state = (byte) 0;
        enabled = false;
        mode = (byte) 0;
        storeNames = null;
        labels = null;
        tags = null;
        urls = null;
        shortData = null;
    }

    /**
     * Returns the Display for the MIDlet when Constants.getMagicNumber() is zero or negative,
     * otherwise null.
     */
    public static Display getDisplay(Object midlet) {
        return Constants.getMagicNumber() <= 0 ? Display.getDisplay((MIDlet) midlet) : null;
    }

    /**
     * Builds a URL from a decoded prefix with str appended, normalizes it, and passes it to the
     * platform. The boolean from platformOpen is not checked.
     */
    public final void openLink(String str) {
        try {
            short[] data = getData();
            int key = lengthOf(ValueGuards.getPearlSeed());
            platformOpen(this, ValueGate.normalize(ValueAccessors.appendString(new StringBuffer(decodeText(data, 0x1ab881 ^ lengthOf(StaticAccessors.getColumnSeed()), 0x1abdcf ^ lengthOf(FieldAccessor.getTicketSeed()), 0x1abf04 ^ key)), str)));
        } catch (ConnectionNotFoundException e) {
            short[] data = getData();
            int key = lengthOf(ValueGate.getCompassSeed());
            StringBuffer stringBuffer = new StringBuffer(decodeTag(data, 0x1ab4c3 ^ lengthOf(FieldAccessor.getBadgeSeed()), 0x1ac5ec ^ lengthOf(LocalAccessors.getAlmanacSeed()), 0x1aa3ca ^ key));
            ValueAccessors2.showMessage(ValueGate.normalize(ValueAccessors.appendString(stringBuffer, StaticAccessors.describeError(e))));
        }
    }

    static {
        // Registration with Static comes before cinitclone, so every static field below is set
        // when class loading finishes.
        Static.regClass(60);
        cinitclone();
    }

    /**
     * Fills the table, then the flags, then storeNames, labels, tags and urls in that order. Each
     * text call reads getData(), so the table assignment must come first. It can also be called
     * after clears() to rebuild the same state.
     */
    public static void cinitclone() {
        // Every offset passed to the decode wrappers is read against this table.
        shortData = new short[] {3087, 3092, 3128, 3072, 3080, 3083, 3075, 3128, 3158, 3159, 2586, 2561, 2605, 2581, 2589, 2590,
                2582, 2605, 2625, 2626, 437, 430, 386, 442, 434, 433, 441, 386, 490, 493, 2396, 2375, 2411, 2387, 2395,
                2392, 2384, 2411, 2309, 2316, 2308, 2757, 2782, 2802, 2762, 2754, 2753, 2761, 2802, 2718, 2709, 2717,
                2369, 2394, 2422, 2382, 2374, 2373, 2381, 2422, 2321, 2329, 2329, 2875, 2877, 2857, 2894, 2924, 2916,
                2938, 2857, 2849, 2861, 2873, 2855, 2864, 2864, 2848, 2043, 2039, 2019, 1924, 1958, 1966, 1968, 2019,
                2027, 2023, 2033, 2029, 2042, 2042, 2026, 3045, 3041, 3044, 3060, 2963, 2993, 3001, 2983, 3060, 3068,
                3056, 3040, 3066, 3053, 3053, 3069, 1243, 1245, 1240, 1224, 1199, 1165, 1157, 1179, 1224, 1216, 1228,
                1233, 1222, 1233, 1233, 1217, 1182, 1153, 1183, 1183, 1183, 1167, 1256, 1226, 1218, 1244, 1167, 1159,
                1163, 1181, 1179, 1153, 1174, 1174, 1158, 1466, 1446, 1469, 1464, 1464, 1448, 1487, 1517, 1509, 1531,
                1448, 1440, 1452, 1468, 1457, 1446, 1457, 1457, 1441, 2259, 2248, 2276, 2268, 2260, 2263, 2271, 2276,
                2186, 2187, 637, 614, 586, 626, 634, 633, 625, 586, 550, 549, 2149, 2174, 2130, 2154, 2146, 2145, 2153,
                2130, 2106, 2109, 1400, 1379, 1359, 1399, 1407, 1404, 1396, 1359, 1313, 1320, 1312, 1487, 1492, 1528,
                1472, 1480, 1483, 1475, 1528, 1428, 1439, 1431, 518, 541, 561, 521, 513, 514, 522, 561, 598, 606, 606,
                806, 800, 820, 851, 881, 889, 871, 820, 828, 816, 804, 826, 813, 813, 829, 1624, 1620, 1600, 1575, 1541,
                1549, 1555, 1600, 1608, 1604, 1618, 1614, 1625, 1625, 1609, 1601, 1605, 1600, 1616, 1591, 1557, 1565,
                1539, 1616, 1624, 1620, 1604, 1630, 1609, 1609, 1625, 2253, 2251, 2254, 2270, 2233, 2203, 2195, 2189,
                2270, 2262, 2266, 2247, 2256, 2247, 2247, 2263, 750, 753, 751, 751, 751, 767, 664, 698, 690, 684, 767,
                759, 763, 749, 747, 753, 742, 742, 758, 1558, 1546, 1553, 1556, 1556, 1540, 1635, 1601, 1609, 1623,
                1540, 1548, 1536, 1552, 1565, 1546, 1565, 1565, 1549, 799, 772, 808, 784, 792, 795, 787, 808, 838, 839,
                994, 1017, 981, 1005, 997, 998, 1006, 981, 953, 954, 2593, 2618, 2582, 2606, 2598, 2597, 2605, 2582,
                2686, 2681, 989, 966, 1002, 978, 986, 985, 977, 1002, 900, 909, 901, 2282, 2289, 2269, 2277, 2285, 2286,
                2278, 2269, 2225, 2234, 2226, 2989, 2998, 2970, 2978, 2986, 2985, 2977, 2970, 3069, 3061, 3061, 543,
                537, 525, 618, 584, 576, 606, 525, 517, 521, 541, 515, 532, 532, 516, 1219, 1231, 1243, 1212, 1182,
                1174, 1160, 1243, 1235, 1247, 1225, 1237, 1218, 1218, 1234, 2910, 2906, 2911, 2895, 2856, 2826, 2818,
                2844, 2895, 2887, 2891, 2907, 2881, 2902, 2902, 2886, 2474, 2476, 2473, 2489, 2526, 2556, 2548, 2538,
                2489, 2481, 2493, 2464, 2487, 2464, 2464, 2480, 2973, 2946, 2972, 2972, 2972, 2956, 3051, 3017, 3009,
                3039, 2956, 2948, 2952, 2974, 2968, 2946, 2965, 2965, 2949, 2862, 2866, 2857, 2860, 2860, 2876, 2907,
                2937, 2929, 2927, 2876, 2868, 2872, 2856, 2853, 2866, 2853, 2853, 2869, 469, 467, 455, 416, 386, 394,
                404, 1862, 1860, 1877, 1312, 1292, 1293, 1303, 1286, 1293, 1303, 1358, 1335, 1306, 1299, 1286, 3073,
                3073, 3162, 3147, 3158, 3162, 3086, 3166, 3138, 3151, 3143, 3136, 598, 634, 635, 635, 624, 630, 609,
                636, 634, 635, 2203, 2196, 2199, 2187, 2205, 2670, 2671, 2685, 2582, 2563, 2354, 2339, 2346, 2428, 2266,
                2265, 2271, 2198, 2244, 2265, 2271, 2198};
        // Unlike clears(), this leaves enabled set to true.
        state = (byte) 0;
        enabled = true;
        mode = (byte) 0;

        // Store names
        short[] data = getData();
        // Each value comes from the same three steps: refresh data, compute key from one seed,
        // then call a decode wrapper whose third offset is XORed with key.
        int key = lengthOf(FieldAccessor.getAnchorSeed());
        String name0 = decodeChars(data, 0xdc02 ^ lengthOf(ValueAccessors.getEmblemSeed()), 0xdc4f ^ lengthOf(ValueAccessors.getCrestSeed()), 0xd063 ^ key);
        data = getData();
        key = lengthOf(ValueGuards.getQuiverSeed());
        String name1 = decodeTag(data, 0x1ac526 ^ lengthOf(FieldAccessor.getMarkerSeed()), 0x1aa749 ^ lengthOf(FieldAccessor.getTokenSeed()), 0x1aadac ^ key);
        data = getData();
        key = lengthOf(ValueAccessors2.getAmberSeed());
        String name2 = decodeString(data, 0x1aab74 ^ lengthOf(ValueGate.getValleySeed()), 0x1abdac ^ lengthOf(ValueAccessors.getSigilSeed()), 0x1aaabe ^ key);
        data = getData();
        key = lengthOf(FieldAccessor.getPivotSeed());
        String name3 = decodeText(data, 0x1abe7c ^ lengthOf(Settings.getSextantSeed()), 0xdcf4 ^ lengthOf(LocalAccessors.getChaliceSeed()), 0x1ab752 ^ key);
        data = getData();
        key = lengthOf(Settings.getAnvilSeed());
        String name4 = decodeKey(data, 0x1ab2af ^ lengthOf(StaticAccessors.getAtlasSeed()), 0x1abab6 ^ lengthOf(ValueAccessors2.getCoralSeed()), 0x1ac8cb ^ key);
        data = getData();
        key = lengthOf(Settings.getHammerSeed());
        // The sixth name is decoded inline and is never held in a local.
        storeNames = new String[] {name0, name1, name2, name3, name4,
                decodeString(data, 0x1ab2f6 ^ lengthOf(ValueAccessors2.getIvorySeed()), 0x1ab34a ^ lengthOf(Settings.getChiselSeed()), 0xd548 ^ key)};

        // Labels
        data = getData();
        key = lengthOf(ValueGate.getRidgeSeed());
        String label0 = decodeKey(data, 0x1aba1c ^ lengthOf(ValueAccessors.getCharmSeed()), 0x1ab603 ^ lengthOf(StaticAccessors.getChartSeed()), 0xdee ^ key);
        data = getData();
        key = lengthOf(ValueAccessors2.getMarbleSeed());
        String label1 = decodeText(data, 0x1ac58c ^ lengthOf(StaticAccessors.getGlobeSeed()), 0x1ac5ee ^ lengthOf(Settings.getNeedleSeed()), 0x1ac6a4 ^ key);
        data = getData();
        key = lengthOf(ValueAccessors2.getGraniteSeed());
        String label2 = decodeKey(data, 0x1ab619 ^ lengthOf(ValueGate.getSummitSeed()), 0x1ab633 ^ lengthOf(ValueGuards.getArrowSeed()), 0x1aac91 ^ key);
        data = getData();
        key = lengthOf(ValueAccessors2.getSlateSeed());
        String label3 = decodeText(data, 0x1abae9 ^ lengthOf(ValueGuards.getBoltSeed()), 0x1ab2d7 ^ lengthOf(StaticAccessors.getPrismSeed()), 0x1acd2f ^ key);
        data = getData();
        key = lengthOf(ValueGate.getHarborSeed());
        String label4 = decodeName(data, 0x1ab99b ^ lengthOf(ValueAccessors2.getTimberSeed()), 0x1ac919 ^ lengthOf(ValueAccessors.getRelicSeed()), 0x1aa3af ^ key);
        data = getData();
        key = lengthOf(ValueGuards.getSparkSeed());
        // Same six-entry layout as storeNames, with the last entry also decoded inline.
        labels = new String[] {label0, label1, label2, label3, label4,
                decodeChars(data, 0x1abeee ^ lengthOf(Settings.getThimbleSeed()), 0x1aabd3 ^ lengthOf(FieldAccessor.getBasisSeed()), 0xd928 ^ key)};

        // The following decoded values are not kept
        data = getData();
        key = lengthOf(LocalAccessors.getGobletSeed());
        // The return value is dropped, but each call still runs its gate and the target class's
        // XOR routine.
        decodeTag(data, 0x1aafe3 ^ lengthOf(ValueGuards.getEmberSeed()), 0x1ac90c ^ lengthOf(ValueAccessors2.getWillowSeed()), 0x1aa7e4 ^ key);
        data = getData();
        key = lengthOf(ValueAccessors.getTotemSeed());
        decodeValue(data, 0x1ac1ea ^ lengthOf(StaticAccessors.getLensSeed()), 0x1ac1ad ^ lengthOf(ValueGate.getIslandSeed()), 0x1ab095 ^ key);
        data = getData();
        key = lengthOf(ValueAccessors2.getTimberSeed());
        decodeChars(data, 0xdc93 ^ lengthOf(LocalAccessors.getFlagonSeed()), 0x1ab353 ^ lengthOf(Settings.getSpindleSeed()), 0x1ab1eb ^ key);
        data = getData();
        key = lengthOf(ValueAccessors2.getCedarSeed());
        decodeText(data, 0x1ab907 ^ lengthOf(FieldAccessor.getOriginSeed()), 0x1ab709 ^ lengthOf(LocalAccessors.getKettleSeed()), 0x1aa215 ^ key);
        data = getData();
        key = lengthOf(ValueGuards.getFlameSeed());
        decodeValue(data, 0x1aae2a ^ lengthOf(Settings.getLoomSeed()), 0xdcb0 ^ lengthOf(ValueGuards.getFrostSeed()), 0x1accab ^ key);
        data = getData();
        key = lengthOf(LocalAccessors.getLadleSeed());
        decodeText(data, 0x1ab6fe ^ lengthOf(ValueGate.getLagoonSeed()), 0xdcf6 ^ lengthOf(ValueGate.getCanyonSeed()), 0x1abc4c ^ key);
        data = getData();
        key = lengthOf(ValueGuards.getStormSeed());
        decodeValue(data, 0x1ac586 ^ lengthOf(FieldAccessor.getSampleSeed()), 0x1ab2ef ^ lengthOf(ValueGuards.getBreezeSeed()), 0x1ac691 ^ key);
        data = getData();
        key = lengthOf(ValueGuards.getCloudSeed());
        decodeLabel(data, 0x1ab631 ^ lengthOf(StaticAccessors.getTabletSeed()), 0x1aab08 ^ lengthOf(ValueAccessors2.getMapleSeed()), 0x1aa8c3 ^ key);
        data = getData();
        key = lengthOf(ValueGate.getGlacierSeed());
        decodeLabel(data, 0x1aa67f ^ lengthOf(ValueAccessors.getBannerSeed()), 0x1aa7ce ^ lengthOf(ValueGuards.getQuiverSeed()), 0x1ab08e ^ key);
        data = getData();
        key = lengthOf(ValueGate.getTundraSeed());
        decodeName(data, 0x1abb97 ^ lengthOf(ValueGate.getPrairieSeed()), 0x1abe31 ^ lengthOf(ValueGuards.getRiverSeed()), 0x1aa201 ^ key);
        data = getData();
        key = lengthOf(LocalAccessors.getBasketSeed());
        decodeText(data, 0x1ac06e ^ lengthOf(FieldAccessor.getSignalSeed()), 0x1aab12 ^ lengthOf(FieldAccessor.getProbeSeed()), 0x1ab41b ^ key);
        data = getData();
        key = lengthOf(ValueAccessors2.getBirchSeed());
        decodeKey(data, 0x1ac9fb ^ lengthOf(ValueAccessors2.getAspenSeed()), 0x1aab71 ^ lengthOf(FieldAccessor.getBeaconSeed()), 0x1ab139 ^ key);
        data = getData();
        key = lengthOf(LocalAccessors.getBarrelSeed());
        decodeChars(data, 0x1ac483 ^ lengthOf(Settings.getRibbonSeed()), 0x1ac20f ^ lengthOf(Settings.getThreadSeed()), 0x1aa8ee ^ key);
        data = getData();
        key = lengthOf(LocalAccessors.getCrateSeed());
        decodeChars(data, 0xdab1 ^ lengthOf(ValueAccessors2.getLaurelSeed()), 0x1aabb1 ^ lengthOf(ValueGate.getOrchardSeed()), 0x1aad4e ^ key);
        data = getData();
        key = lengthOf(Settings.getThreadSeed());
        decodeLabel(data, 0x1ab27e ^ lengthOf(ValueAccessors2.getThistleSeed()), 0x1abe95 ^ lengthOf(FieldAccessor.getCursorSeed()), 0x1ac84c ^ key);
        data = getData();
        key = lengthOf(LocalAccessors.getChestSeed());
        decodeLabel(data, 0xdd61 ^ lengthOf(LocalAccessors.getSatchelSeed()), 0x1aba48 ^ lengthOf(ValueAccessors2.getCloverSeed()), 0x1aa4b2 ^ key);
        data = getData();
        key = lengthOf(ValueGuards.getStoneSeed());
        decodeKey(data, 0x1ac4cc ^ lengthOf(ValueGate.getGardenSeed()), 0x1ab310 ^ lengthOf(ValueGate.getLanternSeed()), 0x1ac964 ^ key);
        data = getData();
        key = lengthOf(ValueGuards.getPebbleSeed());
        decodeTag(data, 0x1aae25 ^ lengthOf(LocalAccessors.getGobletSeed()), 0x1ab643 ^ lengthOf(ValueAccessors2.getFernSeed()), 0x1ab1c1 ^ key);
        data = getData();
        key = lengthOf(ValueAccessors.getPennantSeed());
        decodeText(data, 0x1ac427 ^ lengthOf(ValueGate.getCandleSeed()), 0x1ab2ef ^ lengthOf(ValueGuards.getBreezeSeed()), 0x4cf ^ key);
        data = getData();
        key = lengthOf(ValueAccessors2.getMossSeed());
        decodeValue(data, 0x1ab68b ^ lengthOf(StaticAccessors.getKeystoneSeed()), 0x1ac611 ^ lengthOf(LocalAccessors.getPouchSeed()), 0xd886 ^ key);
        data = getData();
        key = lengthOf(ValueGate.getTorchSeed());
        decodeText(data, 0x1aa603 ^ lengthOf(Settings.getSpoolSeed()), 0x1abab3 ^ lengthOf(ValueGate.getMirrorSeed()), 0x1aa451 ^ key);
        data = getData();
        key = lengthOf(ValueAccessors.getShieldSeed());
        decodeText(data, 0x1aa644 ^ lengthOf(ValueAccessors2.getLichenSeed()), 0xdc55 ^ lengthOf(ValueAccessors.getCrestSeed()), 0x1ac07e ^ key);
        data = getData();
        key = lengthOf(Settings.getSextantSeed());
        decodeTag(data, 0x1abba0 ^ lengthOf(ValueGuards.getCrystalSeed()), 0x1aaf2c ^ lengthOf(Settings.getButtonSeed()), 0x1ab5ce ^ key);
        data = getData();
        key = lengthOf(ValueAccessors2.getAmberSeed());
        decodeName(data, 0x1ac907 ^ lengthOf(ValueAccessors2.getAcornSeed()), 0x1aaad4 ^ lengthOf(Settings.getBuckleSeed()), 0x1aa07f ^ key);

        // Only the array is allocated here; its one slot stays null.
        tags = new String[1];

        data = getData();
        key = lengthOf(StaticAccessors.getLintelSeed());
        // A single entry; it is null if decodeString's gate fails.
        urls = new String[] {decodeString(data, 0x1aab2e ^ lengthOf(Settings.getBuckleSeed()), 0xdcbd ^ lengthOf(Settings.getLocketSeed()), 0x1ac7c1 ^ key)};
    }
}
