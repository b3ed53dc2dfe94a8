package com.oblano;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.AnimatedEffect;
import unnamed.BoardScreen;
import unnamed.Button;
import unnamed.ClientText;
import unnamed.Entity2;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.InventoryPanel;
import unnamed.ItemPanel;
import unnamed.LevelMap;
import unnamed.ListRow;
import unnamed.Monster2;
import unnamed.Route;
import unnamed.ScrollableList;
import unnamed.ServerListScreen;
import unnamed.Sprite2;
import unnamed.SpriteFrames;
import unnamed.StartScreen;
import unnamed.TileCache;
import unnamed.TileCell;
import unnamed.TileLayer;
import unnamed.TileSprite;
import unnamed.Trig;
import unnamed.TutorialScreen;
import unnamed.Unit2;
import unnamed.Unit3;
import unnamed.Vector2;

/**
 * Static bridges of package com.oblano: each one reads a field, calls a method or hands on a value
 * for the class that calls it. The key getters at the end stand for constant key strings that no
 * copy of the program holds; they hand back an empty string, so the keys they feed are not derived.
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

    // Hidden-string decoders: the stored chars are handed back as they stand, with no key applied.

    public static String a(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String decodeD(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String xorToString(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    private static String asStored(short[] data) {
        char[] chars = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            chars[i] = (char) data[i];
        }
        return new String(chars);
    }

    // Hashes used for the decoder keys: the string's own hash code.

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static int identityHashOf(Object o) {
        return o.hashCode();
    }

    public static int hash(Object o) {
        return o.hashCode();
    }

    public static int hashKey(Object o) {
        return o.hashCode();
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int keyOf(Object o) {
        return o.hashCode();
    }

    public static int measure(Object o) {
        return o.hashCode();
    }

    public static int bu(Object o) {
        return o.hashCode();
    }

    // Clock, random numbers, strings and streams.

    public static long E() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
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
        return ((String) s).length();
    }

    public static int textLength(Object s) {
        return ((String) s).length();
    }

    public static int indexOfIn(Object s, Object part) {
        return ((String) s).indexOf((String) part);
    }

    public static String longToString(long value) {
        return String.valueOf(value);
    }

    public static String fromBytes(byte[] data) {
        return new String(data);
    }

    public static boolean hasMore(Object e) {
        return ((Enumeration) e).hasMoreElements();
    }

    public static boolean hasMoreIn(Object e) {
        return ((Enumeration) e).hasMoreElements();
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
        return ((DataInputStream) in).readShort();
    }

    public static short readShortValue(Object in) throws IOException {
        return ((DataInputStream) in).readShort();
    }

    // Drawing on the painter's device graphics.

    public static void b(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.fillRect(x, y, w, h);
    }

    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.fillRect(x, y, w, h);
    }

    public static void drawRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.drawRect(x, y, w, h);
    }

    public static void f(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static void setColorBlock(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static int bv(Object painter) {
        return ((GraphicsPainter) painter).graphics.getClipX();
    }

    public static int getTranslateX(Object painter) {
        return ((GraphicsPainter) painter).graphics.getTranslateX();
    }

    // Fields and methods of the game's objects.

    public static short U(Object entry) {
        return ((GameEntry) entry).code;
    }

    public static int bK(Object entry) {
        return ((GameEntry) entry).turnsLeft;
    }

    public static int getBadgeCount(Object entry) {
        return ((GameEntry) entry).count;
    }

    // The same counter of ticks spent waiting for the item's details (see InventoryPanel2).
    public static int getCode(Object entry) {
        return ((GameEntry) entry).width;
    }

    public static int getLoadTicks(Object entry) {
        return ((GameEntry) entry).width;
    }

    public static int getItemId(Object entry) {
        return ((GameEntry) entry).code;
    }

    public static int getTileIdOf(Object entry) {
        return ((GameEntry) entry).code;
    }

    public static int getIndexOf(Object entry) {
        return ((GameEntry) entry).selectedIndex;
    }

    public static int getSelectedIndex(Object entry) {
        return ((GameEntry) entry).selectedIndex;
    }

    public static int commandOf(Object button) {
        return ((Button) button).category;
    }

    public static int stepOf(Object screen) {
        return ((TutorialScreen) screen).itemIndex;
    }

    public static int tutorialStep(Object screen) {
        return ((TutorialScreen) screen).itemIndex;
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
        return ((LevelMap) level).walkable;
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
        return ((TileSprite) sprite).cellWidth;
    }

    public static int getFrameIndex(Object effect) {
        return ((AnimatedEffect) effect).spriteIndex;
    }

    public static int getX(Object unit) {
        return ((Unit3) unit).x;
    }

    public static int xOf(Object unit) {
        return ((Unit3) unit).x;
    }

    public static int getItemX(Object unit) {
        return ((Unit3) unit).x;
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

    public static int getTemplateId(Object unit) {
        return ((Unit3) unit).tileX;
    }

    public static int getDeltaX(Object creature) {
        return ((Monster2) creature).deltaX;
    }

    public static Route getRoute(Object creature) {
        return ((Monster2) creature).route;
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

    public static int getCenterYOf(Object entity) {
        return ((Entity2) entity).offsetX;
    }

    // Shared state of the running game.

    public static Image2 backImage() {
        return LevelMap.backImage;
    }

    public static int getScreenHeight() {
        return TemMidlet.appData.getHeight();
    }

    public static boolean isSmallScreen() {
        return GameController.smallScreen;
    }

    public static int getRowHeight() {
        return GameController.rowHeight;
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static int getLineHeight() {
        return GameController.lineHeight;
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

    public static void writeString(Object out, Object text) throws IOException {
        ((DataOutputStream) out).writeUTF((String) text);
    }

    public static byte[] readRecord(Object name) {
        return TemMidlet.loadRecord((String) name);
    }

    public static byte[] readResource(Object name) {
        return TemMidlet.loadRecord((String) name);
    }

    public static Hashtable asHashtable(Object table) {
        return (Hashtable) table;
    }

    public static Hashtable getKeysOf(Object table) {
        return (Hashtable) table;
    }

    public static Hashtable tableOf(Object table) {
        return (Hashtable) table;
    }

    public static Hashtable snapshot(Object table) {
        return (Hashtable) table;
    }

    public static void fillRectangle(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.fillRect(x, y, w, h);
    }

    public static void drawFilledRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.fillRect(x, y, w, h);
    }

    public static void setDrawColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static int getAccessCount(Object page) {
        return ((Sprite2) page).accessCount;
    }

    // A page counts its lookups only while it has no image yet.
    public static Image2 getPending(Object page) {
        return ((Sprite2) page).image;
    }

    public static Image2 getImage(Object page) {
        return ((Sprite2) page).image;
    }

    public static Image2 getSpriteImage(Object page) {
        return ((Sprite2) page).image;
    }

    public static Image2 spriteImage(Object page) {
        return ((Sprite2) page).image;
    }

    public static int heightOf(Object cell) {
        return ((TileCell) cell).height;
    }

    // The gap around the panels: a fifth of the cell size.
    public static byte margin() {
        return InventoryPanel.margin;
    }

    public static byte borderWidth() {
        return InventoryPanel.margin;
    }

    public static byte getBorderSize() {
        return InventoryPanel.margin;
    }

    public static Unit2 player() {
        return GameWorld.heroUnit;
    }

    public static Unit2 getPlayer() {
        return GameWorld.heroUnit;
    }

    public static ScrollableList getCurrent() {
        return ServerListScreen.currentList;
    }

    public static String[] wrapText(Object font, Object text, int width) {
        return ((unnamed.Font) font).wrapText((String) text, width);
    }

    public static float getVecX(Object point) {
        return ((Vector2) point).x;
    }

    public static Image2 bn(Object page) {
        return ((Sprite2) page).image;
    }

    public static String A() {
        return "";
    }

    public static String L() {
        return "";
    }

    public static String M() {
        return "";
    }

    public static String T() {
        return "";
    }

    public static String aA() {
        return "";
    }

    public static String aH() {
        return "";
    }

    public static String aJ() {
        return "";
    }

    public static String aP() {
        return "";
    }

    public static String aZ() {
        return "";
    }

    public static String ab() {
        return "";
    }

    public static String altDifficultyLengthToken() {
        return "";
    }

    public static String am() {
        return "";
    }

    public static String animationErrorSizeSalt() {
        return "";
    }

    public static String ash() {
        return "";
    }

    public static String ashAgate() {
        return "";
    }

    public static String ashDune() {
        return "";
    }

    public static String ashHazel() {
        return "";
    }

    public static String ashIron() {
        return "";
    }

    public static String ashMaple() {
        return "";
    }

    public static String ashNickel() {
        return "";
    }

    public static String ashPearl() {
        return "";
    }

    public static String ashSage() {
        return "";
    }

    public static String ashTopaz() {
        return "";
    }

    public static String ashVine() {
        return "";
    }

    public static String ashZinc() {
        return "";
    }

    public static String av() {
        return "";
    }

    public static String aw() {
        return "";
    }

    public static String bL() {
        return "";
    }

    public static String bT() {
        return "";
    }

    public static String bayHazel() {
        return "";
    }

    public static String bayJade() {
        return "";
    }

    public static String bayLapis() {
        return "";
    }

    public static String bayLime() {
        return "";
    }

    public static String bayNut() {
        return "";
    }

    public static String bayPine() {
        return "";
    }

    public static String bayQuartz() {
        return "";
    }

    public static String bayRuby() {
        return "";
    }

    public static String baySlate() {
        return "";
    }

    public static String bayYarrow() {
        return "";
    }

    public static String bayZest() {
        return "";
    }

    public static String bayZinc() {
        return "";
    }

    public static String bj() {
        return "";
    }

    public static String bl() {
        return "";
    }

    public static String bn() {
        return "";
    }

    public static String bothConfirmLength() {
        return "";
    }

    public static String bothConfirmStart() {
        return "";
    }

    public static String bothCostLength() {
        return "";
    }

    public static String bothCostStart() {
        return "";
    }

    public static String bothCostTailKey() {
        return "";
    }

    public static String bothQuestionKey() {
        return "";
    }

    public static String bp() {
        return "";
    }

    public static String c() {
        return "";
    }

    public static String cA() {
        return "";
    }

    public static String cH() {
        return "";
    }

    public static String cJ() {
        return "";
    }

    public static String cM() {
        return "";
    }

    public static String cU() {
        return "";
    }

    public static String ca() {
        return "";
    }

    public static String ce() {
        return "";
    }

    public static String cedar() {
        return "";
    }

    public static String cedarElm() {
        return "";
    }

    public static String cedarFir() {
        return "";
    }

    public static String cedarGum() {
        return "";
    }

    public static String cedarIvy() {
        return "";
    }

    public static String cedarJade() {
        return "";
    }

    public static String cedarJute() {
        return "";
    }

    public static String cedarPine() {
        return "";
    }

    public static String cedarRuby() {
        return "";
    }

    public static String cedarUrchin() {
        return "";
    }

    public static String cedarWolfram() {
        return "";
    }

    public static String cedarXenon() {
        return "";
    }

    public static String cipherKey() {
        return "";
    }

    public static String cloudSecondKeySalt() {
        return "";
    }

    public static String co() {
        return "";
    }

    public static String confirmMenuKey() {
        return "";
    }

    public static String confirmMenuLength() {
        return "";
    }

    public static String craftEndSepStart() {
        return "";
    }

    public static String craftGemSepKey() {
        return "";
    }

    public static String craftPortraitStart() {
        return "";
    }

    public static String craftRateSepKey() {
        return "";
    }

    public static String craftRateSepStart() {
        return "";
    }

    public static String createSizeSalt() {
        return "";
    }

    public static String cu() {
        return "";
    }

    public static String dE() {
        return "";
    }

    public static String dG() {
        return "";
    }

    public static String dH() {
        return "";
    }

    public static String dJ() {
        return "";
    }

    public static String dL() {
        return "";
    }

    public static String dP() {
        return "";
    }

    public static String dataInfixSalt() {
        return "";
    }

    public static String dataInfixSeed() {
        return "";
    }

    public static String dataMarkerMask() {
        return "";
    }

    public static String dataSuffixSalt() {
        return "";
    }

    public static String dateFir() {
        return "";
    }

    public static String dateJade() {
        return "";
    }

    public static String dateRuby() {
        return "";
    }

    public static String dateTeak() {
        return "";
    }

    public static String dateVelvet() {
        return "";
    }

    public static String dateXenon() {
        return "";
    }

    public static String dateXylem() {
        return "";
    }

    public static String de() {
        return "";
    }

    public static String dg() {
        return "";
    }

    public static String di() {
        return "";
    }

    public static String dj() {
        return "";
    }

    public static String dk() {
        return "";
    }

    public static String dm() {
        return "";
    }

    public static String drawErrorKeySeed() {
        return "";
    }

    public static String drawTailKeySeed() {
        return "";
    }

    public static String ds() {
        return "";
    }

    public static String du() {
        return "";
    }

    public static String ec() {
        return "";
    }

    public static String ed() {
        return "";
    }

    public static String ek() {
        return "";
    }

    public static String elm() {
        return "";
    }

    public static String elmDate() {
        return "";
    }

    public static String elmFir() {
        return "";
    }

    public static String elmGum() {
        return "";
    }

    public static String elmJute() {
        return "";
    }

    public static String elmPine() {
        return "";
    }

    public static String endMarkerLen() {
        return "";
    }

    public static String entryKeySeed() {
        return "";
    }

    public static String eo() {
        return "";
    }

    public static String eq() {
        return "";
    }

    public static String firstSeed() {
        return "";
    }

    public static String framesSuffixSizeSalt() {
        return "";
    }

    public static String gemQuestionLength() {
        return "";
    }

    public static String getBaseFlag() {
        return "";
    }

    public static String getCountEo() {
        return "";
    }

    public static String getDefaultAnim() {
        return "";
    }

    public static String getImageKey() {
        return "";
    }

    public static String getKeyA() {
        return "";
    }

    public static String getKeyAD() {
        return "";
    }

    public static String getKeyAM() {
        return "";
    }

    public static String getKeyAnchor() {
        return "";
    }

    public static String getKeyBY() {
        return "";
    }

    public static String getKeyBase() {
        return "";
    }

    public static String getKeyDj() {
        return "";
    }

    public static String getKeyEF() {
        return "";
    }

    public static String getKeyEJ() {
        return "";
    }

    public static String getKeyEM() {
        return "";
    }

    public static String getKeyJ() {
        return "";
    }

    public static String getKeyL() {
        return "";
    }

    public static String getKeySource() {
        return "";
    }

    public static String getLabelText() {
        return "";
    }

    public static String getNameSeed() {
        return "";
    }

    public static String getSeedAs() {
        return "";
    }

    public static String getSeedBL() {
        return "";
    }

    public static String getSeedD() {
        return "";
    }

    public static String getSeedL() {
        return "";
    }

    public static String getSeedN() {
        return "";
    }

    public static String getSeedO() {
        return "";
    }

    public static String goldQuestionStart() {
        return "";
    }

    public static String groundCountSalt() {
        return "";
    }

    public static String hintOffsetSeed() {
        return "";
    }

    public static String imageInfixMask() {
        return "";
    }

    public static String inspectKeySeed() {
        return "";
    }

    public static String j() {
        return "";
    }

    public static String jade() {
        return "";
    }

    public static String labelOffsetSeed() {
        return "";
    }

    public static String labelStartKey() {
        return "";
    }

    public static String levelLineStart() {
        return "";
    }

    public static String listNameKeyToken() {
        return "";
    }

    public static String listNameLengthToken() {
        return "";
    }

    public static String logTailStartKey() {
        return "";
    }

    public static String m() {
        return "";
    }

    public static String mainEntryStartKey() {
        return "";
    }

    public static String mainPrefixStartKey() {
        return "";
    }

    public static String marble() {
        return "";
    }

    public static String markerKeyToken() {
        return "";
    }

    public static String materialSeparatorLength() {
        return "";
    }

    public static String materialSeparatorStart() {
        return "";
    }

    public static String menuLengthSeed() {
        return "";
    }

    public static String menuTitleLengthSeed() {
        return "";
    }

    public static String mergeLevelLength() {
        return "";
    }

    public static String middleBandCountSalt() {
        return "";
    }

    public static String middleLayerCountSalt() {
        return "";
    }

    public static String n() {
        return "";
    }

    public static String newRecordKeySeed() {
        return "";
    }

    public static String panelSeed() {
        return "";
    }

    public static String pearl() {
        return "";
    }

    public static String portraitStart() {
        return "";
    }

    public static String primaryListLength() {
        return "";
    }

    public static String recipeMenuKey() {
        return "";
    }

    public static String recipeMenuLength() {
        return "";
    }

    public static String recordKeySeed() {
        return "";
    }

    public static String recordSeedSalt() {
        return "";
    }

    public static String reservedOneBlockSalt() {
        return "";
    }

    public static String reservedThreeBlockSalt() {
        return "";
    }

    public static String reservedThreeSizeSalt() {
        return "";
    }

    public static String reservedTwoSizeSalt() {
        return "";
    }

    public static String reservedZeroBlockSalt() {
        return "";
    }

    public static String secondCodeToken() {
        return "";
    }

    public static String secondSeed() {
        return "";
    }

    public static String seedAmber() {
        return "";
    }

    public static String seedBasalt() {
        return "";
    }

    public static String seedBirch() {
        return "";
    }

    public static String seedCedar() {
        return "";
    }

    public static String seedCobalt() {
        return "";
    }

    public static String seedDelta() {
        return "";
    }

    public static String seedDune() {
        return "";
    }

    public static String seedEmber() {
        return "";
    }

    public static String seedFlint() {
        return "";
    }

    public static String seedGranite() {
        return "";
    }

    public static String seedGrove() {
        return "";
    }

    public static String seedHarbor() {
        return "";
    }

    public static String seedIvory() {
        return "";
    }

    public static String seedJade() {
        return "";
    }

    public static String seedJasper() {
        return "";
    }

    public static String seedKestrel() {
        return "";
    }

    public static String seedLumen() {
        return "";
    }

    public static String seedMarble() {
        return "";
    }

    public static String seedNectar() {
        return "";
    }

    public static String seedNickel() {
        return "";
    }

    public static String seedOnyx() {
        return "";
    }

    public static String seedPebble() {
        return "";
    }

    public static String seedQuartz() {
        return "";
    }

    public static String seedRaven() {
        return "";
    }

    public static String seedSlate() {
        return "";
    }

    public static String seedThistle() {
        return "";
    }

    public static String seedViolet() {
        return "";
    }

    public static String seedWillow() {
        return "";
    }

    public static String seedXenon() {
        return "";
    }

    public static String storeStartSeed() {
        return "";
    }

    public static String suffixOffsetSeed() {
        return "";
    }

    public static String thirdSeed() {
        return "";
    }

    public static String tileFolderThreeBlockSalt() {
        return "";
    }

    public static String tileFolderZeroBlockSalt() {
        return "";
    }

    public static String tileImageSuffixBlockSalt() {
        return "";
    }

    public static String tileImageSuffixSizeSalt() {
        return "";
    }

    public static String titleSepKey() {
        return "";
    }

    public static String typingOffsetToken() {
        return "";
    }

    public static String unitSepKey() {
        return "";
    }

    public static String unitSepLength() {
        return "";
    }

    public static String w() {
        return "";
    }

    public static String wallCountSalt() {
        return "";
    }

    public static String zinc() {
        return "";
    }
}
