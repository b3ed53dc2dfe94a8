package com.oblano;

import unnamed.Enemy;
import unnamed.GameController;
import unnamed.LevelMap;
import unnamed.ObjectList;
import unnamed.TileSprite;

/**
 * Static bridges of package com.oblano for Enemy. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class MiscHelpers {
    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static int heightOf(Object sprite) {
        return ((TileSprite) sprite).cellHeight;
    }

    public static LevelMap getMap() {
        return GameController.scoreScreen;
    }

    public static int getFrameOffset(Object enemy) {
        return ((Enemy) enemy).frameOffset;
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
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
