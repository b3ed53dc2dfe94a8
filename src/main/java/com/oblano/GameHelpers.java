package com.oblano;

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
}
