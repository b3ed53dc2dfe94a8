/*
 * Serves as the application's MIDlet entry point and as a set of static wrappers around MIDP
 * display, record-store, HTTP and platform-request calls. Class loading registers the class with
 * Static and then runs cinitclone, which fills the shared encodedData array and builds the text
 * tables. It builds each string by passing that array and three ints to one of eight decodeSegment
 * helpers; each int is an accessor value XORed with a constant. The constructor publishes the
 * instance, builds the canvas, attaches a network connection to the event context and shows the
 * start screen. Each wrapper runs its platform call only when a guard value from another class has
 * the sign it tests, and otherwise returns null, 0 or false.
 */
package com.oblano;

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

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.Static;
import unnamed.EventHandler;
import unnamed.Accessors;
import unnamed.FieldAccessHelper;
import unnamed.XorKey;
import unnamed.GuardedAccessors;
import unnamed.ObfuscatedHelpers;
import unnamed.CallGuards;
import unnamed.NetConnection;

public class TemMidlet extends MIDlet {
	/**
	 * Canvas created by the constructor and cleared by clears.
	 */
	public static MainCanvas appData;
	/**
	 * Set to the constructed MIDlet before anything else in the constructor runs; clears sets it
	 * back to null.
	 */
	public static TemMidlet instance;
	/**
	 * Together with initialized and phase, set by cinitclone and reset by clears, which leaves
	 * initialized false.
	 */
	public static byte state;
	public static boolean initialized;
	public static byte phase;
	/**
	 * Six decoded strings, in the order of the decode calls in cinitclone.
	 */
	public static String[] textsFirst;
	public static String[] textsSecond;
	/**
	 * Allocated with one slot, which cinitclone leaves null.
	 */
	public static String[] textsThird;
	/**
	 * One decoded string, filled last in cinitclone.
	 */
	public static String[] textsFourth;
	/**
	 * Single source array for every decode call in this class; getEncodedData hands it out, and
	 * after clears it is null until cinitclone runs again.
	 */
	private static short[] encodedData;

	static {
		// Registration runs before cinitclone, so it happens before any text is decoded.
		Static.regClass(60);
		cinitclone();
	}

