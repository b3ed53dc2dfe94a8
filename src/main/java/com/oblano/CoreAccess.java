package com.oblano;

import unnamed.MapObject;
import unnamed.GroundItem;
import unnamed.DuelPanel;
import unnamed.FrameRenderer;
import unnamed.Arrow;
import unnamed.ActionEffect;
import unnamed.ActorRef;
import unnamed.AnimatedSprite;
import unnamed.Button;
import unnamed.ClientText;
import unnamed.CountdownBar;
import unnamed.Creature2;
import unnamed.GameController;
import unnamed.Config;
import unnamed.GameMenuScreen;
import unnamed.GameObject;
import unnamed.GameWorld;
import unnamed.Image2;
import unnamed.Item3;
import unnamed.ItemMenu;
import unnamed.Layout;
import unnamed.GraphicsPainter;
import unnamed.GuardedAccessors;
import unnamed.LevelMap;
import unnamed.ListRow;
import unnamed.MapView;
import unnamed.MotionState;
import unnamed.ObjectList;
import unnamed.PacketWriter;
import unnamed.Ranking;
import unnamed.ServerListScreen;
import unnamed.Template;
import unnamed.TileSprite;
import unnamed.Trig;
import unnamed.Unit2;
import unnamed.WaveSpawner;

/**
 * Static bridges the build calls on com.oblano.CoreAccess: each one casts its Object argument
 * once and reads a field, calls a method or hands on a value. No copy of the program holds this
 * class, so each member is written from what its callers do with it.
 */
public class CoreAccess {

    /** Number of entries in an ObjectList. */
    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String emptyText() {
        return ClientText.emptyText;
    }

    public static boolean textEquals(Object text, Object other) {
        return ((String) text).equals(other);
    }

    /** Moves the painter's origin by dx, dy (scaled by the painter). */
    public static void translate(Object painter, int dx, int dy) {
        ((GraphicsPainter) painter).translateTo(dx, dy);
    }

    // The world screen, whose soft keys the hero sets (also while a trade panel is shown over it
    // and runs it beneath; WorldAccess.turnButtonOf reads it as the world).
    public static ListRow getActiveScreen() {
        return GameController.gameScreen;
    }

    /** The player's own unit, as built by GameWorld. */
    public static Unit2 getPlayerUnit() {
        return GameWorld.heroUnit;
    }

    public static Creature2 selectedTarget() {
        return GameWorld.selectedObject;
    }

    public static int getMoveSpeed(Object creature) {
        return ((Creature2) creature).speed;
    }

    public static byte getStateOf(Object creature) {
        return ((Creature2) creature).state;
    }

    public static short getSkillId(Object slot) {
        return ((Ranking) slot).id;
    }

    public static long getStampOf(Object timer) {
        return ((Ranking) timer).stamp;
    }

    public static boolean isValid(Object timer) {
        return ((Ranking) timer).ready;
    }

    public static void removeAt(Object list, int index) {
        ((ObjectList) list).removeAt(index);
    }

    public static int identityHash(Object o) {
        return Accessors.identityHash(o);
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars. */
    public static String decodeChars(short[] table, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(table, offset, length, key);
    }

    /** The world screen's buttons. */
    public static Button settingsButtonOf(Object world) {
        return ((GameWorld) world).settingsButton;
    }

    public static Button menuButtonOf(Object world) {
        return ((GameWorld) world).menuButton;
    }

    public static Button soundButtonOf(Object world) {
        return ((GameWorld) world).soundButton;
    }

    public static Button scoreButtonOf(Object world) {
        return ((GameWorld) world).scoreButton;
    }

    public static Button stopButtonOf(Object world) {
        return ((GameWorld) world).stopButton;
    }

    public static Button exitButtonOf(Object world) {
        return ((GameWorld) world).exitButton;
    }

    /** The level map in play (GameController keeps the one LevelMap). */
    public static LevelMap currentMap() {
        return GameController.scoreScreen;
    }

    public static void drawMap(Object map, Object painter) {
        ((LevelMap) map).draw((GraphicsPainter) painter);
    }


    /** Pixel y of a map object (map tiles are creatures too: GameTile extends Creature2). */
    public static int yOf(Object o) {
        return ShortArrayCipherA.getY(o);
    }

    /** Texts of the client text table (ClientText). */
    public static String backLabel() {
        return ClientText.backLabel;
    }


    public static String getCancelLabel() {
        return ClientText.cancelLabel;
    }


    public static String shopLabel() {
        return ClientText.shopLabel;
    }


    public static String settingsLabel() {
        return ClientText.settingsLabel;
    }


    public static String quitLabel() {
        return ClientText.exitLabel;
    }

    /** Key strings that are only hashed into the arguments of a hidden-string decoder. */
    public static String getStrikeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String getPartySalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedFir() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedPine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedWillow() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedYew() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedBeech() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedKapok() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedRedwood() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedTeak() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedMoss() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedWheat() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }


