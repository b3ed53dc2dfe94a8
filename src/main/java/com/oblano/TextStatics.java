package com.oblano;

import java.io.PrintStream;

import unnamed.ClientText;
import unnamed.Item4;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for Item4. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class TextStatics {
    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static String emptyString() {
        return ClientText.emptyText;
    }

    public static PrintStream stdout() {
        return System.out;
    }

    public static String[] split(Object text, Object delimiter) {
        return unnamed.Font.splitLines((String) text, (String) delimiter);
    }

    public static boolean flagOf(Object task) {
        return ((Item4) task).active;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static String countEntryAltMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String countEntryMask() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String countHeaderSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String replyTitleSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tertiaryListSalt() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The first character of a dialog token: it tells who speaks, the rest is the text shown.
    public static String prefixOf(Object token) {
        return ((String) token).substring(0, 1);
    }

    // Brings the screens back after a task dialog ends (as app GameEngine.refresh).
    public static void refreshUi() {
        unnamed.GameController.refreshScreen();
    }
}
