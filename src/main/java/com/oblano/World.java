package com.oblano;

import unnamed.Creature2;
import unnamed.GameController;
import unnamed.GameWorld;
import unnamed.HitRecord;
import unnamed.LevelMap;
import unnamed.ObjectChild;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano used by unnamed/ObjectChild (which imports this class):
 * each reads a field, calls a method or hands on a value. The key getters stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they
 * feed are not derived.
 */
public final class World {

    /** Pixel y of a creature on the map. */
    public static int yOf(Object creature) {
        return ((Creature2) creature).posY;
    }

    /** The point a follower walks to; ObjectChild moves it to its leader's position. */
    public static int anchorXOf(Object child) {
        return ((ObjectChild) child).anchorX;
    }

    /** Damage or heal amount of one hit in an effect's target list. */
    public static int amountOf(Object hit) {
        return ((HitRecord) hit).amount;
    }

    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static void removeAt(Object list, int index) {
        ((ObjectList) list).removeAt(index);
    }

    /** The level map whose tiles the creatures walk on. */
    public static LevelMap tileMap() {
        return GameController.scoreScreen;
    }

    public static void spawnEffect(int kind, int x, int y, int duration, short actorId, byte actorKind) {
        GameWorld.addEffectAt(kind, x, y, duration, actorId, actorKind);
    }

    public static String decode(short[] data, int start, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    public static String worldToken() {
        return "";
    }

    public static String listToken() {
        return "";
    }

    public static String chainToken() {
        return "";
    }

    public static String groupToken() {
        return "";
    }
}
