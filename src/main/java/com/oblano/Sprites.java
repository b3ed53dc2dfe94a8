package com.oblano;

import unnamed.Item;
import unnamed.Layout;
import unnamed.ObjectList;

/**
 * Static bridges of package com.oblano for Item3. The key getters at the end stand for constant key
 * strings that no copy of the program holds; they hand back an empty string, so the keys they feed
 * are not derived.
 */
public final class Sprites {
    public static Object getElement(Object list, int index) {
        return ((ObjectList) list).getItem(index);
    }

    public static Item[] getKeyFrames(Object layout) {
        return ((Layout) layout).keyFrames;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getTextGuard() {
        return 1;
    }

    public static String getModeKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getStatGKey() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }
}
