/*
 * Implements a single-line text field for phone keypads: keyPressed turns digit, star and pound
 * presses into characters by multi-tap cycling through per-key character sets, with a case mode,
 * an accent cycle and a masked password mode, while QWERTY keyboards insert characters directly.
 * The per-tick update counts down the tap window that lets a repeated key overwrite its last
 * character, recomputes scrolling and applies caret moves from the shared key-state flags. paint
 * and paintFlat draw frame, text or hint, and a blinking caret. Key sets, labels and the mask
 * piece are decoded from one shared short table. Tap state (lastKey, caseMode) is static, so every
 * instance shares it.
 */
package app.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import lib.Display;
import lib.MIDlet;
import lib.TextBox;

public final class MultiTapTextField extends Widget {
    /**
     * Case mode shared by all fields, cycled 0 to 3 by the case key: 0 lowercases the tapped
     * character, 1 uppercases one character and then falls back to 0, 2 keeps uppercasing, and 3
     * takes the last character of the key's set instead of the tapped one.
     */
    private static int caseMode;
    /**
     * Key code that cycles caseMode when there is no QWERTY keyboard; 11 after initialization and
     * 35 after remapKeys. keyPressed tests it before star and pound are mapped to set indexes, so
     * it takes precedence over typing.
     */
    private static int caseKey;
    /**
     * Key code that starts or continues the accent cycle in input mode 0; it stays 0 until
     * remapKeys sets it to 42, and like caseKey it is tested before 42 is turned into set index
     * 10.
     */
    private static int accentKey;
    /**
     * Alphabet that cycleAccent searches and steps through; cycleAccent reads up to five entries
     * past any base it finds, so each base character must be followed by at least five more.
     */
    private static String accentChars;
    private static int[][] keyCodePairs;
    /**
     * Set when a key code in 65..122 arrives while Bounds.isLargeScreen() is false; the same press
     * also saves a one-byte record through Bounds.saveRecord.
     */
    public static boolean qwertyUsed;
    /**
     * Set whenever this field asks for the full-screen editor; in this class it is cleared only by
     * cinitclone and clears.
     */
    public static boolean editorRequested;
    /**
     * Index into tapDelays choosing how long a multi-tap window stays open; 1 selects 14 update
     * ticks.
     */
    private static int tapSpeed;
    /**
     * Tap-window lengths in update ticks, longest first; repeatCount is loaded from the entry at
     * tapSpeed after each multi-tap or '-' press.
     */
    private static int[] tapDelays;
    /**
     * Character sets for keys 0-9 at indexes 0-9, star at 10 and pound at 11, used in input mode
     * 0; keyPressed indexes it by key - 48 after mapping 42 to 58 and 35 to 59.
     */
    private static String[] keyChars;
    /**
     * Same layout as keyChars, used instead in input modes 2 and 3.
     */
    private static String[] altKeyChars;
    private static String[] extraTexts;
    /**
     * Source table for every decoded string; each decode reads it through getEncodedTable, so it
     * has to be assigned before anything is decoded.
     */
    private static short[] encodedTable;
    // -1984 means that no key is waiting for further taps
    private static int lastKey;
    /**
     * Position of the current multi-tap character within its key's set; reset to 0 when a new key
     * starts, when a tap window expires, or when a non-set key arrives.
     */
    private int tapOffset;
    /**
     * Set to 10 when keyPressed moves the caret and counted down to 0 by update.
     */
    private int idleTicks;
    /**
     * 0 is multi-tap with keyChars and accents, 1 inserts digit keys as they are, 2 is a masked
     * password using altKeyChars, 3 uses altKeyChars without masking; modes 2 and 3 also limit
     * insertChar to ASCII letters and digits.
     */
    private int inputMode;
    /**
     * Passed as the second TextBox constructor argument when showEditor builds the editor.
     */
    private String labelText;
    /**
     * Drawn with the hint font whenever the text to display is empty.
     */
    private String hintText;
    /**
     * Horizontal scroll that paint applies as a translation; update recomputes it from the caret
     * index every tick.
     */
    private int scrollX;
    /**
     * Index of the character being accented, or -1 when no accent cycle is open; update closes the
     * cycle once more than 5 tenths of a second pass without an accent press.
     */
    private int pendingIndex;
    /**
     * Position in accentChars of the character found by the first accent press.
     */
    private int accentBase;
    /**
     * Offset from accentBase of the variant now shown, kept in 0 to 5.
     */
    private int accentStep;
    /**
     * Time of the last accent press in tenths of a second (milliseconds divided by 100), compared
     * by update.
     */
    private long lastTapTime;
    /**
     * Frame counter that drives the caret blink in paint and paintFlat.
     */
    private int paintCount;
    public int width;
    public int height;
    public int flags;
    public int lineHeight;
    public boolean focused;
    public boolean enabled;
    public int caretIndex;
    public Button ticker;
    public String hint;
    /**
     * Pixels cut from the right of the touch area in handlePointer; 40 with the four-argument
     * constructor, 0 otherwise.
     */
    private int rightInset = 0;
    private boolean ignoreKeys = false;
    /**
     * The edited text itself; maskedText and displayText are derived from it.
     */
    private String currentText;
    /**
     * Password rendering of currentText, rebuilt by updateMask only while input mode is 2.
     */
    private String maskedText;
    /**
     * Scratch copy of what is drawn: masked or plain text, or the hint when empty; paint and
     * updateScroll assign it before reading it, so a hint left there by paint does no harm.
     */
    private String displayText;
    private int tickCount;
    /**
     * Length limit for typed characters, 500 by default; setText does not check it, and showEditor
     * passes it to the TextBox size limit.
     */
    private int maxLength;
    /**
     * Pixel offset kept by updateScroll; it is separate from scrollX, which is what paint
     * translates by.
     */
    private int scrollOffset;
    /**
     * Update ticks left in the current tap window. While above 0 a press of the same key rewrites
     * the last character, and in input mode 2 the character before the caret is shown unmasked.
     */
    private int repeatCount;

    static {
        Static.regClass(101);
        // Decoding runs at class load so the key sets, tap delays and case key are ready before
        // the first key press.
        cinitclone();
    }

