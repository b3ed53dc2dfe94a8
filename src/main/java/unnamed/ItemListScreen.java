/*
 * Shows a centred, scrollable popup list of creatures or item entries over a parent screen, with
 * menus for each mode that send requests over the game connection. setupLayout sizes the window
 * and scroller for the current mode and list. updateVisibleRange and updateHint keep the painted
 * row window and the marquee width in step with scrolling and selection. onUpdate, handleSlotClick
 * and handleDrag drive selection and scrolling each frame, while drawOverlay paints item rows
 * itself in mode 3 and hands every other mode to paintItemList. Most field reads go through static
 * accessors that return the field only when a global check value passes, and 0 or null otherwise.
 */
package unnamed;

import com.oblano.Core;
import com.oblano.GameUtils;
import com.oblano.UiUtils;
import javax.microedition.lcdui.Image;

/**
 * The screen is cached in the static instance field and handed out by getInstance; the static
 * initializer builds the static state and clears tears it down.
 */
public final class ItemListScreen extends BaseScreen {

    /**
     * Static list built in cinitclone from a string cut out of stringTable; clears sets it back to
     * null.
     */
    public static ObjectList items;
    /**
     * Reset to false both by cinitclone and by clears.
     */
    public static boolean ready;
    /**
     * Cached screen returned by getInstance and peekInstance; clears drops it.
     */
    private static ItemListScreen instance;
    /**
     * Encoded table that every decode helper slices; it must be assigned before any decode call,
     * which is why cinitclone fills it first.
     */
    private static short[] stringTable;

    /**
     * Command 7: opens the rank-choice menu for the selected guild member.
     */
    private Button rankCommand;
    /**
     * Command 8: sends opcode 18 with the selected member's id.
     */
    private Button dismissCommand;
    /**
     * Command 10: sends guild opcode 15 with the selected entry's guild id.
     */
    private Button guildRequestCommand;
    /**
     * Command 11: sends guild opcode 13 with the selected entry's guild id.
     */
    private Button guildDetailsCommand;
    /**
     * Command 12: sends opcode 14 with the selected creature's id.
     */
    private Button memberInfoCommand;
    /**
     * Command 13: sends opcode 4 with an empty string and needs no selection.
     */
    private Button generalCommand;
    /**
     * Command 14: sends opcode 0 with the selected member's id.
     */
    private Button memberActionCommand;

    /**
     * Pointer-scrolling state rebuilt by setupLayout and resetViewport from the window bounds, row
     * height and scroller maximum; onUpdate and handleDrag use it only when it is non-null and a
     * pointer is present.
     */
    private Rect viewport;

    /**
     * Order in which the frames of an animated emblem are shown; each value selects an
     * 18-pixel-high strip of the emblem image.
     */
    private byte[] frameSequence;
    /**
     * Position in frameSequence, shared by every animated emblem on the screen and kept in range
     * by a modulo over the sequence length.
     */
    private byte frameIndex;
    public ObjectList itemList;
    public String titleText;
    public byte level;
    /**
     * Stored by setupLayout from its contextType argument.
     */
    public byte mode;

    /**
     * Row under the highlight bar; handleSlotClick clamps it to the last index, and handleDrag
     * resets it to 0 for taps outside the rows.
     */
    private int selectedIndex;
    /**
     * Horizontal shift of the selected row's text; onUpdate steps it by 2 and wraps it to 0 once
     * it passes hintX.
     */
    private int scrollOffset;
    /**
     * Marquee limit from updateHint; it is positive only when the selected text is wider than its
     * space, and in that case it includes 25 extra pixels.
     */
    private int hintX;
    /**
     * Row height in pixels, 50 or 70 in mode 2; every row-index calculation divides by it, so it
     * must not be zero.
     */
    private int itemHeight;
    /**
     * Rows that fit in the content area plus 3; this is the length of the painted row range.
     */
    private int visibleRows;
    /**
     * Painted rows form the half-open range firstVisible to lastVisible; setupLayout and
     * updateVisibleRange keep it within 0 and the list size.
     */
    private int firstVisible;
    private int lastVisible;
    /**
     * Top-left corner of the window in screen coordinates, centred by setupLayout.
     */
    private int originX;
    private int originY;
    /**
     * Window size, clamped by setupLayout to 160..280 wide and 210..280 tall; the height includes
     * the title bar.
     */
    private int width;
    private int height;

    /**
     * Command 1 opens a chat with the selected creature.
     */
    private Button openCommand;
    /**
     * Command 3 builds the options menu for the current mode; tapping the already selected row
     * also presses it.
     */
    private Button optionsCommand;
    /**
     * Command 4 sends a request for the selected creature.
     */
    private Button requestCommand;
    /**
     * Command -1; the -1 case of onSizeChanged returns to the parent screen, and setupLayout also
     * installs this button as backdropC.
     */
    private Button backCommand;
    /**
     * Commands 6 and 5; case 3 of onKeyEvent rewrites their labels with page numbers before adding
     * them to the menu.
     */
    private Button nextPageCommand;
    private Button previousPageCommand;
    /**
     * Command 0 removes the selected contact; askRemoveCommand, command 2, opens a confirmation
     * and hands removeCommand to it.
     */
    private Button removeCommand;
    private Button askRemoveCommand;

    /**
     * Creates the list, the default 50-pixel rows and all the command buttons; the window size and
     * position stay zero until setupLayout runs. Each button pairs a label with the command id
     * that onKeyEvent switches on, and every button except back also receives this screen.
     */
    public ItemListScreen() {
        short[] table = getStringTable();
        int shift = getSeedIndex(GuardedAccessors.listNameShiftSeed());
        // The start, end and delta for the decoded text are each a constant XORed with
        // getSeedIndex of a seed object from the helper classes.
        this.itemList = new ObjectList(decodeText(table, 0x1ac22c ^ getSeedIndex(FieldAccessHelper.listNameStartSeed()), 0x1abaa5 ^ getSeedIndex(FieldAccessHelper.listNameEndSeed()), 0x1ab7e6 ^ shift));
        this.itemHeight = 50;
        this.visibleRows = 0;
        this.originX = 0;
        this.originY = 0;

        int[] counts = new int[]{6, 20};
        int[] painterCounts = new int[]{30, 8};

        // Frames run 0, 1, 2, 1, so an animated emblem swings back and forth instead of jumping
        // from its last frame to its first.
        this.frameSequence = new byte[]{0, 1, 2, 1};
        this.frameIndex = 0;

        this.backCommand = new Button(GameUtils.getBackLabel(), -1);
        this.openCommand = new Button(FieldAccessHelper.getOpenLabel(), 1, this);
        this.optionsCommand = new Button(UiUtils.getOptionsLabel(), 3, this);
        this.requestCommand = new Button(FieldAccessHelper.getRequestLabel(), 4, this);
        this.previousPageCommand = new Button(Core.getPreviousLabel(), 5, this);
        this.nextPageCommand = new Button(GameUtils.getNextLabel(), 6, this);
        this.removeCommand = new Button(GameUtils.getRemoveLabel(), 0, this);
        this.askRemoveCommand = new Button(GameUtils.getRemoveLabel(), 2, this);
        this.rankCommand = new Button(CallGuards.getRankLabel(), 7, this);
        this.dismissCommand = new Button(Core.getDismissLabel(), 8, this);
        this.guildRequestCommand = new Button(FieldAccessHelper.getRequestLabel(), 10, this);
        this.guildDetailsCommand = new Button(ObfuscatedHelpers.getDetailsLabel(), 11, this);
        this.memberInfoCommand = new Button(ObfuscatedHelpers.getInfoLabel(), 12, this);
        this.generalCommand = new Button(Core.getGeneralLabel(), 13, this);
        this.memberActionCommand = new Button(ObfuscatedHelpers.getMemberActionLabel(), 14, this);
    }

    /**
     * Rebuilds the static state in a fixed order: the table comes first because getStringTable
     * feeds every decode call, then the items list, then ready. It runs from the static
     * initializer and can run again after clears.
     */
    public static void cinitclone() {
        // Encoded string data read by the decode helpers.
        stringTable = new short[]{1721, 1692, 1670, 1665, 1706, 1670, 1680, 1671, 1667, 1680, 1671, 1749, 1667, 1680, 1686, 1720, 1676, 1715, 1671, 1692, 1680, 1691, 1681, 2383, 2410, 2416, 2423, 2396, 2416, 2406, 2417, 2421, 2406, 2417, 2339, 2421, 2406, 2400, 2382, 2426, 2373, 2417, 2410, 2406, 2413, 2407, 2596, 2561, 2587, 2588, 2615, 2587, 2573, 2586, 2590, 2573, 2586, 2632, 2590, 2573, 2571, 2596, 2561, 2587, 2588, 2619, 2573, 2586, 2590, 2573, 2586, 1687, 1690, 1687, 1798, 2833, 749, 2489, 471, 474, 471, 1116, 1797, 1800, 1797, 2440, 1877, 1904, 1898, 1901, 1862, 1898, 1916, 1899, 1903, 1916, 1899, 1849, 1908, 1916, 1911, 1900, 1301, 1328, 1322, 1325, 1286, 1322, 1340, 1323, 1327, 1340, 1323, 1401, 1332, 1340, 1335, 1324, 1386, 475, 510, 484, 483, 456, 484, 498, 485, 481, 498, 485, 439, 506, 498, 505, 482, 421, 706, 743, 765, 762, 721, 765, 747, 764, 760, 747, 764, 686, 739, 747, 736, 763, 698};
        short[] table = getStringTable();
        int shift = getSeedIndex(GameUtils.listTitleShiftSeed());
        items = new ObjectList(decodeTitle(table, 0x1ab286 ^ getSeedIndex(UiUtils.listTitleStartSeed()), 0x1ac9f0 ^ getSeedIndex(GuardedAccessors.getFooter()), 0x1ab8f1 ^ shift));
        short[] spareTable = getStringTable();
        int spareShift = getSeedIndex(Core.spareTitleShiftSeed());
        new ObjectList(decodeName(spareTable, 0x1abe1e ^ getSeedIndex(GameUtils.spareTitleStartSeed()), 0x1ac951 ^ getSeedIndex(ObfuscatedHelpers.spareTitleEndSeed()), 0x1abf09 ^ spareShift));
        ready = false;
    }

