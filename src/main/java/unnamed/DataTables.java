/*
 * Holds static numeric tables and lookups over the shared item list. There are two sets of seven
 * layout rows, three 70-entry arrays read by the same index (baseCosts, kinds, sizes), and a flags
 * array. Class initialization registers id 9 with Static and fills everything through cinitclone,
 * where initTables must run before initFlags because flags is sized from kinds. clears nulls all
 * six arrays. compareDirection, selectRow, lookupValue and findByCode keep no state of their own.
 */
package unnamed;

import com.oblano.Dispatcher;
import com.oblano.FieldAccess;
import com.oblano.Menus;
import com.oblano.ShortArrayCipherA;


// 各类数值表
public class DataTables {
    static {
        Static.regClass(9);
        cinitclone();
    }

    /**
     * Seven rows of unequal length (21, 21, 21, 21, 32, 10 and 18), so an index must stay below
     * the length of the row it reads.
     */
    public static int[][] layouts;

    /**
     * Same shape as layouts except that the last row has 20 entries. The last four entries of row
     * 4 (28 to 31) line up with the four 70s in layouts' row 4.
     */
    public static int[][] altLayouts;



    /**
     * baseCosts, kinds and sizes each hold 70 entries for the same indexes. Adding an entry means
     * extending all three, and flags grows with kinds.
     */
    static int[] baseCosts;

    static int[] kinds;

    static int[] sizes;

    /**
     * One entry per kind, left at zero unless initFlags assigns it.
     */
    public static int[] flags;

    /**
     * Static runs this by id 9 after a clears: the tables first, then the flags sized from them.
     */
    public static void cinitclone() {
        initTables();
        initFlags();
    }

    public static void initTables() {

        layouts = new int[][]{
                {15, 23, 41, 21, 5, 42, 43, 42, 5, 0, 0, 0, 0, 45, 45, 0, 0, 54, 58, 64, 68},
                {15, 44, 36, 22, 37, 27, 34, 27, 14, 0, 0, 0, 0, 45, 45, 0, 0, 55, 60, 65, 69},
                {31, 46, 20, 39, 51, 6, 48, 47, 48, 0, 0, 0, 0, 45, 45, 0, 0, 56, 61, 62, 66},
                {31, 19, 18, 24, 40, 49, 50, 52, 53, 0, 0, 0, 0, 45, 45, 0, 0, 57, 59, 63, 67},
                {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 70, 70, 70, 70},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                {45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45}
        };


        altLayouts = new int[][]{
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 6, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 7, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 8, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 29, 30, 31},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                {10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10}
        };


        baseCosts = new int[]{200, 60, 200, 50, 200, 110, 110, 70, 100, 200, 200, 200, 200, 200, 110, 60, 30, 110, 110, 110,
                110, 110, 75, 60, 110, 100, 120, 110, 160, 140, 120, 70, 60, 100, 110, 50, 60, 110, 110, 110, 110, 60,
                110, 110, 60, 120, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110,
                110, 110, 110, 110, 110, 110, 110};

        kinds = new int[]{0, 0, 0, 0, 0, 5, 7, 0, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0, 16, 16, 1, 5, 1, 1, 11, 2, 5, 4, 10, 7, 0, 0, 0, 12, 7, 14, 1, 5, 0, 5, 6, 1, 7, 7, 1, 9, 1, 7, 2, 13, 11, 5, 10, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        sizes = new int[]{5, 5, 5, 5, 5, 11, 15, 5, 5, 5, 5, 5, 5, 5, 15, 5, 5, 5, 9, 9, 9, 11, 9, 9, 11, 5, 5, 9, 5, 5, 5,
                5, 5, 5, 15, 5, 9, 11, 5, 11, 11, 9, 15, 15, 9, 5, 9, 15, 15, 11, 11, 11, 20, 20, 5, 5, 5, 5, 5, 5, 5,
                5, 5, 5, 5, 5, 5, 5, 5, 5};

    }














    // 比较两个单位的坐标，返回方向：0/1 为上下，2/3 为左右
    public static int compareDirection(Creature2 base, Creature2 target) {
        // For example, base (100, 50) and target (60, 40) give dx 40 and dy 10. The horizontal gap
        // wins and dx is positive, so the result is 2. Equal gaps fall to the vertical branch, so
        // identical positions return 0.
        int ztsjd = Assets.getX(base) - Assets.getX(target);
        int zlsjd = ShortArrayCipherA.getY(base) - ShortArrayCipherA.getY(target);
        int ftsjd = -1;

        //差距大的一边
        if (Strings.abs(ztsjd) > Strings.abs(zlsjd)) {
            //判断左右
            ftsjd = ztsjd > 0 ? 2 : 3;
        } else {
            //判断上下
            ftsjd = zlsjd > 0 ? 1 : 0;
        }

        return ftsjd;
    }





