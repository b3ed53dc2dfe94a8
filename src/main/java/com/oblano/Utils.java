package com.oblano;

import unnamed.BaseScreen;
import unnamed.Button;
import unnamed.ClientText;
import unnamed.FrameRenderer;
import unnamed.GraphicsPainter;
import unnamed.InventoryPanel;
import unnamed.ObjectList;
import unnamed.TileSprite;

/**
 * Static bridges of package com.oblano (unnamed.Utils is another class) for InventoryPanel and its
 * neighbours. The key getters at the end stand for constant key strings that no copy of the program
 * holds; they hand back an empty string, so the keys they feed are not derived.
 */
public final class Utils {
    // The key-pressed flags (slot 5 is fire); a screen that acts on one clears it.
    public static boolean[] pendingFlags() {
        return ShortArrayCipherA.getKeyPressed();
    }

    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static void translate(Object painter, int x, int y) {
        ((GraphicsPainter) painter).graphics.translate(x, y);
    }

    public static int leftOf(Object panel) {
        return ((InventoryPanel) panel).posX;
    }

    // The point the drag started from; 0 until a drag begins.
    public static int anchorYOf(Object panel) {
        return ((InventoryPanel) panel).dragY;
    }

    public static BaseScreen previousScreenOf(Object screen) {
        return ((BaseScreen) screen).parent;
    }

    // The cell size the panels are laid out in.
    public static byte tileSize() {
        return InventoryPanel.cellSize;
    }

    public static void placeButton(Object button, int x, int y, Object sprite, Object label) {
        ((Button) button).initWithSprite(x, y, (TileSprite) sprite, (String) label);
    }

    public static String getDefaultText() {
        return ClientText.emptyText;
    }

    public static String[] splitText(Object text, Object delimiter) {
        return unnamed.Font.splitLines((String) text, (String) delimiter);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // A framed box in one of the frame tile styles.
    public static void drawFrame(Object painter, int x, int y, int width, int height, int style) {
        FrameRenderer.drawFramedBox((GraphicsPainter) painter, x, y, width, height, style);
    }

    public static String daysLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elementSuffixSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String firstJoinSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String healthSuffixLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String itemListSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ratingFractionOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ratingSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String separatorSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String statSuffixOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String timeLeftLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    /** The slot's type index (Item.order), which picks its name, colour and bonus format. */
    public static int typeIndexOf(Object item) {
        return ((unnamed.Item) item).order;
    }

    /** The title font index of a panel (game Screen's align: the panel's first field, here cellLevel). */
    public static int titleStyleOf(Object panel) {
        return ((InventoryPanel) panel).cellLevel;
    }

    /** A copy of the text (game Screen: ValueAccessors.copyText), kept as the cached title. */
    public static String normalizeText(String text) {
        return new String(text);
    }

    // Compact UI puts the title below the panel's header box, whose top gap is 2 there (game:
    // getHeaderBottom(this), app getTextHeight(this)); inferred from use.
    public static int headerHeightOf(Object panel) {
        return InventoryPanel.getGap(panel);
    }

    // Colour index 5 of InventoryPanel.fontFor: beside noticeFont (entryP), as boldRareFont
    // (entryJ) sits beside boldNoticeFont (entryK); a guess from that order.
    public static unnamed.Font rareFont() {
        return unnamed.Font.entryO;
    }

    /** The 15 x 15 slot icon sheet (game: ItemSlot.icon, loaded from the same key constants). */
    public static TileSprite iconSheet() {
        return unnamed.GameEntry.config;
    }

    // Alerts on the level 3 tab (game: getSecondaryAlertCount); InventoryPanel.secondaryAlerts.
    public static int levelThreeEffectTime() {
        return InventoryPanel.secondaryAlerts;
    }

    /** The monster the pet screen selected (app: getSelectedMonster; GameMenuScreen.selectedPet). */
    public static unnamed.Monster currentMonster() {
        return unnamed.GameMenuScreen.selectedPet;
    }

    // Whether the panel shows the selected monster's details (app GameScreen2's boolean in the
    // same field position, isMonsterView); nothing in the build sets it.
    public static boolean showsMonsterInfo(Object panel) {
        return ((InventoryPanel) panel).mouseOver;
    }

    /** The monster's lifetime in minutes (the entry's expireTime, as GameEntry's hint lines use it). */
    public static long lifetimeMinutesOf(Object monster) {
        return ((unnamed.GameEntry) monster).expireTime;
    }

    public static void setRegion(Object rect, int x, int y, int width, int height) {
        unnamed.Rect r = (unnamed.Rect) rect;
        r.x = x;
        r.y = y;
        r.width = width;
        r.height = height;
    }
}
