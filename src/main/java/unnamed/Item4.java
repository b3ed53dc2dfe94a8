/*
 * Models one task entry and drives its step-by-step dialog and reply. Four constructors fill
 * different field sets: the first two split a token string into dialog steps (mode 0 and mode 1),
 * and the third takes parallel target, progress and required arrays. activate resets the step
 * index and calls advance, which opens one dialog per token and moves the index on. onKeyEvent
 * either advances or sends the reply and clears the shared player and dialog state. The static
 * updateCounts and updateCountsFor raise progress counters on every matching task in two lists and
 * post one notice that sums up the changes.
 */
package unnamed;

import java.io.PrintStream;

import com.oblano.ListStatics;
import com.oblano.PlayerStatics;
import com.oblano.TextStatics;

public final class Item4 extends FrameRenderer {
    static {
        // Static initializers run in textual order, so this registration happens before the second
        // block calls cinitclone.
        Static.regClass(11);
    }

    /**
     * The four lists below are each built by cinitclone from one decoded text and set to null by
     * clears.
     */
    public static ObjectList primaryList;
    public static ObjectList secondaryList;
    public static ObjectList tertiaryList;
    public static ObjectList auxiliaryList;

    /**
     * A shared table that every decodeSegment call reads through getKeyTable. cinitclone fills it
     * and clears sets it to null, so decoding needs cinitclone to have run since the last clears.
     */
    private static short[] cipherTable;

    /**
     * Set only by the first and third constructors; the others leave it at 0.
     */
    public byte category;
    // A cursed item (BattlePanel sends flag 0 for it); read, never written.
    public boolean cursed;
    /**
     * The id passed to every constructor as its first argument.
     */
    public int id_;
    /**
     * goal and current both start from the same constructor argument, or initial and current do in
     * the first constructor, so current starts equal to the start value.
     */
    public int goal;
    public int initial;
    public int current;
    public boolean active;
    public String name;
    public String label;
    /**
     * Set only by the second constructor: message wrapped to the screen width minus 35.
     */
    public String[] lines;
    public String note;
    // The text BattlePanel composes for the selected task (its text plus the progress lines).
    public String description;
    /**
     * The third constructor stores these three arrays as given. The counting loops index them in
     * parallel by the same k, bounded by the target array's length.
     */
    public short[] targetIds;
    public short[] progress;
    public short[] required;
    /**
     * 0 from the first constructor and 1 from the second. The other two keep the default 0.
     * onKeyEvent reads it through getMode and passes it to sendReply.
     */
    private int mode;
    /**
     * The dialog steps, one per token. Only the first two constructors set it, so advance and
     * createButton need an item built by one of those.
     */
    private String[] tokens;
    private String message;
    /**
     * Position of the next token to show. advance increments it and activate resets it to 0.
     */
    private int index = 0;

    // The npc the task leads to (MapView marks that npc's unit).
    public int targetId;
    static {
        // Fills the table and the lists as soon as the class loads.
        cinitclone();
    }

