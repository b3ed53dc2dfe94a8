package com.oblano;

import java.util.Vector;

import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano for BotTargeting, GraphicsPainter and ObjectList. The key
 * getters at the end stand for constant key strings that no copy of the program holds; they hand back
 * an empty string, so the keys they feed are not derived.
 */
public final class GameState {
    public static boolean contains(Object items, Object item) {
        return ((Vector) items).contains(item);
    }

    public static void setPainterClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static void setPainterColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static Unit2 getPlayer() {
        return GameWorld.heroUnit;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getGuard() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String getNameSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getNoticeSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The client state code (CoreAccess.gameMode reads the same).
    public static int getGameMode() {
        return CoreAccess.gameMode();
    }

    // The session store's table, whose keys expireOld walks.
    public static java.util.Hashtable getEntries(Object store) {
        return (java.util.Hashtable) store;
    }

    // Sends the one-byte action message (opcode 23; game Navigation: invokeByteWrite(timer, 1)).
    public static void setAction(Object writer, byte action) {
        ((unnamed.PacketWriter) writer).writeByte(action);
    }

    // The pending-check flag BotTargeting clears once it has acted on it (game Navigation:
    // isCheckEnabled() then GameState.ready = false; the build clears GameSession.active there).
    public static boolean isReady() {
        return unnamed.GameSession.active;
    }
}
