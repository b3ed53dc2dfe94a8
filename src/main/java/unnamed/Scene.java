package unnamed;

/**
 * A scene built of layers (class id 84). No copy holds it, and the build reaches it only through
 * the accessor classes (GuardedAccessors, CallGuards): the static part is the scene that runs now
 * (its running time, pause flag and backdrop), the instance part a scene's layers and the values
 * placed in it by row and column.
 */
public final class Scene
{
    /** While set, refresh() does not add to elapsed. */
    public static boolean paused;
    /** Milliseconds the current scene has run, not counting paused time. */
    public static long elapsed;
    public static TileSprite backdrop;
    /** Scenes made since start. */
    public static int count;
    /** The last scene made; hasLayer asks it. */
    private static Scene current;
    /** The time of the last refresh, 0 before the first. */
    private static long lastRefresh;

    /** The build's layer class is TileLayer (id 4); nothing in the build adds one yet. */
    public TileLayer[] layers;
    /** Rows in use: one more than the highest row placed. */
    public short span;
    public int offset;
    /** Values placed by row and column. */
    private short[][] cells;

    static {
        Static.regClass(84);
        cinitclone();
    }

    public Scene()
    {
        layers = new TileLayer[0];
        cells = new short[0][];
        current = this;
        count++;
    }

    public static void cinitclone()
    {
        paused = false;
        elapsed = 0L;
        backdrop = null;
        count = 0;
        current = null;
        lastRefresh = 0L;
    }

    public static void clears()
    {
        paused = false;
        elapsed = 0L;
        backdrop = null;
        count = 0;
        current = null;
        lastRefresh = 0L;
    }

    /**
     * Adds the time since the last refresh to elapsed, unless paused. The first refresh only
     * starts the clock.
     */
    public static void refresh()
    {
        long now = System.currentTimeMillis();
        if (lastRefresh != 0L && !paused) {
            elapsed += now - lastRefresh;
        }
        lastRefresh = now;
    }

    /** True when the current scene has a layer at that index. */
    public static boolean hasLayer(int layer)
    {
        return current != null && layer >= 0 && layer < current.layers.length && current.layers[layer] != null;
    }

    /** Drops every layer and placed value and scrolls back to the start. */
    public final void clear()
    {
        for (int i = 0; i < layers.length; i++) {
            layers[i] = null;
        }
        cells = new short[0][];
        span = 0;
        offset = 0;
    }

    /**
     * Puts value at row first, column second; the table grows to fit. Bytes are read unsigned, so
     * row 200 stays row 200.
     */
    public final void place(byte first, byte second, short value)
    {
        int row = first & 0xFF;
        int column = second & 0xFF;
        if (row >= cells.length) {
            short[][] grown = new short[row + 1][];
            System.arraycopy(cells, 0, grown, 0, cells.length);
            cells = grown;
        }
        if (cells[row] == null) {
            cells[row] = new short[column + 1];
        } else if (column >= cells[row].length) {
            short[] grown = new short[column + 1];
            System.arraycopy(cells[row], 0, grown, 0, cells[row].length);
            cells[row] = grown;
        }
        cells[row][column] = value;
        if (row + 1 > span) {
            span = (short) (row + 1);
        }
    }
}
