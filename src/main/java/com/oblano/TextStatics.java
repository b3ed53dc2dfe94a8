package com.oblano;

import java.io.PrintStream;

import unnamed.ClientText;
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
        return ClientText.emptyString;
    }

    public static PrintStream stdout() {
        return System.out;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return asStored(data);
    }

    public static String countEntryAltMask() {
        return "";
    }

    public static String countEntryMask() {
        return "";
    }

    public static String countHeaderSeed() {
        return "";
    }

    public static String replyTitleSalt() {
        return "";
    }

    public static String tertiaryListSalt() {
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
