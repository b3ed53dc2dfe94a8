package com.oblano;

import unnamed.ServerListScreen;
import unnamed.TileSprite;
import unnamed.GameMenuScreen;
import unnamed.ListEntry;
import unnamed.MapObject;
import unnamed.GroundItem;
import unnamed.NetConnection;
import unnamed.LevelMap;
import unnamed.ItemPanel;
import unnamed.InventoryPanel2;
import unnamed.Button;
import unnamed.CallGuards;
import unnamed.ClientText;
import unnamed.Config;
import unnamed.Creature2;
import unnamed.GameController;
import unnamed.GameObject;
import unnamed.GameSession;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.ListMenu2;
import unnamed.ObjectList;
import unnamed.PacketWriter;
import unnamed.Particle;
import unnamed.Trig;
import unnamed.TutorialScreen;
import unnamed.Unit2;
import unnamed.WaveSpawner;

/**
 * Static bridges of package com.oblano for GameWorld. The key getters at the end stand for constant
 * key strings that no copy of the program holds; they hand back an empty string, so the keys they
 * feed are not derived.
 */
public final class StateAccess {
    public static int randomInt(int bound) {
        return Trig.randomInt(bound);
    }

    public static int randomRange(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static String loginLabel() {
        return ClientText.loginLabel;
    }

    // The running session's status line, drawn beside the minimap.
    public static String statusText() {
        return GameSession.current.statusText;
    }

    public static Unit2 player() {
        return GameWorld.heroUnit;
    }

    public static Button boardButtonOf(Object world) {
        return ((GameWorld) world).boardButton;
    }

    public static void drawButton(Object button, Object painter, int x, int y) {
        ((Button) button).draw((GraphicsPainter) painter, x, y);
    }

    public static int widthOf(Object particle) {
        return ((Particle) particle).width;
    }

    public static int colorIndexOf(Object particle) {
        return ((Particle) particle).colorIndex;
    }

    public static int frameXOf(Object particle) {
        return ((Particle) particle).frameX;
    }

    public static int frameStepYOf(Object particle) {
        return ((Particle) particle).frameStepY;
    }

    public static int screenXOf(Object particle) {
        return ((Particle) particle).screenX;
    }

    public static void updateEffect(Object effect) {
        ((GameObject) effect).update();
    }

    public static int effectX(Object effect) {
        return ((GameObject) effect).x;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int ticks() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    // The view is centred on the player: half the screen height above it.
    public static int halfViewHeight() {
        return GameController.centerY;
    }

    public static boolean isLandscape() {
        return GameController.screenWidth > GameController.screenHeight;
    }

    public static unnamed.Font largeFont() {
        return CallGuards.getLargeFont();
    }

    public static boolean isOver(Object wave) {
        return ((WaveSpawner) wave).finished;
    }

    public static String playerName() {
        return GameWorld.playerName;
    }

    // A creature's frame work (its onUpdate hook).
    public static void updateCreature(Object creature) {
        ((Creature2) creature).onUpdate();
    }

    // Puts a new status effect on the creature of that id and kind.

    public static void attach(Object effect, short id, byte kind) {
        ((GameObject) effect).target = GameWorld.findByKind(id, kind);
    }

    // The world screen the tab screens go back to (GameWorld.backButtonOf reads its back button).
    public static GameWorld worldScreen() {
        return GameController.gameScreen;
    }

    public static String seedBasil() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedChicory() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedDaisy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedElder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedElm() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedFern() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedGinkgo() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedIvy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedLime() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedMagnolia() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedOlive() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedPoplar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedSumac() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedThyme() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String topLabel() {
        return ClientText.menuUpperLabel;
    }

    public static String loadLabel() {
        return ClientText.loadingLabel;
    }

    public static String stopLabel() {
        return ClientText.stopVendingLabel;
    }

    public static void sendSelection(Object packetWriter, byte value) {
        ((PacketWriter) packetWriter).writeByteD(value);
    }

    public static boolean isShowing(Object listMenu2) {
        return ((ListMenu2) listMenu2).enabled;
    }

    // The tutorial's marker at its text box, drawn in the world under the effects.
    public static void drawHotbar(Object tutorialScreen, Object painter) {
        ((TutorialScreen) tutorialScreen).drawItem((GraphicsPainter) painter);
    }

    public static void saveHotbar(Object tutorialScreen) {
        ((TutorialScreen) tutorialScreen).sendState();
    }

    public static void drawEffects(Object list, Object painter) {
        for (int i = 0; i < ((ObjectList) list).size(); i++) {
            ((GameObject) ((ObjectList) list).getItem(i)).draw((GraphicsPainter) painter);
        }
    }

    // Moves each effect on by one step and drops it once it is finished (as GameMenuScreen does
    // with the shared effects list).
    public static void updateEffects(Object list) {
        for (int i = 0; i < ((ObjectList) list).size(); i++) {
            GameObject effect = (GameObject) ((ObjectList) list).getItem(i);
            effect.update();
            if (effect.finished) {
                ((ObjectList) list).removeItem(effect);
                i--;
            }
        }
    }

    // The link to the server is up (NetConnection.ready).
    public static boolean isOnline() {
        return NetConnection.ready;
    }

    // The inventory screen key 1 opens (game copy: InventoryScreen, id 80).
    public static InventoryPanel2 statusScreen() {
        return GameController.shopScreen;
    }

    // The player's level, written after the level prefix.
    public static String levelSuffix() {
        return String.valueOf(GameWorld.heroUnit.level);
    }

    public static void useSmallFont(Object painter) {
        ((GraphicsPainter) painter).graphics.setFont(javax.microedition.lcdui.Font.getFont(
                javax.microedition.lcdui.Font.FACE_SYSTEM, javax.microedition.lcdui.Font.STYLE_PLAIN,
                javax.microedition.lcdui.Font.SIZE_SMALL));
    }

    public static boolean isArenaMode() {
        return GameWorld.arenaMode;
    }

    // The player's bag, shown in the items tab.
    public static ObjectList tabItems() {
        return Unit2.inventory;
    }

    // The record kinds save writes: 0 settings, 1 progress, 2 inventory.
    public static int inventoryRecord() {
        return 2;
    }

    // 0: the shortcut slots (ItemPanel.saveState), 1: the session progress (GameSession.save),
    // 2: the state blob (Trig.saveState).
    public static void save(int record) {
        if (record == 0) {
            ItemPanel.saveState();
        } else if (record == 1) {
            GameSession.save();
        } else if (record == 2) {
            Trig.saveState();
        }
    }

    // The level's overlay (LevelMap.overlayImage, kind 101, which nothing else draws; frontImage is
    // LevelMap's animated tile sheet), drawn whole over the ground effects, under the creatures.
    public static void drawForeground(Object painter) {
        if (LevelMap.overlayImage != null) {
            ((GraphicsPainter) painter).drawSprite(LevelMap.overlayImage, 0, 0, 20);
        }
    }

    public static void drawPortrait(Object config, Object painter) {
        ((Config) config).drawPortrait((GraphicsPainter) painter);
    }

    public static boolean isLoggedIn() {
        return GameController.userName != null && GameController.userName.length() > 0;
    }

    public static int cameraMode() {
        return GameWorld.cameraMode;
    }

    public static void updateGroundItem(Object groundItem) {
        ((GroundItem) groundItem).update();
    }

    public static void updateMapObject(Object mapObject) {
        ((MapObject) mapObject).update();
    }

    public static short entryIdOf(Object listEntry) {
        return ((ListEntry) listEntry).id;
    }

    // Shows the confirmation dialog with the button's text and the button that confirms, in the
    // popup slot its confirm handlers close (as GameController.showPrompt).
    public static void showConfirm(Object gameMenuScreen, Object button) {
        ((GameMenuScreen) gameMenuScreen).showConfirm(((Button) button).label, (Button) button, false);
        GameController.currentDialog = (GameMenuScreen) gameMenuScreen;
    }

    // Party option icons: count frames of the sheet starting at offset.
    public static void setIcon(Object button, Object tileSprite, int count, int offset) {
        ((Button) button).setSpriteFrame((TileSprite) tileSprite, count, offset);
    }

    // Opens a chat line with the player named and shows the chat dialog over the world.
    public static void openChat(Object serverListScreen, String name, String text, String extra, byte type,
            boolean own) {
        ((ServerListScreen) serverListScreen).insertEntry(name, text, extra, type, own);
        GameController.currentScreen = (ServerListScreen) serverListScreen;
    }

    // The status line's toast over the world (the HUD's band and text), drawn again after the
    // world's panels so they do not cover it. Inferred from the name and its place in
    // GameWorld.paint; no copy holds GameWorld.
    public static void drawNotices(GraphicsPainter painter) {
        unnamed.Hud hud = GameController.hud;
        if (hud != null) {
            hud.draw(painter);
            hud.drawOverlay(painter);
        }
    }
}
