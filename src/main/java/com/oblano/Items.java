package com.oblano;

import unnamed.Item;
import unnamed.Item3;
import unnamed.Layout;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano used by unnamed/Item3 (called as com.oblano.Items): each
 * reads a field, calls a method or hands on a value. The key getters stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class Items {

    public static String decodeChars(short[] data, int start, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    /** The per-level layouts of an item description. */
    public static Layout[] getLevels(Object item) {
        return ((Item3) item).levels;
    }

    /** The item's name, wrapped into the tooltip's first lines. */
    public static String getEncodedName(Object item) {
        return ((Item3) item).name;
    }

    public static int lengthOfList(Object list) {
        return ((ObjectList) list).size();
    }

    public static String getSecondaryHeaderKey() {
        return "";
    }

    public static String getStatDSalt() {
        return "";
    }

    public static String getStatDSeed() {
        return "";
    }

    public static String getStatESalt() {
        return "";
    }

    // A key frame's stat type.
    public static int toIndex(Object item) {
        return ((Item) item).order;
    }
}