    // Decodes the character tables of the keys from the encoded table.
    public static void cinitclone() {
        // Assigned first because every getEncodedTable call below reads this field.
        encodedTable = new short[]{2499, 2515, 662, 660, 760, 647, 665, 743, 649, 666, 663, 668, 661, 656, 657, 642, 658, 659, 644,
                645, 646, 643, 669, 670, 710, 667, 669, 742, 670, 658, 707, 709, 739, 741, 643, 671, 663, 649, 1760,
                1763, 1762, 1715, 1635, 1922, 1970, 1971, 1968, 2021, 1735, 1852, 410, 405, 404, 457, 641, 640, 647,
                734, 2767, 2764, 2765, 2708, 2646, 2819, 1071, 1070, 1069, 1068, 1128, 3293, 3292, 3295, 3217, 3353,
                3105, 3118, 3119, 3116, 3183, 1331, 983, 1149, 1439, 2185, 2186, 2187, 2266, 3147, 3146, 3145, 3100,
                2958, 2945, 2944, 3037, 1785, 1784, 1791, 1702, 2510, 2509, 2508, 2453, 2873, 2872, 2875, 2874, 2942,
                1515, 1514, 1513, 1447, 805, 810, 811, 808, 875, 484, 1586, 388, 404, 1017, 1006, 941, 1692, 1681, 1754,
                931, 959, 997, 1292, 1294, 1372, 411, 404, 457, 1801, 1800, 1877, 1480, 1501, 1436, 1382, 1386, 1340,
                471, 387, 2778, 1339, 963, 965, 915, 1492, 1478, 1418, 1103, 1101, 1528, 1511, 1465, 3292, 3228, 265,
                266, 267, 420, 391, 390, 3099, 3096, 3097, 2118, 2117, 2116, 2099, 2227, 2226, 5873, 2225, 5875, 2224,
                5879, 5877, 5883, 5881, 5887, 2385, 5885, 5859, 5857, 5863, 5861, 2103, 2235, 2234, 5865, 5871, 5867,
                2232, 5869, 5779, 5777, 5783, 5781, 2107, 2239, 2238, 5787, 2427, 5785, 2109, 2209, 2208, 5789, 2215,
                5791, 2214, 5763, 5761, 5767, 5765, 5771, 2547, 5769, 5775, 5773, 5811, 5809, 2087, 2216, 2219, 5813,
                2363, 5815, 2530, 5819, 5817, 5823, 5821, 5795, 2091, 2223, 5793, 5797, 5803, 5799, 2828, 2844, 411,
                2077, 2203, 1372, 1368, 1513, 1483, 1476, 1481, 1487, 1478, 2797, 2807, 2773, 2800, 2813};
        // tapSpeed 1 selects 14 ticks from tapDelays, the second entry.
        tapSpeed = 1;
        tapDelays = new int[]{18, 14, 11, 9, 6, 4, 2};
        // Every string here is decoded from the shared table with start, length and key values
        // formed by XOR-ing a constant with hashOf of a value taken from another class; the
        // decoder helper differs from string to string but all take the same four arguments.
        short[] zeroKeyTable = getEncodedTable();
        int zeroKeySeed = hashOf(Checks.zeroKeyCharsKey());
        String zeroKeyChars = decodeLookup(zeroKeyTable, 0x1aa77f ^ hashOf(Assets.zeroKeyCharsStart()),
                0x1ab6e7 ^ hashOf(FieldReader.zeroKeyCharsLength()), 0x1ab3e7 ^ zeroKeySeed);
        short[] oneKeyTable = getEncodedTable();
        int oneKeySeed = hashOf(Assets.oneKeyCharsKey());
        String oneKeyChars = decodeLookup(oneKeyTable, 0x1abd87 ^ hashOf(Assets.oneKeyCharsStart()),
                0x1ab284 ^ hashOf(ObfuscatedStringConfig.oneKeyCharsLength()), 0x1aa905 ^ oneKeySeed);
        short[] twoKeyTable = getEncodedTable();
        int twoKeySeed = hashOf(ObfuscatedStringConfig.twoKeyCharsKey());
        String twoKeyChars = decodeBounds(twoKeyTable, 0x1ab284 ^ hashOf(Checks.twoKeyCharsStart()),
                0xdbe0 ^ hashOf(Checks.twoKeyCharsLength()), 0xda00 ^ twoKeySeed);
        short[] threeKeyTable = getEncodedTable();
        int threeKeySeed = hashOf(Strings.threeKeyCharsKey());
        String threeKeyChars = decodeBounds(threeKeyTable, 0x1abd84 ^ hashOf(Renderer.threeKeyCharsStart()),
                0x1ac22e ^ hashOf(Renderer.threeKeyCharsLength()), 0x1ace13 ^ threeKeySeed);
        short[] fourKeyTable = getEncodedTable();
        int fourKeySeed = hashOf(Assets.fourKeyCharsKey());
        String fourKeyChars = decodeBounds(fourKeyTable, 0x1aab17 ^ hashOf(Checks.fourKeyCharsStart()),
                0x1ac580 ^ hashOf(Checks.fourKeyCharsLength()), 0x1ac8f7 ^ fourKeySeed);
        short[] fiveKeyTable = getEncodedTable();
        int fiveKeySeed = hashOf(ObfuscatedStringConfig.fiveKeyCharsKey());
        String fiveKeyChars = decodeConfig(fiveKeyTable, 0x1abdbb ^ hashOf(Checks.fiveKeyCharsStart()),
                0x1aa813 ^ hashOf(FieldReader.fiveKeyCharsLength()), 0x1aa80a ^ fiveKeySeed);
        short[] sixKeyTable = getEncodedTable();
        int sixKeySeed = hashOf(Checks.sixKeyCharsKey());
        String sixKeyChars = decodeAssets(sixKeyTable, 0xdc5f ^ hashOf(Renderer.sixKeyCharsStart()),
                0x1ac241 ^ hashOf(ObfuscatedStringConfig.sixKeyCharsLength()), 0x1ac3ae ^ sixKeySeed);
        short[] sevenKeyTable = getEncodedTable();
        int sevenKeySeed = hashOf(Renderer.sevenKeyCharsKey());
        String sevenKeyChars = decodeAssets(sevenKeyTable, 0x1aab40 ^ hashOf(FieldReader.sevenKeyCharsStart()),
                0x1ac625 ^ hashOf(Renderer.sevenKeyCharsLength()), 0x1ac151 ^ sevenKeySeed);
        short[] eightKeyTable = getEncodedTable();
        int eightKeySeed = hashOf(Renderer.eightKeyCharsKey());
        String eightKeyChars = decodeRenderer(eightKeyTable, 0x1ab9ac ^ hashOf(Bounds.eightKeyCharsStart()),
                0x1abe9b ^ hashOf(Checks.eightKeyCharsLength()), 0x1ab10c ^ eightKeySeed);
        short[] nineKeyTable = getEncodedTable();
        int nineKeySeed = hashOf(Strings.nineKeyCharsKey());
        String nineKeyChars = decodeAssets(nineKeyTable, 0x1ac12d ^ hashOf(Renderer.nineKeyCharsStart()),
                0x1ab282 ^ hashOf(Strings.nineKeyCharsLength()), 0x1ab6ea ^ nineKeySeed);
        short[] starKeyTable = getEncodedTable();
        int starKeySeed = hashOf(Assets.starKeyCharsKey());
        String starKeyChars = decodeAssets(starKeyTable, 0x1aa70f ^ hashOf(Bounds.starKeyCharsStart()),
                0x1ac511 ^ hashOf(Assets.starKeyCharsLength()), 0x1aae66 ^ starKeySeed);
        short[] poundKeyTable = getEncodedTable();
        int poundKeySeed = hashOf(Bounds.poundKeyCharsKey());
        // Entries 0 to 9 belong to the digit keys, 10 to star and 11 to pound, matching key - 48
        // after keyPressed maps 42 to 58 and 35 to 59.
        keyChars = new String[]{zeroKeyChars, oneKeyChars, twoKeyChars, threeKeyChars, fourKeyChars, fiveKeyChars,
                sixKeyChars, sevenKeyChars, eightKeyChars, nineKeyChars, starKeyChars,
                decodeLookup(poundKeyTable, 0x1ab2ef ^ hashOf(Assets.poundKeyCharsStart()),
                        0x1ab6e3 ^ hashOf(FieldReader.poundKeyCharsLength()), 0x1ab5d0 ^ poundKeySeed)};
        short[] zeroAltTable = getEncodedTable();
        int zeroAltSeed = hashOf(Renderer.zeroAltCharsKey());
        String zeroAltChars = decodeStrings(zeroAltTable, 0x1ac95e ^ hashOf(Assets.zeroAltCharsStart()),
                0x1ac1c3 ^ hashOf(Assets.zeroAltCharsLength()), 0x1aa2b2 ^ zeroAltSeed);
        short[] oneAltTable = getEncodedTable();
        int oneAltSeed = hashOf(StringLookup.oneAltCharsKey());
        String oneAltChars = decodeConfig(oneAltTable, 0x1ac9f5 ^ hashOf(Strings.oneAltCharsStart()),
                0x1ac5e6 ^ hashOf(Renderer.oneAltCharsLength()), 0x1ab3ab ^ oneAltSeed);
        short[] twoAltTable = getEncodedTable();
        int twoAltSeed = hashOf(ObfuscatedStringConfig.twoAltCharsKey());
        String twoAltChars = decodeConfig(twoAltTable, 0x1ac1ba ^ hashOf(FieldReader.twoAltCharsStart()),
                0x1ab6fb ^ hashOf(FieldReader.twoAltCharsLength()), 0x1ab688 ^ twoAltSeed);
        short[] threeAltTable = getEncodedTable();
        int threeAltSeed = hashOf(Strings.threeAltCharsKey());
        String threeAltChars = decodeBounds(threeAltTable, 0x1ac25f ^ hashOf(FieldReader.threeAltCharsStart()),
                0x1ac1c0 ^ hashOf(StringLookup.threeAltCharsLength()), 0x1abf34 ^ threeAltSeed);
        short[] fourAltTable = getEncodedTable();
        int fourAltSeed = hashOf(Strings.fourAltCharsKey());
        String fourAltChars = decodeConfig(fourAltTable, 0x1aab86 ^ hashOf(ObfuscatedStringConfig.fourAltCharsStart()),
                0x1abe24 ^ hashOf(ObfuscatedStringConfig.fourAltCharsLength()), 0x1ab108 ^ fourAltSeed);
        short[] fiveAltTable = getEncodedTable();
        int fiveAltSeed = hashOf(Checks.fiveAltCharsKey());
        String fiveAltChars = decodeReader(fiveAltTable, 0x1abe7d ^ hashOf(FieldReader.fiveAltCharsStart()),
                0x1ac627 ^ hashOf(FieldReader.fiveAltCharsLength()), 0xdd7a ^ fiveAltSeed);
        short[] sixAltTable = getEncodedTable();
        int sixAltSeed = hashOf(Renderer.sixAltCharsKey());
        String sixAltChars = decodeLookup(sixAltTable, 0x1ac1e9 ^ hashOf(FieldReader.sixAltCharsStart()),
                0x1ac5ed ^ hashOf(ObfuscatedStringConfig.sixAltCharsLength()), 0x1aaec7 ^ sixAltSeed);
        short[] sevenAltTable = getEncodedTable();
        int sevenAltSeed = hashOf(StringLookup.sevenAltCharsKey());
        String sevenAltChars = decodeAssets(sevenAltTable, 0x1ac96a ^ hashOf(Bounds.sevenAltCharsStart()),
                0x1ab307 ^ hashOf(Assets.sevenAltCharsLength()), 0x1ab98f ^ sevenAltSeed);
        short[] eightAltTable = getEncodedTable();
        int eightAltSeed = hashOf(FieldReader.eightAltCharsKey());
        String eightAltChars = decodeChecks(eightAltTable, 0x1aa70c ^ hashOf(ObfuscatedStringConfig.eightAltCharsStart()),
                0x1aaf18 ^ hashOf(Renderer.eightAltCharsLength()), 0x1ac07f ^ eightAltSeed);
        short[] nineAltTable = getEncodedTable();
        int nineAltSeed = hashOf(Renderer.nineAltCharsKey());
        String nineAltChars = decodeRenderer(nineAltTable, 0x1ac1da ^ hashOf(Renderer.nineAltCharsStart()),
                0x1ab69a ^ hashOf(Renderer.nineAltCharsLength()), 0x1aa888 ^ nineAltSeed);
        short[] starAltTable = getEncodedTable();
        int starAltSeed = hashOf(Renderer.starAltCharsKey());
        String starAltChars = decodeConfig(starAltTable, 0x1ac670 ^ hashOf(Assets.starAltCharsStart()),
                0x1ab701 ^ hashOf(Checks.starAltCharsLength()), 0x1abc5f ^ starAltSeed);
        short[] poundAltTable = getEncodedTable();
        int poundAltSeed = hashOf(Assets.poundAltCharsKey());
        // Built in the same order as keyChars, so one key index works for either array.
        altKeyChars = new String[]{zeroAltChars, oneAltChars, twoAltChars, threeAltChars, fourAltChars, fiveAltChars,
                sixAltChars, sevenAltChars, eightAltChars, nineAltChars, starAltChars,
                decodeBounds(poundAltTable, 0x1ab6d6 ^ hashOf(Strings.poundAltCharsStart()),
                        0x1ab625 ^ hashOf(Bounds.poundKeyCharsKey()), 0x1ac3c5 ^ poundAltSeed)};
        short[] firstExtraTable = getEncodedTable();
        int firstExtraSeed = hashOf(Strings.firstExtraTextKey());
        String firstExtraText = decodeChecks(firstExtraTable, 0x1ab349 ^ hashOf(Checks.firstExtraTextStart()),
                0x1ab6bc ^ hashOf(StringLookup.firstExtraTextLength()), 0x1ac3a6 ^ firstExtraSeed);
        short[] secondExtraTable = getEncodedTable();
        int secondExtraSeed = hashOf(Bounds.secondExtraTextKey());
        String secondExtraText = decodeChecks(secondExtraTable, 0x1aaeda ^ hashOf(Checks.secondExtraTextStart()),
                0x1ab9e5 ^ hashOf(Renderer.secondExtraTextLength()), 0x1aa81d ^ secondExtraSeed);
        short[] thirdExtraTable = getEncodedTable();
        int thirdExtraSeed = hashOf(StringLookup.thirdExtraTextKey());
        String thirdExtraText = decodeBounds(thirdExtraTable, 0xdc07 ^ hashOf(ObfuscatedStringConfig.thirdExtraTextStart()),
                0x1ab31f ^ hashOf(Assets.thirdExtraTextLength()), 0x1ab848 ^ thirdExtraSeed);
        short[] fourthExtraTable = getEncodedTable();
        int fourthExtraSeed = hashOf(FieldReader.fourthExtraTextKey());
        String fourthExtraText = decodeConfig(fourthExtraTable, 0xdb9a ^ hashOf(StringLookup.fourthExtraTextStart()),
                0x1abe24 ^ hashOf(Bounds.fourthExtraTextLength()), 0xd834 ^ fourthExtraSeed);
        short[] fifthExtraTable = getEncodedTable();
        int fifthExtraSeed = hashOf(Assets.fifthExtraTextKey());
        String fifthExtraText = decodeChecks(fifthExtraTable, 0x1ab799 ^ hashOf(StringLookup.fifthExtraTextStart()),
                0x1aaf1f ^ hashOf(Renderer.eightAltCharsLength()), 0x1ac0c1 ^ fifthExtraSeed);
        short[] sixthExtraTable = getEncodedTable();
        int sixthExtraSeed = hashOf(ObfuscatedStringConfig.sixthExtraTextKey());
        String sixthExtraText = decodeStrings(sixthExtraTable, 0x1ac16c ^ hashOf(FieldReader.twoAltCharsStart()),
                0xdca2 ^ hashOf(Strings.sixthExtraTextLength()), 0xdddb ^ sixthExtraSeed);
        short[] seventhExtraTable = getEncodedTable();
        int seventhExtraSeed = hashOf(StringLookup.seventhExtraTextKey());
        String seventhExtraText = decodeConfig(seventhExtraTable, 0x1ac94c ^ hashOf(StringLookup.seventhExtraTextStart()),
                0x1aba47 ^ hashOf(Checks.seventhExtraTextLength()), 0x1ab93d ^ seventhExtraSeed);
        short[] eighthExtraTable = getEncodedTable();
        int eighthExtraSeed = hashOf(Checks.eighthExtraTextKey());
        String eighthExtraText = decodeLookup(eighthExtraTable, 0x1ab3b0 ^ hashOf(ObfuscatedStringConfig.eighthExtraTextStart()),
                0x1aa704 ^ hashOf(FieldReader.eighthExtraTextLength()), 0x1ac04e ^ eighthExtraSeed);
        short[] ninthExtraTable = getEncodedTable();
        int ninthExtraSeed = hashOf(ObfuscatedStringConfig.ninthExtraTextKey());
        String ninthExtraText = decodeRenderer(ninthExtraTable, 0x1abacd ^ hashOf(Renderer.ninthExtraTextStart()),
                0x1ac8cf ^ hashOf(FieldReader.ninthExtraTextLength()), 0x1abb7b ^ ninthExtraSeed);
        short[] tenthExtraTable = getEncodedTable();
        int tenthExtraSeed = hashOf(Checks.tenthExtraTextKey());
        String tenthExtraText = decodeReader(tenthExtraTable, 0x1aabd1 ^ hashOf(ObfuscatedStringConfig.tenthExtraTextStart()),
                0x1abea0 ^ hashOf(Bounds.tenthExtraTextLength()), 0x1aaaa5 ^ tenthExtraSeed);
        short[] eleventhExtraTable = getEncodedTable();
        int eleventhExtraSeed = hashOf(Strings.eleventhExtraTextKey());
        String eleventhExtraText = decodeRenderer(eleventhExtraTable, 0x1aa76b ^ hashOf(Renderer.eleventhExtraTextStart()),
                0x1ac227 ^ hashOf(Renderer.eleventhExtraTextLength()), 0x1aa5ec ^ eleventhExtraSeed);
        short[] twelfthExtraTable = getEncodedTable();
        int twelfthExtraSeed = hashOf(FieldReader.twelfthExtraTextKey());
        String twelfthExtraText = decodeStrings(twelfthExtraTable, 0x1abe10 ^ hashOf(StringLookup.twelfthExtraTextStart()),
                0x1aba41 ^ hashOf(Renderer.twelfthExtraTextLength()), 0x1ac046 ^ twelfthExtraSeed);
        short[] thirteenthExtraTable = getEncodedTable();
        int thirteenthExtraSeed = hashOf(Checks.thirteenthExtraTextKey());
        String thirteenthExtraText = decodeChecks(thirteenthExtraTable, 0xdc08 ^ hashOf(FieldReader.thirteenthExtraTextStart()),
                0x1ab6c3 ^ hashOf(StringLookup.thirteenthExtraTextLength()), 0x1aa8f1 ^ thirteenthExtraSeed);
        short[] fourteenthExtraTable = getEncodedTable();
        int fourteenthExtraSeed = hashOf(Assets.sevenAltCharsLength());
        String fourteenthExtraText = decodeLookup(fourteenthExtraTable, 0x1ab25d ^ hashOf(Checks.fourteenthExtraTextStart()),
                0x1aaf7c ^ hashOf(Assets.fourteenthExtraTextLength()), 0x1ab6b7 ^ fourteenthExtraSeed);
        short[] fifteenthExtraTable = getEncodedTable();
        int fifteenthExtraSeed = hashOf(Renderer.fifteenthExtraTextKey());
        String fifteenthExtraText = decodeStrings(fifteenthExtraTable, 0x1ab6ff ^ hashOf(FieldReader.fifteenthExtraTextStart()),
                0x1abda6 ^ hashOf(Renderer.fifteenthExtraTextLength()), 0x1ac1f1 ^ fifteenthExtraSeed);
        short[] sixteenthExtraTable = getEncodedTable();
        int sixteenthExtraSeed = hashOf(StringLookup.sixteenthExtraTextKey());
        String sixteenthExtraText = decodeStrings(sixteenthExtraTable, 0xdc64 ^ hashOf(Strings.sixteenthExtraTextStart()),
                0xdc63 ^ hashOf(Checks.sixteenthExtraTextLength()), 0x1ab34a ^ sixteenthExtraSeed);
        short[] seventeenthExtraTable = getEncodedTable();
        int seventeenthExtraSeed = hashOf(Renderer.seventeenthExtraTextKey());
        extraTexts = new String[]{firstExtraText, secondExtraText, thirdExtraText, fourthExtraText, fifthExtraText,
                sixthExtraText, seventhExtraText, eighthExtraText, ninthExtraText, tenthExtraText, eleventhExtraText,
                twelfthExtraText, thirteenthExtraText, fourteenthExtraText, fifteenthExtraText, sixteenthExtraText,
                decodeReader(seventeenthExtraTable, 0x1ac5af ^ hashOf(Bounds.seventeenthExtraTextStart()),
                        0x1ac246 ^ hashOf(FieldReader.seventeenthExtraTextLength()), 0x1abe0e ^ seventeenthExtraSeed)};
        // Starts with no open tap window and in lowercase mode.
        lastKey = -1984;
        caseMode = 0;
        short[] firstSpareTable = getEncodedTable();
        int firstSpareSeed = hashOf(FieldReader.firstSpareTextKey());
        decodeRenderer(firstSpareTable, 0x1aaa7d ^ hashOf(ObfuscatedStringConfig.firstSpareTextStart()),
                0x1ab28b ^ hashOf(FieldReader.firstSpareTextLength()), 0x1abf2c ^ firstSpareSeed);
        short[] secondSpareTable = getEncodedTable();
        int secondSpareSeed = hashOf(StringLookup.secondSpareTextKey());
        decodeLookup(secondSpareTable, 0x1ac1ea ^ hashOf(Bounds.secondSpareTextStart()),
                0x1aae8b ^ hashOf(FieldReader.secondSpareTextLength()), 0x1ab2bb ^ secondSpareSeed);
        short[] thirdSpareTable = getEncodedTable();
        int thirdSpareSeed = hashOf(Checks.secondExtraTextStart());
        decodeChecks(thirdSpareTable, 0x1ac9a6 ^ hashOf(Assets.thirdSpareTextStart()),
                0x1ac1c9 ^ hashOf(ObfuscatedStringConfig.thirdSpareTextLength()), 0x1aa2f9 ^ thirdSpareSeed);
        short[] fourthSpareTable = getEncodedTable();
        int fourthSpareSeed = hashOf(ObfuscatedStringConfig.fourthSpareTextKey());
        decodeAssets(fourthSpareTable, 0x1ac87a ^ hashOf(Renderer.fourthSpareTextStart()),
                0x1ac148 ^ hashOf(Assets.fourthSpareTextLength()), 0x1aa716 ^ fourthSpareSeed);
        // Case key 11 until remapKeys replaces it with 35.
        caseKey = 11;
        editorRequested = false;
        short[] accentTable = getEncodedTable();
        int accentSeed = hashOf(StringLookup.accentCharsKey());
        accentChars = decodeLookup(accentTable, 0x1ab208 ^ hashOf(FieldReader.accentCharsStart()),
                0x1ac64d ^ hashOf(Assets.starAltCharsStart()), 0x1abe2d ^ accentSeed);
        int[] spacePair = {32, 48};
        int[] threePair = {51, 85};
        int[] eightPair = {56, 66};
        int[] starPair = {42, 128};
        int[] poundPair = {35, 137};
        int[] exclamationPair = {33, 113};
        int[] atTriple = {64, 121, 122};
        int[] commaPair = {44, 108};
        keyCodePairs = new int[][]{spacePair, {49, 69}, {50, 84}, threePair, {52, 68}, {53, 71}, {54, 74}, {55, 67},
                eightPair, {57, 77}, starPair, poundPair, exclamationPair, {63, 97}, atTriple, {46, 111}, commaPair};
    }

