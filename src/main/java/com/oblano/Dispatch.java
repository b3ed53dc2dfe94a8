package com.oblano;

import java.io.DataInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Hashtable;

import unnamed.ObjectList;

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

    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String folderOneBlockSalt() {
        return "";
    }

    public static String folderTwoSeedSalt() {
        return "";
    }

    public static String framesSuffixSeedSalt() {
        return "";
    }

    public static String imageSuffixSizeSalt() {
        return "";
    }

    public static String levelSortErrorBlockSalt() {
        return "";
    }

    public static String partitionBlockSalt() {
        return "";
    }

    public static String reservedFourSeedSalt() {
        return "";
    }

    public static String sortErrorSizeSalt() {
        return "";
    }

    // Hidden string: the stored chars are handed back as they stand, with no key applied.
    private static String asStored(short[] data) {
        char[] chars = new char[data.length];
        for (int i = 0; i < data.length; i++) {
            chars[i] = (char) data[i];
        }
        return new String(chars);
    }
}
