/*
 * Steers the player unit each time updateTarget runs. Outside game mode 2 it scans the creature
 * list for kind-2 creatures whose name equals a decoded string and keeps the lowest distance
 * rating, then either plans a move toward that creature or, when already close, acts on it. In
 * mode 2 it instead heads for the stored target point. Each planned move records the player's
 * position as the route start, calls findPath with tile coordinates and a limit of 1600, and
 * stores Accessors.getPath() with the goal in Unit2 statics. The static initializer fills the
 * shared code table used by the decoders, and clears releases it.
 */
package unnamed;

import com.oblano.Engine;
import com.oblano.GameState;
import com.oblano.Toolkit;

public final class BotTargeting {
   // Picks the nearest matching creature and plans a path to it, or heads for the stored target point.
   public static void updateTarget() {
      // Mode 2 skips the creature scan and reaches only the target-point branch at the end.
      if(2 != GameState.getGameMode()) {
         // Facing stays -1 on every early return below; only the final idle branch sets it to 1.
         Unit2.facing = (byte)-1;
         Creature2 bestTarget = null;
         // With MAX_VALUE as the start and the <= test below, the first matching creature is
         // always taken, and a later one with an equal rating replaces it.
         int bestRating = Integer.MAX_VALUE;

         for(int i = 0; i < Engine.sizeOf(Accessors.getCreatures()); ++i) {
            Creature2 target = (Creature2)Toolkit.elementAt(Accessors.getCreatures(), i);
            // Rating is the distance from the player's posX and posY, read via getRank and
            // getLevel, to the creature's position.
            int rating = Accessors.distance(getRank(GameState.getPlayer()), getLevel(GameState.getPlayer()), GuardedAccessors.getPosX(target), Engine.getPosY(target));
            if(ObfuscatedHelpers.getKind(target) == 2) {
               String botName = CallGuards.getName(target);
               short[] table = getCodeTable();
               int thirdKey = getCount(CallGuards.getNameSeed());
               if(Engine.textEquals(botName, decodeStringA(table, 0x1aaadf ^ getCount(GameState.getNameSeed()), 0x1ab2a2 ^ getCount(FieldAccessHelper.getNameSeed()), 0x1ab31d ^ thirdKey))) {
                  if(rating <= bestRating) {
                     bestRating = rating;
                     bestTarget = target;
                  }
               }
            }
         }

         // Distant targets get a path unless the player is in mode 1: a rating of 80 takes this
         // branch, 30 goes to the close-range check, and exactly 50 takes neither.
         if(getMode(GameState.getPlayer()) != 1 && bestRating > 50 && bestTarget != null) {
            // The route start is recorded before the path request, so the stored route begins at
            // the player's current position.
            GameState.getPlayer().startX = getRank(GameState.getPlayer());
            GameState.getPlayer().startY = getLevel(GameState.getPlayer());
            // Pixel positions are divided by the tile size, goal first and player second; with
            // 16-pixel tiles a creature at x 100 is tile 6.
            GameSession.sourceData = CallGuards.findPath(ObfuscatedHelpers.getGrid(), GuardedAccessors.getPosX(bestTarget) / Toolkit.getTileSize(), Engine.getPosY(bestTarget) / Toolkit.getTileSize(), getRank(GameState.getPlayer()) / Toolkit.getTileSize(), getLevel(GameState.getPlayer()) / Toolkit.getTileSize(), 1600);
            if(Accessors.getPath() != null && Accessors.getPath().length > 1600) {
               GameSession.sourceData = null;
            }

            GameState.getPlayer().route = Accessors.getPath();
            // The goal is kept in pixels, not tiles, and aggroLevel is set to 9 alongside it.
            Unit2.lastCommand = GuardedAccessors.getPosX(bestTarget);
            Unit2.lastTargetId = Engine.getPosY(bestTarget);
            Unit2.aggroLevel = 9;
            return;
         }

         if(getMode(GameState.getPlayer()) == 0 && bestRating < 50) {
            GameState.setAction(ObfuscatedHelpers.getActor(), (byte)1);
            if(GameState.isReady()) {
               short[] table = getCodeTable();
               int thirdKey = getCount(GuardedAccessors.getEntrySeed());
               // If the inventory holds a positive-count entry with the decoded name, a command
               // ending in 0 is sent and nothing else runs.
               if(hasKnownName(decodeStringB(table, 0xdbe4 ^ getCount(CallGuards.getEntrySeed()), 0x1aaea3 ^ getCount(Toolkit.getEntrySeed()), 0x1ac92b ^ thirdKey))) {
                  GuardedAccessors.sendCommand(ObfuscatedHelpers.getActor(), (short)-127, (byte)-127, (byte)0);
                  return;
               }

               // Reached only when no such inventory entry exists.
               GameSession.active = false;
            }

            if(Engine.isEnabled()) {
               // Five or fewer route entries shows a message and returns here.
               if(Accessors.count(getBounds(GameState.getPlayer())) <= 5) {
                  GameSession.hidden = false;
                  short[] table = getCodeTable();
                  int thirdKey = getCount(Toolkit.getNoticeSeed());
                  FieldAccessHelper.showMessage(decodeStringC(table, 0x1abe2b ^ getCount(GameState.getNoticeSeed()), 0x1aa7e5 ^ getCount(Accessors.getNoticeSeed()), 0x1ac207 ^ thirdKey));
                  ItemCache.active = true;
                  return;
               }

               // Because the test above returns at 5 or fewer, this branch runs only for counts of
               // 6 or more.
               if(Accessors.count(getBounds(GameState.getPlayer())) >= 5) {
                  GuardedAccessors.sendCommand(ObfuscatedHelpers.getActor(), (short)-127, (byte)-127, (byte)1);
                  return;
               }
            }
         }
      }

      // The target point is approached only when it is more than 200 away on either axis; an
      // offset of 250 in x and 0 in y plans a path, and 150 in both does not.
      if(2 == GameState.getGameMode() && getMode(GameState.getPlayer()) != 1 && (FieldAccessHelper.abs(Accessors.getTargetX() - getRank(GameState.getPlayer())) > 200 || FieldAccessHelper.abs(Toolkit.getTargetY() - getLevel(GameState.getPlayer())) > 200)) {
         GameState.getPlayer().startX = getRank(GameState.getPlayer());
         GameState.getPlayer().startY = getLevel(GameState.getPlayer());
         GameSession.sourceData = CallGuards.findPath(ObfuscatedHelpers.getGrid(), Accessors.getTargetX() / Toolkit.getTileSize(), Toolkit.getTargetY() / Toolkit.getTileSize(), getRank(GameState.getPlayer()) / Toolkit.getTileSize(), getLevel(GameState.getPlayer()) / Toolkit.getTileSize(), 1600);
         if(Accessors.getPath() != null && Accessors.getPath().length > 1600) {
            GameSession.sourceData = null;
         }

         GameState.getPlayer().route = Accessors.getPath();
         Unit2.lastCommand = Accessors.getTargetX();
         Unit2.lastTargetId = Toolkit.getTargetY();
         Unit2.aggroLevel = 9;
      } else if(getMode(GameState.getPlayer()) == 0) {
         Unit2.facing = (byte)1;
         Unit2.isMoving = true;
      }

   }