	// Fills the static state and decodes the text tables from the encoded data.
	public static void cinitclone() {
		// Every decode below reads from this same array; only the three int arguments differ from
		// call to call.
		encodedData =
				new short[]{
						3087, 3092, 3128, 3072, 3080, 3083, 3075, 3128, 3158, 3159, 2586, 2561, 2605, 2581, 2589,
						2590, 2582, 2605, 2625, 2626, 437, 430, 386, 442, 434, 433, 441, 386, 490, 493, 2396, 2375,
						2411, 2387, 2395, 2392, 2384, 2411, 2309, 2316, 2308, 2757, 2782, 2802, 2762, 2754, 2753,
						2761, 2802, 2718, 2709, 2717, 2369, 2394, 2422, 2382, 2374, 2373, 2381, 2422, 2321, 2329,
						2329, 2875, 2877, 2857, 2894, 2924, 2916, 2938, 2857, 2849, 2861, 2873, 2855, 2864, 2864,
						2848, 2043, 2039, 2019, 1924, 1958, 1966, 1968, 2019, 2027, 2023, 2033, 2029, 2042, 2042,
						2026, 3045, 3041, 3044, 3060, 2963, 2993, 3001, 2983, 3060, 3068, 3056, 3040, 3066, 3053,
						3053, 3069, 1243, 1245, 1240, 1224, 1199, 1165, 1157, 1179, 1224, 1216, 1228, 1233, 1222,
						1233, 1233, 1217, 1182, 1153, 1183, 1183, 1183, 1167, 1256, 1226, 1218, 1244, 1167, 1159,
						1163, 1181, 1179, 1153, 1174, 1174, 1158, 1466, 1446, 1469, 1464, 1464, 1448, 1487, 1517,
						1509, 1531, 1448, 1440, 1452, 1468, 1457, 1446, 1457, 1457, 1441, 2259, 2248, 2276, 2268,
						2260, 2263, 2271, 2276, 2186, 2187, 637, 614, 586, 626, 634, 633, 625, 586, 550, 549, 2149,
						2174, 2130, 2154, 2146, 2145, 2153, 2130, 2106, 2109, 1400, 1379, 1359, 1399, 1407, 1404,
						1396, 1359, 1313, 1320, 1312, 1487, 1492, 1528, 1472, 1480, 1483, 1475, 1528, 1428, 1439,
						1431, 518, 541, 561, 521, 513, 514, 522, 561, 598, 606, 606, 806, 800, 820, 851, 881, 889,
						871, 820, 828, 816, 804, 826, 813, 813, 829, 1624, 1620, 1600, 1575, 1541, 1549, 1555,
						1600, 1608, 1604, 1618, 1614, 1625, 1625, 1609, 1601, 1605, 1600, 1616, 1591, 1557, 1565,
						1539, 1616, 1624, 1620, 1604, 1630, 1609, 1609, 1625, 2253, 2251, 2254, 2270, 2233, 2203,
						2195, 2189, 2270, 2262, 2266, 2247, 2256, 2247, 2247, 2263, 750, 753, 751, 751, 751, 767,
						664, 698, 690, 684, 767, 759, 763, 749, 747, 753, 742, 742, 758, 1558, 1546, 1553, 1556,
						1556, 1540, 1635, 1601, 1609, 1623, 1540, 1548, 1536, 1552, 1565, 1546, 1565, 1565, 1549,
						799, 772, 808, 784, 792, 795, 787, 808, 838, 839, 994, 1017, 981, 1005, 997, 998, 1006,
						981, 953, 954, 2593, 2618, 2582, 2606, 2598, 2597, 2605, 2582, 2686, 2681, 989, 966, 1002,
						978, 986, 985, 977, 1002, 900, 909, 901, 2282, 2289, 2269, 2277, 2285, 2286, 2278, 2269,
						2225, 2234, 2226, 2989, 2998, 2970, 2978, 2986, 2985, 2977, 2970, 3069, 3061, 3061, 543,
						537, 525, 618, 584, 576, 606, 525, 517, 521, 541, 515, 532, 532, 516, 1219, 1231, 1243,
						1212, 1182, 1174, 1160, 1243, 1235, 1247, 1225, 1237, 1218, 1218, 1234, 2910, 2906, 2911,
						2895, 2856, 2826, 2818, 2844, 2895, 2887, 2891, 2907, 2881, 2902, 2902, 2886, 2474, 2476,
						2473, 2489, 2526, 2556, 2548, 2538, 2489, 2481, 2493, 2464, 2487, 2464, 2464, 2480, 2973,
						2946, 2972, 2972, 2972, 2956, 3051, 3017, 3009, 3039, 2956, 2948, 2952, 2974, 2968, 2946,
						2965, 2965, 2949, 2862, 2866, 2857, 2860, 2860, 2876, 2907, 2937, 2929, 2927, 2876, 2868,
						2872, 2856, 2853, 2866, 2853, 2853, 2869, 469, 467, 455, 416, 386, 394, 404, 1862, 1860,
						1877, 1312, 1292, 1293, 1303, 1286, 1293, 1303, 1358, 1335, 1306, 1299, 1286, 3073, 3073,
						3162, 3147, 3158, 3162, 3086, 3166, 3138, 3151, 3143, 3136, 598, 634, 635, 635, 624, 630,
						609, 636, 634, 635, 2203, 2196, 2199, 2187, 2205, 2670, 2671, 2685, 2582, 2563, 2354, 2339,
						2346, 2428, 2266, 2265, 2271, 2198, 2244, 2265, 2271, 2198
				};
		state = 0;
		initialized = true;
		phase = 0;
		// getEncodedData is called again before each decode because it checks its guard on every
		// call and may return null instead of the array.
		short[] data = getEncodedData();
		// The accessor value is read into key first and then XORed into the third argument; the
		// first two arguments are built inline the same way.
		int key = asInt(StateAccessors.amberKey());
		String first = decodeSegmentB(data,
				asInt(GuardedAccessors.alderKey()) ^ 0xDC02,
				asInt(GuardedAccessors.ashKey()) ^ 0xDC4F,
				key ^ 0xD063);
		data = getEncodedData();
		key = asInt(Accessors.crowKey());
		String second = decodeSegmentH(data,
				asInt(StateAccessors.azureKey()) ^ 0x1AC526,
				asInt(StateAccessors.beigeKey()) ^ 0x1AA749,
				key ^ 0x1AADAC);
		data = getEncodedData();
		key = asInt(CallGuards.agateKey());
		String third = decodeSegmentA(data,
				asInt(FieldAccessHelper.bassKey()) ^ 0x1AAB74,
				asInt(GuardedAccessors.aspenKey()) ^ 0x1ABDAC,
				key ^ 0x1AAABE);
		data = getEncodedData();
		key = asInt(StateAccessors.blackKey());
		String fourth = decodeSegmentC(data,
				asInt(ObfuscatedHelpers.asterKey()) ^ 0x1ABE7C,
				asInt(ShortArrayCipherA.appleKey()) ^ 0xDCF4,
				key ^ 0x1AB752);
		data = getEncodedData();
		key = asInt(ObfuscatedHelpers.daisyKey());
		String fifth = decodeSegmentG(data,
				asInt(FieldAccess.badgerKey()) ^ 0x1AB2AF,
				asInt(CallGuards.basaltKey()) ^ 0x1ABAB6,
				key ^ 0x1AC8CB);
		data = getEncodedData();
		key = asInt(ObfuscatedHelpers.dahliaKey());
		// The first five entries are the strings decoded above, and the sixth is decoded in place,
		// so the array order follows the call order.
		textsFirst = new String[]{
				first, second, third, fourth, fifth,
				decodeSegmentA(data,
						asInt(CallGuards.berylKey()) ^ 0x1AB2F6,
						asInt(ObfuscatedHelpers.irisKey()) ^ 0x1AB34A,
						key ^ 0xD548)
		};
		// The locals first to fifth are reused for the second table; the first table already holds
		// its own references, so overwriting them changes nothing there.
		data = getEncodedData();
		key = asInt(FieldAccessHelper.carpKey());
		first = decodeSegmentG(data,
				asInt(GuardedAccessors.beechKey()) ^ 0x1ABA1C,
				asInt(FieldAccess.beaverKey()) ^ 0x1AB603,
				key ^ 0xDEE);
		data = getEncodedData();
		key = asInt(CallGuards.calciteKey());
		second = decodeSegmentC(data,
				asInt(FieldAccess.bisonKey()) ^ 0x1AC58C,
				asInt(ObfuscatedHelpers.lilacKey()) ^ 0x1AC5EE,
				key ^ 0x1AC6A4);
		data = getEncodedData();
		key = asInt(CallGuards.chalkKey());
		third = decodeSegmentG(data,
				asInt(FieldAccessHelper.codKey()) ^ 0x1AB619,
				asInt(Accessors.doveKey()) ^ 0x1AB633,
				key ^ 0x1AAC91);
		data = getEncodedData();
		key = asInt(CallGuards.chertKey());
		fourth = decodeSegmentC(data,
				asInt(Accessors.eagleKey()) ^ 0x1ABAE9,
				asInt(FieldAccess.foxKey()) ^ 0x1AB2D7,
				key ^ 0x1ACD2F);
		data = getEncodedData();
		key = asInt(FieldAccessHelper.daceKey());
		fifth = decodeSegmentD(data,
				asInt(CallGuards.flintKey()) ^ 0x1AB99B,
				asInt(GuardedAccessors.birchKey()) ^ 0x1AC919,
				key ^ 0x1AA3AF);
		data = getEncodedData();
		key = asInt(Accessors.falconKey());
		// Built the same way as textsFirst: five earlier results plus one decoded in place.
		textsSecond = new String[]{
				first, second, third, fourth, fifth,
				decodeSegmentB(data,
						asInt(ObfuscatedHelpers.lilyKey()) ^ 0x1ABEEE,
						asInt(StateAccessors.bronzeKey()) ^ 0x1AABD3,
						key ^ 0xD928)
		};
		data = getEncodedData();
		key = asInt(ShortArrayCipherA.apricotKey());
		decodeSegmentH(data,
				asInt(Accessors.finchKey()) ^ 0x1AAFE3,
				asInt(CallGuards.garnetKey()) ^ 0x1AC90C,
				key ^ 0x1AA7E4);
		data = getEncodedData();
		key = asInt(GuardedAccessors.cedarKey());
		decodeSegmentF(data,
				asInt(FieldAccess.hareKey()) ^ 0x1AC1EA,
				asInt(FieldAccessHelper.eelKey()) ^ 0x1AC1AD,
				key ^ 0x1AB095);
		data = getEncodedData();
		key = asInt(CallGuards.flintKey());
		decodeSegmentB(data,
				asInt(ShortArrayCipherA.bananaKey()) ^ 0xDC93,
				asInt(ObfuscatedHelpers.lotusKey()) ^ 0x1AB353,
				key ^ 0x1AB1EB);
		data = getEncodedData();
		key = asInt(CallGuards.gneissKey());
		decodeSegmentC(data,
				asInt(StateAccessors.coralKey()) ^ 0x1AB907,
				asInt(ShortArrayCipherA.dateKey()) ^ 0x1AB709,
				key ^ 0x1AA215);
		data = getEncodedData();
		key = asInt(Accessors.gullKey());
		decodeSegmentF(data,
				asInt(ObfuscatedHelpers.orchidKey()) ^ 0x1AAE2A,
				asInt(Accessors.hawkKey()) ^ 0xDCB0,
				key ^ 0x1ACCAB);
		data = getEncodedData();
		key = asInt(ShortArrayCipherA.figKey());
		decodeSegmentC(data,
				asInt(FieldAccessHelper.haddockKey()) ^ 0x1AB6FE,
				asInt(FieldAccessHelper.herringKey()) ^ 0xDCF6,
				key ^ 0x1ABC4C);
		data = getEncodedData();
		key = asInt(Accessors.heronKey());
		decodeSegmentF(data,
				asInt(StateAccessors.creamKey()) ^ 0x1AC586,
				asInt(Accessors.ibisKey()) ^ 0x1AB2EF,
				key ^ 0x1AC691);
		data = getEncodedData();
		key = asInt(Accessors.jayKey());
		decodeSegmentE(data,
				asInt(FieldAccess.lynxKey()) ^ 0x1AB631,
				asInt(CallGuards.graniteKey()) ^ 0x1AAB08,
				key ^ 0x1AA8C3);
		data = getEncodedData();
		key = asInt(FieldAccessHelper.perchKey());
		decodeSegmentE(data,
				asInt(GuardedAccessors.cherryKey()) ^ 0x1AA67F,
				asInt(Accessors.crowKey()) ^ 0x1AA7CE,
				key ^ 0x1AB08E);
		data = getEncodedData();
		key = asInt(FieldAccessHelper.pikeKey());
		decodeSegmentD(data,
				asInt(FieldAccessHelper.plaiceKey()) ^ 0x1ABB97,
				asInt(Accessors.kiteKey()) ^ 0x1ABE31,
				key ^ 0x1AA201);
		data = getEncodedData();
		key = asInt(ShortArrayCipherA.grapeKey());
		decodeSegmentC(data,
				asInt(StateAccessors.cyanKey()) ^ 0x1AC06E,
				asInt(StateAccessors.ebonyKey()) ^ 0x1AAB12,
				key ^ 0x1AB41B);
		data = getEncodedData();
		key = asInt(CallGuards.gypsumKey());
		decodeSegmentG(data,
				asInt(CallGuards.jasperKey()) ^ 0x1AC9FB,
				asInt(StateAccessors.goldKey()) ^ 0x1AAB71,
				key ^ 0x1AB139);
		data = getEncodedData();
		key = asInt(ShortArrayCipherA.guavaKey());
		decodeSegmentB(data,
				asInt(ObfuscatedHelpers.pansyKey()) ^ 0x1AC483,
				asInt(ObfuscatedHelpers.peonyKey()) ^ 0x1AC20F,
				key ^ 0x1AA8EE);
		data = getEncodedData();
		key = asInt(ShortArrayCipherA.kiwiKey());
		decodeSegmentB(data,
				asInt(CallGuards.marbleKey()) ^ 0xDAB1,
				asInt(FieldAccessHelper.roachKey()) ^ 0x1AABB1,
				key ^ 0x1AAD4E);
		data = getEncodedData();
		key = asInt(ObfuscatedHelpers.peonyKey());
		decodeSegmentE(data,
				asInt(CallGuards.micaKey()) ^ 0x1AB27E,
				asInt(StateAccessors.greenKey()) ^ 0x1ABE95,
				key ^ 0x1AC84C);
		data = getEncodedData();
		key = asInt(ShortArrayCipherA.lemonKey());
		decodeSegmentE(data,
				asInt(ShortArrayCipherA.limeKey()) ^ 0xDD61,
				asInt(CallGuards.obsidianKey()) ^ 0x1ABA48,
				key ^ 0x1AA4B2);
		data = getEncodedData();
		key = asInt(Accessors.larkKey());
		decodeSegmentG(data,
				asInt(FieldAccessHelper.salmonKey()) ^ 0x1AC4CC,
				asInt(FieldAccessHelper.shadKey()) ^ 0x1AB310,
				key ^ 0x1AC964);
		data = getEncodedData();
		key = asInt(Accessors.loonKey());
		decodeSegmentH(data,
				asInt(ShortArrayCipherA.apricotKey()) ^ 0x1AAE25,
				asInt(CallGuards.onyxKey()) ^ 0x1AB643,
				key ^ 0x1AB1C1);
		data = getEncodedData();
		key = asInt(GuardedAccessors.cypressKey());
		decodeSegmentC(data,
				asInt(FieldAccessHelper.soleKey()) ^ 0x1AC427,
				asInt(Accessors.ibisKey()) ^ 0x1AB2EF,
				key ^ 0x4CF);
		data = getEncodedData();
		key = asInt(CallGuards.opalKey());
		decodeSegmentF(data,
				asInt(FieldAccess.martenKey()) ^ 0x1AB68B,
				asInt(ShortArrayCipherA.mangoKey()) ^ 0x1AC611,
				key ^ 0xD886);
		data = getEncodedData();
		key = asInt(FieldAccessHelper.tenchKey());
		decodeSegmentC(data,
				asInt(ObfuscatedHelpers.jasmineKey()) ^ 0x1AA603,
				asInt(FieldAccessHelper.troutKey()) ^ 0x1ABAB3,
				key ^ 0x1AA451);
		data = getEncodedData();
		key = asInt(GuardedAccessors.elmKey());
		decodeSegmentC(data,
				asInt(CallGuards.pumiceKey()) ^ 0x1AA644,
				asInt(GuardedAccessors.ashKey()) ^ 0xDC55,
				key ^ 0x1AC07E);
		data = getEncodedData();
		key = asInt(ObfuscatedHelpers.asterKey());
		decodeSegmentH(data,
				asInt(Accessors.magpieKey()) ^ 0x1ABBA0,
				asInt(ObfuscatedHelpers.poppyKey()) ^ 0x1AAF2C,
				key ^ 0x1AB5CE);
		data = getEncodedData();
		key = asInt(CallGuards.agateKey());
		decodeSegmentD(data,
				asInt(CallGuards.quartzKey()) ^ 0x1AC907,
				asInt(ObfuscatedHelpers.roseKey()) ^ 0x1AAAD4,
				key ^ 0x1AA07F);
		// Sized for one entry and not filled here.
		textsThird = new String[1];
		data = getEncodedData();
		key = asInt(FieldAccess.moleKey());
		// Decoded with the same pattern: fresh array, one key read into key, then three XORed
		// arguments.
		textsFourth = new String[]{
				decodeSegmentA(data,
						asInt(ObfuscatedHelpers.roseKey()) ^ 0x1AAB2E,
						asInt(ObfuscatedHelpers.tulipKey()) ^ 0xDCBD,
						key ^ 0x1AC7C1)
		};
	}

