/*
 * Keeps a labelled list of Item2 entries: the constructor creates the list, stores the title,
 * empties the items and passes the rest of setup to CallGuards.initItemMenu. addItem appends an
 * entry with money and trading both set to 10, and updateItem overwrites the stats of the first
 * entry whose name compares equal. The static short table is filled at class load by cinitclone
 * and released by clears.
 */
package unnamed;

public final class ItemMenu {
    // The guild's id (com.oblano.Accessors.getGuildId); no copy shows it.
    public int guildId;
    // The member's rank in the guild (ItemListScreen names it and opens the rank and dismiss
    // commands from 125 and 126 up); no copy shows where it is set.
    public int rank;

    static {
        // Registers the class under id 130, then fills the static table before any menu is built.
        Static.regClass(130);
        cinitclone();
    }

    /**
     * The items.
     */
    public ObjectList list;

    /**
     * The label.
     */
    public String label;

    private boolean dirty;

    private static short[] encoded;

    public static void cinitclone() {
        ItemMenu.encoded = new short[]{409, 437, 445, 442, 388, 437, 422, 416, 429, 500, 418, 433, 439, 388, 437, 422, 416, 429, 423};
    }

    public static void clears() {
        ItemMenu.encoded = null;
    }

    public ItemMenu(String title, short icon, int desc, byte amount) {

        short encodedText[] = getEncoded();
        // The key argument and the offset and length arguments each XOR a constant with an
        // identity hash from getSize, which yields 0 while the flag mask is negative.
        int i = getSize(com.oblano.FieldAccess.getMenuKeySeed());

        this.list = new ObjectList(decodeText(encodedText, 0x1aba9e ^ getSize(com.oblano.FieldAccess.getMenuOffsetSeed()), 0x1ac1d7 ^ getSize(com.oblano.FieldAccess.getMenuLengthSeed()), 0x1abbb5 ^ i));
        this.dirty = false;
        this.label = title;

        // Empties the item list so initItemMenu, which runs last with the label and list already
        // set, starts from no entries.
        com.oblano.FieldAccess.clear(com.oblano.FieldAccess.getItems(this));
        this.dirty = false;

        CallGuards.initItemMenu(this, title, icon, desc, amount);
    }

    /**
     * Gives the identity hash of obj, or 0 when CallGuards' flag mask is negative.
     */
    public static int getSize(Object obj) {
        if(CallGuards.getFlagMask() >= 0) {
            return com.oblano.GameUtil.identityHash(obj);
        }
        else {
            return 0;
        }
    }

    public static String decodeText(Object obj, int i, int j, int k) {
        if(Accessors.getMask() <= 0) {
            return FieldAccessHelper.decode((short[])obj, i, j, k);
        }
        else {
            return null;
        }
    }

    public static short[] getEncoded() {
        if(FieldAccessHelper.getGuardState() < 0) {
            return ItemMenu.encoded;
        }
        else {
            return null;
        }
    }

    public final void updateItem(String name, int damage, int durability, int trading, int money) {
        for(int i = 0; i < com.oblano.ShortArrayCipherA.size(com.oblano.FieldAccess.getItems(this)); i++) {

            Item2 itemData = (Item2) com.oblano.FieldAccess.elementAt(com.oblano.FieldAccess.getItems(this), i);

            // Names that do not compare equal are skipped; the break below stops after the first
            // match, so duplicate names after it stay unchanged.
            if(GuardedAccessors.compare(com.oblano.FieldAccess.getName(itemData), name) != 0) {
                continue;
            }

            itemData.damage = damage;
            itemData.durability = durability;
            int result = trading;

            // Trading is capped at money: trading 50 with money 30 stores 30, while trading 20
            // with money 30 stores 20.
            if(trading > money) {
                result = money;
            }

            itemData.trading = result;
            itemData.money = money;
            break;
        }
    }

    public final void addItem(String name, short x, int y, byte width) {

        Item2 itemData = new Item2(name, x, y, width);

        // New entries start with money 10 and trading 10, which satisfies the cap updateItem
        // keeps.
        itemData.money = 10;
        itemData.trading = 10;

        GuardedAccessors.add(com.oblano.FieldAccess.getItems(this), itemData);
    }

}
