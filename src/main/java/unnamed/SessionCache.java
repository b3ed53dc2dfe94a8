package game;

import java.util.Enumeration;

/**
 * Cache of images keyed by the index as a decimal string; lastAccess is in milliseconds.
 */
public final class SessionCache
{
	public ImageUtil value;

	public long lastAccess;

	public static Hud store;

	private static short[] table;

	/**
	 * Loads the image from a path made of a decoded prefix, the index and a decoded suffix; on a
	 * missing image or record it falls back to the default image for the index.
	 */
	private SessionCache(int index)
	{
		short[] table = getTable();
		int part1Key = checksum(com.lorranix.StaticAccessors.getSeedValue());
		StringBuffer buffer = Strings.appendInt(new StringBuffer(decodeText(table, 0x1ac546 ^ checksum(ValueAccessors.getSaltC()), 0x1ab2cc ^ checksum(ValueAccessors.getSaltD()), 0x1ac019 ^ part1Key)), index);
		short[] part2Table = getTable();
		int part2Key = checksum(com.lorranix.StaticAccessors.getFallbackSeed());
		this.value = ValueAccessors2.loadImage(Strings.toKey(ValueAccessors.appendString(buffer, decodeTextAlt(part2Table, 0x1ab64c ^ checksum(Settings.getUserText()), 0x1aaf40 ^ checksum(ValueGuards.getKeySeed()), 0x1ab253 ^ part2Key))));
		if (com.lorranix.FieldAccessor.getCachedImage(this) == null || ValueGuards.getRecordField(com.lorranix.FieldAccessor.getCachedImage(this)) == null)
		{
			this.value = com.lorranix.FieldAccessor.getDefaultImage(index);
		}
		this.lastAccess = Strings.nowMillis();
	}

	/**
	 * A miss builds and stores the entry even if its image is null, so a failure is reported once
	 * and later calls return null from the cache.
	 */
	public static ImageUtil getSession(int index)
	{
		SessionCache entry = (SessionCache)com.lorranix.StaticAccessors.lookupEntry(ValueAccessors.getSessionStore(), Strings.toKey(Strings.appendInt(new StringBuffer(), index)));
		if (entry == null)
		{
			entry = new SessionCache(index);
			Strings.storeEntry(ValueAccessors.getSessionStore(), Strings.toKey(Strings.appendInt(new StringBuffer(), index)), entry);
			if (com.lorranix.FieldAccessor.getCachedImage(entry) == null)
			{
				ValueAccessors.reportFailure(Settings.getDefaultTimer(), (byte)0x6f, (short)index);
			}
		}
		else
		{
			// A hit refreshes the access time so the entry survives expireOld.
			entry.lastAccess = Strings.nowMillis();
		}
		return com.lorranix.FieldAccessor.getCachedImage(entry);
	}

	// Drops entries not accessed for more than 60 seconds
	public static void expireOld()
	{
		Enumeration keys = com.lorranix.StaticAccessors.keysOf(com.lorranix.FieldAccessor.getEntries(ValueAccessors.getSessionStore()));
		while (com.lorranix.FieldAccessor.hasMore(keys))
		{
			String key = (String)com.lorranix.StaticAccessors.nextKey(keys);
			SessionCache entry = (SessionCache)com.lorranix.StaticAccessors.lookupEntry(ValueAccessors.getSessionStore(), key);
			// Integer division means an entry must be idle at least 61 whole seconds before
			// removal.
			if ((Strings.nowMillis() - Settings.getLongCount(entry)) / 1000L > 60L)
			{
				Strings.removeEntry(ValueAccessors.getSessionStore(), key);
			}
		}
	}

	public static void clearAll()
	{
		game.com.oblano.ViewAccessors.clearTable(com.lorranix.FieldAccessor.getEntries(ValueAccessors.getSessionStore()));
	}

	public static String decodeText(Object table, int keyA, int keyB, int keyC) { return ValueAccessors2.getStatusCode() >= 0 ? Settings.decodeXorText((short[])table, keyA, keyB, keyC) : null; }

	public static String decodeTextAlt(Object table, int keyA, int keyB, int keyC) { return ValueAccessors.getModeCode() > 0 ? ValueAccessors.xorToString((short[])table, keyA, keyB, keyC) : null; }

	public static short[] getTable() { return com.lorranix.StaticAccessors.getSystemFlag() > 0 ? SessionCache.table : null; }

	public static int checksum(Object instance) { return com.lorranix.StaticAccessors.getSystemFlag() >= 0 ? com.lorranix.FieldAccessor.hashCodeOf(instance) : 0; }

	public static void clearStatics()
	{
		SessionCache.store = null;
		SessionCache.table = null;
	}

	public static void initStatics()
	{
		SessionCache.table = new short[] { 1372, 1302, 1301, 1301, 1298, 1286, 1287, 1308, 1372, 1302, 1301, 1301, 1324, 1158, 1240, 1222, 1231 };
		SessionCache.store = new Hud();
	}

	static
	{
		Static.regClass(59);
		SessionCache.initStatics();
	}
}
