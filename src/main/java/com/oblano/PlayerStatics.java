package com.oblano;

import unnamed.GameWorld;
import unnamed.Item4;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano for Item4 and BattlePanel. The key getters at the end stand
 * for constant key strings that no copy of the program holds; they hand back an empty string, so the
 * keys they feed are not derived.
 */
public final class PlayerStatics {
    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static String[] wrapText(Object font, Object text, int width) {
        return ((unnamed.Font) font).wrapText((String) text, width);
    }

    public static Unit2 localPlayer() {
        return GameWorld.heroUnit;
    }

    public static short[] progressOf(Object task) {
        return ((Item4) task).progress;
    }

    public static String nameOf(Object task) {
        return ((Item4) task).name;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int guard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String auxiliaryListMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String auxiliaryListSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String countEntryAltSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String countEntrySalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String countRatioMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String countRatioSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String debugSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String defaultMessageMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String speechTitleMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String speechTitleSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The pop-up showing on a menu host (null when none).
    public static unnamed.Animation2 activePopup(Object menu) {
        return ((unnamed.ListMenu2) menu).popup;
    }

    // Answers a type 3 task: its id, the reply flag and the request type (as Data.sendReply).
    public static void sendQuestReply(Object writer, short id, byte reply, byte type) {
        ((unnamed.PacketWriter) writer).writeShortTwoBytes(id, reply, type);
    }

    // The home screen, whose selection a finished task dialog clears (game Record:
    // FieldAccessor.getRecordAC, the menu context).
    public static GameWorld mainScreen() {
        return unnamed.ObfuscatedHelpers.getHomeScreen();
    }
}