    /**
     * Builds a field with zero size and flags; the ticker button is created with this field once
     * the text state above is set, then the field is registered and the line height is chosen.
     */
    public MultiTapTextField() {
        enabled = true;
        currentText = FieldReader.emptyString();
        maskedText = FieldReader.emptyString();
        displayText = FieldReader.emptyString();
        caretIndex = 0;
        tickCount = 0;
        maxLength = 500;
        scrollOffset = 0;
        repeatCount = 0;
        tapOffset = 0;
        idleTicks = 10;
        inputMode = 0;
        labelText = FieldReader.emptyString();
        hint = FieldReader.emptyString();
        hintText = FieldReader.emptyString();
        scrollX = 0;
        pendingIndex = -1;
        accentBase = 0;
        accentStep = 0;
        lastTapTime = 0L;
        paintCount = 0;
        currentText = FieldReader.emptyString();
        createTickerOf(this);
        FieldReader.register(this, false);
        updateLayoutOf(this);
    }

    /**
     * Same setup as the no-argument constructor, with the given size and flags and no touch inset.
     */
    public MultiTapTextField(int width, int height, int flags) {
        enabled = true;
        currentText = FieldReader.emptyString();
        maskedText = FieldReader.emptyString();
        displayText = FieldReader.emptyString();
        caretIndex = 0;
        tickCount = 0;
        maxLength = 500;
        scrollOffset = 0;
        repeatCount = 0;
        tapOffset = 0;
        idleTicks = 10;
        inputMode = 0;
        labelText = FieldReader.emptyString();
        hint = FieldReader.emptyString();
        hintText = FieldReader.emptyString();
        scrollX = 0;
        pendingIndex = -1;
        accentBase = 0;
        accentStep = 0;
        lastTapTime = 0L;
        paintCount = 0;
        currentText = FieldReader.emptyString();
        this.width = width;
        this.height = height;
        this.flags = flags;
        rightInset = 0;
        createTickerOf(this);
        FieldReader.register(this, false);
        updateLayoutOf(this);
    }

