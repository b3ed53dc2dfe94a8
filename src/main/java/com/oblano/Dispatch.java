package com.oblano;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Hashtable;

import unnamed.Animation;
import unnamed.Creature2;
import unnamed.ObjectList;
import unnamed.TileData;

/**
 * Static bridges of package com.oblano for Trig. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class Dispatch {
    public static int abs(int value) {
        return Math.abs(value);
    }

    public static Object elementAt(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static void setElementAt(Object list, Object item, int index) {
        ((ObjectList) list).setItem(item, index);
    }

    public static Object newArray(Object type, Object dimensions) {
        return Array.newInstance((Class) type, (int[]) dimensions);
    }

    public static Object lookup(Object table, Object key) {
        return ((Hashtable) table).get(key);
    }

    public static byte readValue(Object in) throws IOException {
        return ((DataInputStream) in).readByte();
    }

    public static byte[][] tileFlags(Object tile) {
        return ((TileData) tile).flags;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // The animation grid Trig fills slot by slot; Creature2 makes its outer array (game copy:
    // GameObject.animFrames).
    public static Animation[][][] animations() {
        return Creature2.animFrames;
    }

    public static String folderOneBlockSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String folderTwoSeedSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String framesSuffixSeedSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String imageSuffixSizeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String levelSortErrorBlockSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String partitionBlockSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String reservedFourSeedSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String sortErrorSizeSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // Creatures are ordered for drawing by their foot y, so nearer ones are drawn over farther ones;
    // inferred from use (Trig's quicksort on Creature2 values).
    public static int sortValue(Object creature) {
        return ((Creature2) creature).posY;
    }
}
