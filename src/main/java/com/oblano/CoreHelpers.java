package com.oblano;

import unnamed.Enemy;
import unnamed.TileSprite;
import unnamed.Trig;
import unnamed.Unit3;

/**
 * Static bridges of package com.oblano for Enemy and its particles. The key getters at the end
 * stand for constant key strings that no copy of the program holds; they hand back an empty string,
 * so the keys they feed are not derived.
 */
public final class CoreHelpers {
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int randomBetween(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    // A signed random offset, from -(range - 1) to range - 1.
    public static int randomSpread(int range) {
        return Trig.randomNonZero(range);
    }

    public static int getObjectX(Object enemy) {
        return ((Enemy) enemy).x;
    }

    public static int widthOf(Object sprite) {
        return ((TileSprite) sprite).cellWidth;
    }

    public static int getX(Object particle) {
        return ((Unit3) particle).x;
    }

    public static int getVelocityY(Object particle) {
        return ((Unit3) particle).vy;
    }

    public static int getTargetX(Object particle) {
        return ((Unit3) particle).targetX;
    }

    public static int getFrame(Object particle) {
        return ((Unit3) particle).frame;
    }

    public static int getDuration(Object particle) {
        return ((Unit3) particle).duration;
    }

    public static TileSprite getExtraSprite(Object enemy) {
        return ((Enemy) enemy).extraSprite;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guardState() {
        return 1;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String keyAnchor() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyBase() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyCore() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyHandle() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyHolder() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyMarker() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyNode() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyPivot() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String keyRoot() {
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
}