    /**
     * Differs from the three-argument form only by a 40-pixel right inset on the touch area.
     */
    public MultiTapTextField(int width, int height, int flags, int variant) {
        enabled = true;
        currentText = FieldReader.emptyString();
        maskedText = FieldReader.emptyString();
        displayText = FieldReader.emptyString();
        caretIndex = 0;
        tickCount = 0;
        maxLength = 500;
        scrollOffset = 0;
        repeatCount = 0;
        tapOffset = 0;
        idleTicks = 10;
        inputMode = 0;
        labelText = FieldReader.emptyString();
        hint = FieldReader.emptyString();
        hintText = FieldReader.emptyString();
        scrollX = 0;
        pendingIndex = -1;
        accentBase = 0;
        accentStep = 0;
        lastTapTime = 0L;
        paintCount = 0;
        currentText = FieldReader.emptyString();
        this.width = width;
        this.height = height;
        this.flags = flags;
        rightInset = 40;
        createTickerOf(this);
        FieldReader.register(this, false);
        updateLayoutOf(this);
    }

    /**
     * Replaces the zero, star and pound entries of the shared keyChars array in place, so every
     * field sees them, then makes pound the case key and star the accent key. Because keyPressed
     * tests both keys before mapping star and pound to set indexes 10 and 11, on keypads pound
     * then always cycles case, and star cycles accents in input mode 0 while still typing from set
     * 10 in the other modes.
     */
    public static void remapKeys(int mode) {
        String[] zeroTarget = getKeyChars();
        short[] zeroTable = getEncodedTable();
        int zeroSeed = hashOf(FieldReader.remappedZeroCharsKey());
        zeroTarget[0] = decodeConfig(zeroTable, 0x1aaa16 ^ hashOf(Strings.remappedZeroCharsStart()),
                0x1aaba2 ^ hashOf(ObfuscatedStringConfig.remappedZeroCharsLength()), 0x1aac57 ^ zeroSeed);
        String[] starTarget = getKeyChars();
        short[] starTable = getEncodedTable();
        int starSeed = hashOf(FieldReader.remappedStarCharsKey());
        starTarget[10] = decodeRenderer(starTable, 0xdc7c ^ hashOf(Strings.remappedStarCharsStart()),
                0xdca2 ^ hashOf(Renderer.remappedStarCharsLength()), 0xdd4e ^ starSeed);
        String[] poundTarget = getKeyChars();
        short[] poundTable = getEncodedTable();
        int poundSeed = hashOf(Bounds.remappedPoundCharsKey());
        poundTarget[11] = decodeStrings(poundTable, 0x1ababb ^ hashOf(ObfuscatedStringConfig.remappedPoundCharsStart()),
                0x1ab363 ^ hashOf(Renderer.remappedPoundCharsLength()), 0x1ac117 ^ poundSeed);
        caseKey = 35;
        accentKey = 42;
    }

    /**
     * 28 pixels on large screens, 20 otherwise; updateLayout applies the same rule to lineHeight.
     */
    public static int defaultLineHeight() {
        int height;
        if (Bounds.isLargeScreen()) {
            height = 28;
        } else {
            height = 20;
        }
        return height;
    }

    /**
     * Adjusts scrollOffset for the caret: direction -1 shifts right by one character when the
     * caret nears the left edge, 1 shifts left when it nears the right edge, and any other value
     * places the caret 12 pixels from the right edge; the result is clamped afterwards. In mode 2
     * it measures maskedText, so the mask should be current when it runs.
     */
    private void updateScroll(int direction) {
        if (inputModeOf(this) == 2) {
            displayText = maskedTextOf(this);
        } else {
            displayText = currentTextOf(this);
        }
        // Pixel width of the text before the caret, measured with the default font.
        int caretX = Checks.stringWidth(Renderer.defaultFont(), Assets.substring(displayTextOf(this), 0, Bounds.caretIndexOf(this)));
        if (direction == -1) {
            // Shifts only when the caret is within 15 pixels of the left edge and strictly inside
            // the text, by the width of the character at the caret.
            if (caretX + scrollOffsetOf(this) < 15 && Bounds.caretIndexOf(this) > 0
                    && Bounds.caretIndexOf(this) < ObfuscatedStringConfig.length(displayTextOf(this))) {
                scrollOffset = scrollOffsetOf(this) + Checks.stringWidth(Renderer.defaultFont(),
                        Assets.substring(displayTextOf(this), Bounds.caretIndexOf(this), Bounds.caretIndexOf(this) + 1));
            }
        } else if (direction == 1) {
            // Mirror case: within 25 pixels of the right edge, shift left by the width of the
            // character before the caret.
            if (caretX + scrollOffsetOf(this) > FieldReader.widthOf(this) - 25
                    && Bounds.caretIndexOf(this) < ObfuscatedStringConfig.length(displayTextOf(this))
                    && Bounds.caretIndexOf(this) > 0) {
                scrollOffset = scrollOffsetOf(this) - Checks.stringWidth(Renderer.defaultFont(),
                        Assets.substring(displayTextOf(this), Bounds.caretIndexOf(this) - 1, Bounds.caretIndexOf(this)));
            }
        } else {
            // Example: width 100 and caretX 120 give 100 - 12 - 120 = -32, so the text moves 32
            // pixels left; caretX 50 gives 38, which the clamp below turns into 0.
            scrollOffset = -(caretX - (FieldReader.widthOf(this) - 12));
        }
        // Positive offsets become 0; negative ones are limited to minus the overflow, the amount
        // by which the whole text is wider than width - 12. With text 150 wide and width 100 the
        // overflow is 62, so -32 stands and -70 becomes -62.
        if (scrollOffsetOf(this) > 0) {
            scrollOffset = 0;
        } else if (scrollOffsetOf(this) < 0) {
            int overflow = Checks.stringWidth(Renderer.defaultFont(), displayTextOf(this)) - (FieldReader.widthOf(this) - 12);
            if (scrollOffsetOf(this) < -overflow) {
                scrollOffset = -overflow;
            }
        }
    }

    /**
     * Inserts one character at the caret and moves the caret past it. Example: text abd with caret
     * 2 and ch c gives abcd with caret 3. Nothing happens at maxLength, or in input modes 2 and 3
     * for anything but ASCII digits and letters. The mask is rebuilt before the scroll because
     * updateScroll reads maskedText in mode 2.
     */
    private void insertChar(int ch) {
        if ((inputModeOf(this) != 2 && inputModeOf(this) != 3 || ch >= 48 && ch <= 57 || ch >= 65 && ch <= 90 || ch >= 97 && ch <= 122)
                && ObfuscatedStringConfig.length(currentTextOf(this)) < maxLengthOf(this)) {
            String head = Strings.toText(Assets.append(new StringBuffer(Checks.stringOf(
                    Assets.substring(currentTextOf(this), 0, Bounds.caretIndexOf(this)))), (char) ch));
            String text = head;
            // The tail after the caret is appended only when the caret is not at the end.
            if (Bounds.caretIndexOf(this) < ObfuscatedStringConfig.length(currentTextOf(this))) {
                text = Strings.toText(Assets.appendText(new StringBuffer(Checks.stringOf(head)),
                        Assets.substring(currentTextOf(this), Bounds.caretIndexOf(this), ObfuscatedStringConfig.length(currentTextOf(this)))));
            }
            currentText = text;
            caretIndex = Bounds.caretIndexOf(this) + 1;
            updateMaskOf(this);
            updateScrollOf(this, 0);
        }
    }

    /**
     * Creates the ticker button bound to this field; getTicker reads it back through
     * StringLookup.tickerOf.
     */
    private void createTicker() {
        ticker = new Button(FieldReader.buttonStyle(), 0, this);
    }

    /**
     * Sets lineHeight by the same rule as defaultLineHeight.
     */
    private void updateLayout() {
        lineHeight = 20;
        if (Bounds.isLargeScreen()) {
            lineHeight = 28;
        }
    }

    /**
     * Removes the character before the caret and moves the caret back one; does nothing at caret 0
     * or on empty text. Example: abcd with caret 3 becomes abd with caret 2.
     */
    private void deleteChar() {
        if (Bounds.caretIndexOf(this) > 0 && ObfuscatedStringConfig.length(currentTextOf(this)) > 0) {
            currentText = Strings.toText(Assets.appendText(new StringBuffer(Checks.stringOf(
                    Assets.substring(currentTextOf(this), 0, Bounds.caretIndexOf(this) - 1))),
                    Assets.substring(currentTextOf(this), Bounds.caretIndexOf(this), ObfuscatedStringConfig.length(currentTextOf(this)))));
            caretIndex = Bounds.caretIndexOf(this) - 1;
            updateScrollOf(this, 0);
            updateMaskOf(this);
        }
    }

