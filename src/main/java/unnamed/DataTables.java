package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

// 各类数值表
public class Tables {
    static {
        Static.regClass(9);
        initTables();
    }

    public static int[][] layouts;

    public static int[][] altLayouts;



    static int[] baseCosts;

    static int[] kinds;

    static int[] sizes;

    public static int[] flags;

    public static void initTables() {

        // Rows 0-3 share one shape of 21 entries: columns 9-12 and 15-16 are 0 and columns 13-14
        // are 45. Row 4 has 32 entries, row 5 has 10 and row 6 has 18, so callers must not assume
        // a fixed width.
        layouts = new int[][]{
                {15, 23, 41, 21, 5, 42, 43, 42, 5, 0, 0, 0, 0, 45, 45, 0, 0, 54, 58, 64, 68},
                {15, 44, 36, 22, 37, 27, 34, 27, 14, 0, 0, 0, 0, 45, 45, 0, 0, 55, 60, 65, 69},
                {31, 46, 20, 39, 51, 6, 48, 47, 48, 0, 0, 0, 0, 45, 45, 0, 0, 56, 61, 62, 66},
                {31, 19, 18, 24, 40, 49, 50, 52, 53, 0, 0, 0, 0, 45, 45, 0, 0, 57, 59, 63, 67},
                {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 70, 70, 70, 70},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                {45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45, 45}
        };


        // Row for row, this mirrors layouts with the same lengths, except the last row, which has
        // 20 entries against 18 in layouts. Code that indexes both tables with one column must
        // keep within the shorter row.
        altLayouts = new int[][]{
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 6, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 7, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 3, 8, 0, 0, 0, 0, 0, 0, 9, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 28, 29, 30, 31},
                {0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
                {10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10}
        };


        // There are 70 entries, one per index 0-69, the same count as kinds and sizes. Adding an
        // entry to one of these three arrays needs a matching entry in the other two.
        baseCosts = new int[]{200, 60, 200, 50, 200, 110, 110, 70, 100, 200, 200, 200, 200, 200, 110, 60, 30, 110, 110, 110,
                110, 110, 75, 60, 110, 100, 120, 110, 160, 140, 120, 70, 60, 100, 110, 50, 60, 110, 110, 110, 110, 60,
                110, 110, 60, 120, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110, 110,
                110, 110, 110, 110, 110, 110, 110};

        // Index-aligned with baseCosts and sizes. Its length also sets the length of flags in
        // initFlags.
        kinds = new int[]{0, 0, 0, 0, 0, 5, 7, 0, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0, 16, 16, 1, 5, 1, 1, 11, 2, 5, 4, 10, 7, 0, 0, 0, 12, 7, 14, 1, 5, 0, 5, 6, 1, 7, 7, 1, 9, 1, 7, 2, 13, 11, 5, 10, 10, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

        // Only the values 5, 9, 11, 15 and 20 appear. Indices 52 and 53 are the only ones set to
        // 20.
        sizes = new int[]{5, 5, 5, 5, 5, 11, 15, 5, 5, 5, 5, 5, 5, 5, 15, 5, 5, 5, 9, 9, 9, 11, 9, 9, 11, 5, 5, 9, 5, 5, 5,
                5, 5, 5, 15, 5, 9, 11, 5, 11, 11, 9, 15, 15, 9, 5, 9, 15, 15, 11, 11, 11, 20, 20, 5, 5, 5, 5, 5, 5, 5,
                5, 5, 5, 5, 5, 5, 5, 5, 5};

    }














    // 比较两个单位的坐标，返回方向：0/1 为上下，2/3 为左右
    public static int compareDirection(Creature2 base, Creature2 target) {
        // A positive dx means base lies to the right of target, which gives direction 2. A
        // positive dy gives direction 1.
        int ztsjd = ValueAccessors.getX(base) - ValueAccessors.getX(target);
        int zlsjd = game.com.oblano.ValueAccessors.getY(base) - game.com.oblano.ValueAccessors.getY(target);
        int ftsjd = -1;

        //差距大的一边
        if (ValueGate.abs(ztsjd) > ValueGate.abs(zlsjd)) {
            //判断左右
            ftsjd = ztsjd > 0 ? 2 : 3;
        } else {
            //判断上下
            ftsjd = zlsjd > 0 ? 1 : 0;
        }

        return ftsjd;
    }





    /**
     * This must run after initTables, because it sizes flags from getKinds(). If getKinds returns
     * null, the length read throws. Indices not listed here stay 0, and 58-61 are set to 0
     * explicitly.
     */
    public static void initFlags() {
        // Only index 5 writes to the field directly. Every later write goes through
        // ValueAccessors.getFlags(), so it must return this same array.
        flags = new int[getKinds().length];
        flags[5] = 11;
        ValueAccessors.getFlags()[6] = 12;
        ValueAccessors.getFlags()[14] = 20;
        ValueAccessors.getFlags()[15] = 21;
        ValueAccessors.getFlags()[18] = 22;
        ValueAccessors.getFlags()[19] = 23;
        ValueAccessors.getFlags()[20] = 25;
        ValueAccessors.getFlags()[21] = 26;
        ValueAccessors.getFlags()[22] = 27;
        ValueAccessors.getFlags()[23] = 28;
        ValueAccessors.getFlags()[24] = 31;
        ValueAccessors.getFlags()[27] = 34;
        ValueAccessors.getFlags()[31] = 38;
        ValueAccessors.getFlags()[34] = 40;
        ValueAccessors.getFlags()[35] = 38;
        ValueAccessors.getFlags()[36] = 46;
        ValueAccessors.getFlags()[37] = 47;
        ValueAccessors.getFlags()[39] = 49;
        ValueAccessors.getFlags()[40] = 51;
        ValueAccessors.getFlags()[41] = 52;
        ValueAccessors.getFlags()[42] = 53;
        ValueAccessors.getFlags()[43] = 54;
        ValueAccessors.getFlags()[44] = 55;
        ValueAccessors.getFlags()[45] = 57;
        ValueAccessors.getFlags()[46] = 59;
        ValueAccessors.getFlags()[47] = 60;
        ValueAccessors.getFlags()[48] = 61;
        ValueAccessors.getFlags()[49] = 62;
        ValueAccessors.getFlags()[50] = 82;
        ValueAccessors.getFlags()[51] = 64;
        ValueAccessors.getFlags()[52] = 65;
        ValueAccessors.getFlags()[53] = 66;
        ValueAccessors.getFlags()[54] = 110;
        ValueAccessors.getFlags()[55] = 112;
        ValueAccessors.getFlags()[56] = 109;
        ValueAccessors.getFlags()[57] = 111;
        ValueAccessors.getFlags()[58] = 0;
        ValueAccessors.getFlags()[59] = 0;
        ValueAccessors.getFlags()[60] = 0;
        ValueAccessors.getFlags()[61] = 0;
        ValueAccessors.getFlags()[62] = 119;
        ValueAccessors.getFlags()[63] = 118;
        ValueAccessors.getFlags()[64] = 116;
        ValueAccessors.getFlags()[65] = 117;
        ValueAccessors.getFlags()[66] = 123;
        ValueAccessors.getFlags()[67] = 122;
        ValueAccessors.getFlags()[68] = 120;
        ValueAccessors.getFlags()[69] = 121;
    }


























    // 按行号把表中的一行复制到当前行缓冲
    public static void selectRow(int i) {
        // The buffer is resized to the current item-list size on every call, dropping its previous
        // contents.
        Unit5.hitPoints3 = new int[game.com.oblano.ValueAccessors.sizeOf(ValueAccessors2.getItemList())];
        // The copy length comes from the selected-row buffer, not from the source row. A source
        // row shorter than the buffer throws ArrayIndexOutOfBoundsException.
        for (int j = 0; j < ValueAccessors.getSelectedRow().length; j++) {
            ValueAccessors.getSelectedRow()[j] = ValueAccessors.getRowTable()[i][j];
        }
    }

    public static int lookupValue(int id) {
        ItemInfo o = ValueAccessors.findItem(id);

        if (o != null) {
            return FieldAccessor.getItemValue(o);
        } else {
            // An id with no matching item falls back to a default value of 50.
            return 50;
        }
    }

    /**
     * This is a linear scan that returns the first item whose code matches. It returns null when
     * no item matches or the list is empty.
     */
    public static ItemInfo findByCode(int i) {
        for (int j = 0; j < game.com.oblano.ValueAccessors.sizeOf(ValueAccessors2.getItemList()); j++) {
            ItemInfo ward = (ItemInfo) StaticAccessors.elementAt(ValueAccessors2.getItemList(), j);
            if (ValueAccessors.getItemCode(ward) == i) {
                return ward;
            }
        }
        return null;
    }

    public static int[] getKinds() {
        // The table is returned only while the hash seed is negative. Otherwise the result is
        // null.
        return Settings.getHashSeed() < 0 ? kinds : null;
    }









    /**
     * This nulls every table, flags included. Any later access fails until initTables, and then
     * initFlags, run again.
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
