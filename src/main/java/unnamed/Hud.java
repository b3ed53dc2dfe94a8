package unnamed;

/**
 * Static bridges of package unnamed for DungeonScreen and TutorialScreen: each reads a field,
 * calls a method or hands on a value. The key getters stand for constant key strings that no copy
 * of the program holds; they hand back an empty string, so the keys they feed are not derived.
 */
public class Hud {

    /**
     * Extra x offset of the tutorial's hint dialogs. No copy of the program writes it (game reads
     * Menu.lastMode, app Padding.offset at the same place), so it stays 0.
     */
    public static int offsetX;

    // The HUD element the tutorial points at (TutorialScreen sets 3 and 4; app copy:
    // getHighlight().target). Nothing reads it yet.
    public int pointerMode;

    // Guard value: every comparison of it in the build (&lt; 0, &lt;= 0) does its work at -1.
    public static int check() {
        return -1;
    }

    public static String decode(short[] data, int start, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static StringBuffer appendNumber(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static void drawString(Object font, Object painter, Object text, int x, int y, int align, boolean separate) {
        ((Font) font).drawText((GraphicsPainter) painter, (String) text, x, y, align, separate);
    }

    /** Top edge of a scroll bar (Rect). */
    public static int rectY(Object rect) {
        return ((Rect) rect).y;
    }

    public static int pointerY() {
        return GameController.scaledY;
    }

    /** Width of the item tooltip DungeonScreen laid out last. */
    public static int tooltipWidthOf(Object screen) {
        return ((DungeonScreen) screen).tooltipWidth;
    }

    public static void showMessage(String text) {
        GameController.showMessage(text);
    }

    public static String useLabel() {
        return ClientText.useLabel;
    }

    public static String anchor() {
        return "";
    }

    public static String marker() {
        return "";
    }

    // The side (info) panel's height: InventoryPanel sets usableHeight with panelLeft, panelTop
    // and panelWidth when it lays the side panel out.
    public static int infoPanelHeight() {
        return InventoryPanel.usableHeight;
    }
}
