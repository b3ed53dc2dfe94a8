package com.oblano;

import unnamed.Item6;

/**
 * Static bridges of package com.oblano for Item6. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class Bridge {
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // A blank text line (game Item3 blankLine, app GameObject2 blankText at the same place).
    public static String newKeyB() {
        return MainKit.emptyText();
    }

    // A slot's stat type, the index into the stat name, label and format tables.
    public static int typeIdOf(Object slot) {
        return Forwarders.orderOf(slot);
    }

    // The item's long value (game Item3: its end time); above 0 the item gets its texts even
    // without slots.
    public static long longCountOf(Object item) {
        return ((Item6) item).value;
    }

    // The box width the texts are laid out in (GameEntry.maxWidth, 60 by default); it grows to
    // the widest line plus 10.
    public static int maxLengthOf(Object item) {
        return ((Item6) item).maxWidth;
    }

    public static String commonSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String countKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String descOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String labelOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String nameOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String slotKeySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String slotLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The placeholder entry's label (app GameObject2: FieldReader.defaultLabel(); game Item3: a
    // loaded string); the default name of the build (ShortArrayCipherA.getDefaultName).
    public static String nextKeyA() {
        return ShortArrayCipherA.emptyString();
    }

    public static int countOf(Object list) {
        return ((unnamed.ObjectList) list).size();
    }
}