    public static String seedOat() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    /** A random int from low up to high - 1. */
    public static int randomInRange(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    public static boolean isVisible(Object creature) {
        return ((Creature2) creature).visible;
    }

    public static int pointerX() {
        return FieldAccess.pointerX();
    }

    /** The minimap's width in map columns (GameWorld scales it by the tile size). */
    public static int minimapWidth(Object minimap) {
        return ((MapView) minimap).visibleCols;
    }

    /** One frame of a view's motion toward its target (as FieldAccess.stepCamera). */
    public static void updateView(Object motion) {
        ((MotionState) motion).step();
    }

    // GameWorld's world lists: it creates them in cinitclone and reads them only through these
    // bridges (which list is which is a guess from use; no copy holds GameWorld).
    public static ObjectList mapObjects() {
        return GameWorld.unitsD;
    }

    public static ObjectList arrows() {
        return GameWorld.bannerItems;
    }

    // The party mode (-1 off): GameWorld's menu command 16 toggles Unit2.partyMode between -1 and 0
    // on this value and shows its check mark from it.
    public static int groupId() {
        return Unit2.partyMode;
    }

    public static void setPosition(Object actorRef, int x, int y) {
        ((ActorRef) actorRef).x = x;
        ((ActorRef) actorRef).y = y;
    }

    public static byte effectBurst() {
        return ActionEffect.burst;
    }

    public static String sideLabel() {
        return ClientText.sideQuestLabel;
    }

    public static String stepLabel() {
        return ClientText.moveToLabel;
    }

    public static int fillXOf(Object gameWorld) {
        return ((GameWorld) gameWorld).slotX;
    }

    public static int buttonXOf(Object button) {
        return ((Button) button).posX;
    }

    // Frame 0 at the world origin (guess from use: the backdrop is drawn once, before the map).
    // The backdrop's current frame (SceneAccess.updateBackdrop steps it).
    public static void drawBackdrop(Object tileSprite, Object painter) {
        ((TileSprite) tileSprite).drawFrame(GameWorld.backdropFrame, 0, 0, 0, 0, (GraphicsPainter) painter);
    }

    public static void drawProp(Object animatedSprite, Object painter) {
        ((AnimatedSprite) animatedSprite).draw((GraphicsPainter) painter);
    }

    public static void drawWave(Object waveSpawner, Object painter) {
        ((WaveSpawner) waveSpawner).draw((GraphicsPainter) painter);
    }

    public static void sendChoice(Object packetWriter, byte value) {
        ((PacketWriter) packetWriter).writeByteOnly(value);
    }

    public static void sendByteText(Object packetWriter, byte type, String text) {
        ((PacketWriter) packetWriter).writeByteText(type, text);
    }

    public static void sendCode(Object packetWriter, byte code) {
        ((PacketWriter) packetWriter).writeByte(code);
    }

    public static void sendShort(Object packetWriter, short value) {
        ((PacketWriter) packetWriter).writeShort(value);
    }

    public static void sendName(Object packetWriter, String name) {
        ((PacketWriter) packetWriter).writeText(name);
    }

    public static void sendMessage(Object packetWriter, int type, Object list, String text, short id, int value,
            byte flag) {
        ((PacketWriter) packetWriter).writeSwitchPayload(type, (ObjectList) list, text, id, value, flag);
    }

    public static void drawBar(Object countdownBar, Object painter, int x, int y) {
        ((CountdownBar) countdownBar).draw((GraphicsPainter) painter, x, y);
    }

    // Effects of layer -1 (see GameWorld.enqueue) go straight to the shared effects list.
    public static void addImmediateEffect(Object effect) {
        ShortArrayCipherA.effects().addItem(effect);
    }

    public static void fillColoredRect(Object painter, int x, int y, int w, int h, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
        ((GraphicsPainter) painter).graphics.fillRect(x, y, w, h);
    }

    // The filled box (the world countdown's, and the dead hero's over the whole screen).
    public static void fillBox(Object painter, int x, int y, int w, int h) {
        FrameRenderer.drawFilledBox((GraphicsPainter) painter, x, y, w, h);
    }

    // Keeps at most 80 lines in each chat entry.
    public static void trimCaches() {
        ServerListScreen.trimEntries();
    }

    // How far the creature moves per step on x; with the y step (FieldAccessHelper.getActionCount)
    // it tells whether the unit is moving.
    public static int getEffectCount(Object creature) {
        return ((Creature2) creature).velocityX;
    }

    // Where the unit's path ends on y (getPathEndX is the x).
    public static int getPathEndY(Object unit2) {
        return ((Unit2) unit2).waypointY;
    }

    public static boolean isOnFire(Object creature) {
        return ((Creature2) creature).burning;
    }

    /**
     * Selection sort in place, ascending by Creature2 depth (the bottom edge GameWorld stores
     * before sorting), so creatures further down are drawn later.
     */
    public static void sortByDepth(Object list) {
        ObjectList creatures = (ObjectList) list;
        int size = creatures.size();
        for (int j = 0; j < size - 1; j++) {
            int k = j;
            for (int i = j + 1; i < size; i++) {
                if (((Creature2) creatures.getItem(i)).depth < ((Creature2) creatures.getItem(k)).depth) {
                    k = i;
                }
            }
            if (k != j) {
                Object first = creatures.getItem(j);
                creatures.setItem(creatures.getItem(k), j);
                creatures.setItem(first, k);
            }
        }
    }

    // The key of a unit's guild: two units are in one guild when their guilds' names match.
    public static String getGroupKey(Object itemMenu) {
        return ((ItemMenu) itemMenu).label;
    }

    // The skill's kind, 1 for a targeted cast (game copy ItemInfo.kind, its first byte field).
    public static byte getSkillKind(Object item3) {
        return ((Item3) item3).attack;
    }

    // Frames left of the touch move marker's flash (GameWorld counts it down in onUpdate).
    public static int flashTicks() {
        return Unit2.flashFrame;
    }

    // The notice lines GameWorld keeps in its labels table (no other reader).
    public static String[] noticeLines() {
        return GameWorld.labels;
    }

    public static int getPendingSkill(Object unit2) {
        return ((Unit2) unit2).pendingSkill;
    }

    // Effects of any layer but -1 (see GameWorld.enqueue): drawn under the creatures.
    public static void addEffect(Object effect) {
        GameWorld.secondaryEffects.addItem(effect);
    }

    // A paused effect waits in the list: it is neither updated nor drawn, and texts are queued
    // before it (GameWorld.firstInsertIndex).
    public static boolean isOverlay(Object gameObject) {
        return ((GameObject) gameObject).paused;
    }

    public static int unreadCount() {
        return GameWorld.unreadMail;
    }

    // Auto mode (Config.autoMode, toggled in GameWorld's options) also picks targets.
    public static boolean isAutoTargetOn() {
        return Config.autoMode;
    }

    // The player's bag (app copy: inventory()).
    public static ObjectList getNpcList() {
        return Unit2.inventory;
    }

    // Input moves the unit unless it is dead, frozen, stunned, hidden or in state 2 or 3 (app
    // copy: canControl, whose caller lists these).
    public static boolean canMove(Object unit2) {
        Unit2 unit = (Unit2) unit2;
        return !unit.dead && !unit.frozen && !unit.stunned && !unit.hidden && unit.state != 2 && unit.state != 3;
    }

    public static short[] getSpecialCodes() {
        return Unit2.allowedIds;
    }

    public static int getAliveCount() {
        return Unit2.remainingTurns;
    }

    public static int getMaxUnits() {
        return Unit2.inventoryCapacity;
    }

    // A skill level's cooldown in ms: the length of its key frame table.
    public static int getCooldownOf(Object layout) {
        return ((Layout) layout).getLength();
    }

    public static ObjectList pendingDrops() {
        return GameWorld.pendingDrops;
    }

    public static Image2 mailIcon() {
        return GameWorld.mailIcon;
    }

    public static boolean hintsEnabled() {
        return GameWorld.hintsEnabled;
    }

    // The session mode (GameController.stateCode, inferred from use): in mode 1 the map warning
    // is shown.
    public static int gameMode() {
        return GameController.stateCode;
    }

    // A new dialog for a confirmation (GameController builds one per notice the same way).
    public static GameMenuScreen dialogScreen() {
        return new GameMenuScreen();
    }

    // Opens the help over the world: GameController's help dialog (the help text under the help
    // label, which the world's help button carries), not helpScreen, the item detail panel.
    public static void openGuide() {
        GameController.showHelpScreen();
    }

    // The client state (GameController.state; FieldAccessHelper.getNoneState names its "none"
    // value, app copy compares gameState() with loadingState() at the same spot).
    public static int getGameState() {
        return GameController.state;
    }

    // The unit's body with its health bar (the bar is drawn scaled to 100).
    public static void drawStatus(Object unit2, Object painter, int scale) {
        ((Unit2) unit2).drawBodyFrame((GraphicsPainter) painter, scale);
    }

    // The name and labels over the unit (app copy: paintName).
    public static void drawDetails(Object unit2, Object painter) {
        ((Unit2) unit2).draw((GraphicsPainter) painter);
    }

    // Player-killer mark of a creature (1 = may be attacked by anyone).
    public static byte getPkFlag(Object creature) {
        return ((Creature2) creature).mark;
    }

    // Creature status 12 is swimming (app copy: isSwimming); no dust is raised in water.
    public static boolean isInWater(Object creature) {
        return ((Creature2) creature).hasState12();
    }

    // A trade is over once its panel is closing.
    public static boolean isClosed(Object duelPanel) {
        return ((DuelPanel) duelPanel).closing;
    }

    public static boolean isExpired(Object mapObject) {
        return ((MapObject) mapObject).isExpired();
    }

    public static void drawGroundItem(Object groundItem, Object painter) {
        ((GroundItem) groundItem).draw((GraphicsPainter) painter);
    }

    // The arrow's head, drawn over the creatures.
    public static void drawArrowTop(Object arrow, Object painter) {
        ((Arrow) arrow).draw((GraphicsPainter) painter);
    }

    // The id of an item template (Unit2 uses the potion it found by it).
    public static int getItemId(Object template) {
        return ((Template) template).id;
    }
}
