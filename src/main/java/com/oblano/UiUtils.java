package com.oblano;

import unnamed.BaseScreen;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.MotionState;
import unnamed.ObjectList;
import unnamed.ClientText;
import unnamed.Creature2;
import unnamed.FrameRenderer;
import unnamed.Image2;
import unnamed.Item2;
import unnamed.ItemListScreen;
import unnamed.PacketWriter;
import unnamed.ServerListScreen;

/**
 * Static bridges of package com.oblano for ItemListScreen and Dialog. The key getters at the end
 * stand for constant key strings that no copy of the program holds; they hand back an empty string,
 * so the keys they feed are not derived.
 */
public final class UiUtils {
    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    // The scroller's y extent, the range the list scroll bar covers.
    public static int getScrollMax(Object scroller) {
        return ((MotionState) scroller).maxY;
    }

    public static int getScreenWidth() {
        return GameController.screenWidth;
    }

    public static int getScreenHeight() {
        return GameController.screenHeight;
    }

    public static void paintScreen(Object screen, Object painter) {
        ((BaseScreen) screen).drawOverlay((GraphicsPainter) painter);
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getCheckLevel() {
        return 1;
    }

    public static String itemMenuShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String itemNumberEndSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String levelNameShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String levelNumberStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String listTitleStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String rankMenuShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // Shown for levels below 4 (I to IV); higher levels are printed as level + 1.
    public static String[] getLevelNames() {
        return ClientText.romanNumerals;
    }

    // The status line under a friend's name (app BoardScreen3: statusOf).
    public static String getInfoText(Object creature2) {
        return ((Creature2) creature2).statusText;
    }

    // The command that opens the options menu (id 3).
    public static String getOptionsLabel() {
        return ClientText.menuLabel;
    }

    // A guild entry's description line.
    public static String getDescription(Object item2) {
        return ((Item2) item2).description;
    }

    // Friend list messages (35): 3 removes a friend, 4 asks for the list (as the add (1) and list
    // (0) sends of GameWorld through CoreAccess.sendByteText).
    public static void send(Object packetWriter, byte type, String name) {
        ((PacketWriter) packetWriter).writeByteText(type, name);
    }

    // Printed before a member's level in the member lists (app: levelPrefix).
    public static String getPointsPrefix() {
        return ClientText.levelPrefix;
    }

    // The name of a guild rank.
    public static String getRankName(int rank) {
        return ClientText.guildRanks[rank];
    }

    // The list window with its title (as Client.drawFrame).
    public static void drawWindow(Object painter, int x, int y, int w, int h, Object title) {
        FrameRenderer.drawLabelBox((GraphicsPainter) painter, x, y, w, h, (String) title);
    }

    public static void drawRegion(Object painter, Object image, int srcX, int srcY, int w, int h, int transform, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSpriteRegion((Image2) image, srcX, srcY, w, h, transform, x, y, anchor);
    }

    // After a friend is removed from the contact list the list window's scroll range and bar are
    // set up again (ItemListScreen.resetViewport, which has no other caller); inferred from use.
    public static void refreshList() {
        ItemListScreen.getInstance().resetViewport();
    }

    // The chat screen a conversation is opened on (as ViewAccess.chatScreen).
    public static ServerListScreen getMessenger() {
        return GameController.soundManager;
    }

    // The player's own guild entry: text with its shadow (anchor as the last argument).
    public static void drawString(Object painter, Object text, int x, int y, int anchor) {
        FrameRenderer.drawShadowedText((GraphicsPainter) painter, (String) text, x, y, anchor);
    }
}
