package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class WorldStatics {
    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String primaryListMask() {
        return "";
    }

    public static String secondaryListSeed() {
        return "";
    }

    public static String auxiliaryListSalt() {
        return "";
    }

    public static String splitSalt() {
        return "";
    }

    public static String countEntrySeed() {
        return "";
    }

    public static String countRatioAltSalt() {
        return "";
    }

    public static String countRatioAltMask() {
        return "";
    }

    public static String keywordSeed() {
        return "";
    }

    public static StringBuffer appendInt(Object stringBuffer, short value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static StringBuffer appendInt(Object stringBuffer, int value) {
        return ((StringBuffer) stringBuffer).append(value);
    }

    public static boolean textEquals(Object text1, Object text2) {
        return ((String) text1).equals((String) text2);
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    // The npc that gives the task (Unit compares the same field with its type id).
    public static int ownerIdOf(Object item4) {
        return ((Item4) item4).goal;
    }

    // The pop-up menu host the task dialogs open on.
    public static ListMenu2 dialogHost() {
        return GameController.aboutScreen;
    }

    public static Creature2 findEntity(int id, byte kind) {
        return GameWorld.findByKind((short) id, kind);
    }

    // The notice of a kill counted for a task: "Kill " and the creature's name; inferred from use.
    public static String progressPrefix() {
        return ClientText.killLabel;
    }

    public static void println(Object stream, String text) {
        ((java.io.PrintStream) stream).println(text);
    }

    // The task's link text (game Record: Strings.linkOf, set from the constructor's code
    // argument); the owner's status is synced only while it is set. Inferred from the field order.
    public static String ownerOf(Object item4) {
        return ((Item4) item4).label;
    }
}
