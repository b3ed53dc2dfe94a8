package unnamed;

/**
 * Static bridges of package unnamed for WaveSpawner: each reads a field, calls a method or hands
 * on a value.
 */
public class Frames {

    // Guard value: every comparison of it in the build (&lt; 0, &lt;= 0) does its work at -1.
    public static int guardLevel() {
        return -1;
    }

    /** The game's update counter (GameController steps it once per update, wrapping at 10000). */
    public static int tickCount() {
        return GameController.tickCounter;
    }

    // The particle's cycle length: its size (16, 20 or 24), which WaveSpawner sets just before it
    // picks a random start frame below it.
    public static int getFrameCount(Object unit3) {
        return ((Unit3) unit3).size;
    }
}
