package com.oblano;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.Item3;
import unnamed.GameMenuScreen;
import unnamed.AnimatedEffect;
import unnamed.BaseScreen;
import unnamed.BattleScreen;
import unnamed.BoardScreen;
import unnamed.Button;
import unnamed.CacheRecord;
import unnamed.ClientText;
import unnamed.Creature2;
import unnamed.Entity2;
import unnamed.GameController;
import unnamed.ListMenu2;
import unnamed.FrameRenderer;
import unnamed.Item4;
import unnamed.AnimatedSprite;
import unnamed.Font;
import unnamed.ObjectList;
import unnamed.CommandHandler;
import unnamed.InputField;
import unnamed.GameEntry;
import unnamed.GameSession;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.ItemCache;
import unnamed.InventoryPanel;
import unnamed.ItemListener;
import unnamed.ItemPanel;
import unnamed.LevelMap;
import unnamed.MenuScreen4;
import unnamed.ListMenu;
import unnamed.ListRow;
import unnamed.Monster2;
import unnamed.MotionState;
import unnamed.ObjectChild;
import unnamed.Ranking;
import unnamed.Rect;
import unnamed.ScrollableList;
import unnamed.ServerListScreen;
import unnamed.SessionCache;
import unnamed.Slider;
import unnamed.Sprite2;
import unnamed.SpriteFrames;
import unnamed.StartScreen;
import unnamed.Template;
import unnamed.TileCache;
import unnamed.TileCell;
import unnamed.TileData;
import unnamed.TileLayer;
import unnamed.TileSprite;
import unnamed.Trig;
import unnamed.TutorialScreen;
import unnamed.Unit2;
import unnamed.Unit3;
import unnamed.Vector2;

/**
 * Static bridges of package com.oblano (unnamed.Accessors is another class): each one reads a
 * field, calls a method or hands on a value for the class that calls it. The key getters at the
 * end stand for constant key strings that no copy of the program holds; they hand back an empty
 * string (except where a getter's own comment says otherwise), so the keys they feed are not derived.
 */
public final class Accessors {
    // Guard getters: every comparison of these in the build does its work when the value is above 0.

    public static int accessGuard() {
        return 1;
    }

    public static int cw() {
        return 1;
    }

    public static int getCheckValue() {
        return 1;
    }

    public static int getCountCw() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getFrameCount() {
        return 1;
    }

    public static int getGuard() {
        return 1;
    }

    public static int getGuardValue() {
        return 1;
    }

    public static int getLabelFlag() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardCheck() {
        return 1;
    }

    public static int guardState() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    // Hidden-string decoders: ShortArrayCipherA.decodeChars hands back the stored chars as they stand.

    public static String a(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return a(data, offset, length, key);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return a(data, offset, length, key);
    }

    public static String decodeD(short[] data, int offset, int length, int key) {
        return a(data, offset, length, key);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return a(data, offset, length, key);
    }

    public static String xorToString(short[] data, int offset, int length, int key) {
        return a(data, offset, length, key);
    }

    // Hashes used for the decoder keys: the key string's own hash code.

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static int identityHashOf(Object o) {
        return identityHash(o);
    }

    public static int hash(Object o) {
        return identityHash(o);
    }

    public static int hashKey(Object o) {
        return identityHash(o);
    }

    public static int hashOf(Object o) {
        return identityHash(o);
    }

    public static int keyOf(Object o) {
        return identityHash(o);
    }

    public static int measure(Object o) {
        return identityHash(o);
    }

    public static int bu(Object o) {
        return identityHash(o);
    }



    // Clock, random numbers, text, lists and streams.

