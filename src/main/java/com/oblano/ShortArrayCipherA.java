package com.oblano;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

import unnamed.StartScreen;
import unnamed.Viewport;
import unnamed.CallGuards;
import unnamed.ItemPanel;
import unnamed.BaseScreen;
import unnamed.BaseSprite;
import unnamed.BattleScreen;
import unnamed.Button;
import unnamed.CellEntry;
import unnamed.ClientText;
import unnamed.Creature2;
import unnamed.DialogBox;
import unnamed.FrameRenderer;
import unnamed.GameController;
import unnamed.Item2;
import unnamed.ListRow;
import unnamed.Font;
import unnamed.GameEntry;
import unnamed.GameSession;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.InputField;
import unnamed.InventoryPanel;
import unnamed.Item3;
import unnamed.Item5;
import unnamed.Item6;
import unnamed.Item;
import unnamed.ItemListener;
import unnamed.LabeledText;
import unnamed.Layout;
import unnamed.LevelMap;
import unnamed.MapView;
import unnamed.MotionState;
import unnamed.NetConnection;
import unnamed.ObjectList;
import unnamed.Packet2;
import unnamed.PacketWriter;
import unnamed.Projectile;
import unnamed.Rect;
import unnamed.RenderTarget;
import unnamed.ScrollableList;
import unnamed.Sprite2;
import unnamed.StringTable4;
import unnamed.TileCell;
import unnamed.TileSprite;
import unnamed.Vector2;

/**
 * Static bridges the build calls on com.oblano.ShortArrayCipherA: each one casts its Object
 * argument once and reads a field, calls a method or hands on a value. No copy of the program
 * holds this class, so each member is written from what its callers do with it.
 */
public class ShortArrayCipherA {

    /** Number of entries in an ObjectList. */
    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static int sizeOf(Object list) {
        return size(list);
    }

    public static int getSize(Object list) {
        return size(list);
    }

    /** The stream a packet buffer writes its bytes to. */
    public static Object getOutputStream(Object buffer) {
        return ((Packet2) buffer).stream;
    }

    public static InputField[] getOptionButtons(Object box) {
        return ((DialogBox) box).optionButtons;
    }

    /**
     * The key arrays of GameController (30 slots each): held keys stay set until release, pressed
     * keys are set on the same press and cleared once a frame has handled them.
     */
    public static boolean[] getKeyHeld() {
        return GameController.heldKeys;
    }

    public static boolean[] getKeyPressed() {
        return GameController.visibleKeys;
    }

    // The keys held down (Counters and MenuScreen3 move while they are, as GameController reads
    // getKeyHeld()[2] || [22]); Actor2 releases what it reads.
    public static boolean[] getKeyStates() {
        return getKeyHeld();
    }

    public static boolean[] keysPressed() {
        return getKeyPressed();
    }

    public static boolean[] getKeys() {
        return getKeyPressed();
    }

    /** Moves the painter's origin by dx, dy (scaled by the painter). */
    public static void translate(Object painter, int dx, int dy) {
        ((GraphicsPainter) painter).translateTo(dx, dy);
    }

    // The empty text callers start and compare lines with (app FieldReader keeps it apart from
    // emptyText(): ClientText.emptyText, which the Indonesian table sets to "Box No. ").
    public static String emptyString() {
        return "";
    }

    /**
     * Hidden-string decoder that no copy holds: it returns no text (""). Its offset, length and
     * key come from key strings that no copy holds, so nothing is read or decoded.
     */
    public static String decodeChars(short[] table, int offset, int length, int key) {
        return "";
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return decodeChars(table, offset, length, key);
    }

    public static int getDestX(Object creature) {
        return ((Creature2) creature).destX;
    }

    public static int heightOf(Object creature) {
        return ((Creature2) creature).height;
    }

    public static boolean isDead(Object creature) {
        return ((Creature2) creature).dead;
    }

    public static boolean isSelected(Object creature) {
        return ((Creature2) creature).selected;
    }

    // The creature's y velocity: onUpdate adds it to y for the next cell, tryDodge pushes back
    // against its sign (the game copy's stepY at the same place).
    public static int getShakeX(Object creature) {
        return ((Creature2) creature).velocityY;
    }

    /**
     * Width of a tile cell; the map view asks it for the number of columns it shows.
     */
    public static int widthOf(Object o) {
        if (o instanceof MapView)
            return ((MapView) o).visibleCols;
        return ((TileCell) o).width;
    }

    public static Image2 imageOf(Object sprite) {
        return ((TileSprite) sprite).image;
    }

    public static int frameHeight(Object sprite) {
        return ((TileSprite) sprite).cellHeight;
    }

    public static String getKeyText(Object listener) {
        return ((ItemListener) listener).key;
    }

    public static int getPosX(Object panel) {
        return ((ItemPanel) panel).tickCount2;
    }

    public static byte getLevel(Object entry) {
        return ((GameEntry) entry).level;
    }

    public static int countOf(Object entry) {
        return ((GameEntry) entry).count;
    }

    public static BaseScreen getParentScreen(Object screen) {
        return ((BaseScreen) screen).parent;
    }

    public static BaseScreen getReturnScreen(Object screen) {
        return getParentScreen(screen);
    }

    public static String trim(Object text) {
        return ((String) text).trim();
    }

    public static String trimText(Object text) {
        return trim(text);
    }

    public static void close(Object stream) throws IOException {
        ((DataInputStream) stream).close();
    }

    public static void closeStream(Object stream) throws IOException {
        close(stream);
    }

    public static boolean[] getHeldKeys() {
        return getKeyHeld();
    }

    public static boolean[] keyStates() {
        return getKeyPressed();
    }

    /** The screen scale the painter multiplies by; pointer positions are divided by it. */
    public static int getScale() {
        return Engine.getScale();
    }

    public static int pixelScale() {
        return getScale();
    }

    /** Row height of the menus (30 to 40); callers keep it in a byte. */
    public static byte rowHeight() {
        return (byte) GameController.rowHeight;
    }

    public static int getLineHeight() {
        return GameController.lineHeight;
    }

    public static int getCellSize() {
        return InventoryPanel.cellSize;
    }

    public static String getEmptyText() {
        return emptyString();
    }

    public static void removeAt(Object list, int index) {
        ((ObjectList) list).removeAt(index);
    }

    public static void writeInt(Object stream, int value) throws IOException {
        ((DataOutputStream) stream).writeInt(value);
    }

    public static void setFocused(Object field, boolean focused) {
        ((InputField) field).setFocused(focused);
    }

    public static boolean[] getKeyFlags() {
        return getKeyPressed();
    }

    public static void clearKeys() {
        GameController.clearAllKeys();
    }

    /** True when the pointer lies inside the rectangle (bounds inclusive). */
    public static boolean isPointerIn(int x, int y, int w, int h) {
        return GameController.isPointWithin(x, y, w, h);
    }

    /** True when a release-enabled hit falls inside the rectangle. */
    public static boolean isReleasedIn(int x, int y, int w, int h) {
        return GameController.isInsideRegion(x, y, w, h);
    }

    public static boolean matches(Object text, Object other) {
        return ((String) text).equals(other);
    }

    public static boolean equalsText(Object text, Object other) {
        return matches(text, other);
    }

