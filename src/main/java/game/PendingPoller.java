package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

/**
 * Polls queued positions on its own thread and hands them on. Each slot is empty while its fields
 * hold -1.
 */
public final class PendingPoller implements Runnable {
      private int pending_x = -1;
      private int pending_y = -1;
      private int pending_id = -1;
      private int x = -1;
      private int y = -1;
      // Encoded string table, decoded through decode()
      private static short[] frames;
      
      /**
       * Takes a new focus only while none is queued. Both the id and x must still be -1, so any
       * later call is dropped until run() has consumed the current one.
       */
      public final void setPending(int focus_id, int focus_x, int focus_y) {
         if (this.getPendingId(this) == -1 && this.getX(this) == -1) {
            this.pending_id = focus_id;
            this.x = focus_x;
            this.y = focus_y;
         }
      }
      
      // Checks the queued values every 500 ms and hands them on
      @Override
      public final void run() {
         // Never returns, so this must run on a dedicated thread. Each pass handles at most one
         // queued position and one queued focus.
         while(true) {
            try {
               StaticAccessors.sleepMillis(500L);
            } catch (InterruptedException ex) {
               // An interrupt is reported and logged but does not end the loop. Polling resumes on
               // the same pass.
               Strings.reportException(ex);
               short[] ss = getFrames();
               int seed = keyOf(ValueAccessors.seedToken());
               IntCodec.logMessage(decode(ss, 0x1abe09 ^ keyOf(ValueAccessors.saltToken()), 0x1ab330 ^ keyOf(StringTable.seedToken()), 0xdf1e ^ seed));
            }

            // A position is handed on only when both coordinates are set. Afterwards both are
            // reset to -1 so it is handled once.
            if (this.getPendingX(this) != -1 && this.getPendingY(this) != -1) {
               ValueAccessors.handlePending(0, this.getPendingX(this), this.getPendingY(this));
               this.pending_x = -1;
               this.pending_y = -1;
            }

            if (this.getPendingId(this) != -1 && this.getX(this) != -1) {
               Strings.applyFocus(this.getPendingId(this), this.getX(this), this.getY(this));
               // Only the id and x are reset, because setPending checks just those two. The stale
               // y is overwritten by the next accepted call.
               this.pending_id = -1;
               this.x = -1;
            }
         }
      }
      
      /**
       * Drops the table. cinitclone() must run again before getFrames() returns anything usable.
       */
      public static void clears() {
    	  frames = null;
      }

   /**
    * Each accessor returns the field only when its guard check passes, and a fixed default
    * otherwise.
    */
   public static int getPendingX(Object obj) {
      return StaticAccessors.guardValue() >= 0 ? ((PendingPoller)obj).pending_x : 0;
   }

   public static int getPendingY(Object obj) {
      return StringTable.guardLevel() < 0 ? ((PendingPoller)obj).pending_y : 0;
   }

   public static int getPendingId(Object obj) {
      return Assets.guardCount() > 0 ? ((PendingPoller)obj).pending_id : 0;
   }

   public static short[] getFrames() {
      return FieldAccessor.guardIndex() > 0 ? frames : null;
   }

   public static int getX(Object obj) {
      return FieldAccessor.guardIndex() >= 0 ? ((PendingPoller)obj).x : 0;
   }

   public static int getY(Object obj) {
      return Strings.guardState() < 0 ? ((PendingPoller)obj).y : 0;
   }

   // Key part derived from the given object, used to decode the string table
   public static int keyOf(Object obj) {
      return IntCodec.guardMode() >= 0 ? FieldAccessor.hashKey(obj) : 0;
   }

   public static String decode(Object frames, int key, int seed, int salt) {
      return Strings.guardState() <= 0 ? StringTable.decode((short[]) frames, key, seed, salt) : null;
   }

   static {
      // Registration happens before the table is filled.
      Static.regClass(54);
      cinitclone();
   }

   public static void cinitclone() {
      frames = new short[]{854, 853, 851, 794, 889, 840, 863, 841, 794, 780};
   }
}
