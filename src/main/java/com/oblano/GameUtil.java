package com.oblano;

import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.Image2;
import unnamed.Sprite2;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano for WaveController, StartScreen and Tower. The key getters
 * at the end stand for constant key strings that no copy of the program holds; they hand back an
 * empty string, so the keys they feed are not derived.
 */
public final class GameUtil {
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static int lengthOf(Object text) {
        return ((String) text).length();
    }

    public static int toInt(Object text) {
        return Integer.parseInt((String) text);
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static byte[] readRecord(Object name) {
        return TemMidlet.loadRecord((String) name);
    }

    public static Image2 getImage(Object page) {
        return ((Sprite2) page).image;
    }

    public static Unit2 getPlayer() {
        return GameWorld.heroUnit;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int getGuardFlag() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int identityHash(Object o) {
        return o.hashCode();
    }

    public static String getCaptionLengthSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String getCaptionOffsetSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static void writeUtfTo(Object output, String text) throws java.io.IOException {
        ((java.io.DataOutputStream) output).writeUTF(text);
    }

    // The level map under the wave arena (GameWorld draws the map the same way).
    public static void drawBackground(Object painter) {
        CoreAccess.drawMap(CoreAccess.currentMap(), painter);
    }

    // The player's body; mode -1 draws no bars (Creature2.drawBodyFrame).
    public static void drawEntity(Object creature, Object painter, int mode) {
        ((unnamed.Creature2) creature).drawBodyFrame((GraphicsPainter) painter, mode);
    }

    // Tower hints show only on pointer devices (game Marker.drawFrame: Kernel.hasPointer()); the
    // canvas's pointer support is GameController.initialized (Bounds.isTouch).
    public static boolean isMapVisible() {
        return unnamed.Bounds.isTouch();
    }

    // Feeds the wave countdown (start time, length in seconds) to the session timer that
    // GameSession.update ends right after (WaveController.onUpdate); inferred from that pairing.
    public static void updateTimer(long start, short seconds) {
        unnamed.GameSession.startTime = start;
        unnamed.GameSession.timeout = seconds * 1000L;
    }

    // Once the texts are loaded the game canvas is (again) the current screen of the display
    // (game StringTable3.initScreen: Kernel.initialize() at this place, whose body no copy
    // holds; inferred from the name).
    public static void initDisplay() {
        TemMidlet.setScreen(TemMidlet.getDisplay(TemMidlet.instance), TemMidlet.appData);
    }
}