    /** Splits text at each occurrence of separator; empty pieces are kept. */
    public static String[] split(Object text, Object separator) {
        String s = (String) text;
        String sep = (String) separator;
        Vector parts = new Vector();
        if (sep.length() == 0)
            return new String[] { s };
        int start = 0;
        int at;
        while ((at = s.indexOf(sep, start)) >= 0) {
            parts.addElement(s.substring(start, at));
            start = at + sep.length();
        }
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /** The unit the canvas measures its size in: the painter's unit scale, set to 1 just before. */
    public static int getTileSize() {
        return GraphicsPainter.unitScale;
    }

    public static int getCount(Object list) {
        return size(list);
    }

    public static boolean isActive(Object creature) {
        return ((Creature2) creature).active;
    }

    public static int getCount2(Object entry) {
        return countOf(entry);
    }

    /** Largest scroll position of a scroll area. */
    public static int getMaxScroll(Object scroller) {
        return ((Rect) scroller).contentHeight;
    }

    /** The level map in play (GameController keeps the one LevelMap). */
    public static LevelMap currentMap() {
        return GameController.scoreScreen;
    }






    /** Other names of the hidden-string decoder. */


    /**
     * Panel cell size (20, 24 or 26 by screen): screens place their cursor one cell in from the
     * panel edge, under each of these names.
     */





    public static StringBuffer append(Object buffer, Object text) {
        return ((StringBuffer) buffer).append((String) text);
    }


    /**
     * Pixel y of a map object (creatures and map tiles share GameEntry); the x side is read by the
     * X bridges.
     */
    /** A creature's y on the map (Creature2.posY; GameTile and the monsters are creatures). */
    public static int getY(Object creature) {
        return ((Creature2) creature).posY;
    }


    public static short getAnimFrame(Object creature) {
        return ((Creature2) creature).animFrame;
    }

    public static short[] getComboSlots(Object creature) {
        return ((Creature2) creature).slots;
    }

    public static int getBottom(Object creature) {
        return ((Creature2) creature).boundsBottom;
    }

    /** The view camera: the primary MotionState (its posX/posY are the view's top-left). */
    public static MotionState getCamera() {
        return BaseScreen.primaryMotion;
    }

    /** Texts of the client text table (ClientText). */
    public static String sellLabel() {
        return ClientText.sellLabel;
    }

    public static String getExtraText() {
        return ClientText.extraText;
    }

    public static String getBackLabel() {
        return ClientText.backLabel;
    }

    public static String getNextPageLabel() {
        return ClientText.nextPageLabel;
    }

    public static String returnLabel() {
        return ClientText.returnLabel;
    }

    public static String emptyListText() {
        return ClientText.emptyListText;
    }

    public static String titleText() {
        return ClientText.titleText;
    }

    public static String getInfoText() {
        return ClientText.infoLabel;
    }

    public static String enhanceLabel() {
        return ClientText.enhanceLabel;
    }

    /** Key strings that are only hashed into the arguments of a hidden-string decoder. */
    public static String initPrefetchOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String loginExtraFirstOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String loginExtraThirdCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String storedCredentialsKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String namePrefixKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String narrowNameLeadOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String narrowNameTailKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String narrowNameCompareCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String resetBackLabelOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String versionPrefixOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String indexTargetCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String demoTargetKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String confirmSeparatorCount() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSaltH() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedDZ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedCK() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedCF() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedAE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSecretCK() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getKeyBo() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedAh() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedO() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedDM() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedBg() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedAx() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedBH() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedAy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedBx() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedM() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String secondCodeToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String thirdCodeToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cipherKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cipherSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String imageSuffixSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String saltHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String maskHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String shiftHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tableSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String captionToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tailCountSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String lowerLayerKeySalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String lowerLayerStartSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String lowerBandThirdStartSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String wallKeySalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String menuTitleKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String hintKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String labelKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSharedSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getStrikeSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getNoticeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedB() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedG() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSeedJ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String titleLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String renameLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameOffsetSeed() {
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

    public static String seedCobalt() {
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

    public static String seedFern() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedGranite() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedHarbor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedIvory() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedJade() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedKelp() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedLumen() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e2\u06e5\u06d6";
    }

    public static String seedMaple() {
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
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06df\u06e7\u06e6";
    }

    public static String seedRidge() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedSlate() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedTundra() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedUmber() {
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

    public static String logLeadStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String logTailLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String extraEntryLengthKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String extraValueStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String paintErrorStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String drawErrorStartSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String drawDetailKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String offsetErrorKeySeed() {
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

    public static String seedDelta() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedFlint() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedGrove() {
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

    public static String seedMarble() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedNectar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedRaven() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedThistle() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String seedVelvet() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String configOffsetToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String typingLengthToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String altDifficultyKeyToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String codeButtonKeyToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String textSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String configSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String glyphSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String lineSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String wordSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String separatorSubLen() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String endMarkerSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String startMarkerLen() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String choiceEndKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String promptStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String panelSubLen() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarIvy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String slate() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashKiln() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayMaple() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateNickel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateZest() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String datePearl() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarUrchin() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayAsh() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateYew() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayLime() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elmCedar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashKelp() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elm() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e1\u06df\u06de";
    }

    public static String ashBay() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String gum() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarVelvet() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e4\u06e5\u06da";
    }

    public static String dateZinc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateIron() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarNut() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e8\u06e0\u06d9";
    }

    public static String bayWolfram() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String maple() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashWolfram() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateJade() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String pine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateSage() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayXenon() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashAsh() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e2\u06e4\u06df";
    }

    public static String dateRye() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String fir() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayNut() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashXylem() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String yarrow() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String onyx() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayXylem() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String zinc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String yew() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarFir() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashUrchin() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ashLime() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayQuince() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarElm() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarXenon() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String jute() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarZinc() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateVelvet() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateRuby() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayPine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String topaz() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayUmber() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayOnyx() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateCedar() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elmElm() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elmHazel() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarCoral() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bayKiln() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String elmGum() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String datePine() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateTopaz() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cedarTopaz() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameKeyPart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getCipherKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String secondaryListLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String headerKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String headerStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String portraitSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String chanceSeparatorLength() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e0\u06e6\u06e3";
    }

    public static String firstLevelLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String arrowKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String arrowLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String goldCostLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bothCostTailStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String slotLevelLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String confirmMenuStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String recipeMenuStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String rateSepKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String rateSepStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String rateSepLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String goldSepLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String craftTitleSepKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String craftUnitSepKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String craftGemSepStart() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSaltB() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSaltC() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSaltI() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getSaltE() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getLabelLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getHintKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getMessageKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getNameKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String appleKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String apricotKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bananaKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dateKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String figKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String grapeKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String guavaKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String kiwiKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String lemonKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String limeKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String mangoKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String plumKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String melonKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String oliveKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String peachKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    /** The left soft key of a screen (FrameRenderer's first button). */
    public static Button getLeftButton(Object screen) {
        return ((FrameRenderer) screen).backdropA;
    }

    /** A button's centre x. */
    public static int getX(Object button) {
        return ((Button) button).posX;
    }



    /** Height of one frame of a tile sprite. */

    public static int getGoalX(Object sprite) {
        return ((BaseSprite) sprite).goalX;
    }

    /** The player's pixel y. */

    public static void removeElement(Object list, Object element) {
        ((ObjectList) list).removeItem(element);
    }




    /** Moves the painter's origin by dx, dy (scaled by the painter). */

    /** Pixel y of a map object (GameEntry). */

    /** Scroll areas (Rect; the build also calls it ScrollBar): limit. The screens' scroll states (MotionState): a step and an update. */



    public static void step(Object scroller) {
        ((MotionState) scroller).step();
    }



    public static void resetScroll(Object scroller) {
        ((MotionState) scroller).update();
    }

    public static int indexOf(Object text, Object part, int from) {
        return ((String) text).indexOf((String) part, from);
    }

    public static void dismiss() {
        GameController.clearDialog();
    }

    public static void clearTable(Object table) {
        ((Hashtable) table).clear();
    }

