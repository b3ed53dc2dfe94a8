package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ItemLists {
    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String getHeaderSeed() {
        return "";
    }

    public static String getSecondaryHeaderSalt() {
        return "";
    }

    public static String getSecondarySuffixSalt() {
        return "";
    }

    public static String getStatEKey() {
        return "";
    }

    public static String getStatFSeed() {
        return "";
    }

    // The skill's icon id; a guess from use: its id.
    public static int getIconId(Object item3) {
        return ((Item3) item3).id;
    }

    public static String getRequirementLabel() {
        return ClientText.requiredLevelLabel;
    }

    // The level bonus per skill (as CallGuards.getSkillBonus).
    public static int[] getLevelOffsets() {
        return Unit2.ys;
    }

    public static String getStatALabel() {
        return ClientText.manaCostLabel;
    }

    public static String getStatCLabel() {
        return ClientText.effectText;
    }

    public static String getStatFLabel() {
        return ClientText.mpIncrease;
    }
}
