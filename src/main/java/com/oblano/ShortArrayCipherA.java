package com.oblano;

import unnamed.DialogBox;
import unnamed.GameController;
import unnamed.GraphicsPainter;
import unnamed.InputField;
import unnamed.ObjectList;
import unnamed.Packet2;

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
}