    /**
     * Assigns cipherTable first because each following getKeyTable call reads it. Each list is
     * then built from one decoded text. For each call, every key is a literal XORed with
     * lookupValue of a static, and the salt key is read before the call.
     */
    public static void cinitclone() {
        cipherTable = new short[] {
            1307,
            1335,
            1343,
            1336,
            1287,
            1315,
            1331,
            1317,
            1314,
            1398,
            1312,
            1331,
            1333,
            1287,
            1315,
            1331,
            1317,
            1314,
            1306,
            1343,
            1317,
            1314,
            3115,
            3079,
            3087,
            3080,
            3127,
            3091,
            3075,
            3093,
            3090,
            3142,
            3088,
            3075,
            3077,
            3127,
            3091,
            3075,
            3093,
            3090,
            3104,
            3087,
            3080,
            3087,
            3093,
            3086,
            2207,
            2227,
            2235,
            2236,
            2179,
            2215,
            2231,
            2209,
            2214,
            2290,
            2212,
            2231,
            2225,
            2179,
            2215,
            2231,
            2209,
            2214,
            2198,
            2237,
            2235,
            2236,
            2229,
            2189,
            2207,
            2227,
            2235,
            2236,
            2848,
            2828,
            2820,
            2819,
            2876,
            2840,
            2824,
            2846,
            2841,
            2893,
            2843,
            2824,
            2830,
            2876,
            2840,
            2824,
            2846,
            2841,
            2857,
            2818,
            2820,
            2819,
            2826,
            2866,
            2878,
            2840,
            2831,
            1957,
            737,
            3077,
            3103,
            2975,
            2963,
            2975,
            1605,
            1516,
            1504,
            1516,
            2255,
            1014,
            1004,
            730,
            726,
            730,
            2369,
            937,
            937,
            1932,
            1920,
            1932,
            2051,
            2780,
            2460,
            2480,
            2488,
            2495,
            2432,
            2468,
            2484,
            2466,
            2469,
            2545,
            2492,
            2484,
            2495,
            2468,
            2808,
            2772,
            2780,
            2779,
            2788,
            2752,
            2768,
            2758,
            2753,
            2709,
            2776,
            2768,
            2779,
            2752,
            2695,
            2597,
            2615,
            2623,
            2678,
            2596,
            2617,
            2623
        };

        short[] table;
        int salt;

        table = getKeyTable();
        salt = lookupValue(CoreStatics.primaryListSalt());
        primaryList = new ObjectList(decodeSegment2(table, 0x1ac546 ^ lookupValue(ScreenStatics.primaryListSeed()),
                0x1ab677 ^ lookupValue(WorldStatics.primaryListMask()), 0x1abbf5 ^ salt));

        table = getKeyTable();
        salt = lookupValue(QuestStatics.secondaryListSalt());
        secondaryList = new ObjectList(decodeSegment2(table, 0x1ab271 ^ lookupValue(WorldStatics.secondaryListSeed()),
                0x1aa7a3 ^ lookupValue(DataStatics.secondaryListMask()), 0x1ab62f ^ salt));

        table = getKeyTable();
        salt = lookupValue(TextStatics.tertiaryListSalt());
        tertiaryList = new ObjectList(decodeSegment7(table, 0x1ac608 ^ lookupValue(ListStatics.tertiaryListSeed()),
                0x1ab6b9 ^ lookupValue(ScreenStatics.tertiaryListMask()), 0x1ac03d ^ salt));

        table = getKeyTable();
        salt = lookupValue(WorldStatics.auxiliaryListSalt());
        auxiliaryList = new ObjectList(decodeSegment2(table, 0x1aae8b ^ lookupValue(PlayerStatics.auxiliaryListSeed()),
                0x1abe84 ^ lookupValue(PlayerStatics.auxiliaryListMask()), 0xd74e ^ salt));
    }

    /**
     * Dialog-step constructor (mode 0). Both initial and current take i1. The text decoded with
     * decodeSegment2 is the second argument to TextStatics.split, which cuts abildname into
     * tokens.
     */
    public Item4(int id, boolean flag, String name, int i1, String abildname, byte k1,
            String message) {

        super();
        id_ = id;
        active = flag;
        initial = i1;
        current = i1;
        this.name = name;
        this.message = message;
        category = (byte) k1;
        mode = 0;

        short[] table = getKeyTable();
        int salt = lookupValue(WorldStatics.splitSalt());

        tokens = TextStatics.split(abildname, decodeSegment2(table, 0x1aafe5 ^ lookupValue(ScreenStatics.splitSeed()),
                0x1ac164 ^ lookupValue(DataStatics.splitMask()), 0x1ab081 ^ salt));
    }

    /**
     * Wrapped-message constructor (mode 1). goal and current take combine, and the state text
     * serves as both message and the wrapped lines. savename is split into tokens the same way,
     * using a text from decodeSegment1.
     */
    public Item4(int id, boolean flag, String name_1, int combine,
            String savename, String state) {

        super();
        id_ = id;
        active = flag;
        goal = combine;
        current = combine;
        name = name_1;
        message = state;
        // Subtracting 35 leaves a margin: with a screen width of 240, lines wrap at 205.
        lines = PlayerStatics.wrapText(CoreStatics.defaultFont(), state, DataStatics.screenWidth() - 35);
        mode = 1;

        short[] table = getKeyTable();
        int salt = lookupValue(ScreenStatics.wrappedSplitSalt());

        tokens = TextStatics.split(savename, decodeSegment1(table, 0x1aabdb ^ lookupValue(ScreenStatics.wrappedSplitSeed()),
                0x1ac8f1 ^ lookupValue(DataStatics.wrappedSplitMask()), 0x1acb38 ^ salt));
    }