    // The first press picks the character before the caret, later presses step through its variants.
    private void cycleAccent() {
        // Every press restarts the window that update uses to close the cycle.
        lastTapTime = ObfuscatedStringConfig.currentTimeMillis() / 100L;
        // First press: scan left from the caret for the nearest character present in accentChars,
        // skipping characters that are not in it, and remember its position; the text itself is
        // not changed until the next press. If nothing is found the cycle stays closed.
        if (pendingIndexOf(this) == -1) {
            int index = Bounds.caretIndexOf(this);
            while (true) {
                if (index <= 0) {
                    pendingIndex = -1;
                    return;
                }
                char previous = Assets.charAt(currentTextOf(this), index - 1);
                int pos = 0;
                while (true) {
                    if (pos >= ObfuscatedStringConfig.length(getAccentChars())) {
                        index--;
                        break;
                    }
                    if (previous == Assets.charAt(getAccentChars(), pos)) {
                        accentBase = pos;
                        accentStep = 0;
                        pendingIndex = index - 1;
                        return;
                    }
                    pos++;
                }
            }
        }
        // Later presses: the step wraps after 5 back to 0, so six entries starting at accentBase
        // take turns. Example: base 12 shows entries 13, 14, 15, 16, 17 and then 12 again.
        accentStep = accentStepOf(this) + 1;
        if (accentStepOf(this) >= 6) {
            accentStep = 0;
        }
        // The chosen variant replaces the character at pendingIndex; the caret does not move.
        String head = Assets.substring(currentTextOf(this), 0, pendingIndexOf(this));
        String tail = FieldReader.substringFrom(currentTextOf(this), pendingIndexOf(this) + 1);
        String accent = Assets.substring(getAccentChars(), accentBaseOf(this) + accentStepOf(this),
                accentBaseOf(this) + accentStepOf(this) + 1);
        currentText = Strings.toText(Assets.appendText(Assets.appendText(new StringBuffer(Checks.stringOf(head)), accent), tail));
    }

    // In password mode every character is masked except the one just typed.
    private void updateMask() {
        if (inputModeOf(this) == 2) {
            // Rebuilt from scratch: one mask piece is appended per character of currentText, and
            // the splice below assumes each piece is a single character.
            maskedText = FieldReader.emptyString();
            int index = 0;
            while (true) {
                if (index >= ObfuscatedStringConfig.length(currentTextOf(this))) {
                    // While a tap window is open, the real character before the caret is spliced
                    // into the mask at caret - 1 so the user can see what the tap produced.
                    if (repeatCountOf(this) > 0 && Bounds.caretIndexOf(this) > 0) {
                        maskedText = Strings.toText(Assets.appendText(Assets.append(new StringBuffer(Checks.stringOf(
                                Assets.substring(maskedTextOf(this), 0, Bounds.caretIndexOf(this) - 1))),
                                Assets.charAt(currentTextOf(this), Bounds.caretIndexOf(this) - 1)),
                                Assets.substring(maskedTextOf(this), Bounds.caretIndexOf(this), ObfuscatedStringConfig.length(maskedTextOf(this)))));
                    }
                    return;
                }
                // The mask piece is decoded again on each pass of the loop.
                StringBuffer buffer = new StringBuffer(Checks.stringOf(maskedTextOf(this)));
                short[] table = getEncodedTable();
                int seed = hashOf(Checks.sixKeyCharsKey());
                maskedText = Strings.toText(Assets.appendText(buffer, decodeAssets(table, 0x1aa7fe ^ hashOf(Checks.maskCharStart()),
                        0x1ab342 ^ hashOf(Bounds.maskCharLength()), 0x1ac1bd ^ seed)));
                index++;
            }
        }
    }

    /**
     * Opens a full-screen TextBox with OK (type 4) and CANCEL (type 3) commands under decoded
     * labels, a TextInputListener tied to this field and box, constraints from the input mode, the
     * size limit set to maxLength and the current text loaded, then shows it on the MIDlet's
     * display.
     */
    private void showEditor() {
        TextBox box = new TextBox(ObfuscatedStringConfig.titleOf(this), labelTextOf(this), 200, 0);
        short[] okTable = getEncodedTable();
        int okSeed = hashOf(FieldReader.okLabelKey());
        addCommand(box, new Command(decodeLookup(okTable, 0x1ab206 ^ hashOf(ObfuscatedStringConfig.okLabelStart()),
                0x1abd8a ^ hashOf(Assets.okLabelLength()), 0x1abb77 ^ okSeed), 4, 0));
        short[] cancelTable = getEncodedTable();
        int cancelSeed = hashOf(StringLookup.cancelLabelKey());
        addCommand(box, new Command(decodeRenderer(cancelTable, 0x1ab3c0 ^ hashOf(Assets.cancelLabelStart()),
                0x1aa779 ^ hashOf(Assets.zeroKeyCharsStart()), 0x1ab351 ^ cancelSeed), 3, 0));
        setCommandListener(box, new TextInputListener(this, box));
        try {
            // Mode 2 uses 65536, mode 1 uses 2 and other modes 0, the values of the MIDP TextField
            // constants PASSWORD, NUMERIC and ANY.
            if (inputModeOf(this) == 2) {
                setConstraints(box, 65536);
            } else if (inputModeOf(this) == 1) {
                setConstraints(box, 2);
            } else {
                setConstraints(box, 0);
            }
        } catch (Exception ex) {
            // A failure here is only reported; the editor still opens.
            Strings.report(ex);
        }
        // The size limit is set before the text, so the text is loaded under maxLength rather than
        // the 200 passed to the constructor.
        setMaxSize(box, maxLengthOf(this));
        setString(box, currentTextOf(this));
        setCurrent(getDisplay(Assets.midlet()), box);
    }

    /**
     * Forwards to TextBox.setConstraints only while Checks.flag() is at most 0; otherwise the call
     * is dropped.
     */
    public static void setConstraints(Object box, int constraints) {
        if (Checks.flag() <= 0) {
            ((TextBox) box).setConstraints(constraints);
        }
    }