    public static long E() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return E();
    }

    public static long currentTimeMillis() {
        return E();
    }

    public static long now() {
        return E();
    }

    public static int random(int bound) {
        return Trig.randomInt(bound);
    }

    public static int randomBetween(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    public static int randomRange(int low, int high) {
        return Trig.randomOffset(low, high);
    }

    public static int length(Object s) {
        return ((String) s).length();
    }

    public static int lengthOf(Object s) {
        return length(s);
    }

    public static int textLength(Object s) {
        return length(s);
    }

    public static int indexOfIn(Object s, Object part) {
        return ((String) s).indexOf((String) part);
    }

    public static boolean hasMore(Object e) {
        return ((Enumeration) e).hasMoreElements();
    }

    public static boolean hasMoreIn(Object e) {
        return hasMore(e);
    }

    public static int available(Object in) throws IOException {
        return ((DataInputStream) in).available();
    }

    public static int readInt(Object in) throws IOException {
        return ((DataInputStream) in).readInt();
    }

    public static short readShort(Object in) throws IOException {
        return ((DataInputStream) in).readShort();
    }

    public static short readShortFrom(Object in) throws IOException {
        return readShort(in);
    }

    public static short readShortValue(Object in) throws IOException {
        return readShort(in);
    }

    public static void writeString(Object out, Object text) throws IOException {
        ((DataOutputStream) out).writeUTF((String) text);
    }

    public static byte[] readRecord(Object name) {
        return TemMidlet.loadRecord((String) name);
    }

    public static byte[] readResource(Object name) {
        return readRecord(name);
    }

    public static Hashtable asHashtable(Object table) {
        return (Hashtable) table;
    }

    public static Hashtable getKeysOf(Object table) {
        return asHashtable(table);
    }

    public static Hashtable tableOf(Object table) {
        return asHashtable(table);
    }

    public static Hashtable snapshot(Object table) {
        return asHashtable(table);
    }

    public static String[] wrapText(Object font, Object text, int width) {
        return ((unnamed.Font) font).wrapText((String) text, width);
    }

    // Drawing on the painter's device graphics.

    public static void b(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.fillRect(x, y, w, h);
    }

    public static void drawRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.drawRect(x, y, w, h);
    }

    // An Item6 in a slot: its first six-argument draw (app GameObject2.draw, which app's bridge
    // Gate.drawGameObject calls with the same arguments).
    public static void drawObject(Object item6, Object painter, int x, int y, int width, int height, int flags) {
        ((unnamed.Item6) item6).drawWithBadge((GraphicsPainter) painter, x, y, width, height, flags);
    }

    // The extra value an Item6 carries (sixteenth argument of BattleScreen.createGameObject).
    public static int statOf(Object item6) {
        return ((unnamed.Item6) item6).extra2;
    }

    public static void f(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static void setColor(Object painter, int color) {
        f(painter, color);
    }

    public static void setColorBlock(Object painter, int color) {
        f(painter, color);
    }

    public static int bv(Object painter) {
        return ((GraphicsPainter) painter).graphics.getTranslateX();
    }

    public static int getTranslateX(Object painter) {
        return ((GraphicsPainter) painter).graphics.getTranslateX();
    }

    public static void fillRectangle(Object painter, int x, int y, int w, int h) {
        fillRect(painter, x, y, w, h);
    }

    public static void drawFilledRect(Object painter, int x, int y, int w, int h) {
        fillRect(painter, x, y, w, h);
    }

    public static void setDrawColor(Object painter, int color) {
        f(painter, color);
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }


    // Fields and methods of the game's objects.

    public static String longToString(long value) {
        return String.valueOf(value);
    }

    public static String fromBytes(byte[] data) {
        return new String(data);
    }

    public static short U(Object entry) {
        return ((GameEntry) entry).code;
    }

    public static int bK(Object entry) {
        return ((GameEntry) entry).turnsLeft;
    }

    public static int getBadgeCount(Object entry) {
        return ((GameEntry) entry).count;
    }

    // The badge drawn on an item whose badge count is above 0: FrameRenderer's field p (app
    // BoardFrameRenderer.badgeImage, game Entity.tileP), which ResourceLoader loads.
    public static Image2 badgeImage() {
        return FrameRenderer.edgeImageP;
    }

    // The same counter of ticks spent waiting for the item's details (see InventoryPanel2).
    public static int getCode(Object entry) {
        return ((GameEntry) entry).width;
    }

    public static int getLoadTicks(Object entry) {
        return getCode(entry);
    }

    public static int getItemId(Object entry) {
        return ((GameEntry) entry).code;
    }

    public static int getTileIdOf(Object entry) {
        return getItemId(entry);
    }

    public static int getIndexOf(Object entry) {
        return ((GameEntry) entry).selectedIndex;
    }

    public static int getSelectedIndex(Object entry) {
        return getIndexOf(entry);
    }

    public static int commandOf(Object button) {
        return ((Button) button).category;
    }

    public static int stepOf(Object screen) {
        return ((TutorialScreen) screen).itemIndex;
    }

    public static int tutorialStep(Object screen) {
        return stepOf(screen);
    }

    public static int getItemIndex(Object screen) {
        return ((StartScreen) screen).itemIndex;
    }

    public static int getMenuY(Object menu) {
        return ((InventoryPanel) menu).posY;
    }

    public static int infoY(Object panel) {
        return ((ItemPanel) panel).posY;
    }

    public static int getPosY(Object screen) {
        return ((BoardScreen) screen).posY;
    }

    public static int[] tilesOf(Object level) {
        return ((LevelMap) level).visited;
    }

    public static boolean isExpired(Object layer) {
        return ((TileLayer) layer).expired;
    }

    public static long lastSavedTime(Object cache) {
        return ((TileCache) cache).savedAt;
    }

    public static long lastUsed(Object cache) {
        return ((TileCache) cache).loadedAt;
    }

    public static int frameWidth(Object sprite) {
        return ((TileSprite) sprite).cellWidth;
    }

    public static int widthOf(Object sprite) {
        return frameWidth(sprite);
    }

    public static int getFrameIndex(Object effect) {
        return ((AnimatedEffect) effect).spriteIndex;
    }

    public static int getX(Object unit) {
        return ((Unit3) unit).x;
    }

    public static int xOf(Object unit) {
        return getX(unit);
    }

    public static int getItemX(Object unit) {
        return getX(unit);
    }

    public static int getItemPhase(Object unit) {
        return ((Unit3) unit).phase;
    }

    // Frame counter: updatePosition and onUpdate step it by one.
    public static int getWidth(Object unit) {
        return ((Unit3) unit).pathDelay;
    }

    public static int getHeightOf(Object unit) {
        return ((Unit3) unit).speed;
    }

    public static int getLimit(Object unit) {
        return ((Unit3) unit).stepCount;
    }

    public static int getOffset(Object unit) {
        return ((Unit3) unit).zIndex;
    }

    // The x of a hit box (Monster2's start; the boxes are made with x and y only).
    public static int getTemplateId(Object unit) {
        return ((Unit3) unit).x;
    }

    public static int getDeltaX(Object creature) {
        return ((Monster2) creature).deltaX;
    }

    // Monster2 restarts its mode with setRoute(this, getRoute(this)) right after it picks a new
    // one (game/Enemy2: the attack state read back and set again at the same lines).
    public static byte getRoute(Object creature) {
        return ObjectChild.modeOf(creature);
    }

    public static void setRoute(Object creature, byte mode) {
        ((ObjectChild) creature).initMode(mode);
    }

    public static boolean isHighlighted(Object creature) {
        return ((Monster2) creature).selected;
    }

    public static int getSpeed(Object sprite) {
        return ((SpriteFrames) sprite).speed;
    }

    public static boolean isSelected(Object sprite) {
        return ((SpriteFrames) sprite).selected;
    }

    public static boolean isActing(Object sprite) {
        return ((SpriteFrames) sprite).attacking;
    }

    public static boolean isActive(Object sprite) {
        return ((SpriteFrames) sprite).active;
    }

    public static boolean isBusy(Object sprite) {
        return ((SpriteFrames) sprite).animating;
    }

    public static int getPhase(Object sprite) {
        return ((SpriteFrames) sprite).actionPhase;
    }

    public static short getId(Object sprite) {
        return ((SpriteFrames) sprite).index;
    }

    public static int getCenterOffsetX(Object sprite) {
        return ((SpriteFrames) sprite).pivotX;
    }

    public static void resetPath(Object sprite) {
        ((SpriteFrames) sprite).route = null;
    }

    // The base x; updatePosition adds the offset to it.
    public static int getCenterYOf(Object entity) {
        return ((Entity2) entity).tileX;
    }

    public static int getAccessCount(Object page) {
        return ((Sprite2) page).accessCount;
    }

    // A page counts its lookups only while it has no image yet.
    public static Image2 getPending(Object page) {
        return ((Sprite2) page).image;
    }

    public static Image2 getImage(Object page) {
        return getPending(page);
    }

    public static Image2 getSpriteImage(Object page) {
        return getPending(page);
    }

    public static Image2 spriteImage(Object page) {
        return getPending(page);
    }

    // The effect's sideways speed (Effect.onUpdate: posX += velocityX, posY += velocityY, and
    // velocityY gains 2 a frame, so the effect arcs).
    public static int getWidthOf(Object effect) {
        return ((Creature2) effect).velocityX;
    }

    // The image a SessionCache entry loaded (null when its key gave none).
    public static Image2 getCachedImage(Object entry) {
        return ((SessionCache) entry).value;
    }


    // Setting flags of the options menus (MenuScreen4 toggles each with flag = !getter() and
    // shows the on or off text by it).

    public static boolean cedarLime() {
        return GameSession.jute;
    }

    public static boolean ashRuby() {
        return ItemCache.ash;
    }

    public static boolean elmIvy() {
        return GameSession.dune;
    }

    public static boolean cedarKiln() {
        return GameSession.urchin;
    }

    // A press in the main menu (button group 1, ids 0-6, 11, 12 and 48; MenuScreen4.onKeyEvent).
    public static void invokeIntWriteJ(Object menu, int id) {
        ((MenuScreen4) menu).onMainAction(id);
    }

    // Runs the next layout pass of the credits sequence (next tier, or the game screen after the
    // last one); ListMenu calls it after a skip and once the scrolled labels are dropped.
    public static void clearSelection(Object menu) {
        ((ListMenu) menu).layoutMenu();
    }

    // The touch controls the tutorial's touch lines point at (the world's HUD, Config.places): the
    // MENU, chat, action bar and target controls its section 5 names in that order (not the skill
    // tree's rows, ItemPanel.getRowBounds, which exist only once the player's menu is built).
    public static int[][] slotPositions() {
        return unnamed.Config.places();
    }

    // TileLayer's cells and the tutorial's text box (TutorialScreen's Unit3) read their height here.
    public static int heightOf(Object cell) {
        return cell instanceof Unit3 ? ((Unit3) cell).height : ((TileCell) cell).height;
    }

    public static float getVecX(Object point) {
        return ((Vector2) point).x;
    }

    public static Image2 bn(Object page) {
        return getPending(page);
    }


    public static int getDx(Object sprite) {
        return ((Creature2) sprite).dx;
    }

    public static void updateScrollBar(Object bar) {
        ((Rect) bar).update();
    }

    public static int scrollValue(Object bar) {
        return ((Rect) bar).position;
    }



    public static int getRectHeight(Object bar) {
        return ((Rect) bar).height;
    }


    // A key typed while the screen shows (GameController.onKeyPressed when no chat is open).
    public static void screenKeyPressed(Object screen, int keyCode) {
        ((BaseScreen) screen).onSlotChanged(keyCode);
    }

    public static short rankingId(Object ranking) {
        return ((Ranking) ranking).id;
    }

    public static int F(Object template) {
        return ((Template) template).hp;
    }

    public static int[] aN(Object template) {
        return ((Template) template).slots;
    }

    public static int pointerOf(Object box) {
        return ((Unit3) box).pointer;
    }

    public static int passOf(Object box) {
        return ((Unit3) box).pass;
    }

    public static int contentOf(Object box) {
        return ((Unit3) box).content;
    }

    public static byte[] getData(Object record) {
        return ((CacheRecord) record).data;
    }

    public static byte[][] tileLayers(Object tile) {
        return ((TileData) tile).layers;
    }


    // BattleScreen's effects are GameObjects (Enemy, ActionEffect); each frame moves them on.
    public static void updateEffect(Object effect) {
        ((unnamed.GameObject) effect).updatePosition();
    }

    // Shared state of the running game.

    public static Image2 backImage() {
        return LevelMap.backImage;
    }

    // Read while GameController is built inside the MainCanvas constructor, before
    // TemMidlet.appData is set; the height side of CallGuards.getScreenWidth.
    public static int getScreenHeight() {
        return MainCanvas.height;
    }

    public static boolean isSmallScreen() {
        return GameController.smallScreen;
    }

    // Set just before for canvases under 200 pixels a side; they get the 30 pixel rows.

    public static int getRowHeight() {
        return GameController.rowHeight;
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static int getLineHeight() {
        return lineHeight();
    }

    public static int fontSize() {
        return GameController.fontSize;
    }

    public static int getCenterY() {
        return GameController.centerY;
    }

    public static int getPressY() {
        return GameController.downY;
    }

    public static ListRow currentScreen() {
        return GameController.currentScreen;
    }

    public static GameWorld getWorldScreen() {
        return GameController.gameScreen;
    }

    // The gap around the panels: a fifth of the cell size.
    public static byte margin() {
        return InventoryPanel.margin;
    }



    public static Unit2 player() {
        return GameWorld.heroUnit;
    }



    // The pointer position, in the logical units of the last touch event.
    public static int pointerY() {
        return GameController.scaledY;
    }




    public static boolean isCompactLayout() {
        return InventoryPanel.compact;
    }


    // Texts of the buttons and prompts.

    public static String cancelLabel() {
        return ClientText.cancelLabel;
    }

    public static String buyPrompt() {
        return ClientText.buyPrompt;
    }

    public static String infoLabel() {
        return ClientText.infoLabel;
    }

    public static String okLabel() {
        return ClientText.okLabel;
    }

    public static String closeLabel() {
        return ClientText.closeLabel;
    }

    public static String offerLabel() {
        return ClientText.offerLabel;
    }

    public static String linkPrompt() {
        return ClientText.linkPrompt;
    }

    public static String getOpenLabel() {
        return ClientText.openLabel;
    }

    // The inventory panel whose origin and margins the tutorial dialogs are placed by, made on
    // first use (game/GameScreen3 calls Screen.getInstance() at the same lines).
    public static InventoryPanel layout() {
        return InventoryPanel.ensureInstance();
    }

    public static void drawButton(Object button, Object painter, int x, int y) {
        Gfx.drawButton(button, painter, x, y);
    }

    public static void confirm(Object text, Object button) {
        Platform.confirm(text, button);
    }



    public static int buttonHeight() {
        return Button.defaultHeight;
    }

    public static unnamed.Font getBoldFont() {
        return GameHelpers.boldFont();
    }

    // The scroll state of the full screens: the primary MotionState (game/BoardScreen reads the same
    // viewport through FieldAccessor.getViewport(), game/ShopScreen through getScrollView()).
    public static MotionState getTileLayer() {
        return ShortArrayCipherA.getCamera();
    }




    public static byte socketMode() {
        return BattleScreen.modeE;
    }

    // The local player (app ScrollingMenu reads the character class of player() at the same lines).



    // game/GameScreen3 saves the walkthrough with FieldAccessor.save(this) at the same lines.
    public static void saveProgress(Object tutorial) {
        ((TutorialScreen) tutorial).sendState();
    }

    public static int sidePanelY() {
        return Gfx.sidePanelTop();
    }




    public static ItemListener findListener(String key, byte kind) {
        return MainMidlet.lookupEntry(key, kind);
    }

    public static String A() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String L() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String M() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String T() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aA() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aH() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aJ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aP() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aZ() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e1\u06e9\u06e0";
    }

    public static String ab() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String altDifficultyLengthToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String am() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String animationErrorSizeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ash() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashAgate() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashDune() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashHazel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashIron() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashMaple() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashNickel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashPearl() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashSage() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashTopaz() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashVine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashZinc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String av() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e2\u06e1\u06e3";
    }

    public static String aw() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bT() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayHazel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayJade() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayLapis() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayLime() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayNut() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayPine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayQuartz() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayRuby() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String baySlate() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayYarrow() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayZest() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayZinc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bj() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bl() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bn() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e3\u06e0\u06e0";
    }

    public static String bothConfirmLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bothConfirmStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bothCostLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bothCostStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bothCostTailKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bothQuestionKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bp() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String c() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cA() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cH() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cJ() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e8\u06e6\u06e4";
    }

    public static String cM() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cU() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ca() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ce() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarElm() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarFir() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarGum() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarIvy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarJade() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarJute() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarPine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarRuby() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarUrchin() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarWolfram() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarXenon() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cipherKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cloudSecondKeySalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String co() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06e3\u06da";
    }

    public static String confirmMenuKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String confirmMenuLength() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06e1\u06f2";
    }

    public static String craftEndSepStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String craftGemSepKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String craftPortraitStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String craftRateSepKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String craftRateSepStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String createSizeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cu() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dG() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dH() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dJ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dP() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dataInfixSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dataInfixSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dataMarkerMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dataSuffixSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateFir() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateJade() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateRuby() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateTeak() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateVelvet() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateXenon() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateXylem() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String de() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e3\u06e4\u06e8";
    }

    public static String dg() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String di() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dj() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dk() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dm() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String drawErrorKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String drawTailKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ds() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String du() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ec() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ek() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elm() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elmDate() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elmFir() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elmGum() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elmJute() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elmPine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String endMarkerLen() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String entryKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String eo() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String eq() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String firstSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String framesSuffixSizeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String gemQuestionLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getBaseFlag() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getCountEo() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getDefaultAnim() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getImageKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyA() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyAD() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyAM() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyAnchor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyBY() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyBase() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyDj() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyEF() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyEJ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyEM() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyJ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeySource() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getLabelText() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getNameSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedAs() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedBL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedD() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedN() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedO() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String goldQuestionStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String groundCountSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String hintOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String imageInfixMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String inspectKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String j() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String jade() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String labelOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String labelStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String levelLineStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String listNameKeyToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String listNameLengthToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String logTailStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String m() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e7\u06e6\u06ec";
    }

    public static String mainEntryStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String mainPrefixStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String marble() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String markerKeyToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String materialSeparatorLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String materialSeparatorStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String menuLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String menuTitleLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String mergeLevelLength() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06df\u06e6\u06e9";
    }

    public static String middleBandCountSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String middleLayerCountSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String n() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String newRecordKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String panelSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String pearl() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e8\u06e6\u06e0";
    }

    public static String portraitStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String primaryListLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String recipeMenuKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String recipeMenuLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String recordKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String recordSeedSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String reservedOneBlockSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String reservedThreeBlockSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String reservedThreeSizeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String reservedTwoSizeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String reservedZeroBlockSalt() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e0\u06e7\u06db";
    }

    public static String secondCodeToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String secondSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedAmber() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedBasalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedBirch() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedCedar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedCobalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedDelta() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedDune() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedEmber() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedFlint() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedGranite() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedGrove() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedHarbor() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e5\u06df\u06ea";
    }

    public static String seedIvory() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedJade() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedJasper() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedKestrel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedLumen() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedMarble() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedNectar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedNickel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedOnyx() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedPebble() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedQuartz() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedRaven() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedSlate() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedThistle() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedViolet() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedWillow() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedXenon() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String storeStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String suffixOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String thirdSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tileFolderThreeBlockSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tileFolderZeroBlockSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tileImageSuffixBlockSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tileImageSuffixSizeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String titleSepKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String typingOffsetToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String unitSepKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String unitSepLength() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e0\u06e1\u06e1";
    }

    public static String w() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String wallCountSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String zinc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The first actor group (Slider.addActor appends to it; Assets.getPoolGroup gives the second).
    public static Slider getActorGroup() {
        return Slider.instance;
    }

    // A creature's base speed: tryDodge pushes it back by speed plus range (the game copy's
    // baseSpeed + speedBonus at the same place; updateMovement steps by speed + speedBonus).
    public static int getReach(Object creature) {
        return ((Creature2) creature).speed;
    }


    // The entry's grade (20-29, 30-39 and 40-49 pick the grade rows 6, 7 and 8 when drawn). No
    // copy shows the field; power (init's exp argument, the app copy's tier) is the guess from use.
    public static int bm(Object entry) {
        return ((GameEntry) entry).power;
    }


    // MenuScreen4's menus: onMainAction opens the menu whose buttons carry its index as their
    // group (6 scores, 9 profile, 11 credits), and each group's handler reopens its own menu.
    public static void openKiln(Object menu) {
        ((MenuScreen4) menu).buildScoresMenu();
    }

    public static void openVine(Object menu) {
        ((MenuScreen4) menu).buildProfileMenu();
    }

    public static void openAshWheat(Object menu) {
        ((MenuScreen4) menu).buildCreditsMenu();
    }

    // MenuScreen4.onKeyEvent hands group 11 (credits menu: ids 1, 3, 4 and 5 = back) to its handler.
    public static void dispatchCredits(Object menu, int id) {
        ((MenuScreen4) menu).onSettingChanged(id);
    }


    // The records TileLayer keeps by key (CacheRecord, stamped in seconds; evictStaleEntries drops
    // those older than 60 s). No copy shows the table; TileLayer's only Hashtable is the guess.
    public static Hashtable getRecordStore() {
        return TileLayer.sharedState;
    }


    // Key strings GameEntry and InputField hash into their decoders' arguments (the forms with an
    // argument above are field reads).
    public static String a() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String U() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // ---- Members written from their callers: no copy shows these fields. ----

    /** A creature's jump height taken off its body's y. */
    public static int getJumpOffset(Object creature) {
        return ((Creature2) creature).jumpOffset;
    }

    /** A creature effect's type (4, 9: with children; 11..14: timed by endTime). */
    public static int getTileType(Object room) {
        return ((unnamed.Room) room).type;
    }

    /** Extra lift of a creature's name label (non-zero while a pending action is shown). */
    public static int getLabelOffset(Object creature) {
        return ((Creature2) creature).labelOffset;
    }

    /** The marker sheet (10 frames stacked), the image Utils.markerSheet hands on. */
    public static Image2 getMarkerImage() {
        return unnamed.Utils.markerSheet();
    }

    /** The action a creature performs, matched against its action table row (-1: none). */
    public static byte getActionType(Object creature) {
        return ((Creature2) creature).actionType;
    }

    /**
     * Per-frame heights of a tile sheet: the second of the six values a tile file holds per cell
     * (width, height, source x, source y, draw offsets).
     */
    public static byte[][] getFrameHeights(Object tileData) {
        return ((unnamed.TileData) tileData).styles;
    }

    /** A worn item definition (it makes its creature armoured). */
    public static boolean isWorn(Object sprite) {
        return ((unnamed.Sprite2) sprite).worn;
    }

    /** Time until which a creature's position check waits. */
    public static long getCheckTime(Object creature) {
        return ((Creature2) creature).checkTime;
    }

    /** Advances a creature's effects and drops the finished ones, like its projectile lists. */
    public static void updateEffects(Object creature) {
        unnamed.ObjectList effects = ((Creature2) creature).spriteE;
        for (int i = 0; i < effects.size(); i++) {
            unnamed.Projectile effect = (unnamed.Projectile) effects.getItem(i);
            if (effect != null) {
                effect.update();
                if (effect.finished) {
                    effects.removeItem(effect);
                }
            }
        }
    }

    /** A player whose name label is hidden. */
    public static boolean isNameHidden(Object creature) {
        return ((Creature2) creature).nameHidden;
    }

    /**
     * The upgrade cost table by item level. Each row is {requirements, {gold, gems}}: the callers
     * read a row's material counts, gold cost and gem cost (ShortArrayCipherA.requirementsOf,
     * goldCostOf, FieldAccessHelper.gemCostOf). Inferred from use; no copy shows the table.
     */
    public static int[][][] upgradeTable() {
        return BattleScreen.upgradeTable;
    }

    // Sends the "missing page" message for a page id whose cached copy was dropped or never came
    // (the app copy marks the id missing at the same places).
    public static void evictPage(Object packetWriter, short pageId) {
        ((unnamed.PacketWriter) packetWriter).writeShortC(pageId);
    }

    public static void requestResource(Object packetWriter, short resourceId) {
        ((unnamed.PacketWriter) packetWriter).writeShortC(resourceId);
    }

    /** The minimap's marker icons (SelectionSprite.icons). */
    public static unnamed.TileSprite getIcons() {
        return unnamed.SelectionSprite.icons;
    }

    /** Frame drawn behind each upgrade slot, and the one for a missing material. */
    public static Image2 slotFrame() {
        return BattleScreen.slotFrame;
    }

    public static Image2 lackFrame() {
        return BattleScreen.lackFrame;
    }

    // Fonts: headings and highlighted rows use the bold font, plain text the normal one.
    public static unnamed.Font headingFont() {
        return unnamed.CallGuards.getBoldFont();
    }

    public static unnamed.Font highlightFont() {
        return unnamed.CallGuards.getBoldFont();
    }

    public static unnamed.Font getDefaultStyle() {
        return unnamed.CallGuards.getNormalFont();
    }

    public static unnamed.Font font() {
        return unnamed.CallGuards.getNormalFont();
    }

    /** Quests listed in the battle panel's tabs (Item4's first quest list). */
    public static unnamed.ObjectList tabItems() {
        return unnamed.Item4.primaryList;
    }

    /** Finished quests (Item4's fourth list; the third holds the ones in progress). */
    public static unnamed.ObjectList getCompletedTasks() {
        return unnamed.Item4.auxiliaryList;
    }

    /** The player's own index in the item cache's target list. */
    public static int ownIndex() {
        return ItemCache.ownIndex;
    }

    /** Top margin of the board's panel. */
    public static int getTopMargin() {
        return BoardScreen.topMargin;
    }

    /** The cursor image (GameScene.cursorImage, loaded with the scene's art). */
    public static Image2 getCursorImage() {
        return unnamed.GameScene.cursorImage;
    }

    /** The spinner sheet (10 frames stacked) drawn over a solved board's hovered slot. */
    public static Image2 getSectionRef() {
        return BoardScreen.sectionSheet;
    }

    /** The points page's attributes by row: [0] value, [1] bonus (a bonus above 0 is drawn too). */
    public static int[][] getPriceTable() {
        return unnamed.MenuScreen2.priceTable;
    }

    /** The second frame table a Monster picks from (ObjectChild's five tables A..E, in order). */
    public static byte[][][] getTableB() {
        return unnamed.ObjectChild.moveRates;
    }

    public static boolean isBlocked(Object screen) {
        return ((unnamed.ListRow) screen).blocked;
    }

    /** Page caches of PageLoader.getPageFifth and getPageSeventh. */
    public static Hashtable getRootR() {
        return unnamed.PageLoader.rootR;
    }

    public static Hashtable getCacheCE() {
        return unnamed.PageLoader.cacheCE;
    }

    /** The items the upgrade screen searches for its bonus object (Item6 entries). */
    public static unnamed.ObjectList inventory() {
        return BattleScreen.inventory;
    }

    /** Whether the socket side removes gems rather than inserting them. */
    public static boolean isRemoveMode(Object screen) {
        return ((BattleScreen) screen).removeMode;
    }

    // A ListMenu2 dialog or popup is up while it is enabled (StateAccess.isShowing reads the same flag).
    public static boolean isDialogOpen(Object menu) {
        return ((unnamed.ListMenu2) menu).enabled;
    }

    public static boolean isPopupOpen(Object menu) {
        return ((unnamed.ListMenu2) menu).enabled;
    }

    /** Lets go of a scroll bar's drag. */
    public static void release(Object bar) {
        ((Rect) bar).reset();
    }

    /** Advances a panel effect one frame (it sets finished at its end). */
    public static void updateEntity(Object entity) {
        ((unnamed.AnimatedSprite) entity).advanceFrame();
    }

    /** The scroll state the item list menu sizes and steps (the shared screen MotionState). */

    /** How long a bullet flies before it is dropped. */
    public static int getLifetime(Object bullet) {
        return ((unnamed.Bullet) bullet).lifetime;
    }

    /** Whether a unit is drawn mirrored. */
    public static boolean isMirrored(Object unit) {
        return ((unnamed.Unit3) unit).flipped;
    }

    /**
     * Whether typing goes straight into the field (InputField.typing, set once a letter key
     * arrives from a keyboard); while it is off, activating a field opens the native editor.
     */
    public static boolean cd() {
        return unnamed.InputField.typing;
    }

    // Fonts GameEntry measures its code and description lines with.
    public static unnamed.Font aW() {
        return unnamed.CallGuards.getNormalFont();
    }

    public static unnamed.Font bO() {
        return unnamed.CallGuards.getNormalFont();
    }

    // Icon loaders GameEntry picks by item type (5 and 8 here); each reads its own PageLoader
    // cache. Which cache belongs to which type is in no copy; these follow the loaders' order.
    public static unnamed.Sprite2 e(short id) {
        return unnamed.PageLoader.getPageLarge(id);
    }

    public static unnamed.Sprite2 a(short id) {
        return unnamed.PageLoader.getPageThird(id);
    }

    /** Advances a board object one tick (GameObject.update). */
    public static void tickObject(Object object) {
        ((unnamed.GameObject) object).update();
    }

    /** A guild's id (units of one guild see each other's bosses). */
    public static int getGuildId(Object guild) {
        return ((unnamed.ItemMenu) guild).guildId;
    }

    /** The name of a boss's owner, compared with the player's name when it has no guild. */
    public static String getOwnerName(Object boss) {
        return ((unnamed.BossMonster) boss).ownerName;
    }

    /** A unit's id. */
    public static int idOf(Object unit) {
        return ((Creature2) unit).entityId;
    }

    /** Number of lines in a text (one more than its line breaks). */
    public static int lineCount(String text) {
        int count = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                count++;
            }
        }
        return count;
    }

    // Shop texts (MenuScreen2): the amount prompt and the too-many message.
    public static String getAmountPrompt() {
        return ClientText.enterNumberPrompt2;
    }

    public static String getTooManyText() {
        return ClientText.tooManyTopUpsText;
    }

    // Sprite loaders of pickups and effects, each on its own PageLoader cache (which cache is in no
    // copy; these follow the loaders' order after GameEntry's).
    public static unnamed.Sprite2 findSprite(short id) {
        return unnamed.PageLoader.getPageSecond(id);
    }

    public static unnamed.Sprite2 findSpriteC(short id) {
        return unnamed.PageLoader.getPageFourth(id);
    }

    /** Lays out a pet dialog for a monster (GameMenuScreen.showPetInfo). */
    public static void setupMonsterDialog(Object dialog, Object monster, byte type) {
        ((unnamed.GameMenuScreen) dialog).showPetInfo((unnamed.Monster) monster, type);
    }

    /** A pet monster's id, recorded in the stats when its dialog opens (its entry code). */

    /** A side panel that is open (Panel.expanded). */
    public static boolean isOpen(Object panel) {
        return ((unnamed.Panel) panel).expanded;
    }

    /** The character and friend screens of GameController's main-screen test. */
    public static ListRow getCharacterScreen() {
        return GameController.characterScreen;
    }

    public static ListRow getFriendScreen() {
        return GameController.friendScreen;
    }

    /**
     * The pointer was dragged 15 px or more from where it went down (GameController.touchLocked,
     * which the drag handler sets): that release is a drag, not a tap.
     */
    public static boolean isScrolling() {
        return GameController.touchLocked;
    }

    /**
     * The name input the command handler owns (the text is read back from it after it was
     * applied). CommandHandler.buffer, which callers hand in, is read, never written.
     */
    public static InputField getTargetOf(Object handler) {
        return CommandHandler.getOwner(handler);
    }

    public static void show(Object screen) {
        ((GameWorld) screen).show();
    }

    // The window's outer frame, 10 and 6 px round the chat window (game ItemListScreen draws the
    // same margins as the label box's framed backdrop, DialogRenderer.drawBackdrop).
    public static void drawFrame(Object painter, int x, int y, int width, int height, int style) {
        FrameRenderer.drawFramedBox((GraphicsPainter) painter, x, y, width, height, style);
    }

    /** The text in front of a price, as CallGuards.textAmber (the other price rows of MenuScreen2). */
    public static String textCobalt() {
        return ClientText.amountText;
    }

    public static String textDune() {
        return ClientText.amountText;
    }

    public static String textBasalt() {
        return ClientText.amountText;
    }

    /** The party list the tutorial checks (Unit2.inventory). */
    public static ObjectList party() {
        return Unit2.inventory;
    }

    public static unnamed.Hud hud() {
        return GameController.hud;
    }

    /** The list menu's font (app copy: the menu font). */
    public static Font getFont() {
        return Font.entryG;
    }

    /** The client state, compared with FieldAccessHelper.menuState(). */
    public static byte gameState() {
        return GameController.state;
    }

    /** AnimatedSprite runs even in the menu state while this is set (nothing sets it yet). */
    public static boolean forceUpdate() {
        return AnimatedSprite.forceUpdate;
    }

    /** Shows a confirmation with its yes button (GameController.showPrompt). */
    public static void showConfirm(String message, Object button) {
        GameController.showPrompt(message, (Button) button);
    }

    /** Opens the help screen (ItemListMenu's help entry). */
    public static void showHelp() {
        GameController.showHelpScreen();
    }

    /** The progress of each goal of a quest (Item4.progress; required holds the targets). */
    public static short[] currentValues(Object quest) {
        return ((Item4) quest).progress;
    }

    /** A framed panel box, drawn as Panel.draw frames its box. */
    public static void drawPanel(Object painter, int x, int y, int width, int height) {
        FrameRenderer.drawPanelBorder((GraphicsPainter) painter, x, y, width, height, true, (byte) 0);
    }

    /**
     * The open pop-up menu takes the frame's input (GameController.onUpdate; the app copy updates
     * its ItemMenu2 there the same way).
     */
    public static void updatePanel(Object menu) {
        ((ListMenu2) menu).updateMenu();
    }

    /** Half the screen height: Counters keeps the world-map cursor mid-screen (getMarginX is half the width). */
    public static int getMarginY() {
        return GameController.screenHeight / 2;
    }

    /** The template with this id, or null while it has not arrived (the caller then requests it). */
    public static Template findTemplate(short id) {
        return (Template) Template.table.get(String.valueOf(id));
    }

    /** Builds the entry's option and hint lines from its slots (game: refreshAttributes). */
    public static void buildLines(Object entry) {
        ((GameEntry) entry).buildLines();
    }

    /** The count of turns a new entry starts with (set just before it is read); positive: timed. */
    public static int getTimeFlag(Object entry) {
        return ((GameEntry) entry).turnsLeft;
    }

    /** The player hands over to the game world: it joins the world's creatures. */
    public static void dispatch(Object creature) {
        GameWorld.addCreature((Creature2) creature);
    }

    /** The info screen shows the player's details (GameController.showInfoScreen). */
    public static void setupInfoScreen(Object screen) {
        ((GameMenuScreen) screen).showPlayerInfo(player());
    }

    /** The skill's description lines (built once and cached by the skill). */
    public static String[] descriptionOf(Object item3) {
        return ((Item3) item3).buildLines();
    }

    /** The text in front of the screen title in the recipe dialog. */
    public static String recipePrefix() {
        return ClientText.recipePrefix;
    }

    /** Draws a list scroller in the given box (BattleScreen's selection panel). */
    public static void applyScroll(Object scroller, Object painter, int x, int y, int width, int height) {
        ((unnamed.Scroller) scroller).draw((GraphicsPainter) painter, x, y, width, height);
    }

    /** Draws a list scroller in the given box (BattlePanel's quest list). */
    public static void drawScroller(Object scroller, Object painter, int x, int y, int width, int height) {
        ((unnamed.Scroller) scroller).draw((GraphicsPainter) painter, x, y, width, height);
    }

    /** The map id the world map's cursor was placed on (MapView.updateViewport keeps it in stepCount). */
    public static int mapIdOf(Object unit) {
        return ((Unit3) unit).stepCount;
    }

    // State the members below read that no copy keeps for them (inferred from their callers).
    // The option codes sent beside the names table (PacketWriter writes codes[index]); read, never written.
    public static byte[] codes;
    // A record waiting to be shown once the input menu is built; read, never written.
    public static InputField pendingRecord;
    // The handle at the root of the timer chain (Counters' back key); read, never written.
    public static Object rootHandle;
    // Set while the world map must not be drawn; read, never written.
    public static boolean minimapSuppressed;
    // The screen a server notice's button opens when no other is given; read, never written.
    public static BaseScreen defaultTarget;
    // The set numbers a non-touch set menu labels its buttons with (inferred: sets 1 to 5).
    public static int[] setNumbers = {1, 2, 3, 4, 5};

    /** A list row made with a receiver hands its command (id, value) to that receiver. */
    public static void addEntry(Object receiver, int category, byte variant) {
        ((FrameRenderer) receiver).onKeyEvent(category, variant);
    }

    public static byte[] getCodes() {
        return codes;
    }

    public static InputField getPendingRecord() {
        return pendingRecord;
    }

    public static int[] setNumbers() {
        return setNumbers;
    }

    public static Object getRootHandle() {
        return rootHandle;
    }

    /** The map id the selected creature stands on (Creature2.mapId; read, never written). */
    public static int getTargetMapId(Object creature) {
        return ((Creature2) creature).mapId;
    }

    /** The world map image at the given scale (MapView.renderLevel). */
    public static Image2 createMapImage(int scale) {
        return unnamed.MapView.renderLevel(scale);
    }

    /** The minimap image at the tile size (MapView.renderLevel). */
    public static Image2 renderMinimap(int scale) {
        return unnamed.MapView.renderLevel(scale);
    }

    public static boolean isSuppressed() {
        return minimapSuppressed;
    }

    /** The player's own hero, whose name heads the player's chat lines (PacketWriter.writeIfValid). */
    public static Creature2 getSource() {
        return unnamed.GameWorld.heroUnit;
    }

    /** A chat line (tab title, prefix, text, tab type, select) into the chat window's tabs (ServerListScreen.insertEntry). */
    public static void showMessage(Object screen, String title, String text, String second, byte type, boolean closable) {
        ((unnamed.ServerListScreen) screen).insertEntry(title, text, second, type, closable);
    }

    public static BaseScreen getDefaultTarget() {
        return defaultTarget;
    }

    /** The board's backdrop: a filled panel over the box (drawPanel). */

    /** An effect that landed in its zone shows the badge. */
    public static boolean isFlagged(Object effect) {
        return ((unnamed.Effect) effect).landedInZone;
    }

    /** Draws the effect's count over it. */
    public static void drawLabel(Object effect, Object painter, int value) {
        unnamed.Effect e = (unnamed.Effect) effect;
        // Inferred: the number sits centred above the effect like its status icons.
        unnamed.FieldAccessHelper.drawText(unnamed.CallGuards.getNormalFont(), painter, String.valueOf(value), e.posX, e.posY - 20, 2, true);
    }

    /** Whether the link to the other player's session is open (Unit2.connected). */
    public static boolean isLinked() {
        return unnamed.Unit2.connected;
    }

    /** The number of a key entry (MenuScreen4 numbers the key buttons with it, +20; inferred: Unit3.variant). */
    public static int ashRye(Object entry) {
        return ((unnamed.Unit3) entry).variant;
    }

    /** The slot the save menu chose, counted from 1 (GameSession.lastSlot holds it minus one). */
    public static int dateNut() {
        return unnamed.GameSession.lastSlot + 1;
    }

    /** The controls choice stored in GameSession.quartz. */
    public static int baySage() {
        return unnamed.GameSession.quartz;
    }

    /** The monster's body frames in draw mode 0 (Creature2.drawBodyFrame, as game Mob.paint draws it). */
    public static void drawBody(Object monster, Object painter) {
        ((Monster2) monster).drawBodyFrame((GraphicsPainter) painter, 0);
    }

    /**
     * The image stored for a cache slot whose key gave none (app SessionHolder: loadSession(id), a
     * stored image read back like PageLoader's); null when none is stored.
     */
    public static Image2 getDefaultImage(int index) {
        return unnamed.PageLoader.getPageLimited((short) index);
    }

    /** The spirit's sprite sheet (the creature page of that id, as BaseSprite reads it). */
    public static Sprite2 getSpriteSet(short id) {
        return Common.getCreatureInfo(id);
    }

    /** Whether the spirit is carried by another creature (Creature2.carried; inferred from the name). */
    public static boolean isRiding(Object spirit) {
        return ((unnamed.SpiritMonster) spirit).carried;
    }

    /** Whether the spirit is awake (active and not dead). */
    public static boolean isAwake(Object spirit) {
        return ((unnamed.SpiritMonster) spirit).active && !((unnamed.SpiritMonster) spirit).dead;
    }

    /** Loads the missing animation (x, y, z) (Trig.loadTile reads it in). */
    public static void requestAnimation(Object context, int x, int y, int z) {
        unnamed.Trig.loadTile(x, y, z);
    }

    // The id of the target the host screen last opened for (openTargetScreen); read by nobody yet.
    public static int openedTargetId = -1;

    /** The host screen shows again with a notice about the target (title and text as given). */
    public static void openTargetScreen(Object screen, int targetId, String title, String text, byte type, boolean closable) {
        // Inferred from the sibling showMessage; no copy shows what the target screen holds.
        openedTargetId = targetId;
        unnamed.GuardedAccessors.showScreen(screen);
        GameHelpers.showMessage(title, text, "", "", type, closable);
    }

    /** The options menu whose flag the header's first option clears (MenuScreen4.instance). */
    public static MenuScreen4 bayCedar() {
        return MenuScreen4.instance;
    }
    /** The selection frame: a rectangle outline around the box (drawRect). */
    public static void drawFrame(Object painter, int x, int y, int width, int height) {
        drawRect(painter, x, y, width, height);
    }
}