    /**
     * Reuses the screen returned by peekInstance, builds a new one when that is null, and stores
     * the result in instance either way. peekInstance yields null whenever UiUtils.getCheckLevel()
     * is 0 or below, and in that case each call builds a fresh screen.
     */
    public static ItemListScreen getInstance() {
        return instance = peekInstance() == null ? new ItemListScreen() : peekInstance();
    }

    /**
     * Returns the row height only while Accessors.getMask() is 0 or below, and 0 otherwise; the
     * divisions in updateVisibleRange, handleDrag and setupLayout need this check to pass.
     */
    public static int getItemHeight(Object self) {
        if (Accessors.getMask() <= 0) {
            return ((ItemListScreen) self).itemHeight;
        }

        return 0;
    }

    /**
     * Returns originY when CallGuards.getFlagMask() is positive, and 0 otherwise.
     */
    public static int getOriginY(Object self) {
        if (CallGuards.getFlagMask() > 0) {
            return ((ItemListScreen) self).originY;
        }

        return 0;
    }

    /**
     * Returns askRemoveCommand when getCheckState() is 0 or below, and null otherwise.
     */
    public static Button getAskRemoveCommand(Object self) {
        if (ObfuscatedHelpers.getCheckState() <= 0) {
            return ((ItemListScreen) self).askRemoveCommand;
        }

        return null;
    }

    /**
     * Returns selectedIndex only when FieldAccessHelper.getCheckValue() is negative, and 0
     * otherwise, so every selection read in the class depends on that value.
     */
    public static int getSelectedIndex(Object self) {
        if (FieldAccessHelper.getCheckValue() < 0) {
            return ((ItemListScreen) self).selectedIndex;
        }

        return 0;
    }

    /**
     * Returns viewport when getCheckState() is negative, and null otherwise; onUpdate and
     * handleDrag then fall back to plain scroller handling.
     */
    public static Rect getViewport(Object self) {
        if (ObfuscatedHelpers.getCheckState() < 0) {
            return ((ItemListScreen) self).viewport;
        }

        return null;
    }

    /**
     * Returns guildRequestCommand when getCheckState() is negative, and null otherwise.
     */
    public static Button getGuildRequestCommand(Object self) {
        if (ObfuscatedHelpers.getCheckState() < 0) {
            return ((ItemListScreen) self).guildRequestCommand;
        }

        return null;
    }

    /**
     * Returns hintX when UiUtils.getCheckLevel() is 0 or above; otherwise it returns 0, which
     * keeps the marquee still.
     */
    public static int getHintX(Object self) {
        if (UiUtils.getCheckLevel() >= 0) {
            return ((ItemListScreen) self).hintX;
        }

        return 0;
    }

    /**
     * Returns dismissCommand when Core.getCheckFlag() is 0 or above, and null otherwise.
     */
    public static Button getDismissCommand(Object self) {
        if (Core.getCheckFlag() >= 0) {
            return ((ItemListScreen) self).dismissCommand;
        }

        return null;
    }

    /**
     * Returns removeCommand when getCheckState() is 0 or below, and null otherwise; case 2 passes
     * the result to the confirmation.
     */
    public static Button getRemoveCommand(Object self) {
        if (ObfuscatedHelpers.getCheckState() <= 0) {
            return ((ItemListScreen) self).removeCommand;
        }

        return null;
    }

    /**
     * Returns height when getCheckValue() is 0 or below, and 0 otherwise.
     */
    public static int getHeight(Object self) {
        if (FieldAccessHelper.getCheckValue() <= 0) {
            return ((ItemListScreen) self).height;
        }

        return 0;
    }

    /**
     * Returns visibleRows when Core.getCheckFlag() is 0 or above, and 0 otherwise.
     */
    public static int getVisibleRows(Object self) {
        if (Core.getCheckFlag() >= 0) {
            return ((ItemListScreen) self).visibleRows;
        }

        return 0;
    }

    /**
     * Returns frameIndex when getCheckState() is negative; otherwise it returns 0, which holds
     * emblems on the first entry of the sequence.
     */
    public static byte getFrameIndex(Object self) {
        if (ObfuscatedHelpers.getCheckState() < 0) {
            return ((ItemListScreen) self).frameIndex;
        }

        return (byte) (0);
    }

    /**
     * Returns the shared table when getCheckValue() is 0 or below, and null otherwise; every
     * decode call in the class gets its table here.
     */
    public static short[] getStringTable() {
        if (FieldAccessHelper.getCheckValue() <= 0) {
            return stringTable;
        }

        return null;
    }

    /**
     * Returns frameSequence when Accessors.getMask() is negative, and null otherwise.
     */
    public static byte[] getFrameSequence(Object self) {
        if (Accessors.getMask() < 0) {
            return ((ItemListScreen) self).frameSequence;
        }

        return null;
    }

    /**
     * Returns memberActionCommand when getCheckState() is negative, and null otherwise.
     */
    public static Button getMemberActionCommand(Object self) {
        if (ObfuscatedHelpers.getCheckState() < 0) {
            return ((ItemListScreen) self).memberActionCommand;
        }

        return null;
    }

    /**
     * Returns openCommand when getCheckState() is negative, and null otherwise.
     */
    public static Button getOpenCommand(Object self) {
        if (ObfuscatedHelpers.getCheckState() < 0) {
            return ((ItemListScreen) self).openCommand;
        }

        return null;
    }

    /**
     * Returns guildDetailsCommand when XorKey.getKey() is 0 or below, and null otherwise.
     */
    public static Button getGuildDetailsCommand(Object self) {
        if (XorKey.getKey() <= 0) {
            return ((ItemListScreen) self).guildDetailsCommand;
        }

        return null;
    }

    /**
     * Returns width when GuardedAccessors.getGuardLevel() is 0 or above, and 0 otherwise.
     */
    public static int getWidth(Object self) {
        if (GuardedAccessors.getGuardLevel() >= 0) {
            return ((ItemListScreen) self).width;
        }

        return 0;
    }

    /**
     * Returns memberInfoCommand when getCheckState() is 0 or below, and null otherwise.
     */
    public static Button getMemberInfoCommand(Object self) {
        if (ObfuscatedHelpers.getCheckState() <= 0) {
            return ((ItemListScreen) self).memberInfoCommand;
        }

        return null;
    }

    /**
     * Returns requestCommand when CallGuards.getFlagMask() is 0 or above, and null otherwise.
     */
    public static Button getRequestCommand(Object self) {
        if (CallGuards.getFlagMask() >= 0) {
            return ((ItemListScreen) self).requestCommand;
        }

        return null;
    }

    /**
     * Returns backCommand when getCheckState() is negative, and null otherwise; setupLayout gives
     * this result both to placeButton and to backdropC.
     */
    public static Button getBackCommand(Object self) {
        if (ObfuscatedHelpers.getCheckState() < 0) {
            return ((ItemListScreen) self).backCommand;
        }

        return null;
    }

    /**
     * Returns generalCommand when getCheckState() is negative, and null otherwise.
     */
    public static Button getGeneralCommand(Object self) {
        if (ObfuscatedHelpers.getCheckState() < 0) {
            return ((ItemListScreen) self).generalCommand;
        }

        return null;
    }

    /**
     * Returns optionsCommand only when UiUtils.getCheckLevel() is positive, and null otherwise;
     * enterList and the tap on a selected row use it.
     */
    public static Button getOptionsCommand(Object self) {
        if (UiUtils.getCheckLevel() > 0) {
            return ((ItemListScreen) self).optionsCommand;
        }

        return null;
    }

    /**
     * Static bridge that drawOverlay uses for every mode except 3; it paints the creature rows
     * only when XorKey.getKey() is 0 or below.
     */
    public static void forwardPaint(Object self, Object painter, int color) {
        if (XorKey.getKey() <= 0) {
            ((ItemListScreen) self).paintItemList((GraphicsPainter) painter, color);
        }
    }

    /**
     * Returns rankCommand when CallGuards.getFlagMask() is 0 or above, and null otherwise.
     */
    public static Button getRankCommand(Object self) {
        if (CallGuards.getFlagMask() >= 0) {
            return ((ItemListScreen) self).rankCommand;
        }

        return null;
    }

