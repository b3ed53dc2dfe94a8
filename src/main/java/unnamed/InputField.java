/*
 * Implements an on-screen text entry field for a MIDP application, with an optional native TextBox
 * editor. Keypad presses become characters either by multi-tap cycling through per-key label
 * strings or by direct insertion when a full keyboard is reported. handleKey edits displayText and
 * cursorPos and opens a repeat window in repeatTimer. onUpdate counts that window down once per
 * tick, moves the cursor on arrow flags and computes scrollX, which drawOverlay uses to draw the
 * frame, text or hint and a blinking cursor. Activation or a touch inside the field opens the
 * TextBox through showEditor, and the static tables built by cinitclone are shared by every
 * instance until clears releases them.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

/**
 * Instances share the static input mode, pending key and label tables, so a mode chosen while
 * typing in one field carries over to the next field that receives keys; the text, cursor, scroll,
 * timers and match cycle are kept per instance.
 */
public final class InputField extends FrameRenderer {

    /**
     * Single table of encoded character data from which every label, the placeholder alphabet, the
     * command names and the mask string are decoded; getEncodedStrings hands out this array
     * itself, not a copy.
     */
    private static short[] encodedStrings;
    private static String[] keyLabels;
    private static String[] altKeyLabels;
    private static String[] symbolLabels;
    /**
     * Index into repeatCounts read whenever a multi-tap window opens; with the initial value 1 the
     * window lasts 14 ticks.
     */
    private static int startMode;
    /**
     * Tick counts for the multi-tap window; this class only ever reads the entry at startMode.
     */
    private static int[] repeatCounts;
    /**
     * Set whenever activate, dismiss or handleTouch asks for the native editor; it is cleared only
     * at class init and by clears.
     */
    public static boolean openRequested;
    /**
     * Set by handleKey when a letter code from 65 to 122 arrives on a non-compact layout.
     */
    public static boolean typing;
    public int originX;
    public int originY;
    public int capacity;
    /**
     * Pixels excluded from the right end of the touch hit area in handleTouch; the four-argument
     * constructor sets 40 and the others 0.
     */
    private int rightMargin = 0;
    public int lineHeight;
    public boolean focused;
    private boolean ready;
    public boolean active;
    private String displayText;
    private String secondaryText;
    private String renderText;
    /**
     * Insertion point in displayText, from 0 to its length; new characters go in at this index and
     * backspace removes the one before it.
     */
    public int cursorPos;
    private int tickCount;
    private int maxLength;
    /**
     * Horizontal shift in pixels computed by scrollView, clamped between the negative overflow of
     * the text and 0.
     */
    private int scrollDelta;
    /**
     * Ticks left in the multi-tap window. While it is positive, a repeat of pendingKey changes the
     * last character instead of adding one, and in mode 2 that character stays unmasked.
     */
    private int repeatTimer;
    /**
     * Position, within the current key's label string, of the character last typed by multi-tap.
     */
    private int cycleIndex;
    /**
     * Set to 10 by the constructors and by key-driven cursor moves, then counted down to 0 by
     * onUpdate.
     */
    private int blinkTimer;
    /**
     * Shared input mode from 0 to 3, advanced by the toggle key and wrapping from 3 to 0; it
     * selects how a multi-tap character is transformed, and mode 1 falls back to 0 once a
     * following character is committed.
     */
    private static int mode;
    // The editor mode (getMode); GameWorld sets 99 when it opens the name entry.
    public int mode2;
    public Button caret;
    // The editor's caption (getTitle); GameWorld sets it when it opens the name entry.
    public String title;
    // Reset to 0 by GameWorld when it opens the name entry; nothing else reads or writes it.
    public byte flags;
    /**
     * Decoded alphabet searched by updateMatch; a character found in it is replaced in turn by the
     * characters that follow it here.
     */
    private static String placeholder;
    public String text;
    private String hintText;
    /**
     * Pixel offset by which drawOverlay shifts the text left, recomputed on every onUpdate from
     * the cursor position.
     */
    private int scrollX;
    /**
     * Index in displayText of the character being cycled by updateMatch, or -1 while no cycle is
     * in progress.
     */
    private int matchPos;
    /**
     * Position in placeholder where the cycled character was found.
     */
    private int matchIndex;
    /**
     * Offset from matchIndex of the replacement now shown, stepping 1 to 5 and then back to 0.
     */
    private int matchStep;
    /**
     * Time of the last updateMatch call, as the helper clock value divided by 100; onUpdate ends
     * the cycle after more than 5 of these units.
     */
    private long lastKeyTime;
    /**
     * Incremented on every draw and used to time the cursor blink.
     */
    private int frameCount;
    /**
     * Code of the last multi-tap or '-' press, or -1984 when no key is pending; a second press of
     * the same code while it is still pending cycles instead of inserting.
     */
    private static int pendingKey;
    /**
     * Seventeen small arrays of key codes, built in cinitclone and set to null by clears.
     */
    private static int[][] keyGroups;
    /**
     * Key that advances the input mode on devices without a full keyboard; it is 11 after class
     * init and 35 ('#') after remapKeys.
     */
    private static int toggleKey;
    /**
     * Key that starts the alternative-character cycle in mode 0; it keeps the int default 0 until
     * remapKeys sets it to 42 ('*').
     */
    private static int clearKey;

    static {
        // Passes 101 to Static.regClass, then builds every static table.
        Static.regClass(101);
        cinitclone();
    }

