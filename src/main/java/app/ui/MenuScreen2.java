/*
 * Builds, lays out and draws a vertical menu of labelled button sprites, tracks which row is
 * highlighted, and turns button ids into game actions. The constructor creates the sprites with
 * fixed numeric ids. `onResize` puts a chosen subset of them into a fresh `ItemList`, by compact
 * mode or `layoutMode` 7 or 11, and rebuilds the `Actor` list view from row count and row height.
 * `onUpdate` copies the list view's selection into `selectedIndex10`, `render` paints the panel,
 * highlight, labels and separators from the same geometry, and `onClick` switches on the clicked
 * sprite's id. The static accessors read instance fields only when an outside counter passes a
 * check, and return 0 or null otherwise.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

/**
 * A menu screen whose rows are `Sprite3` buttons. The id given to each sprite at construction
 * selects its branch in `onClick`.
 */
public final class MenuScreen2 extends GameScreen2
{
    /**
     * Rows currently shown. The constructor ends with the caller's list here, and every `onResize`
     * replaces it with a newly built list.
     */
    private ItemList items;
    /**
     * Half the screen width. It is added to `cursorX` to give the horizontal centre used by labels
     * and the highlight.
     */
    private int itemWidth;
    /**
     * Width of the selection highlight: screen width minus two unit sizes, capped at 130 by the
     * constructor.
     */
    private int panelWidth;
    /**
     * Highlighted row index, where -1 means no highlight. `onUpdate` reads it from the list view,
     * and `handleSelection` and `handleInput` reset it to 0.
     */
    private int selectedIndex10;
    /**
     * Pixel height of one row. It is forced to 28 in compact mode and drives list height,
     * highlight position and label placement.
     */
    private int rowHeight6;
    private Sprite3 homeButton;
    private Sprite3 iconButton;
    private Sprite3 soundButton;
    private Sprite3 confirmButton;
    /**
     * Static, so every construction overwrites it and `clears()` nulls it for all instances.
     */
    public static Sprite3 titleBar;
    private Sprite3 exitButton;
    private Sprite3 infoButton;
    private Sprite3 shopButton;
    private Sprite3 playButton;
    private Sprite3 rewardButton;
    private Sprite3 closeButton;
    /**
     * Created only in `onResize`, so `onUpdate` and `render` read it only after a resize has run.
     */
    private Actor listView;
    /**
     * Choice box created when button 16 is clicked. Button 17 later reads the typed text back out
     * of it.
     */
    private ChoiceBox scrollState;
    /**
     * Text entered in the choice box. Button 18 writes it to the store.
     */
    private String title6;
    public static Sprite3 backButton;
    public static Sprite3 okButton;
    public static Sprite3 cancelButton;
    /**
     * Clears only one of two engine slots: the overlay screen when a dialog is active, otherwise
     * the pending next screen.
     */
    private static void clearCardRefs()
    {
        if (Strings.getActiveDialog() != null)
            GameEngine.overlayScreen = null;
         else
        {
            GameEngine.nextScreen = null;
        }
    }

    /**
     * Yields 0 unless `Timer.getTicks()` is negative. In the usual case with ticks at zero or
     * more, each `0x… ^ computeKey(…)` expression leaves its constant unchanged.
     */
    public static int computeKey(Object val)
    {        var iv = (int)(0);
        if (Timer.getTicks() < 0)
            iv = ObfuscatedStringConfig.getKeyValue(val);

        return iv;
    }

    /**
     * Returns the shared `keyTable` only when the frame count is positive, otherwise null. The
     * decode helpers receive whichever of these it returns.
     */
    public static short[] getKeyTable()
    {        var t = (short[])(null);
        if (ObfuscatedStringConfig.getFrameCount() > 0)
            t = keyTable;

        return t;
    }

    /**
     * Each decode helper follows this pattern. It casts `data` to `short[]`, passes length and
     * both keys to one particular decoder, and returns null when its guard counter fails the
     * comparison.
     */
    public static String decodeName(Object data, int len, int keyA, int keyB)
    {        var s = (String)(null);
        if (ObfuscatedStringConfig.getFrameCount() > 0)
            s = Strings.decodeChars((short[])data, len, keyA, keyB);

        return s;
    }

    /**
     * Gated on `GuardedAccess.getCheckValue()` being zero or less, and decoded with
     * `GuardedAccess.decodeChars`.
     */
    public static String decodeFooter(Object data, int len, int keyA, int keyB)
    {        var s = (String)(null);
        if (GuardedAccess.getCheckValue() <= 0)
            s = GuardedAccess.decodeChars((short[])data, len, keyA, keyB);

        return s;
    }

    /**
     * Gated on `Gate.getCount()` being non-negative, and decoded with
     * `ObjectAccessors.decodeChars`.
     */
    public static String decodeTag(Object data, int len, int keyA, int keyB)
    {        var s = (String)(null);
        if (Gate.getCount() >= 0)
            s = ObjectAccessors.decodeChars((short[])data, len, keyA, keyB);

        return s;
    }

    /**
     * Gated on `StringLookup.getRangeA()` being non-negative.
     */
    public static String decodeTitle(Object data, int len, int keyA, int keyB)
    {        var s = (String)(null);
        if (StringLookup.getRangeA() >= 0)
            s = ObfuscatedStringConfig.decodeText((short[])data, len, keyA, keyB);

        return s;
    }

    /**
     * Gated on `Timer.getTicks()` being zero or less, and decoded through `Gate`.
     */
    public static String decodeHint(Object data, int len, int keyA, int keyB)
    {        var s = (String)(null);
        if (Timer.getTicks() <= 0)
            s = Gate.decodeText((short[])data, len, keyA, keyB);

        return s;
    }

