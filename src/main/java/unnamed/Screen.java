package unnamed;

/**
 * Static bridges of package unnamed for Item3: each reads a field, calls a method or hands on a
 * value. The key getters stand for constant key strings that no copy of the program holds; they
 * hand back an empty string, so the keys they feed are not derived.
 */
public class Screen {

    // Guard value: every comparison of it in the build (&lt;= 0) does its work at -1.
    public static int getMask() {
        return -1;
    }

    public static String xorToString(short[] data, int start, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    public static String asText(Object text) {
        return String.valueOf(text);
    }

    public static void drawSpriteAt(Object painter, Object image, int x, int y, int anchor) {
        ((GraphicsPainter) painter).drawSprite((Image2) image, x, y, anchor);
    }

    public static String getHeaderKey() {
        return "";
    }

    public static String getSuffixKey() {
        return "";
    }

    public static String getSuffixSalt() {
        return "";
    }

    public static String getPrimaryHeaderSeed() {
        return "";
    }

    public static String getPrimaryHeaderSalt() {
        return "";
    }

    public static String getStatGSeed() {
        return "";
    }

    public static String getStatBSalt() {
        return "";
    }

    public static String getFrameSalt() {
        return "";
    }

    // The width item descriptions wrap to: the side panel's width (0 when there is none, then
    // Item3 falls back to 126).
    public static int getMaxWidth() {
        return InventoryPanel.panelWidth;
    }

    // A skill level's extra requirement (its eighth number, after stats A..G), shown when above 0.
    public static int getLayoutExtra(Object layout) {
        return ((Layout) layout).offsetY;
    }

    // Stats C and E are the level record's third and fifth numbers (see Texts.getStatA).
    public static int getStatC(Object layout) {
        return ((Layout) layout).right;
    }

    public static int getStatE(Object layout) {
        return ((Layout) layout).halfWidth;
    }

    // The font the tooltip wraps with (app: the default font).
    public static Font getFont() {
        return CallGuards.getNormalFont();
    }

    // The player's level, compared with the skill's required level (game Checks.getRank(owner)).
    public static int getCount(Object creature2) {
        return ((Creature2) creature2).level;
    }

    // The kind name of kind 0 skills (kinds 1 and 2 are attack and passive), in ClientText order.
    public static String getTrailer() {
        return ClientText.buffLabel;
    }

    public static String getDefaultLabel() {
        return ClientText.areaOfEffect;
    }

    public static String getStatDLabel() {
        return ClientText.buffDuration;
    }
}
