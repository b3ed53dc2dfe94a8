package unnamed;

/**
 * Static bridges of package unnamed for Item3: each reads a field, calls a method or hands on a
 * value. The key getters stand for constant key strings that no copy of the program holds; they
 * hand back an empty string, so the keys they feed are not derived.
 */
public class Tables {

    // Guard value: every comparison of it in the build (&lt; 0) does its work at -1.
    public static int getTableGuard() {
        return -1;
    }

    public static String decodeChars(short[] data, int start, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, start, length, key);
    }

    /** The game's frame counter; Item3 steps its 12-frame icon animation by it. */
    public static int getFrameCounter() {
        return GameController.tickCounter;
    }

    public static String getSecondarySuffixKey() {
        return "";
    }

    public static String getModeSalt() {
        return "";
    }

    public static String getStatBKey() {
        return "";
    }

    public static String getStatESeed() {
        return "";
    }

    public static String getStatFKey() {
        return "";
    }

    // Learned level per skill, indexed by the skill's id (ObfuscatedHelpers.getSkillLevels).
    public static int[] getLevelTable() {
        return Unit2.xs;
    }

    // Put between the decoded header and the kind name; no copy shows the string (game names its
    // getter getAuthorName), so this is the empty table string.
    public static String getSeparator() {
        return ClientText.emptyText;
    }

    // The skill's required player level.
    public static int getRequiredCount(Object item3) {
        return ((Item3) item3).level;
    }

    public static String getStatGLabel() {
        return ClientText.timeRemain;
    }

    // A key frame's value, formatted by its stat type's format (game Bounds.getRangeAt).
    public static int pairLabel(Object item) {
        return ((Item) item).value;
    }

    public static String formatPair(byte format, int value) {
        return GameEntry.formatNumber(format, value);
    }
}
