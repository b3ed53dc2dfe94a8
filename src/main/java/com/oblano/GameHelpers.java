package com.oblano;

import unnamed.PageLoader;
import unnamed.Item2;
import unnamed.CallGuards;
import unnamed.ClientText;
import unnamed.Enemy;
import unnamed.GameController;
import unnamed.GameObject;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.ObjectList;
import unnamed.Rect;
import unnamed.Sprite2;
import unnamed.Trig;
import unnamed.Unit2;
import unnamed.Unit3;

/**
 * Static bridges of package com.oblano for Enemy and InfoPanel. The key getters at the end stand
 * for constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class GameHelpers {
    public static int angleOf(int dx, int dy) {
        return Trig.atan2(dx, dy);
    }

    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static int getCenterY() {
        return GameController.centerY;
    }

    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static String selectLabel() {
        return ClientText.selectLabel;
    }

    public static Image2 getImage(Object page) {
        return ((Sprite2) page).image;
    }

    // The point the effect starts from (the second constructor of Enemy stores it in width and height).
    public static int getWidth(Object enemy) {
        return ((Enemy) enemy).width;
    }

    // Moves a particle one step.
    public static void step(Object particle) {
        ((Unit3) particle).updatePosition();
    }

    public static Unit2 getPlayer() {
        return GameWorld.heroUnit;
    }

    public static String[] wrapText(Object font, Object text, int width) {
        return ((unnamed.Font) font).wrapText((String) text, width);
    }

    public static void updateTouch(Object bar) {
        ((Rect) bar).update();
    }

    public static int getTouchOffset(Object bar) {
        return ((Rect) bar).position;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guard() {
        return 1;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guardState() {
        return 1;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static unnamed.Font boldFont() {
        return CallGuards.getBoldFont();
    }

    public static void confirm(Object text, Object button) {
        Platform.confirm(text, button);
    }

    public static String describe(Object error) {
        return FieldAccess.describe(error);
    }

    // An effect of that kind at a point (GameWorld's PointEffect, an Enemy).
    public static void spawnObject(int kind, int x, int y) {
        GameWorld.addPointEffect(kind, x, y);
    }

    // A directional effect's facing: the byte its constructor keeps in variant (app Effect keeps
    // the same byte and reads it as facing(this)).
    public static byte getFacing(Object effect) {
        return ((GameObject) effect).variant;
    }

    public static String commandMenuStartKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String deleteMenuSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String equipLabelSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String infoFifthSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String infoFirstSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyAnchor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keySource() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyToken() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String statSeedKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The prefix of the use and drop labels and the quantity dialog's button; no copy shows which
    // text it is (app ItemInfoScreen calls it by a short name), so it is the empty text.
    public static String amountLabel() {
        return ClientText.emptyText;
    }

    // An item's id, sent with the item actions (Item2.x, as Core.getGuildId reads it).
    public static short getItemId(Object item2) {
        return ((Item2) item2).x;
    }

    // The bold caption over the item's details; inferred from use.
    public static String typeCaption() {
        return ClientText.infoLabel;
    }

    public static Sprite2 getSprite(short id) {
        return PageLoader.getPage(id);
    }

    // Item2 keeps no damage range of its own: the low end is its damage value and the high end its
    // durability value (the two values updateItem writes first); inferred from use.
    public static int getMinValue(Object item2) {
        return ((Item2) item2).damage;
    }

    public static int getMaxValue(Object item2) {
        return ((Item2) item2).durability;
    }

    // Busy while the canvas is not on screen (a system text box or another displayable covers it).
    public static boolean isBusy(Object canvas) {
        return !((javax.microedition.lcdui.Canvas) canvas).isShown();
    }

    // A titled message box: the text with its two extra lines after it (InfoPanel passes empty
    // ones), shown as GameController's notice of that type. Nothing in the build shows what the
    // last flag selects; every caller passes true.
    public static void showMessage(String title, String text, String first, String second, byte type, boolean closable) {
        unnamed.GameController.showNotice(title, new StringBuffer(text).append(first).append(second).toString(), 0, 0, type);
    }
}
