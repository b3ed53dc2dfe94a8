package com.oblano;

import java.util.Hashtable;

import unnamed.Animation;
import unnamed.Button;
import unnamed.ClientText;
import unnamed.FrameRenderer;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.InventoryPanel;
import unnamed.ObjectList;
import unnamed.Rect;
import unnamed.Room;
import unnamed.Trig;
import unnamed.Unit3;
import unnamed.WaveSpawner;

/**
 * Static bridges of package com.oblano for WaveSpawner, Creature2 and DungeonScreen (which import
 * this class; it is not javax.microedition.lcdui.Display): each reads a field, calls a method or
 * hands on a value. The key getters stand for constant key strings that no copy of the program
 * holds; they hand back an empty string, so the keys they feed are not derived.
 */
public final class Display {

    // Guard values: every comparison of them in the build (&gt; 0, &gt;= 0) does its work at 1.
    public static int check() {
        return 1;
    }

    public static int guardSign() {
        return 1;
    }

    /** Hash of a key object; decode offsets are XOR-ed with it. */
    public static int resolveKey(Object key) {
        return Resources.identityHash(key);
    }

    public static String decode(short[] data, int start, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    /** -1 or 1: the drift direction WaveSpawner draws once per class load. */
    public static int randomDirection(int bound) {
        return Trig.randomNonZero(bound);
    }

    // Weather particles of WaveSpawner (Unit3): position at ten times screen scale, depth layer,
    // fall speed and sheet tile.
    public static int getX(Object particle) {
        return ((Unit3) particle).x;
    }

    public static int getDepth(Object particle) {
        return ((Unit3) particle).depth;
    }

    public static int getSpeedY(Object particle) {
        return ((Unit3) particle).speedY;
    }

    public static byte getTile(Object particle) {
        return ((Unit3) particle).tile;
    }

    /**
     * Animation of a sprite type and variant (image, frame points and anchors), requested first
     * when it is not loaded yet; may be null until the request has filled it.
     */
    public static Animation getTile(int type, int variant, int slot) {
        return Trig.getEntry(type, variant, slot);
    }

    /**
     * WaveSpawner passes itself and Creature2 its animation tiles (Room); both keep the flag in a
     * field named finished.
     */
    public static boolean isFinished(Object o) {
        if (o instanceof Room) {
            return ((Room) o).finished;
        }
        return ((WaveSpawner) o).finished;
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).setColorIndex(color);
    }

    public static void drawRegion(Object painter, Object image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSpriteRegion((Image2) image, srcX, srcY, width, height, transform, x, y, anchor);
    }

    /** The framed box DungeonScreen draws behind its popup strip. */
    public static void drawFrame(Object painter, int x, int y, int width, int height, int style) {
        FrameRenderer.drawFramedBox((GraphicsPainter) painter, x, y, width, height, style);
    }

    public static int[] palette() {
        return InventoryPanel.colors;
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static int screenHeight() {
        return GameController.screenHeight;
    }

    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static void clear(Object list) {
        ((ObjectList) list).clearItems();
    }

    public static Object getByKey(Object table, String key) {
        return ((Hashtable) table).get(key);
    }

    /** Scroll position of a scroll bar (Rect). */
    public static int getOffset(Object rect) {
        return ((Rect) rect).position;
    }

    /** Caption line of an entry, shown in the strip under its name. */
    public static String getCaption(Object entry) {
        return ((GameEntry) entry).label;
    }

    /** Lays the overlay buttons out in the screen's side panel. */
    public static void setOverlay(Object screen, Object buttons) {
        ((InventoryPanel) screen).drawItemIcons((ObjectList) buttons);
    }

    /** Pointer update of one overlay button. */
    public static void updateButton(Object button) {
        ((Button) button).handleInput();
    }

    public static String selectLabel() {
        return ClientText.selectLabel;
    }

    public static String pageOneLabel() {
        return ClientText.equipment1;
    }

    public static String nameLengthKey() {
        return "";
    }

    public static String smallSpriteLengthKey() {
        return "";
    }

    public static String anchor() {
        return "";
    }

    public static String marker() {
        return "";
    }

    public static String token() {
        return "";
    }

    // Members no copy shows are worked out from their callers; a comment says
    // what each is inferred from where it is not a plain field read.

    // Extra room above the view where WaveSpawner lets particles start and live. Inferred: the
    // only bottom margin any copy holds is game ItemListScreen2.bottomMargin (17), which the
    // build keeps as MenuScreen3's 17.
    public static int verticalMargin() {
        return unnamed.MenuScreen3.getCellWidth();
    }

    // Equipment slots on one page of the equipped table (pages start at 0, 12 and 24).
    public static int slotCount() {
        return unnamed.InventoryPanel2.slotCount;
    }

    // The gold, gem and rank numbers (app BattleMenu draws them in the title font).
    public static unnamed.Font numberFont() {
        return unnamed.CallGuards.getTitleFont();
    }

    // A negative stat bonus: Font's error entry (entryQ in the app BitmapFont order); the positive
    // bonus uses ObfuscatedHelpers.getBonusStyle.
    public static unnamed.Font negativeFont() {
        return unnamed.Font.entryQ;
    }

    // The gem icon beside the gem count. Inferred: the second of the three small images
    // ResourceLoader loads into InventoryPanel that nothing else reads (the gold icon is the
    // first; app GameScreen2 keeps three images in the same place).
    public static Image2 pointsIcon() {
        return InventoryPanel.footerSprite;
    }

    public static int getLimitY(Object motion) {
        return ((unnamed.MotionState) motion).maxY;
    }
}
