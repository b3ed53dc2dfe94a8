package com.oblano;

import unnamed.Button;
import unnamed.Creature2;
import unnamed.DungeonScreen;
import unnamed.Entry;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GameTile;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.InventoryPanel;
import unnamed.MotionState;
import unnamed.ObjectList;
import unnamed.Rect;
import unnamed.Slot2;
import unnamed.TileCell;
import unnamed.Trig;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano (angles, lists, drawing and shared state) for the classes
 * that call them. The key getters at the end stand for constant key strings that no copy of the
 * program holds; they hand back an empty string, so the keys they feed are not derived.
 */
public final class Engine {
    // Guard getters: every comparison of these in the build does its work when the value is above 0.

    public static int check() {
        return 1;
    }

    public static int getPhase() {
        return 1;
    }

    public static int getState() {
        return 1;
    }

    // Hidden-string decoders: ShortArrayCipherA.decodeChars hands back the stored chars as they stand.

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String decodeString(short[] data, int offset, int length, int key) {
        return decode(data, offset, length, key);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static int seedOf(Object o) {
        return identityHash(o);
    }

    // Angles in degrees, from the tables in Trig.

    public static int angleOf(int dx, int dy) {
        return Trig.atan2(dx, dy);
    }

    // A random turn of up to the given number of degrees.
    public static int angleOf(int bound) {
        return Trig.randomInt(bound);
    }

    public static int angleDiff(int diff) {
        return Trig.abs(diff);
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int textLength(Object s) {
        return ((String) s).length();
    }

    public static boolean textEquals(Object a, Object b) {
        return ((String) a).equals(b);
    }

    // Lists.

    public static void clear(Object list) {
        ((ObjectList) list).clearItems();
    }

    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static int sizeOf(Object list) {
        return size(list);
    }

    // Drawing on the painter's device graphics.

    public static void drawRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.drawRect(x, y, w, h);
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static void translate(Object painter, int x, int y) {
        ((GraphicsPainter) painter).graphics.translate(x, y);
    }

    public static void drawRegion(Object painter, Object image, int sx, int sy, int sw, int sh, int transform, int dx, int dy,
            int anchor) {
        ((GraphicsPainter) painter).graphics.drawRegion(((Image2) image).image, sx, sy, sw, sh, transform, dx, dy, anchor);
    }

    public static void drawButton(Object button, Object painter, int x, int y) {
        ((Button) button).draw((GraphicsPainter) painter, x, y);
    }

    // Fields of the game's objects.

    public static int getItemId(Object entry) {
        return ((GameEntry) entry).code;
    }

    public static int getSelectedIndex(Object entry) {
        return ((GameEntry) entry).selectedIndex;
    }

    // The top of the item tooltip, set when the tooltip is laid out (app BattleMenu: its own int
    // field beside tooltipX; DungeonScreen keeps the x in posX).
    public static int getTooltipY(Object screen) {
        return ((DungeonScreen) screen).tooltipY;
    }

    public static int burnTicksOf(Object tile) {
        return ((GameTile) tile).burnTicks;
    }

    public static short sourceY(Object cell) {
        return ((TileCell) cell).srcY;
    }

    public static int getPosY(Object creature) {
        return ((Creature2) creature).posY;
    }

    public static int maxHpOf(Object tile) {
        return ((GameTile) tile).maxHp;
    }

    public static int targetYOf(Object tile) {
        return ((GameTile) tile).targetY;
    }

    public static String getEntryName(Object entry) {
        return ((Entry) entry).name;
    }

    public static void updateScroll(Object bar) {
        ((Rect) bar).update();
    }

    // Shared state of the running game.

    public static int getScale() {
        return GraphicsPainter.unitScale;
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static int padding() {
        return InventoryPanel.margin;
    }

    public static boolean isCompact() {
        return InventoryPanel.compact;
    }

    // The current map; GraphicsPainter.drawFrame sizes the screen bands by its columns and rows.
    public static unnamed.LevelMap getScreen() {
        return Util.getMap();
    }

    public static Unit2 getPlayer() {
        return GameWorld.heroUnit;
    }

    public static unnamed.Font titleFont() {
        return DataKit.titleFont();
    }

    public static MotionState getView() {
        return ShortArrayCipherA.getCamera();
    }

    public static boolean isFinished(Object state) {
        return ((Slot2) state).active;
    }

    public static String anchor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSaltA() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSaltD() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String marker() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameCipherKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String spriteCipherKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String token() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // id 51's flag (game copy: Settings.isEnabled reads Flags.enabled, id 51; the app copy's BotController
    // sets TargetSelector.active, id 51). ToggleSettings and BotTargeting read it.
    public static boolean isEnabled() {
        return unnamed.ItemCache.active;
    }

    // Members no copy shows are worked out from their callers.

    // Whether the player's walker may plan a new route to its goal (PathWalker.prepareMove, touch
    // mode only; app UnitMover: isRouteEnabled). No copy shows what sets it: read, never written,
    // so no re-route is planned.
    public static boolean repathAllowed;

    public static boolean canRepath() {
        return repathAllowed;
    }

    // The player's bag (DungeonScreen lists the wearable entries of it).
    public static ObjectList getInventory() {
        return Unit2.inventory;
    }

    // The stats of the item picked for comparison (Hud.getCandidateStats reads the same list).
    public static unnamed.Item[] getComparedStats() {
        return DungeonScreen.items;
    }

    // Whether the player chose keys on a touch device (StartScreen's start option sets it).
    public static boolean hasKeypad() {
        return GameController.enabledFlag;
    }

    // Top edge of the side (info) panel on large screens (InventoryPanel.panelTop; app
    // GameScreen2.infoY in the same static order).
    public static int infoPanelY() {
        return InventoryPanel.panelTop;
    }

    public static String noItemsMessage() {
        return unnamed.ClientText.noAppropriateItem;
    }

    public static int getGoalY(Object creature) {
        return ((Creature2) creature).goalY;
    }


    // One frame of a sheet whose frames are stacked one under the other, as the marker sheet's
    // ten (Accessors.getMarkerImage); frame 0 is the top one. Sizes are in unscaled pixels, as
    // drawSpriteRegion scales them.
    public static void drawSprite(Object image, int frame, int x, int y, int transform, int anchor, Object painter) {
        int width = Image2.widthOf(((Image2) image).image) / getScale();
        int height = Image2.heightOf(((Image2) image).image) / getScale() / 10;
        ((GraphicsPainter) painter).drawSpriteRegion((Image2) image, 0, frame * height, width, height, transform, x, y, anchor);
    }

    // The members of the selected creature's party (GameKit.findParty reads the party).
    public static ObjectList membersOf(Object creature) {
        return ((Creature2) creature).party.list;
    }


    // A creature's per-frame animation step (Creature2.changeFrame, the game copy's
    // updateAnimation2; WorldAccess.refreshCreature calls the same). Inferred from the name.
    public static void updateAnimation(Object creature) {
        ((Creature2) creature).changeFrame();
    }

    // The length of a skill level (its key frame count, as CoreUtil.layoutLength); a missing
    // level has none.
    public static int lengthOf(Object layout) {
        if (layout == null || ((unnamed.Layout) layout).keyFrames == null) {
            return 0;
        }
        return ((unnamed.Layout) layout).keyFrames.length;
    }

    // The player's reach for an attack step (game UnitMover: skillRange(level)). Inferred from the
    // other branch of PathWalker, which reads the same cost table by the step's delay.
    public static int getAttackRange(int step) {
        return unnamed.PathWalker.getTableA()[step];
    }
}
