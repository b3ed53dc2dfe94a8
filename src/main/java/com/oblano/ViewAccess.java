package com.oblano;

import unnamed.TileSprite;
import unnamed.Unit2;
import unnamed.Trig;
import unnamed.ServerListScreen;
import unnamed.Button;
import unnamed.ClientText;
import unnamed.Creature2;
import unnamed.FrameRenderer;
import unnamed.GameController;
import unnamed.GameObject;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.InputField;
import unnamed.InventoryPanel;
import unnamed.LevelMap;
import unnamed.MapView;
import unnamed.MotionState;
import unnamed.ObjectList;
import unnamed.PacketWriter;
import unnamed.Projectile;
import unnamed.TutorialScreen;
import unnamed.WaveSpawner;

/**
 * Static bridges of package com.oblano for GameWorld. The key getters at the end stand for constant
 * key strings that no copy of the program holds; they hand back an empty string, so the keys they
 * feed are not derived.
 */
public final class ViewAccess {
    public static Object get(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static void clear(Object list) {
        ((ObjectList) list).clearItems();
    }

    // The minimap's height in rows; GameWorld multiplies it by the minimap scale.
    public static int minimapHeight(Object minimap) {
        return ((MapView) minimap).visibleRows;
    }

    public static void insertAt(Object list, Object item, int index) {
        ((ObjectList) list).insertItem(item, index);
    }

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.fillRect(x, y, w, h);
    }

    public static int screenWidth() {
        return GameController.screenWidth;
    }

    public static int screenHeight() {
        return GameController.screenHeight;
    }

    public static String infoLabel() {
        return ClientText.infoLabel;
    }

    public static String autoLabel() {
        return ClientText.autoFunctions;
    }

    public static int[] palette() {
        return InventoryPanel.colors;
    }

    public static int tileSize() {
        return LevelMap.tileSize;
    }

    public static Creature2 selected() {
        return GameWorld.selectedObject;
    }

    public static Button craftButtonOf(Object world) {
        return ((GameWorld) world).craftButton;
    }

    public static boolean isFinished(Object object) {
        return ((GameObject) object).finished;
    }

    public static boolean isRemoved(Object creature) {
        return ((Creature2) creature).removed;
    }

    public static void drawCreature(Object creature, Object painter) {
        ((Creature2) creature).draw((GraphicsPainter) painter);
    }

