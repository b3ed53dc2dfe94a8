/*
 * Caches one loaded image per numeric id in the map from Assets.getSessionCache(), keyed by the
 * id's decimal string. forId either returns a cached holder's session and refreshes its access
 * time, or builds a new holder and stores it. For a new holder, it also sends command 111 for the
 * id when no session could be loaded. evictStale later drops holders idle for more than a minute.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import java.util.Enumeration;

public final class SessionHolder
{
   public static CacheMap  cache;
   public long lastAccess;
   private static short[]       table;
   public Image2    session;
   static
   {
      Static.regClass(59);
      cinitclone();
   }
   public static void cinitclone()
   {
      // Encoded character data that decodeString and decodeStringAlt turn into the prefix and
      // suffix of the resource name.
      table = new short[] {1372, 1302, 1301, 1301, 1298, 1286, 1287, 1308, 1372, 1302, 1301, 1301, 1324, 1158, 1240, 1222, 1231};
      cache = new CacheMap();
   }
   private SessionHolder(int id)
   {
      // resource name: decoded prefix, the id, decoded suffix
      session = Gate.toImage(Strings.toStringSB(Assets.appendString(Strings.appendInt(new StringBuffer(decodeString(getTable(), 0x1AC546 ^ countOf(Assets.getKeySourceA()), 0x1AB2CC ^ countOf(Assets.getKeySourceB()), 0x1AC019 ^ countOf(StringLookup.getSeed()))), id), decodeStringAlt(getTable(), 0x1AB64C ^ countOf(StringCodec.getKeyA()), 0x1AAF40 ^ countOf(GuardedAccess.getKeyB()), 0x1AB253 ^ countOf(StringLookup.getSeed2())))));
      // When the named resource yields no session, or a session with no image, loadSession(id) is
      // tried instead.
      if (ObfuscatedStringConfig.getSessionOf(this) == null || GuardedAccess.getImage(ObfuscatedStringConfig.getSessionOf(this)) == null) { session = ObfuscatedStringConfig.loadSession(id); }
      lastAccess = Strings.now();
   }
   public static Image2 forId(int id)
   {
      // Id 42 is looked up under the key "42", and the same key is built again to store a new
      // holder.
      SessionHolder h = (SessionHolder) StringLookup.get(Assets.getSessionCache(), Strings.toStringSB(Strings.appendInt(new StringBuffer(), id)));
      if (h == null)
      {
         SessionHolder created = new SessionHolder(id);
         Strings.putEntry(Assets.getSessionCache(), Strings.toStringSB(Strings.appendInt(new StringBuffer(), id)), created);
         h = created;
         // The short cast keeps only the low 16 bits, so ids above 32767 are sent wrapped.
         if (ObfuscatedStringConfig.getSessionOf(h) == null) { Assets.sendCommand(StringCodec.getSlotKey(), (byte) 111, (short) id); }
      }
      else
      {
         h.lastAccess = Strings.now();
      }
      return ObfuscatedStringConfig.getSessionOf(h);
   }
   public static void evictStale()
   {
      Enumeration en = StringLookup.enumerate(ObfuscatedStringConfig.keysOf(Assets.getSessionCache()));
      while (ObfuscatedStringConfig.hasMore(en))
      {
         String id = (String) StringLookup.nextElement(en); SessionHolder h = (SessionHolder) StringLookup.get(Assets.getSessionCache(), id);
         // Counts whole seconds since last access by integer division. 61500 ms gives 61 and the
         // entry is evicted; 60999 ms gives 60 and it is kept.
         if ((Strings.now() - StringCodec.getLastAccess(h)) / 1000L > 60L) { Strings.removeEntry(Assets.getSessionCache(), id); }
      }
   }
   public static void flushCache()
   {
      FieldReader.clearAll(ObfuscatedStringConfig.keysOf(Assets.getSessionCache()));
   }
   public static String decodeString(Object o, int a, int b, int c)
   {
      // decodeString, decodeStringAlt, getTable and countOf each return null or 0 unless their
      // check passes, and the constructor then builds its resource name from those values.
      String out = null; if (Gate.check() >= 0) { out = StringCodec.decodeChars((short[]) o, a, b, c); }
      return out;
   }
   public static String decodeStringAlt(Object o, int a, int b, int c)
   {
      String out = null; if (Assets.getGuard() > 0) { out = Assets.decodeChars((short[]) o, a, b, c); }
      return out;
   }
   public static short[] getTable()
   {
      short[] out = null; if (StringLookup.getGuard() > 0) { out = table; }
      return out;
   }
   public static int countOf(Object o)
   {
      int out = 0; if (StringLookup.getGuard() >= 0) { out = ObfuscatedStringConfig.getCount(o); }
      return out;
   }
   public static void clears() { cache = null; table = null; }
}
