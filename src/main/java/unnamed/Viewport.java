/*
 * Runs a start screen with two phases: phase 0 shows the login and dialog buttons over a logo, and
 * phase 1 shows a panel with the name and password fields. Commands with ids 0 to 4 are handled in
 * onSizeChanged and the others in onKeyEvent; these set phase and call CallGuards.relayout(this),
 * while applyPhase reads the phase back through Platform.currentPhase(this) to choose the soft
 * buttons and the focus. Every fixed string is built at run time from the shared encodedStrings
 * table by one of the decodeVia wrappers, and most instance fields are read through a static
 * accessor that returns them only while a guardState() check passes. Stored records are written
 * with GuardedAccessors.saveRecord and read with Platform.readRecord, and show() and loadGame()
 * may start a login from them through requestLogin.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One screen instance owns the buttons and layout numbers, while the static fields below hold
 * state shared across instances; cinitclone sets that state up and clears() drops it.
 */
public final class Viewport extends BaseScreen {
    /**
     * Starts true in cinitclone; the constructor turns it off when FieldAccess.isRestricted() or
     * demo mode holds, or when the overlay flag for the current index is nonzero.
     */
    public static boolean active;
    /**
     * Built in the constructor at the panel's x and width; in the compact layout it sits below
     * topY, otherwise below baseY.
     */
    public static InputField primaryField;
    public static InputField secondaryField;
    /**
     * Set to the empty string at class start; loadCredentials moves a stored name here when it
     * starts with the checked prefix, and loadGame copies the login field into it.
     */
    public static String savedFirst;
    public static String savedSecond;
    /**
     * Recomputed in onUpdate as retryCount() + 4, capped at 20, while retryCount() is below 20;
     * applyPhase sets it back to 0 when the form phase opens.
     */
    public static int tickBudget;
    /**
     * Starts at 1 in cinitclone and is set to 0 by clears().
     */
    public static byte mode;
    public static Image2 image;
    // The address the banner entry (command 23) opens. No copy shows where it is set: read, never
    // written, so the banner opens nothing until a writer is known.
    public static String bannerUrl;
    public static String text;
    public static String lastText;
    /**
     * Set on each show() from CallGuards.statusOf(2); clears() and cinitclone reset it to 0.
     */
    public static int lastStatus;
    /**
     * Holds the width of the banner text in the normal font, measured once per constructor call.
     */
    public static int layout;
    // The scroller of the notice lines (labels), ticked every frame by onUpdate through
    // GuardedAccessors.ticker(); built with the lines in the constructor.
    public static Actor2 noticeScroller;
    /**
     * True after class set-up and set false at the end of a show() that completes. show() reads it
     * through isLoaded() to pick which stored records to read, so only the first completed show
     * after cinitclone takes the settings-and-resume branch.
     */
    private static boolean loaded;
    /**
     * Passed as the table to every decodeVia call in this class, together with an offset, count
     * and key built at the call site.
     */
    private static short[] encodedStrings;
    /**
     * Command id 5; in phase 0 it opens the form phase. Its label changes in updateLabels
     * according to the typed name.
     */
    private Button loginButton;
    private Button backButton;
    /**
     * Command id 3, the soft button that opens the main menu; applyPhase uses it as backdropA in
     * phase 0 outside the compact layout.
     */
    private Button menuButton;
    private Button infoButton;
    private Button toggleButton;
    private Button extraButton;
    private Button bannerButton;
    private Button languageButton;
    /**
     * Set only in the compact layout (canvasHeight() - 50); in the other layout it stays 0 and the
     * fields and panel use baseY instead.
     */
    private int topY;
    /**
     * Set by layoutButtons: 160 by 25 in the compact layout, and 140 wide in the other one.
     */
    private int buttonWidth;
    private int buttonHeight;
    /**
     * Cleared by onUpdate while the menu host has a menu open; drawOverlay then skips the logo and
     * the phase content but still draws the version text and overlays.
     */
    private boolean visible;
    /**
     * 0 for the front buttons and 1 for the form; command 2 and show() set 0, and command 5 sets
     * 1, each followed by CallGuards.relayout(this).
     */
    public int phase;
    private int smallOffset = 0;
    private int padding;
    /**
     * Panel height step computed in layoutButtons from the field height and padding; the phase 1
     * panel is drawn rowStep + 5 tall.
     */
    private int rowStep;
    private int panelWidth;
    private int baseY;
    /**
     * Notice text wrapped to panelWidth - 20 in the small font; resetLabels wraps it again after a
     * text change.
     */
    private String[] labels;
    private Button savedLoginButton;
    private Button exitButton;
    private Button dialogButton;
    /**
     * Command id 1, like formLoginButton; both carry the quick-login label and trigger the same
     * decoded name and password in onSizeChanged.
     */
    private Button quickLoginButton;
    private Button formLoginButton;
    private Button lastAccountButton;
    /** The text field that gets the keys: the login or the password field, or none. */
    private InputField focusedInput;

    static {
        Static.regClass(13);
        // Runs after Static.regClass(13) so the static state is filled as soon as the class is
        // initialised.
        cinitclone();
    }

    /**
     * Puts every static field back to its starting value and rebuilds the string table, so it can
     * restore what clears() nulled.
     */
    public static void cinitclone() {
        // Offsets, counts and keys at every call site refer to positions in this array, so
        // reordering or resizing it changes what each decode wrapper returns.
        encodedStrings = new short[]{3116, 3107, 3109, 3181, 3097, 3135, 3232, 1270, 1256, 1213, 1235, 1274, 1151, 1267, 1238, 1248,
                1271, 1267, 1248, 1271, 714, 718, 809, 819, 685, 714, 748, 736, 744, 2708, 2719, 2713, 2713, 2688, 1982,
                1970, 1952, 1959, 1974, 1953, 2808, 2788, 2788, 2784, 2730, 2751, 2751, 2808, 2809, 2805, 2784, 2787,
                2809, 2815, 2814, 2812, 2809, 2814, 2805, 2750, 2803, 2815, 2813, 2751, 2787, 2786, 2790, 2809, 2784,
                2722, 2751, 2449, 2484, 2549, 2481, 2490, 2492, 2549, 2492, 2469, 2549, 2465, 2493, 2484, 2491, 2493,
                2549, 2486, 2490, 2491, 2482, 2404, 1747, 1941, 3109, 3107, 3125, 3106, 3087, 3104, 3121, 3107, 3107,
                488, 498, 456, 495, 485, 484, 505, 466, 484, 499, 503, 484, 499, 2112, 2118, 2128, 2119, 2154, 2117,
                2132, 2118, 2118, 1401, 1404, 1403, 1397, 1402, 1382, 1395, 1383, 1382, 1405, 515, 537, 1970, 1960, 755,
                745, 676, 676, 676, 1165, 1175, 2332, 2310, 1922, 1944, 2878, 2852, 2401, 2401, 2401, 1285, 1311, 952,
                930, 1124, 1120, 1908, 1902, 1876, 1907, 1913, 1912, 1893, 1870, 1912, 1903, 1899, 1912, 1903, 602, 604,
                586, 605, 624, 607, 590, 604, 604, 939, 3243, 1011, 992, 1015, 1014, 1004, 1002, 1003, 959, 933, 821,
                822, 826, 824, 821, 774, 810, 828, 811, 815, 828, 811, 541, 539, 525, 538, 567, 536, 521, 539, 539, 683,
                685, 699, 684, 641, 686, 703, 685, 685, 2581, 2569, 2569, 2573, 2631, 2642, 2642, 2582, 2574, 2588,
                2569, 2575, 2580, 2588, 2578, 2579, 2577, 2580, 2579, 2584, 2643, 2580, 2579, 2585, 2578, 2579, 2588,
                2586, 2588, 2643, 2590, 2578, 2576, 2642, 2587, 2578, 2575, 2568, 2576, 2642, 2588, 2573, 2573, 2642,
                2580, 2579, 2585, 2584, 2565, 2643, 2573, 2581, 2573, 2626, 2587, 2578, 2575, 2624, 2584, 2571, 2584,
                2579, 2569, 2651, 2585, 2578, 2624, 2590, 2581, 2588, 2579, 2586, 2584, 2573, 2588, 2574, 2574, 2968,
                2948, 2948, 2944, 3018, 3039, 3039, 2966, 2975, 2946, 2949, 2973, 3038, 2971, 2974, 2969, 2967, 2968,
                2948, 2961, 2967, 2965, 2975, 2974, 2972, 2969, 2974, 2965, 3038, 2963, 2975, 2973, 3039, 2961, 2944,
                2944, 3039, 2969, 2974, 2964, 2965, 2952, 3038, 2944, 2968, 2944, 3023, 2966, 2975, 2946, 3021, 2965,
                2950, 2965, 2974, 2948, 3030, 2964, 2975, 3021, 2946, 2965, 2947, 2965, 2948, 2944, 2961, 2947, 2947,
                3030, 2972, 2961, 2974, 2967, 3021, 2965, 2974, 2235, 2215, 2215, 2211, 2281, 2300, 2300, 2232, 2237,
                2234, 2228, 2235, 2215, 2226, 2237, 2231, 2238, 2226, 2228, 2234, 2224, 2301, 2224, 2236, 2238, 2300,
                2229, 2236, 2209, 2214, 2238, 2300, 2226, 2211, 2211, 2300, 2234, 2237, 2231, 2230, 2219, 2301, 2211,
                2235, 2211, 2284, 2229, 2236, 2209, 2286, 2230, 2213, 2230, 2237, 2215, 2293, 2231, 2236, 2286, 2209,
                2230, 2208, 2230, 2215, 2211, 2226, 2208, 2208, 2173, 2145, 2145, 2149, 2095, 2106, 2106, 2163, 2170,
                2151, 2144, 2168, 2107, 2174, 2171, 2172, 2162, 2173, 2145, 2164, 2162, 2160, 2170, 2171, 2169, 2172,
                2171, 2160, 2107, 2166, 2170, 2168, 2106, 2164, 2149, 2149, 2106, 2172, 2171, 2161, 2160, 2157, 2107,
                2149, 2173, 2149, 2090, 2163, 2170, 2151, 2088, 2160, 2147, 2160, 2171, 2145, 2099, 2161, 2170, 2088,
                2151, 2160, 2150, 2160, 2145, 2149, 2164, 2150, 2150, 2099, 2169, 2164, 2171, 2162, 2088, 2150, 2145,
                2170, 2151, 2160, 2139, 2113, 2174, 2141, 2117, 2166, 2135, 2116, 2139, 2129, 2135, 2371, 1388, 1392,
                1392, 1396, 1342, 1323, 1323, 1392, 1377, 1381, 1385, 1387, 1382, 1389, 1322, 1383, 1387, 1385, 1323,
                1392, 1377, 1398, 1385, 1399, 1322, 1388, 1392, 1385};
        loaded = true;
        active = true;
        // The saved name and password start empty rather than null, so code reading them before
        // any login gets an empty string.
        savedFirst = com.oblano.ShortArrayCipherA.emptyString();
        savedSecond = com.oblano.ShortArrayCipherA.emptyString();
        tickBudget = 0;
        mode = (byte) 1;
        // Pattern used for every string in this class: fetch the table, hash a key object, then
        // call a decode wrapper whose offset, count and key are each a constant XOR hashOf(...).
        // When FieldAccess.guardState() is negative, hashOf gives 0, so for example the offset
        // 0x1abd86 ^ 0 stays 0x1abd86.
        short[] table = getEncodedStrings();
        int seed = hashOf(com.oblano.FieldAccess.initPrimerKey());
        decodeViaScreenHelpers(table, 0x1abd86 ^ hashOf(com.oblano.Platform.initPrimerOffset()),
                0x1ac1a3 ^ hashOf(ScreenHelpers.initPrimerCount()), 0x1aba2f ^ seed);
        short[] warmupTable = getEncodedStrings();
        int warmupSeed = hashOf(com.oblano.Platform.initWarmupKey());
        decodeViaScreenHelpers(warmupTable, 0x1ac943 ^ hashOf(com.oblano.Platform.initWarmupOffset()),
                0x1aa73a ^ hashOf(GuardedAccessors.initWarmupCount()), 0x1ab399 ^ warmupSeed);
        short[] prefetchTable = getEncodedStrings();
        int prefetchSeed = hashOf(com.oblano.Platform.initPrefetchKey());
        decodeViaHelper(prefetchTable, 0x1aaf2e ^ hashOf(com.oblano.ShortArrayCipherA.initPrefetchOffset()),
                0xdc86 ^ hashOf(CallGuards.initPrefetchCount()), 0x1acd8c ^ prefetchSeed);
        lastText = null;
        lastStatus = 0;
    }