    /**
     * Returns scrollOffset when getCheckValue() is negative, and 0 otherwise.
     */
    public static int getScrollOffset(Object self) {
        if (FieldAccessHelper.getCheckValue() < 0) {
            return ((ItemListScreen) self).scrollOffset;
        }

        return 0;
    }

    /**
     * Returns originX when XorKey.getKey() is 0 or below, and 0 otherwise.
     */
    public static int getOriginX(Object self) {
        if (XorKey.getKey() <= 0) {
            return ((ItemListScreen) self).originX;
        }

        return 0;
    }

    /**
     * Returns the identity hash of the argument when Accessors.getMask() is negative, and 0
     * otherwise; the result is XORed into the constant slice bounds and deltas given to the decode
     * helpers.
     */
    public static int getSeedIndex(Object self) {
        if (Accessors.getMask() < 0) {
            return Core.identityHash(self);
        }

        return 0;
    }

    /**
     * Returns lastVisible when CallGuards.getFlagMask() is 0 or above, and 0 otherwise.
     */
    public static int getLastVisible(Object self) {
        if (CallGuards.getFlagMask() >= 0) {
            return ((ItemListScreen) self).lastVisible;
        }

        return 0;
    }

    /**
     * Returns firstVisible when getCheckValue() is 0 or below, and 0 otherwise.
     */
    public static int getFirstVisible(Object self) {
        if (FieldAccessHelper.getCheckValue() <= 0) {
            return ((ItemListScreen) self).firstVisible;
        }

        return 0;
    }

    /**
     * Returns nextPageCommand only when getGuardLevel() is positive, and null otherwise.
     */
    public static Button getNextPageCommand(Object self) {
        if (GuardedAccessors.getGuardLevel() > 0) {
            return ((ItemListScreen) self).nextPageCommand;
        }

        return null;
    }

    /**
     * Returns previousPageCommand when getCheckState() is negative, and null otherwise.
     */
    public static Button getPreviousPageCommand(Object self) {
        if (ObfuscatedHelpers.getCheckState() < 0) {
            return ((ItemListScreen) self).previousPageCommand;
        }

        return null;
    }

    /**
     * Turns a slice of a short table into a string through GuardedAccessors.decodeChars when
     * getCheckState() is 0 or below, and returns null otherwise. The other decode wrappers share
     * this signature and differ only in the helper they call and the check they make.
     */
    public static String decodeName(Object data, int startIndex, int endIndex, int delta) {
        if (ObfuscatedHelpers.getCheckState() <= 0) {
            return GuardedAccessors.decodeChars((short[]) data, startIndex, endIndex, delta);
        }

        return null;
    }

    /**
     * Decodes through Accessors.xorToString when getGuardLevel() is 0 or above, and returns null
     * otherwise.
     */
    public static String decodeText(Object data, int startIndex, int endIndex, int delta) {
        if (GuardedAccessors.getGuardLevel() >= 0) {
            return Accessors.xorToString((short[]) data, startIndex, endIndex, delta);
        }

        return null;
    }

    /**
     * Returns the cached screen when getCheckLevel() is positive, and null otherwise, without ever
     * creating one.
     */
    public static ItemListScreen peekInstance() {
        if (UiUtils.getCheckLevel() > 0) {
            return instance;
        }

        return null;
    }

    /**
     * Decodes through CallGuards.decode when Core.getCheckFlag() is positive, and returns null
     * otherwise.
     */
    public static String decodeLabel(Object data, int startIndex, int endIndex, int delta) {
        if (Core.getCheckFlag() > 0) {
            return CallGuards.decode((short[]) data, startIndex, endIndex, delta);
        }

        return null;
    }

    /**
     * Decodes through the helper decode when getCheckState() is 0 or below, and returns null
     * otherwise.
     */
    public static String decodeCaption(Object data, int startIndex, int endIndex, int delta) {
        if (ObfuscatedHelpers.getCheckState() <= 0) {
            return ObfuscatedHelpers.decode((short[]) data, startIndex, endIndex, delta);
        }

        return null;
    }

    /**
     * Decodes through FieldAccessHelper.decode when getGuardLevel() is positive, and returns null
     * otherwise.
     */
    public static String decodeHint(Object data, int startIndex, int endIndex, int delta) {
        if (GuardedAccessors.getGuardLevel() > 0) {
            return FieldAccessHelper.decode((short[]) data, startIndex, endIndex, delta);
        }

        return null;
    }

    /**
     * Returns the pixel width of an Image through Image2 when getCheckValue() is negative, and 0
     * otherwise; drawOverlay compares this width divided by 18 with 3 to pick animated emblems.
     */
    public static int getImageWidth(Object image) {
        if (FieldAccessHelper.getCheckValue() < 0) {
            return Image2.getWidth((Image) image);
        }

        return 0;
    }

    /**
     * Decodes through Core.decode when XorKey.getKey() is 0 or below, and returns null otherwise.
     */
    public static String decodeTitle(Object data, int startIndex, int endIndex, int delta) {
        if (XorKey.getKey() <= 0) {
            return Core.decode((short[]) data, startIndex, endIndex, delta);
        }

        return null;
    }

