/*
 * Keeps a titled list of named entries, each with a current value capped by a maximum. The
 * constructor decodes the list's title from the shared code table. Each of the three decode keys
 * is a constant XORed with a hash from Kernel.hashCodeOf. The constructor then runs clearList on
 * the entry collection and registers the list with Renderer. addEntry appends entries that start
 * full, and updateEntry rewrites the first entry whose name matches. The static block fills the
 * code table, and clears sets it back to null.
 */
package game;

public final class ItemList {
    public TitledList list;
    public String name;
    /**
     * The shared table is read only through getCodes. cinitclone fills it and clears sets it to
     * null, so reuse after clears needs cinitclone again.
     */
    private static short[] codes;
    private boolean ready;

    public ItemList(String name, short type, int value, byte group) {
        short[] raw = getCodes();
        // The stamp's hash feeds the third key. The other two keys hash the marker and the badge,
        // and each hash is XORed with its own constant.
        int hash=hashOf(game.com.oblano.Device.getStamp());
        
        this.list = new TitledList(decodeName(raw,0x1aba9e^hashOf(game.com.oblano.Device.getMarker()),0x1ac1d7^hashOf(game.com.oblano.Device.getBadge()),0x1abbb5^hash));
        this.ready = false;
        this.name = name;
        // The entry collection is cleared before Renderer.registerList runs, so registration sees
        // a list with no entries.
        game.com.oblano.Device.clearList(game.com.oblano.Device.getEntries(this));
        this.ready = false;
        Renderer.registerList(this, name, type, value, group);
    }

    public final void addEntry(String entryName, short type, int value, byte group) {
        Item2 item = new Item2(entryName, type, value, group);
        // New entries start at 10 out of 10 until updateEntry changes both values.
        item.maximum = 10;
        item.current = 10;
        Toolkit.addElement(game.com.oblano.Device.getEntries(this), item);
    }

    // Updates the first entry with the given name; the current value is capped at the maximum
    public final void updateEntry(String entryName, int primary, int secondary, int current, int maximum) {
        // The size is read again on each pass, and the loop breaks at the first match, so any
        // later entry with the same name is left unchanged.
        for(int index = 0; index < game.com.oblano.Support.size(game.com.oblano.Device.getEntries(this)); ++index) {
            Item2 item = (Item2)game.com.oblano.Device.elementAt(game.com.oblano.Device.getEntries(this), index);
            if (Toolkit.compare(game.com.oblano.Device.getName(item), entryName) == 0) {
                item.primary = primary;
                item.secondary = secondary;
                // For example, current 15 with maximum 12 stores 12, while current 8 keeps 8; a
                // negative current is stored unchanged.
                int capped = current;
                if (current > maximum) {
                    capped = maximum;
                }

                item.current = capped;
                item.maximum = maximum;
                break;
            }
        }

    }

    /**
     * The table is decoded only while ScreenManager.getState() is zero or negative; otherwise the
     * method returns null.
     */
    public static String decodeName(Object raw,int key1,int key2,int key3) {
        return ScreenManager.getState() <= 0 ? Engine.decodeString((short[])raw,key1,key2,key3) : null;
    }
    
    /**
     * When Renderer.getState() is negative this returns 0, so the matching key is just its bare
     * constant.
     */
    public static int hashOf(Object key) {
        return Renderer.getState() >= 0 ? game.com.oblano.Kernel.hashCodeOf(key) : 0;
    }
    /**
     * The table is non-null only while Engine.getMode() is negative.
     */
    public static short[] getCodes() {
        return Engine.getMode() < 0 ? codes : null;
    }

    public static void clears() {
        codes = null;
    }

    static {
        // Registers the class under id 130, then fills the static table; calling cinitclone again
        // restores it after clears.
        Static.regClass(130);
        cinitclone();
    }

    public static void cinitclone() {
    	codes = new short[]{
                353+56,381+56, 389+56, 386+56, 332+56,381+56, 366+56, 360+56,373+56,444+56,
                362+56, 377+56, 383+56, 332+56,381+56, 366+56, 360+56,373+56,
    			367+56

        	};
    }
}