	public TemMidlet() {
		// Assigned before the canvas and the connection are built, so instance is already set
		// while they are created.
		instance = this;
		appData = new MainCanvas();
		// The connection is created before the context check so that it can be handed to attach
		// below.
		NetConnection connection = FieldAccessHelper.createConnection();
		// An EventHandler is created only when none is current. An existing context is reused, not
		// replaced.
		if (StateAccessors.currentContext() == null) {
			EventHandler.instance = new EventHandler();
		}

		// Receives the connection together with whatever currentContext returns after the check
		// above.
		CallGuards.attach(connection, StateAccessors.currentContext());

		// The start screen is made current on this MIDlet's Display, and only then is
		// onScreenShown told about it; getStartScreen is called once for each step.
		setScreen(getDisplay(this), GuardedAccessors.getStartScreen());
		GuardedAccessors.onScreenShown(GuardedAccessors.getStartScreen());
	}

	/**
	 * Goes through destroyMidlet to destroyApp, which calls notifyQuit. A state-change exception
	 * is passed to report instead of being thrown.
	 */
	public static void quitApp() {
		try {
			destroyMidlet(GuardedAccessors.getMidlet(), true);
		} catch (MIDletStateChangeException e) {
			FieldAccessHelper.report(e);
		}
	}

	/**
	 * Builds the request by appending address to a decoded prefix and hands it to platformRequest;
	 * the boolean result is ignored.
	 */
	public final void launchUrl(String address) {
		try {
			short[] data = getEncodedData();
			int key = asInt(Accessors.robinKey());
			requestPlatform(this, FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(
					decodeSegmentC(data,
							asInt(FieldAccess.wolfKey()) ^ 0x1AB881,
							asInt(StateAccessors.ivoryKey()) ^ 0x1ABDCF,
							key ^ 0x1ABF04)), address)));
		} catch (ConnectionNotFoundException e) {
			// When the platform cannot handle the request, a decoded message plus the exception's
			// description is logged and the method returns normally.
			short[] data = getEncodedData();
			int key = asInt(FieldAccessHelper.tunaKey());
			CallGuards.log(FieldAccessHelper.asString(GuardedAccessors.append(new StringBuffer(
					decodeSegmentH(data,
							asInt(StateAccessors.jadeKey()) ^ 0x1AB4C3,
							asInt(ShortArrayCipherA.plumKey()) ^ 0x1AC5EC,
							key ^ 0x1AA3CA)), FieldAccess.describe(e))));
		}
	}


	/**
	 * Each store holds its payload in record id 1. Because invertBytes works in place, the
	 * caller's array is inverted after this call.
	 */
	public static void saveRecord(String name, byte[] bytes) throws RecordStoreException {
		bytes = transformBytes(bytes);
		RecordStore store = openStore(name, true);
		// Replaces record 1 when the store already has records; a new or empty store gets its
		// first record added instead.
		if (countRecords(store) > 0) {
			replaceRecord(store, 1, bytes, 0, bytes.length);
		} else {
			addRecord4(store, bytes, 0, bytes.length);
		}

		closeStore(store);
	}

	/**
	 * Opens with create set to false, so a missing store is not created. That case, and any other
	 * failure while opening or reading, yields null.
	 */
	public static byte[] loadRecord(String name) {
		byte[] bytes;
		try {
			RecordStore store = openStore(name, false);
			bytes = readRecord(store, 1);
			closeStore(store);
		} catch (Exception e) {
			return null;
		}
		// Inverting again undoes the inversion done by saveRecord, because ~~b equals b.
		return transformBytes(bytes);
	}

	// Stored records are kept bitwise inverted.
	private static byte[] invertBytes(byte[] bytes) {
		if (bytes != null) {
			for(int i = 0; i < bytes.length; ++i) {
				bytes[i] = (byte)(~bytes[i]);
			}

			return bytes;
		} else {
			return bytes;
		}
	}

	/**
	 * Removes every store whose name shouldDelete accepts. A null list means nothing is removed.
	 */
	public static void deleteAllRecords() {
		try {
			String[] names = listStores();
			if (names != null) {
				for(int i = 0; i < names.length; ++i) {
					if (StateAccessors.shouldDelete(names[i])) {
						removeStore(names[i]);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Issues a platform request for address and then notifies the platform that the MIDlet is
	 * destroyed; errors go to report.
	 */
	public static void deleteRecord(String address) {
		try {
			requestPlatform(GuardedAccessors.getMidlet(), address);
			notifyQuit(GuardedAccessors.getMidlet());
		} catch (Exception e) {
			FieldAccessHelper.report(e);
		}
	}

	/**
	 * Sends an HTTP request with a decoded method and two decoded headers. It returns the
	 * post-processed body only on status 200; any other status, or an IOException, gives null.
	 */
	public static String fetchUrl(String url) {
		HttpConnection connection = null;
		InputStream input = null;
		try {
			connection = (HttpConnection)openConnection(url);
			short[] data = getEncodedData();
			int key = asInt(FieldAccessHelper.shadKey());
			setMethod(connection,
					decodeSegmentD(data,
							asInt(CallGuards.rubyKey()) ^ 0x1AA674,
							asInt(FieldAccess.otterKey()) ^ 0x1AB2C5,
							key ^ 0x1AB41A));

			data = getEncodedData();
			key = asInt(ShortArrayCipherA.melonKey());
			String header =
					decodeSegmentA(data,
							asInt(ObfuscatedHelpers.violetKey()) ^ 0x1AC4FA,
							asInt(GuardedAccessors.firKey()) ^ 0x1AB32F,
							key ^ 0x1AB345);

			data = getEncodedData();
			key = asInt(GuardedAccessors.hazelKey());
			setHeader(connection, header,
					decodeSegmentB(data,
							asInt(ShortArrayCipherA.oliveKey()) ^ 0x1AB2FF,
							asInt(StateAccessors.indigoKey()) ^ 0x1AABAE,
							key ^ 0x1AA3AE));

			data = getEncodedData();
			key = asInt(GuardedAccessors.larchKey());
			header =
					decodeSegmentC(data,
							asInt(FieldAccess.stoatKey()) ^ 0x1ACBCA,
							asInt(ShortArrayCipherA.peachKey()) ^ 0x1AB6E8,
							key ^ 0x1ABF9D);
			data = getEncodedData();
			key = asInt(GuardedAccessors.mapleKey());
			setHeader(connection, header,
					decodeSegmentF(data,
							asInt(ObfuscatedHelpers.zinniaKey()) ^ 0x1AA8EB,
							asInt(CallGuards.shaleKey()) ^ 0x1ABDA8,
							key ^ 0x1AB51B));

			// 200 is the HTTP OK status; any other status skips reading the body.
			if (responseStatus(connection) == 200) {
				String body = ShortArrayCipherA.emptyString();
				input = openInput(connection);
				// The long length is narrowed to int. With a zero length, the array below is empty
				// and readFully has nothing to fill.
				int length = (int) getContentLength(connection);
				// getLength reports -1 when the length is unknown; in that case no bytes are read
				// and body keeps the value from emptyString.
				if (length != -1) {
					byte[] bytes = new byte[length];
					ObfuscatedHelpers.readFully(input, bytes);
					data = getEncodedData();
					key = asInt(CallGuards.slateKey());
					// The bytes are turned into text using a decoded encoding name rather than the
					// platform default.
					body = new String(bytes,
							decodeSegmentG(data,
									asInt(CallGuards.topazKey()) ^ 0x1ACB71,
									asInt(Accessors.owlKey()) ^ 0x1AB603,
									key ^ 0x1AC3B0));
				}

				// The second argument is fixed at 1 for this call.
				return ShortArrayCipherA.postProcess(body, 1);
			}

			return null;
		} catch (IOException e) {
			return null;
		} finally {
			// Both resources are closed whether the method returns or throws. Close failures are
			// ignored so that one cannot stop the other from closing.
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
				}
			}
			if (connection != null) {
				try {
					connection.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Ignores unconditional and calls notifyQuit on the MIDlet returned by getMidlet.
	 */
	@Override
	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
		notifyQuit(GuardedAccessors.getMidlet());
	}

	/**
	 * Pausing keeps all static state unchanged.
	 */
	@Override
	protected void pauseApp() {
	}

	/**
	 * Does nothing, because the constructor already shows the start screen.
	 */
	@Override
	protected void startApp() {
	}

	/**
	 * Resets every static field. After this, getEncodedData returns null and the tables are empty
	 * until cinitclone runs again.
	 */
	public static void clears() {
		appData = null;
		instance = null;

		state = 0;
		initialized = false;
		phase = 0;
		textsFirst = null;
		textsSecond = null;
		textsThird = null;
		textsFourth = null;
		encodedData = null;
	}


	/**
	 * Each wrapper below casts its Object arguments to the MIDP type and calls the platform method
	 * only when its guard matches the tested sign. Here the store is closed only when the guard is
	 * zero or less.
	 */
	public static void closeStore(Object store) throws RecordStoreException {
		if (ObfuscatedHelpers.guard() <= 0) {
			((RecordStore)store).closeRecordStore();
		}
	}

	/**
	 * A guard of zero or less returns 0 instead of a record id, and nothing is added.
	 */
	public static int addRecord4(Object store, Object bytes, int offset, int length) throws RecordStoreException {
		return GuardedAccessors.guard() > 0 ? ((RecordStore)store).addRecord((byte[])bytes, offset, length) : 0;
	}

	/**
	 * A guard of zero or less leaves the header unset without raising an error.
	 */
	public static void setHeader(Object connection, Object name, Object value) throws IOException {
		if (CallGuards.guard() > 0) {
			((HttpConnection)connection).setRequestProperty((String)name, (String)value);
		}
	}

	/**
	 * A negative guard skips destroyApp, so quitApp then ends without notifyQuit.
	 */
	public static void destroyMidlet(Object midlet, boolean unconditional) throws MIDletStateChangeException {
		if (GuardedAccessors.guard() >= 0) {
			((TemMidlet)midlet).destroyApp(unconditional);
		}
	}

	/**
	 * Delegates to FieldAccess.decode only when the XorKey value is negative; otherwise it returns
	 * null.
	 */
	public static String decodeSegmentA(Object data, int first, int second, int third) {
		return XorKey.getKey() < 0 ? FieldAccess.decode((short[])data, first, second, third) : null;
	}

	/**
	 * A guard of zero or less returns null instead of a stream.
	 */
	public static InputStream openInput(Object connection) throws IOException {
		return StateAccessors.guard() > 0 ? ((InputConnection)connection).openInputStream() : null;
	}

	/**
	 * Writes over the existing record id in place. A positive guard skips the write silently.
	 */
	public static void replaceRecord(Object store, int recordId, Object bytes, int offset, int length) throws RecordStoreException {
		if (FieldAccessHelper.guard() <= 0) {
			((RecordStore)store).setRecord(recordId, (byte[])bytes, offset, length);
		}
	}

	/**
	 * Delegates to CallGuards.decode only when the guard from Accessors is negative.
	 */
	public static String decodeSegmentB(Object data, int first, int second, int third) {
		return Accessors.guard() < 0 ? CallGuards.decode((short[])data, first, second, third) : null;
	}

	/**
	 * A negative guard reports 0 records, which makes saveRecord add a record instead of replacing
	 * one.
	 */
	public static int countRecords(Object store) throws RecordStoreException {
		return GuardedAccessors.guard() >= 0 ? ((RecordStore)store).getNumRecords() : 0;
	}

	/**
	 * A guard of zero or less leaves the connection's default request method in place.
	 */
	public static void setMethod(Object connection, Object method) throws IOException {
		if (GuardedAccessors.guard() > 0) {
			((HttpConnection)connection).setRequestMethod((String)method);
		}
	}

	/**
	 * Every key argument in cinitclone goes through here, so a negative guard turns each key into
	 * 0 before the constants are XORed in.
	 */
	public static int asInt(Object value) {
		return GuardedAccessors.guard() >= 0 ? StateAccessors.toInt(value) : 0;
	}

	/**
	 * Opens the connection only when the guard is negative; otherwise it returns null.
	 */
	public static Connection openConnection(Object url) throws IOException {
		return FieldAccessHelper.guard() < 0 ? Connector.open((String)url) : null;
	}

	/**
	 * Delegates to GuardedAccessors.decode only when the guard is positive.
	 */
	public static String decodeSegmentC(Object data, int first, int second, int third) {
		return GuardedAccessors.guard() > 0 ? GuardedAccessors.decode((short[])data, first, second, third) : null;
	}

	/**
	 * A guard of zero or more returns false without asking the platform.
	 */
	public static boolean requestPlatform(Object midlet, Object url) throws ConnectionNotFoundException {
		return ObfuscatedHelpers.guard() < 0 ? ((MIDlet)midlet).platformRequest((String)url) : false;
	}

	/**
	 * Delegates to ShortArrayCipherA.decode when the XorKey value is negative.
	 */
	public static String decodeSegmentD(Object data, int first, int second, int third) {
		return XorKey.getKey() < 0 ? ShortArrayCipherA.decode((short[])data, first, second, third) : null;
	}

	/**
	 * A positive guard returns null instead of opening the store.
	 */
	public static RecordStore openStore(Object name, boolean create) throws RecordStoreException {
		return FieldAccessHelper.guard() <= 0 ? RecordStore.openRecordStore((String)name, create) : null;
	}

	/**
	 * Delegates to StateAccessors.decode when the guard from CallGuards is positive.
	 */
	public static String decodeSegmentE(Object data, int first, int second, int third) {
		return CallGuards.guard() > 0 ? StateAccessors.decode((short[])data, first, second, third) : null;
	}

	/**
	 * Returns the shared array only when the guard is zero or less; otherwise it returns null.
	 */
	public static short[] getEncodedData() {
		return FieldAccessHelper.guard() <= 0 ? encodedData : null;
	}

	/**
	 * A guard of zero or less gives 0L, which fetchUrl treats as a known length of zero.
	 */
	public static long getContentLength(Object connection) {
		return StateAccessors.guard() > 0 ? ((ContentConnection)connection).getLength() : 0L;
	}

	/**
	 * A negative guard gives 0, which fetchUrl treats like any status other than 200 and answers
	 * with null.
	 */
	public static int responseStatus(Object connection) throws IOException {
		return StateAccessors.guard() >= 0 ? ((HttpConnection)connection).getResponseCode() : 0;
	}

	/**
	 * Delegates to FieldAccessHelper.decode when the guard from FieldAccess is positive.
	 */
	public static String decodeSegmentF(Object data, int first, int second, int third) {
		return FieldAccess.guard() > 0 ? FieldAccessHelper.decode((short[])data, first, second, third) : null;
	}

	/**
	 * Deletes the store only when the guard is negative; otherwise nothing is removed.
	 */
	public static void removeStore(Object name) throws RecordStoreException {
		if (FieldAccessHelper.guard() < 0) {
			RecordStore.deleteRecordStore((String)name);
		}
	}

	/**
	 * A negative guard returns null, which deleteAllRecords treats as having no stores.
	 */
	public static String[] listStores() {
		return FieldAccess.guard() >= 0 ? RecordStore.listRecordStores() : null;
	}

	/**
	 * Notifies the platform only when the guard is positive.
	 */
	public static void notifyQuit(Object midlet) {
		if (CallGuards.guard() > 0) {
			((MIDlet)midlet).notifyDestroyed();
		}
	}

	public static String decodeSegmentG(Object data, int first, int second, int third) {
		return FieldAccessHelper.guard() <= 0 ? ObfuscatedHelpers.decode((short[])data, first, second, third) : null;
	}

	/**
	 * When the guard is negative, inverts in place through invertBytes; otherwise it returns null.
	 */
	public static byte[] transformBytes(Object bytes) {
		return ObfuscatedHelpers.guard() < 0 ? invertBytes((byte[])bytes) : null;
	}

	/**
	 * Delegates to Accessors.decode when the XorKey value is negative.
	 */
	public static String decodeSegmentH(Object data, int first, int second, int third) {
		return XorKey.getKey() < 0 ? Accessors.decode((short[])data, first, second, third) : null;
	}

	/**
	 * Changes the current screen only when the guard is zero or less.
	 */
	public static void setScreen(Object display, Object screen) {
		if (ObfuscatedHelpers.guard() <= 0) {
			((Display)display).setCurrent((Displayable)screen);
		}
	}

	/**
	 * Returns a copy of the record's bytes from the store, or null when the guard is positive.
	 */
	public static byte[] readRecord(Object store, int recordId) throws RecordStoreException {
		return Accessors.guard() <= 0 ? ((RecordStore)store).getRecord(recordId) : null;
	}

	/**
	 * Returns the MIDlet's Display when the XorKey value is zero or less, and null otherwise.
	 */
	public static Display getDisplay(Object midlet) {
		return XorKey.getKey() <= 0 ? Display.getDisplay((MIDlet)midlet) : null;
	}



}
