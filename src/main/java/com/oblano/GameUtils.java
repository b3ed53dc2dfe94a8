package com.oblano;

import unnamed.BaseScreen;
import unnamed.Button;
import unnamed.ClientText;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.ListMenu2;
import unnamed.MotionState;
import unnamed.ObfuscatedHelpers;
import unnamed.ObjectList;
import unnamed.TileSprite;
import unnamed.Creature2;
import unnamed.FrameRenderer;
import unnamed.Item2;

/**
 * Static bridges of package com.oblano for ItemListScreen. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string (except where a getter's own comment says otherwise), so the
 * keys they feed are not derived.
 */
public final class GameUtils {
    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static void removeAt(Object list, int index) {
        ((ObjectList) list).removeAt(index);
    }

    // Sets the scroller's extents and start (maxX, maxY, x, y).
    public static void setScrollRange(Object scroller, int maxX, int maxY, int x, int y) {
        ((MotionState) scroller).setBounds(maxX, maxY, x, y);
    }

    public static void updateScroll(Object scroller) {
        ((MotionState) scroller).update();
    }

    public static void translate(Object painter, int x, int y) {
        ((GraphicsPainter) painter).graphics.translate(x, y);
    }

    public static BaseScreen getParent(Object screen) {
        return ((BaseScreen) screen).parent;
    }

    public static String getEmptyString() {
        return ClientText.emptyText;
    }

    public static String getBackLabel() {
        return ClientText.backLabel;
    }

    public static String getNextLabel() {
        return ClientText.nextLabel;
    }

    public static boolean[] getKeys() {
        return GameController.visibleKeys;
    }

    public static void placeButton(Object button, int x, int y, Object sprite, Object label) {
        ((Button) button).initWithSprite(x, y, (TileSprite) sprite, (String) label);
    }

    public static boolean isPointerIn(int x, int y, int width, int height) {
        return GameController.isPointWithin(x, y, width, height);
    }

    // Sets up the pop-up menu with its buttons; setting it up enables it (Menus.close disables it).
    public static void showMenu(Object menu, Object items, int anchor, Object label, boolean compact, Object extraItems) {
        ((ListMenu2) menu).setupWithOptions((ObjectList) items, anchor, (String) label, compact, (ObjectList) extraItems);
    }

    // The right soft key (FrameRenderer.backdropB).
    public static Button getRightSoftCommand(Object screen) {
        return ObfuscatedHelpers.getRightButton(screen);
    }

    public static String listMenuShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String listMenuStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String listTitleShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String memberLevelEndSeed() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e2\u06e6\u06e3";
    }

    public static String otherItemShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ownNameShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String spareTitleStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // A guild entry's level: -1 marks a name-only row, below 4 it is shown as I to IV. A guess
    // from use: the entry's one byte value.
    public static int getLevel(Object item2) {
        return ((Item2) item2).width;
    }

    public static String getRemoveLabel() {
        return ClientText.deleteLabel;
    }

    // Appended to a guild entry's name.
    public static String getCountText(Object item2) {
        return ((Item2) item2).countText;
    }

    // A friend's figure. The build's Creature2 draws it only through drawAt(g, x, y) (app passes
    // the same five arguments to drawPortrait); the fifth, 0 here, has no counterpart there.
    public static void drawAvatar(Object creature2, Object painter, int x, int y, int style) {
        ((Creature2) creature2).drawAt((GraphicsPainter) painter, x, y);
    }

    // Text with its outline (anchor, font).
    public static void drawLabel(Object painter, Object text, int x, int y, int anchor, int font) {
        FrameRenderer.drawOutlinedText((GraphicsPainter) painter, (String) text, x, y, anchor, font);
    }

    public static String getNoResultsText() {
        return ClientText.emptyListText;
    }

    public static String getGuildMenuTitle() {
        return ClientText.guildLabel;
    }
}
