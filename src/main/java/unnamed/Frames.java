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
}