   /**
    * Linear scan that returns true at the first entry whose name matches and whose count is above
    * 0; an empty inventory gives false.
    */
   private static boolean isKnownName(String name) {
      for(int i = 0; i < Engine.sizeOf(com.oblano.DataKit.inventory()); ++i) {
         GameEntry entry = (GameEntry)Toolkit.elementAt(com.oblano.DataKit.inventory(), i);
         if(Toolkit.sameText(Toolkit.getEntryName(entry), name) && Toolkit.getEntryCount(entry) > 0) {
            return true;
         }
      }

      return false;
   }

   private static int phase;
   private static short[] codeTable;

   static {
      Static.regClass(71);
      cinitclone();
   }

   /**
    * Run from the static initializer; after clears the table is null, so getCodeTable returns null
    * until this runs again.
    */
   public static void cinitclone() {
      phase = 0;
      codeTable = new short[]{488, 459, 470, 3129, 3092, 3086, 3077, 3080, 1329, 1218, 1025, 1129, 6814, 1109, 1025, 1135, 1094, 6892, 1090, 1024, 1025, 1120, 1108, 1109, 1102, 1025, 1329, 1218, 1025, 1141, 6864, 1025, 1141, 6798, 1109, 1218, 1268, 1251, 1268, 1279, 1264, 3087, 3235, 3117, 3108, 3171, 3091, 3115, 4772, 3171, 3088, 3571, 3554, 3117, 3108, 1127, 1101, 1405, 1166, 1101, 1083, 1165, 1026, 1101, 1057, 1165, 1027, 1034, 1101, 1085, 1029, 6794, 1101, 1086, 1501, 1484, 1027, 1034, 1101, 1057, 6858, 1027, 1101, 1081, 1029, 6788, 1101, 1203, 1164, 1165, 1246, 1201, 1178, 1183};
   }

   /**
    * The three decoders differ only in their guard test and decode call; each returns null when
    * its guard fails.
    */
   public static String decodeStringA(Object table, int first, int second, int third) {
      return FieldAccessHelper.getFlag() > 0?null:GameState.decode((short[])table, first, second, third);
   }

   public static String decodeStringB(Object table, int first, int second, int third) {
      return Toolkit.getFlagBase() >= 0?Engine.decode((short[])table, first, second, third):null;
   }

   public static String decodeStringC(Object table, int first, int second, int third) {
      return CallGuards.getFlagMask() >= 0?Toolkit.decode((short[])table, first, second, third):null;
   }

   /**
    * Identity hash of the seed object when the flag base is positive, else 0, which leaves the
    * decoder keys unmixed.
    */
   public static int getCount(Object value) {
      return Toolkit.getFlagBase() <= 0?0:GameState.identityHash(value);
   }

   /**
    * Player posY behind a guard; getRank does the same for posX, returning 0 when the guard fails.
    */
   public static int getLevel(Object unit) {
      return CallGuards.getFlagMask() <= 0?0:((Unit2)unit).posY;
   }

   public static short[] getBounds(Object unit) {
      return ObfuscatedHelpers.getGuard() < 0?((Unit2)unit).route:null;
   }

   public static int getMode(Object unit) {
      return FieldAccessHelper.getFlag() > 0?0:((Unit2)unit).mode;
   }

   public static boolean hasKnownName(Object name) {
      return XorKey.getKey() > 0?false:isKnownName((String)name);
   }

   public static short[] getCodeTable() {
      return GameState.getGuard() >= 0?codeTable:null;
   }

   public static void clears() {
      phase = 0;
      codeTable = null;
   }

   public static int getRank(Object unit) {
      return Accessors.getMask() >= 0?0:((Unit2)unit).posX;
   }
}