    /**
     * Counting-task constructor. It keeps the three arrays by reference, so the counting methods
     * change them in place. tokens stays null and mode stays 0.
     */
    public Item4(int itemId, boolean arg1, String text,
            String id, byte mandatory,
            String label, int price,
            short[] arg7, short[] arg8, short[] arg9) {

        super();
        id_ = itemId;
        active = arg1;
        goal = price;
        current = price;
        name = text;
        category = (byte) mandatory;
        this.label = label;
        message = id;
        targetIds = arg7;
        progress = arg8;
        required = arg9;
    }

    /**
     * Plain constructor: sets the name, message and label, and both goal and current from i.
     * tokens stays null.
     */
    public Item4(int id, boolean flag, String s1_1, String s2, int i,
            String s3) {

        super();
        name = s1_1;
        message = s2;
        id_ = id;
        label = s3;
        active = flag;
        goal = i;
        current = i;
    }

    // Counts a defeated creature towards every type 1 task that targets its type
    public static void updateCounts(int value_1) {

        // Kind 1 selects the defeated creature. An unknown id ends the method with no change to
        // any task.
        BaseSprite waiti = (BaseSprite) WorldStatics.findEntity(value_1, (byte) 1);

        if (waiti == null) {
            return;
        }

        // The loop counter is reused by the second loop after being reset below. savebuf collects
        // one entry per counter raised.
        int dostrings = 0;
        String savebuf = TextStatics.emptyString();
        short[] table;
        int salt;

        // Scans the main task list first and then the extra list. One defeat can raise counters in
        // both lists and at several positions k within one task.
        while (dostrings < TextStatics.sizeOf(DataStatics.taskList())) {
            Item4 npci_ = (Item4) ListStatics.elementAt(DataStatics.taskList(), dostrings);

            if (QuestStatics.typeOf(npci_) == 1) {

                for (int k = 0; k < ListStatics.targetIdsOf(npci_).length; k++) {

                    // The creature's type id must match the target at this position. If a type id
                    // is listed twice, both positions are raised by one defeat.
                    if (ListStatics.targetIdsOf(npci_)[k] != ScreenStatics.typeIdOf(waiti))
                        continue;

                    // A full counter is skipped, so progress never goes above required. With
                    // required 5 and progress 5, nothing changes and nothing is added.
                    if (PlayerStatics.progressOf(npci_)[k] >= QuestStatics.requiredOf(npci_)[k])
                        continue;

                    // The counter in the task's own array is changed in place, so the task keeps
                    // its new progress.
                    PlayerStatics.progressOf(npci_)[k]++;

                    // A separator text goes in only between entries, so the first entry has none
                    // in front.
                    if (PlayerStatics.lengthOf(savebuf) > 0) {
                        StringBuffer entryBuf = new StringBuffer(CoreStatics.valueOf(savebuf));
                        table = getKeyTable();
                        salt = lookupValue(PlayerStatics.countEntrySalt());
                        savebuf = WorldStatics.toText(ScreenStatics.append(entryBuf,
                                decodeSegment3(table, 0x1aa761 ^ lookupValue(WorldStatics.countEntrySeed()),
                                        0x6e7 ^ lookupValue(TextStatics.countEntryMask()), 0x1aa539 ^ salt)));
                    }
                    // Each entry is the new progress, a decoded text, then required. With progress
                    // raised from 2 to 3 and required 5, it reads 3, the text, then 5.
                    StringBuffer tmpb = WorldStatics.appendInt(new StringBuffer(CoreStatics.valueOf(savebuf)),
                            PlayerStatics.progressOf(npci_)[k]);
                    table = getKeyTable();
                    salt = lookupValue(PlayerStatics.countRatioSalt());
                    savebuf = WorldStatics.toText(WorldStatics.appendInt(ScreenStatics.append(tmpb,
                            decodeSegment5(table, 0x1ac24e ^ lookupValue(QuestStatics.countRatioSeed()),
                                    0x6e2 ^ lookupValue(PlayerStatics.countRatioMask()), 0x1ac42d ^ salt)),
                            QuestStatics.requiredOf(npci_)[k]));
                }
            }

            dostrings++;
        }

        // Resets the shared counter before the second list is scanned.
        dostrings = 0;

        // Same matching and counting as the first loop, using the extra list and different decode
        // keys.
        while (dostrings < TextStatics.sizeOf(QuestStatics.extraTaskList())) {

            Item4 npci_ = (Item4) ListStatics.elementAt(QuestStatics.extraTaskList(), dostrings);

            if (QuestStatics.typeOf(npci_) == 1) {

                for (int k = 0; k < ListStatics.targetIdsOf(npci_).length; k++) {

                    if (ListStatics.targetIdsOf(npci_)[k] != ScreenStatics.typeIdOf(waiti))
                        continue;

                    if (PlayerStatics.progressOf(npci_)[k] >= QuestStatics.requiredOf(npci_)[k])
                        continue;

                    PlayerStatics.progressOf(npci_)[k]++;

                    if (PlayerStatics.lengthOf(savebuf) > 0) {
                        StringBuffer entryBuf = new StringBuffer(CoreStatics.valueOf(savebuf));
                        table = getKeyTable();
                        salt = lookupValue(CoreStatics.countEntryAltSalt());
                        savebuf = WorldStatics.toText(ScreenStatics.append(entryBuf,
                                decodeSegment7(table, 0x1abd89 ^ lookupValue(PlayerStatics.countEntryAltSeed()),
                                        0x1ac1c0 ^ lookupValue(TextStatics.countEntryAltMask()), 0x1aae14 ^ salt)));
                    }
                    StringBuffer tmpb = WorldStatics.appendInt(new StringBuffer(CoreStatics.valueOf(savebuf)),
                            PlayerStatics.progressOf(npci_)[k]);
                    table = getKeyTable();
                    salt = lookupValue(WorldStatics.countRatioAltSalt());
                    savebuf = WorldStatics.toText(WorldStatics.appendInt(ScreenStatics.append(tmpb,
                            decodeSegment6(table, 0x1ac93c ^ lookupValue(ScreenStatics.countRatioAltSeed()),
                                    0xdc42 ^ lookupValue(WorldStatics.countRatioAltMask()), 0xd419 ^ salt)),
                            QuestStatics.requiredOf(npci_)[k]));
                }
            }
            dostrings++;
        }
        // An empty buffer means no counter moved, so no notice is shown.
        if (PlayerStatics.lengthOf(savebuf) <= 0)
            return;

        // The notice is the prefix, the creature's name, a decoded text, then all entries in list
        // order.
        StringBuffer tmpb = ScreenStatics.append(new StringBuffer(CoreStatics.valueOf(WorldStatics.progressPrefix())),
                DataStatics.nameOf(waiti));

        table = getKeyTable();
        salt = lookupValue(CoreStatics.countHeaderSalt());

        CoreStatics.showNotice(WorldStatics.toText(ScreenStatics.append(ScreenStatics.append(tmpb,
                decodeSegment3(table, 0x1abad9 ^ lookupValue(TextStatics.countHeaderSeed()),
                        0x1aa781 ^ lookupValue(QuestStatics.countHeaderMask()), 0x1aa2bd ^ salt)),
                savebuf)));
    }

