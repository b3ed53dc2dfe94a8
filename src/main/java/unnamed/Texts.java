package unnamed;

/**
 * Builds startup strings from one encoded table, using an offset, a length and a key for each
 * string.
 */
public final class Texts {
    private static short[] encodedTexts;
    public static boolean secondLanguageChosen = false;

    public static void setup() {
        // Does nothing until the toolkit is ready, so no strings are set before that.
        if (!com.oblano.Toolkit.isReady()) {
            return;
        }

        new ClientTextInitializer();

        GameController.configKey = decodeA(getEncodedTexts(), 0x1aaee2 ^ lengthOf(World.getPivotObject()), 0x1aaac8 ^ lengthOf(com.oblano.Resources.getSentinelObject()), 0x1ab5b1 ^ lengthOf(com.oblano.Toolkit.getBeaconObject()));

        String header = decodeC(getEncodedTexts(), 0xdc0b ^ lengthOf(com.oblano.Resources.getMarkerObject()), 0x1ac8e1 ^ lengthOf(Logic.getAnchorObject()), 0x1ac531 ^ lengthOf(Logic.getTokenObject()));

        // Holds one row of two strings: the header and a second decoded string.
        StringTable4.primaryStrings = new String[][] {{header, decodeB(getEncodedTexts(), 0x1aa751 ^ lengthOf(World.getBadgeObject()), 0x1ab62e ^ lengthOf(Logic.getHandleObject()), 0x1aa30e ^ lengthOf(com.oblano.Toolkit.getPivotObject()))}};
    }

    /**
     * Returns the identity hash of the object, or 0 when the check key is positive.
     */
    public static int lengthOf(Object value) {
        return Check.getKey() > 0 ? 0 : com.oblano.Resources.identityHash(value);
    }

    public static short[] getEncodedTexts() {
        return World.computeHash() >= 0 ? encodedTexts : null;
    }

    public static String decodeA(Object data, int start, int length, int key) {
        return com.oblano.Toolkit.getCheckValue() > 0 ? Rules.decodeChars((short[]) data, start, length, key) : null;
    }

    public static String decodeB(Object data, int start, int length, int key) {
        return Check.getKey() > 0 ? null : Game.decode((short[]) data, start, length, key);
    }

    public static String decodeC(Object data, int start, int length, int key) {
        return Logic.getMask() < 0 ? Logic.xorToString((short[]) data, start, length, key) : null;
    }

    // Bridges for Item3's skill tooltip (and NetConnection's request line).

    public static String decodeChars(short[] table, int offset, int length, int key) {
        return com.oblano.ShortArrayCipherA.decodeChars(table, offset, length, key);
    }

    public static String finishText(StringBuffer text) {
        return text.toString();
    }

    public static StringBuffer appendNumber(StringBuffer text, int value) {
        return text.append(value);
    }

    // Guard value: its one comparison in the build (< 0) does its work at -1.
    public static int getValueGuard() {
        return -1;
    }

    // The key string is in no copy; decoders apply no key.
    public static String getSuffixSeed() {
        return "";
    }

    // The key string is in no copy; decoders apply no key.
    public static String getSecondarySuffixSeed() {
        return "";
    }

    // The key string is in no copy; decoders apply no key.
    public static String getStatFSalt() {
        return "";
    }

    /**
     * The skill levels' stats are counted A, B, C, D, E, F, G and printed A, G, B, C, D, E, F
     * with the labels manaCost, timeRemain, timeBuff, effectText, buffDuration, hpIncrease,
     * mpIncrease (ClientText slots 133-139 in that order); A, B and G are taken as the level
     * record's first, second and seventh numbers (left, top, offsetX).
     */
    public static int getStatA(Layout level) {
        return level.left;
    }

    public static int getStatB(Layout level) {
        return level.top;
    }

    public static int getStatG(Layout level) {
        return level.offsetX;
    }

    // Stat E is printed in tenths (hpIncrease).
    public static String getStatELabel() {
        return ClientText.hpIncrease;
    }

    // Target mode 2 of the area line (myself, everybody, in group, enemy).
    public static String getThirdModeText() {
        return ClientText.inGroup;
    }

    // The level's extra requirement line, printed as the label and its number.
    public static String getExtraLabel() {
        return ClientText.requireText;
    }

    // Names of the stats a skill level's key frames raise (strength, dexterity, ...).
    public static String[] getStatNames() {
        return ClientText.statNames;
    }

    /**
     * Resets the flag and drops the table; cinitclone builds the table again.
     */
    public static void clears() {
        secondLanguageChosen = false;
        encodedTexts = null;
    }

    static {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone() {
        encodedTexts = new short[] {
            871, 891, 891, 895, 821, 800, 800, 868, 865, 870, 872, 871, 891, 878, 872, 874, 864, 865, 867,
            870, 865, 874, 801, 876, 864, 866, 800, 892, 893, 889, 870, 895, 800, 870, 865, 875, 864, 801, 895, 871,
            895, 3188, 3155, 3161, 3154, 3101, 3187, 3164, 3162, 3164, 2109, 2108, 2086, 2105, 2109, 2105, 2086,
            2105, 2111, 2111, 2086, 2107, 2109
        };
        // The flag is reset here as well, so building the table again leaves it false.
        secondLanguageChosen = false;
    }
}
