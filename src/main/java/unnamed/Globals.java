package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class Globals {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int getFlagMask() {
        return 1;
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static StringBuffer appendLong(Object stringBuffer, long value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String countOffsetSeed() {
        return "";
    }

    public static String unitsLengthSeed() {
        return "";
    }

    // The per-item row names (app copy: titles).
    public static String[] namesOf(Object item6) {
        return ((Item6) item6).names2;
    }

    // The summary row's key (app copy: ids of the label list).
    public static int[] intsOf(Object item6) {
        return ((Item6) item6).ids2;
    }

    // game Item3: IntCodec.getStartTime.
    public static long longOf(Object item6) {
        return ((Item6) item6).startTime;
    }

    // The tick a ranking was last rebuilt on.
    public static long tickOf(Object ranking) {
        return ((Ranking) ranking).stamp;
    }

    // The kind a type-4 entry applies to (its sub type).
    public static byte kindOf(Object item6) {
        return ((Item6) item6).subType;
    }

    public static Font altTable() {
        return Accessors.defaultFont();
    }

    // The placeholder entry's text (as com.oblano.Menus.defaultText).
    public static String defaultText() {
        return ClientText.emptyText;
    }
}
