package app.ui;

import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class ReconnectTask implements Runnable
{
   /**
    * Set once by the constructor, read through getOwner.
    */
   private Worker owner;
   ReconnectTask(Worker owner)
   {
      this.owner = owner;
   }
   public static Connection2 getHolder(Object o)
   {
      Connection2 out = null;
      if (Strings.getMagicInt() <= 0) { out = ((Worker) o).owner; }
      return out;
   }
   public static Message getHolderPage(Object o)
   {
      Message out = null;
      if (ObfuscatedStringConfig.getThreshold() >= 0) { out = Connection2.getCallback((Connection2) o); }
      return out;
   }
   public static Worker getOwner(Object o)
   {
      Worker out = null;
      if (Gate.check() > 0) { out = ((ReconnectTask) o).owner; }
      return out;
   }
   @Override
   public final void run()
   {
      // wait 20 seconds before checking the connection state
      try { StringLookup.sleep(20000L); } catch (InterruptedException ex) { /* nop */ }
      // Runs after the twenty-second wait even when the sleep is interrupted, since the interrupt
      // is swallowed.
      if (Strings.needsReconnect(getHolder(getOwner(this))))
      {
         // A failure while closing is ignored, so the flags below are reset regardless of whether
         // the close succeeded.
         try { StringCodec.close(getHolderPage(getHolder(getOwner(this)))); } catch (Exception ex) { /* nop */ }
         Connection2.ready = true;
         getHolder(getOwner(this)).closed = false;
         getHolder(getOwner(this)).connected = false;
      }
   }
}