    /**
     * Paints creature rows for every mode except 3, in the coordinates drawOverlay has set up: the
     * origin is the top-left of the content area, and drawing is clipped to it. Only rows from
     * firstVisible up to lastVisible minus 1 are drawn, and each pass checks the index against the
     * list size again. Rows whose level is -1 get only a name; the other rows get an avatar, a
     * status frame, a name and text lines that depend on the mode.
     */
    private void paintItemList(GraphicsPainter gc, int color) {
        // The highlight bar is drawn before the scroll translation, so its y subtracts scrollY by
        // hand: with scrollY 100, selection 3 and 50-pixel rows it starts at -100+5+150+1 = 56. It
        // is one pixel shorter than a row.
        Core.setColor(gc, -6517641);

        Accessors.fillRect(gc, 3,
                -Accessors.getScrollY(Core.getScroller()) + 5
                + getSelectedIndex(this) * getItemHeight(this) + 1,
                getWidth(this) - 6,
                getItemHeight(this) - 1);

        // From here on, y values are list coordinates, which the translation shifts up by the
        // scroll amount.
        GameUtils.translate(gc, 0,
                -Accessors.getScrollY(Core.getScroller()));

        // Top of the first painted row: firstVisible 3 with 50-pixel rows gives 155, the same
        // 5-pixel top margin the highlight uses.
        color = getFirstVisible(this) * getItemHeight(this) + 5;
        int slotIndex = getFirstVisible(this);
        int y = color;
        while (slotIndex < getLastVisible(this)) {
            // Skips any index outside the list, so a stale range draws nothing for the missing
            // rows.
            if (slotIndex >= 0 && slotIndex < GameUtils.size(FieldAccessHelper.getList(this))) {
                Creature2 creature = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), slotIndex);
                // Level -1 marks rows shown with a name only; onKeyEvent uses the same test to
                // keep open, request and member actions off these rows.
                if (Core.getLevel(creature) == -1) {
                    ObfuscatedHelpers.drawName(creature, gc, 50, y + 5);
                    y += getItemHeight(this);
                    // Draws a separator below every row except the last one in the list.
                    if (slotIndex < GameUtils.size(FieldAccessHelper.getList(this)) - 1) {
                        Core.setColor(gc, InventoryPanel.getColors()[4]);
                        Accessors.fillRect(gc, 4,
                                y,
                                getWidth(this) - 8,
                                1);
                    }
                } else {
                    GameUtils.drawAvatar(creature,
                            gc,
                            20,
                            y + 40,
                            0);

                    // Status 0 picks frame 2 of the status sprite, and any other status picks
                    // frame 0.
                    int frame = Accessors.getStatus(creature) == 0 ? 2 : 0;

                    FieldAccessHelper.drawFrame(
                            CallGuards.getStatusSprite(),
                            frame,
                            40,
                            y + 10,
                            0,
                            3,
                            gc);

                    // The player's own row shows a name formatted from the creature and a decoded
                    // string; when the player has a guild, its icon is drawn and the name moves 16
                    // pixels right.
                    if (GuardedAccessors.compareTo2(CallGuards.getId(creature), CallGuards.getId(Core.getPlayer())) == 0) {
                        short[] table = getStringTable();
                        int shift = getSeedIndex(GameUtils.ownNameShiftSeed());
                        String name = CallGuards.formatName(creature, decodeTitle(table, 0xdc9d ^ getSeedIndex(GuardedAccessors.ownNameStartSeed()), 0x1aab58 ^ getSeedIndex(FieldAccessHelper.ownNameEndSeed()), 0x1ac33f ^ shift));
                        int nameOffset = 0;
                        if (FieldAccessHelper.getGuild(creature) != null) {
                            nameOffset = 16;
                            GuardedAccessors.drawGuildIcon(creature, gc, 59, y + 5 + 6, -1);
                        }
                        GameUtils.drawLabel(gc, name, nameOffset + 50, y + 5, 0, 0);
                    } else {
                        ObfuscatedHelpers.drawName(creature, gc, 50, y + 5);
                    }

                    int x = 40;
                    // For the selected row the text area is clipped to x 35 up to width minus 5,
                    // and the text start moves left by scrollOffset so that over-long text scrolls
                    // inside the row. The clip's y equals scrollY because the graphics are
                    // translated by minus scrollY.
                    if (slotIndex == getSelectedIndex(this)) {
                        Core.setClip(gc, 35,
                                Accessors.getScrollY(Core.getScroller()),
                                getWidth(this) - 40,
                                getHeight(this) - Accessors.getTitleHeight());

                        x = 40 - getScrollOffset(this);
                    }

                    // In mode 6 a level line is drawn at y+35 and the info text at y+20.
                    if (CallGuards.getMode(this) == 6) {
                        // Levels 0 to 3 index UiUtils.getLevelNames(); level 4 and higher are
                        // printed as a number after decoded text, so level 4 shows 5.
                        if (Core.getLevel(creature) < 4) {
                            Font font = CallGuards.highlightFont();
                            StringBuffer buffer = new StringBuffer(Accessors.toText(Accessors.getLevelPrefix()));
                            short[] table = getStringTable();
                            int shift = getSeedIndex(UiUtils.levelNameShiftSeed());
                            FieldAccessHelper.drawText(
                                    font,
                                    gc,
                                    FieldAccessHelper.bufferToString(GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
                                    decodeCaption(table, 0x1aa794 ^ getSeedIndex(Accessors.levelNameStartSeed()), 0x1abe44 ^ getSeedIndex(GuardedAccessors.levelNameEndSeed()), 0x1abd80 ^ shift)),
                                    UiUtils.getLevelNames()[Core.getLevel(creature)])),
                                    x,
                                    y + 35,
                                    0,
                                    true);
                        } else {
                            Font font = Accessors.getPlainFont();
                            StringBuffer buffer = new StringBuffer(Accessors.toText(Accessors.getLevelPrefix()));
                            short[] table = getStringTable();
                            int shift = getSeedIndex(CallGuards.levelNumberShiftSeed());
                            FieldAccessHelper.drawText(
                                    font,
                                    gc,
                                    FieldAccessHelper.bufferToString(FieldAccessHelper.appendInt(GuardedAccessors.appendText(buffer,
                                    decodeText(table, 0x1ac98a ^ getSeedIndex(UiUtils.levelNumberStartSeed()), 0x1abdcb ^ getSeedIndex(FieldAccessHelper.levelNumberEndSeed()), 0x1aca56 ^ shift)),
                                    Core.getLevel(creature) + 1)),
                                    x,
                                    y + 35,
                                    0,
                                    true);
                        }
                        FieldAccessHelper.drawText(
                                Accessors.getPlainFont(),
                                gc,
                                UiUtils.getInfoText(creature),
                                x,
                                y + 20,
                                0,
                                true);
                    } else {
                        // Modes 4 and 5 show the points at y+20 and the name of the creature's
                        // guild rank at y+35.
                        if (CallGuards.getMode(this) == 4 || CallGuards.getMode(this) == 5) {
                            FieldAccessHelper.drawText(
                                    Accessors.getPlainFont(),
                                    gc,
                                    FieldAccessHelper.bufferToString(FieldAccessHelper.appendInt(new StringBuffer(Accessors.toText(UiUtils.getPointsPrefix())), Accessors.getPoints(creature))),
                                    x,
                                    y + 20,
                                    0,
                                    true);

                            FieldAccessHelper.drawText(
                                    Accessors.getPlainFont(),
                                    gc,
                                    UiUtils.getRankName(ObfuscatedHelpers.getRank(FieldAccessHelper.getGuild(creature))),
                                    x,
                                    y + 35,
                                    0,
                                    true);
                        } else {
                            FieldAccessHelper.drawText(
                                    Accessors.getPlainFont(),
                                    gc,
                                    UiUtils.getInfoText(creature),
                                    x,
                                    y + 20,
                                    0,
                                    true);
                        }
                        // Mode 1 adds the same level line as mode 6 under the info text; the other
                        // modes show the info text only.
                        if (CallGuards.getMode(this) == 1) {
                            if (Core.getLevel(creature) < 4) {
                                Font font = CallGuards.highlightFont();
                                StringBuffer buffer = new StringBuffer(Accessors.toText(Accessors.getLevelPrefix()));
                                short[] table = getStringTable();
                                int shift = getSeedIndex(GuardedAccessors.memberLevelShiftSeed());
                                FieldAccessHelper.drawText(
                                        font,
                                        gc,
                                        FieldAccessHelper.bufferToString(GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
                                        decodeLabel(table, 0x1ac5af ^ getSeedIndex(Accessors.memberLevelStartSeed()), 0x1ab31f ^ getSeedIndex(GameUtils.memberLevelEndSeed()), 0x1ac4c8 ^ shift)),
                                        UiUtils.getLevelNames()[Core.getLevel(creature)])),
                                        x,
                                        y + 35,
                                        0,
                                        true);
                            } else {
                                Font font = Accessors.getPlainFont();
                                StringBuffer buffer = new StringBuffer(Accessors.toText(Accessors.getLevelPrefix()));
                                short[] table = getStringTable();
                                int shift = getSeedIndex(Accessors.memberNumberShiftSeed());
                                FieldAccessHelper.drawText(
                                        font,
                                        gc,
                                        FieldAccessHelper.bufferToString(FieldAccessHelper.appendInt(GuardedAccessors.appendText(buffer,
                                        decodeCaption(table, 0xdc4e ^ getSeedIndex(Accessors.memberNumberStartSeed()), 0x1aa741 ^ getSeedIndex(ObfuscatedHelpers.memberNumberEndSeed()), 0xd522 ^ shift)),
                                        Core.getLevel(creature) + 1)),
                                        x,
                                        y + 35,
                                        0,
                                        true);
                            }
                        }
                    }
                    // Puts back the normal content clip, x 5 up to width minus 5, after the
                    // narrower marquee clip of the selected row.
                    if (slotIndex == getSelectedIndex(this)) {
                        Core.setClip(gc, 5,
                                Accessors.getScrollY(Core.getScroller()),
                                getWidth(this) - 10,
                                getHeight(this) - Accessors.getTitleHeight());
                    }

                    // Every row advances by itemHeight, matching the highlight and the tap-to-row
                    // arithmetic in handleDrag.
                    y += getItemHeight(this);
                    if (slotIndex < GameUtils.size(FieldAccessHelper.getList(this)) - 1) {
                        Core.setColor(gc, InventoryPanel.getColors()[4]);
                        Accessors.fillRect(gc, 4,
                                y,
                                getWidth(this) - 8,
                                1);
                    }
                }
            }
            slotIndex++;
        }
    }

    /**
     * Must run before the screen is painted. It sets the mode, row height, window size and
     * position, and selection, and it installs back as backdropC. The scroller range, viewport and
     * row range are set only for a non-empty list, so an empty list keeps the earlier values of
     * those.
     */
    public final void setupLayout(byte contextType) {
        this.mode = (byte) contextType;
        this.itemHeight = 50;
        if (CallGuards.getMode(this) == 2) {
            this.itemHeight = 70;
        }
        // Width is three quarters of the screen and height four fifths, with the division done
        // before the shift. A 240x320 screen gives 180x256; a 176x208 screen gives 132x164, which
        // the clamps below raise to 160x210.
        this.width = UiUtils.getScreenWidth() / 4 * 3;
        this.height = UiUtils.getScreenHeight() / 5 << 2;
        if (getWidth(this) < 160) {
            this.width = 160;
        } else if (getWidth(this) > 280) {
            this.width = 280;
        }
        if (getHeight(this) < 210) {
            this.height = 210;
        } else if (getHeight(this) > 280) {
            this.height = 280;
        }
        // Centres the window: a centre x of 120 and a width of 180 give an originX of 30.
        this.originX = Accessors.getCenterX() - getWidth(this) / 2;
        this.originY = Core.getCenterY() - getHeight(this) / 2;
        this.selectedIndex = 0;
        // Rows that fit below the title, plus 3: height 256, a 20-pixel title and 50-pixel rows
        // give 236/50+3 = 7.
        this.visibleRows = (getHeight(this) - Accessors.getTitleHeight()) / getItemHeight(this) + 3;
        if (GameUtils.size(FieldAccessHelper.getList(this)) > 0) {
            GuardedAccessors.refreshSelection(this);
            // The scroll maximum is the list height minus the content height plus 10: 10 rows of
            // 50 with height 256 and a 20-pixel title give 500-236+10 = 274.
            GameUtils.setScrollRange(Core.getScroller(), 0, GameUtils.size(FieldAccessHelper.getList(this)) * getItemHeight(this) - getHeight(this) + Accessors.getTitleHeight() + 10, 0, 0);
            this.viewport = new Rect(getOriginX(this), getOriginY(this), getWidth(this), getHeight(this), getItemHeight(this), 0, UiUtils.getScrollMax(Core.getScroller()));
            this.firstVisible = 0;
            // Starts from the top with up to visibleRows rows, or fewer when the list is shorter.
            this.lastVisible = getVisibleRows(this);
            if (getLastVisible(this) > GameUtils.size(FieldAccessHelper.getList(this))) {
                this.lastVisible = GameUtils.size(FieldAccessHelper.getList(this));
            }
            GuardedAccessors.refreshRange(this);
        }
        // On pointer devices the back button becomes a close icon placed 12 pixels in from the
        // window's right edge and 10 pixels below its top.
        if (ObfuscatedHelpers.hasPointer()) {
            GameUtils.placeButton(getBackCommand(this), getOriginX(this) + getWidth(this) - 12, getOriginY(this) + 10, FieldAccessHelper.getCloseIcon(), GameUtils.getEmptyString());
        }
        backdropC = getBackCommand(this);
    }

    /**
     * Handles command -1, the back button, by returning to the parent screen. When the parent is
     * the home screen, the parent is attached again over its own parent instead of being shown
     * directly. Every key code is then passed on to the base class.
     */
    @Override
    public final void onSizeChanged(int keyCode, int flags) {
        switch (keyCode) {
            case -1:
                // The home screen case re-attaches the parent with CallGuards.attachScreen, the
                // same call show uses.
                if (GameUtils.getParent(this) == Core.getHomeScreen()) {
                    CallGuards.attachScreen(GameUtils.getParent(this), GameUtils.getParent(GameUtils.getParent(this)));
                } else {
                    ObfuscatedHelpers.showScreen(GameUtils.getParent(this));
                }
                break;
            default:
                break;
        }
        super.onSizeChanged(keyCode, flags);
    }

    /**
     * Paints the parent screen first so the popup appears over it, then draws the window and list
     * only while this screen is the current one. Item rows in mode 3 are painted inline, and all
     * other modes go through forwardPaint. The base overlay is drawn last, and only when no menu,
     * dialog or popup is open and nothing is busy.
     */
    @Override
    public final void drawOverlay(GraphicsPainter gc) {
        if (GameUtils.getParent(this) != null) {
            UiUtils.paintScreen(GameUtils.getParent(this), gc);
        }
        if (Accessors.getCurrentScreen() == this) {
            CallGuards.dimBackground(gc);
            UiUtils.drawWindow(
                    gc,
                    getOriginX(this),
                    getOriginY(this),
                    getWidth(this),
                    getHeight(this),
                    Accessors.getTitle(this));

            // Moves the origin to the content area under the title; everything painted below,
            // including paintItemList, uses these coordinates.
            GameUtils.translate(gc,
                    getOriginX(this),
                    getOriginY(this) + Accessors.getTitleHeight());

            // The content clip starts at x 3 and covers the full width and the content height.
            Core.setClip(gc, 3,
                    0,
                    getWidth(this),
                    getHeight(this) - Accessors.getTitleHeight());

            if (FieldAccessHelper.getList(this) != null) {
                if (GameUtils.size(FieldAccessHelper.getList(this)) > 0) {
                    if (CallGuards.getMode(this) == 3) {
                        Core.setColor(gc, -6517641);

                        Accessors.fillRect(gc, 3,
                                -Accessors.getScrollY(Core.getScroller()) + 5
                                + getSelectedIndex(this) * getItemHeight(this) + 1,
                                getWidth(this) - 6,
                                getItemHeight(this) - 1);

                        GameUtils.translate(gc, 0,
                                -Accessors.getScrollY(Core.getScroller()));

                        int top = getFirstVisible(this) * getItemHeight(this) + 5;
                        int slotIndex = getFirstVisible(this);
                        int y = top;
                        while (slotIndex < getLastVisible(this)) {
                            // Relies on lastVisible staying within the list size, which
                            // setupLayout and updateVisibleRange maintain for a non-empty list.
                            Item2 item = (Item2) UiUtils.elementAt(FieldAccessHelper.getList(this), slotIndex);
                            // Entries at level -1 are drawn as a highlighted name only.
                            if (GameUtils.getLevel(item) == -1) {
                                FieldAccessHelper.drawText(
                                        CallGuards.highlightFont(),
                                        gc,
                                        ObfuscatedHelpers.getName(item),
                                        20,
                                        y + 5,
                                        0,
                                        true);
                                y += getItemHeight(this);
                            } else {
                                // The emblem is looked up by the item's emblem id; nothing is
                                // drawn when the sprite has no graphic.
                                Sprite2 gfx = CallGuards.getSprite(GuardedAccessors.getEmblemId(item));
                                if (Core.getGraphic(gfx) != null) {
                                    // Emblems three frames tall are animated, advancing every sixth tick.
                                    if (getImageWidth(Accessors.toImage(Core.getGraphic(gfx))) / 18 == 3) {
                                        // Every sixth tick the shared index steps through the
                                        // 4-entry sequence, so positions 0, 1, 2, 3, 0 show frames
                                        // 0, 1, 2, 1. The zero-length check keeps the modulo from
                                        // dividing by zero.
                                        if (ObfuscatedHelpers.getTick() % 6 == 0) {
                                            int frameCount = getFrameSequence(this).length;
                                            if (frameCount == 0) {
                                                frameCount = 1;
                                            }
                                            this.frameIndex = (byte) (
                                                    (getFrameIndex(this) + 1) % frameCount);
                                        }
                                        // Cuts an 18x18 frame starting at y = sequence value × 18
                                        // and draws it at (9, y+11) with anchor 3, the same as a
                                        // still emblem.
                                        UiUtils.drawRegion(
                                                gc,
                                                Core.getGraphic(gfx),
                                                0,
                                                getFrameSequence(this)[getFrameIndex(this)] * 18,
                                                18,
                                                18,
                                                0,
                                                9,
                                                y + 11,
                                                3);

                                    } else {
                                        Accessors.drawImage(
                                                gc,
                                                Core.getGraphic(gfx),
                                                9,
                                                y + 11,
                                                3);
                                    }
                                }
                                // The entry whose name matches the name of the player's guild is
                                // drawn through UiUtils.drawString, and the others with the
                                // highlight font; both append decoded text and the count text to
                                // the name.
                                if (FieldAccessHelper.getGuild(Core.getPlayer()) != null
                                        && GuardedAccessors.compareTo2(ObfuscatedHelpers.getName(FieldAccessHelper.getGuild(Core.getPlayer())), ObfuscatedHelpers.getName(item)) == 0) {
                                    StringBuffer buffer = new StringBuffer(Accessors.toText(ObfuscatedHelpers.getName(item)));
                                    short[] table = getStringTable();
                                    int shift = getSeedIndex(Core.ownItemShiftSeed());
                                    UiUtils.drawString(gc,
                                            FieldAccessHelper.bufferToString(GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
                                            decodeTitle(table, 0x1aaec7 ^ getSeedIndex(FieldAccessHelper.ownItemStartSeed()), 0x1aaf7a ^ getSeedIndex(ObfuscatedHelpers.ownItemEndSeed()), 0x1ac4db ^ shift)),
                                            GameUtils.getCountText(item))),
                                            20,
                                            y + 5,
                                            0);
                                } else {
                                    Font font = CallGuards.highlightFont();
                                    StringBuffer buffer = new StringBuffer(Accessors.toText(ObfuscatedHelpers.getName(item)));
                                    short[] table = getStringTable();
                                    int shift = getSeedIndex(GameUtils.otherItemShiftSeed());
                                    FieldAccessHelper.drawText(
                                            font,
                                            gc,
                                            FieldAccessHelper.bufferToString(GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
                                            decodeTitle(table, 0x1aba10 ^ getSeedIndex(Core.otherItemStartSeed()), 0x1aba46 ^ getSeedIndex(CallGuards.otherItemEndSeed()), 0x1aadc7 ^ shift)),
                                            GameUtils.getCountText(item))),
                                            20,
                                            y + 5,
                                            0,
                                            true);
                                }
                                // The description goes at x 10, y+20, and the level line at y+35
                                // follows the same level-name and number rule as the creature
                                // rows.
                                FieldAccessHelper.drawText(
                                        Accessors.getPlainFont(),
                                        gc,
                                        UiUtils.getDescription(item),
                                        10,
                                        y + 20,
                                        0,
                                        true);
                                if (GameUtils.getLevel(item) < 4) {
                                    Font font = CallGuards.highlightFont();
                                    StringBuffer buffer = new StringBuffer(Accessors.toText(Accessors.getLevelPrefix()));
                                    short[] table = getStringTable();
                                    int shift = getSeedIndex(GuardedAccessors.itemLevelShiftSeed());
                                    FieldAccessHelper.drawText(
                                            font,
                                            gc,
                                            FieldAccessHelper.bufferToString(GuardedAccessors.appendText(GuardedAccessors.appendText(buffer,
                                            decodeCaption(table, 0x1ab2b2 ^ getSeedIndex(FieldAccessHelper.itemLevelStartSeed()), 0x1aa747 ^ getSeedIndex(GuardedAccessors.itemLevelEndSeed()), 0x1ac152 ^ shift)),
                                            UiUtils.getLevelNames()[GameUtils.getLevel(item)])),
                                            10,
                                            y + 35,
                                            0,
                                            true);
                                } else {
                                    Font font = Accessors.getPlainFont();
                                    StringBuffer buffer = new StringBuffer(Accessors.toText(Accessors.getLevelPrefix()));
                                    short[] table = getStringTable();
                                    int shift = getSeedIndex(Accessors.itemNumberShiftSeed());
                                    FieldAccessHelper.drawText(
                                            font,
                                            gc,
                                            FieldAccessHelper.bufferToString(FieldAccessHelper.appendInt(GuardedAccessors.appendText(buffer,
                                            decodeCaption(table, 0x1aab89 ^ getSeedIndex(CallGuards.itemNumberStartSeed()), 0x1aab27 ^ getSeedIndex(UiUtils.itemNumberEndSeed()), 0x1aaeac ^ shift)),
                                            GameUtils.getLevel(item) + 1)),
                                            10,
                                            y + 35,
                                            0,
                                            true);
                                }

                                y += getItemHeight(this);
                                if (slotIndex < GameUtils.size(FieldAccessHelper.getList(this)) - 1) {
                                    Core.setColor(gc, InventoryPanel.getColors()[4]);
                                    Accessors.fillRect(gc, 4,
                                            y,
                                            getWidth(this) - 8,
                                            1);
                                }
                            }
                            slotIndex++;
                        }
                    } else {
                        forwardPaint(this, gc, 5);
                    }
                } else {
                    // For an empty list, mode 0 shows the empty text and the other modes the
                    // no-results text, centred across the width 5 pixels below the title.
                    if (CallGuards.getMode(this) == 0) {
                        FieldAccessHelper.drawText(
                                Accessors.getPlainFont(),
                                gc,
                                CallGuards.getEmptyText(),
                                getWidth(this) / 2,
                                5,
                                2,
                                true);
                    } else {
                        FieldAccessHelper.drawText(
                                Accessors.getPlainFont(),
                                gc,
                                GameUtils.getNoResultsText(),
                                getWidth(this) / 2,
                                5,
                                2,
                                true);
                    }
                }
                // The base overlay is skipped while any menu, dialog, popup or busy state is
                // active, or when another screen is current.
                if (!com.oblano.StateAccess.isShowing(FieldAccessHelper.getMenuHost())) {
                    if (FieldAccessHelper.getDialog() == null) {
                        if (Accessors.getCurrentScreen() == this) {
                            if (!GuardedAccessors.isBusy()) {
                                if (FieldAccessHelper.getPopup() == null) {
                                    super.drawOverlay(gc);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaches this screen to the one currently shown, through the same CallGuards.attachScreen
     * call that onSizeChanged uses.
     */
    @Override
    public final void show() {
        CallGuards.attachScreen(this, Accessors.getCurrentScreen());
    }

    /**
     * Reloads every button label from the same getters the constructor uses; this also removes the
     * page numbers that the options menu writes into the previous and next labels.
     */
    public final void bindCommands() {
        getBackCommand(this).label = GameUtils.getBackLabel();
        getOpenCommand(this).label = FieldAccessHelper.getOpenLabel();
        getOptionsCommand(this).label = UiUtils.getOptionsLabel();
        getRequestCommand(this).label = FieldAccessHelper.getRequestLabel();
        getPreviousPageCommand(this).label = Core.getPreviousLabel();
        getNextPageCommand(this).label = GameUtils.getNextLabel();
        getRemoveCommand(this).label = GameUtils.getRemoveLabel();
        getAskRemoveCommand(this).label = GameUtils.getRemoveLabel();
        getRankCommand(this).label = CallGuards.getRankLabel();
        getDismissCommand(this).label = Core.getDismissLabel();
        getGuildRequestCommand(this).label = FieldAccessHelper.getRequestLabel();
        getGuildDetailsCommand(this).label = ObfuscatedHelpers.getDetailsLabel();
        getMemberInfoCommand(this).label = ObfuscatedHelpers.getInfoLabel();
        getGeneralCommand(this).label = Core.getGeneralLabel();
        getMemberActionCommand(this).label = ObfuscatedHelpers.getMemberActionLabel();
    }

    /**
     * Dispatches button command ids; only command 9 reads contextId. Most cases act on the row at
     * selectedIndex, send an opcode with a creature id or guild id over the connection, and then
     * show a wait or notice screen with a cancel or back button.
     */
    @Override
    public final void onKeyEvent(int commandId, int contextId) {
        switch (commandId) {
            case 0: {
                // Command 0 works on the contact list rather than this screen's list: it sends
                // opcode 3 with the contact's id, removes the contact, and moves the selection up
                // one unless it is already 0.
                Creature2 creature = (Creature2) UiUtils.elementAt(Core.getContactList(), getSelectedIndex(this));
                UiUtils.send(ObfuscatedHelpers.getConnection(), (byte) (3), CallGuards.getId(creature));
                GameUtils.removeAt(Core.getContactList(), getSelectedIndex(this));
                if (getSelectedIndex(this) > 0) {
                    this.selectedIndex = getSelectedIndex(this) - 1;
                }
                // With no contacts left, both soft commands are cleared.
                if (GameUtils.size(Core.getContactList()) == 0) {
                    this.backdropA = null;
                    this.backdropB = null;
                }
                UiUtils.refreshList();
                break;
            }
            case 1: {
                Creature2 target = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                // A chat opens only for a selected creature whose level is not -1.
                if (target != null) {
                    if (Core.getLevel(target) != -1) {
                        com.oblano.StateAccess.openChat(
                                UiUtils.getMessenger(),
                                CallGuards.getId(target),
                                GameUtils.getEmptyString(),
                                GameUtils.getEmptyString(),
                                (byte) (0),
                                true);
                        GuardedAccessors.flushPending();
                    }
                }
                break;
            }
            case 2:
                // Asks for confirmation and hands removeCommand, command 0, to the confirmation.
                com.oblano.Accessors.confirm(Accessors.getConfirmRemoveText(), getRemoveCommand(this));
                break;
            case 3: {
                // Modes 0, 1 and 6 build a list menu, modes 4 and 5 a member menu, and mode 3 a
                // guild menu; any other mode opens nothing.
                if (CallGuards.getMode(this) == 1 || CallGuards.getMode(this) == 0 || CallGuards.getMode(this) == 6) {
                    short[] table = getStringTable();
                    int shift = getSeedIndex(GameUtils.listMenuShiftSeed());
                    ObjectList menu = new ObjectList(decodeName(table, 0x1abae8 ^ getSeedIndex(GameUtils.listMenuStartSeed()), 0x1ac954 ^ getSeedIndex(Core.listMenuEndSeed()), 0x1ac25e ^ shift));
                    // Mode 0 also offers open, remove with confirmation, and general.
                    if (CallGuards.getMode(this) == 0) {
                        GuardedAccessors.addEntry(menu, getOpenCommand(this));
                        GuardedAccessors.addEntry(menu, getAskRemoveCommand(this));
                        GuardedAccessors.addEntry(menu, getGeneralCommand(this));
                    }
                    // Outside mode 6, request is added only for a selected creature with status 1,
                    // a level other than -1 and an id that differs from the player's.
                    if (CallGuards.getMode(this) != 6) {
                        if (getSelectedIndex(this) >= 0) {
                            if (getSelectedIndex(this) < GameUtils.size(FieldAccessHelper.getList(this))) {
                                Creature2 creature = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                                if (creature != null) {
                                    if (Accessors.getStatus(creature) == 1) {
                                        if (Core.getLevel(creature) != -1) {
                                            if (GuardedAccessors.compareTo2(CallGuards.getId(creature), CallGuards.getId(Core.getPlayer())) != 0) {
                                                GuardedAccessors.addEntry(menu, getRequestCommand(this));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Mode 6 offers request and member action for any selected creature with a
                    // level other than -1 that is not the player, without the status check.
                    if (CallGuards.getMode(this) == 6) {
                        Creature2 creature = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                        if (creature != null) {
                            if (Core.getLevel(creature) != -1) {
                                if (GuardedAccessors.compareTo2(CallGuards.getId(creature), CallGuards.getId(Core.getPlayer())) != 0) {
                                    GuardedAccessors.addEntry(menu, getRequestCommand(this));
                                    GuardedAccessors.addEntry(menu, getMemberActionCommand(this));
                                }
                            }
                        }
                    }
                    // Page 99 hides paging. Page 0 offers only next, labelled 2; other pages label
                    // previous with pageNumber(page), and next with page+2 when page is 0 or
                    // above, so negative pages offer only previous.
                    if (Core.getPage(this) != 99) {
                        if (Core.getPage(this) != 0) {
                            getPreviousPageCommand(this).label = FieldAccessHelper.bufferToString(
                                    FieldAccessHelper.appendInt(
                                    new StringBuffer(Accessors.toText(Core.getPreviousLabel())),
                                    FieldAccessHelper.pageNumber(Core.getPage(this))));

                            GuardedAccessors.addEntry(menu, getPreviousPageCommand(this));
                        }
                        if (Core.getPage(this) >= 0) {
                            getNextPageCommand(this).label = FieldAccessHelper.bufferToString(
                                    FieldAccessHelper.appendInt(
                                    new StringBuffer(Accessors.toText(GameUtils.getNextLabel())),
                                    Core.getPage(this) + 2));

                            GuardedAccessors.addEntry(menu, getNextPageCommand(this));
                        }
                    }
                    GameUtils.showMenu(FieldAccessHelper.getMenuHost(), menu, 2, GuardedAccessors.getOptionsTitle(), false, null);
                } else if (CallGuards.getMode(this) == 5 || CallGuards.getMode(this) == 4) {
                    // The member menu opens only for a selected member who is not the player. Mode
                    // 4 adds rank when the player's guild rank is 125 or more, dismiss at 126 or
                    // more, and member info always.
                    if (getSelectedIndex(this) >= 0) {
                        if (getSelectedIndex(this) < GameUtils.size(FieldAccessHelper.getList(this))) {
                            Creature2 creature = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                            if (GuardedAccessors.compareTo2(CallGuards.getId(creature), CallGuards.getId(Core.getPlayer())) != 0) {
                                short[] table = getStringTable();
                                int shift = getSeedIndex(ObfuscatedHelpers.memberMenuShiftSeed());
                                ObjectList menu = new ObjectList(decodeCaption(table, 0x1ac9c4 ^ getSeedIndex(Accessors.memberMenuStartSeed()), 0x1ac196 ^ getSeedIndex(ObfuscatedHelpers.memberMenuEndSeed()), 0x1ab27b ^ shift));
                                if (CallGuards.getMode(this) == 4) {
                                    if (ObfuscatedHelpers.getRank(FieldAccessHelper.getGuild(Core.getPlayer())) >= 125) {
                                        GuardedAccessors.addEntry(menu, getRankCommand(this));
                                        if (ObfuscatedHelpers.getRank(FieldAccessHelper.getGuild(Core.getPlayer())) >= 126) {
                                            GuardedAccessors.addEntry(menu, getDismissCommand(this));
                                        }
                                    }
                                    GuardedAccessors.addEntry(menu, getMemberInfoCommand(this));
                                }

                                // Request and open are added only for a member with status 1 and a
                                // level other than -1.
                                if (creature != null) {
                                    if (Accessors.getStatus(creature) == 1) {
                                        if (Core.getLevel(creature) != -1) {
                                            if (GuardedAccessors.compareTo2(CallGuards.getId(creature), CallGuards.getId(Core.getPlayer())) != 0) {
                                                GuardedAccessors.addEntry(menu, getRequestCommand(this));
                                                GuardedAccessors.addEntry(menu, getOpenCommand(this));
                                            }
                                        }
                                    }
                                }
                                GameUtils.showMenu(FieldAccessHelper.getMenuHost(), menu, 2, Core.getMemberMenuTitle(), false, null);
                            }
                        }
                    }
                } else if (CallGuards.getMode(this) == 3 && getSelectedIndex(this) >= 0
                        && getSelectedIndex(this) < GameUtils.size(FieldAccessHelper.getList(this))
                        && GameUtils.getLevel((Item2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this))) != -1) {
                    // The guild menu in mode 3 is for a selected entry whose level is not -1 and
                    // offers guild request and guild details.
                    short[] table = getStringTable();
                    int shift = getSeedIndex(UiUtils.itemMenuShiftSeed());
                    ObjectList menu = new ObjectList(decodeHint(table, 0x1aba3e ^ getSeedIndex(ObfuscatedHelpers.itemMenuStartSeed()), 0x1ac8de ^ getSeedIndex(Accessors.itemMenuEndSeed()), 0x1aa66c ^ shift));
                    GuardedAccessors.addEntry(menu, getGuildRequestCommand(this));
                    GuardedAccessors.addEntry(menu, getGuildDetailsCommand(this));
                    GameUtils.showMenu(FieldAccessHelper.getMenuHost(), menu, 2, GameUtils.getGuildMenuTitle(), false, null);
                }
                break;
            }
            // Sends the request with the invite flag in mode 6 and 0 otherwise; out-of-range
            // selections and level -1 rows send nothing.
            case 4:
                if (getSelectedIndex(this) >= 0 && getSelectedIndex(this) < GameUtils.size(FieldAccessHelper.getList(this))) {
                    Creature2 creature = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                    if (creature != null && Core.getLevel(creature) != -1) {
                        if (CallGuards.getMode(this) == 6) {
                            PlayerAccess.sendRequest(ObfuscatedHelpers.getConnection(), CallGuards.getId(creature), Core.getInviteFlag());
                        } else {
                            PlayerAccess.sendRequest(ObfuscatedHelpers.getConnection(), CallGuards.getId(creature), (byte) (0));
                        }
                    }
                }
                break;
            // Previous asks for pageNumber(page) minus 1, and next for pageNumber(page+1), each
            // cast to a byte; both show the wait screen with a cancel button.
            case 5:
                Accessors.requestPage(
                        ObfuscatedHelpers.getConnection(),
                        (byte) (FieldAccessHelper.pageNumber(Core.getPage(this)) - 1));

                FieldAccessHelper.setPendingCommand(
                        ObfuscatedHelpers.getWaitScreen(),
                        new Button(Core.cancelLabel(), -1));
                break;
            case 6:
                Accessors.requestPage(
                        ObfuscatedHelpers.getConnection(),
                        (byte) (FieldAccessHelper.pageNumber(Core.getPage(this) + 1)));

                FieldAccessHelper.setPendingCommand(
                        ObfuscatedHelpers.getWaitScreen(),
                        new Button(Core.cancelLabel(), -1));
                break;
            // Builds a rank menu titled with the member's id. Rank 127 can grant rankNames[1]
            // (126), 126 and above rankNames[2] (125), and 125 and above rankNames[3] to [5] (124
            // to 122); each option is a command-9 button carrying that number.
            case 7:
                if (getSelectedIndex(this) < 0) {
                } else if (getSelectedIndex(this) >= GameUtils.size(FieldAccessHelper.getList(this))) {
                } else {
                    Creature2 member = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                    if (member != null) {
                        short[] table = getStringTable();
                        int shift = getSeedIndex(UiUtils.rankMenuShiftSeed());
                        ObjectList menu = new ObjectList(decodeTitle(table, 0xdc51 ^ getSeedIndex(ObfuscatedHelpers.rankMenuStartSeed()), 0x1aa7e8 ^ getSeedIndex(FieldAccessHelper.rankMenuEndSeed()), 0x1ab18d ^ shift));
                        if (ObfuscatedHelpers.getRank(FieldAccessHelper.getGuild(Core.getPlayer())) == 127) {
                            GuardedAccessors.addEntry(menu,
                                    new Button(
                                    CallGuards.getRankNames()[1],
                                    9,
                                    126,
                                    this));
                        }
                        if (ObfuscatedHelpers.getRank(FieldAccessHelper.getGuild(Core.getPlayer())) >= 126) {
                            GuardedAccessors.addEntry(menu,
                                    new Button(
                                    CallGuards.getRankNames()[2],
                                    9,
                                    125,
                                    this));
                        }

                        if (ObfuscatedHelpers.getRank(FieldAccessHelper.getGuild(Core.getPlayer())) >= 125) {
                            GuardedAccessors.addEntry(menu,
                                    new Button(
                                    CallGuards.getRankNames()[3],
                                    9,
                                    124,
                                    this));

                            GuardedAccessors.addEntry(menu,
                                    new Button(
                                    CallGuards.getRankNames()[4],
                                    9,
                                    123,
                                    this));

                            GuardedAccessors.addEntry(menu,
                                    new Button(
                                    CallGuards.getRankNames()[5],
                                    9,
                                    122,
                                    this));
                        }
                        GameUtils.showMenu(FieldAccessHelper.getMenuHost(), menu, 2, CallGuards.getId(member), false, null);
                    }
                }
                break;
            // Command 8 sends opcode 18 with the selected creature's id when one is present.
            case 8: {
                Creature2 creature = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                if (creature != null) {
                    FieldAccessHelper.send(ObfuscatedHelpers.getConnection(), (byte) (18), CallGuards.getId(creature));
                }
                break;
            }
            // Sends opcode 4 with contextId cast to a byte and the member's id, then closes the
            // wait screen's menu even when no member is selected.
            case 9: {
                Creature2 member = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                if (member != null) {
                    CallGuards.sendWithValue(ObfuscatedHelpers.getConnection(),
                            (byte) (4),
                            (byte) (contextId),
                            CallGuards.getId(member));
                }
                FieldAccessHelper.closeMenu(ObfuscatedHelpers.getWaitScreen());
                break;
            }
            // Commands 10 and 11 send opcodes 15 and 13 with the entry's guild id and show the
            // notice screen with a back button; level -1 entries are ignored.
            case 10: {
                Item2 entry = (Item2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                if (entry != null) {
                    if (GameUtils.getLevel(entry) != -1) {
                        ObfuscatedHelpers.sendGuild(ObfuscatedHelpers.getConnection(),
                                (byte) (15),
                                (Core.getGuildId(entry)));

                        FieldAccessHelper.setPendingCommand(
                                CallGuards.getNoticeScreen(),
                                new Button(GameUtils.getBackLabel(), -1));
                    }
                }
                break;
            }
            case 11: {
                Item2 entry = (Item2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                if (entry != null) {
                    if (GameUtils.getLevel(entry) != -1) {
                        ObfuscatedHelpers.sendGuild(ObfuscatedHelpers.getConnection(),
                                (byte) (13),
                                (Core.getGuildId(entry)));

                        FieldAccessHelper.setPendingCommand(
                                CallGuards.getNoticeScreen(),
                                new Button(GameUtils.getBackLabel(), -1));
                    }
                }
                break;
            }
            // Command 12 sends opcode 14 with the creature's id and shows the notice screen with a
            // back button.
            case 12: {
                Creature2 creature = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                if (creature != null) {
                    ObfuscatedHelpers.send(ObfuscatedHelpers.getConnection(),
                            (byte) (14),
                            (CallGuards.getId(creature)));

                    FieldAccessHelper.setPendingCommand(
                            CallGuards.getNoticeScreen(),
                            new Button(GameUtils.getBackLabel(), -1));
                }
                break;
            }
            // Command 13 does not depend on the selection and shows the wait screen with a cancel
            // button.
            case 13:
                UiUtils.send(
                        ObfuscatedHelpers.getConnection(),
                        (byte) (4),
                        GameUtils.getEmptyString());

                FieldAccessHelper.setPendingCommand(
                        ObfuscatedHelpers.getWaitScreen(),
                        new Button(Core.cancelLabel(), -1));
                break;
            // Command 14 sends opcode 0 only for a selected member within range whose level is not
            // -1.
            case 14:
                if (getSelectedIndex(this) < 0) {
                } else if (getSelectedIndex(this) >= GameUtils.size(FieldAccessHelper.getList(this))) {
                } else {
                    Creature2 member = (Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                    if (member != null) {
                        if (Core.getLevel(member) != -1) {
                            CallGuards.send(ObfuscatedHelpers.getConnection(),
                                    (byte) (0),
                                    CallGuards.getId(member));
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Recomputes the painted rows from the scroll position, keeping one row above the view as
     * slack and never going past the list size. For scrollY 275, 50-pixel rows, 7 visible rows and
     * 10 items: first = 5-1 = 4 and last = 11, which is clamped to 10, so first becomes 3.
     */
    public final void updateVisibleRange() {
        this.firstVisible = Accessors.getScrollY(Core.getScroller()) / getItemHeight(this) - 1;
        if (getFirstVisible(this) < 0) {
            this.firstVisible = 0;
        }
        this.lastVisible = getFirstVisible(this) + getVisibleRows(this);
        if (getLastVisible(this) > GameUtils.size(FieldAccessHelper.getList(this))) {
            this.lastVisible = GameUtils.size(FieldAccessHelper.getList(this));
            this.firstVisible = getLastVisible(this) - getVisibleRows(this);
            if (getFirstVisible(this) < 0) {
                this.firstVisible = 0;
            }
        }
    }

    /**
     * Measures the selected row's text against its space and stores the overflow in hintX for the
     * marquee, resetting scrollOffset. The space is the width minus 40 for creatures, minus 20 for
     * mode 3 items, and minus 50 in mode 2. Text 200 pixels wide in a 180-wide window with 40
     * reserved gives 200-140+5 = 65, plus 25 = 90; text that fits gives 0 or less. A null list, a
     * selection of -1 or an index past the end leaves the old values.
     */
    public final void updateHint() {
        if (FieldAccessHelper.getList(this) != null) {
            if (getSelectedIndex(this) != -1) {
                if (getSelectedIndex(this) > GameUtils.size(FieldAccessHelper.getList(this)) - 1) {
                } else {
                    this.scrollOffset = 0;
                    String text = GameUtils.getEmptyString();
                    int requiredWidth = 40;
                    if (CallGuards.getMode(this) == 3) {
                        Item2 entry = (Item2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this));
                        // Item rows with level -1 measure the empty string.
                        if (GameUtils.getLevel(entry) != -1) {
                            text = UiUtils.getDescription(entry);
                        }
                        requiredWidth = 20;
                    } else {
                        text = UiUtils.getInfoText((Creature2) UiUtils.elementAt(FieldAccessHelper.getList(this), getSelectedIndex(this)));
                    }
                    if (CallGuards.getMode(this) == 2) {
                        requiredWidth = 50;
                    }
                    this.hintX = Accessors.textWidth(CallGuards.getDefaultFont(), text) - (getWidth(this) - requiredWidth) + 5;
                    if (getHintX(this) > 0) {
                        this.hintX = getHintX(this) + 25;
                    }
                }
            }
        }
    }

    /**
     * Runs once per frame: updates the parent screen, advances the marquee and drives the
     * scroller. The row range is recomputed only while the scroll position differs from its
     * target.
     */
    @Override
    public final void onUpdate() {
        CallGuards.updateScreen(GameUtils.getParent(this));
        // Moves 2 pixels per update, so a hintX of 90 wraps back to 0 after 46 updates.
        if (getHintX(this) > 0) {
            this.scrollOffset = getScrollOffset(this) + 2;
            if (getScrollOffset(this) > getHintX(this)) {
                this.scrollOffset = 0;
            }
        }
        if (GameUtils.size(FieldAccessHelper.getList(this)) > 0) {
            // Pointer devices with a viewport scroll through it; the others step the plain
            // scroller.
            if (ObfuscatedHelpers.hasPointer() && getViewport(this) != null) {
                Core.scrollWith(getViewport(this));
            } else {
                GameUtils.updateScroll(Core.getScroller());
            }
            if (Accessors.getScrollY(Core.getScroller()) != GuardedAccessors.getTargetY(Core.getScroller())) {
                updateVisibleRange();
            }
        } else {
            // An empty list drops both soft commands whenever either one is set.
            if (com.oblano.ShortArrayCipherA.getLeftButton(this) != null || GameUtils.getRightSoftCommand(this) != null) {
                this.backdropB = null;
                this.backdropA = null;
            }
        }
    }

    /**
     * Moves the selection by key: keys[2] moves up one and keys[8] down one, and each key is
     * cleared once used. The result is clamped to the last index. On a change the scroller aims at
     * y = index × rowHeight - height/2 + 40 + titleHeight, so row 6 with 50-pixel rows, height 256
     * and a 20-pixel title gives 300-128+40+20 = 232. The base handling always runs afterwards.
     */
    @Override
    public final void handleSlotClick() {
        if (GameUtils.size(FieldAccessHelper.getList(this)) > 0) {
            int previousSelected = getSelectedIndex(this);
            if (GameUtils.getKeys()[2]) {
                this.selectedIndex = getSelectedIndex(this) - 1;
                GuardedAccessors.clearOne(2);
            } else if (GameUtils.getKeys()[8]) {
                this.selectedIndex = getSelectedIndex(this) + 1;
                GuardedAccessors.clearOne(8);
            }
            this.selectedIndex = ObfuscatedHelpers.clamp(getSelectedIndex(this), GameUtils.size(FieldAccessHelper.getList(this)) - 1, false);
            if (previousSelected != getSelectedIndex(this)) {
                GuardedAccessors.refreshSelection(this);
                Accessors.scrollTo(Core.getScroller(), 0, getSelectedIndex(this) * getItemHeight(this) - getHeight(this) / 2 + 40 + Accessors.getTitleHeight());
            }
        }
        super.handleSlotClick();
    }

    /**
     * Maps a pointer inside the content area to a row: scrollY 100, pointer y 150, originY 32, a
     * 20-pixel title and 50-pixel rows give (100+150-32-20)/50 = 3. Tapping the selected row
     * presses options, tapping another row selects it, and a tap outside the rows resets the
     * selection to 0. The scroll bar and the scroller target are then synced to the viewport.
     */
    @Override
    public final void handleDrag() {
        if (GameUtils.size(FieldAccessHelper.getList(this)) > 0) {
            if (GameUtils.isPointerIn(getOriginX(this), getOriginY(this) + Accessors.getTitleHeight(), getWidth(this), getHeight(this) - Accessors.getTitleHeight())) {
                int index = (Accessors.getScrollY(Core.getScroller()) + FieldAccessHelper.getPointerY() - getOriginY(this) - Accessors.getTitleHeight()) / getItemHeight(this);
                if (index < 0) {
                    this.selectedIndex = 0;
                } else if (index >= GameUtils.size(FieldAccessHelper.getList(this))) {
                    this.selectedIndex = 0;
                } else {
                    GameController.exitRequested = false;
                    // Tapping the already selected row opens its options.
                    if (index == getSelectedIndex(this)) {
                        CallGuards.press(getOptionsCommand(this));
                    } else {
                        this.selectedIndex = index;
                        GuardedAccessors.refreshSelection(this);
                    }
                }
                GameController.exitRequested = false;
            }
            if (ObfuscatedHelpers.hasPointer() && getViewport(this) != null) {
                com.oblano.Accessors.updateScrollBar(getViewport(this));
                Core.getScroller().targetY = Core.getScrollValue(getViewport(this));
            }
        }
        super.handleDrag();
    }

    /**
     * On devices without a pointer, and only for a non-empty list, installs options as backdropA
     * and, in mode 0, open as backdropB.
     */
    public final void enterList() {
        if (GameUtils.size(FieldAccessHelper.getList(this)) > 0) {
            if (!ObfuscatedHelpers.hasPointer()) {
                backdropA = getOptionsCommand(this);
                if (CallGuards.getMode(this) == 0) {
                    backdropB = getOpenCommand(this);
                }
            }
        }
    }

    /**
     * Repeats the scroller range and viewport setup of setupLayout for the current list size,
     * leaving the selection and row range alone.
     */
    public final void resetViewport() {
        GameUtils.setScrollRange(Core.getScroller(), 0,
                GameUtils.size(FieldAccessHelper.getList(this)) * getItemHeight(this)
                - getHeight(this) + Accessors.getTitleHeight() + 10, 0, 0);

        this.viewport = new Rect(
                getOriginX(this), getOriginY(this),
                getWidth(this), getHeight(this),
                getItemHeight(this), 0,
                UiUtils.getScrollMax(Core.getScroller()));
    }

    /**
     * Drops all static state; cinitclone must run again before items or any decode helper is used,
     * because getStringTable would return null.
     */
    public static void clears() {
        items = null;
        ready = false;
        instance = null;
        stringTable = null;
    }

    static {
        // Registers the class under 22 before the static state is built.
        Static.regClass(22);
        cinitclone();
    }
}
