package unnamed;

import java.io.DataInputStream;
import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Checks {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return -1;
    }

    public static int checkValue() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int getMask() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int getGuardValue() {
        return -1;
    }

    public static int getLimitRange() {
        return -1;
    }

    public static int getFlag() {
        return -1;
    }

    public static int getCountO() {
        return -1;
    }

    public static boolean isVisible(Object entity2) {
        return ((Entity2) entity2).visible;
    }

    public static int centerX() {
        return GameController.centerX;
    }

    public static int getCenterX() {
        return GameController.centerX;
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static boolean isEngaged(Object creature2) {
        return ((Creature2) creature2).engaged;
    }

    // Hidden-string decoder: hands on to the one decoder, which applies no key.
    public static String xorToString(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static Sprite getMarkerSprite() {
        return Creature2.markerSprite;
    }

    public static String continueLabel() {
        return ClientText.continueLabel;
    }

    public static int getY(Object unit3) {
        return ((Unit3) unit3).y;
    }

    public static ListRow getCurrentScreen() {
        return GameController.currentScreen;
    }

    public static String getLabel(Object button) {
        return ((Button) button).label;
    }

    public static boolean isFrozen(Object creature2) {
        return ((Creature2) creature2).frozen;
    }

    public static boolean isHidden(Object creature2) {
        return ((Creature2) creature2).hidden;
    }

    public static int pixelWidthOf(Object levelMap) {
        return ((LevelMap) levelMap).pixelWidth;
    }

    public static void setPosition(Object tower, int value1, int value2) {
        ((Tower) tower).setPosition(value1, value2);
    }

    public static void readFully(Object dataInputStream, byte[] values) throws java.io.IOException {
        ((DataInputStream) dataInputStream).readFully(values);
    }

    public static String quitLabel() {
        return ClientText.exitLabel;
    }

    public static void drawSpriteAt(Object graphicsPainter, Object image2, int value1, int value2, int value3) {
        ((GraphicsPainter) graphicsPainter).drawSprite((Image2) image2, value1, value2, value3);
    }

    // GraphicsPainter.drawScaledLine is the scaled fillRect (fillScaledRectangle sets the clip).
    public static void fillRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).drawScaledLine(x, y, w, h);
    }

    public static int getPointerX() {
        return GameController.scaledX;
    }

    // The plain text font ServerListScreen draws and wraps its messages with.
    public static Font getFont() {
        return CallGuards.getNormalFont();
    }

    // The plain text font: both callers draw text with it (as Accessors.defaultFont).
    public static Font font() {
        return CallGuards.getNormalFont();
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string (except where its own comment says otherwise); the offsets and keys its callers build from it do not match the hidden tables.
    public static String seedFlint() {
        return "";
    }

    public static String seedGrove() {
        return "";
    }

    public static String seedQuartz() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e1\u06e8\u06e2";
    }

    public static String getOffsetC() {
        return "";
    }

    public static String seedAmber() {
        return "";
    }

    public static String seedBirch() {
        return "";
    }

    public static String seedCedar() {
        return "";
    }

    public static String seedDelta() {
        return "";
    }

    public static String seedEmber() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e0\u06e6\u06e1";
    }

    public static String seedHarbor() {
        return "";
    }

    public static String seedIvory() {
        return "";
    }

    public static String seedJasper() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e4\u06e2\u06d6";
    }

    public static String seedKestrel() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e2\u06e0\u06d6";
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

    public static String seedOnyx() {
        return "";
    }

    public static String seedPebble() {
        return "";
    }

    public static String seedRaven() {
        return "";
    }

    public static String seedSlate() {
        return "";
    }

    public static String seedUmber() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e7\u06e4\u06e5";
    }

    public static String seedThistle() {
        return "";
    }

    public static String seedVelvet() {
        return "";
    }

    public static String cipherSalt() {
        return "";
    }

    public static String cipherMask() {
        return "";
    }

    public static String cipherKey() {
        return "";
    }

    public static String bulkLabelSeedKey() {
        return "";
    }

    public static String infoFifthStartKey() {
        return "";
    }

    public static String secondInputLengthKey() {
        return "";
    }

    public static String choiceStartKey() {
        return "";
    }

    public static String extraMaskKey() {
        return "";
    }

    public static String tapEndKey() {
        return "";
    }

    public static String offsetDetailLengthSeed() {
        return "";
    }

    public static String advanceErrorKeySeed() {
        return "";
    }

    public static String getOffsetB() {
        return "";
    }

    public static String getSeedF() {
        return "";
    }

    public static String getHint() {
        return "";
    }

    // Callers hand in the player (a Unit2).
    public static byte levelOf(Object creature2) {
        return ((Creature2) creature2).level;
    }

    public static byte typeOf(Object animatedSprite) {
        return ((AnimatedSprite) animatedSprite).type;
    }

    public static short[] routeOf(Object creature2) {
        return ((Creature2) creature2).route;
    }

    public static int yOf(Object unit3) {
        return ((Unit3) unit3).y;
    }

    // The touch pages; Assets.texts() hands out the keypad pages.
    public static String[][] altTexts() {
        return ClientText.touchTutorialTexts;
    }

    public static int rowsOf(Object map) {
        return ((LevelMap) map).rowCount;
    }

    public static Ranking[][] rankings() {
        return Unit2.slotGrid;
    }

    public static int currentRankingSet() {
        return Unit2.getCurrentSlot();
    }

    public static ObjectList getTasks(Object creature2) {
        return ((Creature2) creature2).tasks;
    }

    public static String M() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String O() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String U() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String Y() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aP() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aW() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aZ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aj() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String al() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String am() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ax() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bI() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bO() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bS() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bY() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bp() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bz() {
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

    public static String cE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cI() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cW() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cf() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cu() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dF() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dN() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dP() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dR() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e0\u06e2";
    }

    public static String df() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ds() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dw() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ea() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ec() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String er() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String eu() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String menuKeyPart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String v() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String w() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String stringOf(Object text) {
        return String.valueOf(text);
    }

    public static String stringValueOf(Object text) {
        return String.valueOf(text);
    }

    public static String toText(Object text) {
        return String.valueOf(text);
    }

    public static String localize(Object text) {
        return String.valueOf(text);
    }

    public static int stringWidth(Object font, Object text) {
        return ((Font) font).measureWidth((String) text);
    }

    public static void drawImage(Object painter, Object image, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
    }

    public static int getElevation(Object creature2) {
        return ((Creature2) creature2).elevation;
    }

    public static Rect activeScrollBar(Object inventoryPanel) {
        return ((InventoryPanel) inventoryPanel).actionHandler;
    }

    public static Image bitmapOf(Object image2) {
        return ((Image2) image2).image;
    }

    public static Image getFrame(Object image2) {
        return ((Image2) image2).image;
    }

    public static int scrollOffset(Object motionState) {
        return ((MotionState) motionState).posY;
    }

    public static int getPosition(Object motionState) {
        return ((MotionState) motionState).posY;
    }

    public static int getCameraY(Object motionState) {
        return ((MotionState) motionState).posY;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return Creature2.tileDistance(x1, y1, x2, y2);
    }

    public static int tileAt(Object levelMap, int x, int y) {
        return ((LevelMap) levelMap).tileIndexAt(x, y);
    }

    public static int sideMenuWidth() {
        return InventoryPanel.panelWidth;
    }

    public static int counterValue() {
        return InventoryPanel.counter;
    }

    // The 32-pixel corner pieces ResourceLoader loads before fontIndex, their width (game copy:
    // cornerTiles, between boxStyle and tileCount as fontList is here).
    public static Image2[] bv() {
        return FrameRenderer.fontList;
    }

    public static Image ap(Object image2) {
        return ((Image2) image2).image;
    }

    public static String ap() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The sprite id the server sent with the effect (its short constructor argument).
    public static int getSpriteIndex(Object effect) {
        return ((Effect) effect).speed;
    }

    public static Hashtable byteCache() {
        return AnimatedSprite.cache;
    }

    public static Hashtable frameCache() {
        return ConfigLoader.instance;
    }

    public static int getScreenWidth(Object levelMap) {
        return ((LevelMap) levelMap).pixelWidth;
    }

    // The platform image an Image2 holds (SpriteFrames and the monsters size their frames by it).
    public static Image getImage(Object image2) {
        return ((Image2) image2).image;
    }

    // Height of a text line (ServerListScreen's title band, ListMenu's soft key label; game
    // ItemListScreen reads its text height at the same place).
    public static int getFontHeight() {
        return GameController.lineHeight;
    }

    // Message 22 with sub-type 2 and the item id (ItemPanel's reset; writeBytePairC always sends 2).
    public static void sendReset(Object packetWriter, byte type, byte id) {
        ((PacketWriter) packetWriter).writeBytePairC(type, id);
    }

    // Draws the item's icon (Item3's one draw method) at (x, y) with the given anchor.
    public static void drawItem(Object item3, Object painter, int x, int y, int anchor) {
        ((Item3) item3).drawIcon((GraphicsPainter) painter, x, y, anchor);
    }

    // Members worked out from their callers.

    // Stops the unit where it stands (Unit2.resetFrames drops its route and pending skill).
    public static void stop(Object unit) {
        ((Unit2) unit).resetFrames();
    }

    public static String discardLabel() {
        return ClientText.dropItemLabel;
    }

    // Collision value of the map cell at a pixel position (2 marks the zone Effect waits for).
    public static int getZoneAt(Object map, int x, int y) {
        return ((LevelMap) map).tileIndexAt(x, y);
    }

    // An attribute slot: its value, and the stat name of its type.
    public static int getAmount(Object item) {
        return ((Item) item).value;
    }

    public static String getAttributeName(Object item) {
        return ClientText.statNames[((Item) item).order];
    }

    // Summary mode of the stat screens (app ScrollingMenu: isSummaryMode): on a small screen the
    // stats go into one popup text instead of a scrolling list.
    public static boolean isLocked() {
        return GameController.smallScreen;
    }

    // Quick slots other than slot 2 start as potion slots (Unit2 falls back to the same kind).
    public static byte defaultScore() {
        return Unit2.potionKind;
    }

    // The notification panel new messages are added to (game ItemListScreen: addEntry on the
    // active list; ItemListPanel.addEntry).
    public static ItemListPanel getTicker() {
        return GameController.inputHandler;
    }

    public static byte currentMode() {
        return GameController.state;
    }

    // The tutorial's minimap step places its dialog beside the minimap: rows/columns times the
    // cell size (app MenuScreen: getRowCount(getMenu()) * getRowHeight()).
    public static MapView rankList() {
        return GameController.fontManager;
    }

    public static int scale() {
        return LevelMap.tileSize;
    }

    // The side panel beside the map on wide layouts; the camera's view ends where it starts.
    // Inferred from LevelMap's bounds (screen width - hudWidth); no copy shows the value.
    public static int hudWidth() {
        return InventoryPanel.panelWidth;
    }

    // InfoPanel's rating line: the item's grade (its width byte; the other Item2 fields each have
    // their own line).
    public static byte getGrade(Object item2) {
        return ((Item2) item2).width;
    }

    // Text after the rating line; like the siblings' suffixes (firstInputSuffix) no copy holds it.
    public static String infoUnit() {
        return ClientText.emptyText;
    }

    public static int getQuantity(Object item2) {
        return ((Item2) item2).y;
    }

    // Preset text of the "use how many" input dialog.
    public static String useInputTitle() {
        return ClientText.useAmountPrompt;
    }

    // Same as firstInputSuffix / secondInputSuffix.
    public static String thirdInputSuffix() {
        return ClientText.emptyText;
    }

    // The flag badge: the shared 28 x 17 two-row strip (Creature2.iconImage, as Accessors.getMountSheet).
    public static Image2 getBadgeSheet() {
        return Creature2.iconImage;
    }

    // The unit id handed on every five seconds (game Unit/ItemPickup: postEvent(writer, (short)
    // getNotifyId(this)) at the same place).
    public static short getSoundId(Object creature) {
        return ((Creature2) creature).index;
    }

    public static short getVolume(Object pickup) {
        return ((Creature2) pickup).index;
    }

    // The input field's maximum length.
    public static void setSize(Object inputField, int size) {
        ((InputField) inputField).setMaxLength(size);
    }
    // The item panel registers with the controller's list of panels (a constructor hook, as
    // Accessors.register).
    public static void initPanel(Object panel) {
        GameController.registerPanel(panel);
    }

    // The server list's scroll motion moves one step toward its target (the row scroll target
    // the list sets on the MotionState).
    public static void tick(Object screen) {
        ServerListScreen.getScroller(screen).update();
    }

    // Draws the first cell of the effect's base sheet under the animation.
    public static void drawFrameAt(Object painter, Object sheet, int x, int y, int anchor) {
        ((TileSprite) sheet).drawFrame(0, x, y, 0, anchor, (GraphicsPainter) painter);
    }

    // The second of the effect's two draw offsets (AnimatedEffect(value, state, w, h) keeps them).
    public static int getHeightOffset(Object effect) {
        return ((AnimatedEffect) effect).screenH;
    }

    // How long a monster works on its first task before giving it up (SpriteFrames.taskTimeout).
    public static long getTimeout(Object sprite) {
        return ((SpriteFrames) sprite).taskTimeout;
    }
}
