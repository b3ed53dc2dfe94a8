package com.oblano;

import unnamed.Creature2;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.Item4;
import unnamed.LevelMap;
import unnamed.ObjectList;
import unnamed.Unit;

/**
 * Static bridges of package com.oblano for Unit, BotTargeting, GraphicsPainter and their
 * neighbours. The key getters at the end stand for constant key strings that no copy of the program
 * holds; they hand back an empty string, so the keys they feed are not derived.
 */
public final class Toolkit {
    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static boolean sameText(Object a, Object b) {
        return ((String) a).equals(b);
    }

    public static void drawRegion(Object painter, Object image, int sx, int sy, int sw, int sh, int transform, int dx, int dy,
            int anchor) {
        ((GraphicsPainter) painter).graphics.drawRegion(((Image2) image).image, sx, sy, sw, sh, transform, dx, dy, anchor);
    }

    public static int getScreenWidth() {
        return GameController.screenWidth;
    }

    public static int getScreenHeight() {
        return GameController.screenHeight;
    }

    public static String getEntryName(Object entry) {
        return ((GameEntry) entry).name;
    }

    public static int getEntryCount(Object entry) {
        return ((GameEntry) entry).count;
    }

    public static int getDyingTicks(Object unit) {
        return ((Unit) unit).dyingTicks;
    }

    public static int getTileSize() {
        return LevelMap.tileSize;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getCheckValue() {
        return 1;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getFlagBase() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static Creature2 getSelected() {
        return ViewAccess.selected();
    }

    public static String getBeaconObject() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getEntrySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getNoticeSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getPivotObject() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedObject() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The task's owner unit type (World.getOwnerType reads the same field).
    public static int getOwnerType(Object item) {
        return ((Item4) item).goal;
    }

    // Set when every creature's body and labels are drawn, the selected one too (app Unit2:
    // isShowingAll); no copy shows where it is set, so it stays false (read, never written).
    public static boolean showingAll;

    public static boolean isShowingAll() {
        return showingAll;
    }

    // The unit's name, the title of its menu (game Unit3: getLabelOf = nameA).
    public static String getTitleOf(Object unit) {
        return ((Creature2) unit).displayName;
    }

    // Texts.setup builds the third language's strings only once it is chosen (Viewport sets
    // StringTable.ready just before it calls GuardedAccessors.loadThirdTexts).
    public static boolean isReady() {
        return unnamed.StringTable.ready;
    }

    // The tile GraphicsPainter.tileRegion repeats: the first of the tile images ResourceLoader
    // loads (game copy: tileZ), which nothing else reads; a guess from use.
    public static Image2 getTileImage() {
        return unnamed.FrameRenderer.buttonImageZ;
    }

    // A filled area in the given colour (GraphicsPainter.drawAtLayer: set colour, fill).
    public static void fillArea(Object painter, int x, int y, int w, int h, int color) {
        ((GraphicsPainter) painter).drawAtLayer(x, y, w, h, color);
    }

    // The bot's target point (Accessors.getTargetX reads Unit2.targetX).
    public static int getTargetY() {
        return unnamed.Unit2.targetY;
    }
}