    /**
     * Gated on `Gate.getCount()` being strictly positive, and decoded through `StringCodec`.
     */
    public static String decodeLabel(Object data, int len, int keyA, int keyB)
    {        var s = (String)(null);
        if (Gate.getCount() > 0)
            s = StringCodec.decodeText((short[])data, len, keyA, keyB);

        return s;
    }

    /**
     * Casts `owner` to `MenuScreen2`, so any other type throws `ClassCastException`. When the
     * guard fails it returns 0, which `render` and `onClick` treat as row 0 rather than as no
     * selection.
     */
    public static int getSelectedIndex(Object owner)
    {        var idx = (int)(0);
        if (ObfuscatedStringConfig.getFrameCount() > 0)
            idx = ((MenuScreen2)owner).selectedIndex10;

        return idx;
    }

    /**
     * Returns 0 when the guard fails. Every height and y position derived from the row height then
     * collapses to the base offsets.
     */
    public static int getRowHeight(Object owner)
    {        var row = (int)(0);
        if (StringCodec.getLimitB() <= 0)
            row = ((MenuScreen2)owner).rowHeight6;

        return row;
    }

    public static ItemList getItems(Object owner)
    {        var list = (ItemList)(null);
        if (ObfuscatedStringConfig.getFrameCount() > 0)
            list = ((MenuScreen2)owner).items;

        return list;
    }

    public static int getItemWidth(Object owner)
    {        var w = (int)(0);
        if (ObjectAccessors.getGuardValue() > 0)
            w = ((MenuScreen2)owner).itemWidth;

        return w;
    }

    /**
     * Casts to `GameScreen2` and reads the inherited `cursorX`, so it accepts any `GameScreen2`,
     * not just this class.
     */
    public static int getItemX(Object owner)
    {        var x = (int)(0);
        if (Gate.getCount() >= 0)
            x = ((GameScreen2)owner).cursorX;

        return x;
    }

    /**
     * Reads the inherited `cursorY`, which the constructor sets, under the frame-count check.
     */
    public static int getItemY(Object owner)
    {        var y = (int)(0);
        if (ObfuscatedStringConfig.getFrameCount() > 0)
            y = ((GameScreen2)owner).cursorY;

        return y;
    }

    /**
     * Also called inside the constructor. When the guard fails there it returns 0, so the 130 cap
     * is skipped.
     */
    public static int getPanelWidth(Object owner)
    {        var w = (int)(0);
        if (ObfuscatedStringConfig.getFrameCount() > 0)
            w = ((MenuScreen2)owner).panelWidth;

        return w;
    }

    public static ChoiceBox getScrollState(Object owner)
    {        var state = (ChoiceBox)(null);
        if (ObfuscatedStringConfig.getFrameCount() > 0)
            state = ((MenuScreen2)owner).scrollState;

        return state;
    }

    public static Actor getListView(Object owner)
    {        var v = (Actor)(null);
        if (ObfuscatedStringConfig.getFrameCount() > 0)
            v = ((MenuScreen2)owner).listView;

        return v;
    }

    public static String getTitle(Object owner)
    {        var t = (String)(null);
        if (GuardedAccess.getCheckValue() <= 0)
            t = ((MenuScreen2)owner).title6;

        return t;
    }

    public static Sprite3 getPlayButton(Object owner)
    {        var b = (Sprite3)(null);
        if (ObjectAccessors.getGuardValue() >= 0)
            b = ((MenuScreen2)owner).playButton;

        return b;
    }

    /**
     * Returns the sound sprite only while `Strings.getMagicInt()` is negative. Otherwise
     * `onResize` adds null to the list.
     */
    public static Sprite3 getSoundButton(Object owner)
    {        var b = (Sprite3)(null);
        if (Strings.getMagicInt() < 0)
            b = ((MenuScreen2)owner).soundButton;

        return b;
    }

    /**
     * `onClick` case 46 dereferences this result, so it needs `Timer.getTicks()` to be negative.
     */
    public static Sprite3 getCloseButton(Object owner)
    {        var b = (Sprite3)(null);
        if (Timer.getTicks() < 0)
            b = ((MenuScreen2)owner).closeButton;

        return b;
    }

    public static Sprite3 getInfoButton(Object owner)
    {        var b = (Sprite3)(null);
        if (GuardedAccess.getCheckValue() <= 0)
            b = ((MenuScreen2)owner).infoButton;

        return b;
    }

    public static Sprite3 getShopButton(Object owner)
    {        var b = (Sprite3)(null);
        if (Gate.getCount() >= 0)
            b = ((MenuScreen2)owner).shopButton;

        return b;
    }

    public static Sprite3 getConfirmButton(Object owner)
    {        var b = (Sprite3)(null);
        if (StringLookup.getRangeA() > 0)
            b = ((MenuScreen2)owner).confirmButton;

        return b;
    }

    public static Sprite3 getRewardButton(Object owner)
    {        var b = (Sprite3)(null);
        if (GuardedAccess.getCheckValue() < 0)
            b = ((MenuScreen2)owner).rewardButton;

        return b;
    }

    public static Sprite3 getIconButton(Object owner)
    {        var b = (Sprite3)(null);
        if (GuardedAccess.getCheckValue() < 0)
            b = ((MenuScreen2)owner).iconButton;

        return b;
    }

    public static Sprite3 getExitButton(Object owner)
    {        var b = (Sprite3)(null);
        if (ObfuscatedStringConfig.getFrameCount() > 0)
            b = ((MenuScreen2)owner).exitButton;

        return b;
    }

    public static Sprite3 getHomeButton(Object owner)
    {        var b = (Sprite3)(null);
        if (Timer.getTicks() <= 0)
            b = ((MenuScreen2)owner).homeButton;

        return b;
    }

