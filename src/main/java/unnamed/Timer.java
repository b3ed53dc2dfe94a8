package unnamed;

/**
 * Guard values that the build's bridges test before their work (app/ui/Timer.java holds one such
 * getter under the name getMagic).
 */
public class Timer {
    // Each returns the one value that makes every comparison of it in the build take its working
    // branch.
    public static int guardValue() {
        return -1;
    }

    public static int getKey() {
        return -1;
    }

    public static int getTimerValue() {
        return -1;
    }

    public static int a() {
        return -1;
    }
}