    // Counts a delivered item towards every type 0 task that targets it
    public static void updateCountsFor(int itemid, String str) {

        // Same flow as updateCounts, but for type 0 tasks whose target equals itemid. str names
        // the item in the notice.
        String savebuf = TextStatics.emptyString();
        short[] table;
        int salt;

        // Unlike updateCounts, the id is compared directly and there is no entity lookup, so an
        // unknown id still changes matching tasks.
        for (int i = 0; i < TextStatics.sizeOf(DataStatics.taskList()); i++) {

            Item4 npci_ = (Item4) ListStatics.elementAt(DataStatics.taskList(), i);

            if (QuestStatics.typeOf(npci_) == 0) {

                for (int k = 0; k < ListStatics.targetIdsOf(npci_).length; k++) {

                    if (ListStatics.targetIdsOf(npci_)[k] != itemid)
                        continue;
                    if (PlayerStatics.progressOf(npci_)[k] >= QuestStatics.requiredOf(npci_)[k])
                        continue;

                    PlayerStatics.progressOf(npci_)[k]++;

                    if (PlayerStatics.lengthOf(savebuf) > 0) {
                        StringBuffer entryBuf = new StringBuffer(CoreStatics.valueOf(savebuf));
                        table = getKeyTable();
                        salt = lookupValue(QuestStatics.deliveryEntrySalt());
                        savebuf = WorldStatics.toText(ScreenStatics.append(entryBuf,
                                decodeSegment7(table, 0x1aabc9 ^ lookupValue(DataStatics.deliveryEntrySeed()),
                                        0x1ac90d ^ lookupValue(ScreenStatics.deliveryEntryMask()), 0x1ab09f ^ salt)));
                    }

                    StringBuffer tmpb = WorldStatics.appendInt(new StringBuffer(CoreStatics.valueOf(savebuf)),
                            PlayerStatics.progressOf(npci_)[k]);
                    table = getKeyTable();
                    salt = lookupValue(ScreenStatics.deliveryRatioSalt());
                    savebuf = WorldStatics.toText(WorldStatics.appendInt(ScreenStatics.append(tmpb,
                            decodeSegment3(table, 0xdc8a ^ lookupValue(ListStatics.deliveryRatioSeed()),
                                    0x1ac167 ^ lookupValue(QuestStatics.deliveryRatioMask()), 0x1aae31 ^ salt)),
                            QuestStatics.requiredOf(npci_)[k]));
                }
            }
        }

        // In the extra list, each target of a type 0 task is printed to standard output with
        // itemid before the match test, even when they do not match.
        for (int i = 0; i < TextStatics.sizeOf(QuestStatics.extraTaskList()); i++) {

            Item4 npci_ = (Item4) ListStatics.elementAt(QuestStatics.extraTaskList(), i);

            if (QuestStatics.typeOf(npci_) == 0) {

                for (int k = 0; k < ListStatics.targetIdsOf(npci_).length; k++) {

                    PrintStream stream = TextStatics.stdout();
                    StringBuffer debugBuf = new StringBuffer(QuestStatics.textOf(ListStatics.targetIdsOf(npci_)[k]));
                    table = getKeyTable();
                    salt = lookupValue(PlayerStatics.debugSalt());
                    WorldStatics.println(stream, WorldStatics.toText(WorldStatics.appendInt(ScreenStatics.append(debugBuf,
                            decodeSegment4(table, 0x1ac5dc ^ lookupValue(CoreStatics.debugSeed()),
                                    0xdc5e ^ lookupValue(DataStatics.debugMask()), 0x1aa8eb ^ salt)),
                            itemid)));

                    // The checks and the increment that follow match the first loop, so a full
                    // counter is left alone here too.
                    if (ListStatics.targetIdsOf(npci_)[k] != itemid)
                        continue;

                    if (PlayerStatics.progressOf(npci_)[k] >= QuestStatics.requiredOf(npci_)[k])
                        continue;

                    PlayerStatics.progressOf(npci_)[k]++;

                    if (PlayerStatics.lengthOf(savebuf) > 0) {
                        StringBuffer entryBuf = new StringBuffer(CoreStatics.valueOf(savebuf));
                        table = getKeyTable();
                        salt = lookupValue(CoreStatics.deliveryEntryAltSalt());
                        savebuf = WorldStatics.toText(ScreenStatics.append(entryBuf,
                                decodeSegment6(table, 0x1aa7c6 ^ lookupValue(ListStatics.deliveryEntryAltSeed()),
                                        0x1aaf60 ^ lookupValue(CoreStatics.deliveryEntryAltMask()), 0xdc4c ^ salt)));
                    }
                    StringBuffer tmpb = WorldStatics.appendInt(new StringBuffer(CoreStatics.valueOf(savebuf)),
                            PlayerStatics.progressOf(npci_)[k]);
                    table = getKeyTable();
                    salt = lookupValue(ScreenStatics.deliveryRatioAltSalt());
                    savebuf = WorldStatics.toText(WorldStatics.appendInt(ScreenStatics.append(tmpb,
                            decodeSegment3(table, 0x1ac19a ^ lookupValue(CoreStatics.deliveryRatioAltSeed()),
                                    0x1aaf25 ^ lookupValue(ScreenStatics.deliveryRatioAltMask()), 0x1ace09 ^ salt)),
                            QuestStatics.requiredOf(npci_)[k]));
                }
            }
        }
        // Nothing counted means no notice; otherwise the notice starts with the delivery prefix
        // and str.
        if (PlayerStatics.lengthOf(savebuf) <= 0)
            return;

        StringBuffer tmpb = ScreenStatics.append(
                new StringBuffer(CoreStatics.valueOf(ScreenStatics.deliveryPrefix())), str);

        table = getKeyTable();
        salt = lookupValue(DataStatics.deliveryHeaderSalt());

        CoreStatics.showNotice(WorldStatics.toText(ScreenStatics.append(ScreenStatics.append(tmpb,
                decodeSegment5(table, 0x1aa753 ^ lookupValue(QuestStatics.deliveryHeaderSeed()),
                        0xdc3f ^ lookupValue(DataStatics.deliveryHeaderMask()), 0x1ac1e4 ^ salt)),
                savebuf)));
    }