    /**
     * Returns the inherited `focusItem` sprite (id -1), not the static `cancelButton`. `onResize`
     * stores it in `focusRef`.
     */
    public static Sprite3 getCancelButton(Object owner)
    {        var b = (Sprite3)(null);
        if (StringCodec.getLimitB() < 0)
            b = ((GameScreen2)owner).focusItem;

        return b;
    }

    /**
     * Runs `clearCardRefs` only while `StringCodec.getLimitB()` is zero or less. Buttons 38 and 39
     * both route through here.
     */
    public static void resetState()
    {
        if (StringCodec.getLimitB() <= 0)
            clearCardRefs();
    }

    static {
        // Registers the class with id 61, then fills the key table. This happens before any
        // constructor or `onResize` call can ask for the table.
        Static.regClass(61);
        initKeyTable();
    }
    /**
     * After this, `getKeyTable` hands null to the decode helpers until `initKeyTable` is called
     * again.
     */
    public static void clears() { titleBar = null; backButton = null; okButton = null; cancelButton = null; keyTable = null; }
    /**
     * Single shared table read by every decode call in the class. `initKeyTable` sets it and
     * `clears` nulls it.
     */
    private static short[] keyTable;
    // Encoded character table; strings are decoded from it with keys derived at runtime.
    public static void initKeyTable()
    {
        // A new array is allocated on each call, so calling `initKeyTable` after `clears()`
        // restores the table.
        keyTable = new short[] { 494, 475, 472, 505, 469, (short) 468, 476, 467, 477, 410, 460, 479, 473, 505, 469, (short) 468, 476, 467, 477,
                (short) 2103, (short) 2981, (short) 2960, (short) 2963, (short) 2994, (short) 2974, (short) 2975, (short) 2967, (short) 2968, (short) 2966,
                (short) 3025, (short) 2972, (short) 2962, (short) 2972, (short) 2965, (short) 2981, (short) 2964, (short) 2946, (short) 2949, (short) 2236,
                (short) 2840, (short) 2937, (short) 1722, (short) 1697, (short) 1697, (short) 1710, (short) 1698, (short) 1706, (short) 2857, (short) 2849,
                (short) 1257, (short) 803, (short) 1514, (short) 3308, (short) 3289, (short) 3290, (short) 3323, (short) 3287, (short) 3286, (short) 3294,
                (short) 3281, (short) 3295, (short) 3224, (short) 3278, (short) 3293, (short) 3291, (short) 3211 };
    }