    /**
     * Returns the shared tapDelays array while Strings.flag() is at most 0, else null; keyPressed
     * indexes the result directly.
     */
    public static int[] getTapDelays() {
        int[] result;
        if (Strings.flag() <= 0) {
            result = MultiTapTextField.tapDelays;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Casts and forwards only when StringLookup.flag() is at least 0.
     */
    public static void setCommandListener(Object displayable, Object listener) {
        if (StringLookup.flag() >= 0) {
            ((Displayable) displayable).setCommandListener((CommandListener) listener);
        }
    }

    /**
     * Passes the four decode arguments to Bounds.decode when Checks.flag() is at most 0 and
     * returns null otherwise; the other decode helpers below follow this pattern with their own
     * class and flag test.
     */
    public static String decodeBounds(Object table, int start, int length, int key) {
        String result;
        if (Checks.flag() <= 0) {
            result = Bounds.decode((short[]) table, start, length, key);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns the shared array itself, which is how remapKeys edits its entries in place; null
     * when Strings.flag() is positive.
     */
    public static String[] getKeyChars() {
        String[] result;
        if (Strings.flag() <= 0) {
            result = MultiTapTextField.keyChars;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The argument has to be a MultiTapTextField or the cast throws; null when Checks.flag() is
     * positive.
     */
    public static String labelTextOf(Object field) {
        String result;
        if (Checks.flag() <= 0) {
            result = ((MultiTapTextField) field).labelText;
        } else {
            result = null;
        }
        return result;
    }

    public static String hintTextOf(Object field) {
        String result;
        if (ObfuscatedStringConfig.flag() >= 0) {
            result = ((MultiTapTextField) field).hintText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Calls showEditor only when Checks.flag() is negative; activate, handlePointer and openEditor
     * all open the editor through this gate.
     */
    public static void openEditorOf(Object field) {
        if (Checks.flag() < 0) {
            ((MultiTapTextField) field).showEditor();
        }
    }

    /**
     * Returns accentChars only when Strings.flag() is negative; cycleAccent calls it on every
     * comparison of its scan.
     */
    public static String getAccentChars() {
        String result;
        if (Strings.flag() < 0) {
            result = MultiTapTextField.accentChars;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Loads the text into the box only when Flags.flag() is negative.
     */
    public static void setString(Object box, Object text) {
        if (Flags.flag() < 0) {
            ((TextBox) box).setString((String) text);
        }
    }

    /**
     * Same pattern as decodeBounds, through StringLookup.decode.
     */
    public static String decodeLookup(Object table, int start, int length, int key) {
        String result;
        if (Checks.flag() <= 0) {
            result = StringLookup.decode((short[]) table, start, length, key);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Decodes through Renderer.decode when Strings.flag() is negative, else null.
     */
    public static String decodeRenderer(Object table, int start, int length, int key) {
        String result;
        if (Strings.flag() < 0) {
            result = Renderer.decode((short[]) table, start, length, key);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Shows the displayable only when Checks.flag() is negative.
     */
    public static void setCurrent(Object display, Object displayable) {
        if (Checks.flag() < 0) {
            ((Display) display).setCurrent((Displayable) displayable);
        }
    }

    /**
     * Falls back to 0 when StringLookup.flag() is negative, which selects the longest delay, 18
     * ticks.
     */
    public static int getTapSpeed() {
        int result;
        if (StringLookup.flag() >= 0) {
            result = MultiTapTextField.tapSpeed;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Falls back to 0, the lowercase mode, when StringLookup.flag() is negative.
     */
    public static int getCaseMode() {
        int result;
        if (StringLookup.flag() >= 0) {
            result = MultiTapTextField.caseMode;
        } else {
            result = 0;
        }
        return result;
    }

    public static String decodeConfig(Object table, int start, int length, int key) {
        String result;
        if (Strings.flag() <= 0) {
            result = ObfuscatedStringConfig.decode((short[]) table, start, length, key);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Falls back to 0 when Checks.flag() is not negative, which callers read as a closed tap
     * window.
     */
    public static int repeatCountOf(Object field) {
        int result;
        if (Checks.flag() < 0) {
            result = ((MultiTapTextField) field).repeatCount;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Display.getDisplay for the MIDlet when Renderer.flag() is positive, else null.
     */
    public static Display getDisplay(Object midlet) {
        Display display;
        if (Renderer.flag() > 0) {
            display = Display.getDisplay((MIDlet) midlet);
        } else {
            display = null;
        }
        return display;
    }

    /**
     * Reads maskedText when Assets.flag() is positive, otherwise null.
     */
    public static String maskedTextOf(Object field) {
        String result;
        if (Assets.flag() > 0) {
            result = ((MultiTapTextField) field).maskedText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Falls back to 0, which would make every length check for typing fail.
     */
    public static int maxLengthOf(Object field) {
        int result;
        if (StringLookup.flag() >= 0) {
            result = ((MultiTapTextField) field).maxLength;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Sets the line height only when Bounds.flag() is at most 0.
     */
    public static void updateLayoutOf(Object field) {
        if (Bounds.flag() <= 0) {
            ((MultiTapTextField) field).updateLayout();
        }
    }

    /**
     * Falls back to 0 when StringLookup.flag() is negative.
     */
    public static int getCaseKey() {
        int result;
        if (StringLookup.flag() >= 0) {
            result = MultiTapTextField.caseKey;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns the shared alternate sets when Flags.flag() is negative, else null.
     */
    public static String[] getAltKeyChars() {
        String[] result;
        if (Flags.flag() < 0) {
            result = MultiTapTextField.altKeyChars;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Creates the ticker only when Assets.flag() is positive, so ticker can stay null.
     */
    public static void createTickerOf(Object field) {
        if (Assets.flag() > 0) {
            ((MultiTapTextField) field).createTicker();
        }
    }

    /**
     * Falls back to 0 when Strings.flag() is positive.
     */
    public static int accentBaseOf(Object field) {
        int result;
        if (Strings.flag() <= 0) {
            result = ((MultiTapTextField) field).accentBase;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Falls back to 0 rather than -1, so callers then see an open accent cycle at index 0.
     */
    public static int pendingIndexOf(Object field) {
        int result;
        if (Flags.flag() < 0) {
            result = ((MultiTapTextField) field).pendingIndex;
        } else {
            result = 0;
        }
        return result;
    }

    public static void cycleAccentOf(Object field) {
        if (ObfuscatedStringConfig.flag() > 0) {
            ((MultiTapTextField) field).cycleAccent();
        }
    }

    /**
     * Every text change goes through here; the mask is rebuilt only when Assets.flag() is
     * positive.
     */
    public static void updateMaskOf(Object field) {
        if (Assets.flag() > 0) {
            ((MultiTapTextField) field).updateMask();
        }
    }

    /**
     * Falls back to 0, no scroll, when StringLookup.flag() is not positive.
     */
    public static int scrollXOf(Object field) {
        int result;
        if (StringLookup.flag() > 0) {
            result = ((MultiTapTextField) field).scrollX;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Falls back to 0, plain multi-tap mode, when Checks.flag() is not negative.
     */
    public static int inputModeOf(Object field) {
        int result;
        if (Checks.flag() < 0) {
            result = ((MultiTapTextField) field).inputMode;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Falls back to 0, which differs from the -1984 marker for no key.
     */
    public static int getLastKey() {
        int result;
        if (StringLookup.flag() >= 0) {
            result = MultiTapTextField.lastKey;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Same pattern, through FieldReader.decode when StringLookup.flag() is at least 0.
     */
    public static String decodeReader(Object table, int start, int length, int key) {
        String result;
        if (StringLookup.flag() >= 0) {
            result = FieldReader.decode((short[]) table, start, length, key);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Reads displayText when StringLookup.flag() is at least 0, otherwise null.
     */
    public static String displayTextOf(Object field) {
        String result;
        if (StringLookup.flag() >= 0) {
            result = ((MultiTapTextField) field).displayText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Falls back to 0, the full touch width, when Bounds.flag() is not negative.
     */
    public static int rightInsetOf(Object field) {
        int result;
        if (Bounds.flag() < 0) {
            result = ((MultiTapTextField) field).rightInset;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Falls back to 0 when Flags.flag() is positive.
     */
    public static long lastTapTimeOf(Object field) {
        long result;
        if (Flags.flag() <= 0) {
            result = ((MultiTapTextField) field).lastTapTime;
        } else {
            result = 0L;
        }
        return result;
    }

    public static String decodeAssets(Object table, int start, int length, int key) {
        String result;
        if (ObfuscatedStringConfig.flag() >= 0) {
            result = Assets.decode((short[]) table, start, length, key);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns what TextBox.setMaxSize returns, or 0 without calling it when Flags.flag() is
     * positive.
     */
    public static int setMaxSize(Object box, int size) {
        int result;
        if (Flags.flag() <= 0) {
            result = ((TextBox) box).setMaxSize(size);
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Falls back to 0 when Flags.flag() is not negative.
     */
    public static int scrollOffsetOf(Object field) {
        int result;
        if (Flags.flag() < 0) {
            result = ((MultiTapTextField) field).scrollOffset;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Falls back to 0 when Flags.flag() is not negative.
     */
    public static int getAccentKey() {
        int result;
        if (Flags.flag() < 0) {
            result = MultiTapTextField.accentKey;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Falls back to 0 when Strings.flag() is not negative.
     */
    public static int tickCountOf(Object field) {
        int result;
        if (Strings.flag() < 0) {
            result = ((MultiTapTextField) field).tickCount;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * getText returns through this, so it yields null when Strings.flag() is positive.
     */
    public static String currentTextOf(Object field) {
        String result;
        if (Strings.flag() <= 0) {
            result = ((MultiTapTextField) field).currentText;
        } else {
            result = null;
        }
        return result;
    }

    public static int idleTicksOf(Object field) {
        int result;
        if (ObfuscatedStringConfig.flag() >= 0) {
            result = ((MultiTapTextField) field).idleTicks;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Adds the command only when Assets.flag() is at least 0.
     */
    public static void addCommand(Object displayable, Object command) {
        if (Assets.flag() >= 0) {
            ((Displayable) displayable).addCommand((Command) command);
        }
    }

    /**
     * Runs updateScroll only when Renderer.flag() is at least 0.
     */
    public static void updateScrollOf(Object field, int direction) {
        if (Renderer.flag() >= 0) {
            ((MultiTapTextField) field).updateScroll(direction);
        }
    }

    /**
     * Falls back to 0 when Assets.flag() is negative.
     */
    public static int accentStepOf(Object field) {
        int result;
        if (Assets.flag() >= 0) {
            result = ((MultiTapTextField) field).accentStep;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Falls back to 0 when StringLookup.flag() is negative.
     */
    public static int tapOffsetOf(Object field) {
        int result;
        if (StringLookup.flag() >= 0) {
            result = ((MultiTapTextField) field).tapOffset;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns the shared table, or null when Bounds.flag() is not negative; every decode in
     * cinitclone, remapKeys, updateMask, showEditor and keyPressed passes this result on.
     */
    public static short[] getEncodedTable() {
        short[] result;
        if (Bounds.flag() < 0) {
            result = MultiTapTextField.encodedTable;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Runs insertChar only when Renderer.flag() is at least 0.
     */
    public static void insertCharOf(Object field, int ch) {
        if (Renderer.flag() >= 0) {
            ((MultiTapTextField) field).insertChar(ch);
        }
    }

    /**
     * Falls back to 0 when Flags.flag() is positive.
     */
    public static int paintCountOf(Object field) {
        int result;
        if (Flags.flag() <= 0) {
            result = ((MultiTapTextField) field).paintCount;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Same pattern, through Checks.decode when Renderer.flag() is positive.
     */
    public static String decodeChecks(Object table, int start, int length, int key) {
        String result;
        if (Renderer.flag() > 0) {
            result = Checks.decode((short[]) table, start, length, key);
        } else {
            result = null;
        }
        return result;
    }

    public static int hashOf(Object value) {
        int result;
        if (StringLookup.flag() > 0) {
            result = ObfuscatedStringConfig.hash(value);
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Runs deleteChar only when Bounds.flag() is at most 0.
     */
    public static void deleteCharOf(Object field) {
        if (Bounds.flag() <= 0) {
            ((MultiTapTextField) field).deleteChar();
        }
    }

    /**
     * Same pattern, through Strings.decode when Assets.flag() is at least 0.
     */
    public static String decodeStrings(Object table, int start, int length, int key) {
        String result;
        if (Assets.flag() >= 0) {
            result = Strings.decode((short[]) table, start, length, key);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Reads the ticker through StringLookup.tickerOf rather than the field directly.
     */
    public final Button getTicker() {
        return StringLookup.tickerOf(this);
    }

    /**
     * Draws the field with scrolling: frame, text clipped to the inside of the frame and shifted
     * by scrollX, the hint when there is no text, and a blinking caret; clip and translation are
     * put back at the end so later drawing is unaffected.
     */
    @Override
    public final void paint(GraphicsContext graphics) {
        boolean hasFocus = Assets.focusedOf(this);
        GameFont font = Renderer.defaultFont();
        int offsetY;
        // Masked text is drawn 3 pixels lower than plain text.
        if (inputModeOf(this) == 2) {
            displayText = maskedTextOf(this);
            offsetY = 3;
        } else {
            displayText = currentTextOf(this);
            offsetY = 0;
        }
        ObfuscatedStringConfig.setColor(graphics, 12621920);
        // paintCount advances once per call and is the clock for the caret blink below.
        paintCount = paintCountOf(this) + 1;
        int caretX;
        // caretX stays 0 without focus, with empty text or with the caret at the start.
        if (hasFocus && ObfuscatedStringConfig.length(displayTextOf(this)) > 0 && Bounds.caretIndexOf(this) > 0) {
            caretX = Checks.stringWidth(Renderer.defaultFont(), Assets.substring(displayTextOf(this), 0, Bounds.caretIndexOf(this)));
        } else {
            caretX = 0;
        }
        Renderer.drawFrame(graphics, Assets.xOf(this), Bounds.yOf(this), FieldReader.widthOf(this), StringLookup.heightOf(this) + 2, hasFocus);
        // Clip to the frame's inside: 2 pixels in from the left and top, 4 narrower and 3 shorter
        // than the field.
        ObfuscatedStringConfig.setClip(graphics, Assets.xOf(this) + 2, Bounds.yOf(this) + 2, FieldReader.widthOf(this) - 4,
                StringLookup.heightOf(this) - 3);
        // The current translation is saved so it can be restored after drawing shifted by
        // -scrollX.
        int oldX = ObfuscatedStringConfig.translateX(graphics);
        int oldY = Renderer.translateY(graphics);
        FieldReader.setTranslation(graphics, -scrollXOf(this), 0);
        // The hint is swapped in after caretX is computed, so on empty text the caret sits at the
        // left edge of the text area.
        if (ObfuscatedStringConfig.length(displayTextOf(this)) == 0) {
            displayText = hintTextOf(this);
            font = Checks.hintFont();
            offsetY = 0;
        }
        // Text starts 4 pixels in and is centred by height / 2 - 5; example: y 40 and height 20
        // give 45, or 48 when masked.
        Strings.drawText(font, graphics, displayTextOf(this), Assets.xOf(this) + 4, Bounds.yOf(this) + StringLookup.heightOf(this) / 2 - 5 + offsetY, 0, true);
        // The caret shows on frames where paintCount % 16 is 13, 14 or 15, so 3 frames in 16; it
        // is 1 pixel wide and 14 tall, centred by height / 2 - 7.
        if (hasFocus && paintCountOf(this) % 16 > 12) {
            ObfuscatedStringConfig.setColor(graphics, 0);
            Checks.fillRect(graphics, Assets.xOf(this) + 3 + caretX, Bounds.yOf(this) + StringLookup.heightOf(this) / 2 - 7, 1, 14);
        }
        // Reset the clip to the whole screen, then call Renderer.restore and put back the saved
        // translation.
        ObfuscatedStringConfig.setClip(graphics, 0, 0, StringLookup.screenWidth(), StringLookup.screenHeight());
        Renderer.restore(graphics);
        FieldReader.setTranslation(graphics, oldX, oldY);
    }

    public final void setHintText(String text) {
        hintText = text;
    }

    /**
     * Changing focus resets the shared case mode; every call, even with an unchanged value, ends
     * any tap sequence by clearing lastKey and calls StringLookup.clearKeys.
     */
    public final void setFocused(boolean focused) {
        if (Assets.focusedOf(this) != focused) {
            caseMode = 0;
        }
        lastKey = -1984;
        StringLookup.clearKeys();
        this.focused = focused;
    }

    /**
     * Same drawing as paint but the text is neither clipped to the frame nor shifted by scrollX.
     */
    public final void paintFlat(GraphicsContext graphics) {
        boolean hasFocus = Assets.focusedOf(this);
        GameFont font = Renderer.defaultFont();
        int offsetY;
        if (inputModeOf(this) == 2) {
            displayText = maskedTextOf(this);
            offsetY = 3;
        } else {
            displayText = currentTextOf(this);
            offsetY = 0;
        }
        ObfuscatedStringConfig.setColor(graphics, 12621920);
        paintCount = paintCountOf(this) + 1;
        int caretX;
        if (hasFocus && ObfuscatedStringConfig.length(displayTextOf(this)) > 0 && Bounds.caretIndexOf(this) > 0) {
            caretX = Checks.stringWidth(Renderer.defaultFont(), Assets.substring(displayTextOf(this), 0, Bounds.caretIndexOf(this)));
        } else {
            caretX = 0;
        }
        Renderer.drawFrame(graphics, Assets.xOf(this), Bounds.yOf(this), FieldReader.widthOf(this), StringLookup.heightOf(this) + 2, hasFocus);
        if (ObfuscatedStringConfig.length(displayTextOf(this)) == 0) {
            displayText = hintTextOf(this);
            font = Checks.hintFont();
            offsetY = 0;
        }
        Strings.drawText(font, graphics, displayTextOf(this), Assets.xOf(this) + 4, Bounds.yOf(this) + StringLookup.heightOf(this) / 2 - 5 + offsetY, 0, true);
        if (hasFocus && paintCountOf(this) % 16 > 12) {
            ObfuscatedStringConfig.setColor(graphics, 0);
            Checks.fillRect(graphics, Assets.xOf(this) + 3 + caretX, Bounds.yOf(this) + StringLookup.heightOf(this) / 2 - 7, 1, 14);
        }
    }

    /**
     * Replaces the text, ends any tap sequence, puts the caret at the end and re-centres the
     * scroll; null is ignored. The length is not checked against maxLength.
     */
    public final void setText(String text) {
        if (text != null) {
            lastKey = -1984;
            repeatCount = 0;
            tapOffset = 0;
            this.currentText = text;
            displayText = text;
            updateMaskOf(this);
            caretIndex = ObfuscatedStringConfig.length(text);
            updateScrollOf(this, 0);
        }
    }

    /**
     * Handles one key code and returns false for keys it consumes outright (QWERTY input, the case
     * and accent keys, a successful caret move, key 19, the '-' swap) and true otherwise,
     * including backspace and digit taps. On keypads, digits, star and pound select a character
     * set; a repeat of lastKey inside the tap window replaces the character before the caret with
     * the next one in the set, and any other set key inserts the set's first character.
     */
    public final boolean keyPressed(int key) {
        boolean handled;
        // Key codes 8, -8 and 204 delete the character before the caret and close the tap
        // sequence.
        if (key != 8 && key != -8 && key != 204) {
            // Letter-range codes while Bounds.isLargeScreen() is false mark a QWERTY keyboard and
            // save a one-byte record under a decoded name; a failed save is only reported.
            if (!Bounds.isLargeScreen() && key >= 65 && key <= 122) {
                MultiTapTextField.qwertyUsed = true;
                try {
                    short[] table = getEncodedTable();
                    int seed = hashOf(Checks.qwertyRecordKey());
                    Bounds.saveRecord(decodeRenderer(table, 0x1ac425 ^ hashOf(FieldReader.qwertyRecordStart()),
                                    0x1aaacd ^ hashOf(Bounds.qwertyRecordLength()), 0x1aad5a ^ seed),
                            new byte[]{1});
                } catch (Exception ex) {
                    Strings.report(ex);
                }
            }
            // With a QWERTY keyboard every code from 32 up is inserted directly and returns false;
            // lower codes go on to the keypad handling below.
            if (Renderer.hasQwerty()) {
                // On QWERTY, pressing '-' again within the tap window turns the previous '-' into
                // '_'.
                if (key == 45) {
                    // The swap needs the same key as lastKey, an open tap window and a character
                    // before the caret; afterwards the sequence is closed, so a third press types
                    // a new '-'.
                    if (key == getLastKey() && repeatCountOf(this) > 0 && Bounds.caretIndexOf(this) > 0) {
                        currentText = Strings.toText(Assets.appendText(Assets.append(new StringBuffer(Checks.stringOf(
                                Assets.substring(currentTextOf(this), 0, Bounds.caretIndexOf(this) - 1))), '_'),
                                FieldReader.substringFrom(currentTextOf(this), Bounds.caretIndexOf(this))));
                        displayText = currentTextOf(this);
                        updateMaskOf(this);
                        updateScrollOf(this, 0);
                        MultiTapTextField.lastKey = -1984;
                        return false;
                    }
                    // A first '-' opens a tap window of tapDelays[tapSpeed] ticks so a quick
                    // second press can turn it into '_'.
                    MultiTapTextField.lastKey = 45;
                    repeatCount = getTapDelays()[getTapSpeed()];
                } else {
                    MultiTapTextField.lastKey = -1984;
                }
                if (key >= 32) {
                    insertCharOf(this, key);
                    return false;
                }
            }
            // The case key cycles caseMode 0, 1, 2, 3, 0 and gives itself a one-tick window; when
            // update closes it, lastKey still equals caseKey, so mode 1 is not undone before the
            // next letter.
            if (!Renderer.hasQwerty() && key == getCaseKey()) {
                int nextMode = getCaseMode() + 1;
                caseMode = nextMode;
                if (nextMode > 3) {
                    caseMode = 0;
                }
                MultiTapTextField.lastKey = getCaseKey();
                StringLookup.clearKeys();
                repeatCount = 1;
                MultiTapTextField.lastKey = key;
                handled = false;
            } else if (key == getAccentKey() && inputModeOf(this) == 0) {
                cycleAccentOf(this);
                handled = false;
            } else {
                // Star and pound become 58 and 59 so key - 48 reaches set indexes 10 and 11.
                if (key == 42) {
                    key = 58;
                }
                if (key == 35) {
                    key = 59;
                }
                if (key >= 48 && key <= 59) {
                    // Input mode 1 inserts the key code itself as a character and opens a one-tick
                    // window; modes outside 0 to 3 ignore these keys.
                    if (inputModeOf(this) != 0 && inputModeOf(this) != 2 && inputModeOf(this) != 3) {
                        if (inputModeOf(this) == 1) {
                            insertCharOf(this, key);
                            repeatCount = 1;
                        }
                    } else {
                        String[] sets;
                        if (inputModeOf(this) != 2 && inputModeOf(this) != 3) {
                            sets = getKeyChars();
                        } else {
                            sets = getAltKeyChars();
                        }
                        // Repeat tap: advance tapOffset with wrap-around and overwrite the
                        // character before the caret. Example: with a four-character set, taps
                        // give offsets 0, 1, 2, 3, 0. The caret and length stay the same, so
                        // maxLength is not checked.
                        if (key == getLastKey()) {
                            tapOffset = (tapOffsetOf(this) + 1) % ObfuscatedStringConfig.length(sets[key - 48]);
                            char base = Assets.charAt(sets[key - 48], tapOffsetOf(this));
                            char ch;
                            // Mode 0 lowercases, modes 1 and 2 uppercase, and mode 3 ignores
                            // tapOffset and takes the set's last character.
                            if (getCaseMode() == 0) {
                                ch = Bounds.toLower(base);
                            } else if (getCaseMode() == 1) {
                                ch = FieldReader.toUpper(base);
                            } else if (getCaseMode() == 2) {
                                ch = FieldReader.toUpper(base);
                            } else {
                                ch = Assets.charAt(sets[key - 48], ObfuscatedStringConfig.length(sets[key - 48]) - 1);
                            }
                            String head = Strings.toText(Assets.append(new StringBuffer(Checks.stringOf(
                                    Assets.substring(currentTextOf(this), 0, Bounds.caretIndexOf(this) - 1))), ch));
                            String text = head;
                            if (Bounds.caretIndexOf(this) < ObfuscatedStringConfig.length(currentTextOf(this))) {
                                text = Strings.toText(Assets.appendText(new StringBuffer(Checks.stringOf(head)),
                                        Assets.substring(currentTextOf(this), Bounds.caretIndexOf(this), ObfuscatedStringConfig.length(currentTextOf(this)))));
                            }
                            currentText = text;
                            // Each tap restarts the tap window.
                            repeatCount = getTapDelays()[getTapSpeed()];
                            updateMaskOf(this);
                        } else if (ObfuscatedStringConfig.length(currentTextOf(this)) < maxLengthOf(this)) {
                            // A key still pending from an earlier tap ends the one-character
                            // uppercase of mode 1 before this character is chosen.
                            if (getCaseMode() == 1 && getLastKey() != -1984) {
                                caseMode = 0;
                            }
                            // A new key starts at the first character of its set.
                            tapOffset = 0;
                            char base = Assets.charAt(sets[key - 48], tapOffsetOf(this));
                            char ch;
                            if (getCaseMode() == 0) {
                                ch = Bounds.toLower(base);
                            } else if (getCaseMode() == 1) {
                                ch = FieldReader.toUpper(base);
                            } else if (getCaseMode() == 2) {
                                ch = FieldReader.toUpper(base);
                            } else {
                                ch = Assets.charAt(sets[key - 48], ObfuscatedStringConfig.length(sets[key - 48]) - 1);
                            }
                            String head = Strings.toText(Assets.append(new StringBuffer(Checks.stringOf(
                                    Assets.substring(currentTextOf(this), 0, Bounds.caretIndexOf(this)))), ch));
                            String text = head;
                            if (Bounds.caretIndexOf(this) < ObfuscatedStringConfig.length(currentTextOf(this))) {
                                text = Strings.toText(Assets.appendText(new StringBuffer(Checks.stringOf(head)),
                                        Assets.substring(currentTextOf(this), Bounds.caretIndexOf(this), ObfuscatedStringConfig.length(currentTextOf(this)))));
                            }
                            currentText = text;
                            repeatCount = getTapDelays()[getTapSpeed()];
                            caretIndex = Bounds.caretIndexOf(this) + 1;
                            updateMaskOf(this);
                            updateScrollOf(this, 0);
                        } else {
                            // At maxLength nothing is typed, so no key is left to tap again.
                            key = -1984;
                        }
                        // Remember the key so pressing it again within the window counts as a
                        // repeat.
                        MultiTapTextField.lastKey = key;
                    }
                } else {
                    // Any key outside the sets ends the tap sequence.
                    tapOffset = 0;
                    MultiTapTextField.lastKey = -1984;
                    // Key 14 moves the caret left and 15 right; at either end the move is skipped
                    // and the method returns true.
                    if (key == 14) {
                        if (Bounds.caretIndexOf(this) > 0) {
                            caretIndex = Bounds.caretIndexOf(this) - 1;
                            updateScrollOf(this, 0);
                            idleTicks = 10;
                            return false;
                        }
                    } else if (key == 15) {
                        if (Bounds.caretIndexOf(this) < ObfuscatedStringConfig.length(currentTextOf(this))) {
                            caretIndex = Bounds.caretIndexOf(this) + 1;
                            updateScrollOf(this, 0);
                            idleTicks = 10;
                            return false;
                        }
                    } else {
                        // Key 19 deletes; any other key is stored in lastKey, though no character
                        // set belongs to it.
                        if (key == 19) {
                            deleteCharOf(this);
                            return false;
                        }
                        MultiTapTextField.lastKey = key;
                    }
                }
                handled = true;
            }
        } else {
            MultiTapTextField.lastKey = -1984;
            deleteCharOf(this);
            handled = true;
        }
        return handled;
    }

    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Command 0 deletes the character before the caret, but only while the field has focus; other
     * commands are ignored.
     */
    @Override
    public final void onCommand(int command, int arg) {
        switch (command) {
            case 0:
                if (Assets.focusedOf(this)) {
                    deleteCharOf(this);
                }
                break;
            default:
                break;
        }
    }

    public final boolean isFocused() {
        return Assets.focusedOf(this);
    }

    public final void handlePointer() {
        if (Assets.pointerPressed() && Renderer.pointerIn(0, 0, StringLookup.screenWidth(), StringLookup.screenHeight() - Checks.softKeyHeight() / 2)) {
            if (Renderer.pointerIn(Assets.xOf(this), Bounds.yOf(this) - 6, FieldReader.widthOf(this) - rightInsetOf(this),
                    StringLookup.heightOf(this) + 12)) {
                if (!Assets.focusedOf(this)) {
                    focused = true;
                    if (!ObfuscatedStringConfig.isEditing()) {
                        editorRequested = true;
                        Keypad.shown = false;
                        openEditorOf(this);
                    }
                } else if (!ObfuscatedStringConfig.isEditing()) {
                    editorRequested = true;
                    Keypad.shown = false;
                    openEditorOf(this);
                }
            } else if (FieldReader.pointerOutside(this)) {
                focused = false;
            }
        }
    }

    /**
     * The new mode is read on later key presses, updates and paints; updateMask is not called
     * here.
     */
    public final void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    /**
     * Same focus and editor logic as a press inside the field in handlePointer.
     */
    public final void activate() {
        if (!Assets.focusedOf(this)) {
            focused = true;
            if (!ObfuscatedStringConfig.isEditing()) {
                editorRequested = true;
                Keypad.shown = false;
                openEditorOf(this);
            }
        } else if (!ObfuscatedStringConfig.isEditing()) {
            editorRequested = true;
            Keypad.shown = false;
            openEditorOf(this);
        }
    }

    /**
     * Per-tick work: recompute scrollX, count down the tap window and idleTicks, close a stale
     * accent cycle, and apply one caret step from the left or right key state.
     */
    @Override
    public final void update() {
        if (Assets.focusedOf(this)) {
            String text;
            if (inputModeOf(this) == 2) {
                text = maskedTextOf(this);
            } else {
                text = currentTextOf(this);
            }
            // Aim to put the caret at mid-field, counting 5 pixels per character, then clamp to
            // textWidth - width + 8 and to 0. Example: width 100 and caret 30 give -50 + 150 + 4 =
            // 104; with text 180 wide the limit is 88, so scrollX is 88. Text narrower than the
            // field makes the limit negative, and the lower clamp then gives 0.
            scrollX = -FieldReader.widthOf(this) / 2 + Bounds.caretIndexOf(this) * 5 + 4;
            int maxScroll = Checks.stringWidth(Renderer.defaultFont(), text) - FieldReader.widthOf(this) + 8;
            if (scrollXOf(this) > maxScroll) {
                scrollX = maxScroll;
            }
            if (scrollXOf(this) < 0) {
                scrollX = 0;
            }
        } else {
            scrollX = 0;
        }
        tickCount = tickCountOf(this) + 1;
        // When the window runs out, or at once in case mode 3, the tap sequence ends: tapOffset
        // resets, a one-character uppercase (mode 1) falls back to lowercase unless the last key
        // was the case key itself, and the mask is rebuilt so the last character is hidden again.
        if (repeatCountOf(this) > 0) {
            repeatCount = repeatCountOf(this) - 1;
            if (repeatCountOf(this) == 0 || getCaseMode() > 2) {
                tapOffset = 0;
                if (Assets.focusedOf(this) && getCaseMode() == 1 && getLastKey() != getCaseKey()) {
                    caseMode = 0;
                }
                lastKey = -1984;
                updateMaskOf(this);
            }
        }
        if (idleTicksOf(this) > 0) {
            idleTicks = idleTicksOf(this) - 1;
        }
        // The accent cycle closes when more than 5 tenths of a second have passed since its last
        // press.
        if (pendingIndexOf(this) != -1 && ObfuscatedStringConfig.currentTimeMillis() / 100L - lastTapTimeOf(this) > 5L) {
            pendingIndex = -1;
        }
        if (Assets.focusedOf(this)) {
            // Index 4 steps left and 6 right; each flag is cleared after use, so each setting
            // moves the caret by one position.
            if (FieldReader.keyStates()[4]) {
                caretIndex = Bounds.caretIndexOf(this) - 1;
                if (Bounds.caretIndexOf(this) < 0) {
                    caretIndex = 0;
                }
                updateScrollOf(this, -1);
                FieldReader.keyStates()[4] = false;
            } else if (FieldReader.keyStates()[6]) {
                caretIndex = Bounds.caretIndexOf(this) + 1;
                if (Bounds.caretIndexOf(this) > ObfuscatedStringConfig.length(currentTextOf(this))) {
                    caretIndex = ObfuscatedStringConfig.length(currentTextOf(this));
                }
                updateScrollOf(this, 1);
                FieldReader.keyStates()[6] = false;
            }
        }
    }

    /**
     * Unlike activate, focuses and opens the editor without checking whether an edit is already in
     * progress.
     */
    public final void openEditor() {
        focused = true;
        editorRequested = true;
        Keypad.shown = false;
        openEditorOf(this);
    }

    public final String getText() {
        return currentTextOf(this);
    }

    /**
     * Resets every static to zero, false or null. Afterwards the getters hand out null tables and
     * lastKey is 0 rather than the -1984 marker, so cinitclone has to run before fields handle
     * keys again; it does not restore accentKey or qwertyUsed.
     */
    public static void clears() {
        caseMode = 0;
        caseKey = 0;
        accentKey = 0;
        accentChars = null;
        keyCodePairs = null;
        qwertyUsed = false;
        editorRequested = false;
        tapSpeed = 0;
        tapDelays = null;
        keyChars = null;
        altKeyChars = null;
        extraTexts = null;
        encodedTable = null;
        lastKey = 0;
    }
}
