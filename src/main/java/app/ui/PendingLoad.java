/*
 * Runs a game screen that shows a square info panel for the currently selected key, with a grid of
 * item tiles (six per row) and a detail popup held in a GameScreen2. The constructor works out the
 * panel and grid geometry once. After that, handleSelection and updateHover change selectedIndex
 * and selectedItem, onUpdate advances GameScreen2.counter and fills and positions the popup when
 * the counter reaches getMaxDays, and render draws the panel, text, grid, highlight and page
 * button. Every instance field is read back through static accessors that fall back to 0 or null
 * when their guard check fails. StringCodec.isCompact switches between placing button captions and
 * drawing page buttons itself, and handing focus to buttons through focusedButton.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class PendingLoad extends Screen {

    /**
     * State value that setState and layoutItem compare against; cinitclone sets it to 1 and clears
     * sets it to 0.
     */
    private static byte idleState;

    /**
     * Shared instance created in cinitclone and set to null in clears.
     */
    public static Monster2 loader;

    /**
     * Shared instance created in cinitclone and set to null in clears.
     */
    public static Actor2 actor;

    /**
     * Shared cache created in cinitclone and set to null in clears.
     */
    public static CacheMap cache;

    /**
     * Set to 0 both in cinitclone and in clears.
     */
    public static byte flag;

    /**
     * Set to 100 in cinitclone and to 0 in clears.
     */
    public static byte limit;

    /**
     * Encoded character table; slices of it are turned into display strings by the decode helpers,
     * using offsets that are XORed with seed values.
     */
    private static short[] shortTable;

    /**
     * Holds either the idle state value or 0, because setState stores every other value as 0.
     */
    private byte state;

    /**
     * Width and height of one grid cell in pixels, taken from the icon size. Cell positions are
     * gridLeft + (index % columns) * tileSize and gridTop + (index / columns) * tileSize.
     */
    private int tileSize;

    /**
     * Page offset added to a cell index to form the item-table key. It is 0 for the first page and
     * 12 for the second, and onClick cases 1 and 2 switch between them.
     */
    private int gridStep = 0;

    /**
     * Item under the highlighted cell, looked up by the decimal string of selectedIndex +
     * gridStep; onUpdate only builds the popup while this is non-null.
     */
    private GameItem selectedItem;

    /**
     * Top-left corner of the square info panel.
     */
    private int originX;
    private int originY;

    /**
     * Side length of the panel, used for both width and height when drawing it: 180 pixels, or 160
     * on small screens.
     */
    private int panelHeight;

    /**
     * Grid width in cells (6); the row and column of a cell are index / columns and index %
     * columns.
     */
    private int columns;

    /**
     * Set to 2; updateHover multiplies it by tileSize to get the height of the touch area over the
     * grid.
     */
    private int gap;

    /**
     * Set to 12; render uses it as the vertical step between text lines and as the shift applied
     * when a portrait is drawn.
     */
    private int rows;

    /**
     * Highlighted cell relative to the current page, or -1 when no cell is selected.
     */
    private int selectedIndex;

    /**
     * Left edge of the grid, chosen so the grid is centred horizontally in the panel.
     */
    private int gridLeft;

    /**
     * Top edge of the grid, two thirds of the way down the panel.
     */
    private int gridTop;

    /**
     * Buttons built with ids -1, 0, 0, 1, 2, 3, 1 and 4 in the order the constructor creates them;
     * onSoftKey case 0 puts the options, play, detail, preview and extra buttons into a list.
     */
    private Sprite3 headerButton;
    private Sprite3 closeButton;
    private Sprite3 optionsButton;
    private Sprite3 playButton;
    private Sprite3 detailButton;
    private Sprite3 previewButton;
    private Sprite3 lockButton;
    private Sprite3 extraButton;

    /**
     * Buttons created with this screen as their owner. The shop and cancel ids 1 and 2 are the
     * values onClick handles to move to the second page and back to the first.
     */
    private Sprite3 menuButton;
    private Sprite3 cancelButton;
    private Sprite3 shopButton;

    /**
     * Detail popup for the selected item; layoutItem and onUpdate fill its labels, data, values,
     * position fields, tooltip scroll panel and overlay.
     */
    private GameScreen2 screen = new GameScreen2();

    static {
        // Registers the class under id 80 before the static fields are initialised.
        Static.regClass(80);
        cinitclone();
    }

    /**
     * Creates the shared static objects and sets the byte constants; clears undoes all of this.
     */
    public static void cinitclone() {
        shortTable = new short[]{875, 844, 836, 845, 893, 877, 854, 842, 839, 848, 893, 882, 846, 835, 859, 839, 848, 770, 847, 839, 844, 855, 875, 883, 793, 771, 2685, 2059, 2077, 2070, 2076, 2136, 2074, 2061, 2049, 2136, 2078, 2073, 2059, 2060, 2065, 2071, 2070, 2136, 2065, 2060, 2077, 2069, 2136, 2060, 2071, 2136, 2059, 2062, 2136, 1331};
        loader = new Monster2();
        actor = new Actor2();
        cache = new CacheMap();
        flag = (byte) 0;
        idleState = (byte) 1;
        limit = (byte) 100;
    }

    /**
     * Computes the layout in dependency order: panel size first, then the origin, which is built
     * from it, then the grid, which is built from both. Moving a step earlier would make the
     * accessors return fields that are still 0. Example: with a screen centre X of 120,
     * panelHeight 180 and tileSize 20, originX = 120 - 90 = 30 and gridLeft = 30 + 90 - 6*20/2 =
     * 60.
     */
    public PendingLoad() {
        this.panelHeight = 180;
        this.tileSize = FieldReader.getIconSize();
        if (ObfuscatedStringConfig.isSmallScreen()) {
            this.panelHeight = 160;
        }
        this.rows = 12;
        this.columns = 6;
        this.gap = 2;
        this.originX = GuardedAccess.getScreenCenterX() - getPanelHeight(this) / 2;
        // Centres the panel vertically on the value returned by getScreenWidth; outside compact
        // mode it is then lifted by half the soft-key height so it clears the soft-key bar.
        this.originY = ObfuscatedStringConfig.getScreenWidth() - getPanelHeight(this) / 2;
        if (!StringCodec.isCompact()) {
            this.originY = getOriginY(this) - ObjectAccessors.getSoftKeyHeight() / 2;
        }
        this.gridLeft = getOriginX(this) + getPanelHeight(this) / 2 - getColumns(this) * getTileSize(this) / 2;
        // (panelHeight / 3) << 1 equals two thirds of the panel: 180 gives 60 << 1 = 120, and 160
        // gives 53 << 1 = 106.
        this.gridTop = getOriginY(this) + (getPanelHeight(this) / 3 << 1);
        this.headerButton = new Sprite3(FieldReader.getBackIcon(), -1);
        this.closeButton = new Sprite3(StringLookup.getCloseIcon(), 0);
        this.optionsButton = new Sprite3(GuardedAccessors.getOptionsIcon(), 0);
        this.playButton = new Sprite3(StringLookup.getInfoIcon(), 1);
        this.detailButton = new Sprite3(ObjectAccessors.getDetailIcon(), 2);
        this.previewButton = new Sprite3(ObjectAccessors.getPreviewIcon(), 3);
        this.extraButton = new Sprite3(StringCodec.getSmallIcon(), 4);
        this.lockButton = new Sprite3(ObjectAccessors.getLockIcon(), 1);
        if (StringCodec.isCompact()) {
            // In compact mode the lock button caption is centred horizontally below the panel,
            // half a soft-key height under its bottom edge.
            FieldReader.drawButtonText(getLockButton(this), getOriginX(this) + getPanelHeight(this) / 2, getOriginY(this) + getPanelHeight(this) + ObjectAccessors.getSoftKeyHeight() / 2, null, GuardedAccess.getCaptionWidth(getLockButton(this)));
        }
        if (StringCodec.isCompact()) {
            // In compact mode the back caption is placed near the panel's top-right corner, 12
            // pixels in and 10 pixels down.
            FieldReader.drawButtonText(getHeaderButton(this), getOriginX(this) + getPanelHeight(this) - 12, getOriginY(this) + 10, GuardedAccessors.getBackLabel(), FieldReader.getTextGap());
        }
        this.menuButton = new Sprite3(GuardedAccessors.getMenuIcon(), 0, this);
        this.shopButton = new Sprite3(FieldReader.getShopIcon(), 1, this);
        this.cancelButton = new Sprite3(StringLookup.getCancelIcon(), 2, this);
        if (StringCodec.isCompact()) {
            // The shop and cancel captions share one position; render and onUpdate handle only one
            // of the two at a time, chosen by gridStep.
            FieldReader.drawButtonText(getShopButton(this), getOriginX(this) + StringCodec.getItemWidth() / 2, getGridTop(this) - ObjectAccessors.getSoftKeyHeight() / 2, GuardedAccess.getCaptionText(), GuardedAccess.getCaptionWidth(getShopButton(this)));
            FieldReader.drawButtonText(getCancelButton(this), getOriginX(this) + StringCodec.getItemWidth() / 2, getGridTop(this) - ObjectAccessors.getSoftKeyHeight() / 2, GuardedAccess.getCaptionText(), GuardedAccess.getCaptionWidth(getCancelButton(this)));
        }
        if (!StringCodec.isCompact()) {
            // Outside compact mode, focus starts on the shop button, which matches the first page
            // (gridStep 0).
            this.focusedButton = getShopButton(this);
        }
    }

    /**
     * Sets the popup's vertical position and scroll area for an item. i counts the popup rows: 2
     * fixed rows, plus the raw data length, plus the options length. The popup is first placed
     * just below the selected cell's row, then pushed up so that getStartY + rowHeight * i stays
     * on screen. Outside compact mode the soft-key bar is kept clear as well, and in the idle
     * state in compact mode the popup also stays within the panel bottom. The bounds checks read
     * the start position back through getStartY after flags has been set.
     */
    private void layoutItem(GameItem item) {
        int i = 2;
        getScreen(this).labels = Gate.getRawData(item);
        getScreen(this).data = StringCodec.getItemData(item);
        getScreen(this).values = ObjectAccessors.getIntArray(item);
        if (Gate.getRawData(item) != null) {
            i = Gate.getRawData(item).length + 2;
        }
        if (ObjectAccessors.getOptions(item) != null) {
            i += ObjectAccessors.getOptions(item).length;
        }
        int selectedIndex2 = getSelectedIndex(this);
        GameScreen2 target = getScreen(this);
        int gridTop2 = getGridTop(this);
        // Example: with selectedIndex 8 and six columns the row is 1, so flags = (1 + 1) *
        // tileSize + gridTop, which puts the popup under the second row.
        target.flags = (selectedIndex2 / getColumns(this) + 1) * getTileSize(this) + gridTop2;
        if (StringCodec.isCompact()) {
            if (ObfuscatedStringConfig.getStartY(getScreen(this)) + ObfuscatedStringConfig.getRowHeight() * i > StringLookup.getScreenHeight()) {
                getScreen(this).flags = StringLookup.getScreenHeight() - ObfuscatedStringConfig.getRowHeight() * i;
            }
        } else if (ObfuscatedStringConfig.getStartY(getScreen(this)) + ObfuscatedStringConfig.getRowHeight() * i > StringLookup.getScreenHeight() - ObjectAccessors.getSoftKeyHeight()) {
            getScreen(this).flags = StringLookup.getScreenHeight() - ObjectAccessors.getSoftKeyHeight() - ObfuscatedStringConfig.getRowHeight() * i;
        }
        if (getState(this) == getIdleState() && StringCodec.isCompact() && ObfuscatedStringConfig.getStartY(getScreen(this)) + ObfuscatedStringConfig.getRowHeight() * i > getOriginY(this) + getPanelHeight(this)) {
            getScreen(this).flags = getOriginY(this) + getPanelHeight(this) - ObfuscatedStringConfig.getRowHeight() * i;
        }
        getScreen(this).tooltip = null;
        // A scroll panel is created only when i + 1 rows overflow the maximum height. Example:
        // rowHeight 12, i = 10 and maxHeight 100 give 132 > 100, so the panel gets a scroll range
        // of 32.
        if ((i + 1) * ObfuscatedStringConfig.getRowHeight() > GuardedAccessors.getMaxHeight()) {
            getScreen(this).tooltip = new Panel(FieldReader.getHudX(getScreen(this)), ObfuscatedStringConfig.getStartY(getScreen(this)), GuardedAccessors.getPanelWidth(getScreen(this)), GuardedAccessors.getMaxHeight(), 0, 0, (i + 1) * ObfuscatedStringConfig.getRowHeight() - GuardedAccessors.getMaxHeight());
        }
        // Items of type 1 get the menu button as an overlay, offset by half an item width past the
        // panel width. Any other type clears the overlay and resets its marker to 0,0.
        if (GuardedAccess.getItemType(item) == 1) {
            GameScreen2 target2 = getScreen(this);
            target2.itemCount = GuardedAccessors.getPanelWidth(target2) + StringCodec.getItemWidth() / 2;
            getScreen(this).overlayItem = getMenuButton(this);
        } else {
            getScreen(this).overlayItem = null;
            getScreen(this).markerX = 0;
            getScreen(this).markerY = 0;
        }
    }

    // The accessors below return a default value when their guard check fails.

    public static Sprite3 getExtraButton(Object obj) {
        // The only caller is onSoftKey case 0, which adds this button only in state 0 when the
        // mode code is not 1.
        Sprite3 button = null;
        if (GuardedAccessors.getMagicInt() < 0) {
            button = ((PendingLoad) obj).extraButton;
        }
        return button;
    }

    public static Sprite3 getCancelButton(Object obj) {
        Sprite3 button = null;
        if (Gate.getCodeValue() > 0) {
            button = ((PendingLoad) obj).cancelButton;
        }
        return button;
    }

    // Decodes a slice of the XOR-encoded string table.
    public static String decodeText(Object obj, int i, int i2, int n) {
        String str = null;
        if (StringCodec.getLimitValue() <= 0) {
            str = Gate.decodeChars((short[]) obj, i, i2, n);
        }
        return str;
    }

    public static Sprite3 getOptionsButton(Object obj) {
        Sprite3 button = null;
        if (GuardedAccess.getCheckValue() < 0) {
            button = ((PendingLoad) obj).optionsButton;
        }
        return button;
    }

    public static int getColumns(Object obj) {
        // render, handleSelection, updateHover and onUpdate divide by this value, so a 0 result
        // makes those divisions throw ArithmeticException.
        int i = 0;
        if (StringLookup.getGuardValue() > 0) {
            i = ((PendingLoad) obj).columns;
        }
        return i;
    }

    public static int getOriginY(Object obj) {
        int i = 0;
        if (GuardedAccessors.getMagicInt() < 0) {
            i = ((PendingLoad) obj).originY;
        }
        return i;
    }

    public static int getGridTop(Object obj) {
        int i = 0;
        if (ObfuscatedStringConfig.getCounter() > 0) {
            i = ((PendingLoad) obj).gridTop;
        }
        return i;
    }

    public static int getSelectedIndex(Object obj) {
        // -1 from this value means no cell is selected; render skips the highlight and
        // handleSelection keeps the value at -1.
        int i = 0;
        if (Constants.getMagic() <= 0) {
            i = ((PendingLoad) obj).selectedIndex;
        }
        return i;
    }

    public static Sprite3 getLockButton(Object obj) {
        Sprite3 button = null;
        if (GuardedAccess.getCheckValue() <= 0) {
            button = ((PendingLoad) obj).lockButton;
        }
        return button;
    }

    public static int getPanelHeight(Object obj) {
        int i = 0;
        if (Gate.getCodeValue() > 0) {
            i = ((PendingLoad) obj).panelHeight;
        }
        return i;
    }

    public static int getTileSize(Object obj) {
        // updateHover divides touch offsets by this value, so a 0 result there throws
        // ArithmeticException.
        int i = 0;
        if (ObjectAccessors.getGuardLevel() >= 0) {
            i = ((PendingLoad) obj).tileSize;
        }
        return i;
    }

    public static Sprite3 getPlayButton(Object obj) {
        Sprite3 button = null;
        if (GuardedAccess.getCheckValue() <= 0) {
            button = ((PendingLoad) obj).playButton;
        }
        return button;
    }

    public static int getGridStep(Object obj) {
        // Callers add this to the cell index to form the item key, and compare it with 12 to tell
        // which page is showing.
        int i = 0;
        if (GuardedAccessors.getMagicInt() <= 0) {
            i = ((PendingLoad) obj).gridStep;
        }
        return i;
    }

    public static int getGridLeft(Object obj) {
        int i = 0;
        if (ObfuscatedStringConfig.getCounter() >= 0) {
            i = ((PendingLoad) obj).gridLeft;
        }
        return i;
    }

    public static byte getState(Object obj) {
        // Callers compare this with getIdleState and with 0 to choose the button setup and which
        // list entries appear.
        byte b = 0;
        if (Gate.getCodeValue() >= 0) {
            b = ((PendingLoad) obj).state;
        }
        return b;
    }

    public static String decodeText2(Object obj, int i, int i2, int n) {
        String str = null;
        if (StringLookup.getGuardValue() > 0) {
            str = StringLookup.decodeChars((short[]) obj, i, i2, n);
        }
        return str;
    }

    public static void layoutItemOf(Object obj, Object item) {
        // When the guard check fails this does nothing, and the popup keeps its previous layout.
        if (GuardedAccess.getCheckValue() < 0) {
            ((PendingLoad) obj).layoutItem((GameItem) item);
        }
    }

    public static int getGap(Object obj) {
        int i = 0;
        if (GuardedAccess.getCheckValue() < 0) {
            i = ((PendingLoad) obj).gap;
        }
        return i;
    }

    public static int getSeedValue(Object obj) {
        // Returns seedOf(obj), or 0 when the guard check fails; the result is XORed with constants
        // to form decode offsets.
        int seed = 0;
        if (Constants.getMagic() <= 0) {
            seed = ObfuscatedStringConfig.seedOf(obj);
        }
        return seed;
    }

    public static GameItem getSelectedItem(Object obj) {
        GameItem item = null;
        if (StringCodec.getLimitValue() < 0) {
            item = ((PendingLoad) obj).selectedItem;
        }
        return item;
    }

    public static int getOriginX(Object obj) {
        int i = 0;
        if (Constants.getMagic() <= 0) {
            i = ((PendingLoad) obj).originX;
        }
        return i;
    }

    public static int getRows(Object obj) {
        int i = 0;
        if (ObfuscatedStringConfig.getCounter() >= 0) {
            i = ((PendingLoad) obj).rows;
        }
        return i;
    }

    public static short[] getShortTable() {
        // The decode helpers cast this result to short[], so they receive null when the guard
        // check fails.
        return GuardedAccessors.getMagicInt() < 0 ? shortTable : null;
    }

    public static Sprite3 getHeaderButton(Object obj) {
        Sprite3 button = null;
        if (ObfuscatedStringConfig.getCounter() > 0) {
            button = ((PendingLoad) obj).headerButton;
        }
        return button;
    }

    public static Sprite3 getPreviewButton(Object obj) {
        Sprite3 button = null;
        if (ObjectAccessors.getGuardLevel() >= 0) {
            button = ((PendingLoad) obj).previewButton;
        }
        return button;
    }

    public static String decodeShorts(Object obj, int i, int i2, int n) {
        String str = null;
        if (Gate.getCodeValue() >= 0) {
            str = GuardedAccessors.xorShortsToString((short[]) obj, i, i2, n);
        }
        return str;
    }

    public static Sprite3 getCloseButton(Object obj) {
        Sprite3 button = null;
        if (Constants.getMagic() <= 0) {
            button = ((PendingLoad) obj).closeButton;
        }
        return button;
    }

    public static GameScreen2 getScreen(Object obj) {
        // Nearly every caller uses the result without a null check; only the last step of onUpdate
        // tests it.
        GameScreen2 target = null;
        if (GuardedAccessors.getMagicInt() <= 0) {
            target = ((PendingLoad) obj).screen;
        }
        return target;
    }

    public static String decodeAlt(Object obj, int i, int i2, int n) {
        String str = null;
        if (ObfuscatedStringConfig.getCounter() > 0) {
            str = ObjectAccessors.decodeChars((short[]) obj, i, i2, n);
        }
        return str;
    }

    public static Sprite3 getShopButton(Object obj) {
        Sprite3 button = null;
        if (StringLookup.getGuardValue() > 0) {
            button = ((PendingLoad) obj).shopButton;
        }
        return button;
    }

    public static Sprite3 getDetailButton(Object obj) {
        Sprite3 button = null;
        if (ObfuscatedStringConfig.getCounter() > 0) {
            button = ((PendingLoad) obj).detailButton;
        }
        return button;
    }

    public static Sprite3 getMenuButton(Object obj) {
        Sprite3 button = null;
        if (GuardedAccessors.getMagicInt() <= 0) {
            button = ((PendingLoad) obj).menuButton;
        }
        return button;
    }

    public static byte getIdleState() {
        byte b = 0;
        if (GuardedAccessors.getMagicInt() <= 0) {
            b = idleState;
        }
        return b;
    }

    public static String decodeLabel(Object obj, int i, int i2, int n) {
        String str = null;
        if (StringLookup.getGuardValue() > 0) {
            str = FieldReader.decodeChars((short[]) obj, i, i2, n);
        }
        return str;
    }

    /**
     * Outside the idle state only 0 is ever stored; for example setState(5) leaves state at 0. In
     * the idle state the lock button gets focus. Outside compact mode the back and close buttons
     * are also set as the pending and fallback buttons, and that path returns early. The compact
     * paths drop focus first and end by making the header button pending.
     */
    public final void setState(byte b) {
        if (StringCodec.isCompact()) {
            this.focusedButton = null;
        }
        this.state = (byte) b;
        if (b == getIdleState()) {
            if (!StringCodec.isCompact()) {
                this.pendingButton = getHeaderButton(this);
                this.focusedButton = getLockButton(this);
                this.fallbackButton = getCloseButton(this);
                return;
            }
            focusedButton = getLockButton(this);
        } else {
            this.state = (byte) 0;
            if (!StringCodec.isCompact()) {
                this.pendingButton = getHeaderButton(this);
                this.fallbackButton = getCloseButton(this);
                return;
            }
        }
        pendingButton = getHeaderButton(this);
    }

    @Override
    public final void onSoftKey(int i, int i2) {
        // Case -1 goes back: it moves to the root's own root when there is one, and otherwise
        // clears the root's children. Case 0 opens a list of action buttons with a decoded title.
        // Case 1 sends request code 1 for the selected key's index. The superclass handler runs
        // after every case.
        switch (i) {
            case -1:
                if (FieldReader.getRootScreen(FieldReader.getRootScreen(this)) != null) {
                    Gate.moveTo(FieldReader.getRootScreen(this), FieldReader.getRootScreen(FieldReader.getRootScreen(this)));
                    break;
                }
                StringCodec.clearChildren(FieldReader.getRootScreen(this));
                break;
            case 0: {
                short[] table = getShortTable();
                int seed = getSeedValue(FieldReader.getSeedSource());
                ObjectList list = new ObjectList(decodeLabel(table, 0x1aba80 ^ getSeedValue(Gate.getSeedA()), 0x1abe75 ^ getSeedValue(ObfuscatedStringConfig.getWidthSeed()), 0x1aac3c ^ seed));
                ObjectAccessors.addEntry(list, getOptionsButton(this));
                ObjectAccessors.addEntry(list, getPlayButton(this));
                // The detail entry is offered when there is no selected target, or when that
                // target's owner has a count below 5.
                if (GuardedAccess.getSelectedTarget() == null || FieldReader.getCount(StringLookup.getItemOwner(GuardedAccess.getSelectedTarget())) < 5) {
                    ObjectAccessors.addEntry(list, getDetailButton(this));
                }
                ObjectAccessors.addEntry(list, getPreviewButton(this));
                if (getState(this) == 0 && StringCodec.getModeCode() != 1) {
                    ObjectAccessors.addEntry(list, getExtraButton((Object) this));
                }
                FieldReader.openItemList(GuardedAccessors.getDisplay(), list, 2, ObjectAccessors.getListStyle(), false, null);
                break;
            }
            case 1:
                GuardedAccessors.sendRequest(StringCodec.getTarget(), (byte) 1, Gate.getIndexOf(Gate.getSelectedKey()));
                break;
            default:
                break;
        }
        super.onSoftKey(i, i2);
    }

    @Override
    public final void render(TileCanvas graphics) {
        // The underlying root screen is drawn first on every call; this panel is drawn over it
        // only while it is the active screen.
        StringLookup.renderTo(FieldReader.getRootScreen(this), graphics);
        if (GuardedAccess.getActiveScreen() == this) {
            Gate.prepareFrame(graphics);
            int originY2 = getOriginY(this);
            int originX2 = getOriginX(this);
            StringLookup.drawPanel(graphics, originX2, originY2, getPanelHeight(this), getPanelHeight(this), Gate.getIndexOf(Gate.getSelectedKey()));
            int x = originX2 + 10;
            int y = originY2 + (GuardedAccess.getLineHeight() + 2);
            int y2 = y;
            if (GuardedAccessors.getPortrait(Gate.getSelectedKey()) != null) {
                ObjectAccessors.drawPortrait(Gate.getSelectedKey(), graphics, x - 10 + getPanelHeight(this) / 2, y + 7, -2);
                // When a portrait is drawn, the following text moves down by one rows step so it
                // sits below the portrait.
                y2 = y + getRows(this);
            }
            GuardedAccessors.drawText(GuardedAccess.getFont(), graphics, GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(GuardedAccess.getLabelText(StringLookup.getCurrentName())), GuardedAccess.getHeaderText(Gate.getSelectedKey()))), x, y2, 0, false);
            int rows2 = getRows(this);
            BitmapFont font = GuardedAccess.getFont();
            short[] table = getShortTable();
            int seed = getSeedValue(FieldReader.getPlayerSeed());
            // Second text line: a decoded prefix, the caption key of the selected entry, a second
            // decoded piece, then the key text, drawn one rows step below the first line.
            StringBuffer buffer = GuardedAccessors.append(new StringBuffer(decodeText(table, 0x1ac8ff ^ getSeedValue(ObfuscatedStringConfig.getHeightSeed()), 0xdc9e ^ getSeedValue(GuardedAccessors.getNameSeed()), 0xdf26 ^ seed)), Gate.getCaptionKey(Gate.getSelectedKey()));
            short[] table2 = getShortTable();
            int seed2 = getSeedValue(FieldReader.getRandomSeed());
            GuardedAccessors.drawText(font, graphics, GuardedAccessors.toText(GuardedAccessors.append(ObjectAccessors.appendText(buffer, decodeShorts(table2, 0x1ac1d1 ^ getSeedValue(ObfuscatedStringConfig.getDepthSeed()), 0x1aab06 ^ getSeedValue(Gate.getSeedB()), 0x1abcef ^ seed2)), StringLookup.getKeyText(Gate.getSelectedKey()))), x, y2 + rows2, 0, false);
            if (GuardedAccessors.getBadgeIcon() != null) {
                StringCodec.drawIconAt(GuardedAccessors.getBadgeIcon(), graphics, getOriginX(this) + getPanelHeight(this) / 2 + 30, getOriginY(this) + 90 - FieldReader.getIconSize() / 2 + 5, FieldReader.getIconSize() / 2, 0);
            }
            FieldReader.drawCenterBadge(Gate.getSelectedKey(), graphics, getOriginX(this) + getPanelHeight(this) / 2, getOriginY(this) + 90, 0);
            // One cell per item slot. b is a byte, so the loop count depends on getItemTotal
            // staying within byte range. Example: gridStep 12 and b = 3 look up the key "15" and
            // draw it at column 3, row 0.
            for (byte b = 0; b < StringLookup.getItemTotal(); b = (byte) (b + 1)) {
                int gridLeft2 = getGridLeft(this) + b % getColumns(this) * getTileSize(this);
                int gridTop2 = getGridTop(this) + b / getColumns(this) * getTileSize(this);
                GameItem item = (GameItem) StringLookup.lookup(FieldReader.getItemTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), getGridStep(this) + b)));
                if (item != null) {
                    // Items with an id of -1 or less, and empty slots, get a placeholder frame
                    // only on the first page. The frame is cut from sprite sheet 6 at vertical
                    // offset b * 20.
                    if (ObfuscatedStringConfig.getItemId(item) > -1) {
                        FieldReader.drawItemIcon(item, graphics, gridLeft2 + FieldReader.getIconSize() / 2, gridTop2 + FieldReader.getIconSize() / 2, FieldReader.getIconSize(), 0, 0);
                    } else if (getGridStep(this) < 12) {
                        StringLookup.drawSprite(graphics, Gate.getSprites()[6], 0, b * 20, 20, 20, 0, gridLeft2 + FieldReader.getIconSize() / 2, gridTop2 + FieldReader.getIconSize() / 2, 3);
                    }
                } else if (getGridStep(this) < 12) {
                    StringLookup.drawSprite(graphics, Gate.getSprites()[6], 0, b * 20, 20, 20, 0, gridLeft2 + FieldReader.getIconSize() / 2, gridTop2 + FieldReader.getIconSize() / 2, 3);
                }
                // After each cell's icon or placeholder, the full tile rectangle is filled with
                // colour 4 of the colour table.
                ObfuscatedStringConfig.setColor(graphics, StringLookup.getColorTable()[4]);
                ObfuscatedStringConfig.fillRect(graphics, gridLeft2, gridTop2, getTileSize(this), getTileSize(this));
            }
            ObfuscatedStringConfig.setColor(graphics, StringLookup.getColorTable()[3]);
            // The highlight fills the selected tile with colour 3, then fills an area inset by one
            // pixel with colour 2, which leaves a one-pixel border in colour 3.
            if (getSelectedIndex(this) >= 0) {
                int gridLeft3 = getGridLeft(this) + getSelectedIndex(this) % getColumns(this) * getTileSize(this);
                int gridTop3 = getGridTop(this) + getSelectedIndex(this) / getColumns(this) * getTileSize(this);
                ObfuscatedStringConfig.fillRect(graphics, gridLeft3, gridTop3, getTileSize(this), getTileSize(this));
                ObfuscatedStringConfig.setColor(graphics, StringLookup.getColorTable()[2]);
                ObfuscatedStringConfig.fillRect(graphics, gridLeft3 + 1, gridTop3 + 1, getTileSize(this) - 2, getTileSize(this) - 2);
            }
            if (StringCodec.isCompact()) {
                // The page button shows the shop icon on the first page and the cancel icon on the
                // second, at the position the constructor gave both captions.
                if (getGridStep(this) < 12) {
                    ObfuscatedStringConfig.drawIcon(getShopButton(this), graphics, getOriginX(this) + StringCodec.getItemWidth() / 2, getGridTop(this) - ObjectAccessors.getSoftKeyHeight() / 2);
                } else {
                    ObfuscatedStringConfig.drawIcon(getCancelButton(this), graphics, getOriginX(this) + StringCodec.getItemWidth() / 2, getGridTop(this) - ObjectAccessors.getSoftKeyHeight() / 2);
                }
            }
            // The progress bar is drawn only when no display is active, no popup is open and the
            // current day is past getMaxDays.
            if (!ObfuscatedStringConfig.isActive(GuardedAccessors.getDisplay()) && GuardedAccessors.getPopup() == null && GuardedAccess.getCurrentDay() > FieldReader.getMaxDays()) {
                Gate.drawBar(getScreen(this), graphics, false);
            }
            super.render(graphics);
        }
    }

    @Override
    public final void onEnter(Screen previous) {
        // Outside compact mode cell 0 becomes selected; in compact mode nothing is selected (-1).
        // selectedItem ends as null in both modes, so onUpdate does no popup work until
        // handleSelection or updateHover sets it again.
        super.onEnter(previous);
        if (!StringCodec.isCompact()) {
            this.selectedIndex = 0;
            this.selectedItem = (GameItem) StringLookup.lookup(FieldReader.getItemTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), getSelectedIndex(this) + getGridStep(this))));
        } else {
            this.selectedIndex = -1;
        }
        getScreen(this).tooltip = null;
        this.selectedItem = null;
    }

    @Override
    public final void onMove(int i, int i2) {
        // Each case sends one command for the selected key's index: 0 opens a panel and refreshes
        // the menu, 1 and 2 send commands with codes 0 and 1, 3 sends an action, and 4 sends
        // request code 0. The superclass handler runs afterwards.
        switch (i) {
            case 0:
                ObfuscatedStringConfig.openPanel(StringLookup.getPanelColor(), Gate.getIndexOf(Gate.getSelectedKey()), FieldReader.getTextGap(), FieldReader.getTextGap(), (byte) 0, true);
                ObjectAccessors.refreshMenu();
                break;
            case 1:
                StringLookup.sendCommand(StringCodec.getTarget(), (byte) 0, Gate.getIndexOf(Gate.getSelectedKey()));
                break;
            case 2:
                FieldReader.sendCommand(StringCodec.getTarget(), (byte) 1, Gate.getIndexOf(Gate.getSelectedKey()));
                break;
            case 3:
                ObjectAccessors.sendAction(StringCodec.getTarget(), (byte) 0, Gate.getIndexOf(Gate.getSelectedKey()), (byte) 0, (short) 0, 0);
                break;
            case 4:
                GuardedAccessors.sendRequest(StringCodec.getTarget(), (byte) 0, Gate.getIndexOf(Gate.getSelectedKey()));
                break;
            default:
                break;
        }
        super.onMove(i, i2);
    }

    @Override
    public final void onClick(int i, int i2) {
        // The item is resolved before the switch from the current page and cell, in the same way
        // render keys the grid.
        GameItem item = (GameItem) StringLookup.lookup(FieldReader.getItemTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), getSelectedIndex(this) + getGridStep(this))));
        switch (i) {
            case 0:
                if (item != null) {
                    // Sends event type 5 with the selected key's item index and the item id, then
                    // builds a key string from decoded text, the item id and that index. Nothing
                    // happens when the selected slot is empty.
                    FieldReader.sendEvent(StringCodec.getTarget(), 5, null, FieldReader.getTextGap(), (short) GuardedAccess.getItemIndex(Gate.getSelectedKey()), ObfuscatedStringConfig.getItemId(item), (byte) 0);
                    short[] table = getShortTable();
                    int seed = getSeedValue(GuardedAccess.getTitleObject());
                    StringBuffer buffer = GuardedAccessors.append(new StringBuffer(decodeAlt(table, 0x1ab2d9 ^ getSeedValue(Gate.getFillSeed()), 0x1ab6b8 ^ getSeedValue(GuardedAccessors.getOffsetSeed()), 0x1ab218 ^ seed)), ObfuscatedStringConfig.getItemId(item));
                    short[] table2 = getShortTable();
                    int seed2 = getSeedValue(GuardedAccessors.getLengthSeed());
                    Gate.setKey(GuardedAccessors.toText(GuardedAccessors.append(ObjectAccessors.appendText(buffer, decodeText2(table2, 0x1aaf6b ^ getSeedValue(Gate.getSeedF()), 0x1ab9c8 ^ getSeedValue(Gate.getSeedG()), 0xd913 ^ seed2)), GuardedAccess.getItemIndex(Gate.getSelectedKey()))));
                }
                break;
            case 1:
                // Moving to the second page keeps selectedIndex, so the same cell position now
                // refers to the item 12 slots further on.
                this.gridStep = 12;
                if (!StringCodec.isCompact()) {
                    this.focusedButton = getCancelButton(this);
                }
                break;
            case 2:
                this.gridStep = 0;
                if (!StringCodec.isCompact()) {
                    this.focusedButton = getShopButton(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onUpdate() {
        // In compact mode only the page button currently drawn (shop on the first page, cancel on
        // the second) is disposed.
        if (StringCodec.isCompact()) {
            if (getGridStep(this) < 12) {
                StringLookup.dispose(getShopButton(this));
            } else {
                StringLookup.dispose(getCancelButton(this));
            }
        }
        if (Gate.getSelectedKey() == null) {
            Gate.refresh(getHeaderButton(this));
        }
        GuardedAccess.resetPanel(FieldReader.getRootScreen(this));
        if (GuardedAccess.getScrollPanel(getScreen(this)) != null) {
            ObfuscatedStringConfig.clearPanel(GuardedAccess.getScrollPanel(getScreen(this)));
        }
        if (getSelectedItem(this) != null) {
            GameItem item = getSelectedItem(this);
            // The counter becomes the current day + 1, and the popup is filled only on the update
            // where it equals getMaxDays. Example: with getMaxDays 10 and current day 9 the
            // counter is 10, so the popup is built. If no cell is selected, or the item is missing
            // or hidden, the counter is reset to 0.
            if (GuardedAccess.getCurrentDay() < FieldReader.getMaxDays() + 2) {
                int counter = GuardedAccess.getCurrentDay() + 1;
                GameScreen2.counter = counter;
                if (counter == FieldReader.getMaxDays()) {
                    if (getSelectedIndex(this) < 0) {
                        GameScreen2.counter = 0;
                    } else {
                        getScreen(this).labels = null;
                        getScreen(this).hints = null;
                        getScreen(this).options = null;
                        int selectedIndex2 = getSelectedIndex(this);
                        if (item == null) {
                            GameScreen2.counter = 0;
                        } else if (ObjectAccessors.isHidden(item)) {
                            GameScreen2.counter = 0;
                        } else {
                            getScreen(this).itemCount = FieldReader.getItemCount(item);
                            GameScreen2 target = getScreen(this);
                            int gridLeft2 = getGridLeft(this);
                            // Centres the popup on the selected icon, then keeps it within 0 and
                            // getScreenBottom. Example: index 7, six columns, tileSize 20,
                            // gridLeft 60, icon size 20 and panel width 100 give 20 + 60 + 10 - 50
                            // = 40.
                            target.posX = selectedIndex2 % getColumns(this) * getTileSize(this) + gridLeft2 + FieldReader.getIconSize() / 2 - GuardedAccessors.getPanelWidth(getScreen(this)) / 2;
                            if (FieldReader.getHudX(getScreen(this)) < 0) {
                                getScreen(this).posX = 0;
                            }
                            if (FieldReader.getHudX(getScreen(this)) + GuardedAccessors.getPanelWidth(getScreen(this)) > StringLookup.getScreenBottom()) {
                                getScreen(this).posX = StringLookup.getScreenBottom() - GuardedAccessors.getPanelWidth(getScreen(this));
                            }
                            // Layout runs after posX is set and before the text fields are filled,
                            // so the row count is based on the raw data and options read at that
                            // moment.
                            layoutItemOf(this, item);
                            getScreen(this).subtitle = StringLookup.getItemDescription(item);
                            getScreen(this).options = ObjectAccessors.getOptions(item);
                            getScreen(this).itemIds = Gate.getMetaData(item);
                            getScreen(this).tabIndex = ObfuscatedStringConfig.getItemFrame(item);
                            getScreen(this).data = StringCodec.getItemData(item);
                        }
                    }
                }
            }
            // Runs on every update while the popup has no child and the item is not kind 5. Items
            // without raw data increase their usage count by one, and a use command is sent when
            // the count modulo 100 is 3 and nothing is pending. Items with raw data get their
            // popup fields and layout refreshed instead.
            if (Gate.getPanelChild(getScreen(this)) == null && item != null && StringCodec.getItemKind(item) != 5) {
                if (Gate.getRawData(item) == null) {
                    if (ObfuscatedStringConfig.getUseCount(item) % 100 == 3) {
                        if (ObjectAccessors.getPendingCount(getScreen(this)) == 0) {
                            ObjectAccessors.sendUse(StringCodec.getTarget(), (byte) 0, (byte) ObfuscatedStringConfig.getItemId(item));
                        }
                        item.usageCount = ObfuscatedStringConfig.getUseCount(item) + 1;
                    } else {
                        item.usageCount = ObfuscatedStringConfig.getUseCount(item) + 1;
                    }
                } else {
                    getScreen(this).data = StringCodec.getItemData(item);
                    getScreen(this).labels = Gate.getRawData(item);
                    getScreen(this).values = ObjectAccessors.getIntArray(item);
                    layoutItemOf(this, item);
                }
            }
        }
        if (getScreen(this) != null) {
            GuardedAccessors.updateScreen(getScreen(this));
        }
    }

    @Override
    public final void handleSelection() {
        int i = getSelectedIndex(this);
        // When the popup has a scroll panel, the up and down keys (indexes 2 and 8) scroll it by
        // one row height, clamped to between 0 and the panel's maximum value. Otherwise they move
        // the selection by a whole row, but only when the target row exists. Each handled key is
        // released so one press moves one step.
        if (GuardedAccess.getScrollPanel(getScreen(this)) != null) {
            if (FieldReader.getKeyStates()[2]) {
                if (StringLookup.getValue(GuardedAccess.getScrollPanel(getScreen(this))) > 0) {
                    Panel panel = GuardedAccess.getScrollPanel(getScreen(this));
                    panel.value = StringLookup.getValue(panel) - ObfuscatedStringConfig.getRowHeight();
                } else {
                    GuardedAccess.getScrollPanel(getScreen(this)).value = 0;
                }
                ObjectAccessors.releaseKey(2);
            } else if (FieldReader.getKeyStates()[8]) {
                if (StringLookup.getValue(GuardedAccess.getScrollPanel(getScreen(this))) < FieldReader.getMaxValue(GuardedAccess.getScrollPanel(getScreen(this)))) {
                    Panel panel2 = GuardedAccess.getScrollPanel(getScreen(this));
                    panel2.value = StringLookup.getValue(panel2) + ObfuscatedStringConfig.getRowHeight();
                } else {
                    GuardedAccess.getScrollPanel(getScreen(this)).value = FieldReader.getMaxValue(GuardedAccess.getScrollPanel(getScreen(this)));
                }
                ObjectAccessors.releaseKey(8);
            }
        } else if (FieldReader.getKeyStates()[2]) {
            if (getSelectedIndex(this) >= getColumns(this)) {
                this.selectedIndex = getSelectedIndex(this) - getColumns(this);
            }
            ObjectAccessors.releaseKey(2);
        } else if (FieldReader.getKeyStates()[8]) {
            if (getSelectedIndex(this) < StringLookup.getItemTotal() - getColumns(this)) {
                this.selectedIndex = getSelectedIndex(this) + getColumns(this);
            }
            ObjectAccessors.releaseKey(8);
        }
        // Left and right move one cell with no bounds check here; the range check happens below,
        // once the index has changed.
        if (FieldReader.getKeyStates()[4]) {
            this.selectedIndex = getSelectedIndex(this) - 1;
            ObjectAccessors.releaseKey(4);
        } else if (FieldReader.getKeyStates()[6]) {
            this.selectedIndex = getSelectedIndex(this) + 1;
            ObjectAccessors.releaseKey(6);
        }
        // A changed index that is 0 or more is clamped with upper bound getItemTotal - 1, the
        // counter restarts and the item is looked up again; a negative index becomes -1. Example:
        // moving left from cell 0 gives -1, which clears the selection. Any change drops the
        // tooltip panel.
        if (i != getSelectedIndex(this)) {
            if (getSelectedIndex(this) >= 0) {
                this.selectedIndex = (byte) StringCodec.clampValue(getSelectedIndex(this), StringLookup.getItemTotal() - 1, false);
                GameScreen2.counter = 0;
                selectedItem = (GameItem) StringLookup.lookup(FieldReader.getItemTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), getSelectedIndex(this) + getGridStep(this))));
            } else {
                this.selectedIndex = -1;
            }
            getScreen(this).tooltip = null;
        }
        super.handleSelection();
    }

    @Override
    public final void updateHover() {
        // A touch on the popup's scroll bar is handed to flushBar.
        if (GuardedAccess.getScrollPanel(getScreen(this)) != null && Gate.isInsideRect(StringCodec.getBarX(GuardedAccess.getScrollPanel(getScreen(this))), GuardedAccessors.getBarY(GuardedAccess.getScrollPanel(getScreen(this))), ObjectAccessors.getBarWidth(GuardedAccess.getScrollPanel(getScreen(this))), ObfuscatedStringConfig.getBarValue(GuardedAccess.getScrollPanel(getScreen(this))))) {
            Gate.flushBar(GuardedAccess.getScrollPanel(getScreen(this)));
        }
        if (FieldReader.isTouchedIn(getGridLeft(this), getGridTop(this), getTileSize(this) * getColumns(this), getTileSize(this) * getGap(this))) {
            GameEngine.isSwiping = false;
            // Converts a touch into a cell index. Example: a touch 45 pixels right of and 25
            // pixels below the grid origin, with tileSize 20 and six columns, gives 2 + 1 * 6 = 8.
            // The new index is taken only if it lies within the item count and differs from the
            // current selection.
            byte index = (byte) ((GuardedAccess.getTouchX() - getGridLeft(this)) / getTileSize(this) + (GuardedAccessors.getTouchY() - getGridTop(this)) / getTileSize(this) * getColumns(this));
            if (index >= 0 && index < StringLookup.getItemTotal() && index != getSelectedIndex(this)) {
                this.selectedIndex = index;
                GameScreen2.counter = 0;
                this.selectedItem = (GameItem) StringLookup.lookup(FieldReader.getItemTable(), GuardedAccessors.toText(GuardedAccessors.append(new StringBuffer(), getSelectedIndex(this) + getGridStep(this))));
                getScreen(this).tooltip = null;
            }
        }
        // Releasing the pointer over a 50-by-70 area centred horizontally in the panel, from 30 to
        // 100 pixels below originY, refreshes the close button and ends swiping.
        if (ObjectAccessors.isPointerReleased() && Gate.isInsideRect(getOriginX(this) + getPanelHeight(this) / 2 - 25, getOriginY(this) + 90 - 60, 50, 70)) {
            Gate.refresh(getCloseButton(this));
            GameEngine.isSwiping = false;
        }
        super.updateHover();
    }

    /**
     * Resets every static field to 0 or null, which reverses cinitclone.
     */
    public static void clears() {
        idleState = 0;
        loader = null;
        actor = null;
        cache = null;
        flag = 0;
        limit = 0;
        shortTable = null;
    }
}