    /* Key strings the short-named files (InputField, GameEntry, LevelMap, ResourceLoader) hash into
       their decoders' arguments. */
    public static String aY() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String j() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String s() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dU() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06df\u06e8\u06df";
    }

    public static String ay() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e0\u06e1\u06e2";
    }

    public static String G() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String p() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e3\u06e7\u06e2";
    }

    public static String bK() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cx() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e8\u06df\u06e6";
    }

    public static String cS() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dR() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e2\u06e1\u06ea";
    }

    public static String cu() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aK() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dD() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aW() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e2\u06e5\u06e8";
    }

    public static String as() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bH() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aZ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aH() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e3\u06e6\u06e6";
    }

    public static String i() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dX() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aU() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aG() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String l() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aR() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06df\u06df\u06e4";
    }

    public static String cB() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cL() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ci() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String av() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e1\u06df\u06e9";
    }

    public static String ck() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ea() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e8\u06e0\u06d7";
    }

    public static String aV() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cX() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dT() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ab() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String eh() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bs() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ct() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String M() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dz() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ao() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bF() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dr() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bR() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cO() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bA() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aw() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cZ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String aJ() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String db() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bx() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String X() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String T() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String bO() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String al() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cT() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String S() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ec() {
        // No copy holds this key: its hashCode() is the length constant of the read it serves, so that read is empty.
        return "\u06e1\u06e1\u06ea";
    }

    public static String cN() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String au() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cP() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String cf() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ad() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String dy() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String W() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    /** The craft animation's step (BattleScreen.onUpdate advances it by assigning state). */
    public static byte animStep() {
        return BattleScreen.state;
    }

    public static byte cellIndexOf(Object entry) {
        return ((CellEntry) entry).cellIndex;
    }

    /** The short-named files' name of emptyString(). */

    /** A typed key goes to the open dialog (DialogBox sends it to its field). */
    public static void keyPressed(Object popup, int keyCode) {
        ((FrameRenderer) popup).onSlotChanged(keyCode);
    }

    /** The running session (game's getGameState(): GameState.instance, id 21). */
    public static GameSession getSelectionKey() {
        return GameSession.current;
    }

    public static boolean isReady(Object creature) {
        return ((Creature2) creature).ready;
    }

    public static String getPendingText(Object creature) {
        return ((Creature2) creature).pendingText;
    }

    public static long getEndTime(Object creature) {
        return ((Creature2) creature).endTime;
    }

    public static boolean isHidden(Object creature) {
        return ((Creature2) creature).hidden;
    }

    public static int getAmount(Object order) {
        return ((Item5) order).amount;
    }

    public static int xOf(Object entry) {
        return ((GameEntry) entry).x;
    }

    /** The connection's key bytes (NetConnection.data, cleared with the key indexes on reset). */
    public static byte[] getKey(Object connection) {
        return ((NetConnection) connection).data;
    }

    /** The y of the creature a turret stands on (paired with GuardedAccessors.getDR, its x). */

    /* Other names of emptyString() (a button's or field's starting text, the default player name). */





    /* Short names the short-named files (InputField, GameEntry) call. */

    /** An attribute's type (Item.order: MenuScreen2 names it from the slot names by this index). */
    public static int Q(Object attribute) {
        return ((Item) attribute).order;
    }


    public static String i(Object line) {
        return ((LabeledText) line).text;
    }

    public static byte aC(Object line) {
        return ((LabeledText) line).style;
    }

    /** Input mode 1 and 2 put the typed letter in upper case. */
    public static char a(char c) {
        return Character.toUpperCase(c);
    }

    public static String a(short[] table, int offset, int length, int key) {
        return decodeChars(table, offset, length, key);
    }

    public static void a(Object field, boolean focused) {
        setFocused(field, focused);
    }






    /** Straight-line length of (dx, dy) (game's Creature2.distance, the build's hypotenuse). */
    public static int distance(int dx, int dy) {
        return Creature2.hypotenuse(dx, dy);
    }



    /** Sets a scroll motion's extents and start (MotionState.setBounds(maxX, maxY, x, y)). */
    public static void reset(Object motion, int maxX, int maxY, int x, int y) {
        ((MotionState) motion).setBounds(maxX, maxY, x, y);
    }


    /** The label in front of a cost (ClientText slot 280, "Cost: "; game's ClientText calls it costPrefix). */
    public static String costPrefix() {
        return ClientText.costLabel;
    }

    /** The creature's stun effect while it is stunned (set when the stun starts, null before). */
    public static unnamed.AnimatedSprite getTimeline(Object creature) {
        return ((Creature2) creature).target;
    }

    public static Graphics graphicsFor(Object target) {
        return ((RenderTarget) target).graphics;
    }

    /** Places a button and sets its label and background sprite (Button.initWithSprite). */
    public static void placeCommand(Object button, int x, int y, Object sprite, Object label) {
        ((Button) button).initWithSprite(x, y, (TileSprite) sprite, (String) label);
    }



    /** The text of a fetched page before its body is read (TemMidlet.fetchUrl). */

    public static void collectGarbage() {
        System.gc();
    }

    /** The console NetConnection logs the address it connects to on. */
    public static PrintStream getOut() {
        return System.out;
    }

    public static String substringFrom(Object text, int begin) {
        return ((String) text).substring(begin);
    }


    /** The field's width (its third constructor argument). */
    public static int fieldWidth(Object field) {
        return ((InputField) field).capacity;
    }

    /** The message writer every send goes through. */
    public static PacketWriter session() {
        return PacketWriter.ensureInstance();
    }

    /** The server list rows StartScreen fills (name and address of each), sized just before. */
    public static String[][] getNames() {
        return StringTable4.primaryStrings;
    }

    /** The port of each of those servers (GameController.scoreTable, 19129 by default). */
    public static int[] getValues() {
        return GameController.scoreTable;
    }


    /**
     * The plain box drawn in place of tiles when simple frames (Low Graphics) are on: a fill in the
     * style's palette colour. Written from its callers, which pass only styles 0 to 4, one per
     * FrameRenderer.paletteColors entry.
     */
    public static void drawSimpleBox(Object painter, int x, int y, int w, int h, int style) {
        ((GraphicsPainter) painter).drawAtLayer(x, y, w, h, FrameRenderer.paletteColors[style]);
    }

    /** A panel background tiled with the tile image of the given style. */
    public static void fillPanel(Object painter, int x, int y, int w, int h, int style) {
        FrameRenderer.drawTiledBox((GraphicsPainter) painter, x, y, w, h, (byte) style);
    }

    /** Adds a message to a chat list (wrapped into its lines) and to the message log. */
    public static void addMessage(Object list, String text, String sender) {
        ((ScrollableList) list).loadItemsWith(text, sender);
    }

    public static int getElevation(Object creature) {
        return ((Creature2) creature).elevation;
    }

    /** A skill's per-level data. */
    public static Layout[] getLevels(Object skill) {
        return ((Item3) skill).levels;
    }

    /** The map a ground effect lands on (its size bounds the effect; its zones decide where it lands). */

    /** The pointer was pressed and not yet released (GameController.onTouchDown sets menuOpen). */
    public static boolean isPointerDown() {
        return GameController.menuOpen;
    }



    public static void resetInput() {
        GameController.resetInput();
    }



    /** When a cached picture page was last used, in seconds (PageLoader drops it after 300). */
    public static long getStampOf(Object page) {
        return ((Sprite2) page).lastAccess;
    }

    /**
     * BattleScreen's first merge slot: itemB, which a finished merge refreshes beside itemC (the
     * second slot); a shown result drops both before the next merge.
     */
    public static Item6 firstItem() {
        return BattleScreen.itemB;
    }

    /** BattleScreen's craft result (slot 6): itemD, dropped when a shown result is left. */
    public static Item6 craftResult() {
        return BattleScreen.itemD;
    }

    /** An Item6's title (second argument of BattleScreen.createGameObject, as the constructor keeps it). */
    public static String titleOf(Object item6) {
        return ((Item6) item6).title;
    }

    /** An Item6's value (twelfth argument of BattleScreen.createGameObject). */
    public static long costOf(Object item6) {
        return ((Item6) item6).value;
    }

    /**
     * The shared effects list (slots, items and bursts the screens queue, draw and advance):
     * GameWorld.visibleItems, the list GameWorld creates empty and reads through no field of its
     * own. Core.effects and FieldAccess.effects hand out the same list.
     */
    public static ObjectList effects() {
        return GameWorld.visibleItems;
    }

    /** Moves a point by (dx, dy) (BoardScreen slides its centre and pair slots with it). */
    public static void moveBy(Object vector, float dx, float dy) {
        ((Vector2) vector).translate(dx, dy);
    }

    /** Left edge of a pop-up menu (Accessors.getMenuY reads its top). */
    public static int getMenuX(Object menu) {
        return ((InventoryPanel) menu).posX;
    }

    /** The screen a screen was opened over (app CardPanel: getParentGroup). */
    public static BaseScreen getButtonOf(Object screen) {
        return ((BaseScreen) screen).parent;
    }

    /** A button's x (ObfuscatedHelpers.getButtonY reads its y). */
    public static int getButtonX(Object button) {
        return ((Button) button).posX;
    }

    /** Left edge of an item panel's info box (Accessors.infoY reads its top). */
    public static int infoX(Object panel) {
        return ((InventoryPanel) panel).posX;
    }

    /** Sets a motion's extents and position (the four values MotionState.setBounds takes). */
    public static void setBounds(Object motion, int maxX, int maxY, int x, int y) {
        ((MotionState) motion).setBounds(maxX, maxY, x, y);
    }

    /** Entries in a list: an ObjectList's size (Creature2's projectile lists) or an array's length. */
    public static int length(Object list) {
        if (list instanceof ObjectList)
            return ((ObjectList) list).size();
        return ((Object[]) list).length;
    }

    public static boolean isEmptyText(Object text) {
        return ((String) text).length() == 0;
    }

    /** The text of a key being built (cache keys are the decimal text of an id). */
    public static String toKey(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    /** The centre soft key of a screen (FrameRenderer's third button). */
    public static Button getCommand(Object screen) {
        return ((FrameRenderer) screen).backdropC;
    }

    // The flag that MenuScreen4's audio menu flips (GameSession.ivy = !dateUrchin()).
    public static boolean dateUrchin() {
        return GameSession.ivy;
    }

    // The flag that MenuScreen4 flips with GameSession.loaded = !cedarPine().
    public static boolean cedarPine() {
        return GameSession.loaded;
    }

    // The flag that MenuScreen4 flips with ToggleSettings.ready = !cedarVine().
    public static boolean cedarVine() {
        return unnamed.ToggleSettings.ready;
    }

    // MenuScreen4.onKeyEvent hands group 5 (about menu: values 0-2) to the handler of that menu's buttons.
    public static void dispatchAbout(Object menu, int id) {
        ((unnamed.MenuScreen4) menu).onKeyAction(id);
    }

    // Short-named GameEntry reads (GameEntry.java calls them with the entry; the no-argument
    // forms above are key getters). The other copies read the same values at the same places.

    /** The entry's expiry (-1 = no time limit; game copy: getTimeLimit). */
    public static long aY(Object entry) {
        return ((GameEntry) entry).expireTime;
    }

    /** The entry's timed value (above 0 it is shown; game copy: getPrice, set from init's time). */
    public static long aG(Object entry) {
        return ((GameEntry) entry).timestamp;
    }

    /** The entry's box width, which the text layout grows (maxWidth). */
    public static int bx(Object entry) {
        return ((GameEntry) entry).maxWidth;
    }


    /** Applies an entry's description text (game copy: applyDescription -> setDescription). */
    public static void n(Object entry, Object text) {
        ((GameEntry) entry).setText((String) text);
    }

    /** A creature marked for removal. */
    public static boolean shouldRemove(Object creature) {
        return ((Creature2) creature).removed;
    }


    // MenuScreen4's main-menu id 7 opens the help menu (its buttons carry group 7).
    public static void openFlint(Object menu) {
        ((unnamed.MenuScreen4) menu).buildHelpMenu();
    }


    /**
     * Starts the unit's attack on its target (the app copy calls attack(this) at the same lines;
     * Unit2.startRetreat has the body of the app's startAutoAttack: turn 1, anchor, timer 60).
     */
    public static void interactWith(Object unit) {
        ((unnamed.Unit2) unit).startRetreat();
    }


    /**
     * Draws a creature's status icons at x, y after its body (game copy: drawStatus(this, g, x, y)
     * at the same place; the Creature2 hook that BaseSprite, Unit and Effect override).
     */
    public static void drawOverlay(Object creature, Object painter, int x, int y) {
        ((Creature2) creature).drawStatusIcons((GraphicsPainter) painter, x, y);
    }


    /** The sheet image of a creature's frame set (the image Trig loads into each TileData). */
    public static Image2 getFrameSheet(Object frames) {
        return ((unnamed.TileData) frames).image;
    }

    // ---- Members written from their callers: no copy shows these fields. ----

    /**
     * The battle unit's auto mode (-1: hold the fire keys, 0: anchor and auto-attack, 1: chase within
     * 240 px of home); the app copy reads it as autoState and writes it as battleTurn, Unit2.facing.
     */
    public static byte getPhaseFlag() {
        return unnamed.Unit2.facing;
    }

    /** Whether the upgrade screen shows its preview (attack button labelled preview, category 7). */
    public static boolean isPreviewMode(Object screen) {
        return ((BattleScreen) screen).previewMode;
    }

    /** Materials still to come on the enhance side (BattleScreen's unread int static `count`). */
    public static int pendingCount() {
        return BattleScreen.count;
    }

    /** The word drawn after a gem cost ("gem"). */
    public static String gemUnit() {
        return ClientText.gemText;
    }

    /** The recipe the craft side sends (BattleScreen's first unread short static). */
    public static short recipeId() {
        return BattleScreen.shortA;
    }

    /** The id of the crafted item looked up when the result shows (the second unread short static). */
    public static short craftedId() {
        return BattleScreen.shortB;
    }

    /** Owned count of each material the upgrade needs (BattleScreen's unread int[] static). */
    public static int[] ownedMaterials() {
        return BattleScreen.ints2;
    }

    /** The bonus item (category 7, kind 11) put in the bonus slot; MapMoveScreen clears it. */
    public static Object bonusObject() {
        return BattleScreen.highlight;
    }

    /** Sends an item action: action, item id, item category (byte, short, byte like its callers). */
    public static void sendItemAction(Object packetWriter, byte action, short id, byte category) {
        ((PacketWriter) packetWriter).writeByteShortByte(action, id, category);
    }

    /** Draws the current object's detail box: side menu when the side panel has width, else popup. */
    public static void drawDetails(Object screen, Object painter, boolean selected) {
        ((InventoryPanel) screen).drawPanel((GraphicsPainter) painter, selected);
    }

    /** The font of a selection row's value line (normal font; the warning font replaces it). */
    public static unnamed.Font valueFont() {
        return unnamed.CallGuards.getNormalFont();
    }

    /** Title shown when no item is chosen on the upgrade side. */
    public static String selectItemText() {
        return ClientText.chooseUpgradeItem;
    }

    /** Notice when enhance is pressed without an item and materials. */
    public static String enhanceHint() {
        return ClientText.chooseUpgradeItem;
    }

    /** Prefix of the upgrade question when both gold and gems are asked. */
    public static String bothCostPrefix() {
        return ClientText.upgradeThisWith;
    }

    /** An effect that has played to its end (AnimatedSprite.finished, set by advanceFrame). */
    public static boolean isEffectDone(Object effect) {
        return ((unnamed.GameObject) effect).finished;
    }

    /** An entity (effect) that has played to its end; the list drops it. */
    public static boolean isFinished(Object entity) {
        return ((unnamed.AnimatedSprite) entity).finished;
    }

    /** A creature still in its spawn appearance; target searches skip it. */
    public static boolean isSpawning(Object creature) {
        return ((Creature2) creature).spawning;
    }

    /** A map object's subtype: an owner type (0, 1) or the level it has reached (app: subtypeOf). */
    public static byte getSubType(Object creature) {
        return ((Creature2) creature).subType;
    }

    /** An NPC drawn tall: a team-12 target of that shape is talked to, not attacked. */
    public static boolean isTall(Object creature) {
        return ((Creature2) creature).tall;
    }

    /** Label of the attack command placed over a target (inferred from the placeCommand use). */
    public static String getLayer() {
        return ClientText.attackText;
    }

    /** Uses a potion by its item id (short), the app copy's useItem(session, id). */
    public static void useItem(Object packetWriter, short itemId) {
        ((PacketWriter) packetWriter).writeShort(itemId);
    }

    /** Label of the unit screen's right soft key. */
    public static String getHomeSprite() {
        return ClientText.backHome;
    }

    /** Drops every held key when the unit's dialog closes by itself. */
    public static void clearAll() {
        GameController.clearAllKeys();
    }

    /** The unit's pvp points (app: pvpPointsOf; 2000 or more makes kind-0 units non-hostile). */
    public static int getDamage(Object unit) {
        return ((unnamed.Unit2) unit).pvpPoints;
    }

    /** Message set when no unit is left alive. */
    public static String getDeadMessage() {
        return ClientText.reviveQuestion;
    }

    /** Marks the unit's position as not yet sent (Unit2.active is the app's positionDirty). */
    public static void setDirty(Object unit, boolean dirty) {
        unnamed.Unit2.active = dirty;
    }

    /**
     * The auto-play setting (Config.autoMode): the app copy tests isAutoEnabled / isAutoTargetOn at
     * the places Unit2 tests this (target cycling, the idle retarget counter).
     */
    public static boolean isLoaded() {
        return unnamed.SceneAccess.isAutoMode();
    }

    public static boolean isAutoEnabled() {
        return unnamed.SceneAccess.isAutoMode();
    }

    /** A creature's bounce added to its body's y (beside the jump and lift offsets). */
    public static int getBounceOffset(Object creature) {
        return ((Creature2) creature).bounceOffset;
    }

    /** A creature's effect list (blocking effects lock it); the first of its four lists. */
    public static ObjectList getEffects(Object creature) {
        return ((Creature2) creature).spriteE;
    }

    /** A creature's first projectile list (the third list its constructor builds). */
    public static ObjectList getObjectList1(Object creature) {
        return ((Creature2) creature).spriteB;
    }

    /** A creature's second projectile list (the fourth list its constructor builds). */
    public static ObjectList getObjectList2(Object creature) {
        return ((Creature2) creature).spriteC;
    }

    /** A creature's body sprite type: its row of Trig's tile grid. */
    public static byte getSpriteType(Object creature) {
        return ((Creature2) creature).spriteType;
    }

    /** Loads tile set n for folder x, number y into Trig's grid when the body frames are missing. */
    public static void requestFrames(byte x, int y, int n) {
        unnamed.Trig.loadEntry(x, y, n);
    }

    /**
     * Per-frame x offsets of a tile sheet: the fifth of the six values a tile file holds per cell
     * (width, height, source x, source y, then the draw offsets).
     */
    public static byte[][] getOffsetXs(Object tileData) {
        return ((unnamed.TileData) tileData).flags;
    }

    /** Height of one marker frame (a tenth of the marker image, as Creature2 caches it). */
    public static int getMarkerHeight() {
        return Creature2.cachedHeight;
    }

    /** The creature of an id in a group (Creature2.findNpc). */
    public static Creature2 findCreature(int id, byte group) {
        return Creature2.findNpc(id, group);
    }

    /** Puts a sprite definition into a cache table under its key. */
    public static void store(Object table, Object key, Object sprite) {
        ((Hashtable) table).put(key, sprite);
    }

    /** The level map a creature stands on. */

    /** A speech bubble whose text has timed out. */
    public static boolean isLabelEmpty(Object label) {
        return ((unnamed.Label) label).isExpired();
    }

    public static boolean isMoving(Object creature) {
        return ((Creature2) creature).moving;
    }

    /** Shows a creature's queued speech text in its bubble (timed or not). */
    public static void applyChild(Object creature, Object text, boolean timed) {
        Creature2 c = (Creature2) creature;
        if (c.bubble == null) {
            c.bubble = new unnamed.Label();
        }
        c.bubble.setText((String) text, timed);
    }

    /** Keeps an animation step within 0..9, the range the damage step is capped to beside it. */
    public static int clampTo(int value) {
        return value < 0 ? 0 : value > 9 ? 9 : value;
    }

    /** A creature's vertical draw offset (Creature2.shiftY; SpriteFrames starts it at -2). */
    public static int getOffsetYOf(Object creature) {
        return ((Creature2) creature).shiftY;
    }

    public static int getDrawOffsetY(Object creature) {
        return ((Creature2) creature).shiftY;
    }

    /** The quality of a map item (kind 3), which picks its label font. */
    public static byte getItemType(Object creature) {
        return ((Creature2) creature).rank;
    }

    /** The animated rank icons drawn beside a player's name (3 frames a row): levelSprite, which
     *  ResourceLoader loads under its other name deathSprite (first commit GameObject.aV; game
     *  GameObject.7 lists the six sheets as idle, icon, attack, hurt, death, cast). */
    public static unnamed.Image2 getLabelIcon() {
        return Creature2.deathSprite;
    }

    /** The names of the four attributes the points page (MenuScreen2) spends points on, by row. */
    public static String[] getCategoryNames() {
        return unnamed.ClientText.statNames;
    }

    /** Skill points the player can spend (ItemPanel; one: confirm; more: ask a quantity). */
    public static int availablePoints() {
        return unnamed.ItemPanel.availablePoints;
    }

    /** The inventory table, keyed by slot number as text (InventoryPanel2.inventory). */
    public static Hashtable getInventory() {
        return unnamed.InventoryPanel2.inventory;
    }

    /** Rows of the server dialog: the server list, each row's first entry is its name (getNames()). */
    public static String[][] options() {
        return StringTable4.primaryStrings;
    }

    // Hover delay before a tooltip's content is built: the counter climbs to this + 2. The
    // tooltip drawers set MapMoveScreen.cooldown to it (10) on every draw.
    public static int infoDelay() {
        return unnamed.MapMoveScreen.cooldown;
    }

    public static int getTooltipDelay() {
        return unnamed.MapMoveScreen.cooldown;
    }

    public static int getMaxTicks() {
        return unnamed.MapMoveScreen.cooldown;
    }

    /** The tower whose frame the map draws (Tower.current). */
    public static unnamed.Tower getCurrentTower() {
        return unnamed.Tower.current;
    }

    /** The chat box that takes keys and draws while chat is open: the HUD chat line. */
    public static Object getChatBox() {
        return unnamed.MenuScreen.getInstance();
    }

    /** The handle a Counters screen is linked to (its parent in the chain). */
    public static Object getHandle(Object counters) {
        return ((unnamed.Counters) counters).handle;
    }

    /** The name input box the command handler reads (CommandHandler.buffer). */
    public static Object getBuffer() {
        return unnamed.CommandHandler.buffer;
    }

    /** A creature's attack table row (3: halves its frames). */
    public static byte getTileKind(Object creature) {
        return ((Creature2) creature).tileKind;
    }

    /** The map overlay image LevelMap fills from its resource (LevelMap.overlayImage). */
    public static Image2 overlayImage() {
        return LevelMap.overlayImage;
    }

    /** A tower definition's footprint (cells it marks around itself). */
    public static int[][] shapeOf(Object entity) {
        return ((unnamed.Entity2) entity).shape;
    }

    /** Restarts the hover count (InventoryPanel.counter) when the pointer or dialogs reset. */
    public static void resetPointer() {
        InventoryPanel.counter = 0;
    }

    /** The server rows by index (name first), as getNames hands them on. */

    /** The key icon of the login screen's info button (Viewport.image, which ResourceLoader loads). */
    public static Image2 keyIcon() {
        return unnamed.Viewport.image;
    }

    /** Label of the login screen's extra button (Viewport.text). */
    public static String extraLabel() {
        return unnamed.Viewport.text;
    }

    /** How the login screen draws its overlay: 0 image, 1 frame (Viewport.mode, which the layout code sets to 1 or 2). */
    public static int overlayMode() {
        return unnamed.Viewport.mode;
    }

    /** Entries waiting in the list panel (Config.pending, which the panel sets around this). */
    public static int getEntryCount() {
        return unnamed.Config.pending;
    }

    /** The two tab labels of the quest log (BattlePanel): quests in progress and completed. */
    public static String[] tabLabels() {
        return unnamed.ClientText.processingStates;
    }

    /** The depth names a Counters screen draws by path index (Counters.strings). */
    public static String[] getDepthTable() {
        return unnamed.Counters.strings;
    }

    /** A boss's vertical draw offset (Creature2.shiftY, as getDrawOffsetY). */
    public static int getHeightOffset(Object boss) {
        return ((Creature2) boss).shiftY;
    }

    /** A monster being carried (it neither idles, wanders nor takes terrain). */
    public static boolean isCarried(Object creature) {
        return ((Creature2) creature).carried;
    }

    /** Path cost from a creature to its target: the Manhattan distance of their positions. */
    public static int computeCost(Object owner, Object target) {
        return unnamed.Trig.manhattanDistance(((Creature2) owner).posX, ((Creature2) owner).posY,
                ((Creature2) target).posX, ((Creature2) target).posY);
    }

    /** Control mode: 1 = touch (the player moves by taps). */
    public static int getMode() {
        return GameController.controlMode;
    }

    /** Text put in front of a prompt (ClientText.enterNumberPrompt2). */
    public static String getPrefixText() {
        return ClientText.enterNumberPrompt2;
    }


    /** Removes the entry (flag true) or activates it, through the listener the panel hands in. */
    public static void applyEntryAction(boolean remove, Object listener) {
        unnamed.ItemListPanel.activateEntry(remove, (ItemListener) listener);
    }

    /** The minimap tileset (MapView.tileset). */
    public static Image2 tileset() {
        return unnamed.MapView.tileset;
    }

    /** Label of the button shown with the connection messages. */
    public static String getButtonText() {
        return ClientText.backText2;
    }

    public static int getFrameY(Object effect) {
        return ((unnamed.GameObject) effect).y;
    }

    /** A battle panel's scroll tracker (null when its text fits). */
    public static MotionState scrollTrackerOf(Object panel) {
        return ((unnamed.BattlePanel) panel).scrollTracker;
    }

    /** The badge cursor drawn over board entries with a badge count. */
    public static Image2 getCursorSprite() {
        return unnamed.BoardScreen.cursorSprite;
    }

    /** Suffix of the item list menu's detail label. */
    public static String labelSuffix() {
        return unnamed.ItemListMenu.labelSuffix;
    }

    /** The item list menu's extra option for a unit (ItemListMenu.extraButton). */
    public static Button extraOptionButton(Object unit) {
        return unnamed.ItemListMenu.extraButton;
    }

    /** The item list menu's fourth row button (id 37; app MenuScreen2: getIndexItem), made in onShow. */
    public static Button lastOptionButton() {
        return unnamed.ItemListMenu.equipButton;
    }

    /** Label of MenuScreen3's button (ClientText.reselectText). */
    public static String getButtonSource() {
        return ClientText.reselectText;
    }

    /** A monster's extent below its position (its frame height). */
    public static int getExtentY(Object monster) {
        return ((Creature2) monster).frameHeight;
    }

    /** Widths of the frame images ResourceLoader measures (FrameRenderer.frameWidths). */
    public static int[] aQ() {
        return unnamed.FrameRenderer.frameWidths;
    }

    public static int getOwnerX(Object creature) {
        return ((Creature2) creature).posX;
    }

    /** Range of a tracked panel (the content height of its scroll bar). */
    public static int getTrackerSpan(Object bar) {
        return ((Rect) bar).contentHeight;
    }

    /** Clears a tracker: no range, back at 0, 0. */
    public static void clearTracker(Object motion) {
        ((MotionState) motion).setBounds(0, 0, 0, 0);
    }

    public static void setScrollRange(Object motion, int maxX, int maxY, int x, int y) {
        ((MotionState) motion).setBounds(maxX, maxY, x, y);
    }

    public static void setViewBounds(Object motion, int maxX, int maxY, int x, int y) {
        ((MotionState) motion).setBounds(maxX, maxY, x, y);
    }

    public static void scrollTo(Object motion, int maxX, int maxY, int x, int y) {
        ((MotionState) motion).setBounds(maxX, maxY, x, y);
    }

    public static void updateMover(Object motion) {
        ((MotionState) motion).update();
    }

    public static void updateLayer(Object motion) {
        ((MotionState) motion).update();
    }

    /** Material counts of an upgrade table row (com.oblano.Accessors.upgradeTable). */
    public static int[] requirementsOf(Object row) {
        return ((int[][]) row)[0];
    }

    /** Gold cost of an upgrade table row. */
    public static int goldCostOf(Object row) {
        return ((int[][]) row)[1][0];
    }

    // Single-byte requests (each on its own PacketWriter sender).
    public static void writeCommand(Object packetWriter, byte command) {
        ((PacketWriter) packetWriter).writeByte(command);
    }

    public static void postCommand(Object packetWriter, byte command) {
        ((PacketWriter) packetWriter).writeByteOnly(command);
    }

    public static void postSignal(Object packetWriter, byte signal) {
        ((PacketWriter) packetWriter).writeByteD(signal);
    }

    public static void sendEvent(Object packetWriter, byte event) {
        ((PacketWriter) packetWriter).writeByteE(event);
    }

    /** Sends a slot request: action byte, then the target id. */
    public static void sendSlotRequest(Object packetWriter, byte action, int targetId) {
        ((PacketWriter) packetWriter).writeByteInt(action, targetId);
    }

    /** Sends an item command; the arguments go out in the order given, as writeSwitchPayload writes them. */
    public static void sendItemCommand(Object packetWriter, int type, Object list, String text, short id, int value, byte flag) {
        ((PacketWriter) packetWriter).writeSwitchPayload(type, (ObjectList) list, text, id, value, flag);
    }

    public static void sendRequest(Object packetWriter, int type, Object list, String text, short id, int value, byte flag) {
        ((PacketWriter) packetWriter).writeSwitchPayload(type, (ObjectList) list, text, id, value, flag);
    }

    /** Tells the server a timer's id (short). */
    public static void notifyTimer(Object packetWriter, short id) {
        ((PacketWriter) packetWriter).writeShortD(id);
    }

    /**
     * Places a button at x, y with its label; an image, when given, becomes its one-cell sprite
     * (Button draws TileSprites).
     */
    public static void place(Object button, int x, int y, Object image, Object label) {
        // The chat window hands on its close icon as a sprite already (Game.closeIcon).
        TileSprite sprite = image instanceof TileSprite ? (TileSprite) image : null;
        if (image instanceof Image2) {
            Image2 img = (Image2) image;
            sprite = new TileSprite(img, Image2.getWidth(img.image), Image2.getHeight(img.image));
        }
        ((Button) button).initWithSprite(x, y, sprite, (String) label);
    }

    /** The cache of item records by id as text (GameEntry.registry). */
    public static Hashtable aO() {
        return GameEntry.registry;
    }

    /** How a dialog fills its background: 0 image tiles, 1 frame (Dialog.backgroundMode). */
    public static int backgroundMode() {
        return unnamed.Dialog.backgroundMode;
    }

    /** Page caches of PageLoader.getPage and getPageNinth. */
    public static Hashtable getCacheR() {
        return unnamed.PageLoader.cacheR;
    }

    public static Hashtable getSecretDK() {
        return unnamed.PageLoader.secretDK;
    }

    /** The screen the dialogs run on (GameController.mapScreen, the Dialog screen). */
    public static unnamed.Dialog getDialogScreen() {
        return GameController.mapScreen;
    }

    /** Touch input is on (the touch-mode flag ObfuscatedHelpers.isTouchMode reads). */
    public static boolean isTouchEnabled() {
        return unnamed.ObfuscatedHelpers.isTouchMode();
    }

    /** Whether the pointer is inside the rectangle. */

    /** Age stamp of cached bytes (their store time). */
    public static long timeOf(Object data) {
        return ((unnamed.CachedBytes) data).storedAt;
    }

    /** The sprite list Sprite adds itself to (BaseSprite.sprites). */
    public static ObjectList spriteList() {
        return BaseSprite.sprites;
    }

    /** Label of the default button of titled messages. */
    public static String getDefaultButtonLabel() {
        return ClientText.backText2;
    }

    /** Starts a caster's walk along a target list: owner, list, step, mode (PathWalker.begin). */
    public static void sendTo(Object walker, Object owner, Object list, int step, byte mode) {
        ((unnamed.PathWalker) walker).begin((Creature2) owner, (ObjectList) list, step, mode);
    }

    /** Stops a caster's walk (PathWalker.reset). */
    public static void cancelCast(Object walker) {
        ((unnamed.PathWalker) walker).reset();
    }

    /** Whether two group names (guilds) are the same. */
    public static boolean sameGroup(String first, String second) {
        return first != null && first.equals(second);
    }

    /**
     * The text of a server response after reading. Like the decoders, it hands the text on as it
     * stands; the mode (1 for the HTTP body) picks no key.
     */
    public static String postProcess(String text, int mode) {
        return text;
    }

    /** Closes a connection's input stream; a failure to close is of no further use here. */
    public static void closeInput(Object input) {
        try {
            ((DataInputStream) input).close();
        } catch (IOException e) {
        }
    }

    /** Draws an animated sprite (a boss's view). */
    public static void drawView(Object sprite, Object painter) {
        ((unnamed.AnimatedSprite) sprite).draw((GraphicsPainter) painter);
    }

    public static void drawSprite(Object sprite, Object painter) {
        ((unnamed.AnimatedSprite) sprite).draw((GraphicsPainter) painter);
    }

    /** A board object that has finished (BoardScreen drops it). */
    public static boolean isRemovable(Object object) {
        return ((unnamed.GameObject) object).finished;
    }

    /** Label of the item list menu's drop button. */
    public static String dropLabel() {
        return ClientText.dropItemLabel;
    }

    public static void setupTracker(Object motion, int maxX, int maxY, int x, int y) {
        ((MotionState) motion).setBounds(maxX, maxY, x, y);
    }

    // Back buttons created with id -1 (touch layouts) take the plain back label.
    public static String getAltLabel() {
        return ClientText.backText2;
    }

    public static String getDefaultSprite() {
        return ClientText.backText2;
    }

    /** The screen the battle panel returns to (the in-game screen). */
    public static GameWorld parentScreen() {
        return GameController.gameScreen;
    }

    /** The client id the login packet carries last (PacketWriter.clientId). */
    public static byte getClientId() {
        return PacketWriter.clientId;
    }

    /** Panels of type 10 ignore actions while this is nonzero (MapMoveScreen.lockCount). */
    public static int getLockCount() {
        return unnamed.MapMoveScreen.lockCount;
    }

    /** Font of a shop row's extra-quantity line. */
    public static unnamed.Font getGainStyle() {
        return unnamed.CallGuards.getBoldFont();
    }

    /** Fills a message dialog: the text and its list of buttons (GameMenuScreen.showMessage). */
    public static void setupListDialog(Object dialog, Object message, Object items) {
        ((unnamed.GameMenuScreen) dialog).showMessage((String) message, (ObjectList) items);
    }

    /** Opens a choice list: items, ok button, index range, message (DialogBox.openChoice). */
    public static void setupList(Object box, Object items, Object okButton, short minIndex, short maxIndex, Object message) {
        ((DialogBox) box).openChoice((String[]) items, (Button) okButton, minIndex, maxIndex, (String) message);
    }

    // The back button's receiver on wide layouts (game copy: altBackIcon) for the board and the
    // battle panel.
    public static FrameRenderer getHighlightState() {
        return FrameRenderer.altBackIcon;
    }

    public static FrameRenderer backSoftKey() {
        return FrameRenderer.altBackIcon;
    }

    /** The width of an entry's tooltip box (its maxWidth, which the text layout grows). */
    public static int getTooltipWidth(Object entry) {
        return bx(entry);
    }

    /** The title screen's labels are set again after its texts or server names change. */
    public static void refresh() {
        GameController.titleScreen.resetLabels();
    }

    /** The fonts are built again after a language change (their glyphs come with the texts). */
    public static void refreshFonts() {
        Font.initConstants();
    }

    public static void drawFrame(Object painter, int x, int y, int width, int height, int style) {
        FrameRenderer.drawFramedBox((GraphicsPainter) painter, x, y, width, height, style);
    }

    /** The open HUD chat line, which takes its soft keys' commands (Button.update). */
    public static Object getCurrentTarget() {
        return getChatBox();
    }

    /** A group member's position and map (SelectionSprite's markers; y is Accessors.getItemY). */
    public static int getItemX(Object member) {
        return ((Item2) member).x;
    }

    public static short getItemMapId(Object member) {
        return ((Item2) member).mapId;
    }

    /** Moves the drawing origin by (x, y), e.g. up by the scrolled amount of a list. */
    public static void applyOffset(Object painter, int x, int y) {
        ((GraphicsPainter) painter).translateTo(x, y);
    }

    public static void setLabelText(Object label, String text, int color) {
        ((unnamed.Label) label).setText(text, color);
    }

    /** Sends a choice list with its two bounds (message -31). */
    public static void submitList(Object writer, short first, short second, Object list) {
        ((PacketWriter) writer).writeShortsList(first, second, (ObjectList) list);
    }

    /** A filled rectangle with corners rounded by arc pixels (ItemListMenu's row highlight). */
    public static void fillRoundRect(Object painter, int x, int y, int width, int height, int arc) {
        ((GraphicsPainter) painter).graphics.fillRoundRect(x, y, width, height, arc, arc);
    }

    /** Sets up a pop-up menu with its buttons (hands on to GameUtils.showMenu, as UiHelpers does). */
    public static void showMenu(Object menu, Object items, int anchor, Object label, boolean compact, Object extraItems) {
        GameUtils.showMenu(menu, items, anchor, label, compact, extraItems);
    }

    /** The start time of a timed entry (game: getStartTime); a pet with one sorts its slots. */
    public static long getCodeLong(Object entry) {
        return ((GameEntry) entry).timestamp;
    }

    /** A slot's place among the entry's slots (app: priorityOf); places 0 to 6 can be carried. */
    public static int weightOf(Object item) {
        return ((Item) item).order;
    }

    /** The caret button's label (app: buttonStyle). */
    public static String caretLabel() {
        return ClientText.caretLabel;
    }

    /**
     * True when the pointer was pressed outside the field's box (the field then loses focus);
     * the box is the one handleTouch tests, without its 6-pixel margins.
     */
    public static boolean pointerOutside(Object field) {
        InputField f = (InputField) field;
        return !GameController.isPointWithin(f.originX, f.originY, fieldWidth(f), f.lineHeight);
    }

    /** The suffix after a mode-1 entry's description (game: modeSuffix). */
    public static String modeSuffix() {
        return ClientText.modeSuffix;
    }

    /** The audio menu's choices are saved with the settings (as the other settings menus do). */
    public static void cedarYew() {
        ItemPanel.saveState();
    }

    /** True when the point lies on the current map (a spot the tutorial may place its marker on). */
    public static boolean isInside(int x, int y) {
        LevelMap map = currentMap();
        return x >= 0 && y >= 0 && x < map.pixelWidth && y < map.pixelHeight;
    }

    /** Draws a list screen's title in the title font (game: drawCenteredText). */
    public static void drawTitle(Object painter, String text, int x, int y, int align, int separate) {
        CallGuards.getTitleFont().drawText((GraphicsPainter) painter, text, x, y, align, separate != 0);
    }

    /** A sprite's cell width. */
    public static int getSpriteWidth(Object sprite) {
        return ((TileSprite) sprite).cellWidth;
    }

    /** A sprite's cell height. */
    public static int getSpriteHeight(Object sprite) {
        return ((TileSprite) sprite).cellHeight;
    }

    /** The auto-target's pick goes to the server as a single-byte request (opcode 23). */
    public static void sendTarget(Object packetWriter, byte target) {
        ((PacketWriter) packetWriter).writeByte(target);
    }

    /**
     * The login screen's backdrop: the renderer's background tile repeated over the whole screen
     * (GraphicsPainter.tileRegion, in unscaled units; inferred, nothing else tiles that image).
     */
    public static void drawBackground(Object painter) {
        int scale = GraphicsPainter.unitScale > 0 ? GraphicsPainter.unitScale : 1;
        ((GraphicsPainter) painter).tileRegion(0, 0, FieldAccess.getScreenWidth() / scale, FieldAccess.getScreenHeight() / scale);
    }

    /** The address the login screen's banner entry opens (Viewport.bannerUrl). */
    public static String bannerTarget() {
        return Viewport.bannerUrl;
    }

    /**
     * Stores the player's name under the record StartScreen reads it from (one UTF string, as
     * StartScreen reads it back) and keeps StartScreen.savedString in step with it.
     */
    public static void storeText(String record, String text) {
        StartScreen.savedString = text;
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(text);
            out.close();
            TemMidlet.saveRecord(record, bytes.toByteArray());
        } catch (Exception e) {
        }
    }

    /** The stored player name (StartScreen.savedString), which the name field is reset to. */
    public static String getStoredValue() {
        return StartScreen.savedString;
    }

    /** The socket list's next scroll step (its Message). */
    public static unnamed.Message regionOf(Object scroller) {
        return ((unnamed.Scroller) scroller).computeStep();
    }

    /** The quest list's next scroll step (its Message). */
    public static unnamed.Message selectedNode(Object scroller) {
        return ((unnamed.Scroller) scroller).computeStep();
    }

    /** The map's height in pixels (beside GuardedAccessors.getItemWidth, its width). */
    public static int getItemSize(Object map) {
        return ((LevelMap) map).pixelHeight;
    }

    // State the members below read that no copy keeps for them (inferred from their callers).
    // The text after a key entry's name in its prompt; read, never written.
    public static String promptSuffix;
    // The title of the item menu's input box; read, never written.
    public static String inputTitle;
    // The keys of the creatures that get a label in the overlay (app Overlay: getLabeledKeys()); read, never written.
    public static String needle;

    /** The context's animation is done: it leaves nesting and drops its lease (game ValueAccessors.resetContext). */
    public static void resetAnimation(Object context) {
        ((unnamed.EventHandler) context).nested = false;
        ((unnamed.EventHandler) context).lease = null;
    }

    /** The label a command placed without text carries (the empty text). */

    /** The unit's worn-item layers move on one frame (Creature2.drawLayer steps through the layers). */
    public static void updateLayers(Object unit) {
        // Inferred from the name and the per-frame call beside updateAnimation.
        ((unnamed.Unit2) unit).drawLayer = (((unnamed.Unit2) unit).drawLayer + 1) % 18;
    }

    /** Draws the showing piece of a text box's animation in its box and moves it on. */
    public static void renderFrame(Object buffer, Object painter) {
        unnamed.Animation2 anim = (unnamed.Animation2) buffer;
        if (anim.frameIndex < anim.frames.length) {
            unnamed.FieldAccessHelper.drawText(CallGuards.getNormalFont(), painter, anim.frames[anim.frameIndex], anim.x, anim.y, 2, true);
        }
    }

    /** The value of a timed list: how many entries it holds. */

    /** Draws the creature's status icons at (x, y) (Creature2.drawStatusIcons); mode is the row offset. */
    public static void drawTarget(Object creature, Object painter, int x, int y, int mode) {
        ((unnamed.Creature2) creature).drawStatusIcons((unnamed.GraphicsPainter) painter, x, y + mode);
    }

    /** Draws the monster's status icons over it (BaseSprite.drawStatusIcons). */
    public static void drawTarget(Object monster, Object painter, int x, int y) {
        ((unnamed.Monster2) monster).drawStatusIcons((unnamed.GraphicsPainter) painter, x, y);
    }

    /** The line typed in the tab is sent and added to it; the name is the player's own (ScrollableList.loadItems). */
    public static void open(Object entry, Object name) {
        ((unnamed.ScrollableList) entry).loadItems((String) name);
    }

    /** How many rows the monster's sheet is cut into (Monster.scaleDiv). */
    public static int getScaleDiv(Object monster) {
        return ((unnamed.Monster) monster).scaleDiv;
    }

    public static String getPromptSuffix() {
        return promptSuffix;
    }

    /** The icon sheet of the item list's entry kinds (the map icons, SelectionSprite.icons). */
    public static unnamed.TileSprite getIconSprite() {
        return com.oblano.Accessors.getIcons();
    }

    /** Places a command button at (x, y) with a sprite and label (Button.initWithSprite, like place). */
    public static void apply(Object button, int x, int y, Object sprite, String label) {
        ((Button) button).initWithSprite(x, y, (unnamed.TileSprite) sprite, label);
    }

    /**
     * Draws a panel's entries one row each from the parent's top, the cursor row marked as hovered
     * while the panel has no focus elsewhere (inferred from the caller; no copy shows the routine).
     */
    public static void drawEntries(Object context, Object painter, Object entries, int cursor, Object parent, boolean focused) {
        unnamed.ObjectList list = (unnamed.ObjectList) entries;
        int rowHeight = CallGuards.getNormalFont() != null ? unnamed.Checks.lineHeight() : 16;
        int top = parent != null ? 20 : 0;
        for (int i = 0; i < size(list); i++) {
            Button row = (Button) list.getItem(i);
            row.hovered = i == cursor && !focused;
            unnamed.FieldAccessHelper.drawText(CallGuards.getNormalFont(), painter, row.label, unnamed.Checks.getCenterX(), top + i * rowHeight, 2, true);
        }
    }

    /** The cached images are dropped so the screens load them again (SessionCache.store; inferred from the name). */
    public static void refreshCache() {
        unnamed.SessionCache.store.clear();
    }

    /** Whether the back key is held (held-key slot 6, beside key 5 the action key). */
    public static boolean isBackPressed() {
        // Inferred: slot 5 is the action key (Actor2); the back key sits beside it.
        return getHeldKeys()[6];
    }

    /** The map an entry stands on (GameEntry.stage). */
    public static int mapIdOf(Object entry) {
        return ((unnamed.GameEntry) entry).stage;
    }

    /** The animation of (id, group, slot), requested when missing (Trig.getEntry); base is added to the slot. */
    public static unnamed.Animation loadAnimation(int id, int group, int slot, int base) {
        return unnamed.Trig.getEntry(id, group, slot + base);
    }

    /** The effect's x anchor within its frame (AnimatedEffect.anchorX). */
    public static int getAnchorX(Object effect) {
        return ((unnamed.AnimatedEffect) effect).anchorX;
    }

    /** The effect's vertical draw offset (AnimatedEffect.drawOffset). */
    public static int getDrawOffset(Object effect) {
        return ((unnamed.AnimatedEffect) effect).drawOffset;
    }

    /** The font of the battle popup's title (the bold font, as the shop's gain lines). */
    public static unnamed.Font popupStyle(Object panel) {
        return CallGuards.getBoldFont();
    }

    /** Whether the item is cursed (Item4.cursed). */
    public static boolean isCursed(Object item) {
        return ((unnamed.Item4) item).cursed;
    }

    /** The fifth board button's label (the empty text, as its siblings'). */
    public static String getBtnImage() {
        return ClientText.emptyText;
    }

    /** Draws the sprite's base under it at (x, y) (Accessors.drawBase, as Monster2 and Turret do). */
    public static void drawUnderlay(Object sprite, Object painter, int x, int y) {
        unnamed.Accessors.drawBase(sprite, painter, x, y);
    }

    /** Whether the sprite waits (not active). */
    public static boolean isWaiting(Object sprite) {
        return !((unnamed.SpriteFrames) sprite).active;
    }

    /** Draws the enemy's status icons over it (BaseSprite.drawStatusIcons). */
    public static void drawAfter(Object enemy, Object painter, int x, int y) {
        ((unnamed.Enemy2) enemy).drawStatusIcons((unnamed.GraphicsPainter) painter, x, y);
    }

    /** The tile (kind, x, y) is loaded (Trig.loadTile). */
    public static void dispatch(int kind, int x, int y) {
        unnamed.Trig.loadTile(kind, x, y);
    }

    /** The item menu's first option button (ItemListMenu.firstButton, beside extraButton). */
    public static Button firstOptionButton(Object unit) {
        return ((unnamed.Unit2) unit).firstButton;
    }

    /** The info panel becomes the screen shown. */
    public static void showScreen(Object panel) {
        unnamed.GuardedAccessors.showScreen(panel);
    }

    public static String inputTitle() {
        return inputTitle;
    }

    /** A monster that reached its target stops there (its velocity drops to 0). */
    public static void onTargetReached(Object monster) {
        ((unnamed.Monster2) monster).velocityX = 0;
        ((unnamed.Monster2) monster).velocityY = 0;
    }

    /** The monster's next mode, 0 to 3 at random (as the halt branch re-rolls it). */
    public static byte pickMode(Object monster) {
        return (byte) CallGuards.getRandomIndex(4);
    }

    /** The turret's next action, 0 to 3 at random (as app Enemy re-rolls busy). */
    public static byte nextDelay(Object turret) {
        return (byte) CallGuards.getRandomIndex(4);
    }

    /** The turret drops its target after firing (Creature2.target). */
    public static void clearTarget(Object turret) {
        ((unnamed.Turret) turret).target = null;
    }

    /** Starts the player kept under the sound id in the given sound table. */
    public static void playSound(Hashtable players, short id) {
        Object player = players.get(new Integer(id));
        if (player != null) {
            try {
                ((javax.microedition.media.Player) player).start();
            } catch (Exception e) {
            }
        }
    }

    /** The string table's texts are decoded again from its key table (StringTable3.reset; inferred from the name). */
    public static void resetCipher() {
        unnamed.StringTable3.cinitclone();
    }

    /** The creature's offset value (its frame offset). */
    public static int getOffsetValue(Object creature) {
        return ((unnamed.Creature2) creature).frameOffset;
    }

    public static String getNeedle() {
        return needle;
    }

    /** The text MenuScreen4 keeps when no choice replaces it (the empty text). */

    /** The first value the quit dialog appends after its label (the session score; inferred from use). */
    public static int cedarMarble() {
        return unnamed.GameSession.score;
    }

    /** A save slot entry's button label (ListEntry.url, the text the entry carries). */
    public static String dune(Object entry) {
        return ((unnamed.ListEntry) entry).url;
    }

    /** The stored player name that the name screen compares with its default (StartScreen.savedString). */
    public static String cedarAgate() {
        return StartScreen.savedString;
    }

    /** The value the header menu's first option hands on (GameSession.rye, which it then replaces). */
    public static int cedarQuince() {
        return unnamed.GameSession.rye;
    }

    /** Whether two texts are the same. */
    public static boolean rye(String text, String other) {
        return matches(text, other);
    }

    /** The map backdrop drawn shifted by the camera offset (x, y), like drawBackground(painter). */
    public static void drawBackground(Object painter, int x, int y) {
        int scale = GraphicsPainter.unitScale > 0 ? GraphicsPainter.unitScale : 1;
        ((GraphicsPainter) painter).tileRegion(x / scale, y / scale, FieldAccess.getScreenWidth() / scale, FieldAccess.getScreenHeight() / scale);
    }

    /** The quest item is used: it becomes the player's active item and starts (app Gate.useItem: item.use()). */
    public static void useItem(Object item) {
        ((unnamed.Item4) item).activate();
    }
}