    /**
     * Builds all static tables: the encoded table, the repeat timings, twelve keyLabels, twelve
     * altKeyLabels, seventeen symbolLabels, the placeholder alphabet, the initial pending and
     * toggle keys, and keyGroups. Each string is decoded from the same table by one of several
     * decode wrappers, whose three key arguments are constants XORed with getInnerCount of a
     * separately fetched value. Calling it again after clears rebuilds the tables, but it does not
     * set clearKey.
     */
    public static void cinitclone() {
        short[] data = {2499, 2515, 662, 660, 760, 647, 665, 743, 649, 666, 663, 668, 661, 656, 657, 642, 658, 659, 644,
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
        // Stored before any decode call, because each decode reads the table back through
        // getEncodedStrings.
        encodedStrings = data;
        startMode = 1;
        // With startMode 1, the window handleKey opens is repeatCounts[1], which is 14 ticks.
        repeatCounts = new int[]{18, 14, 11, 9, 6, 4, 2};
        short[] chars = getEncodedStrings();
        // The decoded strings are gathered in order, so each position in the label arrays matches
        // a key code minus 48.
        int key = getInnerCount(Accessors.dv());
        String text = decodeAltString(chars, 0x1aa77f ^ getInnerCount(GuardedAccessors.getS16()), 0x1ab6e7 ^ getInnerCount(com.oblano.ShortArrayCipherA.s()), 0x1ab3e7 ^ key);
        short[] chars1 = getEncodedStrings();
        int key1 = getInnerCount(GuardedAccessors.getS40());
        String text1 = decodeAltString(chars1, 0x1abd87 ^ getInnerCount(GuardedAccessors.getS15()), 0x1ab284 ^ getInnerCount(com.oblano.Accessors.av()), 0x1aa905 ^ key1);
        short[] chars2 = getEncodedStrings();
        int key2 = getInnerCount(com.oblano.Accessors.L());
        String text2 = decodeString(chars2, 0x1ab284 ^ getInnerCount(Accessors.ck()), 0xdbe0 ^ getInnerCount(Accessors.bs()), 0xda00 ^ key2);
        short[] chars3 = getEncodedStrings();
        int key3 = getInnerCount(FieldAccessHelper.dB());
        String text3 = decodeString(chars3, 0x1abd84 ^ getInnerCount(CallGuards.aB()), 0x1ac22e ^ getInnerCount(CallGuards.ea()), 0x1ace13 ^ key3);
        short[] chars4 = getEncodedStrings();
        int key4 = getInnerCount(GuardedAccessors.getS32());
        String text4 = decodeString(chars4, 0x1aab17 ^ getInnerCount(Accessors.ch()), 0x1ac580 ^ getInnerCount(Accessors.cy()), 0x1ac8f7 ^ key4);
        short[] chars5 = getEncodedStrings();
        int key5 = getInnerCount(com.oblano.Accessors.ec());
        String text5 = decodeLabel(chars5, 0x1abdbb ^ getInnerCount(Accessors.es()), 0x1aa813 ^ getInnerCount(com.oblano.ShortArrayCipherA.dU()), 0x1aa80a ^ key5);
        short[] chars6 = getEncodedStrings();
        int key6 = getInnerCount(Accessors.bY());
        String text6 = decodeHint(chars6, 0xdc5f ^ getInnerCount(CallGuards.bX()), 0x1ac241 ^ getInnerCount(com.oblano.Accessors.j()), 0x1ac3ae ^ key6);
        short[] chars7 = getEncodedStrings();
        int key7 = getInnerCount(CallGuards.w());
        String text7 = decodeHint(chars7, 0x1aab40 ^ getInnerCount(com.oblano.ShortArrayCipherA.ay()), 0x1ac625 ^ getInnerCount(CallGuards.aA()), 0x1ac151 ^ key7);
        short[] chars8 = getEncodedStrings();
        int key8 = getInnerCount(CallGuards.bI());
        String text8 = decodeSymbolString(chars8, 0x1ab9ac ^ getInnerCount(ObfuscatedHelpers.bA()), 0x1abe9b ^ getInnerCount(Accessors.cE()), 0x1ab10c ^ key8);
        short[] chars9 = getEncodedStrings();
        int key9 = getInnerCount(FieldAccessHelper.be());
        String text9 = decodeHint(chars9, 0x1ac12d ^ getInnerCount(CallGuards.bD()), 0x1ab282 ^ getInnerCount(FieldAccessHelper.eh()), 0x1ab6ea ^ key9);
        short[] chars10 = getEncodedStrings();
        int key10 = getInnerCount(GuardedAccessors.cp());
        String text10 = decodeHint(chars10, 0x1aa70f ^ getInnerCount(ObfuscatedHelpers.z()), 0x1ac511 ^ getInnerCount(GuardedAccessors.cT()), 0x1aae66 ^ key10);
        short[] chars11 = getEncodedStrings();
        int key11 = getInnerCount(ObfuscatedHelpers.aL());
        // Twelve multi-tap labels: entries 0 to 9 belong to the keys '0' to '9' (codes 48 to 57),
        // and entries 10 and 11 to '*' and '#', because handleKey maps those two codes to 58 and
        // 59 before it indexes with key - 48.
        keyLabels = new String[]{text, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, decodeAltString(chars11, 0x1ab2ef ^ getInnerCount(GuardedAccessors.cC()), 0x1ab6e3 ^ getInnerCount(com.oblano.ShortArrayCipherA.aH()), 0x1ab5d0 ^ key11)};
        short[] chars12 = getEncodedStrings();
        int key12 = getInnerCount(CallGuards.ac());
        String text11 = decodeWord(chars12, 0x1ac95e ^ getInnerCount(GuardedAccessors.by()), 0x1ac1c3 ^ getInnerCount(GuardedAccessors.bV()), 0x1aa2b2 ^ key12);
        short[] chars13 = getEncodedStrings();
        int key13 = getInnerCount(com.oblano.FieldAccess.R());
        String text12 = decodeLabel(chars13, 0x1ac9f5 ^ getInnerCount(FieldAccessHelper.cd()), 0x1ac5e6 ^ getInnerCount(CallGuards.Q()), 0x1ab3ab ^ key13);
        short[] chars14 = getEncodedStrings();
        int key14 = getInnerCount(com.oblano.Accessors.T());
        String text13 = decodeLabel(chars14, 0x1ac1ba ^ getInnerCount(com.oblano.ShortArrayCipherA.G()), 0x1ab6fb ^ getInnerCount(com.oblano.ShortArrayCipherA.p()), 0x1ab688 ^ key14);
        short[] chars15 = getEncodedStrings();
        int key15 = getInnerCount(FieldAccessHelper.an());
        String text14 = decodeString(chars15, 0x1ac25f ^ getInnerCount(com.oblano.ShortArrayCipherA.i()), 0x1ac1c0 ^ getInnerCount(com.oblano.FieldAccess.bF()), 0x1abf34 ^ key15);
        short[] chars16 = getEncodedStrings();
        int key16 = getInnerCount(FieldAccessHelper.B());
        String text15 = decodeLabel(chars16, 0x1aab86 ^ getInnerCount(com.oblano.Accessors.dL()), 0x1abe24 ^ getInnerCount(com.oblano.Accessors.ek()), 0x1ab108 ^ key16);
        short[] chars17 = getEncodedStrings();
        int key17 = getInnerCount(Accessors.cF());
        String text16 = decodeKeyLabel(chars17, 0x1abe7d ^ getInnerCount(com.oblano.ShortArrayCipherA.dX()), 0x1ac627 ^ getInnerCount(com.oblano.ShortArrayCipherA.bK()), 0xdd7a ^ key17);
        short[] chars18 = getEncodedStrings();
        int key18 = getInnerCount(CallGuards.bC());
        String text17 = decodeAltString(chars18, 0x1ac1e9 ^ getInnerCount(com.oblano.ShortArrayCipherA.aU()), 0x1ac5ed ^ getInnerCount(com.oblano.Accessors.m()), 0x1aaec7 ^ key18);
        short[] chars19 = getEncodedStrings();
        int key19 = getInnerCount(com.oblano.FieldAccess.ai());
        String text18 = decodeHint(chars19, 0x1ac96a ^ getInnerCount(ObfuscatedHelpers.aR()), 0x1ab307 ^ getInnerCount(GuardedAccessors.ef()), 0x1ab98f ^ key19);
        short[] chars20 = getEncodedStrings();
        int key20 = getInnerCount(com.oblano.ShortArrayCipherA.aG());
        String text19 = decodeSuffix(chars20, 0x1aa70c ^ getInnerCount(com.oblano.Accessors.eo()), 0x1aaf18 ^ getInnerCount(CallGuards.n()), 0x1ac07f ^ key20);
        short[] chars21 = getEncodedStrings();
        int key21 = getInnerCount(CallGuards.bT());
        String text20 = decodeSymbolString(chars21, 0x1ac1da ^ getInnerCount(CallGuards.x()), 0x1ab69a ^ getInnerCount(CallGuards.cK()), 0x1aa888 ^ key21);
        short[] chars22 = getEncodedStrings();
        int key22 = getInnerCount(CallGuards.aQ());
        String text21 = decodeLabel(chars22, 0x1ac670 ^ getInnerCount(GuardedAccessors.bZ()), 0x1ab701 ^ getInnerCount(Accessors.dZ()), 0x1abc5f ^ key22);
        short[] chars23 = getEncodedStrings();
        int key23 = getInnerCount(GuardedAccessors.dd());
        // Labels used in place of keyLabels in modes 2 and 3, with the same twelve-key indexing.
        altKeyLabels = new String[]{text11, text12, text13, text14, text15, text16, text17, text18, text19, text20, text21, decodeString(chars23, 0x1ab6d6 ^ getInnerCount(FieldAccessHelper.r()), 0x1ab625 ^ getInnerCount(ObfuscatedHelpers.aL()), 0x1ac3c5 ^ key23)};
        short[] chars24 = getEncodedStrings();
        int key24 = getInnerCount(FieldAccessHelper.z());
        String text22 = decodeSuffix(chars24, 0x1ab349 ^ getInnerCount(Accessors.bp()), 0x1ab6bc ^ getInnerCount(com.oblano.FieldAccess.bv()), 0x1ac3a6 ^ key24);
        short[] chars25 = getEncodedStrings();
        int key25 = getInnerCount(ObfuscatedHelpers.an());
        String text23 = decodeSuffix(chars25, 0x1aaeda ^ getInnerCount(Accessors.cC()), 0x1ab9e5 ^ getInnerCount(CallGuards.bU()), 0x1aa81d ^ key25);
        short[] chars26 = getEncodedStrings();
        int key26 = getInnerCount(com.oblano.FieldAccess.bN());
        String text24 = decodeString(chars26, 0xdc07 ^ getInnerCount(com.oblano.Accessors.bp()), 0x1ab31f ^ getInnerCount(GuardedAccessors.ac()), 0x1ab848 ^ key26);
        short[] chars27 = getEncodedStrings();
        int key27 = getInnerCount(com.oblano.ShortArrayCipherA.l());
        String text25 = decodeLabel(chars27, 0xdb9a ^ getInnerCount(com.oblano.FieldAccess.dA()), 0x1abe24 ^ getInnerCount(ObfuscatedHelpers.M()), 0xd834 ^ key27);
        short[] chars28 = getEncodedStrings();
        int key28 = getInnerCount(GuardedAccessors.bd());
        String text26 = decodeSuffix(chars28, 0x1ab799 ^ getInnerCount(com.oblano.FieldAccess.e()), 0x1aaf1f ^ getInnerCount(CallGuards.n()), 0x1ac0c1 ^ key28);
        short[] chars29 = getEncodedStrings();
        int key29 = getInnerCount(com.oblano.Accessors.dP());
        String text27 = decodeWord(chars29, 0x1ac16c ^ getInnerCount(com.oblano.ShortArrayCipherA.G()), 0xdca2 ^ getInnerCount(FieldAccessHelper.O()), 0xdddb ^ key29);
        short[] chars30 = getEncodedStrings();
        int key30 = getInnerCount(com.oblano.FieldAccess.cu());
        String text28 = decodeLabel(chars30, 0x1ac94c ^ getInnerCount(com.oblano.FieldAccess.cU()), 0x1aba47 ^ getInnerCount(Accessors.dY()), 0x1ab93d ^ key30);
        short[] chars31 = getEncodedStrings();
        int key31 = getInnerCount(Accessors.aE());
        String text29 = decodeAltString(chars31, 0x1ab3b0 ^ getInnerCount(com.oblano.Accessors.dH()), 0x1aa704 ^ getInnerCount(com.oblano.ShortArrayCipherA.aR()), 0x1ac04e ^ key31);
        short[] chars32 = getEncodedStrings();
        int key32 = getInnerCount(com.oblano.Accessors.am());
        String text30 = decodeSymbolString(chars32, 0x1abacd ^ getInnerCount(CallGuards.T()), 0x1ac8cf ^ getInnerCount(com.oblano.ShortArrayCipherA.cx()), 0x1abb7b ^ key32);
        short[] chars33 = getEncodedStrings();
        int key33 = getInnerCount(Accessors.bm());
        String text31 = decodeKeyLabel(chars33, 0x1aabd1 ^ getInnerCount(com.oblano.Accessors.di()), 0x1abea0 ^ getInnerCount(ObfuscatedHelpers.dZ()), 0x1aaaa5 ^ key33);
        short[] chars34 = getEncodedStrings();
        int key34 = getInnerCount(FieldAccessHelper.aC());
        String text32 = decodeSymbolString(chars34, 0x1aa76b ^ getInnerCount(CallGuards.cF()), 0x1ac227 ^ getInnerCount(CallGuards.cE()), 0x1aa5ec ^ key34);
        short[] chars35 = getEncodedStrings();
        int key35 = getInnerCount(com.oblano.ShortArrayCipherA.cB());
        String text33 = decodeWord(chars35, 0x1abe10 ^ getInnerCount(com.oblano.FieldAccess.Q()), 0x1aba41 ^ getInnerCount(CallGuards.g()), 0x1ac046 ^ key35);
        short[] chars36 = getEncodedStrings();
        int key36 = getInnerCount(Accessors.G());
        String text34 = decodeSuffix(chars36, 0xdc08 ^ getInnerCount(com.oblano.ShortArrayCipherA.cS()), 0x1ab6c3 ^ getInnerCount(com.oblano.FieldAccess.bj()), 0x1aa8f1 ^ key36);
        short[] chars37 = getEncodedStrings();
        int key37 = getInnerCount(GuardedAccessors.ef());
        String text35 = decodeAltString(chars37, 0x1ab25d ^ getInnerCount(Accessors.aS()), 0x1aaf7c ^ getInnerCount(GuardedAccessors.w()), 0x1ab6b7 ^ key37);
        short[] chars38 = getEncodedStrings();
        int key38 = getInnerCount(CallGuards.dw());
        String text36 = decodeWord(chars38, 0x1ab6ff ^ getInnerCount(com.oblano.ShortArrayCipherA.cL()), 0x1abda6 ^ getInnerCount(CallGuards.dg()), 0x1ac1f1 ^ key38);
        short[] chars39 = getEncodedStrings();
        int key39 = getInnerCount(com.oblano.FieldAccess.m());
        String text37 = decodeWord(chars39, 0xdc64 ^ getInnerCount(FieldAccessHelper.F()), 0xdc63 ^ getInnerCount(Accessors.df()), 0x1ab34a ^ key39);
        short[] chars40 = getEncodedStrings();
        int key40 = getInnerCount(CallGuards.bh());
        // Seventeen further decoded labels, kept in symbolLabels until clears sets it to null.
        symbolLabels = new String[]{text22, text23, text24, text25, text26, text27, text28, text29, text30, text31, text32, text33, text34, text35, text36, text37, decodeKeyLabel(chars40, 0x1ac5af ^ getInnerCount(ObfuscatedHelpers.k()), 0x1ac246 ^ getInnerCount(com.oblano.ShortArrayCipherA.aY()), 0x1abe0e ^ key40)};
        // -1984 marks that no key is pending; handleKey and onUpdate compare pendingKey with this
        // value.
        pendingKey = -1984;
        mode = 0;
        short[] chars41 = getEncodedStrings();
        int key41 = getInnerCount(com.oblano.ShortArrayCipherA.ci());
        decodeSymbolString(chars41, 0x1aaa7d ^ getInnerCount(com.oblano.Accessors.U()), 0x1ab28b ^ getInnerCount(com.oblano.ShortArrayCipherA.dR()), 0x1abf2c ^ key41);
        short[] chars42 = getEncodedStrings();
        int key42 = getInnerCount(com.oblano.FieldAccess.ci());
        decodeAltString(chars42, 0x1ac1ea ^ getInnerCount(ObfuscatedHelpers.da()), 0x1aae8b ^ getInnerCount(com.oblano.ShortArrayCipherA.av()), 0x1ab2bb ^ key42);
        short[] chars43 = getEncodedStrings();
        int key43 = getInnerCount(Accessors.cC());
        decodeSuffix(chars43, 0x1ac9a6 ^ getInnerCount(GuardedAccessors.dJ()), 0x1ac1c9 ^ getInnerCount(com.oblano.Accessors.eq()), 0x1aa2f9 ^ key43);
        short[] chars44 = getEncodedStrings();
        int key44 = getInnerCount(com.oblano.Accessors.dj());
        decodeHint(chars44, 0x1ac87a ^ getInnerCount(CallGuards.av()), 0x1ac148 ^ getInnerCount(GuardedAccessors.at()), 0x1aa716 ^ key44);
        // Initial toggle key code; remapKeys later moves it to '#'.
        toggleKey = 11;
        openRequested = false;
        short[] chars45 = getEncodedStrings();
        int key45 = getInnerCount(com.oblano.FieldAccess.ao());
        // Alphabet that updateMatch uses to find and replace the character before the cursor.
        placeholder = decodeAltString(chars45, 0x1ab208 ^ getInnerCount(com.oblano.ShortArrayCipherA.cu()), 0x1ac64d ^ getInnerCount(GuardedAccessors.bZ()), 0x1abe2d ^ key45);
        int[] pair1 = {32, 48};
        int[] pair2 = {51, 85};
        int[] pair3 = {56, 66};
        int[] pair4 = {42, 128};
        int[] pair5 = {35, 137};
        int[] pair6 = {33, 113};
        int[] triple1 = {64, 121, 122};
        int[] pair7 = {44, 108};
        // keyGroups receives seventeen arrays, sixteen of two codes and one of three.
        keyGroups = new int[][]{pair1, {49, 69}, {50, 84}, pair2, {52, 68}, {53, 71}, {54, 74}, {55, 67}, pair3, {57, 77}, pair4, pair5, pair6, {63, 97}, triple1, {46, 111}, pair7};
    }

    // Replaces the labels of keys 0, 10 and 11 and moves the toggle and clear keys to '#' and '*'.
    public static void remapKeys(int layout) {
        // Labels are written into the shared keyLabels array in place, so the change reaches
        // handleKey for every existing field at once.
        String[] labels = getKeyLabels();
        short[] chars = getEncodedStrings();
        int key = getInnerCount(com.oblano.ShortArrayCipherA.j());
        labels[0] = decodeLabel(chars, 0x1aaa16 ^ getInnerCount(FieldAccessHelper.em()), 0x1aaba2 ^ getInnerCount(com.oblano.Accessors.n()), 0x1aac57 ^ key);
        String[] labels1 = getKeyLabels();
        short[] chars1 = getEncodedStrings();
        int key1 = getInnerCount(com.oblano.ShortArrayCipherA.aK());
        labels1[10] = decodeSymbolString(chars1, 0xdc7c ^ getInnerCount(FieldAccessHelper.bV()), 0xdca2 ^ getInnerCount(CallGuards.cO()), 0xdd4e ^ key1);
        String[] labels2 = getKeyLabels();
        short[] chars2 = getEncodedStrings();
        int key2 = getInnerCount(ObfuscatedHelpers.bk());
        labels2[11] = decodeWord(chars2, 0x1ababb ^ getInnerCount(com.oblano.Accessors.ab()), 0x1ab363 ^ getInnerCount(CallGuards.dN()), 0x1ac117 ^ key2);
        // On keypad devices the toggle test in handleKey runs before '#' is mapped to label 11, so
        // '#' now changes mode instead of typing. Likewise '*' starts the alternative cycle in
        // mode 0, and it reaches label 10 only in the other modes.
        toggleKey = 35;
        clearKey = 42;
    }

    /**
     * Returns 28 on the compact layout and 20 otherwise, the same values initLineHeight stores.
     */
    public static int getDefaultLineHeight() {
        int height;
        if (ObfuscatedHelpers.isCompact()) {
            height = 28;
        } else {
            height = 20;
        }
        return height;
    }

    /**
     * Calls backspace only when the guard value is zero or negative, and otherwise does nothing.
     * Most static wrappers and getters below share this shape: they read a field or forward a call
     * only when a guard result passes its comparison, and otherwise return 0, 0L or null.
     */
    public static void backspaceOf(Object o) {
        if (ObfuscatedHelpers.dE() <= 0) {
            ((InputField) o).backspace();
        }
    }

    public static void typeChar(Object o, int ch) {
        if (CallGuards.guard() >= 0) {
            ((InputField) o).insertChar(ch);
        }
    }

    public static void openEditor(Object o) {
        if (Accessors.dI() < 0) {
            ((InputField) o).showEditor();
        }
    }

    public static int getTickCount(Object o) {
        int result;
        if (FieldAccessHelper.am() < 0) {
            result = ((InputField) o).tickCount;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getRepeatTimer(Object o) {
        int result;
        if (Accessors.dI() < 0) {
            result = ((InputField) o).repeatTimer;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getBlinkTimer(Object o) {
        int result;
        if (com.oblano.Accessors.cw() >= 0) {
            result = ((InputField) o).blinkTimer;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getMatchPos(Object o) {
        int result;
        if (XorKey.getKey() < 0) {
            result = ((InputField) o).matchPos;
        } else {
            result = 0;
        }
        return result;
    }

    public static long getLastKeyTime(Object o) {
        long result;
        if (XorKey.getKey() <= 0) {
            result = ((InputField) o).lastKeyTime;
        } else {
            result = 0L;
        }
        return result;
    }

    /**
     * Returns the shared table itself; every later decode reads these same contents, so callers
     * must not change them.
     */
    public static short[] getEncodedStrings() {
        short[] result;
        if (ObfuscatedHelpers.dE() < 0) {
            result = encodedStrings;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Reads the shared input mode from 0 to 3, or 0 when the guard fails.
     */
    public static int getInputMode() {
        int result;
        if (com.oblano.FieldAccess.getFlagBase() >= 0) {
            result = mode;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getFrameCount(Object o) {
        int result;
        if (XorKey.getKey() <= 0) {
            result = ((InputField) o).frameCount;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns the identity hash of the argument when the flag base is positive, and 0 otherwise;
     * in this class it only feeds the XOR keys of the decode calls.
     */
    public static int getInnerCount(Object o) {
        int identity;
        if (com.oblano.FieldAccess.getFlagBase() > 0) {
            identity = com.oblano.Accessors.identityHash(o);
        } else {
            identity = 0;
        }
        return identity;
    }

    public static int getMaxLength(Object o) {
        int result;
        if (com.oblano.FieldAccess.getFlagBase() >= 0) {
            result = ((InputField) o).maxLength;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getToggleKey() {
        int result;
        if (com.oblano.FieldAccess.getFlagBase() >= 0) {
            result = toggleKey;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getCycleIndex(Object o) {
        int result;
        if (com.oblano.FieldAccess.getFlagBase() >= 0) {
            result = ((InputField) o).cycleIndex;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getPendingKey() {
        int result;
        if (com.oblano.FieldAccess.getFlagBase() >= 0) {
            result = pendingKey;
        } else {
            result = 0;
        }
        return result;
    }

    public static String getDisplayText(Object o) {
        String result;
        if (FieldAccessHelper.am() <= 0) {
            result = ((InputField) o).displayText;
        } else {
            result = null;
        }
        return result;
    }

    public static String getSecondaryText(Object o) {
        String result;
        if (GuardedAccessors.guard() > 0) {
            result = ((InputField) o).secondaryText;
        } else {
            result = null;
        }
        return result;
    }

    public static String getPlaceholder() {
        String result;
        if (FieldAccessHelper.am() < 0) {
            result = placeholder;
        } else {
            result = null;
        }
        return result;
    }

    public static String getHintText(Object o) {
        String result;
        if (com.oblano.Accessors.cw() >= 0) {
            result = ((InputField) o).hintText;
        } else {
            result = null;
        }
        return result;
    }

    public static String getTitle(Object o) {
        String result;
        if (Accessors.dI() <= 0) {
            result = ((InputField) o).title;
        } else {
            result = null;
        }
        return result;
    }

    public static int getMode(Object o) {
        int result;
        if (Accessors.dI() < 0) {
            result = ((InputField) o).mode2;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getScrollX(Object o) {
        int result;
        if (com.oblano.FieldAccess.getFlagBase() > 0) {
            result = ((InputField) o).scrollX;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getMatchIndex(Object o) {
        int result;
        if (FieldAccessHelper.am() <= 0) {
            result = ((InputField) o).matchIndex;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getMatchStep(Object o) {
        int result;
        if (GuardedAccessors.guard() >= 0) {
            result = ((InputField) o).matchStep;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Returns the shared timing array itself; handleKey indexes it with startMode.
     */
    public static int[] getRepeatCounts() {
        int[] result;
        if (FieldAccessHelper.am() <= 0) {
            result = repeatCounts;
        } else {
            result = null;
        }
        return result;
    }

    public static int getClearKey() {
        int result;
        if (XorKey.getKey() < 0) {
            result = clearKey;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getScrollDelta(Object o) {
        int result;
        if (XorKey.getKey() < 0) {
            result = ((InputField) o).scrollDelta;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getRightMargin(Object o) {
        int result;
        if (ObfuscatedHelpers.dE() < 0) {
            result = ((InputField) o).rightMargin;
        } else {
            result = 0;
        }
        return result;
    }

    public static int getStartMode() {
        int result;
        if (com.oblano.FieldAccess.getFlagBase() >= 0) {
            result = startMode;
        } else {
            result = 0;
        }
        return result;
    }

    public static void addCommand3(Object o, Object o1) {
        if (GuardedAccessors.guard() >= 0) {
            ((Displayable) o).addCommand((Command) o1);
        }
    }

    /**
     * The constructors go through this wrapper and initCaret, so when a guard fails the line
     * height or the caret is left unset.
     */
    public static void resetLineHeight(Object o) {
        if (ObfuscatedHelpers.dE() <= 0) {
            ((InputField) o).initLineHeight();
        }
    }

    public static void initCaret(Object o) {
        if (GuardedAccessors.guard() > 0) {
            ((InputField) o).createCaret();
        }
    }

    public static void refreshMatch(Object o) {
        if (com.oblano.Accessors.cw() > 0) {
            ((InputField) o).updateMatch();
        }
    }

    public static void refreshSecondaryText(Object o) {
        if (GuardedAccessors.guard() > 0) {
            ((InputField) o).updateSecondaryText();
        }
    }

    public static String getRenderText(Object o) {
        String result;
        if (com.oblano.FieldAccess.getFlagBase() >= 0) {
            result = ((InputField) o).renderText;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Returns the shared array, not a copy; remapKeys relies on this to change the labels for all
     * fields.
     */
    public static String[] getKeyLabels() {
        String[] result;
        if (FieldAccessHelper.am() <= 0) {
            result = keyLabels;
        } else {
            result = null;
        }
        return result;
    }

    public static void applyScroll(Object o, int scroll) {
        if (CallGuards.guard() >= 0) {
            ((InputField) o).scrollView(scroll);
        }
    }

    /**
     * Forwards the table and three keys to one decoding helper and returns its string, or null
     * when the guard fails; the sibling decode wrappers differ only in helper and guard.
     */
    public static String decodeString(Object chars, int key, int key1, int key2) {
        String result;
        if (Accessors.dI() <= 0) {
            result = ObfuscatedHelpers.a((short[]) chars, key, key1, key2);
        } else {
            result = null;
        }
        return result;
    }

    public static void setCurrent3(Object display, Object displayable) {
        if (Accessors.dI() < 0) {
            ((Display) display).setCurrent((Displayable) displayable);
        }
    }

    public static String decodeHint(Object chars, int key, int key1, int key2) {
        String result;
        if (com.oblano.Accessors.cw() >= 0) {
            result = GuardedAccessors.decode((short[]) chars, key, key1, key2);
        } else {
            result = null;
        }
        return result;
    }

    public static String[] getAltKeyLabels() {
        String[] result;
        if (XorKey.getKey() < 0) {
            result = altKeyLabels;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Forwards to TextBox.setMaxSize, which returns the size actually granted; showEditor ignores
     * that result.
     */
    public static int setMaxSize2(Object o, int maxSize) {
        int result;
        if (XorKey.getKey() <= 0) {
            result = ((TextBox) o).setMaxSize(maxSize);
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Forwards to TextBox.setConstraints, which in MIDP throws IllegalArgumentException when the
     * current contents do not fit the new constraints, so showEditor wraps the call.
     */
    public static void setConstraints3(Object target, int constraints) {
        if (Accessors.dI() <= 0) {
            ((TextBox) target).setConstraints(constraints);
        }
    }

    public static String decodeSuffix(Object chars, int key, int key1, int key2) {
        String result;
        if (CallGuards.guard() > 0) {
            result = Accessors.a((short[]) chars, key, key1, key2);
        } else {
            result = null;
        }
        return result;
    }

    public static String decodeSymbolString(Object chars, int key, int key1, int key2) {
        String result;
        if (FieldAccessHelper.am() < 0) {
            result = CallGuards.decode((short[]) chars, key, key1, key2);
        } else {
            result = null;
        }
        return result;
    }

    public static String decodeAltString(Object chars, int key, int key1, int key2) {
        String result;
        if (Accessors.dI() <= 0) {
            result = com.oblano.FieldAccess.decode((short[]) chars, key, key1, key2);
        } else {
            result = null;
        }
        return result;
    }

    public static String decodeLabel(Object chars, int key, int key1, int key2) {
        String result;
        if (FieldAccessHelper.am() <= 0) {
            result = com.oblano.Accessors.decode((short[]) chars, key, key1, key2);
        } else {
            result = null;
        }
        return result;
    }

    public static String decodeKeyLabel(Object chars, int key, int key1, int key2) {
        String result;
        if (com.oblano.FieldAccess.getFlagBase() >= 0) {
            result = com.oblano.ShortArrayCipherA.decode((short[]) chars, key, key1, key2);
        } else {
            result = null;
        }
        return result;
    }

    public static String decodeWord(Object chars, int key, int key1, int key2) {
        String result;
        if (GuardedAccessors.guard() >= 0) {
            result = FieldAccessHelper.a((short[]) chars, key, key1, key2);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Forwards to TextBox.setString, which throws IllegalArgumentException if the string is longer
     * than the box's maximum size.
     */
    public static void setText(Object o, Object o1) {
        if (XorKey.getKey() < 0) {
            ((TextBox) o).setString((String) o1);
        }
    }

    public static Display getDisplay(Object o) {
        Display display;
        if (CallGuards.guard() > 0) {
            display = Display.getDisplay((MIDlet) o);
        } else {
            display = null;
        }
        return display;
    }

    public static void setListener(Object target, Object listener) {
        if (com.oblano.FieldAccess.getFlagBase() >= 0) {
            ((Displayable) target).setCommandListener((CommandListener) listener);
        }
    }

    /**
     * Places the field at originX and originY with the given capacity and no right margin. All
     * per-instance state starts empty, with no match cycle (matchPos -1), a 500-character limit
     * and a blink count of 10. Then the caret is created, the field is passed with false to a
     * helper, and the line height is set last.
     */
    public InputField(int location, int margin, int size) {
        this.active = true;
        this.displayText = com.oblano.ShortArrayCipherA.emptyString();
        this.secondaryText = com.oblano.ShortArrayCipherA.emptyString();
        this.renderText = com.oblano.ShortArrayCipherA.emptyString();
        this.cursorPos = 0;
        this.tickCount = 0;
        this.maxLength = 500;
        this.ready = false;
        this.scrollDelta = 0;
        this.repeatTimer = 0;
        this.cycleIndex = 0;
        this.blinkTimer = 10;
        this.mode2 = 0;
        this.title = com.oblano.ShortArrayCipherA.emptyString();
        this.text = com.oblano.ShortArrayCipherA.emptyString();
        this.hintText = com.oblano.ShortArrayCipherA.emptyString();
        this.scrollX = 0;
        this.matchPos = -1;
        this.matchIndex = 0;
        this.matchStep = 0;
        this.lastKeyTime = 0L;
        this.frameCount = 0;
        this.displayText = com.oblano.ShortArrayCipherA.emptyString();
        this.originX = location;
        this.originY = margin;
        this.capacity = size;
        this.rightMargin = 0;
        initCaret(this);
        com.oblano.ShortArrayCipherA.a(this, false);
        resetLineHeight(this);
    }

    /**
     * Initialises like the three-argument constructor except that rightMargin is 40, which narrows
     * the touch area in handleTouch; the fourth argument is not read.
     */
    public InputField(int location, int margin, int size, int alt) {
        this.active = true;
        this.displayText = com.oblano.ShortArrayCipherA.emptyString();
        this.secondaryText = com.oblano.ShortArrayCipherA.emptyString();
        this.renderText = com.oblano.ShortArrayCipherA.emptyString();
        cursorPos = 0;
        this.tickCount = 0;
        this.maxLength = 500;
        this.ready = false;
        this.scrollDelta = 0;
        this.repeatTimer = 0;
        this.cycleIndex = 0;
        this.blinkTimer = 10;
        this.mode2 = 0;
        this.title = com.oblano.ShortArrayCipherA.emptyString();
        this.text = com.oblano.ShortArrayCipherA.emptyString();
        this.hintText = com.oblano.ShortArrayCipherA.emptyString();
        this.scrollX = 0;
        this.matchPos = -1;
        this.matchIndex = 0;
        this.matchStep = 0;
        this.lastKeyTime = 0L;
        this.frameCount = 0;
        this.displayText = com.oblano.ShortArrayCipherA.emptyString();
        this.originX = location;
        this.originY = margin;
        this.capacity = size;
        this.rightMargin = 40;
        initCaret(this);
        com.oblano.ShortArrayCipherA.a(this, false);
        resetLineHeight(this);
    }

    /**
     * Leaves originX, originY and capacity at 0 and otherwise initialises like the other
     * constructors.
     */
    public InputField() {
        this.active = true;
        this.displayText = com.oblano.ShortArrayCipherA.emptyString();
        this.secondaryText = com.oblano.ShortArrayCipherA.emptyString();
        this.renderText = com.oblano.ShortArrayCipherA.emptyString();
        this.cursorPos = 0;
        this.tickCount = 0;
        this.maxLength = 500;
        this.ready = false;
        this.scrollDelta = 0;
        this.repeatTimer = 0;
        this.cycleIndex = 0;
        this.blinkTimer = 10;
        this.mode2 = 0;
        this.title = com.oblano.ShortArrayCipherA.emptyString();
        this.text = com.oblano.ShortArrayCipherA.emptyString();
        this.hintText = com.oblano.ShortArrayCipherA.emptyString();
        this.scrollX = 0;
        this.matchPos = -1;
        this.matchIndex = 0;
        this.matchStep = 0;
        this.lastKeyTime = 0L;
        this.frameCount = 0;
        this.displayText = com.oblano.ShortArrayCipherA.emptyString();
        initCaret(this);
        com.oblano.ShortArrayCipherA.a(this, false);
        resetLineHeight(this);
    }

    // Keeps the cursor visible by adjusting the horizontal text offset; direction is -1, 1 or 0.
    private void scrollView(int direction) {
        // Measures the masked text in mode 2, so the shift matches what is drawn.
        if (getMode(this) == 2) {
            renderText = getSecondaryText(this);
        } else {
            renderText = getDisplayText(this);
        }
        // Width in pixels, in the default font, of the text before the cursor.
        int prefixWidth = Accessors.l(Accessors.defaultFont(), GuardedAccessors.substring(getRenderText(this), 0, GuardedAccessors.getCursor(this)));
        // Moving left: when the cursor is within 15 pixels of the left edge and is at neither end,
        // shift right by the width of the character at the cursor.
        if (direction == -1) {
            if (prefixWidth + getScrollDelta(this) < 15 && GuardedAccessors.getCursor(this) > 0 && GuardedAccessors.getCursor(this) < com.oblano.Accessors.lengthOf(getRenderText(this))) {
                scrollDelta = getScrollDelta(this) + Accessors.l(Accessors.defaultFont(), GuardedAccessors.substring(getRenderText(this), GuardedAccessors.getCursor(this), GuardedAccessors.getCursor(this) + 1));
            }
        } else if (direction == 1) {
            // Moving right: when the cursor is beyond fieldWidth - 25 and is at neither end, shift
            // left by the width of the character just passed.
            if (prefixWidth + getScrollDelta(this) > com.oblano.ShortArrayCipherA.fieldWidth(this) - 25 && GuardedAccessors.getCursor(this) < com.oblano.Accessors.lengthOf(getRenderText(this))
                    && GuardedAccessors.getCursor(this) > 0) {
                scrollDelta = getScrollDelta(this) - Accessors.l(Accessors.defaultFont(), GuardedAccessors.substring(getRenderText(this), GuardedAccessors.getCursor(this) - 1, GuardedAccessors.getCursor(this)));
            }
        } else {
            // Direction 0 lines the cursor up with the right edge less 12 pixels. For fieldWidth
            // 100 and a prefix width of 120 this gives -(120 - 88) = -32, while a prefix of 50
            // gives +38, which the clamp below turns into 0.
            scrollDelta = -(prefixWidth - (com.oblano.ShortArrayCipherA.fieldWidth(this) - 12));
        }
        // Clamp: never shift right of the start, and never further left than the amount by which
        // the whole text exceeds fieldWidth - 12. For a text width of 110 and fieldWidth 100 the
        // overflow is 22, so -32 becomes -22.
        if (getScrollDelta(this) > 0) {
            scrollDelta = 0;
        } else if (getScrollDelta(this) < 0) {
            int overflow = Accessors.l(Accessors.defaultFont(), getRenderText(this)) - (com.oblano.ShortArrayCipherA.fieldWidth(this) - 12);
            if (getScrollDelta(this) < -overflow) {
                scrollDelta = -overflow;
            }
        }
    }

    /**
     * Inserts one character at the cursor. Modes 2 and 3 accept only ASCII digits and letters
     * (codes 48-57, 65-90 and 97-122), other modes accept any code, and in every mode nothing is
     * added once the text has reached maxLength.
     */
    private void insertChar(int ch) {
        if ((getMode(this) != 2 && getMode(this) != 3 || ch >= 48 && ch <= 57 || ch >= 65 && ch <= 90 || ch >= 97 && ch <= 122)
                && com.oblano.Accessors.lengthOf(getDisplayText(this)) < getMaxLength(this)) {
            // The result is the text before the cursor plus the new character, with the rest
            // appended only when the cursor is not at the end. For "ac" with the cursor at 1,
            // inserting 'b' gives "ab" plus "c", and the cursor moves to 2.
            String inserted = FieldAccessHelper.bufferToString(GuardedAccessors.appendChar(new StringBuffer(Accessors.stringOf(GuardedAccessors.substring(getDisplayText(this), 0, GuardedAccessors.getCursor(this)))), (char) ch));
            String display = inserted;
            if (GuardedAccessors.getCursor(this) < com.oblano.Accessors.lengthOf(getDisplayText(this))) {
                display = FieldAccessHelper.bufferToString(GuardedAccessors.append(new StringBuffer(Accessors.stringOf(inserted)), GuardedAccessors.substring(getDisplayText(this), GuardedAccessors.getCursor(this), com.oblano.Accessors.lengthOf(getDisplayText(this)))));
            }
            displayText = display;
            this.cursorPos = GuardedAccessors.getCursor(this) + 1;
            // The mask is rebuilt before scrolling, so in mode 2 scrollView measures the updated
            // mask.
            refreshSecondaryText(this);
            applyScroll(this, 0);
        }
    }

    private void createCaret() {
        // The caret is a Button built from a helper-provided label, with this field as its owner.
        caret = new Button(com.oblano.ShortArrayCipherA.caretLabel(), 0, this);
    }

    private void initLineHeight() {
        lineHeight = 20;
        if (ObfuscatedHelpers.isCompact()) {
            lineHeight = 28;
        }
    }

    /**
     * Removes the character before the cursor and does nothing at position 0 or on empty text. For
     * "abc" with the cursor at 2 the result is "ac" with the cursor at 1.
     */
    private void backspace() {
        if (GuardedAccessors.getCursor(this) > 0 && com.oblano.Accessors.lengthOf(getDisplayText(this)) > 0) {
            displayText = FieldAccessHelper.bufferToString(GuardedAccessors.append(new StringBuffer(Accessors.stringOf(GuardedAccessors.substring(getDisplayText(this), 0, GuardedAccessors.getCursor(this) - 1))),
                    GuardedAccessors.substring(getDisplayText(this), GuardedAccessors.getCursor(this), com.oblano.Accessors.lengthOf(getDisplayText(this)))));
            cursorPos = GuardedAccessors.getCursor(this) - 1;
            applyScroll(this, 0);
            refreshSecondaryText(this);
        }
    }

    // Replaces the character before the cursor with the next alternative from its group.
    private void updateMatch() {
        // Every call refreshes the timestamp, so onUpdate ends the cycle only after more than 5
        // units pass without a press.
        lastKeyTime = com.oblano.Accessors.E() / 100L;
        // With no cycle in progress, walk back from the cursor to the nearest character that
        // appears in placeholder, record where it is, and return without changing the text; only
        // the next call replaces it. If no such character exists, the cycle stays inactive.
        if (getMatchPos(this) == -1) {
            int pos = GuardedAccessors.getCursor(this);
            while (true) {
                if (pos <= 0) {
                    matchPos = -1;
                    return;
                }
                char previous = GuardedAccessors.charAt(getDisplayText(this), pos - 1);
                int index = 0;
                while (true) {
                    if (index >= com.oblano.Accessors.lengthOf(getPlaceholder())) {
                        pos--;
                        break;
                    }
                    if (previous == GuardedAccessors.charAt(getPlaceholder(), index)) {
                        matchIndex = index;
                        matchStep = 0;
                        matchPos = pos - 1;
                        return;
                    }
                    index++;
                }
            }
        }
        // The step advances 1, 2, 3, 4, 5 and wraps to 0 on the sixth press, so the replacement
        // runs through the five placeholder characters after the original and then back to the
        // original. For a match at placeholder index 6, successive presses show indexes 7 to 11
        // and then 6.
        matchStep = getMatchStep(this) + 1;
        if (getMatchStep(this) >= 6) {
            matchStep = 0;
        }
        // The text on either side of matchPos is kept and only the character there is swapped; the
        // cursor does not move.
        String head = GuardedAccessors.substring(getDisplayText(this), 0, getMatchPos(this));
        String tail = com.oblano.ShortArrayCipherA.substringFrom(getDisplayText(this), getMatchPos(this) + 1);
        String replacement = GuardedAccessors.substring(getPlaceholder(), getMatchIndex(this) + getMatchStep(this), getMatchIndex(this) + getMatchStep(this) + 1);
        displayText = FieldAccessHelper.bufferToString(GuardedAccessors.append(GuardedAccessors.append(new StringBuffer(Accessors.stringOf(head)), replacement), tail));
    }

    // In mode 2 builds a masked copy of the text, leaving the just-typed character visible while it can still change.
    private void updateSecondaryText() {
        // Outside mode 2, secondaryText is left untouched.
        if (getMode(this) == 2) {
            secondaryText = com.oblano.ShortArrayCipherA.emptyString();
            int index = 0;
            while (true) {
                if (index >= com.oblano.Accessors.lengthOf(getDisplayText(this))) {
                    // Once the mask is built, and while the multi-tap window is open, the real
                    // character before the cursor is spliced into the mask at index cursor - 1. It
                    // stays readable until onUpdate closes the window and calls this method again.
                    if (getRepeatTimer(this) > 0 && GuardedAccessors.getCursor(this) > 0) {
                        secondaryText = FieldAccessHelper.bufferToString(GuardedAccessors.append(GuardedAccessors.appendChar(new StringBuffer(Accessors.stringOf(GuardedAccessors.substring(getSecondaryText(this), 0, GuardedAccessors.getCursor(this) - 1))),
                                GuardedAccessors.charAt(getDisplayText(this), GuardedAccessors.getCursor(this) - 1)),
                                GuardedAccessors.substring(getSecondaryText(this), GuardedAccessors.getCursor(this), com.oblano.Accessors.lengthOf(getSecondaryText(this)))));
                    }
                    return;
                }
                // One decoded mask string is appended for each character of displayText.
                StringBuffer buffer = new StringBuffer(Accessors.stringOf(getSecondaryText(this)));
                short[] chars = getEncodedStrings();
                int key = getInnerCount(Accessors.bY());
                secondaryText = FieldAccessHelper.bufferToString(GuardedAccessors.append(buffer, decodeHint(chars, 0x1aa7fe ^ getInnerCount(Accessors.S()), 0x1ab342 ^ getInnerCount(ObfuscatedHelpers.bQ()), 0x1ac1bd ^ key)));
                index++;
            }
        }
    }

    /**
     * Opens a native TextBox for this field and makes it current. The TextBox constructor takes
     * the title first and the initial contents second, and setText below replaces those contents.
     * An OK command (type 4) and a CANCEL command (type 3) are added, and a CommandHandler holding
     * this field and the box receives them.
     */
    private void showEditor() {
        TextBox box = new TextBox(FieldAccessHelper.getText(this), getTitle(this), 200, 0);
        short[] chars = getEncodedStrings();
        int key = getInnerCount(com.oblano.ShortArrayCipherA.ck());
        addCommand3(box, new Command(decodeAltString(chars, 0x1ab206 ^ getInnerCount(com.oblano.Accessors.cA()), 0x1abd8a ^ getInnerCount(GuardedAccessors.ee()), 0x1abb77 ^ key), 4, 0));
        short[] chars1 = getEncodedStrings();
        int key1 = getInnerCount(com.oblano.FieldAccess.aG());
        addCommand3(box, new Command(decodeSymbolString(chars1, 0x1ab3c0 ^ getInnerCount(GuardedAccessors.cu()), 0x1aa779 ^ getInnerCount(GuardedAccessors.getS16()), 0x1ab351 ^ key1), 3, 0));
        setListener(box, new CommandHandler(this, box));
        try {
            // Mode 2 uses PASSWORD (65536), mode 1 NUMERIC (2) and any other mode ANY (0); a
            // failure is reported and the box is shown anyway.
            if (getMode(this) == 2) {
                setConstraints3(box, 65536);
            } else if (getMode(this) == 1) {
                setConstraints3(box, 2);
            } else {
                setConstraints3(box, 0);
            }
        } catch (Exception e) {
            FieldAccessHelper.report(e);
        }
        // The size is set before the contents because setString rejects text longer than the
        // maximum, and the box was created with a limit of 200 while maxLength defaults to 500.
        setMaxSize2(box, getMaxLength(this));
        setText(box, getDisplayText(this));
        setCurrent3(getDisplay(GuardedAccessors.getMidlet()), box);
    }

    /**
     * Handles only key code 0, as a backspace while the field is active; other codes are ignored.
     */
    @Override
    public final void onKeyEvent(int keyCode, int action) {
        switch(keyCode) {
            case 0: {
                if (isActive()) {
                    backspaceOf(this);
                    break;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Hint drawn in the alternate font while the text to render is empty.
     */
    public final void setHintText(String hint) {
        hintText = hint;
    }

    /**
     * Limit checked by insertChar and by multi-tap insertion, and given to the native editor; text
     * already longer than the new limit is not cut.
     */
    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Sets mode2. Mode 1 types digit-key codes directly, mode 2 masks the text and accepts only
     * letters and digits, mode 3 accepts only letters and digits, and mode 0 types by plain
     * multi-tap; showEditor maps the value to TextBox constraints.
     */
    public final void setMode(int mode) {
        this.mode2 = mode;
    }

    /**
     * Called once per tick: recomputes scrollX, counts down the multi-tap window and the blink
     * timer, ends a stale alternative-character cycle, and consumes one pending left or right
     * cursor move.
     */
    @Override
    public final void onUpdate() {
        if (isActive()) {
            String renderText;
            if (getMode(this) == 2) {
                renderText = getSecondaryText(this);
            } else {
                renderText = getDisplayText(this);
            }
            // Roughly centres on the cursor at 5 pixels per character, then clamps to the range 0
            // to textWidth - fieldWidth + 8. For fieldWidth 120, cursor 20 and a text width of
            // 150, this gives -60 + 100 + 4 = 44, clamped to 38. The upper clamp runs first, so
            // short text whose limit is negative ends at 0.
            this.scrollX = -com.oblano.ShortArrayCipherA.fieldWidth(this) / 2 + GuardedAccessors.getCursor(this) * 5 + 4;
            int textWidth = Accessors.l(Accessors.defaultFont(), renderText);
            int maxScroll = textWidth - com.oblano.ShortArrayCipherA.fieldWidth(this) + 8;
            if (getScrollX(this) > maxScroll) {
                this.scrollX = maxScroll;
            }
            if (getScrollX(this) < 0) {
                this.scrollX = 0;
            }
        } else {
            // An inactive field always draws from the start of its text.
            this.scrollX = 0;
        }
        this.tickCount = getTickCount(this) + 1;
        if (getRepeatTimer(this) > 0) {
            this.repeatTimer = getRepeatTimer(this) - 1;
            // When the window has closed, or in input mode 3, forget the pending key and the cycle
            // so the next press inserts a new character, and rebuild the mask so the last typed
            // character is hidden again.
            if (getRepeatTimer(this) == 0 || getInputMode() > 2) {
                this.cycleIndex = 0;
                // Mode 1 covers one character only: it drops back to 0 when the window closes,
                // unless the pending key is the toggle key that has just selected mode 1.
                if (isActive() && getInputMode() == 1 && getPendingKey() != getToggleKey()) {
                    mode = 0;
                }
                pendingKey = -1984;
                refreshSecondaryText(this);
            }
        }
        if (getBlinkTimer(this) > 0) {
            this.blinkTimer = getBlinkTimer(this) - 1;
        }
        // An alternative-character cycle expires once more than 5 units of the clock divided by
        // 100 have passed since the last press.
        if (getMatchPos(this) != -1 && com.oblano.Accessors.E() / 100L - getLastKeyTime(this) > 5L) {
            this.matchPos = -1;
        }
        if (isActive()) {
            // Flags 4 and 6 of the shared key array move the cursor one step left or right,
            // clamped to the text. Each flag is cleared after use so one press moves one step, and
            // left wins if both flags are set.
            if (com.oblano.ShortArrayCipherA.getKeyPressed()[4]) {
                this.cursorPos = GuardedAccessors.getCursor(this) - 1;
                if (GuardedAccessors.getCursor(this) < 0) {
                    this.cursorPos = 0;
                }
                applyScroll(this, -1);
                com.oblano.ShortArrayCipherA.getKeyPressed()[4] = false;
            } else if (com.oblano.ShortArrayCipherA.getKeyPressed()[6]) {
                this.cursorPos = GuardedAccessors.getCursor(this) + 1;
                if (GuardedAccessors.getCursor(this) > com.oblano.Accessors.lengthOf(getDisplayText(this))) {
                    this.cursorPos = com.oblano.Accessors.lengthOf(getDisplayText(this));
                }
                applyScroll(this, 1);
                com.oblano.ShortArrayCipherA.getKeyPressed()[6] = false;
            }
        }
    }

    /**
     * Draws the field clipped to its inner box and shifted left by scrollX: the frame, the text or
     * hint, and a blinking cursor. The mode-2 mask is drawn 3 pixels lower than plain text. The
     * cursor is a 1-by-14 pixel bar placed at the width of the text before the cursor, shown when
     * frameCount % 16 is 13, 14 or 15, so in 3 of every 16 frames.
     */
    @Override
    public final void drawOverlay(GraphicsPainter graphics) {
        boolean active = isActive();
        Font font = Accessors.defaultFont();
        int offset;
        if (getMode(this) == 2) {
            renderText = getSecondaryText(this);
            offset = 3;
        } else {
            renderText = getDisplayText(this);
            offset = 0;
        }
        com.oblano.Accessors.f(graphics, 12621920);
        frameCount = getFrameCount(this) + 1;
        int prefixWidth = 0;
        // The prefix is measured only when the field is active, has text and the cursor is past 0;
        // otherwise the cursor bar sits at the left edge.
        if (active && com.oblano.Accessors.lengthOf(getRenderText(this)) > 0 && GuardedAccessors.getCursor(this) > 0) {
            String safePrefix = GuardedAccessors.substring(getRenderText(this), 0, GuardedAccessors.getCursor(this));
            prefixWidth = Accessors.l(Accessors.defaultFont(), safePrefix);
        }
        CallGuards.drawFrameBox(graphics, GuardedAccessors.getC(this), ObfuscatedHelpers.S(this), com.oblano.ShortArrayCipherA.fieldWidth(this), com.oblano.FieldAccess.bc(this) + 2, active);
        // Clip to the inside of the frame, 2 pixels in from the left and top, so scrolled text
        // does not spill over the border.
        com.oblano.Accessors.b(graphics, GuardedAccessors.getC(this) + 2, ObfuscatedHelpers.S(this) + 2, com.oblano.ShortArrayCipherA.fieldWidth(this) - 4, com.oblano.FieldAccess.bc(this) - 3);
        // These two values are read before the translation and passed back to translate after
        // drawing.
        int clipX = com.oblano.Accessors.bv(graphics);
        int clipY = CallGuards.translateY(graphics);
        com.oblano.ShortArrayCipherA.translate(graphics, -getScrollX(this), 0);
        // For empty text, draw the hint in the alternate font without the mask offset.
        if (com.oblano.Accessors.lengthOf(getRenderText(this)) == 0) {
            renderText = getHintText(this);
            font = Accessors.cn();
            offset = 0;
        }
        FieldAccessHelper.a(font, graphics, getRenderText(this), GuardedAccessors.getC(this) + 4, ObfuscatedHelpers.S(this) + com.oblano.FieldAccess.bc(this) / 2 - 5 + offset, 0, true);
        if (active && getFrameCount(this) % 16 > 12) {
            com.oblano.Accessors.f(graphics, 0);
            Accessors.fillRect(graphics, GuardedAccessors.getC(this) + 3 + prefixWidth, ObfuscatedHelpers.S(this) + com.oblano.FieldAccess.bc(this) / 2 - 7, 1, 14);
        }
        // Reset the clip to the full screen before the graphics are handed back.
        com.oblano.Accessors.b(graphics, 0, 0, com.oblano.FieldAccess.cs(), com.oblano.FieldAccess.cn());
        CallGuards.restore(graphics);
        com.oblano.ShortArrayCipherA.translate(graphics, clipX, clipY);
    }

    /**
     * Draws the same frame, text or hint and cursor as drawOverlay, but without the clip or the
     * scrollX translation, so long text is drawn from its start.
     */
    public final void paintOverlay(GraphicsPainter graphics) {
        boolean active = isActive();
        Font font = Accessors.defaultFont();
        int offset;
        if (getMode(this) == 2) {
            renderText = getSecondaryText(this);
            offset = 3;
        } else {
            renderText = getDisplayText(this);
            offset = 0;
        }
        com.oblano.Accessors.f(graphics, 12621920);
        frameCount = getFrameCount(this) + 1;
        int prefixWidth = 0;
        if (active && com.oblano.Accessors.lengthOf(getRenderText(this)) > 0 && GuardedAccessors.getCursor(this) > 0) {
            String safePrefix = GuardedAccessors.substring(getRenderText(this), 0, GuardedAccessors.getCursor(this));
            prefixWidth = Accessors.l(Accessors.defaultFont(), safePrefix);
        }
        CallGuards.drawFrameBox(graphics, GuardedAccessors.getC(this), ObfuscatedHelpers.S(this), com.oblano.ShortArrayCipherA.fieldWidth(this), com.oblano.FieldAccess.bc(this) + 2, active);
        if (com.oblano.Accessors.lengthOf(getRenderText(this)) == 0) {
            renderText = getHintText(this);
            font = Accessors.cn();
            offset = 0;
        }
        FieldAccessHelper.a(font, graphics, getRenderText(this), GuardedAccessors.getC(this) + 4, ObfuscatedHelpers.S(this) + com.oblano.FieldAccess.bc(this) / 2 - 5 + offset, 0, true);
        if (active && getFrameCount(this) % 16 > 12) {
            com.oblano.Accessors.f(graphics, 0);
            Accessors.fillRect(graphics, GuardedAccessors.getC(this) + 3 + prefixWidth, ObfuscatedHelpers.S(this) + com.oblano.FieldAccess.bc(this) / 2 - 7, 1, 14);
        }
    }

    /**
     * Opens the native editor unless cd() returns true. Focus is set only when the field was not
     * already active, and before opening both paths set openRequested and clear
     * GameController.exitRequested.
     */
    public final void activate() {
        if (!isActive()) {
            focused = true;
            if (!com.oblano.Accessors.cd()) {
                openRequested = true;
                GameController.exitRequested = false;
                openEditor(this);
            }
        } else if (!com.oblano.Accessors.cd()) {
            openRequested = true;
            GameController.exitRequested = false;
            openEditor(this);
        }
    }

    /**
     * Sets focus, marks the editor as requested and opens it without the cd() check that activate
     * makes.
     */
    public final void dismiss() {
        focused = true;
        openRequested = true;
        GameController.exitRequested = false;
        openEditor(this);
    }

    /**
     * Returns displayText through its guarded getter, so the result is null when that guard fails.
     */
    public final String getText() {
        return getDisplayText(this);
    }

    public final boolean isActive() {
        return GuardedAccessors.isG2(this);
    }

    /**
     * Resets the shared input mode when the requested focus differs from isActive, always drops
     * the pending key, calls aJ() and stores the flag; isActive itself is not changed here.
     */
    public final void setFocused(boolean focused) {
        if (isActive() != focused) {
            mode = 0;
        }
        pendingKey = -1984;
        com.oblano.FieldAccess.aJ();
        this.focused = focused;
    }

    /**
     * Replaces the text and puts the cursor at its end, ending any multi-tap window; null is
     * ignored. The mask is rebuilt before scrolling so that mode 2 measures the new mask, and the
     * text is not checked against maxLength.
     */
    public final void setDisplayText(String text) {
        if (text != null) {
            pendingKey = -1984;
            repeatTimer = 0;
            cycleIndex = 0;
            displayText = text;
            renderText = text;
            refreshSecondaryText(this);
            this.cursorPos = com.oblano.Accessors.lengthOf(text);
            applyScroll(this, 0);
        }
    }

    /**
     * Reacts only when bN() is true and the pointer lies in the screen area above half the
     * soft-key height. A hit inside the field box, from 6 pixels above the field to 6 below it and
     * as wide as fieldWidth less rightMargin, opens the editor as activate does; with rightMargin
     * 40 the rightmost 40 pixels do not. A pointer elsewhere that pointerOutside accepts clears
     * focus instead.
     */
    public final void handleTouch() {
        if (GuardedAccessors.bN() && CallGuards.checkRange(0, 0, com.oblano.FieldAccess.cs(), com.oblano.FieldAccess.cn() - Accessors.softKeyHeight() / 2)) {
            if (CallGuards.checkRange(GuardedAccessors.getC(this), ObfuscatedHelpers.S(this) - 6, com.oblano.ShortArrayCipherA.fieldWidth(this) - getRightMargin(this), com.oblano.FieldAccess.bc(this) + 12)) {
                if (!isActive()) {
                    focused = true;
                    if (!com.oblano.Accessors.cd()) {
                        openRequested = true;
                        GameController.exitRequested = false;
                        openEditor(this);
                    }
                } else if (!com.oblano.Accessors.cd()) {
                    openRequested = true;
                    GameController.exitRequested = false;
                    openEditor(this);
                }
            } else if (com.oblano.ShortArrayCipherA.pointerOutside(this)) {
                focused = false;
            }
        }
    }

    /**
     * Returns the caret through a field helper rather than reading the caret field directly.
     */
    public final Button getCaret() {
        return com.oblano.FieldAccess.Q(this);
    }

    /**
     * Turns one key code into an edit. It returns false for a direct insert, the dash replacement,
     * a successful cursor move, a key-19 backspace, the alternative cycle and the mode toggle, and
     * true otherwise. The order is: backspace codes, full-keyboard handling, the mode toggle, the
     * clear key, cursor and other non-digit keys, and finally digit multi-tap, which reads
     * keyLabels or altKeyLabels at index key - 48 and opens a window of repeatCounts[startMode]
     * ticks.
     */
    public final boolean handleKey(int key) {
        boolean result;
        // Codes 8, -8 and 204 backspace and clear any pending key before any other handling.
        if (key != 8 && key != -8 && key != 204) {
            // Letter codes on a non-compact layout set typing and save a one-byte record; a failed
            // save is reported and the key is still processed.
            if (!ObfuscatedHelpers.isCompact() && key >= 65 && key <= 122) {
                InputField.typing = true;
                try {
                    short[] chars = getEncodedStrings();
                    int key1 = getInnerCount(Accessors.v());
                    ObfuscatedHelpers.saveRecord(decodeSymbolString(chars, 0x1ac425 ^ getInnerCount(com.oblano.ShortArrayCipherA.dD()), 0x1aaacd ^ getInnerCount(ObfuscatedHelpers.bY()), 0x1aad5a ^ key1), new byte[]{1});
                } catch (Exception e) {
                    FieldAccessHelper.report(e);
                }
            }
            if (CallGuards.hasKeyboard()) {
                // On full keyboards, a second '-' while the window from the first is open and the
                // cursor is past 0 replaces the character before the cursor with '_'. With "a-"
                // and the cursor at 2, a quick second '-' gives "a_".
                if (key == 45) {
                    if (key == getPendingKey() && getRepeatTimer(this) > 0 && GuardedAccessors.getCursor(this) > 0) {
                        StringBuffer sb = new StringBuffer(Accessors.stringOf(GuardedAccessors.substring(getDisplayText(this), 0, GuardedAccessors.getCursor(this) - 1)));
                        displayText = FieldAccessHelper.bufferToString(GuardedAccessors.append(GuardedAccessors.appendChar(sb, '_'), GuardedAccessors.substring(getDisplayText(this), GuardedAccessors.getCursor(this))));
                        renderText = getDisplayText(this);
                        refreshSecondaryText(this);
                        applyScroll(this, 0);
                        pendingKey = -1984;
                        return false;
                    } else {
                        pendingKey = 45;
                        repeatTimer = getRepeatCounts()[getStartMode()];
                    }
                } else {
                    // Any other key forgets a pending '-'.
                    pendingKey = -1984;
                }
                // With a QWERTY keyboard (CallGuards.hasKeyboard), every printable key code from 32 upward is
                // inserted directly and multi-tap handling is skipped.
                if (key >= 32) {
                    typeChar(this, key);
                    return false;
                }
            }
            // On keypad devices the toggle key goes to the else branch and changes the mode; with
            // a full keyboard this test always passes.
            if (CallGuards.hasKeyboard() || key != getToggleKey()) {
                // The clear key starts the alternative-character cycle only in mode 0; in other
                // modes it falls through to typing.
                if (key == getClearKey() && getMode(this) == 0) {
                    refreshMatch(this);
                    return false;
                }
                // Map '*' and '#' to 58 and 59, the codes just after '9', so that they index
                // labels 10 and 11.
                if (key == 42) {
                    key = 58;
                }
                if (key == 35) {
                    key = 59;
                }
                // Non-digit codes end any multi-tap cycle. Code 14 moves the cursor left and 15
                // moves it right when there is room, 19 deletes, and any other code is stored as
                // pendingKey and yields true.
                if (key < 48 || key > 59) {
                    cycleIndex = 0;
                    pendingKey = -1984;
                    if (key == 14) {
                        if (GuardedAccessors.getCursor(this) > 0) {
                            this.cursorPos = GuardedAccessors.getCursor(this) - 1;
                            applyScroll(this, 0);
                            blinkTimer = 10;
                            return false;
                        }
                    } else if (key == 15) {
                        if (GuardedAccessors.getCursor(this) < com.oblano.Accessors.lengthOf(getDisplayText(this))) {
                            this.cursorPos = GuardedAccessors.getCursor(this) + 1;
                            applyScroll(this, 0);
                            blinkTimer = 10;
                            return false;
                        }
                    } else {
                        if (key == 19) {
                            backspaceOf(this);
                            return false;
                        }
                        pendingKey = key;
                    }
                    result = true;
                } else if (getMode(this) != 0 && getMode(this) != 2 && getMode(this) != 3) {
                    if (getMode(this) == 1) {
                        typeChar(this, key);
                        repeatTimer = 1;
                    }
                    result = true;
                } else {
                    String[] labels;
                    // Mode 0 reads keyLabels, and modes 2 and 3 read altKeyLabels.
                    if (getMode(this) != 2 && getMode(this) != 3) {
                        labels = getKeyLabels();
                    } else {
                        labels = getAltKeyLabels();
                    }
                    // The same key pressed again while pending advances cycleIndex modulo the
                    // label length and replaces the character before the cursor. With a
                    // 4-character label, presses show indexes 0, 1, 2, 3, 0 and so on, and each
                    // press restarts the window.
                    if (key == getPendingKey()) {
                        cycleIndex = (getCycleIndex(this) + 1) % com.oblano.Accessors.lengthOf(labels[key - 48]);
                        char c2 = GuardedAccessors.charAt(labels[key - 48], getCycleIndex(this));
                        // Input mode 0 passes the character through one helper and modes 1 and 2
                        // through another; mode 3 ignores the cycle and always takes the label's
                        // last character.
                        if (getInputMode() == 0) {
                            c2 = ObfuscatedHelpers.a(c2);
                        } else if (getInputMode() == 1) {
                            c2 = com.oblano.ShortArrayCipherA.a(c2);
                        } else if (getInputMode() == 2) {
                            c2 = com.oblano.ShortArrayCipherA.a(c2);
                        } else {
                            c2 = GuardedAccessors.charAt(labels[key - 48], com.oblano.Accessors.lengthOf(labels[key - 48]) - 1);
                        }
                        StringBuffer sb = new StringBuffer(Accessors.stringOf(GuardedAccessors.substring(getDisplayText(this), 0, GuardedAccessors.getCursor(this) - 1)));
                        String display = FieldAccessHelper.bufferToString(GuardedAccessors.appendChar(sb, c2));
                        if (GuardedAccessors.getCursor(this) < com.oblano.Accessors.lengthOf(getDisplayText(this))) {
                            StringBuffer sb1 = new StringBuffer(Accessors.stringOf(display));
                            display = FieldAccessHelper.bufferToString(GuardedAccessors.append(sb1, GuardedAccessors.substring(getDisplayText(this), GuardedAccessors.getCursor(this), com.oblano.Accessors.lengthOf(getDisplayText(this)))));
                        }
                        displayText = display;
                        repeatTimer = getRepeatCounts()[getStartMode()];
                        refreshSecondaryText(this);
                    } else if (com.oblano.Accessors.lengthOf(getDisplayText(this)) < getMaxLength(this)) {
                        if (getInputMode() == 1 && getPendingKey() != -1984) {
                            mode = 0;
                        }
                        cycleIndex = 0;
                        char c2 = GuardedAccessors.charAt(labels[key - 48], getCycleIndex(this));
                        if (getInputMode() == 0) {
                            c2 = ObfuscatedHelpers.a(c2);
                        } else if (getInputMode() == 1) {
                            c2 = com.oblano.ShortArrayCipherA.a(c2);
                        } else if (getInputMode() == 2) {
                            c2 = com.oblano.ShortArrayCipherA.a(c2);
                        } else {
                            c2 = GuardedAccessors.charAt(labels[key - 48], com.oblano.Accessors.lengthOf(labels[key - 48]) - 1);
                        }
                        StringBuffer sb = new StringBuffer(Accessors.stringOf(GuardedAccessors.substring(getDisplayText(this), 0, GuardedAccessors.getCursor(this))));
                        String display = FieldAccessHelper.bufferToString(GuardedAccessors.appendChar(sb, c2));
                        if (GuardedAccessors.getCursor(this) < com.oblano.Accessors.lengthOf(getDisplayText(this))) {
                            StringBuffer sb1 = new StringBuffer(Accessors.stringOf(display));
                            display = FieldAccessHelper.bufferToString(GuardedAccessors.append(sb1, GuardedAccessors.substring(getDisplayText(this), GuardedAccessors.getCursor(this), com.oblano.Accessors.lengthOf(getDisplayText(this)))));
                        }
                        displayText = display;
                        repeatTimer = getRepeatCounts()[getStartMode()];
                        cursorPos = GuardedAccessors.getCursor(this) + 1;
                        refreshSecondaryText(this);
                        applyScroll(this, 0);
                    } else {
                        // At maxLength nothing is typed and -1984 is stored below, so no repeat
                        // follows.
                        key = -1984;
                    }
                    // Recorded for both branches so the next press of the same key is treated as a
                    // repeat; a press at maxLength types nothing, so it leaves no key pending.
                    pendingKey = key;
                    result = true;
                }
            } else {
                // Toggle: advance the shared mode 0, 1, 2, 3 and back to 0. The one-tick window
                // lets onUpdate settle the state, and pendingKey ends as the toggle code, so that
                // settling keeps mode 1 instead of resetting it.
                int next = getInputMode() + 1;
                mode = next;
                if (next > 3) {
                    mode = 0;
                }
                pendingKey = getToggleKey();
                com.oblano.FieldAccess.aJ();
                repeatTimer = 1;
                pendingKey = key;
                result = false;
            }
        } else {
            pendingKey = -1984;
            backspaceOf(this);
            result = true;
        }
        return result;
    }

    /**
     * Releases the shared tables and resets shared state. The tables read afterwards are null
     * until cinitclone rebuilds them. toggleKey becomes 0 rather than its initial 11, and
     * pendingKey becomes 0 rather than the -1984 marker.
     */
    public static void clears() {
        mode = 0;
        toggleKey = 0;
        clearKey = 0;
        placeholder = null;
        keyGroups = null;
        typing = false;
        openRequested = false;
        startMode = 0;
        repeatCounts = null;
        keyLabels = null;
        altKeyLabels = null;
        symbolLabels = null;
        encodedStrings = null;
        pendingKey = 0;
    }

}