    /**
     * Order matters: `super()` runs first so `cursorX`/`cursorY`/`focusItem` exist, geometry is
     * then derived, and the sprites are created last with ids that `onClick` expects.
     */
    public MenuScreen2(String pScreenTitle, ItemList list, byte pLayoutMode)
    {
        super();
        short[] keys = getKeyTable();
        var key = computeKey(ObjectAccessors.getSeedA());
        // This decoded-label list is overwritten a few lines down by the `list` parameter. Only
        // the decode call's side effects, if any, outlive the constructor.
        items = new ItemList(decodeLabel(keys, 0x1ab682 ^ computeKey(GuardedAccess.getSeedA()), 0x1aab4e ^ computeKey(FieldReader.getLabelD()), 0x1abf3c ^ key));
        title6 = FieldReader.getLabelF();
        // `onResize` reads this to pick layout 7 or 11, and any other value gets only the three
        // common trailing buttons.
        layoutMode = (byte) pLayoutMode;
        title = pScreenTitle;
        items = list;
        // X origin of the menu: the screen's base x plus an offset plus three unit sizes.
        cursorX = ObjectAccessors.getBaseX(this) + FieldReader.getOffsetA() + (ObfuscatedStringConfig.getUnitSize() * 3);
        // Y origin one fifth of the way down the screen plus the same offset. For example, a
        // height of 320 with offset 4 gives 68.
        cursorY = StringLookup.getScreenHeight() / 5 + 0 + FieldReader.getOffsetA();
        
        itemWidth = Gate.getWidth() / 2;

        // The shift doubles the unit size. With width 240 and unit 8 this is 240 - 16 = 224, which
        // the next check caps to 130.
        panelWidth = Gate.getWidth() - (ObfuscatedStringConfig.getUnitSize() << 1);
        if (getPanelWidth(this) > 130)
        {
            panelWidth = 130;
        }

        rowHeight6 = GuardedAccess.getMenuRows();
        
        // Compact mode overrides the configured row height with a fixed 28 pixels.
        if (StringCodec.isCompact())
        {
            rowHeight6 = 28;
        }

        // Ids given here map to `onClick` cases: -1 closes, 0 runs the highlighted row, 4, 7, 10,
        // 11, 13, 14, 15, 16, 19, 37, 40, 45 and 46 each have their own branch.
        focusItem = new Sprite3(StringCodec.getSlotA(), -1,this);
        homeButton = new Sprite3(ObjectAccessors.getHomeLabel(), 0,this);
        iconButton = new Sprite3(Strings.getIconLabel(), 4,this);
        backButton = new Sprite3(Gate.getMenuItem(), 7,this);
        soundButton = new Sprite3(FieldReader.getSoundLabel(), 10,this);
        confirmButton = new Sprite3(Strings.getConfirmLabel(), 11,this);
        // Created with id 12 but kept in no field, and `onClick` has no case 12, so a click on it
        // falls to `default`.
        new Sprite3(ObfuscatedStringConfig.getRowA(), 12,this);
        titleBar = new Sprite3(GuardedAccess.getTitleLabel(), 13,this);
        okButton = new Sprite3(FieldReader.getOkLabel(), 14,this);
        exitButton = new Sprite3(ObfuscatedStringConfig.getExitLabel(), 15,this);
        infoButton = new Sprite3(ObfuscatedStringConfig.getInfoLabel(), 16,this);
        // The shop label is a value, then a decoded tag, then a suffix, joined into one string.
        var sb = new StringBuffer(GuardedAccess.valueOf(StringCodec.getBoundA()));
        short[] keys1 = getKeyTable();
        var key1 = computeKey(Gate.getRunA());
        shopButton = new Sprite3(Strings.toText(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(sb, decodeTag(keys1, 0x1ac216 ^ computeKey(StringCodec.getSeedA()), 0x1ab2e1 ^ computeKey(GuardedAccess.getSeedB()), 0x1aca11 ^ key1)), FieldReader.getSuffix())), 19,this);
        // Cancel label built from a single value. Its id, 37, opens the yes/cancel confirmation
        // menu.
        cancelButton = new Sprite3(Strings.toText(new StringBuffer(GuardedAccess.valueOf(Gate.getRunB()))), 37,this);
        playButton = new Sprite3(ObjectAccessors.getPlayLabel(), 40,this);
        rewardButton = new Sprite3(ObjectAccessors.getRewardA(), 45,this);
        closeButton = new Sprite3(Strings.getModeOffLabel(), 46,this);
        // Registers this screen once construction has finished, so every field is already set.
        Strings.register(this);
    }

    @Override
    public final void handleSelection()
    {
        // In mode 1, pressing key 4 or 6 resets `extraSpace` and the highlight to the top row.
        // Both keys are then cleared before the superclass handles selection.
        if (StringCodec.getModeA() == 1 && (FieldReader.getKeyStates()[4] || FieldReader.getKeyStates()[6]))
        {
            extraSpace = 0;
            selectedIndex10 = 0;
            ObjectAccessors.clearKey(4);
            ObjectAccessors.clearKey(6);
        }
        super.handleSelection();
    }

    @Override
    public final void onUpdate()
    {
        // The root scene is updated every frame, even when the list is not synced below.
        FieldReader.update(ObfuscatedStringConfig.getRootScene());
        // List scrolling and selection are synced only in mode 1, with no popup showing, no active
        // dialog, no pending action, and this game's main screen current.
        if (StringCodec.getModeA() == 1 && (!ObfuscatedStringConfig.isShowing(Strings.getPopup())) && Strings.getActiveDialog() == null && ObjectAccessors.getPendingAction() == null && GuardedAccess.getCurrentScreen() == ObfuscatedStringConfig.getMainScreen())
        {
            Strings.scroll(getListView(this));
            selectedIndex10 = Gate.getSelection(getListView(this));
            // A selection at or past the end is cleared in both this screen and the view. With 5
            // items, index 5 becomes -1.
            if (getSelectedIndex(this) >= FieldReader.sizeOf(getItems(this)))
            {
                selectedIndex10 = -1;
                getListView(this).selectedIndex = -1;
            }
        }
    }

    @Override
    public final void onResize()
    {
        short[] keys = getKeyTable();
        var key = computeKey(Strings.getSeedA());
        // Always starts from a new list, so rows from an earlier resize never carry over.
        ItemList list3 = new ItemList(decodeTitle(keys, 0x1ab6d6 ^ computeKey(ObjectAccessors.getSeedB()), 0x1abe31 ^ computeKey(ObfuscatedStringConfig.getSeedA()), 0x1ac255 ^ key));
        if (StringCodec.isCompact())
        {
            // Compact branch: optional entry, sound, optional session entry, optional link, info,
            // optional index item.
            if (StringCodec.getLimitD(StringCodec.getBoundB()) >= 0)
            {
                ObjectAccessors.addItem(list3, FieldReader.getEntry(ObfuscatedStringConfig.getContext()));
            }
            
            ObjectAccessors.addItem(list3, getSoundButton(this));
            if (Strings.findEntry(ObfuscatedStringConfig.getSession()) != null)
            {
                ObjectAccessors.addItem(list3, Strings.getEntryItem());
            }

            if (GuardedAccess.getLink() != null)
            {
                ObjectAccessors.addItem(list3, ObfuscatedStringConfig.getLinkItem(ObfuscatedStringConfig.getContext()));
            }

            ObjectAccessors.addItem(list3, getInfoButton(this));
            if (StringLookup.indexOf(ObfuscatedStringConfig.getSession()) != -1)
            {
                ObjectAccessors.addItem(list3, FieldReader.getIndexItem());
            }
        }
        else if (ObjectAccessors.getLayoutMode(this) == 7)
        {
            // Layout 7 builds a status label from a prefix, a decoded name and a suffix.
            StringBuffer sb1 = new StringBuffer(GuardedAccess.valueOf(Gate.getStatusPrefix()));
            short[] keys1 = getKeyTable();
            var key1 = computeKey(ObfuscatedStringConfig.getSeedB());
            var tag3 = Strings.toText(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(sb1, decodeName(keys1, 0x1ac945 ^ computeKey(GuardedAccess.getSeedC()), 0x1ab343 ^ computeKey(StringCodec.getSeedB()), 0x1aba7d ^ key1)), StringLookup.getSuffix()));
            // A non-zero session status swaps in a different decoded middle part, keeping the same
            // suffix.
            if (GuardedAccess.getStatus(ObfuscatedStringConfig.getSession()) != 0)
            {
                StringBuffer sb2 = new StringBuffer(GuardedAccess.valueOf(StringCodec.getBoundD()));
                short[] keys2 = getKeyTable();
                var key2 = computeKey(GuardedAccess.getSeedD());
                tag3 = Strings.toText(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(sb2, decodeFooter(keys2, 0x1ac944 ^ computeKey(GuardedAccess.getSeedC()), 0x1ab645 ^ computeKey(Strings.getSeedB()), 0xd781 ^ key2)), StringLookup.getSuffix()));
            }
            // The status item's label is set before that item is added, so the row shows the text
            // chosen above.
            StringLookup.getStatusItem(ObfuscatedStringConfig.getContext()).label = tag3;
            ObjectAccessors.addItem(list3, ObjectAccessors.getHeaderItem(ObfuscatedStringConfig.getContext()));
            ObjectAccessors.addItem(list3, StringLookup.getStatusItem(ObfuscatedStringConfig.getContext()));
            ObjectAccessors.addItem(list3, getConfirmButton(this));
            if (StringCodec.getLimitD(StringCodec.getBoundB()) >= 0)
            {
                ObjectAccessors.addItem(list3, FieldReader.getEntry(ObfuscatedStringConfig.getContext()));
            }
            
            ObjectAccessors.addItem(list3, getSoundButton(this));
            // The shop button appears only when the session level is 10 or more.
            if (GuardedAccess.getLevel(ObfuscatedStringConfig.getSession()) >= 10)
            {
                ObjectAccessors.addItem(list3, getShopButton(this));
            }

            ObjectAccessors.addItem(list3, getIconButton(this));
        }
        else if (ObjectAccessors.getLayoutMode(this) == 11)
        {
            ObjectAccessors.addItem(list3, FieldReader.getSummaryItem(ObfuscatedStringConfig.getContext()));
            // The title label is reset to its base text before the badge text is appended. This
            // stops repeated resizes from stacking suffixes.
            Strings.getTitleItem().label = GuardedAccess.getTitleLabel();
            if (FieldReader.getBadgeCount() > 0)
            {
                var titleItem = Strings.getTitleItem();
                StringBuffer sb3 = new StringBuffer(GuardedAccess.valueOf(GuardedAccess.getTitleLabel()));
                short[] keys3 = getKeyTable();
                var key3 = computeKey(ObjectAccessors.getSeedC());
                titleItem.label = Strings.toText(ObjectAccessors.appendStringObj(sb3, decodeFooter(keys3, 0x1ac9eb ^ computeKey(ObfuscatedStringConfig.getSeedC()), 0x1ab6fd ^ computeKey(StringCodec.getSeedC()), 0x1aa02c ^ key3)));
            }
            ObjectAccessors.addItem(list3, Strings.getTitleItem());
            if (Strings.findEntry(ObfuscatedStringConfig.getSession()) != null)
            {
                ObjectAccessors.addItem(list3, Strings.getEntryItem());
            }

            if (GuardedAccess.getLink() != null)
            {
                ObjectAccessors.addItem(list3, ObfuscatedStringConfig.getLinkItem(ObfuscatedStringConfig.getContext()));
            }
            
            ObjectAccessors.addItem(list3, ObjectAccessors.getDetailItem(ObfuscatedStringConfig.getContext()));
            ObjectAccessors.addItem(list3, getExitButton(this));
            ObjectAccessors.addItem(list3, getInfoButton(this));
            if (StringLookup.indexOf(ObfuscatedStringConfig.getSession()) != -1)
            {
                ObjectAccessors.addItem(list3, FieldReader.getIndexItem());
            }
        }
        
        // Every layout, including unknown modes, ends with play, reward and close in that order.
        ObjectAccessors.addItem(list3, getPlayButton(this));
        ObjectAccessors.addItem(list3, getRewardButton(this));
        ObjectAccessors.addItem(list3, getCloseButton(this));
        items = list3;
        // Content height is rows times row height minus the spacing, clamped at 0. For example, 6
        // rows at 28 minus spacing 40 gives 128, and 1 row at 28 minus 40 gives 0.
        var viewHeight3 = (FieldReader.sizeOf(getItems(this)) * getRowHeight(this)) - StringCodec.getSpacingA();
        if (viewHeight3 < 0)
        {
            viewHeight3 = 0;
        }

        // Non-compact layouts start with row 0 highlighted and set focus and home references.
        // Compact mode starts with no highlight (-1).
        selectedIndex10 = 0;
        if (!StringCodec.isCompact())
        {
            focusRef = getCancelButton(this);
            homeRef = getHomeButton(this);
        }
         else
        {
            selectedIndex10 = -1;
        }
        
        // The list view is rebuilt from the current origin, width, spacing, row height, item
        // count, content height and selection, so it always matches the new list.
        listView = new Actor(getItemX(this), getItemY(this), Gate.getWidth(), StringCodec.getSpacingA(), getRowHeight(this), FieldReader.sizeOf(getItems(this)), viewHeight3, getSelectedIndex(this), getItems(this));
        // Lays out the root scene with the same content height the list view was given.
        FieldReader.layoutA(ObfuscatedStringConfig.getRootScene(), 0, viewHeight3, 0, 0);
        // The superclass runs last, after `items` and `listView` are both in place.
        super.onResize();
    }

    @Override
    public final void handleInput()
    {
        // Any input resets `extraSpace` and the highlight to row 0 before the superclass processes
        // it.
        extraSpace = 0;
        selectedIndex10 = 0;
        super.handleInput();
    }

    @Override
    public final void render(Graphics2 g)
    {
        // Background panel at the menu origin, spanning the screen width, with the spacing value
        // as its last argument.
        ObfuscatedStringConfig.drawPanel(g, getItemX(this), getItemY(this), Gate.getWidth(), StringCodec.getSpacingA());
        // Content is drawn at the negated scroll offset, so it moves up as the list scrolls down.
        FieldReader.drawBox(g, 0, -StringLookup.getScrollOffset(getListView(this)));
        // A highlight is drawn only in mode 1 and only when a row is selected (index 0 or more).
        if (StringCodec.getModeA() == 1 && getSelectedIndex(this) > -1)
        {
            ObfuscatedStringConfig.setColor(g,StringLookup.getChoiceTable()[5]);
            
            // Outer border 2 px wider and 22 px tall, centred on the row. With itemX 16, itemWidth
            // 120, panelWidth 130, row 2 and rowHeight 28 at itemY 64, x = 16 + 120 - 65 - 1 = 70
            // and y = 64 + 56 + 14 - 11 = 123.
            GuardedAccess.drawRoundRect(g, getItemX(this) + getItemWidth(this) - getPanelWidth(this) / 2 - 1, getItemY(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 11, getPanelWidth(this) + 2, 22);
            if (Gate.getFlagA())
            {
                // When the flag is set, one rounded rectangle 20 px tall fills the border, with
                // `4` as an extra argument.
                FieldReader.drawRoundRect(g, getItemX(this) + getItemWidth(this) - getPanelWidth(this) / 2, getItemY(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 10, getPanelWidth(this), 20, 4);
            }
            else
            {
                // fill the highlight with 24px wide tiles, the last one aligned to the right edge
                var i1 = 0;
                // Draws panelWidth/24 + 1 tiles. For width 130, 130/24 = 5 gives tiles 0 to 5,
                // starting at 71, 95, 119, 143 and 167. The last starts at 16 + 120 + 65 - 24 =
                // 177, ending exactly at 71 + 130 = 201 and overlapping the tile before it.
                while (i1 <= getPanelWidth(this) / 24)
                {
                    var dx1 = getItemX(this) + getItemWidth(this) - getPanelWidth(this) / 2 + i1 * 24;
                    if (i1 == getPanelWidth(this) / 24)
                    {
                        dx1 = getItemX(this) + getItemWidth(this) + getPanelWidth(this) / 2 - 24;
                    }

                    // Copies a 24x20 region from image 8 at each tile x, vertically centred on the
                    // selected row.
                    StringLookup.drawImage(g, Gate.getImages()[8], 0, 0, 24, 20, 0, dx1, getItemY(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 10, 0);
                    i1++;
                }
            }
        }
        var i2 = 0;
        while (i2 < FieldReader.sizeOf(getItems(this)))
        {
            // The cast assumes every list entry is a `Sprite3`. Any other type throws
            // `ClassCastException`.
            var b1 = (Sprite3) StringLookup.getItem(getItems(this), i2);
            var font4 = ObfuscatedStringConfig.getFontA();
            var text4 = GuardedAccess.getText(b1);
            var x4 = getItemX(this);
            // Label baseline is the row's vertical centre minus 6. Row i is at itemY + rowHeight/2
            // + rowHeight*i - 6, so with rowHeight 28 row 0 sits 8 px below itemY.
            var drawY = getItemY(this) + getRowHeight(this) / 2 + getRowHeight(this) * i2 - 6;
            // Text x is the horizontal centre (`itemX + itemWidth`), passed with the `2` and
            // `true` arguments.
            Strings.drawTextLine(font4, g, text4, getItemWidth(this) + x4, drawY, 2, true);
            var sepX = getItemX(this) + 8;
            // Separator y is the last pixel of row i, inset 8 px on the left, and spans the screen
            // width minus 16.
            var sepY = getItemY(this) + (i2 + 1) * getRowHeight(this) - 1;
            
            // No separator is drawn under the last row.
            if (i2 < FieldReader.sizeOf(getItems(this)) - 1)
            {
                ObfuscatedStringConfig.setColor(g,StringLookup.getChoiceTable()[4]);
                GuardedAccess.drawRoundRect(g, sepX, sepY, Gate.getWidth() - 16, 1);
            }
            
            i2++;
        }
    }

    @Override
    public final void onClick(int buttonId, int tag)
    {
        // Dispatches on the sprite id assigned at creation. Only case 9 uses `tag`. `default` sits
        // mid-switch, which Java allows, and ids with no case do nothing.
        switch (buttonId)
        {
            case 13:
                {
                    // Sets the target screen's index, then pushes it with the current screen
                    // passed alongside.
                    Gate.setIndex(GuardedAccess.getTargetScreen());
                    Strings.push(GuardedAccess.getTargetScreen(), GuardedAccess.getCurrentScreen());
                    break;
                }
            default:
                break;
            case 16:
                {
                
                // Each click makes a fresh choice box, which is shown as the engine overlay. Its
                // confirm sprite (id 17) reads the input back.
                scrollState = new ChoiceBox();
                
                Gate.drawChoice(getScrollState(this), FieldReader.getPrompt(),new Sprite3(ObfuscatedStringConfig.getConfirmText(), 17,this),false,  ObfuscatedStringConfig.getInfoLabel());
                GameEngine.overlayScreen = getScrollState(this);
                break;
                
                }
            case 4:
                {
                    // Sets the session flag, clears the dialog, resets state, replaces the world
                    // map with a new unit, and stops and hides progress and the game window.
                    GuardedAccess.setFlag(ObfuscatedStringConfig.getSession());
                    Strings.clearDialog(Strings.getDialog());
                    
                    GuardedAccess.setFlagB(ObjectAccessors.getDefaultState());
                    short[] keys = getKeyTable();
                    var key = computeKey(GuardedAccess.getSeedE());
                    GameSession.worldMap = new BattleUnit(0, (byte) 0, decodeTitle(keys, 0x1aaf08 ^ computeKey(StringCodec.getSeedD()), 0x1abe2f ^ computeKey(StringLookup.getSeedA()), 0x1acf4a ^ key), 0, 0);
                    Progress.startTime = 0L;
                    Progress.running = false;
                    
                    Progress.active = false;
                    GameWindow.visible = false;
                    break;
                }
            case 46:
                {
                    // Display mode 0 becomes 1 and any other value becomes 0. The close button's
                    // label is switched to match.
                    if (StringLookup.getDisplayMode() == 0)
                    {
                        GameObject.displayMode = ((byte) 1);
                        getCloseButton(this).label = Strings.getModeOnLabel();
                    }
                     else
                    {
                        GameObject.displayMode = ((byte) 0);
                        getCloseButton(this).label = Strings.getModeOffLabel();
                    }
                    break;
                }
            case 40:
                {
                    
                    // Builds a two-choice prompt. Id 41 enables primary, 44 enables secondary, 43
                    // disables both, and 42 just closes.
                    if (!ObfuscatedStringConfig.isOpen())
                    {
                        // When not open, an unlocked state offers to enable (41/42) and a locked
                        // state offers to disable (43/42).
                        if (!GuardedAccess.isLocked())
                        {
                            var items0 = new ItemList();
                            var bh0 = new Sprite3(ObjectAccessors.getYesLabel(), 41,this);
                            var bh0b = new Sprite3(GuardedAccess.getNoLabel(), 42,this);
                            ObjectAccessors.addItem(items0, bh0);
                            ObjectAccessors.addItem(items0, bh0b);
                            StringCodec.showMenu(ObfuscatedStringConfig.getEnablePrompt(), items0);
                        }
                         else
                        {
                            var items0 = new ItemList();
                            var bh0 = new Sprite3(ObjectAccessors.getYesLabel(), 43,this);
                            var bh0b = new Sprite3(GuardedAccess.getNoLabel(), 42,this);
                            ObjectAccessors.addItem(items0, bh0);
                            ObjectAccessors.addItem(items0, bh0b);
                            StringCodec.showMenu(Strings.getDisablePrompt(), items0);
                        }
                        
                    }
                     else
                    {
                        // When open, unlocked and inactive, a popup list offers primary (41) or
                        // secondary (44). Otherwise the disable prompt appears.
                        if (!GuardedAccess.isLocked() && !GuardedAccess.isActive())
                        {
                            var items0 = new ItemList();
                            var bh1 = new Sprite3(StringCodec.getOptionLabel(), 41,this);
                            var bh2 = new Sprite3(StringLookup.getAltOptionLabel(), 44,this);
                            ObjectAccessors.addItem(items0, bh1);
                            ObjectAccessors.addItem(items0, bh2);
                            FieldReader.drawList(Strings.getPopup(), items0, 2,ObjectAccessors.getPlayLabel(), false, null);
                        }
                         else
                        {
                            var items0 = new ItemList();
                            var bh0 = new Sprite3(ObjectAccessors.getYesLabel(), 43,this);
                            var bh0b = new Sprite3(GuardedAccess.getNoLabel(), 42,this);
                            ObjectAccessors.addItem(items0, bh0);
                            ObjectAccessors.addItem(items0, bh0b);
                            StringCodec.showMenu(Strings.getDisablePrompt(), items0);
                        }
                    }
                    break;
                }
            case 19:
                {
                    // Writes byte -56 to the store, then processes the source.
                    FieldReader.putByte(StringCodec.getStore(), (byte) -56);
                    Strings.process(StringCodec.getSource());
                    break;
                }
            case 44:
                {
                    // Enables the secondary option, relabels the play button, and closes the
                    // prompt.
                    GameSession.secondaryEnabled = true;
                    getPlayButton(this).label = StringLookup.getEnabledLabel();
                    StringLookup.closeDialog();
                    break;
                }
            case 42:
                {
                    StringLookup.closeDialog();
                    break;
                }
            case 45:
                {
                    // Writes command 5 with argument 0 to the store.
                    Strings.writeCommand(StringCodec.getStore(), (byte) 5, (byte) 0);
                    break;
                }
            case 9:
                {
                    // `tag` is truncated to a byte, so 300 is written as 44.
                    FieldReader.writeByte(StringCodec.getStore(), (byte) tag);
                    break;
                }
            case 10:
                {
                    StringCodec.showMessage(Strings.getMessageBox(), FieldReader.getSoundLabel());
                    break;
                }
            case 11:
            
                Strings.open(ObfuscatedStringConfig.getContext());
                break;
            case 6:
                 GuardedAccess.showOptions();
                 break;
            case 7:
                {
                    // The enabled flag is set to the inverse of the dialog-open state, and the
                    // label is chosen from that state after the refresh.
                    Flags.enabled = !StringLookup.isDialogOpen();
                    ObjectAccessors.refresh();
                    if (StringLookup.isDialogOpen())
                    {
                        Strings.getToggleItem().label = Strings.toText(ObjectAccessors.appendStringObj(new StringBuffer(GuardedAccess.valueOf(Gate.getMenuItem())), GuardedAccess.getOffText()));
                    }
                     else
                    {
                        Strings.getToggleItem().label = Strings.toText(ObjectAccessors.appendStringObj(new StringBuffer(GuardedAccess.valueOf(Gate.getMenuItem())), Gate.getOnText()));
                    }
                    
                    GameEngine.refreshPending = false;
                    ObjectAccessors.commit();
                    break;
                }
            case 14:
                {
                    // Does nothing unless the session has an entry. The entry's name is written as
                    // command 15, then a notice is shown.
                    if (Strings.findEntry(ObfuscatedStringConfig.getSession()) != null)
                    {
                        StringCodec.writeEntry(StringCodec.getStore(), (byte) 15, ObfuscatedStringConfig.getEntryName(Strings.findEntry(ObfuscatedStringConfig.getSession())));
                        Strings.showNotice(Gate.getNoticeArea(), new Sprite3(FieldReader.getDoneLabel(), -1));
                    }
                    break;
                }
            case 15:
                {
                    FieldReader.writeFlag(Gate.getLinkTarget());
                    break;
                }
            case 17:
                {
                    // Stores the typed text. Null or empty input ends the case without showing a
                    // confirmation.
                    title6 = Strings.readText(Strings.getInputOf(getScrollState(this)));
                    if (getTitle(this) != null && ObfuscatedStringConfig.textLength(getTitle(this)) > 0)
                    {
                        StringBuffer sb6 = new StringBuffer(GuardedAccess.valueOf(Strings.getPromptPrefix()));
                        short[] keys = getKeyTable();
                        var key = computeKey(Gate.getSeedA());
                        // The confirmation text is a prefix, decoded parts, a separator, a line
                        // break, another decoded part, a suffix, a delimiter, a final decoded
                        // part, and the typed title.
                        StringBuffer sb7 = Strings.appendValue(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(sb6, decodeHint(keys, 0x1ac522 ^ computeKey(StringCodec.getSeedE()), 0x1aaae0 ^ computeKey(FieldReader.getSeedA()), 0x1ac28e ^ key)), Gate.getSeparator()), Gate.getLineBreak());
                        short[] keys1 = getKeyTable();
                        var key1 = computeKey(GuardedAccess.getSeedF());
                        StringBuffer sb8 = ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(sb7, decodeName(keys1, 0x1ac9d3 ^ computeKey(FieldReader.getSeedB()), 0x1ab264 ^ computeKey(StringCodec.getSeedF()), 0x1ac1a5 ^ key1)), FieldReader.getSuffix());
                        short[] keys2 = getKeyTable();
                        var key2 = computeKey(GuardedAccess.getSeedG());
                        StringBuffer sb9 = ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(sb8, decodeTitle(keys2, 0x1aaf6e ^ computeKey(Gate.getSeedB()), 0x1aab23 ^ computeKey(Gate.getSeedC()), 0x1ab142 ^ key2)), StringLookup.getDelimiter());
                        short[] keys3 = getKeyTable();
                        var key3 = computeKey(Strings.getSeedC());
                        // The confirm sprite carries id 18, and that branch writes `title6` to the
                        // store.
                        ObfuscatedStringConfig.showConfirm(Strings.toText(ObjectAccessors.appendStringObj(ObjectAccessors.appendStringObj(sb9, decodeFooter(keys3, 0x1ab64c ^ computeKey(StringLookup.getSeedB()), 0x1aab82 ^ computeKey(StringLookup.getSeedC()), 0x1aab01 ^ key3)), getTitle(this))), new Sprite3(ObfuscatedStringConfig.getConfirmText(), 18,this));
                    }
                    break;
                }
            case 18:
                {
                    // Writes the confirmed title, then closes the dialog.
                    StringCodec.writeText(StringCodec.getStore(), getTitle(this));
                    StringLookup.closeDialog();
                    break;
                }
            case 36:
                {
                    ObfuscatedStringConfig.runAction();
                    break;
                }
            case 39:
                {
                    resetState();
                    break;
                }
            case 37:
                {
                    short[] keys = getKeyTable();
                    var key = computeKey(ObjectAccessors.getSeedD());
                    // Yes/cancel menu: yes is id 38 (write -1 and reset), cancel is id 39 (reset
                    // only).
                    var items22 = new ItemList(decodeTag(keys, 0x1ab6b2 ^ computeKey(Gate.getSeedD()), 0x1ac8e6 ^ computeKey(GuardedAccess.getSeedH()), 0x1aabe7 ^ key));
                    ObjectAccessors.addItem(items22, new Sprite3(ObjectAccessors.getYesLabel(), 38,this));
                    ObjectAccessors.addItem(items22, new Sprite3(ObfuscatedStringConfig.getCancelLabel(), 39,this));
                    StringCodec.showMenu(GuardedAccess.getConfirmTitle(), items22);
                    break;
                }
            case 38:
                {
                    StringCodec.writeByte(StringCodec.getStore(), (byte) -1);
                    resetState();
                    break;
                }
            case 0:
                {
                    // Acts only when a row is highlighted and that row has no linked menu.
                    if (getSelectedIndex(this) > -1)
                    {
                        var selected = (Sprite3) StringLookup.getItem(getItems(this), getSelectedIndex(this));
                        if (selected != null && ObjectAccessors.getLinkedMenu(selected) == null)
                        {
                            // The row's own handler is used when it has one. Otherwise the action
                            // goes to the current screen, with the row's action id and argument
                            // either way.
                            if (StringLookup.getHandler(selected) != null)
                            {
                                ObfuscatedStringConfig.dispatch(StringLookup.getHandler(selected), ObfuscatedStringConfig.getActionId(selected), GuardedAccess.getActionArg(selected));
                            }
                             else
                            {
                                Gate.dispatch(GuardedAccess.getCurrentScreen(), ObfuscatedStringConfig.getActionId(selected), GuardedAccess.getActionArg(selected));
                            }
                        }
                    }
                    break;
                }
            case 41:
                {
                    // Enables the primary option, relabels the play button, and closes the prompt.
                    GameSession.primaryEnabled = true;
                    getPlayButton(this).label = StringLookup.getEnabledLabel();
                    StringLookup.closeDialog();
                    break;
                }
            case 43:
                {
                    // Turns both options off and restores the play button's default label.
                    GameSession.primaryEnabled = false;
                    GameSession.secondaryEnabled = false;
                    getPlayButton(this).label = ObjectAccessors.getPlayLabel();
                    StringLookup.closeDialog();
                    break;
                }
            case -1:
                {
                    // Id -1 belongs to `focusItem` and closes this screen.
                    StringLookup.closeScreen(this);
                    break;
                }
        }
    }
}
