package unnamed;

/**
 * Static bridge methods for the classes of this package: each reads a field, calls a method or
 * hands on a value for its callers.
 */
public class ScreenStatics {
    // Guard values: each returns the one value that makes every comparison of it in the build
    // take its working branch.
    public static int guard() {
        return 1;
    }

    public static StringBuffer append(Object stringBuffer, Object text) {
        return ((StringBuffer) stringBuffer).append((String) text);
    }

    /** Hidden-string decoder: hands on to ShortArrayCipherA.decodeChars; no key is applied. */
    public static String decode(short[] data, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(data, offset, length, key);
    }

    public static void addButton(Object list, Object item) {
        ((ObjectList) list).addItem(item);
    }

    // Key strings: no copy holds the constants these names stand for, so each returns an empty
    // string; the offsets and keys its callers build from it do not match the hidden tables.
    public static String primaryListSeed() {
        return "";
    }

    public static String tertiaryListMask() {
        return "";
    }

    public static String splitSeed() {
        return "";
    }

    public static String wrappedSplitSalt() {
        return "";
    }

    public static String wrappedSplitSeed() {
        return "";
    }

    public static String countRatioAltSeed() {
        return "";
    }

    public static String deliveryEntryMask() {
        return "";
    }

    public static String deliveryRatioSalt() {
        return "";
    }

    public static String deliveryRatioAltSalt() {
        return "";
    }

    public static String deliveryRatioAltMask() {
        return "";
    }

    public static String defaultMessageSeed() {
        return "";
    }

    public static String substring(Object text, int value1, int value2) {
        return ((String) text).substring(value1, value2);
    }

    public static int typeIdOf(Object creature2) {
        return ((Creature2) creature2).type;
    }

    // The task dialog on the pop-up menu host (the same call World.showDialog makes).
    public static void openDialog(Object menu, Object entries, String text, int value, byte size, boolean half, int width) {
        ((ListMenu2) menu).setupWithHeader((ObjectList) entries, text, value, size, half, width);
    }

    // Head of the notice of items picked up for a task (app copy: pickPrefix), as progressPrefix
    // heads the kill notice.
    public static String deliveryPrefix() {
        return ClientText.pickUpLabel;
    }
}
