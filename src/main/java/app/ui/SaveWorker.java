/*
 * Drains two work queues on a background thread. Each Blob in secondaryData is sent under a name
 * built from decoded pieces of encodedTable. If any Blob went out, one report holding a single int
 * follows, then one message from IntCodec.messageQueue(). The static initializer fills
 * encodedTable before it builds primaryData and secondaryData, because both lists are named from
 * strings decoded out of it. Each static accessor returns its field only when a checkState() guard
 * holds, and null or 0 otherwise.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class SaveWorker implements Runnable {

  /**
   * Queue of Blob entries read by run(). The element at index 0 is sent first, then removed.
   */
  private static ObjectList secondaryData;

  /**
   * Source of every decoded name in this class. cinitclone() fills it and clears() nulls it.
   */
  private static short[] encodedTable;

  public static ObjectList primaryData;

  static {
		// cinitclone() has to run before any decode, because the decode wrappers read encodedTable
		// through getEncodedTable().
		Static.regClass(81);
		cinitclone();
	}

  public static ObjectList getSecondaryData() {
	return StringLookup.checkState() > 0 ? secondaryData : null;
  }

  /**
   * When the guard is not positive this yields 0, which leaves each XOR constant below unchanged.
   */
  public static int getKey(Object o) {
	return ObfuscatedStringConfig.checkState() > 0 ? ObfuscatedStringConfig.hash(o) : 0;
  }

  public static short[] getEncodedTable() {
	return Strings.checkState() < 0 ? encodedTable : null;
  }

  /**
   * Each decode wrapper casts table to short[] and passes the three ints to a different decoder.
   * When its guard fails it yields null instead.
   */
  public static String decodeReportName(Object table, int i, int j, int k) {
	return Bounds.checkState() < 0 ? Checks.decode((short[]) table, i, j, k) : null;
  }

  public static String decodeBase(Object table, int i, int j, int k) {
	return IntCodec.checkState() >= 0 ? StringLookup.decode((short[]) table, i, j, k) : null;
  }

  public static String decodePrimaryName(Object table, int i, int j, int k) {
	return Strings.checkState() <= 0 ? Bounds.decode((short[]) table, i, j, k) : null;
  }

  public static String decodeSecondaryName(Object table, int i, int j, int k) {
	return Assets.checkState() >= 0 ? Assets.decode((short[]) table, i, j, k) : null;
  }

  public static String decodeSuffix(Object table, int i, int j, int k) {
	return Timer.checkState() <= 0 ? Strings.decode((short[]) table, i, j, k) : null;
  }

  /**
   * run() returns once every queue is empty, so start() must be called again to drain work queued
   * later.
   */
  public final void start() {
    StringLookup.startThread(new Thread(this));
  }

  // Sends every queued entry, then a report if any was sent, then one queued message; stops when all is empty.
  @Override
  public final void run() {
    for (;;) {
	  boolean bool = false;
	  // The size is re-read on every pass, so entries added while sending are drained in this same
	  // loop.
	  while (FieldReader.size(getSecondaryData()) > 0) {
		Blob resource = (Blob) StringLookup.elementAt(getSecondaryData(), 0);
		try {
			// Each offset, length and key argument is a constant XORed with a getKey hash of a
			// seed, computed at run time.
			short[] table = getEncodedTable();
			int key = getKey(FieldReader.itemKeySeed());
			StringBuffer sb = Strings.normalize(new StringBuffer(decodeBase(table, 0x1aba81 ^ getKey(Assets.listKeySeed()), 0xdc2a ^ getKey(FieldReader.queueKeySeed()), 0x1aa4d6 ^ key)), 0);
			table = getEncodedTable();
			int suffixKey = getKey(Checks.suffixKeySeed());
			// The name is the normalized base with the decoded suffix appended, normalized again.
			// The body is the bytes of the Blob's content.
			Bounds.send(Strings.asString(Strings.normalize(Assets.append(sb, decodeSuffix(table, 0x1ac5ea ^ getKey(Checks.itemOffsetSeed()), 0x1aaec9 ^ getKey(Assets.itemLengthSeed()), 0x1ac76c ^ suffixKey)), 0)), IntCodec.toBytes(Assets.contentOf(resource)));
		} catch (Exception exception) {}
		// Removal sits outside the try, so an entry whose send throws is dropped rather than
		// retried.
		FieldReader.removeAt(getSecondaryData(), 0);
		bool = true;
	  }
	  // At most one report goes out per outer pass, however many entries were sent.
	  if (bool) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream bs = new DataOutputStream(baos);
		try {
			// The report body is reportCode cast to int and written through Bounds.writeInt into
			// baos.
			Bounds.writeInt(bs, (int) Assets.reportCode());
			short[] table = getEncodedTable();
			int key = getKey(Bounds.reportKeySeed());
			Bounds.send(decodeReportName(table, 0x1ac5d1 ^ getKey(FieldReader.reportOffsetSeed()), 0x1ac24e ^ getKey(Assets.reportLengthSeed()), 0x1abb31 ^ key), IntCodec.toBytes(baos));
			Bounds.close(bs);
		} catch (Exception exception) {}
	  }
	  // One message is handled per pass. It is removed even if sending throws, as the entries are.
	  if (FieldReader.size(IntCodec.messageQueue()) > 0) {
		try {
			Message3 message = (Message3) StringLookup.elementAt(IntCodec.messageQueue(), 0);
		    Strings.resolve(ObfuscatedStringConfig.messageTarget(message), IntCodec.messageBody(message));
		} catch (Exception exception) {}
		FieldReader.removeAt(IntCodec.messageQueue(), 0);
		// continue goes back to the entry loop, so entries queued in the meantime are sent before
		// the next message.
		continue;
	  }
	  // Reached only when the message queue is empty and the entry loop has already emptied
	  // secondaryData in this pass.
	  return;
	}
  }

  public static void cinitclone() {
    // encodedTable must be assigned first, because both ObjectList names below are decoded from
    // it.
    encodedTable = new short[]{ 1734, 1780, 1763, 1776, 1756, 1784, 1780, 1778, 1776, 1735, 1752, 1734, 1717, 1763, 1776, 1782, 1734, 1780, 1763, 1776, 1756, 1784, 1780, 1778, 1776, 1172, 1190, 1201, 1186, 1166, 1194, 1190, 1184, 1186, 1173, 1162, 1172, 1255, 1201, 1186, 1188, 1172, 1190, 1201, 1186, 1156, 1199, 1190, 1205, 1175, 1190, 1205, 1203, 1338, 1312, 1306, 1341, 1335, 1334, 1323, 1283, 1330, 1313, 1319, 3234, 3238, 3244, 3220, 3247, 3242, 3263, 3242, 3220, 3240, 3235, 3242, 3257, 3220, 569, };
    short[] table = getEncodedTable();
    int key = getKey(Assets.listKeySeed());
    primaryData = new ObjectList(decodePrimaryName(table, 0x1ab683 ^ getKey(ObfuscatedStringConfig.listOffsetSeed()), 0x1ac5d1 ^ getKey(FieldReader.listLengthSeed()), 0x1abc54 ^ key));
    table = getEncodedTable();
    key = getKey(FieldReader.queueKeySeed());
    secondaryData = new ObjectList(decodeSecondaryName(table, 0x1ab322 ^ getKey(ObfuscatedStringConfig.queueOffsetSeed()), 0x1aa804 ^ getKey(Assets.queueLengthSeed()), 0xd8e3 ^ key));
  }

  /**
   * After this the accessors yield null, so cinitclone() must run again before the worker or any
   * decode is used.
   */
  public static void clears() {
    primaryData = null;
    secondaryData = null;
    encodedTable = null;
  }
}