    public static void initFlags() {
        // Sized from kinds, so initTables must have run first; its 70 entries cover the highest
        // index written below, 69.
        flags = new int[getKinds().length];
        flags[5] = 11;
        Assets.getFlags()[6] = 12;
        Assets.getFlags()[14] = 20;
        Assets.getFlags()[15] = 21;
        Assets.getFlags()[18] = 22;
        Assets.getFlags()[19] = 23;
        Assets.getFlags()[20] = 25;
        Assets.getFlags()[21] = 26;
        Assets.getFlags()[22] = 27;
        Assets.getFlags()[23] = 28;
        Assets.getFlags()[24] = 31;
        Assets.getFlags()[27] = 34;
        Assets.getFlags()[31] = 38;
        Assets.getFlags()[34] = 40;
        Assets.getFlags()[35] = 38;
        Assets.getFlags()[36] = 46;
        Assets.getFlags()[37] = 47;
        Assets.getFlags()[39] = 49;
        Assets.getFlags()[40] = 51;
        Assets.getFlags()[41] = 52;
        Assets.getFlags()[42] = 53;
        Assets.getFlags()[43] = 54;
        Assets.getFlags()[44] = 55;
        Assets.getFlags()[45] = 57;
        Assets.getFlags()[46] = 59;
        Assets.getFlags()[47] = 60;
        Assets.getFlags()[48] = 61;
        Assets.getFlags()[49] = 62;
        Assets.getFlags()[50] = 82;
        Assets.getFlags()[51] = 64;
        Assets.getFlags()[52] = 65;
        Assets.getFlags()[53] = 66;
        Assets.getFlags()[54] = 110;
        Assets.getFlags()[55] = 112;
        Assets.getFlags()[56] = 109;
        Assets.getFlags()[57] = 111;
        Assets.getFlags()[58] = 0;
        Assets.getFlags()[59] = 0;
        Assets.getFlags()[60] = 0;
        Assets.getFlags()[61] = 0;
        Assets.getFlags()[62] = 119;
        Assets.getFlags()[63] = 118;
        Assets.getFlags()[64] = 116;
        Assets.getFlags()[65] = 117;
        Assets.getFlags()[66] = 123;
        Assets.getFlags()[67] = 122;
        Assets.getFlags()[68] = 120;
        Assets.getFlags()[69] = 121;
    }


























    // 按行号把表中的一行复制到当前行缓冲
    public static void selectRow(int i) {
        // Replaces Unit2.hitPoints3 with a new zeroed array holding one slot per item in the list.
        // Then it copies as many values of row i as the selected-row buffer holds, so row i must
        // be at least that long.
        Unit2.hitPoints3 = new int[Menus.sizeOf(IntCodec.getItemList())];
        for (int j = 0; j < Assets.getSelectedRow().length; j++) {
            Assets.getSelectedRow()[j] = Assets.getRowTable()[i][j];
        }
    }

    public static int lookupValue(int id) {
        // Returns the found item's level, or 50 when no item matches the id.
        Item3 o = Assets.findItem(id);

        if (o != null) {
            return Dispatcher.levelOf(o);
        } else {
            return 50;
        }
    }

    public static Item3 findByCode(int i) {
        // Linear scan of the item list that returns the first item whose code equals i, or null
        // when none does. Later items with the same code are never reached.
        for (int j = 0; j < Menus.sizeOf(IntCodec.getItemList()); j++) {
            Item3 ward = (Item3) FieldAccess.elementAt(IntCodec.getItemList(), j);
            if (Assets.getItemCode(ward) == i) {
                return ward;
            }
        }
        return null;
    }

    public static int[] getKinds() {
        // Returns kinds only when the mode check holds, and null otherwise.
        return ObfuscatedHelpers.getMode() < 0 ? kinds : null;
    }









    /**
     * Any read between this call and the next cinitclone sees null.
     */
    public static void clears() {
        layouts = null;
        altLayouts = null;
        baseCosts = null;
        kinds = null;
        sizes = null;
        flags = null;
    }
}
