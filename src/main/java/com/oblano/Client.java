package com.oblano;

import java.lang.reflect.Array;

import unnamed.ClientText;
import unnamed.FrameRenderer;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.Item6;
import unnamed.ItemMenu;
import unnamed.Item2;
import unnamed.ObjectList;
import unnamed.Rect;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano for GameMenuScreen. The key getters at the end stand for
 * constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class Client {
    public static void clear(Object list) {
        ((ObjectList) list).clearItems();
    }

    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static unnamed.InventoryPanel2 shopScreen() {
        return unnamed.Game.getShopScreen();
    }

    public static Object newArray(Object type, Object dimensions) {
        return Array.newInstance((Class) type, (int[]) dimensions);
    }

    public static void drawRegion(Object painter, Object image, int sx, int sy, int sw, int sh, int transform, int dx, int dy,
            int anchor) {
        ((GraphicsPainter) painter).graphics.drawRegion(((Image2) image).image, sx, sy, sw, sh, transform, dx, dy, anchor);
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static int screenHeight() {
        return GameController.screenHeight;
    }

    public static String menuLabel() {
        return ClientText.menuLabel;
    }

    public static String levelPrefix() {
        return ClientText.levelPrefix;
    }

    public static String nameOf(Object member) {
        return ((Item2) member).name;
    }

    // The player's group is an ItemMenu (id 130): its list holds the Item2 rows.
    public static ObjectList membersOf(Object group) {
        return ((ItemMenu) group).list;
    }

    public static int maxHpOf(Object unit) {
        return ((Unit2) unit).maxHp;
    }

    // An item slot (Item6) or the shown pet (Monster): both keep their name in GameEntry.label.
    public static String labelOf(Object item) {
        return ((GameEntry) item).label;
    }

    public static int positionOf(Object bar) {
        return ((Rect) bar).position;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int checkValue() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // A frame with its caption.
    public static void drawFrame(Object painter, int x, int y, int width, int height, Object caption) {
        FrameRenderer.drawLabelBox((GraphicsPainter) painter, x, y, width, height, (String) caption);
    }

    public static int maxScroll(Object scroll) {
        return ViewAccess.maxY(scroll);
    }

    public static void playEffect(int kind, int x, int y) {
        GameHelpers.spawnObject(kind, x, y);
    }

    // The version text Viewport shows in its about box.
    public static String version() {
        return FieldAccess.appVersion();
    }

    public static String ctorSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dotMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String initSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String itemsMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String kickSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String levelMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String menuSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String moreSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String optionSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String percentSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String progressMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String scrollMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String secondMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String suffixSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tipSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String volumeSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The row names of the appearance dialog (class, hair, eye, head).
    public static String[] appearanceLabels() {
        return ClientText.classLabels;
    }

    public static String noGroupText() {
        return ClientText.noPartyNearbyText;
    }

    public static String addFriendPrefix() {
        return ClientText.addFriendsLabel;
    }

    // Tiled dialog background in the given style (game Entity.drawBorderedBox).
    public static void drawBox(Object painter, int x, int y, int w, int h, int style) {
        FrameRenderer.drawTiledBox((GraphicsPainter) painter, x, y, w, h, (byte) style);
    }

    // The member pop-up's first entry (action 9 sends a request with the member's name beside
    // Chat). A guess from use: "Add friend".
    public static String memberActionLabel() {
        return ClientText.addFriendsLabel;
    }

    // The dialog frame's shade colours (GameMenuScreen is a FrameRenderer), used for row fills.
    public static int[] colors() {
        return FrameRenderer.getShadeColors();
    }

    // The pet's element: the slot item Monster keeps as carriedItem (type 6 or lower).
    public static unnamed.Item elementOf(Object monster) {
        return ((unnamed.Monster) monster).carriedItem;
    }

    // The chat dialog (the same screen ViewAccess.chatScreen and StateAccess.openChat use).
    public static unnamed.ServerListScreen chatScreen() {
        return GameController.soundManager;
    }

    // The player's current target, dialog and selection are dropped (Unit2.resetTarget).
    public static void clearTarget(Object unit) {
        ((Unit2) unit).resetTarget();
    }

    // The pet panel's name row label. A guess from use: "Character Name".
    public static String nameLabel() {
        return ClientText.characterNameLabel;
    }

    // A request about a member, by name (PacketWriter's byte and text message).
    public static void sendMemberRequest(Object writer, byte type, String name) {
        ((unnamed.PacketWriter) writer).writeByteText(type, name);
    }

    // One frame of an animation sprite at (x, y).
    public static void drawAnimation(Object tileSprite, int frame, int x, int y, int flags, int anchor, Object painter) {
        ((unnamed.TileSprite) tileSprite).drawFrame(frame, x, y, flags, anchor, (GraphicsPainter) painter);
    }
}
