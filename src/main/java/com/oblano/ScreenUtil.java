package com.oblano;

import unnamed.ClientText;

/**
 * Static bridges of package com.oblano for MenuScreen and CountdownBar.
 */
public final class ScreenUtil {
    public static String getOkLabel() {
        return ClientText.okLabel;
    }

    public static String defaultLabel() {
        return ClientText.emptyText;
    }

    public static void setActive(Object inputField, boolean active) {
        ((unnamed.InputField) inputField).active = active;
    }

    // The input line's height (its line height).
    public static int getHeight(Object inputField) {
        return ((unnamed.InputField) inputField).lineHeight;
    }

    // The chat line's entry goes out as a chat text (PacketWriter.writeIfValid, message 27, as
    // ObfuscatedHelpers.postText; game MainScreen: UiAccessors.storeValue at the same line).
    public static void storeValue(Object writer, String text) {
        ((unnamed.PacketWriter) writer).writeIfValid(text);
    }
}
