package com.oblano;

import unnamed.Button;
import unnamed.CallGuards;
import unnamed.ClientText;
import unnamed.Config;
import unnamed.Creature2;
import unnamed.Effect;
import unnamed.Font;
import unnamed.FrameRenderer;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GameMenuScreen;
import unnamed.GameTile;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Hud;
import unnamed.Image2;
import unnamed.InventoryPanel;
import unnamed.Item2;
import unnamed.Item;
import unnamed.ItemListScreen;
import unnamed.LevelMap;
import unnamed.ListMenu2;
import unnamed.Monster;
import unnamed.MotionState;
import unnamed.ObfuscatedHelpers;
import unnamed.ObjectList;
import unnamed.PacketWriter;
import unnamed.PathWalker;
import unnamed.Rect;
import unnamed.Sprite2;
import unnamed.Unit2;

/**
 * Static bridges the build calls on com.oblano.Core: each one casts its Object argument once and
 * reads a field, calls a method or hands on a value. No copy of the program holds this class, so
 * each member is written from what its callers do with it.
 */
public class Core {

    /** Number of entries in an ObjectList; for a stacked entry (Item6), its count. */
    public static int sizeOf(Object list) {
        if (list instanceof GameEntry)
            return ((GameEntry) list).count;
        return ((ObjectList) list).size();
    }

    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static String emptyText() {
        return ClientText.emptyText;
    }

    /** GameController's one-shot key array (30 slots), as ShortArrayCipherA.getKeyPressed. */
    public static boolean[] keys() {
        return GameController.visibleKeys;
    }

    public static boolean[] getKeys() {
        return keys();
    }

