package unnamed;

/**
 * Static bridge methods of package unnamed used by the world objects (WaveSpawner, Unit,
 * Creature2, BattleScreen, Counters, Texts): each reads a field, calls a method or hands on a
 * value for its callers.
 */
public class World {

    // Guard values: every comparison of them in the build (&gt; 0, &gt;= 0) does its work at 1.
    public static int computeHash() {
        return 1;
    }

    public static int guardCount() {
        return 1;
    }

    // Key objects of hidden strings: kept as blank keys, the strings stay encoded.
    public static String getPivotObject() {
        return "";
    }

    public static String getBadgeObject() {
        return "";
    }

    public static String getTokenObject() {
        return "";
    }

    public static String getAnchorObject() {
        return "";
    }

    public static String getHandleObject() {
        return "";
    }

    public static String smallSpriteOffsetKey() {
        return "";
    }

    public static String squareSpriteCipherKey() {
        return "";
    }

    public static String decode(short[] data, int start, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    /** Left edge of the view: the camera (a MotionState) keeps it in posX. */
    public static int getCameraX(Object camera) {
        return ((MotionState) camera).posX;
    }

    public static ObjectList getEntities(Object spawner) {
        return ((WaveSpawner) spawner).entities;
    }

    public static void addElement(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    public static void addEntry(Object list, Object button) {
        ((ObjectList) list).addItem(button);
    }

    public static int getTicks(Object particle) {
        return ((Unit3) particle).ticks;
    }

    /** A draw from low up to high - 1, e.g. (2, 8) gives 2 to 7; used for counts and speeds. */
    public static int randomRange(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    public static int randomBetween(int low, int high) {
        return Trig.randomOffsetBy(low, high);
    }

    /** Pixel x of a creature on the map (the foot point its sprite is drawn at). */
    public static int getX(Object creature) {
        return ((Creature2) creature).posX;
    }

    /** Width of one animation frame; 0 until the unit has measured its image. */
    public static int getSpriteWidth(Object unit) {
        return ((Unit) unit).frameWidth;
    }

    /** The unit's third constructor byte: 0 opens the shop at once instead of the menu. */
    public static int getCountValue(Object unit) {
        return ((Unit) unit).scoreValue;
    }

    /** The unit type a quest item belongs to. */
    public static int getOwnerType(Object item) {
        return ((Item4) item).goal;
    }

    /** Sprite the menu buttons are drawn with. */
    public static TileSprite getFont() {
        return FrameRenderer.defaultFont;
    }

    /** Effect of the given kind at a point (an Enemy posted to the world). */
    public static void spawnParticle(int kind, int x, int y) {
        GameWorld.addPointEffect(kind, x, y);
    }

    /**
     * Opens a message dialog on the given menu screen: the text wrapped over lines, the entries
     * as buttons; value comes back in its key event.
     */
    public static void showDialog(Object screen, Object entries, String text, int value, byte size, boolean half, int width) {
        ((ListMenu2) screen).setupWithHeader((ObjectList) entries, text, value, size, half, width);
    }
}
