/*
 * Caches one Image2 per integer index in a Hashtable keyed by the index's decimal string.
 * getSession returns the cached image and refreshes its access time, or builds a new entry on a
 * miss. The constructor builds a name from two decoded texts around the index and falls back to a
 * default image. expireOld drops entries idle for more than 60 seconds, and clearAll empties the
 * store.
 */
package unnamed;

import java.util.Enumeration;
import com.oblano.FieldAccess;
import com.oblano.GameState;
import com.oblano.ShortArrayCipherA;
import java.util.Hashtable;

public final class SessionCache
{
	public Image2 value;

	public long lastAccess;

	public static Hashtable store;

	private static short[] table;

	private SessionCache(int index)
	{
		short[] table = getTable();
		int part1Key = checksum(FieldAccess.getSeedValue());
		// The key built here is the first decoded text followed by the index in decimal. Assets.k
		// then appends the second decoded text, and the result goes to IntCodec.u to produce the
		// image.
		StringBuffer buffer = Strings.appendInt(new StringBuffer(decodeText(table, 0x1ac546 ^ checksum(GuardedAccessors.getSaltC()), 0x1ab2cc ^ checksum(GuardedAccessors.getSaltD()), 0x1ac019 ^ part1Key)), index);
		short[] part2Table = getTable();
		int part2Key = checksum(FieldAccess.getFallbackSeed());
		this.value = IntCodec.u(FieldAccessHelper.toKey(Assets.k(buffer, decodeTextAlt(part2Table, 0x1ab64c ^ checksum(ObfuscatedHelpers.getUserText()), 0x1aaf40 ^ checksum(GuardedAccessors.getKeySeed()), 0x1ab253 ^ part2Key))));
		// Falls back to getDefaultImage when nothing was produced or it has no underlying image,
		// so value may still be null only if the default is null too.
		if (com.oblano.Accessors.getCachedImage(this) == null || Accessors.toImage(com.oblano.Accessors.getCachedImage(this)) == null)
		{
			this.value = com.oblano.Accessors.getDefaultImage(index);
		}
		this.lastAccess = FieldAccessHelper.nowMillis();
	}

	public static Image2 getSession(int index)
	{
		// Index 7 is stored under the key "7". A miss builds the entry and stores it before
		// checking it.
		SessionCache entry = (SessionCache)FieldAccess.lookupEntry(Assets.getSessionStore(), FieldAccessHelper.toKey(Strings.appendInt(new StringBuffer(), index)));
		if (entry == null)
		{
			entry = new SessionCache(index);
			FieldAccessHelper.storeEntry(Assets.getSessionStore(), FieldAccessHelper.toKey(Strings.appendInt(new StringBuffer(), index)), entry);
			if (com.oblano.Accessors.getCachedImage(entry) == null)
			{
				// Reports the index only when the entry still has no image even after the
				// fallback; the entry stays cached either way.
				Assets.reportFailure(ObfuscatedHelpers.getActor(), (byte)0x6f, (short)index);
			}
		}
		else
		{
			entry.lastAccess = FieldAccessHelper.nowMillis();
		}
		return com.oblano.Accessors.getCachedImage(entry);
	}

	// Drops entries not accessed for more than 60 seconds
	public static void expireOld()
	{
		Enumeration keys = FieldAccess.keysOf(GameState.getEntries(Assets.getSessionStore()));
		while (com.oblano.Accessors.hasMore(keys))
		{
			String key = (String)FieldAccess.nextElement(keys);
			SessionCache entry = (SessionCache)FieldAccess.lookupEntry(Assets.getSessionStore(), key);
			// The age is in whole seconds, rounded down, and an entry goes only when that exceeds
			// 60. With lastAccess at 10,000 ms, an entry is kept at 70,999 ms (60 s) and removed
			// at 71,000 ms (61 s).
			if ((FieldAccessHelper.nowMillis() - ObfuscatedHelpers.getLongCount(entry)) / 1000L > 60L)
			{
				FieldAccessHelper.removeEntry(Assets.getSessionStore(), key);
			}
		}
	}

	public static void clearAll()
	{
		ShortArrayCipherA.clearTable(GameState.getEntries(Assets.getSessionStore()));
	}

	public static String decodeText(Object table, int keyA, int keyB, int keyC) { return IntCodec.getLevel() >= 0 ? ObfuscatedHelpers.decodeXorText((short[])table, keyA, keyB, keyC) : null; }

	public static String decodeTextAlt(Object table, int keyA, int keyB, int keyC) { return Assets.getFlag() > 0 ? FieldAccessHelper.xorToString((short[])table, keyA, keyB, keyC) : null; }

	/**
	 * Each helper below returns its result only when its guard check passes, and otherwise null or
	 * 0.
	 */
	public static short[] getTable() { return FieldAccess.getGuardValue() > 0 ? SessionCache.table : null; }

	public static int checksum(Object instance) { return FieldAccess.getGuardValue() >= 0 ? com.oblano.Accessors.identityHash(instance) : 0; }

	public static void clears()
	{
		SessionCache.store = null;
		SessionCache.table = null;
	}

	public static void cinitclone()
	{
		SessionCache.table = new short[] { 1372, 1302, 1301, 1301, 1298, 1286, 1287, 1308, 1372, 1302, 1301, 1301, 1324, 1158, 1240, 1222, 1231 };
		SessionCache.store = new Hashtable();
	}

	/**
	 * Registers the class under 59 and creates the table and an empty store when the class loads.
	 */
	static
	{
		Static.regClass(59);
		SessionCache.cinitclone();
	}
}
