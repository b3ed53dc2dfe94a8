package com.oblano;

import unnamed.Creature2;
import unnamed.GameController;
import unnamed.GameTile;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Item4;
import unnamed.ObfuscatedHelpers;
import unnamed.ObjectChild;
import unnamed.ObjectList;
import unnamed.Sprite;
import unnamed.Trig;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano (unnamed.Game is another class) for GameTile and
 * ObjectChild. The key getters at the end stand for constant key strings that no copy of the
 * program holds; they hand back an empty string, so the keys they feed are not derived.
 */
public final class Game {
    // The hash of a key string (GameTile.getLength).
    public static int lengthOf(Object key) {
        return key.hashCode();
    }

    public static int textLength(Object text) {
        return ((String) text).length();
    }

    public static int randomInt(int bound) {
        return Trig.randomInt(bound);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static Unit2 player() {
        return GameWorld.heroUnit;
    }

    public static String nameOf(Object creature) {
        return ((Creature2) creature).name;
    }

    public static byte kindOf(Object tile) {
        return ((GameTile) tile).kind;
    }

    public static int liftOf(Object tile) {
        return ((GameTile) tile).liftOffset;
    }

    public static int targetOf(Object tile) {
        return ((GameTile) tile).targetId;
    }

    public static int speedOf(Object creature) {
        return ((Creature2) creature).speed;
    }

    // Set by the burn status; GameTile counts burnTicks up while it holds.
    public static boolean isBurning(Object creature) {
        return ((Creature2) creature).burning;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int activeCount() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }


    public static Unit2 activeUnit() {
        return Accessors.player();
    }

    // The body frames of a creature in that draw mode (Creature2.drawBodyFrame, which nothing
    // inside Creature2 calls).
    public static void drawBody(Object creature, Object painter, int mode) {
        ((Creature2) creature).drawBodyFrame((GraphicsPainter) painter, mode);
    }

    public static String hitToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String linkToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String sessionToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String splashToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String codeTable() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tokenBase() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    /**
     * Animation table of runner creatures (ObjectChild kind 1). Read, never written: no copy
     * holds its values.
     */
    public static int[][][] runnerAnimTable;

    public static int[][][] runnerAnimTable() {
        return runnerAnimTable;
    }

    /** The npc quest lists, as Common.allies: the second (matched by target npc). */
    public static ObjectList neutrals() {
        return Item4.secondaryList;
    }

    /** Opens the dialog of a quest picked from an npc's list. */
    public static void focusPlayer(Object quest) {
        GameController.showTextDialog((Item4) quest);
    }

    /** Reach of a creature's attack (GameTile sets 40). */
    public static int reachOf(Object creature) {
        return ((Creature2) creature).attackRange;
    }

    /** Tile probe offset beside a creature's position: ObjectChild's anchor, else Creature2.dx. */
    public static int offsetXOf(Object creature) {
        if (creature instanceof ObjectChild)
            return ((ObjectChild) creature).anchorX;
        return ((Creature2) creature).dx;
    }

    public static void setSpeed(Object creature, int speed) {
        ((Creature2) creature).speed = speed;
    }

    /** The x of a queued path point. */
    public static int pointX(Object sprite) {
        return Sprite.getOriginX(sprite);
    }

    /** Whether a team-1 creature's second name line is left out. */
    public static boolean hideStatus(Object creature) {
        return ((Creature2) creature).nameHidden;
    }

    /** The player walks to the npc it hit (Unit2.selection). */
    public static void selectUnit(Object unit, Object target) {
        ((Unit2) unit).selection = (Creature2) target;
    }

    /** The per-creature entries GameTile adds to its command menu. */
    public static ObjectList actionListOf(Object creature) {
        return ((Creature2) creature).itemList;
    }

    /** The draw mode ItemListMenu toggles (Creature2.drawMode 1: the alternative look). */
    public static boolean useAltMode() {
        return Creature2.drawMode == 1;
    }

    /** Drawn over a creature's body: the labels Creature2.draw puts over the selected target. */
    public static void drawDecorations(Object creature, Object painter) {
        ((Creature2) creature).draw((GraphicsPainter) painter);
    }

    /**
     * The world screen whose command buttons GameTile's player menu offers (their ids reach
     * GameWorld.onKeyEvent: 0 attacks the selected target, 1 opens the status screen, 20 invites
     * the selected target to the party).
     */
    public static GameWorld menuContext() {
        return ObfuscatedHelpers.getHomeScreen();
    }
}
