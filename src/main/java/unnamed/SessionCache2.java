/*
 * Keeps per-player session objects in a shared store, keyed by the player id appended to an empty
 * buffer, building one on first request and refreshing its timestamp on later ones. getOrCreate is
 * the entry point: a miss runs the private constructor, which builds a lookup string from decoded
 * table pieces and the id, parses a session from it, and falls back to a new one. evictExpired and
 * clearAll prune the store, and the static block fills the table and registry that clears resets
 * to null.
 */
package unnamed;

import com.oblano.ShortArrayCipherA;
import com.oblano.FieldAccess;
import com.oblano.Accessors;
import java.util.Enumeration;
import java.util.Hashtable;

public final class SessionCache2 {
   public static Hashtable registry;
   public  long lastAccess;
   public  Image2 session;
   
   private static short[] encodedTable;

   public SessionCache2() {}

   // Loads the session from a key built around the player id; an empty session is used when none is found.
   private SessionCache2(int playerId) {
      short[] table = getEncodedTable();
      int h = SessionCache2.identityHash(CoreOps.saltSeed());
      // Each start, count and salt is a constant XORed with an identity hash of a seed object, so
      // the decoded text depends on identityHash and the gates; a closed gate yields null.
      String key = decodeKey(table, 0x1AAF79 ^ identityHash(StateOps.startSeed()), 0xDCDF ^ identityHash(StateOps.countSeed()), 0x1AA405 ^ h);
      StringBuffer buf = CoreOps.appendInt(new StringBuffer(key), playerId);
      table = getEncodedTable();
      h = SessionCache2.identityHash(ImageOps.tailSaltSeed());
      String val = CoreOps.asString(BufferOps.appendStr(buf, decodeString(table, 0x1AB367 ^ identityHash(CoreOps.tailStartSeed()), 0x1AC1C7 ^ identityHash(ShortArrayCipherA.tailCountSeed()), 0x1AB7CB ^ h)));
      
      this.session    = ParseOps.getRFromString(val);
      if (CoreOps.sessionOf(this) == null || ImageOps.contentOf(CoreOps.sessionOf(this)) == null) {
         Image2 fallback = new Image2();
         // The cast keeps only the low 16 bits of the id, so 70000 is sent as 4464.
         BufferOps.sendTS(StateOps.outputTarget(), (byte) 110, (short) playerId);
         this.session = fallback;
      }
      this.lastAccess = CoreOps.now();
   }

   public static Image2 getOrCreate(int playerId) {
      SessionCache2 sc = (SessionCache2) FieldAccess.lookup(FieldAccess.getStore(), CoreOps.asString(CoreOps.appendInt(new StringBuffer(), playerId)));
      
      // A miss constructs and stores the entry; a hit only updates lastAccess.
      if (sc == null) {
         sc = new SessionCache2(playerId);
         CoreOps.putEntry(FieldAccess.getStore(), CoreOps.asString(CoreOps.appendInt(new StringBuffer(), playerId)), sc);
      } else {
         sc.lastAccess = CoreOps.now();
      }
      return CoreOps.sessionOf(sc);
   }

   public static void evictExpired() {
      Enumeration keys = FieldAccess.getHashtableKeys(Accessors.tableOf(FieldAccess.getStore()));
      
      while (Accessors.hasMoreIn(keys)) {
         String key = (String)FieldAccess.nextElementOf(keys);
         SessionCache2 entry = (SessionCache2) FieldAccess.lookup(FieldAccess.getStore(), key);
         
         // Integer division truncates, so a difference of 60999 gives 60 and the entry is kept.
         long ageSec = (CoreOps.now()-BufferOps.getLongB(entry)) / 1000L;
         
         if (ageSec > 60L) {
            CoreOps.removeEntry(FieldAccess.getStore(), key);
         }
      }

   }

   public static void clearAll() {
      ShortArrayCipherA.clearTable(Accessors.tableOf(FieldAccess.getStore()));
   }

   public static String decodeString(Object arr, int start, int count, int salt) {
      String value = null;
      // Returns null unless the gate value is negative.
      if (CoreOps.stringGate() < 0) {
         value = BufferOps.decode((short[])arr, start, count, salt);
      }
      return value;
   }

   public static String decodeKey(Object arr, int start, int count, int salt) {
      String key = null;
      if (StateOps.tableGate() < 0) {
         key = CoreOps.decode((short[])arr, start, count, salt);
      }
      return key;
   }

   public static int identityHash(Object obj) {
      int h = 0;
      // Returns 0 when the gate value is negative.
      if (ParseOps.hashGate() >= 0) {
         h = Accessors.identityHash(obj);
      }
      return h;
   }

   public static short[] getEncodedTable() {
      // Returns null whenever the gate value is positive.
      return StateOps.tableGate() <= 0 ? encodedTable : null;
   }

   public static void cinitclone() {
      encodedTable = new short[] {
         2796, 2726, 2725, 2725, 2796, 2724, 1357, 1299, 1293, 1284
      };

      registry = new Hashtable();
   }

   public static void clears() {
      registry  = null;
      encodedTable = null;
   }
   
   static {
      // Registration runs before the table and registry are filled.
      Static.regClass(0x7B);
      cinitclone();
   }
}
