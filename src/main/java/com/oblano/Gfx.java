package com.oblano;

import unnamed.Monster;
import unnamed.MapMoveScreen;
import unnamed.CallGuards;
import unnamed.Button;
import unnamed.GameController;
import unnamed.GameWorld;
import unnamed.GraphicsPainter;
import unnamed.InventoryPanel;
import unnamed.Unit2;

/**
 * Static bridges of package com.oblano for InventoryPanel and its neighbours. The key getters at
 * the end stand for constant key strings that no copy of the program holds; they hand back an
 * empty string, so the keys they feed are not derived.
 */
public final class Gfx {
    public static int lineHeight() {
        return GameController.lineHeight;
    }

    public static void setColor(Object painter, int color) {
        ((GraphicsPainter) painter).graphics.setColor(color);
    }

    public static void setClip(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.setClip(x, y, w, h);
    }

    public static void drawRect(Object painter, int x, int y, int w, int h) {
        ((GraphicsPainter) painter).graphics.drawRect(x, y, w, h);
    }

    public static int translateX(Object painter) {
        return ((GraphicsPainter) painter).graphics.getTranslateX();
    }

    public static void drawButton(Object button, Object painter, int x, int y) {
        ((Button) button).draw((GraphicsPainter) painter, x, y);
    }

    // The box's top edge (leftOf reads posX beside it).
    public static int topOf(Object panel) {
        return Accessors.getMenuY(panel);
    }

    // How far the scrolled panel content is moved up (its scroll area's position).
    public static int scrollOffsetOf(Object area) {
        return Accessors.scrollValue(area);
    }

    public static int charCountOf(Object text) {
        return ((String) text).length();
    }

    // The point the drag started from; 0 until a drag begins.
    public static int anchorXOf(Object panel) {
        return ((InventoryPanel) panel).dragX;
    }

    // One font id per subtitle line, set together with the subtitles.
    public static int[] subtitleColorsOf(Object panel) {
        return ((InventoryPanel) panel).levels;
    }

    // A fifth of the cell size, the gap around the panels.
    public static byte inset() {
        return InventoryPanel.margin;
    }

    public static boolean isCompactUi() {
        return InventoryPanel.compact;
    }

    public static Unit2 player() {
        return GameWorld.heroUnit;
    }

    // Guard getter: every comparison of it in the build does its work when the value is above 0.
    public static int checkValue() {
        return 1;
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // Top of the side panel (beside panelLeft and panelWidth, which the left/width bridges read).
    public static int sidePanelTop() {
        return InventoryPanel.panelTop;
    }

    public static String daysOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String effectOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String healthLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String healthSuffixOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String hoursLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String itemListOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ratingSuffixOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String ratingSuffixSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String separatorOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String statSuffixLength() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String timeLeftOffset() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String timeLeftSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    // The two side screens of large displays: this one and ObfuscatedHelpers.secondaryScreen
    // (GameController.rightPanel).
    public static MapMoveScreen primaryScreen() {
        return GameController.leftPanel;
    }

    // The bold set of InventoryPanel.iconForAlt: no copy names separate bold entries for these
    // three, so they are the plain fonts of the same indexes (iconFor: 0, 2 and 7).
    public static unnamed.Font boldDefaultFont() {
        return unnamed.Accessors.defaultFont();
    }

    public static unnamed.Font boldAccentFont() {
        return CallGuards.accentFont();
    }

    public static unnamed.Font boldHighlightFont() {
        return CallGuards.highlightFont();
    }

    // The pet's maximum health, after its current health (Monster.getHitPoints).
    public static int maxHealthOf(Object monster) {
        return Monster.getHitPoints(monster);
    }

    public static int statLimitOf(Object monster) {
        return ((Monster) monster).maxStat;
    }

    // A popup title without entry lines starts 4 pixels lower on large screens (game Screen:
    // useExtraMargin(); which setting it reads is inferred from the large-screen layout).
    public static boolean padsTitle() {
        return unnamed.ObfuscatedHelpers.isLargeScreen();
    }

    // The area a touch last marked on the panels (app GameScreen2.back: getScreenArea(), reset to
    // 0, 0, 0, 0 before going back). No copy shows what else marks it: reset, never set otherwise.
    private static final unnamed.Rect TOUCH_REGION = new unnamed.Rect(0, 0, 0, 0, 0, 0, 0);

    public static unnamed.Rect touchRegion() {
        return TOUCH_REGION;
    }
}