    public static void drawProjectile(Object projectile, Object painter) {
        ((Projectile) projectile).draw((GraphicsPainter) painter);
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int frameIndex() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static void resetInput() {
        GameController.resetInput();
    }

    public static void drawRegion(Object painter, Object image, int sx, int sy, int sw, int sh, int transform, int dx,
            int dy, int anchor) {
        Engine.drawRegion(painter, image, sx, sy, sw, sh, transform, dx, dy, anchor);
    }

    public static byte kindOf(Object wave) {
        return ((WaveSpawner) wave).type;
    }

    public static int maxY(Object camera) {
        return ((MotionState) camera).maxY;
    }

    // The creature a status effect sits on (StateAccess.attach sets it).

    public static Creature2 targetOf(Object effect) {
        return ((GameObject) effect).target;
    }

    // The countdown GameController steps for maps with a timer.
    public static int timer() {
        return GameWorld.timer;
    }

    // Where the pointer went down (the drag starts there).
    public static int dragOriginY() {
        return GameController.downY;
    }

    public static void drawPanel(Object painter, int x, int y, int width, int height, int style) {
        Utils.drawFrame(painter, x, y, width, height, style);
    }

    // Text with a one-pixel shadow, as FieldAccess.drawLabel draws it.
    public static void drawText(Object painter, Object text, int x, int y, int color) {
        FrameRenderer.drawShadowedText((GraphicsPainter) painter, (String) text, x, y, color);
    }

    public static String seedAspen() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedBamboo() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedFig() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedFlax() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedKelp() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedMaple() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // GameWorld's list of props (AnimatedSprites; see CoreAccess.mapObjects).
    public static ObjectList props() {
        return GameWorld.hudItems;
    }

    public static String craftLabel() {
        return ClientText.combineLabel;
    }

    // Closes the dialog showing (guess from use: prepareTurn and case 13 clear it before they
    // open the tab screen).
    public static void closeMenus() {
        GameController.clearDialog();
    }

    public static String formatTime(int seconds) {
        return LevelMap.formatMinutes(seconds);
    }

    public static String musicLabel() {
        return ClientText.soundSettingsLabel;
    }

    public static String turnLabel() {
        return ClientText.talkLabel;
    }

    public static int fillColorOf(Object gameWorld) {
        return ((GameWorld) gameWorld).slotIndex;
    }

    public static boolean fillsAll(Object gameWorld) {
        return ((GameWorld) gameWorld).active;
    }

    public static void sendTargetRequest(Object packetWriter, byte type, String name) {
        ((PacketWriter) packetWriter).writeByteTextC(type, name);
    }

    public static void sendShortRequest(Object packetWriter, byte type, short id) {
        ((PacketWriter) packetWriter).writeByteShortPair(type, id);
    }

    public static boolean isKeyboardShown() {
        return InputField.typing;
    }

    // GameWorld's "hotbar" is the tutorial: opening the status screen at the step that points
    // there ((1, 9), (6, 2)) finishes the section, and the next one starts at its step 0.
    public static void resetHotbar(Object tutorialScreen) {
        ((TutorialScreen) tutorialScreen).advance();
    }

    // The id of the creature the marker button stands over (Unit2 sets it when it places the
    // marker).
    public static int targetIdOf(Object button) {
        return ((Button) button).targetId;
    }

    // The marker button over the selected creature takes the pointer (GameWorld.handleDrag).
    public static void hideButton(Object button) {
        ((Button) button).handleInput();
    }

    public static ObjectList groundItems() {
        return GameWorld.groundItems;
    }

    public static short[] restrictedMaps() {
        return GameWorld.restrictedMaps;
    }

    // The mail icon sits under the HUD overlay image (drawn at 5, 46); its count 17 px right of it.
    public static int mailX() {
        return 5;
    }

    // The record kinds StateAccess.save writes: 0 settings, 1 progress, 2 inventory.
    public static int progressRecord() {
        return 1;
    }

    // The nameplate of the selected creature (Creature2.drawNameplate draws the one
    // Toolkit.getSelected() returns, which is the creature passed here).
    public static void drawSelection(Object creature2, Object painter) {
        if (creature2 != null) {
            Creature2.drawNameplate((GraphicsPainter) painter);
        }
    }

    public static boolean isHurt(Object unit2) {
        return ((Creature2) unit2).hurtFrame > 0;
    }

    // The chat screen (GameController.soundManager is the ServerListScreen the chat lines go to).
    public static ServerListScreen chatScreen() {
        return GameController.soundManager;
    }

    // Leaving the world: no creature stays selected and the camera drag ends.
    public static void resetView() {
        GameWorld.selectedObject = null;
        GameController.downX = 0;
        GameController.downY = 0;
    }

    // Opens the link to the other player's session again.
    public static void connect() {
        Unit2.connected = true;
    }

    // Tile cache blocks not used for 60 seconds are dropped.
    public static void purgeTiles() {
        Trig.evictStale();
    }

    public static void drawFrame(Object tileSprite, int frame, int x, int y, int flags, int anchor, Object painter) {
        ((TileSprite) tileSprite).drawFrame(frame, x, y, flags, anchor, (GraphicsPainter) painter);
    }

    // GameWorld's name entry (menu command 15), after it sets the field's text: the text is shown
    // afresh with the multi-tap state cleared and the cursor at its end (InputField.setDisplayText).
    // Inferred from the sequence; no copy holds GameWorld.
    public static void clearInput(Object inputField) {
        ((InputField) inputField).setDisplayText(((InputField) inputField).text);
    }
}