    /**
     * Lays out the panel, builds both input fields and every button, wraps the notice text, then
     * places the buttons; the order matters because later steps read values the earlier ones set.
     */
    public Viewport() {
        phase = 0;
        padding = 10;
        visible = true;
        // Screens under 240 pixels tall get a 10 pixel shift added into baseY just below.
        if (com.oblano.FieldAccess.screenHeight() < 240) {
            smallOffset = 10;
        }
        // Example: canvasHeight() 320 and smallOffset 0 give baseY 290.
        baseY = com.oblano.Platform.canvasHeight() - 30 + getSmallOffset(this);
        // Keeps at least 160 pixels below baseY. With screenHeight() 320 and baseY 290, only 30
        // pixels remain, so baseY becomes 320 - 160 + 0 + 20 = 180.
        if (com.oblano.FieldAccess.screenHeight() - getBaseY(this) < 160) {
            baseY = com.oblano.FieldAccess.screenHeight() - 160 + getSmallOffset(this) + 20;
        }
        // The compact layout widens the panel from Accessors.getScreenWidth() and anchors the form
        // at topY; the other layout uses half the screen width and baseY.
        if (ObfuscatedHelpers.isCompact()) {
            panelWidth = Accessors.getScreenWidth() + 40;
            padding = 10;
            topY = com.oblano.Platform.canvasHeight() - 50;
        } else {
            panelWidth = com.oblano.FieldAccess.screenWidth() / 2;
        }
        layout = Accessors.measureText(CallGuards.getNormalFont(), Accessors.bannerText());
        if (com.oblano.FieldAccess.isRestricted() || GuardedAccessors.isDemoMode()) {
            active = false;
        }
        // The overlay flag for the current index also disables active, even when the screen is
        // neither restricted nor in demo mode.
        if (GuardedAccessors.getOverlayFlags()[GuardedAccessors.getCurrentIndex()] != 0) {
            active = false;
        }
        // Minimum panel width: a computed width of 100 is replaced by getScreenWidth() / 2 + 130.
        if (getPanelWidth(this) < 130) {
            panelWidth = Accessors.getScreenWidth() / 2 + 130;
        }
        // Both fields share x = getScreenWidth() - panelWidth / 2 + 15 and width panelWidth - 30.
        // Example with padding 10 and a login field height of 20: the first field sits 15 below
        // the anchor, and the second sits 20 + 5 + 20 = 45 below it.
        if (ObfuscatedHelpers.isCompact()) {
            primaryField = new InputField(Accessors.getScreenWidth() - getPanelWidth(this) / 2 + 15,
                    getTopY(this) + getPadding(this) + getPadding(this) / 2, getPanelWidth(this) - 30);
            secondaryField = new InputField(Accessors.getScreenWidth() - getPanelWidth(this) / 2 + 15,
                    getTopY(this) + (getPadding(this) << 1) + getPadding(this) / 2
                            + com.oblano.FieldAccess.fieldHeight(GuardedAccessors.loginField()),
                    getPanelWidth(this) - 30, 40);
        } else {
            primaryField = new InputField(Accessors.getScreenWidth() - getPanelWidth(this) / 2 + 15,
                    getBaseY(this) + getPadding(this) + getPadding(this) / 2, getPanelWidth(this) - 30);
            secondaryField = new InputField(Accessors.getScreenWidth() - getPanelWidth(this) / 2 + 15,
                    getBaseY(this) + (getPadding(this) << 1) + getPadding(this) / 2
                            + com.oblano.FieldAccess.fieldHeight(GuardedAccessors.loginField()),
                    getPanelWidth(this) - 30);
        }
        // Gives both fields their hint texts and puts the password field into mode 2; resetLabels
        // repeats these calls after the texts are reloaded.
        FieldAccessHelper.setHint(GuardedAccessors.loginField(), Accessors.accountLabel());
        FieldAccessHelper.setHint(FieldAccessHelper.passwordField(), CallGuards.passwordHint());
        Accessors.setMode(FieldAccessHelper.passwordField(), 2);
        // Outside the compact layout the login field starts with focus, so typed keys reach it at
        // once.
        if (!ObfuscatedHelpers.isCompact()) {
            com.oblano.ShortArrayCipherA.setFocused(GuardedAccessors.loginField(), true);
        }
        // Buttons created with two arguments carry ids 0 to 4, which are the cases of
        // onSizeChanged; those created with this as a third argument carry the ids handled in
        // onKeyEvent.
        savedLoginButton = new Button(FieldAccessHelper.continueLabel(), 0);
        quickLoginButton = new Button(com.oblano.Platform.quickLoginLabel(), 1);
        formLoginButton = new Button(com.oblano.Platform.quickLoginLabel(), 1);
        short[] table = getEncodedStrings();
        int seed = hashOf(ScreenHelpers.backLabelKey());
        backButton = new Button(decodeViaScreenHelpers(table, 0x1aaf08 ^ hashOf(CallGuards.backLabelOffset()),
                0x1ac50d ^ hashOf(GuardedAccessors.backLabelCount()), 0x1ab03a ^ seed), 2);
        menuButton = new Button(com.oblano.FieldAccess.menuLabel(), 3);
        lastAccountButton = new Button(FieldAccessHelper.continueLabel(), 4);
        loginButton = new Button(com.oblano.Platform.loginLabel(), 5, this);
        // Dialog label = dialogLabel + a decoded suffix + the first name entry for the current
        // index. updateLabels builds the same text again and relabels the button when it differs.
        StringBuffer dialogBuffer = new StringBuffer(Accessors.stringOf(ScreenHelpers.dialogLabel()));
        short[] dialogTable = getEncodedStrings();
        int dialogSeed = hashOf(ScreenHelpers.dialogSuffixKey());
        dialogButton = new Button(FieldAccessHelper.toText(ScreenHelpers.append(ScreenHelpers.append(dialogBuffer,
                decodeViaPlatform(dialogTable, 0x1ab34a ^ hashOf(ScreenHelpers.dialogSuffixOffset()),
                        0x1ab33d ^ hashOf(Accessors.dialogSuffixCount()), 0xdf52 ^ dialogSeed)),
                com.oblano.ShortArrayCipherA.getNames()[GuardedAccessors.getCurrentIndex()][0])), 6, this);
        infoButton = new Button(com.oblano.FieldAccess.infoLabel(), 7, this);
        toggleButton = new Button(com.oblano.FieldAccess.toggleLabel(), 8, this);
        extraButton = new Button(com.oblano.ShortArrayCipherA.extraLabel(), 9, this);
        // Command 23 opens the banner target; it is added to the main menu only in phase 0 outside
        // the compact layout.
        bannerButton = new Button(Accessors.bannerText(), 23, this);
        // The language entry (command 25 opens the language menu; command 24 relabels it). No copy builds it.
        languageButton = new Button(com.oblano.Platform.languageLabel(), 25, this);
        // Exit label = exitLabel + a decoded suffix; its id -1 makes onKeyEvent ask for
        // confirmation before quitting.
        StringBuffer exitBuffer = new StringBuffer(Accessors.stringOf(GuardedAccessors.exitLabel()));
        short[] exitTable = getEncodedStrings();
        int exitSeed = hashOf(com.oblano.FieldAccess.exitSuffixKey());
        exitButton = new Button(FieldAccessHelper.toText(ScreenHelpers.append(exitBuffer,
                decodeViaFieldAccess(exitTable, 0x1aaeda ^ hashOf(CallGuards.exitSuffixOffset()),
                        0x1ab644 ^ hashOf(GuardedAccessors.exitSuffixCount()), 0x1ac084 ^ exitSeed))), -1, this);
        // Runs after baseY is final, so the earlier +10 stays in baseY while later reads of
        // smallOffset see -15 until applyPhase sets it to 10.
        if (com.oblano.FieldAccess.screenHeight() < 240) {
            smallOffset = -15;
        }
        // Wraps to 20 pixels narrower than the panel, leaving a 10 pixel margin on each side.
        labels = com.oblano.Platform.wrapText(CallGuards.noticeText(), CallGuards.getSmallFont(), getPanelWidth(this) - 20);
        // One row per notice line over the panel; nothing is selected and no row is a button.
        noticeScroller = new Actor2(Accessors.getScreenWidth() - getPanelWidth(this) / 2, getBaseY(this), getPanelWidth(this),
                getRowStep(this), 12, labels.length, 0, -1, null);
        // Placed last because layoutButtons positions the buttons created above and reads the
        // field sizes.
        layoutButtonsOf(this, false);
    }