    /**
     * Kind 0 is used while tokens remain after the current index, and kind 1 is used on the last
     * one. With three tokens, indexes 0 and 1 give kind 0 and index 2 gives kind 1.
     */
    private Button createButton() {
        if (getIndex(this) < getTokens(this).length - 1) {
            return new Button(CoreStatics.screen(), 0, this);
        } else {
            return new Button(CoreStatics.screen(), 1, this);
        }
    }

    /**
     * Shows the token at index as a dialog and then moves index on by one. The caller must keep
     * index below the token count.
     */
    private void advance() {

        // If the owner entity (kind 2) is gone, the item is dropped as the player's active item
        // and index stays the same.
        if (WorldStatics.findEntity(WorldStatics.ownerIdOf(this), (byte) 2) == null) {

            PlayerStatics.localPlayer().activeItem = null;
            return;
        }

        // Only the token's prefix, as returned by TextStatics.prefixOf, picks the branch; the full
        // token becomes the dialog text in either branch.
        String prefix = TextStatics.prefixOf(getTokens(this)[getIndex(this)]);
        short[] table = getKeyTable();
        int salt = lookupValue(ListStatics.keywordSalt());

        if (WorldStatics.textEquals(prefix,
                decodeSegment5(table, 0xdca5 ^ lookupValue(WorldStatics.keywordSeed()),
                        0x1ac5e0 ^ lookupValue(QuestStatics.keywordMask()), 0x1aad55 ^ salt))) {

            // In this branch the local player speaks, so the owner's floating text is cleared
            // first.
            WorldStatics.findEntity(WorldStatics.ownerIdOf(this), (byte) 2).floatingText = null;

            table = getKeyTable();
            salt = lookupValue(TextStatics.replyTitleSalt());

            ObjectList l1 = new ObjectList(decodeSegment1(table, 0xdc1e ^ lookupValue(CoreStatics.replyTitleSeed()),
                    0x1ab608 ^ lookupValue(CoreStatics.replyTitleMask()), 0x1ab792 ^ salt));

            ScreenStatics.addButton(l1, buildButton(this));

            // substring from 1 to length drops the token's first character, so a six-character
            // token shows characters 1 to 5.
            ScreenStatics.openDialog(WorldStatics.dialogHost(), l1,
                    ScreenStatics.substring(getTokens(this)[getIndex(this)], 1,
                            PlayerStatics.lengthOf(getTokens(this)[getIndex(this)])),
                    CoreStatics.speakerOf(PlayerStatics.localPlayer()), (byte) 0, true, 0);

        } else {

            // In this branch the owner speaks (id plus kind 2), so the player's bubble is cleared
            // instead.
            PlayerStatics.localPlayer().bubble = null;

            table = getKeyTable();
            salt = lookupValue(DataStatics.speechTitleSalt());

            ObjectList l1 = new ObjectList(decodeSegment2(table, 0x1abeef ^ lookupValue(PlayerStatics.speechTitleSeed()),
                    0xdc28 ^ lookupValue(PlayerStatics.speechTitleMask()), 0xd616 ^ salt));

            ScreenStatics.addButton(l1, buildButton(this));

            ScreenStatics.openDialog(WorldStatics.dialogHost(), l1,
                    ScreenStatics.substring(getTokens(this)[getIndex(this)], 1,
                            PlayerStatics.lengthOf(getTokens(this)[getIndex(this)])),
                    WorldStatics.ownerIdOf(this), (byte) 2, true, 0);
        }

        // Incremented after the dialog opens. The button was created before this, so createButton
        // judged "last token" by the index before the increment.
        index = getIndex(this) + 1;
    }