    /** True when a release-enabled pointer hit falls inside the rectangle. */
    public static boolean isPressed(int x, int y, int w, int h) {
        return GameController.isInsideRegion(x, y, w, h);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).setColorIndex(color);
    }

    /** The player's own unit, as built by GameWorld. */
    public static Unit2 getPlayer() {
        return GameWorld.heroUnit;
    }

    /**
     * Guard getters: every comparison of these in the build takes its working branch for a
     * positive value, so each returns 1.
     */
    public static int getModeFlag() {
        return 1;
    }

    public static int getCheckFlag() {
        return 1;
    }

    public static int decodeMode() {
        return 1;
    }

    /** Moves the painter's origin by dx, dy (scaled by the painter). */
    public static void translate(Object painter, int dx, int dy) {
        ((GraphicsPainter) painter).translateTo(dx, dy);
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars. */
    public static String decode(short[] table, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(table, offset, length, key);
    }

    public static int getTouchY() {
        return GameController.downY;
    }

    // A row of ItemListScreen's friends and guild lists (a Creature2; -1: level unknown).
    public static byte getLevel(Object entry) {
        return ((Creature2) entry).level;
    }

    public static String textOf(Object entry) {
        return ((GameEntry) entry).text;
    }

    /** The level map in play (GameController keeps the one LevelMap). */
    public static LevelMap world() {
        return GameController.scoreScreen;
    }

    /** Map tile size in pixels. */
    public static int cellSize() {
        return LevelMap.tileSize;
    }

    public static int getCenterY() {
        return GameController.centerY;
    }

    public static int identityHash(Object o) {
        return Accessors.identityHash(o);
    }


    /** Pixel y of a map object (map tiles are creatures too: GameTile extends Creature2). */
    public static int yOf(Object o) {
        return ShortArrayCipherA.getY(o);
    }

    /** Texts of the client text table (ClientText). */
    public static String closeLabel() {
        return ClientText.closeLabel;
    }

    public static String cancelLabel() {
        return ClientText.cancelLabel;
    }

    /** Key strings that are only hashed into the arguments of a hidden-string decoder. */
    public static String recordSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String deviceSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String extraSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cutSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String plainMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String noticeSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String leaderMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String jobSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String levelSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String timerSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String secondSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String toggleSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String gradeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String starSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String settingsSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String appearanceSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String petMenuSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String autoMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String autoDeviceSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String autoDeviceSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String backupMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String backupDeviceSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String backupDeviceSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String backupExtraMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String progressSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String spareTitleShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ownItemShiftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String otherItemStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String listMenuEndSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String lookupKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String slotOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String unitsOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String anchor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String marker() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String token() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String stamp() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static byte levelOf(Object item) {
        return ((GameEntry) item).level;
    }

    public static int levelOf(Item2 member) {
        return member.y;
    }

    public static byte jobOf(Object member) {
        return (byte) ((Item2) member).x;
    }

    public static void initScroll(Object motion, int maxX, int maxY, int x, int y) {
        ShortArrayCipherA.reset(motion, maxX, maxY, x, y);
    }

    /** One frame of a scroll motion toward its target, kept inside its extents. */
    public static void updateScroll(Object motion) {
        ((MotionState) motion).update();
    }

    /** Opens a screen over the given one (GameMenuScreen: the pet screen over the current one). */
    public static void show(Object screen, Object previous) {
        ((unnamed.BaseScreen) screen).setParent((unnamed.BaseScreen) previous);
    }

    public static String[] attributeNames() {
        return ClientText.attributeNames;
    }

    /** The pet the group screen shows the details of. */
    public static Monster selectedPet() {
        return GameMenuScreen.selectedPet;
    }

    /** The shared list scroller (BaseScreen.secondaryMotion). */
    public static MotionState getScroller() {
        return ScreenHelper.getScroller();
    }

    /** An attribute's type (Item.order), as ShortArrayCipherA.Q reads it. */
    public static int statType(Object attribute) {
        return ShortArrayCipherA.Q(attribute);
    }

    /** How far a scroll area scrolls at most (Rect.contentHeight). */
    public static int getMaxOffset(Object scroller) {
        return ((Rect) scroller).contentHeight;
    }


    public static int getScrollValue(Object scroller) {
        return ((Rect) scroller).position;
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        Accessors.setClip(painter, x, y, w, h);
    }

    public static void placeCommand(Object button, int x, int y, Object sprite, Object label) {
        ShortArrayCipherA.placeCommand(button, x, y, sprite, label);
    }

    /** The image of a cached picture page. */
    public static Image2 getGraphic(Object page) {
        return ((Sprite2) page).image;
    }

    public static Creature2 getTarget() {
        return FieldAccess.getTarget();
    }

    public static boolean isPointerIn(int x, int y, int w, int h) {
        return ShortArrayCipherA.isPointerIn(x, y, w, h);
    }

    public static boolean textEquals(Object text, Object other) {
        return CoreAccess.textEquals(text, other);
    }

    public static GameWorld getHomeScreen() {
        return ObfuscatedHelpers.getHomeScreen();
    }

    public static String decodeShorts(short[] table, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(table, offset, length, key);
    }

    /** The view camera, as ShortArrayCipherA.getCamera (WaveSpawner places its particles by it). */
    public static MotionState getCamera() {
        return ShortArrayCipherA.getCamera();
    }

    /** Height of the view, beside FieldAccess.getViewWidth. */
    public static int getViewHeight() {
        return FieldAccess.screenHeight();
    }

    public static String[] volumeLabels() {
        return ClientText.volumeLabels;
    }

    /** The shared effects list, as ShortArrayCipherA.effects. */
    public static ObjectList effects() {
        return ShortArrayCipherA.effects();
    }

    /**
     * The list page an ItemListScreen shows (99: no paging): its public byte level, the one of its
     * two public bytes that is not the context mode (app BoardScreen3 keeps level and layer).
     */
    public static byte getPage(Object screen) {
        return ((ItemListScreen) screen).level;
    }

    public static int getButtonX(Object button) {
        return ShortArrayCipherA.getButtonX(button);
    }

    public static int commandX(Object command) {
        return ShortArrayCipherA.getButtonX(command);
    }

    /** Left edge of DungeonScreen's tooltip box: the posX it sets just before it builds the box. */
    public static int getTooltipX(Object screen) {
        return ((InventoryPanel) screen).posX;
    }

    /**
     * The job (class) names the server sends in answer to request 61 (GameMenuScreen asks for
     * them after login while they are still null). Read, never written: no copy holds the
     * handler of that answer.
     */
    public static String[] jobNames;

    /**
     * Size of the download the progress dialog counts (GameMenuScreen kind 12 shows
     * Logic.progress() of it). Read, never written: no copy shows the code that sets it.
     */
    public static int progressMax;

    /** Friend requests waiting for an answer (ItemListScreen command 0 answers and drops one). */
    public static ObjectList contactList = new ObjectList();

    public static String[] jobNames() {
        return jobNames;
    }

    public static int progressMax() {
        return progressMax;
    }

    /** A creature's bounce, added to the y of its name line (beside the jump and lift offsets). */
    public static int shiftOf(Object creature) {
        return ((Creature2) creature).bounceOffset;
    }

    /** The pet portrait box of the pet screen: one map cell (inferred from use). */
    public static int iconSize() {
        return LevelMap.tileSize;
    }

    /** The player's class (0 to 3), which an item's class requirement is compared with. */
    public static byte getClassId(Object unit) {
        return ((Unit2) unit).classId;
    }

    /** A group request (opcode 48): types 0, 4 and 5 send no name, the others the member's name. */
    public static void sendGroupRequest(Object packetWriter, byte type, String name) {
        ((PacketWriter) packetWriter).writeByteTextB(type, name);
    }

    public static boolean isFinished(Object effect) {
        return ((Effect) effect).expired;
    }

    public static String getPreviousLabel() {
        return ClientText.backLabel;
    }

    public static String getDismissLabel() {
        return ClientText.exitLabel;
    }

    public static String getGeneralLabel() {
        return ClientText.infoLabel;
    }

    public static String getMemberMenuTitle() {
        return ClientText.memberListLabel;
    }

    public static ObjectList getContactList() {
        return contactList;
    }

    /** A guild entry's id (Item2.x), sent with guild requests. */
    public static short getGuildId(Object entry) {
        return ((Item2) entry).x;
    }

    /** One frame of touch scrolling of a list area. */
    public static void scrollWith(Object rect) {
        ((Rect) rect).update();
    }

    public static int getGold(Object unit) {
        return ((Creature2) unit).gold;
    }

    public static String pageTwoLabel() {
        return ClientText.equipment2;
    }

    public static String replyLabel() {
        return ClientText.acceptLabel;
    }

    public static String[] onOffLabels() {
        return new String[] {ClientText.onLabel, ClientText.offLabel};
    }

    /** Whether the walker has no way on (Creature2.disabled, as Accessors.isDisabled reads it). */
    public static boolean isBusy(Object creature) {
        return ((Creature2) creature).disabled;
    }

    /** The x of the point the walker heads for next (PathWalker's goal). */
    public static int nextXOf(Object creature) {
        return ((Creature2) creature).goalX;
    }

    public static void spawnParticle(int type, int x, int y, int life, short arc, byte kind) {
        GameWorld.addEffectAt(type, x, y, life, arc, kind);
    }

    /** The HUD element the tile points the player at (its npc id or its marker state). */
    public static void selectGroup(Object hud, byte value) {
        ((Hud) hud).pointerMode = value;
    }

    public static void setText(Object label, String text, int color) {
        ((unnamed.Label) label).setText(text, color);
    }

    public static boolean isGameScreen(Object screen) {
        return screen instanceof GameWorld;
    }

    /** Table of the equipment slots' item categories, by slot (the server's items message fills it). */
    public static int[] slotCategories;

    /** Frames the item cursor rests before its tooltip opens. Read, never written. */
    public static int tooltipDelay;

    /** Whether a listed player is online (state 1, as the friend list's Accessors.getStatus). */
    public static boolean isOnline(Object creature) {
        return ((Creature2) creature).state == 1;
    }

    /** Prefix of the gold amount line of a reward entry (Item6). */
    public static String nameOf() {
        return ClientText.goldText;
    }

    public static int[] slotCategories() {
        return slotCategories;
    }

    public static int tooltipDelay() {
        return tooltipDelay;
    }

    /** An item's icon drawn centred at x, y in a cell of the given size. */
    public static void drawIcon(Object entry, Object painter, int x, int y, int size, int pad, int barWidth) {
        ((GameEntry) entry).draw((GraphicsPainter) painter, x, y, size, pad, barWidth);
    }

    /** Width of an item's tooltip box. */
    public static int preferredWidth(Object entry) {
        return ((GameEntry) entry).maxWidth;
    }

    /** What the map screen's cursor start is measured on: the level map in play. */

    /** The map screen draws each label twice: in this font one pixel down and right, as shadow. */
    public static Font getFontPrimary() {
        return CallGuards.mutedFont();
    }

    public static Font getFontSecondary() {
        return CallGuards.getNormalFont();
    }

    /** An npc can be targeted while its flag byte is 1. */
    public static byte targetFlagOf(Object creature) {
        return ((Creature2) creature).flags;
    }

    /** Starts an attack of the creature on its path entries (PathWalker.begin). */
    public static void sendAttack(Object walker, Object owner, Object path, int step, byte moveMode) {
        ((PathWalker) walker).begin((Creature2) owner, (ObjectList) path, step, moveMode);
    }

    /** Ends the walker's attack (PathWalker.reset clears it on its owner). */
    public static void endBattle(Object walker) {
        ((PathWalker) walker).reset();
    }

    /** GameWorld's command 1: the status screen. */
    public static Button statusEntry(Object world) {
        return ((GameWorld) world).turnButton;
    }

    /** GameWorld's trade button; GameTile leaves it out in game modes 1 and 2. */
    public static Button optionsEntry(Object world) {
        return ((GameWorld) world).tradeButton;
    }

    // Guess: no copy says which of GameWorld's buttons these two are; they take the remaining
    // public command buttons in field order.
    public static Button waitEntry(Object world) {
        return ((GameWorld) world).levelButton;
    }

    public static Button throwEntry(Object world) {
        return ((GameWorld) world).scoreButton;
    }

    /** Title of the sound settings dialog (GameMenuScreen kind 13: volumes and the on/off row). */
    public static String extraTitle() {
        return ClientText.soundSettingsLabel;
    }

    /** Text of the progress dialog. */
    public static String progressText() {
        return ClientText.pleaseWait;
    }

    // Inferred from ItemListScreen: in the guild list (mode 6) the request carries this flag,
    // in the other modes 0.
    public static byte getInviteFlag() {
        return 1;
    }

    /** The type of a pet's element or skill (Item.order), as statType reads it. */
    public static int typeIndex(Object item) {
        return ((Item) item).order;
    }

    /** The player's body frames drawn with its foot point at x, y (the status panel's portrait). */
    public static void drawPortrait(Object unit, Object painter, int x, int y, int mode) {
        Unit2 player = (Unit2) unit;
        GraphicsPainter g = (GraphicsPainter) painter;
        g.translateTo(x - player.posX, y - player.posY);
        player.drawBodyFrame(g, mode);
        g.translateTo(player.posX - x, player.posY - y);
    }

    // Inferred: an item id and the slot it goes to, written in that order (message 21, as the
    // other two-byte requests); no copy shows the sender.
    public static void equip(Object packetWriter, byte itemId, byte slot) {
        ((PacketWriter) packetWriter).writeBytePair(itemId, slot);
    }

    public static void setMenuTitle(Object menu, String title) {
        ((ListMenu2) menu).setTitle(title);
    }

    /**
     * Sound cue of a button click. Read, never written: no copy holds the cue numbers (the build
     * keeps the last cue asked for in Config.cue).
     */
    public static int clickCue;

    public static void playClick() {
        Config.cue = clickCue;
    }

    /** Asks for the hit sound of a tile that has stopped on its path point. */
    public static void playHitSound(Object tile) {
        Config.cue = ((GameTile) tile).hitSound;
    }

    /**
     * The 64-pixel header with simple frames: a framed box in frame style index (DuelPanel draws
     * its header the same way; without simple frames the dialog draws frame image 2 twice).
     */
    public static void drawHeader(Object painter, int x, int y, int width, int height, int index) {
        FrameRenderer.drawFramedBox((GraphicsPainter) painter, x, y, width, height, index);
    }

    /** The small arrow image (10 x 9) beside the rank line; ListMenu2 draws the same arrow. */
    public static Image2 extraIcon() {
        return InventoryPanel.sprites[7];
    }

    // Guess from the name: StringTable5.init, its only caller (uncalled itself), resets the input.
    public static void resetState() {
        GameController.resetInput();
    }

    public static void removeElement(Object list, Object item) {
        ((ObjectList) list).removeItem(item);
    }

    public static Object elementAt(Object list, int index) {
        return ((unnamed.ObjectList) list).getItem(index);
    }
}