    /**
     * Sends a login for the given name and password, unless the typed login field matches a
     * reserved name and password. In that case it sets GameController.configKey, shows a message
     * and returns without touching the connection.
     */
    private static void login(String name, String password) {
        // The reserved check reads the login field itself, not the name argument, so a login
        // started with other values is still tested against what is typed.
        String normalized = com.oblano.FieldAccess.normalize(FieldAccessHelper.getValue(GuardedAccessors.loginField()));
        short[] table = getEncodedStrings();
        int seed = hashOf(GuardedAccessors.reservedNameKey());
        if (normalized == decodeViaCipher(table, 0x1aabc4 ^ hashOf(GuardedAccessors.reservedNameOffset()),
                0x1aa81b ^ hashOf(ScreenHelpers.reservedNameCount()), 0x1ac351 ^ seed)) {
            String enteredPassword = FieldAccessHelper.getValue(FieldAccessHelper.passwordField());
            short[] passwordTable = getEncodedStrings();
            int passwordSeed = hashOf(CallGuards.reservedPasswordKey());
            if (com.oblano.ShortArrayCipherA.equalsText(enteredPassword, decodeViaScreenHelpers(passwordTable,
                    0x1aab3d ^ hashOf(Accessors.reservedPasswordOffset()),
                    0x1aa7fb ^ hashOf(Accessors.reservedPasswordCount()), 0x1aacce ^ passwordSeed))) {
                short[] statusTable = getEncodedStrings();
                int statusSeed = hashOf(com.oblano.Platform.reservedStatusKey());
                GameController.configKey = decodeViaGuarded(statusTable,
                        0x1ab68c ^ hashOf(FieldAccessHelper.reservedStatusOffset()),
                        0x1ac574 ^ hashOf(Accessors.reservedStatusCount()), 0x1aa416 ^ statusSeed);
                short[] messageTable = getEncodedStrings();
                int messageSeed = hashOf(Accessors.reservedMessageKey());
                FieldAccessHelper.showMessage(decodeViaGuarded(messageTable,
                        0xdcfd ^ hashOf(GuardedAccessors.reservedMessageOffset()),
                        0x1ac97f ^ hashOf(CallGuards.reservedMessageCount()), 0x1aaeca ^ messageSeed));
                return;
            }
        }
        // Each of the three extra strings is decoded separately and passed with the version to
        // FieldAccess.sendLogin, followed by -1 and (byte) -1.
        PacketWriter writer = ObfuscatedHelpers.getConnection();
        String version = com.oblano.FieldAccess.appVersion();
        short[] firstTable = getEncodedStrings();
        int firstSeed = hashOf(Accessors.reservedMessageKey());
        String firstExtra = decodeViaGuarded(firstTable, 0x6bf ^ hashOf(com.oblano.ShortArrayCipherA.loginExtraFirstOffset()),
                0x1ab341 ^ hashOf(GuardedAccessors.loginExtraFirstCount()), 0x1aae4b ^ firstSeed);
        short[] secondTable = getEncodedStrings();
        int secondSeed = hashOf(GuardedAccessors.loginExtraSecondKey());
        String secondExtra = decodeViaCallGuards(secondTable, 0x1ab2bc ^ hashOf(Accessors.loginExtraSecondOffset()),
                0x1ac5a7 ^ hashOf(Accessors.loginExtraSecondCount()), 0x1ac768 ^ secondSeed);
        short[] thirdTable = getEncodedStrings();
        int thirdSeed = hashOf(Accessors.loginExtraThirdKey());
        com.oblano.FieldAccess.sendLogin(writer, name, password, version, firstExtra, secondExtra,
                decodeViaGuarded(thirdTable, 0x1ac515 ^ hashOf(CallGuards.loginExtraThirdOffset()),
                        0x1ab62a ^ hashOf(com.oblano.ShortArrayCipherA.loginExtraThirdCount()), 0x1abd83 ^ thirdSeed),
                -1, (byte) -1);
        // When there is no session or no NetConnection instance after sending, command 61 is also
        // written on the connection, which is fetched again here.
        if (com.oblano.ShortArrayCipherA.session() == null || NetConnection.getInstance() == null) {
            com.oblano.ShortArrayCipherA.writeCommand(ObfuscatedHelpers.getConnection(), (byte) 61);
        }
    }

    private void layoutButtons(boolean clear) {
        // Calculate the layout based on screen size.
        rowStep = (com.oblano.FieldAccess.fieldHeight(GuardedAccessors.loginField()) << 1) + (getPadding(this) << 2);
        // The compact layout adds the soft-key height plus 3; the other adds an eighth of the
        // canvas, e.g. 320 / 8 = 40, making rowStep 120.
        if (ObfuscatedHelpers.isCompact()) {
            rowStep = getRowStep(this) + (ScreenHelpers.softKeyHeight() + 3);
        } else {
            rowStep = getRowStep(this) + com.oblano.Platform.canvasHeight() / 8;
        }
        // Bottom button row: with baseY 180, rowStep 120, soft-key height 20 and padding 10, y =
        // 180 + 120 - 10 - 10 = 280. If 10 + 280 is more than screenHeight() 280, y is clamped to
        // 270.
        int y = getBaseY(this) + getRowStep(this) - ScreenHelpers.softKeyHeight() / 2 - getPadding(this);
        if (ScreenHelpers.softKeyHeight() / 2 + y > com.oblano.FieldAccess.screenHeight()) {
            y = com.oblano.FieldAccess.screenHeight() - ScreenHelpers.softKeyHeight() / 2;
        }
        // Same calculation from topY, used for the compact form's back, info and form-login
        // buttons.
        int topBasedY = getTopY(this) + getRowStep(this) - ScreenHelpers.softKeyHeight() / 2 - getPadding(this);
        int y2 = topBasedY;
        if (ScreenHelpers.softKeyHeight() / 2 + topBasedY > com.oblano.FieldAccess.screenHeight()) {
            y2 = com.oblano.FieldAccess.screenHeight() - ScreenHelpers.softKeyHeight() / 2;
        }
        buttonWidth = 160;
        this.buttonHeight = 25;
        if (ObfuscatedHelpers.isCompact()) {
            // Back and form-login buttons sit on either side of getScreenWidth(), each offset by
            // half the button width plus 5, so there is a 10 pixel gap between them.
            com.oblano.ShortArrayCipherA.place(getBackButton(this), Accessors.getScreenWidth() - ObfuscatedHelpers.getButtonWidth() / 2 - 5, y2, (Image2) null, Accessors.getLabel(getBackButton(this)));
            int x = ScreenHelpers.fieldX(FieldAccessHelper.passwordField());
            int fieldWidth = com.oblano.ShortArrayCipherA.fieldWidth(FieldAccessHelper.passwordField());
            int halfIconWidth = com.oblano.Platform.imageWidth(com.oblano.ShortArrayCipherA.keyIcon()) / 2;
            // The info button shows the key icon at the right end of the password field, 10 pixels
            // inside its edge and 37 pixels above y2.
            com.oblano.ShortArrayCipherA.place(getInfoButton(this), x + fieldWidth - halfIconWidth - 10, y2 - 37, com.oblano.ShortArrayCipherA.keyIcon(), Accessors.getLabel(getInfoButton(this)));
            com.oblano.Platform.setIcon(getInfoButton(this), com.oblano.ShortArrayCipherA.keyIcon(), 2, 0);
            com.oblano.ShortArrayCipherA.place(getFormLoginButton(this), Accessors.getScreenWidth() + ObfuscatedHelpers.getButtonWidth() / 2 + 5, y2, (Image2) null, Accessors.getLabel(getFormLoginButton(this)));
            // The saved-login, quick-login and last-account buttons share one spot at y - 80, and
            // applyPhase picks one of them as backdropB. The login and dialog buttons follow at 35
            // pixel steps (y - 45, y - 10).
            CallGuards.placeSized(getLastAccountButton(this), Accessors.getScreenWidth() - getButtonWidth(this) / 2, y - 80, (Image2) null, Accessors.getLabel(getLastAccountButton(this)), getButtonWidth(this), getButtonHeight(this));
            CallGuards.placeSized(getSavedLoginButton(this), Accessors.getScreenWidth() - getButtonWidth(this) / 2, y - 80, (Image2) null, Accessors.getLabel(getSavedLoginButton(this)), getButtonWidth(this), getButtonHeight(this));
            CallGuards.placeSized(getQuickLoginButton(this), Accessors.getScreenWidth() - getButtonWidth(this) / 2, y - 80, (Image2) null, Accessors.getLabel(getQuickLoginButton(this)), getButtonWidth(this), getButtonHeight(this));
            CallGuards.placeSized(getLoginButton(this), Accessors.getScreenWidth() - getButtonWidth(this) / 2, y - 45, (Image2) null, Accessors.getLabel(getLoginButton(this)), getButtonWidth(this), getButtonHeight(this));
            CallGuards.placeSized(getDialogButton(this), Accessors.getScreenWidth() - getButtonWidth(this) / 2, y - 10, (Image2) null, Accessors.getLabel(getDialogButton(this)), getButtonWidth(this), getButtonHeight(this));
        } else {
            // Outside the compact layout only the login and dialog buttons are placed, 140 wide
            // and 40 pixels apart (y - 60, y - 20).
            buttonWidth = 140;
            CallGuards.placeSized(getLoginButton(this), Accessors.getScreenWidth() - getButtonWidth(this) / 2, y - 60, (Image2) null, Accessors.getLabel(getLoginButton(this)), getButtonWidth(this), getButtonHeight(this));
            CallGuards.placeSized(getDialogButton(this), Accessors.getScreenWidth() - getButtonWidth(this) / 2, y - 20, (Image2) null, Accessors.getLabel(getDialogButton(this)), getButtonWidth(this), getButtonHeight(this));
        }
    }