    /**
     * Runs advance only when QuestStatics.guard() is at most 0; otherwise the call does nothing.
     */
    public static void advanceIfIdle(Object oo) {

        if (QuestStatics.guard() <= 0)
            ((Item4) oo).advance();
    }

    /**
     * Each accessor below returns its field only when its guard check passes. Otherwise it returns
     * 0 or null, and callers get that fallback, such as a null reply in onKeyEvent.
     */
    public static int getMode(Object oo) {

        return ScreenStatics.guard() > 0 ? ((Item4) oo).mode : 0;
    }

    public static int getIndex(Object oo) {

        return GuardStatics.getKey() <= 0 ? ((Item4) oo).index : 0;
    }

    public static String[] getTokens(Object oo) {

        return PlayerStatics.guard() > 0 ? ((Item4) oo).tokens : null;
    }

    public static String getMessage(Object oo) {

        return ScreenStatics.guard() > 0 ? ((Item4) oo).message : null;
    }

    /**
     * This guard also passes at exactly 0, unlike getTokens and getKeyTable, which need a value
     * above 0.
     */
    public static Button buildButton(Object oo) {

        return PlayerStatics.guard() >= 0 ? ((Item4) oo).createButton() : null;
    }

    /**
     * The index is reset before advancing so the first token is shown, and the item is registered
     * as active before its dialog opens.
     */
    public final void activate() {

        index = 0;
        PlayerStatics.localPlayer().activeItem = this;

        advanceIfIdle(this);
    }

