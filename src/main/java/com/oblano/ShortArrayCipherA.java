package com.oblano;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import unnamed.BaseScreen;
import unnamed.Creature2;
import unnamed.DialogBox;
import unnamed.GameController;
import unnamed.GameEntry;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.InputField;
import unnamed.InventoryPanel;
import unnamed.ItemListener;
import unnamed.LevelMap;
import unnamed.MapView;
import unnamed.MotionState;
import unnamed.ObjectList;
import unnamed.Packet2;
import unnamed.Rect;
import unnamed.TileCell;
import unnamed.TileSprite;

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
        return ((ObjectList) list).size();
    }

    public static int getSize(Object list) {
        return ((ObjectList) list).size();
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

    public static boolean[] getKeyStates() {
        return GameController.visibleKeys;
    }

    public static boolean[] keysPressed() {
        return GameController.visibleKeys;
    }

    public static boolean[] getKeys() {
        return GameController.visibleKeys;
    }

    /** Moves the painter's origin by dx, dy (scaled by the painter). */
    public static void translate(Object painter, int dx, int dy) {
        ((GraphicsPainter) painter).translateTo(dx, dy);
    }

    public static String emptyString() {
        return "";
    }

    /**
     * Decoders of the hidden strings: they hand back the characters as they stand in the table,
     * with no key applied.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return charsOf(table, offset, length);
    }

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return charsOf(table, offset, length);
    }

    private static String charsOf(short[] table, int offset, int length) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++)
            chars[i] = (char) table[offset + i];
        return new String(chars);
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
        return ((InventoryPanel) panel).posX;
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
        return ((BaseScreen) screen).parent;
    }

    public static String trim(Object text) {
        return ((String) text).trim();
    }

    public static String trimText(Object text) {
        return ((String) text).trim();
    }

    public static void close(Object stream) throws IOException {
        ((DataInputStream) stream).close();
    }

    public static void closeStream(Object stream) throws IOException {
        ((DataInputStream) stream).close();
    }

    public static boolean[] getHeldKeys() {
        return GameController.heldKeys;
    }

    public static boolean[] keyStates() {
        return GameController.visibleKeys;
    }

    /** The screen scale the painter multiplies by; pointer positions are divided by it. */
    public static int getScale() {
        return Engine.getScale();
    }

    public static int pixelScale() {
        return Engine.getScale();
    }

    public static int rowHeight() {
        return GameController.rowHeight;
    }

    public static int getLineHeight() {
        return GameController.lineHeight;
    }

    public static int getCellSize() {
        return InventoryPanel.cellSize;
    }

    public static String getEmptyText() {
        return "";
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
        return GameController.visibleKeys;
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
        return ((String) text).equals(other);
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

    /** Tile size in pixels (24). */
    public static int getTileSize() {
        return LevelMap.tileSize;
    }

    public static int getCount(Object list) {
        return ((ObjectList) list).size();
    }

    public static boolean isActive(Object creature) {
        return ((Creature2) creature).active;
    }

    public static int getCount2(Object entry) {
        return ((GameEntry) entry).count;
    }

    /** Largest scroll position of a scroll area. */
    public static int getMaxScroll(Object scroller) {
        return ((Rect) scroller).contentHeight;
    }

    /** The level map in play (GameController keeps the one LevelMap). */
    public static LevelMap currentMap() {
        return GameController.scoreScreen;
    }

    public static LevelMap getCurrentMap() {
        return GameController.scoreScreen;
    }

    public static LevelMap getMap() {
        return GameController.scoreScreen;
    }

    public static LevelMap world() {
        return GameController.scoreScreen;
    }

    public static String blankText() {
        return "";
    }

    public static boolean sameText(Object text, Object other) {
        return ((String) text).equals(other);
    }

    /** Hidden-string decoders: the characters stand as they are, with no key applied. */
    public static String decodeText(short[] table, int offset, int length, int key) {
        return charsOf(table, offset, length);
    }

    public static String decipher(short[] table, int offset, int length, int key) {
        return charsOf(table, offset, length);
    }

    /**
     * Panel cell size (20, 24 or 26 by screen): screens place their cursor one cell in from the
     * panel edge, under each of these names.
     */
    public static int barHeight() {
        return InventoryPanel.cellSize;
    }

    public static int headerHeight() {
        return InventoryPanel.cellSize;
    }

    public static int panelMargin() {
        return InventoryPanel.cellSize;
    }

    public static int padding() {
        return InventoryPanel.cellSize;
    }

    public static String emptyText() {
        return "";
    }

    public static StringBuffer append(Object buffer, Object text) {
        return ((StringBuffer) buffer).append((String) text);
    }

    public static boolean[] getFlags() {
        return GameController.visibleKeys;
    }

    /**
     * Pixel y of a map object (creatures and map tiles share GameEntry); the x side is read by the
     * X bridges.
     */
    public static int getY(Object creature) {
        return ((GameEntry) creature).y;
    }

    public static int getPosY(Object creature) {
        return ((GameEntry) creature).y;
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

    public static int getSelectionIndex(Object entry) {
        return ((GameEntry) entry).selectedIndex;
    }

    /** The view camera: the primary MotionState (its posX/posY are the view's top-left). */
    public static MotionState getCamera() {
        return BaseScreen.primaryMotion;
    }
}