    /**
     * Stores the login field and then the password field as two strings in one record;
     * loadCredentials reads them back in that order. Any exception is swallowed, so a failed save
     * is not reported.
     */
    public static void saveCredentials() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(stream);
        try {
            com.oblano.Platform.writeString(output, FieldAccessHelper.getValue(GuardedAccessors.loginField()));
            com.oblano.Platform.writeString(output, FieldAccessHelper.getValue(FieldAccessHelper.passwordField()));
            short[] table = getEncodedStrings();
            int seed = hashOf(GuardedAccessors.credentialsRecordKey());
            GuardedAccessors.saveRecord(decodeViaHelper(table, 0x1aae99 ^ hashOf(Accessors.credentialsRecordOffset()),
                    0x1aa78d ^ hashOf(CallGuards.credentialsRecordCount()), 0x1aa2b6 ^ seed), CallGuards.toBytes(stream));
            GuardedAccessors.closeStream(output);
        } catch (Exception e) {}
    }

    /**
     * Stores the current index as a one-byte record; errors are swallowed.
     */
    public static void saveCurrentIndex() {
        try {
            byte index = GuardedAccessors.getCurrentIndex();
            short[] table = getEncodedStrings();
            int seed = hashOf(com.oblano.Platform.indexRecordKey());
            GuardedAccessors.saveRecord(decodeViaHelper(table, 0xdc1a ^ hashOf(CallGuards.indexRecordOffset()),
                    0x1ac8e7 ^ hashOf(com.oblano.Platform.indexRecordCount()), 0x1abb87 ^ seed), new byte[]{index});
        } catch (Exception e) {}
    }

    /**
     * Restores both fields from the credentials record; a missing record (null) leaves them
     * unchanged. IOException from reading the strings goes to the caller.
     */
    public static void loadCredentials() throws IOException {
        short[] table = getEncodedStrings();
        int seed = hashOf(com.oblano.ShortArrayCipherA.storedCredentialsKey());
        byte[] data = com.oblano.Platform.readRecord(decodeViaPlatform(table,
                0x1aafed ^ hashOf(GuardedAccessors.storedCredentialsOffset()),
                0x1aa7f2 ^ hashOf(com.oblano.FieldAccess.storedCredentialsCount()), 0x1ac9f6 ^ seed));
        if (data != null) {
            DataInputStream stream = new DataInputStream(new ByteArrayInputStream(data));
            ScreenHelpers.setValue(GuardedAccessors.loginField(), GuardedAccessors.readString(stream));
            ScreenHelpers.setValue(FieldAccessHelper.passwordField(), GuardedAccessors.readString(stream));
            String name = FieldAccessHelper.getValue(GuardedAccessors.loginField());
            String prefix = name;
            // Only the first 10 characters are compared: "abcdefghijkl" becomes "abcdefghij",
            // while a 6 character name is compared whole.
            if (com.oblano.Platform.length(name) >= 10) {
                prefix = ScreenHelpers.substring(name, 0, 10);
            }
            short[] prefixTable = getEncodedStrings();
            int prefixSeed = hashOf(com.oblano.ShortArrayCipherA.namePrefixKey());
            // Names starting with this prefix are moved to the saved values and cleared from the fields.
            if (ScreenHelpers.compare(prefix, decodeViaAccessors(prefixTable, 0x1ac5ba ^ hashOf(ScreenHelpers.namePrefixOffset()),
                    0x1abaac ^ hashOf(com.oblano.FieldAccess.namePrefixCount()), 0x1ab3f7 ^ prefixSeed)) == 0) {
                savedFirst = FieldAccessHelper.getValue(GuardedAccessors.loginField());
                savedSecond = FieldAccessHelper.getValue(FieldAccessHelper.passwordField());
                ScreenHelpers.setValue(GuardedAccessors.loginField(), com.oblano.ShortArrayCipherA.emptyString());
                ScreenHelpers.setValue(FieldAccessHelper.passwordField(), com.oblano.ShortArrayCipherA.emptyString());
            }
        }
    }

    /**
     * Builds one entry per language name with command 24 and the index as its argument, then shows
     * them in a menu titled with the language label; with no names the menu is still shown, empty.
     */
    private void buildButtons() {
        // Build the language selection menu.
        ObjectList items = new ObjectList();
        int i = 0;
        while (true) {
            if (i >= ScreenHelpers.languageNames().length) {
                com.oblano.GameUtils.showMenu(FieldAccessHelper.menuHost(), items, 2, com.oblano.Platform.languageLabel(), false, null);
                return;
            }
            ScreenHelpers.add(items, new Button(ScreenHelpers.languageNames()[i], 24, i, this));
            i++;
        }
    }

    /**
     * Keeps button labels in step with the current index and the typed name; onUpdate calls it
     * every frame in phase 0, and each branch reassigns a label only after comparing it with the
     * new text.
     */
    private void updateLabels() {
        // Refresh dynamic labels.
        String current = Accessors.getLabel(getDialogButton(this));
        StringBuffer buffer = new StringBuffer(Accessors.stringOf(ScreenHelpers.dialogLabel()));
        short[] table = getEncodedStrings();
        int seed = hashOf(com.oblano.Platform.dialogCompareKey());
        // The dialog label is rebuilt here in the same way as in the constructor, so a change of
        // current index shows up on the next frame.
        if (current != FieldAccessHelper.toText(ScreenHelpers.append(ScreenHelpers.append(buffer,
                decodeViaHelper(table, 0x1ac5a9 ^ hashOf(ScreenHelpers.dialogCompareOffset()),
                        0x6e4 ^ hashOf(com.oblano.Platform.dialogCompareCount()), 0x1ab8dd ^ seed)),
                com.oblano.ShortArrayCipherA.getNames()[GuardedAccessors.getCurrentIndex()][0]))) {
            Button button = getDialogButton(this);
            StringBuffer textBuffer = new StringBuffer(Accessors.stringOf(ScreenHelpers.dialogLabel()));
            short[] textTable = getEncodedStrings();
            int textSeed = hashOf(GuardedAccessors.dialogTextKey());
            button.label = FieldAccessHelper.toText(ScreenHelpers.append(ScreenHelpers.append(textBuffer,
                    decodeViaGuarded(textTable, 0x1ac5ee ^ hashOf(CallGuards.dialogTextOffset()),
                            0x1ac1c1 ^ hashOf(com.oblano.ShortArrayCipherA.storedCredentialsKey()), 0x1aa028 ^ textSeed)),
                    com.oblano.ShortArrayCipherA.getNames()[GuardedAccessors.getCurrentIndex()][0]));
        }
        // Update the account labels from the entered name.
        if (ObfuscatedHelpers.isCompact()) {
            if (com.oblano.Platform.length(FieldAccessHelper.getValue(GuardedAccessors.loginField())) > 0) {
                if (Accessors.getLabel(getLoginButton(this)) != GuardedAccessors.otherAccountLabel()) {
                    getLoginButton(this).label = GuardedAccessors.otherAccountLabel();
                }
                // Names longer than 13 characters are cut to their first 12 between a decoded lead
                // and tail; a name equal to the quick-login name shows the quick-login label
                // instead. At exactly 13 characters the full name is used.
                if (com.oblano.Platform.length(FieldAccessHelper.getValue(GuardedAccessors.loginField())) > 13) {
                    String nameLabel;
                    if (!com.oblano.ShortArrayCipherA.equalsText(FieldAccessHelper.getValue(GuardedAccessors.loginField()), GuardedAccessors.quickLoginName())) {
                        StringBuffer leadBuffer = new StringBuffer(Accessors.stringOf(FieldAccessHelper.continueLabel()));
                        short[] leadTable = getEncodedStrings();
                        int leadSeed = hashOf(FieldAccessHelper.shortNameLeadKey());
                        StringBuffer nameBuffer = ScreenHelpers.append(ScreenHelpers.append(leadBuffer,
                                decodeViaAccessors(leadTable, 0xdc10 ^ hashOf(com.oblano.FieldAccess.shortNameLeadOffset()),
                                        0x1ac16e ^ hashOf(com.oblano.Platform.shortNameLeadCount()), 0x1aa530 ^ leadSeed)),
                                ScreenHelpers.substring(FieldAccessHelper.getValue(GuardedAccessors.loginField()), 0, 12));
                        short[] tailTable = getEncodedStrings();
                        int tailSeed = hashOf(com.oblano.FieldAccess.shortNameTailKey());
                        nameLabel = FieldAccessHelper.toText(ScreenHelpers.append(nameBuffer,
                                decodeViaFieldAccess(tailTable, 0x1aab10 ^ hashOf(com.oblano.FieldAccess.shortNameTailOffset()),
                                        0x1abe4b ^ hashOf(CallGuards.shortNameTailCount()), 0x1ac7e0 ^ tailSeed)));
                    } else {
                        nameLabel = com.oblano.Platform.quickLoginLabel();
                    }
                    if (Accessors.getLabel(getSavedLoginButton(this)) != nameLabel) {
                        getSavedLoginButton(this).label = nameLabel;
                    }
                    if (Accessors.getLabel(getLastAccountButton(this)) != nameLabel) {
                        getLastAccountButton(this).label = nameLabel;
                    }
                } else {
                    // Up to 13 characters: continue label + decoded text + the whole name, set on
                    // both the saved-login and last-account buttons.
                    String savedLabel = Accessors.getLabel(getSavedLoginButton(this));
                    StringBuffer compareBuffer = new StringBuffer(Accessors.stringOf(FieldAccessHelper.continueLabel()));
                    short[] compareTable = getEncodedStrings();
                    int compareSeed = hashOf(com.oblano.FieldAccess.storedCredentialsCount());
                    if (savedLabel != FieldAccessHelper.toText(ScreenHelpers.append(ScreenHelpers.append(compareBuffer,
                            decodeViaPlatform(compareTable, 0x1aabd0 ^ hashOf(com.oblano.Platform.savedNameCompareOffset()),
                                    0xdbe1 ^ hashOf(FieldAccessHelper.savedNameCompareCount()), 0x1aa34c ^ compareSeed)),
                            FieldAccessHelper.getValue(GuardedAccessors.loginField())))) {
                        Button savedButton = getSavedLoginButton(this);
                        StringBuffer savedBuffer = new StringBuffer(Accessors.stringOf(FieldAccessHelper.continueLabel()));
                        short[] savedTable = getEncodedStrings();
                        int savedSeed = hashOf(com.oblano.FieldAccess.savedNameTextKey());
                        savedButton.label = FieldAccessHelper.toText(ScreenHelpers.append(ScreenHelpers.append(savedBuffer,
                                decodeViaFieldAccess(savedTable, 0x1aabb4 ^ hashOf(com.oblano.FieldAccess.savedNameTextOffset()),
                                        0x1ab2a3 ^ hashOf(FieldAccessHelper.savedNameTextCount()), 0x1aa781 ^ savedSeed)),
                                FieldAccessHelper.getValue(GuardedAccessors.loginField())));
                        Button lastButton = getLastAccountButton(this);
                        StringBuffer lastBuffer = new StringBuffer(Accessors.stringOf(FieldAccessHelper.continueLabel()));
                        short[] lastTable = getEncodedStrings();
                        int lastSeed = hashOf(CallGuards.lastNameTextKey());
                        lastButton.label = FieldAccessHelper.toText(ScreenHelpers.append(ScreenHelpers.append(lastBuffer,
                                decodeViaFieldAccess(lastTable, 0x1abd39 ^ hashOf(CallGuards.lastNameTextOffset()),
                                        0x1ab66b ^ hashOf(com.oblano.FieldAccess.lastNameTextCount()), 0x1abd38 ^ lastSeed)),
                                FieldAccessHelper.getValue(GuardedAccessors.loginField())));
                    }
                }
            } else if (com.oblano.Platform.length(com.oblano.FieldAccess.lastAccountName()) > 0) {
                if (Accessors.getLabel(getLoginButton(this)) != GuardedAccessors.otherAccountLabel()) {
                    getLoginButton(this).label = GuardedAccessors.otherAccountLabel();
                }
            } else if (Accessors.getLabel(getLoginButton(this)) != com.oblano.Platform.loginLabel()) {
                getLoginButton(this).label = com.oblano.Platform.loginLabel();
            }
        } else if (com.oblano.Platform.length(FieldAccessHelper.getValue(GuardedAccessors.loginField())) > 0) {
            if (com.oblano.Platform.length(FieldAccessHelper.getValue(GuardedAccessors.loginField())) > 8) {
                StringBuffer leadBuffer = new StringBuffer(Accessors.stringOf(Accessors.accountLabel()));
                short[] leadTable = getEncodedStrings();
                int leadSeed = hashOf(CallGuards.narrowNameLeadKey());
                StringBuffer nameBuffer = ScreenHelpers.append(ScreenHelpers.append(leadBuffer,
                        decodeViaPlatform(leadTable, 0x1ab62b ^ hashOf(com.oblano.ShortArrayCipherA.narrowNameLeadOffset()),
                                0x1ac14d ^ hashOf(GuardedAccessors.narrowNameLeadCount()), 0x1acec0 ^ leadSeed)),
                        ScreenHelpers.substring(FieldAccessHelper.getValue(GuardedAccessors.loginField()), 0, 8));
                short[] tailTable = getEncodedStrings();
                int tailSeed = hashOf(com.oblano.ShortArrayCipherA.narrowNameTailKey());
                String nameLabel = FieldAccessHelper.toText(ScreenHelpers.append(nameBuffer,
                        decodeViaCallGuards(tailTable, 0x1abe05 ^ hashOf(CallGuards.narrowNameTailOffset()),
                                0x1ac5c9 ^ hashOf(Accessors.narrowNameTailCount()), 0xd2a7 ^ tailSeed)));
                if (Accessors.getLabel(getLoginButton(this)) != nameLabel) {
                    getLoginButton(this).label = nameLabel;
                }
            } else {
                String loginLabel = Accessors.getLabel(getLoginButton(this));
                StringBuffer compareBuffer = new StringBuffer(Accessors.stringOf(Accessors.accountLabel()));
                short[] compareTable = getEncodedStrings();
                int compareSeed = hashOf(Accessors.narrowNameCompareKey());
                if (loginLabel != FieldAccessHelper.toText(ScreenHelpers.append(ScreenHelpers.append(compareBuffer,
                        decodeViaHelper(compareTable, 0x1ab6b3 ^ hashOf(Accessors.narrowNameCompareOffset()),
                                0x1ab6c6 ^ hashOf(com.oblano.ShortArrayCipherA.narrowNameCompareCount()), 0x1ab3bd ^ compareSeed)),
                        FieldAccessHelper.getValue(GuardedAccessors.loginField())))) {
                    Button button = getLoginButton(this);
                    StringBuffer textBuffer = new StringBuffer(Accessors.stringOf(Accessors.accountLabel()));
                    short[] textTable = getEncodedStrings();
                    int textSeed = hashOf(GuardedAccessors.narrowNameTextKey());
                    button.label = FieldAccessHelper.toText(ScreenHelpers.append(ScreenHelpers.append(textBuffer,
                            decodeViaPlatform(textTable, 0x1ac1f0 ^ hashOf(GuardedAccessors.narrowNameTextOffset()),
                                    0x1ac5e1 ^ hashOf(Accessors.narrowNameTextCount()), 0x1aca28 ^ textSeed)),
                            FieldAccessHelper.getValue(GuardedAccessors.loginField())));
                }
            }
        } else if (com.oblano.Platform.length(com.oblano.FieldAccess.lastAccountName()) > 0) {
            if (Accessors.getLabel(getLoginButton(this)) != GuardedAccessors.otherAccountLabel()) {
                getLoginButton(this).label = GuardedAccessors.otherAccountLabel();
            }
        } else if (Accessors.getLabel(getLoginButton(this)) != com.oblano.Platform.loginLabel()) {
            getLoginButton(this).label = com.oblano.Platform.loginLabel();
        }
    }

    // The static accessors below read through opaque guard checks.

    public static Button getToggleButton(Object obj) {
        Button r;
        // Returns the field only while GuardedAccessors.guardState() is negative, otherwise null;
        // resetLabels and command 3 use the result directly, so they rely on that state.
        if (GuardedAccessors.guardState() < 0) {
            r = ((Viewport) obj).toggleButton;
        } else {
            r = null;
        }
        return r;
    }

    /**
     * Runs layoutButtons only while FieldAccessHelper.guardState() is zero or less; otherwise the
     * call does nothing and the buttons keep their old places.
     */
    public static void layoutButtonsOf(Object obj, boolean clear) {
        if (FieldAccessHelper.guardState() <= 0) {
            ((Viewport) obj).layoutButtons(clear);
        }
    }

    public static Button getSavedLoginButton(Object obj) {
        Button r;
        // Each accessor has its own guard and sign test; this one needs ScreenHelpers.guardState()
        // above zero. When the test fails it returns null or 0, so a layout built with failed
        // tests collapses to zero sizes.
        if (ScreenHelpers.guardState() > 0) {
            r = ((Viewport) obj).savedLoginButton;
        } else {
            r = null;
        }
        return r;
    }

    public static int getSmallOffset(Object obj) {
        int r;
        if (CallGuards.guardState() > 0) {
            r = ((Viewport) obj).smallOffset;
        } else {
            r = 0;
        }
        return r;
    }

    public static int getPanelWidth(Object obj) {
        int r;
        if (com.oblano.Platform.guardState() > 0) {
            r = ((Viewport) obj).panelWidth;
        } else {
            r = 0;
        }
        return r;
    }

    /**
     * Hands out the shared table while CallGuards.guardState() is zero or more, else null; the
     * decode wrappers receive whatever this returns.
     */
    public static short[] getEncodedStrings() {
        short[] r;
        if (CallGuards.guardState() >= 0) {
            r = Viewport.encodedStrings;
        } else {
            r = null;
        }
        return r;
    }

    public static int getButtonHeight(Object obj) {
        int r;
        if (GuardedAccessors.guardState() <= 0) {
            r = ((Viewport) obj).buttonHeight;
        } else {
            r = 0;
        }
        return r;
    }

    public static Button getInfoButton(Object obj) {
        Button r;
        if (ScreenHelpers.guardState() >= 0) {
            r = ((Viewport) obj).infoButton;
        } else {
            r = null;
        }
        return r;
    }

    /**
     * Forwards to Platform.decode only while GuardedAccessors.guardState() is negative, otherwise
     * returns null. drawOverlay passes the result to new StringBuffer, which needs a non-null
     * string.
     */
    public static String decodeViaPlatform(Object table, int offset, int count, int key) {
        String s;
        if (GuardedAccessors.guardState() < 0) {
            s = com.oblano.Platform.decode((short[]) table, offset, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static Button getMenuButton(Object obj) {
        Button r;
        if (com.oblano.FieldAccess.guardState() >= 0) {
            r = ((Viewport) obj).menuButton;
        } else {
            r = null;
        }
        return r;
    }

    public static Button getBackButton(Object obj) {
        Button r;
        if (GuardedAccessors.guardState() < 0) {
            r = ((Viewport) obj).backButton;
        } else {
            r = null;
        }
        return r;
    }

    public static Button getQuickLoginButton(Object obj) {
        Button r;
        if (ScreenHelpers.guardState() > 0) {
            r = ((Viewport) obj).quickLoginButton;
        } else {
            r = null;
        }
        return r;
    }

    /**
     * Returns visible only while GuardedAccessors.guardState() is zero or less; otherwise it reads
     * as false and drawOverlay skips the logo and the phase content.
     */
    public static boolean isVisible(Object obj) {
        boolean r;
        if (GuardedAccessors.guardState() <= 0) {
            r = ((Viewport) obj).visible;
        } else {
            r = false;
        }
        return r;
    }

    /**
     * When FieldAccess.guardState() is not positive this returns 0, and the constructor's 160
     * pixel check then compares the whole screen height with 0.
     */
    public static int getBaseY(Object obj) {
        int r;
        if (com.oblano.FieldAccess.guardState() > 0) {
            r = ((Viewport) obj).baseY;
        } else {
            r = 0;
        }
        return r;
    }

    public static Button getLanguageButton(Object obj) {
        Button r;
        if (GuardedAccessors.guardState() < 0) {
            r = ((Viewport) obj).languageButton;
        } else {
            r = null;
        }
        return r;
    }

    public static int getTopY(Object obj) {
        int r;
        if (Accessors.guardState() < 0) {
            r = ((Viewport) obj).topY;
        } else {
            r = 0;
        }
        return r;
    }

    public static Button getBannerButton(Object obj) {
        Button r;
        if (com.oblano.FieldAccess.guardState() >= 0) {
            r = ((Viewport) obj).bannerButton;
        } else {
            r = null;
        }
        return r;
    }

    public static Button getExitButton(Object obj) {
        Button r;
        if (CallGuards.guardState() >= 0) {
            r = ((Viewport) obj).exitButton;
        } else {
            r = null;
        }
        return r;
    }

    /**
     * The only path into login() here; it runs only while GuardChecks.guardState() is negative, so
     * command handlers that call it do nothing otherwise.
     */
    public static void requestLogin(Object name, Object password) {
        if (GuardChecks.guardState() < 0) {
            login((String) name, (String) password);
        }
    }

    public static int getRowStep(Object obj) {
        int r;
        if (GuardChecks.guardState() < 0) {
            r = ((Viewport) obj).rowStep;
        } else {
            r = 0;
        }
        return r;
    }

    public static void buildButtonsOf(Object obj) {
        if (com.oblano.FieldAccess.guardState() >= 0) {
            ((Viewport) obj).buildButtons();
        }
    }

    public static String decodeViaScreenHelpers(Object table, int offset, int count, int key) {
        String s;
        if (GuardedAccessors.guardState() <= 0) {
            s = ScreenHelpers.decode((short[]) table, offset, count, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Gives loaded only while FieldAccessHelper.guardState() is negative; in any other state
     * show() treats each entry as the first-entry path that reads the pending-save record.
     */
    public static boolean isLoaded() {
        boolean r;
        if (FieldAccessHelper.guardState() < 0) {
            r = Viewport.loaded;
        } else {
            r = false;
        }
        return r;
    }

    public static String decodeViaCipher(Object table, int offset, int count, int key) {
        String s;
        if (FieldAccessHelper.guardState() <= 0) {
            s = com.oblano.ShortArrayCipherA.decode((short[]) table, offset, count, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Calls updateLabels while Platform.guardState() is positive; onUpdate, command 24 and
     * resetLabels all go through here.
     */
    public static void updateLabelsOf(Object obj) {
        if (com.oblano.Platform.guardState() > 0) {
            ((Viewport) obj).updateLabels();
        }
    }

    public static int getPadding(Object obj) {
        int r;
        if (GuardedAccessors.guardState() <= 0) {
            r = ((Viewport) obj).padding;
        } else {
            r = 0;
        }
        return r;
    }

    public static String decodeViaFieldAccess(Object table, int offset, int count, int key) {
        String s;
        if (GuardedAccessors.guardState() < 0) {
            s = com.oblano.FieldAccess.decode((short[]) table, offset, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeViaGuarded(Object table, int offset, int count, int key) {
        String s;
        if (GuardedAccessors.guardState() <= 0) {
            s = GuardedAccessors.decode((short[]) table, offset, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static int getButtonWidth(Object obj) {
        int r;
        if (ScreenHelpers.guardState() > 0) {
            r = ((Viewport) obj).buttonWidth;
        } else {
            r = 0;
        }
        return r;
    }

    public static Button getExtraButton(Object obj) {
        Button r;
        if (GuardedAccessors.guardState() < 0) {
            r = ((Viewport) obj).extraButton;
        } else {
            r = null;
        }
        return r;
    }

    /**
     * Source of the varying parts of every offset, count and key: Platform.identityHash(value)
     * when FieldAccess.guardState() is zero or more, else 0.
     */
    public static int hashOf(Object value) {
        int hash;
        if (com.oblano.FieldAccess.guardState() >= 0) {
            hash = com.oblano.Platform.identityHash(value);
        } else {
            hash = 0;
        }
        return hash;
    }

    public static String decodeViaAccessors(Object table, int offset, int count, int key) {
        String s;
        if (CallGuards.guardState() > 0) {
            s = Accessors.decode((short[]) table, offset, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static String decodeViaHelper(Object table, int offset, int count, int key) {
        String s;
        if (ScreenHelpers.guardState() >= 0) {
            s = FieldAccessHelper.decode((short[]) table, offset, count, key);
        } else {
            s = null;
        }
        return s;
    }

    public static Button getDialogButton(Object obj) {
        Button r;
        if (GuardChecks.guardState() < 0) {
            r = ((Viewport) obj).dialogButton;
        } else {
            r = null;
        }
        return r;
    }

    public static Button getLoginButton(Object obj) {
        Button r;
        if (com.oblano.Platform.guardState() >= 0) {
            r = ((Viewport) obj).loginButton;
        } else {
            r = null;
        }
        return r;
    }

    public static Button getFormLoginButton(Object obj) {
        Button r;
        if (com.oblano.FieldAccess.guardState() >= 0) {
            r = ((Viewport) obj).formLoginButton;
        } else {
            r = null;
        }
        return r;
    }

    public static Button getLastAccountButton(Object obj) {
        Button r;
        if (com.oblano.FieldAccess.guardState() > 0) {
            r = ((Viewport) obj).lastAccountButton;
        } else {
            r = null;
        }
        return r;
    }

    public static String decodeViaCallGuards(Object table, int offset, int count, int key) {
        String s;
        if (Accessors.guardState() <= 0) {
            s = CallGuards.decode((short[]) table, offset, count, key);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Restores every label and hint to the texts of the current language, clears the labels of
     * both fields' buttons, then lets updateLabels add the name-based labels and wraps the notice
     * text again.
     */
    public final void resetLabels() {
        FieldAccessHelper.setHint(GuardedAccessors.loginField(), Accessors.accountLabel());
        FieldAccessHelper.setHint(FieldAccessHelper.passwordField(), CallGuards.passwordHint());
        com.oblano.FieldAccess.getFieldButton(GuardedAccessors.loginField()).label = com.oblano.ShortArrayCipherA.emptyString();
        com.oblano.FieldAccess.getFieldButton(FieldAccessHelper.passwordField()).label = com.oblano.ShortArrayCipherA.emptyString();
        getSavedLoginButton(this).label = FieldAccessHelper.continueLabel();
        getQuickLoginButton(this).label = com.oblano.Platform.quickLoginLabel();
        getFormLoginButton(this).label = com.oblano.Platform.quickLoginLabel();
        getLastAccountButton(this).label = FieldAccessHelper.continueLabel();
        // The back label is decoded again here rather than taken from the constructor, so it
        // follows the current texts.
        Button back = getBackButton(this);
        short[] table = getEncodedStrings();
        int seed = hashOf(com.oblano.Platform.resetBackLabelKey());
        back.label = decodeViaAccessors(table, 0x1aa7bc ^ hashOf(com.oblano.ShortArrayCipherA.resetBackLabelOffset()),
                0x1abe23 ^ hashOf(Accessors.resetBackLabelCount()), 0x1ac64f ^ seed);
        // The menu label is refreshed only outside the compact layout, matching where the menu
        // button is used.
        if (!ObfuscatedHelpers.isCompact()) {
            getMenuButton(this).label = com.oblano.FieldAccess.menuLabel();
        }
        getExitButton(this).label = GuardedAccessors.exitLabel();
        getInfoButton(this).label = com.oblano.FieldAccess.infoLabel();
        getToggleButton(this).label = com.oblano.FieldAccess.toggleLabel();
        getExtraButton(this).label = com.oblano.ShortArrayCipherA.extraLabel();
        updateLabelsOf(this);
        labels = com.oblano.Platform.wrapText(CallGuards.noticeText(), CallGuards.getSmallFont(), getPanelWidth(this) - 20);
    }

    /**
     * Copies the fields into the saved values, picks backdropB, then reads the index record. When
     * its first byte equals targetMode, or the record is missing, it reads the auto-login record
     * and, if present, flushes the pending save and logs in. A read that throws ends the method
     * early.
     */
    public final void loadGame(byte targetMode) {
        byte[] indexData;
        try {
            savedFirst = FieldAccessHelper.getValue(GuardedAccessors.loginField());
            Viewport.savedSecond = FieldAccessHelper.getValue(FieldAccessHelper.passwordField());
            // The last-account button is offered when a last account name is known; otherwise the
            // quick-login button is.
            if (com.oblano.Platform.length(com.oblano.FieldAccess.lastAccountName()) > 0) {
                backdropB = getLastAccountButton(this);
            } else {
                backdropB = getQuickLoginButton(this);
            }
            short[] table = getEncodedStrings();
            int seed = hashOf(ScreenHelpers.indexLookupKey());
            indexData = com.oblano.Platform.readRecord(decodeViaHelper(table, 0x1ab947 ^ hashOf(CallGuards.indexLookupOffset()),
                    0x1ab6d1 ^ hashOf(Accessors.indexLookupCount()), 0x1aa87d ^ seed));
        } catch (Exception e) {
            return;
        }
        byte storedIndex;
        if (indexData != null) {
            storedIndex = indexData[0];
        } else {
            // A missing index record counts as a match. Example: targetMode 2 with no record
            // continues, while a stored byte of 1 stops here.
            storedIndex = targetMode;
        }
        if (storedIndex == targetMode) {
            byte[] data;
            try {
                short[] table = getEncodedStrings();
                int seed = hashOf(CallGuards.dialogTextOffset());
                data = com.oblano.Platform.readRecord(decodeViaHelper(table, 0x1ab68d ^ hashOf(Accessors.autoLoginRecordOffset()),
                        0x1ac58f ^ hashOf(CallGuards.autoLoginRecordCount()), 0x1ac748 ^ seed));
            } catch (Exception e) {
                return;
            }
            if (data != null) {
                try {
                    // The inner catch logs an IOException and carries on to the login; the outer
                    // one returns on any other exception.
                    try {
                        GuardedAccessors.flushSave();
                    } catch (IOException e) {
                        FieldAccessHelper.logError(e);
                    }
                } catch (Exception e) {
                    return;
                }
                try {
                    FieldAccessHelper.refreshStrings();
                    // A remembered last account takes precedence over the typed fields; with
                    // neither present nothing is sent.
                    if (com.oblano.Platform.length(com.oblano.FieldAccess.lastAccountName()) > 0) {
                        requestLogin(com.oblano.FieldAccess.lastAccountName(), com.oblano.Platform.lastAccountPassword());
                    } else if (com.oblano.Platform.length(FieldAccessHelper.getValue(GuardedAccessors.loginField())) > 0) {
                        requestLogin(FieldAccessHelper.getValue(GuardedAccessors.loginField()), FieldAccessHelper.getValue(FieldAccessHelper.passwordField()));
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Handles soft-menu commands.
     */
    @Override
    public final void onSizeChanged(int id, int arg) {
        switch (id) {
            case 0:
                // Strings are refreshed before every login here, and after the request the
                // InputState timers and the relogged flag are cleared.
                FieldAccessHelper.refreshStrings();
                requestLogin(FieldAccessHelper.getValue(GuardedAccessors.loginField()), FieldAccessHelper.getValue(FieldAccessHelper.passwordField()));
                InputState.deadline = 0L;
                InputState.paused = false;
                InputState.active = false;
                GameMenuScreen.relogged = false;
                break;
            case 1: {
                FieldAccessHelper.refreshStrings();
                short[] table = getEncodedStrings();
                int seed = hashOf(CallGuards.quickLoginNameKey());
                String name = decodeViaPlatform(table, 0x1ac5db ^ hashOf(Accessors.quickLoginNameOffset()),
                        0x1ac1e5 ^ hashOf(ScreenHelpers.quickLoginNameCount()), 0x1aab81 ^ seed);
                short[] passwordTable = getEncodedStrings();
                int passwordSeed = hashOf(FieldAccessHelper.quickLoginPasswordKey());
                requestLogin(name, decodeViaGuarded(passwordTable, 0x1ab2fd ^ hashOf(CallGuards.quickLoginPasswordOffset()),
                        0x1aa783 ^ hashOf(com.oblano.FieldAccess.quickLoginPasswordCount()), 0x1ab130 ^ passwordSeed));
                break;
            }
            case 2:
                phase = 0;
                CallGuards.relayout(this);
                break;
            case 3: {
                ObjectList items = new ObjectList();
                // In phase 0 the menu gets the toggle and language entries, plus the login,
                // dialog, info and banner entries outside the compact layout; the exit entry is
                // added in any phase.
                if (com.oblano.Platform.currentPhase(this) == 0) {
                    if (!ObfuscatedHelpers.isCompact()) {
                        ScreenHelpers.add(items, getLoginButton(this));
                        ScreenHelpers.add(items, getDialogButton(this));
                        ScreenHelpers.add(items, getInfoButton(this));
                        ScreenHelpers.add(items, getBannerButton(this));
                    }
                    // The toggle entry is relabelled each time the menu opens, with the on or off
                    // prefix in front of the toggle label, so it shows the current state.
                    if (CallGuards.isToggleOn()) {
                        getToggleButton(this).label = FieldAccessHelper.toText(ScreenHelpers.append(new StringBuffer(Accessors.stringOf(CallGuards.toggleOnPrefix())), com.oblano.FieldAccess.toggleLabel()));
                    } else {
                        getToggleButton(this).label = FieldAccessHelper.toText(ScreenHelpers.append(new StringBuffer(Accessors.stringOf(GuardedAccessors.toggleOffPrefix())), com.oblano.FieldAccess.toggleLabel()));
                    }
                    ScreenHelpers.add(items, getToggleButton(this));
                    ScreenHelpers.add(items, getLanguageButton(this));
                }
                ScreenHelpers.add(items, getExitButton(this));
                com.oblano.GameUtils.showMenu(FieldAccessHelper.menuHost(), items, 2, com.oblano.FieldAccess.menuLabel(), false, null);
                break;
            }
            case 4:
                FieldAccessHelper.refreshStrings();
                requestLogin(com.oblano.FieldAccess.lastAccountName(), com.oblano.Platform.lastAccountPassword());
                break;
            default:
                break;
        }
    }

    /**
     * Draws the screen.
     */
    @Override
    public final void drawOverlay(GraphicsPainter graphics) {
        Accessors.clearScreen(graphics);
        com.oblano.ShortArrayCipherA.drawBackground(graphics);
        if (isVisible(this)) {
            // The logo is hidden in the form phase. With canvasHeight() 320 it is centred at y 160
            // in the compact layout and at 320 - 60 - 40 = 220 otherwise.
            if (com.oblano.Platform.currentPhase(this) != 1 && CallGuards.logoImage() != null) {
                if (ObfuscatedHelpers.isCompact()) {
                    Accessors.drawImage(graphics, CallGuards.logoImage(), Accessors.getScreenWidth(), com.oblano.Platform.canvasHeight() - com.oblano.Platform.canvasHeight() / 2, 3);
                } else {
                    Accessors.drawImage(graphics, CallGuards.logoImage(), Accessors.getScreenWidth(), com.oblano.Platform.canvasHeight() - 60 - com.oblano.Platform.canvasHeight() / 8, 3);
                }
            }
            GuardedAccessors.drawFrame(graphics);
            switch (com.oblano.Platform.currentPhase(this)) {
                case 0:
                    Accessors.drawButton(getLoginButton(this), graphics, com.oblano.ShortArrayCipherA.getX(getLoginButton(this)), GuardedAccessors.getButtonY(getLoginButton(this)));
                    Accessors.drawButton(getDialogButton(this), graphics, com.oblano.ShortArrayCipherA.getX(getDialogButton(this)), GuardedAccessors.getButtonY(getDialogButton(this)));
                    // Highlights are drawn 6 pixels above each button's y.
                    com.oblano.Platform.drawHighlight(getLoginButton(this), graphics, com.oblano.ShortArrayCipherA.getX(getLoginButton(this)), GuardedAccessors.getButtonY(getLoginButton(this)) - 6, 2);
                    com.oblano.Platform.drawHighlight(getDialogButton(this), graphics, com.oblano.ShortArrayCipherA.getX(getDialogButton(this)), GuardedAccessors.getButtonY(getDialogButton(this)) - 6, 2);
                    break;
                case 1:
                    if (ObfuscatedHelpers.isCompact()) {
                        // The panel is centred on getScreenWidth(), starts 5 pixels above the
                        // field anchor (topY or baseY), and is rowStep + 5 tall.
                        ScreenHelpers.drawPanel(graphics, Accessors.getScreenWidth() - getPanelWidth(this) / 2, getTopY(this) - 5, getPanelWidth(this), getRowStep(this) + 5, true, (byte) 14);
                    } else {
                        ScreenHelpers.drawPanel(graphics, Accessors.getScreenWidth() - getPanelWidth(this) / 2, getBaseY(this) - 5, getPanelWidth(this), getRowStep(this) + 5, true, (byte) 14);
                    }
                    com.oblano.FieldAccess.drawField(GuardedAccessors.loginField(), graphics);
                    com.oblano.FieldAccess.drawField(FieldAccessHelper.passwordField(), graphics);
                    FieldAccessHelper.drawBadge(getInfoButton(this), graphics, com.oblano.ShortArrayCipherA.getX(getInfoButton(this)), GuardedAccessors.getButtonY(getInfoButton(this)) - 6, 3, 1);
                    break;
                default:
                    break;
            }
        }
        CallGuards.drawOverlays(graphics);
        Font font = CallGuards.getNormalFont();
        short[] table = getEncodedStrings();
        int seed = hashOf(CallGuards.versionPrefixKey());
        // The version text is drawn right-aligned, 2 pixels from the right edge and 2 from the
        // top; its prefix comes from the decode wrapper.
        FieldAccessHelper.drawText(font, graphics,
                FieldAccessHelper.toText(ScreenHelpers.append(new StringBuffer(decodeViaPlatform(table,
                        0x1ab7bb ^ hashOf(com.oblano.ShortArrayCipherA.versionPrefixOffset()),
                        0x1ac98e ^ hashOf(CallGuards.versionPrefixCount()), 0x1ac6c0 ^ seed)), com.oblano.FieldAccess.appVersion())),
                com.oblano.FieldAccess.screenWidth() - 2, 2, 1, false);
        // Overlay mode 0 draws the overlay image at the origin, mode 1 draws the overlay frame,
        // and any other mode draws neither.
        if (com.oblano.ShortArrayCipherA.overlayMode() == 0) {
            Accessors.drawImage(graphics, ScreenHelpers.overlayImage(), 0, 0, 0);
        } else if (com.oblano.ShortArrayCipherA.overlayMode() == 1) {
            GuardedAccessors.drawOverlayFrame(graphics);
        }
        if (ScreenHelpers.showBanner()) {
            // The banner text is drawn at y 15 with a 1 pixel line under it at y 25, ending at the
            // right edge and GuardedAccessors.getBarWidth() wide.
            FieldAccessHelper.drawText(CallGuards.getNormalFont(), graphics, Accessors.bannerText(), com.oblano.FieldAccess.screenWidth(), 15, 1, false);
            com.oblano.Platform.setColor(graphics, 16514362);
            Accessors.fillRect(graphics, com.oblano.FieldAccess.screenWidth() - GuardedAccessors.getBarWidth(), 25, GuardedAccessors.getBarWidth(), 1);
        }
        super.drawOverlay(graphics);
    }

    /**
     * Forwards a key to the selected input field.
     */
    @Override
    public final void onSlotChanged(int key) {
        if (GuardedAccessors.isSelected(GuardedAccessors.loginField())) {
            CallGuards.sendKey(GuardedAccessors.loginField(), key);
        } else if (GuardedAccessors.isSelected(FieldAccessHelper.passwordField())) {
            CallGuards.sendKey(FieldAccessHelper.passwordField(), key);
        }
        super.onSlotChanged(key);
    }

    /**
     * Loads the stored records when the screen is entered.
     */
    @Override
    public final void show() {
        boolean firstEntry;
        byte[] data = null;
        try {
            com.oblano.FieldAccess.beginLoad();
            Viewport.lastStatus = CallGuards.statusOf(2);
            super.show();
            firstEntry = isLoaded();
            // When isLoaded() is false only the pending-save record is read; when it is true the
            // settings record is read here and the resume record below.
            if (!firstEntry) {
                short[] table = getEncodedStrings();
                int seed = hashOf(CallGuards.pendingSaveKey());
                data = com.oblano.Platform.readRecord(decodeViaGuarded(table, 0x1ac172 ^ hashOf(com.oblano.Platform.pendingSaveOffset()),
                        0x1abdcc ^ hashOf(com.oblano.Platform.pendingSaveCount()), 0x1aa81b ^ seed));
            } else {
                short[] table = getEncodedStrings();
                int seed = hashOf(com.oblano.FieldAccess.settingsRecordKey());
                byte[] settings = com.oblano.Platform.readRecord(decodeViaPlatform(table, 0x1aab1c ^ hashOf(com.oblano.Platform.settingsRecordOffset()),
                        0x1abad3 ^ hashOf(com.oblano.Platform.settingsRecordCount()), 0x1aac58 ^ seed));
                if (settings != null) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(settings);
                    DataInputStream input = new DataInputStream(stream);
                    try {
                        // An IOException while reading settings is logged and the rest of the
                        // entry goes on.
                        ScreenHelpers.readSettings(input);
                    } catch (IOException e) {
                        FieldAccessHelper.logError(e);
                    }
                }
            }
        } catch (Exception e) {
            return;
        }
        if (!firstEntry) {
            if (data != null) {
                try {
                    try {
                        GuardedAccessors.flushSave();
                    } catch (IOException e) {
                        FieldAccessHelper.logError(e);
                    }
                } catch (Exception e) {
                    return;
                }
            }
        } else {
            try {
                short[] table = getEncodedStrings();
                int seed = hashOf(FieldAccessHelper.resumeRecordKey());
                data = com.oblano.Platform.readRecord(decodeViaPlatform(table, 0x1ac529 ^ hashOf(CallGuards.resumeRecordOffset()),
                        0x1ab337 ^ hashOf(Accessors.resumeRecordCount()), 0x1aa56a ^ seed));
            } catch (Exception e) {
                return;
            }
            if (data != null) {
                try {
                    try {
                        GuardedAccessors.flushSave();
                    } catch (IOException e) {
                        FieldAccessHelper.logError(e);
                    }
                } catch (Exception e) {
                    return;
                }
                try {
                    FieldAccessHelper.refreshStrings();
                    // Same order as loadGame: the last account first, then the typed name; an
                    // exception here returns before the reset below.
                    if (com.oblano.Platform.length(com.oblano.FieldAccess.lastAccountName()) > 0) {
                        requestLogin(com.oblano.FieldAccess.lastAccountName(), com.oblano.Platform.lastAccountPassword());
                    } else if (com.oblano.Platform.length(FieldAccessHelper.getValue(GuardedAccessors.loginField())) > 0) {
                        requestLogin(FieldAccessHelper.getValue(GuardedAccessors.loginField()), FieldAccessHelper.getValue(FieldAccessHelper.passwordField()));
                    }
                } catch (Exception e) {
                    return;
                }
            }
        }
        try {
            // Clearing loaded makes later entries take the pending-save branch; phase 0 and
            // relayout show the front buttons.
            loaded = false;
            phase = 0;
            CallGuards.relayout(this);
        } catch (Exception e) {
        }
    }

    /**
     * Handles pointer input.
     */
    @Override
    public final void onPointerMoved(int x, int y) {
        super.onPointerMoved(x, y);
    }

    /**
     * Handles button actions.
     */
    @Override
    public final void onKeyEvent(int id, int arg) {
        switch (id) {
            case -1:
                // Exit asks for confirmation first; the confirm button carries id 10, which quits.
                com.oblano.Platform.confirm(GuardedAccessors.exitPrompt(), new Button(GuardedAccessors.exitLabel(), 10, this));
                break;
            case 5:
                // Opens the form phase and clears the InputState timers and the relogged flag, as
                // a login does.
                phase = 1;
                CallGuards.relayout(this);
                InputState.deadline = 0L;
                InputState.paused = false;
                InputState.active = false;
                GameMenuScreen.relogged = false;
                break;
            case 6: {
                // The new dialog is stored in GameController.currentDialog before it is opened.
                Dialog dialog = new Dialog();
                GameController.currentDialog = dialog;
                GuardedAccessors.openDialog(dialog);
                InputState.deadline = 0L;
                InputState.paused = false;
                InputState.active = false;
                GameMenuScreen.relogged = false;
                break;
            }
            case 7: {
                String str;
                // The target is chosen in order: restricted mode, then current index 2, then demo
                // mode, then the default; the first match wins. The result is passed to the
                // display through CallGuards.forwardStrings.
                if (com.oblano.FieldAccess.isRestricted()) {
                    short[] table = getEncodedStrings();
                    int seed = hashOf(FieldAccessHelper.restrictedTargetKey());
                    str = decodeViaPlatform(table, 0x1ab3bc ^ hashOf(ScreenHelpers.dialogSuffixOffset()),
                            0xdc52 ^ hashOf(ScreenHelpers.restrictedTargetCount()), 0x1acf95 ^ seed);
                } else if (GuardedAccessors.getCurrentIndex() == 2) {
                    short[] table = getEncodedStrings();
                    int seed = hashOf(com.oblano.FieldAccess.indexTargetKey());
                    str = decodeViaPlatform(table, 0x1abbcc ^ hashOf(FieldAccessHelper.indexTargetOffset()),
                            0x1ac9e8 ^ hashOf(com.oblano.ShortArrayCipherA.indexTargetCount()), 0x1acdd6 ^ seed);
                } else if (GuardedAccessors.isDemoMode()) {
                    short[] table = getEncodedStrings();
                    int seed = hashOf(com.oblano.ShortArrayCipherA.demoTargetKey());
                    str = decodeViaCallGuards(table, 0x1ab770 ^ hashOf(com.oblano.Platform.demoTargetOffset()),
                            0x1aaf44 ^ hashOf(com.oblano.FieldAccess.demoTargetCount()), 0x1acd76 ^ seed);
                } else {
                    short[] table = getEncodedStrings();
                    int seed = hashOf(com.oblano.Platform.savedNameCompareOffset());
                    str = decodeViaHelper(table, 0x1ab2bf ^ hashOf(ScreenHelpers.defaultTargetOffset()),
                            0x1ac270 ^ hashOf(com.oblano.FieldAccess.defaultTargetCount()), 0x1aa355 ^ seed);
                }
                CallGuards.forwardStrings(ScreenHelpers.display(), str);
                break;
            }
            case 8: {
                // Stores the inverse of the current toggle: when isToggleOn() is true,
                // savedFlagSet becomes false and the byte 0 is saved; otherwise 1 is saved. A
                // failed save is logged and the flag keeps its new value.
                GameController.savedFlagSet = CallGuards.isToggleOn() ? false : true;
                byte b = !GameController.savedFlagSet ? (byte) 0 : (byte) 1;
                try {
                    short[] table = getEncodedStrings();
                    int seed = hashOf(FieldAccessHelper.toggleRecordKey());
                    GuardedAccessors.saveRecord(decodeViaGuarded(table, 0x1ab0c9 ^ hashOf(com.oblano.FieldAccess.toggleRecordOffset()),
                            0x1aaf09 ^ hashOf(com.oblano.Platform.toggleRecordCount()), 0x1acd90 ^ seed), new byte[]{b});
                } catch (Exception e) {
                    FieldAccessHelper.logError(e);
                }
                break;
            }
            case 9:
                com.oblano.Platform.runExtra();
                break;
            case 10:
                GuardedAccessors.quitMidlet();
                break;
            case 21: {
                // The confirmation text is the version text, the app version, a decoded separator
                // and the confirm suffix; its button sends 22, which launches a decoded target.
                StringBuffer buffer = ScreenHelpers.append(new StringBuffer(Accessors.stringOf(CallGuards.getVersionText())), com.oblano.FieldAccess.appVersion());
                short[] table = getEncodedStrings();
                int seed = hashOf(com.oblano.FieldAccess.confirmSeparatorKey());
                com.oblano.Platform.confirm(FieldAccessHelper.toText(ScreenHelpers.append(ScreenHelpers.append(buffer,
                        decodeViaScreenHelpers(table, 0x1aa5f9 ^ hashOf(com.oblano.FieldAccess.confirmSeparatorOffset()),
                                0x1ac92c ^ hashOf(com.oblano.ShortArrayCipherA.confirmSeparatorCount()), 0x1abfb4 ^ seed)),
                        Accessors.confirmSuffix())), new Button(Accessors.confirmLabel(), 22, this));
                break;
            }
            case 22: {
                short[] table = getEncodedStrings();
                int seed = hashOf(Accessors.reservedMessageKey());
                FieldAccessHelper.launch(decodeViaFieldAccess(table, 0x1ab09d ^ hashOf(FieldAccessHelper.launchTargetOffset()),
                        0x1ac599 ^ hashOf(Accessors.launchTargetCount()), 0x1aa21b ^ seed));
                break;
            }
            case 23:
                com.oblano.Platform.openBanner(ScreenHelpers.bannerHost(), com.oblano.ShortArrayCipherA.bannerTarget());
                break;
            case 24:
                // Switch the text language.
                if (arg == 0) {
                    StringTable4.primaryStrings = com.oblano.FieldAccess.defaultStrings();
                    new ClientText();
                    Texts.secondLanguageChosen = false;
                    StringTable.ready = false;
                    GameController.difficulty = (byte) 5;
                    StringTable4.counter = 0;
                }
                if (arg == 1) {
                    Texts.secondLanguageChosen = true;
                    StringTable.ready = false;
                    com.oblano.Platform.loadSecondTexts();
                    StringTable4.counter = 1;
                    GameController.difficulty = (byte) 1;
                }
                if (arg == 2) {
                    StringTable.ready = true;
                    Texts.secondLanguageChosen = false;
                    GuardedAccessors.loadThirdTexts();
                    StringTable4.counter = 2;
                    GameController.difficulty = (byte) 0;
                }
                // Any index, even one outside 0 to 2, reloads the texts and fonts and refreshes
                // the labels, including the language entry's own label.
                com.oblano.FieldAccess.reloadTexts();
                com.oblano.ShortArrayCipherA.refreshFonts();
                updateLabelsOf(this);
                getLanguageButton(this).label = com.oblano.Platform.languageLabel();
                break;
            case 25:
                buildButtonsOf(this);
                break;
            default:
                break;
        }
        super.onKeyEvent(id, arg);
    }

    /**
     * Handles game update logic.
     */
    @Override
    public final void onUpdate() {
        com.oblano.FieldAccess.tick(GuardedAccessors.ticker());
        // Example: retryCount 3 gives tickBudget 7 and retryCount 18 gives 22, capped to 20; from
        // 20 upwards the old value stays.
        if (GuardedAccessors.retryCount() < 20) {
            int budget = GuardedAccessors.retryCount() + 4;
            tickBudget = budget;
            if (budget > 20) {
                tickBudget = 20;
            }
        }
        // Any phase other than 0 updates both fields, so phase 2 does too.
        if (com.oblano.Platform.currentPhase(this) != 0) {
            CallGuards.updateField(GuardedAccessors.loginField());
            CallGuards.updateField(FieldAccessHelper.passwordField());
        } else {
            updateLabelsOf(this);
        }
        if (com.oblano.Platform.isMenuOpen(FieldAccessHelper.menuHost())) {
            visible = false;
        } else {
            visible = true;
        }
        FieldAccessHelper.updateMenu();
    }

    /**
     * Handles keyboard input events.
     */
    @Override
    public final void handleSlotClick() {
        // Move the focus between the input fields.
        if (com.oblano.ShortArrayCipherA.keyStates()[8]) {
            if (GuardedAccessors.isSelected(GuardedAccessors.loginField())) {
                com.oblano.ShortArrayCipherA.setFocused(GuardedAccessors.loginField(), false);
                if (!ObfuscatedHelpers.isCompact()) {
                    com.oblano.ShortArrayCipherA.setFocused(FieldAccessHelper.passwordField(), true);
                }
            } else if (GuardedAccessors.isSelected(FieldAccessHelper.passwordField())) {
                if (!ObfuscatedHelpers.isCompact()) {
                    com.oblano.ShortArrayCipherA.setFocused(GuardedAccessors.loginField(), true);
                }
                com.oblano.ShortArrayCipherA.setFocused(FieldAccessHelper.passwordField(), false);
            }
            ScreenHelpers.releaseKey(8);
        } else if (com.oblano.ShortArrayCipherA.keyStates()[2]) {
            if (GuardedAccessors.isSelected(GuardedAccessors.loginField())) {
                com.oblano.ShortArrayCipherA.setFocused(GuardedAccessors.loginField(), false);
                if (!ObfuscatedHelpers.isCompact()) {
                    com.oblano.ShortArrayCipherA.setFocused(FieldAccessHelper.passwordField(), true);
                }
            } else if (GuardedAccessors.isSelected(FieldAccessHelper.passwordField())) {
                if (!ObfuscatedHelpers.isCompact()) {
                    com.oblano.ShortArrayCipherA.setFocused(GuardedAccessors.loginField(), true);
                }
                com.oblano.ShortArrayCipherA.setFocused(FieldAccessHelper.passwordField(), false);
            }
            ScreenHelpers.releaseKey(2);
        }
        // Outside the compact layout focusedInput follows the selected field, or becomes null when
        // neither is selected.
        if (!ObfuscatedHelpers.isCompact()) {
            if (GuardedAccessors.isSelected(GuardedAccessors.loginField())) {
                focusedInput = GuardedAccessors.inputFor(GuardedAccessors.loginField());
            } else if (GuardedAccessors.isSelected(FieldAccessHelper.passwordField())) {
                focusedInput = GuardedAccessors.inputFor(FieldAccessHelper.passwordField());
            } else {
                focusedInput = null;
            }
        }
        super.handleSlotClick();
    }

    /**
     * Animates the input fields and buttons.
     */
    @Override
    public final void handleDrag() {
        if (com.oblano.Platform.currentPhase(this) != 0) {
            CallGuards.handleFieldPointer(GuardedAccessors.loginField());
            CallGuards.handleFieldPointer(FieldAccessHelper.passwordField());
        }
        if (com.oblano.Platform.currentPhase(this) == 1) {
            com.oblano.FieldAccess.animateButton(getInfoButton(this));
        } else if (com.oblano.Platform.currentPhase(this) == 0) {
            com.oblano.FieldAccess.animateButton(getDialogButton(this));
            com.oblano.FieldAccess.animateButton(getLoginButton(this));
        }
        super.handleDrag();
    }

    /**
     * Applies the current phase's soft commands and focus.
     */
    public final void applyPhase() {
        switch (com.oblano.Platform.currentPhase(this)) {
            case 0:
                if (com.oblano.FieldAccess.screenHeight() < 240) {
                    smallOffset = 10;
                }
                com.oblano.ShortArrayCipherA.setFocused(GuardedAccessors.loginField(), false);
                com.oblano.ShortArrayCipherA.setFocused(FieldAccessHelper.passwordField(), false);
                if (!ObfuscatedHelpers.isCompact()) {
                    backdropA = getMenuButton(this);
                } else {
                    backdropA = null;
                }
                // Right soft button: the saved-login button when a name is typed, else the
                // last-account button when one is known, else the quick-login button.
                if (com.oblano.Platform.length(FieldAccessHelper.getValue(GuardedAccessors.loginField())) > 0) {
                    backdropB = getSavedLoginButton(this);
                    break;
                }
                if (com.oblano.Platform.length(com.oblano.FieldAccess.lastAccountName()) > 0) {
                    backdropB = getLastAccountButton(this);
                    break;
                }
                backdropB = getQuickLoginButton(this);
                break;
            case 1:
                // The form phase focuses the login field outside the compact layout, offers
                // form-login and back, places the buttons again and resets tickBudget.
                if (!ObfuscatedHelpers.isCompact()) {
                    com.oblano.ShortArrayCipherA.setFocused(GuardedAccessors.loginField(), true);
                    com.oblano.ShortArrayCipherA.setFocused(FieldAccessHelper.passwordField(), false);
                }
                backdropA = getFormLoginButton(this);
                backdropB = getBackButton(this);
                layoutButtonsOf(this, false);
                if (com.oblano.FieldAccess.screenHeight() < 240) {
                    smallOffset = 10;
                }
                tickBudget = 0;
                break;
            case 2:
                backdropA = null;
                backdropB = null;
                break;
            default:
                break;
        }
    }

    /**
     * Drops all static state, including the string table, so decodes through getEncodedStrings()
     * get a null table until cinitclone runs again.
     */
    public static void clears() {
        bannerUrl = null;
        active = false;
        primaryField = null;
        secondaryField = null;
        savedFirst = null;
        savedSecond = null;
        tickBudget = 0;
        mode = 0;
        image = null;
        text = null;
        lastText = null;
        lastStatus = 0;
        layout = 0;
        noticeScroller = null;
        loaded = false;
        encodedStrings = null;
    }
}