    /**
     * Copies the message onto the owner entity's status text. It returns early if there is no
     * owner or no kind 2 entity, and it writes null if getMessage's guard fails.
     */
    public final void syncState() {

        if (WorldStatics.ownerOf(this) == null) {
            return;
        }

        if (WorldStatics.findEntity(WorldStatics.ownerIdOf(this), (byte) 2) == null)
            return;

        WorldStatics.findEntity(WorldStatics.ownerIdOf(this), (byte) 2).statusText = getMessage(this);
    }

    /**
     * Returns the shared table only while PlayerStatics.guard() is positive; otherwise every
     * decode call gets null.
     */
    public static short[] getKeyTable() {

        return PlayerStatics.guard() > 0 ? cipherTable : null;
    }

    /**
     * Each decodeSegment method passes the table and three keys to a different decode routine
     * behind its own guard, and returns null when that guard fails.
     */
    public static String decodeSegment1(Object o, int i, int j, int k) {

        if (GuardStatics.getKey() <= 0)
            return ScreenStatics.decode((short[]) o, i, j, k);
        else
            return null;
    }

    public static String decodeSegment2(Object o, int i, int j, int k) {

        if (GuardStatics.getKey() <= 0)
            return WorldStatics.decode((short[]) o, i, j, k);
        else
            return null;
    }

    public static String decodeSegment3(Object o, int i, int j, int k) {

        if (ScreenStatics.guard() > 0)
            return DataStatics.decode((short[]) o, i, j, k);
        else
            return null;
    }

    /**
     * The only decoder whose guard needs a negative value.
     */
    public static String decodeSegment4(Object o, int i, int j, int k) {

        if (QuestStatics.guard() < 0)
            return TextStatics.decode((short[]) o, i, j, k);
        else
            return null;
    }

