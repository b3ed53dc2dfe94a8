package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class TextParts {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int computeHash() {
        return 1;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String getPrimarySuffixSeed() {
        return "";
    }

    public static String getStatGSalt() {
        return "";
    }

    public static String getStatBSeed() {
        return "";
    }

    public static StringBuffer appendStr(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    // Item3.id is the skill's index into the level tables.
    public static int getTier(Object item3) {
        return ((Item3) item3).id;
    }

    // Stat D is the level record's fourth number (see Texts.getStatA).
    public static int getStatD(Object layout) {
        return ((Layout) layout).bottom;
    }

    // First tooltip line of a skill whose level is 0.
    public static String getSelectTierText() {
        return ClientText.skillNotLearned;
    }

    public static String getLevelPrefix() {
        return ClientText.levelPrefix;
    }

    // The kind name of kind 1 skills.
    public static String getPrimaryText() {
        return ClientText.attackText;
    }

    // Who the skill's area takes in: 0 myself, 1 everybody, 2 in group, 3 enemy.
    public static int getMode(Object item3) {
        return ((Item3) item3).targetMode;
    }

    public static String getFirstModeText() {
        return ClientText.myself;
    }

    public static String getSecondModeText() {
        return ClientText.everybody;
    }

    // The format of each stat type (as GuardedAccessors.getUnitTable).
    public static byte[] getBytes() {
        return GameEntry.dataA;
    }
}
