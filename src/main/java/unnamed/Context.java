package unnamed;

/**
 * Key getters of package unnamed used by Creature2. They stand for constant key strings that no
 * copy of the program holds; they hand back an empty string, so the keys they feed are not derived.
 */
public class Context {

    public static String inputSeed() {
        return "";
    }

    public static String timerSeed() {
        return "";
    }

    public static String clockSeed() {
        return "";
    }

    public static String stateSeed() {
        return "";
    }

    public static String frameSeed() {
        return "";
    }
}