    /**
     * Gives the key adjustment XORed into each literal key. It returns the hash of the object
     * while DataStatics.guard() is positive, and 0 otherwise.
     */
    public static int lookupValue(Object o) {

        return DataStatics.guard() > 0 ? PlayerStatics.hashOf(o) : 0;
    }

    public static String decodeSegment5(Object o, int i, int j, int k) {

        if (ListStatics.guard() >= 0)
            return ListStatics.decode((short[]) o, i, j, k);
        else
            return null;
    }

    public static String decodeSegment6(Object o, int i, int j, int k) {

        if (ListStatics.guard() > 0)
            return QuestStatics.decode((short[]) o, i, j, k);
        else
            return null;
    }

    public static String decodeSegment7(Object o, int i, int j, int k) {

        if (ListStatics.guard() > 0)
            return PlayerStatics.decode((short[]) o, i, j, k);
        else
            return null;
    }

    /**
     * Command 0 steps the dialog and command 1 sends the reply and closes the dialog; other
     * commands are ignored.
     */
    @Override
    public final void onKeyEvent(int command, int arg) {
        int defaultFlag = 1;
        // In both cases, an open popup that has not been dismissed blocks the action, so a key
        // press while a dialog is up does nothing.
        switch (command) {
            case 0:
                if (PlayerStatics.activePopup(WorldStatics.dialogHost()) != null
                        && !QuestStatics.isDismissed(PlayerStatics.activePopup(WorldStatics.dialogHost()))) {
                    break;
                }
                advanceIfIdle(this);
                break;
            case 1: {
                if (PlayerStatics.activePopup(WorldStatics.dialogHost()) != null
                        && !QuestStatics.isDismissed(PlayerStatics.activePopup(WorldStatics.dialogHost()))) {
                    break;
                }
                // The owner may be gone by now, so its floating text is cleared only if it exists.
                Creature2 owner = WorldStatics.findEntity(WorldStatics.ownerIdOf(this), (byte) 2);
                if (owner != null) {
                    owner.bubble = null;
                }
                // A null message, or a failed guard in getMessage, falls back to a decoded default
                // reply. The type 3 branch below does not use it.
                String reply = getMessage(this);
                if (reply == null) {
                    short[] table = getKeyTable();
                    int salt = lookupValue(CoreStatics.defaultMessageSalt());
                    reply = decodeSegment1(table, 0x1abd17 ^ lookupValue(ScreenStatics.defaultMessageSeed()),
                            0x6e1 ^ lookupValue(PlayerStatics.defaultMessageMask()), 0x1ac389 ^ salt);
                }
                PlayerStatics.localPlayer().bubble = null;
                // Type 3 items send a quest reply packet through the session; all other types send
                // the text reply together with their name, id and mode.
                if (QuestStatics.typeOf(this) == 3) {
                    PacketWriter session = QuestStatics.session();
                    // The cast keeps only the low 16 bits: an id of 70000 is sent as 4464.
                    short questId = (short) CoreStatics.idOf(this);
                    int flag;
                    // The flag is 0 when flagOf is true and 1 otherwise, in both branches.
                    if (TextStatics.flagOf(this)) {
                        flag = 0;
                    } else {
                        flag = 1;
                    }
                    PlayerStatics.sendQuestReply(session, questId, (byte) flag, (byte) 1);
                } else {
                    String questName = PlayerStatics.nameOf(this);
                    int questId = CoreStatics.idOf(this);
                    int currentMode = getMode(this);
                    int flag = defaultFlag;
                    if (TextStatics.flagOf(this)) {
                        flag = 0;
                    }
                    CoreStatics.sendReply(reply, questName, questId, currentMode, (byte) flag);
                }
                // Clearing the active item, the selection and the dialog flag ends the
                // interaction, so the next key event does not reach this item through those
                // references.
                PlayerStatics.localPlayer().activeItem = null;
                PlayerStatics.mainScreen().selectedObject = null;
                TextStatics.refreshUi();
                DialogState.open = false;
                break;
            }
            default:
                break;
        }
    }

    /**
     * Drops all static lists and the table. After this, getKeyTable returns null until cinitclone
     * runs again.
     */
    public static void clears() {
        primaryList = null;
        secondaryList = null;
        tertiaryList = null;
        auxiliaryList = null;
        cipherTable = null;
    }

}
