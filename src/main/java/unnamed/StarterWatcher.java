package unnamed;

import com.oblano.FieldAccess;

public final class StarterWatcher implements Runnable
{
   /**
    * Set once by the constructor, read through getOwner.
    */
   private GameStarter owner;
   StarterWatcher(GameStarter owner)
   {
      this.owner = owner;
   }
   public static NetConnection getHolder(Object o)
   {
      NetConnection out = null;
      if (Drawing.guardLevel() <= 0) { out = ((GameStarter) o).owner; }
      return out;
   }
   public static Config2 getHolderPage(Object o)
   {
      Config2 out = null;
      if (FieldAccess.guardLevel() >= 0) { out = NetConnection.getSession((NetConnection) o); }
      return out;
   }
   public static GameStarter getOwner(Object o)
   {
      GameStarter out = null;
      if (FieldAccess.guardLevel() > 0) { out = ((StarterWatcher) o).owner; }
      return out;
   }
   // GameStarter.run keeps the connection's closed flag set from the start until every step has
   // succeeded, so a connection that still has it is one whose start hung or failed.
   public static boolean needsReconnect(Object o)
   {
      return ((NetConnection) o).closed;
   }
   public static void close(Object o)
   {
      ((Config2) o).closeSocket();
   }
   @Override
   public final void run()
   {
      // wait 20 seconds before checking the connection state
      try { FieldAccess.sleep(20000L); } catch (InterruptedException ex) { /* nop */ }
      // Runs after the twenty-second wait even when the sleep is interrupted, since the interrupt
      // is swallowed.
      if (needsReconnect(getHolder(getOwner(this))))
      {
         // A failure while closing is ignored, so the flags below are reset regardless of whether
         // the close succeeded.
         try { close(getHolderPage(getHolder(getOwner(this)))); } catch (Exception ex) { /* nop */ }
         NetConnection.ready = true;
         getHolder(getOwner(this)).closed = false;
         getHolder(getOwner(this)).connected = false;
      }
   }
}
