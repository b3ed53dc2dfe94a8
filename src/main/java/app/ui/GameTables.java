/*
 * Holds static integer lookup tables and small helpers that read them. The static initializer
 * registers the class with Static.regClass(9) and then calls cinitclone, which fills every table
 * except rankTable. initRanks has to run after that, because it sizes rankTable from getCostTable.
 * clears drops all six arrays; afterwards cinitclone refills five of them, and only initRanks
 * rebuilds the rank table. loadLevel copies one row of level data into the shared level counts and
 * resets the per-unit hit counts.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public class GameTables
{
   public static int[][]            nodeTable;
   public static int[][]            edgeTable;
   static int[]               costTable;
   public static int[]   rankTable;
   static int[]               healthTable;
   static int[]               speedTable;
   static { Static.regClass(9); cinitclone(); }
   public static void cinitclone()
   {
      // Both two-dimensional tables have seven rows. Rows 0 to 3 hold 21 entries here and 25 in
      // edgeTable, and row 4 holds 32 in both.
      nodeTable = new int[][] {new int[] {15, 23, 41, 21, 5, 42, 43, 42, 5, 0, 0, 0, 0, 45, 45, 0, 0, 54, 58, 64, 68}, new int[] {15, 44, 36, 22, 37, 27, 34, 27, 14, 0, 0, 0, 0, 45, 45, 0, 0, 55, 60, 65, 69}, new int[] {31, 46, 20, 39, 51, 6, 48, 47, 48, 0, 0, 0, 0, 45, 45, 0, 0, 56, 61, 62, 66}, new int[] {31, 19, 18, 24, 40, 49, 50, 52, 53, 0, 0, 0, 0, 45, 45, 0, 0, 57, 59, 63, 67}, new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 70, 70, 70, 70}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, new int[] {45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45}};
      edgeTable = new int[][] {new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 6, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 7, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 8, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 29, 30, 31}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, new int[] {10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10}};
      // healthTable, costTable and speedTable each have 70 entries, so an id used across all three
      // must lie in 0..69.
      healthTable = new int[] {200, 60, 200, 50, 200, 110, 110, 70, 100, 200, 200, 200, 200, 200, 110, 60, 30, 110, 110, 110, 110, 110, 75, 60, 110, 100, 120, 110, 160, 140, 120, 70, 60, 100, 110, 50, 60, 110, 110, 110, 110, 60, 110, 110, 60, 120, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110};
      costTable = new int[] {0, 0, 0, 0, 0, 5, 7, 0, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0, 16, 16, 1, 5, 1, 1, 11, 2, 5, 4, 10, 7, 0, 0, 0, 12, 7, 14, 1, 5, 0, 5, 6, 1, 7, 7, 1, 9, 1, 7, 2, 13, 11, 5, 10, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
      speedTable = new int[] {5, 5, 5, 5, 5, 11, 15, 5, 5, 5, 5, 5, 5, 5, 15, 5, 5, 5, 9, 9, 9, 11, 9, 9, 11, 5, 5, 9, 5, 5, 5, 5, 5, 5, 15, 5, 9, 11, 5, 11, 11, 9, 15, 15, 9, 5, 9, 15, 15, 11, 11, 11, 20, 20, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
   }
   /**
    * Returns a code for the dominant axis of e relative to m. On x, 2 means e's x is larger and 3
    * means it is not. On y, 1 means e's y is larger and 0 means it is not.
    */
   public static int compareDirection(Actor2 e, Actor2 m)
   {
      int d = 0;
      int rx = Assets.getPosX(e) - Assets.getPosX(m);
      int ry = FieldReader.getPosY(e) - FieldReader.getPosY(m);
      // Example: e at (10, 5) and m at (4, 8) give rx = 6 and ry = -3; since 6 > 3 and rx > 0, the
      // result is 2. Equal magnitudes fall to the y branch, so rx = 3 and ry = -3 give 0, as do
      // two actors on the same spot.
      if (Strings.abs(rx) > Strings.abs(ry)) { if (rx > 0) { d = 2; } else { d = 3; } }
      else { if (ry > 0) { d = 1; } else { d = 0; } }
      return d;
   }
   public static void initRanks()
   {
      // Sized to the cost table's 70 entries, so indices 5 to 69 below are in range. This needs
      // getCostTable to return the array, which it does only while StringCodec.getFlag() is
      // negative. Indices not listed stay 0.
      rankTable = new int[getCostTable().length];
      rankTable[5]  = 11;
      // The remaining entries are written through Assets.getRankTable() rather than through the
      // field directly.
      Assets.getRankTable()[6]  = 12;
      Assets.getRankTable()[14] = 20;
      Assets.getRankTable()[15] = 21;
      Assets.getRankTable()[18] = 22;
      Assets.getRankTable()[19] = 23;
      Assets.getRankTable()[20] = 25;
      Assets.getRankTable()[21] = 26;
      Assets.getRankTable()[22] = 27;
      Assets.getRankTable()[23] = 28;
      Assets.getRankTable()[24] = 31;
      Assets.getRankTable()[27] = 34;
      Assets.getRankTable()[31] = 38;
      Assets.getRankTable()[34] = 40;
      Assets.getRankTable()[35] = 38;
      Assets.getRankTable()[36] = 46;
      Assets.getRankTable()[37] = 47;
      Assets.getRankTable()[39] = 49;
      Assets.getRankTable()[40] = 51;
      Assets.getRankTable()[41] = 52;
      Assets.getRankTable()[42] = 53;
      Assets.getRankTable()[43] = 54;
      Assets.getRankTable()[44] = 55;
      Assets.getRankTable()[45] = 57;
      Assets.getRankTable()[46] = 59;
      Assets.getRankTable()[47] = 60;
      Assets.getRankTable()[48] = 61;
      Assets.getRankTable()[49] = 62;
      Assets.getRankTable()[50] = 82;
      Assets.getRankTable()[51] = 64;
      Assets.getRankTable()[52] = 65;
      Assets.getRankTable()[53] = 66;
      Assets.getRankTable()[54] = 110;
      Assets.getRankTable()[55] = 112;
      Assets.getRankTable()[56] = 109;
      Assets.getRankTable()[57] = 111;
      Assets.getRankTable()[58] = 0;
      Assets.getRankTable()[59] = 0;
      Assets.getRankTable()[60] = 0;
      Assets.getRankTable()[61] = 0;
      Assets.getRankTable()[62] = 119;
      Assets.getRankTable()[63] = 118;
      Assets.getRankTable()[64] = 116;
      Assets.getRankTable()[65] = 117;
      Assets.getRankTable()[66] = 123;
      Assets.getRankTable()[67] = 122;
      Assets.getRankTable()[68] = 120;
      Assets.getRankTable()[69] = 121;
   }
   public static void loadLevel(int index)
   {
      // Replaces the hit counts with zeros, one per entry in Gate.getList().
      BattleUnit.hitCounts = new int[FieldReader.size(Gate.getList())];
      // Copies the first levelCounts.length values of row index of the level data, so index must
      // be a valid row at least that long.
      for (int j = 0; j < Assets.getLevelCounts().length; j++) { Assets.getLevelCounts()[j] = Assets.getLevelData()[index][j]; }
   }
   public static int getCooldown(int unitId)
   {
      // 50 is the fallback cooldown when Assets.getItem finds nothing for unitId.
      ItemDescription et = Assets.getItem(unitId); short cd = 50;
      if (et != null) { cd = ObfuscatedStringConfig.getCooldownOf(et); }
      return cd;
   }
   public static ItemDescription findUnit(int unitId)
   {
      ItemDescription out = null;
      // Linear scan in list order: the first entry whose item id matches wins, later duplicates
      // are ignored, and null comes back when none matches.
      for (int i = 0; i < FieldReader.size(Gate.getList()); i++)
      {
         ItemDescription u = (ItemDescription) StringLookup.getAt(Gate.getList(), i);
         if (Assets.getItemId(u) == unitId) { out = u; break; }
      }
      return out;
   }
   public static int[] getCostTable()
   {
      // Yields null unless StringCodec.getFlag() is negative.
      int[] out = null; if (StringCodec.getFlag() < 0) { out = costTable; }
      return out;
   }
   public static void clears()
   {
      // Any read after this, before cinitclone and initRanks run again, meets null.
      nodeTable = null; edgeTable = null; healthTable = null; costTable = null;
      speedTable = null;
      rankTable = null;
   }
}
